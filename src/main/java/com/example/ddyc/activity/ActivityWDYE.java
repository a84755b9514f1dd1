/*
 * Shows the user's balance and a paged list of cash-out records, loaded from the server in pages
 * of up to 10. Each resume refetches the user info, which updates the money text, and reloads page
 * one. Pull-to-refresh does both after one second; load-more raises page and fetches the next page
 * after half a second. The shared fields page and isRefresh tell data() which page to request.
 * They also tell setData and setDataFail whether to replace the list or append to it.
 */
package com.example.ddyc.activity;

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
import com.example.ddyc.adapter.AdapterTXLB;
import com.example.ddyc.bean.ApiTXLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.net.Cofig;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.example.ddyc.tools.DataView;
import com.example.ddyc.tools.PreferencesManager;
import com.vondear.rxui.view.RxTitle;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的余额: the balance (GETUSERINFO's money) and the cash-out list (CASHLIST); 支付宝 and 微信
 * open ActivityTX with type 1 and 2.
 */
public class ActivityWDYE extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_zfb)
    TextView tvZfb;
    @BindView(R.id.tv_wx)
    TextView tvWx;
    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * page is 1-based and sent as the "page" parameter. PAGE_SIZE is the row count below which a
     * page is treated as the last one.
     */
    AdapterTXLB mAdapter;
    int page = 1;
    int PAGE_SIZE = 10;
    /**
     * True while the current request replaces the list, false while it appends a further page.
     */
    boolean isRefresh = true;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wdye;
    }

    @Override
    protected void initView() {
        // Binding must come first; rxTitle and the list views are null until it runs.
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        initAdapter();
    }

    @Override
    protected void initData() {
    }

    /**
     * Reloads the balance and the first page on each return, so a cash-out just made shows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        user();
        // Resetting page and isRefresh here means a return to this screen after some load-more
        // passes starts again from page one.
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

    private void user() {
        // The balance text is set only on success; a failure leaves the old text in place.
        HttpHelper.obtain().post(mContext, HttpUrl.GETUSERINFO, null, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // Stored as FragmentWD does: ActivityTX reads money from it.
                PreferencesManager.getInstance().putString(Cofig.USER, response.getData());
                tvMoney.setText(Cofig.getUser("money"));
            }

            @Override
            public void onFailed(String error) {
            }
        });
    }

    private void data() {
        Map<String, String> map = new HashMap<>();
        // The page number is sent as a string, for example page 3 becomes "3".
        map.put("page", "" + page);
        HttpHelper.obtain().post(mContext, HttpUrl.CASHLIST, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                List<ApiTXLB> list = JSON.parseArray(response.getData(), ApiTXLB.class);
                // isRefresh is read when the response arrives, so a refresh or load-more started
                // meanwhile decides how these rows are used.
                setData(isRefresh, list);
            }

            @Override
            public void onFailed(String error) {
                setDataFail(isRefresh);
            }
        });
    }

    private void initAdapter() {
        mAdapter = new AdapterTXLB();
        mSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                page = 1;
                isRefresh = true;
                // Load-more stays off while page is being reset, so no next-page request runs
                // against the refreshed list; setData or setDataFail turns it back on.
                mAdapter.setEnableLoadMore(false);
                // After one second both the balance and page one reload; the Handler is created on
                // the UI thread, so the Runnable runs there.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        user();
                        data();
                    }
                }, 1000);
            }
        });
        mAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page is raised before the request is sent; on failure setDataFail lowers it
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
    }

    private void setData(boolean isRefresh, List<ApiTXLB> data) {
        // A null list from the parser counts as 0 rows.
        int size = data == null ? 0 : data.size();
        if (isRefresh) {
            // Example: a refresh that returns 10 rows replaces the list, enables load-more and,
            // since 10 is not below PAGE_SIZE, calls loadMoreComplete so page 2 can be requested.
            mAdapter.setNewData(data);
            mSwipeRefreshLayout.setRefreshing(false);
            if (size > 0) {
                mAdapter.setEnableLoadMore(true);
            } else {
                // The empty view's retry calls data() with the current page and isRefresh, which
                // are still 1 and true on this path.
                mAdapter.setEmptyView(DataView.Empty(mContext, new DataView.MyOnClickListener() {
                    @Override
                    public void onClick() {
                        data();
                    }
                }));
            }
        } else {
            // A later page with 0 rows adds nothing; the size check below then marks the end of
            // the list.
            if (size > 0) {
                mAdapter.addData(data);
            }
        }
        if (size < PAGE_SIZE) {
            // A short page ends load-more. Passing isRefresh hides the end footer when the whole
            // list fits in the first page; after 4 rows on page 1 that is loadMoreEnd(true).
            mAdapter.loadMoreEnd(isRefresh);
        } else {
            mAdapter.loadMoreComplete();
        }
    }

    private void setDataFail(boolean isRefresh) {
        if (isRefresh) {
            // Turns load-more back on, since pull-to-refresh disabled it.
            mAdapter.setEnableLoadMore(true);
            mSwipeRefreshLayout.setRefreshing(false);
        } else {
            // The retry asks for the failed page again.
            page--;
            mAdapter.loadMoreFail();
        }
    }

    @OnClick({R.id.tv_zfb, R.id.tv_wx})
    public void onViewClicked(View view) {
        // Only the two bound ids reach this method, so the intent always gets a type of 1 or 2
        // before it starts.
        Intent intent = new Intent(mContext, ActivityTX.class);
        switch (view.getId()) {
            case R.id.tv_zfb:
                intent.putExtra("type", 1);
                break;
            case R.id.tv_wx:
                intent.putExtra("type", 2);
                break;
        }
        startActivity(intent);
    }
}
