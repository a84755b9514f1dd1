/*
 * Wires the views of ActivityCBX's layout into its fields and routes clicks on the agreement and
 * login text views to its onViewClicked(View). The constructor looks up each required view in the
 * source hierarchy and keeps the two clickable views so unbind() can strip their listeners later.
 * unbind() then clears every field and may be called only once per binding.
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
import com.vondear.rxui.view.RxTitle;

public class ActivityCBX_ViewBinding implements Unbinder {
  /**
   * Held until unbind() and null afterwards, which is how a second unbind() call is detected.
   */
  private ActivityCBX target;

  private View yhxyClickView;

  private View loginClickView;

  @UiThread
  public ActivityCBX_ViewBinding(ActivityCBX target) {
    // Binds against the activity's decor view, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCBX_ViewBinding(final ActivityCBX target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws, naming the field, if the id is missing or has a different view
    // type, so the layout and these fields must stay in step.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCph = Utils.findRequiredViewAsType(source, R.id.et_cph, "field 'etCph'", EditText.class);
    target.etSfzh = Utils.findRequiredViewAsType(source, R.id.et_sfzh, "field 'etSfzh'", EditText.class);
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
    target.tvYhxy = Utils.castView(view, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
    yhxyClickView = view;
    // The debouncing listener swallows rapid repeat taps, so a burst of taps reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCBX target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.etCph = null;
    target.etSfzh = null;
    target.checkbox = null;
    target.tvYhxy = null;
    target.tvLogin = null;

    // Removing the listeners drops the anonymous classes that capture the activity, so the views
    // no longer hold it.
    yhxyClickView.setOnClickListener(null);
    yhxyClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
  }
}
