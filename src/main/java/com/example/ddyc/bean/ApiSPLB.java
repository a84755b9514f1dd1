/*
 * Holds one goods entry for lists: its id, name, picture URL and price.
 */
package com.example.ddyc.bean;

/** Goods in a list (home, search, shop goods). */
public class ApiSPLB {
    /**
     * goods_id is the only key field; the other three are display text.
     */
    private String goods_id;
    private String name;
    private String imgurl;
    private String price;

    public String getGoods_id() { return goods_id; }
    public void setGoods_id(String goods_id) { this.goods_id = goods_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
}
