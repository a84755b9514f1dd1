/*
 * Holds one row of the order list: two order identifiers, the time added, an order type code and
 * the total amount and item count, all as strings.
 */
package com.example.ddyc.bean;

/** Order in the order list (ORDERLIST). */
public class ApiWDDD {
    /**
     * order_id and order_sn are two separate identifiers; keep both, as neither is derived from
     * the other here.
     */
    private String order_id;
    private String order_sn;
    private String addtime;
    private String ordertypes;
    /**
     * PayDialog reads the same sum_total key from an order's JSON to show the amount to pay.
     */
    private String sum_total;
    private String sum_num;

    public String getOrder_id() { return order_id; }
    public void setOrder_id(String order_id) { this.order_id = order_id; }
    public String getOrder_sn() { return order_sn; }
    public void setOrder_sn(String order_sn) { this.order_sn = order_sn; }
    public String getAddtime() { return addtime; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
    public String getOrdertypes() { return ordertypes; }
    public void setOrdertypes(String ordertypes) { this.ordertypes = ordertypes; }
    public String getSum_total() { return sum_total; }
    public void setSum_total(String sum_total) { this.sum_total = sum_total; }
    public String getSum_num() { return sum_num; }
    public void setSum_num(String sum_num) { this.sum_num = sum_num; }
}
