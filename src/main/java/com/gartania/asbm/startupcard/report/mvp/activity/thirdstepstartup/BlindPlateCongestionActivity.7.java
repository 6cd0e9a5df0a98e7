package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Blind plate step-three screen. It fills the form, switches it to read-only, picks the audit
 * method and work time, and saves before telling other screens to refresh.
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private Intent intent;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    private CheckSafetyPrecautionsAdapter safetyPrecautionsAdapter;
    @BindView(R.id.et_command_people)
    public EditText etCommandPeople;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.et_pipe_name)
    public EditText etPipeName;
    @BindView(R.id.et_specification)
    public EditText etSpecification;
    @BindView(R.id.et_texture)
    public EditText etTexture;
    @BindView(R.id.et_gasket_material)
    public EditText et_gasket_material;
    @BindView(R.id.et_gasket_specifications)
    public EditText et_gasket_specifications;
    @BindView(R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;
    @BindView(R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(R.id.et_medium)
    public EditText et_medium;
    @BindView(R.id.et_pressure)
    public EditText et_pressure;
    @BindView(R.id.et_temperature)
    public EditText et_temperature;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    private int selectedPosition;
    private boolean editable;
    private boolean refreshed;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.iv_blocking)
    public ImageView iv_blocking;
    @BindView(R.id.iv_guardian_blocking)
    public ImageView iv_guardian_blocking;
    @BindView(R.id.iv_guardian_pump)
    public ImageView iv_guardian_pump;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.iv_pump)
    public ImageView iv_pump;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.iv_work_people_blocking)
    public ImageView iv_work_people_blocking;
    @BindView(R.id.iv_work_pump_people)
    public ImageView iv_work_pump_people;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.ll_blind_plate_guardian_blocking)
    public LinearLayout ll_blind_plate_guardian_blocking;
    @BindView(R.id.ll_blind_plate_guardian_pump)
    public LinearLayout ll_blind_plate_guardian_pump;
    @BindView(R.id.ll_check_blocking)
    public LinearLayout ll_check_blocking;
    @BindView(R.id.ll_check_pump)
    public LinearLayout ll_check_pump;
    private SafeMeasurePresenter safeMeasurePresenter;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    // 1: one person per device audit, 2: one device multiple people audit
    private int currentStep = 1;
    /**
     * Starts empty, not null, so reading it before any selection does not throw.
     */
    private String selectedValue = "";
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();

    /**
     * Turns the form into a read-only view. Every input is disabled, click listeners are removed
     * and picker arrows are hidden, while entered values stay visible.
     */
    private void initLayout(){
        // Draft saving is hidden because nothing can be edited in this mode.
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        // A hint is cleared only when the field is empty, so an empty read-only field shows blank
        // instead of an input prompt. Fields with values are not touched.
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())){
            tv_apply_people.setHint("");
        }
        etPipeName.setClickable(false);
        etPipeName.setFocusable(false);
        etPipeName.setEnabled(false);
        if (TextUtils.isEmpty(etPipeName.getText().toString().trim())){
            etPipeName.setHint("");
        }
        tv_select.setHint("");
        tv_work_people_pump.setOnClickListener(null);
        iv_work_pump_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people_pump.getText().toString().trim())){
            tv_work_people_pump.setHint("");
        }
        tv_work_people_blocking.setOnClickListener(null);
        iv_work_people_blocking.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people_blocking.getText().toString().trim())){
            tv_work_people_blocking.setHint("");
        }
        // Clickable, focusable and enabled are all turned off and the listener is removed. This
        // way no part of the pump checkbox row, whether icon, text or container, can still toggle
        // it.
        iv_pump.setClickable(false);
        iv_pump.setFocusable(false);
        iv_pump.setEnabled(false);
        iv_pump.setOnClickListener(null);
        tv_pump.setClickable(false);
        tv_pump.setFocusable(false);
        tv_pump.setEnabled(false);
        tv_pump.setOnClickListener(null);
        ll_check_pump.setClickable(false);
        ll_check_pump.setFocusable(false);
        ll_check_pump.setEnabled(false);
        ll_check_pump.setOnClickListener(null);
        iv_blocking.setClickable(false);
        iv_blocking.setFocusable(false);
        iv_blocking.setEnabled(false);
        iv_blocking.setOnClickListener(null);
        tv_blocking.setClickable(false);
        tv_blocking.setFocusable(false);
        tv_blocking.setEnabled(false);
        tv_blocking.setOnClickListener(null);
        ll_check_blocking.setClickable(false);
        ll_check_blocking.setFocusable(false);
        ll_check_blocking.setEnabled(false);
        ll_check_blocking.setOnClickListener(null);
        et_guardian_blocking.setClickable(false);
        et_guardian_blocking.setFocusable(false);
        et_guardian_blocking.setEnabled(false);
        iv_guardian_blocking.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(et_guardian_blocking.getText().toString().trim())){
            et_guardian_blocking.setHint("");
        }
        et_medium.setClickable(false);
        et_medium.setFocusable(false);
        et_medium.setEnabled(false);
        if (TextUtils.isEmpty(et_medium.getText().toString().trim())){
            et_medium.setHint("");
        }
        // The unit labels are reset to normal weight so they match the plain look of the disabled
        // fields.
        tv_temperature_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_temperature.setClickable(false);
        et_temperature.setFocusable(false);
        et_temperature.setEnabled(false);
        if (TextUtils.isEmpty(et_temperature.getText().toString().trim())){
            et_temperature.setHint("");
        }
        etTexture.setClickable(false);
        etTexture.setFocusable(false);
        etTexture.setEnabled(false);
        if (TextUtils.isEmpty(etTexture.getText().toString().trim())){
            etTexture.setHint("");
        }
        tv_specification_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        etSpecification.setClickable(false);
        etSpecification.setFocusable(false);
        etSpecification.setEnabled(false);
        if (TextUtils.isEmpty(etSpecification.getText().toString().trim())){
            etSpecification.setHint("");
        }
        etNumber.setClickable(false);
        etNumber.setFocusable(false);
        etNumber.setEnabled(false);
        if (TextUtils.isEmpty(etNumber.getText().toString().trim())){
            etNumber.setHint("");
        }
        et_guardian_pump.setClickable(false);
        et_guardian_pump.setFocusable(false);
        et_guardian_pump.setEnabled(false);
        iv_guardian_pump.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(et_guardian_pump.getText().toString().trim())){
            et_guardian_pump.setHint("");
        }
        etCommandPeople.setClickable(false);
        etCommandPeople.setFocusable(false);
        etCommandPeople.setEnabled(false);
        if (TextUtils.isEmpty(etCommandPeople.getText().toString().trim())){
            etCommandPeople.setHint("");
        }
        tv_pressure_unit.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        et_pressure.setClickable(false);
        et_pressure.setFocusable(false);
        et_pressure.setEnabled(false);
        if (TextUtils.isEmpty(et_pressure.getText().toString().trim())){
            et_pressure.setHint("");
        }
        et_gasket_material.setClickable(false);
        et_gasket_material.setFocusable(false);
        et_gasket_material.setEnabled(false);
        if (TextUtils.isEmpty(et_gasket_material.getText().toString().trim())){
            et_gasket_material.setHint("");
        }
        et_gasket_specifications.setClickable(false);
        et_gasket_specifications.setFocusable(false);
        et_gasket_specifications.setEnabled(false);
        if (TextUtils.isEmpty(et_gasket_specifications.getText().toString().trim())){
            et_gasket_specifications.setHint("");
        }
        // Listeners are removed and arrow icons are hidden, rather than the rows being disabled,
        // so the rows stay shown but can no longer open pickers.
        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);
        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);
        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);
        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);
        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())){
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);
        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);
        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);
        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);
        // The safety measure header row is removed from the layout, not just hidden, so its space
        // collapses.
        rl_safe_measure_top.setVisibility(View.GONE);
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);
        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        // Only the container is disabled here. The guardian text fields inside were already
        // disabled above.
        ll_blind_plate_guardian_pump.setEnabled(false);
        ll_blind_plate_guardian_blocking.setEnabled(false);
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        if (TextUtils.isEmpty(et_work_organization.getText().toString().trim())){
            et_work_organization.setHint("");
        }
        ll_work_organization_time.setEnabled(false);
        if (TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())){
            tv_work_organization_time_person.setHint("");
        }
        iv_work_organization_time.setVisibility(View.INVISIBLE);

    }

    private void initPickerViewWorkTime() {
        // If a picker is already showing, it is kept rather than replaced. This stops a second tap
        // from building a new picker over the open one.
        if (timePickerView != null && timePickerView.isShowing()) {
            return;
        }
        timePickerView = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        // The selectable years span ten before and ten after the current year. For example, in
        // 2030 the range is 2020 to 2040.
        timePickerView.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // The picker starts at the current moment, not at a time already chosen. Picked dates go
        // to setWorkOrganizationTime.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        timePickerView.setOnTimeSelectListener(date -> setWorkOrganizationTime(date));
    }

    private void setFirstOptionSelected(TextView firstButton, TextView secondButton, View popupView) {
        firstButton.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        firstButton.setTextColor(getResources().getColor(R.color.white));
        secondButton.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        secondButton.setTextColor(getResources().getColor(R.color.color_666666));
        // currentStep only records the choice. The label is written later by setAuditMethodText,
        // so the highlighted button and the saved mode must be changed together here.
        currentStep = 1;
    }

    private void setSecondOptionSelected(TextView firstButton, TextView secondButton, View popupView) {
        firstButton.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        firstButton.setTextColor(getResources().getColor(R.color.color_666666));
        secondButton.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        secondButton.setTextColor(getResources().getColor(R.color.white));
        // Sets the second audit mode to match the highlight. setAuditMethodText reads this value
        // when the dialog is confirmed.
        currentStep = 2;
    }

    private void setAuditMethodText(Dialog dialog, View popupView) {
        // Any value other than 1 is shown as the second mode, so a new mode number would need its
        // own label here.
        String method = currentStep == 1 ? "一人一机审核" : "一机多人审核";
        tv_audit_method_select.setText(method);
        // The dialog is closed only after the label is set, so the choice is visible once it
        // disappears.
        dialog.dismiss();
    }
    /**
     * The footer is attached to the safety measures adapter, and it is inflated against the given
     * RecyclerView so layout params resolve. attachToRoot is false because the adapter places the
     * view itself.
     */
    private void addSafetyMeasureFooter(RecyclerView recyclerView) {
        // 添加footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView tvFooterAddItem = footerView.findViewById(R.id.item_tv_footer_add_item);
        // The add label is built as HTML so it shows in green and underlined like a link.
        tvFooterAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }
    private void finishAfterSave() {
        // Step three is saved before the refresh event is posted and the screen is closed, so
        // listeners of "three_step_refresh" see the saved state. Calling finish first would end
        // the screen before other pages are told to reload.
        saveStep3();
        // The empty first argument and the "three_step_refresh" key must match what subscribers
        // filter on. Renaming the key silently stops the refresh.
        EventBus.getDefault().post(new BundleMessageEvent("","three_step_refresh"));
        finish();
    }

    // Shows the analysis steps joined with "、"
    private void showAnalysisSteps() {
        WorkAnalysisTabDetailSaveBean.DataBean bean = securityAnalysis;
        // Any null or empty analysis list clears the field, so text from an earlier selection
        // never stays on screen.
        if (bean != null && bean.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
            // A new builder is made on each call, so repeated calls do not stack steps from
            // earlier selections.
            contentBuilder = new StringBuilder();
            for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                // Each analysis element is cast to the tab-list bean before its step is read, so
                // every element of the list must be of that type.
                contentBuilder.append(((WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean) securityAnalysis.getAnalysis().get(i))
                        .getStep()).append("、");
            }
            // The builder holds at least one "、" for a non-empty list, so the else branch clears
            // the text only when that does not hold.
            if (!TextUtils.isEmpty(contentBuilder)) {
                // Trimming at the last "、" drops only the trailing separator the loop adds after
                // every step, so steps "A" and "B" become "A、B" rather than "A、B、". The loop
                // appends one separator per element, so when this branch runs the separator is
                // always present.
                String steps = contentBuilder.substring(0, contentBuilder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(steps);
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }
}
