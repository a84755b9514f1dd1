/*
 * Binds ActivityFXYL's title, image and share views from a root view and forwards share clicks to
 * its no-argument onViewClicked. unbind nulls the fields and detaches the listener. A missing id
 * or wrong view type throws during binding, and a second unbind throws IllegalStateException.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityFXYL_ViewBinding implements Unbinder {
  private ActivityFXYL target;

  private View tvShareView;

  @UiThread
  public ActivityFXYL_ViewBinding(ActivityFXYL target) {
    // Uses the window decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityFXYL_ViewBinding(final ActivityFXYL target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_share, "field 'tvShare' and method 'onViewClicked'");
    target.tvShare = Utils.castView(view, R.id.tv_share, "field 'tvShare'", TextView.class);
    tvShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is not passed on because the target method takes no argument.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityFXYL target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivImg = null;
    target.tvShare = null;

    tvShareView.setOnClickListener(null);
    tvShareView = null;
  }
}
