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
import com.veldelia.safe.R;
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

public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * Holds the comma-joined four-color risk ids built while caching.
     */
    private StringBuffer auditRemarkBuffer;
    private RequestStartUpSaveBean saveRequest;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    /**
     * Holds the comma-joined protective equipment ids built while caching.
     */
    private StringBuffer protectiveEquipmentIdsBuffer;

    private int stepIndex = 1;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private List<String> selectedItems = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureBeans = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();

    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;
    private String hoistingLevel = "";
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRisks = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();
    private String relationId = "";
    private String relationCompany = "";

    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.et_address)
    public EditText et_address;

    @BindView(R.id.et_tools)
    public EditText et_tools;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_quality)
    public EditText et_quality;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;


    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingThirdWorkers = new ArrayList<>();
    @BindView(R.id.et_work_rope_person)
    public EditText et_work_rope_person;

    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;


    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    private String reportName;
    private String isSafe;

    /**
     * Collects the step-three form into the save request and caches it with the company lists.
     */
    private void cacheStepThree(){
        RequestStartUpSaveBean.step3Bean bussnesBean = new RequestStartUpSaveBean.step3Bean();
        bussnesBean.setWork_num(tv_no.getText().toString().trim());
        // When neither radio is selected, applicant_is_third is left unset.
        if (radio_third_company.isSelected()) {
            bussnesBean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            bussnesBean.setApplicant_is_third("0");
        }
        bussnesBean.setRelation_id(relationId);
        bussnesBean.setRelation_company(relationCompany);
        bussnesBean.setBackup_field_3(et_address.getText().toString().trim());
        bussnesBean.setBackup_field_4(et_tools.getText().toString().trim());
        bussnesBean.setBackup_field_1(et_content.getText().toString().trim());
        bussnesBean.setBackup_field_2(et_quality.getText().toString().trim());
        // Start and end dates are joined by the crossbar string. With both dates empty, the result
        // is the separator alone.
        bussnesBean.setBackup_field_5(
                tv_start_date.getText().toString().trim() + getResources().getString(R.string.crossbar) +
                        tv_end_date.getText().toString().trim());
        // Joins the selected ids with commas and trims the trailing one, e.g. ["12","15"] gives
        // "12,15". Empty ids are still joined, so ["",""] gives ",". With no selection,
        // backup_field_6 is never set.
        if (selectedItems.size() != 0) {
            StringBuffer idBuffer = new StringBuffer();
            for (int i = 0; i < selectedItems.size(); i++) {
                idBuffer.append(selectedItems.get(i));
                idBuffer.append(",");
            }
            if (idBuffer.length() > 0) {
                idBuffer.delete(idBuffer.length() - 1, idBuffer.length());
                bussnesBean.setBackup_field_6(idBuffer.toString());
            }
        }
        // Names and certificate numbers go into separate lists, and empty values are skipped in
        // each, so the two lists are not index-aligned with each other or with the workers. Certs
        // take precedence; certificate_no is used only when certs is null or empty. An empty or
        // null worker list sends null for both fields.
        if (companyWorkers != null && !companyWorkers.isEmpty()) {
            ArrayList<String> usernames = new ArrayList<>();
            ArrayList<String> certificateNos = new ArrayList<>();
            for (int i = 0; i < companyWorkers.size(); i++) {
                if (!TextUtils.isEmpty(companyWorkers.get(i).getName())) {
                    usernames.add(companyWorkers.get(i).getName());
                }
                if (companyWorkers.get(i).getCerts() != null && !companyWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyWorkers.get(i).getCerts()))) {
                        certificateNos.add(getCertificateNos(companyWorkers.get(i).getCerts()));
                    }
                }else {
                    if (!TextUtils.isEmpty(companyWorkers.get(i).getCertificate_no())) {
                        certificateNos.add(companyWorkers.get(i).getCertificate_no());
                    }
                }
            }
            bussnesBean.setBackup_field_7(usernames);
            bussnesBean.setBackup_field_8(certificateNos);
        } else {
            bussnesBean.setBackup_field_7(null);
            bussnesBean.setBackup_field_8(null);
        }
        // Same rules as the worker lists above, written to backup_field_9 and backup_field_10.
        if (commandWorkers != null && !commandWorkers.isEmpty()) {
            ArrayList<String> usernames = new ArrayList<>();
            ArrayList<String> certificateNos = new ArrayList<>();
            for (int i = 0; i < commandWorkers.size(); i++) {
                if (!TextUtils.isEmpty(commandWorkers.get(i).getName())) {
                    usernames.add(commandWorkers.get(i).getName());
                }
                if (commandWorkers.get(i).getCerts() != null && !commandWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(commandWorkers.get(i).getCerts()))) {
                        certificateNos.add(getCertificateNos(commandWorkers.get(i).getCerts()));
                    }
                }else {
                    if (!TextUtils.isEmpty(commandWorkers.get(i).getCertificate_no())) {
                        certificateNos.add(commandWorkers.get(i).getCertificate_no());
                    }
                }
            }
            bussnesBean.setBackup_field_9(usernames);
            bussnesBean.setBackup_field_10(certificateNos);
        } else {
            bussnesBean.setBackup_field_9(null);
            bussnesBean.setBackup_field_10(null);
        }

        // One map per worker with id, name, person_type and, only when non-empty, certificate_no.
        // person_type comes from the first work_type entry, which must be a String because of the
        // cast. It falls back to person_type when work_type is null or empty. With no workers,
        // inside_guardian stays unset rather than becoming an empty list.
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList<HashMap<String, String>> companyInnerMap = new ArrayList<>();
            HashMap<String, String> companyInnerWork;
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                companyInnerWork = new HashMap<>();
                companyInnerWork.put("id", companyInnerWorkers.get(i).getId());
                companyInnerWork.put("name", companyInnerWorkers.get(i).getName());
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    companyInnerWork.put("person_type", (String) companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    companyInnerWork.put("person_type", (String) companyInnerWorkers.get(i).getPerson_type());
                }
                if (companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        companyInnerWork.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    }else {
                        // The map is new for each worker, so this leaves certificate_no absent
                        // rather than present with an empty value.
                        companyInnerWork.remove("certificate_no");
                    }
                }else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        companyInnerWork.put("certificate_no", (String) companyInnerWorkers.get(i).getCertificate_no());
                    }else {
                        companyInnerWork.remove("certificate_no");
                    }
                }
                Log.e("TAG", companyInnerWork.toString());
                companyInnerMap.add(companyInnerWork);
            }
            bussnesBean.setInside_guardian(companyInnerMap);
        }
        // Same map shape and fallbacks as the inside guardians, written to third_part_guardian.
        if (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0) {
            ArrayList<HashMap<String, String>> pendingThirdMap = new ArrayList<>();
            HashMap<String, String> pendingThirdWork;
            for (int i = 0; i < pendingThirdWorkers.size(); i++) {
                pendingThirdWork = new HashMap<>();
                pendingThirdWork.put("id", pendingThirdWorkers.get(i).getId());
                pendingThirdWork.put("name", pendingThirdWorkers.get(i).getName());
                if (pendingThirdWorkers.get(i).getWork_type() != null && !pendingThirdWorkers.get(i).getWork_type().isEmpty()) {
                    pendingThirdWork.put("person_type", (String) pendingThirdWorkers.get(i).getWork_type().get(0));
                } else {
                    pendingThirdWork.put("person_type", (String) pendingThirdWorkers.get(i).getPerson_type());
                }
                if (pendingThirdWorkers.get(i).getCerts() != null && !pendingThirdWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(pendingThirdWorkers.get(i).getCerts()))) {
                        pendingThirdWork.put("certificate_no", getCertificateNos(pendingThirdWorkers.get(i).getCerts()));
                    }else {
                        pendingThirdWork.remove("certificate_no");
                    }
                }else {
                    if (!TextUtils.isEmpty(pendingThirdWorkers.get(i).getCertificate_no())) {
                        pendingThirdWork.put("certificate_no", (String) pendingThirdWorkers.get(i).getCertificate_no());
                    }else {
                        pendingThirdWork.remove("certificate_no");
                    }
                }
                Log.e("TAG", pendingThirdWork.toString());
                pendingThirdMap.add(pendingThirdWork);
            }
            bussnesBean.setThird_part_guardian(pendingThirdMap);
        }
        // Stored as a one-element list holding only a name. It is left unset when the field is
        // blank.
        if (!TextUtils.isEmpty(et_work_rope_person.getText().toString().trim())) {
            ArrayList<HashMap<String, String>> backupField13 = new ArrayList<>();
            HashMap<String, String> backupField = new HashMap<>();
            backupField.put("name", et_work_rope_person.getText().toString().trim());
            Log.e("TAG", backupField.toString());
            backupField13.add(backupField);
            bussnesBean.setBackup_field_13(backupField13);
        }
        // The text view only gates this; the stored value is hoistingLevel, not the displayed
        // text.
        if (!TextUtils.isEmpty(tv_hoisting_level.getText().toString().trim())) {
            bussnesBean.setBackup_field_14(hoistingLevel);
        }
        // Always set, so an empty text view sends an empty string rather than omitting the field.
        bussnesBean.setBackup_field_12(tv_hazard_identification.getText().toString().trim());
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()) {
            bussnesBean.setHazard_identification(hazardIdentifications);
        } else {
            bussnesBean.setHazard_identification(null);
        }

        saveRequest.setStep(3);
        // A missing report name is sent as an empty string rather than null.
        if (!TextUtils.isEmpty(reportName)) {
            saveRequest.setSafety_measure_tpl_name(reportName);
        } else {
            saveRequest.setSafety_measure_tpl_name("");
        }
        // The switch state maps to "1" when checked and "0" otherwise.
        saveRequest.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");

        // Rebuilt from scratch on each call so that repeated caching does not append duplicates.
        // Only the listed fields are copied into the fresh beans.
        safetyMeasureBeans.clear();
        for (int i = 0; i < safetyMeasures.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean item = new ResponseSafetyMeasuresBean.DataBean();
            item.setName(safetyMeasures.get(i).getName());
            item.setType(safetyMeasures.get(i).getType());
            item.setResult(safetyMeasures.get(i).getResult());
            item.setPerson(safetyMeasures.get(i).getPerson());
            item.setPerson_sign(safetyMeasures.get(i).getPerson_sign());
            item.setMobile(safetyMeasures.get(i).getMobile());
            item.setDetail(safetyMeasures.get(i).getDetail());
            item.setUser_id(safetyMeasures.get(i).getUser_id());
            item.setMeasure_id(safetyMeasures.get(i).getMeasure_id());
            item.setSure_person(safetyMeasures.get(i).getSure_person());
            safetyMeasureBeans.add(item);
        }
        saveRequest.setSafetyMeasuresBeanListBean(safetyMeasureBeans);
        // The verification type comes from stepIndex, which starts at 1.
        saveRequest.setVerification_type(stepIndex);
        // Without visibility on the inspection card module, any check array is dropped and
        // is_usual is forced to "0". With visibility, both keep whatever the request already
        // holds.
        if (!UserPermissionUtil.getPermission(HoistingActivity.this,
                "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveRequest.setCheckArr(null);
            saveRequest.setIs_usual(String.valueOf(0));
        }
        // The safety analysis is sent only when its module is visible to the user.
        if (!UserPermissionUtil.getPermission(HoistingActivity.this,
                "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveRequest.setSecurity_analysis(null);
        } else {
            saveRequest.setSecurity_analysis(securityAnalysis);
        }
        bussnesBean.setIs_safe(isSafe);
        // Joins the non-empty risk ids with commas and trims the trailing comma, e.g. ids "3", "",
        // "7" give "3,7". When every id is empty, the id string is null but the info list is still
        // sent.
        if (fourColorRisks != null && !fourColorRisks.isEmpty()) {
            auditRemarkBuffer = new StringBuffer();
            for (int i = 0; i < fourColorRisks.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRisks.get(i).getId())) {
                    auditRemarkBuffer.append(fourColorRisks.get(i).getId()).append(",");
                }
            }
            if (auditRemarkBuffer.length() > 0) {
                bussnesBean.setFour_color_ids(auditRemarkBuffer.delete(auditRemarkBuffer.length() - 1,
                        auditRemarkBuffer.length()).toString());
            } else {
                bussnesBean.setFour_color_ids(null);
            }
            bussnesBean.setFour_color_ids_info(fourColorRisks);
        } else {
            bussnesBean.setFour_color_ids(null);
            bussnesBean.setFour_color_ids_info(null);
        }

        // Same joining as for the risk ids, e.g. ids "4" and "9" give "4,9". When every id is
        // empty, the id string is null but the info list is still sent.
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            protectiveEquipmentIdsBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getId())) {
                    protectiveEquipmentIdsBuffer.append(protectiveEquipments.get(i).getId()).append(",");
                }
            }
            if (protectiveEquipmentIdsBuffer.length() > 0) {
                bussnesBean.setProtective_equipments(protectiveEquipmentIdsBuffer.delete(protectiveEquipmentIdsBuffer.length() - 1,
                        protectiveEquipmentIdsBuffer.length()).toString());
            } else {
                bussnesBean.setProtective_equipments(null);
            }
            bussnesBean.setProtective_equipments_info(protectiveEquipments);
        } else {
            bussnesBean.setProtective_equipments(null);
            bussnesBean.setProtective_equipments_info(null);
        }
        // Custom examine steps are derived from examine_info only when none are set yet and
        // is_customize_examine is "1", so steps already on the request are never overwritten. Each
        // examine step becomes one entry carrying its step_id, the non-empty group names, and one
        // user-id list per group whose person list is non-null. Because the two filters differ,
        // group_name and verify_person can end up with different lengths.
        if (saveRequest.getCustomize_examine_steps() == null && "1".equals(saveRequest.getIs_customize_examine())) {
            if (saveRequest.getExamine_info() != null && saveRequest.getExamine_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> examinePersons = new ArrayList<>();
                for (int i = 0; i < saveRequest.getExamine_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean examinePerson = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> usernames = new ArrayList<>();
                    ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                    if(saveRequest.getExamine_info().getStep().get(i).getGroup() != null){
                        for (int t = 0; t < saveRequest.getExamine_info().getStep().get(i).getGroup().size(); t++) {
                            if (!TextUtils.isEmpty(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getGroup_name())) {
                                usernames.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getGroup_name());
                            }
                            if(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getPerson() != null){
                                ArrayList<String> persons = new ArrayList<>();
                                for (int p = 0; p < saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getPerson().size(); p++) {
                                    persons.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getPerson().get(p).getUser_id());
                                }
                                verifyPersons.add(persons);
                            }
                        }
                    }
                    examinePerson.setGroup_name(usernames);
                    examinePerson.setVerify_person(verifyPersons);
                    examinePerson.setStep_id(saveRequest.getExamine_info().getStep().get(i).getStep_id());
                    examinePersons.add(examinePerson);
                }
                saveRequest.setCustomize_examine_steps(examinePersons);
            }
        }
        // Same derivation as for the examine steps, driven by is_customize_check and check_info.
        // Custom check steps already on the request are left untouched.
        if (saveRequest.getCustomize_check_steps() == null && "1".equals(saveRequest.getIs_customize_check())) {
            if (saveRequest.getCheck_info() != null && saveRequest.getCheck_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> checkPersons = new ArrayList<>();
                for (int i = 0; i < saveRequest.getCheck_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean checkPerson = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> usernames = new ArrayList<>();
                    ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                    if(saveRequest.getCheck_info().getStep().get(i).getGroup() != null){
                        for (int t = 0; t < saveRequest.getCheck_info().getStep().get(i).getGroup().size(); t++) {
                            if (!TextUtils.isEmpty(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getGroup_name())) {
                                usernames.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getGroup_name());
                            }
                            if(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getPerson() != null){
                                ArrayList<String> persons = new ArrayList<>();
                                for (int p = 0; p < saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getPerson().size(); p++) {
                                    persons.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getPerson().get(p).getUser_id());
                                }
                                verifyPersons.add(persons);
                            }
                        }
                    }
                    checkPerson.setGroup_name(usernames);
                    checkPerson.setVerify_person(verifyPersons);
                    checkPerson.setStep_id(saveRequest.getCheck_info().getStep().get(i).getStep_id());
                    checkPersons.add(checkPerson);
                }
                saveRequest.setCustomize_check_steps(checkPersons);
            }
        }

        saveRequest.setStep3(bussnesBean);
        Gson step = new Gson();
        // saveRequest must be non-null before this method runs. It is changed throughout, and the
        // whole request is serialized under this key as the cached state.
        MMKVUtils.putString("requestStartUpSaveBean", step.toJson(saveRequest, RequestStartUpSaveBean.class));

        // The company cache is written only for a non-empty list, so an empty list leaves the
        // previously cached value in place.
        if (thirdCompanies != null && !thirdCompanies.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", step.toJson(thirdCompanies, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        // Written on every call, unlike the company cache. If workPersons is null, Gson stores the
        // JSON text "null", which replaces any earlier worker cache.
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", step.toJson(workPersons, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }
}
