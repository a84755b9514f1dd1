/*
 * Connects FragmentSP to its inflated layout. The constructor finds each required view by id in
 * source, stores it in the fragment's field, and routes clicks on tv_wdzj to onViewClicked. The
 * quoted strings name the field and method in the error Butterknife raises when a view is missing
 * or has the wrong type. unbind reverses all of this once, and a second call throws.
 */
package com.example.ddyc.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;

public class FragmentSP_ViewBinding implements Unbinder {
  private FragmentSP target;

  /**
   * Kept so unbind can detach the click listener after the fragment's field is cleared.
   */
  private View tvWdzjView;

  @UiThread
  public FragmentSP_ViewBinding(final FragmentSP target, View source) {
    this.target = target;

    View view;
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_wdzj, "field 'tvWdzj' and method 'onViewClicked'");
    target.tvWdzj = Utils.castView(view, R.id.tv_wdzj, "field 'tvWdzj'", TextView.class);
    tvWdzjView = view;
    // DebouncingOnClickListener drops repeat clicks made in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FragmentSP target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwipeRefreshLayout = null;
    target.mRecyclerView = null;
    target.tvWdzj = null;

    tvWdzjView.setOnClickListener(null);
    tvWdzjView = null;
  }
}
