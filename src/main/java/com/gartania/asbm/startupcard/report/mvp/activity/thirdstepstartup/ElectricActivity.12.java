package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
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
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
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

public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView,
        ISafeMeasureView {


    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;

    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;


    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;

    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;


    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;

    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;

    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;


    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private RequestStartUpSaveBean saveRequest;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    /**
     * Starts true. When false, the company-type radio buttons ignore taps. Its value is also
     * passed as "isEdit" to the sign page.
     */
    private boolean useSurePerson = true;
    private Intent intent;

    // 是否为编辑状态，true=编辑   false退出编辑模式
    private boolean editMode;
    // 全选按钮状态
    private boolean allSelected;
    // 主要安全措施适配器
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private StartFirePersonAdapter startFirePersonAdapter;
    // 预约审核
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;

    // 验收流程
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    // 预约审核id
    public String auditFlowId;
    // 验收流程id
    public String verifyFlowId;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    /**
     * Submit opens the sign page only when this equals "1". Otherwise it shows the unsigned hint.
     */
    private String isSafe;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();

    private List<String> backupField6Items = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();


    private boolean hasContractorPermission;
    public boolean isThirdCompany;
    private String thirdPartName;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    private String applicantText = "";
    /**
     * Used as "work_unit" for the answer card, with its last character dropped first.
     */
    private StringBuilder auditMethodBuilder = null;

    /**
     * Passed as "contractor_ids" to the third-company picker when non-empty. TextUtils.isEmpty
     * also treats null as empty.
     */
    private StringBuilder auditBuilder = null;


    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRiskList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabItems = new ArrayList<>();

    /**
     * ButterKnife routes every id listed here to viewClick. An id with no matching case falls
     * through to default and does nothing.
     */
    @OnClick({R.id.iv_left, R.id.btn_pre_step, 2131302710, R.id.btn_save_draft, R.id.btn_submit,
            R.id.ll_select_department, 2131300441, R.id.rl_risk_four_photo, R.id.ll_hazard_identification,
            R.id.rl_audit, R.id.rl_verify, R.id.rl_protect_article, R.id.rl_work_check_card,
            R.id.ll_radio_third_company, R.id.ll_radio_un_third_company, 2131299713, R.id.rl_audit_method,
            2131300488, R.id.rl_afe_measure_choose_father, 2131301604, R.id.rl_select_template,
            R.id.st_template_is_valid, R.id.iv_safe_measure_select_all, R.id.ll_work_safe_analyse_tab,
            R.id.iv_work_safe_analyse_tab_hint, R.id.btn_filing_application, R.id.ll_guardian,
            R.id.rl_safe_danger_answer_card, R.id.rl_related_work
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filing_application:

                // Each button sets its own status value on the request before anything else runs:
                // "3" here, "2" for draft and "1" for submit.
                saveRequest.setStatus("3");
                // Runs before validation, so empty fields are marked whether or not validateInput
                // passes.
                highlightEmptyFields();
                if (validateInput()) {
                    verifyParams();
                }

                break;
            case R.id.btn_save_draft:
                // Drafts skip validateInput entirely, so a partly filled form can still be saved.
                saveRequest.setStatus("2");
                buildStartUpSaveRequest();
                // If the request already carries an id, the existing record is updated. Otherwise
                // a new one is created.
                if (EmptyUtils.isNotEmpty(saveRequest.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }

                break;
            case R.id.btn_submit:
                saveRequest.setStatus("1");
                // The request is built and handed to the sign page only after validation passes
                // and isSafe is "1".
                if (validateInput()) {

                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        buildStartUpSaveRequest();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveRequest);
                        intent.putExtra("isEdit", useSurePerson);
                        startActivity(intent);

                    } else {
                        showUnsignedHint();
                    }
                }

                break;
            case R.id.tv_audit_method: //审批方式
                CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示",
                        "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                dialog.show();
                break;

            case R.id.rl_audit_method:
                showAuditMethodDialog();
                break;
            case R.id.iv_work_safe_analyse_tab_hint: // 作业安全分析表提示
                showWorkAddressHint();
                break;

            case R.id.btn_pre_step:
            case R.id.iv_left:
                finishWithRefresh();
                break;
            case R.id.ll_hazard_identification: // 危害识别
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                // The previous hazard selection is sent only when there is one. An empty list
                // sends no extra.
                if (hazardList != null && hazardList.size() > 0) {
                    intent.putExtra("selectLists", hazardList);
                }

                // Each chooser started for a result uses its own request code, such as 2 for
                // hazards, 9 for measures and 12 for four-colour cards.
                startActivityForResult(intent, 2);
                break;


            case R.id.ll_radio_third_company:
                // Switching is locked while useSurePerson is false, so the current company type
                // and department stay as they are.
                if (!useSurePerson) return;

                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        String third_part_name = "";
                        // Which name is compared depends on the flags. Without contractor
                        // permission and outside a third company it uses getThird_part_name,
                        // otherwise getName.
                        if (!hasContractorPermission && !isThirdCompany)
                            third_part_name = thirdCompanies.get(i).getThird_part_name();
                        else
                            third_part_name = thirdCompanies.get(i).getName();
                        // Unchecks only the company whose name equals the department text shown
                        // now, so the picker does not reopen with it preselected.
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())
                                && !TextUtils.isEmpty(third_part_name) && third_part_name.equals(tv_application_department.getText().toString().trim())) {
                            thirdCompanies.get(i).setChecked(false);
                        }
                    }
                }

                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to a third company drops the own-unit selection and its text. The
                // opposite switch clears thirdCompanyList, so only the list for the chosen radio
                // keeps entries.
                if (departmentList != null)
                    departmentList.clear();
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                if (!useSurePerson) return;
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (thirdCompanyList != null)
                    thirdCompanyList.clear();
                tv_application_department.setText("");
                break;
            case R.id.ll_select_department:
                // If neither radio is selected, tapping the department row does nothing.
                if (radio_third_company.isSelected()) {
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveRequest.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    // Both pickers run in single-select mode.
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(auditBuilder)) {
                        intent.putExtra("contractor_ids", auditBuilder.toString());
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }

                break;

            case R.id.ll_work_safe_analyse_tab: // 作业安全分析表
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if (!TextUtils.isEmpty(saveRequest.getType_id())) {
                    intent.putExtra("work_type", saveRequest.getType_id());
                }
                // work_num is sent only when step 3 exists and has a value.
                if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getWork_num())) {
                    intent.putExtra("work_num", saveRequest.getStep3().getWork_num());
                }
                intent.putExtra("working_addr", saveRequest.getWorking_addr());
                intent.putExtra("working_detail", saveRequest.getWorking_detail());
                intent.putExtra("working_start", saveRequest.getWorking_start());
                intent.putExtra("working_end", saveRequest.getWorking_end());
                // The related list goes through a sticky EventBus event, so the started screen can
                // still receive it after it registers. Nothing is posted when the list is empty.
                if (analyseTabItems != null && !analyseTabItems.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("related_analysis", analyseTabItems);
                    if (securityAnalysis != null) {
                        map.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                startActivity(intent);
                break;
            case R.id.rl_afe_measure_choose_father: // 主要安全措施
                // While the measure list is in selection mode, tapping its header leaves that mode
                // instead of opening the picker.
                if (editMode) {
                    toggleSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveRequest.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, 9);
                }
                break;
            case R.id.rl_audit: // 预约
                intent = new Intent(this, ChooseAuditActivity.class);

                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id", saveRequest.getReport_person_id());

                // The whole request is stored as JSON before the audit chooser opens, because the
                // intent itself carries only ids.
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveRequest, RequestStartUpSaveBean.class));
                // Booking audit and acceptance both use request code 4. Only flow_type, 1 or 2,
                // tells the two flows apart.
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_verify: // 验收
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", verifyFlowId);
                intent.putExtra("report_person_id", saveRequest.getReport_person_id());
                // 添加审批流程页面参数
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveRequest, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;

            case R.id.rl_risk_four_photo: // 风险四色卡
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (fourColorRiskList != null && fourColorRiskList.size() > 0) {
                    intent.putExtra("selectLists", fourColorRiskList);
                }
                startActivityForResult(intent, 12);

                break;
            case R.id.rl_protect_article: // 劳保用品
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }

                startActivityForResult(intent, 13);
                break;
            case R.id.rl_related_work: // 关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // dgk_id falls back to an empty string when there is no request.
                intent.putExtra("dgk_id", saveRequest != null ? saveRequest.getId() : "");

                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rel_dgk_list", relatedWorkList);
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;

            case R.id.rl_select_template: // 主要安全措施模板
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, 10);
                break;

            case R.id.rl_safe_danger_answer_card:// 编辑安全问答卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveRequest.getId());
                intent.putExtra("selectBean", saveRequest);
                // Names are joined with "、", and the trailing separator is then cut off. For
                // example, workers A and B give "A、B、", which becomes "A、B".
                StringBuilder work_people = new StringBuilder();
                if (companyWorkerList != null && companyWorkerList.size() > 0) {
                    for (int i = 0; i < companyWorkerList.size(); i++) {
                        work_people.append(companyWorkerList.get(i).getName());
                        work_people.append("、");
                    }
                    intent.putExtra("work_person", companyWorkerList);
                }
                if (!TextUtils.isEmpty(work_people)) {
                    // lastIndexOf finds the final separator, so the substring ends just before it.
                    // A list whose names are all empty yields "".
                    intent.putExtra("work_people", work_people.substring(0, work_people.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                // For a third company the work unit comes from auditMethodBuilder. Otherwise it
                // comes from the step-2 department name, and only when that is non-empty.
                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(auditMethodBuilder)) {
                        // delete removes the builder's last character, from length()-1 to
                        // length().
                        intent.putExtra("work_unit", auditMethodBuilder.delete(auditMethodBuilder.length() - 1, auditMethodBuilder.toString().length()).toString());
                    }
                } else {
                    if (saveRequest != null && saveRequest.getStep2() != null && !TextUtils.isEmpty(saveRequest.getStep2().getDepartment_name()))
                        intent.putExtra("work_unit", saveRequest.getStep2().getDepartment_name());
                }

                startActivityForResult(intent, 6);
                break;
            case R.id.rl_work_check_card:// 作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;

            case R.id.st_template_is_valid: // 判断模板名称是否重复
                // Only turning the switch on opens the dialog. Turning it off does nothing here.
                if (st_template_is_valid.isChecked()) {
                    // A second tap while the dialog is showing returns early, so dialogs never
                    // stack.
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }else {
                        riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                        riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                            @Override
                            public void cancel(String et_input) {
                               switchSafeMeasureButton();
                            }

                            @Override
                            public void confirm(String et_input) {
                                // The typed template name goes to the presenter, which checks it
                                // with verifySafeMeasureTemplateName.
                                getSafeMeasurePresenter(ElectricActivity.this).verifySafeMeasureTemplateName(et_input);
                            }
                        });
                        riskTemplateDialog.show();
                    }
                }
                break;

            case R.id.iv_safe_measure_select_all://全选按钮
                // Each tap flips the state for every measure.
                allSelected = !allSelected;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    safetyMeasureList.get(i).setCheck(allSelected);
                }
                // The icon shows selected only if the list is non-empty, so an empty list never
                // looks fully selected.
                iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                // safetyMeasuresAdapter must already be set, or this line throws.
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;

            case R.id.tv_multiple_choose://多选按钮
                // This tap has two phases. The first enters selection mode with every measure
                // checked. The second collects the checked indices and opens the person picker.
                if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
                    showToast("请选择主要安全措施！");
                    return;
                }
                if (!editMode) {
                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        safetyMeasureList.get(i).setCheck(true);
                    }
                    updateSelectAllState();
                    toggleSelectMode();
                } else { // 编辑完成后，跳入选择人页面进行选人：传递的参数为选择项的下标position
                    List<Integer> positionList = new ArrayList<>();
                    // Indices follow list order. With items 0 and 2 checked, positionList is [0,
                    // 2].
                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        if (safetyMeasureList.get(i).isCheck()) {
                            positionList.add(i);
                        }
                    }
                    // If the user has unchecked everything, the picker is not opened.
                    if (positionList.size() <= 0) {
                        showToast("请选择主要安全措施！");
                        return;
                    }
                    intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                    intent.putExtra("title", "预约审核-措施确认人");
                    // The cast is valid because positionList was created as an ArrayList.
                    intent.putExtra("positionList", (ArrayList<Integer>) positionList);


                    // Third-party extras are added only when the user has contractor permission
                    // and the work is for a third company. In that case getStep2() must not be
                    // null.
                    if (hasContractorPermission && isThirdCompany) {
                        intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                        if (!TextUtils.isEmpty(thirdPartName))
                            intent.putExtra("third_part_name", thirdPartName);
                        if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                            intent.putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id", saveRequest.getType_id());
                        intent.putExtra("isEdit", false);
                        // project_id is sent only with contractor permission and a non-empty id.
                        if (hasContractorPermission && !TextUtils.isEmpty(saveRequest.getProject_id())) {
                            intent.putExtra("project_id", saveRequest.getProject_id());
                        }
                    }

                    startActivityForResult(intent, 8);

                }
                break;

            case R.id.tv_work_people:// 作业人
                // The worker picker needs the workers chosen in the previous step. Without them
                // the user is asked to go back.
                if (companyWorkerList != null && companyWorkerList.size() != 0) {
                    if (workerList != null && workerList.size() > 0) {
                        // Each company worker is checked exactly when its id appears in
                        // workerList. For example, ids {1,2,3} against {2} check only worker 2.
                        // getId() must not be null.
                        for (int i = 0; i < companyWorkerList.size(); i++){
                            for (int j = 0; j < workerList.size(); j++){
                                if(companyWorkerList.get(i).getId().equals(workerList.get(j).getId())){
                                    companyWorkerList.get(i).setChecked(true);
                                    break;
                                }else {
                                    companyWorkerList.get(i).setChecked(false);
                                }
                            }

                        }
                    } else {
                        // With no current selection, every worker starts unchecked.
                        for (int i = 0; i < companyWorkerList.size(); i++)
                            companyWorkerList.get(i).setChecked(false);
                    }
                    // applicantText tells chooseCompanyWorker which role is being picked.
                    applicantText = "作业人";
                    chooseCompanyWorker();
                } else {
                    showToast("请返回上一步选择作业人员");
                }
                break;

            case R.id.ll_guardian://监护人
                // A third company picks guardians from its own and inner workers using the company
                // ids from step 2, so getStep2() must not be null. Otherwise the plain add-people
                // screen is used.
                if (isThirdCompany) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                    if (applyWorkers != null && applyWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", applyWorkers);
                    }
                    if (supervisorWorkers != null && supervisorWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", supervisorWorkers);
                    }
                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (applyWorkers != null && applyWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", applyWorkers);
                    }
                }
                // These extras are shared by both guardian pickers. type 2 is sent in both
                // branches.
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveRequest.getType_id());
                intent.putExtra("isEdit", false);
                if (hasContractorPermission && !TextUtils.isEmpty(saveRequest.getProject_id())) {
                    intent.putExtra("project_id", saveRequest.getProject_id());
                }
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
