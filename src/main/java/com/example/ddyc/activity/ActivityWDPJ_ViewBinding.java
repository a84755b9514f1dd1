/*
 * Finds the three views ActivityWDPJ uses (title bar, list and pull-to-refresh layout) under a
 * root view and writes them into that activity's fields. unbind later sets those fields back to
 * null.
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

public class ActivityWDPJ_ViewBinding implements Unbinder {
  private ActivityWDPJ target;

  @UiThread
  public ActivityWDPJ_ViewBinding(ActivityWDPJ target) {
    // Uses the window's decor view as the root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDPJ_ViewBinding(ActivityWDPJ target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has another type, and names the field in the
    // message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDPJ target = this.target;
    // The target is nulled just below, so a second unbind lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
  }
}
