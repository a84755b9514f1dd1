/*
 * Verifies a code sent to the stored user's mobile number before the password can be changed.
 * Opening the screen requests a code right away. Each successful request starts a 60-second
 * countdown that disables the resend button and shows the seconds left. Submitting posts the
 * number and the entered code for checking; on success it opens ActivityXGMM with the code as an
 * extra and closes this screen. The timer is a field shared by the request callback and onDestroy,
 * which cancels it.
 */
package com.example.ddyc.activity;

import android.content.Intent;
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
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityYZM extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.tv_yzm)
    TextView tvYzm;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_ms)
    TextView tvMs;
    /**
     * Set to false on every countdown tick and to true when the countdown ends.
     */
    boolean ishqyzm = false;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_yzm;
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // The number shown is passed through hideMobilePhone4 rather than displayed as stored.
        tvMs.setText("请输入" + RxDataTool.hideMobilePhone4(Cofig.getUser("mobile")) + "的验证码");
        // A code is requested as soon as the screen opens, so the countdown starts without a tap.
        yzm();
    }

    @OnClick({R.id.tv_yzm, R.id.tv_submit})
    public void onViewClicked(View view) {
        // One handler serves both views, and the clicked view's id decides the action.
        switch (view.getId()) {
            case R.id.tv_yzm:
                yzm();
                break;
            case R.id.tv_submit:
                // Only emptiness is checked here; whether the code is correct is left to the
                // server.
                if (RxDataTool.isEmpty(etYzm.getText().toString())) {
                    RxToast.showToast("请输入验证码");
                } else iscode();
                break;
        }
    }

    private void iscode() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", Cofig.getUser("mobile"));
        map.put("code", etYzm.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.ISCODE, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                RxToast.showToast(data.getMsg());
                Intent intent = new Intent(mContext, ActivityXGMM.class);
                // The input is read again when the response arrives, so any edit made while the
                // request was in flight is what gets passed on.
                intent.putExtra("code", etYzm.getText().toString());
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }

    private void yzm() {
        Map<String, String> map = new HashMap<>();
        map.put("mobile", Cofig.getUser("mobile"));
        HttpHelper.obtain().post(mContext, HttpUrl.SEND, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean data) {
                RxToast.showToast(data.getMsg());
                // The countdown starts only after the server accepts the request, so after a
                // failed send the button stays enabled for another try.
                cdTimer.start();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }


    /**
     * Runs 60000 ms in 1000 ms steps. The seconds shown come from integer division, so 59400 ms
     * remaining displays as "59 s".
     */
    private CountDownTimer cdTimer = new CountDownTimer(60000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {
            ishqyzm = false;
            tvYzm.setText(millisUntilFinished / 1000 + " s");
            // The button is disabled during the countdown so resend taps do nothing until onFinish
            // enables it again.
            tvYzm.setEnabled(false);
            tvYzm.setTextColor(Color.parseColor("#000000"));
        }

        @Override
        public void onFinish() {
            ishqyzm = true;
            tvYzm.setEnabled(true);
            tvYzm.setText(getString(R.string.获取验证码));
            tvYzm.setTextColor(Color.parseColor("#7A63FF"));
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further onTick or onFinish calls from touching tvYzm after the activity
        // is destroyed.
        cdTimer.cancel();
    }
}
