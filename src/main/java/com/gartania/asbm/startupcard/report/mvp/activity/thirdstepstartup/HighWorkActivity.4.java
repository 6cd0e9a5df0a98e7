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
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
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
 * Form screen for the high-work step of a start-up card. It gathers step-three input into a
 * RequestStartUpSaveBean and caches the bean, so the draft survives between steps.
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.et_high)
    public EditText et_high;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    private RequestStartUpSaveBean saveBean;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    // 安全措施模版/安全措施
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureBeans = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    private StringBuffer fourColorIdsBuffer;
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();
    private StringBuffer evaluateBuffer;
    private ArrayList<String> factorIds;
    private ArrayList<String> pathList;
    private ArrayList<String> educationPersonNames;
    private ArrayList<String> guardianNames;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    private String currentStatus;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private int auditMode = 1;
    private String hasFallFlag = "0";
    private ArrayList<WorkTypeBean.DataBean.ListBean> hasFallContents = new ArrayList<>();
    private String hasSpecialFlag = "0";
    private ArrayList<SituationListBean.DataBean.ListBean> situationList = new ArrayList<>();
    private String auditFlowName = "";
    private String departmentId = "";
    private String departmentName = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private int maxSelectCount = 9;
    private List<String> itemLabels = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkerList = new ArrayList<>();

    /**
     * Collects the step-three form state into the save bean and caches it, together with the
     * third-party companies and workers.
     */
    private void saveStep3() {
        RequestStartUpSaveBean.step3Bean bean = new RequestStartUpSaveBean.step3Bean();
        bean.setWork_num(tv_no.getText().toString().trim());
        // Neither radio selected leaves applicant_is_third unset on the new bean rather than
        // sending "0".
        if (radio_third_company.isSelected()) {
            bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            bean.setApplicant_is_third("0");
        }
        bean.setRelation_id(departmentId);//申请部门id
        bean.setRelation_company(departmentName);//申请单位
        bean.setApplicant(tv_apply_people.getText().toString().trim());
        // The time range is sent as start and end text joined by the crossbar string resource.
        // Empty date views give just the separator.
        bean.setBackup_field_1(tv_start_date.getText().toString().trim() + getResources().getString(R.string.crossbar) + tvEndDate.getText().toString().trim());
        bean.setBackup_field_2(et_address.getText().toString().trim());
        // Only education persons whose name matches a third-company worker name become guardians.
        // Matching is by exact name and stops at the first hit, so a name appears at most once per
        // entry in educationPersonNames. If no names were chosen, the field is sent as null
        // instead of an empty list.
        if (educationPersonNames != null && educationPersonNames.size() > 0) {
            // guardianNames is rebuilt on every save, so names from a previous save do not carry
            // over.
            guardianNames = new ArrayList<>();
            for (int i = 0; i < educationPersonNames.size(); i++) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int j = 0; j < thirdCompanyWorkerList.size(); j++) {
                        if (educationPersonNames.get(i).equals(thirdCompanyWorkerList.get(j).getName())) {
                            guardianNames.add(educationPersonNames.get(i));
                            break;
                        }
                    }
                }
            }
            bean.setBackup_field_3(guardianNames);
        } else {
            bean.setBackup_field_3(null);
        }


        // Labels are joined with commas and the trailing comma is dropped, e.g. ["a","b"] becomes
        // "a,b". An empty label list leaves backup_field_5 unset.
        if (itemLabels.size() != 0) {
            StringBuffer itemLabelBuffer = new StringBuffer();
            for (int i = 0; i < itemLabels.size(); i++) {
                itemLabelBuffer.append(itemLabels.get(i));
                itemLabelBuffer.append(",");
            }
            if (itemLabelBuffer.length() > 0) {
                itemLabelBuffer.delete(itemLabelBuffer.length() - 1, itemLabelBuffer.length());
                bean.setBackup_field_5(itemLabelBuffer.toString());
            }
        }
        // Height is only sent when non-blank. Blank input leaves the field unset rather than
        // sending "".
        if (!TextUtils.isEmpty(et_high.getText().toString().trim())) {
            bean.setBackup_field_6(et_high.getText().toString().trim());
        }

        //风险因素列表
        bean.setHas_risk_factor(hasFallFlag);
        if (factorIds != null && factorIds.size() > 0) {
            bean.setFactor_id(factorIds);
        } else {
            bean.setFactor_id(null);
        }
        if (hasFallContents != null && hasFallContents.size() > 0) {
            bean.setRisk_factor(hasFallContents);
        } else {
            bean.setRisk_factor(null);
        }


        //特殊情况列表
        bean.setHas_special_situation(hasSpecialFlag);
        if (pathList != null && pathList.size() > 0) {
            bean.setSituation_id(pathList);
        } else {
            bean.setSituation_id(null);
        }
        if (situationList != null && situationList.size() > 0) {
            bean.setSpecial_situation(situationList);
        } else {
            bean.setSpecial_situation(null);
        }

        bean.setWork_grade(auditFlowName);

        // Each inside guardian is sent as a map of id, name, person_type and optionally
        // certificate_no. person_type prefers the first work_type entry and falls back to
        // person_type. certificate_no comes from certs when that list is non-empty, otherwise from
        // certificate_no. The key is left out when neither yields text. The maps are freshly
        // created, so the remove calls have nothing to remove.
        if (insideGuardians != null && insideGuardians.size() > 0) {
            ArrayList maps = new ArrayList<>();
            for (int i = 0; i < insideGuardians.size(); i++) {
                HashMap map = new HashMap<>();
                map.put("id", insideGuardians.get(i).getId());
                map.put("name", insideGuardians.get(i).getName());
                if (insideGuardians.get(i).getWork_type() != null && !insideGuardians.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", insideGuardians.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", insideGuardians.get(i).getPerson_type());
                }
                if((insideGuardians.get(i).getCerts() != null && !insideGuardians.get(i).getCerts().isEmpty())){
                    if(!TextUtils.isEmpty(getCertificateNos(insideGuardians.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(insideGuardians.get(i).getCerts()));
                    }else {
                        map.remove("certificate_no");
                    }
                }else if(!TextUtils.isEmpty(insideGuardians.get(i).getCertificate_no())){
                    map.put("certificate_no", insideGuardians.get(i).getCertificate_no());
                }else {
                    map.remove("certificate_no");
                }
                Log.e("TAG",map.toString());
                maps.add(map);
            }
            bean.setInside_guardian(maps);
        }

        // Third-party guardians use the same map layout and fallbacks as inside guardians above.
        if (checkedWorkerList != null && checkedWorkerList.size() > 0) {
            ArrayList maps = new ArrayList<>();
            for (int i = 0; i < checkedWorkerList.size(); i++) {
                HashMap map = new HashMap<>();
                map.put("id", checkedWorkerList.get(i).getId());
                map.put("name", checkedWorkerList.get(i).getName());
                if (checkedWorkerList.get(i).getWork_type() != null && !checkedWorkerList.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", checkedWorkerList.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", checkedWorkerList.get(i).getPerson_type());
                }
                if((checkedWorkerList.get(i).getCerts() != null && !checkedWorkerList.get(i).getCerts().isEmpty())){
                    if(!TextUtils.isEmpty(getCertificateNos(checkedWorkerList.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(checkedWorkerList.get(i).getCerts()));
                    }else {
                        map.remove("certificate_no");
                    }
                }else if(!TextUtils.isEmpty(checkedWorkerList.get(i).getCertificate_no())){
                    map.put("certificate_no", checkedWorkerList.get(i).getCertificate_no());
                }else {
                    map.remove("certificate_no");
                }
                Log.e("TAG",map.toString());
                maps.add(map);
            }
            bean.setThird_part_guardian(maps);
        }

        bean.setBackup_field_9(tv_hazard_identification.getText().toString().trim());
        if (hazardList != null && !hazardList.isEmpty()) {
            bean.setHazard_identification(hazardList);
        } else {
            bean.setHazard_identification(null);
        }

        bean.setBackup_field_10(tv_job_department.getText().toString().trim());
        // The responsible person is sent as a one-item list of {"name": text}, and only when the
        // text is non-blank.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ArrayList list = new ArrayList<>();
            HashMap mapName = new HashMap<>();
            mapName.put("name", et_work_response_person.getText().toString().trim());
            Log.e("TAG",mapName.toString());
            list.add(mapName);
            bean.setBackup_field_11(list);
        }


        // The step number is set to 3 on every save, whatever step was stored before.
        saveBean.setStep(3);
        if (!TextUtils.isEmpty(currentStatus)) {
            saveBean.setSafety_measure_tpl_name(currentStatus);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        String isValid = "0";
        if (st_template_is_valid.isChecked()) {
            isValid = "1";
        } else {
            isValid = "0";
        }
        saveBean.setSafety_measure_tpl(isValid);
        // The measure list is rebuilt as fresh copies holding only the listed fields. Clearing
        // first keeps repeated saves from adding duplicates.
        safetyMeasureBeans.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean itemBean = new ResponseSafetyMeasuresBean.DataBean();
            itemBean.setName(safetyMeasureList.get(i).getName());
            itemBean.setType(safetyMeasureList.get(i).getType());
            itemBean.setResult(safetyMeasureList.get(i).getResult());
            itemBean.setPerson(safetyMeasureList.get(i).getPerson());
            itemBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            itemBean.setMobile(safetyMeasureList.get(i).getMobile());
            itemBean.setDetail(safetyMeasureList.get(i).getDetail());
            itemBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            itemBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            itemBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasureBeans.add(itemBean);
        }
        saveBean.setSafetyMeasuresBeanListBean(safetyMeasureBeans);
        // auditMode starts at 1 unless changed elsewhere in this class.
        saveBean.setVerification_type(auditMode);
        //不开放施工检查卡管理
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            //施工现场检查卡为空
            saveBean.setCheckArr(null);
            // When the construction inspection card module is hidden, the check array is dropped
            // and is_usual is forced to "0". When it is visible, both are left as already set on
            // saveBean.
            saveBean.setIs_usual(String.valueOf(0));
        }

        //不许显示安全分析表管理
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            //安全分析表为空
            saveBean.setSecurity_analysis(null);
        } else {
            //安全分析表
            saveBean.setSecurity_analysis(securityAnalysis);
        }
        //不许显示危害辨识表
        if (!UserPermissionUtil.getPermission(this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
            //危害辨识表为空
            saveBean.setHarm_evaluate_sheet(null);
        } else {
            //危害辨识表
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        }
        // isSafe may still be null here if nothing assigned it, and it is passed through as is.
        bean.setIs_safe(isSafe);
        // Ids without text are skipped and the rest are joined by commas. If every id is empty,
        // four_color_ids is null, but the full list is still sent as four_color_ids_info.
        if (fourColorList != null && !fourColorList.isEmpty()) {
            fourColorIdsBuffer = new StringBuffer();
            for (int i = 0; i < fourColorList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorList.get(i).getId())) {
                    fourColorIdsBuffer.append(fourColorList.get(i).getId()).append(",");
                }
            }
            if (fourColorIdsBuffer.length() > 0) {
                fourColorIdsBuffer.delete(fourColorIdsBuffer.length() - 1, fourColorIdsBuffer.length());
                bean.setFour_color_ids(fourColorIdsBuffer.toString());
            } else {
                bean.setFour_color_ids(null);
            }
            bean.setFour_color_ids_info(fourColorList);
        } else {
            bean.setFour_color_ids(null);
            bean.setFour_color_ids_info(null);
        }

        // Protective equipment ids follow the same rule as the four-color ids: blank ids are
        // skipped, an all-blank list gives null ids, and the info list is kept.
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            evaluateBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getId())) {
                    evaluateBuffer.append(protectiveEquipments.get(i).getId()).append(",");
                }
            }
            if (evaluateBuffer.length() > 0) {
                evaluateBuffer.delete(evaluateBuffer.length() - 1, evaluateBuffer.length());
                bean.setProtective_equipments(evaluateBuffer.toString());
            } else {
                bean.setProtective_equipments(null);
            }
            bean.setProtective_equipments_info(protectiveEquipments);
        } else {
            bean.setProtective_equipments(null);
            bean.setProtective_equipments_info(null);
        }

        // Customize examine steps are built from examine_info only when none exist yet and
        // is_customize_examine is "1", so steps already set on the bean are never overwritten.
        // Each step becomes one entry with its non-empty group names and, per group that has
        // persons, a list of their user ids. A group with an empty name is left out of group_name
        // but its persons still go into verify_person, so the two lists can differ in length.
        if ((saveBean.getCustomize_examine_steps() == null) && ("1".equals(saveBean.getIs_customize_examine()) && saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null)) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean byOneInfo = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> strings = new ArrayList<>();
                ArrayList<ArrayList<String>> stringss = new ArrayList<>();
                if (((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup() != null) {
                    for (int k = 0; k < ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().size(); k++) {
                        if (!TextUtils.isEmpty(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(k)).getGroup_name())) {
                            strings.add(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(k)).getGroup_name());
                        }
                        if (((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(k)).getPerson() != null) {
                            ArrayList<String> stringv = new ArrayList<>();
                            for (int l = 0; l < ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(k)).getPerson().size(); l++) {
                                stringv.add(((ResponseMemberBindBean.DataBean.PersonBean) ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(k)).getPerson().get(l)).getUser_id());
                            }
                            stringss.add(stringv);
                        }
                    }
                }
                byOneInfo.setGroup_name(strings);
                byOneInfo.setVerify_person(stringss);
                byOneInfo.setStep_id(((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getStep_id());
                customizeStepsBeans.add(byOneInfo);
            }
            saveBean.setCustomize_examine_steps(customizeStepsBeans);
        }

        // This is the same conversion as the examine steps, applied to check_info. The result
        // still uses CustomizeExamineStepsBean and is stored as customize_check_steps.
        if ((saveBean.getCustomize_check_steps() == null) && ("1".equals(saveBean.getIs_customize_check()) && saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null)) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean byOneInfo = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> strings = new ArrayList<>();
                ArrayList<ArrayList<String>> stringss = new ArrayList<>();
                if (((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup() != null) {
                    for (int k = 0; k < ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().size(); k++) {
                        if (!TextUtils.isEmpty(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(k)).getGroup_name())) {
                            strings.add(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(k)).getGroup_name());
                        }
                        if (((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(k)).getPerson() != null) {
                            ArrayList<String> stringv = new ArrayList<>();
                            for (int l = 0; l < ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(k)).getPerson().size(); l++) {
                                stringv.add(((ResponseMemberBindBean.DataBean.PersonBean) ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(k)).getPerson().get(l)).getUser_id());
                            }
                            stringss.add(stringv);
                        }
                    }
                }
                byOneInfo.setGroup_name(strings);
                byOneInfo.setVerify_person(stringss);
                byOneInfo.setStep_id(((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getStep_id());
                customizeStepsBeans.add(byOneInfo);
            }
            saveBean.setCustomize_check_steps(customizeStepsBeans);
        }

        // Step three is attached only after every field above is filled, so the cached JSON holds
        // the complete bean.
        saveBean.setStep3(bean);
        Gson gson = new Gson();
        // The whole bean is cached under "requestStartUpSaveBean", replacing any earlier draft.
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The company cache is only written when the list is non-empty, so an empty list leaves
        // the previous cache in place. The worker cache below is always overwritten, even with an
        // empty list.
        if (thirdCompanies != null && !thirdCompanies.isEmpty()) {
            TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>> token = new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            };
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanies, token.getType()));
        }
        TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>> token = new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        };
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, token.getType()));

    }

    private String isSafe;
}
