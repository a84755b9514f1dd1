/*
 * Shows the user's evaluations as a paged list with pull-to-refresh and load-more. page and
 * isRefresh are shared state: onResume and a pull reset them to page 1 in refresh mode, while
 * load-more advances page in append mode. data posts the current page to MYEVAL. The reply goes to
 * setData or setDataFail, which read isRefresh to choose between replacing and appending. A row's
 * child click opens the evaluation screen.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterWDPJLB;
import com.example.ddyc.bean.ApiWDPJLB;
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
 * 我的评价 (MYEVAL); a row's 评价 button opens ActivitySPPJ with eval_id and the row as json.
 */
public class ActivityWDPJ extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AdapterWDPJLB mAdapter;
    /**
     * One-based page number; setDataFail steps it back when loading a later page fails.
     */
    int page = 1;
    /**
     * Only compared with the reply's length: a reply shorter than ten rows marks the last page. It
     * is not sent to the server.
     */
    int PAGE_SIZE = 10;
    /**
     * The callbacks read this field when the reply arrives, so it must be set before each data
     * call.
     */
    boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdpj;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initAdapter();
    }

    @Override
    protected void initData() {
    }

    /**
     * Reloads the first page on each return, so an evaluation just written shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Posted to the refresh layout so that the spinner is turned on once the view can show it.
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
        map.put("page", "" + page);
        HttpHelper.obtain().post(mContext, HttpUrl.MYEVAL, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                List<ApiWDPJLB> list = JSON.parseArray(response.getData(), ApiWDPJLB.class);
                setData(isRefresh, list);
            }

            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdapterWDPJLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more is switched off during a pull so it cannot change page before the
                // first page returns; setData or setDataFail switch it on again.
                mAdapter.setEnableLoadMore(false);
                // The request starts one second after the pull, and a load-more request half a
                // second after it is asked for.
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
                // page is advanced before the request; if the request fails, setDataFail steps it
                // back.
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
        // Which views in a row send child clicks is decided by AdapterWDPJLB.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiWDPJLB bean = (ApiWDPJLB) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPPJ.class);
                intent.putExtra("eval_id", bean.getEval_id());
                intent.putExtra("json", JSON.toJSONString(bean));
                startActivity(intent);
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiWDPJLB> data) {
        // A null list counts as zero rows, so it is handled like an empty page.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // An empty first page shows an empty view whose retry calls data again with the
                // current page and mode.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // A page of 7 rows (fewer than 10) ends paging. In refresh mode loadMoreEnd(true) hides
        // the end footer; after a later page the footer stays visible. A full page of 10 calls
        // loadMoreComplete so the next page can be requested.
        if (size < PAGE_SIZE) {
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // A failed refresh leaves page at 1 and only stops the spinner and turns load-more
            // back on.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The retry asks for the failed page again.
            page--;
            // Shows the adapter's retry footer for the page that failed.
            mAdapter.loadMoreFail();
        }
    }
}
