/*
 * Connects FragmentXH's six view fields to views in the root passed by ButterKnife.bind, and
 * routes clicks on iv_gwc to onViewClicked. unbind undoes both, so neither the views nor the
 * listener keep the fragment reachable.
 */
package com.example.ddyc.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;

public class FragmentXH_ViewBinding implements Unbinder {
  private FragmentXH target;

  /**
   * This is kept so unbind can remove the click listener from the same view that received it.
   */
  private View gwcClickView;

  @UiThread
  public FragmentXH_ViewBinding(final FragmentXH target, View source) {
    this.target = target;

    target.rbXl = Utils.findRequiredViewAsType(source, R.id.rb_xl, "field 'rbXl'", RadioButton.class);
    target.rbXp = Utils.findRequiredViewAsType(source, R.id.rb_xp, "field 'rbXp'", RadioButton.class);
    target.rg = Utils.findRequiredViewAsType(source, R.id.rg, "field 'rg'", RadioGroup.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    View view;
    // The view is looked up once as a plain View. It then serves as the click target and, after
    // castView checks its type, as the ivGwc field.
    view = Utils.findRequiredView(source, R.id.iv_gwc, "field 'ivGwc' and method 'onViewClicked'");
    target.ivGwc = Utils.castView(view, R.id.iv_gwc, "field 'ivGwc'", ImageView.class);
    gwcClickView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before it has
    // re-enabled itself after the previous one. Other clicks are forwarded to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.etSs = Utils.findRequiredViewAsType(source, R.id.et_ss, "field 'etSs'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentXH target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rbXl = null;
    target.rbXp = null;
    target.rg = null;
    target.flContainer = null;
    target.ivGwc = null;
    target.etSs = null;

    gwcClickView.setOnClickListener(null);
    gwcClickView = null;
  }
}
