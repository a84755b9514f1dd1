/*
 * Shows an order confirmation screen and submits it. initView reads types, ids, num and desc_id
 * from the intent, then data() posts them to HttpUrl.BUY and fills the address block, totals and
 * list from the parsed ApiQRDD. addre_id is set either from that response or from the address
 * picker opened through fl_dz, and tapping tv_ljzf calls sub() only once it is non-empty. sub()
 * posts the same keys plus addre_id to HttpUrl.suborderthree and opens a bottom PayDialog with the
 * returned data.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.adapter.QRDDLBAdapter;
import com.example.ddyc.bean.ApiQRDD;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.PayDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.orhanobut.logger.Logger;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityQRDD extends ActivityBase {
    /**
     * Set in initView and cleared in onDestroy only while it still points at this object, so a
     * newer screen's reference is not wiped by an older one being destroyed.
     */
    public static ActivityQRDD instance;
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
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.tv_ljzf)
    TextView tvLjzf;
    QRDDLBAdapter mAdapter;
    /**
     * addre_id starts as "" so the submit check treats the order as having no address until the
     * server or the picker supplies one.
     */
    String types, ids, addre_id = "",num,desc_id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qrdd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Must run first: every bound view field is null until binding, and the lines below use
        // them.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        instance = this;
        rxTitle.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // These extras are sent unchanged by both data() and sub(); types is compared with "2" in
        // each to decide whether num and desc_id go along.
        types = getIntent().getStringExtra("types");
        ids = getIntent().getStringExtra("ids");
        num = getIntent().getStringExtra("num");
        desc_id = getIntent().getStringExtra("desc_id");
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        mAdapter = new QRDDLBAdapter();
        recyclerview.setAdapter(mAdapter);
        Logger.d(types);
        Logger.d(ids);
        // Called after the adapter is attached, because the response callback pushes its list into
        // mAdapter.
        data();
    }

    ApiQRDD apiQRDD;

    public void data() {
        Map<String, String> map = new HashMap<>();
        map.put("types", types);
        map.put("ids", ids);
        // For any types value other than "2", the number and desc_id keys are left out of the
        // request entirely.
        if(types.equals("2")){
            map.put("number", num);
            map.put("desc_id", desc_id);
        }
        HttpHelper.obtain().post(mContext, HttpUrl.BUY, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // The response payload is parsed into ApiQRDD and kept in the field.
                apiQRDD = JSON.parseObject(baseBean.getData(), ApiQRDD.class);
                // A returned address fills addre_id, so the user can submit without opening the
                // picker; without one, tvAdd shows the add-address prompt and addre_id keeps its
                // earlier value.
                if (!RxDataTool.isEmpty(apiQRDD.getAddre())) {
                    ApiQRDD.AddreBean addreBean = apiQRDD.getAddre();
                    addre_id = addreBean.getAddre_id();
                    // Name and mobile share one line separated by a run of spaces; city and street
                    // are joined with no separator.
                    tvName.setText(addreBean.getName() + "         " + addreBean.getMobile());
                    tvDddz.setText(addreBean.getCity() + addreBean.getAddre());
                } else {
                    tvAdd.setText(getString(R.string.点击添加收货地址));
                }
                // For a sum_total of "99.00" this shows the label string followed by "￥99.00".
                tvPrice.setText(getString(R.string.共计) + "￥" + apiQRDD.getSum_total());
                // For a sum_num of 3 this shows the leading label, then "3", then the unit label.
                tvNumber.setText(getString(R.string.共) + apiQRDD.getSum_num() + getString(R.string.件));
                List<ApiQRDD.DatasBean> list = apiQRDD.getDatas();
                // Replaces whatever list the adapter held with the response's items.
                mAdapter.setNewData(list);
            }

            // Failures are ignored here; the screen keeps whatever it showed before.
            @Override
            public void onFailed(String message) {

            }
        });
    }

    /**
     * Builds the same request as data() plus addre_id, so the order matches what was confirmed on
     * screen.
     */
    private void sub() {
        Map<String, String> map = new HashMap<>();
        map.put("types", types);
        map.put("ids", ids);
        map.put("addre_id", addre_id);
        if(types.equals("2")){
            map.put("number", num);
            map.put("desc_id", desc_id);
        }
        HttpHelper.obtain().post(mContext, HttpUrl.suborderthree, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                JSONObject json = JSON.parseObject(baseBean.getData());
                // The response JSON gets types "1" regardless of this screen's own types value,
                // before being handed to PayDialog.
                json.put("types", "1");
                PayDialog dialog = new PayDialog(mContext, 1.0f, Gravity.BOTTOM, json.toJSONString());
                // Persists a "pay" flag of "1" before the dialog opens.
                PreferencesManager.getInstance().putString("pay", "1");
                dialog.setFullScreenWidth();
                dialog.show();
            }

            @Override
            public void onFailed(String message) {

            }
        });
    }

    @OnClick({R.id.tv_ljzf, R.id.fl_dz})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_dz:
                // Opens ActivityWDDZ with type "1" and waits for its result; on RESULT_OK the
                // returned "json" extra replaces addre_id and both address lines, overriding a
                // server-loaded address.
                Intent intent = new Intent(mContext, ActivityWDDZ.class);
                intent.putExtra("type", "1");
                startActivityForResult(intent, new ActivityCallback() {
                    @Override
                    public void onActivityResult(int resultCode, @Nullable Intent data) {
                        if (resultCode == RESULT_OK) {
                            JSONObject json = JSON.parseObject(data.getStringExtra("json"));
                            addre_id = json.getString("addre_id");
                            tvName.setText(json.getString("name") + "         " + json.getString("mobile"));
                            tvDddz.setText(json.getString("city") + json.getString("addre"));
                            // Clearing tvAdd removes the add-address prompt once an address has
                            // been picked.
                            tvAdd.setText("");
                        }
                    }
                });
                break;
            case R.id.tv_ljzf:
                // With no address id only a toast is shown and no request is made.
                if (RxDataTool.isEmpty(addre_id)) {
                    RxToast.showToast("请添加地址");
                } else {
                    sub();
                }
                break;
        }
    }

    @OnClick(R.id.tv_ljzf)
    public void onViewClicked() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (instance == this) instance = null;
    }
}
