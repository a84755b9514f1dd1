/*
 * Holds one liked shop; FragmentDP lists these and sends shop_id as ids when a row's like is
 * cancelled.
 */
package com.example.ddyc.bean;

/** Liked shop (LIKESHOP). */
public class ApiXHDPLB {
    /**
     * The key FragmentDP passes to LIKEUSER; the row is removed only after that request succeeds.
     */
    private String shop_id;
    private String name;
    private String imgurl;
    private String addre;

    public String getShop_id() { return shop_id; }
    public void setShop_id(String shop_id) { this.shop_id = shop_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
    public String getAddre() { return addre; }
    public void setAddre(String addre) { this.addre = addre; }
}
