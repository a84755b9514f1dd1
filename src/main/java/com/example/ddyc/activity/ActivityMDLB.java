/*
 * Pages through a store list for the goods_id passed in the intent. initData shows the refresh
 * spinner and fetches page 1. Pull-to-refresh resets to page 1 after a one-second delay, and
 * load-more asks for the next page after half a second. Each request sends page, goods_id and,
 * when a location is saved, its longitude and latitude to STORELIST. setData and setDataFail then
 * replace or append rows, switch load-more, and show a retry view when the first page is empty or
 * fails. page and isRefresh are shared by all triggers, so each callback reads whatever was set
 * last.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.os.Handler;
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
import com.example.ddyc.adapter.AdapterMDLB;
import com.example.ddyc.bean.ApiMDLB;
import com.example.ddyc.bean.ApiWDPJLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityMDLB extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    AdapterMDLB mAdapter;//适配器
    /**
     * page counts from 1. PAGE_SIZE is never sent to the server; it only decides whether another
     * page is expected.
     */
    int page = 1, PAGE_SIZE = 10;
    /**
     * True makes the next result replace the list; false makes it append.
     */
    boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lb;
    }


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setLeftText("门店信息");
        // If the extra is absent, getStringExtra yields null and the empty default is lost.
        goods_id = getIntent().getStringExtra("goods_id");
        initAdapter();
    }


    String goods_id = "";

    @Override
    protected void initData() {
        // Posting defers the spinner and the first request until the layout has run, so
        // setRefreshing(true) takes visible effect.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data();
            }
        });
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("goods_id", goods_id);
        // The saved location is a JSON string with longitude and latitude. When nothing is saved,
        // the request goes out without coordinates.
        if (!PreferencesManager.getInstance().getString(Cofig.LOCATION).isEmpty()) {
            JSONObject object = JSON.parseObject(PreferencesManager.getInstance().getString(Cofig.LOCATION));
            map.put("lng", object.getString("longitude"));
            map.put("lat", object.getString("latitude"));
        }

        HttpHelper.obtain().post(mContext, HttpUrl.STORELIST, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String msg) {
                // isRefresh is read when the response arrives, not when the request was sent.
                setDataFail(isRefresh);
            }

            @Override
            public void onSuccess(BaseBean bean) {
                List<ApiMDLB> list = JSON.parseArray(bean.getData(), ApiMDLB.class);
                setData(isRefresh, list);
            }
        });
    }


    private void initAdapter() {
        mAdapter = new AdapterMDLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more is off while a refresh runs; setData turns it back on once page 1
                // returns rows.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                    }
                }, 1 * 1000);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request; setDataFail steps it back if the
                // request fails.
                page = page + 1;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                    }
                }, 500);
            }
        });

        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows here are stores, which open no evaluation.
                if (!(adapter.getItem(position) instanceof ApiWDPJLB)) return;
                ApiWDPJLB bean = (ApiWDPJLB) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPPJ.class);
                intent.putExtra("eval_id", bean.getEval_id());
                intent.putExtra("json", JSON.toJSONString(bean));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiMDLB> data) {
        int size;
        // A null parse result counts as zero rows, so it takes the empty-view path on refresh.
        if (data == null) {
            size = 0;
        } else {
            size = data.size();
        }
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);//取消刷新状态
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                //暂无数据
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
            }
        } else {
            if (size > 0) {
                // An empty later page adds nothing and falls through to loadMoreEnd below.
                mAdapter.addData(data);
            }
        }
        // Example: a page of 7 rows is below 10 and ends loading, while a full page of 10 calls
        // loadMoreComplete, so the next scroll asks for page + 1.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // onRefresh had switched load-more off; a failed refresh switches it back on alongside
            // the retry view.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);//取消刷新状态
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    data();
                }
            }));
        } else {
            // The retry asks for the failed page again.
            page = page - 1;
            mAdapter.loadMoreFail();
        }
    }
}
