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
import com.gartania.asbm.startupcard.report.bean.HoistingWorkTypeBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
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
 * Third step of a hoisting work card. It rebuilds the form from a request cached in MMKV, makes
 * the address, content, tools and hoisting-level fields read-only, and chooses between a view-only
 * button set and an editing button set based on isEdit.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private Bundle extras;
    private boolean isUnThird;
    public boolean isThirdCompany;
    public String analyseTabType;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public String auditFlowId;
    public String checkFlowId;
    private ArrayList<HoistingWorkTypeBean.DataBean> workTypeList;
    private WorkCheckCardPresenter workCheckCardPresenter;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    private String thirdPartName;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;


    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.tv_hoisting_des)
    public TextView tv_hoisting_des;
    @BindView(R.id.tv_content_des)
    public TextView tv_content_des;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.ll_hoisting_tools_name)
    public LinearLayout ll_hoisting_tools_name;
    @BindView(R.id.et_tools)
    public EditText et_tools;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    private String isSafe;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    private GetLocation locationHelper;

    @BindView(R.id.et_quality)
    public EditText et_quality;
    @BindView(R.id.et_work_rope_person)
    public EditText et_work_rope_person;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.iv_hoisting_level)
    public ImageView iv_hoisting_level;
    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;

    @BindView(R.id.tv_hoisting_people)
    public TextView tv_hoisting_people;
    @BindView(R.id.tv_command_people)
    public TextView tv_command_people;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;

    @Override
    public void initView(View view) {
        extras = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        // Positioning starts as soon as the screen opens.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("吊装作业");
        ivRight.setVisibility(View.INVISIBLE);
        // An empty default means the analysis-table tag stays hidden unless the stored value is
        // "1".
        analyseTabType = SpUtils.getString(HoistingActivity.this,
                "JOB_SAFETY_ANALYSIS_FORM", "");

        if (extras != null) {
            Gson gson = new Gson();
            // A malformed cached request is ignored by the empty catch, which leaves saveRequest
            // unchanged.
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveRequest = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    workPersons = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            // formType falls back to -1 and isCreate to true when the extras lack them. These
            // values and the three caches above are only read when extras exist.
            formType = extras.getInt("formType", -1);
            isEdit = extras.getBoolean("isEdit");
            isCreate = extras.getBoolean("isCreate", true);
            thirdPartName = extras.getString("third_part_name");
        }

        // isUnThird is true only with CONTRACTOR module visibility. It later decides whether work
        // unit names come from getName together with contractor ids, or from getThird_part_name
        // alone.
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            isUnThird = true;
        } else {
            isUnThird = false;
        }
        tv_address_des.setText("吊装地点：");
        tv_hoisting_des.setText("吊装工具名称：");
        tv_content_des.setText("吊装内容：");

        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //检查卡片权限
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);

        } else {
            rl_work_check_card.setVisibility(View.GONE);

        }
        //安全答疑卡权限
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        //作业安全分析表权限
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(saveRequest.getStep3())) {
            tv_no.setText(saveRequest.getStep3().getWork_num());
            // Backup fields are untyped and may hold a string or a list. The instanceof checks
            // keep each cast to the shape the branch expects.
            if (saveRequest.getStep3().getBackup_field_2() != null && (saveRequest.getStep3().getBackup_field_2() instanceof String) && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_2())) {
                et_quality.setText((String) saveRequest.getStep3().getBackup_field_2());
            }
            // Guardian fields are untyped, so after Gson parsing they hold a plain list of maps.
            // Serialising that list back to JSON and parsing it with a TypeToken turns it into
            // worker beans. The parsed workers are appended, not replaced.
            if (saveRequest.getStep3().getInside_guardian() != null && (saveRequest.getStep3().getInside_guardian() instanceof ArrayList)) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(jsonData)) {
                        if (companyInnerWorkers == null) {
                            companyInnerWorkers = new ArrayList<>();
                        }
                        // This local workPersons shadows the field of the same name. The cached
                        // worker list held in the field is not touched by this block.
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = gson.fromJson(jsonData, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        companyInnerWorkers.addAll(workPersons);
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            if (saveRequest.getStep3().getThird_part_guardian() != null && (saveRequest.getStep3().getThird_part_guardian() instanceof ArrayList)) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(jsonData)) {
                        if (pendingThirdWorkers == null) {
                            pendingThirdWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = gson.fromJson(jsonData, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        pendingThirdWorkers.addAll(workPersons);
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            // Runs after both the inside and the third-party guardian lists are filled, so the
            // shown text covers both.
            refreshGuardianText(true);
            if (saveRequest.getStep3().getBackup_field_12() != null && (saveRequest.getStep3().getBackup_field_12() instanceof String) && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_12())) {
                tv_hazard_identification.setText((String) saveRequest.getStep3().getBackup_field_12());
            }
            if (saveRequest.getStep3().getHazard_identification() != null && !saveRequest.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentifications.addAll(saveRequest.getStep3().getHazard_identification());
            }
            // Only the first work rope person's name is shown. An empty list, or a first entry
            // without a name, leaves the field as it was.
            if (saveRequest.getStep3().getBackup_field_13() != null) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getBackup_field_13());
                    if (!TextUtils.isEmpty(jsonData)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workRopePeople = gson.fromJson(jsonData, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (workRopePeople != null && workRopePeople.size() > 0 && !TextUtils.isEmpty(workRopePeople.get(0).getName())) {
                            et_work_rope_person.setText(workRopePeople.get(0).getName());
                        }
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            // The hoisting level arrives either as a plain string or as a list of work-type beans,
            // and only the first bean's type is used from a list. An empty string or an empty list
            // leaves hoistingLevel unchanged.
            if (saveRequest.getStep3().getBackup_field_14() != null && (saveRequest.getStep3().getBackup_field_14() instanceof String)) {
                if (!TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_14())) {
                    hoistingLevel = (String) saveRequest.getStep3().getBackup_field_14();
                }
            } else if (saveRequest.getStep3().getBackup_field_14() != null && (saveRequest.getStep3().getBackup_field_14() instanceof ArrayList)) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getBackup_field_14());
                    if (!TextUtils.isEmpty(jsonData)) {
                        workTypeList = gson.fromJson(jsonData, new TypeToken<ArrayList<HoistingWorkTypeBean.DataBean>>() {
                        }.getType());
                        if (workTypeList != null && !workTypeList.isEmpty() && !TextUtils.isEmpty(workTypeList.get(0).getType())) {
                            hoistingLevel = workTypeList.get(0).getType();
                        }
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            securityAnalysis = saveRequest.getSecurity_analysis();
            updateAnalysisSelection("");
            isSafe = saveRequest.getStep3().getIs_safe();
        }

        if (saveRequest.getStep3() != null) {
            relationId = saveRequest.getStep3().getRelation_id();
            relationCompany = saveRequest.getStep3().getRelation_company();
        }
        // Defaults the applying unit only when the user belongs to exactly one department and that
        // department has a workplace name. With two departments, nothing is preselected.
        if (TextUtils.isEmpty(relationCompany)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> infoDataList = SpUtils.getDataList(HoistingActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (infoDataList.size() == 1 && !TextUtils.isEmpty(infoDataList.get(0).getInvestment_workplace_name())) {
                relationId = infoDataList.get(0).getDepartment_id();
                relationCompany = infoDataList.get(0).getInvestment_workplace_name();
            }
        }

        // An applicant_is_third of "1" stores the relation as a third-company entry. Otherwise it
        // becomes the single checked department, and a relationId of "0" counts as no department.
        if (!TextUtils.isEmpty(saveRequest.getApplicant_is_third()) && "1".equals(saveRequest.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(relationId)) {
                ResponseStartUpThirdCompanyBean.DataBean entity = new ResponseStartUpThirdCompanyBean.DataBean();
                entity.setId(relationId);
                if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getRelation_company())) {
                    entity.setThird_part_name(saveRequest.getStep3().getRelation_company());
                }
                thirdCompanyList.add(entity);
            }
        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                // Clearing first keeps the list at no more than the one restored department.
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(relationId) && !("0".equals(relationId))) {
                ResponseDepartmentBean.DataBean entity = new ResponseDepartmentBean.DataBean();
                entity.setId(relationId);
                entity.setName(relationCompany);
                entity.setCheck(true);
                departmentList.add(entity);
            }
        }
        if (!TextUtils.isEmpty(relationCompany)) {
            tv_application_department.setText(relationCompany);
        }
        if (!TextUtils.isEmpty(saveRequest.getWorking_addr())) {
            et_address.setText(saveRequest.getWorking_addr());
        } else if (saveRequest.getStep3() != null && saveRequest.getStep3().getBackup_field_3() != null && (saveRequest.getStep3().getBackup_field_3() instanceof String) && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_3())) {
            et_address.setText((String) saveRequest.getStep3().getBackup_field_3());
        }
        if (!TextUtils.isEmpty(saveRequest.getMain_tools())) {
            et_tools.setText(saveRequest.getMain_tools());
        }
        if (!TextUtils.isEmpty(et_tools.getText().toString().trim())) {
            ll_hoisting_tools_name.setVisibility(View.VISIBLE);
        } else {
            ll_hoisting_tools_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(saveRequest.getWorking_detail())) {
            et_content.setText(saveRequest.getWorking_detail());
        } else if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getBackup_field_1())) {
            et_content.setText(saveRequest.getStep3().getBackup_field_1());

        }
        onItemSelected(false);
        // True only when is_third_company is "1" and step 2 carries a company.
        isThirdCompany = saveRequest.getIs_third_company().equals("1") && saveRequest.getStep2() != null && saveRequest.getStep2().getCompany() != null;
        // Normalises applicant_is_third after the department/third-company branch above has
        // already read the cached value. That branch therefore saw the raw value, not this one.
        // Once the field is set it is overwritten from isThirdCompany, and an unset value becomes
        // "0".
        if (EmptyUtils.isNotEmpty(saveRequest.getApplicant_is_third())) {   // 如果已选择申请单位，按是否第三方设置
            if (isThirdCompany) {
                saveRequest.setApplicant_is_third("1");
            } else {
                saveRequest.setApplicant_is_third("0");
            }
        } else { // 如果未选择 则是不填写第三方
            saveRequest.setApplicant_is_third("0");
        }
        // The radio pair follows step 3's applicant_is_third, not the top-level value just
        // normalised. Any value other than "0", including an empty one, selects the third-company
        // radio.
        if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getApplicant_is_third()) && "0".equals(saveRequest.getStep3().getApplicant_is_third())) {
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
        if (saveRequest != null && saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        tv_start_date.setText(saveRequest.getWorking_start());
        tv_end_date.setText(saveRequest.getWorking_end());
        if (saveRequest.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasures.addAll(saveRequest.getSafetyMeasuresBeanListBean());
        }
        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            // Rebuilds the related cards and their ids in list order, then stores the ids as
            // rel_dgk. For two cards A1 and A2 with no template label, changed becomes
            // "作业证编号:A1、作业证编号:A2、", with a trailing separator.
            changed = new StringBuilder();
            relatedCards.clear();
            relatedCardIds.clear();
            for (int i = 0; i < saveRequest.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean itemCardList = new ResponseStartUpCardListBean.DataBean.ListBean();
                itemCardList.setType(saveRequest.getRel_dgk_list().get(i).getType_name());
                itemCardList.setType_id(saveRequest.getRel_dgk_list().get(i).getType_id());
                itemCardList.setWork_num(saveRequest.getRel_dgk_list().get(i).getWork_num());
                itemCardList.setCompany_id(saveRequest.getRel_dgk_list().get(i).getCompany_id());
                itemCardList.setId(saveRequest.getRel_dgk_list().get(i).getId());
                relatedCards.add(itemCardList);
                relatedCardIds.add(saveRequest.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    changed.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    changed.append("作业证编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveRequest.setRel_dgk(relatedCardIds);
        }
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getFour_color_ids_info() != null && saveRequest.getStep3().getFour_color_ids_info().size() > 0) {
            fourColorRisks.addAll(saveRequest.getStep3().getFour_color_ids_info());
            refreshRiskPhotoText();
        }
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getProtective_equipments_info() != null && saveRequest.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipments.addAll(saveRequest.getStep3().getProtective_equipments_info());
            refreshProtectArticleText();
        }
        refreshSelectedInfo();
        if (saveRequest != null && saveRequest.getExamine_info() != null) {
            tv_audit_select.setText(saveRequest.getExamine_info().getFlow_name());
            auditFlowId = saveRequest.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveRequest != null && saveRequest.getCheck_info() != null) {
            tv_verify_select.setText(saveRequest.getCheck_info().getFlow_name());
            checkFlowId = saveRequest.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        // A single cached worker without a signature is enough to mark the form read-only. The
        // safety answer card then shows the pending-signature hint instead of the company name.
        if (workPersons != null && workPersons.size() > 0) {
            for (int i = 0; i < workPersons.size(); i++) {
                if (TextUtils.isEmpty(workPersons.get(i).getSign())) {
                    isReadOnly = true;
                    break;
                }
            }
        }
        if (saveRequest != null && saveRequest.getRisk_notification() != null) {
            if (isReadOnly) {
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

        // Names are collected only when none exist yet. Contractor ids are gathered only on the
        // isUnThird or isThirdCompany path.
        if (TextUtils.isEmpty(workUnitNames)) {
            workUnitNames = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanies != null && thirdCompanies.size() > 0) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    if (isUnThird || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            workUnitNames.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                            contractorIds.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            workUnitNames.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Drops one trailing comma, so "A,B," becomes "A,B". The ids are trimmed only when names
        // exist.
        if (!TextUtils.isEmpty(workUnitNames)) {
            if (!TextUtils.isEmpty(contractorIds) && (contractorIds.toString().endsWith(","))) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1, contractorIds.length());
            }
            if ((workUnitNames.toString().endsWith(","))) {
                workUnitNames = workUnitNames.delete(workUnitNames.length() - 1, workUnitNames.length());
            }
        }
        // backup_field_7 holds the selected hoisting people's names as strings. The list is used
        // as is, without copying.
        if (saveRequest.getStep3().getBackup_field_7() != null && (saveRequest.getStep3().getBackup_field_7() instanceof ArrayList)) {
            if ((ArrayList<String>) saveRequest.getStep3().getBackup_field_7() != null) {
                selectedGuardianNames = (ArrayList<String>) saveRequest.getStep3().getBackup_field_7();
            }
        }
        if (companyWorkers == null) {
            companyWorkers = new ArrayList<>();
        }
        // 按名字匹配作业人员
        if (selectedGuardianNames != null && selectedGuardianNames.size() > 0) {
            // Each saved name picks the first worker with an equal name, and later duplicates are
            // skipped. If no name matches, or no names were saved, every cached worker is listed
            // instead.
            for (int i = 0; i < selectedGuardianNames.size(); i++) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i1 = 0; i1 < workPersons.size(); i1++) {
                        if (!TextUtils.isEmpty(selectedGuardianNames.get(i))
                                && !TextUtils.isEmpty(workPersons.get(i1).getName())
                                && selectedGuardianNames.get(i).equals(workPersons.get(i1).getName())) {
                            companyWorkers.add(workPersons.get(i1));
                            break;
                        }
                    }
                }
            }
            if (companyWorkers != null && companyWorkers.size() <= 0) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        companyWorkers.add(workPersons.get(i));
                    }
                }
            }
        } else {
            if (workPersons != null && workPersons.size() > 0) {
                for (int i = 0; i < workPersons.size(); i++) {
                    companyWorkers.add(workPersons.get(i));
                }
            }
        }
        refreshHoistingPeople();
        // 匹配指挥人和作业人员
        if (saveRequest.getStep3().getBackup_field_9() != null && (saveRequest.getStep3().getBackup_field_9() instanceof ArrayList)) {
            Gson gson = new Gson();
            try {
                String json = gson.toJson(saveRequest.getStep3().getBackup_field_9());
                if (!TextUtils.isEmpty(json)) {
                    ArrayList<String> names = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    selectedCommandNames.addAll(names);
                }
            } catch (JsonSyntaxException ignored) {

            }
        }
        // Same name matching and fallback as for the hoisting people, filling commandWorkers.
        if (selectedCommandNames != null && selectedCommandNames.size() > 0) {
            for (int i = 0; i < selectedCommandNames.size(); i++) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i1 = 0; i1 < workPersons.size(); i1++) {
                        if (!TextUtils.isEmpty(selectedCommandNames.get(i))
                                && !TextUtils.isEmpty(workPersons.get(i1).getName())
                                && selectedCommandNames.get(i).equals(workPersons.get(i1).getName())) {
                            commandWorkers.add(workPersons.get(i1));
                            break;
                        }
                    }
                }
            }
            if (commandWorkers != null && commandWorkers.size() <= 0) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        commandWorkers.add(workPersons.get(i));
                    }
                }
            }
        } else {
            if (workPersons != null && workPersons.size() > 0) {
                for (int i = 0; i < workPersons.size(); i++) {
                    commandWorkers.add(workPersons.get(i));
                }
            }
        }
        refreshCommandPeople();
        // A verification type of 0 or below defaults to 1. The label shows "一人一机审核" only for 1;
        // any other value shows "一机多人审核".
        auditMethodType = saveRequest.getVerification_type() > 0 ? saveRequest.getVerification_type() : 1;
        tv_audit_method_select.setText(auditMethodType == 1 ? "一人一机审核" : "一机多人审核");

        /**不可编辑 不可点击*/
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);
        et_tools.setClickable(false);
        et_tools.setFocusable(false);
        et_tools.setEnabled(false);
        // The hoisting level is display-only in both modes: its row is disabled and the arrow
        // hidden.
        ll_hoisting_level.setEnabled(false);
        tv_hoisting_level.setHint("");
        iv_hoisting_level.setVisibility(View.GONE);
        // The view-only mode shows only the submit button. Edit mode shows the draft, next-step
        // and filing buttons plus the pickers, and keeps list fields to one ellipsised line.
        if (!isEdit) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateViewVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);

            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            tv_hoisting_people.setLines(1);
            tv_hoisting_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_command_people.setLines(1);
            tv_command_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian_tag.setVisibility(View.VISIBLE);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_rope_person_tag.setVisibility(View.INVISIBLE);
            tv_sign.setVisibility(View.GONE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
        }
        // Uses the template's own card label when one is set, otherwise the default label.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");

        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift.
        if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

}
