/*
 * Holds the confirmation of a service purchase: a total, a mobile number, one car and one service
 * item. Unlike ApiQRDD, datas is a single object, not a list, and there is no address block.
 */
package com.example.ddyc.bean;

/** Order confirmation of a service (BUYTO). */
public class ApiQRDD2 {
    private String sum_total;
    /**
     * Contact mobile, a String at the top level.
     */
    private String mobile;
    private CarBean car;
    private DatasBean datas;

    public String getSum_total() { return sum_total; }
    public void setSum_total(String sum_total) { this.sum_total = sum_total; }
    public String getMobile() { return mobile; }
    public void setMobile(String mobile) { this.mobile = mobile; }
    public CarBean getCar() { return car; }
    public void setCar(CarBean car) { this.car = car; }
    public DatasBean getDatas() { return datas; }
    public void setDatas(DatasBean datas) { this.datas = datas; }

    /**
     * The car for the service; its brand, protime, dis and typeinfo keys match the ones the
     * my-cars row prints, and car_id identifies it.
     */
    public static class CarBean {
        private String car_id;
        private String brand;
        private String protime;
        private String dis;
        private String typeinfo;

        public String getCar_id() { return car_id; }
        public void setCar_id(String car_id) { this.car_id = car_id; }
        public String getBrand() { return brand; }
        public void setBrand(String brand) { this.brand = brand; }
        public String getProtime() { return protime; }
        public void setProtime(String protime) { this.protime = protime; }
        public String getDis() { return dis; }
        public void setDis(String dis) { this.dis = dis; }
        public String getTypeinfo() { return typeinfo; }
        public void setTypeinfo(String typeinfo) { this.typeinfo = typeinfo; }
    }

    /**
     * The one service item: name, picture, price and number, with no desc field.
     */
    public static class DatasBean {
        private String name;
        private String imgurl;
        private String price;
        private String number;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getImgurl() { return imgurl; }
        public void setImgurl(String imgurl) { this.imgurl = imgurl; }
        public String getPrice() { return price; }
        public void setPrice(String price) { this.price = price; }
        public String getNumber() { return number; }
        public void setNumber(String number) { this.number = number; }
    }
}
