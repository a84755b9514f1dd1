/*
 * Shows a paged list of records fetched for one vehicle, whose details arrive as a JSON string in
 * the "json" Intent extra. initView reads that extra, shows the plate number, wires up the adapter
 * and starts the first load through the swipe spinner. Pull-to-refresh and load-more only set page
 * and isRefresh and then call data() after a delay. When the reply comes back, setData or
 * setDataFail reads those two fields to decide whether to replace the list or append to it.
 * Because the fields are shared, their values at reply time decide how the result is applied.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterCWZLB;
import com.example.ddyc.bean.ApiCWZLB;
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

public class ActivityCWZLB extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AdapterCWZLB mAdapter;
    /**
     * Current page number: a refresh sets it to 1, each load-more adds 1, and a failed load-more
     * subtracts 1 again.
     */
    int page = 1;
    /**
     * A reply with fewer than this many items is treated as the last page.
     */
    int PAGE_SIZE = 10;
    /**
     * True when a reply should replace the list; false when it should be appended.
     */
    boolean isRefresh = true;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    /**
     * Holds the vehicle fields parsed from the "json" extra, which every request reads again.
     */
    JSONObject jsonObject;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cwzlb;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        // The starting Intent must carry a JSON string under "json" that includes a carcard field,
        // or the next line fails.
        jsonObject = JSON.parseObject(getIntent().getStringExtra("json"));
        tvNumber.setText("车牌号码     " + jsonObject.getString("carcard"));
        initAdapter();
        // The post queues this work on the UI thread, so the spinner is set and the first page is
        // requested after the layout is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data();
            }
        });
    }

    /**
     * Sends the four vehicle fields and the page. The reply is handled using isRefresh as it
     * stands when the reply arrives, not as it stood when the request was sent.
     */
    private void data() {
        Map<String, String> params = new HashMap<>();
        params.put("city", jsonObject.getString("city"));
        params.put("carcard", jsonObject.getString("carcard"));
        params.put("classno", jsonObject.getString("classno"));
        params.put("engineno", jsonObject.getString("engineno"));
        // The page is sent as text; after one load-more from a fresh refresh it is "2".
        params.put("page", page + "");
        HttpHelper.obtain().post(mContext, HttpUrl.ADDVIOLATION, params, true,
                false, new HttpCallback<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean data) {
                        // setData treats a null list as having zero items.
                        List<ApiCWZLB> list = JSON.parseArray(data.getData(), ApiCWZLB.class);
                        setData(isRefresh, list);
                    }

                    @Override
                    public void onFailed(String msg) {
                        setDataFail(isRefresh);
                    }
                });
    }

    private void initAdapter() {
        mAdapter = new AdapterCWZLB();

        //刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off so it cannot bump page or flip isRefresh during the
                // 1000 ms before this refresh's request goes out.
                page = 1;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                    }
                }, 1000);
            }
        });
        //加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The page is advanced before the request is sent, so data() asks for the next
                // page; setDataFail undoes this on failure.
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
        //点击事件
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows here are violation records, which open no evaluation.
                if (!(adapter.getItem(position) instanceof ApiWDPJLB)) return;
                ApiWDPJLB zbean = (ApiWDPJLB) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPPJ.class);
                intent.putExtra("eval_id", zbean.getEval_id());
                intent.putExtra("json", JSON.toJSONString(zbean));
                startActivity(intent);
            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
    }

    private void setData(boolean isRefresh, List<ApiCWZLB> list) {
        // A null list counts as zero items, so each branch below copes with a missing result.
        int size = list == null ? 0 : list.size();
        // This parameter shadows the field and carries its value at the time the reply arrived.
        if (isRefresh) {
            mAdapter.setNewData(list);
            mSwipeRefreshLayout.setRefreshing(false);
            // Load-more is only turned on when the first page actually returned something.
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // Tapping the empty view calls data() with the current page and isRefresh values,
                // which after a refresh are 1 and true.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
            }
        } else {
            // An empty load-more page adds nothing; the size check below then ends loading.
            if (size > 0) {
                mAdapter.addData(list);
            }
        }
        // With 7 items from a refresh, loadMoreEnd(true) ends paging without the end-of-data
        // footer. With 7 from a load-more, loadMoreEnd(false) shows that footer. With 10 items,
        // loadMoreComplete lets the next scroll request another page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // A failed refresh stops the spinner and shows a retry view instead of the list.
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
            page--;
            // Example: a failed request for page 3 drops page back to 2, so the next load-more
            // asks for page 3 again.
            mAdapter.loadMoreFail();
        }
    }
}
