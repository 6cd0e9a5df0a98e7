package com.gartania.asbm.personmanage.mvp.activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.gartania.asbm.base.basemvp.mvp.presenter.SendPicturePresenter;
import com.gartania.asbm.base.basemvp.mvp.view.IPostOnePictureView;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.customview.pictureselect.GridImageAdapter;
import com.gartania.asbm.base.location.GetLocation;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.SnapshotViewHiddenTroubleAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleAcceptPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.presenter.HiddenTroubleRectificationPresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleAcceptView;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.IHiddenTroubleRectificationView;
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;
import com.gartania.asbm.personmanage.dialog.RiskClassDialog;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.view.IVeldeLiaView;
import com.gartania.asbm.startupcard.report.adapter.MultipleFireAuditSignAdapter;
import com.gartania.asbm.startupcard.report.dialog.PermissionDeniedHintDialog;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;
import java.util.ArrayList;
import android.view.View;
import com.luck.picture.lib.entity.LocalMedia;
import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.HiddenTroubleRectificationListAdapter2;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleInfoBean;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;
import com.gartania.asbm.personmanage.bean.DangerHandleListBean;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.mvp.presenter.VeldeLiaPresenter;
import com.gartania.asbm.startupcard.report.mvp.activity.SignatureActivity;
import com.tbruyelle.rxpermissions2.Permission;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.network.http.BaseDataBridge;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.emergencymanager.http.HttpBasePresenter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.SnapshotCheckActivity;
import org.greenrobot.eventbus.EventBus;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import com.amap.api.location.AMapLocation;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RiskMessageBean;
import com.youth.banner.util.LogUtils;
import java.util.Calendar;
import java.util.Date;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.veldelia.safe.common.customview.GlideEngine;
import com.gartania.asbm.base.utils.DateUtil;
import android.graphics.Color;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleSnapListBean;
import com.luck.picture.lib.config.SelectMimeType;
import com.veldelia.safe.common.customview.photoview.ImageFileCompressEngine;
import com.veldelia.safe.common.customview.photoview.MeOnSelectLimitTipsListener;
import com.veldelia.safe.common.customview.photoview.MeSandboxFileEngine;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.HiddenTroubleAcceptActivity;
import android.content.Context;
import android.os.Environment;
import androidx.recyclerview.widget.GridLayoutManager;
import com.bumptech.glide.Glide;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.LoggerUtil;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.PictureUtil;
import java.io.File;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.bean.RiskFromListBean;
import android.text.InputFilter;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.view.DecimalDigitsInputFilter;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseOnePictureBean;
import android.Manifest;
import butterknife.OnClick;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Screen for a hidden-danger record with distribute, reform, check and record sections. It
 * implements four presenter view interfaces, so one instance takes callbacks from the
 * rectification, accept, picture-upload and IVeldeLiaView flows. Any field touched in those
 * callbacks may be read while the screen is in any of these states.
 *
 * A single screen that implements four view callbacks: rectification, the VeldeLia view, posting
 * one picture, and accept. Every presenter callback for this screen therefore lands on this one
 * activity. The many bound TextViews are only valid after the view binding for the layout has run.
 *
 * Screen for distributing danger handling. It serves as the view for the rectification, accept,
 * upload-one-picture and IVeldeLia callbacks, so results from several presenters land here.
 *
 * 隐患处理分发信息
 *
 * description：危险源隐患处理
 *
 * 隐患处置分配、整改部门分配
 *
 * @desc:隐患处置
 *
 * Screen for a single hidden-danger record in one of four modes chosen by handleType: 0 for
 * assessment, 1 for rectification, 2 for acceptance, and any other value for read-only viewing.
 * handleType, checkType and content must be set before initView runs, because the view layout is
 * decided only once, there.
 *
 * Screen for a hidden-trouble record, shown in one of several modes picked by flag_distribution
 * (0, 1, 2, anything else). Most rows are shown or hidden by showHiddenTroubleInfoResult from the
 * values the server sends back.
 *
 * 功能描述：隐患处理
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    /**
     * Holds the same text that selectOk compares an event action against, but selectOk writes the
     * literal itself instead of using this constant, so changing one does not change the other.
     */
    public static final String REFRESH = "refresh";
    /**
     * Request code for every launch of ChooseReformPersonActivity. onActivityResult reads the
     * picker's reply under this code only when the result code is 2, not RESULT_OK, so a picker
     * that answers with RESULT_OK is ignored.
     */
    private static final int REQUEST_CODE_ONE = 1;
    /**
     * Request code for SignatureActivity. A RESULT_OK reply under it switches dataCount to 1 and
     * uploads the saved signature file, and only that upload's success sends the actual
     * assessment, rectification or acceptance.
     */
    private static final int REQUEST_CODE_THREE = 3;
    // 整改跟踪复查
    private HiddenTroubleRectificationPresenter rectificationPresenter;
    /**
     * One expand flag per collapsible section: distribute, reform, check and record. Each is false
     * by default, so every section starts collapsed until code sets it.
     *
     * Defaults to false, so the distribute section starts in the collapsed state.
     */
    private boolean distributeExpanded;
    /**
     * Like the other three expand flags, it is set per mode in initView, flipped by the matching
     * header tap in viewClick, and drawn by its own refresh method, here updateReformSection.
     */
    private boolean reformExpanded;
    private boolean checkExpanded;
    private boolean recordExpanded;
    private AlertDialogToDelete deleteDialog;
    private ReportUpdateHintDialog reportUpdateDialog;
    /**
     * Replaced on each snapshot response through setSnapshotAdapter; getData reads its listBeans
     * right after building it to decide whether the screening-object title, divider and list are
     * shown.
     */
    private SnapshotViewHiddenTroubleAdapter snapshotAdapter;
    /**
     * Read-only picture grid over picList, built by initPhotoAdapter with isEdit false.
     * initRecordInfo notifies it after appending the record's pictures and skips the notify while
     * it is still null.
     */
    private GridImageAdapter picAdapter;
    /**
     * Editable grid for pictures the user picks. initPhotoAdapter replaces it on each editable
     * call, so in reform mode it serves rv_reform_pic and in acceptance mode rv_check_photo;
     * showPostPicSuccessResult redraws it once the number of returned paths matches the number of
     * picked pictures.
     */
    private GridImageAdapter imageAdapter;
    /**
     * The photo source popup created by showPhotoSelectPopup. closePopupWindow dismisses it and
     * sets it back to null, so a second close call finds nothing to do.
     */
    private PopupWindow popupWindow;
    /**
     * Uploads one picture per call and is built with this activity as its view. The upload-related
     * overrides below, getRequestPartList, showPostPicSuccessResult and showPostFailResult, are
     * this class's side of that flow.
     */
    private SendPicturePresenter sendPicturePresenter;
    /**
     * Used for acceptance when the check type is 0, 1 or 5, through hiddenTroubleAccept; other
     * check types send acceptance directly with submitVerification.
     */
    private HiddenTroubleAcceptPresenter acceptPresenter;
    // 获取当前位置(位置信息)
    private GetLocation locationHelper;
    /**隐患名称*/
    private String dangerName;
    /**
     * Handled in viewClick, whose branch is chosen by handleType; initView hides the button's row
     * in view-only mode, so that mode has no submit.
     */
    @BindView(com.veldelia.safe.R.id.btn_next_step)
    public Button btn_next_step;
    /** 隐患定性索引 */
    private int currentIndex = 0;
    /**
     * The *_position fields are Strings, not ints. Code that compares or parses them has to handle
     * null, which is their value before anything is assigned.
     *
     * 复查时间
     */
    public String check_deadline_position;
    /**
     * 选择复查人
     */
    public String check_person_position;
    /**
     * Holds the launch intent after bindLayout, then is overwritten by each navigation intent
     * built in this class, so it cannot be used to reread launch extras later. The intent
     * parameter of onActivityResult has the same name and shadows this field inside that method.
     */
    private Intent intent;
    /**
     * 政府应急等级分类
     */
    public String deal_type_position;
    /**
     * Two distribution ids are kept side by side, distribution_id and distribution_id_last. Keep
     * them in step with each other wherever either is assigned.
     *
     * Set from the check's distribution id in showHiddenTroubleInfoResult, and only when that id
     * is non-empty. An empty id leaves any earlier value in place. Both fields then hold the same
     * id until other code changes one of them.
     */
    public String distribution_id;
    /**
     * Takes the same server value as distribution_id, but setDistribution_name and
     * setDefaultDistribution_name change only distribution_id. This copy therefore keeps the
     * loaded id, and the transfer picker receives it as user_group_id.
     */
    public String distribution_id_last;
    //隐患处理类型  0：指派 1：整改 2：验收
    /**
     * Plain int fields default to 0 until assigned, so 0 must be treated as "not yet set" or as a
     * real value consistently.
     *
     * 处理类型(0隐患评估1隐患整改,2隐患验收3隐患查看)
     *
     * Selects which branch of btn_next_step runs. Values other than 0, 1 and 2 match no case, so
     * the button does nothing.
     */
    public int handleType;
    /**
     * Its trimmed text is sent as ys_monitoring_measure by submitVerification and
     * getCheckTroubleRequest and is left out of the request when empty.
     */
    @BindView(com.veldelia.safe.R.id.et_check_plan_measure)
    public EditText et_check_plan_measure;
    /**
     * Its trimmed text goes out as measure_content while the reform switch is on and the text is
     * non-empty; the next-step checks do not require it.
     */
    @BindView(com.veldelia.safe.R.id.et_other_security_measures)
    public EditText et_other_security_measures;
    /**
     * Its trimmed text becomes measure_result in acceptance requests, and next step stops with a
     * toast when it is empty while the acceptance switch is on.
     */
    @BindView(com.veldelia.safe.R.id.et_other_security_measures_check)
    public EditText et_other_security_measures_check;
    /**
     * Its trimmed text becomes zg_monitoring_measure in rectification requests; empty text leaves
     * the key out.
     */
    @BindView(com.veldelia.safe.R.id.et_plan_measure)
    public EditText et_plan_measure;
    /**
     * Its trimmed text becomes analysis_danger in rectification requests; empty text removes the
     * key.
     */
    @BindView(com.veldelia.safe.R.id.et_reason)
    public EditText et_reason;
    /**
     * initView restricts input with DecimalDigitsInputFilter(2); the trimmed text is sent as
     * rectification_fund when non-empty.
     */
    @BindView(com.veldelia.safe.R.id.et_reform_fund)
    public EditText et_reform_fund;
    /**
     * 风险类别
     */
    private RiskClassDialog riskClassDialog;
    public int position;
    /**
     * Comma-joined names of the categories ticked in the risk class dialog, written into whichever
     * type label the current mode shows.
     */
    private String riskClassName;
    private Drawable checkedDrawable1;
    /**
     * Unselected radio icon for the measure-valid yes and no labels. bindLayout sets its bounds
     * because setCompoundDrawables draws a drawable at its own bounds and shows nothing while they
     * are empty.
     */
    private Drawable checkedDrawable2;
    /**
     * Holds "1" or "2" once the level dialog or showRiskLevel has set it, and stays null before
     * that. submitDistribution sends it as issue_level for check types 0, 1 and 5 and as
     * threat_level otherwise.
     */
    public String issue_level;
    /**
     * 风险等级
     */
    public String issue_level_position;
    /**
     * Either a comma-joined id list from the risk class dialog, such as "2,5", or the code that
     * initDistributeInfo copies from the server, which may be null.
     */
    public String issue_type;
    /**
     * 隐患类别
     */
    public String issue_type_position;
    @BindView(com.veldelia.safe.R.id.iv_check_end_time)
    public ImageView iv_check_end_time;
    @BindView(com.veldelia.safe.R.id.iv_check_expand)
    public ImageView iv_check_expand;
    @BindView(com.veldelia.safe.R.id.iv_check_person)
    public ImageView iv_check_person;
    @BindView(com.veldelia.safe.R.id.iv_check_person_check_choose)
    public ImageView iv_check_person_check_choose;
    @BindView(com.veldelia.safe.R.id.iv_distribute_expand)
    public ImageView iv_distribute_expand;
    @BindView(com.veldelia.safe.R.id.iv_distribute_hint)
    public ImageView iv_distribute_hint;
    @BindView(com.veldelia.safe.R.id.iv_distribute_sign)
    public ImageView iv_distribute_sign;
    @BindView(com.veldelia.safe.R.id.iv_distribute_time)
    public ImageView iv_distribute_time;
    @BindView(com.veldelia.safe.R.id.iv_government_class)
    public ImageView iv_government_class;
    @BindView(com.veldelia.safe.R.id.iv_left)
    public ImageView iv_left;
    @BindView(com.veldelia.safe.R.id.iv_record_expand)
    public ImageView iv_record_expand;
    @BindView(com.veldelia.safe.R.id.iv_reform_complete_time)
    public ImageView iv_reform_complete_time;
    @BindView(com.veldelia.safe.R.id.iv_reform_end_time)
    public ImageView iv_reform_end_time;
    @BindView(com.veldelia.safe.R.id.iv_reform_expand)
    public ImageView iv_reform_expand;
    @BindView(com.veldelia.safe.R.id.iv_reform_person)
    public ImageView iv_reform_person;
    @BindView(com.veldelia.safe.R.id.iv_reform_person_sign)
    public ImageView iv_reform_person_sign;
    @BindView(com.veldelia.safe.R.id.iv_reform_plan_end_time)
    public ImageView iv_reform_plan_end_time;
    @BindView(com.veldelia.safe.R.id.iv_reform_plan_government_class)
    public ImageView iv_reform_plan_government_class;
    @BindView(com.veldelia.safe.R.id.iv_reform_plan_risk_class)
    public ImageView iv_reform_plan_risk_class;
    @BindView(com.veldelia.safe.R.id.iv_report_sign)
    public ImageView iv_report_sign;
    @BindView(com.veldelia.safe.R.id.iv_report_sign_check)
    public ImageView iv_report_sign_check;
    @BindView(com.veldelia.safe.R.id.iv_right)
    public ImageView iv_right;
    @BindView(com.veldelia.safe.R.id.iv_risk_class)
    public ImageView iv_risk_class;
    @BindView(com.veldelia.safe.R.id.iv_risk_level)
    public ImageView iv_risk_level;
    @BindView(com.veldelia.safe.R.id.iv_risk_level_reform)
    public ImageView iv_risk_level_reform;
    @BindView(com.veldelia.safe.R.id.iv_suggest_check_end_time_check)
    public ImageView iv_suggest_check_end_time_check;
    @BindView(com.veldelia.safe.R.id.iv_suggest_check_end_time_reform)
    public ImageView iv_suggest_check_end_time_reform;
    @BindView(com.veldelia.safe.R.id.iv_transfer_person)
    public ImageView iv_transfer_person;
    @BindView(com.veldelia.safe.R.id.iv_transfer_person_check)
    public ImageView iv_transfer_person_check;
    @BindView(com.veldelia.safe.R.id.iv_transfer_reform_person_choose)
    public ImageView iv_transfer_reform_person_choose;
    @BindView(com.veldelia.safe.R.id.iv_view_reform_time)
    public ImageView iv_view_reform_time;
    /**
     * Unticked square icon for the four measure labels; the refreshMeasure methods swap it with
     * checkedDrawable. bindLayout sets its bounds so setCompoundDrawables can draw it.
     */
    private Drawable collapsedDrawable;
    /**
     * 分发类型
     */
    private int distributionType;
    private Drawable expandedDrawable;
    // 下一节点整改人或安措人选择
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    public boolean isLowerLevel;
    @BindView(com.veldelia.safe.R.id.ll_accept_task_time)
    public LinearLayout ll_accept_task_time;//责任人任务接受时间
    @BindView(com.veldelia.safe.R.id.ll_analysis_unit)
    public LinearLayout ll_analysis_unit;
    @BindView(com.veldelia.safe.R.id.ll_author)
    public LinearLayout ll_author;//认定机构
    @BindView(com.veldelia.safe.R.id.ll_check_bottom)
    public LinearLayout ll_check_bottom;
    @BindView(com.veldelia.safe.R.id.ll_check_card_name)
    public LinearLayout ll_check_card_name;//检查卡名称
    //指定复查日
    @BindView(com.veldelia.safe.R.id.ll_check_end_time)
    public LinearLayout ll_check_end_time;//检查卡整改完成时限
    @BindView(com.veldelia.safe.R.id.ll_check_measure_valid)
    public LinearLayout ll_check_measure_valid;
    @BindView(com.veldelia.safe.R.id.ll_check_option)
    public LinearLayout ll_check_option;
    @BindView(com.veldelia.safe.R.id.ll_check_option_view)
    public LinearLayout ll_check_option_view;
    @BindView(com.veldelia.safe.R.id.ll_check_parent)
    public LinearLayout ll_check_parent;
    @BindView(com.veldelia.safe.R.id.ll_check_person)
    public LinearLayout ll_check_person;
    /**
     * 二级页面
     */
    @BindView(com.veldelia.safe.R.id.ll_check_person_check)
    public LinearLayout ll_check_person_check;
    @BindView(com.veldelia.safe.R.id.ll_check_person_check_person)
    public LinearLayout ll_check_person_check_person;
    @BindView(com.veldelia.safe.R.id.ll_check_person_choose)
    public LinearLayout ll_check_person_choose;
    @BindView(com.veldelia.safe.R.id.ll_check_plan_measure)
    public LinearLayout ll_check_plan_measure;
    @BindView(com.veldelia.safe.R.id.ll_check_switch)
    public LinearLayout ll_check_switch;
    @BindView(com.veldelia.safe.R.id.ll_danger_from)
    public LinearLayout ll_danger_from;//隐患来源
    //设备设施名称
    @BindView(com.veldelia.safe.R.id.ll_device_name)
    public LinearLayout ll_device_name;//设备名称
    //设备设施编号
    @BindView(com.veldelia.safe.R.id.ll_device_number)
    public LinearLayout ll_device_number;//设备编号
    //安装位置
    @BindView(com.veldelia.safe.R.id.ll_device_point)
    public LinearLayout ll_device_point;//点检位
    @BindView(com.veldelia.safe.R.id.ll_distribute)
    public LinearLayout ll_distribute;
    @BindView(com.veldelia.safe.R.id.ll_distribute_bottom)
    public LinearLayout ll_distribute_bottom;
    @BindView(com.veldelia.safe.R.id.ll_distribute_parent)
    public LinearLayout ll_distribute_parent;
    @BindView(com.veldelia.safe.R.id.ll_distribute_sign)
    public LinearLayout ll_distribute_sign;
    @BindView(com.veldelia.safe.R.id.ll_distribute_switch)
    public LinearLayout ll_distribute_switch;
    @BindView(com.veldelia.safe.R.id.ll_distribute_time)
    public LinearLayout ll_distribute_time;
    @BindView(com.veldelia.safe.R.id.ll_fine_money)
    public LinearLayout ll_fine_money;//罚款金额
    //治理类型
    @BindView(com.veldelia.safe.R.id.ll_government_class)
    public LinearLayout ll_government_class;
    @BindView(com.veldelia.safe.R.id.ll_hazard_type)
    public LinearLayout ll_hazard_type;//隐患类别
    @BindView(com.veldelia.safe.R.id.ll_hint)
    public LinearLayout ll_hint;
    @BindView(com.veldelia.safe.R.id.ll_inspection_line)
    public LinearLayout ll_inspection_line;//点检工序名称
    @BindView(com.veldelia.safe.R.id.ll_issue)
    public LinearLayout ll_issue;
    @BindView(com.veldelia.safe.R.id.ll_law)
    public LinearLayout ll_law;
    @BindView(com.veldelia.safe.R.id.ll_location)
    public LinearLayout ll_location;//上报地点
    @BindView(com.veldelia.safe.R.id.ll_manager_measures)
    public LinearLayout ll_manager_measures;//管控措施
    @BindView(com.veldelia.safe.R.id.ll_manager_object)
    public LinearLayout ll_manager_object;//管控对象
    //监管对象
    @BindView(com.veldelia.safe.R.id.ll_monitor_area)
    public LinearLayout ll_monitor_area;//监控区域
    @BindView(com.veldelia.safe.R.id.ll_monitor_object)
    public LinearLayout ll_monitor_object;//监控对象
    @BindView(com.veldelia.safe.R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(com.veldelia.safe.R.id.ll_other_security_measures)
    public LinearLayout ll_other_security_measures;//其它安全措施
    @BindView(com.veldelia.safe.R.id.ll_other_security_measures_check)
    public LinearLayout ll_other_security_measures_check;
    @BindView(com.veldelia.safe.R.id.ll_pic)
    public LinearLayout ll_pic;
    @BindView(com.veldelia.safe.R.id.ll_plan_measure)
    public LinearLayout ll_plan_measure;
    @BindView(com.veldelia.safe.R.id.ll_range_class)
    public LinearLayout ll_range_class;
    @BindView(com.veldelia.safe.R.id.ll_reason)
    public LinearLayout ll_reason;
    @BindView(com.veldelia.safe.R.id.ll_record_bottom)
    public LinearLayout ll_record_bottom;
    @BindView(com.veldelia.safe.R.id.ll_record_parent)
    public LinearLayout ll_record_parent;
    /**
     * 整改分发
     */
    @BindView(com.veldelia.safe.R.id.ll_rectification_person)
    public LinearLayout ll_rectification_person;
    @BindView(com.veldelia.safe.R.id.ll_rectify)
    public LinearLayout ll_rectify;
    @BindView(com.veldelia.safe.R.id.ll_reform_bottom)
    public LinearLayout ll_reform_bottom;
    //整改完成时间
    @BindView(com.veldelia.safe.R.id.ll_reform_complete_time)
    public LinearLayout ll_reform_complete_time;
    //确认整改时间
    //整改计划截止日期
    @BindView(com.veldelia.safe.R.id.ll_reform_end_time)
    public LinearLayout ll_reform_end_time;
    @BindView(com.veldelia.safe.R.id.ll_reform_fund)
    public LinearLayout ll_reform_fund;//预计整改资金
    @BindView(com.veldelia.safe.R.id.ll_reform_parent)
    public LinearLayout ll_reform_parent;
    //整改人
    @BindView(com.veldelia.safe.R.id.ll_reform_person)
    public LinearLayout ll_reform_person;
    @BindView(com.veldelia.safe.R.id.ll_reform_person_sign)
    public LinearLayout ll_reform_person_sign;
    //整改期限（受理）
    //整改计划截止日期
    @BindView(com.veldelia.safe.R.id.ll_reform_plan_end_time)
    public LinearLayout ll_reform_plan_end_time;
    //治理类型
    @BindView(com.veldelia.safe.R.id.ll_reform_plan_government_class)
    public LinearLayout ll_reform_plan_government_class;
    //隐患类别（受理）
    //隐患类型
    @BindView(com.veldelia.safe.R.id.ll_reform_plan_risk_class)
    public LinearLayout ll_reform_plan_risk_class;
    @BindView(com.veldelia.safe.R.id.ll_reform_switch)
    public LinearLayout ll_reform_switch;
    @BindView(com.veldelia.safe.R.id.ll_reform_view_person)
    public LinearLayout ll_reform_view_person;
    //问题来源
    @BindView(com.veldelia.safe.R.id.ll_report_name)
    public LinearLayout ll_report_name;
    @BindView(com.veldelia.safe.R.id.ll_report_person)
    public LinearLayout ll_report_person;//上报人
    @BindView(com.veldelia.safe.R.id.ll_report_sign)
    public LinearLayout ll_report_sign;
    @BindView(com.veldelia.safe.R.id.ll_report_sign_check)
    public LinearLayout ll_report_sign_check;
    @BindView(com.veldelia.safe.R.id.ll_report_time)
    public LinearLayout ll_report_time;//上报时间
    @BindView(com.veldelia.safe.R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;//所属责任人任务录入
    @BindView(com.veldelia.safe.R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;//责任人任务名称
    @BindView(com.veldelia.safe.R.id.ll_risk)
    public LinearLayout ll_risk;//风险描述
    //隐患类型
    @BindView(com.veldelia.safe.R.id.ll_risk_class)
    public LinearLayout ll_risk_class;
    //隐患等级
    @BindView(com.veldelia.safe.R.id.ll_risk_level)
    public LinearLayout ll_risk_level;
    //风险等级（受理）
    //隐患等级
    @BindView(com.veldelia.safe.R.id.ll_risk_level_reform)
    public LinearLayout ll_risk_level_reform;
    //重大危险源名称
    @BindView(com.veldelia.safe.R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    @BindView(com.veldelia.safe.R.id.ll_special_inspection_name)
    public LinearLayout ll_special_inspection_name;//受检项目
    @BindView(com.veldelia.safe.R.id.ll_suggest_check_end_time)
    public LinearLayout ll_suggest_check_end_time;
    @BindView(com.veldelia.safe.R.id.ll_suggest_check_end_time_check)
    public LinearLayout ll_suggest_check_end_time_check;
    //验收计划截止日期
    @BindView(com.veldelia.safe.R.id.ll_suggest_check_end_time_reform)
    public LinearLayout ll_suggest_check_end_time_reform;
    //必须经过区域
    //隐患受理部分
    @BindView(com.veldelia.safe.R.id.ll_thoroughfare)
    public LinearLayout ll_thoroughfare;//任务路径
    @BindView(com.veldelia.safe.R.id.ll_threat_num)
    public LinearLayout ll_threat_num;//威胁编号
    @BindView(com.veldelia.safe.R.id.ll_transfer_person)
    public LinearLayout ll_transfer_person;
    @BindView(com.veldelia.safe.R.id.ll_transfer_person_check)
    public LinearLayout ll_transfer_person_check;
    @BindView(com.veldelia.safe.R.id.ll_transfer_person_choose)
    public LinearLayout ll_transfer_person_choose;
    @BindView(com.veldelia.safe.R.id.ll_transfer_person_choose_check)
    public LinearLayout ll_transfer_person_choose_check;
    @BindView(com.veldelia.safe.R.id.ll_transfer_person_reform)
    public LinearLayout ll_transfer_person_reform;
    @BindView(com.veldelia.safe.R.id.ll_transfer_reform_person_choose)
    public LinearLayout ll_transfer_reform_person_choose;
    //指定复查人
    @BindView(com.veldelia.safe.R.id.ll_view_check_person_choose)
    public LinearLayout ll_view_check_person_choose;
    @BindView(com.veldelia.safe.R.id.ll_view_check_person_choose_check)
    public LinearLayout ll_view_check_person_choose_check;
    @BindView(com.veldelia.safe.R.id.ll_view_check_person_reform)
    public LinearLayout ll_view_check_person_reform;
    @BindView(com.veldelia.safe.R.id.ll_view_person_record)
    public LinearLayout ll_view_person_record;
    @BindView(com.veldelia.safe.R.id.ll_view_reform_person)
    public LinearLayout ll_view_reform_person;
    @BindView(com.veldelia.safe.R.id.ll_view_reform_time)
    public LinearLayout ll_view_reform_time;
    /**
     * Department list that the type 3 picker returned, stored by onActivityResult. It goes back to
     * the picker as selectedList so earlier ticks reappear, and the presenter request builders
     * send it as check_person.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkPersonList;
    public boolean isMiddleLevel;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> distributePersonList;
    public boolean isHighLevel;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersonBeans;
    public boolean isReport;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersonBeans;
    public boolean isDistribute;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distributePersonBeans;
    /**
     * Ids for the reform, check and distribute records are private and separate, so each section
     * submits against its own id.
     *
     * Starts empty, not null, while the id and name fields below start as null until assigned.
     * Null checks and empty checks must follow that difference.
     *
     * 整改人
     */
    public String reformId = "";
    /** 整改时限*/
    /**
     * 确认整改期限
     */
    public String reform_deadline_position;
    /**整改负责人*/
    /**
     * 整改人
     */
    public String reform_person_position;
    @BindView(com.veldelia.safe.R.id.risk_image)
    public ImageView risk_image;
    @BindView(com.veldelia.safe.R.id.risk_name)
    public TextView risk_name;
    @BindView(com.veldelia.safe.R.id.rl_check)
    public RelativeLayout rl_check;
    @BindView(com.veldelia.safe.R.id.rl_distribute)
    public RelativeLayout rl_distribute;
    @BindView(com.veldelia.safe.R.id.rl_record)
    public RelativeLayout rl_record;
    @BindView(com.veldelia.safe.R.id.rl_reform)
    public RelativeLayout rl_reform;
    @BindView(com.veldelia.safe.R.id.rl_sign)
    public RelativeLayout rl_sign;
    @BindView(com.veldelia.safe.R.id.rl_switch_check_result)
    public RelativeLayout rl_switch_check_result;
    @BindView(com.veldelia.safe.R.id.rl_switch_distribute)
    public RelativeLayout rl_switch_distribute;
    @BindView(com.veldelia.safe.R.id.rl_switch_reform_result)
    public RelativeLayout rl_switch_reform_result;
    //隐患复查提交结果的图片布局
    @BindView(com.veldelia.safe.R.id.rv_check_photo)
    public RecyclerView rv_check_photo;
    /**隐患图片列表*/
    @BindView(com.veldelia.safe.R.id.rv_handle_result)
    public RecyclerView rv_handle_result;
    @BindView(com.veldelia.safe.R.id.rv_pic)
    public RecyclerView rv_pic;
    //整改检查提交结果的图片布局   rv_reform_pic
    @BindView(com.veldelia.safe.R.id.rv_reform_pic)
    public RecyclerView rv_reform_pic;
    @BindView(com.veldelia.safe.R.id.rv_screening_object)
    public RecyclerView rv_screening_object;
    @BindView(com.veldelia.safe.R.id.rv_sign)
    public RecyclerView rv_sign;
    /**
     * 复查人
     */
    private String checkId;
    public MultipleFireAuditSignAdapter signAdapter;
    @BindView(com.veldelia.safe.R.id.st_is_valid)
    public SwitchCompat st_is_valid;
    @BindView(com.veldelia.safe.R.id.st_is_valid_check)
    public SwitchCompat st_is_valid_check;
    @BindView(com.veldelia.safe.R.id.st_is_valid_reform)
    public SwitchCompat st_is_valid_reform;
    private String distributeId;
    /**
     * Created fresh by showPermissionDeniedDialog and not cancelable, so its callback,
     * dismissPermissionDialogAndFinish, is the way out and closes the screen.
     */
    public PermissionDeniedHintDialog permissionDeniedDialog;
    @BindView(com.veldelia.safe.R.id.tv_accept_task_time)
    public TextView tv_accept_task_time;
    @BindView(com.veldelia.safe.R.id.tv_analysis_unit)
    public TextView tv_analysis_unit;
    @BindView(com.veldelia.safe.R.id.tv_author)
    public TextView tv_author;
    @BindView(com.veldelia.safe.R.id.tv_check_card_name)
    public TextView tv_check_card_name;//检查卡名称
    @BindView(com.veldelia.safe.R.id.tv_check_card_name_des)
    public TextView tv_check_card_name_des;
    @BindView(com.veldelia.safe.R.id.tv_check_end_time)
    public TextView tv_check_end_time;//检查卡整改完成时限
    @BindView(com.veldelia.safe.R.id.tv_check_end_time_des)
    public TextView tv_check_end_time_des;

    @BindView(R.id.view_screening_object)
    public View view_screening_object;
    @BindView(R.id.tv_screening_object)
    public TextView tv_screening_object;

    /**
     * Defaults to "1", so the deal type dialog opens with its first option highlighted and
     * updateDeadlineLabels marks the plan deadline as required. initDistributeInfo also turns an
     * empty or "0" server value into "1".
     */
    public String deal_type = "1";


    /**
     * Sends the assessment, plus the risk-message read and save calls, through its dataManager;
     * initData builds it with this activity as its view.
     */
    private VeldeLiaPresenter veldeLiaPresenter;

    @BindView(R.id.tv_plan_measure)
    public TextView tv_plan_measure;

    /**
     * Server paths returned for the uploaded signature. While the list is empty, next step asks
     * for a signature instead of submitting. In the presenter request builders, check types 0 and
     * 5 send only the first path as signature, and other types send the whole list as sign.
     */
    private ArrayList<String> reportPicPaths = new ArrayList<>();

    /**
     * Holds the "id" launch extra. It is sent as id or threat_id in most requests, and getData
     * uses it to fetch the snapshot view.
     */
    private String dealPersonName = "";
    /**
     * Holds the "threat_id" launch extra. It is sent as threat_id for check types 0, 1 and 5 in
     * the risk message calls and passed to SnapshotCheckActivity as thread_id.
     */
    private String dealPersonId = "";
    /**
     * Starts as "0", but bindLayout replaces it with the check_id extra, which is null when the
     * launcher does not set it.
     */
    private String checkPlanId = "0";

    // pageNum 为分页页码
    private int pageNum = 1;
    /**
     * 分页数
     */
    private int pageSize = 20;
    /**
     * Holds the accumulated rows across pages. It starts empty, not null, so it can be iterated or
     * appended to before the first load.
     *
     * Rows of the danger list. delete(position) indexes into this list, so the position must come
     * from the list as it is currently shown.
     */
    private List<DangerHandleListBean.DataBean.ListBean> dangerList = new ArrayList<>();

    //图片上传类型   0是添加打卡照片  1添加个人签名
    /**
     * Starts at 0 until a count is known, so a comparison against the list size will not report
     * that more data exists before the first response.
     *
     * Must be 0 or 1 at the time getRequestPartList runs; it decides both which file is sent and
     * whether it is watermarked.
     */
    private int dataCount = 0;


    private ArrayList<LocalMedia> mediaList = new ArrayList<>();
    /**
     * Every picked picture across batches, added by onActivityResult; nothing in this class clears
     * it. showPostPicSuccessResult compares its size with checkImages to tell when the uploads
     * have returned, and showPostFailResult hands failed entries to PictureUtil.removeSame with
     * it.
     */
    private ArrayList<LocalMedia> selectedMedia = new ArrayList<>();

    // maximum number of pictures that can be picked
    private int maxPicCount = 9;

    /**
     * Only the latest batch from the picker. onActivityResult clears it before adding, and
     * getRequestPartList reads the entry at picIndex.
     */
    private ArrayList<LocalMedia> checkPicList = new ArrayList<>();
    /**
     * Server paths of uploaded pictures, sent as pic. getPathList returns this same list object,
     * so callers see later additions.
     */
    private ArrayList<String> checkImages = new ArrayList<>();

    /**
     * Copied from the risk message response and set to 1 after saveRiskInfo succeeds, at which
     * point the rectification adapter is redrawn.
     */
    public int is_accept_message = 0;
    /**
     * Is 1 while the distribute switch is on. submitDistribution sends the assessment fields for 1
     * and the transfer fields for 0, and the assessment next-step field checks run only for 1.
     */
    private int acceptFlag = 1;
    /**
     * Is 1 while the reform switch is on. It decides between the measure fields and the handover
     * fields in rectification requests, and together with the check row visibility it decides
     * which labels initDistributePerson writes.
     */
    private int acceptMode = 1;
    private int checkFlag = 1;

    /**
     * Index into checkPicList that getRequestPartList reads when dataCount is 0; onActivityResult
     * sets it before each postPicture call.
     */
    private int picIndex = 0;

    /**
     * Selection state for RiskClassDialog. It starts empty and is replaced by the list the dialog
     * hands back on confirm, so the next dialog opens with those ticks.
     */
    private ArrayList<BehaviorClassListBean.DataBean> behaviorClassList = new ArrayList<>();
    /**
     * Reused across calls to getHiddenTroubleRequest. Optional keys are put or removed on each
     * call, so a field cleared since the last call does not go out with its old value.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Reused across calls to getCheckTroubleRequest in the same put-or-remove way as
     * requestParams.
     */
    private Map<String, Object> submitParams = new HashMap<>();
    /**
     * Set from check_id_true in a detail response and passed to the check transfer picker as
     * user_group_id, which limits that picker to the assigned group.
     */
    private String checkGroupId;
    private String checkPersonId;
    /**
     * 分发人
     */
    private String distributionName;

    @BindView(R.id.tv_issue)
    public TextView tv_issue;

    @BindView(R.id.tv_reform_measure)
    public TextView tv_reform_measure;

    @BindView(R.id.tv_danger_from)
    public TextView tv_danger_from;
    @BindView(R.id.tv_danger_from_des)
    public TextView tv_danger_from_des;

    @BindView(R.id.tv_risk_class_des)
    public TextView tv_risk_class_des;
    //隐患类型
    @BindView(R.id.tv_risk_class)
    public TextView tv_risk_class;

    @BindView(R.id.tv_hazard_type)
    public TextView tv_hazard_type;

    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;

    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_device_name)
    public TextView tv_device_name;
    @BindView(R.id.tv_inspection_line)
    public TextView tv_inspection_line;
    @BindView(R.id.tv_location)
    public TextView tv_location;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_pic)
    public TextView tv_pic;

    @BindView(R.id.tv_report_person)
    public TextView tv_report_person;
    //上报时间
    @BindView(R.id.tv_report_time)
    public TextView tv_report_time;
    @BindView(R.id.tv_report_name)
    public TextView tv_report_name;
    @BindView(R.id.tv_device_number)
    public TextView tv_device_number;
    @BindView(R.id.tv_device_point)
    public TextView tv_device_point;

    @BindView(R.id.tv_threat_num)
    public TextView tv_threat_num;
    @BindView(R.id.tv_measurese1)
    public TextView tv_measurese1;

    @BindView(R.id.tv_special_inspection_name)
    public TextView tv_special_inspection_name;
    @BindView(R.id.tv_special_inspection_name_des)
    public TextView tv_special_inspection_name_des;
    @BindView(R.id.tv_special_inspection_data_des)
    public TextView tv_special_inspection_data_des;

    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;
    @BindView(R.id.tv_manager_object_des)
    public TextView tv_manager_object_des;
    @BindView(R.id.tv_measurese2)
    public TextView tv_measurese2;

    @BindView(R.id.tv_other_security_measures)
    public TextView tv_other_security_measures;
    @BindView(R.id.tv_monitor_object)
    public TextView tv_monitor_object;

    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;
    @BindView(R.id.tv_measurese3)
    public TextView tv_measurese3;

    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.tv_rectification_person)
    public TextView tv_rectification_person;
    /**
     * 分配
     */
    @BindView(R.id.tv_rectification_name)
    public TextView tv_rectification_name;
    @BindView(R.id.tv_distribution)
    public TextView tv_distribution;
    @BindView(R.id.tv_distribute_person)
    public TextView tv_distribute_person;
    @BindView(R.id.tv_distribute_group)
    public TextView tv_distribute_group;
    @BindView(R.id.tv_distribute_flag)
    public TextView tv_distribute_flag;
    @BindView(R.id.tv_distribute_time)
    public TextView tv_distribute_time;
    /**
     * 二级页面
     */
    @BindView(R.id.tv_check_person)
    public TextView tv_check_person;
    @BindView(R.id.tv_check_group)
    public TextView tv_check_group;
    @BindView(R.id.tv_check_flag)
    public TextView tv_check_flag;
    @BindView(R.id.tv_check_name)
    public TextView tv_check_name;
    @BindView(R.id.tv_check_photo)
    public TextView tv_check_photo;
    @BindView(R.id.tv_check_measure_valid_yes)
    public TextView tv_check_measure_valid_yes;
    @BindView(R.id.tv_check_measure_valid_no)
    public TextView tv_check_measure_valid_no;
    @BindView(R.id.tv_check_measure_valid_des)
    public TextView tv_check_measure_valid_des;
    @BindView(R.id.tv_transfer_person)
    public TextView tv_transfer_person;
    @BindView(R.id.tv_transfer_person_check)
    public TextView tv_transfer_person_check;
    @BindView(R.id.tv_measurese4)
    public TextView tv_measurese4;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.tv_law)
    public TextView tv_law;
    @BindView(R.id.tv_fine_money)
    public TextView tv_fine_money;
    @BindView(R.id.tv_thoroughfare)
    public TextView tv_thoroughfare;
    @BindView(R.id.tv_result)
    public TextView tv_result;
    @BindView(R.id.tv_item)
    public TextView tv_item;
    @BindView(R.id.tv_range_class)
    public TextView tv_range_class;
    //治理类型
    @BindView(R.id.tv_government_class)
    public TextView tv_government_class;
    @BindView(R.id.tv_government_class_des)
    public TextView tv_government_class_des;

    @BindView(R.id.tv_switch_distribute_result)
    public TextView tv_switch_distribute_result;
    @BindView(R.id.tv_switch_reform_result)
    public TextView tv_switch_reform_result;
    @BindView(R.id.tv_switch_check_result)
    public TextView tv_switch_check_result;


    @BindView(R.id.tv_rectify)
    public TextView tv_rectify;
    @BindView(R.id.tv_suggest_check_end_time)
    public TextView tv_suggest_check_end_time;
    @BindView(R.id.tv_view_check_name)
    public TextView tv_view_check_name;
    @BindView(R.id.tv_view_check_person_name)
    public TextView tv_view_check_person_name;
    //隐患等级
    @BindView(R.id.tv_risk_level)
    public TextView tv_risk_level;
    @BindView(R.id.tv_check_result)
    public TextView tv_check_result;
    @BindView(R.id.tv_check_result_des)
    public TextView tv_check_result_des;

    @BindView(R.id.tv_plan_measure_title)
    public TextView tv_plan_measure_title;

    @BindView(R.id.tv_transfer_name)
    public TextView tv_transfer_name;
    @BindView(R.id.tv_transfer_person_name)
    public TextView tv_transfer_person_name;
    @BindView(R.id.tv_risk_level_des)
    public TextView tv_risk_level_des;
    //验收完成时间
    @BindView(R.id.tv_suggest_check_end_time_check)
    public TextView tv_suggest_check_end_time_check;
    @BindView(R.id.tv_suggest_check_end_time_check_des)
    public TextView tv_suggest_check_end_time_check_des;
    @BindView(R.id.tv_view_check_name_check)
    public TextView tv_view_check_name_check;
    @BindView(R.id.tv_view_check_person_name_check)
    public TextView tv_view_check_person_name_check;
    @BindView(R.id.tv_view_name_record)
    public TextView tv_view_name_record;
    @BindView(R.id.tv_view_name_des_record)
    public TextView tv_view_name_des_record;
    @BindView(R.id.tv_view_person_name_record)
    public TextView tv_view_person_name_record;
    @BindView(R.id.tv_record_flag)
    public TextView tv_record_flag;
    @BindView(R.id.tv_record_group)
    public TextView tv_record_group;
    @BindView(R.id.tv_transfer_name_check)
    public TextView tv_transfer_name_check;
    @BindView(R.id.tv_transfer_person_name_check)
    public TextView tv_transfer_person_name_check;

    @BindView(R.id.tv_transfer_name_reform)
    public TextView tv_transfer_name_reform;
    @BindView(R.id.tv_transfer_person_name_reform)
    public TextView tv_transfer_person_name_reform;

    //验收计划截止日期
    @BindView(R.id.tv_suggest_check_end_time_reform)
    public TextView tv_suggest_check_end_time_reform;
    @BindView(R.id.tv_suggest_check_end_time_des_reform)
    public TextView tv_suggest_check_end_time_des_reform;
    @BindView(R.id.tv_view_check_name_reform)
    public TextView tv_view_check_name_reform;
    @BindView(R.id.tv_view_check_person_name_reform)
    public TextView tv_view_check_person_name_reform;
    @BindView(R.id.tv_risk_name)
    public TextView tv_risk_name;
    //隐患等级
    @BindView(R.id.tv_risk_level_reform)
    public TextView tv_risk_level_reform;
    @BindView(R.id.tv_risk_level_des_reform)
    public TextView tv_risk_level_des_reform;
    //整改完成时间
    @BindView(R.id.tv_reform_complete_time)
    public TextView tv_reform_complete_time;
    @BindView(R.id.tv_reform_complete_time_des)
    public TextView tv_reform_complete_time_des;
    //整改计划截止日期
    @BindView(R.id.tv_reform_end_time)
    public TextView tv_reform_end_time;
    @BindView(R.id.tv_reform_end_time_des)
    public TextView tv_reform_end_time_des;
    //整改计划截止日期
    @BindView(R.id.tv_reform_plan_end_time)
    public TextView tv_reform_plan_end_time;
    @BindView(R.id.tv_reform_plan_end_time_des)
    public TextView tv_reform_plan_end_time_des;
    //治理类型
    @BindView(R.id.tv_reform_plan_government_class)
    public TextView tv_reform_plan_government_class;
    @BindView(R.id.tv_reform_plan_government_class_des)
    public TextView tv_reform_plan_government_class_des;
    //隐患类型
    @BindView(R.id.tv_reform_plan_risk_class)
    public TextView tv_reform_plan_risk_class;
    @BindView(R.id.tv_reform_plan_risk_class_des)
    public TextView tv_reform_plan_risk_class_des;
    @BindView(R.id.tv_reform_person)
    public TextView tv_reform_person;
    @BindView(R.id.tv_reform_person_des)
    public TextView tv_reform_person_des;
    @BindView(R.id.tv_reform_group)
    public TextView tv_reform_group;
    @BindView(R.id.tv_reform_view_person)
    public TextView tv_reform_view_person;
    @BindView(R.id.tv_view_reform_class)
    public TextView tv_view_reform_class;
    @BindView(R.id.tv_view_reform_person)
    public TextView tv_view_reform_person;
    @BindView(R.id.tv_view_reform_time)
    public TextView tv_view_reform_time;
    @BindView(R.id.tv_reform_flag)
    public TextView tv_reform_flag;

    @BindView(R.id.tv_reform_photo)
    public TextView tv_reform_photo;

    @BindView(R.id.tv_check_person_check_choose)
    public TextView tv_check_person_check_choose;
    @BindView(R.id.tv_check_plan_measure_title)
    public TextView tv_check_plan_measure_title;
    @BindView(R.id.tv_check_plan_measure)
    public TextView tv_check_plan_measure;

    @BindView(R.id.tv_check_person_name)
    public TextView tv_check_person_name;

    @BindView(R.id.tv_transfer_reform_person_choose)
    public TextView tv_transfer_reform_person_choose;


    @BindView(R.id.view_check_option)
    public View view_check_option;
    @BindView(R.id.tv_check_person_check_person)
    public TextView tv_check_person_check_person;
    @BindView(R.id.tv_check_person_check_class)
    public TextView tv_check_person_check_class;

    /**
     * Written by setDistribution_name, setDefaultDistribution_name, setReformName and the detail
     * responses; sent as reform_name when non-empty.
     */
    private String reformName;
    private String checkPersonName;

    /**
     * Has no initializer, unlike the other lists, so it stays null until assigned.
     *
     * Must be non-null before a response arrives. Reform rows are appended, never cleared here, so
     * a second response adds its rows after the ones already listed.
     */
    private List<ResponseHiddenTroubleInfoBean.DataBean.ReformBean> reformList;
    /**
     * Built in initData over reformList, so rows appended to that list appear once
     * notifyDataSetChanged is called.
     */
    private HiddenTroubleRectificationListAdapter2 rectificationAdapter;
    private ArrayList<String> signList = new ArrayList<>();
    /**
     * Is 1 while the acceptance switch is on. Requests then carry a completion time, while 0
     * carries the handover check persons, id and name instead. Next-step validation in acceptance
     * mode runs only for 1.
     */
    private int checkAcceptFlag = 1;
    /**
     * 检查初始入口
     */
    public int checkType;
    private String selectedPersonId;
    /**
     * Department name for the check assignment, taken from the detail responses or the picker;
     * sent as check_name when non-empty.
     */
    private String checkName;
    //是否采取控制措施了
    public boolean measureValid;
    /**
     * Persons picked for transfer. initDistributePerson rebuilds it only when distributionType is
     * 0, together with the reform and check lists, which then hold the same persons.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> transferPersons;
    /**
     * Persons picked for reform. submitDistribution and submitRectification send it as
     * reform_person, and the assessment next-step check requires it non-empty while the reform
     * person row is visible.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersons;
    /**
     * Persons picked for checking, sent as check_person when non-empty.
     * setDefaultDistribution_name clears it in place when the check picker returns nothing.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersons;
    /**
     * The four measure flags are toggled by the four measure labels and sent as codes:
     * isPictureLoaded as "1", isReformOpen as "2", isCheckOpen as "3" and isDistributeOpen as "4".
     * With the reform switch on, next step needs at least one set.
     */
    public boolean isReformOpen;
    public boolean isCheckOpen;
    public boolean isDistributeOpen;
    public boolean isPictureLoaded;
    /**
     * Selected radio icon for the measure-valid yes and no labels; bindLayout sets its bounds.
     */
    private Drawable onDrawable;
    /**
     * Starts as an empty string so that TextUtils.isEmpty in view mode sends it to the
     * hide-everything branch instead of failing on null.
     *
     * 与 "4" 比较，决定是否显示分发部分
     */
    public String content = "";
    /**
     * Department list that the type 1 picker returned; it goes back to the transfer picker as
     * selectedList.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformListItems;
    /**
     * Ticked square icon for the measure labels; bindLayout sets its bounds.
     */
    private Drawable checkedDrawable;
    /**
     * 图片水印内容
     */
    private String address;
    private List<DangerHandleListBean.DataBean.ListBean> dangerHandleList = new ArrayList<>();

    private boolean editableFlag;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformGroupList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkGroupList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> otherGroupList;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> otherPersonList;
    private int selectedIndex;
    private String typeName;
    private int maxSelectNum = 9;
    private int requestType = 1;
    /**
     * Pictures attached to the record, filled by initRecordInfo from server paths and shown by
     * picAdapter.
     */
    private ArrayList<LocalMedia> picList = new ArrayList<>();

    private int currentPage = 1;

    /**
     * 处理类型
     */
    public int flag_distribution;
    private int submitFlag;


    /**
     * Stores the adapter on the activity and returns it. getData calls it from an anonymous
     * callback and then reads the field rather than the return value.
     */
    public static SnapshotViewHiddenTroubleAdapter setSnapshotAdapter(DangerHandleDistributionActivity activity,
            SnapshotViewHiddenTroubleAdapter adapter) {
        activity.snapshotAdapter = adapter;
        return adapter;
    }

    /**
     * Returns the list object that the rectification adapter draws from, typed raw, so additions
     * made through it show after notifyDataSetChanged.
     */
    public static List getReformList(DangerHandleDistributionActivity activity) {
        return activity.reformList;
    }

    // opens the signature screen once the storage permission is granted
    private void onSignPermissionResult(Permission permission) throws Exception {
        // Runs for the permission result that requestEach emits in the rectification branch of
        // next step. A denial only shows a toast, and the user has to tap next step again to
        // retry.
        if (permission.granted) {
            // The signature comes back in onActivityResult under REQUEST_CODE_THREE, where it is
            // uploaded before anything is submitted.
            intent = new Intent(DangerHandleDistributionActivity.this, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_THREE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    /**
     * Gives the anonymous callbacks the adapter built in initData; it returns null before initData
     * runs.
     */
    public static HiddenTroubleRectificationListAdapter2 getRectificationAdapter(DangerHandleDistributionActivity activity) {
        return activity.rectificationAdapter;
    }

    /**
     * Sets the reform department name and returns it; getData uses it for the reform_name of a
     * snapshot response.
     */
    public static String setReformName(DangerHandleDistributionActivity activity, String reformName) {
        activity.reformName = reformName;
        return reformName;
    }

    private void onSignPermissionCheck(Permission permission) throws Exception {
        // Same flow as the rectification handler, used by the acceptance branch of next step: a
        // grant opens SignatureActivity for result and a denial shows a toast.
        if (permission.granted) {
            intent = new Intent(DangerHandleDistributionActivity.this, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_THREE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    public static String setCheckPersonName(DangerHandleDistributionActivity activity, String checkPersonName) {
        activity.checkPersonName = checkPersonName;
        return checkPersonName;
    }

    /**
     * Builds a fresh map on each call, so a remove on a missing key changes nothing and the
     * put-or-remove pairs below only decide whether a key is present at all.
     */
    private void submitDistribution() {
        Map<String, Object> map = new HashMap<>();
        // The id key carries the "id" launch extra held in dealPersonName.
        map.put("id", dealPersonName);
        // Only check types 0 and 5 send check_id, which is the check_id extra and may be null.
        if (checkType == 0 || checkType == 5) {
            map.put("check_id", checkPlanId);
        }
        // is_accept mirrors the distribute switch. With 1 the assessment fields go out, and with 0
        // the transfer persons and the transfer group's id and name go out instead.
        map.put("is_accept", acceptFlag);
        if (acceptFlag == 1) {
            // The level goes under issue_level for check types 0, 1 and 5 and under threat_level
            // for other types.
            if (checkType == 0 || checkType == 1 || checkType == 5) {
                map.put("issue_level", issue_level);
            } else map.put("threat_level", issue_level);
            // An empty reform deadline is left out, while check_deadline below is sent even as an
            // empty string.
            if (!TextUtils.isEmpty(tv_reform_end_time.getText().toString().trim())) {
                map.put("reform_deadline", tv_reform_end_time.getText().toString().trim());
            } else {
                map.remove("reform_deadline");
            }
            map.put("check_deadline", tv_check_end_time.getText().toString().trim());
            // The person lists go in as bean lists, and their encoding is left to the data layer.
            if (reformPersons != null && reformPersons.size() > 0) {
                map.put("reform_person", reformPersons);
            } else {
                map.remove("reform_person");
            }
            if (checkPersons != null && checkPersons.size() > 0) map.put("check_person", checkPersons);
            else map.remove("check_person");
            if (!TextUtils.isEmpty(reformId)) map.put("reform_id", reformId);
            else map.remove("reform_id");
            if (!TextUtils.isEmpty(reformName)) map.put("reform_name", reformName);
            else map.remove("reform_name");
            if (!TextUtils.isEmpty(checkId)) map.put("check_id_true", checkId);
            else map.remove("check_id_true");
            if (!TextUtils.isEmpty(checkName)) map.put("check_name", checkName);
            else map.remove("check_name");
            // issue_type and deal_type are put without an emptiness check, so an unset issue_type
            // goes in as null.
            map.put("issue_type", issue_type);
            map.put("deal_type", deal_type);
        } else {
            // Transfer branch: the picked transfer persons plus the department id and name that
            // setDistribution_name stored for distributionType 0.
            if (transferPersons != null && transferPersons.size() > 0) map.put("deal_person", transferPersons);
            else map.remove("deal_person");
            if (!TextUtils.isEmpty(distribution_id)) map.put("distribution_id", distribution_id);
            else map.remove("distribution_id");
            if (!TextUtils.isEmpty(distributionName)) map.put("distribution_name", distributionName);
            else map.remove("distribution_name");
        }
        // distribution_sign is present only when signList has entries.
        if (signList != null && signList.size() > 0) map.put("distribution_sign", signList);
        else map.remove("distribution_sign");
        // user_id comes from stored preferences and is "" when missing.
        map.put("user_id", SpUtils.getString(getContext(), "user_id", ""));
        // The endpoint depends on checkType: 0 or 5 uses getRangeCheckCardDistribute, 1 uses
        // getBeginCardDistribute, and anything else, such as 6, uses getPhotoDistribute.
        veldeLiaPresenter.getData(checkType == 0 || checkType == 5 ? veldeLiaPresenter.dataManager.getRangeCheckCardDistribute(map) : checkType == 1 ? veldeLiaPresenter.dataManager.getBeginCardDistribute(map) : veldeLiaPresenter.dataManager.getPhotoDistribute(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                showToast("保存成功");
                // The Handler is bound to the looper of the thread running onSuccess. The loading
                // event goes out a second after finish, so subscribers receive it after this
                // screen has closed.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1000);
                // finish runs at once, and the delayed runnable does not touch this activity's
                // views, so it still posts the event.
                finish();
            }

            // A failure does nothing here, so the screen stays open with its inputs for another
            // try.
            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Marks the risk message as read for the current record; the hint icon tap in viewClick calls
     * it.
     */
    private void saveRiskInfo() {
        // Saves only in reform (1) and acceptance (2) modes; in other modes a tap on the hint does
        // nothing.
        if (handleType != 1 && handleType != 2) return;
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(this, "user_id", ""));
        // Check types 0, 1 and 5 identify the record by the threat_id extra plus the check_id
        // extra, and other types by the "id" extra alone. loadRiskMessage builds the same keys, so
        // the read and the save address the same message.
        if (checkType == 0 || checkType == 1 || checkType == 5) {
            map.put("threat_id", dealPersonId);
            map.put("threat_item_id", checkPlanId);
        } else map.put("threat_id", dealPersonName);
        // type is the numeric mode, which is 1 or 2 at this point.
        map.put("type", handleType);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.saveRiskMessage(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // On success the flag is set locally and the hint hidden without reloading, and
                // the list adapter redraws so its rows can reflect the flag.
                is_accept_message = 1;
                iv_distribute_hint.setVisibility(View.GONE);
                getRectificationAdapter(DangerHandleDistributionActivity.this).notifyDataSetChanged();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Sends an acceptance for check types other than 0, 1 and 5, either after the signature upload
     * or directly from next step when a signature already exists.
     */
    private void submitVerification() {
        Map<String, Object> map = new HashMap<>();
        map.put("threat_id", dealPersonName);
        // measure_result is added only when non-empty; the map is new on each call, so no remove
        // is needed.
        if (!TextUtils.isEmpty(et_other_security_measures_check.getText().toString().trim()))
            map.put("measure_result", et_other_security_measures_check.getText().toString().trim());
        if (checkImages != null && checkImages.size() > 0) map.put("pic", checkImages);
        // measure_valid goes out as 1 or 0 from the yes and no toggles; initView sets it to true
        // in acceptance mode.
        map.put("measure_valid", measureValid ? 1 : 0);
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        // With is_accept 1 the completion time is sent, and with 0 the handover check persons, id
        // and name are sent instead.
        map.put("is_accept", checkAcceptFlag);
        if (checkAcceptFlag == 1) {
            if (!TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim()))
                map.put("check_deadline_true", tv_suggest_check_end_time_check.getText().toString().trim());
            else map.remove("check_deadline_true");
        } else {
            if (checkPersons != null && checkPersons.size() > 0) map.put("check_person", checkPersons);
            else map.remove("check_person");
            if (!TextUtils.isEmpty(checkId)) map.put("check_id_true", checkId);
            else map.remove("check_id_true");
            if (!TextUtils.isEmpty(checkName)) map.put("check_name", checkName);
            else map.remove("check_name");
        }
        // company_id and create_user_id come from stored preferences and are "" when missing.
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (signList != null && signList.size() > 0) map.put("sign", signList);
        else map.remove("sign");
        if (!TextUtils.isEmpty(et_check_plan_measure.getText().toString().trim()))
            map.put("ys_monitoring_measure", et_check_plan_measure.getText().toString().trim());
        // The rectification presenter is used here only for its dataManager's verificationRisk
        // call and its request handling.
        HttpBasePresenter presenter = rectificationPresenter;
        presenter.getData(presenter.dataManager.verificationRisk(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                // The outcome depends on currentIndex. showPostPicSuccessResult sets it to 1
                // before calling this, which posts the loading event a second later and finishes;
                // 2 opens SnapshotCheckActivity after a second; other values, including the
                // initial 0, leave the screen as it is.
                switch (currentIndex) {
                    case 1:
                        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "loading")), 1000);
                        finish();
                        break;
                    case 2:
                        new Handler().postDelayed(() -> openSnapshotCheck(), 1000);
                        break;
                }
            }

            // A new intent is stored in the intent field first and then read back, so every extra
            // lands on the one intent that gets started.
            private void openSnapshotCheck() {
                intent = new Intent(DangerHandleDistributionActivity.this, SnapshotCheckActivity.class);
                // type carries the check type, and thread_id carries dealPersonId, the threat_id
                // launch extra.
                intent.putExtra("type", checkType);
                intent.putExtra("thread_id", dealPersonId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * Opens a centered dialog with two deal type options. Option taps change deal_type and the
     * highlight, while the labels on the page change only when sure is tapped, through
     * confirmDealType.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showDangerTypeDialog() {
        Dialog dangerTypeSelectDialog = new Dialog(this, R.style.DialogTheme);
        // The layout is shared with the level dialog, so this method overwrites its title and both
        // option texts.
        dangerTypeSelectDialog.setContentView(View.inflate(this, R.layout.dialog_danger_type_select, null));
        Window window = dangerTypeSelectDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width and wrapped height, applied before show so the dialog opens at that size.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dangerTypeSelectDialog.onWindowAttributesChanged(lp);
        dangerTypeSelectDialog.setCanceledOnTouchOutside(true);
        dangerTypeSelectDialog.show();
        window.setGravity(Gravity.CENTER);
        TextView title = (TextView) dangerTypeSelectDialog.findViewById(R.id.tv_title);
        title.setText("治理类型");
        TextView tv_emergency_day = (TextView) dangerTypeSelectDialog.findViewById(R.id.tv_emergency_day);
        tv_emergency_day.setText("限期整改");
        TextView tv_emergency_week = (TextView) dangerTypeSelectDialog.findViewById(R.id.tv_emergency_week);
        tv_emergency_week.setText("即查即改");
        // The highlight follows the current deal_type: "1" marks the first option, "2" the second,
        // and any other value leaves both as the layout draws them.
        if (!TextUtils.isEmpty(deal_type)) {
            switch (deal_type) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));

                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));

                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }
        // The first option sets "1" and the second sets "2"; the reset and sure buttons are
        // handled by selectDealTypeAndDismiss and confirmDealType.
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectDealTypeOne(tv_emergency_day, tv_emergency_week, v));
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectDealTypeTwo(tv_emergency_day, tv_emergency_week, v));
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> selectDealTypeAndDismiss(tv_emergency_day, tv_emergency_week, dangerTypeSelectDialog, v));
        dangerTypeSelectDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmDealType(dangerTypeSelectDialog, v));

    }


    /**
     * Sends a rectification for check types other than 0, 1 and 5; those three go through
     * rectificationPresenter.hiddenTroubleRectification instead.
     */
    private void submitRectification() {
        Map<String, Object> map = new HashMap<>();
        map.put("threat_id", dealPersonName);
        // With the reform switch on, the measures and plan fields are sent; with it off, the
        // handover department and persons are sent instead.
        if (acceptMode == 1) {
            // Selected safety measures, sent as codes "1" to "4"
            ArrayList<String> checkList = new ArrayList<>();
            // The codes follow the tick state, so ticking the first and third labels sends ["1",
            // "3"].
            if (isPictureLoaded) checkList.add("1");
            if (isReformOpen) checkList.add("2");
            if (isCheckOpen) checkList.add("3");
            if (isDistributeOpen) checkList.add("4");
            map.put("measure", checkList);
            if (!TextUtils.isEmpty(et_other_security_measures.getText().toString().trim()))
                map.put("measure_content", et_other_security_measures.getText().toString().trim());
            // Each plan field is sent only while its row is visible. getData hides a row when the
            // server already holds that value, so a stored value is not sent again from an empty
            // input.
            if (ll_reform_plan_risk_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(issue_type))
                map.put("issue_type", issue_type);
            else map.remove("issue_type");
            if (ll_reform_plan_government_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(deal_type))
                map.put("deal_type", deal_type);
            else map.remove("deal_type");
            if (ll_reform_plan_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_plan_end_time.getText().toString().trim()))
                map.put("reform_deadline", tv_reform_plan_end_time.getText().toString().trim());
            else map.remove("reform_deadline");
            if (ll_reform_complete_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim()))
                map.put("reform_deadline_true", tv_reform_complete_time.getText().toString().trim());
            else map.remove("reform_deadline_true");
            if (checkImages != null && checkImages.size() > 0) map.put("pic", checkImages);
            else map.remove("pics");
            // The check assignment goes out only while the check person row is visible, which
            // getData allows when the server has no check_id_true or has "0".
            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkId))
                map.put("check_id_true", checkId);
            else map.remove("check_id_true");
            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkName))
                map.put("check_name", checkName);
            else map.remove("check_name");
            if (ll_check_person_check.getVisibility() == View.VISIBLE && checkPersons != null && checkPersons.size() > 0)
                map.put("check_person", checkPersons);
            else map.remove("check_person");
            if (ll_suggest_check_end_time_reform.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_suggest_check_end_time_reform.getText().toString().trim()))
                map.put("check_deadline", tv_suggest_check_end_time_reform.getText().toString().trim());
            else map.remove("check_deadline");
        } else {
            // Handover branch: the reform id and name come from setDistribution_name for
            // distributionType 1, and the persons come from initDistributePerson.
            if (!TextUtils.isEmpty(reformId)) map.put("reform_id", reformId);
            else map.remove("reform_id");
            if (!TextUtils.isEmpty(reformName)) map.put("reform_name", reformName);
            else map.remove("reform_name");
            if (reformPersons != null && reformPersons.size() > 0) map.put("reform_person", reformPersons);
            else map.remove("reform_person");
        }
        if (!TextUtils.isEmpty(et_reason.getText().toString().trim()))
            map.put("analysis_danger", et_reason.getText().toString().trim());
        else map.remove("analysis_danger");
        // threat_level is sent only while the reform level row is visible, which the load leaves
        // visible when the stored level was not "1" or "2".
        if (ll_risk_level_reform.getVisibility() == View.VISIBLE) map.put("threat_level", issue_level);
        else map.remove("threat_level");
        // is_accept carries the reform switch value.
        map.put("is_accept", acceptMode);
        if (signList != null && signList.size() > 0) map.put("sign", signList);
        else map.remove("sign");
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(et_reform_fund.getText().toString().trim()))
            map.put("rectification_fund", et_reform_fund.getText().toString().trim());
        if (!TextUtils.isEmpty(et_plan_measure.getText().toString().trim()))
            map.put("zg_monitoring_measure", et_plan_measure.getText().toString().trim());
        HttpBasePresenter presenter = rectificationPresenter;
        // Success is handled through currentIndex in the same way as in submitVerification.
        presenter.getData(presenter.dataManager.rectificationRisk(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean bean) {
                switch (currentIndex) {
                    case 1:
                        new Handler().postDelayed(() -> EventBus.getDefault().post(new BundleMessageEvent("", "loading")), 1000);
                        finish();
                        break;
                    case 2:
                        new Handler().postDelayed(() -> openSnapshotCheck(), 1000);
                        break;
                }
            }

            private void openSnapshotCheck() {
                intent = new Intent(DangerHandleDistributionActivity.this, SnapshotCheckActivity.class);
                intent.putExtra("type", checkType);
                intent.putExtra("thread_id", dealPersonId);
                startActivity(intent);
                finish();
            }

            @Override
            public void onFailure(Throwable e) {
            }
        });
    }

    /**
     * 等级选择
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    private void showIssueLevelDialog() {
        // Level dialog built on the same layout as the deal type dialog; unlike that dialog, it
        // leaves the layout's option texts unchanged.
        final Dialog sexDialog = new Dialog(DangerHandleDistributionActivity.this, R.style.DialogTheme);
        android.view.View view = View.inflate(DangerHandleDistributionActivity.this, R.layout.dialog_danger_type_select, null);
        sexDialog.setContentView(view);
        Window window = sexDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        sexDialog.onWindowAttributesChanged(lp);
        sexDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
        //弹出dialog
        sexDialog.show();
        //内容设置居中
        window.setGravity(Gravity.CENTER);
        TextView tv_emergency_day = sexDialog.findViewById(R.id.tv_emergency_day);
        TextView tv_emergency_week = sexDialog.findViewById(R.id.tv_emergency_week);
        // The highlight follows issue_level: "1" marks the first option and "2" the second.
        if (!TextUtils.isEmpty(issue_level)) {
            switch (issue_level) {
                case "1":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.white));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.color_666666));
                    break;
                case "2":
                    tv_emergency_day.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                    tv_emergency_day.setTextColor(getResources().getColor(R.color.color_666666));
                    tv_emergency_week.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
                    tv_emergency_week.setTextColor(getResources().getColor(R.color.white));
                    break;
            }
        }
        // The listeners are found through view, which holds the same children the dialog lookups
        // returned, so the lambdas restyle the captured TextViews.
        view.findViewById(R.id.tv_emergency_day).setOnClickListener(v -> selectIssueLevelOne(tv_emergency_day, tv_emergency_week, v));
        view.findViewById(R.id.tv_emergency_week).setOnClickListener(v -> selectIssueLevelTwo(tv_emergency_day, tv_emergency_week, v));
        view.findViewById(R.id.tv_emergency_reset).setOnClickListener(v -> selectIssueLevelAndDismiss(tv_emergency_day, tv_emergency_week, sexDialog, v));
        view.findViewById(R.id.tv_emergency_sure).setOnClickListener(v -> confirmIssueLevel(sexDialog, v));
    }

    /**
     * Loads the read state of the risk message before the details in every mode except assessment.
     * getData runs whether the call succeeds or fails, so the details load even when this call
     * fails.
     */
    private void loadRiskMessage() {
        Map<String, Object> map = new HashMap<>();
        map.put("user_id", SpUtils.getString(DangerHandleDistributionActivity.this, "user_id", ""));
        // Uses the same identifying keys as saveRiskInfo: threat_id plus threat_item_id for check
        // types 0, 1 and 5, and otherwise the "id" extra as threat_id.
        if (checkType == 0 || checkType == 1 || checkType == 5) {
            map.put("threat_id", dealPersonId);
            map.put("threat_item_id", checkPlanId);
        } else {
            map.put("threat_id", dealPersonName);
        }
        map.put("type", handleType);
        veldeLiaPresenter.getData(veldeLiaPresenter.dataManager.getRiskMessage(map), new BaseDataBridge<RiskMessageBean>() {
            @Override
            public void onSuccess(RiskMessageBean riskMessageBean) {
                if (riskMessageBean != null && riskMessageBean.getData() != null) {
                    // is_accept from the response is kept so later code can tell whether the
                    // message was read.
                    is_accept_message = riskMessageBean.getData().is_accept();
                    if (DangerHandleDistributionActivity.this.handleType == 1 || handleType == 2 && !TextUtils.isEmpty(content) && ("1".equals(content) || "2".equals(content))) {
                        // The hint icon shows while the message is not yet accepted, that is
                        // is_accept 0, and hides otherwise.
                        iv_distribute_hint.setVisibility(riskMessageBean.getData().is_accept() == 0 ? View.VISIBLE : View.GONE);
                    }
                }
                // getData runs after the response so the hint state is known before the details
                // fill the page.
                getData();
            }

            @Override
            public void onFailure(Throwable e) {
                getData();
            }
        }, false);
    }

    /**
     * 显示选择图片的PopupWindow
     */
    private void showPhotoSelectPopup(ArrayList<LocalMedia> imgList1) {
        // Opens a bottom popup with album, camera and cancel options. The size of imgList1, the
        // pictures already chosen, limits how many more album pictures may be picked.
        View view = View.inflate(this, R.layout.layout_bottom_dialog_asbm, null);
        TextView tv_album = view.findViewById(R.id.tv_album);
        TextView tv_camera = view.findViewById(R.id.tv_camera);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        // The transparent background drawable is set because a PopupWindow needs one for outside
        // touches to dismiss it on older platform versions.
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0x00000000));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // The activity window dims to half alpha while the popup shows, and the dismiss listener
        // restores it through restoreWindowAlpha.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.5f;
        getWindow().setAttributes(lp);
        popupWindow.setOnDismissListener(() -> restoreWindowAlpha());
        popupWindow.setAnimationStyle(R.style.main_menu_photo_anim);
        popupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        // One listener serves all three options; onPhotoPickerOptionClick branches on the view id
        // and then closes the popup.
        android.view.View.OnClickListener listener = v -> onPhotoPickerOptionClick(imgList1, v);
        tv_album.setOnClickListener(listener);
        tv_camera.setOnClickListener(listener);
        tv_cancel.setOnClickListener(listener);
    }

    /**
     * Shows the loaded danger level and copies it into issue_level, so the value later submitted
     * matches what is displayed.
     */
    private void showRiskLevel(String level) {
        // Empty and unknown levels both hide the row and clear its text, background, padding and
        // color, so a label that showed a level before does not keep the old style.
        if (!TextUtils.isEmpty(level)) {
            ll_risk_level.setVisibility(View.VISIBLE);
            switch (level) {
                case "1":
                    issue_level = "1";
                    tv_risk_level.setText("一般隐患");
                    tv_risk_level.setTextSize(12);
                    tv_risk_level.setTextColor(0xFFFA6400);
                    // Padding of 8, 5, 8 and 8 dp is converted to pixels to give the level label
                    // its badge look.
                    tv_risk_level.setPadding(DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 5),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8));
                    tv_risk_level.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                case "2":
                    issue_level = "2";
                    tv_risk_level.setText("重大隐患");
                    tv_risk_level.setTextColor(0xFFE02020);
                    tv_risk_level.setTextSize(12);
                    tv_risk_level.setPadding(DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 5),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8),
                            DisplayUtil.dip2px(DangerHandleDistributionActivity.this, 8));
                    tv_risk_level.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                // Any value other than "1" or "2", such as "0", hides the row and leaves
                // issue_level unchanged.
                default:
                    ll_risk_level.setVisibility(View.GONE);
                    tv_risk_level.setText("");
                    tv_risk_level.setBackground(null);
                    tv_risk_level.setPadding(0, 0, 0, 0);
                    tv_risk_level.setTextColor(0xff999999);
                    break;

            }
        } else {
            ll_risk_level.setVisibility(View.GONE);
            tv_risk_level.setText("");
            tv_risk_level.setBackground(null);
            tv_risk_level.setPadding(0, 0, 0, 0);
            tv_risk_level.setTextColor(0xff999999);
        }

    }

    /**
     * Marks the deadline as required only for deal type "1": the label gets a red star, and the
     * second view shows the first deal type name. Any other value gives a plain label and the
     * second name.
     */
    private void updateDeadlineLabels(TextView label, TextView hint) {
        if ("1".equals(deal_type)) {
            label.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "整改计划截止日期" + ":"));
            hint.setText("限期整改");
        } else {
            label.setText("整改计划截止日期");
            hint.setText("即查即改");
        }
    }

    /**
     * 显示时间选择器
     */
    private void showDatePicker(int view) {
        // Codes 3 and 6 pick both date and time because setTimeByType formats those two to
        // minutes; the other codes pick a date only.
        TimePickerView pvTime = new TimePickerView(this, (view == 3 || view == 6) ? TimePickerView.Type.ALL : TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        // The year wheel spans ten years before and after the current year.
        pvTime.setRange(calendar.get(Calendar.YEAR) - 10, calendar.get(Calendar.YEAR) + 10);
        // The picker starts at the current time on each opening, not at the value already shown.
        pvTime.setTime(new Date());
        pvTime.setCyclic(false);
        pvTime.setCancelable(true);
        //时间选择后回调
        pvTime.setOnTimeSelectListener(date -> setTimeByType(view, date));
        pvTime.show();
    }

    /**
     * The yes label shows the selected icon while measureValid is true, and refreshMeasureValidNo
     * shows the opposite, so the pair acts as one radio group.
     */
    private void refreshMeasureValidYes() {
        tv_check_measure_valid_yes.setCompoundDrawables(measureValid ? onDrawable : checkedDrawable2, null, null, null);
        tv_check_measure_valid_yes.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void showRiskClassDialog() {
        // A new dialog is built on each call over behaviorClassList, so ticks from the last
        // confirm are shown again.
        riskClassDialog = new RiskClassDialog(this, "隐患类型：", -1, behaviorClassList);
        riskClassDialog.setCanceledOnTouchOutside(false);
        riskClassDialog.setOnDialogClickListener(new RiskClassDialog.OnDialogClickListener() {
            @Override
            public void resetClick() {
                riskClassDialog.dismiss();
            }

            @Override
            public void sureClick(ArrayList<BehaviorClassListBean.DataBean> behaviorClassList) {
                // The returned list replaces the field before joining; reset only dismisses, so it
                // keeps the ticks from the last confirm.
                DangerHandleDistributionActivity.this.behaviorClassList = behaviorClassList;

                StringBuilder issue = new StringBuilder();
                StringBuilder name = new StringBuilder();
                // Joins the ids and names of ticked entries and skips an entry whose id is "0".
                // With the entries for ids 2 and 5 ticked, issue becomes "2,5," and the names
                // follow in the same order.
                for (int i = 0; i < DangerHandleDistributionActivity.this.behaviorClassList.size(); i++) {
                    if (!"0".equals(DangerHandleDistributionActivity.this.behaviorClassList.get(i).getId())) {
                        if (DangerHandleDistributionActivity.this.behaviorClassList.get(i).isChecked()) {
                            issue.append(DangerHandleDistributionActivity.this.behaviorClassList.get(i).getId()).append(",");
                            name.append(DangerHandleDistributionActivity.this.behaviorClassList.get(i).getName()).append(",");
                        }
                    }
                }
                // With nothing ticked the builders stay empty, and issue_type and the label keep
                // their earlier values.
                if (!TextUtils.isEmpty(issue)) {
                    // substring drops the trailing comma, so "2,5," becomes "2,5".
                    issue_type = issue.substring(0, issue.lastIndexOf(","));

                    riskClassName = name.substring(0, name.lastIndexOf(","));
                    // Assessment mode writes the assessment type label and reform mode the reform
                    // plan label; other modes update only issue_type.
                    if (handleType == 0) {
                        tv_risk_class.setText(riskClassName);
                    } else if (handleType == 1) {
                        tv_reform_plan_risk_class.setText(riskClassName);
                    }

                }
                riskClassDialog.dismiss();
            }
        });
        riskClassDialog.show();
    }

    /**
     * Ticked icon while isDistributeOpen is set and the plain square otherwise;
     * refreshMeasure1Icon to refreshMeasure3Icon do the same for the other three flags.
     */
    private void refreshMeasure4Icon() {
        tv_measurese4.setCompoundDrawables(isDistributeOpen ? checkedDrawable : collapsedDrawable, null, null, null);
        tv_measurese4.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    /**
     * Each location callback replaces the address, and the next photo upload uses the latest one
     * as watermark text; before the first callback it is null, which getRequestPartList sends as
     * an empty string.
     */
    private void setAddressFromLocation(AMapLocation location) {
        address = location.getAddress();
    }

    private void refreshMeasure1Icon() {
        tv_measurese1.setCompoundDrawables(isPictureLoaded ? checkedDrawable : collapsedDrawable, null, null, null);
        tv_measurese1.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void refreshMeasureValidNo() {
        tv_check_measure_valid_no.setCompoundDrawables(!measureValid ? onDrawable : checkedDrawable2, null, null, null);
        tv_check_measure_valid_no.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    /**
     * The distribute switch: on sets acceptFlag to 1 and shows the assessment fields, while off
     * sets 0 and shows the transfer picker and person rows instead.
     */
    private void onDistributeSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            acceptFlag = 1;
        } else {
            acceptFlag = 0;
        }
        ll_distribute_switch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll_transfer_person_choose.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ll_transfer_person.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + acceptFlag);
    }

    private void refreshMeasure3Icon() {
        tv_measurese3.setCompoundDrawables(isCheckOpen ? checkedDrawable : collapsedDrawable, null, null, null);

        tv_measurese3.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    private void refreshMeasure2Icon() {
        tv_measurese2.setCompoundDrawables(isReformOpen ? checkedDrawable : collapsedDrawable, null, null, null);

        tv_measurese2.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));
    }

    /**
     * The reform switch: on sets acceptMode to 1 and shows the measure fields, while off sets 0
     * and shows the reform handover picker and person rows.
     */
    private void onReformSwitchChanged(CompoundButton buttonView, boolean isChecked) {

        if (isChecked) {
            acceptMode = 1;
        } else {
            acceptMode = 0;

        }
        ll_reform_switch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll_transfer_reform_person_choose.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ll_transfer_person_reform.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + acceptMode);
    }

    /**
     * One expand flag drives four views: the body, the arrow, the flag background and the group
     * title color. The distribute, reform and record refresh methods follow the same pattern.
     */
    private void refreshCheckBottom() {
        ll_check_bottom.setVisibility(checkExpanded ? View.VISIBLE : View.GONE);
        iv_check_expand.setBackgroundResource(checkExpanded ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_check_flag.setBackgroundResource(checkExpanded ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_check_group.setTextColor(checkExpanded ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    private void refreshDistributeBottom() {
        ll_distribute_bottom.setVisibility(distributeExpanded ? View.VISIBLE : View.GONE);
        iv_distribute_expand.setBackgroundResource(distributeExpanded ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_distribute_flag.setBackgroundResource(distributeExpanded ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_distribute_group.setTextColor(distributeExpanded ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    /**
     * The acceptance switch: on sets checkAcceptFlag to 1 and shows the completion fields, while
     * off sets 0 and shows the check handover picker and person rows.
     */
    private void onCheckSwitchChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            checkAcceptFlag = 1;
        } else {
            checkAcceptFlag = 0;
        }
        ll_check_switch.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        ll_transfer_person_choose_check.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        ll_transfer_person_check.setVisibility(isChecked ? View.GONE : View.VISIBLE);
        LogUtils.e("add is_enable ：" + checkAcceptFlag);
    }

    private void updateReformSection() {
        ll_reform_bottom.setVisibility(reformExpanded ? View.VISIBLE : View.GONE);
        iv_reform_expand.setBackgroundResource(reformExpanded
                ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_reform_flag.setBackgroundResource(reformExpanded
                ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_reform_group.setTextColor(reformExpanded
                ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    private void updateRecordSection() {
        ll_record_bottom.setVisibility(recordExpanded ? View.VISIBLE : View.GONE);
        iv_record_expand.setBackgroundResource(recordExpanded
                ? R.drawable.icon_down_arrow_check_up : R.drawable.icon_down_arrow_check_down);
        tv_record_flag.setBackgroundResource(recordExpanded
                ? R.drawable.corner_textview_cornflower_green_rect : R.drawable.corner_textview_cornflower_gray_rect);
        tv_record_group.setTextColor(recordExpanded
                ? getResources().getColor(R.color.view_34b431) : getResources().getColor(R.color.color_333333));
    }

    /**
     * Opens the library preview over the editable grid's list at the tapped index; an empty list
     * returns without opening anything, and the index must lie inside the list.
     */
    private void previewMedia(ArrayList<LocalMedia> imgList, int index, View v) {
        if (imgList.size() > 0) {
            LocalMedia media = imgList.get(index);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(DangerHandleDistributionActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(index, false, imgList);
        }
    }

    /**
     * Same preview for the read-only grid over picList.
     */
    private void previewMediaAt(ArrayList<LocalMedia> imgList, int index, View v) {
        if (imgList.size() > 0) {
            LocalMedia media = imgList.get(index);
            String pictureType = media.getMimeType();
            int mediaType = PictureMimeType.getMimeType(pictureType);
            PictureSelector.create(DangerHandleDistributionActivity.this)
                    .openPreview()
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .isPreviewFullScreenMode(false)
                    .startActivityPreview(index, false, imgList);
        }
    }

    /**
     * 按回调类型设置页面上的时间显示
     */
    private void setTimeByType(int type, Date date) {
        // Codes map to labels: 0 reform end, 1 check end, 2 view reform time, 3 acceptance
        // completion, 4 reform check deadline, 5 reform plan end and 6 reform completion. Codes 3
        // and 6 give 16-character "yyyy-MM-dd HH:mm" text that viewClick pads with ":59" before
        // comparing; the rest give 10-character dates. Other codes change nothing.
        String dateString = DateUtil.date2String(date, "yyyy-MM-dd");
        if (type == 0) {
            tv_reform_end_time.setText(dateString);
            return;
        }
        if (type == 1) {
            tv_check_end_time.setText(dateString);
            return;
        }
        if (type == 2) {
            tv_view_reform_time.setText(dateString);
            return;
        }
        if (type == 3) {
            String dateString2 = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
            tv_suggest_check_end_time_check.setText(dateString2);
            return;
        }
        if (type == 4) {
            tv_suggest_check_end_time_reform.setText(dateString);
            return;
        }
        if (type == 5) {
            tv_reform_plan_end_time.setText(dateString);
            return;
        }
        if (type == 6) {
            String dateString2 = DateUtil.date2String(date, "yyyy-MM-dd HH:mm");
            tv_reform_complete_time.setText(dateString2);
            return;
        }
    }

    /**
     * 选择处理类型--按钮一
     */
    private void selectDealTypeOne(TextView btn1, TextView btn2, View dialog) {
        // Marks the first option and sets deal_type to "1"; the page labels change later in
        // confirmDealType.
        btn1.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btn1.setTextColor(getResources().getColor(R.color.white));
        btn2.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btn2.setTextColor(getResources().getColor(R.color.color_666666));
        deal_type = "1";
    }

    /**
     * 选择处理类型--按钮二
     */
    private void selectDealTypeTwo(TextView btn1, TextView btn2, View dialog) {
        // Marks the second option and sets deal_type to "2"; the page labels change later in
        // confirmDealType.
        btn1.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btn1.setTextColor(getResources().getColor(R.color.color_666666));
        btn2.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btn2.setTextColor(getResources().getColor(R.color.white));
        deal_type = "2";
    }

    /**
     * 删除隐患排查
     */
    private void delete(int position ) {
        HttpBasePresenter presenter = rectificationPresenter;
        HashMap<String, Object> map = new HashMap<>();
        ArrayList<String> list = new ArrayList<>();
        DangerHandleListBean.DataBean.ListBean listBean = dangerList.get(position);
        list.add(listBean.getId());
        map.put("company_id", SpUtils.getString(getContext(), "company_id", ""));
        map.put("id", list);
        presenter.getData(presenter.dataManager.deleteDangerHandle(map), new BaseDataBridge<ResponseDefaultExtendsBean>() {
            @Override
            public void onSuccess(ResponseDefaultExtendsBean responseBeanDefaultExtendsBean) {
                showToast("删除成功！");
                AlertDialogToDelete deleteDialog = DangerHandleDistributionActivity.this.deleteDialog;
                if (deleteDialog != null) {
                    deleteDialog.dismiss();
                }
                currentPage = 1;
                getData();
            }

            @Override
            public void onFailure(Throwable e) {

            }

        });
    }

    /**
     * 选中按钮一样式并关闭对话框
     */
    private void selectDealTypeAndDismiss(TextView btn1, TextView btn2, Dialog dialog, View view) {
        // Repaints the first option as selected and closes the dialog; deal_type stays what it
        // was.
        btn1.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        btn1.setTextColor(getResources().getColor(R.color.white));
        btn2.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        btn2.setTextColor(getResources().getColor(R.color.color_666666));
        dialog.dismiss();
    }

    /**
     * Opens the photo source popup for medias, whose size caps how many more album pictures are
     * allowed.
     */
    public static void setMediaList(DangerHandleDistributionActivity activity, ArrayList<LocalMedia> medias) {
        activity.showPhotoSelectPopup(medias);
    }

    /**
     * Returns the live list of uploaded picture paths, not a copy.
     */
    public static ArrayList<String> getPathList(DangerHandleDistributionActivity activity) {
        return activity.checkImages;
    }

    /**
     * 确认治理类型
     */
    private void confirmDealType(Dialog dialog, View v) {
        // An empty deal_type stops with a toast and keeps the dialog open.
        if (TextUtils.isEmpty(deal_type)) {
            showToast("请选择治理类型！");
            return;
        }
        // Both cases call updateDeadlineLabels, which reads deal_type itself. The mode only
        // decides which labels change: assessment uses the assessment pair, reform the reform plan
        // pair, and other modes none before the dialog closes.
        switch (deal_type) {
            case "1":
                if (handleType == 0) {
                    updateDeadlineLabels(tv_reform_end_time_des, tv_government_class);
                } else if (handleType == 1) {
                    updateDeadlineLabels(tv_reform_plan_end_time_des, tv_reform_plan_government_class);
                }
                break;
            case "2":
                if (handleType == 0) {
                    updateDeadlineLabels(tv_reform_end_time_des, tv_government_class);
                } else if (handleType == 1) {
                    updateDeadlineLabels(tv_reform_plan_end_time_des, tv_reform_plan_government_class);
                }
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * Loads the record's details. Check types 0, 1 and 5 go through the presenter's
     * getHiddenTroubleRectificationInfo; every other type fetches the snapshot view here and fills
     * the page in the callback.
     */
    private void getData() {
        if (checkType == 0 || checkType == 1 || checkType == 5) {
            rectificationPresenter.getHiddenTroubleRectificationInfo(checkType);
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            // The "id" extra identifies the snapshot, and company_id comes from stored
            // preferences.
            map.put("id", dealPersonName);
            rectificationPresenter.getData(rectificationPresenter.dataManager.getSnapShotView(map),
                    new BaseDataBridge<HiddenTroubleSnapListBean>() {
                        @Override
                        public void onFailure(Throwable e) {
                            // A failure only hides the loading indicator, and the page keeps what
                            // initView set up.
                            DangerHandleDistributionActivity.this.hideLoading();
                        }

                        @Override
                        public void onSuccess(HiddenTroubleSnapListBean result) {
                            // A null result or null data skips the filling but still reaches the
                            // hideLoading call at the end.
                            if (result != null) {
                                if (result.getData() != null) {
                                    // The position values steer the view-mode rows below and the
                                    // reform-person fallback in initRecordInfo.
                                    issue_level_position = result.getData().getIssue_level_position();
                                    issue_type_position = result.getData().getIssue_type_position();
                                    deal_type_position = result.getData().getDeal_type_position();
                                    reform_person_position = result.getData().getReform_person_position();
                                    reform_deadline_position = result.getData().getReform_deadline_position();
                                    check_person_position = result.getData().getCheck_person_position();
                                    check_deadline_position = result.getData().getCheck_deadline_position();
                                    // Optional text rows show only when the server sent a
                                    // non-empty value and hide otherwise, so a reload can also
                                    // hide a row.
                                    if (!TextUtils.isEmpty(result.getData().getName())) {
                                        ll_report_name.setVisibility(View.VISIBLE);
                                        tv_report_name.setText(result.getData().getName());
                                    } else {
                                        ll_report_name.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getAuthor())) {
                                        ll_author.setVisibility(View.VISIBLE);
                                        tv_author.setText(result.getData().getAuthor());
                                    } else {
                                        ll_author.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getThreat_name())) {
                                        ll_risk_name.setVisibility(View.VISIBLE);
                                        tv_risk_name.setText(result.getData().getThreat_name());
                                    } else {
                                        ll_risk_name.setVisibility(View.GONE);
                                    }
                                    // The control object row is set here only for type 6; other
                                    // snapshot types keep what initView set.
                                    if (checkType == 6){
                                        if (!TextUtils.isEmpty(result.getData().getObj_name())) {
                                            ll_manager_object.setVisibility(View.VISIBLE);
                                            tv_manager_object.setText(result.getData().getObj_name());
                                        } else {
                                            ll_manager_object.setVisibility(View.GONE);
                                        }
                                    }
                                    // check_object "1" lists the devices, anything else lists the
                                    // tszy entries, and both adapters get the same green
                                    // highlight.
                                    if ("1".equals(result.getData().getCheck_object())) {
                                        DangerHandleDistributionActivity.setSnapshotAdapter(DangerHandleDistributionActivity.this, new SnapshotViewHiddenTroubleAdapter(DangerHandleDistributionActivity.this, result.getData().getCheck_object(),
                                                result.getData().getCompany_id(), Color.parseColor("#34B431"), result.getData().getDevices(),
                                                null));
                                        rv_screening_object.setAdapter(snapshotAdapter);
                                    } else {
                                        DangerHandleDistributionActivity.setSnapshotAdapter(DangerHandleDistributionActivity.this, new SnapshotViewHiddenTroubleAdapter(DangerHandleDistributionActivity.this, result.getData().getCheck_object(),
                                                result.getData().getCompany_id(), Color.parseColor("#34B431"), result.getData().getTszy(),
                                                null));
                                        rv_screening_object.setAdapter(snapshotAdapter);
                                    }
                                    // The screening title, list and divider show only when the new
                                    // adapter holds rows.
                                    if (!snapshotAdapter.listBeans.isEmpty()) {
                                        tv_screening_object.setVisibility(View.VISIBLE);
                                        rv_screening_object.setVisibility(View.VISIBLE);
                                        view_screening_object.setVisibility(View.VISIBLE);
                                    } else {
                                        tv_screening_object.setVisibility(View.GONE);
                                        rv_screening_object.setVisibility(View.GONE);
                                        view_screening_object.setVisibility(View.GONE);
                                    }
                                    // For type 6 the law and advice rows stay hidden even with
                                    // text, although the text is still set.
                                    if (!TextUtils.isEmpty(result.getData().getLaw())) {
                                        if (checkType == 6){
                                            ll_law.setVisibility(View.GONE);
                                        }else {
                                            ll_law.setVisibility(View.VISIBLE);
                                        }

                                        tv_law.setText(result.getData().getLaw());
                                    } else {
                                        ll_law.setVisibility(View.GONE);
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getAdvice())) {
                                        if (checkType == 6) {
                                            ll_rectify.setVisibility(View.GONE);
                                        }else {
                                            ll_rectify.setVisibility(View.VISIBLE);
                                        }
                                        tv_rectify.setText(result.getData().getAdvice());
                                    } else {
                                        ll_rectify.setVisibility(View.GONE);
                                    }

                                    if (!TextUtils.isEmpty(result.getData().getNickname())) {
                                        ll_report_person.setVisibility(View.VISIBLE);
                                        // With departments the reporter reads as the nickname
                                        // followed by the departments in full-width brackets, for
                                        // example nickname（A,B）; without them it reads as the
                                        // nickname alone.
                                        if (result.getData().getDepartment_name() != null && result.getData().getDepartment_name().size() > 0) {
                                            StringBuilder dept = new StringBuilder();
                                            dept.append(result.getData().getNickname()).append("（");
                                            for (int i = 0; i < result.getData().getDepartment_name().size(); i++) {
                                                // Each department_name element is read as a String;
                                                // any other element type throws
                                                // ClassCastException here.
                                                dept.append(result.getData().getDepartment_name().get(i)).append(",");
                                            }
                                            // Removes the last comma before the closing bracket is
                                            // added.
                                            dept.delete(dept.length() - 1, dept.length());
                                            dept.append("）");
                                            tv_report_person.setText(dept);
                                        } else {
                                            tv_report_person.setText(result.getData().getNickname());
                                        }
                                    } else {
                                        ll_report_person.setVisibility(View.GONE);
                                    }
                                    if (result.getData().getReformVerification() != null) {
                                        DangerHandleDistributionActivity.getReformList(DangerHandleDistributionActivity.this).addAll(result.getData().getReformVerification());
                                    }
                                    // The result list shows only while the shared reform list has
                                    // rows, and the adapter is redrawn in that case.
                                    if (DangerHandleDistributionActivity.getReformList(DangerHandleDistributionActivity.this).size() > 0) {
                                        rv_handle_result.setVisibility(View.VISIBLE);
                                        DangerHandleDistributionActivity.getRectificationAdapter(DangerHandleDistributionActivity.this).notifyDataSetChanged();
                                    } else {
                                        rv_handle_result.setVisibility(View.GONE);
                                    }
                                    //隐患分发
                                    if (!TextUtils.isEmpty(result.getData().getDistribution_id())) {
                                        // Both distribution ids take the server value only when it
                                        // is non-empty; an empty value keeps the earlier one.
                                        distribution_id = result.getData().getDistribution_id();
                                        distribution_id_last = result.getData().getDistribution_id();
                                    }
                                    if (!TextUtils.isEmpty(result.getData().getDistribution_name())) {
                                        distributionName = result.getData().getDistribution_name();
                                    }
                                    // 设置整改id和名字
                                    if (!TextUtils.isEmpty(result.getData().getReform_id())) {
                                        // dangerName takes the reform id as well, and the reform
                                        // transfer picker receives it as user_group_id.
                                        reformId = result.getData().getReform_id();
                                        dangerName = result.getData().getReform_id();
                                    }

                                    if (!TextUtils.isEmpty(result.getData().getReform_name())) {
                                        DangerHandleDistributionActivity.setReformName(DangerHandleDistributionActivity.this, result.getData().getReform_name());
                                    }
                                    // 设置复查安措人员id和名字
                                    if (!TextUtils.isEmpty(result.getData().getCheck_id_true())) {
                                        // checkGroupId follows check_id_true, and the check
                                        // transfer picker sends it as user_group_id.
                                        checkId = result.getData().getCheck_id_true();
                                        checkGroupId = result.getData().getCheck_id_true();
                                    }

                                    if (!TextUtils.isEmpty(result.getData().getCheck_name())) {
                                        checkName = result.getData().getCheck_name();
                                    }

                                    // Type 4 fills the monitor area and object with a dash
                                    // fallback and shows the device rows by value; other types
                                    // hide the monitor rows. The route row is hidden in both
                                    // cases.
                                    if (checkType == 4) {
                                        if (!TextUtils.isEmpty(result.getData().getArea_name())) {
                                            tv_monitor_area.setText(result.getData().getArea_name());
                                        } else {
                                            tv_monitor_area.setText(getResources().getString(R.string.short_crossbar));
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getGas_name())) {
                                            tv_monitor_object.setText(result.getData().getGas_name());
                                        } else {
                                            tv_monitor_object.setText(getResources().getString(R.string.short_crossbar));
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getDevice_info_name())) {
                                            ll_device_name.setVisibility(View.VISIBLE);
                                            tv_device_name.setText(result.getData().getDevice_info_name());
                                        } else {
                                            ll_device_name.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getDevice_info_number())) {
                                            ll_device_number.setVisibility(View.VISIBLE);
                                            tv_device_number.setText(result.getData().getDevice_info_number());
                                        } else {
                                            ll_device_number.setVisibility(View.GONE);
                                        }
                                        if (!TextUtils.isEmpty(result.getData().getAdr())) {
                                            ll_device_point.setVisibility(View.VISIBLE);
                                            tv_device_point.setText(result.getData().getAdr());
                                        } else {
                                            ll_device_point.setVisibility(View.GONE);
                                        }
                                        ll_thoroughfare.setVisibility(View.GONE);
                                    } else {
                                        ll_monitor_area.setVisibility(View.GONE);
                                        ll_monitor_object.setVisibility(View.GONE);
                                        ll_thoroughfare.setVisibility(View.GONE);
                                    }

                                    // Assessment mode fills only the record section. The level row
                                    // shows for selection unless the server already holds level
                                    // "1" or "2".
                                    if (handleType == 0) {
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        if (!TextUtils.isEmpty(result.getData().getThreat_level()) && ("1".equals(result.getData().getThreat_level()) || "2".equals(result.getData().getThreat_level()))) {
                                            ll_risk_level.setVisibility(View.GONE);
                                        } else {
                                            ll_risk_level.setVisibility(View.VISIBLE);
                                        }
                                        // 选择了整改人 不为0、且不为空
                                        if (!TextUtils.isEmpty(result.getData().getReform_id()) && !"0".equals(result.getData().getReform_id())) {
                                            // flag_distribution is copied from handleType in
                                            // bindLayout, so unless other code has changed it, it
                                            // is 0 in this assessment branch and both rows end up
                                            // visible either way.
                                            if (flag_distribution == 0) {
                                                ll_reform_person.setVisibility(View.VISIBLE);
                                                ll_rectification_person.setVisibility(View.VISIBLE);
                                            } else if (flag_distribution == 1) {
                                                ll_reform_person.setVisibility(View.VISIBLE);
                                                ll_rectification_person.setVisibility(View.VISIBLE);
                                            } else {
                                                ll_reform_person.setVisibility(View.GONE);
                                                ll_rectification_person.setVisibility(View.GONE);
                                            }
                                        } else {
                                            // 没有选择整改人就都显示
                                            ll_reform_person.setVisibility(View.VISIBLE);
                                            ll_rectification_person.setVisibility(View.VISIBLE);
                                        }

                                    } else if (handleType == 1) {
                                        // 隐患整改复查
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        // 隐患记录
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        // 隐患分发
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        // Reform mode also fills the distribute section and the
                                        // config measures, then shows only the plan inputs the
                                        // server has not filled yet.
                                        initDistributeInfo(result.getData().getDistribution_id(), result.getData().getDistribution_name(), result.getData().getReform_id(),
                                                result.getData().getReform_name(), result.getData().getCheck_id_true(), result.getData().getCheck_name(),
                                                result.getData().getIssue_type(), result.getData().getDeal_type(), result.getData().getCheck_person(), result.getData().getThreat_level(),
                                                result.getData().getDistribution_person(), result.getData().getDistribution_datetime(), result.getData().getDistribution_sign(),
                                                result.getData().getReform_person(), result.getData().getReform_deadline(), result.getData().getCheck_deadline(),
                                                result.getData().getDistribution_user_name(), result.getData().getDistribution_user_department());
                                        // 隐患措施回显
                                        if (result.getData().getConfig() != null) {
                                            // A null or empty config value becomes "", which
                                            // initReformMeasure ignores, so that measure label
                                            // keeps its layout text.
                                            initReformMeasure(TextUtils.isEmpty(result.getData().getConfig().get_$1()) ? "" : result.getData().getConfig().get_$1(),
                                                    TextUtils.isEmpty(result.getData().getConfig().get_$2()) ? "" : result.getData().getConfig().get_$2(),
                                                    TextUtils.isEmpty(result.getData().getConfig().get_$3()) ? "" : result.getData().getConfig().get_$3(),
                                                    TextUtils.isEmpty(result.getData().getConfig().get_$4()) ? "" : result.getData().getConfig().get_$4());
                                        }
                                        // The level input shows only when the server level is
                                        // neither "1" nor "2".
                                        if (!TextUtils.isEmpty(result.getData().getThreat_level()) && ("1".equals(result.getData().getThreat_level()) || "2".equals(result.getData().getThreat_level()))) {
                                            ll_risk_level_reform.setVisibility(View.GONE);
                                        } else {
                                            ll_risk_level_reform.setVisibility(View.VISIBLE);
                                        }
                                        // 隐患分级分类信息
                                        if (!TextUtils.isEmpty(result.getData().getIssue_type()) && !"0".equals(result.getData().getIssue_type())) {
                                            // The risk type input hides when the server's
                                            // issue_type is non-empty and not "0".
                                            ll_reform_plan_risk_class.setVisibility(View.GONE);
                                        } else {
                                            ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
                                        }
                                        // The deal type input hides when the server already holds
                                        // "1" or "2".
                                        if (!TextUtils.isEmpty(result.getData().getDeal_type()) && ("1".equals(result.getData().getDeal_type()) || "2".equals(result.getData().getDeal_type()))) {
                                            ll_reform_plan_government_class.setVisibility(View.GONE);
                                        } else {
                                            ll_reform_plan_government_class.setVisibility(View.VISIBLE);
                                        }
                                        // 隐患分发数据信息（时间数据）回显
                                        if (!TextUtils.isEmpty(result.getData().getReform_deadline())) {
                                            // The plan end time shows only when the server has no
                                            // reform deadline and distribution_id is non-empty and
                                            // not "0"; a distribution_id of "0" hides it.
                                            ll_reform_plan_end_time.setVisibility(View.GONE);
                                        } else if (!TextUtils.isEmpty(distribution_id) && (TextUtils.isEmpty(distribution_id) || !"0".equals(distribution_id))) {
                                            ll_reform_plan_end_time.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_reform_plan_end_time.setVisibility(View.GONE);
                                        }
                                        // The condition reduces to check_id_true being non-empty
                                        // and not "0". Then the check person inputs hide;
                                        // otherwise the reformer picks the checker here.
                                        if (!TextUtils.isEmpty(result.getData().getCheck_id_true()) && (TextUtils.isEmpty(result.getData().getCheck_id_true()) || !"0".equals(result.getData().getCheck_id_true()))) {
                                            ll_check_person_check.setVisibility(View.GONE);
                                            ll_check_person_check_person.setVisibility(View.GONE);
                                        } else {
                                            ll_check_person_check.setVisibility(View.VISIBLE);
                                            ll_check_person_check_person.setVisibility(View.VISIBLE);
                                        }
                                        // The check deadline input follows the same rule as the
                                        // check person rows.
                                        if (!TextUtils.isEmpty(result.getData().getCheck_id_true()) && (TextUtils.isEmpty(result.getData().getCheck_id_true()) || !"0".equals(result.getData().getCheck_id_true()))) {
                                            ll_suggest_check_end_time_reform.setVisibility(View.GONE);
                                        } else {
                                            ll_suggest_check_end_time_reform.setVisibility(View.VISIBLE);
                                        }

                                    } else if (handleType == 2) {
                                        // Acceptance mode fills the record, reform label and
                                        // distribute sections without reform mode's input
                                        // visibility rules.
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        initDistributeInfo(result.getData().getDistribution_id(), result.getData().getDistribution_name(), result.getData().getReform_id(),
                                                result.getData().getReform_name(), result.getData().getCheck_id_true(), result.getData().getCheck_name(),
                                                result.getData().getIssue_type(), result.getData().getDeal_type(), result.getData().getCheck_person(), result.getData().getThreat_level(),
                                                result.getData().getDistribution_person(), result.getData().getDistribution_datetime(), result.getData().getDistribution_sign(),
                                                result.getData().getReform_person(), result.getData().getReform_deadline(), result.getData().getCheck_deadline(),
                                                result.getData().getDistribution_user_name(), result.getData().getDistribution_user_department());
                                    } else {
                                        // View mode fills all three sections and then applies the
                                        // position values to the deadline and check rows.
                                        initRecordInfo(result.getData().getDistribution_name(), result.getData().getDistribution_person(),
                                                result.getData().getReform_name(), result.getData().getReform_person(),
                                                checkType == 6 ? result.getData().getCheck_name() : "",
                                                checkType == 6 ? result.getData().getCheck_content() : "", result.getData().getExisting_problem(),
                                                result.getData().getThreat_num(),
                                                result.getData().getLocation(),
                                                checkType == 6 ? result.getData().getResult() : "", result.getData().getPic(), result.getData().getSource_danger(),
                                                result.getData().getSign(), result.getData().getReform_deadline(), checkType == 6 ? result.getData().getUpdate_time() : result.getData().getCreate_time(),
                                                checkType == 6 ? result.getData().getTask_start_time() + getResources().getString(R.string.short_crossbar) + result.getData().getTask_end_time() : "", result.getData().getResponsible_task_name(),
                                                result.getData().getResponsible_task_entry(),
                                                checkType == 6 ? result.getData().getPlan_name() : result.getData().getCheck_card_name(),
                                                "", result.getData().getTask_name(),
                                                result.getData().getHarm_type(),
                                                result.getData().getMoney());
                                        initReformLayout(result.getData().getThreat_level(), result.getData().getReform_person(), result.getData().getCheck_person());
                                        initDistributeInfo(result.getData().getDistribution_id(), result.getData().getDistribution_name(), result.getData().getReform_id(),
                                                result.getData().getReform_name(), result.getData().getCheck_id_true(), result.getData().getCheck_name(),
                                                result.getData().getIssue_type(), result.getData().getDeal_type(), result.getData().getCheck_person(), result.getData().getThreat_level(),
                                                result.getData().getDistribution_person(), result.getData().getDistribution_datetime(), result.getData().getDistribution_sign(),
                                                result.getData().getReform_person(), result.getData().getReform_deadline(), result.getData().getCheck_deadline(),
                                                result.getData().getDistribution_user_name(), result.getData().getDistribution_user_department());
                                        ll_reform_end_time.setVisibility(!TextUtils.isEmpty(result.getData().getReform_deadline()) && (!TextUtils.isEmpty(reform_deadline_position) && "1".equals(reform_deadline_position)) || ("2".equals(reform_deadline_position)) ? View.VISIBLE : View.GONE);
                                        // The check person row shows only when
                                        // check_person_position is "2".
                                        ll_view_check_person_choose.setVisibility(!TextUtils.isEmpty(check_person_position) && "2".equals(check_person_position) ? View.VISIBLE : View.GONE);
                                        // The check end time row needs a server check deadline, a
                                        // non-empty reform_deadline_position and a
                                        // check_deadline_position of "2".
                                        ll_check_end_time.setVisibility(!TextUtils.isEmpty(result.getData().getCheck_deadline()) && !TextUtils.isEmpty(reform_deadline_position) && !TextUtils.isEmpty(check_deadline_position) && "2".equals(check_deadline_position) ? View.VISIBLE : View.GONE);
                                    }
                                    // Assessment mode shows the distribute section in every case.
                                    // Other modes hide it when the record has no distribution id,
                                    // when the id is "0", or in mode 3 with status "4"; in any
                                    // other case, for example reform mode with an id of "12", it
                                    // shows.
                                    if ((handleType == 3 && !TextUtils.isEmpty(content) && "4".equals(content)) || TextUtils.isEmpty(distribution_id) || "0".equals(distribution_id)) {
                                        // 隐患再次分发
                                        if (handleType == 0) {
                                            ll_distribute_parent.setVisibility(View.VISIBLE);
                                        } else {
                                            ll_distribute_parent.setVisibility(View.GONE);
                                        }
                                    } else {
                                        ll_distribute_parent.setVisibility(View.VISIBLE);
                                    }
                                }
                            }
                            // Loading hides after every success, including one with a null result.
                            DangerHandleDistributionActivity.this.hideLoading();
                        }
                    }, false);
        }
    }

    // Opens the signature page once the storage permission is granted
    private void onSignaturePermissionResult(Permission permission) throws Exception {
        // Permission handler for the assessment branch of next step: a grant opens
        // SignatureActivity for result under REQUEST_CODE_THREE, and a denial shows a toast.
        if (permission.granted) {
            intent = new Intent(this, SignatureActivity.class);
            startActivityForResult(intent, REQUEST_CODE_THREE);
        } else {
            showToast(getString(R.string.permission_store));
        }
    }

    private void startHiddenTroubleAccept() {
        intent = new Intent(this, HiddenTroubleAcceptActivity.class);
        intent.putExtra("type", checkType);
        intent.putExtra("id", dealPersonName);
        intent.putExtra("check_id", checkPlanId);
        startActivity(intent);
        finish();
    }

    /**
     * Marks the second level option and sets issue_level to "2"; the page label changes only on
     * sure.
     */
    private void selectIssueLevelTwo(TextView tvLevelOne, TextView tvLevelTwo, View viewDialog) {
        tvLevelOne.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvLevelOne.setTextColor(getResources().getColor(R.color.color_666666));
        tvLevelTwo.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvLevelTwo.setTextColor(getResources().getColor(R.color.white));
        issue_level = "2";
    }

    /**
     * Repaints the first option as selected and closes the dialog; issue_level keeps its value.
     */
    private void selectIssueLevelAndDismiss(TextView tvLevelOne, TextView tvLevelTwo, Dialog dialog, View viewDialog) {
        tvLevelOne.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvLevelOne.setTextColor(getResources().getColor(R.color.white));
        tvLevelTwo.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvLevelTwo.setTextColor(getResources().getColor(R.color.color_666666));
        dialog.dismiss();
    }

    /**
     * An empty level keeps the dialog open and shows a toast.
     */
    private void confirmIssueLevel(Dialog dialog, View viewDialog) {
        if (TextUtils.isEmpty(issue_level)) {
            showToast("请选择隐患等级！");
            return;
        }
        // Writes the level name into the assessment label in mode 0 or the reform label in mode 1;
        // other modes only close the dialog.
        switch (issue_level) {
            case "1":
                if (handleType == 0) {
                    tv_risk_level.setText("一般隐患");
                } else if (handleType == 1) {
                    tv_risk_level_reform.setText("一般隐患");
                }
                break;
            case "2":
                if (handleType == 0) {
                    tv_risk_level.setText("重大隐患");
                } else if (handleType == 1) {
                    tv_risk_level_reform.setText("重大隐患");
                }
                break;
            default:
                break;
        }
        dialog.dismiss();
    }

    /**
     * Marks the first level option and sets issue_level to "1".
     */
    private void selectIssueLevelOne(TextView tvLevelOne, TextView tvLevelTwo, View viewDialog) {
        tvLevelOne.setBackground(getResources().getDrawable(R.drawable.dialog_text_sure));
        tvLevelOne.setTextColor(getResources().getColor(R.color.white));
        tvLevelTwo.setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
        tvLevelTwo.setTextColor(getResources().getColor(R.color.color_666666));
        issue_level = "1";
    }

    /**
     * Callback of the permission-denied dialog. It closes the dialog if it is showing and then
     * closes the screen, because showPermissionDeniedDialog is called when the mode's permission
     * is missing.
     */
    private void dismissPermissionDialogAndFinish() {
        if (null != permissionDeniedDialog && permissionDeniedDialog.isShowing()) {
            permissionDeniedDialog.dismiss();
        }
        finish();
    }

    /**
     * Resets the window alpha that showPhotoSelectPopup lowered to 0.5.
     */
    private void restoreWindowAlpha() {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 1f;
        getWindow().setAttributes(lp);
    }

    /**
     * Request for the presenter's detail load: the "id" extra, plus check_id for check types 0, 5
     * and 6.
     */
    @Override
    public Map<String, String> getHiddenTroubleInfoRequest() {
        Map<String, String> map = new HashMap<>();
        map.put("id", dealPersonName);
        if (checkType == 0 || checkType == 5 || checkType == 6) {
            map.put("check_id", checkPlanId);
        }
        return map;
    }

    private void onPhotoPickerOptionClick(ArrayList resultPhotos, View view) {
        // Album picks allow maxSelectNum minus the pictures already chosen, so 9 with 4 chosen
        // leaves 5; the camera takes one picture. Both report under CHOOSE_REQUEST, so
        // onActivityResult handles them alike.
        int id = view.getId();
        if (id == R.id.tv_album) {
            // 从相册选择
            PictureSelector.create(this)
                    .openGallery(SelectMimeType.ofImage())
                    .setImageEngine(GlideEngine.createGlideEngine())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .setSelectLimitTipsListener(new MeOnSelectLimitTipsListener())
                    .isPageSyncAlbumCount(true)
                    .isDisplayTimeAxis(false)
                    .isPreviewFullScreenMode(false)
                    .setMaxSelectNum(maxSelectNum - resultPhotos.size())
                    .setMinSelectNum(1)
                    .forResult(PictureConfig.CHOOSE_REQUEST);
        } else if (id == R.id.tv_camera) {
            // 拍摄
            PictureSelector.create(this)
                    .openCamera(SelectMimeType.ofImage())
                    .setCompressEngine(new ImageFileCompressEngine())
                    .setSandboxFileEngine(new MeSandboxFileEngine())
                    .forResultActivity(PictureConfig.CHOOSE_REQUEST);
        }
        // Cancel reaches this line as well, so every option closes the popup.
        closePopupWindow();
    }

    public void closePopupWindow() {
        // Guards against a popup that was never created or has already been closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Reads the launch extras before returning the layout, because the layout choice depends on
     * them and later setup reads the same fields.
     */
    @Override
    public int bindLayout() {
        intent = getIntent();
        // Bounds are set once here because setCompoundDrawables draws a drawable at its bounds and
        // shows nothing while they are empty.
        checkedDrawable = getResources().getDrawable(R.mipmap.ic_rect_green);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        collapsedDrawable = getResources().getDrawable(R.mipmap.ic_rect_normal);
        collapsedDrawable.setBounds(0, 0, collapsedDrawable.getMinimumWidth(), collapsedDrawable.getMinimumHeight());
        onDrawable = getResources().getDrawable(R.mipmap.ic_point_check_green);
        onDrawable.setBounds(0, 0, onDrawable.getMinimumWidth(), onDrawable.getMinimumHeight());
        checkedDrawable2 = getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkedDrawable2.setBounds(0, 0, checkedDrawable2.getMinimumWidth(), checkedDrawable2.getMinimumHeight());
        // Missing "type" or "layout_type" extras both default to 0, which means check type 0 in
        // assessment mode.
        checkType = intent.getIntExtra("type", 0);
        handleType = intent.getIntExtra("layout_type", 0);
        // flag_distribution copies the mode, and showHiddenTroubleInfoResult branches on it.
        flag_distribution = handleType;
        // status may be null; view mode and the distribute checks test it with TextUtils.isEmpty.
        content = intent.getStringExtra("status");
        dealPersonName = intent.getStringExtra("id");
        dealPersonId = intent.getStringExtra("threat_id");
        checkPlanId = intent.getStringExtra("check_id");
        // Modes 0, 1 and 2 each get their own layout. Other modes use status: "1" gives the reform
        // view, "2" and "3" the check view, and "4", any other value or a missing status the
        // distribution view layout that reform mode also uses.
        if (handleType == 0) {
            return R.layout.activity_danger_handle_distribution_asbm;
        } else if (handleType == 1) {
            return R.layout.activity_danger_handle_distribution_view_asbm;
        } else if (handleType == 2) {
            return R.layout.activity_danger_handle_distribution_check_asbm;
        } else if (!TextUtils.isEmpty(content)) {
            if ("1".equals(content)) {
                return R.layout.activity_danger_view_reform_asbm;
            } else if ("2".equals(content)) {
                return R.layout.activity_danger_view_check_asbm;
            } else if ("3".equals(content)) {
                return R.layout.activity_danger_view_check_asbm;
            } else if ("4".equals(content)) {
                return R.layout.activity_danger_handle_distribution_view_asbm;
            }
        }
        return R.layout.activity_danger_handle_distribution_view_asbm;
    }

    /**
     * Builds the rectification request for check types 0, 1 and 5 in the shared requestParams map.
     */
    @Override
    public Map<String, Object> getHiddenTroubleRequest() {
        // id is written only for check types 0 and 5, so a type 1 request carries none.
        if (checkType == 0 || checkType == 5) {
            requestParams.put("id", dealPersonName);
        }
        requestParams.put("check_id", checkPlanId);
        // With the reform switch on it sends the measures and plan fields; otherwise it sends the
        // handover id, name and reformPersonList.
        if (acceptMode == 1) {
            ArrayList measureList = new ArrayList();
            if (isPictureLoaded) {
                measureList.add("1");
            }
            if (isReformOpen) {
                measureList.add("2");
            }
            if (isCheckOpen) {
                measureList.add("3");
            }
            if (isDistributeOpen) {
                measureList.add("4");
            }
            requestParams.put("measure", measureList);
            if (!TextUtils.isEmpty(et_other_security_measures.getText().toString().trim())) {
                requestParams.put("measure_content", et_other_security_measures.getText().toString().trim());
            }
            // Plan fields are sent only while their rows are visible, the same rule
            // submitRectification uses.
            if (ll_reform_plan_risk_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(issue_type)) {
                requestParams.put("issue_type", issue_type);
            } else {
                requestParams.remove("issue_type");
            }
            if (ll_reform_plan_government_class.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(deal_type)) {
                requestParams.put("deal_type", deal_type);
            } else {
                requestParams.remove("deal_type");
            }
            if (ll_reform_plan_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_plan_end_time.getText().toString().trim())) {
                requestParams.put("reform_deadline", tv_reform_plan_end_time.getText().toString().trim());
            } else {
                requestParams.remove("reform_deadline");
            }
            if (ll_reform_complete_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim())) {
                requestParams.put("reform_deadline_true", tv_reform_complete_time.getText().toString().trim());
            } else {
                requestParams.remove("reform_deadline_true");
            }
            if (checkImages != null && checkImages.size() > 0) {
                requestParams.put("pic", checkImages);
            } else {
                requestParams.remove("pic");
            }
            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkId)) {
                requestParams.put("check_id_true", checkId);
            } else {
                requestParams.remove("check_id_true");
            }

            if (ll_check_person_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(checkName)) {
                requestParams.put("check_name", checkName);
            } else {
                requestParams.remove("check_name");
            }
            // The check assignment sends checkPersonList, the department list that the picker
            // returned.
            if (ll_check_person_check.getVisibility() == View.VISIBLE && checkPersonList != null && checkPersonList.size() > 0) {
                requestParams.put("check_person", checkPersonList);
            } else {
                requestParams.remove("check_person");
            }
            if (!TextUtils.isEmpty(tv_suggest_check_end_time_reform.getText().toString().trim())) {
                requestParams.put("check_deadline", tv_suggest_check_end_time_reform.getText().toString().trim());
            } else {
                requestParams.remove("check_deadline");
            }
        } else {
            if (!TextUtils.isEmpty(reformId)) {
                requestParams.put("reform_id", reformId);
            } else {
                requestParams.remove("reform_id");
            }
            if (!TextUtils.isEmpty(reformName)) {
                requestParams.put("reform_name", reformName);
            } else {
                requestParams.remove("reform_name");
            }
            if (reformPersonList != null && reformPersonList.size() > 0) {
                requestParams.put("reform_person", reformPersonList);
            } else {
                requestParams.remove("reform_person");
            }
        }
        // issue_level is sent only while the reform level row is visible.
        if (ll_risk_level_reform.getVisibility() == View.VISIBLE) {
            requestParams.put("issue_level", issue_level);
        } else {
            requestParams.remove("issue_level");
        }
        requestParams.put("is_accept", acceptMode);
        // Check types 0 and 5 send the first signature path as signature, and other types send the
        // whole list as sign.
        if (reportPicPaths != null && reportPicPaths.size() > 0) {
            if (checkType == 0 || checkType == 5) {
                requestParams.put("signature", reportPicPaths.get(0));
            } else {
                requestParams.put("sign", reportPicPaths);
            }
        } else {
            if (checkType == 0 || checkType == 5) {
                requestParams.remove("signature");
            } else {
                requestParams.remove("sign");
            }
        }
        if (!TextUtils.isEmpty(et_reason.getText().toString().trim())) {
            requestParams.put("analysis_danger", et_reason.getText().toString().trim());
        } else {
            requestParams.remove("analysis_danger");
        }
        // company_id and create_user_id come from stored preferences and are "" when missing.
        requestParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        requestParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        if (!TextUtils.isEmpty(et_reform_fund.getText().toString().trim())) {
            requestParams.put("rectification_fund", et_reform_fund.getText().toString().trim());
        }
        if (!TextUtils.isEmpty(et_plan_measure.getText().toString().trim())) {
            requestParams.put("zg_monitoring_measure", et_plan_measure.getText().toString().trim());
        }
        return requestParams;
    }

    /**
     * Builds the acceptance request for check types 0, 1 and 5 in the shared submitParams map.
     */
    @Override
    public Map<String, Object> getCheckTroubleRequest() {
        if (checkType == 0 || checkType == 5) {
            submitParams.put("id", dealPersonName);
        }
        submitParams.put("check_id", checkPlanId);
        if (!TextUtils.isEmpty(et_other_security_measures_check.getText().toString().trim())) {
            submitParams.put("measure_result", et_other_security_measures_check.getText().toString().trim());
        } else {
            submitParams.remove("measure_result");
        }

        if (checkImages != null && checkImages.size() > 0) {
            submitParams.put("pic", checkImages);
        } else {
            submitParams.remove("pic");
        }
        submitParams.put("measure_valid", measureValid ? 1 : 0);
        submitParams.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        submitParams.put("is_accept", checkAcceptFlag);
        // With acceptance on, the completion time is sent; with it off, the check assignment goes
        // instead.
        if (checkAcceptFlag == 1) {
            if (!TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim())) {
                submitParams.put("check_deadline_true", tv_suggest_check_end_time_check.getText().toString().trim());
            } else {
                submitParams.remove("check_deadline_true");
            }
        } else {
            if (checkPersonList != null && checkPersonList.size() > 0) {
                submitParams.put("check_person", checkPersonList);
            } else {
                submitParams.remove("check_person");
            }
            if (!TextUtils.isEmpty(checkId)) {
                submitParams.put("check_id_true", checkId);
            } else {
                submitParams.remove("check_id_true");
            }
            if (!TextUtils.isEmpty(checkName)) {
                submitParams.put("check_name", checkName);
            } else {
                submitParams.remove("check_name");
            }
        }

        submitParams.put("company_id", SpUtils.getString(this, "company_id", ""));
        // The signature key is chosen by check type in the same way as in getHiddenTroubleRequest.
        if (reportPicPaths != null && reportPicPaths.size() > 0) {
            if (checkType == 0 || checkType == 5) {
                submitParams.put("signature", reportPicPaths.get(0));
            } else {
                submitParams.put("sign", reportPicPaths);
            }
        } else {
            if (checkType == 0 || checkType == 5) {
                submitParams.remove("signature");
            } else {
                submitParams.remove("sign");
            }
        }
        if (!TextUtils.isEmpty(et_check_plan_measure.getText().toString().trim())) {
            submitParams.put("ys_monitoring_measure", et_check_plan_measure.getText().toString().trim());
        }
        return submitParams;
    }

    /**
     * Builds the multipart body for one upload: dataCount 0 sends a picked photo with a watermark,
     * and any other value sends the signature file without one.
     */
    @Override
    public List<MultipartBody.Part> getRequestPartList() {
        File file;
        MultipartBody.Builder requestBodyBuilder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (dataCount == 0) {    //添加签名前，添加打卡记录图片
            // The photo comes from checkPicList at picIndex, so picIndex must lie within the
            // current batch.
            file = new File(checkPicList.get(picIndex).getAvailablePath());
            LoggerUtil.logFileInfo(checkPicList.get(picIndex), file.length());
            LoggerUtil.e("文件Path：" + file.getAbsolutePath());
        } else {    //添加签名后
            // The signature is read from a fixed file name in the app's external pictures
            // directory.
            file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES) + File.separator + "/runbasignature.jpeg");
        }
        // The file goes out as form field "pic" under its own file name with the
        // multipart/form-data type.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        //添加文件
        requestBodyBuilder.addFormDataPart("pic", file.getName(), requestBody);
        // Photos ask for a watermark using the last known address, or "" before any location fix;
        // signatures send add_watermark "0" and an empty watermark string.
        if (dataCount == 0) {    //添加签名前，添加水印
            //是否添加水印    1是  0否
            requestBodyBuilder.addFormDataPart("add_watermark", "1");
            //添加水印
            requestBodyBuilder.addFormDataPart("watermark_string", TextUtils.isEmpty(address) ? "" : address);
        } else {
            //个人签字无需添加水印
            requestBodyBuilder.addFormDataPart("add_watermark", "0");
            requestBodyBuilder.addFormDataPart("watermark_string", "");
        }
        // Returns the parts of the built body.
        return requestBodyBuilder.build().parts();
    }
    /**
     * Needs handleType and checkType from bindLayout, because the presenters and adapters built
     * here read them.
     */
    @Override
    public void initData(Context context) {
        // reformList is created before the adapter that wraps it and before any load appends to
        // it.
        reformList = new ArrayList<>();
        // The presenters get this activity as their view and the check type read in bindLayout.
        rectificationPresenter = new HiddenTroubleRectificationPresenter(this, checkType, this);
        sendPicturePresenter = new SendPicturePresenter(this, this);
        //隐患处置受理
        acceptPresenter = new HiddenTroubleAcceptPresenter(this, checkType, this);
        veldeLiaPresenter = new VeldeLiaPresenter(this, this);
        rv_screening_object.setLayoutManager(new MyLinearLayoutManager(this));
        rv_handle_result.setLayoutManager(new MyLinearLayoutManager(context, false));
        rectificationAdapter = new HiddenTroubleRectificationListAdapter2(this, handleType, checkType, reformList);
        rv_handle_result.setAdapter(rectificationAdapter);
        // The loading indicator is hidden by hideLoading in the detail callbacks.
        showLoading();
        // Assessment loads details at once, while other modes first load the risk message, which
        // then calls getData. Reform and acceptance modes also get an editable grid for new
        // pictures.
        if (handleType == 0) {
            initPhotoAdapter(rv_pic, false, picList);
            getData();
        } else if (handleType == 1) {
            //显示整改提交的图片列表
            initPhotoAdapter(rv_reform_pic, true, selectedMedia);
            initPhotoAdapter(rv_pic, false, picList);
            loadRiskMessage();
        } else if (handleType == 2) {
            //显示检查提交的图片列表
            initPhotoAdapter(rv_check_photo, true, selectedMedia);
            initPhotoAdapter(rv_pic, false, picList);
            loadRiskMessage();

        } else {
            initPhotoAdapter(rv_pic, false, picList);
            loadRiskMessage();
        }
    }
    /**
     *分配信息填充
     */
    public void initDistributeInfo(String transfer_name, String rectification_name,
                                   String rectification_time, String rectification_class,
                                   String check_name, String check_class,
                                   String issue_type_str, String deal_type_str,
                                   ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> check_persons,
                                   String distribution_class,
                                   ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> responsibility_persons,
                                   String distribution_time, ArrayList<String> distribution_sign_mgr,
                                   ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_persons,
                                   String reform_end_time,
                                   String check_end_time,
                                   String distribution_person_mgr,
                                   String distribution_department_name) {
        //分配
        showRiskLevel(distribution_class);
        // issue_type takes the server value, even null, replacing any selection made in the
        // dialog.
        issue_type = issue_type_str;
        //隐患类型    1安全  2工艺  3电气   4仪表  5消防  6总图   7设备   8其他
        if (!TextUtils.isEmpty(issue_type)) {
            // Codes "1" to "8" get a label, and any other value hides the row.
            ll_risk_class.setVisibility(View.VISIBLE);
            switch (issue_type) {
                case "1":
                    tv_risk_class.setText("安全");
                    break;
                case "2":
                    tv_risk_class.setText("工艺");
                    break;
                case "3":
                    tv_risk_class.setText("电气");
                    break;
                case "4":
                    tv_risk_class.setText("仪表");
                    break;
                case "5":
                    tv_risk_class.setText("消防");
                    break;
                case "6":
                    tv_risk_class.setText("总图");
                    break;
                case "7":
                    tv_risk_class.setText("设备");
                    break;
                case "8":
                    tv_risk_class.setText("其他");
                    break;
                default:
                    ll_risk_class.setVisibility(View.GONE);

                    break;
            }
        } else {
            ll_risk_class.setVisibility(View.GONE);

        }
        // Empty or "0" deal types become "1", so deal_type is not empty after this and the row
        // below is shown.
        if (!TextUtils.isEmpty(deal_type_str)) {
            if ("0".equals(deal_type_str)) {
                deal_type_str = "1";
            }
        } else {
            deal_type_str = "1";
        }
        deal_type = deal_type_str;
        if (!TextUtils.isEmpty(deal_type)) {
            ll_government_class.setVisibility(View.VISIBLE);
            // "1" shows the first deal type name, and any other value, such as "2", shows the
            // second.
            tv_government_class.setText("1".equals(deal_type) ? "限期整改" : "即查即改");
        } else {
            ll_government_class.setVisibility(View.GONE);
        }
        // The distributor reads as name（department） when a department is given.
        if (!TextUtils.isEmpty(distribution_person_mgr)) {
            ll_distribute.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(distribution_department_name)) {
                tv_distribute_person.setText(distribution_person_mgr + "（" + distribution_department_name + "）");
            } else {
                tv_distribute_person.setText(distribution_person_mgr);
            }
        } else {
            ll_distribute.setVisibility(View.GONE);

        }

        // The first signature URL is kept as the view's tag so showSign(0) can preview it, and
        // Glide loads it into the view.
        if (distribution_sign_mgr != null && distribution_sign_mgr.size() > 0) {
            ll_distribute_sign.setVisibility(View.VISIBLE);
            iv_distribute_sign.setTag(distribution_sign_mgr.get(0));
            Glide.with(this).load(distribution_sign_mgr.get(0)).into(iv_distribute_sign);
        } else {
            ll_distribute_sign.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(distribution_time)) {
            ll_distribute_time.setVisibility(View.VISIBLE);
            tv_distribute_time.setText(distribution_time);
        } else {
            ll_distribute_time.setVisibility(View.GONE);
        }
        //分配--整改部门
        if (!TextUtils.isEmpty(rectification_class)) {
            // The reform department text changes only when a value is given.
            tv_view_reform_class.setText(rectification_class);
        }
        //分配--整改负责人
        if (reform_persons != null && reform_persons.size() > 0) {
            // Names are joined as name（department） or the plain name, separated by commas,
            // skipping blank names, and the trailing comma is removed; person A in department D1
            // and person B without one give A（D1）,B.
            ll_view_reform_person.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < reform_persons.size(); i++) {
                if (!TextUtils.isEmpty(reform_persons.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(reform_persons.get(i).getDepartment_name())) {
                        stringBuilder.append(reform_persons.get(i).getUser_name()).append("（")
                                .append(reform_persons.get(i).getDepartment_name()).append("）").append(",");
                    } else {
                        stringBuilder.append(reform_persons.get(i).getUser_name()).append(",");
                    }
                }
            }
            // When every name was blank the builder is empty and the label keeps its earlier text.
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_view_reform_person.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            ll_view_reform_person.setVisibility(View.GONE);
        }

        //分配--整改结束时间
        if (!TextUtils.isEmpty(reform_end_time)) {
            // The reform end time row shows only with a value.
            ll_reform_end_time.setVisibility(View.VISIBLE);
            tv_reform_end_time.setText(reform_end_time);
        } else {
            ll_reform_end_time.setVisibility(View.GONE);
        }
        //分配--验收部门
        if (!TextUtils.isEmpty(check_class)) {
            tv_view_check_name.setText(check_class);
        }

        //分配--验收负责人——多选
        if (check_persons != null && check_persons.size() > 0) {
            // Check persons use the same joining rule as reform persons.
            ll_view_check_person_choose.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < check_persons.size(); i++) {
                if (!TextUtils.isEmpty(check_persons.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(check_persons.get(i).getDepartment_name())) {
                        stringBuilder.append(check_persons.get(i).getUser_name()).append("（")
                                .append(check_persons.get(i).getDepartment_name()).append("）").append(",");
                    } else {
                        stringBuilder.append(check_persons.get(i).getUser_name()).append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(stringBuilder)) {
                tv_view_check_person_name.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()));
            }
        } else {
            ll_view_check_person_choose.setVisibility(View.GONE);
        }

        //分配--验收结束时间
        if (!TextUtils.isEmpty(check_end_time)) {
            // The check end time row shows only with a value.
            ll_check_end_time.setVisibility(View.VISIBLE);
            tv_check_end_time.setText(check_end_time);
        } else {
            ll_check_end_time.setVisibility(View.GONE);
        }


    }
    //设置隐患处置【分配页面】人员数据
    public void initDistributePerson(ArrayList<ReformPersonListBean.DataBean.ListBean> lists) {

        // Applies a picker result. A null or empty list goes to the else branch, which clears the
        // current assignment; otherwise the selected departments and persons are collected.
        if (lists != null && lists.size() > 0) {
            // These start empty, so a list with no selected department leaves them empty and skips
            // the department labels.
            String department_name = "";
            String department_id = "";
            StringBuilder stringBuilder = new StringBuilder();
            //分别添加整改部门人员列表
            if (distributionType == 0) {
                //分配处置
                transferPersons = new ArrayList<>();
                // distributionType 0 rebuilds all three lists, 1 only the reform persons and any
                // other value only the check persons; the untouched lists keep their earlier
                // content.
                reformPersons = new ArrayList<>();
                checkPersons = new ArrayList<>();
            } else if (distributionType == 1) {
                //整改分配
                reformPersons = new ArrayList<>();
            } else {
                //检查分配
                checkPersons = new ArrayList<>();
            }

            // Only selected departments and their selected persons count. The id and name are
            // overwritten by each selected department, so with departments A and B both selected,
            // B's id and name are kept.
            for (int i = 0; i < lists.size(); i++) {
                if (lists.get(i).isSelected()) {
                    department_id = lists.get(i).getId();   //部门id
                    department_name = lists.get(i).getName();//部门名称
                    if (lists.get(i).getPerson() != null && lists.get(i).getPerson().size() > 0) {
                        for (int j = 0; j < lists.get(i).getPerson().size(); j++) {
                            if (lists.get(i).getPerson().get(j).isSelected()) {
                                //lists.get(i).getPerson().get(j)是被选中的人员
                                if (distributionType == 0) {
                                    //分配处置
                                    transferPersons.add(lists.get(i).getPerson().get(j));
                                    // For distributionType 0 the same person object goes into all
                                    // three lists.
                                    reformPersons.add(lists.get(i).getPerson().get(j));
                                    checkPersons.add(lists.get(i).getPerson().get(j));
                                } else if (distributionType == 1) {
                                    //整改分配
                                    reformPersons.add(lists.get(i).getPerson().get(j));
                                } else {
                                    checkPersons.add(lists.get(i).getPerson().get(j));
                                }
                                // Names are joined with the enumeration comma "、", and
                                // setDistribution_person_name removes the trailing one.
                                if (!TextUtils.isEmpty(lists.get(i).getPerson().get(j).getDepartment_name())) {
                                    stringBuilder.append(lists.get(i).getPerson().get(j).getUser_name()).append("（")
                                            .append(lists.get(i).getPerson().get(j).getDepartment_name()).append("）")
                                            .append("、");
                                } else {
                                    stringBuilder.append(lists.get(i).getPerson().get(j).getUser_name())
                                            .append("、");
                                }
                            }
                        }
                    }
                }
            }
            // The label that receives the department depends on the mode; in reform mode the check
            // class label is used only while the reform switch is on and the check person row is
            // visible.
            if (!TextUtils.isEmpty(department_name)) {
                if (handleType == 0) {
                    //分配处置
                    setDistribution_name(tv_transfer_name, tv_rectification_name, tv_check_name, department_id, department_name);
                } else if (handleType == 1) {
                    // The same switch-and-visibility test picks the label in the person and
                    // default branches below, so all three stay consistent.
                    if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                        //检查验收
                        setDistribution_name(null, null, tv_check_person_check_class, department_id, department_name);
                    } else {
                        //整改分配
                        setDistribution_name(null, tv_transfer_name_reform, null, department_id, department_name);
                    }
                } else if (handleType == 2) {
                    //复查验收
                    setDistribution_name(null, null, tv_transfer_name_check, department_id, department_name);
                }
            }
            // Person names are written only when at least one person was selected.
            if (!TextUtils.isEmpty(stringBuilder)) {
                if (handleType == 0) {
                    //分配处置
                    setDistribution_person_name(tv_transfer_person_name, tv_rectification_person, tv_check_person_name,
                            stringBuilder);
                } else if (handleType == 1) {
                    if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                        //检查验收
                        setDistribution_person_name(null, null, tv_check_person_check_person,
                                stringBuilder);
                    } else {
                        //整改分配
                        setDistribution_person_name(null, tv_transfer_person_name_reform, null,
                                stringBuilder);
                    }
                } else if (handleType == 2) {
                    //复查验收
                    setDistribution_person_name(null, null, tv_transfer_person_name_check,
                            stringBuilder);

                }
            }
        } else {
            //没有可选部门时使用默认分配
            if (handleType == 0) {
                //分配处置
                setDefaultDistribution_name(tv_transfer_name, tv_rectification_name, tv_check_name,
                        tv_transfer_person_name, tv_rectification_person, tv_check_person_name);
            } else if (handleType == 1) {
                // With nothing selected, the chosen mode's labels reset to a dash and the matching
                // person list is cleared.
                if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                    //检查验收
                    setDefaultDistribution_name(null, null, tv_check_person_check_class,
                            null, null, tv_check_person_check_person);
                } else {
                    //整改分配
                    setDefaultDistribution_name(null, tv_transfer_name_reform, null,
                            null, tv_transfer_person_name_reform, null);
                }
            } else if (handleType == 2) {
                //复查验收
                setDefaultDistribution_name(null, null, tv_transfer_name_check,
                        null, null, tv_transfer_person_name_check);

            }
        }

        //分配责任人、整改负责人、验收负责人
        if (handleType == 0) {
            //分配处置
            setDefaultDistributionChooseStatus(transferPersons, tv_transfer_person);
            // In assessment mode, each person row whose list is empty and whose label has no text
            // gets the choose hint again.
            setDefaultDistributionChooseStatus(reformPersons, tv_reform_person);
            setDefaultDistributionChooseStatus(checkPersons, tv_check_person);
        } else if (handleType == 1) {
            // Reform mode updates only the label that its switch and visibility test selects.
            if (acceptMode == 1 && ll_check_person_check.getVisibility() == View.VISIBLE) {
                //检查验收
                setDefaultDistributionChooseStatus(checkPersons, tv_check_person_check_choose);
            } else {
                //整改分配
                setDefaultDistributionChooseStatus(reformPersons, tv_transfer_reform_person_choose);
            }
        } else if (handleType == 2) {
            //复查验收
            setDefaultDistributionChooseStatus(checkPersons, tv_transfer_person_check);


        }
    }

    /**
     * Sets each switch before attaching its listener, so the initial setChecked calls do not run
     * the change handlers. locationHelper must already exist from initView, or the first line
     * fails.
     */
    @Override
    public void initEvent(Context context) {
        //定位
        locationHelper.setLocationCallback(location -> setAddressFromLocation(location));

        //分配是否生效
        st_is_valid.setChecked(acceptFlag==1);
        // Forwards distribute switch changes to onDistributeSwitchChanged.
        st_is_valid.setOnCheckedChangeListener((buttonView, isChecked) -> {

            onDistributeSwitchChanged(buttonView, isChecked);

        });

        //整改人员分配是否生效
        st_is_valid_reform.setChecked(acceptMode==1);
        // Forwards reform switch changes to onReformSwitchChanged.
        st_is_valid_reform.setOnCheckedChangeListener((buttonView, isChecked) -> {

            onReformSwitchChanged(buttonView, isChecked);

        });

        //是否需要检查验收
        st_is_valid_check.setChecked(checkAcceptFlag == 1);
        // Forwards acceptance switch changes to onCheckSwitchChanged.
        st_is_valid_check.setOnCheckedChangeListener((buttonView, isChecked) -> {

               onCheckSwitchChanged(buttonView, isChecked);

        });

    }

    /**
     * Sets a three-column grid on the given RecyclerView. Editable grids get the delete control
     * and preview from the given list; read-only grids only preview.
     */
    public void initPhotoAdapter(RecyclerView rv_pic, boolean isEdit, ArrayList<LocalMedia> mediaList) {
        rv_pic.setLayoutManager(new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false));
        // Removes the first existing decoration so that calling this twice on the same
        // RecyclerView does not double the 10 dp spacing.
        if (rv_pic.getItemDecorationCount() > 0) {
            rv_pic.removeItemDecorationAt(0);
        }
        rv_pic.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 10.0F), DisplayUtil.dip2px(this, 10.0F), 0));

        if (isEdit) {
            // The closure object is given the list this grid edits.
            imageAdapter = new GridImageAdapter(this, new DangerHandleDistributionActivityClosure(this, mediaList));

            // Editable grids are capped at maxPicCount, which is 9.
            imageAdapter.setSelectMax(maxPicCount);
            //当Item支持编辑状态时用户才能删除，否则不能删除
            imageAdapter.isShowDelete(isEdit);
            imageAdapter.isEdit(isEdit);
            imageAdapter.setList(mediaList);
            rv_pic.setAdapter(imageAdapter);
            // A tap previews the tapped picture within this grid's list.
            imageAdapter.setOnItemClickListener((position, v) -> previewMedia(mediaList, position, v));

        } else {
            // The read-only grid is kept in picAdapter so initRecordInfo can notify it later.
            picAdapter = new GridImageAdapter(this, null);
            picAdapter.setSelectMax(mediaList.size());
            //当Item支持编辑状态时用户才能删除，否则不能删除
            picAdapter.isShowDelete(isEdit);
            picAdapter.isEdit(isEdit);
            picAdapter.setList(mediaList);
            rv_pic.setAdapter(picAdapter);
            picAdapter.setOnItemClickListener((position, v) -> previewMediaAt(mediaList, position, v));
        }
    }

    /**
     * 根据传入信息初始化 {填报记录} 页面信息
     */
    public void initRecordInfo(String view_person_name, ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> view_person_name_info_list, String reform_person_name,
                               ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person_name_info_list, String item, String content,
                               String issue, String threat_num, String location, String result, List<String> pic_arr, ArrayList<RiskFromListBean.DataBean> danger_from_arr,
                               ArrayList<String> sign_arr, String suggest_check_end_time, String report_time, String range_class, String responsible_task_name,
                               String responsible_task_entry, String check_card_name, String inspection_line, String special_inspection_name,String hazard_type,String fine_money) {
        //隐患内容
        if (!TextUtils.isEmpty(item)) {
            // Item, content and result replace their text only when non-empty, and their rows are
            // not hidden here.
            tv_item.setText(item);
        }
        //隐患描述
        if (!TextUtils.isEmpty(content)) {
            tv_content.setText(content);
        }
        //隐患整改要求
        if (!TextUtils.isEmpty(result)) {
            tv_result.setText(result);
        }
        if (!TextUtils.isEmpty(issue)) {
            // The issue row shows only with a value.
            ll_issue.setVisibility(View.VISIBLE);
            tv_issue.setText(issue);
        } else {
            ll_issue.setVisibility(View.GONE);
        }
        //隐患数量
        if (!TextUtils.isEmpty(threat_num)) {
            // The count, location and the later text rows follow the same show-with-value rule.
            ll_threat_num.setVisibility(View.VISIBLE);
            tv_threat_num.setText(threat_num);
        } else {
            ll_threat_num.setVisibility(View.GONE);
        }
        //隐患部位
        if (!TextUtils.isEmpty(location)) {
            ll_location.setVisibility(View.VISIBLE);
            tv_location.setText(location);
        } else {
            ll_location.setVisibility(View.GONE);
        }
        //隐患图片，遇到空地址即停止
        if (pic_arr != null && pic_arr.size() > 0) {
            // Stops at the first empty path, so ["a", "", "b"] adds only "a".
            for (int i = 0; i < pic_arr.size(); i++) {
                if (!TextUtils.isEmpty(pic_arr.get(i))) {
                    LocalMedia localMedia = new LocalMedia();
                    localMedia.setPath(pic_arr.get(i));
                    // Pictures are appended to picList without clearing it first, so
                    // calling this method twice lists the same pictures twice.
                    picList.add(localMedia);
                } else {
                    break;
                }
            }
        }
        // The adapter is only notified when it already exists; it draws from picList.
        if (picAdapter != null) {
            // picAdapter is null until the grid has been built; picList still holds the entries.
            picAdapter.notifyDataSetChanged();
        }
        // Hides the picture rows when there are none; this method does not show them again.
        if (picList.size() <= 0) {
            ll_pic.setVisibility(View.GONE);
            rv_pic.setVisibility(View.GONE);
        }
        //隐患来源
        if (danger_from_arr != null && danger_from_arr.size() > 0) {
            // Source names are comma-joined, skipping blank names, and the row shows even when
            // every name was blank.
            ll_danger_from.setVisibility(View.VISIBLE);
            StringBuilder danger_from_buffer = new StringBuilder();
            for (int i = 0; i < danger_from_arr.size(); i++) {
                if (!TextUtils.isEmpty(danger_from_arr.get(i).getName())) {
                    danger_from_buffer.append(danger_from_arr.get(i).getName());
                    danger_from_buffer.append(",");
                }
            }
            if (!TextUtils.isEmpty(danger_from_buffer)) {
                tv_danger_from.setText(danger_from_buffer.delete(danger_from_buffer.length() - 1, danger_from_buffer.length()));
            }
        } else {
            ll_danger_from.setVisibility(View.GONE);
        }
        //隐患范围分类
        if (!TextUtils.isEmpty(range_class)) {
            // range_class receives a time span text from the callers and is shown as given.
            ll_range_class.setVisibility(View.VISIBLE);
            tv_range_class.setText(range_class);
        } else {
            ll_range_class.setVisibility(View.GONE);
        }
        //责任任务名称
        if (!TextUtils.isEmpty(responsible_task_name)) {
            ll_responsible_task_name.setVisibility(View.VISIBLE);
            tv_responsible_task_name.setText(responsible_task_name);
        } else {
            ll_responsible_task_name.setVisibility(View.GONE);
        }
        //责任任务词条
        if (!TextUtils.isEmpty(responsible_task_entry)) {
            ll_responsible_task_entry.setVisibility(View.VISIBLE);
            tv_responsible_task_entry.setText(responsible_task_entry);
        } else {
            ll_responsible_task_entry.setVisibility(View.GONE);
        }
        //检查计划名称/巡检节点名称
        if (!TextUtils.isEmpty(check_card_name)) {
            // check_card_name is the plan name for type 6 and the card name for the other types.
            ll_check_card_name.setVisibility(View.VISIBLE);
            tv_check_card_name.setText(check_card_name);
        } else {
            ll_check_card_name.setVisibility(View.GONE);
        }
        // The special inspection, hazard type and fine rows show for type 6 only; callers for
        // other types pass "".
        if (checkType==6 && !TextUtils.isEmpty(special_inspection_name)) {
            ll_special_inspection_name.setVisibility(View.VISIBLE);
            tv_special_inspection_name.setText(special_inspection_name);
        } else {
            ll_special_inspection_name.setVisibility(View.GONE);
        }
        //隐患类别
        if (checkType==6 && !TextUtils.isEmpty(hazard_type)) {
            // Hazard types "1" and "2" get labels, and other values hide the row.
            if ("1".equals(hazard_type)){
                ll_hazard_type.setVisibility(View.VISIBLE);
                tv_hazard_type.setText("事故隐患");
            }else if ("2".equals(hazard_type)){
                ll_hazard_type.setVisibility(View.VISIBLE);
                tv_hazard_type.setText("火灾隐患");
            }else{
                ll_hazard_type.setVisibility(View.GONE);
            }
        } else {
            ll_hazard_type.setVisibility(View.GONE);
        }
        //罚款金额
        if (checkType==6 && !TextUtils.isEmpty(fine_money)) {
            // The fine shows with a yuan suffix appended to the server text.
            ll_fine_money.setVisibility(View.VISIBLE);
            tv_fine_money.setText(fine_money+"元");
        } else {
            ll_fine_money.setVisibility(View.GONE);
        }
        // The card name label differs for types 6 and 5. Other types hide the inspection line, but
        // the next check shows it again if inspection_line has text.
        if (checkType == 6) {
            tv_check_card_name_des.setText("检查计划名称");
        } else if (checkType == 5) {
            tv_check_card_name_des.setText("巡检节点名称");
        } else {
            ll_inspection_line.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(inspection_line)) {
            ll_inspection_line.setVisibility(View.VISIBLE);
            tv_inspection_line.setText(inspection_line);
        } else {
            ll_inspection_line.setVisibility(View.GONE);
        }
        //隐患签字
        if (sign_arr != null && sign_arr.size() > 0) {
            // Shows the first signature in the image view; type 6 with several signatures uses a
            // three-column grid instead.
            ll_report_sign.setVisibility(View.VISIBLE);
            rv_sign.setVisibility(View.GONE);
            if (checkType == 6) {
                if (sign_arr.size() == 1) {
                    iv_report_sign.setVisibility(View.VISIBLE);
                    iv_report_sign.setTag(sign_arr.get(0));
                    Glide.with(this)
                            .load(sign_arr.get(0))// load object, byte[], File, Integer, String, Uri, URL
                            .into(iv_report_sign);  //view对象
                } else {
                    iv_report_sign.setVisibility(View.GONE);
                    rv_sign.setVisibility(View.VISIBLE);
                    rv_sign.setLayoutManager(new GridLayoutManager(this, 3));
                    signAdapter = new MultipleFireAuditSignAdapter(this, false, sign_arr, null);
                    rv_sign.setAdapter(signAdapter);
                }
            } else {
                // Types other than 6 show only the first signature, tagged so showSign(2) can
                // preview it.
                iv_report_sign.setTag(sign_arr.get(0));
                Glide.with(this)
                        .load(sign_arr.get(0))// load object, byte[], File, Integer, String, Uri, URL
                        .into(iv_report_sign);  //view对象
            }
        } else {
            ll_report_sign.setVisibility(View.GONE);
        }
        //隐患评估人，无评估人时按条件显示整改人
        if (view_person_name_info_list != null && view_person_name_info_list.size() > 0) {
            // The evaluator list is used first; the reform persons appear only when it is empty
            // and reform_person_position is "1".
            ll_view_person_record.setVisibility(View.VISIBLE);
            tv_view_name_des_record.setText("隐患评估人");
            if (!TextUtils.isEmpty(view_person_name)) {
                tv_view_name_record.setText(view_person_name);
            }
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < view_person_name_info_list.size(); i++) {
                if (!TextUtils.isEmpty(view_person_name_info_list.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(view_person_name_info_list.get(i).getDepartment_name())) {
                        buffer.append(view_person_name_info_list.get(i).getUser_name());
                        buffer.append("（").append(view_person_name_info_list.get(i).getDepartment_name()).append("）");
                        buffer.append(",");
                    } else {
                        buffer.append(view_person_name_info_list.get(i).getUser_name());
                        buffer.append(",");
                    }
                }
            }
            // If the joined text is empty, the row hides again.
            if (!TextUtils.isEmpty(buffer)) {
                tv_view_person_name_record.setText(buffer.delete(buffer.length() - 1, buffer.length()));
            } else {
                ll_view_person_record.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(reform_person_position) && "1".equals(reform_person_position) && reform_person_name_info_list != null && reform_person_name_info_list.size() > 0) {
            ll_view_person_record.setVisibility(View.VISIBLE);
            tv_view_name_des_record.setText("整改人");
            if (!TextUtils.isEmpty(reform_person_name)) {
                tv_view_name_record.setText(reform_person_name);
            }
            StringBuilder buffer = new StringBuilder();
            for (int i = 0; i < reform_person_name_info_list.size(); i++) {
                if (!TextUtils.isEmpty(reform_person_name_info_list.get(i).getUser_name())) {
                    if (!TextUtils.isEmpty(reform_person_name_info_list.get(i).getDepartment_name())) {
                        buffer.append(reform_person_name_info_list.get(i).getUser_name());
                        buffer.append("（").append(reform_person_name_info_list.get(i).getDepartment_name()).append("）");
                        buffer.append(",");
                    } else {
                        buffer.append(reform_person_name_info_list.get(i).getUser_name());
                        buffer.append(",");
                    }
                }
            }
            if (!TextUtils.isEmpty(buffer)) {
                tv_view_person_name_record.setText(buffer.delete(buffer.length() - 1, buffer.length()));
            } else {
                ll_view_person_record.setVisibility(View.GONE);
            }
        } else {
            ll_view_person_record.setVisibility(View.GONE);
        }
        //隐患要求完成时间
        if (!TextUtils.isEmpty(suggest_check_end_time)) {
            // The deadline and report time rows show only with values; the report time row is the
            // one the next-step date checks read.
            ll_suggest_check_end_time.setVisibility(View.VISIBLE);
            tv_suggest_check_end_time.setText(suggest_check_end_time);
        } else {
            ll_suggest_check_end_time.setVisibility(View.GONE);
        }
        //上报时间
        if (!TextUtils.isEmpty(report_time)) {
            ll_report_time.setVisibility(View.VISIBLE);
            tv_report_time.setText(report_time);
        } else {
            ll_report_time.setVisibility(View.GONE);
        }
    }

    /**
     * 根据传入信息初始化 {隐患整改} 页面根据隐患分级信息不同，相关字段 必填（红星）显示逻辑
     */
    public void initReformLayout(String hidden_danger_level, ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> view_person_name_info_list,
                                 ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person_name_info_list) {
        // The condition reduces to a non-empty level other than "0". Then only the measure and
        // completion labels get the red star; otherwise the level, type and deal type labels get
        // it too. No branch removes a star once set.
        if (!TextUtils.isEmpty(hidden_danger_level) && (TextUtils.isEmpty(hidden_danger_level) || !"0".equals(hidden_danger_level))) {
            //隐患等级不为空且不为"0"
            if (view_person_name_info_list != null) {
                tv_reform_measure.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施:"));
                tv_reform_complete_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改完成时间:"));
            } else {
                tv_reform_measure.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施:"));
                tv_reform_complete_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改完成时间:"));
            }
        } else {
            //隐患等级为空或为"0"
            tv_risk_level_des_reform.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级:"));
            tv_reform_plan_risk_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患类型:"));
            tv_reform_plan_government_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>治理类型:"));
            tv_reform_measure.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施:"));
            tv_reform_complete_time_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改完成时间:"));
        }
    }

    /**
     * 根据传入信息初始化整改措施
     */
    public void initReformMeasure(String measure1, String measure2, String measure3, String measure4) {
        // Only non-empty values replace the four measure labels.
        if (!TextUtils.isEmpty(measure1)) {
            tv_measurese1.setText(measure1);
        }
        if (!TextUtils.isEmpty(measure2)) {
            tv_measurese2.setText(measure2);
        }
        if (!TextUtils.isEmpty(measure3)) {
            tv_measurese3.setText(measure3);
        }
        if (!TextUtils.isEmpty(measure4)) {
            tv_measurese4.setText(measure4);
        }
    }


    /**
     * 根据传入信息初始化 {风险点信息}
     */
    public void initRiskPointInfo(String riskPointStateClass, String riskPointLevel, String riskPointName, String riskPointStateClass1, String detailUnit,
                                  String control, String principalCode, String principalPost) {
        // In the callers the first argument is the risk point id and the fourth the analysis unit
        // id. A risk point fills the risk block; without one, an analysis unit fills the unit and
        // control rows; with neither, all three rows hide.
        if (!TextUtils.isEmpty(riskPointStateClass) && !"0".equals(riskPointStateClass)) {
            ll_risk.setVisibility(View.VISIBLE);
            // Levels "1" to "5" each get their icon, and other values hide it.
            if (!TextUtils.isEmpty(riskPointLevel)) {
                switch (riskPointLevel) {
                    case "1":
                        risk_image.setBackgroundResource(R.drawable.risk_1);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "2":
                        risk_image.setBackgroundResource(R.drawable.risk_2);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "3":
                        risk_image.setBackgroundResource(R.drawable.risk_3);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "4":
                        risk_image.setBackgroundResource(R.drawable.risk_4);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    case "5":
                        risk_image.setBackgroundResource(R.drawable.risk_5);
                        risk_image.setVisibility(View.VISIBLE);
                        break;
                    default:
                        risk_image.setVisibility(View.GONE);
                        break;
                }
            } else {
                risk_image.setVisibility(View.GONE);
            }
            // An empty name shows "-".
            if (!TextUtils.isEmpty(riskPointName)) {
                risk_name.setText(riskPointName);
            } else {
                risk_name.setText("-");
            }
            ll_analysis_unit.setVisibility(View.GONE);
            ll_manager_measures.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(riskPointStateClass1) && !"0".equals(riskPointStateClass1)) {
            // Analysis unit branch: the risk block hides, and the unit and control rows follow
            // their values.
            ll_risk.setVisibility(View.GONE);
            //分析单元
            if (!TextUtils.isEmpty(detailUnit)) {
                ll_analysis_unit.setVisibility(View.VISIBLE);
                tv_analysis_unit.setText(detailUnit);
            } else {
                ll_analysis_unit.setVisibility(View.GONE);
            }
            //分级管控措施
            if (!TextUtils.isEmpty(control)) {
                ll_manager_measures.setVisibility(View.VISIBLE);
                tv_manager_measures.setText(control);
            } else {
                ll_manager_measures.setVisibility(View.GONE);
            }
        } else {
            //不加载风险点信息
            ll_risk.setVisibility(View.GONE);
            ll_analysis_unit.setVisibility(View.GONE);
            ll_manager_measures.setVisibility(View.GONE);
        }
        //风险点责任人
        if (!TextUtils.isEmpty(principalCode)) {
            // The last two arguments, the creator and department text in the callers, overwrite
            // the reporter row as name（department）; an empty first one hides the row.
            ll_report_person.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(principalPost)) {
                tv_report_person.setText(principalCode + "（" + principalPost + "）");
            } else {
                tv_report_person.setText(principalCode);
            }
        } else {
            ll_report_person.setVisibility(View.GONE);
        }
    }

    /**
     * Needs handleType, checkType and content from bindLayout. Sets the title and permission
     * check, decides which sections show and start expanded, and applies the type-specific rows
     * before the first load.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        // Location starts here and stops in onDestroy; the address arrives later through the
        // callback set in initEvent.
        locationHelper = new GetLocation(this);
        locationHelper.getPositioning();
        // Modes 0, 1 and 2 each need their own permission, and without it a blocking dialog closes
        // the screen; view mode checks none.
        if (handleType == 0) {
            tv_title.setText("隐患评估");
            if (!UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "APPACCEPT")) {
                showPermissionDeniedDialog();
            }
        } else if (handleType == 1) {
            tv_title.setText("隐患整改");
            if (!UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "APPREFORM")) {
                showPermissionDeniedDialog();
            }
        } else if (handleType == 2) {
            tv_title.setText("隐患验收");
            if (!UserPermissionUtil.getPermission(this, "THREAT", "THREATMANAGEMENT", "APPINSPECT")) {
                showPermissionDeniedDialog();
            }
        } else {
            tv_title.setText("查看隐患");
        }
        iv_right.setBackgroundResource(R.mipmap.depart_setting);
        iv_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);
        ll_manager_object.setVisibility(View.GONE);
        // The hint row hides only for handleType 3; other view-mode values keep it.
        ll_hint.setVisibility(handleType == 3 ? View.GONE : View.VISIBLE);
        tv_right.setText("查看历史");
        // Assessment expands the distribute section, stars the required fields and hides the other
        // sections and the read-only distribute rows.
        if (handleType == 0) {
            distributeExpanded = true;
            recordExpanded = false;
            reformExpanded = false;
            checkExpanded = false;
            tv_risk_level_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患等级:"));
            tv_risk_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>隐患类型:"));
            tv_government_class_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>治理类型:"));
            tv_reform_person_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改人:"));
            // The deadline label and deal type text start from the default deal_type "1".
            updateDeadlineLabels(tv_reform_end_time_des, tv_government_class);
            tv_risk_level.setHint("请选择");
            ll_distribute.setVisibility(View.GONE);
            ll_distribute_sign.setVisibility(View.GONE);
            ll_distribute_time.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.GONE);
            ll_reform_parent.setVisibility(View.GONE);
            ll_check_parent.setVisibility(View.GONE);
        } else if (handleType == 1) {
            // Reform mode expands the reform section, shows the distribute rows read-only by
            // disabling them and hiding their arrows, and hides the check section.
            distributeExpanded = false;
            recordExpanded = false;
            reformExpanded = true;
            checkExpanded = false;
            ll_reform_parent.setVisibility(View.VISIBLE);
            refreshMeasure1Icon();
            refreshMeasure2Icon();
            refreshMeasure3Icon();
            refreshMeasure4Icon();
            ll_accept_task_time.setVisibility(View.GONE);
            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            // The reform labels start from the default deal_type "1".
            updateDeadlineLabels(tv_reform_plan_end_time_des, tv_reform_plan_government_class);
            tv_other_security_measures.setVisibility(View.GONE);
            ll_reform_view_person.setVisibility(View.GONE);
            ll_reform_person_sign.setVisibility(View.GONE);
            ll_view_check_person_reform.setVisibility(View.GONE);
            ll_transfer_reform_person_choose.setVisibility(View.GONE);
            ll_transfer_person_reform.setVisibility(View.GONE);
            ll_view_reform_time.setVisibility(View.GONE);
            rl_switch_distribute.setVisibility(View.GONE);
            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            ll_distribute.setVisibility(View.VISIBLE);
            ll_distribute_sign.setVisibility(View.VISIBLE);
            ll_distribute_time.setVisibility(View.VISIBLE);
            ll_reform_person.setVisibility(View.GONE);
            ll_rectification_person.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.VISIBLE);
            ll_check_person_choose.setVisibility(View.GONE);
            ll_check_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.VISIBLE);

            // A disabled view does not deliver clicks, so these rows can no longer open their
            // pickers and dialogs.
            ll_reform_end_time.setEnabled(false);
            iv_reform_end_time.setVisibility(View.GONE);
            tv_reform_end_time.setHint("");
            iv_distribute_time.setVisibility(View.GONE);
            ll_check_end_time.setEnabled(false);
            tv_check_end_time.setHint("");
            iv_check_end_time.setVisibility(View.GONE);
            ll_risk_class.setEnabled(false);
            tv_risk_class.setHint("");
            iv_risk_class.setVisibility(View.GONE);
            ll_government_class.setEnabled(false);
            tv_government_class.setHint("");
            iv_government_class.setVisibility(View.GONE);
            ll_check_parent.setVisibility(View.GONE);
        } else if (handleType == 2) {
            // Acceptance mode expands the check section, stars its required fields and hides the
            // handover rows, which its switch shows again when turned off.
            distributeExpanded = false;
            recordExpanded = false;
            reformExpanded = false;
            checkExpanded = true;
            ll_check_parent.setVisibility(View.VISIBLE);
            tv_check_measure_valid_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改措施是否有效:"));
            tv_check_result_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>整改结果:"));
            tv_check_photo.setText(Html.fromHtml("<font color=\"#E02020\">*</font>图片:"));
            tv_suggest_check_end_time_check_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>验收完成时间:"));
            ll_view_check_person_choose_check.setVisibility(View.GONE);
            ll_report_sign_check.setVisibility(View.GONE);
            ll_transfer_person_choose_check.setVisibility(View.GONE);
            ll_transfer_person_check.setVisibility(View.GONE);
            // The measure starts out as valid, so the yes option shows as selected.
            measureValid = true;
            refreshMeasureValidYes();
            refreshMeasureValidNo();
            rl_switch_distribute.setVisibility(View.GONE);

            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            ll_distribute.setVisibility(View.VISIBLE);
            ll_distribute_sign.setVisibility(View.VISIBLE);
            ll_distribute_time.setVisibility(View.VISIBLE);
            ll_reform_person.setVisibility(View.GONE);
            ll_rectification_person.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.VISIBLE);
            ll_check_person_choose.setVisibility(View.GONE);
            ll_check_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.VISIBLE);

            ll_reform_end_time.setEnabled(false);
            iv_reform_end_time.setVisibility(View.GONE);
            tv_reform_end_time.setHint("");
            iv_distribute_time.setVisibility(View.GONE);
            ll_check_end_time.setEnabled(false);
            tv_check_end_time.setHint("");
            iv_check_end_time.setVisibility(View.GONE);
            ll_risk_class.setEnabled(false);
            tv_risk_class.setHint("");
            iv_risk_class.setVisibility(View.GONE);
            ll_government_class.setEnabled(false);
            tv_government_class.setHint("");
            iv_government_class.setVisibility(View.GONE);
            ll_reform_parent.setVisibility(View.GONE);
        } else {
            // View mode expands the record section. Statuses "1" to "4" show it and hide reform
            // and check, while an empty or other status hides every section.
            distributeExpanded = false;
            recordExpanded = true;
            reformExpanded = false;
            checkExpanded = false;
            if (!TextUtils.isEmpty(content)) {
                switch (content) {
                    case "1":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    case "2":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    case "3":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    case "4":
                        ll_record_parent.setVisibility(View.VISIBLE);
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                    default:
                        ll_reform_parent.setVisibility(View.GONE);
                        ll_record_parent.setVisibility(View.GONE);
                        ll_distribute_parent.setVisibility(View.GONE);
                        ll_check_parent.setVisibility(View.GONE);
                        break;
                }
            } else {
                ll_reform_parent.setVisibility(View.GONE);
                ll_record_parent.setVisibility(View.GONE);
                ll_distribute_parent.setVisibility(View.GONE);
                ll_check_parent.setVisibility(View.GONE);
            }
            rl_switch_distribute.setVisibility(View.GONE);
            ll_risk_level.setEnabled(false);
            tv_risk_level.setHint("");
            iv_risk_level.setVisibility(View.INVISIBLE);
            ll_distribute.setVisibility(View.VISIBLE);
            ll_distribute_sign.setVisibility(View.VISIBLE);
            ll_distribute_time.setVisibility(View.VISIBLE);
            ll_reform_person.setVisibility(View.GONE);
            ll_rectification_person.setVisibility(View.GONE);
            ll_view_reform_person.setVisibility(View.VISIBLE);
            ll_check_person_choose.setVisibility(View.GONE);
            ll_check_person.setVisibility(View.GONE);
            ll_view_check_person_choose.setVisibility(View.VISIBLE);

            ll_reform_end_time.setEnabled(false);
            iv_reform_end_time.setVisibility(View.GONE);
            tv_reform_end_time.setHint("");
            iv_distribute_time.setVisibility(View.GONE);
            ll_check_end_time.setEnabled(false);
            tv_check_end_time.setHint("");
            iv_check_end_time.setVisibility(View.GONE);
            ll_risk_class.setEnabled(false);
            tv_risk_class.setHint("");
            iv_risk_class.setVisibility(View.GONE);
            ll_government_class.setEnabled(false);
            tv_government_class.setHint("");
            iv_government_class.setVisibility(View.GONE);
            rl_switch_reform_result.setVisibility(View.GONE);
            ll_accept_task_time.setVisibility(View.VISIBLE);

            tv_reform_measure.setVisibility(View.VISIBLE);
            refreshMeasure1Icon();
            refreshMeasure2Icon();
            refreshMeasure3Icon();
            refreshMeasure4Icon();
            // The measure labels become plain read-only text with no tick icons.
            tv_measurese1.setEnabled(false);
            tv_measurese2.setEnabled(false);
            tv_measurese3.setEnabled(false);
            tv_measurese4.setEnabled(false);
            tv_measurese1.setVisibility(View.VISIBLE);
            tv_measurese1.setCompoundDrawables(null, null, null, null);
            tv_measurese2.setVisibility(View.VISIBLE);
            tv_measurese2.setCompoundDrawables(null, null, null, null);
            tv_measurese3.setVisibility(View.VISIBLE);
            tv_measurese3.setCompoundDrawables(null, null, null, null);
            tv_measurese4.setVisibility(View.VISIBLE);
            tv_measurese4.setCompoundDrawables(null, null, null, null);
            ll_other_security_measures.setVisibility(View.GONE);
            ll_view_reform_time.setVisibility(View.VISIBLE);
            ll_view_reform_time.setEnabled(false);
            iv_view_reform_time.setVisibility(View.INVISIBLE);
            ll_suggest_check_end_time_reform.setEnabled(false);
            iv_suggest_check_end_time_reform.setVisibility(View.INVISIBLE);
            ll_transfer_reform_person_choose.setEnabled(false);
            iv_transfer_reform_person_choose.setVisibility(View.INVISIBLE);
            ll_reform_plan_risk_class.setEnabled(false);
            tv_reform_plan_risk_class.setHint("");
            iv_reform_plan_risk_class.setVisibility(View.GONE);
            ll_reform_plan_government_class.setEnabled(false);
            tv_reform_plan_government_class.setHint("");
            iv_reform_plan_government_class.setVisibility(View.GONE);
            ll_reform_plan_end_time.setEnabled(false);
            tv_reform_plan_end_time.setHint("");
            iv_reform_plan_end_time.setVisibility(View.GONE);
            ll_check_parent.setVisibility(View.GONE);
            rl_switch_check_result.setVisibility(View.GONE);
            refreshMeasureValidYes();
            refreshMeasureValidNo();
            tv_check_measure_valid_yes.setCompoundDrawables(null, null, null, null);
            tv_check_measure_valid_no.setCompoundDrawables(null, null, null, null);
            // Only the yes label stays visible, without an icon.
            tv_check_measure_valid_no.setVisibility(View.INVISIBLE);
            tv_check_measure_valid_yes.setEnabled(false);
            tv_check_measure_valid_no.setEnabled(false);
            ll_suggest_check_end_time_check.setEnabled(false);
            iv_suggest_check_end_time_check.setVisibility(View.INVISIBLE);
            tv_suggest_check_end_time_check_des.setText("验收时间:");
            ll_transfer_person_choose_check.setEnabled(false);
            iv_transfer_person_check.setVisibility(View.INVISIBLE);
            ll_other_security_measures_check.setVisibility(View.GONE);
            ll_view_check_person_choose_check.setVisibility(View.VISIBLE);
            ll_report_sign_check.setVisibility(View.VISIBLE);
            // View mode has no next step.
            ll_next_step.setVisibility(View.GONE);
        }

        // The type-6 rows start hidden; initRecordInfo shows them for type 6 records that have
        // values.
        ll_special_inspection_name.setVisibility(View.GONE);
        ll_hazard_type.setVisibility(View.GONE);
        ll_fine_money.setVisibility(View.GONE);
        tv_special_inspection_data_des.setVisibility(View.GONE);
        // Type 6 shows its check option rows and then falls through into the 0 and 5 case, which
        // hides the author and risk name rows again, so type 6 ends with them hidden.
        switch (checkType) {
            // Type 1 hides the report name, author, risk name, screening, law and advice rows.
            case 1:
                ll_report_name.setVisibility(View.GONE);
                ll_author.setVisibility(View.GONE);
                ll_risk_name.setVisibility(View.GONE);
                tv_screening_object.setVisibility(View.GONE);
                view_screening_object.setVisibility(View.GONE);
                rv_screening_object.setVisibility(View.GONE);
                ll_law.setVisibility(View.GONE);
                ll_rectify.setVisibility(View.GONE);
                break;
            // Type 2 hides the risk point and check option rows and shows the report details.
            case 2:
                ll_risk.setVisibility(View.GONE);
                ll_report_name.setVisibility(View.GONE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
                ll_check_option.setVisibility(View.GONE);
                ll_check_option_view.setVisibility(View.GONE);
                view_check_option.setVisibility(View.GONE);
                ll_author.setVisibility(View.GONE);
                ll_risk_name.setVisibility(View.VISIBLE);
                tv_screening_object.setVisibility(View.VISIBLE);
                view_screening_object.setVisibility(View.VISIBLE);
                rv_screening_object.setVisibility(View.VISIBLE);
                ll_law.setVisibility(View.VISIBLE);
                ll_rectify.setVisibility(View.VISIBLE);
                ll_report_time.setVisibility(View.VISIBLE);
                break;
            case 6:
                ll_risk.setVisibility(View.GONE);
                ll_report_name.setVisibility(View.GONE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
                ll_check_option.setVisibility(View.VISIBLE);
                ll_check_option_view.setVisibility(View.VISIBLE);
                view_check_option.setVisibility(View.VISIBLE);
                ll_author.setVisibility(View.VISIBLE);
                ll_risk_name.setVisibility(View.VISIBLE);
                tv_special_inspection_data_des.setVisibility(View.VISIBLE);
                // falls through: then hides the report sections like types 0 and 5
            case 0:
            case 5:
                ll_report_name.setVisibility(View.GONE);
                ll_author.setVisibility(View.GONE);
                ll_risk_name.setVisibility(View.GONE);
                tv_screening_object.setVisibility(View.GONE);
                view_screening_object.setVisibility(View.GONE);
                rv_screening_object.setVisibility(View.GONE);
                ll_law.setVisibility(View.GONE);
                ll_rectify.setVisibility(View.GONE);
                break;
            // Every other type, for example 3 or 4, shows the report name, author, risk name,
            // screening, law, advice and report time rows.
            default:
                ll_risk.setVisibility(View.GONE);
                ll_report_name.setVisibility(View.VISIBLE);
                ll_analysis_unit.setVisibility(View.GONE);
                ll_manager_measures.setVisibility(View.GONE);
                ll_check_option.setVisibility(View.GONE);
                ll_check_option_view.setVisibility(View.GONE);
                view_check_option.setVisibility(View.GONE);
                ll_author.setVisibility(View.VISIBLE);
                ll_risk_name.setVisibility(View.VISIBLE);
                tv_screening_object.setVisibility(View.VISIBLE);
                view_screening_object.setVisibility(View.VISIBLE);
                rv_screening_object.setVisibility(View.VISIBLE);
                ll_law.setVisibility(View.VISIBLE);
                ll_rectify.setVisibility(View.VISIBLE);
                ll_report_time.setVisibility(View.VISIBLE);
        }

        // Applies the expand flags chosen above.
        refreshDistributeBottom();
        updateRecordSection();
        updateReformSection();
        refreshCheckBottom();
        // Limits the fund input to two decimal places.
        et_reform_fund.setFilters(new InputFilter[]{new DecimalDigitsInputFilter(2)});
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Picture and signature results use RESULT_OK, while the person picker answers with result
        // code 2.
        if (resultCode == RESULT_OK) {
            if (requestCode == PictureConfig.CHOOSE_REQUEST) { // 多个图片选择结果回调
                // dataCount 0 makes getRequestPartList send picked photos with a watermark.
                dataCount = 0;
                ArrayList<LocalMedia> pickList = PictureSelector.obtainSelectorList(intent);
                // Only this batch is uploaded, but selectedMedia keeps earlier batches, so the
                // count check covers all of them.
                checkPicList.clear();
                selectedMedia.addAll(pickList);
                checkPicList.addAll(pickList);
                showLoading();
                // One upload per picture, passing index m so a failure can point at the right
                // entry.
                for (int m = 0; m < checkPicList.size(); m++) {
                    picIndex = m;
                    sendPicturePresenter.postPicture(false, m);
                }
            } else if (requestCode == REQUEST_CODE_THREE) { // 单个图片回调
                // dataCount 1 sends the signature file, and -1 tells showPostFailResult there is
                // no picture to drop.
                dataCount = 1;
                showLoading();
                sendPicturePresenter.postPicture(false, -1);
            }
        } else if (resultCode == 2 && requestCode == REQUEST_CODE_ONE) {
            // Picker type 1 maps to 0, type 2 to 1 and anything else to 3, so the check picker's 3
            // stays 3; a missing type counts as 1 and becomes 0.
            distributionType = intent.getIntExtra("type", 1) == 1 ? 0 : intent.getIntExtra("type", 1) == 2 ? 1 : 3;
            // Unchecked cast of the serialized list; a null list reaches initDistributePerson's
            // else branch.
            ArrayList<ReformPersonListBean.DataBean.ListBean> selectedList = (ArrayList<ReformPersonListBean.DataBean.ListBean>)intent.getSerializableExtra("selectedList");
            if (distributionType == 0) {
                // Each type keeps its own selection so the matching picker can reopen with it.
                reformListItems = selectedList;
                initDistributePerson(selectedList);
            } else if (distributionType == 1) {
                reformPersonList = selectedList;
                initDistributePerson(selectedList);
            } else {
                checkPersonList = selectedList;
                initDistributePerson(selectedList);
            }
        }
    }

    @Override
    public void onDestroy() {
        // super.onDestroy runs first, and then location stops and open dialogs close.
        super.onDestroy();
        // 停止定位
        locationHelper.destroyLocation();
        // 释放对象
        if (deleteDialog != null && deleteDialog.isShowing()) {
            // Dialogs are dismissed only while showing, and a hidden dialog is left as it is.
            deleteDialog.dismiss();
            deleteDialog = null;
        }
        if (reportUpdateDialog != null && reportUpdateDialog.isShowing()) {
            reportUpdateDialog.dismiss();
            reportUpdateDialog = null;
        }
    }

    /**
     * Runs on the main thread; a "refresh" event resets pageNum and reloads the details. An event
     * whose action is null throws on equals.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectOk(final BundleMessageEvent event) {
        if (event.getAction().equals("refresh")) {
            pageNum = 1;
            getData();
        }
    }

    public void setDistribution_name(TextView unit, TextView department,
                                     TextView teamOrPosition, String id, String name) {
        // distributionType picks which id and name pair receives the result, and the matching
        // label is written when the caller passed one.
        if (distributionType == 0) {
            distribution_id = id;
            distributionName = name;
            if (unit != null) {
                unit.setText(name);
            }
        } else if (distributionType == 1) {
            reformId = id;
            reformName = name;
            if (department != null) {
                department.setText(name);
            }
        } else {
            checkId = id;
            checkName = name;
            if (teamOrPosition != null) {
                teamOrPosition.setText(name);
            }
        }
    }

    /*
     * 清空当前分配类型的name信息及已选人员
     * */
    public void setDefaultDistribution_name(TextView unit, TextView department,
                                     TextView teamOrPosition, TextView person,
                                     TextView personNum, TextView personNum1) {
        // Clears the assignment for the current distributionType: id and name become "", its
        // person list is emptied in place, the label shows a dash and the persons label is
        // cleared.
        if (distributionType == 0) {
            distribution_id = "";
            distributionName = "";
            if (transferPersons != null) {
                transferPersons.clear();
            }
            if (unit != null) {
                unit.setText("—");
            }
            if (person != null) {
                person.setText("");

            }
        } else if (distributionType == 1) {
            reformId = "";
            reformName = "";
            if (reformPersons != null) {
                reformPersons.clear();
            }
            if (department != null) {
                department.setText("—");
            }
            if (personNum != null) {
                personNum.setText("");
            }
        } else {
            checkId = "";
            checkName = "";
            if (checkPersons != null) {
                checkPersons.clear();
            }
            if (teamOrPosition != null) {
                teamOrPosition.setText("—");
            }
            if (personNum1 != null) {
                personNum1.setText("");
            }
        }
    }

    public void setDefaultDistributionChooseStatus(ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> list, TextView num) {
        // The choose hint shows only when no person is chosen and the label has no text.
        if (num != null) {
            if ((list != null && list.size() > 0) || !TextUtils.isEmpty(num.getText().toString())) {
                num.setHint("");
            } else {
                num.setHint("请选择");
            }
        }
    }

    /*
     * 设置所选人员姓名（去掉末尾分隔符）
     * */
    public void setDistribution_person_name(TextView person, TextView personNum,
                                            TextView personNum1, StringBuilder personList) {
        // Each branch removes the trailing separator, but only one branch runs. When the view for
        // the current type is null, the last branch runs, so distributionType 1 with personNum
        // null writes personNum1 if that is non-null.
        if (person != null && distributionType == 0) {
            person.setText(personList.delete(personList.length() - 1, personList.length()).toString());
        } else if (personNum != null && distributionType == 1) {
            personNum.setText(personList.delete(personList.length() - 1, personList.length()).toString());
        } else if (personNum1 != null) {
            personNum1.setText(personList.delete(personList.length() - 1, personList.length()).toString());
        }
    }

    /**
     * Posts the loading event a second later and finishes the screen at once.
     */
    @Override
    public void showCheckOperationSuccess() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
            }
        }, 1000);
        finish();
    }

    @Override
    public void showHiddenTroubleInfoResult(ResponseHiddenTroubleInfoBean responseHiddenTroubleInfoBean) {
        // The monitor and route rows hide on this path. getData() must be non-null here, because
        // it is dereferenced without a check.
        ll_monitor_area.setVisibility(View.GONE);
        ll_monitor_object.setVisibility(View.GONE);
        ll_thoroughfare.setVisibility(View.GONE);

        // Ids and names from the check object replace earlier values only when non-empty.
        if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id())) {
                distribution_id = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id();
                distribution_id_last = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name())) {
                distributionName = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_id())) {
                reformId = responseHiddenTroubleInfoBean.getData().getCheck().getReform_id();
                dangerName = responseHiddenTroubleInfoBean.getData().getCheck().getReform_id();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_name())) {
                reformName = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true())) {
                checkId = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true();
                checkGroupId = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true();
            }
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name())) {
                checkName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name();
            }
        }

        // The position values are stored even when null.
        if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
            issue_level_position = responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level_position();
            issue_type_position = responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type_position();
            deal_type_position = responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type_position();
            reform_person_position = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person_position();
            reform_deadline_position = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline_position();
            check_person_position = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person_position();
            check_deadline_position = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline_position();
        }
        // Branches on the mode copy: 0 assessment, 1 reform, 2 acceptance, anything else view.
        // Each fills the risk point and record sections, and every branch except assessment also
        // fills the reform labels and distribute section.
        if (flag_distribution == 0) {
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            // Check types 0 and 5 take the reporter and time from the tibao fields, and others
            // from the create fields.
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            // The record section fills only when the check object exists.
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                // The signatures come from the top-level data, not from the check object.
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                // Only type 5 passes a route name, which initRecordInfo shows as the inspection
                // line.
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                // The last three arguments are "", so the type-6 rows stay hidden on this path.
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue,
                        threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
            }

            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                if (("1").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type()) || ("2").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                    ll_risk_level.setVisibility(View.GONE);
                } else {
                    ll_risk_level.setVisibility(View.VISIBLE);
                }
            } else {
                ll_risk_level.setVisibility(View.VISIBLE);
            }

            //整改人
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_id()) && !("0").equals(responseHiddenTroubleInfoBean.getData().getCheck().getReform_id())) {
                // distributionType is 0 until a picker answers, so at load time the rows are
                // visible.
                if (distributionType == 0) {
                    ll_reform_person.setVisibility(View.VISIBLE);
                    ll_rectification_person.setVisibility(View.VISIBLE);
                } else if (distributionType == 1) {
                    ll_reform_person.setVisibility(View.VISIBLE);
                    ll_rectification_person.setVisibility(View.VISIBLE);
                } else {
                    ll_reform_person.setVisibility(View.GONE);
                    ll_rectification_person.setVisibility(View.GONE);
                }
            } else {
                ll_reform_person.setVisibility(View.VISIBLE);
                ll_rectification_person.setVisibility(View.VISIBLE);
            }
        } else if (flag_distribution == 1) {
            // Reform mode fills the same risk point and record sections as assessment before
            // adding its own.
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue,
                        threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
                // The reform labels and the distribute rows fill from the check object.
                initReformLayout(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person());
                initDistributeInfo(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_datetime(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_sign(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline(), responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_name()
                        , responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_department());

                // Null config values become "" so those measure labels keep their layout text.
                if (responseHiddenTroubleInfoBean.getData().getConfig() != null) {
                    String reform_deadline_config = responseHiddenTroubleInfoBean.getData().getConfig().get_$1() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$1() : "";
                    String check_flag = responseHiddenTroubleInfoBean.getData().getConfig().get_$2() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$2() : "";
                    String check_date = responseHiddenTroubleInfoBean.getData().getConfig().get_$3() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$3() : "";
                    String supervisor = responseHiddenTroubleInfoBean.getData().getConfig().get_$4() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$4() : "";
                    initReformMeasure(reform_deadline_config, check_flag, check_date, supervisor);
                }

                // Reform rows are appended to the shared list and the adapter redraws.
                if (responseHiddenTroubleInfoBean.getData().getReform() != null) {
                    reformList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
                    rectificationAdapter.notifyDataSetChanged();
                }
            }
            //风险等级
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level())) {
                // The level input shows unless the server level is "1" or "2".
                if (("1").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level()) || ("2").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level())) {
                    ll_risk_level_reform.setVisibility(View.GONE);
                } else {
                    ll_risk_level_reform.setVisibility(View.VISIBLE);
                }
            } else {
                ll_risk_level_reform.setVisibility(View.VISIBLE);
            }
            //隐患类别
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                // The type input shows for an empty or "0" type and hides otherwise.
                if (("0").equals(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type())) {
                    ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
                } else {
                    ll_reform_plan_risk_class.setVisibility(View.GONE);
                }
            } else {
                ll_reform_plan_risk_class.setVisibility(View.VISIBLE);
            }
            //政府应急等级分类
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type())) {
                // The deal type input shows unless the server has "1" or "2".
                if (("1").equals(responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type()) || ("2").equals(responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type())) {
                    ll_reform_plan_government_class.setVisibility(View.GONE);
                } else {
                    ll_reform_plan_government_class.setVisibility(View.VISIBLE);
                }
            } else {
                ll_reform_plan_government_class.setVisibility(View.VISIBLE);
            }
            //整改期限
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline())) {
                // The plan end time hides when a deadline exists, shows when distribution_id is
                // non-empty and not "0", and hides otherwise.
                ll_reform_plan_end_time.setVisibility(View.GONE);
            } else if (!(TextUtils.isEmpty(distribution_id)) && ((TextUtils.isEmpty(distribution_id) || !("0").equals(distribution_id)))) {
                ll_reform_plan_end_time.setVisibility(View.VISIBLE);
            } else {
                ll_reform_plan_end_time.setVisibility(View.GONE);
            }

            //复查人
            if (!TextUtils.isEmpty(checkId) && ((TextUtils.isEmpty(checkId) || !("0").equals(checkId)))) {
                // Reads the checkId field, which the response set above when non-empty, and hides
                // the check person inputs when a checker is already assigned.
                ll_check_person_check.setVisibility(View.GONE);
                ll_check_person_check_person.setVisibility(View.GONE);
            } else {
                ll_check_person_check.setVisibility(View.VISIBLE);
                ll_check_person_check_person.setVisibility(View.VISIBLE);
            }
            //指定复查日期
            if (!TextUtils.isEmpty(checkId) && ((TextUtils.isEmpty(checkId) || !("0").equals(checkId)))) {
                // The check deadline input follows the same checkId rule.
                ll_suggest_check_end_time_reform.setVisibility(View.GONE);
            } else {
                ll_suggest_check_end_time_reform.setVisibility(View.VISIBLE);
            }

        } else if (flag_distribution == 2) {
            // Acceptance fills the same sections as reform mode without its input visibility
            // rules.
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue, threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
                initReformLayout(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person());
                initDistributeInfo(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_datetime(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_sign(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline(), responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_name()
                        , responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_department());
                if (responseHiddenTroubleInfoBean.getData().getReform() != null) {
                    reformList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
                    rectificationAdapter.notifyDataSetChanged();
                }
            }
        } else {
            // View mode fills every section and then applies the position rules below.
            String risk_point_id = responseHiddenTroubleInfoBean.getData().getRisk_point_id();
            String risk_level = responseHiddenTroubleInfoBean.getData().getRisk_level();
            String risk_point_name = responseHiddenTroubleInfoBean.getData().getRisk_point_name();
            String analysis_unit_id = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_id();
            String analysis_unit_name = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_name();
            String analysis_unit_base_str = responseHiddenTroubleInfoBean.getData().getAnalysis_unit_base_str();
            String createUser = "";
            if (checkType != 0 && checkType != 5) {
                createUser = responseHiddenTroubleInfoBean.getData().getCreate_user_str();
            } else {
                createUser = responseHiddenTroubleInfoBean.getData().getTibao_user_str();
            }
            String department_name_str = responseHiddenTroubleInfoBean.getData().getDepartment_name_str();
            initRiskPointInfo(risk_point_id, risk_level, risk_point_name, analysis_unit_id, analysis_unit_name,
                    analysis_unit_base_str, createUser, department_name_str);
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null) {
                String distribution_name = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distribution_person = responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person();
                String reform_name = responseHiddenTroubleInfoBean.getData().getCheck().getReform_name();
                ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reform_person = responseHiddenTroubleInfoBean.getData().getCheck().getReform_person();
                String item = responseHiddenTroubleInfoBean.getData().getCheck().getItem();
                String mapping_cont = responseHiddenTroubleInfoBean.getData().getCheck().getContent();
                String issue = responseHiddenTroubleInfoBean.getData().getCheck().getIssue();
                String threat_num = responseHiddenTroubleInfoBean.getData().getCheck().getThreat_num();
                String location = responseHiddenTroubleInfoBean.getData().getCheck().getLocation();
                String result = responseHiddenTroubleInfoBean.getData().getCheck().getResult();
                List<String> pic = responseHiddenTroubleInfoBean.getData().getCheck().getPic();
                ArrayList<RiskFromListBean.DataBean> source_danger = responseHiddenTroubleInfoBean.getData().getCheck().getSource_danger();
                ArrayList<String> sign = responseHiddenTroubleInfoBean.getData().getSign();
                String reform_deadline = responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline();
                String createTime = "";
                if (checkType != 0 && checkType != 5) {
                    createTime = responseHiddenTroubleInfoBean.getData().getCreate_time();
                } else {
                    createTime = responseHiddenTroubleInfoBean.getData().getTibao_time();
                }
                String card_time = responseHiddenTroubleInfoBean.getData().getCard_time();
                String responsible_task_name = responseHiddenTroubleInfoBean.getData().getResponsible_task_name();
                String responsible_task_entry = responseHiddenTroubleInfoBean.getData().getResponsible_task_entry();
                String cardName = "";
                if (checkType != 0 && checkType != 5) {
                    cardName = responseHiddenTroubleInfoBean.getData().getCheck().getCheck_card_name();
                } else {
                    cardName = responseHiddenTroubleInfoBean.getData().getCard_name();
                }
                //路线名称
                String cardNamePath = "";
                if (checkType == 5) {
                    cardNamePath = responseHiddenTroubleInfoBean.getData().getPath_name();
                }
                initRecordInfo(distribution_name, distribution_person, reform_name, reform_person, item, mapping_cont, issue,
                        threat_num, location, result, pic, source_danger, sign, reform_deadline, createTime, card_time,
                        responsible_task_name, responsible_task_entry, cardName, cardNamePath, "", "", "");
                initReformLayout(responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person());
                initDistributeInfo(responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_id(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_id_true(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_name(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDeal_type(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getIssue_level(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_datetime(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_sign(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_person(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline(),
                        responseHiddenTroubleInfoBean.getData().getCheck().getCheck_deadline(), responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_name()
                        , responseHiddenTroubleInfoBean.getData().getCheck().getDistribution_user_department());
                if (responseHiddenTroubleInfoBean.getData().getConfig() != null) {
                    String reform_deadline_config = responseHiddenTroubleInfoBean.getData().getConfig().get_$1() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$1() : "";
                    String check_flag = responseHiddenTroubleInfoBean.getData().getConfig().get_$2() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$2() : "";
                    String check_date = responseHiddenTroubleInfoBean.getData().getConfig().get_$3() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$3() : "";
                    String supervisor = responseHiddenTroubleInfoBean.getData().getConfig().get_$4() != null ? responseHiddenTroubleInfoBean.getData().getConfig().get_$4() : "";
                    initReformMeasure(reform_deadline_config, check_flag, check_date, supervisor);
                }
                if (responseHiddenTroubleInfoBean.getData().getReform() != null) {
                    reformList.addAll(responseHiddenTroubleInfoBean.getData().getReform());
                    rectificationAdapter.notifyDataSetChanged();
                }
            }
            //确认整改日期
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline())
                    && !TextUtils.isEmpty(reform_deadline_position) && ("1").equals(reform_deadline_position) || ("2").equals(reform_deadline_position)) {
                ll_reform_end_time.setVisibility(View.VISIBLE);
            } else {
                ll_reform_end_time.setVisibility(View.GONE);
            }
            //指定复查人
            if (!TextUtils.isEmpty(check_person_position) && ("2").equals(check_person_position)) {
                // The check person row shows only for check_person_position "2".
                ll_view_check_person_choose.setVisibility(View.VISIBLE);
            } else {
                ll_view_check_person_choose.setVisibility(View.GONE);
            }
            //指定复查日
            if (responseHiddenTroubleInfoBean.getData().getCheck() != null && !TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getCheck().getReform_deadline())) {
                // The check end time shows only with a reform deadline on the check object and a
                // check_deadline_position of "2".
                if (!TextUtils.isEmpty(check_deadline_position)) {
                    if ("2".equals(check_deadline_position)) {
                        ll_check_end_time.setVisibility(View.VISIBLE);
                    } else {
                        ll_check_end_time.setVisibility(View.GONE);
                    }
                } else {
                    ll_check_end_time.setVisibility(View.GONE);
                }
            } else {
                ll_check_end_time.setVisibility(View.GONE);
            }
        }
        //分发部分
        if (flag_distribution == 3 && !TextUtils.isEmpty(content) && ("4").equals(content)
                || TextUtils.isEmpty(distribution_id) || ("0").equals(distribution_id)) {
            // Same distribute rule as in getData, tested on flag_distribution instead of
            // handleType.
            if (flag_distribution == 0) {
                ll_distribute_parent.setVisibility(View.VISIBLE);
            } else {
                ll_distribute_parent.setVisibility(View.GONE);
            }
        } else {
            ll_distribute_parent.setVisibility(View.VISIBLE);
        }

        // Control objects are shown only for check types 0 and 5.
        if (checkType == 0 || checkType == 5) {
            if (!TextUtils.isEmpty(responseHiddenTroubleInfoBean.getData().getControl_objects())) {
                ll_manager_object.setVisibility(View.VISIBLE);
                tv_manager_object.setText(responseHiddenTroubleInfoBean.getData().getControl_objects());
            } else {
                ll_manager_object.setVisibility(View.GONE);
            }
        } else {
            ll_manager_object.setVisibility(View.GONE);
        }
        // Ends the loading indicator started in initData.
        hideLoading();
    }

    @Override
    public void showOperationSuccess() {
        // With currentIndex 1 it posts the loading event after a second and finishes; with 2 it
        // reloads the details after a second; with other values it does nothing.
        if (currentIndex == 1) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
            }, 1000);
            finish();
        } else if (currentIndex == 2) {
            Handler handler = new Handler();
            handler.postDelayed(() -> {
                getData();
            }, 1000);
        }
    }

    /**
     * 显示权限被拒提示弹框
     */
    public void showPermissionDeniedDialog() {
        // The dialog cannot be cancelled, so its callback, which finishes the screen, is the way
        // past it.
        permissionDeniedDialog = new PermissionDeniedHintDialog(this, () -> dismissPermissionDialogAndFinish());
        permissionDeniedDialog.setCancelable(false);
        permissionDeniedDialog.setCanceledOnTouchOutside(false);
        permissionDeniedDialog.show();

    }

    @Override
    public void showPostFailResult(int index) {
        // An index of -1 means there is no photo to drop; otherwise it counts within checkPicList,
        // the batch that was uploaded, and that photo leaves selectedMedia.
        if (index != -1 && selectedMedia != null && selectedMedia.size() > 0) {
            // The bound check guards against an index from a batch that checkPicList no longer
            // holds; PictureUtil.removeSame then gets selectedMedia and the failed entry.
            if (checkPicList.size() > index) {
                PictureUtil.removeSame(selectedMedia, checkPicList.get(index));
            }
        }
    }

    @Override
    public void showPostPicSuccessResult(ResponseOnePictureBean data) {
        // Photo uploads add their path, and loading hides when the path count reaches the picked
        // count, for example on the third success of three picks; the grid redraws at the same
        // point.
        if (dataCount == 0) {
            checkImages.add(data.getData());
            if (checkImages.size() == selectedMedia.size()) {
                imageAdapter.notifyDataSetChanged();
                hideLoading();
            }
        } else if (dataCount == 1) {
            // A signature path is added, then the mode's submit runs: assessment sends the
            // distribution, while reform and acceptance choose the presenter or the direct call by
            // check type.
            reportPicPaths.add(data.getData());
            if (handleType == 0) {
                submitDistribution();
            } else if (handleType == 1) {
                // currentIndex 1 makes the success callbacks finish the screen.
                if (checkType == 0 || checkType == 1 || checkType == 5) {
                    currentIndex = 1;
                    rectificationPresenter.hiddenTroubleRectification(checkType);
                } else {
                    currentIndex = 1;
                    submitRectification();
                }
            } else if (handleType == 2) {
                if (checkType == 0 || checkType == 1 || checkType == 5) {
                    // Acceptance for check types 0, 1 and 5 goes through the accept presenter;
                    // other types call submitVerification directly.
                    acceptPresenter.hiddenTroubleAccept(checkType);
                } else {
                    currentIndex = 1;
                    submitVerification();
                }
            }
        }
    }

    /**
     * Index 0 previews the distribution signature, 1 the acceptance signature and 2 the report
     * signature, each from the URL tagged on its image view; an untagged view gives a null path.
     */
    public void showSign(int index) {
        ArrayList<LocalMedia> signImages = new ArrayList<>();
        LocalMedia signMedia = new LocalMedia();
        if (index == 0) {
            signMedia.setPath((String) iv_distribute_sign.getTag());
        } else if (index == 1) {
            signMedia.setPath((String) iv_report_sign_check.getTag());
        } else if (index == 2) {
            signMedia.setPath((String) iv_report_sign.getTag());
        }
        signImages.add(signMedia);
        // 预览
        PictureSelector.create(this).openPreview()
                .setImageEngine(GlideEngine.createGlideEngine())
                .isPreviewFullScreenMode(false)
                .startActivityPreview(0, false, signImages);
    }

    /**
     * ButterKnife routes clicks from the listed ids to viewClick; a disabled row does not deliver
     * its click.
     */
    @OnClick({R.id.rl_distribute, R.id.rl_check, R.id.rl_reform, R.id.rl_record, R.id.iv_left,
            R.id.iv_distribute_hint,
            R.id.ll_risk_level, R.id.ll_risk_level_reform,
            R.id.ll_risk_class, R.id.ll_government_class,R.id.ll_reform_plan_government_class,R.id.ll_reform_plan_risk_class,
            R.id.ll_reform_person, R.id.ll_check_person_choose,R.id.ll_check_person_check,
            R.id.ll_reform_end_time, R.id.ll_reform_complete_time, R.id.iv_distribute_sign, R.id.iv_report_sign
            , R.id.iv_report_sign_check, R.id.btn_next_step,R.id.ll_transfer_person_choose,R.id.ll_transfer_person_choose_check,
            R.id.tv_measurese1
            ,R.id.tv_measurese2
            ,R.id.tv_measurese3
            ,R.id.tv_measurese4,R.id.ll_check_end_time,R.id.ll_suggest_check_end_time_check,R.id.tv_check_measure_valid_yes,
            R.id.tv_check_measure_valid_no,R.id.ll_reform_plan_end_time,R.id.ll_suggest_check_end_time_reform,R.id.tv_right
    ,R.id.ll_view_reform_time,R.id.ll_transfer_reform_person_choose})
    public void viewClick(View v) {
        switch (v.getId()) {
            case R.id.iv_left:
                this.finish();
                break;
            //下一步
            case R.id.btn_next_step:
                // Next step by mode: validate while the switch is on, then either ask for a
                // signature or submit; values other than 0, 1 and 2 match no case.
                switch (handleType) {
                    case 0://指派
                        // Checks run only for visible rows, so hidden rows that the server already
                        // filled are skipped.
                        if (acceptFlag==1) {
                            if (ll_risk_level.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_risk_level.getText().toString().trim())) {
                                showToast("请选择隐患等级");
                                return;
                            }
                            if (ll_risk_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_risk_class.getText().toString().trim())) {
                                showToast("请选择隐患类型");
                                return;
                            }
                            if (ll_government_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_government_class.getText().toString().trim())) {
                                showToast("请选择治理类型");
                                return;
                            }
                            // A visible reform person row needs at least one picked person.
                            if (ll_reform_person.getVisibility() == View.VISIBLE ){
                                if ( reformPersons == null || reformPersons.size() <= 0) {
                                    showToast("请选择整改人");
                                    return;
                                }
                            }
                            // The deadline is required only for deal type "1".
                            if (ll_reform_end_time.getVisibility() == View.VISIBLE && "1".equals(deal_type)&&TextUtils.isEmpty(tv_reform_end_time.getText().toString().trim())) {
                                showToast("请选择整改计划截止日期");
                                return;
                            }
                            // The date checks need a visible, non-empty report time, which is
                            // parsed as "yyyy-MM-dd HH:mm:ss".
                            if (ll_report_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_report_time.getText().toString().trim())) {
                                long reportTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_time.getText().toString().trim());
                                long reformDeadline = 0;
                                if (ll_reform_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_end_time.getText().toString().trim())) {
                                    String time = tv_reform_end_time.getText().toString().trim();
                                    // A 10-character date gets " 23:59:59" appended, so the
                                    // deadline counts as the end of that day.
                                    if (!TextUtils.isEmpty(time) && time.length() == 10) {
                                        time += " 23:59:59";
                                    }
                                    reformDeadline = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }
                                long checkDeadline = 0;
                                if (ll_check_end_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_check_end_time.getText().toString().trim())) {
                                    String time = tv_check_end_time.getText().toString().trim();
                                    if (!TextUtils.isEmpty(time) && time.length() == 10) {
                                        time += " 23:59:59";
                                    }
                                    checkDeadline = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }

                                // A zero deadline means the row was hidden or empty, and the check
                                // is skipped.
                                if (reformDeadline != 0 && reformDeadline < reportTimestamp) {
                                    showToast("整改计划截止日期必须大于等于隐患提报时间");
                                    return;
                                }
                                // checkDeadline stays 0 when the check end time row is hidden or empty.
                                // That case is skipped, so the check end time is optional here.
                                if (checkDeadline != 0 && reportTimestamp > checkDeadline) {
                                    showToast("验收计划截止日期必须大于等于隐患提报时间");
                                    return;
                                }
                            }
                        }
                        //判断是否已录入电子签字
                        if (reportPicPaths.size() <= 0) {
                            // Without a signature, the hint dialog shows when storage is not
                            // granted and then the request runs; a grant opens SignatureActivity.
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录保存隐患评估确认人签名图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                onSignaturePermissionResult(permission);
                            });
                        } else {
                            // With a signature already uploaded, the distribution goes out at
                            // once.
                            submitDistribution();
                        }
                        break;
                    case 1://整改
                        if (acceptMode==1) {
                            if (ll_risk_level_reform.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_risk_level_reform.getText().toString().trim())) {
                                showToast("请选择隐患等级");
                                return;
                            }
                            if (ll_reform_plan_risk_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_reform_plan_risk_class.getText().toString().trim())) {
                                showToast("请选择隐患类型");
                                return;
                            }
                            if (ll_reform_plan_government_class.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_reform_plan_government_class.getText().toString().trim())) {
                                showToast("请选择治理类型");
                                return;
                            }
                            if (ll_reform_plan_end_time.getVisibility() == View.VISIBLE && "1".equals(deal_type) && TextUtils.isEmpty(tv_reform_plan_end_time.getText().toString().trim())) {
                                showToast("请选择整改计划截止日期");
                                return;
                            }
                            // At least one measure must be ticked.
                            if (!isPictureLoaded && !isReformOpen&&!isCheckOpen&&!isDistributeOpen) {
                                showToast("请选择整改措施");
                                return;
                            }
                            if (ll_reform_complete_time.getVisibility() == View.VISIBLE && TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim())) {
                                showToast("请选择整改完成时间");
                                return;
                            }
                            if (ll_report_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_report_time.getText().toString().trim())) {
                                long reportTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_time.getText().toString().trim());
                                long reformCompleteTime = 0;
                                if (ll_reform_complete_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_reform_complete_time.getText().toString().trim())) {
                                    String time = tv_reform_complete_time.getText().toString().trim();
                                    // A 16-character time gets ":59" appended so it matches the
                                    // seconds format.
                                    if (!TextUtils.isEmpty(time) && time.length() == 16) {
                                        time += ":59";
                                    }
                                    reformCompleteTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }
                                long checkDeadline = 0;
                                if (ll_suggest_check_end_time_reform.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_suggest_check_end_time_reform.getText().toString().trim())) {
                                    String time = tv_suggest_check_end_time_reform.getText().toString().trim();
                                    if (!TextUtils.isEmpty(time) && time.length() == 10) {
                                        time += " 23:59:59";
                                    }
                                    checkDeadline = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }

                                // The completion time is compared with the report time.
                                if (reformCompleteTime < reportTimestamp) {
                                    showToast("整改完成时间必须大于隐患提报时间");
                                    return;
                                }
                                if (checkDeadline != 0 && reportTimestamp > checkDeadline) {
                                    showToast("验收计划截止日期必须大于等于隐患提报时间");
                                    return;
                                }
                            }
                        }
                        if (reportPicPaths.size() <= 0) {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录保存隐患评估确认人签名图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                onSignPermissionResult(permission);
                            });
                        } else {
                            // Check types 0, 1 and 5 submit through the presenter, and the others
                            // call submitRectification directly.
                            if (checkType==0||checkType==1||checkType==5){
                                submitFlag = 1;
                                rectificationPresenter.hiddenTroubleRectification(checkType);
                            }else {
                                submitFlag = 1;
                                submitRectification();
                            }
                        }
                        break;
                    case 2://验收
                        if (checkAcceptFlag==1) {
                            // The result text, pictures and completion time are required while
                            // acceptance is on.
                            if (TextUtils.isEmpty(et_other_security_measures_check.getText().toString().trim())) {
                                showToast("整改结果不能为空");
                                return;
                            }
                            if (checkImages==null||checkImages.size()<=0) {
                                showToast("图片不能为空");
                                return;
                            }
                            if (TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim())) {
                                showToast("请选择验收完成时间");
                                return;
                            }
                            if (ll_report_time.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_report_time.getText().toString().trim())) {
                                long reportTimestamp = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_report_time.getText().toString().trim());
                                long checkCompleteTime = 0;
                                if (ll_suggest_check_end_time_check.getVisibility() == View.VISIBLE && !TextUtils.isEmpty(tv_suggest_check_end_time_check.getText().toString().trim())) {

                                    String time = tv_suggest_check_end_time_check.getText().toString().trim();
                                    // The completion time gets seconds appended as in reform mode.
                                    if (!TextUtils.isEmpty(time) && time.length() == 16) {
                                        time += ":59";
                                    }
                                    checkCompleteTime = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", time);
                                }
                                // A zero checkCompleteTime means the completion row is hidden or empty, and
                                // the comparison is skipped.
                                if (checkCompleteTime != 0 && checkCompleteTime < reportTimestamp) {
                                    showToast("验收完成时间必须大于隐患提报时间");
                                    return;
                                }
                            }
                        }
                        //判断是否已录入电子签字
                        if (reportPicPaths.size() <= 0) {
                            RxPermissions rxPermissions = new RxPermissions(this);
                            if (!rxPermissions.isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                showPermissionHintDialog(0, "为了实现记录保存隐患评估确认人签名图片功能");
                            }
                            rxPermissions.requestEach(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(permission -> {
                                onSignPermissionCheck(permission);
                            });
                        } else {
                            // The same split by check type as in reform mode.
                            if (checkType==0||checkType==1||checkType==5){
                                acceptPresenter.hiddenTroubleAccept(checkType);
                            }else {
                                submitFlag = 1;
                                submitVerification();
                            }
                        }
                        break;
                }
                break;
            case R.id.rl_distribute:
                // Flips the flag and redraws the section.
                distributeExpanded = !distributeExpanded;
                refreshDistributeBottom();
                break;
            case R.id.rl_reform:
                reformExpanded = !reformExpanded;
                updateReformSection();
                break;
            case R.id.rl_check:
                checkExpanded = !checkExpanded;
                refreshCheckBottom();
                break;
            case R.id.rl_record:
                recordExpanded = !recordExpanded;
                updateRecordSection();
                break;
            //隐患等级选择
            case R.id.ll_risk_level:
            // Both level rows open the same dialog, and confirmIssueLevel picks the label by mode.
            case R.id.ll_risk_level_reform:
                showIssueLevelDialog();
                break;
            //隐患类型选择
            case R.id.ll_risk_class:
            // Both type rows open the risk class dialog.
            case R.id.ll_reform_plan_risk_class:
                showRiskClassDialog();
                break;
            //治理类型选择
            case R.id.ll_government_class:
            // Both deal type rows open the same dialog.
            case R.id.ll_reform_plan_government_class:
                showDangerTypeDialog();
                break;
            case R.id.tv_right:
                intent = new Intent(this, DangerHandleHistoryActivity.class);
                startActivity(intent);
                break;
            //整改计划截止时间
            case R.id.ll_reform_end_time:
                // The code passed to showDatePicker selects the target label in setTimeByType.
                showDatePicker(0);
                break;
            //整改计划截止时间
            case R.id.ll_reform_plan_end_time:
                showDatePicker(5);
                break;
            //整改完成时间
            case R.id.ll_reform_complete_time:
                showDatePicker(6);
                break;
            //电子签名-整改指派报告
            case R.id.iv_distribute_sign:
                // The preview index matches the mapping in showSign.
                showSign(0);
                break;
            //电子签名-隐患处理表（参与评估人签字）
            case R.id.iv_report_sign:
                showSign(2);
                break;
            //电子签名-隐患处理表（审核验收人签字）
            case R.id.iv_report_sign_check:
                showSign(1);
                break;
            //提示
            case R.id.iv_distribute_hint:
                // Tapping the hint saves the read state through saveRiskInfo.
                saveRiskInfo();
                break;
            //整改人请选择
            case R.id.ll_reform_person://整改人选择
                // Reform person picker of type 2; the previous selection goes back as
                // selectedList.
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 2);
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    intent.putExtra("selectedList", reformPersonList);
                }
                startActivityForResult(intent, REQUEST_CODE_ONE);
                break;
            case R.id.ll_transfer_reform_person_choose:
                // Reform handover picker limited to the group held in dangerName, with is_tibao 1.
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 2);
                if (!TextUtils.isEmpty(dangerName)){
                    intent.putExtra("user_group_id", dangerName);
                }
                intent.putExtra("is_tibao",1);
                if (reformPersonList != null && reformPersonList.size() > 0) {
                    intent.putExtra("selectedList", reformPersonList);
                }
                startActivityForResult(intent, REQUEST_CODE_ONE);
                break;
            case R.id.ll_transfer_person_choose:
                // Transfer picker of type 1, limited to distribution_id_last.
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 1);
                if (!TextUtils.isEmpty(distribution_id_last)){
                    intent.putExtra("user_group_id", distribution_id_last);
                }
                intent.putExtra("is_tibao",1);
                if (reformListItems != null && reformListItems.size() > 0) {
                    intent.putExtra("selectedList", reformListItems);
                }
                startActivityForResult(intent, REQUEST_CODE_ONE);
                break;
            case R.id.ll_check_person_choose://验收人选择
            case R.id.ll_check_person_check:
                // Check picker of type 3, shared by two rows.
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 3);
                if (checkPersonList != null && checkPersonList.size() > 0) {
                    intent.putExtra("selectedList", checkPersonList);
                }
                startActivityForResult(intent, REQUEST_CODE_ONE);
                break;
            case R.id.ll_transfer_person_choose_check:
                // Check handover picker limited to checkGroupId, with is_tibao 0.
                intent = new Intent(this, ChooseReformPersonActivity.class);
                intent.putExtra("type", 3);
                if (!TextUtils.isEmpty(checkGroupId)){
                    intent.putExtra("user_group_id", checkGroupId);
                }
                intent.putExtra("is_tibao",0);
                if (checkPersonList != null && checkPersonList.size() > 0) {
                    intent.putExtra("selectedList", checkPersonList);
                }
                startActivityForResult(intent, REQUEST_CODE_ONE);
                break;
            case R.id.tv_measurese1:
                // Each measure label flips its flag and redraws its icon.
                isPictureLoaded=!isPictureLoaded;
                refreshMeasure1Icon();
                break;
            case R.id.tv_measurese2:
                isReformOpen=!isReformOpen;
                refreshMeasure2Icon();
                break;
            case R.id.tv_measurese3:
                isCheckOpen=!isCheckOpen;
                refreshMeasure3Icon();
                break;
            case R.id.tv_measurese4:
                isDistributeOpen=!isDistributeOpen;
                refreshMeasure4Icon();
                break;
            case R.id.tv_check_measure_valid_yes:
            case R.id.tv_check_measure_valid_no:
                // Both labels flip the same flag, so tapping either switches the choice; tapping
                // yes while yes is selected moves the choice to no.
                measureValid=!measureValid;
                refreshMeasureValidYes();
                refreshMeasureValidNo();
                break;
            //验收计划时间
            case R.id.ll_suggest_check_end_time_reform:
                showDatePicker(4);
                break;
            //验收完成时间
            case R.id.ll_suggest_check_end_time_check:
                showDatePicker(3);
                break;
            //验收计划截止时间
            case R.id.ll_check_end_time:
                showDatePicker(1);
                break;
            // Code 2 writes the view reform time label.
            case R.id.ll_view_reform_time:
                showDatePicker(2);
                break;
            // Other ids do nothing.
            default:
                break;
        }
    }
}
