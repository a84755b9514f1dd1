/*
 * Holds the confirmation of a goods purchase: totals, the delivery address, and the goods in
 * datas. All values are Strings, and every reference stays null until set.
 */
package com.example.ddyc.bean;

import java.util.List;

/** Order confirmation of goods (BUY). */
public class ApiQRDD {
    /**
     * Totals come as text, e.g. sum_total "99.00" and sum_num "2", and are not recomputed from
     * datas.
     */
    private String sum_total;
    private String sum_num;
    /**
     * The address block of the confirmation; null until set, so check it before reading.
     */
    private AddreBean addre;
    private List<DatasBean> datas;

    public String getSum_total() { return sum_total; }
    public void setSum_total(String sum_total) { this.sum_total = sum_total; }
    public String getSum_num() { return sum_num; }
    public void setSum_num(String sum_num) { this.sum_num = sum_num; }
    public AddreBean getAddre() { return addre; }
    public void setAddre(AddreBean addre) { this.addre = addre; }
    public List<DatasBean> getDatas() { return datas; }
    public void setDatas(List<DatasBean> datas) { this.datas = datas; }

    public static class AddreBean {
        /**
         * addre_id identifies the address; the other keys here have no prefix, unlike
         * ApiDDXQ.AddreBean.
         */
        private String addre_id;
        private String name;
        private String mobile;
        private String city;
        private String addre;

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
    }

    /**
     * One goods line as drawn by QRDDLBAdapter: name, description, price, number after X, and the
     * picture.
     */
    public static class DatasBean {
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
}
