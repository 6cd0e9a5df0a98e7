/*
 * Looks up the views of AnalysisUnitFilterActivity under a root view, stores them in the
 * activity's fields, and sends clicks on six of them to the activity's single onClick(View):
 * iv_left, the dialog cancel and sure buttons, the start and end time fields, and
 * rl_manager_measures. Every lookup is required, so the constructor must run after the layout is
 * in place. A missing id or a view of the wrong type throws. unbind reverses this work exactly
 * once. It nulls every field it set and detaches the listeners through its own saved references,
 * so the activity must not use these fields afterwards.
 */
package com.gartania.asbm.personmanage.mvp.activity;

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

/**
 * Binds the views of AnalysisUnitFilterActivity that the activity looks up and routes their clicks to its click handler.
 */
public class AnalysisUnitFilterActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets this to null, which is how a second unbind
   * call is detected.
   */
  private AnalysisUnitFilterActivity target;

  /**
   * Each view that gets a click listener is also kept here, because unbind nulls the activity's
   * fields before it detaches their listeners.
   */
  private View viewIvLeft;

  private View viewTvDialogCancel;

  private View viewTvDialogSure;

  private View viewTvStartTime;

  private View viewTvEndTime;

  private View viewRlManagerMeasures;

  /**
   * Uses the window's decor view as the root, so every id may sit anywhere in the activity's
   * window; calling this before the content view is set makes the required lookups throw.
   */
  @UiThread
  public AnalysisUnitFilterActivity_ViewBinding(AnalysisUnitFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AnalysisUnitFilterActivity_ViewBinding(final AnalysisUnitFilterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView followed by castView is used where the raw View must also be kept, here in
    // viewIvLeft, so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // After an accepted click, DebouncingOnClickListener drops further clicks until the main
    // thread has run a post queued by that click. All six listeners call the same onClick, so that
    // method must tell the views apart by p0.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The dialog cancel button, content text and sure button are looked up under the same source
    // root, so they must exist in that view tree like the rest of the screen.
    view = Utils.findRequiredView(source, R.id.tv_dialog_cancel, "field 'tvDialogCancel' and method 'onClick'");
    target.tvDialogCancel = Utils.castView(view, R.id.tv_dialog_cancel, "field 'tvDialogCancel'", TextView.class);
    viewTvDialogCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDialogContent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_content, "field 'tvDialogContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_dialog_sure, "field 'tvDialogSure' and method 'onClick'");
    target.tvDialogSure = Utils.castView(view, R.id.tv_dialog_sure, "field 'tvDialogSure'", TextView.class);
    viewTvDialogSure = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_attribution_risk_point_title = Utils.findRequiredViewAsType(source, R.id.tv_attribution_risk_point_title, "field 'tv_attribution_risk_point_title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_start_time, "field 'tv_start_time' and method 'onClick'");
    target.tv_start_time = Utils.castView(view, R.id.tv_start_time, "field 'tv_start_time'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_end_time, "field 'tv_end_time' and method 'onClick'");
    target.tv_end_time = Utils.castView(view, R.id.tv_end_time, "field 'tv_end_time'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Eight RecyclerViews are bound with no listener; this binding sets no adapters and no item
    // handling for them.
    target.rv_stop_check = Utils.findRequiredViewAsType(source, R.id.rv_stop_check, "field 'rv_stop_check'", RecyclerView.class);
    target.rv_major_hazard = Utils.findRequiredViewAsType(source, R.id.rv_major_hazard, "field 'rv_major_hazard'", RecyclerView.class);
    target.rv_analysis_object_type = Utils.findRequiredViewAsType(source, R.id.rv_analysis_object_type, "field 'rv_analysis_object_type'", RecyclerView.class);
    target.rv_risk_level = Utils.findRequiredViewAsType(source, R.id.rv_risk_level, "field 'rv_risk_level'", RecyclerView.class);
    target.dialog_rv = Utils.findRequiredViewAsType(source, R.id.dialog_rv, "field 'dialog_rv'", RecyclerView.class);
    target.dialog_level = Utils.findRequiredViewAsType(source, R.id.dialog_level, "field 'dialog_level'", RecyclerView.class);
    target.rv_dialog_risk = Utils.findRequiredViewAsType(source, R.id.rv_dialog_risk, "field 'rv_dialog_risk'", RecyclerView.class);
    target.rv_screening_object = Utils.findRequiredViewAsType(source, R.id.rv_screening_object, "field 'rv_screening_object'", RecyclerView.class);
    // The three person EditTexts and their RelativeLayout rows get no listener here, unlike
    // rl_manager_measures below, whose clicks go to onClick.
    target.et_report_person = Utils.findRequiredViewAsType(source, R.id.et_report_person, "field 'et_report_person'", EditText.class);
    target.et_response_person = Utils.findRequiredViewAsType(source, R.id.et_response_person, "field 'et_response_person'", EditText.class);
    target.et_manager_person = Utils.findRequiredViewAsType(source, R.id.et_manager_person, "field 'et_manager_person'", EditText.class);
    target.tv_manager_measures = Utils.findRequiredViewAsType(source, R.id.tv_manager_measures, "field 'tv_manager_measures'", TextView.class);
    target.rl_report_person = Utils.findRequiredViewAsType(source, R.id.rl_report_person, "field 'rl_report_person'", RelativeLayout.class);
    target.rl_response_person = Utils.findRequiredViewAsType(source, R.id.rl_response_person, "field 'rl_response_person'", RelativeLayout.class);
    target.rl_manager_person = Utils.findRequiredViewAsType(source, R.id.rl_manager_person, "field 'rl_manager_person'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_manager_measures, "field 'rl_manager_measures' and method 'onClick'");
    target.rl_manager_measures = Utils.castView(view, R.id.rl_manager_measures, "field 'rl_manager_measures'", RelativeLayout.class);
    viewRlManagerMeasures = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_stop_check_title = Utils.findRequiredViewAsType(source, R.id.tv_stop_check_title, "field 'tv_stop_check_title'", TextView.class);
    target.tv_major_hazard_title = Utils.findRequiredViewAsType(source, R.id.tv_major_hazard_title, "field 'tv_major_hazard_title'", TextView.class);
    target.tv_analysis_object_type_title = Utils.findRequiredViewAsType(source, R.id.tv_analysis_object_type_title, "field 'tv_analysis_object_type_title'", TextView.class);
    target.tv_risk_level_title = Utils.findRequiredViewAsType(source, R.id.tv_risk_level_title, "field 'tv_risk_level_title'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying target to a local and nulling the field first makes a second call throw
    // IllegalStateException instead of clearing the fields again.
    AnalysisUnitFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after unbind;
    // code that touches them later gets a NullPointerException.
    target.ivLeft = null;
    target.tvRight = null;
    target.ivRight = null;
    target.tvTitle = null;
    target.tvDialogCancel = null;
    target.tvDialogContent = null;
    target.tvDialogSure = null;
    target.tv_attribution_risk_point_title = null;
    target.tv_start_time = null;
    target.tv_end_time = null;
    target.rv_stop_check = null;
    target.rv_major_hazard = null;
    target.rv_analysis_object_type = null;
    target.rv_risk_level = null;
    target.dialog_rv = null;
    target.dialog_level = null;
    target.rv_dialog_risk = null;
    target.rv_screening_object = null;
    target.et_report_person = null;
    target.et_response_person = null;
    target.et_manager_person = null;
    target.tv_manager_measures = null;
    target.rl_report_person = null;
    target.rl_response_person = null;
    target.rl_manager_person = null;
    target.rl_manager_measures = null;
    target.tv_stop_check_title = null;
    target.tv_major_hazard_title = null;
    target.tv_analysis_object_type_title = null;
    target.tv_risk_level_title = null;

    // Listeners are cleared through the saved views because the activity's fields are already
    // null; after this, taps on these views no longer reach onClick.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvDialogCancel.setOnClickListener(null);
    viewTvDialogCancel = null;
    viewTvDialogSure.setOnClickListener(null);
    viewTvDialogSure = null;
    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
    viewRlManagerMeasures.setOnClickListener(null);
    viewRlManagerMeasures = null;
  }
}
