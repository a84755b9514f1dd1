/*
 * Connects ActivityDDXQ's annotated fields to views in its layout. The constructor finds each id
 * under a root view and casts it, and it wires clicks on tv_dd and tv_dd2 to onViewClicked through
 * a debouncing listener. unbind reverses all of this by nulling the fields and removing both
 * listeners. It can succeed only once per binding.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityDDXQ_ViewBinding implements Unbinder {
  private ActivityDDXQ target;

  /**
   * The two clickable views are kept here so that unbind can remove their listeners after the
   * target's fields are nulled.
   */
  private View tvDdViewRef;
  private View tvDd2ViewRef;

  @UiThread
  public ActivityDDXQ_ViewBinding(ActivityDDXQ target) {
    // Uses the window's decor view as the root, so the activity's content layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDDXQ_ViewBinding(final ActivityDDXQ target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view has another type; the quoted
    // description names the field in that error.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDddz = Utils.findRequiredViewAsType(source, R.id.tv_dddz, "field 'tvDddz'", TextView.class);
    target.tvDdbh = Utils.findRequiredViewAsType(source, R.id.tv_ddbh, "field 'tvDdbh'", TextView.class);
    target.tvDdsj = Utils.findRequiredViewAsType(source, R.id.tv_ddsj, "field 'tvDdsj'", TextView.class);
    target.tvDdzt = Utils.findRequiredViewAsType(source, R.id.tv_ddzt, "field 'tvDdzt'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The description names both the field and the click method, because this one view serves
    // both.
    view = Utils.findRequiredView(source, R.id.tv_dd, "field 'tvDd' and method 'onViewClicked'");
    target.tvDd = Utils.castView(view, R.id.tv_dd, "field 'tvDd'", TextView.class);
    tvDdViewRef = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not send the same
    // order request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dd2, "field 'tvDd2' and method 'onViewClicked'");
    target.tvDd2 = Utils.castView(view, R.id.tv_dd2, "field 'tvDd2'", TextView.class);
    tvDd2ViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llDp = Utils.findRequiredViewAsType(source, R.id.ll_dp, "field 'llDp'", LinearLayout.class);
    target.tvDddp = Utils.findRequiredViewAsType(source, R.id.tv_dddp, "field 'tvDddp'", TextView.class);
    target.tvSjh = Utils.findRequiredViewAsType(source, R.id.tv_sjh, "field 'tvSjh'", TextView.class);
    target.flSjh = Utils.findRequiredViewAsType(source, R.id.fl_sjh, "field 'flSjh'", FrameLayout.class);
    target.tvJs = Utils.findRequiredViewAsType(source, R.id.tv_js, "field 'tvJs'", TextView.class);
    target.flJs = Utils.findRequiredViewAsType(source, R.id.fl_js, "field 'flJs'", FrameLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvQcpb = Utils.findRequiredViewAsType(source, R.id.tv_qcpb, "field 'tvQcpb'", TextView.class);
    target.tvQcpz = Utils.findRequiredViewAsType(source, R.id.tv_qcpz, "field 'tvQcpz'", TextView.class);
    target.llBycl = Utils.findRequiredViewAsType(source, R.id.ll_bycl, "field 'llBycl'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    target.tvCarInfo = Utils.findRequiredViewAsType(source, R.id.tv_car_info, "field 'tvCarInfo'", TextView.class);
    target.tvAddreInfo = Utils.findRequiredViewAsType(source, R.id.tv_addre_info, "field 'tvAddreInfo'", TextView.class);
    target.tvQdAddress = Utils.findRequiredViewAsType(source, R.id.tv_qd_address, "field 'tvQdAddress'", TextView.class);
    target.tvZdAddress = Utils.findRequiredViewAsType(source, R.id.tv_zd_address, "field 'tvZdAddress'", TextView.class);
    target.llJy = Utils.findRequiredViewAsType(source, R.id.ll_jy, "field 'llJy'", LinearLayout.class);
    target.fl = Utils.findRequiredViewAsType(source, R.id.fl, "field 'fl'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityDDXQ target = this.target;
    // A second unbind call throws instead of clearing an already-released target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before its fields are nulled, so any later unbind call sees the
    // cleared state.
    this.target = null;

    target.rxTitle = null;
    target.tvName = null;
    target.tvDddz = null;
    target.tvDdbh = null;
    target.tvDdsj = null;
    target.tvDdzt = null;
    target.mRecyclerView = null;
    target.tvDd = null;
    target.tvDd2 = null;
    target.llDp = null;
    target.tvDddp = null;
    target.tvSjh = null;
    target.flSjh = null;
    target.tvJs = null;
    target.flJs = null;
    target.tvMoney = null;
    target.tvQcpb = null;
    target.tvQcpz = null;
    target.llBycl = null;
    target.llAddress = null;
    target.tvCarInfo = null;
    target.tvAddreInfo = null;
    target.tvQdAddress = null;
    target.tvZdAddress = null;
    target.llJy = null;
    target.fl = null;

    // Removing the listeners stops the views from calling onViewClicked on an activity whose
    // fields are now null.
    tvDdViewRef.setOnClickListener(null);
    tvDdViewRef = null;
    tvDd2ViewRef.setOnClickListener(null);
    tvDd2ViewRef = null;
  }
}
