// Stand-in for RxTool's RxToast (com.vondear.rxtool.view): plain Toasts on the running application.
package com.vondear.rxtool.view;

import android.content.Context;
import android.widget.Toast;

public class RxToast {

    private static Context app() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showToast(String msg) {
        Toast.makeText(app(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Unlike RxTool, info shows a plain Toast, not a styled one.
     */
    public static void info(String msg) {
        Toast.makeText(app(), msg, Toast.LENGTH_SHORT).show();
    }
}
