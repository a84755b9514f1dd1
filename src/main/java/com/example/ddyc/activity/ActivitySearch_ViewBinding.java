/*
 * Assigns ActivitySearch's seven view fields from a view tree and connects the finish button to
 * onViewClicked(), which takes no argument. unbind nulls those fields and removes the button's
 * listener. It can run only once, and a repeat throws IllegalStateException.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;

public class ActivitySearch_ViewBinding implements Unbinder {
  private ActivitySearch target;

  /**
   * The finish button is kept only so unbind can detach its listener.
   */
  private View tvFinishView;

  @UiThread
  public ActivitySearch_ViewBinding(ActivitySearch target) {
    // Looks up every id under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySearch_ViewBinding(final ActivitySearch target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    tvFinishView = view;
    // The debouncing listener ignores a tap that closely follows another. The handler is called
    // without the view because it needs no argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.rvSsls = Utils.findRequiredViewAsType(source, R.id.rv_ssls, "field 'rvSsls'", RecyclerView.class);
    target.llSsll = Utils.findRequiredViewAsType(source, R.id.ll_ssll, "field 'llSsll'", LinearLayout.class);
    target.llSsjm = Utils.findRequiredViewAsType(source, R.id.ll_ssjm, "field 'llSsjm'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySearch target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what makes a later unbind throw.
    this.target = null;

    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.etSearch = null;
    target.tvFinish = null;
    target.rvSsls = null;
    target.llSsll = null;
    target.llSsjm = null;

    // Detaching the listener drops its reference back to the activity.
    tvFinishView.setOnClickListener(null);
    tvFinishView = null;
  }
}
