/*
 * Shows the goods the user has viewed as a two-column staggered grid, fetched page by page with up
 * to 10 items each. initData loads page one once. Pull-to-refresh reloads page one after one
 * second; load-more raises page and fetches the next page after half a second. The shared fields
 * page and isRefresh pick the page to request and whether setData and setDataFail replace or
 * append. Tapping an item opens ActivitySPXQ for its goods_id.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterSPLB;
import com.example.ddyc.bean.ApiSPLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的足迹: the goods the user viewed (MYUSERSGOODS); a goods opens ActivitySPXQ.
 */
public class ActivityWDZJ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * page is 1-based and sent as "page". A page with fewer than PAGE_SIZE items ends load-more.
     * isRefresh is true while the list is being replaced.
     */
    AdapterSPLB mAdapter;
    int page = 1;
    int PAGE_SIZE = 10;
    boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdzj;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initAdapter();
    }

    @Override
    protected void initData() {
        // The first load relies on the field defaults, page 1 and isRefresh true; nothing resets
        // them here.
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
        map.put("page", "" + page);
        HttpHelper.obtain().post(mContext, HttpUrl.MYUSERSGOODS, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                List<ApiSPLB> list = JSON.parseArray(response.getData(), ApiSPLB.class);
                // isRefresh is read when the response arrives, not when the request was sent.
                setData(isRefresh, list);
            }

            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdapterSPLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more is off during the refresh so no next-page request runs against a list
                // being replaced.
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
                // page is raised before the request; setDataFail lowers it again on failure.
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
        // Two columns; each cell's height comes from its own content, so columns can end at
        // different heights.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is cast straight to ApiSPLB, the adapter's item type.
                ApiSPLB bean = (ApiSPLB) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                startActivity(intent);
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiSPLB> data) {
        // Null from the parser counts as 0 items.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Example: 7 items on refresh replace the list and enable load-more. Since 7 is below
            // 10, loadMoreEnd(true) then ends paging with the footer hidden.
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // The retry in the empty view calls data() again with page 1 and isRefresh true.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
            }
        } else {
            // An empty later page adds nothing and then ends paging through the size check below.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // Re-enables the load-more that pull-to-refresh switched off.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The retry asks for the failed page again.
            page--;
            mAdapter.loadMoreFail();
        }
    }
}
