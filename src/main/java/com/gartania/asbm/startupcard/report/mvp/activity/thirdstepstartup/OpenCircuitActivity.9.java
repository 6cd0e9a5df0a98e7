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

/**
 * 断路作业 form screen. It is filled from the cached RequestStartUpSaveBean and third-party caches,
 * and shown either with a submit button or editable with draft and next-step buttons.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    private Bundle bundle;
    @BindView(com.veldelia.safe.R.id.et_reason)
    public EditText etReason;
    @BindView(com.veldelia.safe.R.id.et_description)
    public EditText et_description;
    private GetLocation locationHelper;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    private RequestStartUpSaveBean saveBean;
    private String isSafe;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    public boolean isThirdCompany;//默认为非第三方单位
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    //第三方单位，已选择的数据
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedThirdCompanies;

    private String thirdPartName;//第三方单位名称
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.et_department)
    public EditText et_department;
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;

    //公共的审核流程，审核步骤，验收方式的选择
    public String auditFlowId;
    public String checkFlowId;
    public String analyseTabFlag;//安全分析表标识
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @Override
    public void initView(View view) {
        bundle = getIntent().getExtras();
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("断路作业");
        ivRight.setVisibility(View.INVISIBLE);
        // Only the value "1" makes the analysis-table tag visible at the end of initView. Any
        // other or missing value hides it.
        analyseTabFlag = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (bundle != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    // Checked flags are cleared so selections made on an earlier screen do not
                    // show as chosen here. A parse failure leaves thirdCompanies as it was.
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        thirdCompanies.get(i).setChecked(false);
                    }
                }
            }

            // Same reset for cached workers. Their sign values are kept and checked further down
            // for missing signatures.
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkers = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
                if (thirdCompanyWorkers != null) {
                    for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                        thirdCompanyWorkers.get(i).setChecked(false);
                    }
                }
            }

            // Absent extras give formType -1, isEdit false and isCreate true.
            openMode = bundle.getInt("formType", -1);
            isEditMode = bundle.getBoolean("isEdit");
            isCheckCardRequired = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");

        }
        // editable later decides which name field is used for third companies and whether
        // contractor ids are collected.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            editable = true;
        } else {
            editable = false;
        }
        tv_work_time_des.setText("断路时间：");
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体加粗
        //动工检查卡是否显示
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //危害告知卡是否显示
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }
        //安全分析表是否显示
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        String s;
        String backup_field_5;
        // From here on saveBean is dereferenced without a null check, so the screen expects extras
        // and a parsable cached requestStartUpSaveBean.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            tv_no.setText(saveBean.getStep3().getWork_num());
            //申请部门
            if (saveBean.getStep3().getBackup_field_3() != null && saveBean.getStep3().getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_3())) {
                et_department.setText((CharSequence) saveBean.getStep3().getBackup_field_3());
            }
            //断路原因
            etReason.setText(saveBean.getStep3().getBackup_field_4());
            //作业描述
            if (saveBean.getStep3().getBackup_field_7() != null && saveBean.getStep3().getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                et_description.setText((CharSequence) saveBean.getStep3().getBackup_field_7());
            }
            // The Object-typed backup fields come back from Gson as generic lists of maps. Each
            // list is written back to JSON and read again with a TypeToken to get typed worker
            // beans. Only the first entry's name is shown. An empty list or a blank first name
            // leaves the field as it is, and a parse failure is ignored.
            if (saveBean.getStep3().getBackup_field_18() != null && saveBean.getStep3().getBackup_field_18() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    s = gson.toJson(saveBean.getStep3().getBackup_field_18()).toString();
                    if (!TextUtils.isEmpty(s)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_5_contractor_leader = gson.fromJson(
                                s, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        //只取第一个
                        if (backup_field_5_contractor_leader != null && backup_field_5_contractor_leader.size() > 0 && !TextUtils.isEmpty(backup_field_5_contractor_leader.get(0).getName())) {
                            et_work_organization.setText(backup_field_5_contractor_leader.get(0).getName());
                        }
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            //编制人
            if (saveBean.getStep3().getBackup_field_19() != null && saveBean.getStep3().getBackup_field_19() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_19())) {
                tv_work_organization_time_person.setText((CharSequence) saveBean.getStep3().getBackup_field_19());
            }
            //辨识内容
            if (saveBean.getStep3() == null || saveBean.getStep3().getBackup_field_8() == null) {
                backup_field_5 = "";
            } else if (saveBean.getStep3().getBackup_field_8() instanceof String) {
                backup_field_5 = (String) saveBean.getStep3().getBackup_field_8();
            } else {
                Gson gson = new Gson();
                try {
                    s = gson.toJson(saveBean.getStep3().getBackup_field_8()).toString();
                    if (TextUtils.isEmpty(s)) {
                        backup_field_5 = "";
                    } else {
                        RequestStartUpSaveBean.backupField8Bean identyfyBean = gson.fromJson(
                                s, RequestStartUpSaveBean.backupField8Bean.class);
                        if (identyfyBean == null || TextUtils.isEmpty(identyfyBean.getStr())) {
                            backup_field_5 = "";
                        } else {
                            backup_field_5 = identyfyBean.getStr();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    backup_field_5 = "";
                }
            }
            if (!TextUtils.isEmpty(backup_field_5)) {
                tv_hazard_identification.setText(backup_field_5);
            }
            //危害辨识
            if (saveBean.getStep3() != null && saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentifications.addAll(saveBean.getStep3().getHazard_identification());
            }
            //作业负责人
            if (saveBean.getStep3().getBackup_field_9() != null && saveBean.getStep3().getBackup_field_9() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    s = gson.toJson(saveBean.getStep3().getBackup_field_9()).toString();
                    if (!TextUtils.isEmpty(s)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_5_contractor_guardian = gson.fromJson(
                                s, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        //只取第一个
                        if (backup_field_5_contractor_guardian != null && backup_field_5_contractor_guardian.size() > 0 && !TextUtils.isEmpty(backup_field_5_contractor_guardian.get(0).getName())) {
                            et_work_response_person.setText(backup_field_5_contractor_guardian.get(0).getName());
                        }
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            //单位内部监护人加进来
            if (saveBean.getStep3().getInside_guardian() != null && saveBean.getStep3().getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    s = gson.toJson(saveBean.getStep3().getInside_guardian()).toString();
                    if (!TextUtils.isEmpty(s)) {
                        if (companyInnerWorkers == null) {
                            companyInnerWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_6_contractor_guardian = gson.fromJson(
                                s, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        companyInnerWorkers.addAll(backup_field_6_contractor_guardian);
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            //第三方监护人加进来
            if (saveBean.getStep3().getThird_part_guardian() != null && saveBean.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    s = gson.toJson(saveBean.getStep3().getThird_part_guardian()).toString();
                    if (!TextUtils.isEmpty(s)) {
                        if (checkedWorkers == null) {
                            checkedWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_5_contractor_guardian = gson.fromJson(
                                s, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        checkedWorkers.addAll(backup_field_5_contractor_guardian);
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            // Runs after both guardian lists are filled so the shown text covers inside and
            // third-party guardians.
            refreshGuardianText(true);
            securityAnalysis = saveBean.getSecurity_analysis();
            setWorkAnalysisTemplate("");

            isSafe = saveBean.getStep3().getIs_safe();
        }
        //申请部门展示
        if (saveBean.getStep3() != null) {
            departmentId = saveBean.getStep3().getRelation_id();
            departmentName = saveBean.getStep3().getRelation_company();
        }
        // Fallback applies only when the user has exactly one department with a non-empty
        // workplace name. With none or several, the field stays empty for a manual choice.
        if (TextUtils.isEmpty(departmentName)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departmentsBeanList = SpUtils.getDataList(this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (departmentsBeanList.size() == 1) {
                if (!TextUtils.isEmpty(departmentsBeanList.get(0).getInvestment_workplace_name())) {
                    departmentId = departmentsBeanList.get(0).getDepartment_id();
                    departmentName = departmentsBeanList.get(0).getInvestment_workplace_name();
                }
            }
        }
        //如果是第三方单位，并且选择的是第三方单位
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (selectedThirdCompanies == null) {
                selectedThirdCompanies = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(departmentId)) {
                ResponseStartUpThirdCompanyBean.DataBean thirdCompanyBean = new ResponseStartUpThirdCompanyBean.DataBean();
                thirdCompanyBean.setId(departmentId);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    thirdCompanyBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                selectedThirdCompanies.add(thirdCompanyBean);
            }
        } else {//如果是自己单位，且切选择自己单位
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            // An empty id or "0" counts as no department, so departmentList stays empty.
            if (!TextUtils.isEmpty(departmentId) && !"0".equals(departmentId)) {
                ResponseDepartmentBean.DataBean departmentBean = new ResponseDepartmentBean.DataBean();
                departmentBean.setId(departmentId);
                departmentBean.setName(departmentName);
                departmentBean.setCheck(true);
                departmentList.add(departmentBean);
            }
        }
        tv_application_department.setText(departmentName);
        //这里第三方的选择
        isThirdCompany = saveBean.getIs_third_company().equals("1") && saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null;
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }
        // The radio buttons follow step3's own applicant_is_third, not the top-level flag just
        // set. Only an explicit "0" selects the own-unit option; empty or any other value selects
        // third-party.
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && "0".equals(saveBean.getStep3().getApplicant_is_third())) {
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
        //申请人
        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        }
        //有作业证编号时显示
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        //作业单位的第三方单位部分，需要选择
        if (TextUtils.isEmpty(workerNameBuilder)) {
            workerNameBuilder = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanies != null && thirdCompanies.size() > 0) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    if (editable || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            workerNameBuilder.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                            contractorIds.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            workerNameBuilder.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(workerNameBuilder)) {
            if (!TextUtils.isEmpty(contractorIds) && contractorIds.toString().endsWith(",")) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1, contractorIds.length());//去掉最后一个,
            }
            if (workerNameBuilder.toString().endsWith(",")) {
                workerNameBuilder = workerNameBuilder.delete(workerNameBuilder.length() - 1, workerNameBuilder.length());//去掉最后一个,
                tv_job_department.setText(workerNameBuilder.toString());
            }
        } else {//自己单位作业不选择供应商和承包商
            // step2's department name wins, and the cached company_name is the fallback. The
            // picker is disabled with its arrow hidden since there is nothing to choose.
            if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                tv_job_department.setText(saveBean.getStep2().getDepartment_name());
            } else {
                tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
            }
            tv_job_department.setClickable(false);
            tv_job_department.setEnabled(false);
            iv_job_department.setVisibility(View.INVISIBLE);//隐藏右箭头
        }

        //时间的展示
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());

        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasures.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }

        // Rebuilds relatedWorkList, imageUrlList and remarkBuilder from rel_dgk_list. imageUrlList
        // holds the card ids, which are written back to rel_dgk. Each card adds the template label
        // or 作业证, then "编号:", its number and "、". Cards 11 and 12 with no template give
        // "作业证编号:11、作业证编号:12、", and the trailing 、 is kept. A null or empty list leaves all three
        // untouched.
        if (saveBean != null && saveBean.getRel_dgk_list() != null && (saveBean.getRel_dgk_list().size() > 0)) {
            remarkBuilder = new StringBuilder();
            relatedWorkList.clear();
            imageUrlList.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveBean.getRel_dgk_list().get(i).getId());
                relatedWorkList.add(listBean);

                imageUrlList.add(saveBean.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    remarkBuilder.append(Constants.template.getTh_zuoyezheng());
                } else {
                    remarkBuilder.append("作业证");
                }
                remarkBuilder.append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
            }
            saveBean.setRel_dgk(imageUrlList);
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            riskAnalyseList.addAll(saveBean.getStep3().getFour_color_ids_info());
            showRiskFourColorNames();
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipmentList.addAll(saveBean.getStep3().getProtective_equipments_info());
            showProtectArticleNames();
        }

        showCheckCardNames();

        // Missing examine or check info clears both the label and the flow id to "".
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

        //作业人员中有未签字的
        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkers.get(i).getSign())) {
                    isDataModified = true;
                    break;
                }
            }

        }
        // Without risk_notification the field is cleared. With it, the pending-signature hint
        // takes priority over the stored company name.
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (isDataModified) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {//回显危害告知卡
                if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));//设置为浅黑
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }

        // A verification_type of 0 or below falls back to 1. The label reads 一人一机审核 only for 1 and
        // 一机多人审核 for any other value.
        if (saveBean.getVerification_type() > 0) {
            auditMethodType = saveBean.getVerification_type();
        } else {
            auditMethodType = 1;
        }
        tv_audit_method_select.setText(auditMethodType == 1 ? "一人一机审核" : "一机多人审核");
        // Outside edit mode only submit is offered. Edit mode shows save-draft, next step and
        // filing, enables the pickers and keeps the department and guardian texts to one
        // ellipsized line.
        if (!isEditMode) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);//保存草稿
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            tv_work_organization_time_person.setHint("请选择");
            iv_work_organization_time.setVisibility(View.VISIBLE);
            iv_apply_people.setVisibility(View.INVISIBLE);
        }

        //作业证编号标题
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_title.setText("编制时间：");
        initPickerViewWorkTime();
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

    @BindView(com.veldelia.safe.R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    //申请人
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;


    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;

    //监护人部分
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;

    //安全措施
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;

    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;

    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;


    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;

    //动工检查卡
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    //风险告知卡
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

}
