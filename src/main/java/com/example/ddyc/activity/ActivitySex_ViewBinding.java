/*
 * ButterKnife binding for ActivitySex. The constructor looks up each annotated view in the source
 * hierarchy, assigns it to the activity's field, and wires the three clickable views to
 * ActivitySex.onViewClicked. It keeps its own references to those three views so that unbind can
 * detach their listeners after clearing the activity's fields. ButterKnife.bind(this) in
 * ActivitySex.initView creates it.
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

public class ActivitySex_ViewBinding implements Unbinder {
  private ActivitySex target;

  /**
   * The fl_girl view, kept so unbind can remove its listener; the next two fields hold fl_boy and
   * tv_submit the same way.
   */
  private View view2131296616;

  private View view2131296609;

  private View view2131297610;

  /**
   * Uses the window's decor view as the source, so the activity's layout must already be set when
   * this runs.
   */
  @UiThread
  public ActivitySex_ViewBinding(ActivitySex target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySex_ViewBinding(final ActivitySex target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type; the string
    // names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivGirl = Utils.findRequiredViewAsType(source, R.id.iv_girl, "field 'ivGirl'", ImageView.class);
    target.tvGirl = Utils.findRequiredViewAsType(source, R.id.tv_girl, "field 'tvGirl'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_girl, "field 'flGirl' and method 'onViewClicked'");
    target.flGirl = Utils.castView(view, R.id.fl_girl, "field 'flGirl'", FrameLayout.class);
    view2131296616 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has finished
    // on the main thread, so a quick double tap does not fire the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivBoy = Utils.findRequiredViewAsType(source, R.id.iv_boy, "field 'ivBoy'", ImageView.class);
    target.tvBoy = Utils.findRequiredViewAsType(source, R.id.tv_boy, "field 'tvBoy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_boy, "field 'flBoy' and method 'onViewClicked'");
    target.flBoy = Utils.castView(view, R.id.fl_boy, "field 'flBoy'", FrameLayout.class);
    view2131296609 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297610 = view;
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
    ActivitySex target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivGirl = null;
    target.tvGirl = null;
    target.flGirl = null;
    target.ivBoy = null;
    target.tvBoy = null;
    target.flBoy = null;
    target.tvSubmit = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // holding the activity.
    view2131296616.setOnClickListener(null);
    view2131296616 = null;
    view2131296609.setOnClickListener(null);
    view2131296609 = null;
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
  }
}
