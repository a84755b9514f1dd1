/*
 * Holds one coupon as strings: its name, price, full value and end time, with no parsing or checks
 * of its own.
 */
package com.example.ddyc.bean;

/** Coupon (MYCOUPON). */
public class ApiYHJLB {
    private String name;
    private String price;
    private String full;
    private String endtime;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getFull() { return full; }
    public void setFull(String full) { this.full = full; }
    public String getEndtime() { return endtime; }
    public void setEndtime(String endtime) { this.endtime = endtime; }
}
