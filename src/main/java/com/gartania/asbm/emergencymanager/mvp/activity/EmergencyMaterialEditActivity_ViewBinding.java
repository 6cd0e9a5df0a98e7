/*
 * Connects EmergencyMaterialEditActivity's annotated fields to views in a layout and routes its
 * clicks. The one-argument constructor uses the activity's decor view as the search root. The
 * two-argument constructor looks up each view by id and casts it to the field's type. For the five
 * clickable views it also keeps the view and attaches a DebouncingOnClickListener that forwards to
 * viewClick. unbind clears the fields and listeners and may run only once; a second call throws
 * IllegalStateException.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyMaterialEditActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which sets it to null; that null is how a repeated unbind is detected.
   */
  private EmergencyMaterialEditActivity target;

  /**
   * These five views are kept only so that unbind can detach their click listeners.
   */
  private View ivLeftView;
  private View tvDateStartView;
  private View tvDateEndView;
  private View tvSubmitView;
  private View tvCancelView;

  @UiThread
  public EmergencyMaterialEditActivity_ViewBinding(EmergencyMaterialEditActivity target) {
    // Using the decor view means the ids are searched across the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMaterialEditActivity_ViewBinding(final EmergencyMaterialEditActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has another type; the
    // description string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // For clickable views, the lookup and the cast are split so the raw view can be kept and given
    // a listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks. Every listener calls the same
    // viewClick, which branches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", EditText.class);
    target.et_material_specs = Utils.findRequiredViewAsType(source, R.id.et_material_specs, "field 'et_material_specs'", EditText.class);
    target.et_material_num = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'et_material_num'", EditText.class);
    target.et_material_unit = Utils.findRequiredViewAsType(source, R.id.et_material_unit, "field 'et_material_unit'", EditText.class);
    target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", EditText.class);
    target.et_deadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'et_deadline'", EditText.class);
    target.sp_quality = Utils.findRequiredViewAsType(source, R.id.sp_quality, "field 'sp_quality'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.tv_date_start, "field 'tvDateStart' and method 'viewClick'");
    target.tvDateStart = Utils.castView(view, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    tvDateStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_end, "field 'tvDateEnd' and method 'viewClick'");
    target.tvDateEnd = Utils.castView(view, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
    tvDateEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'viewClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel' and method 'viewClick'");
    target.tv_cancel = Utils.castView(view, R.id.tv_cancel, "field 'tv_cancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMaterialEditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later unbind call fails at the check above.
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views.
    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.et_role_name = null;
    target.et_material_specs = null;
    target.et_material_num = null;
    target.et_material_unit = null;
    target.et_purpose = null;
    target.et_deadline = null;
    target.sp_quality = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;
    target.tv_submit = null;
    target.tv_cancel = null;

    // Listeners are removed because each one captures the target activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    tvDateStartView.setOnClickListener(null);
    tvDateStartView = null;
    tvDateEndView.setOnClickListener(null);
    tvDateEndView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
