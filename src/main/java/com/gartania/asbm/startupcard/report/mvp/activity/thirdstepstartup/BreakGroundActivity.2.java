package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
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

public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;

    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.et_content)
    public EditText et_content;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;




    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    private List<String> backupPicPaths = new ArrayList<>();
    private RequestStartUpSaveBean saveBean;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private Intent intent;
    private Bundle bundle;
    private StringBuilder contentBuilder;
    /**
     * Starts as an empty string and is sent as relation_id.
     */
    private String relationId = "";

    private String isSafe;

    /**
     * Sent unchanged as verification_type on every save.
     */
    private int verificationType = 0x1;
    private StringBuffer protectiveEquipmentsBuffer;
    private StringBuffer auditBuffer;


    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();

    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    //第三方作业人员 ThirdWorker
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    //风险四色图
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    //劳保用品对象
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();

    //选中的要作业人员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>();

    // 内部人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();

    // 第三方监护人员/作业人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkerList = new ArrayList<>();
    private String departmentType;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> relatedAnalysisList = new ArrayList<>();
    private String filterText = "";
    private ArrayList<String> stringList = new ArrayList<>();


    /**
     * These static methods give code outside this class access to private members.
     */
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.safetyMeasuresAdapter;
    }

    public static void callUpdateSelectAllState(BreakGroundActivity breakGroundActivity) {
        breakGroundActivity.updateSelectAllState();
    }

    /**
     * Returns the live selection list, not a copy, so changes made by callers affect what this
     * activity holds.
     */
    public static ArrayList getWorkerList(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.selectedWorkerList;
    }


    public static void applyThirdCompanyFlag(BreakGroundActivity breakGroundActivity, boolean b) {
        breakGroundActivity.refreshGuardianText(b);
    }

    /**
     * Builds the step-three part of the start-up card from the current form, copies shared
     * settings onto saveBean and writes the result as JSON through MMKVUtils. saveBean must
     * already be set, since it is used without a null check. Scalar fields are overwritten on
     * every call, but the custom audit and check step lists are built only while they are still
     * null, so a second call keeps the lists built by the first.
     */
    private void saveStepThree() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();

        step3Bean.setWork_num(tv_no.getText().toString().trim());

        // If neither option is selected, applicant_is_third is left unset rather than defaulting
        // to "0".
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        step3Bean.setRelation_id(relationId);
        step3Bean.setRelation_company(filterText);

        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());

        // Start and end dates are joined with the crossbar string resource. If both are empty, the
        // field holds only the separator.
        step3Bean.setBackup_field_1(tv_start_date.getText().toString().trim() + getResources().getString(com.veldelia.safe.R.string.crossbar) + tv_end_date.getText().toString().trim());

        step3Bean.setBackup_field_2(et_address.getText().toString().trim());

        step3Bean.setBackup_field_3(tv_job_department.getText().toString().trim());

        step3Bean.setBackup_field_4(et_content.getText().toString().trim());

        // Picture paths are joined with commas and the trailing comma is removed. For example,
        // "a.jpg" and "b.jpg" give "a.jpg,b.jpg". An empty list leaves backup_field_5 unset.
        if (backupPicPaths.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < backupPicPaths.size(); i++) {
                stringBuffer.append(backupPicPaths.get(i)).append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_5(stringBuffer.toString());
            }
        }

        // Each inner worker becomes a map with id, name, person_type and an optional
        // certificate_no. person_type comes from the first work_type entry when present, otherwise
        // from person_type. The certificate number comes from certs when that list is non-empty,
        // otherwise from certificate_no. Because the map is new, remove only keeps the key absent.
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList innerList = new ArrayList<>();
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                HashMap baseDataMap = new HashMap<>();
                baseDataMap.put("id", companyInnerWorkers.get(i).getId());
                baseDataMap.put("name", companyInnerWorkers.get(i).getName());

                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    baseDataMap.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    baseDataMap.put("person_type", companyInnerWorkers.get(i).getPerson_type());
                }
                if (companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty()) {

                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        baseDataMap.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        baseDataMap.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", baseDataMap.toString());
                innerList.add(baseDataMap);
            }
            step3Bean.setInside_guardian(innerList);
        }

        // Third-party guardians follow the same mapping rules as the inner workers above.
        if (guardianWorkerList != null && guardianWorkerList.size() > 0) {
            ArrayList thirdPartList = new ArrayList<>();
            for (int i = 0; i < guardianWorkerList.size(); i++) {
                HashMap baseDataMap = new HashMap<>();
                baseDataMap.put("id", guardianWorkerList.get(i).getId());
                baseDataMap.put("name", guardianWorkerList.get(i).getName());
                if (guardianWorkerList.get(i).getWork_type() != null && !guardianWorkerList.get(i).getWork_type().isEmpty()) {
                    baseDataMap.put("person_type", guardianWorkerList.get(i).getWork_type().get(0));
                } else {
                    baseDataMap.put("person_type", guardianWorkerList.get(i).getPerson_type());
                }

                if (guardianWorkerList.get(i).getCerts() != null && !guardianWorkerList.get(i).getCerts().isEmpty()) {

                    if (!TextUtils.isEmpty(getCertificateNos(guardianWorkerList.get(i).getCerts()))) {
                        baseDataMap.put("certificate_no", getCertificateNos(guardianWorkerList.get(i).getCerts()));
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(guardianWorkerList.get(i).getCertificate_no())) {
                        baseDataMap.put("certificate_no", guardianWorkerList.get(i).getCertificate_no());
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                }

                Log.e("TAG", baseDataMap.toString());
                thirdPartList.add(baseDataMap);
            }
            step3Bean.setThird_part_guardian(thirdPartList);
        }

        step3Bean.setBackup_field_7(tv_hazard_identification.getText().toString().trim());

        // An empty hazard list is sent as null, not as an empty array.
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentificationList);
        } else {
            step3Bean.setHazard_identification(null);
        }

        // The responsible person is sent as a one-element list holding a map with a single "name"
        // entry. A blank field leaves backup_field_10 unset.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ArrayList personList = new ArrayList<>();
            HashMap baseDataMap = new HashMap<>();
            baseDataMap.put("name", et_work_response_person.getText().toString().trim());
            Log.e("TAG", baseDataMap.toString());
            personList.add(baseDataMap);
            step3Bean.setBackup_field_10(personList);
        }

        // Marks the request as step 3 before the step-three data is attached.
        saveBean.setStep(3);

        //添加防治措施
        if (!TextUtils.isEmpty(departmentType)) {
            saveBean.setSafety_measure_tpl_name(departmentType);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }

        // The switch state is sent as "1" when checked and "0" when not.
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");

        // The copy list is cleared first so that repeated saves do not append duplicates. Only the
        // ten fields set here are copied from each measure; any other field of the source beans is
        // not carried over.
        safetyMeasureList2.clear();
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
            safetyMeasureList2.add(dataBean);
        }

        saveBean.setSafetyMeasuresBeanListBean(safetyMeasureList2);

        saveBean.setVerification_type(verificationType);

        // Without the inspection-card permission, checkArr is cleared and is_usual is forced to
        // "0". With the permission, both keep whatever saveBean already holds.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }

        // The security analysis is sent only when the analysis-form permission is granted.
        // Otherwise it is set to null, even if one was chosen.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(securityAnalysis);
        }


        // isSafe is sent as it stands and may still be null.
        step3Bean.setIs_safe(isSafe);

        //风险四色图
        if (riskFourColorList != null && !riskFourColorList.isEmpty()) {
            auditBuffer = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getId())){
                    auditBuffer.append(riskFourColorList.get(i).getId()).append(",");
                }
            }
            if (auditBuffer.length() > 0) {
                step3Bean.setFour_color_ids(auditBuffer.delete(auditBuffer.length() - 1, auditBuffer.length()).toString());
            }else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(riskFourColorList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }

        //劳保用品
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            protectiveEquipmentsBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())){
                    protectiveEquipmentsBuffer.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            if (protectiveEquipmentsBuffer.length() > 0) {
                step3Bean.setProtective_equipments(protectiveEquipmentsBuffer.delete(protectiveEquipmentsBuffer.length() - 1, protectiveEquipmentsBuffer.length()).toString());
            }else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }

        //确认审核流程
        if (saveBean.getCustomize_examine_steps() == null) {
            if ("1".equals(saveBean.getIs_customize_examine())) {
                if (saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
                    ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
                    for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                        RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                        ArrayList<String> groupList = new ArrayList<>();
                        ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                        if (((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup() != null) {
                            for (int j = 0; j < ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().size(); j++) {
                                if (!TextUtils.isEmpty(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(j)).getGroup_name())) {
                                    groupList.add(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(j)).getGroup_name());
                                }
                                if (((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(j)).getPerson() != null) {
                                    ArrayList<String> personUserIds = new ArrayList<>();
                                    for (int k = 0; k < ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(j)).getPerson().size(); k++) {
                                        personUserIds.add(((ResponseMemberBindBean.DataBean.PersonBean) ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getGroup().get(j)).getPerson().get(k)).getUser_id());
                                    }
                                    verifyPersonList.add(personUserIds);
                                }
                            }
                        }
                        customizeExamineStepsBean.setGroup_name(groupList);
                        customizeExamineStepsBean.setVerify_person(verifyPersonList);
                        customizeExamineStepsBean.setStep_id(((ResponseCheckListBean.DataBean.StepBean) saveBean.getExamine_info().getStep().get(i)).getStep_id());
                        customizeExamineStepsBeans.add(customizeExamineStepsBean);
                    }
                    saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
                }
            }
        }

        //施工验收流程
        if (saveBean.getCustomize_check_steps() == null) {
            if ("1".equals(saveBean.getIs_customize_check())) {
                if (saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
                    ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeCheckStepsBeans = new ArrayList<>();
                    for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                        RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                        ArrayList<String> groupList = new ArrayList<>();
                        ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                        if (((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup() != null) {
                            for (int j = 0; j < ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().size(); j++) {
                                if (!TextUtils.isEmpty(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(j)).getGroup_name())) {
                                    groupList.add(((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(j)).getGroup_name());
                                }
                                if (((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(j)).getPerson() != null) {
                                    ArrayList<String> personUserIds = new ArrayList<>();
                                    for (int k = 0; k < ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(j)).getPerson().size(); k++) {
                                        personUserIds.add(((ResponseMemberBindBean.DataBean.PersonBean) ((ResponseCheckListBean.DataBean.StepBean.GroupBean) ((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getGroup().get(j)).getPerson().get(k)).getUser_id());
                                    }
                                    verifyPersonList.add(personUserIds);
                                }
                            }
                        }
                        customizeExamineStepsBean.setGroup_name(groupList);
                        customizeExamineStepsBean.setVerify_person(verifyPersonList);
                        customizeExamineStepsBean.setStep_id(((ResponseCheckListBean.DataBean.StepBean) saveBean.getCheck_info().getStep().get(i)).getStep_id());
                        customizeCheckStepsBeans.add(customizeExamineStepsBean);
                    }
                    saveBean.setCustomize_check_steps(customizeCheckStepsBeans);
                }
            }
        }

        // step3 is attached after every field above is filled, so the JSON written next includes
        // all of them.
        saveBean.setStep3(step3Bean);

        //根据JSON格式将相应类映射成字符串，再缓存到本地；在取数据的时候，解析JSON格式。
        Gson gson = new Gson();
        // The whole request, including the step lists and permission-dependent fields set above,
        // is stored under "requestStartUpSaveBean".
        String saveBeanJson = gson.toJson(saveBean, RequestStartUpSaveBean.class);
        MMKVUtils.putString("requestStartUpSaveBean", saveBeanJson);

        // The company list is written only when it is non-empty. An empty list leaves whatever was
        // stored under this key before.
        if (thirdCompanyList2 != null && !thirdCompanyList2.isEmpty()) {
            //ArrayList<ResponseStartUpThirdCompanyBean.DataBean>
            //类型转换为Json
            String thirdCompanyListBeanJson = gson.toJson(thirdCompanyList2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType());
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", thirdCompanyListBeanJson);
        }
        //ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
        //类型转换为Json
        String thirdCompanyWorkerListBeanJson = gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType());
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", thirdCompanyWorkerListBeanJson);
    }

}
