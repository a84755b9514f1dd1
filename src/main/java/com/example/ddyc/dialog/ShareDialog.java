/*
 * Shows a bottom sheet of two share targets and a cancel button. Every press closes the sheet
 * first. A press on one of the two targets then calls the matching listener method, if a listener
 * is set.
 */
package com.example.ddyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.example.ddyc.R;

/**
 * Share to a WeChat friend or to moments.
 */
public class ShareDialog extends BaseDialog {

    /**
     * The two share targets; cancel has no callback of its own.
     */
    public interface OnClickListener {
        void onWXClick();

        void onWXPYQClick();
    }

    private OnClickListener mListener;

    public ShareDialog(Context context) {
        // A width scale of 1.0 spans the whole screen width, and the window sits at the bottom.
        super(context, 1.0f, Gravity.BOTTOM, R.layout.dialog_share);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, for all three buttons, so the sheet goes away even when no
                // listener is set.
                dismiss();
                if (mListener == null) {
                    return;
                }
                // The cancel button matches neither id and so only closes the sheet.
                if (v.getId() == R.id.tv_wx) {
                    mListener.onWXClick();
                } else if (v.getId() == R.id.tv_pyq) {
                    mListener.onWXPYQClick();
                }
            }
        };
        findViewById(R.id.tv_wx).setOnClickListener(click);
        findViewById(R.id.tv_pyq).setOnClickListener(click);
        findViewById(R.id.tv_cancel).setOnClickListener(click);
    }

    public void setOnClickListener(OnClickListener listener) {
        mListener = listener;
    }
}
