/*
 * Binds ActivityQRDD's views by id within a root view and routes clicks on two of them to the
 * activity: the view stored as flDz calls onViewClicked(View), and tvLjzf calls onViewClicked()
 * and then onViewClicked(View). Both listeners are debounced, and unbind() clears the fields and
 * listeners and may run only once.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQRDD_ViewBinding implements Unbinder {
  private ActivityQRDD target;

  /**
   * Clickable views are kept separately so their listeners can be removed in unbind().
   */
  private View viewFlDz;

  private View viewTvLjzf;

  @UiThread
  public ActivityQRDD_ViewBinding(ActivityQRDD target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQRDD_ViewBinding(final ActivityQRDD target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDddz = Utils.findRequiredViewAsType(source, R.id.tv_dddz, "field 'tvDddz'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    viewFlDz = Utils.findRequiredView(source, R.id.fl_dz, "field 'flDz' and method 'onViewClicked'");
    // castView throws if the view found at fl_dz is not a FrameLayout.
    target.flDz = Utils.castView(viewFlDz, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
    viewFlDz.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    viewTvLjzf = Utils.findRequiredView(source, R.id.tv_ljzf, "field 'tvLjzf', method 'onViewClicked', and method 'onViewClicked'");
    target.tvLjzf = Utils.castView(viewTvLjzf, R.id.tv_ljzf, "field 'tvLjzf'", TextView.class);
    viewTvLjzf.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Two handlers are bound to this view, so one click runs the no-argument handler first and
        // then the one taking the view; swapping these lines changes the order the activity sees.
        target.onViewClicked();
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityQRDD target = this.target;
    // A cleared target means unbind() already ran, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvDddz = null;
    target.tvAdd = null;
    target.flDz = null;
    target.recyclerview = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvLjzf = null;

    // Removing the listeners drops their captured reference to the activity.
    viewFlDz.setOnClickListener(null);
    viewFlDz = null;
    viewTvLjzf.setOnClickListener(null);
    viewTvLjzf = null;
  }
}
