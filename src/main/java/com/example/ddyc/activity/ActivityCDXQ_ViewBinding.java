/*
 * Binds ActivityCDXQ's fields to its layout and attaches click listeners to the like text and the
 * video frame. The like text carries both onViewClicked overloads, so its listener calls the
 * no-argument one first and then the one taking the view, while the video frame calls only the
 * latter. unbind() clears the fields and listeners and refuses a second call.
 */
package com.example.ddyc.activity;

import android.view.View;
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

public class ActivityCDXQ_ViewBinding implements Unbinder {
  private ActivityCDXQ target;

  private View tvDzClickView;

  private View flVideoClickView;

  @UiThread
  public ActivityCDXQ_ViewBinding(ActivityCDXQ target) {
    // Uses the window's decor view as the search root for every id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCDXQ_ViewBinding(final ActivityCDXQ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    // One lookup serves both the field and the click handlers, and castView then checks the view's
    // type.
    view = Utils.findRequiredView(source, R.id.tv_dz, "field 'tvDz', method 'onViewClicked', and method 'onViewClicked'");
    target.tvDz = Utils.castView(view, R.id.tv_dz, "field 'tvDz'", TextView.class);
    tvDzClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.ivVideo = Utils.findRequiredViewAsType(source, R.id.iv_video, "field 'ivVideo'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_video, "field 'flVideo' and method 'onViewClicked'");
    target.flVideo = Utils.castView(view, R.id.fl_video, "field 'flVideo'", FrameLayout.class);
    flVideoClickView = view;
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
    ActivityCDXQ target = this.target;
    // A second unbind() fails here because the first call nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.tvDz = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.ivImg = null;
    target.ivVideo = null;
    target.tvTime = null;
    target.flVideo = null;

    // Detaching the listeners keeps the views from holding the activity through the anonymous
    // classes.
    tvDzClickView.setOnClickListener(null);
    tvDzClickView = null;
    flVideoClickView.setOnClickListener(null);
    flVideoClickView = null;
  }
}
