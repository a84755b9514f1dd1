/*
 * Binds ActivityYJFK's title, feedback input and submit button, and routes debounced submit clicks
 * to the activity's no-argument onViewClicked. unbind clears the injected fields and detaches the
 * listener, and it throws if called a second time.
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

public class ActivityYJFK_ViewBinding implements Unbinder {
  private ActivityYJFK target;

  private View tvSubmitView;

  @UiThread
  public ActivityYJFK_ViewBinding(ActivityYJFK target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityYJFK_ViewBinding(final ActivityYJFK target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // Debouncing keeps a burst of taps from posting the same feedback more than once.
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
    ActivityYJFK target = this.target;
    // The target was set to null by the first unbind, so a repeated call stops here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etInput = null;
    target.tvSubmit = null;

    // Dropping the listener releases the reference from the view to the activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
