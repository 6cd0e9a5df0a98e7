/*
 * Connects a layout to a HazardAnalysisEvaluateActivity: the constructor finds each id under a
 * source view, casts the view to the declared widget type and writes it into the activity's field.
 * Ten of the views, including the template switch and both step buttons, get debounced click
 * listeners that all call target.viewClick. Those ten are also held in this object's own fields.
 * unbind nulls the activity fields first and then detaches the listeners through those held
 * references; it can succeed only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

/**
 * One instance serves one activity, from its constructor to its single unbind call.
 */
public class HazardAnalysisEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the binding has already been released.
   */
  private HazardAnalysisEvaluateActivity target;

  /**
   * Second references to the clickable views, needed because unbind nulls target's fields before
   * it detaches the listeners.
   */
  private View ivLeftView;
  private View ivRightView;
  private View chooseFatherView;
  private View multipleChooseView;
  private View selectAllView;
  private View selectTemplateView;
  private View templateValidSwitchView;
  private View continueAddView;
  private View preStepButtonView;
  private View confirmButtonView;

  @UiThread
  public HazardAnalysisEvaluateActivity_ViewBinding(HazardAnalysisEvaluateActivity target) {
    // Searches from the decor view, so the activity's content must be set before this constructor
    // runs, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public HazardAnalysisEvaluateActivity_ViewBinding(final HazardAnalysisEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // The description string names both the field and the handler. It appears only in the
    // exception thrown when iv_left is missing under source.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // Every listener here forwards the tapped view to viewClick, so the activity must tell the ten
    // views apart by id. The debouncing base class ignores a click that arrives before the
    // previous one has been released.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'viewClick'");
    target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
    ivRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    // The five work text views are plain lookups with no listener. findRequiredViewAsType combines
    // the required lookup and the type cast, and throws if either fails.
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_accept_unit = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit, "field 'tv_accept_unit'", TextView.class);
    target.tv_work_unit = Utils.findRequiredViewAsType(source, R.id.tv_work_unit, "field 'tv_work_unit'", TextView.class);
    target.tv_work_content = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tv_work_content'", TextView.class);
    target.tv_work_data = Utils.findRequiredViewAsType(source, R.id.tv_work_data, "field 'tv_work_data'", TextView.class);
    // Space comes from androidx.legacy, so the layout element with this id must be that class or a
    // subclass for the cast to pass.
    target.sp_view_one = Utils.findRequiredViewAsType(source, R.id.sp_view_one, "field 'sp_view_one'", Space.class);
    // Cast to LinearLayout, so the element with this id must be a LinearLayout or a subclass; a
    // RelativeLayout here would fail the cast at bind time.
    target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
    // The id and field name are used exactly as spelled. The layout must contain this id, or
    // binding stops with an exception.
    view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "field 'rl_afe_measure_choose_father' and method 'viewClick'");
    target.rl_afe_measure_choose_father = Utils.castView(view, R.id.rl_afe_measure_choose_father, "field 'rl_afe_measure_choose_father'", RelativeLayout.class);
    chooseFatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
    target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
    multipleChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
    target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
    selectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
    // Both RecyclerViews, this one and rv_view, are only looked up; nothing here sets an adapter
    // or a layout manager on them.
    target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
    target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
    selectTemplateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
    target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
    target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
    // The switch gets a click listener, not a checked-change listener, so viewClick runs on user
    // taps but not when the checked state is changed from code with setChecked.
    view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
    target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
    templateValidSwitchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.sp_view_two = Utils.findRequiredViewAsType(source, R.id.sp_view_two, "field 'sp_view_two'", Space.class);
    target.rv_view = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rv_view'", RecyclerView.class);
    target.ll_confirm_time = Utils.findRequiredViewAsType(source, R.id.ll_confirm_time, "field 'll_confirm_time'", LinearLayout.class);
    target.tv_confirm_time = Utils.findRequiredViewAsType(source, R.id.tv_confirm_time, "field 'tv_confirm_time'", TextView.class);
    target.ll_continue_add_question = Utils.findRequiredViewAsType(source, R.id.ll_continue_add_question, "field 'll_continue_add_question'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_continue_add, "field 'tv_continue_add' and method 'viewClick'");
    target.tv_continue_add = Utils.castView(view, R.id.tv_continue_add, "field 'tv_continue_add'", TextView.class);
    continueAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // ll_save is stored without a listener, while the two buttons that follow each report clicks
    // to viewClick.
    target.ll_save = Utils.findRequiredViewAsType(source, R.id.ll_save, "field 'll_save'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    // btn_pre_step and bt_confirm are cast to Button, so the layout must use Button or a subclass
    // for both ids.
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    preStepButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_confirm, "field 'bt_confirm' and method 'viewClick'");
    target.bt_confirm = Utils.castView(view, R.id.bt_confirm, "field 'bt_confirm'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading target into a local and nulling the member first makes a second unbind throw
    // IllegalStateException instead of repeating the work.
    HazardAnalysisEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All 31 bound fields are reset to null, so the activity stops holding these views once unbind
    // returns.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tv_work_type = null;
    target.tv_accept_unit = null;
    target.tv_work_unit = null;
    target.tv_work_content = null;
    target.tv_work_data = null;
    target.sp_view_one = null;
    target.rl_safe_measure_top = null;
    target.rl_afe_measure_choose_father = null;
    target.tv_choose = null;
    target.tv_multiple_choose = null;
    target.iv_safe_measure_select_all = null;
    target.tv_sign = null;
    target.rv_safe_measure = null;
    target.rl_select_template = null;
    target.tv_select_template = null;
    target.iv_template_work = null;
    target.rl_set_template = null;
    target.st_template_is_valid = null;
    target.sp_view_two = null;
    target.rv_view = null;
    target.ll_confirm_time = null;
    target.tv_confirm_time = null;
    target.ll_continue_add_question = null;
    target.tv_continue_add = null;
    target.ll_save = null;
    target.btn_pre_step = null;
    target.bt_confirm = null;

    // Each held view drops its listener, which releases the anonymous class that captured target,
    // and the held reference is then cleared.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivRightView.setOnClickListener(null);
    ivRightView = null;
    chooseFatherView.setOnClickListener(null);
    chooseFatherView = null;
    multipleChooseView.setOnClickListener(null);
    multipleChooseView = null;
    selectAllView.setOnClickListener(null);
    selectAllView = null;
    selectTemplateView.setOnClickListener(null);
    selectTemplateView = null;
    templateValidSwitchView.setOnClickListener(null);
    templateValidSwitchView = null;
    continueAddView.setOnClickListener(null);
    continueAddView = null;
    preStepButtonView.setOnClickListener(null);
    preStepButtonView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
