/*
 * Holds one address of the user: its id, the contact name and mobile, the city, the street address
 * and the default flag, all as strings.
 */
package com.example.ddyc.bean;

/** One of the user's addresses (ADDRELIST); isdefault "1" marks the default. */
public class ApiWDDZ {
    private String addre_id;
    private String name;
    private String mobile;
    private String city;
    private String addre;
    /**
     * A String, so test it with "1".equals(isdefault), which also copes with null.
     */
    private String isdefault;

    public String getAddre_id() { return addre_id; }
    public void setAddre_id(String addre_id) { this.addre_id = addre_id; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getAddre() { return addre; }
    public void setAddre(String addre) { this.addre = addre; }
    public String getIsdefault() { return isdefault; }
    public void setIsdefault(String isdefault) { this.isdefault = isdefault; }
}
