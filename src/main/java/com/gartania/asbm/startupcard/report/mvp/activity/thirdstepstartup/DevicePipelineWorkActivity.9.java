package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.InputFilter;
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
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {


    /**
     * 申请人是否是社会第三方公司
     */
    public boolean isThirdCompany = false;

    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.btn_prepare_report)
    public Button btn_prepare_report;

    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.btn_save_draft)
    public Button btn_save_draft;
    @BindView(R.id.btn_submit)
    public Button btn_submit;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_job_department_des)
    public TextView tv_job_department_des;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_pic_title)
    public TextView tv_pic_title;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;


    /**
     * Filled only when the applicant is a third-party company, holding the saved relation id and
     * name.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> applicantThirdCompanyList;


    private RequestStartUpSaveBean saveBean;

    private String thirdPartName;

    private boolean contractorVisible;//承包商权限
    private boolean enabledFlag;
    public String analyseFlag;

    public StringBuilder reportTextBuilder;

    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;

    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    private GridImageAdapter pictureAdapter;


    /**
     * Kept apart from saveBean, because it is parsed separately from the same cache.
     */
    private RequestStartUpSaveBean cachedSaveBean;

    private Bundle bundle;


    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    private GetLocation locationHelper;

    private String isSafe;

    // 有作业人员尚未签字
    public boolean isEditable;

    @Override
    public void initView(View view) {
        bundle = this.getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("设备及管线打开作业");
        // INVISIBLE keeps the title bar's right slot, so the title does not shift.
        ivRight.setVisibility(View.INVISIBLE);
        tv_job_department_des.setText("属地单位：");
        tv_pic_title.setText("设备管线打开位置示意图：");
        tv_work_organization_time_title.setText("编制时间：");
        tv_work_response_person.setText("属地作业负责人：");
        // The filter is installed before the saved local manager is restored below, and setText
        // runs input filters. A stored value longer than 100 characters is therefore shown cut to
        // its first 100.
        et_work_response_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
        analyseFlag = SpUtils.getString(DevicePipelineWorkActivity.this, "JOB_SAFETY_ANALYSIS_FORM", "");

        // Everything after this block reads saveBean without a null check. The screen relies on
        // the extras being present and the "requestStartUpSaveBean" cache holding JSON that parses
        // to a bean.
        if (bundle != null) {
            Gson gRequest = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    // Both fields are parsed from the same cached JSON, so they are separate
                    // object graphs. Later edits to saveBean leave cachedSaveBean as it was when
                    // the screen opened.
                    saveBean = gRequest.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                    cachedSaveBean = gRequest.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanyList2 = gRequest.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = gRequest.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }

            // Defaults when an extra is absent: formType -1, isEdit false, isCreate true.
            // isAddressValid carries the "isEdit" extra and chooses between the editable layout
            // and the view-only layout at 612.
            postSaveAction = bundle.getInt("formType", -1);
            isAddressValid = bundle.getBoolean("isEdit");
            isTimeValid = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");
        }

        // contractorVisible decides at 503 which unit fields are collected.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            tv_no.setText(saveBean.getStep3().getWork_num());
            if (saveBean.getStep3().getLocal_unit() != null) {
                if (!TextUtils.isEmpty(saveBean.getStep3().getLocal_unit().getName())) {
                    departmentList.clear();
                    ResponseDepartmentBean.DataBean departmentNameBean = new ResponseDepartmentBean.DataBean();
                    // applyPeopleText receives the local unit id and guardianText its name. Both
                    // are reused to rebuild a single checked entry in departmentList.
                    applyPeopleText = saveBean.getStep3().getLocal_unit().getId();
                    guardianText = saveBean.getStep3().getLocal_unit().getName();
                    departmentNameBean.setId(applyPeopleText);
                    departmentNameBean.setName(guardianText);
                    departmentNameBean.setCheck(true);
                    departmentList.add(departmentNameBean);
                    tv_job_department.setText(guardianText);
                } else {
                    tv_job_department.setText("");
                }
            } else {
                tv_job_department.setText("");
            }
            // The guardian value is only known to be an ArrayList at run time. Writing it back to
            // JSON and parsing it with a TypeToken turns its elements into worker beans. The
            // result is appended, so entries already in companyInnerWorkers stay.
            if (saveBean.getStep3().getInside_guardian() != null 
                    && (saveBean.getStep3().getInside_guardian() instanceof ArrayList<?>)) {
                Gson gson = new Gson();
                try {
                    String json2 = gson.toJson(saveBean.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(json2)) {
                        if (companyInnerWorkers == null) {
                            companyInnerWorkers = new ArrayList<>();
                        }
                        companyInnerWorkers.addAll(gson.fromJson(json2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (saveBean.getStep3().getThird_part_guardian() != null 
                    && (saveBean.getStep3().getThird_part_guardian() instanceof ArrayList<?>)) {
                Gson gson = new Gson();
                try {
                    String json2 = gson.toJson(saveBean.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(json2)) {
                        if (pendingCompanyWorkers == null) {
                            pendingCompanyWorkers = new ArrayList<>();
                        }
                        pendingCompanyWorkers.addAll(gson.fromJson(json2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            // Called after both guardian lists are loaded, so the text covers inner and
            // third-party guardians together.
            updateGuardianText(true);

            if (!TextUtils.isEmpty(saveBean.getStep3().getLocal_manager())) {
                et_work_response_person.setText(saveBean.getStep3().getLocal_manager());
            } else {
                et_work_response_person.setText("");
            }
            if (saveBean.getStep3().getOperator_info() != null && (saveBean.getStep3().getOperator_info() instanceof ArrayList<?>)) {
                Gson gson = new Gson();
                try {
                    String json2 = gson.toJson(saveBean.getStep3().getOperator_info());
                    if (!TextUtils.isEmpty(json2)) {
                        // The operator list replaces selectedWorkerList rather than appending to
                        // it.
                        selectedWorkerList = gson.fromJson(json2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            if (operatorList == null) {
                operatorList = new ArrayList<>();
            }
            // Each saved operator is matched to a cached worker by name, not by id, and only the
            // first cached worker with that name is taken. If nothing matches, or no operator was
            // saved, every cached worker becomes an operator.
            if (selectedWorkerList != null && selectedWorkerList.size() > 0) {
                for (int i = 0; i < selectedWorkerList.size(); i++) {
                    if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                        for (int u = 0; u < thirdCompanyWorkerList.size(); u++) {
                            if (selectedWorkerList.get(i).getName().equals(thirdCompanyWorkerList.get(u).getName())) {
                                operatorList.add(thirdCompanyWorkerList.get(u));
                                break;
                            }
                        }
                    }
                }
                if (operatorList != null && operatorList.size() <= 0) {
                    if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                        for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                            operatorList.add(thirdCompanyWorkerList.get(i));
                        }
                    }
                }
            } else {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        operatorList.add(thirdCompanyWorkerList.get(i));
                    }
                }
            }
            showSelectedWorkers();
            if (saveBean.getStep3().getPipe_info() != null) {
                pipeInfoList.addAll(saveBean.getStep3().getPipe_info());
            }

            if (saveBean.getStep3().getPipe_pic() != null
                    && saveBean.getStep3().getPipe_pic() instanceof String
                    && !TextUtils.isEmpty(saveBean.getStep3().getPipe_pic())) {
                // The picture field is a comma-separated path list, and empty entries are skipped.
                // For "a.jpg,,b.jpg", pictureList gets three entries but selectedPics gets two
                // LocalMedia items.
                pictureList.addAll(Arrays.asList(saveBean.getStep3().getPipe_pic().split(",")));
                for (int i = 0; i < pictureList.size(); i++) {
                    if (!TextUtils.isEmpty(pictureList.get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(pictureList.get(i));
                        selectedPics.add(localMedia);
                    }
                }
                // The grid is refreshed here only if its adapter already exists.
                if (pictureAdapter != null) {
                    pictureAdapter.notifyDataSetChanged();
                }
            }
            if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getPipe_creator())) {
                et_work_organization.setText(saveBean.getStep3().getPipe_creator());
            } else {
                et_work_organization.setText("");
            }
            if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getPipe_create_time())) {
                tv_work_organization_time_person.setText(saveBean.getStep3().getPipe_create_time());
            } else {
                tv_work_organization_time_person.setText("");
            }
            // backup_field_10 supplies the hazard identification text. Anything other than a
            // non-empty String shows blank.
            if (saveBean.getStep3().getBackup_field_10() != null && saveBean.getStep3().getBackup_field_10() instanceof String){
                if(!TextUtils.isEmpty((String)saveBean.getStep3().getBackup_field_10())) {
                    tv_hazard_identification.setText((String)saveBean.getStep3().getBackup_field_10());
                } else {
                    tv_hazard_identification.setText("");
                }
            } else {
                tv_hazard_identification.setText("");
            }
            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentificationList.addAll(saveBean.getStep3().getHazard_identification());
            }
            
            securityAnalysis = saveBean.getSecurity_analysis();
            refreshAnalyseTab("");
            isSafe = saveBean.getStep3().getIs_safe();
            if (saveBean != null && saveBean.getHarm_evaluate_sheet() != null && saveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                harmEvaluateSheet = saveBean.getHarm_evaluate_sheet();
                // Only the hazard of the first measure feeds the description. An empty measure
                // list leaves it unchanged.
                for (int i = 0; i < saveBean.getHarm_evaluate_sheet().getMeasure().size(); i++) {
                    if (i == 0) {
                        setHazardOverhaulDes(saveBean.getHarm_evaluate_sheet().getMeasure().get(i).getHazard());
                    }
                }
            }
            if (saveBean.getStep3().getPipe_work_plan() != null) {
                pipeWorkPlanList.addAll(saveBean.getStep3().getPipe_work_plan());
            }
        }
        if (saveBean.getStep3() != null) {
            selectedAuditText = saveBean.getStep3().getRelation_id();//申请部门id
            applicationDeptName = saveBean.getStep3().getRelation_company();//申请部门名称
        }
        // If no applicant department was saved, the cached department is used only when the user
        // belongs to exactly one that has a workplace name. With none or several, the field stays
        // empty.
        if (TextUtils.isEmpty(applicationDeptName)) {
            //申请部门
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> cacheList = SpUtils.getDataList(DevicePipelineWorkActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (cacheList.size() == 1 && !TextUtils.isEmpty(cacheList.get(0).getInvestment_workplace_name())) {
                selectedAuditText = cacheList.get(0).getDepartment_id();
                applicationDeptName = cacheList.get(0).getInvestment_workplace_name();
            }
        }

        // For a third-company applicant the entry is appended to applicantThirdCompanyList without
        // clearing it. The department list is cleared first, and an id of "0" counts as no
        // department.
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (applicantThirdCompanyList == null) {
                applicantThirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(selectedAuditText)) {
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setId(selectedAuditText);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    dataBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                applicantThirdCompanyList.add(dataBean);
            }
        } else {
            if (applicationDeptList == null) {
                applicationDeptList = new ArrayList<>();
            } else {
                applicationDeptList.clear();
            }
            if (!TextUtils.isEmpty(selectedAuditText) && !"0".equals(selectedAuditText)) {
                ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                dataBean.setId(selectedAuditText);
                dataBean.setName(applicationDeptName);
                dataBean.setCheck(true);
                applicationDeptList.add(dataBean);
            }

        }
        tv_application_department.setText(applicationDeptName);
        // Third-company status needs is_third_company to be "1" and a company in step2.
        isThirdCompany = saveBean.getIs_third_company().equals("1") && saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null;
        try {
            // The log shows the parsed start time plus 30 * 60 * 1000 = 1,800,000 ms, next to the
            // current time. The submit button is made clickable and green only when working_start
            // parses as "yyyy-MM-dd HH:mm". On a ParseException it keeps its previous state.
            LoggerUtil.e("->>>" + (DateUtil.string2Date(saveBean.getWorking_start(), "yyyy-MM-dd HH:mm").getTime() + 30 * 60 * 1000));
            LoggerUtil.e("->>>" + (new Date().getTime()));
            btn_submit.setClickable(true);
            btn_submit.setBackgroundResource(R.drawable.corners_border_button_green);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // The branch at 408 read applicant_is_third before this rewrite. From here on the
        // top-level flag is "1" only when isThirdCompany is true, and "0" otherwise, including
        // when it was missing.
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }
        // The radio pair follows step3's applicant_is_third, not the top-level flag rewritten
        // above. Any value other than "0", including a missing step3 or value, selects the
        // third-company option.
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third())
                &&  "0".equals(saveBean.getStep3().getApplicant_is_third())) {
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }


        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        } else {
            tv_apply_people.setText("");
        }

        // When the top-level address is empty, backup_field_2 from step3 is used if it is a
        // non-empty String.
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else {
            if (saveBean.getStep3() != null && saveBean.getStep3() != null
                    && saveBean.getStep3().getBackup_field_2() instanceof String
                    && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                et_address.setText((String) saveBean.getStep3().getBackup_field_2());
            }
        }
        if (!TextUtils.isEmpty(saveBean.getWorking_detail())) {
            et_content.setText(saveBean.getWorking_detail());
        }
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        // In edit mode the pipe section always starts with at least one editable blank row.
        if (isAddressValid) {
            if (pipeInfoList.size() <= 0) {
                RequestStartUpSaveBean.step3Bean.PipeInfoBean pipeInfoBean = new RequestStartUpSaveBean.step3Bean.PipeInfoBean();
                pipeInfoBean.setEdit(true);
                pipeInfoList.add(pipeInfoBean);
            }
        }
        // Unit names and contractor ids are only collected when workUnitIds is still empty.
        // Contractor-visible users and third-company applicants get getName and contractor ids.
        // Everyone else gets third_part_name only, and no ids.
        if (TextUtils.isEmpty(workUnitIds)) {
            workUnitIds = new StringBuilder();
            workerIdsBuilder = new StringBuilder();
            if (thirdCompanyList2 != null && thirdCompanyList2.size() > 0) {
                for (int i = 0; i < thirdCompanyList2.size(); i++) {
                    if (contractorVisible || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName())) {
                            workUnitIds.append(thirdCompanyList2.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id())) {
                            workerIdsBuilder.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name())) {
                            workUnitIds.append(thirdCompanyList2.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Only workerIdsBuilder loses its trailing comma, and only when both builders hold text.
        // For units A and B with ids 1 and 2, workUnitIds stays "A,B," while workerIdsBuilder
        // becomes "1,2".
        if (!TextUtils.isEmpty(workUnitIds) && !TextUtils.isEmpty(workerIdsBuilder)) {
            if (workerIdsBuilder.toString().endsWith(",")) {
                workerIdsBuilder = workerIdsBuilder.delete(workerIdsBuilder.length() - 1, workerIdsBuilder.length());
            }
        }
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());

        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }
        // Related cards are rebuilt from rel_dgk_list, replacing earlier entries. rel_dgk is reset
        // to just their ids. Every number is followed by "、", so the text ends with one. For
        // numbers 001 and 002 it is "作业证编号:001、作业证编号:002、" when no template title is set.
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            reportTextBuilder = new StringBuilder();
            relatedCardList.clear();
            pendingStrings.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveBean.getRel_dgk_list().get(i).getId());
                relatedCardList.add(listBean);
                pendingStrings.add(saveBean.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    reportTextBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    reportTextBuilder.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveBean.setRel_dgk(pendingStrings);
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null
                && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            riskAnalyseList.addAll(saveBean.getStep3().getFour_color_ids_info());
            updateRiskAnalyseText();
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null
                && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipList.addAll(saveBean.getStep3().getProtective_equipments_info());
            showProtectArticles();
        }
        refreshWorkCheckCard();

        // Without examine_info, both the flow label and auditFlowId are cleared to empty strings.
        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            auditFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }
        // One worker without a signature is enough to set isEditable. The risk card then shows the
        // pending-signature hint instead of the company name.
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    isEditable = true;
                    break;
                }
            }
        }
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (isEditable) {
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
        // A verification type of zero or below falls back to 1. Any value other than 1, such as 2
        // or 3, shows the multi-person label.
        auditMethod = saveBean.getVerification_type() > 0 ? saveBean.getVerification_type() : 1;
        tv_audit_method_select.setText(auditMethod == 1 ? "一人一机审核" : "一机多人审核");

        // Address and content stay read-only in both modes.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);

        // This button is reused to upload the safety work plan, not to save a draft.
        btn_save_draft.setText("上传安全工作方案");
        btn_save_draft.setTextColor(getResources().getColor(R.color.runba_02));
        btn_save_draft.setBackgroundResource(R.drawable.corners_button_pre_green_line);

        // Without the edit flag the screen is view-only, with only the submit button. With it, the
        // draft, next-step, report and filing buttons and the pickers are shown.
        if (!isAddressValid) {
            initLayout();
            btn_submit.setVisibility(View.VISIBLE);
            btn_save_draft.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.GONE);
            btn_prepare_report.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateSectionVisibility();
        } else {
            btn_save_draft.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_prepare_report.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);

            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            iv_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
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
            tv_work_organization_time_person.setHint("请选择");
            iv_work_organization_time.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            iv_apply_people.setVisibility(View.INVISIBLE);
        }
        // INVISIBLE rather than GONE keeps the space these tags take, so the rows stay aligned.
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);

        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        initPickerView();

        // The safety-analysis tag shows only when the stored "JOB_SAFETY_ANALYSIS_FORM" flag is
        // exactly "1". Otherwise it is hidden but keeps its space.
        if (!TextUtils.isEmpty(analyseFlag) && "1".equals(analyseFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }

    }
}
