/*
 * Connects the three views of ActivityGYWM to its fields and clears them again.
 * ButterKnife.bind(activity) constructs it with the activity's decor view, which is searched by
 * id. unbind nulls the fields and may run only once.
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

public class ActivityGYWM_ViewBinding implements Unbinder {
  private ActivityGYWM target;

  @UiThread
  public ActivityGYWM_ViewBinding(ActivityGYWM target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGYWM_ViewBinding(ActivityGYWM target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing or the view has another type; the
    // quoted text names the field in that message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGYWM target = this.target;
    // A second unbind throws, because target was set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvVersion = null;
  }
}
