/*
 * Connects FragmentSY to its inflated layout. The constructor looks up the list, refresh layout,
 * banner, city label, shortcut grid and search area by id in source and stores each in the
 * fragment's field. Butterknife throws with the quoted field description if any view is missing or
 * has the wrong type. Clicks on fl_ss go to onViewClicked with the clicked view, which lets that
 * method switch on its id. unbind clears every field and the listener once, and a second call
 * throws.
 */
package com.example.ddyc.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.youth.banner.Banner;

public class FragmentSY_ViewBinding implements Unbinder {
  private FragmentSY target;

  /**
   * Kept so unbind can remove the click listener after the fragment's field is cleared.
   */
  private View flSsView;

  @UiThread
  public FragmentSY_ViewBinding(final FragmentSY target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.rlGj = Utils.findRequiredViewAsType(source, R.id.rl_gj, "field 'rlGj'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fl_ss, "field 'flSs' and method 'onViewClicked'");
    target.flSs = Utils.castView(view, R.id.fl_ss, "field 'flSs'", FrameLayout.class);
    flSsView = view;
    // DebouncingOnClickListener drops repeat clicks made in quick succession, so one tap opens the
    // search screen only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSY target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.banner = null;
    target.tvCity = null;
    target.rlGj = null;
    target.flSs = null;

    flSsView.setOnClickListener(null);
    flSsView = null;
  }
}
