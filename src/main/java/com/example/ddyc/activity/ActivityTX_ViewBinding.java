/*
 * ButterKnife binding for ActivityTX. The constructor fills all ten annotated fields from the
 * source hierarchy and sends clicks on tv_submit and tv_txd to the shared onViewClicked, which
 * switches on the view id. Both clickable views are kept in fields so unbind can clear their
 * listeners after setting the activity's fields to null.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityTX_ViewBinding implements Unbinder {
  private ActivityTX target;

  /**
   * The tv_submit view, kept for unbind; the next field holds tv_txd.
   */
  private View view2131297610;

  private View view2131297627;

  /**
   * Uses the decor view, so ActivityTX must have its layout set first.
   */
  @UiThread
  public ActivityTX_ViewBinding(ActivityTX target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityTX_ViewBinding(final ActivityTX target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // Both etZfb and etWx are required even though ActivityTX shows only one of them, so the
    // layout must contain both or binding throws.
    target.etZfb = Utils.findRequiredViewAsType(source, R.id.et_zfb, "field 'etZfb'", EditText.class);
    target.llZfb = Utils.findRequiredViewAsType(source, R.id.ll_zfb, "field 'llZfb'", LinearLayout.class);
    target.etWx = Utils.findRequiredViewAsType(source, R.id.et_wx, "field 'etWx'", EditText.class);
    target.flWx = Utils.findRequiredViewAsType(source, R.id.fl_wx, "field 'flWx'", FrameLayout.class);
    target.tvTx = Utils.findRequiredViewAsType(source, R.id.tv_tx, "field 'tvTx'", TextView.class);
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297610 = view;
    // The same onViewClicked serves both views; passing p0 lets it tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_txd, "field 'tvTxd' and method 'onViewClicked'");
    target.tvTxd = Utils.castView(view, R.id.tv_txd, "field 'tvTxd'", TextView.class);
    view2131297627 = view;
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
    ActivityTX target = this.target;
    // Calling unbind twice throws, since the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etZfb = null;
    target.llZfb = null;
    target.etWx = null;
    target.flWx = null;
    target.tvTx = null;
    target.etPrice = null;
    target.tvSubmit = null;
    target.tvTxd = null;

    // Removing the listeners stops the views from holding the activity through the anonymous
    // listeners that capture it.
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297627.setOnClickListener(null);
    view2131297627 = null;
  }
}
