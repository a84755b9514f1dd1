/*
 * Wires an ActivitySPXQ's fields to the views in its layout and sends taps on four of those views
 * to the activity's one onViewClicked(View) handler. The two-argument constructor looks up each id
 * under source and stores the view in the activity's field. For the clickable views it also keeps
 * the view here, so the listener can be removed later. unbind() can run only once: it clears every
 * activity field, detaches the four listeners and drops the kept views, and a second call throws
 * IllegalStateException.
 */
package com.example.ddyc.activity;

import android.view.View;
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

public class ActivitySPXQ_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private ActivitySPXQ target;

  /**
   * This view and the three below it are held only so unbind can clear their click listeners after
   * the activity's own fields have been nulled.
   */
  private View llYxView;

  private View tvCkqbView;

  private View tvJrgwcView;

  private View tvLjgmView;

  @UiThread
  public ActivitySPXQ_ViewBinding(ActivitySPXQ target) {
    // Searches the whole window from its decor view. Every required id must already be in that
    // tree when this runs, or the lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivitySPXQ_ViewBinding(final ActivitySPXQ target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvYx = Utils.findRequiredViewAsType(source, R.id.tv_yx, "field 'tvYx'", TextView.class);
    // For a view that is both a field and a click target, it is fetched once untyped, cast for the
    // field, and that same instance gets the listener. The description names both uses so a failed
    // lookup reports each of them.
    view = Utils.findRequiredView(source, R.id.ll_yx, "field 'llYx' and method 'onViewClicked'");
    target.llYx = Utils.castView(view, R.id.ll_yx, "field 'llYx'", LinearLayout.class);
    llYxView = view;
    // A debouncing listener drops a click that follows another too closely, so a quick double tap
    // reaches the handler once. Passing p0 through tells the shared handler which of the four
    // views fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPjs = Utils.findRequiredViewAsType(source, R.id.tv_pjs, "field 'tvPjs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ckqb, "field 'tvCkqb' and method 'onViewClicked'");
    target.tvCkqb = Utils.castView(view, R.id.tv_ckqb, "field 'tvCkqb'", TextView.class);
    tvCkqbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.llPj = Utils.findRequiredViewAsType(source, R.id.ll_pj, "field 'llPj'", LinearLayout.class);
    target.ivTx = Utils.findRequiredViewAsType(source, R.id.iv_tx, "field 'ivTx'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_jrgwc, "field 'tvJrgwc' and method 'onViewClicked'");
    target.tvJrgwc = Utils.castView(view, R.id.tv_jrgwc, "field 'tvJrgwc'", TextView.class);
    tvJrgwcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ljgm, "field 'tvLjgm' and method 'onViewClicked'");
    target.tvLjgm = Utils.castView(view, R.id.tv_ljgm, "field 'tvLjgm'", TextView.class);
    tvLjgmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvInfos = Utils.findRequiredViewAsType(source, R.id.tv_infos, "field 'tvInfos'", TextView.class);
    target.llPjst = Utils.findRequiredViewAsType(source, R.id.ll_pjst, "field 'llPjst'", LinearLayout.class);
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the target to a local so the lines below can still reach the activity. Clearing
    // this.target first makes any later call hit the exception.
    ActivitySPXQ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvCost = null;
    target.tvYx = null;
    target.llYx = null;
    target.tvPjs = null;
    target.tvCkqb = null;
    target.tvContent = null;
    target.llPj = null;
    target.ivTx = null;
    target.tvName = null;
    target.tvJrgwc = null;
    target.tvLjgm = null;
    target.tvInfos = null;
    target.llPjst = null;
    target.rxTitle = null;
    target.tvTime = null;
    target.recyclerview = null;

    // Removing the listener breaks the chain from view to anonymous listener to activity. These
    // view fields are non-null here because the constructor sets all four before it returns.
    llYxView.setOnClickListener(null);
    llYxView = null;
    tvCkqbView.setOnClickListener(null);
    tvCkqbView = null;
    tvJrgwcView.setOnClickListener(null);
    tvJrgwcView = null;
    tvLjgmView.setOnClickListener(null);
    tvLjgmView = null;
  }
}
