/*
 * Shows the app's label and its version name under a title bar whose left button closes the
 * screen. All the work happens in initView, which reads both values from the package manager;
 * initData does nothing.
 */
package com.example.ddyc.activity;

import android.content.pm.PackageManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

/**
 * 关于我们: the app's name and version.
 */
public class ActivityGYWM extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_version)
    TextView tvVersion;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_gywm;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        tvName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // The version name is read from the app's own package and prefixed with "V", so a
            // versionName of "1.2.0" shows "V1.2.0".
            tvVersion.setText("V" + getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // If the package lookup fails, the stack trace is printed and the version view keeps
            // its layout text; the name set above is still shown.
            e.printStackTrace();
        }
    }

    @Override
    protected void initData() {
    }
}
