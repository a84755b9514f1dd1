/*
 * Lists categories for one service type as tabs over a ViewPager. The "type" intent extra picks
 * the title text and is sent to CATELIST, and each returned category becomes a tab title plus a
 * FragmentCPLB built from its cate_id. Once both lists are filled, initview() builds the adapter,
 * attaches the tabs, installs custom tab views and keeps the selected tab's marker visible through
 * a selection listener. A static instance field exposes the live activity to other code.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.example.ddyc.R;
import com.example.ddyc.adapter.TABCPLBFragmentPagerAdapter;
import com.example.ddyc.bean.ApiCPLB;
import com.example.ddyc.bean.BaseBean;
import com.example.ddyc.fragment.FragmentCPLB;
import com.example.ddyc.net.HttpCallback;
import com.example.ddyc.net.HttpHelper;
import com.example.ddyc.net.HttpUrl;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityCPLB extends ActivityBase {

    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;

    /**
     * Kept index-aligned with listTitles: entry i of each comes from category i of the reply.
     */
    List<Fragment> fragments = new ArrayList<>();
    private List<String> listTitles = new ArrayList<>();
    List<ApiCPLB> list;
    /**
     * A value of 1 selects the maintenance title; 0, the default when the extra is absent, and any
     * other value select the washing title. The value is also sent as "types".
     */
    int type;
    /**
     * Points at the most recently initialised instance, cleared when that one is destroyed.
     */
    public static ActivityCPLB instance;

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        instance = this;
        rxTitle.setLeftFinish(this);
        type = getIntent().getIntExtra("type",0);
        if (type==1){
            rxTitle.setLeftText("汽车保养维修");
        }else {
            rxTitle.setLeftText("汽车清洗");
        }
        data();
    }

    public void data() {
        Map<String, String> map = new HashMap<>();
        map.put("types", type + "");
        HttpHelper.obtain().post(mContext, HttpUrl.CATELIST, map, false, true, new HttpCallback<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                list = JSON.parseArray(response.getData(), ApiCPLB.class);
                for (int i = 0; i < list.size(); i++) {
                    listTitles.add(list.get(i).getName());
                    fragments.add(FragmentCPLB.newInstance(list.get(i).getCate_id()));
                }
                // The pager is built only after the reply arrives, so the tabs stay empty until
                // then.
                initview();
            }

            @Override
            public void onFailed(String message) {
            }
        });
    }

    private void initview() {
        TABCPLBFragmentPagerAdapter mPageAdapter = new TABCPLBFragmentPagerAdapter(mContext, getSupportFragmentManager(), fragments, listTitles);
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(mPageAdapter);
        mViewPager.setAdapter(mPageAdapter);

        mViewPager.setCurrentItem(0);
        // Keeping every page alive off-screen means switching tabs does not recreate fragments, at
        // the cost of holding all of them in memory.
        mViewPager.setOffscreenPageLimit(list.size());

        // Custom tab views must be in place before setTab runs, because setTab looks up tv_view
        // inside them.
        for (int i = 0; i < mTabLayout.getTabCount(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(mPageAdapter.getTabView(i));
            }
        }

        // The first tab is marked by hand because the listener is added afterwards and never sees
        // the initial selection. With no category there is no tab to mark.
        if (mTabLayout.getTabCount() > 0) setTab(mTabLayout.getTabAt(0), true);

        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setTab(tab, true);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                setTab(tab, false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Shows the tab's tv_view when selected and hides it with GONE otherwise; it relies on the
     * custom view set in initview().
     */
    private void setTab(TabLayout.Tab tab, boolean bo) {
        View view = tab.getCustomView();
        TextView tv_view = view.findViewById(R.id.tv_view);
        if (bo) {
            tv_view.setVisibility(View.VISIBLE);
        } else {
            tv_view.setVisibility(View.GONE);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wddd;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The check stops an older instance, destroyed later, from clearing the field for a newer
        // one.
        if (instance == this) instance = null;
    }
}
