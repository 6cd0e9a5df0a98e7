/*
 * Binds the views of the EmergencyMaterialLookActivity layout to that activity's fields through
 * ButterKnife lookups, and clears them again on unbind. The constructor finds each required view
 * in the source view, casts it to the field's type and stores it in the target. The left image
 * view also gets a debouncing click listener that forwards to target.viewClick. unbind nulls every
 * bound field and detaches that listener, and a second call throws.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyMaterialLookActivity_ViewBinding implements Unbinder {
  private EmergencyMaterialLookActivity target;

  /**
   * Kept so unbind can remove the click listener from the left image after the activity's own
   * ivLeft field has been nulled.
   */
  private View viewIvLeft;

  @UiThread
  public EmergencyMaterialLookActivity_ViewBinding(EmergencyMaterialLookActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMaterialLookActivity_ViewBinding(final EmergencyMaterialLookActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    // Looks up the untyped view first and casts it afterwards, because the plain view is also
    // needed to attach the click listener and to store in viewIvLeft.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // ButterKnife's debouncing listener filters rapid repeated taps, so a quick double tap reaches
    // viewClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.et_role_name = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'et_role_name'", TextView.class);
    target.et_material_specs = Utils.findRequiredViewAsType(source, R.id.et_material_specs, "field 'et_material_specs'", TextView.class);
    target.et_material_num = Utils.findRequiredViewAsType(source, R.id.et_material_num, "field 'et_material_num'", TextView.class);
    target.et_purpose = Utils.findRequiredViewAsType(source, R.id.et_purpose, "field 'et_purpose'", TextView.class);
    target.et_deadline = Utils.findRequiredViewAsType(source, R.id.et_deadline, "field 'et_deadline'", TextView.class);
    target.et_quality = Utils.findRequiredViewAsType(source, R.id.et_quality, "field 'et_quality'", TextView.class);
    target.tvDateStart = Utils.findRequiredViewAsType(source, R.id.tv_date_start, "field 'tvDateStart'", TextView.class);
    target.tvDateEnd = Utils.findRequiredViewAsType(source, R.id.tv_date_end, "field 'tvDateEnd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMaterialLookActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind call fail here with
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivRight = null;
    target.ivLeft = null;
    target.et_role_name = null;
    target.et_material_specs = null;
    target.et_material_num = null;
    target.et_purpose = null;
    target.et_deadline = null;
    target.et_quality = null;
    target.tvDateStart = null;
    target.tvDateEnd = null;

    // viewIvLeft is the same view as ivLeft; removing its listener drops the anonymous listener's
    // reference to the activity.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
  }
}
