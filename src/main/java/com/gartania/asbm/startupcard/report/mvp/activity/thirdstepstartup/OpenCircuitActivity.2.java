package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;

    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.et_department)
    public EditText et_department;

    @BindView(R.id.et_reason)
    public EditText etReason;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.et_description)
    public EditText et_description;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private String isSafe;
    private String applyUnitType;
    private StringBuffer fourColorIdsBuffer;
    private StringBuffer protectiveEquipmentIdsBuffer;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    private Bundle bundle;
    private RequestStartUpSaveBean saveBean;
    /**
     * Sent as verification_type on save; starts at 1 until changed.
     */
    private int auditMethodType = 1;
    private String thirdPartName2 = "";
    private String departmentId = "";
    private String departmentName = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private List<String> itemNames = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> copiedSafetyMeasures = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyBeans = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdCompanyWorkers = new ArrayList<>();
    private PopupWindow popupWindow;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisList = new ArrayList<>();
    private ArrayList<String> stringItems = new ArrayList<>();

    /**
     * Builds the step 3 part of the start-up request from the form and the selected lists, fills
     * the shared saveBean, and caches it as JSON in MMKV. Nothing is sent here.
     */
    private void saveStep3() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // Neither option selected leaves applicant_is_third unset rather than "0".
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        step3Bean.setRelation_id(departmentId);
        step3Bean.setRelation_company(departmentName);
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        step3Bean.setBackup_field_1(tv_job_department.getText().toString().trim());//作业单位
        step3Bean.setBackup_field_3(et_department.getText().toString().trim());
        step3Bean.setBackup_field_4(etReason.getText().toString().trim());
        // Start and end are joined with the crossbar string; with both dates empty the field still
        // holds that separator alone.
        step3Bean.setBackup_field_5(tv_start_date.getText().toString().trim() + getResources().getString(R.string.crossbar) + tv_end_date.getText().toString().trim());
        // Joins item names with commas, e.g. ["A", "B"] becomes "A,B". With no items
        // backup_field_6 is left unset.
        if (itemNames.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < itemNames.size(); i++) {
                stringBuffer.append(itemNames.get(i));
                stringBuffer.append(",");
            }
            //remove stringBuffer tail
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_6(stringBuffer.toString());
            }
        }
        step3Bean.setBackup_field_7(et_description.getText().toString().trim());
        // Stored as a one-element list of {"name": text}, and only when the text is not blank;
        // otherwise the field stays unset.
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("name", et_work_organization.getText().toString().trim());
            Log.e("TAG", hashMap.toString());
            arrayList.add(hashMap);
            step3Bean.setBackup_field_18(arrayList);
        }
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            step3Bean.setBackup_field_19(tv_work_organization_time_person.getText().toString().trim());
        }
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        // Always set, even when the hazard text is empty.
        backupField8Bean.setStr(tv_hazard_identification.getText().toString().trim());
        step3Bean.setBackup_field_8(backupField8Bean);
        // An empty list is sent as null, which the default Gson output leaves out, rather than as
        // an empty array.
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentifications);
        } else {
            step3Bean.setHazard_identification(null);
        }


        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("name", et_work_response_person.getText().toString().trim());
            Log.e("TAG", hashMap.toString());
            arrayList.add(hashMap);
            step3Bean.setBackup_field_9(arrayList);
        }


        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                HashMap hashMap = new HashMap();
                hashMap.put("id", companyInnerWorkers.get(i).getId());
                hashMap.put("name", companyInnerWorkers.get(i).getName());
                // Person type prefers the first work type and falls back to person_type when there
                // are no work types.
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    hashMap.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    hashMap.put("person_type", companyInnerWorkers.get(i).getPerson_type());
                }
                // Certificate numbers come from certs when any exist, otherwise from
                // certificate_no; the key is absent when neither yields text.
                if (companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        hashMap.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    } else {
                        hashMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        hashMap.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    } else {
                        hashMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", hashMap.toString());
                arrayList.add(hashMap);
            }
            step3Bean.setInside_guardian(arrayList);//监护人

        }

        if (checkedWorkers != null && checkedWorkers.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < checkedWorkers.size(); i++) {
                HashMap hashMap = new HashMap();
                hashMap.put("id", checkedWorkers.get(i).getId());
                hashMap.put("name", checkedWorkers.get(i).getName());
                // Same person type and certificate rules as for the inside guardians.
                if (checkedWorkers.get(i).getWork_type() != null && !checkedWorkers.get(i).getWork_type().isEmpty()) {
                    hashMap.put("person_type", checkedWorkers.get(i).getWork_type().get(0));
                } else {
                    hashMap.put("person_type", checkedWorkers.get(i).getPerson_type());
                }
                if (checkedWorkers.get(i).getCerts() != null && !checkedWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(checkedWorkers.get(i).getCerts()))) {
                        hashMap.put("certificate_no", getCertificateNos(checkedWorkers.get(i).getCerts()));
                    } else {
                        hashMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(checkedWorkers.get(i).getCertificate_no())) {
                        hashMap.put("certificate_no", checkedWorkers.get(i).getCertificate_no());
                    } else {
                        hashMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", hashMap.toString());
                arrayList.add(hashMap);
            }
            step3Bean.setThird_part_guardian(arrayList);//监护人

        }


        Gson gson = new Gson();
        saveBean.setStep(3);
        // A null or empty template name is sent as "" so the field is never null.
        if (!TextUtils.isEmpty(applyUnitType)) {
            saveBean.setSafety_measure_tpl_name(applyUnitType);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        // Switch state maps to "1" or "0".
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");
        // Cleared first because each call rebuilds the list; without this, saving step 3 more than
        // once would append a second copy of every measure.
        copiedSafetyMeasures.clear();
        for (int i = 0; i < safetyMeasures.size(); i++) {
            // Each measure is copied into a new bean with only these ten fields, so any other
            // field on the adapter's beans never reaches the saved request.
            ResponseSafetyMeasuresBean.DataBean safetyMeasuresBean = new ResponseSafetyMeasuresBean.DataBean();
            safetyMeasuresBean.setName(safetyMeasures.get(i).getName());
            safetyMeasuresBean.setType(safetyMeasures.get(i).getType());
            safetyMeasuresBean.setResult(safetyMeasures.get(i).getResult());
            safetyMeasuresBean.setPerson(safetyMeasures.get(i).getPerson());
            safetyMeasuresBean.setPerson_sign(safetyMeasures.get(i).getPerson_sign());
            safetyMeasuresBean.setMobile(safetyMeasures.get(i).getMobile());
            safetyMeasuresBean.setDetail(safetyMeasures.get(i).getDetail());
            safetyMeasuresBean.setUser_id(safetyMeasures.get(i).getUser_id());
            safetyMeasuresBean.setMeasure_id(safetyMeasures.get(i).getMeasure_id());
            safetyMeasuresBean.setSure_person(safetyMeasures.get(i).getSure_person());
            copiedSafetyMeasures.add(safetyMeasuresBean);
        }
        saveBean.setSafetyMeasuresBeanListBean(copiedSafetyMeasures);
        saveBean.setVerification_type(auditMethodType);
        String[] names = new String[3];
        names[0] = "MODULES";
        names[1] = "CONSTRUCTIONINSPECTIONCARDMANAGEMENT";
        names[2] = "VISIBILITY";
        boolean permission = UserPermissionUtil.getPermission(this, names);
        // Without this module's visibility permission the check list is cleared and is_usual
        // forced to "0"; with it, both keep whatever saveBean already held.
        if (!permission) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }
        String[] names1 = new String[3];
        names1[0] = "MODULES";
        names1[1] = "SAFETYANALYSISFORMMANAGEMENT";
        names1[2] = "VISIBILITY";
        boolean permission1 = UserPermissionUtil.getPermission(this, names1);
        // Security analysis goes out only when the user can see the analysis form module;
        // otherwise it is nulled.
        if (!permission1) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(securityAnalysis);
        }

        step3Bean.setIs_safe(isSafe);

        // Only non-empty ids are joined, e.g. ids "3", "", "7" give "3,7". If no entry has an id
        // the ids string is null, but the full list is still sent as info.
        if (riskAnalyseList != null && !riskAnalyseList.isEmpty()) {
            // Rebuilt on every call so ids from an earlier save are not carried over.
            fourColorIdsBuffer = new StringBuffer();
            for (int i = 0; i < riskAnalyseList.size(); i++) {
                if (!TextUtils.isEmpty(riskAnalyseList.get(i).getId())) {
                    fourColorIdsBuffer.append(riskAnalyseList.get(i).getId()).append(",");
                }
            }
            //remove stringBuffer tail
            if (fourColorIdsBuffer.length() > 0) {
                step3Bean.setFour_color_ids(fourColorIdsBuffer.delete(fourColorIdsBuffer.length() - 1, fourColorIdsBuffer.length()).toString());
            } else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(riskAnalyseList);
        } else {
            // An empty or null list clears both ids and info so stale values on step3Bean cannot
            // remain.
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }
        // Same rules as the four-colour ids: empty ids skipped, trailing comma dropped, null when
        // none remain, info list still sent.
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            protectiveEquipmentIdsBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())) {
                    protectiveEquipmentIdsBuffer.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            //remove stringBuffer tail
            if (protectiveEquipmentIdsBuffer.length() > 0) {
                step3Bean.setProtective_equipments(protectiveEquipmentIdsBuffer.delete(protectiveEquipmentIdsBuffer.length() - 1, protectiveEquipmentIdsBuffer.length()).toString());
            } else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }
        // Steps are built from examine_info only when none exist yet, customisation is "1" and
        // steps are present; steps already on saveBean are kept unchanged.
        if (saveBean.getCustomize_examine_steps() == null && "1".equals(saveBean.getIs_customize_examine()) && saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                // Group names skip empty names and person lists skip groups with no person list,
                // so position j in one list need not match position j in the other.
                if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            groupNames.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> userIds = new ArrayList<>();
                            for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                userIds.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(userIds);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(groupNames);
                customizeExamineStepsBean.setVerify_person(verifyPersons);
                // Step id is copied even when the step has no groups, giving empty name and person
                // lists.
                customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
        }


        // Same build as the examine steps, driven by check_info and is_customize_check, and it
        // uses the same step bean type.
        if (saveBean.getCustomize_check_steps() == null && "1".equals(saveBean.getIs_customize_check()) && saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            groupNames.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> userIds = new ArrayList<>();
                            for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                userIds.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(userIds);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(groupNames);
                customizeExamineStepsBean.setVerify_person(verifyPersons);
                customizeExamineStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_check_steps(customizeExamineStepsBeans);
        }
        saveBean.setStep3(step3Bean);
        // step3 must be set on saveBean before this call so the cached JSON includes it; saveBean
        // is dereferenced without a null check, so it must already exist.
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // This cache is written only for a non-empty list, so an earlier cached company list
        // survives an empty one. The worker cache below is always rewritten, even as an empty
        // list.
        if (thirdCompanyBeans != null && !thirdCompanyBeans.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanyBeans, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkers, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }
}
