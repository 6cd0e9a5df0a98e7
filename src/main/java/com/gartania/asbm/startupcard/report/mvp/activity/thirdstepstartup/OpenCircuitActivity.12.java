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
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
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
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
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
 * Step-three form of a start-up card report. Clicks open choosers, most of them with a request
 * code, and save the bean as a draft, file it, or send it on for signing.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView,
        ISafeMeasureView {

    public boolean isThirdCompany;
    private String thirdPartName;
    private StringBuffer textBuffer;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedThirdCompanies;
    private RequestStartUpSaveBean saveBean;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    /**
     * Multi-select state for the safety measure list. It is separate from isEditMode.
     */
    private boolean editMode;
    private boolean allSelected;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    private String isSafe;
    private TimePickerView timePickerView;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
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
    private WorkCheckCardPresenter workCheckCardPresenter;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private Intent intent;
    private boolean editable;
    /**
     * Null until a template is chosen; it is passed as selectData even when null.
     */
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    private String selectedText = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private String currentSelectType = "";
    /**
     * This gates the company radios and is passed to the signing page as isEdit. It starts true.
     */
    private boolean isEditMode = true;
    /**
     * Null until set; the department chooser sends contractor_ids only when this is non-empty.
     */
    public StringBuilder contractorIds = null;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> measureThirdWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();

    /**
     * 点击事件监听
     *
     * @param view
     */
    @OnClick({2131297632, 2131296544, 2131301388, 2131296552, 2131296556, 2131298791, 2131300441, 2131298712,
            2131298404, 2131299504, 2131299760, 2131299583, 2131299775, 2131298679, 2131298680, 2131299713, 2131299505,
            2131300488, 2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131296535,
            2131298989, 2131298394, 2131299711, 2131299680})
    public void viewClick(View view) {
        // One handler serves every bound view. A view whose id has no case falls to default and
        // does nothing.
        switch (view.getId()) {
            case R.id.ll_select_department:
                // The selected radio decides which chooser opens. If neither radio is selected,
                // nothing happens.
                if (radio_third_company.isSelected()) {
                    intent = new Intent(OpenCircuitActivity.this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    // The previous selection is passed only when non-empty, so an empty list opens
                    // the chooser with no preselection.
                    if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                        intent.putExtra("selectThirdData", selectedThirdCompanies);
                    }
                    intent.putExtra("isSingle", true);
                    // TextUtils.isEmpty treats a null builder as empty, so toString is never
                    // called on a null contractorIds.
                    if (!TextUtils.isEmpty(contractorIds)) {
                        intent.putExtra("contractor_ids", contractorIds.toString());
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    intent = new Intent(OpenCircuitActivity.this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left:
                refreshAndFinish();
                break;
            // This runs only when the click leaves the switch checked. Turning it off does nothing
            // in this case.
            case R.id.st_template_is_valid:
                if(st_template_is_valid.isChecked()){

                    // A second tap while the dialog is open is ignored, so only one name dialog is
                    // shown at a time.
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(OpenCircuitActivity.this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String inputString) {
                            // Cancelling hands over to switchSafeMeasureButton, and no name is
                            // verified.
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String inputString) {
                            // Confirming only sends the entered name for verification; nothing is
                            // saved from this callback.
                            getSafeMeasurePresenter(OpenCircuitActivity.this)
                                    .verifySafeMeasureTemplateName(inputString);
                        }
                    });
                    riskTemplateDialog.show();
                }

                break;

            case R.id.iv_safe_measure_select_all:
                // Each tap inverts the flag and applies it to every measure. Any mix of checks set
                // individually is overwritten.
                allSelected=!allSelected;
                for (int i = 0; i < safetyMeasures.size(); i++) {
                    safetyMeasures.get(i).setCheck(allSelected);
                }
                // The icon shows checked only when the list has items. With no measures it stays
                // normal even though allSelected has flipped to true.
                iv_safe_measure_select_all.setImageResource(allSelected&&safetyMeasures.size()!=0?R.mipmap.ic_single_check_green:R.mipmap.ic_single_check_normal);
                // The adapter must already exist here; this case does not create it.
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            //主要安全措施
            case R.id.tv_multiple_choose:
                //点击选择
                if(safetyMeasures!=null && safetyMeasures.size()>0) {
                // The first tap outside edit mode checks every measure and enters edit mode. A tap
                // already in edit mode sends the checked positions to the people chooser instead.
                if (!editMode) { // 如果不是编辑模式，则选择所有项
                    for (int i = 0; i < safetyMeasures.size(); i++) {
                        safetyMeasures.get(i).setCheck(true);
                    }
                    updateSelectAllState();
                    toggleEditMode();
                } else {//是编辑模式
                    // Positions are collected only for checked items. If none are checked, the
                    // chooser stays closed and a toast asks for a selection.
                    List<Integer> positionList = new ArrayList<>();
                    for (int i = 0; i < safetyMeasures.size(); i++) {
                        if (safetyMeasures.get(i).isCheck()){
                            positionList.add(i);
                        }
                    }
                    if (positionList.size() > 0) { // 如果是编辑模式，则跳转到选择人页面
                        intent = new Intent(OpenCircuitActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                        intent.putExtra("title","预约审核-措施确认人");
                        // The cast to ArrayList selects the Serializable putExtra overload,
                        // because List itself is not Serializable. The values are indexes into
                        // safetyMeasures in its current order, not ids.
                        intent.putExtra("positionList", (ArrayList<Integer>) positionList);
                        if (editable&&isThirdCompany) {
                            intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                            if (!TextUtils.isEmpty(thirdPartName)) {
                                intent.putExtra("third_part_name", thirdPartName);
                            }
                            if (measureThirdWorkers != null && measureThirdWorkers.size() > 0) {
                                intent.putExtra("thirdCompanyWorkBeans", measureThirdWorkers);
                            }
                            intent.putExtra("is_third_company", isThirdCompany);
                            intent.putExtra("type_id", saveBean.getType_id());
                            intent.putExtra("isEdit", false);
                            if (editable) {
                                if (!TextUtils.isEmpty(saveBean.getProject_id())) {
                                    intent.putExtra("project_id", saveBean.getProject_id());
                                }
                            }
                        }
                        startActivityForResult(intent,8);
                    }else {
                        showToast("请选择主要安全措施！");
                    }
                }

                }else {
                showToast("请选择主要安全措施！");
            }
                break;
            case R.id.iv_work_safe_analyse_tab_hint:
                showWorkAddressHint();
                break;
            case R.id.rl_select_template:
                intent = new Intent(OpenCircuitActivity.this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", selectedSafeMeasure);
                startActivityForResult(intent, 10);
                break;
            //保存到草稿
            case R.id.btn_save_draft:
                // Status "2" marks a draft. It is set before saveStep3 and before either request
                // goes out.
                saveBean.setStatus("2");
                saveStep3();
                // A bean that already has an id goes through putSaveStartUpCard; one without an id
                // goes through postSaveStartUpCard.
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            //提报申请
            case R.id.btn_filing_application:
                // Status "3" is written before validation, so it stays on the bean even when
                // checkRequiredFields fails.
                saveBean.setStatus("3");
                // Backgrounds are refreshed before validation runs.
                updateBackgroundColors();
                if(checkRequiredFields()) {
                    verifyParams();
                }
                break;
            //提交审批
            case R.id.btn_submit:
                // Status "1" is written before validation. The bean reaches the signing page only
                // when validation passes.
                saveBean.setStatus("1");
                if(checkRequiredFields()) {
                    // Only isSafe equal to "1" opens the signing page. A null, empty or other
                    // value shows the unsigned hint.
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        saveStep3();
                        // saveStep3 runs before the bean is put into the intent, so the signing
                        // page receives the current step-three fields.
                        intent = new Intent(OpenCircuitActivity.this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isEditMode);
                        startActivity(intent);
                    } else {
                        showUnsignedHintDialog();
                    }
                }
                break;
            //选择工作单位
            case R.id.ll_radio_third_company:
                // When isEditMode is false, the return leaves viewClick and the radio state is not
                // changed.
                if(!isEditMode){
                    return;
                }
                // The company whose name equals the current application department text is
                // unchecked. The name is read from third_part_name only when both editable and
                // isThirdCompany are false; otherwise it is read from getName.
                if(thirdCompanyList != null){
                    for (int i = 0; i < thirdCompanyList.size(); i++) {
                        String name = "";
                        if(!editable && !isThirdCompany){
                            name = thirdCompanyList.get(i).getThird_part_name();
                        }else {
                            name = thirdCompanyList.get(i).getName();
                        }
                        if(!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(name) && name.equals(tv_application_department.getText().toString().trim())){
                            thirdCompanyList.get(i).setChecked(false);
                        }
                    }
                }
                // The job department field is unlocked only in the third-company flow.
                if(isThirdCompany){
                    tv_job_department.setClickable(true);
                    tv_job_department.setEnabled(true);
                    iv_job_department.setVisibility(View.VISIBLE);
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to the third-company radio drops the department selection and text, so
                // no choice carries over from the other mode.
                if(departmentList != null){
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                if(!isEditMode){
                    return;
                }
                // Outside the third-company flow, the job department is fixed and locked. It comes
                // from step2's department name, or else from the stored "company_name", which
                // defaults to "".
                if(!isThirdCompany){
                    if(saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())){
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    }else {
                        tv_job_department.setText(SpUtils.getString(OpenCircuitActivity.this, "company_name", ""));
                    }
                    tv_job_department.setClickable(false);
                    tv_job_department.setEnabled(false);
                    iv_job_department.setVisibility(View.INVISIBLE);
                }
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to the internal radio drops the chosen third companies in the same
                // way.
                if(selectedThirdCompanies != null){
                    selectedThirdCompanies.clear();
                }
                tv_application_department.setText("");
                break;
            //审批流程
            case R.id.rl_audit:
                intent = new Intent(OpenCircuitActivity.this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                // flow_type 1 selects the audit flow and 2 the verify flow. Both flows use request
                // code 4.
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                // The whole bean is stored in MMKV under "requestStartUpSaveBean" before the
                // chooser opens, rather than put in the intent. Both flows overwrite the same key.
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            //核查流程
            case R.id.rl_verify:
                intent = new Intent(OpenCircuitActivity.this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            //审核方式
            case R.id.rl_audit_method:
                //审核方式
                showPeriodSelectDialog();
                break;
            case R.id.tv_audit_method:
                final CommonHintDialog commonHintDialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n" +
                        "择“一机多人审核”。\n" +
                        "(注：一机多人审核支持一台手机完成所\n" +
                        "有审核操作，节省防爆手机采购成本）");
                commonHintDialog.setOnDialogClickLisenter(new CommonHintDialog.OnDialogClickLisenter() {
                    @Override
                    public void confirm() {
                        commonHintDialog.dismiss();
                    }
                });
                commonHintDialog.show();
                break;
            //选择部门
            case R.id.tv_job_department:
                // Without any companies there is nothing to choose from, so a toast points back to
                // the previous step.
                if(thirdCompanyList.size() == 0){
                    showToast("请返回上一步选择作业单位");
                    break;
                }
                String departmentNameListStr = tv_job_department.getText().toString().trim();
                // For comma-separated text, every company is unchecked first, and then each exact
                // name match is checked. For example, "A,B" checks A and B. Segments are not
                // trimmed, so "A, B" does not match B.
                if(!TextUtils.isEmpty(departmentNameListStr) && departmentNameListStr.contains(",")){
                    for (int i = 0; i < thirdCompanyList.size(); i++) {
                        thirdCompanyList.get(i).setChecked(false);
                    }
                    String[] split = departmentNameListStr.split(",");
                    if (thirdCompanyList.size() > 0 && split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            for (int j = 0; j < thirdCompanyList.size(); j++) {
                                String name = "";
                                // This is the same naming rule as for the radio: third_part_name
                                // is used only when both editable and isThirdCompany are false.
                                if(editable){
                                    name = thirdCompanyList.get(j).getName();
                                }else {
                                    if(isThirdCompany) {
                                        name = thirdCompanyList.get(j).getName();
                                    }else {
                                        name = thirdCompanyList.get(j).getThird_part_name();
                                    }
                                }
                                if(!TextUtils.isEmpty(name) && split[i].equals(name)){
                                    thirdCompanyList.get(j).setChecked(true);
                                }
                            }
                        }
                    }
                }else {
                    // For a single name with editable or third-company set, getName is tried first
                    // and third_part_name second. Otherwise only third_part_name is compared.
                    // Empty text unchecks every company.
                    for (int j = 0; j < thirdCompanyList.size(); j++) {
                        if(!TextUtils.isEmpty(departmentNameListStr)){
                            if(editable || isThirdCompany) {
                                if (!TextUtils.isEmpty(thirdCompanyList.get(j).getName()) && departmentNameListStr.equals(thirdCompanyList.get(j).getName())) {
                                    thirdCompanyList.get(j).setChecked(true);
                                } else {
                                    if(!TextUtils.isEmpty(thirdCompanyList.get(j).getThird_part_name()) && departmentNameListStr.equals(thirdCompanyList.get(j).getThird_part_name())){
                                        thirdCompanyList.get(j).setChecked(true);
                                    }else {
                                        thirdCompanyList.get(j).setChecked(false);
                                    }
                                }
                            }else {
                                if(!TextUtils.isEmpty(thirdCompanyList.get(j).getThird_part_name()) && departmentNameListStr.equals(thirdCompanyList.get(j).getThird_part_name())){
                                    thirdCompanyList.get(j).setChecked(true);
                                }else {
                                    thirdCompanyList.get(j).setChecked(false);
                                }
                            }
                        }else {
                            thirdCompanyList.get(j).setChecked(false);
                        }
                    }
                }

                // The type is set before the chooser is shown.
                currentSelectType = "作业单位";
                showCompanyChooser();
                break;
            case R.id.ll_work_organization_time://选择作业组织起始时间
                // The picker must already be built; this case does not create it.
                timePickerView.show();
                break;
            //安全分析表
            case R.id.ll_work_safe_analyse_tab:
                intent = new Intent(OpenCircuitActivity.this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                // work_type is sent only when non-empty, and work_num only when step3 exists and
                // has one.
                if(!TextUtils.isEmpty(saveBean.getType_id())) {
                    intent.putExtra("work_type", saveBean.getType_id());
                }
                if(saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                    intent.putExtra("work_num", saveBean.getStep3().getWork_num());
                }

                intent.putExtra("working_addr", saveBean.getWorking_addr());
                intent.putExtra("working_detail", saveBean.getWorking_detail());
                intent.putExtra("working_start", saveBean.getWorking_start());
                intent.putExtra("working_end", saveBean.getWorking_end());

                // Related analyses travel as a sticky EventBus event rather than as an extra. It
                // is posted before startActivity and only when the list is non-empty.
                if (relatedAnalysisList != null && !relatedAnalysisList.isEmpty()) {
                    Map<String, Object> mEventMap = new HashMap<>();
                    mEventMap.put("related_analysis", relatedAnalysisList);
                    if(securityAnalysis != null) {
                        mEventMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(mEventMap));
                }
                startActivity(intent);
                break;
            //作业监护人
            case R.id.ll_guardian:
                // The third-company flow opens the monitor chooser with company ids plus inner and
                // checked workers. Otherwise, AddWorkPeopleActivity gets only the inner workers.
                if (isThirdCompany) {
                    intent = new Intent(OpenCircuitActivity.this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);
                    }
                    if (checkedWorkers != null && checkedWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", checkedWorkers);
                    }
                } else {
                    intent = new Intent(OpenCircuitActivity.this, AddWorkPeopleActivity.class);
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);
                    }
                }
                // Both guardian choosers receive type 2 and isEdit false.
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveBean.getType_id());
                intent.putExtra("isEdit", false);
                if (editable) {
                    if (!TextUtils.isEmpty(saveBean.getProject_id())) {
                        intent.putExtra("project_id", saveBean.getProject_id());
                    }
                }
                startActivity(intent);
                break;
            //选择危害辨识
            case R.id.ll_hazard_identification:
                intent = new Intent(OpenCircuitActivity.this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentifications != null && hazardIdentifications.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentifications);
                }
                // Request codes used here are 2 hazards, 13 protective articles, 12 risk photo, 9
                // safety measures, 10 template, 8 measure people, 6 answer card and 4 flows.
                startActivityForResult(intent, 2);
                break;
            //选择保护用具
            case R.id.rl_protect_article:
                intent = new Intent(OpenCircuitActivity.this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }
                startActivityForResult(intent, 13);
                break;
            //风险四色图
            case R.id.rl_risk_four_photo:
                intent = new Intent(OpenCircuitActivity.this, ChooseRiskFourPhotoActivity.class);
                if (riskAnalyseList != null && riskAnalyseList.size() > 0) {
                    intent.putExtra("selectLists", riskAnalyseList);
                }
                startActivityForResult(intent, 12);
                break;
            // In edit mode, this tap only leaves edit mode; the measures list opens only outside
            // it.
            case R.id.rl_afe_measure_choose_father:
                if(editMode){
                    toggleEditMode();
                }else {
                    intent = new Intent(OpenCircuitActivity.this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasures);
                    startActivityForResult(intent, 9);
                }
                break;
            case R.id.rl_work_check_card:
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            case R.id.ll_related_work:
                intent = new Intent(OpenCircuitActivity.this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                // A null bean sends an empty dgk_id.
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");
                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> mEventMap = new HashMap<>();
                    mEventMap.put("rel_dgk_list", relatedWorkList);
                    // Related work is also handed over as a sticky event, and only when the list
                    // is non-empty.
                    EventBus.getDefault().postSticky(new HashMapEvent(mEventMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            //安全隐患答卷
            case R.id.rl_safe_danger_answer_card:
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                // Worker names are joined with "、", and the trailing separator is cut at
                // lastIndexOf. For example, workers A and B give "A、B、", which is sent as "A、B".
                // An empty worker list sends "".
                StringBuilder buffer = new StringBuilder();

                if(thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                        buffer.append(thirdCompanyWorkers.get(i).getName());
                        buffer.append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkers);
                }
                // TextUtils.isEmpty takes any CharSequence, so the builder is tested directly
                // without building a String.
                if(!TextUtils.isEmpty(buffer)) {
                    intent.putExtra("work_people", buffer.substring(0, buffer.lastIndexOf("、")));
                }else {
                    intent.putExtra("work_people", "");
                }

                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                // work_unit is sent only when the job department text is not blank.
                if(!TextUtils.isEmpty(tv_job_department.getText().toString().trim())) {
                    intent.putExtra("work_unit", tv_job_department.getText().toString().trim());
                }
                startActivityForResult(intent, 6);
                break;
            default:

                break;
        }
    }
}
