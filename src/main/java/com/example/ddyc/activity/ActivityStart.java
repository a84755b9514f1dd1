/*
 * Start-up screen that decides where the app goes next. On first launch, when the Cofig.FIRST
 * preference is empty, it shows a non-cancellable YSXYDialog. The dialog's tvLogin button records
 * the flag and continues; later launches skip the dialog. initPermission then requests any of five
 * permissions not yet granted. The permission result, or the case where all are already granted,
 * waits 3 seconds and then calls user(). user() asks HttpUrl.GETUSERINFO about the account and, by
 * the reply code, finishes into MainActivity or ActivityLogin.
 */
package com.example.ddyc.activity;

import android.Manifest;
import android.content.pm.PackageManager;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.ButterKnife;

import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.YSXYDialog;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.MapUtils;
import com.example.ddyc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

public class ActivityStart extends ActivityBase {

    /**
     * Permissions from the permissions array that were missing at the latest check; initPermission
     * rebuilds it on each call.
     */
    ArrayList<String> toApplyList = new ArrayList<String>();

    String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.CALL_PHONE};
    int size = 0;


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        if (PreferencesManager.getInstance().getString(Cofig.FIRST).isEmpty()) {
            YSXYDialog ysxyDialog = new YSXYDialog(mContext);
            ysxyDialog.setFullScreenWidth();
            // The dialog cannot be cancelled, so its tvLogin button is the only way past it. The
            // flag is written before continuing, so the dialog does not appear on later launches.
            ysxyDialog.setCancelable(false);
            ysxyDialog.show();

            ysxyDialog.getTvLogin().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PreferencesManager.getInstance().putString(Cofig.FIRST, "1");

                    ysxyDialog.dismiss();
                    initPermission();
                }
            });

        } else {
            initPermission();
        }

    }

    private void user() {
        HttpHelper.obtain().post(mContext, HttpUrl.GETUSERINFO, null, false, false, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String message) {
                Logger.d(message);
                // Without an answer the app still opens; its screens ask for a login when needed.
                startActivityFinish(MainActivity.class);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                Logger.d(bean.getMsg());

                // Location starts on any successful reply, before the code is checked.
                MapUtils.location(mContext);

                if (bean.getCode().equals("200")) {//登录成功
                    PreferencesManager.getInstance().putString(
                            Cofig.USER, bean.getData());
                    // Caches the reply's data string under Cofig.USER before MainActivity opens.
                    startActivityFinish(MainActivity.class);
                } else if (bean.getCode().equals("202")) {
                    startActivityFinish(ActivityLogin.class);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // 123 matches the request code passed in initPermission. grantResults is not read, so the
        // flow continues after 3 seconds whatever the user granted or denied.
        if (requestCode == 123) {

            postDelayed(new Runnable() {
                @Override
                public void run() {
                    user();
                }
            }, 3000);
        }
    }

    private void initPermission() {
        // Reset first, so a repeated call does not add the same permission twice.
        size = 0;
        toApplyList.clear();
        for (String perm : permissions) {
            if (ContextCompat.checkSelfPermission(this, perm) != PackageManager.PERMISSION_GRANTED) {
                toApplyList.add(perm);
            } else {
                size++;
            }
        }
        String tmpList[] = new String[toApplyList.size()];
        if (!toApplyList.isEmpty()) {
            // Only the missing permissions are requested; the answer arrives in
            // onRequestPermissionsResult with code 123.
            ActivityCompat.requestPermissions(this, toApplyList.toArray(tmpList), 123);
        } else {
            // With nothing to request, the same 3-second delay applies, so both paths show the
            // start screen for the same time before user() runs.
            postDelayed(new Runnable() {
                @Override
                public void run() {
                    user();
                }
            }, 3000);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_start;
    }

    @Override
    protected void initData() {


    }
}
