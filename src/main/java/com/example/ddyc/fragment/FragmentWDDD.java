/*
 * Shows one paged list of the user's orders, chosen by the type string given to newInstance.
 * initEvent binds the views, reads the type and wires the adapter. onResume posts a first-page
 * load, pull-to-refresh reloads page one after a second, and load-more asks for the next page
 * after half a second. Every request goes through data(), which posts types and page to ORDERLIST;
 * the reply lands in setData or setDataFail. Those read page and isRefresh, the state the three
 * paths share, so each path sets both before it calls data().
 */
package com.example.ddyc.fragment;

import android.content.Intent;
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
import com.example.ddyc.activity.ActivityDDXQ;
import com.example.ddyc.adapter.AdapterWDDD;
import com.example.ddyc.bean.ApiWDDD;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One tab of ActivityWDDD: the user's orders of one state (ORDERLIST "types" 0..5), paged.
 */
public class FragmentWDDD extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AdapterWDDD mAdapter;
    /**
     * Page number sent to the server, starting at 1. Refresh resets it, load-more raises it, and a
     * failed load-more steps it back.
     */
    int page = 1;
    /**
     * A reply with fewer rows than this is taken as the last page.
     */
    int PAGE_SIZE = 10;
    /**
     * True while the pending request is for page one. data()'s callbacks read this field when the
     * reply arrives, not when the request was sent.
     */
    boolean isRefresh = true;
    String types = "";

    public static FragmentWDDD newInstance(String type) {
        FragmentWDDD fragment = new FragmentWDDD();
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setView() {
        return R.layout.fragment_dp;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            types = getArguments().getString("type");
        }
        initAdapter();
    }

    @Override
    public void onLazyLoad() {
    }

    /**
     * Reloads the first page each time the tab comes back, so a state changed in ActivityDDXQ shows.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Posted to the view's message queue, so the spinner is switched on after the view is
        // attached, not during onResume itself.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 1;
                isRefresh = true;
                data();
            }
        });
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("types", types);
        map.put("page", page + "");
        HttpHelper.obtain().post(mContext, HttpUrl.ORDERLIST, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The reply's data string is parsed as a JSON array of ApiWDDD rows. A null result
                // is handled as zero rows by setData.
                setData(isRefresh, JSON.parseArray(response.getData(), ApiWDDD.class));
            }

            @Override
            public void onFailed(String errorMsg) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdapterWDDD();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more is turned off during a refresh, so a scroll cannot ask for a later
                // page while page one reloads. setData turns it back on when rows arrive;
                // setDataFail always turns it back on.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page moves before the request is sent, so setDataFail must undo this step on
                // failure.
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
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The row's order_id is the only value handed to the detail screen.
                ApiWDDD item = (ApiWDDD) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivityDDXQ.class);
                intent.putExtra("order_id", item.getOrder_id());
                startActivity(intent);
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiWDDD> data) {
        // A null list counts as zero rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // A refresh replaces the whole list, including with an empty or null one.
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
        // Example with PAGE_SIZE 10: a reply of 7 rows ends paging. Exactly 10 rows keep it open,
        // so one more request returning 0 rows then ends it. isRefresh is passed as loadMoreEnd's
        // gone flag for a short first page.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // Re-enabled here because onRefresh turned it off before the request.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The retry asks for the failed page again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
