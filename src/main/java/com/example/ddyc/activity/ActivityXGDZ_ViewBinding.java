/*
 * Wires an ActivityXGDZ to its layout. The constructor looks up each required view by id and
 * stores it in the activity's fields. The three clickable views get debounced listeners that all
 * call the same onViewClicked(View), so the activity must tell them apart by the view passed in.
 * Those views are also kept here so that unbind can detach their listeners. unbind works only
 * once: it clears the activity's fields and listeners, and a second call throws because the target
 * is already null.
 */
package com.example.ddyc.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.ddyc.R;
import com.vondear.rxui.view.RxTitle;

public class ActivityXGDZ_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private ActivityXGDZ target;

  /**
   * Kept only so unbind can remove this view's listener; the activity's own tvAddress field is
   * cleared separately.
   */
  private View tvAddressView;

  private View tvSaveView;

  private View tvDeleteView;

  @UiThread
  public ActivityXGDZ_ViewBinding(ActivityXGDZ target) {
    // Searches from the window's decor view, so the activity's content layout must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityXGDZ_ViewBinding(final ActivityXGDZ target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has another type, this throws with the quoted field
    // description instead of leaving the field null.
    target.rxTitle = Utils.findRequiredViewAsType(source, R.id.rx_title, "field 'rxTitle'", RxTitle.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    // The listener is debounced so a quick double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etXxdz = Utils.findRequiredViewAsType(source, R.id.et_xxdz, "field 'etXxdz'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkbox = Utils.findRequiredViewAsType(source, R.id.checkbox, "field 'checkbox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityXGDZ target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the target before clearing anything else makes any later call fail at the check
    // above.
    this.target = null;

    target.rxTitle = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etXxdz = null;
    target.tvSave = null;
    target.tvDelete = null;
    target.checkbox = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which capture
    // the activity.
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}
