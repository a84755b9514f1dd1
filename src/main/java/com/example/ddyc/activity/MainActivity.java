/*
 * Home screen with four tab fragments, all added once into fl_content and then shown one at a
 * time. Checking a button in the bottom radio group looks up that button's position among the
 * group's children. show() then displays the fragment at the same index and hides the rest. The
 * order of the buttons in the layout must therefore match the order of the fragment list.
 */
package com.example.ddyc.activity;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.example.ddyc.R;
import com.example.ddyc.fragment.FragmentGWC;
import com.example.ddyc.fragment.FragmentSY;
import com.example.ddyc.fragment.FragmentWD;
import com.example.ddyc.fragment.FragmentXH;

import java.util.ArrayList;
import java.util.List;

/**
 * Home with four tabs (首页, 收藏, 购物车, 我的) shown and hidden under a bottom bar.
 */
public class MainActivity extends ActivityBase {
    @BindView(R.id.rg)
    RadioGroup rg;

    /**
     * Set in initView so other classes can reach this activity and call setCheck.
     */
    public static MainActivity instance;
    List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        instance = this;
        // List order defines the tab indexes used by show() and setCheck().
        fragments.add(new FragmentSY());
        fragments.add(new FragmentXH());
        fragments.add(new FragmentGWC());
        fragments.add(new FragmentWD());
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragments) {
            // All four are added hidden in one transaction, so none shows until a tab is checked.
            ft.add(R.id.fl_content, fragment).hide(fragment);
        }
        ft.commit();
        rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Converts the checked id to the button's child position, for example the third
                // button gives index 2, FragmentGWC.
                show(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // Checking button 0 fires the listener above, which shows FragmentSY.
        setCheck(0);
    }

    /**
     * Switches to tab i (0 首页, 1 收藏, 2 购物车, 3 我的).
     */
    public void setCheck(int i) {
        ((RadioButton) rg.getChildAt(i)).setChecked(true);
    }

    private void show(int i) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Every fragment other than i is hidden in the same transaction, so only one is visible
        // after the commit.
        for (int j = 0; j < fragments.size(); j++) {
            if (j == i) {
                ft.show(fragments.get(j));
            } else {
                ft.hide(fragments.get(j));
            }
        }
        ft.commit();
    }

    @Override
    protected void initData() {
    }
}
