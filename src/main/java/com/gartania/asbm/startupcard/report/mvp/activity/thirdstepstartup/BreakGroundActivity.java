/*
 * Builds the third step of a ground-breaking work card and then saves or files it. initView
 * restores the request bean and the cached company and worker lists from MMKV JSON. initData wires
 * the adapters and asks the presenters for default flows, check cards, safety measures and an
 * analysis table, while viewClick, onActivityResult and the EventBus subscribers fold each
 * picker's answer into the fields and into saveBean. saveStepThree copies the whole form into a
 * fresh step3 bean and writes saveBean back to MMKV; it runs before leaving, drafting, submitting
 * and filing. validateForm and refreshBackgroundColors check the same required fields, and saving
 * goes through PostSaveStartUpCardPresenter, using put for a record that has an id and post
 * otherwise.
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
import com.luck.picture.lib.entity.LocalMedia;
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
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import java.util.HashMap;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.bean.WorkSafeAnalyticalTabListBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import android.app.Dialog;
import android.graphics.Color;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import com.veldelia.safe.common.utils.EmptyUtils;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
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
import android.app.Activity;
import android.view.KeyEvent;
import com.luck.picture.lib.config.PictureConfig;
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
 * Screen for filling in a ground-breaking (动土) work report. It extends the HTTP base activity
 * driven by PostSaveStartUpCardPresenter and also receives callbacks for picture upload, audit
 * flow, work check card and safety measures. Each of those callbacks has its own presenter field.
 *
 * 动土作业
 *
 * Screen built on PostSaveStartUpCardPresenter that also implements the record-save,
 * single-picture, audit-flow, work-check-card and safe-measure view callbacks, so one activity
 * receives results from several presenters.
 *
 * Third startup step for break-ground work. It holds the request being built in saveBean, shows
 * only the rows that have content, and tints empty required rows. It also collects related work
 * permits and safety analyses that come back from selection screens through EventBus.
 *
 * ClassName: BreakGroundActivity
 * Description: 动土作业 Activity - 第三步
 * Implements the view interfaces of several presenters.
 *
 * Third-step screen for the start-up part of the card; it is the view for the save, picture,
 * audit-flow, check-card and safety-measure callbacks, so one instance receives results from
 * several presenters.
 *
 * Step screen for a ground-breaking startup card. It gathers the choices returned by picker
 * screens (through activity results and EventBus events), shows them in the bound text views and
 * copies the flow choices into saveBean.
 *
 * Start-up card form for break-ground work. It fills saveBean from presenter results and bus
 * events before saving.
 *
 * 创建开工卡流程：第三步（破土动工登记）
 */
