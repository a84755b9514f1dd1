// Stand-in for okhttputils' OkHttpRequestBuilder: url, params and headers shared by the GET and POST builders.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Request;

@SuppressWarnings("unchecked")
public abstract class OkHttpRequestBuilder<T extends OkHttpRequestBuilder> {
    protected String url;
    protected Map<String, String> params = new LinkedHashMap<>();
    protected Map<String, String> headers = new LinkedHashMap<>();

    public T url(String url) {
        this.url = url;
        return (T) this;
    }

    public T params(Map<String, String> params) {
        // Params here merge into any already set, while okhttputils' params(map) replaces the
        // stored map outright.
        if (params != null) this.params.putAll(params);
        return (T) this;
    }

    public T addHeader(String key, String val) {
        headers.put(key, val);
        return (T) this;
    }

    protected abstract Request.Builder request();

    public RequestCall build() {
        Request.Builder b = request().url(url);
        for (Map.Entry<String, String> e : headers.entrySet()) b.addHeader(e.getKey(), e.getValue());
        return new RequestCall(b.build());
    }
}
