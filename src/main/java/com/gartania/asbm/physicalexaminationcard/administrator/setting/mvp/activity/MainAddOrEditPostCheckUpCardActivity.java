/*
 * Runs one screen that adds, edits or shows a post check-up card, picked by the "type" extra that
 * initView reads (0 add, 1 edit, any other value view). The card rows live in cardBeans, which
 * RiskCheckCardAdapter draws. The adapter's click callbacks set selectedPosition and open chooser
 * screens. The choices come back through onActivityResult (request codes 2, 3, 4 and 6) or through
 * EventBus events keyed by action strings, and each handler writes into cardBeans at
 * selectedPosition. When a card id is present, initData requests the card's details, and
 * getPhysicalCardDetailResult turns them into one row plus a read-only summary. On submit,
 * viewClick validates and fills every row, then calls the add or edit presenter method, whose
 * request maps come from getRequestAddBean or getRequestEditBean.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;
import com.gartania.asbm.personmanage.dialog.AlarmHandlerDeleteDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.RiskCheckCardAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddRiskCheckCardBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CheckNormalBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog.CreateCheckCardHintDialog;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.AddPostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.presenter.DeletePostPhysicalExaminationPresenter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IAddPostPhysicalExaminationCardView;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.view.IDeletePostPhysicalExaminationCardView;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import java.util.ArrayList;
import java.util.List;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import androidx.recyclerview.widget.GridLayoutManager;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultExtendsBean;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.gartania.asbm.personmanage.adapter.AnalysisUnitFilterAdapter;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.AddEditPhysicalCardResultBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationContentLibraryBean;
import java.util.HashMap;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;
import android.content.Context;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.veldelia.safe.common.utils.SpUtils;
import java.util.Map;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.gartania.asbm.base.constant.Constants;
import java.io.Serializable;
import android.text.Html;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter.ChooseInspectionStandardsAdapter;
import butterknife.OnClick;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.startupcard.report.dialog.ReportUpdateHintDialog;

//岗位体检卡新增
/**
 * className：MainAddOrEditPostCheckUpCardActivity
 * description：添加编辑岗位体检管理
 *
 * Screen for adding or editing a post check-up card; the shared card list feeds both the add
 * payload and the edit payload.
 *
 * Screen for adding or editing post check-up cards. Each card is a row in a list, and tapping a
 * row's fields opens a chooser screen for that field.
 *
 * 功能描述：新增-编辑岗位排查卡
 *
 * @describe 添加并编辑巡检卡
 */
public class MainAddOrEditPostCheckUpCardActivity extends HttpBaseActivity<AddPostPhysicalExaminationPresenter> implements IAddPostPhysicalExaminationCardView, IDeletePostPhysicalExaminationCardView {
    /**
     * Event action strings. onGetRoles and card_template_name compare against the literals "roles"
     * and "loading" rather than these constants, so a change here has to be matched there.
     */
    public static final String ROLES = "roles";
    public static final String LOADING = "loading";

    private static final int CONTENT_MODE = 0x02;
    private static final int CHECK_OBJECT_TYPE = 0x03;
    private static final int CHECK_ITEM_TYPE = 0x04;
    private static final int RISK_POINT_TYPE = 0x06;
    private static final int CHECK_NORMAL_TYPE = 0x07;
    /**
     * onAnalysisUnitRiskPoint matches incoming events against this same literal. It does not read
     * the constant, so the two must be kept equal by hand.
     */
    public static final String SELECT_ANALYSIS_UNIT_RISK_POINT_CODE = "select_analysis_unit_risk_point_code";// 选择归属分析单元选择风险点的code
    /**
     * onDeviceClass matches against this same literal rather than the constant. The payload it
     * expects is a HashMap holding "obj_type", "areaList", "devicesData" and "checkNormalData".
     */
    public static final String SELECT_CHECK_NORMAL_CODE = "select_check_normal_code";// 体检正常值
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    /**
     * Holds the risk point name. It starts from the launching intent's "name" extra.
     * getPhysicalCardDetailResult overwrites it, setting "" when the response has no name, and
     * then copies it into the row's risk_point_name.
     */
    private String cardName2;
    //设置类型，2为巡检
    private String cardTitle;
    private String cardId;
    private String responsePersonId;
    private String responsePersonName;
    private String cardName;

    /**
     * Areas taken from the detail response's check objects with obj_type 2, each marked selected.
     * It is passed to ChooseCheckObjectActivity as "selectedAreaData" so those areas open
     * preselected. It stays null until a detail response arrives, and each response replaces the
     * whole list.
     */
    private ArrayList<AddressListBean.DataBean.ListBean> addressList;

    /**
     * Only 1 and 2 are used. The type dialog and the row drawables rely on exactly these values.
     *
     * Only 1 (周期排查, periodic) and 2 (非周期排查, non-periodic) have a label. Any other value leaves the
     * label text unchanged.
     */
    private int checkCardType = 1;// 1：排班范围，2：不排班
    /**
     * Only sent as the "work_check" extra when the work type chooser opens. Nothing in this class
     * assigns it after its declaration, so it stays 1.
     */
    private int unCheckCardType = 1;

    //周期选择
    private ArrayList<CycleTypeBean> cycleTypeList;

    //创建检查卡成功弹窗展示
    public CreateCheckCardHintDialog createCardHintDialog;
    private AlertDialog alertDialog;// 选择体检卡类型Dialog
    public AlarmHandlerDeleteDialog deleteDialog;
    /**
     * Replaced on every showClearSelectionDialog call. Its callbacks read this field, so they
     * always act on the most recently built dialog.
     */
    public AlarmHandlerDeleteDialog clearConfirmDialog;
    @SuppressLint("UseCompatLoadingForDrawables")
    public Dialog levelDialog;// 选择等级Dialog
    //巡检卡负责人
    public ArrayList<ChooseResponsePersonBean.DataBean> timeCardResponseData;

    //岗位检查卡Id
    //岗位排查卡卡片ID
    /**
     * This starts as an empty string rather than null, so it can be compared or sent without a
     * null check.
     *
     * An empty value means a new card is being created. A non-empty value switches saving to edit
     * mode and enables the history link.
     */
    private String cardId2 = "";
    /**
     * Replaced as a whole by the "analysis_unit_base_id3_ids" list of the risk-point event. It
     * becomes null when the payload has no such entry.
     */
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    //单元id
    private String analysisUnitId;

    //区分新增还是编辑,0代表新增,1代表编辑
    // 0 新建，1 编辑，2 查看
    private int currentPosition;
    //选中的icon
    //未选中的icon
    public Drawable checkedDrawable, uncheckedDrawable;

    private ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();

    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    //排查卡名称
    @BindView(R.id.et_check_card_name)
    public EditText et_check_card_name;// 体检卡名称
    @BindView(R.id.ll_check_card_name)
    public LinearLayout ll_check_card_name;// 名称选项容器
    @BindView(R.id.tv_card_name)
    public TextView tv_card_name;// 名称
    @BindView(R.id.ll_edit_person)
    public LinearLayout ll_edit_person;// 编辑人容器
    @BindView(R.id.tv_edit_person)
    public TextView tv_edit_person;// 编辑人名称
    @BindView(R.id.ll_edit_time)
    public LinearLayout ll_edit_time;// 编辑时间容器
    @BindView(R.id.tv_edit_time)
    public TextView tv_edit_time;// 编辑时间
    @BindView(R.id.tv_edit_hint)
    public TextView tv_edit_hint;
    @BindView(R.id.ll_belong_to_inspection)
    public LinearLayout ll_belong_to_inspection;// 所属巡检路线
    @BindView(R.id.tv_belong_to_inspection)
    public TextView tv_belong_to_inspection;// 所属巡检路线数据
    @BindView(R.id.ll_belong_to_inspection_point)
    public LinearLayout ll_belong_to_inspection_point;// 所属巡检点容器
    @BindView(R.id.tv_belong_to_inspection_point)
    public TextView tv_belong_to_inspection_point;// 巡检点名称
    @BindView(R.id.ll_check_card_type)
    public LinearLayout ll_check_card_type;// 选择体检卡类型容器
    @BindView(R.id.tv_check_card_type)
    public TextView tv_check_card_type;// 选择体检卡类型
    @BindView(R.id.tv_check_card_type_des)
    public TextView tv_check_card_type_des;// 体检卡类型内容
    @BindView(R.id.iv_check_card_type)
    public ImageView iv_check_card_type;// 选择箭头
    @BindView(R.id.ll_select_cycle)
    public LinearLayout ll_select_cycle;// 选择周期容器
    //排查周期
    @BindView(R.id.tv_cycle_show)
    public TextView tv_cycle_show;// 选择周期
    @BindView(R.id.tv_cycle_show_des)
    public TextView tv_cycle_show_des;// 选择周期名称
    @BindView(R.id.iv_arrow_cycle_show)
    public ImageView iv_arrow_cycle_show;// 选择周期箭头
    @BindView(R.id.ll_cycle_name)
    public LinearLayout ll_cycle_name;// 周期细分容器
    @BindView(R.id.tv_cycle_name)
    public TextView tv_cycle_name;// 周期细分名称
    @BindView(R.id.iv_cycle_name)
    public ImageView iv_cycle_name;// 周期细分名称箭头
    @BindView(R.id.ll_level)
    public LinearLayout ll_level;// 等级容器
    @BindView(R.id.tv_level)
    public TextView tv_level;//等级
    @BindView(R.id.tv_level_des)
    public TextView tv_level_des;// 等级name
    @BindView(R.id.iv_level)
    public ImageView iv_level;// 等级选择箭头
    @BindView(R.id.ll_take_effect_time)
    public LinearLayout ll_take_effect_time;// 生效时间容器
    @BindView(R.id.tv_take_effect_time)
    public TextView tv_take_effect_time;// 生效时间
    @BindView(R.id.ll_work_type)
    public LinearLayout ll_work_type;// 作业类型
    @BindView(R.id.tv_work_type)
    public TextView tv_work_type;// 作业类型
    @BindView(R.id.tv_work_type_des)
    public TextView tv_work_type_des;// 作业类型名称
    @BindView(R.id.iv_work_type)
    public ImageView iv_work_type;// 作业类型箭头
    @BindView(R.id.ll_safe_risk)
    public LinearLayout ll_safe_risk;// 安全风险点容器
    @BindView(R.id.tv_safe_risk)
    public TextView tv_safe_risk;// 安全风险点
    @BindView(R.id.tv_safe_risk_des)
    public TextView tv_safe_risk_des;// 安全风险点名称
    @BindView(R.id.iv_safe_risk)
    public ImageView iv_safe_risk;// 安全风险点箭头
    @BindView(R.id.iv_risk_point)
    public ImageView iv_risk_point;
    @BindView(R.id.ll_ascription_analysis_unit)
    public LinearLayout ll_ascription_analysis_unit;// 归属分析单元
    @BindView(R.id.tv_ascription_analysis_unit)
    public TextView tv_ascription_analysis_unit;// 归属分析单元
    @BindView(R.id.tv_ascription_analysis_unit_des)
    public TextView tv_ascription_analysis_unit_des;// 归属分析单元名称
    @BindView(R.id.iv_ascription_analysis_unit)
    public ImageView iv_ascription_analysis_unit;// 归属分析单元箭头
    @BindView(R.id.ll_edit_layout)
    public LinearLayout ll_edit_layout;// 编辑模式布局
    @BindView(R.id.ll_check_card_name_layout)
    public LinearLayout ll_check_card_name_layout;// 名称布局
    @BindView(R.id.ll_check_object)
    public LinearLayout ll_check_object;// 检查对象容器
    @BindView(R.id.tv_check_object)
    public TextView tv_check_object;// 检查对象
    @BindView(R.id.tv_check_object_des)
    public TextView tv_check_object_des;// 检查对象名称
    @BindView(R.id.iv_check_object)
    public ImageView iv_check_object;//检查对象选择箭头
    @BindView(R.id.ll_manager_object)
    public LinearLayout ll_manager_object;// 管理对象
    @BindView(R.id.tv_manager_object)
    public TextView tv_manager_object;// 管理对象
    @BindView(R.id.tv_mananger_object_des)
    public TextView tv_mananger_object_des;// 管理对象名称
    @BindView(R.id.iv_manager_object)
    public ImageView iv_manager_object;//管理对象选择箭头
    @BindView(R.id.ll_edit_content)
    public LinearLayout ll_edit_content;// 编辑内容
    @BindView(R.id.tv_edit_content)
    public TextView tv_edit_content;// 体检内容
    @BindView(R.id.iv_edit_content)
    public ImageView iv_edit_content;// 体检内容箭头
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;// 责任人容器
    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;// 责任人
    @BindView(R.id.tv_response_person_des)
    public TextView tv_response_person_des;// 责任人名称
    @BindView(R.id.iv_response_person)
    public ImageView iv_response_person;// 责任人选择箭头

    @BindView(R.id.ll_responsible_task_entry)
    public LinearLayout ll_responsible_task_entry;// 岗位责任录入
    @BindView(R.id.tv_responsible_task_entry)
    public TextView tv_responsible_task_entry;// 岗位责任录入
    @BindView(R.id.tv_responsible_task_entry_des)
    public TextView tv_responsible_task_entry_des;// 岗位责任录入描述
    @BindView(R.id.iv_responsible_task_entry)
    public ImageView iv_responsible_task_entry;// 岗位责任录入箭头

    @BindView(R.id.ll_responsible_task_name)
    public LinearLayout ll_responsible_task_name;// 岗位责任名称
    @BindView(R.id.tv_responsible_task_name)
    public TextView tv_responsible_task_name;// 岗位责任名称
    @BindView(R.id.tv_responsible_task_name_des)
    public TextView tv_responsible_task_name_des;// 岗位责任名称描述
    @BindView(R.id.iv_responsible_task_name)
    public ImageView iv_responsible_task_name;// 岗位责任名称箭头

    @BindView(R.id.ll_relate_department)
    public LinearLayout ll_relate_department;// 相关部门/单位
    @BindView(R.id.tv_relate_department)
    public TextView tv_relate_department;// 相关部门/单位
    @BindView(R.id.tv_relate_department_des)
    public TextView tv_relate_department_des;// 相关部门/单位描述
    @BindView(R.id.iv_relate_department)
    public ImageView iv_relate_department;// 相关部门/单位箭头

    @BindView(R.id.ll_is_check_object)
    public LinearLayout ll_is_check_object;// 是否检查对象容器
    @BindView(R.id.tv_is_check_object_des)
    public TextView tv_is_check_object_des;// 是否检查对象
    @BindView(R.id.tv_switch_status)
    public TextView tv_switch_status;// 打开关闭状态
    @BindView(R.id.switch_is_check_object)
    public Switch switch_is_check_object;// 开关按钮
    @BindView(R.id.iv_enable)
    public ImageView iv_enable;

    @BindView(R.id.ll_measures_manager)
    public LinearLayout ll_measures_manager;// 措施管控
    @BindView(R.id.tv_measures_manager)
    public TextView tv_measures_manager;// 措施管控
    @BindView(R.id.tv_measures_manager_des)
    public TextView tv_measures_manager_des;// 措施管控
    @BindView(R.id.view_top)
    public View view_top;
    @BindView(R.id.view_bottom)
    public View view_bottom;
    @BindView(R.id.rv_other)
    public RecyclerView rv_other;
    @BindView(R.id.rv_view)
    public RecyclerView rv_view;
    @BindView(R.id.rv_area)
    public RecyclerView rv_area;
    @BindView(R.id.rv_devices)
    public RecyclerView rv_devices;
    @BindView(R.id.btn_pre_step)
    public Button btn_pre_step;
    @BindView(R.id.btn_next_step)
    public Button btn_next_step;
    @BindView(R.id.ll_next_step)
    public LinearLayout ll_next_step;
    @BindView(R.id.sm_layout)
    public SwipeMenuLayout sm_layout;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;
    @BindView(R.id.tv_check_card)
    public TextView tv_check_card;
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> cardContentList;
    /**
     * Built once in initData over the same cardBeans instance. Mutating cardBeans followed by a
     * notify call is enough to redraw the rows.
     */
    private RiskCheckCardAdapter adapter;
    /**
     * Devices taken from the detail response's obj_type 1 check objects, each marked selected. It
     * is passed as "selectedData" to ChooseCheckObjectActivity, and each detail response replaces
     * it.
     */
    private ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> equipmentList;
    //岗位列表传递过来的参数
    private Intent intent;
    /**
     * One Bundle reused for every launch that calls putExtras(bundle). Keys stored for one screen
     * ("chooseJobList", "listBeans", "ContentArrBeanList") stay in it and travel with later
     * launches as well.
     */
    private Bundle bundle;
    //风险点ID
    private String riskPointId;
    //活动类型
    private int activityType;

