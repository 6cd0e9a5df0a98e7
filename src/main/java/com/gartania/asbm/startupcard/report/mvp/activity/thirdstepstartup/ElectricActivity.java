/*
 * Runs the last step of an electric-work start-up card. It restores the request built by earlier
 * steps from JSON cached in MMKV and fills the form from its step3 section, intent extras and
 * module permissions. Picker screens answer in one of two ways: through onActivityResult (code 2,
 * or RESULT_OK for pictures) or through EventBus subscribers that check an action string, and each
 * answer updates fields and saveRequest in place. save() copies the widgets into a fresh step3
 * bean and caches the JSON again. The filing, draft and submit buttons set status "3", "2" or "1"
 * before validating or sending. initEvent and initData depend on initView, which creates
 * locationHelper and restores saveRequest.
 */
package com.gartania.asbm.startupcard.report.mvp.activity.thirdstepstartup;

import java.util.Objects;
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
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.base.utils.PictureUtil;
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
import android.Manifest;
import android.annotation.SuppressLint;
import android.text.TextUtils;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabListBean;
import com.tbruyelle.rxpermissions2.RxPermissions;
import android.util.Log;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.veldelia.safe.common.utils.MMKVUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import java.util.HashMap;
import java.util.Map;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.startupcard.report.bean.WorkAnalysisTabDetailBean;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompany;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseCompanyWorker;
import com.gartania.asbm.startupcard.report.dialog.AlertDialogChooseDepartment;
import android.app.Dialog;
import android.graphics.Color;
import android.view.View;
import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.GlideEngine;
import org.greenrobot.eventbus.EventBus;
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
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;
import com.gartania.asbm.base.constant.Constants;
import java.util.Collection;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSafeMeasuresPeopleActivity;
import java.io.File;
import java.util.Arrays;
import java.util.Iterator;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import android.graphics.Typeface;
import com.google.gson.JsonSyntaxException;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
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
 * @class: ElectricActivity
 * @description: 接火临时用电申请表 第三步
 *
 * 临时用电作业控制器类，继承自 HttpBaseActivity
 * 提供临时用电作业的申请、审核等功能
 *
 * Form screen for the electric work card. It collects the location, people, power access point,
 * voltage, safety measures and audit flows, and can be switched to a read-only view.
 *
 * Report screen for the electric start-up card. It serves as the view for saving the card,
 * uploading one picture, the audit flow, check cards and safety measures. The save calls go
 * through the activity's presenter.
 *
 * Third-step startup card screen. It gathers the user's choices, delivered as event-bus events,
 * into saveRequest, and hides every row that has nothing to show.
 *
 * Third-step form for an electric work startup card. It holds the related work, guardians,
 * workers, photos and safety measures, and the presenters report back through the view interfaces
 * this class implements.
 *
 * Screen for the third step of a start-up card titled as temporary electrical work. Its state
 * comes from JSON cached in MMKV and from intent extras. It implements several view callbacks for
 * saving, pictures, audit flows, check cards and safety measures.
 *
 * Third startup-card step for electric work. It collects the choices returned by picker screens
 * and EventBus events into the fields and saveRequest used for saving.
 *
 * Third-step startup card form screen. It keeps one RequestStartUpSaveBean (saveRequest) that the
 * audit-flow, verify-flow, check-card and safety-measure callbacks below fill in place.
 */
