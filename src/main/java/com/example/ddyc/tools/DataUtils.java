package com.example.ddyc.tools;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Small helpers shared by the screens.
 */
public class DataUtils {

    /**
     * Puts the drawable on one side of the text: 1 left, 2 top, 3 right, 4 bottom.
     */
    public static void setCompoundDrawa(Context context, TextView textView, int position, int resId) {
        Drawable d = ContextCompat.getDrawable(context, resId);
        textView.setCompoundDrawablesWithIntrinsicBounds(position == 1 ? d : null, position == 2 ? d : null,
                position == 3 ? d : null, position == 4 ? d : null);
    }

    public static String dataIsEmpty(String data) {
        return data == null ? "" : data;
    }

    /**
     * Opens the dialer with the number.
     */
    public static void Call(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * The directory part of a file path.
     */
    public static String getFileUri(String path) {
        int i = path.lastIndexOf('/');
        return i < 0 ? "" : path.substring(0, i);
    }

    public static String getFileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
