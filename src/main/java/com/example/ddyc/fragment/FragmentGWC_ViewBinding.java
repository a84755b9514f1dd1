/*
 * Connects FragmentGWC's view fields to the views of its layout and routes clicks on tv_js and
 * tv_delete to onViewClicked; unbind undoes both. Each lookup is required, so a layout that lacks
 * one of these ids fails at bind time, and the cast fails if a view has a different type.
 */
package com.example.ddyc.fragment;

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

public class FragmentGWC_ViewBinding implements Unbinder {
  private FragmentGWC target;

  private View tvJsView;
  private View tvDeleteView;

  @UiThread
  public FragmentGWC_ViewBinding(final FragmentGWC target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.allCheckBox = Utils.findRequiredViewAsType(source, R.id.all_checkBox, "field 'allCheckBox'", TextView.class);
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.ll = Utils.findRequiredViewAsType(source, R.id.ll, "field 'll'", LinearLayout.class);
    target.swipeRefresh = Utils.findRequiredViewAsType(source, R.id.swipeRefresh, "field 'swipeRefresh'", SwipeRefreshLayout.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // The tv_js view is kept in tvJsView so unbind can detach its listener after the fragment's
    // field is cleared.
    view = Utils.findRequiredView(source, R.id.tv_js, "field 'tvJs' and method 'onViewClicked'");
    target.tvJs = Utils.castView(view, R.id.tv_js, "field 'tvJs'", TextView.class);
    tvJsView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a double tap
    // does not start settle or delete twice.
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
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
  }

  /**
   * Runs only once: the target is cleared first, so a second call throws. Afterwards every bound
   * field on the fragment is null and both click listeners are detached.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentGWC target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.allCheckBox = null;
    target.llCart = null;
    target.ll = null;
    target.swipeRefresh = null;
    target.rxTitle = null;
    target.tvJs = null;
    target.tvDelete = null;
    target.tvPrice = null;

    tvJsView.setOnClickListener(null);
    tvJsView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
