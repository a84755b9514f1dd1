/*
 * Looks up four views of ActivityCWZLB by id under a root view and stores them in the activity's
 * fields. unbind clears those fields and can only be called once.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityCWZLB_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; null marks the bindings as already cleared.
   */
  private ActivityCWZLB target;

  @UiThread
  public ActivityCWZLB_ViewBinding(ActivityCWZLB target) {
    // Uses the window's decor view as the root, so the ids are searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCWZLB_ViewBinding(ActivityCWZLB target, View source) {
    this.target = target;

    // The view must exist and be an RxTitle, or binding fails here instead of later at first use.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCWZLB target = this.target;
    // A second call to unbind throws instead of silently clearing fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.tvNumber = null;
  }
}
