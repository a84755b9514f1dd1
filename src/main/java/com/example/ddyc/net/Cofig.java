/*
 * Holds preference key names and reads the stored base URL, token, user id and user JSON through
 * PreferencesManager. Empty or absent stored values come back as empty strings. url() builds an
 * app.php request address on a stored or built-in host.
 */
package com.example.ddyc.net;

import com.alibaba.fastjson.JSON;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;

public class Cofig {
    public static final String IM_ID = "IM_ID";
    public static final String JSON_2 = "JSON";

    public static final String USERS_SN = "USERS_SN";
    public static final String USER = "USER";
    public static final String CITY = "CITY";

    /**
     * Every address url() builds contains P, and because P is not final, a new value changes every
     * later call.
     */
    public static String P = "life";
    public static String ISONELOGIN = "ISONELOGIN";
    public static String FIRST = "FIRST";
    public static String TOKEN = "TOKEN";
    public static String USERID = "USERID";
    public static String DISTRICT = "DISTRICT";
    public static String LOCATION = "LOCATION";
    public static String LANGUAGES = "LANGUAGES";

    public static String url(String method) {
        String baseUrl;
        baseUrl = PreferencesManager.getInstance().getString("BASEURL");
        if (RxDataTool.isEmpty(baseUrl)) {
            baseUrl = "https://test.example/" + P + "/api/app.php?c=" + method;
        } else {
            baseUrl = baseUrl + P + "/api/app.php?c=" + method;
        }
        return baseUrl;
    }

    public static String getToken() {
        String Token = PreferencesManager.getInstance().getString(TOKEN);
        if (RxDataTool.isEmpty(Token)) {
            Token = "";
        }
        return Token;
    }

    public static String getUserID() {
        String UserID = PreferencesManager.getInstance().getString(USERID);
        if (RxDataTool.isEmpty(UserID)) {
            UserID = "";
        }
        return UserID;
    }

    public static String getUser(String key) {
        String User = PreferencesManager.getInstance().getString(USER);
        if (RxDataTool.isEmpty(User)) {
            User = "";
        } else {
            // The USER preference holds a JSON object and only the named field is returned, so a
            // key absent from that object yields null rather than an empty string.
            User = JSON.parseObject(User).getString(key);
        }
        return User;
    }
}
