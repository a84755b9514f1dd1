/*
 * Hosts two child fragments, FragmentSP and FragmentDP, in fl_container and shows one at a time
 * according to the checked radio button. The other is hidden rather than removed, so its state
 * survives. Every edit of the search box passes the full current text to both children through
 * data, whichever one is visible. The cart icon opens ActivityGWC through the click wiring in
 * FragmentXH_ViewBinding.
 */
package com.example.ddyc.fragment;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.ddyc.R;
import com.example.ddyc.activity.ActivityGWC;

import java.util.ArrayList;
import java.util.List;

public class FragmentXH extends BaseLazyLoadFragment {


    @BindView(R.id.rb_xl)
    RadioButton rbXl;
    @BindView(R.id.rb_xp)
    RadioButton rbXp;
    @BindView(R.id.rg)
    RadioGroup rg;
    @BindView(R.id.iv_gwc)
    ImageView ivGwc;
    @BindView(R.id.fl_container)
    FrameLayout flContainer;
    @BindView(R.id.et_ss)
    EditText etSs;
    /**
     * This is the child currently shown. It stays null until the first switch, which makes
     * switchFragment take its add-only path.
     */
    private Fragment showFragment;
    List<Fragment> fragments;
    FragmentSP fragmentSP;
    FragmentDP fragmentDP;

    String vals="";
    @Override
    public void onLazyLoad() {

    }

    @Override
    protected int setView() {
        return R.layout.fragment_xh;
    }

    @Override
    public void initEvent(View view) {
        ButterKnife.bind(this, view);
        fragments = new ArrayList<>();
        fragmentSP = new FragmentSP();
        fragmentDP = new FragmentDP();

        fragments.add(fragmentSP);
        fragments.add(fragmentDP);
        rg.setOnCheckedChangeListener(new RgOnCheckedChangeListener());
        // This runs after the listener is set, so the resulting onCheckedChanged shows
        // fragments.get(0) as the first child.
        rg.check(R.id.rb_xl);



        etSs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // vals keeps the latest text. Each keystroke causes one data call on each child,
                // so both hold the same query when the user switches tabs.
                vals = s.toString();
                fragmentSP.data(vals);
                fragmentDP.data(vals);
            }
        });
    }

    /**
     * Trace: the first call (null, SP) adds SP. Choosing rb_xp calls (SP, DP), which hides SP and
     * adds DP. Choosing rb_xl again calls (DP, SP), which hides DP and shows the already added SP.
     * Picking the child already shown returns before anything is committed.
     */
    private void switchFragment(Fragment from, Fragment to) {
        FragmentManager manager = getChildFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (from == to) {
            return;
        }
        if (from != null) {
            if (!to.isAdded()) {
                transaction.hide(from).add(R.id.fl_container, to).commit();
            } else {
                transaction.hide(from).show(to).commit();
            }
        } else {
            if (!to.isAdded()) {
                transaction.add(R.id.fl_container, to).commit();
            } else {
                transaction.show(to).commit();
            }
        }
        showFragment = to;
    }

    private class RgOnCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            switch (checkedId) {
                case R.id.rb_xl:
                    switchFragment(showFragment, fragments.get(0));
                    break;
                case R.id.rb_xp:
                    switchFragment(showFragment, fragments.get(1));
                    break;
            }
        }
    }

    @OnClick(R.id.iv_gwc)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_gwc:
                startActivity(ActivityGWC.class);
                break;
        }
    }
}
