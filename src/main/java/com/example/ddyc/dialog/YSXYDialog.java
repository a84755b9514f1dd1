package com.example.ddyc.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.example.ddyc.R;

/**
 * The privacy agreement shown on a first start; getTvLogin() is its agree button.
 */
public class YSXYDialog extends BaseDialog {

    public YSXYDialog(Context context) {
        super(context, 0.85f, Gravity.CENTER, R.layout.dialog_ysxy);
    }

    public TextView getTvLogin() {
        return findViewById(R.id.tv_login);
    }
}
