package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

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
import com.gartania.asbm.emergencymanager.mvp.presenter.UpLoadFilePresenter;
import com.gartania.asbm.emergencymanager.mvp.view.IUpLoadFileView;
import com.gartania.asbm.startupcard.report.adapter.QuarantineTestFileAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.adapter.WorkmanshipInfoAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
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
import java.util.ArrayList;
import java.util.List;
import okhttp3.MultipartBody;

/**
 * Activity holding one form, with its bound views and state. It is the view for the
 * PostSaveStartUpCardPresenter passed to HttpBaseActivity, and it also implements five more view
 * interfaces. A presenter built with this activity as its view can call back into it through any
 * of them.
 */
public class DevicePipelineWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView, IUpLoadFileView {
    /**
     * Request codes in this class are 6, 8, 9, 10, 11, 13, 14, 15 and 16, and no two are equal. A
     * new code must avoid all of these, or two different result sources would arrive under the
     * same number.
     */
    private static final int REQUEST_CODE_PICK_PHOTO = 8;
    private static final int REQUEST_CODE_PICK_VIDEO = 9;
    private static final int REQUEST_CODE_PICK_ADDRESS = 10;
    private static final int REQUEST_CODE_PICK_DEPARTMENT = 11;
    private static final int REQUEST_CODE_PICK_PERSON = 16;
    /**
     * Public so that other classes can start or match this request with the same value. Changing
     * it changes it for them too.
     */
    public static final int SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE = 15;
    /**
     * Step numbers count from 1, so STEP_THIRD is 3, not an index of 2.
     */
    private static final int STEP_FIRST = 1;
    private static final int STEP_THIRD = 3;
    private static final int STEP_FOURTH = 4;
    private static final int STEP_FIFTH = 5;
    private static final int FLOW_TYPE_VERIFY = 2;
    private static final int REQUEST_CODE_PICK_CHECK_CARD = 13;
    /**
     * Starts as null rather than empty. Any read before assignment needs a null check, unlike the
     * lists below that start as new ArrayList.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = null;
    private static final int REQUEST_CODE_PICK_TEMPLATE = 14;
    /**
     * Public for the same reason as SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE. Its value 6 sits below
     * the private codes and must stay distinct from them.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btn_submit;
    /**
     * Null until set, so reads need a null check.
     */
    private SafeMeasureBean.DataBean safeMeasureData = null;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    private QuarantineTestFileAdapter fileAdapter;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    private RelatedWorkAdapter relatedWorkAdapter;
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    /**
     * Not initialised, so it is null until assigned. The same holds for cardNames,
     * selectedFileNames, uploadParts and reportBuilder just below.
     */
    private ArrayList<String> selectedCheckCardNames;
    public StringBuilder cardNames;
    private WorkmanshipInfoAdapter workmanshipInfoAdapter;
    public long uploadFileSize;
    private ArrayList<String> selectedFileNames;
    public List<MultipartBody.Part> uploadParts;
    private StringBuilder reportBuilder;
    private ArrayList<String> pendingStrings = new ArrayList<>();
    /**
     * Defaults to 1 when nothing else sets it.
     */
    private int auditMethod = 1;
    @BindView(com.veldelia.safe.R.id.ll_work_people)
     public LinearLayout ll_work_people;
    @BindView(com.veldelia.safe.R.id.ll_work_organization)
     public LinearLayout ll_work_organization;
    @BindView(com.veldelia.safe.R.id.ll_work_organization_time)
     public LinearLayout ll_work_organization_time;
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)//作业负责人
     public LinearLayout ll_work_response_person;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)//申请人
     public LinearLayout ll_apply_people;
    @BindView(com.veldelia.safe.R.id.ll_job_department)//作业部门
     public LinearLayout ll_job_department;
    @BindView(com.veldelia.safe.R.id.ll_guardian)
     public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
     public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
     public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
     public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.iv_work_people)
     public ImageView iv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_verify)
     public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.iv_verify)
     public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.rl_verify)
     public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.iv_education)
     public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.rl_education)
     public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.tv_audit)
     public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit)
     public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.ll_no)
     public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.tv_no)
     public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.rl_audit)
     public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.tv_work_people_des)
     public TextView tv_work_people_des;
    @BindView(com.veldelia.safe.R.id.iv_left)
     public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
     public ImageView ivRight;

    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
     public LinearLayout ll_hazard_identification;
    @BindView(com.veldelia.safe.R.id.ll_next_step)
     public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
     public TextView tv_hazard_identification;

    @BindView(com.veldelia.safe.R.id.tv_sign)
     public TextView tv_sign;
    /**
     * This id comes from org.litepal.R, while every other binding uses com.veldelia.safe.R. It
     * must still match the id of the scroll view in the bound layout.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_tag)
     public TextView tv_work_organization_tag;
    @BindView(com.veldelia.safe.R.id.iv_work_organization)
     public ImageView iv_work_organization;
    @BindView(com.veldelia.safe.R.id.rv_guardian)
     public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.rv_work_fire_people)
     public RecyclerView rv_work_fire_people;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
     public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
     public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)//申请人
     public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)//申请人
     public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_application_department)//申请部门
     public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.iv_application_department)//申请部门
     public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department)//作业部门
     public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.iv_job_department)//作业部门
     public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department_des)
     public TextView tv_job_department_des;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
     public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
     public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.tv_guardian_tag)
     public TextView tv_guardian_tag;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
     public TextView tv_guardian_title;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_tag)
     public TextView tv_work_organization_time_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_title)
     public TextView tv_work_organization_time_title;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_time_person)
     public TextView tv_work_organization_time_person;
    @BindView(com.veldelia.safe.R.id.ll_content)
     public LinearLayout ll_content;
    @BindView(com.veldelia.safe.R.id.tv_work_organization_title)
     public TextView tv_work_organization_title;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
     public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
     public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
     public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
     public TextView tv_protect_article_des;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
     public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
     public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
     public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
     public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
     public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
     public TextView tv_education_select;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
     public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
     public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
     public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
     public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
     public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
     public RecyclerView rv_safe_measure;
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
     public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
     public ImageView iv_template_work;
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
     public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
     public TextView tv_safe_measure_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_number)
     public TextView tv_work_number;
    @BindView(com.veldelia.safe.R.id.et_address)
     public EditText et_address;
    @BindView(com.veldelia.safe.R.id.tv_address_des)
     public TextView tv_address_des;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
     public EditText et_work_organization;
    @BindView(com.veldelia.safe.R.id.iv_work_organization_time)
     public ImageView iv_work_organization_time;
     /**
      * Primitive boolean, so it defaults to false.
      */
     public boolean isThirdCompany;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
     public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_content_des)
     public TextView tv_content_des;
    @BindView(com.veldelia.safe.R.id.et_content)
     public EditText et_content;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
     public Button btn_save_draft;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
     public Button btn_prepare_report;
    @BindView(com.veldelia.safe.R.id.ll_pic)
     public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.tv_pic_title)
     public TextView tv_pic_title;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
     public RecyclerView recyclerView_pic;
    private GridImageAdapter pictureAdapter;
    /**
     * Upper bound for pictures, 9 by default. A list already holding 9 entries is full.
     */
    private int maxPictureCount = 9;
    private List<String> pictureList = new ArrayList<>();
    /**
     * Starts at 0, the first position, so it is a valid index only while the list it points into
     * is non-empty.
     */
    private int currentIndex = 0;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
     public Button btn_pre_step;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
     public Button btn_filing_application;

    private ArrayList<LocalMedia> selectedPics = new ArrayList<>();
    private ArrayList<LocalMedia> mediaList = new ArrayList<>();

    /**
     * These text fields start as "" instead of null. Java string concatenation turns a null
     * reference into the four letters "null", so with "" a join such as "A" + applyPeopleText
     * yields "A" rather than "Anull".
     */
    private String applyPeopleText = "";

    private String guardianText = "";

    private String currentText = "";

    private RequestStartUpSaveBean saveBean;
    private RequestStartUpSaveBean originalSaveBean;

    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();

    /**
     * No initial value, so null until assigned. This differs from the "" defaults above.
     */
    private String selectedText;
    private String currentKeyword;
    public StringBuilder reportBuilderSubmitStep6;
    private StartFirePersonAdapter startFirePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private Intent intent;
    private String selectedAuditText = "";
    private String applicationDeptName = "";
    private ArrayList<ResponseDepartmentBean.DataBean> applicationDeptList = new ArrayList<>();

    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = new ArrayList<>();

    /**
     * Primitive int, so it defaults to 0 until assigned.
     */
    public int organizationTimeType;
    private boolean contractorVisible;

    private Bundle bundle;
    public boolean isEditable;
    /**
     * Starts as an empty list, while thirdCompanyList below starts as null. Code that touches the
     * second one needs a null check, and the first one does not.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeInfoBean> pipeInfoList = new ArrayList<>();
    public ReportUpdateHintDialog hintDialog;
    @BindView(com.veldelia.safe.R.id.rl_hazard_analysis_evaluate_tab)
     public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab)
     public TextView tv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.iv_hazard_analysis_evaluate_tab)
     public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
     public TextView tv_hazard_analysis_evaluate_tab_select;
    @BindView(com.veldelia.safe.R.id.rv_training_program)
     public RecyclerView rv_training_program;
    @BindView(com.veldelia.safe.R.id.rv_workmanship_info)
     public RecyclerView rv_workmanship_info;
    @BindView(com.veldelia.safe.R.id.rl_related_work)
     public RelativeLayout rl_related_work;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
     public ImageView iv_related_work;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
     public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.tv_right)
     public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.ll_add_safe_medium_content)
     public LinearLayout ll_add_safe_medium_content;
    /**
     * Null until created. Appending needs a new instance first, which applies to every
     * StringBuffer field in this class.
     */
    private StringBuffer pipeLocationBuffer;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
     public TextView tv_risk_four_photo_des;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
     public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
     public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
     public RelativeLayout rl_risk_four_photo;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
     public ImageView iv_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
     public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
     public RelativeLayout rl_safe_danger_answer_card;
    private StringBuffer fourColorIdsBuffer;
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();

    private ArrayList<RequestStartUpSaveBean.step3Bean.PipeWorkPlanBean> pipeWorkPlanList = new ArrayList<>();
    /**
     * Null until assigned, unlike pipeWorkPlanList above, which starts empty.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;

    private QuarantineTestFileAdapter.ViewClickListener fileClickListener;
    public String analyseFlag;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresClickListener;
    private SafeMeasurePresenter safeMeasurePresenter;
    private SendPicturePresenter sendPicturePresenter;
    private UpLoadFilePresenter upLoadFilePresenter;

    private WorkmanshipInfoAdapter.ViewClickListener workmanshipClickListener;

    /**
     * Defaults to false until set.
     */
    private boolean isDataLoaded;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
     public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.rl_select_template)
     public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
     public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
     public TextView tv_work_safe_analyse_tab_select;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
     public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
     public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
     public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
     public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_work_time_des)
     public TextView tv_work_time_des;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
     public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(com.veldelia.safe.R.id.ll_related_work)
     public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
     public LinearLayout ll_work_safe_analyse_tab;
    private boolean hasSignatureDraft;
    /**
     * Both start as null.
     */
    public String uploadFileName, uploadFileType;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
     public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
     public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
     public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
     public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
     public ImageView iv_work_check_card;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private CommonAuditFlowPresenter auditFlowPresenter;
    /**
     * Both ids start as null until assigned.
     */
    public String checkFlowId, auditFlowId;
    private GetLocation locationHelper;
    private String locationAddress;
    /**
     * -1 is never a valid list index, so it can mark that no position has been picked yet. Compare
     * against -1 before using it to index a list.
     */
    private int selectedPosition = -1;
    @BindView(com.veldelia.safe.R.id.tv_choose)
     public TextView tv_choose;
    @BindView(com.veldelia.safe.R.id.tv_select)
     public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
     public TextView tv_multiple_choose;
    /**
     * These booleans default to false.
     */
    private boolean hasSignature1;
    private boolean isSafeMeasureSelectAll;
    private boolean isTemplateValid;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private PopupWindow popupWindow;
    /**
     * These two start as true, unlike the other boolean fields, which default to false. A check
     * that reads them before anything assigns them sees true.
     */
    private boolean isAddressValid = true; // 地址是否合法
    private boolean isTimeValid = true; // 时间是否合法
    private String thirdPartName;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private StringBuffer pipeMediumBuffer;
    private StringBuffer riskNameBuffer;
    private StringBuffer hazardNameBuffer;
    /**
     * These ints default to 0 until assigned, so 0 is what they hold before any choice is made.
     */
    private int chooseUnitType;
    private int selectPictureType;
    private int pageType;
    private TimePickerView timePickerView;
    private WorkAddressHintDialog addressHintDialog;
    private StringBuffer pipeDescriptionBuffer;
}
