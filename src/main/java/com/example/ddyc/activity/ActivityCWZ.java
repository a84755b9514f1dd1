/*
 * Collects city, carcard, classno, engineno and mobile values and submits them to ADDVIOLATION.
 * The login text checks that every field is filled and that the agreement checkbox is ticked, in
 * that order, before addviolation() posts. A code "200" reply opens ActivityCWZLB with the same
 * five values as a JSON string, and any other code shows the server message. The two example
 * images open a full-width CWZDialog, and the agreement text opens ActivitySJHD with type "3".
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.CWZDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityCWZ extends ActivityBase {


    @BindView(R.id.iv_bz2)
    ImageView ivBz2;
    @BindView(R.id.iv_bz1)
    ImageView ivBz1;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_number)
    EditText etNumber;
    @BindView(R.id.et_cjh)
    EditText etCjh;
    @BindView(R.id.et_fdjh)
    EditText etFdjh;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.et_city)
    EditText etCity;

    /**
     * Mirrors the checkbox through its change listener; it starts true, so the agreement counts as
     * accepted until the box is toggled.
     */
    boolean isCb = true;
    private Map<String, String> map;

    @Override
    protected void initView() {
        statusBarConfig(true);
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // Submission reads isCb rather than the checkbox itself, so this listener is what keeps
        // the two in step.
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCb = isChecked;
            }
        });
    }


    private void addviolation() {
        // A fresh map for each request, so values from an earlier submission never carry over.
        map = new HashMap<>();
        map.put("city", etCity.getText().toString());
        map.put("carcard", etNumber.getText().toString());
        map.put("classno", etCjh.getText().toString());
        map.put("engineno", etFdjh.getText().toString());
        map.put("mobile", etPhone.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.ADDVIOLATION, map, true, false, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Reaching onSuccess is not enough: only code "200" moves on, and any other code
                // shows msg.
                if (response.getCode().equals("200")) {
                    JSONObject jsonObject = new JSONObject();
                    // These values are read again from the fields when the reply arrives, so they
                    // reflect the text at that moment rather than the map that was sent.
                    jsonObject.put("city", etCity.getText().toString());
                    jsonObject.put("carcard", etNumber.getText().toString());
                    jsonObject.put("classno", etCjh.getText().toString());
                    jsonObject.put("engineno", etFdjh.getText().toString());
                    jsonObject.put("mobile", etPhone.getText().toString());
                    Intent intent = new Intent(mContext, ActivityCWZLB.class);
                    // ActivityCWZLB receives all five keys together as one JSON string under
                    // "json".
                    intent.putExtra("json", jsonObject.toJSONString());
                    startActivity(intent);
                }else {
                    RxToast.showToast(response.getMsg());
                }
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cwz;
    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.iv_bz2, R.id.iv_bz1, R.id.tv_yhxy, R.id.tv_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_bz2:
            // Both example images fall through to the same dialog.
            case R.id.iv_bz1:
                CWZDialog cwzDialog = new CWZDialog(mContext);
                cwzDialog.setFullScreenWidth();
                cwzDialog.show();

                break;
            case R.id.tv_yhxy:
                Intent i = new Intent(mContext, ActivitySJHD.class);
                i.putExtra("type", "3");
                startActivity(i);
                break;
            case R.id.tv_login:
                // Checks run in screen order and stop at the first empty field, so each tap shows
                // only one toast; with both city and carcard empty, only the city prompt appears.
                if (RxDataTool.isEmpty(etCity.getText().toString())) {
                    RxToast.showToast("请输入所在城市");
                    return;
                }
                if (RxDataTool.isEmpty(etNumber.getText().toString())) {
                    RxToast.showToast("请输入车牌号码");
                    return;
                }
                if (RxDataTool.isEmpty(etCjh.getText().toString())) {
                    RxToast.showToast("请输入车架号");
                    return;
                }
                if (RxDataTool.isEmpty(etFdjh.getText().toString())) {
                    RxToast.showToast("请输入发动机号");
                    return;
                }
                if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast("请输入手机号");
                    return;
                }
                // The agreement is checked last, so an unticked box is reported only once every
                // field is filled.
                if (!isCb) {
                    RxToast.showToast("请阅读并同意违章查缴服务协议");
                    return;
                }
                addviolation();
                break;

        }
    }
}
