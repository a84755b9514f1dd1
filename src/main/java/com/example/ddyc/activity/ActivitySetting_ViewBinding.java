/*
 * Looks up ActivitySetting's title bar, list and refresh layout by id and assigns them. unbind
 * nulls them once, and a second call throws IllegalStateException. No click listeners are
 * attached.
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

public class ActivitySetting_ViewBinding implements Unbinder {
  private ActivitySetting target;

  @UiThread
  public ActivitySetting_ViewBinding(ActivitySetting target) {
    // Searches from the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySetting_ViewBinding(ActivitySetting target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.swipeLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'swipeLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySetting target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeated call fail at the check above.
    this.target = null;

    target.rxTitle = null;
    target.recyclerview = null;
    target.swipeLayout = null;
  }
}
