/*
 * Finds ActivityWDZJ's title bar, list and pull-to-refresh layout under a root view and stores
 * them in the activity's fields. unbind sets those fields back to null.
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

public class ActivityWDZJ_ViewBinding implements Unbinder {
  private ActivityWDZJ target;

  @UiThread
  public ActivityWDZJ_ViewBinding(ActivityWDZJ target) {
    // The root is the window's decor view, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDZJ_ViewBinding(ActivityWDZJ target, View source) {
    this.target = target;

    // Throws when the id is absent or the view is not of the given type, and names the field in
    // the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDZJ target = this.target;
    // target is cleared right after this check, so only the first unbind succeeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
