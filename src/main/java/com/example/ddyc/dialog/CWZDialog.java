package com.example.ddyc.dialog;

import android.content.Context;
import android.view.View;

import com.example.ddyc.R;

/**
 * Tells where the plate, frame and engine numbers are found.
 */
public class CWZDialog extends BaseDialog {

    public CWZDialog(Context context) {
        super(context, R.layout.dialog_cwz);
        findViewById(R.id.tv_ok).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
