package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import com.google.gson.Gson;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHotWorkMethodActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Third step of the hot-work start-up card form. It holds the card being built in saveBean and
 * opens picker screens for each section. Most pickers require a hot-work level (analysisKey)
 * first, and that level is sent on as second_type.
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
    private WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
    private String signMode;
    private String thirdPartName;
    public String auditFlowId,/* 评审流程id */
            checkFlowId;

    private RequestStartUpSaveBean saveBean;
    public boolean isThirdCompany;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * Holds the chosen hot-work level text. An empty value or the "请选择" placeholder both count as
     * no level chosen.
     */
    private String analysisKey = "";
    private boolean editMode;
    private boolean allSelected;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private StringBuffer contentBuffer;
    private Intent intent;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    /**
     * Upper limit on attached pictures, nine by default.
     */
    private int maxPictureCount = 9;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /// 第三方或外包单位
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    /**
     * When false, the two third-party radio rows ignore taps, so the unit type cannot be switched.
     */
    private boolean useSurePerson = true;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();
    private boolean contractorVisible;
    private StringBuilder riskFourColorList = null;
    private StringBuilder contractorIds = null;
    private ChooseRiskAddTemplateDialog chooseTemplateDialog;
    private ArrayList<WorkTypeBean.DataBean.ListBean> fireTypes = new ArrayList<>();
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();

    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.ll_mode)
    public LinearLayout ll_mode;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    /// 底部保存提交按钮
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work_asbm;
    }

    /**
     * One handler serves every clickable view in the form and branches on the view id. Each branch
     * that needs a result starts its picker with its own request code: 2, 4, 6, 8, 9, 10, 12, 13,
     * 14 and 15.
     */
    @OnClick({R.id.tv_multiple_choose, R.id.ll_radio_third_company, R.id.ll_radio_un_third_company, R.id.ll_select_department,
            R.id.btn_save_draft, R.id.btn_filing_application, R.id.iv_safe_measure_select_all, R.id.btn_submit,
            R.id.tv_work_people, R.id.tv_audit_method, R.id.ll_mode, R.id.st_template_is_valid,
            R.id.iv_left, R.id.rl_verify, R.id.rl_work_check_card,R.id.iv_work_safe_analyse_tab_hint,R.id.ll_work_safe_analyse_tab,
            R.id.rl_hazard_analysis_evaluate_tab,R.id.rl_audit,R.id.rl_safe_danger_answer_card,R.id.rl_risk_four_photo,R.id.rl_protect_article,
            R.id.rl_select_template,R.id.rl_audit_method,R.id.ll_guardian,R.id.ll_hazard_identification,R.id.rl_related_work,R.id.rl_afe_measure_choose_father,
            R.id.btn_pre_step
    })
    public void viewClick(View view) {
        int id = view.getId();
        // The current related works are handed over as a sticky EventBus event, not as an extra.
        // The picker can read them after it starts, and nothing is posted when the list is empty.
        if (id == R.id.rl_related_work) {
            intent = new Intent(this, ChooseRelatedWorkActivity.class);
            intent.putExtra("type", 0);
            // With no card yet, an empty id is sent, so the picker always gets a non-null dgk_id.
            intent.putExtra("dgk_id",this.saveBean != null ? this.saveBean.getId() : "");
            if (this.relatedWorkList != null && !this.relatedWorkList.isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                map.put("rel_dgk_list", this.relatedWorkList);
                EventBus.getDefault().postSticky(new HashMapEvent(map));
            }
            intent.putExtra("is_related", "1");
            startActivity(intent);
        } else if (id == R.id.rl_audit_method) {
            chooseAuditMethod();

        } else if (id == R.id.iv_left || id == R.id.btn_pre_step) {
            goPreviousStep();
        } else if (id == R.id.rl_work_check_card) {
            //作业检查卡选择
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            intent = new Intent(this.getContext(), ChooseWorkCheckCardActivity.class);
            // 如果选中列表数据不为空就传给下个界面
            if (this.checkArrList != null && this.checkArrList.size() > 0) {
                intent.putExtra("selectList", checkArrList);
            }
            // saveBean is read here without a null check, so it must already be set whenever this
            // screen is reachable.
            intent.putExtra("first_type", this.saveBean.getType_id());
            // Level-to-code mapping used by every picker here: "一级动火" gives "1", "二级动火" gives "2",
            // "特级动火" gives "3", and any other text gives "0". These branches must stay in step
            // with each other.
            switch (this.analysisKey) {
                case "一级动火":
                    intent.putExtra("second_type", "1");
                    break;
                case "二级动火":
                    intent.putExtra("second_type", "2");
                    break;
                case "特级动火":
                    intent.putExtra("second_type", "3");
                    break;
                default:
                    intent.putExtra("second_type", "0");
                    break;
            }
            startActivity(intent);
        } else if (id == R.id.rl_hazard_analysis_evaluate_tab) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            intent = new Intent(this.getContext(), HazardAnalysisEvaluateActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("ID", this.saveBean.getId());
            intent.putExtra("selectBean", this.saveBean);
            intent.putExtra("first_type", this.saveBean.getType_id());
            // This screen always sends second_type "0", whatever level is chosen.
            intent.putExtra("second_type", "0");
            // A third-party unit sends the built riskFourColorList string as work_unit. An
            // in-house unit sends the department name from step 2. If neither is set, work_unit is
            // left out.
            if (isThirdCompany) {
                if (!TextUtils.isEmpty(this.riskFourColorList)) {
                    // When the text holds a comma, its last character is removed before it is
                    // sent. The delete call changes the stored builder itself, not a copy.
                    if (this.riskFourColorList.toString().contains(",")) {
                        this.intent.putExtra("work_unit", this.riskFourColorList.delete(this.riskFourColorList.length() - 1, this.riskFourColorList.toString().length()).toString());
                    } else {
                        this.intent.putExtra("work_unit", this.riskFourColorList.toString());
                    }
                }
            } else {
                if (this.saveBean != null && this.saveBean.getStep2() != null && !TextUtils.isEmpty(this.saveBean.getStep2().getDepartment_name())) {
                    this.intent.putExtra("work_unit", this.saveBean.getStep2().getDepartment_name());
                }
            }
            // The department text is trimmed, and accept_unit is only added when the trimmed text
            // is not empty.
            if (!TextUtils.isEmpty(this.tv_application_department.getText().toString().trim())) {
                intent.putExtra("accept_unit", this.tv_application_department.getText().toString().trim());
            }
            startActivityForResult(intent, 15);

        } else if (id == R.id.rl_audit) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            intent = new Intent(this, ChooseAuditActivity.class);
            // flow_type 1 marks the review flow and sends auditFlowId. The rl_verify branch uses
            // flow_type 2 with checkFlowId. Both share request code 4.
            intent.putExtra("type", this.saveBean.getType_id());
            intent.putExtra("flow_type", 1);
            switch (this.analysisKey) {
                case "一级动火":
                    intent.putExtra("second_type", "1");
                    break;
                case "二级动火":
                    intent.putExtra("second_type", "2");
                    break;
                case "特级动火":
                    intent.putExtra("second_type", "3");
                    break;
                default:
                    intent.putExtra("second_type", "0");
                    break;
            }
            intent.putExtra("examine_id", this.auditFlowId);
            intent.putExtra("report_person_id", this.saveBean.getReport_person_id());

            // The whole card is stored in MMKV under "requestStartUpSaveBean" before the audit
            // picker opens, so that screen can read the current draft.
            Gson gson = new Gson();
            String requestStartUpSaveStr = gson.toJson(saveBean, RequestStartUpSaveBean.class);
            MMKVUtils.putString("requestStartUpSaveBean", requestStartUpSaveStr);
            startActivityForResult(intent, 4);

        } else if (id == R.id.rl_safe_danger_answer_card) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            // The answer card also needs the applying unit to be filled in.
            if (EmptyUtils.isEmpty(this.tv_application_department.getText().toString().trim())) {
                showToast("申请单位不能为空");
                return;
            }

            intent = new Intent(this.getContext(), EditDangerAnswerCardActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("ID", this.saveBean.getId());
            intent.putExtra("selectBean", this.saveBean);
            StringBuilder builder = new StringBuilder();
            // Worker names are joined with "、". For example, names A and B give "A、B、", and the
            // trailing separator is cut off below to leave "A、B".
            if (this.thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                for (int i = 0; i < this.thirdCompanyWorkerList.size(); i++) {
                    builder.append(this.thirdCompanyWorkerList.get(i).getName()).append("、");
                }
                intent.putExtra("work_person", this.thirdCompanyWorkerList);
            }
            // With no workers, work_people is sent as an empty string rather than left out.
            if (!TextUtils.isEmpty(builder)) {
                intent.putExtra("work_people", builder.substring(0, builder.lastIndexOf("、")));
            } else {
                intent.putExtra("work_people", "");
            }
            intent.putExtra("first_type", this.saveBean.getType_id());
            switch (this.analysisKey) {
                case "一级动火":
                    intent.putExtra("second_type", "1");
                    break;
                case "二级动火":
                    intent.putExtra("second_type", "2");
                    break;
                case "特级动火":
                    intent.putExtra("second_type", "3");
                    break;
                default:
                    intent.putExtra("second_type", "0");
                    break;
            }
            if (isThirdCompany) {
                if (!TextUtils.isEmpty(this.riskFourColorList)) {
                    if (this.riskFourColorList.toString().contains(",")) {
                        this.intent.putExtra("work_unit", this.riskFourColorList.delete(this.riskFourColorList.length() - 1, this.riskFourColorList.toString().length()).toString());
                    } else {
                        this.intent.putExtra("work_unit", this.riskFourColorList.toString());
                    }
                }
            } else {
                if (this.saveBean != null && this.saveBean.getStep2() != null && !TextUtils.isEmpty(this.saveBean.getStep2().getDepartment_name())) {
                    this.intent.putExtra("work_unit", this.saveBean.getStep2().getDepartment_name());
                }
            }
            startActivityForResult(intent, 6);
        } else if (id == R.id.rl_risk_four_photo) {
            //  风险四色照片
            intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
            // 如果选中列表数据不为空就传给下个界面
            if (this.fourColorList != null && this.fourColorList.size() > 0) {
                intent.putExtra("selectLists", fourColorList);
            }
            startActivityForResult(intent, 13);
        } else if (id == R.id.rl_protect_article) {
            //防护用品
            intent = new Intent(this, ChooseProtectArticleActivity.class);
            // 如果选中列表数据不为空就传给下个界面
            if (this.protectiveEquipmentList != null && this.protectiveEquipmentList.size() > 0) {
                intent.putExtra("selectLists", protectiveEquipmentList);
            }
            startActivityForResult(intent, 14);
        } else if (id == R.id.ll_mode) {
            //动火方式
            intent = new Intent(this, ChooseHotWorkMethodActivity.class);
            // 如果选中列表数据不为空就传给下个界面
            if (this.fireTypes != null && this.fireTypes.size() > 0) {
                intent.putExtra("selectLists", fireTypes);
            }
            startActivityForResult(intent, 12);
        } else if (id == R.id.btn_filing_application) {
            //备案申请
            saveBean.setStatus("3");
            // Empty required fields are highlighted before validation, so the user sees every gap
            // at once and not just the first toast.
            highlightEmptyFields();

            if (validateInput()) {
                //动火作业备案申请验证
                verifyParams();
            }
        } else if (id == R.id.tv_audit_method) {
            CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
            dialog.setOnDialogClickLisenter(() -> {
                dialog.dismiss();
            });
            dialog.show();
        } else if (id == R.id.ll_guardian) {
            // A third-party job picks guardians with ChooseWorkMonitorPeopleActivity and passes
            // the step 2 company ids. An in-house job uses AddWorkPeopleActivity with only inner
            // workers. Type 2 is sent in both cases.
            if (isThirdCompany) {
                intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                intent.putExtra("third_part_id_list", this.saveBean.getStep2().getCompany());
                if (this.companyInnerWorkerList != null && this.companyInnerWorkerList.size() > 0) {
                    intent.putExtra("companyInnerWorkBeans", this.companyInnerWorkerList);
                }
                if (this.secondaryGuardianList != null && this.secondaryGuardianList.size() > 0) {
                    intent.putExtra("thirdCompanyWorkBeans", this.secondaryGuardianList);
                }
            } else {
                intent = new Intent(this, AddWorkPeopleActivity.class);
                if (this.companyInnerWorkerList != null && this.companyInnerWorkerList.size() > 0) {
                    intent.putExtra("selectDataBeans", this.companyInnerWorkerList);
                }
            }
            intent.putExtra("type", 2);
            intent.putExtra("is_third_company", isThirdCompany);
            intent.putExtra("type_id", this.saveBean.getType_id());
            intent.putExtra("isEdit", false);
            // project_id is only passed when the contractor view is on and the card has a project.
            if (contractorVisible) {
                if (!TextUtils.isEmpty(this.saveBean.getProject_id())) {
                    intent.putExtra("project_id", this.saveBean.getProject_id());
                }
            }
            startActivity(intent);
        } else if (id == R.id.ll_hazard_identification) {
            //危险源辨识
            intent = new Intent(this, ChooseHazardIdentificationActivity.class);
            if (this.hazardIdentificationList != null && this.hazardIdentificationList.size() > 0) {
                intent.putExtra("selectLists", hazardIdentificationList);
            }
            startActivityForResult(intent, 2);

        } else if (id == R.id.ll_work_safe_analyse_tab) {
            //作业安全分析表
            intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
            intent.putExtra("is_choose", true);
            intent.putExtra("isSingle", true);
            intent.putExtra("is_jump", true);
            intent.putExtra("title","选择作业安全分析表");
            if(!TextUtils.isEmpty(this.saveBean.getType_id())){
                intent.putExtra("work_type",this.saveBean.getType_id());
            }
            if (this.saveBean.getStep3() != null && !TextUtils.isEmpty(this.saveBean.getStep3().getWork_num())) {
                intent.putExtra("work_num",this.saveBean.getStep3().getWork_num());
            }
            intent.putExtra("working_addr",this.saveBean.getWorking_addr());
            intent.putExtra("working_detail",this.saveBean.getWorking_detail());
            intent.putExtra("working_start",this.saveBean.getWorking_start());
            intent.putExtra("working_end",this.saveBean.getWorking_end());
            // The selected analysis tables, plus the detail data when present, travel as a sticky
            // event and not as extras. Nothing is posted when the list is empty.
            if (this.analysisTabList != null && !this.analysisTabList.isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                map.put("related_analysis", this.analysisTabList);
                if (analyseTabDetailData != null) {
                    map.put("workSafeAnalytical", analyseTabDetailData);
                }
                EventBus.getDefault().postSticky(new HashMapEvent(map));
            }
            startActivity(intent);
        } else if (id == R.id.iv_work_safe_analyse_tab_hint) {
            showWorkSafeAnalyseTabHint();
        } else if (id == R.id.rl_afe_measure_choose_father) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            // In edit mode, tapping this row leaves edit mode instead of opening the measures
            // picker.
            if (this.editMode) {
                toggleEditMode();
            } else {
                intent = new Intent(this, SafetyMeasuresActivity.class);
                intent.putExtra("type", this.saveBean.getType_id());
                intent.putExtra("selectedData", this.safetyMeasureList);
                startActivityForResult(intent, 9);
            }
        } else if (id == R.id.tv_multiple_choose) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            // The first tap, outside edit mode, checks every measure and enters edit mode. The
            // next tap collects the checked positions and opens the confirmer picker.
            if (this.safetyMeasureList != null && this.safetyMeasureList.size() > 0) {
                if (!this.editMode) {
                    int i = 0;
                    while (i < this.safetyMeasureList.size()) {
                        this.safetyMeasureList.get(i).setCheck(true);
                        i++;
                    }
                    updateSelectAllState();
                    toggleEditMode();
                    return;
                }
                ArrayList<Integer> positionList = new ArrayList<>();
                for (int i = 0; i < this.safetyMeasureList.size(); i++) {
                    if (this.safetyMeasureList.get(i).isCheck()) {
                        positionList.add(i);
                    }
                }
                // At least one measure must be checked before confirmers can be assigned.
                if (positionList.size() <= 0) {
                    showToast("请选择主要安全措施！");
                    return;
                }

                intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("positionList", positionList);
                // Third-party company and worker data are only sent when the contractor view is on
                // and the unit is a third party.
                if (this.contractorVisible && this.isThirdCompany) {
                    intent.putExtra("third_part_id_list", this.saveBean.getStep2().getCompany());
                    if (!TextUtils.isEmpty(thirdPartName)) {
                        intent.putExtra("third_part_name", thirdPartName);
                    }
                    if (this.thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", this.thirdCompanyWorkers);
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    intent.putExtra("type_id", this.saveBean.getType_id());
                    intent.putExtra("isEdit", false);
                    if (contractorVisible) {
                        if (!TextUtils.isEmpty(this.saveBean.getProject_id())) {
                            intent.putExtra("project_id", this.saveBean.getProject_id());
                        }
                    }
                }
                startActivityForResult(intent, 8);
            }else{
                showToast("请选择主要安全措施！");
            }
        } else if (id == R.id.iv_safe_measure_select_all) {
            // Toggles all measures at once. The green icon only shows when the list is non-empty,
            // so an empty list never looks selected.
            this.allSelected = !this.allSelected;
            for (int i = 0; i < this.safetyMeasureList.size(); i++) {
                this.safetyMeasureList.get(i).setCheck(this.allSelected);
            }
            this.iv_safe_measure_select_all.setImageResource(this.allSelected && this.safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
            this.safetyMeasuresAdapter.notifyDataSetChanged();
        } else if (id == R.id.ll_radio_third_company) {
            // Switching to third party unchecks any company whose name matches the current unit
            // text. It then clears the department selection and the unit text, so the two kinds of
            // unit never mix.
            if (!useSurePerson) {
                return;
            }
            if (thirdCompanies != null) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    String third_part_name = "";
                    // The company name comes from getName in contractor or third-party mode, and
                    // from getThird_part_name otherwise.
                    if (contractorVisible || isThirdCompany) {
                        third_part_name = thirdCompanies.get(i).getName();
                    } else {
                        third_part_name = thirdCompanies.get(i).getThird_part_name();
                    }
                    if (!TextUtils.isEmpty(this.tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(third_part_name) && third_part_name.equals(this.tv_application_department.getText().toString().trim())) {
                        thirdCompanies.get(i).setChecked(false);
                    }
                }
            }
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            if (departmentList != null) {
                this.departmentList.clear();
            }
            tv_application_department.setText("");
        } else if (id == R.id.ll_radio_un_third_company) {
            // Switching to in-house clears the third-party list and the unit text.
            if (!useSurePerson) {
                return;
            }
            radio_third_company.setSelected(false);
            radio_un_third_company.setSelected(true);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            if (thirdCompanyList != null) {
                this.thirdCompanyList.clear();
            }
            tv_application_department.setText("");
        } else if (id == R.id.ll_select_department) {
            // The unit picker depends on which radio is selected. If neither is selected, nothing
            // opens.
            if (radio_third_company.isSelected()) {
                intent = new Intent(this, SelectThirdCompanyActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("type_id", this.saveBean.getType_id());
                if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                    intent.putExtra("selectThirdData", thirdCompanyList);
                }
                intent.putExtra("isSingle", true);
                if (!TextUtils.isEmpty(this.contractorIds)) {
                    intent.putExtra("contractor_ids", contractorIds.toString());
                }
                intent.putExtra("is_third_company", isThirdCompany);
                startActivity(intent);
            } else if (radio_un_third_company.isSelected()) {
                intent = new Intent(this, ChooseWorkUnitActivity.class);
                intent.putExtra("isSingle", true);
                if (departmentList != null && !departmentList.isEmpty()) {
                    intent.putExtra("selectDataBeans", departmentList);
                }
                startActivity(intent);
            }
        } else if (id == R.id.tv_work_people) {
            // Workers come from the previous step, so an empty list sends the user back with a
            // toast.
            if (this.thirdCompanyWorkerList == null || this.thirdCompanyWorkerList.size() == 0) {
                showToast("请返回上一步选择作业人员");
                return;
            }

            // Each worker is checked only when its id matches one of certWorkers. With no
            // certWorkers, every worker is unchecked before the chooser opens.
            if (this.certWorkers != null && this.certWorkers.size() > 0) {
                for (int i = 0; i < this.thirdCompanyWorkerList.size(); i++) {
                    for (int j = 0; j < this.certWorkers.size(); j++) {
                        if (this.thirdCompanyWorkerList.get(i).getId().equals(this.certWorkers.get(j).getId())) {
                            this.thirdCompanyWorkerList.get(i).setChecked(true);
                            break;
                        } else {
                            this.thirdCompanyWorkerList.get(i).setChecked(false);
                        }
                    }
                }
            } else {
                for (int i = 0; i < this.thirdCompanyWorkerList.size(); i++) {
                    this.thirdCompanyWorkerList.get(i).setChecked(false);
                }
            }
            showWorkerChooser();

        } else if (id == R.id.rl_select_template) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            // This condition is always true at this point, because the check above already returns
            // on no level.
            if (!TextUtils.isEmpty(this.analysisKey) && !"请选择".equals(this.analysisKey)) {
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", this.saveBean.getType_id());
                switch (this.analysisKey) {
                    case "一级动火":
                        intent.putExtra("second_type", "1");
                        break;
                    case "二级动火":
                        intent.putExtra("second_type", "2");
                        break;
                    case "特级动火":
                        intent.putExtra("second_type", "3");
                        break;
                    default:
                        intent.putExtra("second_type", "0");
                        break;
                }
                intent.putExtra("selectData", this.safeMeasureData);
                startActivityForResult(intent, 10);
            } else {
                showToast("请选择动火作业级别！");
            }
        } else if (id == R.id.st_template_is_valid) {
            // The switch only acts when it is turned on, and a dialog already showing is not
            // opened twice. Confirming checks the template name with the presenter. Cancelling
            // calls switchSafeMeasureButton.
            if (this.st_template_is_valid.isChecked()) {
                if (this.chooseTemplateDialog != null && this.chooseTemplateDialog.isShowing()) {
                    return;
                }
                this.chooseTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                this.chooseTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                    @Override
                    public void confirm(String str) {
                        getSafeMeasurePresenter(HotWorkActivity.this).verifySafeMeasureTemplateName(str);
                    }

                    @Override
                    public void cancel(String str) {
                        switchSafeMeasureButton();
                    }
                });
                this.chooseTemplateDialog.show();
            }
        } else if (id == R.id.rl_verify) {
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }

            intent = new Intent(this, ChooseAuditActivity.class);
            intent.putExtra("type", this.saveBean.getType_id());
            intent.putExtra("flow_type", 2);
            switch (this.analysisKey) {
                case "一级动火":
                    intent.putExtra("second_type", "1");
                    break;
                case "二级动火":
                    intent.putExtra("second_type", "2");
                    break;
                case "特级动火":
                    intent.putExtra("second_type", "3");
                    break;
                default:
                    intent.putExtra("second_type", "0");
                    break;
            }
            intent.putExtra("examine_id", this.checkFlowId);
            intent.putExtra("report_person_id", this.saveBean.getReport_person_id());


            Gson gson = new Gson();
            String requestStartUpSaveStr = gson.toJson(saveBean, RequestStartUpSaveBean.class);
            MMKVUtils.putString("requestStartUpSaveBean", requestStartUpSaveStr);
            startActivityForResult(intent, 4);
        } else if (id == R.id.btn_save_draft) {
            //立即保存
            saveBean.setStatus("2");
            if (isHotWorkLevelSelected()) {
                saveStep3();
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
            }
        } else if (id == R.id.btn_submit) {
            //下一步
            saveBean.setStatus("1");
            // Status "1" means go to the next step. Sign mode "1" saves step 3 and goes straight
            // to the sign screen with the card. Any other mode goes through goNextStep.
            if (validateInput()) {
                if (!TextUtils.isEmpty(signMode) && "1".equals(signMode)) {
                    saveStep3();
                    intent = new Intent(this, ReleaseReportSignActivity.class);
                    intent.putExtra("requestStartUpSaveBean", saveBean);
                    intent.putExtra("isEdit", useSurePerson);
                    switch (this.analysisKey) {
                        case "一级动火":
                            intent.putExtra("second_type", "1");
                            break;
                        case "二级动火":
                            intent.putExtra("second_type", "2");
                            break;
                        case "特级动火":
                            intent.putExtra("second_type", "3");
                            break;
                        default:
                            intent.putExtra("second_type", "0");
                            break;
                    }
                    startActivity(intent);
                } else {
                    goNextStep();
                }
            }
        }
    }
}
