package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.app.Dialog;
import android.content.Intent;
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

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.et_reason)
    public EditText etReason;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.et_department)
    public EditText et_department;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    private boolean allSelected;
    private String locationAddress;
    /**
     * 1 means one person, one device; 2 means one device, multiple persons. confirmAuditMethod
     * turns this into the displayed text.
     */
    private int auditMethodType = 1;//用于表示选择的是一人一机还是一机多人
    private String departmentName = "";
    public String analyseTabFlag;
    private List<String> itemNames = new ArrayList<>();
    public String auditFlowId;
    public String checkFlowId;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> copiedSafetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private String remarkText = "";
    private SafeMeasurePresenter safeMeasurePresenter;
    private SendPicturePresenter sendPicturePresenter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private TimePickerView timePickerView;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private RequestStartUpSaveBean saveBean;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private Intent intent;
    private StringBuilder builder;
    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;

    /**
     * These static accessors let code holding an activity reference read or change its private
     * state.
     */
    public static SafeMeasurePresenter getSafeMeasurePresenter(OpenCircuitActivity activity) {
        return activity.safeMeasurePresenter;
    }

    public static Intent getSavedIntent(OpenCircuitActivity activity) {
        return activity.intent;
    }

    public static List<String> getItemNames(OpenCircuitActivity activity) {
        return activity.itemNames;
    }

    /**
     * Stores the intent on the activity and returns the same instance, so the call can be chained.
     */
    public static Intent setSavedIntent(OpenCircuitActivity activity, Intent intent) {
        activity.intent = intent;
        return intent;
    }

    public static void callRefreshData(OpenCircuitActivity activity) {
        activity.refreshData();
    }

    public static String getCurrentSelectType(OpenCircuitActivity activity) {
        return activity.currentSelectType;
    }

    /**
     * safetyMeasuresAdapter must already exist. The footer label is HTML rendered as green
     * underlined text.
     */
    private void addSafetyMeasureFooter(RecyclerView safetyRecycler) {
        View footerView = LayoutInflater.from(OpenCircuitActivity.this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, safetyRecycler, false);
        TextView itemTvFooterAddItem = footerView.findViewById(R.id.item_tv_footer_add_item);
        String t = "+添加安全措施";
        String b = "<font color=" + "\"" + "#34B431" + "\"" + ">" + "<u>" + t + "</u>" + "</font>";
        itemTvFooterAddItem.setText(Html.fromHtml(b));
        safetyMeasuresAdapter.setFooterView(footerView);
    }


    /**
     * Checks run in display order and stop at the first failure, so only one toast appears per
     * attempt. Every text field is trimmed first, so whitespace-only input counts as empty.
     */
    private boolean checkRequiredFields() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            showToast("作业单位不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_department.getText().toString().trim())) {
            showToast("涉及相关部门不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(etReason.getText().toString().trim())) {
            showToast("断路原因不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_description.getText().toString().trim())) {
            showToast("断路地段说明不能为空");
            return false;
        }

        // The organizer and compile time must be filled as a pair: both empty or both set. This
        // field holds the time from setOrganizationTime, so a time without an organizer reports
        // the missing organizer, and an organizer without a time reports the missing time.
        if ((EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isEmpty(et_work_organization.getText().toString().trim())) ||
                (EmptyUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isNotEmpty(et_work_organization.getText().toString().trim()))) {
            if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim())) {
                showToast("编制人不能为空");
            } else {
                showToast("编制时间不能为空");
            }
            return false;
        }
        // validateSafeMeasures is expected to show its own message, because no toast is raised
        // here when it fails.
        if (!validateSafeMeasures()) {
            return false;
        }
        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }
        if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        // The work safety analysis table is required only when analyseTabFlag is exactly "1".
        // Null, empty or any other value skips this check.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                showToast("请填写作业安全分析表！");
                return false;
            }
        }


        return true;
    }

    /**
     * 选中状态预览
     */
    private void previewPicture(int position, View view) {
        // An empty list is ignored. Otherwise position must be a valid index into selectedMedia,
        // and the same list is handed to the previewer.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, (selectedMedia));
        }
    }


    /**
     * Only the address is kept from the location fix. aMapLocation must not be null.
     */
    private void saveLocationAddress(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();

    }


    /**
     * The same position is removed from the URL list and from the save bean's related list, so
     * both lists must stay index-aligned. Each list is touched only when it is non-empty, and
     * position must still be in range.
     */
    private void removeRelatedItem(int position) {
        if (imageUrlList.size() > 0) {
            imageUrlList.remove(position);
        }
        if (saveBean != null) {
            if (saveBean.getRel_dgk_list() != null) {
                if (saveBean.getRel_dgk_list().size() > 0) {
                    saveBean.getRel_dgk_list().remove(position);
                }
            }
        }

        // The related-work summary text is cleared once no related work remains.
        if (relatedWorkAdapter != null && relatedWorkList != null) {
            if (relatedWorkList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }


    /**
     * Formats to minute precision, such as "yyyy-MM-dd HH:mm". checkRequiredFields reads this text
     * to pair it with the organizer.
     */
    private void setOrganizationTime(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        tv_work_organization_time_person.setText(time);
    }


    /**
     * 选择审核方式之一一人一机审核
     */
    private void selectAuditMethodOne(TextView sureText, TextView cancelText, View view) {
        sureText.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        sureText.setTextColor(getResources().getColor(R.color.white));
        cancelText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        cancelText.setTextColor(getResources().getColor(R.color.color_666666));
        auditMethodType = 1;
    }

    /**
     * 选择审核方式之方式2
     */
    private void selectAuditMethodTwo(TextView cancelText, TextView sureText, View view) {
        cancelText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        cancelText.setTextColor(getResources().getColor(R.color.color_666666));
        sureText.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        sureText.setTextColor(getResources().getColor(R.color.white));
        auditMethodType = 2;
    }

    /**
     * 审核方式的确认
     */
    private void confirmAuditMethod(Dialog dialog, View view) {
        // Only 1 maps to the one-person-one-device label; any other value shows the
        // one-device-multiple-person label.
        if (auditMethodType == 1) {
            tv_audit_method_select.setText("一人一机审核");
        } else {
            tv_audit_method_select.setText("一机多人审核");
        }
        dialog.dismiss();
    }


    /**
     * The step is saved before the refresh event is posted, so listeners of "three_step_refresh"
     * see the saved state. The screen finishes last.
     */
    private void refreshAndFinish() {
        saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    /**
     * The list is reset on every call, so it holds at most one template, built from
     * workAnalysisDetail. The blank strings fill constructor slots this screen does not use, and a
     * missing update time becomes "".
     */
    private void setWorkAnalysisTemplate(String workAnalysisType) {
        if (relatedAnalysisList == null) {
            relatedAnalysisList = new ArrayList<>();
        } else {
            relatedAnalysisList.clear();
        }
        if (workAnalysisDetail != null) {
            relatedAnalysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(workAnalysisDetail.getTemplate_id(),
                    workAnalysisDetail.getName(),
                    workAnalysisDetail.getAnalysis_type(),
                    null,
                    workAnalysisDetail.getWork_type_name(),
                    "", "", "", "", "", "", "",
                    !TextUtils.isEmpty(workAnalysisDetail.getUpdate_time()) ? workAnalysisDetail.getUpdate_time() : ""
            ));
        }
        // The name is shown only when present; otherwise the field is cleared.
        if (workAnalysisDetail != null && !TextUtils.isEmpty(workAnalysisDetail.getName())) {
            tv_work_safe_analyse_tab_select.setText(workAnalysisDetail.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }

    }

    private void showWorkSafeAnalyseSteps() {
        // With no detail or no analysis steps, the field is cleared rather than left with stale
        // text.
        if (workAnalysisDetail != null && workAnalysisDetail.getAnalysis() != null && workAnalysisDetail.getAnalysis().size() > 0) {
            builder = new StringBuilder();
            for (int i = 0; i < workAnalysisDetail.getAnalysis().size(); i++) {
                builder.append(workAnalysisDetail.getAnalysis().get(i).getStep()).append("、");

            }
            if (!TextUtils.isEmpty(builder)) {
                // Every step is followed by "、", so cutting at the last separator drops only the
                // trailing one. For example, steps A and B build "A、B、", which is shown as "A、B".
                String stepValue = builder.substring(0, builder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(stepValue);
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Puts the form in read-only mode. Inputs are disabled, click listeners are removed, and arrow
     * icons are hidden. Hints are cleared only on empty fields, so blanks show nothing instead of
     * an input prompt. INVISIBLE icons keep their space so rows stay aligned, while the guardian
     * arrow and draft button are removed with GONE.
     */
    private void initLayout() {
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);


        ll_accept_unit.setVisibility(View.VISIBLE);


        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }

        et_department.setClickable(false);
        et_department.setFocusable(false);
        et_department.setEnabled(false);
        if (TextUtils.isEmpty(et_department.getText().toString().trim())) {
            et_department.setHint("");
        }

        etReason.setClickable(false);
        etReason.setFocusable(false);
        etReason.setEnabled(false);
        if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
            etReason.setHint("");
        }

        tv_job_department.setOnClickListener(null);
        iv_job_department.setVisibility(View.INVISIBLE);
        et_description.setClickable(false);
        et_description.setFocusable(false);
        et_description.setEnabled(false);

        if (TextUtils.isEmpty(et_description.getText().toString().trim())) {
            et_description.setHint("");
        }
        tv_select.setHint("");
        ll_related_work.setOnClickListener(null);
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
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);

        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);

        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);

        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);
        rl_safe_measure_top.setVisibility(View.GONE);
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);

        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }

        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
        tv_sign.setVisibility(View.VISIBLE);
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        if (TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            et_work_organization.setHint("");
        }
        ll_work_organization_time.setEnabled(false);
        if (TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            tv_work_organization_time_person.setHint("");
        }
        iv_work_organization_time.setVisibility(View.INVISIBLE);

    }

    /**
     * If a picker is already showing, it is reused, so repeated taps do not stack dialogs.
     * Otherwise a fresh picker replaces any earlier one.
     */
    private void initPickerViewWorkTime() {
        if (timePickerView != null) {
            if (timePickerView.isShowing()) {
                return;
            }
        }

        timePickerView = new TimePickerView(OpenCircuitActivity.this, TimePickerView.Type.ALL);

        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);

        // The selectable years span ten before and ten after the current year. For example, year N
        // allows N-10 through N+10.
        timePickerView.setRange(nowYear - 10, nowYear + 10);

        // The picker opens at the current moment and does not wrap past the range ends.
        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        //时间选择后回调
        timePickerView.setOnTimeSelectListener(date -> {
            setOrganizationTime(date);
        });

    }

    
}
