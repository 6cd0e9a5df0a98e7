package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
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
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Third start-up step screen for device and pipeline work. It edits saveBean and saves, submits or
 * files it through the presenter, and receives the presenter's results through the implemented
 * view interfaces.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_prepare_report)
    public Button btn_prepare_report;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;

    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;

    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;

    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo; //四色图
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;//防护器具

    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;//危害辨识
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.btn_save_draft)
    public Button btn_save_draft;
    @BindView(R.id.btn_submit)
    public Button btn_submit;

    public String auditFlowId; //审批流程id
    public String checkFlowId; //审核流程id
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;//添加到模板，是否有效
    public boolean isThirdCompany; //默认关闭

    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;

    //选中项的数据
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    public int organizationTimeType;//组织实施时间选择类型

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();//关联作业列表

    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;//保存第三方公司列表

    /**
     * Not derived from the items. It only records the last state set by the select-all icon.
     */
    private boolean flagChanged = false;//最外层安全措施 是否全选
    private ArrayList<String> pendingStrings = new ArrayList<>();
    private String thirdPartName;//第三方公司名称，选择措施确认人时使用
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();//危害辨识列表
    private StringBuffer hazardNameBuffer;
    private Intent intent;
    /**
     * Null until work units are chosen.
     */
    private StringBuilder workUnitIds = null;

    private StringBuffer peopleNameBuffer;
    private TimePickerView timePickerView;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();//保存缓存的组织实施部门bean
    private ArrayList<ResponseDepartmentBean.DataBean> applicationDeptList = new ArrayList<>();//保存缓存的申请单位
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();//主要安全措施列表

    private String thirdPartNumber = "";
    private PopupWindow popupWindow;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;//作业安全分析表动态表格特有的数据

    private int chooseUnitType;//0申请单位选择 1组织实施单位选择

    private String modeFlag;//为"1"时先进入签字页

    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;

    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    private RequestStartUpSaveBean saveBean;

    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private boolean contractorVisible;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * Starts true. When false, the unit radios ignore taps, and the value is passed as "isEdit" to
     * the sign page.
     */
    private boolean isAddressValid = true;
    /**
     * True while the safety-measure list is in multi-select mode.
     */
    private boolean enabledFlag;


    /**
     * Any view whose id is in this list is routed here. The list uses raw ids, so a case below
     * runs only if its view's id is also listed. Listed ids with no case fall through to default
     * and do nothing.
     */
    @OnClick({2131297632, 2131302710, 2131298791, 2131300441, 2131298404, 2131299504, 2131299760, 2131299583,
            2131299692, 2131299775, 2131298679, 2131298680, 2131299713, 2131299505, 2131300488, 2131299492, 2131301604,
            2131299726, 2131300136, 2131297817, 2131299607, 2131299001, 2131297960, 2131296535, 2131298394, 2131301388,
            2131298989, 2131299711, 2131299680, 2131296552, 2131296546, 2131296544, 2131296556})
    public void viewClick(View view){
        switch (view.getId()) {
            case R.id.btn_save_draft://保存草稿
                // The hint dialog appears only when the permission is not yet granted. request()
                // runs either way, and its granted/denied result is passed to openFilePicker.
                RxPermissions rxPermissions = new RxPermissions(this);
                if (!rxPermissions.isGranted(String.valueOf(Manifest.permission.WRITE_EXTERNAL_STORAGE))) {
                    showPermissionHintDialog(0,"为了实现记录保存培训演练过程中的演练文件功能");
                }
                rxPermissions.request(String.valueOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)).subscribe(aBoolean -> openFilePicker(aBoolean));
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left://返回上一步,退出本页面
                finishWithRefresh();
                break;
            case R.id.btn_prepare_report://生成报告
                // The status is written before validation runs, so it stays on saveBean even if
                // checkWorkContent() fails. The three actions use "2" for the report, "3" for
                // applying and "1" for submitting.
                saveBean.setStatus("2");
                if(checkWorkContent()){
                    saveDraft();
                    // A non-empty id means the card already exists on the server, so it is updated
                    // with put. Otherwise a new card is created with post.
                    if (EmptyUtils.isNotEmpty(saveBean.getId())) {//已有id则更新
                        presenter.putSaveStartUpCard();
                    } else {
                        presenter.postSaveStartUpCard();
                    }
                }
                break;
            case R.id.btn_filing_application://立即申请
                saveBean.setStatus("3");
                highlightEmptyFields();
                if(checkFormValid()){
                    verifyParams();
                }
                break;
            case R.id.btn_submit://提交
                saveBean.setStatus("1");
                if (checkFormValid()) {
                    // Only modeFlag "1" sends the user to the sign page first. That path carries
                    // saveBean, after saveDraft(), to ReleaseReportSignActivity instead of
                    // submitting here. isAddressValid goes along as "isEdit".
                    if (!TextUtils.isEmpty(modeFlag) && "1".equals(modeFlag)) {
                        saveDraft();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isAddressValid);
                        intent.putExtra("second_type", "0");
                        startActivity(intent);
                    } else {
                        submitStartUpCard();
                    }
                }
                break;
            case R.id.iv_safe_measure_select_all://当前主要安全措施的对勾
                // flagChanged flips on every press, even when the list is empty. It is separate
                // from each item's own check flag.
                flagChanged = !flagChanged;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = safetyMeasureList.get(i);
                    dataBean.setCheck(flagChanged);
                }
                // The icon turns green only when flagChanged is true and the list has items. With
                // an empty list it stays normal after toggling.
                iv_safe_measure_select_all.setImageResource(flagChanged&&safetyMeasureList.size()!=0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            case R.id.iv_work_safe_analyse_tab_hint://提示
                showAddressHintDialog();
                break;
            case R.id.ll_hazard_identification: //危害辨识列表
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentificationList != null && hazardIdentificationList.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentificationList);
                }
                // Result codes: 2 for hazards, 10 for the measure template, 15 for the hazard
                // analysis, 6 for the answer card, 13 for the four-colour map, 14 for protective
                // gear, 9 for measures and 8 for measure confirmers.
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_select_template: //主要安全措施模板
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());//配置类型
                intent.putExtra("second_type", "0");
                // selectedSafeMeasure may still be null here and is passed as is.
                intent.putExtra("selectData", selectedSafeMeasure);
                startActivityForResult(intent, 10);
                break;
            case R.id.rl_audit: // 点击预约审批
                // Approval and verification both open ChooseAuditActivity with request code 4.
                // They differ only in flow_type (1 or 2) and examine_id (auditFlowId or
                // checkFlowId), so the request code alone cannot tell them apart.
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());//配置类型
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                // The whole bean is serialized under "requestStartUpSaveBean" just before the
                // chooser opens. The stored copy therefore matches the form at that moment.
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                /**本地保存 当前json*/
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_verify://点击验证
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());//配置类型
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                /**本地保存 当前json*/
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_hazard_analysis_evaluate_tab://危害分析评价
                intent = new Intent(getContext(), HazardAnalysisEvaluateActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("ID",saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (isThirdCompany) {
                    // TextUtils.isEmpty accepts the StringBuilder directly and treats a null
                    // workUnitIds as empty. In that case no "work_unit" extra is sent.
                    if (!TextUtils.isEmpty(workUnitIds)) {
                        if (workUnitIds.toString().contains(",")) {
                            intent.putExtra("work_unit", workUnitIds.delete(workUnitIds.length() - 1, workUnitIds.toString().length()).toString());
                        } else {
                            intent.putExtra("work_unit", workUnitIds.toString());
                        }
                    }
                } else {
                    // For the own-unit case, work_unit is the step-2 department name. It is sent
                    // only when step 2 exists and the name is non-empty.
                    if (saveBean != null && saveBean.getStep2() != null) {
                        if (!TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                            intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                        }
                    }
                }
                if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    intent.putExtra("accept_unit", tv_application_department.getText().toString().trim());
                }
                startActivityForResult(intent,15);
                break;
            case R.id.rl_safe_danger_answer_card:
                // A local work supervisor is required before the answer card can open. The toast
                // and return stop the launch.
                if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
                    showToast("请输入属地作业负责人");
                    return;
                }
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type",0);
                intent.putExtra("ID",saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
                    intent.putExtra("work_response_person", et_work_response_person.getText().toString().trim());//属地作业负责人
                }
                StringBuilder stringBuilder = new StringBuilder();
                //作业人选中项
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        stringBuilder.append(thirdCompanyWorkerList.get(i).getName());
                        stringBuilder.append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkerList);//作业人
                }
                // The builder is non-empty only after at least one worker was appended, and each
                // append ends with "、", so lastIndexOf finds that trailing separator. For example,
                // "A、B、" becomes "A、B". If the builder is empty, an empty string is sent instead.
                if (!TextUtils.isEmpty(stringBuilder)) {
                    String string = stringBuilder.substring(0, stringBuilder.lastIndexOf("、"));
                    intent.putExtra("work_people", string);//作业人字符串
                } else {
                    intent.putExtra("work_people", "");//作业人字符串
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");

                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(workUnitIds)) {
                        if (workUnitIds.toString().contains(",")) {
                            intent.putExtra("work_unit", workUnitIds.delete(workUnitIds.length() - 1, workUnitIds.toString().length()).toString());
                        } else {
                            intent.putExtra("work_unit", workUnitIds.toString());
                        }
                    }
                } else {
                    if (saveBean != null && saveBean.getStep2() != null) {
                        if (!TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                            intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                        }
                    }
                }
                startActivityForResult(intent,6);
                break;
            case R.id.rl_risk_four_photo: //四色图
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (riskAnalyseList != null && riskAnalyseList.size() > 0) {
                    intent.putExtra("selectLists", riskAnalyseList);
                }
                startActivityForResult(intent,13);
                break;
            case R.id.rl_protect_article: //防护器具
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipList != null && protectiveEquipList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipList);
                }
                startActivityForResult(intent,14);
                break;
            case R.id.rl_afe_measure_choose_father: //选择主要安全措施
                // In multi-select mode, tapping the measures row leaves the mode and does not open
                // the measure list.
                if (enabledFlag) {//多选状态下退出多选
                    toggleMultiSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, 9);
                }
                break;
            case R.id.tv_multiple_choose: //点击批量多选
                if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {//没有主要安全措施则弹出提示
                    showToast("请选择主要安全措施！");
                    return;
                }
                // The first press selects every measure and enters multi-select mode. Once already
                // in that mode, the press instead collects the checked positions and opens the
                // confirmer chooser.
                if (!enabledFlag) {//全选
                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean dataBean = safetyMeasureList.get(i);
                        dataBean.setCheck(true); // 设置选中状态为 true
                    }
                    updateSelectAllState();
                    toggleMultiSelectMode();
                } else {

                    ArrayList<Integer> positionList = new ArrayList<>();

                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        ResponseSafetyMeasuresBean.DataBean dataBean = safetyMeasureList.get(i);
                        if (dataBean.isCheck()) {
                            // 选中状态，做相应处理
                            positionList.add(i);
                        }
                    }
                    // At least one checked measure is required. With none, only the toast shows
                    // and no screen opens.
                    if (positionList.size() <= 0) {
                        showToast("请选择主要安全措施！");
                        return;
                    }

                    intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                    intent.putExtra("title", "预约审核-措施确认人");
                    intent.putExtra("positionList", positionList);
                    // Third-party extras are added only when contractorVisible and isThirdCompany
                    // are both true. Here getStep2() is dereferenced without a null check, so step
                    // 2 must already be set on this path.
                    if (contractorVisible) {
                        if (isThirdCompany) {//第三方
                            intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                            if (!TextUtils.isEmpty(thirdPartName)) {
                                intent.putExtra("third_part_name", thirdPartName);
                            }
                            if (confirmedWorkers != null && confirmedWorkers.size() > 0) {
                                intent.putExtra("thirdCompanyWorkBeans", confirmedWorkers);
                            }
                            intent.putExtra("is_third_company", isThirdCompany);
                            intent.putExtra("type_id", saveBean.getType_id());
                            intent.putExtra("isEdit", false);
                            if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())){
                                intent.putExtra("project_id", saveBean.getProject_id());
                            }
                        }
                    }
                    startActivityForResult(intent, 8);
                }
                break;
            case R.id.ll_radio_third_company://点击第三方
                // Both unit radios are locked while isAddressValid is false.
                if (!isAddressValid) {
                    return;
                }
                if (thirdCompanyList2 != null) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        String third_part_name;
                        // The name field depends on the mode: getName() when contractorVisible or
                        // isThirdCompany, otherwise getThird_part_name(). Any third company whose
                        // name equals the current application unit text is unchecked.
                        if (contractorVisible || isThirdCompany) {
                            third_part_name = thirdCompanyList2.get(i).getName();
                        } else {
                            third_part_name = thirdCompanyList2.get(i).getThird_part_name();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                            if (!TextUtils.isEmpty(third_part_name) && third_part_name.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanyList2.get(i).setChecked(false);
                            }
                        }
                    }
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to third party discards the own-unit selection and clears the shown
                // unit. Switching back at line 474 clears thirdCompanyList the same way, so only
                // one side's selection is ever kept.
                if (applicationDeptList != null) {
                    applicationDeptList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company://点击本单位
                if (!isAddressValid) {
                    return;
                }
                // The organizing unit defaults to the step-2 department name. It falls back to the
                // stored "company_name", or "" when that is absent. It is left unchanged in
                // third-company mode.
                if (!isThirdCompany) {
                    if (saveBean != null && saveBean.getStep2() != null
                            && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    } else {
                        tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
                    }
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
                // Which chooser opens depends on the selected radio. If neither radio is selected,
                // nothing opens.
                if (radio_third_company.isSelected()) {//第三方
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);//传递之前选中的值
                    }
                    intent.putExtra("isSingle", true);//是否单选 true-是 false-否
                    if (!TextUtils.isEmpty(workerIdsBuilder)) {
                        intent.putExtra("contractor_ids", workerIdsBuilder.toString());//之前选中的承包商id
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    // Started with startActivity, not startActivityForResult, so no result returns
                    // through onActivityResult. The same holds for the other startActivity
                    // launches in this method.
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {//本单位
                    // ChooseWorkUnitActivity serves both unit fields, so chooseUnitType is set
                    // before launch. 0 means application unit, and 1 at line 504 means organizing
                    // unit.
                    chooseUnitType = 0;
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (applicationDeptList != null && !applicationDeptList.isEmpty()) {
                        intent.putExtra("selectDataBeans", applicationDeptList);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.tv_job_department: //组织实施单位
                chooseUnitType = 1;
                intent = new Intent(this, ChooseWorkUnitActivity.class);
                intent.putExtra("isSingle", true);
                if (departmentList != null && !departmentList.isEmpty()) {
                    intent.putExtra("selectDataBeans", departmentList);
                }
                startActivity(intent);
                break;
            case R.id.tv_work_people: //作业人员集合
                // Workers must come from the previous step. Each one is marked checked only if its
                // id matches an id in operatorList, which costs size × size comparisons. getId()
                // must not be null for any worker in thirdCompanyWorkerList.
                if (thirdCompanyWorkerList == null || thirdCompanyWorkerList.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (operatorList != null && operatorList.size() > 0) {
                    // 遍历员工列表
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        boolean isChecked = false;
                        // 遍历已勾选的员工列表
                        for (int j = 0; j < operatorList.size(); j++) {
                            // 判断员工是否在已勾选列表中
                            if (thirdCompanyWorkerList.get(i).getId().equals(operatorList.get(j).getId())) {
                                isChecked = true;
                                break;
                            }
                        }
                        thirdCompanyWorkerList.get(i).setChecked(isChecked);
                    }
                } else {
                    // With no prior operators, every worker is reset to unchecked so earlier marks
                    // do not carry over.
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        thirdCompanyWorkerList.get(i).setChecked(false);
                    }
                }
                showChooseCompanyWorkerDialog();
                break;
            case R.id.ll_guardian: //监护人员
                // Third-company guardians are picked from the step-2 companies, which requires
                // getStep2() to be non-null. Own-unit guardians use AddWorkPeopleActivity. Both
                // receive type 2 and the extras that follow.
                if (isThirdCompany) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);//传递之前选中的值
                    }
                    if (pendingCompanyWorkers != null && pendingCompanyWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", pendingCompanyWorkers);//传递之前选中的值
                    }
                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);//添加人员
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);//传递之前选中的值
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveBean.getType_id());
                intent.putExtra("isEdit", false);
                if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())){
                    intent.putExtra("project_id", saveBean.getProject_id());
                }
                startActivity(intent);
                break;
            case R.id.tv_audit_method: //审批方式提示
                CommonHintDialog mDialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                mDialog.setOnDialogClickLisenter(() ->
                        mDialog.dismiss()
                );
                mDialog.show();
                break;
            case R.id.rl_audit_method:  //审批方式
                showAuditMethodDialog();
                break;
            case R.id.ll_work_safe_analyse_tab: //选择作业安全分析表
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if (!TextUtils.isEmpty(saveBean.getType_id())) {
                    intent.putExtra("work_type", saveBean.getType_id());
                }
                if (saveBean.getStep3() != null) {
                    if (!TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                        intent.putExtra("work_num", saveBean.getStep3().getWork_num());
                    }
                }
                intent.putExtra("working_addr", saveBean.getWorking_addr());//作业地点
                intent.putExtra("working_detail", saveBean.getWorking_detail());//具体地址
                intent.putExtra("working_start", saveBean.getWorking_start());//开始作业时间
                intent.putExtra("working_end", saveBean.getWorking_end());//结束作业时间

                if (analyseTabList != null && !analyseTabList.isEmpty()) {
                    Map<String, Object> stringHashMap = new HashMap<>();
                    stringHashMap.put("related_analysis", analyseTabList);
                    if (securityAnalysis != null) {
                        stringHashMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    // EventBus keeps only the latest sticky event per class. This post and the
                    // related-work post both use HashMapEvent, so each replaces the other. It is
                    // posted before startActivity so the next screen can still receive it after it
                    // starts. Nothing is posted when analyseTabList is empty.
                    EventBus.getDefault().postSticky(new HashMapEvent(stringHashMap));
                }
                startActivity(intent);
                break;
            case R.id.ll_work_organization_time: //点击组织实施时间
                // 0 marks that the shared time picker is choosing the organizing time.
                organizationTimeType = 0;
                timePickerView.show();
                break;
            case R.id.rl_related_work://关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // An empty string is sent when there is no saveBean.
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");//保存当前关联的作业卡id
                if (relatedCardList != null && !relatedCardList.isEmpty()) {
                    Map<String, Object> stringHashMap = new HashMap<>();
                    stringHashMap.put("rel_dgk_list", relatedCardList);
                    // Same sticky HashMapEvent as the analysis-table case, keyed "rel_dgk_list".
                    // It is posted only when relatedCardList has entries.
                    EventBus.getDefault().postSticky(new HashMapEvent(stringHashMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            case R.id.rl_work_check_card: //选择作业检查单
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            case R.id.st_template_is_valid://点击添加到模板
                // Only turning the switch on opens the dialog. If one is already showing, a second
                // is not stacked. Cancel calls switchSafeMeasureButton, and confirm sends the
                // entered name to template-name verification.
                if (st_template_is_valid.isChecked()) {//如果是开启状态则判断是否存在弹框，没有则弹出
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) return;
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String content) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String content) {
                            getSafeMeasurePresenter(DevicePipelineWorkActivity.this).verifySafeMeasureTemplateName(content);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            default:
                break;
        }
    }

}
