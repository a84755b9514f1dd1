/*
 * Shows a two-row contact list and acts on taps. Once the views are bound, it posts once to the
 * CONS endpoint and builds a phone row and an online-chat row from the response. Tapping row 0
 * dials the phone number taken from that response. Tapping row 1 opens the chat SDK's screen,
 * prefilled with the stored user's nickname, avatar and mobile. The click listener is attached
 * only inside the success callback, so rows do nothing until the request has succeeded.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterSetting;
import com.example.ddyc.bean.ApiXZLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataUtils;
import com.meiqia.meiqiasdk.imageloader.MQGlideImageLoader4;
import com.meiqia.meiqiasdk.imageloader.MQImage;
import com.meiqia.meiqiasdk.util.MQIntentBuilder;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ActivityLXKF extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout swipeLayout;

    /**
     * Created in initView and filled only by the CONS success callback, so it stays empty if the
     * request fails.
     */
    AdapterSetting adapter;//适配器


    @Override
    protected int getLayoutId() {
        return R.layout.activity_lb;
    }


    @Override
    protected void initView() {
        // Must run first, because rxTitle, recyclerview and swipeLayout stay null until
        // ButterKnife assigns them.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setLeftText("联系客服");

        // The list is fetched once and has no reload path, so the pull gesture is switched off.
        swipeLayout.setEnabled(false);  //不允许刷新

        recyclerview.setLayoutManager(new LinearLayoutManager(mContext));
        adapter = new AdapterSetting();
        recyclerview.setAdapter(adapter);

        // Runs after the adapter is attached, so onSuccess can hand rows straight to it.
        data();
    }

    private void data() {
        HttpHelper.obtain().post(mContext, HttpUrl.CONS, null, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String msg) {

            }

            @Override
            public void onSuccess(BaseBean bean) {
                // Kept final so the click listener below can read the phone number from the same
                // response later.
                final JSONObject jsonObject = JSON.parseObject(bean.getData());
                List<ApiXZLB> list = new ArrayList<>();
                // Row order is what the switch in onItemClick relies on: index 0 must be the phone
                // row and index 1 the online row.
                list.add(new ApiXZLB("电话客服", jsonObject.getString("phone")));
                list.add(new ApiXZLB("在线客服"));

                adapter.setNewData(list);
                adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (position) {
                            case 0:
                                DataUtils.Call(mContext, jsonObject.getString("phone"));
                                break;
                            case 1:  //在线客服
                                HashMap<String, String> clientInfo = new HashMap<>();
                                clientInfo.put("name", Cofig.getUser("nickname"));// 用户昵称
                                clientInfo.put("avatar", Cofig.getUser("headimgurl"));
                                clientInfo.put("tel", Cofig.getUser("mobile"));// 电话
                                // The image loader is set on every tap of row 1, just before the
                                // chat intent is built.
                                MQImage.setImageLoader(new MQGlideImageLoader4());
                                // The user fields are read from Cofig at tap time, not when the
                                // list was loaded.
                                Intent intent = new MQIntentBuilder(mContext).updateClientInfo(clientInfo).build();
                                startActivity(intent);
                                break;
                        }
                    }
                });
            }
        });
    }

    @Override
    protected void initData() {

    }
}
