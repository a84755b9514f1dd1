/*
 * Binds the title bar, tab layout and view pager of ActivityCPLB to its fields, with no click
 * handlers; unbind() clears the three fields and throws if called twice.
 */
package com.example.ddyc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.google.android.material.tabs.TabLayout;
import com.vondear.rxui.view.RxTitle;

public class ActivityCPLB_ViewBinding implements Unbinder {
  private ActivityCPLB target;

  @UiThread
  public ActivityCPLB_ViewBinding(ActivityCPLB target) {
    // Searches the whole window through the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityCPLB_ViewBinding(ActivityCPLB target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is absent or bound to another view type.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityCPLB target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
