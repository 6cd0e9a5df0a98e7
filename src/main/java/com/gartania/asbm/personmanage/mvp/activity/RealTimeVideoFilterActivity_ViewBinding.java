/*
 * Connects RealTimeVideoFilterActivity's annotated fields and click handler to the views of its
 * layout. The constructor finds every bound id under the source view, casts each view to its
 * field's type, and attaches a DebouncingOnClickListener that forwards to target.onClick on the
 * four clickable views. It keeps references to those four views so that unbind can detach their
 * listeners later. unbind clears every field and listener and may be called only once per binding.
 */
package com.gartania.asbm.personmanage.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class RealTimeVideoFilterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already released.
   */
  private RealTimeVideoFilterActivity target;

  /**
   * Held only so unbind can remove their click listeners, because the target's fields are already
   * set to null by that point.
   */
  private View ivLeftView;
  private View llMeasuresManagerView;
  private View tvDialogResetView;
  private View tvDialogSureView;

  /**
   * Searches the activity's decor view, so the content view must already be set or the required
   * lookups fail.
   */
  @UiThread
  public RealTimeVideoFilterActivity_ViewBinding(RealTimeVideoFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RealTimeVideoFilterActivity_ViewBinding(final RealTimeVideoFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception naming the field and method when the id is missing,
    // instead of leaving the field null.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // A debouncing listener drops a repeated click that arrives before its reset runs on the main
    // thread, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
    target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
    target.tv_handle_class = Utils.findRequiredViewAsType(source, R.id.tv_handle_class, "field 'tv_handle_class'", TextView.class);
    target.rv_handle_class = Utils.findRequiredViewAsType(source, R.id.rv_handle_class, "field 'rv_handle_class'", RecyclerView.class);
    target.tv_check_object_type = Utils.findRequiredViewAsType(source, R.id.tv_check_object_type, "field 'tv_check_object_type'", TextView.class);
    target.rv_check_object_type = Utils.findRequiredViewAsType(source, R.id.rv_check_object_type, "field 'rv_check_object_type'", RecyclerView.class);
    target.tv_check_object = Utils.findRequiredViewAsType(source, R.id.tv_check_object, "field 'tv_check_object'", TextView.class);
    target.rv_check_object = Utils.findRequiredViewAsType(source, R.id.rv_check_object, "field 'rv_check_object'", RecyclerView.class);
    target.rl_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.rl_ascription_risk_analysis_unit_name, "field 'rl_ascription_risk_analysis_unit_name'", RelativeLayout.class);
    target.et_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.et_ascription_risk_analysis_unit_name, "field 'et_ascription_risk_analysis_unit_name'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_measures_manager, "field 'll_measures_manager' and method 'onClick'");
    target.ll_measures_manager = Utils.castView(view, R.id.ll_measures_manager, "field 'll_measures_manager'", LinearLayout.class);
    llMeasuresManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_measures_manager = Utils.findRequiredViewAsType(source, R.id.tv_measures_manager, "field 'tv_measures_manager'", TextView.class);
    target.iv_measures_manager = Utils.findRequiredViewAsType(source, R.id.iv_measures_manager, "field 'iv_measures_manager'", ImageView.class);
    // Bound as a plain View, so no cast is needed.
    target.view_measures_manager = Utils.findRequiredView(source, R.id.view_measures_manager, "field 'view_measures_manager'");
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    tvDialogResetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    tvDialogSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    RealTimeVideoFilterActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting the fields to null lets the views be released; any use of these activity fields
    // after unbind will hit null.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_behavior_title = null;
    target.rv_behavior_class = null;
    target.tv_handle_class = null;
    target.rv_handle_class = null;
    target.tv_check_object_type = null;
    target.rv_check_object_type = null;
    target.tv_check_object = null;
    target.rv_check_object = null;
    target.rl_ascription_risk_analysis_unit_name = null;
    target.et_ascription_risk_analysis_unit_name = null;
    target.ll_measures_manager = null;
    target.tv_measures_manager = null;
    target.iv_measures_manager = null;
    target.view_measures_manager = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // Removing the listeners drops each view's reference back to the target held through the
    // anonymous listener classes.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    llMeasuresManagerView.setOnClickListener(null);
    llMeasuresManagerView = null;
    tvDialogResetView.setOnClickListener(null);
    tvDialogResetView = null;
    tvDialogSureView.setOnClickListener(null);
    tvDialogSureView = null;
  }
}
