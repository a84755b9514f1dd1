/*
 * Builds one order-list tab per state and lands on the tab chosen by the caller. initView creates
 * a FragmentWDDD for each title, hands both lists to the pager adapter, links the tabs to the
 * pager and selects the tab of the "type" extra.
 */
package com.example.ddyc.activity;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ddyc.R;
import com.example.ddyc.adapter.TABCPLBFragmentPagerAdapter;
import com.example.ddyc.fragment.FragmentWDDD;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的订单: one FragmentWDDD tab per order state, opening on the tab of the int "type" extra (0..5).
 */
public class ActivityWDDD extends ActivityBase {
    @BindView(R.id.rx_title)
    RxTitle rxTitle;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.slidingViewPager)
    ViewPager mViewPager;

    List<Fragment> fragments = new ArrayList<>();
    /**
     * The position of a title is also the state code given to its fragment, so the order of the
     * titles and the order of the fragments must match.
     */
    private List<String> listTitles = Arrays.asList("全部", "待付款", "待使用", "待发货", "待收货", "待评价");

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wddd;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        rxTitle.setLeftFinish(this);
        rxTitle.setLeftText("我的订单");
        for (int i = 0; i < listTitles.size(); i++) {
            // The index goes over as a string, so the third tab, 待使用, gets "2".
            fragments.add(FragmentWDDD.newInstance(i + ""));
        }
        TABCPLBFragmentPagerAdapter mPageAdapter = new TABCPLBFragmentPagerAdapter(mContext, getSupportFragmentManager(), fragments, listTitles);
        // The tabs are linked before the adapter is set; TabLayout watches the pager for adapter
        // changes, so the tab labels still appear.
        mTabLayout.setupWithViewPager(mViewPager);
        mViewPager.setAdapter(mPageAdapter);
        // With a limit of six, which is more than the five neighbours of any page, every tab stays
        // alive once created.
        mViewPager.setOffscreenPageLimit(listTitles.size());
        // A missing extra opens 全部 at index 0, and ViewPager limits an out-of-range index to the
        // first or last tab.
        mViewPager.setCurrentItem(getIntent().getIntExtra("type", 0));
    }

    @Override
    protected void initData() {
    }
}
