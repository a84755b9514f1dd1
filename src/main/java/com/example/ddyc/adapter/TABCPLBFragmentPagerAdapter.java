/*
 * Serves a fixed list of fragments to a ViewPager and their titles to its tabs. Fragments and
 * titles are matched by index, so the two lists must line up, and titles must be at least as long
 * as fragments or getPageTitle and getTabView go out of bounds.
 */
package com.example.ddyc.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.example.ddyc.R;

import java.util.List;

/** Pages of a tabbed screen, one fragment per title; getTabView gives the tab's custom view. */
public class TABCPLBFragmentPagerAdapter extends FragmentPagerAdapter {
    private Context context;
    private List<Fragment> fragments;
    private List<String> titles;

    public TABCPLBFragmentPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        // With this behavior only the shown page is resumed; the others stop at STARTED, so work
        // tied to onResume runs when a page comes into view.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.context = context;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // The pager asks for a fragment only when it holds none for that position yet, so the
        // instances in this list are the ones shown.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }

    public View getTabView(int position) {
        // Inflated with no parent, so the root layout params of item_tab are dropped; a new view
        // is built on each call.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tab, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        tvTitle.setText(titles.get(position));
        return view;
    }
}
