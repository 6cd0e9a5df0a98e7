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
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

// Step-three start-up card form for blind plate work: collects the blind plate, pump and guardian
// entries, the safety measures, the protective equipment and the four-colour risk data, then saves
// them to the cache.
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {


    @BindView(R.id.tv_no)
    public TextView tv_no;

    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;

    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;



    @BindView(R.id.iv_pump)
    public ImageView iv_pump;

    @BindView(R.id.et_pipe_name)
    public EditText etPipeName;

    @BindView(R.id.et_medium)
    public EditText et_medium;

    @BindView(R.id.et_temperature)
    public EditText et_temperature;

    @BindView(R.id.et_pressure)
    public EditText et_pressure;

    @BindView(R.id.et_texture)
    public EditText etTexture;

    @BindView(R.id.et_specification)
    public EditText etSpecification;

    @BindView(R.id.et_number)
    public EditText etNumber;

    @BindView(R.id.et_gasket_material)
    public EditText et_gasket_material;

    @BindView(R.id.et_gasket_specifications)
    public EditText et_gasket_specifications;

    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(R.id.iv_blocking)
    public ImageView iv_blocking;

    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;

    @BindView(R.id.tv_start_date_pump)
    public TextView tv_start_date_pump;

    @BindView(R.id.tv_end_date_pump)
    public TextView tv_end_date_pump;

    @BindView(R.id.tv_start_date_blocking)
    public TextView tv_start_date_blocking;

    @BindView(R.id.tv_end_date_blocking)
    public TextView tv_end_date_blocking;

    private RequestStartUpSaveBean startUpSaveBean;
    private StringBuffer bufferText;

    /**
     * Builds the step-three part of the start-up card from the form and the selected people lists,
     * fills in the card-level fields, and writes the card and the third-party lists to the MMKV
     * cache. Nothing is sent over the network here.
     */
    private void saveStep3() {

        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        // 工作票编号
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // 申请人所属第三方单位 1是 0否
        if (radio_third_company.isSelected()) {
            // If neither radio is selected, applicant_is_third is never set and keeps the bean's
            // default.
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        // 关联id
        step3Bean.setRelation_id(pendingStatusText);
        // 关联单位
        step3Bean.setRelation_company(lastInputText);

        // 申请人
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        //	管道名称
        step3Bean.setBackup_field_1(etPipeName.getText().toString().trim());
        //	介质
        step3Bean.setBackup_field_2(et_medium.getText().toString().trim());
        //	温度
        step3Bean.setBackup_field_3(et_temperature.getText().toString().trim());

        //	压力
        step3Bean.setBackup_field_4(et_pressure.getText().toString().trim());
		//	材质
        step3Bean.setBackup_field_5(etTexture.getText().toString().trim());
		//	规格
        step3Bean.setBackup_field_6(etSpecification.getText().toString().trim());
		//	数量
        step3Bean.setBackup_field_7(etNumber.getText().toString().trim());
		// 垫片材质
        step3Bean.setShim_material(et_gasket_material.getText().toString().trim());

        //	垫片规格
        step3Bean.setShim_spec(et_gasket_specifications.getText().toString().trim());
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();

        // Joins the uploaded file URLs with commas and drops the trailing comma, so
        // ["a.jpg","b.jpg"] becomes "a.jpg,b.jpg". With no files, str is never set and
        // backup_field_8 is sent as an empty holder object.
        if (fileUrls.size() != 0){
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < fileUrls.size(); i++) {
                stringBuffer.append(fileUrls.get(i)).append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                backupField8Bean.setStr(stringBuffer.toString());
            }
        }
        step3Bean.setBackup_field_8(backupField8Bean);

        // 抽/堵 标记
        StringBuffer backupField9StringBuffer = new StringBuffer();
        // Pump is checked before blocking, so if both icons are selected only the pump data is
        // saved. Each branch clears the other mode's fields, so the cached card never carries
        // stale data from the mode that was switched away from.
        if (iv_pump.isSelected()){
            step3Bean.setBackup_field_13("");
            step3Bean.setBackup_field_14(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_in(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_in(null);
            // Each mark is followed by a comma, and the comma is trimmed after the branches.
            // backup_field_9 ends up as "抽" or "堵". If neither mode is selected, backup_field_9 is
            // left unset.
            backupField9StringBuffer.append("抽");
            backupField9StringBuffer.append(",");

            // 抽盲板时间
            step3Bean.setBackup_field_10(tv_start_date_pump.getText().toString().trim() + "-" + tv_end_date_pump.getText().toString().trim());

            // 第三方监护人员
            if (analysisNameList != null && analysisNameList.size() > 0) {
                // Only names that match the name of a worker in workerList are kept. The inner
                // break stops at the first match, so each entry adds at most once, but duplicate
                // entries in analysisNameList are all kept. If workerList is null or empty, an
                // empty list is saved, not null.
                companyNames = new ArrayList<>();
                for (int i = 0; i < analysisNameList.size(); i++) {
                    if (workerList!=null && workerList.size()>0){
                        for (int j = 0; j < workerList.size(); j++) {
                            if (analysisNameList.get(i).equals(workerList.get(j).getName())){
                                companyNames.add(analysisNameList.get(i));
                                break;
                            }
                        }
                    }
                }
                step3Bean.setBackup_field_11(companyNames);
            }else {
                step3Bean.setBackup_field_11(null);
            }
            if (innerWorkerListA != null && innerWorkerListA.size() > 0) {
                // Each inner guardian becomes a map with id, name, person_type and, when
                // available, certificate_no. This map is what goes into the saved JSON.
                ArrayList insideGuardianPlateOut = new ArrayList<>();
                for (int i = 0; i < innerWorkerListA.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", innerWorkerListA.get(i).getId());
                    map.put("name", innerWorkerListA.get(i).getName());
                    // person_type comes from the first element of work_type when that list is
                    // non-empty. Otherwise the worker's own person_type is used.
                    if (innerWorkerListA.get(i).getWork_type() != null && !innerWorkerListA.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", innerWorkerListA.get(i).getWork_type().get(0));
                    }else{
                        map.put("person_type", innerWorkerListA.get(i).getPerson_type());
                    }
                    // A certificate number built from certs takes priority over the plain
                    // certificate_no field. When neither gives a non-empty value, the key is left
                    // out of the map entirely rather than stored as null or "".
                    if (innerWorkerListA.get(i).getCerts()!= null && !innerWorkerListA.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(innerWorkerListA.get(i).getCerts()))){
                            map.put("certificate_no", getCertificateNos(innerWorkerListA.get(i).getCerts()));
                        }else{
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(innerWorkerListA.get(i).getCertificate_no())) {
                            map.put("certificate_no", innerWorkerListA.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    insideGuardianPlateOut.add(map);
                }
                step3Bean.setInside_guardian_plate_out(insideGuardianPlateOut);
            }
//        第三方人员抽堵盲板
            if (pumpGuardianList != null && pumpGuardianList.size() > 0) {
                // Same mapping as for the inner guardians, applied to the third-party pump
                // guardians.
                ArrayList thirdPartGuardianPlateOut = new ArrayList<>();
                for (int i = 0; i < pumpGuardianList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", pumpGuardianList.get(i).getId());
                    map.put("name", pumpGuardianList.get(i).getName());
                    if (pumpGuardianList.get(i).getWork_type() != null && !pumpGuardianList.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", pumpGuardianList.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", pumpGuardianList.get(i).getPerson_type());
                    }
                    if (pumpGuardianList.get(i).getCerts() != null && !pumpGuardianList.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(pumpGuardianList.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(pumpGuardianList.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }

                    } else {
                        if (!TextUtils.isEmpty(pumpGuardianList.get(i).getCertificate_no())) {
                            map.put("certificate_no", pumpGuardianList.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    thirdPartGuardianPlateOut.add(map);
                }
                step3Bean.setThird_part_guardian_plate_out(thirdPartGuardianPlateOut);
            }
        }else if (iv_blocking.isSelected()){
            // This mirrors the pump branch: the pump fields are cleared and only the blocking
            // fields are filled.
            step3Bean.setBackup_field_10("");
            step3Bean.setBackup_field_11(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_out(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_out(null);
            backupField9StringBuffer.append("堵");
            backupField9StringBuffer.append(",");
            //	堵盲板时间
            step3Bean.setBackup_field_13(tv_start_date_blocking.getText().toString().trim() + "-" + tv_end_date_blocking.getText().toString().trim());
            // 第三方监护人员
            if (blockingPeopleNames != null && blockingPeopleNames.size() > 0) {
                // The blocking names are filtered against workerList by exact name, in the same
                // way as the pump names above. An empty or null workerList gives an empty list.
                blockingValidPersonNames = new ArrayList<>();
                for (int i = 0; i < blockingPeopleNames.size(); i++) {
                    if (workerList!=null && workerList.size()>0){
                        for (int j = 0; j < workerList.size(); j++) {
                            if (blockingPeopleNames.get(i).equals(workerList.get(j).getName())){
                                blockingValidPersonNames.add(blockingPeopleNames.get(i));
                                break;
                            }
                        }
                    }
                }
                step3Bean.setBackup_field_14(blockingValidPersonNames);
            }else {
                step3Bean.setBackup_field_14(null);
            }
//  内部人员抽堵盲板
            if (blockingWorkerList != null && blockingWorkerList.size() > 0) {
                // Same id, name, person_type and certificate_no mapping as in the pump branch,
                // applied to the inner blocking workers.
                ArrayList insideGuardianPlateIn = new ArrayList<>();
                for (int i = 0; i < blockingWorkerList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", blockingWorkerList.get(i).getId());
                    map.put("name", blockingWorkerList.get(i).getName());
                    if (blockingWorkerList.get(i).getWork_type() != null && !blockingWorkerList.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", blockingWorkerList.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", blockingWorkerList.get(i).getPerson_type());
                    }
                    if (blockingWorkerList.get(i).getCerts() != null && !blockingWorkerList.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(blockingWorkerList.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(blockingWorkerList.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(blockingWorkerList.get(i).getCertificate_no())) {
                            map.put("certificate_no", blockingWorkerList.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    insideGuardianPlateIn.add(map);
                }
                step3Bean.setInside_guardian_plate_in(insideGuardianPlateIn);
            }

// 第三方人员抽堵盲板
            if (blockingGuardianList != null && blockingGuardianList.size() > 0) {
                // Same mapping again, applied to the third-party blocking guardians.
                ArrayList thirdPartGuardianPlateIn = new ArrayList<>();
                for (int i = 0; i < blockingGuardianList.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("id", blockingGuardianList.get(i).getId());
                    map.put("name", blockingGuardianList.get(i).getName());
                    if (blockingGuardianList.get(i).getWork_type() != null && !blockingGuardianList.get(i).getWork_type().isEmpty()) {
                        map.put("person_type", blockingGuardianList.get(i).getWork_type().get(0));
                    } else {
                        map.put("person_type", blockingGuardianList.get(i).getPerson_type());
                    }
                    if (blockingGuardianList.get(i).getCerts() != null && !blockingGuardianList.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(blockingGuardianList.get(i).getCerts()))) {
                            map.put("certificate_no", getCertificateNos(blockingGuardianList.get(i).getCerts()));
                        } else {
                            map.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(blockingGuardianList.get(i).getCertificate_no())) {
                            map.put("certificate_no", blockingGuardianList.get(i).getCertificate_no());
                        } else {
                            map.remove("certificate_no");
                        }
                    }
                    Log.e("TAG",map.toString());
                    thirdPartGuardianPlateIn.add(map);
                }
                step3Bean.setThird_part_guardian_plate_in(thirdPartGuardianPlateIn);
            }
        }else {
            // With no mode selected, both the pump and the blocking fields are cleared.
            step3Bean.setBackup_field_10("");
            step3Bean.setBackup_field_11(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_out(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_out(null);
            step3Bean.setBackup_field_13("");
            step3Bean.setBackup_field_14(null);
            // 内部人员抽堵盲板
            step3Bean.setInside_guardian_plate_in(null);
            // 第三方人员抽堵盲板
            step3Bean.setThird_part_guardian_plate_in(null);
        }
        // Removes the trailing comma left after the mode mark.
        if (backupField9StringBuffer.length() > 0) {
            backupField9StringBuffer.delete(backupField9StringBuffer.length() - 1, backupField9StringBuffer.length());
            step3Bean.setBackup_field_9(backupField9StringBuffer.toString());
        }

        //	指挥人员
        step3Bean.setBackup_field_16(etCommandPeople.getText().toString().trim());
        // backup_field_18 is saved as a one-element list holding a {"name": text} map. When the
        // text is blank, the field is not touched.
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ArrayList tableA = new ArrayList<>();
            Map<String, Object> map = new HashMap<>();
            map.put("name", et_work_organization.getText().toString().trim());
            Log.e("TAG",map.toString());
            tableA.add(map);
            step3Bean.setBackup_field_18(tableA);
        }
        // This is only set when non-blank, so a blank field keeps whatever the bean already held.
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            step3Bean.setBackup_field_19(tv_work_organization_time_person.getText().toString().trim());;
        }

        //再危害辨识
        step3Bean.setBackup_field_20(tv_hazard_identification.getText().toString().trim());
        // An empty list is saved as null so that no empty array is written.
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()){
            step3Bean.setHazard_identification(hazardIdentifications);
        }else {
            step3Bean.setHazard_identification(null);
        }

        // 当前所属步骤
        startUpSaveBean.setStep(3);
        //  存储记录名称
        if (!TextUtils.isEmpty(safetyMeasureTplName)) {
            // A missing template name is stored as "" rather than null.
            startUpSaveBean.setSafety_measure_tpl_name(safetyMeasureTplName);
        }else{
            startUpSaveBean.setSafety_measure_tpl_name("");
        }
        // 存储安全预控措施模板 0:否 1:是
        startUpSaveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");
        // 安全控制措施列表进行初始化
        safetyMeasureCopies.clear();
        // Each measure is copied field by field into a new bean, so the cached card does not share
        // objects with the list shown on screen.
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
            safetyMeasureCopies.add(dataBean);
        }
        startUpSaveBean.setSafetyMeasuresBeanListBean(safetyMeasureCopies);
        // 存储验证方式
        startUpSaveBean.setVerification_type(currentStep);
        // Without the inspection-card permission, the check list is dropped and is_usual is forced
        // to "0".
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            startUpSaveBean.setCheckArr(null);
            startUpSaveBean.setIs_usual(String.valueOf(0));
        }
        // The security analysis is only attached when the user can see the safety analysis module.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            // 包含安全分析方案
            startUpSaveBean.setSecurity_analysis(null);
        } else {
            // 包含安全分析方案
            startUpSaveBean.setSecurity_analysis(securityAnalysis);
        }


        step3Bean.setIs_safe(isSafe);
        //风险分析
        if (riskFourColorList != null && !riskFourColorList.isEmpty()) {
            // Non-empty four-colour ids are joined with commas, for example ids "3" and "7" give
            // "3,7". If every id is empty, the ids become null, but the full list is still saved
            // as info.
            blockingBuffer = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getId())) {
                    blockingBuffer.append(riskFourColorList.get(i).getId()).append(",");
                }
            }
            if(blockingBuffer.length() > 0 ){
                blockingBuffer.delete(blockingBuffer.length()-1,blockingBuffer.length());
                step3Bean.setFour_color_ids(blockingBuffer.toString());
            } else{
                step3Bean.setFour_color_ids(null);
            }

            step3Bean.setFour_color_ids_info(riskFourColorList);
        }else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }

        // 所需个人防护装备id
        if (protectiveEquipmentList!= null && !protectiveEquipmentList.isEmpty()) {
            // The protective equipment ids follow the same rule: empty ids are skipped, and if no
            // id remains the ids field is null while the info list is still kept.
            bufferText = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())) {
                    bufferText.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            if(bufferText.length() > 0 ){
                bufferText.delete(bufferText.length()-1,bufferText.length());
                step3Bean.setProtective_equipments(bufferText.toString());
            } else{
                step3Bean.setProtective_equipments(null);
            }
            // 所需个人防护装备详情
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }
        // 存储组别与审核人处理当前步骤属于自定义组别,并且开启了自定义控制
        if (startUpSaveBean.getCustomize_examine_steps() == null && "1".equals(startUpSaveBean.getIs_customize_examine())
                && startUpSaveBean.getExamine_info() != null && startUpSaveBean.getExamine_info().getStep() != null) {
            // Each step is flattened into its step_id, a list of non-empty group names, and one
            // list of user ids per group that has persons. Because empty names are skipped and
            // groups without persons add no list, group_name and verify_person can differ in
            // length and need not line up by index.
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> examineStepsList = new ArrayList<>();
            for (int i = 0; i < startUpSaveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean examineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (startUpSaveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < startUpSaveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            //取出组名
                            groupNames.add(startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyPerson = new ArrayList<>();
                            for (int k = 0; k < startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                //取出审核人
                                verifyPerson.add(startUpSaveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(verifyPerson);
                        }
                    }
                }
                examineStepsBean.setGroup_name(groupNames);
                examineStepsBean.setVerify_person(verifyPersons);
                examineStepsBean.setStep_id(startUpSaveBean.getExamine_info().getStep().get(i).getStep_id());
                examineStepsList.add(examineStepsBean);
            }
            startUpSaveBean.setCustomize_examine_steps(examineStepsList);
        }
        // 存储组别与审核人处理当前步骤属于自定义组别,并且开启了自定义控制
        if (startUpSaveBean.getCustomize_check_steps() == null && "1".equals(startUpSaveBean.getIs_customize_check())
                && startUpSaveBean.getCheck_info() != null && startUpSaveBean.getCheck_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> examineStepsList = new ArrayList<>();
            for (int i = 0; i < startUpSaveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean examineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (startUpSaveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < startUpSaveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            //取出组名
                            groupNames.add(startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyPerson = new ArrayList<>();
                            for (int k = 0; k < startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                //取出审核人
                                verifyPerson.add(startUpSaveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(verifyPerson);
                        }
                    }
                }
                examineStepsBean.setGroup_name(groupNames);
                examineStepsBean.setVerify_person(verifyPersons);
                examineStepsBean.setStep_id(startUpSaveBean.getCheck_info().getStep().get(i).getStep_id());
                examineStepsList.add(examineStepsBean);
            }
            startUpSaveBean.setCustomize_check_steps(examineStepsList);
        }

        startUpSaveBean.setStep3(step3Bean);
        Gson gson1 = new Gson();
        // The whole card, including step three, is cached as JSON under "requestStartUpSaveBean",
        // replacing the previous copy.
        MMKVUtils.putString("requestStartUpSaveBean", gson1.toJson(this.startUpSaveBean, RequestStartUpSaveBean.class));
        // The third-company list is only written when it is non-empty, so an empty list leaves the
        // earlier cache in place.
        if (thirdCompanyList2 != null && !thirdCompanyList2.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson1.toJson(thirdCompanyList2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        // The worker list is always written, even when it is null or empty.
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson1.toJson(workerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }

    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    private boolean isEditable;
    @BindView(R.id.et_command_people)
    public EditText etCommandPeople;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;


    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();

    /**
     * This value is stored as the card's verification type. It starts at 1.
     */
    private int currentStep = 1;
    private List<String> fileUrls = new ArrayList<>();
    private String pendingStatusText = "";//关联id

    private String lastInputText = "";

    private ArrayList<String> analysisNameList;
    private ArrayList<String> companyNames;
    private ArrayList<String> blockingPeopleNames;
    private ArrayList<String> blockingValidPersonNames;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    private String safetyMeasureTplName;
    private String isSafe;
    private StringBuffer blockingBuffer;


    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureCopies = new ArrayList<>();


    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();



    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();

    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();


    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerListA = new ArrayList<>();
    /**
     * 第三方监护人员
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianList =new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingWorkerList = new ArrayList<>();
    /**
     * 第三方监护人员
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianList = new ArrayList<>();

}
