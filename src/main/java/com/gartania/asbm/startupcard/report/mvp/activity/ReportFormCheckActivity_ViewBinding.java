/*
 * Looks up the views of the report form check screen under a root view and stores each one in the
 * matching field of the activity. Lookups fail early if an id is missing or the view has the wrong
 * type. Five of the views also get a debounced click listener: the back icon, the previous and
 * next buttons, the confirm-person row and the select-all icon. All five listeners forward to the
 * activity's single viewClick method, which has to tell them apart by view id. unbind reverses the
 * work by clearing every field and listener, and it may run only once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class ReportFormCheckActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields get filled. unbind sets this to null, and that is how a second
   * unbind call is caught.
   */
  private ReportFormCheckActivity target;

  /**
   * These private copies of the clickable views exist because unbind nulls the activity's fields
   * before it detaches the listeners, so it can no longer reach the views through the activity.
   */
  private View ivLeftView;

  private View btnPreStepView;

  private View btnNextStepView;

  private View rlConfirmPersonView;

  private View ivSelectAllView;

  /**
   * Binds against the window's decor view, so it must run after the activity's content view is
   * set. If it runs earlier, the required lookups find nothing and throw.
   */
  @UiThread
  public ReportFormCheckActivity_ViewBinding(ReportFormCheckActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup below throws IllegalStateException when its id is absent under source. The quoted
   * description strings only feed that error message.
   */
  @UiThread
  public ReportFormCheckActivity_ViewBinding(final ReportFormCheckActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the handler, so a failure shows that this view
    // serves both bindings.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    // castView checks that the found view really is an ImageView and throws with the description
    // if not, instead of failing later with a ClassCastException.
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The anonymous listener captures target, so it keeps the activity reachable until unbind
    // removes it. Debouncing drops a repeat click that arrives before the listener re-enables
    // itself, so a fast double tap calls viewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // These are plain field bindings with no listener. findRequiredViewAsType does the lookup and
    // the type check of the two calls above in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.tv_overhaul_device_name_des = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name_des, "field 'tv_overhaul_device_name_des'", TextView.class);
    target.tv_overhaul_device_name = Utils.findRequiredViewAsType(source, R.id.tv_overhaul_device_name, "field 'tv_overhaul_device_name'", TextView.class);
    target.tv_work_name_des = Utils.findRequiredViewAsType(source, R.id.tv_work_name_des, "field 'tv_work_name_des'", TextView.class);
    target.tv_work_name = Utils.findRequiredViewAsType(source, R.id.tv_work_name, "field 'tv_work_name'", TextView.class);
    target.tv_date_show = Utils.findRequiredViewAsType(source, R.id.tv_date_show, "field 'tv_date_show'", TextView.class);
    target.tvWorkSpace = Utils.findRequiredViewAsType(source, R.id.tv_work_space, "field 'tvWorkSpace'", TextView.class);
    target.tvWorkContent = Utils.findRequiredViewAsType(source, R.id.tv_work_content, "field 'tvWorkContent'", TextView.class);
    target.tv_work_type = Utils.findRequiredViewAsType(source, R.id.tv_work_type, "field 'tv_work_type'", TextView.class);
    target.tv_6 = Utils.findRequiredViewAsType(source, R.id.tv_6, "field 'tv_6'", TextView.class);
    target.tvMainlyUsedAppliances = Utils.findRequiredViewAsType(source, R.id.tv_mainly_used_appliances, "field 'tvMainlyUsedAppliances'", TextView.class);
    target.tvReportDate = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tvReportDate'", TextView.class);
    target.tvReportPeople = Utils.findRequiredViewAsType(source, R.id.tv_report_people, "field 'tvReportPeople'", TextView.class);
    // The RecyclerView is only found and stored here. Nothing in this class sets its adapter or
    // layout manager.
    target.rv_work_record = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rv_work_record'", RecyclerView.class);
    // The local variable view is reused for each clickable binding. It must be copied into its
    // private field before the next lookup overwrites it, or unbind could not detach the earlier
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The confirm-person row is a RelativeLayout, so the whole row receives the click, not just
    // its text view tv_confirm_person.
    view = Utils.findRequiredView(source, R.id.rl_confirm_person, "field 'rl_confirm_person' and method 'viewClick'");
    target.rl_confirm_person = Utils.castView(view, R.id.rl_confirm_person, "field 'rl_confirm_person'", RelativeLayout.class);
    rlConfirmPersonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_confirm_person = Utils.findRequiredViewAsType(source, R.id.tv_confirm_person, "field 'tv_confirm_person'", TextView.class);
    target.ivRightHelp = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'ivRightHelp'", ImageView.class);
    // The field iv_safe_measure_select_all and the private copy ivSelectAllView refer to the same
    // view despite their different names.
    view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
    target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.tv_8 = Utils.findRequiredViewAsType(source, R.id.tv_8, "field 'tv_8'", TextView.class);
    target.tv_monitor_device = Utils.findRequiredViewAsType(source, R.id.tv_monitor_device, "field 'tv_monitor_device'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportFormCheckActivity target = this.target;
    // A second unbind call throws here, because the first call already set target to null on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing this before anything else marks the binding as spent, so no later state can make
    // unbind run again.
    this.target = null;

    // After these assignments the activity no longer holds the view tree. Any code that touches
    // these fields later gets a NullPointerException rather than a stale view.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.tvCompanyName = null;
    target.tv_overhaul_device_name_des = null;
    target.tv_overhaul_device_name = null;
    target.tv_work_name_des = null;
    target.tv_work_name = null;
    target.tv_date_show = null;
    target.tvWorkSpace = null;
    target.tvWorkContent = null;
    target.tv_work_type = null;
    target.tv_6 = null;
    target.tvMainlyUsedAppliances = null;
    target.tvReportDate = null;
    target.tvReportPeople = null;
    target.rv_work_record = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;
    target.rl_confirm_person = null;
    target.tv_confirm_person = null;
    target.ivRightHelp = null;
    target.iv_safe_measure_select_all = null;
    target.tv_8 = null;
    target.tv_monitor_device = null;

    // Listeners are removed through the private copies because the activity's fields are already
    // null. Removing them also drops each listener's captured reference to the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
    rlConfirmPersonView.setOnClickListener(null);
    rlConfirmPersonView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
  }
}
