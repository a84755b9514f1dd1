/*
 * Binds ActivityLogin's seven view fields and sends clicks on four of them to onViewClicked. Each
 * clickable view is also kept in a field of this class, so unbind can detach its listener.
 * DebouncingOnClickListener forwards a click through doClick and drops clicks that arrive too
 * close together. unbind clears the activity's fields and listeners, and throws if called twice.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;

public class ActivityLogin_ViewBinding implements Unbinder {
  private ActivityLogin target;

  /**
   * These four hold the clickable views only so unbind can remove their listeners later.
   */
  private View tvLoginView;
  private View tvRegisterView;
  private View tvForgetPswdView;
  private View tvYhxyView;

  @UiThread
  public ActivityLogin_ViewBinding(ActivityLogin target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityLogin_ViewBinding(final ActivityLogin target, View source) {
    this.target = target;

    // One local is reused for each clickable view. findRequiredView then castView lets the same
    // View be stored both as the typed activity field and as the listener holder here.
    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    tvLoginView = view;
    // All four listeners call the same onViewClicked, which tells the views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    tvRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pswd, "field 'tvForgetPswd' and method 'onViewClicked'");
    target.tvForgetPswd = Utils.castView(view, R.id.tv_forget_pswd, "field 'tvForgetPswd'", TextView.class);
    tvForgetPswdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no listener here; ActivityLogin attaches its own in initView.
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    tvYhxyView = view;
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
    ActivityLogin target = this.target;
    // Checked first, so a repeated unbind fails before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPswd = null;
    target.tvLogin = null;
    target.tvRegister = null;
    target.tvForgetPswd = null;
    target.checkbox = null;
    target.tvYhxy = null;

    // Removing each listener drops its reference to target, so the views no longer hold the
    // activity after unbind.
    tvLoginView.setOnClickListener(null);
    tvLoginView = null;
    tvRegisterView.setOnClickListener(null);
    tvRegisterView = null;
    tvForgetPswdView.setOnClickListener(null);
    tvForgetPswdView = null;
    tvYhxyView.setOnClickListener(null);
    tvYhxyView = null;
  }
}
