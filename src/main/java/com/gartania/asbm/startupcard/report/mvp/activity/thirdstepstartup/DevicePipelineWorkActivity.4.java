package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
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

/**
 * 管道作业
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {
    private String isSafe;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    private PopupWindow popupWindow;
    /**
     * Sent as verification_type in saveDraft.
     */
    private int auditMethod = 1;
    private RequestStartUpSaveBean saveBean;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipList = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    /**
     * Holds protective equipment ids joined by commas. It is recreated on each save.
     */
    private StringBuffer pipeDescriptionBuffer;
    /**
     * Holds four-colour risk ids joined by commas. It is recreated on each save.
     */
    private StringBuffer fourColorIdsBuffer;
    private List<String> pictureList = new ArrayList<>();
    private String applyPeopleText = "";
    private String guardianText = "";
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private String currentKeyword;
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfoList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> operatorList = new ArrayList<>();

    /**
     * Saved as inside_guardian in the step-3 draft.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>(); //公司内部人员列表
    /**
     * Saved as third_part_guardian in the step-3 draft.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingCompanyWorkers = new ArrayList<>();

    /**
     * Builds the step-3 section from the bound views and in-memory lists, fills the rest of
     * saveBean, and stores the whole draft as JSON in MMKV under "requestStartUpSaveBean",
     * replacing any earlier draft. saveBean must already be set and the views bound, because both
     * are dereferenced without checks.
     */
    private void saveDraft() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();

        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // A blank department leaves local_unit null. The default Gson below skips null fields, so
        // the unit is omitted from the JSON instead of being sent with blank values.
        if (!TextUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            RequestStartUpSaveBean.step3Bean.LocalUnitBean localUnitBeanBeans = new RequestStartUpSaveBean.step3Bean.LocalUnitBean();
            localUnitBeanBeans.setId(applyPeopleText);
            localUnitBeanBeans.setName(guardianText);
            step3Bean.setLocal_unit(localUnitBeanBeans);
        } else {
            step3Bean.setLocal_unit(null);
        }


        // Each inside guardian becomes a map of id, name, person_type and, when available,
        // certificate_no. When the list is null or empty, inside_guardian stays unset.
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList<HashMap> companyInnerWorkerMaps = new ArrayList<>();
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", companyInnerWorkers.get(i).getId());
                map.put("name", companyInnerWorkers.get(i).getName());
                // Only the first work_type entry is used. person_type is the fallback when
                // work_type is null or empty.
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", companyInnerWorkers.get(i).getPerson_type());
                }
                // Certs take priority over the worker's own certificate_no. If certs is non-empty
                // but getCertificateNos returns an empty string, certificate_no is not consulted
                // and the key is left out of the map.
                if ((companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty())) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    } else {
                        map.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        map.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    } else {
                        map.remove("certificate_no");
                    }
                }
                Log.e("TAG", map.toString());
                companyInnerWorkerMaps.add(map);
            }
            step3Bean.setInside_guardian(companyInnerWorkerMaps);
        }

        // Third-party guardians follow the same mapping rules as inside guardians.
        if (pendingCompanyWorkers != null && pendingCompanyWorkers.size() > 0) {
            ArrayList<HashMap> pendingCompanyWorkerMaps = new ArrayList<>();
            for (int i = 0; i < pendingCompanyWorkers.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", pendingCompanyWorkers.get(i).getId());
                map.put("name", pendingCompanyWorkers.get(i).getName());
                if (pendingCompanyWorkers.get(i).getWork_type() != null && !pendingCompanyWorkers.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", pendingCompanyWorkers.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", pendingCompanyWorkers.get(i).getPerson_type());
                }
                if ((pendingCompanyWorkers.get(i).getCerts() != null && !pendingCompanyWorkers.get(i).getCerts().isEmpty())) {
                    if (!TextUtils.isEmpty(getCertificateNos(pendingCompanyWorkers.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(pendingCompanyWorkers.get(i).getCerts()));
                    } else {
                        map.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(pendingCompanyWorkers.get(i).getCertificate_no())) {
                        map.put("certificate_no", pendingCompanyWorkers.get(i).getCertificate_no());
                    } else {
                        map.remove("certificate_no");
                    }
                }
                Log.e("TAG", map.toString());
                pendingCompanyWorkerMaps.add(map);
            }
            step3Bean.setThird_part_guardian(pendingCompanyWorkerMaps);
        }

        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            step3Bean.setLocal_manager(et_work_response_person.getText().toString().trim());
        } else {
            step3Bean.setLocal_manager("");
        }
        // Operators carry certificate_type instead of person_type. certificate_no follows the same
        // certs-first rule as the guardians.
        if (operatorList != null && !operatorList.isEmpty()) {
            ArrayList<HashMap> operatorMaps = new ArrayList<>();
            for (int i = 0; i < operatorList.size(); i++) {
                HashMap<String, String> map = new HashMap<>();
                map.put("id", operatorList.get(i).getId());
                map.put("name", operatorList.get(i).getName());
                if (operatorList.get(i).getCerts() != null && !operatorList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(operatorList.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(operatorList.get(i).getCerts()));
                    } else {
                        map.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(operatorList.get(i).getCertificate_no())) {
                        map.put("certificate_no", operatorList.get(i).getCertificate_no());
                    } else {
                        map.remove("certificate_no");
                    }
                }
                map.put("certificate_type", operatorList.get(i).getCertificate_type());
                Log.e("TAG", map.toString());
                operatorMaps.add(map);
            }
            step3Bean.setOperator_info(operatorMaps);
        }
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());

        // An empty list is stored as null so the key is dropped from the JSON rather than written
        // as [].
        if (pipeInfoList != null && !pipeInfoList.isEmpty()) {
            step3Bean.setPipe_info(pipeInfoList);
        } else {
            step3Bean.setPipe_info(null);
        }

        // Picture paths are joined with commas and the trailing comma is removed. For example,
        // ["a.jpg", "b.jpg"] gives "a.jpg,b.jpg". With no pictures, pipe_pic stays unset.
        if (pictureList.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < pictureList.size(); i++) {
                stringBuffer.append(pictureList.get(i));
                stringBuffer.append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setPipe_pic(stringBuffer.toString());
            }
        }
        // Text fields fall back to "" instead of null, so these keys are always present in the
        // saved JSON, unlike the list fields.
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            step3Bean.setPipe_creator(et_work_organization.getText().toString().trim());
        } else {
            step3Bean.setPipe_creator("");
        }
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            step3Bean.setPipe_create_time(tv_work_organization_time_person.getText().toString().trim());
        } else {
            step3Bean.setPipe_create_time("");
        }
        // The displayed hazard text is saved here as is. The selected hazard beans go separately
        // into hazard_identification.
        step3Bean.setBackup_field_10(tv_hazard_identification.getText().toString().trim());
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentificationList);
        } else {
            step3Bean.setHazard_identification(null);
        }


        // Marks the saved draft as being at step 3.
        saveBean.setStep(3);

        if (!TextUtils.isEmpty(currentKeyword)) {
            saveBean.setSafety_measure_tpl_name(currentKeyword);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        // Template switch state is stored as the string "1" when on and "0" when off.
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");

        // The list is cleared and rebuilt on every save, so repeated saves do not append
        // duplicates. Only the ten fields copied below are carried into the draft.
        safetyMeasuresBeanList.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
            dataBean.setName(safetyMeasureList.get(i).getName());
            dataBean.setType(safetyMeasureList.get(i).getType());
            dataBean.setResult(safetyMeasureList.get(i).getResult());
            dataBean.setPerson(safetyMeasureList.get(i).getPerson());
            dataBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            dataBean.setMobile(safetyMeasureList.get(i).getMobile());
            dataBean.setDetail(safetyMeasureList.get(i).getDetail());
            dataBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            dataBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            dataBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasuresBeanList.add(dataBean);
        }
        saveBean.setSafetyMeasuresBeanListBean(safetyMeasuresBeanList);

        // auditMethod starts at 1 and is stored unchanged unless some other code path reassigns
        // it.
        saveBean.setVerification_type(auditMethod);
        //核查流程
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }
        //作业安全分析记录vo
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(securityAnalysis);
        }
        // isSafe is stored as is, including null when it was never assigned.
        step3Bean.setIs_safe(isSafe);
        // Only non-empty ids are joined, with a comma after each, and the last comma is then cut.
        // For example, ids "3", "" and "7" give "3,7". If every id is empty, four_color_ids is
        // null, but four_color_ids_info still carries the full list.
        if (riskAnalyseList != null && !riskAnalyseList.isEmpty()) {
            fourColorIdsBuffer = new StringBuffer();
            for (int i = 0; i < riskAnalyseList.size(); i++) {
                if (!TextUtils.isEmpty(riskAnalyseList.get(i).getId())) {
                    fourColorIdsBuffer.append(riskAnalyseList.get(i).getId()).append(",");
                }
            }
            if (fourColorIdsBuffer.length() > 0) {
                step3Bean.setFour_color_ids(fourColorIdsBuffer.delete(fourColorIdsBuffer.length() - 1, fourColorIdsBuffer.length()).toString());
            } else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(riskAnalyseList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }
        // Same joining as the four-colour ids, here over protective equipment ids. If no id
        // survives, protective_equipments is null while protective_equipments_info still carries
        // every bean.
        if (protectiveEquipList != null && !protectiveEquipList.isEmpty()) {
            pipeDescriptionBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipList.get(i).getId())) {
                    pipeDescriptionBuffer.append(protectiveEquipList.get(i).getId()).append(",");
                }
            }
            if (pipeDescriptionBuffer.length() > 0) {
                step3Bean.setProtective_equipments(pipeDescriptionBuffer.delete(pipeDescriptionBuffer.length() - 1, pipeDescriptionBuffer.length()).toString());
            } else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);

        }
        if (pipeWorkPlanList != null && !pipeWorkPlanList.isEmpty()) {
            step3Bean.setPipe_work_plan(pipeWorkPlanList);
        } else {
            step3Bean.setPipe_work_plan(null);

        }
        //您没有编辑过审核人时
        if (saveBean.getCustomize_examine_steps() == null && "1".equals(saveBean.getIs_customize_examine()) && saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> group_list = new ArrayList<>();
                ArrayList<ArrayList<String>> group_person_list = new ArrayList<>();
                if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            group_list.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> person_list = new ArrayList<>();
                            for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                person_list.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            group_person_list.add(person_list);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(group_list);
                customizeExamineStepsBean.setVerify_person(group_person_list);
                customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
        }
        //您没有编辑过审核人时
        if (saveBean.getCustomize_check_steps() == null && "1".equals(saveBean.getIs_customize_check()) && saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> group_list = new ArrayList<>();
                ArrayList<ArrayList<String>> group_person_list = new ArrayList<>();
                if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            group_list.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> person_list = new ArrayList<>();
                            for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                person_list.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            group_person_list.add(person_list);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(group_list);
                customizeExamineStepsBean.setVerify_person(group_person_list);
                customizeExamineStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_check_steps(customizeExamineStepsBeans);
        }

        // step3 is attached after every other field is set, so the JSON written next contains the
        // complete draft.
        saveBean.setStep3(step3Bean);
        Gson gson = new Gson();
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The company list is written only when it has entries, so an empty list leaves the
        // previously cached value under this key. The worker list below is always written, so an
        // empty list replaces its cache with "[]".
        if (thirdCompanyList2 != null && !thirdCompanyList2.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanyList2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }
}
