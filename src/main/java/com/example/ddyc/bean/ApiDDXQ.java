/*
 * Holds one order detail: header fields at top level, the bought items in infolist, and three
 * nested blocks for a delivery address, a car and a set of jy fields. Every value, numbers
 * included, is a String, and every field stays null until its setter runs, so callers check the
 * nested blocks before reading them. Getters hand back the stored references; getInfolist returns
 * the same list that was set, not a copy.
 */
package com.example.ddyc.bean;

import java.util.List;

/** Order detail (ORDERINFO). */
public class ApiDDXQ {
    /**
     * Two keys are kept: order_sn is the one order rows print after 订单编号, and order_id sits beside
     * it.
     */
    private String order_id;
    private String order_sn;
    private String addtime;
    /**
     * ordertype and ordertypes differ by one letter. In the order list ordertypes is the state
     * text shown as is, while DDXQLBAdapter takes an int type described as the ordertype, so this
     * value is converted before setType.
     */
    private String ordertype;
    private String ordertypes;
    private String types;
    /**
     * Totals are text, e.g. "99.00" and "2"; the order list prints such values as 共2件  ￥99.00
     * without any arithmetic.
     */
    private String sum_total;
    private String sum_num;
    /**
     * Rows for DDXQLBAdapter, one per bought item.
     */
    private List<InfolistBean> infolist;
    /**
     * Null until set; unlike ApiQRDD.AddreBean, its keys carry an addre_ prefix.
     */
    private AddreBean addre;
    private CarBean car;
    /**
     * Null until set, like the other nested blocks.
     */
    private JyBean jy;

    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getAddtime() { return addtime; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
    public String getOrdertype() { return ordertype; }
    public void setOrdertype(String ordertype) { this.ordertype = ordertype; }
    public String getOrdertypes() { return ordertypes; }
    public void setOrdertypes(String ordertypes) { this.ordertypes = ordertypes; }
    public String getTypes() { return types; }
    public void setTypes(String types) { this.types = types; }
    public String getSum_total() { return sum_total; }
    public void setSum_total(String sum_total) { this.sum_total = sum_total; }
    public String getSum_num() { return sum_num; }
    public void setSum_num(String sum_num) { this.sum_num = sum_num; }
    public List<InfolistBean> getInfolist() { return infolist; }
    public void setInfolist(List<InfolistBean> infolist) { this.infolist = infolist; }
    public AddreBean getAddre() { return addre; }
    public void setAddre(AddreBean addre) { this.addre = addre; }
    public CarBean getCar() { return car; }
    public void setCar(CarBean car) { this.car = car; }
    public JyBean getJy() { return jy; }
    public void setJy(JyBean jy) { this.jy = jy; }

    /**
     * One bought item: the five fields DDXQLBAdapter shows, with number printed after X.
     */
    public static class InfolistBean {
        private String name;
        private String imgurl;
        private String desc;
        private String price;
        private String number;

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
    }

    /**
     * Delivery address of the order, every key prefixed with addre_.
     */
    public static class AddreBean {
        private String addre_name;
        private String addre_mobile;
        private String addre_city;
        private String addre_addre;

        public String getAddre_name() { return addre_name; }
        public void setAddre_name(String addre_name) { this.addre_name = addre_name; }
        public String getAddre_mobile() { return addre_mobile; }
        public void setAddre_mobile(String addre_mobile) { this.addre_mobile = addre_mobile; }
        public String getAddre_city() { return addre_city; }
        public void setAddre_city(String addre_city) { this.addre_city = addre_city; }
        public String getAddre_addre() { return addre_addre; }
        public void setAddre_addre(String addre_addre) { this.addre_addre = addre_addre; }
    }

    /**
     * Car of the order with car_-prefixed keys; the same four values appear unprefixed in
     * ApiQRDD2.CarBean.
     */
    public static class CarBean {
        private String car_brand;
        private String car_protime;
        private String car_dis;
        private String car_typeinfo;

        public String getCar_brand() { return car_brand; }
        public void setCar_brand(String car_brand) { this.car_brand = car_brand; }
        public String getCar_protime() { return car_protime; }
        public void setCar_protime(String car_protime) { this.car_protime = car_protime; }
        public String getCar_dis() { return car_dis; }
        public void setCar_dis(String car_dis) { this.car_dis = car_dis; }
        public String getCar_typeinfo() { return car_typeinfo; }
        public void setCar_typeinfo(String car_typeinfo) { this.car_typeinfo = car_typeinfo; }
    }

    /**
     * Eight String fields; jy_end_city and jy_end_addre pair with jy_city and jy_addre as a second
     * city and address.
     */
    public static class JyBean {
        private String jy_name;
        private String jy_mobile;
        private String jy_city;
        private String jy_addre;
        private String jy_end_city;
        private String jy_end_addre;
        private String jy_types;
        private String jy_carcard;

        public String getJy_name() { return jy_name; }
        public void setJy_name(String jy_name) { this.jy_name = jy_name; }
        public String getJy_mobile() { return jy_mobile; }
        public void setJy_mobile(String jy_mobile) { this.jy_mobile = jy_mobile; }
        public String getJy_city() { return jy_city; }
        public void setJy_city(String jy_city) { this.jy_city = jy_city; }
        public String getJy_addre() { return jy_addre; }
        public void setJy_addre(String jy_addre) { this.jy_addre = jy_addre; }
        public String getJy_end_city() { return jy_end_city; }
        public void setJy_end_city(String jy_end_city) { this.jy_end_city = jy_end_city; }
        public String getJy_end_addre() { return jy_end_addre; }
        public void setJy_end_addre(String jy_end_addre) { this.jy_end_addre = jy_end_addre; }
        public String getJy_types() { return jy_types; }
        public void setJy_types(String jy_types) { this.jy_types = jy_types; }
        public String getJy_carcard() { return jy_carcard; }
        public void setJy_carcard(String jy_carcard) { this.jy_carcard = jy_carcard; }
    }
}
