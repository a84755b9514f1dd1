/*
 * Looks up ActivityYYSZ's title, its two radio buttons and its radio group by id and stores them
 * in the activity. No click listeners are attached here, because the activity registers its own
 * checked-change listener. unbind clears those fields and throws if the bindings were already
 * cleared.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityYYSZ_ViewBinding implements Unbinder {
  private ActivityYYSZ target;

  @UiThread
  public ActivityYYSZ_ViewBinding(ActivityYYSZ target) {
    // Uses the window's decor view as the search root, which requires the content layout to be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYYSZ_ViewBinding(ActivityYYSZ target, View source) {
    this.target = target;

    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.rbZw = Utils.findRequiredViewAsType(source, R.id.rb_zw, "field 'rbZw'", RadioButton.class);
    target.rbHw = Utils.findRequiredViewAsType(source, R.id.rb_hw, "field 'rbHw'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYYSZ target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.rbZw = null;
    target.rbHw = null;
    target.rg = null;
  }
}
