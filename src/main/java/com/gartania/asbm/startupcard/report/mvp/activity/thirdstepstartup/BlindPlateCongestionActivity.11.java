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
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.List;

/**
 * Form screen for the blind-plate extraction/insertion step of a start-up card. Many of the fields
 * it uses, such as startUpSaveBean, the worker and guardian lists, currentStep and the
 * pump/blocking flags, come from the superclass chain rather than from this file.
 */
public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView,
        IPostOnePictureView,
        ICommonAuditFlowView,
        IWorkCheckCardView,
        ISafeMeasureView {

    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;


    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;


    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;


    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;

    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;

    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    //保存草稿
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;

    //下一步保存数据
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;

    //备案申请
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;


    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;


    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    @BindView(R.id.et_command_people)
    public EditText etCommandPeople;
    @BindView(R.id.et_number)
    public EditText etNumber;
    @BindView(R.id.et_pipe_name)
    public EditText etPipeName;
    @BindView(R.id.et_specification)
    public EditText etSpecification;
    @BindView(R.id.et_texture)
    public EditText etTexture;
    @BindView(R.id.et_gasket_material)
    public EditText et_gasket_material;
    @BindView(R.id.et_gasket_specifications)
    public EditText et_gasket_specifications;
    @BindView(R.id.et_medium)
    public EditText et_medium;
    @BindView(R.id.et_pressure)
    public EditText et_pressure;
    @BindView(R.id.et_temperature)
    public EditText et_temperature;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_blocking)
    public ImageView iv_blocking;
    @BindView(R.id.iv_pump)
    public ImageView iv_pump;
    @BindView(R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.ll_blocking)
    public LinearLayout ll_blocking;
    @BindView(R.id.ll_gasket_material)
    public LinearLayout ll_gasket_material;
    @BindView(R.id.ll_gasket_specifications)
    public LinearLayout ll_gasket_specifications;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.ll_pump)
    public LinearLayout ll_pump;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_end_date_blocking)
    public TextView tv_end_date_blocking;
    @BindView(R.id.tv_end_date_pump)
    public TextView tv_end_date_pump;

    private ArrayList<String> analysisNameList;
    private ArrayList<String> blockingPeopleNames;
    private boolean contractorVisible;
    public boolean isThirdCompany;
    private String third_part_name;
    public boolean hasChanged;
    public String analyseTabType;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList;
    private boolean stateFlag;
    private GetLocation locationHelper;
    private String isSafe;
    public String examineId;
    private Bundle extras;
    public String checkFlowId;


    @Override
    public void initView(View contentView) {
        // The extras are kept in a field, and the cached beans are loaded only when the activity
        // was started with extras. Without extras the MMKV cache is never read, yet the code below
        // still dereferences startUpSaveBean.
        extras = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("盲板抽堵作业");
        ivRight.setVisibility(View.INVISIBLE);
        // "1" makes the safety-analysis description tag visible at the end of initView. An empty
        // default leaves the tag invisible.
        analyseTabType = SpUtils.getString(BlindPlateCongestionActivity.this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (extras != null) {
            Gson gson = new Gson();
            // The draft bean is read from MMKV, not from the intent. A malformed cache is
            // swallowed and leaves startUpSaveBean as it was, so later calls like getStep3() and
            // getIs_third_company() need it to be non-null.
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    startUpSaveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }
            // The third-party company list cached by an earlier step feeds blockingText and
            // pumpText below. JSON that fails to parse leaves thirdCompanyList2 unchanged.
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanyList2 = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            // workerList is the reference list of people. Saved names are matched against it, and
            // missing signatures are detected from it.
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    workerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            formType = extras.getInt("formType", -1);
            // "isEdit" drives the isPumpEnabled flag. False means the read-only/submit layout near
            // the end; true means the editable draft layout. The flag defaults to false when the
            // key is absent.
            isPumpEnabled = extras.getBoolean("isEdit");
            // "isCreate" defaults to true when the extra is missing.
            isBlockingEnabled = extras.getBoolean("isCreate", true);
            third_part_name = extras.getString("third_part_name");
        }
        // contractorVisible picks which company fields build blockingText and pumpText further
        // down.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        initPickerViewWorkTime();
        tv_pic_title.setText("盲板位置图：");
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //检查卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //风险预知预警卡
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
        //设置值
        if (EmptyUtils.isNotEmpty(startUpSaveBean.getStep3())) {
            //作业证编号
            tv_no.setText(startUpSaveBean.getStep3().getWork_num());
            //管道名称
            etPipeName.setText(startUpSaveBean.getStep3().getBackup_field_1());
            if (startUpSaveBean.getStep3().getBackup_field_2() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_2() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_2())) {
                        //介质
                        et_medium.setText((String) startUpSaveBean.getStep3().getBackup_field_2());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_3() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_3() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_3())) {
                        //温度
                        et_temperature.setText((String) startUpSaveBean.getStep3().getBackup_field_3());
                    }
                }
            }
            //压力
            et_pressure.setText(startUpSaveBean.getStep3().getBackup_field_4());
            //材质
            etTexture.setText(startUpSaveBean.getStep3().getBackup_field_5());
            if (startUpSaveBean.getStep3().getBackup_field_6() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_6() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_6())) {
                        //规格
                        etSpecification.setText((String) startUpSaveBean.getStep3().getBackup_field_6());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_7() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_7() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_7())) {
                        //编号
                        etNumber.setText((String) startUpSaveBean.getStep3().getBackup_field_7());
                    }
                }
            }
            if (!TextUtils.isEmpty(startUpSaveBean.getStep3().getShim_material())) {
                //垫片材质
                et_gasket_material.setText(startUpSaveBean.getStep3().getShim_material());
            }
            if (!TextUtils.isEmpty(startUpSaveBean.getStep3().getShim_spec())) {
                //垫片规格
                et_gasket_specifications.setText(startUpSaveBean.getStep3().getShim_spec());
            }
            // backup_field_9 is a comma-separated list of operation kinds. For example, "抽,堵" goes
            // through both cases in order, and whichever case runs last decides which of ll_pump
            // and ll_blocking stays visible. Tokens other than "抽" and "堵" are ignored.
            if (startUpSaveBean.getStep3().getBackup_field_9() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_9() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_9())) {
                        String str = (String) startUpSaveBean.getStep3().getBackup_field_9();
                        String[] backup_field_9_List = str.split(",");
                        for (int i = 0; i < backup_field_9_List.length; i++) {
                            switch (backup_field_9_List[i]) {
                                case "抽"://抽
                                    //抽盲板
                                    iv_pump.setSelected(true);
                                    iv_pump.setImageResource(R.mipmap.ic_single_check_light_green);
                                    ll_pump.setVisibility(View.VISIBLE);
                                    ll_blocking.setVisibility(View.GONE);
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getInside_guardian_plate_out() != null) {
                                            // Gson gives a nested array as a generic ArrayList of
                                            // maps. Writing it back to JSON and parsing it with a
                                            // TypeToken turns it into typed worker beans. addAll
                                            // appends, so entries already in the target list are
                                            // kept and duplicates are not removed.
                                            if (startUpSaveBean.getStep3().getInside_guardian_plate_out() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getInside_guardian_plate_out());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (innerWorkerListA == null) {
                                                            innerWorkerListA = new ArrayList<>();
                                                        }
                                                        innerWorkerListA.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    // Third-party guardians for extraction are restored the same
                                    // way as the inside list above, but into pumpGuardianList.
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getThird_part_guardian_plate_out() != null) {
                                            if (startUpSaveBean.getStep3().getThird_part_guardian_plate_out() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getThird_part_guardian_plate_out());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (pumpGuardianList == null) {
                                                            pumpGuardianList = new ArrayList<>();
                                                        }
                                                        pumpGuardianList.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    // The guardian view is redrawn only after both of its lists
                                    // have been filled.
                                    updatePumpGuardianView(true);
                                    break;
                                case "堵"://堵
                                    //加堵盲板
                                    iv_blocking.setSelected(true);
                                    iv_blocking.setImageResource(R.mipmap.ic_single_check_light_green);
                                    ll_pump.setVisibility(View.GONE);
                                    ll_blocking.setVisibility(View.VISIBLE);
                                    // The insertion case mirrors extraction. It uses the
                                    // *_plate_in fields and fills blockingWorkerList and
                                    // blockingGuardianList.
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getInside_guardian_plate_in() != null) {
                                            if (startUpSaveBean.getStep3().getInside_guardian_plate_in() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getInside_guardian_plate_in());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (blockingWorkerList == null) {
                                                            blockingWorkerList = new ArrayList<>();
                                                        }
                                                        blockingWorkerList.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    if (startUpSaveBean.getStep3() != null) {
                                        if (startUpSaveBean.getStep3().getThird_part_guardian_plate_in() != null) {
                                            if (startUpSaveBean.getStep3().getThird_part_guardian_plate_in() instanceof ArrayList) {
                                                String insideListString;
                                                Gson gson = new Gson();
                                                try {
                                                    insideListString = gson.toJson(startUpSaveBean.getStep3().getThird_part_guardian_plate_in());
                                                    if (!TextUtils.isEmpty(insideListString)) {
                                                        if (blockingGuardianList == null) {
                                                            blockingGuardianList = new ArrayList<>();
                                                        }
                                                        blockingGuardianList.addAll(gson.fromJson(insideListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                                        }.getType()));
                                                    }
                                                } catch (JsonSyntaxException ignored) {
                                                }
                                            }
                                        }
                                    }
                                    updateBlockingGuardianView(true);
                                    break;
                            }
                        }
                    }
                }
            }
            if (startUpSaveBean.getStep3() != null && !TextUtils.isEmpty(startUpSaveBean.getStep3().getBackup_field_16())) {
                //现场指挥人
                etCommandPeople.setText(startUpSaveBean.getStep3().getBackup_field_16());
            }
            // backup_field_18 holds a list of worker beans, but only the first entry is used. The
            // loop breaks after index 0 whether or not that name is empty, so a blank first name
            // leaves the field unset even if later entries have names.
            if (startUpSaveBean.getStep3().getBackup_field_18() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_18() instanceof ArrayList) {
                    String workOrganizationCustodianDateListString;
                    Gson gson = new Gson();
                    try {
                        workOrganizationCustodianDateListString = gson.toJson(startUpSaveBean.getStep3().getBackup_field_18());
                        if (!TextUtils.isEmpty(workOrganizationCustodianDateListString)) {
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workOrganizationCustodianDataList = gson.fromJson(workOrganizationCustodianDateListString, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                            if (workOrganizationCustodianDataList != null && workOrganizationCustodianDataList.size() > 0) {
                                for (int i = 0; i < workOrganizationCustodianDataList.size(); i++) {
                                    if (!TextUtils.isEmpty(workOrganizationCustodianDataList.get(i).getName())) {
                                        et_work_organization.setText(workOrganizationCustodianDataList.get(i).getName());
                                    }
                                    break;
                                }
                            }
                        }
                    } catch (JsonSyntaxException ignored) {
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_19() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_19() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_19())) {
                        //编制时间
                        tv_work_organization_time_person.setText((String) startUpSaveBean.getStep3().getBackup_field_19());
                    }
                }
            }
            if (startUpSaveBean.getStep3().getBackup_field_20() != null) {
                if (startUpSaveBean.getStep3().getBackup_field_20() instanceof String) {
                    if (!TextUtils.isEmpty((String) startUpSaveBean.getStep3().getBackup_field_20())) {
                        tv_hazard_identification.setText((String) startUpSaveBean.getStep3().getBackup_field_20());
                    }
                }
            }
            // The saved identifications are appended, not replaced, so calling this again on the
            // same lists would duplicate them.
            if (startUpSaveBean.getStep3().getHazard_identification() != null) {
                if (!startUpSaveBean.getStep3().getHazard_identification().isEmpty()) {
                    hazardIdentifications.addAll(startUpSaveBean.getStep3().getHazard_identification());
                }
            }
            securityAnalysis = startUpSaveBean.getSecurity_analysis();
            // An empty string is passed so the template display is refreshed from
            // securityAnalysis, which has just been set above.
            refreshSelectedTemplate("");
            isSafe = startUpSaveBean.getStep3().getIs_safe();
        }
        //施工作业申请部门
        if (startUpSaveBean.getStep3() != null) {
            pendingStatusText = startUpSaveBean.getStep3().getRelation_id();
            lastInputText = startUpSaveBean.getStep3().getRelation_company();
        }
        // With no saved department, the user's only department is used as a default. When the user
        // has zero or several departments, or the single one has no workplace name, the field is
        // left blank.
        if (TextUtils.isEmpty(lastInputText)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departments = SpUtils.getDataList(BlindPlateCongestionActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (departments.size() == 1 && !TextUtils.isEmpty(departments.get(0).getInvestment_workplace_name())) {
                pendingStatusText = departments.get(0).getDepartment_id();
                lastInputText = departments.get(0).getInvestment_workplace_name();
            }
        }
        // When the applicant is a third party, the id is seeded into the company selection.
        // Otherwise it goes into the department selection as a pre-checked entry. "0" is treated
        // as "no department" and is not added.
        if (!TextUtils.isEmpty(startUpSaveBean.getApplicant_is_third()) && "1".equals(startUpSaveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(pendingStatusText)) {
                ResponseStartUpThirdCompanyBean.DataBean thirdCompanyDataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                thirdCompanyDataBean.setId(pendingStatusText);
                if (!TextUtils.isEmpty(startUpSaveBean.getStep3().getRelation_company())) {
                    thirdCompanyDataBean.setThird_part_name(startUpSaveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(thirdCompanyDataBean);
            }
        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(pendingStatusText) && !"0".equals(pendingStatusText)) {
                ResponseDepartmentBean.DataBean departmentDataBean = new ResponseDepartmentBean.DataBean();
                departmentDataBean.setId(pendingStatusText);
                departmentDataBean.setName(lastInputText);
                departmentDataBean.setCheck(true);
                departmentList.add(departmentDataBean);
            }
        }
        tv_application_department.setText(lastInputText);
        //作业申请人
        if (!TextUtils.isEmpty(startUpSaveBean.getReport_person())) {
            tv_apply_people.setText(startUpSaveBean.getReport_person());
        }
        //是否是第三方 0不是 1是
        isThirdCompany = startUpSaveBean.getIs_third_company().equals("1") && startUpSaveBean.getStep2() != null && startUpSaveBean.getStep2().getCompany() != null;
        // applicant_is_third is rewritten from isThirdCompany only when it was already set;
        // otherwise it is forced to "0". In both cases a saved "1" cannot survive unless
        // isThirdCompany is true.
        if (EmptyUtils.isNotEmpty(startUpSaveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                startUpSaveBean.setApplicant_is_third("1");
            } else {
                startUpSaveBean.setApplicant_is_third("0");
            }
        } else {
            startUpSaveBean.setApplicant_is_third("0");
        }
        // The radio state reads step 3's own applicant flag, not the top-level one set just above.
        // Anything other than an explicit "0", including a missing value, selects the third-party
        // option.
        if (startUpSaveBean.getStep3() != null && !TextUtils.isEmpty(startUpSaveBean.getStep3().getApplicant_is_third())
                && ("0").equals(startUpSaveBean.getStep3().getApplicant_is_third())) {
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
        if (startUpSaveBean != null && startUpSaveBean.getStep3() != null && !TextUtils.isEmpty(startUpSaveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        // The company texts are built only when blockingText is still empty. Each name and id is
        // followed by a comma, for example "A,B,", and the trailing comma is stripped below.
        if (TextUtils.isEmpty(blockingText)) {
            blockingText = new StringBuilder();
            pumpText = new StringBuilder();
            //第三方单位
            if (thirdCompanyList2 != null && thirdCompanyList2.size() > 0) {
                for (int i = 0; i < thirdCompanyList2.size(); i++) {
                    // With contractor visibility on, names and contractor ids are always used.
                    // With it off, a non-third-party applicant shows only third_part_name and
                    // collects no ids.
                    if (contractorVisible) {//展示承包单位
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName())) {
                            blockingText.append(thirdCompanyList2.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id())) {
                            pumpText.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!isThirdCompany) {
                            if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name())) {
                                blockingText.append(thirdCompanyList2.get(i).getThird_part_name()).append(",");
                            }
                        } else {
                            if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName())) {
                                blockingText.append(thirdCompanyList2.get(i).getName()).append(",");
                            }
                            if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id())) {
                                pumpText.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                            }
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(blockingText)) {
            // Only the last character is removed, and only when it is a comma. pumpText is trimmed
            // only when blockingText is non-empty.
            if (!TextUtils.isEmpty(pumpText) && pumpText.toString().endsWith(",")) {
                pumpText = pumpText.delete(pumpText.length() - 1, pumpText.length());
            }
            if (blockingText.toString().endsWith(",")) {
                blockingText = blockingText.delete(blockingText.length() - 1, blockingText.length());
            }
        }
        //作业人员
        if (startUpSaveBean.getStep3() != null && startUpSaveBean.getStep3().getBackup_field_11() != null) {
            if (startUpSaveBean.getStep3().getBackup_field_11() instanceof ArrayList) {
                // The null check after the instanceof test can never be false; the cast only
                // narrows the type.
                if (((ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_11()) != null) {
                    analysisNameList = (ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_11();
                }
            }
        }
        StringBuilder analysisNameListBuilder = null;
        if (analysisNameList != null && analysisNameList.size() > 0) {
            analysisNameListBuilder = new StringBuilder();
            for (int i = 0; i < analysisNameList.size(); i++) {
                if (workerList != null && workerList.size() > 0) {
                    for (int j = 0; j < workerList.size(); j++) {
                        if (analysisNameList.get(i).equals(workerList.get(j).getName())) {
                            analysisNameListBuilder.append(analysisNameList.get(i)).append(",");
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(analysisNameListBuilder)) {
                if (workerList != null && workerList.size() > 0) {
                    analysisNameList = new ArrayList<>();
                    analysisNameListBuilder = new StringBuilder();
                    for (int i = 0; i < workerList.size(); i++) {
                        analysisNameList.add(workerList.get(i).getName());
                        analysisNameListBuilder.append(workerList.get(i).getName()).append(",");
                    }
                }
            }
        } else {
            if (workerList != null && workerList.size() > 0) {
                analysisNameList = new ArrayList<>();
                analysisNameListBuilder = new StringBuilder();
                for (int i = 0; i < workerList.size(); i++) {
                    analysisNameList.add(workerList.get(i).getName());
                    analysisNameListBuilder.append(workerList.get(i).getName()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(analysisNameListBuilder)) {
            // The text is cut at the last comma, so "A,B," becomes "A,B". The builder is only
            // non-empty after at least one append, so lastIndexOf never returns -1 here.
            tv_work_people_pump.setText(analysisNameListBuilder.substring(0, analysisNameListBuilder.lastIndexOf(",")));
        }
        // The insertion workers from backup_field_14 follow the same match-or-fallback rule as the
        // analysis names above.
        if (startUpSaveBean.getStep3() != null && startUpSaveBean.getStep3().getBackup_field_14() != null) {
            if (startUpSaveBean.getStep3().getBackup_field_14() instanceof ArrayList) {
                if (((ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_14()) != null) {
                    blockingPeopleNames = (ArrayList<String>) startUpSaveBean.getStep3().getBackup_field_14();
                }
            }
        }
        StringBuilder blockingPeopleNamesBuilder = null;
        if (blockingPeopleNames != null && blockingPeopleNames.size() > 0) {
            blockingPeopleNamesBuilder = new StringBuilder();
            for (int i = 0; i < blockingPeopleNames.size(); i++) {
                if (workerList != null && workerList.size() > 0) {
                    for (int j = 0; j < workerList.size(); j++) {
                        if (blockingPeopleNames.get(i).equals(workerList.get(j).getName())) {
                            blockingPeopleNamesBuilder.append(blockingPeopleNames.get(i)).append(",");
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(blockingPeopleNamesBuilder)) {
                if (workerList != null && workerList.size() > 0) {
                    blockingPeopleNames = new ArrayList<>();
                    blockingPeopleNamesBuilder = new StringBuilder();
                    for (int i = 0; i < workerList.size(); i++) {
                        blockingPeopleNames.add(workerList.get(i).getName());
                        blockingPeopleNamesBuilder.append(workerList.get(i).getName()).append(",");
                    }
                }
            }
        } else {
            if (workerList != null && workerList.size() > 0) {
                blockingPeopleNames = new ArrayList<>();
                blockingPeopleNamesBuilder = new StringBuilder();
                for (int i = 0; i < workerList.size(); i++) {
                    blockingPeopleNames.add(workerList.get(i).getName());
                    blockingPeopleNamesBuilder.append(workerList.get(i).getName()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(blockingPeopleNamesBuilder)) {
            tv_work_people_blocking.setText(blockingPeopleNamesBuilder.substring(0, blockingPeopleNamesBuilder.lastIndexOf(",")));
        }
        // Both the insertion and extraction sections show the same start and end times from the
        // top-level bean.
        tv_start_date_blocking.setText(startUpSaveBean.getWorking_start());
        tv_end_date_blocking.setText(startUpSaveBean.getWorking_end());
        tv_start_date_pump.setText(startUpSaveBean.getWorking_start());
        tv_end_date_pump.setText(startUpSaveBean.getWorking_end());
        if (startUpSaveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(startUpSaveBean.getSafetyMeasuresBeanListBean());
        }
        // Each related card is rebuilt as a list bean for the selection screen. Its id is also
        // collected into blockingWorkerNames, which is written back as rel_dgk so the save request
        // carries the ids. Each number in contentBuilder2 ends with "、".
        if (startUpSaveBean != null && startUpSaveBean.getRel_dgk_list() != null && startUpSaveBean.getRel_dgk_list().size() > 0) {
            contentBuilder2 = new StringBuilder();
            relatedCardList.clear();
            blockingWorkerNames.clear();
            for (int i = 0; i < startUpSaveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(startUpSaveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(startUpSaveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(startUpSaveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(startUpSaveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(startUpSaveBean.getRel_dgk_list().get(i).getId());
                relatedCardList.add(listBean);
                blockingWorkerNames.add(startUpSaveBean.getRel_dgk_list().get(i).getId());
                // The card label comes from the server template when it has one, and falls back to
                // a fixed label otherwise.
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    contentBuilder2.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(startUpSaveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    contentBuilder2.append("作业证编号:").append(startUpSaveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            startUpSaveBean.setRel_dgk(blockingWorkerNames);
        }
        //风险四色管理
        if (startUpSaveBean != null && startUpSaveBean.getStep3() != null) {
            if (startUpSaveBean.getStep3().getFour_color_ids_info() != null && startUpSaveBean.getStep3().getFour_color_ids_info().size() > 0) {
                riskFourColorList.addAll(startUpSaveBean.getStep3().getFour_color_ids_info());
                refreshRiskFourColorText();
            }
        }
        //防护用品
        if (startUpSaveBean != null && startUpSaveBean.getStep3() != null) {
            if (startUpSaveBean.getStep3().getProtective_equipments_info() != null && startUpSaveBean.getStep3().getProtective_equipments_info().size() > 0) {
                protectiveEquipmentList.addAll(startUpSaveBean.getStep3().getProtective_equipments_info());
                showProtectArticles();
            }
        }
        // This runs after all restored data is in place, so the check-card row reflects the saved
        // state.
        refreshWorkCheckCardView();
        //开工前审核
        if (startUpSaveBean != null && startUpSaveBean.getExamine_info() != null) {
            tv_audit_select.setText(startUpSaveBean.getExamine_info().getFlow_name());
            examineId = startUpSaveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            examineId = "";
        }
        //完工检验
        if (startUpSaveBean != null && startUpSaveBean.getCheck_info() != null) {
            tv_verify_select.setText(startUpSaveBean.getCheck_info().getFlow_name());
            checkFlowId = startUpSaveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }
        // Any worker without a signature sets hasChanged. The risk-notification row then shows a
        // pending-signature hint instead of the company name. hasChanged is never reset to false
        // here.
        boolean b = false;
        if (workerList != null && workerList.size() > 0) {
            for (int i = 0; i < workerList.size(); i++) {
                if (TextUtils.isEmpty(workerList.get(i).getSign())) {
                    b = true;
                    break;
                }
            }
        }
        if (b) {
            hasChanged = true;
        }
        if (startUpSaveBean != null && startUpSaveBean.getRisk_notification() != null) {
            if (hasChanged) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(startUpSaveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(startUpSaveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }
        // verification_type 1 means one person per device, and any larger value means one device
        // for several people. Zero or a negative value falls back to 1. Only 1 shows the first
        // label; every other value shows the second.
        if (startUpSaveBean.getVerification_type() > 0) {//一人一机+一机多人
            currentStep = startUpSaveBean.getVerification_type();
        } else {
            currentStep = 1;
        }
        tv_audit_method_select.setText(currentStep == 1 ? "一人一机审核" + "" : "一机多人审核" + "");
        // When not editing, only the submit button is shown and the view setup is delegated to
        // initLayout and updateViewVisibility. Editing mode shows the draft, next-step and filing
        // buttons, enables the pickers, and keeps long texts to one ellipsized line.
        if (!isPumpEnabled) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateViewVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            //下一步保存数据
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people_pump.setLines(1);
            tv_work_people_pump.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people_blocking.setLines(1);
            tv_work_people_blocking.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_organization_time_person.setHint("请选择");
            iv_work_organization_time.setVisibility(View.VISIBLE);
            //不显示作业人员签字
            tv_sign.setVisibility(View.GONE);
            iv_apply_people.setVisibility(View.INVISIBLE);
        }
        // These tags and the gasket rows are hidden in both modes, whichever branch ran above.
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        tv_work_organization_time_title.setText("编制时间：");
        ll_gasket_material.setVisibility(View.GONE);
        ll_gasket_specifications.setVisibility(View.GONE);
        //作业安全分析表
        if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

}
