/*
 * Builds a title-less dialog with a transparent window background, from a layout id, a gravity and
 * an optional width as a share of the screen. Subclasses pass their layout up and then look up
 * their views.
 */
package com.example.ddyc.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

/**
 * Common base of the app's dialogs: a layout, a gravity and a width as a share of the screen.
 */
public class BaseDialog extends Dialog {

    /**
     * Centred, and widthScale 0 skips the width change, so the layout's own width holds.
     */
    public BaseDialog(Context context, int layoutId) {
        this(context, 0, Gravity.CENTER, layoutId);
    }

    public BaseDialog(Context context, float widthScale, int gravity, int layoutId) {
        super(context);
        // Must come before setContentView; Android throws if a window feature is requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(layoutId);
        Window window = getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Example: on a screen 1080 pixels wide, 0.85 gives (int) 918.0 = 918 pixels; 1.0 gives
        // the full 1080.
        if (widthScale > 0) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * widthScale);
            window.setAttributes(lp);
        }
    }

    /**
     * Sets the width to MATCH_PARENT, replacing any scaled width set in the constructor.
     */
    public void setFullScreenWidth() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }
}
