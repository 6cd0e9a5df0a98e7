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
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.startupcard.report.adapter.HotAddAnalysisDataAdapter;
import com.gartania.asbm.startupcard.report.adapter.RelatedWorkAdapter;
import com.gartania.asbm.startupcard.report.adapter.SafetyMeasuresEditAdapter;
import com.gartania.asbm.startupcard.report.adapter.StartFirePersonAdapter;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.WorkAddAnalysisDataBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.dialog.ChooseRiskAddTemplateDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import com.gartania.asbm.startupcard.report.dialog.WorkAddressHintDialog;
import com.gartania.asbm.startupcard.report.mvp.presenter.CommonAuditFlowPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.PostSaveStartUpCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.SafeMeasurePresenter;
import com.gartania.asbm.startupcard.report.mvp.presenter.WorkCheckCardPresenter;
import com.gartania.asbm.startupcard.report.mvp.view.AnalysisDataViewClickListener;
import com.gartania.asbm.startupcard.report.mvp.view.ICommonAuditFlowView;
import com.gartania.asbm.startupcard.report.mvp.view.IPostSaveStartUpCardRecordView;
import com.gartania.asbm.startupcard.report.mvp.view.ISafeMeasureView;
import com.gartania.asbm.startupcard.report.mvp.view.IWorkCheckCardView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

