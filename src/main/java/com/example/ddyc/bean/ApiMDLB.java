/*
 * Holds one store offering a service: name, picture URL, address and distance.
 */
package com.example.ddyc.bean;

/** Store of a service (STORELIST). */
public class ApiMDLB {
    private String name;
    private String imgurl;
    private String address;
    /**
     * distance is text, so ordering stores by it needs parsing first; as text, "10" sorts before
     * "9".
     */
    private String distance;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getImgurl() { return imgurl; }
    public void setImgurl(String imgurl) { this.imgurl = imgurl; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getDistance() { return distance; }
    public void setDistance(String distance) { this.distance = distance; }
}
