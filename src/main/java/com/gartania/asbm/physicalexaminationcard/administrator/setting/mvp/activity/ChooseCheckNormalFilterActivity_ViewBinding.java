/*
 * Connects the filter activity's fields to the views of its window and routes clicks on four of
 * those views to the activity's onClick. The constructor looks up each view by id, casts it to the
 * field's widget type and assigns it to the activity. It attaches a debouncing click listener to
 * the back icon, the relation-devices row and the dialog's reset and confirm buttons, and keeps a
 * reference to each of those four views. unbind() later clears every field and removes those
 * listeners, and it may run only once per binding.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ChooseCheckNormalFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind() sets this to null and then treats null as already
   * unbound.
   */
  private ChooseCheckNormalFilterActivity target;

  /**
   * The four clickable views are held here so unbind() can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewIvLeft;

  private View viewRlRelationDevices;

  private View viewTvDialogReset;

  private View viewTvDialogSure;

  @UiThread
  public ChooseCheckNormalFilterActivity_ViewBinding(ChooseCheckNormalFilterActivity target) {
    // Uses the window's decor view as the search root, so ids are looked up across the whole
    // window; the activity's content view must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChooseCheckNormalFilterActivity_ViewBinding(final ChooseCheckNormalFilterActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view has this id, and the description string names the field
    // and method in that error; castView then checks the view against ImageView.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // The debouncing listener drops rapid repeat clicks. All four clickable views call the same
    // onClick, which must tell them apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without a click handler are found and cast in one call; a missing view or one of a
    // different widget type throws right here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tv_behavior_title = Utils.findRequiredViewAsType(source, R.id.tv_behavior_title, "field 'tv_behavior_title'", TextView.class);
    target.rv_behavior_class = Utils.findRequiredViewAsType(source, R.id.rv_behavior_class, "field 'rv_behavior_class'", RecyclerView.class);
    target.tv_handle_class = Utils.findRequiredViewAsType(source, R.id.tv_handle_class, "field 'tv_handle_class'", TextView.class);
    target.rv_handle_class = Utils.findRequiredViewAsType(source, R.id.rv_handle_class, "field 'rv_handle_class'", RecyclerView.class);
    target.tv_check_object_type = Utils.findRequiredViewAsType(source, R.id.tv_check_object_type, "field 'tv_check_object_type'", TextView.class);
    target.rv_check_object_type = Utils.findRequiredViewAsType(source, R.id.rv_check_object_type, "field 'rv_check_object_type'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_relation_devices, "field 'rl_relation_devices' and method 'onClick'");
    target.rl_relation_devices = Utils.castView(view, R.id.rl_relation_devices, "field 'rl_relation_devices'", RelativeLayout.class);
    viewRlRelationDevices = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_relation_device = Utils.findRequiredViewAsType(source, R.id.tv_relation_device, "field 'tv_relation_device'", TextView.class);
    target.tv_check_object = Utils.findRequiredViewAsType(source, R.id.tv_check_object, "field 'tv_check_object'", TextView.class);
    target.rv_check_object = Utils.findRequiredViewAsType(source, R.id.rv_check_object, "field 'rv_check_object'", RecyclerView.class);
    target.rl_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.rl_ascription_risk_analysis_unit_name, "field 'rl_ascription_risk_analysis_unit_name'", RelativeLayout.class);
    target.et_ascription_risk_analysis_unit_name = Utils.findRequiredViewAsType(source, R.id.et_ascription_risk_analysis_unit_name, "field 'et_ascription_risk_analysis_unit_name'", EditText.class);
    target.rl_report_person = Utils.findRequiredViewAsType(source, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
    target.et_report_person = Utils.findRequiredViewAsType(source, R.id.et_report_person, "field 'et_report_person'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_reset, "field 'tv_dialog_reset' and method 'onClick'");
    target.tv_dialog_reset = Utils.castView(view, R.id.tv_dialog_reset, "field 'tv_dialog_reset'", TextView.class);
    viewTvDialogReset = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tv_dialog_sure' and method 'onClick'");
    target.tv_dialog_sure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tv_dialog_sure'", TextView.class);
    viewTvDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChooseCheckNormalFilterActivity target = this.target;
    // Calling unbind() a second time fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the activity no longer refers to views after unbinding.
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
    target.rl_relation_devices = null;
    target.tv_relation_device = null;
    target.tv_check_object = null;
    target.rv_check_object = null;
    target.rl_ascription_risk_analysis_unit_name = null;
    target.et_ascription_risk_analysis_unit_name = null;
    target.rl_report_person = null;
    target.et_report_person = null;
    target.tv_dialog_reset = null;
    target.tv_dialog_sure = null;

    // Listeners are removed as well, because each anonymous listener captures the activity through
    // the final constructor parameter.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewRlRelationDevices.setOnClickListener(null);
    viewRlRelationDevices = null;
    viewTvDialogReset.setOnClickListener(null);
    viewTvDialogReset = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
  }
}
