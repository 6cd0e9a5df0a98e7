package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHasFallContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSpecialContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Third step of a high-place (height) work start-up card. It edits the shared saveBean and hands
 * it to sub-screens. Many of the fields used here (thirdCompanies, departmentList,
 * safetyMeasureList and the like) are declared outside this class body, so null checks here follow
 * what each branch can assume.
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.iv_work_class)
    public ImageView iv_work_class;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.et_high)
    public EditText et_high;
    /**
     * Backs the safety-measure list. The select-all branch calls notifyDataSetChanged on it
     * without a null check, so it must be set before that view can be clicked.
     */
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * Toggled by the select-all icon. The icon only shows checked when this is true and the list
     * is non-empty.
     */
    private boolean isAllSafeMeasureChecked;
    private RequestStartUpSaveBean saveBean;
    /**
     * Work check card selections. They are passed on only when non-empty so the chooser opens with
     * nothing preselected otherwise.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    /**
     * Reused by every branch of viewClick. Each branch assigns a fresh Intent before adding
     * extras, so no extras carry over between clicks.
     */
    private Intent intent;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    /**
     * Last chosen safety-measure template. It may be null when sent to the template chooser.
     */
    private SafeMeasureBean.DataBean safeMeasureData = null;
    /**
     * When true, the job department is chosen from third-party companies and company names come
     * from getName. When false, it is fixed to the step-2 department or the stored company name.
     */
    public boolean thirdPartMode;
    public String checkId;
    public String examineId;
    private String thirdPartName;
    private boolean contractorVisible;
    private String isSafe;
    private ArrayList<WorkTypeBean.DataBean.ListBean> hasFallContents = new ArrayList<>();
    private ArrayList<SituationListBean.DataBean.ListBean> situationList = new ArrayList<>();
    @BindView(R.id.ll_has_fall)
    public LinearLayout ll_has_fall;
    @BindView(R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
    @BindView(R.id.ll_has_special)
    public LinearLayout ll_has_special;
    @BindView(R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    /**
     * Label of the field being picked through the department check dialog. It is set just before
     * refreshDepartmentCheckState.
     */
    private String selectedFieldName = "";
    private ArrayList<String> educationPersonNames;
    /**
     * When true, the measure rows switch into select mode instead of opening
     * SafetyMeasuresActivity, and "multiple choose" moves on to picking confirmers.
     */
    private boolean isFromDraft;
    /**
     * Upper bound for attached pictures.
     */
    private int maxPicCount = 9;
    private List<String> itemLabels = new ArrayList<>();
    /**
     * When false, the two third-party radio rows ignore clicks, and the flag is forwarded as
     * "isEdit" to the sign screen.
     */
    private boolean isEditable = true;

    @Override
    public int bindLayout() {
        return R.layout.activity_high_work_asbm;
    }

    /**
     * Raw resource ids listed for ButterKnife. The switch below matches them against R.id names,
     * so each id here must also appear as a case for its click to do anything.
     */
    @OnClick({2131297632, 2131302710, 2131301388, 2131296544, 2131298791, 2131300441, 2131298404, 2131299692,
            2131298679, 2131298680, 2131299504, 2131299760, 2131299583, 2131299775, 2131299713, 2131299505, 2131300488,
            2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131299607, 2131296535,
            2131299711, 2131299680, 2131298399, 2131298400, 2131298394, 2131298401, 2131298402, 2131297945, 2131296552,
            2131296556})
    public void viewClick(View view) {
        // Each case either starts a sub-screen, shows a dialog or changes local selection state.
        // The result codes passed to startActivityForResult (2, 4, 6, 8, 9, 10, 12, 13, 14, 15,
        // 16) tell results apart, so two different screens must not share a code unless they
        // return the same data; rl_audit and rl_verify both use 4.
        switch (view.getId()) {
            case R.id.btn_pre_step:
            case R.id.iv_left:
                // 返回
                finishWithRefresh();
                break;
            // Opens the hazard analysis table with "second_type" "0" and uses result code 14.
            case R.id.rl_hazard_analysis_evaluate_tab: // 危险作业前查找和识别危险源的作业安全分析表
                intent = new Intent(getContext(), HazardAnalysisEvaluateActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                // In third-party mode, work_unit comes from selectedMeasuresBuilder. If the
                // builder holds a comma, its last character is deleted in place, so each click
                // shortens the shared builder by one more character.
                if (thirdPartMode) {
                    if (!TextUtils.isEmpty(selectedMeasuresBuilder)) {
                        if (selectedMeasuresBuilder.toString().contains(",")) {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.delete(selectedMeasuresBuilder.length() - 1, selectedMeasuresBuilder.toString().length()).toString());
                        } else {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.toString());
                        }
                    }
                } else {
                    // Outside third-party mode, work_unit is the step-2 department name, and it is
                    // only sent when present.
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                    }
                }
                if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    intent.putExtra("accept_unit", tv_application_department.getText().toString().trim());
                }
                startActivityForResult(intent, 14);
                break;
            // Switching to "third party" unchecks any company whose name matches the current
            // application department. It then clears the department selection and text, so the old
            // choice from the other mode is not kept.
            case R.id.ll_radio_third_company:
                //第三方选择
                if (!isEditable) { //非编辑状态
                    return;
                }
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        String name;
                        // The name field depends on the mode. It is getName when contractors are
                        // visible or in third-party mode, and getThird_part_name otherwise. The
                        // same rule is used in tv_job_department below.
                        if (contractorVisible || thirdPartMode) {
                            name = thirdCompanies.get(i).getName();
                        } else {
                            name = thirdCompanies.get(i).getThird_part_name();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(name)) {
                            if (name.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanies.get(i).setChecked(false);
                            }
                        }
                    }
                }
                if (thirdPartMode) {
                    tv_job_department.setClickable(true);
                    tv_job_department.setEnabled(true);
                    iv_job_department.setVisibility(View.VISIBLE);
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (departmentList != null) {
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                //未申请第三方选择
                if (!isEditable) { //非编辑状态
                    return;
                }
                // Outside third-party mode, choosing "not third party" locks the job department to
                // the step-2 department, or to the stored company name when there is none, and
                // hides its arrow.
                if (!thirdPartMode) {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    } else {
                        tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
                    }
                    tv_job_department.setClickable(false);
                    tv_job_department.setEnabled(false);
                    iv_job_department.setVisibility(View.INVISIBLE);
                }
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Clears the third-party picks because the department is now chosen from the other
                // list.
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_select_department:
                //申请部门（单位） 选择第三方或乙方公司
                if (radio_third_company.isSelected()) {
                    // 选择第三方公司
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(selectedEquipBuilder)) {
                        intent.putExtra("contractor_ids", selectedEquipBuilder.toString());
                    }
                    intent.putExtra("is_third_company", thirdPartMode);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    // 非三方（选择乙方公司）
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);

                }
                break;
            case R.id.btn_save_draft: //保存草稿
                // Status "2" marks a draft. The id decides between update (put) and create (post),
                // so a card that already has an id is not created twice.
                saveBean.setStatus("2");
                saveStep3();
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            case R.id.btn_filing_application: //提交申请备案
                // Status "3" is set before validation, so saveBean keeps status "3" even when
                // validation fails.
                saveBean.setStatus("3");
                saveFilingData();
                if (validateForm()) {
                    verifyParams();
                }
                break;
            case R.id.btn_submit: // 提交
                // Status "1" is set first. The sign screen only opens when isSafe is "1";
                // otherwise a hint dialog explains the missing signature.
                saveBean.setStatus("1");
                if (validateForm()) {
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        saveStep3();
                        //跳转填报确认界面
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isEditable);
                        intent.putExtra("second_type", "0");
                        startActivity(intent);
                    } else {
                        showUnsignedHintDialog();
                    }
                }
                break;

            case R.id.ll_work_safe_analyse_tab: {
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if (!TextUtils.isEmpty(saveBean.getType_id())) {
                    intent.putExtra("work_type", saveBean.getType_id());
                }
                if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                    intent.putExtra("work_num", saveBean.getStep3().getWork_num());
                }

                intent.putExtra("working_addr", saveBean.getWorking_addr());
                intent.putExtra("working_detail", saveBean.getWorking_detail());
                intent.putExtra("working_start", saveBean.getWorking_start());
                intent.putExtra("working_end", saveBean.getWorking_end());
                // The previous analysis table selection is passed as a sticky EventBus event, not
                // as an intent extra, so the next screen can read it after it is created. No event
                // is posted when the list is empty.
                if (analysisTabList != null && !analysisTabList.isEmpty()) {
                    Map<String, Object> entityMap = new HashMap<>();
                    entityMap.put("related_analysis", analysisTabList);
                    if (securityAnalysis != null) {
                        entityMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(entityMap));
                }
                startActivity(intent);
                break;
            }

            case R.id.tv_audit_method:
                CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                dialog.show();
                break;
            case R.id.rl_audit_method:
                showAuditMethodDialog();
                break;
            case R.id.iv_safe_measure_select_all:
                // One toggle sets every measure to the same checked state, whatever their states
                // were before.
                isAllSafeMeasureChecked = !isAllSafeMeasureChecked;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    safetyMeasureList.get(i).setCheck(isAllSafeMeasureChecked);
                }
                iv_safe_measure_select_all.setImageResource(isAllSafeMeasureChecked && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            case R.id.rl_afe_measure_choose_father:
                // Work height must be filled before measures can be chosen. The template and
                // multiple-choose branches check the same thing.
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                if (isFromDraft) {
                    toggleSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, 9);
                }
                break;
            // Audit (flow_type 1) and verify (flow_type 2) open the same chooser with different
            // examine ids. saveBean is also stored as JSON in MMKV under "requestStartUpSaveBean"
            // for that screen to read.
            case R.id.rl_audit:
                //乙方审核
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_verify: // 验证
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.st_template_is_valid: // 是否保存安全措施
                // Only turning the switch on opens the name dialog. A dialog that is already
                // showing is not opened a second time. Cancel goes through
                // switchSafeMeasureButton, and confirm first checks the name through the
                // presenter.
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String content) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String content) {
                            safeMeasurePresenter.verifySafeMeasureTemplateName(content);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            case R.id.rl_select_template:
                //选择安全措施模板
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());// 一级分类
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, 10);
                break;
            case R.id.ll_guardian: // 选择监护人员
                // In third-party mode, guardians are picked from the step-2 companies together
                // with the inside guardians and checked workers. Otherwise only inside staff are
                // picked. Both paths pass isEdit false.
                if (thirdPartMode) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (insideGuardians != null && insideGuardians.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", insideGuardians);
                    }
                    if (checkedWorkerList != null && checkedWorkerList.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", checkedWorkerList);
                    }
                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (insideGuardians != null && insideGuardians.size() > 0) {
                        intent.putExtra("selectDataBeans", insideGuardians);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", thirdPartMode);
                intent.putExtra("type_id", saveBean.getType_id());
                intent.putExtra("isEdit", false);
                if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())) {
                    intent.putExtra("project_id", saveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.rl_work_check_card: // 作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;


            case R.id.rl_safe_danger_answer_card: // 安全危险作业安全交底确认卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                // Worker names are joined with "、". The trailing separator is removed by cutting
                // at its last index, e.g. "A、B、" becomes "A、B". An empty builder sends "".
                StringBuilder workPersonName = new StringBuilder();
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        workPersonName.append(thirdCompanyWorkerList.get(i).getName());
                        workPersonName.append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkerList);
                }
                if (!TextUtils.isEmpty(workPersonName)) {
                    intent.putExtra("work_people", workPersonName.substring(0, workPersonName.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (thirdPartMode) {
                    if (!TextUtils.isEmpty(selectedMeasuresBuilder)) {
                        if (selectedMeasuresBuilder.toString().contains(",")) {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.delete(selectedMeasuresBuilder.length() - 1, selectedMeasuresBuilder.toString().length()).toString());
                        } else {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.toString());
                        }
                    }
                } else {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                    }
                }
                startActivityForResult(intent, 6);
                break;
            case R.id.rl_related_work: //跳转关联作业界面
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // An empty dgk_id is sent when saveBean is null. Earlier related work is passed as
                // a sticky event.
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");

                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> entityMap = new HashMap<>();
                    entityMap.put("rel_dgk_list", relatedWorkList);
                    EventBus.getDefault().postSticky(new HashMapEvent(entityMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;

            case R.id.rl_risk_four_photo: // 风险四色图
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (fourColorList != null && fourColorList.size() > 0) {
                    intent.putExtra("selectLists", fourColorList);
                }
                startActivityForResult(intent, 12);
                break;
            case R.id.tv_multiple_choose: // 多选
                // 选择安全措施
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                // When not from a draft, the first click checks all measures and enters select
                // mode. From a draft it collects the positions of checked measures, e.g. checks at
                // rows 0 and 2 give [0, 2], and it needs at least one to open the confirmer
                // picker.
                if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                    if (!isFromDraft) {
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            safetyMeasureList.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleSelectMode();
                    } else {
                        ArrayList<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            if (safetyMeasureList.get(i).isCheck()) {
                                positionList.add(i);
                            }
                        }
                        if (positionList.size() <= 0) {
                            showToast("请选择主要安全措施！");
                            return;
                        }
                        intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                        intent.putExtra("title", "预约审核-措施确认人");
                        intent.putExtra("positionList", positionList);
                        // Third-party extras are added only when contractors are visible and
                        // third-party mode is on.
                        if (contractorVisible && thirdPartMode) {
                            if (saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null) {
                                intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                            }
                            if (!TextUtils.isEmpty(thirdPartName)) {
                                intent.putExtra("third_part_name", thirdPartName);
                            }
                            if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                                intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                            }
                            intent.putExtra("is_third_company", thirdPartMode);
                            intent.putExtra("type_id", saveBean.getType_id());
                            intent.putExtra("isEdit", false);
                            if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())) {
                                intent.putExtra("project_id", saveBean.getProject_id());
                            }
                        }
                        startActivityForResult(intent, 8);
                    }
                } else {
                    showToast("请选择主要安全措施！");
                    return;
                }
                break;
            case R.id.iv_work_safe_analyse_tab_hint: // 作业安全分析表右侧提示语
                // 弹出提示窗
                showDataHintDialog();
                break;
            case R.id.iv_work_class: // 提示
                showGradeHintDialog();
                break;
            case R.id.rl_protect_article: // 防护用品
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipments != null && protectiveEquipments.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipments);
                }
                startActivityForResult(intent, 13);
                break;
            case R.id.ll_hazard_identification: // 危险作业存在的危险、有害因素的识别
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardList != null && hazardList.size() > 0) {
                    intent.putExtra("selectLists", hazardList);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_has_fall: // 有高处坠落
                showHasFallDialog();
                break;
            case R.id.ll_has_fall_content: // 选择高处坠落内容
                intent = new Intent(this, ChooseHasFallContentActivity.class);
                if (hasFallContents != null && hasFallContents.size() > 0) {
                    intent.putExtra("selectLists", hasFallContents);
                }
                startActivityForResult(intent, 15);
                break;
            case R.id.ll_has_special: // 是否特殊情况
                showSpecialDialog();
                break;
            case R.id.ll_has_special_content: //选择特殊情况内容
                intent = new Intent(this, ChooseSpecialContentActivity.class);
                if (situationList != null && situationList.size() > 0) {
                    intent.putExtra("selectLists", situationList);
                }
                startActivityForResult(intent, 16);
                break;
            case R.id.tv_job_department:
                // 作业单位（乙方公司）
                if (thirdCompanies.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                    return;
                }
                String charSequence = tv_job_department.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence) && charSequence.contains(",")) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        thirdCompanies.get(i).setChecked(false);
                    }
                    String[] split = charSequence.split(",");
                    if (thirdCompanies.size() > 0 && split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            for (int j = 0; j < thirdCompanies.size(); j++) {
                                String name;
                                if (contractorVisible || thirdPartMode) {
                                    name = thirdCompanies.get(j).getName();
                                } else {
                                    name = thirdCompanies.get(j).getThird_part_name();
                                }
                                if (!TextUtils.isEmpty(name)) {
                                    if (split[i].equals(name)) {
                                        thirdCompanies.get(j).setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        if (!TextUtils.isEmpty(charSequence)) {
                            // In single-name matching, getThird_part_name is still tried when
                            // getName does not match, even in third-party mode.
                            if ((contractorVisible || thirdPartMode) && !TextUtils.isEmpty(thirdCompanies.get(i).getName()) && charSequence.equals(thirdCompanies.get(i).getName())) {
                                thirdCompanies.get(i).setChecked(true);
                            } else if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name()) && charSequence.equals(thirdCompanies.get(i).getThird_part_name())) {
                                thirdCompanies.get(i).setChecked(true);
                            } else {
                                thirdCompanies.get(i).setChecked(false);
                            }
                        } else {
                            thirdCompanies.get(i).setChecked(false);
                        }
                    }
                }
                selectedFieldName = "作业单位";
                refreshDepartmentCheckState(true);
                break;
            case R.id.tv_work_people:
                // 作业人员 所有作业公司下面人员
                if (thirdCompanyWorkerList == null || thirdCompanyWorkerList.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (educationPersonNames != null && educationPersonNames.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        for (int j = 0; j < educationPersonNames.size(); j++) {
                            if (thirdCompanyWorkerList.get(i).getName().equals(educationPersonNames.get(j))) {
                                thirdCompanyWorkerList.get(i).setChecked(true);
                                break;
                            } else {
                                thirdCompanyWorkerList.get(i).setChecked(false);
                            }

                        }
                    }
                } else {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        thirdCompanyWorkerList.get(i).setChecked(false);
                    }
                }
                refreshWorkerCheckState(true);
                break;
        }
    }

    // 列表项的序号前缀，如 "a)"；超出范围返回空串
    private String getOrderPrefix(int index) {
        // Index 0 gives "a)" and 9 gives "j)". Anything else, negative values included, gives "",
        // so lists with more than ten items get no prefix from the eleventh on.
        switch (index) {
            case 0:
                return "a)";
            case 1:
                return "b)";
            case 2:
                return "c)";
            case 3:
                return "d)";
            case 4:
                return "e)";
            case 5:
                return "f)";
            case 6:
                return "g)";
            case 7:
                return "h)";
            case 8:
                return "i)";
            case 9:
                return "j)";
            default:
                return "";
        }
    }
}
