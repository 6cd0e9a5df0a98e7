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
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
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

/**
 * @class: ElectricActivity
 * @description: 接火临时用电申请表 第三步
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    // request codes
    private static final int REQUEST_CODE_8 = 8;
    /**
     * These request codes and SELECTED_RISK_ANSWER_CARD_CODE share one number space, together
     * using 1, 2, 4, 6 and 8 to 13. A new code must avoid all of these, or the results of two
     * different requests could not be told apart.
     */
    private static final int REQUEST_CODE_9 = 9;
    private static final int REQUEST_CODE_10 = 10;
    /**
     * This code is public, unlike the others, so other classes can refer to it. Its value 6 still
     * sits among the private codes and must stay distinct from them.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    private static final int REQUEST_CODE_11 = 11;
    private static final int REQUEST_CODE_1 = 1;
    private static final int REQUEST_CODE_2 = 2;
    private static final int REQUEST_CODE_4 = 4;
    private static final int REQUEST_CODE_12 = 12;
    private static final int REQUEST_CODE_13 = 13;

    /**
     * This is explicitly null until filled, so any read must allow for null.
     */
    private SafeMeasureBean.DataBean safeMeasureData = null;
    /**
     * Lists declared with an initializer start empty rather than null. Adding to or iterating them
     * right after construction needs no null check.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> measureList = new ArrayList<>();
    private int verificationType = 1;
    private boolean isSafe;
    /**
     * These strings start empty rather than null, so reading one before it is assigned yields ""
     * and string calls on it do not throw.
     */
    private String remarkText = "";
    private String relationId = "";
    private String relationCompany = "";
    /**
     * Unlike the strings above, this one has no initializer and starts null.
     */
    private String locationAddress;
    private boolean editMode;

    private String currentName;
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    /**
     * ButterKnife assigns the annotated fields when the view is bound, so they cannot be private
     * or static. Each one is null until binding has run.
     */
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;

    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;

    @BindView(com.veldelia.safe.R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;

    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;

    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;


    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;

    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;

    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;

    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;

    //用电单位
    @BindView(com.veldelia.safe.R.id.ll_user_electric)
    public LinearLayout ll_user_electric;
    @BindView(com.veldelia.safe.R.id.iv_user_electric)
    public ImageView iv_user_electric;
    @BindView(com.veldelia.safe.R.id.tv_user_electric_tag)
    public TextView tv_user_electric_tag;
    @BindView(com.veldelia.safe.R.id.tv_user_electric)
    public TextView tv_user_electric;
    @BindView(com.veldelia.safe.R.id.et_user_electric)
    public EditText et_user_electric;

    //工作负责人
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;

    @BindView(com.veldelia.safe.R.id.ll_work_response_person_num)
    public LinearLayout ll_work_response_person_num;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person_num)
    public ImageView iv_work_response_person_num;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_num_tag)
    public TextView tv_work_response_person_num_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_num)
    public TextView tv_work_response_person_num;
    @BindView(com.veldelia.safe.R.id.et_work_response_person_num)
    public EditText et_work_response_person_num;


    @BindView(com.veldelia.safe.R.id.ll_equipment)
    public LinearLayout ll_equipment;

    @BindView(com.veldelia.safe.R.id.et_equipment)
    public EditText et_equipment;

    @BindView(com.veldelia.safe.R.id.ll_voltage)
    public LinearLayout ll_voltage;
    @BindView(com.veldelia.safe.R.id.et_voltage)
    public EditText et_voltage;

    @BindView(com.veldelia.safe.R.id.ll_power_insert)
    public LinearLayout ll_power_insert;

    @BindView(com.veldelia.safe.R.id.et_power_insert)
    public EditText et_power_insert;

    //作业人员集合
    @BindView(com.veldelia.safe.R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.rv_work_fire_people)
    public RecyclerView rv_work_fire_people;
    @BindView(com.veldelia.safe.R.id.ll_work_people)
    public LinearLayout ll_work_people;

    @BindView(com.veldelia.safe.R.id.iv_education)
    public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
    public TextView tv_education_select;


    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;

    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;

    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;

    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;

    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;

    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;

    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;

    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;

    //卡片集合
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;

    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;

    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;

    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;

    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;

    //监护人
    @BindView(com.veldelia.safe.R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
    public TextView tv_guardian_title;

    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;

    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;

    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    public boolean isThirdCompany;
    /**
     * 第三方单位
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondWorkerList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkers = new ArrayList<>();

    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();

    //安全措施
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;

    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;


    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;

    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    @BindView(com.veldelia.safe.R.id.rv_view_command)
    public RecyclerView rv_view_command;

    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;

    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;

    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;


    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;


    private String thirdPartName;
    /**
     * Presenters other than the PostSaveStartUpCardPresenter named as the base class type argument
     * are kept in fields. Each is null until created.
     */
    private WorkCheckCardPresenter workCheckCardPresenter;


    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;

    /**
     * Both start null until assigned.
     */
    private Bundle bundle;
    private Intent intent;

    /**
     * The field is not final, so 9 is only the starting limit.
     */
    private int maxPicCount = 9;

    private List<String> backupField6Items = new ArrayList<>();
    private int selectedIndex = 0;

    private StartFirePersonAdapter firePersonAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;

    private StartFirePersonAdapter firePersonAdapterSecond;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListenerSecond;


    //教育培训添加图片
    private GridImageAdapter pictureAdapter;
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    private ArrayList<LocalMedia> selectedPictureList = new ArrayList<>();
    private SendPicturePresenter sendPicturePresenter;

    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListenerThird;
    private StartFirePersonAdapter guardianAdapter;

    //部门
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();


    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> selectedSafetyMeasures = new ArrayList<>();
    //第三方单位列表
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    //第三方工作人员列表
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();

    private String applicantText = "";
    /**
     * Builders and buffers declared without an initializer, here and below, are null until
     * created. Appending to one before that throws NullPointerException.
     */
    public StringBuilder safetyBuilder;
    public StringBuilder relatedBuilder;
    private ArrayList<String> relatedNames = new ArrayList<>();
    private String remarkText2 = "";
    private String departmentText = "";
    private String applyPeopleText = "";
    private String guardianText = "";
    private String responsePersonText = "";
    private StringBuilder signBuilder;
    public boolean hasUnsignedWorker;
    /**
     * This flag starts true, as does isValidating below. The other boolean flags have no
     * initializer and start false.
     */
    private boolean useSurePerson = true;
    private boolean allSelected;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private WorkAddressHintDialog workAddressHintDialog;

    private boolean isValidating = true;
    /**
     * This starts at -1 instead of the int default 0, so any test for 0 or a positive value is
     * false until it is assigned.
     */
    private int finishOnSave = -1;
    /**
     * These are set to null explicitly, which is the same as leaving them uninitialized, so they
     * must be created before use.
     */
    private StringBuilder auditMethodBuilder = null;
    private StringBuilder auditBuilder = null;

    private GetLocation locationHelper;
    private SafeMeasurePresenter safeMeasurePresenter;

    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRiskList = new ArrayList<>();

    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();

    private String new_AddressText;
    private ArrayList<String> checkedNames;
    /**
     * These are StringBuffer, which is synchronized, unlike the StringBuilder fields above. All of
     * them start null.
     */
    private StringBuffer idBuffer;
    private StringBuffer nameBuffer;
    private StringBuffer riskIdBuffer;
    private StringBuffer riskText;
    private StringBuffer equipmentIdBuffer;
    private StringBuffer equipmentNameBuffer;

    private CommonAuditFlowPresenter frameFlowPresenterThree;
    /**
     * Both flow ids are null until assigned, so a read before that must allow for null.
     */
    public String auditFlowId;
    public String verifyFlowId;

    private PopupWindow popupWindow;

    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    private int intentType;
    private RequestStartUpSaveBean saveRequest;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    /**
     * 工作安全分析的实体
     */
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
    public String analyseTabFlag;
    private boolean hasContractorPermission;
}
