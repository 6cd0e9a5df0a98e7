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
import com.veldelia.safe.R;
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
import com.gartania.asbm.startupcard.report.bean.HoistingWorkTypeBean;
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

/**
 * PostSaveStartUpCardPresenter is the presenter type handed to the base activity. The other
 * presenters are held in separate fields. This class implements five view interfaces, so it is the
 * object those presenters can report results back to.
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView{

    /**
     * Public, unlike the other request codes. 0x06 is 6, which differs from every private request
     * code declared below (2, 4 and 8 to 13). A returned result can therefore be matched to its
     * request by value alone. Any new code must also avoid all of these values.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 0x06;

    @BindView(R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    @BindView(R.id.et_content)
    public EditText et_content;
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.btn_prepare_report)
    public Button btn_prepare_report;
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.ll_quality)
    public LinearLayout ll_quality;
    @BindView(R.id.et_quality)
    public EditText et_quality;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(R.id.tv_select)
    public TextView tv_select;
    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;
    @BindView(R.id.iv_hoisting_level)
    public ImageView iv_hoisting_level;
    @BindView(R.id.tv_hoisting_des)
    public TextView tv_hoisting_des;
    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.tv_content_des)
    public TextView tv_content_des;
    @BindView(R.id.et_address)
    public EditText et_address;
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_application_department_des)
    public TextView tv_application_department_des;
    @BindView(R.id.ll_hoisting_tools_name)
    public LinearLayout ll_hoisting_tools_name;
    @BindView(R.id.et_tools)
    public EditText et_tools;
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    private WorkAddressHintDialog workAddressHintDialog;
    private PopupWindow popupWindow;
    private String locationAddress;
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresClickListener;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(R.id.tv_no)
    public TextView tv_no;
    @BindView(R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(R.id.tv_choose)
    public TextView tv_choose;
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    @BindView(R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(R.id.iv_education)
    public ImageView iv_education;
    @BindView(R.id.tv_education_select)
    public TextView tv_education_select;
    @BindView(R.id.ll_hoisting_people)
    public LinearLayout ll_hoisting_people;
    @BindView(R.id.tv_hoisting_people)
    public TextView tv_hoisting_people;
    @BindView(R.id.iv_hoisting_people)
    public ImageView iv_hoisting_people;
    @BindView(R.id.tv_hoisting_level_title)
    public TextView tv_hoisting_level_title;
    @BindView(R.id.tv_hoisting_level_tag)
    public TextView tv_hoisting_level_tag;
    @BindView(R.id.rv_view_work)
    public RecyclerView rv_view_work;
    /**
     * Three StartFirePersonAdapter instances live in this class: this one, commandPeopleAdapter
     * and guardianAdapter.
     */
    private StartFirePersonAdapter hoistingPeopleAdapter;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    @BindView(R.id.ll_command_people)
    public LinearLayout ll_command_people;
    @BindView(R.id.tv_command_people)
    public TextView tv_command_people;
    @BindView(R.id.iv_command_people)
    public ImageView iv_command_people;
    @BindView(R.id.rv_view_command)
    public RecyclerView rv_view_command;
    private StartFirePersonAdapter commandPeopleAdapter;
    /**
     * All three listeners share the OnAddCompanyListener type from StartFirePersonAdapter and are
     * all null until assigned.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener, guardianAddCompanyListener, addCompanyListener2;

    private boolean isThirdCompany;//是否是外单位   true 是

    /***审批流***/

    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    /**
     * This id comes from the org.litepal.R class, not from the app's own R class used by every
     * other binding. The layout's scroll view must carry a view id that equals the value this
     * reference resolves to, or the binding fails.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.tv_audit)
    public TextView tv_audit;
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    public boolean isReadOnly;//是否可编辑
    private StartFirePersonAdapter guardianAdapter;

    public ReportUpdateHintDialog reportUpdateHintDialog;
    /**
     * thirdCompanyList and thirdCompanyId are public and have no initial value, so both stay null
     * until assigned.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public String thirdCompanyId;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;

    private String thirdPartName;
    public boolean editable;

    private String peopleType;

    /**
     * None of these StringBuffer fields is created at declaration, so each is null until assigned.
     * The same holds for userNamesBuffer, ropePersonBuffer and ropePersonValueBuffer.
     */
    private StringBuffer auditRemarkBuffer, protectiveEquipmentIdsBuffer, educationBuffer;
    public String auditFlowId;
    public String checkFlowId;
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    private StringBuffer userNamesBuffer;
    /**
     * 施工前会议
     ***/
    @BindView(R.id.ll_work_rope_person)
    public LinearLayout ll_work_rope_person;
    @BindView(R.id.tv_work_rope_person_tag)
    public TextView tv_work_rope_person_tag;
    @BindView(R.id.tv_work_rope_person_title)
    public TextView tv_work_rope_person_title;
    @BindView(R.id.iv_work_rope_person)
    public ImageView iv_work_rope_person;
    @BindView(R.id.et_work_rope_person)
    public EditText et_work_rope_person;

    private StringBuffer ropePersonBuffer;
    /**
     * 关联票
     *
     **/
    private String reportName;

    private String isSafe;

    private Bundle bundle;
    private Intent intent;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    public StringBuilder analysisNamesText;
    public StringBuilder cardNames;
    private StringBuilder hazardNames;
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    private CheckSafetyPrecautionsAdapter safetyPrecautionsAdapter;
    private WorkCheckCardPresenter workCheckCardPresenter;
    private CommonAuditFlowPresenter auditFlowPresenter;
    /**
     * 上传照片
     **/
    private SendPicturePresenter sendPicturePresenter;

    private RequestStartUpSaveBean saveRequest;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    private ArrayList<HoistingWorkTypeBean.DataBean> workTypeList;
    /**
     * Set to null explicitly, which is also the default. Any read before the safety-measure data
     * is stored sees null.
     */
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private SafeMeasurePresenter safeMeasurePresenter;
    /**
     * Declared as the List interface and starts empty, unlike the ArrayList-typed fields below.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();//当前步骤中得安全措施列表
    /**
     * Only auditMethodType gets the explicit 1 (approval flow). currentStep is not given a value,
     * so it starts at 0.
     */
    private int currentStep, auditMethodType = 1;//审批方式标识(1 表示审批流 2表示工作见证)
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();//已选择得
    private StringBuffer ropePersonValueBuffer;
    /**
     * All three flags start as false until set. With isDraft false, the screen does not begin in
     * draft state.
     */
    private boolean isTemplateValid, checkFlag, isDraft;
    /*** 图片选择 **/
    private static final int REQUEST_CODE_PERMISSION = 4;
    /**
     * These private request codes are 2, 4, 8, 9, 10, 11, 12 and 13, plus the public 6 above. An
     * Android activity result carries only this number to say which request it answers, so two
     * requests sharing a value could not be told apart.
     */
    private static final int REQUEST_CODE_WORKER = 2;
    private static final int REQUEST_CODE_PICTURE_SELECT = 8;
    private static final int REQUEST_CODE_CAMERA = 9;
    private static final int REQUEST_CODE_LOCATION = 10;
    private static final int REQUEST_CODE_DEPARTMENT = 11;
    private static final int REQUEST_CODE_ROPE = 12;
    private static final int REQUEST_CODE_TOOLS = 13;

    /**
     * The value starts at 9 but the field is not final, so the limit can change at runtime.
     */
    private int maxItems = 9;
    private List<String> selectedItems = new ArrayList<>();
    /**
     * Starts at 0, the first position in a list.
     */
    private int currentPictureIndex = 0;
    /**
     * selectedMedia and localMediaList both hold LocalMedia items and both start empty.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    private GetLocation locationHelper;
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureBeans = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();
    private ArrayList<String> relatedWorkNames = new ArrayList<>();
    /**
     * This list starts as null, but selectedCommandNames below starts as an empty list. Code that
     * reads the guardian names before they are assigned must check for null, while the command
     * names can be iterated from the start.
     */
    public ArrayList<String> selectedGuardianNames = null;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    public ArrayList<String> selectedCommandNames = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();


}
