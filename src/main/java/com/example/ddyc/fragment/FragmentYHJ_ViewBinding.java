/*
 * Binds FragmentYHJ's mRecyclerView and mSwipeRefreshLayout to views in the root given to
 * ButterKnife.bind. findRequiredViewAsType throws if either id is missing or has another type.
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

public class FragmentYHJ_ViewBinding implements Unbinder {
  private FragmentYHJ target;

  @UiThread
  public FragmentYHJ_ViewBinding(FragmentYHJ target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentYHJ target = this.target;
    // Nulling target first makes any later unbind call throw, so the cleanup runs only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
