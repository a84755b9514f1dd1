/*
 * Binds ActivityMDLB's title, list and refresh layout by id; the one-argument constructor searches
 * the activity's decor view. unbind nulls those fields and the stored target, so a second call
 * throws IllegalStateException instead of clearing twice.
 */
package com.example.ddyc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityMDLB_ViewBinding implements Unbinder {
  private ActivityMDLB target;

  @UiThread
  public ActivityMDLB_ViewBinding(ActivityMDLB target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityMDLB_ViewBinding(ActivityMDLB target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The field names differ from the ids, and the message string names the field when the view is
    // missing or has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityMDLB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
