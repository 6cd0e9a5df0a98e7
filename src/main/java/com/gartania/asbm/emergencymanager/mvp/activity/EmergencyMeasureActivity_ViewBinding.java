/*
 * Binds EmergencyMeasureActivity's annotated view fields by finding each required id in the source
 * view and casting it to the field's type, and nulls them again on unbind. No listeners are
 * attached here; the activity sets its own click listeners and text watchers. A second unbind call
 * throws IllegalStateException.
 */
package com.gartania.asbm.emergencymanager.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class EmergencyMeasureActivity_ViewBinding implements Unbinder {
  private EmergencyMeasureActivity target;

  @UiThread
  public EmergencyMeasureActivity_ViewBinding(EmergencyMeasureActivity target) {
    // Uses the window's decor view as the lookup root, so the layout must already be set on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EmergencyMeasureActivity_ViewBinding(EmergencyMeasureActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvContentLib = Utils.findRequiredViewAsType(source, R.id.tv_content_lib, "field 'tvContentLib'", TextView.class);
    target.tvNumText = Utils.findRequiredViewAsType(source, R.id.tv_num_text, "field 'tvNumText'", TextView.class);
    target.etContentEdit = Utils.findRequiredViewAsType(source, R.id.et_content_edit, "field 'etContentEdit'", EditText.class);
    target.etMatterEdit = Utils.findRequiredViewAsType(source, R.id.et_matter_edit, "field 'etMatterEdit'", EditText.class);
    target.tvNumTextMatter = Utils.findRequiredViewAsType(source, R.id.tv_num_text_matter, "field 'tvNumTextMatter'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyMeasureActivity target = this.target;
    // Clearing target first turns any repeated unbind call into this exception instead of a second
    // pass over the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvRight = null;
    target.ivLeft = null;
    target.ivRight = null;
    target.tvContentLib = null;
    target.tvNumText = null;
    target.etContentEdit = null;
    target.etMatterEdit = null;
    target.tvNumTextMatter = null;
  }
}
