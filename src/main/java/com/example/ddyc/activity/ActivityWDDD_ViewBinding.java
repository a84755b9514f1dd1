/*
 * Connects the title bar, tab bar and pager of ActivityWDDD to its fields and clears them again.
 * The one-argument constructor searches the activity's decor view, and unbind may run only once.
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

public class ActivityWDDD_ViewBinding implements Unbinder {
  private ActivityWDDD target;

  @UiThread
  public ActivityWDDD_ViewBinding(ActivityWDDD target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityWDDD_ViewBinding(ActivityWDDD target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has the wrong type, naming the field in
    // the message.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.slidingViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityWDDD target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a repeated unbind fail at the check above.
    this.target = null;

    target.rxTitle = null;
    target.mTabLayout = null;
    target.mViewPager = null;
  }
}
