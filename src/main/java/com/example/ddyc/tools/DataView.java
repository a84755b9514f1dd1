/*
 * Builds a full-size, centred TextView with a fixed prompt that calls the given listener on each
 * tap.
 */
package com.example.ddyc.tools;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * Empty-state view for the lists; a tap retries through the listener.
 */
public class DataView {

    public interface MyOnClickListener {
        void onClick();
    }

    /**
     * The listener is only used inside the click handler, so a null listener fails only when the
     * view is tapped.
     */
    public static View Empty(Context context, final MyOnClickListener listener) {
        TextView view = new TextView(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        view.setGravity(Gravity.CENTER);
        // setPadding takes pixels, so this spacing does not scale with screen density.
        view.setPadding(0, 100, 0, 100);
        view.setText("暂无数据，点击刷新");
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClick();
            }
        });
        return view;
    }
}
