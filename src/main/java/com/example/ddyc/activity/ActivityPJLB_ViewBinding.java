/*
 * Connects ActivityPJLB's four annotated view fields to views found by resource id, and clears
 * them again in unbind.
 */
package com.example.ddyc.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;
import com.zhy.view.flowlayout.TagFlowLayout;

public class ActivityPJLB_ViewBinding implements Unbinder {
    private ActivityPJLB target;

    @UiThread
    public ActivityPJLB_ViewBinding(ActivityPJLB target) {
        // Uses the window's decor view as the root to search, so it must be called after the
        // content view is set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityPJLB_ViewBinding(ActivityPJLB target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another type, and
        // the quoted field name appears in that error.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
        target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityPJLB target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so a second unbind call hits the check above and
        // throws.
        this.target = null;

        target.rxTitle = null;
        target.mRecyclerView = null;
        target.mSwipeRefreshLayout = null;
        target.flowlayout = null;
    }
}
