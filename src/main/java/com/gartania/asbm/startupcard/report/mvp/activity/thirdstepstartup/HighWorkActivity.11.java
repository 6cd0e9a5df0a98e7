package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

// Startup card screen for high-place work: restores saved form data, sets up the third-party and
// guardian fields, and applies permission-based visibility.
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView,
        ISafeMeasureView {

    @BindView(R.id.spinner)
    public NiceSpinner spinner;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_end_date)
    public TextView tvEndDate;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.et_high)
    public EditText et_high;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.tv_has_fall)
    public TextView tv_has_fall;
    @BindView(R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
    @BindView(R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    @BindView(R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    @BindView(R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    public boolean checked;
    public String checkId;
    public String examineId;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    public boolean isThirdCompany;

    private String thirdPartName;
    private ArrayList<String> educationPersonNames;
    public StringBuilder relatedWorkNumbers;
    private Bundle intentExtras;
    private RequestStartUpSaveBean saveBean;
    private String isSafe;
    public StringBuilder cardNameBuilder;
    public String analyseTabFlag;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    private boolean contractorVisible;

    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        intentExtras = getIntent().getExtras();
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("高处作业");
        ivRight.setVisibility(View.INVISIBLE);
        spinner.attachDataSource(riskLevelList);
        spinner.hideArrow();
        spinner.setClickable(false);
        spinner.setFocusable(false);
        spinner.setEnabled(false);
        // The flag is read from shared preferences on every start. Only the value "1" shows the
        // analysis-form tag at the end of this method, and a missing value counts as empty.
        analyseTabFlag = SpUtils.getString(HighWorkActivity.this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (intentExtras != null) {
            Gson gson = new Gson();
            // A cached draft is restored only when a non-empty string is stored under this key.
            // Malformed JSON is ignored, so saveBean keeps whatever value it had before.
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                }catch (JsonSyntaxException e){
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    // The cached third-party company list is restored with a TypeToken so the
                    // elements come back as typed beans. Every entry is then reset to unchecked,
                    // so any selection saved in the cache never carries over.
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                }catch (JsonSyntaxException e){
                }
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        //默认都不选中
                        thirdCompanies.get(i).setChecked(false);
                    }
                }

            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    // Cached worker list. Later in this method it supplies the names for the
                    // work-people text and the sign check that decides the risk-card hint.
                    thirdCompanyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                }catch (JsonSyntaxException e){
                }
            }
            // The defaults apply when an extra is missing: formType becomes -1, isEdit becomes
            // false (which selects the read-only branch further down), and isCreate becomes true.
            finishAfterSubmitType = intentExtras.getInt("formType", -1);
            isEditable = intentExtras.getBoolean("isEdit");
            isDefaultLoad = intentExtras.getBoolean("isCreate", true);
            thirdPartName = intentExtras.getString("third_part_name");
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Contractor visibility decides which company field builds the job-department text further
        // down: the contractor name and id, or third_part_name.
        if (UserPermissionUtil.getPermission(this,"MODULES","CONTRACTOR","VISIBILITY")){
            contractorVisible = true;
        }else {
            contractorVisible = false;
        }
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            if (!TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                tv_no.setText(saveBean.getStep3().getWork_num());
            }
            // The step-3 backup fields are checked with instanceof before the cast, so a value of
            // any other type is skipped and cannot throw a ClassCastException. In this method,
            // backup_field_6 holds the work height.
            if (saveBean.getStep3().getBackup_field_6() != null && saveBean.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_6())) {
                et_high.setText((String) saveBean.getStep3().getBackup_field_6());
            }
            // Gson turns untyped nested objects into maps. Serializing the list again and parsing
            // it with a TypeToken rebuilds real worker beans. The result is appended to
            // insideGuardians without removing duplicates.
            if (saveBean.getStep3().getInside_guardian() != null && saveBean.getStep3().getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(saveBean.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(json)) {
                        if (insideGuardians == null) {
                            insideGuardians = new ArrayList<>();
                        }
                        insideGuardians.addAll(gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                }catch (JsonSyntaxException e){
                }

            }

            // Third-party guardians are converted with the same round trip and appended to
            // checkedWorkerList.
            if (saveBean.getStep3().getThird_part_guardian() != null && saveBean.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(saveBean.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(json)) {
                        if (checkedWorkerList == null) {
                            checkedWorkerList = new ArrayList<>();
                        }
                        checkedWorkerList.addAll(gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                }catch (JsonSyntaxException e){
                }
            }
            // Runs only after both guardian lists are filled, so the text covers the inside and
            // the third-party guardians together.
            refreshGuardianText(true);
            // backup_field_11 is a worker list. Only the first entry's name fills the
            // responsible-person field, and only when that name is non-empty.
            if (saveBean.getStep3().getBackup_field_11() != null && saveBean.getStep3().getBackup_field_11() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(saveBean.getStep3().getBackup_field_11());
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> bmWorkerInSafeEduList = gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (bmWorkerInSafeEduList != null && bmWorkerInSafeEduList.size() > 0) {
                            if (!TextUtils.isEmpty(bmWorkerInSafeEduList.get(0).getName())) {
                                et_work_response_person.setText(bmWorkerInSafeEduList.get(0).getName());
                            }
                        }
                    }
                }catch (JsonSyntaxException e){
                }

            }
            if (saveBean.getStep3().getBackup_field_9() != null && saveBean.getStep3().getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_9())) {
                tv_hazard_identification.setText((String) saveBean.getStep3().getBackup_field_9());
            }

            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardList.addAll(saveBean.getStep3().getHazard_identification());
            }
            // work_grade takes priority for the audit-flow name. backup_field_7 is used only when
            // work_grade leaves the name empty.
            if (!TextUtils.isEmpty(saveBean.getStep3().getWork_grade())) {
                auditFlowName = saveBean.getStep3().getWork_grade();
            }
            if (TextUtils.isEmpty(auditFlowName) && saveBean.getStep3().getBackup_field_7() != null && saveBean.getStep3().getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                auditFlowName = (String) saveBean.getStep3().getBackup_field_7();
            }

            if (!TextUtils.isEmpty(saveBean.getStep3().getHas_risk_factor())) {
                hasFallFlag = saveBean.getStep3().getHas_risk_factor();
                // When the risk-factor flag is "1", the spinner switches from riskLevelList to
                // riskColorList. The spinner stays disabled either way.
                if ("1".equals(hasFallFlag)) {
                    spinner.attachDataSource(riskColorList);
                }
            }
            if (saveBean.getStep3().getRisk_factor() != null && !saveBean.getStep3().getRisk_factor().isEmpty()) {
                hasFallContents.addAll(saveBean.getStep3().getRisk_factor());
                refreshFallContentText();
            }
            if (!TextUtils.isEmpty(saveBean.getStep3().getHas_special_situation())) {
                hasSpecialFlag = saveBean.getStep3().getHas_special_situation();
            }
            if (saveBean.getStep3().getSpecial_situation() != null && !saveBean.getStep3().getSpecial_situation().isEmpty()) {
                situationList.addAll(saveBean.getStep3().getSpecial_situation());
                refreshSpecialContentText();
            }
            if (TextUtils.isEmpty(hasSpecialFlag) && "0".equals(hasSpecialFlag)) {
                showSpecialSituation(false);
            } else {
                refreshSpecialSituation();
            }
            securityAnalysis = saveBean.getSecurity_analysis();
            refreshSecurityAnalysis("");

            isSafe = saveBean.getStep3().getIs_safe();
            // Only the hazard of the first measure is shown. The loop does nothing for index 1 and
            // above.
            if (saveBean != null && saveBean.getHarm_evaluate_sheet() != null && saveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                harmEvaluateSheet = saveBean.getHarm_evaluate_sheet();
                for (int i = 0; i < saveBean.getHarm_evaluate_sheet().getMeasure().size(); i++) {
                    if (i == 0) {
                        setHazardOverhaulDes(saveBean.getHarm_evaluate_sheet().getMeasure().get(i).getHazard());
                    }
                }
            }
        }
        // The relation id and company from step 3 become the applying department. When the name is
        // empty, the user's department is used instead, but only if exactly one department is
        // cached and it has a workplace name.
        if (saveBean.getStep3() != null) {
            departmentId = saveBean.getStep3().getRelation_id();
            departmentName = saveBean.getStep3().getRelation_company();
        }
        if (TextUtils.isEmpty(departmentName)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departmentList = SpUtils.getDataList(HighWorkActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (departmentList.size() == 1 && !TextUtils.isEmpty(departmentList.get(0).getInvestment_workplace_name())) {
                departmentId = departmentList.get(0).getDepartment_id();
                departmentName = departmentList.get(0).getInvestment_workplace_name();
            }
        }
        // When the applicant is a third party, the department id is reused as the id of a single
        // third-company entry. The entry is added only when the id is non-empty.
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(departmentId)) {
                ResponseStartUpThirdCompanyBean.DataBean bean = new ResponseStartUpThirdCompanyBean.DataBean();
                bean.setId(departmentId);
                if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    bean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(bean);
            }


        } else {
            // Otherwise the department list is reset to hold at most the current department,
            // marked checked. The id "0" is never added.
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(departmentId)) {
                if (!"0".equals(departmentId)) {
                    ResponseDepartmentBean.DataBean bean = new ResponseDepartmentBean.DataBean();
                    bean.setId(departmentId);
                    bean.setName(departmentName);
                    bean.setCheck(true);
                    departmentList.add(bean);
                }
            }
        }
        if (!TextUtils.isEmpty(departmentName)) {
            tv_application_department.setText(departmentName);
        }
        // working_addr is used first. backup_field_2 is the address fallback only when
        // working_addr is empty.
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else {
            if (saveBean.getStep3() != null && saveBean.getStep3().getBackup_field_2() != null && saveBean.getStep3().getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                et_address.setText((String) saveBean.getStep3().getBackup_field_2());
            }
        }
        if (!TextUtils.isEmpty(saveBean.getWorking_detail())) {
            et_content.setText(saveBean.getWorking_detail());
        }
        // A card counts as a third-company card only when the flag is "1" and step 2 carries a
        // company. The applicant_is_third value is then rewritten from this result. When it was
        // empty, it is set to "0".
        isThirdCompany = "1".equals(saveBean.getIs_third_company()) && saveBean.getStep2()!=null&&saveBean.getStep2().getCompany() != null;
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            //默认使用单位的人  不使用第三方的
            saveBean.setApplicant_is_third("0");
        }
        // The radio buttons follow step 3's own applicant_is_third, not the value rewritten above.
        // Any value other than "0", including null or empty, selects the third-party button.
        if (saveBean.getStep3() !=null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && "0".equals(saveBean.getStep3().getApplicant_is_third())) {
            //申请单位（本单位）
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            //申请单位（第三方单位）
            radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }
        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        }
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        tv_has_fall.setText("1".equals(hasFallFlag) ? "有" : "无");
        ll_has_fall_content.setVisibility("1".equals(hasFallFlag) ? View.VISIBLE : View.GONE);
        tv_has_special.setText("1".equals(hasSpecialFlag) ? "有" : "无");
        ll_has_special_content.setVisibility("1".equals(hasSpecialFlag) ? View.VISIBLE : View.GONE);
        // The job-department text is rebuilt only when no selection text exists yet. Contractor
        // and third-company users get contractor names and collect contractor ids. Other users get
        // only third_part_name, and the id builder stays empty.
        if (TextUtils.isEmpty(selectedMeasuresBuilder)) {
            selectedMeasuresBuilder = new StringBuilder();
            selectedEquipBuilder = new StringBuilder();
            if (thirdCompanies != null && thirdCompanies.size() > 0) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    if (contractorVisible || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            selectedMeasuresBuilder.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())){
                            selectedEquipBuilder.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    }else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            selectedMeasuresBuilder.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Trailing commas are removed from both builders; for example, "A,B," becomes "A,B". The
        // department text is set only when the name builder ended with a comma.
        if (!TextUtils.isEmpty(selectedMeasuresBuilder)) {
            if (!TextUtils.isEmpty(selectedEquipBuilder)&&selectedEquipBuilder.toString().endsWith(",")) {
                selectedEquipBuilder = selectedEquipBuilder.delete(selectedEquipBuilder.length() - 1, selectedEquipBuilder.length());
            }
            if (selectedMeasuresBuilder.toString().endsWith(",")) {
                selectedMeasuresBuilder = selectedMeasuresBuilder.delete(selectedMeasuresBuilder.length() - 1, selectedMeasuresBuilder.length());
                tv_job_department.setText(selectedMeasuresBuilder.toString());
            }
        } else {
            // With no companies, the department comes from step 2, or else from the stored company
            // name. The picker is then disabled and its arrow hidden.
            if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())){
                tv_job_department.setText(saveBean.getStep2().getDepartment_name());
            }else {
                tv_job_department.setText(SpUtils.getString(HighWorkActivity.this, "company_name", ""));
            }
            tv_job_department.setClickable(false);
            tv_job_department.setEnabled(false);
            iv_job_department.setVisibility(View.INVISIBLE);
        }
        if (saveBean.getStep3() != null && saveBean.getStep3().getBackup_field_3() != null && saveBean.getStep3().getBackup_field_3() instanceof ArrayList) {
            if ((ArrayList<String>) saveBean.getStep3().getBackup_field_3() != null) {
                educationPersonNames = (ArrayList<String>) saveBean.getStep3().getBackup_field_3();
            }
        }
        // Saved education names are kept only when they match a cached worker name; for example,
        // saved [A, C] with workers [A, B] shows "A". If none match, the whole worker list
        // replaces the saved names.
        if (educationPersonNames != null && educationPersonNames.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < educationPersonNames.size(); i++) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int j = 0; j < thirdCompanyWorkerList.size(); j++) {
                        if (educationPersonNames.get(i).equals(thirdCompanyWorkerList.get(j).getName())) {
                            sb.append(educationPersonNames.get(i));
                            sb.append(",");
                            break;
                        }

                    }
                }

            }
            if (TextUtils.isEmpty(sb)) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    educationPersonNames = new ArrayList<>();
                    sb = new StringBuilder();
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        educationPersonNames.add(thirdCompanyWorkerList.get(i).getName());
                        sb.append(thirdCompanyWorkerList.get(i).getName());
                        sb.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                // Cuts at the last comma, which removes the trailing separator added in the loop.
                tv_work_people.setText(sb.substring(0, sb.lastIndexOf(",")));
            }

        } else {
            if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                educationPersonNames = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                    educationPersonNames.add(thirdCompanyWorkerList.get(i).getName());
                    sb.append(thirdCompanyWorkerList.get(i).getName());
                    sb.append(",");
                }
                if (!TextUtils.isEmpty(sb)) {
                    tv_work_people.setText(sb.substring(0, sb.lastIndexOf(",")));
                }
            }
        }
        tv_start_date.setText(saveBean.getWorking_start());
        tvEndDate.setText(saveBean.getWorking_end());
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }
        // The related cards are rebuilt from rel_dgk_list. Their ids replace rel_dgk in the same
        // order. Each number is followed by "、", so the built string ends with one.
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            relatedWorkNumbers = new StringBuilder();
            relatedWorkList.clear();
            cardNameList.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean bean = new ResponseStartUpCardListBean.DataBean.ListBean();
                bean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                bean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                bean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                bean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                bean.setId(saveBean.getRel_dgk_list().get(i).getId());
                relatedWorkList.add(bean);
                cardNameList.add(saveBean.getRel_dgk_list().get(i).getId());
                // Uses the template's label for the work permit when one is set, and the fixed
                // label otherwise.
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    relatedWorkNumbers.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    relatedWorkNumbers.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveBean.setRel_dgk(cardNameList);
        }

        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            fourColorList.addAll(saveBean.getStep3().getFour_color_ids_info());
            refreshFourColorText();
        }

        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipments.addAll(saveBean.getStep3().getProtective_equipments_info());
            refreshProtectiveEquipmentText();
        }

        refreshSelectionTexts();
        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            examineId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            examineId = "";
        }
        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkId = "";
        }
        // If any cached worker has an empty signature, checked becomes true. This switches the
        // risk-card field to the "待签字" hint instead of the company name.
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    checked = true;
                    break;
                }
            }
        }
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (checked) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }

        // A verification_type of 0 or less falls back to mode 1. Only mode 1 shows "一人一机审核". Every
        // other value shows "一机多人审核".
        auditMode = saveBean.getVerification_type() > 0 ? saveBean.getVerification_type() : 1;
        tv_audit_method_select.setText(auditMode == 1 ? "一人一机审核" : "一机多人审核");

        //默认不可编辑
        et_address.setClickable(false);
        // Address and content are made read-only in both branches below. The editable branch does
        // not enable them again.
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);

        // A card that is not editable gets the read-only layout, and only the submit button is
        // shown. The editable branch shows the draft, next-step and filing buttons instead.
        if (!isEditable) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            applyReadOnlyState();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            iv_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            // Each optional section is shown only when the user holds the matching module
            // visibility permission.
            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }

            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            } else {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            }
            // In edit mode, long selection texts stay on one line and end with an ellipsis.
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);

            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);


            tv_sign.setVisibility(View.GONE);
            iv_apply_people.setVisibility(View.INVISIBLE);
            //填写隐患内容，多行则...
            tv_has_fall_content.setLines(1);
            tv_has_fall_content.setEllipsize(TextUtils.TruncateAt.END);
            tv_has_special_content.setLines(1);
            tv_has_special_content.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        tv_work_class_des.setText("高处作业级别：");
        // The analysis-form tag uses INVISIBLE rather than GONE, so the row keeps its layout space
        // either way.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }

    }

}
