package com.example.ddyc.dialog;

import android.content.Context;

import com.example.ddyc.R;

/**
 * A spinner with 正在加载 while a request runs.
 */
public class LoadingDialog extends BaseDialog {

    public LoadingDialog(Context context) {
        super(context, R.layout.dialog_loading);
        setCancelable(false);
    }
}
