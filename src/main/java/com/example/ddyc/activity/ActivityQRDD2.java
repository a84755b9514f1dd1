/*
 * Confirms a single-item purchase identified by goods_id. initView reads goods_id and calls
 * data(), which posts it to HttpUrl.BUYTO and fills the car block, the item row, the total and the
 * phone field from the parsed ApiQRDD2. car_id comes either from that response or from the car
 * picker opened through fl_dz. On tv_ljzf, a non-empty phone and car_id lead to sub(), which posts
 * goods_id, mobile and car_id to HttpUrl.SUBORDER and opens a bottom PayDialog with the result.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.ApiQRDD2;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.PayDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.example.ddyc.tools.image.ImageLoader;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityQRDD2 extends ActivityBase {
    /**
     * Set in initView and cleared in onDestroy only when it still refers to this object.
     */
    public static ActivityQRDD2 instance;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dddz)
    TextView tvDddz;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.fl_dz)
    FrameLayout flDz;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_ljzf)
    TextView tvLjzf;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.et_phone)
    EditText etPhone;
    /**
     * car_id has no initial value; it is filled by the server response or the car picker, and the
     * submit check reads it.
     */
    String car_id, goods_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrdd2;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Binding must precede every use of the view fields below.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        instance = this;
        rxTitle.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        goods_id = getIntent().getStringExtra("goods_id");
        // goods_id is read before data() because it is the only request parameter.
        data();
    }

    ApiQRDD2 apiQRDD;

    public void data() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        HttpHelper.obtain().post(mContext, HttpUrl.BUYTO, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The payload is parsed into ApiQRDD2 and kept in the field.
                apiQRDD = JSON.parseObject(baseBean.getData(), ApiQRDD2.class);
                // A returned car supplies car_id, so submission works without opening the picker;
                // otherwise tvAdd shows the add-car prompt.
                if (!RxDataTool.isEmpty(apiQRDD.getCar())) {
                    ApiQRDD2.CarBean carBean = apiQRDD.getCar();
                    car_id = carBean.getCar_id();
                    tvName.setText(carBean.getBrand());
                    // For protime "2018", dis "1.6L" and typeinfo "AT" this shows "2018年款1.6LAT".
                    tvDddz.setText(carBean.getProtime() + "年款" + carBean.getDis() + carBean.getTypeinfo());
                } else {
                    tvAdd.setText("点击添加爱车");
                }
                // The item row is filled only when the item name is non-empty; for price "120" and
                // number 2 it shows "￥120" and "X2".
                if (!RxDataTool.isEmpty(apiQRDD.getDatas().getName())) {
                    ApiQRDD2.DatasBean datasBean = apiQRDD.getDatas();
                    tvTitle.setText(datasBean.getName());
                    tvPrice.setText("￥" + datasBean.getPrice());
                    tvNumber.setText("X" + datasBean.getNumber());
                    ImageLoader.with(mContext).load(datasBean.getImgurl()).into(ivImg);
                }
                // The overall total comes from sum_total, separate from the per-item price above.
                tvMoney.setText("￥" + apiQRDD.getSum_total());
                // Prefills the phone field from the server; the user may edit it before
                // submitting.
                etPhone.setText(apiQRDD.getMobile());
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    private void sub() {
        Map<String, String> map = new HashMap<>();
        map.put("goods_id", goods_id);
        // The mobile sent is whatever the edit field holds at submit time, not the value the
        // server returned.
        map.put("mobile", etPhone.getText().toString());
        map.put("car_id", car_id);
        HttpHelper.obtain().post(mContext, HttpUrl.SUBORDER, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                JSONObject json = JSON.parseObject(baseBean.getData());
                json.put("types", "1");
                // The response JSON, with types set to "1", is passed to PayDialog as a string.
                PayDialog dialog = new PayDialog(mContext, 1.0f, Gravity.BOTTOM, json.toJSONString());
                // Stores the "pay" flag as "1" before the dialog is shown.
                PreferencesManager.getInstance().putString("pay", "1");
                dialog.setFullScreenWidth();
                dialog.show();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @OnClick({R.id.fl_dz, R.id.tv_ljzf})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_dz:
                // Opens ActivityWDAC with type "1"; on RESULT_OK its "json" extra replaces car_id
                // and both car lines.
                Intent intent = new Intent(mContext, ActivityWDAC.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if (resultCode == RESULT_OK) {
                            JSONObject json = JSON.parseObject(data.getStringExtra("json"));
                            car_id = json.getString("car_id");
                            tvName.setText(json.getString("brand"));
                            tvDddz.setText(json.getString("protime") + "年款" + json.getString("dis") + json.getString("typeinfo"));
                            // Clearing tvAdd hides the add-car prompt once a car has been chosen.
                            tvAdd.setText("");
                        }
                    }
                });
                break;
            case R.id.tv_ljzf:
                // The phone is checked before the car; each missing value stops with a toast and
                // no request.
                if (RxDataTool.isEmpty(etPhone.getText().toString())) {
                    RxToast.showToast("请填写手机号");
                } else {
                    // a car picked on this screen counts as well as the one loaded from the server
                    if(RxDataTool.isEmpty(car_id)) {
                        RxToast.showToast("请添加爱车");
                    }
                    else {
                        sub();
                    }
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only clears the static reference if no newer screen has replaced it.
        if (instance == this) instance = null;
    }
}
