package com.example.ddyc.bean;

/** Reply of every request: code "200" ok, "202" not logged in; data is parsed again by the screen. */
public class BaseBean {
    private String code;
    private String msg;
    private String data;

    public String getCode() { return code; }
    public void setCode(String code) { this.code = code; }
    public String getMsg() { return msg; }
    public void setMsg(String msg) { this.msg = msg; }
    public String getData() { return data; }
    public void setData(String data) { this.data = data; }
}
