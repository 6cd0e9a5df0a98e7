package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;
import android.content.Intent;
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
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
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

/**
 * Screen for the third-step start-up card of high (elevated) work. It saves through
 * PostSaveStartUpCardPresenter, the type argument of HttpBaseActivity, and it implements five view
 * interfaces, so callbacks from picture upload, audit flow, work check card and safety measure
 * requests all land on this one activity.
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    //监护人
    @BindView(com.veldelia.safe.R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;

    //选择作业人员
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    //作业负责人
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    //相关作业
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    //区域风险四色图
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(com.veldelia.safe.R.id.et_content)
    public EditText et_content;
    //状态栏
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tvEndDate;
    //高处作业表
    @BindView(com.veldelia.safe.R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;
    @BindView(com.veldelia.safe.R.id.et_high)
    public EditText et_high;
    @BindView(com.veldelia.safe.R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(com.veldelia.safe.R.id.tv_content_des)
    public TextView tv_content_des;
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    //作业类别
    @BindView(com.veldelia.safe.R.id.ll_work_class)
    public LinearLayout ll_work_class;
    @BindView(com.veldelia.safe.R.id.iv_work_class)
    public ImageView iv_work_class;
    @BindView(com.veldelia.safe.R.id.tv_work_class_tag)
    public TextView tv_work_class_tag;

    @BindView(com.veldelia.safe.R.id.tv_work_class_des)
    public TextView tv_work_class_des;
    @BindView(com.veldelia.safe.R.id.spinner)
    public NiceSpinner spinner;
    //申请单位
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    //基层单位选择
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department_des)
    public TextView tv_application_department_des;

    //第三方单位选择
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;

    //选择工作接收单位和接收人
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    //工作人员
    @BindView(com.veldelia.safe.R.id.ll_work_people)
    public LinearLayout ll_work_people;
    @BindView(com.veldelia.safe.R.id.iv_work_people)
    public ImageView iv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_work_people)
    public TextView tv_work_people;
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    //作业单位负责人
    @BindView(com.veldelia.safe.R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department_des)
    public TextView tv_job_department_des;
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    //下一步
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.ll_has_fall)
    public LinearLayout ll_has_fall;
    @BindView(com.veldelia.safe.R.id.tv_has_fall)
    public TextView tv_has_fall;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_tag)
    public TextView tv_has_fall_tag;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_des)
    public TextView tv_has_fall_des;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.iv_has_fall)
    public ImageView iv_has_fall;

    @BindView(com.veldelia.safe.R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content_tag)
    public TextView tv_has_fall_content_tag;
    @BindView(com.veldelia.safe.R.id.iv_has_fall_content)
    public ImageView iv_has_fall_content;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content_des)
    public TextView tv_has_fall_content_des;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    @BindView(com.veldelia.safe.R.id.ll_has_special)
    public LinearLayout ll_has_special;
    @BindView(com.veldelia.safe.R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(com.veldelia.safe.R.id.tv_has_special_tag)
    public TextView tv_has_special_tag;
    @BindView(com.veldelia.safe.R.id.iv_has_special)
    public ImageView iv_has_special;
    @BindView(com.veldelia.safe.R.id.tv_has_special_des)
    public TextView tv_has_special_des;

    @BindView(com.veldelia.safe.R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content_tag)
    public TextView tv_has_special_content_tag;
    @BindView(com.veldelia.safe.R.id.iv_has_special_content)
    public ImageView iv_has_special_content;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content_des)
    public TextView tv_has_special_content_des;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    //安全措施等
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;

    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    @BindView(com.veldelia.safe.R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.iv_education)
    public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
    public TextView tv_education_select;
    @BindView(com.veldelia.safe.R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab)
    public TextView tv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    @BindView(com.veldelia.safe.R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    //各步流水号
    public String examineId;
    public String checkId;
    /**
     * Public list of third-party company data. A null value and an empty list are not the same
     * state, so code that reads it should check for both.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    /**
     * Request codes for onActivityResult. They share one int space, so each must differ from every
     * other code this activity uses. Camera is 1, gallery 2 and permission 4; the codes from 6 to
     * 16 are declared further down.
     */
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_GALLERY = 2;
    private static final int REQUEST_CODE_PERMISSION = 4;
    private GridImageAdapter pictureAdapter;
    /**
     * Count of checked safety measures. Keep it in step with isAllSafeMeasureChecked and with the
     * adapter's item states, or the select-all icon will show the wrong state.
     */
    private int checkedMeasureCount;
    private SafeMeasurePresenter safeMeasurePresenter;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    /**
     * Only one popup is kept. Dismiss the current one before assigning a new one, or the old
     * window stays on screen with no reference left to close it.
     */
    private PopupWindow popupWindow;
    private WorkCheckCardPresenter workCheckCardPresenter;
    public String analyseTabFlag;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;

    /**
     * Public so that collaborators outside this class can show or dismiss the dialog. Dismiss it
     * when the activity is destroyed so the window does not leak.
     */
    public ReportUpdateHintDialog reportUpdateHintDialog;


    /**
     * Builders that collect text across the form. They are public and can be changed in place, so
     * clear or recreate them before rebuilding the text, or old entries will carry over.
     */
    public StringBuilder contentBuilder;
    public StringBuilder cardNameBuilder;
    public String applyPeopleId;
    /**
     * Switches the form between third-party and in-house company mode, which the two radio rows
     * pick. It decides whether the contractor fields apply.
     */
    public boolean thirdPartMode;

    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;

    /**
     * Keys shared with other classes, so they are public. Renaming a value breaks any sender or
     * receiver that matches on the literal string.
     */
    public static final String SELECT_WORK_CHECK_CARD = "select_work_check_card";//选择巡检卡
    public static final String SELECT_HEADER_PERSON = "select_header_person";//选择负责人
    public static final String SELECT_EDUCATION_PERSON = "select_education_person";//选择教育培训人员
    /**
     * Clears the chosen inspection card; it is the counterpart of SELECT_WORK_CHECK_CARD.
     */
    public static final String CLEAR_WORK_CHECK_CARD = "clear_work_check_card";//清除巡检卡
    /**
     * Holds ids for the area risk four-color map, joined into one string. The separator used when
     * joining must match what the server parses.
     */
    public StringBuffer fourColorIdsBuffer;

    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    public String selectedAuditText;


    public StringBuffer logBuffer;
    private String workTypeName;
    /**
     * These buffers collect selected ids and names piece by piece before they go onto saveBean.
     * Reset them before each new selection so that no duplicates build up.
     */
    private StringBuffer safeMeasuresBuffer;
    private StringBuffer measureIdBuffer;
    private StringBuffer measureBuffer;

    //存作业类别id
    private ArrayList<String> factorIds;
    /**
     * Whether the contractor or accept-unit section is shown. It should match thirdPartMode.
     */
    private boolean contractorVisible;

    //选择添加作业人员
    private AlertDialogChooseCompanyWorker companyWorkerDialog;
    private StringBuffer auditBuffer;
    private StringBuffer evaluateBuffer;
    private StringBuffer hazardBuffer;
    private String isSafe;
    /**
     * Bound with an id from org.litepal.R, not com.veldelia.safe.R like every other view here.
     * Moving it to another R class changes which id ButterKnife looks up.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.ll_high)
    public LinearLayout ll_high;

    //定义常量
    private static final int REQUEST_CODE_SAFE_MEASURE = 8;
    private static final int REQUEST_CODE_EDUCATION = 9;
    private static final int REQUEST_CODE_PROTECT_ARTICLE = 10;
    private static final int REQUEST_CODE_RISK_PHOTO = 11;
    /**
     * Public, unlike most of the other codes, so code outside this class can use the same value
     * when sending results back here. Changing it means changing every place that uses it.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    private static final int SELECTED_DEPARTMENT_CODE = 12;
    private static final int SELECTED_THIRD_COMPANY_CODE = 13;
    /**
     * Public for the same reason as SELECTED_RISK_ANSWER_CARD_CODE. Its value, 14, must stay clear
     * of the private codes 8 through 16.
     */
    public static final int SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE = 14;
    private static final int SELECTED_CLASS_CODE = 15;
    private static final int SELECTED_PERSON_CODE = 16;


    /**
     * Local paths of the chosen pictures, kept in the same order as the items in pictureAdapter.
     */
    private ArrayList<String> pathList;//存储图片本地路径集合
    /**
     * The request body put together from the form on save or submit. It is filled field by field,
     * so when it is reused, values from an earlier attempt stay unless they are overwritten.
     */
    private RequestStartUpSaveBean saveBean;//提交的bean
    private SendPicturePresenter sendPicturePresenter;//图片处理presenter
    private WorkAddressHintDialog addressHintDialog;
    /**
     * True only when every safety measure is checked. It drives iv_safe_measure_select_all.
     */
    private boolean isAllSafeMeasureChecked;//是否全选安全措施
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasuresClickListener;//选项点击事件


    private StartFirePersonAdapter guardianAdapter;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * True when the form was opened from a saved draft. Set it before the fields are filled, so
     * that draft values are not replaced by defaults.
     */
    private boolean isFromDraft;
    private RiskClassDialog riskClassDialog;
    private CommonAuditFlowPresenter auditFlowPresenter;
    private RelatedWorkAdapter relatedWorkAdapter;
    private String currentStatus;
    /**
     * Keeps the Intent that started this activity, so its extras can be read after onCreate.
     */
    private Intent intent;
    private String analysisName;
    private String thirdPartName;
    private ArrayList<String> educationPersonNames;
    private ArrayList<String> guardianNames;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    /**
     * Set once the audit flow has passed. It is read with currentStatus to choose which buttons to
     * show.
     */
    private boolean isAuditPassed;
}
