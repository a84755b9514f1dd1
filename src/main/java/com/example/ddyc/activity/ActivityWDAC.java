/*
 * Lists the user's cars from CARLIST and reacts to taps according to the "type" extra. initView
 * sets up the list and the tap handler. The list loads in onResume, because initData is empty, so
 * the first display and every return both reload it. The add button opens the car form.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterWDAC;
import com.example.ddyc.bean.ApiWDAC;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxui.view.RxTitle;

/**
 * 我的爱车 (CARLIST). With type "1" a tap returns the car to the caller; otherwise it opens the car's maintenance records.
 */
public class ActivityWDAC extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    AdapterWDAC mAdapter;
    /**
     * Read once in initView; only the exact string "1" selects picking mode.
     */
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdac;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        type = getIntent().getStringExtra("type");
        mAdapter = new AdapterWDAC();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiWDAC item = (ApiWDAC) adapter.getItem(position);
                // Comparing from the literal makes a missing extra fall through to the records
                // branch instead of throwing.
                if ("1".equals(type)) {
                    // Picking for an order: the caller reads car_id, brand, protime, dis and typeinfo from "json".
                    Intent intent = new Intent();
                    intent.putExtra("json", JSON.toJSONString(item));
                    // The picked car goes back as RESULT_OK, so the caller must have started this
                    // screen for a result to receive it.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, ActivityBYWXJLLB.class);
                    // Only car_id is passed, so the records screen loads its own data.
                    intent.putExtra("car_id", item.getCar_id());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads on every return, so an item added or changed in ActivityBDCLXX shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        data();
    }

    private void data() {
        // The list request sends no parameters.
        HttpHelper.obtain().post(mContext, HttpUrl.CARLIST, null, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The data string is parsed as a JSON array of ApiWDAC, and setNewData replaces
                // the whole list; an empty array empties it.
                mAdapter.setNewData(JSON.parseArray(response.getData(), ApiWDAC.class));
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // Opens the car form with no extras and no result request.
        startActivity(ActivityBDCLXX.class);
    }

    @Override
    protected void initData() {
    }
}
