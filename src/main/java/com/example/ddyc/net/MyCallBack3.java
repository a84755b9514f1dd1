/*
 * Serves as the base OkHttp string callback: it shows a loading dialog around each request, logs
 * every response, and routes the result to the subclass's myResponse or myError. onBefore builds
 * and shows the dialog, and onAfter or onError closes it. When isTicl is set, the body's code
 * field decides whether the body is delivered, the login screen opens, or its msg is shown as a
 * toast.
 */
package com.example.ddyc.net;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.activity.ActivityLogin;
import com.example.ddyc.bean.BaseBean;
import com.orhanobut.logger.Logger;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.vondear.rxtool.RxNetTool;
import com.vondear.rxtool.view.RxToast;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;
import okhttp3.Request;

public abstract class MyCallBack3 extends StringCallback {

    private Context mContext;
    private boolean mIsShowDialog;
    private boolean mIsTicl;
    private QMUITipDialog progressDialog;
    /**
     * Holds the most recently parsed body; the catch in onResponse reads it to decide whether a
     * failure should become an error.
     */
    private BaseBean baseBean;

    public MyCallBack3(Context context, boolean isShowDialog, boolean isTicl) {
        mContext = context;
        mIsShowDialog = isShowDialog;
        mIsTicl = isTicl;
    }


    @Override
    public void onError(Call call, Exception e, int id) {
        try {
            // progressDialog is null when no dialog was requested, and the try keeps that case
            // from stopping the error path.
            progressDialog.dismiss();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        Logger.d(e.getMessage());
        try {
            // The connect-to-network toast appears only when the device reports no network;
            // myError runs either way.
            if (!RxNetTool.isNetworkAvailable(mContext)) {
                RxToast.showToast("请链接网络");
            }
            myError( call,  e,  id);
        } catch (Exception e1) {
            e1.printStackTrace();
        }

    }

    @Override
    public void onResponse(String response, int id) {
        // Valid JSON goes to the logger's JSON formatting, and anything else is logged as plain
        // text.
        if (isJSONValid(response)) {
            Logger.json(response);
        } else {
            Logger.d(response);
        }
        try {
            // A body that is not JSON, or has no code, ends in the catch below as an error.
            baseBean = JSON.parseObject(response, BaseBean.class);
            // 是否处理返回码
            if (mIsTicl) {
                if (baseBean.getCode().equals("200")) {
                    myResponse( response,  id);
                }else if (baseBean.getCode().equals("202")) {
                    // Code 202 opens ActivityLogin and does not call myResponse.
                    Intent intent = new Intent(mContext, ActivityLogin.class);
                    mContext.startActivity(intent);
                } else {
                    // For any other code, such as {"code":"500","msg":"busy"}, the only effect is
                    // a toast reading busy, and the subclass sees nothing.
                    RxToast.showToast(baseBean.getMsg());
                }
            } else {
                // Without isTicl, every parsed body reaches myResponse whatever its code.
                myResponse( response,  id);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Exceptions raised after a code was parsed, including those from myResponse, are only
            // printed. Otherwise the failure goes to onError with a null Call, so myError must
            // accept a null call.
            if (baseBean == null || baseBean.getCode() == null) {
                onError(null, e, id);
            }
        }

    }

    @Override
    public void onBefore(Request request, int id) {
        if (mIsShowDialog && mContext != null) {
            // The dialog is built once per callback object and reused on later requests, and it
            // cannot be cancelled by the user.
            if (progressDialog == null) {
                progressDialog = new QMUITipDialog.Builder(mContext)
                        .setIconType(QMUITipDialog.Builder.ICON_TYPE_LOADING)
                        .setTipWord("正在加载")
                        .create();
                progressDialog.setCancelable(false);
            }

            // A plain Context or a finishing Activity gets no dialog shown.
            if (mContext instanceof Activity && !((Activity) mContext).isFinishing()) {
                progressDialog.show();
            }
        }
        super.onBefore(request, id);
    }

    @Override
    public void onAfter(int id) {
        try {
            // Only a dialog that exists and is still on screen is dismissed, since onError may
            // already have closed it.
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.onAfter(id);
    }

    /**
     * Returns true when the text parses as a JSON object or, failing that, as a JSON array.
     */
    public boolean isJSONValid(String test) {
        try {
            JSONObject.parseObject(test);
        } catch (JSONException ex) {
            try {
                JSONObject.parseArray(test);
            } catch (JSONException ex1) {
                return false;
            }
        }
        return true;
    }

    protected abstract void myResponse(String response, int id);

    public abstract void myError(Call call, Exception e, int id);

}
