/*
 * Shows one shop's goods in a two-column staggered grid with pull-to-refresh and paging, and opens
 * the detail screen for a tapped item. The shop id and types given to newInstance travel through
 * the fragment arguments, are read in initEvent, and go with each request. The page and isRefresh
 * fields are shared: the refresh and load-more listeners set them, data() sends the request, and
 * setData or setDataFail applies the result. onLazyLoad needs the views bound in initEvent, then
 * builds the adapter and starts the first load.
 */
package com.example.ddyc.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.activity.ActivitySPXQ;
import com.example.ddyc.adapter.AdapterSPLB;
import com.example.ddyc.bean.ApiSPLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.orhanobut.logger.Logger;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentPBL extends BaseLazyLoadFragment {

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;

    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    AdapterSPLB mAdapter;
    /**
     * Page number sent as page, starting at 1; refresh resets it, load-more raises it, and a
     * failed load-more lowers it again.
     */
    int page = 1;
    /**
     * A response with fewer items than this is taken as the last page.
     */
    int PAGE_SIZE = 10;
    /**
     * Tells the callbacks whether to replace the list (true) or append to it (false).
     */
    boolean isRefresh = true;
    String shop_id;

    String types;

    public static FragmentPBL newInstance(String type, String shopId) {
        FragmentPBL fragment = new FragmentPBL();
        Bundle bundle = new Bundle();
        bundle.putString("types", type);
        bundle.putString("shop_id", shopId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        if (getArguments() != null) {
            shop_id = getArguments().getString("shop_id");
            types = getArguments().getString("types");
        }

    }

    @Override
    public void onLazyLoad() {
        initAdapter();
        // Posted to the layout so the spinner is set once it is attached; the first request goes
        // out with page 1 and isRefresh still true.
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
        map.put("shop_id", shop_id);
        map.put("types", types);
        map.put("page", page + "");
        Logger.d(shop_id);
        HttpHelper.obtain().post(mContext, HttpUrl.SHOPGOODS, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }

            @Override
            public void onSuccess(BaseBean model) {
                List<ApiSPLB> shopList = JSON.parseArray(model.getData(), ApiSPLB.class);
                setData(isRefresh, shopList);

            }
        });
    }


    private void initAdapter() {

        mAdapter = new AdapterSPLB();
        // Load-more is turned off while a refresh runs; setData turns it back on when the refresh
        // returns items, and setDataFail turns it back on after a failure.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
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
                // page is raised before the request, and setDataFail puts it back on failure.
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

        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                ApiSPLB bean = (ApiSPLB) adapter.getItem(position);
                Intent intent = new Intent(mContext, ActivitySPXQ.class);
                intent.putExtra("goods_id", bean.getGoods_id());
                startActivity(intent);

            }
        });
    }


    //错误监听页面处理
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

    //数据请求页面处理
    private void setData(boolean isRefresh, List<ApiSPLB> data) {
        // A null list counts as zero items.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            // 开启了加载更多功能后，以后所有setnewdata操作后，都要先 setEnableLoadMore(true) 一下
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            }
        } else {
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        // With PAGE_SIZE 10, a load-more that returns 7 items appends them and ends paging, while
        // one that returns 10 marks the load complete and allows a request for the next page.
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }

    }

    @Override
    protected int setView() {
        return R.layout.fragment_dp;
    }
}
