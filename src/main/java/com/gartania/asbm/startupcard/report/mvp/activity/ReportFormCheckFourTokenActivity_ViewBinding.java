/*
 * Binds the four-token report form screen. It finds each required view under a root view, checks
 * its type and stores it in the matching activity field. Most form rows come as a LinearLayout
 * container, a TextView value and a separate plain View, and all three are stored so the activity
 * can handle each part on its own. Seven views get debounced click listeners: the back icon, the
 * sign image, select-all, the confirm-person row, the void icon and the previous and next buttons.
 * All of them forward to the activity's single viewClick method. unbind clears every field and
 * listener, and it must be called at most once.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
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

public class ReportFormCheckFourTokenActivity_ViewBinding implements Unbinder {
  /**
   * This target becomes null after unbind, and a second unbind call is rejected because of it.
   */
  private ReportFormCheckFourTokenActivity target;

  /**
   * The seven private copies of the clickable views are kept because unbind clears the activity's
   * fields before it detaches listeners. Without them, the listeners could not be reached at that
   * point.
   */
  private View ivLeftView;

  private View ivAcceptSignView;

  private View ivSelectAllView;

  private View rlConfirmPersonView;

  private View ivVoidView;

  private View btnPreStepView;

  private View btnNextStepView;

  /**
   * Uses the window's decor view as the root, so the content view must already be set. If it is
   * not, the first required lookup throws IllegalStateException.
   */
  @UiThread
  public ReportFormCheckFourTokenActivity_ViewBinding(ReportFormCheckFourTokenActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If any lookup below throws, construction stops at that point and no Unbinder is returned. Each
   * quoted string only appears in the error message.
   */
  @UiThread
  public ReportFormCheckFourTokenActivity_ViewBinding(final ReportFormCheckFourTokenActivity target,
      View source) {
    this.target = target;

    View view;
    // The description names both the field and viewClick because this single view serves both
    // bindings.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftView = view;
    // The listener captures the final target parameter, which is why it must be removed in unbind.
    // Debouncing drops a repeat click that arrives before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // Plain bindings: findRequiredViewAsType combines the lookup with the type check and throws if
    // the view is absent or of the wrong class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivRightHelp = Utils.findRequiredViewAsType(source, R.id.iv_right_help, "field 'ivRightHelp'", ImageView.class);
    // Each row binds a container, its value text and a view_ partner in that order. The view_
    // fields use findRequiredView, so they accept any View subclass and no cast is checked.
    target.ll_token_num = Utils.findRequiredViewAsType(source, R.id.ll_token_num, "field 'll_token_num'", LinearLayout.class);
    target.tv_token_num = Utils.findRequiredViewAsType(source, R.id.tv_token_num, "field 'tv_token_num'", TextView.class);
    target.view_token_num = Utils.findRequiredView(source, R.id.view_token_num, "field 'view_token_num'");
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.view_type = Utils.findRequiredView(source, R.id.view_type, "field 'view_type'");
    target.ll_work_time = Utils.findRequiredViewAsType(source, R.id.ll_work_time, "field 'll_work_time'", LinearLayout.class);
    // The work-time row differs from the others because it holds two value texts, a start date and
    // an end date, under one container.
    target.tv_start_date = Utils.findRequiredViewAsType(source, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
    target.tv_end_date = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
    target.view_work_time = Utils.findRequiredView(source, R.id.view_work_time, "field 'view_work_time'");
    target.ll_accept_unit = Utils.findRequiredViewAsType(source, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
    target.tv_accept_unit = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit, "field 'tv_accept_unit'", TextView.class);
    target.view_accept_unit = Utils.findRequiredView(source, R.id.view_accept_unit, "field 'view_accept_unit'");
    target.ll_accept_department = Utils.findRequiredViewAsType(source, R.id.ll_accept_department, "field 'll_accept_department'", LinearLayout.class);
    target.tv_accept_department = Utils.findRequiredViewAsType(source, R.id.tv_accept_department, "field 'tv_accept_department'", TextView.class);
    target.view_accept_department = Utils.findRequiredView(source, R.id.view_accept_department, "field 'view_accept_department'");
    target.ll_work_reporter = Utils.findRequiredViewAsType(source, R.id.ll_work_reporter, "field 'll_work_reporter'", LinearLayout.class);
    target.tv_reporter = Utils.findRequiredViewAsType(source, R.id.tv_reporter, "field 'tv_reporter'", TextView.class);
    target.view_work_reporter = Utils.findRequiredView(source, R.id.view_work_reporter, "field 'view_work_reporter'");
    target.ll_work_content = Utils.findRequiredViewAsType(source, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.view_work_content = Utils.findRequiredView(source, R.id.view_work_content, "field 'view_work_content'");
    target.ll_work_tools = Utils.findRequiredViewAsType(source, R.id.ll_work_tools, "field 'll_work_tools'", LinearLayout.class);
    target.tv_tools = Utils.findRequiredViewAsType(source, R.id.tv_tools, "field 'tv_tools'", TextView.class);
    target.view_work_tools = Utils.findRequiredView(source, R.id.view_work_tools, "field 'view_work_tools'");
    target.ll_accept_people = Utils.findRequiredViewAsType(source, R.id.ll_accept_people, "field 'll_accept_people'", LinearLayout.class);
    target.tv_accept_people = Utils.findRequiredViewAsType(source, R.id.tv_accept_people, "field 'tv_accept_people'", TextView.class);
    target.view_accept_people = Utils.findRequiredView(source, R.id.view_accept_people, "field 'view_accept_people'");
    target.ll_report_date = Utils.findRequiredViewAsType(source, R.id.ll_report_date, "field 'll_report_date'", LinearLayout.class);
    target.tv_report_date = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
    target.view_report_date = Utils.findRequiredView(source, R.id.view_report_date, "field 'view_report_date'");
    // The signature row has no value text. Its content is the clickable iv_accept_sign bound just
    // below.
    target.ll_accept_sign = Utils.findRequiredViewAsType(source, R.id.ll_accept_sign, "field 'll_accept_sign'", LinearLayout.class);
    // This is the only clickable view that sits inside a form row. Taps on it reach viewClick like
    // all the others.
    view = Utils.findRequiredView(source, R.id.iv_accept_sign, "field 'iv_accept_sign' and method 'viewClick'");
    target.iv_accept_sign = Utils.castView(view, R.id.iv_accept_sign, "field 'iv_accept_sign'", ImageView.class);
    ivAcceptSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    target.view_accept_sign = Utils.findRequiredView(source, R.id.view_accept_sign, "field 'view_accept_sign'");
    target.ll_audit_flow = Utils.findRequiredViewAsType(source, R.id.ll_audit_flow, "field 'll_audit_flow'", LinearLayout.class);
    target.tv_audit_flow = Utils.findRequiredViewAsType(source, R.id.tv_audit_flow, "field 'tv_audit_flow'", TextView.class);
    target.view_audit_flow = Utils.findRequiredView(source, R.id.view_audit_flow, "field 'view_audit_flow'");
    // The verify row binds only a container and a text, with no view_ partner, and the select-all
    // icon follows it directly.
    target.ll_verify = Utils.findRequiredViewAsType(source, R.id.ll_verify, "field 'll_verify'", LinearLayout.class);
    target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
    target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
    ivSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The whole confirm-person RelativeLayout receives the click, while tv_confirm_person below
    // only holds the displayed text.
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
    target.rv_work_record = Utils.findRequiredViewAsType(source, R.id.rv_work_record, "field 'rv_work_record'", RecyclerView.class);
    // The void icon is another source of viewClick calls, so the handler must tell it apart from
    // the six other clickable views by id.
    view = Utils.findRequiredView(source, R.id.iv_void, "field 'iv_void' and method 'viewClick'");
    target.iv_void = Utils.castView(view, R.id.iv_void, "field 'iv_void'", ImageView.class);
    ivVoidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // The local variable view is reused again here, so each clickable must be copied to its
    // private field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
    target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
    btnPreStepView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.viewClick(v);
      }
    });
    // This is the last binding. Only when it succeeds does the constructor finish with every
    // private copy set, which unbind relies on.
    view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
    target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
    btnNextStepView = view;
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
    ReportFormCheckFourTokenActivity target = this.target;
    // A second unbind call throws here, because the first call cleared target on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Fields are cleared in the same order they were bound, including the view_ partners.
    // Afterwards any code that uses them gets a NullPointerException instead of a detached view.
    target.ivLeft = null;
    target.tvTitle = null;
    target.ivRight = null;
    target.tvRight = null;
    target.ivRightHelp = null;
    target.ll_token_num = null;
    target.tv_token_num = null;
    target.view_token_num = null;
    target.ll_type = null;
    target.tv_type = null;
    target.view_type = null;
    target.ll_work_time = null;
    target.tv_start_date = null;
    target.tv_end_date = null;
    target.view_work_time = null;
    target.ll_accept_unit = null;
    target.tv_accept_unit = null;
    target.view_accept_unit = null;
    target.ll_accept_department = null;
    target.tv_accept_department = null;
    target.view_accept_department = null;
    target.ll_work_reporter = null;
    target.tv_reporter = null;
    target.view_work_reporter = null;
    target.ll_work_content = null;
    target.tv_content = null;
    target.view_work_content = null;
    target.ll_work_tools = null;
    target.tv_tools = null;
    target.view_work_tools = null;
    target.ll_accept_people = null;
    target.tv_accept_people = null;
    target.view_accept_people = null;
    target.ll_report_date = null;
    target.tv_report_date = null;
    target.view_report_date = null;
    // The signature row's three fields are cleared together, with the clickable iv_accept_sign
    // between its container and its view_ partner.
    target.ll_accept_sign = null;
    target.iv_accept_sign = null;
    target.view_accept_sign = null;
    target.ll_audit_flow = null;
    target.tv_audit_flow = null;
    target.view_audit_flow = null;
    target.ll_verify = null;
    target.tv_verify = null;
    target.iv_safe_measure_select_all = null;
    target.rl_confirm_person = null;
    target.tv_confirm_person = null;
    // Clearing the field only drops the activity's reference to the RecyclerView. Its adapter is
    // left untouched.
    target.rv_work_record = null;
    target.iv_void = null;
    target.btn_pre_step = null;
    target.btn_next_step = null;

    // Listeners are detached through the private copies because the activity's fields are null by
    // now. Each removal also drops that listener's hold on the activity.
    ivLeftView.setOnClickListener(null);
    ivLeftView = null;
    ivAcceptSignView.setOnClickListener(null);
    ivAcceptSignView = null;
    ivSelectAllView.setOnClickListener(null);
    ivSelectAllView = null;
    rlConfirmPersonView.setOnClickListener(null);
    rlConfirmPersonView = null;
    ivVoidView.setOnClickListener(null);
    ivVoidView = null;
    btnPreStepView.setOnClickListener(null);
    btnPreStepView = null;
    btnNextStepView.setOnClickListener(null);
    btnNextStepView = null;
  }
}
