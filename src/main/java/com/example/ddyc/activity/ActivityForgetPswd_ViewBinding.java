/*
 * Binds ActivityForgetPswd's title, input fields and two clickable text views from a root view.
 * Clicks on tvYzm and tvSave go to the activity's onViewClicked(View), which tells them apart by
 * id. unbind nulls every bound field, detaches both listeners and throws if called twice. A
 * missing id or wrong view type throws IllegalStateException while binding.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityForgetPswd_ViewBinding implements Unbinder {
  private ActivityForgetPswd target;

  /**
   * Kept so that unbind can detach the listeners after the activity's fields are nulled.
   */
  private View tvYzmView;
  private View tvSaveView;

  @UiThread
  public ActivityForgetPswd_ViewBinding(ActivityForgetPswd target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityForgetPswd_ViewBinding(final ActivityForgetPswd target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    // tvYzm is both a field, whose text and state the countdown changes, and a click target, so it
    // is fetched once and used for both.
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
    target.etQrPswd = Utils.findRequiredViewAsType(source, R.id.et_qr_pswd, "field 'etQrPswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityForgetPswd target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a later unbind finds null and throws.
    this.target = null;

    target.rxTitle = null;
    target.etPhone = null;
    target.etYzm = null;
    target.tvYzm = null;
    target.etPswd = null;
    target.etQrPswd = null;
    target.tvSave = null;

    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
