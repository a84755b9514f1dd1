/*
 * Lets the user type a place name and lists AMap input tips limited to the stored city. Tapping a
 * tip that has a point returns it to the caller and finishes. Each text change calls poi(). poi()
 * either starts an async tips query or, when the text is empty, drops the last batch.
 * onGetInputtips replaces the previous batch in mCurrentTipList with the new one. Sample entries
 * are added once when the intent has a non-empty "type" extra, and they stay, because only the
 * batch kept in removeTipList is ever removed.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterTip;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.tools.DataUtils;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxtool.RxDataTool;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.List;

/**
 * 高德输入提示搜索，选中结果带回
 */
public class ActivityPoiSearch extends ActivityBase implements Inputtips.InputtipsListener {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.tv_city)
    TextView tvCity;

    @BindView(R.id.et_search)
    EditText etSearch;

    @BindView(R.id.tv_finish)
    TextView tvFinish;

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    private AdapterTip mIntipAdapter;
    /**
     * Backs the adapter, holding any sample entries plus the latest batch of tips.
     */
    private List<Tip> mCurrentTipList = new ArrayList<>();
    /**
     * Last batch received, kept so the next batch or an empty query removes just these tips.
     */
    private List<Tip> removeTipList = new ArrayList<>();
    /**
     * onGetInputtips treats only this result code as success. Any other code is shown in a toast.
     */
    public static final int REQUEST_SUC = 1000;
    /**
     * Result code sent back with the chosen Tip under the extra "tip".
     */
    public static final int RESULT_CODE_INPUTTIPS = 101;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poi_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        tvCity.setText(DataUtils.dataIsEmpty(PreferencesManager.getInstance().getString(Cofig.CITY)));

        mIntipAdapter = new AdapterTip();
        recyclerview.setAdapter(mIntipAdapter);
        mIntipAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (null != mCurrentTipList) {
                    Tip item = (Tip) adapter.getItem(position);
                    // Tips without a point are ignored, so tapping them neither returns a result
                    // nor closes the screen.
                    if (null != item.getPoint()) {
                        Intent intent = new Intent();
                        intent.putExtra("tip", item);
                        setResult(RESULT_CODE_INPUTTIPS, intent);
                        finish();
                    }
                }
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change starts its own request, and results arrive in onGetInputtips.
                poi(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // 假数据
        if(!RxDataTool.isEmpty(getIntent().getStringExtra("type"))){
            Tip tip = new Tip();
            tip.setName("示例门店一");
            tip.setDistrict("示例市示例县");
            tip.setAddress("示例路1号");
            tip.setPostion(new LatLonPoint(36.535808,113.053060));
            mCurrentTipList.add(tip);
            Tip tip1 = new Tip();
            tip1.setName("示例门店二");
            tip1.setDistrict("示例市示例县");
            tip1.setAddress("示例路2号");
            tip1.setPostion(new LatLonPoint(36.441349,112.975090));
            mCurrentTipList.add(tip1);
            Tip tip2 = new Tip();
            tip2.setName("示例门店三");
            tip2.setDistrict("示例市示例县");
            tip2.setAddress("示例路3号");
            tip2.setPostion(new LatLonPoint(36.442310,112.975212));
            mCurrentTipList.add(tip2);
            mIntipAdapter.setNewData(mCurrentTipList);
        }
    }

    private void poi(CharSequence s) {
        if (!"".equals(s.toString()) && s.toString() != null) {
            // Queries within the same stored city shown in tvCity.
            InputtipsQuery inputQuery = new InputtipsQuery(s.toString(), DataUtils.dataIsEmpty(PreferencesManager.getInstance().getString(Cofig.CITY)));
            Inputtips inputTips = new Inputtips(mContext, inputQuery);
            // Restricts returned tips to that city.
            inputQuery.setCityLimit(true);
            inputTips.setInputtipsListener(this);
            inputTips.requestInputtipsAsyn();
        } else {
            if (null != mIntipAdapter && null != mCurrentTipList) {
                // Clearing the text removes only the last batch, so any sample entries remain
                // listed.
                mCurrentTipList.removeAll(removeTipList);
                mIntipAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        if (rCode == REQUEST_SUC) {
            // With 3 sample entries and a first reply of 5 the list holds 8. A following reply of
            // 4 removes those 5 and adds 4, leaving 7.
            mCurrentTipList.removeAll(removeTipList);
            removeTipList = tipList;
            mCurrentTipList.addAll(tipList);
            mIntipAdapter.setNewData(mCurrentTipList);
        } else {
            Toast.makeText(this, "错误码 :" + rCode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    protected void initData() {
    }
}
