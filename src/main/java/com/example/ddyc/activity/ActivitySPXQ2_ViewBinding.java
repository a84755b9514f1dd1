/*
 * Connects ActivitySPXQ2's annotated fields to views in its layout. Each view is found by id, cast
 * to the field's type and stored in the activity. The three clickable views get debounced
 * listeners that all call onViewClicked. unbind later nulls those fields, removes the listeners,
 * and can succeed only once.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.youth.banner.Banner;

public class ActivitySPXQ2_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null to detect a second call.
   */
  private ActivitySPXQ2 target;

  /**
   * The clickable views are kept here because unbind nulls the activity's fields but still has to
   * remove these listeners.
   */
  private View flMdClickView;

  private View tvCkqbClickView;

  private View tvLjgmClickView;

  @UiThread
  public ActivitySPXQ2_ViewBinding(ActivitySPXQ2 target) {
    // Uses the window's decor view as the root, so any id in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySPXQ2_ViewBinding(final ActivitySPXQ2 target, View source) {
    this.target = target;

    View view;
    // A missing id or a wrong view type throws an exception whose message includes the quoted
    // field description.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    // The lookup and cast are separate here because the uncast view is also needed to attach the
    // click listener.
    view = Utils.findRequiredView(source, R.id.fl_md, "field 'flMd' and method 'onViewClicked'");
    target.flMd = Utils.castView(view, R.id.fl_md, "field 'flMd'", FrameLayout.class);
    flMdClickView = view;
    // A debouncing listener ignores a second click until the first has been handled, so a double
    // tap does not open two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvFwsm = Utils.findRequiredViewAsType(source, R.id.tv_fwsm, "field 'tvFwsm'", TextView.class);
    target.flFfsm = Utils.findRequiredViewAsType(source, R.id.fl_ffsm, "field 'flFfsm'", LinearLayout.class);
    target.tvPjs = Utils.findRequiredViewAsType(source, R.id.tv_pjs, "field 'tvPjs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckqb, "field 'tvCkqb' and method 'onViewClicked'");
    target.tvCkqb = Utils.castView(view, R.id.tv_ckqb, "field 'tvCkqb'", TextView.class);
    tvCkqbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.llPj = Utils.findRequiredViewAsType(source, R.id.ll_pj, "field 'llPj'", LinearLayout.class);
    target.llPjst = Utils.findRequiredViewAsType(source, R.id.ll_pjst, "field 'llPjst'", LinearLayout.class);
    target.tvInfos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ljgm, "field 'tvLjgm' and method 'onViewClicked'");
    target.tvLjgm = Utils.castView(view, R.id.tv_ljgm, "field 'tvLjgm'", TextView.class);
    tvLjgmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMds = Utils.findRequiredViewAsType(source, R.id.tv_mds, "field 'tvMds'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivitySPXQ2 target = this.target;
    // A second unbind fails fast instead of running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field releases the activity's references to its views.
    target.rxTitle = null;
    target.banner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCost = null;
    target.flMd = null;
    target.tvFwsm = null;
    target.flFfsm = null;
    target.tvPjs = null;
    target.tvCkqb = null;
    target.ivTx = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvContent = null;
    target.recyclerview = null;
    target.llPj = null;
    target.llPjst = null;
    target.tvInfos = null;
    target.tvLjgm = null;
    target.tvMds = null;

    // Listeners are removed so these views no longer call back into the activity after unbinding.
    flMdClickView.setOnClickListener(null);
    flMdClickView = null;
    tvCkqbClickView.setOnClickListener(null);
    tvCkqbClickView = null;
    tvLjgmClickView.setOnClickListener(null);
    tvLjgmClickView = null;
  }
}
