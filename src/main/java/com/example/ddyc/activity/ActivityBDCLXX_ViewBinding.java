/*
 * Assigns ActivityBDCLXX's view fields from views found by id and routes save-button taps to
 * onViewClicked, then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, so the activity's layout must already be set when it runs. The save view is kept in
 * tvSaveView so unbind can detach its listener later.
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

public class ActivityBDCLXX_ViewBinding implements Unbinder {
  private ActivityBDCLXX target;

  private View tvSaveView;

  @UiThread
  public ActivityBDCLXX_ViewBinding(ActivityBDCLXX target) {
    // The decor view is the window's root, so every id in the activity's layout can be found under
    // it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityBDCLXX_ViewBinding(final ActivityBDCLXX target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etQcpp = Utils.findRequiredViewAsType(source, R.id.et_qcpp, "field 'etQcpp'", EditText.class);
    target.etClxh = Utils.findRequiredViewAsType(source, R.id.et_clxh, "field 'etClxh'", EditText.class);
    target.etScnf = Utils.findRequiredViewAsType(source, R.id.et_scnf, "field 'etScnf'", EditText.class);
    target.etCx = Utils.findRequiredViewAsType(source, R.id.et_cx, "field 'etCx'", EditText.class);
    target.etFdjpl = Utils.findRequiredViewAsType(source, R.id.et_fdjpl, "field 'etFdjpl'", EditText.class);
    // The save view is fetched once as a plain View so the same object can be cast for the field
    // and kept for the listener.
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener filters out clicks that arrive in quick succession, so a fast double
    // tap does not submit the car twice.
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
    ActivityBDCLXX target = this.target;
    // unbind may run only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etQcpp = null;
    target.etClxh = null;
    target.etScnf = null;
    target.etCx = null;
    target.etFdjpl = null;
    target.tvSave = null;

    // Removing the listener stops later taps from reaching an activity whose fields are now null.
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}
