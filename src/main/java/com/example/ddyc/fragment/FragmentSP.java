/*
 * Shows a paged list of goods fetched from HttpUrl.LIKEGOODS. It supports pull-to-refresh and
 * load-more on scroll, and each row has a delete button that posts an unlike to HttpUrl.LIKEUSER
 * and drops the row on success. Resume, refresh and load-more each set the shared page and
 * isRefresh fields and then call data(vals). The response callback hands the parsed list to
 * setData, or calls setDataFail on error, and both read isRefresh to decide whether to replace or
 * append rows and how to finish the adapter's load-more state. initEvent must bind the views and
 * build the adapter before onResume posts its first request, since every path touches them.
 */
package com.example.ddyc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.activity.ActivitySPXQ;
import com.example.ddyc.activity.ActivityWDZJ;
import com.example.ddyc.adapter.XHSPLBAdapter;
import com.example.ddyc.bean.ApiXHSPLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.mylibrary.SwipeItemLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSP extends BaseLazyLoadFragment {
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_wdzj)
    TextView tvWdzj;
    private XHSPLBAdapter mAdapter;
    /**
     * Counts from zero. Refresh and resume reset it to 0, load-more increments it before the
     * request, and a failed load-more steps it back.
     */
    int page = 0;
    /**
     * Expected page length. A response shorter than this ends paging.
     */
    int PAGE_SIZE = 20;
    /**
     * The response callbacks read this field when the response arrives, not when the request was
     * sent. True replaces the rows and false appends them.
     */
    boolean isRefresh=true;
    /**
     * Last filter passed to data(). Refresh, resume and load-more resend it. It starts empty.
     */
    String vals="";
    @Override
    protected int setView() {
        return R.layout.fragment_sp;
    }

    @Override
    public void initEvent(View view) {
        // Binding must come first, because initAdapter uses mRecyclerView and mSwipeRefreshLayout.
        ButterKnife.bind(this,view);
        initAdapter();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume. post() defers the spinner and request until the
        // view is attached.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                page = 0;
                isRefresh = true;
                data(vals);
            }
        });
    }

    @Override
    public void onLazyLoad() {
    }
    @OnClick(R.id.tv_wdzj)
    public void onViewClicked() {
        startActivity(ActivityWDZJ.class);
    }
    /**
     * Stores the filter so later pages reuse it, then posts the current page and filter. The
     * callers set page and isRefresh before calling this. The response's data string is parsed as
     * a JSON array of ApiXHSPLB.
     */
    public void data(String vals){
        this.vals=vals;
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        map.put("vals", this.vals);
        HttpHelper.obtain().post(mContext, HttpUrl.LIKEGOODS, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean object) {
                List<ApiXHSPLB> list = JSON.parseArray(object.getData(), ApiXHSPLB.class);
                setData(isRefresh,list);
            }

            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }
        });
    }
    private void initAdapter(){
        mAdapter = new XHSPLBAdapter();
        mRecyclerView.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(mContext));
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setAdapter(mAdapter);
        // Pull-down starts over at page 0. The gesture already shows the spinner, and the 1 s
        // delay only postpones the request.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page=0;
                isRefresh=true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data(vals);
                    }
                }, 1000);
            }
        });
        // Load-more bumps the page before requesting, so after page 0 the next request asks for
        // page 1. setDataFail undoes the bump if that request fails.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                page++;
                isRefresh=false;
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data(vals);
                    }
                }, 500);
            }
        });
        // Only clicks on child views are handled here. The fl area opens the goods detail for the
        // row's goods_id, and delete removes the like for that goods.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                ApiXHSPLB bean = (ApiXHSPLB) adapter.getItem(position);
                switch (view.getId()){
                    case R.id.fl:
                        Intent intent = new Intent(mContext, ActivitySPXQ.class);
                        intent.putExtra("goods_id", bean.getGoods_id());
                        startActivity(intent);
                        break;
                    case R.id.delete:
                        likeuser("1",bean.getGoods_id(),"2",position);
                        break;
                }
            }
        });
    }
    /**
     * Worked example with PAGE_SIZE 20: a refresh returning 7 rows replaces the list and calls
     * loadMoreEnd(true), which hides the end footer. A load-more returning 20 rows appends them
     * and calls loadMoreComplete, so another page can be requested. A null list counts as 0 rows.
     */
    private void setData(boolean isRefresh, List data){
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            // After an empty refresh, load-more is not switched back on, so it stays off if
            // onRefresh disabled it.
            if (size>0){
                mAdapter.setEnableLoadMore(true);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }
    /**
     * A failed refresh keeps the current rows. It switches load-more back on because onRefresh
     * turned it off.
     */
    private void setDataFail(boolean isRefresh){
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
     * The item at position is captured when the call is made and is removed on success, wherever
     * it stands by then. On failure the list is left unchanged.
     */
    private void likeuser(String types, String ids,String islike,int position){
        final Object item = mAdapter.getItem(position);
        Map<String, String> map = new HashMap<>();
        map.put("types", types);//1：商品
        map.put("ids", ids);
        map.put("islike", islike);//1：喜欢2：取消喜欢
        HttpHelper.obtain().post(mContext, HttpUrl.LIKEUSER, map, true, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean object) {
                mAdapter.getData().remove(item);
                // The backing list was edited directly rather than through the adapter, so a full
                // redraw is requested.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String error) {

            }
        });
    }
}
