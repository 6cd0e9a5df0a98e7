/*
 * Drives the step-three form of a start-up card for high-place work. initView reads the cached
 * RequestStartUpSaveBean and the cached third-party company and worker lists from MMKV, then fills
 * the form. initData builds presenters and adapters from that bean, and initEvent wires the
 * listeners. Choices return through onActivityResult and through EventBus handlers keyed on action
 * strings; each one updates a label and the list or id behind it. saveStep3 folds this state into
 * saveBean and rewrites the cache before back, draft and confirmed submits. The typed height picks
 * the work level through matchRange, and validateForm rechecks both before sending.
 */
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
import com.gartania.asbm.base.utils.PictureUtil;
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
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ActionBar;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.bean.HazardIdentificationBean;
import com.gartania.asbm.startupcard.report.bean.ProtectiveEquipmentsBean;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpCardListBean;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;
import com.gartania.asbm.startupcard.report.bean.RiskAnalyseFourColorBean;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailSaveBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import java.util.HashMap;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import android.graphics.Color;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.config.PictureMimeType;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.startupcard.report.dialog.ReportHintDiaLog;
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
import java.util.Iterator;
import android.graphics.Typeface;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import android.view.KeyEvent;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentWorkerBean;
import android.os.Handler;
import com.veldelia.safe.common.AppManager;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;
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
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHasFallContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHazardIdentificationActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseProtectArticleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRelatedWorkActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRiskFourPhotoActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasureTemplateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSpecialContentActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAnalysisTabManagerActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkCheckCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkMonitorPeopleActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.EditDangerAnswerCardActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.HazardAnalysisEvaluateActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.ReleaseReportSignActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SafetyMeasuresActivity;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectThirdCompanyActivity;

// Startup card screen for high-place work: restores saved form data, sets up the third-party and
// guardian fields, and applies permission-based visibility.
// This excerpt is one part of a larger activity class for the high-work startup card. It handles
// activity results, the audit and check selection flow, safety measure edits and bound worker lists.
// Members used here but declared elsewhere in the class:
//   private void finishWithRefresh()
//   private void showAnalysisSteps()
//   private void toggleSelectMode()
//   private void showFourColorList()
//   private void showSituationList()
//   private void showFallContents()
//   private void showHazardList()
//   private void showWorkers(boolean z)
//   private void showProtectiveEquipments()
//   public void setHazardOverhaulDes(String s)
/**
 * Screen for the third-step start-up card of high (elevated) work. It saves through
 * PostSaveStartUpCardPresenter, the type argument of HttpBaseActivity, and it implements five view
 * interfaces, so callbacks from picture upload, audit flow, work check card and safety measure
 * requests all land on this one activity.
 *
 * Form screen for the high-work step of a start-up card. It gathers step-three input into a
 * RequestStartUpSaveBean and caches the bean, so the draft survives between steps.
 *
 * 高处作业
 *
 * Input screen for the high-work permit step. It keeps the picked companies, workers, departments,
 * fall-risk answer, special situations and four-color map entries as joined display text and ids.
 *
 * Form screen for a high-place work card. Besides the saving presenter in the type parameter, it
 * also implements the picture, audit-flow, work-check-card and safe-measure view callbacks, so it
 * can be handed to several presenters.
 *
 * Third step of a high-place (height) work start-up card. It edits the shared saveBean and hands
 * it to sub-screens. Many of the fields used here (thirdCompanies, departmentList,
 * safetyMeasureList and the like) are declared outside this class body, so null checks here follow
 * what each branch can assume.
 */
