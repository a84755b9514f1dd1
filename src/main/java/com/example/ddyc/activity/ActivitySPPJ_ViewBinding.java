/*
 * Connects the six views of ActivitySPPJ to its fields and sends clicks on the submit view to
 * onViewClicked. The submit view is also kept in tvSubmitView so that unbind can remove its
 * listener. unbind then clears every field and may run only once.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivitySPPJ_ViewBinding implements Unbinder {
  private ActivitySPPJ target;

  /**
   * Held only so unbind can detach the click listener from this view.
   */
  private View tvSubmitView;

  @UiThread
  public ActivitySPPJ_ViewBinding(ActivitySPPJ target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySPPJ_ViewBinding(final ActivitySPPJ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ratingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'ratingBar'", RatingBar.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The submit view serves both a field and a click method, so it is looked up once, cast for
    // the field, and then given the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener ignores a second click that follows the first too quickly, so a
    // double tap does not post the evaluation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySPPJ target = this.target;
    // Calling unbind a second time throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivImg = null;
    target.tvTitle = null;
    target.ratingBar = null;
    target.etContent = null;
    target.tvSubmit = null;

    // The anonymous listener holds the activity, so it is removed before the view reference is
    // dropped.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
