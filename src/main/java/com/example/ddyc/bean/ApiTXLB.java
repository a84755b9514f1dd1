/*
 * Holds one cash-out record as four strings: the channel code, the account, the amount and the
 * time added.
 */
package com.example.ddyc.bean;

/** Cash-out record (CASHLIST); types "1" Alipay, "2" WeChat. */
public class ApiTXLB {
    /**
     * A code string, so compare with equals against "1" or "2" rather than parsing it.
     */
    private String types;
    private String account;
    /**
     * The amount stays text; parse it before any arithmetic.
     */
    private String money;
    private String addtime;

    public String getTypes() { return types; }
    public void setTypes(String types) { this.types = types; }
    public String getAccount() { return account; }
    public void setAccount(String account) { this.account = account; }
    public String getMoney() { return money; }
    public void setMoney(String money) { this.money = money; }
    public String getAddtime() { return addtime; }
    public void setAddtime(String addtime) { this.addtime = addtime; }
}
