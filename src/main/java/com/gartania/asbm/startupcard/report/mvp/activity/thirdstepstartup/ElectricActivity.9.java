package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.annotation.SuppressLint;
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
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the third step of a start-up card titled as temporary electrical work. Its state
 * comes from JSON cached in MMKV and from intent extras. It implements several view callbacks for
 * saving, pictures, audit flows, check cards and safety measures.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView,
        IWorkCheckCardView, ISafeMeasureView {

    @BindView(com.veldelia.safe.R.id.tv_title)//标题
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.ll_next_step)//下一步
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.radio_third_company)//第三方公司
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)//非第三方公司
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)//保存草稿按钮
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.btn_submit)//提交按钮
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)//填报按钮
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.tv_application_department)//申请部门
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)//申请人
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.et_address)//作业地点
    public EditText et_address;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)//申请人选择图标
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_work_number)//作业证编号
    public TextView tv_work_number;
    @BindView(com.veldelia.safe.R.id.tv_no)//编号
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.iv_template_work)//作业证编号选择
    public ImageView iv_template_work;
    @BindView(com.veldelia.safe.R.id.et_power_insert)//电源接入点
    public EditText et_power_insert;
    @BindView(com.veldelia.safe.R.id.et_voltage)//电压
    public EditText et_voltage;
    @BindView(com.veldelia.safe.R.id.et_equipment)//设备
    public EditText et_equipment;
    @BindView(com.veldelia.safe.R.id.tv_guardian)//现场监护人
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)//现场监护人人员选择
    public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.et_user_electric)//用电人
    public EditText et_user_electric;
    @BindView(com.veldelia.safe.R.id.tv_work_people)//作业人
    public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_start_date)//作业时间
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)//结束时间
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)//危险有害检测内容
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)//作业安全分析表审核方法
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)//审批审核方法选择
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)//显示标识
    public TextView  tv_work_safe_analyse_tab_des_tag;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)//选择审批流
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)//选择验证流
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_sign)//签字
    public TextView tv_sign;
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)//安全技术措施
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)//动工检查卡
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)//选择动工检查卡
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)//风险告知卡
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)//风险告知卡
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)//作业安全分析表
    public LinearLayout ll_work_safe_analyse_tab;

    public String analyseTabFlag;//作业安全分析表标识

    private RequestStartUpSaveBean saveRequest;
    private Bundle bundle;
    private String isSafe;

    //风险模板选择对话框
    private ChooseRiskAddTemplateDialog riskTemplateDialog;

    public StringBuilder safetyBuilder;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<String> checkedNames;

    private String relationId = "", relationCompany = "";
    private GetLocation locationHelper;//定位辅助类

    private WorkCheckCardPresenter workCheckCardPresenter;//动工检查卡

    //作业安全分析表数据
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;

    //第三方公司
    private String thirdPartName;
    //审批流ID
    public String auditFlowId;
    //验证流ID
    public String verifyFlowId;
    //是否有承包商模块权限
    private boolean hasContractorPermission;
    //是否是第三方
    public boolean isThirdCompany;
    //审核方法
    private int verificationType = 1;
    //是否有作业人员未签字
    public boolean hasUnsignedWorker;

    @SuppressLint("SetTextI18n")
    @Override
    public void initView(View view) {
        // Cached JSON and the extras are read only when the intent carries extras.
        bundle = getIntent().getExtras();
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("临时用电作业");
        // INVISIBLE hides the right icon but keeps the title bar layout unchanged.
        ivRight.setVisibility(View.INVISIBLE);

        //作业安全分析表标识
        analyseTabFlag = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");

        if (bundle != null) {
            Gson gson = new Gson();
            // A missing or empty cache entry skips parsing. Malformed JSON is swallowed, so
            // saveRequest keeps its previous value.
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveRequest = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }

            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    // A TypeToken is needed because the element type of a generic list is not
                    // available at runtime. Malformed JSON is ignored and leaves the field
                    // unchanged.
                    cachedThirdCompanyList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    companyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            // When absent, formType defaults to -1, isCreate to true and isEdit to false.
            finishOnSave = bundle.getInt("formType", -1);
            useSurePerson = bundle.getBoolean("isEdit");
            isValidating = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");
        }

        // The contractor permission decides below which company name and id fields are joined.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //动工检查卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //风险告知卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }
        //作业安全分析表
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        if (EmptyUtils.isNotEmpty(saveRequest.getStep3())) {
            tv_no.setText(saveRequest.getStep3().getWork_num());
            // backup_field_3 is held as an Object. Only a non-empty String is shown, and any other
            // type leaves the field untouched.
            if (saveRequest.getStep3().getBackup_field_3() != null && saveRequest.getStep3().getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_3())) {
                et_power_insert.setText((String) saveRequest.getStep3().getBackup_field_3());
            }
            et_voltage.setText(saveRequest.getStep3().getBackup_field_4());
            et_equipment.setText(saveRequest.getStep3().getBackup_field_5());

            // The field is checked only as a raw ArrayList, so it is serialized back to JSON and
            // parsed again with a TypeToken to get typed worker beans. A parse failure is
            // swallowed and leaves the list as it was.
            if (saveRequest.getStep3().getInside_guardian() != null && saveRequest.getStep3().getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String listText = gson.toJson(saveRequest.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(listText)) {
                        // Parsed guardians are appended to whatever the list already holds, and
                        // the list is created only on first use.
                        if (applyWorkers == null) {
                            applyWorkers = new ArrayList<>();
                        }
                        applyWorkers.addAll(gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }

            if (saveRequest.getStep3().getThird_part_guardian() != null && saveRequest.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String listText = gson.toJson(saveRequest.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(listText)) {
                        if (supervisorWorkers == null) {
                            supervisorWorkers = new ArrayList<>();
                        }
                        supervisorWorkers.addAll(gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            // This runs after both guardian lists are filled, so it shows inside and third-party
            // guardians together.
            showGuardians(true);

            if (saveRequest.getStep3().getBackup_field_12() != null && saveRequest.getStep3().getBackup_field_12() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String listText = gson.toJson(saveRequest.getStep3().getBackup_field_12());
                    if (!TextUtils.isEmpty(listText)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerBeans = gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        // Only the first entry's name fills the electricity user field. An empty
                        // list or a blank first name leaves it unchanged.
                        if (thirdCompanyWorkerBeans != null && thirdCompanyWorkerBeans.size() > 0) {
                            if (!TextUtils.isEmpty(thirdCompanyWorkerBeans.get(0).getName())) {
                                et_user_electric.setText(thirdCompanyWorkerBeans.get(0).getName());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }

            if (saveRequest.getStep3().getBackup_field_9() != null && saveRequest.getStep3().getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_9())) {
                tv_hazard_identification.setText((String) saveRequest.getStep3().getBackup_field_9());
            }

            //危险识别
            if (saveRequest.getStep3().getHazard_identification() != null && !saveRequest.getStep3().getHazard_identification().isEmpty()) {
                // Saved hazard entries are added only when the list is non-empty.
                hazardList.addAll(saveRequest.getStep3().getHazard_identification());
            }

            //作业安全分析表数据
            securityAnalysis = saveRequest.getSecurity_analysis();

            //刷新作业安全分析表显示
            refreshAnalysisDisplay("");

            //安全技术措施
            isSafe = saveRequest.getStep3().getIs_safe();


        }

        // Without step3, relationId and relationCompany stay empty, and the single-department
        // default below can still fill them.
        if (saveRequest.getStep3() != null) {//申请部门ID
            relationId = saveRequest.getStep3().getRelation_id();
            relationCompany = saveRequest.getStep3().getRelation_company();
        }
        //申请部门
        if (TextUtils.isEmpty(relationCompany)) {
            //获取用户所有部门
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departmentList = SpUtils.getDataList(this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            //只有一个部门时默认使用该部门
            if (departmentList.size() == 1 && !TextUtils.isEmpty(departmentList.get(0).getInvestment_workplace_name())) {
                // A department is filled in by default only when the user has exactly one and it
                // has a workplace name. With zero or several departments the field stays empty.
                relationId = departmentList.get(0).getDepartment_id();
                relationCompany = departmentList.get(0).getInvestment_workplace_name();
            }
        }

        // With applicant_is_third "1", the department comes back as a third company entry built
        // from relationId. Otherwise it becomes a checked department entry. An empty relationId
        // adds nothing in either case.
        if (!TextUtils.isEmpty(saveRequest.getApplicant_is_third()) && "1".equals(saveRequest.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(relationId)) {
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setId(relationId);
                if (!TextUtils.isEmpty(saveRequest.getStep3().getRelation_company())) {
                    dataBean.setThird_part_name(saveRequest.getStep3().getRelation_company());
                }
                thirdCompanyList.add(dataBean);
            }
        } else {
            // This is the departmentList field. The local list of the same name above exists only
            // inside the earlier block. The field is cleared first, so it holds at most the one
            // restored department.
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            // A relation id of "0" counts as no department, so nothing is pre-checked.
            if (!TextUtils.isEmpty(relationId) && !"0".equals(relationId)) {
                ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                dataBean.setId(relationId);
                dataBean.setName(relationCompany);
                dataBean.setCheck(true);
                departmentList.add(dataBean);
            }
        }
        tv_application_department.setText(relationCompany);

        // The third-company state needs both is_third_company "1" and a company in step2. Either
        // one alone gives false.
        if (saveRequest.getIs_third_company().equals("1") && saveRequest.getStep2() != null && saveRequest.getStep2().getCompany() != null) {
            isThirdCompany = true;
        } else {
            isThirdCompany = false;
        }

        // This overwrites applicant_is_third from isThirdCompany, or sets "0" when it was empty.
        // The department branch above reads the value before this rewrite, so moving this block
        // earlier changes which list the department goes into.
        if (EmptyUtils.isNotEmpty(saveRequest.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveRequest.setApplicant_is_third("1");
            } else {
                saveRequest.setApplicant_is_third("0");
            }
        } else {
            saveRequest.setApplicant_is_third("0");
        }

        //申请单位是否第三方
        if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getApplicant_is_third()) && "0".equals(saveRequest.getStep3().getApplicant_is_third())) {
            // Only an explicit "0" in step3 selects the non-third-party option. Empty or any other
            // value selects the third-party one.
            radio_un_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            radio_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }

        //报检人
        if (!TextUtils.isEmpty(saveRequest.getReport_person())) {
            tv_apply_people.setText(saveRequest.getReport_person());
        }
        //作业地址
        if (!TextUtils.isEmpty(saveRequest.getWorking_addr())) {
            // Without a working address on the request, the step3 backup_field_1 value is shown.
            et_address.setText(saveRequest.getWorking_addr());
        } else {
            et_address.setText(saveRequest.getStep3().getBackup_field_1());
        }
        //是否带有作业票编号
        if (saveRequest != null && saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        //拼接单位名称与ID
        if (TextUtils.isEmpty(auditMethodBuilder)) {
            // The builders are rebuilt only while auditMethodBuilder is empty, so text already
            // present is kept. With contractor permission or a third company, names come from
            // getName plus contractor ids. Otherwise only third_part_name is used and no ids are
            // collected.
            auditMethodBuilder = new StringBuilder();
            auditBuilder = new StringBuilder();
            if (cachedThirdCompanyList != null && cachedThirdCompanyList.size() > 0) {
                for (int i = 0; i < cachedThirdCompanyList.size(); i++) {
                    if (hasContractorPermission || isThirdCompany) {
                        if (!TextUtils.isEmpty(cachedThirdCompanyList.get(i).getName())) {
                            auditMethodBuilder.append(cachedThirdCompanyList.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(cachedThirdCompanyList.get(i).getContractor_company_id())) {
                            auditBuilder.append(cachedThirdCompanyList.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(cachedThirdCompanyList.get(i).getThird_part_name())) {
                            auditMethodBuilder.append(cachedThirdCompanyList.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // This drops the single trailing comma, e.g. "A,B," becomes "A,B". auditBuilder is trimmed
        // only when auditMethodBuilder has text.
        if (!TextUtils.isEmpty(auditMethodBuilder)) {
            if (!TextUtils.isEmpty(auditBuilder) && auditBuilder.toString().endsWith(",")) {
                auditBuilder = auditBuilder.delete(auditBuilder.length() - 1, auditBuilder.length());
            }
            if (auditMethodBuilder.toString().endsWith(",")) {
                auditMethodBuilder = auditMethodBuilder.delete(auditMethodBuilder.length() - 1, auditMethodBuilder.length());
            }
        }

        if (saveRequest.getStep3().getBackup_field_7() != null && saveRequest.getStep3().getBackup_field_7() instanceof ArrayList) {
            if ((ArrayList<String>) saveRequest.getStep3().getBackup_field_7() != null) {
                // The elements are assumed to be Strings; the cast itself does not check them.
                checkedNames = (ArrayList<String>) saveRequest.getStep3().getBackup_field_7();
            }
        }
        if (workerList == null) {
            workerList = new ArrayList<>();
        }
        // Each checked name picks the first company worker with the same name, so duplicate names
        // in the company list contribute once. Blank names never match. If no name matches, or
        // nothing was checked, every company worker is used instead.
        if (checkedNames != null && checkedNames.size() > 0) {
            for (int i = 0; i < checkedNames.size(); i++) {
                if (companyWorkerList != null && companyWorkerList.size() > 0) {
                    for (int j = 0; j < companyWorkerList.size(); j++) {
                        if (!TextUtils.isEmpty(checkedNames.get(i)) && !TextUtils.isEmpty(companyWorkerList.get(j).getName()) && checkedNames.get(i).equals(companyWorkerList.get(j).getName())) {
                            workerList.add(companyWorkerList.get(j));
                            break;
                        }
                    }
                }
            }
            if (workerList != null && workerList.size() <= 0) {
                if (companyWorkerList != null && companyWorkerList.size() > 0) {
                    for (int i = 0; i < companyWorkerList.size(); i++) {
                        workerList.add(companyWorkerList.get(i));
                    }
                }
            }
        } else {
            if (companyWorkerList != null && companyWorkerList.size() > 0) {
                for (int i = 0; i < companyWorkerList.size(); i++) {
                    workerList.add(companyWorkerList.get(i));
                }
            }
        }
        showWorkPeople();

        // Designated guardians are appended to guardianWorkers. A parse failure adds nothing.
        if (saveRequest.getStep3() != null && saveRequest.getStep3().getBackup_field_10() != null && saveRequest.getStep3().getBackup_field_10() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String listText = gson.toJson(saveRequest.getStep3().getBackup_field_10());
                if (!TextUtils.isEmpty(listText)) {
                    //指定监护人
                    guardianWorkers.addAll(gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {
            }
        }

        showResponsePersons();

        tv_start_date.setText(saveRequest.getWorking_start());
        tv_end_date.setText(saveRequest.getWorking_end());

        if (saveRequest.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveRequest.getSafetyMeasuresBeanListBean());
        }

        // This rebuilds the related work certificates from rel_dgk_list and stores their ids back
        // into rel_dgk. Each number in safetyBuilder ends with the "、" separator, including the
        // last one.
        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            safetyBuilder = new StringBuilder();
            relatedWorkList.clear();
            relatedNames.clear();
            for (int i = 0; i < saveRequest.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveRequest.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveRequest.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveRequest.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveRequest.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveRequest.getRel_dgk_list().get(i).getId());
                relatedWorkList.add(listBean);
                relatedNames.add(saveRequest.getRel_dgk_list().get(i).getId());
                // The template name for the certificate is used as the label when it is set.
                // Otherwise a fixed label is used.
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    safetyBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    safetyBuilder.append("作业证编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveRequest.setRel_dgk(relatedNames);
        }

        // Four-color risks are shown only when step3 has at least one entry.
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getFour_color_ids_info() != null && saveRequest.getStep3().getFour_color_ids_info().size() > 0) {
            fourColorRiskList.addAll(saveRequest.getStep3().getFour_color_ids_info());
            showFourColorRisks();
        }

        // Protective equipment text is set only when step3 lists at least one item.
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getProtective_equipments_info() != null && saveRequest.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipmentList.addAll(saveRequest.getStep3().getProtective_equipments_info());
            setProtectArticleText(saveRequest.getStep3().getProtective_equipments());
        }

        refreshCheckCardText();

        if (saveRequest != null && saveRequest.getExamine_info() != null) {
            tv_audit_select.setText(saveRequest.getExamine_info().getFlow_name());
            auditFlowId = saveRequest.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveRequest != null && saveRequest.getCheck_info() != null) {
            tv_verify_select.setText(saveRequest.getCheck_info().getFlow_name());
            verifyFlowId = saveRequest.getCheck_id();
        } else {
            tv_verify_select.setText("");
            verifyFlowId = "";
        }

        //检查作业人员中是否有人未签字
        if (companyWorkerList != null && companyWorkerList.size() > 0) {
            for (int i = 0; i < companyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(companyWorkerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }
        }

        // While a worker is unsigned, only the hint changes and no company name is shown. A risk
        // notification with an empty company name clears the text.
        if (saveRequest != null && saveRequest.getRisk_notification() != null) {
            //需要签字：提示语（作业人员待签字）
            if (hasUnsignedWorker) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(saveRequest.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveRequest.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }

        // A verification type of zero or below falls back to 1. A value of 1 shows the first
        // label, and any other positive value shows the second.
        if (saveRequest.getVerification_type() > 0) {
            verificationType = saveRequest.getVerification_type();
        } else {
            verificationType = 1;
        }
        tv_audit_method_select.setText(verificationType == 1 ? "一人一机审核" : "一机多人审核");

        // The work address is never editable here, whatever the edit mode.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        //根据是否可编辑显示布局
        if (!useSurePerson) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateViewVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);//填报按钮
            rl_safe_measure_top.setVisibility(View.VISIBLE);//安全技术措施
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);//作业安全分析表审批流程
            iv_template_work.setVisibility(View.VISIBLE);//选择作业证编号
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);//选择监护人
            tv_sign.setVisibility(View.GONE);//签字
            iv_apply_people.setVisibility(View.INVISIBLE);
        }

        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");

        // Only the flag value "1" shows the tag. INVISIBLE keeps its space in the layout.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

}
