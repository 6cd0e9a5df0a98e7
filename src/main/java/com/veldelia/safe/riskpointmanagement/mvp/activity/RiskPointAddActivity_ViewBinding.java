/*
 * Connects the views of the risk point entry screen to the fields of RiskPointAddActivity and
 * disconnects them again. A constructor looks up each view by id under a root view and stores it,
 * cast to the declared type, in the matching field of the activity. unbind later sets those same
 * fields to null and drops the activity reference. The two calls must come in that order, and
 * unbind works only once per binding.
 */
package com.veldelia.safe.riskpointmanagement.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/** 风险点录入 */
public class RiskPointAddActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private RiskPointAddActivity target;

  @UiThread
  public RiskPointAddActivity_ViewBinding(RiskPointAddActivity target) {
    // Uses the window's decor view as the root, so the lookups cover the whole window and only
    // succeed once the activity's content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RiskPointAddActivity_ViewBinding(RiskPointAddActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is not found or the view is not
    // of the given type. A layout change that drops or retypes one of these views therefore fails
    // here at bind time.
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.rlLeft = Utils.findRequiredViewAsType(source, R.id.rl_left, "field 'rlLeft'", ConstraintLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.rlRight = Utils.findRequiredViewAsType(source, R.id.rl_right, "field 'rlRight'", ConstraintLayout.class);
    target.addInfoEditText = Utils.findRequiredViewAsType(source, R.id.add_info_editText, "field 'addInfoEditText'", EditText.class);
    target.addTypeLayout1 = Utils.findRequiredViewAsType(source, R.id.add_typeLayout1, "field 'addTypeLayout1'", LinearLayout.class);
    target.addTypeLayout2 = Utils.findRequiredViewAsType(source, R.id.add_typeLayout2, "field 'addTypeLayout2'", LinearLayout.class);
    target.addTypeTextView = Utils.findRequiredViewAsType(source, R.id.add_type_textView, "field 'addTypeTextView'", TextView.class);
    target.addEeviceEditText = Utils.findRequiredViewAsType(source, R.id.add_device_editText, "field 'addEeviceEditText'", EditText.class);
    target.addStep = Utils.findRequiredViewAsType(source, R.id.add_step, "field 'addStep'", TextView.class);
    target.add_batchLayout = Utils.findRequiredViewAsType(source, R.id.add_batchLayout, "field 'add_batchLayout'", RelativeLayout.class);
    target.add_batchLayoutOne = Utils.findRequiredViewAsType(source, R.id.add_batchLayoutOne, "field 'add_batchLayoutOne'", TextView.class);
    target.oneRecyclerView = Utils.findRequiredViewAsType(source, R.id.oneRecyclerView, "field 'oneRecyclerView'", RecyclerView.class);
    target.add_save_tijiao = Utils.findRequiredViewAsType(source, R.id.add_save_tijiao, "field 'add_save_tijiao'", TextView.class);
    target.add_save_cao = Utils.findRequiredViewAsType(source, R.id.add_save_cao, "field 'add_save_cao'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RiskPointAddActivity target = this.target;
    // Any later call to unbind finds the cleared reference and throws here instead of touching the
    // activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity no longer holds the views, and code that reads these fields
    // afterwards sees null.
    target.ivLeft = null;
    target.rlLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.rlRight = null;
    target.addInfoEditText = null;
    target.addTypeLayout1 = null;
    target.addTypeLayout2 = null;
    target.addTypeTextView = null;
    target.addEeviceEditText = null;
    target.addStep = null;
    target.add_batchLayout = null;
    target.add_batchLayoutOne = null;
    target.oneRecyclerView = null;
    target.add_save_tijiao = null;
    target.add_save_cao = null;
  }
}
