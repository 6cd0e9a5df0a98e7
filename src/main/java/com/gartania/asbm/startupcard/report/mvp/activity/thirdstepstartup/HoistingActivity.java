/*
 * Edits or shows the hoisting section of step three of a start-up work card, held in the shared
 * RequestStartUpSaveBean saveRequest. When extras are present, initView restores that request and
 * the company and worker lists from MMKV, fills the form from them and picks the read-only or
 * editing layout from the isEdit extra. initData builds the presenters and lists and asks for
 * default flows, check cards, measures and an analysis template where none are set. Child screens
 * reply through onActivityResult codes or main-thread BundleMessageEvent actions. cacheStepThree
 * writes the form back into saveRequest and MMKV before any draft, submission or exit.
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
import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.math.BigDecimal;
import com.veldelia.safe.common.utils.EmptyUtils;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import java.util.HashMap;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import android.app.Dialog;
import android.graphics.Color;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
import org.greenrobot.eventbus.EventBus;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.constant.Constants;
import java.io.File;
import java.util.Collection;
import java.util.Map;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import androidx.recyclerview.widget.GridLayoutManager;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import java.util.Arrays;
import java.util.Iterator;
import android.graphics.Typeface;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import android.view.KeyEvent;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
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
 * PostSaveStartUpCardPresenter is the presenter type handed to the base activity. The other
 * presenters are held in separate fields. This class implements five view interfaces, so it is the
 * object those presenters can report results back to.
 *
 * Edit screen for the hoisting step of a start-up card. It holds the editable safety-measure list
 * and decides which read-only sections are shown, based on the filled-in text and module
 * permissions.
 *
 * Form screen for a hoisting entry. Empty required inputs are painted with color_FFE6E6 and filled
 * ones with white, so the same call both flags and clears highlights.
 *
 * @Despriction：第三步：起重作业
 *
 * Hoisting work form on the third start-up step. Input is validated before the presenter posts the
 * start-up card, and the same layout is switched to read-only by initLayout.
 *
 * Screen for the hoisting entry of the third start-up step. The static helpers below let code
 * outside this class read and replace its private state without widening the field access.
 *
 * Screen that builds the startup card save request; the event handlers below keep saveRequest and
 * the visible selection labels in step with each other.
 *
 * @description: 吊装作业
 *
 * Third step of a hoisting work card. It rebuilds the form from a request cached in MMKV, makes
 * the address, content, tools and hoisting-level fields read-only, and chooses between a view-only
 * button set and an editing button set based on isEdit.
 *
 * Screen for the hoisting work card. It collects the lift level, safety measures, audit and verify
 * flows, risks, protective equipment and pictures. Child screens return their data through
 * onActivityResult and the event bus.
 *
 * Screen that gathers the work unit, on-site guardians, check cards, audit and verify flows,
 * photos and safety measures into saveRequest. It receives picker results as BundleMessageEvent
 * posts on the main thread and presenter callbacks through the view interfaces.
 *
 * 特殊作业（吊装）
 */
