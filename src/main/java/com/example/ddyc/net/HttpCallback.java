package com.example.ddyc.net;

import com.alibaba.fastjson.JSON;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Parses the reply with fastjson into the T of the (anonymous) subclass.
 */
public abstract class HttpCallback<T> implements IHttpCallback {

    @Override
    public void onSuccess(String response) {
        Type type = ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        T result = JSON.parseObject(response, type);
        onSuccess(result);
    }

    public abstract void onSuccess(T result);

    public abstract void onFailed(String errorMsg);
}
