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

/**
 * Screen for a hidden-danger record with distribute, reform, check and record sections. It
 * implements four presenter view interfaces, so one instance takes callbacks from the
 * rectification, accept, picture-upload and IVeldeLiaView flows. Any field touched in those
 * callbacks may be read while the screen is in any of these states.
 */
public class DangerHandleDistributionActivity extends BaseActivity implements IHiddenTroubleRectificationView, IVeldeLiaView, IPostOnePictureView, IHiddenTroubleAcceptView {
    /**
     * Public so other classes can share the same key string. Changing its value breaks every
     * sender or receiver that matches on it.
     */
    public static final String REFRESH = "refresh";
    /**
     * Request codes must stay distinct from each other so that returned results can be told apart.
     */
    private static final int REQUEST_CODE_ONE = 1;
    private static final int REQUEST_CODE_THREE = 3;
    private HiddenTroubleRectificationPresenter rectificationPresenter;
    /**
     * One expand flag per collapsible section: distribute, reform, check and record. Each is false
     * by default, so every section starts collapsed until code sets it.
     */
    private boolean distributeExpanded;
    private boolean reformExpanded;
    private boolean checkExpanded;
    private boolean recordExpanded;
    /**
     * Dialogs and the popup are held as fields so the same instance can be shown, dismissed or
     * reused rather than created on each tap.
     */
    private AlertDialogToDelete deleteDialog;
    private ReportUpdateHintDialog reportUpdateDialog;
    private SnapshotViewHiddenTroubleAdapter snapshotAdapter;
    /**
     * Two separate picture adapters, so the two image lists keep independent contents.
     */
    private GridImageAdapter picAdapter;
    private GridImageAdapter imageAdapter;
    private PopupWindow popupWindow;
    private SendPicturePresenter sendPicturePresenter;
    private HiddenTroubleAcceptPresenter acceptPresenter;
    private GetLocation locationHelper;
    /**隐患名称*/
    private String dangerName;
    @BindView(com.veldelia.safe.R.id.btn_next_step)
    public Button btn_next_step;
    /** 隐患定性索引 */
    private int currentIndex;
    /**
     * The *_position fields are Strings, not ints. Code that compares or parses them has to handle
     * null, which is their value before anything is assigned.
     */
    public String check_deadline_position;
    public String check_person_position;
    private Intent intent;
    public String deal_type_position;
    /**
     * Two distribution ids are kept side by side, distribution_id and distribution_id_last. Keep
     * them in step with each other wherever either is assigned.
     */
    public String distribution_id;
    public String distribution_id_last;
    /**
     * Plain int fields default to 0 until assigned, so 0 must be treated as "not yet set" or as a
     * real value consistently.
     */
    public int handleType;
    @BindView(com.veldelia.safe.R.id.et_check_plan_measure)
    public EditText et_check_plan_measure;
    @BindView(com.veldelia.safe.R.id.et_other_security_measures)
    public EditText et_other_security_measures;
    @BindView(com.veldelia.safe.R.id.et_other_security_measures_check)
    public EditText et_other_security_measures_check;
    @BindView(com.veldelia.safe.R.id.et_plan_measure)
    public EditText et_plan_measure;
    @BindView(com.veldelia.safe.R.id.et_reason)
    public EditText et_reason;
    @BindView(com.veldelia.safe.R.id.et_reform_fund)
    public EditText et_reform_fund;
    private RiskClassDialog riskClassDialog;
    public int position;
    private String riskClassName;
    /**
     * Drawables for checked, expanded and collapsed states are kept in fields so repeated toggles
     * reuse them instead of loading them again each time.
     */
    private Drawable checkedDrawable1;
    private Drawable checkedDrawable2;
    /**
     * Level and type are each stored twice: as the value and as its position string. Both of a
     * pair should be updated together, or the shown choice and the stored value drift apart.
     */
    public String issue_level;
    public String issue_level_position;
    public String issue_type;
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
    private Drawable collapsedDrawable;
    private int distributionType;
    private Drawable expandedDrawable;
    /**
     * The person lists are public and start as null. Callers must create or assign them before
     * adding to them or reading their size.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> reformPersonList;
    /**
     * Level and report/distribute flags default to false, so every view-visibility rule keyed on
     * them assumes the lowest access until they are set.
     */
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
    @BindView(com.veldelia.safe.R.id.ll_device_name)
    public LinearLayout ll_device_name;//设备名称
    @BindView(com.veldelia.safe.R.id.ll_device_number)
    public LinearLayout ll_device_number;//设备编号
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
    @BindView(com.veldelia.safe.R.id.ll_rectification_person)
    public LinearLayout ll_rectification_person;
    @BindView(com.veldelia.safe.R.id.ll_rectify)
    public LinearLayout ll_rectify;
    @BindView(com.veldelia.safe.R.id.ll_reform_bottom)
    public LinearLayout ll_reform_bottom;
    @BindView(com.veldelia.safe.R.id.ll_reform_complete_time)
    public LinearLayout ll_reform_complete_time;
    @BindView(com.veldelia.safe.R.id.ll_reform_end_time)
    public LinearLayout ll_reform_end_time;
    @BindView(com.veldelia.safe.R.id.ll_reform_fund)
    public LinearLayout ll_reform_fund;//预计整改资金
    @BindView(com.veldelia.safe.R.id.ll_reform_parent)
    public LinearLayout ll_reform_parent;
    @BindView(com.veldelia.safe.R.id.ll_reform_person)
    public LinearLayout ll_reform_person;
    @BindView(com.veldelia.safe.R.id.ll_reform_person_sign)
    public LinearLayout ll_reform_person_sign;
    @BindView(com.veldelia.safe.R.id.ll_reform_plan_end_time)
    public LinearLayout ll_reform_plan_end_time;
    @BindView(com.veldelia.safe.R.id.ll_reform_plan_government_class)
    public LinearLayout ll_reform_plan_government_class;
    @BindView(com.veldelia.safe.R.id.ll_reform_plan_risk_class)
    public LinearLayout ll_reform_plan_risk_class;
    @BindView(com.veldelia.safe.R.id.ll_reform_switch)
    public LinearLayout ll_reform_switch;
    @BindView(com.veldelia.safe.R.id.ll_reform_view_person)
    public LinearLayout ll_reform_view_person;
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
    @BindView(com.veldelia.safe.R.id.ll_risk_class)
    public LinearLayout ll_risk_class;
    @BindView(com.veldelia.safe.R.id.ll_risk_level)
    public LinearLayout ll_risk_level;
    @BindView(com.veldelia.safe.R.id.ll_risk_level_reform)
    public LinearLayout ll_risk_level_reform;
    @BindView(com.veldelia.safe.R.id.ll_risk_name)
    public LinearLayout ll_risk_name;
    @BindView(com.veldelia.safe.R.id.ll_special_inspection_name)
    public LinearLayout ll_special_inspection_name;//受检项目
    @BindView(com.veldelia.safe.R.id.ll_suggest_check_end_time)
    public LinearLayout ll_suggest_check_end_time;
    @BindView(com.veldelia.safe.R.id.ll_suggest_check_end_time_check)
    public LinearLayout ll_suggest_check_end_time_check;
    @BindView(com.veldelia.safe.R.id.ll_suggest_check_end_time_reform)
    public LinearLayout ll_suggest_check_end_time_reform;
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
     * ListBean lists hold the grouped data, and the PersonBean lists below hold the individual
     * people picked from those groups. There is one pair each for reform, check and distribute.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean> checkPersonList;
    public boolean isMiddleLevel;
    public ArrayList<ReformPersonListBean.DataBean.ListBean> distributePersonList;
    public boolean isHighLevel;
    /**
     * Selected reform people. These are kept apart from the check and distribute selections so
     * choosing in one section never alters another.
     */
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> reformPersonBeans;
    public boolean isReport;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> checkPersonBeans;
    public boolean isDistribute;
    public ArrayList<ReformPersonListBean.DataBean.ListBean.PersonBean> distributePersonBeans;
    /**
     * Ids for the reform, check and distribute records are private and separate, so each section
     * submits against its own id.
     */
    private String reformId;
    /** 整改时限*/
    public String reform_deadline_position;
    /**整改负责人*/
    public String reform_person_position;
    /**
     * risk_image and risk_name show the current risk class. Update them together with
     * riskClassName so the text and the icon agree.
     */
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
    @BindView(com.veldelia.safe.R.id.rv_check_photo)
    public RecyclerView rv_check_photo;
    /**隐患图片列表*/
    @BindView(com.veldelia.safe.R.id.rv_handle_result)
    public RecyclerView rv_handle_result;
    @BindView(com.veldelia.safe.R.id.rv_pic)
    public RecyclerView rv_pic;
    @BindView(com.veldelia.safe.R.id.rv_reform_pic)
    public RecyclerView rv_reform_pic;
    @BindView(com.veldelia.safe.R.id.rv_screening_object)
    public RecyclerView rv_screening_object;
    @BindView(com.veldelia.safe.R.id.rv_sign)
    public RecyclerView rv_sign;
    private String checkId;
    /**
     * The sign adapter is public, so code outside this class can reach it. Keep its list and the
     * rv_sign RecyclerView bound to the same adapter instance.
     */
    public MultipleFireAuditSignAdapter signAdapter;
    /**
     * Three validity switches, one each for the distribute, check and reform sections. Read the
     * one that belongs to the section being submitted.
     */
    @BindView(com.veldelia.safe.R.id.st_is_valid)
    public SwitchCompat st_is_valid;
    @BindView(com.veldelia.safe.R.id.st_is_valid_check)
    public SwitchCompat st_is_valid_check;
    @BindView(com.veldelia.safe.R.id.st_is_valid_reform)
    public SwitchCompat st_is_valid_reform;
    private String distributeId;
    /**
     * Public so code outside this class can show or dismiss the permission hint. Create it before
     * use, since it starts as null.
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
    /**
     * Each *_des TextView sits beside the value TextView of the same row, for example the check
     * card name. Show or hide them together with their row LinearLayout.
     */
    @BindView(com.veldelia.safe.R.id.tv_check_card_name_des)
    public TextView tv_check_card_name_des;
    @BindView(com.veldelia.safe.R.id.tv_check_end_time)
    public TextView tv_check_end_time;//检查卡整改完成时限
    @BindView(com.veldelia.safe.R.id.tv_check_end_time_des)
    public TextView tv_check_end_time_des;
}
