/*
 * Shows a paged list of maintenance records for the car whose id arrives in the "car_id" intent
 * extra. initView builds the adapter and listeners, then posts a first load so the refresh spinner
 * appears once layout is done. Refresh resets page to 1 and load-more raises it; both call data(),
 * which posts car_id and page and hands the parsed list to setData or setDataFail. page and
 * isRefresh are shared fields: each trigger sets them before data() runs, and the callbacks read
 * isRefresh when the reply arrives, not when the request was sent.
 */
package com.example.ddyc.activity;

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
import com.example.ddyc.adapter.AdapterBYWXJLLB;
import com.example.ddyc.bean.ApiBYWXJLLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityBYWXJLLB extends ActivityBase {
    AdapterBYWXJLLB mAdapter;
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Pages count from 1 and are sent to the server as a decimal string.
     */
    int page = 1;
    /**
     * A reply shorter than this is taken as the last page.
     */
    int PAGE_SIZE = 10;
    /**
     * True makes the next reply replace the list; false appends it.
     */
    boolean isRefresh = true;
    String car_id = "";

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setLeftText("保养维修记录");
        // Stays null if the extra is absent, and is then put into the request map as null.
        car_id = getIntent().getStringExtra("car_id");

        // The pull gesture is switched off, so the spinner is driven only by setRefreshing calls
        // in this class.
        mSwipeRefreshLayout.setEnabled(false);
        initAdapter();
        // Posting defers the first load until the layout has run, so setRefreshing(true) can draw
        // the spinner.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lb;
    }

    private void data() {

        Map<String, String> map = new HashMap<>();
        map.put("car_id", car_id);
        map.put("page", page + "");
        HttpHelper.obtain().post(mContext, HttpUrl.MAINTAIN, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }

            @Override
            public void onSuccess(BaseBean result) {
                // The data string is parsed as a JSON array; a null list is handled in setData as
                // zero items.
                List<ApiBYWXJLLB> data = JSON.parseArray(result.getData(), ApiBYWXJLLB.class);
                setData(isRefresh, data);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdapterBYWXJLLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more is paused during a refresh so it cannot raise page while page 1 is
                // being fetched; setData or setDataFail turns it back on.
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
                // The page is raised before the request; setDataFail lowers it again if the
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
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void setData(boolean isRefresh, List<ApiBYWXJLLB> data) {
        // For example, 10 items calls loadMoreComplete below, while 4 or a null list calls
        // loadMoreEnd.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // An empty first page shows an empty view whose tap reloads with the current page
                // and isRefresh, still 1 and true after a refresh.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
            }
        } else {
            // An empty later page adds nothing; its size of 0 is below PAGE_SIZE, so loading ends
            // below.
            if (size > 0) {
                mAdapter.addData(data);
            }

        }
        if (size < PAGE_SIZE) {
            // isRefresh is passed as the adapter's flag, so a short first page ends loading
            // differently from a short later page.
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // Load-more was disabled when the refresh began, so it is re-enabled here even though
            // the request failed.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
            mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                @Override
                public void onClick() {
                    data();
                }
            }));
        } else {
            // The retry asks for the failed page again.
            page = page - 1;
            // With page at 3 when the load fails, it drops to 2 here and the next load-more
            // request raises it back to 3.
            mAdapter.loadMoreFail();
        }
    }
}
