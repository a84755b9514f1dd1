/*
 * Wires ActivityWDYE to its layout: it finds six views under a root and stores them in the
 * activity's fields. The two payment views also get click listeners that call the activity's
 * onViewClicked. unbind clears the fields, removes both listeners and drops the held view
 * references, in that order.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDYE_ViewBinding implements Unbinder {
  private ActivityWDYE target;

  /**
   * Kept only so unbind can detach the click listeners from these exact views.
   */
  private View tvZfbView;
  private View tvWxView;

  @UiThread
  public ActivityWDYE_ViewBinding(ActivityWDYE target) {
    // The decor view is the root, so the activity's layout must already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDYE_ViewBinding(final ActivityWDYE target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    // The view is fetched untyped first because it serves both a field and a click handler;
    // castView then checks it is a TextView.
    view = Utils.findRequiredView(source, R.id.tv_zfb, "field 'tvZfb' and method 'onViewClicked'");
    target.tvZfb = Utils.castView(view, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    tvZfbView = view;
    // ButterKnife's debouncing listener drops a repeat click that arrives before the first one has
    // been handled. This keeps a quick double tap from starting ActivityTX twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wx, "field 'tvWx' and method 'onViewClicked'");
    target.tvWx = Utils.castView(view, R.id.tv_wx, "field 'tvWx'", TextView.class);
    tvWxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDYE target = this.target;
    // A second unbind throws here, because target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvMoney = null;
    target.tvZfb = null;
    target.tvWx = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;

    // Removing the listeners keeps the views from holding callbacks that still point at the
    // activity.
    tvZfbView.setOnClickListener(null);
    tvZfbView = null;
    tvWxView.setOnClickListener(null);
    tvWxView = null;
  }
}
