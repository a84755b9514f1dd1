/*
 * Lists the user's addresses from ADDRELIST and reacts to taps according to the "type" extra.
 * initView sets up the list and its tap handler. Loading happens in onResume, because initData is
 * empty, so the first display and every return both reload. The add button opens the address form
 * with no extras.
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
import com.example.ddyc.adapter.AdapterWDDZ;
import com.example.ddyc.bean.ApiWDDZ;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.vondear.rxui.view.RxTitle;

/**
 * 地址管理 (ADDRELIST). With type "1" a tap returns the address to the caller; otherwise it opens the address for editing.
 */
public class ActivityWDDZ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    AdapterWDDZ mAdapter;
    /**
     * Read once in initView; only the exact string "1" turns on picking mode.
     */
    String type;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wddz;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        type = getIntent().getStringExtra("type");
        mAdapter = new AdapterWDDZ();
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiWDDZ item = (ApiWDDZ) adapter.getItem(position);
                // Comparing from the literal keeps a missing extra from throwing; it selects the
                // edit branch.
                if ("1".equals(type)) {
                    // Picking for an order: the caller reads addre_id, name, mobile, city and addre from "json".
                    Intent intent = new Intent();
                    intent.putExtra("json", JSON.toJSONString(item));
                    // The address goes back as RESULT_OK, which reaches the caller only if it
                    // started this screen for a result.
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent(mContext, ActivityXGDZ.class);
                    // Only addre_id is passed, so the edit screen fetches the rest itself.
                    intent.putExtra("addre_id", item.getAddre_id());
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Reloads on every return, so an item added or changed in ActivityXGDZ shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        data();
    }

    private void data() {
        // The address list request sends no parameters.
        HttpHelper.obtain().post(mContext, HttpUrl.ADDRELIST, null, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The data string is parsed as a JSON array of ApiWDDZ and replaces the whole
                // list; an empty array clears it.
                mAdapter.setNewData(JSON.parseArray(response.getData(), ApiWDDZ.class));
            }

            @Override
            public void onFailed(String errorMsg) {
            }
        });
    }

    @OnClick(R.id.tv_add)
    public void onViewClicked(View view) {
        // The same form opened without addre_id, which the edit branch above does pass.
        startActivity(ActivityXGDZ.class);
    }

    @Override
    protected void initData() {
    }
}
