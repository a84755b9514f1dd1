/*
 * Sets the contract for GET and POST requests that take string parameters, a dialog flag, an
 * isTicl flag and a callback for the result.
 */
package com.example.ddyc.net;

import android.content.Context;

import java.util.Map;

public interface IHttpLoader {
    void get(Context context, String url, Map<String, String> params,boolean isShowDialog,boolean isTicl, IHttpCallback callback);

    void post(Context context, String url, Map<String, String> params,boolean isShowDialog,boolean isTicl, IHttpCallback callback);
}
