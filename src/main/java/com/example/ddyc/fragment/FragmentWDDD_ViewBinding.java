/*
 * Butter Knife view binding for FragmentWDDD. The constructor finds the list and the swipe layout
 * by id in the root view and assigns them to the fragment's fields; unbind sets both back to null.
 * A missing view or a view of the wrong type makes findRequiredViewAsType throw.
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

public class FragmentWDDD_ViewBinding implements Unbinder {
  private FragmentWDDD target;

  @UiThread
  public FragmentWDDD_ViewBinding(FragmentWDDD target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentWDDD target = this.target;
    // A second unbind finds target already null and throws, so the bindings can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
