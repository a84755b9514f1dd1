/*
 * Shows one goods item's reviews as a paged list with two filter tags. initView reads goods_id
 * from the intent, sets up the adapter, then posts the first load. data() sends page, goods_id and
 * types. Its success callback parses ApiPJLB, rebuilds the tags and passes the list to setData,
 * and its failure callback goes to setDataFail. The refresh listener, the load-more listener and
 * the tag clicks each set page, types and isRefresh before calling data(). The callbacks read
 * isRefresh only when the reply arrives, so it must not change while a request is in flight.
 */
package com.example.ddyc.activity;

import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterSPPJLB;
import com.example.ddyc.bean.ApiPJLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;
import com.zhy.view.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 评价列表
 */
public class ActivityPJLB extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @BindView(R.id.flowlayout)
    TagFlowLayout flowlayout;

    AdapterSPPJLB mAdapter;

    /**
     * Page number sent to the server. It starts at 1, goes back to 1 on refresh or a tag tap,
     * rises by one on load-more and drops by one when a load-more fails.
     */
    int page = 1;
    /**
     * Compared with the size of each reply to decide whether more pages may exist.
     */
    int PAGE_SIZE = 10;
    /**
     * True when the reply should replace the list, false when it should be appended.
     */
    boolean isRefresh = true;
    String goods_id = "";
    int types = 1;

    ApiPJLB apiPJLB;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_pjlb;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setTitle(getString(R.string.评价));
        rxTitle.getTvTitle().setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // If the extra is absent this becomes null, and that null is what data() sends as
        // goods_id.
        goods_id = getIntent().getStringExtra("goods_id");

        // With the layout disabled the pull gesture does not start a refresh, so the spinner is
        // shown only from code.
        mSwipeRefreshLayout.setEnabled(false);
        initAdapter();

        // 自动刷新
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data();
            }
        });
    }

    /**
     * Rebuilt after every successful response, so the count reflects the latest reply and the
     * highlight stays on the tag of the current types.
     */
    private void tag() {
        List<String> tags = new ArrayList<>();
        tags.add(getString(R.string.全部));
        // The count comes from the latest reply, so a reply with count 5 labels this tag 有图(5).
        tags.add(getString(R.string.有图) + "(" + apiPJLB.getCount() + ")");

        TagAdapter<String> tagAdapterf;
        tagAdapterf = new TagAdapter<String>(tags) {
            @Override
            public View getView(FlowLayout parent, int position, String s) {
                TextView tv = (TextView) LayoutInflater.from(mContext).inflate(R.layout.listsx_tv_pj, flowlayout, false);
                tv.setText(s);
                return tv;
            }
        };
        flowlayout.setAdapter(tagAdapterf);
        flowlayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, FlowLayout parent) {
                tagAdapterf.setSelectedList(position);

                page = 1;
                // The tapped tag sets types (1 全部, 2 有图), then reloads from page 1.
                types = position + 1;
                isRefresh = true;
                data();

                return false;
            }
        });
        // Restores the highlight after the rebuild, so types 2 highlights index 1.
        tagAdapterf.setSelectedList(types - 1);
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("page", page + "");
        map.put("goods_id", goods_id);
        map.put("types", types + "");
        HttpHelper.obtain().post(mContext, HttpUrl.EAVLLIST, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String msg) {
                setDataFail(isRefresh);
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                // apiPJLB must be assigned before tag() runs, because tag() reads its count.
                apiPJLB = JSON.parseObject(baseBean.getData(), ApiPJLB.class);
                List<ApiPJLB.DatasBean> data = apiPJLB.getDatas();

                tag();

                setData(isRefresh, data);

            }

        });
    }

    /**
     * 初始化适配器和列表
     */
    private void initAdapter() {
        mAdapter = new AdapterSPPJLB();

        // 刷新
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more stays off until setData re-enables it, so no load-more can change page
                // while the refresh is pending.
                mAdapter.setEnableLoadMore(false);
                new Handler().postDelayed(() -> data(), 1000);
            }
        });

        // 加载更多
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // If this page fails, setDataFail steps page back so the retry asks for the same
                // page.
                page++;
                isRefresh = false;
                new Handler().postDelayed(() -> data(), 500);
            }
        });

        //recyclerview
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

    @Override
    protected void initData() {
    }

    /**
     * 设置数据
     *
     * @param data 数据源
     */
    private void setData(boolean isRefresh, List<ApiPJLB.DatasBean> data) {
        // A null list counts as size 0, so it takes the empty-view path on refresh and is not
        // appended on load-more.
        final int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // The retry button calls data() with the current page, types and isRefresh
                // unchanged.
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
        // With PAGE_SIZE 10, a reply of 10 calls loadMoreComplete and keeps load-more on, while a
        // reply of 3 ends it. On a refresh, passing true hides the end footer.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh shows the empty view with retry. A failed load-more shows the adapter's
     * fail footer, and page goes back to the failed page for its retry.
     */
    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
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
            mAdapter.loadMoreFail();
        }
    }
}
