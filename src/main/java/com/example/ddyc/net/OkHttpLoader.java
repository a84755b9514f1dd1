/*
 * Implements the loader's get and post with okhttputils. Each request carries the params plus a
 * token header, read from Cofig.getToken() at call time. Its result goes through a MyCallBack3
 * built by callBack with the context and both flags. myResponse hands the raw reply string to
 * IHttpCallback.onSuccess, and myError passes the exception message to onFailed.
 */
package com.example.ddyc.net;

import android.content.Context;

import com.zhy.http.okhttp.OkHttpUtils;

import java.util.Map;

import okhttp3.Call;

/**
 * IHttpLoader over okhttputils: params, the token header, MyCallBack3's dialog and code handling.
 */
public class OkHttpLoader implements IHttpLoader {

    @Override
    public void get(Context context, String url, Map<String, String> params, boolean isShowDialog, boolean isTicl, final IHttpCallback callback) {
        OkHttpUtils.get().url(url).params(params).addHeader("token", Cofig.getToken()).build()
                .execute(callBack(context, isShowDialog, isTicl, callback));
    }

    @Override
    public void post(Context context, String url, Map<String, String> params, boolean isShowDialog, boolean isTicl, final IHttpCallback callback) {
        OkHttpUtils.post().url(url).params(params).addHeader("token", Cofig.getToken()).build()
                .execute(callBack(context, isShowDialog, isTicl, callback));
    }

    private MyCallBack3 callBack(Context context, boolean isShowDialog, boolean isTicl, final IHttpCallback callback) {
        return new MyCallBack3(context, isShowDialog, isTicl) {
            @Override
            protected void myResponse(String response, int id) {
                callback.onSuccess(response);
            }

            @Override
            public void myError(Call call, Exception e, int id) {
                // getMessage can be null for an exception created without a message, so onFailed
                // may receive null.
                callback.onFailed(e.getMessage());
            }
        };
    }
}
