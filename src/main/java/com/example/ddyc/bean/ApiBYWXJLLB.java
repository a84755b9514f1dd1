/*
 * Holds one maintenance record of a car as plain text fields, filled through the setters and read
 * through the getters.
 */
package com.example.ddyc.bean;

/** Maintenance record of a car (MAINTAIN). */
public class ApiBYWXJLLB {
    private String name;
    /**
     * price and addtime are Strings, kept as received rather than parsed.
     */
    private String price;
    private String addtime;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getPrice() { return price; }
    public void setPrice(String price) { this.price = price; }
    public String getAddtime() { return addtime; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
}
