/*
 * Builds an order confirmation from intent data and submits it. initView reads goods_id and a JSON
 * string, shows ll1 with one location for goods_id "8" or "10" and ll2 with start and end
 * locations otherwise, and puts the price into the submit button's text. Tapping tv_ljzf checks
 * four contact and car fields and the agreement checkbox before sub() posts them, plus the JSON's
 * location fields, to SUBORDERCARTO for goods_id "9" and SUBORDERCAR for any other id. A
 * successful response opens a bottom PayDialog.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.PayDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityQRDD3 extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dddz)
    TextView tvDddz;
    @BindView(R.id.tv_ljzf)
    TextView tvLjzf;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.fl_dz)
    LinearLayout flDz;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_start_jywz)
    LinearLayout llStartJywz;
    @BindView(R.id.et_start_address)
    TextView etStartAddress;
    @BindView(R.id.ll_end_jywz)
    LinearLayout llEndJywz;
    @BindView(R.id.et_end_address)
    TextView etEndAddress;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_cjxh)
    EditText etCjxh;
    @BindView(R.id.et_cphm)
    EditText etCphm;
    @BindView(R.id.checkbox)
    CheckBox checkbox;
    @BindView(R.id.tv_yhxy)
    TextView tvYhxy;
    /**
     * json is the raw intent string; jsonObject is its parsed form, reused by both initView and
     * sub().
     */
    String goods_id, json;
    JSONObject jsonObject;
    /**
     * Starts true and changes only through the checkbox listener; sub() is reached only while it
     * is true.
     */
    boolean isCb = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrdd3;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Binding must come before any of the view calls below.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        goods_id = getIntent().getStringExtra("goods_id");
        json = getIntent().getStringExtra("json");
        jsonObject = JSON.parseObject(json);
        // goods_id "8" and "10" differ only in the state label; both show ll1 with city and
        // address.
        if (goods_id.equals("8")) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            tvState.setText("搭电");
            tvName.setText(jsonObject.getString("jy_city"));
            tvDddz.setText(jsonObject.getString("jy_addre"));
        } else if (goods_id.equals("10")) {
            ll1.setVisibility(View.VISIBLE);
            ll2.setVisibility(View.GONE);
            tvState.setText("换胎");
            tvName.setText(jsonObject.getString("jy_city"));
            tvDddz.setText(jsonObject.getString("jy_addre"));
        } else {
            ll1.setVisibility(View.GONE);
            ll2.setVisibility(View.VISIBLE);
            tvState.setText("拖车");
            // Start and end lines each join city and address with no separator.
            etStartAddress.setText(jsonObject.getString("jy_city") + jsonObject.getString("jy_addre"));
            etEndAddress.setText(jsonObject.getString("jy_end_city") + jsonObject.getString("jy_end_addre"));
        }
        // For a price of "50" the button reads "实付￥50提交订单".
        tvLjzf.setText("实付￥" + jsonObject.getString("price") + "提交订单");
        checkbox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Keeps isCb in step with every check change so the submit handler can read it.
                isCb = b;
            }
        });
    }

    private void sub() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        map.put("jy_city", jsonObject.getString("jy_city"));
        map.put("jy_addre", jsonObject.getString("jy_addre"));
        // Only goods_id "9" sends end city, end address and sum_km, and the same test picks the
        // endpoint below.
        if(goods_id.equals("9")){
            map.put("jy_end_city", jsonObject.getString("jy_end_city"));
            map.put("jy_end_addre", jsonObject.getString("jy_end_addre"));
            map.put("sum_km", jsonObject.getString("sum_km"));
        }
        // Contact and car fields are read at submit time, after the click handler has checked each
        // is non-empty.
        map.put("jy_name", etName.getText().toString());
        map.put("jy_mobile", etPhone.getText().toString());
        map.put("jy_types", etCjxh.getText().toString());
        map.put("jy_carcard", etCphm.getText().toString());
        HttpHelper.obtain().post(mContext, goods_id.equals("9") ? HttpUrl.SUBORDERCARTO : HttpUrl.SUBORDERCAR, map, false, true, new HttpCallback<BaseBean>() {

            @Override
            public void onSuccess(BaseBean baseBean) {
                JSONObject data = JSON.parseObject(baseBean.getData());
                // The response JSON gets types "1" before being passed to PayDialog, and the "pay"
                // flag is stored as "1".
                data.put("types", "1");
                PayDialog dialog = new PayDialog(mContext, 1.0f, Gravity.BOTTOM, data.toJSONString());
                PreferencesManager.getInstance().putString("pay", "1");
                dialog.setFullScreenWidth();
                dialog.show();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @OnClick({R.id.tv_ljzf, R.id.tv_yhxy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_yhxy:
                // Opens ActivitySJHD with type "2" without waiting for a result.
                Intent intent = new Intent(mContext, ActivitySJHD.class);
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.tv_ljzf:
                // Checks run in order name, phone, car model, plate; the first empty one shows its
                // toast and stops, and the checkbox is checked only after all four pass.
                if (RxDataTool.isEmpty(etName.getText().toString())) {
                    RxToast.showToast("请输入救援联系人");
                } else if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast("请输入手机号");
                } else if (RxDataTool.isEmpty(etCjxh.getText().toString())) {
                    RxToast.showToast("请输入车辆型号");
                } else if (RxDataTool.isEmpty(etCphm.getText().toString())) {
                    RxToast.showToast("请输入车牌号");
                } else {
                    if (!isCb) {
                        RxToast.showToast("请阅读并同意救援服务协议");
                    } else {
                        sub();
                    }
                }
                break;
        }
    }
}
