/*
 * Restores a start-up card from the MMKV cache in initView, fills each section of the hot-work
 * form from the card's step3 fields, builds the list adapters and starts the default lookups in
 * initData, and wires the list and picker callbacks in initEvent. Picker screens answer either
 * under result code REQUEST_CODE_TWO or with an event matched on its action string. saveStep3
 * gathers the whole form into a fresh step3 object and rewrites the cache, and it runs before
 * leaving the screen, before every save request and before moving on to signing. The presenters
 * call back into this class for their request maps, for the upload parts and for the card to send.
 * Pictures are uploaded one file per request, and isAnalysisPicMode decides whether each returned
 * address is added to an analysis row or to the notification picture list.
 */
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.niceprint.NiceSpinner;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.utils.PictureUtil;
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
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import org.greenrobot.eventbus.EventBus;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.AnalysisDataTypeBean;
import com.gartania.asbm.startupcard.report.bean.HotWorkAnalysisBean;
import java.util.HashMap;
import java.util.Map;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.safecollege.bean.LastAnalysisStandardBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import android.graphics.Color;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.config.PictureMimeType;
import java.util.Calendar;
import java.util.Date;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import java.util.Collection;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.os.Environment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import java.io.File;
import java.util.HashSet;
import java.util.Set;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import java.util.Iterator;
import android.graphics.Typeface;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import java.text.ParseException;
import android.view.KeyEvent;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import android.os.Handler;
import com.veldelia.safe.common.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean.CheckArrBean;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean.ExamineInfo;
import com.gartania.asbm.startupcard.report.bean.RequestStartUpSaveBean.HarmEvaluateSheetBean;
import com.gartania.asbm.startupcard.report.bean.ResponsePostStartUpCardBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseStartUpWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.MainStartUpCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReportFormActivity;
import butterknife.OnClick;
import com.veldelia.safe.common.bean.HashMapEvent;
import com.gartania.asbm.startupcard.report.dialog.CommonHintDialog;
import com.gartania.asbm.startupcard.report.mvp.activity.AddWorkPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHotWorkMethodActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;

// Third-step startup card screen for a hot work report.
/**
 * @description 动火作业
 *
 * @Title: HotWorkActivity.java
 * @Description: 动火作业活动类
 *
 * 功能：动火作业开工申请表
 *
 * 动火作业
 *
 * 动火安全作业证
 *
 * This screen is the hot-work step of the start-up card. It manages guardians, workers, gas
 * analysis rows with photos, related work and safety measures.
 *
 * 功能描述: 动火作业单
 *
 * Screen for filling in a hot-work start-up card. Results from picker screens arrive in
 * onActivityResult and EventBus events, and are copied into the form's text views, lists and
 * saveBean.
 *
 * hot work page
 *
 * Third step of the hot-work start-up card form. It holds the card being built in saveBean and
 * opens picker screens for each section. Most pickers require a hot-work level (analysisKey)
 * first, and that level is sent on as second_type.
 */
