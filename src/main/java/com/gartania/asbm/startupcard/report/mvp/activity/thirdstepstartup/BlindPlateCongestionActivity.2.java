package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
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
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;

public class BlindPlateCongestionActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>

        implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private List<String> fileUrls = new ArrayList<>();
    /**
     * The step counter starts at 1, not 0.
     */
    private int currentStep = 1;
    private int currentPicIndex = 0;
    /**
     * This is the upper limit on how many photos can be selected for the record.
     */
    private int maxPhotoCount = 9;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> cachedMedia = new ArrayList<>();
    private StringBuilder pumpText = null;
    private StringBuilder blockingText = null;

    public StringBuilder contentBuilder;

    //危险源辨识
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private SafeMeasureBean.DataBean safeMeasure = null;

    //保存的开停工记录详情bean
    private RequestStartUpSaveBean startUpSaveBean;
    private String workOrganizationTime = "";
    private String thirdCompanyWorkerList = "";
    private String verifyText = "";
    private String workCheckCardCode = "";

    private String pendingTypeText = "";
    private boolean isPumpEnabled = true;
    private boolean isBlockingEnabled = true;
    private int selectedPosition = -1;

    public String checkFlowId;

    public String analyseTabType;

    //工作分析表detail
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private SendPicturePresenter sendPicturePresenter;

    private boolean isEditable = false;

    @BindView(R.id.ll_medium)
    public LinearLayout ll_medium;
    @BindView(R.id.et_medium)
    public EditText et_medium;
    @BindView(R.id.tv_temperature_unit)
    public TextView tv_temperature_unit;
    @BindView(R.id.et_temperature)
    public EditText et_temperature;
    @BindView(R.id.ll_temperature)
    public LinearLayout ll_temperature;
    @BindView(R.id.ll_pressure)
    public LinearLayout ll_pressure;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(R.id.et_pressure)
    public EditText et_pressure;

    @BindView(R.id.tv_start_date_pump)
    public TextView tv_start_date_pump;
    @BindView(R.id.tv_work_people_pump)
    public TextView tv_work_people_pump;

    @BindView(R.id.tv_start_date_blocking)
    public TextView tv_start_date_blocking;
    @BindView(R.id.tv_work_people_blocking)
    public TextView tv_work_people_blocking;

    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(R.id.tv_work_organization_time_tag)
    public TextView tv_work_organization_time_tag;
    @BindView(R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;

    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureCopies = new ArrayList<>();

    private String pendingDateText = "";
    private String pendingAuditor = "";
    private String pendingStatusText = "";
    private String lastInputText = "";

    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    private RelatedWorkAdapter relatedWorkAdapter;
    private ArrayList<String> analysisNameList;
    private ArrayList<String> analysisIdList;

    //关联作业
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;

    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;

    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.tv_start_date_pump_tag)
    public TextView tv_start_date_pump_tag;
    @BindView(R.id.tv_work_people_pump_tag)
    public TextView tv_work_people_pump_tag;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;


    @BindView(R.id.tv_work_organization_title)
    public TextView tv_work_organization_title;
    @BindView(R.id.tv_work_organization_time_title)
    public TextView tv_work_organization_time_title;

    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    private StringBuffer bufferText;
    private StringBuffer otherBuffer;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ChooseRiskAddTemplateDialog templateDialog;//选择模板或添加风险点详情



    /**
     * This static accessor returns the activity's work analysis detail, which may be null until
     * setWorkAnalysisTabDetail has been called.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean getWorkAnalysisTabDetail(BlindPlateCongestionActivity activity) {
        return activity.securityAnalysis;
    }



    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        // The hint dialog is closed before the result is acted on, so it never stays on screen
        // after a grant or a denial.
        private void handlePermissionResult(Boolean aBoolean) throws Exception {
            hidePermissionHintDialog();
            // The picture selector opens only when all of the requested permissions are granted.
            // Otherwise the user sees a toast and nothing is opened.
            if (aBoolean) {
                BlindPlateCongestionActivity.openPictureSelector(BlindPlateCongestionActivity.this);
            } else {
                showToast(getString(R.string.permission_location_store));
            }
        }

        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions rxPermissions = new RxPermissions(BlindPlateCongestionActivity.this);
            // The hint dialog appears only when at least one of the four permissions is missing.
            // The request below is issued either way, so when everything is already granted the
            // callback runs without a dialog ever being shown.
            if (!rxPermissions.isGranted("android.permission.CAMERA") || !rxPermissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE") || !
                    rxPermissions.isGranted("android.permission.ACCESS_COARSE_LOCATION") || !rxPermissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                showPermissionHintDialog(2, "为了实现记录保存盲板抽堵作业、现场照片、位置信息等功能");
            }
            // The request emits a single combined result for all four permissions. It is true only
            // if every one of them is granted.
            rxPermissions
                    .request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                            "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(aBoolean -> handlePermissionResult(aBoolean));
        }

        @Override
        public void onDelPicClick(int position) {
            // A delete is applied only when the list returned by getFileUrls is non-empty and the
            // position is inside its bounds. An out-of-range position is ignored rather than
            // throwing.
            if (getFileUrls(BlindPlateCongestionActivity.this) != null && getFileUrls(BlindPlateCongestionActivity.this).size() > 0) {
                if (getFileUrls(BlindPlateCongestionActivity.this).size() > position) {
                    getFileUrls(BlindPlateCongestionActivity.this).remove(position);
                }
            }
        }
    };

    public boolean isAuditRequired = false;

    /**
     * This stores the given detail on the activity and returns the same instance, so a caller can
     * assign and use it in one expression.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setWorkAnalysisTabDetail(BlindPlateCongestionActivity activity, WorkAnalysisTabDetailSaveBean.DataBean dataBean) {
        activity.securityAnalysis = dataBean;
        return dataBean;
    }



    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> innerWorkerList = new ArrayList<>();

    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpGuardianList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingWorkerList = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingGuardianList = new ArrayList<>();
    private StartFirePersonAdapter pumpPersonAdapter;

    
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<String> blockingWorkerNames = new ArrayList<>();

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pumpSelectedWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> blockingSelectedWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();

    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisTabList = new ArrayList<>();
    private ArrayList<String> workAnalysisTabIds = new ArrayList<>();

    // Shows each section only when it has content (and, for the cards, when the user may see them).
    private void updateViewVisibility() {
        // The text is trimmed first, so input made only of whitespace counts as empty and hides
        // the row. The medium, temperature, pressure and organization rows below follow the same
        // rule.
        if (!TextUtils.isEmpty(et_medium.getText().toString().trim())) {
            ll_medium.setVisibility(View.VISIBLE);
        } else {
            ll_medium.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(et_temperature.getText().toString().trim())) {
            ll_temperature.setVisibility(View.VISIBLE);
        } else {
            ll_temperature.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(et_pressure.getText().toString().trim())) {
            ll_pressure.setVisibility(View.VISIBLE);
        } else {
            ll_pressure.setVisibility(View.GONE);
        }

        // The photo row is shown only when backup field 8 of step 3 holds a non-empty String. A
        // null value, a value of any other type, or an empty string all hide it, so the cast below
        // runs only after the type check.
        if (startUpSaveBean.getStep3().getBackup_field_8()==null) {
            ll_pic.setVisibility(View.GONE);
        }  else if (!(startUpSaveBean.getStep3().getBackup_field_8() instanceof String)){
            ll_pic.setVisibility(View.GONE);
        }  else if (TextUtils.isEmpty((String)startUpSaveBean.getStep3().getBackup_field_8())) {
            ll_pic.setVisibility(View.GONE);
        } else {
            ll_pic.setVisibility(View.VISIBLE);
        }

        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ll_work_organization.setVisibility(View.VISIBLE);
        } else {
            ll_work_organization.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            ll_work_organization_time.setVisibility(View.VISIBLE);
        } else {
            ll_work_organization_time.setVisibility(View.GONE);
        }



        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
            rl_select_template.setVisibility(View.VISIBLE);
        } else {
            rl_select_template.setVisibility(View.GONE);
        }
        // The template settings row follows the switch state, not any text, so it is shown
        // whenever the switch is checked.
        if (st_template_is_valid.isChecked()) {
            rl_set_template.setVisibility(View.VISIBLE);
        } else {
            rl_set_template.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
            rl_audit_method.setVisibility(View.VISIBLE);
        } else {
            rl_audit_method.setVisibility(View.GONE);
        }

        // The related work section appears only when at least one related card is in the list.
        if (relatedCardList!=null && relatedCardList.size() > 0) {
            ll_related_work.setVisibility(View.VISIBLE);
        } else {
            ll_related_work.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_risk_four_photo.getText().toString().trim())) {
            rl_risk_four_photo.setVisibility(View.VISIBLE);
        } else {
            rl_risk_four_photo.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_protect_article.getText().toString().trim())) {
            rl_protect_article.setVisibility(View.VISIBLE);
        } else {
            rl_protect_article.setVisibility(View.GONE);
        }

        // "请选择" is the placeholder text for an unchosen card, so it counts as no selection. The
        // card row needs both a real selection and the module's VISIBILITY permission. If either
        // is missing, the row is hidden.
        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        // This uses the same placeholder and permission rule as the inspection card, checked
        // against the risk notification card module.
        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        // A real selection takes priority here. If one exists but the user lacks the
        // SAFETYANALYSISFORMMANAGEMENT permission, the section stays hidden even when
        // analyseTabType is "1". The else-if branch is never reached in that case.
        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {

            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }


        // The signature view is always made visible, whatever the other fields contain.
        tv_sign.setVisibility(View.VISIBLE);

    }
}