    private String analysisUnitName;
    private String unitCategoryId;

    private String checkObjectId;

    private String analysisUnitBaseId1;
    private String analysisUnitBaseId2;

    private String analysisUnitBaseId3;
    private String riskEventId;
    private String analysisUnitBase1;
    private String analysisUnitBase2;
    private String analysisUnitBase3;
    /**
     * The detail response appends one selected entry when it has a risk event id and creates the
     * list if it is null. The risk-point event replaces the whole list with the chooser's
     * selection.
     */
    private ArrayList<SafeRiskListBean.DataBean.ListBean> safeRiskList;

    //检查卡删除presenter
    private DeletePostPhysicalExaminationPresenter deletePresenter;

    /**
     * The card rows. The add request sends the whole list as "data". The edit request reads only
     * index 0, so edit mode works with a single row, which is the one the detail response adds.
     */
    private ArrayList<AddRiskCheckCardBean> cardBeans = new ArrayList<>();
    //选中的位置
    //选择器选择后回调的list，在相应的位置设置数据
    /**
     * -1 means no card row is selected yet.
     *
     * -1 means no card row is selected. Every write into cardBeans by index is guarded or wrapped
     * in try/catch against this value.
     *
     * -1 means no card row is selected. Event handlers ignore incoming selections while this is
     * -1.
     */
    private int selectedPosition = -1;
    private String levelId;
    //为2时拼接检查标准内容，否则拼接检查项
    //页面来源
    private int pageSize;
    //风险点名称
    private String cardTypeId;

    /**
     * Built in initEvent. initData hands the value this field holds at that moment to the adapter,
     * so initEvent must already have assigned it, or the adapter keeps a null listener.
     */
    private RiskCheckCardAdapter.OnViewClickListener onViewClickListener;

    /**
     * Scratch list rebuilt on each onCheckObjectClick in standard-only mode. It is sent as
     * "checkNormalData" so the standard chooser opens with the row's current items.
     */
    private ArrayList<CheckNormalBean.DataBean.DataBean_2> selectedContentList = new ArrayList<>();

    public AlarmHandlerDeleteDialog deleteCardDialog;//检查卡删除是否确认
    private ArrayList<SafeRiskListBean.DataBean.ListBean> riskList;
    private static final int LEVEL_COUNT = 7;
    private int periodId;
    private int isSelectObj;
    private String riskPointName;
    private String analysisUnitBaseId3Ids;
    private String cardIdText;

    private void onListenerCheck(View view) {
        EmptyUtils.isNotEmpty(onViewClickListener);
    }

    private void onListenerClick(View view) {
        RiskCheckCardAdapter.OnViewClickListener listener = onViewClickListener;
    }

    private void onAscriptionUnitClick(View view) {
        if (onViewClickListener != null) {
            iv_ascription_analysis_unit.getVisibility();
        }
    }

    private void onLevelItemClick(View view) {
        int currentPosition = this.currentPosition;
    }

    private void onCycleItemClick(View view) {
        int currentPosition = this.currentPosition;
    }

    /**
     * 选择体检卡类型
     */
    private void showCardTypeDialog() {
        // Returns early while a type dialog is already showing, so a double tap cannot stack two
        // dialogs that both write checkCardType.
        if (alertDialog != null && alertDialog.isShowing()) {
            return;
        }
        // show() runs before the window content is swapped. The custom layout set next then
        // replaces the default content that show() installs, and the views are looked up in that
        // layout afterwards.
        alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.show();
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        window.setContentView(R.layout.dialog_check_card_tyoe_asbm);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.windowAnimations = R.style.MyDialogAnimation;//添加动画
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;// 设置宽度
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // This gravity overrides the CENTER_HORIZONTAL set above, because both write the same
        // window attribute. The dialog ends up as a full-width sheet at the bottom.
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
        // 透明背景，去掉对话框边框
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        ImageView iv_close = (ImageView) window.findViewById(R.id.iv_close);
        RelativeLayout rl_range_check = (RelativeLayout) window.findViewById(R.id.rl_range_check);
        TextView tv_range_check_card = (TextView) window.findViewById(R.id.tv_range_check_card);
        RelativeLayout rl_un_check_card = (RelativeLayout) window.findViewById(R.id.rl_un_check_card);
        TextView tv_un_check_card = (TextView) window.findViewById(R.id.tv_un_check_card);
        TextView bottom_dialog_cancel = (TextView) window.findViewById(R.id.bottom_dialog_cancel);

        // The mark follows the current type. 1 checks the first row and 2 checks the second. Any
        // other value, which can come from the intent or the detail response, leaves both rows
        // unchecked.
        Drawable rangeDrawable = checkCardType == 1 ? checkedDrawable : uncheckedDrawable;
        tv_range_check_card.setCompoundDrawables(rangeDrawable, null, null, null);//只放左边
        tv_range_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        Drawable unRangeDrawable = checkCardType == 2 ? checkedDrawable : uncheckedDrawable;
        tv_un_check_card.setCompoundDrawables(unRangeDrawable, null, null, null);//只放左边
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        // Each row receives both TextViews so its handler can swap the two marks itself before the
        // dialog closes.
        rl_range_check.setOnClickListener(v -> selectRangeCardType(tv_range_check_card, tv_un_check_card, v));
        rl_un_check_card.setOnClickListener(v -> selectUnCheckCardType(tv_range_check_card, tv_un_check_card, v));
        bottom_dialog_cancel.setOnClickListener(this::dismissTypeDialogOnCancel);
        iv_close.setOnClickListener(this::dismissTypeDialogOnClose);


    }

