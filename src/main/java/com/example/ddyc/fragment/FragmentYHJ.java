/*
 * Shows a paged list fetched from HttpUrl.MYCOUPON, filtered by the "type" argument given to
 * newInstance and sent as "types". Pull-to-refresh restarts at page 1, and the adapter's load-more
 * asks for the next page. Both paths end in data(), whose callback hands the parsed list to
 * setData, or calls setDataFail on error. page and isRefresh are shared fields: the trigger sets
 * them, and they are read again when the response arrives.
 */
package com.example.ddyc.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterYHJLB;
import com.example.ddyc.bean.ApiYHJLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentYHJ extends BaseLazyLoadFragment {


    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AdapterYHJLB mAdapter;
    /**
     * This is the page number sent with the next request. It starts at 1, is raised before a
     * load-more and lowered again if that load fails.
     */
    int page = 1;
    int PAGE_SIZE = 10;
    boolean isRefresh = true;
    String types = "";
    public static FragmentYHJ newInstance(String type) {
        FragmentYHJ newFragment = new FragmentYHJ();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onLazyLoad() {
       
    }

    @Override
    protected int setView() {
        return R.layout.fragment_dp;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // Without arguments, for example when the fragment is built without newInstance, types
        // stays empty and is still sent.
        if (getArguments() != null) {
            types = getArguments().getString("type");
        }
        initAdapter();
        // Posting defers the work until the view is attached. The spinner is then shown and the
        // first request sent in the same step.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data();
            }
        });
    }
    private void data() {
        Map<String,String> map = new HashMap<>();
        map.put("types",types);
        map.put("page",page+"");
        // The callback reads isRefresh when the response arrives, not when the request was sent.
        // The latest trigger therefore decides whether the rows replace the list or extend it.
        HttpHelper.obtain().post(mContext, HttpUrl.MYCOUPON, map,false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                List<ApiYHJLB> apiYHJLBS = JSON.parseArray(response.getData(), ApiYHJLB.class);
                setData(isRefresh,apiYHJLBS);
            }

            @Override
            public void onFailed(String errorMsg) {
                setDataFail(isRefresh);
            }
        });
    }
    private void initAdapter() {
        mAdapter = new AdapterYHJLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //刷新加载数据
                page = 1;
                isRefresh = true;
                // Load-more is turned off during a refresh so no page request overlaps the page-1
                // reload. setData turns it back on when page 1 has rows, and setDataFail does so
                // on error.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //进行网络请求
                        data();
                    }
                }, 1000);
            }
        });

        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is raised before the request, so after page 1 the first load-more asks
                // for page 2.
                page++;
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
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
    }
    private void setData(boolean isRefresh, List<ApiYHJLB> data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);

            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // Examples with PAGE_SIZE 10: a refresh returning 7 rows shows them and ends loading at
        // once. A load-more returning 10 rows appends them and allows another page. A load-more
        // returning 0 (or a null parse result) adds nothing and calls loadMoreEnd(false).
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // Load-more is turned back on because onRefresh turned it off. The rows already shown
            // are left in place.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The retry asks for the failed page again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
