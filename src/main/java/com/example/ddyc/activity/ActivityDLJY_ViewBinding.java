/*
 * Binds the views of ActivityDLJY's layout into its fields and sends clicks on eight of them to
 * its onViewClicked(View); unbind reverses both. The constructor looks each id up under the source
 * view. Utils throws IllegalStateException, naming the field from the description string, when an
 * id is missing or the view has the wrong type. Clicks pass through a debouncing listener, and the
 * clicked view is handed on so the activity can tell the eight apart by id.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.example.ddyc.R;
import com.example.ddyc.tools.MarqueeTextView;
import com.vondear.rxui.view.RxTitle;

public class ActivityDLJY_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the binding has already been cleared.
   */
  private ActivityDLJY target;
  /**
   * The clickable views are kept apart from the activity's fields so that unbind can still detach
   * their listeners after those fields are nulled.
   */
  private View flDdView;
  private View flTcView;
  private View flHtView;
  private View tvSubmitView;
  private View tvNextView;
  private View llJywzView;
  private View llStartJywzView;
  private View llEndJywzView;

  @UiThread
  public ActivityDLJY_ViewBinding(ActivityDLJY target) {
    // Searches the window's decor view, so the whole activity hierarchy is covered. The content
    // view must already be set, or every lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityDLJY_ViewBinding(final ActivityDLJY target, View source) {
    this.target = target;

    View view;
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    // Looked up as a plain View first, so the same reference is cast into the field and also
    // receives the listener. Every clickable view below follows this pattern.
    view = Utils.findRequiredView(source, R.id.fl_dd, "field 'flDd' and method 'onViewClicked'");
    target.flDd = Utils.castView(view, R.id.fl_dd, "field 'flDd'", FrameLayout.class);
    flDdView = view;
    // The anonymous listener captures target, which is why unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_tc, "field 'flTc' and method 'onViewClicked'");
    target.flTc = Utils.castView(view, R.id.fl_tc, "field 'flTc'", FrameLayout.class);
    flTcView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_ht, "field 'flHt' and method 'onViewClicked'");
    target.flHt = Utils.castView(view, R.id.fl_ht, "field 'flHt'", FrameLayout.class);
    flHtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain fields take a single typed lookup and get no listener.
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvView3 = Utils.findRequiredViewAsType(source, R.id.tv_view3, "field 'tvView3'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceJl = Utils.findRequiredViewAsType(source, R.id.tv_price_jl, "field 'tvPriceJl'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'tvTitle1'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'tvTitle2'", TextView.class);
    target.tvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'tvTitle3'", TextView.class);
    target.tvSfgz = Utils.findRequiredViewAsType(source, R.id.tv_sfgz, "field 'tvSfgz'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'onViewClicked'");
    target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", TextView.class);
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.llJy = Utils.findRequiredViewAsType(source, R.id.ll_jy, "field 'llJy'", LinearLayout.class);
    // etjydz, etStartAddress and etEndAddress must be MarqueeTextView instances in the layout, or
    // the cast fails with an IllegalStateException.
    target.etjydz = Utils.findRequiredViewAsType(source, R.id.et_jydz, "field 'etjydz'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_jywz, "field 'llJywz' and method 'onViewClicked'");
    target.llJywz = Utils.castView(view, R.id.ll_jywz, "field 'llJywz'", LinearLayout.class);
    llJywzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'etStartAddress'", MarqueeTextView.class);
    target.etEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'etEndAddress'", MarqueeTextView.class);
    view = Utils.findRequiredView(source, R.id.ll_start_jywz, "field 'llStartJywz' and method 'onViewClicked'");
    target.llStartJywz = Utils.castView(view, R.id.ll_start_jywz, "field 'llStartJywz'", LinearLayout.class);
    llStartJywzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_end_jywz, "field 'llEndJywz' and method 'onViewClicked'");
    target.llEndJywz = Utils.castView(view, R.id.ll_end_jywz, "field 'llEndJywz'", LinearLayout.class);
    llEndJywzView = view;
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
    ActivityDLJY target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity afterwards.
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbind.
    target.map = null;
    target.flDd = null;
    target.flTc = null;
    target.flHt = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvView3 = null;
    target.tvPrice = null;
    target.tvPriceJl = null;
    target.tvTitle1 = null;
    target.tvTitle2 = null;
    target.tvTitle3 = null;
    target.tvSfgz = null;
    target.tvSubmit = null;
    target.rxTitle = null;
    target.tvNext = null;
    target.ll1 = null;
    target.ll2 = null;
    target.llJy = null;
    target.etjydz = null;
    target.llJywz = null;
    target.etStartAddress = null;
    target.etEndAddress = null;
    target.llStartJywz = null;
    target.llEndJywz = null;

    // Each listener is detached before its reference is dropped, so the views no longer hold the
    // listener and, through it, the activity.
    flDdView.setOnClickListener(null);
    flDdView = null;
    flTcView.setOnClickListener(null);
    flTcView = null;
    flHtView.setOnClickListener(null);
    flHtView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    llJywzView.setOnClickListener(null);
    llJywzView = null;
    llStartJywzView.setOnClickListener(null);
    llStartJywzView = null;
    llEndJywzView.setOnClickListener(null);
    llEndJywzView = null;
  }
}
