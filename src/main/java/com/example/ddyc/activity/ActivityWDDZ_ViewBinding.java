/*
 * Connects the title bar, list and add button of ActivityWDDZ to its fields and routes add-button
 * clicks to onViewClicked(View). The add view is kept so that unbind can detach its listener.
 * unbind then clears the fields and throws on a second call.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityWDDZ_ViewBinding implements Unbinder {
  private ActivityWDDZ target;

  /**
   * Kept only so unbind can remove the listener from this view.
   */
  private View tvAddView;

  @UiThread
  public ActivityWDDZ_ViewBinding(ActivityWDDZ target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDDZ_ViewBinding(final ActivityWDDZ target, View source) {
    this.target = target;

    View view;
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    // The add view is both a bound field and a click source, so it is found once and then cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.tv_add, "field 'tvAdd' and method 'onViewClicked'");
    target.tvAdd = Utils.castView(view, R.id.tv_add, "field 'tvAdd'", TextView.class);
    tvAddView = view;
    // The debouncing listener ignores a click that follows the previous one too fast, so one tap
    // opens one form.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDDZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mRecyclerView = null;
    target.tvAdd = null;

    // The anonymous listener refers to the activity, so it is detached before the reference is
    // dropped.
    tvAddView.setOnClickListener(null);
    tvAddView = null;
  }
}
