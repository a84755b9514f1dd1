/*
 * Lists the user's liked shops with pull-to-refresh and load-more, paged from 0 by LIKESHOP with a
 * vals filter. Loading starts in onResume on every resume, not in onLazyLoad. data() is public and
 * also stores the filter, so a filter sent before the view exists is used by the next load.
 * Refresh and load-more share page and isRefresh just as in FragmentCPLB. A slid-out delete posts
 * LIKEUSER and removes the row once that succeeds.
 */
package com.example.ddyc.fragment;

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
import com.example.ddyc.adapter.XHDPLBAdapter;
import com.example.ddyc.bean.ApiXHDPLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.mylibrary.SwipeItemLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * List of liked shops (LIKESHOP) with pull-to-refresh and load-more, built as FragmentSP: every
 * request repeats the last vals filter, and a slid-out delete cancels the like (LIKEUSER).
 */
public class FragmentDP extends BaseLazyLoadFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    private XHDPLBAdapter mAdapter;
    /**
     * 0-based page; refresh sets it back to 0.
     */
    int page = 0;
    /**
     * Pages hold 20 rows; fewer means the last page.
     */
    int PAGE_SIZE = 20;
    boolean isRefresh = true;
    /**
     * Starts empty; every request sends the last filter passed to data().
     */
    String vals = "";

    @Override
    protected int setView() {
        return R.layout.fragment_dp;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        initAdapter();
    }

    /**
     * Runs on every resume, so coming back to the tab reloads the list with the stored filter.
     */
    @Override
    public void onResume() {
        super.onResume();
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data(vals);
            }
        });
    }

    /**
     * Left empty; loading starts from onResume instead.
     */
    @Override
    public void onLazyLoad() {
    }

    /**
     * FragmentXH sends the filter here even before this tab was first shown; then it is only kept
     * for the first load.
     */
    public void data(String vals) {
        this.vals = vals;
        // mAdapter is set only in initEvent, so before the view exists the call only stores the
        // filter.
        if (mAdapter == null) {
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        // this.vals, not the parameter, though both hold the same value after the line above.
        map.put("vals", this.vals);
        HttpHelper.obtain().post(mContext, HttpUrl.LIKESHOP, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean object) {
                List<ApiXHDPLB> list = JSON.parseArray(object.getData(), ApiXHDPLB.class);
                setData(isRefresh, list);
            }

            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new XHDPLBAdapter();
        // Lets rows slide sideways to reveal the delete button.
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Back to page 0, with load-more off until the refresh reply arrives.
                page = 0;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data(vals);
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Advances first; setDataFail steps it back if this page fails.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data(vals);
                    }
                }, 500);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiXHDPLB bean = (ApiXHDPLB) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.delete:
                        // Shop type "2" with islike "2", per the inline comments below; the row's
                        // position is passed so success can remove it.
                        likeuser("2", bean.getShop_id(), "2", position);
                        break;
                }
            }
        });
    }

    /**
     * Raw List, so the adapter accepts it without a type check; the callers only pass ApiXHDPLB
     * lists.
     */
    private void setData(boolean isRefresh, List data) {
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
        // Example: 20 rows leave load-more open; 7 rows end it.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The retry asks for the failed page again.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    /**
     * Posts a like change for one item; on success removes the row at the given position from the
     * adapter.
     */
    private void likeuser(String types, String ids, String islike, int position) {
        Map<String, String> map = new HashMap<>();
        map.put("types", types);//2：店铺
        map.put("ids", ids);
        map.put("islike", islike);//1：喜欢2：取消喜欢
        HttpHelper.obtain().post(mContext, HttpUrl.LIKEUSER, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean object) {
                // The row goes only after the server accepts the change, so a failed request
                // leaves the list as it was.
                mAdapter.remove(position);
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }
}
