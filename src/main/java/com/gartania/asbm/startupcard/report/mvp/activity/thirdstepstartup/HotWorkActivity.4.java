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
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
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

/**
 * @description 动火作业
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private StringBuffer fourColorIds;
    private StringBuffer protectiveEquipmentIds;
    private int auditMode = 1;
    private String analysisKey = "";
    private String analysisPerson = "";
    private String analysisSign = "";
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_mode)
    public TextView tv_mode;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.et_charge_people)
    public EditText etChargePeople;
    private RequestStartUpSaveBean saveBean;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private int maxPictureCount = 9;
    private List<String> notifySignList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
    private String isSafe;
    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();
    private ArrayList<WorkTypeBean.DataBean.ListBean> fireTypes = new ArrayList<>();
    private ArrayList<String> fireTypeIds;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private String templateName;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondaryGuardianList = new ArrayList<>();

    /**
     * Builds the step-3 section of saveBean from the current form and lists, then writes saveBean
     * and the company and worker lists to MMKV. saveBean must already be set before this runs,
     * because it is dereferenced with no null check.
     */
    private void saveStep3() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // applicant_is_third is "1" or "0" depending on which radio is selected. If neither is
        // selected it is never set and keeps whatever the bean defaults to.
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        step3Bean.setRelation_id(analysisPerson);
        step3Bean.setRelation_company(analysisSign);
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        step3Bean.setBackup_field_1(analysisKey);
        step3Bean.setBackup_field_2(et_address.getText().toString().trim());
        // An empty fire-type selection is sent as null, not as an empty list. The same applies to
        // fire_type, hazard_identification, four-color and protective equipment below.
        if (fireTypeIds != null && !fireTypeIds.isEmpty()) {
            step3Bean.setFire_type_id(fireTypeIds);
        } else {
            step3Bean.setFire_type_id(null);
        }
        step3Bean.setBackup_field_3(tv_mode.getText().toString().trim());
        if (fireTypes != null && !fireTypes.isEmpty()) {
            step3Bean.setFire_type(fireTypes);
        } else {
            step3Bean.setFire_type(null);
        }
        // backup_field_4 joins start and end with "-", for example "2020-01-01 08:00" and
        // "2020-01-01 12:00" give "2020-01-01 08:00-2020-01-01 12:00". Dates that contain "-" make
        // the string ambiguous to split, and blank dates still produce a lone "-".
        step3Bean.setBackup_field_4(tv_start_date.getText().toString().trim() + "-" + tv_end_date.getText().toString().trim());
        step3Bean.setBackup_field_5(etChargePeople.getText().toString().trim());
        // Each certified worker is sent as a map with id, name, certificate_no and
        // certificate_type. certificate_no comes from getCertificateNos over the certs when there
        // are any, otherwise from the worker's own certificate_no. The key is left out when
        // neither source gives a non-empty value.
        if (certWorkers != null && certWorkers.size() > 0) {
            ArrayList mapList = new ArrayList<>();
            for (int i = 0; i < certWorkers.size(); i++) {
                Map certWorkerMap = new HashMap();
                certWorkerMap.put("id", certWorkers.get(i).getId());
                certWorkerMap.put("name", certWorkers.get(i).getName());
                if (certWorkers.get(i).getCerts() != null && !certWorkers.get(i).getCerts().isEmpty()) {
                    // getCertificateNos is evaluated twice per worker, once to test it and once to
                    // store it.
                    if (!TextUtils.isEmpty(getCertificateNos(certWorkers.get(i).getCerts()))) {
                        certWorkerMap.put("certificate_no", getCertificateNos(certWorkers.get(i).getCerts()));
                    } else {
                        certWorkerMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(certWorkers.get(i).getCertificate_no())) {
                        certWorkerMap.put("certificate_no", certWorkers.get(i).getCertificate_no());
                    } else {
                        certWorkerMap.remove("certificate_no");
                    }
                }
                certWorkerMap.put("certificate_type", certWorkers.get(i).getCertificate_type());
                Log.e("TAG", certWorkerMap.toString());
                mapList.add(certWorkerMap);
            }
            step3Bean.setBackup_field_6(mapList);
        }
        // Inside guardians use the same map shape as certified workers, except that person_type
        // replaces certificate_type. person_type takes the first work_type entry when there is
        // one, otherwise falls back to person_type.
        if (companyInnerWorkerList != null && companyInnerWorkerList.size() > 0) {
            ArrayList mapList = new ArrayList<>();
            for (int i = 0; i < companyInnerWorkerList.size(); i++) {
                Map companyInnerWorkerMap = new HashMap();
                companyInnerWorkerMap.put("id", companyInnerWorkerList.get(i).getId());
                companyInnerWorkerMap.put("name", companyInnerWorkerList.get(i).getName());
                if (companyInnerWorkerList.get(i).getWork_type() != null && !companyInnerWorkerList.get(i).getWork_type().isEmpty()) {
                    companyInnerWorkerMap.put("person_type", companyInnerWorkerList.get(i).getWork_type().get(0));
                } else {
                    companyInnerWorkerMap.put("person_type", companyInnerWorkerList.get(i).getPerson_type());
                }
                if (companyInnerWorkerList.get(i).getCerts() != null && !companyInnerWorkerList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkerList.get(i).getCerts()))) {
                        companyInnerWorkerMap.put("certificate_no", getCertificateNos(companyInnerWorkerList.get(i).getCerts()));
                    } else {
                        companyInnerWorkerMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkerList.get(i).getCertificate_no())) {
                        companyInnerWorkerMap.put("certificate_no", companyInnerWorkerList.get(i).getCertificate_no());
                    } else {
                        companyInnerWorkerMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", companyInnerWorkerMap.toString());
                mapList.add(companyInnerWorkerMap);
            }
            step3Bean.setInside_guardian(mapList);
        }
        // Third-party guardians are built exactly like inside guardians but sent as
        // third_part_guardian.
        if (secondaryGuardianList != null && secondaryGuardianList.size() > 0) {
            ArrayList mapList = new ArrayList<>();
            for (int i = 0; i < secondaryGuardianList.size(); i++) {
                Map secondaryGuardianMap = new HashMap();
                secondaryGuardianMap.put("id", secondaryGuardianList.get(i).getId());
                secondaryGuardianMap.put("name", secondaryGuardianList.get(i).getName());
                if (secondaryGuardianList.get(i).getWork_type() != null && !secondaryGuardianList.get(i).getWork_type().isEmpty()) {
                    secondaryGuardianMap.put("person_type", secondaryGuardianList.get(i).getWork_type().get(0));
                } else {
                    secondaryGuardianMap.put("person_type", secondaryGuardianList.get(i).getPerson_type());
                }
                if (secondaryGuardianList.get(i).getCerts() != null && !secondaryGuardianList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(secondaryGuardianList.get(i).getCerts()))) {
                        secondaryGuardianMap.put("certificate_no", getCertificateNos(secondaryGuardianList.get(i).getCerts()));
                    } else {
                        secondaryGuardianMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(secondaryGuardianList.get(i).getCertificate_no())) {
                        secondaryGuardianMap.put("certificate_no", secondaryGuardianList.get(i).getCertificate_no());
                    } else {
                        secondaryGuardianMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", secondaryGuardianMap.toString());
                mapList.add(secondaryGuardianMap);
            }
            step3Bean.setThird_part_guardian(mapList);
        }
        // Notify signatures are joined with "," and the trailing comma is removed, for example
        // ["a","b"] gives "a,b". When the list is empty, backup_field_7 is left unset.
        if (notifySignList.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < notifySignList.size(); i++) {
                buffer.append(notifySignList.get(i));
                buffer.append(",");
            }
            if (buffer.length() > 0) {
                buffer.delete(buffer.length() - 1, buffer.length());
                step3Bean.setBackup_field_7(buffer.toString());
            }
        }
        // The fenxi_* lists and dynamic_data are parallel arrays. Each one gets exactly one entry
        // per analysisDataList row, with "" or an empty list where a value is missing, so index i
        // lines up across all of them. For example, three rows where only row 2 has a name give
        // fenxi_name ["", "Name", ""]. Dropping a placeholder would shift every later row onto the
        // wrong record.
        ArrayList<HotWorkAnalysisBean.ObjBean> objList = new ArrayList<>();
        // fenxi_time collects the analysis time of each row.
        List fenxi_time = new ArrayList<>();
        List fenxi_name = new ArrayList<>();
        // fenxi_data is never filled, so it is always sent as an empty list.
        List fenxi_data = new ArrayList<>();
        List fenxi_user = new ArrayList<>();
        List fenxi_keranqi_field = new ArrayList<>();
        List fenxi_keranqi = new ArrayList<>();
        List fenxi_yanghanliang = new ArrayList<>();
        List fenxi_jiezhi_field = new ArrayList<>();
        List fenxi_jiezhi = new ArrayList<>();
        List<ArrayList<AnalysisDataTypeBean>> dynamic_data = new ArrayList<>();
        List fenxi_piclist = new ArrayList<>();
        HotWorkAnalysisBean worksDetailBean = new HotWorkAnalysisBean();
        if (analysisDataList != null && !analysisDataList.isEmpty()) {
            for (int i = 0; i < analysisDataList.size(); i++) {
                // Each row is also mirrored into an ObjBean. Unlike the parallel lists, the
                // ObjBean only has its setters called for non-empty values, so blank fields stay
                // unset instead of becoming "".
                HotWorkAnalysisBean.ObjBean bean = new HotWorkAnalysisBean.ObjBean();
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisTime())) {
                    fenxi_time.add(analysisDataList.get(i).getAnalysisTime());
                    bean.setFenxi_time(analysisDataList.get(i).getAnalysisTime());
                } else {
                    fenxi_time.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisName())) {
                    fenxi_name.add(analysisDataList.get(i).getAnalysisName());
                    bean.setFenxi_name(analysisDataList.get(i).getAnalysisName());
                } else {
                    fenxi_name.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisUser())) {
                    fenxi_user.add(analysisDataList.get(i).getAnalysisUser());
                    bean.setFenxi_user(analysisDataList.get(i).getAnalysisUser());
                } else {
                    fenxi_user.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_field())) {
                    fenxi_keranqi_field.add(analysisDataList.get(i).getFenxi_keranqi_field());
                    bean.setFenxi_keranqi_field(analysisDataList.get(i).getFenxi_keranqi_field());
                } else {
                    fenxi_keranqi_field.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())) {
                    fenxi_keranqi.add(analysisDataList.get(i).getAnalysisKeRanQi());
                    bean.setFenxi_keranqi(analysisDataList.get(i).getAnalysisKeRanQi());
                } else {
                    fenxi_keranqi.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                    fenxi_yanghanliang.add(analysisDataList.get(i).getAnalysisYangQiHanLiang());
                    bean.setFenxi_yanghanliang(analysisDataList.get(i).getAnalysisYangQiHanLiang());
                } else {
                    fenxi_yanghanliang.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                    fenxi_jiezhi_field.add(analysisDataList.get(i).getFenxi_jiezhi_field());
                    bean.setFenxi_jiezhi_field(analysisDataList.get(i).getFenxi_jiezhi_field());
                } else {
                    fenxi_jiezhi_field.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())) {
                    fenxi_jiezhi.add(analysisDataList.get(i).getAnalysisJieZhi());
                    bean.setFenxi_jiezhi(analysisDataList.get(i).getAnalysisJieZhi());
                } else {
                    fenxi_jiezhi.add("");
                }
                ArrayList<AnalysisDataTypeBean> analysisDataTypeList = new ArrayList<>();
                if (analysisDataList.get(i).getDynamic_data() != null && !analysisDataList.get(i).getDynamic_data().isEmpty()) {
                    for (int j = 0; j < analysisDataList.get(i).getDynamic_data().size(); j++) {
                        // A dynamic entry is kept only when both its name and its value are
                        // non-empty. Partial pairs are dropped, but the row still contributes a
                        // list, which may be empty, to keep the alignment.
                        if (!TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getName()) && !TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getValue())) {
                            AnalysisDataTypeBean typeBean = new AnalysisDataTypeBean();
                            typeBean.setName(analysisDataList.get(i).getDynamic_data().get(j).getName());
                            typeBean.setValue(analysisDataList.get(i).getDynamic_data().get(j).getValue());
                            analysisDataTypeList.add(typeBean);
                        }
                    }
                }
                dynamic_data.add(analysisDataTypeList);
                bean.setDynamic_data(analysisDataTypeList);
                if (analysisDataList.get(i).getFenxi_pic() != null && analysisDataList.get(i).getFenxi_pic().size() > 0) {
                    fenxi_piclist.add(analysisDataList.get(i).getFenxi_pic());
                    bean.setFenxi_pic(analysisDataList.get(i).getFenxi_pic());
                } else {
                    // Rows without pictures still add an empty list, so fenxi_piclist stays the
                    // same length as the other fenxi_* lists.
                    fenxi_piclist.add(new ArrayList<String>());
                }
                objList.add(bean);
            }
        }
        step3Bean.setFenxi_time(fenxi_time);
        step3Bean.setFenxi_name(fenxi_name);
        step3Bean.setFenxi_data(fenxi_data);
        step3Bean.setFenxi_user(fenxi_user);
        step3Bean.setFenxi_pic(fenxi_piclist);
        step3Bean.setFenxi_keranqi_field(fenxi_keranqi_field);
        step3Bean.setFenxi_keranqi(fenxi_keranqi);
        step3Bean.setFenxi_yanghanliang(fenxi_yanghanliang);
        step3Bean.setFenxi_jiezhi_field(fenxi_jiezhi_field);
        step3Bean.setFenxi_jiezhi(fenxi_jiezhi);
        step3Bean.setDynamic_data(dynamic_data);
        // backup_field_8 is null when there are no analysis rows. The parallel lists are still
        // set, as empty lists, in that case.
        if (objList != null && !objList.isEmpty()){
            worksDetailBean.setObj(objList);
            step3Bean.setBackup_field_8(worksDetailBean);
        }else{
            step3Bean.setBackup_field_8(null);
        }

        step3Bean.setBackup_field_9(tv_hazard_identification.getText().toString().trim());
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentificationList);
        } else {
            step3Bean.setHazard_identification(null);
        }
        // Marks the record as saved at step 3. The template name falls back to "" so the field is
        // never null.
        saveBean.setStep(3);
        if (!TextUtils.isEmpty(templateName)) {
            saveBean.setSafety_measure_tpl_name(templateName);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        // The template switch is stored as "1" when on and "0" when off.
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");
        // safetyMeasureList2 is rebuilt from scratch on every save. Each measure is copied field
        // by field into a new bean, so only the ten listed fields are sent and any other field on
        // the source beans is dropped.
        safetyMeasureList2.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean bean = new ResponseSafetyMeasuresBean.DataBean();
            bean.setName(safetyMeasureList.get(i).getName());
            bean.setType(safetyMeasureList.get(i).getType());
            bean.setResult(safetyMeasureList.get(i).getResult());
            bean.setPerson(safetyMeasureList.get(i).getPerson());
            bean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            bean.setMobile(safetyMeasureList.get(i).getMobile());
            bean.setDetail(safetyMeasureList.get(i).getDetail());
            bean.setUser_id(safetyMeasureList.get(i).getUser_id());
            bean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            bean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasureList2.add(bean);
        }
        saveBean.setSafetyMeasuresBeanListBean(safetyMeasureList2);
        saveBean.setVerification_type(auditMode);
        // Without visibility of the construction inspection card module, the check list is cleared
        // and is_usual is forced to "0".
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }
        //作业风险分析
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(analyseTabDetailData);
        }
        //危害因素清单
        if (!UserPermissionUtil.getPermission(this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
            saveBean.setHarm_evaluate_sheet(null);
        } else {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        }
        step3Bean.setIs_safe(isSafe);
        // Four-color ids are joined with commas and blank ids are skipped. For example ids "3", ""
        // and "7" give "3,7". If every id is blank, four_color_ids is null but four_color_ids_info
        // still carries the full list.
        if (fourColorList != null && !fourColorList.isEmpty()) {
            fourColorIds = new StringBuffer();
            for (int i = 0; i < fourColorList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorList.get(i).getId())) {
                    fourColorIds.append(fourColorList.get(i).getId()).append(",");
                }
            }
            if (fourColorIds.length() > 0) {
                fourColorIds.delete(fourColorIds.length() - 1, fourColorIds.length());
                step3Bean.setFour_color_ids(fourColorIds.toString());
            } else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(fourColorList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }
        // Protective equipment follows the same rule: non-blank ids are joined with commas, null
        // is sent when there are none, and the info list is always sent whenever the source list
        // is non-empty.
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            protectiveEquipmentIds = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())) {
                    protectiveEquipmentIds.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            if (protectiveEquipmentIds.length() > 0) {
                protectiveEquipmentIds.delete(protectiveEquipmentIds.length() - 1, protectiveEquipmentIds.length());
                step3Bean.setProtective_equipments(protectiveEquipmentIds.toString());
            } else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }
        // Only runs when custom approval is on ("1") and no custom steps are stored yet. Steps
        // already present, for example from an earlier save, are kept and not rebuilt from
        // examine_info.
        if (saveBean.getCustomize_examine_steps() == null && "1".equals(saveBean.getIs_customize_examine())) {
            if (saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
                for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    // group_names and persons are built separately. A group with a blank name is
                    // left out of group_names, and a group with a null person list is left out of
                    // persons. Either way the two lists can differ in length and stop lining up by
                    // index.
                    ArrayList<String> group_names = new ArrayList<>();
                    ArrayList<ArrayList<String>> persons = new ArrayList<>();
                    if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                        for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                            if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                                group_names.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                            }
                            if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                                ArrayList<String> person = new ArrayList<>();
                                for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                    person.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                                }
                                persons.add(person);
                            }
                        }
                    }
                    customizeExamineStepsBean.setGroup_name(group_names);
                    customizeExamineStepsBean.setVerify_person(persons);
                    customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                    customizeExamineStepsBeans.add(customizeExamineStepsBean);
                }
                saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
            }
        }
        // Same conversion as above, for the check flow: check_info steps become
        // customize_check_steps. It is guarded by is_customize_check and an empty
        // customize_check_steps.
        if (saveBean.getCustomize_check_steps() == null && "1".equals(saveBean.getIs_customize_check())) {
            if (saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizecheckStepsBeans = new ArrayList<>();
                for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean customizecheckStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> group_names = new ArrayList<>();
                    ArrayList<ArrayList<String>> persons = new ArrayList<>();
                    if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                        for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                            if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                                group_names.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                            }
                            if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                                ArrayList<String> person = new ArrayList<>();
                                for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                    person.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                                }
                                persons.add(person);
                            }
                        }
                    }
                    customizecheckStepsBean.setGroup_name(group_names);
                    customizecheckStepsBean.setVerify_person(persons);
                    customizecheckStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                    customizecheckStepsBeans.add(customizecheckStepsBean);
                }
                saveBean.setCustomize_check_steps(customizecheckStepsBeans);
            }
        }
        saveBean.setStep3(step3Bean);
        Gson gson = new Gson();
        // The whole saveBean, now holding step 3, is stored as JSON under
        // "requestStartUpSaveBean". Gson needs the explicit class here so the nested beans
        // serialize by their declared type.
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The third-company cache is only overwritten when the list is non-empty, so an empty list
        // leaves the previous cache in place. The worker cache below is always overwritten, even
        // with an empty list.
        if (thirdCompanies != null && !thirdCompanies.isEmpty()) {
            // A TypeToken supplies the generic element type, so the list can be read back later as
            // ResponseStartUpThirdCompanyBean.DataBean items.
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanies, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }

}
