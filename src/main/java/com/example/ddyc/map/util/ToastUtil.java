/*
 * Shows long-duration toasts, either from text or from a string resource id; the int overload
 * hands the id to Toast, which looks up the text.
 */
package com.example.ddyc.map.util;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {
    public ToastUtil() {
    }
    
    public static void show(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
    
    public static void show(Context context, int text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
    
    public static void showerror(Context context, int errorCode) {
    }
}
