/*
 * Binds ActivityGWC's title, cart views, list, refresh layout and two action buttons from a root
 * view. Clicks on tvJs and tvDelete both go to the activity's onViewClicked(View) with the tapped
 * view. unbind nulls the nine fields, detaches both listeners and may run only once. No listener
 * is set on swipeRefresh or mRecyclerView here.
 */
package com.example.ddyc.activity;

import android.view.View;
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
import com.vondear.rxui.view.RxTitle;

public class ActivityGWC_ViewBinding implements Unbinder {
  private ActivityGWC target;

  private View tvJsView;
  private View tvDeleteView;

  @UiThread
  public ActivityGWC_ViewBinding(ActivityGWC target) {
    // Looks views up from the window decor view, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGWC_ViewBinding(final ActivityGWC target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    // all_checkBox is taken as a TextView, so the layout may use a TextView or any subclass of it,
    // CheckBox included.
    target.allCheckBox = Utils.findRequiredViewAsType(source, R.id.all_checkBox, "field 'allCheckBox'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    // The id is recyclerView while the field is mRecyclerView. The description string names the
    // field in error messages.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
    target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
    tvJsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGWC target = this.target;
    // A second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.llCart = null;
    target.allCheckBox = null;
    target.tvPrice = null;
    target.ll = null;
    target.mRecyclerView = null;
    target.tvJs = null;
    target.tvDelete = null;
    target.swipeRefresh = null;

    // Listeners are detached through the kept references because the activity's tvJs and tvDelete
    // are already null.
    tvJsView.setOnClickListener(null);
    tvJsView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
