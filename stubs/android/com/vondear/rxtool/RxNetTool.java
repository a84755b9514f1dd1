// Stand-in for RxTool's RxNetTool (com.vondear.rxtool): network state from the host's ConnectivityManager.
package com.vondear.rxtool;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class RxNetTool {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isAvailable();
    }
}
