/*
 * Connects the title bar and the content view of ActivitySJHD to its fields and clears them in
 * unbind. The single-argument constructor searches the activity's decor view; unbind throws if it
 * runs twice.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySJHD_ViewBinding implements Unbinder {
  private ActivitySJHD target;

  @UiThread
  public ActivitySJHD_ViewBinding(ActivitySJHD target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySJHD_ViewBinding(ActivitySJHD target, View source) {
    this.target = target;

    // A missing id or a view of another type raises an exception whose message includes the quoted
    // field name.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySJHD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvContent = null;
  }
}
