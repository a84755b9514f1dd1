/*
 * Drives a sign-up form whose values are sent to the server under the keys mobile, code, password
 * and recode. Clicks on three views reach onViewClicked, which either requests a code for the
 * entered mobile, checks the form and posts it, or closes the screen. A successful code request
 * starts a 60-second countdown that keeps tvYzm disabled until it ends, and onDestroy cancels that
 * countdown.
 */
package com.example.ddyc.activity;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.Html;
import android.view.View;
import android.widget.CheckBox;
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

import java.util.HashMap;
import java.util.Map;

public class ActivityRegister extends ActivityBase {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.et_pswd)
    EditText etPswd;
    @BindView(R.id.tv_register)
    TextView tvRegister;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_qr_pswd)
    EditText etQrPswd;
    @BindView(R.id.et_yqm)
    EditText etYqm;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    /**
     * Set false on each countdown tick and true when the countdown finishes.
     */
    boolean ishqyzm = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void initView() {
        statusBarConfig(true);
        // Binding must come before tvLogin is used below, since the annotated fields are null
        // until ButterKnife.bind runs.
        ButterKnife.bind(this);
        // Only the second string sits inside the font tag, so Html.fromHtml colors just that part.
        String str = getString(R.string.已有账号_) + "<font color=\"#79AEFF\">" + getString(R.string.立即登录) + "</font>";
        tvLogin.setText(Html.fromHtml(str));

    }

    @Override
    protected void initData() {
    }

    private void register() {
        Map<String, String> map = new HashMap<>();
        // Values are sent as typed, with no trimming; etQrPswd is not sent because its match with
        // etPswd is checked before this runs.
        map.put("mobile", etPhone.getText().toString());
        map.put("code", etYzm.getText().toString());
        map.put("password", etPswd.getText().toString());
        map.put("recode", etYqm.getText().toString());

        HttpHelper.obtain().post(mContext, HttpUrl.REGISTER, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // Shows the server's message and closes the screen.
                RxToast.showToast(bean.getMsg());
                finish();
            }

            @Override
            public void onFailed(String e) {

            }
        });

    }

    private void yzm() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", etPhone.getText().toString());

        HttpHelper.obtain().post(mContext, HttpUrl.SEND, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                RxToast.showToast(bean.getMsg());
                // The countdown starts only after the server accepts the request, so a failed
                // request leaves tvYzm clickable.
                cdTimer.start();
            }

            @Override
            public void onFailed(String e) {

            }
        });

    }

    @OnClick({R.id.tv_yzm, R.id.tv_register, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yzm:
                yzm();
                break;
            case R.id.tv_register:
                // Checks run in order and stop at the first failure with one toast: empty mobile,
                // empty code, empty password, then password mismatch. For example, passwords abc
                // and abd pass the emptiness checks but fail the comparison, so register() is not
                // called.
                if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入手机号));
                } else if (RxDataTool.isEmpty(etYzm.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入验证码));
                } else if (RxDataTool.isEmpty(etPswd.getText().toString())) {
                    RxToast.showToast(getString(R.string.请输入密码));
                } else if (!etPswd.getText().toString().equals(etQrPswd.getText().toString())) {
                    RxToast.showToast(getString(R.string.两次输入密码不一致));
                } else {
                    register();

                }

                break;
            case R.id.tv_login:
                finish();
                break;
            default:
                // Only the three ids in the OnClick annotation are bound to this method, so any
                // other id is unexpected.
                throw new IllegalStateException("Unexpected value: " + view.getId());
        }
    }

    /**
     * Counts down 60000 ms in 1000 ms steps; each tick shows whole seconds left by integer
     * division, e.g. 45200 ms shows 45 s.
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {

        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm = false;
            tvYzm.setText(millisUntilFinished / 1000 + " s");
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));

        }

        @Override
        public void onFinish() {
            ishqyzm = true;
            tvYzm.setEnabled(true);
            // Restores the label and color and re-enables the view so another code can be
            // requested.
            tvYzm.setText(getString(R.string.获取验证码));
            tvYzm.setTextColor(Color.parseColor("#7A63FF"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops later ticks from updating tvYzm after the activity is destroyed.
        cdTimer.cancel();
    }
}