public class ElectricActivity extends HttpBaseActivity<PostSaveStartUpCardPresenter> implements IPostSaveStartUpCardRecordView, IPostOnePictureView,
        ICommonAuditFlowView, IWorkCheckCardView, ISafeMeasureView {

    // request codes
    private static final int REQUEST_CODE_8 = 8;
    /**
     * Request codes for the picker screens. Their results are read only when the picker returns
     * result code 2, not RESULT_OK. Code 9 is the SafetyMeasuresActivity result, whose
     * safetyMeasuresBeanList extra replaces safetyMeasureList.
     */
    private static final int REQUEST_CODE_9 = 9;
    /**
     * Result of the measure template chooser: a SafeMeasureBean.DataBean in selectData. It
     * replaces the measure list and sets the template name.
     */
    private static final int REQUEST_CODE_10 = 10;
    /**
     * Result of the risk answer card editor. It carries risk_notification and a work_person list,
     * and that list replaces companyWorkerList.
     */
    public static final int SELECTED_RISK_ANSWER_CARD_CODE = 6;
    /**
     * Its result is read from the selectData extra into securityAnalysis and shown through
     * refreshAnalysisText.
     */
    private static final int REQUEST_CODE_11 = 11;
    /**
     * Applicant picker result. The nickname of the last checked entry in the applicant extra
     * becomes the applicant text.
     */
    private static final int REQUEST_CODE_1 = 1;
    /**
     * Hazard identification picker. Its selectLists extra replaces hazardList and the hazard text.
     */
    private static final int REQUEST_CODE_2 = 2;
    /**
     * Shared by the audit and the verify flow picker. The returned flow_type extra tells them
     * apart: 1 is audit, 2 is verify, and a missing value counts as 1.
     */
    private static final int REQUEST_CODE_4 = 4;
    /**
     * Four-colour risk picker. Its selectLists extra replaces fourColorRiskList.
     */
    private static final int REQUEST_CODE_12 = 12;
    /**
     * Protective equipment picker. Its selectLists extra replaces protectiveEquipmentList, and the
     * text is rebuilt with an empty fallback.
     */
    private static final int REQUEST_CODE_13 = 13;

    /**
     * Last measure template data. It is set by the default-data callback or by the template
     * chooser result, and is passed back to the template chooser as its selectData extra.
     */
    private SafeMeasureBean.DataBean safeMeasureData = null;
    //安全措施集合
    private List<ResponseSafetyMeasuresBean.DataBean> measureList = new ArrayList<>();
    //审核方法
    /**
     * 1 selects one-person-one-device audit and 2 selects one-device-multi-person audit.
     *
     * Takes 1 or 2 and decides which audit mode button the dialog highlights. Any other value
     * leaves both buttons with their layout defaults.
     */
    private int verificationType = 1;
    /**
     * Copied from step3.is_safe in initView and written back into step3 by save. Submit goes on to
     * the sign page only when this equals "1"; otherwise it shows the unsigned hint.
     */
    private String isSafe;
    private String remarkText = "";
    /**
     * Id of the applicant unit, saved as relation_id. It can come from step3, from a user's single
     * department, or from the department, third-company and dialog pickers. The multi-entry
     * pickers keep only one entry's id (the last department, the first company).
     */
    private String relationId = "";
    /**
     * Display name of the applicant unit, saved as relation_company and mirrored into
     * tv_application_department. For several departments it holds their comma-joined names.
     */
    private String relationCompany = "";
    //位置
    private String locationAddress;
    // 是否为编辑状态，true=编辑   false退出编辑模式
    private boolean editMode;

    /**
     * Template name accepted by the name check in showSuccessVerifySafeMeasureTemplateNameResult.
     * save sends it as safety_measure_tpl_name, or "" while it is still null or empty.
     */
    private String currentName;
    //工作安全分析的风险
    /**
     * 查看危险辩识
     */
    private ArrayList<HazardIdentificationBean.DataBean> hazardList = new ArrayList<>();
    /** 交底模板*/
    @BindView(com.veldelia.safe.R.id.rl_select_template)
    public RelativeLayout rl_select_template;

    @BindView(org.litepal.R.id.scrollView)
    public NestedScrollView scrollView;
    @BindView(com.veldelia.safe.R.id.ll_apply_people)
    public LinearLayout ll_apply_people;

    @BindView(com.veldelia.safe.R.id.ll_address)
    public LinearLayout ll_address;
    //作业地点
    @BindView(com.veldelia.safe.R.id.et_address)
    public EditText et_address;

    @BindView(com.veldelia.safe.R.id.tv_choose)
    public TextView tv_choose;

    @BindView(com.veldelia.safe.R.id.btn_prepare_report)
    public Button btn_prepare_report;
    //填报按钮
    @BindView(com.veldelia.safe.R.id.btn_filing_application)
    public Button btn_filing_application;
    //保存草稿按钮
    @BindView(com.veldelia.safe.R.id.btn_save_draft)
    public Button btnSaveDraft;
    //提交按钮
    @BindView(com.veldelia.safe.R.id.btn_submit)
    public Button btnSubmit;
    @BindView(com.veldelia.safe.R.id.btn_pre_step)
    public Button btnPreStep;


    @BindView(com.veldelia.safe.R.id.iv_audit)
    public ImageView iv_audit;
    @BindView(com.veldelia.safe.R.id.tv_audit)
    public TextView tv_audit;
    //选择的审核人
    //选择审批流
    @BindView(com.veldelia.safe.R.id.tv_audit_select)
    public TextView tv_audit_select;
    // 预约审核
    @BindView(com.veldelia.safe.R.id.rl_audit)
    public RelativeLayout rl_audit;

    @BindView(com.veldelia.safe.R.id.iv_verify)
    public ImageView iv_verify;
    @BindView(com.veldelia.safe.R.id.tv_verify)
    public TextView tv_verify;
    //选择的校核人
    //选择验证流
    @BindView(com.veldelia.safe.R.id.tv_verify_select)
    public TextView tv_verify_select;
    // 验收流程
    @BindView(com.veldelia.safe.R.id.rl_verify)
    public RelativeLayout rl_verify;

    @BindView(com.veldelia.safe.R.id.iv_audit_method)
    public ImageView iv_audit_method;
    @BindView(com.veldelia.safe.R.id.tv_audit_method)
    public TextView tv_audit_method;
    /** 审批方式类型 */
    //审批审核方法选择
    @BindView(com.veldelia.safe.R.id.tv_audit_method_select)
    public TextView tv_audit_method_select;
    /** 审批方式 */
    @BindView(com.veldelia.safe.R.id.rl_audit_method)
    public RelativeLayout rl_audit_method;

    @BindView(com.veldelia.safe.R.id.ll_select_department)
    public LinearLayout llSelectDepartment;
    @BindView(com.veldelia.safe.R.id.iv_application_department)
    public ImageView iv_application_department;
    //申请部门
    /**
     * 申请单位
     */
    @BindView(com.veldelia.safe.R.id.tv_application_department)
    public TextView tv_application_department;

    //申请人选择图标
    @BindView(com.veldelia.safe.R.id.iv_apply_people)
    public ImageView iv_apply_people;
    //申请人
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
    //用电人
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
    //现场工作负责人
    /**
     * 作业负责人
     */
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
    // 作业负责人电话
    /**
     * 作业负责人 证书编号
     */
    @BindView(com.veldelia.safe.R.id.et_work_response_person_num)
    public EditText et_work_response_person_num;


    /**
     * 设备(系统)
     */
    @BindView(com.veldelia.safe.R.id.ll_equipment)
    public LinearLayout ll_equipment;

    //设备
    @BindView(com.veldelia.safe.R.id.et_equipment)
    public EditText et_equipment;

    @BindView(com.veldelia.safe.R.id.ll_voltage)
    public LinearLayout ll_voltage;
    //电压
    @BindView(com.veldelia.safe.R.id.et_voltage)
    public EditText et_voltage;

    @BindView(com.veldelia.safe.R.id.ll_power_insert)
    public LinearLayout ll_power_insert;

    //电源接入点
    @BindView(com.veldelia.safe.R.id.et_power_insert)
    public EditText et_power_insert;

    //作业人员集合
    @BindView(com.veldelia.safe.R.id.iv_work_people)
    public ImageView iv_work_people;
    //作业人
    /**
     * 作业人
     */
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
    //危险有害检测内容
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

    /**
     * 是否设为默认模板
     */
    @BindView(com.veldelia.safe.R.id.rl_set_template)
    public RelativeLayout rl_set_template;
    //作业证编号选择
    @BindView(com.veldelia.safe.R.id.iv_template_work)
    public ImageView iv_template_work;

    //卡片集合
    //选择的作业审批总卡名字
    @BindView(com.veldelia.safe.R.id.tv_work_check_card_select)
    public TextView tv_work_check_card_select;
    @BindView(com.veldelia.safe.R.id.iv_work_check_card)
    public ImageView iv_work_check_card;
    //动工检查卡
    @BindView(com.veldelia.safe.R.id.rl_work_check_card)
    public RelativeLayout rl_work_check_card;
    //选择动工检查卡
    @BindView(com.veldelia.safe.R.id.tv_work_check_card)
    public TextView tv_work_check_card;

    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView ivLeft;
    //标题
    @BindView(com.veldelia.safe.R.id.tv_title)
    public TextView tvTitle;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView ivRight;
    @BindView(com.veldelia.safe.R.id.tv_right)
    public TextView tvRight;
    @BindView(com.veldelia.safe.R.id.ll_no)
    public LinearLayout ll_no;
    //编号
    @BindView(com.veldelia.safe.R.id.tv_no)
    public TextView tv_no;
    /**
     * 图片
     */
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    //作业时间
    @BindView(com.veldelia.safe.R.id.tv_start_date)
    public TextView tv_start_date;
    //结束时间
    @BindView(com.veldelia.safe.R.id.tv_end_date)
    public TextView tv_end_date;
    //作业证编号
    @BindView(com.veldelia.safe.R.id.tv_work_number)
    public TextView tv_work_number;
    //签字
    /**
     * 签字确认
     */
    @BindView(com.veldelia.safe.R.id.tv_sign)
    public TextView tv_sign;

    @BindView(com.veldelia.safe.R.id.ll_guardian)
    public LinearLayout ll_guardian;
    //监护人
    //现场监护人
    /**
     * 监护人
     */
    @BindView(com.veldelia.safe.R.id.tv_guardian)
    public TextView tv_guardian;

    //现场监护人人员选择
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

    //非第三方公司
    @BindView(com.veldelia.safe.R.id.radio_un_third_company)
    public ImageView radio_un_third_company;
    //第三方公司
    @BindView(com.veldelia.safe.R.id.radio_third_company)
    public ImageView radio_third_company;
    //是否是选择的第三方公司
    //是否是第三方
    public boolean isThirdCompany;
    //部分作业人员配置选择第三方对象list
    /**
     * 第三方单位
     */
    public ArrayList<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyList;
    @BindView(com.veldelia.safe.R.id.recyclerView_pic)
    public RecyclerView recyclerView_pic;
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkers = new ArrayList<>();
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> secondWorkerList = new ArrayList<>();
    /**
     * 作业负责人
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianWorkers = new ArrayList<>();

    //关联作业列表
    /**
     * 所有关联的工作票列表
     *
     * 作业证
     */
    private ArrayList<ResponseStartUpCardListBean.DataBean.ListBean> relatedWorkList = new ArrayList<>();
    //施工单位人员集合
    //作业人列表
    /**
     * 选中的作业人员列表
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> workerList = new ArrayList<>();

    //安全措施
    //动态添加安全措施
    @BindView(com.veldelia.safe.R.id.rv_safe_measure)
    public RecyclerView rv_safe_measure;
    //安全技术措施
    @BindView(com.veldelia.safe.R.id.rl_safe_measure_top)
    public LinearLayout rl_safe_measure_top;

    // 动态添加的安全措施界面我方选择所有按钮
    @BindView(com.veldelia.safe.R.id.iv_safe_measure_select_all)
    public ImageView iv_safe_measure_select_all;

    @BindView(com.veldelia.safe.R.id.tv_safe_measure_tag)
    public TextView tv_safe_measure_tag;
    @BindView(com.veldelia.safe.R.id.tv_select)
    public TextView tv_select;


    //风险告知卡
    @BindView(com.veldelia.safe.R.id.rl_safe_danger_answer_card)
    public RelativeLayout rl_safe_danger_answer_card;

    @BindView(com.veldelia.safe.R.id.iv_safe_danger_answer_card)
    public ImageView iv_safe_danger_answer_card;

    //风险告知卡
    @BindView(com.veldelia.safe.R.id.tv_safe_danger_answer_card_select)
    public TextView tv_safe_danger_answer_card_select;

    @BindView(com.veldelia.safe.R.id.rv_view_command)
    public RecyclerView rv_view_command;

    //作业安全分析表
    @BindView(com.veldelia.safe.R.id.ll_work_safe_analyse_tab)
    public LinearLayout ll_work_safe_analyse_tab;

    //作业安全分析表审核方法
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_method)
    public ImageView iv_work_safe_analyse_tab_method;
    @BindView(com.veldelia.safe.R.id.iv_work_safe_analyse_tab_hint)
    public ImageView iv_work_safe_analyse_tab_hint;
    //选择的工作安全分析JSA模板~
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_select)
    public TextView tv_work_safe_analyse_tab_select;

    //显示标识
    @BindView(com.veldelia.safe.R.id.tv_work_safe_analyse_tab_des_tag)
    public TextView tv_work_safe_analyse_tab_des_tag;

    //是否为保存模板
    /**
     * 是否设为默认模板
     */
    @BindView(com.veldelia.safe.R.id.st_template_is_valid)
    public Switch st_template_is_valid;

    /**
     * 四色风险
     */
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo)
    public TextView tv_risk_four_photo;

    /**
     * 风险四色图卡
     */
    @BindView(com.veldelia.safe.R.id.rl_risk_four_photo)
    public RelativeLayout rl_risk_four_photo;

    @BindView(com.veldelia.safe.R.id.iv_risk_four_photo)
    public ImageView iv_risk_four_photo;
    @BindView(com.veldelia.safe.R.id.tv_risk_four_photo_des)
    public TextView tv_risk_four_photo_des;


    /** 交底模板名称*/
    @BindView(com.veldelia.safe.R.id.tv_select_template)
    public TextView tv_select_template;


    //第三方公司
    private String thirdPartName;
    //作业审批
    //动工检查卡
    private WorkCheckCardPresenter workCheckCardPresenter;


    //下一步
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;

    /**
     * Intent extras read once in initView. The MMKV caches and the flag extras are read only when
     * this is non-null.
     */
    private Bundle bundle;
    /**
     * Reused for every screen this activity starts. getExtraIntent and setExtraIntent let the
     * anonymous measure listener build its intent on this same field.
     */
    private Intent intent;

    //最大图片选取数
    /**
     * The field is not final, so 9 is only the starting limit.
     *
     * Maximum number of pictures that can be selected.
     */
    private int maxPicCount = 9;

    //已上传图片路径
    /**
     * Set and read by the select-all logic below. allSelected alone is true when the list is empty
     * (0 == 0).
     *
     * Receives one entry per successful picture upload. Its size is compared with pictureList to
     * tell when every upload has finished.
     */
    private List<String> backupField6Items = new ArrayList<>();
    //图片序号~
    private int selectedIndex = 0;

    /**
     * 作业人员adapter
     */
    private StartFirePersonAdapter firePersonAdapter;
    /**
     * Created in initEvent and given to firePersonAdapter in initData. It removes a worker from
     * workerList by position and rebuilds the worker text.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListener;

    private StartFirePersonAdapter firePersonAdapterSecond;
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListenerSecond;


    //教育培训添加图片
    //图片adapter
    private GridImageAdapter pictureAdapter;
    //图片列表
    private ArrayList<LocalMedia> pictureList = new ArrayList<>();
    //选择要上传的图片列表
    private ArrayList<LocalMedia> selectedPictureList = new ArrayList<>();
    //发送图片
    private SendPicturePresenter sendPicturePresenter;

    /**
     * Created in initEvent for the guardian adapter. A delete removes the person from guardianList
     * and, by id, from applyWorkers and supervisorWorkers.
     */
    private StartFirePersonAdapter.OnAddCompanyListener addCompanyListenerThird;
    /**
     * 监护人adapter
     */
    private StartFirePersonAdapter guardianAdapter;

    //部门
    private ArrayList<ResponseDepartmentBean.DataBean> departmentList = new ArrayList<>();


    // 主要安全措施
    //安全措施集合~
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasureList = new ArrayList<>();
    /**
     * Rebuilt on every save call: cleared, filled with field-by-field copies of safetyMeasureList,
     * then set on saveRequest as its measure list.
     */
    private ArrayList<ResponseSafetyMeasuresBean.DataBean> selectedSafetyMeasures = new ArrayList<>();
    //第三方单位列表
    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanies = new ArrayList<>();
    //第三方工作人员列表
    /**
     * 作业人员列表  总的列表数据
     */
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> companyWorkerList = new ArrayList<>();

    /**
     * Role label that tells chooseCompanyWorker where to put the confirmed people: "作业人" fills
     * workerList and "作业负责人" fills guardianWorkers. The worker-text click sets it to "作业人".
     */
    private String applicantText = "";
    /**
     * Builders and buffers declared without an initializer, here and below, are null until
     * created. Appending to one before that throws NullPointerException.
     *
     * 关联作业证
     */
    public StringBuilder safetyBuilder;
    public StringBuilder relatedBuilder;
    /**
     * Ids of the related cards, kept in the same order as saveRequest's rel_dgk_list so that
     * removeRelatedWork can drop the same position from both. It is sent as rel_dgk.
     */
    private ArrayList<String> relatedNames = new ArrayList<>();
    private String remarkText2 = "";
    private String departmentText = "";
    private String applyPeopleText = "";
    private String guardianText = "";
    private String responsePersonText = "";
    /**
     * Rebuilt by refreshAnalysisText from the analysis step names before they are shown.
     */
    private StringBuilder signBuilder;
    //是否有作业人员未签字
    public boolean hasUnsignedWorker;
    /**
     * This flag starts true, as does isValidating below. The other boolean flags have no
     * initializer and start false.
     *
     * Chooses which field of a safety measure counts as its confirmer in highlightEmptyFields;
     * defaults to the sure_person list.
     *
     * Chooses which field validation demands. When true it needs the sure_person list. When false
     * it needs the person string.
     *
     * Starts true. When false, the company-type radio buttons ignore taps. Its value is also
     * passed as "isEdit" to the sign page.
     */
    private boolean useSurePerson = true;
    // 全选按钮状态
    private boolean allSelected;
    // 安全措施适配器
    //安全措施编辑adapter，
    // 主要安全措施适配器
    /**
     * 安全措施适配器
     */
    private SafetyMeasuresEditAdapter safetyMeasuresAdapter;
    //安全措施处的人员选择按钮的监听器~
    private SafetyMeasuresEditAdapter.IonSlidingViewClickListener slidingClickListener;
    // 选择风险，模板添加
    //风险模板选择对话框
    private ChooseRiskAddTemplateDialog riskTemplateDialog;
    /**
     * Recreated on each showUnsignedHint call. Its own sure-click dismisses it through this field.
     */
    public ReportUpdateHintDialog reportUpdateHintDialog;
    private WorkAddressHintDialog workAddressHintDialog;

    /**
     * Read from the isCreate extra, default true. While true, initData fetches the default check
     * cards and the default measures if none are present yet.
     */
    private boolean isValidating = true;
    /**
     * This starts at -1 instead of the int default 0, so any test for 0 or a positive value is
     * false until it is assigned.
     *
     * 0 means a successful save only closes this screen. Any other value, including the default
     * -1, opens MainStartUpCardActivity instead.
     */
    private int finishOnSave = -1;
    /**
     * These are set to null explicitly, which is the same as leaving them uninitialized, so they
     * must be created before use.
     *
     * Used as "work_unit" for the answer card.
     */
    private StringBuilder auditMethodBuilder = null;
    /**
     * Comma-joined contractor company ids from companyList. initView builds it only under
     * contractor permission or on a third-party card, and it is passed to
     * SelectThirdCompanyActivity as contractor_ids.
     */
    private StringBuilder auditBuilder = null;

    //定位帮助类
    //定位辅助类
    private GetLocation locationHelper;
    //安全措施的获取保存presenter
    private SafeMeasurePresenter safeMeasurePresenter;

    /**
     * Chosen four-colour risks, restored from step3 or returned by the picker. save joins their
     * non-empty ids into four_color_ids and stores the list itself as four_color_ids_info.
     */
    private ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean> fourColorRiskList = new ArrayList<>();

    // 保存选择的防护用品列表
    private ArrayList<ProtectiveEquipmentsBean.DataBean> protectiveEquipmentList = new ArrayList<>();

    private String new_AddressText;
    /**
     * Worker names stored in step3.backup_field_7. initView matches them by name against
     * companyWorkerList to rebuild workerList.
     */
    private ArrayList<String> checkedNames;
    private StringBuffer idBuffer;
    private StringBuffer nameBuffer;
    private StringBuffer riskIdBuffer;
    /**
     * 四色风险名称
     */
    private StringBuffer riskText;
    private StringBuffer equipmentIdBuffer;
    private StringBuffer equipmentNameBuffer;

    private CommonAuditFlowPresenter frameFlowPresenterThree;
    //审批流ID
    /**审核流程id*/
    // 预约审核id
    /**
     * Both flow ids are null until assigned, so a read before that must allow for null.
     *
     * Both are checked for emptiness in highlightEmptyFields; empty means that audit step is not
     * yet assigned.
     *
     * Id of the chosen audit flow, also written to saveRequest as examine_id.
     */
    public String auditFlowId;
    //验证流ID
    /**验证流程id*/
    // 验收流程id
    public String verifyFlowId;

    /**
     * Current picture-source popup. closePopupWindow dismisses it and sets it to null, so null
     * means no popup is showing.
     */
    private PopupWindow popupWindow;

    /**
     * 作业证
     */
    private RelatedWorkAdapter relatedWorkAdapter;
    /**
     * Created in initEvent and passed to relatedWorkAdapter. It forwards the tapped position to
     * removeRelatedWork.
     */
    private RelatedWorkAdapter.OnClickListener relatedWorkClickListener;

    private int intentType;
    //保存升版请求~
    private RequestStartUpSaveBean saveRequest;
    /**
     * The check card list last applied to saveRequest. It is passed to ChooseWorkCheckCardActivity
     * as selectList when it is non-empty.
     */
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrList;
    //选择的安全分析表
    //作业安全分析表数据
    /**
     * 工作安全分析的实体
     *
     * 安全分析单内容（保存 传参）
     */
    private WorkAnalysisTabDetailSaveBean.DataBean securityAnalysis;
    //选择的第三方公司作业人list
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> selectedThirdWorkers = new ArrayList<>();
    //是否显示安全分析表模块
    //作业安全分析表标识
    public String analyseTabFlag;
    //是否有承包商模块权限
    private boolean hasContractorPermission;

    /**
     * 危险辩识
     */
    private StringBuffer hazardText;
    private StringBuffer contentBuffer;
    private GridImageAdapter gridImageAdapter;
    /**
     * Kept so that showWorkAddressHint can return early while a hint is already showing.
     */
    private WorkAddressHintDialog addressHintDialog;
    /**
     * Picture grid callbacks. The add tile asks for camera, storage and both location permissions
     * before it opens the source popup. The delete callback trims the list of uploaded paths.
     */
    private GridImageAdapter.onAddPicClickListener picClickListener = new GridImageAdapter.onAddPicClickListener() {
        @SuppressLint("CheckResult")
        @Override
        public void onAddPicClick() {
            //获取定位和相机权限
            RxPermissions rxPermission = new RxPermissions(ElectricActivity.this);
            // The hint dialog appears only when at least one of the four permissions is missing.
            // The subscriber below hides it as soon as the request answers.
            if (!rxPermission.isGranted(Manifest.permission.CAMERA) || !rxPermission.isGranted(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                    !rxPermission.isGranted(Manifest.permission.ACCESS_COARSE_LOCATION) || !rxPermission.isGranted(
                    Manifest.permission.ACCESS_FINE_LOCATION)) {
                showPermissionHintDialog(2, "为了实现记录保存临时用电作业、现场照片、位置信息等功能");
            }
            // RxPermissions emits one combined boolean, which is true only when all four
            // permissions are granted. Otherwise a toast explains the refusal and no picker opens.
            rxPermission.request(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION).subscribe(granted -> {
                hidePermissionHintDialog();
                if (granted) {
                    openPickerPopup(ElectricActivity.this);
                } else {
                    showToast(getString(R.string.permission_location_store));
                }
            });
        }

        /**
         * 删除图片
         * @param position
         */
        @Override
        public void onDelPicClick(int position) {
            // Removes the path at the tapped position from backupField6Items, whose entries save
            // joins into backup_field_6. Nothing is removed while that list is empty.
            if (getSelectedNames(ElectricActivity.this) != null && getSelectedNames(ElectricActivity.this).size() > 0 && getSelectedNames(
                    ElectricActivity.this).size() >= position) {
                getSelectedNames(ElectricActivity.this).remove(position);
            }
        }
    };
    //施工人员集合
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> applyWorkers = new ArrayList<>();
    //监护人员集合
    public ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> supervisorWorkers = new ArrayList<>();
    /**
     * 作业安全性分析卡
     */
    private ArrayList<WorkAnalysisTabListBean.DataBean.ListBean> analyseTabItems = new ArrayList<>();
    //审核流程相关----开始
    //通用审核流程~
    private CommonAuditFlowPresenter auditFlowPresenter;
    //审核流程相关----结束
    private ArrayList<String> photoUrls = new ArrayList<>();
    /**
     * Scratch buffers that save uses to join the four-colour risk ids and the protective equipment
     * ids. Both are recreated on each save.
     */
    private StringBuffer electricPersonBuffer, checkItemBuffer;

    private String is_safe;
    /**
     * 作业负责人adapter
     */
    private StartFirePersonAdapter fireWorkerAdapterSecond;
    private boolean detailMode;


    /**
     * 安全单位名称  列表
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> companyList = new ArrayList<>();
    //监护人编辑列表
    private ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> guardianList = new ArrayList<>();
    private int currentPosition = 0;
    /**
     * Comma-joined check card names, built while cards are applied. The trailing comma is cut
     * before the names are shown.
     */
    public StringBuilder checkCardNames;
    private StringBuffer protectArticleNames;       // 防护用品名字
    /**
     * Number of measures whose check flag is set, recomputed by updateSelectAllState.
     */
    private int checkedCount;//已选中的数量
    private List<ResponseStartUpThirdCompanyBean.DataBean> companyWorkers = new ArrayList<>();

    private CommonAuditFlowPresenter commonAuditFlowPresenter;
    private String templateId = "";
    private String templateName = "";
    /**
     * Passed to the adapters when they are created. It starts true, so the read-only branches in
     * initData apply only if it is set false.
     */
    private boolean isEditable = true;
    private boolean relatedMode;
    private ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArrBeans;//安全措施检查结果~

    private ArrayList<String> stringList;


    private List<ResponseStartUpThirdCompanyBean.DataBean> thirdCompanyItems = new ArrayList<>();
    /**
     * Mirrors the template switch: switchSafeMeasureButton checks the switch exactly when this is
     * true. A successful name check sets it, and a failed name check or loaded default data clears
     * it.
     */
    private boolean canEdit;
    private StartFirePersonAdapter startFirePersonAdapter;

    /**
     * Colours each required row pink (color_FFE6E6) when it is empty and white otherwise. It runs
     * the same checks as validateInput, so the filing button can mark every gap at once while
     * validateInput reports only the first.
     */
    private void highlightEmptyFields() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            ll_address.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_address.setBackgroundColor(getResources().getColor(R.color.white));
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
        // The worker row is judged by workerList, not by the text field.
        if (workerList != null && workerList.size() > 0) {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            ll_work_people.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_work_response_person.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_guardian.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            ll_user_electric.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_user_electric.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_power_insert.getText().toString().trim())) {
            ll_power_insert.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_power_insert.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (EmptyUtils.isEmpty(et_voltage.getText().toString().trim())) {
            ll_voltage.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_voltage.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.white));
        } else {
            rv_safe_measure.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        }
        // Sets a warning flag on each measure from its detail and its confirmer. notifyItemChanged
        // runs only when status is "3", which the filing button sets just before calling this
        // method.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                safetyMeasureList.get(i).setWarning(true);
                if ("3".equals(saveRequest.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            } else {
                safetyMeasureList.get(i).setWarning(false);
                if ("3".equals(saveRequest.getStatus())) {
                    safetyMeasuresAdapter.notifyItemChanged(i);
                }
            }
            // useSurePerson chooses the confirmer test: a non-empty sure_person list when true, a
            // non-empty person string when false. validateSafetyMeasures uses the same test.
            if (useSurePerson) {
                if (safetyMeasureList.get(i).getSure_person() == null || safetyMeasureList.get(i).getSure_person().size() <= 0) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            } else {
                if (safetyMeasureList.get(i).getPerson() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getPerson())) {
                    safetyMeasureList.get(i).setWarning(true);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                } else {
                    safetyMeasureList.get(i).setWarning(false);
                    if ("3".equals(saveRequest.getStatus())) {
                        safetyMeasuresAdapter.notifyItemChanged(i);
                    }
                }
            }
        }

        // An empty or null flow id means that flow has not been chosen yet.
        if (TextUtils.isEmpty(auditFlowId)) {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_audit.setBackgroundColor(getResources().getColor(R.color.white));
        }
        if (TextUtils.isEmpty(verifyFlowId)) {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            rl_verify.setBackgroundColor(getResources().getColor(R.color.white));
        }

        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {//危险源必选
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.color_FFE6E6));
        } else {
            ll_hazard_identification.setBackgroundColor(getResources().getColor(R.color.white));
        }
        // The analysis table counts as required only when the JOB_SAFETY_ANALYSIS_FORM setting
        // read in initView is "1". Otherwise its row stays white even when empty.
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

    /**
     * Static accessors that let the anonymous listeners and dialogs of this class reach private
     * state. Each stores or returns the named field, and the setters return the value they were
     * given.
     */
    public static WorkAnalysisTabDetailSaveBean.DataBean setAnalyseDetail(ElectricActivity activity, WorkAnalysisTabDetailSaveBean.DataBean analyseDetail) {
        activity.securityAnalysis = analyseDetail;
        return analyseDetail;
    }

    public static WorkAddressHintDialog getAddressHintDialog(ElectricActivity activity) {
        return activity.addressHintDialog;
    }

    public static Intent getExtraIntent(ElectricActivity activity) {
        return activity.intent;
    }

    public static Intent setExtraIntent(ElectricActivity activity, Intent extraIntent) {
        activity.intent = extraIntent;
        return extraIntent;
    }

    public static boolean getHasContractorPermission(ElectricActivity activity) {
        return activity.hasContractorPermission;
    }

    public static RequestStartUpSaveBean getSaveRequest(ElectricActivity activity) {
        return activity.saveRequest;
    }

    public static String getThirdPartName(ElectricActivity activity) {
        return activity.thirdPartName;
    }

    /**
     * Returns safetyMeasureList as a raw ArrayList. The measure row listeners add to it and remove
     * from it directly.
     */
    public static ArrayList getSafeMeasures(ElectricActivity activity) {
        return activity.safetyMeasureList;
    }

    public static SafetyMeasuresEditAdapter getSafeMeasureAdapter(ElectricActivity activity) {
        return activity.safetyMeasuresAdapter;
    }

    /**
     * Recomputes only the select-all icon and the counters through updateSelectAllState; no data
     * is loaded.
     */
    public static void reloadData(ElectricActivity activity) {
        activity.updateSelectAllState();
    }
    /**
     * Copies the form into a new step3 bean, sets the request-level fields and caches the whole
     * request as JSON under requestStartUpSaveBean, the key initView reads. It does not validate,
     * and saveRequest must be non-null. Because the step3 bean is new, any field not rebuilt here
     * is null or unset afterwards.
     */
    private void save() {
        // The card number shown in tv_no comes first; initView filled it from step3.work_num.
        RequestStartUpSaveBean.step3Bean mStep3Bean = new RequestStartUpSaveBean.step3Bean();
        mStep3Bean.setWork_num(tv_no.getText().toString().trim());
        // If neither company radio is selected, applicant_is_third is left unset on this bean.
        if (radio_third_company.isSelected()) {
            mStep3Bean.setApplicant_is_third("1");
        } else if (radio_un_third_company.isSelected()) {
            mStep3Bean.setApplicant_is_third("0");
        }
        mStep3Bean.setRelation_id(relationId);
        mStep3Bean.setRelation_company(relationCompany);
        mStep3Bean.setApplicant(tv_apply_people.getText().toString().trim());


        mStep3Bean.setBackup_field_1(et_address.getText().toString().trim());
        // The time range is stored as one string: start text, the crossbar string resource, then
        // end text. For example, start S and end E give S, crossbar, E. An empty side leaves only
        // the separator and the other side.
        mStep3Bean.setBackup_field_2(tv_start_date.getText().toString().trim() +
                getResources().getString(com.veldelia.safe.R.string.crossbar) +
                tv_end_date.getText().toString().trim());
        mStep3Bean.setBackup_field_3(et_power_insert.getText().toString().trim());
        mStep3Bean.setBackup_field_4(et_voltage.getText().toString().trim());
        mStep3Bean.setBackup_field_5(et_equipment.getText().toString().trim());


        // Joins the uploaded picture paths with commas: ["p1","p2"] becomes "p1,p2," and cutting
        // the last character gives "p1,p2". With no uploads, backup_field_6 is left unset.
        if (this.backupField6Items.size() != 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < this.backupField6Items.size(); i++) {
                sb.append(this.backupField6Items.get(i));
                sb.append(",");
            }

            if (sb.length() > 0) {
                sb.delete(sb.length() - 1, sb.length());

                mStep3Bean.setBackup_field_6(sb.toString());
            }
        }


        // backup_field_7 gets the worker names and backup_field_8 their certificate numbers. Empty
        // names and empty numbers are skipped separately, so the two lists can differ in length
        // and position. With no workers both become null.
        if (workerList != null && !workerList.isEmpty()) {
            //姓名
            ArrayList<String> nameList = new ArrayList<>();
            //证件号
            ArrayList<String> nameNum = new ArrayList<>();
            for (int i = 0; i < workerList.size(); i++) {
                if (!TextUtils.isEmpty(workerList.get(i).getName())) {
                    nameList.add(workerList.get(i).getName());
                }

                // A worker's certs list, joined by getCertificateNos, takes precedence over the
                // single certificate_no field.
                if (workerList.get(i).getCerts() != null && !workerList.get(i).getCerts().isEmpty()) {
                    if (!TextUtils.isEmpty(getCertificateNos(workerList.get(i).getCerts()))) {
                        nameNum.add(getCertificateNos(workerList.get(i).getCerts()));
                    }
                } else {
                    if (!TextUtils.isEmpty(workerList.get(i).getCertificate_no())) {
                        nameNum.add(workerList.get(i).getCertificate_no());
                    }
                }
            }
            mStep3Bean.setBackup_field_7(nameList);
            mStep3Bean.setBackup_field_8(nameNum);
        } else {
            mStep3Bean.setBackup_field_7(null);
            mStep3Bean.setBackup_field_8(null);
        }

        mStep3Bean.setBackup_field_9(tv_hazard_identification.getText().toString().trim());
        if (hazardList != null && !hazardList.isEmpty()) {
            mStep3Bean.setHazard_identification(hazardList);

        } else {
            mStep3Bean.setHazard_identification(null);
        }

        // The responsible person is stored as a one-entry list of maps with an empty id plus the
        // typed name and certificate text, e.g. {id:"", name:"N", certificate_no:"C1,C2"}. An
        // empty name field sets backup_field_10 to null.
        if (!TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            List<Map<String, String>> mWorkRespPersonNumList = new ArrayList<>();
            Map<String, String> mWorkRespPersonNumMap = new HashMap<>();
            mWorkRespPersonNumMap.put("id", "");
            mWorkRespPersonNumMap.put("name", et_work_response_person.getText().toString().trim());
            mWorkRespPersonNumMap.put("certificate_no", TextUtils.isEmpty(et_work_response_person_num.getText().toString().trim()) ? "" : et_work_response_person_num.getText().toString().trim());
            Log.e("TAG", mWorkRespPersonNumMap.toString());
            mWorkRespPersonNumList.add(mWorkRespPersonNumMap);
            mStep3Bean.setBackup_field_10(mWorkRespPersonNumList);
        } else {
            mStep3Bean.setBackup_field_10(null);
        }
        // Guardians are written only when the guardian text is non-empty. In-house people
        // (applyWorkers) go to inside_guardian and third-party people (supervisorWorkers) to
        // third_part_guardian; an empty list leaves its field unset.
        if (!TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            if (applyWorkers != null && applyWorkers.size() > 0) {
                List<Map<String, String>> mGuardianPersonNumList = new ArrayList<>();
                for (int i = 0; i < applyWorkers.size(); i++) {
                    Map<String, String> mGuardianPersonNumMap = new HashMap<>();
                    mGuardianPersonNumMap.put("id", applyWorkers.get(i).getId());
                    mGuardianPersonNumMap.put("name", applyWorkers.get(i).getName());
                    // person_type is the first work_type entry when there is one, otherwise
                    // person_type as a string. Objects.toString with a null default keeps a
                    // missing value null instead of turning it into "null".
                    if (applyWorkers.get(i).getWork_type() != null && !applyWorkers.get(i).getWork_type().isEmpty()) {
                        mGuardianPersonNumMap.put("person_type", applyWorkers.get(i).getWork_type().get(0));
                    } else {
                        mGuardianPersonNumMap.put("person_type", Objects.toString(applyWorkers.get(i).getPerson_type(), null));
                    }
                    // certificate_no comes from the joined certs, otherwise from certificate_no.
                    // When both are empty the key is simply absent from this fresh map.
                    if (applyWorkers.get(i).getCerts() != null && !applyWorkers.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(applyWorkers.get(i).getCerts()))) {
                            mGuardianPersonNumMap.put("certificate_no", getCertificateNos(applyWorkers.get(i).getCerts()));
                        } else {
                            mGuardianPersonNumMap.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(applyWorkers.get(i).getCertificate_no())) {
                            mGuardianPersonNumMap.put("certificate_no", applyWorkers.get(i).getCertificate_no());
                        } else {
                            mGuardianPersonNumMap.remove("certificate_no");
                        }
                    }
                    Log.e("TAG", mGuardianPersonNumMap.toString());
                    mGuardianPersonNumList.add(mGuardianPersonNumMap);
                }
                mStep3Bean.setInside_guardian(mGuardianPersonNumList);
            }
        }
        // Same mapping for third-party guardians, which go into third_part_guardian.
        if (!TextUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            if (supervisorWorkers != null && supervisorWorkers.size() > 0) {
                List<Map<String, String>> mSupervisorPersonNumList = new ArrayList<>();
                for (int i = 0; i < supervisorWorkers.size(); i++) {
                    Map<String, String> mSupervisorPersonNumMap = new HashMap<>();
                    mSupervisorPersonNumMap.put("id", supervisorWorkers.get(i).getId());
                    mSupervisorPersonNumMap.put("name", supervisorWorkers.get(i).getName());
                    if (supervisorWorkers.get(i).getWork_type() != null && !supervisorWorkers.get(i).getWork_type().isEmpty()) {
                        mSupervisorPersonNumMap.put("person_type", supervisorWorkers.get(i).getWork_type().get(0));
                    } else {
                        mSupervisorPersonNumMap.put("person_type", Objects.toString(supervisorWorkers.get(i).getPerson_type(), null));
                    }
                    if (supervisorWorkers.get(i).getCerts() != null && !supervisorWorkers.get(i).getCerts().isEmpty()) {
                        if (!TextUtils.isEmpty(getCertificateNos(supervisorWorkers.get(i).getCerts()))) {
                            mSupervisorPersonNumMap.put("certificate_no", getCertificateNos(supervisorWorkers.get(i).getCerts()));
                        } else {
                            mSupervisorPersonNumMap.remove("certificate_no");
                        }
                    } else {
                        if (!TextUtils.isEmpty(supervisorWorkers.get(i).getCertificate_no())) {
                            mSupervisorPersonNumMap.put("certificate_no", supervisorWorkers.get(i).getCertificate_no());
                        } else {
                            mSupervisorPersonNumMap.remove("certificate_no");
                        }
                    }
                    Log.e("TAG", mSupervisorPersonNumMap.toString());
                    mSupervisorPersonNumList.add(mSupervisorPersonNumMap);
                }
                mStep3Bean.setThird_part_guardian(mSupervisorPersonNumList);
            }
        }


        // The electricity user is stored as a one-entry list holding only a name. An empty field
        // leaves backup_field_12 unset.
        if (!TextUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            List<Map<String, String>> mUserPersonNumList = new ArrayList<>();
            Map<String, String> mUserPersonNumMap = new HashMap<>();
            mUserPersonNumMap.put("name", et_user_electric.getText().toString().trim());
            Log.e("TAG", mUserPersonNumMap.toString());
            mUserPersonNumList.add(mUserPersonNumMap);
            mStep3Bean.setBackup_field_12(mUserPersonNumList);
        }


        // Marks the request as being at step 3 before the request-level fields below are set.
        saveRequest.setStep(3);
        //模板名称
        if (!TextUtils.isEmpty(currentName)) {
            saveRequest.setSafety_measure_tpl_name(currentName);
        } else {
            saveRequest.setSafety_measure_tpl_name("");
        }
        //是否作为模板保存
        saveRequest.setSafety_measure_tpl(st_template_is_valid.isChecked() ? 1 + "" : 0 + "");
        //安全措施
        selectedSafetyMeasures.clear();
        // Each measure is copied field by field into a new bean. Only the listed fields are
        // carried over; others such as id, check and warning stay at the new bean's defaults.
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            ResponseSafetyMeasuresBean.DataBean mBean = new ResponseSafetyMeasuresBean.DataBean();
            mBean.setName(safetyMeasureList.get(i).getName());
            mBean.setType(safetyMeasureList.get(i).getType());
            mBean.setResult(safetyMeasureList.get(i).getResult());
            mBean.setPerson(safetyMeasureList.get(i).getPerson());
            mBean.setPerson_sign(safetyMeasureList.get(i).getPerson_sign());
            mBean.setMobile(safetyMeasureList.get(i).getMobile());
            mBean.setDetail(safetyMeasureList.get(i).getDetail());
            mBean.setUser_id(safetyMeasureList.get(i).getUser_id());
            mBean.setMeasure_id(safetyMeasureList.get(i).getMeasure_id());
            mBean.setSure_person(safetyMeasureList.get(i).getSure_person());
            selectedSafetyMeasures.add(mBean);
        }
        saveRequest.setSafetyMeasuresBeanListBean(selectedSafetyMeasures);

        //设置确认状态
        saveRequest.setVerification_type(verificationType);

        //设置表单权限
        if (!UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT",
                "VISIBILITY")) {
            // Without visibility of the construction inspection card module, the check cards are
            // dropped and is_usual is forced to "0".
            saveRequest.setCheckArr(null);
            saveRequest.setIs_usual(String.valueOf(0));
        }
        // The analysis table is sent only when the safety analysis form module is visible;
        // otherwise it is removed from the request.
        if (!UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT",
                "VISIBILITY")) {
            saveRequest.setSecurity_analysis(null);
        } else {
            saveRequest.setSecurity_analysis(securityAnalysis);
        }
        mStep3Bean.setIs_safe(isSafe);
        //四色风险安全风险分级清单
        if (fourColorRiskList != null && !fourColorRiskList.isEmpty()) {
            // Joins the non-empty risk ids: ids a, "", b give "a,b," and then "a,b". If every id
            // is empty, four_color_ids is null but the info list is still stored.
            electricPersonBuffer = new StringBuffer();
            for (int i = 0; i < fourColorRiskList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRiskList.get(i).getId()))
                    electricPersonBuffer.append(fourColorRiskList.get(i).getId()).append(",");
            }
            if (electricPersonBuffer.length() > 0) {
                mStep3Bean.setFour_color_ids(electricPersonBuffer.delete(electricPersonBuffer.length() - 1, electricPersonBuffer.length()).toString());
            } else {
                mStep3Bean.setFour_color_ids(null);
            }
            mStep3Bean.setFour_color_ids_info(fourColorRiskList);
        } else {
            mStep3Bean.setFour_color_ids(null);
            mStep3Bean.setFour_color_ids_info(null);
        }
        //防护用品
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            // Same joining for protective equipment ids, while the full list is kept in
            // protective_equipments_info.
            checkItemBuffer = new StringBuffer();
            for (int i = 0; i < protectiveEquipmentList.size(); i++) {
                if (!TextUtils.isEmpty(protectiveEquipmentList.get(i).getId()))
                    checkItemBuffer.append(protectiveEquipmentList.get(i).getId()).append(",");
            }
            if (checkItemBuffer.length() > 0) {
                mStep3Bean.setProtective_equipments(checkItemBuffer.delete(checkItemBuffer.length() - 1, checkItemBuffer.length()).toString());
            } else {
                mStep3Bean.setProtective_equipments(null);
            }
            mStep3Bean.setProtective_equipments_info(protectiveEquipmentList);
        } else {
            mStep3Bean.setProtective_equipments(null);
            mStep3Bean.setProtective_equipments_info(null);
        }
        //自定义验收审核人员
        if (saveRequest.getCustomize_examine_steps() == null && "1".equals(saveRequest.getIs_customize_examine()) &&
                saveRequest.getExamine_info() != null && saveRequest.getExamine_info().getStep() != null) {
            // Builds customize_examine_steps from examine_info only when none exist yet and custom
            // examine is "1". Each step lists its non-empty group names and, for each group with a
            // person list, that list's user ids. Groups G1 {u1,u2} and G2 {u3} give group_name
            // [G1,G2] and verify_person [[u1,u2],[u3]].
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeExamineStepsList = new ArrayList<>();
            for (int i = 0; i < saveRequest.getExamine_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeExamineStep = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                if (saveRequest.getExamine_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveRequest.getExamine_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            nameList.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyUserIdList = new ArrayList<>();
                            for (int k = 0; k < saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                verifyUserIdList.add(saveRequest.getExamine_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersonList.add(verifyUserIdList);
                        }
                    }
                }
                customizeExamineStep.setGroup_name(nameList);
                customizeExamineStep.setVerify_person(verifyPersonList);
                customizeExamineStep.setStep_id(saveRequest.getExamine_info().getStep().get(i).getStep_id());
                customizeExamineStepsList.add(customizeExamineStep);
            }
            saveRequest.setCustomize_examine_steps(customizeExamineStepsList);
        }
        //自定义巡检审核人员
        if (saveRequest.getCustomize_check_steps() == null && "1".equals(saveRequest.getIs_customize_check()) &&
                saveRequest.getCheck_info() != null && saveRequest.getCheck_info().getStep() != null) {
            // Same construction for the verify flow: check_info becomes customize_check_steps when
            // those are absent and is_customize_check is "1".
            ArrayList<RequestStartUpSaveBean.CustomizeExamineStepsBean> customizeCheckStepsList = new ArrayList<>();
            for (int i = 0; i < saveRequest.getCheck_info().getStep().size(); i++) {
                RequestStartUpSaveBean.CustomizeExamineStepsBean customizeCheckStep = new RequestStartUpSaveBean.CustomizeExamineStepsBean();
                ArrayList<String> nameList = new ArrayList<>();
                ArrayList<ArrayList<String>> verifyPersonList = new ArrayList<>();
                if (saveRequest.getCheck_info().getStep().get(i).getGroup() != null) {
                    for (int j = 0; j < saveRequest.getCheck_info().getStep().get(i).getGroup().size(); j++) {
                        if (!TextUtils.isEmpty(saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name())) {
                            nameList.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getGroup_name());
                        }
                        if (saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getPerson() != null) {
                            ArrayList<String> verifyUserIdList = new ArrayList<>();
                            for (int k = 0; k < saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().size(); k++) {
                                verifyUserIdList.add(saveRequest.getCheck_info().getStep().get(i).getGroup().get(j).getPerson().get(k).getUser_id());
                            }
                            verifyPersonList.add(verifyUserIdList);
                        }
                    }
                }
                customizeCheckStep.setGroup_name(nameList);
                customizeCheckStep.setVerify_person(verifyPersonList);
                customizeCheckStep.setStep_id(saveRequest.getCheck_info().getStep().get(i).getStep_id());
                customizeCheckStepsList.add(customizeCheckStep);
            }
            saveRequest.setCustomize_check_steps(customizeCheckStepsList);
        }
        //存储
        saveRequest.setStep3(mStep3Bean);
        Gson mGson = new Gson();
        // The request is cached before the company caches. The third company list is cached only
        // when non-empty, while the worker list is written every time, even when empty. initView
        // parses all three keys back.
        MMKVUtils.putString("requestStartUpSaveBean", mGson.toJson(saveRequest, RequestStartUpSaveBean.class));


        //部分作业人员配置选择第三方对象
        if (thirdCompanyList != null && !thirdCompanyList.isEmpty())
            MMKVUtils.putString("startUpThirdCompanyListBeanCache", mGson.toJson(thirdCompanyList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
            }.getType()));
        //部分作业人员配置选择人员
        MMKVUtils.putString("startUpThirdCompanyWorkerListBeanCache", mGson.toJson(companyWorkerList, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
        }.getType()));

    }


    /**
     * 获取安全分析单详情，填入保存参数并选中
     *
     * @param id
     */
    private void loadWorkAnalysis(String id) {
        // Fetches one safety analysis detail by id and converts it to the save bean. Steps become
        // step, consequence, measures and sign rows; person ids and notify signs are joined with
        // commas. The bean is stored on saveRequest only, not in securityAnalysis.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        // Without an id the request goes out with company_id only.
        if (!TextUtils.isEmpty(id)) {
            hashMap.put("id", id);
        } else {
            hashMap.remove("id");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListDetail(hashMap), new BaseDataBridge<WorkAnalysisTabDetailBean>() {
            @Override
            public void onSuccess(WorkAnalysisTabDetailBean data) {
                // Nothing changes unless the response has data and saveRequest exists. Failures
                // fall into the empty onFailure.
                if (data != null && data.getData() != null && data.getData() != null && getSaveRequest(ElectricActivity.this) != null) {
                    WorkAnalysisTabDetailSaveBean.DataBean workAnalysisSaveBean = new WorkAnalysisTabDetailSaveBean.DataBean();
                    List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> analysisStringArray = new ArrayList<>();
                    if (data.getData().getSteps() != null && !data.getData().getSteps().isEmpty()) {
                        for (int i = 0; i < data.getData().getSteps().size(); i++) {
                            WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean frame = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                            frame.setConsequence(data.getData().getSteps().get(i).getConsequence());
                            frame.setMeasures(data.getData().getSteps().get(i).getMeasures());
                            if (!TextUtils.isEmpty(data.getData().getSteps().get(i).getSign())) {
                                frame.setSign(data.getData().getSteps().get(i).getSign());
                            }
                            frame.setStep(data.getData().getSteps().get(i).getStep_name());
                            analysisStringArray.add(frame);
                        }
                    }
                    workAnalysisSaveBean.setAnalysis(analysisStringArray);
                    workAnalysisSaveBean.setAnalysis_type(data.getData().getAnalysis_type());
                    workAnalysisSaveBean.setWork_type_name(data.getData().getWork_type_name());
                    // Person ids are joined with commas: ids 7 and 9 give "7,9," which is trimmed
                    // to "7,9". With no persons, analysis_person stays unset.
                    StringBuilder stringBuilder = new StringBuilder();
                    if (data.getData().getPersons() != null && !data.getData().getPersons().isEmpty()) {
                        for (int i = 0; i < data.getData().getPersons().size(); i++) {
                            stringBuilder.append(data.getData().getPersons().get(i).getId());
                            stringBuilder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(stringBuilder)) {
                        stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length());
                        workAnalysisSaveBean.setAnalysis_person(stringBuilder.toString());
                    }
                    workAnalysisSaveBean.setUpdate_time(data.getData().getUpdate_time());
                    workAnalysisSaveBean.setTemplate_id(id);
                    workAnalysisSaveBean.setName(data.getData().getName());
                    StringBuilder notifySignBuilder = new StringBuilder();
                    if (data.getData().getNotify_signs() != null && !data.getData().getNotify_signs().isEmpty()) {
                        for (int i = 0; i < data.getData().getNotify_signs().size(); i++) {
                            notifySignBuilder.append(data.getData().getNotify_signs().get(i));
                            notifySignBuilder.append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(notifySignBuilder)) {
                        notifySignBuilder.delete(notifySignBuilder.length() - 1, notifySignBuilder.length());
                        workAnalysisSaveBean.setSign(notifySignBuilder.toString());
                    }
                    workAnalysisSaveBean.setPersons(data.getData().getPersons());
                    workAnalysisSaveBean.setSpecial_work_desc(data.getData().getSpecial_work_desc());
                    workAnalysisSaveBean.setAnalysis_time(data.getData().getAnalysis_time());
                    // The bean goes to saveRequest only when the analysis module is visible. A
                    // later save writes securityAnalysis over it when the module is visible.
                    if (!UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                        getSaveRequest(ElectricActivity.this).setSecurity_analysis(null);
                    } else {
                        getSaveRequest(ElectricActivity.this).setSecurity_analysis(workAnalysisSaveBean);
                    }

                    if (getAnalysisListItems(ElectricActivity.this) == null) {
                        setAnalysisListItems(ElectricActivity.this, new ArrayList<>());
                    } else {
                        getAnalysisListItems(ElectricActivity.this).clear();
                    }
                    // The list is reset to this one entry, but setAnalysisSelection below clears
                    // it again and rebuilds it from securityAnalysis.
                    getAnalysisListItems(ElectricActivity.this).add(new WorkAnalysisTabListBean.DataBean.ListBean(data.getData().getId(), data.getData().getName(), data.getData().getAnalysis_type(), null, data.getData().getWork_type_name(), data.getData().getIs_default(),
                            data.getData().getSign_status(),
                            "", data.getData().getCreator_id(), data.getData().getCreator_name(), data.getData().getUpdater_name(), data.getData().getCreate_time(), data.getData().getUpdate_time()));

                    setAnalysisSelection(ElectricActivity.this, data.getData().getName());
                }
            }

            @Override
            public void onFailure(Throwable t) {

            }
        }, false);

    }

    /**
     * 作业人员展示
     */
    private void showWorkPeople() {
        // Marks each worker as checked and shows their names comma-joined: A and B give "A,B". An
        // empty or null list clears the text.
        if (workerList != null && workerList.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < workerList.size(); ++i) {
                workerList.get(i).setChecked(true);
                stringBuilder.append(workerList.get(i).getName());
                stringBuilder.append(",");
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_work_people.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            tv_work_people.setText("");
        }
        // The adapter is told whether the card is third-party before it redraws the worker rows.
        if (firePersonAdapter != null) {
            firePersonAdapter.setIs_third_part(isThirdCompany);
            firePersonAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 作业负责人展示（姓名和证书编号）
     */
    private void showResponsePersons() {
        // Shows the responsible persons' names and, separately, only their non-empty certificate
        // numbers. With A (number c1) and B (no number) the fields read "A,B" and "c1". If every
        // number is empty, the number field keeps its old text.
        if (guardianWorkers != null && guardianWorkers.size() > 0) {
            StringBuilder index = new StringBuilder();
            StringBuilder cardNo = new StringBuilder();
            for (int i = 0; i < guardianWorkers.size(); ++i) {
                guardianWorkers.get(i).setChecked(true);
                index.append(guardianWorkers.get(i).getName());
                index.append(",");
                if (!TextUtils.isEmpty(guardianWorkers.get(i).getCertificate_no())) {
                    cardNo.append(guardianWorkers.get(i).getCertificate_no());
                    cardNo.append(",");
                }
            }
            if (!TextUtils.isEmpty(index)) {
                et_work_response_person.setText(index.delete(index.length() - 1, index.length()));
            }
            if (!TextUtils.isEmpty(cardNo)) {
                et_work_response_person_num.setText(cardNo.delete(cardNo.length() - 1, cardNo.length()));
            }
        } else {
            et_work_response_person.setText("");
            et_work_response_person_num.setText("");
        }
        // This adapter is redrawn only if it exists.
        if (fireWorkerAdapterSecond != null) {
            fireWorkerAdapterSecond.setIs_third_part(isThirdCompany);
            fireWorkerAdapterSecond.notifyDataSetChanged();
        }
    }

    /**
     * 选择安全单位
     */
    private void chooseCompany() {
        // Opens a company dialog over companyList. On confirm, each checked entry sets relationId
        // and possibly the unit text, so when several are checked the last one wins.
        // relationCompany is not changed here.
        final AlertDialogChooseCompany dialog = new AlertDialogChooseCompany(this, false, companyList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseCompany.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                // Dismissal is skipped while the activity is finishing, and any exception from
                // dismiss is only printed.
                try {
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseStartUpThirdCompanyBean.DataBean> sureList) {
                // Unchecked entries are ignored. With no checked entry, the id and the text keep
                // their previous values.
                for (int i = 0; i < sureList.size(); ++i) {
                    if (sureList.get(i).isChecked()) {
                        if (!hasContractorPermission) {
                            // Outside detail mode, a non-third-party choice shows the third-party
                            // name. A third-party choice, and any choice in detail mode, shows the
                            // entry name. The id passed to setRelationId is the same in every
                            // branch.
                            if (isThirdCompany) {
                                setRelationId(ElectricActivity.this, sureList.get(i).getId());
                                if (!TextUtils.isEmpty(sureList.get(i).getName())) {
                                    tv_application_department.setText(sureList.get(i).getName());
                                }
                            } else {
                                setRelationId(ElectricActivity.this, sureList.get(i).getId());
                                if (!TextUtils.isEmpty(sureList.get(i).getThird_part_name())) {
                                    tv_application_department.setText(sureList.get(i).getThird_part_name());
                                }
                            }
                        } else {
                            setRelationId(ElectricActivity.this, sureList.get(i).getId());
                            if (!TextUtils.isEmpty(sureList.get(i).getName())) {
                                tv_application_department.setText(sureList.get(i).getName());
                            }
                        }
                    }
                }
                dismissDialog();
            }
        });
        dialog.show();
    }


    /**
     * 选择作业人员 负责人
     */
    private void chooseCompanyWorker() {
        // Opens a worker dialog over companyWorkerList and routes the confirmed checks by
        // applicantText. Workers replace workerList and the worker text is rebuilt; responsible
        // persons replace guardianWorkers and their fields are rebuilt. Any other label just
        // closes the dialog.
        AlertDialogChooseCompanyWorker dialog = new AlertDialogChooseCompanyWorker(this, true, companyWorkerList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseCompanyWorker.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> sureList) {
                if ("作业人".equals(getUserName(ElectricActivity.this))) {
                    // getCompanyWorkers returns workerList. A null list is replaced; otherwise it
                    // is cleared and refilled in place with only the checked entries.
                    if (getCompanyWorkers(ElectricActivity.this) == null) {
                        setCompanyWorkers(ElectricActivity.this, new ArrayList<>());
                    } else {
                        getCompanyWorkers(ElectricActivity.this).clear();
                    }
                    for (int i = 0; i < sureList.size(); ++i) {
                        if (sureList.get(i).isChecked()) {
                            getCompanyWorkers(ElectricActivity.this).add(sureList.get(i));
                        }
                    }
                    refreshMeasureState(ElectricActivity.this);
                } else if ("作业负责人".equals(getUserName(ElectricActivity.this))) {
                    if (guardianWorkers == null) {
                        guardianWorkers = new ArrayList<>();
                    } else {
                        guardianWorkers.clear();
                    }
                    for (int i = 0; i < sureList.size(); ++i) {
                        if (sureList.get(i).isChecked()) {
                            guardianWorkers.add(sureList.get(i));
                        }
                    }
                    runPrivateRefresh(ElectricActivity.this);
                }

                dismissDialog();
            }
        });
        dialog.show();

    }


    /**
     * 选择安全单位部门
     */
    private void chooseDepartment() {
        // Department dialog over departmentList. Each checked entry sets the unit text, relationId
        // and relationCompany, so if several are checked the last one is kept.
        AlertDialogChooseDepartment dialog;
        dialog = new AlertDialogChooseDepartment(this, departmentList);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogChooseDepartment.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dismissDialog();
            }

            @Override
            public void dismissDialog() {
                try {
                    if (!isFinishing() && dialog.isShowing()) {
                        dialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick(List<ResponseDepartmentBean.DataBean> list) {
                for (int i = 0; i < list.size(); ++i) {
                    if (list.get(i).isCheck()) {
                        tv_application_department.setText(list.get(i).getName());
                        setRelationId(ElectricActivity.this, list.get(i).getId());
                        setWorkName(ElectricActivity.this, list.get(i).getName());
                    }
                }
                dismissDialog();
            }
        });
        dialog.show();
    }

    private void showFourColorRisk() {
        // Shows the non-empty risk names comma-joined. riskText is rebuilt on each call, and an
        // empty result clears the text.
        if (fourColorRiskList != null && !fourColorRiskList.isEmpty()) {
            riskText = new StringBuffer();
            for (int i = 0; i < fourColorRiskList.size(); i++) {
                if (!TextUtils.isEmpty(fourColorRiskList.get(i).getName())) {
                    riskText.append(fourColorRiskList.get(i).getName()).append(",");
                }
            }
            if (riskText.length() > 0) {
                tv_risk_four_photo.setText(riskText.delete(riskText.length() - 1, riskText.length()).toString());
            } else {
                tv_risk_four_photo.setText("");
            }
        } else {
            tv_risk_four_photo.setText("");
        }
    }

    private void showHazardIdentification() {
        // Same joining for hazard contents. hazardText is rebuilt each time and the text is
        // cleared when nothing has content.
        if (hazardList != null && !hazardList.isEmpty()) {
            hazardText = new StringBuffer();
            for (int i = 0; i < hazardList.size(); i++) {
                if (!TextUtils.isEmpty(hazardList.get(i).getContent())) {
                    hazardText.append(hazardList.get(i).getContent()).append(",");
                }
            }
            if (hazardText.length() > 0) {
                tv_hazard_identification.setText(hazardText.delete(hazardText.length() - 1, hazardText.length()).toString());
            } else {
                tv_hazard_identification.setText("");
            }
        } else {
            tv_hazard_identification.setText("");
        }
    }


    /**
     * 监护人展示
     */
    private void showGuardians(boolean needAddAll) {

        // Builds the guardian text from applyWorkers and then supervisorWorkers: in-house A and
        // third-party X give "A,X". With needAddAll, guardianList is rebuilt in the same order, so
        // adapter positions match the names. Without it, guardianList is left as is; the delete
        // listener relies on that after removing the entry itself.
        if ((applyWorkers != null && applyWorkers.size() > 0) || (supervisorWorkers != null && supervisorWorkers.size() > 0)) {
            if (needAddAll) {
                guardianList.clear();
            }
            StringBuilder guardians = new StringBuilder();
            if (applyWorkers != null && applyWorkers.size() > 0) {
                for (int i = 0; i < applyWorkers.size(); ++i) {
                    guardians.append(applyWorkers.get(i).getName());
                    guardians.append(",");
                }
                if (needAddAll) {
                    guardianList.addAll(applyWorkers);
                }

            }
            if (supervisorWorkers != null && supervisorWorkers.size() > 0) {
                for (int i = 0; i < supervisorWorkers.size(); ++i) {
                    guardians.append(supervisorWorkers.get(i).getName());
                    guardians.append(",");
                }
                if (needAddAll) {
                    guardianList.addAll(supervisorWorkers);
                }

            }
            if (!TextUtils.isEmpty(guardians)) {
                tv_guardian.setText(guardians.delete(guardians.length() - 1, guardians.length()));
            } else {
                tv_guardian.setText("");
            }

        } else {

            tv_guardian.setText("");
        }
        // The guardian adapter is redrawn whichever branch ran, provided it exists.
        if (guardianAdapter != null) {
            guardianAdapter.notifyDataSetChanged();
        }
    }

    private void setProtectArticleText(String protectArticleResponse) {
        // Shows the chosen equipment names. When the list is empty it falls back to the given
        // text: initView passes step3.protective_equipments and the picker result passes "".
        if (protectiveEquipmentList != null && !protectiveEquipmentList.isEmpty()) {
            // 保存选择的防护用品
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
        } else {
            if (!TextUtils.isEmpty(protectArticleResponse)) {
                tv_protect_article.setText(protectArticleResponse);
            } else {
                tv_protect_article.setText("");
            }
        }
    }

    private void refreshCheckCardText() {
        // Shows the check card names only if every card that has persons has a person_id on each
        // of them. Otherwise, or with no cards, it clears the cards through
        // clearWorkCheckCardData.
        boolean isAllSet;  // 所有作业票必填人员是否设置
        if (saveRequest != null && saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                int personPosition = 0;
                isAllSet = false;
                // Cards without persons are skipped, and isAllSet keeps the result of the last
                // card examined. A card with persons [p1, ""] counts 1 of 2, sets false and stops
                // the loop. If no card has persons, isAllSet stays false and the cards are
                // cleared.
                for (int i = 0; i < saveRequest.getCheckArr().size(); i++) {
                    if (saveRequest.getCheckArr().get(i).getPersonArr() != null && saveRequest.getCheckArr().get(i).getPersonArr().size() > 0) {
                        personPosition = 0;
                        for (int j = 0; j < saveRequest.getCheckArr().get(i).getPersonArr().size(); j++) {
                            Log.e("TAG", "position:" + j + "  Person_id:" + saveRequest.getCheckArr().get(i).getPersonArr().get(j).getPerson_id());
                            if (!TextUtils.isEmpty(saveRequest.getCheckArr().get(i).getPersonArr().get(j).getPerson_id())) {
                                personPosition++;
                            }
                        }
                        isAllSet = personPosition == saveRequest.getCheckArr().get(i).getPersonArr().size();
                        if (!isAllSet) break;
                    }
                }
            } else {
                isAllSet = false;
            }

            // checkArrList takes the request's list before that list may be cleared below.
            checkArrList = saveRequest.getCheckArr();
            if (isAllSet) {  // 所有作业票人员设置
                checkCardNames = new StringBuilder();
                for (int i = 0; i < saveRequest.getCheckArr().size(); i++) {
                    checkCardNames.append(saveRequest.getCheckArr().get(i).getCard_name()).append(",");
                }
                // Names a and b build "a,b," and the text shows "a,b" in the dark text colour.
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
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

    public static SafeMeasurePresenter getSafeMeasurePresenter(ElectricActivity activity) {
        return activity.safeMeasurePresenter;
    }

    /**
     * Returns workerList, the selected workers, not companyWorkerList.
     */
    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getCompanyWorkers(ElectricActivity activity) {
        return activity.workerList;
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getGuardianWorkers(ElectricActivity activity) {
        return activity.guardianWorkers;
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> setGuardianWorkers(ElectricActivity activity, ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans) {
        activity.guardianWorkers = dataBeans;
        return dataBeans;
    }

    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> setCompanyWorkers(ElectricActivity activity, ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> dataBeans) {
        activity.workerList = dataBeans;
        return dataBeans;
    }

    /**
     * Rebuilds the responsible-person fields from guardianWorkers.
     */
    public static void runPrivateRefresh(ElectricActivity activity) {
        activity.showResponsePersons();
    }

    /**
     * Returns guardianList, the combined list behind the guardian adapter.
     */
    public static ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> getCheckedWorkers(ElectricActivity activity) {
        return activity.guardianList;
    }

    public static void applyWorkCheckState(ElectricActivity activity, boolean needAddAll) {
        activity.showGuardians(needAddAll);
    }

    /**
     * Returns backupField6Items, the uploaded picture paths, as a raw List.
     */
    public static List getSelectedNames(ElectricActivity activity) {
        return activity.backupField6Items;
    }

    /**
     * Checks the fields in screen order and stops at the first empty one with a toast, returning
     * false. The measure check shows its own toasts. Flows, hazards and, when the analysis flag is
     * "1", the analysis table are checked last.
     */
    private boolean validateInput() {
        if (EmptyUtils.isEmpty(et_address.getText().toString().trim())) {
            showToast("作业地点不能为空");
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
        if (workerList == null || workerList.size() <= 0) {
            showToast("作业人不能为空");
            return false;
        }

        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            showToast("作业负责人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(tv_guardian.getText().toString().trim())) {
            showToast("监护人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            showToast("用电人不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_power_insert.getText().toString().trim())) {
            showToast("电源接入点及许可用电功率不能为空");
            return false;
        }
        if (EmptyUtils.isEmpty(et_voltage.getText().toString().trim())) {
            showToast("工作电压不能为空");
            return false;
        }
        if (!validateSafetyMeasures()) return false;
        if (TextUtils.isEmpty(auditFlowId)) {
            showToast("请选择审核流程！");
            return false;
        }
        if (TextUtils.isEmpty(verifyFlowId)) {
            showToast("请选择验收流程！");
            return false;
        }
        if (TextUtils.isEmpty(tv_hazard_identification.getText().toString().trim())) {
            showToast("请选择危害辨识！");
            return false;
        }
        if (!TextUtils.isEmpty(analyseTabFlag)&&"1".equals(analyseTabFlag)&&TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            showToast("请填写作业安全分析表！");
            return false;
        }
        return true;
    }

    /**
     * 预览图片（视频）
     */
    private void previewPicture(int position, View view) {
        // Opens a preview of pictureList starting at the tapped position. The position must be a
        // valid index into pictureList.
        if (pictureList.size() > 0) {
            PictureMimeType.getMimeType(pictureList.get(position).getMimeType());
            PictureSelector.create(ElectricActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(position, false, pictureList);
        }
    }

    /**
     * 保存定位到的地址
     */
    private void saveLocationAddress(AMapLocation aMapLocation) {
        // Keeps the latest located address. getRequestPartList sends it as the watermark text of
        // each upload.
        locationAddress = aMapLocation.getAddress();
    }

    /**
     * 删除关联作业
     */
    private void removeRelatedWork(int position) {
        // Removes the same position from relatedNames and rel_dgk_list, which are kept in the same
        // order. relatedWorkList is not changed here; the selection text is cleared only once that
        // list is empty.
        if (relatedNames.size() > 0) {
            relatedNames.remove(position);
        }
        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            saveRequest.getRel_dgk_list().remove(position);
        }
        if (relatedWorkAdapter != null && relatedWorkList != null && relatedWorkList.size() <= 0) {
            tv_select.setText("");
        }
    }


    /**
     * Highlights the one-person-one-device button, greys the other and stores type 1 at once. The
     * dialog's cancel listener can restore the earlier value.
     */
    private void selectSingleAuditMode(TextView tvOne, TextView tvMult, View dialog) {
        tvOne.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvOne.setTextColor(getResources().getColor(R.color.white));
        tvMult.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvMult.setTextColor(getResources().getColor(R.color.color_666666));
        verificationType = 1;
    }


    /**
     * Mirror of the single mode: highlights the multi-person button and stores type 2 at once.
     */
    private void selectMultiAuditMode(TextView tvOne, TextView tvMult, View dialog) {
        tvOne.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvOne.setTextColor(getResources().getColor(R.color.color_666666));
        tvMult.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvMult.setTextColor(getResources().getColor(R.color.white));
        verificationType = 2;
    }


    /**
     * Writes the label for the current type: 1 gives 一人一机审核 and any other value 一机多人审核. It then
     * dismisses the dialog, which does not fire the cancel listener, so the choice is kept.
     */
    private void applyAuditModeSelection(Dialog dialog, View view) {
        String methodText = verificationType == 1
                ? "一人一机审核"
                : "一机多人审核";
        tv_audit_method_select.setText(methodText);
        dialog.dismiss();
    }

    /**
     * 将页面设为只读：隐藏选择图标、禁用输入并清空空项提示
     */
    private void initLayout() {
        // Called when useSurePerson is false. Removing each row's listener with
        // setOnClickListener(null) also drops its ButterKnife link to viewClick, and the arrow
        // icons are hidden.
        btnSaveDraft.setVisibility(View.GONE);
        llSelectDepartment.setClickable(false);
        iv_application_department.setVisibility(View.INVISIBLE);
        ll_accept_unit.setVisibility(View.VISIBLE);

        iv_apply_people.setVisibility(View.INVISIBLE);
        tv_apply_people.setClickable(false);
        tv_apply_people.setFocusable(false);
        tv_apply_people.setEnabled(false);
        // Hints are cleared only on empty fields, so an empty read-only row shows blank instead of
        // a prompt.
        if (TextUtils.isEmpty(tv_apply_people.getText().toString().trim())) {
            tv_apply_people.setHint("");
        }

        if (TextUtils.isEmpty(et_address.getText().toString().trim())) {
            et_address.setHint("");
        }
        tv_select.setHint("");

        et_power_insert.setClickable(false);
        et_power_insert.setFocusable(false);//不可编辑
        et_power_insert.setEnabled(false);
        if (TextUtils.isEmpty(et_power_insert.getText().toString().trim())) {
            et_power_insert.setHint("");
        }
        et_voltage.setClickable(false);
        et_voltage.setFocusable(false);//不可编辑
        et_voltage.setEnabled(false);

        if (TextUtils.isEmpty(et_voltage.getText().toString().trim())) {
            et_voltage.setHint("");
        }
        et_equipment.setClickable(false);
        et_equipment.setFocusable(false);//不可编辑
        et_equipment.setEnabled(false);

        if (TextUtils.isEmpty(et_equipment.getText().toString().trim())) {
            et_equipment.setHint("");
        }

        tv_work_people.setOnClickListener(null);
        iv_work_people.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(tv_work_people.getText().toString().trim())) {
            tv_work_people.setHint("");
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

        // The measure toolbar is hidden and the template switch made unclickable, so the measures
        // can no longer be changed from this screen.
        rl_safe_measure_top.setVisibility(View.GONE);
        st_template_is_valid.setClickable(false);
        rl_select_template.setOnClickListener(null);
        iv_template_work.setVisibility(View.INVISIBLE);

        ll_work_safe_analyse_tab.setOnClickListener(null);
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            tv_work_safe_analyse_tab_select.setHint("");
        }
        iv_work_safe_analyse_tab_method.setVisibility(View.INVISIBLE);

        iv_work_response_person.setVisibility(View.INVISIBLE);
        et_work_response_person.setClickable(false);
        et_work_response_person.setFocusable(false);//不可编辑
        et_work_response_person.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person.getText().toString().trim())) {
            et_work_response_person.setHint("");
        }
        iv_work_response_person_num.setVisibility(View.INVISIBLE);
        et_work_response_person_num.setClickable(false);
        et_work_response_person_num.setFocusable(false);//不可编辑
        et_work_response_person_num.setEnabled(false);
        if (TextUtils.isEmpty(et_work_response_person_num.getText().toString().trim())) {
            et_work_response_person_num.setHint("");
        }

        ll_guardian.setEnabled(false);
        iv_guardian_people.setVisibility(View.INVISIBLE);

        et_user_electric.setClickable(false);
        et_user_electric.setFocusable(false);//不可编辑
        et_user_electric.setEnabled(false);
        ll_user_electric.setEnabled(false);
        iv_user_electric.setVisibility(View.INVISIBLE);
        if (TextUtils.isEmpty(et_user_electric.getText().toString().trim())) {
            et_user_electric.setHint("");
        }
    }

    /**
     * save runs first. The refresh event is then posted on the default EventBus before
     * finish(), so subscribers refresh while this screen closes.
     */
    private void finishAndRefresh() {
        save();
        EventBus.getDefault().post(new BundleMessageEvent("", "three_step_refresh"));
        finish();
    }




    /**
     * Shows the audit mode dialog with the current verificationType highlighted. Taps change the
     * type at once. Reset, back or an outside touch cancels and restores the value from when the
     * dialog opened; confirm keeps the type and updates the label.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showAuditMethodDialog() {
        Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_audit_method_select, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialog.onWindowAttributesChanged(params);
        dialog.setCanceledOnTouchOutside(true);
        // Gravity is set after show; width and height were applied before it.
        dialog.show();
        window.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = dialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = dialog.findViewById(R.id.tv_emergency_week);
        switch (verificationType) {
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
        dialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectSingleAuditMode(tv_emergency_day, tv_emergency_week, v));
        dialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectMultiAuditMode(tv_emergency_day, tv_emergency_week, v));
        //重置
        final int previousType = verificationType;
        // setCanceledOnTouchOutside(true) makes outside touches cancel as well, so they restore
        // too. For example: open with 1, tap the multi button (2), touch outside, and
        // verificationType is 1 again.
        dialog.setOnCancelListener(d -> verificationType = previousType);
        // Reset calls cancel and so uses the same restore path as back or an outside touch.
        dialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> dialog.cancel());
        //确定
        dialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> applyAuditModeSelection(dialog, v));
    }


    /**
     * 显示图片选择弹窗（相册/拍照）
     */
    private void showPickerPopupWindow() {
        // Builds a bottom popup with album, camera and cancel. Both pickers report under
        // PictureConfig.CHOOSE_REQUEST, and onActivityResult turns that result into uploads.
        final View pickerView = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = pickerView.findViewById(R.id.tv_album);
        TextView tv_camera = pickerView.findViewById(R.id.tv_camera);
        TextView tv_cancel = pickerView.findViewById(R.id.tv_cancel);

        popupWindow = new PopupWindow(pickerView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The window is dimmed to half alpha while the popup is up. The dismiss listener restores
        // full alpha, so any way of dismissing it brightens the screen again.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = 0.5f;//设置透明度

        getWindow().setAttributes(params);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1f;//设置透明度
                getWindow().setAttributes(params);
            }
        });
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                if (id == R.id.tv_album) {
                    // The album allows exactly one image per round (minimum and maximum 1),
                    // handled by the compress and sandbox engines.
                    PictureSelector.create(ElectricActivity.this).openGallery(SelectMimeType.ofImage())
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                            .isPageSyncAlbumCount(true)
                            .isDisplayTimeAxis(false)
                            .isPreviewFullScreenMode(false)
                            .setMaxSelectNum(1)// 最大图片选择数量
                            .setMinSelectNum(1)// 最小选择数量
                            .forResult(PictureConfig.CHOOSE_REQUEST);// 结果回调onActivityResult code
                } else if (id == R.id.tv_camera) {
                    PictureSelector.create(ElectricActivity.this).openCamera(SelectMimeType.ofImage())
                            .setCompressEngine(new ImageFileCompressEngine())
                            .setSandboxFileEngine(new MeSandboxFileEngine())
                            .forResultActivity(PictureConfig.CHOOSE_REQUEST);
                }
                // Every button, cancel included, closes the popup after its action.
                closePopupWindow();
            }
        };
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }


    /**
     * 打开图片选择弹窗
     */
    public static void openPickerPopup(ElectricActivity activity) {
        // Static bridge that lets the picture listener open the source popup on this activity.
        activity.showPickerPopupWindow();
    }


    // 添加底部按钮
    private void addFooterView(RecyclerView listView) {
        // Adds the underlined green "+添加安全措施" footer to the measure adapter. initData adds it only
        // in the editable branch, and toggleSelectMode hides it in selection mode.
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_footer_start_up_job_list_two_asbm, listView, false);
        TextView addMeasure = footerView.findViewById(R.id.item_tv_footer_add_item);
        // 添加安全措施
        addMeasure.setText(Html.fromHtml("<font color=\"#34B431\"><u>+添加安全措施</u></font>"));
        safetyMeasuresAdapter.setFooterView(footerView);
    }

    public static String setWorkName(ElectricActivity activity, String company) {
        activity.relationCompany = company;
        return company;
    }

    /**
     * Stores the value in relationId and returns it unchanged.
     */
    public static String setRelationId(ElectricActivity activity, String relationId) {
        activity.relationId = relationId;
        return relationId;
    }


    // 刷新关联作业安全分析表
    private void refreshAnalysisText() {
        // 关联作业安全分析表
        if (securityAnalysis != null && securityAnalysis.getAnalysis() != null && securityAnalysis.getAnalysis().size() > 0) {
            // Shows the analysis step names joined by "、": steps s1 and s2 build "s1、s2、", which
            // is cut at the last "、" to "s1、s2". No steps clears the text.
            signBuilder = new StringBuilder();
            for (int i = 0; i < securityAnalysis.getAnalysis().size(); i++) {
                signBuilder.append(securityAnalysis.getAnalysis().get(i).getStep()).append("、");
            }
            // A non-empty builder always holds at least one "、", so lastIndexOf finds a position
            // here.
            if (!TextUtils.isEmpty(signBuilder)) {
                String name = signBuilder.substring(0, signBuilder.lastIndexOf("、"));
                tv_work_safe_analyse_tab_select.setText(name);
            } else
                tv_work_safe_analyse_tab_select.setText("");
        } else {
            tv_work_safe_analyse_tab_select.setText("");
        }
    }

    /**
     * Returns applicantText, the role label that chooseCompanyWorker branches on.
     */
    public static String getUserName(ElectricActivity activity) {
        return activity.applicantText;
    }

    // 刷新关联分析名称
    private void refreshAnalysisDisplay(String name) {
        // Rebuilds analyseTabItems as at most one item from securityAnalysis (template id, name,
        // type, work type name and update time, other columns ""), then shows its name. A null
        // analysis leaves the list empty and the text blank.
        if (analyseTabItems == null)
            analyseTabItems = new ArrayList<>();
        else
            analyseTabItems.clear();
        if (securityAnalysis != null)
            analyseTabItems.add(new WorkAnalysisTabListBean.DataBean.ListBean(securityAnalysis.getTemplate_id()/*id*/, securityAnalysis.getName(), securityAnalysis.getAnalysis_type(), null, securityAnalysis.getWork_type_name(), "", "", "", "", "", "", "", !TextUtils.isEmpty(securityAnalysis.getUpdate_time()) ? securityAnalysis.getUpdate_time() : ""/*时间*/));
        if (securityAnalysis != null && !TextUtils.isEmpty(securityAnalysis.getName())) {
            tv_work_safe_analyse_tab_select.setText(securityAnalysis.getName());
        } else
            tv_work_safe_analyse_tab_select.setText("");
    }

    public static void setAnalysisSelection(ElectricActivity activity, String name) {
        activity.refreshAnalysisDisplay(name);
    }

    /**
     * Raw list access so the detail callback can reset analyseTabItems.
     */
    public static ArrayList getAnalysisListItems(ElectricActivity activity) {
        return activity.analyseTabItems;
    }


    public static ArrayList setAnalysisListItems(ElectricActivity activity, ArrayList arrayList) {
        activity.analyseTabItems = arrayList;
        return arrayList;
    }

    public static WorkAnalysisTabDetailSaveBean.DataBean getSecurityAnalysis(ElectricActivity activity) {
        return activity.securityAnalysis;
    }


    /**
     * Runs save from the anonymous confirmation dialog.
     */
    public static void prepareSave(ElectricActivity activity) {
        activity.save();
    }

    /**
     * Returns the activity's presenter; getSubmitPresenter returns the same object.
     */
    public static HttpBasePresenter getSavePresenter(ElectricActivity activity) {
        return activity.presenter;
    }


    /**
     * Requires at least one measure and, for each in turn, a detail and a confirmer. The first
     * failure shows a toast and returns false. The confirmer test follows useSurePerson, as in
     * highlightEmptyFields.
     */
    private boolean validateSafetyMeasures() {
        if (safetyMeasureList != null && safetyMeasureList.size() > 0) {
            for (int i = 0; i < safetyMeasureList.size(); i++) {
                if (safetyMeasureList.get(i).getDetail() == null || TextUtils.isEmpty(safetyMeasureList.get(i).getDetail())) {
                    showToast("主要安全措施不能为空！");
                    return false;
                }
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
        } else {
            showToast("请选择主要安全措施");
            return false;
        }
        return true;
    }


    /**
     * 验证是否填写了确认信息
     */
    private boolean isRiskNotificationComplete(RequestStartUpSaveBean.RiskNotificationBean riskNotification) {
        // Returns true only when every listed text field is non-empty, there is at least one work
        // person, each work person has a sign, and a confirm time is set. A null notification is
        // incomplete.
        if (riskNotification == null) return false;

        // 基础字段检查
        if (TextUtils.isEmpty(riskNotification.getWorkshop_person())) return false;
        if (TextUtils.isEmpty(riskNotification.getRel_risk_id())) return false;
        if (TextUtils.isEmpty(riskNotification.getEnvironment())) return false;
        if (TextUtils.isEmpty(riskNotification.getWork_risk())) return false;
        if (TextUtils.isEmpty(riskNotification.getSafety_measure())) return false;
        if (TextUtils.isEmpty(riskNotification.getEmergency_measure())) return false;
        if (TextUtils.isEmpty(riskNotification.getNotice())) return false;

        // 工作人员签字检查
        if (riskNotification.getWork_person() == null || riskNotification.getWork_person().size() <= 0)
            return false;
        for (int i = 0; i < riskNotification.getWork_person().size(); i++) {
            if (TextUtils.isEmpty(riskNotification.getWork_person().get(i).getSign()))
                return false;
        }

        // 确认时间检查
        return !TextUtils.isEmpty(riskNotification.getConfirm_time());
    }


    /**
     * 提交验证
     */
    private void verifyParams() {
        // Asks for confirmation before sending. On confirm it saves the form, then calls
        // putSaveStartUpCard when the request already has an id and postSaveStartUpCard when it
        // does not.
        ReportHintDiaLog hintDiaLog = new ReportHintDiaLog(this, R.mipmap.depart_to_history, "", "取消", "确认", Gravity.CENTER, R.drawable.corners_button_dialog, Color.WHITE);
        hintDiaLog.setOnDialogClickLisenter(new ReportHintDiaLog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                hintDiaLog.dismiss();
            }

            @Override
            public void sureClick() {
                // save runs first, so saveRequest holds the current form before either presenter
                // call.
                ElectricActivity.prepareSave(ElectricActivity.this);
                if (EmptyUtils.isNotEmpty(ElectricActivity.getSaveRequest(ElectricActivity.this).getId()))
                    ((PostSaveStartUpCardPresenter) ElectricActivity.getSavePresenter(ElectricActivity.this)).putSaveStartUpCard();
                else
                    ((PostSaveStartUpCardPresenter) ElectricActivity.getSubmitPresenter(ElectricActivity.this)).postSaveStartUpCard();
                hintDiaLog.dismiss();
            }
        });
        hintDiaLog.show();
    }

    /**
     * 未签字提醒
     */
    private void showUnsignedHint() {
        // Shown by submit when isSafe is not "1". It offers only a dismiss button and leaves the
        // form unchanged.
        reportUpdateHintDialog = new ReportUpdateHintDialog(this, "预约审核-措施确认人未签字确认，\n无法正式报备！", "我知道了", Gravity.CENTER, new ReportUpdateHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                if (reportUpdateHintDialog != null)
                    reportUpdateHintDialog.dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        reportUpdateHintDialog.show();
    }


    /**
     * 打开提示
     */
    private void showWorkAddressHint() {
        // Returns early while a hint is showing, so repeated taps do not stack dialogs.
        if (addressHintDialog != null && addressHintDialog.isShowing())
            return;
        addressHintDialog = new WorkAddressHintDialog(this, "1、可选择范围：“作业安全分析表管理”模块中的数据\n2、若无数据：请前往“作业票管理”右上角“更多-作业安全分析表管理”模块中添加数据！", new WorkAddressHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                ElectricActivity.getAddressHintDialog(ElectricActivity.this).dismiss();
            }

            @Override
            public void cancelClick() {

            }
        });
        addressHintDialog.show();
    }


    /**
     * Same presenter as getSavePresenter, cast by the caller to PostSaveStartUpCardPresenter.
     */
    public static HttpBasePresenter getSubmitPresenter(ElectricActivity activity) {
        return activity.presenter;
    }


    /**
     * Counts the checked measures and sets allSelected when all are checked. With 3 measures and 2
     * checked, checkedCount is 2 and the icon is normal. With an empty list allSelected becomes
     * true (0 == 0), but the size test keeps the normal icon.
     */
    private void updateSelectAllState() {
        checkedCount = 0;
        for (int i = 0; i < safetyMeasureList.size(); i++) {
            if (safetyMeasureList.get(i).isCheck()) checkedCount++;
        }
        allSelected = checkedCount == safetyMeasureList.size();
        iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
    }

    /**
     * 切换选择
     */
    private void toggleSelectMode() {
        // Switches between normal and selection mode. Selection mode hides the tag, footer and
        // both template rows, shows the select-all icon and changes the labels to 取消 and 确认. The
        // adapter's switched flag follows editMode before a full redraw.
        editMode = !editMode;
        tv_choose.setText(editMode ? "取消" : "选择安全措施");
        tv_safe_measure_tag.setVisibility(editMode ? View.GONE : View.VISIBLE);
        tv_multiple_choose.setText(editMode ? "确认" : "批量选择确认人");
        if (safetyMeasuresAdapter.getFooterView() != null) {
            if (!editMode)
                safetyMeasuresAdapter.getFooterView().setVisibility(View.VISIBLE);
            else
                safetyMeasuresAdapter.getFooterView().setVisibility(View.GONE);
        }
        rl_set_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        rl_select_template.setVisibility(editMode ? View.GONE : View.VISIBLE);
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        safetyMeasuresAdapter.setSwitched(editMode);
        safetyMeasuresAdapter.notifyDataSetChanged();
    }

    public static void refreshMeasureState(ElectricActivity activity) {
        activity.showWorkPeople();
    }

    /**
     * Called from the read-only branch of initView: each optional row stays visible only if it has
     * content. Module rows are also hidden without the module's visibility permission, and the
     * analysis row stays visible while empty when the analysis flag is "1".
     */
    private void updateViewVisibility() {
        if (!TextUtils.isEmpty(et_equipment.getText().toString().trim())) {
            ll_equipment.setVisibility(View.VISIBLE);
        } else {
            ll_equipment.setVisibility(View.GONE);
        }


        // backup_field_6 is checked with instanceof, so only a non-empty String shows the picture
        // row.
        if (saveRequest.getStep3().getBackup_field_6() != null && saveRequest.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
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

        // "请选择" is placeholder text and counts as empty here.
        if (!TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim()) && !"请选择".equals(tv_work_check_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "CONSTRUCTIONINSPECTIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_work_check_card.setVisibility(View.VISIBLE);
            } else {
                rl_work_check_card.setVisibility(View.GONE);
            }
        } else {
            rl_work_check_card.setVisibility(View.GONE);
        }


        if (!TextUtils.isEmpty(tv_safe_danger_answer_card_select.getText().toString().trim()) && !"请选择".equals(tv_safe_danger_answer_card_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "RISKNOTIFICATIONCARDMANAGEMENT", "VISIBILITY")) {
                rl_safe_danger_answer_card.setVisibility(View.VISIBLE);
            } else {
                rl_safe_danger_answer_card.setVisibility(View.GONE);
            }
        } else {
            rl_safe_danger_answer_card.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim()) && !"请选择".equals(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            if (UserPermissionUtil.getPermission(ElectricActivity.this, "MODULES", "SAFETYANALYSISFORMMANAGEMENT", "VISIBILITY")) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
                ll_work_safe_analyse_tab.setVisibility(View.VISIBLE);
            } else {
                ll_work_safe_analyse_tab.setVisibility(View.GONE);
            }
        }

        // The signature row is always visible in this mode; the editable branch of initView hides
        // it.
        tv_sign.setVisibility(View.VISIBLE);

    }

    /**
     * Related cards picked on the related-work screen, sent with action
     * choose_related_work_request_code. The map's related_work list replaces relatedWorkList,
     * rel_dgk replaces relatedNames, and rel_dgk_list is rebuilt from the new cards.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedWork(BundleMessageEvent event) {
        if (event.getAction().equals("choose_related_work_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            relatedWorkList.clear();
            if (map.get("related_work") != null) {
                relatedWorkList.addAll((Collection<? extends ResponseStartUpCardListBean.DataBean.ListBean>) map.get("related_work"));
            }
            // relatedNames takes the map's list as it is, which may be null.
            relatedNames = (ArrayList<String>) map.get("rel_dgk");
            if (relatedWorkList != null && relatedWorkList.size() > 0) {
                // safetyBuilder collects the card numbers, each prefixed with the template's
                // th_zuoyezheng label plus 编号 when that is set, and with 作业证编号 otherwise.
                safetyBuilder = new StringBuilder();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    if (null != Constants.template && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                        safetyBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    } else {
                        safetyBuilder.append("作业证编号:").append(relatedWorkList.get(i).getWork_num()).append("");
                    }
                }
            }

            relatedWorkAdapter.notifyDataSetChanged();
            // rel_dgk is overwritten only with a non-empty list. After an empty pick the old
            // rel_dgk stays, while rel_dgk_list below is set to null.
            if (relatedNames != null && relatedNames.size() > 0 && saveRequest != null) {
                saveRequest.setRel_dgk(relatedNames);
            }

            // Each card becomes a RelDgkBean with type name, type id, number, company id and id;
            // initView maps the same fields back.
            if (null != relatedWorkList && relatedWorkList.size() > 0) {

                List<RequestStartUpSaveBean.RelDgkBean> relList = new ArrayList<>();
                for (int i = 0; i < relatedWorkList.size(); i++) {
                    RequestStartUpSaveBean.RelDgkBean rel = new RequestStartUpSaveBean.RelDgkBean();
                    rel.setType_name(relatedWorkList.get(i).getType());
                    rel.setType_id(relatedWorkList.get(i).getType_id());
                    rel.setWork_num(relatedWorkList.get(i).getWork_num());
                    rel.setCompany_id(relatedWorkList.get(i).getCompany_id());
                    rel.setId(relatedWorkList.get(i).getId());
                    relList.add(rel);
                }
                saveRequest.setRel_dgk_list(relList);
            } else {
                saveRequest.setRel_dgk_list(null);
            }
        }
    }

    /**
     * Besides the clear_work_check_card event, refreshCheckCardText and
     * showSuccessCommonCheckCardResult call this directly with a new event carrying that action.
     * It drops the cards from saveRequest and clears the card text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        if (event.getAction().equals("clear_work_check_card")) {
            saveRequest.setCheckArr(null);
            tv_work_check_card_select.setText("");
        }
    }

    /**
     * Applies the analysis chosen on the analysis manager screen. related_analysis fills
     * analyseTabItems, security_analysis replaces securityAnalysis, and the display is refreshed
     * either way; a null analysis is also removed from saveRequest.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void chooseRelatedAnalysis(BundleMessageEvent event) {
        if (event.getAction().equals("choose_analysis_tab_request_code")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            analyseTabItems.clear();
            if (map.get("related_analysis") != null) {
                analyseTabItems.addAll((Collection<? extends WorkAnalysisTabListBean.DataBean.ListBean>) map.get("related_analysis"));
            }
            // photoUrls takes the map's rel_dgk entry as it is.
            photoUrls = (ArrayList<String>) map.get("rel_dgk");
            securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) map.get("security_analysis");
            // refreshAnalysisDisplay rebuilds analyseTabItems from securityAnalysis, replacing the
            // items just added.
            if (null != securityAnalysis) {
                refreshAnalysisDisplay("");
            } else {
                saveRequest.setSecurity_analysis(null);

                refreshAnalysisDisplay("");
            }
        }
    }

    /**
     * Applies a flow chosen through the event-based chooser. flow_type 1 sets the audit flow
     * (examine_id and the examine_info name); 2 sets the verify flow (check_id and the check_info
     * name). flow_type must be present, because it is unboxed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void customizeExamineStepsBack(BundleMessageEvent event) {
        if (event.getAction().equals("choose_customize_examine_steps_result")) {
            Map<String, Object> map = (Map<String, Object>) event.getData();
            int flowType = (Integer) map.get("flow_type");
            if (1 == flowType) {
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (null != dataBean) {
                    tv_audit_select.setText(dataBean.getFlow_name());
                    auditFlowId = dataBean.getId();
                    if (null != saveRequest) {
                        saveRequest.setExamine_id(auditFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (null == saveRequest.getExamine_info()) {
                                saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getExamine_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }

                }
                // Custom steps from the chooser replace whatever save would build; save builds
                // them only when they are absent.
                if (null != map.get("customize_examine_steps")) {
                    saveRequest.setCustomize_examine_steps((ArrayList) map.get("customize_examine_steps"));
                }
                // is_customize_examine is set even when the map has no such key, which makes it
                // null.
                saveRequest.setIs_customize_examine((String) map.get("is_customize_examine"));
            } else if (2 == flowType) {
                ResponseCheckListBean.DataBean dataBean = (ResponseCheckListBean.DataBean) map.get("audit_flow");
                if (null != dataBean) {
                    tv_verify_select.setText(dataBean.getFlow_name());
                    verifyFlowId = dataBean.getId();
                    if (null != saveRequest) {
                        saveRequest.setCheck_id(verifyFlowId);
                        if (!TextUtils.isEmpty(dataBean.getFlow_name())) {
                            if (null == saveRequest.getCheck_info()) {
                                saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                            }
                            saveRequest.getCheck_info().setFlow_name(dataBean.getFlow_name());
                        }
                    }
                }
                if (null != map.get("customize_examine_steps")) {
                    saveRequest.setCustomize_check_steps((ArrayList) map.get("customize_examine_steps"));
                }
                saveRequest.setIs_customize_check((String) map.get("is_customize_check"));
            }
        }
    }

    /**
     * Safe to call when no popup exists; it acts only on a showing popup and then drops the
     * reference.
     */
    public void closePopupWindow() {
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Fetches the default analysis template for this card's type. If one with an id comes back, it
     * builds a fresh securityAnalysis from it and shows its name; failures are ignored. initData
     * calls it when no analysis is shown.
     */
    public void getAnalysisDefaultTemplate() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(ElectricActivity.this, "company_id", ""));
        // Without a type id, only company_id is sent.
        if (!TextUtils.isEmpty(saveRequest.getType_id())) {
            hashMap.put("work_type", saveRequest.getType_id());
        } else {
            hashMap.remove("work_type");
        }
        workCheckCardPresenter.getData(workCheckCardPresenter.dataManager.getWorkAnalysisTabListTemplate(hashMap),new BaseDataBridge<WorkAnalysisTabDetailBean>() {


                    @Override
                    public void onSuccess(WorkAnalysisTabDetailBean bean) {
                        if (bean != null) {
                            if (bean.getData() != null && !TextUtils.isEmpty(bean.getData().getId())) {
                                List<WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean> list = new ArrayList<>();
                                // securityAnalysis is replaced by a new bean before it is filled,
                                // so fields not set below keep that bean's defaults.
                                setAnalyseDetail(ElectricActivity.this, new WorkAnalysisTabDetailSaveBean.DataBean());
                                WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean listDataBean;
                                if (bean.getData().getSteps() != null && !bean.getData().getSteps().isEmpty()) {
                                    for (int j = 0; j < bean.getData().getSteps().size(); j++) {

                                        listDataBean = new WorkAnalysisTabDetailSaveBean.DataBean.WorkSafeAnalyticalTabListBean();
                                        listDataBean.setConsequence(bean.getData().getSteps().get(j).getConsequence());
                                        listDataBean.setMeasures(bean.getData().getSteps().get(j).getMeasures());
                                        if (!TextUtils.isEmpty(bean.getData().getSteps().get(j).getSign())) {
                                            listDataBean.setSign(bean.getData().getSteps().get(j).getSign());
                                        }
                                        listDataBean.setStep(bean.getData().getSteps().get(j).getStep_name());
                                        list.add(listDataBean);
                                    }
                                }
                                securityAnalysis.setAnalysis(list);
                                securityAnalysis.setAnalysis_type(bean.getData().getAnalysis_type());
                                securityAnalysis.setWork_type_name(bean.getData().getWork_type_name());

                                // Person ids are joined the same way as in loadWorkAnalysis: 7 and
                                // 9 give "7,9". With no persons, analysis_person stays unset.
                                StringBuilder interPerBuilder = new StringBuilder();
                                if (bean.getData().getPersons() != null && !bean.getData().getPersons().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getPersons().size(); i++) {
                                        interPerBuilder.append(bean.getData().getPersons().get(i).getId());
                                        interPerBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(interPerBuilder)) {
                                    securityAnalysis.setAnalysis_person(interPerBuilder.delete(interPerBuilder.length() - 1, interPerBuilder.length()).toString());
                                }
                                securityAnalysis.setUpdate_time(bean.getData().getUpdate_time());
                                securityAnalysis.setTemplate_id(bean.getData().getId());
                                securityAnalysis.setName(bean.getData().getName());

                                StringBuilder signBuilder = new StringBuilder();
                                if (bean.getData().getNotify_signs() != null && !bean.getData().getNotify_signs().isEmpty()) {
                                    for (int i = 0; i < bean.getData().getNotify_signs().size(); i++) {
                                        signBuilder.append(bean.getData().getNotify_signs().get(i));
                                        signBuilder.append(",");
                                    }
                                }
                                if (!TextUtils.isEmpty(signBuilder)) {
                                    securityAnalysis.setSign(signBuilder.delete(signBuilder.length() - 1, signBuilder.length()).toString());
                                }
                                securityAnalysis.setPersons(bean.getData().getPersons());
                                securityAnalysis.setSpecial_work_desc(bean.getData().getSpecial_work_desc());
                                securityAnalysis.setAnalysis_time(bean.getData().getAnalysis_time());

                                // Rebuilds analyseTabItems and the shown name from the newly
                                // filled securityAnalysis.
                                setAnalysisSelection(ElectricActivity.this, securityAnalysis.getName());
                            }
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                }
        );
    }

    /**
     * Joins the non-empty certificate numbers with commas: "C1", "" and "C2" give "C1,C2," and
     * then "C1,C2". A null or empty list, or all numbers empty, returns "".
     */
    public String getCertificateNos(ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificateList) {
        StringBuilder builder = new StringBuilder();
        if (certificateList != null && !certificateList.isEmpty()) {
            for (int i = 0; i < certificateList.size(); i++) {
                if (!TextUtils.isEmpty(certificateList.get(i).getCertificate_number())) {
                    builder.append(certificateList.get(i).getCertificate_number());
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
     * Parameters for the audit flow lookup: user and company ids from SpUtils, the card type id,
     * second_type "0" and the flow type. initData asks for 1 (audit) and 2 (verify). saveRequest
     * must be non-null here.
     */
    @Override
    public Map<String, String> getCommonAuditFlowHashMap(int flowType) {
        Map<String, String> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        map.put("type", saveRequest.getType_id());
        map.put("second_type", "0");
        map.put("flow_type", String.valueOf(flowType));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        return map;
    }

    /**
     * Parameters for the default check card lookup. first_type is added only when saveRequest
     * exists.
     */
    @Override
    public Map<String, String> getCommonCheckCardRequestHashMap() {
        HashMap<String, String> params = new HashMap<>();

        params.put("user_id", SpUtils.getString(ElectricActivity.this, "user_id", ""));
        params.put("company_id", SpUtils.getString(ElectricActivity.this, "company_id", ""));

        if (null != saveRequest) {
            params.put("first_type", saveRequest.getType_id());
        }
        return params;
    }


    /**
     * Builds the multipart parts for one picture: the file at selectedIndex in the current batch
     * as part pic, plus the watermark fields. The upload loop in onActivityResult sets
     * selectedIndex just before each postPicture call.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        File file = new File(selectedPictureList.get(selectedIndex).getAvailablePath());
        LoggerUtil.logFileInfo(selectedPictureList.get(selectedIndex), file.length());
        LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        builder.addFormDataPart("pic", file.getName(),
                RequestBody.create(MediaType.parse("multipart/form-data"), file));
        // add_watermark is "1" in both branches. Only the text differs: the last located address,
        // or "" if no location has arrived yet.
        if (!TextUtils.isEmpty(locationAddress)) {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", locationAddress);
        } else {
            builder.addFormDataPart("add_watermark", "1");
            builder.addFormDataPart("watermark_string", "");
        }
        return builder.build().parts();
    }

    /**
     * Stamps the from field on saveRequest and returns that same object, not a copy.
     */
    @Override
    public RequestStartUpSaveBean getRequestStartUpCardBean() {
        saveRequest.setFrom("veldelia");
        return saveRequest;
    }

    /**
     * 获取安全措施的默认的参数
     *
     * @return
     */
    @Override
    public Map<String, String> getSafeMeasureDefaultDataHashMap() {
        // type and second_type "0" are added only when saveRequest exists.
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (saveRequest != null) {
            hashMap.put("type", saveRequest.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    /**
     * Same parameters as the default data request plus the proposed template name under name.
     */
    @Override
    public Map<String, String> getVerifySafeMeasureTemplateNameHashMap(String parentTemplateCode) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("company_id", SpUtils.getString(this, "company_id", ""));
        hashMap.put("name", parentTemplateCode);
        if (saveRequest != null) {
            hashMap.put("type", saveRequest.getType_id());
            hashMap.put("second_type", "0");
        }
        return hashMap;
    }

    /**
     * Creates the presenters and adapters and starts the default lookups. It reads saveRequest, so
     * initView must already have restored it. The adapters receive the listener fields as they are
     * at this point, and initEvent is where those fields are assigned.
     */
    @Override
    public void initData(Context context) {
        workCheckCardPresenter = new WorkCheckCardPresenter(this, this);
        safeMeasurePresenter = new SafeMeasurePresenter(this, this);
        presenter = new PostSaveStartUpCardPresenter(this, this);
        auditFlowPresenter = new CommonAuditFlowPresenter(this, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        rv_related_work.setLayoutManager(new MyLinearLayoutManager(this, false));
        // relatedWorkClickListener is handed over here, so it must already be set for removals to
        // work.
        relatedWorkAdapter = new RelatedWorkAdapter(this, relatedWorkList, isEditable, relatedWorkClickListener);
        rv_related_work.setAdapter(relatedWorkAdapter);
        rv_guardian.setLayoutManager(new MyLinearLayoutManager(this, false));
        guardianAdapter = new StartFirePersonAdapter(this, isEditable, isThirdCompany, guardianList, addCompanyListenerThird);
        rv_guardian.setAdapter(guardianAdapter);
        recyclerView_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Any earlier decoration is removed first so the 10dp spacing is not added twice.
        if (recyclerView_pic.getItemDecorationCount() > 0) {
            recyclerView_pic.removeItemDecorationAt(0);
        }
        recyclerView_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10), DisplayUtil.dip2px(this, 10), 0));
        pictureAdapter = new GridImageAdapter(this, picClickListener);
        pictureAdapter.setList(pictureList); //图片界面
        pictureAdapter.setSelectMax(maxPicCount); //选择的图片张数
        recyclerView_pic.setAdapter(pictureAdapter); //图片界面
        pictureAdapter.setOnItemClickListener((position, v) -> {
            previewPicture(position, v);
        });
        // With editing off, the grid hides the add and delete controls and its limit drops to the
        // current picture count.
        if (!isEditable) {
            pictureAdapter.isEdit(isEditable); //多选按钮
            pictureAdapter.isShowDelete(isEditable); //删除按钮
            pictureAdapter.setSelectMax(pictureList.size());
        }
        //图片显示
        if (saveRequest.getStep3().getBackup_field_6() != null && saveRequest.getStep3().getBackup_field_6() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_6())) {
            // Restores pictures from backup_field_6: "p1,p2" fills backupField6Items with p1 and
            // p2, and one LocalMedia is added for each non-empty path.
            backupField6Items.addAll(Arrays.asList(((String) saveRequest.getStep3().getBackup_field_6()).split(",")));
            for (int i = 0; i < backupField6Items.size(); i++) {
                if (!TextUtils.isEmpty(backupField6Items.get(i))) {
                    LocalMedia media = new LocalMedia();
                    media.setPath(backupField6Items.get(i));
                    pictureList.add(media);
                }
            }
            pictureAdapter.notifyDataSetChanged();
        }
        //初始化布局
        rv_safe_measure.setLayoutManager(new MyLinearLayoutManager(this, false)); //安全措施界面
        safetyMeasuresAdapter = new SafetyMeasuresEditAdapter(this, isEditable, editMode, safetyMeasureList, slidingClickListener);
        rv_safe_measure.setAdapter(safetyMeasuresAdapter); //安全措施界面
        // With editing off, the measure rows show no delete icon, no confirmer choice and no edit;
        // otherwise the add footer is attached.
        if (!isEditable) {
            safetyMeasuresAdapter.setShowDeleteIcon(false); //下面的显示小删除按钮
            safetyMeasuresAdapter.setIsSelectConfirmPeople(false);
            safetyMeasuresAdapter.setIsEdit(false);
        } else {
            addFooterView(rv_safe_measure);
        }
        // Syncs the template switch with canEdit, which is still false here, before the lookups
        // reply.
        switchSafeMeasureButton();
        iv_safe_measure_select_all.setVisibility(editMode ? View.VISIBLE : View.GONE);
        rv_work_fire_people.setLayoutManager(new MyLinearLayoutManager(this, false));
        firePersonAdapter = new StartFirePersonAdapter(this, isEditable, isThirdCompany, workerList, addCompanyListener);
        rv_work_fire_people.setAdapter(firePersonAdapter);
        //初始化审核人、校核人
        if (TextUtils.isEmpty(tv_audit_select.getText().toString().trim())) {
            // Flows are fetched only when none came from the cached request;
            // showCommonAuditFlowResult then fills them in.
            auditFlowPresenter.getCommonAuditFlow(1); //审核人
        }
        if (TextUtils.isEmpty(tv_verify_select.getText().toString().trim())) {
            auditFlowPresenter.getCommonAuditFlow(2); //校核人
        }
        // Default check cards and default measures are fetched only while isValidating, and only
        // if none are present yet.
        if (isValidating) {
            //有选择的作业审批需要
            if (TextUtils.isEmpty(tv_work_check_card_select.getText().toString().trim())) {
                workCheckCardPresenter.getWorkCheckCommonCard();
            }
            //默认的安全措施
            if (safetyMeasureList.size() <= 0) {
                safeMeasurePresenter.getSafeMeasureDefaultData();
            }
        }
        //初始化选择的工作安全分析JSA模板~
        if (TextUtils.isEmpty(tv_work_safe_analyse_tab_select.getText().toString().trim())) {
            // The default template is fetched only when no analysis name is shown.
            getAnalysisDefaultTemplate();
        }
    }


    /**
     * Wires the callbacks: the location result, the delete listeners for workers, responsible
     * persons and guardians, related-work removal, and the measure row actions. locationHelper
     * must already exist from initView.
     */
    @Override
    public void initEvent(Context context) {
        // Each location result overwrites locationAddress, so uploads use the newest address.
        locationHelper.setLocationCallback(location -> {
            saveLocationAddress(location);
        });
        addCompanyListener = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) { //删除完后刷新界面
                // Removes by position from workerList (through getCompanyWorkers) and rebuilds the
                // worker text.
                if (getCompanyWorkers(ElectricActivity.this) != null && getCompanyWorkers(ElectricActivity.this).size() > 0 && getCompanyWorkers(ElectricActivity.this).size() >= position) {
                    getCompanyWorkers(ElectricActivity.this).remove(position);
                }
                refreshMeasureState(ElectricActivity.this);
            }
        };
        relatedWorkClickListener = position -> {
            //关联作业onclick
            removeRelatedWork(position);
        };
        //安全措施状态的监听器~
        slidingClickListener = new SafetyMeasuresEditAdapter.IonSlidingViewClickListener() {
            // Appends an empty editable measure with type "1", an empty name and person, and
            // result "1", then redraws the list.
            @Override
            public void onAddItem() {
                //增加一条可编辑的数据
                ResponseSafetyMeasuresBean.DataBean b = new ResponseSafetyMeasuresBean.DataBean();
                b.setType("1");
                b.setName("");
                b.setPerson("");
                b.setResult("1");
                getSafeMeasures(ElectricActivity.this).add(b);
                getSafeMeasureAdapter(ElectricActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onDeleteBtnClick(View view, int position) {
                //删除按钮
                getSafeMeasures(ElectricActivity.this).remove(position);
                getSafeMeasureAdapter(ElectricActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onClickItem(int position) {
            }

            // Opens the confirmer picker for one measure. The result returns under REQUEST_CODE_8
            // with this position.
            @Override
            public void onPeopleItem(int position) {
                //点击人员选择按钮时
                setExtraIntent(ElectricActivity.this, new Intent(ElectricActivity.this, ChooseSafeMeasuresPeopleActivity.class));
                getExtraIntent(ElectricActivity.this).putExtra("title", "预约审核-措施确认人");
                getExtraIntent(ElectricActivity.this).putExtra("position", position);
                // The third-party extras are added only under contractor permission on a
                // third-party card; otherwise only the title and position are sent.
                if (hasContractorPermission) {
                    if (isThirdCompany) {
                        getExtraIntent(ElectricActivity.this).putExtra("third_part_id_list", getSaveRequest(ElectricActivity.this).getStep2().getCompany());
                        if (!TextUtils.isEmpty(thirdPartName)) {
                            getExtraIntent(ElectricActivity.this).putExtra("third_part_name", thirdPartName);
                        }
                        if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                            getExtraIntent(ElectricActivity.this).putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                        }
                        getExtraIntent(ElectricActivity.this).putExtra("is_third_company", isThirdCompany);
                        getExtraIntent(ElectricActivity.this).putExtra("type_id", getSaveRequest(ElectricActivity.this).getType_id());
                        getExtraIntent(ElectricActivity.this).putExtra("isEdit", false);
                        if (hasContractorPermission && !TextUtils.isEmpty(getSaveRequest(ElectricActivity.this).getProject_id())) {
                            getExtraIntent(ElectricActivity.this).putExtra("project_id", getSaveRequest(ElectricActivity.this).getProject_id());
                        }
                    }
                }
                startActivityForResult(getExtraIntent(ElectricActivity.this), REQUEST_CODE_8);
            }

            @Override
            public void onSelectClick(View view, int position) {
                //点击了选择的方块~
                reloadData(ElectricActivity.this);
            }
        };
        // Delete listener for responsible persons: removes by position from guardianWorkers and
        // rebuilds those fields.
        addCompanyListenerSecond = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) { //删除完后刷新界面
                if (guardianWorkers != null && guardianWorkers.size() > 0 && guardianWorkers.size() >= position) {
                    guardianWorkers.remove(position);
                }
                runPrivateRefresh(ElectricActivity.this);
            }
        };
        addCompanyListenerThird = new StartFirePersonAdapter.OnAddCompanyListener() {
            @Override
            public void onDelete(int position) {
                // Removes the guardian at the position from guardianList and every entry with the
                // same id from applyWorkers and supervisorWorkers. The text is then rebuilt
                // without rebuilding guardianList (needAddAll false).
                if (getCheckedWorkers(ElectricActivity.this) != null && !getCheckedWorkers(ElectricActivity.this).isEmpty() && getCheckedWorkers(ElectricActivity.this).size() >= position) {
                    if (applyWorkers != null && !applyWorkers.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = applyWorkers.iterator();
                        while (iterator.hasNext()) {
                            // Each iterated entry needs a non-null id for equals to work.
                            if (iterator.next().getId().equals(getCheckedWorkers(ElectricActivity.this).get(position).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    if (supervisorWorkers != null && !supervisorWorkers.isEmpty()) {
                        Iterator<ResponseStartUpThirdCompanyWorkerBean.DataBean> iterator = supervisorWorkers.iterator();
                        while (iterator.hasNext()) {
                            if (iterator.next().getId().equals(getCheckedWorkers(ElectricActivity.this).get(position).getId())) {
                                iterator.remove();
                            }
                        }
                    }
                    getCheckedWorkers(ElectricActivity.this).remove(position);
                    applyWorkCheckState(ElectricActivity.this, false);
                }
            }
        };
    }

    /**
     * Layout for this screen, inflated by the base activity from this id.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public int bindLayout() {
        return R.layout.activity_electric_asbm;
    }

    /**
     * Restores the screen from the cached request and intent extras, applies module permissions,
     * fills each field from step3 and sets up the editable or read-only layout. The request must
     * have been cached and parsed, because most calls below use saveRequest without a null check.
     */
    @Override
    public void initView(View view) {
        bundle = getIntent().getExtras();
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        // Location starts here. initEvent attaches its callback and onDestroy stops it.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        tvTitle.setText("临时用电作业");
        ivRight.setVisibility(View.INVISIBLE);

        //作业安全分析表标识
        analyseTabFlag = SpUtils.getString(this, "JOB_SAFETY_ANALYSIS_FORM", "");

        if (bundle != null) {
            Gson gson = new Gson();
            // Malformed JSON is ignored, leaving the field as it was (saveRequest null, the lists
            // at their initial values).
            if (!TextUtils.isEmpty(MMKVUtils.getString("requestStartUpSaveBean", null))) {
                try {
                    saveRequest = gson.fromJson(MMKVUtils.getString("requestStartUpSaveBean", null), RequestStartUpSaveBean.class);
                } catch (JsonSyntaxException e) {
                }
            }

            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null))) {
                try {
                    companyList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyListBeanCache", null),
                            new TypeToken<ArrayList<ResponseStartUpThirdCompanyBean.DataBean>>() {
                            }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            if (EmptyUtils.isNotEmpty(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null))) {
                try {
                    companyWorkerList = gson.fromJson(MMKVUtils.getString("startUpThirdCompanyWorkerListBeanCache", null), new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType());
                } catch (JsonSyntaxException e) {
                }
            }
            // formType decides what a successful save does (see finishOnSave); a missing value
            // gives -1.
            finishOnSave = bundle.getInt("formType", -1);
            // isEdit has no default here, so a bundle without it gives false and the read-only
            // layout.
            useSurePerson = bundle.getBoolean("isEdit");
            // A missing isCreate keeps the default lookups in initData enabled.
            isValidating = bundle.getBoolean("isCreate", true);
            thirdPartName = bundle.getString("third_part_name");
        }

        if (UserPermissionUtil.getPermission(this, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            hasContractorPermission = true;
        } else {
            hasContractorPermission = false;
        }
        tv_related_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        //动工检查卡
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

        // The step3 fields are filled only when EmptyUtils sees a step3 bean.
        if (EmptyUtils.isNotEmpty(saveRequest.getStep3())) {
            tv_no.setText(saveRequest.getStep3().getWork_num());
            // Backup fields are loosely typed, so each is checked with instanceof before it is
            // cast.
            if (saveRequest.getStep3().getBackup_field_3() != null && saveRequest.getStep3().getBackup_field_3() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_3())) {
                et_power_insert.setText((String) saveRequest.getStep3().getBackup_field_3());
            }
            et_voltage.setText(saveRequest.getStep3().getBackup_field_4());
            et_equipment.setText(saveRequest.getStep3().getBackup_field_5());

            // The stored value is only known to be an ArrayList, so it is serialised and parsed
            // back with a TypeToken as worker beans, then appended to applyWorkers.
            if (saveRequest.getStep3().getInside_guardian() != null && saveRequest.getStep3().getInside_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String listText = gson.toJson(saveRequest.getStep3().getInside_guardian());
                    if (!TextUtils.isEmpty(listText)) {
                        if (applyWorkers == null) {
                            applyWorkers = new ArrayList<>();
                        }
                        applyWorkers.addAll(gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }

            if (saveRequest.getStep3().getThird_part_guardian() != null && saveRequest.getStep3().getThird_part_guardian() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String listText = gson.toJson(saveRequest.getStep3().getThird_part_guardian());
                    if (!TextUtils.isEmpty(listText)) {
                        if (supervisorWorkers == null) {
                            supervisorWorkers = new ArrayList<>();
                        }
                        supervisorWorkers.addAll(gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType()));
                    }
                } catch (JsonSyntaxException e) {
                }
            }
            // needAddAll true rebuilds guardianList from both restored guardian lists.
            showGuardians(true);

            // Only the first entry's name is shown as the electricity user.
            if (saveRequest.getStep3().getBackup_field_12() != null && saveRequest.getStep3().getBackup_field_12() instanceof ArrayList) {
                Gson gson = new Gson();
                try {
                    String listText = gson.toJson(saveRequest.getStep3().getBackup_field_12());
                    if (!TextUtils.isEmpty(listText)) {
                        ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean> thirdCompanyWorkerBeans = gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                        }.getType());
                        if (thirdCompanyWorkerBeans != null && thirdCompanyWorkerBeans.size() > 0) {
                            if (!TextUtils.isEmpty(thirdCompanyWorkerBeans.get(0).getName())) {
                                et_user_electric.setText(thirdCompanyWorkerBeans.get(0).getName());
                            }
                        }
                    }
                } catch (JsonSyntaxException e) {
                }
            }

            if (saveRequest.getStep3().getBackup_field_9() != null && saveRequest.getStep3().getBackup_field_9() instanceof String && !TextUtils.isEmpty((String) saveRequest.getStep3().getBackup_field_9())) {
                tv_hazard_identification.setText((String) saveRequest.getStep3().getBackup_field_9());
            }

            //危险识别
            if (saveRequest.getStep3().getHazard_identification() != null && !saveRequest.getStep3().getHazard_identification().isEmpty()) {
                hazardList.addAll(saveRequest.getStep3().getHazard_identification());
            }

            //作业安全分析表数据
            securityAnalysis = saveRequest.getSecurity_analysis();

            //刷新作业安全分析表显示
            refreshAnalysisDisplay("");

            //安全技术措施
            isSafe = saveRequest.getStep3().getIs_safe();


        }

        // Relation id and company come from step3. If the company is empty and the user has
        // exactly one department with a workplace name, that department is used.
        if (saveRequest.getStep3() != null) {//申请部门ID
            relationId = saveRequest.getStep3().getRelation_id();
            relationCompany = saveRequest.getStep3().getRelation_company();
        }
        //申请部门
        if (TextUtils.isEmpty(relationCompany)) {
            //获取用户所有部门
            List<ResponseUserInfoBean.DataBean.DepartmentsBean> departmentList = SpUtils.getDataList(this, "department_list", ResponseUserInfoBean.DataBean.DepartmentsBean.class);
            //只有一个部门时默认使用该部门
            if (departmentList.size() == 1 && !TextUtils.isEmpty(departmentList.get(0).getInvestment_workplace_name())) {
                relationId = departmentList.get(0).getDepartment_id();
                relationCompany = departmentList.get(0).getInvestment_workplace_name();
            }
        }

        // A third-party applicant seeds thirdCompanyList with the restored id. Otherwise
        // departmentList gets one checked entry, unless the id is empty or "0".
        if (!TextUtils.isEmpty(saveRequest.getApplicant_is_third()) && "1".equals(saveRequest.getApplicant_is_third())) {
            if (thirdCompanyList == null) {
                thirdCompanyList = new ArrayList<>();
            }
            if (!TextUtils.isEmpty(relationId)) {
                ResponseStartUpThirdCompanyBean.DataBean dataBean = new ResponseStartUpThirdCompanyBean.DataBean();
                dataBean.setId(relationId);
                if (!TextUtils.isEmpty(saveRequest.getStep3().getRelation_company())) {
                    dataBean.setThird_part_name(saveRequest.getStep3().getRelation_company());
                }
                thirdCompanyList.add(dataBean);
            }
        } else {
            if (departmentList == null) {
                departmentList = new ArrayList<>();
            } else {
                departmentList.clear();
            }
            if (!TextUtils.isEmpty(relationId) && !"0".equals(relationId)) {
                ResponseDepartmentBean.DataBean dataBean = new ResponseDepartmentBean.DataBean();
                dataBean.setId(relationId);
                dataBean.setName(relationCompany);
                dataBean.setCheck(true);
                departmentList.add(dataBean);
            }
        }
        tv_application_department.setText(relationCompany);

        // isThirdCompany needs is_third_company "1" and a step2 company list; is_third_company
        // itself must be non-null.
        if (saveRequest.getIs_third_company().equals("1") && saveRequest.getStep2() != null && saveRequest.getStep2().getCompany() != null) {
            isThirdCompany = true;
        } else {
            isThirdCompany = false;
        }

        // A non-empty request-level applicant_is_third is overwritten to match isThirdCompany, and
        // an empty one becomes "0".
        if (EmptyUtils.isNotEmpty(saveRequest.getApplicant_is_third())) {
            if (isThirdCompany) {
                saveRequest.setApplicant_is_third("1");
            } else {
                saveRequest.setApplicant_is_third("0");
            }
        } else {
            saveRequest.setApplicant_is_third("0");
        }

        //申请单位是否第三方
        if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getApplicant_is_third()) && "0".equals(saveRequest.getStep3().getApplicant_is_third())) {
            // The radios follow step3's applicant_is_third: "0" selects the non-third-party radio,
            // and anything else, including empty or a missing step3, selects third-party.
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

        //报检人
        if (!TextUtils.isEmpty(saveRequest.getReport_person())) {
            tv_apply_people.setText(saveRequest.getReport_person());
        }
        //作业地址
        if (!TextUtils.isEmpty(saveRequest.getWorking_addr())) {
            // working_addr from the request takes precedence over step3's backup_field_1.
            et_address.setText(saveRequest.getWorking_addr());
        } else {
            et_address.setText(saveRequest.getStep3().getBackup_field_1());
        }
        //是否带有作业票编号
        if (saveRequest != null && saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getWork_num())) {
            ll_no.setVisibility(View.VISIBLE);
        } else {
            ll_no.setVisibility(View.GONE);
        }
        //拼接单位名称与ID
        if (TextUtils.isEmpty(auditMethodBuilder)) {
            // Builds the work unit names and contractor ids only once. Under contractor permission
            // or on a third-party card it uses name and contractor_company_id; otherwise it uses
            // third_part_name and no ids.
            auditMethodBuilder = new StringBuilder();
            auditBuilder = new StringBuilder();
            if (companyList != null && companyList.size() > 0) {
                for (int i = 0; i < companyList.size(); i++) {
                    if (hasContractorPermission || isThirdCompany) {
                        if (!TextUtils.isEmpty(companyList.get(i).getName())) {
                            auditMethodBuilder.append(companyList.get(i).getName()).append(",");
                        }
                        if (!TextUtils.isEmpty(companyList.get(i).getContractor_company_id())) {
                            auditBuilder.append(companyList.get(i).getContractor_company_id()).append(",");
                        }
                    } else {
                        if (!TextUtils.isEmpty(companyList.get(i).getThird_part_name())) {
                            auditMethodBuilder.append(companyList.get(i).getThird_part_name()).append(",");
                        }
                    }
                }
            }
        }
        // Trailing commas are cut, so "A,B," becomes "A,B". auditBuilder is trimmed only when the
        // names are non-empty.
        if (!TextUtils.isEmpty(auditMethodBuilder)) {
            if (!TextUtils.isEmpty(auditBuilder) && auditBuilder.toString().endsWith(",")) {
                auditBuilder = auditBuilder.delete(auditBuilder.length() - 1, auditBuilder.length());
            }
            if (auditMethodBuilder.toString().endsWith(",")) {
                auditMethodBuilder = auditMethodBuilder.delete(auditMethodBuilder.length() - 1, auditMethodBuilder.length());
            }
        }

        if (saveRequest.getStep3().getBackup_field_7() != null && saveRequest.getStep3().getBackup_field_7() instanceof ArrayList) {
            if ((ArrayList<String>) saveRequest.getStep3().getBackup_field_7() != null) {
                checkedNames = (ArrayList<String>) saveRequest.getStep3().getBackup_field_7();
            }
        }
        if (workerList == null) {
            workerList = new ArrayList<>();
        }
        // Workers are matched by name: for each saved name, the first company worker with that
        // name is added. If none match, or no names were saved, every company worker is taken.
        // Saved [A] with company [A,B] gives [A]; saved [Z] gives [A,B].
        if (checkedNames != null && checkedNames.size() > 0) {
            for (int i = 0; i < checkedNames.size(); i++) {
                if (companyWorkerList != null && companyWorkerList.size() > 0) {
                    for (int j = 0; j < companyWorkerList.size(); j++) {
                        if (!TextUtils.isEmpty(checkedNames.get(i)) && !TextUtils.isEmpty(companyWorkerList.get(j).getName()) && checkedNames.get(i).equals(companyWorkerList.get(j).getName())) {
                            workerList.add(companyWorkerList.get(j));
                            break;
                        }
                    }
                }
            }
            if (workerList != null && workerList.size() <= 0) {
                if (companyWorkerList != null && companyWorkerList.size() > 0) {
                    for (int i = 0; i < companyWorkerList.size(); i++) {
                        workerList.add(companyWorkerList.get(i));
                    }
                }
            }
        } else {
            if (companyWorkerList != null && companyWorkerList.size() > 0) {
                for (int i = 0; i < companyWorkerList.size(); i++) {
                    workerList.add(companyWorkerList.get(i));
                }
            }
        }
        showWorkPeople();

        // backup_field_10 restores the responsible persons into guardianWorkers through the same
        // JSON round trip.
        if (saveRequest.getStep3() != null && saveRequest.getStep3().getBackup_field_10() != null && saveRequest.getStep3().getBackup_field_10() instanceof ArrayList) {
            Gson gson = new Gson();
            try {
                String listText = gson.toJson(saveRequest.getStep3().getBackup_field_10());
                if (!TextUtils.isEmpty(listText)) {
                    //指定监护人
                    guardianWorkers.addAll(gson.fromJson(listText, new TypeToken<ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>>() {
                    }.getType()));
                }
            } catch (JsonSyntaxException e) {
            }
        }

        showResponsePersons();

        tv_start_date.setText(saveRequest.getWorking_start());
        tv_end_date.setText(saveRequest.getWorking_end());

        // Saved measures are appended, which is why initData skips the default measures when this
        // list is non-empty.
        if (saveRequest.getSafetyMeasuresBeanListBean() != null) {
            safetyMeasureList.addAll(saveRequest.getSafetyMeasuresBeanListBean());
        }

        // Related cards are rebuilt from rel_dgk_list, and relatedNames is refilled with their ids
        // in the same order and set back as rel_dgk.
        if (saveRequest != null && saveRequest.getRel_dgk_list() != null && saveRequest.getRel_dgk_list().size() > 0) {
            safetyBuilder = new StringBuilder();
            relatedWorkList.clear();
            relatedNames.clear();
            for (int i = 0; i < saveRequest.getRel_dgk_list().size(); i++) {
                ResponseStartUpCardListBean.DataBean.ListBean listBean = new ResponseStartUpCardListBean.DataBean.ListBean();
                listBean.setType(saveRequest.getRel_dgk_list().get(i).getType_name());
                listBean.setType_id(saveRequest.getRel_dgk_list().get(i).getType_id());
                listBean.setWork_num(saveRequest.getRel_dgk_list().get(i).getWork_num());
                listBean.setCompany_id(saveRequest.getRel_dgk_list().get(i).getCompany_id());
                listBean.setId(saveRequest.getRel_dgk_list().get(i).getId());
                relatedWorkList.add(listBean);
                relatedNames.add(saveRequest.getRel_dgk_list().get(i).getId());
                if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
                    safetyBuilder.append(Constants.template.getTh_zuoyezheng()).append("编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                } else {
                    safetyBuilder.append("作业证编号:").append(saveRequest.getRel_dgk_list().get(i).getWork_num()).append("、");
                }
            }
            saveRequest.setRel_dgk(relatedNames);
        }

        // Saved risks and equipment are appended and shown only when their info lists are
        // non-empty.
        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getFour_color_ids_info() != null && saveRequest.getStep3().getFour_color_ids_info().size() > 0) {
            fourColorRiskList.addAll(saveRequest.getStep3().getFour_color_ids_info());
            showFourColorRisk();
        }

        if (saveRequest != null && saveRequest.getStep3() != null && saveRequest.getStep3().getProtective_equipments_info() != null && saveRequest.getStep3().getProtective_equipments_info().size() > 0) {
            protectiveEquipmentList.addAll(saveRequest.getStep3().getProtective_equipments_info());
            setProtectArticleText(saveRequest.getStep3().getProtective_equipments());
        }

        // Check cards are shown only when every person slot is filled; otherwise they are cleared
        // from saveRequest.
        refreshCheckCardText();

        // Flow ids come from examine_id and check_id only when the matching info object exists.
        // Otherwise the text and id are empty, and initData then fetches defaults.
        if (saveRequest != null && saveRequest.getExamine_info() != null) {
            tv_audit_select.setText(saveRequest.getExamine_info().getFlow_name());
            auditFlowId = saveRequest.getExamine_id();
        } else {
            tv_audit_select.setText("");
            auditFlowId = "";
        }
        if (saveRequest != null && saveRequest.getCheck_info() != null) {
            tv_verify_select.setText(saveRequest.getCheck_info().getFlow_name());
            verifyFlowId = saveRequest.getCheck_id();
        } else {
            tv_verify_select.setText("");
            verifyFlowId = "";
        }

        //检查作业人员中是否有人未签字
        if (companyWorkerList != null && companyWorkerList.size() > 0) {
            // hasUnsignedWorker becomes true at the first company worker without a sign.
            for (int i = 0; i < companyWorkerList.size(); i++) {
                if (TextUtils.isEmpty(companyWorkerList.get(i).getSign())) {
                    hasUnsignedWorker = true;
                    break;
                }
            }
        }

        // With a risk notification and an unsigned worker, only a hint is set; otherwise the
        // company name is shown.
        if (saveRequest != null && saveRequest.getRisk_notification() != null) {
            //需要签字：提示语（作业人员待签字）
            if (hasUnsignedWorker) {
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

        // Zero or negative verification types fall back to 1, one-person-one-device.
        if (saveRequest.getVerification_type() > 0) {
            verificationType = saveRequest.getVerification_type();
        } else {
            verificationType = 1;
        }
        tv_audit_method_select.setText(verificationType == 1 ? "一人一机审核" : "一机多人审核");

        // The address cannot be edited in either mode.
        et_address.setClickable(false);
        et_address.setFocusable(false);
        et_address.setEnabled(false);
        //根据是否可编辑显示布局
        if (!useSurePerson) {
            // useSurePerson false gives the read-only layout with submit only. True gives the
            // draft, filing and next-step buttons and the selection icons.
            initLayout();
            btnSubmit.setVisibility(View.VISIBLE);
            ll_next_step.setVisibility(View.GONE);
            btn_filing_application.setVisibility(View.GONE);
            updateViewVisibility();
        } else {
            btnSaveDraft.setVisibility(View.VISIBLE);
            btnSubmit.setVisibility(View.GONE);
            ll_next_step.setVisibility(View.VISIBLE);
            btn_filing_application.setVisibility(View.VISIBLE);//填报按钮
            rl_safe_measure_top.setVisibility(View.VISIBLE);//安全技术措施
            iv_work_safe_analyse_tab_method.setVisibility(View.VISIBLE);//作业安全分析表审批流程
            iv_template_work.setVisibility(View.VISIBLE);//选择作业证编号
            tv_application_department.setLines(1);
            tv_application_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_work_people.setLines(1);
            tv_work_people.setEllipsize(TextUtils.TruncateAt.END);
            tv_guardian.setHint("请选择");
            tv_guardian.setLines(1);
            tv_guardian.setEllipsize(TextUtils.TruncateAt.END);
            iv_guardian_people.setVisibility(View.VISIBLE);//选择监护人
            tv_sign.setVisibility(View.GONE);//签字
            iv_apply_people.setVisibility(View.INVISIBLE);
        }

        // The card-number label uses the template's th_zuoyezheng name when one is set.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_zuoyezheng())) {
            tv_work_number.setText(Constants.template.getTh_zuoyezheng() + "编号：");
        } else {
            tv_work_number.setText("作业证编号：");
        }
        tv_work_check_card.setText("动工检查卡：");

        // The analysis row's required tag is shown only when the analysis flag is "1".
        if (!TextUtils.isEmpty(analyseTabFlag) && "1".equals(analyseTabFlag)) {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.VISIBLE);
        } else {
            tv_work_safe_analyse_tab_des_tag.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Handles picker results. Pictures return with RESULT_OK; every other picker here is read only
     * when it returns result code 2.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the picture-picker request. pictureList keeps every
        // picture picked so far, while selectedPictureList holds only this batch, so only the new
        // pictures are uploaded.
        if (resultCode == RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            ArrayList<LocalMedia> selectListPicture = PictureSelector.obtainSelectorList(data);
            selectedPictureList.clear();
            pictureList.addAll(selectListPicture);
            selectedPictureList.addAll(selectListPicture);
            // Loading stays visible until showPostPicSuccessResult sees as many uploaded paths as
            // pictures.
            showLoading();
            // selectedIndex is set just before each upload so that getRequestPartList picks that
            // picture.
            for (int pictureNum = 0; pictureNum < selectedPictureList.size(); pictureNum++) {
                selectedIndex = pictureNum;
                sendPicturePresenter.postPicture(false, pictureNum);
            }
        }


        if (resultCode == 2) {
            if (requestCode == REQUEST_CODE_1) {
                List<ResponseDepartmentWorkerBean.DataBean> checkBeanList = new ArrayList<>();
                checkBeanList.clear();
                // The applicant extra must be present. Each checked entry overwrites the text, so
                // the last one wins.
                checkBeanList.addAll((Collection<? extends ResponseDepartmentWorkerBean.DataBean>) data.getSerializableExtra("applicant"));
                for (int i = 0; i < checkBeanList.size(); i++) {
                    if (checkBeanList.get(i).isCheck()) {
                        tv_apply_people.setText(checkBeanList.get(i).getNickname());
                    }
                }
            } else {


                if (requestCode == REQUEST_CODE_2) {
                    hazardList = (ArrayList<HazardIdentificationBean.DataBean>) data.getSerializableExtra("selectLists");
                    showHazardIdentification();
                }
                if (requestCode == REQUEST_CODE_12) {
                    fourColorRiskList = (ArrayList<RiskAnalyseFourColorBean.DataBean.ListBean>) data.getSerializableExtra("selectLists");
                    showFourColorRisk();
                }
                if (requestCode == REQUEST_CODE_13) {
                    protectiveEquipmentList = (ArrayList<ProtectiveEquipmentsBean.DataBean>) data.getSerializableExtra("selectLists");
                    setProtectArticleText("");
                }
                if (requestCode==REQUEST_CODE_4){
                    // flow_type defaults to 1 when the extra is missing.
                    int flow_type = data.getIntExtra("flow_type",1);
                    if (1==flow_type){
                        ResponseCheckListBean.DataBean auditFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (auditFlow!=null){
                            tv_audit_select.setText(auditFlow.getFlow_name());
                            auditFlowId = auditFlow.getId();
                            if (saveRequest!=null){
                                saveRequest.setExamine_id(auditFlowId);
                                if (!TextUtils.isEmpty(auditFlow.getFlow_name())){
                                    if (saveRequest.getExamine_info()==null){
                                        saveRequest.setExamine_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveRequest.getExamine_info().setFlow_name(auditFlow.getFlow_name());
                                }
                            }
                        }
                    }else if (2==flow_type){
                        ResponseCheckListBean.DataBean verifyFlow = (ResponseCheckListBean.DataBean) data.getSerializableExtra("audit_flow");
                        if (verifyFlow!=null){
                            tv_verify_select.setText(verifyFlow.getFlow_name());
                            verifyFlowId = verifyFlow.getId();
                            if (saveRequest!=null){
                                saveRequest.setCheck_id(verifyFlowId);
                                if (!TextUtils.isEmpty(verifyFlow.getFlow_name())){
                                    if (saveRequest.getCheck_info()==null){
                                        saveRequest.setCheck_info(new RequestStartUpSaveBean.ExamineInfo());
                                    }
                                    saveRequest.getCheck_info().setFlow_name(verifyFlow.getFlow_name());
                                }
                            }
                        }
                    }
                }
                if (requestCode==SELECTED_RISK_ANSWER_CARD_CODE){
                    RequestStartUpSaveBean.RiskNotificationBean riskNotificationBean = (RequestStartUpSaveBean.RiskNotificationBean) data.getSerializableExtra("risk_notification");
                    // companyWorkerList is replaced by work_person even when that extra is absent,
                    // which sets it to null.
                    companyWorkerList = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) data.getSerializableExtra("work_person");
                    // A null notification clears both the card text and the stored notification.
                    if (riskNotificationBean!=null){
                        if (saveRequest!=null){
                            if (!TextUtils.isEmpty(saveRequest.getCompany_name())){
                                tv_safe_danger_answer_card_select.setText(saveRequest.getCompany_name());
                                tv_safe_danger_answer_card_select.setTextColor(Color.parseColor("#333333"));
                            }else {
                                tv_safe_danger_answer_card_select.setText("");
                            }
                            saveRequest.setRisk_notification(riskNotificationBean);
                        }else {
                            tv_safe_danger_answer_card_select.setText("");
                        }
                    }else {
                        saveRequest.setRisk_notification(null);
                        tv_safe_danger_answer_card_select.setText("");
                    }
                }


                if (requestCode == REQUEST_CODE_9) {

                    // The returned list replaces the measures; a null or empty list empties them.
                    ArrayList<ResponseSafetyMeasuresBean.DataBean> safetyMeasuresBeanList = (ArrayList<ResponseSafetyMeasuresBean.DataBean>) data.getSerializableExtra("safetyMeasuresBeanList");
                    safetyMeasureList.clear();
                    if (safetyMeasuresBeanList != null && !safetyMeasuresBeanList.isEmpty())
                        safetyMeasureList.addAll(safetyMeasuresBeanList);
                    safetyMeasuresAdapter.notifyDataSetChanged();
                }
                if (requestCode == REQUEST_CODE_8) {

                    ResponseMemberBindBean.DataBean.PersonBean applyPerson = (ResponseMemberBindBean.DataBean.PersonBean) data.getSerializableExtra("PersonBean");
                    int position = data.getIntExtra("position", 0);
                    ArrayList<Integer> positionList = (ArrayList<Integer>) data.getSerializableExtra("positionList");
                    String user_type = data.getStringExtra("type");
                    ArrayList<ResponseMemberBindBean.DataBean.PersonBean> personBeanList = (ArrayList<ResponseMemberBindBean.DataBean.PersonBean>) data.getSerializableExtra("personBeanList");

                    // Confirmers are mapped from personBeanList. Type "2" entries get user_id "0"
                    // and their id as contractor_user_id; others get the reverse, and missing ids
                    // become "0". For example, type 2 with id 15 gives user_id "0" and
                    // contractor_user_id "15".
                    if (personBeanList != null) {
                        ArrayList<ResponseSafetyMeasuresBean.DataBean.SurePersonBean> persons = new ArrayList<>();
                        for (int i = 0; i < personBeanList.size(); i++) {
                            ResponseSafetyMeasuresBean.DataBean.SurePersonBean person = new ResponseSafetyMeasuresBean.DataBean.SurePersonBean();
                            person.setMobile(!TextUtils.isEmpty(personBeanList.get(i).getMobile())?personBeanList.get(i).getMobile():"");
                            person.setName(personBeanList.get(i).getName());
                            person.setUser_type(!TextUtils.isEmpty(personBeanList.get(i).getType())?personBeanList.get(i).getType():"");
                            if (!TextUtils.isEmpty(person.getUser_type()) && "2".equals(person.getUser_type())){
                                person.setUser_id("0");
                                person.setContractor_user_id(!TextUtils.isEmpty(personBeanList.get(i).getId())?personBeanList.get(i).getId():"0");
                            }else {
                                person.setUser_id(!TextUtils.isEmpty(personBeanList.get(i).getId())?personBeanList.get(i).getId():"0");
                                person.setContractor_user_id("0");
                            }

                            persons.add(person);
                        }

                        // With a positionList, every listed measure gets the same type and person
                        // list; otherwise only the measure at position does.
                        if (positionList != null && positionList.size() > 0 && safetyMeasureList != null && safetyMeasureList.size() > 0) {
                            for (int i = 0; i < positionList.size(); i++) {
                                for (int j = 0; j < safetyMeasureList.size(); j++) {
                                    if (positionList.get(i) == j) {
                                        safetyMeasureList.get(j).setType(user_type);
                                        safetyMeasureList.get(j).setSure_person(persons);
                                        break;
                                    }
                                }
                            }
                        } else {
                            safetyMeasureList.get(position).setType(user_type);
                            safetyMeasureList.get(position).setSure_person(persons);
                        }
                    }
                    safetyMeasuresAdapter.notifyDataSetChanged();
                    // Leaves selection mode after a batch assignment.
                    if (editMode) {
                        toggleSelectMode();
                    }
                }
                if (requestCode == REQUEST_CODE_10) {

                    safeMeasureData = (SafeMeasureBean.DataBean) data.getSerializableExtra("selectData");
                    // A template with no measures, or no template at all, clears the template text
                    // and the list.
                    if (safeMeasureData != null&&safeMeasureData.getSafety_measure().size() > 0) {
                        if (!TextUtils.isEmpty(safeMeasureData.getName())) {
                            tv_select_template.setText(safeMeasureData.getName());
                        } else {
                            tv_select_template.setText("");
                        }
                        safetyMeasureList.clear();
                        for (int i = 0;i<safeMeasureData.getSafety_measure().size();i++) {
                            // Measures without a name take their detail as name, and those without
                            // an id take measure_id.
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getDetail())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getName())){
                                safeMeasureData.getSafety_measure().get(i).setName(safeMeasureData.getSafety_measure().get(i).getDetail());
                            }
                            if (!TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getMeasure_id())&&TextUtils.isEmpty(safeMeasureData.getSafety_measure().get(i).getId())){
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

            // Read only under result code 2, whether or not the request code branch above ran.
            if (requestCode==REQUEST_CODE_11){
                securityAnalysis = (WorkAnalysisTabDetailSaveBean.DataBean) data.getSerializableExtra("selectData");
                refreshAnalysisText();
            }
        }

    }

    /**
     * Stops the location helper created in initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        locationHelper.destroyLocation();
    }

    /**
     * Back saves and posts the refresh event, then still passes the key on to super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finishAndRefresh();
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * For type 2 (guardians), replaces both guardian lists from the picker event and rebuilds
     * guardianList. type must be present, because it is unboxed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshChooseWorker(BundleMessageEvent message) {
        if (message.getAction().equals("choose_worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) message.getData();
            if (((Integer) map.get("type")).intValue() == 2) {
                applyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("companyInnerWorkBeans");
                supervisorWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("thirdCompanyWorkBeans");
                showGuardians(true);
            }
        }
    }

    /**
     * Handles choose_work_unit_result: names are joined and the last entry's id is kept.
     * Departments a (id 1) and b (id 2) give relationCompany "a,b" and relationId "2". A null
     * selection clears the id, name and text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDepartment(BundleMessageEvent message) {
        if (message.getAction().equals("choose_work_unit_result")) {//申请单位
            HashMap<String, Object> map = (HashMap<String, Object>) message.getData();
            if (map.get("selectDataBeans") != null) {
                departmentList = (ArrayList<ResponseDepartmentBean.DataBean>) map.get("selectDataBeans");
            } else {
                departmentList.clear();
            }
            if (departmentList != null && departmentList.size() > 0) {
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < departmentList.size(); i++) {
                    builder.append(departmentList.get(i).getName()).append(",");
                    relationId = departmentList.get(i).getId();
                }
                if (!TextUtils.isEmpty(builder)) {
                    relationCompany = builder.substring(0, builder.lastIndexOf(","));
                    tv_application_department.setText(relationCompany);
                }
            } else {
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }

        }
    }

    /**
     * Handles sign_third_company_list_refresh: replaces thirdCompanyList and takes id and name
     * from the first company. The name is name under contractor permission or on a third-party
     * card, otherwise third_part_name. An empty or null list clears them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshCompany(BundleMessageEvent message) {
        if (message.getAction().equals("sign_third_company_list_refresh")) {


            ArrayList<ResponseStartUpThirdCompanyBean.DataBean> indexes = (ArrayList<ResponseStartUpThirdCompanyBean.DataBean>) message.getData();
            if (indexes != null && indexes.size() > 0) {
                if (thirdCompanyList == null) {
                    thirdCompanyList = new ArrayList<>();
                } else {
                    thirdCompanyList.clear();
                }
                thirdCompanyList.addAll(indexes);

                if (indexes != null && indexes.size() > 0) {
                    if (hasContractorPermission || isThirdCompany) {


                        relationId = indexes.get(0).getId();
                        relationCompany = indexes.get(0).getName();
                    } else {
                        relationId = indexes.get(0).getId();
                        relationCompany = indexes.get(0).getThird_part_name();
                    }

                } else {
                    relationId = "";
                    relationCompany = "";
                }
                tv_application_department.setText(relationCompany);

            } else {
                if (thirdCompanyList != null)
                    thirdCompanyList.clear();
                relationId = "";
                relationCompany = "";
                tv_application_department.setText("");
            }
        }
    }

    /**
     * For worker_people_refresh with type 2, only applyWorkers is replaced; supervisorWorkers
     * keeps its value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWorker(BundleMessageEvent message) {
        if (message.getAction().equals("worker_people_refresh")) {
            HashMap<String, Object> map = (HashMap<String, Object>) message.getData();
            if (((Integer) map.get("type")).intValue() == 2) {
                applyWorkers = (ArrayList<ResponseStartUpThirdCompanyWorkerBean.DataBean>) map.get("selectDataBeans");
                showGuardians(true);
            }
        }
    }


    /**
     * Turns the picked check cards into CheckArrBeans with card id, name, item ids and person
     * slots, then stores them with is_usual. Each card needs non-null item_arr and personArr
     * lists.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectWorkCheckCard(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("select_work_check_card")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (map != null) {
                int is_usual = (Integer) map.get("is_usual");
                ArrayList<ChooseWorkCheckCardListBean.DataBean> responseData = (ArrayList<ChooseWorkCheckCardListBean.DataBean>) map.get("result");

                checkCardNames = new StringBuilder();
                // checkCardNames is reset before this null check, so an early return leaves it
                // empty.
                if (saveRequest == null) {
                    return;
                }

                ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
                for (int i = 0; i < responseData.size(); i++) {
                    RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                    checkCardNames.append(responseData.get(i).getCard_name()).append(",");
                    checkArrBean.setCard_id(responseData.get(i).getCard_id());
                    checkArrBean.setCard_name(responseData.get(i).getCard_name());

                    ArrayList<String> itemList = new ArrayList<>();

                    for (int j = 0; j < responseData.get(i).getItem_arr().size(); j++) {
                        itemList.add(responseData.get(i).getItem_arr().get(j).getItem_id());
                    }
                    checkArrBean.setItem_arr(itemList);

                    ArrayList<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> personList = new ArrayList<>();
                    for (int k = 0; k < responseData.get(i).getPersonArr().size(); k++) {
                        ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean bean = new ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean(
                            responseData.get(i).getPersonArr().get(k).getLevel_id(),
                            responseData.get(i).getPersonArr().get(k).getLevel_name(),
                            responseData.get(i).getPersonArr().get(k).getPerson_id(),
                            responseData.get(i).getPersonArr().get(k).getNickname()
                        );
                        personList.add(bean);
                    }
                    checkArrBean.setPersonArr(personList);
                    list.add(checkArrBean);
                }

                saveRequest.setCheckArr(list);
                saveRequest.setIs_usual(String.valueOf(is_usual));

                // The name text is set only when there are cards. An empty pick keeps the old text
                // while checkArr becomes empty.
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            }

        }
    }


    /**
     * Fills a default flow from the lookup started in initData. flowStatus 1 is the audit flow and
     * any other value is treated as verify. Nothing changes without data or with an empty flow
     * name; the bean itself must be non-null.
     */
    @Override
    public void showCommonAuditFlowResult(int flowStatus, CommonAuditFlowBean commonAuditFlowBean) {
            if (commonAuditFlowBean.getData()!=null&&
                !TextUtils.isEmpty(commonAuditFlowBean.getData().getFlow_name())){
                if (flowStatus==1){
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
                }else {
                    tv_verify_select.setText(commonAuditFlowBean.getData().getFlow_name());
                    verifyFlowId = commonAuditFlowBean.getData().getId();
                    if (saveRequest != null) {
                        saveRequest.setCheck_id(verifyFlowId);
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

    /**
     * After a failed check card lookup, the display falls back to the cards the request already
     * holds.
     */
    @Override
    public void showFailResult() {
        refreshCheckCardText();
    }

    /**
     * Duplicate template name: shows the name in a notice and unchecks the switch through canEdit.
     */
    @Override
    public void showFailVerifySafeMeasureTemplateNameResult(String msg) {
        AlertDialogToConnect msgConnect = new AlertDialogToConnect(ElectricActivity.this, "“"
            + msg + "”名称\n已存在，请勿重复保存！", "取消", "我知道了");
        msgConnect.setOnDialogClickLisenter(msgConnect::dismiss);
        msgConnect.show();
        canEdit = false;
        switchSafeMeasureButton();
    }

    @Override
    public void showPostFailResult(int pos) {
        // -1 means no picture to drop. pos indexes the current batch, and the size check keeps
        // get() within bounds.
        if (pos != -1 && selectedPictureList.size() > pos) {
            PictureUtil.removeSame(pictureList, selectedPictureList.get(pos));
        }
        // The grid is redrawn once the uploaded paths equal the remaining pictures; loading is not
        // hidden here.
        if (backupField6Items.size() == pictureList.size()) {
            pictureAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Each successful upload appends its returned path. With 2 restored and 2 new pictures,
     * pictureList has 4; after both uploads backupField6Items has 4, so the grid refreshes and
     * loading hides.
     */
    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean responseOnePictureBean) {
        backupField6Items.add(responseOnePictureBean.getData());

        if (backupField6Items.size() == pictureList.size()) {
            pictureAdapter.notifyDataSetChanged();
            hideLoading();
        }
    }

    /**
     * Applies the default check cards: converts them to CheckArrBeans, stores them, and shows the
     * names only if every person slot has an id; otherwise it clears them. An empty result falls
     * back to refreshCheckCardText.
     */
    @Override
    public void showSuccessCommonCheckCardResult(CommonWorkCheckCardListBean responseData) {
        if (responseData != null && responseData.getData() != null && responseData.getData().size() > 0) {
            ArrayList<ChooseWorkCheckCardListBean.DataBean> checkCardList = responseData.getData();
            ArrayList<RequestStartUpSaveBean.CheckArrBean> list = new ArrayList<>();
            for (int i = 0; i < checkCardList.size(); i++) {
                RequestStartUpSaveBean.CheckArrBean checkArrBean = new RequestStartUpSaveBean.CheckArrBean();
                checkArrBean.setCard_id(checkCardList.get(i).getCard_id());
                checkArrBean.setCard_name(checkCardList.get(i).getCard_name());

                ArrayList<String> itemList = new ArrayList<>();
                if (checkCardList.get(i).getItem_arr() != null && checkCardList.get(i).getItem_arr().size() > 0) {
                    for (int j = 0; j < checkCardList.get(i).getItem_arr().size(); j++) {
                        itemList.add(checkCardList.get(i).getItem_arr().get(j).getItem_id());
                    }
                }
                checkArrBean.setItem_arr(itemList);
                checkArrBean.setPersonArr(checkCardList.get(i).getPersonArr());
                list.add(checkArrBean);
            }

            saveRequest.setCheckArr(list);

            // 检查员工是否都有管理id
            boolean allHavePerPersonId = false;
            // Same rule as refreshCheckCardText: the last card examined decides, and the loop
            // stops at the first card with a missing id.
            if (saveRequest.getCheckArr() != null && saveRequest.getCheckArr().size() > 0) {
                for (int y = 0; y < saveRequest.getCheckArr().size(); y++) {
                    if (saveRequest.getCheckArr().get(y).getPersonArr() != null && saveRequest.getCheckArr().get(y).getPersonArr().size() > 0) {
                        int personNum = 0;
                        for (int i = 0; i < saveRequest.getCheckArr().get(y).getPersonArr().size(); i++) {
                            Log.e("TAG", "position:" + i + "  Person_id:" + saveRequest.getCheckArr().get(y).getPersonArr().get(i).getPerson_id());
                            if (!TextUtils.isEmpty(saveRequest.getCheckArr().get(y).getPersonArr().get(i).getPerson_id())) {
                                personNum++;
                            }
                        }
                        allHavePerPersonId = personNum == saveRequest.getCheckArr().get(y).getPersonArr().size();
                        if (!allHavePerPersonId) break;
                    }
                }
            }


            //管理清单赋值
            ArrayList<RequestStartUpSaveBean.CheckArrBean> checkArr = saveRequest.getCheckArr();
            this.checkArrList = checkArr;

            if (allHavePerPersonId){
                checkCardNames = new StringBuilder();
                for (int y = 0; y < saveRequest.getCheckArr().size(); y++) {
                    checkCardNames.append(saveRequest.getCheckArr().get(y).getCard_name()).append(",");
                }
                if (!TextUtils.isEmpty(checkCardNames) && checkCardNames.indexOf(",") != -1) {
                    tv_work_check_card_select.setText(checkCardNames.substring(0, checkCardNames.lastIndexOf(",")));
                    tv_work_check_card_select.setTextColor(Color.parseColor("#333333"));
                }
            } else {
                clearWorkCheckCardData(new BundleMessageEvent("", "clear_work_check_card"));
            }
        } else {
            refreshCheckCardText();
        }
    }

    /**
     * After a save, a refresh event is posted later and the worker-people, report-form and
     * electric screens are finished through AppManager. Then formType 0 closes this screen; any
     * other value opens the main card list.
     */
    @Override
    public void showSuccessPostSaveStartUpCardResult(ResponsePostStartUpCardBean responseData) {
        Handler handler = new Handler();
        // The 1500 ms delay runs on a Handler bound to the calling thread's looper.
        handler.postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "refresh_main_start_up_card")), 1500);

        AppManager.getInstance().finishActivity(ChooseStartUpWorkPeopleActivity.class);
        AppManager.getInstance().finishActivity(ReportFormActivity.class);
        AppManager.getInstance().finishActivity(ElectricActivity.class);

        if (finishOnSave == 0) {
            finish();
        } else {
            startActivity(new Intent(this, MainStartUpCardActivity.class));
        }
    }

    /**
     * Replaces the measures with the default template's items: name and detail both come from
     * detail, and id from measure_id. It then unchecks the template switch and shows the template
     * name. getData must be non-null, and a template with no items keeps the current list.
     */
    @Override
    public void showSuccessSafeMeasureDefaultDataResult(SafeMeasureBean safeMeasureBean) {
        safeMeasureData = safeMeasureBean.getData();

        if (safeMeasureBean.getData().getSafety_measure() != null && safeMeasureBean.getData().getSafety_measure().size() > 0) {
            if (safetyMeasureList != null) {
                safetyMeasureList.clear();
            }
            if (safeMeasureBean.getData().getSafety_measure() != null) {
                for (int i = 0; i < safeMeasureBean.getData().getSafety_measure().size(); i++) {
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

        canEdit = false;
        switchSafeMeasureButton();

        if (!TextUtils.isEmpty(safeMeasureBean.getData().getName())) {
            tv_select_template.setText(safeMeasureBean.getData().getName());
        } else {
            tv_select_template.setText("");
        }
    }

    /**
     * Name accepted: it becomes currentName, the switch stays checked and the name dialog closes.
     */
    @Override
    public void showSuccessVerifySafeMeasureTemplateNameResult(String msg, ResponseOnePictureBean responseOnePictureBean) {
        currentName = msg;
        canEdit = true;
        switchSafeMeasureButton();
        if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
            riskTemplateDialog.dismiss();
        }
    }

    /**
     * 安全措施默认模板按钮是否可以编辑
     */
    public void switchSafeMeasureButton() {
        // Forces the switch to canEdit. It runs after cancel, name checks and default data, so the
        // switch shows the last verified state.
        st_template_is_valid.setChecked(canEdit);
    }

    /**
     * One click handler for all bound views, dispatched on the view id.
     */
    @OnClick({R.id.iv_left, R.id.btn_pre_step, 2131302710, R.id.btn_save_draft, R.id.btn_submit,
            R.id.ll_select_department, 2131300441, R.id.rl_risk_four_photo, R.id.ll_hazard_identification,
            R.id.rl_audit, R.id.rl_verify, R.id.rl_protect_article, R.id.rl_work_check_card,
            R.id.ll_radio_third_company, R.id.ll_radio_un_third_company, 2131299713, R.id.rl_audit_method,
            2131300488, R.id.rl_afe_measure_choose_father, 2131301604, R.id.rl_select_template,
            R.id.st_template_is_valid, R.id.iv_safe_measure_select_all, R.id.ll_work_safe_analyse_tab,
            R.id.iv_work_safe_analyse_tab_hint, R.id.btn_filing_application, R.id.ll_guardian,
            R.id.rl_safe_danger_answer_card, R.id.rl_related_work
    })
    public void viewClick(View view) {
        switch (view.getId()) {
            case R.id.btn_filing_application:

                // Status "3" is set before highlightEmptyFields so that method redraws the measure
                // rows; a valid form then asks for confirmation.
                saveRequest.setStatus("3");
                highlightEmptyFields();
                if (validateInput()) {
                    verifyParams();
                }

                break;
            case R.id.btn_save_draft:
                // Draft saves without validation, then calls put or post depending on whether the
                // request already has an id.
                saveRequest.setStatus("2");
                save();
                if (EmptyUtils.isNotEmpty(saveRequest.getId())) {
                    presenter.putSaveStartUpCard();
                } else {
                    presenter.postSaveStartUpCard();
                }

                break;
            case R.id.btn_submit:
                // Submit validates and, only with isSafe "1", saves and opens the sign page with
                // the request and the edit flag.
                saveRequest.setStatus("1");
                if (validateInput()) {

                    if (!TextUtils.isEmpty(isSafe) && "1".equals(isSafe)) {
                        save();
                        intent = new Intent(this, ReleaseReportSignActivity.class);
                        intent.putExtra("requestStartUpSaveBean", saveRequest);
                        intent.putExtra("isEdit", useSurePerson);
                        startActivity(intent);

                    } else {
                        showUnsignedHint();
                    }
                }

                break;
            case R.id.tv_audit_method: //审批方式
                // Only explains the audit methods in a notice; no state changes.
                CommonHintDialog dialog = new CommonHintDialog(this, "温馨提示",
                        "危化等行业需要使用防爆手机，建议选\n择“一机多人审核”。\n(注：一机多人审核支持一台手机完成所\n有审核操作，节省防爆手机采购成本）");
                dialog.setOnDialogClickLisenter(() -> dialog.dismiss());
                dialog.show();
                break;

            case R.id.rl_audit_method:
                showAuditMethodDialog();
                break;
            case R.id.iv_work_safe_analyse_tab_hint: // 作业安全分析表提示
                showWorkAddressHint();
                break;

            // Both go back through finishAndRefresh, which saves first.
            case R.id.btn_pre_step:
            case R.id.iv_left:
                finishAndRefresh();
                break;
            case R.id.ll_hazard_identification: // 危害识别
                intent = new Intent(this, ChooseHazardIdentificationActivity.class);
                if (hazardList != null && hazardList.size() > 0) {
                    intent.putExtra("selectLists", hazardList);
                }

                startActivityForResult(intent, REQUEST_CODE_2);
                break;


            case R.id.ll_radio_third_company:
                // Ignored in read-only mode, as is the other radio.
                if (!useSurePerson) return;

                // Unchecks any third company whose display name equals the current unit text,
                // choosing the name the same way as elsewhere.
                if (thirdCompanies != null) {
                    for (int i = 0; i < thirdCompanies.size(); i++) {
                        String third_part_name = "";
                        if (!hasContractorPermission && !isThirdCompany)
                            third_part_name = thirdCompanies.get(i).getThird_part_name();
                        else
                            third_part_name = thirdCompanies.get(i).getName();
                        if (!TextUtils.isEmpty(tv_application_department.getText().toString().trim())
                                && !TextUtils.isEmpty(third_part_name) && third_part_name.equals(tv_application_department.getText().toString().trim())) {
                            thirdCompanies.get(i).setChecked(false);
                        }
                    }
                }

                radio_third_company.setSelected(true);
                radio_un_third_company.setSelected(false);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                // Switching to third-party clears the departments and the unit text.
                if (departmentList != null)
                    departmentList.clear();
                tv_application_department.setText("");
                break;
            case R.id.ll_radio_un_third_company:
                if (!useSurePerson) return;
                radio_third_company.setSelected(false);
                radio_un_third_company.setSelected(true);
                radio_un_third_company.setImageResource(R.mipmap.ic_single_check_light_green);
                radio_third_company.setImageResource(R.mipmap.ic_single_check_normal);
                if (thirdCompanyList != null)
                    thirdCompanyList.clear();
                tv_application_department.setText("");
                break;
            // Opens the third-company picker or the work unit picker depending on the selected
            // radio. Both reply through EventBus subscribers.
            case R.id.ll_select_department:
                if (radio_third_company.isSelected()) {
                    intent = new Intent(this, SelectThirdCompanyActivity.class);
                    intent.putExtra("type", 1);
                    intent.putExtra("type_id", saveRequest.getType_id());
                    if (thirdCompanyList != null && thirdCompanyList.size() > 0) {
                        intent.putExtra("selectThirdData", thirdCompanyList);
                    }
                    intent.putExtra("isSingle", true);
                    if (!TextUtils.isEmpty(auditBuilder)) {
                        intent.putExtra("contractor_ids", auditBuilder.toString());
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

            case R.id.ll_work_safe_analyse_tab: // 作业安全分析表
                intent = new Intent(this, ChooseWorkAnalysisTabManagerActivity.class);
                intent.putExtra("is_choose", true);
                intent.putExtra("isSingle", true);
                intent.putExtra("is_jump", true);
                intent.putExtra("title", "选择作业安全分析表");
                if (!TextUtils.isEmpty(saveRequest.getType_id())) {
                    intent.putExtra("work_type", saveRequest.getType_id());
                }
                if (saveRequest.getStep3() != null && !TextUtils.isEmpty(saveRequest.getStep3().getWork_num())) {
                    intent.putExtra("work_num", saveRequest.getStep3().getWork_num());
                }
                intent.putExtra("working_addr", saveRequest.getWorking_addr());
                intent.putExtra("working_detail", saveRequest.getWorking_detail());
                intent.putExtra("working_start", saveRequest.getWorking_start());
                intent.putExtra("working_end", saveRequest.getWorking_end());
                // The current selection is posted as a sticky HashMapEvent before the screen
                // starts.
                if (analyseTabItems != null && !analyseTabItems.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("related_analysis", analyseTabItems);
                    if (securityAnalysis != null) {
                        map.put("workSafeAnalytical", securityAnalysis);
                    }
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                startActivity(intent);
                break;
            // In selection mode the tap only leaves it; otherwise the measure picker opens with
            // the current list.
            case R.id.rl_afe_measure_choose_father: // 主要安全措施
                if (editMode) {
                    toggleSelectMode();
                } else {
                    intent = new Intent(this, SafetyMeasuresActivity.class);
                    intent.putExtra("type", saveRequest.getType_id());
                    intent.putExtra("selectedData", safetyMeasureList);
                    startActivityForResult(intent, REQUEST_CODE_9);
                }
                break;
            case R.id.rl_audit: // 预约
                intent = new Intent(this, ChooseAuditActivity.class);

                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 1);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", auditFlowId);
                intent.putExtra("report_person_id", saveRequest.getReport_person_id());

                // The request is cached under requestStartUpSaveBean before the flow picker
                // starts.
                MMKVUtils.putString("requestStartUpSaveBean",new Gson().toJson(saveRequest, RequestStartUpSaveBean.class));
                startActivityForResult(intent, REQUEST_CODE_4);
                break;
            case R.id.rl_verify: // 验收
                intent = new Intent(this, ChooseAuditActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("flow_type", 2);
                intent.putExtra("second_type", "0");
                intent.putExtra("examine_id", verifyFlowId);
                intent.putExtra("report_person_id", saveRequest.getReport_person_id());
                // 添加审批流程页面参数
                MMKVUtils.putString("requestStartUpSaveBean", new Gson().toJson(saveRequest, RequestStartUpSaveBean.class));
                startActivityForResult(intent, REQUEST_CODE_4);
                break;

            case R.id.rl_risk_four_photo: // 风险四色卡
                intent = new Intent(this, ChooseRiskFourPhotoActivity.class);
                if (fourColorRiskList != null && fourColorRiskList.size() > 0) {
                    intent.putExtra("selectLists", fourColorRiskList);
                }
                startActivityForResult(intent, REQUEST_CODE_12);

                break;
            case R.id.rl_protect_article: // 劳保用品
                intent = new Intent(this, ChooseProtectArticleActivity.class);
                if (protectiveEquipmentList != null && protectiveEquipmentList.size() > 0) {
                    intent.putExtra("selectLists", protectiveEquipmentList);
                }

                startActivityForResult(intent, REQUEST_CODE_13);
                break;
            // Selected related cards are posted as a sticky event. The picker replies with
            // choose_related_work_request_code.
            case R.id.rl_related_work: // 关联作业
                intent = new Intent(this, ChooseRelatedWorkActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("dgk_id", saveRequest != null ? saveRequest.getId() : "");

                if (relatedWorkList != null && !relatedWorkList.isEmpty()) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("rel_dgk_list", relatedWorkList);
                    EventBus.getDefault().postSticky(new HashMapEvent(map));
                }
                intent.putExtra("is_related", "1");
                startActivity(intent);
                break;

            case R.id.rl_select_template: // 主要安全措施模板
                intent = new Intent(this, ChooseSafeMeasureTemplateActivity.class);
                intent.putExtra("type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                intent.putExtra("selectData", safeMeasureData);
                startActivityForResult(intent, REQUEST_CODE_10);
                break;

            // The risk answer card editor gets the request, the worker names joined by "、" and,
            // for third-party cards, the unit names.
            case R.id.rl_safe_danger_answer_card:// 编辑安全问答卡
                intent = new Intent(getContext(), EditDangerAnswerCardActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("ID", saveRequest.getId());
                intent.putExtra("selectBean", saveRequest);
                StringBuilder work_people = new StringBuilder();
                if (companyWorkerList != null && companyWorkerList.size() > 0) {
                    for (int i = 0; i < companyWorkerList.size(); i++) {
                        work_people.append(companyWorkerList.get(i).getName());
                        work_people.append("、");
                    }
                    intent.putExtra("work_person", companyWorkerList);
                }
                if (!TextUtils.isEmpty(work_people)) {
                    intent.putExtra("work_people", work_people.substring(0, work_people.lastIndexOf("、")));
                } else {
                    intent.putExtra("work_people", "");
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                if (isThirdCompany) {
                    if (!TextUtils.isEmpty(auditMethodBuilder)) {
                        // The builder's trailing comma was already removed, so its text is passed
                        // as it is.
                        intent.putExtra("work_unit", auditMethodBuilder.toString());
                    }
                } else {
                    if (saveRequest != null && saveRequest.getStep2() != null && !TextUtils.isEmpty(saveRequest.getStep2().getDepartment_name()))
                        intent.putExtra("work_unit", saveRequest.getStep2().getDepartment_name());
                }

                startActivityForResult(intent, SELECTED_RISK_ANSWER_CARD_CODE);
                break;
            // Check card picker; its answer arrives as select_work_check_card.
            case R.id.rl_work_check_card:// 作业检查卡
                intent = new Intent(getContext(), ChooseWorkCheckCardActivity.class);
                if (checkArrList != null && checkArrList.size() > 0) {
                    intent.putExtra("selectList", checkArrList);
                }
                intent.putExtra("first_type", saveRequest.getType_id());
                intent.putExtra("second_type", "0");
                startActivity(intent);
                break;

            case R.id.st_template_is_valid: // 判断模板名称是否重复
                // Only turning the switch on asks for a template name. The presenter checks the
                // name, and cancel resets the switch to canEdit.
                if (st_template_is_valid.isChecked()) {
                    if (riskTemplateDialog != null && riskTemplateDialog.isShowing()) {
                        return;
                    }else {
                        riskTemplateDialog = new ChooseRiskAddTemplateDialog(this);
                        riskTemplateDialog.setOnDialogClickListener(new ChooseRiskAddTemplateDialog.OnDiaLogClickListener() {
                            @Override
                            public void cancel(String et_input) {
                               switchSafeMeasureButton();
                            }

                            @Override
                            public void confirm(String et_input) {
                                getSafeMeasurePresenter(ElectricActivity.this).verifySafeMeasureTemplateName(et_input);
                            }
                        });
                        riskTemplateDialog.show();
                    }
                }
                break;

            case R.id.iv_safe_measure_select_all://全选按钮
                // Sets every measure's check to the new allSelected value. For an empty list the
                // icon stays normal.
                allSelected = !allSelected;
                for (int i = 0; i < safetyMeasureList.size(); i++) {
                    safetyMeasureList.get(i).setCheck(allSelected);
                }
                iv_safe_measure_select_all.setImageResource(allSelected && safetyMeasureList.size() != 0 ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
                safetyMeasuresAdapter.notifyDataSetChanged();
                break;

            // The first tap checks every measure and enters selection mode. The second collects
            // the checked positions, e.g. [0,2], and opens the confirmer picker for them.
            case R.id.tv_multiple_choose://多选按钮
                if (safetyMeasureList == null || safetyMeasureList.size() <= 0) {
                    showToast("请选择主要安全措施！");
                    return;
                }
                if (!editMode) {
                    for (int i = 0; i < safetyMeasureList.size(); i++) {
                        safetyMeasureList.get(i).setCheck(true);
                    }
                    updateSelectAllState();
                    toggleSelectMode();
                } else { // 编辑完成后，跳入选择人页面进行选人：传递的参数为选择项的下标position
                    List<Integer> positionList = new ArrayList<>();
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
                    intent.putExtra("positionList", (ArrayList<Integer>) positionList);


                    if (hasContractorPermission && isThirdCompany) {
                        intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                        if (!TextUtils.isEmpty(thirdPartName))
                            intent.putExtra("third_part_name", thirdPartName);
                        if (selectedThirdWorkers != null && selectedThirdWorkers.size() > 0) {
                            intent.putExtra("thirdCompanyWorkBeans", selectedThirdWorkers);
                        }
                        intent.putExtra("is_third_company", isThirdCompany);
                        intent.putExtra("type_id", saveRequest.getType_id());
                        intent.putExtra("isEdit", false);
                        if (hasContractorPermission && !TextUtils.isEmpty(saveRequest.getProject_id())) {
                            intent.putExtra("project_id", saveRequest.getProject_id());
                        }
                    }

                    startActivityForResult(intent, REQUEST_CODE_8);

                }
                break;

            case R.id.tv_work_people:// 作业人
                if (companyWorkerList != null && companyWorkerList.size() != 0) {
                    if (workerList != null && workerList.size() > 0) {
                        // Pre-checks company workers already in workerList by id: each company
                        // worker ends checked only if some selected worker has the same id. getId
                        // must be non-null.
                        for (int i = 0; i < companyWorkerList.size(); i++){
                            for (int j = 0; j < workerList.size(); j++){
                                if(companyWorkerList.get(i).getId().equals(workerList.get(j).getId())){
                                    companyWorkerList.get(i).setChecked(true);
                                    break;
                                }else {
                                    companyWorkerList.get(i).setChecked(false);
                                }
                            }

                        }
                    } else {
                        for (int i = 0; i < companyWorkerList.size(); i++)
                            companyWorkerList.get(i).setChecked(false);
                    }
                    // Sets the role label so that chooseCompanyWorker writes the result into
                    // workerList.
                    applicantText = "作业人";
                    chooseCompanyWorker();
                } else {
                    showToast("请返回上一步选择作业人员");
                }
                break;

            case R.id.ll_guardian://监护人
                // Third-party cards use the monitor picker with both guardian lists; others use
                // the add-people picker with the in-house guardians. Both get type 2 and answer
                // through EventBus.
                if (isThirdCompany) {
                    intent = new Intent(this, ChooseWorkMonitorPeopleActivity.class);
                    intent.putExtra("third_part_id_list", saveRequest.getStep2().getCompany());
                    if (applyWorkers != null && applyWorkers.size() > 0) {
                        intent.putExtra("companyInnerWorkBeans", applyWorkers);
                    }
                    if (supervisorWorkers != null && supervisorWorkers.size() > 0) {
                        intent.putExtra("thirdCompanyWorkBeans", supervisorWorkers);
                    }
                } else {
                    intent = new Intent(this, AddWorkPeopleActivity.class);
                    if (applyWorkers != null && applyWorkers.size() > 0) {
                        intent.putExtra("selectDataBeans", applyWorkers);
                    }
                }
                intent.putExtra("type", 2);
                intent.putExtra("is_third_company", isThirdCompany);
                intent.putExtra("type_id", saveRequest.getType_id());
                intent.putExtra("isEdit", false);
                if (hasContractorPermission && !TextUtils.isEmpty(saveRequest.getProject_id())) {
                    intent.putExtra("project_id", saveRequest.getProject_id());
                }
                startActivity(intent);
                break;

            default:
                break;
        }
    }
}
