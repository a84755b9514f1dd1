/*
 * Looks up each ActivityRegister view field by id within a root view and sends clicks on tvYzm,
 * tvRegister and tvLogin to the activity's onViewClicked(View), each through a debounced listener.
 * A missing or mistyped view makes the constructor throw. unbind() nulls the fields and detaches
 * the three listeners, and may run only once.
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

public class ActivityRegister_ViewBinding implements Unbinder {
  private ActivityRegister target;

  /**
   * The clickable views are held here so unbind() can detach their listeners after the activity's
   * fields are cleared.
   */
  private View viewTvYzm;

  private View viewTvRegister;

  private View viewTvLogin;

  @UiThread
  public ActivityRegister_ViewBinding(ActivityRegister target) {
    // Searches the whole window via its decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityRegister_ViewBinding(final ActivityRegister target, View source) {
    this.target = target;

    // Each required lookup throws IllegalStateException naming the field when the id is missing or
    // the view has another type.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    viewTvYzm = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(viewTvYzm, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    // All three listeners call the same method with the clicked view, and the activity switches on
    // its id.
    viewTvYzm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etPswd = Utils.findRequiredViewAsType(source, R.id.et_pswd, "field 'etPswd'", EditText.class);
    viewTvRegister = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(viewTvRegister, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    viewTvLogin = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(viewTvLogin, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etQrPswd = Utils.findRequiredViewAsType(source, R.id.et_qr_pswd, "field 'etQrPswd'", EditText.class);
    target.etYqm = Utils.findRequiredViewAsType(source, R.id.et_yqm, "field 'etYqm'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    // checkbox and tvYhxy are bound as fields only and get no listener here.
    target.tvYhxy = Utils.findRequiredViewAsType(source, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityRegister target = this.target;
    // target doubles as the bound flag: null means unbind() already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etYzm = null;
    target.tvYzm = null;
    target.etPswd = null;
    target.tvRegister = null;
    target.tvLogin = null;
    target.etQrPswd = null;
    target.etYqm = null;
    target.checkbox = null;
    target.tvYhxy = null;

    // Detaching the listeners removes their captured activity reference from the views.
    viewTvYzm.setOnClickListener(null);
    viewTvYzm = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
