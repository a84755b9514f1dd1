/*
 * Withdrawal form. The "type" extra (default 1) chooses which account input is shown: llZfb with
 * etZfb for 1, flWx with etWx for any other value, plus the matching label and icon on tvTx. tvTxd
 * shows the available balance from Cofig.getUser("money") and copies it into etPrice when tapped.
 * On submit, the code checks that the visible account field and the amount are not empty, then
 * posts them with etName to HttpUrl.ADDCASH. On success it finishes into ActivityTXCG, passing the
 * type and the account and money the server returned.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.example.ddyc.R;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataUtils;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.Map;

public class ActivityTX extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_zfb)
    EditText etZfb;
    @BindView(R.id.ll_zfb)
    LinearLayout llZfb;
    @BindView(R.id.et_wx)
    EditText etWx;
    @BindView(R.id.fl_wx)
    FrameLayout flWx;
    @BindView(R.id.tv_tx)
    TextView tvTx;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;
    @BindView(R.id.tv_txd)
    TextView tvTxd;

    /**
     * Every check in this class tests only type == 1, so for example type 2, or any other value,
     * behaves as the second option.
     */
    int type;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        type = getIntent().getIntExtra("type", 1);


        // Html.fromHtml renders the font tag, so only the trailing phrase is drawn in #5B6A91.
        String str = "可提现金额￥" + Cofig.getUser("money") + "，" + "<font color=\"#5B6A91\">" + "全部提现" + "</font>";
        tvTxd.setText(Html.fromHtml(str));

        if (type == 1) {
            llZfb.setVisibility(View.VISIBLE);
            tvTx.setText("支付宝");
            DataUtils.setCompoundDrawa(mContext, tvTx, 1, R.mipmap.icon_tx_zfb);
        } else {
            flWx.setVisibility(View.VISIBLE);
            tvTx.setText("微信");
            DataUtils.setCompoundDrawa(mContext, tvTx, 1, R.mipmap.icon_tx_wx);
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_tx;
    }

    @Override
    protected void initData() {


    }

    @OnClick({R.id.tv_txd, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.tv_submit:
                // Reads only the input for the visible option; the other account field is ignored.
                EditText editText = type == 1 ? etZfb : etWx;
                String zh = editText.getText().toString();

                // The account is checked first and the amount second, and each check only tests
                // for empty text; the first failure shows its toast and stops the submit.
                if (RxDataTool.isEmpty(zh)) {
                    RxToast.showToast("请输入账号");

                } else if (RxDataTool.isEmpty(etPrice.getText().toString())) {
                    RxToast.showToast("提现金额不能为空");
                } else {
                    addcash();
                }
                break;
            case R.id.tv_txd:
                etPrice.setText(Cofig.getUser("money"));
                break;
        }
    }

    private void addcash() {


        Map<String, String> params = new HashMap<>();
        // Sent as text, so type 1 becomes "1".
        params.put("types", "" + type);
        EditText editText = type == 1 ? etZfb : etWx;
        params.put("account", editText.getText().toString());
        params.put("name", etName.getText().toString());
        params.put("money", etPrice.getText().toString());
        HttpHelper.obtain().post(mContext, HttpUrl.ADDCASH, params, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean bean) {
                // The reply's data string is parsed as a JSON object. ActivityTXCG shows its
                // account and money fields, not the values the user typed.
                JSONObject object = JSON.parseObject(bean.getData());
                Intent intent = new Intent(mContext, ActivityTXCG.class);
                intent.putExtra("type", type);
                intent.putExtra("account", object.getString("account"));
                intent.putExtra("money", object.getString("money"));
                startActivityFinish(intent);
            }

            @Override
            public void onFailed(String message) {

            }
        });

    }
}
