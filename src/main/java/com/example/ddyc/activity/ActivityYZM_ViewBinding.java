/*
 * Binds ActivityYZM's title, code input, resend and submit buttons, and message text. Both
 * clickable views get debounced listeners that call the same onViewClicked(View) and pass the
 * clicked view, so the activity can switch on its id. Those two views are also kept here so unbind
 * can detach them. unbind clears every injected field and listener, and it throws if it runs
 * again.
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

public class ActivityYZM_ViewBinding implements Unbinder {
  private ActivityYZM target;

  private View tvYzmView;

  private View tvSubmitView;

  @UiThread
  public ActivityYZM_ViewBinding(ActivityYZM target) {
    // Uses the decor view as the search root, so the content layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYZM_ViewBinding(final ActivityYZM target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etYzm = Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_yzm, "field 'tvYzm' and method 'onViewClicked'");
    target.tvYzm = Utils.castView(view, R.id.tv_yzm, "field 'tvYzm'", TextView.class);
    tvYzmView = view;
    // Debouncing also stops rapid taps from sending several code requests before the countdown
    // disables the button.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The local view variable is reused here, because tvYzmView already holds the previous view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMs = Utils.findRequiredViewAsType(source, R.id.tv_ms, "field 'tvMs'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityYZM target = this.target;
    // The first unbind set the target to null, so a repeated call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etYzm = null;
    target.tvYzm = null;
    target.tvSubmit = null;
    target.tvMs = null;

    // Both listeners are removed so neither view keeps a reference to the activity.
    tvYzmView.setOnClickListener(null);
    tvYzmView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