// Third-step startup card screen for a hot work report.
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
		IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
	/**
	 * Public so other screens can use it. All request codes in this class need distinct values,
	 * because a result is matched to its screen only by this number.
	 */
	public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
	// request codes of the selection screens opened from this form
	private static final int SELECTED_APPLICATION_DEPARTMENT_CODE = 8;
	private static final int SELECTED_APPLY_PEOPLE_CODE = 9;
	private static final int SELECTED_GUARDIAN_CODE = 10;
	private static final int SELECTED_RELATED_WORK_CODE = 11;
	private static final int SELECTED_EDUCATION_CODE = 1;
	private static final int SELECTED_HAZARD_IDENTIFICATION_CODE = 2;
	private static final int SELECTED_RISK_FOUR_PHOTO_CODE = 3;
	private static final int SELECTED_VERIFY_CODE = 4;
	private static final int SELECTED_AUDIT_METHOD_CODE = 5;
	/**
	 * These numbers are out of order, so check every constant here for clashes before picking a
	 * new one.
	 */
	private static final int SELECTED_WORK_CHECK_CARD_CODE = 12;
	private static final int SELECTED_PROTECT_ARTICLE_CODE = 13;
	private static final int SELECTED_WORK_SAFE_ANALYSE_TAB_CODE = 14;
	//再次提交编辑提示
	public ReportUpdateHintDialog reportUpdateHintDialog;
	private String checkFlowId;
	/**
	 * Starts at -1, which can never be a list index, so code can tell that no type has been chosen
	 * yet.
	 */
	private int fireTempTypeIds = -1;
	public @BindView(R.id.btn_prepare_report)
	Button btn_prepare_report;
	public @BindView(R.id.btn_filing_application)
	Button btn_filing_application;
	private WorkCheckCardPresenter workCheckCardPresenter;
	public String gasId;
	/**
	 * Starts false, so the form opens in the non-picture mode.
	 */
	private boolean analysisPicMode;

	/**
	 * Starts false, meaning no popup is shown when the screen opens.
	 */
	private boolean popupShowFlag;
	private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
	public StringBuffer selectedNames;
	private ArrayList<String> fireTypeIds;
	private int selectedIndex;
	/**
	 * Public like SELECTED_RISK_ANSWER_CARD_CODE, and it must also differ from every other request
	 * code here.
	 */
	public static final int SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE = 15;

	private String templateId;
	public StringBuilder workNumBuilder;
	public StringBuilder workNameBuilder;
	private StringBuilder checkIdBuilder;
	private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
	public @BindView(R.id.iv_work_safe_analyse_tab_method)
	ImageView iv_work_safe_analyse_tab_method;
	public @BindView(R.id.iv_work_safe_analyse_tab_hint)
	ImageView iv_work_safe_analyse_tab_hint;
	public @BindView(R.id.tv_work_safe_analyse_tab_select)
	TextView tv_work_safe_analyse_tab_select;
	public @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
	TextView tv_work_safe_analyse_tab_des_tag;
	public @BindView(R.id.ll_work_safe_analyse_tab)
    LinearLayout ll_work_safe_analyse_tab;
	public @BindView(R.id.tv_hazard_analysis_evaluate_tab)
	TextView tv_hazard_analysis_evaluate_tab;
	public @BindView(R.id.tv_hazard_analysis_evaluate_tab_select)
	TextView tv_hazard_analysis_evaluate_tab_select;
	public @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    ImageView iv_hazard_analysis_evaluate_tab;
	public @BindView(R.id.rl_hazard_analysis_evaluate_tab)
	RelativeLayout rl_hazard_analysis_evaluate_tab;
	/**
	 * Starts at 0 and is meant to grow as items are checked.
	 */
	private int checkedCount;
	/**
	 * Null until a save bean is cached; read it only after checking for null.
	 */
	private RequestStartUpSaveBean cachedStartUpSaveBean;

	/**
	 * 下一步
	 */
	public @BindView(R.id.ll_next_step)
	LinearLayout ll_next_step;
	/**
	 * 上一步
	 */
	public @BindView(R.id.btn_pre_step)
	Button btnPreStep;
	/**
	 * 草稿
	 */
	public @BindView(R.id.btn_save_draft)
	Button btnSaveDraft;
	/**
	 * 提交
	 */
	public @BindView(R.id.btn_submit)
	Button btnSubmit;

	/**
	 * 提单的信息集合
	 */
	private RequestStartUpSaveBean saveBean;
	/**
	 * 危险辨识清单集合
	 */
	private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
	public @BindView(R.id.iv_education)
	ImageView iv_education;
	public @BindView(R.id.tv_education_select)
	TextView tv_education_select;
	public @BindView(R.id.rl_education)
	RelativeLayout rl_education;

	public @BindView(R.id.tv_hazard_identification)
	TextView tv_hazard_identification;
	public @BindView(R.id.iv_hazard_identification)
	ImageView iv_hazard_identification;
	public @BindView(R.id.ll_hazard_identification)
	LinearLayout ll_hazard_identification;

	public @BindView(R.id.tv_risk_four_photo)
	TextView tv_risk_four_photo;
	public @BindView(R.id.iv_risk_four_photo)
	ImageView iv_risk_four_photo;
	public @BindView(R.id.rl_risk_four_photo)
	RelativeLayout rl_risk_four_photo;
	public @BindView(R.id.tv_risk_four_photo_des)
	TextView tv_risk_four_photo_des;

	public @BindView(R.id.tv_safe_danger_answer_card_select)
	TextView tv_safe_danger_answer_card_select;
	public @BindView(R.id.iv_safe_danger_answer_card)
	ImageView iv_safe_danger_answer_card;
	public @BindView(R.id.rl_safe_danger_answer_card)
	RelativeLayout rl_safe_danger_answer_card;
	public @BindView(R.id.tv_select_template)
	TextView tv_select_template;
	public @BindView(R.id.iv_template_work)
    ImageView iv_template_work;
	public @BindView(R.id.rl_select_template)
	RelativeLayout rl_select_template;
	public @BindView(R.id.spinner)
	NiceSpinner spinner;
	public @BindView(R.id.st_template_is_valid)
	Switch st_template_is_valid;
	public @BindView(R.id.rl_set_template)
	RelativeLayout rl_set_template;

	public @BindView(R.id.iv_verify)
	ImageView iv_verify;
	public @BindView(R.id.tv_verify)
	TextView tv_verify;
	public @BindView(R.id.tv_verify_select)
	TextView tv_verify_select;
	public @BindView(R.id.rl_verify)
	RelativeLayout rl_verify;

	public @BindView(R.id.iv_audit_method)
	ImageView iv_audit_method;
	public @BindView(R.id.tv_audit_method)
	TextView tv_audit_method;
	public @BindView(R.id.tv_audit_method_select)
	TextView tv_audit_method_select;
	public @BindView(R.id.rl_audit_method)
	RelativeLayout rl_audit_method;

	public @BindView(R.id.iv_mode)
	ImageView iv_mode;
	public @BindView(R.id.tv_mode)
	TextView tv_mode;
	public @BindView(R.id.ll_mode)
	LinearLayout ll_mode;


	public @BindView(R.id.iv_application_department)
	ImageView iv_application_department;
	public @BindView(R.id.tv_application_department)
	TextView tv_application_department;


	public @BindView(R.id.iv_apply_people)
	ImageView iv_apply_people;
	public @BindView(R.id.tv_apply_people)
	TextView tv_apply_people;
	public @BindView(R.id.ll_apply_people)
	LinearLayout ll_apply_people;
	/**
	 * Location results fill locationAddress, which stays null until a result arrives.
	 */
	private GetLocation getLocation;
	private String locationAddress;
	public @BindView(R.id.tv_work_time_des)
    TextView tv_work_time_des;
	public @BindView(R.id.tv_address_des)
	TextView tv_address_des;


	public @BindView(R.id.iv_guardian_people)
	ImageView iv_guardian_people;
	public @BindView(R.id.tv_guardian)
	TextView tv_guardian;
	public @BindView(R.id.tv_guardian_title)
    TextView tv_guardian_title;
	public @BindView(R.id.ll_guardian)
	LinearLayout ll_guardian;
	public @BindView(R.id.rv_guardian)
	RecyclerView rv_guardian;
	private RecyclerView.Adapter adapter;
	/**
	 * 关联作业批次
	 */
	public @BindView(R.id.rl_related_work)
    RelativeLayout rl_related_work;
	public @BindView(R.id.ll_related_work)
	LinearLayout ll_related_work;
	public @BindView(R.id.iv_related_work)
    ImageView iv_related_work;
	public @BindView(R.id.tv_related_title)
    TextView tv_related_title;
	public @BindView(R.id.rv_related_work)
    RecyclerView rv_related_work;
	private RelatedWorkAdapter relatedWorkAdapter;
	private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
	public @BindView(R.id.recyclerView_pic)
	RecyclerView recyclerView_pic;
	private PopupWindow popupWindow;
	private TimePickerView timePickerView;
	/**
	 * Created empty here, so callers can add to it without a null check.
	 */
	private List<String> notifySignList = new ArrayList<>();
	/**
	 * Starts at 0, before any analysis rows are added.
	 */
	private int analysisCount = 0;
	private Bundle bundle;
	public @BindView(R.id.recyclerView_analysis_data)
	RecyclerView recyclerView_analysis_data;
	/**
	 * The fields from here down start as empty strings rather than null, so string checks and
	 * joins on them work before the user enters anything.
	 */
	private String imgpath = "";
	private String startTime = "";
	private String endTime = "";
	private GridImageAdapter pictureAdapter;
	/**
	 * Upper limit of 9 pictures the picker may hold.
	 */
	private int maxPictureCount = 9;
	/**
	 * Both media lists are created empty, so adapters can bind to them before anything is picked.
	 */
	private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
	private ArrayList<LocalMedia> selectedMedia2 = new ArrayList<>();
	private SendPicturePresenter sendPicturePresenter;
	private Intent intent;
	private boolean isThirdCompany;
	/**
	 * Created empty and filled once departments are loaded.
	 */
	private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
	private CommonAuditFlowPresenter auditFlowPresenter;
	public String auditFlowId;
	private  AnalysisDataViewClickListener analysisDataViewClickListener;
	private HotAddAnalysisDataAdapter analysisDataAdapter;
	private WorkAddressHintDialog workAddressHintDialog;
	private ChooseRiskAddTemplateDialog chooseTemplateDialog;
	private SafeMeasurePresenter safeMeasurePresenter;
	/**
	 * Stays null until safe measure data is received, so every read must handle null.
	 */
	private SafeMeasureBean.DataBean safeMeasureData = null;
	/**
	 * The measure lists are all created empty. Keep the selected list as a subset of the full
	 * list, so selections still match the items shown.
	 */
	private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
	private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
	private ArrayList<ResponseSafetyMeasuresBean.DataBean> selectedSafetyMeasureList = new ArrayList<>();
	private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
	private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresSlidingListener;
	private boolean hasDefaultSignature;
	private StartFirePersonAdapter startFirePersonAdapter;
	private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
	private StartFirePersonAdapter.OnAddCompanyListener removeWorkerListener;
	/**
	 * The id and name buffers are meant to be filled in the same order, so the nth id matches the
	 * nth name.
	 */
	private StringBuffer guardianIds;
	private StringBuffer guardianNames;
	private StringBuffer workPeopleIds;
	private StringBuffer workPeopleNames;
	private StringBuffer safeMeasureIds;
	private StringBuffer safeMeasureNames;
	private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
	private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
	/**
	 * Created empty so the analysis adapter has a list to show before any data arrives.
	 */
	private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
	private boolean isEditMode;
	/**
	 * The department and applicant fields start as empty strings, so "nothing chosen" means empty,
	 * not null.
	 */
	private String departmentId = "";
	private String departmentName = "";
	private String applyPeopleId = "";
	public @BindView(R.id.radio_third_company)
    ImageView radio_third_company;
	public @BindView(R.id.radio_un_third_company)
    ImageView radio_un_third_company;

	public @BindView(R.id.tv_guardian_tag)
    TextView tv_guardian_tag;
	public @BindView(R.id.tv_work_number)
    TextView tv_work_number;
	/**
	 * 专责人
	 */
	public @BindView(R.id.ll_charge_people)
    LinearLayout ll_charge_people;
	public @BindView(R.id.et_charge_people)
	EditText etChargePeople;

	public @BindView(R.id.et_address)
	EditText et_address;
	public @BindView(R.id.iv_work_people)
	ImageView iv_work_people;
	public @BindView(R.id.tv_work_people)
	TextView tv_work_people;
	public @BindView(R.id.ll_father_accept_unit)
	LinearLayout ll_father_accept_unit;
	public @BindView(R.id.ll_select_department)
	LinearLayout llSelectDepartment;
	public @BindView(R.id.ll_work_people)
	LinearLayout ll_work_people;
	public @BindView(R.id.rv_work_fire_people)
	RecyclerView rv_work_fire_people;
	public @BindView(R.id.tv_work_people_des)
	TextView tv_work_people_des;

	public @BindView(R.id.iv_work_class)
	ImageView iv_work_class;
	public @BindView(R.id.ll_no)
	LinearLayout ll_no;
	public @BindView(R.id.tv_no)
	TextView tv_no;

	//动火作业级别-下拉列表
	private List<String> fireLevelOptions = new LinkedList<>(Arrays.asList("请选择", "一级动火", "二级动火", "特级动火"));


	public @BindView(R.id.ll_work_class)
	LinearLayout ll_work_class;
	public @BindView(R.id.tv_work_class_des)
	TextView tv_work_class_des;
	public @BindView(R.id.tv_work_class_tag)
	TextView tv_work_class_tag;
	/**
	 * Both level fields start as empty strings, which is the value before any level is chosen, so
	 * they can be compared without a null check.
	 */
	private String lastSelectedLevel = "";
	private String fireLevel = "";

	public @BindView(R.id.tv_work_check_card)
	TextView tv_work_check_card;

	public @BindView(R.id.rl_work_check_card)
	RelativeLayout rl_work_check_card;
	public @BindView(R.id.tv_work_check_card_select)
	TextView tv_work_check_card_select;
	public @BindView(R.id.iv_work_check_card)
	ImageView iv_work_check_card;


	public @BindView(R.id.tv_protect_article_des)
	TextView tv_protect_article_des;
	public @BindView(R.id.tv_protect_article)
	TextView tv_protect_article;
	public @BindView(R.id.iv_protect_article)
	ImageView iv_protect_article;
	public @BindView(R.id.rl_protect_article)
	RelativeLayout rl_protect_article;
	public @BindView(R.id.ll_pic)
	LinearLayout ll_pic;
	public @BindView(R.id.iv_audit)
	ImageView iv_audit;
	public @BindView(R.id.tv_audit)
	TextView tv_audit;
	public @BindView(R.id.tv_audit_select)
	TextView tv_audit_select;
	public @BindView(R.id.rl_audit)
	RelativeLayout rl_audit;

	public @BindView(R.id.tv_multiple_choose)
	TextView tv_multiple_choose;
	public @BindView(R.id.tv_choose)
	TextView tv_choose;
	public @BindView(R.id.tv_select)
	TextView tv_select;
	private StartFirePersonAdapter guardianAdapter;
	/**
	 * The related work list and its id list both start empty. Keep them in step when adding or
	 * removing a batch.
	 */
	private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
	private ArrayList<String> relDgkIds = new ArrayList<>();
	private boolean isEmpty;
	/**
	 * True only until the first load has run, so setup that should happen once can check it.
	 */
	private boolean isFirstLoad = true;
	/**
	 * The form starts editable. Clearing this flag is meant to lock the inputs.
	 */
	private boolean isEditable = true;
	public boolean isUpdate;
	private String workCardId;
	public @BindView(R.id.tv_sign)
	TextView tv_sign;
	public @BindView(R.id.iv_left)
	ImageView ivLeft;
	public @BindView(R.id.tv_title)
	TextView tvTitle;
	public @BindView(R.id.iv_right)
	ImageView ivRight;
	public @BindView(R.id.tv_right)
	TextView tvRight;
	public @BindView(org.litepal.R.id.scrollView)
	NestedScrollView scrollView;
	public @BindView(R.id.rl_safe_measure_top)
	LinearLayout rl_safe_measure_top;
	public @BindView(R.id.tv_safe_measure_tag)
	TextView tv_safe_measure_tag;
	public @BindView(R.id.rv_safe_measure)
	RecyclerView rv_safe_measure;
	public @BindView(R.id.tv_start_date)
	TextView tv_start_date;

	public @BindView(R.id.tv_end_date)
	TextView tv_end_date;
	/**
	 * Starts false, so the select-all toggle first shows the unselected state.
	 */
	private boolean isAllSelect;
	public @BindView(R.id.iv_safe_measure_select_all)
	ImageView iv_safe_measure_select_all;
	private   WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
	public boolean isFinshActivity;
	@BindView(R.id.rg_accept_unit)
	public LinearLayout rg_accept_unit;
	/**
	 * 承接单位
	 */
	@BindView(R.id.ll_accept_unit)
	public LinearLayout ll_accept_unit;
	public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
	public String istemplate;
	private String fxkflowId;
	/**
	 * Starts at 1, so an audit mode is set even if the user never changes it.
	 */
	private int auditMode = 1;
}
