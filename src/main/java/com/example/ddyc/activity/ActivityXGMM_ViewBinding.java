/*
 * Binds ActivityXGMM's title, its three password inputs and its submit button from the layout.
 * Debounced submit clicks are routed to the activity's no-argument onViewClicked. The submit view
 * is kept separately so unbind can drop its listener. unbind clears every injected field and may
 * be called only once.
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

public class ActivityXGMM_ViewBinding implements Unbinder {
  private ActivityXGMM target;

  private View tvSubmitView;

  @UiThread
  public ActivityXGMM_ViewBinding(ActivityXGMM target) {
    // Searches from the window's decor view, so the content layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXGMM_ViewBinding(final ActivityXGMM target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etJmm = Utils.findRequiredViewAsType(source, R.id.et_jmm, "field 'etJmm'", EditText.class);
    target.etXmm = Utils.findRequiredViewAsType(source, R.id.et_xmm, "field 'etXmm'", EditText.class);
    target.etQrXmm = Utils.findRequiredViewAsType(source, R.id.et_qr_xmm, "field 'etQrXmm'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The handler takes no view argument because only one view is wired to it.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXGMM target = this.target;
    // Rejects a second unbind; the target is set to null just below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etJmm = null;
    target.etXmm = null;
    target.etQrXmm = null;
    target.tvSubmit = null;

    // Detaching the listener breaks the link from the view to the listener, which captures the
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