public class BreakGroundActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements
        IPostSaveStartUpCardRecordView, IPostOnePictureView, ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    /**
     * Public so other code can compare against it. viewClick launches EditDangerAnswerCardActivity
     * with this code, and onActivityResult reads risk_notification and work_person back under the
     * same code.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6; //风险预知答题卡
    /**
     * Request codes matched in onActivityResult: ONE for the applicant list, TWO for hazards, FOUR
     * for the audit or verify flow, EIGHT for safety measure confirmers, NINE for the measure
     * list, TEN for a measure template, ELEVEN for the safety analysis table, TWELVE for
     * four-color risks and THIRTEEN for protective equipment. They share one code space with
     * SELECTED_RISK_ANSWER_CARD_CODE and PictureConfig.CHOOSE_REQUEST, so a new code must not
     * repeat any of these.
     */
    private static final int REQUEST_CODE_ONE = 1;
    private static final int REQUEST_CODE_TWO = 2;
    private static final int REQUEST_CODE_FOUR = 4;
    private static final int REQUEST_CODE_EIGHT = 8;
    private static final int REQUEST_CODE_NINE = 9;
    private static final int REQUEST_CODE_TEN = 10;
    private static final int REQUEST_CODE_ELEVEN = 11;
    private static final int REQUEST_CODE_TWELVE = 12;
    private static final int REQUEST_CODE_THIRTEEN = 13;
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    /**
     * 基本信息
     */
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    /**
     * Read into backup_field_4 and checked by validateForm. initView fills it from working_detail
     * or from the saved step3 and then disables it, so it cannot be edited on this screen.
     */
    @BindView(com.veldelia.safe.R.id.et_content)
    public EditText et_content;
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person)
    public TextView tv_work_response_person;
    @BindView(com.veldelia.safe.R.id.iv_work_response_person)
    public ImageView iv_work_response_person;
    @BindView(com.veldelia.safe.R.id.ll_work_response_person)
    public LinearLayout ll_work_response_person;
    /**
     * Its trimmed text becomes the single name in backup_field_10, and initView restores it from
     * the first entry of that list.
     */
    @BindView(com.veldelia.safe.R.id.et_work_response_person)
    public EditText et_work_response_person;
    @BindView(com.veldelia.safe.R.id.tv_work_response_person_tag)
    public TextView tv_work_response_person_tag;
    // 上传图片 - Picture upload
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    @BindView(com.veldelia.safe.R.id.tv_guardian_title)
    public TextView tv_guardian_title;
    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    // 监护人 - Guardian
    @BindView(com.veldelia.safe.R.id.rv_guardian)
    public RecyclerView rv_guardian;
    @BindView(com.veldelia.safe.R.id.iv_guardian_people)
    public ImageView iv_guardian_people;
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;
    @BindView(com.veldelia.safe.R.id.tv_apply_people)
    public TextView tv_apply_people;
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    @BindView(com.veldelia.safe.R.id.ll_job_department)
    public LinearLayout ll_job_department;
    @BindView(com.veldelia.safe.R.id.tv_job_department)
    public TextView tv_job_department;
    @BindView(com.veldelia.safe.R.id.iv_job_department)
    public ImageView iv_job_department;
    @BindView(com.veldelia.safe.R.id.ll_accept_unit)
    public LinearLayout ll_accept_unit;
    @BindView(com.veldelia.safe.R.id.ll_father_accept_unit)
    public LinearLayout ll_father_accept_unit;
    @BindView(com.veldelia.safe.R.id.rg_accept_unit)
    public LinearLayout rg_accept_unit;
    /**
     * These two ImageViews act as a radio pair. saveStepThree reads their selected state, not
     * their image, to write applicant_is_third. initView and both radio cases in viewClick set one
     * selected and the other not.
     */
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    // 审批 - Audit selection
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    // 核查 - Verification confirmation
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    /**
     * Flipped by the select-all icon and recomputed by updateSelectAllState. The icon only turns
     * green when this is true and the measure list is non-empty.
     */
    private boolean isSelectAll;
    //关联作业证编号
    public StringBuilder pictureBuilder;
    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    // 核查流ID - Verification flow ID
    //检查卡流程id
    public String checkFlowId;
    // 审批流ID - Audit flow ID
    //审核流程id
    //审核和核查id
    /**
     * This mirrors examine_id in the save bean whenever an audit flow is chosen.
     *
     * Sent as examine_id to the audit chooser (flow_type 1); checkFlowId is sent to the verify
     * chooser (flow_type 2).
     */
    public String auditFlowId;
    //第三方单位
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    /**
     * Holds the saved work number. saveStepThree writes its text back as work_num, so an empty
     * view saves an empty number.
     */
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    // 安全措施 - Safety measures
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    /*作业安全分析表（iv_work_safe_analyse_tab_method）*/
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    /*工作防护措施*/
    // 安全措施全选按钮 - Select all button for safety measures
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    /*危害辨识（ll_hazard_identification）*/
    @BindView(com.veldelia.safe.R.id.ll_hazard_identification)
    public LinearLayout ll_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_hazard_identification)
    public ImageView iv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.tv_hazard_identification)
    public TextView tv_hazard_identification;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    /*风险预知四色图 */
    @BindView(com.veldelia.safe.R.id.ll_break_work_content)
    public LinearLayout ll_break_work_content;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;
    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;
    /*工作防护措施模板选择*/
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;
    // 相关作业 - Related work
    @BindView(com.veldelia.safe.R.id.rv_related_work)
    public RecyclerView rv_related_work;
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    // 作业确认卡 - Work confirmation card
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    /* 作业安全分析表 */
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;
    @BindView(com.veldelia.safe.R.id.tv_multiple_choose)
    public TextView tv_multiple_choose;
    // 作业分析 - Work safety analysis
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;
    /*关联报审表*/
    @BindView(com.veldelia.safe.R.id.ll_related_work)
    public LinearLayout ll_related_work;
    @BindView(com.veldelia.safe.R.id.rl_related_work)
    public RelativeLayout rl_related_work;
    @BindView(com.veldelia.safe.R.id.tv_related_title)
    public TextView tv_related_title;
    @BindView(com.veldelia.safe.R.id.iv_related_work)
    public ImageView iv_related_work;
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    private int pageStep;
    // Data and state
    // Flag indicating edit mode
    private boolean isEditMode;
    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;
    // 作业票选择模板
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;
    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.rl_education)
    public RelativeLayout rl_education;
    @BindView(com.veldelia.safe.R.id.iv_education)
    public ImageView iv_education;
    @BindView(com.veldelia.safe.R.id.tv_education_select)
    public TextView tv_education_select;
    @BindView(com.veldelia.safe.R.id.rl_protect_article)
    public RelativeLayout rl_protect_article;
    @BindView(com.veldelia.safe.R.id.iv_protect_article)
    public ImageView iv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article)
    public TextView tv_protect_article;
    @BindView(com.veldelia.safe.R.id.tv_protect_article_des)
    public TextView tv_protect_article_des;
    //-----------------------现场防护措施--------------------------------------
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;
    public String selectedName = "";
    public String[] selectedOptions = null;
    /**
     * Names of the cached third companies joined with commas. initView builds it once, while it is
     * still empty, and shows it in tv_job_department.
     */
    public StringBuilder selectedNameBuilder = null;
    /**
     * Comma-joined contractor_company_id values of the cached third companies, with the trailing
     * comma removed. initView collects them only when dirty or isThirdCompany is true, and they go
     * to SelectThirdCompanyActivity as contractor_ids.
     */
    public StringBuilder contractorIds = null;
    //风险预知四色图
    //风险四色图
    /**
     * 四色风险辨识
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> riskFourColorList = new ArrayList<>();
    //劳保用品对象
    /**
     * 防护用品
     */
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();
    /**
     * Passed to the confirmer chooser as thirdCompanyWorkBeans, only when non-empty and only for a
     * third-party card with dirty set.
     */
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
    // 水印文字 - Watermark text
    private String locationAddress;
    // 安全措施列表点击
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingViewClickListener;
    // UI components
    // Popup window for selections
    private PopupWindow popupWindow;
    /**
     * Scratch builder for refreshAnalysisText; it is replaced on every call that has analysis
     * steps.
     */
    private StringBuilder contentBuilder;
    //作业安全分析表数据
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    //保存默认的安全防护数据
    private SafeMeasureBean.DataBean safeMeasureData = null;
    private List<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList3 = new ArrayList<>();
    // 用来存放相关作业 - For storing related operations
    //作业卡列表的数据
    /**
     * 对应启动卡数据
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> cardListItems = new ArrayList<>();
    /**
     * Ids of the related cards, kept in the same order as cardListItems and saveBean's
     * rel_dgk_list. removeRelatedItem removes the same index from it and from rel_dgk_list.
     */
    private ArrayList<String> idList = new ArrayList<>();
    // 审核模式 单人审核 1  多人审核2
    /**
     * Sent unchanged as verification_type on every save.
     *
     * 1 means per-person audit and 2 means multi-person audit, as chosen in the audit method
     * dialog. It starts at 1.
     */
    private int verificationType = 1;
    // 最大上传图片数量 - Maximum number of images to upload
    /**
     * Upper limit on how many photos the picture grid accepts.
     *
     * Upper limit on pictures in one selection.
     *
     * The same limit is given to the picture adapter as its selection maximum.
     */
    private int maxPicCount = 9;//最大图片数量
    // 备份图片地址 - Backup image paths
    private List<String> backupPicPaths = new ArrayList<>();
    // 当前上传图片的下标 - Index of the image being uploaded
    //照片使用
    private int picIndex = 0;
    /**
     * Every picture shown in the grid: restored paths plus each new selection. previewPicture
     * indexes it by grid position, and showPostPicSuccessResult compares its size with
     * backupPicPaths.
     */
    private ArrayList<LocalMedia> localMedias = new ArrayList<>();
    /**
     * Holds only the latest picked batch. getRequestPartList and showPostFailResult index it by
     * upload position.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Created and started in initView, given its callback in initEvent and stopped in onDestroy.
     */
    private GetLocation locationHelper;
    private WorkAddressHintDialog addressHintDialog;
    /**
     * Scratch buffer that refreshProtectArticleText reuses for equipment names.
     */
    private StringBuffer checkCardBuffer;
    private StringBuffer auditBuffer;
    // Photo adapter
    private GridImageAdapter pictureAdapter;
    private StringBuffer nameBuffer;
    private StringBuffer applyBuffer;
    private StringBuffer verifyBuffer;
    private StringBuffer safeMeasuresBuffer;
    private CheckSafetyPrecautionsAdapter precautionsAdapter;
    // 安全措施
    //列表适配器
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    // Presenters and managers
    // 上传图片 - Photo upload
    private SendPicturePresenter sendPicturePresenter;
    // 保存请求数据 - Save request data
    //保存开工工单的记录
    private RequestStartUpSaveBean saveBean;
    /**
     * Kept in a field so the dialog's own sureClick can dismiss it; showReportUpdateHint replaces
     * it on each call.
     */
    public ReportUpdateHintDialog updateHintDialog;
    public String selectedOption;
    private String applyDepartment = "";
    private String auditMethod = "";
    private String auditPerson = "";
    private String verifyPerson = "";
    private String responsePerson = "";
    //设置模板
    // 选择风险模板编辑弹框
    //选择风险作业预设
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    // Flag indicating if the module is editable
    private boolean isEditable = true;
    // Flag to auto-fill default values
    private boolean autoFillDefaults = true;
    //是否安全
    private String isSafe;
    //保存之后是否需要finish  0 代表需要 1 代表不需要finish
    private int finishOnSave = -1;
    // 安全措施 - Safety measures
    private SafeMeasurePresenter safeMeasurePresenter;
    // 判断是否属于第三方 - Is belonging to a third company
    //是否第三方施工单位
    /**
     * 是否是第三方公司
     */
    public boolean isThirdCompany;
    //是否有作业人员未签字
    public boolean hasUnsignedWorker;
    /**
     * 部门类型
     */
    private String departmentType;
    /**
     * Read from the third_part_name extra and forwarded to the confirmer chooser when set.
     */
    private String thirdPartName;

    //是否有承包商模块权限
    private boolean dirty;
    private boolean isChecked;
    // 审批流 - Audit flow
    /**
     * 流程审批
     */
    private CommonAuditFlowPresenter auditFlowPresenter;
    // 相关作业adapter
    private RelatedWorkAdapter relatedWorkAdapter;
    // 作业确认卡 - Work confirmation card
    private WorkCheckCardPresenter workCheckCardPresenter;

    /**
     * The last check card array taken from saveBean. viewClick hands it to
     * ChooseWorkCheckCardActivity as selectList, so that screen opens with the current cards.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    // 监护人 - Guardian adapter
    private StartFirePersonAdapter firePersonAdapter;
    /**
     * Comma-joined card names. It is rebuilt before each label update and the last comma is cut
     * off for display.
     */
    public StringBuilder cardNames;
    //申请单位id
    private String relationId = "";
    // 相关作业点击
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    /**
     * 第三方单位
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList2 = new ArrayList<>();
    // 引入第三方监护人 - Listener for adding third-party guardians
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;
    //第三方作业人员 ThirdWorker
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerList = new ArrayList<>();
    /**
     * Name of the applicant unit, paired with relationId as its id. saveStepThree writes it as
     * relation_company.
     */
    private String filterText = "";
    private String lastKeyword = "";
    //危险识别数据
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentifications = new ArrayList<>();
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();
    /**
     * Central list of safety measures. The measure adapter receives this list in initData, so
     * every path clears and refills it in place rather than replacing it.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    /**
     * Rebuilt by saveStepThree on each call as the copy that goes into the request.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList2 = new ArrayList<>();
    //选中的要作业人员
    // 监护人列表
    /**
     * 保存监护人列表
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedWorkerList = new ArrayList<>();
    /**
     * Extras of the launching intent. When null, initView restores neither saveBean nor the caches
     * and keeps the field defaults for isEditable, autoFillDefaults and finishOnSave.
     */
    private Bundle bundle;
    /**
     * Shared by the viewClick branches and the confirmer launch; each replaces it before use.
     * getLaunchIntent and setLaunchIntent expose it to the anonymous listeners.
     */
    private Intent intent;

    /**
     * Grid callbacks: adding asks for camera, storage and location access before showing the photo
     * popup, and deleting trims the uploaded path list.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        @SuppressLint("CheckResult")
        public void onAddPicClick() {
            RxPermissions rxPermission = new RxPermissions(BreakGroundActivity.this);
            // The explanatory hint dialog appears only when at least one of the four permissions
            // is missing; the subscriber hides it again.
            if (!rxPermission.isGranted(Manifest.permission.CAMERA)
                    || !rxPermission.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION)
                    || !rxPermission.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存动土作业、现场照片、位置信息等功能");
            }
            // The request runs even when all four permissions are already granted, and
            // RxPermissions then emits true at once. The emitted value is true only when every
            // listed permission is granted; otherwise a toast is shown.
            rxPermission.request(Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION)
                    .subscribe(granted -> {
                        hidePermissionHintDialog();
                        if (granted) {
                            // 权限已开启，在这里处理逻辑,选择照片
                            showPhotoChoice(BreakGroundActivity.this);
                        } else {
                            showToast(getString(com.veldelia.safe.R.string.permission_location_store));
                        }
                    });
        }

        @Override
        public void onDelPicClick(int n) {
            // Removes the same index from backupPicPaths, so the deleted picture is left out of
            // backup_field_5 on the next save. An index outside the list is ignored.
            if (getSelectedNames(BreakGroundActivity.this) != null && getSelectedNames(BreakGroundActivity.this).size() > 0
                    && getSelectedNames(BreakGroundActivity.this).size() > n) {
                getSelectedNames(BreakGroundActivity.this).remove(n);
            }
        }
    };
    private StringBuffer protectiveEquipmentsBuffer;


    /**
     * Hazard items from ChooseHazardIdentificationActivity. The REQUEST_CODE_TWO result replaces
     * the whole list, initView restores it from step3, and saveStepThree sends it as
     * hazard_identification, or null when empty.
     */
    private ArrayList<HazardIdentificationBean.DataBean> hazardIdentificationList = new ArrayList<>();

    // 内部人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyInnerWorkers = new ArrayList<>();

    // 第三方监护人员/作业人员
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkerList = new ArrayList<>();
    /**
     * Current analysis selection in list form. It is sent to the analysis chooser as a sticky
     * event and rebuilt by updateAnalysisTab and by the chooser's event.
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> relatedAnalysisList = new ArrayList<>();
    private ArrayList<String> stringList = new ArrayList<>();
    /**
     * 四色风险名称
     */
    private StringBuffer educationBuffer;

    private StringBuffer textBuffer;
    //安全防护模板开关是否打开
    private boolean hasPermission;
    //作业安全分析表是否显示
    public  String jobSafetyAnalysisForm;

    private StringBuilder stringBuilder;
    private ChooseRiskAddTemplateDialog chooseRiskTemplateDialog;
    public boolean flag;
    private int maxSelectCount = 9;
    /**
     * viewClick sets this to the job-unit label before showCompanyDialog. The dialog's sureClick
     * compares it with the applicant-unit label to decide which field receives the choice.
     */
    private String popupTitle = "";


    /**
     * Static accessors like this one let the anonymous listeners and dialogs reach private fields
     * through the activity instance; they return the field objects themselves.
     */
    public static SafetyMeasuresEditAdapter getSafetyMeasuresAdapter(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.safetyMeasuresAdapter;
    }

    /**
     * Lets the measure callbacks recount the checked rows after a row's check changes.
     */
    public static void callUpdateSelectAllState(BreakGroundActivity breakGroundActivity) {
        breakGroundActivity.updateSelectAllState();
    }

    /**
     * Returns selectedWorkerList, the same list object that initData handed to the guardian
     * adapter.
     */
    public static ArrayList getWorkerList(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.selectedWorkerList;
    }


    /**
     * Forwards isSelected to refreshGuardianText. onDelete passes false, so the guardian label is
     * rebuilt while selectedWorkerList keeps the removal it has just made.
     */
    public static void applyThirdCompanyFlag(BreakGroundActivity breakGroundActivity, boolean isSelected) {
        breakGroundActivity.refreshGuardianText(isSelected);
    }

    /**
     * Copies the form into a newly built step3 bean and into saveBean, then serialises saveBean to
     * MMKV and caches the third-company and worker lists. Because step3 is rebuilt from scratch on
     * every call, any step3 value this method does not set is dropped from the previous step3. It
     * runs before leaving, drafting, submitting and filing, so anything read later from the cache
     * reflects the screen at that moment.
     */
    private void saveStepThree() {
        RequestStartUpSaveBean.step3Bean step3Bean = new RequestStartUpSaveBean.step3Bean();

        // Uses the work number shown in tv_no.
        step3Bean.setWork_num(tv_no.getText().toString().trim());

        // When neither radio is selected, applicant_is_third stays unset on the new bean.
        if (radio_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            step3Bean.setApplicant_is_third("0");
        }
        // relationId and filterText are the applicant unit's id and name. The department and
        // company choosers keep them in sync.
        step3Bean.setRelation_id(relationId);
        step3Bean.setRelation_company(filterText);

        step3Bean.setApplicant(tv_apply_people.getText().toString().trim());

        // Stores the period as the start text, the crossbar string resource and the end text. With
        // both dates empty, the value is just the crossbar.
        step3Bean.setBackup_field_1(tv_start_date.getText().toString().trim() + getResources().getString(com.veldelia.safe.R.string.crossbar) + tv_end_date.getText().toString().trim());

        step3Bean.setBackup_field_2(et_address.getText().toString().trim());

        step3Bean.setBackup_field_3(tv_job_department.getText().toString().trim());

        step3Bean.setBackup_field_4(et_content.getText().toString().trim());

        // Joins the uploaded picture paths with commas and cuts the last one; paths p1 and p2 give
        // p1,p2. With no paths, backup_field_5 is left unset.
        if (backupPicPaths.size() != 0) {
            StringBuffer stringBuffer = new StringBuffer();
            for (int i = 0; i < backupPicPaths.size(); i++) {
                stringBuffer.append(backupPicPaths.get(i)).append(",");
            }
            if (stringBuffer.length() > 0) {
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                step3Bean.setBackup_field_5(stringBuffer.toString());
            }
        }

        // Each inner guardian becomes a plain map with id, name, person_type and, when available,
        // certificate_no, so Gson writes only those keys.
        if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
            ArrayList innerList = new ArrayList<>();
            for (int i = 0; i < companyInnerWorkers.size(); i++) {
                HashMap baseDataMap = new HashMap<>();
                baseDataMap.put("id", companyInnerWorkers.get(i).getId());
                baseDataMap.put("name", companyInnerWorkers.get(i).getName());

                // person_type takes the first work_type entry and falls back to the person_type
                // field when the work_type list is null or empty.
                if (companyInnerWorkers.get(i).getWork_type() != null && !companyInnerWorkers.get(i).getWork_type().isEmpty()) {
                    baseDataMap.put("person_type", companyInnerWorkers.get(i).getWork_type().get(0));
                } else {
                    baseDataMap.put("person_type", companyInnerWorkers.get(i).getPerson_type());
                }
                // certificate_no comes from the joined certs when the worker has any, and
                // otherwise from the certificate_no field. When the chosen source is empty, the
                // key is left out of the map.
                if (companyInnerWorkers.get(i).getCerts() != null && !companyInnerWorkers.get(i).getCerts().isEmpty()) {

                    if (!TextUtils.isEmpty(getCertificateNos(companyInnerWorkers.get(i).getCerts()))) {
                        baseDataMap.put("certificate_no", getCertificateNos(companyInnerWorkers.get(i).getCerts()));
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(companyInnerWorkers.get(i).getCertificate_no())) {
                        baseDataMap.put("certificate_no", companyInnerWorkers.get(i).getCertificate_no());
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                }
                Log.e("TAG", baseDataMap.toString());
                innerList.add(baseDataMap);
            }
            step3Bean.setInside_guardian(innerList);
        }

        // Third-party guardians are mapped by the same rules into third_part_guardian. An empty
        // list sets neither guardian field, so the new bean keeps null for it.
        if (guardianWorkerList != null && guardianWorkerList.size() > 0) {
            ArrayList thirdPartList = new ArrayList<>();
            for (int i = 0; i < guardianWorkerList.size(); i++) {
                HashMap baseDataMap = new HashMap<>();
                baseDataMap.put("id", guardianWorkerList.get(i).getId());
                baseDataMap.put("name", guardianWorkerList.get(i).getName());
                if (guardianWorkerList.get(i).getWork_type() != null && !guardianWorkerList.get(i).getWork_type().isEmpty()) {
                    baseDataMap.put("person_type", guardianWorkerList.get(i).getWork_type().get(0));
                } else {
                    baseDataMap.put("person_type", guardianWorkerList.get(i).getPerson_type());
                }

                if (guardianWorkerList.get(i).getCerts() != null && !guardianWorkerList.get(i).getCerts().isEmpty()) {

                    if (!TextUtils.isEmpty(getCertificateNos(guardianWorkerList.get(i).getCerts()))) {
                        baseDataMap.put("certificate_no", getCertificateNos(guardianWorkerList.get(i).getCerts()));
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                } else {
                    if (!TextUtils.isEmpty(guardianWorkerList.get(i).getCertificate_no())) {
                        baseDataMap.put("certificate_no", guardianWorkerList.get(i).getCertificate_no());
                    } else {
                        baseDataMap.remove("certificate_no");
                    }
                }

                Log.e("TAG", baseDataMap.toString());
                thirdPartList.add(baseDataMap);
            }
            step3Bean.setThird_part_guardian(thirdPartList);
        }

        // Keeps the displayed hazard text as well as the item list, because initView restores the
        // label from this text.
        step3Bean.setBackup_field_7(tv_hazard_identification.getText().toString().trim());

        // An empty list is sent as null rather than as an empty array.
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            step3Bean.setHazard_identification(hazardIdentificationList);
        } else {
            step3Bean.setHazard_identification(null);
        }

        // Wrapped as a one-element list of name maps; initView reads only the first name back.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ArrayList personList = new ArrayList<>();
            HashMap baseDataMap = new HashMap<>();
            baseDataMap.put("name", et_work_response_person.getText().toString().trim());
            Log.e("TAG", baseDataMap.toString());
            personList.add(baseDataMap);
            step3Bean.setBackup_field_10(personList);
        }

        // Marks the request as having reached step 3.
        saveBean.setStep(3);

        //添加防治措施
        if (!TextUtils.isEmpty(departmentType)) {
            // departmentType is the template name accepted in
            // showSuccessVerifySafeMeasureTemplateNameResult; without one, an empty name is sent.
            saveBean.setSafety_measure_tpl_name(departmentType);
        } else {
            saveBean.setSafety_measure_tpl_name("");
        }

        // "1" when the save-as-template switch is on, "0" otherwise.
        saveBean.setSafety_measure_tpl(st_template_is_valid.isChecked() ? "1" : "0");

        // Builds fresh beans that copy only the ten listed fields. Row state used by the adapter,
        // such as the check and warning flags, therefore stays out of the saved request.
        safetyMeasureList2.clear();
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean dataBean = new ResponseSafetyMeasuresBean.DataBean();
            dataBean.setName(safetyMeasureList.get(i).getName());
            dataBean.setType(safetyMeasureList.get(i).getType());
            dataBean.setResult(safetyMeasureList.get(i).getResult());
            dataBean.setPerson(safetyMeasureList.get(i).getPerson());
            dataBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            dataBean.setMobile(safetyMeasureList.get(i).getMobile());
            dataBean.setDetail(safetyMeasureList.get(i).getDetail());
            dataBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            dataBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            dataBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            safetyMeasureList2.add(dataBean);
        }

        saveBean.setSafetyMeasuresBeanListBean(safetyMeasureList2);

        // Sent exactly as the audit method dialog or initView left it.
        saveBean.setVerification_type(verificationType);

        // Without the construction inspection card permission, any chosen check cards are dropped
        // and is_usual is forced to 0.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            saveBean.setCheckArr(null);
            saveBean.setIs_usual(String.valueOf(0));
        }

        // The safety analysis is sent only when the user has the safety analysis form permission;
        // otherwise it is cleared.
        if (!UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            saveBean.setSecurity_analysis(null);
        } else {
            saveBean.setSecurity_analysis(securityAnalysis);
        }


        // is_safe is not edited on this screen; it carries the value initView read from the saved
        // step3.
        step3Bean.setIs_safe(isSafe);

        //风险四色图
        if (riskFourColorList != null && !riskFourColorList.isEmpty()) {
            // Joins the four-color item ids with commas and skips empty ids; ids 5 and 9 give 5,9.
            // If every id is empty, the ids field is null while the info list is still saved. An
            // empty list sets both to null.
            auditBuffer = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getId())){
                    auditBuffer.append(riskFourColorList.get(i).getId()).append(",");
                }
            }
            if (auditBuffer.length() > 0) {
                step3Bean.setFour_color_ids(auditBuffer.delete(auditBuffer.length() - 1, auditBuffer.length()).toString());
            }else {
                step3Bean.setFour_color_ids(null);
            }
            step3Bean.setFour_color_ids_info(riskFourColorList);
        } else {
            step3Bean.setFour_color_ids(null);
            step3Bean.setFour_color_ids_info(null);
        }

        //劳保用品
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            // Protective equipment follows the same rule: non-empty ids joined, full objects in
            // the info field, and both null for an empty list.
            protectiveEquipmentsBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId())){
                    protectiveEquipmentsBuffer.append(protectiveEquipmentList.get(i).getId()).append(",");
                }
            }
            if (protectiveEquipmentsBuffer.length() > 0) {
                step3Bean.setProtective_equipments(protectiveEquipmentsBuffer.delete(protectiveEquipmentsBuffer.length() - 1, protectiveEquipmentsBuffer.length()).toString());
            }else {
                step3Bean.setProtective_equipments(null);
            }
            step3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            step3Bean.setProtective_equipments(null);
            step3Bean.setProtective_equipments_info(null);
        }

        //确认审核流程
        if (saveBean.getCustomize_examine_steps() == null) {
            // Custom audit steps are derived from examine_info only when the audit chooser sent
            // none back and is_customize_examine is 1.
            if ("1".equals(saveBean.getIs_customize_examine())) {
                if (saveBean.getExamine_info() != null && saveBean.getExamine_info().getStep() != null) {
                    ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsBeans = new ArrayList<>();
                    // Each step becomes one entry holding its non-empty group names in order and,
                    // for each group with a person list, that group's user ids. A step with group
                    // A (users u1, u2) and group B (user u3) gives group_name [A, B] and
                    // verify_person [[u1, u2], [u3]].
                    for (int i = 0; i < saveBean.getExamine_info().getStep().size(); i++) {
                        RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                        ArrayList<String> groupList = new ArrayList<>();
                        ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                        if (saveBean.getExamine_info().getStep().get(i).getGroup() != null) {
                            for (int j = 0; j < saveBean.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                                if (!TextUtils.isEmpty(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                                    groupList.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                                }
                                if (saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                                    ArrayList<String> personUserIds = new ArrayList<>();
                                    for (int k = 0; k < saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                        personUserIds.add(saveBean.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                                    }
                                    verifyPersonList.add(personUserIds);
                                }
                            }
                        }
                        customizeExamineStepsBean.setGroup_name(groupList);
                        customizeExamineStepsBean.setVerify_person(verifyPersonList);
                        customizeExamineStepsBean.setStep_id(saveBean.getExamine_info().getStep().get(i).getStep_id());
                        customizeExamineStepsBeans.add(customizeExamineStepsBean);
                    }
                    saveBean.setCustomize_examine_steps(customizeExamineStepsBeans);
                }
            }
        }

        //施工验收流程
        if (saveBean.getCustomize_check_steps() == null) {
            // The verification flow goes through the same conversion, from check_info into
            // customize_check_steps, under is_customize_check.
            if ("1".equals(saveBean.getIs_customize_check())) {
                if (saveBean.getCheck_info() != null && saveBean.getCheck_info().getStep() != null) {
                    ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeCheckStepsBeans = new ArrayList<>();
                    for (int i = 0; i < saveBean.getCheck_info().getStep().size(); i++) {
                        RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStepsBean = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                        ArrayList<String> groupList = new ArrayList<>();
                        ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                        if (saveBean.getCheck_info().getStep().get(i).getGroup() != null) {
                            for (int j = 0; j < saveBean.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                                if (!TextUtils.isEmpty(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                                    groupList.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                                }
                                if (saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                                    ArrayList<String> personUserIds = new ArrayList<>();
                                    for (int k = 0; k < saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                        personUserIds.add(saveBean.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                                    }
                                    verifyPersonList.add(personUserIds);
                                }
                            }
                        }
                        customizeExamineStepsBean.setGroup_name(groupList);
                        customizeExamineStepsBean.setVerify_person(verifyPersonList);
                        customizeExamineStepsBean.setStep_id(saveBean.getCheck_info().getStep().get(i).getStep_id());
                        customizeCheckStepsBeans.add(customizeExamineStepsBean);
                    }
                    saveBean.setCustomize_check_steps(customizeCheckStepsBeans);
                }
            }
        }

        // The new step3 bean replaces the previous one.
        saveBean.setStep3(step3Bean);

        //根据JSON格式将相应类映射成字符串，再缓存到本地；在取数据的时候，解析JSON格式。
        Gson gson = new Gson();
        // The full request is cached as JSON under the key initView reads back; viewClick also
        // writes this key before opening the flow choosers.
        String saveBeanJson = gson.toJson(saveBean, RequestStartUpSaveBean.class);
        MMKVUtils.putString("requestStartUpSaveBean", saveBeanJson);

        // The company cache is written only when there are companies, so an empty list leaves any
        // earlier cache in place. The worker list is written every time, an empty list as an empty
        // JSON array.
        if (thirdCompanyList2 != null && !thirdCompanyList2.isEmpty()) {
            //ArrayList<ResponseStartUpThirdCompanyBean.DataBean>
            //类型转换为Json
            String thirdCompanyListBeanJson = gson.toJson(thirdCompanyList2, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType());
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", thirdCompanyListBeanJson);
        }
        //ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
        //类型转换为Json
        String thirdCompanyWorkerListBeanJson = gson.toJson(thirdCompanyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType());
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", thirdCompanyWorkerListBeanJson);
    }


    /**
     * Fetches one safety analysis table by id for the current company and converts it into
     * saveBean's security_analysis. An empty relationId sends no id. The conversion matches
     * getAnalysisDefaultTemplate, with template_id set to the id passed in, and
     * relatedAnalysisList is reset to a single entry describing the fetched table.
     */
    private void loadAnalysisDetail(String relationId) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(relationId)) {
            hashMap.put("id", relationId);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        // Nothing changes unless the response has data and saveBean exists.
                        if (bean != null && bean.getData() != null && bean.getData() != null && BreakGroundActivity.getSaveRequest(BreakGroundActivity.this) != null) {
                            WorkAnalysisTabDetailSaveBean.DataBean dataBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                            List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> stepList = new ArrayList<>();
                            List<WorkSafeAnalyticalTabListBean> steps = bean.getData().getSteps();
                            // Each step copies consequence, measures and step_name (as step); sign
                            // is copied only when it is non-empty.
                            if (steps != null && !bean.getData().getSteps().isEmpty()) {
                                for (int k = 0; k < bean.getData().getSteps().size(); k++) {
                                    WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean mStepItem = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                    mStepItem.setConsequence(bean.getData().getSteps().get(k).getConsequence());
                                    mStepItem.setMeasures(bean.getData().getSteps().get(k).getMeasures());
                                    if (!TextUtils.isEmpty(bean.getData().getSteps().get(k).getSign()))
                                        mStepItem.setSign(bean.getData().getSteps().get(k).getSign());
                                    mStepItem.setStep(bean.getData().getSteps().get(k).getStep_name());
                                    stepList.add(mStepItem);
                                }
                            }
                            dataBean.setAnalysis(stepList);
                            dataBean.setAnalysis_type(bean.getData().getAnalysis_type());
                            dataBean.setWork_type_name(bean.getData().getWork_type_name());
                            StringBuilder personsId = new StringBuilder();
                            // Joins person ids with commas, then drops the trailing comma; ids 3
                            // and 7 give "3,7," and then "3,7". Every person entry must be a
                            // WorkSafeAnalyticalInfoListBean or reading it throws.
                            if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty())
                                for (int k = 0; k < bean.getData().getPersons().size(); k++) {
                                    personsId.append(bean.getData().getPersons().get(k).getId());
                                    personsId.append(",");
                                }
                            if (!TextUtils.isEmpty(personsId))
                                dataBean.setAnalysis_person(personsId.delete(personsId.length() - 1, personsId.length()).toString());
                            dataBean.setUpdate_time(bean.getData().getUpdate_time());
                            dataBean.setTemplate_id(relationId);
                            dataBean.setName(bean.getData().getName());
                            // Notify signs are joined the same way, so s1 and s2 become s1,s2;
                            // with no signs, sign stays unset.
                            StringBuilder NotifySign = new StringBuilder();
                            if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty())
                                for (int k = 0; k < bean.getData().getNotify_signs().size(); k++) {
                                    NotifySign.append(bean.getData().getNotify_signs().get(k));
                                    NotifySign.append(",");
                                }
                            if (!TextUtils.isEmpty(NotifySign))
                                dataBean.setSign(NotifySign.delete(NotifySign.length() - 1, NotifySign.length()).toString());
                            dataBean.setPersons(bean.getData().getPersons());
                            dataBean.setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                            dataBean.setAnalysis_time(bean.getData().getAnalysis_time());
                            // The converted table reaches saveBean only when the user has the
                            // safety analysis form permission.
                            if (!UserPermissionUtil.getPermission(BreakGroundActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                                BreakGroundActivity.getSaveRequest(BreakGroundActivity.this).setSecurity_analysis(null);
                            } else {
                                BreakGroundActivity.getSaveRequest(BreakGroundActivity.this).setSecurity_analysis(dataBean);
                            }
                            // The list is emptied, or created when null, and then gets one entry
                            // built from the response, so the chooser sees exactly this table as
                            // selected.
                            if (BreakGroundActivity.getAnalysisTabList(BreakGroundActivity.this) == null) {
                                BreakGroundActivity.setRelatedAnalysisList(BreakGroundActivity.this, new ArrayList<WorkAnalysisTabListBean.DataBean.ListBean>());
                            } else {
                                BreakGroundActivity.getAnalysisTabList(BreakGroundActivity.this).clear();
                            }
                            BreakGroundActivity.getAnalysisTabList(BreakGroundActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(bean.getData().getId(), bean.getData().getName(),
                                    bean.getData().getAnalysis_type(), null, bean.getData().getWork_type_name(), bean.getData().getIs_default(),
                                    bean.getData().getSign_status(), "", bean.getData().getCreator_id(), bean.getData().getCreator_name(),
                                    bean.getData().getUpdater_name(), bean.getData().getCreate_time(), bean.getData().getUpdate_time()));
                            updateAnalysisTab(bean.getData().getName());
                        }
                    }

                    // A failed fetch leaves saveBean and the analysis list as they were.
                    @Override
                    public void onFailure(Throwable ex) {

                    }
                }, false);
    }

    /**
     * 选择单位(申请单位、作业单位)
     */
    private void showCompanyDialog(boolean isSelect) {
        // The dialog receives thirdCompanyList2 itself, whose checked flags viewClick sets from
        // the current job-unit text just before calling here.
        AlertDialogChooseCompany alertDialogChooseCompany = new AlertDialogChooseCompany(this, isSelect, thirdCompanyList2);
        alertDialogChooseCompany.setCanceledOnTouchOutside(false);
        alertDialogChooseCompany.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    // Dismisses only while the activity is alive and the dialog is showing; any
                    // failure is printed and swallowed.
                    if (!isFinishing() && alertDialogChooseCompany.isShowing()) {
                        alertDialogChooseCompany.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> data) {
                // Collects the ids and names of checked companies, each followed by a comma. Names
                // come from getName when dirty or isThirdCompany is true, and from
                // getThird_part_name otherwise; ids always come from getId. Checked A (id 1) and B
                // (id 4) give 1,4 and A,B.
                StringBuilder company_id = new StringBuilder();
                StringBuilder company_name = new StringBuilder();
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isChecked()) {
                        if (dirty || isThirdCompany) {
                            company_id.append(data.get(i).getId()).append(",");
                            company_name.append(data.get(i).getName()).append(",");
                        } else {
                            company_id.append(data.get(i).getId()).append(",");
                            company_name.append(data.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
                // popupTitle picks the target. The applicant-unit label updates relationId and
                // tv_application_department; any other value updates only tv_job_department. With
                // nothing checked, the target is cleared.
                if (BreakGroundActivity.getSelectedText(BreakGroundActivity.this).equals("申请单位")) {
                    //申请单位
                    if (!TextUtils.isEmpty(company_id)) {
                        BreakGroundActivity.storeSafeMeasureText(BreakGroundActivity.this, company_id.delete(company_id.length() - 1, company_id.length()).toString());
                        tv_application_department.setText(company_name.delete(company_name.length() - 1, company_name.length()));
                    } else {
                        BreakGroundActivity.storeSafeMeasureText(BreakGroundActivity.this, "");
                        tv_application_department.setText("");
                    }
                } else {
                    //作业单位
                    if (!TextUtils.isEmpty(company_id)) {
                        tv_job_department.setText(company_name.delete(company_name.length() - 1, company_name.length()));
                    } else {
                        tv_job_department.setText("");
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseCompany.show();
    }

    /**
     * Shows departmentList in a choice dialog. On confirm, each checked department writes its
     * name, id and name into tv_application_department, relationId and filterText in turn, so the
     * last checked one wins. With no checked entry, all three stay as they were.
     */
    private void showDepartmentDialog() {
        AlertDialogChooseDepartment alertDialogChooseDepartment = new AlertDialogChooseDepartment(this, departmentList);
        alertDialogChooseDepartment.setCanceledOnTouchOutside(false);
        alertDialogChooseDepartment.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing()) {
                        if (alertDialogChooseDepartment != null && alertDialogChooseDepartment.isShowing()) {
                            alertDialogChooseDepartment.dismiss();
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> data) {
                for (int i = 0; i < data.size(); i++) {
                    if (data.get(i).isCheck()) {
                        tv_application_department.setText(data.get(i).getName());
                        BreakGroundActivity.storeSafeMeasureText(BreakGroundActivity.this, data.get(i).getId());
                        BreakGroundActivity.storeMeasureDetail(BreakGroundActivity.this, data.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        alertDialogChooseDepartment.show();
    }


    /**
     * Shows the four-color item names joined by commas and skips empty names. A null or empty
     * list, or one whose names are all empty, clears the label.
     */
    private void refreshRiskFourColorText() {
        if (riskFourColorList != null && !riskFourColorList.isEmpty()) {
            educationBuffer = new StringBuffer();
            for (int i = 0; i < riskFourColorList.size(); i++) {
                if (!TextUtils.isEmpty(riskFourColorList.get(i).getName()))
                    educationBuffer.append(riskFourColorList.get(i).getName()).append(",");
            }
            if (educationBuffer.length() > 0) {
                tv_risk_four_photo.setText(educationBuffer.delete(educationBuffer.length() - 1, educationBuffer.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            tv_risk_four_photo.setText("");
        }
    }

    /**
     * Shows hazard contents joined by commas with the same skipping; a null list from a picker
     * result also clears the label.
     */
    private void refreshHazardText() {
        if (hazardIdentificationList != null && !hazardIdentificationList.isEmpty()) {
            textBuffer = new StringBuffer();
            for (int i = 0; i < hazardIdentificationList.size(); i++) {
                if (!TextUtils.isEmpty(hazardIdentificationList.get(i).getContent()))
                    textBuffer.append(hazardIdentificationList.get(i).getContent()).append(",");
            }
            if (textBuffer.length() > 0) {
                tv_hazard_identification.setText(textBuffer.delete(textBuffer.length() - 1, textBuffer.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        } else {
            tv_hazard_identification.setText("");
        }
    }

    /**
     * Labels tv_guardian with the inner guardians first and the third-party ones after,
     * comma-joined. With isSelected true it also rebuilds selectedWorkerList in that order, which
     * is the list the guardian adapter holds. Inner A and third-party B give the label A,B and a
     * two-entry list.
     */
    private void refreshGuardianText(boolean isSelected) {
        if ((companyInnerWorkers != null && companyInnerWorkers.size() > 0) || (guardianWorkerList != null && guardianWorkerList.size() > 0)) {
            if (isSelected) {
                selectedWorkerList.clear();
            }
            StringBuilder guardianName = new StringBuilder();
            if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                for (int i = 0; i < companyInnerWorkers.size(); i++) {
                    guardianName.append(companyInnerWorkers.get(i).getName()).append(",");
                }
                if (isSelected) {
                    selectedWorkerList.addAll(companyInnerWorkers);
                }
            }
            if (guardianWorkerList != null && guardianWorkerList.size() > 0) {
                for (int i = 0; i < guardianWorkerList.size(); i++) {
                    guardianName.append(guardianWorkerList.get(i).getName()).append(",");
                }
                if (isSelected) {
                    selectedWorkerList.addAll(guardianWorkerList);
                }
            }
            if (!TextUtils.isEmpty(guardianName)) {
                tv_guardian.setText(guardianName.delete(guardianName.length() - 1, guardianName.length()));
            } else {
                tv_guardian.setText("");
            }
        } else {
            tv_guardian.setText("");
        }
        // Redraws the guardian rows in both modes, since onDelete changes the list before calling
        // here.
        if (firePersonAdapter != null) {
            firePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Same joining as refreshRiskFourColorText, applied to protective equipment names, with
     * checkCardBuffer reused as scratch space.
     */
    private void refreshProtectArticleText() {
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            checkCardBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getName()))
                    checkCardBuffer.append(protectiveEquipmentList.get(i).getName()).append(",");
            }
            if (checkCardBuffer.length() > 0) {
                tv_protect_article.setText(checkCardBuffer.delete(checkCardBuffer.length() - 1, checkCardBuffer.length()).toString());
            } else {
                tv_protect_article.setText("");
            }
        } else {
            tv_protect_article.setText("");
        }
    }
    /**
     * Shows the chosen check card names only when every card with a non-empty person list has a
     * person_id on each person; persons p1 and one with an empty id give 1 of 2, and the choice is
     * cleared. If no card has persons at all, the flag stays false and the choice is cleared too,
     * as it is for a null saveBean or an empty array.
     */
    private void refreshWorkCheckCardText() {
        if(saveBean!=null && saveBean.getCheckArr()!=null && saveBean.getCheckArr().size() >0){
            boolean isExistSelect = false;//是否存在已选择
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    if (saveBean.getCheckArr().get(i).getPersonArr() != null && saveBean.getCheckArr().get(i).getPersonArr().size() > 0) {
                        int selectNum = 0;
                        for (int j = 0; j < saveBean.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                selectNum += 1;
                            }
                        }
                        isExistSelect = selectNum == saveBean.getCheckArr().get(i).getPersonArr().size();
                        if (!isExistSelect) break;
                    }
                }
            }
            // checkArrList keeps the reference taken here, and viewClick hands it to the check
            // card chooser.
            checkArrList = saveBean.getCheckArr();
            // Every card that has people must be fully chosen. Cards with a null or empty person
            // list never change the flag, but their names are still listed below.
            if(isExistSelect){//存在已选择
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                // A non-empty builder contains a comma at this point, because every name is
                // followed by one; the substring drops the last comma.
                if (!TextUtils.isEmpty(cardNames)&&cardNames.indexOf(",")!=-1){
                    tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }else {
                    clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
                }
            }else{
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        }else{
            clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
        }
    }

    /**
     * Checks the required fields in screen order and stops at the first gap with a toast: address,
     * content, applicant unit, applicant, job unit, guardian, responsible person, safety measures,
     * audit flow, verification flow, hazards, and the analysis table when the stored form flag is
     * 1. It reads the visible texts, so a field counts as filled whenever its label is.
     */
    private boolean validateForm() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            showToast("作业范围、内容、方式（包括深度、面积）不能为空");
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
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }

        // Safety measures are checked before the flows, so their messages come first.
        if (!validateSafeMeasures()) return false;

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
        // The analysis table is required only when the stored flag is exactly 1.
        if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && jobSafetyAnalysisForm.equals("1")) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                showToast("请填写作业安全分析表！");
                return false;
            }
        }
        return true;
    }

    /**
     * Previews at position over localMedias, which must match the adapter's order. Nothing opens
     * while no picture is listed.
     */
    private void previewPicture(int position, View v) {
        if (localMedias.size() > 0) {
            PictureMimeType.getMimeType(localMedias.get(position).getMimeType());
            PictureSelector.create(BreakGroundActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, localMedias);
        }
    }

    /**
     * Keeps the latest address for the upload watermark. Until a location fix arrives,
     * getRequestPartList sends an empty watermark string.
     */
    private void applyLocationAddress(AMapLocation location) {
        locationAddress = location.getAddress();
    }

    /**
     * Removes the same index from idList and rel_dgk_list, so both must stay in the related
     * adapter's order. tv_select is cleared only when cardListItems is already empty.
     */
    private void removeRelatedItem(int position) {
        if (idList.size() > 0) {
            idList.remove(position);
        }
        if (saveBean != null && saveBean.getRel_dgk_list() != null && saveBean.getRel_dgk_list().size() > 0) {
            saveBean.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null && cardListItems != null && cardListItems.size() <= 0) {
            tv_select.setText("");
        }
    }


    /**
     * Highlights the per-person option and sets verificationType to 1 at once, before any confirm.
     */
    private void selectPerPersonMode(TextView perPersonTextView, TextView multiPersonTextView, View v) {
        perPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        perPersonTextView.setTextColor(getResources().getColor(R.color.white));
        multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        multiPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
        verificationType = 1;
    }

    /**
     * Highlights the multi-person option and sets verificationType to 2 at once, before any
     * confirm.
     */
    private void selectMultiPersonMode(TextView perPersonTextView, TextView multiPersonTextView, View v) {
        perPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        perPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
        multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        multiPersonTextView.setTextColor(getResources().getColor(R.color.white));
        verificationType = 2;
    }

    /**
     * Writes the label for the current verificationType and closes with dismiss rather than
     * cancel, so the cancel listener does not restore the earlier type.
     */
    private void confirmAuditMethod(Dialog dialog, View v) {
        tv_audit_method_select.setText(this.verificationType == 1 ? "一人一机审核" : "一机多人审核");
        dialog.dismiss();
    }

    /**
     * Saves step three to MMKV before posting three_step_refresh, so listeners that read the cache
     * see this screen's values, and then finishes.
     */
    private void finishWithRefresh() {
        saveStepThree();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }

    public static SafeMeasurePresenter getSafeMeasurePresenter(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.safeMeasurePresenter;
    }

    /**
     * Adds a green, underlined add-row footer. initData calls this only in editable mode, and
     * toggleSelectMode hides the footer while multi-select is on.
     */
    private void addSafetyMeasureFooter(RecyclerView recyclerView) {
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, recyclerView, false);
        TextView footerTextView = footerView.findViewById(R.id.item_tv_footer_add_item);
        footerTextView.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    public static Intent getLaunchIntent(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.intent;
    }

    /**
     * Joins the analysis step names with the ideographic comma and drops the last one; steps Dig
     * and Shore show Dig、Shore. With no analysis or no steps, the label is cleared.
     */
    private void refreshAnalysisText() {
        if (securityAnalysis != null && securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
            contentBuilder = new StringBuilder();
            for (int mIndex = 0; mIndex < securityAnalysis.getAnalysis().size(); mIndex++) {
                contentBuilder.append(securityAnalysis.getAnalysis().get(mIndex).getStep()).append("、");
            }
            if (!TextUtils.isEmpty(contentBuilder)) {
                tv_work_safe_analyse_tab_select.setText(contentBuilder.substring(0, contentBuilder.lastIndexOf("、")));
            } else {
                tv_work_safe_analyse_tab_select.setText("");
            }
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Returns backupPicPaths, the uploaded picture paths that onDelPicClick trims.
     */
    public static List getSelectedNames(BreakGroundActivity breakGroundActivity) {
        return breakGroundActivity.backupPicPaths;
    }
    /**
     * Rebuilds relatedAnalysisList from the securityAnalysis field, as one entry or none, and
     * shows that analysis's name. The label is cleared when there is no analysis or its name is
     * empty.
     */
    private void updateAnalysisTab(String analysisType) {
        // 初始化或清空分析列表
        if (relatedAnalysisList == null) {
            relatedAnalysisList = new ArrayList<>();
        } else {
            relatedAnalysisList.clear();
        }
        if(securityAnalysis!=null){
            relatedAnalysisList.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id(), securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(), "", "", "", "", "", "", "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""));
        }
        if (securityAnalysis != null &&!TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Stores and returns the intent so the anonymous confirmer listener can fill it in.
     */
    public static Intent setLaunchIntent(BreakGroundActivity breakGroundActivity, Intent intent) {
        breakGroundActivity.intent = intent;
        return intent;
    }
    /**
     * Opens the audit method chooser centred and full width, with the current verificationType
     * highlighted. The sure button applies the choice through confirmAuditMethod.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        final Dialog publicDialog = new Dialog(this, R.style.DialogTheme);
        publicDialog.setContentView(View.inflate(this, R.layout.dialog_audit_method_select, null));
        Window dialogWindow = publicDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
        windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // Width and height are applied before show, and gravity after it.
        publicDialog.onWindowAttributesChanged(windowParams);
        publicDialog.setCanceledOnTouchOutside(true);
        publicDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);
        TextView perPersonTextView = publicDialog.findViewById(R.id.tv_emergency_day);
        TextView multiPersonTextView = publicDialog.findViewById(R.id.tv_emergency_week);
        // Only 1 and 2 are highlighted; initView maps any value below 1 to 1.
        switch (verificationType) {
            case 1:
                perPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                perPersonTextView.setTextColor(getResources().getColor(R.color.white));
                multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                multiPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                perPersonTextView.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                perPersonTextView.setTextColor(getResources().getColor(R.color.color_666666));
                multiPersonTextView.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                multiPersonTextView.setTextColor(getResources().getColor(R.color.white));
                break;
        }
        publicDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectPerPersonMode(perPersonTextView, multiPersonTextView, v));
        publicDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiPersonMode(perPersonTextView, multiPersonTextView, v));
        // Reset and a touch outside cancel the dialog, which puts back the verificationType it
        // opened with, so the label and the saved type stay the same.
        final int previousType = verificationType;
        publicDialog.setOnCancelListener(d -> verificationType = previousType);
        publicDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> publicDialog.cancel());
        // Confirm keeps the type the option clicks already set and updates the label.
        publicDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmAuditMethod(publicDialog, v));
    }

    /**
     * 初始化页面，各项设为不可编辑
     */
    private void initLayout() {
        // 保存草稿按钮隐藏
        btnSaveDraft.setVisibility(View.GONE);
        // 申报单位
        llSelectDepartment.setClickable(false);
        // Read-only layout: selectors lose their listeners and arrows, and hints are cleared only
        // on empty fields, so saved text stays visible.
        iv_application_department.setVisibility(View.INVISIBLE);
        // 接单单位
        ll_accept_unit.setVisibility(View.VISIBLE);
        // 申报人
        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }
        // 作业地点
        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }
        // 申报内容
        if (TextUtils.isEmpty(et_content.getText().toString().trim())) {
            et_content.setHint("");
        }
        tv_select.setHint("");
        // 选择模板不可点击
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);
        // 作业部门
        tv_job_department.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        iv_job_department.setVisibility(View.INVISIBLE);
        // 相关作业
        rl_related_work.setOnClickListener(null);
        iv_related_work.setVisibility(View.INVISIBLE);
        // 风险四色图
        rl_risk_four_photo.setOnClickListener(null);
        iv_risk_four_photo.setVisibility(View.INVISIBLE);
        // 保护物
        rl_protect_article.setOnClickListener(null);
        iv_protect_article.setVisibility(View.INVISIBLE);
        // 审核
        rl_audit.setOnClickListener(null);
        iv_audit.setVisibility(View.INVISIBLE);
        // 核查
        rl_verify.setOnClickListener(null);
        iv_verify.setVisibility(View.INVISIBLE);
        // 危险识别
        ll_hazard_identification.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            tv_hazard_identification.setHint("");
        }
        iv_hazard_identification.setVisibility(View.INVISIBLE);
        rl_work_check_card.setOnClickListener(null);
        iv_work_check_card.setVisibility(View.INVISIBLE);
        rl_safe_danger_answer_card.setOnClickListener(null);
        iv_safe_danger_answer_card.setVisibility(View.INVISIBLE);
        // 审核方法
        rl_audit_method.setOnClickListener(null);
        iv_audit_method.setVisibility(View.INVISIBLE);
        // 安全措施顶部
        rl_safe_measure_top.setVisibility(View.GONE);
        // The template switch stays visible but cannot be toggled.
        st_template_is_valid.setClickable(false);
        // 作业安全分析表
        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);

        // 监护人
        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.GONE);
        if (TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            tv_guardian.setHint("");
        }
        // 作业负责人
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
    }

    /**
     * 上传图片
     *
     * @param activity 上下文
     */
    public static void showPhotoChoice(BreakGroundActivity activity) {
        // Static entry point used by the permission callback, which runs inside the anonymous grid
        // listener.
        activity.showPhotoChoicePopup();
    }

    /**
     * Shows a bottom sheet for album, camera or cancel, and dims the window to half alpha until
     * dismiss restores it. The album picks exactly one image and the camera takes one; both return
     * through onActivityResult with PictureConfig.CHOOSE_REQUEST. Any of the three clicks closes
     * the popup.
     */
    private void showPhotoChoicePopup() {
        TextView tv_album;    //相册
        TextView tv_camera;   //拍摄
        TextView tv_cancel; //取消
        View contentView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        tv_album = contentView.findViewById(R.id.tv_album);
        tv_camera = contentView.findViewById(R.id.tv_camera);
        tv_cancel = contentView.findViewById(R.id.tv_cancel);
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set so that the outside-touchable flag can dismiss the popup.
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        //背景变暗
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;
        getWindow().setAttributes(params);
        //关闭时恢复背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1.0f;
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        View rootView = getWindow().getDecorView();
        popupWindow.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.tv_album:      //相册
                        PictureSelector.create(BreakGroundActivity.this)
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
                    case R.id.tv_camera:      //拍摄
                        PictureSelector.create(BreakGroundActivity.this)
                                .openCamera(SelectMimeType.ofImage())
                                .setCompressEngine(new ImageFileCompressEngine())
                                .setSandboxFileEngine(new MeSandboxFileEngine())
                                .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                        break;
                }
                // Runs for cancel as well, since cancel has no case of its own.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Lets sureClick in showCompanyDialog read which unit the dialog was opened for.
     */
    public static String getSelectedText(BreakGroundActivity activity) {
        return activity.popupTitle;
    }

    /**
     * Shown when submit finds isSafe other than 1; its only button dismisses the dialog.
     */
    private void showReportUpdateHint() {
        updateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", 17, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (updateHintDialog != null) {
                    updateHintDialog.dismiss();
                }
            }

            @Override
            public void cancelClick() {

            }
        });
        updateHintDialog.show();
    }


    /**
     * 设置 relationId
     *
     * @param activity          上下文
     * @param safeMeasureIdText 要设置的值
     * @return 传入的值
     */
    public static String storeSafeMeasureText(BreakGroundActivity activity, String safeMeasureIdText) {
        // showCompanyDialog and showDepartmentDialog both route the applicant unit id through
        // here.
        activity.relationId = safeMeasureIdText;
        return safeMeasureIdText;
    }

    /**
     * 作业安全分析表选择说明
     */
    private void showWorkAddressHint() {
        String desStr = "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！";
        // Ignores repeated taps while the hint is already showing.
        if (addressHintDialog != null && addressHintDialog.isShowing()) {
            return;
        }
        addressHintDialog = new WorkAddressHintDialog(this, desStr, new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                addressHintDialog.dismiss();
            }

            @Override
            public void cancelClick() {
            }
        });
        addressHintDialog.show();
    }

    /**
     * 设置 filterText
     *
     * @param activity          上下文
     * @param safeMeasureDetail 要设置的值
     * @return 传入的值
     */
    public static String storeMeasureDetail(BreakGroundActivity activity, String safeMeasureDetail) {
        // showDepartmentDialog calls this with the chosen department's name.
        activity.filterText = safeMeasureDetail;
        return safeMeasureDetail;
    }

    // 切换多选状态
    private void toggleSelectMode() {
        // Flips multi-select for the measure list and mirrors it on the controls: while it is on,
        // the footer, the tag and both template rows hide and the select-all icon shows. The
        // adapter is told through setSwitched and then redrawn.
        isEditMode = !isEditMode;

        //更新按钮UI
        tv_choose.setText(isEditMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(isEditMode ? "确认" : "批量选择确认人");

        //更新底部行容器
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!isEditMode) {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            } else {
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
            }
        }
        //隐藏或显示设置模板按钮
        rl_set_template.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(isEditMode ? View.GONE : View.VISIBLE);
        //全选框是否显示
        iv_safe_measure_select_all.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
        //告诉适配器切换状态
        safetyMeasuresAdapter.setSwitched(isEditMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    /**
     * Lets verifyParams' anonymous dialog listener save step three.
     */
    public static void invokeInternalRefresh(BreakGroundActivity activity) {
        activity.saveStepThree();
    }

    /**
     * 判断风险告知书是否完成
     *
     * @param notificationBean notificationBean
     */
    private boolean isRiskNotificationValid(RequestStartUpSaveBean.RiskNotificationBean notificationBean) {
        // True only when every text field of the notification is non-empty, at least one worker is
        // listed, each worker has a sign and confirm_time is set; null gives false.
        if (notificationBean == null) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getWorkshop_person())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getRel_risk_id())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getEnvironment())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getWork_risk())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getSafety_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getEmergency_measure())) {
            return false;
        }
        if (TextUtils.isEmpty(notificationBean.getNotice())) {
            return false;
        }
        if (notificationBean.getWork_person() == null || notificationBean.getWork_person().size() <= 0) {
            return false;
        }
        //先确定所有作业人员都已签字
        for (int i = 0; i < notificationBean.getWork_person().size(); i++) {
            if (TextUtils.isEmpty(notificationBean.getWork_person().get(i).getSign())) {
                return false;
            }
        }
        //确认时间不能为空
        return !TextUtils.isEmpty(notificationBean.getConfirm_time());
    }

    public static HttpBasePresenter getBasePresenter(BreakGroundActivity activity) {
        return activity.presenter;
    }

    /**
     * 更新全选按钮的状态
     */
    private void updateSelectAllState() {
        // 计算选中数量
        pageStep = 0;
        // pageStep counts the checked rows; 3 of 3 sets isSelectAll and turns the icon green,
        // while 2 of 3 does not. An empty list sets isSelectAll true, but the icon stays normal.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) {
                pageStep++;
            }
        }

        // 更新全选状态
        isSelectAll = (pageStep == safetyMeasureList.size());
        iv_safe_measure_select_all.setImageResource(
                isSelectAll && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal
        );
    }

    public static HttpBasePresenter getHttpPresenter(BreakGroundActivity activity) {
        return activity.presenter;
    }

    // 验证安全措施
    private boolean validateSafeMeasures() {
        // 验证列表是否为空
        if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
            // An empty or null list fails here. Each row then needs a detail and a confirmer: in
            // editable mode the sure_person list must be non-empty, otherwise the person string
            // must be set.
            showToast("请选择主要安全措施");
            return false;
        }
        // 验证措施内容和确认人
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() == null ||
                    TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                showToast("主要安全措施不能为空！");
                return false;
            }
            if (isEditable) { // 使用确认人列表
                if (safetyMeasureList.get(i).getSure_person() == null
                        || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() == null ||
                        TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    showToast("请选择主要预约审核-措施确认人！");
                    return false;
                }
            }
        }
        return true;
    }

    public static ArrayList getAnalysisTabList(BreakGroundActivity activity) {
        return activity.relatedAnalysisList;
    }

    /**
     * Called only in read-only mode. Each optional row shows only when it has content, and
     * permission-gated rows also need their module permission. It reads saveBean's step3, which
     * must therefore exist.
     */
    private void updateVisibility() {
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

        if (cardListItems != null && cardListItems.size() > 0) {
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

        // The placeholder text counts as empty.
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

        // When the form flag is 1, the analysis row stays visible even while empty, so the gap is
        // seen.
        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && "1".equals(jobSafetyAnalysisForm)) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }

        // The sign column is shown in read-only mode; the editable branch of initView hides it.
        tv_sign.setVisibility(View.VISIBLE);
    }

    public static ArrayList setRelatedAnalysisList(BreakGroundActivity activity, ArrayList list) {
        activity.relatedAnalysisList = list;
        return list;
    }

    /**
     * Handles the analysis chooser's event by replacing relatedAnalysisList with related_analysis
     * and securityAnalysis with security_analysis. A null analysis also clears security_analysis
     * in saveBean, and updateAnalysisTab relabels in both cases. The event data must be a Map;
     * other actions are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map) event.getData();
            relatedAnalysisList.clear();
            if (map.get("related_analysis") != null) {
                relatedAnalysisList.addAll((Collection) map.get("related_analysis"));
            }

            stringList = (ArrayList<String>) map.get("rel_dgk");

            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            if (null != securityAnalysis) {
                updateAnalysisTab("");
            } else {
                BreakGroundActivity.getSaveRequest(this).setSecurity_analysis((WorkAnalysisTabDetailSaveBean.DataBean) null);
                updateAnalysisTab("");
            }
        }
    }

    /**
     * 选择关联作业证的事件
     *
     * @param event 事件消息回传的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        // Handles the related-work chooser: cardListItems is cleared and refilled in place from
        // related_work, idList is replaced by rel_dgk, and saveBean's rel_dgk_list is rebuilt from
        // the cards, or set to null when none remain.
        if (event.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map) event.getData();

            cardListItems.clear();
            if (null != map.get("related_work")) {
                cardListItems.addAll((Collection) map.get("related_work"));
            }

            idList = (ArrayList<String>) map.get("rel_dgk");

            // pictureBuilder gets one label-and-number entry per card, using Constants.template's
            // label when it is set.
            if (cardListItems != null && cardListItems.size() > 0) {
                pictureBuilder = new StringBuilder();
                for (int i = 0; i < cardListItems.size(); i++) {
                    ResponseUserInfoBean.DataBean.NavBean.ChildBean.TemplateBean template_workpermit = Constants.template;
                    if (template_workpermit != null && !TextUtils.isEmpty(template_workpermit.getTh_zuoyezheng())) {
                        pictureBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(cardListItems.get(i).getWork_num()).append("");
                    } else {
                        pictureBuilder.append("作业证编号:").append(cardListItems.get(i).getWork_num()).append("");
                    }
                }
            }
            relatedWorkAdapter.notifyDataSetChanged();

            //关联作业id集合
            if (idList != null && idList.size() > 0) {
                // rel_dgk is written only when the new id list is non-empty; an empty or null list
                // leaves saveBean's earlier value.
                if (null != saveBean)
                    saveBean.setRel_dgk(idList);
            }

            // Each card becomes a RelDgkBean carrying its type name, type id, work number, company
            // id and id.
            if (cardListItems != null && cardListItems.size() > 0) {
                //关联作业证
                List<RequestStartUpSaveBean.RelDgkBean> relatedWork = new ArrayList<>();
                for (int i = 0; i < cardListItems.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean bean = new RequestStartUpSaveBean.RelDgkBean();
                    bean.setType_name(cardListItems.get(i).getType());
                    bean.setType_id(cardListItems.get(i).getType_id());
                    bean.setWork_num(cardListItems.get(i).getWork_num());
                    bean.setCompany_id(cardListItems.get(i).getCompany_id());
                    bean.setId(cardListItems.get(i).getId());
                    relatedWork.add(bean);
                }
                BreakGroundActivity.getSaveRequest(this).setRel_dgk_list(relatedWork);
            } else {
                BreakGroundActivity.getSaveRequest(this).setRel_dgk_list(null);
            }
        }
    }

    /**
     * Tints each required row with color_FFE6E6 when it is empty and white otherwise, mirroring
     * validateForm so every gap shows at once. The filing button runs this before validating.
     */
    private void refreshBackgroundColors() {
        if (EmptyUtils.isEmpty(et_content.getText().toString().trim())) {
            ll_break_work_content.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_break_work_content.setBackgroundColor(getResources().getColor(R.color.white));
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

        if (EmptyUtils.isEmpty(tv_job_department.getText().toString().trim())) {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_job_department.setBackgroundColor(getResources().getColor(R.color.white));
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

        // Warnings are set on the measure beans, and rows are redrawn only when status is 3, the
        // status the filing button sets just before calling here.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(saveBean.getStatus()))
                    safetyMeasuresAdapter.notifyItemChanged(i);
            } else {
                safetyMeasureList.get(i).setWarning(false);
                if ("3".equals(saveBean.getStatus()))
                    safetyMeasuresAdapter.notifyItemChanged(i);
            }

            if (isEditable) {
                if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveBean.getStatus()))
                        safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
        }

        if (TextUtils.isEmpty(auditFlowId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(checkFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }

        // The analysis row is tinted only when the form flag requires the table.
        if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && "1".equals(jobSafetyAnalysisForm)) {
            if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
            } else {
                ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
            }
        } else {
            ll_work_safe_analyse_tab.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    public static void accessUpdateAnalysisTab(BreakGroundActivity activity, String analysisType) {
        activity.updateAnalysisTab(analysisType);
    }

    public static boolean getDirty(BreakGroundActivity activity) {
        return activity.dirty;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis(BreakGroundActivity activity) {
        return activity.securityAnalysis;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean setSecurityAnalysis(BreakGroundActivity activity,
            WorkAnalysisTabDetailSaveBean.DataBean bean) {
        activity.securityAnalysis = bean;
        return bean;
    }

    /**
     * Asks for confirmation before filing. Only sure saves step three and sends the request;
     * cancel just closes. viewClick has already set status 3.
     */
    private void verifyParams() {
        ReportHintDiaLog hintDialog = new ReportHintDiaLog(BreakGroundActivity.this, R.mipmap.depart_to_history, "", "取消", "确认", 17, R.drawable.corners_button_dialog, Color.WHITE);
        hintDialog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDialog.dismiss();
            }

            @Override
            public void sureClick() {
                BreakGroundActivity.invokeInternalRefresh(BreakGroundActivity.this);

                // an existing record is updated, a new one is created
                if (EmptyUtils.isNotEmpty(BreakGroundActivity.getSaveRequest(BreakGroundActivity.this).getId())) {
                    ((PostSaveStartUpCardPresenter) BreakGroundActivity.getBasePresenter(BreakGroundActivity.this)).putSaveStartUpCard();
                } else {
                    ((PostSaveStartUpCardPresenter) BreakGroundActivity.getHttpPresenter(BreakGroundActivity.this)).postSaveStartUpCard();
                }

                hintDialog.dismiss();
            }

        });
        hintDialog.show();
    }

    public static WorkAddressHintDialog getAddressHintDialog(BreakGroundActivity activity) {
        return activity.addressHintDialog;
    }

    public static RequestStartUpSaveBean getSaveRequest(BreakGroundActivity activity) {
        return activity.saveBean;
    }

    public static String getThirdTabId(BreakGroundActivity activity) {
        return activity.thirdPartName;
    }

    public static ArrayList getSafetyMeasureList(BreakGroundActivity activity) {
        return activity.safetyMeasureList;
    }

    /**
     * Also called directly with a locally built clear event from the check card refresh paths. It
     * clears saveBean's check array and the label, but not checkArrList.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent messageEvent) {
        // 清空作业确认卡,如果修改作业类型的话
        // Clear work confirmation card data if the job type is modified
        if (messageEvent.getAction().equals("clear_work_check_card")) {
            saveBean.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * Receives the custom flow chooser's result. flow_type 1 updates the audit label, auditFlowId,
     * examine_id and examine_info's name, and 2 does the same for the verification flow. The map
     * must carry flow_type, because it is unboxed. Custom steps are replaced only when sent, while
     * the is_customize flag is copied as given, null included.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("choose_customize_examine_steps_result")) { // 自定义审批流返回
            Map<String, Object> map = (Map<String, Object>) messageEvent.getData();
            int flowType = (Integer) map.get("flow_type");
            if (1 == flowType) {
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (dataBean != null) {
                    tv_audit_select.setText(dataBean.getFlow_name());
                    auditFlowId = dataBean.getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }
                }
                if (map.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_examine_steps((ArrayList) map.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_examine((String) map.get("is_customize_examine"));
            } else if (2 == flowType) { // 核查流程
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (dataBean != null) {
                    tv_verify_select.setText(dataBean.getFlow_name());
                    checkFlowId = dataBean.getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }
                }
                if (map.get("customize_examine_steps") != null) {
                    saveBean.setCustomize_check_steps((ArrayList) map.get("customize_examine_steps"));
                }
                saveBean.setIs_customize_check((String) map.get("is_customize_check"));
            }

        }
    }

    /**
     * 关闭popupWindow
     * Close the popupWindow
     */
    public void closePopupWindow() {
        // Dismisses and drops the popup, so the next showPhotoChoicePopup builds a new one;
        // nothing happens when none is showing.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }
    // Initialization method for data and presenters
    @Override
    public void initData(Context context) {
        // Creates the presenters first, including the base presenter field that the save calls
        // use, and only then the adapters. Each presenter gets this activity as its view.
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this); // 作业确认卡 - Work confirmation card
        safeMeasurePresenter = new SafeMeasurePresenter(this, this); // 安全措施 - Safety measures
        presenter = new PostSaveStartUpCardPresenter(this, this); // 推送和保存 - Push and save
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this); // 审批流程 - Audit flow
        sendPicturePresenter = new SendPicturePresenter(this, this); // 上传图片 - Upload pictures
        //设置布局管理器
        //Set layout manager

        rv_guardian.setLayoutManager(new MyLinearLayoutManager(context,
                false));
        // The adapters receive the listener fields as they stand at this moment. initEvent assigns
        // those fields, so the listeners reach the adapters only if initEvent has already run.
        firePersonAdapter = new StartFirePersonAdapter(context, isEditable, isThirdCompany, selectedWorkerList, addCompanyListener);
        rv_guardian.setAdapter(firePersonAdapter);

        rv_related_work.setLayoutManager(new MyLinearLayoutManager(BreakGroundActivity.this, false));
        relatedWorkAdapter = new RelatedWorkAdapter(BreakGroundActivity.this, cardListItems, isEditable
                , relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);

        // 上传图片 - Picture upload
        recyclerView_pic.setLayoutManager(new GridLayoutManager(BreakGroundActivity.this, 3, GridLayoutManager.VERTICAL, false));
        // Removes an earlier decoration, so a second call does not double the 10 dp spacing.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10),0));
        pictureAdapter = new GridImageAdapter(this, addPicClickListener);
        pictureAdapter.setList(localMedias);
        pictureAdapter.setSelectMax(maxPicCount);
        recyclerView_pic.setAdapter(pictureAdapter);
        pictureAdapter.setOnItemClickListener((position, v) ->
                previewPicture(position, v));
        // In read-only mode the selection maximum equals the number of pictures already listed.
        if (!isEditable) {
            pictureAdapter.isEdit(isEditable);
            pictureAdapter.isShowDelete(isEditable);
            pictureAdapter.setSelectMax(localMedias.size());
        }
        // Restores saved pictures: backup_field_5 p1,p2 gives two paths and two grid entries. The
        // paths also go into backupPicPaths, whose size showPostPicSuccessResult compares with
        // localMedias to know when uploads have finished.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3().getBackup_field_5())) { // 显示已保存的图片
            backupPicPaths.addAll(Arrays.asList(saveBean.getStep3().getBackup_field_5().split(",")));
            for (int i = 0; i < backupPicPaths.size(); i++) {
                if (!TextUtils.isEmpty(backupPicPaths.get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(backupPicPaths.get(i));
                    localMedias.add(localMedia);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }

        // 安全措施
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this,
                false));
        // The measure adapter works on safetyMeasureList itself. In read-only mode delete,
        // confirmer choice and editing are turned off and no footer is added.
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, isEditMode, safetyMeasureList, slidingViewClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter);
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(false); // 设置是否编辑
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addSafetyMeasureFooter(rv_safe_measure);
        }
        // The switch starts from hasPermission, which stays false until a template name passes the
        // check.
        switchSafeMeasureButton();
        iv_safe_measure_select_all.setVisibility(isEditMode ? View.VISIBLE : View.GONE);

        // Default flows are fetched only when initView restored none.
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) { // 审批
            auditFlowPresenter.getCommonAuditFlow(1); // 审批流程
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) { // 核查
            auditFlowPresenter.getCommonAuditFlow(2); // 核查流程
        }
        // 查询默认作业确认卡
        // Query default work confirmation card
        if (autoFillDefaults && TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
            // autoFillDefaults comes from the isCreate extra, so defaults are fetched only on
            // create and only for empty selections.
            workCheckCardPresenter.getWorkCheckCommonCard();
        }
        // 查询安全措施默认模板
        // Query safety measure default template
        if (autoFillDefaults && safetyMeasureList.size() <= 0) {
            safeMeasurePresenter.getSafeMeasureDefaultData();
        }

        // 查询作业分析默认模板
        // Query work analysis default template
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            getAnalysisDefaultTemplate();
        }
    }
    /**
     * 作业分析默认模板
     * */
    public void getAnalysisDefaultTemplate() {
        // Fetches the company's default analysis table for the work type. When the result has an
        // id, securityAnalysis is replaced with a converted copy and the label is refreshed; a
        // result without an id leaves the current analysis. An empty type_id sends no work_type
        // filter.
        HashMap<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (!TextUtils.isEmpty(saveBean.getType_id())) {
            map.put("work_type", saveBean.getType_id());
        } else {
            map.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(map),
                new BaseDataBridge<WorkAnalysisTabDetailBean>() {
                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        if (bean != null && bean.getData() != null ) {
                            if (!TextUtils.isEmpty(bean.getData().getId())) {
                                // A fresh bean is installed before filling, so fields missing from
                                // the response stay unset.
                                setSecurityAnalysis(BreakGroundActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                                // 作业步骤
                                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> tabListBeans = new ArrayList<>();
                                if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getSteps().size(); i++) {
                                        WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean tabListBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                        tabListBean.setConsequence(bean.getData().getSteps().get(i).getConsequence());
                                        tabListBean.setMeasures(bean.getData().getSteps().get(i).getMeasures());
                                        if (!TextUtils.isEmpty(bean.getData().getSteps().get(i).getSign())) {
                                            tabListBean.setSign(bean.getData().getSteps().get(i).getSign());
                                        }
                                        tabListBean.setStep(bean.getData().getSteps().get(i).getStep_name());
                                        tabListBeans.add(tabListBean);
                                    }
                                }
                                getSecurityAnalysis(BreakGroundActivity.this).setAnalysis(tabListBeans);
                                getSecurityAnalysis(BreakGroundActivity.this).setAnalysis_type(bean.getData().getAnalysis_type());
                                getSecurityAnalysis(BreakGroundActivity.this).setWork_type_name(bean.getData().getWork_type_name());
                                StringBuilder analysisPersonIds = new StringBuilder();
                                if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                        // Person ids are joined with commas and the last comma
                                        // removed; 3 and 7 give 3,7.
                                        analysisPersonIds.append(bean.getData().getPersons().get(i).getId()).append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(analysisPersonIds) ) {
                                    getSecurityAnalysis(BreakGroundActivity.this).setAnalysis_person(analysisPersonIds.delete(analysisPersonIds.length() - 1, analysisPersonIds.length()).toString());
                                }
                                getSecurityAnalysis(BreakGroundActivity.this).setUpdate_time(bean.getData().getUpdate_time());
                                getSecurityAnalysis(BreakGroundActivity.this).setTemplate_id(bean.getData().getId());
                                getSecurityAnalysis(BreakGroundActivity.this).setName(bean.getData().getName());
                                StringBuilder signs = new StringBuilder();
                                if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                        signs.append(bean.getData().getNotify_signs().get(i)).append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(signs)) {
                                    getSecurityAnalysis(BreakGroundActivity.this).setSign(signs.delete(signs.length() - 1, signs.length()).toString());
                                }
                                getSecurityAnalysis(BreakGroundActivity.this).setPersons(bean.getData().getPersons());
                                getSecurityAnalysis(BreakGroundActivity.this).setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                                getSecurityAnalysis(BreakGroundActivity.this).setAnalysis_time(bean.getData().getAnalysis_time());
                                updateAnalysisTab(securityAnalysis.getName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {

                    }
                });
    }

    /**
     * 拼接证书编号，以逗号分隔
     * Join the certificate numbers, separated by commas
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> list) {
        // Joins non-empty certificate numbers with commas, so A1, an empty one and B2 give A1,B2.
        // Null, empty or all-blank input returns an empty string.
        StringBuilder certificateNos = new StringBuilder();
        if (list != null && !list.isEmpty()) {
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getCertificate_number())) {
                    certificateNos.append(list.get(i).getCertificate_number()).append(",");
                }
            }
        }
        if (!TextUtils.isEmpty(certificateNos)) {
            return certificateNos.delete(certificateNos.length() - 1, certificateNos.length()).toString().trim();
        }
        return "";
    }

    /**
     * 作业确认卡请求参数
     * work check card request parameters
     **/
    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        // Sends the work type as first_type; without saveBean only the user and company are sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            map.put("first_type", saveBean.getType_id());
        }
        return map;
    }

    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        // Sets the source marker on saveBean each time the presenter reads the request, then
        // returns the bean itself.
        saveBean.setFrom("examplecorp");
        return saveBean;
    }


    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        // Every template request from this screen sends second_type 0 together with the work type.
        Map<String, String> map = new HashMap<String, String>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveBean != null) {
            map.put("type", saveBean.getType_id());
            map.put("second_type", "0");
        }
        return map;
    }

    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String checkedType) {
        // Sends the name typed in the template dialog so the server can check it is unique within
        // the company and work type.
        Map<String, String> map = new HashMap<String, String>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("name", checkedType);
        if (saveBean != null) {
            map.put("type", saveBean.getType_id());
            map.put("second_type", "0");
        }
        return map;
    }

    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        // Builds the multipart upload for selectedMedia at picIndex: the file as pic,
        // add_watermark 1, and the last known address as watermark_string, or empty before a fix.
        // onActivityResult sets picIndex just before each postPicture call, so this must be read
        // for that same index.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(selectedMedia.get(picIndex).getAvailablePath());
        LoggerUtil.logFileInfo(selectedMedia.get(picIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        //创建RequestBody对象
        RequestBody body = RequestBody.create(MediaType
                .parse(MultipartBody.FORM.toString()), file);
        //添加请求参数
        builder.addFormDataPart("pic", file.getName(), body);
        builder.addFormDataPart("add_watermark", "1"); // 添加水印
        builder.addFormDataPart("watermark_string", !TextUtils.isEmpty(locationAddress) ?
                locationAddress : ""); // 水印文字

        return builder.build().parts();
    }

    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        // flow_type 1 requests the audit flow and 2 the verification flow. The type filter reads
        // saveBean, which must exist.
        Map<String, String> map = new HashMap<String, String>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // 按作业类型筛选
        map.put("type", saveBean.getType_id());
        map.put("second_type", "0");
        map.put("flow_type", String.valueOf(flowType));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    //第三步--开工部分
    @Override
    public void initEvent(Context context) {
        // locationHelper is created in initView, so this requires initView to have run first.
        locationHelper.setLocationCallback(aMapLocation -> applyLocationAddress(aMapLocation));

        // Related cards are removed through removeRelatedItem, keeping idList and rel_dgk_list in
        // step.
        relatedWorkClickListener = position -> {
            removeRelatedItem(position);
        };

        slidingViewClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            @Override
            public void onDeleteBtnClick(View view, int position) {
                // Deletes the row from safetyMeasureList, the adapter's own list, then redraws.
                safetyMeasureList.remove(position);
                getSafetyMeasuresAdapter(BreakGroundActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {

            }

            @Override
            public void onAddItem() {
                // New rows start blank with type 1 and result 1; they need a detail and a
                // confirmer before validateForm passes.
                ResponseSafetyMeasuresBean.DataBean safetyMeasuresBean = new ResponseSafetyMeasuresBean.DataBean();
                safetyMeasuresBean.setType("1");
                safetyMeasuresBean.setName("");
                safetyMeasuresBean.setPerson("");
                safetyMeasuresBean.setResult("1");
                safetyMeasureList.add(safetyMeasuresBean);

                getSafetyMeasuresAdapter(BreakGroundActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onSelectClick(View view, int position) {
                updateSelectAllState();
            }

            @Override
            public void onPeopleItem(int position) {
                // Opens the confirmer chooser for one row, and the position comes back with
                // REQUEST_CODE_EIGHT. Third-party extras are added only when dirty and
                // isThirdCompany are both true, which also requires saveBean's step2.
                setLaunchIntent(BreakGroundActivity.this, new Intent(BreakGroundActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getLaunchIntent(BreakGroundActivity.this).putExtra("title", "预约审核-措施确认人");
                getLaunchIntent(BreakGroundActivity.this).putExtra("position", position);
                if (dirty && isThirdCompany) {
                    getLaunchIntent(BreakGroundActivity.this).putExtra("third_part_id_list", getSaveRequest(BreakGroundActivity.this).getStep2().getCompany());
                    if (!TextUtils.isEmpty(thirdPartName)) {
                        getLaunchIntent(BreakGroundActivity.this).putExtra("third_part_name", thirdPartName);
                    }
                    if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                        getLaunchIntent(BreakGroundActivity.this).putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                    }
                    getLaunchIntent(BreakGroundActivity.this).putExtra("is_third_company", isThirdCompany);
                    getLaunchIntent(BreakGroundActivity.this).putExtra("type_id", getSaveRequest(BreakGroundActivity.this).getType_id());
                    getLaunchIntent(BreakGroundActivity.this).putExtra("isEdit", false);
                    if (dirty && !TextUtils.isEmpty(getSaveRequest(BreakGroundActivity.this).getProject_id())) {
                        getLaunchIntent(BreakGroundActivity.this).putExtra("project_id", getSaveRequest(BreakGroundActivity.this).getProject_id());
                    }
                }

                startActivityForResult(getLaunchIntent(BreakGroundActivity.this), REQUEST_CODE_EIGHT);
            }
        };

        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {

                // Removes the guardian at position from the inner and third-party lists by id,
                // then from selectedWorkerList, and relabels without rebuilding. An empty list, or
                // a position beyond its size, returns early.
                if (getWorkerList(BreakGroundActivity.this) == null || getWorkerList(BreakGroundActivity.this).isEmpty() || getWorkerList(BreakGroundActivity.this).size() < position) {
                    return;
                }

                if (companyInnerWorkers != null && !companyInnerWorkers.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it = companyInnerWorkers.iterator();
                    while (it.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean workBean = it.next();
                        if (workBean.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getWorkerList(BreakGroundActivity.this).get(position)).getId())) {
                            it.remove();
                        }
                    }
                }

                if (guardianWorkerList != null && !guardianWorkerList.isEmpty()) {
                    Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> it2 = guardianWorkerList.iterator();
                    while (it2.hasNext()) {
                        ResponseStartUpThirdCompanyWorkerBean.DataBean worker = it2.next();
                        if (worker.getId().equals(((ResponseStartUpThirdCompanyWorkerBean.DataBean) getWorkerList(BreakGroundActivity.this).get(position)).getId())) {
                            it2.remove();
                        }
                    }
                }

                getWorkerList(BreakGroundActivity.this).remove(position);

                applyThirdCompanyFlag(BreakGroundActivity.this, false);
            }
        };
    }
    @Override
    public int bindLayout() {
        return R.layout.activity_break_ground_asbm;
    }

    @Override
    public void initView(View view) {
        // initView restores all state from here on; a null bundle skips every restore step.
        bundle = getIntent().getExtras();
        setStatusBar(R.color.runba_01);
        locationHelper = new GetLocation(this);
        // Positioning starts now, so an address is likely known before the first upload.
        locationHelper.getPositioning();
        tvTitle.setText("动土作业");
        ivRight.setVisibility(View.INVISIBLE);
        //作业安全分析表是否显示  0否  1是
        jobSafetyAnalysisForm = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");
        if (bundle != null) {
            Gson gson = new Gson();
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    // Malformed JSON is swallowed and leaves saveBean as it was.
                    saveBean = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }

            //取第三方施工单位数据
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    thirdCompanyList2 = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }

                // Cached companies start unchecked; their checked flags are set later from the
                // job-unit text.
                if (thirdCompanyList2 != null) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        thirdCompanyList2.get(i).setChecked(false);
                    }
                }
            }
            //取第三方施工单位的人员数据
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            // finishOnSave 0 means finish after a successful save; any other value, including the
            // default -1, opens the main card screen.
            finishOnSave = bundle.getInt("formType", -1);
            // Bundle.getBoolean returns false for a missing isEdit key, so the screen opens
            // read-only unless the key is set; isCreate defaults to true.
            isEditable = bundle.getBoolean("isEdit");
            autoFillDefaults = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");
        }
        //承包商模块权限
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            // dirty holds the contractor module visibility permission. In several places it
            // selects company names from getName over third_part_name.
            dirty = true;
        } else {
            dirty = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        // Each permission-gated row is shown or hidden by its module's visibility permission.
        if (UserPermissionUtil.getPermission(this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_work_check_card.setVisibility(View.VISIBLE);
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }

        if (UserPermissionUtil.getPermission(this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
            rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        if (UserPermissionUtil.getPermission(this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
            ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
        } else {
            ll_work_safe_analyse_tab.setVisibility(View.GONE);
        }


        // Restores the step3 views from the saved bean.
        if (EmptyUtils.isNotEmpty(saveBean.getStep3())) {
            tv_no.setText(saveBean.getStep3().getWork_num());

            //内部监护人
            if (saveBean.getStep3().getInside_guardian() != null) {
                // Guardians come back from JSON as generic maps, so they are written to JSON and
                // read again as typed worker beans; a map {id: 7, name: A} becomes a bean with
                // those fields.
                if (saveBean.getStep3().getInside_guardian() instanceof ArrayList<?>) {
                    Gson gson = new Gson();
                    try {
                        String strInsideGuardianArrayList = gson.toJson(saveBean.getStep3().getInside_guardian());
                        if (!TextUtils.isEmpty(strInsideGuardianArrayList)) {
                            if (companyInnerWorkers == null) {
                                companyInnerWorkers = new ArrayList<>();
                            }
                            companyInnerWorkers.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson.fromJson(strInsideGuardianArrayList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType()));
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
            }
            //第三方监护人 泛型 ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
            if (saveBean.getStep3().getThird_part_guardian() != null) {
                if (saveBean.getStep3().getThird_part_guardian() instanceof ArrayList<?>) {
                    Gson gson1 = new Gson();
                    try {
                        String strThirdGuardianArrayList = gson1.toJson(saveBean.getStep3().getThird_part_guardian());
                        if (!TextUtils.isEmpty(strThirdGuardianArrayList)) {
                            if (guardianWorkerList == null) {
                                guardianWorkerList = new ArrayList<>();
                            }
                            guardianWorkerList.addAll((Collection<? extends ResponseStartUpThirdCompanyWorkerBean.DataBean>) gson1.fromJson(strThirdGuardianArrayList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType()));
                        }
                    } catch (JsonSyntaxException e) {

                    }
                }
            }

            // Rebuilds selectedWorkerList from both restored lists and labels tv_guardian.
            refreshGuardianText(true);

            //危险辨识
            if (saveBean.getStep3().getBackup_field_7() != null) {
                if (saveBean.getStep3().getBackup_field_7() instanceof String) {
                    if (!TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_7())) {
                        tv_hazard_identification.setText((String) saveBean.getStep3().getBackup_field_7());
                    }
                }
            }

            // Restored hazards are appended to the list this screen keeps.
            if (saveBean.getStep3().getHazard_identification() != null && !saveBean.getStep3().getHazard_identification().isEmpty()) {
                hazardIdentificationList.addAll(saveBean.getStep3().getHazard_identification());
            }
            //作业区域负责人 泛型 ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>
            if (saveBean.getStep3().getBackup_field_10() != null) {
                // Only the first entry's name is used, matching the single-name list that
                // saveStepThree writes.
                if (saveBean.getStep3().getBackup_field_10() instanceof ArrayList<?>) {
                    Gson gsonResponsePerson = new Gson();
                    try {
                        String strResponsePerson = gsonResponsePerson.toJson(saveBean.getStep3().getBackup_field_10());
                        if (!TextUtils.isEmpty(strResponsePerson)) {
                            //转换具体的类型
                            ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> list = gsonResponsePerson.fromJson(strResponsePerson, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                            }.getType());
                            if (list != null && list.size() > 0) {
                                if (!TextUtils.isEmpty(list.get(0).getName()))
                                    et_work_response_person.setText(list.get(0).getName());
                            }
                        }
                    } catch (JsonSyntaxException e) {
                    }
                }
            }

            //作业安全分析表数据
            securityAnalysis = saveBean.getSecurity_analysis();
            // Relabels the analysis row and rebuilds its list from the restored analysis.
            updateAnalysisTab("");
            // Carried through unchanged into the next save and checked by submit.
            isSafe = saveBean.getStep3().getIs_safe();
        }

        // relationId and filterText start from step3.
        if (saveBean.getStep3() != null) {
            relationId = saveBean.getStep3().getRelation_id();
            filterText = saveBean.getStep3().getRelation_company();
        }

        // With no saved applicant unit, a user with exactly one department gets that department as
        // the default, provided its workplace name is set.
        if (TextUtils.isEmpty(filterText)) {
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> userDepartments = SpUtils.getDataList(this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            if (userDepartments.size() == 1) {
                if (!TextUtils.isEmpty(userDepartments.get(0).getInvestment_workplace_name())) {
                    relationId = userDepartments.get(0).getDepartment_id();
                    filterText = userDepartments.get(0).getInvestment_workplace_name();
                }
            }
        }

        // For a third-party applicant the saved unit seeds thirdCompanyList, the chooser's
        // preselection. Otherwise departmentList gets it as a checked entry, skipping an empty id
        // or 0.
        if (!TextUtils.isEmpty(saveBean.getApplicant_is_third()) && ("1").equals(saveBean.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(relationId)) {
                ResponseStartUpThirdCompanyBean.DataBean thirdCompanyBean = new ResponseStartUpThirdCompanyBean.DataBean();
                thirdCompanyBean.setId(relationId);
                if (!TextUtils.isEmpty(saveBean.getStep3().getRelation_company())) {
                    thirdCompanyBean.setThird_part_name(saveBean.getStep3().getRelation_company());
                }
                thirdCompanyList.add(thirdCompanyBean);
            }

        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }

            if (!TextUtils.isEmpty(relationId) && !"0".equals(relationId)) {
                ResponseDepartmentBean.DataBean departmentBean = new ResponseDepartmentBean.DataBean();
                departmentBean.setId(relationId);
                departmentBean.setName(filterText);
                departmentBean.setCheck(true);
                departmentList.add(departmentBean);
            }
        }
        tv_application_department.setText(filterText);
        // isThirdCompany requires is_third_company 1 and a step2 company list.
        isThirdCompany = "1".equals(saveBean.getIs_third_company()) && null != saveBean.getStep2() && null != saveBean.getStep2().getCompany();

        // applicant_is_third is rewritten to agree with isThirdCompany, and set to 0 when it was
        // empty.
        if (EmptyUtils.isNotEmpty(saveBean.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveBean.setApplicant_is_third("1");
            } else {
                saveBean.setApplicant_is_third("0");
            }
        } else {
            saveBean.setApplicant_is_third("0");
        }

        // The radio follows step3's applicant_is_third: 0 selects non-third-party, and any other
        // value, including none, selects third-party.
        if (saveBean.getStep3() != null && !TextUtils.isEmpty(saveBean.getStep3().getApplicant_is_third()) && "0".equals(saveBean.getStep3().getApplicant_is_third())) {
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

        // working_addr from the earlier steps wins, with step3's backup_field_2 as the fallback.
        if (!TextUtils.isEmpty(saveBean.getWorking_addr())) {
            et_address.setText(saveBean.getWorking_addr());
        } else {
            if (saveBean.getStep3() != null) {
                if (saveBean.getStep3().getBackup_field_2() != null) {
                    if (saveBean.getStep3().getBackup_field_2() instanceof String) {
                        if (!TextUtils.isEmpty((String) saveBean.getStep3().getBackup_field_2())) {
                            et_address.setText((String) saveBean.getStep3().getBackup_field_2());
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(saveBean.getWorking_detail())) {
            et_content.setText(saveBean.getWorking_detail());
        } else {
            if (saveBean.getStep3() != null) {
                et_content.setText(saveBean.getStep3().getBackup_field_4());
            }
        }

        // The number row is shown only when a work number exists.
        if (null != saveBean && null != saveBean.getStep3() && !TextUtils.isEmpty(saveBean.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }

        // Builds the job-unit names from the cached companies on first run. Names come from
        // getName when dirty or isThirdCompany is true and from third_part_name otherwise;
        // contractor ids are collected only in the first case.
        if (TextUtils.isEmpty(selectedNameBuilder)) {
            selectedNameBuilder = new StringBuilder();
            contractorIds = new StringBuilder();
            if (thirdCompanyList2 != null && thirdCompanyList2.size() > 0) {
                for (int i = 0; i < thirdCompanyList2.size(); i++) {
                    if (dirty || isThirdCompany) {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getName()))
                            selectedNameBuilder.append(thirdCompanyList2.get(i).getName()).append(",");
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getContractor_company_id()))
                            contractorIds.append(thirdCompanyList2.get(i).getContractor_company_id()).append(",");
                    } else {
                        if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name()))
                            selectedNameBuilder.append(thirdCompanyList2.get(i).getThird_part_name()).append(",");
                    }
                }
            }
        }
        // Trailing commas are trimmed from both builders, so companies A and B show A,B.
        if (!TextUtils.isEmpty(selectedNameBuilder)) {
            if (!TextUtils.isEmpty(contractorIds) && contractorIds.toString().endsWith(",")) {
                contractorIds = contractorIds.delete(contractorIds.length() - 1, contractorIds.length());
            }
            if (selectedNameBuilder.toString().endsWith(",")) {
                selectedNameBuilder = selectedNameBuilder.delete(selectedNameBuilder.length() - 1, selectedNameBuilder.length());
            }
            tv_job_department.setText(selectedNameBuilder.toString());
        } else {
            // Without cached companies, the job unit falls back to step2's department name and
            // then to the user's company name, and the field is locked.
            if (null != saveBean && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                tv_job_department.setText(saveBean.getStep2().getDepartment_name());
            } else {
                tv_job_department.setText(SpUtils.getString(this, "company_name", ""));
            }
            tv_job_department.setClickable(false);
            tv_job_department.setEnabled(false);
            iv_job_department.setVisibility(View.INVISIBLE);
        }

        tv_start_date.setText(saveBean.getWorking_start());
        tv_end_date.setText(saveBean.getWorking_end());
        //安全措施
        if (saveBean.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveBean.getSafetyMeasuresBeanListBean());
        }

        // Rebuilds the related cards, idList and rel_dgk from the saved rel_dgk_list in one pass,
        // keeping all three in the same order.
        if (null != saveBean && null != saveBean.getRel_dgk_list() && saveBean.getRel_dgk_list().size() > 0) {
            pictureBuilder = new StringBuilder();
            cardListItems.clear();
            idList.clear();
            for (int i = 0; i < saveBean.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean bindDgkWork = new ResponseStartUpCardListBean.DataBean.ListBean();
                bindDgkWork.setType(saveBean.getRel_dgk_list().get(i).getType_name());
                bindDgkWork.setType_id(saveBean.getRel_dgk_list().get(i).getType_id());
                bindDgkWork.setWork_num(saveBean.getRel_dgk_list().get(i).getWork_num());
                bindDgkWork.setCompany_id(saveBean.getRel_dgk_list().get(i).getCompany_id());
                bindDgkWork.setId(saveBean.getRel_dgk_list().get(i).getId());
                cardListItems.add(bindDgkWork);
                idList.add(saveBean.getRel_dgk_list().get(i).getId());

                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    pictureBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    pictureBuilder.append("作业证编号:").append(saveBean.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }

            saveBean.setRel_dgk(idList);
        }

        //设置高危作业、工作状态回显
        if (null != saveBean && null != saveBean.getStep3() && null != saveBean.getStep3().getFour_color_ids_info() && saveBean.getStep3().getFour_color_ids_info().size() > 0) {
            riskFourColorList.addAll(saveBean.getStep3().getFour_color_ids_info());
            refreshRiskFourColorText();
        }
        //防护器具
        if (null != saveBean && null != saveBean.getStep3() && null != saveBean.getStep3().getProtective_equipments_info() && saveBean.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipmentList.addAll(saveBean.getStep3().getProtective_equipments_info());
            refreshProtectArticleText();
        }
        //检查卡选择后刷新
        refreshWorkCheckCardText();

        //审核流程
        if (null != saveBean && null != saveBean.getExamine_info()) {
            // The audit flow counts as chosen only when examine_info exists. Otherwise the id is
            // cleared even if examine_id was saved, and initData then asks for the default flow.
            tv_audit_select.setText(saveBean.getExamine_info().getFlow_name());
            auditFlowId = saveBean.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }

        //确认流程
        if (null != saveBean && null != saveBean.getCheck_info()) {
            tv_verify_select.setText(saveBean.getCheck_info().getFlow_name());
            checkFlowId = saveBean.getCheck_id();
        } else {
            tv_verify_select.setText("");
            checkFlowId = "";
        }

        //安全告知卡作业人员签字工人
        if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
            // hasUnsignedWorker turns true at the first cached worker without a sign and is not
            // reset here.
            for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(thirdCompanyWorkerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }
        }

        //初始化安全告知卡数据
        if (saveBean != null && saveBean.getRisk_notification() != null) {
            // While any worker is unsigned, the card shows a hint instead of the company name.
            if (hasUnsignedWorker) {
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

        // 审核方式
        int verificationTypeTemp = saveBean.getVerification_type();
        // A saved type of 0 or less falls back to per-person audit.
        if (verificationTypeTemp > 0) {
            verificationType = verificationTypeTemp;
        } else {
            verificationType = 1;
        }
        tv_audit_method_select.setText(verificationType == 1 ? "一人一机审核" : "一机多人审核");

        // 不能点击
        et_address.setClickable(false);
        // Address and content are locked in both modes, since they come from the earlier steps.
        et_address.setFocusable(false);
        et_address.setEnabled(false);

        et_content.setClickable(false);
        et_content.setFocusable(false);
        et_content.setEnabled(false);

        // Read-only mode: initLayout runs, only the submit button is shown, and empty rows are
        // hidden.
        if (!isEditable) {//非编辑状态
            initLayout();//初始化
            //提交按钮
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateVisibility();
        } else {//编辑状态
            //保存按钮
            btnSaveDraft.setVisibility(View.VISIBLE);
            //提交按钮
            btnSubmit.setVisibility(View.GONE);
            // Editable mode: the draft, previous/next and filing buttons and the add controls are
            // shown, and the unit and guardian labels are kept to one line.
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);
            //安全防护措施新增
            rl_safe_measure_top.setVisibility(View.VISIBLE);
            //作业模板的第三方单位图标
            iv_template_work.setVisibility(View.VISIBLE);
            //作业安全分析表的修改图标
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);
            //申请单位单行显示
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            //作业单位单行显示
            tv_job_department.setLines(1);
            tv_job_department.setEllipsize(TextUtils.TruncateAt.END);
            //监护人单行显示
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);
            tv_sign.setVisibility(View.GONE);
            //申请人照片不见
            iv_apply_people.setVisibility(View.INVISIBLE);
        }

        //新增作业证编号提示显示 作业证编号：
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }

        //作业安全分析表用到的  动工检查卡用到的
        tv_work_check_card.setText("动工检查卡：");
        // The analysis tag is visible only when the form flag is 1, and kept invisible otherwise
        // so the layout does not shift.
        if (!TextUtils.isEmpty(jobSafetyAnalysisForm) && ("1").equals(jobSafetyAnalysisForm)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The super call lets the base class see every result first.
        super.onActivityResult(requestCode, resultCode, data);
        // 结果回调
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            // Picture result: new items join localMedias for the grid, selectedMedia holds only
            // this batch, and one upload starts per item with picIndex set first.
            // showPostPicSuccessResult hides the loading view once paths and grid items match in
            // number.
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            selectedMedia.clear();
            localMedias.addAll(selectList);
            selectedMedia.addAll(selectList);
            showLoading();
            for (int i = 0; i < selectedMedia.size(); i++) {
                picIndex = i;
                sendPicturePresenter.postPicture(false, i);
            }
        }
        // All other results are handled only with result code 2; a RESULT_OK with these request
        // codes is ignored.
        if (resultCode == 2) {
            // The last checked applicant's nickname wins, and the result must carry the applicant
            // extra.
            if (requestCode == REQUEST_CODE_ONE) {
                List<ResponseDepartmentWorkerBean.DataBean> mData = new ArrayList<>();
                mData.addAll((Collection<? extends ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int i = 0; i < mData.size(); i++) {
                    if (mData.get(i).isCheck()) {
                        tv_apply_people.setText(mData.get(i).getNickname());
                    }
                }
            } else {
                // The hazard, four-color and equipment lists are replaced by the returned lists,
                // which may be null; the refresh methods clear the labels for null.
                if(requestCode == REQUEST_CODE_TWO){
                    hazardIdentificationList=(ArrayList<HazardIdentificationBean.DataBean>)data.getSerializableExtra("selectLists");
                            refreshHazardText();
                }
                if(requestCode == REQUEST_CODE_TWELVE){
                    riskFourColorList=(ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>)data.getSerializableExtra("selectLists");
                            refreshRiskFourColorText();
                }
                if(requestCode == REQUEST_CODE_THIRTEEN){
                    protectiveEquipmentList=(ArrayList<ProtectiveEquipmentsBean.DataBean>)data.getSerializableExtra("selectLists");
                            refreshProtectArticleText();
                }

                //审核流程(1)或验收流程(2)
                if (requestCode == REQUEST_CODE_FOUR) {

                    // flow_type defaults to 1 when absent.
                    int flowType = data.getIntExtra("flow_type", 1);

                    if (1 == flowType) {
                        ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (dataBean != null) {
                            tv_audit_select.setText(dataBean.getFlow_name());
                            auditFlowId = dataBean.getId();
                            if (saveBean != null) {
                                saveBean.setExamine_id(auditFlowId);
                                if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                    if (saveBean.getExamine_info() == null) {
                                        saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getExamine_info().setFlow_name(dataBean.getFlow_name());
                                }
                            }
                        }
                    } else if (2 == flowType) {
                        ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (dataBean != null) {
                            tv_verify_select.setText(dataBean.getFlow_name());
                            checkFlowId = dataBean.getId();
                            if (saveBean != null) {
                                saveBean.setCheck_id(checkFlowId);
                                if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                                    if (saveBean.getCheck_info() == null) {
                                        saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveBean.getCheck_info().setFlow_name(dataBean.getFlow_name());
                                }
                            }
                        }
                    }
                }
                //选择的危险作业施工告知卡
                if (requestCode == SELECTED_RISK_ANSWER_CARD_CODE) {
                    // work_person replaces the cached worker list even when the notification is
                    // null.
                    RequestStartUpSaveBean.RiskNotificationBean notificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    thirdCompanyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    if (notificationBean != null) {
                        if (saveBean != null) {
                            if (!TextUtils.isEmpty(saveBean.getCompany_name())) {
                                tv_safe_danger_answer_card_select.setText(saveBean.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            } else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveBean.setRisk_notification(notificationBean);
                        } else {
                            saveBean.setRisk_notification(null);
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    } else {
                        saveBean.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }

                //选择的安全措施列表
                if (requestCode == REQUEST_CODE_NINE) {
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> responseSafetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    // The measure list is cleared and refilled in place, so the adapter keeps the
                    // same list object.
                    safetyMeasureList.clear();
                    if (responseSafetyMeasuresBeanList != null && !responseSafetyMeasuresBeanList.isEmpty()) {
                        safetyMeasureList.addAll(responseSafetyMeasuresBeanList);
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                //选择的执行人的请求码
                if (requestCode == REQUEST_CODE_EIGHT) {
                    // Confirmer result: each person becomes a sure-person bean. User type 2 puts
                    // the id in contractor_user_id with user_id 0; other types do the reverse,
                    // with 0 for a missing id. A positionList applies the same list and type to
                    // each listed row; otherwise position picks one row.
                    ResponseMemberBindBean.DataBean.PersonBean personBean = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int pos = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String submitAction = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");
                    if (personBeanList != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> surePersonBeanList = new ArrayList<>();
                        for (int i = 0; i < personBeanList.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean surePersonBean = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            surePersonBean.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile()) ? personBeanList.get(i).getMobile() : "");
                            surePersonBean.setName(personBeanList.get(i).getName());
                            surePersonBean.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType()) ? personBeanList.get(i).getType() : "");
                            if (!TextUtils.isEmpty(surePersonBean.getUser_type()) && "2".equals(surePersonBean.getUser_type())) {
                                surePersonBean.setUser_id("0");
                                surePersonBean.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                            } else {
                                surePersonBean.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId()) ? personBeanList.get(i).getId() : "0");
                                surePersonBean.setContractor_user_id("0");
                            }
                            surePersonBeanList.add(surePersonBean);
                        }
                        if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int j = 0; j < safetyMeasureList.size(); j++) {
                                    // positionList holds Integer values, and == against the int j
                                    // unboxes, so they compare by value.
                                    if (positionList.get(i) == j) {
                                        safetyMeasureList.get(j).setType(submitAction);
                                        safetyMeasureList.get(j).setSure_person(surePersonBeanList);
                                        break;
                                    }
                                }
                            }
                        } else {
                            safetyMeasureList.get(pos).setType(submitAction);
                            safetyMeasureList.get(pos).setSure_person(surePersonBeanList);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // Leaves multi-select once confirmers are applied, so the row checkboxes go
                    // away.
                    if (isEditMode) {
                        toggleSelectMode();
                    }
                }
                //选择安全措施模板
                if (requestCode == REQUEST_CODE_TEN) {
                    // Template result: empty names take the detail text and empty ids take
                    // measure_id before the measures replace the list. A null template, or one
                    // with no measures, clears both the label and the list.
                    SafeMeasureBean.DataBean selectData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    safeMeasureData = selectData;
                    if (selectData != null && selectData.getSafety_measure().size() > 0) {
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
            // The analysis result is read for request code ELEVEN with result code 2, and the
            // label is rebuilt from its step names.
            if (requestCode == REQUEST_CODE_ELEVEN) {
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                        refreshAnalysisText();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the location updates started in initView.
        locationHelper.destroyLocation();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back saves step three and finishes, then still passes the key to super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishWithRefresh();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * For type 2 this replaces only the inner guardians, from selectDataBeans, and rebuilds the
     * guardian list; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent event) {
        if (event.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if ((Integer) map.get("type") == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                        refreshGuardianText(true);
            }
        }
    }

    /**
     * For type 2 this replaces both guardian lists; either may be null, which refreshGuardianText
     * allows.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent event) {
        if (event.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if ((Integer) map.get("type") == 2) {
                companyInnerWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                guardianWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                        refreshGuardianText(true);
            }
        }
    }
    /**
     * Work unit result: names are comma-joined into filterText and relationId ends up as the last
     * unit's id, so units A (1) and B (2) give A,B and 2. A null or empty selection clears both
     * and the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent event) {
        if (event.getAction().equals("choose_work_unit_result")) {
            HashMap<String, Object> map = (HashMap<String, Object>) event.getData();
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    sb.append(departmentList.get(i).getName());
                    sb.append(",");
                    relationId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(sb)) {
                    filterText = sb.substring(0, sb.lastIndexOf(","));
                    tv_application_department.setText(filterText);
                }
            } else {
                relationId = "";
                filterText = "";
                tv_application_department.setText("");
            }
        }

    }
    /**
     * Company result: the list replaces thirdCompanyList, and only the first company sets
     * relationId and filterText, using third_part_name when dirty and isThirdCompany are both
     * false and name otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent event) {
        if (event.getAction().equals("sign_third_company_list_refresh")) {
            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> selectCompanyBeans = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) event.getData();
            if (selectCompanyBeans != null && selectCompanyBeans.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(selectCompanyBeans);
                if (selectCompanyBeans != null && selectCompanyBeans.size() > 0) {
                    if (!dirty && !isThirdCompany) {
                        relationId = selectCompanyBeans.get(0).getId();
                        filterText = selectCompanyBeans.get(0).getThird_part_name();
                    } else {
                        relationId = selectCompanyBeans.get(0).getId();
                        filterText = selectCompanyBeans.get(0).getName();
                    }
                } else {
                    relationId = "";
                    filterText = "";
                }
                tv_application_department.setText(filterText);
            } else {
                if (thirdCompanyList != null) {
                    thirdCompanyList.clear();
                }
                relationId = "";
                filterText = "";
                tv_application_department.setText("");

            }
        }
    }

    /**
     * Check card choice: each card's item ids and persons are copied into a request CheckArrBean,
     * and the names are comma-joined for the label. The map must hold is_usual and result, and
     * each card needs non-null item and person lists. Nothing is stored without saveBean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent event) {
        if (!event.getAction().equals("select_work_check_card")) return;
        HashMap hashMap = (HashMap) event.getData();
        if (hashMap != null) {
            int is_usual = (int) hashMap.get("is_usual");
            ArrayList<ChooseWorkCheckCardListBean.DataBean> result = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) hashMap.get("result");
            cardNames = new StringBuilder();
            if (saveBean != null) {
                ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
                for (int i = 0; i < result.size(); i++) {
                    RequestStartUpSaveBean.CheckArrBean bean = new RequestStartUpSaveBean.CheckArrBean();
                    cardNames.append(result.get(i).getCard_name()).append(",");
                    bean.setCard_id(result.get(i).getCard_id());
                    bean.setCard_name(result.get(i).getCard_name());
                    ArrayList<String> item_arr = new ArrayList<>();
                    for (int j = 0; j < result.get(i).getItem_arr().size(); j++) {
                        item_arr.add(result.get(i).getItem_arr().get(j).getItem_id());
                    }
                    bean.setItem_arr(item_arr);

                    ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> person_arr = new ArrayList<>();
                    for (int k = 0; k < result.get(i).getPersonArr().size(); k++) {
                        person_arr.add(new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(result.get(i).getPersonArr().get(k).getLevel_id(), result.get(i).getPersonArr().get(k).getLevel_name(), result.get(i).getPersonArr().get(k).getPerson_id(), result.get(i).getPersonArr().get(k).getNickname()));
                    }
                    bean.setPersonArr(person_arr);
                    checkArr.add(bean);
                }
                saveBean.setCheckArr(checkArr);
                saveBean.setIs_usual(String.valueOf(is_usual));
                // An empty result stores an empty array but leaves the label unchanged.
                if (!TextUtils.isEmpty(cardNames)) {
                    if (cardNames.indexOf(",") != -1) {//判断StringBuilder中是否包含某个字符串
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        }
    }

    /**
     * currentPageNum carries the flow type requested through getCommonAuditFlow: 1 fills the audit
     * flow and any other value the verification flow. A result without a flow name changes
     * nothing.
     */
    @Override
    public void showCommonAuditFlowResult(int currentPageNum, CommonAuditFlowBean auditFlowBean) {
        if (auditFlowBean.getData() != null) {
            if (!TextUtils.isEmpty(auditFlowBean.getData().getFlow_name())) {
                if (currentPageNum == 1) {
                    tv_audit_select.setText(auditFlowBean.getData().getFlow_name());
                    auditFlowId = auditFlowBean.getData().getId();
                    if (saveBean != null) {
                        saveBean.setExamine_id(auditFlowId);//保存审核id
                        if (!TextUtils.isEmpty(auditFlowBean.getData().getFlow_name())) {
                            if (saveBean.getExamine_info() == null) {
                                saveBean.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getExamine_info().setFlow_name(auditFlowBean.getData().getFlow_name());//保存审核名称
                        }

                    }
                } else {
                    tv_verify_select.setText(auditFlowBean.getData().getFlow_name());
                    checkFlowId = auditFlowBean.getData().getId();
                    if (saveBean != null) {
                        saveBean.setCheck_id(checkFlowId);//保存核查id
                        if (!TextUtils.isEmpty(auditFlowBean.getData().getFlow_name())) {
                            if (saveBean.getCheck_info() == null) {
                                saveBean.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveBean.getCheck_info().setFlow_name(auditFlowBean.getData().getFlow_name());//保存核查名称
                        }
                    }
                }
            }
        }
    }

    /**
     * When the default check card fetch fails, the label is refreshed from whatever saveBean
     * already holds.
     */
    @Override
    public void showFailResult() {
        refreshWorkCheckCardText();
    }

    /**
     * The name is already taken: warn, and turn the template switch back off.
     */
    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String name) {
        AlertDialogToConnect dialog = new AlertDialogToConnect(this, "“" + name + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        dialog.setOnDialogClickLisenter(dialog::dismiss);
        dialog.show();
        hasPermission = false;
        switchSafeMeasureButton();
    }

    /**
     * Removes the failed picture from the grid list by matching it with PictureUtil.removeSame;
     * index -1 or an index out of range is ignored.
     */
    @Override
    public void showPostFailResult(int index) {
        if (index != -1 && localMedias != null && selectedMedia.size() > index)
            PictureUtil.removeSame(localMedias, selectedMedia.get(index));
    }

    /**
     * Appends the returned path. The grid is redrawn and loading hidden only when paths and grid
     * items are equal in number; with 2 restored and 1 new there are 3 grid items, and loading
     * hides at the third path.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean onePictureBean) {
        backupPicPaths.add(onePictureBean.getData());//保存图片上传返回的图片信息
        if (backupPicPaths.size() == localMedias.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * Default check cards are copied into saveBean's check array. The label shows their names only
     * if every card with persons is fully staffed; otherwise the array is cleared. An empty
     * response falls back to refreshWorkCheckCardText.
     */
    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean checkCardListBean) {
        if (checkCardListBean != null && checkCardListBean.getData() != null && checkCardListBean.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkCardList = checkCardListBean.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = new ArrayList<>();
            for (int i = 0; i < checkCardList.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean bean = new RequestStartUpSaveBean.CheckArrBean();
                bean.setCard_id(checkCardList.get(i).getCard_id());
                bean.setCard_name(checkCardList.get(i).getCard_name());
                ArrayList<String> item_arr = new ArrayList<>();
                if (checkCardList.get(i).getItem_arr() != null && checkCardList.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < checkCardList.get(i).getItem_arr().size(); j++) {
                        item_arr.add(checkCardList.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                bean.setItem_arr(item_arr);
                bean.setPersonArr(checkCardList.get(i).getPersonArr());
                checkArr.add(bean);
            }
            saveBean.setCheckArr(checkArr);

            boolean isFlag = false;
            if (saveBean.getCheckArr() != null && saveBean.getCheckArr().size() > 0) {
                for (int j = 0; j < saveBean.getCheckArr().size(); j++) {
                    int selectCount = 0;
                    if (saveBean.getCheckArr().get(j).getPersonArr() != null && saveBean.getCheckArr().get(j).getPersonArr().size() > 0) {
                        for (int i = 0; i < saveBean.getCheckArr().get(j).getPersonArr().size(); i++) {
                            Log.e("TAG", "position:" + i + "  Person_id:" + saveBean.getCheckArr().get(j).getPersonArr().get(i).getPerson_id());
                            if (!TextUtils.isEmpty(saveBean.getCheckArr().get(j).getPersonArr().get(i).getPerson_id())) {
                                selectCount++;
                            }
                        }
                        // The first card with people that lacks a person_id decides false; cards
                        // with an empty or null person list leave it unchanged, and if no card has
                        // people it stays false and the selection is cleared.
                        isFlag = (selectCount == saveBean.getCheckArr().get(j).getPersonArr().size());
                        if (!isFlag) break;
                    }
                }
            }
            checkArrList = saveBean.getCheckArr();
            if (isFlag) {
                cardNames = new StringBuilder();
                for (int i = 0; i < saveBean.getCheckArr().size(); i++) {
                    cardNames.append(saveBean.getCheckArr().get(i).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(cardNames)) {
                    if (cardNames.indexOf(",") != -1) {//判断StringBuilder中是否包含某个字符串
                        tv_work_check_card_select.setText(cardNames.substring(0, cardNames.lastIndexOf(",")));
                        tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                    }
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            refreshWorkCheckCardText();
        }
    }

    /**
     * After a save, the main card screen is told through EventBus to refresh after 1500 ms, and
     * the listed flow screens, this class included, are finished through AppManager. finishOnSave
     * 0 then finishes; any other value opens MainStartUpCardActivity.
     */
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responsePostStartUpCardBean) {
        new Handler().postDelayed(() -> {
            //更新主开工作业卡界面数据
            EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card"));
        }, 1500);
        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(BreakGroundActivity.class);
        if (finishOnSave == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }
    }

    /**
     * Default template; its data must be non-null. The list is replaced only when the template has
     * measures, each row taking detail as its name and measure_id as its id. The template name
     * labels the selector, and the save-as-template switch is reset to off.
     */
    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        safeMeasureData = safeMeasureBean.getData();
        if (safeMeasureBean.getData().getSafety_measure() != null && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (safeMeasureBean.getData().getSafety_measure() != null) {
                for (int i = 0; i < safeMeasureBean.getData().getSafety_measure().size(); i++) {//遍历添加数据
                    ResponseSafetyMeasuresBean.DataBean bean = new ResponseSafetyMeasuresBean.DataBean();
                    bean.setName(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setDetail(safeMeasureBean.getData().getSafety_measure().get(i).getDetail());
                    bean.setId(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setMeasure_id(safeMeasureBean.getData().getSafety_measure().get(i).getMeasure_id());
                    bean.setSure_person(safeMeasureBean.getData().getSafety_measure().get(i).getSure_person());
                    safetyMeasureList.add(bean);
                }
            }
        }


        safetyMeasuresAdapter.notifyDataSetChanged();
        hasPermission = false;
        switchSafeMeasureButton();
        if (!TextUtils.isEmpty(safeMeasureBean.getData().getName())) {
            tv_select_template.setText(safeMeasureBean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    /**
     * Name accepted: it becomes departmentType, which is saved as safety_measure_tpl_name, the
     * switch turns on and the name dialog closes.
     */
    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String name, ResponseOnePictureBean picture) {
        departmentType = name;
        hasPermission = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    /*
     * 刷新安全防护措施的按钮
     * */
    public void switchSafeMeasureButton() {
        // The switch mirrors hasPermission, which is true only after a successful name check.
        st_template_is_valid.setChecked(hasPermission);
    }

    /**
     * Binds viewClick to the listed views by resource id. The switch below matches R.id constants,
     * and an id without a case does nothing.
     */
    @OnClick({2131297632, 2131296544, 2131301388, 2131296552, 2131296556, 2131298791, 2131300441, 2131298404,
            2131298679, 2131298680, 2131299504, 2131299760, 2131299692, 2131299583, 2131299775, 2131299713, 2131299505,
            2131300488, 2131299492, 2131301604, 2131299726, 2131300136, 2131297817, 2131299001, 2131297960, 2131296535,
            2131299711, 2131299680, 2131298394})
    public void viewClick(View view) {
        switch (view.getId()) {
            // The back arrow and the previous-step button both save to the cache and return.
            case R.id.iv_left:
            case R.id.btn_pre_step:       // 上一步
                finishWithRefresh();
                break;
            // Draft: status 2, saved without validation, using put when the record has an id and
            // post otherwise.
            case R.id.btn_save_draft:
                saveBean.setStatus("2");
                saveStepThree();
                if (EmptyUtils.isNotEmpty(saveBean.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }
                break;
            // Submit: status 1 is set before validation, so it stays even when a check fails.
            // isSafe 1 moves on to signing with the saved bean; any other value shows the unsigned
            // hint.
            case R.id.btn_submit:
                saveBean.setStatus("1");
                if (validateForm()) {
                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        saveStepThree();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveBean);
                        intent.putExtra("isEdit", isEditable);
                        startActivity(intent);
                    } else {
                        showReportUpdateHint();
                    }
                }
                break;
                // Filing: status 3 is set, all gaps are tinted, the form is validated, and
                // verifyParams then asks for confirmation.
                case R.id.btn_filing_application:
                   saveBean.setStatus("3");
                   refreshBackgroundColors();
                   if(validateForm()){
                       verifyParams();
                   }
                   break;
            // The current related cards travel as a sticky HashMapEvent, posted only when there
            // are any; the choice comes back through chooseRelatedWork.
            case R.id.rl_related_work:
                //选择关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", saveBean != null ? saveBean.getId() : "");
                if (cardListItems != null && !cardListItems.isEmpty()) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("rel_dgk_list", cardListItems);
                    EventBus.getDefault().postSticky(new HashMapEvent(stringObjectMap));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;
            // Opens the template chooser with the current template, and reads the result under
            // REQUEST_CODE_TEN.
            case R.id.rl_select_template:
                //选择模版
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, REQUEST_CODE_TEN);
                break;
            // Opens the check card chooser; the choice comes back through selectWorkCheckCard.
            case R.id.rl_work_check_card:
                //选择作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;
            // Opens the single-choice analysis chooser with the work details. The current
            // selection goes as a sticky event, which includes the analysis only when one is set;
            // the result comes back through chooseRelatedAnalysis.
            case R.id.ll_work_safe_analyse_tab:
                //选择作业安全分析表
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

                if (relatedAnalysisList != null && !relatedAnalysisList.isEmpty()) {
                    Map<String, Object> stringObjectMap = new HashMap<>();
                    stringObjectMap.put("related_analysis", relatedAnalysisList);
                    if (securityAnalysis != null) {
                        stringObjectMap.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(stringObjectMap));
                }
                startActivity(intent);
                break;
            case R.id.iv_work_safe_analyse_tab_hint:
                showWorkAddressHint();
                break;
            // While multi-select is on, this click leaves it. Otherwise it opens the measure list
            // with the current rows and reads them back under REQUEST_CODE_NINE.
            case R.id.rl_afe_measure_choose_father:
                if (isEditMode) {
                    toggleSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveBean.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, REQUEST_CODE_NINE);
                }
                break;
            // The first click checks all rows and enters multi-select; the second sends the
            // checked positions to the confirmer chooser. With no rows, or none checked, it only
            // shows a toast.
            case R.id.tv_multiple_choose:
                if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
                    if (!isEditMode) {
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            safetyMeasureList.get(i).setCheck(true);
                        }
                        updateSelectAllState();
                        toggleSelectMode();
                    } else {
                        ArrayList<Integer> positionList = new ArrayList<>();
                        for (int i = 0; i < safetyMeasureList.size(); i++) {
                            if (safetyMeasureList.get(i).isCheck())
                                positionList.add(i);
                        }
                        if (positionList.size() > 0) {
                            intent = new Intent(this, ChooseSafeMeasuresPeopleActivity.class);
                            intent.putExtra("title", "预约审核-措施确认人");
                            intent.putExtra("positionList", positionList);
                            if (dirty && isThirdCompany) {
                                intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                                if (!TextUtils.isEmpty(thirdPartName)) {
                                    intent.putExtra("third_part_name", thirdPartName);
                                }
                                if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                                    intent.putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                                }
                                intent.putExtra("is_third_company", isThirdCompany);
                                intent.putExtra("type_id", saveBean.getType_id());
                                intent.putExtra("isEdit", false);
                                if (dirty && !TextUtils.isEmpty(saveBean.getProject_id())) {
                                    intent.putExtra("project_id", saveBean.getProject_id());
                                }
                            }
                            startActivityForResult(intent, REQUEST_CODE_EIGHT);
                        } else {
                            showToast("请选择主要安全措施！");
                        }
                    }
                } else {
                    showToast("请选择主要安全措施！");
                }
                break;
            // Select-all sets every row's check flag to the new isSelectAll.
            case R.id.iv_safe_measure_select_all:
                isSelectAll = !isSelectAll;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    safetyMeasureList.get(i).setCheck(isSelectAll);
                }
                iv_safe_measure_select_all.setImageResource(isSelectAll && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;
            // Choosing third-party clears the applicant unit and unchecks the cached company whose
            // name equals it; the job unit becomes selectable when isThirdCompany is true.
            case R.id.ll_radio_third_company:
                //施工单位是否第三方公司
                if (!isEditable) {
                    return;
                }
                if (thirdCompanyList2 != null) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        String selectName = "";
                        if (!isThirdCompany && !dirty) {
                            selectName = thirdCompanyList2.get(i).getThird_part_name();
                        } else {
                            selectName = thirdCompanyList2.get(i).getName();
                        }
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim()) && !TextUtils.isEmpty(selectName)) {
                            if (selectName.equals(tv_application_department.getText().toString().trim())) {
                                thirdCompanyList2.get(i).setChecked(false);
                            }
                        }
                    }
                }
                if (isThirdCompany) {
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
            // Choosing non-third-party clears the applicant unit and thirdCompanyList. On a card
            // that is not third-party, the job unit is reset to the department or company name and
            // locked.
            case R.id.ll_radio_un_third_company:
                //施工单位是否第三方公司
                if (!isEditable) {
                    return;
                }
                if (!isThirdCompany) {
                    if (saveBean != null && saveBean.getStep2() != null && !TextUtils.isEmpty(saveBean.getStep2().getDepartment_name())) {
                        tv_job_department.setText(saveBean.getStep2().getDepartment_name());
                    } else {
                        String company_name = SpUtils.getString(this, "company_name", "");
                        tv_job_department.setText(company_name);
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
            // Opens the company picker or the work unit picker according to the selected radio;
            // results come back through refreshCompany or refreshDepartment.
            case R.id.ll_select_department:
                if (radio_third_company.isSelected()) {
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveBean.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(contractorIds)) {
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
                break;
            // Opens the hazard chooser with the current items and reads the result under
            // REQUEST_CODE_TWO.
            case R.id.ll_hazard_identification:
                //危险源辨识
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardIdentificationList != null && hazardIdentificationList.size() > 0) {
                    intent.putExtra("selectLists", hazardIdentificationList);
                }
                startActivityForResult(intent, REQUEST_CODE_TWO);
                break;
            // Opens the risk notification card with saveBean and the cached workers, whose names
            // are joined with the ideographic comma for work_people.
            case R.id.rl_safe_danger_answer_card:
                //选择安全风险答题卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveBean.getId());
                intent.putExtra("selectBean", saveBean);
                StringBuilder sb = new StringBuilder();
                if (thirdCompanyWorkerList != null && thirdCompanyWorkerList.size() > 0) {
                    for (int i = 0; i < thirdCompanyWorkerList.size(); i++) {
                        sb.append(thirdCompanyWorkerList.get(i).getName()).append("、");
                    }
                    intent.putExtra("work_person", thirdCompanyWorkerList);
                }
                if (!TextUtils.isEmpty(sb)) {
                    intent.putExtra("work_people", sb.substring(0, sb.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveBean.getType_id());
                intent.putExtra("second_type", "0");
                if (!TextUtils.isEmpty(tv_job_department.getText().toString().trim())) {
                    intent.putExtra("work_unit", tv_job_department.getText().toString().trim());
                }
                startActivityForResult(intent, SELECTED_RISK_ANSWER_CARD_CODE);
                break;
            // Third-party cards choose guardians from both lists in
            // ChooseWorkMonitorPeopleActivity; other cards choose only inner workers in
            // AddWorkPeopleActivity. Results come back as EventBus events with type 2.
            case R.id.ll_guardian:
                //安全监护人去选择第三方公司人员还是当前公司人员
                if (isThirdCompany){
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveBean.getStep2().getCompany());
                    if (companyInnerWorkers != null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", companyInnerWorkers);
                    }
                    if (guardianWorkerList != null && guardianWorkerList.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", guardianWorkerList);
                    }
                }else {
                    intent= new Intent(this, AddWorkPeopleActivity.class);
                    //不是第三方公司的回显企业内部人员
                    if (companyInnerWorkers!= null && companyInnerWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", companyInnerWorkers);
                    }
                }
                intent.putExtra("type",2);
                intent.putExtra("is_third_company",isThirdCompany);
                intent.putExtra("type_id",saveBean.getType_id());
                intent.putExtra("isEdit",false);
                if(dirty&&!TextUtils.isEmpty(saveBean.getProject_id())){
                    intent.putExtra("project_id",saveBean.getProject_id());
                }
                startActivity(intent);
                break;

            // Opens the four-color chooser with the current items and reads the result under
            // REQUEST_CODE_TWELVE.
            case R.id.rl_risk_four_photo:
                //风险四色图
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (riskFourColorList != null && riskFourColorList.size() > 0) {
                    intent.putExtra("selectLists", riskFourColorList);
                }
                startActivityForResult(intent,REQUEST_CODE_TWELVE);
                break;
            case R.id.rl_protect_article:
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }
                startActivityForResult(intent,REQUEST_CODE_THIRTEEN);
                break;
            // saveBean is written to MMKV before the chooser opens. The result comes back under
            // REQUEST_CODE_FOUR with flow_type 2 here, and with 1 for the audit case below.
            case R.id.rl_verify:
                //核查流程
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type","0");
                intent.putExtra("examine_id",checkFlowId);
                intent.putExtra("report_person_id",saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent,REQUEST_CODE_FOUR);
                break;
            case R.id.rl_audit:
                //审核流程
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveBean.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type","0");
                intent.putExtra("examine_id",auditFlowId);
                intent.putExtra("report_person_id",saveBean.getReport_person_id());
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveBean, RequestStartUpSaveBean.class));
                startActivityForResult(intent,REQUEST_CODE_FOUR);
                break;
            case R.id.rl_audit_method:
                showAuditMethodDialog();
                break;
            // The dialog opens when the click leaves the switch checked. Confirm sends the name
            // for checking, and cancel puts the switch back to hasPermission.
            case R.id.st_template_is_valid:
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog != null) {
                        if (riskTemplateDialog.isShowing()) {
                            return;
                        }
                    }
                    riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                    riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                        @Override
                        public void cancel(String value) {
                            switchSafeMeasureButton();
                        }
                        @Override
                        public void confirm(String edittext) {
                            BreakGroundActivity.getSafeMeasurePresenter(BreakGroundActivity.this).verifySafeMeasureTemplateName(edittext);
                        }
                    });
                    riskTemplateDialog.show();
                }
                break;
            // Shows the advice dialog about the audit method; its only action closes it.
            case R.id.tv_audit_method:
                CommonHintDialog hint_dialog = new CommonHintDialog(this, "温馨提示", "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                hint_dialog.setOnDialogClickLisenter(() -> hint_dialog.dismiss());
                hint_dialog.show();
                break;
            // Job unit: this requires cached companies. It marks them checked from the current
            // label, then opens the company dialog with popupTitle set to the job-unit label.
            case R.id.tv_job_department:
                //作业单位
                if (thirdCompanyList2.size() == 0) {
                    showToast("请返回上一步选择作业单位");
                    break;
                }
                String jobDepartment = tv_job_department.getText().toString().trim();
                // For a comma list, each name checks every company whose name, read as in the
                // dialog, matches it; A,B checks A and B.
                if (!TextUtils.isEmpty(jobDepartment) && jobDepartment.contains(",")) {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        thirdCompanyList2.get(i).setChecked(false);
                    }
                    String[] departmentNames = jobDepartment.split(",");
                    if (thirdCompanyList2.size() > 0 && departmentNames != null && departmentNames.length > 0) {
                        for (int i = 0; i < departmentNames.length; i++) {
                            for (int j = 0; j < thirdCompanyList2.size(); j++) {
                                String selectName;
                                if (!dirty && !isThirdCompany) {
                                    selectName = thirdCompanyList2.get(j).getThird_part_name();
                                } else {
                                    selectName = thirdCompanyList2.get(j).getName();
                                }
                                if (!TextUtils.isEmpty(selectName) && departmentNames[i].equals(selectName)) {
                                    thirdCompanyList2.get(j).setChecked(true);
                                }
                            }
                        }
                    }
                } else {
                    for (int i = 0; i < thirdCompanyList2.size(); i++) {
                        if (!TextUtils.isEmpty(jobDepartment)) {
                            // For a single name, a getName match checks a company when dirty or
                            // isThirdCompany is true. Otherwise, or when that fails, a
                            // third_part_name match checks it, and an empty label unchecks all.
                            if (!dirty && !isThirdCompany || TextUtils.isEmpty(thirdCompanyList2.get(i).getName()) || !jobDepartment.equals(thirdCompanyList2.get(i).getName())) {
                                if (!TextUtils.isEmpty(thirdCompanyList2.get(i).getThird_part_name())
                                        && jobDepartment.equals(thirdCompanyList2.get(i).getThird_part_name())) {
                                    thirdCompanyList2.get(i).setChecked(true);
                                } else {
                                    thirdCompanyList2.get(i).setChecked(false);
                                }
                            } else {
                                thirdCompanyList2.get(i).setChecked(true);
                            }
                        } else {
                            thirdCompanyList2.get(i).setChecked(false);
                        }
                    }
                }
                popupTitle = "作业单位";
                showCompanyDialog(true);
                break;
            default:
                break;
        }
    }
}
