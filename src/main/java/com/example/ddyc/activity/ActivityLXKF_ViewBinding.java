/*
 * Binds ActivityLXKF's three view fields by id and clears them again on unbind. The one-argument
 * constructor searches the activity's decor view. findRequiredViewAsType fails with a message
 * naming the field when an id is absent or its view has another type.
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

public class ActivityLXKF_ViewBinding implements Unbinder {
  private ActivityLXKF target;

  @UiThread
  public ActivityLXKF_ViewBinding(ActivityLXKF target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLXKF_ViewBinding(ActivityLXKF target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityLXKF target = this.target;
    // A second unbind call throws instead of passing silently, because target is nulled on the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
