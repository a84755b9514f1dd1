/*
 * Shows the stored city, a fixed grid of six shortcuts, a banner and a two-column paged goods
 * list. Everything except the shortcuts is loaded from HttpUrl.WEBINDEX. One response carries both
 * the banner items under chartlist and a page of goods under goodslist, so every request,
 * load-more included, rebuilds the banner adapter. initEvent starts the first load.
 * Pull-to-refresh and load-more then set the shared page and isRefresh fields before calling
 * data(), whose callback passes the goods to setData or setDataFail. Pages count from 1, and an
 * empty or failed first page gets a tap-to-retry empty view.
 */
package com.example.ddyc.fragment;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.example.ddyc.R;
import com.example.ddyc.activity.ActivityCBX;
import com.example.ddyc.activity.ActivityCPLB;
import com.example.ddyc.activity.ActivityCWZ;
import com.example.ddyc.activity.ActivityDLJY;
import com.example.ddyc.activity.ActivitySPXQ;
import com.example.ddyc.activity.ActivitySearch;
import com.example.ddyc.activity.MainActivity;
import com.example.ddyc.adapter.AdapterSPLB;
import com.example.ddyc.adapter.AdapterSYGJ;
import com.example.ddyc.adapter.ImageNetAdapter;
import com.example.ddyc.bean.ApiLBT;
import com.example.ddyc.bean.ApiSPLB;
import com.example.ddyc.bean.ApiXZLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.example.ddyc.tools.MapUtils;
import com.example.ddyc.tools.PreferencesManager;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FragmentSY extends BaseLazyLoadFragment {
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.fl_ss)
    FrameLayout flSs;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.rl_gj)
    RecyclerView rlGj;
    AdapterSPLB mAdapter;
    /**
     * Counts from one. Refresh resets it to 1, load-more increments it before the request, and a
     * failed load-more steps it back.
     */
    int page = 1;
    /**
     * Expected page length. A response with fewer rows ends paging.
     */
    int PAGE_SIZE = 10;
    /**
     * The callbacks read this field when the response arrives. True replaces the rows and false
     * appends them.
     */
    boolean isRefresh = true;

    @Override
    protected int setView() {
        return R.layout.fragment_sy;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        // With no stored city, a location lookup starts and the label is filled from preferences
        // in a posted runnable. The label therefore shows whatever is stored when that runnable
        // runs.
        if (PreferencesManager.getInstance().getString(Cofig.CITY).isEmpty()) {
            MapUtils.location(mContext);
            tvCity.post(new Runnable() {
                @Override
                public void run() {
                    tvCity.setText(PreferencesManager.getInstance().getString(Cofig.CITY));
                }
            });
        } else {
            tvCity.setText(PreferencesManager.getInstance().getString(Cofig.CITY));
        }
        rlGj.setLayoutManager(new GridLayoutManager(mContext, 2));
        AdapterSYGJ sygj = new AdapterSYGJ();
        rlGj.setAdapter(sygj);
        // The order of this list matters: the click switch below maps positions 0 to 5 to these
        // entries in this order.
        List<ApiXZLB> splb = new ArrayList<>();
        splb.add(new ApiXZLB("汽车维修保养", R.drawable.circle_sy_1, R.mipmap.icon_qcwxby));
        splb.add(new ApiXZLB("洗车消毒喷漆", R.drawable.circle_sy_2, R.mipmap.icon_qcxd));
        splb.add(new ApiXZLB("查违章", R.drawable.circle_sy_3, R.mipmap.icon_cwz));
        splb.add(new ApiXZLB("查保险", R.drawable.circle_sy_4, R.mipmap.icon_cbx));
        splb.add(new ApiXZLB("汽车用品", R.drawable.circle_sy_5, R.mipmap.icon_qcyp));
        splb.add(new ApiXZLB("道路救援", R.drawable.circle_sy_6, R.mipmap.icon_dljy));
        sygj.setNewData(splb);
        sygj.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (position) {
                    case 0://汽车维修保养
                        // The first two shortcuts open the same ActivityCPLB and differ only by
                        // the type extra, 1 or 2.
                        Intent intent0 = new Intent(mContext, ActivityCPLB.class);
                        intent0.putExtra("type", 1);
                        startActivity(intent0);
                        break;
                    case 1://洗车消毒喷漆
                        Intent intent1 = new Intent(mContext, ActivityCPLB.class);
                        intent1.putExtra("type", 2);
                        startActivity(intent1);
                        break;
                    case 2://查违章
                        Intent intent2 = new Intent(mContext, ActivityCWZ.class);
                        startActivity(intent2);
                        break;
                    case 3://查保险
                        Intent intent3 = new Intent(mContext, ActivityCBX.class);
                        startActivity(intent3);
                        break;
                    case 4://汽车用品
                        // Starts no activity. It calls setCheck(1) on the static
                        // MainActivity.instance, which must be set by then or this throws
                        // NullPointerException.
                        MainActivity.instance.setCheck(1);
                        break;
                    case 5://道路救援
                        Intent intent5 = new Intent(mContext, ActivityDLJY.class);
                        startActivity(intent5);
                        break;
                }
            }
        });
        // The adapter and its listeners must exist before the first request below, because its
        // callback writes to mAdapter.
        initAdapter();
        // Posted so the spinner is set once the view is attached. The first request uses the
        // initial page 1 and isRefresh true.
        mSwipeRefreshLayout.post(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(true);
                data();
            }
        });
    }

    @Override
    public void onLazyLoad() {
    }

    @OnClick(R.id.fl_ss)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fl_ss:
                startActivity(new Intent(mContext, ActivitySearch.class));
                break;
        }
    }

    /**
     * Sends only the page. The data string is parsed once for each key it holds.
     */
    private void data() {
        Map<String, String> map = new HashMap<>();
        map.put("page", "" + page);
        HttpHelper.obtain().post(mContext, HttpUrl.WEBINDEX, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean object) {
                List<ApiLBT> list = JSON.parseArray(JSON.parseObject(object.getData()).getString("chartlist"), ApiLBT.class);
                // A new ImageNetAdapter replaces the banner's adapter on every successful
                // response, load-more pages included.
                banner.setAdapter(new ImageNetAdapter(list))
                        .setIndicator(new CircleIndicator(mContext))
                        .setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(Object data, int position) {
                            }
                        });
                List<ApiSPLB> list1 = JSON.parseArray(JSON.parseObject(object.getData()).getString("goodslist"), ApiSPLB.class);
                setData(isRefresh, list1);
            }

            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdapterSPLB();
        // Pull-down starts over at page 1 after a 1 s delay. The gesture already shows the
        // spinner.
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                mAdapter.setEnableLoadMore(false);//这里的作用是防止下拉刷新的时候还可以上拉加载
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        data();
                    }
                }, 1000);
            }
        });
        // Bumps the page before requesting, e.g. from 1 to 2. setDataFail steps it back if the
        // request fails.
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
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
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mRecyclerView.setAdapter(mAdapter);
        // A click anywhere on a row opens the goods detail with that row's goods_id.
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

    /**
     * Worked example with PAGE_SIZE 10: a refresh returning 10 rows calls loadMoreComplete, and
     * one returning 4 rows calls loadMoreEnd(true). A load-more returning 0 rows appends nothing
     * and calls loadMoreEnd(false), which shows the end footer.
     */
    private void setData(boolean isRefresh, List data) {
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // The retry view calls data() with whatever page and isRefresh hold at that time,
                // 1 and true after a refresh, without turning the spinner on.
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
        if (size < PAGE_SIZE) {
            //第一页如果不够一页就不显示没有更多数据布局
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    /**
     * A failed refresh keeps the existing rows. BaseQuickAdapter shows the empty view only while
     * its list is empty, so the retry view appears only when there were no rows.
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
