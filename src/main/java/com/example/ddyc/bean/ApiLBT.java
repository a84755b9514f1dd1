package com.example.ddyc.bean;

/** Banner entry of the home page (WEBINDEX chartlist). */
public class ApiLBT {
    private String imgurl;

    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
}
