/*
 * Collects and saves the third step of a road-closure start-up card. initView rebuilds the form
 * from a RequestStartUpSaveBean stored as JSON under the MMKV key requestStartUpSaveBean, plus
 * cached company and worker lists. initData then creates five presenters and the list adapters and
 * asks the server for default audit flows, check cards, safety measures and an analysis template
 * for fields that are still empty. Changes come back through onActivityResult request codes,
 * EventBus @Subscribe handlers and presenter view callbacks, and all of them write into shared
 * fields such as saveBean, safetyMeasures and the guardian lists. saveStep3 copies that state back
 * into saveBean and the cache before the screen closes or the card is saved, filed or sent on for
 * signing. Pictures are uploaded one at a time, and the returned server paths are kept in
 * itemNames.
 */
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
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.utils.PictureUtil;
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
import android.text.TextUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import java.util.HashMap;
import android.graphics.Color;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import android.app.Dialog;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.utils.DateUtil;
import java.util.Calendar;
import java.util.Date;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import java.util.Collection;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import java.io.File;
import java.util.Arrays;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import java.util.Iterator;
import android.graphics.Typeface;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import android.view.KeyEvent;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import android.os.Handler;
import com.veldelia.safe.common.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.CommonAuditFlowBean;
import com.gartania.asbm.startupcard.report.bean.CommonWorkCheckCardListBean;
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
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;

/**
 * Screen for the open-circuit step of a startup card. PostSaveStartUpCardPresenter is the base
 * presenter; the activity also implements four more view interfaces, so callbacks from the
 * picture, audit flow, work check card and safe measure presenters held in fields below all land
 * in this one class.
 *
 * Screen for filling in and saving a startup card record. The static accessors below expose its
 * private state to code that receives the activity as a parameter. Saving is delegated to
 * PostSaveStartUpCardPresenter.
 *
 * Screen for step three of a startup card. It fills saveBean with the audit and verify flows,
 * safety measures, related work, guardians and pictures. It also serves as the view for the save,
 * picture-upload, audit-flow, check-card and safe-measure presenters.
 *
 * Form screen for an open-circuit start-up card. It implements save, picture, audit-flow,
 * check-card and safety-measure view callbacks for one presenter.
 *
 * 断路作业 form screen. It is filled from the cached RequestStartUpSaveBean and third-party caches,
 * and shown either with a submit button or editable with draft and next-step buttons.
 *
 * description   :开路
 *
 * Screen for saving a startup card record with audit and verify flows, a safety measure template,
 * check cards and pictures. Presenter results arrive through the view callbacks below.
 *
 * Step-three form of a start-up card report. Clicks open choosers, most of them with a request
 * code, and save the bean as a draft, file it, or send it on for signing.
 */