public class HotWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,
		IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {
	/**
	 * Request code for the risk notification card screen. onActivityResult handles it only under
	 * result code REQUEST_CODE_TWO, where the returned risk_notification is stored on the card and
	 * the returned work_person list replaces thirdCompanyWorkerList.
	 */
	public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
	// request codes of the selection screens opened from this form
	private static final int SELECTED_APPLICATION_DEPARTMENT_CODE = 8;
	private static final int SELECTED_APPLY_PEOPLE_CODE = 9;
	private static final int SELECTED_GUARDIAN_CODE = 10;
	private static final int SELECTED_RELATED_WORK_CODE = 11;
	private static final int SELECTED_EDUCATION_CODE = 1;
	/**
	 * Request code of the hazard identification picker. Its selectLists result replaces
	 * hazardIdentificationList, and refreshHazardText then rebuilds the displayed text from the
	 * new entries.
	 */
	private static final int SELECTED_HAZARD_IDENTIFICATION_CODE = 2;
	private static final int SELECTED_RISK_FOUR_PHOTO_CODE = 3;
	private static final int SELECTED_VERIFY_CODE = 4;
	private static final int SELECTED_AUDIT_METHOD_CODE = 5;
	private static final int SELECTED_WORK_CHECK_CARD_CODE = 12;
	private static final int SELECTED_PROTECT_ARTICLE_CODE = 13;
	private static final int SELECTED_WORK_SAFE_ANALYSE_TAB_CODE = 14;
	//再次提交编辑提示
	public ReportUpdateHintDialog reportUpdateHintDialog;
	/**
     * 确认流程的id
     * */
	/* 评审流程id */
	/**
     * verify flow id
     */
	private String checkFlowId;
	private int fireTempTypeIds = -1;
	public @BindView(R.id.btn_prepare_report)
	Button btn_prepare_report;
	/// 底部保存提交按钮
	public @BindView(R.id.btn_filing_application)
	Button btn_filing_application;
	/**
	 * Created in initData. Besides the common check-card request it lends its dataManager and
	 * getData to getAnalysisDefaultTemplate and loadWorkAnalysisDetail, so neither of those can
	 * run before initData has built it.
	 */
	private WorkCheckCardPresenter workCheckCardPresenter;
	public String gasId;
	private boolean analysisPicMode;

	private boolean popupShowFlag;
	/**
     * 危害评估表
     */
	private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
	/**
	 * Scratch buffer for the hot-work method names returned under request code 12. It is set to
	 * null when the picker returns no list, and its trailing comma is cut before the text is
	 * copied into selectedNamesText.
	 */
	public StringBuffer selectedNames;
	/**
	 * Ids of the chosen hot-work methods, kept in the same order as fireTypes. initView fills it
	 * from the saved fire_type list, request code 12 rebuilds it, and saveStep3 writes it as
	 * fire_type_id, or null when it is empty.
	 */
	private ArrayList<String> fireTypeIds;
	//正在选择分析时间的条目下标
	private int selectedIndex;
	/**
	 * Request code of the hazard analysis and evaluation screen. Under result code
	 * REQUEST_CODE_TWO its hazardAnalysisEvaluateBean becomes harmEvaluateSheet and its
	 * risk_analysis text is shown through setHazardOverhaulDes.
	 */
	public static final int SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE = 15;

	private String templateId;
	public StringBuilder workNumBuilder;
	public StringBuilder workNameBuilder;
	private StringBuilder checkIdBuilder;
	//作业证检查表列表
	private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
	public @BindView(R.id.iv_work_safe_analyse_tab_method)
	ImageView iv_work_safe_analyse_tab_method;
	public @BindView(R.id.iv_work_safe_analyse_tab_hint)
	ImageView iv_work_safe_analyse_tab_hint;
	public @BindView(R.id.tv_work_safe_analyse_tab_select)
	TextView tv_work_safe_analyse_tab_select;
	public @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
	TextView tv_work_safe_analyse_tab_des_tag;
	//作业安全分析表
	public @BindView(R.id.ll_work_safe_analyse_tab)
    LinearLayout ll_work_safe_analyse_tab;
	public @BindView(R.id.tv_hazard_analysis_evaluate_tab)
	TextView tv_hazard_analysis_evaluate_tab;
	public @BindView(R.id.tv_hazard_analysis_evaluate_tab_select)
	TextView tv_hazard_analysis_evaluate_tab_select;
	public @BindView(R.id.iv_hazard_analysis_evaluate_tab)
    ImageView iv_hazard_analysis_evaluate_tab;
	//危险作业辨识评价表
	public @BindView(R.id.rl_hazard_analysis_evaluate_tab)
	RelativeLayout rl_hazard_analysis_evaluate_tab;
	/**
	 * Number of safety measure rows whose check flag is set; updateSelectAllState recounts it from
	 * zero each time instead of adjusting it per tap.
	 */
	private int checkedCount;
	/**
	 * Null until a save bean is cached; read it only after checking for null.
	 *
     * 开工单bean的副本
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
	//风险告知卡
	public @BindView(R.id.rl_safe_danger_answer_card)
	RelativeLayout rl_safe_danger_answer_card;
	public @BindView(R.id.tv_select_template)
	TextView tv_select_template;
	public @BindView(R.id.iv_template_work)
    ImageView iv_template_work;
	// 选择模板
	public @BindView(R.id.rl_select_template)
	RelativeLayout rl_select_template;
	public @BindView(R.id.spinner)
	NiceSpinner spinner;
	public @BindView(R.id.st_template_is_valid)
	Switch st_template_is_valid;
	//作业模板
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
	//安全分析相关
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
	 * Location helper created and started in initView, given its callback in initEvent and stopped
	 * in onDestroy; the address it reports becomes the watermark of picture uploads.
	 */
	private GetLocation getLocation;
	/**
	 * Last address reported by the location callback. Until a fix arrives it is null, and
	 * getRequestPartList then sends an empty watermark string rather than null.
	 */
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
	//关联作业
	public @BindView(R.id.ll_related_work)
	LinearLayout ll_related_work;
	public @BindView(R.id.iv_related_work)
    ImageView iv_related_work;
	public @BindView(R.id.tv_related_title)
    TextView tv_related_title;
	public @BindView(R.id.rv_related_work)
    RecyclerView rv_related_work;
	/**
	 * Adapter built over relatedWorkList itself, so clearing and refilling that list in
	 * chooseRelatedWork needs only the notify call that follows. It is built in initData with
	 * whatever relatedWorkClickListener holds at that moment.
	 */
	private RelatedWorkAdapter relatedWorkAdapter;
	//相关安全作业证的接口回调
	private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
	public @BindView(R.id.recyclerView_pic)
	RecyclerView recyclerView_pic;
	/**
	 * Bottom photo source menu. showPhotoPickDialog creates a new one on each call, and
	 * closePopupWindow dismisses it and drops the reference so a later close does nothing.
	 */
	private PopupWindow popupWindow;
	private TimePickerView timePickerView;
	/**
	 * Server addresses of uploaded notification pictures, in grid order. saveStep3 joins them with
	 * commas into backup_field_7, initData splits that string back, and the grid delete handler
	 * removes the entry at the deleted position so list and grid stay aligned.
	 */
	private List<String> notifySignList = new ArrayList<>();
	/**
	 * Starts at 0, before any analysis rows are added.
	 *
     * Index of the picture currently being uploaded within the active batch.
	 */
	private int analysisCount = 0;
	private Bundle bundle;
	public @BindView(R.id.recyclerView_analysis_data)
	RecyclerView recyclerView_analysis_data;
	private String imgpath = "";
	private String startTime = "";
	private String endTime = "";
	/**
     * the picture adapter
     */
	private GridImageAdapter pictureAdapter;
	//图片能够上传的最大值
	/**
	 * Upper limit of 9 pictures the picker may hold.
	 *
     * Upper limit of notification pictures. In read-only mode the adapter's limit is replaced by
     * the current count.
	 *
     * Upper limit on attached pictures, nine by default.
	 */
	private int maxPictureCount = 9;
	/**
	 * Every picture shown in the notification grid. The grid adapter is given this list, initData
	 * seeds it with one entry per saved address and each pick is appended, so its size is the
	 * count the upload success handler waits for before hiding the loading view.
	 */
	private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
	/**
	 * Only the pictures from the latest grid pick. getRequestPartList reads the file at
	 * analysisCount from it, and showPostFailResult uses a failed index to find which picture to
	 * take back out of selectedMedia.
	 */
	private ArrayList<LocalMedia> selectedMedia2 = new ArrayList<>();
	/**
	 * Sends one picture per postPicture call. The signature results of request codes 3 and 5 call
	 * it with true and index -1; picked pictures call it with false and their index in the pick.
	 */
	private SendPicturePresenter sendPicturePresenter;
	/**
	 * Shared holder for the intent of whichever screen is opened next; each click branch replaces
	 * it before adding its extras.
	 */
	private Intent intent;
	/**
	 * True only when the card is marked as third-company work and step 2 carries a company list,
	 * as computed in initView. It chooses the guardian picker screen, the source of the work_unit
	 * extra and which company name field is displayed.
	 */
	private boolean isThirdCompany;
	/**
	 * Department chosen when the applicant unit is not third-party. initView seeds it with the
	 * saved unit unless that id is empty or "0", the choose_work_unit_result event replaces it,
	 * and it is passed back to the unit picker as the current selection.
	 */
	private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
	//审核流
	private CommonAuditFlowPresenter auditFlowPresenter;
	/**
     * audit flow id
     */
	public String auditFlowId;
	private  AnalysisDataViewClickListener analysisDataViewClickListener;
	/**
	 * Adapter over analysisDataList; rows added, removed or edited in that list appear only after
	 * one of its notify calls.
	 */
	private HotAddAnalysisDataAdapter analysisDataAdapter;
	/**
	 * Kept so showWorkAddressHint can ignore a tap while the hint is already on screen.
	 */
	private WorkAddressHintDialog workAddressHintDialog;
	/**
	 * Name dialog opened when the template switch is turned on. The entered name goes to
	 * verifySafeMeasureTemplateName, and the success callback dismisses the dialog if it is still
	 * showing.
	 */
	private ChooseRiskAddTemplateDialog chooseTemplateDialog;
	/**
	 * Created in initData; loads the default measure list for the card type and level and checks
	 * whether a template name is already taken.
	 */
	private SafeMeasurePresenter safeMeasurePresenter;
	/**
	 * Template data last received, either the default one or the one picked under request code 10;
	 * it goes back to the template picker as selectData so the current choice can be shown there.
	 */
	private SafeMeasureBean.DataBean safeMeasureData = null;
	private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
	//安全措施list
	private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
	private ArrayList<ResponseSafetyMeasuresBean.DataBean> selectedSafetyMeasureList = new ArrayList<>();
	//安全措施适配器
	//**********************************safety measure dialog********************************//
	private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
	private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresSlidingListener;
	/**
	 * Set when request code 5 returns. While true, getRequestPartList sends the stored signature
	 * file without a watermark and the upload success handler adds nothing to the form.
	 * onActivityResult clears it at the start of every result.
	 */
	private boolean hasDefaultSignature;
	/**
	 * Adapter for the hot-work worker rows, built over certWorkers; refreshWorkerNames refreshes
	 * it whenever the list or the names change.
	 */
	private StartFirePersonAdapter startFirePersonAdapter;
	/**
	 * Delete callback of the guardian rows, assigned in initEvent.
	 */
	private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
	/**
	 * Delete callback of the worker rows, assigned in initEvent; it removes the worker from
	 * certWorkers and refreshes the names.
	 */
	private StartFirePersonAdapter.OnAddCompanyListener removeWorkerListener;
	private StringBuffer guardianIds;
	private StringBuffer guardianNames;
	private StringBuffer workPeopleIds;
	private StringBuffer workPeopleNames;
	private StringBuffer safeMeasureIds;
	private StringBuffer safeMeasureNames;
	/**
	 * Companies chosen in an earlier step, read from the startUpThirdCompanyListBeanCache entry in
	 * initView. Their names and contractor ids feed riskFourColorList and contractorIds, and
	 * saveStep3 writes them back only when the list is not empty.
	 */
	private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
	/**
	 * Workers chosen in an earlier step, read from the worker cache in initView. It is the pool
	 * for the worker chooser and for matching saved workers; the risk card result replaces it, and
	 * saveStep3 always writes it back, even when empty.
	 */
	private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
	/**
	 * Gas analysis rows shown by analysisDataAdapter. saveStep3 spreads each row over parallel
	 * lists and a per-row object, and initView rebuilds the rows from the saved per-row objects on
	 * the next visit.
	 */
	private List<WorkAddAnalysisDataBean> analysisDataList = new ArrayList<>();
	/**
	 * Set when request code 3 returns. getRequestPartList then sends the stored signature file
	 * without a watermark and the success handler ignores the returned address. Cleared at the
	 * start of every onActivityResult.
	 */
	private boolean isEditMode;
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
	//图片布局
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
	/**
	 * Adapter for the guardian rows, built over guardianList, which refreshGuardianText rebuilds
	 * from the inner and third-party guardian lists when called with true.
	 */
	private StartFirePersonAdapter guardianAdapter;
	//作业证
	/**
	 * The related work list and its id list both start empty. Keep them in step when adding or
	 * removing a batch.
	 *
     * top select work
	 */
	private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
	private ArrayList<String> relDgkIds = new ArrayList<>();
	private boolean isEmpty;
	private boolean isFirstLoad = true;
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
	/**
     * 安全措施上部LinearRayout
     */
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
	private boolean isAllSelect;
	public @BindView(R.id.iv_safe_measure_select_all)
	ImageView iv_safe_measure_select_all;
	//安全分析detail
	/**
     * 作业安全分析表
     */
	private   WorkAnalysisTabDetailSaveBean.DataBean analyseTabDetailData;
	public boolean isFinshActivity;
	@BindView(R.id.rg_accept_unit)
	public LinearLayout rg_accept_unit;
	/**
	 * 承接单位
	 */
	@BindView(R.id.ll_accept_unit)
	public LinearLayout ll_accept_unit;
	/// 第三方或外包单位
	public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
	public String istemplate;
	private String fxkflowId;
	//审核方式
	private int auditMode = 1;
    /**
     * 是否有作业人员未签字
     * */
    public boolean hasUnsignedWorker;
    /**
     * Step names joined by refreshAnalyseTabText for the analysis table row; replaced by a new
     * builder on each call.
     */
    private StringBuilder analysisStepsBuilder;
    /**
     * Date and time picker for the analysis time of a row; built once by initPickerView during
     * initView and opened by onAddTime.
     */
    private TimePickerView timePicker;
    private int selectIndex;
    private StringBuffer textBuffer;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    /**
     * True while a pick or upload belongs to an analysis row, false for the notification grid.
     * Every click handler sets it before anything is picked, and getRequestPartList,
     * onActivityResult and the upload success handler all branch on it, so a stale value would
     * send a file to the wrong place.
     */
    private boolean isAnalysisPicMode;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresList = new ArrayList<>();
    /**
     * Starts empty rather than as the placeholder, so resetApprovalSelection treats it as chosen
     * until a value is set.
     *
     * Holds the chosen hot-work level text. An empty value or the "请选择" placeholder both count as
     * no level chosen.
     */
    private String analysisKey = "", analysisPerson = "", analysisSign = "";
    /**
     * Defaults to the list-based confirmer rule in validateSafetyMeasures.
     *
     * When false, the whole form is shown read-only: no adding, deleting or swipe editing.
     *
     * When false, the two third-party radio rows ignore taps, so the unit type cannot be switched.
     */
    private boolean useSurePerson = true;
    //监护人信息
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    /**
     * Pictures of the analysis row being edited: a copy of the row's list taken when its add or
     * delete button is pressed, plus the newly picked pictures. The upload success handler hides
     * the loading view once the row's address count reaches this size.
     */
    private ArrayList<LocalMedia> allPictures = new ArrayList<>();
    /**
     * Pictures from the latest pick for an analysis row; getRequestPartList reads the file at
     * analysisCount from it.
     */
    private ArrayList<LocalMedia> pictureBatch = new ArrayList<>();
    /**
     * Index of the picture being deleted inside an analysis row, taken from onDelPicClick; -1 ends
     * that handler before anything is removed.
     */
    public int editPosition = -1;
    /**
     * Workers decoded from the saved backup_field_6 list in initView, used only to find the
     * matching entries of thirdCompanyWorkerList by name.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkers = null;
    /**
     * Workers chosen for the hot work. saveStep3 writes each as a map with id, name, certificate
     * number and type, validateInput requires at least one, and the worker rows and text both
     * follow this list.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> certWorkers = new ArrayList<>();
    /**
     * Comma-joined names of the companies in thirdCompanies, built once in initView and sent as
     * the work_unit extra when the work is third-party.
     */
    private StringBuilder riskFourColorList = null;
    private StringBuilder fireTypeBuilder = null;
    /**
     * Hot-work methods chosen under request code 12; saved as fire_type and kept in the same order
     * as fireTypeIds.
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> fireTypes = new ArrayList<>();
    /**
     * Entries chosen on the risk four-colour photo screen under request code 13; saveStep3 saves
     * their joined ids and the full entries.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    /**
     * Protective equipment chosen under request code 14; saveStep3 saves their joined ids and the
     * full entries.
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    /**
     * Passed to the measure confirmer picker as thirdCompanyWorkBeans, and only when it is not
     * empty.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    /**
     * Add and delete handlers of the notification picture grid.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // Marks the next pick as a grid pick, so its uploads go to notifySignList rather than
            // to an analysis row.
            isAnalysisPicMode = false;
            RxPermissions permissions = new RxPermissions(HotWorkActivity.this);
            // The explanation dialog appears only when one of the four permissions is still
            // missing; the request itself always runs, and its result hides the dialog again.
            if (!permissions.isGranted(Manifest.permission.CAMERA) ||
                    !permissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !permissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) ||
                    !permissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存动火作业、现场照片、位置信息等功能");
            }
            // RxPermissions emits a single value that is true only when all four permissions are
            // granted; only then does the photo source menu open.
            permissions.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        hidePermissionHintDialog();
                        if (aBoolean) {
                            showPhotoPickDialog();
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        // 删除图片回调
        @Override
        public void onDelPicClick(int position) {
            // Removes the address at the deleted position so notifySignList keeps matching the
            // grid; a position at or past its end leaves the list alone.
            isAnalysisPicMode = false;
            if (getNotifySignList(HotWorkActivity.this) != null && getNotifySignList(HotWorkActivity.this).size() > 0 && getNotifySignList(HotWorkActivity.this).size() > position)
                getNotifySignList(HotWorkActivity.this).remove(position);
        }
    };
    /**
     * Guardians taken from the company's own staff; saved as inside_guardian and replaced by the
     * guardian picker events.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkerList = new ArrayList<>();
    /**
     * Guardians taken from third-party companies; saved as third_part_guardian and replaced by the
     * monitor picker event.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondaryGuardianList = new ArrayList<>();
    /**
     * Analysis tables linked to the card, at most one entry in the code shown. It is posted as a
     * sticky event to the analysis table picker, and the choose_analysis_tab_request_code event
     * replaces its contents.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    private ArrayList<String> textList = new ArrayList<>();

    private StringBuffer titleBuffer;
    private StringBuffer contentBuffer;
    //当前是否编辑模式
    private boolean editMode = false;
    /**
     * Select-all state of the safety measure rows; updateSelectAllState recomputes it and the
     * select-all icon flips it.
     */
    private boolean allSelected;
    private StringBuffer fourColorIds;
    private StringBuffer protectiveEquipmentIds;
    /**
     * Reused list that receives field-by-field copies of safetyMeasureList for saveStep3 to store
     * on the card; it is cleared at the start of each save.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    /**
     * Saved is_safe value of step 3; the submit button moves on to the sign screen only when it is
     * "1", otherwise it shows the unsigned-measure hint.
     */
    private String isSafe;
    /**
     * Template name accepted by the server name check; saveStep3 stores it as
     * safety_measure_tpl_name, or "" when no name was accepted.
     */
    private String templateName;
    /**
     * JOB_SAFETY_ANALYSIS_FORM setting read in initView; "1" makes the work safety analysis table
     * required and keeps its row visible even when it is empty.
     */
    public String workSafeAnalyseTabFlag;
    private StringBuilder stringBuilder;
    private ArrayList<LocalMedia> ids1 = new ArrayList<>();
    private ArrayList<LocalMedia> ids2 = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> dataBeans = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures2 = new ArrayList<>();
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanys = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanysWorkers = new ArrayList<>();
    /**
     * Check card names joined with commas; the text view shows it without the last comma.
     */
    public StringBuilder cardNames;

    /**
     * This is the initial full choice list. refreshFireLevelSpinner rebuilds it in place according
     * to analysisKey.
     */
    private List<String> fireWarnList = new LinkedList<>(Arrays.asList("请选择", "一级动火", "二级动火", "特级动火"));

    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans3 = new ArrayList<>();
    /**
     * Read by refreshRiskFourColorText to build the four-colour photo text.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> dataBeans4 = new ArrayList<>();
    /**
     * Read by refreshProtectiveText to build the protective equipment text.
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> dataBeans5 = new ArrayList<>();
    private String processPersonId = "";
    private TimePickerView mTimePickerView;
    private GridImageAdapter mAdapter;

    private StringBuffer buffer;
    private StringBuffer buffer1;
    private StringBuffer buffer2;

    private SafetyMeasuresEditAdapter safetyMeasureAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;

    private boolean certOnOff;
    private boolean cardOnOff;
    private boolean workFlag;
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheetBean;
    private HotAddAnalysisDataAdapter mAnalysisDataAdapter;
    private String templateTypeId;
    /**
     * third_part_name extra read from the launch bundle and forwarded unchanged to the measure
     * confirmer picker.
     */
    private String selectedId;
    /**
     * rel_dgk list carried by the last analysis table event.
     */
    private ArrayList<String> relDgkList = new ArrayList<>();
    private AnalysisDataViewClickListener analysisDataClickListener;

    /**
     * isCreate extra, true when missing. initData fetches the last analysis standard, default
     * check cards and default safety measures only while it is true.
     */
    private boolean shouldLoadDefaults = true;

    private String watermarkText;
    private int selectedPosition;
    private GridImageAdapter gridImageAdapter;
    private StringBuffer idBuffer;
    private StringBuffer nameBuffer;
    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    private String levelKey;
    /**
     * Whether a template name was accepted; switchSafeMeasureButton copies it into the template
     * switch, so the switch cannot stay on without an accepted name.
     */
    private boolean loadedFlag;
    private boolean submitFlag;
    private CommonAuditFlowPresenter commonAuditFlowPresenter;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresData = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> startUpCardList = new ArrayList<>();
    private ArrayList<String> idList = new ArrayList<>();
    private String selectedText = "";
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    /**
     * Whether the contractor module is visible to the user. Together with isThirdCompany it picks
     * the company name field and which extras the confirmer and guardian pickers receive.
     */
    private boolean contractorVisible;
    /**
     * 审核流程的id
     * */
    public String authFlowId;
    /**
     * A result code, not a request code: picker screens return their selection with this value,
     * and onActivityResult handles them under it while RESULT_OK is used only for pictures and
     * signatures.
     */
    private static final int REQUEST_CODE_TWO = 2;
    private String analysisTypeText = "";
    /**
     * Joined hot-work method names shown in tv_mode; set to "" when the method picker returns no
     * list.
     */
    private String selectedNamesText;
    /**
     * Picture adapter of the analysis row currently being edited, refreshed after its uploads
     * finish or one of its pictures is deleted.
     */
    private RecyclerView.Adapter analysisAdapter;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * formType extra, -1 when missing. After a successful save, 0 only finishes this screen and
     * any other value opens the main card list.
     */
    private int saveAction = -1;
    private String signMode;
    private String thirdPartName;
    /**
     * Contractor company ids of thirdCompanies joined with commas, built in initView; sent as
     * contractor_ids to the third-party company picker when not empty.
     */
    private StringBuilder contractorIds = null;

    /**
     * Static bridges that let code outside the instance methods reach private state and methods;
     * each one reads or writes the named member of the given activity and nothing else.
     */
    public static void accessSaveStep3(HotWorkActivity activity) {
        activity.saveStep3();
    }

    public static HttpBasePresenter presenterOf(HotWorkActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter presenterFrom(HotWorkActivity activity) {
        return activity.presenter;
    }

    public static boolean accessUseSurePerson(HotWorkActivity activity) {
        return activity.useSurePerson;
    }

    public static ArrayList accessAnalysisTabList(HotWorkActivity activity) {
        return activity.analysisTabList;
    }

    /**
     * Writes the form into the cache first, then posts three_step_refresh and closes, so a screen
     * reacting to the event finds this step's latest data in the cached card. The back arrow, the
     * previous-step button and the back key all end here.
     */
    private void finishAfterRefresh() {
        this.saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    public static ArrayList setAnalysisTabList(HotWorkActivity activity, ArrayList list) {
        activity.analysisTabList = list;
        return list;
    }

    /**
     * Item refreshes happen only while status is "3", which the filing button sets just before
     * highlightEmptyFields; saveBean must already be loaded when this runs.
     */
    private void refreshSafetyMeasureItem(int position) {
        if (safetyMeasuresAdapter != null && "3".equals(saveBean.getStatus()))
            safetyMeasuresAdapter.notifyItemChanged(position);
    }

    public static ArrayList accessCertWorkers(HotWorkActivity activity) {
        return activity.certWorkers;
    }

    /**
     * initData attaches this footer only in edit mode, so a read-only form has no link for adding
     * analysis rows.
     */
    private void addAnalysisFooter(RecyclerView rvList) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rvList, false);
        TextView tvAddItem = view.findViewById(R.id.item_tv_footer_add_item);
        tvAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加分析数据</u></font>"));
        analysisDataAdapter.setFooterView(view);
    }

    public static void accessSetAnalysisTabData(HotWorkActivity activity, String workTypeName) {
        activity.setAnalysisTabData(workTypeName);
    }

    /**
     * Same kind of footer for the safety measure list; toggleEditMode hides it while batch
     * selection is on and shows it again afterwards.
     */
    private void addSafetyMeasureFooter(RecyclerView rvList) {
        View view = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, rvList, false);
        TextView tvAddItem = view.findViewById(R.id.item_tv_footer_add_item);
        tvAddItem.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(view);
    }

    public static ArrayList setCertWorkers(HotWorkActivity activity, ArrayList list) {
        activity.certWorkers = list;
        return list;
    }

    /**
     * Joins the step names of the chosen analysis table with "、" and cuts at the last separator,
     * so steps "S1" and "S2" give "S1、S2". With no table or no steps the row text is cleared.
     */
    private void refreshAnalyseTabText() {
        if (null != analyseTabDetailData && analyseTabDetailData.getAnalysis() != null && analyseTabDetailData.getAnalysis().size() > 0) {
            this.analysisStepsBuilder = new StringBuilder();
            for (int i = 0; i < analyseTabDetailData.getAnalysis().size(); i++) {
                analysisStepsBuilder.append(analyseTabDetailData.getAnalysis().get(i).getStep()).append("、");
            }
            if (!TextUtils.isEmpty(analysisStepsBuilder)) {
                tv_work_safe_analyse_tab_select.setText(analysisStepsBuilder.substring(0, analysisStepsBuilder.lastIndexOf("、")));
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else tv_work_safe_analyse_tab_select.setText("");
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean accessAnalyseTabDetailData(HotWorkActivity activity) {
        return activity.analyseTabDetailData;
    }

    /**
     * Rebuilds analysisTabList as at most one entry taken from analyseTabDetailData and shows that
     * table's name. With no table data the list ends empty and the label blank; the list object is
     * reused when it already exists.
     */
    private void setAnalysisTabData(String workTypeName) {
        if (null == analysisTabList) this.analysisTabList = new ArrayList<>();
        else this.analysisTabList.clear();
        // Only id, name, analysis type, work type name and update time are known here, so the
        // remaining columns of the entry are blank strings.
        if (null != analyseTabDetailData)
            analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(
                    analyseTabDetailData.getTemplate_id(), analyseTabDetailData.getName(),
                    analyseTabDetailData.getAnalysis_type(), null, analyseTabDetailData.getWork_type_name(),
                    "", "", "",
                    "", "", "", "", !TextUtils.isEmpty(analyseTabDetailData.getUpdate_time()) ? analyseTabDetailData.getUpdate_time() : ""));
        if (null != analyseTabDetailData && !TextUtils.isEmpty(analyseTabDetailData.getName()))
            tv_work_safe_analyse_tab_select.setText(analyseTabDetailData.getName());
        else tv_work_safe_analyse_tab_select.setText("");
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalyseTabDetailData(HotWorkActivity activity,
            WorkAnalysisTabDetailSaveBean.DataBean bean) {
        activity.analyseTabDetailData = bean;
        return bean;
    }

    /**
     * Opens the audit mode dialog with the current auditMode highlighted. Tapping an option
     * changes auditMode at once and recolours both buttons; confirm writes the matching label,
     * while cancel, the reset button or a touch outside put back the mode held when the dialog
     * opened.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {//动火作业提交评审
        final Dialog dialog = new Dialog(HotWorkActivity.this, R.style.DialogTheme);
        View view = View.inflate(HotWorkActivity.this, R.layout.dialog_audit_method_select, null);
        //将布局设置给Dialog
        dialog.setContentView(view);//自定义布局应该在这里添加，要在dialog.show()的前面
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = dialog.findViewById(R.id.tv_emergency_week);
        // Mode 1 highlights the first button and mode 2 the second; any other value leaves both
        // buttons in their layout colours.
        switch (auditMode) {
            case 1:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.white));

                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));

                tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectOnePersonMode(tv_emergency_day, tv_emergency_week, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiPersonMode(tv_emergency_day, tv_emergency_week, v));
        // Cancel restores the value held when the dialog opened, so auditMode changes only when
        // confirm is pressed.
        final int previousMode = auditMode;
        dialog.setOnCancelListener(d -> auditMode = previousMode);
        // The reset button goes through cancel(), so it restores the earlier mode exactly as
        // touching outside the dialog does.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(view12 -> dialog.cancel());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmAuditMethod(dialog, v));
    }

    public static WorkAddressHintDialog accessWorkAddressHintDialog(HotWorkActivity activity) {
        return activity.workAddressHintDialog;
    }

    /**
     * Opens the photo source menu at the bottom and dims the screen to half opacity until the menu
     * is dismissed. Album and camera both return under PictureConfig.CHOOSE_REQUEST, where
     * isAnalysisPicMode decides where the picture goes; any of the three taps, cancel included,
     * closes the menu.
     */
    private void showPhotoPickDialog() {
        View view = View.inflate(HotWorkActivity.this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //设置屏幕透明度
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // 设置屏幕弹出动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        // 设置Popupwindow显示位置
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // 点击事件
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // The album allows exactly one picture per pick and the camera takes a single
                // shot, so each upload round starts with one file.
                if (id == R.id.tv_album) {
                    // 进入相册
                    PictureSelector.create(HotWorkActivity.this)
                            .openGallery(SelectMimeType.ofImage())                         //相片类型
                            .setImageEngine(GlideEngine.createGlideEngine())            // 外部传入图片加载引擎，必传项
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)                                   //是否显示时间轴效果
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)                                         // 最大图片选择数量
                            .setMinSelectNum(1)                                         // 最小选择数量
                            .forResult(PictureConfig.CHOOSE_REQUEST);                                            //结果回调onActivityResult
                } else if (id == R.id.tv_camera) {
                    // 直接调起相机
                    PictureSelector.create(HotWorkActivity.this)
                            .openCamera(SelectMimeType.ofImage())    //单独拍照
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                }
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(onClickListener);
        tv_camera.setOnClickListener(onClickListener);
        tv_cancel.setOnClickListener(onClickListener);
    }

    public static void accessLoadPageData(HotWorkActivity activity) {
        activity.resetApprovalSelection();
    }

    /**
     * Shown when submit passes validation but the saved is_safe is not "1"; its confirm button
     * only closes it and nothing is sent.
     */
    private void showReportUpdateHint() {
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER,
                new ReportUpdateHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        if (null != reportUpdateHintDialog) reportUpdateHintDialog.dismiss();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
        reportUpdateHintDialog.show();
    }

    public static boolean setAnalysisPicMode(HotWorkActivity activity, boolean analysisPicMode) {
        activity.isAnalysisPicMode = analysisPicMode;
        return analysisPicMode;
    }

    /**
     * Explains where analysis tables come from; a second tap while it is showing is ignored
     * instead of stacking another dialog.
     */
    private void showWorkAddressHint() {
        if (null != this.workAddressHintDialog && this.workAddressHintDialog.isShowing())
            return;
        this.workAddressHintDialog = new WorkAddressHintDialog(this,
                "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
                new WorkAddressHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        workAddressHintDialog.dismiss();
                    }

                    @Override
                    public void cancelClick() {
                    }
                });
        workAddressHintDialog.show();
    }

    public static RequestStartUpSaveBean accessSaveBean(HotWorkActivity activity) {
        return activity.saveBean;
    }

    /**
     * Switches the safety measure list between normal and batch-selection mode. In batch mode the
     * add footer, tag text and both template rows are hidden, the select-all icon appears, the two
     * button labels become cancel and confirm, and the adapter is told the mode through
     * setSwitched before a full refresh.
     */
    private void toggleEditMode() {
        editMode = !editMode;
        tv_choose.setText(editMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(editMode ? "确认" : "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!editMode) safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            else safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
        }
        rl_set_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        safetyMeasuresAdapter.setSwitched(editMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    public static List getAnalysisDataList(HotWorkActivity activity) {
        return activity.analysisDataList;
    }

    /**
     * Reacts to a level change. With a level chosen it fetches the default audit and acceptance
     * flows where none is shown, always reloads default check cards and safety measures, and
     * fetches the default analysis table when none is shown. On the placeholder it clears both
     * flows from the form and from saveBean.
     */
    private void resetApprovalSelection() {
        if (!"请选择".equals(analysisKey)) {
            // Flow type 1 is the audit flow and 2 the acceptance flow; showCommonAuditFlowResult
            // fills tv_audit_select or tv_verify_select by the same numbers.
            if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim()))
                auditFlowPresenter.getCommonAuditFlow(1);
            if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim()))
                auditFlowPresenter.getCommonAuditFlow(2);
            workCheckCardPresenter.getWorkCheckCommonCard();
            safeMeasurePresenter.getSafeMeasureDefaultData();
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()))
                getAnalysisDefaultTemplate();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
            if (saveBean != null) {
                saveBean.setExamine_id("");
                // The info objects are created first so their id and flow name can be blanked even
                // when none was ever loaded.
                if (saveBean.getExamine_info() == null) saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                saveBean.getExamine_info().setId("");
                saveBean.getExamine_info().setFlow_name("");
            }
            tv_verify_select.setText("");
            checkFlowId = "";
            if (saveBean != null) {
                saveBean.setCheck_id("");
                if (saveBean.getCheck_info() == null) saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                saveBean.getCheck_info().setId("");
                saveBean.getCheck_info().setFlow_name("");
            }
        }
    }

    public static HotAddAnalysisDataAdapter getAnalysisDataAdapter(HotWorkActivity activity) {
        return activity.analysisDataAdapter;
    }

    /**
     * True only when all seven text fields are set, there is at least one worker, every worker has
     * a signature and a confirm time is present; a null card is invalid.
     */
    private boolean isRiskNotificationValid(RequestStartUpSaveBean.RiskNotificationBean bean) {
        if (bean == null) return false;
        if (TextUtils.isEmpty(bean.getWorkshop_person())) return false;
        if (TextUtils.isEmpty(bean.getRel_risk_id())) return false;
        if (TextUtils.isEmpty(bean.getEnvironment())) return false;
        if (TextUtils.isEmpty(bean.getWork_risk())) return false;
        if (TextUtils.isEmpty(bean.getSafety_measure())) return false;
        if (TextUtils.isEmpty(bean.getEmergency_measure())) return false;
        if (TextUtils.isEmpty(bean.getNotice())) return false;
        if (bean.getWork_person() != null && bean.getWork_person().size() > 0) {
            for (int i = 0; i < bean.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(bean.getWork_person().get(i).getSign())) return false;
            }
        } else return false;
        return !TextUtils.isEmpty(bean.getConfirm_time());
    }

    public static int getSelectedIndex(HotWorkActivity activity) {
        return activity.selectedIndex;
    }

    /**
     * Counts checked rows and sets allSelected when every row is checked, so three of three
     * checked turns the icon green. An empty list also counts as all selected (0 equals 0), but
     * the icon stays unchecked because of the size test.
     */
    private void updateSelectAllState() {
        checkedCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                checkedCount++;
            }
        }
        allSelected = checkedCount == safetyMeasureList.size();
        iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasureList.size() != 0 ? com.veldelia.safe.R.mipmap.ic_single_check_green : com.veldelia.safe.R.mipmap.ic_single_check_normal);
    }

    public static int setSelectedIndex(HotWorkActivity activity, int index) {
        activity.selectedIndex = index;
        return index;
    }

    /**
     * Stops at the first failing row with a toast. Every row needs detail text; in edit mode it
     * also needs a non-empty sure_person list, in read-only mode a non-empty person string. An
     * empty or null list fails at once.
     */
    private boolean validateSafetyMeasures() {
        if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        } else {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                } else {
                    if (useSurePerson) {
                        if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                            showToast("请选择主要预约审核-措施确认人！");
                            return false;
                        }
                    } else {
                        if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                            showToast("请选择主要预约审核-措施确认人！");
                            return false;
                        }
                    }
                }
            }
        }
        return true;
    }

    private void saveStep3() {
        // A new step3 object replaces the old one at the end, so any step3 field not written here
        // is dropped from the cached card.
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // With neither radio selected, applicant_is_third is left unset on the new step3.
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        // Applicant unit id and name come from analysisPerson and analysisSign, which initView and
        // the unit picker events set.
        step3Bean.setRelation_id(analysisPerson);
        step3Bean.setRelation_company(analysisSign);
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        // backup_field_1 carries the level text; initView reads it back into analysisKey on the
        // next visit and rebuilds the spinner around it.
        step3Bean.setBackup_field_1(analysisKey);
        step3Bean.setBackup_field_2(et_address.getText().toString().trim());
        if (fireTypeIds != null && !fireTypeIds.isEmpty()) {
            step3Bean.setFire_type_id(fireTypeIds);
        } else {
            step3Bean.setFire_type_id(null);
        }
        step3Bean.setBackup_field_3(tv_mode.getText().toString().trim());
        if (fireTypes != null && !fireTypes.isEmpty()) {
            step3Bean.setFire_type(fireTypes);
        } else {
            step3Bean.setFire_type(null);
        }
        // Start and end texts joined by a dash: "A" and "B" give "A-B", and two empty texts give
        // "-".
        step3Bean.setBackup_field_4(tv_start_date.getText().toString().trim() + "-" + tv_end_date.getText().toString().trim());
        step3Bean.setBackup_field_5(etChargePeople.getText().toString().trim());
        // Each worker becomes a map with id, name, certificate_no and certificate_type. Numbers
        // from the certs list win over the single certificate_no; when neither yields a number the
        // key is simply absent. backup_field_6 stays unset when there are no workers.
        if (certWorkers != null && certWorkers.size() > 0) {
            ArrayList mapList = new ArrayList<>();
            for (int i = 0; i < certWorkers.size(); i++) {
                Map certWorkerMap = new HashMap();
                certWorkerMap.put("id", certWorkers.get(i).getId());
                certWorkerMap.put("name", certWorkers.get(i).getName());
                if (certWorkers.get(i).getCerts() != null && !certWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(certWorkers.get(i).getCerts()))) {
                        certWorkerMap.put("certificate_no", getCertificateNos(certWorkers.get(i).getCerts()));
                    } else {
                        certWorkerMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(certWorkers.get(i).getCertificate_no())) {
                        certWorkerMap.put("certificate_no", certWorkers.get(i).getCertificate_no());
                    } else {
                        certWorkerMap.remove("certificate_no");
                    }
                }
                certWorkerMap.put("certificate_type", certWorkers.get(i).getCertificate_type());
                // Each map is logged before it is added.
                Log.e("TAG", certWorkerMap.toString());
                mapList.add(certWorkerMap);
            }
            step3Bean.setBackup_field_6(mapList);
        }
        // Inner guardians are saved the same way, except that person_type comes from the first
        // work type, or from person_type when there is none, and no certificate_type is written.
        if (companyInnerWorkerList != null && companyInnerWorkerList.size() > 0) {
            ArrayList mapList = new ArrayList<>();
            for (int i = 0; i < companyInnerWorkerList.size(); i++) {
                Map companyInnerWorkerMap = new HashMap();
                companyInnerWorkerMap.put("id", companyInnerWorkerList.get(i).getId());
                companyInnerWorkerMap.put("name", companyInnerWorkerList.get(i).getName());
                if (companyInnerWorkerList.get(i).getWork_type() != null && !companyInnerWorkerList.get(i).getWork_type().isEmpty()) {
                    companyInnerWorkerMap.put("person_type", companyInnerWorkerList.get(i).getWork_type().get(0));
                } else {
                    companyInnerWorkerMap.put("person_type", companyInnerWorkerList.get(i).getPerson_type());
                }
                if (companyInnerWorkerList.get(i).getCerts() != null && !companyInnerWorkerList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkerList.get(i).getCerts()))) {
                        companyInnerWorkerMap.put("certificate_no", getCertificateNos(companyInnerWorkerList.get(i).getCerts()));
                    } else {
                        companyInnerWorkerMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkerList.get(i).getCertificate_no())) {
                        companyInnerWorkerMap.put("certificate_no", companyInnerWorkerList.get(i).getCertificate_no());
                    } else {
                        companyInnerWorkerMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", companyInnerWorkerMap.toString());
                mapList.add(companyInnerWorkerMap);
            }
            step3Bean.setInside_guardian(mapList);
        }
        // Third-party guardians use exactly the same mapping as inner guardians.
        if (secondaryGuardianList != null && secondaryGuardianList.size() > 0) {
            ArrayList mapList = new ArrayList<>();
            for (int i = 0; i < secondaryGuardianList.size(); i++) {
                Map secondaryGuardianMap = new HashMap();
                secondaryGuardianMap.put("id", secondaryGuardianList.get(i).getId());
                secondaryGuardianMap.put("name", secondaryGuardianList.get(i).getName());
                if (secondaryGuardianList.get(i).getWork_type() != null && !secondaryGuardianList.get(i).getWork_type().isEmpty()) {
                    secondaryGuardianMap.put("person_type", secondaryGuardianList.get(i).getWork_type().get(0));
                } else {
                    secondaryGuardianMap.put("person_type", secondaryGuardianList.get(i).getPerson_type());
                }
                if (secondaryGuardianList.get(i).getCerts() != null && !secondaryGuardianList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(secondaryGuardianList.get(i).getCerts()))) {
                        secondaryGuardianMap.put("certificate_no", getCertificateNos(secondaryGuardianList.get(i).getCerts()));
                    } else {
                        secondaryGuardianMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(secondaryGuardianList.get(i).getCertificate_no())) {
                        secondaryGuardianMap.put("certificate_no", secondaryGuardianList.get(i).getCertificate_no());
                    } else {
                        secondaryGuardianMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", secondaryGuardianMap.toString());
                mapList.add(secondaryGuardianMap);
            }
            step3Bean.setThird_part_guardian(mapList);
        }
        // Uploaded addresses joined with commas: "u1" and "u2" give "u1,u2", and initData splits
        // on commas. With no addresses backup_field_7 stays unset, and the grid starts empty next
        // time.
        if (notifySignList.size() != 0) {
            StringBuffer buffer = new StringBuffer();
            for (int i = 0; i < notifySignList.size(); i++) {
                buffer.append(notifySignList.get(i));
                buffer.append(",");
            }
            if (buffer.length() > 0) {
                buffer.delete(buffer.length() - 1, buffer.length());
                step3Bean.setBackup_field_7(buffer.toString());
            }
        }
        // Each analysis field gets its own list with one slot per row, holding "" when that row's
        // value is blank, so index i means the same row in every list. objList gets one object per
        // row with only the non-blank fields set; fenxi_data is always sent empty.
        ArrayList<HotWorkAnalysisBean.ObjBean> objList = new ArrayList<>();
        List fenxi_time = new ArrayList<>();
        List fenxi_name = new ArrayList<>();
        List fenxi_data = new ArrayList<>();
        List fenxi_user = new ArrayList<>();
        List fenxi_keranqi_field = new ArrayList<>();
        List fenxi_keranqi = new ArrayList<>();
        List fenxi_yanghanliang = new ArrayList<>();
        List fenxi_jiezhi_field = new ArrayList<>();
        List fenxi_jiezhi = new ArrayList<>();
        List<ArrayList<AnalysisDataTypeBean>> dynamic_data = new ArrayList<>();
        List fenxi_piclist = new ArrayList<>();
        HotWorkAnalysisBean worksDetailBean = new HotWorkAnalysisBean();
        if (analysisDataList != null && !analysisDataList.isEmpty()) {
            for (int i = 0; i < analysisDataList.size(); i++) {
                HotWorkAnalysisBean.ObjBean bean = new HotWorkAnalysisBean.ObjBean();
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisTime())) {
                    fenxi_time.add(analysisDataList.get(i).getAnalysisTime());
                    bean.setFenxi_time(analysisDataList.get(i).getAnalysisTime());
                } else {
                    fenxi_time.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisName())) {
                    fenxi_name.add(analysisDataList.get(i).getAnalysisName());
                    bean.setFenxi_name(analysisDataList.get(i).getAnalysisName());
                } else {
                    fenxi_name.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisUser())) {
                    fenxi_user.add(analysisDataList.get(i).getAnalysisUser());
                    bean.setFenxi_user(analysisDataList.get(i).getAnalysisUser());
                } else {
                    fenxi_user.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_field())) {
                    fenxi_keranqi_field.add(analysisDataList.get(i).getFenxi_keranqi_field());
                    bean.setFenxi_keranqi_field(analysisDataList.get(i).getFenxi_keranqi_field());
                } else {
                    fenxi_keranqi_field.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())) {
                    fenxi_keranqi.add(analysisDataList.get(i).getAnalysisKeRanQi());
                    bean.setFenxi_keranqi(analysisDataList.get(i).getAnalysisKeRanQi());
                } else {
                    fenxi_keranqi.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                    fenxi_yanghanliang.add(analysisDataList.get(i).getAnalysisYangQiHanLiang());
                    bean.setFenxi_yanghanliang(analysisDataList.get(i).getAnalysisYangQiHanLiang());
                } else {
                    fenxi_yanghanliang.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                    fenxi_jiezhi_field.add(analysisDataList.get(i).getFenxi_jiezhi_field());
                    bean.setFenxi_jiezhi_field(analysisDataList.get(i).getFenxi_jiezhi_field());
                } else {
                    fenxi_jiezhi_field.add("");
                }
                if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())) {
                    fenxi_jiezhi.add(analysisDataList.get(i).getAnalysisJieZhi());
                    bean.setFenxi_jiezhi(analysisDataList.get(i).getAnalysisJieZhi());
                } else {
                    fenxi_jiezhi.add("");
                }
                ArrayList<AnalysisDataTypeBean> analysisDataTypeList = new ArrayList<>();
                if (analysisDataList.get(i).getDynamic_data() != null && !analysisDataList.get(i).getDynamic_data().isEmpty()) {
                    for (int j = 0; j < analysisDataList.get(i).getDynamic_data().size(); j++) {
                        // A dynamic entry is kept only when both its name and value are set; the
                        // row still gets a list, possibly empty, so dynamic_data stays aligned
                        // with the rows.
                        if (!TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getName()) && !TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getValue())) {
                            AnalysisDataTypeBean typeBean = new AnalysisDataTypeBean();
                            typeBean.setName(analysisDataList.get(i).getDynamic_data().get(j).getName());
                            typeBean.setValue(analysisDataList.get(i).getDynamic_data().get(j).getValue());
                            analysisDataTypeList.add(typeBean);
                        }
                    }
                }
                dynamic_data.add(analysisDataTypeList);
                bean.setDynamic_data(analysisDataTypeList);
                if (analysisDataList.get(i).getFenxi_pic() != null && analysisDataList.get(i).getFenxi_pic().size() > 0) {
                    fenxi_piclist.add(analysisDataList.get(i).getFenxi_pic());
                    bean.setFenxi_pic(analysisDataList.get(i).getFenxi_pic());
                } else {
                    // An empty picture list keeps fenxi_pic aligned with the other per-row lists.
                    fenxi_piclist.add(new ArrayList<String>());
                }
                objList.add(bean);
            }
        }
        step3Bean.setFenxi_time(fenxi_time);
        step3Bean.setFenxi_name(fenxi_name);
        step3Bean.setFenxi_data(fenxi_data);
        step3Bean.setFenxi_user(fenxi_user);
        step3Bean.setFenxi_pic(fenxi_piclist);
        step3Bean.setFenxi_keranqi_field(fenxi_keranqi_field);
        step3Bean.setFenxi_keranqi(fenxi_keranqi);
        step3Bean.setFenxi_yanghanliang(fenxi_yanghanliang);
        step3Bean.setFenxi_jiezhi_field(fenxi_jiezhi_field);
        step3Bean.setFenxi_jiezhi(fenxi_jiezhi);
        step3Bean.setDynamic_data(dynamic_data);
        // backup_field_8 wraps the per-row objects; initView rebuilds analysisDataList from it,
        // and it is null when there are no rows.
        if (objList != null && !objList.isEmpty()){
            worksDetailBean.setObj(objList);
            step3Bean.setBackup_field_8(worksDetailBean);
        }else{
            step3Bean.setBackup_field_8(null);
        }

        // backup_field_9 keeps the hazard identification text exactly as displayed; validateInput
        // requires it to be non-empty.
        step3Bean.setBackup_field_9(tv_hazard_identification.getText().toString().trim());
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentificationList);
        } else {
            step3Bean.setHazard_identification(null);
        }
        saveBean.setStep(3);
        if (!TextUtils.isEmpty(templateName)) {
            saveBean.setSafety_measure_tpl_name(templateName);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        // The template switch is saved as "1" when on and "0" when off.
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");
        // Measures are copied field by field into new objects; id, check and warning state are not
        // carried into the saved list.
        safetyMeasureList2.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean bean = new ResponseSafetyMeasuresBean.DataBean();
            bean.setName(safetyMeasureList.get(i).getName());
            bean.setType(safetyMeasureList.get(i).getType());
            bean.setResult(safetyMeasureList.get(i).getResult());
            bean.setPerson(safetyMeasureList.get(i).getPerson());
            bean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            bean.setMobile(safetyMeasureList.get(i).getMobile());
            bean.setDetail(safetyMeasureList.get(i).getDetail());
            bean.setUser_id(safetyMeasureList.get(i).getUser_id());
            bean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            bean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasureList2.add(bean);
        }
        saveBean.setSafetyMeasuresBeanListBean(safetyMeasureList2);
        // auditMode is 1 or 2, from the audit mode dialog or from the saved card.
        saveBean.setVerification_type(auditMode);
        // Modules the user cannot see are stripped from the card: check cards go with is_usual
        // "0", and the analysis table and harm evaluation sheet are set to null.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }
        //作业风险分析
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(analyseTabDetailData);
        }
        //危害因素清单
        if (!UserPermissionUtil.getPermission(this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
            saveBean.setHarm_evaluate_sheet(null);
        } else {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        }
        step3Bean.setIs_safe(isSafe);
        // Four-colour ids are joined with commas, skipping empty ids, and the full entries are
        // saved beside them; if every id is empty the id string is null while the entries are
        // still saved.
        if (fourColorList != null && !fourColorList.isEmpty()) {
            fourColorIds = new StringBuffer();
            for (int i = 0; i < fourColorList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorList.get(i).getId())) {
                    fourColorIds.append(fourColorList.get(i).getId()).append(",");
                }
            }
            if (fourColorIds.length() > 0) {
                fourColorIds.delete(fourColorIds.length() - 1, fourColorIds.length());
                step3Bean.setFour_color_ids(fourColorIds.toString());
            } else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(fourColorList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            protectiveEquipmentIds = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())) {
                    protectiveEquipmentIds.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            if (protectiveEquipmentIds.length() > 0) {
                protectiveEquipmentIds.delete(protectiveEquipmentIds.length() - 1, protectiveEquipmentIds.length());
                step3Bean.setProtective_equipments(protectiveEquipmentIds.toString());
            } else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }
        // When custom audit steps are on but none came back from the picker, they are built from
        // examine_info: one entry per step with its non-empty group names and one list of user ids
        // per group. A step with groups G1 (users u1, u2) and G2 (u3) gives group_name [G1, G2]
        // and verify_person [[u1, u2], [u3]].
        if (saveBean.getCustomize_examine_steps() == null && "1".equals(saveBean.getIs_customize_examine())) {
            if (saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
                for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> group_names = new ArrayList<>();
                    ArrayList<ArrayList<String>> persons = new ArrayList<>();
                    if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                        for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                            if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                                group_names.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                            }
                            if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                                ArrayList<String> person = new ArrayList<>();
                                for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                    person.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                                }
                                persons.add(person);
                            }
                        }
                    }
                    customizeExamineStepsBean.setGroup_name(group_names);
                    customizeExamineStepsBean.setVerify_person(persons);
                    customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                    customizeExamineStepsBeans.add(customizeExamineStepsBean);
                }
                saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
            }
        }
        // The same derivation for the acceptance flow, from check_info into customize_check_steps.
        if (saveBean.getCustomize_check_steps() == null && "1".equals(saveBean.getIs_customize_check())) {
            if (saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizecheckStepsBeans = new ArrayList<>();
                for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean customizecheckStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> group_names = new ArrayList<>();
                    ArrayList<ArrayList<String>> persons = new ArrayList<>();
                    if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                        for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                            if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                                group_names.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                            }
                            if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                                ArrayList<String> person = new ArrayList<>();
                                for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                    person.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                                }
                                persons.add(person);
                            }
                        }
                    }
                    customizecheckStepsBean.setGroup_name(group_names);
                    customizecheckStepsBean.setVerify_person(persons);
                    customizecheckStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                    customizecheckStepsBeans.add(customizecheckStepsBean);
                }
                saveBean.setCustomize_check_steps(customizecheckStepsBeans);
            }
        }
        // The whole card is written to the requestStartUpSaveBean cache entry, the same one
        // initView reads and the flow pickers are handed before they start.
        saveBean.setStep3(step3Bean);
        Gson gson = new Gson();
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The company cache is rewritten only for a non-empty list, so an empty list leaves the
        // previous entry in place; the worker cache is always rewritten.
        if (thirdCompanies != null && !thirdCompanies.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanies, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }

    private void refreshSectionVisibility(){
        // Used in read-only mode to hide rows that have nothing to show. Text rows are hidden when
        // blank; the check card, risk card, analysis table and hazard evaluation rows are also
        // hidden when they show "请选择" or their module is not visible to the user. step3 must be
        // present.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_7())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
            rl_select_template.setVisibility(View.VISIBLE);
        } else {
            rl_select_template.setVisibility(View.GONE);
        }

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

        if (relatedWorkList != null && relatedWorkList.size() > 0) {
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
        if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) ||
                "请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            rl_work_check_card.setVisibility(View.GONE);
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            }    else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) ||
                "请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            }    else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) ||
                "请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            // An empty analysis table row stays visible only when the setting makes the table
            // required.
            if (TextUtils.isEmpty(workSafeAnalyseTabFlag) || !"1".equals(workSafeAnalyseTabFlag)) {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }else {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            }
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            }    else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }

        if (TextUtils.isEmpty(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim()) ||
                "请选择".equals(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim())) {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
        } else {
            if(UserPermissionUtil.getPermission(HotWorkActivity.this,"MODULES","HAZARDANALYSIS","VISIBILITY")) {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            }    else {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            }
        }
    }

    // Fetches the last analysis standard and fills it into every analysis row.
    private void loadLastAnalysisStandard() {
        // Asks the server for the last analysis standard of this company and card type. On success
        // every row gets the first fenxi_keranqi_arr entry as field name and value, the first
        // fenxi_jiezhi_arr entry likewise, fenxi_yanghanliang when not empty, and the same
        // dynamic_data list, its entries made editable only in edit mode. Parts the server leaves
        // empty keep each row's own values, and failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null && !TextUtils.isEmpty(saveBean.getType_id())) {
            map.put("type_id", saveBean.getType_id());
        } else {
            map.remove("type_id");
        }
        presenter.getData(presenter.dataManager.getLastAnalysisStandard(map), new BaseDataBridge<LastAnalysisStandardBean>() {
            @Override
            public void onSuccess(LastAnalysisStandardBean bean) {
                if (bean != null && bean.getData() != null) {
                    if (getAnalysisDataList(HotWorkActivity.this) != null && !getAnalysisDataList(HotWorkActivity.this).isEmpty()) {
                        for (int i=0;i<getAnalysisDataList(HotWorkActivity.this).size();i++) {
                            if (bean.getData().getFenxi_keranqi_arr() != null && !bean.getData().getFenxi_keranqi_arr().isEmpty()) {
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setFenxi_keranqi_field(bean.getData().getFenxi_keranqi_arr().get(0).getName());
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setAnalysisKeRanQi(bean.getData().getFenxi_keranqi_arr().get(0).getValue());
                            }
                            if (bean.getData().getFenxi_jiezhi_arr() != null && !bean.getData().getFenxi_jiezhi_arr().isEmpty()) {
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setFenxi_jiezhi_field(bean.getData().getFenxi_jiezhi_arr().get(0).getName());
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setAnalysisJieZhi(bean.getData().getFenxi_jiezhi_arr().get(0).getValue());
                            }
                            if (!TextUtils.isEmpty(bean.getData().getFenxi_yanghanliang())) {
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setAnalysisYangQiHanLiang(bean.getData().getFenxi_yanghanliang());
                            }
                            if (bean.getData().getDynamic_data() != null && !bean.getData().getDynamic_data().isEmpty()) {
                                for (int i1=0;i1<bean.getData().getDynamic_data().size();i1++){
                                    bean.getData().getDynamic_data().get(i1).setEdit(useSurePerson);
                                }
                                ((WorkAddAnalysisDataBean) getAnalysisDataList(HotWorkActivity.this).get(i)).setDynamic_data(bean.getData().getDynamic_data());
                            }
                        }
                    }
                    getAnalysisDataAdapter(HotWorkActivity.this).notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        });
    }

    /**
     * 重点标注必填项和非必填项
     */
    private void highlightEmptyFields() {
        //签字单位非空判断
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            // Each required field gets a pink background when empty and white otherwise, following
            // the same rules as validateInput, so the user sees every gap at once rather than only
            // the first toast.
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //申请人非空判断
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //监护人非空判断
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //作业人员非空判断
        if (certWorkers != null && certWorkers.size() > 0) {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }


        //特殊作业类别非空判断
        if (TextUtils.isEmpty(analysisKey) || "请选择".equals(analysisKey)) {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //作业方式非空判断
        if (EmptyUtils.isEmpty(tv_mode.getText().toString().trim())) {
            ll_mode.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_mode.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //负责人非空判断
        if (EmptyUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            ll_charge_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_charge_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // Analysis rows are checked only for status "1" or "3", the same statuses for which
        // validateInput requires them.
        if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
            //安全分析表非空判断
            if (analysisDataList != null && analysisDataList.size() > 0) {
                recyclerView_analysis_data.setBackgroundColor(getResources().getColor(R.color.white));
            } else {
                recyclerView_analysis_data.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            }
            // list里面的子元素非空判断
            for (int i1 = 0; i1 < analysisDataList.size(); i1++) {
                // Each flag is stored on the row and the row repainted; refreshAnalysisItem
                // repaints only while status is "3", so several calls per row cost nothing
                // otherwise.
                if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisTime())) {
                    analysisDataList.get(i1).setAnalysisTime_Warning(true);
                    refreshAnalysisItem(i1);
                } else {
                    analysisDataList.get(i1).setAnalysisTime_Warning(false);
                    refreshAnalysisItem(i1);
                }
                if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisName())) {
                    analysisDataList.get(i1).setAnalysisName_Warning(true);
                    refreshAnalysisItem(i1);
                } else {
                    analysisDataList.get(i1).setAnalysisName_Warning(false);
                    refreshAnalysisItem(i1);
                }
                if (analysisDataList.get(i1).getDynamic_data() != null && analysisDataList.get(i1).getDynamic_data().size() > 0) {
                    for (int i2 = 0; i2 < analysisDataList.get(i1).getDynamic_data().size(); i2++) {
                        // A dynamic entry is flagged when exactly one of its name and value is
                        // filled; both empty or both filled is accepted.
                        if (TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getName()) && !TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getValue())) {
                            analysisDataList.get(i1).getDynamic_data().get(i2).setAnalysisDynamicDataWarning(true);
                            refreshAnalysisItem(i1);
                        } else if (!TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getName()) && (TextUtils.isEmpty(analysisDataList.get(i1).getDynamic_data().get(i2).getValue()))) {
                            analysisDataList.get(i1).getDynamic_data().get(i2).setAnalysisDynamicDataWarning(true);
                            refreshAnalysisItem(i1);
                        } else {
                            analysisDataList.get(i1).getDynamic_data().get(i2).setAnalysisDynamicDataWarning(false);
                            refreshAnalysisItem(i1);
                        }

                    }
                }
                if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisUser())) {
                    analysisDataList.get(i1).setAnalysisUser_Warning(true);
                    refreshAnalysisItem(i1);
                } else {
                    analysisDataList.get(i1).setAnalysisUser_Warning(false);
                    refreshAnalysisItem(i1);
                }
                // With both gas field names set, the three value flags rise and fall together, all
                // set only when all three values are empty. Otherwise only the missing field names
                // are flagged.
                if (!TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_keranqi_field()) && !TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_jiezhi_field())) {
                    if (TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisKeRanQi()) && TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisYangQiHanLiang()) && TextUtils.isEmpty(analysisDataList.get(i1).getAnalysisJieZhi())) {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(true);
                        analysisDataList.get(i1).setAnalysisYangQiHanLiang_Warning(true);
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(true);
                        refreshAnalysisItem(i1);
                    } else {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(false);
                        analysisDataList.get(i1).setAnalysisYangQiHanLiang_Warning(false);
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(false);
                        refreshAnalysisItem(i1);
                    }
                } else {
                    if (TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_keranqi_field())) {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(true);
                        refreshAnalysisItem(i1);
                    } else {
                        analysisDataList.get(i1).setAnalysisKeRanQi_Warning(false);
                        refreshAnalysisItem(i1);
                    }
                    if (TextUtils.isEmpty(analysisDataList.get(i1).getFenxi_jiezhi_field())) {
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(true);
                        refreshAnalysisItem(i1);
                    } else {
                        analysisDataList.get(i1).setAnalysisJieZhi_Warning(false);
                        refreshAnalysisItem(i1);
                    }
                }
            }
        }

        //安全措施list非空判断
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        // Each row's warning flag is set from its detail text and then from its confirmer, using
        // the same confirmer rule as validateSafetyMeasures; repaints happen only while status is
        // "3".
        for (int i1 = 0; i1 < safetyMeasureList.size(); i1++) {
            //安全措施非空判断start
            if (safetyMeasureList.get(i1).getDetail() != null && !TextUtils.isEmpty(safetyMeasureList.get(i1).getDetail())) {

                safetyMeasureList.get(i1).setWarning(false);
                refreshSafetyMeasureItem(i1);

            } else {
                safetyMeasureList.get(i1).setWarning(true);
                refreshSafetyMeasureItem(i1);
            }
            if (useSurePerson) {
                if (safetyMeasureList.get(i1).getSure_person() != null && safetyMeasureList.get(i1).getSure_person().size() > 0) {
                    safetyMeasureList.get(i1).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                } else {
                    safetyMeasureList.get(i1).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                }
            } else {
                if (safetyMeasureList.get(i1).getPerson() != null && !TextUtils.isEmpty(safetyMeasureList.get(i1).getPerson())) {
                    safetyMeasureList.get(i1).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                } else {
                    safetyMeasureList.get(i1).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i1);
                    }
                }
            }

            //安全措施非空判断end
        }

        //审核人非空判断
        if (TextUtils.isEmpty(auditFlowId)) {
            // Audit and acceptance flow rows are flagged when no flow id is held, the same test
            // validateInput uses.
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //会签人非空判断
        if (TextUtils.isEmpty(checkFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //辨识结果或者备注 非空判断
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        //安全分析表非空判断
        if (!TextUtils.isEmpty(workSafeAnalyseTabFlag) && "1".equals(workSafeAnalyseTabFlag) && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            // The analysis table row is flagged only when the setting makes the table required and
            // nothing is selected.
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * 根据模板id获取模板详情
     *
     * @param templateId
     */
    private void loadWorkAnalysisDetail(String templateId) {
        // Fetches one analysis table by id and turns its steps, persons and notify signs into the
        // card's security_analysis, provided the user may see that module. Without an id the
        // request carries only company_id.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(templateId)) {
            map.put("id", templateId);
        } else {
            map.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(map), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean workAnalysisTabDetailBean) {
                if (workAnalysisTabDetailBean != null && workAnalysisTabDetailBean.getData() != null && workAnalysisTabDetailBean.getData() != null && saveBean != null) {
                    WorkAnalysisTabDetailSaveBean.DataBean dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> work_safe_analytical_tab_list = new ArrayList<>();
                    if (workAnalysisTabDetailBean.getData().getSteps() != null && !workAnalysisTabDetailBean.getData().getSteps().isEmpty()) {
                        for (int i1 = 0; i1 < workAnalysisTabDetailBean.getData().getSteps().size(); i1++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean bean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            bean.setConsequence(workAnalysisTabDetailBean.getData().getSteps().get(i1).getConsequence());
                            bean.setMeasures(workAnalysisTabDetailBean.getData().getSteps().get(i1).getMeasures());
                            //当sign为空的时候不设值
                            if (!TextUtils.isEmpty(workAnalysisTabDetailBean.getData().getSteps().get(i1).getSign())) {
                                bean.setSign(workAnalysisTabDetailBean.getData().getSteps().get(i1).getSign());
                            }
                            bean.setStep(workAnalysisTabDetailBean.getData().getSteps().get(i1).getStep_name());
                            work_safe_analytical_tab_list.add(bean);
                        }
                    }
                    dataBean.setAnalysis(work_safe_analytical_tab_list);
                    dataBean.setAnalysis_type(workAnalysisTabDetailBean.getData().getAnalysis_type());
                    dataBean.setWork_type_name(workAnalysisTabDetailBean.getData().getWork_type_name());
                    StringBuilder ids = new StringBuilder();
                    if (workAnalysisTabDetailBean.getData().getPersons() != null && !workAnalysisTabDetailBean.getData().getPersons().isEmpty()) {
                        for (int i1 = 0; i1 < workAnalysisTabDetailBean.getData().getPersons().size(); i1++) {
                            ids.append(workAnalysisTabDetailBean.getData().getPersons().get(i1).getId()).append(",");
                        }
                    }
                    // Person ids joined with commas: p1 and p2 give "p1,p2"; with no persons
                    // analysis_person is left unset.
                    if (!TextUtils.isEmpty(ids)) {
                        dataBean.setAnalysis_person(ids.delete(ids.length() - 1, ids.length()).toString());
                    }
                    dataBean.setUpdate_time(workAnalysisTabDetailBean.getData().getUpdate_time());
                    dataBean.setTemplate_id(templateId);
                    dataBean.setName(workAnalysisTabDetailBean.getData().getName());
                    StringBuilder idss = new StringBuilder();
                    if (workAnalysisTabDetailBean.getData().getNotify_signs() != null && !workAnalysisTabDetailBean.getData().getNotify_signs().isEmpty()) {
                        for (int i1 = 0; i1 < workAnalysisTabDetailBean.getData().getNotify_signs().size(); i1++) {
                            idss.append(workAnalysisTabDetailBean.getData().getNotify_signs().get(i1)).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(idss)) {
                        dataBean.setSign(idss.delete(idss.length() - 1, idss.length()).toString());
                    }
                    dataBean.setPersons(workAnalysisTabDetailBean.getData().getPersons());
                    dataBean.setSpecial_work_desc(workAnalysisTabDetailBean.getData().getSpecial_work_desc());
                    dataBean.setAnalysis_time(workAnalysisTabDetailBean.getData().getAnalysis_time());
                    if (!UserPermissionUtil.getPermission(HotWorkActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        saveBean.setSecurity_analysis(null);
                    } else {
                        saveBean.setSecurity_analysis(dataBean);
                    }

                    //本地分析表列表清空重新录入
                    if (analysisTabList == null) {
                        analysisTabList = new ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>();
                    } else {
                        analysisTabList.clear();
                    }
                    analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(workAnalysisTabDetailBean.getData().getId(),
                            workAnalysisTabDetailBean.getData().getName(), workAnalysisTabDetailBean.getData().getAnalysis_type(),
                            null, workAnalysisTabDetailBean.getData().getWork_type_name(), workAnalysisTabDetailBean.getData().getIs_default(),
                            workAnalysisTabDetailBean.getData().getSign_status(), "", workAnalysisTabDetailBean.getData().getCreator_id(),
                            workAnalysisTabDetailBean.getData().getCreator_name(), workAnalysisTabDetailBean.getData().getUpdater_name(),
                            workAnalysisTabDetailBean.getData().getCreate_time(), workAnalysisTabDetailBean.getData().getUpdate_time()));

                    //选择动火分析表后改变动火分析表回显"名称"
                    setAnalysisTabData(workAnalysisTabDetailBean.getData().getName());
                }
            }

            @Override
            public void onFailure(Throwable e) {
            }
        }, false);
    }

    /**
     * Repaints one analysis row, but only while status is "3"; other statuses rely on a later full
     * refresh.
     */
    private void refreshAnalysisItem(int position) {
        if (analysisDataAdapter != null && "3".equals(saveBean.getStatus())) {
            analysisDataAdapter.notifyItemChanged(position);
        }
    }

    /**
     * Marks every current worker as checked and joins their names with commas. An empty or null
     * list clears the text. The adapter is refreshed afterwards either way, so its checkmarks
     * follow certWorkers.
     */
    private void refreshWorkerNames() {
        if (certWorkers == null || certWorkers.size() <= 0) {
            tv_work_people.setText("");
        } else {
            StringBuilder names = new StringBuilder();
            for (int i = 0; i < certWorkers.size(); i++) {
                certWorkers.get(i).setChecked(true);
                names.append(certWorkers.get(i).getName()).append(",");
            }

            if (!TextUtils.isEmpty(names)) {
                // Drops the last comma: workers A and B give "A,B".
                tv_work_people.setText(names.delete(names.length() - 1, names.length()));
            }
        }

        if (startFirePersonAdapter != null) {
            startFirePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Company picker dialog over thirdCompanys. Confirm walks every checked entry, so the last
     * checked one decides departmentId and the shown unit. The name comes from third_part_name
     * unless the contractor module is visible or the work is third-party, then from name; a blank
     * name leaves the text unchanged.
     */
    private void showCompanyChooser() {
        final AlertDialogChooseCompany chooseCompany = new AlertDialogChooseCompany(this, false, thirdCompanys);
        chooseCompany.setCanceledOnTouchOutside(false);

        chooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && chooseCompany.isShowing()) {
                        chooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {

                        if (!contractorVisible && !isThirdCompany) {
                            departmentId = list.get(i).getId();
                            if (!TextUtils.isEmpty(list.get(i).getThird_part_name())) {
                                tv_application_department.setText(list.get(i).getThird_part_name());
                            }
                        } else {
                            departmentId = list.get(i).getId();
                            if (!TextUtils.isEmpty(list.get(i).getName())) {
                                tv_application_department.setText(list.get(i).getName());
                            }
                        }

                    }
                }
                dismissDialog();

            }
        });
        chooseCompany.show();
    }

    /**
     * Worker picker dialog over thirdCompanysWorkers. Confirm replaces the contents of certWorkers
     * with the checked entries in list order, then refreshes the worker text and rows.
     */
    private void showWorkerChooser() {
        final AlertDialogChooseCompanyWorker chooseCompanyWorker = new AlertDialogChooseCompanyWorker(this, true, thirdCompanysWorkers);
        chooseCompanyWorker.setCanceledOnTouchOutside(false);

        chooseCompanyWorker.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && chooseCompanyWorker.isShowing()) {
                        chooseCompanyWorker.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list) {
                if (certWorkers == null) {
                    certWorkers = new ArrayList<>();
                } else {
                    certWorkers.clear();
                }
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isChecked()) {
                        certWorkers.add(list.get(i));
                    }
                }
                refreshWorkerNames();
                dismissDialog();


            }
        });
        chooseCompanyWorker.show();
    }

    /**
     * Department picker dialog over dataBeans; the last checked entry sets departmentId,
     * departmentName and the shown unit.
     */
    private void showDepartmentChooser() {
        final AlertDialogChooseDepartment chooseDepartment = new AlertDialogChooseDepartment(this, dataBeans);
        chooseDepartment.setCanceledOnTouchOutside(false);

        chooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && chooseDepartment.isShowing()) {
                        chooseDepartment.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> list) {
                for (int i = 0; i < list.size(); i++) {
                    if (list.get(i).isCheck()) {
                        departmentId = list.get(i).getId();
                        departmentName = list.get(i).getName();
                        tv_application_department.setText(list.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        chooseDepartment.show();
    }


    /**
     * Joins the non-empty names of dataBeans4 with commas for the four-colour photo row; no names
     * leave the row blank.
     */
    private void refreshRiskFourColorText() {
        if (dataBeans4 == null || dataBeans4.isEmpty()) {
            tv_risk_four_photo.setText("");
        } else {
            buffer = new StringBuffer();
            for (int i = 0; i < dataBeans4.size(); i++) {
                if (!TextUtils.isEmpty(dataBeans4.get(i).getName())) {
                    buffer.append(dataBeans4.get(i).getName()).append(",");
                }
            }

            if (buffer.length() > 0) {
                tv_risk_four_photo.setText(buffer.delete(buffer.length() - 1, buffer.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        }
    }

    /**
     * Joins the non-empty contents of the chosen hazard entries with commas; entries without
     * content are skipped, and no content at all leaves the text blank.
     */
    private void refreshHazardText() {
        if (hazardIdentificationList == null || hazardIdentificationList.isEmpty()) {
            tv_hazard_identification.setText("");
        } else {
            buffer1 = new StringBuffer();
            for (int i = 0; i < hazardIdentificationList.size(); i++) {
                if (!TextUtils.isEmpty(hazardIdentificationList.get(i).getContent())) {
                    buffer1.append(hazardIdentificationList.get(i).getContent()).append(",");
                }
            }

            if (buffer1.length() > 0) {
                tv_hazard_identification.setText(buffer1.delete(buffer1.length() - 1, buffer1.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        }
    }

    /**
     * Builds the guardian text from inner guardians followed by outer guardians. Only when isClear
     * is true is guardianList replaced by the same two lists in that order. With isClear false,
     * guardianList is left as it was and only the text is refreshed.
     */
    private void refreshGuardianText(boolean isClear) {
        // && binds tighter than ||, so this holds when either guardian list has entries.
        if (companyInnerWorkerList != null && companyInnerWorkerList.size() > 0 || secondaryGuardianList != null && secondaryGuardianList.size() > 0) {
            if (isClear) {
                guardianList.clear();
            }
            StringBuilder builder = new StringBuilder();
            if (companyInnerWorkerList != null && companyInnerWorkerList.size() > 0) {
                for (int i = 0; i < companyInnerWorkerList.size(); i++) {
                    builder.append(companyInnerWorkerList.get(i).getName()).append(",");
                }
                if (isClear) {
                    guardianList.addAll(companyInnerWorkerList);
                }
            }

            if (secondaryGuardianList != null && secondaryGuardianList.size() > 0) {
                for (int i = 0; i < secondaryGuardianList.size(); i++) {
                    builder.append(secondaryGuardianList.get(i).getName()).append(",");
                }
                if (isClear) {
                    guardianList.addAll(secondaryGuardianList);
                }
            }

            if (!TextUtils.isEmpty(builder)) {
                tv_guardian.setText(builder.delete(builder.length() - 1, builder.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        if (guardianAdapter != null) {
            guardianAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Asks before deleting an analysis row; only confirm removes it, and the whole list is
     * refreshed because the later rows move up one position.
     */
    private void confirmDeleteAnalysis(int position) {
        AlertDialogDefault chooseCab = new AlertDialogDefault(this, "确认删除分析数据", "取消", "确认");
        chooseCab.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (!isFinishing() && chooseCab.isShowing()) {
                        chooseCab.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                if (HotWorkActivity.getAnalysisDataList(HotWorkActivity.this) != null
                        && HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).size() > 0
                        && HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).size() >= position) {
                    HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).remove(position);
                }

                HotWorkActivity.getAnalysisDataAdapter(HotWorkActivity.this).notifyDataSetChanged();
                chooseCab.dismiss();
            }
        });
        chooseCab.show();
    }

    public static SafeMeasurePresenter getSafeMeasurePresenter(HotWorkActivity activity)  {
        return activity.safeMeasurePresenter;
    }

    /**
     * Joins the non-empty names of dataBeans5 with commas for the protective equipment row.
     */
    private void refreshProtectiveText() {
        if (dataBeans5 == null || dataBeans5.isEmpty()) {
            tv_protect_article.setText("");
        } else {
            buffer2 = new StringBuffer();
            for (int i = 0; i < dataBeans5.size(); i++) {
                if (!TextUtils.isEmpty(dataBeans5.get(i).getName())) {
                    buffer2.append(dataBeans5.get(i).getName()).append(",");
                }
            }

            if (buffer2.length() > 0) {
                tv_protect_article.setText(buffer2.delete(buffer2.length() - 1, buffer2.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        }
    }

    public static ArrayList getGuardianList(HotWorkActivity activity) {
     return activity.guardianList;
    }

    /**
     * Shows the saved check card names only when every card that lists persons has an id for each
     * of them. Cards A (two persons, both with ids) and B (no persons) show "A,B"; a card with ids
     * for one of two persons clears the selection, and so does a list where no card lists any
     * person.
     */
    private void refreshCheckCardText() {
        if (saveBean != null && saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
            // every card that has persons must have an id for each person
            boolean isExist = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() == null || saveBean.getCheckArr().get(i).getPersonArr().size() <= 0) {
                        continue;
                    }
                    isExist = true;
                    int sign = 0;
                    for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                        Log.e("TAG","position:"+j+"  Person_id:"+saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                        if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                            sign = sign + 1;
                        }
                    }

                    if (sign != saveBean.getCheckArr().get(i).getPersonArr().size()) {
                        isExist = false;
                        break;
                    }
                }
            }

            // checkArrList keeps pointing at this list even when the selection is cleared below,
            // and it is what the check card picker receives as its current selection.
            checkArrList = saveBean.getCheckArr();

            if (isExist) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {//判断字符串中是否包括逗号
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }else {
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            }else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }

        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }


    public static TimePickerView getTimePicker(HotWorkActivity activity) {
        return activity.timePicker;
    }

    /**
     * Rebuilds the fire level choices from analysisKey. "二级动火" leaves a single fixed entry.
     * "一级动火" and "特级动火" get a list without "二级动火" and preselect their own entry. Any other value,
     * including the initial "", restores the full four-entry list with "请选择" selected.
     */
    private void refreshFireLevelSpinner() {
        fireWarnList.clear();
        switch (analysisKey) {
            case "二级动火":
                fireWarnList.add("二级动火");
                // Each case attaches the rebuilt list, and the index then points into it: in the
                // three-entry list index 1 is "一级动火" and index 2 is "特级动火".
                spinner.attachDataSource(fireWarnList);
                spinner.setSelectedIndex(0);
                break;
            case "一级动火":
                fireWarnList.addAll(Arrays.asList( "请选择","一级动火", "特级动火"));
                spinner.attachDataSource(fireWarnList);
                spinner.setSelectedIndex(1);
                break;
            case "特级动火":
                fireWarnList.addAll(Arrays.asList( "请选择","一级动火", "特级动火"));
                spinner.attachDataSource(fireWarnList);
                spinner.setSelectedIndex(2);
                break;
            default:
                fireWarnList.addAll(Arrays.asList( "请选择","一级动火", "二级动火", "特级动火"));
                spinner.setSelectedIndex(0);
                break;
        }
    }

    /**
     * Checks the form in a fixed order and stops at the first gap with a toast. Analysis rows are
     * required only for status "1" or "3"; after them come the safety measures, both flow ids, the
     * hazard identification text and, when the setting requires it, the analysis table.
     */
    private boolean validateInput() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }

        if (certWorkers == null || certWorkers.size() <= 0) {
            showToast("动火人不能为空");
            return false;
        }

        if (TextUtils.isEmpty(analysisKey) || "请选择".equals(analysisKey)) {
            showToast("请选择动火作业级别");
            return false;
        }

        if (TextUtils.isEmpty(analysisKey)) {
            showToast("动火作业级别不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_mode.getText().toString().trim())) {
            showToast("动火方式不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            showToast("动火负责人不能为空");
            return false;
        }

        if ("1".equals(saveBean.getStatus()) || "3".equals(saveBean.getStatus())) {
            if (analysisDataList == null || analysisDataList.size() <= 0) {
                showToast("分析数据不能为空");
                return false;
            }

            for (int i = 0; i < analysisDataList.size(); i++) {
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisTime())) {
                    showToast("分析时间不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisName())) {
                    showToast("分析点名称不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisUser())) {
                    showToast("分析人不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_field())) {
                    showToast("分析气体不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                    showToast("分析数据不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                    showToast("分析气体不能为空");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                    showToast("分析数据不能为空");
                    return false;
                }
                // Both gas names were checked non-empty above, so equals is called on a real
                // value; a row naming the same gas twice is rejected.
                if (analysisDataList.get(i).getFenxi_keranqi_field().equals(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                    showToast("同一条分析数据不可存在相同气体名称");
                    return false;
                }
                if (TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())
                        && TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())) {
                    showToast("分析数据类型至少填写1个");
                    return false;
                }

                // Dynamic names may not repeat, may not match either fixed gas name and may not be
                // "氧含量"; each entry then needs both name and value, or neither.
                if (analysisDataList.get(i).getDynamic_data() != null && analysisDataList.get(i).getDynamic_data().size() > 0) {
                    if (hasHotWorkDuplicateName(analysisDataList.get(i).getFenxi_keranqi_field(), analysisDataList.get(i).getFenxi_jiezhi_field(), analysisDataList.get(i).getDynamic_data())) {
                        showToast("同一条分析数据不可存在相同气体名称");
                        return false;
                    }
                    for (int j = 0; j < analysisDataList.get(i).getDynamic_data().size(); j++) {
                        if (TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getName())
                                && !TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getValue())) {
                            showToast("请输入分析数据类型名称");
                            return false;
                        } else if (!TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getName())
                                && TextUtils.isEmpty(analysisDataList.get(i).getDynamic_data().get(j).getValue())) {
                            showToast("请输入" + analysisDataList.get(i).getDynamic_data().get(j).getName() + "分析数据");
                            return false;
                        }
                    }
                }
            }
        }

        if (!validateSafetyMeasures()) return false;

        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }

        if (TextUtils.isEmpty(checkFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        if (!TextUtils.isEmpty(workSafeAnalyseTabFlag) && workSafeAnalyseTabFlag.equals("1") && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            showToast("请填写作业安全分析表！");
            return false;
        }

        return true;
    }

    /**
     * Turns the form read-only: the draft button is hidden, picker rows lose their click handlers
     * and arrows, empty fields lose their hints, the safety measure header is hidden, the template
     * switch is made unclickable and the signature label is shown.
     */
    private void initLayout() {
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);
        //申请人
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }

        //动火作业级别
        tv_select.setHint("");

        //动火方式
        ll_mode.setClickable(false);
        ll_mode.setFocusable(false);
        ll_mode.setEnabled(false);
        iv_mode.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_mode.getText().toString().trim())) {
            tv_mode.setHint("");
        }

        // 监护人
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        // 动火负责人
        etChargePeople.setClickable(false);
        etChargePeople.setFocusable(false);
        etChargePeople.setEnabled(false);
        if (TextUtils.isEmpty(etChargePeople.getText().toString().trim())) {
            etChargePeople.setHint("");
        }
        //动火人
        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
        }
        //相关作业票
        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        //作业前物理危险风险告知书
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);
        //作业前劳保用品及安全防范措施清单
        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);
        //审核流程图
        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);
        //验收流程
        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);
        //危害辨识
        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);
        //危害辨识做业前检查卡
        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);
        //作业安全答题卡
        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);//审核方式
        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);//取消防护措施UI

        rl_safe_measure_top.setVisibility(View.GONE);
        //模板应用中的开关控件
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);
        //作业安全分析表
        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        //危险有害因素分析与评价
        rl_hazard_analysis_evaluate_tab.setOnClickListener(null);
        iv_hazard_analysis_evaluate_tab.setVisibility(View.INVISIBLE);

        tv_sign.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the shared time picker: years from ten before to ten after the current year, starting
     * at now, not cyclic; a chosen time goes to updateAnalysisTime.
     */
    private void initPickerView() {
        timePicker = new TimePickerView(this, TimePickerView.Type.ALL);
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(date -> updateAnalysisTime(date));
    }

    /**
     * Level check used by the draft button, which needs nothing else filled in.
     */
    private boolean isHotWorkLevelSelected() {
        if (TextUtils.isEmpty(analysisKey) || "请选择".equals(analysisKey)) {
            showToast("请选择动火作业级别！");
            return false;
        }
        return true;
    }

    /**
     * Full-screen preview of the grid picture at the tapped position, browsing selectedMedia; does
     * nothing when the grid is empty.
     */
    private void previewMedia(int position, View v) {
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String mimeType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(mimeType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, selectedMedia);
        }
    }

    /**
     * Location callback; only the address text is kept.
     */
    private void setAddressFromLocation(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();
    }

    // 选择动火作业级别后记录所选级别
    private void onHotLevelSelected(NiceSpinner spinner, View view, int position, long id) {
        // The spinner's selected text becomes the level, e.g. "二级动火", and resetApprovalSelection
        // then reloads or clears the level-dependent parts.
        analysisKey = String.valueOf(spinner.getSelectedItem());
        resetApprovalSelection();
    }

    /**
     * @description 删除相关作业证
     */
    private void removeRelatedWorkAt(int position) {
        // Called by the related work adapter with the deleted position. relDgkIds and the card's
        // rel_dgk_list lose the entry at that same position, and the related work text is cleared
        // once relatedWorkList is empty.
        if (relDgkIds != null && relDgkIds.size() > 0) {
            if (relDgkIds.size() >= position) {
                relDgkIds.remove(position);
            }
        }
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        if (null != relatedWorkAdapter) {
            if (null != relatedWorkList && relatedWorkList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    public static String getSelectedId(HotWorkActivity activity) {
        return activity.selectedId;
    }

    public static String getAnalysisKey(HotWorkActivity activity) {
        return activity.analysisKey;
    }

    /**
     * @description 更新选择分析时间
     */
    private void updateAnalysisTime(Date date) {
        // Times are stored as "yyyy-MM-dd HH:mm" in the row whose index onAddTime left in
        // selectedIndex.
        String format = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        analysisDataList.get(selectedIndex).setAnalysisTime(format);
        analysisDataAdapter.notifyItemChanged(selectedIndex);
    }

    //获取安全措施列表
    public static ArrayList getSafetyMeasuresList(HotWorkActivity activity){
        return activity.safetyMeasureList;
    }

    /**
     * Runs refreshGuardianText with the flag: true rebuilds guardianList from both guardian lists,
     * false only refreshes the text and rows.
     */
    public static void setEditEnabled(HotWorkActivity activity, boolean enabled) {
        activity.refreshGuardianText(enabled);
    }

    /**
     * @description 选择审核方式确认
     */
    private void confirmAuditMethod(Dialog dialog, View view) {
        // Mode 1 shows "一人一机审核", any other mode "一机多人审核".
        tv_audit_method_select.setText(auditMode == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    //获取安全分析中安全措施适配器
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(HotWorkActivity activity){
        return activity.safetyMeasuresAdapter;
    }

    /**
     * @description 确认后保存作业证
     */
    private void verifyParams() {
        // Asks for confirmation, then saves step 3 into the card and sends it: putSaveStartUpCard
        // when the card already has an id, postSaveStartUpCard otherwise. Cancel sends nothing.
        ReportHintDiaLog dialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "", "取消", "确认",17,R.drawable.corners_button_dialog,-1);
        dialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.dismiss();
            }

            @Override
            public void sureClick() {

                saveStep3();
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public static void refreshView(HotWorkActivity activity) {
        activity.updateSelectAllState();
    }

    /**
     * @description 选择审核方式--一人一机审核
     */
    private void selectOnePersonMode(TextView one, TextView more, View view) {
        // Highlights the first option and sets auditMode to 1 right away; the dialog's cancel
        // listener can still restore the earlier value.
        one.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        one.setTextColor(getResources().getColor(R.color.white));
        more.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        more.setTextColor(getResources().getColor(R.color.color_666666));
        auditMode = 1;
    }

    public static List getNotifySignList(HotWorkActivity activity){
        return activity.notifySignList;
    }

    public static String setAnalysisPerson(HotWorkActivity activity,String item) {
        activity.analysisPerson = item;
        return item;

    }

    /**
     * @description 选择审核方式--一机多人审核
     */
    private void selectMultiPersonMode(TextView one, TextView more, View view) {
        // Highlights the second option and sets auditMode to 2, again undone by cancel.
        one.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        one.setTextColor(getResources().getColor(R.color.color_666666));
        more.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        more.setTextColor(getResources().getColor(R.color.white));
        auditMode = 2;
    }

    public static String setAnalysisSign(HotWorkActivity activity,String item) {
        activity.analysisSign = item;
        return item;

    }

    /**
     * @description 选择相关安全分析选项卡数据回显
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent bundleMessageEvent) {
        // Event from the analysis table picker: its list replaces analysisTabList, rel_dgk goes to
        // relDgkList and security_analysis becomes analyseTabDetailData. A null table also clears
        // security_analysis on the card; either way the label is rebuilt.
        if (bundleMessageEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> messageMap = (Map<String, Object>) bundleMessageEvent.getData();
            analysisTabList.clear(); // 清空集合
            if (messageMap.get("related_analysis") != null) {
                analysisTabList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) messageMap.get("related_analysis"));
            }
            relDgkList = (ArrayList<String>) messageMap.get("rel_dgk");
            analyseTabDetailData = (WorkAnalysisTabDetailSaveBean.DataBean) messageMap.get("security_analysis");
            if (analyseTabDetailData != null) {
                setAnalysisTabData("");
            } else {
                saveBean.setSecurity_analysis(null);
                setAnalysisTabData("");
            }

        }
    }

    /**
     * @description 选择相关作业证数据回显
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent bundleMessageEvent) {
        // Event from the related work picker: relatedWorkList is refilled, relDgkIds takes the
        // returned id list and the card's rel_dgk_list is rebuilt from the entries, or set to null
        // when none remain. rel_dgk on the card changes only when the returned id list is not
        // empty.
        if (bundleMessageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> messageMap = (Map<String, Object>) bundleMessageEvent.getData();
            relatedWorkList.clear(); // 清空集合
            if (messageMap.get("related_work") != null) {
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) messageMap.get("related_work"));
            }
            relDgkIds = (ArrayList<String>) messageMap.get("rel_dgk");
            if (null != relatedWorkList && relatedWorkList.size() > 0) {
                workNumBuilder = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (null != Constants.template && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        workNumBuilder.append(Constants.template.getTh_zuoyezheng() + "编号:" + relatedWorkList.get(i).getWork_num() + "");
                    } else {
                        workNumBuilder.append("作业证编号:" + relatedWorkList.get(i).getWork_num() + "");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            if (null != relDgkIds && relDgkIds.size() > 0) {
                if (null != saveBean) {
                    saveBean.setRel_dgk(relDgkIds);
                }
            }
            if (null != relatedWorkList && relatedWorkList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkBeans = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedWorkList.get(i).getType());
                    relDgkBean.setType_id(relatedWorkList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedWorkList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedWorkList.get(i).getCompany_id());
                    relDgkBean.setId(relatedWorkList.get(i).getId());
                    relDgkBeans.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(relDgkBeans);
            } else {
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * @description 清空作业证检查表
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent bundleMessageEvent) {
        // Removes the check cards from the card and from the text; also called directly with a
        // made-up event whenever a selection turns out incomplete.
        if (bundleMessageEvent.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * @description 销毁popupWindow
     */
    public void closePopupWindow() {
        // Dismisses the photo menu if it is showing; its dismiss listener restores full window
        // opacity.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * @description 审核流自定义返回参数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent bundleMessageEvent) {
        // Custom steps from the flow picker. flow_type 1 updates the audit flow, its name and
        // customize_examine_steps; 2 does the same for the acceptance flow. The is_customize flag
        // is stored even when the event carries none.
        if (bundleMessageEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> messageMap = (Map<String, Object>) bundleMessageEvent.getData();
            int flow_type = (int) messageMap.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) messageMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    auditFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (messageMap.get("customize_examine_steps") != null) {
                    ArrayList customizeExamineSteps = (ArrayList) messageMap.get("customize_examine_steps");
                    saveBean.setCustomize_examine_steps(customizeExamineSteps);
                }
                saveBean.setIs_customize_examine((String) messageMap.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) messageMap.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                if (messageMap.get("customize_examine_steps") != null) {
                    ArrayList customizeExamineSteps = (ArrayList) messageMap.get("customize_examine_steps");
                    saveBean.setCustomize_check_steps(customizeExamineSteps);
                }
                saveBean.setIs_customize_check((String) messageMap.get("is_customize_check"));

            }

        }
    }

    /**
     * @description 获取安全分析默认模板
     */
    public void getAnalysisDefaultTemplate() {
        // Loads the default analysis table for the card type and turns it into
        // analyseTabDetailData the same way loadWorkAnalysisDetail builds its data, with the
        // template id taken from the response. Answers without an id, and failures, leave the
        // current table untouched.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            params.put("work_type", saveBean.getType_id());
        } else {
            params.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(params),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {

                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean data) {
                        if (data != null && data.getData() != null && !TextUtils.isEmpty(data.getData().getId())) {
                            analyseTabDetailData = new WorkAnalysisTabDetailSaveBean.DataBean();
                            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();
                            if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                                for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                    WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysis = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                    analysis.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                    analysis.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                    if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                        analysis.setSign(data.getData().getSteps().get(i).getSign());
                                    }
                                    analysis.setStep(data.getData().getSteps().get(i).getStep_name());
                                    analysisList.add(analysis);
                                }
                            }
                            analyseTabDetailData.setAnalysis(analysisList);
                            analyseTabDetailData.setAnalysis_type(data.getData().getAnalysis_type());
                            analyseTabDetailData.setWork_type_name(data.getData().getWork_type_name());
                            StringBuilder analysisPersonSign = new StringBuilder();
                            if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                                for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                    analysisPersonSign.append(data.getData().getPersons().get(i).getId());
                                    analysisPersonSign.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(analysisPersonSign)) {
                                analyseTabDetailData.setAnalysis_person(
                                        analysisPersonSign.delete(analysisPersonSign.length() - 1, analysisPersonSign.length()).toString());
                            }
                            analyseTabDetailData.setUpdate_time(data.getData().getUpdate_time());
                            analyseTabDetailData.setTemplate_id(data.getData().getId());
                            analyseTabDetailData.setName(data.getData().getName());
                            StringBuilder notifySignBuilder = new StringBuilder();
                            if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                                for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                    notifySignBuilder.append(data.getData().getNotify_signs().get(i));
                                    notifySignBuilder.append(",");
                                }
                            }
                            if (!TextUtils.isEmpty(notifySignBuilder)) {
                                analyseTabDetailData.setSign(
                                        notifySignBuilder.delete(notifySignBuilder.length() - 1, notifySignBuilder.length()).toString());
                            }
                            analyseTabDetailData.setPersons(data.getData().getPersons());
                            analyseTabDetailData.setSpecial_work_desc(data.getData().getSpecial_work_desc());
                            analyseTabDetailData.setAnalysis_time(data.getData().getAnalysis_time());
                            setAnalysisTabData(analyseTabDetailData.getName());
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });

    }

    //可能有多个证书
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateNos) {
        // Joins non-empty certificate numbers with commas: "C1", "" and "C2" give "C1,C2"; no
        // numbers give "".
        StringBuilder sbCodes = new StringBuilder();
        if (certificateNos != null && !certificateNos.isEmpty()) {
            for (int i = 0; i < certificateNos.size(); i++) {
                if (!TextUtils.isEmpty(certificateNos.get(i).getCertificate_number())) {
                    sbCodes.append(certificateNos.get(i).getCertificate_number());
                    sbCodes.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(sbCodes)) {
            return sbCodes.delete(sbCodes.length() - 1, sbCodes.length()).toString().trim();
        } else {
            return "";
        }
    }

    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        // Request map for the default flow lookup. The level is sent as second_type: "一级动火" as
        // "1", "二级动火" as "2", "特级动火" as "3", anything else, the placeholder included, as "0". type
        // is added only when the card has a type id.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        if (saveBean != null && !TextUtils.isEmpty(saveBean.getType_id())) {
            hashMap.put("type", saveBean.getType_id());
        }

        switch (analysisKey) {
            case "一级动火":
                hashMap.put("second_type", "1");
                break;
            case "二级动火":
                hashMap.put("second_type", "2");
                break;
            case "特级动火":
                hashMap.put("second_type", "3");
                break;
            default:
                hashMap.put("second_type", "0");
                break;
        }

        hashMap.put("flow_type", String.valueOf(flowType));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return hashMap;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        // Map for the default check card request; first_type and second_type are added only when
        // saveBean exists, with the level coded as in getCommonAuditFlowHashMap.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            if (!TextUtils.isEmpty(saveBean.getType_id())) {
                hashMap.put("first_type", saveBean.getType_id());
            }
            switch (analysisKey) {
                case "一级动火":
                    hashMap.put("second_type", "1");
                    break;
                case "二级动火":
                    hashMap.put("second_type", "2");
                    break;
                case "特级动火":
                    hashMap.put("second_type", "3");
                    break;
                default:
                    hashMap.put("second_type", "0");
                    break;
            }
        }
        return hashMap;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the multipart body for one upload. After a signature result (request code 3 or 5)
        // the file is the stored signature image and no watermark is asked for. Otherwise it is
        // the picked picture at analysisCount, from pictureBatch or selectedMedia2 by
        // isAnalysisPicMode, with the location address as watermark.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);

        File file;
        if (isEditMode) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic", file.getName(), requestBody);

            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else if (hasDefaultSignature) {
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            builder.addFormDataPart("pic", file.getName(), requestBody);

            builder.addFormDataPart("add_watermark", "0");
            builder.addFormDataPart("watermark_string", "");
        } else {
            if (isAnalysisPicMode) {
                file = new File(pictureBatch.get(analysisCount).getAvailablePath());
                LoggerUtil.logFileInfo(pictureBatch.get(analysisCount), file.length());
                LoggerUtil.e("文件Path：" + file.getAbsolutePath());

            } else {
                file = new File(selectedMedia2.get(analysisCount).getAvailablePath());
                LoggerUtil.logFileInfo(selectedMedia2.get(analysisCount), file.length());
                LoggerUtil.e("文件Path：" + file.getAbsolutePath());

            }
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        }
        RequestBody requestBody1 = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), requestBody1);
        return builder.build().parts();
    }


    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Sets second_type from the level, coded as in the request maps, and a fixed from value on
        // the card before the presenter sends it.
        switch (analysisKey) {
            case "一级动火":
                saveBean.setSecond_type("1");
                break;
            case "二级动火":
                saveBean.setSecond_type("2");
                break;
            case "特级动火":
                saveBean.setSecond_type("3");
                break;
            default:
                saveBean.setSecond_type("0");
                break;
        }
        saveBean.setFrom("veldelia");
        return saveBean;
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        // Map for the default safety measures; type and level are added only when saveBean exists.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            hashMap.put("type", saveBean.getType_id());
            switch (analysisKey) {
                case "一级动火":
                    hashMap.put("second_type", "1");
                    break;
                case "二级动火":
                    hashMap.put("second_type", "2");
                    break;
                case "特级动火":
                    hashMap.put("second_type", "3");
                    break;
                default:
                    hashMap.put("second_type", "0");
                    break;
            }
        }
        return hashMap;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String pos_name) {
        // Map for checking a template name; the name is sent as given, with type and level coded
        // as above.
        Map<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", pos_name);
        if (saveBean != null) {
            hashMap.put("type", saveBean.getType_id());
            switch (analysisKey) {
                case "一级动火":
                    hashMap.put("second_type", "1");
                    break;
                case "二级动火":
                    hashMap.put("second_type", "2");
                    break;
                case "特级动火":
                    hashMap.put("second_type", "3");
                    break;
                default:
                    hashMap.put("second_type", "0");
                    break;
            }
        }
        return hashMap;
    }

    public boolean hasHotWorkDuplicateName(String name1, String name2, Collection<AnalysisDataTypeBean> collection) {
        // True when a dynamic name repeats, equals either fixed gas name or is "氧含量". Names "X"
        // and "X" give true; null names are skipped by the set test. name1 and name2 must not be
        // null.
        Set<String> seenIds = new HashSet<>();

        for (AnalysisDataTypeBean bean : collection) {
            String currentId = bean.getName();
            if ((currentId != null && !seenIds.add(currentId)) || name1.equals(currentId)
                    || name2.equals(currentId) || "氧含量".equals(currentId)) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void initData(Context context) {
        // Presenters are created first because the default lookups further down call them.
        // saveBean must already be restored by initView, since step3 and the type id are read
        // without a check.
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);

        sendPicturePresenter = new SendPicturePresenter(this, this);

        //相关作业证
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // relatedWorkClickListener is captured at this point, not looked up later.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, useSurePerson, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // An existing decoration is removed first so the spacing does not stack if this runs
        // again.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        //气体分析通知单图片
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 10.0F), 0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(maxPictureCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) -> previewMedia(position, v));
        // Read-only grid: editing and deletion are switched off and the limit is lowered to the
        // pictures already present.
        if (!useSurePerson) {
            pictureAdapter.isEdit(useSurePerson);
            pictureAdapter.isShowDelete(useSurePerson);
            pictureAdapter.setSelectMax(selectedMedia.size());
        }
        // Saved addresses are split on commas; each non-empty part becomes a grid picture, while
        // notifySignList keeps every split part.
        if (saveBean.getStep3().getBackup_field_7() != null) {
            if (saveBean.getStep3().getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                notifySignList.addAll(Arrays.asList(((String) saveBean.getStep3().getBackup_field_7()).split(",")));
                for (int i = 0; i < notifySignList.size(); i++) {
                    if (!TextUtils.isEmpty(notifySignList.get(i))) {
                        LocalMedia localMedia = new LocalMedia();
                        localMedia.setPath(notifySignList.get(i));
                        selectedMedia.add(localMedia);
                    }
                }
                pictureAdapter.notifyDataSetChanged();

            }
        }


        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        // Built with editMode, false at this point, and with slidingViewClickListener as it stands
        // now.
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, useSurePerson, editMode, safetyMeasureList, slidingViewClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        // Read-only list: the three adapter switches are turned off and no add footer is attached.
        if (!useSurePerson) {
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addSafetyMeasureFooter(rv_safe_measure);
        }
        switchSafeMeasureButton();
        if (editMode) {
            iv_safe_measure_select_all.setVisibility(View.VISIBLE);

        } else {
            iv_safe_measure_select_all.setVisibility(View.GONE);
        }
        //分析数据
        recyclerView_analysis_data.setLayoutManager(new MyLinearLayoutManager(this, false));
        // Analysis rows are editable only in edit mode, and only then is the add footer attached.
        analysisDataAdapter = new HotAddAnalysisDataAdapter(this, 0, saveBean.getType_id(), useSurePerson, true, analysisDataList, analysisDataClickListener);
        recyclerView_analysis_data.setAdapter(analysisDataAdapter);
        if (useSurePerson) {
            addAnalysisFooter(recyclerView_analysis_data);
        }

        // Default flows are fetched only when initView found none on the saved card.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim()))
            auditFlowPresenter.getCommonAuditFlow(1);

        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim()))
            auditFlowPresenter.getCommonAuditFlow(2);


        // 没有已填写的分析项时加载默认分析数据
        if (shouldLoadDefaults) {
            // Collects any gas name or value already present in the rows; only when none is
            // present at all are the last standard's values loaded, so the single blank row
            // initView adds triggers the load.
            List<String> defaultType = new ArrayList<>();
            if (analysisDataList != null && !analysisDataList.isEmpty()) {
                for (int i = 0; i < analysisDataList.size(); i++) {

                    if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_keranqi_field())) {
                        defaultType.add(analysisDataList.get(i).getFenxi_keranqi_field());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisKeRanQi())) {
                        defaultType.add(analysisDataList.get(i).getAnalysisKeRanQi());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getFenxi_jiezhi_field())) {
                        defaultType.add(analysisDataList.get(i).getFenxi_jiezhi_field());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisJieZhi())) {
                        defaultType.add(analysisDataList.get(i).getAnalysisJieZhi());
                    }
                    if (!TextUtils.isEmpty(analysisDataList.get(i).getAnalysisYangQiHanLiang())) {
                        defaultType.add(analysisDataList.get(i).getAnalysisYangQiHanLiang());

                    }
                }
            }

            if (defaultType.size() <= 0) {
                loadLastAnalysisStandard();
            }

        }
        // Default check cards and safety measures are loaded only for a chosen level, and only
        // when nothing is shown or listed yet.
        if (shouldLoadDefaults && TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !TextUtils.isEmpty(analysisKey) && !"请选择".equals(analysisKey)) {
            workCheckCardPresenter.getWorkCheckCommonCard();
        }

        if (shouldLoadDefaults && safetyMeasureList.size() <= 0 && !TextUtils.isEmpty(analysisKey) && !"请选择".equals(analysisKey)) {
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }

        // The default analysis table is fetched whenever none is shown, whatever
        // shouldLoadDefaults says.
        if (TextUtils.isEmpty(this.tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        // Guardian rows show guardianList and report deletes to addCompanyListener; the worker
        // rows below show certWorkers.
        guardianAdapter = new StartFirePersonAdapter(this, useSurePerson, isThirdCompany, guardianList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        rv_work_fire_people.setLayoutManager(new MyLinearLayoutManager(this, false));
        startFirePersonAdapter = new StartFirePersonAdapter(this, useSurePerson, isThirdCompany, certWorkers, removeWorkerListener);
        rv_work_fire_people.setAdapter(startFirePersonAdapter);
    }

    @Override
    public void initEvent(Context context) {

        // Location updates only store the address used as the upload watermark.
        getLocation.setLocationCallback(this::setAddressFromLocation);

        // The level can be changed by the user only in edit mode.
        if (useSurePerson){
            spinner.setOnSpinnerItemSelectedListener((adapterView, view, position, l) -> {
                onHotLevelSelected(adapterView,view,position,l);
            });
        }

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {

                // The guardian at the position is removed from guardianList, and every entry with
                // the same id is removed from both source lists so saveStep3 no longer writes it.
                // The text is then rebuilt without rebuilding guardianList.
                if (!(guardianList == null || guardianList.isEmpty() || guardianList.size() < position)) {

                    // 从作业人员列表与监护人列表中清除与该监护人相同的人员
                    if (companyInnerWorkerList != null && !companyInnerWorkerList.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = companyInnerWorkerList.iterator();
                        while (it.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean x = it.next();
                            if (x.getId().equals(guardianList.get(position).getId())) {
                                it.remove();
                            }
                        }
                    }
                    if (secondaryGuardianList != null && !secondaryGuardianList.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = secondaryGuardianList.iterator();
                        while (it.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean x = it.next();
                            if (x.getId().equals(guardianList.get(position).getId())) {
                                it.remove();
                            }
                        }

                    }
                    guardianList.remove(position);

                    HotWorkActivity.setEditEnabled(HotWorkActivity.this, false);

                }
            }
        };

        removeWorkerListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // Removes the worker at the position and refreshes the worker text and rows.
                if (certWorkers != null && certWorkers.size() > 0 && certWorkers.size() >= position) {
                    certWorkers.remove(position);
                }
                refreshWorkerNames();
            }
        };

        /*新增动火分析数据等事件处理*/
        analysisDataClickListener = new AnalysisDataViewClickListener() {
            // 权限申请结果：通过则选择图片，否则提示
            private void onPermissionResult(Boolean granted) throws Exception {
                // Permission result for an analysis row picture; the photo menu opens only when
                // all were granted.
                HotWorkActivity.this.hidePermissionHintDialog();
                if (granted) {
                    showPhotoPickDialog();
                } else {
                    HotWorkActivity activity = HotWorkActivity.this;
                    activity.showToast(activity.getString(R.string.permission_location_store));
                }
            }

            @Override
            public void onAddTime(int position) {//添加分析时间
                // Remembers the row so updateAnalysisTime writes the picked time into it.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, false);
                selectedIndex = position;
                HotWorkActivity.getTimePicker(HotWorkActivity.this).show();

            }

            @Override
            public void onAddPicClick(int addPosition, ArrayList<LocalMedia> pictureList, RecyclerView.Adapter adapter) {
                // Remembers the row, a copy of its pictures and its picture adapter before asking
                // for the same four permissions as the grid; the upload success handler relies on
                // all three.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, true);
                selectedIndex = addPosition;

                if (allPictures == null) {
                    allPictures = new ArrayList<>();
                } else {
                    allPictures.clear();
                }

                if (pictureList != null) {
                    allPictures.addAll(pictureList);
                }

                analysisAdapter = adapter;
                RxPermissions rxPermission = new RxPermissions(HotWorkActivity.this);
                if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                        || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                        || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)

                ) {
                    HotWorkActivity.this.showPermissionHintDialog(2, "为了实现记录保存动火作业、现场照片、位置信息等功能");
                }
                rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE
                        , Manifest.permission.ACCESS_COARSE_LOCATION
                        , Manifest.permission.ACCESS_FINE_LOCATION
                ).subscribe(aBoolean -> {
                    onPermissionResult(aBoolean);
                });
            }

            @Override
            public void onDelPicClick(int delPosition, int selectPosition, ArrayList<LocalMedia> pictureList, RecyclerView.Adapter adapter) {
                // Deletes picture selectPosition of row delPosition from both the row's address
                // list and the copy, then repaints the row's pictures. Nothing is removed when the
                // position is -1 or the row has no pictures.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, true);
                if (allPictures == null) {
                    allPictures = new ArrayList<>();
                } else {
                    allPictures.clear();
                }

                if (pictureList != null) {
                    allPictures.addAll(pictureList);
                }

                selectedIndex = delPosition;
                editPosition = selectPosition;

                analysisAdapter = adapter;

                if (editPosition == -1) {
                    return;
                }
                if (((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(delPosition)).getFenxi_pic() == null) {
                    return;
                }
                if (((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(delPosition)).getFenxi_pic().size() <= 0) {
                    return;
                }
                if (((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(delPosition)).getFenxi_pic().size() < selectPosition) {
                    return;
                }
                ((WorkAddAnalysisDataBean) HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).get(delPosition)).getFenxi_pic().remove(selectPosition);

                if (allPictures.size() >= selectPosition) {
                    allPictures.remove(selectPosition);
                }

                if (analysisAdapter != null) {
                    analysisAdapter.notifyDataSetChanged();
                }

            }

            @Override
            public void onHint(int position) {

            }

            @Override
            public void onDelete(View view, int position) {//点击删除分析数据
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, false);
                confirmDeleteAnalysis(position);
            }

            /**
             * 添加分析数据
             */
            @Override
            public void onAddItem() {
                // New rows are editable and deletable and preset to the "有毒气体" and "可燃气(%LEL)" gas
                // names; the analysis place defaults to the working address.
                HotWorkActivity.setAnalysisPicMode(HotWorkActivity.this, false);

                WorkAddAnalysisDataBean analysisDataBean = new WorkAddAnalysisDataBean();
                analysisDataBean.setEdit(true);
                analysisDataBean.setCan_delete(true);
                analysisDataBean.setAnalysisTime("");//分析时间
                if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
                    analysisDataBean.setAnalysisName(saveBean.getWorking_addr());//分析地点
                } else {

                    // && binds tighter than ||: a null, non-string or empty backup_field_2 leaves
                    // the place blank; casting a null to String is allowed.
                    if (saveBean.getStep3().getBackup_field_2() != null && !(saveBean.getStep3().getBackup_field_2() instanceof String) || TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                        analysisDataBean.setAnalysisName("");//分析地点
                    } else {
                        analysisDataBean.setAnalysisName((String) saveBean.getStep3().getBackup_field_2());//分析地点
                    }

                }

                analysisDataBean.setAnalysisData("");//分析项目
                analysisDataBean.setAnalysisUser("");//分析人
                analysisDataBean.setFenxi_jiezhi_field("有毒气体");
                analysisDataBean.setFenxi_keranqi_field("可燃气(%LEL)");
                HotWorkActivity.getAnalysisDataList(HotWorkActivity.this).add(analysisDataBean);
                HotWorkActivity.getAnalysisDataAdapter(HotWorkActivity.this).notifyDataSetChanged();
            }
        };


        /*移除关联作业等事件处理*/
        relatedWorkClickListener = this::removeRelatedWorkAt;


        /*安全措施处理事件*/
        slidingViewClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddItem() {
                // New measures need a level; each starts blank with type "1" and result "1".
                if (TextUtils.isEmpty(HotWorkActivity.getAnalysisKey(HotWorkActivity.this)) || "请选择".equals(HotWorkActivity.getAnalysisKey(HotWorkActivity.this))) {
                    HotWorkActivity.this.showToast("请选择动火作业级别！");
                    return;
                }
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setPerson("");
                dataBean.setResult("1");
                HotWorkActivity.getSafetyMeasuresList(HotWorkActivity.this).add(dataBean);
                HotWorkActivity.getSafetyMeasuresAdapter(HotWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onDeleteBtnClick(View v, int position) {
                // Removes the measure row and repaints the whole list.
                HotWorkActivity.getSafetyMeasuresList(HotWorkActivity.this).remove(position);
                HotWorkActivity.getSafetyMeasuresAdapter(HotWorkActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View v, int position) {
                // A row check box changed, so the select-all state is recounted.
                HotWorkActivity.refreshView(HotWorkActivity.this);
            }


            @Override
            public void onPeopleItem(int position) {
                // Opens the confirmer picker for one row under request code 8, passing the row
                // position. Third-party extras are added only when the contractor module is
                // visible and the work is third-party.
                intent = new Intent(HotWorkActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("position", position);

                if (contractorVisible) {

                    if (isThirdCompany) {
                        intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                        if (!TextUtils.isEmpty(HotWorkActivity.getSelectedId(HotWorkActivity.this))) {
                            intent.putExtra("third_part_name", HotWorkActivity.getSelectedId(HotWorkActivity.this));
                        }

                        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                            intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                        }

                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id", saveBean.getType_id());//作业相关ID
                        intent.putExtra("isEdit", false);
                        if (contractorVisible) {
                            if (!TextUtils.isEmpty(saveBean.getProject_id())) {
                                intent.putExtra("project_id", saveBean.getProject_id()); //关联的项目ID
                            }
                        }


                    }
                }


                HotWorkActivity.this.startActivityForResult(intent, 8);
            }

        };

    }

    @Override
    public void initView(View view) {

        bundle = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        // Location starts here; the callback set in initEvent stores each address it reports.
        getLocation = new GetLocation(this);
        getLocation.getPositioning();

        tvTitle.setText("动火作业");
        ivRight.setVisibility(View.INVISIBLE);
        spinner.attachDataSource(fireLevelOptions);
        tv_address_des.setText("动火地点及动火\n部位：");
        tv_work_time_des.setText("动火时间：");
        tv_work_class_tag.setVisibility(View.VISIBLE);
        tv_work_class_des.setText("动火作业级别：");
        tv_work_people_des.setText("动火人：");

        workSafeAnalyseTabFlag = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        // saveBean is assigned only inside this block, and the rest of the method uses it without
        // a null check, so the screen relies on being opened with extras and a cached card.
        if (bundle != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                    // A second decode of the same JSON gives a separate object that later changes
                    // to saveBean do not reach.
                    cachedStartUpSaveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }

            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    // A broken cache entry is ignored and the list keeps its empty default.
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>(){}.getType());

                } catch (JsonSyntaxException ignored) {

                }
            }


            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType());
                } catch (JsonSyntaxException ignored) {

                }
            }

            // isEdit becomes useSurePerson and defaults to false, so a screen opened without it is
            // read-only; isCreate defaults to true.
            saveAction = bundle.getInt("formType", -1);
            useSurePerson = bundle.getBoolean("isEdit");
            shouldLoadDefaults = bundle.getBoolean("isCreate",true);
            selectedId = bundle.getString("third_part_name");
        }
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //工作检查
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //风险告知卡
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        //作业安全分析表
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        //作业风险分析
        if (UserPermissionUtil.getPermission(this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
        } else {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
        }



        // Restores step 3: number, hot-work methods and their ids, method text and the person in
        // charge.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            //动火证编号
            tv_no.setText(saveBean.getStep3().getWork_num());

            //动火级别
            if (saveBean.getStep3().getFire_type() != null && !saveBean.getStep3().getFire_type().isEmpty()) {



                if (fireTypeIds == null) {
                    fireTypeIds = new ArrayList<>();
                } else {
                    fireTypeIds.clear();
                }

                for (int i = 0; i < saveBean.getStep3().getFire_type().size(); i++) {
                    fireTypeIds.add(saveBean.getStep3().getFire_type().get(i).getId());
                }

                fireTypes.addAll(saveBean.getStep3().getFire_type());


            }

            //安全模式
            if (saveBean.getStep3().getBackup_field_3() != null && saveBean.getStep3().getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_3())) {
                tv_mode.setText((String) saveBean.getStep3().getBackup_field_3());
            }
            //负责人
            etChargePeople.setText(saveBean.getStep3().getBackup_field_5());
            //作业风险分析表
            if (saveBean.getStep3().getBackup_field_8() != null) {
                // The stored analysis value is turned back into JSON and parsed as
                // HotWorkAnalysisBean, whatever object type the cache decode produced. Each saved
                // row becomes an analysis row that is editable and deletable only in edit mode.
                Gson gson = new Gson();
                String analysisData;
                try {
                    analysisData = gson.toJson(saveBean.getStep3().getBackup_field_8());
                    if (!TextUtils.isEmpty(analysisData)) {
                        HotWorkAnalysisBean bean = gson.fromJson(analysisData, HotWorkAnalysisBean.class);
                        if (bean != null && bean.getObj() != null) {
                            for (int i = 0; i < bean.getObj().size(); i++) {
                                WorkAddAnalysisDataBean dataBean = new WorkAddAnalysisDataBean();
                                dataBean.setEdit(useSurePerson);
                                dataBean.setCan_delete(useSurePerson);
                                dataBean.setAnalysisTime(bean.getObj().get(i).getFenxi_time());
                                dataBean.setAnalysisName(bean.getObj().get(i).getFenxi_name());
                                dataBean.setAnalysisUser(bean.getObj().get(i).getFenxi_user());
                                dataBean.setFenxi_keranqi_field(bean.getObj().get(i).getFenxi_keranqi_field());
                                dataBean.setAnalysisKeRanQi(bean.getObj().get(i).getFenxi_keranqi());
                                dataBean.setFenxi_jiezhi_field(bean.getObj().get(i).getFenxi_jiezhi_field());
                                dataBean.setAnalysisYangQiHanLiang(bean.getObj().get(i).getFenxi_yanghanliang());
                                dataBean.setAnalysisJieZhi(bean.getObj().get(i).getFenxi_jiezhi());

                                if (bean.getObj().get(i).getDynamic_data() != null && bean.getObj().get(i).getDynamic_data().size() > 0) {

                                    for (int j = 0; j < bean.getObj().get(i).getDynamic_data().size(); j++) {
                                        bean.getObj().get(i).getDynamic_data().get(j).setEdit(useSurePerson);
                                    }

                                    dataBean.setDynamic_data(bean.getObj().get(i).getDynamic_data());

                                }

                                if (bean.getObj().get(i).getFenxi_pic() != null && bean.getObj().get(i).getFenxi_pic().size() > 0) {
                                    dataBean.setFenxi_pic(bean.getObj().get(i).getFenxi_pic());


                                }

                                analysisDataList.add(dataBean);

                            }
                        }
                    }

                } catch (JsonSyntaxException ignored) {
                }
            }

            //危害辨识
            if (saveBean.getStep3().getBackup_field_9() != null && saveBean.getStep3().getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_9())) {
                tv_hazard_identification.setText((String) saveBean.getStep3().getBackup_field_9());
            }

            //hazard_identification
            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                // Saved hazard entries are appended to the empty starting list.
                hazardIdentificationList.addAll(saveBean.getStep3().getHazard_identification());
            }

            //公司内部监护人add
            if (saveBean.getStep3().getInside_guardian() != null && saveBean.getStep3().getInside_guardian() instanceof ArrayList) {
                // Guardian lists take the same JSON round trip; a parse error leaves the list as
                // it was.
                Gson gson = new Gson();
                String guardianInfo;
                try {
                    guardianInfo = gson.toJson(saveBean.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(guardianInfo)) {
                        if (companyInnerWorkerList == null)
                            companyInnerWorkerList = new ArrayList<>();
                        companyInnerWorkerList.addAll(gson.fromJson(guardianInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType()));
                    }
                } catch (JsonSyntaxException ignored) {
                }
            }

            //第三方监护人
            if (saveBean.getStep3().getThird_part_guardian() != null && saveBean.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                String guardianInfo;
                try {
                    guardianInfo = gson.toJson(saveBean.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(guardianInfo)) {
                        if (secondaryGuardianList == null)
                            secondaryGuardianList = new ArrayList<>();
                        secondaryGuardianList.addAll(gson.fromJson(guardianInfo, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>(){}.getType()));
                    }
                } catch (JsonSyntaxException ignored) {
                }
            }

            // Builds guardianList and the guardian text from the two restored lists.
            refreshGuardianText(true);

            //作业安全分析表
            analyseTabDetailData = saveBean.getSecurity_analysis();

            analysisPerson = "";


            //安全评估和措施的值
            isSafe = saveBean.getStep3().getIs_safe();

            if (saveBean != null && saveBean.getHarm_evaluate_sheet() != null && saveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                // Only the first measure's hazard text is displayed; the whole sheet is kept for
                // saving.
                harmEvaluateSheet = saveBean.getHarm_evaluate_sheet();
                //回显第一条措施的危害描述
                for (int i =0; i<saveBean.getHarm_evaluate_sheet().getMeasure().size(); i++) {
                    if (i == 0) {
                        setHazardOverhaulDes(saveBean.getHarm_evaluate_sheet().getMeasure().get(i).getHazard());
                    }
                }

            }
        }

        //适用单位
        if (saveBean.getStep3() != null) {
            // Unit id and name saved in step 3. When no name was saved and the user belongs to
            // exactly one department that has an investment_workplace_name, that department is
            // used.
            analysisPerson = saveBean.getStep3().getRelation_id();
            analysisSign = saveBean.getStep3().getRelation_company();
        }
        if (TextUtils.isEmpty(analysisSign)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> dataList = SpUtils.getDataList(this,"department_list",ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (dataList.size() == 1 && !TextUtils.isEmpty(dataList.get(0).getInvestment_workplace_name())) {
                analysisPerson = dataList.get(0).getDepartment_id();
                analysisSign = dataList.get(0).getInvestment_workplace_name();
            }

        }

        // A third-party applicant seeds thirdCompanyList with the saved company; otherwise
        // departmentList gets the saved department unless its id is empty or "0".
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(analysisPerson)) {
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setId(analysisPerson);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    dataBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(dataBean);
            }

        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }

            if (!TextUtils.isEmpty(analysisPerson) && !"0".equals(analysisPerson)) {
                ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                dataBean.setId(analysisPerson);
                dataBean.setName(analysisSign);
                dataBean.setCheck(true);
                departmentList.add(dataBean);
            }
        }

        tv_application_department.setText(analysisSign);

        //是否分包
        isThirdCompany = saveBean.getIs_third_company().equals("1") && saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null;



        // Logs the start time plus 1,800,000 ms (thirty minutes) and the current time, then
        // enables submit; a start time that cannot be parsed skips the two button lines as well.
        try {
            // 开工时间后30分钟
            LoggerUtil.e("->>>" + (DateUtil.string2Date(saveBean.getWorking_start(), "yyyy-MM-dd HH:mm").getTime() + 1800000L));
            LoggerUtil.e("->>>" + new Date().getTime());
            btnSubmit.setClickable(true);
            btnSubmit.setBackgroundResource(R.drawable.corners_border_button_green);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // isThirdCompany, computed just above from is_third_company "1" and a step 2 company list,
        // forces applicant_is_third on the card when it was set; an empty value becomes "0".
        // is_third_company must not be null.
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {//是否外包
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }

        //适用单位类型
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && ("0".equals(saveBean.getStep3().getApplicant_is_third()))) {
            // The radio follows step 3's value: "0" selects the own-unit radio; anything else,
            // missing included, selects the third-party one.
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
        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        }

        //动火级别
        if (saveBean.getStep3() != null && EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_1())) {

            // The saved level is restored and the spinner rebuilt around it.
            analysisKey = saveBean.getStep3().getBackup_field_1();
            refreshFireLevelSpinner();
        }


        //动火地点
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            // The address comes from the card, or from backup_field_2 when the card has none.
            et_address.setText(saveBean.getWorking_addr());
        } else if (saveBean.getStep3().getBackup_field_2() != null && saveBean.getStep3().getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {

            et_address.setText((String) saveBean.getStep3().getBackup_field_2());
        }



        //有编号时显示编号行
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        // Company names and contractor ids are collected once; the name field depends on
        // contractorVisible and isThirdCompany, as in the company picker.
        if (TextUtils.isEmpty(riskFourColorList)) {
            riskFourColorList = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanies!=null&&thirdCompanies.size() > 0) {
                for (int i = 0; i<thirdCompanies.size(); i++) {
                    // Contractor ids are collected only on this branch. When the contractor module
                    // is hidden and the work is not subcontracted, contractorIds stays
                    // empty.
                    if (contractorVisible || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            riskFourColorList.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                            contractorIds.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            riskFourColorList.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }

            }
        }

        if (!TextUtils.isEmpty(riskFourColorList)) {
            // Trailing commas are cut so both values are ready to send as extras.
            if (!TextUtils.isEmpty(contractorIds) && contractorIds.toString().endsWith(",")) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1,contractorIds.length());
            }
            if (riskFourColorList.toString().endsWith(",")) {
                riskFourColorList = riskFourColorList.delete(riskFourColorList.length() - 1,riskFourColorList.length());
            }
        }

        if (saveBean.getStep3().getBackup_field_6() != null && saveBean.getStep3().getBackup_field_6() instanceof ArrayList) {
            Gson gson = new Gson();
            String certHolderJson;
            try {
                certHolderJson = gson.toJson(saveBean.getStep3().getBackup_field_6());
                if (!TextUtils.isEmpty(certHolderJson)) {
                    selectedWorkers = gson.fromJson(certHolderJson, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());

                }
            } catch (JsonSyntaxException ignored) {

            }
        }

        if (certWorkers == null) {
            certWorkers = new ArrayList<>();
        }

        // Saved workers are matched by name against the pool, taking the first match each, so the
        // pool's objects are reused. Saved [A, B] with pool [B, C] gives [B]; if nothing matches,
        // or nothing was saved, the whole pool is used.
        if (selectedWorkers != null && selectedWorkers.size() > 0) {
            for (int i = 0; i<selectedWorkers.size(); i++) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int j = 0;j<thirdCompanyWorkerList.size(); j++) {
                        if (selectedWorkers.get(i).getName().equals(thirdCompanyWorkerList.get(j).getName())) {
                            certWorkers.add(thirdCompanyWorkerList.get(j));
                            break;
                        }
                    }
                }
            }
            if (certWorkers != null && certWorkers.size() <= 0) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int k = 0; k<thirdCompanyWorkerList.size(); k++) {
                        certWorkers.add(thirdCompanyWorkerList.get(k));
                    }
                }
            }
        } else {
            if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                for (int k = 0; k<thirdCompanyWorkerList.size(); k++) {
                    certWorkers.add(thirdCompanyWorkerList.get(k));
                }
            }
        }

        refreshWorkerNames();




        // Edit mode always starts with at least one row; this one has blank gas names, unlike rows
        // added from the footer.
        if (useSurePerson && analysisDataList.size() <= 0) {
            WorkAddAnalysisDataBean dataBean = new WorkAddAnalysisDataBean();
            dataBean.setEdit(true);
            dataBean.setCan_delete(true);
            dataBean.setAnalysisTime("");

            if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
                dataBean.setAnalysisName(saveBean.getWorking_addr());
            } else if (saveBean.getStep3().getBackup_field_2() != null && saveBean.getStep3().getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {

                dataBean.setAnalysisName((String) saveBean.getStep3().getBackup_field_2());
            } else {
                dataBean.setAnalysisName("");
            }

            dataBean.setAnalysisData("");
            dataBean.setAnalysisUser("");
            dataBean.setFenxi_jiezhi_field("");
            dataBean.setFenxi_keranqi_field("");

            analysisDataList.add(dataBean);
        }
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            // Saved measures are appended to the list the adapter will show.
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }

        //关联作业证
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0 ) {

            // Related work entries and their ids are rebuilt from the saved list, and rel_dgk on
            // the card is replaced by the rebuilt ids.
            workNumBuilder = new StringBuilder();
            relatedWorkList.clear();
            relDgkIds.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {

                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveBean.getRel_dgk_list().get(i).getId());

                relatedWorkList.add(listBean);
                relDgkIds.add(saveBean.getRel_dgk_list().get(i).getId());

                //作业证编号
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    workNumBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    workNumBuilder.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }

            saveBean.setRel_dgk(relDgkIds);
        }



        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null && saveBean.getStep3().getFour_color_ids_info().size() > 0 ) {
            // Saved entries are appended and the row text rebuilt.
            fourColorList.addAll(saveBean.getStep3().getFour_color_ids_info());
            refreshRiskFourColorText();
        }

        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null && saveBean.getStep3().getProtective_equipments_info().size() > 0 ) {
            protectiveEquipmentList.addAll(saveBean.getStep3().getProtective_equipments_info());

            refreshProtectiveText();
        }

        refreshCheckCardText();

        // Flow names come from the saved info objects; a missing object blanks the text.
        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            authFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            authFlowId = "";
        }

        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        initPickerView();

        // Any pooled worker without a signature marks the risk card as waiting for signatures.
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            for (int i = 0; i <thirdCompanyWorkerList.size(); i ++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }

        }
        // With a saved risk card, waiting workers show a hint instead of the name; otherwise the
        // company name is shown when present.
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (hasUnsignedWorker) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else if(!TextUtils.isEmpty(saveBean.getCompany_name())) {
                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
            } else {
                tv_safe_danger_answer_card_select.setText("");
            }

        } else {
            tv_safe_danger_answer_card_select.setText("");
        }


        // Saved verification types above zero are kept; anything else falls back to mode 1.
        if (saveBean.getVerification_type() > 0) {
            auditMode = saveBean.getVerification_type();
        } else {
            auditMode = 1;
        }
        tv_audit_method_select.setText(auditMode == 1? "一人一机审核": "一机多人审核");
        // In both modes the address cannot be edited and the level row is hidden; the spinner is
        // also frozen when a level is set, or hidden when none is.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        ll_work_class.setVisibility(View.GONE);
        iv_work_class.setVisibility(View.GONE);
        spinner.hideArrow();
        if (!TextUtils.isEmpty(analysisKey) && !"请选择".equals(analysisKey)) {
            spinner.setClickable(false);
            spinner.setFocusable(false);
            spinner.setEnabled(false);
        } else {
            spinner.setVisibility(View.GONE);
        }
        // Read-only mode hides editing and shows only submit; edit mode shows draft, next step and
        // filing buttons along with the picker arrows.
        if (!useSurePerson) {

            initLayout();

            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            refreshSectionVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);

            rl_safe_measure_top.setVisibility(View.VISIBLE);

            //三级单位
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);

            //适用人员
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);

            //监护人
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);

            iv_mode.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            iv_apply_people.setVisibility(View.INVISIBLE);
            iv_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
        }

        //作业证编号
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        // The required marker on the analysis table row follows the same setting that
        // validateInput checks.
        if (!TextUtils.isEmpty(workSafeAnalyseTabFlag) && "1".equals(workSafeAnalyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both signature flags are reset for every result, so they are true only right after
        // request codes 3 and 5.
        isEditMode = false;
        hasDefaultSignature = false;
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> selectResult = PictureSelector.obtainSelectorList(data);
                // Each pick is uploaded file by file: analysisCount is set to the index before
                // every postPicture call so getRequestPartList picks that file. The success
                // handler hides the loading view once all addresses are in.
                if (isAnalysisPicMode) {
                    pictureBatch.clear();
                    // allPictures grows by the new picks: a row with 2 pictures and 1 new pick
                    // waits for 3 addresses.
                    allPictures.addAll(selectResult);
                    pictureBatch.addAll(selectResult);
                    showLoading();
                    for (int i = 0; i < pictureBatch.size(); i++) {
                        analysisCount = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                } else {
                    selectedMedia2.clear();
                    // selectedMedia grows as well, and the grid upload counts as finished when
                    // notifySignList reaches its size.
                    selectedMedia.addAll(selectResult);
                    selectedMedia2.addAll(selectResult);
                    showLoading();
                    for (int i = 0; i < selectedMedia2.size(); i++) {
                        analysisCount = i;
                        sendPicturePresenter.postPicture(false, i);
                    }
                }
            }
            // Request code 3 uploads the stored signature in edit mode, 5 as the default
            // signature; index -1 means no picked picture is involved.
            if (requestCode == 3) {
                isEditMode = true;
                sendPicturePresenter.postPicture(true, -1);
            }
            if (requestCode == 5) {
                hasDefaultSignature = true;
                sendPicturePresenter.postPicture(true, -1);
            }
        }
        if (resultCode == REQUEST_CODE_TWO) {
            // Request code 1 returns applicants; the last checked one's nickname is shown.
            if (requestCode == 1) {
                ArrayList<ResponseDepartmentWorkerBean.DataBean> applicantWorkerList = new ArrayList<>();
                applicantWorkerList.clear();
                applicantWorkerList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int i = 0; i < applicantWorkerList.size(); i++) {
                    if (applicantWorkerList.get(i).isCheck()) {
                        tv_apply_people.setText(applicantWorkerList.get(i).getNickname());
                    }
                }
            } else {
                if (requestCode == SELECTED_HAZARD_IDENTIFICATION_CODE) {
                    hazardIdentificationList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    refreshHazardText();
                }
                if (requestCode == 13) {
                    // 13 returns four-colour entries, 14 protective equipment and 12 hot-work
                    // methods; each replaces its list and rebuilds its text.
                    fourColorList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    refreshRiskFourColorText();
                }
                if (requestCode == 14) {
                    protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    refreshProtectiveText();
                }
                if (requestCode == 12) {
                    fireTypes = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    // Method ids and names are rebuilt from the returned list, and a null list
                    // clears both; "M1,M2," becomes "M1,M2" for the text.
                    if (fireTypes != null) {
                        if (fireTypeIds == null) {
                            fireTypeIds = new ArrayList<>();
                        } else {
                            fireTypeIds.clear();
                        }
                        selectedNames = new StringBuffer();
                        for (int i = 0; i < fireTypes.size(); i++) {
                            fireTypeIds.add(fireTypes.get(i).getId());
                            selectedNames.append(fireTypes.get(i).getName()).append(",");
                        }
                    } else {
                        if (fireTypeIds == null) {
                            fireTypeIds = new ArrayList<>();
                        } else {
                            fireTypeIds.clear();
                        }
                        selectedNames = null;
                        selectedNamesText = "";
                    }
                    if (!TextUtils.isEmpty(selectedNames)) {
                        selectedNamesText = selectedNames.delete(selectedNames.length() - 1, selectedNames.length()).toString();
                    }
                    if (!TextUtils.isEmpty(selectedNamesText)) {
                        tv_mode.setText(selectedNamesText);
                    } else {
                        tv_mode.setText("");
                    }
                }
                if (requestCode == 4) {
                    // Flow picker result; flow_type defaults to 1, where 1 sets the audit flow and
                    // 2 the acceptance flow.
                    int flowType = data.getIntExtra("flow_type", 1);
                    if (1 == flowType) {
                        ResponseCheckListBean.DataBean applicantWorkerList = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (applicantWorkerList != null) {
                            tv_audit_select.setText(applicantWorkerList.getFlow_name());
                            auditFlowId = applicantWorkerList.getId();
                            if (saveBean != null) {
                                saveBean.setExamine_id(auditFlowId);
                                if (!TextUtils.isEmpty(applicantWorkerList.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(applicantWorkerList.getFlow_name());
                                }
                            }
                        }
                    } else if (2 == flowType) {
                        ResponseCheckListBean.DataBean applicantWorkerList = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (applicantWorkerList != null) {
                            tv_verify_select.setText(applicantWorkerList.getFlow_name());
                            checkFlowId = applicantWorkerList.getId();
                            if (saveBean != null) {
                                saveBean.setCheck_id(checkFlowId);
                                if (!TextUtils.isEmpty(applicantWorkerList.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(applicantWorkerList.getFlow_name());
                                }
                            }
                        }
                    }
                }
                if (requestCode == SELECTED_RISK_ANSWER_CARD_CODE) {
                    RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    // The returned workers replace the pool, even when the result carries no list.
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (riskNotificationBean != null) {
                        if (saveBean != null) {
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(riskNotificationBean);
                        } else {
                            saveBean.setRisk_notification(null);
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    } else {
                        saveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }
                if (requestCode == SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE) {
                    harmEvaluateSheet = (RequestStartUpSaveBean.HarmEvaluateSheetBean) data.getSerializableExtra("hazardAnalysisEvaluateBean");
                    setHazardOverhaulDes((String) data.getSerializableExtra("risk_analysis"));
                }
                if (requestCode == 9) {
                    // 9 returns the picked measures; the list is refilled in place so the adapter
                    // keeps its reference.
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    safetyMeasureList.clear();
                    if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty()) {
                        safetyMeasureList.addAll(safetyMeasuresBeanList);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                if (requestCode == 8) {
                    // 8 returns confirmers. Each person becomes a sure_person entry: type "2" puts
                    // the id in contractor_user_id with user_id "0", other types the reverse, and
                    // missing ids become "0". A positionList such as [0, 2] updates rows 0 and 2,
                    // all sharing one confirmer list; otherwise only the row at position changes.
                    // Batch mode is then left.
                    ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int intentPosition = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String currentPosition = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeans = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    if (personBeans != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> personBeanList = new ArrayList<>();
                        for (int i = 0; i < personBeans.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean person = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            person.setMobile(!TextUtils.isEmpty( personBeans.get(i).getMobile()) ?  personBeans.get(i).getMobile() : "");
                            person.setName(personBeans.get(i).getName());
                            person.setUser_type(!TextUtils.isEmpty( personBeans.get(i).getType()) ?  personBeans.get(i).getType() : "");
                            if (!TextUtils.isEmpty(person.getUser_type()) && "2".equals(person.getUser_type())) {
                                person.setUser_id("0");
                                person.setContractor_user_id(!TextUtils.isEmpty( personBeans.get(i).getId()) ?  personBeans.get(i).getId() : "0");
                            } else {
                                person.setUser_id(!TextUtils.isEmpty( personBeans.get(i).getId()) ?  personBeans.get(i).getId() : "0");
                                person.setContractor_user_id("0");
                            }
                            personBeanList.add(person);
                        }
                        if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {//批量修改
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int j = 0; j < safetyMeasureList.size(); j++) {
                                    if (positionList.get(i) == j) {
                                        safetyMeasureList.get(j).setType(currentPosition);
                                        safetyMeasureList.get(j).setSure_person(personBeanList);
                                        break;
                                    }
                                }
                            }
                        } else {
                            safetyMeasureList.get(intentPosition).setType(currentPosition);
                            safetyMeasureList.get(intentPosition).setSure_person(personBeanList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    if (editMode) {
                        toggleEditMode();
                    }
                }
                if (requestCode == 10) {
                    // 10 returns a template: its name is shown and its measures replace the list,
                    // blank names filled from detail and blank ids from measure_id. An empty
                    // template clears both.
                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    if (safeMeasureData != null && safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int i = 0; i < safeMeasureData.getSafety_measure().size(); i++) {
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getDetail()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getName())) {
                                safeMeasureData.getSafety_measure().get(i).setName(safeMeasureData.getSafety_measure().get(i).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getMeasure_id()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getId())) {
                                safeMeasureData.getSafety_measure().get(i).setId(safeMeasureData.getSafety_measure().get(i).getMeasure_id());
                            }
                        }
                        safetyMeasureList.addAll(safeMeasureData.getSafety_measure());
                    } else {
                        tv_select_template.setText("");
                        safetyMeasureList.clear();
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
            }
            if (requestCode == 11) {
                // 11 returns an analysis table, which becomes analyseTabDetailData and the shown
                // name.
                analyseTabDetailData = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                setAnalysisTabData("");
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates started in initView.
        getLocation.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // finishAfterRefresh runs on back, but the key still goes on to super, which keeps the
        // default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAfterRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        // Guardian picker result: both guardian lists are replaced and guardianList is rebuilt.
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            int type = (int) map.get("type");
            if (type == 2) {
                companyInnerWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                secondaryGuardianList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                refreshGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        // Third-party company picker result: the first company becomes the applicant unit, using
        // name or third_part_name as in initView; an empty result clears the unit.
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> dataBeans = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (dataBeans != null && dataBeans.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(dataBeans);
                if (dataBeans != null && dataBeans.size() > 0) {
                    if (contractorVisible || isThirdCompany) {
                        analysisPerson = dataBeans.get(0).getId();
                        analysisSign = dataBeans.get(0).getName();
                    } else {
                        analysisPerson = dataBeans.get(0).getId();
                        analysisSign = dataBeans.get(0).getThird_part_name();
                    }
                } else {
                    analysisPerson = "";
                    analysisSign = "";
                }
                tv_application_department.setText(analysisSign);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                analysisPerson = "";
                analysisSign = "";
                tv_application_department.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        // Work unit picker result: names are joined with commas and analysisPerson ends as the id
        // of the last unit, so D1 and D2 give "D1,D2" with D2's id.
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder departmentName = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    departmentName.append(departmentList.get(i).getName());
                    departmentName.append(",");
                    analysisPerson = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(departmentName)) {
                    analysisSign = departmentName.substring(0, departmentName.lastIndexOf(","));
                    tv_application_department.setText(analysisSign);
                }
            } else {
                analysisPerson = "";
                analysisSign = "";
                tv_application_department.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void refreshWorker(BundleMessageEvent event) {
        // Own-staff guardian result, applied only when the work is not third-party.
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap messageBundle;
            messageBundle = (HashMap) event.getData();
            int type = (Integer) messageBundle.get("type");
            if (type == 2) {
                if (!isThirdCompany) {
                    companyInnerWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) messageBundle.get("selectDataBeans");
                    refreshGuardianText(true);
                }
            }
        }
    }

    /**
     * work check cards chosen on the select page
     *
     * @param bundleMessageEvent
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void selectWorkCheckCard(BundleMessageEvent bundleMessageEvent) {
        // Check card picker result: each card is copied with its item ids and persons, the list
        // and is_usual go onto the card, and the names are shown. The result list must not be
        // null.
        if (bundleMessageEvent.getAction().equals("select_work_check_card")) {
            HashMap messageBundle;
            messageBundle = (HashMap) bundleMessageEvent.getData();
            if (messageBundle != null) {
                int is_usual = (int) messageBundle.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> dataBeans = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) messageBundle.get("result");
                cardNames = new StringBuilder();

                if (saveBean != null) {
                    ArrayList<CheckArrBean> tempCheckArr = new ArrayList<>();
                    for (int i = 0; i < dataBeans.size(); i++) {
                        CheckArrBean checkArrBean = new CheckArrBean();
                        cardNames.append(dataBeans.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(dataBeans.get(i).getCard_id());
                        checkArrBean.setCard_name(dataBeans.get(i).getCard_name());
                        ArrayList<String> itemArr = new ArrayList<>();
                        for (int j = 0; j < dataBeans.get(i).getItem_arr().size(); j++) {
                            itemArr.add(dataBeans.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(itemArr);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr = new ArrayList<>();
                        for (int j = 0; j < dataBeans.get(i).getPersonArr().size(); j++) {
                            personArr.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(dataBeans.get(i).getPersonArr().get(j).getLevel_id(),
                                    dataBeans.get(i).getPersonArr().get(j).getLevel_name(),
                                    dataBeans.get(i).getPersonArr().get(j).getPerson_id(),
                                    dataBeans.get(i).getPersonArr().get(j).getNickname()));
                        }
                        checkArrBean.setPersonArr(personArr);
                        tempCheckArr.add(checkArrBean);
                    }
                    saveBean.setCheckArr(tempCheckArr);
                    saveBean.setIs_usual(String.valueOf(is_usual));
                    if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }

            }
        }
    }

    public void setHazardOverhaulDes(String finalBuilder) {
        // Stores harmEvaluateSheet on the card, or null, and shows the given description, blanking
        // it when empty.
        if (harmEvaluateSheet != null) {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        } else {
            saveBean.setHarm_evaluate_sheet(null);
        }

        if (!TextUtils.isEmpty(finalBuilder)) {
            tv_hazard_analysis_evaluate_tab_select.setText(finalBuilder);
        } else {
            tv_hazard_analysis_evaluate_tab_select.setText("");
        }
    }

    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean commonAuditFlowBean) {
        // Default flow answer: type 1 fills the audit flow and any other type the acceptance flow.
        // An answer without a flow name clears that flow's text, id and info.
        if (commonAuditFlowBean.getData() != null && !TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                auditFlowId = commonAuditFlowBean.getData().getId();
                if (saveBean != null) {
                    saveBean.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if (saveBean.getExamine_info() == null) {
                            saveBean.setExamine_info(new ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                checkFlowId = commonAuditFlowBean.getData().getId();
                if (saveBean != null) {
                    saveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if (saveBean.getCheck_info() == null) {
                            saveBean.setCheck_info(new ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            }
        } else {
            if (type == 1) {
                tv_audit_select.setText("");
                auditFlowId = "";
                if (saveBean != null) {
                    saveBean.setExamine_id("");
                    if (saveBean.getExamine_info() == null) {
                        saveBean.setExamine_info(new ExamineInfo());
                    }
                    saveBean.getExamine_info().setId("");
                    saveBean.getExamine_info().setFlow_name("");
                }
            } else {
                tv_verify_select.setText("");
                checkFlowId = "";
                if (saveBean != null) {
                    saveBean.setCheck_id("");
                    if (saveBean.getCheck_info() == null) {
                        saveBean.setCheck_info(new ExamineInfo());
                    }
                    saveBean.getCheck_info().setId("");
                    saveBean.getCheck_info().setFlow_name("");
                }
            }
        }
    }

    @Override
    public void showFailResult() {
        // After a failed check card request the saved selection is re-checked and then shown or
        // cleared.
        refreshCheckCardText();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String errorMsg) {
        // Name already taken: explains it and turns the template switch off.
        AlertDialogToConnect alertDialog1 = new AlertDialogToConnect(this, "“" + errorMsg + "”名称\n已存在，请勿重复保存！",
                "取消", "我知道了");
        alertDialog1.setOnDialogClickLisenter(() -> alertDialog1.dismiss());
        alertDialog1.show();
        loadedFlag = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int position) {
        // Takes a picture whose upload failed back out of the grid by matching it against the
        // failed pick; -1 or an index outside the pick does nothing.
        if (position != -1 && selectedMedia != null && selectedMedia2.size() > position) {
            PictureUtil.removeSame(selectedMedia, selectedMedia2.get(position));
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        // Signature uploads add nothing here. Analysis uploads append the address to the selected
        // row and hide loading when the row has as many addresses as allPictures; grid uploads
        // append to notifySignList and hide loading when it matches selectedMedia.
        if (!isEditMode) {//add page
            if (!hasDefaultSignature) {//HAVE NOT DEFAULT SIGNATURE

                if (isAnalysisPicMode) {
                    if (selectedIndex != -1) {
                        if (analysisDataList.get(selectedIndex).getFenxi_pic() != null) {
                            analysisDataList.get(selectedIndex).getFenxi_pic().add(responseOnePictureBean.getData());
                        } else {
                            ArrayList<String> fenxi_picList = new ArrayList<>();
                            fenxi_picList.add(responseOnePictureBean.getData());
                            analysisDataList.get(selectedIndex).setFenxi_pic(fenxi_picList);
                        }
                        if (analysisDataList.get(selectedIndex).getFenxi_pic().size() == allPictures.size()) {
                            if (analysisAdapter != null) {
                                analysisAdapter.notifyDataSetChanged();
                            }
                            hideLoading();
                        }
                    }

                } else {
                    notifySignList.add(responseOnePictureBean.getData());
                    if (notifySignList.size() == selectedMedia.size()) {
                        pictureAdapter.notifyDataSetChanged();
                        hideLoading();
                    }
                }

            }

        }


    }


    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean commonWorkCheckCardListBean) {
        // Default check cards replace the card's own list, item ids copied and person lists passed
        // through. Cards A (complete) and B (no persons) show "A,B"; when no card has persons the
        // flag stays false and the selection is cleared.
        if (commonWorkCheckCardListBean != null && commonWorkCheckCardListBean.getData() != null && commonWorkCheckCardListBean.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkData = commonWorkCheckCardListBean.getData();
            ArrayList<CheckArrBean> tempCheckArr = new ArrayList<>();
            for (int i = 0; i < checkData.size(); i++) {
                CheckArrBean checkArrBean = new CheckArrBean();
                checkArrBean.setCard_id(checkData.get(i).getCard_id());
                checkArrBean.setCard_name(checkData.get(i).getCard_name());
                ArrayList<String> itemArr = new ArrayList<>();
                if (checkData.get(i).getItem_arr() != null && checkData.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < checkData.get(i).getItem_arr().size(); j++) {
                        itemArr.add(checkData.get(i).getItem_arr().get(j).getItem_id());
                    }

                }
                checkArrBean.setItem_arr(itemArr);
                checkArrBean.setPersonArr(checkData.get(i).getPersonArr());
                tempCheckArr.add(checkArrBean);
            }
            saveBean.setCheckArr(tempCheckArr);
            boolean isAllComplete = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {

                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int completeTimes = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                completeTimes++;
                            }
                        }
                        // The first incomplete card with persons decides false; cards with no
                        // persons leave the flag unchanged.
                        if (completeTimes == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                            isAllComplete = true;
                        } else {
                            isAllComplete = false;
                            break;
                        }
                    }
                }
            }
            checkArrList = saveBean.getCheckArr();
            if (isAllComplete) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {

                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }


    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        // The list refresh event is posted 1.5 seconds later on the main thread.
        new Handler().postDelayed(() -> {
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);
        // Closes the worker, report form and this screen; saveAction 0 only finishes, any other
        // value opens the main card list.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(HotWorkActivity.class);
        if (saveAction == 0) {
            finish();
        } else {
            Intent intent = new Intent(HotWorkActivity.this, MainStartUpCardActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean bean) {
        // Default measures replace the list only when the answer has some; otherwise the current
        // list stays. The template switch is turned off and the template name shown.
        // bean.getData() must not be null.
        safeMeasureData = bean.getData();
        if (bean.getData().getSafety_measure() != null && bean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (bean.getData().getSafety_measure() != null) {
                for (int k = 0; k < bean.getData().getSafety_measure().size(); k++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(bean.getData().getSafety_measure().get(k).getDetail());
                    dataBean.setDetail(bean.getData().getSafety_measure().get(k).getDetail());
                    dataBean.setId(bean.getData().getSafety_measure().get(k).getMeasure_id());
                    dataBean.setMeasure_id(bean.getData().getSafety_measure().get(k).getMeasure_id());
                    dataBean.setSure_person(bean.getData().getSafety_measure().get(k).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        loadedFlag = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(bean.getData().getName())) {
            tv_select_template.setText(bean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String result, ResponseOnePictureBean bean) {
        // Accepted name: kept for saveStep3, the switch turned on and the name dialog closed if it
        // is still showing.
        templateName = result;
        loadedFlag = true;
        switchSafeMeasureButton();
        Dialog dialog = chooseTemplateDialog;
        if (dialog != null && dialog.isShowing()) {
            chooseTemplateDialog.dismiss();
        }
    }

    public void switchSafeMeasureButton() {
        // The template switch always mirrors loadedFlag, undoing any tap that did not end in an
        // accepted name.
        if (loadedFlag) {
            st_template_is_valid.setChecked(true);
        } else {
            st_template_is_valid.setChecked(false);
        }
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_hot_work_asbm;
    }

    /**
     * One click handler for every bound view, dispatched by id. Most picker branches first require
     * a hot-work level and pass it on as second_type.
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
        // Related work picker; the current list goes out as a sticky event and the answer returns
        // through chooseRelatedWork.
        if (id == R.id.rl_related_work) {
            intent = new Intent(this, ChooseRelatedWorkActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("dgk_id",this.saveBean != null ? this.saveBean.getId() : "");
            if (this.relatedWorkList != null && !this.relatedWorkList.isEmpty()) {
                Map<String, Object> map = new HashMap<>();
                map.put("rel_dgk_list", this.relatedWorkList);
                EventBus.getDefault().postSticky(new HashMapEvent(map));
            }
            intent.putExtra("is_related", "1");
            startActivity(intent);
        } else if (id == R.id.rl_audit_method) {
            showAuditMethodDialog();

        } else if (id == R.id.iv_left || id == R.id.btn_pre_step) {
            finishAfterRefresh();
        } else if (id == R.id.rl_work_check_card) {
            //作业检查卡选择
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            // Check card picker with the current selection and both types; the answer returns
            // through selectWorkCheckCard.
            intent = new Intent(this.getContext(), ChooseWorkCheckCardActivity.class);
            // 如果选中列表数据不为空就传给下个界面
            if (this.checkArrList != null && this.checkArrList.size() > 0) {
                intent.putExtra("selectList", checkArrList);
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
            startActivity(intent);
        } else if (id == R.id.rl_hazard_analysis_evaluate_tab) {
            // Hazard evaluation needs a level; second_type is always "0" here. work_unit is the
            // company text for third-party work and the step 2 department otherwise.
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            intent = new Intent(this.getContext(), HazardAnalysisEvaluateActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("ID", this.saveBean.getId());
            intent.putExtra("selectBean", this.saveBean);
            intent.putExtra("first_type", this.saveBean.getType_id());
            intent.putExtra("second_type", "0");
            if (isThirdCompany) {
                if (!TextUtils.isEmpty(this.riskFourColorList)) {
                    // When the text still ends with a comma, that comma is removed before it is
                    // sent. The delete call changes the stored builder itself, not a copy.
                    if (this.riskFourColorList.toString().endsWith(",")) {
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
            if (!TextUtils.isEmpty(this.tv_application_department.getText().toString().trim())) {
                intent.putExtra("accept_unit", this.tv_application_department.getText().toString().trim());
            }
            startActivityForResult(intent, SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE);

        } else if (id == R.id.rl_audit) {
            // Audit flow picker; the card is cached first so the picker can read its current
            // state, and the answer comes back under request code 4 with flow_type 1.
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            intent = new Intent(this, ChooseAuditActivity.class);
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

            Gson gson = new Gson();
            String requestStartUpSaveStr = gson.toJson(saveBean, RequestStartUpSaveBean.class);
            MMKVUtils.putString("requestStartUpSaveBean", requestStartUpSaveStr);
            startActivityForResult(intent, 4);

        } else if (id == R.id.rl_safe_danger_answer_card) {
            // Risk card needs a level and an applicant unit; pooled worker names are joined with
            // "、" for work_people.
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            if (EmptyUtils.isEmpty(this.tv_application_department.getText().toString().trim())) {
                showToast("申请单位不能为空");
                return;
            }

            intent = new Intent(this.getContext(), EditDangerAnswerCardActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("ID", this.saveBean.getId());
            intent.putExtra("selectBean", this.saveBean);
            StringBuilder builder = new StringBuilder();
            if (this.thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                for (int i = 0; i < this.thirdCompanyWorkerList.size(); i++) {
                    builder.append(this.thirdCompanyWorkerList.get(i).getName()).append("、");
                }
                intent.putExtra("work_person", this.thirdCompanyWorkerList);
            }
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
                    if (this.riskFourColorList.toString().endsWith(",")) {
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
            startActivityForResult(intent, SELECTED_RISK_ANSWER_CARD_CODE);
        } else if (id == R.id.rl_risk_four_photo) {
            //  风险四色照片
            intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
            // 如果选中列表数据不为空就传给下个界面
            if (this.fourColorList != null && this.fourColorList.size() > 0) {
                intent.putExtra("selectLists", fourColorList);
            }
            // 13, handled under result code REQUEST_CODE_TWO.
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
            // Filing sets status "3" before highlighting so the per-row repaints run, then
            // validates and asks for confirmation.
            highlightEmptyFields();

            if (validateInput()) {
                //动火作业备案申请验证
                verifyParams();
            }
        } else if (id == R.id.tv_audit_method) {
            // Tip about the two audit modes; it closes on its button.
            CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
            dialog.setOnDialogClickLisenter(() -> {
                dialog.dismiss();
            });
            dialog.show();
        } else if (id == R.id.ll_guardian) {
            // Third-party work opens the monitor picker with both guardian lists, otherwise the
            // add-people screen with the inner guardians; answers return through
            // refreshChooseWorker or refreshWorker.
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
            startActivityForResult(intent, SELECTED_HAZARD_IDENTIFICATION_CODE);

        } else if (id == R.id.ll_work_safe_analyse_tab) {
            //作业安全分析表
            intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
            // Single-choice analysis table picker; the current list and table go out as a sticky
            // event and the answer returns through chooseRelatedAnalysis.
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
            showWorkAddressHint();
        } else if (id == R.id.rl_afe_measure_choose_father) {
            // Needs a level. In batch mode this cancels batch mode; otherwise the measure picker
            // opens under request code 9 with the current list.
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
            if (this.editMode) {
                toggleEditMode();
            } else {
                intent = new Intent(this, SafetyMeasuresActivity.class);
                intent.putExtra("type", this.saveBean.getType_id());
                intent.putExtra("selectedData", this.safetyMeasureList);
                startActivityForResult(intent, 9);
            }
        } else if (id == R.id.tv_multiple_choose) {
            // The first tap with measures checks every row and enters batch mode; the next tap
            // sends the checked positions to the confirmer picker under request code 8.
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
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
                if (positionList.size() <= 0) {
                    showToast("请选择主要安全措施！");
                    return;
                }

                intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("positionList", positionList);
                if (this.contractorVisible && this.isThirdCompany) {
                    intent.putExtra("third_part_id_list", this.saveBean.getStep2().getCompany());
                    if (!TextUtils.isEmpty(selectedId)) {
                        intent.putExtra("third_part_name", selectedId);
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
            // Toggles every row's check and the icon, which stays unchecked for an empty list.
            this.allSelected = !this.allSelected;
            for (int i = 0; i < this.safetyMeasureList.size(); i++) {
                this.safetyMeasureList.get(i).setCheck(this.allSelected);
            }
            this.iv_safe_measure_select_all.setImageResource(this.allSelected && this.safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
            this.safetyMeasuresAdapter.notifyDataSetChanged();
        } else if (id == R.id.ll_radio_third_company) {
            // Switching to third-party clears the unit text and department choice and unchecks the
            // company whose name equals the shown unit; read-only mode ignores the tap.
            if (!useSurePerson) {
                return;
            }
            if (thirdCompanies != null) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    String third_part_name = "";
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
            // Switching to own unit clears the unit text and the third-party choice; read-only
            // mode ignores the tap.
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
            // Opens the third-party company picker or the work unit picker, depending on which
            // radio is selected; answers come back as events.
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
            // Needs the worker pool from the previous step; pool entries are marked checked when
            // their id is among certWorkers before the chooser opens.
            if (this.thirdCompanyWorkerList == null || this.thirdCompanyWorkerList.size() == 0) {
                showToast("请返回上一步选择作业人员");
                return;
            }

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
            // Template picker needs a level; the level is coded into second_type and the answer
            // comes back under request code 10.
            if (TextUtils.isEmpty(this.analysisKey) || "请选择".equals(this.analysisKey)) {
                showToast("请选择动火作业级别！");
                return;
            }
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
            // Turning the switch on asks for a template name unless that dialog is already
            // showing; cancel resets the switch from loadedFlag.
            if (this.st_template_is_valid.isChecked()) {
                if (this.chooseTemplateDialog != null && this.chooseTemplateDialog.isShowing()) {
                    return;
                }
                this.chooseTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                this.chooseTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                    @Override
                    public void confirm(String name) {
                        getSafeMeasurePresenter(HotWorkActivity.this).verifySafeMeasureTemplateName(name);
                    }

                    @Override
                    public void cancel(String name) {
                        switchSafeMeasureButton();
                    }
                });
                this.chooseTemplateDialog.show();
            }
        } else if (id == R.id.rl_verify) {
            // Acceptance flow picker, the same as the audit flow but with flow_type 2.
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
            // A draft needs only the level; status "2" is set before saving and sending.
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
            // Status "1" means go to the next step. isSafe "1" saves step 3 and goes straight
            // to the sign screen with the card. Any other value shows the unsigned-measure hint.
            if (validateInput()) {
                if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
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
                    showReportUpdateHint();
                }
            }
        }
    }
}
