/*
 * Binds the drill-assessment form. The constructor finds about one hundred and forty views under
 * the fragment's root and stores 136 of them in fields on the fragment. It attaches a debouncing
 * listener to 62 of them, all forwarding to the fragment's single onClick. Most choice rows come
 * as a clickable LinearLayout plus a separately bound ImageView. The third options of two groups,
 * and the evaluation and sign items, are instead icon–text pairs where both halves are clickable.
 * unbind must run exactly once. It nulls the 136 fragment fields and then removes the 62 listeners
 * through the references kept here.
 */
package com.gartania.asbm.emergencymanager.mvp.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * Binds the views of DrillAssessmentFragment and routes the clicks it declares, in the form of the other
 * _ViewBinding classes.
 */
public class DrillAssessmentFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled first thing in unbind. That null is what marks the binding
   * as used up.
   */
  private DrillAssessmentFragment target;

  /**
   * Each of the 62 clicked views is held here, so unbind can remove its listener.
   * viewLlEmergencyPlan has no matching fragment field at all, so this field is the only handle on
   * that view.
   */
  private View viewBtnSave;
  private View viewBtnCancel;
  private View viewBtnCancelTwo;
  private View viewLlMindCommandSignTime;
  private View viewLlMindPlanSignTime;
  private View viewLlCheckOptionOne;
  private View viewLlCheckOptionTwo;
  private View viewIvCheckOptionThree;
  private View viewTvCheckOptionThree;
  private View viewLlSuitabilityOne;
  private View viewLlSuitabilityTwo;
  private View viewIvSuitabilityThree;
  private View viewTvSuitabilityThree;
  private View viewLlPerformersOne;
  private View viewLlPerformersTwo;
  private View viewLlPerformersThree;
  private View viewLlPerformersFour;
  private View viewLlMaterialOne;
  private View viewLlMaterialTwo;
  private View viewLlMaterialThree;
  private View viewLlMaterialFour;
  private View viewLlMeasureOne;
  private View viewLlMeasureTwo;
  private View viewLlMeasureThree;
  private View viewLlMeasureFour;
  private View viewLlCommandOne;
  private View viewLlCommandTwo;
  private View viewLlCommandThree;
  private View viewLlCommandFour;
  private View viewLlEmergencyOne;
  private View viewLlEmergencyTwo;
  private View viewLlEmergencyThree;
  private View viewLlEmergencyFour;
  private View viewLlInfoOne;
  private View viewLlInfoTwo;
  private View viewLlInfoThree;
  private View viewLlDepartmentOne;
  private View viewLlDepartmentTwo;
  private View viewLlDepartmentThree;
  private View viewLlGovernmentOne;
  private View viewLlGovernmentTwo;
  private View viewLlGovernmentThree;
  private View viewLlOtherDepartmentOne;
  private View viewLlOtherDepartmentTwo;
  private View viewLlOtherDepartmentThree;
  private View viewIvCommandEvaluationOne;
  private View viewTvCommandEvaluationOne;
  private View viewIvCommandEvaluationTwo;
  private View viewTvCommandEvaluationTwo;
  private View viewIvCommandEvaluationThree;
  private View viewTvCommandEvaluationThree;
  private View viewIvCommandEvaluationFour;
  private View viewTvCommandEvaluationFour;
  private View viewLlTotalEvaluationOne;
  private View viewLlTotalEvaluationTwo;
  private View viewLlTotalEvaluationThree;
  private View viewLlTotalEvaluationFour;
  private View viewIvMindCommandSign;
  private View viewTvMindCommandSign;
  private View viewIvMindPlanSign;
  private View viewTvMindPlanSign;
  private View viewLlEmergencyPlan;

  /**
   * Only the root-view form exists, because a fragment has no window to take a decor view from.
   * Every id below must lie under source. The first one missing throws IllegalStateException with
   * its quoted description, and the views after it are left unbound.
   */
  @UiThread
  public DrillAssessmentFragment_ViewBinding(DrillAssessmentFragment target, View source) {
    this.target = target;

    // One local variable is reused for every clicked view. It is copied into the matching field
    // before it is reassigned.
    View view;
    // Views that are both a field and a click target are found once and then cast. The listener
    // therefore sits on exactly the object the fragment holds. btn_save must be a Button, or
    // castView throws and names 'btn_save'.
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btn_save' and method 'onClick'");
    target.btn_save = Utils.castView(view, R.id.btn_save, "field 'btn_save'", Button.class);
    viewBtnSave = view;
    // The ButterKnife debouncing listener drops a click that comes before the main thread
    // re-enables clicks after the previous one. A double tap on save, or taps on two of these
    // views in quick succession, reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener in this class calls the same onClick with the clicked view. The fragment
        // must therefore tell all 62 sources apart by that view or its id.
        target.onClick(v);
      }
    });
    // btn_cancel is cast to TextView. A Button in the layout also passes, because Button extends
    // TextView.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel' and method 'onClick'");
    target.btn_cancel = Utils.castView(view, R.id.btn_cancel, "field 'btn_cancel'", TextView.class);
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // A second cancel target is wired to the same onClick, so both cancel views arrive there with
    // different ids.
    view = Utils.findRequiredView(source, R.id.btn_cancel_two, "field 'btn_cancel_two' and method 'onClick'");
    target.btn_cancel_two = Utils.castView(view, R.id.btn_cancel_two, "field 'btn_cancel_two'", TextView.class);
    viewBtnCancelTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The sign-time rows take the click. The times themselves are shown in
    // tv_mind_command_sign_time and tv_mind_plan_sign_time, which are bound later with no
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_mind_command_sign_time, "field 'll_mind_command_sign_time' and method 'onClick'");
    target.ll_mind_command_sign_time = Utils.castView(view, R.id.ll_mind_command_sign_time, "field 'll_mind_command_sign_time'", LinearLayout.class);
    viewLlMindCommandSignTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mind_plan_sign_time, "field 'll_mind_plan_sign_time' and method 'onClick'");
    target.ll_mind_plan_sign_time = Utils.castView(view, R.id.ll_mind_plan_sign_time, "field 'll_mind_plan_sign_time'", LinearLayout.class);
    viewLlMindPlanSignTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The two EditTexts get no listener. Their text stays on the fragment's side to read.
    target.et_emergency_plan_name = Utils.findRequiredViewAsType(source, R.id.et_emergency_plan_name, "field 'et_emergency_plan_name'", EditText.class);
    target.et_question = Utils.findRequiredViewAsType(source, R.id.et_question, "field 'et_question'", EditText.class);
    // Choice rows follow one shape: the LinearLayout carries the listener, and the ImageView after
    // it is fetched only as a typed field with no listener. A tap on the row reaches onClick with
    // the row's view, not the image's.
    view = Utils.findRequiredView(source, R.id.ll_check_option_one, "field 'll_check_option_one' and method 'onClick'");
    target.ll_check_option_one = Utils.castView(view, R.id.ll_check_option_one, "field 'll_check_option_one'", LinearLayout.class);
    viewLlCheckOptionOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_check_option_one = Utils.findRequiredViewAsType(source, R.id.iv_check_option_one, "field 'iv_check_option_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_check_option_two, "field 'll_check_option_two' and method 'onClick'");
    target.ll_check_option_two = Utils.castView(view, R.id.ll_check_option_two, "field 'll_check_option_two'", LinearLayout.class);
    viewLlCheckOptionTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_check_option_two = Utils.findRequiredViewAsType(source, R.id.iv_check_option_two, "field 'iv_check_option_two'", ImageView.class);
    // The third check option has no row. Its ImageView and TextView each get their own listener,
    // so onClick can receive either of two ids for this choice.
    view = Utils.findRequiredView(source, R.id.iv_check_option_three, "field 'iv_check_option_three' and method 'onClick'");
    target.iv_check_option_three = Utils.castView(view, R.id.iv_check_option_three, "field 'iv_check_option_three'", ImageView.class);
    viewIvCheckOptionThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the text half of the split third option. It is a clickable TextView of its own, not
    // part of a row.
    view = Utils.findRequiredView(source, R.id.tv_check_option_three, "field 'tv_check_option_three' and method 'onClick'");
    target.tv_check_option_three = Utils.castView(view, R.id.tv_check_option_three, "field 'tv_check_option_three'", TextView.class);
    viewTvCheckOptionThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Suitability repeats the check-option shape: two rows, each with an icon field, then a third
    // option split into a clickable icon and a clickable text.
    view = Utils.findRequiredView(source, R.id.ll_suitability_one, "field 'll_suitability_one' and method 'onClick'");
    target.ll_suitability_one = Utils.castView(view, R.id.ll_suitability_one, "field 'll_suitability_one'", LinearLayout.class);
    viewLlSuitabilityOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_suitability_one = Utils.findRequiredViewAsType(source, R.id.iv_suitability_one, "field 'iv_suitability_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_suitability_two, "field 'll_suitability_two' and method 'onClick'");
    target.ll_suitability_two = Utils.castView(view, R.id.ll_suitability_two, "field 'll_suitability_two'", LinearLayout.class);
    viewLlSuitabilityTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_suitability_two = Utils.findRequiredViewAsType(source, R.id.iv_suitability_two, "field 'iv_suitability_two'", ImageView.class);
    // As with the check option, both halves of the third suitability choice are click sources.
    // Together they add two of the 62 listeners.
    view = Utils.findRequiredView(source, R.id.iv_suitability_three, "field 'iv_suitability_three' and method 'onClick'");
    target.iv_suitability_three = Utils.castView(view, R.id.iv_suitability_three, "field 'iv_suitability_three'", ImageView.class);
    viewIvSuitabilityThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_suitability_three, "field 'tv_suitability_three' and method 'onClick'");
    target.tv_suitability_three = Utils.castView(view, R.id.tv_suitability_three, "field 'tv_suitability_three'", TextView.class);
    viewTvSuitabilityThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The performer group has four rows, one to four. Each row gives two fragment fields and one
    // listener, so this block adds eight fields and four listeners.
    view = Utils.findRequiredView(source, R.id.ll_performers_one, "field 'll_performers_one' and method 'onClick'");
    target.ll_performers_one = Utils.castView(view, R.id.ll_performers_one, "field 'll_performers_one'", LinearLayout.class);
    viewLlPerformersOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_performers_one = Utils.findRequiredViewAsType(source, R.id.iv_performers_one, "field 'iv_performers_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_performers_two, "field 'll_performers_two' and method 'onClick'");
    target.ll_performers_two = Utils.castView(view, R.id.ll_performers_two, "field 'll_performers_two'", LinearLayout.class);
    viewLlPerformersTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_performers_two = Utils.findRequiredViewAsType(source, R.id.iv_performers_two, "field 'iv_performers_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_performers_three, "field 'll_performers_three' and method 'onClick'");
    target.ll_performers_three = Utils.castView(view, R.id.ll_performers_three, "field 'll_performers_three'", LinearLayout.class);
    viewLlPerformersThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_performers_three = Utils.findRequiredViewAsType(source, R.id.iv_performers_three, "field 'iv_performers_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_performers_four, "field 'll_performers_four' and method 'onClick'");
    target.ll_performers_four = Utils.castView(view, R.id.ll_performers_four, "field 'll_performers_four'", LinearLayout.class);
    viewLlPerformersFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_performers_four = Utils.findRequiredViewAsType(source, R.id.iv_performers_four, "field 'iv_performers_four'", ImageView.class);
    // The material group has the same four-row shape as performers: a clickable row and an icon
    // field for each of one to four.
    view = Utils.findRequiredView(source, R.id.ll_material_one, "field 'll_material_one' and method 'onClick'");
    target.ll_material_one = Utils.castView(view, R.id.ll_material_one, "field 'll_material_one'", LinearLayout.class);
    viewLlMaterialOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_material_one = Utils.findRequiredViewAsType(source, R.id.iv_material_one, "field 'iv_material_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_material_two, "field 'll_material_two' and method 'onClick'");
    target.ll_material_two = Utils.castView(view, R.id.ll_material_two, "field 'll_material_two'", LinearLayout.class);
    viewLlMaterialTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_material_two = Utils.findRequiredViewAsType(source, R.id.iv_material_two, "field 'iv_material_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_material_three, "field 'll_material_three' and method 'onClick'");
    target.ll_material_three = Utils.castView(view, R.id.ll_material_three, "field 'll_material_three'", LinearLayout.class);
    viewLlMaterialThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_material_three = Utils.findRequiredViewAsType(source, R.id.iv_material_three, "field 'iv_material_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_material_four, "field 'll_material_four' and method 'onClick'");
    target.ll_material_four = Utils.castView(view, R.id.ll_material_four, "field 'll_material_four'", LinearLayout.class);
    viewLlMaterialFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_material_four = Utils.findRequiredViewAsType(source, R.id.iv_material_four, "field 'iv_material_four'", ImageView.class);
    // The measure group has four rows, again each a clickable LinearLayout followed by its
    // ImageView field.
    view = Utils.findRequiredView(source, R.id.ll_measure_one, "field 'll_measure_one' and method 'onClick'");
    target.ll_measure_one = Utils.castView(view, R.id.ll_measure_one, "field 'll_measure_one'", LinearLayout.class);
    viewLlMeasureOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_measure_one = Utils.findRequiredViewAsType(source, R.id.iv_measure_one, "field 'iv_measure_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_measure_two, "field 'll_measure_two' and method 'onClick'");
    target.ll_measure_two = Utils.castView(view, R.id.ll_measure_two, "field 'll_measure_two'", LinearLayout.class);
    viewLlMeasureTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_measure_two = Utils.findRequiredViewAsType(source, R.id.iv_measure_two, "field 'iv_measure_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_measure_three, "field 'll_measure_three' and method 'onClick'");
    target.ll_measure_three = Utils.castView(view, R.id.ll_measure_three, "field 'll_measure_three'", LinearLayout.class);
    viewLlMeasureThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_measure_three = Utils.findRequiredViewAsType(source, R.id.iv_measure_three, "field 'iv_measure_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_measure_four, "field 'll_measure_four' and method 'onClick'");
    target.ll_measure_four = Utils.castView(view, R.id.ll_measure_four, "field 'll_measure_four'", LinearLayout.class);
    viewLlMeasureFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_measure_four = Utils.findRequiredViewAsType(source, R.id.iv_measure_four, "field 'iv_measure_four'", ImageView.class);
    // The command group has four rows. ll_command_one to four are separate from the section
    // container ll_command, which is bound later without a listener.
    view = Utils.findRequiredView(source, R.id.ll_command_one, "field 'll_command_one' and method 'onClick'");
    target.ll_command_one = Utils.castView(view, R.id.ll_command_one, "field 'll_command_one'", LinearLayout.class);
    viewLlCommandOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_command_one = Utils.findRequiredViewAsType(source, R.id.iv_command_one, "field 'iv_command_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_command_two, "field 'll_command_two' and method 'onClick'");
    target.ll_command_two = Utils.castView(view, R.id.ll_command_two, "field 'll_command_two'", LinearLayout.class);
    viewLlCommandTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_command_two = Utils.findRequiredViewAsType(source, R.id.iv_command_two, "field 'iv_command_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_command_three, "field 'll_command_three' and method 'onClick'");
    target.ll_command_three = Utils.castView(view, R.id.ll_command_three, "field 'll_command_three'", LinearLayout.class);
    viewLlCommandThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_command_three = Utils.findRequiredViewAsType(source, R.id.iv_command_three, "field 'iv_command_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_command_four, "field 'll_command_four' and method 'onClick'");
    target.ll_command_four = Utils.castView(view, R.id.ll_command_four, "field 'll_command_four'", LinearLayout.class);
    viewLlCommandFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_command_four = Utils.findRequiredViewAsType(source, R.id.iv_command_four, "field 'iv_command_four'", ImageView.class);
    // The emergency group has four rows, each a row listener plus its icon field.
    view = Utils.findRequiredView(source, R.id.ll_emergency_one, "field 'll_emergency_one' and method 'onClick'");
    target.ll_emergency_one = Utils.castView(view, R.id.ll_emergency_one, "field 'll_emergency_one'", LinearLayout.class);
    viewLlEmergencyOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_emergency_one = Utils.findRequiredViewAsType(source, R.id.iv_emergency_one, "field 'iv_emergency_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_two, "field 'll_emergency_two' and method 'onClick'");
    target.ll_emergency_two = Utils.castView(view, R.id.ll_emergency_two, "field 'll_emergency_two'", LinearLayout.class);
    viewLlEmergencyTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_emergency_two = Utils.findRequiredViewAsType(source, R.id.iv_emergency_two, "field 'iv_emergency_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_three, "field 'll_emergency_three' and method 'onClick'");
    target.ll_emergency_three = Utils.castView(view, R.id.ll_emergency_three, "field 'll_emergency_three'", LinearLayout.class);
    viewLlEmergencyThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_emergency_three = Utils.findRequiredViewAsType(source, R.id.iv_emergency_three, "field 'iv_emergency_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_emergency_four, "field 'll_emergency_four' and method 'onClick'");
    target.ll_emergency_four = Utils.castView(view, R.id.ll_emergency_four, "field 'll_emergency_four'", LinearLayout.class);
    viewLlEmergencyFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_emergency_four = Utils.findRequiredViewAsType(source, R.id.iv_emergency_four, "field 'iv_emergency_four'", ImageView.class);
    // The info group has three rows, not four. It is the first of four three-row groups (info,
    // department, government, other department).
    view = Utils.findRequiredView(source, R.id.ll_info_one, "field 'll_info_one' and method 'onClick'");
    target.ll_info_one = Utils.castView(view, R.id.ll_info_one, "field 'll_info_one'", LinearLayout.class);
    viewLlInfoOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_info_one = Utils.findRequiredViewAsType(source, R.id.iv_info_one, "field 'iv_info_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_two, "field 'll_info_two' and method 'onClick'");
    target.ll_info_two = Utils.castView(view, R.id.ll_info_two, "field 'll_info_two'", LinearLayout.class);
    viewLlInfoTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_info_two = Utils.findRequiredViewAsType(source, R.id.iv_info_two, "field 'iv_info_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_info_three, "field 'll_info_three' and method 'onClick'");
    target.ll_info_three = Utils.castView(view, R.id.ll_info_three, "field 'll_info_three'", LinearLayout.class);
    viewLlInfoThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_info_three = Utils.findRequiredViewAsType(source, R.id.iv_info_three, "field 'iv_info_three'", ImageView.class);
    // The department group has three clickable rows with their icon fields.
    view = Utils.findRequiredView(source, R.id.ll_department_one, "field 'll_department_one' and method 'onClick'");
    target.ll_department_one = Utils.castView(view, R.id.ll_department_one, "field 'll_department_one'", LinearLayout.class);
    viewLlDepartmentOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_department_one = Utils.findRequiredViewAsType(source, R.id.iv_department_one, "field 'iv_department_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_department_two, "field 'll_department_two' and method 'onClick'");
    target.ll_department_two = Utils.castView(view, R.id.ll_department_two, "field 'll_department_two'", LinearLayout.class);
    viewLlDepartmentTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_department_two = Utils.findRequiredViewAsType(source, R.id.iv_department_two, "field 'iv_department_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_department_three, "field 'll_department_three' and method 'onClick'");
    target.ll_department_three = Utils.castView(view, R.id.ll_department_three, "field 'll_department_three'", LinearLayout.class);
    viewLlDepartmentThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_department_three = Utils.findRequiredViewAsType(source, R.id.iv_department_three, "field 'iv_department_three'", ImageView.class);
    // The government group has three clickable rows with their icon fields.
    view = Utils.findRequiredView(source, R.id.ll_government_one, "field 'll_government_one' and method 'onClick'");
    target.ll_government_one = Utils.castView(view, R.id.ll_government_one, "field 'll_government_one'", LinearLayout.class);
    viewLlGovernmentOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_government_one = Utils.findRequiredViewAsType(source, R.id.iv_government_one, "field 'iv_government_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_government_two, "field 'll_government_two' and method 'onClick'");
    target.ll_government_two = Utils.castView(view, R.id.ll_government_two, "field 'll_government_two'", LinearLayout.class);
    viewLlGovernmentTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_government_two = Utils.findRequiredViewAsType(source, R.id.iv_government_two, "field 'iv_government_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_government_three, "field 'll_government_three' and method 'onClick'");
    target.ll_government_three = Utils.castView(view, R.id.ll_government_three, "field 'll_government_three'", LinearLayout.class);
    viewLlGovernmentThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_government_three = Utils.findRequiredViewAsType(source, R.id.iv_government_three, "field 'iv_government_three'", ImageView.class);
    // The other-department group has three rows. It ends the row-style groups before the
    // command-evaluation pairs.
    view = Utils.findRequiredView(source, R.id.ll_other_department_one, "field 'll_other_department_one' and method 'onClick'");
    target.ll_other_department_one = Utils.castView(view, R.id.ll_other_department_one, "field 'll_other_department_one'", LinearLayout.class);
    viewLlOtherDepartmentOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_other_department_one = Utils.findRequiredViewAsType(source, R.id.iv_other_department_one, "field 'iv_other_department_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_other_department_two, "field 'll_other_department_two' and method 'onClick'");
    target.ll_other_department_two = Utils.castView(view, R.id.ll_other_department_two, "field 'll_other_department_two'", LinearLayout.class);
    viewLlOtherDepartmentTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_other_department_two = Utils.findRequiredViewAsType(source, R.id.iv_other_department_two, "field 'iv_other_department_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_other_department_three, "field 'll_other_department_three' and method 'onClick'");
    target.ll_other_department_three = Utils.castView(view, R.id.ll_other_department_three, "field 'll_other_department_three'", LinearLayout.class);
    viewLlOtherDepartmentThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_other_department_three = Utils.findRequiredViewAsType(source, R.id.iv_other_department_three, "field 'iv_other_department_three'", ImageView.class);
    // Command evaluation has no rows. Each of its four choices is an ImageView and a TextView,
    // both clickable, so this block gives eight fields and eight listeners, for 16 view references
    // in all.
    view = Utils.findRequiredView(source, R.id.iv_command_evaluation_one, "field 'iv_command_evaluation_one' and method 'onClick'");
    target.iv_command_evaluation_one = Utils.castView(view, R.id.iv_command_evaluation_one, "field 'iv_command_evaluation_one'", ImageView.class);
    viewIvCommandEvaluationOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The text half of the first command-evaluation choice. Like every other source, it reaches
    // onClick with its own id.
    view = Utils.findRequiredView(source, R.id.tv_command_evaluation_one, "field 'tv_command_evaluation_one' and method 'onClick'");
    target.tv_command_evaluation_one = Utils.castView(view, R.id.tv_command_evaluation_one, "field 'tv_command_evaluation_one'", TextView.class);
    viewTvCommandEvaluationOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_command_evaluation_two, "field 'iv_command_evaluation_two' and method 'onClick'");
    target.iv_command_evaluation_two = Utils.castView(view, R.id.iv_command_evaluation_two, "field 'iv_command_evaluation_two'", ImageView.class);
    viewIvCommandEvaluationTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_command_evaluation_two, "field 'tv_command_evaluation_two' and method 'onClick'");
    target.tv_command_evaluation_two = Utils.castView(view, R.id.tv_command_evaluation_two, "field 'tv_command_evaluation_two'", TextView.class);
    viewTvCommandEvaluationTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_command_evaluation_three, "field 'iv_command_evaluation_three' and method 'onClick'");
    target.iv_command_evaluation_three = Utils.castView(view, R.id.iv_command_evaluation_three, "field 'iv_command_evaluation_three'", ImageView.class);
    viewIvCommandEvaluationThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_command_evaluation_three, "field 'tv_command_evaluation_three' and method 'onClick'");
    target.tv_command_evaluation_three = Utils.castView(view, R.id.tv_command_evaluation_three, "field 'tv_command_evaluation_three'", TextView.class);
    viewTvCommandEvaluationThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_command_evaluation_four, "field 'iv_command_evaluation_four' and method 'onClick'");
    target.iv_command_evaluation_four = Utils.castView(view, R.id.iv_command_evaluation_four, "field 'iv_command_evaluation_four'", ImageView.class);
    viewIvCommandEvaluationFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_command_evaluation_four, "field 'tv_command_evaluation_four' and method 'onClick'");
    target.tv_command_evaluation_four = Utils.castView(view, R.id.tv_command_evaluation_four, "field 'tv_command_evaluation_four'", TextView.class);
    viewTvCommandEvaluationFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Total evaluation goes back to the row shape: four clickable rows, each followed by its icon
    // field.
    view = Utils.findRequiredView(source, R.id.ll_total_evaluation_one, "field 'll_total_evaluation_one' and method 'onClick'");
    target.ll_total_evaluation_one = Utils.castView(view, R.id.ll_total_evaluation_one, "field 'll_total_evaluation_one'", LinearLayout.class);
    viewLlTotalEvaluationOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_total_evaluation_one = Utils.findRequiredViewAsType(source, R.id.iv_total_evaluation_one, "field 'iv_total_evaluation_one'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_total_evaluation_two, "field 'll_total_evaluation_two' and method 'onClick'");
    target.ll_total_evaluation_two = Utils.castView(view, R.id.ll_total_evaluation_two, "field 'll_total_evaluation_two'", LinearLayout.class);
    viewLlTotalEvaluationTwo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_total_evaluation_two = Utils.findRequiredViewAsType(source, R.id.iv_total_evaluation_two, "field 'iv_total_evaluation_two'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_total_evaluation_three, "field 'll_total_evaluation_three' and method 'onClick'");
    target.ll_total_evaluation_three = Utils.castView(view, R.id.ll_total_evaluation_three, "field 'll_total_evaluation_three'", LinearLayout.class);
    viewLlTotalEvaluationThree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_total_evaluation_three = Utils.findRequiredViewAsType(source, R.id.iv_total_evaluation_three, "field 'iv_total_evaluation_three'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_total_evaluation_four, "field 'll_total_evaluation_four' and method 'onClick'");
    target.ll_total_evaluation_four = Utils.castView(view, R.id.ll_total_evaluation_four, "field 'll_total_evaluation_four'", LinearLayout.class);
    viewLlTotalEvaluationFour = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_total_evaluation_four = Utils.findRequiredViewAsType(source, R.id.iv_total_evaluation_four, "field 'iv_total_evaluation_four'", ImageView.class);
    // From here to tv_command_des the views are looked up only as typed fields, with no listener.
    // A renamed id or a changed class in the layout still fails at bind time, not on first use.
    target.tv_command_content = Utils.findRequiredViewAsType(source, R.id.tv_command_content, "field 'tv_command_content'", TextView.class);
    target.ll_plan_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_plan_evaluation, "field 'll_plan_evaluation'", LinearLayout.class);
    target.ll_collaborative_assessment = Utils.findRequiredViewAsType(source, R.id.ll_collaborative_assessment, "field 'll_collaborative_assessment'", LinearLayout.class);
    target.ll_command = Utils.findRequiredViewAsType(source, R.id.ll_command, "field 'll_command'", LinearLayout.class);
    target.ll_performers_assessment = Utils.findRequiredViewAsType(source, R.id.ll_performers_assessment, "field 'll_performers_assessment'", LinearLayout.class);
    target.ll_command_assessment = Utils.findRequiredViewAsType(source, R.id.ll_command_assessment, "field 'll_command_assessment'", LinearLayout.class);
    target.ll_command_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_command_evaluation, "field 'll_command_evaluation'", LinearLayout.class);
    target.ll_total_evaluation = Utils.findRequiredViewAsType(source, R.id.ll_total_evaluation, "field 'll_total_evaluation'", LinearLayout.class);
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    target.ll_cancel = Utils.findRequiredViewAsType(source, R.id.ll_cancel, "field 'll_cancel'", LinearLayout.class);
    target.ll_question_parent = Utils.findRequiredViewAsType(source, R.id.ll_question_parent, "field 'll_question_parent'", LinearLayout.class);
    target.tv_command_des = Utils.findRequiredViewAsType(source, R.id.tv_command_des, "field 'tv_command_des'", TextView.class);
    // The command sign item is an icon–text pair, with both halves clickable. It sits apart from
    // the sign-time row bound near the top.
    view = Utils.findRequiredView(source, R.id.iv_mind_command_sign, "field 'iv_mind_command_sign' and method 'onClick'");
    target.iv_mind_command_sign = Utils.castView(view, R.id.iv_mind_command_sign, "field 'iv_mind_command_sign'", ImageView.class);
    viewIvMindCommandSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mind_command_sign, "field 'tv_mind_command_sign' and method 'onClick'");
    target.tv_mind_command_sign = Utils.castView(view, R.id.tv_mind_command_sign, "field 'tv_mind_command_sign'", TextView.class);
    viewTvMindCommandSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the time text for the command sign. It has no listener; clicks for the time go to
    // ll_mind_command_sign_time.
    target.tv_mind_command_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_mind_command_sign_time, "field 'tv_mind_command_sign_time'", TextView.class);
    // The plan sign item has the same shape as the command sign: an icon and a text, each
    // clickable.
    view = Utils.findRequiredView(source, R.id.iv_mind_plan_sign, "field 'iv_mind_plan_sign' and method 'onClick'");
    target.iv_mind_plan_sign = Utils.castView(view, R.id.iv_mind_plan_sign, "field 'iv_mind_plan_sign'", ImageView.class);
    viewIvMindPlanSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mind_plan_sign, "field 'tv_mind_plan_sign' and method 'onClick'");
    target.tv_mind_plan_sign = Utils.castView(view, R.id.tv_mind_plan_sign, "field 'tv_mind_plan_sign'", TextView.class);
    viewTvMindPlanSign = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // This is the time text for the plan sign. Its clickable row is ll_mind_plan_sign_time, bound
    // near the top.
    target.tv_mind_plan_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_mind_plan_sign_time, "field 'tv_mind_plan_sign_time'", TextView.class);
    // The display TextViews from tv_action to tv_mind_plan_sign_time_des are bound as fields only.
    // This block is the single largest run with no click wiring.
    target.tv_action = Utils.findRequiredViewAsType(source, R.id.tv_action, "field 'tv_action'", TextView.class);
    target.tv_comfort = Utils.findRequiredViewAsType(source, R.id.tv_comfort, "field 'tv_comfort'", TextView.class);
    target.tv_join_people = Utils.findRequiredViewAsType(source, R.id.tv_join_people, "field 'tv_join_people'", TextView.class);
    target.tv_scene_goods = Utils.findRequiredViewAsType(source, R.id.tv_scene_goods, "field 'tv_scene_goods'", TextView.class);
    target.tv_safety_action = Utils.findRequiredViewAsType(source, R.id.tv_safety_action, "field 'tv_safety_action'", TextView.class);
    target.tv_command = Utils.findRequiredViewAsType(source, R.id.tv_command, "field 'tv_command'", TextView.class);
    target.tv_group_action = Utils.findRequiredViewAsType(source, R.id.tv_group_action, "field 'tv_group_action'", TextView.class);
    target.tv_information_report = Utils.findRequiredViewAsType(source, R.id.tv_information_report, "field 'tv_information_report'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_government = Utils.findRequiredViewAsType(source, R.id.tv_government, "field 'tv_government'", TextView.class);
    target.tv_others = Utils.findRequiredViewAsType(source, R.id.tv_others, "field 'tv_others'", TextView.class);
    target.tv_interlock = Utils.findRequiredViewAsType(source, R.id.tv_interlock, "field 'tv_interlock'", TextView.class);
    target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
    target.tv_question_des = Utils.findRequiredViewAsType(source, R.id.tv_question_des, "field 'tv_question_des'", TextView.class);
    target.tv_mind_command_des = Utils.findRequiredViewAsType(source, R.id.tv_mind_command_des, "field 'tv_mind_command_des'", TextView.class);
    target.tv_mind_command_sign_time_des = Utils.findRequiredViewAsType(source, R.id.tv_mind_command_sign_time_des, "field 'tv_mind_command_sign_time_des'", TextView.class);
    target.tv_emergency_plan_name_des = Utils.findRequiredViewAsType(source, R.id.tv_emergency_plan_name_des, "field 'tv_emergency_plan_name_des'", TextView.class);
    target.tv_mind_plan_des = Utils.findRequiredViewAsType(source, R.id.tv_mind_plan_des, "field 'tv_mind_plan_des'", TextView.class);
    target.tv_mind_plan_sign_time_des = Utils.findRequiredViewAsType(source, R.id.tv_mind_plan_sign_time_des, "field 'tv_mind_plan_sign_time_des'", TextView.class);
    // ll_emergency_plan is bound only as a click source, which is why the description names just
    // the method. Since the fragment has no field for it, unbind reaches it only through
    // viewLlEmergencyPlan.
    view = Utils.findRequiredView(source, R.id.ll_emergency_plan, "method 'onClick'");
    viewLlEmergencyPlan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared. The rest of the method still
    // needs the target, while a second call has to see null.
    DrillAssessmentFragment target = this.target;
    // Calling unbind twice throws IllegalStateException. It does not return quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The 136 fragment fields are nulled here, in the order they were bound. The fragment then
    // holds no views after unbind.
    target.btn_save = null;
    target.btn_cancel = null;
    target.btn_cancel_two = null;
    target.ll_mind_command_sign_time = null;
    target.ll_mind_plan_sign_time = null;
    target.et_emergency_plan_name = null;
    target.et_question = null;
    target.ll_check_option_one = null;
    target.iv_check_option_one = null;
    target.ll_check_option_two = null;
    target.iv_check_option_two = null;
    target.iv_check_option_three = null;
    target.tv_check_option_three = null;
    target.ll_suitability_one = null;
    target.iv_suitability_one = null;
    target.ll_suitability_two = null;
    target.iv_suitability_two = null;
    target.iv_suitability_three = null;
    target.tv_suitability_three = null;
    target.ll_performers_one = null;
    target.iv_performers_one = null;
    target.ll_performers_two = null;
    target.iv_performers_two = null;
    target.ll_performers_three = null;
    target.iv_performers_three = null;
    target.ll_performers_four = null;
    target.iv_performers_four = null;
    target.ll_material_one = null;
    target.iv_material_one = null;
    target.ll_material_two = null;
    target.iv_material_two = null;
    target.ll_material_three = null;
    target.iv_material_three = null;
    target.ll_material_four = null;
    target.iv_material_four = null;
    target.ll_measure_one = null;
    target.iv_measure_one = null;
    target.ll_measure_two = null;
    target.iv_measure_two = null;
    target.ll_measure_three = null;
    target.iv_measure_three = null;
    target.ll_measure_four = null;
    target.iv_measure_four = null;
    target.ll_command_one = null;
    target.iv_command_one = null;
    target.ll_command_two = null;
    target.iv_command_two = null;
    target.ll_command_three = null;
    target.iv_command_three = null;
    target.ll_command_four = null;
    target.iv_command_four = null;
    target.ll_emergency_one = null;
    target.iv_emergency_one = null;
    target.ll_emergency_two = null;
    target.iv_emergency_two = null;
    target.ll_emergency_three = null;
    target.iv_emergency_three = null;
    target.ll_emergency_four = null;
    target.iv_emergency_four = null;
    target.ll_info_one = null;
    target.iv_info_one = null;
    target.ll_info_two = null;
    target.iv_info_two = null;
    target.ll_info_three = null;
    target.iv_info_three = null;
    target.ll_department_one = null;
    target.iv_department_one = null;
    target.ll_department_two = null;
    target.iv_department_two = null;
    target.ll_department_three = null;
    target.iv_department_three = null;
    target.ll_government_one = null;
    target.iv_government_one = null;
    target.ll_government_two = null;
    target.iv_government_two = null;
    target.ll_government_three = null;
    target.iv_government_three = null;
    target.ll_other_department_one = null;
    target.iv_other_department_one = null;
    target.ll_other_department_two = null;
    target.iv_other_department_two = null;
    target.ll_other_department_three = null;
    target.iv_other_department_three = null;
    target.iv_command_evaluation_one = null;
    target.tv_command_evaluation_one = null;
    target.iv_command_evaluation_two = null;
    target.tv_command_evaluation_two = null;
    target.iv_command_evaluation_three = null;
    target.tv_command_evaluation_three = null;
    target.iv_command_evaluation_four = null;
    target.tv_command_evaluation_four = null;
    target.ll_total_evaluation_one = null;
    target.iv_total_evaluation_one = null;
    target.ll_total_evaluation_two = null;
    target.iv_total_evaluation_two = null;
    target.ll_total_evaluation_three = null;
    target.iv_total_evaluation_three = null;
    target.ll_total_evaluation_four = null;
    target.iv_total_evaluation_four = null;
    // These container and display fields had no listeners, so nulling them here is all their
    // cleanup.
    target.tv_command_content = null;
    target.ll_plan_evaluation = null;
    target.ll_collaborative_assessment = null;
    target.ll_command = null;
    target.ll_performers_assessment = null;
    target.ll_command_assessment = null;
    target.ll_command_evaluation = null;
    target.ll_total_evaluation = null;
    target.ll_save = null;
    target.ll_cancel = null;
    target.ll_question_parent = null;
    target.tv_command_des = null;
    target.iv_mind_command_sign = null;
    target.tv_mind_command_sign = null;
    target.tv_mind_command_sign_time = null;
    target.iv_mind_plan_sign = null;
    target.tv_mind_plan_sign = null;
    target.tv_mind_plan_sign_time = null;
    target.tv_action = null;
    target.tv_comfort = null;
    target.tv_join_people = null;
    target.tv_scene_goods = null;
    target.tv_safety_action = null;
    target.tv_command = null;
    target.tv_group_action = null;
    target.tv_information_report = null;
    target.tv_department = null;
    target.tv_government = null;
    target.tv_others = null;
    target.tv_interlock = null;
    target.tv_comment = null;
    target.tv_question_des = null;
    target.tv_mind_command_des = null;
    target.tv_mind_command_sign_time_des = null;
    target.tv_emergency_plan_name_des = null;
    target.tv_mind_plan_des = null;
    target.tv_mind_plan_sign_time_des = null;

    // The listeners are removed only after the fields are cleared. Each listener captured target
    // when it was created, so a view keeps the fragment reachable until its listener is detached
    // here.
    viewBtnSave.setOnClickListener(null);
    viewBtnSave = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnCancelTwo.setOnClickListener(null);
    viewBtnCancelTwo = null;
    viewLlMindCommandSignTime.setOnClickListener(null);
    viewLlMindCommandSignTime = null;
    viewLlMindPlanSignTime.setOnClickListener(null);
    viewLlMindPlanSignTime = null;
    viewLlCheckOptionOne.setOnClickListener(null);
    viewLlCheckOptionOne = null;
    viewLlCheckOptionTwo.setOnClickListener(null);
    viewLlCheckOptionTwo = null;
    viewIvCheckOptionThree.setOnClickListener(null);
    viewIvCheckOptionThree = null;
    viewTvCheckOptionThree.setOnClickListener(null);
    viewTvCheckOptionThree = null;
    viewLlSuitabilityOne.setOnClickListener(null);
    viewLlSuitabilityOne = null;
    viewLlSuitabilityTwo.setOnClickListener(null);
    viewLlSuitabilityTwo = null;
    viewIvSuitabilityThree.setOnClickListener(null);
    viewIvSuitabilityThree = null;
    viewTvSuitabilityThree.setOnClickListener(null);
    viewTvSuitabilityThree = null;
    viewLlPerformersOne.setOnClickListener(null);
    viewLlPerformersOne = null;
    viewLlPerformersTwo.setOnClickListener(null);
    viewLlPerformersTwo = null;
    viewLlPerformersThree.setOnClickListener(null);
    viewLlPerformersThree = null;
    viewLlPerformersFour.setOnClickListener(null);
    viewLlPerformersFour = null;
    viewLlMaterialOne.setOnClickListener(null);
    viewLlMaterialOne = null;
    viewLlMaterialTwo.setOnClickListener(null);
    viewLlMaterialTwo = null;
    viewLlMaterialThree.setOnClickListener(null);
    viewLlMaterialThree = null;
    viewLlMaterialFour.setOnClickListener(null);
    viewLlMaterialFour = null;
    viewLlMeasureOne.setOnClickListener(null);
    viewLlMeasureOne = null;
    viewLlMeasureTwo.setOnClickListener(null);
    viewLlMeasureTwo = null;
    viewLlMeasureThree.setOnClickListener(null);
    viewLlMeasureThree = null;
    viewLlMeasureFour.setOnClickListener(null);
    viewLlMeasureFour = null;
    viewLlCommandOne.setOnClickListener(null);
    viewLlCommandOne = null;
    viewLlCommandTwo.setOnClickListener(null);
    viewLlCommandTwo = null;
    viewLlCommandThree.setOnClickListener(null);
    viewLlCommandThree = null;
    viewLlCommandFour.setOnClickListener(null);
    viewLlCommandFour = null;
    viewLlEmergencyOne.setOnClickListener(null);
    viewLlEmergencyOne = null;
    viewLlEmergencyTwo.setOnClickListener(null);
    viewLlEmergencyTwo = null;
    viewLlEmergencyThree.setOnClickListener(null);
    viewLlEmergencyThree = null;
    viewLlEmergencyFour.setOnClickListener(null);
    viewLlEmergencyFour = null;
    viewLlInfoOne.setOnClickListener(null);
    viewLlInfoOne = null;
    viewLlInfoTwo.setOnClickListener(null);
    viewLlInfoTwo = null;
    viewLlInfoThree.setOnClickListener(null);
    viewLlInfoThree = null;
    viewLlDepartmentOne.setOnClickListener(null);
    viewLlDepartmentOne = null;
    viewLlDepartmentTwo.setOnClickListener(null);
    viewLlDepartmentTwo = null;
    viewLlDepartmentThree.setOnClickListener(null);
    viewLlDepartmentThree = null;
    viewLlGovernmentOne.setOnClickListener(null);
    viewLlGovernmentOne = null;
    viewLlGovernmentTwo.setOnClickListener(null);
    viewLlGovernmentTwo = null;
    viewLlGovernmentThree.setOnClickListener(null);
    viewLlGovernmentThree = null;
    viewLlOtherDepartmentOne.setOnClickListener(null);
    viewLlOtherDepartmentOne = null;
    viewLlOtherDepartmentTwo.setOnClickListener(null);
    viewLlOtherDepartmentTwo = null;
    viewLlOtherDepartmentThree.setOnClickListener(null);
    viewLlOtherDepartmentThree = null;
    // Both halves of every icon–text pair had their own listener, so each half is detached
    // separately.
    viewIvCommandEvaluationOne.setOnClickListener(null);
    viewIvCommandEvaluationOne = null;
    viewTvCommandEvaluationOne.setOnClickListener(null);
    viewTvCommandEvaluationOne = null;
    viewIvCommandEvaluationTwo.setOnClickListener(null);
    viewIvCommandEvaluationTwo = null;
    viewTvCommandEvaluationTwo.setOnClickListener(null);
    viewTvCommandEvaluationTwo = null;
    viewIvCommandEvaluationThree.setOnClickListener(null);
    viewIvCommandEvaluationThree = null;
    viewTvCommandEvaluationThree.setOnClickListener(null);
    viewTvCommandEvaluationThree = null;
    viewIvCommandEvaluationFour.setOnClickListener(null);
    viewIvCommandEvaluationFour = null;
    viewTvCommandEvaluationFour.setOnClickListener(null);
    viewTvCommandEvaluationFour = null;
    viewLlTotalEvaluationOne.setOnClickListener(null);
    viewLlTotalEvaluationOne = null;
    viewLlTotalEvaluationTwo.setOnClickListener(null);
    viewLlTotalEvaluationTwo = null;
    viewLlTotalEvaluationThree.setOnClickListener(null);
    viewLlTotalEvaluationThree = null;
    viewLlTotalEvaluationFour.setOnClickListener(null);
    viewLlTotalEvaluationFour = null;
    viewIvMindCommandSign.setOnClickListener(null);
    viewIvMindCommandSign = null;
    viewTvMindCommandSign.setOnClickListener(null);
    viewTvMindCommandSign = null;
    viewIvMindPlanSign.setOnClickListener(null);
    viewIvMindPlanSign = null;
    viewTvMindPlanSign.setOnClickListener(null);
    viewTvMindPlanSign = null;
    // This is the one place the ll_emergency_plan listener is removed, since no fragment field
    // refers to that view.
    viewLlEmergencyPlan.setOnClickListener(null);
    viewLlEmergencyPlan = null;
  }
}
