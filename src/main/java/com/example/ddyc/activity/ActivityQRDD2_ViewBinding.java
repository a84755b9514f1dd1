/*
 * Connects ActivityQRDD2's view fields and click handling to its layout. The constructor finds
 * each required view by id inside the source view, assigns it to the matching target field, and
 * gives fl_dz and tv_ljzf debouncing click listeners that forward to target.onViewClicked(View).
 * unbind() reverses all of this, nulling each field and removing both listeners, and throws if it
 * is called a second time. The lookups throw if an id is missing, so the content view must be set
 * before binding.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQRDD2_ViewBinding implements Unbinder {
  private ActivityQRDD2 target;

  /**
   * Held so that unbind can detach the click listener later.
   */
  private View flDzView;

  private View tvLjzfView;

  @UiThread
  public ActivityQRDD2_ViewBinding(ActivityQRDD2 target) {
    // Uses the window's decor view as the root, so lookups cover the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityQRDD2_ViewBinding(final ActivityQRDD2 target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDddz = Utils.findRequiredViewAsType(source, R.id.tv_dddz, "field 'tvDddz'", TextView.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    View view;
    // Found as a plain View first because the same reference is needed both for the cast field and
    // for attaching the listener; the description text names the field and method in any error.
    view = Utils.findRequiredView(source, R.id.fl_dz, "field 'flDz' and method 'onViewClicked'");
    target.flDz = Utils.castView(view, R.id.fl_dz, "field 'flDz'", FrameLayout.class);
    flDzView = view;
    // The debouncing listener collapses rapid repeated taps so onViewClicked is not run twice in
    // quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljzf, "field 'tvLjzf' and method 'onViewClicked'");
    target.tvLjzf = Utils.castView(view, R.id.tv_ljzf, "field 'tvLjzf'", TextView.class);
    tvLjzfView = view;
    // Both clickable views route to the same onViewClicked(View), which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityQRDD2 target = this.target;
    // Clearing target first makes any second unbind call fail with this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvDddz = null;
    target.tvAdd = null;
    target.flDz = null;
    target.tvNumber = null;
    target.tvPrice = null;
    target.tvLjzf = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.tvMoney = null;
    target.etPhone = null;

    // Removing the listeners stops the views from keeping the binding, and through it the
    // activity, reachable.
    flDzView.setOnClickListener(null);
    flDzView = null;
    tvLjzfView.setOnClickListener(null);
    tvLjzfView = null;
  }
}
