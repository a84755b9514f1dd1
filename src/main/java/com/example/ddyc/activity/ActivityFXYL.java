/*
 * Requests ONEIMGURL once, with no parameters, when the screen opens. It keeps the parsed data
 * object in jsonObject and loads its imgurl into ivImg. Tapping share opens a ShareDialog whose
 * two callbacks pass the same h5url, title and desc to WxUrlShare; they differ only in the last
 * argument.
 */
package com.example.ddyc.activity;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.ShareDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.WxShareAndLoginUtils;
import com.example.ddyc.tools.image.ImageLoader;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 分享有礼: shows the picture ONEIMGURL gives and shares its link to WeChat (friend or moments).
 */
public class ActivityFXYL extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_share)
    TextView tvShare;
    /**
     * Null until ONEIMGURL answers; sharing waits for it.
     */
    JSONObject jsonObject;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_fxyl;
    }

    @Override
    protected void initView() {
        // Binding happens here because ActivityBase calls initView after setContentView; any
        // earlier and no views would exist.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }

    @Override
    protected void initData() {
        Map<String, String> map = new HashMap<>();
        HttpHelper.obtain().post(mContext, HttpUrl.ONEIMGURL, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // response.getData() is parsed as a JSON object, and the share handler later reads
                // h5url, title and desc from it.
                jsonObject = JSON.parseObject(response.getData());
                ImageLoader.with(mContext).load(jsonObject.getString("imgurl")).into(ivImg);
            }

            // A failure leaves jsonObject null, so the share button keeps doing nothing.
            @Override
            public void onFailed(String error) {
            }
        });
    }

    @OnClick(R.id.tv_share)
    public void onViewClicked() {
        if (jsonObject == null) {
            return;
        }
        ShareDialog shareDialog = new ShareDialog(mContext);
        shareDialog.show();
        // The listener is set after show. Both run on the UI thread, so no tap can arrive in
        // between.
        shareDialog.setOnClickListener(new ShareDialog.OnClickListener() {
            @Override
            public void onWXClick() {
                WxShareAndLoginUtils.WxUrlShare(mContext, jsonObject.getString("h5url"), jsonObject.getString("title"), jsonObject.getString("desc"), 0);
            }

            @Override
            public void onWXPYQClick() {
                WxShareAndLoginUtils.WxUrlShare(mContext, jsonObject.getString("h5url"), jsonObject.getString("title"), jsonObject.getString("desc"), 1);
            }
        });
    }
}
