/*
 * Binds the input fields, checkbox and clickable views of ActivityCWZ under a root view. The four
 * clickable views all report to the activity's single onViewClicked method. unbind nulls every
 * bound field and removes those four click listeners. Until unbind runs, the listeners keep a
 * reference to the activity.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityCWZ_ViewBinding implements Unbinder {
  private ActivityCWZ target;

  /**
   * These four views are kept here because unbind must detach their listeners after it has already
   * nulled the activity's own fields.
   */
  private View ivBz1ClickView;
  private View ivBz2ClickView;
  private View tvYhxyClickView;
  private View tvLoginClickView;

  @UiThread
  public ActivityCWZ_ViewBinding(ActivityCWZ target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCWZ_ViewBinding(final ActivityCWZ target, View source) {
    this.target = target;

    // This one variable is reused for each view that needs both a field and a click listener.
    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etCity = Utils.findRequiredViewAsType(source, R.id.et_city, "field 'etCity'", EditText.class);
    target.etNumber = Utils.findRequiredViewAsType(source, R.id.et_number, "field 'etNumber'", EditText.class);
    target.etCjh = Utils.findRequiredViewAsType(source, R.id.et_cjh, "field 'etCjh'", EditText.class);
    // The view is found once as a plain View, so the same reference is cast into the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.iv_bz1, "field 'ivBz1' and method 'onViewClicked'");
    target.ivBz1 = Utils.castView(view, R.id.iv_bz1, "field 'ivBz1'", ImageView.class);
    ivBz1ClickView = view;
    // The debouncing listener ignores a click that comes while an earlier one is still being
    // handled, so a quick double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views share this handler, which must tell them apart by the clicked view's id.
        target.onViewClicked(p0);
      }
    });
    target.etFdjh = Utils.findRequiredViewAsType(source, R.id.et_fdjh, "field 'etFdjh'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_bz2, "field 'ivBz2' and method 'onViewClicked'");
    target.ivBz2 = Utils.castView(view, R.id.iv_bz2, "field 'ivBz2'", ImageView.class);
    ivBz2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The checkbox is bound only as a field and gets no click handling from this class.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    tvYhxyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCWZ target = this.target;
    // Calling unbind twice throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etCity = null;
    target.etNumber = null;
    target.etCjh = null;
    target.ivBz1 = null;
    target.etFdjh = null;
    target.ivBz2 = null;
    target.checkbox = null;
    target.tvYhxy = null;
    target.tvLogin = null;
    target.etPhone = null;

    // Removing the listeners releases their hold on the activity; the views themselves may still
    // be referenced elsewhere.
    ivBz1ClickView.setOnClickListener(null);
    ivBz1ClickView = null;
    ivBz2ClickView.setOnClickListener(null);
    ivBz2ClickView = null;
    tvYhxyClickView.setOnClickListener(null);
    tvYhxyClickView = null;
    tvLoginClickView.setOnClickListener(null);
    tvLoginClickView = null;
  }
}
