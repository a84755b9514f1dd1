/*
 * Shows the details of one order and lets the user act on it. initView reads the order id from the
 * intent and calls data(), which posts it to ORDERINFO. On success, data() parses the reply into
 * apiDDXQ and fills the header fields. The ordertype field then picks which of the two action
 * buttons (tv_dd, tv_dd2) show and with which label, and the types field picks the item layout and
 * which address, car or rescue sections appear. onViewClicked reparses the same stored ordertype
 * to send a click to cancel, delete, confirm receipt or the payment dialog, so the labels set in
 * data() and the routing there must be changed together. Each request method finishes the activity
 * when its request succeeds.
 */
package com.example.ddyc.activity;

import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.DDXQLBAdapter;
import com.example.ddyc.bean.ApiDDXQ;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.dialog.PayDialog;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityDDXQ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_dddz)
    TextView tvDddz;
    @BindView(R.id.tv_ddbh)
    TextView tvDdbh;
    @BindView(R.id.tv_ddsj)
    TextView tvDdsj;
    @BindView(R.id.tv_ddzt)
    TextView tvDdzt;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_dd)
    TextView tvDd;
    @BindView(R.id.tv_dd2)
    TextView tvDd2;
    @BindView(R.id.ll_dp)
    LinearLayout llDp;
    @BindView(R.id.tv_dddp)
    TextView tvDddp;
    @BindView(R.id.tv_sjh)
    TextView tvSjh;
    @BindView(R.id.fl_sjh)
    FrameLayout flSjh;
    @BindView(R.id.tv_js)
    TextView tvJs;
    @BindView(R.id.fl_js)
    FrameLayout flJs;
    /**
     * Rebuilt on every successful detail load, with an item layout that depends on the order's
     * types value.
     */
    DDXQLBAdapter mAdapter;
    /**
     * Set to the latest created instance in initView and cleared when that one is destroyed.
     */
    public static ActivityDDXQ instance;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_qcpb)
    TextView tvQcpb;
    @BindView(R.id.tv_qcpz)
    TextView tvQcpz;
    @BindView(R.id.ll_bycl)
    LinearLayout llBycl;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_car_info)
    TextView tvCarInfo;
    @BindView(R.id.tv_addre_info)
    TextView tvAddreInfo;
    @BindView(R.id.tv_qd_address)
    TextView tvQdAddress;
    @BindView(R.id.tv_zd_address)
    TextView tvZdAddress;
    @BindView(R.id.ll_jy)
    LinearLayout llJy;
    /**
     * Comes from the "order_id" intent extra and is the only parameter of the detail request; if
     * the extra is absent it is null and that null goes into the request map. The action requests
     * send apiDDXQ.getOrder_id() instead.
     */
    String order_id;
    /**
     * Stays null until the detail request succeeds; onViewClicked reads ordertype, order id,
     * order_sn and sum_total from it.
     */
    ApiDDXQ apiDDXQ;
    @BindView(R.id.fl)
    FrameLayout fl;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ddxq;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Must run before any @BindView field is touched, since those fields stay null until
        // binding fills them.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        instance = this;
        order_id = getIntent().getStringExtra("order_id");
        // The layout manager is set here, while the adapter is attached later, inside the detail
        // callback.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        data();
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        HttpHelper.obtain().post(mContext, HttpUrl.ORDERINFO, map, false, true,
                new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // The parsed order is kept in a field so that later button clicks act on
                        // the same data shown on screen.
                        apiDDXQ = JSON.parseObject(baseBean.getData(), ApiDDXQ.class);
                        tvDdbh.setText(apiDDXQ.getOrder_sn());
                        tvDdsj.setText(apiDDXQ.getAddtime());
                        tvDdzt.setText(apiDDXQ.getOrdertypes());
                        tvMoney.setText("￥" + apiDDXQ.getSum_total());
                        tvJs.setText("共"+apiDDXQ.getSum_num()+"件");
                        List<ApiDDXQ.InfolistBean> infolist = apiDDXQ.getInfolist();
                        // Only NumberFormatException is caught. If ordertype or types is not an
                        // integer, the rest of the block is skipped, including attaching the
                        // adapter, so the item list stays empty. For example, ordertype "abc"
                        // fails at the first parse, before any button or section is changed.
                        try {
                            // Table of button states. 1 shows both buttons (取消订单 and 立即付款). 2
                            // hides fl and both buttons. 3 shows only tv_dd2 (确认收货). 4 and 5 show
                            // only tv_dd (删除订单). 7 and 13 show only tv_dd2 (删除订单). Any other value
                            // hides fl and leaves the two buttons' visibility as laid out.
                            switch (Integer.parseInt(apiDDXQ.getOrdertype())){
                                case 1:
                                    tvDd.setVisibility(View.VISIBLE);
                                    tvDd2.setVisibility(View.VISIBLE);
                                    tvDd.setText(getString(R.string.取消订单));
                                    tvDd2.setText(getString(R.string.立即付款));
                                    break;
                                case 2:
                                    fl.setVisibility(View.GONE);
                                    tvDd.setVisibility(View.GONE);
                                    tvDd2.setVisibility(View.GONE);
                                    break;
                                case 3:
                                    tvDd.setVisibility(View.GONE);
                                    tvDd2.setVisibility(View.VISIBLE);
                                    tvDd2.setText(getString(R.string.确认收货));
                                    break;
                                case 4:
                                    tvDd.setVisibility(View.VISIBLE);
                                    tvDd2.setVisibility(View.GONE);
                                    tvDd.setText(getString(R.string.删除订单));
                                    break;
                                case 5:
                                    tvDd.setVisibility(View.VISIBLE);
                                    tvDd2.setVisibility(View.GONE);
                                    tvDd.setText(getString(R.string.删除订单));
                                    break;
                                case 7:
                                    tvDd.setVisibility(View.GONE);
                                    tvDd2.setVisibility(View.VISIBLE);
                                    tvDd2.setText(getString(R.string.删除订单));
                                    break;
                                case 13:
                                    tvDd.setVisibility(View.GONE);
                                    tvDd2.setVisibility(View.VISIBLE);
                                    tvDd2.setText(getString(R.string.删除订单));
                                    break;
                                default:
                                    fl.setVisibility(View.GONE);
                                    break;
                            }
                            // Read before the switch, but only case 5 and the default branch use
                            // it.
                            ApiDDXQ.JyBean jy = apiDDXQ.getJy();
                            // Cases 1 and 2 are identical: item_ddxq2, the flSjh frame and the car
                            // section. Case 3 uses item_ddxq with flJs and the delivery address.
                            // Case 5 shows rescue start and end addresses. Any other value shows a
                            // single rescue address.
                            switch (Integer.valueOf(apiDDXQ.getTypes())){
                                case 1:
                                    mAdapter = new DDXQLBAdapter(R.layout.item_ddxq2);
                                    flSjh.setVisibility(View.VISIBLE);
                                    llAddress.setVisibility(View.GONE);
                                    llBycl.setVisibility(View.VISIBLE);
                                    // The car views are written only when the brand is non-empty;
                                    // otherwise they keep whatever text the layout gives them.
                                    if (!RxDataTool.isEmpty(apiDDXQ.getCar().getCar_brand())){
                                        tvQcpb.setText(apiDDXQ.getCar().getCar_brand());
                                        tvQcpz.setText(apiDDXQ.getCar().getCar_protime()+"年款"+apiDDXQ.getCar().getCar_dis()+apiDDXQ.getCar().getCar_typeinfo());
                                    }
                                    break;
                                case 2:
                                    mAdapter = new DDXQLBAdapter(R.layout.item_ddxq2);
                                    flSjh.setVisibility(View.VISIBLE);
                                    llAddress.setVisibility(View.GONE);
                                    llBycl.setVisibility(View.VISIBLE);
                                    if (!RxDataTool.isEmpty(apiDDXQ.getCar().getCar_brand())){
                                        tvQcpb.setText(apiDDXQ.getCar().getCar_brand());
                                        tvQcpz.setText(apiDDXQ.getCar().getCar_protime()+"年款"+apiDDXQ.getCar().getCar_dis()+apiDDXQ.getCar().getCar_typeinfo());
                                    }
                                    break;
                                case 3:
                                    mAdapter = new DDXQLBAdapter(R.layout.item_ddxq);
                                    flJs.setVisibility(View.VISIBLE);
                                    llAddress.setVisibility(View.VISIBLE);
                                    ApiDDXQ.AddreBean addre = apiDDXQ.getAddre();
                                    // The recipient name line is written as name, nine spaces,
                                    // then mobile, only when a name is present.
                                    if (!RxDataTool.isEmpty(apiDDXQ.getAddre().getAddre_name())) {
                                        tvName.setText(addre.getAddre_name() + "         " + addre.getAddre_mobile());
                                        tvDddz.setText(addre.getAddre_city() + addre.getAddre_addre());
                                    }
                                    break;
                                case 5:
                                    mAdapter = new DDXQLBAdapter(R.layout.item_ddxq2);
                                    llAddress.setVisibility(View.VISIBLE);
                                    llBycl.setVisibility(View.VISIBLE);
                                    // Case 5 hides tvDddz and shows llJy, putting the start city
                                    // plus address in tvQdAddress and the end city plus address in
                                    // tvZdAddress.
                                    tvAddreInfo.setText("救援位置");
                                    tvName.setText(jy.getJy_name()+"         "+jy.getJy_mobile());
                                    tvDddz.setVisibility(View.GONE);
                                    llJy.setVisibility(View.VISIBLE);
                                    tvQdAddress.setText(jy.getJy_city()+jy.getJy_addre());
                                    tvZdAddress.setText(jy.getJy_end_city()+jy.getJy_end_addre());
                                    tvCarInfo.setText("救援车辆");
                                    tvQcpb.setText(jy.getJy_types());
                                    tvQcpz.setText(jy.getJy_carcard());
                                    break;
                                default:
                                    //救援
                                    mAdapter = new DDXQLBAdapter(R.layout.item_ddxq2);
                                    llAddress.setVisibility(View.VISIBLE);
                                    llBycl.setVisibility(View.VISIBLE);
                                    // Unlike case 5, the default branch puts the single rescue
                                    // address in tvDddz and leaves llJy as laid out.
                                    tvAddreInfo.setText("救援地址");
                                    tvName.setText(jy.getJy_name()+"         "+jy.getJy_mobile());
                                    tvDddz.setText(jy.getJy_city()+jy.getJy_addre());
                                    tvCarInfo.setText("救援车辆");
                                    tvQcpb.setText(jy.getJy_types());
                                    tvQcpz.setText(jy.getJy_carcard());
                                    break;
                            }
                            mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                                @Override
                                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                                }
                            });
                            // The adapter is attached first, then given the ordertype and the
                            // rows. Reparsing ordertype here cannot throw, because the same string
                            // already parsed at the first switch.
                            mRecyclerView.setAdapter(mAdapter);
                            mAdapter.setType(Integer.parseInt(apiDDXQ.getOrdertype()));
                            // infolist was taken from the parsed order before the switches, and
                            // these rows fill the list.
                            mAdapter.setNewData(infolist);
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures are ignored, so the screen keeps its layout defaults and apiDDXQ
                    // stays null.
                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Cancels the order through UNORDER and closes the screen on success; on failure the screen
     * stays open and unchanged.
     */
    private void qxdd(String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        HttpHelper.obtain().post(mContext, HttpUrl.UNORDER, map, false, true,
                new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Confirms receipt through SUCCORDER and closes on success. Unlike the other requests here,
     * its first boolean argument is true.
     */
    private void qrsh(String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        HttpHelper.obtain().post(mContext, HttpUrl.SUCCORDER, map, true, true,
                new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Deletes the order through DELORDER and closes on success. It is reached from tv_dd for
     * ordertypes 4 and 5, and from tv_dd2 for 7 and 13.
     */
    private void scdd(String order_id) {
        Map<String, String> map = new HashMap<>();
        map.put("order_id", order_id);
        HttpHelper.obtain().post(mContext, HttpUrl.DELORDER, map, false, true,
                new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        finish();
                    }

                    @Override
                    public void onFailed(String msg) {

                    }
                });
    }

    /**
     * Routes by view id and then by ordertype, mirroring the button table in data(). tv_dd: 1
     * cancels, 4 and 5 delete. tv_dd2: 1 opens payment, 3 confirms receipt, 7 and 13 delete. Any
     * other ordertype makes the click do nothing.
     */
    @OnClick({R.id.tv_dd, R.id.tv_dd2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_dd:
                switch (Integer.parseInt(apiDDXQ.getOrdertype())){
                    case 1:
                        qxdd(apiDDXQ.getOrder_id());
                        break;
                    case 4:
                        scdd(apiDDXQ.getOrder_id());
                        break;
                    case 5:
                        scdd(apiDDXQ.getOrder_id());
                        break;
                    default:
                        break;
                }
                break;
            case R.id.tv_dd2:
                switch (Integer.parseInt(apiDDXQ.getOrdertype())){
                    case 1:
                        {
                        // Payment payload, passed to PayDialog as a JSON string: types "2", plus
                        // the order's order_sn and sum_total.
                        JSONObject jl = new JSONObject();
                        jl.put("types","2");
                            jl.put("order_sn", apiDDXQ.getOrder_sn());
                            jl.put("sum_total", apiDDXQ.getSum_total());
                        PayDialog dialog = new PayDialog(mContext, 1.0f, Gravity.BOTTOM, jl.toJSONString());
                        dialog.setFullScreenWidth();
                        // The "pay" preference is stored as "2" before the dialog is shown,
                        // matching the types value in the payload.
                        PreferencesManager.getInstance().putString("pay", "2");
                        dialog.show();
                        }
                        break;
                    case 3:
                        qrsh(apiDDXQ.getOrder_id());
                        break;
                    case 7:
                        scdd(apiDDXQ.getOrder_id());
                        break;
                    case 13:
                        scdd(apiDDXQ.getOrder_id());
                        break;
                    default:
                        break;
                }
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the static reference only if it still points at this activity, so destroying an
        // older instance does not drop a newer one.
        if (instance == this) instance = null;
    }
}
