/*
 * A filter form for a list screen. initView copies the caller's current filter from Intent extras
 * into fields, builds option rows whose checked entry matches those fields, and shows or hides
 * sections by the integer "type" extra. One shared TimePickerView fills six date TextViews, and
 * timePickerType tells onTimeSelected which one to fill. People, devices, areas and monitored
 * items are chosen in child activities and come back through onActivityResult, while posts come
 * back as an EventBus event. The confirm button reads the checked ids and texts into a HashMap
 * returned as "result" with result code 2; the cancel button only resets the form.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseAlarmHandlerAreaActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseMonitoringObjectActivity;
import com.gartania.asbm.startupcard.report.bean.AddressListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkAddressActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * setStatusBar, showToast and getContext are called unqualified and come from BaseActivity. The
 * View.OnClickListener contract is met by the ButterKnife-annotated onClick further down, so one
 * method serves both kinds of click.
 */
public class HiddenTroubleFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Screen variants read from the "type" extra. Type 0 is handled alongside
     * TYPE_INSPECTION_CARD, and type 6 has its own branches; both appear only as bare literals.
     * Any other value gets none of the per-type branches in initView.
     */
    private static final int TYPE_ANALYSIS_UNIT = 1;
    private static final int TYPE_SCREENING = 2;
    private static final int TYPE_DIALOG = 3;
    private static final int TYPE_ROUTINE = 4;
    private static final int TYPE_INSPECTION_CARD = 5;
    @BindView(R.id.rl_report_time)
    public RelativeLayout rl_report_time;
    @BindView(R.id.tv_report_time)
    public TextView tv_report_time;
    @BindView(R.id.rl_verify_time)
    public RelativeLayout rl_verify_time;
    @BindView(R.id.rl_rectification_time)
    public RelativeLayout rl_rectification_time;
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_dialog_content)
    public TextView tvDialogContent;
    @BindView(R.id.dialog_level)
    public RecyclerView dialog_level;//隐患级别
    @BindView(R.id.dialog_rv)
    public RecyclerView dialog_rv;//问题状态
    @BindView(R.id.rv_overdue)
    public RecyclerView rv_overdue;//超期整改
    @BindView(R.id.rv_check_range)
    public RecyclerView rv_check_range;//巡检周期
    @BindView(R.id.rv_relation_devices)
    public RecyclerView rv_relation_devices;//巡检关联设备
    @BindView(R.id.rv_relation_area)
    public RecyclerView rv_relation_area;//巡检关联区域
    @BindView(R.id.rv_message)
    public RecyclerView rv_message;//问题简报
    @BindView(R.id.tv_message)
    public TextView tv_message;
    @BindView(R.id.rv_danger_type)
    public RecyclerView rv_danger_type;//隐患类型
    @BindView(R.id.rv_analysis_unit)
    public RecyclerView rv_analysis_unit;//是否有分析单位
    @BindView(R.id.rv_dialog_risk)
    public RecyclerView rv_dialog_risk;//属于风险点
    @BindView(R.id.rv_big_risk)
    public RecyclerView rv_big_risk;//是否重大风险
    @BindView(R.id.rv_big_risk_level)
    public RecyclerView rv_big_risk_level;//重大风险级别
    @BindView(R.id.rl_dialog_editText)
    public RelativeLayout rl_dialog_editText;//风险点名称
    @BindView(R.id.rl_analysis_object_control_object)
    public RelativeLayout rl_analysis_object_control_object;//分析对象
    @BindView(R.id.rl_analysis_unit_name)
    public RelativeLayout rl_analysis_unit_name;//分析单位名称
    @BindView(R.id.et_analysis_object_control_object)
    public EditText et_analysis_object_control_object;//岗位名
    @BindView(R.id.et_analysis_unit_name)
    public EditText et_analysis_unit_name;//分析单位名称
    @BindView(R.id.et_dialog_editText)
    public EditText et_dialog_editText;//风险点名称
    @BindView(R.id.tv_verify_time)
    public TextView tv_verify_time;//验收时间
    @BindView(R.id.tv_rectification_time)
    public TextView tv_rectification_time;//整改时间
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tv_check_range)
    public TextView tv_check_range;//巡检周期
    @BindView(R.id.tv_relation_devices)
    public TextView tv_relation_devices;//巡检关联设备
    @BindView(R.id.tv_relation_area)
    public TextView tv_relation_area;//巡检关联区域
    @BindView(R.id.rl_relation_area)
    public RelativeLayout rl_relation_area;//巡检关联区域父布局
    @BindView(R.id.tv_relation_area_title)
    public TextView tv_relation_area_title;//巡检关联区域标题
    @BindView(R.id.tv_relation_device)
    public TextView tv_relation_device;//设备名称
    @BindView(R.id.rl_relation_devices)
    public RelativeLayout rl_relation_devices;//关联设备
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;//问题提报开始时间
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;//问题提报结束时间
    @BindView(R.id.tv_verify_start_time)
    public TextView tv_verify_start_time;//问题验收开始时间
    @BindView(R.id.tv_verify_end_time)
    public TextView tv_verify_end_time;//问题验收结束时间
    @BindView(R.id.tv_rectification_start_time)
    public TextView tv_rectification_start_time;//问题整改开始时间
    @BindView(R.id.tv_rectification_end_time)
    public TextView tv_rectification_end_time;//问题整改结束时间
    @BindView(R.id.tv_overdue_content)
    public TextView tv_overdue_content;//超期整改
    @BindView(R.id.tv_screening_object_des)
    public TextView tv_screening_object_des;//筛查对象
    @BindView(R.id.rv_screening_object)
    public RecyclerView rv_screening_object;//筛选对象
    @BindView(R.id.tv_big_risk_title)
    public TextView tv_big_risk_title;//是否重大风险
    @BindView(R.id.tv_big_risk_level_title)
    public TextView tv_big_risk_level_title;//重大风险级别
    @BindView(R.id.tv_attribution_risk_point_title)
    public TextView tv_attribution_risk_point_title;//属于风险点标题
    @BindView(R.id.tv_analysis_unit_des)
    public TextView tv_analysis_unit_des;//分析单位说明
    @BindView(R.id.tv_analysis_unit_name)
    public TextView tv_analysis_unit_name;//分析单位名称
    @BindView(R.id.tv_affiliation_risk_point)
    public TextView tv_affiliation_risk_point;//风险点名称
    @BindView(R.id.rl_choose_post)
    public RelativeLayout rl_choose_post;//选择岗位
    @BindView(R.id.rl_monitor_area)
    public RelativeLayout rl_monitor_area;//安监区域
    @BindView(R.id.tv_monitor_area)
    public TextView tv_monitor_area;//安监区域
    @BindView(R.id.rl_monitor_object)
    public RelativeLayout rl_monitor_object;//监测对象
    @BindView(R.id.tv_monitor_object)
    public TextView tv_monitor_object;//检测物质

    @BindView(R.id.tv_choose_post)
    public TextView tv_choose_post;//岗位名称

    @BindView(R.id.tv_report)
    public TextView tv_report;//提报人
    @BindView(R.id.rl_report)
    public RelativeLayout rl_report;//选择提报人

    @BindView(R.id.et_report_name)
    public EditText et_report_name;//巡检人

    @BindView(R.id.rl_report_name)
    public RelativeLayout rl_report_name;//巡检人员

    @BindView(R.id.et_report_person)
    public EditText et_report_person;//检查人

    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;//检查人

    @BindView(R.id.rv_risk_level)
    public RecyclerView rv_risk_level;//风险等级
    /**
     * levelAdapter is created for every type in initView, which is why cancel refreshes it without
     * a null check.
     */
    private RVChooseRectificationStatusAdapter levelAdapter;

    /**
     * bigRiskLevelAdapter is built only for TYPE_ROUTINE and stays null for every other type.
     * Cancel and confirm therefore test it for null before reading its row.
     */
    private RVChooseRectificationStatusAdapter bigRiskLevelAdapter;//重大风险等级
    @BindView(R.id.tv_major_hazard_title)
    public TextView tv_major_hazard_title;//关联重大隐患
    @BindView(R.id.rv_major_hazard)
    public RecyclerView rv_major_hazard;//关联重大隐患
    private RVChooseRectificationStatusAdapter majorHazardAdapter;//关联重大隐患

    //对象类型
    @BindView(R.id.tv_analysis_object_type_title)
    public TextView tv_analysis_object_type_title;//分析对象类型
    @BindView(R.id.rv_analysis_object_type)
    public RecyclerView rv_analysis_object_type;//分析对象类型
    private RVChooseRectificationStatusAdapter objectTypeAdapter;//分析对象类型

    //风险等级
    @BindView(R.id.tv_risk_level_title)
    public TextView tv_risk_level_title;//风险等级
    /**
     * riskLevelAdapter exists only for type 0, TYPE_INSPECTION_CARD and type 6, the types that
     * call initRiskLevelView. Elsewhere it stays null and is skipped by null checks.
     */
    private RVChooseRectificationStatusAdapter riskLevelAdapter;//风险等级
    /**
     * screeningObjectAdapter is built only for TYPE_SCREENING and TYPE_DIALOG. Cancel refreshes it
     * under that same type test.
     */
    private RVChooseRectificationStatusAdapter screeningObjectAdapter;//筛查对象
    private int type;
    /**
     * Each list backs one option row. Its beans are created once by the matching init method and
     * afterwards only have their checked flag flipped, so confirm reads and cancel resets the same
     * RectificationBean objects that the adapters display.
     */
    private List<RectificationBean> overdueBeans = new ArrayList<>();
    private RVChooseRectificationStatusAdapter overdueAdapter;//超期整改
    private List<RectificationBean> periodBeans = new ArrayList<>();
    private RVChooseRectificationStatusAdapter checkRangeAdapter;//巡检周期
    private List<RectificationBean> relationDevicesBeans = new ArrayList<>();
    private RVChooseRectificationStatusAdapter relationDevicesAdapter;//巡检关联设备
    private List<RectificationBean> relationAreaBeans = new ArrayList<>();
    private RVChooseRectificationStatusAdapter relationAreaAdapter;//巡检关联区域
    private List<RectificationBean> statusBeans = new ArrayList<>();
    private RVChooseRectificationStatusAdapter statusAdapter;//验收状态
    private List<RectificationBean> levelBeans = new ArrayList<>();
    private List<RectificationBean> dangerTypeBeans = new ArrayList<>();
    private RVChooseRectificationStatusAdapter dangerTypeAdapter;//隐患问题类型

    private List<RectificationBean> hasRiskBeans = new ArrayList<>();//属于风险点
    private RVChooseRectificationStatusAdapter dialogRiskAdapter;//属于风险点

    private List<RectificationBean> newsBeans = new ArrayList<>();//简报
    private RVChooseRectificationStatusAdapter newsAdapter;//简报

    private List<RectificationBean> hasUnitBeans = new ArrayList<>();//是否有分析单位
    private RVChooseRectificationStatusAdapter unitAdapter;//是否有分析单位

    private List<RectificationBean> bigRiskBeans = new ArrayList<>();//是否重大风险
    private List<RectificationBean> majorHazardBeans = new ArrayList<>();//关联重大隐患
    /**
     * These static accessors let the anonymous click listeners in the init methods read the
     * current bean list at click time. They return a raw List, which is why callers cast each
     * element to RectificationBean.
     */
    private static List getMajorHazardBeans(HiddenTroubleFilterActivity hiddenTroubleFilterActivity) {
        return hiddenTroubleFilterActivity.majorHazardBeans;
    }
    private List<RectificationBean> objectTypeBeans = new ArrayList<>();//分析对象类型
    private static List getObjectTypeBeans(HiddenTroubleFilterActivity hiddenTroubleFilterActivity) {
        return hiddenTroubleFilterActivity.objectTypeBeans;
    }
    private List<RectificationBean> riskLevelBeans = new ArrayList<>();//风险等级
    private List<RectificationBean> bigRiskLevelBeans = new ArrayList<>();//重大风险等级
    private List<RectificationBean> screeningObjectBeans = new ArrayList<>();//筛查对象

    private static List getBigRiskBeans(HiddenTroubleFilterActivity hiddenTroubleFilterActivity) {
        return hiddenTroubleFilterActivity.bigRiskBeans;
    }

    private RVChooseRectificationStatusAdapter bigRiskAdapter;//是否重大风险
    /**
     * Each field holds the id of a selected option, and "0" is the id of every row's "不限" entry.
     * initView overwrites these with getStringExtra results, so a missing extra leaves a field
     * null. Because "0".equals(null) is false, that row then starts with no entry checked.
     */
    public String overdueStatus = "0";//超期状态id
    public String periodId = "0";//巡检周期id
    public String isRelationDevices = "0";//巡检关联设备状态
    public String isRelationArea = "0";//巡检关联区域状态
    public String hasNews = "0";//是否有简报
    public String statusCode = "0";//问题状态
    public String levelCode = "0";//隐患级别
    public String issueType = "0";//问题类型
    public String hasRisk = "0";//属于风险点状态
    public String checkObject = "0";//筛查对象状态
    public String hasUnit = "0";//分析单位状态
    public String isRisk = "0";//是否重大风险状态
    /**
     * hasRelate, objectType, riskLevel and dangerLevel follow the same id convention. They are
     * returned only for the types that build their rows.
     */
    private String hasRelate = "0";//是否关联重大隐患状态
    private String objectType = "0";//分析对象类型状态
    private String riskLevel = "0";//风险等级状态
    private String dangerLevel = "0";//重大风险等级状态
    /**
     * initView replaces both lists with deserialized extras, so either may be null. Later clears
     * are null-checked, and the reporter result and the post event create a fresh list when it is
     * null.
     */
    public ArrayList<String> departmentIds = new ArrayList<>();//岗位ids
    public ArrayList<String> userIds = new ArrayList<>();//人员ids
    /**
     * The post selection as last received from the post picker event. It is forwarded to
     * ChooseDepartmentActivity and used to derive the department ids sent to the reporter picker.
     * Cancel sets it to null.
     */
    private ChooseAreaZoneFilter zoneBeanFilter = new ChooseAreaZoneFilter();//岗位选择实体类
    /**
     * hasChild is 1 only when the post event carried a selection with status 1. It is sent as
     * "status" to the post picker and as "contain_children" to the reporter picker.
     */
    private int hasChild = 0;//是否包含下级
    /**
     * Holds the full result of the area picker. It is passed back to reopen that picker
     * preselected and is returned in the result map. Only its first entry feeds areaIdList and
     * relationAreaName.
     */
    public ArrayList<AddressListBean.DataBean.ListBean> selectedAddressData;//巡检关联区域
    public ArrayList<String> areaIdList;//巡检关联区域ids
    public String relationAreaName;//巡检关联区域名字

    public ArrayList<String> deviceIds;//巡检关联设备ids
    public String relationDeviceName;//巡检关联设备名字
    public String unitName;//分析单位名称
    public String departmentName;//岗位名称
    public String userIdsName;//人员名字
    public String name;//风险点名称
    private String objectName;//岗位名
    public String reportName;//巡检人员名称
    public String reportAuthor;//巡检人名称

    /**
     * Set whenever a date is picked, and also seeded from the "timeIsChange" extra. Confirm sends
     * the three date ranges only while this is true; otherwise it sends empty strings.
     */
    public boolean timeIsChange;//时间是否改变过
    /**
     * Range texts in yyyy-MM-dd form, seeded from extras. Confirm re-reads them from the
     * TextViews, where they may hold the placeholder "请选择" meaning "not set".
     */
    private String tibaoTimeStart = "";
    private String tibaoTimeEnd = "";
    private String checkTimeStart = "";
    private String checkTimeEnd = "";
    private String reformTimeStart = "";
    private String reformTimeEnd = "";
    /**
     * Monitored-item and safety-area ids and names. The picker results replace them wholesale, so
     * any of them can become null; confirm sends them only when the id list is non-empty.
     */
    private ArrayList<String> gasIds;//检测物质ids
    private String gasNames;//检测物质名字
    private ArrayList<String> areaIds;//安监区域ids
    private String areaNames;//安监区域名字
    /**
     * Reused both for the launching Intent and for the child Intents built in onClick. After any
     * child launch it no longer refers to the Intent that started this screen, which is only read
     * in initView.
     */
    private Intent intent;
    /**
     * A single picker instance built in initPickerView and reused for all six date fields. onClick
     * resets its allowed range before each show.
     */
    private TimePickerView timePickerView;
    /**
     * The values mean 0 report start, 1 report end, 2 verify start, 3 verify end, 4 rectification
     * start and 5 rectification end. showTimePicker writes it and onTimeSelected reads it.
     */
    public int timePickerType;
    /**
     * The lower bound computed in onClick before showTimePicker runs. Each date click rebuilds it,
     * so its value does not carry over between fields.
     */
    public Calendar pickerRangeStart;
    /**
     * Text for the wheels' starting position. The initializer holds only yyyy-MM-dd, but every
     * call from onClick passes a type from 0 to 5, and showTimePicker then overwrites it with a
     * full yyyy-MM-dd HH:mm:ss value before parsing.
     */
    public String defaultDateText = DateUtil.date2String(new Date(), "yyyy-MM-dd");

    /**
     * Confirm path of the custom picker layout. returnData is called first and dismiss second, so
     * the current wheel values are read before the view closes.
     */
    private void confirmTimePick(View view) {
        timePickerView.returnData();
        timePickerView.dismiss();

    }

    /**
     * The cancel path only dismisses and never calls returnData. No date TextView is written here.
     */
    private void cancelTimePick(View view) {
        timePickerView.dismiss();
    }

    /**
     * setLayoutRes passes the inflated custom layout to this method. That layout must contain
     * tv_cancel and tv_confirm, or findViewById returns null and setting the listener throws.
     */
    private void bindPickerLayout(View view) {
        final TextView tvCancel = view.findViewById(R.id.tv_cancel);
        final TextView tvSubmit = view.findViewById(R.id.tv_confirm);

        tvSubmit.setOnClickListener((v) -> confirmTimePick(v));
        tvCancel.setOnClickListener((v) -> cancelTimePick(v));

    }

    /**
     * position is the tapped index in relationAreaBeans. Index 1 is the "是" entry with id "1", so
     * the address row shows only for that choice. The beans must therefore stay in the order
     * initRelationAreaView builds them.
     */
    private void setRelationAreaVisible(int position) {
        rl_relation_area.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Same rule as setRelationAreaVisible, applied to relationDevicesBeans: only index 1, the "是"
     * entry, shows the device row.
     */
    private void setRelationDevicesVisible(int position) {
        rl_relation_devices.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
    }

    /**
     * Chooses where the wheels start and then shows the picker. An empty start field starts seven
     * days before today at 00:00:00, and an empty end field starts today at 00:00:00. A filled
     * field starts on its own day, at 00:00:00 for starts and 23:59:59 for ends. For example, an
     * end field showing day D becomes "D 23:59:59", which is then parsed into the Calendar.
     */
    private void showTimePicker(int type) {
        // Stored before the picker opens, so onTimeSelected, which runs later, knows which
        // TextView to fill.
        timePickerType = type;
        if (type == 0) {//提报开始时间
            if ("请选择".equals(tv_start_time.getText().toString().trim())) {//未选择开始时间（默认为一周前）
                defaultDateText = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                defaultDateText = tv_start_time.getText().toString().trim() + " 00:00:00";
            }
        } else if (type == 1) {//提报结束时间
            if ("请选择".equals(tv_end_time.getText().toString().trim())) {//未选择结束时间（默认为当前）
                defaultDateText = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                defaultDateText = tv_end_time.getText().toString().trim() + " 23:59:59";
            }
        } else if (type == 2) {//验收开始时间
            if ("请选择".equals(tv_verify_start_time.getText().toString().trim())) {//未选择开始时间（默认为一周前）
                defaultDateText = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                defaultDateText = tv_verify_start_time.getText().toString().trim() + " 00:00:00";
            }
        } else if (type == 3) {//验收结束时间
            if ("请选择".equals(tv_verify_end_time.getText().toString().trim())) {//未选择结束时间（默认为当前）
                defaultDateText = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                defaultDateText = tv_verify_end_time.getText().toString().trim() + " 23:59:59";
            }
        } else if (type == 4) {//整改开始时间
            if ("请选择".equals(tv_rectification_start_time.getText().toString().trim())) {//未选择开始时间（默认为一周前）
                defaultDateText = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                defaultDateText = tv_rectification_start_time.getText().toString().trim() + " 00:00:00";
            }
        } else if (type == 5) {//整改结束时间
            if ("请选择".equals(tv_rectification_end_time.getText().toString().trim())) {//未选择结束时间（默认为当前）
                defaultDateText = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                defaultDateText = tv_rectification_end_time.getText().toString().trim() + " 23:59:59";
            }
        }
        // DateUtil.getStringTimestamp turns the text into epoch milliseconds, and new Date(long)
        // turns that into the Date the Calendar needs.
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", defaultDateText)));
        timePickerView.setDate(calendar);
        timePickerView.show();
    }


    /**
     * Builds the analysis-object-type row with ids "0" to "4" in list order and checks the entry
     * equal to objectType. Only id "1" has a dependent row: tapping it shows the risk-level title
     * and grid, and any other entry hides them. Only type 0, TYPE_INSPECTION_CARD and type 6 call
     * this method.
     */
    private void initObjectTypeView() {
        RectificationBean objectTypeChoose0Bean = new RectificationBean();
        objectTypeChoose0Bean.setChecked("0".equals(objectType));
        objectTypeChoose0Bean.setId("0");
        objectTypeChoose0Bean.setName("不限");
        objectTypeBeans.add(objectTypeChoose0Bean);

        RectificationBean objectTypeChoose1Bean = new RectificationBean();
        objectTypeChoose1Bean.setChecked("1".equals(objectType));
        objectTypeChoose1Bean.setId("1");
        objectTypeChoose1Bean.setName("重大危险源");
        objectTypeBeans.add(objectTypeChoose1Bean);

        RectificationBean objectTypeChoose2Bean = new RectificationBean();
        objectTypeChoose2Bean.setChecked("2".equals(objectType));
        objectTypeChoose2Bean.setId("2");
        objectTypeChoose2Bean.setName("化学品");
        objectTypeBeans.add(objectTypeChoose2Bean);

        RectificationBean objectTypeChoose3Bean = new RectificationBean();
        objectTypeChoose3Bean.setChecked("3".equals(objectType));
        objectTypeChoose3Bean.setId("3");
        objectTypeChoose3Bean.setName("工艺");
        objectTypeBeans.add(objectTypeChoose3Bean);
        RectificationBean objectTypeChoose4Bean = new RectificationBean();
        objectTypeChoose4Bean.setChecked("4".equals(objectType));
        objectTypeChoose4Bean.setId("4");
        objectTypeChoose4Bean.setName("其他重点场所");
        objectTypeBeans.add(objectTypeChoose4Bean);

        // Every option row uses the same setup: a three-column grid, spacing of 12 dp and 10 dp
        // converted to pixels by DisplayUtil.dip2px, and setFocusableInTouchMode. Each init method
        // adds its decoration and beans without clearing, so calling one twice would add a second
        // decoration and duplicate entries.
        rv_analysis_object_type.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_analysis_object_type.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        objectTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, objectTypeBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The listener reads the bean at the tapped position rather than the objectType
                // field. As a result, the choice takes effect on screen at once, while the field
                // changes only on confirm.
                tv_risk_level_title.setVisibility("1".equals(((RectificationBean) getObjectTypeBeans(HiddenTroubleFilterActivity.this).get(position)).getId()) ? View.VISIBLE : View.GONE);
                rv_risk_level.setVisibility("1".equals(((RectificationBean) getObjectTypeBeans(HiddenTroubleFilterActivity.this).get(position)).getId()) ? View.VISIBLE : View.GONE);
            }
        });
        rv_analysis_object_type.setAdapter(objectTypeAdapter);
        rv_analysis_object_type.setFocusableInTouchMode(true);
    }

    /**
     * A yes/no/any row with ids "0", "1" and "2". It is built only for types 0, TYPE_ANALYSIS_UNIT
     * and TYPE_INSPECTION_CARD, so unitAdapter stays null elsewhere, and cancel guards its refresh
     * with the same type test.
     */
    private void initHasUnitView() {
        RectificationBean hasUnitChoose0Bean = new RectificationBean();
        hasUnitChoose0Bean.setChecked("0".equals(hasUnit));
        hasUnitChoose0Bean.setId("0");
        hasUnitChoose0Bean.setName("不限");
        hasUnitBeans.add(hasUnitChoose0Bean);

        RectificationBean hasUnitChoose1Bean = new RectificationBean();
        hasUnitChoose1Bean.setChecked("1".equals(hasUnit));
        hasUnitChoose1Bean.setId("1");
        hasUnitChoose1Bean.setName("是");
        hasUnitBeans.add(hasUnitChoose1Bean);

        RectificationBean hasUnitChoose2Bean = new RectificationBean();
        hasUnitChoose2Bean.setChecked("2".equals(hasUnit));
        hasUnitChoose2Bean.setId("2");
        hasUnitChoose2Bean.setName("否");
        hasUnitBeans.add(hasUnitChoose2Bean);
        rv_analysis_unit.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_analysis_unit.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        unitAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, hasUnitBeans);
        rv_analysis_unit.setAdapter(unitAdapter);
        rv_analysis_unit.setFocusableInTouchMode(true);
    }

    /**
     * A level row with ids "0" to "4", checked against dangerLevel. Its listener is null, so a tap
     * changes no other section. It is built only for TYPE_ROUTINE, where confirm returns the
     * choice as "danger_level".
     */
    private void initBigRiskLevelView() {
        RectificationBean dangerLevelChoose0Bean = new RectificationBean();
        dangerLevelChoose0Bean.setChecked("0".equals(dangerLevel));
        dangerLevelChoose0Bean.setId("0");
        dangerLevelChoose0Bean.setName("不限");
        bigRiskLevelBeans.add(dangerLevelChoose0Bean);

        RectificationBean dangerLevelChoose1Bean = new RectificationBean();
        dangerLevelChoose1Bean.setChecked("1".equals(dangerLevel));
        dangerLevelChoose1Bean.setId("1");
        dangerLevelChoose1Bean.setName("一级");
        bigRiskLevelBeans.add(dangerLevelChoose1Bean);

        RectificationBean dangerLevelChoose2Bean = new RectificationBean();
        dangerLevelChoose2Bean.setChecked("2".equals(dangerLevel));
        dangerLevelChoose2Bean.setId("2");
        dangerLevelChoose2Bean.setName("二级");
        bigRiskLevelBeans.add(dangerLevelChoose2Bean);

        RectificationBean dangerLevelChoose3Bean = new RectificationBean();
        dangerLevelChoose3Bean.setChecked("3".equals(dangerLevel));
        dangerLevelChoose3Bean.setId("3");
        dangerLevelChoose3Bean.setName("三级");
        bigRiskLevelBeans.add(dangerLevelChoose3Bean);

        RectificationBean dangerLevelChoose4Bean = new RectificationBean();
        dangerLevelChoose4Bean.setChecked("4".equals(dangerLevel));
        dangerLevelChoose4Bean.setId("4");
        dangerLevelChoose4Bean.setName("四级");
        bigRiskLevelBeans.add(dangerLevelChoose4Bean);
        rv_big_risk_level.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_big_risk_level.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        bigRiskLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, bigRiskLevelBeans, null);
        rv_big_risk_level.setAdapter(bigRiskLevelAdapter);
        rv_big_risk_level.setFocusableInTouchMode(true);
    }

    /**
     * Period ids do not follow list order. The second entry, "时", has id "6", and the rest run "1"
     * to "5". Confirm reads getId rather than the position, so tapping the third entry, "日",
     * returns period_id "1".
     */
    private void initPeriodView() {
        RectificationBean periodChoose0Bean = new RectificationBean();
        periodChoose0Bean.setChecked("0".equals(periodId));
        periodChoose0Bean.setId("0");
        periodChoose0Bean.setName("不限");
        periodBeans.add(periodChoose0Bean);

        RectificationBean periodChoose1Bean = new RectificationBean();
        periodChoose1Bean.setChecked("6".equals(periodId));
        periodChoose1Bean.setId("6");
        periodChoose1Bean.setName("时");
        periodBeans.add(periodChoose1Bean);

        RectificationBean periodChoose2Bean = new RectificationBean();
        periodChoose2Bean.setChecked("1".equals(periodId));
        periodChoose2Bean.setId("1");
        periodChoose2Bean.setName("日");
        periodBeans.add(periodChoose2Bean);

        RectificationBean periodChoose3Bean = new RectificationBean();
        periodChoose3Bean.setChecked("2".equals(periodId));
        periodChoose3Bean.setId("2");
        periodChoose3Bean.setName("周");
        periodBeans.add(periodChoose3Bean);

        RectificationBean periodChoose4Bean = new RectificationBean();
        periodChoose4Bean.setChecked("3".equals(periodId));
        periodChoose4Bean.setId("3");
        periodChoose4Bean.setName("月");
        periodBeans.add(periodChoose4Bean);

        RectificationBean periodChoose5Bean = new RectificationBean();
        periodChoose5Bean.setChecked("4".equals(periodId));
        periodChoose5Bean.setId("4");
        periodChoose5Bean.setName("季");
        periodBeans.add(periodChoose5Bean);

        RectificationBean periodChoose6Bean = new RectificationBean();
        periodChoose6Bean.setChecked("5".equals(periodId));
        periodChoose6Bean.setId("5");
        periodChoose6Bean.setName("年");
        periodBeans.add(periodChoose6Bean);
        rv_check_range.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_check_range.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        checkRangeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, periodBeans);
        rv_check_range.setAdapter(checkRangeAdapter);
        rv_check_range.setFocusableInTouchMode(true);
    }

    /**
     * Nine issue types with ids "0" to "8" in order. The row is built for every type, so
     * dangerTypeAdapter is set once initView has run.
     */
    private void initDangerTypeView() {
        RectificationBean typeChoose0Bean = new RectificationBean();
        typeChoose0Bean.setChecked("0".equals(issueType));
        typeChoose0Bean.setId("0");
        typeChoose0Bean.setName("不限");
        dangerTypeBeans.add(typeChoose0Bean);

        RectificationBean typeChoose1Bean = new RectificationBean();
        typeChoose1Bean.setChecked("1".equals(issueType));
        typeChoose1Bean.setId("1");
        typeChoose1Bean.setName("安全");
        dangerTypeBeans.add(typeChoose1Bean);

        RectificationBean typeChoose2Bean = new RectificationBean();
        typeChoose2Bean.setChecked("2".equals(issueType));
        typeChoose2Bean.setId("2");
        typeChoose2Bean.setName("工艺");
        dangerTypeBeans.add(typeChoose2Bean);

        RectificationBean typeChoose3Bean = new RectificationBean();
        typeChoose3Bean.setChecked("3".equals(issueType));
        typeChoose3Bean.setId("3");
        typeChoose3Bean.setName("电气");
        dangerTypeBeans.add(typeChoose3Bean);

        RectificationBean typeChoose4Bean = new RectificationBean();
        typeChoose4Bean.setChecked("4".equals(issueType));
        typeChoose4Bean.setId("4");
        typeChoose4Bean.setName("仪表");
        dangerTypeBeans.add(typeChoose4Bean);

        RectificationBean typeChoose5Bean = new RectificationBean();
        typeChoose5Bean.setChecked("5".equals(issueType));
        typeChoose5Bean.setId("5");
        typeChoose5Bean.setName("消防");
        dangerTypeBeans.add(typeChoose5Bean);
        RectificationBean typeChoose6Bean = new RectificationBean();
        typeChoose6Bean.setChecked("6".equals(issueType));
        typeChoose6Bean.setId("6");
        typeChoose6Bean.setName("总图");
        dangerTypeBeans.add(typeChoose6Bean);

        RectificationBean typeChoose7Bean = new RectificationBean();
        typeChoose7Bean.setChecked("7".equals(issueType));
        typeChoose7Bean.setId("7");
        typeChoose7Bean.setName("设备");
        dangerTypeBeans.add(typeChoose7Bean);
        RectificationBean typeChoose8Bean = new RectificationBean();
        typeChoose8Bean.setChecked("8".equals(issueType));
        typeChoose8Bean.setId("8");
        typeChoose8Bean.setName("其他");
        dangerTypeBeans.add(typeChoose8Bean);
        rv_danger_type.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_danger_type.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        dangerTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, dangerTypeBeans);
        rv_danger_type.setAdapter(dangerTypeAdapter);
        rv_danger_type.setFocusableInTouchMode(true);
    }

    /**
     * Status ids also differ from positions. "4" comes second, followed by "1", "2" and "3".
     * Confirm returns the id of the checked entry, so checking "待评估" yields status "4".
     */
    private void initStatusView() {
        RectificationBean statusChoose0Bean = new RectificationBean();
        statusChoose0Bean.setChecked("0".equals(statusCode));
        statusChoose0Bean.setId("0");
        statusChoose0Bean.setName("不限");
        statusBeans.add(statusChoose0Bean);
        RectificationBean statusChoose4Bean = new RectificationBean();
        statusChoose4Bean.setChecked("4".equals(statusCode));
        statusChoose4Bean.setId("4");
        statusChoose4Bean.setName("待评估");
        statusBeans.add(statusChoose4Bean);
        RectificationBean statusChoose1Bean = new RectificationBean();
        statusChoose1Bean.setChecked("1".equals(statusCode));
        statusChoose1Bean.setId("1");
        statusChoose1Bean.setName("待整改");
        statusBeans.add(statusChoose1Bean);

        RectificationBean statusChoose2Bean = new RectificationBean();
        statusChoose2Bean.setChecked("2".equals(statusCode));
        statusChoose2Bean.setId("2");
        statusChoose2Bean.setName("待验收");
        statusBeans.add(statusChoose2Bean);

        RectificationBean statusChoose3Bean = new RectificationBean();
        statusChoose3Bean.setChecked("3".equals(statusCode));
        statusChoose3Bean.setId("3");
        statusChoose3Bean.setName("验收完成");
        statusBeans.add(statusChoose3Bean);
        dialog_rv.setLayoutManager(new GridLayoutManager(this,
                3));
        dialog_rv.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        statusAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, statusBeans);
        dialog_rv.setAdapter(statusAdapter);
        dialog_rv.setFocusableInTouchMode(true);
    }

    /**
     * Built only for TYPE_ROUTINE. Tapping id "1" shows the major-risk level title and grid, and
     * any other entry hides them. This matches the rule initView applies from isRisk at start-up.
     */
    private void initBigRiskView() {
        RectificationBean bigRiskChoose0Bean = new RectificationBean();
        bigRiskChoose0Bean.setChecked("0".equals(isRisk));
        bigRiskChoose0Bean.setId("0");
        bigRiskChoose0Bean.setName("不限");
        bigRiskBeans.add(bigRiskChoose0Bean);

        RectificationBean bigRiskChoose1Bean = new RectificationBean();
        bigRiskChoose1Bean.setChecked("1".equals(isRisk));
        bigRiskChoose1Bean.setId("1");
        bigRiskChoose1Bean.setName("是");
        bigRiskBeans.add(bigRiskChoose1Bean);

        RectificationBean bigRiskChoose2Bean = new RectificationBean();
        bigRiskChoose2Bean.setChecked("2".equals(isRisk));
        bigRiskChoose2Bean.setId("2");
        bigRiskChoose2Bean.setName("否");
        bigRiskBeans.add(bigRiskChoose2Bean);
        rv_big_risk.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_big_risk.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        bigRiskAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, bigRiskBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                tv_big_risk_level_title.setVisibility("1".equals(((RectificationBean) getBigRiskBeans(HiddenTroubleFilterActivity.this).get(position)).getId()) ? View.VISIBLE : View.GONE);
                rv_big_risk_level.setVisibility("1".equals(((RectificationBean) getBigRiskBeans(HiddenTroubleFilterActivity.this).get(position)).getId()) ? View.VISIBLE : View.GONE);
            }
        });
        rv_big_risk.setAdapter(bigRiskAdapter);
        rv_big_risk.setFocusableInTouchMode(true);
    }

    /**
     * Hazard level row with ids "0" to "2". It is built for every type and returned as "level".
     */
    private void initLevelView() {
        RectificationBean levelChoose0Bean = new RectificationBean();
        levelChoose0Bean.setChecked("0".equals(levelCode));
        levelChoose0Bean.setId("0");
        levelChoose0Bean.setName("不限");
        levelBeans.add(levelChoose0Bean);

        RectificationBean levelChoose1Bean = new RectificationBean();
        levelChoose1Bean.setChecked("1".equals(levelCode));
        levelChoose1Bean.setId("1");
        levelChoose1Bean.setName("一般隐患");
        levelBeans.add(levelChoose1Bean);

        RectificationBean levelChoose2Bean = new RectificationBean();
        levelChoose2Bean.setChecked("2".equals(levelCode));
        levelChoose2Bean.setId("2");
        levelChoose2Bean.setName("重大隐患");
        levelBeans.add(levelChoose2Bean);
        dialog_level.setLayoutManager(new GridLayoutManager(this,
                3));
        dialog_level.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        levelAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, levelBeans);
        dialog_level.setAdapter(levelAdapter);
        dialog_level.setFocusableInTouchMode(true);
    }

    /**
     * Three entries with ids "0", "1" and "2", checked against hasRelate. For type 6 each entry is
     * made unclickable, and initView has already forced hasRelate to "1", so that screen keeps "有"
     * fixed. Cancel also skips this row when type is 6.
     */
    private void initMajorHazardView() {
        RectificationBean majorHazardChoose0Bean = new RectificationBean();
        majorHazardChoose0Bean.setChecked("0".equals(hasRelate));
        majorHazardChoose0Bean.setId("0");
        majorHazardChoose0Bean.setName("不限");
        majorHazardChoose0Bean.setClickable(type != 6);
        majorHazardBeans.add(majorHazardChoose0Bean);

        RectificationBean majorHazardChoose1Bean = new RectificationBean();
        majorHazardChoose1Bean.setChecked("1".equals(hasRelate));
        majorHazardChoose1Bean.setId("1");
        majorHazardChoose1Bean.setName("有");
        majorHazardChoose1Bean.setClickable(type != 6);
        majorHazardBeans.add(majorHazardChoose1Bean);

        RectificationBean majorHazardChoose2Bean = new RectificationBean();
        majorHazardChoose2Bean.setChecked("2".equals(hasRelate));
        majorHazardChoose2Bean.setId("2");
        majorHazardChoose2Bean.setName("无");
        majorHazardChoose2Bean.setClickable(type != 6);
        majorHazardBeans.add(majorHazardChoose2Bean);
        rv_major_hazard.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_major_hazard.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        majorHazardAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, majorHazardBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // The local objectType is read from the checked beans because the field of the
                // same name only changes on confirm. If several beans are checked, the last one
                // wins. The risk-level row then appears only when that id is "1".
                if ("1".equals(((RectificationBean) getMajorHazardBeans(HiddenTroubleFilterActivity.this).get(position)).getId())) {
                    tv_analysis_object_type_title.setVisibility(View.VISIBLE);
                    rv_analysis_object_type.setVisibility(View.VISIBLE);
                    String objectType = "0";
                    for (int i = 0; i < getObjectTypeBeans(HiddenTroubleFilterActivity.this).size(); i++) {
                        if (((RectificationBean) getObjectTypeBeans(HiddenTroubleFilterActivity.this).get(i)).isChecked()) {
                            objectType = ((RectificationBean) getObjectTypeBeans(HiddenTroubleFilterActivity.this).get(i)).getId();
                        }
                    }
                    tv_risk_level_title.setVisibility("1".equals(objectType) ? View.VISIBLE : View.GONE);
                    rv_risk_level.setVisibility("1".equals(objectType) ? View.VISIBLE : View.GONE);
                } else {
                    // Any answer other than "有" hides both the object-type row and the risk-level
                    // row, even when object type "1" is still checked underneath.
                    tv_analysis_object_type_title.setVisibility(View.GONE);
                    rv_analysis_object_type.setVisibility(View.GONE);
                    tv_risk_level_title.setVisibility(View.GONE);
                    rv_risk_level.setVisibility(View.GONE);
                }
            }
        });
        rv_major_hazard.setAdapter(majorHazardAdapter);
        rv_major_hazard.setFocusableInTouchMode(true);
    }

    /**
     * Briefing yes/no row with ids "0" to "2". It is built for every type, and its choice is
     * always returned as "has_news".
     */
    private void initNewsView() {
        RectificationBean newsChoose0Bean = new RectificationBean();
        newsChoose0Bean.setChecked("0".equals(hasNews));
        newsChoose0Bean.setId("0");
        newsChoose0Bean.setName("不限");
        newsBeans.add(newsChoose0Bean);

        RectificationBean newsChoose1Bean = new RectificationBean();
        newsChoose1Bean.setChecked("1".equals(hasNews));
        newsChoose1Bean.setId("1");
        newsChoose1Bean.setName("是");
        newsBeans.add(newsChoose1Bean);

        RectificationBean newsChoose2Bean = new RectificationBean();
        newsChoose2Bean.setChecked("2".equals(hasNews));
        newsChoose2Bean.setId("2");
        newsChoose2Bean.setName("否");
        newsBeans.add(newsChoose2Bean);
        rv_message.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_message.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        newsAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, newsBeans);
        rv_message.setAdapter(newsAdapter);
        rv_message.setFocusableInTouchMode(true);
    }

    /**
     * Overdue row with ids "0" to "2". It is built for every type and always returned as
     * "overdue_status".
     */
    private void initOverdueView() {
        RectificationBean overdueChoose0Bean = new RectificationBean();
        overdueChoose0Bean.setChecked("0".equals(overdueStatus));
        overdueChoose0Bean.setId("0");
        overdueChoose0Bean.setName("不限");
        overdueBeans.add(overdueChoose0Bean);

        RectificationBean overdueChoose1Bean = new RectificationBean();
        overdueChoose1Bean.setChecked("1".equals(overdueStatus));
        overdueChoose1Bean.setId("1");
        overdueChoose1Bean.setName("超期未整改");
        overdueBeans.add(overdueChoose1Bean);

        RectificationBean overdueChoose2Bean = new RectificationBean();
        overdueChoose2Bean.setChecked("2".equals(overdueStatus));
        overdueChoose2Bean.setId("2");
        overdueChoose2Bean.setName("超期已整改");
        overdueBeans.add(overdueChoose2Bean);
        rv_overdue.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_overdue.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        overdueAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, overdueBeans);
        rv_overdue.setAdapter(overdueAdapter);
        rv_overdue.setFocusableInTouchMode(true);
    }

    /**
     * Relation-area row. Its listener passes the tapped position to setRelationAreaVisible, which
     * relies on ids matching positions here ("0", "1", "2"). The row is built for every type but
     * shown only for type 0 and TYPE_INSPECTION_CARD.
     */
    private void initRelationAreaView() {
        RectificationBean relationAreaBean = new RectificationBean();
        relationAreaBean.setChecked("0".equals(isRelationArea));
        relationAreaBean.setId("0");
        relationAreaBean.setName("不限");
        relationAreaBeans.add(relationAreaBean);

        RectificationBean relationAreaBean1 = new RectificationBean();
        relationAreaBean1.setChecked("1".equals(isRelationArea));
        relationAreaBean1.setId("1");
        relationAreaBean1.setName("是");
        relationAreaBeans.add(relationAreaBean1);

        RectificationBean relationAreaBean2 = new RectificationBean();
        relationAreaBean2.setChecked("2".equals(isRelationArea));
        relationAreaBean2.setId("2");
        relationAreaBean2.setName("否");
        relationAreaBeans.add(relationAreaBean2);
        rv_relation_area.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_relation_area.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        relationAreaAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, relationAreaBeans, position -> setRelationAreaVisible(position));
        rv_relation_area.setAdapter(relationAreaAdapter);
        rv_relation_area.setFocusableInTouchMode(true);
    }

    /**
     * Relation-device row, with the same position-equals-id layout as the area row. Its listener
     * forwards the tapped position to setRelationDevicesVisible.
     */
    private void initRelationDevicesView() {
        RectificationBean relationDevicesBean = new RectificationBean();
        relationDevicesBean.setChecked("0".equals(isRelationDevices));
        relationDevicesBean.setId("0");
        relationDevicesBean.setName("不限");
        relationDevicesBeans.add(relationDevicesBean);

        RectificationBean relationDevicesBean1 = new RectificationBean();
        relationDevicesBean1.setChecked("1".equals(isRelationDevices));
        relationDevicesBean1.setId("1");
        relationDevicesBean1.setName("是");
        relationDevicesBeans.add(relationDevicesBean1);

        RectificationBean relationDevicesBean2 = new RectificationBean();
        relationDevicesBean2.setChecked("2".equals(isRelationDevices));
        relationDevicesBean2.setId("2");
        relationDevicesBean2.setName("否");
        relationDevicesBeans.add(relationDevicesBean2);
        rv_relation_devices.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_relation_devices.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        relationDevicesAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, relationDevicesBeans, position -> setRelationDevicesVisible(position));
        rv_relation_devices.setAdapter(relationDevicesAdapter);
        rv_relation_devices.setFocusableInTouchMode(true);
    }

    /**
     * Risk point yes/no row. It is built only for types 0, TYPE_ANALYSIS_UNIT and
     * TYPE_INSPECTION_CARD, so cancel notifies dialogRiskAdapter only for those types.
     */
    private void initHasRiskView() {
        RectificationBean hasRiskChoose0Bean = new RectificationBean();
        hasRiskChoose0Bean.setChecked("0".equals(hasRisk));
        hasRiskChoose0Bean.setId("0");
        hasRiskChoose0Bean.setName("不限");
        hasRiskBeans.add(hasRiskChoose0Bean);
        RectificationBean hasRiskChoose1Bean = new RectificationBean();
        hasRiskChoose1Bean.setChecked("1".equals(hasRisk));
        hasRiskChoose1Bean.setId("1");
        hasRiskChoose1Bean.setName("是");
        hasRiskBeans.add(hasRiskChoose1Bean);

        RectificationBean hasRiskChoose2Bean = new RectificationBean();
        hasRiskChoose2Bean.setChecked("2".equals(hasRisk));
        hasRiskChoose2Bean.setId("2");
        hasRiskChoose2Bean.setName("否");
        hasRiskBeans.add(hasRiskChoose2Bean);
        rv_dialog_risk.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_dialog_risk.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));

        dialogRiskAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, hasRiskBeans);
        rv_dialog_risk.setAdapter(dialogRiskAdapter);
        rv_dialog_risk.setFocusableInTouchMode(true);
    }

    /**
     * Levels "0" to "4", checked against riskLevel. The row is built only for type 0,
     * TYPE_INSPECTION_CARD and type 6, and it is shown only when the object-type rules in initView
     * and the listeners allow.
     */
    private void initRiskLevelView() {
        RectificationBean riskLevelChoose0Bean = new RectificationBean();
        riskLevelChoose0Bean.setChecked("0".equals(riskLevel));
        riskLevelChoose0Bean.setId("0");
        riskLevelChoose0Bean.setName("不限");
        riskLevelBeans.add(riskLevelChoose0Bean);

        RectificationBean riskLevelChoose1Bean = new RectificationBean();
        riskLevelChoose1Bean.setChecked("1".equals(riskLevel));
        riskLevelChoose1Bean.setId("1");
        riskLevelChoose1Bean.setName("一级");
        riskLevelBeans.add(riskLevelChoose1Bean);

        RectificationBean riskLevelChoose2Bean = new RectificationBean();
        riskLevelChoose2Bean.setChecked("2".equals(riskLevel));
        riskLevelChoose2Bean.setId("2");
        riskLevelChoose2Bean.setName("二级");
        riskLevelBeans.add(riskLevelChoose2Bean);

        RectificationBean riskLevelChoose3Bean = new RectificationBean();
        riskLevelChoose3Bean.setChecked("3".equals(riskLevel));
        riskLevelChoose3Bean.setId("3");
        riskLevelChoose3Bean.setName("三级");
        riskLevelBeans.add(riskLevelChoose3Bean);

        RectificationBean riskLevelChoose4Bean = new RectificationBean();
        riskLevelChoose4Bean.setChecked("4".equals(riskLevel));
        riskLevelChoose4Bean.setId("4");
        riskLevelChoose4Bean.setName("四级");
        riskLevelBeans.add(riskLevelChoose4Bean);
        rv_risk_level.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_risk_level.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        riskLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, riskLevelBeans, null);
        rv_risk_level.setAdapter(riskLevelAdapter);
        rv_risk_level.setFocusableInTouchMode(true);
    }

    /**
     * Screening object row with ids "0" to "2". It is built only for TYPE_SCREENING and
     * TYPE_DIALOG, the two types whose confirm reads checkObject from it.
     */
    private void initScreeningObjectView() {
        RectificationBean checkObjectChoose0Bean = new RectificationBean();
        checkObjectChoose0Bean.setChecked("0".equals(checkObject));
        checkObjectChoose0Bean.setId("0");
        checkObjectChoose0Bean.setName("不限");
        screeningObjectBeans.add(checkObjectChoose0Bean);

        RectificationBean checkObjectChoose1Bean = new RectificationBean();
        checkObjectChoose1Bean.setChecked("1".equals(checkObject));
        checkObjectChoose1Bean.setId("1");
        checkObjectChoose1Bean.setName("设备设施");
        screeningObjectBeans.add(checkObjectChoose1Bean);

        RectificationBean checkObjectChoose2Bean = new RectificationBean();
        checkObjectChoose2Bean.setChecked("2".equals(checkObject));
        checkObjectChoose2Bean.setId("2");
        checkObjectChoose2Bean.setName("作业活动");
        screeningObjectBeans.add(checkObjectChoose2Bean);
        rv_screening_object.setLayoutManager(new GridLayoutManager(this,
                3));
        rv_screening_object.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10),
                -1));
        screeningObjectAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true, screeningObjectBeans);
        rv_screening_object.setAdapter(screeningObjectAdapter);
        rv_screening_object.setFocusableInTouchMode(true);
    }

    /**
     * The callback given to TimePickerBuilder. Only the day part is kept in yyyy-MM-dd form; a
     * time of day is added again whenever a range or default is built. Each of the six types also
     * sets timeIsChange, which is what allows confirm to send dates. A timePickerType outside 0 to
     * 5 changes nothing.
     */
    private void onTimeSelected(Date date, View view) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        if (timePickerType == 0) {
            tv_start_time.setText(time);
            timeIsChange = true;
        } else if (timePickerType == 1) {
            tv_end_time.setText(time);
            timeIsChange = true;
        } else if (timePickerType == 2) {
            tv_verify_start_time.setText(time);
            timeIsChange = true;
        } else if (timePickerType == 3) {
            tv_verify_end_time.setText(time);
            timeIsChange = true;
        } else if (timePickerType == 4) {
            tv_rectification_start_time.setText(time);
            timeIsChange = true;
        } else if (timePickerType == 5) {
            tv_rectification_end_time.setText(time);
            timeIsChange = true;
        }

    }

    /**
     * Builds the shared picker once. The first allowed range runs from the fixed start set below,
     * where month 0 is January because Calendar months are zero-based, up to now. onClick narrows
     * this range per field before each show.
     */
    public void initPickerView() {
        Calendar onStartDate = Calendar.getInstance();
        onStartDate.set(1970, 0, 1);

        Calendar onEndDate = Calendar.getInstance();
        // Adding 0 days keeps today's date and the current time, so the upper bound is this moment
        // until onClick replaces it.
        onEndDate.add(Calendar.DAY_OF_YEAR, 0);

        // Only the first three entries of the setType array are true, and onTimeSelected formats
        // just year, month and day. setLayoutRes swaps in the custom layout whose buttons
        // bindPickerLayout wires up.
        timePickerView = new TimePickerBuilder(this, (date, view) -> onTimeSelected(date, view))
                .setRangDate(onStartDate, onEndDate)
                .setDate(onEndDate)
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, view ->
                        bindPickerLayout(view))
                .build();
        // Bottom-sheet styling applies only when the picker returns a Dialog; a null dialog or
        // window skips the matching part. The container spans the full width with no margins or
        // padding. The window uses picker_view_slide_anim and dims the screen behind it to 30%.
        Dialog mDialog = timePickerView.getDialog();

        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window window = mDialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.picker_view_slide_anim);
                window.setGravity(Gravity.BOTTOM);
                window.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Set-up runs in a fixed order: read every extra into fields, build the picker and the
     * always-present rows, apply per-type visibility, fill texts, then build the type-specific
     * rows. The fields must be read first because each init method checks its entries against
     * them.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tvTitle.setText("筛选");
        ivRight.setVisibility(View.INVISIBLE);
        intent = getIntent();
        // A missing "type" extra falls back to 0, which gets the inspection layout.
        type = intent.getIntExtra("type", 0);
        // getStringExtra returns null for a missing key, which replaces the "0" default. The row
        // built from a null field starts with nothing checked, and confirm then returns "0" for it
        // unless the user taps an entry.
        overdueStatus = intent.getStringExtra("overdue_status");
        periodId = intent.getStringExtra("period_id");

        timeIsChange = intent.getBooleanExtra("timeIsChange", false);
        tibaoTimeStart = intent.getStringExtra("tibao_time_start");
        tibaoTimeEnd = intent.getStringExtra("tibao_time_end");
        checkTimeStart = intent.getStringExtra("check_time_start");
        checkTimeEnd = intent.getStringExtra("check_time_end");
        reformTimeStart = intent.getStringExtra("reform_time_start");
        reformTimeEnd = intent.getStringExtra("reform_time_end");

        isRelationDevices = intent.getStringExtra("is_relation_device");
        relationDeviceName = intent.getStringExtra("relation_device_name");
        // Lists arrive through getSerializableExtra and are cast without a check. A missing key
        // leaves the field null.
        deviceIds = (ArrayList<String>) intent.getSerializableExtra("device_id");

        isRelationArea = intent.getStringExtra("is_relation_area");
        relationAreaName = intent.getStringExtra("relation_area_name");
        areaIdList = (ArrayList<String>) intent.getSerializableExtra("area_id");
        selectedAddressData = (ArrayList<AddressListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedAddressData");

        statusCode = intent.getStringExtra("status");
        levelCode = intent.getStringExtra("level");
        issueType = intent.getStringExtra("issue_type");
        hasRisk = intent.getStringExtra("has_risk");
        name = intent.getStringExtra("name");//风险点名称
        checkObject = intent.getStringExtra("check_object");
        departmentIds = (ArrayList<String>) intent.getSerializableExtra("department_ids");//岗位ids
        departmentName = intent.getStringExtra("department_name");//岗位名称
        objectName = intent.getStringExtra("object_name");//岗位名

        userIds = (ArrayList<String>) intent.getSerializableExtra("user_ids");//人员ids
        userIdsName = intent.getStringExtra("user_ids_name");//人员名称
        reportName = intent.getStringExtra("report_name");//巡检人
        reportAuthor = intent.getStringExtra("report_author");//检查人
        hasUnit = intent.getStringExtra("has_unit");//是否有分析单位
        isRisk = intent.getStringExtra("is_risk");//是否重大风险
        hasRelate = intent.getStringExtra("has_relate");
        // Type 6 always filters on linked major hazards, "1", whatever the caller sent.
        // initMajorHazardView also locks that row for this type.
        if (type == 6) {
            hasRelate = "1";
        }
        objectType = intent.getStringExtra("object_type");
        riskLevel = intent.getStringExtra("risk_level");
        dangerLevel = intent.getStringExtra("danger_level");
        //分析单位说明相关
        unitName = intent.getStringExtra("unit_name");//分析单位名称
        hasNews = intent.getStringExtra("has_news");//是否有简报
        //岗位
        zoneBeanFilter = (ChooseAreaZoneFilter) intent.getSerializableExtra("zoneBeanList");
        // zoneBeanFilter and hasChild restore the last post selection, so the post picker and the
        // reporter picker reopen with it.
        hasChild = intent.getIntExtra("hasChild", 0);
        areaIds = (ArrayList<String>) intent.getSerializableExtra("area_ids");
        areaNames = intent.getStringExtra("area_names");
        //检测物质ids,name
        gasIds = (ArrayList<String>) intent.getSerializableExtra("gas_ids");
        gasNames = intent.getStringExtra("gas_names");
        // These seven rows, and the briefing row built near the end, are built for every type
        // before the branches below, so their adapters are never null after initView. The
        // remaining rows are built further down only for the types that show them.
        initPickerView();
        initOverdueView();
        initPeriodView();
        initRelationDevicesView();
        initRelationAreaView();
        initStatusView();
        initLevelView();
        initDangerTypeView();
        //巡检隐藏部分
        tv_check_range.setVisibility(View.GONE);
        // Inspection-only sections, the relation rows and the monitor rows start hidden here. The
        // type branches below turn on what each variant needs.
        rv_check_range.setVisibility(View.GONE);
        tv_relation_devices.setVisibility(View.GONE);
        rv_relation_devices.setVisibility(View.GONE);
        tv_relation_area.setVisibility(View.GONE);
        tv_relation_area_title.setVisibility(View.GONE);
        rv_relation_area.setVisibility(View.GONE);
        //关联区域显示判断
        rl_relation_area.setVisibility(View.GONE);
        //分析对象布局
        rl_analysis_object_control_object.setVisibility(View.GONE);
        rl_relation_devices.setVisibility(View.GONE);
        rl_monitor_area.setVisibility(View.GONE);
        rl_monitor_object.setVisibility(View.GONE);
        // Type 0 and TYPE_INSPECTION_CARD show the period, relation device and area, risk point,
        // analysis unit and post sections. The address and device detail rows appear only when
        // their saved answer is "1", matching the tap listeners.
        if (type == 0 || type == TYPE_INSPECTION_CARD) {
            //巡检管理筛选项
            tv_attribution_risk_point_title.setVisibility(View.VISIBLE);
            tv_check_range.setVisibility(View.VISIBLE);//巡检周期
            tv_relation_devices.setVisibility(View.VISIBLE);//是否有关联设备
            rv_relation_devices.setVisibility(View.VISIBLE);
            //分析对象布局
            rl_analysis_object_control_object.setVisibility(View.VISIBLE);
            //巡检关联区域
            tv_relation_area.setVisibility(View.VISIBLE);
            tv_relation_area_title.setVisibility(View.VISIBLE);
            rv_relation_area.setVisibility(View.VISIBLE);
            // Example: isRelationArea "1" shows the area row with its saved name, while "2", "0"
            // or a null extra keeps it hidden.
            rl_relation_area.setVisibility(!TextUtils.isEmpty(isRelationArea) && "1".equals(isRelationArea) ? View.VISIBLE : View.GONE);
            rl_relation_devices.setVisibility(!TextUtils.isEmpty(isRelationDevices) && "1".equals(isRelationDevices) ? View.VISIBLE : View.GONE);
            rv_check_range.setVisibility(View.VISIBLE);
            rv_dialog_risk.setVisibility(View.VISIBLE);//属于风险点
            tv_analysis_unit_des.setVisibility(View.VISIBLE);//分析单位说明
            rv_analysis_unit.setVisibility(View.VISIBLE);//是否有分析单位
            tv_analysis_unit_name.setVisibility(View.VISIBLE);//分析单位名称
            rl_analysis_unit_name.setVisibility(View.VISIBLE);//分析单位名称内容
            tv_affiliation_risk_point.setVisibility(View.VISIBLE);//属于风险点title
            rl_dialog_editText.setVisibility(View.VISIBLE);//风险点名称
            et_dialog_editText.setVisibility(View.VISIBLE);//风险点名称
            rl_choose_post.setVisibility(View.VISIBLE);//岗位选择
            tv_screening_object_des.setVisibility(View.GONE);//筛查对象说明
            rl_report_name.setVisibility(View.GONE);//巡检人员
            rl_report.setVisibility(View.VISIBLE);//提报人
            rl_report_person.setVisibility(View.GONE);//检查人

            // A saved analysis unit name is written back only when non-empty, so an empty extra
            // leaves the field's layout default.
            if (!TextUtils.isEmpty(unitName)) {
                et_analysis_unit_name.setText(unitName);//分析单位名称
            }
            // The inspection-card variant reuses the period row under another title. The period
            // ids are unchanged.
            if (type == TYPE_INSPECTION_CARD) {
                tv_check_range.setText("巡检卡周期");
            }
        } else if (type == TYPE_ANALYSIS_UNIT) {
            // TYPE_ANALYSIS_UNIT shows the risk point and analysis unit sections without the
            // inspection rows.
            tv_attribution_risk_point_title.setVisibility(View.VISIBLE);
            rv_dialog_risk.setVisibility(View.VISIBLE);//属于风险点
            tv_analysis_unit_des.setVisibility(View.VISIBLE);//分析单位说明
            rv_analysis_unit.setVisibility(View.VISIBLE);//是否有分析单位
            tv_analysis_unit_name.setVisibility(View.VISIBLE);//分析单位名称
            rl_analysis_unit_name.setVisibility(View.VISIBLE);//分析单位名称内容
            tv_affiliation_risk_point.setVisibility(View.VISIBLE);//属于风险点title
            rl_dialog_editText.setVisibility(View.VISIBLE);//风险点名称
            et_dialog_editText.setVisibility(View.VISIBLE);//风险点名称
            rl_choose_post.setVisibility(View.VISIBLE);//岗位选择
            tv_screening_object_des.setVisibility(View.GONE);//筛查对象说明
            rl_report_name.setVisibility(View.GONE);//巡检人员
            rl_report.setVisibility(View.VISIBLE);//提报人
            rl_report_person.setVisibility(View.GONE);//检查人

            if (!TextUtils.isEmpty(unitName)) {
                et_analysis_unit_name.setText(unitName);//分析单位名称
            }
        } else if (type == TYPE_SCREENING) {
            // TYPE_SCREENING swaps the risk point and analysis unit sections for the screening
            // object row.
            tv_attribution_risk_point_title.setVisibility(View.GONE);
            rv_dialog_risk.setVisibility(View.GONE);//属于风险点
            tv_analysis_unit_des.setVisibility(View.GONE);//分析单位说明
            rv_analysis_unit.setVisibility(View.GONE);//是否有分析单位
            tv_analysis_unit_name.setVisibility(View.GONE);//分析单位名称
            rl_analysis_unit_name.setVisibility(View.GONE);//分析单位名称内容
            tv_screening_object_des.setVisibility(View.VISIBLE);//筛查对象说明
            rv_screening_object.setVisibility(View.VISIBLE);//筛选对象rv
            tv_affiliation_risk_point.setVisibility(View.GONE);//风险点名称title
            rl_dialog_editText.setVisibility(View.GONE);//风险点名称
            et_dialog_editText.setVisibility(View.GONE);//风险点名称
            rl_choose_post.setVisibility(View.VISIBLE);
            rl_report_name.setVisibility(View.GONE);//巡检人员
            rl_report.setVisibility(View.VISIBLE);//提报人
            rl_report_person.setVisibility(View.GONE);//检查人
        } else if (type == TYPE_DIALOG) {
            // TYPE_DIALOG matches TYPE_SCREENING, except that the inspector and checker text rows
            // are also shown.
            tv_attribution_risk_point_title.setVisibility(View.GONE);
            rv_dialog_risk.setVisibility(View.GONE);//属于风险点
            tv_analysis_unit_des.setVisibility(View.GONE);//分析单位说明
            rv_analysis_unit.setVisibility(View.GONE);//是否有分析单位
            tv_analysis_unit_name.setVisibility(View.GONE);//分析单位名称
            rl_analysis_unit_name.setVisibility(View.GONE);//分析单位名称内容
            tv_screening_object_des.setVisibility(View.VISIBLE);//筛查对象说明
            rv_screening_object.setVisibility(View.VISIBLE);//筛选对象rv
            tv_affiliation_risk_point.setVisibility(View.GONE);//风险点名称title
            rl_dialog_editText.setVisibility(View.GONE);//风险点名称
            et_dialog_editText.setVisibility(View.GONE);//风险点名称
            rl_choose_post.setVisibility(View.VISIBLE);
            rl_report_name.setVisibility(View.VISIBLE);//巡检人员
            rl_report.setVisibility(View.VISIBLE);//提报人
            rl_report_person.setVisibility(View.VISIBLE);//检查人
        } else if (type == TYPE_ROUTINE) {
            // TYPE_ROUTINE shows the safety area and monitored-item pickers and forces the
            // relation detail rows off.
            tv_attribution_risk_point_title.setVisibility(View.GONE);
            rv_dialog_risk.setVisibility(View.GONE);//属于风险点
            tv_analysis_unit_des.setVisibility(View.GONE);//分析单位说明
            rv_analysis_unit.setVisibility(View.GONE);//是否有分析单位
            tv_analysis_unit_name.setVisibility(View.GONE);//分析单位名称
            rl_analysis_unit_name.setVisibility(View.GONE);//分析单位名称内容
            tv_screening_object_des.setVisibility(View.GONE);//筛查对象说明
            rv_screening_object.setVisibility(View.VISIBLE);//筛选对象rv
            tv_affiliation_risk_point.setVisibility(View.GONE);//风险点名称title
            rl_dialog_editText.setVisibility(View.GONE);//风险点名称
            et_dialog_editText.setVisibility(View.GONE);//风险点名称
            rl_choose_post.setVisibility(View.VISIBLE);
            rl_report_name.setVisibility(View.GONE);//巡检人员
            rl_report.setVisibility(View.VISIBLE);//提报人
            rl_report_person.setVisibility(View.GONE);//检查人
            rl_relation_devices.setVisibility(View.GONE);
            rl_relation_area.setVisibility(View.GONE);
            //安监区域，检测物质
            rl_monitor_area.setVisibility(View.VISIBLE);
            rl_monitor_object.setVisibility(View.VISIBLE);
        } else if (type == 6) {
            // Type 6 shows the object name field and the post picker, with no inspection or
            // analysis unit rows. Its major-hazard rows are set up further down in this method.
            tv_attribution_risk_point_title.setVisibility(View.GONE);
            tv_check_range.setVisibility(View.GONE);//巡检周期
            tv_relation_devices.setVisibility(View.GONE);//是否有关联设备
            rv_relation_devices.setVisibility(View.GONE);
            tv_relation_area.setVisibility(View.GONE);//关联区域
            rl_analysis_object_control_object.setVisibility(View.VISIBLE);
            //关联设备显示判断
            rl_relation_devices.setVisibility(View.GONE);
            //关联区域显示判断
            rl_relation_area.setVisibility(View.GONE);
            rv_check_range.setVisibility(View.GONE);
            rv_dialog_risk.setVisibility(View.GONE);
            tv_analysis_unit_des.setVisibility(View.GONE);
            tv_analysis_unit_des.setVisibility(View.GONE);
            tv_analysis_unit_name.setVisibility(View.GONE);//分析单位名称
            rl_analysis_unit_name.setVisibility(View.GONE);//分析单位名称内容
            tv_affiliation_risk_point.setVisibility(View.GONE);//属于风险点title
            rl_dialog_editText.setVisibility(View.GONE);//风险点名称
            et_dialog_editText.setVisibility(View.VISIBLE);//风险点名称
            rl_choose_post.setVisibility(View.VISIBLE);//岗位选择
            tv_screening_object_des.setVisibility(View.GONE);//筛查对象说明
            rl_report_name.setVisibility(View.GONE);//巡检人员
            rl_report.setVisibility(View.VISIBLE);//提报人
            rl_report_person.setVisibility(View.GONE);//检查人

            if (!TextUtils.isEmpty(unitName)) {
                et_analysis_unit_name.setText(unitName);//分析单位名称
            }
        }

        //提报时间
        if (TextUtils.isEmpty(tibaoTimeStart) || TextUtils.isEmpty(tibaoTimeEnd)) {
            // A range is shown only when both ends arrived non-empty. If either end is missing,
            // both show the placeholder, which the date clicks and confirm treat as unset.
            tv_start_time.setText("请选择");
            tv_end_time.setText("请选择");
        } else {
            tv_start_time.setText(tibaoTimeStart);
            tv_end_time.setText(tibaoTimeEnd);
        }

        //验收时间
        if (TextUtils.isEmpty(checkTimeStart) || TextUtils.isEmpty(checkTimeEnd)) {
            tv_verify_start_time.setText("请选择");
            tv_verify_end_time.setText("请选择");
        } else {
            tv_verify_start_time.setText(checkTimeStart);
            tv_verify_end_time.setText(checkTimeEnd);
        }

        //整改时间
        if (TextUtils.isEmpty(reformTimeStart) || TextUtils.isEmpty(reformTimeEnd)) {
            tv_rectification_start_time.setText("请选择");
            tv_rectification_end_time.setText("请选择");
        } else {
            tv_rectification_start_time.setText(reformTimeStart);
            tv_rectification_end_time.setText(reformTimeEnd);
        }

        // Each saved text is written back only when non-empty, so a missing extra leaves the
        // layout's default text.
        if (!TextUtils.isEmpty(relationDeviceName)) {
            //关联设备
            tv_relation_device.setText(relationDeviceName);
        }

        if (!TextUtils.isEmpty(relationAreaName)) {
            //关联区域
            tv_relation_area.setText(relationAreaName);
        }

        if (!TextUtils.isEmpty(departmentName)) {
            //岗位名称
            tv_choose_post.setText(departmentName);
        }

        if (!TextUtils.isEmpty(objectName)) {
            //分析作业活动对象&作业名称
            et_analysis_object_control_object.setText(objectName);
        }
        if (!TextUtils.isEmpty(userIdsName)) {
            //提报人员
            tv_report.setText(userIdsName);
        }

        if (!TextUtils.isEmpty(reportName)) {
            //人员名称
            et_report_name.setText(reportName);
        }
        if (!TextUtils.isEmpty(reportAuthor)) {
            //人员名称
            et_report_person.setText(reportAuthor);
        }

        // Major-risk rows are hidden for every type and reopened only for TYPE_ROUTINE. There, the
        // level row is tied to isRisk being "1".
        tv_big_risk_title.setVisibility(View.GONE);
        rv_big_risk.setVisibility(View.GONE);
        tv_big_risk_level_title.setVisibility(View.GONE);
        rv_big_risk_level.setVisibility(View.GONE);
        // Type-specific rows are built only where they are shown. Adapters not built here stay
        // null, and cancel and confirm check either the adapter or the same type test before
        // touching them.
        if (type == 0 || type == TYPE_ANALYSIS_UNIT || type == TYPE_INSPECTION_CARD) {
            initHasUnitView();
            initHasRiskView();
        } else if (type == TYPE_SCREENING || type == TYPE_DIALOG) {
            initScreeningObjectView();
        } else if (type == TYPE_ROUTINE) {
            tv_big_risk_title.setVisibility(View.VISIBLE);
            rv_big_risk.setVisibility(View.VISIBLE);
            tv_big_risk_level_title.setVisibility(!TextUtils.isEmpty(isRisk) && "1".equals(isRisk) ? View.VISIBLE : View.GONE);
            rv_big_risk_level.setVisibility(!TextUtils.isEmpty(isRisk) && "1".equals(isRisk) ? View.VISIBLE : View.GONE);
            initBigRiskView();
            initBigRiskLevelView();
        }

        if (!TextUtils.isEmpty(name)) {
            //风险点名称
            et_dialog_editText.setText(name);
        }

        if (!TextUtils.isEmpty(departmentName)) {
            //岗位名称
            tv_choose_post.setText(departmentName);
        }


        if (!TextUtils.isEmpty(userIdsName)) {
            tv_report.setText(userIdsName);
        }
        initNewsView();
        // The checker name input is capped at 30 characters.
        et_report_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        if (!TextUtils.isEmpty(areaNames)) {
            //安监区域
            tv_monitor_area.setText(areaNames);
        }
        if (!TextUtils.isEmpty(gasNames)) {
            //检测物质
            tv_monitor_object.setText(gasNames);
        }
        // After the three rows are built, their visibility is recomputed from the saved answers.
        // The object-type row needs hasRelate "1". The risk-level row needs a non-empty hasRelate
        // and objectType "1".
        if (type == 0 || type == TYPE_INSPECTION_CARD) {
            tv_major_hazard_title.setVisibility(View.VISIBLE);
            rv_major_hazard.setVisibility(View.VISIBLE);
            tv_analysis_object_type_title.setVisibility(View.VISIBLE);
            rv_analysis_object_type.setVisibility(View.VISIBLE);
            tv_risk_level_title.setVisibility(View.VISIBLE);
            rv_risk_level.setVisibility(View.VISIBLE);
            initMajorHazardView();
            initObjectTypeView();
            initRiskLevelView();

            tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
            rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
            tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
            rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
        } else if (type == 6) {
            // Same set-up as above. Because hasRelate is forced to "1" for type 6, the object-type
            // row is always shown on this variant.
            tv_major_hazard_title.setVisibility(View.VISIBLE);
            rv_major_hazard.setVisibility(View.VISIBLE);
            tv_analysis_object_type_title.setVisibility(View.VISIBLE);
            rv_analysis_object_type.setVisibility(View.VISIBLE);
            tv_risk_level_title.setVisibility(View.VISIBLE);
            rv_risk_level.setVisibility(View.VISIBLE);
            initMajorHazardView();
            initObjectTypeView();
            initRiskLevelView();

            tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
            rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
            tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
            rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
        } else {
            // Other types never build these three rows, so their adapters stay null.
            tv_major_hazard_title.setVisibility(View.GONE);
            rv_major_hazard.setVisibility(View.GONE);
            tv_analysis_object_type_title.setVisibility(View.GONE);
            rv_analysis_object_type.setVisibility(View.GONE);
            tv_risk_level_title.setVisibility(View.GONE);
            rv_risk_level.setVisibility(View.GONE);
        }
    }

    /**
     * There is no loading step; all state comes from the Intent in initView.
     */
    @Override
    public void initData(Context mContext) {

    }

    @Override
    public void initEvent(Context mContext) {

    }

    /**
     * The layout resource this screen hands to BaseActivity. It must hold every view id bound
     * above.
     */
    @Override
    public int bindLayout() {
        return R.layout.dialog_choose_danger_alert_asbm;
    }

    /**
     * Handles the ButterKnife-bound clicks. Child pickers are started for a result with request
     * codes 1 for reporters, 2 for devices, 3 for safety areas, 4 for monitored items and 5 for
     * the relation area. The post picker is started without a result and answers through the
     * EventBus handler. Date clicks set the picker range and then call showTimePicker.
     */
    @Override
    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.iv_left, R.id.rl_choose_post, R.id.rl_report,
            R.id.tv_end_time, R.id.tv_start_time, R.id.tv_verify_start_time, R.id.tv_verify_end_time, R.id.tv_rectification_start_time, R.id.tv_rectification_end_time,
            R.id.rl_monitor_object, R.id.rl_monitor_area, R.id.rl_relation_devices, R.id.rl_relation_area})
    public void onClick(View view) {
        switch (view.getId()) {
            // The back arrow finishes without setResult, so the caller receives no filter map.
            case R.id.iv_left:
                finish();
                break;
            case R.id.rl_relation_area:
                // The current address selection is passed along so the picker can preselect it.
                // "isSingle" is true, matching onActivityResult, which only uses the first
                // returned entry.
                intent = new Intent(HiddenTroubleFilterActivity.this, ChooseWorkAddressActivity.class);
                if (selectedAddressData != null && !selectedAddressData.isEmpty()) {
                    intent.putExtra("selectedData", selectedAddressData);
                }
                intent.putExtra("isSingle", true);
                intent.putExtra("type", type);
                intent.putExtra("from_type", 2);
                intent.putExtra("isNeedResult", true);
                startActivityForResult(intent, 5);
                break;
            case R.id.rl_relation_devices:
                // Prior device ids are sent only when some exist. The result comes back under
                // request code 2.
                intent = new Intent(HiddenTroubleFilterActivity.this, ChooseCompanyDevicesActivity.class);
                intent.putExtra("type", 1);
                if (null != deviceIds && deviceIds.size() > 0) {
                    intent.putExtra("devices_id", deviceIds);
                }
                startActivityForResult(intent, 2);
                break;
            case R.id.rl_choose_post: {
                // Started without a result code. The chosen posts come back as the
                // "refresh_all_post_company" event handled in onClick(BundleMessageEvent), which
                // updates zoneBeanFilter, departmentIds and hasChild.
                Intent intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(zoneBeanFilter)) {
                    intent.putExtra("bean", zoneBeanFilter);
                }
                intent.putExtra("status", hasChild);
                startActivity(intent);
                break;
            }
            case R.id.rl_report:
                Intent reportPeopleIntent = new Intent(this, ChooseReportPeopleActivity.class);
                reportPeopleIntent.putExtra("titleType", 0);
                reportPeopleIntent.putExtra("chooseType", 1);
                // Builds a comma-separated list of the selected post ids, skipping id "0", and
                // drops the trailing comma. For example, ids "12", "0" and "30" give "12,30," and
                // then "12,30". If every id is "0", the builder stays empty and no "depart_ids"
                // extra is sent.
                if (EmptyUtils.isNotEmpty(zoneBeanFilter)) {
                    if (zoneBeanFilter.getSelectBeans() != null) {
                        StringBuilder departmentIds = new StringBuilder();
                        for (int i = 0; i < zoneBeanFilter.getSelectBeans().size(); i++) {
                            if (!"0".equals(zoneBeanFilter.getSelectBeans().get(i).getId())) {
                                departmentIds.append(zoneBeanFilter.getSelectBeans().get(i).getId()).append(",");
                            }
                        }
                        if (!TextUtils.isEmpty(departmentIds)) {
                            reportPeopleIntent.putExtra("depart_ids", departmentIds.substring(0, departmentIds.lastIndexOf(",")));
                        }
                    }
                }
                reportPeopleIntent.putExtra("contain_children", hasChild);
                reportPeopleIntent.putExtra("selectedDataId", userIds);
                startActivityForResult(reportPeopleIntent, 1);
                break;
            case R.id.rl_monitor_area:
                // Safety area picker, request 3. Previous ids and names are passed only when
                // present, so a first visit opens with no preselection.
                intent = new Intent(this, ChooseAlarmHandlerAreaActivity.class);
                intent.putExtra("type", 0);
                if (null != areaIds && areaIds.size() > 0) {
                    intent.putExtra("ids", areaIds);
                }
                if (!TextUtils.isEmpty(areaNames)) {
                    intent.putExtra("names", areaNames);
                }
                startActivityForResult(intent, 3);
                break;
            case R.id.rl_monitor_object:
                // Monitored-item picker, request 4, with the same rule for passing prior ids and
                // names.
                intent = new Intent(this, ChooseMonitoringObjectActivity.class);
                intent.putExtra("type", 0);
                if (null != gasIds && gasIds.size() > 0) {
                    intent.putExtra("ids", gasIds);
                }
                if (!TextUtils.isEmpty(gasNames)) {
                    intent.putExtra("names", gasNames);
                }
                startActivityForResult(intent, 4);
                break;
            // Start-date range. The lower bound is always the fixed earliest date. With no end
            // date set, the upper bound is the end of today. With an end set, and any start not
            // after it, the bound is the end day at 23:59:59. Otherwise the picker's current
            // endDate is kept. With start D-5 and end D-2, the start can be picked up to D-2
            // 23:59:59.
            case R.id.tv_start_time:
                pickerRangeStart = Calendar.getInstance();
                pickerRangeStart.set(1970, 0, 1);
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <=
                                DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String rangeEndText = tv_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                        } else {
                            timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    } else {
                        String rangeEndText = tv_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    }
                }
                showTimePicker(0);
                break;
            // End-date range. The upper bound stays the picker's current endDate, except when both
            // dates are set and in order; then it becomes the end of today. The lower bound is the
            // start day at 00:00:00 when a start is set, and otherwise seven days before today.
            // For example, start D-3 with no end allows D-3 00:00:00 up to the existing upper
            // bound.
            case R.id.tv_end_time:
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_start_time.getText().toString().trim()) <=
                                DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_end_time.getText().toString().trim())) {
                            String rangeStartText = tv_start_time.getText().toString().trim() + " 00:00:00";
                            pickerRangeStart = Calendar.getInstance();
                            pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeStartText)));
                            String rangeEndText = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                        } else {
                            String rangeEndText = tv_start_time.getText().toString().trim() + " 00:00:00";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeEnd, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String rangeStartText = tv_start_time.getText().toString().trim() + " 00:00:00";
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeStartText)));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    }
                }
                showTimePicker(1);
                break;
            // Verify start uses the same range rules as the report start date, applied to the
            // verify TextViews.
            case R.id.tv_verify_start_time:
                pickerRangeStart = Calendar.getInstance();
                pickerRangeStart.set(1970, 0, 1);
                if (!"请选择".equals(tv_verify_start_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_verify_end_time.getText().toString().trim())) {
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_verify_start_time.getText().toString().trim()) <=
                                DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_verify_end_time.getText().toString().trim())) {
                            String rangeEndText = tv_verify_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                        } else {
                            timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_verify_end_time.getText().toString().trim())) {
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    } else {
                        String rangeEndText = tv_verify_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    }
                }
                showTimePicker(2);
                break;
            // Verify end uses the same range rules as the report end date, applied to the verify
            // TextViews.
            case R.id.tv_verify_end_time:
                if (!"请选择".equals(tv_verify_end_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_verify_start_time.getText().toString().trim())) {
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_verify_start_time.getText().toString().trim()) <=
                                DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_verify_end_time.getText().toString().trim())) {
                            String rangeStartText = tv_verify_start_time.getText().toString().trim() + " 00:00:00";
                            pickerRangeStart = Calendar.getInstance();
                            pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeStartText)));
                            String rangeEndText = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                        } else {
                            String rangeEndText = tv_verify_start_time.getText().toString().trim() + " 00:00:00";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeEnd, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_verify_start_time.getText().toString().trim())) {
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String rangeStartText = tv_verify_start_time.getText().toString().trim() + " 00:00:00";
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeStartText)));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    }
                }
                showTimePicker(3);
                break;
            // Rectification start uses the same range rules as the report start date.
            case R.id.tv_rectification_start_time:
                pickerRangeStart = Calendar.getInstance();
                pickerRangeStart.set(1970, 0, 1);
                if (!"请选择".equals(tv_rectification_start_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_rectification_end_time.getText().toString().trim())) {
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_rectification_start_time.getText().toString().trim()) <=
                                DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_rectification_end_time.getText().toString().trim())) {
                            String rangeEndText = tv_rectification_end_time.getText().toString().trim() + " 23:59:59";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                        } else {
                            timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_rectification_end_time.getText().toString().trim())) {
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59")));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    } else {
                        String rangeEndText = tv_rectification_end_time.getText().toString().trim() + " 23:59:59";
                        Calendar pickerRangeEnd = Calendar.getInstance();
                        pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                        timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                    }
                }
                showTimePicker(4);
                break;
            // Rectification end uses the same range rules as the report end date.
            case R.id.tv_rectification_end_time:
                if (!"请选择".equals(tv_rectification_end_time.getText().toString().trim())) {
                    if ("请选择".equals(tv_rectification_start_time.getText().toString().trim())) {
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    } else {
                        if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_rectification_start_time.getText().toString().trim()) <=
                                DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", tv_rectification_end_time.getText().toString().trim())) {
                            String rangeStartText = tv_rectification_start_time.getText().toString().trim() + " 00:00:00";
                            pickerRangeStart = Calendar.getInstance();
                            pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeStartText)));
                            String rangeEndText = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeStart, pickerRangeEnd);
                        } else {
                            String rangeEndText = tv_rectification_start_time.getText().toString().trim() + " 00:00:00";
                            Calendar pickerRangeEnd = Calendar.getInstance();
                            pickerRangeEnd.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeEndText)));
                            timePickerView.setRangDate(pickerRangeEnd, timePickerView.getmPickerOptions().endDate);
                        }
                    }
                } else {
                    if ("请选择".equals(tv_rectification_start_time.getText().toString().trim())) {
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    } else {
                        String rangeStartText = tv_rectification_start_time.getText().toString().trim() + " 00:00:00";
                        pickerRangeStart = Calendar.getInstance();
                        pickerRangeStart.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", rangeStartText)));
                        timePickerView.setRangDate(pickerRangeStart, timePickerView.getmPickerOptions().endDate);
                    }
                }
                showTimePicker(5);
                break;
            // Resets every filter to its "0" entry and empties texts and id lists without closing
            // the screen; the caller sees the reset only after confirm. Each row is reset by
            // unchecking all beans, checking the bean whose id equals the new "0", and then
            // refreshing its adapter.
            case R.id.tv_dialog_cancel:
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");

                tv_verify_start_time.setText("请选择");
                tv_verify_end_time.setText("请选择");

                tv_rectification_start_time.setText("请选择");
                tv_rectification_end_time.setText("请选择");

                overdueStatus = "0";
                for (int i = 0; i < overdueBeans.size(); i++) {
                    overdueBeans.get(i).setChecked(false);
                    if (overdueBeans.get(i).getId().equals(overdueStatus)) {
                        overdueBeans.get(i).setChecked(true);
                    }
                }
                periodId = "0";
                for (int i = 0; i < periodBeans.size(); i++) {
                    periodBeans.get(i).setChecked(false);
                    if (periodBeans.get(i).getId().equals(periodId)) {
                        periodBeans.get(i).setChecked(true);
                    }
                }

                isRelationDevices = "0";
                isRelationArea = "0";
                relationDeviceName = "";
                relationAreaName = "";
                if (null != deviceIds) {
                    deviceIds.clear();
                }
                if (null != areaIdList) {
                    areaIdList.clear();
                }
                // Relation rows are reset for every type except TYPE_ROUTINE. Since the id lists
                // were just cleared, both the address row and the device row end up hidden.
                if (type != TYPE_ROUTINE) {
                    //关联设备
                    rl_relation_devices.setVisibility(deviceIds != null && deviceIds.size() > 0 ? View.VISIBLE : View.GONE);
                    for (int i = 0; i < relationDevicesBeans.size(); i++) {
                        relationDevicesBeans.get(i).setChecked(false);
                        if (relationDevicesBeans.get(i).getId().equals(isRelationDevices)) {
                            relationDevicesBeans.get(i).setChecked(true);
                        }
                    }
                    tv_relation_device.setText(relationDeviceName);
                    //关联区域
                    rl_relation_area.setVisibility(areaIdList != null && !areaIdList.isEmpty() ? View.VISIBLE : View.GONE);
                    for (int i = 0; i < relationAreaBeans.size(); i++) {
                        relationAreaBeans.get(i).setChecked(false);
                        if (relationAreaBeans.get(i).getId().equals(isRelationArea)) {
                            relationAreaBeans.get(i).setChecked(true);
                        }
                    }
                    tv_relation_area.setText(relationAreaName);
                }

                statusCode = "0";
                for (int i = 0; i < statusBeans.size(); i++) {
                    statusBeans.get(i).setChecked(false);
                    if (statusBeans.get(i).getId().equals(statusCode)) {
                        statusBeans.get(i).setChecked(true);
                    }
                }
                levelCode = "0";
                for (int i = 0; i < levelBeans.size(); i++) {
                    if (levelBeans.get(i).isChecked()) {
                        levelBeans.get(i).setChecked(false);
                    }
                    if (levelBeans.get(i).getId().equals(levelCode)) {
                        levelBeans.get(i).setChecked(true);
                    }
                }
                // dangerTypeAdapter is built for every type, so this guard only matters if
                // initView did not run first.
                if (null != dangerTypeAdapter) {
                    issueType = "0";
                    for (int i = 0; i < dangerTypeBeans.size(); i++) {
                        if (dangerTypeBeans.get(i).isChecked()) {
                            dangerTypeBeans.get(i).setChecked(false);
                        }
                        if (dangerTypeBeans.get(i).getId().equals(issueType)) {
                            dangerTypeBeans.get(i).setChecked(true);
                        }
                    }
                    dangerTypeAdapter.notifyDataSetChanged();
                }
                hasRisk = "0";
                if (type == 0 || type == TYPE_ANALYSIS_UNIT || type == TYPE_INSPECTION_CARD) {
                    for (int i = 0; i < hasRiskBeans.size(); i++) {
                        if (hasRiskBeans.get(i).isChecked()) {
                            hasRiskBeans.get(i).setChecked(false);
                        }
                        if (hasRiskBeans.get(i).getId().equals(hasRisk)) {
                            hasRiskBeans.get(i).setChecked(true);
                        }
                    }
                    hasUnit = "0";//分析单位
                    for (int i = 0; i < hasUnitBeans.size(); i++) {
                        if (hasUnitBeans.get(i).isChecked()) {
                            hasUnitBeans.get(i).setChecked(false);
                        }
                        if (hasUnitBeans.get(i).getId().equals(hasUnit)) {
                            hasUnitBeans.get(i).setChecked(true);
                        }
                    }
                }
                // The major-risk row exists only for TYPE_ROUTINE, so the null check doubles as a
                // type test here.
                if (null != bigRiskAdapter) {
                    isRisk = "0";
                    for (int i = 0; i < bigRiskBeans.size(); i++) {
                        if (bigRiskBeans.get(i).isChecked()) {
                            bigRiskBeans.get(i).setChecked(false);
                        }
                        if (bigRiskBeans.get(i).getId().equals(isRisk)) {
                            bigRiskBeans.get(i).setChecked(true);
                        }
                    }
                    bigRiskAdapter.notifyDataSetChanged();//刷新adapter
                }

                // For type 6 the major-hazard row keeps its locked "有" answer.
                if (type != 6) {
                    if (null != majorHazardAdapter) {//关联重大隐患
                        hasRelate = "0";
                        for (int i = 0; i < majorHazardBeans.size(); i++) {
                            if (majorHazardBeans.get(i).isChecked()) {
                                majorHazardBeans.get(i).setChecked(false);
                            }
                            if (majorHazardBeans.get(i).getId().equals(hasRelate)) {
                                majorHazardBeans.get(i).setChecked(true);
                            }
                        }
                        majorHazardAdapter.notifyDataSetChanged();//刷新adapter
                    }
                }
                if (null != objectTypeAdapter) {//分析对象类型
                    objectType = "0";
                    for (int i = 0; i < objectTypeBeans.size(); i++) {
                        objectTypeBeans.get(i).setChecked(false);
                    }
                    // Index 0 is the "不限" entry, which initObjectTypeView adds first.
                    objectTypeBeans.get(0).setChecked(true);
                    objectTypeAdapter.notifyDataSetChanged();//刷新adapter
                }
                if (null != riskLevelAdapter) {//风险等级
                    riskLevel = "0";
                    for (int i = 0; i < riskLevelBeans.size(); i++) {
                        if (riskLevelBeans.get(i).isChecked()) {
                            riskLevelBeans.get(i).setChecked(false);
                        }
                        if (riskLevelBeans.get(i).getId().equals(riskLevel)) {
                            riskLevelBeans.get(i).setChecked(true);
                        }
                    }
                    riskLevelAdapter.notifyDataSetChanged();//刷新adapter
                }
                if (null != bigRiskLevelAdapter) {//重大风险等级
                    riskLevel = "0";
                    for (int i = 0; i < bigRiskLevelBeans.size(); i++) {
                        if (bigRiskLevelBeans.get(i).isChecked()) {
                            bigRiskLevelBeans.get(i).setChecked(false);
                        }
                        if (bigRiskLevelBeans.get(i).getId().equals(riskLevel)) {
                            bigRiskLevelBeans.get(i).setChecked(true);
                        }
                    }
                    bigRiskLevelAdapter.notifyDataSetChanged();//刷新adapter
                }
                // checkObject is set to "0" for every type, but the screening beans exist only for
                // TYPE_SCREENING and TYPE_DIALOG.
                checkObject = "0";
                if (type == TYPE_SCREENING || type == TYPE_DIALOG) {//筛查对象类型
                    for (int i = 0; i < screeningObjectBeans.size(); i++) {
                        if (screeningObjectBeans.get(i).isChecked()) {
                            screeningObjectBeans.get(i).setChecked(false);
                        }
                        if (screeningObjectBeans.get(i).getId().equals(checkObject)) {
                            screeningObjectBeans.get(i).setChecked(true);
                        }
                    }
                }

                hasNews = "0";
                for (int i = 0; i < newsBeans.size(); i++) {
                    if (newsBeans.get(i).isChecked()) {
                        newsBeans.get(i).setChecked(false);
                    }
                    if (newsBeans.get(i).getId().equals(hasNews)) {
                        newsBeans.get(i).setChecked(true);
                    }
                }

                // Text inputs are cleared along with their fields, so a confirm right after cancel
                // reads empty strings from them.
                name = "";//名称
                et_dialog_editText.setText("");
                if (null != departmentIds) {//岗位id
                    departmentIds.clear();
                }
                departmentName = "";//岗位名称
                tv_choose_post.setText("");
                objectName = "";//岗位名
                et_analysis_object_control_object.setText("");//岗位名
                if (null != userIds) {//人员ids
                    userIds.clear();
                }
                userIdsName = "";//人员名字
                tv_report.setText("");

                unitName = "";//分析单位名称
                et_analysis_unit_name.setText("");
                et_analysis_unit_name.setText(userIdsName);
                // These adapters are created for every type and are notified unconditionally.
                // dialogRiskAdapter and unitAdapter exist only for types 0, TYPE_ANALYSIS_UNIT and
                // TYPE_INSPECTION_CARD, and screeningObjectAdapter only for TYPE_SCREENING and
                // TYPE_DIALOG, hence the type tests.
                levelAdapter.notifyDataSetChanged();
                newsAdapter.notifyDataSetChanged();

                if (type == 0 || type == TYPE_ANALYSIS_UNIT || type == TYPE_INSPECTION_CARD) {
                    dialogRiskAdapter.notifyDataSetChanged();
                }
                if (type == 0 || type == TYPE_ANALYSIS_UNIT || type == TYPE_INSPECTION_CARD) {
                    unitAdapter.notifyDataSetChanged();
                }
                overdueAdapter.notifyDataSetChanged();
                if (checkRangeAdapter != null)
                    checkRangeAdapter.notifyDataSetChanged();
                relationDevicesAdapter.notifyDataSetChanged();
                relationAreaAdapter.notifyDataSetChanged();
                statusAdapter.notifyDataSetChanged();
                if (type == TYPE_SCREENING || type == TYPE_DIALOG) {
                    screeningObjectAdapter.notifyDataSetChanged();
                }
                reportName = "";
                reportAuthor = "";
                et_report_name.setText("");
                et_report_person.setText("");
                // Dropping zoneBeanFilter makes the post picker open without a preselection and
                // stops "depart_ids" from reaching the reporter picker.
                zoneBeanFilter = null;
                hasChild = 0;
                if (null != areaIds) {
                    areaIds.clear();
                }
                areaNames = "";
                tv_monitor_area.setText("");
                if (null != gasIds) {
                    gasIds.clear();
                }
                gasNames = "";
                tv_monitor_object.setText("");
                // For the types that built these rows, the dependent rows now follow the reset
                // answers. hasRelate "0" hides the object-type row, objectType "0" hides the
                // risk-level row, and isRisk "0" hides the major-risk level row.
                if (type != 6) {
                    tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
                    rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
                    tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
                    rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
                }
                tv_big_risk_level_title.setVisibility(!TextUtils.isEmpty(isRisk) && "1".equals(isRisk) ? View.VISIBLE : View.GONE);
                rv_big_risk_level.setVisibility(!TextUtils.isEmpty(isRisk) && "1".equals(isRisk) ? View.VISIBLE : View.GONE);
                break;
            // Confirm validates the date pairs, reads each row's checked id into its field, and
            // then packs everything into the result map.
            case R.id.tv_dialog_sure: {
                if (null == statusBeans) return;

                tibaoTimeStart = tv_start_time.getText().toString().trim();
                tibaoTimeEnd = tv_end_time.getText().toString().trim();
                // A range must be complete. Choosing one end without the other shows a toast and
                // returns without saving anything. Two placeholders are accepted and mean no
                // range.
                if ("请选择".equals(tibaoTimeStart) && !"请选择".equals(tibaoTimeEnd)) {
                    showToast("请选择提报开始时间！");
                    return;
                } else if (!"请选择".equals(tibaoTimeStart) && "请选择".equals(tibaoTimeEnd)) {
                    showToast("请选择提报结束时间！");
                    return;
                }

                checkTimeStart = tv_verify_start_time.getText().toString().trim();
                checkTimeEnd = tv_verify_end_time.getText().toString().trim();
                if ("请选择".equals(checkTimeStart) && !"请选择".equals(checkTimeEnd)) {
                    showToast("请选择验收开始时间！");
                    return;
                } else if (!"请选择".equals(checkTimeStart) && "请选择".equals(checkTimeEnd)) {
                    showToast("请选择验收结束时间！");
                    return;
                }

                reformTimeStart = tv_rectification_start_time.getText().toString().trim();
                reformTimeEnd = tv_rectification_end_time.getText().toString().trim();
                if ("请选择".equals(reformTimeStart) && !"请选择".equals(reformTimeEnd)) {
                    showToast("请选择整改开始时间！");
                    return;
                } else if (!"请选择".equals(reformTimeStart) && "请选择".equals(reformTimeEnd)) {
                    showToast("请选择整改结束时间！");
                    return;
                }

                // Every row is read the same way: start from "0", then take the id of the last
                // checked bean. An unchecked row therefore yields "0".
                overdueStatus = "0";
                for (int i = 0; i < overdueBeans.size(); i++) {
                    if (overdueBeans.get(i).isChecked()) {
                        overdueStatus = overdueBeans.get(i).getId();
                    }
                }
                periodId = "0";
                for (int i = 0; i < periodBeans.size(); i++) {
                    if (periodBeans.get(i).isChecked()) {
                        periodId = periodBeans.get(i).getId();
                    }
                }
                //关联设备
                isRelationDevices = "0";
                for (int i = 0; i < relationDevicesBeans.size(); i++) {
                    if (relationDevicesBeans.get(i).isChecked()) {
                        isRelationDevices = relationDevicesBeans.get(i).getId();
                    }
                }
                relationDeviceName = "";
                // Names are taken only from visible rows. A hidden device or address row gives an
                // empty name, and further down no ids are sent for it.
                if (rl_relation_devices.getVisibility() == View.VISIBLE) {
                    relationDeviceName = tv_relation_device.getText().toString().trim();
                }
                //关联区域
                isRelationArea = "0";
                for (int i = 0; i < relationAreaBeans.size(); i++) {
                    if (relationAreaBeans.get(i).isChecked()) {
                        isRelationArea = relationAreaBeans.get(i).getId();
                    }
                }
                relationAreaName = "";
                if (rl_relation_area.getVisibility() == View.VISIBLE) {
                    relationAreaName = tv_relation_area.getText().toString().trim();
                }
                statusCode = "0";
                for (int i = 0; i < statusBeans.size(); i++) {
                    if (statusBeans.get(i).isChecked()) {
                        statusCode = statusBeans.get(i).getId();
                    }
                }
                hasNews = "0";
                for (int i = 0; i < newsBeans.size(); i++) {
                    if (newsBeans.get(i).isChecked()) {
                        hasNews = newsBeans.get(i).getId();
                    }
                }
                statusCode = "0";
                for (int i = 0; i < statusBeans.size(); i++) {
                    if (statusBeans.get(i).isChecked()) {
                        statusCode = statusBeans.get(i).getId();
                    }
                }
                levelCode = "0";
                for (int i = 0; i < levelBeans.size(); i++) {
                    if (levelBeans.get(i).isChecked()) {
                        levelCode = levelBeans.get(i).getId();
                    }
                }
                issueType = "0";
                for (int i = 0; i < dangerTypeBeans.size(); i++) {
                    if (dangerTypeBeans.get(i).isChecked()) {
                        issueType = dangerTypeBeans.get(i).getId();
                    }
                }
                // Rows that were never built for this type keep "0". hasRisk and hasUnit stay "0"
                // outside types 0, TYPE_ANALYSIS_UNIT and TYPE_INSPECTION_CARD.
                hasRisk = "0";
                if (type == 0 || type == TYPE_ANALYSIS_UNIT || type == TYPE_INSPECTION_CARD) {//属于风险点
                    for (int i = 0; i < hasRiskBeans.size(); i++) {
                        if (hasRiskBeans.get(i).isChecked()) {
                            hasRisk = hasRiskBeans.get(i).getId();
                        }
                    }
                }
                checkObject = "0";
                // TYPE_SCREENING and TYPE_DIALOG send the chosen screening object. Other types
                // always send "0".
                if (type == TYPE_SCREENING || type == TYPE_DIALOG) {//筛选对象 筛查对象
                    for (int i = 0; i < screeningObjectBeans.size(); i++) {
                        if (screeningObjectBeans.get(i).isChecked()) {
                            checkObject = screeningObjectBeans.get(i).getId();
                        }
                    }
                }
                hasUnit = "0";
                if (type == 0 || type == TYPE_ANALYSIS_UNIT || type == TYPE_INSPECTION_CARD) {//是否有分析单位
                    for (int i = 0; i < hasUnitBeans.size(); i++) {
                        if (hasUnitBeans.get(i).isChecked()) {
                            hasUnit = hasUnitBeans.get(i).getId();
                        }
                    }
                }
                if (null != bigRiskAdapter) {
                    isRisk = "0";
                    for (int i = 0; i < bigRiskBeans.size(); i++) {
                        if (bigRiskBeans.get(i).isChecked()) {
                            isRisk = bigRiskBeans.get(i).getId();
                        }
                    }
                }
                // hasRelate, objectType and riskLevel are read only for type 0,
                // TYPE_INSPECTION_CARD and type 6, the types that built those rows.
                if (null != majorHazardAdapter) {
                    hasRelate = "0";
                    if (type == 0 || type == TYPE_INSPECTION_CARD || type == 6) {
                        for (int i = 0; i < majorHazardBeans.size(); i++) {
                            if (majorHazardBeans.get(i).isChecked()) {
                                hasRelate = majorHazardBeans.get(i).getId();
                            }
                        }
                    }
                }
                if (null != objectTypeAdapter) {
                    objectType = "0";
                    if (type == 0 || type == TYPE_INSPECTION_CARD || type == 6) {
                        for (int i = 0; i < objectTypeBeans.size(); i++) {
                            if (objectTypeBeans.get(i).isChecked()) {
                                objectType = objectTypeBeans.get(i).getId();
                            }
                        }
                    }
                }
                if (null != riskLevelAdapter) {
                    riskLevel = "0";
                    if (type == 0 || type == TYPE_INSPECTION_CARD || type == 6) {
                        for (int i = 0; i < riskLevelBeans.size(); i++) {
                            if (riskLevelBeans.get(i).isChecked()) {
                                riskLevel = riskLevelBeans.get(i).getId();
                            }
                        }
                    }
                }
                if (null != bigRiskLevelAdapter) {
                    dangerLevel = "0";
                    for (int i = 0; i < bigRiskLevelBeans.size(); i++) {
                        if (bigRiskLevelBeans.get(i).isChecked()) {
                            dangerLevel = bigRiskLevelBeans.get(i).getId();
                        }
                    }
                }
                // Free-text filters are trimmed before they go into the map, so input made only of
                // spaces is sent as an empty string.
                name = et_dialog_editText.getText().toString().trim();
                reportName = et_report_name.getText().toString().trim();
                reportAuthor = et_report_person.getText().toString().trim();
                unitName = et_analysis_unit_name.getText().toString().trim();
                Intent intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                map.put("type", type);
                // Dates are sent only when timeIsChange is set and both ends hold real dates;
                // otherwise both keys carry empty strings. Because the flag is also seeded from
                // the extras, a range restored at launch is sent again only if the caller passed
                // timeIsChange true or a date is picked now.
                if (timeIsChange && !TextUtils.isEmpty(tibaoTimeStart) && !"请选择".equals(tibaoTimeStart) && !TextUtils.isEmpty(tibaoTimeEnd) && !"请选择".equals(tibaoTimeEnd)) {
                    //提报日期开始时间
                    map.put("tibao_time_start", tibaoTimeStart);
                    map.put("tibao_time_end", tibaoTimeEnd);
                } else {
                    //提报日期开始时间
                    map.put("tibao_time_start", "");
                    map.put("tibao_time_end", "");
                }
                if (timeIsChange && !TextUtils.isEmpty(checkTimeStart) && !"请选择".equals(checkTimeStart) && !TextUtils.isEmpty(checkTimeEnd) && !"请选择".equals(checkTimeEnd)) {
                    //验收开始时间
                    map.put("check_time_start", checkTimeStart);
                    map.put("check_time_end", checkTimeEnd);
                } else {
                    //验收开始时间
                    map.put("check_time_start", "");
                    map.put("check_time_end", "");
                }
                if (timeIsChange && !TextUtils.isEmpty(reformTimeStart) && !"请选择".equals(reformTimeStart) && !TextUtils.isEmpty(reformTimeEnd) && !"请选择".equals(reformTimeEnd)) {
                    //整改开始时间
                    map.put("reform_time_start", reformTimeStart);
                    map.put("reform_time_end", reformTimeEnd);
                } else {
                    //整改开始时间
                    map.put("reform_time_start", "");
                    map.put("reform_time_end", "");
                }
                //超期整改任务
                map.put("overdue_status", overdueStatus);
                // Period and relation filters go out only for type 0 and TYPE_INSPECTION_CARD. Ids
                // accompany a relation only when its name is non-empty, and that name was taken
                // from a visible row.
                if (type == 0 || type == TYPE_INSPECTION_CARD) {
                    //巡检周期
                    map.put("period_id", periodId);
                    //是否有关联设备
                    map.put("is_relation_device", isRelationDevices);
                    //是否有关联区域
                    map.put("is_relation_area", isRelationArea);
                    //关联设备
                    if (!TextUtils.isEmpty(relationDeviceName)) {
                        map.put("device_id", deviceIds);
                        map.put("relation_device_name", relationDeviceName);
                    }
                    //关联区域
                    if (!TextUtils.isEmpty(relationAreaName)) {
                        map.put("area_id", areaIdList);
                        map.put("relation_area_name", relationAreaName);
                        map.put("selectedAddressData", selectedAddressData);
                    }
                }
                // The object name is read here rather than with the other texts, just before the
                // map is filled.
                objectName = et_analysis_object_control_object.getText().toString().trim();//岗位分析作业活动对象
                // Most keys below match the extras initView reads, so a returned map can seed the
                // next launch of this screen.
                map.put("timeIsChange", timeIsChange);
                map.put("has_news", hasNews);//是否有简报
                map.put("status", statusCode);
                map.put("level", levelCode);
                map.put("issue_type", issueType);
                map.put("has_risk", hasRisk);
                map.put("name", name);//风险点名称
                map.put("check_object", checkObject);//筛选对象
                map.put("department_ids", departmentIds);//岗位ids
                map.put("department_name", departmentName);//岗位名称
                map.put("object_name", objectName);//岗位名称
                map.put("user_ids", userIds);//人员ids
                map.put("user_ids_name", userIdsName);//人员名称
                map.put("report_name", reportName);//巡检人员名称
                map.put("report_author", reportAuthor);//检查人名称
                map.put("has_unit", hasUnit);
                // These three keys exist only for the variants that build the major-hazard,
                // object-type and risk-level rows.
                if (type == 0 || type == TYPE_INSPECTION_CARD || type == 6) {
                    map.put("has_relate", hasRelate);
                    map.put("object_type", objectType);
                    map.put("risk_level", riskLevel);
                }
                map.put("unit_name", unitName);//分析单位名称
                // The post selection is included only when present. After cancel it is null and is
                // left out.
                if (EmptyUtils.isNotEmpty(zoneBeanFilter)) {
                    map.put("zoneBeanList", zoneBeanFilter);
                }
                map.put("hasChild", hasChild);
                //安监区域ids,name
                if (null != areaIds && areaIds.size() > 0) {
                    // Safety area and monitored-item keys are added only when their id lists are
                    // non-empty.
                    map.put("area_ids", areaIds);
                    map.put("area_names", areaNames);
                }
                //检测物质ids,name
                if (null != gasIds && gasIds.size() > 0) {
                    map.put("gas_ids", gasIds);
                    map.put("gas_names", gasNames);
                }
                // Major-risk answers are sent only for TYPE_ROUTINE, the only variant that builds
                // those rows.
                if (type == TYPE_ROUTINE) {
                    map.put("danger_level", dangerLevel);//重大风险等级
                    map.put("is_risk", isRisk);//是否为重大风险
                }
                intent.putExtra("result", map);
                // The map travels as a Serializable extra, so each value put into it must be
                // serializable. Result code 2 is the same code this screen expects from its own
                // child pickers.
                setResult(2, intent);
                finish();
                break;
            }
            default:
                break;
        }
    }

    /**
     * Only result code 2 is handled. data is used without a null check, so a child returning 2
     * must supply an Intent.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            // Reporter result: userIds is rebuilt in place, and nicknames are joined with ASCII
            // commas before the last comma is trimmed. For example, two people A and B give "A,B".
            // An empty or missing list clears both names and ids.
            if (requestCode == 1) {
                ArrayList<ReportPeopleListBean.DataBean.ListBean> reportPeopleListBeans = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (null != userIds) {
                    userIds.clear();
                } else {
                    userIds = new ArrayList<>();
                }
                if (reportPeopleListBeans != null && reportPeopleListBeans.size() > 0) {
                    StringBuilder userName = new StringBuilder();
                    for (int i = 0; i < reportPeopleListBeans.size(); i++) {
                        userName.append(reportPeopleListBeans.get(i).getNickname()).append(",");
                        userIds.add(reportPeopleListBeans.get(i).getUser_id());
                    }
                    if (!TextUtils.isEmpty(userName)) {
                        userIdsName = userName.substring(0, userName.lastIndexOf(","));
                        tv_report.setText(userIdsName);
                    }
                } else {
                    userIdsName = "";
                    tv_report.setText("");
                }
            } else if (requestCode == 2) {
                // Device result: names are joined with the full-width comma "，", and the trim
                // looks for that same character. An empty result clears only the name; deviceIds
                // keeps its earlier ids, and confirm sends ids only with a non-empty name.
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> mDeviceList = (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (null != mDeviceList && mDeviceList.size() > 0) {
                    deviceIds = new ArrayList<>();
                    StringBuilder deviceName = new StringBuilder();
                    for (int i = 0; i < mDeviceList.size(); i++) {
                        deviceIds.add(mDeviceList.get(i).getId());
                        deviceName.append(mDeviceList.get(i).getName()).append("，");
                    }
                    if (!TextUtils.isEmpty(deviceName)) {
                        relationDeviceName = deviceName.substring(0, deviceName.lastIndexOf("，"));
                        tv_relation_device.setText(relationDeviceName);
                    }
                } else {
                    relationDeviceName = "";
                    tv_relation_device.setText("");
                }
            } else if (requestCode == 5) {
                // Area result: only the first entry is used, and its id is added only when its
                // name is non-empty. The whole list is kept in selectedAddressData for the next
                // picker launch and for the result map.
                selectedAddressData = (ArrayList<AddressListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                if (selectedAddressData != null && !selectedAddressData.isEmpty()) {
                    areaIdList = new ArrayList<>();
                    if (!TextUtils.isEmpty(selectedAddressData.get(0).getName())) {
                        areaIdList.add(selectedAddressData.get(0).getId());
                        relationAreaName = selectedAddressData.get(0).getName();
                        tv_relation_area.setText(relationAreaName);
                    }
                    if (!TextUtils.isEmpty(selectedAddressData.get(0).getCoordinate()) && selectedAddressData.get(0).getCoordinate().contains(",")) {
                        String[] coordinate = selectedAddressData.get(0).getCoordinate().split(",");
                    }
                } else {
                    if (null != areaIdList) {
                        areaIdList.clear();
                    }
                    // An empty area result clears the ids and the name, so confirm sends no area
                    // keys.
                    relationAreaName = "";
                    tv_relation_area.setText("");
                }
            } else if (requestCode == 3) {
                //安监区域
                areaIds = data.getStringArrayListExtra("ids");
                // Safety area and monitored-item results replace ids and names directly from the
                // extras. A picker that omits "ids" leaves the list null, and confirm then leaves
                // these keys out.
                areaNames = data.getStringExtra("names");
                if (!TextUtils.isEmpty(areaNames)) {
                    tv_monitor_area.setText(areaNames);
                } else {
                    tv_monitor_area.setText("");
                }
            } else if (requestCode == 4) {
                //检测物质
                gasIds = data.getStringArrayListExtra("ids");
                gasNames = data.getStringExtra("names");
                if (!TextUtils.isEmpty(gasNames)) {
                    tv_monitor_object.setText(gasNames);
                } else {
                    tv_monitor_object.setText("");
                }
            }
        }
    }

    /**
     * An EventBus subscriber delivered on the main thread; it shares the name onClick with the
     * click handler only by overloading. It handles the post picker's completion: it takes the new
     * filter, rebuilds departmentIds and the comma-joined name shown in tv_choose_post, and sets
     * hasChild.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent bundle) {
        switch (bundle.getAction()) {
            case "refresh_all_post_company"://选择岗位完成
                zoneBeanFilter = (ChooseAreaZoneFilter) bundle.getData();
                StringBuilder departmentIdsName = new StringBuilder();
                StringBuilder departmentNames = new StringBuilder();
                if (null != departmentIds) {
                    departmentIds.clear();
                } else {
                    departmentIds = new ArrayList<>();
                }
                // zoneBeanFilter is dereferenced here, so this event must carry a
                // ChooseAreaZoneFilter.
                if (EmptyUtils.isNotEmpty(zoneBeanFilter.getSelectBeans())) {
                    for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : zoneBeanFilter.getSelectBeans()) {
                        departmentIds.add(departmentBean.getId());
                        departmentIdsName.append(departmentBean.getId()).append(",");
                        departmentNames.append(departmentBean.getName()).append(",");
                    }
                }
                // hasChild becomes 1 only when something is selected and the filter status is 1.
                // An empty selection always resets it to 0.
                if (EmptyUtils.isNotEmpty(zoneBeanFilter.getSelectBeans()) && zoneBeanFilter.getStatus() == 1) {
                    hasChild = 1;
                } else {
                    hasChild = 0;
                }
                if (null != departmentIds && departmentIds.size() > 0) {
                    departmentName = departmentNames.substring(0, departmentNames.lastIndexOf(","));
                    tv_choose_post.setText(departmentName);
                } else {
                    departmentName = "";
                    tv_choose_post.setText("");
                }
                // The reporter picker receives these posts as "depart_ids", so any reporters
                // already shown are cleared when the posts change. If no reporter text is shown,
                // userIds is left as it is.
                if (!TextUtils.isEmpty(tv_report.getText().toString().trim())) {
                    if (null != userIds) {//人员ids
                        userIds.clear();
                    }
                    userIdsName = "";//人员名字
                    tv_report.setText("");
                }
                break;
            default:
        }
    }
}
