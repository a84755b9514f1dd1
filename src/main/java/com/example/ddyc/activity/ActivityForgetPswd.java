/*
 * Two server calls drive the screen. yzm posts the phone number to SEND and, on success, starts
 * cdTimer, which locks tvYzm for sixty seconds while showing the seconds left. forget posts the
 * phone, code and new password to FORGET and closes the screen on success. Both read the text
 * fields at call time, and onDestroy cancels the timer.
 */
package com.example.ddyc.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

/**
 * 忘记密码: phone, SMS code and the new password twice; back to login on success.
 */
public class ActivityForgetPswd extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_pswd)
    EditText etPswd;
    @BindView(R.id.et_qr_pswd)
    EditText etQrPswd;
    @BindView(R.id.tv_save)
    TextView tvSave;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_forget_pswd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
    }

    @Override
    protected void initData() {
    }

    private void yzm() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        // Only the phone is sent, with no local check, so an empty field goes out as an empty
        // string.
        HttpHelper.obtain().post(mContext, HttpUrl.SEND, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                RxToast.showToast(bean.getMsg());
                // The timer starts only after a successful reply, so a failed request leaves tvYzm
                // enabled for another try.
                cdTimer.start();
            }

            @Override
            public void onFailed(String e) {
            }
        });
    }

    private void forget() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());
        map.put("code", etYzm.getText().toString());
        // The confirmation field is not sent; it is only compared before this call.
        map.put("password", etPswd.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.FORGET, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                RxToast.showToast(bean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String e) {
            }
        });
    }

    @OnClick({R.id.tv_yzm, R.id.tv_save})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                yzm();
                break;
            case R.id.tv_save:
                // The checks run in order and stop at the first failure, whose toast names what is
                // missing. forget runs only when all four pass.
                if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入手机号));
                } else if (RxDataTool.isEmpty(etYzm.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入验证码));
                } else if (RxDataTool.isEmpty(etPswd.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入密码));
                } else if (!etPswd.getText().toString().equals(etQrPswd.getText().toString())) {
                    RxToast.showToast(getString(R.string.两次输入密码不一致));
                } else {
                    forget();
                }
                break;
        }
    }

    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds, rounded down: 4500 ms left shows "4 s".
            tvYzm.setText(millisUntilFinished / 1000 + " s");
            // Disabling on every tick keeps the button locked for the whole countdown. onFinish
            // re-enables it and restores its text and colour.
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));
        }

        @Override
        public void onFinish() {
            tvYzm.setEnabled(true);
            tvYzm.setText(getString(R.string.获取验证码));
            tvYzm.setTextColor(Color.parseColor("#7A63FF"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelled so that no tick touches tvYzm after the activity is gone.
        cdTimer.cancel();
    }
}
