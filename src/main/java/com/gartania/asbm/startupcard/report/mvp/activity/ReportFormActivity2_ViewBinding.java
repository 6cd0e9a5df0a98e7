/*
 * Connects the layout of a multi-section report form to a ReportFormActivity2 by filling its view
 * fields and sending clicks from seventeen views to its single viewClick method. The constructor
 * walks the form top to bottom: header icons and title, the type row, work time dates, accept
 * unit, department and people rows, the report date, reporter, content and tools inputs, the
 * safe-measure section, template selection, audit and verify rows, and the step buttons. Each
 * lookup checks the view's type. Each clickable view also gets a debouncing listener and is
 * remembered in a field of this class. unbind clears all assigned activity fields, then detaches
 * those seventeen listeners, and throws if called a second time.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veldelia.safe.R;

public class ReportFormActivity2_ViewBinding implements Unbinder {
    /**
     * The activity being filled. unbind nulls this first, so a later unbind call finds it null and
     * throws.
     */
    private ReportFormActivity2 target;

    /**
     * The seventeen clickable views, one field for each listener installed below. unbind needs
     * them because it has already nulled the activity's copies when it removes the listeners.
     * Adding a clickable binding means adding a field here and a matching clear in unbind.
     */
    private View viewIvLeft;
    private View viewLlType;
    private View viewTvStartDate;
    private View viewTvEndDate;
    private View viewLlAcceptUnit;
    private View viewLlAcceptDepartment;
    private View viewLlAcceptPeople;
    private View viewLlReportDate;
    private View viewRlAfeMeasureChooseFather;
    private View viewTvMultipleChoose;
    private View viewIvSafeMeasureSelectAll;
    private View viewRlSelectTemplate;
    private View viewStTemplateIsValid;
    private View viewRlAudit;
    private View viewRlVerify;
    private View viewBtnPreStep;
    private View viewBtnNextStep;

    /**
     * Uses the activity window's decor view as the lookup root. This only succeeds once the
     * activity's content view holds every id bound below; otherwise the first missing one throws.
     */
    @UiThread
    public ReportFormActivity2_ViewBinding(ReportFormActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws IllegalStateException carrying its description string when the
     * id is not found under source. castView throws when the view found is not of the stated
     * class. Binding is all or nothing: a failure partway leaves earlier fields set and later ones
     * unset, with no listener on the rest. Must run on the UI thread.
     */
    @UiThread
    public ReportFormActivity2_ViewBinding(final ReportFormActivity2 target, View source) {
        this.target = target;

        // The description string names both the field and the handler, so a missing iv_left
        // reports that the field and viewClick could not be bound.
        View view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'viewClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        viewIvLeft = view;
        // Every clickable view in this form goes to the same viewClick, so viewClick has to tell
        // them apart by the view it receives. Rapid repeat taps are dropped by the debouncing
        // wrapper before reaching it.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
        // Bound without a listener, so taps on the right-hand title text are not sent to
        // viewClick.
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        // The row container is what receives clicks. Its tag, value and arrow children below are
        // bound only for display and have no listeners of their own.
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'viewClick'");
        target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        viewLlType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_type_tag = Utils.findRequiredViewAsType(source, R.id.tv_type_tag, "field 'tv_type_tag'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.iv_type = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
        // The work time container itself is not clickable. Start and end dates are separate
        // clickable text views, and both report to viewClick, which must use the view to tell
        // which date was tapped.
        target.ll_work_time = Utils.findRequiredViewAsType(source, R.id.ll_work_time, "field 'll_work_time'", LinearLayout.class);
        target.tv_work_time_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_time_tag, "field 'tv_work_time_tag'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_start_date, "field 'tv_start_date' and method 'viewClick'");
        target.tv_start_date = Utils.castView(view, R.id.tv_start_date, "field 'tv_start_date'", TextView.class);
        viewTvStartDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tv_end_date' and method 'viewClick'");
        target.tv_end_date = Utils.castView(view, R.id.tv_end_date, "field 'tv_end_date'", TextView.class);
        viewTvEndDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // The accept unit, department and people rows share one pattern: a clickable LinearLayout
        // row plus a tag TextView, a value TextView and an ImageView. A layout change to any of
        // them must keep those classes, or castView throws at bind time.
        view = Utils.findRequiredView(source, R.id.ll_accept_unit, "field 'll_accept_unit' and method 'viewClick'");
        target.ll_accept_unit = Utils.castView(view, R.id.ll_accept_unit, "field 'll_accept_unit'", LinearLayout.class);
        viewLlAcceptUnit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_accept_unit_tag = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit_tag, "field 'tv_accept_unit_tag'", TextView.class);
        target.tv_accept_unit = Utils.findRequiredViewAsType(source, R.id.tv_accept_unit, "field 'tv_accept_unit'", TextView.class);
        target.iv_accept_unit = Utils.findRequiredViewAsType(source, R.id.iv_accept_unit, "field 'iv_accept_unit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_accept_department, "field 'll_accept_department' and method 'viewClick'");
        target.ll_accept_department = Utils.castView(view, R.id.ll_accept_department, "field 'll_accept_department'", LinearLayout.class);
        viewLlAcceptDepartment = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_accept_department_tag = Utils.findRequiredViewAsType(source, R.id.tv_accept_department_tag, "field 'tv_accept_department_tag'", TextView.class);
        target.tv_accept_department = Utils.findRequiredViewAsType(source, R.id.tv_accept_department, "field 'tv_accept_department'", TextView.class);
        target.iv_accept_department = Utils.findRequiredViewAsType(source, R.id.iv_accept_department, "field 'iv_accept_department'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.ll_accept_people, "field 'll_accept_people' and method 'viewClick'");
        target.ll_accept_people = Utils.castView(view, R.id.ll_accept_people, "field 'll_accept_people'", LinearLayout.class);
        viewLlAcceptPeople = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_accept_people_tag = Utils.findRequiredViewAsType(source, R.id.tv_accept_people_tag, "field 'tv_accept_people_tag'", TextView.class);
        target.tv_accept_people = Utils.findRequiredViewAsType(source, R.id.tv_accept_people, "field 'tv_accept_people'", TextView.class);
        target.iv_accept_people = Utils.findRequiredViewAsType(source, R.id.iv_accept_people, "field 'iv_accept_people'", ImageView.class);
        // The report date is clickable as a whole row, unlike the work time dates, which are
        // clickable as individual text views.
        view = Utils.findRequiredView(source, R.id.ll_report_date, "field 'll_report_date' and method 'viewClick'");
        target.ll_report_date = Utils.castView(view, R.id.ll_report_date, "field 'll_report_date'", LinearLayout.class);
        viewLlReportDate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_report_date_tag = Utils.findRequiredViewAsType(source, R.id.tv_report_date_tag, "field 'tv_report_date_tag'", TextView.class);
        target.tv_report_date = Utils.findRequiredViewAsType(source, R.id.tv_report_date, "field 'tv_report_date'", TextView.class);
        target.iv_report_date = Utils.findRequiredViewAsType(source, R.id.iv_report_date, "field 'iv_report_date'", ImageView.class);
        // The reporter, content and tools sections bind containers, tags and EditTexts with no
        // listeners. Typing in these fields never passes through viewClick.
        target.ll_work_reporter = Utils.findRequiredViewAsType(source, R.id.ll_work_reporter, "field 'll_work_reporter'", LinearLayout.class);
        target.tv_work_reporter_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_reporter_tag, "field 'tv_work_reporter_tag'", TextView.class);
        target.et_reporter = Utils.findRequiredViewAsType(source, R.id.et_reporter, "field 'et_reporter'", EditText.class);
        target.ll_work_content = Utils.findRequiredViewAsType(source, R.id.ll_work_content, "field 'll_work_content'", LinearLayout.class);
        target.tv_work_content_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_content_tag, "field 'tv_work_content_tag'", TextView.class);
        target.et_content = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'et_content'", EditText.class);
        target.ll_work_tools = Utils.findRequiredViewAsType(source, R.id.ll_work_tools, "field 'll_work_tools'", LinearLayout.class);
        target.tv_work_tools_tag = Utils.findRequiredViewAsType(source, R.id.tv_work_tools_tag, "field 'tv_work_tools_tag'", TextView.class);
        target.et_tools = Utils.findRequiredViewAsType(source, R.id.et_tools, "field 'et_tools'", EditText.class);
        // Checked as LinearLayout whatever its id prefix suggests, so the layout element must be a
        // LinearLayout or a subclass, or binding throws.
        target.rl_safe_measure_top = Utils.findRequiredViewAsType(source, R.id.rl_safe_measure_top, "field 'rl_safe_measure_top'", LinearLayout.class);
        // The field and id names are used exactly as written, and the id in the layout must match
        // this spelling for the required lookup to succeed.
        view = Utils.findRequiredView(source, R.id.rl_afe_measure_choose_father, "field 'rl_afe_measure_choose_father' and method 'viewClick'");
        target.rl_afe_measure_choose_father = Utils.castView(view, R.id.rl_afe_measure_choose_father, "field 'rl_afe_measure_choose_father'", RelativeLayout.class);
        viewRlAfeMeasureChooseFather = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_choose = Utils.findRequiredViewAsType(source, R.id.tv_choose, "field 'tv_choose'", TextView.class);
        // The multiple-choose text and the select-all icon below are two more click sources in the
        // safe-measure section, each sent to viewClick with its own view.
        view = Utils.findRequiredView(source, R.id.tv_multiple_choose, "field 'tv_multiple_choose' and method 'viewClick'");
        target.tv_multiple_choose = Utils.castView(view, R.id.tv_multiple_choose, "field 'tv_multiple_choose'", TextView.class);
        viewTvMultipleChoose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all' and method 'viewClick'");
        target.iv_safe_measure_select_all = Utils.castView(view, R.id.iv_safe_measure_select_all, "field 'iv_safe_measure_select_all'", ImageView.class);
        viewIvSafeMeasureSelectAll = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_sign = Utils.findRequiredViewAsType(source, R.id.tv_sign, "field 'tv_sign'", TextView.class);
        // The list is bound as a RecyclerView without a listener. Taps on its items are not routed
        // through viewClick by this binding.
        target.rv_safe_measure = Utils.findRequiredViewAsType(source, R.id.rv_safe_measure, "field 'rv_safe_measure'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.rl_select_template, "field 'rl_select_template' and method 'viewClick'");
        target.rl_select_template = Utils.castView(view, R.id.rl_select_template, "field 'rl_select_template'", RelativeLayout.class);
        viewRlSelectTemplate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_select_template = Utils.findRequiredViewAsType(source, R.id.tv_select_template, "field 'tv_select_template'", TextView.class);
        target.iv_template_work = Utils.findRequiredViewAsType(source, R.id.iv_template_work, "field 'iv_template_work'", ImageView.class);
        target.rl_set_template = Utils.findRequiredViewAsType(source, R.id.rl_set_template, "field 'rl_set_template'", RelativeLayout.class);
        // The switch reports through a click listener rather than a checked-change listener. A tap
        // toggles a CompoundButton before its click listener runs, so viewClick sees the new
        // checked state. Changing the state with setChecked does not trigger viewClick.
        view = Utils.findRequiredView(source, R.id.st_template_is_valid, "field 'st_template_is_valid' and method 'viewClick'");
        target.st_template_is_valid = Utils.castView(view, R.id.st_template_is_valid, "field 'st_template_is_valid'", Switch.class);
        viewStTemplateIsValid = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        // Audit and verify rows follow the same layout: a clickable RelativeLayout plus a label, a
        // selection text and an icon that are not clickable.
        view = Utils.findRequiredView(source, R.id.rl_audit, "field 'rl_audit' and method 'viewClick'");
        target.rl_audit = Utils.castView(view, R.id.rl_audit, "field 'rl_audit'", RelativeLayout.class);
        viewRlAudit = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_audit = Utils.findRequiredViewAsType(source, R.id.tv_audit, "field 'tv_audit'", TextView.class);
        target.tv_audit_select = Utils.findRequiredViewAsType(source, R.id.tv_audit_select, "field 'tv_audit_select'", TextView.class);
        target.iv_audit = Utils.findRequiredViewAsType(source, R.id.iv_audit, "field 'iv_audit'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_verify, "field 'rl_verify' and method 'viewClick'");
        target.rl_verify = Utils.castView(view, R.id.rl_verify, "field 'rl_verify'", RelativeLayout.class);
        viewRlVerify = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        target.tv_verify = Utils.findRequiredViewAsType(source, R.id.tv_verify, "field 'tv_verify'", TextView.class);
        target.tv_verify_select = Utils.findRequiredViewAsType(source, R.id.tv_verify_select, "field 'tv_verify_select'", TextView.class);
        target.iv_verify = Utils.findRequiredViewAsType(source, R.id.iv_verify, "field 'iv_verify'", ImageView.class);
        // Checked as Button here, so the layout's step controls must be Buttons or subclasses for
        // this screen.
        view = Utils.findRequiredView(source, R.id.btn_pre_step, "field 'btn_pre_step' and method 'viewClick'");
        target.btn_pre_step = Utils.castView(view, R.id.btn_pre_step, "field 'btn_pre_step'", Button.class);
        viewBtnPreStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_next_step, "field 'btn_next_step' and method 'viewClick'");
        target.btn_next_step = Utils.castView(view, R.id.btn_next_step, "field 'btn_next_step'", Button.class);
        viewBtnNextStep = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.viewClick(v);
            }
        });
    }

    /**
     * Nulling target before anything else makes the method single-use: a second call fails the
     * null check with IllegalStateException instead of running the clears again.
     */
    @Override
    @CallSuper
    public void unbind() {
        ReportFormActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field assigned in the constructor is cleared here. After unbind, activity
        // code that dereferences any of them throws NullPointerException. A field added to the
        // constructor needs a matching line here.
        target.ivLeft = null;
        target.tvTitle = null;
        target.ivRight = null;
        target.tvRight = null;
        target.ll_type = null;
        target.tv_type_tag = null;
        target.tv_type = null;
        target.iv_type = null;
        target.ll_work_time = null;
        target.tv_work_time_tag = null;
        target.tv_start_date = null;
        target.tv_end_date = null;
        target.ll_accept_unit = null;
        target.tv_accept_unit_tag = null;
        target.tv_accept_unit = null;
        target.iv_accept_unit = null;
        target.ll_accept_department = null;
        target.tv_accept_department_tag = null;
        target.tv_accept_department = null;
        target.iv_accept_department = null;
        target.ll_accept_people = null;
        target.tv_accept_people_tag = null;
        target.tv_accept_people = null;
        target.iv_accept_people = null;
        target.ll_report_date = null;
        target.tv_report_date_tag = null;
        target.tv_report_date = null;
        target.iv_report_date = null;
        target.ll_work_reporter = null;
        target.tv_work_reporter_tag = null;
        target.et_reporter = null;
        target.ll_work_content = null;
        target.tv_work_content_tag = null;
        target.et_content = null;
        target.ll_work_tools = null;
        target.tv_work_tools_tag = null;
        target.et_tools = null;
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
        target.rl_audit = null;
        target.tv_audit = null;
        target.tv_audit_select = null;
        target.iv_audit = null;
        target.rl_verify = null;
        target.tv_verify = null;
        target.tv_verify_select = null;
        target.iv_verify = null;
        target.btn_pre_step = null;
        target.btn_next_step = null;

        // Listeners are removed through this class's own references, since the activity fields
        // above are already null. Each reference is then dropped, so a view no longer sends clicks
        // to the activity once unbind returns.
        viewIvLeft.setOnClickListener(null);
        viewIvLeft = null;
        viewLlType.setOnClickListener(null);
        viewLlType = null;
        viewTvStartDate.setOnClickListener(null);
        viewTvStartDate = null;
        viewTvEndDate.setOnClickListener(null);
        viewTvEndDate = null;
        viewLlAcceptUnit.setOnClickListener(null);
        viewLlAcceptUnit = null;
        viewLlAcceptDepartment.setOnClickListener(null);
        viewLlAcceptDepartment = null;
        viewLlAcceptPeople.setOnClickListener(null);
        viewLlAcceptPeople = null;
        viewLlReportDate.setOnClickListener(null);
        viewLlReportDate = null;
        viewRlAfeMeasureChooseFather.setOnClickListener(null);
        viewRlAfeMeasureChooseFather = null;
        viewTvMultipleChoose.setOnClickListener(null);
        viewTvMultipleChoose = null;
        viewIvSafeMeasureSelectAll.setOnClickListener(null);
        viewIvSafeMeasureSelectAll = null;
        viewRlSelectTemplate.setOnClickListener(null);
        viewRlSelectTemplate = null;
        viewStTemplateIsValid.setOnClickListener(null);
        viewStTemplateIsValid = null;
        viewRlAudit.setOnClickListener(null);
        viewRlAudit = null;
        viewRlVerify.setOnClickListener(null);
        viewRlVerify = null;
        viewBtnPreStep.setOnClickListener(null);
        viewBtnPreStep = null;
        viewBtnNextStep.setOnClickListener(null);
        viewBtnNextStep = null;
    }
}
