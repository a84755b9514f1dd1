/*
 * Runs a product search screen. While the input is empty it shows a panel of suggested terms
 * fetched from USERSSEACH. Typing text or tapping a term hides that panel and pages results from
 * GETSEACH into a two-column grid. The shared fields vals, page and isRefresh hold the query and
 * paging state, and each trigger (typing, a tag tap, pull-to-refresh, load-more, the empty-view
 * retry) sets them and then calls data(), whose callback hands the parsed list to setData or
 * setDataFail. Tapping a result opens ActivitySPXQ with that item's goods_id.
 */
package com.example.ddyc.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.adapter.AdapterSPLB;
import com.example.ddyc.adapter.LableSearchAdapter;
import com.example.ddyc.bean.ApiSPLB;
import com.example.ddyc.bean.ApiSSYM;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.vondear.rxtool.RxDataTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivitySearch extends ActivityBase {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AdapterSPLB mAdapter;
    /**
     * Page numbers start at 1 and are sent to the server as a string.
     */
    int page = 1; //当前页数
    /**
     * A response with fewer items than this is treated as the last page.
     */
    int PAGE_SIZE = 10;
    /**
     * When true, the next response replaces the list; when false, it is appended.
     */
    boolean isRefresh = true;

    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.tv_finish)
    TextView tvFinish;
    @BindView(R.id.rv_ssls)
    RecyclerView rvSsls;
    @BindView(R.id.ll_ssll)
    LinearLayout llSsll;
    @BindView(R.id.ll_ssjm)
    LinearLayout llSsjm;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void initView() {
        statusBarConfig(R.id.rx_title);
        // Every @BindView field is null until this call, so it comes before all the view setup
        // below.
        ButterKnife.bind(this);
        // A wrapping flexbox row lays the suggestion tags out left to right and flows them onto
        // new lines as each line fills.
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(mContext);
        layoutManager.setFlexDirection(FlexDirection.ROW);//方向
        layoutManager.setFlexWrap(FlexWrap.WRAP);//换行
        layoutManager.setJustifyContent(JustifyContent.FLEX_START);//起始端对齐
        rvSsls.setLayoutManager(layoutManager);
        sslsAdapter = new LableSearchAdapter();
        rvSsls.setAdapter(sslsAdapter);

        sslsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                llSsjm.setVisibility(View.GONE);
                mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                // The tapped suggestion becomes the query, and the search restarts at page 1 in
                // replace mode.
                vals = (String) adapter.getItem(position);
                page = 1;
                isRefresh = true;
                data();
            }
        });
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Cleared text brings back the suggestion panel and reloads it. Any other change
                // starts a fresh page-1 search with the full current text, so typing "ab" sends
                // one request for "a" and another for "ab".
                if (RxDataTool.isEmpty(s.toString())) {
                    llSsjm.setVisibility(View.VISIBLE);
                    mSwipeRefreshLayout.setVisibility(View.GONE);
                    seachlist();
                } else {
                    llSsjm.setVisibility(View.GONE);
                    mSwipeRefreshLayout.setVisibility(View.VISIBLE);
                    vals = s.toString();
                    page = 1;
                    isRefresh = true;
                    data();
                }

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Builds mAdapter before the first search can be sent, since setData writes into it.
        initAdapter();
        seachlist();
    }

    LableSearchAdapter sslsAdapter;

    private void seachlist() {
        // Posts with no parameters. Each item in the returned JSON array contributes its vals
        // string as one tag.
        HttpHelper.obtain().post(mContext, HttpUrl.USERSSEACH, null, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                List<ApiSSYM> data = JSON.parseArray(baseBean.getData(), ApiSSYM.class);
                List<String> strings = new ArrayList<>();
                for (int i = 0; i < data.size(); i++) {
                    strings.add(data.get(i).getVals());
                }
                sslsAdapter.setNewData(strings);
            }

            @Override
            public void onFailed(String error) {

            }
        });

    }

    String vals = "";

    /**
     * Sends the current vals and page. The callback reads isRefresh when the response arrives, not
     * when the request was made.
     */
    private void data() {

        Map<String, String> params = new HashMap<>();
        params.put("vals", vals);
        params.put("page", page + "");
        HttpHelper.obtain().post(mContext, HttpUrl.GETSEACH, params, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                List<ApiSPLB> apis_all = JSON.parseArray(baseBean.getData(), ApiSPLB.class);
                setData(isRefresh, apis_all);

            }

            @Override
            public void onFailed(String error) {

                setDataFail(isRefresh);
            }
        });
    }

    private void setData(boolean isRefresh, List<ApiSPLB> data) {
        // A null list counts as zero items.
        final int size = data == null ? 0 : data.size();

        if (isRefresh) {
            // In refresh mode the contents are replaced and the spinner stopped. If no items came
            // back, an empty view is shown whose tap reruns data() with the current vals, page and
            // isRefresh.
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) mAdapter.setEnableLoadMore(true);
            else
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
        } else {
            // In append mode the list is extended only when items came back.
            if (size > 0) mAdapter.addData(data);
        }

        // With PAGE_SIZE 10, a page of 7 items calls loadMoreEnd, which stops further paging. A
        // page of exactly 10 calls loadMoreComplete, so the next scroll to the bottom asks for
        // another page.
        if (size < PAGE_SIZE) mAdapter.loadMoreEnd(isRefresh);
        else mAdapter.loadMoreComplete();

    }

    private void setDataFail(boolean isRefresh) {

        if (isRefresh) {
            // Load-more is turned back on here because onRefresh turned it off. The failed refresh
            // then shows the same retry view as an empty result.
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

    private void initAdapter() {
        mAdapter = new AdapterSPLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Pull-to-refresh restarts at page 1 in replace mode and turns off load-more, so
                // scrolling cannot request a page while the refresh is pending. data() then runs
                // one second later through a Handler.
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
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before the request and switches to append mode;
                // setDataFail steps page back if this request fails. The request is sent after 500
                // ms.
                page++;
                isRefresh = false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                    }
                }, 500);
            }
        }); //双列布局
        // Two staggered vertical columns, so items of different heights pack without lining up in
        // rows.
        StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(staggeredGridLayoutManager1);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Only ApiSPLB items are ever added to this adapter, which makes the cast hold.
                ApiSPLB data = (ApiSPLB) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("goods_id", data.getGoods_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {

    }


    @OnClick(R.id.tv_finish)
    public void onViewClicked() {
        finish();
    }
}
