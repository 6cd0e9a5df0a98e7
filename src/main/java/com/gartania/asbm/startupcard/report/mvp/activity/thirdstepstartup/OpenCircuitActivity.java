package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.CheckSafetyPrecautionsAdapter;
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
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for the open-circuit step of a startup card. PostSaveStartUpCardPresenter is the base
 * presenter; the activity also implements four more view interfaces, so callbacks from the
 * picture, audit flow, work check card and safe measure presenters held in fields below all land
 * in this one class.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    private static final int CODE_8 = 8;
    private static final int CODE_9 = 9;
    private static final int CODE_10 = 10;
    private static final int CODE_4 = 4;
    private static final int CODE_11 = 11;
    private static final int CODE_1 = 1;
    private static final int CODE_2 = 2;
    /**
     * Public, unlike the other request codes in this class.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    /**
     * This request code is fixed at 12, alongside the other CODE_ constants. The values must stay
     * distinct so that results from different requests can be told apart.
     */
    private static final int thirdPartMode = 12;
    private static final int CODE_13 = 13;
    private Bundle bundle;
    public boolean isDataLoaded;
    private PopupWindow popupWindow;
    private String isSafe;
    public String analyseTabFlag;
    private GridImageAdapter pictureAdapter;
    public ReportUpdateHintDialog reportHintDialog;
    /**
     * These StringBuffer and StringBuilder fields are declared without a value. They stay null
     * until assigned, so appending to them before that would throw NullPointerException.
     */
    private StringBuffer departmentNames;
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedThirdCompanies;
    private StringBuffer hazardNames;
    private WorkAddressHintDialog workAddressDialog;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private CheckSafetyPrecautionsAdapter checkSafetyPrecautionsAdapter;
    private SendPicturePresenter sendPicturePresenter;
    /**
     * The request bean is declared without a value and stays null until it is created.
     */
    private RequestStartUpSaveBean saveBean;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    private int checkedCount;
    private boolean allSelected;
    @BindView(com.veldelia.safe.R.id.et_reason)
    public EditText etReason;
    @BindView(com.veldelia.safe.R.id.et_department)
    public EditText et_department;
    @BindView(com.veldelia.safe.R.id.et_description)
    public EditText et_description;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
    public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    private boolean editMode;
    private GetLocation locationHelper;
    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    private String locationAddress;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_education)
    public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_organization)
    public ImageView iv_work_organization;
    @BindView(com.veldelia.safe.R.id.iv_work_organization_time)
    public ImageView iv_work_organization_time;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    private SafeMeasurePresenter safeMeasurePresenter;
    private String executor;
    private String licensor;
    private boolean editable;
    private TimePickerView timePickerView;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(com.veldelia.safe.R.id.ll_department)
    public LinearLayout ll_department;
    @BindView(com.veldelia.safe.R.id.ll_description)
    public LinearLayout ll_description;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(com.veldelia.safe.R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.ll_reason)
    public LinearLayout ll_reason;
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.ll_work_organization)
    public LinearLayout ll_work_organization;
    @BindView(com.veldelia.safe.R.id.ll_work_organization_time)
    public LinearLayout ll_work_organization_time;
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    private CommonAuditFlowPresenter auditFlowPresenter;
    public String auditFlowId;
    public String checkFlowId;
    private StringBuffer fourColorIdsBuffer;
    public StringBuilder checkCardNames;
    private StringBuffer riskFourColorNames;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    private WorkCheckCardPresenter workCheckCardPresenter;
    /**
     * Unlike the other bindings, this id is taken from org.litepal.R rather than
     * com.veldelia.safe.R. The constant must still resolve to the scrollView in this screen's
     * layout.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private StringBuffer protectiveEquipmentIdsBuffer;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
    public TextView tv_education_select;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.tv_pic_title)
    public TextView tv_pic_title;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_tag)
    public TextView tv_work_organization_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_person)
    public TextView tv_work_organization_time_person;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_tag)
    public TextView tv_work_organization_time_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_title)
    public TextView tv_work_organization_time_title;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_title)
    public TextView tv_work_organization_title;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(com.veldelia.safe.R.id.tv_work_time_des)
    public TextView tv_work_time_des;
    public boolean isThirdCompany;
    /**
     * remarkBuilder is public and can be read or changed from outside the activity, while builder
     * stays private.
     */
    private StringBuffer protectArticleNames;
    public StringBuilder remarkBuilder;
    private StringBuilder builder;
    private StartFirePersonAdapter personAdapter;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private Intent intent;
    private boolean isDataModified;
    /**
     * The selected safe measure is explicitly null until one is chosen.
     */
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    /**
     * Collections and most String fields start as empty values rather than null, so code can add
     * to them or append them without a null check.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    /**
     * The audit method type starts at 1, and openMode starts at -1 until it is assigned.
     */
    private int auditMethodType = 1;
    private String thirdPartName = "";
    private String departmentId = "";
    private String departmentName = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private int maxPictureCount = 9;
    private List<String> itemNames = new ArrayList<>();
    /**
     * The picture index starts at 0, and maxPictureCount is fixed at 9 here.
     */
    private int currentPictureIndex = 0;
    /**
     * selectedMedia and pendingMedia are separate lists, so media can be held in one without
     * changing the other.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    /**
     * safetyMeasures and copiedSafetyMeasures are separate list instances. Adding to or removing
     * from one does not change the other, though the DataBean elements they hold may be shared.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> copiedSafetyMeasures = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private String photoList = "";
    private String thirdCompanyName = "";
    private String parentTaskId = "";
    private String pendingText = "";
    private String thirdCompanyList = "";
    private String workDescription = "";
    /**
     * Both flags start true, so the screen begins in edit mode with the check card required, until
     * something sets them otherwise.
     */
    private boolean isEditMode = true;
    private boolean isCheckCardRequired = true;
    private int openMode = -1;
    public String safeMeasureName = "";
    /**
     * These four start as null rather than empty. Any read before they are assigned has to check
     * for null first.
     */
    public String[] riskNames = null;
    public StringBuilder protectiveBuilder = null;
    public StringBuilder contractorIds = null;
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();
    /**
     * This public list starts empty. It is separate from allWorkers and thirdCompanyWorkers, so
     * changes to it do not affect either.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> measureThirdWorkers = new ArrayList<>();

    // Asks for camera, storage and location permissions before adding a photo
    private GridImageAdapter.onAddPicClickListener riskFourColorList = new GridImageAdapter.onAddPicClickListener() {
        // Declared to throw Exception because it is called from the lambda passed to subscribe,
        // and RxJava's Consumer.accept declares that checked exception.
        private void handlePermissionResult(Boolean granted) throws Exception {
            // The hint is hidden in both branches, so the dialog opened in onAddPicClick does not
            // stay on screen once the outcome is known, whether granted or refused.
            hidePermissionHintDialog();
            if (granted) {
                // This runs only when all four permissions are granted. On refusal nothing is
                // refreshed and no picture is added.
                triggerRefresh(OpenCircuitActivity.this);
            } else {
                showToast(getString(com.veldelia.safe.R.string.permission_location_store));
            }
        }

        // The Disposable returned by subscribe is not kept, and lint flags that ignored result.
        // This annotation silences that warning.
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // A new RxPermissions instance is created on each click and bound to this activity.
            RxPermissions rxPermission = new RxPermissions(OpenCircuitActivity.this);
            // The explanatory hint dialog appears only if at least one of the four permissions is
            // still missing. When all are held, the dialog is skipped, but the request below still
            // runs.
            if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                    || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                showPermissionHintDialog(2,"为了实现记录保存断路作业、现场照片、位置信息等功能");
            // All four permissions are requested together, and RxPermissions emits a single
            // Boolean that is true only when every one of them is granted. If any one is refused,
            // the result is false and only the toast is shown. The request is made even when all
            // four are already held; in that case it emits true right away, so the refresh still
            // runs without any prompt.
            rxPermission
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> handlePermissionResult(aBoolean));
        }

        // Removes the entry at position from the list returned by getStringList. That list is
        // fetched again for each check and for the removal, so this relies on every call returning
        // the same list. A null or empty list leaves nothing to do. A position at or past the end
        // is ignored. For example, with size 3, position 3 changes nothing and position 2 removes
        // the last entry.
        @Override
        public void onDelPicClick(int position) {
            if (getStringList(OpenCircuitActivity.this) != null && getStringList(OpenCircuitActivity.this).size() > 0) {
                // A position equal to size is rejected here, because remove(size) would throw
                // IndexOutOfBoundsException.
                if (getStringList(OpenCircuitActivity.this).size() > position) {
                    getStringList(OpenCircuitActivity.this).remove(position);
                }
            }
        }
    };
}
