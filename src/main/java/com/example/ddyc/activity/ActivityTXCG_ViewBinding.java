/*
 * ButterKnife binding for ActivityTXCG. It assigns the five annotated views from the source
 * hierarchy and sends tv_submit clicks to the no-argument onViewClicked. It keeps that view so
 * unbind can remove its listener after setting the fields to null.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTXCG_ViewBinding implements Unbinder {
  private ActivityTXCG target;

  private View view2131297610;

  /**
   * The source is the window decor view, so the layout must be set before ButterKnife.bind runs.
   */
  @UiThread
  public ActivityTXCG_ViewBinding(ActivityTXCG target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTXCG_ViewBinding(final ActivityTXCG target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvZh = Utils.findRequiredViewAsType(source, R.id.tv_zh, "field 'tvZh'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // Required: if tv_submit is missing or is not a TextView, binding throws with this
    // description.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297610 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is dropped because ActivityTXCG.onViewClicked takes no arguments.
        target.onViewClicked();
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityTXCG target = this.target;
    // A second unbind throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvZh = null;
    target.tvPrice = null;
    target.tvSubmit = null;
    target.tvType = null;

    view2131297610.setOnClickListener(null);
    view2131297610 = null;
  }
}
