/*
 * Forwards GET and POST calls to one loader that every caller shares. init stores the loader,
 * obtain returns the single instance, and each request method delegates to whichever loader init
 * received last.
 */
package com.example.ddyc.net;

import android.content.Context;

import java.util.Map;

public class HttpHelper implements IHttpLoader {
    private static IHttpLoader mHttpLoader;

    private HttpHelper() {

    }

    public static void init(IHttpLoader loader) {
        mHttpLoader = loader;
    }

    public static HttpHelper obtain() {
        return HttpHelperHolder.INSTANCE;
    }

    /**
     * INSTANCE is created only when obtain first touches this holder, and class initialization
     * makes that happen once.
     */
    static class HttpHelperHolder {
        private static HttpHelper INSTANCE = new HttpHelper();
    }

    @Override
    public void get(Context context, String url, Map<String, String> params, boolean isShowDialog, boolean isTicl, IHttpCallback callback) {
        // init must have run before any request, or mHttpLoader is still null here.
        mHttpLoader.get(context, url, params, isShowDialog, isTicl, callback);
    }

    @Override
    public void post(Context context, String url, Map<String, String> params, boolean isShowDialog, boolean isTicl, IHttpCallback callback) {
        mHttpLoader.post(context, url, params, isShowDialog, isTicl, callback);
    }


}
