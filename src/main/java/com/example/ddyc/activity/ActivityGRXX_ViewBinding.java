/*
 * Binds ActivityGRXX's annotated view fields and click handler to views found under a given root.
 * The one-argument constructor uses the window's decor view as that root. The other constructor
 * looks up each required view by id, casts it to the field's type and stores it on the target. The
 * head, sex and submit views each get a debouncing listener that forwards to onViewClicked. Those
 * three views are kept so that unbind can detach the listeners and null every bound field.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityGRXX_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value marks the bindings as already released.
   */
  private ActivityGRXX target;

  /**
   * This field and the two below are held only so that unbind can remove their click listeners.
   */
  private View flHeadView;

  private View flSexView;

  private View tvSubmitView;

  @UiThread
  public ActivityGRXX_ViewBinding(ActivityGRXX target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityGRXX_ViewBinding(final ActivityGRXX target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with the quoted field description if the id is missing or the
    // view has another type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", AppCompatImageView.class);
    view = Utils.findRequiredView(source, R.id.fl_head, "field 'flHead' and method 'onViewClicked'");
    target.flHead = Utils.castView(view, R.id.fl_head, "field 'flHead'", FrameLayout.class);
    flHeadView = view;
    // The debouncing listener drops rapid repeat taps, then passes the tapped view to
    // onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", AppCompatEditText.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.fl_sex, "field 'flSex' and method 'onViewClicked'");
    target.flSex = Utils.castView(view, R.id.fl_sex, "field 'flSex'", FrameLayout.class);
    flSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", AppCompatEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGRXX target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.ivHead = null;
    target.flHead = null;
    target.etName = null;
    target.tvSex = null;
    target.flSex = null;
    target.tvSubmit = null;
    target.etNickname = null;

    // Removing the listeners stops these views from calling back into the released activity.
    flHeadView.setOnClickListener(null);
    flHeadView = null;
    flSexView.setOnClickListener(null);
    flSexView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
