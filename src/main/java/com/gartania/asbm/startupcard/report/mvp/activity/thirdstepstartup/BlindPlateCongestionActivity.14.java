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
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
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
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * @Describe :盲板抽堵（步骤3）
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private String isSafe;
    private ArrayList<String> analysisNameList;
    private ArrayList<String> blockingPeopleNames;
    private StartFirePersonAdapter blockingPersonAdapter;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    //点击国内第三方，工作单位是国内第三方单位
    public boolean isThirdCompany;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.iv_pump)
    public ImageView iv_pump;
    @BindView(R.id.iv_blocking)
    public ImageView iv_blocking;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;
    @BindView(R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;
    @BindView(R.id.tv_pump)
    public TextView tv_pump;
    @BindView(R.id.tv_blocking)
    public TextView tv_blocking;
    @BindView(R.id.et_guardian_pump)
    public TextView et_guardian_pump;
    @BindView(R.id.et_guardian_blocking)
    public TextView et_guardian_blocking;
    @BindView(R.id.ll_pump)
    public LinearLayout ll_pump;
    @BindView(R.id.ll_blocking)
    public LinearLayout ll_blocking;
    @BindView(R.id.ll_blind_plate_guardian_pump)
    public LinearLayout ll_blind_plate_guardian_pump;
    @BindView(R.id.ll_blind_plate_guardian_blocking)
    public LinearLayout ll_blind_plate_guardian_blocking;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_check_blocking)
    public LinearLayout ll_check_blocking;
    @BindView(R.id.ll_check_pump)
    public LinearLayout ll_check_pump;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout  rl_work_check_card;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout  rl_audit_method;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;

    private Intent intent;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private boolean isEditable;
    private boolean isMultiSelectMode;//主要安全措施列表是否多选状态
    private ChooseRiskAddTemplateDialog templateDialog;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private TimePickerView timePickerView;
    public String examineId;
    public String checkFlowId;
    private String thirdPartName;

    private RequestStartUpSaveBean startUpSaveBean;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    private boolean contractorVisible;
    @OnClick({R.id.tv_multiple_choose,
            R.id.iv_safe_measure_select_all,
            R.id.iv_work_safe_analyse_tab_hint, R.id.ll_work_organization_time,  R.id.btn_filing_application, R.id.iv_pump, R.id.iv_blocking,R.id.tv_pump, R.id.tv_blocking, R.id.ll_check_pump, R.id.ll_check_blocking, R.id.ll_blind_plate_guardian_pump, R.id.ll_blind_plate_guardian_blocking, R.id.st_template_is_valid, R.id.rl_risk_four_photo, R.id.rl_select_template,
            R.id.rl_safe_danger_answer_card, R.id.ll_radio_third_company, R.id.ll_radio_un_third_company,
            R.id.ll_select_department, R.id.tv_work_people_pump, R.id.tv_work_people_blocking,
            R.id.ll_work_safe_analyse_tab,R.id.rl_afe_measure_choose_father,
            R.id.tv_audit_method,R.id.rl_audit_method,
            R.id. ll_hazard_identification,R.id.rl_protect_article,R.id.rl_verify,R.id.rl_related_work,
            R.id.btn_pre_step,  R.id.btn_save_draft,R.id.btn_submit,R.id.rl_audit,R.id.rl_work_check_card
    , R.id.iv_left})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filing_application:
                // The status is set to "3" before validation so that the highlight and validity
                // checks run against a filing request; the status stays "3" even when validation
                // fails.
                startUpSaveBean.setStatus("3");
                updateFieldHighlights();
                if(checkInputValid()){
                    verifyParams();
                }
                break;
            case R.id.iv_safe_measure_select_all:
                // This toggles select-all for every measure. The icon shows checked only when the
                // list is non-empty, so an empty list never looks selected even while isEditable
                // is true.
                isEditable = !isEditable;
                for (int i=0;i<safetyMeasureList.size();i++){
                    safetyMeasureList.get(i).setCheck(isEditable);
                }
                iv_safe_measure_select_all.setImageResource(isEditable&&safetyMeasureList.size()!=0?
                        R.mipmap.ic_single_check_green:R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            case R.id.ll_radio_third_company:
                //国内第三方
                if (!isPumpEnabled) {
                    return;
                }
                // This unchecks any company in thirdCompanyList2 whose name matches the unit shown
                // right now. Contractor or third-party mode compares getName(); otherwise it
                // compares getThird_part_name(). Empty names never match.
                if(thirdCompanyList2!=null){
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        String name="";
                        if(contractorVisible||isThirdCompany){
                            name=thirdCompanyList2.get(i).getName();
                        }else{
                            name=thirdCompanyList2.get(i).getThird_part_name();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) &&
                                !TextUtils.isEmpty(name)) {
                            if (name.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanyList2.get(i).setChecked(false);
                            }
                        }
                    }
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to a third-party unit drops the internal department selection and
                // clears the shown unit. The internal branch below does the reverse with
                // thirdCompanyList.
                if (departmentList != null) {
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                //公司内部
                if (!isPumpEnabled) {
                    return;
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
            case R.id.tv_pump:
            case R.id.iv_pump:
            case R.id.ll_check_pump:
                // Pump and blocking are mutually exclusive. Choosing one toggles it and always
                // unselects the other, hides the other's panel and clears its people, guardians
                // and selected workers.
                if (iv_pump.isSelected()) {
                    iv_pump.setImageResource(R.mipmap.ic_single_check_normal);
                    ll_pump.setVisibility(View.GONE);
                } else {
                    ll_pump.setVisibility(View.VISIBLE);
                    iv_pump.setImageResource(R.mipmap.ic_single_check_light_green);
                }
                iv_pump.setSelected(!iv_pump.isSelected());
                iv_blocking.setImageResource(R.mipmap.ic_single_check_normal);
                ll_blocking.setVisibility(View.GONE);
                iv_blocking.setSelected(false);
                if(blockingPeopleNames!=null){
                    blockingPeopleNames.clear();
                }
                tv_work_people_blocking.setText("");

                if (blockingWorkerList != null) {
                    blockingWorkerList.clear();
                }
                if (blockingGuardianList != null) {
                    blockingGuardianList.clear();
                }
                et_guardian_blocking.setText("");

                if (blockingSelectedWorkers != null) {
                    blockingSelectedWorkers.clear();
                    if (blockingPersonAdapter != null) {
                        blockingPersonAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_blocking:
            case R.id.iv_blocking:
            case R.id.ll_check_blocking:
                if (iv_blocking.isSelected()) {
                    iv_blocking.setImageResource(R.mipmap.ic_single_check_normal);
                    ll_blocking.setVisibility(View.GONE);
                } else {
                    ll_blocking.setVisibility(View.VISIBLE);
                    iv_blocking.setImageResource(R.mipmap.ic_single_check_light_green);
                }
                iv_blocking.setSelected(!iv_blocking.isSelected());
                iv_pump.setImageResource(R.mipmap.ic_single_check_normal);
                ll_pump.setVisibility(View.GONE);
                iv_pump.setSelected(false);
                if(analysisNameList!=null){
                    analysisNameList.clear();
                }
                tv_work_people_pump.setText("");
                if (innerWorkerListA != null) {
                    innerWorkerListA.clear();
                }
                if (pumpGuardianList != null) {
                    pumpGuardianList.clear();
                }
                et_guardian_pump.setText("");
                if (pumpSelectedWorkers != null) {
                    pumpSelectedWorkers.clear();
                    if (pumpPersonAdapter != null) {
                        pumpPersonAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.tv_audit_method:
                final CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> {
                    dialog.dismiss();
                });
                dialog.show();
                break;
            case R.id.rl_audit_method:
                //选择审核方式
                showDateRangeDialog();
                break;
            case R.id.ll_blind_plate_guardian_pump:
                //监护人
                isAuditRequired =false;
                // A third-party unit uses the monitor picker with the step 2 company ids. An
                // internal unit uses the plain people picker, which receives only the internal
                // list.
                if(isThirdCompany){
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", startUpSaveBean.getStep2().getCompany());
                    if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", innerWorkerListA);
                    }
                    if(pumpGuardianList!=null&&pumpGuardianList.size()>0){
                        intent.putExtra("thirdCompanyWorkBeans", pumpGuardianList);
                    }
                }else{
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                        intent.putExtra("selectDataBeans", innerWorkerListA);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", startUpSaveBean.getType_id());
                intent.putExtra("isEdit", false);
                //判断是否需要添加承包商人员
                if (contractorVisible&&!TextUtils.isEmpty(startUpSaveBean.getProject_id())){
                    intent.putExtra("project_id", startUpSaveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.ll_blind_plate_guardian_blocking:
                isAuditRequired =true;
                if(isThirdCompany){
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", startUpSaveBean.getStep2().getCompany());
                    if(blockingWorkerList!=null&&blockingWorkerList.size()>0){
                        intent.putExtra("companyInnerWorkBeans", blockingWorkerList);
                    }
                    if(blockingGuardianList!=null&&blockingGuardianList.size()>0){
                        intent.putExtra("thirdCompanyWorkBeans", blockingGuardianList);
                    }
                }else{
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if(blockingWorkerList!=null&&blockingWorkerList.size()>0){
                        intent.putExtra("selectDataBeans", blockingWorkerList);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", startUpSaveBean.getType_id());
                intent.putExtra("isEdit", false);
                //判断是否需要添加承包商人员
                if (contractorVisible&&!TextUtils.isEmpty(startUpSaveBean.getProject_id())){
                    intent.putExtra("project_id", startUpSaveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.rl_verify:
                //选择核查人员
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", startUpSaveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id", startUpSaveBean.getReport_person_id());
                // The whole request is serialized to MMKV before the audit picker opens, so that
                // screen can read the current card under the key "requestStartUpSaveBean". Both
                // the verify and audit pickers write to the same key and use request code 4; they
                // differ only in flow_type (2 for verify, 1 for audit) and in which flow id is
                // passed.
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(startUpSaveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_audit:
                //选择审核人员
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", startUpSaveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                intent.putExtra("report_person_id", startUpSaveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(startUpSaveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_work_check_card:
                //选择作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", startUpSaveBean.getType_id());
                intent.putExtra("second_type","0");
                startActivity(intent);
                break;
            case R.id.tv_multiple_choose:
                //支持多选
                if(safetyMeasureList==null||safetyMeasureList.size()<=0){
                    showToast("请选择主要安全措施！");
                    return;
                }
                // The first tap checks every measure and enters multi-select mode. The second tap
                // sends the checked positions to the people picker with request code 8, and does
                // nothing if no measure is checked.
                if(!isMultiSelectMode){
                    for (int i=0;i<safetyMeasureList.size();i++){
                        safetyMeasureList.get(i).setCheck(true);
                    }
                    updateSelectAllState();
                    toggleMultiSelectMode();
                }else{
                    ArrayList<Integer> positionList=new ArrayList<>();
                    for (int i=0;i<safetyMeasureList.size();i++){
                        boolean check=safetyMeasureList.get(i).isCheck();
                        if(check){
                            positionList.add(i);
                        }
                    }
                    if(positionList.size()<=0){
                        showToast("请选择主要安全措施！");
                        return;
                    }
                    //主要安全措施人员选择
                    intent=new Intent(this,ChooseSafeMeasuresPeopleActivity.class);
                    intent.putExtra("title","预约审核-措施确认人");
                    intent.putExtra("positionList",positionList);//选中的位置
                    // Third-party data is passed only when contractors are visible and the unit is
                    // a third party. Otherwise the picker receives only the title and the
                    // positions.
                    if(contractorVisible&&isThirdCompany){
                        intent.putExtra("third_part_id_list", startUpSaveBean.getStep2().getCompany());//第三方id
                        if(!TextUtils.isEmpty(thirdPartName)){
                            intent.putExtra("third_part_name", thirdPartName);
                        }
                        if (allWorkers != null && allWorkers.size() > 0) {
                            intent.putExtra("thirdCompanyWorkBeans", allWorkers);
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id", startUpSaveBean.getType_id());
                        intent.putExtra("isEdit", false);
                        //判断是否需要添加承包商人员
                        if (contractorVisible&&!TextUtils.isEmpty(startUpSaveBean.getProject_id())){
                            intent.putExtra("project_id", startUpSaveBean.getProject_id());
                        }

                    }
                    startActivityForResult(intent,8);
                }
                break;
            case R.id.rl_select_template:
                //选择模板
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", startUpSaveBean.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasure);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_safe_danger_answer_card:
                //危险作业安全生产条件确认卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", startUpSaveBean.getId());
                intent.putExtra("selectBean", startUpSaveBean);
                StringBuilder workPeople = new StringBuilder();
                if (workerList != null && workerList.size() > 0) {
                    for (int i = 0; i < workerList.size(); i++) {
                        workPeople.append(workerList.get(i).getName()).append("、");
                    }
                    intent.putExtra("work_person", workerList);
                }
                if (!TextUtils.isEmpty(workPeople)) {
                    // This strips the trailing separator added in the loop above. For example,
                    // workers A and B build "A、B、", which becomes "A、B". An empty list sends an
                    // empty string instead.
                    intent.putExtra("work_people", workPeople.substring(0, workPeople.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", startUpSaveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (isThirdCompany) {//第三方公司
                    if (!TextUtils.isEmpty(blockingText)) {
                        intent.putExtra("work_unit", blockingText.delete(blockingText.length() - 1, blockingText.toString().length()).toString());
                    }
                } else {//公司内部
                    if (startUpSaveBean != null && startUpSaveBean.getStep2()!=null && !TextUtils.isEmpty(startUpSaveBean.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", startUpSaveBean.getStep2().getDepartment_name());
                    }
                }
                startActivityForResult(intent, 6);
                break;
            case R.id.rl_risk_four_photo:
                //风险四色图照片
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (riskFourColorList != null && riskFourColorList.size() > 0) {
                    intent.putExtra("selectLists", riskFourColorList);
                }
                startActivityForResult(intent, 12);
                break;
            case R.id.rl_protect_article:
                //劳动保护
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }
                startActivityForResult(intent, 13);
                break;
            case R.id.rl_afe_measure_choose_father:
                // While in multi-select mode, tapping the measure header only leaves that mode
                // instead of opening the measure list.
                if(isMultiSelectMode){
                    toggleMultiSelectMode();
                    return;
                }
                //新措施选择
                intent=new Intent(this, SafetyMeasuresActivity.class);
                intent.putExtra("type",startUpSaveBean.getType_id());
                intent.putExtra("selectedData", safetyMeasureList);
                startActivityForResult(intent,9);
                break;
            case R.id.rl_related_work:
                //关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", startUpSaveBean!=null?startUpSaveBean.getId():"");
                // The related cards are posted as a sticky event, not as an extra, so the opened
                // screen can pick them up after it starts. Nothing is posted when the list is
                // empty.
                if (relatedCardList != null && !relatedCardList.isEmpty()) {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("rel_dgk_list", relatedCardList);
                    EventBus.getDefault().postSticky(new HashMapEvent(dataMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left:
                backToPreStep();
                break;
            case R.id.btn_save_draft:
                // Step 3 is copied into the request before the status is set and the save is sent.
                // A card that already has an id is updated with PUT; a new card is created with
                // POST.
                saveStep3();
                startUpSaveBean.setStatus("2");
                if(EmptyUtils.isNotEmpty(startUpSaveBean.getId())){
                    presenter.putSaveStartUpCard();
                }else{
                    presenter.postSaveStartUpCard();
                }
                break;
            case R.id.btn_submit:
                startUpSaveBean.setStatus("1");
                if(checkInputValid()){
                    // Only isSafe equal to "1" leads on to the signing screen. Any other value,
                    // including null or empty, shows the unsigned hint instead, so the request is
                    // not passed on.
                    if(!TextUtils.isEmpty(isSafe)&&"1".equals(isSafe)){
                        saveStep3();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean",startUpSaveBean);
                        // The signing screen's edit flag follows isPumpEnabled, the same flag that
                        // locks the company-type radios.
                        intent.putExtra("isEdit",isPumpEnabled);
                        startActivity(intent);
                    }else{
                        showUnsignedHintDialog();
                    }
                }
                break;
            case R.id.st_template_is_valid:
                if (st_template_is_valid.isChecked()) {
                    // The dialog opens only when the switch is turned on, and never while another
                    // dialog is still showing. Cancel resets the switch; confirm checks the
                    // template name through the safe-measure presenter.
                    if (templateDialog != null && templateDialog.isShowing()) {
                        return;
                    }
                    templateDialog = new ChooseRiskAddTemplateDialog(this);
                    templateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String templateName) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String templateName) {
                            BlindPlateCongestionActivity.getSafeMeasurePresenter(BlindPlateCongestionActivity.this)
                                    .verifySafeMeasureTemplateName(templateName);
                        }
                    });
                    templateDialog.show();
                }
                break;
            case R.id.ll_select_department:
                // The picker follows whichever radio is selected. If neither radio is selected,
                // the click does nothing.
                if (radio_third_company.isSelected()) {
                    //国内第三方
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", startUpSaveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle",true);
                    // Contractor ids are forwarded only when any are present.
                    if (!TextUtils.isEmpty(contractorIds)) {
                        intent.putExtra("contractor_ids", contractorIds.toString());
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    //公司内部
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_work_people_pump:
                if (workerList != null && workerList.size() > 0) {
                    if(analysisNameList!=null&&analysisNameList.size()>0){
                        for (int i = 0; i < workerList.size(); i++) {
                            for (int j = 0; j < analysisNameList.size(); j++) {
                                // Each worker ends up checked only if its name equals one of the
                                // pump names. A match sets it checked and breaks; a miss only
                                // unchecks it until a later name matches. Names are compared
                                // exactly, so two workers with the same name are both checked.
                                if(workerList.get(i).getName().equals(analysisNameList.get(j))){
                                    workerList.get(i).setChecked(true);
                                    break;
                                }else{
                                    workerList.get(i).setChecked(false);
                                }
                            }
                        }
                    }else{
                        for (int i = 0; i < workerList.size(); i++) {
                            workerList.get(i).setChecked(false);
                        }
                    }
                    // pendingDateText, "抽" or "堵", tells the shared worker dialog which side its
                    // result fills.
                    pendingDateText = "抽";
                    showWorkerDialog(true);
                } else {
                    showToast("请返回上一步选择作业人员");
                }
                break;
            case R.id.tv_work_people_blocking:
                if (workerList != null && workerList.size() > 0) {
                    if(blockingPeopleNames!=null&&blockingPeopleNames.size()>0){
                        for (int i = 0; i < workerList.size(); i++) {
                            for (int j = 0; j < blockingPeopleNames.size(); j++) {
                                if(workerList.get(i).getName().equals(blockingPeopleNames.get(j))){
                                    workerList.get(i).setChecked(true);
                                    break;
                                }else{
                                    workerList.get(i).setChecked(false);
                                }
                            }
                        }
                    }else{
                        for (int i = 0; i < workerList.size(); i++) {
                            workerList.get(i).setChecked(false);
                        }
                    }
                    pendingDateText = "堵";
                    showWorkerDialog(true);
                } else {
                    showToast("请返回上一步选择作业人员");
                }
                break;
            case R.id.iv_work_safe_analyse_tab_hint:
                //关联作业安全分析表弹窗提示
                showWorkAddressHint();
                break;
            case R.id.ll_work_safe_analyse_tab:
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle",true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if(!TextUtils.isEmpty(startUpSaveBean.getType_id())){
                    intent.putExtra("work_type", startUpSaveBean.getType_id());
                }
                if(startUpSaveBean.getStep3()!=null&&!TextUtils.isEmpty(startUpSaveBean.getStep3().getWork_num())){
                    intent.putExtra("work_num", startUpSaveBean.getStep3().getWork_num());
                }
                intent.putExtra("working_addr",startUpSaveBean.getWorking_addr());
                intent.putExtra("working_detail",startUpSaveBean.getWorking_detail());
                intent.putExtra("working_start",startUpSaveBean.getWorking_start());
                intent.putExtra("working_end",startUpSaveBean.getWorking_end());
                // The chosen analysis tables, and the current analysis if there is one, travel as
                // a sticky event; the card fields go as extras.
                if (workAnalysisTabList != null && !workAnalysisTabList.isEmpty()) {
                    Map<String, Object> dataMap = new HashMap<>();
                    dataMap.put("related_analysis", workAnalysisTabList);
                    if(securityAnalysis!=null){
                        dataMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(dataMap));
                }
                startActivity(intent);
                break;
            case R.id.ll_work_organization_time:
                //作业组织时间
                timePickerView.show();
                break;
            case R.id.ll_hazard_identification:
                //危险辨识
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentifications != null && hazardIdentifications.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentifications);
                }
                startActivityForResult(intent, 2);
                break;
            default:
                break;
        }
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_blind_plate_congestion_asbm;
    }

}