public class HoistingActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter>
        implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView{

    /**
     * Request code for EditDangerAnswerCardActivity. As with the other child screens started here,
     * onActivityResult only handles it when the result code is 2, not RESULT_OK.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 0x06;

    /**
     * viewClick sends this button and the iv_left arrow to finishWithRefresh, so going back always
     * caches step three before the screen closes.
     */
    @BindView(R.id.btn_pre_step)
    public Button btnPreStep;
    /**
     * Visible only in edit mode. viewClick sets status "2", caches step three and saves through
     * the presenter: with put when the request already has an id, otherwise with post.
     */
    @BindView(R.id.btn_save_draft)
    public Button btnSaveDraft;
    /**
     * Visible only in read-only mode. viewClick sets status "1", runs checkInput, and opens the
     * sign screen only when isSafe is "1"; otherwise it shows the unsigned-confirmer dialog.
     */
    @BindView(R.id.btn_submit)
    public Button btnSubmit;
    //照片
    @BindView(R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    /**
     * Row behind et_content that checkRequiredFields highlights when the content is empty.
     */
    @BindView(R.id.ll_content)
    public LinearLayout ll_content;
    /**
     * initView fills this from working_detail, or else from step3 backup_field_1, then disables it
     * in both modes. cacheStepThree writes its trimmed text back to backup_field_1.
     */
    @BindView(R.id.et_content)
    public EditText et_content;
    /**
     * initView sets its label from Constants.template's th_zuoyezheng when that text is present,
     * and otherwise uses the default label.
     */
    @BindView(R.id.tv_work_number)
    public TextView tv_work_number;
    @BindView(R.id.btn_prepare_report)
    public Button btn_prepare_report;
    /**
     * Filing button, shown only in edit mode. viewClick sets status "3", highlights the missing
     * fields, validates, and then asks for confirmation in verifyParams.
     */
    @BindView(R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(R.id.ll_address)
    public LinearLayout ll_address;
    /**
     * Wraps the previous-step and draft buttons. initView shows it in edit mode and hides it in
     * read-only mode.
     */
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    /**
     * Template picker row. isTabClick hides it while select mode is on, and in read-only mode
     * updateViewVisibility shows it only when tv_select_template has text.
     */
    @BindView(R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    /**
     * Holds the safety-measure template name from the default-template result or from the picker
     * result under code 10, and is empty when no template applies.
     */
    @BindView(R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(R.id.ll_quality)
    public LinearLayout ll_quality;
    /**
     * Mass row of the hoisted load. updateViewVisibility does not change it, and
     * checkRequiredFields paints it according to et_quality.
     */
    @BindView(R.id.et_quality)
    public EditText et_quality;
    @BindView(R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    @BindView(R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    /**
     * cacheStepThree reads this view's selected state, not its image, to set applicant_is_third.
     * ll_select_department uses the same state to choose between the third-party picker and the
     * work-unit picker.
     */
    @BindView(R.id.radio_third_company)
    public ImageView radio_third_company;
    /**
     * Selected by initView only when step3's applicant_is_third is "0". In every other case,
     * including a missing step3, the third-party radio starts selected.
     */
    @BindView(R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    /**
     * removeRelatedWork clears this text when relatedCards has become empty, and initLayout clears
     * its hint.
     */
    @BindView(R.id.tv_select)
    public TextView tv_select;
    /**
     * Level row. onItemSelected shows it only when hoistingLevel is non-empty, and initView
     * disables it and hides its arrow in both modes, so the level dialog cannot open from it.
     */
    @BindView(R.id.ll_hoisting_level)
    public LinearLayout ll_hoisting_level;
    @BindView(R.id.iv_hoisting_level)
    public ImageView iv_hoisting_level;
    @BindView(R.id.tv_hoisting_des)
    public TextView tv_hoisting_des;
    /**
     * Shows the level label that onItemSelected derives. checkInput and checkRequiredFields test
     * its text, not hoistingLevel, and cacheStepThree stores hoistingLevel only while this label
     * has text.
     */
    @BindView(R.id.tv_hoisting_level)
    public TextView tv_hoisting_level;
    @BindView(R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    /**
     * Header of the safety-measure list with the select and batch buttons. initLayout hides it in
     * read-only mode, and initView shows it in edit mode.
     */
    @BindView(R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    /**
     * Select-all icon, visible only in select mode. It turns green only when checkFlag is set and
     * the measure list is non-empty.
     */
    @BindView(R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    /**
     * Batch-confirmer button. Its label switches with select mode, and viewClick either enters
     * select mode or sends the checked positions to the confirmer picker.
     */
    @BindView(R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    @BindView(R.id.tv_content_des)
    public TextView tv_content_des;
    /**
     * Filled by initView from working_addr, or else from step3 backup_field_3, then disabled in
     * both modes. cacheStepThree stores its trimmed text as backup_field_3.
     */
    @BindView(R.id.et_address)
    public EditText et_address;
    /**
     * initView sets both dates from working_start and working_end. cacheStepThree joins them with
     * the crossbar string into backup_field_5, so "A" and "B" become "A", the crossbar, then "B".
     */
    @BindView(R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(R.id.ll_application_department)
    public LinearLayout ll_application_department;
    /**
     * initLayout makes this row unclickable in read-only mode. In edit mode, viewClick opens the
     * unit picker chosen by the radio selection.
     */
    @BindView(R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(R.id.iv_application_department)
    public ImageView iv_application_department;
    /**
     * Label of the applicant unit. refreshCompany, refreshDepartment and initView write it, and
     * the two radio handlers clear it. checkInput requires it to be non-empty.
     */
    @BindView(R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(R.id.tv_application_department_des)
    public TextView tv_application_department_des;
    /**
     * Hidden by initView whenever et_tools is empty after the restore, so an empty tool name shows
     * no row at all.
     */
    @BindView(R.id.ll_hoisting_tools_name)
    public LinearLayout ll_hoisting_tools_name;
    @BindView(R.id.et_tools)
    public EditText et_tools;
    /**
     * Guardian row. checkRequiredFields highlights it by tv_guardian's text. initLayout disables
     * it in read-only mode instead of removing its click listener.
     */
    @BindView(R.id.ll_guardian)
    public LinearLayout ll_guardian;
    @BindView(R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    @BindView(R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    /*守护人*/
    @BindView(R.id.tv_guardian)
    public TextView tv_guardian;
    //监护人
    @BindView(R.id.rv_guardian)
    public RecyclerView rv_guardian;
    private WorkAddressHintDialog workAddressHintDialog;
    private PopupWindow popupWindow;
    private String locationAddress;
    /**
     * Hazard row. Tapping it opens the hazard picker under code 2 with the current list.
     * initLayout removes that listener in read-only mode.
     */
    @BindView(R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    /*隐患识别*/
    @BindView(R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    /**
     * Risk notification card row. initView and updateViewVisibility show it only with the
     * RISKNOTIFICATIONCARDMANAGEMENT visibility permission.
     */
    @BindView(R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    /**
     * Shows the request's company_name once a risk notification is set. initView shows a hint
     * instead while isReadOnly is true.
     */
    @BindView(R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    //选模板Dialog
    //输入对话框;
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    @BindView(R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    /*风险四色图照片*/
    @BindView(R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    /**
     * Check-card row. It is visible only with the CONSTRUCTIONINSPECTIONCARDMANAGEMENT visibility
     * permission, and tapping it opens the card picker with checkArrList.
     */
    @BindView(R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    @BindView(R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    //选择确认卡类型;
    @BindView(R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safetyMeasuresClickListener;
    @BindView(R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    /**
     * Template-saving switch. switchSafeMeasureButton drives its checked state from
     * isTemplateValid, and cacheStepThree sends "1" or "0" as safety_measure_tpl from it.
     */
    @BindView(R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    /**
     * Acceptance-flow row. checkRequiredFields highlights it while checkFlowId is empty, and
     * tapping it opens ChooseAuditActivity with flow_type 2.
     */
    @BindView(R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(R.id.tv_verify)
    public TextView tv_verify;
    //验证
    @BindView(R.id.tv_verify_select)
    public TextView tv_verify_select;
    /**
     * Shown by initView only when step3 already carries a work_num, so new cards hide the number
     * row.
     */
    @BindView(R.id.ll_no)
    public LinearLayout ll_no;
    /**
     * Its trimmed text becomes step3 work_num in cacheStepThree, so the restored number is sent
     * back unchanged.
     */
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
    /**
     * updateViewVisibility shows this block only when relatedCardList has entries.
     */
    @BindView(R.id.ll_related_work)
    public LinearLayout ll_related_work;
    //关联开工作业证
    @BindView(R.id.rv_related_work)
    public RecyclerView rv_related_work;
    /**
     * Built in initData over relatedCards, so rebuilding relatedCards in the event handlers and in
     * initView changes what the list shows.
     */
    private RelatedWorkAdapter relatedWorkAdapter;
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    @BindView(R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(R.id.iv_education)
    public ImageView iv_education;
    @BindView(R.id.tv_education_select)
    public TextView tv_education_select;
    /**
     * checkRequiredFields highlights this row from the companyWorkers list, not from the label
     * text.
     */
    @BindView(R.id.ll_hoisting_people)
    public LinearLayout ll_hoisting_people;
    /**
     * Tapping it opens the worker dialog for hoisting people. initLayout removes the listener and
     * hides the arrow in read-only mode.
     */
    @BindView(R.id.tv_hoisting_people)
    public TextView tv_hoisting_people;
    @BindView(R.id.iv_hoisting_people)
    public ImageView iv_hoisting_people;
    @BindView(R.id.tv_hoisting_level_title)
    public TextView tv_hoisting_level_title;
    @BindView(R.id.tv_hoisting_level_tag)
    public TextView tv_hoisting_level_tag;
    //查看施工作业
    @BindView(R.id.rv_view_work)
    public RecyclerView rv_view_work;
    /**
     * Three StartFirePersonAdapter instances live in this class: this one, commandPeopleAdapter
     * and guardianAdapter.
     *
     * Each refresh method notifies its adapter only when the adapter is not null.
     */
    private StartFirePersonAdapter hoistingPeopleAdapter;
    /**
     * viewClick treats this arrow like the previous-step button and caches before closing.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * Visible in read-only mode, where updateViewVisibility always shows it. initView hides it in
     * edit mode.
     */
    @BindView(R.id.tv_sign)
    public TextView tv_sign;
    /**
     * checkRequiredFields paints this row from commandWorkers rather than from tv_command_people.
     */
    @BindView(R.id.ll_command_people)
    public LinearLayout ll_command_people;
    @BindView(R.id.tv_command_people)
    public TextView tv_command_people;
    @BindView(R.id.iv_command_people)
    public ImageView iv_command_people;
    //查看总指挥
    @BindView(R.id.rv_view_command)
    public RecyclerView rv_view_command;
    private StartFirePersonAdapter commandPeopleAdapter;
    /**
     * Of these listeners only guardianAddCompanyListener is assigned, in initEvent. initData
     * passes it to the guardian adapter.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener, guardianAddCompanyListener, addCompanyListener2;

    //判断是否是第三方单位
    private boolean isThirdCompany;//是否是外单位   true 是

    /***审批流***/

    @BindView(R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Opens the audit-method dialog. initView writes the label from verification_type, and
     * initLayout removes the click in read-only mode.
     */
    @BindView(R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    /**
     * Audit-flow row. checkRequiredFields highlights it while auditFlowId is empty, and tapping it
     * opens ChooseAuditActivity with flow_type 1.
     */
    @BindView(R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(R.id.tv_audit)
    public TextView tv_audit;
    //会审
    @BindView(R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(R.id.iv_protect_article)
    public ImageView iv_protect_article;
    /*个人防护用品*/
    @BindView(R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    /**
     * Tapping this icon opens the work-address hint dialog that describes where analysis tables
     * come from.
     */
    @BindView(R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    /**
     * Required-marker tag. initView makes it visible only when analyseTabType is "1", the same
     * condition under which checkInput requires an analysis table.
     */
    @BindView(R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    //作业安全分析交底选择
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    /**
     * updateViewVisibility shows the photo block only when step3 backup_field_6 holds a non-empty
     * String of photo paths.
     */
    @BindView(R.id.ll_pic)
    public LinearLayout ll_pic;
    /**
     * Set true in initView as soon as any entry of workPersons has an empty sign. It only switches
     * the risk card label to a waiting hint.
     */
    public boolean isReadOnly;//是否可编辑
    /**
     * Backs rv_guardian over guardianList. It is built with isEditable, while the other two person
     * adapters are built with false.
     */
    private StartFirePersonAdapter guardianAdapter;

    /**
     * Recreated by every showUnsignedHintDialog call. Its sure button dismisses it, and its cancel
     * button does nothing.
     */
    public ReportUpdateHintDialog reportUpdateHintDialog;
    /**
     * thirdCompanyList and thirdCompanyId are public and have no initial value, so both stay null
     * until assigned.
     *
     * Cleared when the inner department is chosen; sent as the current selection only when it is
     * non-empty.
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    public String thirdCompanyId;
    //工作人员数据
    //作业人员
    /**
     * Unlike the two lists above, this one starts null.
     *
     * Work persons from the previous step; command and hoisting people can only be chosen from
     * this list.
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons;

    /**
     * Taken from the third_part_name extra. It is forwarded to the confirmer picker only when
     * isThirdCompany and editable are true.
     */
    private String thirdPartName;
    /**
     * Mirrors isUnThird, the CONTRACTOR visibility permission. The static isEditable(activity)
     * returns this field, not isEditable, and it chooses between getName and getThird_part_name
     * when a company is picked.
     */
    public boolean editable;

    /**
     * 记录类型
     */
    private String peopleType;

    /**
     * None of these StringBuffer fields is created at declaration, so each is null until assigned.
     * The same holds for userNamesBuffer, ropePersonBuffer and ropePersonValueBuffer.
     *
     * Holds the comma-joined four-color risk ids built while caching.
     *
     * Holds the comma-joined protective equipment ids built while caching.
     *
     * This buffer holds protective equipment names, filled in refreshProtectArticleText.
     */
    private StringBuffer auditRemarkBuffer, protectiveEquipmentIdsBuffer, educationBuffer;
    /**
     * Audit and check flow ids. An empty value highlights the matching audit or verify row in
     * checkRequiredFields.
     *
     * 审核流程
     *
     * Sent as examine_id to the approver and verifier pickers respectively.
     */
    public String auditFlowId;
    /**
     * 验收流程
     */
    public String checkFlowId;
    //安全分析法展示里面的安全分析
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
    /**
     * Rope-person name. It is restored from the first entry of backup_field_13 and saved as a
     * single name map in cacheStepThree, and initLayout disables it in read-only mode.
     */
    @BindView(R.id.et_work_rope_person)
    public EditText et_work_rope_person;

    /**
     * Reused by refreshRiskPhotoText to join the four-color risk names.
     */
    private StringBuffer ropePersonBuffer;
    /**
     * 关联票
     *
     **/
    private String reportName;

    /**
     * Copied from step3 is_safe in initView and written back unchanged by cacheStepThree. The
     * submit button continues to the sign screen only when it is "1".
     */
    private String isSafe;

    private Bundle bundle;
    //跳转 Intent
    private Intent intent;

    @BindView(R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    /**
     * Built from the related work numbers by chooseRelatedWork and by initView. chooseRelatedWork
     * appends "" between entries, while initView appends "、".
     */
    public StringBuilder analysisNamesText;
    /**
     * Rebuilt by refreshWorkCheckCard, selectWorkCheckCard and showSuccessCommonCheckCardResult.
     * The text before its last comma becomes the check-card label.
     */
    public StringBuilder cardNames;
    private StringBuilder hazardNames;
    //安全作业措施
    @BindView(R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    private CheckSafetyPrecautionsAdapter safetyPrecautionsAdapter;
    /**
     * Created in initData. Besides the default check card, it also runs the analysis-table
     * requests in getAnalysisDefaultTemplate and loadSecurityAnalysis through its dataManager.
     */
    private WorkCheckCardPresenter workCheckCardPresenter;
    /**
     * Created in initData and asked for the default flow of type 1 or 2 whenever the matching
     * label is still empty.
     */
    private CommonAuditFlowPresenter auditFlowPresenter;
    /**
     * 上传照片
     **/
    private SendPicturePresenter sendPicturePresenter;

    //保存的请求数据
    private RequestStartUpSaveBean saveRequest;
    /**
     * Last check-card list taken from saveRequest. It keeps pointing at that list even after
     * clearWorkCheckCardData nulls the request's copy, and the card picker receives it as
     * selectList.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    /**
     * Filled only when step3 backup_field_14 arrives as a list; the type of its first entry
     * becomes hoistingLevel.
     */
    private ArrayList<HoistingWorkTypeBean.DataBean> workTypeList;
    //安全措施模版选择
    //安全措施默认值数据;
    private SafeMeasureBean.DataBean safeMeasureData = null;
    /**
     * Created in initData. It loads the default measures and checks template names, and reports
     * back through the ISafeMeasureView callbacks.
     */
    private SafeMeasurePresenter safeMeasurePresenter;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();//当前步骤中得安全措施列表
    /**
     * Only auditMethodType gets the explicit 1 (approval flow). currentStep is not given a value,
     * so it starts at 0.
     *
     * 审核方式  1：一人一机 2：一机多人
     *
     * Starts at 1, so the first button is highlighted the first time the audit dialog opens.
     */
    private int currentStep, auditMethodType = 1;//审批方式标识(1 表示审批流 2表示工作见证)
    //隐患识别
    //安全警示选的数据集合
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();//已选择得
    private StringBuffer ropePersonValueBuffer;
    /**
     * Both flags start as false until set.
     *
     * Select-all state of the safety measures; each tap on the select-all icon flips it.
     */
    private boolean isTemplateValid, checkFlag;
    /*** 图片选择 **/
    private static final int REQUEST_CODE_PERMISSION = 4;
    /**
     * Request codes used elsewhere in this class are literal numbers (2, 4, 8, 9, 10, 11, 12, 13),
     * and these constants are not referenced by them.
     */
    private static final int REQUEST_CODE_WORKER = 2;
    private static final int REQUEST_CODE_PICTURE_SELECT = 8;
    private static final int REQUEST_CODE_CAMERA = 9;
    private static final int REQUEST_CODE_LOCATION = 10;
    private static final int REQUEST_CODE_DEPARTMENT = 11;
    private static final int REQUEST_CODE_ROPE = 12;
    private static final int REQUEST_CODE_TOOLS = 13;

    //最大照片数为9张
    /**
     * The value starts at 9 but the field is not final, so the limit can change at runtime.
     *
     * Caps a card at 9 photos while it is editable.
     */
    private int maxItems = 9;
    /**
     * Server paths of the uploaded photos, in upload order. initData seeds it from backup_field_6,
     * showPostPicSuccessResult adds to it, and cacheStepThree joins it with commas back into
     * backup_field_6.
     */
    private List<String> selectedItems = new ArrayList<>();
    //当前图片下标
    /**
     * Starts at 0, the first position in a list.
     *
     * Selects which localMediaList entry getRequestPartList uploads.
     */
    private int currentPictureIndex = 0;
    /**
     * Media shown in the photo grid. New picks are appended, restored entries carry only a path,
     * and previewPicture opens the preview over this list.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private GridImageAdapter pictureAdapter;
    /**
     * Holds only the latest picker batch. getRequestPartList uploads its entry at
     * currentPictureIndex, and showPostFailResult uses it to find the media that failed.
     */
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();

    /**
     * Created and started in initView and destroyed in onDestroy. Its callback, set in initEvent,
     * stores the address used as the photo watermark.
     */
    private GetLocation locationHelper;
    /**
     * Work-unit selection of the inner department. initView seeds it with one checked entry from
     * relationId, refreshDepartment replaces it, and the third-party radio clears it.
     */
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    //安全作业措施集合
    //安全措施集合
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasures = new ArrayList<>();
    //多选指定人员的安全措施集合
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureBeans = new ArrayList<>();
    //选择的相关作业票的集合
    //关联开工作业集合
    //相关作业票和分析法
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCards = new ArrayList<>();
    private ArrayList<String> relatedWorkNames = new ArrayList<>();
    /**
     * Filled by initView from step3 backup_field_7, the saved hoisting-people names, and then
     * matched by name against workPersons.
     */
    public ArrayList<String> selectedGuardianNames = null;
    /*起重人员*/
    //吊装人员
    //查看施工
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkers = new ArrayList<>();
    /**
     * Names read from step3 backup_field_9. initView matches them against workPersons to rebuild
     * commandWorkers.
     */
    public ArrayList<String> selectedCommandNames = new ArrayList<>();
    /*指挥人员*/
    //指挥人员
    //查看施工-总指挥
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> commandWorkers = new ArrayList<>();

    private String clickStatus;
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingButtonListener;
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;//选择风险隐患措施词条对话框
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> mSafetyMeasures = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedCardList = new ArrayList<>();
    private ArrayList<String> relatedCardIdList = new ArrayList<>();
    private PopupWindow optionPopupWindow;
    private RequestStartUpSaveBean mStartUpSaveBean;
    private GridImageAdapter gridImageAdapter;
    public String tabType;

    /**
     * 第三方单位人员集合
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    /**
     * These three public lists are not read or written by the methods of this class.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> otherWorkers = new ArrayList<>();
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> extraWorkers = new ArrayList<>();

    private String hoistingContent = "";
    private String hoistingQuality = "";
    private StringBuffer allHoistingContent;
    private StringBuffer allHoistingQuality;

    public int total = 0;
    public int count = 0;
    private String work_units = "";
    private String work_unit_ids = "";
    private String extraText = "";
    private String currentId = "";
    private String firstSelection = "";
    private String secondSelection = "";
    private String thirdSelection = "";
    private StringBuilder idBuilder = null;
    private StringBuilder nameBuilder = null;
    private String workCardId;

    /**
     * These lists start empty and none of the methods here fills them; the four-color and
     * protective data used for saving live in fourColorRisks and protectiveEquipments.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> workAnalysisTabList = new ArrayList<>();
    private ArrayList<String> workAnalysisTabIdList = new ArrayList<>();

    public BigDecimal firstDecimal = null;
    public BigDecimal secondDecimal = null;
    public BigDecimal thirdDecimal = null;

    /**
     * Listener of the photo grid's add and delete taps. The grid is built in initData with this
     * listener and pictureAdapter.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        // Receives the single combined result of the RxPermissions request. The hint is hidden
        // either way, and a denial shows a toast instead of the photo menu.
        private void onPermissionResult(Boolean granted) throws Exception {
            HoistingActivity.this.hidePermissionHintDialog();
            if (granted) {
                showPhotoPickerDialog();
            } else {
                HoistingActivity activity = HoistingActivity.this;
                activity.showToast(activity.getString(R.string.permission_location_store));
            }
        }

        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions permissions = new RxPermissions(HoistingActivity.this);
            if (!permissions.isGranted("android.permission.CAMERA")
                    || !permissions.isGranted("android.permission.WRITE_EXTERNAL_STORAGE")
                    || !permissions.isGranted("android.permission.ACCESS_COARSE_LOCATION")
                    || !permissions.isGranted("android.permission.ACCESS_FINE_LOCATION")) {
                // The hint appears only when one of the four permissions is missing. The request
                // below still runs every time and reports granted at once when nothing is missing.
                HoistingActivity.this.showPermissionHintDialog(2, "为了实现记录保存吊装作业、现场照片、位置信息等功能");
            }
            permissions.request("android.permission.CAMERA", "android.permission.WRITE_EXTERNAL_STORAGE",
                    "android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
                    .subscribe(granted -> onPermissionResult(granted));
        }

        @Override
        public void onDelPicClick(int position) {
            // Removes the uploaded path at the tapped position so that cacheStepThree no longer
            // joins it. selectedMedia is not changed here.
            if (selectedItems != null
                    && selectedItems.size() > 0
                    && selectedItems.size() >= position) {
                selectedItems.remove(position);
            }
        }
    };

    private int riskTag = -1;

    /**
     * Chooses which person field decides a safety measure's warning: the sure_person list while
     * true, the person text while false.
     *
     * 方便控制开工证的可编辑状态
     *
     * Gates the switch between third-party and inner department and is passed as isEdit to the
     * sign screen.
     */
    private boolean isEditable = true;
    private boolean isOpen = true;
    /**
     * Count of checked measures from the last updateSelectAllState call; with 3 of 3 checked it
     * equals the list size and checkFlag becomes true.
     */
    private int checkTotal;

    private SafetyMeasuresEditAdapter safetyMeasuresEditAdapter;
    /**
     * Select mode of the measure list. isTabClick() flips it, and tv_multiple_choose, the measure
     * header and onActivityResult code 8 all depend on it.
     */
    private boolean isTabClick;//选择and取消判断
    /**
     * Read in initView from the JOB_SAFETY_ANALYSIS_FORM preference. The value "1" makes the
     * analysis table required in checkInput and checkRequiredFields and keeps its row visible in
     * read-only mode.
     */
    public String analyseTabType;

    /**
     * Nothing reassigns it, so it stays 1; cacheStepThree sends it as verification_type.
     */
    private int stepIndex = 1;

    /**
     * Restored from the startUpThirdCompanyListBeanCache key and cached again only when non-empty.
     * initView joins its names into workUnitNames, and the third-party radio unchecks the entry
     * that matches the unit label.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    //吊装作业等级
    /**
     * Stays empty until a level option is picked.
     *
     * Stores "1", "2" or "3" once a level is picked. The empty string means no level is chosen
     * yet, and confirmHazardLevel refuses to close on it.
     */
    private String hoistingLevel = "";
    /*风险四色图照片*/
    //四色风险管控集合
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRisks = new ArrayList<>();
    /*个人防护用品*/
    //劳保防护用品
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();
    /**
     * Applicant unit id. initView takes it from step3, or falls back to the user's only department
     * when that department has an investment workplace name. The company and department events
     * replace it, and cacheStepThree writes it as relation_id.
     */
    private String relationId = "";
    /**
     * Applicant unit name, shown in tv_application_department and saved as relation_company.
     * refreshDepartment joins several names with commas, for example "U1,U2".
     */
    private String relationCompany = "";


    //公司内部人员
    //现场看护人(公司);
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();
    //第三方公司的人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> pendingThirdWorkers = new ArrayList<>();





    /**
     * Reused by refreshAnalysisText to join the analysis step names with "、".
     */
    private StringBuilder guardianBuilder;

    /**
     * Reused by refreshHazardText to join the hazard contents with commas.
     */
    private StringBuffer hoistingQualityBuffer;

    /**
     * This list is rebuilt from companyInnerWorkers and pendingThirdWorkers by
     * refreshGuardianText, and backs the guardian adapter.
     *
     * 安全监护人
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();

    private boolean checkedFlag;

    private ArrayList<String> relatedWorkIds = new ArrayList<>();//选择的相关作业的Id


    private String draftTag = "";

    private String remark;

    private ArrayList<String> selectedNames = new ArrayList<>();
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisList = new ArrayList<>();
    private ArrayList<String> relDgk = new ArrayList<>();
    private ArrayList<String> analysisRelDgkList = new ArrayList<>();
    private StringBuilder workNumBuilder;
    /**
     * Assigned in initEvent and handed to the safety-measure adapter in initData. It handles row
     * deletion, checking, adding and confirmer picking.
     */
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener onItemClickListener;
    private StartFirePersonAdapter.OnAddCompanyListener workAddCompanyListener, commandAddCompanyListener;

    //判断是否是编辑，不是编辑则进入默认加载方式
    private boolean shouldLoadDefaults = true;
    private StringBuffer hoistingContentBuffer;
    private Bundle extras;
    private boolean isUnThird;
    /**
     * Scratch values of matchRange. Each call recomputes only the comparisons whose bound is
     * given, and reads only those.
     */
    public BigDecimal quality = null;
    public BigDecimal small = null;
    public BigDecimal big = null;
    public int smallInt = 0;
    public int bigInt = 0;
    private ArrayList<String> nameList = new ArrayList<>();
    private String selectedText = "";
    /**
     * The formType extra, -1 when absent. After a successful save, 0 finishes this screen, and any
     * other value opens MainStartUpCardActivity.
     */
    private int finishOnSave = -1;
    private ArrayList<String> relatedNames = new ArrayList<>();
    /**
     * Built once in initView from thirdCompanies with its trailing comma removed. The risk card
     * picker receives it as work_unit when isThirdCompany is true.
     */
    private StringBuilder workUnitNames = null;
    /**
     * 记录第三方公司ID的字符串
     */
    private StringBuilder contractorIds = null;

    /**
     * Static bridge so the dialog's anonymous listener can reach the stored dialog and dismiss it.
     */
    public static WorkAddressHintDialog getWorkAddressHintDialog(HoistingActivity activity) {
        return activity.workAddressHintDialog;
    }

    private void showWorkAddressHintDialog() {
        // Returns early while the dialog is already showing, so repeated taps on the hint icon do
        // not stack dialogs.
        if (workAddressHintDialog != null && workAddressHintDialog.isShowing()) {
            return;
        }
        workAddressHintDialog = new WorkAddressHintDialog(this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                getWorkAddressHintDialog(HoistingActivity.this).dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        workAddressHintDialog.show();
    }

    /**
     * Returns the live request object itself, so callers such as the presenter bridges and the
     * analysis callbacks change the same saveRequest this screen saves.
     */
    public static RequestStartUpSaveBean getStartUpSaveBean(HoistingActivity activity) {
        return activity.saveRequest;
    }

    /**
     * Raw list access used by the adapter listener to delete or append measures before notifying
     * the adapter.
     */
    public static ArrayList getSafetyMeasures(HoistingActivity activity) {
        return activity.safetyMeasures;
    }


    /**
     * 刷新全选状态
     */
    private void updateSelectAllState() {
        // Recounts the checked measures from scratch. With 3 measures and 2 checked, checkTotal is
        // 2, checkFlag becomes false and the icon turns normal.
        checkTotal = 0;
        for (int i = 0; i < safetyMeasures.size(); i++) {
            //挑选出选中的item
            if (safetyMeasures.get(i).isCheck()) {
                checkTotal += 1;
            }
        }
        //控制全选按钮状态
        if (checkTotal == safetyMeasures.size()) {
            checkFlag = true;

        } else {
            checkFlag = false;
        }
        // An empty list gives checkTotal 0 equal to size 0, so checkFlag becomes true, but the
        // size test keeps the icon normal.
        iv_safe_measure_select_all.setImageResource(checkFlag && safetyMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 判断主要安全措施列表填写完整性
     */
    private boolean judgeSafeMeasuresListCompleteness() {
        // Stops at the first failing measure with one toast. An empty list fails before any row is
        // looked at.
        if (safetyMeasures == null || safetyMeasures.size() <= 0) {
            showToast("请选择主要安全措施");
            return false;
        }
        for (int i = 0; i < safetyMeasures.size(); i++) {
            if (safetyMeasures.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasures.get(i).getDetail())) {
                showToast("主要安全措施不能为空！");
                return false;
            }
            // isEditable decides which field proves a confirmer: the sure_person list in edit
            // mode, or the person text otherwise. One measure without a confirmer fails the whole
            // list.
            if (isEditable) {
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
     * Static bridge the adapter listener calls after a row's check box changes, so the select-all
     * icon follows the rows.
     */
    public static void refreshSelectAllState(HoistingActivity activity) {
        activity.updateSelectAllState();
    }

    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(HoistingActivity activity) {
        return activity.safetyMeasuresAdapter;
    }

    /**
     * Flips select mode. Calling it twice restores every label and row, so callers use it both to
     * enter and to leave.
     */
    private void isTabClick() {
        isTabClick = !isTabClick;
        // In select mode the labels become cancel and confirm, the add footer and both template
        // rows are hidden, and the select-all icon appears. The adapter is switched to check-box
        // rows and redrawn.
        tv_choose.setText(isTabClick ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isTabClick ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isTabClick ? "确认" : "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (isTabClick) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            }
        }

        rl_set_template.setVisibility(!isTabClick?View.VISIBLE:View.GONE);
        rl_select_template.setVisibility(!isTabClick?View.VISIBLE:View.GONE);

        iv_safe_measure_select_all.setVisibility(isTabClick ? View.VISIBLE : View.GONE);
        safetyMeasuresAdapter.setSwitched(isTabClick);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    public static String getWorkCardId(HoistingActivity activity) {
        return activity.workCardId;
    }

    /**
     * Returns true only when the notification exists and every checked text field is non-empty. It
     * also needs at least one work person, every work person with a sign, and a confirm_time; the
     * first gap returns false.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
        if (riskNotification == null) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotification.getNotice())) {
            return false;
        }
        if (riskNotification.getWork_person() == null || riskNotification.getWork_person().size() <= 0) {
            return false;
        }
        // Each work person must carry a signature. One empty sign, for example the second of
        // three, makes the notification incomplete.
        for (int i = 0; i < riskNotification.getWork_person().size(); i++) {
            if (TextUtils.isEmpty(riskNotification.getWork_person().get(i).getSign())) {
                return false;
            }
        }
        if (TextUtils.isEmpty(riskNotification.getConfirm_time())) {
            return false;
        }
        return true;
    }


    /**
     * Used only in read-only mode to hide rows that have nothing to show. It is decided from label
     * texts, the template switch, relatedCardList and module permissions.
     */
    private void updateViewVisibility() {

        // backup_field_6 can hold other JSON shapes after a Gson round trip, so only a non-empty
        // String counts as saved photos.
        if (saveRequest.getStep3().getBackup_field_6() != null && saveRequest.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())){
            rl_select_template.setVisibility(View.VISIBLE);
        }else{
            rl_select_template.setVisibility(View.GONE);
        }
        if (st_template_is_valid.isChecked()){
            rl_set_template.setVisibility(View.VISIBLE);
        }else {
            rl_set_template.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(tv_audit_method_select.getText().toString().trim())) {
            rl_audit_method.setVisibility(View.VISIBLE);
        } else {
            rl_audit_method.setVisibility(View.GONE);
        }
        if (relatedCardList != null && relatedCardList.size() > 0) {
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

        // The placeholder "请选择" counts as empty. A filled check-card row still stays hidden
        // without the module visibility permission.
        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            // Without a selected table, the row stays visible when analyseTabType is "1", so a
            // required but missing analysis is still shown.
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        // The sign label is always shown in the read-only layout, regardless of what else is
        // filled.
        tv_sign.setVisibility(View.VISIBLE);
    }

    public static ArrayList getThirdCompanyWorkers(HoistingActivity activity) {
        return activity.thirdCompanyWorkers;
    }

    // Highlights every required field that is still empty and marks incomplete safety measures.
    private void checkRequiredFields() {
        // Each block paints its row and never returns, so one call marks every field at once,
        // unlike checkInput, which stops at the first gap.
        if(EmptyUtils.isEmpty(et_address.getText().toString().trim())){
            ll_address.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_address.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(et_tools.getText().toString().trim())){
            ll_hoisting_tools_name.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_hoisting_tools_name.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(et_content.getText().toString().trim())){
            ll_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_content.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if(EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())){
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The hoisting and command rows are judged from their worker lists, not from label text,
        // so a list of workers with blank names still counts as filled.
        if(companyWorkers!=null && companyWorkers.size()>0){
            ll_hoisting_people.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            ll_hoisting_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        if(commandWorkers!=null && commandWorkers.size()>0){
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            ll_command_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        if(EmptyUtils.isEmpty(et_quality.getText().toString().trim())){
            ll_quality.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_quality.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(tv_hoisting_level.getText().toString().trim())){
            ll_hoisting_level.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_hoisting_level.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())){
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The list background shows whether any measure exists at all. The per-row flags below
        // show which single rows are incomplete.
        if(safetyMeasures!=null && safetyMeasures.size()>0){
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        }else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        // Each row's warning flag is set from its detail and then from its confirmer field, chosen
        // by isEditable as in judgeSafeMeasuresListCompleteness. Rows are redrawn only while
        // status is "3", which viewClick sets just before calling this on the filing path.
        for (int i=0;i<safetyMeasures.size();i++){
            if(safetyMeasures.get(i).getDetail()!=null && !TextUtils.isEmpty(safetyMeasures.get(i).getDetail())){
                safetyMeasures.get(i).setWarning(false);
                if("3".equals(saveRequest.getStatus())){
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }else {
                safetyMeasures.get(i).setWarning(true);
                if("3".equals(saveRequest.getStatus())){
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }

            if(isEditable){
                if(safetyMeasures.get(i).getSure_person()!=null && safetyMeasures.get(i).getSure_person().size()>0){
                    safetyMeasures.get(i).setWarning(false);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }else {
                    safetyMeasures.get(i).setWarning(true);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }else {
                if(safetyMeasures.get(i).getPerson()!=null && !TextUtils.isEmpty(safetyMeasures.get(i).getPerson())){
                    safetyMeasures.get(i).setWarning(false);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }else {
                    safetyMeasures.get(i).setWarning(true);
                    if("3".equals(saveRequest.getStatus())){
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // The two flow rows turn white as soon as an id exists, whether it came from a default
        // flow, a picker result or the restored request.
        if(TextUtils.isEmpty(auditFlowId)){
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if(TextUtils.isEmpty(checkFlowId)){
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if(TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())){
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis row is highlighted only when analyseTabType makes it required; in every
        // other case it is painted white.
        if(!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)){
            if(TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            }else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        }else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    /**
     * Static bridge. Passing false refreshes the label and adapter without rebuilding
     * guardianList.
     */
    public static void callRefreshGuardianText(HoistingActivity activity, boolean isAfterTextChanged){
        activity.refreshGuardianText(isAfterTextChanged);
    }

    /**
     * Collects the step-three form into the save request and caches it with the company lists.
     */
    private void cacheStepThree(){
        // A fresh step3 bean is built on every call, and setStep3 at the end replaces the old one,
        // so any step3 value not set below is dropped from saveRequest.
        RequestStartUpSaveBean.step3Bean bussnesBean = new RequestStartUpSaveBean.step3Bean();
        bussnesBean.setWork_num(tv_no.getText().toString().trim());
        // When neither radio is selected, applicant_is_third stays unset in the new bean.
        if (radio_third_company.isSelected()) {
            bussnesBean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            bussnesBean.setApplicant_is_third("0");
        }
        bussnesBean.setRelation_id(relationId);
        bussnesBean.setRelation_company(relationCompany);
        bussnesBean.setBackup_field_3(et_address.getText().toString().trim());
        bussnesBean.setBackup_field_4(et_tools.getText().toString().trim());
        bussnesBean.setBackup_field_1(et_content.getText().toString().trim());
        bussnesBean.setBackup_field_2(et_quality.getText().toString().trim());
        // The date range is stored as one string; start "A" and end "B" give "A", the crossbar
        // string, then "B".
        bussnesBean.setBackup_field_5(
                tv_start_date.getText().toString().trim() + getResources().getString(R.string.crossbar) +
                        tv_end_date.getText().toString().trim());
        // Joins the uploaded paths, so ["p1","p2"] becomes "p1,p2". With no uploads,
        // backup_field_6 stays unset and updateViewVisibility later hides the photo block.
        if (selectedItems.size() != 0) {
            StringBuffer idBuffer = new StringBuffer();
            for (int i = 0; i < selectedItems.size(); i++) {
                idBuffer.append(selectedItems.get(i));
                idBuffer.append(",");
            }
            if (idBuffer.length() > 0) {
                idBuffer.delete(idBuffer.length() - 1, idBuffer.length());
                bussnesBean.setBackup_field_6(idBuffer.toString());
            }
        }
        // Hoisting people go to backup_field_7 as names and backup_field_8 as certificate numbers.
        // Blank names and missing certificates are skipped, so the two lists can differ in length;
        // with no workers both become null.
        if (companyWorkers != null && !companyWorkers.isEmpty()) {
            ArrayList<String> usernames = new ArrayList<>();
            ArrayList<String> certificateNos = new ArrayList<>();
            for (int i = 0; i < companyWorkers.size(); i++) {
                if (!TextUtils.isEmpty(companyWorkers.get(i).getName())) {
                    usernames.add(companyWorkers.get(i).getName());
                }
                if (companyWorkers.get(i).getCerts() != null && !companyWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyWorkers.get(i).getCerts()))) {
                        certificateNos.add(getCertificateNos(companyWorkers.get(i).getCerts()));
                    }
                }else {
                    if (!TextUtils.isEmpty(companyWorkers.get(i).getCertificate_no())) {
                        certificateNos.add(companyWorkers.get(i).getCertificate_no());
                    }
                }
            }
            bussnesBean.setBackup_field_7(usernames);
            bussnesBean.setBackup_field_8(certificateNos);
        } else {
            bussnesBean.setBackup_field_7(null);
            bussnesBean.setBackup_field_8(null);
        }
        // Command people are stored the same way in backup_field_9 and backup_field_10. initView
        // matches the names in backup_field_9 back to workPersons.
        if (commandWorkers != null && !commandWorkers.isEmpty()) {
            ArrayList<String> usernames = new ArrayList<>();
            ArrayList<String> certificateNos = new ArrayList<>();
            for (int i = 0; i < commandWorkers.size(); i++) {
                if (!TextUtils.isEmpty(commandWorkers.get(i).getName())) {
                    usernames.add(commandWorkers.get(i).getName());
                }
                if (commandWorkers.get(i).getCerts() != null && !commandWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(commandWorkers.get(i).getCerts()))) {
                        certificateNos.add(getCertificateNos(commandWorkers.get(i).getCerts()));
                    }
                }else {
                    if (!TextUtils.isEmpty(commandWorkers.get(i).getCertificate_no())) {
                        certificateNos.add(commandWorkers.get(i).getCertificate_no());
                    }
                }
            }
            bussnesBean.setBackup_field_9(usernames);
            bussnesBean.setBackup_field_10(certificateNos);
        } else {
            bussnesBean.setBackup_field_9(null);
            bussnesBean.setBackup_field_10(null);
        }

        // One map per worker with id, name, person_type and, only when non-empty, certificate_no.
        // person_type comes from the first work_type entry, which must be a String, as it is read
        // as one. It falls back to person_type when work_type is null or empty. With no workers,
        // inside_guardian stays unset rather than becoming an empty list.
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList<HashMap<String, String>> companyInnerMap = new ArrayList<>();
            HashMap<String, String> companyInnerWork;
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                companyInnerWork = new HashMap<>();
                companyInnerWork.put("id", companyInnerWorkers.get(i).getId());
                companyInnerWork.put("name", companyInnerWorkers.get(i).getName());
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    companyInnerWork.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    companyInnerWork.put("person_type", (String) companyInnerWorkers.get(i).getPerson_type());
                }
                if (companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        companyInnerWork.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    }else {
                        companyInnerWork.remove("certificate_no");
                    }
                }else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        companyInnerWork.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    }else {
                        companyInnerWork.remove("certificate_no");
                    }
                }
                Log.e("TAG", companyInnerWork.toString());
                companyInnerMap.add(companyInnerWork);
            }
            bussnesBean.setInside_guardian(companyInnerMap);
        }
        // Third-party guardians use the same map shape in third_part_guardian. initView turns
        // these maps back into worker beans through a Gson round trip.
        if (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0) {
            ArrayList<HashMap<String, String>> pendingThirdMap = new ArrayList<>();
            HashMap<String, String> pendingThirdWork;
            for (int i = 0; i < pendingThirdWorkers.size(); i++) {
                pendingThirdWork = new HashMap<>();
                pendingThirdWork.put("id", pendingThirdWorkers.get(i).getId());
                pendingThirdWork.put("name", pendingThirdWorkers.get(i).getName());
                if (pendingThirdWorkers.get(i).getWork_type() != null && !pendingThirdWorkers.get(i).getWork_type().isEmpty()) {
                    pendingThirdWork.put("person_type", pendingThirdWorkers.get(i).getWork_type().get(0));
                } else {
                    pendingThirdWork.put("person_type", (String) pendingThirdWorkers.get(i).getPerson_type());
                }
                if (pendingThirdWorkers.get(i).getCerts() != null && !pendingThirdWorkers.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(pendingThirdWorkers.get(i).getCerts()))) {
                        pendingThirdWork.put("certificate_no", getCertificateNos(pendingThirdWorkers.get(i).getCerts()));
                    }else {
                        pendingThirdWork.remove("certificate_no");
                    }
                }else {
                    if (!TextUtils.isEmpty(pendingThirdWorkers.get(i).getCertificate_no())) {
                        pendingThirdWork.put("certificate_no", pendingThirdWorkers.get(i).getCertificate_no());
                    }else {
                        pendingThirdWork.remove("certificate_no");
                    }
                }
                Log.e("TAG", pendingThirdWork.toString());
                pendingThirdMap.add(pendingThirdWork);
            }
            bussnesBean.setThird_part_guardian(pendingThirdMap);
        }
        // The rope-person name becomes a one-entry list of name maps in backup_field_13. An empty
        // field leaves the key unset rather than clearing it.
        if (!TextUtils.isEmpty(et_work_rope_person.getText().toString().trim())) {
            ArrayList<HashMap<String, String>> backupField13 = new ArrayList<>();
            HashMap<String, String> backupField = new HashMap<>();
            backupField.put("name", et_work_rope_person.getText().toString().trim());
            Log.e("TAG", backupField.toString());
            backupField13.add(backupField);
            bussnesBean.setBackup_field_13(backupField13);
        }
        // hoistingLevel ("1", "2" or "3") is stored only while the level label shows text, so a
        // level never applied by onItemSelected is not saved.
        if (!TextUtils.isEmpty(tv_hoisting_level.getText().toString().trim())) {
            bussnesBean.setBackup_field_14(hoistingLevel);
        }
        // The joined hazard text goes to backup_field_12 for display. The full hazard beans go to
        // hazard_identification, or null when none are chosen.
        bussnesBean.setBackup_field_12(tv_hazard_identification.getText().toString().trim());
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()) {
            bussnesBean.setHazard_identification(hazardIdentifications);
        } else {
            bussnesBean.setHazard_identification(null);
        }

        // Marks the request as being at step 3 and records the template name as "" when none was
        // verified.
        saveRequest.setStep(3);
        if (!TextUtils.isEmpty(reportName)) {
            saveRequest.setSafety_measure_tpl_name(reportName);
        } else {
            saveRequest.setSafety_measure_tpl_name("");
        }
        saveRequest.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");

        // Copies each measure into a fresh bean with only the listed fields. The id and the check
        // flag are not carried over, and safetyMeasureBeans is cleared first so repeated calls do
        // not duplicate rows.
        safetyMeasureBeans.clear();
        for (int i = 0; i < safetyMeasures.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean item = new ResponseSafetyMeasuresBean.DataBean();
            item.setName(safetyMeasures.get(i).getName());
            item.setType(safetyMeasures.get(i).getType());
            item.setResult(safetyMeasures.get(i).getResult());
            item.setPerson(safetyMeasures.get(i).getPerson());
            item.setPerson_sign(safetyMeasures.get(i).getPerson_sign());
            item.setMobile(safetyMeasures.get(i).getMobile());
            item.setDetail(safetyMeasures.get(i).getDetail());
            item.setUser_id(safetyMeasures.get(i).getUser_id());
            item.setMeasure_id(safetyMeasures.get(i).getMeasure_id());
            item.setSure_person(safetyMeasures.get(i).getSure_person());
            safetyMeasureBeans.add(item);
        }
        saveRequest.setSafetyMeasuresBeanListBean(safetyMeasureBeans);
        // verification_type is always taken from stepIndex here.
        saveRequest.setVerification_type(stepIndex);
        // Without the check-card module permission, the card list is removed and is_usual becomes
        // "0". Without the analysis permission, security_analysis is removed.
        if (!UserPermissionUtil.getPermission(HoistingActivity.this,
                "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveRequest.setCheckArr(null);
            saveRequest.setIs_usual(String.valueOf(0));
        }
        if (!UserPermissionUtil.getPermission(HoistingActivity.this,
                "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveRequest.setSecurity_analysis(null);
        } else {
            saveRequest.setSecurity_analysis(securityAnalysis);
        }
        // is_safe is copied through unchanged from initView, which keeps the submit gate tied to
        // the restored value.
        bussnesBean.setIs_safe(isSafe);
        // Joins the non-empty risk ids, so ids "7", "" and "9" give "7,9". When no id survives,
        // four_color_ids becomes null while the full risk list is still attached.
        if (fourColorRisks != null && !fourColorRisks.isEmpty()) {
            auditRemarkBuffer = new StringBuffer();
            for (int i = 0; i < fourColorRisks.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRisks.get(i).getId())) {
                    auditRemarkBuffer.append(fourColorRisks.get(i).getId()).append(",");
                }
            }
            if (auditRemarkBuffer.length() > 0) {
                bussnesBean.setFour_color_ids(auditRemarkBuffer.delete(auditRemarkBuffer.length() - 1,
                        auditRemarkBuffer.length()).toString());
            } else {
                bussnesBean.setFour_color_ids(null);
            }
            bussnesBean.setFour_color_ids_info(fourColorRisks);
        } else {
            bussnesBean.setFour_color_ids(null);
            bussnesBean.setFour_color_ids_info(null);
        }

        // Protective equipment follows the same pattern: comma-joined ids in protective_equipments
        // and the full beans in protective_equipments_info.
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            protectiveEquipmentIdsBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getId())) {
                    protectiveEquipmentIdsBuffer.append(protectiveEquipments.get(i).getId()).append(",");
                }
            }
            if (protectiveEquipmentIdsBuffer.length() > 0) {
                bussnesBean.setProtective_equipments(protectiveEquipmentIdsBuffer.delete(protectiveEquipmentIdsBuffer.length() - 1,
                        protectiveEquipmentIdsBuffer.length()).toString());
            } else {
                bussnesBean.setProtective_equipments(null);
            }
            bussnesBean.setProtective_equipments_info(protectiveEquipments);
        } else {
            bussnesBean.setProtective_equipments(null);
            bussnesBean.setProtective_equipments_info(null);
        }
        // Custom audit steps are derived from examine_info only when none exist yet and
        // is_customize_examine is "1". A step with groups G1 [u1] and G2 [u2, u3] gives group_name
        // [G1, G2] and verify_person [[u1], [u2, u3]].
        if (saveRequest.getCustomize_examine_steps() == null && "1".equals(saveRequest.getIs_customize_examine())) {
            if (saveRequest.getExamine_info() != null && saveRequest.getExamine_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> examinePersons = new ArrayList<>();
                for (int i = 0; i < saveRequest.getExamine_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean examinePerson = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> usernames = new ArrayList<>();
                    ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                    if(saveRequest.getExamine_info().getStep().get(i).getGroup() != null){
                        for (int t = 0; t < saveRequest.getExamine_info().getStep().get(i).getGroup().size(); t++) {
                            if (!TextUtils.isEmpty(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getGroup_name())) {
                                usernames.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getGroup_name());
                            }
                            if(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getPerson() != null){
                                ArrayList<String> persons = new ArrayList<>();
                                for (int p = 0; p < saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getPerson().size(); p++) {
                                    persons.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(t).getPerson().get(p).getUser_id());
                                }
                                verifyPersons.add(persons);
                            }
                        }
                    }
                    examinePerson.setGroup_name(usernames);
                    examinePerson.setVerify_person(verifyPersons);
                    examinePerson.setStep_id(saveRequest.getExamine_info().getStep().get(i).getStep_id());
                    examinePersons.add(examinePerson);
                }
                saveRequest.setCustomize_examine_steps(examinePersons);
            }
        }
        // Check steps are derived from check_info in the same way. Groups with a blank name or no
        // person list add nothing to the matching list, so the two lists can differ in length.
        if (saveRequest.getCustomize_check_steps() == null && "1".equals(saveRequest.getIs_customize_check())) {
            if (saveRequest.getCheck_info() != null && saveRequest.getCheck_info().getStep() != null) {
                ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> checkPersons = new ArrayList<>();
                for (int i = 0; i < saveRequest.getCheck_info().getStep().size(); i++) {
                    RequestStartUpSaveBean.CustomizeExamineStepsBean checkPerson = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                    ArrayList<String> usernames = new ArrayList<>();
                    ArrayList<ArrayList<String>> verifyPersons = new ArrayList<>();
                    if(saveRequest.getCheck_info().getStep().get(i).getGroup() != null){
                        for (int t = 0; t < saveRequest.getCheck_info().getStep().get(i).getGroup().size(); t++) {
                            if (!TextUtils.isEmpty(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getGroup_name())) {
                                usernames.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getGroup_name());
                            }
                            if(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getPerson() != null){
                                ArrayList<String> persons = new ArrayList<>();
                                for (int p = 0; p < saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getPerson().size(); p++) {
                                    persons.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(t).getPerson().get(p).getUser_id());
                                }
                                verifyPersons.add(persons);
                            }
                        }
                    }
                    checkPerson.setGroup_name(usernames);
                    checkPerson.setVerify_person(verifyPersons);
                    checkPerson.setStep_id(saveRequest.getCheck_info().getStep().get(i).getStep_id());
                    checkPersons.add(checkPerson);
                }
                saveRequest.setCustomize_check_steps(checkPersons);
            }
        }

        // The finished bean is stored under requestStartUpSaveBean, the key initView reads, so
        // reopening the screen restores exactly this state.
        saveRequest.setStep3(bussnesBean);
        Gson step = new Gson();
        MMKVUtils.putString("requestStartUpSaveBean", step.toJson(saveRequest, RequestStartUpSaveBean.class));

        // Third-party companies are cached only when the list is non-empty. The worker list is
        // always written, even when workPersons is null.
        if (thirdCompanies != null && !thirdCompanies.isEmpty()) {
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", step.toJson(thirdCompanies, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        }
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", step.toJson(workPersons, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));
    }


    private void loadSecurityAnalysis(final String id){
        // Fetches one analysis table by id; without an id the request carries only company_id.
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(id)) {
            params.put("id", id);
        } else {
            params.remove("id");
        }
        // On success it builds a save-ready analysis from the table's steps, persons and signs,
        // stores it in the request subject to the module permission, and resets analysisList to
        // this one table. Failures are ignored.
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(params), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean workAnalysisTabDetailBean) {
                if (workAnalysisTabDetailBean != null && workAnalysisTabDetailBean.getData() != null) {
                    if (workAnalysisTabDetailBean.getData() != null && getStartUpSaveBean(HoistingActivity.this) != null) {
                        WorkAnalysisTabDetailSaveBean.DataBean analysisDataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean>
                                analysisList = new ArrayList<>();
                        if (workAnalysisTabDetailBean.getData().getSteps() != null && !workAnalysisTabDetailBean.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < workAnalysisTabDetailBean.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean new_item = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                new_item.setConsequence(workAnalysisTabDetailBean.getData().getSteps().get(i).getConsequence()); //危险有害因素
                                new_item.setMeasures(workAnalysisTabDetailBean.getData().getSteps().get(i).getMeasures()); //控制措施
                                if (!TextUtils.isEmpty(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign()))
                                    new_item.setSign(workAnalysisTabDetailBean.getData().getSteps().get(i).getSign()); //风险等级
                                new_item.setStep(workAnalysisTabDetailBean.getData().getSteps().get(i).getStep_name()); //作业步骤
                                analysisList.add(new_item);
                            }
                        }
                        analysisDataBean.setAnalysis(analysisList); //分析内容
                        analysisDataBean.setAnalysis_type(workAnalysisTabDetailBean.getData().getAnalysis_type()); //作业类别
                        analysisDataBean.setWork_type_name(workAnalysisTabDetailBean.getData().getWork_type_name()); //作业类别名称
                        StringBuilder personIds = new StringBuilder();
                        if (workAnalysisTabDetailBean.getData().getPersons() != null && !workAnalysisTabDetailBean.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < workAnalysisTabDetailBean.getData().getPersons().size(); i++) {
                                personIds.append(workAnalysisTabDetailBean.getData().getPersons().get(i).getId()).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(personIds))
                            analysisDataBean.setAnalysis_person(personIds.delete(personIds.length() - 1, personIds.length()).toString()); //分析人员
                        analysisDataBean.setUpdate_time(workAnalysisTabDetailBean.getData().getUpdate_time());
                        analysisDataBean.setTemplate_id(id);//模板id
                        analysisDataBean.setName(workAnalysisTabDetailBean.getData().getName());//模板名称
                        StringBuilder notifySigns = new StringBuilder();
                        if (workAnalysisTabDetailBean.getData().getNotify_signs() != null && !workAnalysisTabDetailBean.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < workAnalysisTabDetailBean.getData().getNotify_signs().size(); i++) {
                                notifySigns.append(workAnalysisTabDetailBean.getData().getNotify_signs().get(i)).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(notifySigns))
                            analysisDataBean.setSign(notifySigns.delete(notifySigns.length() - 1, notifySigns.length()).toString());
                        analysisDataBean.setPersons(workAnalysisTabDetailBean.getData().getPersons());
                        analysisDataBean.setSpecial_work_desc(workAnalysisTabDetailBean.getData().getSpecial_work_desc());
                        analysisDataBean.setAnalysis_time(workAnalysisTabDetailBean.getData().getAnalysis_time());
                        // Without the analysis module permission, the request's security_analysis
                        // is cleared even though the table was fetched.
                        if(!UserPermissionUtil.getPermission(HoistingActivity.this,"MODULES",
                                "SAFETYANALYSISFORMMANAGEMENT","VISIBILITY")) {
                            getStartUpSaveBean(HoistingActivity.this).setSecurity_analysis(null);
                        }else{
                            getStartUpSaveBean(HoistingActivity.this).setSecurity_analysis(analysisDataBean);
                        }
                        // analysisList always ends with exactly one entry describing the fetched
                        // table; applyAnalysisName then updates the label.
                        if (getAnalysisList(HoistingActivity.this) == null)
                            setAnalysisList(HoistingActivity.this, new ArrayList<>());
                        else getAnalysisList(HoistingActivity.this).clear();
                        getAnalysisList(HoistingActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(
                                workAnalysisTabDetailBean.getData().getId(),
                                workAnalysisTabDetailBean.getData().getName(),
                                workAnalysisTabDetailBean.getData().getAnalysis_type(),
                                null,
                                workAnalysisTabDetailBean.getData().getWork_type_name(),
                                workAnalysisTabDetailBean.getData().getIs_default(),
                                workAnalysisTabDetailBean.getData().getSign_status(),
                                "",
                                workAnalysisTabDetailBean.getData().getCreator_id(),
                                workAnalysisTabDetailBean.getData().getCreator_name(),
                                workAnalysisTabDetailBean.getData().getUpdater_name(),
                                workAnalysisTabDetailBean.getData().getCreate_time(),
                                workAnalysisTabDetailBean.getData().getUpdate_time()
                        ));
                        applyAnalysisName(HoistingActivity.this,workAnalysisTabDetailBean.getData().getName());
                    }
                }
            }

            @Override
            public void onFailure(Throwable e) {

            }
        },false);
    }

    /*起重人员*/

    private void refreshHoistingPeople() {
        // Marks every hoisting worker checked and joins the names, so [A, B] shows "A,B". The
        // entries are the same objects as in workPersons, so the worker dialog sees these flags
        // too.
        if (companyWorkers != null && companyWorkers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < companyWorkers.size(); i++) {
                companyWorkers.get(i).setChecked(true);
                builder.append(companyWorkers.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_hoisting_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }
        } else tv_hoisting_people.setText("");
        // The adapter is given the current third-party flag before redrawing, because
        // isThirdCompany is only known after initView.
        if (hoistingPeopleAdapter != null) {
            hoistingPeopleAdapter.setIs_third_part(isThirdCompany);
            hoistingPeopleAdapter.notifyDataSetChanged();
        }
    }

    private void refreshCommandPeople() {
        // Same rebuild for command people: each entry is checked and the names are comma-joined
        // into tv_command_people.
        if (commandWorkers != null && commandWorkers.size() > 0) {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < commandWorkers.size(); i++) {
                commandWorkers.get(i).setChecked(true);
                builder.append(commandWorkers.get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_command_people.setText(builder.delete(builder.length() - 1, builder.length()));
            }
        } else tv_command_people.setText("");

        if (commandPeopleAdapter != null) {
            commandPeopleAdapter.setIs_third_part(isThirdCompany);
            commandPeopleAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 展示第三方公司人员弹窗
     */
    private void showCompanyWorkerDialog() {
        // The dialog lists workPersons directly, and viewClick sets their checked flags to the
        // current selection just before calling this.
        AlertDialogChooseCompanyWorker chooseDialog = new AlertDialogChooseCompanyWorker(this, true, workPersons);
        chooseDialog.setCanceledOnTouchOutside(false);
        chooseDialog.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                this.dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!HoistingActivity.this.isFinishing()) {
                        if (chooseDialog != null && chooseDialog.isShowing()) {
                            chooseDialog.dismiss();
                        }
                    }
                }catch (Exception ex){
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> worker) {
                // peopleType, set by the tapped row, decides which list receives the checked
                // workers: companyWorkers for hoisting people, or commandWorkers for command
                // people.
                if (getRemark(HoistingActivity.this).equals("hoisting_people")) {
                    if (getCompanyWorkers(HoistingActivity.this)== null)
                        setCompanyWorkers(HoistingActivity.this, new ArrayList<>());
                    else getCompanyWorkers(HoistingActivity.this).clear();
                    for (int i = 0; i < worker.size(); i++) {
                        // Only checked entries are kept, and the old list is cleared first, so
                        // unchecking everyone empties the selection.
                        if (worker.get(i).isChecked()) {
                            getCompanyWorkers(HoistingActivity.this).add(worker.get(i));
                        }
                    }
                    refreshWorkers(HoistingActivity.this);
                } else if (getRemark(HoistingActivity.this).equals("command_people")) {
                    if (getSelectedWorkers(HoistingActivity.this) == null)
                        setSelectedWorkers(HoistingActivity.this, new ArrayList<>());
                    else getSelectedWorkers(HoistingActivity.this).clear();
                    for (int i = 0; i < worker.size(); i++) {
                        if (worker.get(i).isChecked()) {
                            getSelectedWorkers(HoistingActivity.this).add(worker.get(i));
                        }
                    }
                    refreshLists(HoistingActivity.this);
                }
                this.dismissDialog();
            }
        });
        chooseDialog.show();
    }

    /*风险四色图照片*/
    private void refreshRiskPhotoText() {
        // Joins the non-empty risk names with commas, so [R1, "", R2] shows "R1,R2". No names at
        // all leaves the label empty.
        if (fourColorRisks != null && !fourColorRisks.isEmpty()) {
            ropePersonBuffer = new StringBuffer();
            for (int i = 0; i < fourColorRisks.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRisks.get(i).getName())) {
                    ropePersonBuffer.append(fourColorRisks.get(i).getName()).append(",");
                }
            }
            if (ropePersonBuffer.length() > 0)
                tv_risk_four_photo.setText(ropePersonBuffer.delete(ropePersonBuffer.length() - 1, ropePersonBuffer.length()).toString());
            else tv_risk_four_photo.setText("");
        } else tv_risk_four_photo.setText("");
    }

    /*刷新隐患识别文本*/
    private void refreshHazardText() {
        // Joins the non-empty hazard contents with commas. A null list from the hazard picker
        // result leaves the label empty.
        if (hazardIdentifications != null && !hazardIdentifications.isEmpty()) {
            hoistingQualityBuffer = new StringBuffer();
            for (int i = 0; i < hazardIdentifications.size(); i++) {
                if (!TextUtils.isEmpty(hazardIdentifications.get(i).getContent())) {
                    hoistingQualityBuffer.append(hazardIdentifications.get(i).getContent()).append(",");
                }
            }
            if (hoistingQualityBuffer.length() > 0)
                tv_hazard_identification.setText(hoistingQualityBuffer.delete(hoistingQualityBuffer.length() - 1, hoistingQualityBuffer.length()).toString());
            else tv_hazard_identification.setText("");
        } else tv_hazard_identification.setText("");
    }

    /*守护人：合并两组人员显示，isRefreshList 为 true 时同时重建守护人列表*/
    private void refreshGuardianText(boolean isRefreshList) {
        // Inner guardians come first, then third-party ones, so inner [A] and third-party [B] show
        // "A,B".
        if ((companyInnerWorkers != null && companyInnerWorkers.size() > 0) ||
                (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0)) {
            // guardianList is cleared and refilled only when isRefreshList is true. The guardian
            // delete listener passes false because it changes the lists in place.
            if (isRefreshList)
                guardianList.clear();
            StringBuilder builder = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    builder.append(companyInnerWorkers.get(i).getName()).append(",");
                }
                if (isRefreshList)
                    guardianList.addAll(companyInnerWorkers);
            }
            if (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0) {
                for (int j = 0; j < pendingThirdWorkers.size(); j++) {
                    builder.append(pendingThirdWorkers.get(j).getName()).append(",");
                }
                if (isRefreshList)
                    guardianList.addAll(pendingThirdWorkers);
            }
            if (!TextUtils.isEmpty(builder)) {
                tv_guardian.setText(builder.delete(builder.length() - 1, builder.length()));
            } else tv_guardian.setText("");
        } else {
            tv_guardian.setText("");
        }
        // The adapter is redrawn even when both lists are empty, so stale rows disappear.
        if (guardianAdapter != null)
            guardianAdapter.notifyDataSetChanged();

    }

    private void refreshProtectArticleText() {
        // Joins the protective equipment names with commas for the label. educationBuffer is
        // reused for this.
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            educationBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getName())) {
                    educationBuffer.append(protectiveEquipments.get(i).getName()).append(",");
                }
            }
            if (educationBuffer.length() > 0)
                tv_protect_article.setText(educationBuffer.delete(educationBuffer.length() - 1, educationBuffer.length()).toString());
            else tv_protect_article.setText("");
        } else tv_protect_article.setText("");
    }


    /**
     * 根据已选的作业检查卡刷新显示，人员未选全时清空
     */
    private void refreshWorkCheckCard() {
        // The label is kept only when every card's persons all have ids. Any gap, or an empty
        // list, clears the cards through clearWorkCheckCardData.
        if (saveRequest != null && saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
            boolean allPersonsSet;
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                // Cards with no person list are skipped. If none has one, allPersonsSet stays
                // false and the cards are cleared.
                allPersonsSet = false;
                for (int index = 0; index < saveRequest.getCheckArr().size(); index++) {
                    RequestStartUpSaveBean.CheckArrBean card = saveRequest.getCheckArr().get(index);
                    if (card.getPersonArr() != null && card.getPersonArr().size() > 0) {
                        int filledCount = 0;
                        for (int personIndex = 0; personIndex < card.getPersonArr().size(); personIndex++) {
                            ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean person =
                                    card.getPersonArr().get(personIndex);
                            Log.e("TAG", "position:" + personIndex + "  Person_id:" + person.getPerson_id());
                            if (!TextUtils.isEmpty(person.getPerson_id())) {
                                filledCount++;
                            }
                        }
                        // A card with persons [p1, ""] fills 1 of 2 and fails, and the loop stops
                        // at the first failing card.
                        allPersonsSet = filledCount == card.getPersonArr().size();
                        if (!allPersonsSet) break;
                    }
                }
            } else {
                allPersonsSet = false;
            }
            // checkArrList keeps the card list even if clearWorkCheckCardData then nulls the
            // request's copy, so the picker still receives the previous cards.
            checkArrList = saveRequest.getCheckArr();
            if (allPersonsSet) {
                cardNames = new StringBuilder();
                for (int index = 0; index < saveRequest.getCheckArr().size(); index++) {
                    cardNames.append(saveRequest.getCheckArr().get(index).getCard_name())
                            .append(",");
                }
                // Shows the card names without the trailing comma, so [C1, C2] becomes "C1,C2" in
                // dark text.
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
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
     * 校验必填项
     */
    private boolean checkInput() {
        // Stops at the first failing check with its own toast. Text fields come first, then the
        // two worker lists, then mass, level, guardian, measures, both flows, hazards and the
        // optional analysis table.
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("\u540a\u88c5\u5730\u70b9\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (EmptyUtils.isEmpty(et_tools.getText().toString().trim())) {
            showToast("\u540a\u88c5\u5de5\u5177\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("\u540a\u88c5\u5185\u5bb9\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            showToast("\u7533\u8bf7\u5355\u4f4d\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        // The nesting means an empty hoisting list is reported before an empty command list, and
        // both are reported before any later field.
        if (companyWorkers != null && companyWorkers.size() > 0) {
            if (commandWorkers != null && commandWorkers.size() > 0) {
                if (EmptyUtils.isEmpty(et_quality.getText().toString().trim())) {
                    showToast("\u8d77\u540a\u91cd\u7269\u8d28\u91cf\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
                if (EmptyUtils.isEmpty(tv_hoisting_level.getText().toString().trim())) {
                    showToast("\u4f5c\u4e1a\u7ea7\u522b\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
                if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
                    showToast("\u76d1\u62a4\u4eba\u4e0d\u80fd\u4e3a\u7a7a");
                    return false;
                }
                // The safety-measure check runs after the guardian check and before the flow checks, so its
                // toast takes priority over a missing audit or acceptance flow.
                if (!judgeSafeMeasuresListCompleteness()) {
                    return false;
                }
                // The flows are checked by id, not by label, so a label restored without an id
                // still fails.
                if (TextUtils.isEmpty(auditFlowId)) {
                    showToast("\u8bf7\u9009\u62e9\u5ba1\u6838\u6d41\u7a0b\uff01");
                    return false;
                }
                if (TextUtils.isEmpty(checkFlowId)) {
                    showToast("\u8bf7\u9009\u62e9\u9a8c\u6536\u6d41\u7a0b\uff01");
                    return false;
                }
                if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
                    showToast("\u8bf7\u9009\u62e9\u5371\u5bb3\u8fa8\u8bc6\uff01");
                    return false;
                }
                // The analysis table is required only when analyseTabType is "1".
                if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)
                        && TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                    showToast("\u8bf7\u586b\u5199\u4f5c\u4e1a\u5b89\u5168\u5206\u6790\u8868\uff01");
                    return false;
                }
                return true;
            }
            showToast("\u6307\u6325\u4eba\u5458\u4e0d\u80fd\u4e3a\u7a7a");
            return false;
        }
        showToast("\u540a\u88c5\u4eba\u5458\u4e0d\u80fd\u4e3a\u7a7a");
        return false;
    }


    private void previewPicture(int position, View v) {
        // Opens a non-fullscreen preview starting at the tapped position over every shown photo.
        // It does nothing while the grid is empty.
        if (selectedMedia.size() > 0) {
            LocalMedia media = selectedMedia.get(position);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(this).openPreview()    //进入预览模式
                    .setImageEngine(GlideEngine.createGlideEngine())      //设置图片加载引擎
                    .isPreviewFullScreenMode(false)       //不全屏预览
                    .startActivityPreview(position, false, selectedMedia);
        }
    }


    private void saveLocationAddress(AMapLocation location) {
        // Location callback from GetLocation. The address becomes the watermark text of later
        // uploads.
        locationAddress = location.getAddress();
    }

    /**
     * 移除相关作业
     */
    private void removeRelatedWork(int position) {
        // Removes the same index from relatedWorkIds and from the request's rel_dgk_list.
        // relatedCards itself is not changed here.
        if (relatedWorkIds.size() > 0) {
            relatedWorkIds.remove(position);
        }

        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            saveRequest.getRel_dgk_list().remove(position);
        }


        // tv_select is cleared only when relatedCards exists and is empty.
        if (relatedWorkAdapter != null) {
            if (relatedCards != null && relatedCards.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    /**
     * 一人一机审核
     */
    private void selectOneManAudit(TextView oneManMoreMcTv, TextView oneManMoreWindTv, View oneManOnMc) {
        // Highlights the first option, dims the second and sets auditMethodType to 1. The label
        // changes only when the dialog is confirmed.
        oneManMoreMcTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.dialog_text_sure));
        oneManMoreMcTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.white));
        oneManMoreWindTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        oneManMoreWindTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        auditMethodType = 1;
    }

    /**
     * 一机多人审核
     */
    private void selectMultiManAudit(TextView oneManMoreMcTv, TextView oneManMoreWindTv, View oneManOnMc) {
        // Mirror of the first option: highlights the second option and sets auditMethodType to 2.
        oneManMoreMcTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        oneManMoreMcTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        oneManMoreWindTv.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.dialog_text_sure));
        oneManMoreWindTv.setTextColor(getResources().getColor(com.veldelia.safe.R.color.white));
        auditMethodType = 2;
    }

    /**
     * 确定按钮
     */
    private void confirmAuditMethod(Dialog auditMethodDialog, View v) {
        // Writes only the label from auditMethodType. Nothing is stored in saveRequest here.
        tv_audit_method_select.setText(auditMethodType == 1 ? "一人一机审核" : "一机多人审核");
        auditMethodDialog.dismiss();
    }

    /**
     * 选中第一个选项
     */
    private void setTemplateValidState(TextView tvValid, TextView tvValid1, TextView tvValid3, View v) {
        // First option of the hoisting-level dialog: highlights it, dims the other two and sets
        // hoistingLevel to "1".
        tvValid.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.dialog_text_sure));
        tvValid.setTextColor(getResources().getColor(com.veldelia.safe.R.color.white));
        tvValid1.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        tvValid1.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        tvValid3.setBackground(getResources().getDrawable(com.veldelia.safe.R.drawable.corners_button_dialog));
        tvValid3.setTextColor(getResources().getColor(com.veldelia.safe.R.color.color_666666));
        hoistingLevel = "1";
    }

    public static Intent setIntent(HoistingActivity instance, Intent intent) {
        // Static bridges so anonymous listeners can swap the shared intent field and reach the
        // template presenter.
        instance.intent = intent;
        return intent;
    }


    public static SafeMeasurePresenter getSafeMeasurePresenter(HoistingActivity instance) {
        return instance.safeMeasurePresenter;
    }

    public static Intent getIntent3(HoistingActivity instance) {
        return instance.intent;
    }

    /**
     * Returns selectedItems, the list of uploaded photo paths.
     */
    public static List getPersonNameList(HoistingActivity instance) {
        return instance.selectedItems;
    }

    /**
     * Only opens the photo source menu.
     */
    public static void resetFormState(HoistingActivity instance) {
        instance.showPhotoPickerDialog();
    }


    /**
     * 初始化视图
     */
    private void initLayout() {
            // Read-only layout, called by initView only when isEditable is false. It hides the
            // draft button and locks the unit row.
            btnSaveDraft.setVisibility(View.GONE);
            ll_select_department.setClickable(false);
            iv_application_department.setVisibility(View.INVISIBLE);
            ll_accept_unit.setVisibility(View.VISIBLE);
            //吊装地点
            if (TextUtils.isEmpty(et_address.getText().toString().trim()))
                et_address.setHint("");
            // Removing a listener replaces the one ButterKnife bound, so the row stops responding;
            // the hidden arrow shows it is no longer editable.
            tv_hoisting_people.setOnClickListener(null);
            iv_hoisting_people.setVisibility(View.INVISIBLE);
            if (TextUtils.isEmpty(tv_hoisting_people.getText().toString().trim()))
                tv_hoisting_people.setHint("");

            if (TextUtils.isEmpty(et_content.getText().toString().trim()))
                et_content.setHint("");


            if (TextUtils.isEmpty(et_tools.getText().toString().trim()))
                et_tools.setHint("");

            // Empty fields lose their hints so that a read-only card shows blanks instead of
            // prompts such as "请选择".
            tv_select.setHint("");
            et_quality.setClickable(false);
            et_quality.setFocusable(false);
            et_quality.setEnabled(false);

            if (TextUtils.isEmpty(et_quality.getText().toString().trim()))
                et_quality.setHint("");


            if (TextUtils.isEmpty(tv_guardian.getText().toString().trim()))
                tv_guardian.setHint("");
            tv_command_people.setOnClickListener(null);
            iv_command_people.setVisibility(View.GONE);
            if (TextUtils.isEmpty(tv_command_people.getText().toString().trim()))
                tv_command_people.setHint("");


            // Each picker row loses its click listener and arrow, so related work, risks,
            // equipment, flows, hazards, cards and the audit method cannot be changed.
            rl_related_work.setOnClickListener(null);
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
            if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim()))
                tv_hazard_identification.setHint("");
            iv_hazard_identification.setVisibility(View.INVISIBLE);

            rl_work_check_card.setOnClickListener(null);
            iv_work_check_card.setVisibility(View.INVISIBLE);

            rl_safe_danger_answer_card.setOnClickListener(null);
            iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);

            rl_audit_method.setOnClickListener(null);
            iv_audit_method.setVisibility(View.INVISIBLE);

            // Hides the measure header. The switch is made unclickable and the template row loses
            // its listener, so the template cannot change.
            rl_safe_measure_top.setVisibility(View.GONE);

            st_template_is_valid.setClickable(false);
            rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);


        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()))
            tv_work_safe_analyse_tab_select.setHint("");
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);

        // The guardian and level rows are disabled rather than stripped of listeners, which also
        // stops their taps.
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim()))
            tv_guardian.setHint("");

        ll_hoisting_level.setEnabled(false);
        iv_hoisting_level.setVisibility(View.INVISIBLE);

        // The rope-person field is locked in three ways so that it takes no focus, click or input.
        et_work_rope_person.setClickable(false);
        et_work_rope_person.setFocusable(false);
        et_work_rope_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_rope_person.getText().toString().trim()))
            et_work_rope_person.setHint("");
        iv_work_rope_person.setVisibility(View.INVISIBLE);
        tv_work_rope_person_tag.setVisibility(View.INVISIBLE);
    }

    private void selectLevelTwo(TextView dayView, TextView weekView, TextView threeView, View clickedView) {
        // Second level option: highlights the middle choice and sets hoistingLevel to "2".
        dayView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dayView.setTextColor(getResources().getColor(R.color.color_666666));
        weekView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        weekView.setTextColor(getResources().getColor(R.color.white));
        threeView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        threeView.setTextColor(getResources().getColor(R.color.color_666666));
        hoistingLevel = "2";
    }

    private void selectLevelThree(TextView dayView, TextView weekView, TextView threeView, View clickedView) {
        // Third level option: highlights the last choice and sets hoistingLevel to "3".
        dayView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dayView.setTextColor(getResources().getColor(R.color.color_666666));
        weekView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        weekView.setTextColor(getResources().getColor(R.color.color_666666));
        threeView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        threeView.setTextColor(getResources().getColor(R.color.white));
        hoistingLevel = "3";
    }

    private void confirmHazardLevel(Dialog dialog, View clickedView) {
        // Keeps the dialog open while no level is chosen.
        if (TextUtils.isEmpty(hoistingLevel)) {
            showToast("请选择隐患等级！");
            return;
        }
        // onItemSelected recomputes hoistingLevel from et_quality whenever a mass is typed, so a
        // typed mass overrides the option picked in the dialog.
        onItemSelected(false);
        dialog.dismiss();
    }

    public static boolean isEditable(HoistingActivity activity) {
        // Returns the editable field, which follows the CONTRACTOR permission, not the isEditable
        // field set from the isEdit extra.
        return activity.editable;
    }

    public static HttpBasePresenter getSavePresenter(HoistingActivity activity) {
        // Both bridges return the same presenter; the callers cast it to
        // PostSaveStartUpCardPresenter to choose between put and post.
        return activity.presenter;
    }

    public static HttpBasePresenter getPostPresenter(HoistingActivity activity) {
        return activity.presenter;
    }

    public static String getRemark(HoistingActivity activity) {
        // Returns peopleType, the marker that decides which worker list the dialog's result
        // replaces.
        return activity.peopleType;
    }

    public static ArrayList getCompanyWorkers(HoistingActivity activity) {
        // Raw getters and setters for the worker lists, so the dialog callback can replace them.
        return activity.companyWorkers;
    }

    public static ArrayList setCompanyWorkers(HoistingActivity activity, ArrayList list) {
        return activity.companyWorkers = list;
    }

    public static void refreshWorkers(HoistingActivity activity) {
        activity.refreshHoistingPeople();
    }

    public static ArrayList getSelectedWorkers(HoistingActivity activity) {
        return activity.commandWorkers;
    }

    public static ArrayList setSelectedWorkers(HoistingActivity activity, ArrayList list) {
        return activity.commandWorkers = list;
    }

    public static void refreshLists(HoistingActivity activity) {
        activity.refreshCommandPeople();
    }

    public static void refreshItems(HoistingActivity activity) {
        // Static bridge to cacheStepThree, used by verifyParams before saving.
        activity.cacheStepThree();
    }


    private void finishWithRefresh() {
        // Caches first so that MMKV holds the latest form before the three_step_refresh event
        // reaches the previous step.
        cacheStepThree();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }
    private void refreshAnalysisText() {
        // A missing or empty analysis clears the label.
        if (securityAnalysis == null || securityAnalysis.getAnalysis() == null || securityAnalysis.getAnalysis().size() <= 0) {
            tv_work_safe_analyse_tab_select.setText("");
            return;
        }
        guardianBuilder = new StringBuilder();
        // Joins the step names with "、", so steps S1 and S2 show "S1、S2".
        for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
            guardianBuilder.append(securityAnalysis.getAnalysis().get(i).getStep()).append("、");
        }
        if (!TextUtils.isEmpty(guardianBuilder)) {
            String camera = guardianBuilder.substring(0, guardianBuilder.lastIndexOf("、"));
            tv_work_safe_analyse_tab_select.setText(camera);
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    public static ArrayList getAnalysisList(HoistingActivity activity) {
        return activity.analysisList;
    }

    public static ArrayList setAnalysisList(HoistingActivity activity, ArrayList list) {
        return activity.analysisList = list;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getAnalysisDetail(HoistingActivity activity) {
        return activity.securityAnalysis;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalysisDetail(HoistingActivity activity, WorkAnalysisTabDetailSaveBean.DataBean detail) {
        return activity.securityAnalysis = detail;
    }

    public static void applyAnalysisName(HoistingActivity activity, String name) {
        activity.updateAnalysisSelection(name);
    }

    private void updateAnalysisSelection(String name) {
        // The name argument is not read. The single analysisList entry and the label both come
        // from securityAnalysis, and a null analysis leaves the list empty and clears the label.
        if (analysisList == null)
            analysisList = new ArrayList<>();
        else
            analysisList.clear();
        // The entry carries the template id, name, type, work type and update time. The other
        // fields are empty strings, and the update time falls back to "".
        if (securityAnalysis != null)
            analysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(
                    securityAnalysis.getTemplate_id(), securityAnalysis.getName(),
                    securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(),
                    "", "", "", "", "", "", "",
                    !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }



    private void verifyParams() {
        // Confirmation dialog before filing. Cancel only dismisses it.
        ReportHintDiaLog hintDialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "", "取消", "确认", 17, R.drawable.corners_button_dialog, -1);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                // Caches step three first so the request holds the form. It then puts when the
                // request has an id and posts a new card otherwise.
                refreshItems(HoistingActivity.this);
                if (EmptyUtils.isNotEmpty(getStartUpSaveBean(HoistingActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) getSavePresenter(HoistingActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) getPostPresenter(HoistingActivity.this)).postSaveStartUpCard();
                }

                hintDialog.dismiss();
            }
        });
        hintDialog.show();
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showPhotoPickerDialog() {
        // Bottom menu that offers album, camera or cancel.
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = (TextView) view.findViewById(R.id.tv_album);
        TextView tv_camera = (TextView) view.findViewById(R.id.tv_camera);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);

        // Dims the window to half opacity while the menu shows. The dismiss listener restores full
        // opacity.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });

        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);

        // Any of the three buttons closes the menu after acting, so cancel needs no case of its
        // own.
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:
                        // Album selection allows exactly one image. It and the camera both return
                        // under PictureConfig.CHOOSE_REQUEST, which onActivityResult uploads.
                        PictureSelector.create(HoistingActivity.this)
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
                        break;
                    case R.id.tv_camera:
                        // The camera goes through the same compress and sandbox engines as the
                        // album, so both paths produce the same kind of file.
                        PictureSelector.create(HoistingActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                    default:
                        break;
                }
                closePopupWindow();
            }
        };

        tv_album.setOnClickListener(clickListener);
        tv_camera.setOnClickListener(clickListener);
        tv_cancel.setOnClickListener(clickListener);
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDayWeekDialog() {
        // Audit-method dialog. It is shown before its gravity is set, and its buttons are wired
        // after it is shown.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        window.setGravity(Gravity.CENTER);

        TextView tv_emergency_day = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = (TextView) dialog.findViewById(R.id.tv_emergency_week);

        // Highlights the button that matches auditMethodType, so the dialog opens on the current
        // choice; auditMethodType starts at 1.
        switch (auditMethodType) {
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
        }


        // The two options only change the highlight and auditMethodType. Reset dismisses without
        // touching the label, and sure writes the label.
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectOneManAudit(tv_emergency_day, tv_emergency_week, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiManAudit(tv_emergency_day, tv_emergency_week, v));

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmAuditMethod(dialog, v));
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private void showHazardLevelDialog() {
        // Hoisting-level dialog, built the same way as the audit-method dialog but with three
        // options.
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        @SuppressLint("InflateParams") View view = View.inflate(this, R.layout.dialog_hoisting_level_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(wl);
        // 设置点击外围解散
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        window.setGravity(Gravity.CENTER);

        TextView tv_emergency_day = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        TextView tv_emergency_three = (TextView) dialog.findViewById(R.id.tv_emergency_three);

        // Preselects the button that matches hoistingLevel. With an empty level, no option is
        // highlighted.
        if (!TextUtils.isEmpty(hoistingLevel)) {
            switch (hoistingLevel) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_three.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_three.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_three.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_three.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "3":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_three.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_three.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }

        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> setTemplateValidState(tv_emergency_day, tv_emergency_week, tv_emergency_three, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectLevelTwo(tv_emergency_day, tv_emergency_week, tv_emergency_three, v));
        dialog.findViewById(R.id.tv_emergency_three).setOnClickListener(v -> selectLevelThree(tv_emergency_day, tv_emergency_week, tv_emergency_three, v));

        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.dismiss());
        // Sure goes through confirmHazardLevel, which blocks an empty level and re-applies the
        // level label.
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmHazardLevel(dialog, v));
    }

    private void addMeasureFooter(RecyclerView recyclerView) {
        // Adds the green underlined add-measure link as the adapter footer. initData calls it only
        // in edit mode.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView tv_add_item = footerView.findViewById(R.id.item_tv_footer_add_item);
        tv_add_item.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }


    private void showUnsignedHintDialog() {
        // Shown when submitting while isSafe is not "1". Its single button only dismisses it.
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！",
                "我知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void cancelClick() {

            }

            @Override
            public void sureClick() {
                if (reportUpdateHintDialog != null) {
                    reportUpdateHintDialog.dismiss();
                }
            }
        });
        reportUpdateHintDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent messageEvent) {
        // Every BundleMessageEvent subscriber here receives each posted event and filters by
        // action. This one replaces the related analyses, their rel_dgk ids and securityAnalysis.
        if (messageEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> extraData = (Map<String, Object>) messageEvent.getData();
            analysisList.clear();
            if (extraData.get("related_analysis") != null) {
                analysisList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) extraData.get("related_analysis"));
            }
            // The map values are cast without checks, so the posting screen must send these keys
            // with these types.
            analysisRelDgkList = (ArrayList<String>) extraData.get("rel_dgk");
            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) extraData.get("security_analysis");
            // Both branches refresh the label. A null analysis also removes security_analysis from
            // the request.
            if (securityAnalysis != null) {//获取到安全分析
                updateAnalysisSelection("");
            } else {
                saveRequest.setSecurity_analysis(null);
                updateAnalysisSelection("");

            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        // Also called directly with a synthetic event to drop the cards and clear the label
        // whenever their persons are incomplete.
        if (messageEvent.getAction().equals("clear_work_check_card")) {
            saveRequest.setCheckArr(null);//清空作业检查卡相关信息
            tv_work_check_card_select.setText("");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent messageEvent) {
        // Rebuilds relatedCards from the picker result and mirrors it into rel_dgk_list as id,
        // type, type id, company and work number entries.
        if (messageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> extraData = (Map<String, Object>) messageEvent.getData();
            relatedCards.clear();
            if (extraData.get("related_work") != null) {
                relatedCards.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) extraData.get("related_work"));
            }
            relDgk = (ArrayList<String>) extraData.get("rel_dgk");
            if (relatedCards != null && relatedCards.size() > 0) {
                analysisNamesText = new StringBuilder();
                for (int i = 0; i < relatedCards.size(); i++) {

                    if (Constants.template == null || TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        analysisNamesText.append("作业证编号:").append(relatedCards.get(i).getWork_num()).append("");
                    } else {
                        analysisNamesText.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedCards.get(i).getWork_num()).append("");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            // rel_dgk is replaced only by a non-empty id list, so an empty pick clears
            // rel_dgk_list but keeps the earlier rel_dgk.
            if (relDgk != null && relDgk.size() > 0) {
                if (saveRequest != null) {
                    saveRequest.setRel_dgk(relDgk);
                }
            }
            if (relatedCards != null && relatedCards.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> mDataBeans = new ArrayList<>();
                for (int i = 0; i < relatedCards.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedCards.get(i).getType());
                    relDgkBean.setType_id(relatedCards.get(i).getType_id());
                    relDgkBean.setWork_num(relatedCards.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedCards.get(i).getCompany_id());
                    relDgkBean.setId(relatedCards.get(i).getId());
                    mDataBeans.add(relDgkBean);
                }
                saveRequest.setRel_dgk_list(mDataBeans);
            } else {
                saveRequest.setRel_dgk_list(null);
            }
        }
    }

    public void closePopupWindow() {
        // Dismisses and drops the menu only while it is showing, so a second call does nothing.
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
                popupWindow = null;
            }
        }
    }

    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificate) {
        // Joins the non-empty certificate numbers, so ["N1", "", "N2"] gives "N1,N2". With none,
        // it returns "", which the callers treat as having no certificate.
        StringBuilder certificateNo = new StringBuilder();
        if (certificate != null && !certificate.isEmpty()) {
            for (int i = 0; i < certificate.size(); i++) {
                if (!TextUtils.isEmpty(certificate.get(i).getCertificate_number())) {
                    certificateNo.append(certificate.get(i).getCertificate_number());
                    certificateNo.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateNo)) {
            certificateNo.delete(certificateNo.length() - 1, certificateNo.length());
            return certificateNo.toString().trim();
        }
        return "";
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent messageEvent) {
        // Reply from the custom flow picker. flow_type 1 updates the audit flow and flow_type 2
        // the check flow. The value is unboxed, so the key must be present.
        if (messageEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> extraData = (Map<String, Object>) messageEvent.getData();
            int flow_type = (Integer) extraData.get("flow_type");
            if (1 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) extraData.get("audit_flow");
                if (auditFlow != null) {
                    tv_audit_select.setText(auditFlow.getFlow_name());
                    auditFlowId = auditFlow.getId();
                    if (saveRequest != null) {
                        saveRequest.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveRequest.getExamine_info() == null) {
                                saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }
                }
                // Custom steps are replaced only when the key carries a list, but
                // is_customize_examine is always overwritten with the posted value.
                if (extraData.get("customize_examine_steps") != null) {
                    saveRequest.setCustomize_examine_steps((ArrayList) extraData.get("customize_examine_steps"));
                }
                saveRequest.setIs_customize_examine((String) extraData.get("is_customize_examine"));
            } else if (2 == flow_type) {
                ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) extraData.get("audit_flow");
                if (auditFlow != null) {
                    tv_verify_select.setText(auditFlow.getFlow_name());
                    checkFlowId = auditFlow.getId();
                    if (saveRequest != null) {
                        saveRequest.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(auditFlow.getFlow_name())) {
                            if (saveRequest.getCheck_info() == null) {
                                saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getCheck_info().setFlow_name(auditFlow.getFlow_name());
                        }
                    }

                }
                if (extraData.get("customize_examine_steps") != null) {
                    saveRequest.setCustomize_check_steps((ArrayList) extraData.get("customize_examine_steps"));
                }
                saveRequest.setIs_customize_check((String) extraData.get("is_customize_check"));
            }
        }
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Tags the request's from field before handing out saveRequest itself.
        saveRequest.setFrom("veldelia");
        return saveRequest;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the upload for the entry at currentPictureIndex, read at the time this is called.
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(localMediaList.get(currentPictureIndex).getAvailablePath());
        LoggerUtil.logFileInfo(localMediaList.get(currentPictureIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addFormDataPart("pic", file.getName(), fileBody);
        // Always asks for a watermark; the text is the last location address, or "" before the
        // first location fix.
        builder.addFormDataPart("add_watermark", "1");//图片是否添加水印
        builder.addFormDataPart("watermark_string", TextUtils.isEmpty(locationAddress) ? "" : locationAddress);//图片水印内容
        return builder.build().parts();
    }

    //审核流程选择界面
    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int type) {
        // Parameters for the default audit or check flow: user, company, card type with
        // second_type "0", and the flow type passed in (1 audit, 2 check).
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("type", saveRequest.getType_id());
        requestHashMap.put("second_type", "0");
        requestHashMap.put("flow_type", String.valueOf(type));
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        return requestHashMap;
    }

    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        // first_type is added only when a request exists. The user and company ids come from
        // SpUtils with "" as default.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveRequest != null) {
            requestHashMap.put("first_type", saveRequest.getType_id());
        }
        return requestHashMap;
    }

    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        // Parameters for the default safety measures. The type and second_type "0" are sent only
        // when a request exists.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveRequest != null) {
            requestHashMap.put("type", saveRequest.getType_id());
            requestHashMap.put("second_type", "0");
        }
        return requestHashMap;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String options1option) {
        // Adds the template name to be checked for duplicates next to the company and card type.
        HashMap<String, String> requestHashMap = new HashMap<>();
        requestHashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestHashMap.put("name", options1option);
        if (saveRequest != null) {
            requestHashMap.put("type", saveRequest.getType_id());
            requestHashMap.put("second_type", "0");
        }
        return requestHashMap;
    }


    public void getAnalysisDefaultTemplate() {
        // Asks for the default analysis table of this card's work type, or by company alone when
        // the type is empty.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(HoistingActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(saveRequest.getType_id())) {
            hashMap.put("work_type", saveRequest.getType_id());
        } else {
            hashMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean data) {
                        // Without a table id nothing changes, so an existing analysis survives
                        // when no default exists.
                        if (data == null || data.getData() == null || TextUtils.isEmpty(data.getData().getId())) {
                            return;
                        }
                        // Replaces securityAnalysis with a new bean. Person ids are joined as, for
                        // example, "3,5" and the notify signs the same way; the label then shows
                        // the table name.
                        HoistingActivity.setAnalysisDetail(HoistingActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> tempsLists = new ArrayList<>();
                        if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                            for (int i = 0; i < data.getData().getSteps().size(); i++) {
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean work_safe_analytical_tab_list =
                                        new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                work_safe_analytical_tab_list.setConsequence(data.getData().getSteps().get(i).getConsequence());
                                work_safe_analytical_tab_list.setMeasures(data.getData().getSteps().get(i).getMeasures());
                                if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                    work_safe_analytical_tab_list.setSign(data.getData().getSteps().get(i).getSign());
                                }
                                work_safe_analytical_tab_list.setStep(data.getData().getSteps().get(i).getStep_name());
                                tempsLists.add(work_safe_analytical_tab_list);
                            }
                        }
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis(tempsLists);
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis_type(data.getData().getAnalysis_type());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setWork_type_name(data.getData().getWork_type_name());
                        StringBuilder work_safe_analytical_info_list = new StringBuilder();
                        if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                            for (int i = 0; i < data.getData().getPersons().size(); i++) {
                                work_safe_analytical_info_list.append(data.getData().getPersons().get(i).getId());
                                work_safe_analytical_info_list.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(work_safe_analytical_info_list)) {
                            work_safe_analytical_info_list.delete(work_safe_analytical_info_list.length() - 1,
                                    work_safe_analytical_info_list.length());
                            HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis_person(work_safe_analytical_info_list.toString());
                        }
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setUpdate_time(data.getData().getUpdate_time());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setTemplate_id(data.getData().getId());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setName(data.getData().getName());
                        StringBuilder notify_signs = new StringBuilder();
                        if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                            for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                                notify_signs.append(data.getData().getNotify_signs().get(i));
                                notify_signs.append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(notify_signs)) {
                            notify_signs.delete(notify_signs.length() - 1,
                                    notify_signs.length());
                            HoistingActivity.getAnalysisDetail(HoistingActivity.this).setSign(notify_signs.toString());
                        }
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setPersons(data.getData().getPersons());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setSpecial_work_desc(data.getData().getSpecial_work_desc());
                        HoistingActivity.getAnalysisDetail(HoistingActivity.this).setAnalysis_time(data.getData().getAnalysis_time());
                        HoistingActivity activity = HoistingActivity.this;
                        HoistingActivity.applyAnalysisName(activity, HoistingActivity.getAnalysisDetail(activity).getName());

                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    @Override
    public void initData(Context context) {
        // The four presenters are created here with this screen as their view. The save presenter
        // goes into the inherited presenter field.
        this.workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        this.presenter = new PostSaveStartUpCardPresenter(this, this);
        this.auditFlowPresenter = new CommonAuditFlowPresenter(this, this);

        //安全监护人
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context, false));
        // The guardian list is built with isEditable. The hoisting and command lists below get
        // false.
        this.guardianAdapter = new StartFirePersonAdapter(context, isEditable, isThirdCompany, guardianList, guardianAddCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        //图片上传
        sendPicturePresenter = new SendPicturePresenter(this, this);

        //关联开工证
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedCards, isEditable, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        //查看施工
        rv_view_work.setLayoutManager(new MyLinearLayoutManager(context, false));
        hoistingPeopleAdapter = new StartFirePersonAdapter(context, false, isThirdCompany, companyWorkers, workAddCompanyListener);
        rv_view_work.setAdapter(hoistingPeopleAdapter);

        //查看总指挥
        rv_view_command.setLayoutManager(new MyLinearLayoutManager(context, false));
        commandPeopleAdapter = new StartFirePersonAdapter(context, false, isThirdCompany, commandWorkers, commandAddCompanyListener);
        rv_view_command.setAdapter(commandPeopleAdapter);

        //为开工证添加照片
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removes any earlier divider before adding one, so repeated setup does not stack spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(
                this, 10), DisplayUtil.dip2px(this, 10), 0));

        // The photo adapter shares selectedMedia, so additions made in onActivityResult show after
        // a notify. The limit starts at maxItems.
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(selectedMedia);
        pictureAdapter.setSelectMax(maxItems);
        recyclerView_pic.setAdapter(pictureAdapter);

        pictureAdapter.setOnItemClickListener(this::previewPicture);

        // In read-only mode, editing and deleting are off and the limit equals the current photo
        // count, so no add tile is offered.
        if (!isEditable) {
            pictureAdapter.isEdit(isEditable);
            pictureAdapter.isShowDelete(isEditable);
            pictureAdapter.setSelectMax(selectedMedia.size());
        }

        // Restores the saved paths: "a,b" adds both to selectedItems and two path-only media to
        // selectedMedia. Blank parts are added to selectedItems but not shown.
        if (saveRequest.getStep3().getBackup_field_6() != null
                && saveRequest.getStep3().getBackup_field_6() instanceof String
                && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
            selectedItems.addAll(Arrays.asList(((String) saveRequest.getStep3().getBackup_field_6()).split(",")));
            for (int i = 0; i < selectedItems.size(); i++) {
                if (!TextUtils.isEmpty(selectedItems.get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(selectedItems.get(i));
                    selectedMedia.add(localMedia);
                }
            }
            pictureAdapter.notifyDataSetChanged();

        }
        //安全作业措施-现场工程部填写
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        // In edit mode the list gets the add footer. Read-only mode turns off deleting, confirmer
        // picking and editing instead.
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, isTabClick, safetyMeasures, onItemClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(false);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addMeasureFooter(rv_safe_measure);
        }
        // isTemplateValid is still false here, so the template switch starts unchecked.
        switchSafeMeasureButton();

        // The select-all icon shows only in select mode.
        iv_safe_measure_select_all.setVisibility(isTabClick ? View.VISIBLE : View.GONE);

        // initView already filled the flow labels from the request, so a default flow is requested
        // only when none was saved.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            this.auditFlowPresenter.getCommonAuditFlow(2);
        }

        // When the isCreate extra is false, defaults are skipped so an edited card keeps its own,
        // possibly empty, cards and measures.
        if (shouldLoadDefaults) {
            if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
                this.workCheckCardPresenter.getWorkCheckCommonCard();
            }
        }
        if (shouldLoadDefaults) {
            if (safetyMeasures.size() <= 0) {
                this.safeMeasurePresenter.getSafeMeasureDefaultData();
            }
        }

        // An empty analysis label triggers the default table lookup for this work type.
        if (TextUtils.isEmpty(this.tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }


    }

    @Override
    public void initEvent(Context context) {
        // Wires the location callback and the listeners that initData passes to the related-work,
        // measure and guardian adapters.
        locationHelper.setLocationCallback(this::saveLocationAddress);
        //关联开工证移除
        relatedWorkClickListener = this::removeRelatedWork;
        //安全作业措施添加以及审核相关事宜
        onItemClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Deletes the measure at the row position and redraws the whole list.
                HoistingActivity.getSafetyMeasures(HoistingActivity.this).remove(position);
                HoistingActivity.getSafetyMeasuresAdapter(HoistingActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onSelectClick(View view, int position) {
                HoistingActivity.refreshSelectAllState(HoistingActivity.this);
            }

            @Override
            public void onAddItem() {
                // Appends a blank measure of type "1" with result "1", ready for the user to type
                // a detail.
                ResponseSafetyMeasuresBean.DataBean measuresBean = new ResponseSafetyMeasuresBean.DataBean();
                measuresBean.setType("1");
                measuresBean.setName("");
                measuresBean.setPerson("");
                measuresBean.setResult("1");
                HoistingActivity.getSafetyMeasures(HoistingActivity.this).add(measuresBean);
                HoistingActivity.getSafetyMeasuresAdapter(HoistingActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onPeopleItem(int position) {
                // Opens the confirmer picker for one row under code 8. onActivityResult uses the
                // returned position to set that row's confirmers.
                intent = new Intent(HoistingActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("position", position);
                // The static isEditable check returns the editable field. Third-party extras are
                // added only when that is true and isThirdCompany is true.
                if (HoistingActivity.isEditable(HoistingActivity.this)) {
                    if (isThirdCompany) {
                        if (HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getStep2() != null
                                && HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getStep2().getCompany() != null) {
                            intent.putExtra("third_part_id_list",
                                    HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getStep2().getCompany());
                        }
                        if (!TextUtils.isEmpty(thirdPartName))
                            intent.putExtra("third_part_name",
                                    thirdPartName);
                        if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                            intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id",
                                HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getType_id());
                        intent.putExtra("isEdit", false);
                        if (HoistingActivity.isEditable(HoistingActivity.this)
                                && !TextUtils.isEmpty(HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getProject_id())) {
                            intent.putExtra("project_id",
                                    HoistingActivity.getStartUpSaveBean(HoistingActivity.this).getProject_id());
                        }
                    }
                }
                startActivityForResult(intent, 8);
            }
        };

        // Trims the mass while it is typed and then re-derives the hoisting level. setText inside
        // the watcher fires it again with the trimmed text.
        et_quality.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //保留两位小数
                if (s.toString().contains(".")) {
                    // Keeps at most two decimals, so "12.345" becomes "12.34" with the cursor at
                    // the end.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_quality.setText(s);
                        et_quality.setSelection(s.length());
                    }
                }
                //只输入小数点时前面补0
                if (s.toString().trim().substring(0).equals(".")) {
                    // A lone "." becomes "0." so the value still parses as a number.
                    s = "0" + s;
                    et_quality.setText(s);
                    et_quality.setSelection(2);
                }
                // 开头为0第二个字符不是小数点，则只保留开头的0
                if (s.toString().startsWith("0") && s.toString().trim().length() > 1) {
                    // A leading zero not followed by "." is cut to "0", so "05" becomes "0".
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_quality.setText(s.subSequence(0, 1));
                        et_quality.setSelection(1);
                    }
                }
                // Passing true lets onItemSelected warn when the mass fits no level.
                onItemSelected(true);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Deletes a guardian at an adapter position. The position indexes thirdCompanyWorkers;
        // every inner or third-party guardian with the same id is removed, then the entry itself.
        this.guardianAddCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // Returns when thirdCompanyWorkers is empty or shorter than the position.
                if (HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this) == null
                        || HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this).isEmpty()) {
                    return;
                }
                if (HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this).size() < position) {
                    return;
                }
                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = companyInnerWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                        if (next.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) HoistingActivity
                                .getThirdCompanyWorkers(HoistingActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }
                if (pendingThirdWorkers != null && !pendingThirdWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = pendingThirdWorkers.iterator();
                    while (iterator.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                        if (next.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) HoistingActivity
                                .getThirdCompanyWorkers(HoistingActivity.this).get(position)).getId())) {
                            iterator.remove();
                        }
                    }
                }

                // The label is refreshed with false, so guardianList keeps its rows until the next
                // full rebuild.
                HoistingActivity.getThirdCompanyWorkers(HoistingActivity.this).remove(position);
                refreshGuardianText(false);
            }
        };


    }

    @Override
    public int bindLayout() {
        return R.layout.activity_hoisting_asbm;
    }

    @Override
    public void initView(View view) {
        // Caches are restored only when extras exist. Parse errors are swallowed and leave the
        // defaults: null saveRequest and workPersons, and an empty thirdCompanies.
        extras = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        // Starts location right away so an address is likely ready before the first photo upload.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("吊装作业");
        ivRight.setVisibility(View.INVISIBLE);
        analyseTabType = SpUtils.getString(HoistingActivity.this,
                "JOB_SAFETY_ANALYSIS_FORM", "");

        if (extras != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveRequest = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    workPersons = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException ignored) {
                }
            }
            // finishOnSave falls back to -1 and shouldLoadDefaults to true when the extras lack them. These
            // values and the three caches above are only read when extras exist.
            finishOnSave = extras.getInt("formType", -1);
            // getBoolean defaults to false, so a missing isEdit extra opens the read-only layout.
            isEditable = extras.getBoolean("isEdit");
            shouldLoadDefaults = extras.getBoolean("isCreate", true);
            thirdPartName = extras.getString("third_part_name");
        }

        // isUnThird is true only with CONTRACTOR module visibility. It later decides whether work
        // unit names come from getName together with contractor ids, or from getThird_part_name
        // alone. editable follows it.
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            isUnThird = true;
        } else {
            isUnThird = false;
        }
        // editable copies isUnThird, so the CONTRACTOR permission also controls the static
        // isEditable bridge.
        editable = isUnThird;
        // The labels are set in code so the shared layout reads as a hoisting form.
        tv_address_des.setText("吊装地点：");
        tv_hoisting_des.setText("吊装工具名称：");
        tv_content_des.setText("吊装内容：");

        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //检查卡片权限
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);

        } else {
            rl_work_check_card.setVisibility(View.GONE);

        }
        //安全答疑卡权限
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        //作业安全分析表权限
        if (UserPermissionUtil.getPermission(HoistingActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }
        // Restores the step-three fields. Guardian lists saved as maps come back as worker beans
        // through a Gson round trip.
        if (EmptyUtils.isNotEmpty(saveRequest.getStep3())) {
            tv_no.setText(saveRequest.getStep3().getWork_num());
            if (saveRequest.getStep3().getBackup_field_2() != null && (saveRequest.getStep3().getBackup_field_2() instanceof String) && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_2())) {
                et_quality.setText((String) saveRequest.getStep3().getBackup_field_2());
            }
            // inside_guardian holds id, name, person_type and certificate maps. Serializing and
            // parsing them again turns them into worker beans for companyInnerWorkers.
            if (saveRequest.getStep3().getInside_guardian() != null && (saveRequest.getStep3().getInside_guardian() instanceof ArrayList)) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(jsonData)) {
                        if (companyInnerWorkers == null) {
                            companyInnerWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = gson.fromJson(jsonData, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        companyInnerWorkers.addAll(workPersons);
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            if (saveRequest.getStep3().getThird_part_guardian() != null && (saveRequest.getStep3().getThird_part_guardian() instanceof ArrayList)) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(jsonData)) {
                        if (pendingThirdWorkers == null) {
                            pendingThirdWorkers = new ArrayList<>();
                        }
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workPersons = gson.fromJson(jsonData, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        pendingThirdWorkers.addAll(workPersons);
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            // Rebuilds guardianList from both restored lists and shows their names.
            refreshGuardianText(true);
            if (saveRequest.getStep3().getBackup_field_12() != null && (saveRequest.getStep3().getBackup_field_12() instanceof String) && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_12())) {
                tv_hazard_identification.setText((String) saveRequest.getStep3().getBackup_field_12());
            }
            if (saveRequest.getStep3().getHazard_identification() != null && !saveRequest.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentifications.addAll(saveRequest.getStep3().getHazard_identification());
            }
            if (saveRequest.getStep3().getBackup_field_13() != null) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getBackup_field_13());
                    if (!TextUtils.isEmpty(jsonData)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workRopePeople = gson.fromJson(jsonData, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (workRopePeople != null && workRopePeople.size() > 0 && !TextUtils.isEmpty(workRopePeople.get(0).getName())) {
                            et_work_rope_person.setText(workRopePeople.get(0).getName());
                        }
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            // backup_field_14 is either the level string ("1", "2" or "3") or a list whose first
            // entry's type gives the level.
            if (saveRequest.getStep3().getBackup_field_14() != null && (saveRequest.getStep3().getBackup_field_14() instanceof String)) {
                if (!TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_14())) {
                    hoistingLevel = (String) saveRequest.getStep3().getBackup_field_14();
                }
            } else if (saveRequest.getStep3().getBackup_field_14() != null && (saveRequest.getStep3().getBackup_field_14() instanceof ArrayList)) {
                Gson gson = new Gson();
                try {
                    String jsonData = gson.toJson(saveRequest.getStep3().getBackup_field_14());
                    if (!TextUtils.isEmpty(jsonData)) {
                        workTypeList = gson.fromJson(jsonData, new TypeToken<ArrayList<HoistingWorkTypeBean.DataBean>>() {
                        }.getType());
                        if (workTypeList != null && !workTypeList.isEmpty() && !TextUtils.isEmpty(workTypeList.get(0).getType())) {
                            hoistingLevel = workTypeList.get(0).getType();
                        }
                    }
                } catch (JsonSyntaxException ignored) {

                }
            }
            // Restores the saved analysis and sets the label to its name.
            securityAnalysis = saveRequest.getSecurity_analysis();
            updateAnalysisSelection("");
            isSafe = saveRequest.getStep3().getIs_safe();
        }

        if (saveRequest.getStep3() != null) {
            relationId = saveRequest.getStep3().getRelation_id();
            relationCompany = saveRequest.getStep3().getRelation_company();
        }
        // With no saved unit name, the user's only department is used, but only if it has an
        // investment workplace name.
        if (TextUtils.isEmpty(relationCompany)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> infoDataList = SpUtils.getDataList(HoistingActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (infoDataList.size() == 1 && !TextUtils.isEmpty(infoDataList.get(0).getInvestment_workplace_name())) {
                relationId = infoDataList.get(0).getDepartment_id();
                relationCompany = infoDataList.get(0).getInvestment_workplace_name();
            }
        }

        // Seeds the matching picker list so it opens with the current unit: thirdCompanyList for a
        // third-party applicant, else departmentList with one checked entry, skipped for id "" or
        // "0".
        if (!TextUtils.isEmpty(saveRequest.getApplicant_is_third()) && "1".equals(saveRequest.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(relationId)) {
                ResponseStartUpThirdCompanyBean.DataBean entity = new ResponseStartUpThirdCompanyBean.DataBean();
                entity.setId(relationId);
                if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getRelation_company())) {
                    entity.setThird_part_name(saveRequest.getStep3().getRelation_company());
                }
                thirdCompanyList.add(entity);
            }
        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(relationId) && !("0".equals(relationId))) {
                ResponseDepartmentBean.DataBean entity = new ResponseDepartmentBean.DataBean();
                entity.setId(relationId);
                entity.setName(relationCompany);
                entity.setCheck(true);
                departmentList.add(entity);
            }
        }
        if (!TextUtils.isEmpty(relationCompany)) {
            tv_application_department.setText(relationCompany);
        }
        // working_addr from earlier steps wins over the saved backup_field_3.
        if (!TextUtils.isEmpty(saveRequest.getWorking_addr())) {
            et_address.setText(saveRequest.getWorking_addr());
        } else if (saveRequest.getStep3() != null && saveRequest.getStep3().getBackup_field_3() != null && (saveRequest.getStep3().getBackup_field_3() instanceof String) && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_3())) {
            et_address.setText((String) saveRequest.getStep3().getBackup_field_3());
        }
        // Tools come only from main_tools, and the row is hidden when that leaves the field empty.
        if (!TextUtils.isEmpty(saveRequest.getMain_tools())) {
            et_tools.setText(saveRequest.getMain_tools());
        }
        if (!TextUtils.isEmpty(et_tools.getText().toString().trim())) {
            ll_hoisting_tools_name.setVisibility(View.VISIBLE);
        } else {
            ll_hoisting_tools_name.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(saveRequest.getWorking_detail())) {
            et_content.setText(saveRequest.getWorking_detail());
        } else if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getBackup_field_1())) {
            et_content.setText(saveRequest.getStep3().getBackup_field_1());

        }
        // Derives the level from the restored mass before the layout mode is chosen. Without a
        // mass, the restored hoistingLevel is kept.
        onItemSelected(false);
        // Third-party only when is_third_company is "1" and step2 carries a company list.
        isThirdCompany = saveRequest.getIs_third_company().equals("1") && saveRequest.getStep2() != null && saveRequest.getStep2().getCompany() != null;
        // The request-level applicant_is_third is set from isThirdCompany, or "0" when it was
        // empty. The radios below read step3's value instead.
        if (EmptyUtils.isNotEmpty(saveRequest.getApplicant_is_third())) {   // 如果已选择申请单位，按是否第三方设置
            if (isThirdCompany) {
                saveRequest.setApplicant_is_third("1");
            } else {
                saveRequest.setApplicant_is_third("0");
            }
        } else { // 如果未选择 则是不填写第三方
            saveRequest.setApplicant_is_third("0");
        }
        if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getApplicant_is_third()) && "0".equals(saveRequest.getStep3().getApplicant_is_third())) {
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
        // The number row appears only for cards that already have a work number.
        if (saveRequest != null && saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        // The dates are shown as saved, so later date edits in earlier steps show up here on
        // reopening.
        tv_start_date.setText(saveRequest.getWorking_start());
        tv_end_date.setText(saveRequest.getWorking_end());
        // Saved measures are appended. If none exist, initData may load defaults.
        if (saveRequest.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasures.addAll(saveRequest.getSafetyMeasuresBeanListBean());
        }
        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            // Rebuilds the related cards and their ids in list order, then stores the ids as
            // rel_dgk. For two cards A1 and A2 with no template label, analysisNamesText becomes
            // "作业证编号:A1、作业证编号:A2、", with a trailing separator.
            analysisNamesText = new StringBuilder();
            relatedCards.clear();
            relDgk.clear();
            for (int i = 0; i < saveRequest.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean itemCardList = new ResponseStartUpCardListBean.DataBean.ListBean();
                itemCardList.setType(saveRequest.getRel_dgk_list().get(i).getType_name());
                itemCardList.setType_id(saveRequest.getRel_dgk_list().get(i).getType_id());
                itemCardList.setWork_num(saveRequest.getRel_dgk_list().get(i).getWork_num());
                itemCardList.setCompany_id(saveRequest.getRel_dgk_list().get(i).getCompany_id());
                itemCardList.setId(saveRequest.getRel_dgk_list().get(i).getId());
                relatedCards.add(itemCardList);
                relDgk.add(saveRequest.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    analysisNamesText.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    analysisNamesText.append("作业证编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveRequest.setRel_dgk(relDgk);
        }
        // Restores the chosen four-color risks and protective equipment and refreshes their labels
        // from the names.
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getFour_color_ids_info() != null && saveRequest.getStep3().getFour_color_ids_info().size() > 0) {
            fourColorRisks.addAll(saveRequest.getStep3().getFour_color_ids_info());
            refreshRiskPhotoText();
        }
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getProtective_equipments_info() != null && saveRequest.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipments.addAll(saveRequest.getStep3().getProtective_equipments_info());
            refreshProtectArticleText();
        }
        // Validates the restored check cards and clears them if any person is missing.
        refreshWorkCheckCard();
        // The flow labels come from examine_info and check_info and the ids from examine_id and
        // check_id. A missing info object clears both the label and the id.
        if (saveRequest != null && saveRequest.getExamine_info() != null) {
            tv_audit_select.setText(saveRequest.getExamine_info().getFlow_name());
            auditFlowId = saveRequest.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveRequest != null && saveRequest.getCheck_info() != null) {
            tv_verify_select.setText(saveRequest.getCheck_info().getFlow_name());
            checkFlowId = saveRequest.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        // One unsigned work person is enough to mark the screen as waiting for signatures.
        if (workPersons != null && workPersons.size() > 0) {
            for (int i = 0; i < workPersons.size(); i++) {
                if (TextUtils.isEmpty(workPersons.get(i).getSign())) {
                    isReadOnly = true;
                    break;
                }
            }
        }
        // With a saved notification, the label shows company_name unless isReadOnly holds back
        // with a hint.
        if (saveRequest != null && saveRequest.getRisk_notification() != null) {
            if (isReadOnly) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(saveRequest.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveRequest.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }

        // Builds the unit names once. In contractor or third-party mode it uses getName and
        // collects contractor ids; otherwise it uses getThird_part_name.
        if (TextUtils.isEmpty(workUnitNames)) {
            workUnitNames = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanies != null && thirdCompanies.size() > 0) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    if (isUnThird || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            workUnitNames.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())) {
                            contractorIds.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            workUnitNames.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Drops the trailing commas, so companies X and Y with ids c1 and c2 give "X,Y" and
        // "c1,c2".
        if (!TextUtils.isEmpty(workUnitNames)) {
            if (!TextUtils.isEmpty(contractorIds) && (contractorIds.toString().endsWith(","))) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1, contractorIds.length());
            }
            if ((workUnitNames.toString().endsWith(","))) {
                workUnitNames = workUnitNames.delete(workUnitNames.length() - 1, workUnitNames.length());
            }
        }
        // backup_field_7 holds the saved hoisting-people names.
        if (saveRequest.getStep3().getBackup_field_7() != null && (saveRequest.getStep3().getBackup_field_7() instanceof ArrayList)) {
            if ((ArrayList<String>) saveRequest.getStep3().getBackup_field_7() != null) {
                selectedGuardianNames = (ArrayList<String>) saveRequest.getStep3().getBackup_field_7();
            }
        }
        // The list is created before matching so the adds below cannot fail.
        if (companyWorkers == null) {
            companyWorkers = new ArrayList<>();
        }
        // 按名字匹配作业人员
        if (selectedGuardianNames != null && selectedGuardianNames.size() > 0) {
            // Matches saved names to workPersons, first match only. Saved ["A", "C"] against [A,
            // B] gives [A]. If nothing matches, or no names were saved, every work person is
            // taken.
            for (int i = 0; i < selectedGuardianNames.size(); i++) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i1 = 0; i1 < workPersons.size(); i1++) {
                        if (!TextUtils.isEmpty(selectedGuardianNames.get(i))
                                && !TextUtils.isEmpty(workPersons.get(i1).getName())
                                && selectedGuardianNames.get(i).equals(workPersons.get(i1).getName())) {
                            companyWorkers.add(workPersons.get(i1));
                            break;
                        }
                    }
                }
            }
            if (companyWorkers != null && companyWorkers.size() <= 0) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        companyWorkers.add(workPersons.get(i));
                    }
                }
            }
        } else {
            if (workPersons != null && workPersons.size() > 0) {
                for (int i = 0; i < workPersons.size(); i++) {
                    companyWorkers.add(workPersons.get(i));
                }
            }
        }
        // Shows the rebuilt hoisting list and redraws its adapter.
        refreshHoistingPeople();
        // 匹配指挥人和作业人员
        if (saveRequest.getStep3().getBackup_field_9() != null && (saveRequest.getStep3().getBackup_field_9() instanceof ArrayList)) {
            // Command names from backup_field_9 are parsed into selectedCommandNames and matched
            // the same way, with the same fall-back to all work persons.
            Gson gson = new Gson();
            try {
                String json = gson.toJson(saveRequest.getStep3().getBackup_field_9());
                if (!TextUtils.isEmpty(json)) {
                    ArrayList<String> names = gson.fromJson(json, new TypeToken<ArrayList<String>>() {
                    }.getType());
                    selectedCommandNames.addAll(names);
                }
            } catch (JsonSyntaxException ignored) {

            }
        }
        if (selectedCommandNames != null && selectedCommandNames.size() > 0) {
            for (int i = 0; i < selectedCommandNames.size(); i++) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i1 = 0; i1 < workPersons.size(); i1++) {
                        if (!TextUtils.isEmpty(selectedCommandNames.get(i))
                                && !TextUtils.isEmpty(workPersons.get(i1).getName())
                                && selectedCommandNames.get(i).equals(workPersons.get(i1).getName())) {
                            commandWorkers.add(workPersons.get(i1));
                            break;
                        }
                    }
                }
            }
            if (commandWorkers != null && commandWorkers.size() <= 0) {
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        commandWorkers.add(workPersons.get(i));
                    }
                }
            }
        } else {
            if (workPersons != null && workPersons.size() > 0) {
                for (int i = 0; i < workPersons.size(); i++) {
                    commandWorkers.add(workPersons.get(i));
                }
            }
        }
        // Shows the rebuilt command list and redraws its adapter.
        refreshCommandPeople();
        // A verification_type of 0 or less falls back to 1. The label follows the resulting value.
        auditMethodType = saveRequest.getVerification_type() > 0 ? saveRequest.getVerification_type() : 1;
        tv_audit_method_select.setText(auditMethodType == 1 ? "一人一机审核" : "一机多人审核");

        /**不可编辑 不可点击*/
        et_address.setClickable(false);
        // Address, content, tools and the level row are locked in both modes, because these values
        // come from earlier steps.
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);
        et_tools.setClickable(false);
        et_tools.setFocusable(false);
        et_tools.setEnabled(false);
        ll_hoisting_level.setEnabled(false);
        tv_hoisting_level.setHint("");
        iv_hoisting_level.setVisibility(View.GONE);
        // Read-only mode strips the pickers and shows only submit. Edit mode shows draft,
        // next-step and filing buttons, the measure header and one-line ellipsized labels.
        if (!isEditable) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateViewVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);

            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            tv_hoisting_people.setLines(1);
            tv_hoisting_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_command_people.setLines(1);
            tv_command_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian_tag.setVisibility(View.VISIBLE);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_rope_person_tag.setVisibility(View.INVISIBLE);
            tv_sign.setVisibility(View.GONE);
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
        }
        // The card-number label uses the template's name for the card when one is configured.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");

        // The required marker of the analysis table follows analyseTabType, like the checks in
        // checkInput.
        if (!TextUtils.isEmpty(analyseTabType) && "1".equals(analyseTabType)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

    //检验某个数是否处于某个区间之内(big,small为空时传"")
    public boolean matchRange(boolean type, String h, String big, String small) {
        // h must parse as a BigDecimal. The big argument is the lower bound, stored in this.small,
        // and the small argument is the upper bound, stored in this.big.
        quality = new BigDecimal(h);
        if (!TextUtils.isEmpty(big)) {
            this.small = new BigDecimal(big);
        }
        if (!TextUtils.isEmpty(small)) {
            this.big = new BigDecimal(small);
        }
        Log.e("TAG", "  h: " + quality);
        if (!TextUtils.isEmpty(big)) {
            Log.e("TAG", "  small: " + this.small);
        }
        if (!TextUtils.isEmpty(big)) {
            Log.e("TAG", "  big: " + this.big);
        }
        // BigDecimal.compareTo returns -1, 0 or 1, so the branches below compare against those
        // values.
        if (!TextUtils.isEmpty(big)) {
            smallInt = quality.compareTo(this.small);
        }
        if (!TextUtils.isEmpty(small)) {
            bigInt = quality.compareTo(this.big);
        }
        // With only a lower bound, true means h is below it; onItemSelected passes "40.0", so "30"
        // matches.
        if (!TextUtils.isEmpty(big) && TextUtils.isEmpty(small)) {
            if (smallInt == -1) { //小于下限
                return true;
            }
        } else if (!TextUtils.isEmpty(big) && !TextUtils.isEmpty(small)) {
            // With both bounds, both ends are included, so "100" against 40.0 and 100.0 matches.
            if (smallInt == 1 || smallInt == 0) { //处于上下限之间（含边界）
                if (bigInt == -1 || bigInt == 0) {
                    return true;
                }
            }
        } else if (TextUtils.isEmpty(big) && !TextUtils.isEmpty(small)) {
            // With only an upper bound, true needs h strictly above it, so "120" against "100.0"
            // matches and "100" does not.
            if (bigInt == 1) { //大于上限
                return true;
            }
        } else {
            // Neither bound given: the toast shows only when type is true, and the result is
            // false.
            if (type) {
                showToast("请输入符合吊装作业级别的起吊重物质量(t)！");
            }
            return false;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Photo picker result: the batch is appended to the grid and each file is posted with its
        // index.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> list = PictureSelector.obtainSelectorList(data);
            // localMediaList holds only this batch, so upload indexes start at 0 again for every
            // pick.
            localMediaList.clear();
            selectedMedia.addAll(list);
            localMediaList.addAll(list);
            showLoading();
            // currentPictureIndex is set just before each post, and getRequestPartList reads it
            // when building the upload.
            for (int i = 0; i < localMediaList.size(); i++) {
                currentPictureIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
        // Child pickers answer with result code 2. The request code then decides which selection
        // is replaced.
        if (resultCode == 2) {
            if (requestCode == 2) {
                // Hazards, risks and equipment are replaced as a whole. A null extra empties the
                // label through the refresh methods.
                hazardIdentifications = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                refreshHazardText();
            }
            if (requestCode == 12) {//四色风险管控（风险描述）
                fourColorRisks = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                refreshRiskPhotoText();
            }
            if (requestCode == 13) {//劳保用品
                protectiveEquipments = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                refreshProtectArticleText();
            }
            if (requestCode == 4) {//会审模版（验证模版）
                // Flow picker result: flow_type 1 sets the audit flow and 2 the check flow, each
                // with its id in saveRequest and its name in the matching info object.
                int flow_type = data.getIntExtra("flow_type", 1);//1：会审模版，2：验证模版
                if (1 == flow_type) {
                    ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (dataBean != null) {
                        tv_audit_select.setText(dataBean.getFlow_name());//选中的关联会审的名字
                        auditFlowId = dataBean.getId();
                        if (saveRequest != null) {
                            saveRequest.setExamine_id(auditFlowId);
                            if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                if (saveRequest.getExamine_info() == null) {
                                    saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveRequest.getExamine_info().setFlow_name(dataBean.getFlow_name());//会审模版名字
                            }
                        }
                    }
                } else if (2 == flow_type) {
                    ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                    if (dataBean != null) {
                        tv_verify_select.setText(dataBean.getFlow_name());//选中的关联验证的名字
                        checkFlowId = dataBean.getId();
                        if (saveRequest != null) {
                            saveRequest.setCheck_id(checkFlowId);
                            if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                if (saveRequest.getCheck_info() == null) {
                                    saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                }
                                saveRequest.getCheck_info().setFlow_name(dataBean.getFlow_name());//验证模版名字
                            }
                        }
                    }
                }
            }
            if (requestCode == SELECTED_RISK_ANSWER_CARD_CODE) {//安全交底
                // The risk card also returns the work persons, which replace workPersons for later
                // pickers and caching.
                RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                workPersons = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                if (riskNotificationBean != null) {
                    if (saveRequest != null) {
                        // The label shows the request's company_name, not a field of the returned
                        // notification.
                        if (!TextUtils.isEmpty(saveRequest.getCompany_name())) {
                            tv_safe_danger_answer_card_select.setText(saveRequest.getCompany_name());//安全交底
                            tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                        } else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                        saveRequest.setRisk_notification(riskNotificationBean);
                    } else {
                        saveRequest.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                } else {
                    saveRequest.setRisk_notification(null);
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
            if (requestCode == 9) {//预览安全措施（添加安全措施）
                // The measure list from the full picker replaces the current one, and a null or
                // empty result leaves it empty.
                ArrayList<ResponseSafetyMeasuresBean.DataBean> list = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                safetyMeasures.clear();//清空安全措施再赋值
                if (list != null && !list.isEmpty()) {
                    safetyMeasures.addAll(list);
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 8) {//指定人员
                // Confirmers of one measure or of a batch. A user type of "2" goes into
                // contractor_user_id with user_id "0", and any other type the reverse; a missing
                // id becomes "0".
                ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                int position = data.getIntExtra("position", 0);//选择负责人时的索引
                ArrayList<Integer> integerList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                String type = data.getStringExtra("type");
                ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                if (personBeanList != null) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonBeanList = new ArrayList<>();
                    for (int a = 0; a < personBeanList.size(); a++) {
                        ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                        surePersonBean.setMobile(!TextUtils.isEmpty(personBeanList.get(a).getMobile()) ? personBeanList.get(a).getMobile() : "");//手机号码
                        surePersonBean.setName(personBeanList.get(a).getName());//名字
                        surePersonBean.setUser_type(!TextUtils.isEmpty(personBeanList.get(a).getType()) ? personBeanList.get(a).getType() : "");
                        if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {//类型为2时人员id作为分包商人员id传递
                            surePersonBean.setUser_id("0");
                            surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(a).getId()) ? personBeanList.get(a).getId() : "0");
                        } else {
                            surePersonBean.setUser_id(!TextUtils.isEmpty(personBeanList.get(a).getId()) ? personBeanList.get(a).getId() : "0");//人员id
                            surePersonBean.setContractor_user_id("0");
                        }
                        surePersonBeanList.add(surePersonBean);
                    }
                    // Batch mode gives every chosen position the same type and the same confirmer
                    // list object.
                    if (integerList != null && integerList.size() > 0 && safetyMeasures != null && safetyMeasures.size() > 0) {//一键指定（选择了多个安全措施）
                        for (int m = 0; m < integerList.size(); m++) {
                            for (int n = 0; n < safetyMeasures.size(); n++) {
                                if (integerList.get(m) == n) {
                                    safetyMeasures.get(n).setType(type);
                                    safetyMeasures.get(n).setSure_person(surePersonBeanList);
                                    break;
                                }
                            }
                        }
                    } else {
                        // A single pick uses the returned position, 0 when the extra is absent.
                        safetyMeasures.get(position).setType(type);
                        safetyMeasures.get(position).setSure_person(surePersonBeanList);
                    }
                }
                // After a batch assignment, select mode is left.
                safetyMeasuresAdapter.notifyDataSetChanged();
                // In select mode, select mode is left after people are assigned.
                if (isTabClick) {//可编辑态
                    isTabClick();
                }
            }
            if (requestCode == 10) {//安全措施模版
                // Template result. It is kept in safeMeasureData, so the picker reopens on it.
                safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                if (safeMeasureData != null && safeMeasureData.getSafety_measure().size() > 0) {
                    if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                        tv_select_template.setText(safeMeasureData.getName());//选中的安全措施模版名字
                    } else {
                        tv_select_template.setText("");
                    }
                    // A blank name takes the detail, and a blank id takes measure_id, so template
                    // rows look like picked measures.
                    safetyMeasures.clear();
                    for (int a = 0; a < safeMeasureData.getSafety_measure().size(); a++) {
                        //name 为空时用 detail 补上
                        if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getDetail()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getName())) {
                            safeMeasureData.getSafety_measure().get(a).setName(safeMeasureData.getSafety_measure().get(a).getDetail());
                        }
                        //id 为空时用 measure_id 补上
                        if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getMeasure_id()) && TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(a).getId())) {
                            safeMeasureData.getSafety_measure().get(a).setId(safeMeasureData.getSafety_measure().get(a).getMeasure_id());
                        }
                    }
                    safetyMeasures.addAll(safeMeasureData.getSafety_measure());//在根据返回数据展示到安全措施界面
                } else {
                    tv_select_template.setText("");
                    safetyMeasures.clear();
                }
                safetyMeasuresAdapter.notifyDataSetChanged();
            }
            if (requestCode == 11) {//安全分析法
                // Analysis result. The label shows the step names, not the table name.
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                refreshAnalysisText();
            }
        }
    }

    @Override
    public void onDestroy() {//销毁部分需要的功能
        // Stops location updates so the helper does not outlive the screen.
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    //选择吊装作业等级的判断
    public void onItemSelected(boolean isShow) {
        // Level from mass: above 100 t is level 1, 40 to 100 t level 2, below 40 t level 3. "120"
        // gives "1", "100" gives "2" and "30" gives "3".
        if (!TextUtils.isEmpty(et_quality.getText().toString().trim())) {
            // The checks run in this order, so exactly 100 fails the first strictly-above test and
            // lands in level 2.
            if (matchRange(false, et_quality.getText().toString().trim(), "", "100.0")) {
                // m＞100t
                hoistingLevel = "1";
            } else if (matchRange(false, et_quality.getText().toString().trim(), "40.0", "100.0")) {
                //40t≤m≤100t
                hoistingLevel = "2";
            } else if (matchRange(false, et_quality.getText().toString().trim(), "40.0", "")) {
                //m＜40t
                hoistingLevel = "3";
            } else {
                if (isShow) {
                    showToast("请输入符合吊装作业级别的起吊重物质量(t)！");
                }
            }
        }
        // Applies the level to the label and the mass hint. An empty level hides the row.
        if (!TextUtils.isEmpty(hoistingLevel)) {
            ll_hoisting_level.setVisibility(View.VISIBLE);
            switch (hoistingLevel) {
                case "1":
                    et_quality.setHint("m＞100t");
                    tv_hoisting_level.setText("一级");
                    break;
                case "2":
                    et_quality.setHint("40t≤m≤100t");
                    tv_hoisting_level.setText("二级");
                    break;
                case "3":
                    et_quality.setHint("m＜40t");
                    tv_hoisting_level.setText("三级");
                    break;
            }
        } else {
            ll_hoisting_level.setVisibility(View.GONE);
        }
    }

    //点击关闭
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key caches step three and finishes, and the key is still passed to the
        // superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    //指定人员弹框刷新内容
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        // Guardian picker result. Type 2 replaces both guardian lists with the posted ones, which
        // may be null, and rebuilds guardianList.
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<Object, Object> dataMap = (HashMap<Object, Object>) event.getData();
            int chooseType = (int) dataMap.get("type");
            if (chooseType == 2) {//安全交底
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) dataMap.get("companyInnerWorkBeans");//公司内部人员
                pendingThirdWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) dataMap.get("thirdCompanyWorkBeans");//第三方公司的人员
                refreshGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        // Third-party unit result. Only the first company is applied.
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            List<ResponseStartUpThirdCompanyBean.DataBean> list = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (list != null && list.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(list);
                if (list != null && list.size() > 0) {
                    // The name comes from getThird_part_name when neither editable nor
                    // isThirdCompany is true, and from getName otherwise.
                    if (!editable && !isThirdCompany) {
                        relationId = list.get(0).getId();
                        relationCompany = list.get(0).getThird_part_name();
                    } else {
                        relationId = list.get(0).getId();
                        relationCompany = list.get(0).getName();
                    }
                } else {
                    relationId = "";
                    relationCompany = "";
                }
                tv_application_department.setText(relationCompany);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        // Work-unit result. A missing selection empties departmentList.
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder companys = new StringBuilder();
                // Names are comma-joined while relationId keeps the last id, so [U1, U2] gives
                // "U1,U2" with U2's id.
                for (int i = 0; i < departmentList.size(); i++) {

                    companys.append(departmentList.get(i).getName()).append(",");
                    relationId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(companys)) {
                    relationCompany = companys.substring(0, companys.lastIndexOf(","));
                    tv_application_department.setText(relationCompany);
                }
            } else {
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        // Inner-only guardian result. Type 2 replaces companyInnerWorkers and rebuilds the label
        // and guardianList.
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            int selectType = (int) map.get("type");
            if (selectType == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                refreshGuardianText(true);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        // Check-card picker result. Each card keeps its id, name, item ids and person slots.
        if (event.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map != null) {
                // is_usual is unboxed, so the map must carry it as an int.
                int is_usual = (int) map.get("is_usual");
                List<ChooseWorkCheckCardListBean.DataBean> dataDTOList = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) map.get("result");
                cardNames = new StringBuilder();
                if (saveRequest != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeans = new ArrayList<>();
                    for (int i = 0; i < dataDTOList.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNames.append(dataDTOList.get(i).getCard_name()).append(",");
                        checkArrBean.setCard_id(dataDTOList.get(i).getCard_id());
                        checkArrBean.setCard_name(dataDTOList.get(i).getCard_name());
                        ArrayList<String> itemArr = new ArrayList<>();
                        for (int j = 0; j < dataDTOList.get(i).getItem_arr().size(); j++) {
                            itemArr.add(dataDTOList.get(i).getItem_arr().get(j).getItem_id());
                        }
                        checkArrBean.setItem_arr(itemArr);
                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> checkPersonArrArrBeans = new ArrayList<>();
                        for (int j = 0; j < dataDTOList.get(i).getPersonArr().size(); j++) {
                            checkPersonArrArrBeans.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    dataDTOList.get(i).getPersonArr().get(j).getLevel_id(), dataDTOList.get(i).getPersonArr().get(j).getLevel_name(),
                                    dataDTOList.get(i).getPersonArr().get(j).getPerson_id(), dataDTOList.get(i).getPersonArr().get(j).getNickname()));
                        }
                        checkArrBean.setPersonArr(checkPersonArrArrBeans);
                        checkArrBeans.add(checkArrBean);
                    }
                    // Cards and is_usual are written to the request before the label, and the
                    // label changes only when names exist.
                    saveRequest.setCheckArr(checkArrBeans);
                    saveRequest.setIs_usual(String.valueOf(is_usual));
                    if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }
    }

    @Override
    public void showCommonAuditFlowResult(int postion, CommonAuditFlowBean commonAuditFlowBean) {
        // Default flow result. A blank flow name is ignored, so a flow without a name is never
        // applied.
        if (commonAuditFlowBean.getData() != null) {
            if (TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                return;
            }
            // Position 1 fills the audit flow, and any other position fills the check flow.
            if (postion == 1) {
                tv_audit_select.setText(commonAuditFlowBean.getData().getFlow_name());
                auditFlowId = commonAuditFlowBean.getData().getId();
                if (saveRequest != null) {
                    saveRequest.setExamine_id(auditFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if (saveRequest.getExamine_info() == null) {
                            saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveRequest.getExamine_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                checkFlowId = commonAuditFlowBean.getData().getId();
                if (saveRequest != null) {
                    saveRequest.setCheck_id(checkFlowId);
                    if (!TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())) {
                        if (saveRequest.getCheck_info() == null) {
                            saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveRequest.getCheck_info().setFlow_name(commonAuditFlowBean.getData().getFlow_name());
                    }
                }
            }
        }
    }

    @Override
    public void showFailResult() {
        // A failed default-card request re-validates the cards already in the request.
        refreshWorkCheckCard();
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String reportName) {
        // Duplicate template name: after the warning, isTemplateValid is reset and the switch is
        // unchecked.
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(HoistingActivity.this, "“" + reportName + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(alertDialogToConnect::dismiss);
        alertDialogToConnect.show();
        isTemplateValid = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int errorPosition) {
        // A failed upload removes its media from the grid list. -1 means no index is known.
        if (errorPosition != -1) {
            if (selectedMedia != null) {
                if (localMediaList.size() > errorPosition) {
                    PictureUtil.removeSame(selectedMedia, localMediaList.get(errorPosition));
                }
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean bean) {
        // Collects each uploaded path. Once the path count equals the grid count, the grid is
        // redrawn and loading hidden; 2 restored plus 1 new gives 3 of 3.
        selectedItems.add(bean.getData());
        if (selectedItems.size() == selectedMedia.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }


    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean bean) {
        // Default check cards. They are written to the request, then kept only when every card's
        // persons all have ids, as in refreshWorkCheckCard.
        if (bean != null && bean.getData() != null && bean.getData().size() > 0) {
            List<ChooseWorkCheckCardListBean.DataBean> dataDTOList = bean.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeans = new ArrayList<>();
            for (int i = 0; i < dataDTOList.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(dataDTOList.get(i).getCard_id());
                checkArrBean.setCard_name(dataDTOList.get(i).getCard_name());
                ArrayList<String> itemArr = new ArrayList<>();
                if (dataDTOList.get(i).getItem_arr() != null && dataDTOList.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < dataDTOList.get(i).getItem_arr().size(); j++) {
                        itemArr.add(dataDTOList.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(itemArr);
                checkArrBean.setPersonArr(dataDTOList.get(i).getPersonArr());
                checkArrBeans.add(checkArrBean);
            }
            // The request gets the default cards before they are checked, so clearing afterwards
            // removes them again.
            saveRequest.setCheckArr(checkArrBeans);
            boolean is_exit = false;
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                for (int j = 0; j < saveRequest.getCheckArr().size(); j++) {
                    if (saveRequest.getCheckArr().get(j).getPersonArr() != null && saveRequest.getCheckArr().get(j).getPersonArr().size() > 0) {
                        int i = 0;
                        for (int k = 0; k < saveRequest.getCheckArr().get(j).getPersonArr().size(); k++) {
                            Log.e("TAG", "position:" + k + "  Person_id:" + saveRequest.getCheckArr().get(j).getPersonArr().get(k).getPerson_id());
                            if (!TextUtils.isEmpty(saveRequest.getCheckArr().get(j).getPersonArr().get(k).getPerson_id())) {
                                i++;
                            }
                        }
                        is_exit = i == saveRequest.getCheckArr().get(j).getPersonArr().size();
                        if (!is_exit) break;
                    }
                }
            }
            checkArrList = saveRequest.getCheckArr();
            if (is_exit) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveRequest.getCheckArr().size(); i++) {
                    cardNames.append(saveRequest.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames) && cardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            // An empty default result falls back to the cards already in the request.
            refreshWorkCheckCard();
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean bean) {
        // Posts the list refresh 1.5 s later on this thread, after the screens below are closed.
        Handler handler = new Handler();
        Runnable runnable = () -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        handler.postDelayed(runnable, 1500L);
        // Asks AppManager to finish the worker, report and hoisting screens.
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(HoistingActivity.class);
        // finishOnSave 0 simply finishes; any other value, including the default -1, opens the
        // main card list.
        if (finishOnSave == 0) {
            finish();
        } else {
            Intent int_startCard = new Intent(HoistingActivity.this, MainStartUpCardActivity.class);
            startActivity(int_startCard);
        }
    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean bean) {
        safeMeasureData = bean.getData();
        // Default measures replace the list only when the template has rows. Name and detail both
        // take the detail, and id and measure_id both take measure_id.
        if (bean.getData().getSafety_measure() != null && bean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasures != null) {
                safetyMeasures.clear();
            }
            if (bean.getData().getSafety_measure() != null) {
                for (int i = 0; i < bean.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean safetyMeasuresBean = new ResponseSafetyMeasuresBean.DataBean();
                    safetyMeasuresBean.setName(bean.getData().getSafety_measure().get(i).getDetail());
                    safetyMeasuresBean.setDetail(bean.getData().getSafety_measure().get(i).getDetail());
                    safetyMeasuresBean.setId(bean.getData().getSafety_measure().get(i).getMeasure_id());
                    safetyMeasuresBean.setMeasure_id(bean.getData().getSafety_measure().get(i).getMeasure_id());
                    safetyMeasuresBean.setSure_person(bean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasures.add(safetyMeasuresBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        // A default template is not one the user saved, so the save switch is turned off.
        isTemplateValid = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(bean.getData().getName())) {
            tv_select_template.setText(bean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String reportName, ResponseOnePictureBean bean) {
        // The verified name is kept for cacheStepThree, and the switch stays on.
        this.reportName = reportName;
        isTemplateValid = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    public void switchSafeMeasureButton() {
        // The switch shows isTemplateValid. The cancel path calls this to undo a tap.
        st_template_is_valid.setChecked(isTemplateValid);  //安全措施模板,true为有效模板;false无效;
    }

    /**
     * Single tap handler bound through ButterKnife. The switch below dispatches on the tapped
     * view's id.
     */
    @OnClick({2131297632, 2131296544, 2131296552, 2131296556, 2131301284, 2131300705, 2131299692, 2131298404,
            2131298791, 2131298679, 2131298680, 2131299504, 2131299760, 2131299583, 2131299775, 2131299713, 2131299505,
            2131300488, 2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131296535,
            2131298410, 2131299711, 2131299680, 2131298394})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_left://返回
            case R.id.btn_pre_step://上一步（返回）
                finishWithRefresh();
                break;
            //提交
            case R.id.btn_submit:
                // Status "1" is set before validation, so it stays set on the request even when
                // checkInput fails.
                saveRequest.setStatus("1");
                if (checkInput()) {
                    // The sign screen gets the cached request and the isEdit flag.
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        cacheStepThree();// 保存第三步缓存数据
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveRequest);
                        intent.putExtra("isEdit", isEditable);
                        startActivity(intent);
                    } else {
                        showUnsignedHintDialog();
                    }
                }
                break;
            //暂存
            case R.id.btn_save_draft:
                saveRequest.setStatus("2");//暂存
                cacheStepThree();
                // Drafts skip checkInput. An existing id is updated and a new card is posted.
                if (EmptyUtils.isNotEmpty(saveRequest.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            //申报
            case R.id.btn_filing_application:
                // Status "3" first lets checkRequiredFields redraw the flagged measure rows.
                saveRequest.setStatus("3");
                checkRequiredFields();
                if (checkInput()) {
                    verifyParams();
                }
                break;
            //全选按钮
            case R.id.iv_safe_measure_select_all:
                // Sets every measure to the new select-all state and redraws. The icon stays
                // normal for an empty list.
                checkFlag = !checkFlag;
                for (int i = 0; i < safetyMeasures.size(); i++) {
                    safetyMeasures.get(i).setCheck(checkFlag);
                }
                //全选
                iv_safe_measure_select_all.setImageResource(checkFlag && safetyMeasures.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;

            // 选择部门
            case R.id.ll_select_department:
                // The third-party picker gets the current selection, the card type and the
                // contractor ids. The inner picker gets departmentList.
                if (radio_third_company.isSelected()) {
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveRequest.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    if(!TextUtils.isEmpty(contractorIds)){
                        intent.putExtra("contractor_ids",contractorIds.toString());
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
                break;

            //非第三方公司
            case R.id.ll_radio_un_third_company:
                // Switching to the inner unit, only in edit mode, clears the third-party selection
                // and the label.
                if (isEditable) {
                    radio_third_company.setSelected(false);
                    radio_un_third_company.setSelected(true);

                    radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                    radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);

                    if (thirdCompanyList != null) {
                        thirdCompanyList.clear();
                    }
                    tv_application_department.setText("");
                } else {
                    return;
                }

                break;
            //第三方公司
            case R.id.ll_radio_third_company:
                if (isEditable) {
                    // Unchecks the company whose name matches the current label, with the name
                    // field chosen as in refreshCompany, then clears departmentList and the label.
                    if (thirdCompanies != null) {
                        for (int i = 0; i < thirdCompanies.size(); i++) {
                            String get_third_part_name ;
                            if (!editable && !isThirdCompany) {
                                get_third_part_name = thirdCompanies.get(i).getThird_part_name();
                            } else {
                                get_third_part_name = thirdCompanies.get(i).getName();
                            }
                            if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(get_third_part_name) && get_third_part_name.equals(tv_application_department.getText().toString().trim())){
                                thirdCompanies.get(i).setChecked(false);
                            }
                        }
                    }
                    radio_third_company.setSelected(true);
                    radio_un_third_company.setSelected(false);
                    radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                    radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                    if (departmentList != null) {
                        departmentList.clear();
                    }
                    tv_application_department.setText("");
                } else {
                    return;
                }

                break;
            //关联工单检查卡
            case R.id.rl_work_check_card:
                // The card picker opens on checkArrList with the card's type.
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            //审批人
            case R.id.rl_audit:
                // The request is cached to MMKV before the picker opens. Its result returns under
                // code 4.
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id",saveRequest.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveRequest,RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            //验票人
            case R.id.rl_verify:
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkFlowId);
                intent.putExtra("report_person_id",saveRequest.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveRequest,RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            //选择默认审批方式
            case R.id.rl_audit_method:
                showDayWeekDialog();
                break;

            case R.id.tv_multiple_choose:
                // With measures present, select mode sends the checked positions to the picker.
                // Outside select mode all measures are checked and select mode is entered.
                if (safetyMeasures!=null && safetyMeasures.size()>0){
                    // In select mode, the positions of the checked measures go to the people
                    // picker, and at least one must be checked. Otherwise every measure is checked
                    // and select mode is toggled instead.
                    if(isTabClick){
                       ArrayList<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i <safetyMeasures.size() ; i++) {
                            if(safetyMeasures.get(i).isCheck()){
                                positionList.add(i);
                            }
                        }
                        if(positionList.size()>0){
                            intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                            intent.putExtra("title","预约审核-措施确认人");
                            intent.putExtra("positionList",positionList);
                            // Third-party extras are added only when editable and isThirdCompany
                            // are both true.
                            if (editable) {
                                if(isThirdCompany){
                                    intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                                    if(!TextUtils.isEmpty(thirdPartName)){
                                        intent.putExtra("third_part_name", thirdPartName);
                                    }
                                    if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                                        intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                                    }
                                    intent.putExtra("is_third_company", isThirdCompany);
                                    intent.putExtra("type_id", saveRequest.getType_id());
                                    intent.putExtra("isEdit", false);
                                    if(!TextUtils.isEmpty(saveRequest.getProject_id())){
                                        intent.putExtra("project_id", saveRequest.getProject_id());
                                    }
                                }
                            }
                            startActivityForResult(intent, 8);
                        }else {
                            showToast("请选择主要安全措施！");
                        }
                    }else{
                        for (int i = 0; i < safetyMeasures.size(); i++) {
                            safetyMeasures.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        isTabClick();
                    }
                }else{
                    showToast("请选择主要安全措施！");
                }
                break;
            //监护人
            case R.id.ll_guardian:
                // Third-party cards open the monitor picker with both guardian lists. Otherwise
                // the worker picker opens with the inner list; both use type 2.
                if (isThirdCompany) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);
                    }
                    if (pendingThirdWorkers != null && pendingThirdWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", pendingThirdWorkers);
                    }

                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);
                    }
                }

                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveRequest.getType_id());
                intent.putExtra("isEdit", false);
                // project_id is added only when editable is true and the request has one.
                if (editable) {
                    if(!TextUtils.isEmpty(saveRequest.getProject_id())){
                        intent.putExtra("project_id", saveRequest.getProject_id());
                    }
                }
                startActivity(intent);
                break;
            //选择模版
            case R.id.rl_select_template:
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                // The template picker receives the last chosen template and answers under code 10.
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, 10);
                break;
            //打开隐患辨识选择
            case R.id.ll_hazard_identification:
                // The hazard, four-color and equipment pickers open on the current list and answer
                // under codes 2, 12 and 13.
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentifications != null && hazardIdentifications.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentifications);
                }
                startActivityForResult(intent, 2);
                break;
            //打开四色风险选择
            case R.id.rl_risk_four_photo:
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (fourColorRisks != null && fourColorRisks.size() > 0) {
                    intent.putExtra("selectLists", fourColorRisks);
                }
                startActivityForResult(intent, 12);
                break;
            //主要安全措施
            case R.id.rl_afe_measure_choose_father:
                // In select mode this only leaves select mode on the measures already listed.
                // Otherwise the full measure list opens with the current selection and returns
                // under code 9.
                if (isTabClick) {
                    isTabClick();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveRequest.getType_id());
                    intent.putExtra("selectedData", safetyMeasures);
                    startActivityForResult(intent, 9);
                }
                break;
            //打开防护用具选择
            case R.id.rl_protect_article:
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipments != null && protectiveEquipments.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipments);
                }
                startActivityForResult(intent, 13);
                break;
            //关联作业
            case R.id.rl_related_work:

                // The current related cards go out as a sticky HashMapEvent, and the picker
                // answers through chooseRelatedWork.
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", saveRequest != null ? saveRequest.getId() : "");

                if (relatedCards != null && !relatedCards.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rel_dgk_list", relatedCards);
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }

                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            //安全作业票
            case R.id.rl_safe_danger_answer_card:
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveRequest.getId());
                intent.putExtra("selectBean", saveRequest);

                // Work person names are joined with "、" for display, and the list itself is passed
                // along.
                StringBuilder stringBuilder = new StringBuilder();
                if (workPersons != null && workPersons.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        stringBuilder.append(workPersons.get(i).getName()).append("、");
                    }
                    intent.putExtra("work_person", workPersons);
                }
                if (!TextUtils.isEmpty(stringBuilder)) {
                    intent.putExtra("work_people", stringBuilder.substring(0, stringBuilder.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                // The work unit is the joined company names for third-party cards, else step2's
                // department name.
                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(workUnitNames)) {
                        // The builder's trailing comma was already removed, so its text is passed
                        // as it is.
                        intent.putExtra("work_unit", workUnitNames.toString());
                    }
                } else {
                    if (saveRequest != null && saveRequest.getStep2() != null && !TextUtils.isEmpty(saveRequest.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", saveRequest.getStep2().getDepartment_name());
                    }

                }
                startActivityForResult(intent, SELECTED_RISK_ANSWER_CARD_CODE);
                break;
            //作业安全分析表
            case R.id.ll_work_safe_analyse_tab:
                // The analysis picker receives the card's work type, number, address, content and
                // dates. The current analyses and table go out as a sticky event.
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose",true);//是否选择作业安全分析表，跳转到作业安全分析表选择界面
                intent.putExtra("isSingle",true);
                intent.putExtra("is_jump",true);
                intent.putExtra("title", "选择作业安全分析表");
                if(!TextUtils.isEmpty(saveRequest.getType_id())){
                    intent.putExtra("work_type", saveRequest.getType_id());
                }
                if(saveRequest.getStep3()!=null){
                    if(!TextUtils.isEmpty(saveRequest.getStep3().getWork_num())){
                        intent.putExtra("work_num", saveRequest.getStep3().getWork_num());//关联的作业安全分析表
                    }
                }
                intent.putExtra("working_addr",saveRequest.getWorking_addr());
                intent.putExtra("working_detail",saveRequest.getWorking_detail());
                intent.putExtra("working_start",saveRequest.getWorking_start());
                intent.putExtra("working_end",saveRequest.getWorking_end());
                if (analysisList != null && !analysisList.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("related_analysis", analysisList);
                    if(securityAnalysis!=null){
                        map.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                startActivity(intent);
                break;
            //作业安全分析表信息提示
            case R.id.iv_work_safe_analyse_tab_hint:
                showWorkAddressHintDialog();
                break;
            //指挥人员
            case R.id.tv_command_people:
                // Command people can only be picked from workPersons, so an empty list sends the
                // user back a step.
                if (workPersons == null || workPersons.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                // Checks the work persons already chosen. workPersons [A, B] with command [B]
                // leaves A unchecked and B checked.
                if (commandWorkers != null && commandWorkers.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        for (int j = 0; j < commandWorkers.size(); j++) {
                            if(workPersons.get(i).getId().equals(commandWorkers.get(j).getId())){
                                workPersons.get(i).setChecked(true);
                                break;
                            }else {
                                workPersons.get(i).setChecked(false);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < workPersons.size(); i++) {
                        workPersons.get(i).setChecked(false);
                    }
                }
                peopleType = "command_people";
                showCompanyWorkerDialog();
                break;
            //吊装人员
            case R.id.tv_hoisting_people:
                // Same preselection for hoisting people against companyWorkers before the shared
                // dialog opens.
                if (workPersons == null || workPersons.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (companyWorkers != null && companyWorkers.size() > 0) {
                    for (int i = 0; i < workPersons.size(); i++) {
                        for (int j = 0; j < companyWorkers.size(); j++) {
                            if(workPersons.get(i).getId().equals(companyWorkers.get(j).getId())){
                                workPersons.get(i).setChecked(true);
                                break;
                            }else {
                                workPersons.get(i).setChecked(false);
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < workPersons.size(); i++) {
                        workPersons.get(i).setChecked(false);
                    }
                }
                peopleType = "hoisting_people";
                showCompanyWorkerDialog();
                break;
            //吊装级别
            case R.id.ll_hoisting_level:
                showHazardLevelDialog();
                break;
            //安全措施是否有效模板
            case R.id.st_template_is_valid:
                // The switch has already flipped when this runs. Turning it on opens the name
                // dialog, and cancelling re-applies isTemplateValid.
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog!=null && riskTemplateDialog.isShowing()){
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String value) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String templateName) {
                            getSafeMeasurePresenter(HoistingActivity.this).verifySafeMeasureTemplateName(templateName);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            case R.id.tv_audit_method:
                // Only shows an advice dialog about the audit methods. The choice itself is made
                // in showDayWeekDialog.
                CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                dialog.show();
                break;
        }
    }


}
