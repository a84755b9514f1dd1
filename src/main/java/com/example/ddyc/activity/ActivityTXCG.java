/*
 * Result screen after a withdrawal. It reads the type, account and money extras set by ActivityTX,
 * labels the account by type (1 or anything else) and shows the two strings. Tapping tv_submit
 * closes the screen.
 */
package com.example.ddyc.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXCG extends ActivityBase {


    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_zh)
    TextView tvZh;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);

        int type = getIntent().getIntExtra("type", 1);
        String account = getIntent().getStringExtra("account");
        String money = getIntent().getStringExtra("money");

        // Matches ActivityTX: only type 1 gets the first label, and a missing extra defaults to 1.
        tvType.setText(type == 1 ? "支付宝账户" : "微信账户");
        tvZh.setText(account);
        tvPrice.setText(money);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_txcg;
    }

    @Override
    protected void initData() {


    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked() {
        finish();
    }
}
