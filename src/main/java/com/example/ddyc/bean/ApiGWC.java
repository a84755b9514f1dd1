/*
 * Holds one cart row: GridAdapter reads the server fields, and choosed is the local tick state it
 * draws.
 */
package com.example.ddyc.bean;

/** Cart row (CARTLIST); choosed is local. */
public class ApiGWC {
    private String cart_id;
    private String name;
    private String imgurl;
    private String desc;
    private String price;
    /**
     * A String shown as is in tv_num; any quantity change has to parse it.
     */
    private String number;
    /**
     * Defaults to false, so a fresh row starts unticked until setChoosed(true) is called.
     */
    private boolean choosed;

    public String getCart_id() { return cart_id; }
    public void setCart_id(String cart_id) { this.cart_id = cart_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
    public String getDesc() { return desc; }
    public void setDesc(String desc) { this.desc = desc; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public boolean isChoosed() { return choosed; }
    public void setChoosed(boolean choosed) { this.choosed = choosed; }
}