public class OpenCircuitActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView,IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * Request codes for startActivityForResult. onActivityResult tells chooser results apart by
     * these codes, but only when resultCode is 2; the picture selector uses RESULT_OK instead.
     * CODE_8 is used for the safety-measure confirmer chooser, both for a single row from the
     * adapter and for a batch from the multi-select button.
     */
    private static final int CODE_8 = 8;
    /**
     * Used when opening SafetyMeasuresActivity from the measure row. Its result replaces the whole
     * safetyMeasures list; an empty or missing list leaves the measures empty.
     */
    private static final int CODE_9 = 9;
    /**
     * Used when opening ChooseSafeMeasureTemplateActivity. The returned template's items replace
     * safetyMeasures, and the template name fills tv_select_template.
     */
    private static final int CODE_10 = 10;
    /**
     * Shared by the audit flow and verify flow choosers. The returned flow_type extra (1 or 2)
     * decides whether auditFlowId or checkFlowId is filled.
     */
    private static final int CODE_4 = 4;
    /**
     * onActivityResult handles this code by replacing workAnalysisDetail with the returned
     * selectData and showing its step names.
     */
    private static final int CODE_11 = 11;
    /**
     * onActivityResult handles this code by taking the last checked applicant's nickname from the
     * returned list.
     */
    private static final int CODE_1 = 1;
    /**
     * Hazard identification chooser; the returned selectLists replaces hazardIdentifications as a
     * whole.
     */
    private static final int CODE_2 = 2;
    /**
     * Public so other classes can refer to the hazard notification card request code. The result
     * carries the notification and the worker list.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    /**
     * Has the value 12, the same value as the literal request code used for the four-color risk
     * map chooser and checked in onActivityResult.
     */
    private static final int thirdPartMode = 12;
    /**
     * Protective equipment chooser; the returned list replaces protectiveEquipmentList.
     */
    private static final int CODE_13 = 13;
    /**
     * Extras of the launching intent. initView reads formType, isEdit, isCreate and
     * third_part_name from it, and it reads the three MMKV caches only while this is non-null.
     */
    private Bundle bundle;
    /**
     * Drives the template switch through switchSafeMeasureButton. It becomes true once the server
     * accepts a new template name, and false after a name clash or after default measures load.
     */
    public boolean isDataLoaded;
    /**
     * Bottom popup with album, camera and cancel options. closePopupWindow sets it back to null
     * after dismissing, so each add-picture tap builds a new popup.
     */
    private PopupWindow popupWindow;
    /**
     * Copied from the cached step3 is_safe in initView and written back by saveStep3. The submit
     * button opens the signing page only when this equals "1".
     */
    private String isSafe;
    //安全分析表标识
    public String analyseTabFlag;
    // 图片适配器
    private GridImageAdapter pictureAdapter;
    public ReportUpdateHintDialog reportHintDialog;
    private StringBuffer departmentNames;
    //第三方单位，已选择的数据
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectedThirdCompanies;
    /**
     * Rebuilt by showHazardNames on each call. It holds the hazard contents joined with commas,
     * with the last comma removed.
     */
    private StringBuffer hazardNames;
    private WorkAddressHintDialog workAddressDialog;
    // 关联工作适配器
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Assigned in initEvent, where it removes the tapped related work entry. initData passes the
     * current value of this field to RelatedWorkAdapter.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    private CheckSafetyPrecautionsAdapter checkSafetyPrecautionsAdapter;
    // 图片发送Presenter
    private SendPicturePresenter sendPicturePresenter;
    // 保存请求体
    private RequestStartUpSaveBean saveBean;
    /**
     * Shares its click branch with iv_left. Both call refreshAndFinish, which saves step three
     * into the cache before closing.
     */
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    /**
     * Shown in edit mode and hidden by initLayout otherwise. The draft path sets status "2" and
     * saves without running checkRequiredFields.
     */
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    /**
     * Visible only outside edit mode. It sets status "1", validates, and passes saveBean to the
     * signing page when isSafe is "1".
     */
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    /**
     * The filing path: it sets status "3", tints empty required fields, validates, and then asks
     * for confirmation before saving.
     */
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    /**
     * Number of safety measures whose check flag is set, as last counted by updateSelectAllState.
     */
    private int checkedCount;
    /**
     * Set by updateSelectAllState when checkedCount equals the list size, so an empty list also
     * makes it true. For that reason the icon code also requires a non-zero size before it shows
     * the green icon. The select-all click flips it directly.
     */
    private boolean allSelected;
    //原因
    @BindView(com.veldelia.safe.R.id.et_reason)
    public EditText etReason;
    //科室
    @BindView(com.veldelia.safe.R.id.et_department)
    public EditText et_department;
    //描述
    @BindView(com.veldelia.safe.R.id.et_description)
    public EditText et_description;
    @BindView(com.veldelia.safe.R.id.et_work_organization)
    public EditText et_work_organization;
    //作业负责人
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    // 控制安全措施全选按钮的显示
    /**
     * Separate from isEditMode. This one only drives the select-all icon and is passed to the
     * measures adapter.
     *
     * Multi-select state for the safety measure list. It is separate from isEditMode.
     */
    private boolean editMode;
    /**
     * Created and started in initView, given its callback in initEvent, and stopped in onDestroy.
     * Its callback stores the address that getRequestPartList sends as the picture watermark.
     */
    private GetLocation locationHelper;
    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    // 图片水印文字
    private String locationAddress;
    /**
     * Built in initEvent. It handles delete, add, confirmer-pick and select taps from
     * SafetyMeasuresEditAdapter, and initData passes the current value of this field to that
     * adapter.
     */
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    // 选择风险模板弹窗
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    //申请人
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
    // 安全措施Presenter
    private SafeMeasurePresenter safeMeasurePresenter;
    /**
     * Not assigned in this class; treat as reserved state.
     */
    private String executor;
    private String licensor;
    /**
     * True when the user has visibility of the CONTRACTOR module. It decides whether companies are
     * shown by name or by third_part_name, and whether project_id is added to chooser intents.
     */
    private boolean editable;
    /**
     * Built once by initPickerViewWorkTime from initView and shown from the organization time row.
     * The chosen date is written as yyyy-MM-dd HH:mm.
     */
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
    // 审核流程Presenter
    private CommonAuditFlowPresenter auditFlowPresenter;
    // 审核流程ID
    //公共的审核流程，审核步骤，验收方式的选择
    public String auditFlowId;
    // 验收流程ID
    /**
     * 二次检查路径
     */
    public String checkFlowId;
    /**
     * Reassigned in saveStep3 each time the four-color ids are joined.
     */
    private StringBuffer fourColorIdsBuffer;
    /**
     * 上一次选中的检查表
     */
    public StringBuilder checkCardNames;
    /**
     * Rebuilt by showRiskFourColorNames on each call to join the risk map names.
     */
    private StringBuffer riskFourColorNames;
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    //审核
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
    //风险告知卡
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    //安全措施
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;
    //动工检查卡
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    // UI Components
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    // 工作检查卡片Presenter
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
    /**
     * Check cards last seen in saveBean, kept by showCheckCardNames and the default check card
     * callback. They are passed to ChooseWorkCheckCardActivity as selectList so earlier picks come
     * back selected.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    /**
     * Reassigned in saveStep3 each time the protective equipment ids are joined.
     */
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
    //监护人部分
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
    //默认为非第三方单位
    /**
     * 是否是三方
     */
    public boolean isThirdCompany;
    /**
     * Rebuilt by showProtectArticleNames on each call to join the equipment names.
     */
    private StringBuffer protectArticleNames;
    /**
     * Text listing related work certificate numbers. It is rebuilt in initView from rel_dgk_list
     * and in chooseRelatedWork from the chooser result.
     */
    public StringBuilder remarkBuilder;
    /**
     * Reused by showWorkSafeAnalyseSteps to join step names with "、".
     */
    private StringBuilder builder;
    // 人员适配器
    private StartFirePersonAdapter personAdapter;
    /**
     * Not read in this class; workAnalysisDetail holds the analysis that gets saved.
     */
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    /**
     * Built in initEvent. It removes a guardian by adapter position from the source lists and from
     * allWorkers, then refreshes the label.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    /**
     * Most recent chooser intent. Many click branches reuse this field, and getSavedIntent and
     * setSavedIntent expose it.
     */
    private Intent intent;
    /**
     * Set in initView when at least one cached worker has no signature. The hazard notification
     * row then shows a pending-signature hint instead of the company name.
     */
    private boolean isDataModified;
    /**
     * The selected safe measure is explicitly null until one is chosen.
     *
     * Null until a template is chosen; it is passed as selectData even when null.
     */
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    /**
     * Separate from safetyMeasures, which is the list the adapter shows and saveStep3 saves.
     */
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    //用于表示选择的是一人一机还是一机多人
    /**
     * The audit method type starts at 1, and openMode starts at -1 until it is assigned.
     *
     * Sent as verification_type on save; starts at 1 until changed.
     *
     * 1 means one person, one device; 2 means one device, multiple persons. confirmAuditMethod
     * turns this into the displayed text.
     */
    private int auditMethodType = 1;
    //第三方单位名称
    private String thirdPartName = "";
    /**
     * Id of the applicant unit, saved as step3 relation_id. A single department pick stores one
     * id. A company chooser match on the applicant type would store a comma-joined id list.
     */
    private String departmentId = "";
    /**
     * Name of the applicant unit, saved as step3 relation_company. The text view is filled from
     * it, but saveStep3 reads this field, not the view.
     */
    private String departmentName = "";
    /**
     * Chosen hazards. A CODE_2 result replaces the whole list, and saveStep3 sends null rather
     * than an empty list.
     */
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    /**
     * Picture limit given to the grid adapter in edit mode. Outside edit mode initData replaces
     * the limit with the number of pictures held at that point.
     */
    private int maxPictureCount = 9;
    // 图片路径
    private List<String> itemNames = new ArrayList<>();
    // 当前上传的图片索引
    /**
     * The picture index starts at 0, and maxPictureCount is fixed at 9 here.
     *
     * Position in pendingMedia of the single file that getRequestPartList sends next. It must stay
     * below pendingMedia.size().
     */
    private int currentPictureIndex = 0;
    // 已选择的图片
    /**
     * selectedMedia and pendingMedia are separate lists, so media can be held in one without
     * changing the other.
     *
     * selectedMedia collects every picked image. pendingMedia holds only the batch currently being
     * posted.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    // 待上传的图片
    //等待图片队列
    private ArrayList<LocalMedia> pendingMedia = new ArrayList<>();
    // 部门列表
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    // 安全措施列表
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    /**
     * Refilled by saveStep3 with field-by-field copies of safetyMeasures, and then handed to
     * saveBean as the measure list.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> copiedSafetyMeasures = new ArrayList<>();
    /**
     * Companies read from startUpThirdCompanyListBeanCache in initView. When the cache parses,
     * thirdCompanyList points to this same list.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /**
     * Workers read from startUpThirdCompanyWorkerListBeanCache. A hazard notification result
     * replaces it, and saveStep3 writes it back to the same cache.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    //关联作业证列表
    // 关联工作列表
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    /**
     * Ids of the related work entries, saved as rel_dgk. initView and chooseRelatedWork fill it,
     * and removeRelatedItem removes from it by position.
     */
    private ArrayList<String> imageUrlList = new ArrayList<>();
    private String photoList = "";
    private String thirdCompanyName = "";
    private String parentTaskId = "";
    private String pendingText = "";
    /**
     * Companies the company chooser works on. Their checked flags are reset when loaded from the
     * cache, and tv_job_department sets them again from the field text before the dialog opens.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList = new ArrayList<>();
    private String workDescription = "";
    //为true时校验安全措施的确认人，否则校验负责人
    // 编辑模式标识
    /**
     * Both flags start true, so the screen begins in edit mode with the check card required, until
     * something sets them otherwise.
     *
     * This gates the company radios and is passed to the signing page as isEdit. It starts true.
     */
    private boolean isEditMode = true;
    // 是否加载默认检查卡片和安全措施
    private boolean isCheckCardRequired = true;
    /**
     * The formType extra, -1 when absent. After a successful save, 0 just finishes this screen and
     * any other value opens MainStartUpCardActivity.
     */
    private int openMode = -1;
    /**
     * Not assigned in this class.
     */
    public String safeMeasureName = "";
    public String[] riskNames = null;
    public StringBuilder protectiveBuilder = null;
    /**
     * Contractor company ids of the cached companies, comma-joined in initView when editable or
     * third-party. It is forwarded to the third-party company chooser as contractor_ids.
     */
    public StringBuilder contractorIds = null;
    /**
     * Chosen four-color risk map entries. initView appends the cached ones, and a result under
     * code 12 replaces the list.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskAnalyseList = new ArrayList<>();
    /**
     * Chosen protective equipment. initView appends the cached items, and a CODE_13 result
     * replaces the list.
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    // 所有工人列表
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> allWorkers = new ArrayList<>();
    /**
     * Passed to the confirmer chooser as thirdCompanyWorkBeans when it has entries.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> measureThirdWorkers = new ArrayList<>();

    // Asks for camera, storage and location permissions before adding a photo
    private GridImageAdapter.onAddPicClickListener riskFourColorList = new GridImageAdapter.onAddPicClickListener() {
        // Closes the permission rationale dialog for every result. A grant opens the album/camera
        // popup, and a refusal shows a toast.
        private void handlePermissionResult(Boolean granted) throws Exception {
            hidePermissionHintDialog();
            if (granted) {
                showPhotoSelectPopup();
            } else {
                showToast(getString(com.veldelia.safe.R.string.permission_location_store));
            }
        }

        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            // The rationale dialog appears only if at least one of the four permissions is
            // missing. The request still runs in every case, and RxPermissions emits true at once
            // when all four are already held.
            RxPermissions rxPermission = new RxPermissions(OpenCircuitActivity.this);
            if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                    || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION))
                showPermissionHintDialog(2,"为了实现记录保存断路作业、现场照片、位置信息等功能");
            // The returned subscription is not kept, which the CheckResult suppression on this
            // method allows.
            rxPermission
                    .request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> handlePermissionResult(aBoolean));
        }

        // Removes the entry at position from the uploaded picture paths (itemNames). A null or
        // empty list leaves nothing to do. A position at or past the end
        // is ignored. For example, with size 3, position 3 changes nothing and position 2 removes
        // the last entry.
        @Override
        public void onDelPicClick(int position) {
            if (itemNames != null && itemNames.size() > 0) {
                if (itemNames.size() > position) {
                    itemNames.remove(position);
                }
            }
        }
    };
    /**
     * Template name the server accepted. saveStep3 saves it as safety_measure_tpl_name, or saves
     * an empty string when it is unset.
     */
    private String applyUnitType;
    private String thirdPartName2 = "";
    /**
     * Written to startUpThirdCompanyListBeanCache by saveStep3, but only when it is non-empty.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyBeans = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdCompanyWorkers = new ArrayList<>();
    /**
     * Inner-company guardians. initView fills it from step3 inside_guardian, EventBus results
     * replace it, and saveStep3 sends it back as inside_guardian.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    /**
     * Third-party guardians. They are shown after the inner ones in the guardian label and sent as
     * third_part_guardian.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkers = new ArrayList<>();
    /**
     * Selected analysis templates. setWorkAnalysisTemplate leaves it holding at most one entry
     * built from workAnalysisDetail. The analysis chooser receives it as a sticky event when
     * non-empty.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisList = new ArrayList<>();
    private ArrayList<String> stringItems = new ArrayList<>();

    /**
     * Card names joined with commas by showCheckCardNames. The label shows the text up to the last
     * comma.
     */
    public StringBuilder riskContentBuilder;

    private boolean isFireWork;

    private String pendingId;

    /**
     * Not assigned in this class; the audit flow name is kept in saveBean's examine_info and in
     * tv_audit_select.
     */
    public String auditFlowName;
    private String remarkText = "";
    //安全措施
    // 安全措施编辑适配器
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    /**
     * The selected safety analysis. saveStep3 saves it as security_analysis only when the user can
     * see the analysis module, and saves null otherwise.
     */
    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;
    private boolean stateFlag;
    private RelatedWorkAdapter.OnClickListener onClickListener;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private WorkAddressHintDialog workAddressHintDialog;
    private SafeMeasureBean.DataBean safeMeasureBean = null;
    private List<ResponseSafetyMeasuresBean.DataBean> list = new ArrayList<>();
    /**
     * Read only by showPeriodSelectDialog to pick which option starts highlighted: 1 highlights
     * the first button, 2 the second.
     */
    private int auditType = 1;
    private String id = "";
    private String name = "";
    private List<ResponseStartUpThirdCompanyBean.DataBean> dataBeans = new ArrayList<>();
    private String content = "";
    /**
     * validateSafeMeasures checks sure_person while this is true and the single person field while
     * it is false. It starts true.
     */
    private boolean mIsEditMode = true;
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> mList = new ArrayList<>();
    private SafetyMeasuresEditAdapter measuresAdapter;
    private StringBuilder textBuilder;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    private String selectedValue = "";
    private String extraValue = "";
    private SendPicturePresenter mPresenter;
    private ChooseRiskAddTemplateDialog dialog;
    private int maxSelectNum = 9;
    private List<String> imageList = new ArrayList<>();
    private boolean firstLoad = true;

    /**
     * Data of the default safety measure template last returned by the server.
     */
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private StringBuffer textBuffer;
    private String selectedText = "";
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    /**
     * Target of showCompanyChooser, set just before the dialog opens. It starts as an empty
     * string, so the equals call in the dialog's sure handler has a value.
     */
    private String currentSelectType = "";

    /**
     * Copies the widgets and lists into a new step3Bean, merges it into saveBean with step 3, and
     * stores saveBean as JSON under requestStartUpSaveBean. The back, draft, filing and submit
     * paths call it before they leave or send. The worker cache is written even when the worker
     * list is empty, while the company cache is written only when thirdCompanyBeans has entries.
     */
    private void saveStep3() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();
        // work_num comes from the read-only number field, which initView fills from the cached
        // step3.
        step3Bean.setWork_num(tv_no.getText().toString().trim());
        // When neither radio is selected, applicant_is_third stays unset in the new bean.
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        // relation_id and relation_company come from the fields, not from
        // tv_application_department. Only the choosers and refresh events change them.
        step3Bean.setRelation_id(departmentId);
        step3Bean.setRelation_company(departmentName);
        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());
        step3Bean.setBackup_field_1(tv_job_department.getText().toString().trim());//作业单位
        step3Bean.setBackup_field_3(et_department.getText().toString().trim());
        step3Bean.setBackup_field_4(etReason.getText().toString().trim());
        // The period is start text, then the crossbar string resource, then end text. Two empty
        // dates still produce the crossbar alone.
        step3Bean.setBackup_field_5(tv_start_date.getText().toString().trim() + getResources().getString(R.string.crossbar) + tv_end_date.getText().toString().trim());
        // Example: uploaded paths a.jpg and b.jpg become "a.jpg,b.jpg". With no uploaded paths,
        // backup_field_6 is left unset in the new bean instead of being emptied.
        if (itemNames.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < itemNames.size(); i++) {
                stringBuffer.append(itemNames.get(i));
                stringBuffer.append(",");
            }
            //remove stringBuffer tail
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_6(stringBuffer.toString());
            }
        }
        step3Bean.setBackup_field_7(et_description.getText().toString().trim());
        // The organization text is stored as a one-element list holding a map with key name.
        // initView reads it back by taking the first element's name. An empty field leaves
        // backup_field_18 unset.
        if (!TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("name", et_work_organization.getText().toString().trim());
            Log.e("TAG", hashMap.toString());
            arrayList.add(hashMap);
            step3Bean.setBackup_field_18(arrayList);
        }
        // backup_field_19 holds the organization time text. It is set only when a time was picked.
        if (!TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            step3Bean.setBackup_field_19(tv_work_organization_time_person.getText().toString().trim());
        }
        // The hazard text is wrapped in a backupField8Bean. initView accepts either this object
        // form or a plain string when it reads the value back.
        RequestStartUpSaveBean.backupField8Bean backupField8Bean = new RequestStartUpSaveBean.backupField8Bean();
        backupField8Bean.setStr(tv_hazard_identification.getText().toString().trim());
        step3Bean.setBackup_field_8(backupField8Bean);
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentifications);
        } else {
            step3Bean.setHazard_identification(null);
        }


        // The responsible person is stored like the organization field, as a one-element list of
        // name maps in backup_field_9.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ArrayList arrayList = new ArrayList();
            HashMap hashMap = new HashMap();
            hashMap.put("name", et_work_response_person.getText().toString().trim());
            Log.e("TAG", hashMap.toString());
            arrayList.add(hashMap);
            step3Bean.setBackup_field_9(arrayList);
        }


        // Each inner guardian becomes a map of id, name and person_type, plus certificate_no when
        // one exists. person_type is the first work_type entry when that list is non-empty,
        // otherwise the person_type field. certificate_no comes from getCertificateNos over certs
        // when certs has entries, and from the certificate_no field otherwise. When the result is
        // empty the key is left out.
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                HashMap hashMap = new HashMap();
                hashMap.put("id", companyInnerWorkers.get(i).getId());
                hashMap.put("name", companyInnerWorkers.get(i).getName());
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    hashMap.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    hashMap.put("person_type", companyInnerWorkers.get(i).getPerson_type());
                }
                if (companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        hashMap.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    } else {
                        hashMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        hashMap.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    } else {
                        hashMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", hashMap.toString());
                arrayList.add(hashMap);
            }
            step3Bean.setInside_guardian(arrayList);//监护人

        }

        // Third-party guardians use the same mapping as the inner ones and are stored as
        // third_part_guardian.
        if (checkedWorkers != null && checkedWorkers.size() > 0) {
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < checkedWorkers.size(); i++) {
                HashMap hashMap = new HashMap();
                hashMap.put("id", checkedWorkers.get(i).getId());
                hashMap.put("name", checkedWorkers.get(i).getName());
                if (checkedWorkers.get(i).getWork_type() != null && !checkedWorkers.get(i).getWork_type().isEmpty()) {
                    hashMap.put("person_type", checkedWorkers.get(i).getWork_type().get(0));
                } else {
                    hashMap.put("person_type", checkedWorkers.get(i).getPerson_type());
                }
                if (checkedWorkers.get(i).getCerts() != null && !checkedWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(checkedWorkers.get(i).getCerts()))) {
                        hashMap.put("certificate_no", getCertificateNos(checkedWorkers.get(i).getCerts()));
                    } else {
                        hashMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(checkedWorkers.get(i).getCertificate_no())) {
                        hashMap.put("certificate_no", checkedWorkers.get(i).getCertificate_no());
                    } else {
                        hashMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", hashMap.toString());
                arrayList.add(hashMap);
            }
            step3Bean.setThird_part_guardian(arrayList);//监护人

        }


        Gson gson = new Gson();
        saveBean.setStep(3);
        // An accepted template name is saved as given, and a missing one as an empty string.
        // safety_measure_tpl mirrors the switch as "1" or "0".
        if (!TextUtils.isEmpty(applyUnitType)) {
            saveBean.setSafety_measure_tpl_name(applyUnitType);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");
        // Only the listed fields are copied. The check and warning flags and the id of each
        // measure stay out of the saved list.
        copiedSafetyMeasures.clear();
        for (int i = 0; i < safetyMeasures.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean safetyMeasuresBean = new ResponseSafetyMeasuresBean.DataBean();
            safetyMeasuresBean.setName(safetyMeasures.get(i).getName());
            safetyMeasuresBean.setType(safetyMeasures.get(i).getType());
            safetyMeasuresBean.setResult(safetyMeasures.get(i).getResult());
            safetyMeasuresBean.setPerson(safetyMeasures.get(i).getPerson());
            safetyMeasuresBean.setPerson_sign(safetyMeasures.get(i).getPerson_sign());
            safetyMeasuresBean.setMobile(safetyMeasures.get(i).getMobile());
            safetyMeasuresBean.setDetail(safetyMeasures.get(i).getDetail());
            safetyMeasuresBean.setUser_id(safetyMeasures.get(i).getUser_id());
            safetyMeasuresBean.setMeasure_id(safetyMeasures.get(i).getMeasure_id());
            safetyMeasuresBean.setSure_person(safetyMeasures.get(i).getSure_person());
            copiedSafetyMeasures.add(safetyMeasuresBean);
        }
        saveBean.setSafetyMeasuresBeanListBean(copiedSafetyMeasures);
        // verification_type carries the audit method: 1 or 2 from the dialog, or the cached value
        // restored in initView.
        saveBean.setVerification_type(auditMethodType);
        // Without visibility of the construction check card module, check cards are dropped and
        // is_usual becomes "0". With it, the check cards already in saveBean stay as they are.
        String[] names = new String[3];
        names[0] = "MODULES";
        names[1] = "CONSTRUCTIONINSPECTIONCARDMANAGEMENT";
        names[2] = "VISIBILITY";
        boolean permission = UserPermissionUtil.getPermission(this, names[0], names[1], names[2]);
        if (!permission) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }
        // The analysis table is saved only with visibility of its module. Otherwise
        // security_analysis is set to null, whatever was selected.
        String[] names1 = new String[3];
        names1[0] = "MODULES";
        names1[1] = "SAFETYANALYSISFORMMANAGEMENT";
        names1[2] = "VISIBILITY";
        boolean permission1 = UserPermissionUtil.getPermission(this, names1[0], names1[1], names1[2]);
        if (!permission1) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(workAnalysisDetail);
        }

        step3Bean.setIs_safe(isSafe);

        // Example: ids 3, empty and 7 give "3,7". If every id is empty, the id string becomes null
        // while the info list is still sent.
        if (riskAnalyseList != null && !riskAnalyseList.isEmpty()) {
            fourColorIdsBuffer = new StringBuffer();
            for (int i = 0; i < riskAnalyseList.size(); i++) {
                if (!TextUtils.isEmpty(riskAnalyseList.get(i).getId())) {
                    fourColorIdsBuffer.append(riskAnalyseList.get(i).getId()).append(",");
                }
            }
            //remove stringBuffer tail
            if (fourColorIdsBuffer.length() > 0) {
                step3Bean.setFour_color_ids(fourColorIdsBuffer.delete(fourColorIdsBuffer.length() - 1, fourColorIdsBuffer.length()).toString());
            } else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(riskAnalyseList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }
        // Same joining as the four-color ids. Empty ids are skipped, a list of only empty ids
        // sends null, and the full objects go along as protective_equipments_info.
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            protectiveEquipmentIdsBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())) {
                    protectiveEquipmentIdsBuffer.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            //remove stringBuffer tail
            if (protectiveEquipmentIdsBuffer.length() > 0) {
                step3Bean.setProtective_equipments(protectiveEquipmentIdsBuffer.delete(protectiveEquipmentIdsBuffer.length() - 1, protectiveEquipmentIdsBuffer.length()).toString());
            } else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }
        // When the audit flow is customizable ("1") but no step list has been built yet, one is
        // derived from examine_info. Each step gets its non-empty group names and, for each group
        // with a person list, that group's user ids. Example: groups G1 with users u1 and u2, and
        // G2 with no list, give group_name [G1, G2] and verify_person [[u1, u2]]. An existing
        // customize_examine_steps list is kept.
        if (saveBean.getCustomize_examine_steps() == null && "1".equals(saveBean.getIs_customize_examine()) && saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            groupNames.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> userIds = new ArrayList<>();
                            for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                userIds.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(userIds);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(groupNames);
                customizeExamineStepsBean.setVerify_person(verifyPersons);
                customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
        }


        // Same derivation for the verify flow, reading check_info and storing the result in
        // customize_check_steps.
        if (saveBean.getCustomize_check_steps() == null && "1".equals(saveBean.getIs_customize_check()) && saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> groupNames = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            groupNames.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> userIds = new ArrayList<>();
                            for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                userIds.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersons.add(userIds);
                        }
                    }
                }
                customizeExamineStepsBean.setGroup_name(groupNames);
                customizeExamineStepsBean.setVerify_person(verifyPersons);
                customizeExamineStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                customizeExamineStepsBeans.add(customizeExamineStepsBean);
            }
            saveBean.setCustomize_check_steps(customizeExamineStepsBeans);
        }
        saveBean.setStep3(step3Bean);
        // Stored under the key initView reads, so reopening this screen restores these values.
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The company list cache is written only when thirdCompanyBeans has entries, so an empty
        // list leaves the earlier cache in place.
        if (thirdCompanyBeans != null && !thirdCompanyBeans.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanyBeans, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        // The worker list cache is overwritten on every save, including with an empty list.
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkers, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }

    /**
     * 根据模板id 查询模板详情
     * @param id
     */
    private void loadAnalysisDetail(final String id) {
        // Fetches one analysis template by id and converts it into the saved form. Steps are
        // copied, person ids and notify signs are joined with commas, and the result becomes
        // saveBean's security_analysis when the analysis module is visible. An empty id sends only
        // company_id. A failed request changes nothing.
        HashMap<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("company_id", SpUtils.getString(OpenCircuitActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(id)) {
            paramsMap.put("id", id);
        } else {
            paramsMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(paramsMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean dataBean) {
                // Returns early when the response has no data or saveBean is null, because the
                // converted detail is written into saveBean.
                if (null == dataBean || null == dataBean.getData() || null == dataBean.getData() || null == getSaveBean(OpenCircuitActivity.this)) {
                    return;
                }
                WorkAnalysisTabDetailSaveBean.DataBean data = new WorkAnalysisTabDetailSaveBean.DataBean();//模板详情内部数据
                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> list = new ArrayList<>();//步骤分析的数据集合
                List<WorkSafeAnalyticalTabListBean> steps = dataBean.getData().getSteps();
                if (null == steps || dataBean.getData().getSteps().isEmpty()) {

                } else {
                    for (int i = 0; i < dataBean.getData().getSteps().size(); i++) {
                        WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean workSafeAnalyticalTabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                        workSafeAnalyticalTabListBean.setConsequence(dataBean.getData().getSteps().get(i).getConsequence());
                        workSafeAnalyticalTabListBean.setMeasures(dataBean.getData().getSteps().get(i).getMeasures());
                        // A step's sign is copied only when it is non-empty, so blank signs stay
                        // unset.
                        if (!TextUtils.isEmpty(dataBean.getData().getSteps().get(i).getSign())) {
                            workSafeAnalyticalTabListBean.setSign(dataBean.getData().getSteps().get(i).getSign());
                        }
                        workSafeAnalyticalTabListBean.setStep(dataBean.getData().getSteps().get(i).getStep_name());
                        list.add(workSafeAnalyticalTabListBean);
                    }
                }
                data.setAnalysis(list);
                data.setAnalysis_type(dataBean.getData().getAnalysis_type());
                data.setWork_type_name(dataBean.getData().getWork_type_name());

                //作业人员
                StringBuilder persons_id = new StringBuilder();
                // Example: persons with ids 4 and 9 give analysis_person "4,9". With no persons
                // the builder stays empty and analysis_person is left unset.
                if (null == dataBean.getData().getPersons() || dataBean.getData().getPersons().isEmpty()) {

                } else {
                    for (int i = 0; i < dataBean.getData().getPersons().size(); i++) {
                        persons_id.append(dataBean.getData().getPersons().get(i).getId());
                        persons_id.append(",");
                    }
                }
                if (!TextUtils.isEmpty(persons_id)) {
                    data.setAnalysis_person(persons_id.delete(persons_id.length() - 1, persons_id.length()).toString());
                }
                data.setUpdate_time(dataBean.getData().getUpdate_time());
                data.setTemplate_id(id);
                data.setName(dataBean.getData().getName());
                //通知人
                StringBuilder notify_sign = new StringBuilder();
                // Notify signs are joined the same way and stored as sign. With none, sign is left
                // unset.
                if (null == dataBean.getData().getNotify_signs() || dataBean.getData().getNotify_signs().isEmpty()) {

                } else {
                    for (int i = 0; i < dataBean.getData().getNotify_signs().size(); i++) {
                        notify_sign.append(dataBean.getData().getNotify_signs().get(i));
                        notify_sign.append(",");
                    }
                }
                if (!TextUtils.isEmpty(notify_sign)) {
                    data.setSign(notify_sign.delete(notify_sign.length() - 1, notify_sign.length()).toString());
                }
                data.setPersons(dataBean.getData().getPersons());
                data.setSpecial_work_desc(dataBean.getData().getSpecial_work_desc());
                data.setAnalysis_time(dataBean.getData().getAnalysis_time());
                if (UserPermissionUtil.getPermission(OpenCircuitActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                    getSaveBean(OpenCircuitActivity.this).setSecurity_analysis(data);
                } else {
                    getSaveBean(OpenCircuitActivity.this).setSecurity_analysis(null);
                }
                // The list is cleared or created so it holds just this one template. The fourth
                // constructor argument is null and the eighth an empty string.
                if (workAnalysisList == null) {
                    workAnalysisList = new ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>();
                } else {
                    workAnalysisList.clear();
                }
                workAnalysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(dataBean.getData().getId(),
                        dataBean.getData().getName(), dataBean.getData().getAnalysis_type(), null, dataBean.getData().getWork_type_name(),
                        dataBean.getData().getIs_default(), dataBean.getData().getSign_status(), "", dataBean.getData().getCreator_id(),
                        dataBean.getData().getCreator_name(), dataBean.getData().getUpdater_name(),
                        dataBean.getData().getCreate_time(), dataBean.getData().getUpdate_time()));
                setWorkAnalysisTemplate(dataBean.getData().getName());//模板名称
            }

            @Override
            public void onFailure(Throwable throwable) {
            }
        }, false);
    }

    /**
     * 公司选择
     */
    private void showCompanyChooser() {
        // Opens a multi-select dialog over thirdCompanyList. The tv_job_department click sets the
        // checked flags beforehand so they match the current field text.
        AlertDialogChooseCompany companyDialog = new AlertDialogChooseCompany(this, false, thirdCompanyList);
        // Touches outside do not close the dialog; it closes only through cancel or sure.
        companyDialog.setCanceledOnTouchOutside(false);
        companyDialog.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismisses only while the activity is not finishing and the dialog is showing.
                // Any exception is printed and dropped.
                try {
                    if (!isFinishing() && companyDialog.isShowing()) {
                        companyDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> lists) {
                // Checked companies are joined with commas. The name is used when editable or
                // third-party, and third_part_name otherwise. Example: checked A with id 1 and B
                // with id 2 give "1," and "1,2" style text, ending as ids "1,2" and names "A,B"
                // once the trailing comma is cut.
                StringBuilder id = new StringBuilder();
                StringBuilder name = new StringBuilder();
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isChecked()) {
                        if (isEditable(OpenCircuitActivity.this) || isThirdCompany) {
                            id.append(lists.get(i).getId()).append(",");
                            name.append(lists.get(i).getName()).append(",");
                        } else {
                            id.append(lists.get(i).getId()).append(",");
                            name.append(lists.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
                // equals is called on currentSelectType, so that value must never be
                // null. It is matched against a fixed string constant: on a match the chosen
                // companies fill the application field and their ids go into
                // departmentId, otherwise only the job department text changes.
                if (currentSelectType.equals("\u7533\u8bf7\u5355\u4f4d")) {
                    if (!TextUtils.isEmpty(id)) {
                        departmentId = id.delete(id.length() - 1, id.length()).toString();
                        tv_application_department.setText(name.delete(name.length() - 1, name.length()));
                    } else {
                        departmentId = "";
                        tv_application_department.setText("");
                    }
                } else {
                    if (!TextUtils.isEmpty(id)) {
                        tv_job_department.setText(name.delete(name.length() - 1, name.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        companyDialog.show();
    }

    /**
     * 申请单位
     */
    private void showDepartmentChooser() {
        // Opens the department dialog over departmentList. On sure, the checked entry becomes the
        // applicant unit.
        AlertDialogChooseDepartment departmentDialog = new AlertDialogChooseDepartment(this, departmentList);
        departmentDialog.setCanceledOnTouchOutside(false);
        departmentDialog.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && departmentDialog.isShowing()) {
                        departmentDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> lists) {
                // If several entries are checked, the last checked one wins for the text, the id
                // and the name. If none is checked, the previous values stay.
                for (int i = 0; i < lists.size(); i++) {
                    if (lists.get(i).isCheck()) {
                        tv_application_department.setText(lists.get(i).getName());
                        departmentId = lists.get(i).getId();
                        departmentName = lists.get(i).getName();
                    }
                }
                dismissDialog();
            }
        });
        departmentDialog.show();
    }

    /**
     * 四色风险
     */
    private void showRiskFourColorNames() {
        // Joins non-empty risk map names with commas. Example: names X, empty and Y show "X,Y". A
        // list with only empty names, or no list, shows nothing.
        if (null == riskAnalyseList || riskAnalyseList.isEmpty()) {
            tv_risk_four_photo.setText("");
        } else {
            riskFourColorNames = new StringBuffer();
            for (int i = 0; i < riskAnalyseList.size(); i++) {
                if (!TextUtils.isEmpty(riskAnalyseList.get(i).getName())) {
                    riskFourColorNames.append(riskAnalyseList.get(i).getName()).append(",");
                }
            }
            if (riskFourColorNames.length() > 0) {
                tv_risk_four_photo.setText(riskFourColorNames.delete(riskFourColorNames.length() - 1, riskFourColorNames.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        }
    }

    /**
     * 危害辨识
     */
    private void showHazardNames() {
        // Same joining over hazard contents. Example: contents P and Q show "P,Q".
        if (null == hazardIdentifications || hazardIdentifications.isEmpty()) {
            tv_hazard_identification.setText("");
        } else {
            hazardNames = new StringBuffer();
            for (int i = 0; i < hazardIdentifications.size(); i++) {
                if (!TextUtils.isEmpty(hazardIdentifications.get(i).getContent())) {
                    hazardNames.append(hazardIdentifications.get(i).getContent()).append(",");
                }
            }
            if (hazardNames.length() > 0) {
                tv_hazard_identification.setText(hazardNames.delete(hazardNames.length() - 1, hazardNames.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        }
    }

    /**
     * 监护人
     */
    private void refreshGuardianText(boolean isCompany) {
        // Shows inner guardians and then third-party ones as one comma list. With isCompany true,
        // allWorkers (the adapter's list) is rebuilt in the same order. With false it is left
        // alone, as onDelete has already removed the entry from it.
        if ((companyInnerWorkers != null && companyInnerWorkers.size() > 0) || (checkedWorkers != null && checkedWorkers.size() > 0)) {
            if (isCompany) {
                allWorkers.clear();
            }
            StringBuilder names = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    names.append(companyInnerWorkers.get(i).getName()).append(",");
                }
                if (isCompany) {
                    allWorkers.addAll(companyInnerWorkers);
                }
            }
            if (checkedWorkers != null && checkedWorkers.size() > 0) {
                for (int i = 0; i < checkedWorkers.size(); i++) {
                    names.append(checkedWorkers.get(i).getName()).append(",");
                }
                if (isCompany) {
                    allWorkers.addAll(checkedWorkers);
                }
            }
            if (!TextUtils.isEmpty(names)) {
                tv_guardian.setText(names.delete(names.length() - 1, names.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // The adapter reads allWorkers directly, so notifying it is enough to redraw the list.
        if (null != personAdapter) {
            personAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 防护用品
     */
    private void showProtectArticleNames() {
        // Joins non-empty equipment names with commas, or clears the text when the list is null or
        // empty.
        if (null == protectiveEquipmentList || protectiveEquipmentList.isEmpty()) {
            tv_protect_article.setText("");
        } else {
            protectArticleNames = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName())) {
                    protectArticleNames.append(protectiveEquipmentList.get(i).getName()).append(",");
                }
            }
            if (protectArticleNames.length() > 0) {
                tv_protect_article.setText(protectArticleNames.delete(protectArticleNames.length() - 1, protectArticleNames.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        }
    }

    /**
     * 检查卡
     */
    private void showCheckCardNames() {
        //check_person_arr中的人员id是否全部填写
        boolean checkPersonArrEmpty = false;
        // Shows check card names only when the cards have fully assigned people. In every other
        // case, check cards are cleared from saveBean through clearWorkCheckCardData.
        if (null != saveBean && null != saveBean.getCheckArr() && saveBean.getCheckArr().size() > 0) {
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                // Example: card A with two people who both have ids, then card B with one person
                // without an id, leaves the flag false, so the cards are cleared. Cards without a
                // people list leave the flag untouched, so if no card has people the flag stays
                // false.
                for (int j = 0; j < saveBean.getCheckArr().size(); j++) {
                    if (saveBean.getCheckArr().get(j).getPersonArr() != null && saveBean.getCheckArr().get(j).getPersonArr().size() > 0) {
                        int count = 0;
                        for (int k = 0; k < saveBean.getCheckArr().get(j).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + saveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(j).getPersonArr().get(k).getPerson_id())) {//有人员id字段，为有效数据
                                count += 1;
                            }
                        }
                        // The flag is true only when every entry in that personArr has a non-empty
                        // person_id. The outer loop stops at the first checkArr entry that is not
                        // fully set.
                        checkPersonArrEmpty = count == saveBean.getCheckArr().get(j).getPersonArr().size();
                        if (!checkPersonArrEmpty) break;
                    }
                }
            }
            // Kept from saveBean before any clearing. clearWorkCheckCardData sets saveBean's list
            // to null but leaves this field as it is.
            checkArrList = saveBean.getCheckArr();//保存check_arr数据
            if (checkPersonArrEmpty) {//check_person_arr人员不为空时
                riskContentBuilder = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    riskContentBuilder.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(riskContentBuilder) && riskContentBuilder.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(riskContentBuilder.substring(0, riskContentBuilder.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    // clearWorkCheckCardData is called directly with a matching action string
                    // rather than posted through EventBus.
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * Static accessors that let anonymous listeners and helpers reach private state through an
     * activity reference.
     */
    public static SafeMeasurePresenter getSafeMeasurePresenter(OpenCircuitActivity activity) {
        return activity.safeMeasurePresenter;
    }

    public static Intent getSavedIntent(OpenCircuitActivity activity) {
        return activity.intent;
    }

    public static List<String> getItemNames(OpenCircuitActivity activity) {
        return activity.itemNames;
    }

    /**
     * Stores the intent on the activity and returns the same intent, so a call can be used inline.
     */
    public static Intent setSavedIntent(OpenCircuitActivity activity, Intent intent) {
        activity.intent = intent;
        return intent;
    }

    /**
     * Recounts the checked measures and updates the select-all icon.
     */
    public static void callRefreshData(OpenCircuitActivity activity) {
        activity.updateSelectAllState();
    }

    public static String getCurrentSelectType(OpenCircuitActivity activity) {
        return activity.currentSelectType;
    }

    /**
     * Inflates the add-measure footer and attaches it to the measures adapter. initData calls this
     * only in edit mode.
     */
    private void addSafetyMeasureFooter(RecyclerView safetyRecycler) {
        View footerView = LayoutInflater.from(OpenCircuitActivity.this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, safetyRecycler, false);
        TextView itemTvFooterAddItem = footerView.findViewById(R.id.item_tv_footer_add_item);
        String label = "+添加安全措施";
        // The label is underlined and colored through HTML markup rendered by Html.fromHtml.
        String html = "<font color=" + "\"" + "#34B431" + "\"" + ">" + "<u>" + label + "</u>" + "</font>";
        itemTvFooterAddItem.setText(Html.fromHtml(html));
        safetyMeasuresAdapter.setFooterView(footerView);
    }


    private boolean checkRequiredFields() {
        // Checks run in a fixed order and stop at the first failure with its toast, so one tap
        // shows at most one message. The order is applicant unit, applicant, job unit, guardian,
        // responsible person, departments, reason and description, then the rest.
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("申请单位不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            showToast("申请人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            showToast("作业单位不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_department.getText().toString().trim())) {
            showToast("涉及相关部门不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(etReason.getText().toString().trim())) {
            showToast("断路原因不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_description.getText().toString().trim())) {
            showToast("断路地段说明不能为空");
            return false;
        }

        // The organizer and the organization time must be both filled or both empty. Example: a
        // time without an organizer fails with the organizer message, and an organizer without a
        // time fails with the time message.
        if ((EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isEmpty(et_work_organization.getText().toString().trim())) ||
                (EmptyUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim()) && EmptyUtils.isNotEmpty(et_work_organization.getText().toString().trim()))) {
            if (EmptyUtils.isNotEmpty(tv_work_organization_time_person.getText().toString().trim())) {
                showToast("编制人不能为空");
            } else {
                showToast("编制时间不能为空");
            }
            return false;
        }
        // The safety measure checks run before the flow checks, so a missing measure is reported
        // first.
        if (!validateSafeMeasures()) {
            return false;
        }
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
        // The analysis table is required only when the stored JOB_SAFETY_ANALYSIS_FORM flag is
        // "1".
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                showToast("请填写作业安全分析表！");
                return false;
            }
        }


        return true;
    }

    /**
     * 选中状态预览
     */
    private void previewPicture(int position, View view) {
        // Opens the preview at position within selectedMedia. Nothing happens when no picture is
        // held.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, (selectedMedia));
        }
    }


    /**
     * Each location callback replaces the address, so later fixes change the watermark of later
     * uploads only.
     */
    private void saveLocationAddress(AMapLocation aMapLocation) {
        locationAddress = aMapLocation.getAddress();

    }


    /**
     * Removes the entry at position from imageUrlList and from saveBean's rel_dgk_list when those
     * lists have entries. The tv_select text is cleared once relatedWorkList is empty.
     */
    private void removeRelatedItem(int position) {
        if (imageUrlList.size() > 0) {
            imageUrlList.remove(position);
        }
        if (saveBean != null) {
            if (saveBean.getRel_dgk_list() != null) {
                if (saveBean.getRel_dgk_list().size() > 0) {
                    saveBean.getRel_dgk_list().remove(position);
                }
            }
        }

        if (relatedWorkAdapter != null && relatedWorkList != null) {
            if (relatedWorkList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }


    /**
     * Writes the picked date with minute precision on a 24-hour clock; seconds are dropped.
     */
    private void setOrganizationTime(Date date) {
        String time = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
        tv_work_organization_time_person.setText(time);
    }


    /**
     * 选择审核方式之一一人一机审核
     */
    private void selectAuditMethodOne(TextView sureText, TextView cancelText, View view) {
        // Highlights the first option, greys the second and sets auditMethodType to 1 at once. If
        // the dialog is cancelled, its cancel listener restores the earlier value.
        sureText.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        sureText.setTextColor(getResources().getColor(R.color.white));
        cancelText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        cancelText.setTextColor(getResources().getColor(R.color.color_666666));
        auditMethodType = 1;
    }

    /**
     * 选择审核方式之方式2
     */
    private void selectAuditMethodTwo(TextView cancelText, TextView sureText, View view) {
        // Greys the first argument (the first option at the call site), highlights the second and
        // sets auditMethodType to 2.
        cancelText.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        cancelText.setTextColor(getResources().getColor(R.color.color_666666));
        sureText.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        sureText.setTextColor(getResources().getColor(R.color.white));
        auditMethodType = 2;
    }

    /**
     * 审核方式的确认
     */
    private void confirmAuditMethod(Dialog dialog, View view) {
        // Only the label changes here. auditMethodType was already set by the option tap, and
        // dismiss does not fire the cancel listener, so the choice is kept.
        if (auditMethodType == 1) {
            tv_audit_method_select.setText("一人一机审核");
        } else {
            tv_audit_method_select.setText("一机多人审核");
        }
        dialog.dismiss();
    }


    /**
     * The cache is written before three_step_refresh is posted, and only then does the screen
     * close.
     */
    private void refreshAndFinish() {
        saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    /**
     * Works from the workAnalysisDetail field; the parameter is not read. It rebuilds
     * workAnalysisList with at most one entry and sets the label to the template name, or to empty
     * text when there is none.
     */
    private void setWorkAnalysisTemplate(String workAnalysisType) {
        if (workAnalysisList == null) {
            workAnalysisList = new ArrayList<>();
        } else {
            workAnalysisList.clear();
        }
        if (workAnalysisDetail != null) {
            workAnalysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(workAnalysisDetail.getTemplate_id(),
                    workAnalysisDetail.getName(),
                    workAnalysisDetail.getAnalysis_type(),
                    null,
                    workAnalysisDetail.getWork_type_name(),
                    "", "", "", "", "", "", "",
                    !TextUtils.isEmpty(workAnalysisDetail.getUpdate_time()) ? workAnalysisDetail.getUpdate_time() : ""
            ));
        }
        if (workAnalysisDetail != null && !TextUtils.isEmpty(workAnalysisDetail.getName())) {
            tv_work_safe_analyse_tab_select.setText(workAnalysisDetail.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }

    }

    /**
     * Shows the step names joined with "、". Example: steps A and B show "A、B". No analysis, or no
     * steps, clears the label.
     */
    private void showWorkSafeAnalyseSteps() {
        if (workAnalysisDetail != null && workAnalysisDetail.getAnalysis() != null && workAnalysisDetail.getAnalysis().size() > 0) {
            builder = new StringBuilder();
            for (int i = 0; i < workAnalysisDetail.getAnalysis().size(); i++) {
                builder.append(workAnalysisDetail.getAnalysis().get(i).getStep()).append("、");

            }
            if (!TextUtils.isEmpty(builder)) {
                String stepValue = builder.substring(0, builder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(stepValue);
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Read-only layout. It disables inputs, removes row click listeners, hides arrows and blanks
     * the hints of empty fields so they show nothing.
     */
    private void initLayout() {
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);


        ll_accept_unit.setVisibility(View.VISIBLE);


        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }

        et_department.setClickable(false);
        et_department.setFocusable(false);
        et_department.setEnabled(false);
        if (TextUtils.isEmpty(et_department.getText().toString().trim())) {
            et_department.setHint("");
        }

        etReason.setClickable(false);
        etReason.setFocusable(false);
        etReason.setEnabled(false);
        if (TextUtils.isEmpty(etReason.getText().toString().trim())) {
            etReason.setHint("");
        }

        // A null click listener replaces the one ButterKnife bound, so these rows no longer open
        // their choosers.
        tv_job_department.setOnClickListener(null);
        iv_job_department.setVisibility(View.INVISIBLE);
        et_description.setClickable(false);
        et_description.setFocusable(false);
        et_description.setEnabled(false);

        if (TextUtils.isEmpty(et_description.getText().toString().trim())) {
            et_description.setHint("");
        }
        tv_select.setHint("");
        ll_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);

        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);

        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);

        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);

        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);

        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);

        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);

        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);
        rl_safe_measure_top.setVisibility(View.GONE);
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);

        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);
        // The guardian and organization time rows are disabled rather than losing their listeners.
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }

        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
        tv_sign.setVisibility(View.VISIBLE);
        et_work_organization.setClickable(false);
        et_work_organization.setFocusable(false);
        et_work_organization.setEnabled(false);
        if (TextUtils.isEmpty(et_work_organization.getText().toString().trim())) {
            et_work_organization.setHint("");
        }
        ll_work_organization_time.setEnabled(false);
        if (TextUtils.isEmpty(tv_work_organization_time_person.getText().toString().trim())) {
            tv_work_organization_time_person.setHint("");
        }
        iv_work_organization_time.setVisibility(View.INVISIBLE);

    }

    /**
     * Returns without change while the picker is showing. Otherwise it builds a new picker limited
     * to ten years either side of the current year (year Y allows Y-10 to Y+10), starting at the
     * current time.
     */
    private void initPickerViewWorkTime() {
        if (timePickerView != null) {
            if (timePickerView.isShowing()) {
                return;
            }
        }

        timePickerView = new TimePickerView(OpenCircuitActivity.this, TimePickerView.Type.ALL);

        Calendar calendar = Calendar.getInstance();
        int nowYear = calendar.get(Calendar.YEAR);

        timePickerView.setRange(nowYear - 10, nowYear + 10);

        timePickerView.setTime(new Date());
        timePickerView.setCyclic(false);
        timePickerView.setCancelable(true);
        //时间选择后回调
        timePickerView.setOnTimeSelectListener(date -> {
            setOrganizationTime(date);
        });

    }

    /**
     * Audit method dialog. The two option buttons set auditMethodType at once, reset cancels the
     * dialog, and sure confirms and shows the label.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPeriodSelectDialog() {
        Dialog mDialog = new Dialog(this, R.style.DialogTheme);
        View inflate = View.inflate(this, R.layout.dialog_audit_method_select, null);
        mDialog.setContentView(inflate);
        Window dialogWindow = mDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        mDialog.onWindowAttributesChanged(lp);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tvDay = mDialog.findViewById(R.id.tv_emergency_day);
        TextView tvWeek = mDialog.findViewById(R.id.tv_emergency_week);
        // The starting highlight follows auditType, not auditMethodType. A value other than 1 or 2
        // leaves both buttons as the layout draws them.
        switch (auditType) {
            case 1:
                tvDay.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tvDay.setTextColor(getResources().getColor(R.color.white));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvWeek.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tvDay.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tvDay.setTextColor(getResources().getColor(R.color.color_666666));
                tvWeek.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tvWeek.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        mDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(vDay -> selectAuditMethodOne(tvDay, tvWeek, vDay));
        mDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(vDay -> selectAuditMethodTwo(tvDay, tvWeek, vDay));
        // The value is captured before any option tap. Cancelling, either by an outside touch or
        // by the reset button, puts it back.
        final int previousType = auditMethodType;
        mDialog.setOnCancelListener(d -> auditMethodType = previousType);
        mDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(vDay -> mDialog.cancel());
        mDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(vDay -> confirmAuditMethod(mDialog, vDay));
    }

    /**
     * Dims the window to half alpha while the popup shows and restores full alpha when it closes.
     * Album and camera both return under PictureConfig.CHOOSE_REQUEST.
     */
    private void showPhotoSelectPopup() {
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tvAlbum = view.findViewById(R.id.tv_album);
        TextView tvCamera = view.findViewById(R.id.tv_camera);
        TextView tvCancel = view.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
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
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int viewId = v.getId();
                if (viewId == R.id.tv_album) { // 打开相册
                    // The gallery allows exactly one image per pick, compressed and copied into
                    // the sandbox by the given engines.
                    PictureSelector.create(OpenCircuitActivity.this)
                            .openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else if (viewId == R.id.tv_camera) {    // 打开相机
                    PictureSelector.create(OpenCircuitActivity.this)
                            .openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                }
                // Every button, cancel included, closes the popup after its action.
                closePopupWindow();
            }
        };
        tvAlbum.setOnClickListener(clickListener);
        tvCamera.setOnClickListener(clickListener);
        tvCancel.setOnClickListener(clickListener);
    }

    /**
     * Shown when submitting while isSafe is not "1". Only the sure button closes it.
     */
    private void showUnsignedHintDialog() {
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER,
                new ReportUpdateHintDialog.OnDialogClickListener() {
                    @Override
                    public void sureClick() {
                        if (reportUpdateHintDialog != null) {
                            reportUpdateHintDialog.dismiss();
                        }
                    }

                    @Override
                    public void cancelClick() {

                    }
                });
        reportUpdateHintDialog.show();
    }

    /**
     * Returns while the hint is already showing, so repeated taps do not stack dialogs.
     */
    private void showWorkAddressHint() {
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        workAddressHintDialog = new WorkAddressHintDialog(this,
                "1、可选择范围：“作业安全分析表管理”模块中的数据\n" +
                        "2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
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

    /**
     * Switches multi-select mode for the measures. The labels change between select and confirm
     * wording, the footer and template rows hide while selecting, and the select-all icon shows
     * only then.
     */
    private void toggleEditMode() {
        editMode = !editMode;

        // 更新标题
        tv_choose.setText(editMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(editMode ? "确认" : "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!editMode) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }

        // 控制模板按钮显示/隐藏
        rl_set_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(editMode ? View.GONE : View.VISIBLE);

        // 控制全选按钮
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // 更新列表状态
        safetyMeasuresAdapter.setSwitched(editMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    /**
     * True only when every listed text field is filled, the worker list is non-empty, every worker
     * has a signature, and confirm_time is set. A null notification gives false.
     */
    private boolean validateRiskNotification(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
        if (riskNotification == null) return false;
        if (TextUtils.isEmpty(riskNotification.getWorkshop_person())) return false; // 车间联系人
        if (TextUtils.isEmpty(riskNotification.getRel_risk_id())) return false; // 关联分析表
        if (TextUtils.isEmpty(riskNotification.getEnvironment())) return false; // 作业环境
        if (TextUtils.isEmpty(riskNotification.getWork_risk())) return false; // 风险辨识
        if (TextUtils.isEmpty(riskNotification.getSafety_measure())) return false; // 安全措施
        if (TextUtils.isEmpty(riskNotification.getEmergency_measure())) return false; // 应急措施
        if (TextUtils.isEmpty(riskNotification.getNotice())) return false; // 其他注意事项
        if (riskNotification.getWork_person() != null && riskNotification.getWork_person().size() > 0) { // 作业人员签字
            for (int i = 0; i < riskNotification.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(riskNotification.getWork_person().get(i).getSign())) {
                    return false;
                }
            }
        } else {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getConfirm_time())) return false; // 确认时间
        return true;
    }

    /**
     * Example: three measures with two checked give checkedCount 2, allSelected false and the
     * normal icon. No measures give allSelected true, but the icon stays normal.
     */
    private void updateSelectAllState() {
        // 更新全选状态
        int selectedCount = 0;
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).isCheck()) {
                selectedCount++;
            }
        }
        checkedCount = selectedCount;
        allSelected = checkedCount == safetyMeasures.size();
        iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * Requires at least one measure, a detail on each, and a confirmer on each. The confirmer
     * check reads sure_person or person, as mIsEditMode selects. The first failure shows its toast
     * and returns false.
     */
    private boolean validateSafeMeasures() {
        if (safetyMeasures == null || safetyMeasures.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        }
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasures.get(i).getDetail())) {
                showToast("主要安全措施不能为空！");
                return false;
            }
            if (mIsEditMode) {
                if (safetyMeasures.get(i).getSure_person() == null || safetyMeasures.get(i).getSure_person().size() <= 0) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            } else {
                if (safetyMeasures.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasures.get(i).getPerson())) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Read-only visibility. Each row is hidden when its value is empty, so only filled sections
     * remain.
     */
    private void updateVisibility() {
        // Pictures are shown only when backup_field_6 is a non-empty String. A value of any other
        // type hides the section.
        if (saveBean.getStep3().getBackup_field_6() != null && saveBean.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_6())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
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

        // The check card row shows only when it has a real value (neither empty nor the "请选择"
        // placeholder) and the module is visible.
        if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) || "请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            rl_work_check_card.setVisibility(View.GONE);
        } else {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        }

        // The hazard notification row follows the same rule, gated on the risk notification
        // module.
        if (TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) || "请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        } else {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        }

        // An empty analysis row stays visible when the flag is "1", so a required but blank field
        // is still shown.
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) || "请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else {
            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Static accessor for the editable flag, used by listeners and the company dialog.
     */
    public static boolean isEditable(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.editable;
    }

    /**
     * Tints the container of each required field pale red when empty and white otherwise. It also
     * sets a warning flag on each safety measure; nothing is validated or returned.
     */
    private void updateBackgroundColors() {
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {//申请单位
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {//申请人
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {//作业部门
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {//监护人
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {//作业负责人
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_department.getText().toString().trim())) {//科室
            ll_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_department.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(etReason.getText().toString().trim())) {//原因
            ll_reason.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_reason.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_description.getText().toString().trim())) {//描述
            ll_description.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_description.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (safetyMeasures != null && safetyMeasures.size() > 0) {//安全措施
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }
        // Rows are redrawn one by one only while status is "3", which the filing button sets just
        // before calling this.
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasures.get(i).getDetail())) {
                safetyMeasures.get(i).setWarning(true);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                safetyMeasures.get(i).setWarning(false);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
            //确认人 sure_person / 负责人 person
            if (isEditMode) {
                if (safetyMeasures.get(i).getSure_person() == null || safetyMeasures.get(i).getSure_person().size() <= 0) {
                    safetyMeasures.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasures.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasures.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasures.get(i).getPerson())) {
                    safetyMeasures.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasures.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // The flow rows are tinted from the ids, not the texts, so a name without an id still
        // shows red.
        if (TextUtils.isEmpty(auditFlowId)) {//审核
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(checkFlowId)) {//验证流程
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {//危险源识别
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {//选择安全分析
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Static get and set for workAnalysisDetail. The setter returns the value it stored, so a call
     * can be used inline.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.workAnalysisDetail;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setSecurityAnalysis(OpenCircuitActivity openCircuitActivity, WorkAnalysisTabDetailSaveBean.DataBean dataBean) {
        openCircuitActivity.workAnalysisDetail = dataBean;
        return dataBean;
    }

    /**
     * Confirmation before filing. On confirm it saves the form and then updates the record (put)
     * when saveBean has an id, or creates it (post) when it does not.
     */
    private void verifyParams() {
        final ReportHintDiaLog hintDialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "",
                "取消", "确认",
                17, R.drawable.corners_button_dialog, Color.WHITE);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                saveStep3();
                if (EmptyUtils.isNotEmpty(getSaveBean(OpenCircuitActivity.this).getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    /**
     * Static accessors for the address hint dialog, the save bean, the third-party name and the
     * safety measure list.
     */
    public static WorkAddressHintDialog getWorkAddressDialog(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.workAddressHintDialog;
    }

    public static RequestStartUpSaveBean getSaveBean(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.saveBean;
    }

    public static String getUserName(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.thirdPartName;
    }

    public static ArrayList getSafetyMeasures(OpenCircuitActivity openCircuitActivity) {
        return openCircuitActivity.safetyMeasures;
    }

    /**
     * Handles the analysis chooser result. It replaces workAnalysisList, takes security_analysis
     * from the map, and clears saveBean's analysis when none came back; the label is rebuilt from
     * workAnalysisDetail in both branches.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            // The event data is cast to a map without a check. Events with other actions are
            // ignored.
            Map<String, Object> map = (Map<String, Object>) event.getData();
            //清空原有数据，重新设置新的列表
            workAnalysisList.clear();
            if (map.get("related_analysis") != null) {
                workAnalysisList.addAll((Collection) map.get("related_analysis"));
            }
            stringItems = (ArrayList<String>) map.get("rel_dgk");
            workAnalysisDetail = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            if (workAnalysisDetail != null) {
                setWorkAnalysisTemplate("");
            } else {
                saveBean.setSecurity_analysis(null);
                setWorkAnalysisTemplate("");
            }
        }
    }

    /**
     * Handles the related work chooser result. It replaces relatedWorkList in place, since the
     * adapter holds that list, and rebuilds saveBean's rel_dgk_list from the returned entries.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {//关联作业证
        if (event.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            //清空原有数据，重新设置新的列表
            relatedWorkList.clear();
            if (map.get("related_work") != null) {
                relatedWorkList.addAll((Collection) map.get("related_work"));
            }
            imageUrlList = (ArrayList<String>) map.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                remarkBuilder = new StringBuilder();
                // In this handler the certificate numbers are appended one after another with no
                // separator.
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        remarkBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");//作业证名称
                    } else {
                        remarkBuilder.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");//作业证名称
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            // rel_dgk is replaced only when ids came back. With no entries, rel_dgk_list becomes
            // null.
            if (imageUrlList != null && imageUrlList.size() > 0 && saveBean != null) {
                saveBean.setRel_dgk(imageUrlList);
            }
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkList = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedWorkList.get(i).getType());//证名称
                    relDgkBean.setType_id(relatedWorkList.get(i).getType_id());//证名称ID
                    relDgkBean.setWork_num(relatedWorkList.get(i).getWork_num());//作业证编号
                    relDgkBean.setCompany_id(relatedWorkList.get(i).getCompany_id());//公司ID
                    relDgkBean.setId(relatedWorkList.get(i).getId());//列表id
                    relDgkList.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(relDgkList);
            } else {
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Drops the check cards from saveBean and clears the label. showCheckCardNames and the default
     * check card callback also call it directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * Dismisses and forgets the popup; calling it while nothing is showing does nothing.
     */
    public void closePopupWindow() {
        if (null != popupWindow && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Handles customized flow steps. flow_type 1 updates the audit flow and 2 the verify flow;
     * each writes the id, the flow name and the step list into saveBean. A missing step list keeps
     * the earlier one, while is_customize_examine or is_customize_check is overwritten in every
     * case, with null if the map lacks it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent event) {
        if (event.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            // The cast unboxes flow_type, so the map has to carry it.
            int flowTypeResult = (Integer) map.get("flow_type");
            if (1 == flowTypeResult) {
                ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if(bean!=null){
                    String name = bean.getFlow_name();
                    tv_audit_select.setText(name);
                    auditFlowId = bean.getId();

                    if(saveBean!=null){
                        saveBean.setExamine_id(auditFlowId);
                        if(!TextUtils.isEmpty(bean.getFlow_name())){
                            if(saveBean.getExamine_info() == null){
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(bean.getFlow_name());
                        }
                    }

                }

                if(map.get("customize_examine_steps") != null){
                    ArrayList steps = (ArrayList) map.get("customize_examine_steps");
                    saveBean.setCustomize_examine_steps(steps);

                }
                saveBean.setIs_customize_examine((String) map.get("is_customize_examine"));
            } else if (2 == flowTypeResult) {
                ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if(bean!=null){
                    String name = bean.getFlow_name();
                    tv_verify_select.setText(name);
                    checkFlowId = bean.getId();

                    if(saveBean!=null){
                        saveBean.setCheck_id(checkFlowId);
                        if(!TextUtils.isEmpty(bean.getFlow_name())){
                            if(saveBean.getCheck_info() == null){
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(bean.getFlow_name());
                        }
                    }
                }

                if(map.get("customize_examine_steps") != null){
                    ArrayList steps = (ArrayList) map.get("customize_examine_steps");
                    saveBean.setCustomize_check_steps(steps);

                }
                saveBean.setIs_customize_check((String) map.get("is_customize_check"));
            }
        }
    }

    /**
     * 获取分析默认模板
     */
    public void getAnalysisDefaultTemplate() {
        // Asks the server for the default analysis template of this work type. When one with an id
        // comes back, it builds a new security analysis from it, converted as loadAnalysisDetail
        // does, but stores it in workAnalysisDetail rather than in saveBean. initData calls this
        // when no analysis is shown yet.
        HashMap<String, Object> hashMap = new HashMap<>(3);
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));

        // work_type is sent only when saveBean has a type id.
        if(!TextUtils.isEmpty(saveBean.getType_id())){
            hashMap.put("work_type",saveBean.getType_id());
        }else{
            hashMap.remove("work_type");
        }

        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {

            @Override
            public void onSuccess(WorkAnalysisTabDetailBean bean) {
                // A response without an id changes nothing. Failures are ignored.
                if (bean!=null&&bean.getData()!=null&&!TextUtils.isEmpty(bean.getData().getId())) {
                        OpenCircuitActivity.setSecurityAnalysis(OpenCircuitActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());

                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> list = new ArrayList<>();

                        List<WorkSafeAnalyticalTabListBean> data = bean.getData().getSteps();
                        if(data!=null && !bean.getData().getSteps().isEmpty()){
                            for(int i = 0 ; i<bean.getData().getSteps().size();i++){
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean add = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                add.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                add.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                if(!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())){
                                    add.setSign(bean.getData().getSteps().get(i).getSign());
                                }
                                add.setStep(bean.getData().getSteps().get(i).getStep_name());
                                list.add(add);
                            }
                        }

                        //设置分析任务内容列表
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis(list);

                        //设置分析类型
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());

                        //设置工作类型名称
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setWork_type_name(bean.getData().getWork_type_name());

                        StringBuilder persons = new StringBuilder();
                        if(bean.getData().getPersons() !=null && !bean.getData().getPersons().isEmpty()){
                            for(int i = 0 ; i<bean.getData().getPersons().size();i++) {
                                persons.append(bean.getData().getPersons().get(i).getId());
                                persons.append(",");
                            }
                        }

                        if(!TextUtils.isEmpty(persons)){
                            //设置分析人员
                            OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis_person(persons.delete(persons.length() - 1, persons.length()).toString());
                        }

                        //设置更新时间
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setUpdate_time(bean.getData().getUpdate_time());

                        //设置模板id
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setTemplate_id(bean.getData().getId());

                        //设置模板名称
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setName(bean.getData().getName());

                        StringBuilder signs = new StringBuilder();
                        if(bean.getData().getNotify_signs() !=null && !bean.getData().getNotify_signs().isEmpty()){
                            for(int i = 0 ; i<bean.getData().getNotify_signs().size();i++) {
                                signs.append(bean.getData().getNotify_signs().get(i));
                                signs.append(",");
                            }
                        }

                        if(!TextUtils.isEmpty(signs)){
                            //设置通知标志
                            OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setSign(signs.delete(signs.length() - 1, signs.length()).toString());
                        }

                        //设置分析人员列表
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setPersons(bean.getData().getPersons());

                        //设置特殊作业描述
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());

                        //设置分析时间
                        OpenCircuitActivity.getSecurityAnalysis(OpenCircuitActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());

                        // The label and list are rebuilt from the analysis that was just stored.
                        OpenCircuitActivity activity = OpenCircuitActivity.this;
                        activity.setWorkAnalysisTemplate(OpenCircuitActivity.getSecurityAnalysis(activity).getName());

                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        });
    }

    /**
     * 获取证书编号字符串
     * @param certificateBeans
     * @return
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateBeans) {
        // Joins the non-empty certificate numbers with commas. Example: C1, empty and C2 give
        // "C1,C2". Null or empty input gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        if(certificateBeans!=null&&!certificateBeans.isEmpty()){
            for(int i = 0 ; i<certificateBeans.size();i++){
                if(!TextUtils.isEmpty(certificateBeans.get(i).getCertificate_number())){
                    stringBuilder.append(certificateBeans.get(i).getCertificate_number());
                    stringBuilder.append(",");
                }
            }
        }

        if(!TextUtils.isEmpty(stringBuilder)){
            return  stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString().trim();
        }else{
            return "";
        }

    }

    /**
     * Parameters for the default flow request. type is 1 for audit and 2 for verify, as initData
     * passes it, and second_type is fixed at "0". It reads saveBean's type id, so saveBean has to
     * be loaded.
     */
    @Override
    public Map<String, String>getCommonAuditFlowHashMap(int type){
        Map<String, String> hashMap = new HashMap<>(5);
        hashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        hashMap.put("type",saveBean.getType_id());
        hashMap.put("second_type","0");
        hashMap.put("flow_type",String.valueOf(type));
        hashMap.put("company_id",SpUtils.getString(this,"company_id",""));
        return hashMap;
    }

    /**
     * Parameters for the default check cards. first_type is added only when saveBean exists.
     */
    @Override
    public Map<String,String>getCommonCheckCardRequestHashMap(){
        HashMap<String, String> map=new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        if(saveBean!=null){
            map.put("first_type",saveBean.getType_id());
        }
        return map;
    }

    /**
     * Builds one multipart form for the upload: the file at currentPictureIndex in pendingMedia as
     * pic, a watermark flag of "1", and the location address, or an empty string before the first
     * fix, as the watermark text.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(pendingMedia.get(currentPictureIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingMedia.get(currentPictureIndex),file.length());
        LoggerUtil.e("文件Path："+file.getAbsolutePath());
        builder.addFormDataPart("pic",file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        builder.addFormDataPart("add_watermark","1");
        builder.addFormDataPart("watermark_string",!TextUtils.isEmpty(locationAddress)?locationAddress:"");
        return builder.build().parts();
    }

    /**
     * Returns the live bean rather than a copy and sets its from field on each call.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveBean.setFrom("veldelia");
        return  saveBean;
    }

    /**
     * Parameters for the default safety measures. type and second_type are added only when
     * saveBean exists.
     */
    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        HashMap<String,String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        if(saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    /**
     * Parameters for the template name check. The name is sent as entered, and the type fields are
     * added only when saveBean exists.
     */
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String safeRiskTemplateName) {
        HashMap<String,String> map = new HashMap<>();
        map.put("company_id",SpUtils.getString(this,"company_id",""));
        map.put("name",safeRiskTemplateName);
        if(saveBean!=null){
            map.put("type",saveBean.getType_id());
            map.put("second_type","0");
        }
        return map;
    }

    /**
     * Creates the presenters and adapters, seeds the picture grid from the saved paths, and asks
     * for defaults for fields still empty. It reads saveBean.getStep3(), so it depends on initView
     * having loaded the bean.
     */
    @Override
    public void initData(Context mContext) {
        // The presenters are created first because the default-data requests at the end of this
        // method use them. The inherited presenter field is assigned here.
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);

        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapters get the listener fields and isEditMode as they are at this moment.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList,isEditMode, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        personAdapter = new StartFirePersonAdapter(this,isEditMode, isThirdCompany,allWorkers, addCompanyListener);
        rv_guardian.setAdapter(personAdapter);

        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Any earlier decoration is removed before the divider is added, so repeated setup does
        // not stack spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,10),
                DisplayUtil.dip2px(this,10), 0));
        pictureAdapter = new GridImageAdapter(this, riskFourColorList );
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(maxPictureCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) -> previewPicture(position, v));


        // Outside edit mode the grid cannot add or delete, and its limit is set to the size
        // selectedMedia has at this point.
        if (!isEditMode) {
            pictureAdapter.isEdit(false);
            pictureAdapter.isShowDelete(false);
            pictureAdapter.setSelectMax(selectedMedia.size());
        }

        // Saved paths are split on commas into itemNames. Empty pieces are skipped for display but
        // stay in itemNames. Example: "a,,b" gives three itemNames and two pictures; String.split
        // drops trailing empty pieces.
        if (saveBean.getStep3().getBackup_field_6()!=null&&saveBean.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String)saveBean.getStep3().getBackup_field_6())) {
            itemNames.addAll(Arrays.asList(((String)saveBean.getStep3().getBackup_field_6()).split(",")));
            for(int i = 0 ; i <itemNames.size();i++){
                if(!TextUtils.isEmpty(itemNames.get(i))){
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(itemNames.get(i));
                    selectedMedia.add(localMedia);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }

        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditMode,editMode,  safetyMeasures, slidingViewClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);

        // Read-only lists hide the delete icon and confirmer selection. Edit mode adds the
        // add-measure footer instead.
        if(!isEditMode){
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        }else{
            addSafetyMeasureFooter(rv_safe_measure);
        }

        // Syncs the template switch with isDataLoaded, which is false at this point.
        switchSafeMeasureButton();

        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);

        // Defaults are requested only for fields still empty after initView, so cached choices are
        // not replaced. Check cards and measures also need isCheckCardRequired, the isCreate
        // extra.
        if(TextUtils.isEmpty(tv_audit_select.getText().toString().trim())){
            auditFlowPresenter.getCommonAuditFlow(1);
        }

        if(TextUtils.isEmpty(tv_verify_select.getText().toString().trim())){
            auditFlowPresenter.getCommonAuditFlow(2);
        }

        if(isCheckCardRequired&& TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())){
            workCheckCardPresenter.getWorkCheckCommonCard();
        }

        if(isCheckCardRequired&&safetyMeasures.size()<=0){
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }

        if(TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
            getAnalysisDefaultTemplate();
        }

    }


    /**
     * Builds the location callback and the listeners for related work, safety measures and
     * guardians. initData reads these listener fields when it builds the adapters.
     */
    @Override
    public void initEvent(Context context) {
        locationHelper.setLocationCallback(aMapLocation -> saveLocationAddress(aMapLocation));

        relatedWorkClickListener = position -> removeRelatedItem(position);

        slidingViewClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Deletes by adapter position straight from safetyMeasures and redraws the whole
                // list.
                OpenCircuitActivity.getSafetyMeasures(OpenCircuitActivity.this).remove(position);
                safetyMeasuresAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddItem() {
                // Adds a blank measure with type "1" and result "1". Its detail stays null, so
                // validation flags the new row until it is filled.
                ResponseSafetyMeasuresBean.DataBean info = new ResponseSafetyMeasuresBean.DataBean();
                info.setType("1");
                info.setName("");
                info.setPerson("");
                info.setResult("1");

                OpenCircuitActivity.getSafetyMeasures(OpenCircuitActivity.this).add(info);
                safetyMeasuresAdapter.notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int position) {
                // The confirmer chooser returns under CODE_8 with this single position.
                // Third-party extras are added only when the user is editable and the job is
                // third-party.
                intent = new Intent(OpenCircuitActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("position", position);
                if (OpenCircuitActivity.isEditable(OpenCircuitActivity.this)) {
                    if (isThirdCompany) {
                        intent.putExtra("third_part_id_list",
                                OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(OpenCircuitActivity.getUserName(OpenCircuitActivity.this))) {
                            intent.putExtra("third_part_name",
                                    OpenCircuitActivity.getUserName(OpenCircuitActivity.this));
                        }
                        if (measureThirdWorkers != null && measureThirdWorkers.size() > 0) {
                            intent
                                    .putExtra("thirdCompanyWorkBeans", measureThirdWorkers);
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id",
                                OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getType_id());
                        intent.putExtra("isEdit", false);

                        if (OpenCircuitActivity.isEditable(OpenCircuitActivity.this)
                                && !TextUtils.isEmpty(OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getProject_id())) {
                            intent.putExtra("project_id",
                                    OpenCircuitActivity.getSaveBean(OpenCircuitActivity.this).getProject_id());
                        }
                    }
                }
                startActivityForResult(intent, CODE_8);
            }

            // Each row checkbox tap recounts the selection and updates the select-all icon.
            @Override
            public void onSelectClick(View view, int position) {
                updateSelectAllState();
            }
        };

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // position indexes allWorkers. A worker whose id matches is removed from each
                // source list that holds it, then from allWorkers. Example: allWorkers [a, b, c]
                // with position 1 removes b everywhere, and the label is rebuilt without
                // rebuilding allWorkers.
                if (allWorkers == null
                        || allWorkers.isEmpty()) {
                    return;
                }

                if (allWorkers.size() < position) {
                    return;
                }

                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = companyInnerWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean item = iterator.next();
                        if (item.getId().equals(allWorkers.get(position).getId())) {
                            iterator.remove();
                        }
                    }
                }

                if (checkedWorkers != null && !checkedWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = checkedWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean item = iterator.next();
                        if (item.getId().equals(allWorkers.get(position).getId())) {
                            iterator.remove();
                        }
                    }
                }

                allWorkers.remove(position);
                refreshGuardianText(false);
            }
        };
    }

    /**
     * Layout inflated for this screen.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_open_circuit_asbm;
    }

    /**
     * Restores the form from the MMKV caches and the launch extras, applies module visibility, and
     * then sets the layout for edit or read-only mode. Later steps dereference saveBean, so they
     * depend on the cached bean having parsed.
     */
    @Override
    public void initView(View view) {
        bundle = getIntent().getExtras();
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("断路作业");
        ivRight.setVisibility(View.INVISIBLE);
        // A flag of "1" makes the safety analysis table required. It is read from shared
        // preferences.
        analyseTabFlag = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (bundle != null) {
            Gson gson = new Gson();
            // Malformed JSON is caught and dropped, leaving saveBean as it was.
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
                // Checked flags are reset so choosers start unselected. The same list object
                // becomes thirdCompanyList.
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        thirdCompanies.get(i).setChecked(false);
                    }
                    thirdCompanyList = thirdCompanies;
                }
            }

            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkers = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
                if (thirdCompanyWorkers != null) {
                    for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                        thirdCompanyWorkers.get(i).setChecked(false);
                    }
                }
            }

            openMode = bundle.getInt("formType", -1);
            // isEdit defaults to false when the extra is missing, while isCreate defaults to true.
            isEditMode = bundle.getBoolean("isEdit");
            isCheckCardRequired = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");

        }
        // Visibility of the CONTRACTOR module decides editable for the rest of the screen.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            editable = true;
        } else {
            editable = false;
        }
        tv_work_time_des.setText("断路时间：");
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//设置字体加粗
        //动工检查卡是否显示
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }
        //危害告知卡是否显示
        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }
        //安全分析表是否显示
        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        String json;
        String backup_field_5;
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            tv_no.setText(saveBean.getStep3().getWork_num());
            //申请部门
            if (saveBean.getStep3().getBackup_field_3() != null && saveBean.getStep3().getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_3())) {
                et_department.setText((CharSequence) saveBean.getStep3().getBackup_field_3());
            }
            //断路原因
            etReason.setText(saveBean.getStep3().getBackup_field_4());
            //作业描述
            if (saveBean.getStep3().getBackup_field_7() != null && saveBean.getStep3().getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                et_description.setText((CharSequence) saveBean.getStep3().getBackup_field_7());
            }
            // Stored as a list of maps. It is turned back into JSON and parsed as worker beans so
            // the first name can be read.
            if (saveBean.getStep3().getBackup_field_18() != null && saveBean.getStep3().getBackup_field_18() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    json = gson.toJson(saveBean.getStep3().getBackup_field_18()).toString();
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_5_contractor_leader = gson.fromJson(
                                json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        //只取第一个
                        if (backup_field_5_contractor_leader != null && backup_field_5_contractor_leader.size() > 0 && !TextUtils.isEmpty(backup_field_5_contractor_leader.get(0).getName())) {
                            et_work_organization.setText(backup_field_5_contractor_leader.get(0).getName());
                        }
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            //编制人
            if (saveBean.getStep3().getBackup_field_19() != null && saveBean.getStep3().getBackup_field_19() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_19())) {
                tv_work_organization_time_person.setText((CharSequence) saveBean.getStep3().getBackup_field_19());
            }
            //辨识内容
            if (saveBean.getStep3() == null || saveBean.getStep3().getBackup_field_8() == null) {
                backup_field_5 = "";
            } else if (saveBean.getStep3().getBackup_field_8() instanceof String) {
                backup_field_5 = (String) saveBean.getStep3().getBackup_field_8();
            } else {
                Gson gson = new Gson();
                try {
                    json = gson.toJson(saveBean.getStep3().getBackup_field_8()).toString();
                    if (TextUtils.isEmpty(json)) {
                        backup_field_5 = "";
                    } else {
                        RequestStartUpSaveBean.backupField8Bean identyfyBean = gson.fromJson(
                                json, RequestStartUpSaveBean.backupField8Bean.class);
                        if (identyfyBean == null || TextUtils.isEmpty(identyfyBean.getStr())) {
                            backup_field_5 = "";
                        } else {
                            backup_field_5 = identyfyBean.getStr();
                        }
                    }
                } catch (JsonSyntaxException e) {
                    backup_field_5 = "";
                }
            }
            if (!TextUtils.isEmpty(backup_field_5)) {
                tv_hazard_identification.setText(backup_field_5);
            }
            //危害辨识
            if (saveBean.getStep3() != null && saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentifications.addAll(saveBean.getStep3().getHazard_identification());
            }
            //作业负责人
            if (saveBean.getStep3().getBackup_field_9() != null && saveBean.getStep3().getBackup_field_9() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    json = gson.toJson(saveBean.getStep3().getBackup_field_9()).toString();
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_5_contractor_guardian = gson.fromJson(
                                json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        //只取第一个
                        if (backup_field_5_contractor_guardian != null && backup_field_5_contractor_guardian.size() > 0 && !TextUtils.isEmpty(backup_field_5_contractor_guardian.get(0).getName())) {
                            et_work_response_person.setText(backup_field_5_contractor_guardian.get(0).getName());
                        }
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            //单位内部监护人加进来
            if (saveBean.getStep3().getInside_guardian() != null && saveBean.getStep3().getInside_guardian() instanceof ArrayList) {
                // The cached inner and third-party guardians are appended to the current lists
                // rather than replacing them.
                Gson gson = new Gson();
                try {
                    json = gson.toJson(saveBean.getStep3().getInside_guardian()).toString();
                    if (!TextUtils.isEmpty(json)) {
                        if (companyInnerWorkers == null) {
                            companyInnerWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_6_contractor_guardian = gson.fromJson(
                                json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        companyInnerWorkers.addAll(backup_field_6_contractor_guardian);
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            //第三方监护人加进来
            if (saveBean.getStep3().getThird_part_guardian() != null && saveBean.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    json = gson.toJson(saveBean.getStep3().getThird_part_guardian()).toString();
                    if (!TextUtils.isEmpty(json)) {
                        if (checkedWorkers == null) {
                            checkedWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> backup_field_5_contractor_guardian = gson.fromJson(
                                json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                                }.getType());
                        checkedWorkers.addAll(backup_field_5_contractor_guardian);
                    }
                } catch (JsonSyntaxException e) {

                }
            }
            // true rebuilds allWorkers from both guardian lists, so the adapter shows them.
            refreshGuardianText(true);
            // The cached security_analysis becomes workAnalysisDetail, and the label and list are
            // rebuilt from it.
            workAnalysisDetail = saveBean.getSecurity_analysis();
            setWorkAnalysisTemplate("");

            isSafe = saveBean.getStep3().getIs_safe();
        }
        //申请部门展示
        if (saveBean.getStep3() != null) {
            departmentId = saveBean.getStep3().getRelation_id();
            departmentName = saveBean.getStep3().getRelation_company();
        }
        // When no department name is cached and exactly one department is stored for the user,
        // that department's workplace name and id are used.
        if (TextUtils.isEmpty(departmentName)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departmentsBeanList = SpUtils.getDataList(this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (departmentsBeanList.size() == 1) {
                if (!TextUtils.isEmpty(departmentsBeanList.get(0).getInvestment_workplace_name())) {
                    departmentId = departmentsBeanList.get(0).getDepartment_id();
                    departmentName = departmentsBeanList.get(0).getInvestment_workplace_name();
                }
            }
        }
        //如果是第三方单位，并且选择的是第三方单位
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (selectedThirdCompanies == null) {
                selectedThirdCompanies = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(departmentId)) {
                ResponseStartUpThirdCompanyBean.DataBean thirdCompanyBean = new ResponseStartUpThirdCompanyBean.DataBean();
                thirdCompanyBean.setId(departmentId);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    thirdCompanyBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                selectedThirdCompanies.add(thirdCompanyBean);
            }
        } else {//如果是自己单位，且切选择自己单位
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(departmentId) && !"0".equals(departmentId)) {
                ResponseDepartmentBean.DataBean departmentBean = new ResponseDepartmentBean.DataBean();
                departmentBean.setId(departmentId);
                departmentBean.setName(departmentName);
                departmentBean.setCheck(true);
                departmentList.add(departmentBean);
            }
        }
        tv_application_department.setText(departmentName);
        //这里第三方的选择
        isThirdCompany = saveBean.getIs_third_company().equals("1") && saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null;
        // A non-empty applicant_is_third on saveBean is reset to match isThirdCompany. An empty
        // one becomes "0".
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }
        // The radios follow step3's applicant_is_third. "0" selects the own-unit radio; any other
        // value, including a missing one, selects third-party.
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && "0".equals(saveBean.getStep3().getApplicant_is_third())) {
            radio_un_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            radio_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(com.veldelia.safe.R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }
        //申请人
        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        }
        //有作业证编号时显示
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        //作业单位的第三方单位部分，需要选择
        if (TextUtils.isEmpty(textBuilder)) {
            textBuilder = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanies != null && thirdCompanies.size() > 0) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    if (editable || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            textBuilder.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                            contractorIds.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            textBuilder.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Example: companies A and B give "A,B". With no names, the job unit falls back to step
        // two's department name or the stored company name and is locked.
        if (!TextUtils.isEmpty(textBuilder)) {
            if (!TextUtils.isEmpty(contractorIds) && contractorIds.toString().endsWith(",")) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1, contractorIds.length());//去掉最后一个,
            }
            if (textBuilder.toString().endsWith(",")) {
                textBuilder = textBuilder.delete(textBuilder.length() - 1, textBuilder.length());//去掉最后一个,
                tv_job_department.setText(textBuilder.toString());
            }
        } else {//自己单位作业不选择供应商和承包商
            if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                tv_job_department.setText(saveBean.getStep2().getDepartment_name());
            } else {
                tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
            }
            tv_job_department.setClickable(false);
            tv_job_department.setEnabled(false);
            iv_job_department.setVisibility(View.INVISIBLE);//隐藏右箭头
        }

        //时间的展示
        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());

        // Cached measures are appended. initData requests defaults only while this leaves the list
        // empty.
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasures.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }

        // Rebuilds the related work list and the id list from rel_dgk_list. Each certificate
        // number is followed by "、" in the remark text.
        if (saveBean != null && saveBean.getRel_dgk_list() != null && (saveBean.getRel_dgk_list().size() > 0)) {
            remarkBuilder = new StringBuilder();
            relatedWorkList.clear();
            imageUrlList.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveBean.getRel_dgk_list().get(i).getId());
                relatedWorkList.add(listBean);

                imageUrlList.add(saveBean.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    remarkBuilder.append(Constants.template.getTh_zuoyezheng());
                } else {
                    remarkBuilder.append("作业证");
                }
                remarkBuilder.append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
            }
            saveBean.setRel_dgk(imageUrlList);
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            riskAnalyseList.addAll(saveBean.getStep3().getFour_color_ids_info());
            showRiskFourColorNames();
        }
        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipmentList.addAll(saveBean.getStep3().getProtective_equipments_info());
            showProtectArticleNames();
        }

        showCheckCardNames();

        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            auditFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        //作业人员中有未签字的
        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkers.get(i).getSign())) {
                    isDataModified = true;
                    break;
                }
            }

        }
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (isDataModified) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {//回显危害告知卡
                if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));//设置为浅黑
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }

        // A stored type above 0 is kept. Zero or less falls back to 1.
        if (saveBean.getVerification_type() > 0) {
            auditMethodType = saveBean.getVerification_type();
        } else {
            auditMethodType = 1;
        }
        tv_audit_method_select.setText(auditMethodType == 1 ? "一人一机审核" : "一机多人审核");
        // Read-only mode locks the form and shows the submit button. Edit mode shows draft,
        // next-step and filing buttons and the editing arrows.
        if (!isEditMode) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);//保存草稿
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            tv_work_organization_time_person.setHint("请选择");
            iv_work_organization_time.setVisibility(View.VISIBLE);
            iv_apply_people.setVisibility(View.INVISIBLE);
        }

        //作业证编号标题
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        tv_work_organization_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_tag.setVisibility(View.INVISIBLE);
        tv_work_organization_time_title.setText("编制时间：");
        // The picker is built here, before any tap on the time row can show it.
        initPickerViewWorkTime();
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Two result channels. RESULT_OK comes from the picture selector, and resultCode 2 from this
     * app's choosers, told apart by request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //PictureSelector选择返回
        if (resultCode == RESULT_OK) {
            // New picks are appended to selectedMedia, while pendingMedia holds only this batch.
            // One upload starts per picture with its index, and the loading view stays until
            // itemNames catches up with selectedMedia.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                ArrayList<LocalMedia> choose = PictureSelector.obtainSelectorList(data);
                pendingMedia.clear();
                selectedMedia.addAll(choose);
                pendingMedia.addAll(choose);
                showLoading();
                for (int i = 0; i < pendingMedia.size(); i++) {
                    currentPictureIndex = i;
                    sendPicturePresenter.postPicture(false, i);
                }
            }
        }
        if (resultCode == 2) {
            if (requestCode == CODE_1) {
                List<ResponseDepartmentWorkerBean.DataBean> temp = new ArrayList<>();
                temp.clear();
                temp.addAll((ArrayList<ResponseDepartmentWorkerBean.DataBean>)
                        data.getSerializableExtra("applicant"));
                // If several entries are checked, the last checked one sets the applicant text.
                for (int i = 0; i < temp.size(); i++) {
                    if (temp.get(i).isCheck()) {
                        tv_apply_people.setText(temp.get(i).getNickname());
                    }
                }
            }
            if (requestCode == CODE_2) {
                hazardIdentifications =
                        (ArrayList<HazardIdentificationBean.DataBean>)
                                data.getSerializableExtra("selectLists");
                showHazardNames();
            }
            //风险四色图回调
            if (requestCode == 12) {
                riskAnalyseList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>)
                        data.getSerializableExtra("selectLists");
                showRiskFourColorNames();
            }
            //劳动防护用品回调
            if (requestCode == CODE_13) {
                protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>)
                        data.getSerializableExtra("selectLists");
                showProtectArticleNames();
            }
            //审批流和二次检查路径的返回
            if (requestCode == CODE_4) {
                // flow_type defaults to 1 when the extra is missing. A null flow leaves both flows
                // unchanged.
                int flow_type = data.getIntExtra("flow_type", 1);
                if (1 == flow_type) {
                    //审批流
                    ResponseCheckListBean.DataBean auditFlow =
                            (ResponseCheckListBean.DataBean) data
                                    .getSerializableExtra("audit_flow");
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
                } else if (2 == flow_type) {
                    //二次检查路径
                    ResponseCheckListBean.DataBean checkFlow =
                            (ResponseCheckListBean.DataBean) data
                                    .getSerializableExtra("audit_flow");
                    if (checkFlow != null) {
                        tv_verify_select.setText(checkFlow.getFlow_name());
                        checkFlowId = checkFlow.getId();
                        if (saveBean != null) {
                            saveBean.setCheck_id(checkFlowId);
                            if (!TextUtils.isEmpty(checkFlow.getFlow_name())) {
                                if (saveBean.getCheck_info() == null) {
                                    saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveBean.getCheck_info().setFlow_name(checkFlow.getFlow_name());
                            }
                        }
                    }
                }
            }
            if (requestCode == SELECTED_RISK_ANSWER_CARD_CODE) {
                //通知书
                RequestStartUpSaveBean.RiskNotificationBean risk =
                        (RequestStartUpSaveBean.RiskNotificationBean)
                                data.getSerializableExtra("risk_notification");
                // thirdCompanyWorkers is replaced by the returned workers even when no
                // notification came back.
                thirdCompanyWorkers =
                        (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data
                                .getSerializableExtra("work_person");
                // A non-null notification is stored and the row shows the company name. A null one
                // clears the notification and the text.
                if (null != risk) {
                    if (null != saveBean) {
                        if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                            tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                            tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                        } else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                        saveBean.setRisk_notification(risk);
                    } else {
                        saveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                } else {
                    saveBean.setRisk_notification(null);
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
            //维护安全措施回传的值和相关处理
            if (requestCode == CODE_9) {
                ArrayList<ResponseSafetyMeasuresBean.DataBean>
                        safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>)
                        data.getSerializableExtra("safetyMeasuresBeanList");
                // The returned list replaces the measures in place, so the adapter keeps the same
                // list object.
                safetyMeasures.clear();
                if (null != safetyMeasuresBeanList && !safetyMeasuresBeanList.isEmpty()) {
                    safetyMeasures.addAll(safetyMeasuresBeanList);
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            //批量选择责任人
            if (requestCode == CODE_8) {
                // Returned people become SurePersonBeans. Type "2" people get user_id "0" and
                // their id as contractor_user_id; others get the reverse. A missing id becomes
                // "0". Example: a person of type 2 with id 15 gives user_id "0" and
                // contractor_user_id "15".
                ResponseMemberBindBean.DataBean.PersonBean personBean
                        = (ResponseMemberBindBean.DataBean.PersonBean)
                        data.getSerializableExtra("PersonBean");
                int position = data.getIntExtra("position", 0);
                //获取多选key的值
                ArrayList<Integer> positionList = (ArrayList<Integer>)
                        data.getSerializableExtra("positionList");
                String type = data.getStringExtra("type");
                //获取多选操作值
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList
                        = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>)
                        data.getSerializableExtra("personBeanList");
                if (null != personBeanList) {
                    //取出选择的责任人
                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean>
                            surePersonList = new ArrayList<>();
                    for (int j = 0; j < personBeanList.size(); j++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePerson
                                = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        surePerson.setMobile(!TextUtils.
                                isEmpty(personBeanList.get(j).getMobile()) ?
                                personBeanList.get(j).getMobile() : "");
                        surePerson.setName(personBeanList.get(j).getName());
                        surePerson.setUser_type(!TextUtils.
                                isEmpty(personBeanList.get(j).getType()) ?
                                personBeanList.get(j).getType() : "");
                        if (!TextUtils.isEmpty(surePerson.getUser_type()) && "2".equals(surePerson.getUser_type())) {
                            surePerson.setUser_id("0");
                            surePerson.setContractor_user_id(!TextUtils.
                                    isEmpty(personBeanList.get(j).getId()) ?
                                    personBeanList.get(j).getId() : "0");
                        } else {
                            surePerson.setUser_id(!TextUtils.
                                    isEmpty(personBeanList.get(j).getId()) ?
                                    personBeanList.get(j).getId() : "0");
                            surePerson.setContractor_user_id("0");
                        }
                        surePersonList.add(surePerson);
                    }
                    // With a positionList, each listed row gets the type and the same confirmer
                    // list. Otherwise the single position, 0 by default, is updated.
                    if (null != positionList && positionList.size() > 0) {
                        if (null != safetyMeasures && safetyMeasures.size() > 0) {
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int z = 0; z < safetyMeasures.size(); z++) {
                                    if (positionList.get(i) == z) {
                                        safetyMeasures.get(z)
                                                .setType(type);
                                        safetyMeasures.get(z)
                                                .setSure_person(surePersonList);
                                        break;
                                    }
                                }
                            }
                        } else {
                            safetyMeasures.get(position).setType(type);
                            safetyMeasures.get(position)
                                    .setSure_person(surePersonList);
                        }
                    } else {
                        safetyMeasures.get(position).setType(type);
                        safetyMeasures.get(position)
                                .setSure_person(surePersonList);
                    }
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
                // A batch assignment ends multi-select mode.
                if (editMode) {
                    toggleEditMode();
                }
            }
            //选择安全措施模板的回调
            if (requestCode == CODE_10) {
                // Empty names are filled from detail and empty ids from measure_id, then the
                // template's items replace the list. A null template, or one with no items, clears
                // the list and the name.
                selectedSafeMeasure = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                if (null != selectedSafeMeasure &&
                        selectedSafeMeasure.getSafety_measure().size() > 0) {
                    if (!TextUtils.isEmpty(selectedSafeMeasure.getName())) {
                        tv_select_template.setText(selectedSafeMeasure.getName());
                    } else {
                        tv_select_template.setText("");
                    }
                    safetyMeasures.clear();
                    for (int j = 0; j < selectedSafeMeasure.getSafety_measure().size(); j++) {
                        //用detail和measure_id补全空的name和id
                        if (!TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j).getDetail())
                                && TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j)
                                .getName())) {
                            selectedSafeMeasure.getSafety_measure().get(j).setName(
                                    selectedSafeMeasure.getSafety_measure().get(j)
                                            .getDetail());
                        }
                        if (!TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j).getMeasure_id())
                                && TextUtils.isEmpty(selectedSafeMeasure.getSafety_measure().get(j)
                                .getId())) {
                            selectedSafeMeasure.getSafety_measure().get(j).setId(
                                    selectedSafeMeasure.getSafety_measure().get(j)
                                            .getMeasure_id());
                        }
                    }
                    safetyMeasures.addAll(selectedSafeMeasure.getSafety_measure());
                } else {
                    tv_select_template.setText("");
                    safetyMeasures.clear();
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            // The returned analysis replaces workAnalysisDetail, and its step names are shown.
            if (requestCode == CODE_11) {
                workAnalysisDetail =
                        (WorkAnalysisTabDetailSaveBean.DataBean) data
                                .getSerializableExtra("selectData");
                showWorkSafeAnalyseSteps();
            }
        }
    }


    /**
     * Stops location updates started in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    /**
     * The back key saves and finishes through refreshAndFinish. The event is then still passed on
     * to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            refreshAndFinish();
        }
        return super.onKeyDown(keyCode, event);
    }

    //刷新选择的人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        // Handles the guardian chooser. A type 2 result replaces both guardian lists with the
        // returned lists, and refreshGuardianText copes with either of them being null.
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap result = (HashMap) event.getData();
            int type = (int) result.get("type");
            if (type == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                        result.get("companyInnerWorkBeans");
                checkedWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                        result.get("thirdCompanyWorkBeans");
                refreshGuardianText(true);
            }
        }
    }

    //刷新三方单位
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        // The first returned company becomes the applicant unit, shown by name or third_part_name
        // depending on editable and isThirdCompany. The whole result is kept in
        // selectedThirdCompanies for the next chooser launch. An empty result clears the
        // applicant.
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> result = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (null != result && result.size() > 0) {
                if (null == selectedThirdCompanies) {
                    selectedThirdCompanies = new ArrayList<>();
                } else {
                    selectedThirdCompanies.clear();
                }
                selectedThirdCompanies.addAll(result);
                if (null != result && result.size() > 0) {
                    if (editable || isThirdCompany) {
                        departmentId = result.get(0).getId();
                        departmentName = result.get(0).getName();
                    } else {
                        departmentId = result.get(0).getId();
                        departmentName = result.get(0).getThird_part_name();
                    }
                } else {
                    departmentId = "";
                    departmentName = "";
                }
                tv_application_department.setText(departmentName);
            } else {
                if (null != selectedThirdCompanies) {
                    selectedThirdCompanies.clear();
                }
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    //选择工作单位结果返回
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        // Names are joined with commas, while departmentId ends as the last entry's id. Example:
        // D1 with id 1 and D2 with id 2 show "D1,D2" with id 2.
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap result = (HashMap) event.getData();
            if (null != result.get("selectDataBeans")) {
                departmentList =
                        (ArrayList<ResponseDepartmentBean.DataBean>)
                                result.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (null != departmentList && departmentList.size() > 0) {
                StringBuilder departBuilder = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    departBuilder.append(departmentList.get(i).getName()).append(",");
                    departmentId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(departBuilder)) {
                    departmentName = departBuilder.substring(0, departBuilder.lastIndexOf(","));
                    tv_application_department.setText(departmentName);
                }
            } else {
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    //刷新作业人员
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        // A type 2 result replaces the inner guardians only. The third-party list stays as it is.
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap result = (HashMap) event.getData();
            int type = (int) result.get("type");
            if (type == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>)
                        result.get("selectDataBeans");
                refreshGuardianText(true);
            }
        }
    }

    /**
     * 选择作业检查卡的结果返回
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        // Rebuilds saveBean's check cards from the chooser: card id and name, item ids, and a new
        // person entry per person. is_usual comes from the map, which must hold it as an int.
        if (event.getAction().equals("select_work_check_card")) {
            HashMap hashMap = (HashMap) event.getData();
            if (null != hashMap) {
                int is_usual = (int) hashMap.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> result =
                        (ArrayList<ChooseWorkCheckCardListBean.DataBean>) hashMap.get("result");
                checkCardNames = new StringBuilder();
                if (saveBean != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeanList = new ArrayList<>();
                    for (int i = 0; i < result.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        checkCardNames.append(result.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(result.get(i).getCard_id());
                        checkArrBean.setCard_name(result.get(i).getCard_name());
                        ArrayList<String> items = new ArrayList<>();
                        for (int j = 0; j < result.get(i).getItem_arr().size(); j++) {
                            items.add(result.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(items);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArrList = new ArrayList<>();
                        for (int m = 0; m < result.get(i).getPersonArr().size(); m++) {
                            personArrList.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    result.get(i).getPersonArr().get(m).getLevel_id(),
                                    result.get(i).getPersonArr().get(m).getLevel_name(),
                                    result.get(i).getPersonArr().get(m).getPerson_id(),
                                    result.get(i).getPersonArr().get(m).getNickname()
                            ));
                        }
                        checkArrBean.setPersonArr(personArrList);
                        checkArrBeanList.add(checkArrBean);
                    }
                    saveBean.setCheckArr(checkArrBeanList);
                    saveBean.setIs_usual(String.valueOf(is_usual));
                    // The label shows the names without the trailing comma. An empty result leaves
                    // the previous label.
                    if (!TextUtils.isEmpty(checkCardNames)) {
                        if (checkCardNames.indexOf(",") != -1) {
                            tv_work_check_card_select.setText(checkCardNames
                                    .substring(0, checkCardNames.lastIndexOf(",")));
                            tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                        }
                    }
                }
            }
        }
    }

    /**
     * The server accepted the name. It is stored for saving, the switch is forced on, and the name
     * prompt closes.
     */
    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String apply_unit_type, ResponseOnePictureBean bean) {
        applyUnitType = apply_unit_type;
        isDataLoaded = true;
        switchSafeMeasureButton();
        Dialog dialog = riskTemplateDialog;
        if(dialog != null && dialog.isShowing()){
            riskTemplateDialog.dismiss();
        }

    }

    /**
     * A name clash shows a warning and turns the switch back off. The prompt stays open for
     * another name.
     */
    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String text) {
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(this, "“" + text + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(() -> alertDialogToConnect.dismiss());
        alertDialogToConnect.show();
        isDataLoaded = false;
        switchSafeMeasureButton();
    }

    /**
     * An errorPosition of -1 is ignored. Otherwise the failed picture is removed from
     * selectedMedia through PictureUtil.removeSame, but only when the index is valid in
     * pendingMedia.
     */
    @Override
    public void showPostFailResult(int errorPosition) {
        if (errorPosition != -1) {
            if (selectedMedia != null) {
                if (pendingMedia.size() > errorPosition) {
                    PictureUtil.removeSame(selectedMedia, pendingMedia.get(errorPosition));
                }
            }
        }

    }

    /**
     * Default template items replace the list only when there are any. Name and detail both take
     * the item's detail, and id takes measure_id. isDataLoaded is reset to false, which turns the
     * switch off.
     */
    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        //保存默认模板数据
        safeMeasureData = safeMeasureBean.getData();
        if (safeMeasureBean.getData().getSafety_measure() != null && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if(safetyMeasures!=null){
                safetyMeasures.clear();
            }
            if(safeMeasureBean.getData().getSafety_measure() != null){
                for (int i=0; i<safeMeasureBean.getData().getSafety_measure().size(); i++){
                    ResponseSafetyMeasuresBean.DataBean bean=new ResponseSafetyMeasuresBean.DataBean();
                    bean.setName(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setDetail(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setId(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setMeasure_id(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setSure_person(safeMeasureBean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasures.add(bean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        isDataLoaded = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(safeMeasureBean.getData().getName())) {
            tv_select_template.setText(safeMeasureBean.getData().getName());
        } else {
            tv_select_template.setText("");
        }

    }

    /**
     * Each success appends the returned path. Once the count equals selectedMedia, the grid
     * redraws and loading ends. Example: two earlier pictures plus one new give selectedMedia 3,
     * so the first success of this batch hides the loader.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        itemNames.add(responseOnePictureBean.getData());
        if (itemNames.size() == selectedMedia.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }

    }
    /**
     * The default check cards replace saveBean's list when there are any. Their names are shown
     * only when every card with people has all person ids; otherwise the cards are cleared.
     */
    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean datas) {
        if (datas != null && datas.getData() != null && datas.getData().size() > 0) {
            //获取该作业涉及的内部点检卡数据
            ArrayList<ChooseWorkCheckCardListBean.DataBean> data = datas.getData();
            Boolean validatePerson = false;
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < data.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(data.get(i).getCard_id());
                checkArrBean.setCard_name(data.get(i).getCard_name());
                //检查点
                ArrayList<String> itemArr = new ArrayList<>();
                if (data.get(i).getItem_arr() != null && data.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < data.get(i).getItem_arr().size(); j++) {
                        itemArr.add(data.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(itemArr);
                //人员
                ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr = data.get(i).getPersonArr();
                checkArrBean.setPersonArr(personArr);
                checkArr.add(checkArrBean);
            }
            saveBean.setCheckArr(checkArr);
            //验证人员是否均设置
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                // The first card with people that is not fully set decides false. Cards without
                // people leave it unchanged.
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int currentPerson = 0;
                        for (int k = 0; k < saveBean.getCheckArr().get(i).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(k).getPerson_id())) {
                                currentPerson++;
                            }
                        }
                        if (currentPerson == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                            validatePerson = true;
                        } else {
                            validatePerson = false;
                            break;
                        }

                    }
                }

            } else {
                validatePerson = false;
            }
            checkArrList = saveBean.getCheckArr();
            //点检卡数据
            if (validatePerson) {
                checkCardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    checkCardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }

        } else {
            // An empty response falls back to the check cards saveBean already holds.
            showCheckCardNames();
        }
    }

    /**
     * A failed check card request shows whatever check cards saveBean already holds.
     */
    @Override
    public void showFailResult() {
        showCheckCardNames();
    }
    /**
     * Type 1 fills the audit flow and any other type the verify flow. A response without a name
     * changes nothing.
     */
    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean datas) {
        if (datas.getData() != null && !TextUtils.isEmpty(datas.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(datas.getData().getFlow_name());
                //内部审批流 记录id
                auditFlowId = datas.getData().getId();
                //记录id给保存记录bean
                if (saveBean != null) {
                    saveBean.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(datas.getData().getFlow_name())) {
                        if (saveBean.getExamine_info() == null) {
                            saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(datas.getData().getFlow_name());
                    }
                }


            } else {
                tv_verify_select.setText(datas.getData().getFlow_name());
                //内部审批流 记录id
                checkFlowId = datas.getData().getId();
                //记录id给保存记录bean
                if (saveBean != null) {
                    saveBean.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(datas.getData().getFlow_name())) {
                        if (saveBean.getCheck_info() == null) {
                            saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(datas.getData().getFlow_name());
                    }
                }
            }
        }

    }

    /**
     * Asks AppManager to finish the chooser, the report form and this screen. The list refresh
     * event is posted 1.5 s later through a new Handler.
     */
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean datas) {
        //延时通知列表页刷新
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(OpenCircuitActivity.class);
        // openMode 0 just finishes. Other modes open the start-up card list.
        if (openMode == 0) {
            this.finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));

        }

    }

    /**
     * setChecked does not fire the click handler that opens the name prompt, so syncing from code
     * does not reopen it.
     */
    public void switchSafeMeasureButton() {
        st_template_is_valid.setChecked(isDataLoaded);
    }

    /**
     * 点击事件监听
     *
     * @param view
     */
    @OnClick({2131297632, 2131296544, 2131301388, 2131296552, 2131296556, 2131298791, 2131300441, 2131298712,
            2131298404, 2131299504, 2131299760, 2131299583, 2131299775, 2131298679, 2131298680, 2131299713, 2131299505,
            2131300488, 2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131296535,
            2131298989, 2131298394, 2131299711, 2131299680})
    public void viewClick(View view) {
        // Dispatches taps by view id. Some rows open choosers with startActivity and take their
        // answer from EventBus; the others use startActivityForResult with the request codes
        // above.
        switch (view.getId()) {
            case R.id.ll_select_department:
                // The applicant chooser depends on the radio. Third-party opens the single-select
                // company list with the current picks and contractor ids; own unit opens the work
                // unit list. Results arrive in refreshCompany or refreshDepartment.
                if (radio_third_company.isSelected()) {
                    intent = new Intent(OpenCircuitActivity.this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                        intent.putExtra("selectThirdData", selectedThirdCompanies);
                    }
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(contractorIds)) {
                        intent.putExtra("contractor_ids", contractorIds.toString());
                    }
                    intent.putExtra("is_third_company", isThirdCompany);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    intent = new Intent(OpenCircuitActivity.this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);
                }
                break;
            case R.id.btn_pre_step:
            case R.id.iv_left:
                refreshAndFinish();
                break;
            case R.id.st_template_is_valid:
                // Only turning the switch on prompts for a name. Cancel resyncs the switch from
                // isDataLoaded, and confirm asks the server to check the name.
                if(st_template_is_valid.isChecked()){

                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(OpenCircuitActivity.this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String inputString) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String inputString) {
                            getSafeMeasurePresenter(OpenCircuitActivity.this)
                                    .verifySafeMeasureTemplateName(inputString);
                        }
                    });
                    riskTemplateDialog.show();
                }

                break;

            case R.id.iv_safe_measure_select_all:
                // Flips allSelected and applies it to every measure. The icon turns green only
                // with at least one measure.
                allSelected=!allSelected;
                for (int i = 0; i < safetyMeasures.size(); i++) {
                    safetyMeasures.get(i).setCheck(allSelected);
                }
                iv_safe_measure_select_all.setImageResource(allSelected&&safetyMeasures.size()!=0?R.mipmap.ic_single_check_green:R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            //主要安全措施
            case R.id.tv_multiple_choose:
                //点击选择
                if(safetyMeasures!=null && safetyMeasures.size()>0) {
                // The first tap checks every measure and enters multi-select. The next tap sends
                // the checked positions to the confirmer chooser under CODE_8. An empty list only
                // shows a toast.
                if (!editMode) { // 如果不是编辑模式，则选择所有项
                    for (int i = 0; i < safetyMeasures.size(); i++) {
                        safetyMeasures.get(i).setCheck(true);
                    }
                    updateSelectAllState();
                    toggleEditMode();
                } else {//是编辑模式
                    List<Integer> positionList = new ArrayList<>();
                    for (int i = 0; i < safetyMeasures.size(); i++) {
                        if (safetyMeasures.get(i).isCheck()){
                            positionList.add(i);
                        }
                    }
                    if (positionList.size() > 0) { // 如果是编辑模式，则跳转到选择人页面
                        intent = new Intent(OpenCircuitActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                        intent.putExtra("title","预约审核-措施确认人");
                        intent.putExtra("positionList", (ArrayList<Integer>) positionList);
                        if (editable&&isThirdCompany) {
                            intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                            if (!TextUtils.isEmpty(thirdPartName)) {
                                intent.putExtra("third_part_name", thirdPartName);
                            }
                            if (measureThirdWorkers != null && measureThirdWorkers.size() > 0) {
                                intent.putExtra("thirdCompanyWorkBeans", measureThirdWorkers);
                            }
                            intent.putExtra("is_third_company", isThirdCompany);
                            intent.putExtra("type_id", saveBean.getType_id());
                            intent.putExtra("isEdit", false);
                            if (editable) {
                                if (!TextUtils.isEmpty(saveBean.getProject_id())) {
                                    intent.putExtra("project_id", saveBean.getProject_id());
                                }
                            }
                        }
                        startActivityForResult(intent,CODE_8);
                    }else {
                        showToast("请选择主要安全措施！");
                    }
                }

                }else {
                showToast("请选择主要安全措施！");
            }
                break;
            case R.id.iv_work_safe_analyse_tab_hint:
                showWorkAddressHint();
                break;
            // The current template goes along as selectData even when null. The result returns
            // under CODE_10.
            case R.id.rl_select_template:
                intent = new Intent(OpenCircuitActivity.this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", selectedSafeMeasure);
                startActivityForResult(intent, CODE_10);
                break;
            //保存到草稿
            case R.id.btn_save_draft:
                // A draft skips validation. It sets status "2", saves, and then puts when an id
                // exists or posts otherwise.
                saveBean.setStatus("2");
                saveStep3();
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            //提报申请
            case R.id.btn_filing_application:
                // Filing sets status "3" before tinting, since updateBackgroundColors redraws
                // measure rows only for that status.
                saveBean.setStatus("3");
                updateBackgroundColors();
                if(checkRequiredFields()) {
                    verifyParams();
                }
                break;
            //提交审批
            case R.id.btn_submit:
                // Submit validates, then needs isSafe "1" before it saves and opens the signing
                // page with saveBean and the edit flag. Otherwise a hint says the measure
                // confirmers have not signed.
                saveBean.setStatus("1");
                if(checkRequiredFields()) {
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        saveStep3();
                        intent = new Intent(OpenCircuitActivity.this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isEditMode);
                        startActivity(intent);
                    } else {
                        showUnsignedHintDialog();
                    }
                }
                break;
            //选择工作单位
            case R.id.ll_radio_third_company:
                // Read-only mode ignores the radio. Switching to third-party clears the checked
                // flag on the company whose name matches the applicant text, unlocks the job unit
                // for third-party jobs, and empties the applicant field and departmentList.
                if(!isEditMode){
                    return;
                }
                if(thirdCompanyList != null){
                    for (int i = 0; i < thirdCompanyList.size(); i++) {
                        String name = "";
                        if(!editable && !isThirdCompany){
                            name = thirdCompanyList.get(i).getThird_part_name();
                        }else {
                            name = thirdCompanyList.get(i).getName();
                        }
                        if(!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(name) && name.equals(tv_application_department.getText().toString().trim())){
                            thirdCompanyList.get(i).setChecked(false);
                        }
                    }
                }
                if(isThirdCompany){
                    tv_job_department.setClickable(true);
                    tv_job_department.setEnabled(true);
                    iv_job_department.setVisibility(View.VISIBLE);
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if(departmentList != null){
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                if(!isEditMode){
                    return;
                }
                // Switching to own unit locks the job unit to step two's department, or to the
                // stored company name, unless the job is third-party. The applicant field and the
                // third-party picks are cleared.
                if(!isThirdCompany){
                    if(saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())){
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    }else {
                        tv_job_department.setText(SpUtils.getString(OpenCircuitActivity.this, "company_name", ""));
                    }
                    tv_job_department.setClickable(false);
                    tv_job_department.setEnabled(false);
                    iv_job_department.setVisibility(View.INVISIBLE);
                }
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if(selectedThirdCompanies != null){
                    selectedThirdCompanies.clear();
                }
                tv_application_department.setText("");
                break;
            //审批流程
            case R.id.rl_audit:
                // The current bean is written to the cache before the flow chooser opens. The
                // result returns under CODE_4 with flow_type 1.
                intent = new Intent(OpenCircuitActivity.this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, CODE_4);
                break;
            //核查流程
            case R.id.rl_verify:
                // Same as the audit flow, but with flow_type 2 and checkFlowId.
                intent = new Intent(OpenCircuitActivity.this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, CODE_4);
                break;
            //审核方式
            case R.id.rl_audit_method:
                //审核方式
                showPeriodSelectDialog();
                break;
            // Explains the two audit methods in a dialog. Confirm only closes it.
            case R.id.tv_audit_method:
                final CommonHintDialog commonHintDialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n" +
                        "择“一机多人审核”。\n" +
                        "(注：一机多人审核支持一台手机完成所\n" +
                        "有审核操作，节省防爆手机采购成本）");
                commonHintDialog.setOnDialogClickLisenter(new CommonHintDialog.OnDialogClickLisenter() {
                    @Override
                    public void confirm() {
                        commonHintDialog.dismiss();
                    }
                });
                commonHintDialog.show();
                break;
            //选择部门
            case R.id.tv_job_department:
                // Needs companies from step two. The checked flags are rebuilt from the field's
                // comma-separated text before the chooser opens. Example: "A,B" checks the
                // companies named A and B. A single name also matches third_part_name when
                // editable or third-party.
                if(thirdCompanyList.size() == 0){
                    showToast("请返回上一步选择作业单位");
                    break;
                }
                String departmentNameListStr = tv_job_department.getText().toString().trim();
                if(!TextUtils.isEmpty(departmentNameListStr) && departmentNameListStr.contains(",")){
                    for (int i = 0; i < thirdCompanyList.size(); i++) {
                        thirdCompanyList.get(i).setChecked(false);
                    }
                    String[] split = departmentNameListStr.split(",");
                    if (thirdCompanyList.size() > 0 && split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            for (int j = 0; j < thirdCompanyList.size(); j++) {
                                String name = "";
                                if(editable){
                                    name = thirdCompanyList.get(j).getName();
                                }else {
                                    if(isThirdCompany) {
                                        name = thirdCompanyList.get(j).getName();
                                    }else {
                                        name = thirdCompanyList.get(j).getThird_part_name();
                                    }
                                }
                                if(!TextUtils.isEmpty(name) && split[i].equals(name)){
                                    thirdCompanyList.get(j).setChecked(true);
                                }
                            }
                        }
                    }
                }else {
                    for (int j = 0; j < thirdCompanyList.size(); j++) {
                        if(!TextUtils.isEmpty(departmentNameListStr)){
                            if(editable || isThirdCompany) {
                                if (!TextUtils.isEmpty(thirdCompanyList.get(j).getName()) && departmentNameListStr.equals(thirdCompanyList.get(j).getName())) {
                                    thirdCompanyList.get(j).setChecked(true);
                                } else {
                                    if(!TextUtils.isEmpty(thirdCompanyList.get(j).getThird_part_name()) && departmentNameListStr.equals(thirdCompanyList.get(j).getThird_part_name())){
                                        thirdCompanyList.get(j).setChecked(true);
                                    }else {
                                        thirdCompanyList.get(j).setChecked(false);
                                    }
                                }
                            }else {
                                if(!TextUtils.isEmpty(thirdCompanyList.get(j).getThird_part_name()) && departmentNameListStr.equals(thirdCompanyList.get(j).getThird_part_name())){
                                    thirdCompanyList.get(j).setChecked(true);
                                }else {
                                    thirdCompanyList.get(j).setChecked(false);
                                }
                            }
                        }else {
                            thirdCompanyList.get(j).setChecked(false);
                        }
                    }
                }

                // Points the dialog's sure handler at the job unit field.
                currentSelectType = "作业单位";
                showCompanyChooser();
                break;
            case R.id.ll_work_organization_time://选择作业组织起始时间
                timePickerView.show();
                break;
            //安全分析表
            case R.id.ll_work_safe_analyse_tab:
                // The current pick goes to the chooser as a sticky EventBus event, which stays
                // available until it is removed.
                intent = new Intent(OpenCircuitActivity.this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if(!TextUtils.isEmpty(saveBean.getType_id())) {
                    intent.putExtra("work_type", saveBean.getType_id());
                }
                if(saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                    intent.putExtra("work_num", saveBean.getStep3().getWork_num());
                }

                intent.putExtra("working_addr", saveBean.getWorking_addr());
                intent.putExtra("working_detail", saveBean.getWorking_detail());
                intent.putExtra("working_start", saveBean.getWorking_start());
                intent.putExtra("working_end", saveBean.getWorking_end());

                if (workAnalysisList != null && !workAnalysisList.isEmpty()) {
                    Map<String, Object> mEventMap = new HashMap<>();
                    mEventMap.put("related_analysis", workAnalysisList);
                    if(workAnalysisDetail != null) {
                        mEventMap.put("workSafeAnalytical", workAnalysisDetail);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(mEventMap));
                }
                startActivity(intent);
                break;
            //作业监护人
            case R.id.ll_guardian:
                // Third-party jobs open the monitor chooser with both guardian lists. Others open
                // the add-people page with the inner list. Both report back through EventBus with
                // type 2.
                if (isThirdCompany) {
                    intent = new Intent(OpenCircuitActivity.this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);
                    }
                    if (checkedWorkers != null && checkedWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", checkedWorkers);
                    }
                } else {
                    intent = new Intent(OpenCircuitActivity.this, AddWorkPeopleActivity.class);
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveBean.getType_id());
                intent.putExtra("isEdit", false);
                if (editable) {
                    if (!TextUtils.isEmpty(saveBean.getProject_id())) {
                        intent.putExtra("project_id", saveBean.getProject_id());
                    }
                }
                startActivity(intent);
                break;
            //选择危害辨识
            case R.id.ll_hazard_identification:
                // The current selection is passed so the chooser starts with it checked. The
                // result returns under CODE_2.
                intent = new Intent(OpenCircuitActivity.this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentifications != null && hazardIdentifications.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentifications);
                }
                startActivityForResult(intent, CODE_2);
                break;
            //选择保护用具
            case R.id.rl_protect_article:
                intent = new Intent(OpenCircuitActivity.this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }
                startActivityForResult(intent, CODE_13);
                break;
            //风险四色图
            case R.id.rl_risk_four_photo:
                // Uses the literal request code 12, which onActivityResult checks for the risk map
                // result.
                intent = new Intent(OpenCircuitActivity.this, ChooseRiskFourPhotoActivity.class);
                if (riskAnalyseList != null && riskAnalyseList.size() > 0) {
                    intent.putExtra("selectLists", riskAnalyseList);
                }
                startActivityForResult(intent, 12);
                break;
            // In multi-select this row only leaves that mode. Otherwise it opens the measure
            // editor with the current list, answered under CODE_9.
            case R.id.rl_afe_measure_choose_father:
                if(editMode){
                    toggleEditMode();
                }else {
                    intent = new Intent(OpenCircuitActivity.this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasures);
                    startActivityForResult(intent, CODE_9);
                }
                break;
            case R.id.rl_work_check_card:
                // Previously chosen cards go along as selectList. select_work_check_card events
                // are handled by selectWorkCheckCard.
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            // The dgk_id is the record id, or empty without a bean. The current list goes to the
            // chooser as a sticky event.
            case R.id.ll_related_work:
                intent = new Intent(OpenCircuitActivity.this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");
                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> mEventMap = new HashMap<>();
                    mEventMap.put("rel_dgk_list", relatedWorkList);
                    EventBus.getDefault().postSticky(new HashMapEvent(mEventMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            //安全隐患答卷
            case R.id.rl_safe_danger_answer_card:
                // Worker names are joined with "、", so W1 and W2 give "W1、W2", or an empty string
                // when there are none. The result returns under SELECTED_RISK_ANSWER_CARD_CODE.
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                StringBuilder buffer = new StringBuilder();

                if(thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkers.size(); i++) {
                        buffer.append(thirdCompanyWorkers.get(i).getName());
                        buffer.append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkers);
                }
                if(!TextUtils.isEmpty(buffer)) {
                    intent.putExtra("work_people", buffer.substring(0, buffer.lastIndexOf("、")));
                }else {
                    intent.putExtra("work_people", "");
                }

                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                if(!TextUtils.isEmpty(tv_job_department.getText().toString().trim())) {
                    intent.putExtra("work_unit", tv_job_department.getText().toString().trim());
                }
                startActivityForResult(intent, SELECTED_RISK_ANSWER_CARD_CODE);
                break;
            default:

                break;
        }
    }
}
