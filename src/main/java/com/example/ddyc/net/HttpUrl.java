/*
 * Holds the server endpoint URLs as public static strings, each made by appending a fixed path to
 * BASE. Every path has the form /index/<group>/<action> and starts with a slash, so BASE itself
 * must not end in one. Field names often differ from the action they target, so look an endpoint
 * up by its path.
 */
package com.example.ddyc.net;

public class HttpUrl  {
    /**
     * Every URL below is concatenated from BASE once, when this class is first loaded. Reassigning
     * BASE afterwards leaves them all pointing at the old host, so a host change must happen
     * before first use or update each field. All fields are public and non-final, so any caller
     * can also repoint a single endpoint. The system property ddyc.base sets BASE before that.
     */
    public static String BASE = System.getProperty("ddyc.base", "https://app.example");

    /**
     * 用户注册，登录模块
     */
    public static String LOGIN = BASE + "/index/logs/login";
    public static String ISLOGINS = BASE + "/index/logs/islogins";
    public static String YSZC = BASE + "/index/logs/yszc";
    public static String REGISTER = BASE + "/index/logs/register";
    /**
     * Logout sits under /index/user, while login, register and forget sit under /index/logs.
     */
    public static String LOGOUT = BASE + "/index/user/logout";
    /**
     * This is the only path under /index/send, and its action is index.
     */
    public static String SEND = BASE + "/index/send/index";
    public static String FORGET = BASE + "/index/logs/forget";
    public static String WEBINDEX = BASE + "/index/indexs/webindex";
    public static String GETSEACH = BASE + "/index/indexs/getseach";
    public static String USERSSEACH = BASE + "/index/indexs/usersseach";
    public static String CATELIST = BASE + "/index/indexs/catelist";
    public static String GOODSLISTS = BASE + "/index/indexs/goodslists";
    public static String EDITUSERSEX = BASE + "/index/user/editusersex";
    public static String GETUSERINFO = BASE + "/index/user/getuserinfo";
    public static String UPFILEIMG = BASE + "/index/user/upfileimg";
    public static String UPUSERINFO = BASE + "/index/user/upuserinfo";
    public static String ADDRELIST = BASE + "/index/user/addrelist";
    public static String ADDREADD = BASE + "/index/user/addreadd";
    /**
     * Both the field names and the actions differ here: ADDREUP targets editaddre and ADDREDEL
     * targets deladdre.
     */
    public static String ADDREUP = BASE + "/index/user/editaddre";
    public static String ADDREDEL = BASE + "/index/user/deladdre";
    public static String ADDREINFO = BASE + "/index/user/addreinfo";
    /**
     * SLA belongs to the /index/logs group even though it sits among /index/user entries.
     */
    public static String SLA = BASE + "/index/logs/sla";
    /**
     * This field has the same action name as DPINFO below but lives under /index/user, so the two
     * fields reach different URLs.
     */
    public static String SHOPINFO = BASE + "/index/user/shopinfo";
    public static String UPSHOPIMG = BASE + "/index/user/upshopimg";
    public static String ADDSHOP = BASE + "/index/user/addshop";
    public static String MYCOUPON = BASE + "/index/user/mycoupon";
    public static String TRENDSLIST = BASE + "/index/cate/trendslist";
    public static String LIKEGOODS = BASE + "/index/indexs/likegoods";
    public static String LIKESHOP = BASE + "/index/indexs/likeshop";
    public static String CATEGOODSLIST = BASE + "/index/cate/categoodslist";
    public static String GOODSINFOTO = BASE + "/index/indexs/goodsinfoto";
    public static String GOODSINFO = BASE + "/index/indexs/goodsinfo";
    public static String ADDCART = BASE + "/index/cart/addcart";
    public static String CARTLIST = BASE + "/index/cart/cartlist";
    public static String DELCART = BASE + "/index/cart/delcart";
    public static String ADDSUBCART = BASE + "/index/cart/addsubcart";
    public static String BUY = BASE + "/index/cart/buy";
    public static String BUYTO = BASE + "/index/cart/buyto";
    /**
     * Unlike its neighbours, this field name is lowercase and must be referenced exactly as
     * written; it shares the suborder family with SUBORDER, SUBORDERCAR and SUBORDERCARTO.
     */
    public static String suborderthree = BASE + "/index/cart/suborderthree";
    public static String SUBORDER = BASE + "/index/cart/suborder";
    public static String ORDERLIST = BASE + "/index/order/orderlist";
    public static String CATECOUNT = BASE + "/index/indexs/catecount";
    public static String ORDERINFO = BASE + "/index/order/orderinfo";
    public static String UNORDER = BASE + "/index/order/unorder";
    public static String SUCCORDER = BASE + "/index/order/succorder";
    public static String DELORDER = BASE + "/index/order/delorder";
    public static String EVALINFO = BASE + "/index/order/evalinfo";
    public static String ADDEVAL = BASE + "/index/order/addeval";
    public static String MYEVAL = BASE + "/index/order/myeval";
    public static String STORELIST = BASE + "/index/indexs/storelist";
    public static String DPINFO = BASE + "/index/indexs/shopinfo";
    public static String SHOPGOODS = BASE + "/index/indexs/shopgoods";
    public static String LIKEUSER = BASE + "/index/indexs/likeuser";
    /**
     * This one lives under /index/cart, not /index/order, where EVALINFO, ADDEVAL and MYEVAL live.
     */
    public static String EAVLLIST = BASE + "/index/cart/eavllist";
    public static String MAINTAIN = BASE + "/index/user/maintain";
    public static String CATESEACH = BASE + "/index/cate/cateseach";
    public static String SEACHVALUE = BASE + "/index/cate/seachvalue";
    public static String SEACHALL = BASE + "/index/cate/seachall";
    public static String SEACHDESC = BASE + "/index/cate/seachdesc";
    /**
     * The /index/car group starts here; DLJY, SUBORDERCAR, SUBORDERCARTO and SUMTOTAL also use it,
     * while the car records CARLIST to ADDCAR use /index/user.
     */
    public static String ADDVIOLATION = BASE + "/index/car/addviolation";
    public static String ADDINSURANCE = BASE + "/index/car/addinsurance";
    public static String MYUSERSGOODS = BASE + "/index/indexs/myusersgoods";
    public static String TRENDSINFO = BASE + "/index/cate/trendsinfo";
    public static String ADDCANCEL = BASE + "/index/cate/addcancel";
    public static String COUPONLIST = BASE + "/index/indexs/couponlist";
    /**
     * This is the only path under /index/buy; BUY and BUYTO go to /index/cart instead.
     */
    public static String GETBUYCOUPON = BASE + "/index/buy/getbuycoupon";
    public static String ADDCOUPONUSER = BASE + "/index/indexs/addcouponuser";
    public static String ONEIMGURL = BASE + "/index/indexs/oneimgurl";
    public static String PAY = BASE + "/index/order/pay";
    public static String CASHLIST = BASE + "/index/user/cashlist";
    public static String ADDCASH = BASE + "/index/user/addcash";
    public static String CARLIST = BASE + "/index/user/carlist";
    public static String CARINFO = BASE + "/index/user/carinfo";
    public static String EDITCAR = BASE + "/index/user/editcar";
    public static String DELCAR = BASE + "/index/user/delcar";
    public static String ADDCAR = BASE + "/index/user/addcar";
    public static String ADDFEEDBACK = BASE + "/index/user/addfeedback";
    public static String CONS = BASE + "/index/user/cons";
    public static String DELUSERSFANS = BASE + "/index/user/delusersfans";
    public static String DLJY = BASE + "/index/car/dljy";
    public static String ISCODE = BASE + "/index/user/iscode";
    public static String EDITPASSWORD = BASE + "/index/user/editpassword";
    /**
     * Like GOODSINFOTO beside GOODSINFO, this is a separate action next to GOODSLISTS, not an
     * alias for it.
     */
    public static String GOODSLISTSTO = BASE + "/index/indexs/goodsliststo";
    public static String SUBORDERCAR = BASE + "/index/car/subordercar";
    public static String SUBORDERCARTO = BASE + "/index/car/subordercarto";
    public static String SUMTOTAL = BASE + "/index/car/sumtotal";

}
