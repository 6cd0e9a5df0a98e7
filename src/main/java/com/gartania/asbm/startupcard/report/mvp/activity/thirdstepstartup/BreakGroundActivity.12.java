package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.os.Bundle;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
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

/**
 * 创建开工卡流程：第三步（破土动工登记）
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private Intent intent;
    private Bundle bundle;
    /**
     * Current selection passed to SelectThirdCompanyActivity. thirdCompanyList2 is the source list
     * for the job-department popup.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private RequestStartUpSaveBean saveBean;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    /**
     * Select mode for the safety-measure list. While it is set, the measure row and the
     * multiple-choose button act on checked items instead of opening the picker.
     */
    private boolean isEditMode;
    private boolean isSelectAll;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * Must equal "1" for submit to reach the sign screen.
     */
    private String isSafe;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    /**
     * Sent as examine_id to the audit chooser (flow_type 1); checkFlowId is sent to the verify
     * chooser (flow_type 2).
     */
    public String auditFlowId;
    public String checkFlowId;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    /**
     * Together with isThirdCompany, this decides which name field is compared when matching
     * companies and whether third-party extras and project_id are sent.
     */
    private boolean dirty;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean isThirdCompany;
    private String thirdPartName;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    private int maxSelectCount = 9;
    private String popupTitle = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    /**
     * When false, both radio rows ignore clicks. The value is also passed on as isEdit to the sign
     * screen.
     */
    private boolean isEditable = true;
    /**
     * Stays null until ids are collected; only a non-empty value is sent as contractor_ids.
     */
    public StringBuilder contractorIds = null;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkerList = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> relatedAnalysisList = new ArrayList<>();

    /**
     * Single handler for every bound click target. Each case either changes local selection state
     * or opens a picker. Pickers started for a result use their own request codes (2, 6, 8, 9, 10,
     * 12, 13), except the verify and audit choosers, which both use 4.
     */
    @OnClick({2131297632, 2131296544, 2131301388, 2131296552, 2131296556, 2131298791, 2131300441, 2131298404,
            2131298679, 2131298680, 2131299504, 2131299760, 2131299692, 2131299583, 2131299775, 2131299713, 2131299505,
            2131300488, 2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131296535,
            2131299711, 2131299680, 2131298394})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left:
            case R.id.btn_pre_step:       // 上一步
                finishWithRefresh();
                break;
            case R.id.btn_save_draft:
                // Status is set before saveStepThree and the request, so the draft is stored with
                // status "2".
                saveBean.setStatus("2");
                saveStepThree();
                // A bean that already has an id is updated (put); one without an id is created
                // (post).
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            case R.id.btn_submit:
                saveBean.setStatus("1");
                if (validateForm()) {
                    // Only an isSafe of "1" lets the submit go on to the sign screen. Any other
                    // value, including null, shows the update hint instead.
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        // The bean has to be filled before it is put in the intent. The sign
                        // screen receives it as it stands when startActivity runs.
                        saveStepThree();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isEditable);
                        startActivity(intent);
                    } else {
                        showReportUpdateHint();
                    }
                }
                break;
                case R.id.btn_filing_application:
                   // Status "3" is set before validation, so it stays on the bean even if
                   // validateForm fails.
                   saveBean.setStatus("3");
                   refreshBackgroundColors();
                   if(validateForm()){
                       verifyParams();
                   }
                   break;
            case R.id.rl_related_work:
                //选择关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // A null saveBean sends an empty dgk_id rather than failing.
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");
                // The preselected cards travel as a sticky EventBus event rather than an intent
                // extra, and only when there is something to preselect. EventBus keeps the last
                // sticky HashMapEvent until it is removed.
                if (cardListItems != null && !cardListItems.isEmpty()) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("rel_dgk_list", cardListItems);
                    EventBus.getDefault().postSticky(new HashMapEvent(stringObjectMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            case R.id.rl_select_template:
                //选择模版
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_work_check_card:
                //选择作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                // Earlier check cards are passed back as the preselection only when there are any.
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            case R.id.ll_work_safe_analyse_tab:
                //选择作业安全分析表
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                // work_type and work_num are added only when non-empty. The address, detail and
                // time extras are always added, even when null.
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

                // securityAnalysis rides along only inside this event. When relatedAnalysisList is
                // empty, it is not sent at all.
                if (relatedAnalysisList != null && !relatedAnalysisList.isEmpty()) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("related_analysis", relatedAnalysisList);
                    if (securityAnalysis != null) {
                        stringObjectMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(stringObjectMap));
                }
                startActivity(intent);
                break;
            case R.id.iv_work_safe_analyse_tab_hint:
                showWorkAddressHint();
                break;
            case R.id.rl_afe_measure_choose_father:
                // In edit mode the row only leaves select mode. Outside it, the row opens the full
                // measure list with the current selection and request code 9.
                if (isEditMode) {
                    toggleSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, 9);
                }
                break;
            case R.id.tv_multiple_choose:
                // First tap, outside edit mode: checks every measure and enters select mode.
                // Second tap: collects the checked positions and opens the confirmer chooser with
                // request code 8.
                if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                    if (!isEditMode) {
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            safetyMeasureList.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleSelectMode();
                    } else {
                        ArrayList<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            if (safetyMeasureList.get(i).isCheck())
                                positionList.add(i);
                        }
                        // If nothing is checked, the chooser is not opened and the same toast as
                        // for an empty list is shown.
                        if (positionList.size() > 0) {
                            intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                            intent.putExtra("title", "预约审核-措施确认人");
                            intent.putExtra("positionList", positionList);
                            // Third-party ids, names, workers and project_id are sent only when
                            // both dirty and isThirdCompany are set. Otherwise the chooser gets
                            // just the title and positions.
                            if (dirty && isThirdCompany) {
                                intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                                if (!TextUtils.isEmpty(thirdPartName)) {
                                    intent.putExtra("third_part_name", thirdPartName);
                                }
                                if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                                    intent.putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                                }
                                intent.putExtra("is_third_company", isThirdCompany);
                                intent.putExtra("type_id", saveBean.getType_id());
                                intent.putExtra("isEdit", false);
                                if (dirty && !TextUtils.isEmpty(saveBean.getProject_id())) {
                                    intent.putExtra("project_id", saveBean.getProject_id());
                                }
                            }
                            startActivityForResult(intent, 8);
                        } else {
                            showToast("请选择主要安全措施！");
                        }
                    }
                } else {
                    showToast("请选择主要安全措施！");
                }
                break;
            case R.id.iv_safe_measure_select_all:
                // The flag flips even when the list is empty. The icon turns green only if at
                // least one measure exists.
                isSelectAll = !isSelectAll;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    safetyMeasureList.get(i).setCheck(isSelectAll);
                }
                iv_safe_measure_select_all.setImageResource(isSelectAll && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_radio_third_company:
                //施工单位是否第三方公司
                if (!isEditable) {
                    return;
                }
                if (thirdCompanyList2 != null) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        String selectName = "";
                        // Only the entry whose name equals the current application-department text
                        // is unchecked. Which name field is compared depends on isThirdCompany and
                        // dirty.
                        if (!isThirdCompany && !dirty) {
                            selectName = thirdCompanyList2.get(i).getThird_part_name();
                        } else {
                            selectName = thirdCompanyList2.get(i).getName();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(selectName)) {
                            if (selectName.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanyList2.get(i).setChecked(false);
                            }
                        }
                    }
                }
                // The job-department field is unlocked again only when isThirdCompany is set;
                // otherwise its enabled state is left as it was.
                if (isThirdCompany) {
                    tv_job_department.setClickable(true);
                    tv_job_department.setEnabled(true);
                    iv_job_department.setVisibility(View.VISIBLE);
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to the third-party radio drops any internal department selection. The
                // branch below does the same to thirdCompanyList, so only one kind of selection
                // survives a switch.
                if (departmentList != null) {
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                //施工单位是否第三方公司
                if (!isEditable) {
                    return;
                }
                // For a non-third-party unit, the job department is fixed. It takes the step-two
                // department name, or else the stored company_name, and the field is locked.
                if (!isThirdCompany) {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    } else {
                        String company_name = SpUtils.getString(this, "company_name", "");
                        tv_job_department.setText(company_name);
                    }
                    tv_job_department.setClickable(false);
                    tv_job_department.setEnabled(false);
                    iv_job_department.setVisibility(View.INVISIBLE);
                }
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);

                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_select_department:
                // The picker follows the radio state. When neither radio is selected, nothing
                // opens.
                if (radio_third_company.isSelected()) {
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    // TextUtils.isEmpty treats a null StringBuilder as empty, so contractor_ids is
                    // sent only after ids have been collected.
                    if (!TextUtils.isEmpty(contractorIds)) {
                        intent.putExtra("contractor_ids", contractorIds.toString());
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
            case R.id.ll_hazard_identification:
                //危险源辨识
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                // The current hazard list is passed as the preselection. The result comes back
                // under request code 2.
                if (hazardIdentificationList != null && hazardIdentificationList.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentificationList);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_safe_danger_answer_card:
                //选择安全风险答题卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                // Worker names are joined with "、", then the trailing separator is cut. For
                // example, workers A and B give "A、B、", which becomes "A、B". With no workers, ""
                // is sent.
                StringBuilder sb = new StringBuilder();
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        sb.append(thirdCompanyWorkerList.get(i).getName()).append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkerList);
                }
                if (!TextUtils.isEmpty(sb)) {
                    intent.putExtra("work_people", sb.substring(0, sb.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (!TextUtils.isEmpty(tv_job_department.getText().toString().trim())) {
                    intent.putExtra("work_unit", tv_job_department.getText().toString().trim());
                }
                startActivityForResult(intent, 6);
                break;
            case R.id.ll_guardian:
                //安全监护人去选择第三方公司人员还是当前公司人员
                if (isThirdCompany){
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);
                    }
                    if (guardianWorkerList != null && guardianWorkerList.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", guardianWorkerList);
                    }
                }else {
                    intent= new Intent(this, AddWorkPeopleActivity.class);
                    //不是第三方公司的回显企业内部人员
                    if (companyInnerWorkers!= null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);
                    }
                }
                // These extras are shared by both guardian choosers and are added after the branch
                // picks the target.
                intent.putExtra("type",2);
                intent.putExtra("is_third_company",isThirdCompany);
                intent.putExtra("type_id",saveBean.getType_id());
                intent.putExtra("isEdit",false);
                if(dirty&&!TextUtils.isEmpty(saveBean.getProject_id())){
                    intent.putExtra("project_id",saveBean.getProject_id());
                }
                startActivity(intent);
                break;

            case R.id.rl_risk_four_photo:
                //风险四色图
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (riskFourColorList != null && riskFourColorList.size() > 0) {
                    intent.putExtra("selectLists", riskFourColorList);
                }
                startActivityForResult(intent,12);
                break;
            case R.id.rl_protect_article:
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }
                startActivityForResult(intent,13);
                break;
            case R.id.rl_verify:
                //核查流程
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type","0");
                intent.putExtra("examine_id",checkFlowId);
                intent.putExtra("report_person_id",saveBean.getReport_person_id());
                // The whole bean is written to MMKV as JSON under "requestStartUpSaveBean" just
                // before the chooser opens. The intent itself carries only ids and types.
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                // Shares request code 4 with the audit chooser. In the request, only flow_type (2
                // here, 1 there) and examine_id differ.
                startActivityForResult(intent,4);
                break;
            case R.id.rl_audit:
                //审核流程
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type","0");
                intent.putExtra("examine_id",auditFlowId);
                intent.putExtra("report_person_id",saveBean.getReport_person_id());
                // Written again here so the stored JSON matches the bean's state at the moment
                // this chooser opens.
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent,4);
                break;
            case R.id.rl_audit_method:
                chooseAuditMethod();
                break;
            case R.id.st_template_is_valid:
                // Only the switch turning on opens the dialog. A repeat click while one is showing
                // is ignored, so two dialogs never stack.
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog != null) {
                        if (riskTemplateDialog.isShowing()) {
                            return;
                        }
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String value) {
                            switchSafeMeasureButton();
                        }
                        @Override
                        public void confirm(String edittext) {
                            BreakGroundActivity.getSafeMeasurePresenter(BreakGroundActivity.this).verifySafeMeasureTemplateName(edittext);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            case R.id.tv_audit_method:
                CommonHintDialog hint_dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                hint_dialog.setOnDialogClickLisenter(() -> hint_dialog.dismiss());
                hint_dialog.show();
                break;
            case R.id.tv_job_department:
                //作业单位
                if (thirdCompanyList2.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                    break;
                }
                String jobDepartment = tv_job_department.getText().toString().trim();
                // A comma means several units were chosen earlier. Every entry is unchecked first,
                // then each name in the text re-checks its match. For example, "A,B" leaves
                // exactly the entries named A and B checked, provided both names exist.
                if (!TextUtils.isEmpty(jobDepartment) && jobDepartment.contains(",")) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        thirdCompanyList2.get(i).setChecked(false);
                    }
                    String[] departmentNames = jobDepartment.split(",");
                    if (thirdCompanyList2.size() > 0 && departmentNames != null && departmentNames.length > 0) {
                        for (int i = 0; i < departmentNames.length; i++) {
                            for (int j = 0; j < thirdCompanyList2.size(); j++) {
                                String selectName;
                                // The field compared follows the same rule as the radio handlers:
                                // third_part_name when neither dirty nor isThirdCompany is set,
                                // otherwise name.
                                if (!dirty && !isThirdCompany) {
                                    selectName = thirdCompanyList2.get(j).getThird_part_name();
                                } else {
                                    selectName = thirdCompanyList2.get(j).getName();
                                }
                                if (!TextUtils.isEmpty(selectName) && departmentNames[i].equals(selectName)) {
                                    thirdCompanyList2.get(j).setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        if (!TextUtils.isEmpty(jobDepartment)) {
                            // && binds tighter than ||, so this reads as (!dirty &&
                            // !isThirdCompany) || name empty || name differs. When dirty or
                            // isThirdCompany is set, an entry whose name equals the text is
                            // checked directly and third_part_name is the fallback. When neither
                            // is set, only third_part_name is compared.
                            if (!dirty && !isThirdCompany || TextUtils.isEmpty(thirdCompanyList2.get(i).getName()) || !jobDepartment.equals(thirdCompanyList2.get(i).getName())) {
                                if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name())
                                        && jobDepartment.equals(thirdCompanyList2.get(i).getThird_part_name())) {
                                    thirdCompanyList2.get(i).setChecked(true);
                                } else {
                                    thirdCompanyList2.get(i).setChecked(false);
                                }
                            } else {
                                thirdCompanyList2.get(i).setChecked(true);
                            }
                        } else {
                            thirdCompanyList2.get(i).setChecked(false);
                        }
                    }
                }
                popupTitle = "作业单位";
                showSelectPopup(true);
                break;
            default:
                break;
        }
    }

}
