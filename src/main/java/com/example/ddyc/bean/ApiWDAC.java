/*
 * Holds one car of the user as strings: its id, brand, model, protime, dis and typeinfo values,
 * each with a getter and setter.
 */
package com.example.ddyc.bean;

/** One of the user's cars (CARLIST). */
public class ApiWDAC {
    /**
     * Underscored to match the reply key; getCar_id and setCar_id keep the property name car_id,
     * so renaming either breaks the mapping.
     */
    private String car_id;
    private String brand;
    private String model;
    private String protime;
    private String dis;
    private String typeinfo;

    public String getCar_id() { return car_id; }
    public void setCar_id(String car_id) { this.car_id = car_id; }
    public String getBrand() { return brand; }
    public void setBrand(String brand) { this.brand = brand; }
    public String getModel() { return model; }
    public void setModel(String model) { this.model = model; }
    public String getProtime() { return protime; }
    public void setProtime(String protime) { this.protime = protime; }
    public String getDis() { return dis; }
    public void setDis(String dis) { this.dis = dis; }
    public String getTypeinfo() { return typeinfo; }
    public void setTypeinfo(String typeinfo) { this.typeinfo = typeinfo; }
}
