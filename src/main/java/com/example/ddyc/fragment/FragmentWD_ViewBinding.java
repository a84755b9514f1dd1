/*
 * Binds FragmentWD's recyclerview and mSwipeRefreshLayout fields to views in the root passed to
 * ButterKnife.bind, and clears them again in unbind.
 */
package com.example.ddyc.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;

public class FragmentWD_ViewBinding implements Unbinder {
  private FragmentWD target;

  @UiThread
  public FragmentWD_ViewBinding(FragmentWD target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWD target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
    target.mSwipeRefreshLayout = null;
  }
}
