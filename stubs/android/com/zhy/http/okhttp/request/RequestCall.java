// Stand-in for okhttputils' RequestCall: runs the request on okhttp3 and reports to the callback on the main thread.
package com.zhy.http.okhttp.request;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;

    public RequestCall(Request request) {
        this.request = request;
    }

    @SuppressWarnings("unchecked")
    public void execute(final Callback callback) {
        // Callbacks always get id 0 here; okhttputils passes the value set with the builder's
        // id().
        final int id = 0;
        // A null callback throws here; okhttputils falls back to a default callback that does
        // nothing.
        callback.onBefore(request, id);
        OkHttpUtils.getClient().newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                fail(call, e);
            }

            @Override
            public void onResponse(final Call call, Response response) {
                try {
                    if (!response.isSuccessful()) throw new IOException("request failed , reponse's code is : " + response.code());
                    final Object o = callback.parseNetworkResponse(response, id);
                    OkHttpUtils.mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.onResponse(o, id);
                            callback.onAfter(id);
                        }
                    });
                } catch (Exception e) {
                    fail(call, e);
                } finally {
                    response.close();
                }
            }

            private void fail(final Call call, final Exception e) {
                OkHttpUtils.mainHandler().post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onError(call, e, id);
                        callback.onAfter(id);
                    }
                });
            }
        });
    }
}