public class HighWorkActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    //监护人
    @BindView(com.veldelia.safe.R.id.tv_guardian_tag)
    public TextView tv_guardian_tag;
    //监护人
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    /**
     * Arrow of the guardian row. initLayout hides it for read-only cards, and the editable branch
     * of initView shows it again next to the "请选择" hint.
     */
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;

    //选择作业人员
    //批量确认
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    //作业负责人
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    //作业负责人
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    /**
     * Row around et_work_response_person. highlightEmptyFields paints it pink while the person is
     * empty. saveStep3 saves the typed name as a one-entry list of name maps under
     * backup_field_11, and initView reads the first entry's name back.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    //相关作业
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;
    /**
     * Shows relatedWorkList through relatedWorkAdapter with a MyLinearLayoutManager set in
     * initData. Removing a row is reported to removeRelatedWork through relatedWorkClickListener.
     */
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    //安全措施模板开关
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    //区域风险四色图
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    //四色图
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    /**
     * Check card row. In editable mode its visibility follows the
     * CONSTRUCTIONINSPECTIONCARDMANAGEMENT permission alone. In read-only mode
     * updateSectionVisibility also needs selection text that is neither empty nor the "请选择"
     * placeholder.
     */
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    /**
     * Shows the chosen check card names joined by commas. refreshWorkCheckCardText,
     * selectWorkCheckCard and showSuccessCommonCheckCardResult fill it, and clearWorkCheckCardData
     * empties it. Its text also gates the default card request in initData.
     */
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    /**
     * Row around et_content. highlightEmptyFields marks it when the work content is empty. The
     * content is copied from saveBean's working_detail, and initView always locks it.
     */
    @BindView(com.veldelia.safe.R.id.ll_content)
    public LinearLayout ll_content;
    //高处作业信息 内容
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
    /**
     * Shown only when step3 already carries a work number, so a card that has not been numbered
     * yet has no number row.
     */
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    /**
     * Holds the step3 work number. saveStep3 copies this text back into work_num, so the number
     * survives a round trip through the cache.
     */
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    /**
     * Start and end dates come from saveBean's working_start and working_end. saveStep3 joins the
     * two with the crossbar string resource and stores the result as backup_field_1.
     */
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tvEndDate;
    //高处作业表
    //填报部位
    @BindView(com.veldelia.safe.R.id.ll_address)
    public LinearLayout ll_address;
    //地址
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;
    //高度
    //作业高度
    @BindView(com.veldelia.safe.R.id.et_high)
    public EditText et_high;
    @BindView(com.veldelia.safe.R.id.tv_address_des)
    public TextView tv_address_des;
    @BindView(com.veldelia.safe.R.id.tv_content_des)
    public TextView tv_content_des;
    /**
     * Picture section. In read-only mode updateSectionVisibility shows it only when step3 holds
     * uploaded picture URLs in backup_field_5.
     */
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    //region 安全措施填报变量
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    //作业类别
    //作业分类
    @BindView(com.veldelia.safe.R.id.ll_work_class)
    public LinearLayout ll_work_class;
    /**
     * Tapping this icon opens the grade hint dialog through viewClick; it does not change the
     * level.
     */
    @BindView(com.veldelia.safe.R.id.iv_work_class)
    public ImageView iv_work_class;
    @BindView(com.veldelia.safe.R.id.tv_work_class_tag)
    public TextView tv_work_class_tag;

    @BindView(com.veldelia.safe.R.id.tv_work_class_des)
    public TextView tv_work_class_des;
    /**
     * Work level picker. Its data is riskLevelList, or riskColorList when hasFallFlag is "1", and
     * index 0 is always the "请选择" placeholder. updateWorkLevelByHeight and updateSpinnerByLevel
     * pick the index. It starts locked, and only a "有" special-situation answer unlocks it.
     */
    @BindView(com.veldelia.safe.R.id.spinner)
    public NiceSpinner spinner;
    //申请单位
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    //申请人
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    /**
     * Highlighted when the applicant text is empty. The applicant comes from saveBean's
     * report_person, and read-only mode locks it.
     */
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    //基层单位选择
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    //父级接受单位
    //申请单位部门
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    /**
     * Opens a third-party company picker or an in-house unit picker, depending on which radio
     * image is selected. initLayout makes it unclickable for read-only cards.
     */
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout ll_select_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department_des)
    public TextView tv_application_department_des;

    //第三方单位选择
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    /**
     * Tap target for the third-party applicant option. Both radio branches in viewClick return at
     * once when isEditable is false.
     */
    @BindView(com.veldelia.safe.R.id.ll_radio_third_company)
    public LinearLayout ll_radio_third_company;
    /**
     * The two radio images keep the choice in their selected state, not in a field. saveStep3
     * reads it to write applicant_is_third as "1" or "0", and ll_select_department opens a
     * different picker for each.
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.ll_radio_un_third_company)
    public LinearLayout ll_radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    /**
     * Visible only in the read-only layout. initLayout shows it, and the editable branch of
     * initView hides it.
     */
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;

    //选择工作接收单位和接收人
    /**
     * 高处作业表
     */
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    /**
     * Row tinted by highlightEmptyFields when tv_application_department has no text.
     */
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    //工作人员
    @BindView(com.veldelia.safe.R.id.ll_work_people)
    public LinearLayout ll_work_people;
    @BindView(com.veldelia.safe.R.id.iv_work_people)
    public ImageView iv_work_people;
    //作业人
    //作业人员
    @BindView(com.veldelia.safe.R.id.tv_work_people)
    public TextView tv_work_people;
    /**
     * Its label uses Constants.template's th_zuoyezheng prefix plus "编号：" when that prefix is set,
     * and the fixed "作业证编号：" otherwise.
     */
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    //作业单位负责人
    @BindView(com.veldelia.safe.R.id.ll_job_department)
    public LinearLayout ll_job_department;
    /**
     * Arrow beside the job unit. It is hidden whenever the unit is fixed to the step-2 department
     * or the stored company name, and the third-party radio shows it again in third-party mode.
     */
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    //车间
    //作业单位部门
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department_des)
    public TextView tv_job_department_des;
    //ItemList切换
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    //下一步
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    /**
     * Shares the back branch with iv_left in viewClick, so both save step three and close the
     * screen.
     */
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    /**
     * Visible only for read-only cards. Its click sets status "1", validates, and opens the sign
     * screen only when isSafe is "1".
     */
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    /**
     * Visible only while editing. Its click sets status "2", saves step three, and updates or
     * creates the card without running any validation.
     */
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    /**
     * Opens the yes/no dialog for objective fall hazards. initLayout disables it for read-only
     * cards.
     */
    @BindView(com.veldelia.safe.R.id.ll_has_fall)
    public LinearLayout ll_has_fall;
    //有无可能坠落
    //有无引起坠落的客观危险因素
    @BindView(com.veldelia.safe.R.id.tv_has_fall)
    public TextView tv_has_fall;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_tag)
    public TextView tv_has_fall_tag;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_des)
    public TextView tv_has_fall_des;
    /**
     * Cleared by removeRelatedWork once relatedWorkList is empty; initLayout also clears its hint.
     */
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.iv_has_fall)
    public ImageView iv_has_fall;

    /**
     * Visible only while hasFallFlag is "1", so the specific hazards can be picked only after
     * answering "有".
     */
    @BindView(com.veldelia.safe.R.id.ll_has_fall_content)
    public LinearLayout ll_has_fall_content;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content_tag)
    public TextView tv_has_fall_content_tag;
    @BindView(com.veldelia.safe.R.id.iv_has_fall_content)
    public ImageView iv_has_fall_content;
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content_des)
    public TextView tv_has_fall_content_des;
    //具体坠落内容
    @BindView(com.veldelia.safe.R.id.tv_has_fall_content)
    public TextView tv_has_fall_content;
    /**
     * Opens the yes/no dialog for special situations; initLayout disables it for read-only cards.
     */
    @BindView(com.veldelia.safe.R.id.ll_has_special)
    public LinearLayout ll_has_special;
    //有无特殊作业
    @BindView(com.veldelia.safe.R.id.tv_has_special)
    public TextView tv_has_special;
    @BindView(com.veldelia.safe.R.id.tv_has_special_tag)
    public TextView tv_has_special_tag;
    @BindView(com.veldelia.safe.R.id.iv_has_special)
    public ImageView iv_has_special;
    @BindView(com.veldelia.safe.R.id.tv_has_special_des)
    public TextView tv_has_special_des;

    /**
     * Visible only while hasSpecialFlag is "1". The chosen situations appear in
     * tv_has_special_content.
     */
    @BindView(com.veldelia.safe.R.id.ll_has_special_content)
    public LinearLayout ll_has_special_content;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content_tag)
    public TextView tv_has_special_content_tag;
    @BindView(com.veldelia.safe.R.id.iv_has_special_content)
    public ImageView iv_has_special_content;
    @BindView(com.veldelia.safe.R.id.tv_has_special_content_des)
    public TextView tv_has_special_content_des;
    //具体特殊作业
    //特殊作业情形
    @BindView(com.veldelia.safe.R.id.tv_has_special_content)
    public TextView tv_has_special_content;
    //安全措施等
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;

    //全选按钮
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;
    //安全措施列表
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    /**
     * Risk notification card row. In editable mode it follows the RISKNOTIFICATIONCARDMANAGEMENT
     * permission; in read-only mode it also needs a selection text.
     */
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    /**
     * Opens ChooseProtectArticleActivity with request code 13. updateProtectText rebuilds the
     * label from protectiveEquipments.
     */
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
    /**
     * Hazard analysis evaluation row, gated by the HAZARDANALYSIS permission. Its result comes
     * back under SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE.
     */
    @BindView(com.veldelia.safe.R.id.rl_hazard_analysis_evaluate_tab)
    public RelativeLayout rl_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab)
    public TextView tv_hazard_analysis_evaluate_tab;
    @BindView(com.veldelia.safe.R.id.iv_hazard_analysis_evaluate_tab)
    public ImageView iv_hazard_analysis_evaluate_tab;
    /**
     * Filled only by setHazardOverhaulDes, either with the first hazard of the saved evaluation
     * sheet or with the score text returned by the evaluation screen.
     */
    @BindView(com.veldelia.safe.R.id.tv_hazard_analysis_evaluate_tab_select)
    public TextView tv_hazard_analysis_evaluate_tab_select;
    //审核流程
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    //审核 选择
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    //核实人
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    //复核人
    //会签 选择
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    /**
     * Opens the audit mode dialog. Read-only mode removes its click handler, and
     * updateSectionVisibility hides it when the mode label is empty.
     */
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    /**
     * Reads "一人一机审核" when auditMode is 1 and "一机多人审核" otherwise; onAuditMethodConfirm and initView
     * write it.
     */
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;

    /**
     * Opens ChooseRelatedWorkActivity. The selection returns through the
     * choose_related_work_request_code event, not through onActivityResult.
     */
    @BindView(com.veldelia.safe.R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    /**
     * Header above the measure list; hidden in the read-only layout.
     */
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    /**
     * Template picker row. toggleSelectMode hides it in select mode; in read-only mode it shows
     * only when a template name exists.
     */
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    //安全措施选择模板
    //安全措施模板名称
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    /**
     * Row holding the save-as-template switch. toggleSelectMode hides it in select mode, and
     * updateSectionVisibility shows it only when the switch is on.
     */
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    //各步流水号
    //审核流程 id
    //审批流程id
    //审核流程id
    public String examineId;
    //允许作业前往核实人 id
    //审核流程id
    //会签流程id
    public String checkId;
    //单位
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    private static final int REQUEST_CODE_CAMERA = 1;
    private static final int REQUEST_CODE_GALLERY = 2;
    private static final int REQUEST_CODE_PERMISSION = 4;
    //图片adapter
    private GridImageAdapter pictureAdapter;
    /**
     * Recomputed from scratch by updateSelectAllState on each call, so it always counts the
     * current checked rows.
     */
    private int checkedMeasureCount;
    /**
     * Loads the default measures for the work type and checks template names. Results land on
     * showSuccessSafeMeasureDefaultDataResult and the two verify callbacks.
     */
    private SafeMeasurePresenter safeMeasurePresenter;
    //添加安全措施 Adapter
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    /**
     * Photo source popup. closePopupWindow dismisses it and sets it to null, so each
     * showPhotoPicker builds a fresh one.
     */
    private PopupWindow popupWindow;
    /**
     * Besides check cards, it runs the analysis template and analysis detail requests through
     * getData and its dataManager.
     */
    private WorkCheckCardPresenter workCheckCardPresenter;
    //为 1 时必须选择作业安全分析表
    public String analyseTabFlag;
    /**
     * Analysis form row. It stays visible without a selection when analyseTabFlag is "1", because
     * the form is then required by validateForm.
     */
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    /**
     * Opens the data hint dialog that explains where the analysis forms come from.
     */
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    /**
     * Arrow of the analysis row. initLayout hides it for read-only cards, and the editable branch
     * of initView shows it.
     */
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    /**
     * In read-only mode updateSectionVisibility shows it only when relatedWorkList has entries.
     */
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    /**
     * Opens a guardian picker chosen by thirdPartMode. highlightEmptyFields marks it while
     * tv_guardian is empty.
     */
    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    /**
     * Opens ChooseHazardIdentificationActivity with request code 2; updateHazardText rebuilds the
     * label.
     */
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    //危害辨识
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;

    /**
     * Kept in a field so that its own sureClick callback can dismiss it.
     */
    public ReportUpdateHintDialog reportUpdateHintDialog;


    public StringBuilder contentBuilder;
    /**
     * Rebuilt whenever check card names are joined, so it only holds the latest joined names,
     * ending in a comma until trimmed.
     */
    public StringBuilder cardNameBuilder;
    /**
     * showSpecialDialog stores the joined name of the chosen special-situation option here before
     * showing it in tv_has_special.
     */
    public String applyPeopleId;
    /**
     * Switches the form between third-party and in-house company mode, which the two radio rows
     * pick. It decides whether the contractor fields apply.
     *
     * When true, the job department is chosen from third-party companies and company names come
     * from getName. When false, it is fixed to the step-2 department or the stored company name.
     */
    public boolean thirdPartMode;

    /**
     * Lists guardianList through guardianAdapter. updateGuardianText refreshes it after the list
     * changes.
     */
    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;

    /**
     * Its value is the same literal that selectWorkCheckCard compares against, so changing the
     * constant alone does not change the handler.
     */
    public static final String SELECT_WORK_CHECK_CARD = "select_work_check_card";//选择巡检卡
    public static final String SELECT_HEADER_PERSON = "select_header_person";//选择负责人
    public static final String SELECT_EDUCATION_PERSON = "select_education_person";//选择教育培训人员
    /**
     * Matches the literal checked by clearWorkCheckCardData; the code that builds the clearing
     * event uses the literal too.
     */
    public static final String CLEAR_WORK_CHECK_CARD = "clear_work_check_card";//清除巡检卡
    /**
     * Rebuilt in saveStep3 from the ids in fourColorList and saved as four_color_ids.
     */
    public StringBuffer fourColorIdsBuffer;

    /**
     * Filing button, shown only while editing. It sets status "3", paints empty fields, runs
     * validateForm, and then asks for confirmation in verifyParams.
     */
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    public String selectedAuditText;


    public StringBuffer logBuffer;
    /**
     * Joined names of the fall-hazard contents from updateFallContent. initData also uses it as a
     * gate: it requests default check cards and default measures only when this text is set and is
     * not "请选择".
     */
    private String workTypeName = "";
    private StringBuffer safeMeasuresBuffer;
    private StringBuffer measureIdBuffer;
    /**
     * Scratch buffer for updateHazardText; it is replaced on each call.
     */
    private StringBuffer measureBuffer;

    //存作业类别id
    private ArrayList<String> factorIds;
    /**
     * True when the CONTRACTOR module is visible. It decides whether company labels come from
     * getName or getThird_part_name, and isDataLoaded returns it.
     */
    private boolean contractorVisible;

    //选择添加作业人员
    private AlertDialogChooseCompanyWorker companyWorkerDialog;
    /**
     * Scratch buffer that updateProtectText uses to join protective equipment names.
     */
    private StringBuffer auditBuffer;
    /**
     * Scratch buffer that saveStep3 uses to join protective equipment ids into
     * protective_equipments.
     */
    private StringBuffer evaluateBuffer;
    /**
     * Scratch buffer for updateFallContent. It is null when hasFallContents is null, which leaves
     * the label empty.
     */
    private StringBuffer hazardBuffer;
    /**
     * Step3 is_safe, restored in initView and written back by saveStep3. btn_submit continues to
     * the sign screen only when it is "1"; otherwise it shows the unsigned hint.
     */
    private String isSafe;
    /**
     * Bound with an id from org.litepal.R, not com.veldelia.safe.R like every other view here.
     * Moving it to another R class changes which id ButterKnife looks up.
     */
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    /**
     * Height row; highlightEmptyFields paints it when et_high is empty.
     */
    @BindView(com.veldelia.safe.R.id.ll_high)
    public LinearLayout ll_high;

    //定义常量
    private static final int REQUEST_CODE_SAFE_MEASURE = 8;
    private static final int REQUEST_CODE_EDUCATION = 9;
    private static final int REQUEST_CODE_PROTECT_ARTICLE = 10;
    private static final int REQUEST_CODE_RISK_PHOTO = 11;
    /**
     * Request code of the risk notification card screen. onActivityResult reads risk_notification
     * and work_person under it.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    private static final int SELECTED_DEPARTMENT_CODE = 12;
    private static final int SELECTED_THIRD_COMPANY_CODE = 13;
    /**
     * Request code of the hazard analysis evaluation screen. The result carries
     * hazardAnalysisEvaluateBean and a risk_analysis score text.
     */
    public static final int SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE = 14;
    private static final int SELECTED_CLASS_CODE = 15;
    private static final int SELECTED_PERSON_CODE = 16;


    private ArrayList<String> pathList;//存储图片本地路径集合
    /**
     * The one request bean shared across steps. initView loads it from the MMKV key
     * requestStartUpSaveBean, and saveStep3 writes it back under the same key. Much of the screen
     * dereferences it without a null check, so that cache entry must parse before the form is
     * filled.
     */
    private RequestStartUpSaveBean saveBean;//提交的bean
    /**
     * Uploads one picture per postPicture call. It takes the body from getRequestPartList and
     * reports to showPostPicSuccessResult or showPostFailResult.
     */
    private SendPicturePresenter sendPicturePresenter;//图片处理presenter
    /**
     * Shared by the grade hint and data hint. Each show method returns early while it is showing,
     * so taps cannot stack two dialogs.
     */
    private WorkAddressHintDialog addressHintDialog;
    /**
     * True only when every safety measure is checked. It drives iv_safe_measure_select_all.
     *
     * Toggled by the select-all icon. The icon only shows checked when this is true and the list
     * is non-empty.
     */
    private boolean isAllSafeMeasureChecked;//是否全选安全措施
    /**
     * Assigned in initEvent and handed to SafetyMeasuresEditAdapter in initData. Its callbacks
     * delete rows, add blank rows, open the confirmer picker and refresh the select-all icon.
     */
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener safeMeasuresClickListener;//选项点击事件


    /**
     * Shows guardianList. initData builds it with isEditable, isThirdCompany and
     * addCompanyListener read at that moment.
     */
    private StartFirePersonAdapter guardianAdapter;
    /**
     * Assigned in initEvent. Its onDelete removes a guardian from both source lists and from
     * guardianList.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    //选择风险模板弹窗
    //安全措施模板Dialog
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * True when the form was opened from a saved draft. Set it before the fields are filled, so
     * that draft values are not replaced by defaults.
     *
     * When true, the measure rows switch into select mode instead of opening
     * SafetyMeasuresActivity, and "multiple choose" moves on to picking confirmers.
     */
    private boolean isFromDraft;
    //有无引起坠落的客观危险因素
    private RiskClassDialog riskClassDialog;
    /**
     * getCommonAuditFlow(1) asks for the default examine flow and getCommonAuditFlow(2) for the
     * check flow. Both answers reach showCommonAuditFlowResult.
     */
    private CommonAuditFlowPresenter auditFlowPresenter;
    /**
     * Built in initData over relatedWorkList; chooseRelatedWork notifies it after replacing the
     * list.
     */
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Holds the template name that passed server verification. saveStep3 saves it as
     * safety_measure_tpl_name, or an empty string when unset.
     */
    private String currentStatus;
    /**
     * Keeps the Intent that started this activity, so its extras can be read after onCreate.
     *
     * Reused by every branch of viewClick. Each branch assigns a fresh Intent before adding
     * extras, so no extras carry over between clicks.
     */
    private Intent intent;
    private String analysisName;
    /**
     * From the third_part_name intent extra. It is passed on to the confirmer picker when the
     * third-party conditions hold.
     */
    private String thirdPartName;
    /**
     * Names of the chosen workers, restored from backup_field_3 or rebuilt from
     * thirdCompanyWorkerList. saveStep3 keeps only names that still appear in that worker list.
     */
    private ArrayList<String> educationPersonNames;
    /**
     * Scratch list built in saveStep3: the names in educationPersonNames that also appear in
     * thirdCompanyWorkerList, stored as backup_field_3.
     */
    private ArrayList<String> guardianNames;
    /**
     * Assigned in initEvent as a reference to removeRelatedWork and handed to RelatedWorkAdapter
     * in initData.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;
    //安全措施模板开关状态
    private boolean isAuditPassed = false;
    public String workTypeNames;
    public StringBuffer workTypeBuffer;
    private String pendingPath;
    public String situationNames;
    public StringBuffer situationBuffer;
    private ArrayList<String> checkedPathList;
    private String checkedPath;
    /**
     * Latest address from the location callback. getRequestPartList sends it as the watermark
     * text, or an empty string before any fix arrives.
     */
    private String locationAddress;
    //作业安全分析表
    @BindView(R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    /**
     * Last card list taken from saveBean. The check card screen gets it as selectList so it opens
     * with the earlier choice.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    public boolean checked1;
    /**
     * Extras of the starting intent. When it is null, none of the cached bean, company or worker
     * lists are read, and no extras are applied.
     */
    private Bundle intentExtras;
    /**
     * Created and started in initView and stopped in onDestroy. initEvent sets its callback, so it
     * must exist before initEvent runs.
     */
    private GetLocation locationHelper;
    /**
     * Scratch builder for showAnalysisSteps, which joins the step names with "、".
     */
    private StringBuilder analysisBuilder;
    private String workAddress;
    /**
     * The analysis form attached to this card. It comes from saveBean in initView, from the
     * analysis event, or from request code 11. saveStep3 copies it to saveBean only when the
     * SAFETYANALYSISFORMMANAGEMENT permission allows.
     */
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    /**
     * Hazard evaluation sheet, from saveBean or request code 14. saveStep3 copies it to saveBean
     * only under the HAZARDANALYSIS permission.
     */
    private RequestStartUpSaveBean.HarmEvaluateSheetBean harmEvaluateSheet;
    //存储安全措施模板数据
    //获取选择安全措施返回的数据
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safeMeasureList = new ArrayList<>();
    /**
     * 1 means one person per phone and 2 means one phone for several people. It is saved as
     * verification_type, and initView restores it with 1 as the default when the saved value is
     * not positive.
     */
    private int auditMode = 1;
    //有无坠落危险 1 是 0 否
    private String hasFallFlag = "0";
    /**
     * Cleared through getWorkTypeList when the fall answer changes to "无".
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> workTypeList = new ArrayList<>();
    //有无特殊作业 1 是 0 否
    //是否是特殊情形, 1是, 0否
    private String hasSpecialFlag = "0";
    //特殊类型内容
    private ArrayList<SituationListBean.DataBean.ListBean> situationList = new ArrayList<>();
    private String workNameText = "";
    private String workLevelText = "";
    private String workDescText = "";
    private String workPlaceText = "";
    //危害辨识集合
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    private int maxSelectNum = 9;
    private List<String> pictureUrls = new ArrayList<>();
    /**
     * Index into pendingMediaList that getRequestPartList reads when building an upload body.
     * onActivityResult sets it before each upload call.
     */
    private int currentPicIndex = 0;
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    private ArrayList<LocalMedia> photoMediaList = new ArrayList<>();
    //申请单位部门
    //已选择的单位
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresList = new ArrayList<>();
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> checkedSafetyMeasures = new ArrayList<>();
    //作业人员
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> startUpCardList = new ArrayList<>();
    private ArrayList<String> startUpCardIds = new ArrayList<>();
    //申请单位
    private String departmentId = "";
    /**
     * Display name of the applying unit, paired with departmentId. saveStep3 saves the pair as
     * relation_company and relation_id, and setPendingCode writes this one.
     */
    private String departmentName = "";
    private String guardianId = "";
    private String guardianName = "";
    private String remarkText = "";
    /**
     * Levels used when there is no objective fall hazard: the placeholder at index 0, then Ⅰ to Ⅳ
     * at indexes 1 to 4. These are the indexes the level methods select. The LinkedList copy gives
     * the spinner a list it can modify.
     */
    private List<String> riskLevelList = new LinkedList<>(Arrays.asList(new String[]{"请选择", "\u2160", "\u2161", "\u2162", "\u2163"}));
    private List<String> riskGradeList = new LinkedList<>(Arrays.asList(new String[]{"请选择", "\u2161", "\u2162", "\u2163", "\u2163"}));
    /**
     * From the isCreate extra, true by default. initData requests default check cards and measures
     * only while it is true.
     */
    private boolean isDefaultLoad = true;
    // 是否允许编辑
    /**
     * Selects which person field of a safety measure is checked in highlightEmptyFields:
     * sure_person when true, person when false.
     *
     * When false, the two third-party radio rows ignore clicks, and the flag is forwarded as
     * "isEdit" to the sign screen.
     */
    private boolean isEditable = true;
    /**
     * From the formType extra, -1 by default. After a successful save, 0 only finishes this
     * screen; any other value opens MainStartUpCardActivity.
     */
    private int finishAfterSubmitType = -1;
    //四色图
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    /**
     * Company names joined with commas for tv_job_department. initView builds it once, and it is
     * later sent as work_unit in third-party mode.
     */
    private StringBuilder selectedMeasuresBuilder = null;
    /**
     * Contractor company ids joined with commas. It is filled only when contractorVisible or
     * isThirdCompany holds, and it is passed as contractor_ids to the company picker.
     */
    private StringBuilder selectedEquipBuilder = null;
    /**
     * matchRange leaves its parsed numbers and compareTo results in these public fields, so they
     * describe only the latest call.
     */
    public BigDecimal heightValue = null;
    public BigDecimal minHeight = null;
    public BigDecimal maxHeight = null;
    public int checkedCount = 0;
    public int bigCompareResult = 0;
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>();
    /**
     * Merged list shown by rv_guardian. updateGuardianText(true) rebuilds it from insideGuardians
     * followed by checkedWorkerList.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    /**
     * Field initializer handed to GridImageAdapter in initData. Adding asks for permissions first;
     * deleting keeps itemLabels aligned with the grid.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            // The hint dialog explains the request and is shown only if any of the four
            // permissions is missing. The request is then made for all four, and the hint is
            // hidden whatever the answer.
            RxPermissions rxPermissions = new RxPermissions(HighWorkActivity.this);
            if (!rxPermissions.isGranted(Manifest.permission.CAMERA) || !rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermissions.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermissions.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存高处作业、现场照片、位置信息等功能");
            }
            rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(aBoolean -> {
                        hidePermissionHintDialog();
                        if (aBoolean) {
                            // Only a grant of the whole set opens the picker; any denial shows the
                            // permission toast instead.
                            showPhotoPicker();
                        } else {
                            showToast(getString(R.string.permission_location_store));
                        }
                    });
        }

        // itemLabels holds the uploaded URLs saved as backup_field_5, so removing the entry at the
        // adapter's position keeps the saved list in step with the grid.
        @Override
        public void onDelPicClick(int pos) {
            // Each nested check guards the removal: there must be a list, it must be non-empty,
            // and its size must exceed pos before the entry at pos is removed.
            if (itemLabels != null) {
                if (itemLabels.size() > 0) {
                    if (itemLabels.size() > pos) {
                        itemLabels.remove(pos);
                    }
                }
            }
        }
    };
    /**
     * In-company guardians. They are restored from step3 inside_guardian and replaced by the
     * guardian events. saveStep3 writes each one as a map of id, name, person_type and
     * certificate_no.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> insideGuardians = new ArrayList<>();
    //endregion
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> checkedWorkerList = new ArrayList<>();
    //有无引起坠落的客观危险因素的选项
    // Options "无" (id "0") and "有" (id "1") for the special situation dialog
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<BehaviorClassListBean.DataBean>() {
        {
            add(new BehaviorClassListBean.DataBean(1, "0", "无", false));
            add(new BehaviorClassListBean.DataBean(1, "1", "有", false));
        }
    };
    /**
     * Describes the attached analysis form as a list entry. setAnalysisTab rebuilds it with at
     * most one item, and it is posted as a sticky event when the picker opens.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analysisTabList = new ArrayList<>();
    /**
     * Replaced with the rel_dgk list from the analysis event.
     */
    private ArrayList<String> analysisTabNames = new ArrayList<>();

    private WorkAnalysisTabDetailSaveBean.DataBean workAnalysisDetail;//作业安全分析表详情
    private String extraValue = "";
    // 安全措施模版/安全措施
    //安全措施列表
    //安全技术和措施
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();//安全措施集合
    /**
     * Related work cards. initView rebuilds them from rel_dgk_list, and chooseRelatedWork replaces
     * them.
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();//关联作业集合

    private ChooseRiskAddTemplateDialog chooseRiskTemplateDialog;
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureBeans = new ArrayList<>();
    /**
     * Company list read from the startUpThirdCompanyListBeanCache key, with every checked flag
     * reset on load. The job unit picker refuses to open while it is empty.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    /**
     * Chosen risk map entries. saveStep3 saves their non-empty ids as four_color_ids and the
     * entries themselves as four_color_ids_info.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorList = new ArrayList<>();
    /**
     * Chosen protective equipment. saveStep3 saves the ids joined and the entries as info, the
     * same way as the risk map.
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipments = new ArrayList<>();
    private ChooseRiskAddTemplateDialog chooseRiskAddTemplateDialog;
    /**
     * Chosen fall-hazard items from request code 15. updateFallContent derives factorIds and the
     * label text from them.
     */
    private ArrayList<WorkTypeBean.DataBean.ListBean> hasFallContents = new ArrayList<>();
    //作业分类选择值
    private String auditFlowName = "";
    private int maxSelectCount = 9;
    //存放上传的图片数据 传给服务器的数据
    private List<String> itemLabels = new ArrayList<>();

    private String recordId;
    public StringBuffer idBuffer;
    private String recordName;
    private int stepIndex=1;
    public boolean changed;
    private String riskClassId ="0";
    public StringBuffer specialContentNames;
    /**
     * Ids of the chosen special situations followed by their selected children, rebuilt by
     * refreshSpecialContent and saved as situation_id.
     */
    private ArrayList<String> specialIds;
    private boolean loadedFlag;
    public  StringBuffer hasFallContentBuffer;
    private StringBuffer selectedContentBuffer;
    private boolean editableFlag;
    private boolean checkedFlag;
    public String hasFallName;
    private SafeMeasureBean.DataBean selectedSafeMeasure = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasures=new ArrayList<>();
    /**
     * Text shown in tv_has_special_content: the top-level situation names joined with commas.
     */
    private String specialContent;//特殊作业场景保存的参数
    /**
     * The level text the spinner last reported: "请选择", a numeral, or "" before any selection.
     * computeRiskClassId, validateForm and updateSpinnerByLevel read it.
     */
    private String riskLevel="";//高处作业级别
    //选择图片时存放选择的图片
    private ArrayList<LocalMedia> localMediaList = new ArrayList<>();
    private StringBuffer riskFourNames;
    private StringBuilder fallIdBuilder;
    public boolean isReadOnly;
    private Intent jumpIntent;


    // 图片
    private int maxPicCount = 9;


    /**
     * Ids of related cards kept as rel_dgk. removeRelatedWork removes by position, so it must stay
     * in the same order as relatedWorkList.
     */
    private ArrayList<String> cardNameList = new ArrayList<>();

    /**
     * Built by initView and chooseRelatedWork as "编号:" entries for the related cards.
     */
    public StringBuilder relatedWorkNumbers;

    /**
     * Set in initView when any worker lacks a signature. The risk card row then shows the
     * "作业人员待签字" hint instead of the company name.
     */
    public boolean checked;
    private String reportTitle = "";
    /**
     * Pictures from the latest pick only. Upload indexes and failure positions refer to this list,
     * not to the whole grid.
     */
    private ArrayList<LocalMedia> pendingMediaList = new ArrayList<>();
    /**
     * Levels used when hasFallFlag is "1": the placeholder, then numerals starting at Ⅱ, so index
     * 1 means Ⅱ here. updateSpinnerByLevel and computeRiskClassId follow the same one-step shift.
     */
    private List<String> riskColorList = new LinkedList<>(Arrays.asList(
            "请选择", "Ⅱ", "Ⅲ", "Ⅳ", "Ⅳ"));
    /**
     * True only when saveBean's is_third_company is "1" and step2 carries a company list; set in
     * initView.
     */
    public boolean isThirdCompany = false;
    /**
     * Worker list returned by the confirmer picker under request code 8. It is sent back on the
     * next open so that picker starts from it.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private boolean dataLoaded;
    private StringBuffer nameBuffer;

    /**
     * Request code for SafetyMeasuresActivity; onActivityResult replaces the measure list with
     * safetyMeasuresBeanList under it.
     */
    private static final int REQUEST_SAFETY_MEASURES = 9;
    // "0" means the work height has to lie within the range of the selected work level
    private String heightCheckType = "0";
    /**
     * Lower and upper bounds from the latest matchRange call. minScore keeps its old value when
     * that call has no lower bound.
     */
    public BigDecimal minScore = null;
    public BigDecimal bigValue = null;
    /**
     * Routes the company dialog result. "申请单位" updates the applying unit and its id; any other
     * value updates only the job unit text.
     */
    private String selectedFieldName = "";

    /**
     * Static accessors like this one let anonymous listeners reach private state through the
     * activity instance; this one returns workTypeList.
     */
    public static ArrayList getWorkTypeList(HighWorkActivity activity) {
        return activity.workTypeList;
    }

    // 选中一机多人审核
    private void selectWeekMode(TextView dayView, TextView weekView, View clickedView) {
        // Highlights the right-hand option and sets auditMode to 2 at once. The label only changes
        // on confirm, and cancelling the dialog restores the old mode.
        dayView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        dayView.setTextColor(getResources().getColor(R.color.color_666666));
        weekView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        weekView.setTextColor(getResources().getColor(R.color.white));
        auditMode = 2;
    }

    /**
     * Returns specialIds, the list refreshSpecialContent rebuilds; showSpecialDialog clears it
     * when the answer is "无".
     */
    public static ArrayList getPathList(HighWorkActivity activity) {
        return activity.specialIds;
    }

    /**
     * Stores the path and returns it, so it can be used inside an expression.
     */
    public static String setPendingPath(HighWorkActivity activity, String path) {
        activity.pendingPath = path;
        return path;
    }

    /**
     * Returns riskLevelList, the spinner source used when there is no objective fall hazard.
     */
    public static List getRiskLevelList(HighWorkActivity activity) {
        return activity.riskLevelList;
    }

    /**
     * Uses dismiss rather than cancel, so the dialog's cancel listener does not restore the mode
     * that was just confirmed.
     */
    private void onAuditMethodConfirm(Dialog dialog, View view) {
        tv_audit_method_select.setText(auditMode == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    /**
     * Returns hasSpecialFlag, "1" for a special situation and "0" otherwise.
     */
    public static String getHasSpecialFlag(HighWorkActivity activity) {
        return activity.hasSpecialFlag;
    }

    public static String setHasSpecialFlag(HighWorkActivity activity, String flag) {
        activity.hasSpecialFlag = flag;
        return flag;
    }

    /**
     * Returns situationList, which showSpecialDialog empties when the answer is "无".
     */
    public static ArrayList getSituationList(HighWorkActivity activity) {
        return activity.situationList;
    }

    /**
     * Returns the shared request bean that the anonymous callbacks read and edit.
     */
    public static RequestStartUpSaveBean getSaveBean(HighWorkActivity activity) {
        return activity.saveBean;
    }

    /**
     * Returns factorIds, the fall-hazard ids that updateFallContent rebuilds.
     */
    public static ArrayList getCheckedPathList(HighWorkActivity activity) {
        return activity.factorIds;
    }

    /**
     * Saving comes first, so the cache is written before the three_step_refresh event is posted
     * and the screen closes.
     */
    private void finishWithRefresh() {
        saveStep3();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    public static String setCheckedPath(HighWorkActivity activity, String path) {
        activity.checkedPath = path;
        return path;
    }

    /**
     * Adds the green, underlined "+添加安全措施" footer to the measure adapter. It is added only for
     * editable cards, and toggleSelectMode shows or hides it.
     */
    private void addFooterView(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView textView = footerView.findViewById(R.id.item_tv_footer_add_item);
        String html = "<font color=\"#34B431\"><u>+添加安全措施</u></font>";
        textView.setText(Html.fromHtml(html));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    /**
     * Returns the shared hint dialog, so the listeners inside it can dismiss it.
     */
    public static WorkAddressHintDialog getAddressHintDialog(HighWorkActivity activity) {
        return activity.addressHintDialog;
    }

    /*显示安全分析表的作业步骤。*/
    private void showAnalysisSteps() {
        // Joins the step names of securityAnalysis with "、" and drops the last separator; steps A
        // and B give "A、B". A missing analysis or an empty step list clears the label.
        if (securityAnalysis != null) {
            if (securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
                analysisBuilder = new StringBuilder();
                for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                    analysisBuilder.append(securityAnalysis.getAnalysis().get(i).getStep()).append("、");
                }
                if (!TextUtils.isEmpty(analysisBuilder)) {
                    String analysis = analysisBuilder.substring(0, analysisBuilder.lastIndexOf("、"));
                    tv_work_safe_analyse_tab_select.setText(analysis);
                } else {
                    tv_work_safe_analyse_tab_select.setText("");
                }
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Returns analysisTabList, which loadAnalysisDetail replaces or clears.
     */
    public static ArrayList getAnalysisTabList(HighWorkActivity activity) {
        return activity.analysisTabList;
    }

    private void setAnalysisTab(String tabName) {
        // The tabName argument is not read; the list and the label come only from
        // securityAnalysis. The list ends with one entry or none, and a blank update time is
        // stored as "".
        if (analysisTabList == null) {
            analysisTabList = new ArrayList<>();
        } else {
            analysisTabList.clear();
        }
        if (securityAnalysis != null) {
            analysisTabList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(), securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(),
                    "", "", "", "", "", "", "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        }
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Replaces analysisTabList with the given list and returns that list.
     */
    public static ArrayList setAnalysisTabList(HighWorkActivity activity, ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> data) {
        activity.analysisTabList = data;
        return data;
    }

    /**
     * Builds a centred dialog with two mode buttons and highlights the current auditMode when it
     * opens. The buttons change auditMode at once, confirm writes the label, and cancel restores
     * the previous mode.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        final Dialog dialog = new Dialog(HighWorkActivity.this, R.style.DialogTheme);
        View inflate = View.inflate(HighWorkActivity.this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);  //修改动画样式
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Applies the changed width and height to the window, so the dialog fills the screen
        // width.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Gravity is set after show, on the window that is now visible.
        dialogWindow.setGravity(Gravity.CENTER);
        TextView tv1 = (TextView) dialog.findViewById(R.id.tv_emergency_day);
        TextView tv2 = (TextView) dialog.findViewById(R.id.tv_emergency_week);
        switch (auditMode) {
            case 1:
                tv1.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv1.setTextColor(getResources().getColor(R.color.white));

                tv2.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv2.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                tv1.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                tv1.setTextColor(getResources().getColor(R.color.color_666666));
                tv2.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                tv2.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        // 一人一机
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(view -> {
            switchTabStyle(tv1, tv2, view);
        });
        // 一机多人
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(view -> {
            selectWeekMode(tv1, tv2, view);
        });
        // Reset and a touch outside cancel the dialog, which undoes a mode chosen by tapping the
        // buttons.
        final int previousMode = auditMode;
        dialog.setOnCancelListener(d -> auditMode = previousMode);
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.cancel());
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(view -> {
            onAuditMethodConfirm(dialog, view);
        });
    }

    /**
     * Calls setAnalysisTab; the name is passed through but the label is still taken from
     * securityAnalysis.
     */
    public static void setAnalysisTabByName(HighWorkActivity activity, String tabName) {
        activity.setAnalysisTab(tabName);
    }

    private void showPhotoPicker() {
        // Shows a bottom popup with album, camera and cancel choices and dims the window to half
        // opacity until it closes. Both pickers report under PictureConfig.CHOOSE_REQUEST, so
        // onActivityResult handles them alike.
        View popupView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView albumTv = (TextView) popupView.findViewById(R.id.tv_album);
        TextView cameraTv = (TextView) popupView.findViewById(R.id.tv_camera);
        TextView cancelTv = (TextView) popupView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(popupView, ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT);
        // 设置外部可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // 设置焦点在PopupWindow上
        popupWindow.setFocusable(true);
        // 设置背景颜色变暗
        WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
        mLayoutParams.alpha = 0.5f;
        getWindow().setAttributes(mLayoutParams);
        // Restores full opacity on any dismissal, whether from a choice, a tap outside or
        // closePopupWindow.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // 设置popupwindow关闭监听，当PoP关闭，背景不透明
                WindowManager.LayoutParams mLayoutParams = getWindow().getAttributes();
                mLayoutParams.alpha = 1.0f;
                getWindow().setAttributes(mLayoutParams);
            }
        });
        // 设置popupWindow的弹出和消失动画
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel matches no case and only reaches closePopupWindow. The album branch
                // requires exactly one image per pick.
                switch (v.getId()) {
                    case R.id.tv_album:
                        PictureSelector.create(HighWorkActivity.this)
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
                        PictureSelector.create(HighWorkActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                closePopupWindow();
            }
        };
        albumTv.setOnClickListener(listener);
        cameraTv.setOnClickListener(listener);
        cancelTv.setOnClickListener(listener);
    }

    /**
     * Returns securityAnalysis, the analysis attached to this card.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean getAnalysisDetail(HighWorkActivity activity) {
        return activity.securityAnalysis;
    }

    /**
     * Shown when submitting while isSafe is not "1". Its single button only dismisses it, so the
     * user stays on the form.
     */
    private void showUnsignedHintDialog() {
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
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
     * Stores the data in workAnalysisDetail and returns it.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalysisTabDetail(HighWorkActivity instance, WorkAnalysisTabDetailSaveBean.DataBean data) {
        instance.workAnalysisDetail = data;
        return data;
    }

    /**
     * Returns thirdPartName, as read from the intent extra.
     */
    public static String getThirdPartName(HighWorkActivity activity) {
        return activity.thirdPartName;
    }

    /**
     * Returns safetyMeasureList, the list bound to the measure adapter.
     */
    public static ArrayList getSafetyMeasureList(HighWorkActivity activity) {
        return activity.safetyMeasureList;
    }

    /**
     * Returns the measure adapter that listeners notify after changing the list.
     */
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(HighWorkActivity activity) {
        return activity.safetyMeasuresAdapter;
    }

    /**
     * Recounts checked measures and updates the select-all icon.
     */
    public static void refreshSelectAllState(HighWorkActivity activity) {
        activity.updateSelectAllState();
    }

    /**
     * Reselects the level from the height; the flag controls whether an out-of-range height shows
     * a toast.
     */
    public static void applyWorkLevelByHeight(HighWorkActivity activity, boolean valid) {
        activity.updateWorkLevelByHeight(valid);
    }

    /**
     * Returns guardianList, the merged list shown by rv_guardian.
     */
    public static ArrayList getGuardianList(HighWorkActivity activity) {
        return activity.guardianList;
    }

    /**
     * Hint that the level may be changed by hand in special cases. It returns early while the
     * shared hint dialog is already showing.
     */
    private void showGradeHintDialog() {
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }

        addressHintDialog = new WorkAddressHintDialog(HighWorkActivity.this, "      根据GB30871-2022附录B中规定若出现作业分级的特殊情形，可自行修改高处作业级别！",
            new WorkAddressHintDialog.OnDialogClickListener() {
                @Override
                public void sureClick() {
                    HighWorkActivity.getAddressHintDialog(HighWorkActivity.this).dismiss();
                }

                @Override
                public void cancelClick() {

                }
            });
        addressHintDialog.show();
    }
    /**
     * Hint about where analysis forms come from. It shares the same dialog field and early return
     * as the grade hint.
     */
    private void showDataHintDialog() {
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }
        addressHintDialog = new WorkAddressHintDialog(HighWorkActivity.this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！",
            new WorkAddressHintDialog.OnDialogClickListener() {
                @Override
                public void sureClick() {
                    HighWorkActivity.getAddressHintDialog(HighWorkActivity.this).dismiss();
                }

                @Override
                public void cancelClick() {

                }
            });
        addressHintDialog.show();
    }


    /**
     * Switches the measure list between edit mode and select mode. Select mode shows "取消" and
     * "确认", hides the footer and template rows, shows the select-all icon and puts the adapter in
     * switched mode. Calling it again restores edit mode.
     */
    private void toggleSelectMode() {
        isFromDraft = !isFromDraft;
        tv_choose.setText(isFromDraft ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isFromDraft ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isFromDraft ? "确认": "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!isFromDraft) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        rl_set_template.setVisibility(!isFromDraft ? View.VISIBLE : View.GONE);
        rl_select_template.setVisibility(!isFromDraft ? View.VISIBLE : View.GONE);
        iv_safe_measure_select_all.setVisibility(isFromDraft ? View.VISIBLE : View.GONE);
        safetyMeasuresAdapter.setSwitched(isFromDraft);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }


    /**
     * Returns false for a null bean, an empty required text, an empty work person list, or any
     * person without a sign; only a fully filled and fully signed card returns true.
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean) {
        if (riskNotificationBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(riskNotificationBean.getNotice())) {
            return false;
        }
        if (riskNotificationBean.getWork_person() == null || riskNotificationBean.getWork_person().size() <= 0) {
            return false;
        } else {
            for (int i = 0; i < riskNotificationBean.getWork_person().size(); i++) {
                if (TextUtils.isEmpty(riskNotificationBean.getWork_person().get(i).getSign())) {
                    return false;
                }
            }
        }
        if (TextUtils.isEmpty(riskNotificationBean.getConfirm_time())) {
            return false;
        }
        return true;
    }


    private void updateSelectAllState() {
        // With three rows of which three are checked, the icon turns green. With an empty list the
        // counts are equal too, so the flag becomes true, but the size check keeps the icon
        // unchecked.
        checkedMeasureCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                checkedMeasureCount++;
            }
        }
        isAllSafeMeasureChecked = checkedMeasureCount == safetyMeasureList.size();
        iv_safe_measure_select_all.setImageResource(isAllSafeMeasureChecked && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }


    /**
     * Checks the rows in order and stops at the first failure with a toast. Every row needs detail
     * text, then a confirmer: the sure_person list when isEditable is true, or the person string
     * otherwise. An empty list fails immediately.
     */
    private boolean validateSafetyMeasures() {
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                }
                if (isEditable) {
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
            return true;
        } else {
            showToast("请选择主要安全措施");
            return false;
        }
    }







    /**
     * Used for read-only cards: each optional section is shown only when it has content.
     * Permission-gated cards also need their module permission. The analysis row stays visible
     * without content when analyseTabFlag is "1".
     */
    private void updateSectionVisibility() {
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_5())) {
            ll_pic.setVisibility(View.VISIBLE);
        } else {
            ll_pic.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_select_template.getText().toString().trim())) {
            rl_select_template.setVisibility(View.VISIBLE);
        } else {
            rl_select_template.setVisibility(View.GONE);
        }

        if ((st_template_is_valid).isChecked()) {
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


            if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
                if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","CONSTRUCTIONINSPECTIONCARDMANAGEMENT","VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","RISKNOTIFICATIONCARDMANAGEMENT","VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);

            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }



        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","SAFETYANALYSISFORMMANAGEMENT","VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else {
            // A required analysis form keeps the row visible even with no selection, so the empty
            // required field is still seen.
            if(!TextUtils.isEmpty(analyseTabFlag)&&"1".equals(analyseTabFlag)){
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            }else{
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }

        if (!TextUtils.isEmpty(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim()) && !"请选择".equals(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(HighWorkActivity.this,"MODULES","HAZARDANALYSIS","VISIBILITY")) {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            } else {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            }
        } else {
            rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
        }


    }

    /**
     * Collects the step-three form state into the save bean and caches it, together with the
     * third-party companies and workers.
     */
    private void saveStep3() {
        // Builds a fresh step3Bean on each call, so any field not set below is lost from the
        // previous step3.
        RequestStartUpSaveBean.step3Bean bean = new RequestStartUpSaveBean.step3Bean();
        bean.setWork_num(tv_no.getText().toString().trim());
        // If neither radio image is selected, applicant_is_third is left unset.
        if (radio_third_company.isSelected()) {
            bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            bean.setApplicant_is_third("0");
        }
        bean.setRelation_id(departmentId);//申请部门id
        bean.setRelation_company(departmentName);//申请单位
        bean.setApplicant(tv_apply_people.getText().toString().trim());
        // Saves the period as start, crossbar and end in one string in backup_field_1.
        bean.setBackup_field_1(tv_start_date.getText().toString().trim() + getResources().getString(R.string.crossbar) + tvEndDate.getText().toString().trim());
        bean.setBackup_field_2(et_address.getText().toString().trim());
        // Keeps only worker names that still exist in thirdCompanyWorkerList. A name with no match
        // is dropped, and an empty name list stores null.
        if (educationPersonNames != null && educationPersonNames.size() > 0) {
            guardianNames = new ArrayList<>();
            for (int i = 0; i < educationPersonNames.size(); i++) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int j = 0; j < thirdCompanyWorkerList.size(); j++) {
                        if (educationPersonNames.get(i).equals(thirdCompanyWorkerList.get(j).getName())) {
                            guardianNames.add(educationPersonNames.get(i));
                            break;
                        }
                    }
                }
            }
            bean.setBackup_field_3(guardianNames);
        } else {
            bean.setBackup_field_3(null);
        }


        // Joins the uploaded URLs with commas and trims the last comma, so ["u1","u2"] becomes
        // "u1,u2". With no uploads backup_field_5 stays unset.
        if (itemLabels.size() != 0) {
            StringBuffer itemLabelBuffer = new StringBuffer();
            for (int i = 0; i < itemLabels.size(); i++) {
                itemLabelBuffer.append(itemLabels.get(i));
                itemLabelBuffer.append(",");
            }
            if (itemLabelBuffer.length() > 0) {
                itemLabelBuffer.delete(itemLabelBuffer.length() - 1, itemLabelBuffer.length());
                bean.setBackup_field_5(itemLabelBuffer.toString());
            }
        }
        // The height is saved only when typed, as the trimmed text.
        if (!TextUtils.isEmpty(et_high.getText().toString().trim())) {
            bean.setBackup_field_6(et_high.getText().toString().trim());
        }

        //风险因素列表
        bean.setHas_risk_factor(hasFallFlag);
        if (factorIds != null && factorIds.size() > 0) {
            bean.setFactor_id(factorIds);
        } else {
            bean.setFactor_id(null);
        }
        if (hasFallContents != null && hasFallContents.size() > 0) {
            bean.setRisk_factor(hasFallContents);
        } else {
            bean.setRisk_factor(null);
        }


        //特殊情况列表
        bean.setHas_special_situation(hasSpecialFlag);
        if (specialIds != null && specialIds.size() > 0) {
            bean.setSituation_id(specialIds);
        } else {
            bean.setSituation_id(null);
        }
        if (situationList != null && situationList.size() > 0) {
            bean.setSpecial_situation(situationList);
        } else {
            bean.setSpecial_situation(null);
        }

        bean.setWork_grade(auditFlowName);

        // Each guardian is saved as a map. person_type comes from the first work_type when
        // present, else from person_type. certificate_no uses the joined certificate numbers, or
        // the single number, and is left out when neither exists. The remove calls act on a new
        // map, so they only leave the key absent.
        if (insideGuardians != null && insideGuardians.size() > 0) {
            ArrayList maps = new ArrayList<>();
            for (int i = 0; i < insideGuardians.size(); i++) {
                HashMap map = new HashMap<>();
                map.put("id", insideGuardians.get(i).getId());
                map.put("name", insideGuardians.get(i).getName());
                if (insideGuardians.get(i).getWork_type() != null && !insideGuardians.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", insideGuardians.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", insideGuardians.get(i).getPerson_type());
                }
                if((insideGuardians.get(i).getCerts() != null && !insideGuardians.get(i).getCerts().isEmpty())){
                    if(!TextUtils.isEmpty(getCertificateNos(insideGuardians.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(insideGuardians.get(i).getCerts()));
                    }else {
                        map.remove("certificate_no");
                    }
                }else if(!TextUtils.isEmpty(insideGuardians.get(i).getCertificate_no())){
                    map.put("certificate_no", insideGuardians.get(i).getCertificate_no());
                }else {
                    map.remove("certificate_no");
                }
                Log.e("TAG",map.toString());
                maps.add(map);
            }
            bean.setInside_guardian(maps);
        }

        // Same mapping as the inside guardians, for the third-party guardians.
        if (checkedWorkerList != null && checkedWorkerList.size() > 0) {
            ArrayList maps = new ArrayList<>();
            for (int i = 0; i < checkedWorkerList.size(); i++) {
                HashMap map = new HashMap<>();
                map.put("id", checkedWorkerList.get(i).getId());
                map.put("name", checkedWorkerList.get(i).getName());
                if (checkedWorkerList.get(i).getWork_type() != null && !checkedWorkerList.get(i).getWork_type().isEmpty()) {
                    map.put("person_type", checkedWorkerList.get(i).getWork_type().get(0));
                } else {
                    map.put("person_type", checkedWorkerList.get(i).getPerson_type());
                }
                if((checkedWorkerList.get(i).getCerts() != null && !checkedWorkerList.get(i).getCerts().isEmpty())){
                    if(!TextUtils.isEmpty(getCertificateNos(checkedWorkerList.get(i).getCerts()))) {
                        map.put("certificate_no", getCertificateNos(checkedWorkerList.get(i).getCerts()));
                    }else {
                        map.remove("certificate_no");
                    }
                }else if(!TextUtils.isEmpty(checkedWorkerList.get(i).getCertificate_no())){
                    map.put("certificate_no", checkedWorkerList.get(i).getCertificate_no());
                }else {
                    map.remove("certificate_no");
                }
                Log.e("TAG",map.toString());
                maps.add(map);
            }
            bean.setThird_part_guardian(maps);
        }

        bean.setBackup_field_9(tv_hazard_identification.getText().toString().trim());
        if (hazardList != null && !hazardList.isEmpty()) {
            bean.setHazard_identification(hazardList);
        } else {
            bean.setHazard_identification(null);
        }

        bean.setBackup_field_10(tv_job_department.getText().toString().trim());
        // Saved as a one-entry list holding a name map; initView later reads the name of that
        // first entry.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ArrayList list = new ArrayList<>();
            HashMap mapName = new HashMap<>();
            mapName.put("name", et_work_response_person.getText().toString().trim());
            Log.e("TAG",mapName.toString());
            list.add(mapName);
            bean.setBackup_field_11(list);
        }


        // Marks the bean as having reached step three before it is cached.
        saveBean.setStep(3);
        if (!TextUtils.isEmpty(currentStatus)) {
            saveBean.setSafety_measure_tpl_name(currentStatus);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }
        // The template switch is saved as "1" when on and "0" when off.
        String isValid = "0";
        if (st_template_is_valid.isChecked()) {
            isValid = "1";
        } else {
            isValid = "0";
        }
        saveBean.setSafety_measure_tpl(isValid);
        // Copies only name, type, result, person, person_sign, mobile, detail, user_id, measure_id
        // and sure_person into new beans; any other state on the rows does not reach the saved
        // list.
        safetyMeasureBeans.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean itemBean = new ResponseSafetyMeasuresBean.DataBean();
            itemBean.setName(safetyMeasureList.get(i).getName());
            itemBean.setType(safetyMeasureList.get(i).getType());
            itemBean.setResult(safetyMeasureList.get(i).getResult());
            itemBean.setPerson(safetyMeasureList.get(i).getPerson());
            itemBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            itemBean.setMobile(safetyMeasureList.get(i).getMobile());
            itemBean.setDetail(safetyMeasureList.get(i).getDetail());
            itemBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            itemBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            itemBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasureBeans.add(itemBean);
        }
        saveBean.setSafetyMeasuresBeanListBean(safetyMeasureBeans);
        saveBean.setVerification_type(auditMode);
        //不开放施工检查卡管理
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            //施工现场检查卡为空
            saveBean.setCheckArr(null);
            // With the check card module hidden, check cards are removed and is_usual is saved as
            // "0".
            saveBean.setIs_usual(String.valueOf(0));
        }

        //不许显示安全分析表管理
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            //安全分析表为空
            saveBean.setSecurity_analysis(null);
        } else {
            //安全分析表
            saveBean.setSecurity_analysis(securityAnalysis);
        }
        //不许显示危害辨识表
        if (!UserPermissionUtil.getPermission(this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
            //危害辨识表为空
            saveBean.setHarm_evaluate_sheet(null);
        } else {
            //危害辨识表
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        }
        // is_safe is echoed from the value restored in initView.
        bean.setIs_safe(isSafe);
        // Blank ids are skipped. If every id is blank, four_color_ids is null but the entries are
        // still saved as info.
        if (fourColorList != null && !fourColorList.isEmpty()) {
            fourColorIdsBuffer = new StringBuffer();
            for (int i = 0; i < fourColorList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorList.get(i).getId())) {
                    fourColorIdsBuffer.append(fourColorList.get(i).getId()).append(",");
                }
            }
            if (fourColorIdsBuffer.length() > 0) {
                fourColorIdsBuffer.delete(fourColorIdsBuffer.length() - 1, fourColorIdsBuffer.length());
                bean.setFour_color_ids(fourColorIdsBuffer.toString());
            } else {
                bean.setFour_color_ids(null);
            }
            bean.setFour_color_ids_info(fourColorList);
        } else {
            bean.setFour_color_ids(null);
            bean.setFour_color_ids_info(null);
        }

        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            evaluateBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getId())) {
                    evaluateBuffer.append(protectiveEquipments.get(i).getId()).append(",");
                }
            }
            if (evaluateBuffer.length() > 0) {
                evaluateBuffer.delete(evaluateBuffer.length() - 1, evaluateBuffer.length());
                bean.setProtective_equipments(evaluateBuffer.toString());
            } else {
                bean.setProtective_equipments(null);
            }
            bean.setProtective_equipments_info(protectiveEquipments);
        } else {
            bean.setProtective_equipments(null);
            bean.setProtective_equipments_info(null);
        }

        // Builds custom examine steps only when none are set and is_customize_examine is "1". Each
        // step lists its non-empty group names and, per group with persons, the user ids. Groups
        // G1 with u1,u2 and G2 with u3 give names [G1,G2] and persons [[u1,u2],[u3]].
        if ((saveBean.getCustomize_examine_steps() == null) && ("1".equals(saveBean.getIs_customize_examine()) && saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null)) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean byOneInfo = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> strings = new ArrayList<>();
                ArrayList<ArrayList<String>> stringss = new ArrayList<>();
                if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().size(); k++) {
                        if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(k).getGroup_name())) {
                            strings.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(k).getGroup_name());
                        }
                        if (saveBean.getExamine_info().getStep().get(i).getGroup().get(k).getPerson() != null) {
                            ArrayList<String> stringv = new ArrayList<>();
                            for (int l = 0; l < saveBean.getExamine_info().getStep().get(i).getGroup().get(k).getPerson().size(); l++) {
                                stringv.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(k).getPerson().get(l).getUser_id());
                            }
                            stringss.add(stringv);
                        }
                    }
                }
                byOneInfo.setGroup_name(strings);
                byOneInfo.setVerify_person(stringss);
                byOneInfo.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                customizeStepsBeans.add(byOneInfo);
            }
            saveBean.setCustomize_examine_steps(customizeStepsBeans);
        }

        // The same derivation for the check flow, from check_info into customize_check_steps.
        if ((saveBean.getCustomize_check_steps() == null) && ("1".equals(saveBean.getIs_customize_check()) && saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null)) {
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeStepsBeans = new ArrayList<>();
            for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean byOneInfo = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> strings = new ArrayList<>();
                ArrayList<ArrayList<String>> stringss = new ArrayList<>();
                if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().size(); k++) {
                        if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(k).getGroup_name())) {
                            strings.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(k).getGroup_name());
                        }
                        if (saveBean.getCheck_info().getStep().get(i).getGroup().get(k).getPerson() != null) {
                            ArrayList<String> stringv = new ArrayList<>();
                            for (int l = 0; l < saveBean.getCheck_info().getStep().get(i).getGroup().get(k).getPerson().size(); l++) {
                                stringv.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(k).getPerson().get(l).getUser_id());
                            }
                            stringss.add(stringv);
                        }
                    }
                }
                byOneInfo.setGroup_name(strings);
                byOneInfo.setVerify_person(stringss);
                byOneInfo.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                customizeStepsBeans.add(byOneInfo);
            }
            saveBean.setCustomize_check_steps(customizeStepsBeans);
        }

        // step3 is attached last, after every field is set, and the whole bean is then written to
        // MMKV as JSON.
        saveBean.setStep3(bean);
        Gson gson = new Gson();
        MMKVUtils.putString("requestStartUpSaveBean", gson.toJson(saveBean, RequestStartUpSaveBean.class));
        // The company cache is written only for a non-empty list, so an empty list leaves the
        // earlier cache in place.
        if (thirdCompanies != null && !thirdCompanies.isEmpty()) {
            TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>> token = new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            };
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", gson.toJson(thirdCompanies, token.getType()));
        }
        // The worker cache is written on every save, whatever the list holds.
        TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>> token = new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        };
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", gson.toJson(thirdCompanyWorkerList, token.getType()));

    }
   

    
 
    /**
     * Paints each required row pink (color_FFE6E6) when empty and white otherwise, covering all
     * fields at once, while validateForm stops at the first. Measure rows get a warning flag and
     * are redrawn only when status is "3", which the filing button sets just before calling this.
     */
    private void highlightEmptyFields() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            ll_address.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_address.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            ll_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_application_department.getText().toString().trim())) {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_father_accept_unit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_apply_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            ll_has_special.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_has_special.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (!TextUtils.isEmpty(hasSpecialFlag) && "1".equals(hasSpecialFlag)) {
            if (TextUtils.isEmpty(tv_has_special_content.getText().toString().trim())) {
                ll_has_special_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_has_special_content.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_has_special_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            ll_has_fall.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_has_fall.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (!TextUtils.isEmpty(hasFallFlag) && "1".equals(hasFallFlag)) {
            if (TextUtils.isEmpty(tv_has_fall_content.getText().toString().trim())) {
                ll_has_fall_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_has_fall_content.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_has_fall_content.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (!TextUtils.isEmpty(auditFlowName) && !"请选择".equals(auditFlowName)) {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_work_class.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
            ll_high.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_high.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }

        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() != null && !TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(false);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(saveBean.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }

            if (isEditable) {
                if (safetyMeasureList.get(i).getSure_person() != null && safetyMeasureList.get(i).getSure_person().size() > 0) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() != null && !TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        if (TextUtils.isEmpty(examineId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(checkId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

   
    //加载作业安全分析表
    private void loadAnalysisDetail(String id) {
        // Requests one analysis form by company and optional id. It maps each step to consequence,
        // measures, sign and step name, joins person ids and notify signs with commas, and stores
        // the result on saveBean when the permission allows. analysisTabList is replaced by one
        // entry. Failures are ignored.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(HighWorkActivity.this, "company_id", ""));

        if (!TextUtils.isEmpty(id)) {
            map.put("id", id);
        } else {
            map.remove("id");
        }

        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(map),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean response) {
                        if (response != null) {
                            if (response.getData() != null) {
                                if (response.getData() != null) {
                                    if (HighWorkActivity.getSaveBean(HighWorkActivity.this) != null) {
                                        WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis = new WorkAnalysisTabDetailSaveBean.DataBean();

                                        List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisList = new ArrayList<>();

                                        if (response.getData().getSteps() != null && !response.getData().getSteps().isEmpty()) {
                                            for (int i = 0; i < response.getData().getSteps().size(); i++) {
                                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisTabListBean =
                                                        new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();

                                                //事故隐患
                                                analysisTabListBean.setConsequence(response.getData().getSteps().get(i).getConsequence());
                                                //预防措施
                                                analysisTabListBean.setMeasures(response.getData().getSteps().get(i).getMeasures());
                                                //签名
                                                if (!TextUtils.isEmpty(response.getData().getSteps().get(i).getSign())) {
                                                    analysisTabListBean.setSign(response.getData().getSteps().get(i).getSign());
                                                }
                                                //步骤
                                                analysisTabListBean.setStep(response.getData().getSteps().get(i).getStep_name());

                                                analysisList.add(analysisTabListBean);
                                            }
                                        }

                                        securityAnalysis.setAnalysis(analysisList);

                                        //分析类型
                                        securityAnalysis.setAnalysis_type(response.getData().getAnalysis_type());
                                        //作业名称
                                        securityAnalysis.setWork_type_name(response.getData().getWork_type_name());

                                        StringBuilder analysisPerson = new StringBuilder();
                                        if (response.getData().getPersons() != null && !response.getData().getPersons().isEmpty()) {
                                            for (int i = 0; i < response.getData().getPersons().size(); i++) {
                                                analysisPerson.append(response.getData().getPersons().get(i).getId());
                                                analysisPerson.append(",");
                                            }
                                        }

                                        if (!TextUtils.isEmpty(analysisPerson)) {
                                            securityAnalysis.setAnalysis_person(analysisPerson.
                                                    delete(analysisPerson.length() - 1, analysisPerson.length()).toString());
                                        }
                                        //更新时间
                                        securityAnalysis.setUpdate_time(response.getData().getUpdate_time());
                                        //template_id
                                        securityAnalysis.setTemplate_id(id);
                                        //作业安全分析表名称
                                        securityAnalysis.setName(response.getData().getName());

                                        StringBuilder sign = new StringBuilder();
                                        if (response.getData().getNotify_signs() != null && !response.getData().getNotify_signs().isEmpty()) {
                                            for (int i = 0; i < response.getData().getNotify_signs().size(); i++) {
                                                sign.append(response.getData().getNotify_signs().get(i));
                                                sign.append(",");
                                            }
                                        }

                                        if (!TextUtils.isEmpty(sign)) {
                                            securityAnalysis.setSign(sign.
                                                    delete(sign.length() - 1, sign.length()).toString());
                                        }
                                        //参加分析人员
                                        securityAnalysis.setPersons(response.getData().getPersons());
                                        //特殊作业内容
                                        securityAnalysis.setSpecial_work_desc(response.getData().getSpecial_work_desc());
                                        //安全分析时间
                                        securityAnalysis.setAnalysis_time(response.getData().getAnalysis_time());

                                        if (!UserPermissionUtil.getPermission(HighWorkActivity.this,
                                                "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                                            HighWorkActivity.getSaveBean(HighWorkActivity.this).setSecurity_analysis(null);
                                        } else {
                                            HighWorkActivity.getSaveBean(HighWorkActivity.this).setSecurity_analysis(securityAnalysis);
                                        }

                                        if (HighWorkActivity.getAnalysisTabList(HighWorkActivity.this) == null) {
                                            HighWorkActivity.setAnalysisTabList(HighWorkActivity.this, new ArrayList<>());
                                        } else {
                                            HighWorkActivity.getAnalysisTabList(HighWorkActivity.this).clear();
                                        }

                                        HighWorkActivity.getAnalysisTabList(HighWorkActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(
                                                response.getData().getId(),
                                                response.getData().getName(),
                                                response.getData().getAnalysis_type(),
                                                null,
                                                response.getData().getWork_type_name(),
                                                response.getData().getIs_default(),
                                                response.getData().getSign_status(),
                                                "",
                                                response.getData().getCreator_id(),
                                                response.getData().getCreator_name(),
                                                response.getData().getUpdater_name(),
                                                response.getData().getCreate_time(),
                                                response.getData().getUpdate_time()));
                                        HighWorkActivity.setAnalysisTabByName(HighWorkActivity.this, response.getData().getName());
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }, false);
    }
    /**
     * 计算作业类别
     */
    private String computeRiskClassId() {
        // Turns riskLevel into a class id from "1" to "4", or "0" for no level. With hasFallFlag
        // "0", Ⅰ to Ⅳ give 1 to 4. Otherwise Ⅱ gives 1 and Ⅲ gives 2, and Ⅳ gives 3 for a height
        // of 15 to 30 or 4 above that. Height 40 with Ⅳ fails the first range and passes "at least
        // 30", so it gives "4".
        if (TextUtils.isEmpty(riskLevel) || "请选择".equals(riskLevel)) {
            return "0";
        } else if ("0".equals(hasFallFlag)) {
            if (riskLevel.equals("Ⅰ") || riskLevel.equals("一级高处作业")) {
                return "1";
            } else if (riskLevel.equals("Ⅱ") || riskLevel.equals("二级高处作业")) {
                return "2";
            } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("三级高处作业")) {
                return "3";
            } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业")) {
                return "4";
            } else {
                return "0";
            }
        } else if (riskLevel.equals("Ⅱ") || riskLevel.equals("一级高处作业")) {
            return "1";
        } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("二级高处作业")) {
            return "2";
        } else if (matchRange(false,et_high.getText().toString().trim(), "15.0", "30.0") &&
                (riskLevel.equals("Ⅳ") || riskLevel.equals("三级高处作业"))) {
            return "3";
        } else if (matchRange(false,et_high.getText().toString().trim(), "", "30.0") &&
                (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业"))) {
            return "4";
        } else {
            return "0";
        }
    }
    /**
     * 展示选择单位弹框
     */
    private void showCompanyDialog(boolean isScanCode) {
        // The dialog is handed a list holding the same thirdCompanies entries, so the checked
        // flags it reads in sureClick are the ones prepared before it opens.
        AlertDialogChooseCompany companyDialog = new AlertDialogChooseCompany(this, isScanCode, new ArrayList<>(thirdCompanies));
        // The dialog closes only through its buttons. On confirm, the checked companies are joined
        // by id and by name, and the result goes to the applying unit or the job unit depending on
        // selectedFieldName.
        companyDialog.setCanceledOnTouchOutside(false);
        companyDialog.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!HighWorkActivity.this.isFinishing()) {
                        if (companyDialog != null && companyDialog.isShowing()) {
                            companyDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> listBeanList) {
                StringBuilder sb = new StringBuilder();
                StringBuilder names = new StringBuilder();
                // Names come from getName when isDataLoaded or thirdPartMode is true, else from
                // getThird_part_name. Checked A (id 3) and B (id 7) give ids "3,7" and names
                // "A,B".
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isChecked()) {
                        if (isDataLoaded(HighWorkActivity.this) || thirdPartMode) {
                            sb.append(listBeanList.get(i).getId()).append(",");
                            names.append(listBeanList.get(i).getName()).append(",");
                        } else {
                            sb.append(listBeanList.get(i).getId()).append(",");
                            names.append(listBeanList.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
                if (selectedFieldName.equals("申请单位")) {
                    if (!TextUtils.isEmpty(sb)) {
                        // Only the applying unit keeps the joined ids, through setPendingText into
                        // departmentId. The job unit branch stores just the text.
                        setPendingText(HighWorkActivity.this, sb.delete(sb.length() - 1, sb.length()).toString());
                        tv_application_department.setText(names.delete(names.length() - 1, names.length()));
                    } else {
                        setPendingText(HighWorkActivity.this, "");
                        tv_application_department.setText("");
                    }
                } else {
                    if (!TextUtils.isEmpty(sb)) {
                        tv_job_department.setText(names.delete(names.length() - 1, names.length()));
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
     * 展示选择作业人员弹框
     */
    private void showCompanyWorkerDialog(boolean isScanCode) {
        // Gets thirdCompanyWorkerList itself, so its checked flags are the ones the tv_work_people
        // branch preset. On confirm, educationPersonNames and tv_work_people are rebuilt from the
        // checked workers.
        AlertDialogChooseCompanyWorker companyDialog = new AlertDialogChooseCompanyWorker(this, isScanCode, thirdCompanyWorkerList);
        companyDialog.setCanceledOnTouchOutside(false);
        companyDialog.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {

            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!HighWorkActivity.this.isFinishing()) {
                        if (companyDialog != null && companyDialog.isShowing()) {
                            companyDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeanList) {
                if (getSelectedStrings(HighWorkActivity.this) == null) {
                    setSelectedStrings(HighWorkActivity.this,new ArrayList<String>());
                } else {
                    getSelectedStrings(HighWorkActivity.this).clear();
                }
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isChecked()) {
                        getSelectedStrings(HighWorkActivity.this).add(listBeanList.get(i).getName());
                        names.append(listBeanList.get(i).getName()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(names)) {
                    tv_work_people.setText(names.substring(0, names.lastIndexOf(",")));
                } else {
                    tv_work_people.setText("");
                }
                dismissDialog();
            }
        });
        companyDialog.show();
    }
    /**
     * On confirm, every checked department overwrites the label, departmentId and departmentName
     * in turn, so with several checked the last one wins.
     */
    private void showDepartmentDialog() {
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
                    if (!HighWorkActivity.this.isFinishing()) {
                        if (departmentDialog != null && departmentDialog.isShowing()) {
                            departmentDialog.dismiss();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> listBeanList) {
                for (int i = 0; i < listBeanList.size(); i++) {
                    if (listBeanList.get(i).isCheck()) {
                        tv_application_department.setText(listBeanList.get(i).getName());
                        setPendingText(HighWorkActivity.this, listBeanList.get(i).getId());
                        setPendingCode(HighWorkActivity.this, listBeanList.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        departmentDialog.show();
    }

    /**
     * 更新四色图展示文本
     */
   private void refreshRiskFourNames() {
        // Joins the non-empty names of riskFourColorList with commas; a null or empty list, or
        // only blank names, clears the label.
        if (riskFourColorList == null || riskFourColorList.isEmpty()) {
            tv_risk_four_photo.setText("");
        } else {
            riskFourNames = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getName())) {
                    riskFourNames.append(riskFourColorList.get(i).getName()).append(",");
                }
            }
            if (riskFourNames.length() > 0) {
                tv_risk_four_photo.setText(riskFourNames.delete(riskFourNames.length() - 1, riskFourNames.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        }
    }
    /**
     * 选择有无引起坠落的客观危险因素
     */
    private void showRiskClassDialog() {
        // This presets the checks from the current hasFallFlag so the dialog opens on the saved
        // answer. An empty id leaves the earlier checked flags as they were.
        if (!TextUtils.isEmpty(hasFallFlag)) {
            for (int i = 0; i < behaviorClassList.size(); i++) {
                if (behaviorClassList.get(i).getId().equals(hasFallFlag)) {
                    behaviorClassList.get(i).setChecked(true);
                } else {
                    behaviorClassList.get(i).setChecked(false);
                }
            }
        }
        // Single-choice dialog over behaviorClassList. Confirming keeps the returned list, so the
        // checked option is remembered for the next open.
        riskClassDialog = new RiskClassDialog(this, "有无引起坠落的客观危险因素", 1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
               getRiskClassDialog(HighWorkActivity.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> behaviorClassListBeans) {
                setBehaviorClassList(HighWorkActivity.this,behaviorClassListBeans);
                StringBuilder sb = new StringBuilder();
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < getBehaviorClassList(HighWorkActivity.this).size(); i++) {
                    if (((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).isChecked()) {
                        sb.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getId()).append(",");
                        names.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getName()).append(",");
                    }
                }
                if (!TextUtils.isEmpty(sb)) {
                    // The single-choice ids give "0" or "1". A "1" shows the content row and
                    // switches the spinner to riskColorList. A "0" clears the chosen hazard
                    // contents and ids and switches back to riskLevelList.
                    hasFallFlag = sb.substring(0, sb.lastIndexOf(","));
                    hasFallName = names.substring(0, names.lastIndexOf(","));
                    tv_has_fall.setText(hasFallName);
                    ll_has_fall_content.setVisibility("1".equals(hasFallFlag) ? View.VISIBLE : View.GONE);
                    if ("1".equals(hasFallFlag)) {
                        // The spinner list changes before updateWorkLevelByHeight runs, so the
                        // reselected index reads its level text from the new list.
                        spinner.attachDataSource(getRiskLevels(HighWorkActivity.this));
                    } else {
                        if (getWorkTypeList(HighWorkActivity.this)!=null){
                            getWorkTypeList(HighWorkActivity.this).clear();
                            tv_has_fall_content.setText("");
                            hasFallContentBuffer=null;
                            if (getCheckedPathList(HighWorkActivity.this)!=null){
                                getCheckedPathList(HighWorkActivity.this).clear();
                            }
                           setCheckedPath(HighWorkActivity.this,"");
                        }
                        spinner.attachDataSource(getRiskLevelList(HighWorkActivity.this));
                    }
                    // After either answer, updateWorkLevelByHeight is called with false and the dialog
                    // is dismissed.
                    updateWorkLevelByHeight(false);
                    getRiskClassDialog(HighWorkActivity.this).dismiss();
                } else {
                    showToast("请选择有无引起坠落的客观危险因素!");
                }
            }
        });
        riskClassDialog.show();
    }

    public static SafeMeasurePresenter getSafeMeasurePresenter(HighWorkActivity activity) {
        return activity.safeMeasurePresenter;
    }

   /**
    * Adds each top-level situation id followed by the ids of its selected children, while the
    * label lists only top-level names. S1 with id "5" and a selected child "51" gives ids
    * ["5","51"] and the text "S1".
    */
   private void refreshSpecialContent() {
        if (situationList != null) {
            if (specialIds == null) {
                specialIds = new ArrayList<>();
            } else {
                specialIds.clear();
            }
            specialContentNames = new java.lang.StringBuffer();
            for (int i = 0; i < situationList.size(); i++) {
                specialIds.add(situationList.get(i).getId());
                if (situationList.get(i).getChildren() != null) {
                    for (int j = 0; j < situationList.get(i).getChildren().size(); j++) {
                        if (situationList.get(i).getChildren().get(j).isSelected()) {
                            specialIds.add(situationList.get(i).getChildren().get(j).getId());
                        }
                    }
                }
                specialContentNames.append(situationList.get(i).getName()).append(",");

            }
        } else {
            // A null situation list clears the ids and drops the name buffer, so the saved
            // specialContent is emptied below.
            if (specialIds == null) {
                specialIds = new ArrayList<>();
            } else {
                specialIds.clear();
            }
            specialContentNames = null;
        }
        // An empty but non-null situation list clears specialContent, so no old text stays on
        // screen.
        if (!TextUtils.isEmpty(specialContentNames))
            specialContent = specialContentNames.delete(specialContentNames.length() - 1, specialContentNames.length()).toString();
        else
            specialContent = "";
        tv_has_special_content.setText(specialContent);
    }

    public static Intent getSavedIntent(HighWorkActivity activity) {
        return activity.intent;
    }

    /**
     * Presets the checks from hasSpecialFlag so the dialog opens on the saved answer. Confirming
     * "1" unlocks the level spinner for manual choice. Confirming "0" clears the situations, their
     * ids and the label, and locks the spinner again.
     */
    private void showSpecialDialog() {
        if (!TextUtils.isEmpty(hasSpecialFlag)) {
            for (int i = 0; i < behaviorClassList.size(); i++) {
                behaviorClassList.get(i).setChecked(behaviorClassList.get(i).getId().equals(hasSpecialFlag));
            }
        }

        riskClassDialog = new RiskClassDialog(this, "有无特殊情形", 1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                getRiskClassDialog(HighWorkActivity.this).dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> beans) {
                setBehaviorClassList(HighWorkActivity.this, beans);

                StringBuilder builder = new StringBuilder();
                StringBuilder idBuilder = new StringBuilder();
                for (int i = 0; i < getBehaviorClassList(HighWorkActivity.this).size(); i++) {
                    if (((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).isChecked()) {
                        idBuilder.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getId()).append(",");
                        builder.append(((BehaviorClassListBean.DataBean) getBehaviorClassList(HighWorkActivity.this).get(i)).getName()).append(",");
                    }
                }

                if (!TextUtils.isEmpty(idBuilder)) {

                    setHasSpecialFlag(HighWorkActivity.this, idBuilder.substring(0, idBuilder.lastIndexOf(",")));

                    applyPeopleId = builder.substring(0, builder.lastIndexOf(","));
                    tv_has_special.setText(applyPeopleId);

                    ll_has_special_content.setVisibility("1".equals(getHasSpecialFlag(HighWorkActivity.this)) ? View.VISIBLE : View.GONE);

                    if ("1".equals(getHasSpecialFlag(HighWorkActivity.this))) {
                        spinner.showArrow();
                        spinner.setClickable(true);
                        spinner.setFocusable(true);
                        spinner.setEnabled(true);
                    } else {
                        if (getSituationList(HighWorkActivity.this) != null) {
                            getSituationList(HighWorkActivity.this).clear();
                            tv_has_special_content.setText("");
                            logBuffer = null;

                            if (getPathList(HighWorkActivity.this) != null) {
                                getPathList(HighWorkActivity.this).clear();
                            }
                            setPendingPath(HighWorkActivity.this, "");
                        }
                        spinner.hideArrow();
                        spinner.setClickable(false);
                        spinner.setFocusable(false);
                        spinner.setEnabled(false);
                    }
                    getRiskClassDialog(HighWorkActivity.this).dismiss();
                } else {
                    showToast("请选择有无特殊情形!");
                }
            }
        });
        riskClassDialog.show();
    }

    /**
     * Static bridge to updateGuardianText for callers outside the instance.
     */
    public static void callUpdateGuardianText(HighWorkActivity activity, boolean needUpdate) {
        activity.updateGuardianText(needUpdate);
    }

    /**
     * Rebuilds factorIds from hasFallContents and joins their names for the label: items (id 1,
     * "A") and (id 2, "B") give ids ["1","2"] and "A,B".
     */
    private void updateFallContent() {
        if (hasFallContents != null) {
            if (factorIds == null) {
                factorIds = new ArrayList<>();
            } else {
                factorIds.clear();
            }

            // When the list is non-null but empty, hazardBuffer stays empty, the trim below is
            // skipped, and workTypeName is cleared. The label then shows nothing.
            hazardBuffer = new StringBuffer();
            for (int i = 0; i < hasFallContents.size(); i++) {
                factorIds.add(hasFallContents.get(i).getId());
                hazardBuffer.append(hasFallContents.get(i).getName()).append(",");
            }
        } else {
            if (factorIds == null) {
                factorIds = new ArrayList<>();
            } else {
                factorIds.clear();
            }
            hazardBuffer = null;
        }

        if (!TextUtils.isEmpty(hazardBuffer)) {
            workTypeName = hazardBuffer.delete(hazardBuffer.length() - 1, hazardBuffer.length()).toString();
        } else {
            workTypeName = "";
        }

        tv_has_fall_content.setText(workTypeName);
    }

    /**
     * Stores the intent in jumpIntent and returns it.
     */
    public static Intent setJumpIntent(HighWorkActivity activity, Intent intent) {
        activity.jumpIntent = intent;
        return intent;
    }

    /**
     * Joins the non-empty hazard contents with commas for tv_hazard_identification; a null or
     * empty list clears it.
     */
    private void updateHazardText() {
        if (hazardList != null && !hazardList.isEmpty()) {
            measureBuffer = new StringBuffer();
            for (int i = 0; i < hazardList.size(); i++) {
                if (!TextUtils.isEmpty(hazardList.get(i).getContent())) {
                    measureBuffer.append(hazardList.get(i).getContent()).append(",");
                }
            }

            if (measureBuffer.length() > 0) {
                tv_hazard_identification.setText(measureBuffer.delete(measureBuffer.length() - 1, measureBuffer.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        } else {
            tv_hazard_identification.setText("");
        }
    }
    private void initLayout() {
        btnSaveDraft.setVisibility(View.GONE);

        ll_select_department.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);

        ll_accept_unit.setVisibility(View.VISIBLE);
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

        tv_select.setHint("");

        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
        }

        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            et_content.setHint("");
        }

        et_high.setClickable(false);
        et_high.setFocusable(false);
        et_high.setEnabled(false);
        if (TextUtils.isEmpty(et_high.getText().toString().trim())) {
            et_high.setHint("");
        }

        spinner.hideArrow();
        // A chosen level keeps the spinner visible but locked; with no level it is hidden.
        if (!TextUtils.isEmpty(auditFlowName) && !"请选择".equals(auditFlowName)) {
            spinner.setClickable(false);
            spinner.setFocusable(false);
            spinner.setEnabled(false);
        } else {
            spinner.setVisibility(View.GONE);
        }

        ll_has_fall.setEnabled(false);
        iv_has_fall.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            tv_has_fall.setHint("");
        }

        ll_has_fall_content.setEnabled(false);
        iv_has_fall_content.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            tv_has_fall_content.setHint("");
        }

        ll_has_special.setEnabled(false);
        iv_has_special.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            tv_has_special.setHint("");
        }

        ll_has_special_content.setEnabled(false);
        iv_has_special_content.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            tv_has_special_content.setHint("");
        }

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

        tv_job_department.setHint("");
        tv_job_department.setOnClickListener(null);
        iv_job_department.setVisibility(View.INVISIBLE);

        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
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

        rl_hazard_analysis_evaluate_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_analysis_evaluate_tab_select.getText().toString().trim())) {
            tv_hazard_analysis_evaluate_tab_select.setHint("");
        }
        iv_hazard_analysis_evaluate_tab.setVisibility(View.INVISIBLE);

        tv_sign.setVisibility(View.VISIBLE);

    }

    /**
     * Joins inside guardian names, then third-party names, into tv_guardian: [A] and [B] give
     * "A,B". With needUpdate true it also rebuilds guardianList in that order. onDelete passes
     * false because it has already removed the entry itself.
     */
    private void updateGuardianText(boolean needUpdate) {
        if ((insideGuardians != null && insideGuardians.size() > 0) || (checkedWorkerList != null && checkedWorkerList.size() > 0)) {
            if (needUpdate) {
                guardianList.clear();
            }

            StringBuilder builder = new StringBuilder();
            if (insideGuardians != null && insideGuardians.size() > 0) {
                for (int i = 0; i < insideGuardians.size(); i++) {
                    builder.append(insideGuardians.get(i).getName()).append(",");
                }

                if (needUpdate) {
                    guardianList.addAll(insideGuardians);
                }
            }

            if (checkedWorkerList != null && checkedWorkerList.size() > 0) {
                for (int j = 0; j < checkedWorkerList.size(); j++) {
                    builder.append(checkedWorkerList.get(j).getName()).append(",");
                }

                if (needUpdate) {
                    guardianList.addAll(checkedWorkerList);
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
     * Static bridge to updateSectionVisibility.
     */
    public static void callRefreshPage(HighWorkActivity activity) {
        activity.updateSectionVisibility();
    }

    /**
     * 风险四色图：选中项名称用逗号连接显示，没有选中项时清空
     */
    private void refreshFourColorText() {
        // Names ["R1", "", "R2"] give "R1,R2", since blank names are skipped.
        StringBuilder names = new StringBuilder();
        if (fourColorList != null) {
            for (int i = 0; i < fourColorList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorList.get(i).getName())) {
                    names.append(fourColorList.get(i).getName()).append(",");
                }
            }
        }
        tv_risk_four_photo.setText(names.length() > 0 ? names.substring(0, names.length() - 1) : "");
    }

    /**
     * Joins the non-empty equipment names with commas; a null or empty list clears the label.
     */
    private void updateProtectText() {
        if (protectiveEquipments != null && !protectiveEquipments.isEmpty()) {
            auditBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipments.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipments.get(i).getName())) {
                    auditBuffer.append(protectiveEquipments.get(i).getName()).append(",");
                }
            }

            if (auditBuffer.length() > 0) {
                tv_protect_article.setText(auditBuffer.delete(auditBuffer.length() - 1, auditBuffer.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            tv_protect_article.setText("");
        }
    }

    /**
     * Returns recordId.
     */
    public static String getCardId(HighWorkActivity activity) {
        return activity.recordId;
    }

    private void refreshWorkCheckCardText() {
        // Shows card names only when every card that has persons has a person id on each of them;
        // cards without persons neither block nor count. C1 with ids "9","4" plus C2 with no
        // persons gives "C1,C2". An empty id, or no card with persons at all, clears the cards.
        boolean isChecked = false;
        if (saveBean != null && saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int count = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                count += 1;
                            }
                        }
                        // An incomplete card that has persons blocks the summary.
                        if (count == saveBean.getCheckArr().get(i).getPersonArr().size()) {
                            isChecked = true;
                        } else {
                            isChecked = false;
                            break;
                        }
                    }
                }
            }

            checkArrList = saveBean.getCheckArr();
            if (isChecked) {
                cardNameBuilder = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNameBuilder.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNameBuilder) && cardNameBuilder.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNameBuilder.substring(0, cardNameBuilder.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                } else { //如果用户不全部选择, 那么就清除这个生成的保存缓存
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            } else { //如果用户不全部选择, 那么就清除这个生成的保存缓存
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else { //如果用户不全部选择, 那么就清除这个生成的保存缓存
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }


    /**
     * 根据高度,更新作业级别
     *
     * @param validata 高度不符合任何级别时是否提示
     */
    private void updateWorkLevelByHeight(boolean validata) {
        // Picks the level index from the height. From 2 to 5 gives index 1, above 5 up to 15 gives
        // 2, above 15 up to 30 gives 3, above 30 gives 4. Boundaries go to the lower level because
        // the ranges are tested in order. Below 2 it resets to the placeholder. riskLevel takes
        // the text at the index in whichever list is attached: height 10 reads "Ⅲ" from
        // riskColorList.
        if (TextUtils.isEmpty(et_high.getText().toString().trim()) || "请选择".equals(et_high.getText().toString().trim())) {
            spinner.setSelectedIndex(0);
            et_high.setHint("h≥2");
            riskLevel = String.valueOf(spinner.getSelectedItem());
            ll_work_class.setVisibility(View.GONE);
        } else {
            ll_work_class.setVisibility(View.VISIBLE);
            if (matchRange(false, et_high.getText().toString().trim(), "2.0", "5.0")) {
                spinner.setSelectedIndex(1);
                et_high.setHint("h≥2");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else if (matchRange(false, et_high.getText().toString().trim(), "5.0", "15.0")) {
                spinner.setSelectedIndex(2);
                et_high.setHint("5＜h≤15");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else if (matchRange(false, et_high.getText().toString().trim(), "15.0", "30.0")) {
                spinner.setSelectedIndex(3);
                et_high.setHint("15＜h≤30");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else if (matchRange(false, et_high.getText().toString().trim(), "", "30.0")) {
                spinner.setSelectedIndex(4);
                et_high.setHint("h＞30");
                riskLevel = String.valueOf(spinner.getSelectedItem());
            } else {
                spinner.setSelectedIndex(0);
                et_high.setHint("h≥2");
                riskLevel = String.valueOf(spinner.getSelectedItem());
                ll_work_class.setVisibility(View.GONE);
                // The out-of-range toast appears only when asked for and only when there is no
                // special situation, where the level must follow the height.
                if (validata && !TextUtils.isEmpty(hasSpecialFlag) && ("0".equals(hasSpecialFlag))) {
                    showToast("请输入符合高处作业级别的作业高度值！");
                }
            }
        }
    }


    /**
     * 根据级别,更新高度
     */
    private void updateSpinnerByLevel() {
        // Sets the index from riskLevel without changing riskLevel. Afterwards, for editable
        // cards, it unlocks the spinner only when hasSpecialFlag is "1".
        if (!TextUtils.isEmpty(riskLevel) && !"请选择".equals(riskLevel)) {
            ll_work_class.setVisibility(View.VISIBLE);
            // hasFallFlag "0" (no objective fall hazard) maps Ⅰ to Ⅳ straight to indexes 1 to 4.
            // In the other branch each numeral is shifted down one index, so Ⅱ selects index 1.
            if ("0".equals(hasFallFlag)) {
                if (riskLevel.equals("Ⅰ") || riskLevel.equals("一级高处作业")) {
                    spinner.setSelectedIndex(1);
                    et_high.setHint("h≥2");
                } else if (riskLevel.equals("Ⅱ") || riskLevel.equals("二级高处作业")) {
                    spinner.setSelectedIndex(2);
                    et_high.setHint("5＜h≤15");
                } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("三级高处作业")) {
                    spinner.setSelectedIndex(3);
                    et_high.setHint("15＜h≤30");
                } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业")) {
                    spinner.setSelectedIndex(4);
                    et_high.setHint("h＞30");
                } else {
                    spinner.setSelectedIndex(0);
                    et_high.setHint("h≥2");
                    ll_work_class.setVisibility(View.GONE);
                }
            } else {
                if (riskLevel.equals("Ⅱ") || riskLevel.equals("一级高处作业")) {
                    spinner.setSelectedIndex(1);
                    et_high.setHint("h≥2");
                } else if (riskLevel.equals("Ⅲ") || riskLevel.equals("二级高处作业")) {
                    spinner.setSelectedIndex(2);
                    et_high.setHint("5＜h≤15");
                } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("三级高处作业")) {
                    spinner.setSelectedIndex(3);
                    et_high.setHint("15＜h≤30");
                } else if (riskLevel.equals("Ⅳ") || riskLevel.equals("特级高处作业")) {
                    spinner.setSelectedIndex(4);
                    et_high.setHint("h＞30");
                } else {
                    spinner.setSelectedIndex(0);
                    et_high.setHint("h≥2");
                    ll_work_class.setVisibility(View.GONE);
                }
            }
        } else {
            spinner.setSelectedIndex(0);
            et_high.setHint("h≥2");
            ll_work_class.setVisibility(View.GONE);
        }

        if (isEditable) {
            if ("1".equals(hasSpecialFlag)) { //如果有特殊情形, 那么下拉按钮就解锁
                spinner.showArrow();
                spinner.setClickable(true);
                spinner.setFocusable(true);
                spinner.setEnabled(true);
            } else {
                spinner.hideArrow();
                spinner.setClickable(false);
                spinner.setFocusable(false);
                spinner.setEnabled(false);
            }
        }

    }


    /**
     * 显示图片预览列表
     *
     * @param position
     * @param view
     */
    private void previewMedia(int position, View view) {
        // Opens a preview over a copy of the adapter's list, starting at the tapped position; only
        // mime type values 1 to 3 open it. An empty localMediaList does nothing.
        if (localMediaList.size() > 0) {
            LocalMedia media = localMediaList.get(position);
            int mimeType = PictureMimeType.getMimeType(media.getMimeType());
            /* 预览 */
            switch (mimeType) {
                case 1:
                case 2:
                case 3:
                    PictureSelector.create(this)
                            .openPreview()
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .isPreviewFullScreenMode(false)
                            .startActivityPreview(position, false, new ArrayList<>(pictureAdapter.getList()));
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 获取定位地址
     *
     * @param aMapLocation
     */
    private void updateLocationAddress(AMapLocation aMapLocation) {
        // Keeps the latest address for the picture watermark.
        locationAddress = aMapLocation.getAddress();
    }


    /**
     * Forwards the spinner's selected item to onItemSelected, which updates auditFlowName and the
     * default data.
     */
    private void onSpinnerItemSelected(NiceSpinner parent, View view, int position, long id) {
        Object selectedItem = parent.getSelectedItem();
        onItemSelected(selectedItem);
    }


    /**
     * Checks the form in display order and stops at the first failure with a toast. After the
     * required texts, it checks the height against the level chosen through computeRiskClassId.
     * Then come guardian, responsible person, measures, both flows, hazards, and the analysis form
     * when it is required.
     */
    private boolean validateForm() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业内容不能为空");
            return false;
        }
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
        if (EmptyUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            showToast("作业人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
            showToast("作业高度不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(tv_has_fall.getText().toString().trim())) {
            showToast("请选择有无引起坠落的客观危险因素！");
            return false;
        }
        // A specific hazard is required only when hasFallFlag is "1". Any other value skips this
        // check.
        if (!TextUtils.isEmpty(hasFallFlag)) {
            if ("1".equals(hasFallFlag)) { //存在客观危险因素时,必须选择具体的危险因素
                if (EmptyUtils.isEmpty(tv_has_fall_content.getText().toString().trim())) {
                    showToast("请选择引起坠落的客观危险因素！");
                    return false;
                }
            }
        }
        if (EmptyUtils.isEmpty(tv_has_special.getText().toString().trim())) {
            showToast("请选择有无特殊情形！");
            return false;
        }

        if (!TextUtils.isEmpty(hasSpecialFlag)) {
            if (("1".equals(hasSpecialFlag))) { //如果是 有
                if (EmptyUtils.isEmpty(tv_has_special_content.getText().toString().trim())) {
                    showToast("请选择特殊情形！");
                    return false;
                }
            }
        }

        if (TextUtils.isEmpty(riskLevel) || "请选择".equals(riskLevel)) {
            showToast("请选择高处作业级别");
            return false;
        }

        if (TextUtils.isEmpty(riskLevel)) {
            showToast("高处作业级别不能为空");
            return false;
        } else {
            if (!TextUtils.isEmpty(riskLevel)) {
                // Class "0" is checked against 2 to 5. With hasFallFlag "0", level Ⅱ and height 4,
                // class "2" needs 5 to 15, so matchRange(true) shows its toast and the form fails.
                switch (computeRiskClassId()) {
                    case "1":
                        if (!matchRange(true, et_high.getText().toString().trim(), "2.0", "5.0")) {
                            return false;
                        }
                        break;
                    case "2":
                        if (!matchRange(true, et_high.getText().toString().trim(), "5.0", "15.0")) {
                            return false;
                        }
                        break;
                    case "3":
                        if (!matchRange(true, et_high.getText().toString().trim(), "15.0", "30.0")) {
                            return false;
                        }
                        break;
                    case "4":
                        if (!matchRange(true, et_high.getText().toString().trim(), "", "30.0")) {
                            return false;
                        }
                        break;
                    default:
                        if (!matchRange(true, et_high.getText().toString().trim(), "2.0", "5.0")) {
                            return false;
                        }
                        break;
                }
            }
        }

        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }

        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }

        //验证安全措施项
        if (!validateSafetyMeasures()) {
            return false;
        }
        //校验 审核流程
        if (TextUtils.isEmpty(examineId)) {
            showToast("请选择审核流程！");
            return false;
        }

        //校验 验收流程
        if (TextUtils.isEmpty(checkId)) {
            showToast("请选择验收流程！");
            return false;
        }

        //校验 危害辨识
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }

        if (!TextUtils.isEmpty(analyseTabFlag)) {
            if ("1".equals(analyseTabFlag)) {
                //说明一定要填写
                if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                    showToast("请填写作业安全分析表！");
                    return false;
                }
            }
        }

        return true;
    }


    /**
     * 验证高度字段
     */
    private boolean validateHeight() {
        // Requires a height and then a chosen level, with a toast for whichever is missing first.
        if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
            showToast("作业高度不能为空");
            return false;
        } else {
            if (TextUtils.isEmpty(riskLevel) || "请选择".equals(riskLevel)) {
                showToast("请选择高处作业级别");
                return false;
            } else {
                return true;
            }
        }
    }

    /**
     * Static entry for saveStep3, used from the confirm dialog's callback.
     */
    public static void triggerRefresh(HighWorkActivity activity) {
        activity.saveStep3();
    }

    /**
     * Returns educationPersonNames, the chosen worker names.
     */
    public static ArrayList getSelectedStrings(HighWorkActivity activity) {
        return activity.educationPersonNames;

    }

    /**
     * Stores the value in departmentId and returns it.
     */
    public static String setPendingText(HighWorkActivity activity, String applyCode) {
        activity.departmentId = applyCode;
        return applyCode;
    }

    /**
     * Stores the value in departmentName and returns it.
     */
    public static String setPendingCode(HighWorkActivity activity, String text) {
        activity.departmentName = text;
        return text;

    }

    /**
     * Returns contractorVisible.
     */
    public static boolean isDataLoaded(HighWorkActivity activity) {
        return activity.contractorVisible;

    }

    /**
     * Returns the activity's presenter; the second accessor returns the same object.
     */
    public static HttpBasePresenter getHttpPresenter(HighWorkActivity activity) {
        return activity.presenter;
    }

    public static HttpBasePresenter getHttpPresenterSecond(HighWorkActivity activity) {
        return activity.presenter;
    }

    /**
     * Replaces educationPersonNames and returns the new list.
     */
    public static ArrayList setSelectedStrings(HighWorkActivity instance, ArrayList educationPersonNames) {
        instance.educationPersonNames = educationPersonNames;
        return educationPersonNames;
    }

    /**
     * Returns the current yes/no dialog, so its callbacks can dismiss it.
     */
    public static RiskClassDialog getRiskClassDialog(HighWorkActivity activity) {
        return activity.riskClassDialog;
    }

    /**
     * Confirm dialog before filing. Confirming saves step three, then updates an existing card
     * (saveBean has an id) or creates a new one; cancel only closes it.
     */
    private void verifyParams() {
        ReportHintDiaLog saveSubmitDialog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "",
                "取消", "确认", 17, R.drawable.corners_button_dialog, -1);
        saveSubmitDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                saveSubmitDialog.dismiss();
            }

            @Override
            public void sureClick() {
                triggerRefresh(HighWorkActivity.this);
                if (EmptyUtils.isNotEmpty(getSaveBean(HighWorkActivity.this).getId())) {//已经创建的作业票
                    ((PostSaveStartUpCardPresenter) getHttpPresenter(HighWorkActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) getHttpPresenterSecond(HighWorkActivity.this)).postSaveStartUpCard();
                }
                saveSubmitDialog.dismiss();
            }
        });
        saveSubmitDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent messageEvent) {
        // setAnalysisTab rebuilds analysisTabList from securityAnalysis alone, so after this
        // handler the list holds at most that one entry. A missing security_analysis also removes
        // the analysis from saveBean.
        if (messageEvent.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> mapTemp = (Map<String, Object>) messageEvent.getData();
            analysisTabList.clear();
            if (mapTemp.get("related_analysis") != null) {
                analysisTabList.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) mapTemp.get("related_analysis"));
            }
            analysisTabNames = (ArrayList<String>) mapTemp.get("rel_dgk");

            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) mapTemp.get("security_analysis");
            if (null != securityAnalysis) {
                setAnalysisTab("");
            } else {
                //未关联安全分析的情况下，应该置空原有的分析表
                saveBean.setSecurity_analysis(null);
                setAnalysisTab("");
            }
        }
    }

    /**
     * Returns the shared yes/no options both dialogs use.
     */
    public static ArrayList getBehaviorClassList(HighWorkActivity activity) {
        return activity.behaviorClassList;
    }

    /**
     * Replaces the options list with the one the dialog returns and returns it.
     */
    public static ArrayList setBehaviorClassList(HighWorkActivity activity, ArrayList arrayList) {
        activity.behaviorClassList = arrayList;
        return activity.behaviorClassList;
    }

    public static String getHasFallFlag(HighWorkActivity activity) {
        return activity.hasFallFlag;
    }

    /**
     * Stores the fall answer and returns it.
     */
    public static String setHasFallFlag(HighWorkActivity activity, String flag) {
        activity.hasFallFlag = flag;
        return flag;
    }

    /**
     * Removes the same position from cardNameList and rel_dgk_list, so the ids and entries stay
     * aligned with the adapter's rows. tv_select is cleared once relatedWorkList is empty.
     */
    private void removeRelatedWork(int position) {
        if (cardNameList.size() > 0) {
            cardNameList.remove(position);
        }
        if (null != saveBean && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null) {
            if (relatedWorkList != null && relatedWorkList.size() <= 0) {
                tv_select.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent messageEvent) {
        // The event replaces relatedWorkList. rel_dgk is updated only for a non-empty id list,
        // while rel_dgk_list is rebuilt from the entries or set to null when there are none.
        if (messageEvent.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> mapTemp = (Map<String, Object>) messageEvent.getData();
            relatedWorkList.clear();
            if (mapTemp.get("related_work") != null) {
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) mapTemp.get("related_work"));
            }
            cardNameList = (ArrayList<String>) mapTemp.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                relatedWorkNumbers = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        relatedWorkNumbers.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    } else {
                        relatedWorkNumbers.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();
            //rel_dgk 相关票集合
            if (null != cardNameList && !cardNameList.isEmpty()) {
                if (null != saveBean) {
                    saveBean.setRel_dgk(cardNameList);
                }
            }

            //保存的关联工作票相关数据
            if (null != relatedWorkList && relatedWorkList.size() > 0) {
                List<RequestStartUpSaveBean.RelDgkBean> relDgkList = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean relDgkBean = new RequestStartUpSaveBean.RelDgkBean();
                    relDgkBean.setType_name(relatedWorkList.get(i).getType());
                    relDgkBean.setType_id(relatedWorkList.get(i).getType_id());
                    relDgkBean.setWork_num(relatedWorkList.get(i).getWork_num());
                    relDgkBean.setCompany_id(relatedWorkList.get(i).getCompany_id());
                    relDgkBean.setId(relatedWorkList.get(i).getId());
                    relDgkList.add(relDgkBean);
                }
                saveBean.setRel_dgk_list(relDgkList);
            } else {
                saveBean.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Also called directly with a built event whenever the cards are incomplete, so the saved
     * cards and the label are cleared together.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * Nulling the field after dismiss lets showPhotoPicker start over with a new popup.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent messageEvent) {
        // flow_type 1 updates the examine flow and 2 the check flow, the same as request code 4,
        // and also stores the custom steps and the is_customize flag. Once custom steps are set
        // here, saveStep3 does not rebuild them from the flow info.
        if (messageEvent.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> mapTemp = (Map<String, Object>) messageEvent.getData();
            int flowType = (int) mapTemp.get("flow_type");
            if (1 == flowType) {//审批确认
                //选中审批流程 给审批id、审批流程名字赋值
                ResponseCheckListBean.DataBean examineBean =
                        (ResponseCheckListBean.DataBean) mapTemp.get("audit_flow");
                if (null != examineBean) {
                    tv_audit_select.setText(examineBean.getFlow_name());
                    examineId = examineBean.getId();
                    if (null != saveBean) {
                        saveBean.setExamine_id(examineId);
                        if (!TextUtils.isEmpty(examineBean.getFlow_name())) {
                            if (null == saveBean.getExamine_info()) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(examineBean.getFlow_name());
                        }
                    }
                }
                if (mapTemp.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_examine_steps(
                            (ArrayList) mapTemp.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_examine((String) mapTemp.get("is_customize_examine"));
            } else if (2 == flowType) {//审核确认
                //选中审核流程 给审核id、审核流程名字赋值
                ResponseCheckListBean.DataBean checkBean =
                        (ResponseCheckListBean.DataBean) mapTemp.get("audit_flow");
                if (null != checkBean) {
                    tv_verify_select.setText(checkBean.getFlow_name());
                    checkId = checkBean.getId();
                    if (null != saveBean) {
                        saveBean.setCheck_id(checkId);
                        if (!TextUtils.isEmpty(checkBean.getFlow_name())) {
                            if (null == saveBean.getCheck_info()) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(checkBean.getFlow_name());
                        }
                    }
                }
                if (mapTemp.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_check_steps(
                            (ArrayList) mapTemp.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_check((String) mapTemp.get("is_customize_check"));
            }
        }
    }

    /**
     * Requests the default analysis template for the company and the work type. On success with an
     * id it maps steps, persons and signs into an analysis detail and shows its name. Failures are
     * ignored.
     */
    public void getAnalysisDefaultTemplate() {
        //获取默认安全分析，成功后，添加默认的名称。
        HashMap<String, Object> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(HighWorkActivity.this, "company_id", ""));
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            params.put("work_type", saveBean.getType_id());
        } else {
            params.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(params),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        if (bean != null && null != bean.getData()) {
                            if (!TextUtils.isEmpty(bean.getData().getId())) {
                                setAnalysisTabDetail(HighWorkActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisTabDetailList = new ArrayList<>();
                                if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getSteps().size(); i++) {
                                        WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean analysisTabListBean =
                                                new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                        analysisTabListBean.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                        analysisTabListBean.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                        if (!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())) {
                                            analysisTabListBean.setSign(bean.getData().getSteps().get(i).getSign());
                                        }
                                        analysisTabListBean.setStep(bean.getData().getSteps().get(i).getStep_name());
                                        analysisTabDetailList.add(analysisTabListBean);
                                    }
                                }
                                getAnalysisDetail(HighWorkActivity.this).setAnalysis(analysisTabDetailList);
                                getAnalysisDetail(HighWorkActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());
                                getAnalysisDetail(HighWorkActivity.this).setWork_type_name(bean.getData().getWork_type_name());
                                StringBuilder personBuilder = new StringBuilder();
                                if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                        personBuilder.append(bean.getData().getPersons().get(i).getId());
                                        personBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(personBuilder)) {
                                    getAnalysisDetail(HighWorkActivity.this).setAnalysis_person(personBuilder.delete(personBuilder.length() - 1, personBuilder.length()).toString());
                                }
                                getAnalysisDetail(HighWorkActivity.this).setUpdate_time(bean.getData().getUpdate_time());
                                getAnalysisDetail(HighWorkActivity.this).setTemplate_id(bean.getData().getId());
                                getAnalysisDetail(HighWorkActivity.this).setName(bean.getData().getName());
                                StringBuilder signBuilder = new StringBuilder();
                                if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                        signBuilder.append(bean.getData().getNotify_signs().get(i));
                                        signBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(signBuilder)) {
                                    getAnalysisDetail(HighWorkActivity.this).setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                                }
                                getAnalysisDetail(HighWorkActivity.this).setPersons(bean.getData().getPersons());
                                getAnalysisDetail(HighWorkActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                                getAnalysisDetail(HighWorkActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());
                                setAnalysisTabByName(HighWorkActivity.this, getAnalysisDetail(HighWorkActivity.this).getName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {

                    }
                });
    }

    /**
     * Highlights the left option and sets auditMode to 1 at once; the label waits for confirm.
     */
    private void switchTabStyle(TextView
                                        tvSelect, TextView noSelect, View view) {
        tvSelect.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvSelect.setTextColor(getResources().getColor(R.color.white));
        noSelect.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        noSelect.setTextColor(getResources().getColor(R.color.color_666666));
        auditMode = 1;
    }

    /**
     * Joins non-empty certificate numbers with commas: ["A123","","B456"] gives "A123,B456". A
     * null or empty list gives "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates) {
        StringBuilder builder = new StringBuilder();
        if (certificates != null && !certificates.isEmpty()) {
            for (int i = 0; i < certificates.size(); i++) {
                if (!TextUtils.isEmpty(certificates.get(i).getCertificate_number())) {
                    builder.append(certificates.get(i).getCertificate_number());
                    builder.append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(builder)) {
            return builder.delete(builder.length() - 1, builder.length()).toString().trim();
        } else {
            return "";
        }
    }

    /**
     * Returns riskColorList, the spinner source used when hasFallFlag is "1".
     */
    public static List getRiskLevels(HighWorkActivity activity) {
        return activity.riskColorList;
    }

    /**
     * Every time the bean is read for saving, second_type is forced to "0" and from is forced to
     * "veldelia", whatever was stored before.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveBean.setSecond_type("0");
        saveBean.setFrom("veldelia");
        return saveBean;
    }

    /**
     * Builds the body for the picture at currentPicIndex in pendingMediaList: the file under
     * "pic", add_watermark "1", and the address as watermark_string. The index must point into the
     * current batch when the presenter asks.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(pendingMediaList.get(currentPicIndex).getAvailablePath());
        LoggerUtil.logFileInfo(pendingMediaList.get(currentPicIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(), RequestBody.create(MediaType.parse("multipart/form-data"), file));
        //添加水印参数
        builder.addFormDataPart("add_watermark", "1");
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ? locationAddress : "");
        return builder.build().parts();
    }

    /**
     * company_id is always sent; type and second_type "0" only when saveBean exists.
     */
    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        Map<String, String> params = new HashMap<>();
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (null != saveBean) {
            params.put("type", saveBean.getType_id());
            params.put("second_type", "0");
        }
        return params;
    }

    /**
     * flowType 1 asks for the examine flow and 2 for the check flow; second_type is fixed at "0".
     */
    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        Map<String, String> params = new HashMap<>();
        params.put("user_id", SpUtils.getString(this, "user_id", ""));
        params.put("type", saveBean.getType_id());
        params.put("second_type", "0");
        params.put("flow_type", String.valueOf(flowType));
        params.put("company_id", SpUtils.getString(this, "company_id", ""));
        return params;
    }

    /**
     * The work type goes out as first_type here, unlike the other requests, which send it as type.
     */
    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> paramsMap = new HashMap<>();
        paramsMap.put("user_id", SpUtils.getString(this, "user_id", ""));
        paramsMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (null != saveBean) {
            paramsMap.put("first_type", saveBean.getType_id());
            paramsMap.put("second_type", "0");
        }
        return paramsMap;
    }

    /**
     * The name to verify is sent as given, with the company and, when saveBean exists, the work
     * type.
     */
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String keyword) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", keyword);
        if (saveBean != null) {
            hashMap.put("type", saveBean.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    @Override
    public void initData(Context mContext) {
        // Creates the presenters, the related work, guardian, picture and measure lists, and the
        // default-data requests. saveBean and its step3 must already be loaded.
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // The adapters take relatedWorkClickListener, addCompanyListener and
        // safeMeasuresClickListener by value. Those are assigned in initEvent, so an adapter built
        // before initEvent has run holds null for its listener.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, isEditable, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        guardianAdapter = new StartFirePersonAdapter(this, isEditable, isThirdCompany, guardianList, addCompanyListener);
        rv_guardian.setAdapter(guardianAdapter);

        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removes an earlier divider first, so repeated calls do not stack spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(localMediaList);
        pictureAdapter.setSelectMax(maxPicCount);
        //查看图片
        pictureAdapter.setOnItemClickListener(this::previewMedia);
        // Read-only cards hide add and delete and cap the grid at the pictures already present.
        if (!isEditable){
            pictureAdapter.isEdit(isEditable);
            pictureAdapter.isShowDelete(isEditable);
            pictureAdapter.setSelectMax(localMediaList.size());
        }
        recyclerView_pic.setAdapter(pictureAdapter);
        // Saved URLs go back into itemLabels and each non-empty one becomes a LocalMedia, so
        // "u1,u2" shows two pictures and keeps both URLs for the next save.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_5())){
            itemLabels.addAll(Arrays.asList(saveBean.getStep3().getBackup_field_5().split(",")));
            for (int i=0; i<itemLabels.size(); i++){
                if (!TextUtils.isEmpty(itemLabels.get(i))){
                    LocalMedia media = new LocalMedia();
                    media.setPath(itemLabels.get(i));
                    localMediaList.add(media);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }

        // 安全措施适配器
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false));
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, isFromDraft, safetyMeasureList, safeMeasuresClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(isEditable);
            safetyMeasuresAdapter.setIsSelectConfirmPeople(isEditable);
            safetyMeasuresAdapter.setIsEdit(isEditable);
        } else {
            // Only editable cards get the add footer.
            addFooterView(rv_safe_measure);
        }
        switchSafeMeasureButton();

        iv_safe_measure_select_all.setVisibility(isFromDraft ? View.VISIBLE : View.GONE);
        //region 获取默认审核流程
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(1);
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(2);
        }
        //endregion
        if (isDefaultLoad && TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())&&!TextUtils.isEmpty(workTypeName)&&!"请选择".equals(workTypeName)) {
            workCheckCardPresenter.getWorkCheckCommonCard();
        }
        if (isDefaultLoad && safetyMeasureList.size() <= 0&&!TextUtils.isEmpty(workTypeName)&&!"请选择".equals(workTypeName)) {
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }
        // The default analysis template is fetched only while no analysis name is shown.
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())){
            getAnalysisDefaultTemplate();
        }
    }

    @Override
    public void initEvent(Context mContext) {
        // Needs locationHelper from initView; the callback keeps the latest address for
        // watermarks.
        locationHelper.setLocationCallback(this::updateLocationAddress);
        if (isEditable) {
            spinner.setOnSpinnerItemSelectedListener(this::onSpinnerItemSelected);
        }
        relatedWorkClickListener = this::removeRelatedWork;
        safeMeasuresClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Removes the row and redraws the whole list.
                safetyMeasureList.remove(position);
                safetyMeasuresAdapter.notifyDataSetChanged();
            }

            @Override
            public void onAddItem() {
                // A new measure needs a height first. The blank row starts with type "1" and
                // result "1".
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                dataBean.setType("1");
                dataBean.setName("");
                dataBean.setResult("1");
                safetyMeasureList.add(dataBean);
                safetyMeasuresAdapter.notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {
            }

            @Override
            public void onPeopleItem(int position) {
                // Opens the confirmer picker for one row with request code 8. The third-party
                // extras are added only when isDataLoaded and isThirdCompany both hold.
                intent = new Intent(HighWorkActivity.this, ChooseSafeMeasuresPeopleActivity.class);
                intent.putExtra("title", "预约审核-措施确认人");
                intent.putExtra("position", position);
                if (isDataLoaded(HighWorkActivity.this) && isThirdCompany) {
                    if (getSaveBean(HighWorkActivity.this).getStep2() != null && getSaveBean(HighWorkActivity.this).getStep2().getCompany() != null) {
                        intent.putExtra("third_part_id_list", getSaveBean(HighWorkActivity.this).getStep2().getCompany());
                    }
                    if (!TextUtils.isEmpty(thirdPartName)) {
                        // The third-party name is sent under the "third_part_name" key.
                        intent.putExtra("third_part_name", thirdPartName);
                    }
                    if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                    }
                    //是否第三方
                    intent.putExtra("is_third_company", isThirdCompany);
                    intent.putExtra("type_id", getSaveBean(HighWorkActivity.this).getType_id());
                    intent.putExtra("isEdit", false);
                    if (isDataLoaded(HighWorkActivity.this) && !TextUtils.isEmpty(getSaveBean(HighWorkActivity.this).getProject_id())) {
                        intent.putExtra("project_id", getSaveBean(HighWorkActivity.this).getProject_id());
                    }
                }
                startActivityForResult(intent, 8);
            }

            @Override
            public void onSelectClick(View view, int position) {
                // Recounts checks after one row toggles, so the select-all icon follows the rows.
                refreshSelectAllState(HighWorkActivity.this);
            }
        };
        et_high.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // 最多保留两位小数
                if (s.toString().contains(".")) {
                    // Cuts to two decimals: "3.456" becomes "3.45". setText inside the watcher
                    // fires it again with the new text, which then passes the checks.
                    if (s.length() - 1 - s.toString().indexOf(".") > 2) {
                        s = s.toString().subSequence(0,
                                s.toString().indexOf(".") + 3);
                        et_high.setText(s);
                        et_high.setSelection(s.length());
                    }
                }
                // A lone "." becomes "0." with the cursor after it.
                if (s.toString().trim().substring(0).equals(".")) {
                    s = "0" + s;
                    et_high.setText(s);
                    et_high.setSelection(2);
                }

                // A leading zero not followed by "." is cut to "0": "05" becomes "0", while "0.5"
                // stays.
                if (s.toString().startsWith("0")
                        && s.toString().trim().length() > 1) {
                    if (!s.toString().substring(1, 2).equals(".")) {
                        et_high.setText(s.subSequence(0, 1));
                        et_high.setSelection(1);
                    }
                }
                //修改措施状态
                updateWorkLevelByHeight(true);
                if (!TextUtils.isEmpty(et_high.getText().toString().trim())
                        && !String.valueOf(spinner.getSelectedItem()).equals(auditFlowName)) {
                    HighWorkActivity.this.onItemSelected(spinner.getSelectedItem());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }

        });
        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // Removes every entry with the deleted guardian's id from both source lists before
                // removing the row, so the next rebuild does not bring it back.
                if (guardianList != null && !guardianList.isEmpty() && guardianList.size() >= position) {
                    if (insideGuardians != null && !insideGuardians.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = insideGuardians.iterator();
                        while (iterator.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                            if (next.getId().equals(guardianList.get(position).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    //删除被选中的人员
                    if (checkedWorkerList != null && !checkedWorkerList.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = checkedWorkerList.iterator();
                        while (iterator.hasNext()) {
                            ResponseStartUpThirdCompanyWorkerBean.DataBean next = iterator.next();
                            if (next.getId().equals(guardianList.get(position).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    guardianList.remove(position);
                    updateGuardianText(false);
                }
            }
        };
    }

    @Override
    public void initView(View view) {
        // Reads the cache and extras, fills every field from saveBean, then sets editable or
        // read-only controls. The spinner starts on riskLevelList, locked.
        setStatusBar(R.color.runba_01);
        intentExtras = getIntent().getExtras();
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("高处作业");
        ivRight.setVisibility(View.INVISIBLE);
        spinner.attachDataSource(riskLevelList);
        spinner.hideArrow();
        spinner.setClickable(false);
        spinner.setFocusable(false);
        spinner.setEnabled(false);
        // analyseTabFlag "1" makes the analysis form required and shows its required mark.
        analyseTabFlag = SpUtils.getString(HighWorkActivity.this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (intentExtras != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    // A parse failure is swallowed, leaving saveBean unset.
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                }catch (JsonSyntaxException e){
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanies = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                }catch (JsonSyntaxException e){
                }
                // Cached companies start unchecked; the pickers set the checks from the current
                // labels.
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        //默认都不选中
                        thirdCompanies.get(i).setChecked(false);
                    }
                }

            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                }catch (JsonSyntaxException e){
                }
            }
            // isEdit reads false when absent, giving a read-only form. isCreate defaults to true,
            // enabling default data loading.
            finishAfterSubmitType = intentExtras.getInt("formType", -1);
            isEditable = intentExtras.getBoolean("isEdit");
            isDefaultLoad = intentExtras.getBoolean("isCreate", true);
            thirdPartName = intentExtras.getString("third_part_name");
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        // Controls company label sources and which picker extras are sent.
        if (UserPermissionUtil.getPermission(this,"MODULES","CONTRACTOR","VISIBILITY")){
            contractorVisible = true;
        }else {
            contractorVisible = false;
        }
        // Restores step3 fields. The backup fields are plain objects after parsing, so each is
        // type-checked before use.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            if (!TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                tv_no.setText(saveBean.getStep3().getWork_num());
            }
            if (saveBean.getStep3().getBackup_field_6() != null && saveBean.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_6())) {
                et_high.setText((String) saveBean.getStep3().getBackup_field_6());
            }
            // Guardians come back as generic maps, so a Gson round trip turns them into worker
            // beans.
            if (saveBean.getStep3().getInside_guardian() != null && saveBean.getStep3().getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(saveBean.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(json)) {
                        if (insideGuardians == null) {
                            insideGuardians = new ArrayList<>();
                        }
                        insideGuardians.addAll(gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                }catch (JsonSyntaxException e){
                }

            }

            if (saveBean.getStep3().getThird_part_guardian() != null && saveBean.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(saveBean.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(json)) {
                        if (checkedWorkerList == null) {
                            checkedWorkerList = new ArrayList<>();
                        }
                        checkedWorkerList.addAll(gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                }catch (JsonSyntaxException e){
                }
            }
            // Runs after both guardian lists are loaded, so guardianList holds inside guardians
            // first and third-party ones after.
            updateGuardianText(true);
            if (saveBean.getStep3().getBackup_field_11() != null && saveBean.getStep3().getBackup_field_11() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String json = gson.toJson(saveBean.getStep3().getBackup_field_11());
                    if (!TextUtils.isEmpty(json)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> bmWorkerInSafeEduList = gson.fromJson(json, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (bmWorkerInSafeEduList != null && bmWorkerInSafeEduList.size() > 0) {
                            if (!TextUtils.isEmpty(bmWorkerInSafeEduList.get(0).getName())) {
                                et_work_response_person.setText(bmWorkerInSafeEduList.get(0).getName());
                            }
                        }
                    }
                }catch (JsonSyntaxException e){
                }

            }
            if (saveBean.getStep3().getBackup_field_9() != null && saveBean.getStep3().getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_9())) {
                tv_hazard_identification.setText((String) saveBean.getStep3().getBackup_field_9());
            }

            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardList.addAll(saveBean.getStep3().getHazard_identification());
            }
            // work_grade is preferred; backup_field_7 is the fallback when it is empty.
            if (!TextUtils.isEmpty(saveBean.getStep3().getWork_grade())) {
                auditFlowName = saveBean.getStep3().getWork_grade();
            }
            if (TextUtils.isEmpty(auditFlowName) && saveBean.getStep3().getBackup_field_7() != null && saveBean.getStep3().getBackup_field_7() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                auditFlowName = (String) saveBean.getStep3().getBackup_field_7();
            }

            // hasFallFlag "1" switches the spinner to riskColorList, so later index choices read
            // from that list.
            if (!TextUtils.isEmpty(saveBean.getStep3().getHas_risk_factor())) {
                hasFallFlag = saveBean.getStep3().getHas_risk_factor();
                if ("1".equals(hasFallFlag)) {
                    spinner.attachDataSource(riskColorList);
                }
            }
            if (saveBean.getStep3().getRisk_factor() != null && !saveBean.getStep3().getRisk_factor().isEmpty()) {
                hasFallContents.addAll(saveBean.getStep3().getRisk_factor());
                updateFallContent();
            }
            if (!TextUtils.isEmpty(saveBean.getStep3().getHas_special_situation())) {
                hasSpecialFlag = saveBean.getStep3().getHas_special_situation();
            }
            if (saveBean.getStep3().getSpecial_situation() != null && !saveBean.getStep3().getSpecial_situation().isEmpty()) {
                situationList.addAll(saveBean.getStep3().getSpecial_situation());
                refreshSpecialContent();
            }
            if (TextUtils.isEmpty(hasSpecialFlag) && "0".equals(hasSpecialFlag)) {
                updateSpinnerByLevel();
            } else {
                updateSpinnerByLevel();
            }
            // The saved analysis is shown through setAnalysisTab.
            securityAnalysis = saveBean.getSecurity_analysis();
            setAnalysisTab("");

            isSafe = saveBean.getStep3().getIs_safe();
            // The label shows the hazard of the first measure on the saved evaluation sheet.
            if (saveBean != null && saveBean.getHarm_evaluate_sheet() != null && saveBean.getHarm_evaluate_sheet().getMeasure() != null) {
                harmEvaluateSheet = saveBean.getHarm_evaluate_sheet();
                for (int i = 0; i < saveBean.getHarm_evaluate_sheet().getMeasure().size(); i++) {
                    if (i == 0) {
                        setHazardOverhaulDes(saveBean.getHarm_evaluate_sheet().getMeasure().get(i).getHazard());
                    }
                }
            }
        }
        if (saveBean.getStep3() != null) {
            departmentId = saveBean.getStep3().getRelation_id();
            departmentName = saveBean.getStep3().getRelation_company();
        }
        // With no saved unit, a user with exactly one department that has a workplace name gets it
        // as the applying unit.
        if (TextUtils.isEmpty(departmentName)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departmentList = SpUtils.getDataList(HighWorkActivity.this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (departmentList.size() == 1 && !TextUtils.isEmpty(departmentList.get(0).getInvestment_workplace_name())) {
                departmentId = departmentList.get(0).getDepartment_id();
                departmentName = departmentList.get(0).getInvestment_workplace_name();
            }
        }
        // For a third-party applicant the saved id becomes one entry in thirdCompanyList.
        // Otherwise it becomes the single checked department, unless it is empty or "0".
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && "1".equals(saveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(departmentId)) {
                ResponseStartUpThirdCompanyBean.DataBean bean = new ResponseStartUpThirdCompanyBean.DataBean();
                bean.setId(departmentId);
                if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    bean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(bean);
            }


        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(departmentId)) {
                if (!"0".equals(departmentId)) {
                    ResponseDepartmentBean.DataBean bean = new ResponseDepartmentBean.DataBean();
                    bean.setId(departmentId);
                    bean.setName(departmentName);
                    bean.setCheck(true);
                    departmentList.add(bean);
                }
            }
        }
        if (!TextUtils.isEmpty(departmentName)) {
            tv_application_department.setText(departmentName);
        }
        // working_addr wins; backup_field_2 is used only when it is empty.
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else {
            if (saveBean.getStep3() != null && saveBean.getStep3().getBackup_field_2() != null && saveBean.getStep3().getBackup_field_2() instanceof String && !TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                et_address.setText((String) saveBean.getStep3().getBackup_field_2());
            }
        }
        if (!TextUtils.isEmpty(saveBean.getWorking_detail())) {
            et_content.setText(saveBean.getWorking_detail());
        }
        isThirdCompany = "1".equals(saveBean.getIs_third_company()) && saveBean.getStep2()!=null&&saveBean.getStep2().getCompany() != null;
        // An existing applicant_is_third is rewritten to match isThirdCompany; a missing one
        // becomes "0".
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            //默认使用单位的人  不使用第三方的
            saveBean.setApplicant_is_third("0");
        }
        // Only a step3 value of "0" selects in-house; anything else, including no step3, selects
        // third-party.
        if (saveBean.getStep3() !=null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && "0".equals(saveBean.getStep3().getApplicant_is_third())) {
            //申请单位（本单位）
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_un_third_company.setSelected(true);
            radio_third_company.setSelected(false);
        } else {
            //申请单位（第三方单位）
            radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
            radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
            radio_third_company.setSelected(true);
            radio_un_third_company.setSelected(false);
        }
        if (!TextUtils.isEmpty(saveBean.getReport_person())) {
            tv_apply_people.setText(saveBean.getReport_person());
        }
        if (saveBean != null && saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        // Labels and content rows follow the flags; any value other than "1" reads as "无".
        tv_has_fall.setText("1".equals(hasFallFlag) ? "有" : "无");
        ll_has_fall_content.setVisibility("1".equals(hasFallFlag) ? View.VISIBLE : View.GONE);
        tv_has_special.setText("1".equals(hasSpecialFlag) ? "有" : "无");
        ll_has_special_content.setVisibility("1".equals(hasSpecialFlag) ? View.VISIBLE : View.GONE);
        // Builds the job unit from cached companies only while the builder is empty. Names come
        // from getName when contractorVisible or isThirdCompany holds, and only then are
        // contractor ids collected.
        if (TextUtils.isEmpty(selectedMeasuresBuilder)) {
            selectedMeasuresBuilder = new StringBuilder();
            selectedEquipBuilder = new StringBuilder();
            if (thirdCompanies != null && thirdCompanies.size() > 0) {
                for (int i = 0; i < thirdCompanies.size(); i++) {
                    if (contractorVisible || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getName())) {
                            selectedMeasuresBuilder.append(thirdCompanies.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getContractor_company_id())){
                            selectedEquipBuilder.append(thirdCompanies.get(i).getContractor_company_id()).append(",");
                        }
                    }else {
                        if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name())) {
                            selectedMeasuresBuilder.append(thirdCompanies.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Trailing commas are trimmed. With no names, the unit falls back to the step-2 department
        // or the stored company name and is locked.
        if (!TextUtils.isEmpty(selectedMeasuresBuilder)) {
            if (!TextUtils.isEmpty(selectedEquipBuilder)&&selectedEquipBuilder.toString().endsWith(",")) {
                selectedEquipBuilder = selectedEquipBuilder.delete(selectedEquipBuilder.length() - 1, selectedEquipBuilder.length());
            }
            if (selectedMeasuresBuilder.toString().endsWith(",")) {
                selectedMeasuresBuilder = selectedMeasuresBuilder.delete(selectedMeasuresBuilder.length() - 1, selectedMeasuresBuilder.length());
                tv_job_department.setText(selectedMeasuresBuilder.toString());
            }
        } else {
            if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())){
                tv_job_department.setText(saveBean.getStep2().getDepartment_name());
            }else {
                tv_job_department.setText(SpUtils.getString(HighWorkActivity.this, "company_name", ""));
            }
            tv_job_department.setClickable(false);
            tv_job_department.setEnabled(false);
            iv_job_department.setVisibility(View.INVISIBLE);
        }
        if (saveBean.getStep3() != null && saveBean.getStep3().getBackup_field_3() != null && saveBean.getStep3().getBackup_field_3() instanceof ArrayList) {
            if ((ArrayList<String>) saveBean.getStep3().getBackup_field_3() != null) {
                educationPersonNames = (ArrayList<String>) saveBean.getStep3().getBackup_field_3();
            }
        }
        // Shows only saved names still found among the cached workers. If none match, or no names
        // were saved, every cached worker is taken.
        if (educationPersonNames != null && educationPersonNames.size() > 0) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < educationPersonNames.size(); i++) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int j = 0; j < thirdCompanyWorkerList.size(); j++) {
                        if (educationPersonNames.get(i).equals(thirdCompanyWorkerList.get(j).getName())) {
                            sb.append(educationPersonNames.get(i));
                            sb.append(",");
                            break;
                        }

                    }
                }

            }
            if (TextUtils.isEmpty(sb)) {
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    educationPersonNames = new ArrayList<>();
                    sb = new StringBuilder();
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        educationPersonNames.add(thirdCompanyWorkerList.get(i).getName());
                        sb.append(thirdCompanyWorkerList.get(i).getName());
                        sb.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(sb)) {
                tv_work_people.setText(sb.substring(0, sb.lastIndexOf(",")));
            }

        } else {
            if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                educationPersonNames = new ArrayList<>();
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                    educationPersonNames.add(thirdCompanyWorkerList.get(i).getName());
                    sb.append(thirdCompanyWorkerList.get(i).getName());
                    sb.append(",");
                }
                if (!TextUtils.isEmpty(sb)) {
                    tv_work_people.setText(sb.substring(0, sb.lastIndexOf(",")));
                }
            }
        }
        tv_start_date.setText(saveBean.getWorking_start());
        tvEndDate.setText(saveBean.getWorking_end());
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }
        // Rebuilds relatedWorkList and the id list from rel_dgk_list and writes the ids back as
        // rel_dgk, so both stay aligned.
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            relatedWorkNumbers = new StringBuilder();
            relatedWorkList.clear();
            cardNameList.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean bean = new ResponseStartUpCardListBean.DataBean.ListBean();
                bean.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                bean.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                bean.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                bean.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                bean.setId(saveBean.getRel_dgk_list().get(i).getId());
                relatedWorkList.add(bean);
                cardNameList.add(saveBean.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    relatedWorkNumbers.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    relatedWorkNumbers.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveBean.setRel_dgk(cardNameList);
        }

        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getFour_color_ids_info() != null && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            fourColorList.addAll(saveBean.getStep3().getFour_color_ids_info());
            refreshFourColorText();
        }

        if (saveBean != null && saveBean.getStep3() != null && saveBean.getStep3().getProtective_equipments_info() != null && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipments.addAll(saveBean.getStep3().getProtective_equipments_info());
            updateProtectText();
        }

        refreshWorkCheckCardText();
        // The saved flow names and ids are shown; without flow info both ids become "", which
        // validateForm rejects.
        if (saveBean != null && saveBean.getExamine_info() != null) {
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            examineId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            examineId = "";
        }
        if (saveBean != null && saveBean.getCheck_info() != null) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkId = "";
        }
        // Any worker without a sign sets checked, and the loop stops.
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    checked = true;
                    break;
                }
            }
        }
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            if (checked) {
                tv_safe_danger_answer_card_select.setHint("作业人员待签字");
            } else {
                if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                    tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                    tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                } else {
                    tv_safe_danger_answer_card_select.setText("");
                }
            }
        } else {
            tv_safe_danger_answer_card_select.setText("");
        }

        // A stored value of 0 or less falls back to mode 1.
        auditMode = saveBean.getVerification_type() > 0 ? saveBean.getVerification_type() : 1;
        tv_audit_method_select.setText(auditMode == 1 ? "一人一机审核" : "一机多人审核");

        //默认不可编辑
        et_address.setClickable(false);
        // Address and content always come from earlier steps, so they stay locked.
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);

        // Read-only cards get initLayout, the submit button and section hiding. Editable cards get
        // draft, step and filing buttons plus permission-gated rows.
        if (!isEditable) {
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateSectionVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            iv_template_work.setVisibility(View.VISIBLE);
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            iv_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }

            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
            if (UserPermissionUtil.getPermission(HighWorkActivity.this, "MODULES", "HAZARDANALYSIS", "VISIBILITY")) {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.VISIBLE);
            } else {
                rl_hazard_analysis_evaluate_tab.setVisibility(View.GONE);
            }
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);

            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);


            tv_sign.setVisibility(View.GONE);
            iv_apply_people.setVisibility(View.INVISIBLE);
            //填写隐患内容，多行则...
            tv_has_fall_content.setLines(1);
            tv_has_fall_content.setEllipsize(TextUtils.TruncateAt.END);
            tv_has_special_content.setLines(1);
            tv_has_special_content.setEllipsize(TextUtils.TruncateAt.END);
        }
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");
        tv_work_class_des.setText("高处作业级别：");
        // The required mark is shown only when analyseTabFlag is "1"; INVISIBLE keeps its space.
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }

    }

    public boolean matchRange(boolean showTip, String height, String small, String big) {
        // With a lower bound, false means the height is below it or above the upper one. With no
        // lower bound, false means below the upper bound. The check applies only while
        // heightCheckType is "0". Height 5 passes "2.0"-"5.0"; 5.5 fails it; 30 passes "at least
        // 30".
        heightValue = new BigDecimal(height);
        if (!TextUtils.isEmpty(small)) {
            minScore = new BigDecimal(small);
        }
        bigValue = new BigDecimal(big);
        Log.e("TAG", "  h: " + heightValue);
        if (!TextUtils.isEmpty(small)) {
            Log.e("TAG", "  small: " + minScore);
        }
        Log.e("TAG", "  big: " + bigValue);
        if (!TextUtils.isEmpty(small)) {
            checkedCount = heightValue.compareTo(minScore);
        }
        bigCompareResult = heightValue.compareTo(bigValue);
        if (!TextUtils.isEmpty(small)) {
            if ((checkedCount == -1 || bigCompareResult == 1) && !TextUtils.isEmpty(heightCheckType) && "0".equals(heightCheckType)) {
                if (showTip) {
                    showToast("请输入符合高处作业级别的作业高度值！");
                }
                return false;
            }
        } else if (bigCompareResult == -1 && !TextUtils.isEmpty(heightCheckType) && "0".equals(heightCheckType)) {
            if (showTip) {
                showToast("请输入符合高处作业级别的作业高度值！");
            }
            return false;
        }
        return true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // localMediaList gains the pick for display, while pendingMediaList holds only this batch.
        // currentPicIndex is set before each upload because getRequestPartList reads it.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            pendingMediaList.clear();
            localMediaList.addAll(selectList);
            pendingMediaList.addAll(selectList);
            showLoading();
            for (int i = 0; i < pendingMediaList.size(); i++) {
                currentPicIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }

        // Every other branch needs resultCode 2. requestCode 1 is handled alone; all other codes
        // fall to the else block and are tested in turn.
        if (resultCode == 2) {
            if (requestCode == 1) {//申请人
                List<ResponseDepartmentWorkerBean.DataBean> untilBeanList = new ArrayList<>();
                // If several applicants are checked, the last checked nickname stays.
                untilBeanList.addAll((Collection<ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int k = 0; k < untilBeanList.size(); k++) {
                    if (untilBeanList.get(k).isCheck()) {
                        tv_apply_people.setText(untilBeanList.get(k).getNickname());
                    }
                }
            } else {
                if (requestCode == 2) {
                    // The returned list replaces hazardList. A missing extra leaves it null, which
                    // updateHazardText shows as an empty label.
                    hazardList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    updateHazardText();
                }
                if (requestCode == 12) {
                    fourColorList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    refreshFourColorText();
                }
                if (requestCode == 13) {
                    protectiveEquipments = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    updateProtectText();
                }
                if (requestCode == 4) {
                    // A missing flow_type counts as 1, the examine flow.
                    int flow_type = data.getIntExtra("flow_type", 1);
                    if (1 == flow_type) {
                        ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (bean != null) {
                            tv_audit_select.setText(bean.getFlow_name());
                            examineId = bean.getId();
                            if (saveBean != null) {
                                saveBean.setExamine_id(examineId);
                                if (!TextUtils.isEmpty(bean.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(bean.getFlow_name());
                                }
                            }
                        }
                    } else if (2 == flow_type) {
                        ResponseCheckListBean.DataBean bean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (bean != null) {
                            tv_verify_select.setText(bean.getFlow_name());
                            checkId = bean.getId();
                            if (saveBean != null) {
                                saveBean.setCheck_id(checkId);
                                if (!TextUtils.isEmpty(bean.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(bean.getFlow_name());
                                }
                            }
                        }
                    }
                }

                if (requestCode == SELECTED_RISK_ANSWER_CARD_CODE) {//风险告知卡选中
                    RequestStartUpSaveBean.RiskNotificationBean bean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    // work_person replaces thirdCompanyWorkerList, which saveStep3 writes to the
                    // worker cache.
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (bean!=null){
                        if (saveBean!=null){
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())){
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                            }else{
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(bean);
                        }else{
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    }else{
                        if (saveBean!=null){
                            saveBean.setRisk_notification(null);
                        }
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }

                if (requestCode == SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE) {//危险源辨识与检查打分
                    harmEvaluateSheet = (RequestStartUpSaveBean.HarmEvaluateSheetBean) data.getSerializableExtra("hazardAnalysisEvaluateBean");
                    String avg_score = (String) data.getSerializableExtra("risk_analysis");
                    setHazardOverhaulDes(avg_score);
                }

                if (requestCode == REQUEST_SAFETY_MEASURES) {//选中的安全措施
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> selectSafetyMeasures = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    // The list is cleared first, so returning with no measures empties it.
                    safetyMeasureList.clear();
                    if (selectSafetyMeasures != null && !selectSafetyMeasures.isEmpty()) {
                        safetyMeasureList.addAll(selectSafetyMeasures);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }

                if (requestCode == 8) {//选中的人员
                    ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    // Without positionList the single position is used, 0 when it is missing.
                    int selectPosition = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String selectType = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeans = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    thirdCompanyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("thirdCompanyWorkBeans");
                    if (personBeans != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonList = new ArrayList<>();
                        for (int k = 0; k < personBeans.size(); k++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            surePersonBean.setMobile(!TextUtils.isEmpty(personBeans.get(k).getMobile()) ? personBeans.get(k).getMobile() : "");
                            surePersonBean.setName(personBeans.get(k).getName());
                            surePersonBean.setUser_type(!TextUtils.isEmpty(personBeans.get(k).getType()) ? personBeans.get(k).getType() : "");
                            // Type "2" people get user_id "0" and their id as contractor_user_id;
                            // everyone else the other way round. A missing id becomes "0".
                            if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {//外协
                                surePersonBean.setUser_id("0");
                                surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeans.get(k).getId()) ? personBeans.get(k).getId() : "0");
                            } else {
                                surePersonBean.setUser_id(!TextUtils.isEmpty(personBeans.get(k).getId()) ? personBeans.get(k).getId() : "0");
                                surePersonBean.setContractor_user_id("0");
                            }
                            surePersonList.add(surePersonBean);
                        }

                        //多措施遍历找出对应的选中position
                        if (positionList != null && positionList.size() > 0) {
                            if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                                for (int i = 0; i < positionList.size(); i++) {
                                    for (int j = 0; j < safetyMeasureList.size(); j++) {
                                        // positionList holds Integer objects, and == with the int
                                        // j unboxes, so positions match by value. Each matched row
                                        // gets the same surePersonList instance.
                                        if (positionList.get(i) == j) {
                                            safetyMeasureList.get(j).setType(selectType);
                                            safetyMeasureList.get(j).setSure_person(surePersonList);
                                            break;
                                        }
                                    }
                                }
                            } else {
                                safetyMeasureList.get(selectPosition).setType(selectType);
                                safetyMeasureList.get(selectPosition).setSure_person(surePersonList);
                            }
                        } else {
                            safetyMeasureList.get(selectPosition).setType(selectType);
                            safetyMeasureList.get(selectPosition).setSure_person(surePersonList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // Leaves select mode once confirmers are applied.
                    if (isFromDraft){
                        toggleSelectMode();
                    }
                }

                if (requestCode == 10) {//安全措施选择模板
                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    // Rows without a name take their detail as name, and rows without an id take
                    // measure_id. A template with no measures clears both list and name.
                    if (safeMeasureData!=null&&safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())){
                            tv_select_template.setText(safeMeasureData.getName());
                        }else{
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int q=0;q<safeMeasureData.getSafety_measure().size();q++){
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getDetail())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getName())){
                                safeMeasureData.getSafety_measure().get(q).setName(safeMeasureData.getSafety_measure().get(q).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getMeasure_id())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(q).getId())){
                                safeMeasureData.getSafety_measure().get(q).setId(safeMeasureData.getSafety_measure().get(q).getMeasure_id());
                            }
                        }
                        safetyMeasureList.addAll(safeMeasureData.getSafety_measure());
                    }else{
                        tv_select_template.setText("");
                        safetyMeasureList.clear();
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }

                if (requestCode == 11) {//安全分析工作步骤
                    securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                    showAnalysisSteps();
                }

                // Request 15 updates fall-hazard contents; request 16 updates special situations.
                if (requestCode == 15) {//检查登高作业项
                    hasFallContents = (ArrayList<WorkTypeBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    updateFallContent();
                } else if (requestCode == 16) {//检查情况
                    situationList = (ArrayList<SituationListBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    refreshSpecialContent();
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates started in initView.
        locationHelper.destroyLocation();
    }

    public void onItemSelected(Object selectValue) {
        // "请选择" clears both flows on screen and in saveBean. Any real level fetches missing
        // default flows plus default check cards and measures, which may replace the measure list.
        auditFlowName = String.valueOf(selectValue);
        if ("请选择".equals(auditFlowName)) {
            tv_audit_select.setText("");
            examineId = "";
            if (saveBean != null) {
                saveBean.setExamine_id("");
                if (saveBean.getExamine_info() == null) {
                    saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                }
                saveBean.getExamine_info().setFlow_name("");
            }
            tv_verify_select.setText("");
            checkId = "";
            if (saveBean != null) {
                saveBean.setCheck_id("");
                if (saveBean.getCheck_info() == null) {
                    saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                }
                saveBean.getCheck_info().setFlow_name("");
            }
        } else {
            if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
                auditFlowPresenter.getCommonAuditFlow(1);
            }
            if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
                auditFlowPresenter.getCommonAuditFlow(2);
            }
            workCheckCardPresenter.getWorkCheckCommonCard();
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves and posts the refresh event, then lets super handle the key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent bundleMessageEvent) {
        // Type 2 replaces both guardian lists and rebuilds guardianList.
        if (bundleMessageEvent.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) bundleMessageEvent.getData();
            int currentType = (int) map.get("type");
            if (currentType == 2) {
                insideGuardians = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                checkedWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                updateGuardianText(true);
            }
        }
    }

    /**
     * 选择工作单位
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {

        //选择单位
        if (event.getAction().equals("sign_third_company_list_refresh")) {

            // Only the first returned company is used. Its name comes from getThird_part_name
            // unless contractorVisible or isThirdCompany holds. An empty result clears the unit.
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> mThirdCompanyList = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (mThirdCompanyList != null && mThirdCompanyList.size() > 0) {

                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }

                thirdCompanyList.addAll(mThirdCompanyList);

                if (mThirdCompanyList != null && mThirdCompanyList.size() > 0) {
                    if (!contractorVisible && !isThirdCompany) {
                        departmentId = mThirdCompanyList.get(0).getId();
                        departmentName = mThirdCompanyList.get(0).getThird_part_name();//乙方
                    } else {
                        departmentId = mThirdCompanyList.get(0).getId();
                        departmentName = mThirdCompanyList.get(0).getName();//甲方
                    }
                } else {
                    departmentId = "";
                    departmentName = "";
                }
                tv_application_department.setText(departmentName);

            } else {

                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }

                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        //选择单位
        if (event.getAction().equals("choose_work_unit_result")) {
            // Names are joined and departmentId ends as the last id: A (id 1) and B (id 2) give
            // "A,B" and id "2". A missing list clears both.
            HashMap<String, Object> result = (HashMap<String, Object>) event.getData();
            if (result.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) result.get("selectDataBeans");
            } else {
                departmentList.clear();
            }

            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    builder.append(departmentList.get(i).getName()).append(",");
                    departmentId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(builder)) {
                    departmentName = builder.substring(0, builder.lastIndexOf(","));
                    tv_application_department.setText(departmentName);
                }
            } else {
                departmentId = "";
                departmentName = "";
                tv_application_department.setText("");
            }
        }
    }

    /**
     * 监护人
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        // Type 2 replaces only the inside guardians; the third-party list is kept.
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> result = (HashMap<String, Object>) event.getData();
            int type = (int) result.get("type");
            if (type == 2) {//监护人
                insideGuardians = (ArrayList) result.get("selectDataBeans");
                updateGuardianText(true);
            }
        }
    }

    /**
     * 选择的作业卡结果
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        // Each chosen card becomes a CheckArrBean of card id, name, item ids and persons. The
        // label is set without checking whether the persons are complete.
        if (event.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> params = (HashMap<String, Object>) event.getData();
            if (params != null) {
                int is_usual = (int) params.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> listBeans = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) params.get("result");

                cardNameBuilder = new StringBuilder();

                if (saveBean != null) {
                    ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();

                    for (int i = 0; i < listBeans.size(); i++) {
                        RequestStartUpSaveBean.CheckArrBean arrBean = new RequestStartUpSaveBean.CheckArrBean();
                        cardNameBuilder.append(listBeans.get(i).getCard_name()).append(",");
                        arrBean.setCard_id(listBeans.get(i).getCard_id());
                        arrBean.setCard_name(listBeans.get(i).getCard_name());
                        ArrayList<String> item_arr = new ArrayList<>();
                        for (int j = 0; j < listBeans.get(i).getItem_arr().size(); j++) {
                            item_arr.add(listBeans.get(i).getItem_arr().get(j).getItem_id());
                        }
                        arrBean.setItem_arr(item_arr);

                        ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personArr = new ArrayList<>();
                        for (int k = 0; k < listBeans.get(i).getPersonArr().size(); k++) {
                            personArr.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                                    listBeans.get(i).getPersonArr().get(k).getLevel_id(),
                                    listBeans.get(i).getPersonArr().get(k).getLevel_name(),
                                    listBeans.get(i).getPersonArr().get(k).getPerson_id(),
                                    listBeans.get(i).getPersonArr().get(k).getNickname()));
                        }

                        arrBean.setPersonArr(personArr);
                        checkArr.add(arrBean);
                    }
                    saveBean.setCheckArr(checkArr);
                    saveBean.setIs_usual(String.valueOf(is_usual));

                    if (!TextUtils.isEmpty(cardNameBuilder) && cardNameBuilder.indexOf(",") != -1) {
                        tv_work_check_card_select.setText(cardNameBuilder.substring(0, cardNameBuilder.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }
    }

    /**
     * Pushes the current sheet, null included, into saveBean before showing the text.
     */
    public void setHazardOverhaulDes(String desc) {
        if(harmEvaluateSheet!=null) {
            saveBean.setHarm_evaluate_sheet(harmEvaluateSheet);
        }else{
            saveBean.setHarm_evaluate_sheet(null);
        }
        if (!TextUtils.isEmpty(desc)) {
            tv_hazard_analysis_evaluate_tab_select.setText(desc);
        } else {
            tv_hazard_analysis_evaluate_tab_select.setText("");

        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        // Completion is counted by size: with two pictures kept and one new, loading hides after
        // the third URL. URLs are stored in arrival order.
        itemLabels.add(data.getData());
        if (itemLabels.size() == localMediaList.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    @Override
    public void showPostFailResult(int errorPosition) {
        if (errorPosition != -1) {
            // errorPosition indexes the current batch, so the failed picture is looked up there
            // and removed from the full list by reference.
            if (errorPosition < pendingMediaList.size()) {
                PictureUtil.removeSame(localMediaList, pendingMediaList.get(errorPosition));
            }
        }
        // The grid is refreshed only once the counts match after the removal.
        if (itemLabels.size() == localMediaList.size()) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean data) {
        if (data != null && data.getData() != null && data.getData().size() > 0) {
            // Builds card beans from the default cards and replaces saveBean's cards, then applies
            // the same completeness rule as refreshWorkCheckCardText. An empty reply re-checks the
            // existing cards instead.
            ArrayList<ChooseWorkCheckCardListBean.DataBean> dataBeans = data.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < dataBeans.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean arrBean = new RequestStartUpSaveBean.CheckArrBean();
                arrBean.setCard_id(dataBeans.get(i).getCard_id());
                arrBean.setCard_name(dataBeans.get(i).getCard_name());
                ArrayList<String> item_arr = new ArrayList<>();
                if (dataBeans.get(i).getItem_arr() != null && dataBeans.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < dataBeans.get(i).getItem_arr().size(); j++) {
                        item_arr.add(dataBeans.get(i).getItem_arr().get(j).getItem_id());
                    }
                }

                arrBean.setItem_arr(item_arr);
                arrBean.setPersonArr(dataBeans.get(i).getPersonArr());
                checkArr.add(arrBean);
            }

            saveBean.setCheckArr(checkArr);

            //status=false 时清空作业卡数据
            //status=true：最后一张有人员的作业卡中，所有人员都已填写 Person_id
            boolean status = false;

            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int personId = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id()))
                                personId += 1;
                        }
                        status = personId == saveBean.getCheckArr().get(i).getPersonArr().size();
                        if (!status) break;
                    }
                }
            }

            checkArrList = saveBean.getCheckArr();
            if (status) {
                cardNameBuilder = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNameBuilder.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNameBuilder) && cardNameBuilder.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(cardNameBuilder.substring(0, cardNameBuilder.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                // Clears the chosen cards when a card with people still has someone without
                // a Person_id; the action string here has to be the one clearWorkCheckCardData
                // checks for.
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            refreshWorkCheckCardText();
        }
    }

    @Override
    public void showFailResult() {
        // A failed card request re-checks whatever cards saveBean already holds.
        refreshWorkCheckCardText();
    }

    @Override
    public void showCommonAuditFlowResult(int type, CommonAuditFlowBean data) {
        // Type 1 fills the examine flow and any other type fills the check flow. A reply without a
        // flow name changes nothing.
        if (data.getData() != null && !TextUtils.isEmpty(data.getData().getFlow_name())) {
            if (type == 1) {
                tv_audit_select.setText(data.getData().getFlow_name());
                examineId = data.getData().getId();
                if (saveBean != null) {
                    saveBean.setExamine_id(examineId);
                    if (!TextUtils.isEmpty(data.getData().getFlow_name())) {
                        if (saveBean.getExamine_info() == null) {
                            saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getExamine_info().setFlow_name(data.getData().getFlow_name());
                    }
                }
            } else {
                tv_verify_select.setText(data.getData().getFlow_name());
                checkId = data.getData().getId();
                if (saveBean != null) {
                    saveBean.setCheck_id(checkId);
                    if (!TextUtils.isEmpty(data.getData().getFlow_name())) {
                        if (saveBean.getCheck_info() == null) {
                            saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                        }
                        saveBean.getCheck_info().setFlow_name(data.getData().getFlow_name());
                    }
                }
            }
        }
    }

    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean data) {
        // The main list refresh is posted after 1.5 seconds. The listed screens, this one
        // included, are closed through AppManager.
        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(HighWorkActivity.class);
        if (finishAfterSubmitType == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }

    }

    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean data) {
        // The list is replaced only when the default has measures. The save-as-template switch is
        // always reset to off, and the template name is shown.
        safeMeasureData = data.getData();
        if (data.getData().getSafety_measure() != null && data.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (data.getData().getSafety_measure() != null) {
                for (int i = 0; i < data.getData().getSafety_measure().size(); i++) {
                    ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
                    dataBean.setName(data.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setDetail(data.getData().getSafety_measure().get(i).getDetail());
                    dataBean.setId(data.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setMeasure_id(data.getData().getSafety_measure().get(i).getMeasure_id());
                    dataBean.setSure_person(data.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(dataBean);
                }
            }
        }
        safetyMeasuresAdapter.notifyDataSetChanged();
        isAuditPassed = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(data.getData().getName())) {
            tv_select_template.setText(data.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean data) {
        // Stores the verified name for saveStep3, turns the switch on and closes the name dialog.
        currentStatus = name;
        isAuditPassed = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String msg) {
        // Shows the duplicate-name message and turns the switch back off.
        AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(this, "“" + msg + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        alertDialogToConnect.setOnDialogClickLisenter(alertDialogToConnect::dismiss);
        alertDialogToConnect.show();

        isAuditPassed = false;
        switchSafeMeasureButton();
    }

    /**
     * 同步安全措施模板开关状态
     */
    public void switchSafeMeasureButton() {
        // isAuditPassed turns true only after a name passes verification.
        st_template_is_valid.setChecked(isAuditPassed);
    }

    /**
     * Returns the layout that the bound views are looked up in.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_high_work_asbm;
    }

    /**
     * Branches on the clicked view's id; only views listed in the annotation reach this method.
     */
    @OnClick({2131297632, 2131302710, 2131301388, 2131296544, 2131298791, 2131300441, 2131298404, 2131299692,
            2131298679, 2131298680, 2131299504, 2131299760, 2131299583, 2131299775, 2131299713, 2131299505, 2131300488,
            2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131299607, 2131296535,
            2131299711, 2131299680, 2131298399, 2131298400, 2131298394, 2131298401, 2131298402, 2131297945, 2131296552,
            2131296556})
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_pre_step:
            case R.id.iv_left:
                // 返回
                finishWithRefresh();
                break;
            // Opens the evaluation screen under SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE, passing
            // saveBean, the work type and the units.
            case R.id.rl_hazard_analysis_evaluate_tab: // 危险作业前查找和识别危险源的作业安全分析表
                intent = new Intent(getContext(), HazardAnalysisEvaluateActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                // In third-party mode, work_unit comes from selectedMeasuresBuilder. Only a
                // trailing comma is deleted in place; the builder was already trimmed, so its text
                // is sent as it is.
                if (thirdPartMode) {
                    if (!TextUtils.isEmpty(selectedMeasuresBuilder)) {
                        if (selectedMeasuresBuilder.toString().endsWith(",")) {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.delete(selectedMeasuresBuilder.length() - 1, selectedMeasuresBuilder.toString().length()).toString());
                        } else {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.toString());
                        }
                    }
                } else {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                    }
                }
                if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())) {
                    intent.putExtra("accept_unit", tv_application_department.getText().toString().trim());
                }
                startActivityForResult(intent, SELECTED_HAZARD_ANALYSIS_EVALUATE_CODE);
                break;
            // Unchecks the company matching the current unit text, selects third-party, unlocks
            // the job unit in thirdPartMode, and clears the unit.
            case R.id.ll_radio_third_company:
                //第三方选择
                if (!isEditable) { //非编辑状态
                    return;
                }
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        String name;
                        if (contractorVisible || thirdPartMode) {
                            name = thirdCompanies.get(i).getName();
                        } else {
                            name = thirdCompanies.get(i).getThird_part_name();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(name)) {
                            if (name.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanies.get(i).setChecked(false);
                            }
                        }
                    }
                }
                if (thirdPartMode) {
                    tv_job_department.setClickable(true);
                    tv_job_department.setEnabled(true);
                    iv_job_department.setVisibility(View.VISIBLE);
                }
                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (departmentList != null) {
                    departmentList.clear();
                }
                tv_application_department.setText("");
                break;
            // Selects in-house, clears thirdCompanyList and the unit label. Outside thirdPartMode
            // it also fixes the job unit to the step-2 department or company name.
            case R.id.ll_radio_un_third_company:
                //未申请第三方选择
                if (!isEditable) { //非编辑状态
                    return;
                }
                if (!thirdPartMode) {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    } else {
                        tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
                    }
                    tv_job_department.setClickable(false);
                    tv_job_department.setEnabled(false);
                    iv_job_department.setVisibility(View.INVISIBLE);
                }
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                tv_application_department.setText("");
                break;
            // Both pickers start without a request code, so their choices are not read in
            // onActivityResult.
            case R.id.ll_select_department:
                //申请部门（单位） 选择第三方或乙方公司
                if (radio_third_company.isSelected()) {
                    // 选择第三方公司
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(selectedEquipBuilder)) {
                        intent.putExtra("contractor_ids", selectedEquipBuilder.toString());
                    }
                    intent.putExtra("is_third_company", thirdPartMode);
                    startActivity(intent);
                } else if (radio_un_third_company.isSelected()) {
                    // 非三方（选择乙方公司）
                    intent = new Intent(this, ChooseWorkUnitActivity.class);
                    intent.putExtra("isSingle", true);
                    if (departmentList != null && !departmentList.isEmpty()) {
                        intent.putExtra("selectDataBeans", departmentList);
                    }
                    startActivity(intent);

                }
                break;
            // A draft saves with status "2" and no validation, updating or creating by id.
            case R.id.btn_save_draft: //保存草稿
                saveBean.setStatus("2");
                saveStep3();
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            // Status "3" is set first, so highlightEmptyFields redraws measure rows.
            case R.id.btn_filing_application: //提交申请备案
                saveBean.setStatus("3");
                highlightEmptyFields();
                if (validateForm()) {
                    verifyParams();
                }
                break;
            // Status "1"; after validation, only isSafe "1" saves and opens the sign screen.
            case R.id.btn_submit: // 提交
                saveBean.setStatus("1");
                if (validateForm()) {
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        saveStep3();
                        //跳转填报确认界面
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isEditable);
                        intent.putExtra("second_type", "0");
                        startActivity(intent);
                    } else {
                        showUnsignedHintDialog();
                    }
                }
                break;

            // The current analysis is sent as a sticky event before the picker opens, and only
            // when analysisTabList has entries.
            case R.id.ll_work_safe_analyse_tab: {
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if (!TextUtils.isEmpty(saveBean.getType_id())) {
                    intent.putExtra("work_type", saveBean.getType_id());
                }
                if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
                    intent.putExtra("work_num", saveBean.getStep3().getWork_num());
                }

                intent.putExtra("working_addr", saveBean.getWorking_addr());
                intent.putExtra("working_detail", saveBean.getWorking_detail());
                intent.putExtra("working_start", saveBean.getWorking_start());
                intent.putExtra("working_end", saveBean.getWorking_end());
                if (analysisTabList != null && !analysisTabList.isEmpty()) {
                    Map<String, Object> entityMap = new HashMap<>();
                    entityMap.put("related_analysis", analysisTabList);
                    if (securityAnalysis != null) {
                        entityMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(entityMap));
                }
                startActivity(intent);
                break;
            }

            // Shows a tip recommending one-phone multi-person audit.
            case R.id.tv_audit_method:
                CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                dialog.show();
                break;
            case R.id.rl_audit_method:
                showAuditMethodDialog();
                break;
            // Flips every row to the new state at once, then redraws.
            case R.id.iv_safe_measure_select_all:
                isAllSafeMeasureChecked = !isAllSafeMeasureChecked;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    safetyMeasureList.get(i).setCheck(isAllSafeMeasureChecked);
                }
                iv_safe_measure_select_all.setImageResource(isAllSafeMeasureChecked && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            // Needs a height. In select mode it leaves select mode; otherwise it opens
            // SafetyMeasuresActivity with the current list.
            case R.id.rl_afe_measure_choose_father:
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                if (isFromDraft) {
                    toggleSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, REQUEST_SAFETY_MEASURES);
                }
                break;
            // The bean is cached before the picker opens, and the result returns under request
            // code 4.
            case R.id.rl_audit:
                //乙方审核
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", examineId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            case R.id.rl_verify: // 验证
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", checkId);
                intent.putExtra("report_person_id", saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent, 4);
                break;
            // Turning the switch on asks for a template name. Cancel resyncs the switch, and
            // confirm sends the name for verification.
            case R.id.st_template_is_valid: // 是否保存安全措施
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String content) {
                            switchSafeMeasureButton();
                        }

                        @Override
                        public void confirm(String content) {
                            safeMeasurePresenter.verifySafeMeasureTemplateName(content);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            // Needs a height. It opens the template picker with the current template under request
            // code 10.
            case R.id.rl_select_template:
                //选择安全措施模板
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());// 一级分类
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, 10);
                break;
            // thirdPartMode opens ChooseWorkMonitorPeopleActivity with both lists; otherwise
            // AddWorkPeopleActivity with inside guardians. Results return through the guardian
            // events.
            case R.id.ll_guardian: // 选择监护人员
                if (thirdPartMode) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (insideGuardians != null && insideGuardians.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", insideGuardians);
                    }
                    if (checkedWorkerList != null && checkedWorkerList.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", checkedWorkerList);
                    }
                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (insideGuardians != null && insideGuardians.size() > 0) {
                        intent.putExtra("selectDataBeans", insideGuardians);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", thirdPartMode);
                intent.putExtra("type_id", saveBean.getType_id());
                intent.putExtra("isEdit", false);
                if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())) {
                    intent.putExtra("project_id", saveBean.getProject_id());
                }
                startActivity(intent);
                break;
            // Opens the card picker with the earlier cards; results return through
            // selectWorkCheckCard.
            case R.id.rl_work_check_card: // 作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;


            // Sends the workers joined with "、", plus the unit chosen by thirdPartMode, under
            // SELECTED_RISK_ANSWER_CARD_CODE.
            case R.id.rl_safe_danger_answer_card: // 安全危险作业安全交底确认卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                StringBuilder workPersonName = new StringBuilder();
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        workPersonName.append(thirdCompanyWorkerList.get(i).getName());
                        workPersonName.append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkerList);
                }
                if (!TextUtils.isEmpty(workPersonName)) {
                    intent.putExtra("work_people", workPersonName.substring(0, workPersonName.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (thirdPartMode) {
                    if (!TextUtils.isEmpty(selectedMeasuresBuilder)) {
                        if (selectedMeasuresBuilder.toString().endsWith(",")) {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.delete(selectedMeasuresBuilder.length() - 1, selectedMeasuresBuilder.toString().length()).toString());
                        } else {
                            intent.putExtra("work_unit", selectedMeasuresBuilder.toString());
                        }
                    }
                } else {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        intent.putExtra("work_unit", saveBean.getStep2().getDepartment_name());
                    }
                }
                startActivityForResult(intent, SELECTED_RISK_ANSWER_CARD_CODE);
                break;
            // The current related cards are sent as a sticky event, and results return through
            // chooseRelatedWork.
            case R.id.rl_related_work: //跳转关联作业界面
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");

                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> entityMap = new HashMap<>();
                    entityMap.put("rel_dgk_list", relatedWorkList);
                    EventBus.getDefault().postSticky(new HashMapEvent(entityMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;

            // Request 12 returns chosen risk map entries.
            case R.id.rl_risk_four_photo: // 风险四色图
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (fourColorList != null && fourColorList.size() > 0) {
                    intent.putExtra("selectLists", fourColorList);
                }
                startActivityForResult(intent, 12);
                break;
            // The first tap checks every row and enters select mode. The second sends the checked
            // positions to the confirmer picker under request 8, and onActivityResult leaves
            // select mode.
            case R.id.tv_multiple_choose: // 多选
                // 选择安全措施
                if (EmptyUtils.isEmpty(et_high.getText().toString().trim())) {
                    showToast("作业高度不能为空");
                    return;
                }
                if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                    if (!isFromDraft) {
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            safetyMeasureList.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleSelectMode();
                    } else {
                        ArrayList<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            if (safetyMeasureList.get(i).isCheck()) {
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
                        if (contractorVisible && thirdPartMode) {
                            if (saveBean.getStep2() != null && saveBean.getStep2().getCompany() != null) {
                                intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                            }
                            if (!TextUtils.isEmpty(thirdPartName)) {
                                intent.putExtra("third_part_name", thirdPartName);
                            }
                            if (thirdCompanyWorkers != null && thirdCompanyWorkers.size() > 0) {
                                intent.putExtra("thirdCompanyWorkBeans", thirdCompanyWorkers);
                            }
                            intent.putExtra("is_third_company", thirdPartMode);
                            intent.putExtra("type_id", saveBean.getType_id());
                            intent.putExtra("isEdit", false);
                            if (contractorVisible && !TextUtils.isEmpty(saveBean.getProject_id())) {
                                intent.putExtra("project_id", saveBean.getProject_id());
                            }
                        }
                        startActivityForResult(intent, 8);
                    }
                } else {
                    showToast("请选择主要安全措施！");
                    return;
                }
                break;
            case R.id.iv_work_safe_analyse_tab_hint: // 作业安全分析表右侧提示语
                // 弹出提示窗
                showDataHintDialog();
                break;
            case R.id.iv_work_class: // 提示
                showGradeHintDialog();
                break;
            // Request 13 returns the equipment list.
            case R.id.rl_protect_article: // 防护用品
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipments != null && protectiveEquipments.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipments);
                }
                startActivityForResult(intent, 13);
                break;
            // Request 2 returns the hazard list.
            case R.id.ll_hazard_identification: // 危险作业存在的危险、有害因素的识别
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardList != null && hazardList.size() > 0) {
                    intent.putExtra("selectLists", hazardList);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.ll_has_fall: // 有高处坠落
                showRiskClassDialog();
                break;
            // Request 15 returns fall-hazard items.
            case R.id.ll_has_fall_content: // 选择高处坠落内容
                intent = new Intent(this, ChooseHasFallContentActivity.class);
                if (hasFallContents != null && hasFallContents.size() > 0) {
                    intent.putExtra("selectLists", hasFallContents);
                }
                startActivityForResult(intent, 15);
                break;
            case R.id.ll_has_special: // 是否特殊情况
                showSpecialDialog();
                break;
            // Request 16 returns special situations.
            case R.id.ll_has_special_content: //选择特殊情况内容
                intent = new Intent(this, ChooseSpecialContentActivity.class);
                if (situationList != null && situationList.size() > 0) {
                    intent.putExtra("selectLists", situationList);
                }
                startActivityForResult(intent, 16);
                break;
            case R.id.tv_job_department:
                // 作业单位（乙方公司）
                if (thirdCompanies.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                    return;
                }
                String charSequence = tv_job_department.getText().toString().trim();
                if (!TextUtils.isEmpty(charSequence) && charSequence.contains(",")) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        thirdCompanies.get(i).setChecked(false);
                    }
                    String[] split = charSequence.split(",");
                    if (thirdCompanies.size() > 0 && split != null && split.length > 0) {
                        for (int i = 0; i < split.length; i++) {
                            for (int j = 0; j < thirdCompanies.size(); j++) {
                                String name;
                                if (contractorVisible || thirdPartMode) {
                                    name = thirdCompanies.get(j).getName();
                                } else {
                                    name = thirdCompanies.get(j).getThird_part_name();
                                }
                                if (!TextUtils.isEmpty(name)) {
                                    if (split[i].equals(name)) {
                                        thirdCompanies.get(j).setChecked(true);
                                    }
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        if (!TextUtils.isEmpty(charSequence)) {
                            if ((contractorVisible || thirdPartMode) && !TextUtils.isEmpty(thirdCompanies.get(i).getName()) && charSequence.equals(thirdCompanies.get(i).getName())) {
                                thirdCompanies.get(i).setChecked(true);
                            } else if (!TextUtils.isEmpty(thirdCompanies.get(i).getThird_part_name()) && charSequence.equals(thirdCompanies.get(i).getThird_part_name())) {
                                thirdCompanies.get(i).setChecked(true);
                            } else {
                                thirdCompanies.get(i).setChecked(false);
                            }
                        } else {
                            thirdCompanies.get(i).setChecked(false);
                        }
                    }
                }
                selectedFieldName = "作业单位";
                showCompanyDialog(true);
                break;
            case R.id.tv_work_people:
                // 作业人员 所有作业公司下面人员
                if (thirdCompanyWorkerList == null || thirdCompanyWorkerList.size() == 0) {
                    showToast("请返回上一步选择作业人员");
                    return;
                }
                if (educationPersonNames != null && educationPersonNames.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        for (int j = 0; j < educationPersonNames.size(); j++) {
                            if (thirdCompanyWorkerList.get(i).getName().equals(educationPersonNames.get(j))) {
                                thirdCompanyWorkerList.get(i).setChecked(true);
                                break;
                            } else {
                                thirdCompanyWorkerList.get(i).setChecked(false);
                            }

                        }
                    }
                } else {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        thirdCompanyWorkerList.get(i).setChecked(false);
                    }
                }
                showCompanyWorkerDialog(true);
                break;
        }
    }

    // 列表项的序号前缀，如 "a)"；超出范围返回空串
    private String getOrderPrefix(int index) {
        // Index 2 gives "c)"; indexes below 0 or above 9 give "".
        switch (index) {
            case 0:
                return "a)";
            case 1:
                return "b)";
            case 2:
                return "c)";
            case 3:
                return "d)";
            case 4:
                return "e)";
            case 5:
                return "f)";
            case 6:
                return "g)";
            case 7:
                return "h)";
            case 8:
                return "i)";
            case 9:
                return "j)";
            default:
                return "";
        }
    }
}