    /**
     * Sets type 2 and swaps the marks at once. The label update and dismissal wait 500 ms on a
     * main-thread Handler, so the user briefly sees the new mark before the sheet closes.
     */
    private void selectUnCheckCardType(TextView tv_range_check_card, TextView tv_un_check_card, View v) {
        checkCardType = 2;
        tv_range_check_card.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
        tv_range_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        tv_un_check_card.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRangeCardType();
                alertDialog.dismiss();
            }
        }, 500);
    }

    /**
     * Mirror of selectUnCheckCardType for type 1. Only checkCardType changes here. The rows get
     * the value later, when viewClick copies it into each row before saving.
     */
    private void selectRangeCardType(TextView tv_range_check_card, TextView tv_un_check_card, View v) {
        checkCardType = 1;
        tv_range_check_card.setCompoundDrawables(checkedDrawable, null, null, null);//只放左边
        tv_range_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));

        tv_un_check_card.setCompoundDrawables(uncheckedDrawable, null, null, null);//只放左边
        tv_un_check_card.setCompoundDrawablePadding(DisplayUtil.dip2px(this, 10));


        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                setRangeCardType();
                alertDialog.dismiss();
            }
        }, 500);

    }

    /**
     * Closing or cancelling only dismisses the sheet. A type tapped just before is already stored,
     * because the tap handlers write checkCardType immediately.
     */
    private void dismissTypeDialogOnClose(View v) {
        alertDialog.dismiss();

    }

    private void dismissTypeDialogOnCancel(View v) {
        alertDialog.dismiss();
    }

    /**
     * 选择等级
     *
     * @param mList
     * @param position
     * @param v
     */
    private void applySelectedLevel(List<RectificationBean> mList, int position, View v) {
        // Takes the first checked entry and stores its id as the level of row position, which is
        // the row index passed in as flag. For example, if 部门级 is checked, the row gets "3". When
        // nothing is checked the level is left unchanged, but the dialog still closes.
        for (int i = 0; i < mList.size(); i++) {
            if (mList.get(i).isChecked()) {
                cardBeans.get(position).setLevel(mList.get(i).getId());
                adapter.notifyItemChanged(position);
                break;
            }
        }
        levelDialog.dismiss();
    }

    private void dismissLevelDialog(View v) {
        levelDialog.dismiss();
    }


    private void showLevelSelectDialog(int flag, String text) {
        // Only one level dialog at a time. A second tap while one is showing does nothing.
        if (levelDialog != null && levelDialog.isShowing()) {
            return;
        }
        // The dialog and its list are rebuilt on every call, so the entries' checked flags come
        // only from the text argument and not from any earlier dialog.
        levelDialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_level_select, null);//dialog内容布局
        levelDialog.setContentView(view);
        Window window = levelDialog.getWindow();
        //设置弹出窗体的动画效果
        window.setWindowAnimations(R.style.main_menu_animStyle);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        levelDialog.onWindowAttributesChanged(layoutParams);
        levelDialog.setCanceledOnTouchOutside(true);
        levelDialog.show();
        window.setGravity(Gravity.CENTER);
        ImageView iv_close = view.findViewById(R.id.iv_close);
        TextView tv_restart = view.findViewById(R.id.tv_emergency_reset);
        TextView tv_sure = view.findViewById(R.id.tv_emergency_sure);
        RecyclerView rv_view = view.findViewById(R.id.rv_view);
        List<RectificationBean> list = new ArrayList<>();
        RectificationBean rectificationBean0 = new RectificationBean();
        // Each entry is checked when its id equals text, the row's current level id. For example,
        // text "3" checks 部门级. The seven ids run from "0" to "6".
        rectificationBean0.setChecked("0".equals(text));
        rectificationBean0.setId("0");
        rectificationBean0.setName("不限");
        list.add(rectificationBean0);
        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("1".equals(text));
        rectificationBean1.setId("1");
        rectificationBean1.setName("岗位级");
        list.add(rectificationBean1);
        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("2".equals(text));
        rectificationBean2.setId("2");
        rectificationBean2.setName("班组级");
        list.add(rectificationBean2);
        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setChecked("3".equals(text));
        rectificationBean3.setId("3");
        rectificationBean3.setName("部门级");
        list.add(rectificationBean3);
        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setChecked("4".equals(text));
        rectificationBean4.setId("4");
        rectificationBean4.setName("车间级");
        list.add(rectificationBean4);
        RectificationBean rectificationBean5 = new RectificationBean();
        rectificationBean5.setChecked("5".equals(text));
        rectificationBean5.setId("5");
        rectificationBean5.setName("公司级");
        list.add(rectificationBean5);
        RectificationBean rectificationBean6 = new RectificationBean();
        rectificationBean6.setChecked("6".equals(text));
        rectificationBean6.setId("6");
        rectificationBean6.setName("集团级");
        list.add(rectificationBean6);
        // A null or empty level checks 不限 (id "0"). A text outside "0" to "6" leaves every entry
        // unchecked, and confirming then keeps the row's level as it was.
        if (TextUtils.isEmpty(text)) {
            list.get(0).setChecked(true);
        }
        // Three columns, so the seven entries lay out in rows of 3, 3 and 1.
        rv_view.setLayoutManager(new GridLayoutManager(this, 3));
        rv_view.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        AnalysisUnitFilterAdapter mAdapter = new AnalysisUnitFilterAdapter(this, true, true, list, null);
        rv_view.setAdapter(mAdapter);
        rv_view.setFocusableInTouchMode(true);
        iv_close.setOnClickListener(v -> dismissLevelDialog(v));
        // Reset clears every entry and checks 不限 again, then redraws. The row itself changes only
        // when the user confirms.
        tv_restart.setOnClickListener(v -> {
            for (int i = 0; i < list.size(); i++) {
                list.get(i).setChecked(false);
            }
            list.get(0).setChecked(true);
            mAdapter.notifyDataSetChanged();
        });
        // applySelectedLevel reads the checked flags from this same list instance that the grid
        // shows, with flag as the target row index.
        tv_sure.setOnClickListener(v -> applySelectedLevel(list, flag, v));

    }

    /**
     * selectionType tells the caller apart: 0 comes from the analysis unit click and 1 from the
     * switch. targetType is the type the adapter passed with that click. The dialog blocks back
     * and outside taps, so one of its two buttons has to be chosen.
     */
    private void showClearSelectionDialog(int selectionType, int targetType) {
        clearConfirmDialog = new AlarmHandlerDeleteDialog(this, "", "已选择的检查对象和检查标准将会清空!\n是否确认?", true);
        clearConfirmDialog.setCancelable(false);
        clearConfirmDialog.setCanceledOnTouchOutside(false);
        clearConfirmDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                //选择不放弃，保存为未改之前的数据
                try {
                    if (!isFinishing() && clearConfirmDialog.isShowing()) {
                        // Cancel keeps the selected objects. It writes is_select_obj as 0 when
                        // targetType is 0 and as 1 otherwise, which puts the row back into the
                        // mode matching its kept selections, then redraws that row.
                        cardBeans.get(selectedPosition).setIs_select_obj(targetType == 0 ? 0 : 1);
                        adapter.notifyItemChanged(selectedPosition);
                        Log.e("TAG", "cancelClick:1111");
                        clearConfirmDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void sureClick() {
                //选择放弃，保存为改之后的数据
                try {
                    // Confirm drops the row's device and other selections. For a switch tap it
                    // also flips the mode: targetType 1 gives is_select_obj 0, and any other value
                    // gives 1. After an analysis unit tap nothing opens here. The next tap finds
                    // no selections and goes straight to the analysis unit chooser.
                    if (targetType == 1) {
                        cardBeans.get(selectedPosition).setCheck_object(null);
                        cardBeans.get(selectedPosition).setCheck_other(null);
                    } else {
                        cardBeans.get(selectedPosition).setCheck_object(null);
                        cardBeans.get(selectedPosition).setCheck_other(null);
                    }
                    if (selectionType == 1) {
                        cardBeans.get(selectedPosition).setIs_select_obj(targetType == 1 ? 0 : 1);
                    }
                    adapter.notifyItemChanged(selectedPosition);
                    Log.e("TAG", "cancelClick:222");
                    if (!isFinishing() && clearConfirmDialog.isShowing()) {
                        clearConfirmDialog.dismiss();
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }

            }
        });
        clearConfirmDialog.show();
    }

    private void showCreateResultDialog(int hintType, String time) {
        // hintType 0 follows an add: title "创建成功" and no icon (-1). 1 follows an edit: empty title
        // and the history icon. Both messages embed the time when the tasks will be generated.
        createCardHintDialog = new CreateCheckCardHintDialog(this, hintType == 0 ? "创建成功" : "", hintType == 0 ? "    排查任务将在" + time + "根据设置的内容生成！" : "    排查任务将在" + time + "根据最新设置内容生成！", 3, true, hintType == 0 ? -1 : R.mipmap.depart_to_history);
        createCardHintDialog.setOnDialogClickListener(new CreateCheckCardHintDialog.OnDialogClickListener() {
            @Override
            public void sureClick() {
                // The screen finishes at once. The Handler runs on the main looper, so the
                // "loading" event still fires 1.5 seconds later for whichever screen listens.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                    }
                }, 1500);
                finish();
            }

            @Override
            public void cancelClick() {

            }
        });
        createCardHintDialog.show();
    }

    private void showDeleteCardDialog(String time) {
        // With a non-empty time the first text says when the card will be deleted.
        // getDeleteEffectTimeSuccess passes "", which leaves that text empty.
        deleteCardDialog = new AlarmHandlerDeleteDialog(this, !TextUtils.isEmpty(time) ? "     该排查卡将在" + time + "被删除,此时间前的排查任务仍会存在且被统计！" : "", 3, "是否确认删除？", -1, true, false);
        deleteCardDialog.setOnDialogClickLisenter(new AlarmHandlerDeleteDialog.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                try {
                    if (deleteCardDialog != null && deleteCardDialog.isShowing()) {
                        deleteCardDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void sureClick() {
                // The dismissal is wrapped on its own, so a failure there is printed and the
                // delete request for cardId2 still goes out. Success then arrives in
                // showDeleteSuccessResult.
                try {
                    if (deleteCardDialog != null && deleteCardDialog.isShowing()) {
                        deleteCardDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                deletePresenter.deletePhysicalExaminationCard(cardId2);
            }
        });
        deleteCardDialog.show();
    }

    /**
     * These static accessors give outside code the live private fields and dialogs. They return
     * the same objects this screen uses, so changes made through them show up here.
     */
    public static int selectedPositionOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.selectedPosition;
    }

    public static int setSelectedPositionOf(MainAddOrEditPostCheckUpCardActivity activity, int position) {
        activity.selectedPosition = position;
        return position;
    }

    public static Intent intentOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.intent;
    }

    public static ArrayList addressListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.addressList;
    }

    public static Intent setIntentOf(MainAddOrEditPostCheckUpCardActivity activity, Intent intent) {
        activity.intent = intent;
        return intent;
    }

    public static ArrayList equipmentListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.equipmentList;
    }

    public static ArrayList selectedContentListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.selectedContentList;
    }

    public static int pageSizeOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.pageSize;
    }

    /**
     * The clear dialog's buttons act on cardBeans at selectedPosition. A caller should therefore
     * set the position with setSelectedPositionOf before opening it.
     */
    public static void showClearSelectionDialogOf(MainAddOrEditPostCheckUpCardActivity activity, int selectionType, int targetType) {
        activity.showClearSelectionDialog(selectionType, targetType);
    }

    public static DeletePostPhysicalExaminationPresenter deletePresenterOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.deletePresenter;
    }

    public static AlertDialog alertDialogOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.alertDialog;
    }

    public static ArrayList cardBeansOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cardBeans;
    }

    public static int currentPositionOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.currentPosition;
    }

    public static List cardContentListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cardContentList;
    }

    public static Bundle bundleOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.bundle;
    }

    public static String cardId2Of(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cardId2;
    }

    public static ArrayList cycleTypeListOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.cycleTypeList;
    }

    public static RiskCheckCardAdapter adapterOf(MainAddOrEditPostCheckUpCardActivity activity) {
        return activity.adapter;
    }

    public static void showLevelSelectDialogOf(MainAddOrEditPostCheckUpCardActivity activity, int flag, String text) {
        activity.showLevelSelectDialog(flag, text);
    }

    @Override
    public void getDeleteEffectTimeSuccess(ResponseDefaultExtendsBean bean) {
        // Second step of deletion. btn_pre_step asks the presenter for the effective time, and
        // this callback opens the confirm dialog without using the returned bean.
        showDeleteCardDialog("");
    }

    private void toggleContentVisibility(ResponsePhysicalExaminationCardInfoBean.DataBean data, View view) {
        // Only an update of type "1" can expand. Each tap toggles the swipe layout and switches
        // the arrow between down and up.
        if (TextUtils.isEmpty(data.getUpdate_type()) || !"1".equals(data.getUpdate_type())) {
            return;
        }
        if (sm_layout.getVisibility() == View.VISIBLE) {
            sm_layout.setVisibility(View.GONE);
            iv_edit_content.setImageResource(R.mipmap.ic_emergency_down);
        } else {
            sm_layout.setVisibility(View.VISIBLE);
            iv_edit_content.setImageResource(R.mipmap.ic_emergency_up);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void card_template_name(BundleMessageEvent bundleMessageEvent) {
        // The "loading" payload is read as a HashMap. "listBeans" holds the chosen content-library
        // entries, and the card template keys below carry the name and id.
        if (bundleMessageEvent.getAction().equals("loading")) {
            HashMap hashMap = (HashMap) bundleMessageEvent.getData();
            if (hashMap.get("listBeans") != null) {
                ArrayList<ResponsePhysicalExaminationContentLibraryBean.DataBean.ListBean> selectedItemList = (ArrayList) hashMap.get("listBeans");
                //检查标准拼装字符串
                if (selectedPosition != -1) {
                    ArrayList<String> idList_1 = new ArrayList<>();
                    StringBuilder builder = new StringBuilder();
                    // Collects the ids and joins the visible text: content when pageSize is 2,
                    // item otherwise. For example, items A and B build "A，B，" with ids [A's id,
                    // B's id].
                    for (int i = 0; i < selectedItemList.size(); i++) {
                        idList_1.add(selectedItemList.get(i).getId());
                        if (pageSize == 2) {
                            builder.append(selectedItemList.get(i).getContent());
                            builder.append("，");
                        } else {
                            builder.append(selectedItemList.get(i).getItem());
                            builder.append("，");
                        }
                    }
                    if (!TextUtils.isEmpty(builder)) {
                        // Cutting at the last "，" drops the trailing separator, so "A，B，" becomes
                        // "A，B". An empty selection instead clears the name, the list and the ids
                        // of the row.
                        cardBeans.get(selectedPosition).setContent_name(builder.substring(0, builder.lastIndexOf("，")));
                        cardBeans.get(selectedPosition).setCheckCardList(selectedItemList);
                        cardBeans.get(selectedPosition).setContent(idList_1);
                    } else {
                        cardBeans.get(selectedPosition).setContent_name("");
                        cardBeans.get(selectedPosition).setCheckCardList(null);
                        cardBeans.get(selectedPosition).setContent(null);
                    }
                }
            }
            // Only in add mode do the template name and id overwrite the row. Edit and view keep
            // the values that came from the detail response.
            if (currentPosition == 0) {
                if (hashMap.get("card_template_name") != null && selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setCard_name((String) hashMap.get("card_template_name"));
                }
                if (hashMap.get("card_template_id") != null && selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setCard_template_id((String) hashMap.get("card_template_id"));
                }
            }
            if (selectedPosition != -1) {
                adapter.notifyItemChanged(selectedPosition);
            }
        }
    }


    @Override
    public void editSuccessResult(AddEditPhysicalCardResultBean bean) {
        // A non-empty effective time opens the edit-result dialog (type 1). Otherwise the screen
        // closes at once and posts "loading" 1.5 seconds later.
        if (!TextUtils.isEmpty(bean.getData().getTime())) {
            showCreateResultDialog(1, bean.getData().getTime());
        } else {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    EventBus.getDefault().post(new BundleMessageEvent("", "loading"));
                }
            }, 1500);
            finish();
        }
    }

    @Override
    public void getPhysicalCardDetailResult(ResponsePhysicalExaminationCardInfoBean bean) {

        // Inspection cards ("2") show the route row when the response names a route. The
        // inspection point row is hidden in every case.
        if ( !TextUtils.isEmpty(cardTitle) && "2".equals(cardTitle)){
            if ( !TextUtils.isEmpty( bean.getData().getPatrol_path_name() ) ){
                ll_belong_to_inspection.setVisibility(View.VISIBLE);
                tv_belong_to_inspection.setText(bean.getData().getPatrol_path_name());
            }else {
                ll_belong_to_inspection.setVisibility(View.GONE);
            }
            ll_belong_to_inspection_point.setVisibility(View.GONE);
        }else {
            ll_belong_to_inspection.setVisibility(View.GONE);
            ll_belong_to_inspection_point.setVisibility(View.GONE);
        }
        // Builds one row from the response and appends it to cardBeans further down. Each response
        // therefore adds a row, and the edit request reads only the first.
        AddRiskCheckCardBean riskCheckCardBean = new AddRiskCheckCardBean();
        riskCheckCardBean.setCard_template_id( bean.getData().getCard_template_id());
        riskCheckCardBean.setCard_name(bean.getData().getCard_name());
        if (!TextUtils.isEmpty(bean.getData().getCard_name())){
            ll_check_card_name.setVisibility(View.VISIBLE);
            et_check_card_name.setText(bean.getData().getCard_name());
        }else{
            ll_check_card_name.setVisibility(View.GONE);
        }
        // The response's card type replaces the one from the intent. Values other than 1 and 2
        // leave the label text as it was.
        checkCardType =   bean.getData().getCheck_card_type();
        setRangeCardType();
        riskCheckCardBean.setPeriod_id(bean.getData().getPeriod_id());
        riskCheckCardBean.setPeriod_name(bean.getData().getPeriod_name());
        // A clicked entry for the card's period is appended to cycleTypeList, so the cycle chooser
        // opens with it preselected.
        CycleTypeBean cycleTypeBean = new CycleTypeBean();
        cycleTypeBean.setClick(true);
        // initView locks the cycle row in edit mode. A non-zero period unlocks it here. Period 0
        // is unlocked only further down, when the card has time periods.
        if (currentPosition == 1){//编辑
            if (bean.getData().getPeriod_id() != 0){
                ll_select_cycle.setEnabled(true);
                iv_arrow_cycle_show.setVisibility(View.VISIBLE);
            }
        }
        cycleTypeBean.setCycleID( bean.getData().getPeriod_id() );
        // For periods 0 and 1, every non-empty day_set string becomes a clicked week entry. For
        // example, ["1","","3"] gives entries 1 and 3. A non-numeric string throws
        // NumberFormatException.
        if (bean.getData().getPeriod_id() == 0 || 1 == bean.getData().getPeriod_id()){//时段和周
            List<CycleTypeBean>  cycleTypeBeans = new ArrayList<>();
            for (int i = 0; i<bean.getData().getDay_set().size();i++){
                if ( !TextUtils.isEmpty( bean.getData().getDay_set().get(i) ) ){
                    CycleTypeBean cycleTypeBean1 = new CycleTypeBean();
                    cycleTypeBean1.setClick(true);
                    cycleTypeBean1.setCycleID( Integer.parseInt(bean.getData().getDay_set().get(i)) );
                    cycleTypeBeans.add(cycleTypeBean1);
                }
                cycleTypeBean.setWeek(cycleTypeBeans);
            }

        }
        cycleTypeList.add(cycleTypeBean);
        riskCheckCardBean.setDay_set(bean.getData().getDay_set());

        tv_cycle_show.setText( bean.getData().getPeriod_name() );
        // The single role from the response becomes a one-entry, clicked role list, and its id a
        // one-element role_id list. This is the shape the job chooser and the edit request read.
        ArrayList<ResponseShowRolesListBean.DataBean>  roles = new ArrayList<>();
        ResponseShowRolesListBean.DataBean dataBean = new ResponseShowRolesListBean.DataBean();
        dataBean.setClick(true);
        dataBean.setId(bean.getData().getRole_id());
        roles.add(dataBean);
        ArrayList<String> roleIds = new ArrayList<String>() {{
            add(bean.getData().getRole_id());
        }};


        riskCheckCardBean.setRole_id( roleIds );
        riskCheckCardBean.setRole_name(bean.getData().getRole_name());
        if (!TextUtils.isEmpty(bean.getData().getRemark())){
            riskCheckCardBean.setRemark(bean.getData().getRemark());
        }
        riskCheckCardBean.setRoleList(roles);

        if (!TextUtils.isEmpty(bean.getData().getPostPerson())){
            riskCheckCardBean.setPostPerson(bean.getData().getPostPerson());
        }
        riskCheckCardBean.setDevice_name( bean.getData().getDevice_name() );
        // The device id is wrapped as a one-element list. That element is null when the response
        // has no device id.
        ArrayList<String> device_id = new ArrayList<String>(){{
            add( bean.getData().getDevice_id() );
        }};
        riskCheckCardBean.setDevice_id(device_id);
        // Responsible persons are rebuilt only when a role id exists. One DataBean for that role
        // carries the paired user ids and names, plus the raw id list that getRequestEditBean
        // flattens.
        if (!TextUtils.isEmpty(bean.getData().getRole_id())) {
            ArrayList<ChooseResponsePersonBean.DataBean> recorderList = new ArrayList<>();
            String role_user_name = bean.getData().getRole_user_name();
            String[] role_user_names = null;
            // The name string is split on commas whenever it is not empty. For "a,b" with ids [x,y],
            // the recorders become (x,a) and (y,b).
            if (!TextUtils.isEmpty(role_user_name)){
                role_user_names = role_user_name.split(",");
            }
            ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> recorders = null;
            if (bean.getData().getRole_user_id()!= null && bean.getData().getRole_user_id().size() > 0){
                recorders = new ArrayList<>();
                for (int i=0;i<bean.getData().getRole_user_id().size();i++){
                    // The names are indexed by the position of the user id. An id with no
                    // matching name gets an empty name.
                    String userName = role_user_names != null && i < role_user_names.length ? role_user_names[i] : "";
                    ChooseResponsePersonBean.DataBean.RecorderBean recorderBean = new ChooseResponsePersonBean.DataBean.RecorderBean(bean.getData().getRole_user_id().get(i), userName);
                    recorders.add(recorderBean);
                }
            }

            recorderList.add( new ChooseResponsePersonBean.DataBean( bean.getData().getRole_id(),bean.getData().getRole_name(), recorders
                    ,true,bean.getData().getRole_id(),bean.getData().getRole_user_id(),"","",false));
            riskCheckCardBean.setRole_user_id(recorderList);
            riskCheckCardBean.setResponsible_task_name(bean.getData().getResponsible_task_name());
            riskCheckCardBean.setResponsible_task_entry(bean.getData().getResponsible_task_entry());
            riskCheckCardBean.setRole_user_name(bean.getData().getRole_user_name());
        }
        riskCheckCardBean.setLevel(bean.getData().getLevel());


        // An empty response id keeps the risk point id from the intent. The name, by contrast, is
        // reset to "" when the response has none.
        if (!TextUtils.isEmpty(bean.getData().getRisk_point_id())){
            riskPointId = (bean.getData().getRisk_point_id());
        }
        if (!TextUtils.isEmpty(bean.getData().getRisk_point_name())){
            cardName2 = (bean.getData().getRisk_point_name());
        }else{
            cardName2 = ("");
        }
        riskCheckCardBean.setIs_select_obj(bean.getData().getIs_select_obj());

        analysisUnitId = (bean.getData().getAnalysis_unit_id());
        analysisUnitName = (bean.getData().getAnalysis_unit_name());
        unitCategoryId = (bean.getData().getUnit_category_id());

        analysisUnitBaseId1 = (bean.getData().getAnalysis_unit_base_id1());
        analysisUnitBase1 = (bean.getData().getAnalysis_unit_base1());

        analysisUnitBaseId2 = (bean.getData().getAnalysis_unit_base_id2());
        analysisUnitBase2 = (bean.getData().getAnalysis_unit_base2());

        analysisUnitBaseId3 = (bean.getData().getAnalysis_unit_base_id3());
        analysisUnitBase3 = (bean.getData().getAnalysis_unit_base3());

        // The risk event is appended as one selected entry, so the analysis unit chooser receives
        // it as its "selectedList".
        if (!TextUtils.isEmpty(bean.getData().getRisk_event_id())){
            riskEventId = (bean.getData().getRisk_event_id());
            if (safeRiskList == null){
                safeRiskList = new ArrayList<>();
            }
            safeRiskList.add(new SafeRiskListBean.DataBean.ListBean(riskEventId ,"",""
                    ,TextUtils.isEmpty( bean.getData().getRisk_event() ) ? "" :  bean.getData().getRisk_event(),
                    TextUtils.isEmpty( bean.getData().getRisk_event_uuid() ) ? "" : bean.getData().getRisk_event_uuid(), "","", true));
            riskCheckCardBean.setSafeRiskList(safeRiskList);
        }

        // The adapter is told whether the card already has an analysis unit name or a risk point
        // name. Either one is enough to set the flag to true.
        if ( !TextUtils.isEmpty(bean.getData().getAnalysis_unit_name()) || !TextUtils.isEmpty(bean.getData().getRisk_point_name()) ){
             adapter.setHasAnalysisUnitNameAndRiskPointName(true);//风险名称设置为true
        }else{
            adapter.setHasAnalysisUnitNameAndRiskPointName(false);//风险名称设置为false
        }


        riskCheckCardBean.setRisk_point_id(riskPointId);
        riskCheckCardBean.setRisk_point_name(cardName2);
        riskCheckCardBean.setRisk_event_id(riskEventId);
        riskCheckCardBean.setUnit_category_id(unitCategoryId);

        riskCheckCardBean.setAnalysis_unit_id(analysisUnitId);
        riskCheckCardBean.setAnalysis_unit_name(analysisUnitName);

        riskCheckCardBean.setAnalysis_unit_base_id1(analysisUnitBaseId1);
        riskCheckCardBean.setAnalysis_unit_base1(analysisUnitBase1);

        riskCheckCardBean.setAnalysis_unit_base_id2(analysisUnitBaseId2);
        riskCheckCardBean.setAnalysis_unit_base2(analysisUnitBase2);

        riskCheckCardBean.setAnalysis_unit_base_id3(analysisUnitBaseId3);
        riskCheckCardBean.setAnalysis_unit_base3(analysisUnitBase3);

        // The chooser screens take base id 3 as a list, so a non-empty single id is wrapped here.
        // An empty id leaves the row's list unset.
        if (!TextUtils.isEmpty(analysisUnitBaseId3)){
            ArrayList<String>  analysisUnitBaseId3Array = new ArrayList<>();
            analysisUnitBaseId3Array.add(analysisUnitBaseId3);
            riskCheckCardBean.setAnalysis_unit_base_id3_ids(analysisUnitBaseId3Array);
        }


        // The flat check objects are split by obj_type: 2 into areas, 1 into devices, and 0 or any
        // other value into others. Each split copy carries the ids of its items. The original flat
        // list is also kept on the row.
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_objs = bean.getData().getCheck_objs();

        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_area1 = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_object1 = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_other1 = new ArrayList<>();

        equipmentList = new ArrayList<>();
        addressList = new ArrayList<>();

        if (check_objs != null)
            for (int i = 0; i<check_objs.size();i++){
                if ( 2 == (check_objs.get(i).getObj_type())){//地址
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_area1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name()
                            ,check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems())
                    );
                    // An area's info is marked selected and copied into addressList. Device infos
                    // go into equipmentList below. Both lists are sent to
                    // ChooseCheckObjectActivity so the current objects open preselected.
                    if (check_objs.get(i).getObj_info() != null){
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                        addressList.add(new AddressListBean.DataBean.ListBean(check_objs.get(i).getObj_info().getId(),
                                check_objs.get(i).getObj_info().getName(),"","","",null,check_objs.get(i).getObj_info().isSelected()));
                    }

                }else if (1 == (check_objs.get(i).getObj_type())){//设备
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_object1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name(),
                            check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems()));
                    if (check_objs.get(i).getObj_info() != null){
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                        equipmentList.add(check_objs.get(i).getObj_info());
                    }

                }else if (0 == (check_objs.get(i).getObj_type())){//其它
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_other1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name(),
                            check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems()));
                }else{
                    ArrayList<String> items = new ArrayList<>();
                    if (check_objs.get(i).getItems() != null)
                        for (int j = 0; j<check_objs.get(i).getItems().size();j++){
                            items.add( check_objs.get(i).getItems().get(j).getId() );
                        }

                    check_other1.add(  new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(),check_objs.get(i).getObj_name(),
                            check_objs.get(i).getObj_type(),items,check_objs.get(i).getItems()));
                }
            }

        riskCheckCardBean.setCheck_objs(check_objs);
        riskCheckCardBean.setCheck_area(check_area1);
        riskCheckCardBean.setCheck_object(check_object1);
        riskCheckCardBean.setCheck_other(check_other1);

        riskCheckCardBean.setHour_card_set_name(bean.getData().getHour_card_set_name());
        riskCheckCardBean.setHour_card_set_start(bean.getData().getHour_card_set_start());
        riskCheckCardBean.setHour_card_set_end(bean.getData().getHour_card_set_end());
        riskCheckCardBean.setInterval_duration(bean.getData().getInterval_duration());
        riskCheckCardBean.setTime_period(bean.getData().getTime_period());//时间段
        riskCheckCardBean.setTime_period_count(bean.getData().getTime_period_count());//次数
        // Marks each hour-card group selected when any of its recorders' user_id equals one of the
        // card's role_user_id. For example, ["u1"] selects every group whose recorders include u1.
        // The break leaves only the recorder loop.
        if (bean.getData().getRole_user_id() != null && bean.getData().getHour_card_role_user_id() != null)
        for (int i =0; i < bean.getData().getRole_user_id().size()  ; i++ ){
            for (int j = 0; j < bean.getData().getHour_card_role_user_id().size(); j++ ){
                if (bean.getData().getHour_card_role_user_id().get(j).getRecorder() != null)
                for (int k = 0; k < bean.getData().getHour_card_role_user_id().get(j).getRecorder().size();k++ ){
                    if ( bean.getData().getRole_user_id().get(i).equals( bean.getData().getHour_card_role_user_id().get(j).getRecorder().get(k).getUser_id() ) ){
                        bean.getData().getHour_card_role_user_id().get(j).setSelected(true);
                        break;
                    }
                }
            }
        }
        riskCheckCardBean.setHour_card_role_user_id(bean.getData().getHour_card_role_user_id());
        riskCheckCardBean.setHour_card_set_id(bean.getData().getHour_card_set_id());

        cardBeans.add(riskCheckCardBean);

        // A time-range card is period 0 with time periods. Outside add mode its cycle row is
        // unlocked with an arrow, and viewClick then sends taps on that row to
        // TimeCardRangeActivity.
        if (currentPosition != 0 && riskCheckCardBean.getPeriod_id() == 0){
            if ( riskCheckCardBean.getTime_period() != null && riskCheckCardBean.getTime_period().size() > 0 ){//时间段
                iv_arrow_cycle_show.setVisibility(View.VISIBLE);
                iv_arrow_cycle_show.setImageResource(R.mipmap.ic_right_black_arrow);
                ll_select_cycle.setEnabled(true);
            }
        }

        // The type goes to the adapter before the full redraw, so the new row is drawn with it.
        activityType = ( bean.getData().getType() );
        adapter.setActivity_type(activityType);
        adapter.notifyDataSetChanged();

        cardName = bean.getData().getReason();

       // Stop status 0 shows the iv_enable marker. Any other value hides it.
       if (bean.getData().getStop_status() == 0 ){//启用
           iv_enable.setVisibility(View.VISIBLE);
       }else{//停用
           iv_enable.setVisibility(View.GONE);
       }

        // The read-only summary is filled only in view mode when the response has edit info.
        // Otherwise the summary block stays hidden.
        if (currentPosition == 2 && bean.getData().getEdit_info() != null )
            onBindViewHolder(bean.getData().getEdit_info());
        else ll_edit_layout.setVisibility(View.GONE);
    }

    //配置检查内容
    @Override
    public Map<String, Object> getRequestAddBean() {
        Map<String, Object> map = new HashMap<>();
        // User and company ids come from SpUtils with "" as the default. Each row's check_objs has
        // already been merged by viewClick before this request is built.
        map.put("create_user_id", SpUtils.getString(this, "user_id", ""));
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        map.put("data", cardBeans);
        return map;
    }

    //编辑检查内容
    @Override
    public Map<String, Object> getRequestEditBean() {
        // Reads only row 0. With no rows, the map holds just company_id. Single ids are taken from
        // the first element of the device and role lists.
        Map<String, Object> map = new HashMap<>();
        map.put("company_id", SpUtils.getString(this, "company_id", ""));
        if (cardBeans != null && cardBeans.size() > 0) {
            map.put("card_template_id", cardBeans.get(0).getCard_template_id());
            map.put("card_name", cardBeans.get(0).getCard_name());
            map.put("company_id", SpUtils.getString(this, "company_id", ""));
            // The content ids come from the row's check card list, which card_template_name fills
            // when content is chosen.
            if (cardBeans.get(0).getCheckCardList() != null && cardBeans.get(0).getCheckCardList().size() > 0) {
                List<Object> contentList = new ArrayList<>();
                for (int i = 0; i < cardBeans.get(0).getCheckCardList().size(); i++) {
                    // Each entry of the check card list must be a content-library ListBean, or
                    // reading it throws ClassCastException; only its id goes into "content".
                    contentList.add(cardBeans.get(0)
                            .getCheckCardList().get(i).getId());
                }
                map.put("content", contentList);
            }
            if (cardBeans.get(0).getDay_set() != null) {
                map.put("day_set", cardBeans.get(0).getDay_set());
            }
            if (cardBeans.get(0).getDevice_id() != null && cardBeans.get(0).getDevice_id().size() > 0) {
                map.put("device_id", cardBeans.get(0).getDevice_id().get(0));
            }

            map.put("period_id", cardBeans.get(0).getPeriod_id());

            if (cardBeans.get(0).getRole_id() != null && cardBeans.get(0).getRole_id().size() > 0) {
                map.put("role_id", cardBeans.get(0).getRole_id().get(0));
            }

            // id carries cardId2, which says which card is updated. update_user_id is the
            // signed-in user's id from SpUtils.
            map.put("id", cardId2);
            map.put("update_user_id", SpUtils.getString(this, "user_id", ""));

            if (!TextUtils.isEmpty(cardBeans.get(0).getRemark())) {
                map.put("remark", cardBeans.get(0).getRemark());
            }

            if (!TextUtils.isEmpty(cardBeans.get(0).getPostPerson())) {
                map.put("postPerson", cardBeans.get(0).getPostPerson());
            }

            // Flattens every person group's user ids into one list. For example, groups [a,b] and
            // [c] give ["a","b","c"]. A group with a null id list is skipped.
            if (cardBeans.get(0).getRole_user_id() != null && cardBeans.get(0).getRole_user_id().size() > 0) {
                List<String> roleUserIdList = new ArrayList<>();
                for (int i = 0; i < cardBeans.get(0).getRole_user_id().size(); i++) {
                    if (cardBeans.get(0).getRole_user_id().get(i).getUser_id() != null) {
                        for (int j = 0; j < cardBeans.get(0).getRole_user_id().get(i)
                                .getUser_id().size(); j++) {
                            // Each user id is read as a String, so a non-string element throws
                            // ClassCastException.
                            roleUserIdList.add(cardBeans.get(0).getRole_user_id().get(i)
                                    .getUser_id().get(j));
                        }
                    }
                }
                map.put("role_user_id", roleUserIdList);
            }

            map.put("level", cardBeans.get(0).getLevel());
            map.put("check_card_type", cardBeans.get(0).getCheck_card_type());     //检查卡类型
            map.put("risk_point_id", cardBeans.get(0).getRisk_point_id());     //风险点ID
            map.put("risk_event_id", cardBeans.get(0).getRisk_event_id());     //风险事件ID
            map.put("unit_category_id", cardBeans.get(0).getUnit_category_id());     //基础关联单元分类ID
            map.put("analysis_unit_id", cardBeans.get(0).getAnalysis_unit_id());     //分析单元ID
            map.put("analysis_unit_base_id1", cardBeans.get(0).getAnalysis_unit_base_id1());     //第一选择的分析单元基础ID
            map.put("analysis_unit_base_id2", cardBeans.get(0).getAnalysis_unit_base_id2());     //第二选择的分析单元基础ID
            map.put("analysis_unit_base_id3", cardBeans.get(0).getAnalysis_unit_base_id3());     //第三选择的分析单元基础ID

            map.put("is_select_obj", cardBeans.get(0).getIs_select_obj());     //是否根据管理对象推出检查项
            if (cardBeans != null && cardBeans.size() > 0) {
                map.put("check_objs", cardBeans.get(0).getCheck_objs());     //勾选检查项ID数组
            }
            map.put("hour_card_role_user_id", cardBeans.get(0).getHour_card_role_user_id()); //选择班组人员ID
            if (!TextUtils.isEmpty(cardBeans.get(0).getHour_card_set_id())) {
                map.put("hour_card_set_id", cardBeans.get(0).getHour_card_set_id());
            }
        }
        return map;
    }

    @Override
    public void initData(Context context) {
        // Builds the shared Bundle, both presenters and the adapter. The adapter gets the current
        // mode, set type, source, activity type, rows and listener, so initView and initEvent must
        // already have set them.
        bundle = new Bundle();
        deletePresenter = new DeletePostPhysicalExaminationPresenter(this, this);
        cycleTypeList = new ArrayList<>();
        presenter = new AddPostPhysicalExaminationPresenter(this, this);
        rv_view.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RiskCheckCardAdapter(this, currentPosition, cardTitle, pageSize, activityType, cardBeans, onViewClickListener);
        rv_view.setAdapter(adapter);
        // A card id means edit or view. The detail request's answer arrives in
        // getPhysicalCardDetailResult, which adds the card's row.
        if (EmptyUtils.isNotEmpty(cardId2)) {
            presenter.getPhysicalExaminationCardInfo(cardId2);
        }
    }

    @Override
    public void initEvent(Context mContext) {
        onViewClickListener = new RiskCheckCardAdapter.OnViewClickListener() {
            @Override
            public void onCardNameClick(int position) {
                // selectedPosition is set before the cycle check, so even an aborted tap moves the
                // selection. card_template_name applies the chosen template name to this row.
                selectedPosition = position;
                // A name can only be chosen after a cycle is set, because the period id of the row
                // is sent to the name chooser.
                if (EmptyUtils.isEmpty(tv_cycle_show.getText().toString().trim())) {
                    showToast("请选择周期");
                    return;
                }
                intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, MainChooseCardNameActivity.class);
                intent.putExtra("period_id", cardBeans.get(position).getPeriod_id());
                intent.putExtra("cardID", cardBeans.get(position).getCard_template_id());
                intent.putExtra("cardName", cardBeans.get(position).getCard_name());

                startActivity(intent);
            }

            @Override
            public void onAnalysisUnitClick(int position, int type, boolean isScary) {
                selectedPosition = position;
                // A row that already has device or other selections asks before changing its
                // analysis unit. Otherwise the chooser opens with all of the row's current unit,
                // base and risk values.
                if ((cardBeans.get(position).getCheck_object() != null && cardBeans.get(position).getCheck_object().size() > 0) ||
                        (cardBeans.get(position).getCheck_other() != null && cardBeans.get(position).getCheck_other().size() > 0)) {
                    // true 代表 有数据
                    showClearSelectionDialog(0, type);
                } else {
                    intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseAnalysisUnitActivity.class);
                    intent.putExtra("type", 0); //此页面进入标志
                    intent.putExtra("analysis_unit_id", cardBeans.get(position).getAnalysis_unit_id());
                    intent.putExtra("analysis_unit_name", cardBeans.get(position).getAnalysis_unit_name());
                    intent.putExtra("unit_category_id", cardBeans.get(position).getUnit_category_id());
                    intent.putExtra("risk_event_id", cardBeans.get(position).getRisk_event_id());
                    intent.putExtra("analysis_unit_base_id1", cardBeans.get(position).getAnalysis_unit_base_id1());
                    intent.putExtra("analysis_unit_base_id1_name", cardBeans.get(position).getAnalysis_unit_base1());
                    intent.putExtra("analysis_unit_base_id2", cardBeans.get(position).getAnalysis_unit_base_id2());
                    intent.putExtra("analysis_unit_base_id2_name", cardBeans.get(position).getAnalysis_unit_base2());
                    intent.putExtra("analysis_unit_base_id3", cardBeans.get(position).getAnalysis_unit_base_id3());
                    intent.putExtra("analysis_unit_base_id3_name", cardBeans.get(position).getAnalysis_unit_base3());
                    intent.putExtra("analysis_unit_base_id3_ids", cardBeans.get(position).getAnalysis_unit_base_id3_ids());
                    intent.putExtra("selectedList", cardBeans.get(position).getSafeRiskList());
                    intent.putExtra("risk_point_id", cardBeans.get(position).getRisk_point_id());
                    intent.putExtra("risk_point_name", cardBeans.get(position).getRisk_point_name());
                    startActivity(intent);
                }
            }

            @Override
            public void onRelateDepartmentClick(int position) {
                selectedPosition = position;
                // 已有值时单选岗位，否则多选岗位
                if (EmptyUtils.isNotEmpty(cardId2)) {
                    intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseSingleJobActivity.class);
                } else {
                    intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseMultipleJobActivity.class);
                }
                intent.putExtra("type", "PostCheckUpCard");
                // The row's role list goes into the shared bundle so the chosen jobs open
                // preselected. The new roles come back through the "roles" event in onGetRoles.
                bundle.putSerializable("chooseJobList", cardBeans.get(position).getRoleList());
                intent.putExtras(bundle);
                startActivity(intent);
            }

            @Override
            public void onLevelClick(int position, String levelName) {
                // selectedPosition is not updated here. The row index travels to the level dialog
                // as its flag instead.
                showLevelSelectDialog(position, levelName);
            }

            @Override
            public void onCardContentClick(int position) {
                selectedPosition = position;
                // Content needs a cycle and then a name. View mode opens the read-only content
                // page, and otherwise the content chooser opens with the row's current list.
                if (EmptyUtils.isEmpty(tv_cycle_show.getText().toString().trim())) {
                    showToast("请选择周期");
                    return;
                }
                if (TextUtils.isEmpty(et_check_card_name.getText().toString().trim())) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                        showToast("请输入" + Constants.template.getTh_paichaka() + "名称");
                    } else {
                        showToast("请输入排查卡名称");
                    }
                } else if (currentPosition == 2) {
                    //进入查看排查卡内容页
                    intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, PhysicalContentLookActivity.class);
                    bundle.putSerializable("ContentArrBeanList", (Serializable) cardContentList);
                    intent.putExtras(bundle);
                    startActivity(intent);
                } else {
                    intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, MainPhysicalExaminationActivity.class);
                    bundle.putSerializable("listBeans", cardBeans.get(position).getCheckCardList());
                    intent.putExtra("card_template_id", cardBeans.get(position).getCard_template_id());
                    intent.putExtra("card_template_name", cardBeans.get(position).getCard_name());
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }

            @Override
            public void onCheckResponsePerson(int position) {
                selectedPosition = position;
                // A department must be chosen first. A time-range card outside add mode uses the
                // time-card person screen (request 6), and every other card uses the ordinary
                // person chooser (request 4).
                if (cardBeans.get(position).getRole_id() != null && cardBeans.get(position).getRole_id().size() > 0) {
                    if (currentPosition != 0 && cardBeans != null &&
                            cardBeans.size() > 0 && cardBeans.get(0).getPeriod_id() == 0 && cardBeans.get(0).getTime_period() != null &&
                            cardBeans.get(0).getTime_period().size() > 0) {
                        intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, TimeCardResponsePeopleActivity.class);
                        intent.putExtra("source_from", pageSize);
                        intent.putExtra("department_id", cardBeans.get(position).getRole_id());
                        intent.putExtra("role_name", cardBeans.get(position).getRole_name());
                        if (cardBeans.get(0).getHour_card_set_name() != null) {
                            intent.putExtra("hour_card_set_name", cardBeans.get(0).getHour_card_set_name());
                        }
                        if (cardBeans.get(0).getHour_card_set_start() != null) {
                            intent.putExtra("hour_card_set_start", cardBeans.get(0).getHour_card_set_start());
                        }
                        if (cardBeans.get(0).getHour_card_set_end() != null) {
                            intent.putExtra("hour_card_set_end", cardBeans.get(0).getHour_card_set_end());
                        }
                        if (cardBeans.get(0).getInterval_duration() != null) {
                            intent.putExtra("interval_duration", cardBeans.get(0).getInterval_duration());
                        }
                        if (cardBeans.get(0).getHour_card_role_user_id() != null) {
                            intent.putExtra("hour_card_role_user_id", cardBeans.get(0).getHour_card_role_user_id());
                        }
                        if (cardBeans.get(0).getTime_period_count() != null) {
                            intent.putExtra("time_period_count", cardBeans.get(0).getTime_period_count());
                        }
                        startActivityForResult(intent, 6);
                    } else {
                        intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseCheckCardResponsePersonActivity.class);
                        if (cardBeans.get(position).getRole_user_id() != null && cardBeans.get(position).getRole_user_id().size() > 0) {
                            intent.putExtra("selectedList", cardBeans.get(position).getRole_user_id());
                        }
                        intent.putExtra("type", "PostCheckUpCard");
                        intent.putExtra("source_from", pageSize);
                        intent.putExtra("department_id", cardBeans.get(position).getRole_id());
                        startActivityForResult(intent, 4);
                    }
                } else {
                    showToast("请先选择责任部门！");
                }
            }

            @Override
            public void onDeleteClick(int position) {
                // Removes the row and redraws everything. Removing the last row also clears the
                // cycles and their text, so submitting then stops at the cycle check.
                if (cardBeans != null && cardBeans.size() > 0 && cardBeans.size() >= position) {
                    cardBeans.remove(position);
                    if (cardBeans.size() <= 0) {
                        cycleTypeList.clear();
                        tv_cycle_show.setText("");
                    }
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onCheckObjectClick(int position) {
                selectedPosition = position;
                // Mode 1 opens the object chooser with the row's area, device and other
                // selections. Mode 0 opens the standard chooser. The picks come back through the
                // "select_check_normal_code" event in onDeviceClass.
                if (cardBeans.get(position).getIs_select_obj() == 1) {
                    intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseCheckObjectActivity.class);
                    intent.putExtra("type", currentPosition);
                    if (cardBeans.get(position).getCheck_object() != null) {
                        intent.putExtra("check_object", cardBeans.get(position).getCheck_object());
                    }
                    if (cardBeans.get(position).getCheck_area() != null) {
                        intent.putExtra("check_area", cardBeans.get(position).getCheck_area());
                    }
                    if (cardBeans.get(position).getCheck_other() != null) {
                        intent.putExtra("check_other", cardBeans.get(position).getCheck_other());
                    }
                    if (addressList != null && addressList.size() > 0) {
                        intent.putExtra("selectedAreaData", addressList);
                    }
                    if (equipmentList != null && !equipmentList.isEmpty()) {
                        intent.putExtra("selectedData", equipmentList);
                    }
                    intent.putExtra("is_select_obj", cardBeans.get(position).getIs_select_obj());
                    intent.putExtra("risk_point_id", cardBeans.get(position).getRisk_point_id());
                    intent.putExtra("risk_point_name", cardBeans.get(position).getRisk_point_name());
                    intent.putExtra("analysis_unit_id", cardBeans.get(position).getAnalysis_unit_id());
                    intent.putExtra("analysis_unit_name", cardBeans.get(position).getAnalysis_unit_name());
                    intent.putExtra("unit_category_id", cardBeans.get(position).getUnit_category_id());
                    intent.putExtra("risk_event_id", cardBeans.get(position).getRisk_event_id());
                    intent.putExtra("analysis_unit_base_id1", cardBeans.get(position).getAnalysis_unit_base_id1());
                    intent.putExtra("analysis_unit_base_id1_name", cardBeans.get(position).getAnalysis_unit_base1());
                    intent.putExtra("analysis_unit_base_id2", cardBeans.get(position).getAnalysis_unit_base_id2());
                    intent.putExtra("analysis_unit_base_id2_name", cardBeans.get(position).getAnalysis_unit_base2());
                    intent.putExtra("analysis_unit_base_id3", cardBeans.get(position).getAnalysis_unit_base_id3());
                    intent.putExtra("analysis_unit_base_id3_name", cardBeans.get(position).getAnalysis_unit_base3());
                    intent.putExtra("analysis_unit_base_id3_ids", cardBeans.get(position).getAnalysis_unit_base_id3_ids());
                    intent.putExtra("selectedList", cardBeans.get(position).getSafeRiskList());
                    startActivity(intent);
                } else {
                    intent = new Intent(mContext, ChooseCheckNormalActivity.class);
                    intent.putExtra("type", currentPosition);
                    selectedContentList.clear();
                    if (cardBeans.get(position).getCheck_other() != null) {
                        if (cardBeans.get(position).getCheck_other() != null && cardBeans.get(position).getCheck_other().size() > 0) {
                            // Flattens the items of every check_other group into the shared
                            // selected-content list and skips items already present, judged by
                            // contains, so opening the chooser again adds no duplicates. The list
                            // is cleared first, so only this row's items are in it.
                            for (int i = 0; i < cardBeans.get(position).getCheck_other().size(); i++) {
                                if (cardBeans.get(position).getCheck_other().get(i).getItems() != null) {
                                    for (int j = 0; j < cardBeans.get(position).getCheck_other().get(i).getItems().size(); j++) {
                                        if (!selectedContentList.contains(cardBeans.get(position).getCheck_other().get(i).getItems().get(j))) {
                                            selectedContentList.add(cardBeans.get(position).getCheck_other().get(i).getItems().get(j));
                                        }
                                    }
                                }
                            }
                        }
                        if (selectedContentList != null) {
                            intent.putExtra("checkNormalData", selectedContentList);
                        }
                    }
                    intent.putExtra("is_select_obj", cardBeans.get(position).getIs_select_obj());
                    intent.putExtra("risk_point_id", cardBeans.get(position).getRisk_point_id());
                    intent.putExtra("risk_point_name", cardBeans.get(position).getRisk_point_name());
                    intent.putExtra("analysis_unit_id", cardBeans.get(position).getAnalysis_unit_id());
                    intent.putExtra("analysis_unit_name", cardBeans.get(position).getAnalysis_unit_name());
                    intent.putExtra("unit_category_id", cardBeans.get(position).getUnit_category_id());
                    intent.putExtra("risk_event_id", cardBeans.get(position).getRisk_event_id());
                    intent.putExtra("analysis_unit_base_id1", cardBeans.get(position).getAnalysis_unit_base_id1());
                    intent.putExtra("analysis_unit_base_id1_name", cardBeans.get(position).getAnalysis_unit_base1());
                    intent.putExtra("analysis_unit_base_id2", cardBeans.get(position).getAnalysis_unit_base_id2());
                    intent.putExtra("analysis_unit_base_id2_name", cardBeans.get(position).getAnalysis_unit_base2());
                    intent.putExtra("analysis_unit_base_id3", cardBeans.get(position).getAnalysis_unit_base_id3());
                    intent.putExtra("analysis_unit_base_id3_name", cardBeans.get(position).getAnalysis_unit_base3());
                    intent.putExtra("analysis_unit_base_id3_ids", cardBeans.get(position).getAnalysis_unit_base_id3_ids());
                    intent.putExtra("selectedList", cardBeans.get(position).getSafeRiskList());
                    startActivity(intent);
                }
            }

            @Override
            public void onRelateDeviceClick(int position) {
                // Device picks return as request code 3. onActivityResult writes them to the row
                // at selectedPosition.
                selectedPosition = position;
                //选择设备
                intent = new Intent(MainAddOrEditPostCheckUpCardActivity.this, ChooseCompanyDevicesActivity.class);
                intent.putExtra("type", currentPosition);
                intent.putExtra("devices_id", cardBeans.get(position).getDevice_id());
                startActivityForResult(intent, 3);
            }

            @Override
            public void onSwitchClick(int position, int type) {
                selectedPosition = position;
                // With existing selections the mode change needs confirmation. Otherwise
                // is_select_obj flips at once: 1 becomes 0, and 0 or any other value becomes 1.
                if ((cardBeans.get(position).getCheck_object() != null && cardBeans.get(position).getCheck_object().size() > 0) ||
                        (cardBeans.get(position).getCheck_other() != null && cardBeans.get(position).getCheck_other().size() > 0)) {
                    // true 代表 有数据
                    showClearSelectionDialog(1, type);
                } else {
                    // false 代表无数据
                    cardBeans.get(selectedPosition).setIs_select_obj(cardBeans.get(selectedPosition).getIs_select_obj() == 1 ? 0 : 1);
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        };

    }

    /**
     * 初始化控件
     */
    @Override
    public void initView(View view) {
        setStatusBar(com.veldelia.safe.R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvRight.setText("停用历史");
        //获取关联数据
        intent = getIntent();
        // The extra replaces the "" default. getStringExtra gives null when the extra is absent.
        cardId2 = intent.getStringExtra("physicalExaminationCardID"); //岗位排查卡卡片ID
        currentPosition = intent.getIntExtra("type", 0); //区分新增还是编辑,0代表新增,1代表编辑
        pageSize = intent.getIntExtra("source_from", 0);
        activityType = intent.getIntExtra("activity_type", -1);
        riskPointId = intent.getStringExtra("risk_point_id");
        levelId = intent.getStringExtra("type_str");
        cardName2 = intent.getStringExtra("name");
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        cardTitle = intent.getStringExtra("set_type");
        // The intent's type sets the label right away. The detail response may replace it later.
        checkCardType = intent.getIntExtra("check_card_type", 1);
        setRangeCardType();

        //设置卡片已选及未选择的样式
        checkedDrawable = getResources().getDrawable(com.veldelia.safe.R.mipmap.ic_single_check_light_green);
        uncheckedDrawable = getResources().getDrawable(com.veldelia.safe.R.mipmap.ic_single_check_normal);
        // 这一步必须要做,否则不会显示.
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        uncheckedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());

        //0为新增
        if (currentPosition == 0) {
            //设置模板标题名称
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText("添加隐患" + Constants.template.getTh_paichaka());
            } else {
                tvTitle.setText("添加隐患排查卡");
            }
            tvRight.setVisibility(View.GONE); //查看停用历史
            // In add mode the cycle row is enabled with its arrow. Edit mode locks it below until
            // the detail response decides whether it can be changed.
            iv_arrow_cycle_show.setVisibility(View.VISIBLE); //选择周期的箭头
            ll_select_cycle.setEnabled(true);
            tv_cycle_show.setLines(1);
            tv_cycle_show.setEllipsize(TextUtils.TruncateAt.END);
            btn_pre_step.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.VISIBLE); //保存并提交
            btn_next_step.setText("提交");
            //判断是否是巡检卡
            if (!TextUtils.isEmpty(cardTitle)) {
                if ("2".equals(cardTitle)) {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>巡检名称:"));
                } else {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
                }
            }else{
                tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
            }
            tv_check_card_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期类型:")); //排查类型
            tv_cycle_show_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期:")); //排查周期
            ll_edit_layout.setVisibility(View.GONE);
            //如果是编辑页面
        } else if (currentPosition == 1) {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                tvTitle.setText("编辑隐患" + Constants.template.getTh_paichaka());
            } else {
                tvTitle.setText("编辑隐患排查卡");
            }
            tvRight.setVisibility(View.GONE);
            ll_select_cycle.setEnabled(false);
            iv_arrow_cycle_show.setVisibility(View.INVISIBLE);
            btn_pre_step.setVisibility(View.VISIBLE);
            btn_next_step.setVisibility(View.VISIBLE); //保存并提交
            btn_next_step.setText("提交");
            //判断是否是巡检卡
            if (!TextUtils.isEmpty(cardTitle)) {
                if ("2".equals(cardTitle)) {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>巡检名称:"));
                } else {
                    tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
                }
            }else{
                tv_card_name.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查名称:"));
            }
            tv_check_card_type_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期类型:"));
            tv_cycle_show_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>排查周期:"));
            //设置（不显示编辑头部）
            ll_edit_layout.setVisibility(View.GONE);
            //如果是查看页面，标题、按钮不可选择
        } else {
            //设置标题不可修改
            et_check_card_name.setClickable(false);
            et_check_card_name.setFocusable(false);
            et_check_card_name.setEnabled(false);
            if (Constants.template != null) {
                if (!TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                    tvTitle.setText("查看隐患" + Constants.template.getTh_paichaka());
                } else {
                    tvTitle.setText("查看隐患排查卡");
                }
            } else {
                tvTitle.setText("查看隐患排查卡");
            }

            //判断是否是巡检卡
            if (!TextUtils.isEmpty(cardTitle)) {
                //巡检卡的标题需要修改
                if ("2".equals(cardTitle)) {
                    tvTitle.setText("查看智能巡检卡");
                    tvRight.setVisibility(View.GONE);
                } else {
                    tvRight.setVisibility(View.VISIBLE);
                }
            } else {
                tvRight.setVisibility(View.VISIBLE);
            }
            iv_arrow_cycle_show.setVisibility(View.INVISIBLE);
            ll_select_cycle.setEnabled(false);
            btn_pre_step.setVisibility(View.GONE);
            btn_next_step.setVisibility(View.VISIBLE);
            btn_next_step.setText("关闭");
            if (!TextUtils.isEmpty(cardTitle)) {
                if ("2".equals(cardTitle)) {
                    tv_card_name.setText("巡检名称:");
                } else {
                    tv_card_name.setText("排查名称:");
                }
            } else {
                tv_card_name.setText("排查名称:");
            }
        }
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 is handled. Other result codes, for example from a chooser left
        // without confirming, change nothing.
        if (resultCode == 2) {
            if (requestCode == 2) {
                //周期选择页面回调
                cycleTypeList.clear();
                // isSingle comes back true in edit mode and keeps the rows, writing the clicked
                // cycle into row 0, so at least one row must exist. In multi mode the rows are
                // cleared.
                boolean isSingle = data.getBooleanExtra("isSingle", false);
                if (!isSingle) {
                    cardBeans.clear();
                }
                if (data.getSerializableExtra("cycleChooseBeanArrayList") != null) {
                    cycleTypeList.addAll((ArrayList<CycleTypeBean>) data.getSerializableExtra("cycleChooseBeanArrayList"));
                }
                if (cycleTypeList != null) {
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < cycleTypeList.size(); i++) {
                        if (isSingle) {
                            if (cycleTypeList.get(i).isClick()) {
                                stringBuffer.append(cycleTypeList.get(i).getCycleType());
                                cardBeans.get(0).setPeriod_id(cycleTypeList.get(i).getCycleID());
                                cardBeans.get(0).setPeriod_name(cycleTypeList.get(i).getCycleType());

                            }
                            // For 时 and 日 the clicked week entries go into day_set and into the
                            // label in brackets. For example, 日 with A and C clicked builds
                            // "日(A、C、", the last "、" is cut and ")" added, giving "日(A、C)".
                            if ("时".equals(cycleTypeList.get(i).getCycleType()) ||
                                    "日".equals(cycleTypeList.get(i).getCycleType())) {
                                ArrayList<String> dayList = new ArrayList<>();
                                stringBuffer.append("(");
                                for (int j = 0; j < cycleTypeList.get(i).getWeek().size(); j++) {
                                    if (cycleTypeList.get(i).getWeek().get(j).isClick()) {
                                        stringBuffer.append(cycleTypeList.get(i).getWeek().get(j).getCycleType());
                                        stringBuffer.append("、");
                                        dayList.add(String.valueOf(cycleTypeList.get(i).getWeek().get(j).getCycleID()));
                                    }
                                }
                                cardBeans.get(0).setDay_set(dayList);
                                if (!TextUtils.isEmpty(stringBuffer)) {
                                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                                    stringBuffer.append(")");
                                }
                            }
                            stringBuffer.append("，");
                        } else {
                            // In multi mode a row is added for every returned cycle entry. Only
                            // entries that are clicked give their row a period id and name.
                            AddRiskCheckCardBean addRiskCheckCardBean = new AddRiskCheckCardBean();
                            if (cycleTypeList.get(i).isClick()) {
                                stringBuffer.append(cycleTypeList.get(i).getCycleType());
                                addRiskCheckCardBean.setPeriod_id(cycleTypeList.get(i).getCycleID());
                                addRiskCheckCardBean.setPeriod_name(cycleTypeList.get(i).getCycleType());
                            }

                            if ("时".equals(cycleTypeList.get(i).getCycleType()) ||
                                    "日".equals(cycleTypeList.get(i).getCycleType())) {
                                ArrayList<String> dayList = new ArrayList<>();
                                stringBuffer.append("(");
                                for (int j = 0; j < cycleTypeList.get(i).getWeek().size(); j++) {
                                    if (cycleTypeList.get(i).getWeek().get(j).isClick()) {
                                        stringBuffer.append(cycleTypeList.get(i).getWeek().get(j).getCycleType());
                                        stringBuffer.append("、");
                                        dayList.add(String.valueOf(cycleTypeList.get(i).getWeek().get(j).getCycleID()));
                                    }
                                }
                                addRiskCheckCardBean.setDay_set(dayList);
                                if (!TextUtils.isEmpty(stringBuffer)) {
                                    stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                                    stringBuffer.append(")");
                                }
                            }
                            stringBuffer.append("，");
                            cardBeans.add(addRiskCheckCardBean);
                        }

                    }
                    // Each cycle's text ends with "，". Cutting at the last one drops the trailing
                    // separator: "日(A、C)，周，" becomes "日(A、C)，周".
                    if (!TextUtils.isEmpty(stringBuffer)) {
                        tv_cycle_show.setText(stringBuffer.substring(0, stringBuffer.lastIndexOf("，")));
                    }
                }
                adapter.notifyDataSetChanged();
            } else if (requestCode == 3) {
                //设备设施选择页面回调
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectList = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // Device ids and names are joined, and the trailing "，" is cut. For example,
                // devices X and Y give "X，Y". An empty result clears both the name and the id
                // list.
                if (selectList != null && selectList.size() > 0) {
                    ArrayList<String> deviceIds = new ArrayList<>();
                    StringBuilder stringBuilder = new StringBuilder();
                    for (int i = 0; i < selectList.size(); i++) {
                        deviceIds.add(selectList.get(i).getId());
                        stringBuilder.append(selectList.get(i).getName());
                        stringBuilder.append("，");
                    }
                    if (selectedPosition != -1) {
                        if (!TextUtils.isEmpty(stringBuilder)) {
                            cardBeans.get(selectedPosition).setDevice_name(stringBuilder.substring(0, stringBuilder.lastIndexOf("，")));
                        }
                        cardBeans.get(selectedPosition).setDevice_id(deviceIds);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                } else {
                    if (selectedPosition != -1) {
                        cardBeans.get(selectedPosition).setDevice_name("");
                        cardBeans.get(selectedPosition).setDevice_id(null);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
            } else if (requestCode == 4) {
                //负责人选择页面
                ArrayList<ChooseResponsePersonBean.DataBean> selectList = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedList");
                // The person list and the display name are stored as returned. The edit request
                // later flattens the list's user ids.
                String responsePerson = data.getStringExtra("response_person");
                if (selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setRole_user_id(selectList);
                    cardBeans.get(selectedPosition).setRole_user_name(responsePerson);
                    adapter.notifyItemChanged(selectedPosition);
                }
            } else if (requestCode == 6) {
                //巡检卡负责人选择页面回调
                timeCardResponseData = (ArrayList<ChooseResponsePersonBean.DataBean>) data.getSerializableExtra("selectedData");
                if (selectedPosition != -1) {
                    StringBuilder responsePersonIds = new StringBuilder();
                    ArrayList<String> responsePersonId = new ArrayList<>();
                    // The existing person list is reused after being cleared, or created when
                    // absent. It then receives one DataBean holding every unique user id.
                    ArrayList<ChooseResponsePersonBean.DataBean> roleList = null;
                    if (cardBeans.get(selectedPosition).getRole_user_id() == null) {
                        roleList = new ArrayList<>();
                    } else {
                        roleList = cardBeans.get(selectedPosition).getRole_user_id();
                        roleList.clear();
                    }
                    if (timeCardResponseData != null) {
                        ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean> repeatList = new ArrayList<>();
                        for (int i = 0; i < timeCardResponseData.size(); i++) {
                            if (timeCardResponseData.get(i).getRecorder() != null) {
                                for (int j = 0; j < timeCardResponseData.get(i).getRecorder().size(); j++) {
                                    // Recorders are de-duplicated by equals across all groups. For
                                    // example, groups {a,b} and {b,c} give the names "a,b,c," and
                                    // the ids [a,b,c].
                                    boolean isHave = false;
                                    if (repeatList != null && repeatList.size() > 0) {
                                        for (int k = 0; k < repeatList.size(); k++) {
                                            if (repeatList.get(k).equals(timeCardResponseData.get(i).getRecorder().get(j))) {
                                                isHave = true;
                                                break;
                                            }
                                        }
                                    }
                                    if (!isHave) {
                                        responsePersonIds.append(timeCardResponseData.get(i).getRecorder().get(j).getNickname());
                                        responsePersonIds.append(",");
                                        responsePersonId.add(timeCardResponseData.get(i).getRecorder().get(j).getUser_id());
                                        repeatList.add(timeCardResponseData.get(i).getRecorder().get(j));
                                    }
                                }
                            }
                        }
                        // The single entry uses the row's first role id, or null when the row has
                        // no role.
                        ChooseResponsePersonBean.DataBean dataBean = new ChooseResponsePersonBean.DataBean(null, null, null, true, cardBeans.get(selectedPosition).getRole_id() != null && cardBeans.get(selectedPosition).getRole_id().size() > 0 ? cardBeans.get(selectedPosition).getRole_id().get(0) : null, responsePersonId, null, null, true);
                        roleList.add(dataBean);
                    }
                    cardBeans.get(selectedPosition).setRole_user_id(roleList);
                    if (!TextUtils.isEmpty(responsePersonIds)) {
                        // The trailing "," is removed from the names. An empty result sets the
                        // name to "".
                        cardBeans.get(selectedPosition).setRole_user_name(responsePersonIds.delete(responsePersonIds.length() - 1, responsePersonIds.length()).toString());
                    } else {
                        cardBeans.get(selectedPosition).setRole_user_name("");
                    }
                    cardBeans.get(selectedPosition).setHour_card_role_user_id(timeCardResponseData);
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    /**
     * 风险点单位排查卡页面返回
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAnalysisUnitRiskPoint(BundleMessageEvent event) {
        if (event.getAction().equals("select_analysis_unit_risk_point_code")) {
            HashMap<String, Object> data = (HashMap<String, Object>) event.getData();
            if (data != null) {
                // Every field is overwritten, even while no row is selected. Keys missing from the
                // payload become null.
                analysisUnitId = (String) data.get("analysis_unit_id");
                analysisUnitName = (String) data.get("analysis_unit_name");
                unitCategoryId = (String) data.get("unit_category_id");
                riskEventId = (String) data.get("risk_event_id");
                analysisUnitBaseId1 = (String) data.get("analysis_unit_base_id1");
                analysisUnitBase1 = (String) data.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) data.get("analysis_unit_base_id2");
                analysisUnitBase2 = (String) data.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) data.get("analysis_unit_base_id3");
                analysisUnitBase3 = (String) data.get("analysis_unit_base_id3_name");
                analysis_unit_base_id3_ids = (ArrayList<String>) data.get("analysis_unit_base_id3_ids");
                safeRiskList = (ArrayList<SafeRiskListBean.DataBean.ListBean>) data.get("selectedList");
                riskPointId = (String) data.get("risk_point_id"); //风险点ID
                cardTypeId = (String) data.get("risk_point_name"); //风险点名称
                if (selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setAnalysis_unit_id(analysisUnitId);
                    cardBeans.get(selectedPosition).setAnalysis_unit_name(analysisUnitName);
                    cardBeans.get(selectedPosition).setUnit_category_id(unitCategoryId);
                    cardBeans.get(selectedPosition).setRisk_event_id(riskEventId);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id1(analysisUnitBaseId1);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base1(analysisUnitBase1);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id2(analysisUnitBaseId2);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base2(analysisUnitBase2);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id3(analysisUnitBaseId3);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base3(analysisUnitBase3);
                    cardBeans.get(selectedPosition).setAnalysis_unit_base_id3_ids(analysis_unit_base_id3_ids);
                    cardBeans.get(selectedPosition).setSafeRiskList(safeRiskList);
                    cardBeans.get(selectedPosition).setRisk_point_id(riskPointId);//风险点id
                    cardBeans.get(selectedPosition).setRisk_point_name(cardTypeId);//风险点名称
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }

    public void onBindViewHolder(ResponsePhysicalExaminationCardInfoBean.DataBean mItem) {
        //修改时间
        if (!TextUtils.isEmpty(mItem.getUpdate_date())) {
            ll_edit_time.setVisibility(View.VISIBLE);
            tv_edit_time.setText(mItem.getUpdate_date());
        } else {
            ll_edit_time.setVisibility(View.GONE);
        }

        //修改人
        if (!TextUtils.isEmpty(mItem.getUpdate_user_name())) {
            ll_edit_person.setVisibility(View.VISIBLE);
            tv_edit_person.setText(mItem.getUpdate_user_name());
        } else {
            ll_edit_person.setVisibility(View.GONE);
        }
        //生效时间
        if (!TextUtils.isEmpty(mItem.getEffect_date())) {
            ll_take_effect_time.setVisibility(View.VISIBLE);
            tv_take_effect_time.setText(mItem.getEffect_date());
        } else {
            ll_take_effect_time.setVisibility(View.GONE);
        }

        //编辑类型
        if (!TextUtils.isEmpty(mItem.getUpdate_type())) {
            // Update type "2" means deletion: the text reads "删除" and the arrow and hint are
            // hidden. Any other type, or none, shows them with no text.
            if ("2".equals(mItem.getUpdate_type())) {
                tv_edit_content.setText("删除");
                iv_edit_content.setVisibility(View.INVISIBLE);
                tv_edit_hint.setVisibility(View.GONE);
            } else {
                tv_edit_content.setText("");
                iv_edit_content.setVisibility(View.VISIBLE);
                tv_edit_hint.setVisibility(View.VISIBLE);
            }
        } else {
            tv_edit_content.setText("");
            iv_edit_content.setVisibility(View.VISIBLE);
            tv_edit_hint.setVisibility(View.VISIBLE);
        }

        // The edit content row is shown when either an update date or a delete time is present.
        if (TextUtils.isEmpty(mItem.getUpdate_date()) && TextUtils.isEmpty(mItem.getDelete_update_time())) {
            ll_edit_content.setVisibility(View.GONE);
        } else {
            ll_edit_content.setVisibility(View.VISIBLE);
        }

        ll_edit_content.setOnClickListener(v -> {
            toggleContentVisibility(mItem, v);
        });

        //检查卡名称
        if (!TextUtils.isEmpty(mItem.getCard_name())) {
            ll_check_card_name_layout.setVisibility(View.VISIBLE);
            tv_check_card.setText(mItem.getCard_name());
        } else {
            ll_check_card_name_layout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(cardTitle) && "2".equals(cardTitle)) {
            tv_relate_department_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "巡检部门:"));
            tv_response_person_des.setText("巡检人:");
        } else {
            tv_relate_department_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "责任部门:"));
            tv_response_person_des.setText("责任人:");
        }

        view_top.setVisibility(View.GONE);
        if (this.currentPosition == 0) {
            view_bottom.setVisibility(View.VISIBLE);
        } else {
            view_bottom.setVisibility(View.GONE);
        }

        iv_cycle_name.setVisibility(View.GONE);

        //检查周期
        if (mItem.getPeriod_id() > 0) {
            ll_cycle_name.setVisibility(View.VISIBLE);
            switch (mItem.getPeriod_id()) {
                case 0:
                    tv_cycle_name.setText("时");
                    break;
                case 1:
                    tv_cycle_name.setText("日");
                    break;
                case 2:
                    tv_cycle_name.setText("周");
                    break;
                case 3:
                    tv_cycle_name.setText("月");
                    break;
                case 4:
                    tv_cycle_name.setText("季");
                    break;
                case 5:
                    tv_cycle_name.setText("年");
                    break;
                default:
                    ll_cycle_name.setVisibility(View.GONE);
                    break;
            }
        } else {
            ll_cycle_name.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(mItem.getRole_name())) {
            tv_relate_department.setText(mItem.getRole_name());
        } else {
            tv_relate_department.setText("");
            if (currentPosition == 2) {
                ll_relate_department.setVisibility(View.GONE);
            } else {
                ll_relate_department.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mItem.getResponsible_task_name())) {
            tv_responsible_task_name.setText(mItem.getResponsible_task_name());
        } else {
            tv_responsible_task_name.setText("");
            if (currentPosition == 2) {
                ll_responsible_task_name.setVisibility(View.GONE);
            } else {
                ll_responsible_task_name.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mItem.getResponsible_task_entry())) {
            tv_responsible_task_entry.setText(mItem.getResponsible_task_entry());
        } else {
            tv_responsible_task_entry.setText("");
            if (currentPosition == 2) {
                ll_responsible_task_entry.setVisibility(View.GONE);
            } else {
                ll_responsible_task_entry.setVisibility(View.VISIBLE);
            }
        }

        if (!TextUtils.isEmpty(mItem.getRole_user_name())) {
            tv_response_person.setText(mItem.getRole_user_name());
        } else {
            tv_response_person.setText("");
            if (currentPosition == 2) {
                ll_response_person.setVisibility(View.GONE);
            } else {
                ll_response_person.setVisibility(View.VISIBLE);
            }
        }

        // Level ids "1" to "6" map to the same names as the level dialog. "0" and unknown ids give
        // empty text, and the row is hidden in view mode.
        if (!TextUtils.isEmpty(mItem.getLevel())) {
            switch (mItem.getLevel()) {
                case "1":
                    tv_level.setText("岗位级");
                    break;
                case "2":
                    tv_level.setText("班组级");
                    break;
                case "3":
                    tv_level.setText("部门级");
                    break;
                case "4":
                    tv_level.setText("车间级");
                    break;
                case "5":
                    tv_level.setText("公司级");
                    break;
                case "6":
                    tv_level.setText("集团级");
                    break;
                default:
                    if (currentPosition == 2) {
                        ll_level.setVisibility(View.GONE);
                    } else {
                        ll_level.setVisibility(View.VISIBLE);
                    }
                    tv_level.setText("");
            }
        } else {
            tv_level.setText("");
            if (currentPosition == 2) {
                ll_level.setVisibility(View.GONE);
            } else {
                ll_level.setVisibility(View.VISIBLE);
            }
        }
        ll_relate_department.setOnClickListener(v -> {
            onListenerClick(v);
        });
        ll_response_person.setOnClickListener(v -> {
            onLevelItemClick(v);
        });
        ll_level.setOnClickListener(v -> {
            onCycleItemClick(v);
        });

        ll_check_object.setOnClickListener(v -> {
            bindViews(v);
        });

        // Mode 1 labels the row as objects plus standards, and mode 0 as standards only. The red
        // star marks the field as required outside view mode.
        if (mItem.getIs_select_obj() == 1) {
            switch_is_check_object.setChecked(true);
            tv_switch_status.setText("是");
            if (currentPosition != 2) {
                tv_check_object_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "检查对象及标准:"));
            } else {
                tv_check_object_des.setText("检查对象及标准:");
            }
        } else {
            switch_is_check_object.setChecked(false);
            tv_switch_status.setText("否");
            if (currentPosition != 2) {
                tv_check_object_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "检查标准:"));
            } else {
                tv_check_object_des.setText("检查标准:");
            }
        }

        // View mode shows the state as text instead of the switch.
        if (currentPosition == 2) {
            tv_switch_status.setVisibility(View.VISIBLE);
            switch_is_check_object.setVisibility(View.GONE);
        } else {
            tv_switch_status.setVisibility(View.GONE);
            switch_is_check_object.setVisibility(View.VISIBLE);
        }

        // The mode row appears only when the card has check objects.
        if (mItem.getCheck_objs() == null || mItem.getCheck_objs().isEmpty()) {
            ll_is_check_object.setVisibility(View.GONE);
        } else {
            ll_is_check_object.setVisibility(View.VISIBLE);
        }

        switch_is_check_object.setOnClickListener(v -> {
            onListenerCheck(v);
        });

        tv_delete.setOnClickListener(v -> {
        });

        // Add mode uses single-line, ellipsized values with red arrows. Edit mode uses black
        // arrows and shows the analysis unit arrow only while the card has no unit or risk point
        // name. View mode hides the arrows and hints.
        if (currentPosition == 0) {
            tv_relate_department.setEllipsize(TextUtils.TruncateAt.END);
            tv_relate_department.setLines(1);
            tv_responsible_task_name.setEllipsize(TextUtils.TruncateAt.END);
            tv_responsible_task_name.setLines(1);
            tv_responsible_task_entry.setEllipsize(TextUtils.TruncateAt.END);
            tv_responsible_task_entry.setLines(1);
            tv_response_person.setEllipsize(TextUtils.TruncateAt.END);
            tv_response_person.setLines(1);
            tv_check_object.setEllipsize(TextUtils.TruncateAt.END);
            tv_check_object.setLines(1);
            iv_ascription_analysis_unit.setVisibility(View.VISIBLE);

            iv_relate_department.setImageResource(R.mipmap.risk_right);
            iv_check_object.setImageResource(R.mipmap.risk_right);
            iv_response_person.setImageResource(R.mipmap.risk_right);
            iv_level.setImageResource(R.mipmap.risk_right);
            iv_ascription_analysis_unit.setImageResource(R.mipmap.risk_right);
            iv_relate_department.setVisibility(View.VISIBLE);
            iv_response_person.setVisibility(View.VISIBLE);
            iv_level.setVisibility(View.VISIBLE);
            iv_check_object.setVisibility(View.INVISIBLE);

        } else if (currentPosition == 1) {
            if (TextUtils.isEmpty(mItem.getAnalysis_unit_name()) && TextUtils.isEmpty(mItem.getRisk_point_name())) {
                iv_ascription_analysis_unit.setVisibility(View.VISIBLE);
            } else {
                iv_ascription_analysis_unit.setVisibility(View.INVISIBLE);
            }

            iv_relate_department.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_check_object.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_response_person.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_level.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_ascription_analysis_unit.setImageResource(R.mipmap.ic_right_black_arrow);
            iv_relate_department.setVisibility(View.VISIBLE);
            iv_response_person.setVisibility(View.VISIBLE);
            iv_level.setVisibility(View.VISIBLE);
            iv_check_object.setVisibility(View.INVISIBLE);
        } else {
            iv_relate_department.setVisibility(View.INVISIBLE);
            iv_response_person.setVisibility(View.INVISIBLE);
            iv_level.setVisibility(View.INVISIBLE);

            if (!TextUtils.isEmpty(cardTitle) && "2".equals(cardTitle)) {
                tv_relate_department_des.setText("巡检部门:");
            } else {
                tv_relate_department_des.setText("责任部门:");
            }
            tv_check_object.setHint("");
            iv_check_object.setVisibility(View.INVISIBLE);
            tv_ascription_analysis_unit.setHint("");
            iv_ascription_analysis_unit.setVisibility(View.INVISIBLE);
        }

        //安全风险事件
        if (!TextUtils.isEmpty(mItem.getAnalysis_unit_name())) {
            //安全风险事件
            ll_safe_risk.setVisibility(View.VISIBLE);
            tv_safe_risk_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "安全风险事件:"));
            if (!TextUtils.isEmpty(mItem.getRisk_event())) {
                tv_safe_risk.setText(mItem.getRisk_event());
            } else {
                tv_safe_risk.setText("");
            }


            //管控措施分类
            ll_measures_manager.setVisibility(View.VISIBLE);
            tv_measures_manager_des.setText(Html.fromHtml("<font color=\"#E02020\">*</font>" + "管控措施分类:"));
            if (!TextUtils.isEmpty(mItem.getAnalysis_unit_base1())) {
                tv_ascription_analysis_unit.setText(mItem.getAnalysis_unit_name());
                if (!TextUtils.isEmpty(mItem.getAnalysis_unit_base2())) {
                    if (!TextUtils.isEmpty(mItem.getAnalysis_unit_base3())) {
                        tv_measures_manager.setText(mItem.getAnalysis_unit_base1() + "-" + mItem.getAnalysis_unit_base2() + "-" + mItem.getAnalysis_unit_base3());
                    } else {
                        tv_measures_manager.setText(mItem.getAnalysis_unit_base1() + "-" + mItem.getAnalysis_unit_base2());
                    }
                } else {
                    tv_measures_manager.setText(mItem.getAnalysis_unit_base1());
                }
            } else {
                tv_ascription_analysis_unit.setText("");
            }

        } else {
            ll_safe_risk.setVisibility(View.GONE);
            ll_measures_manager.setVisibility(View.GONE);
            // Without an analysis unit, the risk point name is shown in its place, or "" when
            // there is none.
            if (!TextUtils.isEmpty(mItem.getRisk_point_name())) {
                tv_ascription_analysis_unit.setText(mItem.getRisk_point_name());
            } else {
                tv_ascription_analysis_unit.setText("");
            }
        }

        if (currentPosition == 2) {
            if (TextUtils.isEmpty(mItem.getAnalysis_unit_name()) && TextUtils.isEmpty(mItem.getRisk_point_name())) {
                ll_ascription_analysis_unit.setVisibility(View.GONE);
            } else {
                ll_ascription_analysis_unit.setVisibility(View.VISIBLE);
            }
        } else {
            ll_ascription_analysis_unit.setVisibility(View.VISIBLE);
        }

        ll_ascription_analysis_unit.setOnClickListener(v -> {
            onAscriptionUnitClick(v);
        });

        //按 obj_type 分组：2 区域；1 设备设施；其余归入其他
        //不选检查对象时，检查标准取自“其他”分组

        ArrayList<AddRiskCheckCardBean.CheckObjsBean> check_objs = mItem.getCheck_objs();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> area = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> level2_devices = new ArrayList<>();
        ArrayList<AddRiskCheckCardBean.CheckObjsBean> level2_others = new ArrayList<>();

        if (check_objs != null) {
            for (int i = 0; i < check_objs.size(); i++) {
                if (2 == check_objs.get(i).getObj_type()) {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    area.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                            , itemIdList, check_objs.get(i).getItems()));

                    if (check_objs.get(i).getObj_info() != null) {
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                    }
                } else if (1 == check_objs.get(i).getObj_type()) {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    level2_devices.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                    , itemIdList, check_objs.get(i).getItems()));

                    if (check_objs.get(i).getObj_info() != null) {
                        check_objs.get(i).getObj_info().setId(String.valueOf(check_objs.get(i).getObj_id()));
                        check_objs.get(i).getObj_info().setName(check_objs.get(i).getObj_name());
                        check_objs.get(i).getObj_info().setSelected(true);
                    }
                } else if (check_objs.get(i).getObj_type() == 0) {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    level2_others.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                            , itemIdList, check_objs.get(i).getItems()));
                } else {
                    ArrayList<String> itemIdList = new ArrayList<>();
                    if(check_objs.get(i).getItems()!=null) {
                        for (int j = 0; j < check_objs.get(i).getItems().size(); j++) {
                            itemIdList.add(check_objs.get(i).getItems().get(j).getId());
                        }
                    }
                    level2_others.add(new AddRiskCheckCardBean.CheckObjsBean(check_objs.get(i).getObj_id(), check_objs.get(i).getObj_name(), check_objs.get(i).getObj_type()
                            , itemIdList, check_objs.get(i).getItems()));
                }
            }
        }

        // The split groups are written back onto the response bean itself, so mItem carries
        // check_area, check_object and check_other from here on.
        mItem.setCheck_objs(check_objs);
        mItem.setCheck_area(area);
        mItem.setCheck_object(level2_devices);
        mItem.setCheck_other(level2_others);

        // Mode 1 lists each group and names the groups that exist. For example, areas and others
        // give "区域、其他、", cut to "区域、其他".
        if (mItem.getIs_select_obj() == 1) {
            StringBuilder stringBuilder = new StringBuilder();

            rv_area.setLayoutManager(new LinearLayoutManager(this));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter = new ChooseInspectionStandardsAdapter(this, currentPosition, mItem.getCheck_area(), null);
            rv_area.setAdapter(chooseInspectionStandardsAdapter);
            if (mItem.getCheck_area() != null && mItem.getCheck_area().size() > 0) {
                stringBuilder.append("区域").append("、");
            }

            rv_devices.setLayoutManager(new LinearLayoutManager(this));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter2 = new ChooseInspectionStandardsAdapter(this, currentPosition, mItem.getCheck_object(), null);
            rv_devices.setAdapter(chooseInspectionStandardsAdapter2);
            if (mItem.getCheck_object() != null && mItem.getCheck_object().size() > 0) {
                stringBuilder.append("设备").append("、");
            }

            rv_other.setLayoutManager(new LinearLayoutManager(this));
            ChooseInspectionStandardsAdapter chooseInspectionStandardsAdapter3 = new ChooseInspectionStandardsAdapter(this, currentPosition, mItem.getCheck_other(), null);
            rv_other.setAdapter(chooseInspectionStandardsAdapter3);
            if (mItem.getCheck_other() != null && mItem.getCheck_other().size() > 0) {
                stringBuilder.append("其他").append("、");
            }

            if (!TextUtils.isEmpty(stringBuilder)) {
                if (stringBuilder.toString().contains("、")) {
                    tv_check_object.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                } else {
                    tv_check_object.setText(stringBuilder);
                }
            } else {
                tv_check_object.setText("");
            }
        } else {
            rv_area.setVisibility(View.GONE);
            rv_devices.setVisibility(View.GONE);
            rv_other.setVisibility(View.GONE);

            // Mode 0 joins every item of the other groups with ",". For example, items p and q
            // give "p,q".
            if (mItem.getCheck_other() != null) {
                StringBuilder stringBuilder = new StringBuilder();
                for (int h = 0; h < mItem.getCheck_other().size(); h++) {
                    if(mItem.getCheck_other().get(h).getItems()!=null){
                        for (int i = 0; i < mItem.getCheck_other().get(h).getItems().size(); i++) {
                            stringBuilder.append(mItem.getCheck_other().get(h).getItems().get(i).getItem()).append(",");
                        }
                    }
                }

                if (!TextUtils.isEmpty(stringBuilder)) {
                    tv_check_object.setText(stringBuilder.delete(stringBuilder.length() - 1, stringBuilder.length()).toString());
                } else {
                    tv_check_object.setText("");
                }
            }else{
                tv_check_object.setText("");
            }
        }

        // The object row is shown only when that text is non-empty.
        if (!TextUtils.isEmpty(tv_check_object.getText().toString().trim())) {
            ll_check_object.setVisibility(View.VISIBLE);
        } else {
            ll_check_object.setVisibility(View.GONE);
        }

        if (currentPosition == 2) {
            rv_area.setVisibility(View.GONE);
            rv_devices.setVisibility(View.GONE);
            rv_other.setVisibility(View.GONE);
        }

        //删除/编辑
        if ((!TextUtils.isEmpty(mItem.getUpdate_type()) && "1".equals(mItem.getUpdate_type()))
                || (ll_check_card_name_layout.getVisibility() == View.VISIBLE)
                || (ll_cycle_name.getVisibility() == View.VISIBLE)
                || (ll_relate_department.getVisibility() == View.VISIBLE)
                || (ll_response_person.getVisibility() == View.VISIBLE)
                || (ll_level.getVisibility() == View.VISIBLE)
                || (ll_ascription_analysis_unit.getVisibility() == View.VISIBLE)
                || (ll_is_check_object.getVisibility() == View.VISIBLE)
                || (ll_check_object.getVisibility() == View.VISIBLE)) {
            sm_layout.setVisibility(View.VISIBLE);
        } else {
            sm_layout.setVisibility(View.GONE);
        }

        sm_layout.setLeftSwipe(false);
        sm_layout.setSwipeEnable(false);

        // In view mode the summary block is shown when any of its parts is visible. Other modes
        // hide it.
        if (currentPosition == 2) {
            if (ll_edit_time.getVisibility() == View.VISIBLE ||
                    ll_edit_person.getVisibility() == View.VISIBLE ||
                    ll_take_effect_time.getVisibility() == View.VISIBLE ||
                    ll_edit_content.getVisibility() == View.VISIBLE ||
                    sm_layout.getVisibility() == View.VISIBLE) {
                ll_edit_layout.setVisibility(View.VISIBLE);
            } else {
                ll_edit_layout.setVisibility(View.GONE);
            }
        } else {
            ll_edit_layout.setVisibility(View.GONE);
        }

    }
    /**
     * @describe 接收eventbus发送的数据
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDeviceClass(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("select_check_normal_code")) {
            HashMap<String, Object> map = (HashMap<String, Object>) messageEvent.getData();
            if (map != null) {
                String obj_type = (String) map.get("obj_type");
                ArrayList<AddressListBean.DataBean.ListBean> areaList = (ArrayList<AddressListBean.DataBean.ListBean>) map.get("areaList");
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> devicesData = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) map.get("devicesData");
                ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalData = (ArrayList<CheckNormalBean.DataBean.DataBean_2>) map.get("checkNormalData");
                if (selectedPosition != -1) {
                    // obj_type "2" rebuilds the areas. Each area keeps only the standards whose
                    // obj_id equals the area's id, and areas with none are dropped. For example,
                    // areas 10 and 11 with standards for 10 and 10 give one entry for 10 holding
                    // two ids.
                    if (!TextUtils.isEmpty(obj_type) && "2".equals(obj_type) && areaList != null) {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkAreaList = new ArrayList<>();
                        for (int i = 0; i < areaList.size(); i++) {
                            ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            if (checkNormalData != null && checkNormalData.size() > 0) {
                                for (int k = 0; k < checkNormalData.size(); k++) {
                                    if (areaList.get(i).getId().equals(checkNormalData.get(k).getObj_id())) {
                                        checkNormalList.add(checkNormalData.get(k));
                                        ids.add(checkNormalData.get(k).getId());
                                    }
                                }
                            }
                            if (!checkNormalList.isEmpty()) {
                                // Area and device ids are parsed as ints, so a non-numeric id
                                // throws NumberFormatException.
                                AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(Integer.parseInt(areaList.get(i).getId()),
                                        !TextUtils.isEmpty(areaList.get(i).getName()) ? areaList.get(i).getName() : "", Integer.parseInt(obj_type),
                                        ids, checkNormalList);
                                checkAreaList.add(infoBean);
                            }
                        }
                        cardBeans.get(selectedPosition).setCheck_area(checkAreaList);
                        adapter.notifyItemChanged(selectedPosition);
                    } else if (!TextUtils.isEmpty(obj_type) && "1".equals(obj_type) && devicesData != null) {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkDeviceList = new ArrayList<>();
                        for (int i = 0; i < devicesData.size(); i++) {
                            ArrayList<CheckNormalBean.DataBean.DataBean_2> checkNormalList = new ArrayList<>();
                            ArrayList<String> ids = new ArrayList<>();
                            if (checkNormalData != null && checkNormalData.size() > 0) {
                                for (int k = 0; k < checkNormalData.size(); k++) {
                                    if (devicesData.get(i).getId().equals(checkNormalData.get(k).getObj_id())) {
                                        checkNormalList.add(checkNormalData.get(k));
                                        ids.add(checkNormalData.get(k).getId());
                                    }
                                }
                            }
                            if (!checkNormalList.isEmpty()) {
                                AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(Integer.parseInt(devicesData.get(i).getId()),
                                        !TextUtils.isEmpty(devicesData.get(i).getName()) ? devicesData.get(i).getName() : "", Integer.parseInt(obj_type),
                                        ids, checkNormalList);
                                checkDeviceList.add(infoBean);
                            }
                        }
                        cardBeans.get(selectedPosition).setCheck_object(checkDeviceList);
                        adapter.notifyItemChanged(selectedPosition);
                    } else if (!TextUtils.isEmpty(obj_type) && "-1".equals(obj_type)) {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkOtherList = new ArrayList<>();
                        ArrayList<String> other_ids = new ArrayList<>();
                        if (checkNormalData != null && checkNormalData.size() > 0) {
                            for (int h = 0; h < checkNormalData.size(); h++) {
                                other_ids.add(checkNormalData.get(h).getId());
                            }
                        }
                        AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(-1,
                                "", 0, other_ids, checkNormalData);
                        checkOtherList.add(infoBean);
                        cardBeans.get(selectedPosition).setCheck_other(checkOtherList);
                        adapter.notifyItemChanged(selectedPosition);
                    } else {
                        ArrayList<AddRiskCheckCardBean.CheckObjsBean> checkOtherList = new ArrayList<>();
                        ArrayList<String> other_ids = new ArrayList<>();
                        if (checkNormalData != null && checkNormalData.size() > 0) {
                            for (int h = 0; h < checkNormalData.size(); h++) {
                                other_ids.add(checkNormalData.get(h).getId());
                            }
                        }
                        AddRiskCheckCardBean.CheckObjsBean infoBean = new AddRiskCheckCardBean.CheckObjsBean(-1,
                                "", -1, other_ids, checkNormalData);
                        checkOtherList.add(infoBean);
                        cardBeans.get(selectedPosition).setCheck_other(checkOtherList);
                        adapter.notifyItemChanged(selectedPosition);
                    }
                }
            }
        }
    }

    /**
     * @describe 接收eventbus发送的数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals("roles")) {
            List<ResponseShowRolesListBean.DataBean> roleList = (List<ResponseShowRolesListBean.DataBean>) messageEvent.getData();
            if (EmptyUtils.isNotEmpty(roleList)) {
                // Role ids are collected and the names joined with "，", with the trailing one
                // removed. For example, roles R1 and R2 give "R1，R2".
                ArrayList<String> roleId = new ArrayList<>();
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < roleList.size(); i++) {
                    roleId.add(roleList.get(i).getId());
                    stringBuffer.append(roleList.get(i).getName()).append("，");
                }
                stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
                if (selectedPosition != -1) {
                    cardBeans.get(selectedPosition).setRoleList((ArrayList<ResponseShowRolesListBean.DataBean>) roleList);
                    cardBeans.get(selectedPosition).setRole_id(roleId);
                    cardBeans.get(selectedPosition).setRole_name(stringBuffer.toString());

                    // Changing departments resets the persons to one empty entry per role and
                    // clears the displayed name, so people from the old departments do not carry
                    // over.
                    ArrayList<ChooseResponsePersonBean.DataBean> choosePersonList = new ArrayList<>();

                    //根据角色id 设置默认选择的负责人
                    for (int k = 0; k < roleId.size(); k++) {
                        choosePersonList.add(new ChooseResponsePersonBean.DataBean(roleId.get(k), "",
                                null, true, roleId.get(k), new ArrayList<String>(),
                                "","", false));
                    }
                    cardBeans.get(selectedPosition).setRole_user_id(choosePersonList);
                    cardBeans.get(selectedPosition).setRole_user_name("");

                    // For a time-range card outside add mode, every hour-card group that has
                    // recorders loses them and is unselected.
                    if (currentPosition != 0) {
                        if (cardBeans != null && cardBeans.size() > 0 && cardBeans.get(selectedPosition).getPeriod_id() == 0 && cardBeans.get(selectedPosition).getTime_period() != null && cardBeans.get(selectedPosition).getTime_period().size() > 0
                                && cardBeans.get(selectedPosition).getHour_card_role_user_id() != null) {
                            for (int k = 0; k < cardBeans.get(selectedPosition).getHour_card_role_user_id().size(); k++) {
                                if (cardBeans.get(selectedPosition).getHour_card_role_user_id().get(k).getRecorder() != null) {
                                    cardBeans.get(selectedPosition).getHour_card_role_user_id().get(k).setRecorder(new ArrayList<ChooseResponsePersonBean.DataBean.RecorderBean>());
                                    cardBeans.get(selectedPosition).getHour_card_role_user_id().get(k).setSelected(false);
                                }
                            }
                        }
                    }
                    adapter.notifyItemChanged(selectedPosition);
                }
            }
        }
    }


    private void bindViews(View inflate) {

    }

    @Override
    public int bindLayout() {
        return R.layout.activity_main_add_post_check_up_card_asbm;
    }


    public void setRangeCardType() {
        // 1 gives 周期排查 and 2 gives 非周期排查. The detail response and the type dialog both call this
        // after writing checkCardType.
        if (checkCardType == 1) {
            tv_check_card_type.setText("周期排查");
        } else if (checkCardType == 2) {
            tv_check_card_type.setText("非周期排查");
        }
    }


    @Override
    public void showAddSuccessResult(AddEditPhysicalCardResultBean physicalCardResultBean) {
        // A non-empty effective time opens the add-result dialog (type 0). Otherwise the screen
        // closes and posts "loading" 1.5 seconds later.
        if (!TextUtils.isEmpty(physicalCardResultBean.getData().getTime())) {
            showCreateResultDialog(0, physicalCardResultBean.getData().getTime());
        } else {
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    // 发送消息 通知刷新列表
                    EventBus.getDefault().post(new BundleMessageEvent("","loading"));
                }
            }, 1500);
            finish();
        }

    }

    @Override
    public void showDeleteSuccessResult() {

        // Closes the screen and posts "loading" after 1.5 seconds on the main looper, the same as
        // the other success paths.
        new Handler().postDelayed(new Runnable(){
            public void run() {
                // 发送消息 通知刷新列表
                EventBus.getDefault().post(new BundleMessageEvent("","loading"));
            }
        }, 1500);
        finish();

    }

    @Override
    public void showFailResult(Throwable e) {
        String message = e.getMessage();
        // Messages containing "已存在" appear in a dialog that needs confirming. Every other message
        // is shown as a toast.
        if (!TextUtils.isEmpty(message) && message.contains("已存在")){
            //利用另一个dialog显示该信息
            ReportUpdateHintDialog reportUpdateHintDialog = new ReportUpdateHintDialog(this, message,
                    "知道了", 17, null);
            reportUpdateHintDialog.show();
        }else {
            showToast(message);
        }
    }

    @OnClick({2131297632, 2131302072, 2131298164, 2131299008, 2131298790, 2131297552, 2131296544, 2131296543})
    public void viewClick(View view) {
        // Dispatches on the clicked view's id. A view whose id matches no case does nothing.
        switch (view.getId()) {
            case R.id.iv_left:
                finish();
                break;
            case R.id.tv_right:
                //失效历史
                if (EmptyUtils.isNotEmpty(cardId2)) {
                    intent = new Intent(this, DisEnableHistoryActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("card_id", cardId2);
                    startActivity(intent);
                }
                break;
            case R.id.btn_pre_step:
                // Deleting needs the DEL permission. Without it the no-permission screen opens,
                // and with it the presenter first fetches the effective time for the confirm
                // dialog.
                if (UserPermissionUtil.getPermission(getContext(), "TIJIANCARD", "TIJIANCARDSET", "DEL")) {
                    // 删除
                    presenter.getDeleteEffectTime();
                } else {
                    startActivity(new Intent(getContext(), NoHavePermissionActivity.class));
                }
                break;
            case R.id.btn_next_step:
                // In view mode the button reads "关闭" and only closes the screen, skipping
                // validation.
                if ("关闭".equals(btn_next_step.getText().toString().trim())) {
                    finish();
                    return;
                }

                // The checks run in order: name, cycle, at least one row, then each row. The first
                // failure shows a toast and stops.
                if (TextUtils.isEmpty(et_check_card_name.getText().toString().trim())) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                        showToast("请输入" + Constants.template.getTh_paichaka() + "名称!");
                    } else {
                        showToast("请输入排查卡名称!");
                    }
                    return;
                }

                if (EmptyUtils.isEmpty(tv_cycle_show.getText().toString().trim())) {
                    showToast("请选择周期!");
                    return;
                }

                if (cardBeans.size() <= 0) {
                    if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_paichaka())) {
                        showToast("请添加" + Constants.template.getTh_paichaka() + "!");
                    } else {
                        showToast("请添加排查卡!");
                    }
                    return;
                }
                for (int k = 0; k < cardBeans.size(); k++) {
                    // The name typed at the top and the card type are copied into every row before
                    // validation. Rows before a failing row therefore keep the new name even when
                    // saving is aborted.
                    cardBeans.get(k).setCard_name(et_check_card_name.getText().toString().trim());
                    cardBeans.get(k).setCheck_card_type(checkCardType);
                    if (TextUtils.isEmpty(cardBeans.get(k).getRole_name())) {
                        showToast("请选择责任部门!");
                        return;
                    }

                    // Mode 1 merges areas, devices and others into check_objs, and mode 0 merges
                    // only others. For example, one area group and one other group give two
                    // entries. An empty result stops the save.
                    ArrayList<AddRiskCheckCardBean.CheckObjsBean> objList = new ArrayList<>();
                    if (cardBeans.get(k).getIs_select_obj() == 1) {
                        if (cardBeans.get(k).getCheck_area() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_area());
                        }
                        if (cardBeans.get(k).getCheck_object() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_object());
                        }
                        if (cardBeans.get(k).getCheck_other() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_other());
                        }
                    } else {
                        if (cardBeans.get(k).getCheck_other() != null) {
                            objList.addAll(cardBeans.get(k).getCheck_other());
                        }
                    }
                    cardBeans.get(k).setCheck_objs(objList);

                    if (cardBeans.get(k).getCheck_objs() == null || cardBeans.get(k).getCheck_objs().size() <= 0) {
                        showToast("请选择检查标准!");
                        return;
                    }
                }

                // A non-empty card id sends the edit request built from row 0. Otherwise the add
                // request sends every row.
                if (EmptyUtils.isNotEmpty(cardId2)) {
                    // 编辑
                    presenter.editPhysicalExaminationCard();
                } else {
                    // 新增
                    presenter.addPostPhysicalExamination();
                }
                break;
            case R.id.iv_enable:
                TextUtils.isEmpty(cardName);
                break;
            case R.id.ll_work_type:
                intent = new Intent(this, ChooseWorkTypeActivity.class);
                intent.putExtra("type", 0);
                intent.putExtra("work_check", unCheckCardType);
                intent.putExtra("card_id", cardId2);
                startActivityForResult(intent, 7);
                break;
            case R.id.ll_select_cycle:
                //时间段排查卡
                if (currentPosition != 0 && cardBeans != null && cardBeans.size() > 0 && cardBeans.get(0).getPeriod_id() == 0 && cardBeans.get(0).getTime_period() != null && cardBeans.get(0).getTime_period().size() > 0) {
                    intent = new Intent(this, TimeCardRangeActivity.class);
                    if (cardBeans.get(0).getDay_set() != null) {
                        intent.putExtra("day_set", cardBeans.get(0).getDay_set());
                    }
                    if (cardBeans.get(0).getHour_card_set_name() != null) {
                        intent.putExtra("hour_card_set_name", cardBeans.get(0).getHour_card_set_name());
                    }
                    if (cardBeans.get(0).getHour_card_set_start() != null) {
                        intent.putExtra("hour_card_set_start", cardBeans.get(0).getHour_card_set_start());
                    }
                    if (cardBeans.get(0).getHour_card_set_end() != null) {
                        intent.putExtra("hour_card_set_end", cardBeans.get(0).getHour_card_set_end());
                    }
                    if (cardBeans.get(0).getInterval_duration() != null) {
                        intent.putExtra("interval_duration", cardBeans.get(0).getInterval_duration());
                    }
                    if (cardBeans.get(0).getTime_period() != null) {
                        intent.putExtra("time_period", cardBeans.get(0).getTime_period());
                    }
                    if (cardBeans.get(0).getTime_period_count() != null) {
                        intent.putExtra("time_period_count", cardBeans.get(0).getTime_period_count());
                    }
                    startActivity(intent);
                } else {
                    if (currentPosition == 2) {
                        return;
                    }
                    intent = new Intent(this, ChooseCycleActivity.class);
                    if (currentPosition == 1) {//单个
                        intent.putExtra("isSingle", true);
                    }
                    intent.putExtra("cycleChooseBeanArrayList", cycleTypeList);
                    startActivityForResult(intent, 2);
                }
                break;
        }
    }

}
