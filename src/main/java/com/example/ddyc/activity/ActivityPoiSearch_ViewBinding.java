/*
 * Connects ActivityPoiSearch's five annotated view fields, including the unused-by-handler
 * tvFinish, to views found by resource id, and clears them in unbind.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityPoiSearch_ViewBinding implements Unbinder {
    private ActivityPoiSearch target;

    @UiThread
    public ActivityPoiSearch_ViewBinding(ActivityPoiSearch target) {
        // Searches from the window's decor view, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityPoiSearch_ViewBinding(ActivityPoiSearch target, View source) {
        this.target = target;

        // Each lookup throws when its id is missing or the view is of another type, and the quoted
        // field name is used in the error message.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
        target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
        target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityPoiSearch target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind throw at the check above instead of
        // nulling fields again.
        this.target = null;

        target.rxTitle = null;
        target.tvCity = null;
        target.etSearch = null;
        target.tvFinish = null;
        target.recyclerview = null;
    }
}
