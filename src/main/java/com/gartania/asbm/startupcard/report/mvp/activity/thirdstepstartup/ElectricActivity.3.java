package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
        IPostOnePictureView,
        ICommonAuditFlowView,
        IWorkCheckCardView,
        ISafeMeasureView {

    @BindView(com.veldelia.safe.R.id.et_voltage)
    public EditText et_voltage;
    @BindView(com.veldelia.safe.R.id.et_equipment)
    public EditText et_equipment;

    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;

    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;

    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.et_power_insert)
    public EditText et_power_insert;

    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;

    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.et_work_response_person_num)
    public EditText et_work_response_person_num;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.et_user_electric)
    public EditText et_user_electric;


    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;//是否为保存模板


    private int verificationType = 1;
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRiskList = new ArrayList<>();
    private StringBuffer electricPersonBuffer, checkItemBuffer;
    private RequestStartUpSaveBean saveRequest;

    private String relationId = "";
    private String relationCompany = "";

    private String is_safe;
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> selectedSafetyMeasures = new ArrayList<>();

    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>(); //部分作业人员配置选择第三方对象list
    private String currentName;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();
    private List<String> backupField6Items = new ArrayList<>();
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    /**
     * Builds the step-3 part of the request from the form, attaches it to saveRequest and writes
     * the whole request to MMKV as JSON. saveRequest must already be set, since it is used without
     * a null check. Each call starts from a new step3Bean, so any field not set below is left at
     * the bean's default.
     */
    private void save() {
        RequestStartUpSaveBean.step3Bean mStep3Bean = new RequestStartUpSaveBean.step3Bean();
        mStep3Bean.setWork_num(tv_no.getText().toString().trim());
        // If neither radio is selected, applicant_is_third is left unset rather than being sent as
        // "0".
        if (radio_third_company.isSelected()) {
            mStep3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            mStep3Bean.setApplicant_is_third("0");
        }
        mStep3Bean.setRelation_id(relationId);
        mStep3Bean.setRelation_company(relationCompany);
        mStep3Bean.setApplicant(tv_apply_people.getText().toString().trim());


        mStep3Bean.setBackup_field_1(et_address.getText().toString().trim());
        // Start and end are joined with the crossbar string, e.g. start + crossbar + end. If both
        // dates are blank, the field still holds the crossbar string on its own.
        mStep3Bean.setBackup_field_2(tv_start_date.getText().toString().trim() +
                getResources().getString(com.veldelia.safe.R.string.crossbar) +
                tv_end_date.getText().toString().trim());
        mStep3Bean.setBackup_field_3(et_power_insert.getText().toString().trim());
        mStep3Bean.setBackup_field_4(et_voltage.getText().toString().trim());
        mStep3Bean.setBackup_field_5(et_equipment.getText().toString().trim());


        // Joins the items with commas and drops the trailing one, e.g. ["a", "b"] becomes "a,b".
        // An empty list leaves backup_field_6 unset.
        if (this.backupField6Items.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < this.backupField6Items.size(); i++) {
                sb.append(this.backupField6Items.get(i));
                sb.append(",");
            }

            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());

                mStep3Bean.setBackup_field_6(sb.toString());
            }
        }


        // Names go to field 7 and certificate numbers to field 8. Blank entries are skipped in
        // each list on its own, so the two lists are not index-aligned. A worker with a
        // certificate but no name shifts every later name by one.
        if (workerList != null && !workerList.isEmpty()) {
            //姓名
            ArrayList<String> nameList = new ArrayList<>();
            //证件号
            ArrayList<String> nameNum = new ArrayList<>();
            for (int i = 0; i < workerList.size(); i++) {
                if (!TextUtils.isEmpty(workerList.get(i).getName())) {
                    nameList.add(workerList.get(i).getName());
                }

                // A non-empty certs list takes priority over certificate_no. If certs exist but
                // their joined value is blank, certificate_no is not used as a fallback.
                if (workerList.get(i).getCerts() != null && !workerList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(workerList.get(i).getCerts()))) {
                        nameNum.add(getCertificateNos(workerList.get(i).getCerts()));
                    }
                } else {
                    if (!TextUtils.isEmpty(workerList.get(i).getCertificate_no())) {
                        nameNum.add(workerList.get(i).getCertificate_no());
                    }
                }
            }
            mStep3Bean.setBackup_field_7(nameList);
            mStep3Bean.setBackup_field_8(nameNum);
        } else {
            mStep3Bean.setBackup_field_7(null);
            mStep3Bean.setBackup_field_8(null);
        }

        mStep3Bean.setBackup_field_9(tv_hazard_identification.getText().toString().trim());
        if (hazardList != null && !hazardList.isEmpty()) {
            mStep3Bean.setHazard_identification(hazardList);

        } else {
            mStep3Bean.setHazard_identification(null);
        }

        // Only one person is sent. The id is always empty and certificate_no is "" rather than
        // absent when the number field is blank.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            List<Map<String, String>> mWorkRespPersonNumList = new ArrayList<>();
            Map<String, String> mWorkRespPersonNumMap = new HashMap<>();
            mWorkRespPersonNumMap.put("id", "");
            mWorkRespPersonNumMap.put("name", et_work_response_person.getText().toString().trim());
            mWorkRespPersonNumMap.put("certificate_no", TextUtils.isEmpty(et_work_response_person_num.getText().toString().trim()) ? "" : et_work_response_person_num.getText().toString().trim());
            Log.e("TAG", mWorkRespPersonNumMap.toString());
            mWorkRespPersonNumList.add(mWorkRespPersonNumMap);
            mStep3Bean.setBackup_field_10(mWorkRespPersonNumList);
        } else {
            mStep3Bean.setBackup_field_10(null);
        }
        // The inside guardian list depends on tv_guardian having text, not only on applyWorkers.
        // If tv_guardian is blank, inside_guardian is never set, even when workers were chosen.
        if (!TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            if (applyWorkers != null && applyWorkers.size() > 0) {
                List<Map<String, String>> mGuardianPersonNumList = new ArrayList<>();
                for (int i = 0; i < applyWorkers.size(); i++) {
                    Map<String, String> mGuardianPersonNumMap = new HashMap<>();
                    mGuardianPersonNumMap.put("id", applyWorkers.get(i).getId());
                    mGuardianPersonNumMap.put("name", applyWorkers.get(i).getName());
                    // The first work_type entry is used as person_type. person_type is used only
                    // when work_type is null or empty.
                    if (applyWorkers.get(i).getWork_type() != null && !applyWorkers.get(i).getWork_type().isEmpty()) {
                        mGuardianPersonNumMap.put("person_type", applyWorkers.get(i).getWork_type().get(0));
                    } else {
                        mGuardianPersonNumMap.put("person_type", applyWorkers.get(i).getPerson_type());
                    }
                    if (applyWorkers.get(i).getCerts() != null && !applyWorkers.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(applyWorkers.get(i).getCerts()))) {
                            mGuardianPersonNumMap.put("certificate_no", getCertificateNos(applyWorkers.get(i).getCerts()));
                        } else {
                            // The map is new, so remove has no effect. A worker without a
                            // certificate simply gets no certificate_no key, rather than an empty
                            // value.
                            mGuardianPersonNumMap.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(applyWorkers.get(i).getCertificate_no())) {
                            mGuardianPersonNumMap.put("certificate_no", applyWorkers.get(i).getCertificate_no());
                        } else {
                            mGuardianPersonNumMap.remove("certificate_no");
                        }
                    }
                    Log.e("TAG", mGuardianPersonNumMap.toString());
                    mGuardianPersonNumList.add(mGuardianPersonNumMap);
                }
                mStep3Bean.setInside_guardian(mGuardianPersonNumList);
            }
        }
        // This uses the same tv_guardian check as the inside guardians, so third_part_guardian is
        // also skipped when that view is blank.
        if (!TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            if (supervisorWorkers != null && supervisorWorkers.size() > 0) {
                List<Map<String, String>> mSupervisorPersonNumList = new ArrayList<>();
                for (int i = 0; i < supervisorWorkers.size(); i++) {
                    Map<String, String> mSupervisorPersonNumMap = new HashMap<>();
                    mSupervisorPersonNumMap.put("id", supervisorWorkers.get(i).getId());
                    mSupervisorPersonNumMap.put("name", supervisorWorkers.get(i).getName());
                    if (supervisorWorkers.get(i).getWork_type() != null && !supervisorWorkers.get(i).getWork_type().isEmpty()) {
                        mSupervisorPersonNumMap.put("person_type", supervisorWorkers.get(i).getWork_type().get(0));
                    } else {
                        mSupervisorPersonNumMap.put("person_type", supervisorWorkers.get(i).getPerson_type());
                    }
                    if (supervisorWorkers.get(i).getCerts() != null && !supervisorWorkers.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(supervisorWorkers.get(i).getCerts()))) {
                            mSupervisorPersonNumMap.put("certificate_no", getCertificateNos(supervisorWorkers.get(i).getCerts()));
                        } else {
                            mSupervisorPersonNumMap.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(supervisorWorkers.get(i).getCertificate_no())) {
                            mSupervisorPersonNumMap.put("certificate_no", supervisorWorkers.get(i).getCertificate_no());
                        } else {
                            mSupervisorPersonNumMap.remove("certificate_no");
                        }
                    }
                    Log.e("TAG", mSupervisorPersonNumMap.toString());
                    mSupervisorPersonNumList.add(mSupervisorPersonNumMap);
                }
                mStep3Bean.setThird_part_guardian(mSupervisorPersonNumList);
            }
        }


        // Only the name is sent. backup_field_12 stays unset when the field is blank.
        if (!TextUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            List<Map<String, String>> mUserPersonNumList = new ArrayList<>();
            Map<String, String> mUserPersonNumMap = new HashMap<>();
            mUserPersonNumMap.put("name", et_user_electric.getText().toString().trim());
            Log.e("TAG", mUserPersonNumMap.toString());
            mUserPersonNumList.add(mUserPersonNumMap);
            mStep3Bean.setBackup_field_12(mUserPersonNumList);
        }


        // The step number is written on every save, so the request always records step 3 as the
        // current one.
        saveRequest.setStep(3);
        //模板名称
        if (!TextUtils.isEmpty(currentName)) {
            saveRequest.setSafety_measure_tpl_name(currentName);
        } else {
            // An empty string is sent instead of null when no template name was chosen.
            saveRequest.setSafety_measure_tpl_name("");
        }
        //是否作为模板保存
        saveRequest.setSafety_measure_tpl(st_template_is_valid.isChecked() ? 1 + "" : 0 + "");
        //安全措施
        selectedSafetyMeasures.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean mBean = new ResponseSafetyMeasuresBean.DataBean();
            mBean.setName(safetyMeasureList.get(i).getName());
            mBean.setType(safetyMeasureList.get(i).getType());
            mBean.setResult(safetyMeasureList.get(i).getResult());
            mBean.setPerson(safetyMeasureList.get(i).getPerson());
            mBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            mBean.setMobile(safetyMeasureList.get(i).getMobile());
            mBean.setDetail(safetyMeasureList.get(i).getDetail());
            mBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            mBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            mBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            selectedSafetyMeasures.add(mBean);
        }
        saveRequest.setSafetyMeasuresBeanListBean(selectedSafetyMeasures);

        //设置确认状态
        saveRequest.setVerification_type(verificationType);

        //设置表单权限
        if (!UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT",
                "VISIBILITY")) {
            saveRequest.setCheckArr(null);
            saveRequest.setIs_usual(String.valueOf(0));
        }
        // Security analysis is sent only with visibility on the analysis module. Otherwise it is
        // cleared, even if one was filled in.
        if (!UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT",
                "VISIBILITY")) {
            saveRequest.setSecurity_analysis(null);
        } else {
            saveRequest.setSecurity_analysis(securityAnalysis);
        }
        mStep3Bean.setIs_safe(is_safe);
        //四色风险安全风险分级清单
        if (fourColorRiskList != null && !fourColorRiskList.isEmpty()) {
            // electricPersonBuffer collects the four-color ids here. Blank ids are skipped. If
            // every id is blank, four_color_ids is null while four_color_ids_info still carries
            // the full list.
            electricPersonBuffer = new StringBuffer();
            for (int i = 0; i < fourColorRiskList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRiskList.get(i).getId()))
                    electricPersonBuffer.append(fourColorRiskList.get(i).getId()).append(",");
            }
            if (electricPersonBuffer.length() > 0) {
                mStep3Bean.setFour_color_ids(electricPersonBuffer.delete(electricPersonBuffer.length() - 1, electricPersonBuffer.length()).toString());
            } else {
                mStep3Bean.setFour_color_ids(null);
            }
            mStep3Bean.setFour_color_ids_info(fourColorRiskList);
        } else {
            mStep3Bean.setFour_color_ids(null);
            mStep3Bean.setFour_color_ids_info(null);
        }
        //防护用品
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            // Same join as above, e.g. ids "3" and "7" become "3,7". Blank ids are skipped, and
            // the info list is sent whole either way.
            checkItemBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId()))
                    checkItemBuffer.append(protectiveEquipmentList.get(i).getId()).append(",");
            }
            if (checkItemBuffer.length() > 0) {
                mStep3Bean.setProtective_equipments(checkItemBuffer.delete(checkItemBuffer.length() - 1, checkItemBuffer.length()).toString());
            } else {
                mStep3Bean.setProtective_equipments(null);
            }
            mStep3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            mStep3Bean.setProtective_equipments(null);
            mStep3Bean.setProtective_equipments_info(null);
        }
        //自定义验收审核人员
        if (saveRequest.getCustomize_examine_steps() == null && "1".equals(saveRequest.getIs_customize_examine()) &&
                saveRequest.getExamine_info() != null && saveRequest.getExamine_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsList = new ArrayList<>();
            for (int i = 0; i < saveRequest.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStep = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                // Group names skip blanks, and person lists skip groups whose person list is null.
                // group_name and verify_person can therefore differ in length and are not
                // index-aligned.
                if (saveRequest.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveRequest.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            nameList.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyUserIdList = new ArrayList<>();
                            for (int k = 0; k < saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                verifyUserIdList.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersonList.add(verifyUserIdList);
                        }
                    }
                }
                customizeExamineStep.setGroup_name(nameList);
                customizeExamineStep.setVerify_person(verifyPersonList);
                customizeExamineStep.setStep_id(saveRequest.getExamine_info().getStep().get(i).getStep_id());
                customizeExamineStepsList.add(customizeExamineStep);
            }
            saveRequest.setCustomize_examine_steps(customizeExamineStepsList);
        }
        //自定义巡检审核人员
        if (saveRequest.getCustomize_check_steps() == null && "1".equals(saveRequest.getIs_customize_check()) &&
                saveRequest.getCheck_info() != null && saveRequest.getCheck_info().getStep() != null) {
            // Check steps reuse the examine-step bean type and follow the same build-once rule and
            // the same skipping of blanks and null person lists.
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeCheckStepsList = new ArrayList<>();
            for (int i = 0; i < saveRequest.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeCheckStep = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                if (saveRequest.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveRequest.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            nameList.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyUserIdList = new ArrayList<>();
                            for (int k = 0; k < saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                verifyUserIdList.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersonList.add(verifyUserIdList);
                        }
                    }
                }
                customizeCheckStep.setGroup_name(nameList);
                customizeCheckStep.setVerify_person(verifyPersonList);
                customizeCheckStep.setStep_id(saveRequest.getCheck_info().getStep().get(i).getStep_id());
                customizeCheckStepsList.add(customizeCheckStep);
            }
            saveRequest.setCustomize_check_steps(customizeCheckStepsList);
        }
        //存储
        saveRequest.setStep3(mStep3Bean);
        Gson mGson = new Gson();
        // The whole request, including the changes made by this method, is stored under one key
        // and replaces the earlier value.
        MMKVUtils.putString("requestStartUpSaveBean", mGson.toJson(saveRequest, RequestStartUpSaveBean.class));


        //部分作业人员配置选择第三方对象
        if (thirdCompanyList != null && !thirdCompanyList.isEmpty())
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", mGson.toJson(thirdCompanyList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        //部分作业人员配置选择人员
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", mGson.toJson(companyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));

    }
}
