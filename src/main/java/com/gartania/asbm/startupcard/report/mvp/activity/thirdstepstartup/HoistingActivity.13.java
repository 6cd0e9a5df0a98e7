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
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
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
 * 特殊作业（吊装）
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    /**
     * Work persons from the previous step; command and hoisting people can only be chosen from
     * this list.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private List<String> selectedItems = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();
    private ArrayList<String> relatedNames = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /**
     * Cleared when the inner department is chosen; sent as the current selection only when it is
     * non-empty.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    /**
     * Gates the switch between third-party and inner department and is passed as isEdit to the
     * sign screen.
     */
    private boolean isEditable = true;
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Null until set. When it is non-empty, its final character is cut off before it is sent as
     * work_unit.
     */
    private StringBuilder workUnitNames = null;
    /**
     * 记录第三方公司ID的字符串
     */
    private StringBuilder contractorIds = null;
    /**
     * 记录类型
     */
    private String peopleType;

    /**
     * Separate from isEditable. This flag decides whether third-company and project extras are
     * sent to the pickers and which company name field is compared.
     */
    private boolean editable;
    public boolean isThirdCompany;
    private String thirdPartName;
    /**
     * Chooses between select mode on the listed measures and opening the full measure list.
     */
    private boolean isDraft;
    /**
     * Select-all state of the safety measures; each tap on the select-all icon flips it.
     */
    private boolean checkFlag;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.tv_command_people)
    public TextView tv_command_people;
    @BindView(R.id.tv_hoisting_people)
    public TextView tv_hoisting_people;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;

    /**
     * One Intent field is reused by every case, and each case builds a new one before use.
     */
    private Intent intent;//跳转 Intent
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    /**
     * Each case in the switch below runs only if its view's id is in this list; a case whose id is
     * left out is never reached.
     */
    @OnClick({2131297632, 2131296544, 2131296552, 2131296556, 2131301284, 2131300705, 2131299692, 2131298404,
            2131298791, 2131298679, 2131298680, 2131299504, 2131299760, 2131299583, 2131299775, 2131299713, 2131299505,
            2131300488, 2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131296535,
            2131298410, 2131299711, 2131299680, 2131298394})
    public void viewClick(View view) {
        switch (view.getId()) {
            // Back and previous step both leave with finishWithRefresh.
            case R.id.iv_left://返回
            case R.id.btn_pre_step://上一步（返回）
                finishWithRefresh();
                break;
            //提交
            case R.id.btn_submit:
                // The status is set before the required-field check and stays set even when the
                // check fails. "1" is submit, "2" is draft and "3" is filing.
                saveRequest.setStatus("1");
                if (checkRequiredFields2()) {
                    // Only isSafe equal to "1" leads to the sign screen; null, empty or any other
                    // value shows the unsigned hint instead.
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        // This runs before saveRequest is put into the intent, so the sign screen
                        // receives the bean as it is after step-three caching.
                        cacheStepThree();// 保存第三步缓存数据
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveRequest);
                        intent.putExtra("isEdit", isEditable);
                        startActivity(intent);
                    } else {
                        showUnsignedHintDialog();
                    }
                }
                break;
            //暂存
            case R.id.btn_save_draft:
                saveRequest.setStatus("2");//暂存
                cacheStepThree();
                // A bean with an id is updated with put; one without an id is created with post.
                if (EmptyUtils.isNotEmpty(saveRequest.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            //申报
            case R.id.btn_filing_application:
                saveRequest.setStatus("3");
                checkRequiredFields();
                if (checkRequiredFields2()) {
                    verifyParams();
                }
                break;
            //全选按钮
            case R.id.iv_safe_measure_select_all:
                checkFlag = !checkFlag;
                for (int i = 0; i < safetyMeasures.size(); i++) {
                    safetyMeasures.get(i).setCheck(checkFlag);
                }
                //全选
                iv_safe_measure_select_all.setImageResource(checkFlag && safetyMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                // safetyMeasuresAdapter has to be set before this click, or this line throws.
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;

            // 选择部门
            case R.id.ll_select_department:
                // If neither radio is selected, tapping the department row opens nothing.
                if (radio_third_company.isSelected()) {
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveRequest.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    // TextUtils.isEmpty takes any CharSequence and treats a null builder as empty,
                    // so contractorIds may still be null here.
                    if(!TextUtils.isEmpty(contractorIds)){
                        intent.putExtra("contractor_ids",contractorIds.toString());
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

            //非第三方公司
            case R.id.ll_radio_un_third_company:
                // When the card is not editable, the click returns without switching the radio.
                // Switching clears the other side's selection list and the department text, so a
                // department from one side never carries over to the other.
                if (isEditable) {
                    radio_third_company.setSelected(false);
                    radio_un_third_company.setSelected(true);

                    radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                    radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);

                    if (thirdCompanyList != null) {
                        thirdCompanyList.clear();
                    }
                    tv_application_department.setText("");
                } else {
                    return;
                }

                break;
            //第三方公司
            case R.id.ll_radio_third_company:
                if (isEditable) {
                    if (thirdCompanies != null) {
                        for (int i = 0; i < thirdCompanies.size(); i++) {
                            String get_third_part_name ;
                            // The name comes from third_part_name only when the card is neither
                            // editable nor a third-company card; otherwise it comes from name.
                            if (!editable && !isThirdCompany) {
                                get_third_part_name = thirdCompanies.get(i).getThird_part_name();
                            } else {
                                get_third_part_name = thirdCompanies.get(i).getName();
                            }
                            // The company whose name matches the department text, compared after
                            // trimming, is unchecked before the text is cleared. Nothing is
                            // unchecked when the text or the name is empty.
                            if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(get_third_part_name) && get_third_part_name.equals(tv_application_department.getText().toString().trim())){
                                thirdCompanies.get(i).setChecked(false);
                            }
                        }
                    }
                    radio_third_company.setSelected(true);
                    radio_un_third_company.setSelected(false);
                    radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                    radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                    if (departmentList != null) {
                        departmentList.clear();
                    }
                    tv_application_department.setText("");
                } else {
                    return;
                }

                break;
            //关联工单检查卡
            case R.id.rl_work_check_card:
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            //审批人
            case R.id.rl_audit:
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id",saveRequest.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveRequest,RequestStartUpSaveBean.class));
                // Approver and verifier both use request code 4; only flow_type tells them apart
                // (1 for approver, 2 for verifier). The bean is written to MMKV as JSON first,
                // under the same key for both.
                startActivityForResult(intent, 4);
                break;
            //验票人
            case R.id.rl_verify:
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id",saveRequest.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveRequest,RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            //选择默认审批方式
            case R.id.rl_audit_method:
                showDayWeekDialog();
                break;

            case R.id.tv_multiple_choose:
                if (safetyMeasures!=null && safetyMeasures.size()>0){
                    // When isDraft is true, the positions of the checked measures go to the people
                    // picker, and at least one must be checked. Otherwise every measure is checked
                    // and select mode is toggled instead.
                    if(isDraft){
                       ArrayList<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i <safetyMeasures.size() ; i++) {
                            if(safetyMeasures.get(i).isCheck()){
                                positionList.add(i);
                            }
                        }
                        if(positionList.size()>0){
                            intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                            intent.putExtra("title","预约审核-措施确认人");
                            intent.putExtra("positionList",positionList);
                            if (editable) {
                                // The third-company extras are added only when both editable and
                                // isThirdCompany are true. In every other case the picker gets
                                // only the title and positions.
                                if(isThirdCompany){
                                    intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                                    if(!TextUtils.isEmpty(thirdPartName)){
                                        intent.putExtra("third_part_name", thirdPartName);
                                    }
                                    if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                                        intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                                    }
                                    intent.putExtra("is_third_company", isThirdCompany);
                                    intent.putExtra("type_id", saveRequest.getType_id());
                                    intent.putExtra("isEdit", false);
                                    if(!TextUtils.isEmpty(saveRequest.getProject_id())){
                                        intent.putExtra("project_id", saveRequest.getProject_id());
                                    }
                                }
                            }
                            // Result code 8 is tied to this picker's result.
                            startActivityForResult(intent, 8);
                        }else {
                            showToast("请选择主要安全措施！");
                        }
                    }else{
                        // Every measure is checked first, so the select-all icon updated next
                        // shows the full selection.
                        for (int i = 0; i < safetyMeasures.size(); i++) {
                            safetyMeasures.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleSafeMeasureSelectMode();
                    }
                }else{
                    showToast("请选择主要安全措施！");
                }
                break;
            //监护人
            case R.id.ll_guardian:
                // Third-company cards pick guardians from both the inner and the pending
                // third-party workers; other cards use the inner workers only.
                if (isThirdCompany) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);
                    }
                    if (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", pendingThirdWorkers);
                    }

                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);
                    }
                }

                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveRequest.getType_id());
                intent.putExtra("isEdit", false);
                // project_id is sent only for editable cards that have a non-empty project id.
                if (editable) {
                    if(!TextUtils.isEmpty(saveRequest.getProject_id())){
                        intent.putExtra("project_id", saveRequest.getProject_id());
                    }
                }
                startActivity(intent);
                break;
            //选择模版
            case R.id.rl_select_template:
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, 10);
                break;
            //打开隐患辨识选择
            case R.id.ll_hazard_identification:
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentifications != null && hazardIdentifications.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentifications);
                }
                startActivityForResult(intent, 2);
                break;
            //打开四色风险选择
            case R.id.rl_risk_four_photo:
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (fourColorRisks != null && fourColorRisks.size() > 0) {
                    intent.putExtra("selectLists", fourColorRisks);
                }
                startActivityForResult(intent, 12);
                break;
            //主要安全措施
            case R.id.rl_afe_measure_choose_father:
                // In draft mode this only toggles select mode on the measures already listed.
                // Otherwise the full measure list opens with the current selection and returns
                // under code 9.
                if (isDraft) {
                    toggleSafeMeasureSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveRequest.getType_id());
                    intent.putExtra("selectedData", safetyMeasures);
                    startActivityForResult(intent, 9);
                }
                break;
            //打开防护用具选择
            case R.id.rl_protect_article:
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipments != null && protectiveEquipments.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipments);
                }
                startActivityForResult(intent, 13);
                break;
            //关联作业
            case R.id.rl_related_work:

                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // An empty dgk_id is sent when saveRequest is null.
                intent.putExtra("dgk_id", saveRequest != null ? saveRequest.getId() : "");

                // The related cards go to the chooser as a sticky EventBus event, not as an intent
                // extra, and only when there is at least one.
                if (relatedCards != null && !relatedCards.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rel_dgk_list", relatedCards);
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }

                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            //安全作业票
            case R.id.rl_safe_danger_answer_card:
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveRequest.getId());
                intent.putExtra("selectBean", saveRequest);

                StringBuilder stringBuilder = new StringBuilder();
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        stringBuilder.append(workPersons.get(i).getName()).append("、");
                    }
                    intent.putExtra("work_person", workPersons);
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    // Names are joined with "、" and the text after the last separator is cut off.
                    // For example, A and B give "A、B、" and then "A、B". With no work persons the
                    // extra is "".
                    intent.putExtra("work_people", stringBuilder.substring(0, stringBuilder.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(workUnitNames)) {
                        // StringBuilder.delete changes workUnitNames itself, dropping its final
                        // character. For example, "甲,乙," becomes "甲,乙".
                        intent.putExtra("work_unit", workUnitNames.delete(workUnitNames.length() - 1, workUnitNames.toString().length()).toString());
                    }
                } else {
                    if (saveRequest != null && saveRequest.getStep2() != null && !TextUtils.isEmpty(saveRequest.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", saveRequest.getStep2().getDepartment_name());
                    }

                }
                startActivityForResult(intent, 6);
                break;
            //作业安全分析表
            case R.id.ll_work_safe_analyse_tab:
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose",true);//是否选择作业安全分析表，跳转到作业安全分析表选择界面
                intent.putExtra("isSingle",true);
                intent.putExtra("is_jump",true);
                intent.putExtra("title", "选择作业安全分析表");
                if(!TextUtils.isEmpty(saveRequest.getType_id())){
                    intent.putExtra("work_type", saveRequest.getType_id());
                }
                // work_num is sent only when step three exists and already has a work number.
                if(saveRequest.getStep3()!=null){
                    if(!TextUtils.isEmpty(saveRequest.getStep3().getWork_num())){
                        intent.putExtra("work_num", saveRequest.getStep3().getWork_num());//关联的作业安全分析表
                    }
                }
                intent.putExtra("working_addr",saveRequest.getWorking_addr());
                intent.putExtra("working_detail",saveRequest.getWorking_detail());
                intent.putExtra("working_start",saveRequest.getWorking_start());
                intent.putExtra("working_end",saveRequest.getWorking_end());
                // The analysis list and the current security analysis go to the chooser as a
                // sticky event, and only when the list is not empty. The analysis is added only if
                // it is set.
                if (analysisList != null && !analysisList.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("related_analysis", analysisList);
                    if(securityAnalysis!=null){
                        map.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                startActivity(intent);
                break;
            //作业安全分析表信息提示
            case R.id.iv_work_safe_analyse_tab_hint:
                showWorkAddressHintDialog();
                break;
            //指挥人员
            case R.id.tv_command_people:
                // Command and hoisting people are chosen from the work persons of the previous
                // step, so an empty list stops here with a toast.
                if (workPersons == null || workPersons.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (commandWorkers != null && commandWorkers.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        for (int j = 0; j < commandWorkers.size(); j++) {
                            // The inner loop clears the mark on each mismatch and breaks on the
                            // first match, so a person ends up checked only when their id is in
                            // commandWorkers. For example, with commandWorkers [B] and workPersons
                            // [A, B], A ends unchecked and B checked.
                            if(workPersons.get(i).getId().equals(commandWorkers.get(j).getId())){
                                workPersons.get(i).setChecked(true);
                                break;
                            }else {
                                workPersons.get(i).setChecked(false);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < workPersons.size(); i++) {
                        workPersons.get(i).setChecked(false);
                    }
                }
                // peopleType tells the shared worker dialog which list the picked people belong
                // to.
                peopleType = "command_people";
                showCompanyWorkerDialog();
                break;
            //吊装人员
            case R.id.tv_hoisting_people:
                if (workPersons == null || workPersons.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (companyWorkers != null && companyWorkers.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        for (int j = 0; j < companyWorkers.size(); j++) {
                            // Same rule as for command people: a person stays checked only when
                            // their id appears in companyWorkers.
                            if(workPersons.get(i).getId().equals(companyWorkers.get(j).getId())){
                                workPersons.get(i).setChecked(true);
                                break;
                            }else {
                                workPersons.get(i).setChecked(false);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < workPersons.size(); i++) {
                        workPersons.get(i).setChecked(false);
                    }
                }
                // Same dialog as for command people; this value makes the picks count as hoisting
                // people.
                peopleType = "hoisting_people";
                showCompanyWorkerDialog();
                break;
            //吊装级别
            case R.id.ll_hoisting_level:
                showHazardLevelDialog();
                break;
            //安全措施是否有效模板
            case R.id.st_template_is_valid:
                // The dialog opens only when the switch is turned on, and at most one can show at
                // a time. Cancel resets the switch through switchSafeMeasureButton; confirm checks
                // the template name through the presenter.
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog!=null && riskTemplateDialog.isShowing()){
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String value) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String templateName) {
                            getSafeMeasurePresenter(HoistingActivity.this).verifySafeMeasureTemplateName(templateName);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            case R.id.tv_audit_method:
                CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                dialog.show();
                break;
        }
    }
    /**
     * Used without a null check in most click cases, so it has to be set before any click reaches
     * viewClick.
     */
    private RequestStartUpSaveBean saveRequest;

    /**
     * Sent as the current selection to the check card chooser only when it is non-empty.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    /**
     * Must be "1" for submit to go on to the sign screen.
     */
    private String isSafe;
    /**
     * Sent as examine_id to the approver and verifier pickers respectively.
     */
    public String auditFlowId,checkFlowId;
}
