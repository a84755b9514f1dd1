/*
 * Looks up every view field of an ActivityQRDD3 within a root view, stores each on the activity,
 * and wires two text views to the activity's onViewClicked(View) through debounced click
 * listeners. All lookups happen in the constructor, so a missing id or wrong view type fails at
 * binding rather than on first use. unbind() may run only once; afterwards the activity's view
 * fields are null and both listeners are detached.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityQRDD3_ViewBinding implements Unbinder {
    /**
     * Activity receiving the bound views; unbind() sets this to null, which is how a second
     * unbind() is detected.
     */
    private ActivityQRDD3 target;

    /**
     * The two clickable views are kept here as well as on the activity, so unbind() can still
     * remove their listeners after the activity fields are nulled.
     */
    private View viewTvYhxy;
    private View viewTvLjzf;

    @UiThread
    public ActivityQRDD3_ViewBinding(ActivityQRDD3 target) {
        // Uses the window's decor view as the search root, so any view in the activity's content
        // can be found; the content must already be set or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActivityQRDD3_ViewBinding(final ActivityQRDD3 target, View source) {
        this.target = target;

        // Each required lookup throws an IllegalStateException naming the field if the id is
        // absent under source or the view is not of the given class.
        target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
        target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDddz = Utils.findRequiredViewAsType(source, R.id.tv_dddz, "field 'tvDddz'", TextView.class);
        target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
        target.etStartAddress = Utils.findRequiredViewAsType(source, R.id.et_start_address, "field 'etStartAddress'", TextView.class);
        target.llStartJywz = Utils.findRequiredViewAsType(source, R.id.ll_start_jywz, "field 'llStartJywz'", LinearLayout.class);
        target.etEndAddress = Utils.findRequiredViewAsType(source, R.id.et_end_address, "field 'etEndAddress'", TextView.class);
        target.llEndJywz = Utils.findRequiredViewAsType(source, R.id.ll_end_jywz, "field 'llEndJywz'", LinearLayout.class);
        target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
        target.flDz = Utils.findRequiredViewAsType(source, R.id.fl_dz, "field 'flDz'", LinearLayout.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etCjxh = Utils.findRequiredViewAsType(source, R.id.et_cjxh, "field 'etCjxh'", EditText.class);
        target.etCphm = Utils.findRequiredViewAsType(source, R.id.et_cphm, "field 'etCphm'", EditText.class);
        target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
        viewTvYhxy = Utils.findRequiredView(source, R.id.tv_yhxy, "field 'tvYhxy' and method 'onViewClicked'");
        target.tvYhxy = Utils.castView(viewTvYhxy, R.id.tv_yhxy, "field 'tvYhxy'", TextView.class);
        // Both clickable views call the same onViewClicked(View) with the clicked view, so the
        // activity tells them apart by id; the debouncing listener drops rapid repeat clicks.
        viewTvYhxy.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        viewTvLjzf = Utils.findRequiredView(source, R.id.tv_ljzf, "field 'tvLjzf' and method 'onViewClicked'");
        target.tvLjzf = Utils.castView(viewTvLjzf, R.id.tv_ljzf, "field 'tvLjzf'", TextView.class);
        viewTvLjzf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ActivityQRDD3 target = this.target;
        // Guards against a second unbind(): target is cleared just below, so a repeat call ends
        // here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;


        target.rxTitle = null;

        target.tvState = null;

        target.tvName = null;

        target.tvDddz = null;

        target.ll1 = null;

        target.etStartAddress = null;

        target.llStartJywz = null;

        target.etEndAddress = null;

        target.llEndJywz = null;

        target.ll2 = null;

        target.flDz = null;

        target.etName = null;

        target.etPhone = null;

        target.etCjxh = null;

        target.etCphm = null;

        target.checkbox = null;

        target.tvYhxy = null;

        target.tvLjzf = null;

        // The listeners capture target, so detaching them stops these views from keeping the
        // activity reachable.
        viewTvYhxy.setOnClickListener(null);
        viewTvYhxy = null;

        viewTvLjzf.setOnClickListener(null);
        viewTvLjzf = null;
    }
}
