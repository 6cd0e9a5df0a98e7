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
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * 动土作业
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    private RequestStartUpSaveBean saveBean;
    //选择风险作业预设
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    //是否第三方施工单位
    public boolean isThirdCompany;
    //是否有承包商模块权限
    private boolean dirty;
    //是否有作业人员未签字
    public boolean hasUnsignedWorker;
    private GetLocation locationHelper;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    //申请单位id
    private String relationId = "";

    private ArrayList<String> idList=new ArrayList<>();

    //审核流程id
    public String auditFlowId;
    //检查卡流程id
    public String checkFlowId;
    //关联作业证编号
    public StringBuilder pictureBuilder;
    private String thirdPartName;

    //是否安全
    private String isSafe;

    private int verificationType = 1; // 审核模式 单人审核 1  多人审核2
    private int picIndex = 0;

    //作业安全分析表是否显示
    public String jobSafetyAnalysisForm;
    //作业安全分析表数据
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private Bundle bundle;
    //第三方单位
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    /**
     * Fills the 动土作业 form from the cached draft and sets which controls show for the editable or
     * read-only mode. The code from the step-3 block onward reads saveBean directly, so the cached
     * draft under "requestStartUpSaveBean" must be present and parse.
     */
    @Override
    public void initView(View view) {
        // When the intent carries no extras, the whole cache-loading block is skipped, and
        // saveBean, the worker lists and the mode flags keep their defaults.
        bundle = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("动土作业");
        ivRight.setVisibility(View.INVISIBLE);
        //作业安全分析表是否显示  0否  1是
        jobSafetyAnalysisForm = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (bundle != null) {
            Gson gson = new Gson();
            // A JSON syntax error is swallowed here, which leaves saveBean unset rather than
            // half-filled.
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }

            //取第三方施工单位数据
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    // An unparsable company cache is ignored, and thirdCompanyList2 keeps its
                    // previous value.
                    thirdCompanyList2 = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }

                // Every cached company starts out unchecked, so no selection carries over from an
                // earlier screen.
                if (thirdCompanyList2 != null) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        thirdCompanyList2.get(i).setChecked(false);
                    }
                }
            }
            //取第三方施工单位的人员数据
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    // The worker cache is read only to check signatures further down; an
                    // unparsable cache leaves the list as it was.
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            // A missing "formType" gives -1 and a missing "isCreate" gives true; a missing
            // "isEdit" gives false, which means read-only mode.
            finishOnSave = bundle.getInt("formType", -1);
            isEditable = bundle.getBoolean("isEdit");
            autoFillDefaults = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");
        }
        //承包商模块权限
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            // dirty decides at the company-name loop whether names and contractor ids come from
            // getName and getContractor_company_id or from getThird_part_name.
            dirty = true;
        } else {
            dirty = false;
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


        // The step-3 fields are read back only when the draft holds step-3 data.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            tv_no.setText(saveBean.getStep3().getWork_num());

            //内部监护人
            if (saveBean.getStep3().getInside_guardian() != null) {
                // These step-3 fields are untyped, so Gson leaves them as generic lists of maps.
                // The value is written back to JSON and parsed again to get typed worker beans.
                if (saveBean.getStep3().getInside_guardian() instanceof ArrayList<?>) {
                    Gson gson = new Gson();
                    try {
                        String strInsideGuardianArrayList = gson.toJson(saveBean.getStep3().getInside_guardian());
                        if (!TextUtils.isEmpty(strInsideGuardianArrayList)) {
                            // The list is created only once and the guardians are appended, so any
                            // entries already in it are kept.
                            if (companyInnerWorkers == null) {
                                companyInnerWorkers = new ArrayList<>();
                            }
                            companyInnerWorkers.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(strInsideGuardianArrayList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType()));
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
            }
            //第三方监护人 泛型 ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
            if (saveBean.getStep3().getThird_part_guardian() != null) {
                if (saveBean.getStep3().getThird_part_guardian() instanceof ArrayList<?>) {
                    Gson gson1 = new Gson();
                    try {
                        String strThirdGuardianArrayList = gson1.toJson(saveBean.getStep3().getThird_part_guardian());
                        if (!TextUtils.isEmpty(strThirdGuardianArrayList)) {
                            if (guardianWorkerList == null) {
                                guardianWorkerList = new ArrayList<>();
                            }
                            guardianWorkerList.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson1.fromJson(strThirdGuardianArrayList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType()));
                        }
                    } catch (JsonSyntaxException e) {

                    }
                }
            }

            // This runs after both guardian lists are filled, so the text shows inside and
            // third-party guardians together.
            refreshGuardianText(true);

            //危险辨识
            if (saveBean.getStep3().getBackup_field_7() != null) {
                if (saveBean.getStep3().getBackup_field_7() instanceof String) {
                    if (!TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                        tv_hazard_identification.setText((String) saveBean.getStep3().getBackup_field_7());
                    }
                }
            }

            // The stored hazard items are appended to whatever hazardIdentificationList already
            // holds.
            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentificationList.addAll(saveBean.getStep3().getHazard_identification());
            }
            //作业区域负责人 泛型 ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
            if (saveBean.getStep3().getBackup_field_10() != null) {
                if (saveBean.getStep3().getBackup_field_10() instanceof ArrayList<?>) {
                    Gson gsonResponsePerson = new Gson();
                    try {
                        String strResponsePerson = gsonResponsePerson.toJson(saveBean.getStep3().getBackup_field_10());
                        if (!TextUtils.isEmpty(strResponsePerson)) {
                            //转换具体的类型
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list = gsonResponsePerson.fromJson(strResponsePerson, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                            // Only the first person in the list is shown, and only when that
                            // person has a name.
                            if (list != null && list.size() > 0) {
                                if (!TextUtils.isEmpty(list.get(0).getName()))
                                    et_work_response_person.setText(list.get(0).getName());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
            }

            //作业安全分析表数据
            securityAnalysis = saveBean.getSecurity_analysis();
            // securityAnalysis has to be assigned before the table text is refreshed from it.
            updateAnalysisTab("");
            isSafe = saveBean.getStep3().getIs_safe();
        }

        // relation_company is the applicant unit's name and relation_id is its id.
        if (saveBean.getStep3() != null) {
            relationId = saveBean.getStep3().getRelation_id();
            filterText = saveBean.getStep3().getRelation_company();
        }

        // When no applicant unit is saved, the user's department is used only if there is exactly
        // one and it has a workplace name. With zero or several departments the field stays empty.
        if (TextUtils.isEmpty(filterText)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> userDepartments = SpUtils.getDataList(this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (userDepartments.size() == 1) {
                if (!TextUtils.isEmpty(userDepartments.get(0).getInvestment_workplace_name())) {
                    relationId = userDepartments.get(0).getDepartment_id();
                    filterText = userDepartments.get(0).getInvestment_workplace_name();
                }
            }
        }

        // This branch checks the applicant_is_third value the draft was saved with, before the
        // normalising step below overwrites it.
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && ("1").equals(saveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            // A third-party applicant is kept as a single preset entry, and it gets a name only
            // when the draft stored relation_company.
            if (!TextUtils.isEmpty(relationId)) {
                ResponseStartUpThirdCompanyBean.DataBean thirdCompanyBean = new ResponseStartUpThirdCompanyBean.DataBean();
                thirdCompanyBean.setId(relationId);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    thirdCompanyBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(thirdCompanyBean);
            }

        } else {
            // The department list is cleared so that only the saved applicant department stays
            // selected.
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }

            // A relation id of "0" counts as no department.
            if (!TextUtils.isEmpty(relationId) && !"0".equals(relationId)) {
                ResponseDepartmentBean.DataBean departmentBean = new ResponseDepartmentBean.DataBean();
                departmentBean.setId(relationId);
                departmentBean.setName(filterText);
                departmentBean.setCheck(true);
                departmentList.add(departmentBean);
            }
        }
        tv_application_department.setText(filterText);
        // The job is third-party only when the flag is "1" and step 2 actually holds a company.
        isThirdCompany = "1".equals(saveBean.getIs_third_company()) && null != saveBean.getStep2() && null != saveBean.getStep2().getCompany();

        // Whatever value was stored, applicant_is_third ends up as exactly "0" or "1" and matches
        // isThirdCompany. An empty value becomes "0".
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }

        // The radio pair follows step 3's own applicant_is_third. Any value other than an explicit
        // "0", including a missing one, selects the third-party option.
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && "0".equals(saveBean.getStep3().getApplicant_is_third())) {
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
        }

        // The draft's top-level address takes priority, and backup_field_2 in step 3 is used only
        // when it is empty.
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else {
            if (saveBean.getStep3() != null) {
                if (saveBean.getStep3().getBackup_field_2() != null) {
                    if (saveBean.getStep3().getBackup_field_2() instanceof String) {
                        if (!TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                            et_address.setText((String) saveBean.getStep3().getBackup_field_2());
                        }
                    }
                }
            }
        }

        // Work content falls back to backup_field_4 in the same way.
        if (!TextUtils.isEmpty(saveBean.getWorking_detail())) {
            et_content.setText(saveBean.getWorking_detail());
        } else {
            if (saveBean.getStep3() != null) {
                et_content.setText(saveBean.getStep3().getBackup_field_4());
            }
        }

        if (null != saveBean && null != saveBean.getStep3() && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        // The unit names are rebuilt only when no names have been gathered yet, so an existing
        // selection is left alone.
        if (TextUtils.isEmpty(selectedNameBuilder)) {
            selectedNameBuilder = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanyList2 != null && thirdCompanyList2.size() > 0) {
                for (int i = 0; i < thirdCompanyList2.size(); i++) {
                    if (dirty || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName()))
                            selectedNameBuilder.append(thirdCompanyList2.get(i).getName()).append(",");
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id()))
                            contractorIds.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name()))
                            selectedNameBuilder.append(thirdCompanyList2.get(i).getThird_part_name()).append(",");
                    }
                }
            }
        }
        // The loop leaves a trailing comma on each builder; for example, companies A and B give
        // "A,B,", which is trimmed to "A,B". contractorIds is trimmed only when names were
        // gathered.
        if (!TextUtils.isEmpty(selectedNameBuilder)) {
            if (!TextUtils.isEmpty(contractorIds) && contractorIds.toString().endsWith(",")) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1, contractorIds.length());
            }
            if (selectedNameBuilder.toString().endsWith(",")) {
                selectedNameBuilder = selectedNameBuilder.delete(selectedNameBuilder.length() - 1, selectedNameBuilder.length());
            }
            tv_job_department.setText(selectedNameBuilder.toString());
        } else {
            // With no selected units, the job unit falls back to the step-2 department name and
            // then to the stored company name. The field is also locked, and its picker icon is
            // hidden.
            if (null != saveBean && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                tv_job_department.setText(saveBean.getStep2().getDepartment_name());
            } else {
                tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
            }
            tv_job_department.setClickable(false);
            tv_job_department.setEnabled(false);
            iv_job_department.setVisibility(View.INVISIBLE);
        }

        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());
        //安全措施
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            // The stored safety measures are appended to safetyMeasureList without clearing it
            // first.
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }

        // The linked permit cards are rebuilt from rel_dgk_list, and their ids are written back to
        // rel_dgk so the two stay in step.
        if (null != saveBean && null != saveBean.getRel_dgk_list() && saveBean.getRel_dgk_list().size() > 0) {
            pictureBuilder = new StringBuilder();
            cardListItems.clear();
            idList.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean bindDgkWork = new ResponseStartUpCardListBean.DataBean.ListBean();
                bindDgkWork.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                bindDgkWork.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                bindDgkWork.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                bindDgkWork.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                bindDgkWork.setId(saveBean.getRel_dgk_list().get(i).getId());
                cardListItems.add(bindDgkWork);
                idList.add(saveBean.getRel_dgk_list().get(i).getId());

                // Each number is followed by "、" and the last one is kept; for example, numbers
                // 001 and 002 give "作业证编号:001、作业证编号:002、".
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    pictureBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    pictureBuilder.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }

            saveBean.setRel_dgk(idList);
        }

        //设置高危作业、工作状态回显
        if (null != saveBean && null != saveBean.getStep3() && null != saveBean.getStep3().getFour_color_ids_info() && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            // The four-color items are appended, and the text is refreshed only when there are
            // items to show.
            riskFourColorList.addAll(saveBean.getStep3().getFour_color_ids_info());
            refreshRiskFourColorText();
        }
        //防护器具
        if (null != saveBean && null != saveBean.getStep3() && null != saveBean.getStep3().getProtective_equipments_info() && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipmentList.addAll(saveBean.getStep3().getProtective_equipments_info());
            refreshProtectArticleText();
        }
        //检查卡选择后刷新
        refreshWorkCheckCardText();

        //审核流程
        if (null != saveBean && null != saveBean.getExamine_info()) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            // The flow id is set together with the flow name, and both are cleared when the draft
            // has no examine info.
            auditFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }

        //确认流程
        if (null != saveBean && null != saveBean.getCheck_info()) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        //安全告知卡作业人员签字工人
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            // The loop stops at the first worker with an empty signature. Once the flag is set,
            // this method never clears it.
            for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }
        }

        //初始化安全告知卡数据
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            // While a signature is missing, only the hint is set, so the company name is not shown
            // as the card's value.
            if (hasUnsignedWorker) {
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

        // 审核方式
        int verificationTypeTemp = saveBean.getVerification_type();
        if (verificationTypeTemp > 0) {
            verificationType = verificationTypeTemp;
        } else {
            verificationType = 1;
        }
        tv_audit_method_select.setText(verificationType == 1 ? "一人一机审核" : "一机多人审核");

        // 不能点击
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);

        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);

        // Read-only mode offers only Submit. Edit mode offers Save Draft, Next Step and Filing
        // Application, and it shows the edit icons.
        if (!isEditable) {//非编辑状态
            initLayout();//初始化
            //提交按钮
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateVisibility();
        } else {//编辑状态
            //保存按钮
            btnSaveDraft.setVisibility(View.VISIBLE);
            //提交按钮
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            //安全防护措施新增
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            //作业模板的第三方单位图标
            iv_template_work.setVisibility(View.VISIBLE);
            //作业安全分析表的修改图标
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            //申请单位单行显示
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            //作业单位单行显示
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            //监护人单行显示
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            //申请人照片不见
            iv_apply_people.setVisibility(View.INVISIBLE);
        }

        //新增作业证编号提示显示 作业证编号：
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }

        //作业安全分析表用到的  动工检查卡用到的
        tv_work_check_card.setText("动工检查卡：");
        // Only an exact "1" shows the tag. INVISIBLE is used instead of GONE, so the tag's space
        // is kept.
        if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && ("1").equals(jobSafetyAnalysisForm)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }
}
