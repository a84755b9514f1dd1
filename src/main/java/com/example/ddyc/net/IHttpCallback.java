/*
 * Receives a request's result: the response text on success, or an error message on failure.
 */
package com.example.ddyc.net;

public interface IHttpCallback {
    void onSuccess(String response);

    void onFailed(String errorMsg);
}
