/*
 * Check-record filter screen. It restores earlier filter choices from launch extras and shows them
 * as grids of option chips and text fields. Departments, people, devices and measures are picked
 * on other screens. On confirm or back, it packs every value into one map and posts it over
 * EventBus under SELECT_CHECK_RECORD_FILTER_CODE. initData reads launchIntent, which initView
 * assigns, so initView has to run first or the extras are not restored. Each chip group pairs a
 * RectificationBean list with an adapter, and collectFilterValues turns the beans' checked flags
 * back into string fields. Picker results return through onActivityResult for people and devices,
 * and through EventBus subscribers for departments and measures.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseCompanyDevicesActivity;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentManagerBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseManagerMeasuresActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/*
 * 检查记录筛选条件
 * */
public class CheckRecordFilterActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Header views bound by ButterKnife. initView hides the right icon and sets the title, and the
     * left icon closes the screen without posting any filter values.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    /**
     * Intent the screen was started with, read by initData. The measures-manager click reuses this
     * field for its outgoing intent, so after that click it no longer holds the launch intent.
     */
    public Intent launchIntent;
    /**
     * Read only from extras. When non-empty, initData hides the risk-point, unit, major-hazard,
     * object-type and risk-level groups and two text rows. The measures picker also receives it.
     */
    private  String analysisUnitId;
    /**
     * Three levels of the measures selection, an id and a name per level, plus the level-3 id
     * list. Filled from extras or by onGetRoles, emptied on reset, and always copied into the
     * posted map.
     */
    private  String analysisUnitBaseId1;
    private  String analysisUnitBaseId1Name;
    private  String analysisUnitBaseId2;
    private  String analysisUnitBaseId2Name;
    private  String analysisUnitBaseId3;
    private  String analysisUnitBaseId3Name;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    /**
     * Text shown in the measures row. collectFilterValues rereads it from the view instead of
     * trusting this field, and sends it only when the trimmed text is non-empty.
     */
    private String measuresManagerName;
    @BindView(R.id.rl_measures_manager)
    public RelativeLayout rl_measures_manager;
    @BindView(R.id.tv_measures_manager_des)
    public TextView tv_measures_manager_des;
    @BindView(R.id.tv_measures_manager)
    public TextView tv_measures_manager;

    public int fromType;//来源类型

    /**
     * Sent under the type key. Confirm sets it to "0" just before posting, while back and reset
     * set it to an empty string.
     */
    public String sourceType = "";
    private ArrayList<RectificationBean> taskClassBeans = new ArrayList<>();//排查任务分类
    /**
     * Adapter for the task-class chips. Its click listener also controls whether the overdue group
     * is visible.
     */
    private RVChooseRectificationStatusAdapter taskClassAdapter;
    @BindView(R.id.tv_task_class)
    public TextView tv_task_class;
    @BindView(R.id.rv_task_class)
    public RecyclerView rv_task_class;
    /**
     * An empty string means unlimited. initTaskClassFilter treats both null and empty as the
     * unlimited chip because it tests with TextUtils.isEmpty.
     */
    private String checkSetType = "";//排查任务分类ID
    /**
     * One adapter per chip group. An adapter stays null until its init method runs, and the reset
     * branch skips any group whose adapter is null, because it reaches into index 0 of that
     * group's list.
     */
    private RVChooseRectificationStatusAdapter objectTypeAdapter;
    private RVChooseRectificationStatusAdapter relationDevicesAdapter;
    private RVChooseRectificationStatusAdapter hasRiskAdapter;
    private RVChooseRectificationStatusAdapter reportMethodAdapter;

    private RVChooseRectificationStatusAdapter hasUnitAdapter;
    private RVChooseRectificationStatusAdapter isCheckAdapter;
    private RVChooseRectificationStatusAdapter periodAdapter;
    private RVChooseRectificationStatusAdapter riskCheckAdapter;
    private RVChooseRectificationStatusAdapter levelAdapter;
    @BindView(R.id.rv_is_check)
    public RecyclerView rv_is_check;
    @BindView(R.id.tv_is_check)
    public TextView tv_is_check;
    private ArrayList<RectificationBean> spareBeans = new ArrayList<>();
    @BindView(R.id.tv_dialog_reset)
    public TextView tv_dialog_reset;
    @BindView(R.id.tv_dialog_sure)
    public TextView tv_dialog_sure;

    private ArrayList<RectificationBean> specialInspectionBeans = new ArrayList<>();
    /**
     * Adapter for the overdue chips, which are shown only when the task class is "3".
     */
    private RVChooseRectificationStatusAdapter specialInspectionAdapter;
    @BindView(R.id.rv_special_inspection_task_status)
    public RecyclerView rv_special_inspection_task_status;
    /**
     * Overdue filter: empty means unlimited, "1" not overdue, "2" overdue. The empty default
     * matches the unlimited chip's empty id.
     */
    private String isExceed = "";
    @BindView(R.id.tv_special_inspection_task_status)
    public TextView tv_special_inspection_task_status;

    @BindView(R.id.rv_data)
    public RecyclerView rv_data;
    private ArrayList<RectificationBean> periodBeans = new ArrayList<>();//排查周期
    /**
     * Period id. "0" is the unlimited chip, and the other ids follow the comment in initData, with
     * hour as "6".
     */
    private String periodId = "0";
    private ArrayList<RectificationBean> hasRiskBeans = new ArrayList<>();//是否有风险
    /**
     * Report method: "0" unlimited, "1" NFC, "2" APP. These match the chip ids in
     * initReportMethodFilter, not the chips' display order.
     */
    private String tibaoType = "0";
    @BindView(R.id.tv_report_method)
    public TextView tv_report_method;
    @BindView(R.id.rv_report_method)
    public RecyclerView rv_report_method;
    private ArrayList<RectificationBean> reportMethodBeans = new ArrayList<>();//提报 方式列表
    private ArrayList<RectificationBean> isCheckedBeans = new ArrayList<>();//是否已自检
    /**
     * Self-check value. It stays "0" in the posted map unless isCheckedBeans holds a checked item.
     */
    private String isCheckedValue = "0";
    /**
     * Risk-point filter value, backed by hasRiskBeans and the rv_ascription_risk_point grid. "0"
     * means unlimited.
     */
    private String hasRisk = "0";

    private ArrayList<RectificationBean> hasUnitBeans = new ArrayList<>();//是否有单元
    /**
     * Unit filter value, backed by hasUnitBeans and the rv_ascription_risk_analysis_unit grid. "0"
     * means unlimited.
     */
    private String hasUnit = "0";

    @BindView(R.id.rv_supplement_inspection)
    public RecyclerView rv_supplement_inspection;

    private ArrayList<RectificationBean> supplementBeans = new ArrayList<>();//是否为补充巡检(0-不限 1-是 2-否)
    /**
     * Supplementary-inspection value. "0", "1" and "2" line up with the chips built in
     * initSupplementFilter.
     */
    private String supplementInspection = "0";

    private RVChooseRectificationStatusAdapter supplementInspectionAdapter;

    /**
     * Responsible department and people. roleId holds the id of the last department in the
     * picker's list. roleName holds the comma-joined department names. roleUserId and roleUserName
     * hold the comma-joined user ids and nicknames.
     */
    public String roleId;
    public String roleName;
    public String roleUserId;
    public String roleUserName;

    /*风险检查相关 */
    private RVChooseRectificationStatusAdapter riskLevelAdapter;
    /**
     * Warning-sent chips. The list stays empty unless initRiskCheckFilter runs, and then
     * sendWarning is posted as "0".
     */
    private ArrayList<RectificationBean> riskCheckBeans = new ArrayList<>();
    @BindView(R.id.rl_inspection_name)
    public RelativeLayout rl_inspection_name;
    @BindView(R.id.et_inspection_name)
    public EditText et_inspection_name;
    @BindView(R.id.rv_risk_check)
    public RecyclerView rv_risk_check;

    @BindView(R.id.rl_response_department)
    public RelativeLayout rl_response_department;
    @BindView(R.id.tv_response_department)
    public TextView tv_response_department;
    @BindView(R.id.tv_response_department_hint)
    public TextView tv_response_department_hint;
    @BindView(R.id.rl_response_people)
    public RelativeLayout rl_response_people;
    @BindView(R.id.tv_response_people)
    public TextView tv_response_people;
    @BindView(R.id.tv_response_people_hint)
    public TextView tv_response_people_hint;

    @BindView(R.id.tv_analysis_object_type_title)
    public TextView tv_analysis_object_type_title;
    @BindView(R.id.rv_analysis_object_type)
    public RecyclerView rv_analysis_object_type;//选择重大危险源分析对象
    @BindView(R.id.tv_risk_level_title)
    public TextView tv_risk_level_title;
    @BindView(R.id.rv_risk_level)
    public RecyclerView rv_risk_level;//风险等级
    @BindView(R.id.tv_ascription_risk_point)
    public TextView tv_ascription_risk_point;
    @BindView(R.id.tv_ascription_risk_analysis_unit)
    public TextView tv_ascription_risk_analysis_unit;
    @BindView(R.id.rv_ascription_risk_analysis_unit)
    public RecyclerView rv_ascription_risk_analysis_unit;//是否有单元
    @BindView(R.id.rv_ascription_risk_point)
    public RecyclerView rv_ascription_risk_point;//是否有风险点
    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;
    @BindView(R.id.rl_ascription_risk_analysis_unit_name)
    public RelativeLayout rl_ascription_risk_analysis_unit_name;
    @BindView(R.id.rl_analysis_object_control_object)
    public RelativeLayout rl_analysis_object_control_object;
    @BindView(R.id.et_report_person)
    public EditText et_report_person;
    @BindView(R.id.et_ascription_risk_analysis_unit_name)
    public EditText et_ascription_risk_analysis_unit_name;
    @BindView(R.id.et_analysis_object_control_object)
    public EditText et_analysis_object_control_object;

    /**
     * Request codes for startActivityForResult. onActivityResult uses them to tell apart the
     * responsible-people, device and report-people pickers.
     */
    private static final int REQUEST_RESPONSE_PEOPLE = 1;
    private static final int REQUEST_RELATION_DEVICES= 2;
    private static final int REQUEST_REPORT_PEOPLE = 3;
    /**
     * Report-people selection. The ids are kept as a list for preselection and the nicknames are
     * joined with commas for display. reportRoleId is sent to that picker as depart_ids.
     */
    public String reportRoleUserName;
    public String reportRoleId;
    public ArrayList<String> reportRoleUserIds = new ArrayList<>();
    @BindView(R.id.rl_report_people)
    public RelativeLayout rl_report_people;
    @BindView(R.id.tv_report_people)
    public TextView tv_report_people;

    public static final String SELECTOK = "selectok";
    /**
     * Action tag on the posted BundleMessageEvent, so subscribers can tell this screen's filter
     * map from other bundle events.
     */
    public static final String SELECT_CHECK_RECORD_FILTER_CODE = "select_check_record_filter_code";
    /**
     * Warning filter value. collectFilterValues resets it to "0" before scanning riskCheckBeans.
     */
    public String sendWarning = "0";
    @BindView(R.id.rv_level)
    public RecyclerView rv_level;
    /**
     * Level filter value. The six non-unlimited ids run from post level "1" up to group level "6"
     * in initLevelFilter.
     */
    public String levelValue = "0";
    @BindView(R.id.tv_supplement_inspection)
    public TextView tv_supplement_inspection;//补充巡检
    @BindView(R.id.rl_relation_devices)
    public RelativeLayout rl_relation_devices; //关联设备
    @BindView(R.id.tv_relation_devices)
    public TextView tv_relation_devices;
    @BindView(R.id.rv_relation_devices)
    public RecyclerView rv_relation_devices; //关联设备
    @BindView(R.id.tv_relation_device)
    public TextView tv_relation_device;
    private List<RectificationBean> relationDevicesBeans = new ArrayList<>();
    /**
     * Only "1" shows the device-picker row, both in initData and when the matching chip is tapped.
     */
    public String isRelationDevice = "0";//是否关联设备
    /**
     * Joined device names shown in the device row. A non-empty value is the condition for posting
     * device_id together with it.
     */
    public String relationDeviceName;

    private RVChooseRectificationStatusAdapter stopCheckAdapter;
    @BindView(R.id.tv_stop_check_title)
    public TextView tv_stop_check_title;
    @BindView(R.id.rv_stop_check)
    public RecyclerView rv_stop_check;
    private List<RectificationBean> stopCheckBeans = new ArrayList<>();
    private String stopStatus = "-1";//是否停用（-1：不限,;0：是,；1：计划停用；2：否）

    @BindView(R.id.tv_major_hazard_title)
    public TextView tv_major_hazard_title;
    @BindView(R.id.rv_major_hazard)
    public RecyclerView rv_major_hazard;
    private RVChooseRectificationStatusAdapter majorHazardAdapter;
    private List<RectificationBean> majorHazardBeans = new ArrayList<>();//是否与重大危险源关联（0：不限；1：有；2：无）
    /**
     * Only "1" reveals the object-type group, both when initData runs and when the chip is tapped
     * in initMajorHazardFilter.
     */
    private String hasRelate = "0";
    /**
     * Analysis object type. "1", the major-hazard option, is the only value that reveals the
     * risk-level group.
     */
    private String objectType = "0";

    private List<RectificationBean> riskLevelBeans = new ArrayList<>();//危险源风险等级
    /**
     * Hazard risk level: "0" unlimited, then "1" to "4" for levels one to four.
     */
    private String riskLevel = "0";

    @Override
    public int bindLayout() {
        // Layout resource that BaseActivity inflates for this screen. ButterKnife binds its view
        // ids to the annotated fields.
        return R.layout.activity_check_record_filter_asbm;
    }

    @Override
    public void initEvent(Context context) {

    }

    @Override
    public void initData(Context context) {
        // Every extra is read only when the launch intent exists. getStringExtra returns null for
        // a missing key, and a null value checks none of the chips whose ids are numeric strings.
        if (launchIntent != null) {
            analysisUnitId = launchIntent.getStringExtra("analysis_unit_id");
            sourceType = launchIntent.getStringExtra("type");
            fromType = launchIntent.getIntExtra("from_type",0);
            checkSetType = launchIntent.getStringExtra("check_set_type");
            isExceed = launchIntent.getStringExtra("is_exceed");
            periodId = launchIntent.getStringExtra("period_id");
            measuresManagerName = launchIntent.getStringExtra("manager_measure_name");
            analysisUnitBaseId1 = launchIntent.getStringExtra("analysis_unit_base_id1");
            analysisUnitBaseId1Name = launchIntent.getStringExtra("analysis_unit_base_id1_name");
            analysisUnitBaseId2 = launchIntent.getStringExtra("analysis_unit_base_id2");
            analysisUnitBaseId2Name = launchIntent.getStringExtra("analysis_unit_base_id2_name");
            analysisUnitBaseId3 = launchIntent.getStringExtra("analysis_unit_base_id3");
            analysisUnitBaseId3Name = launchIntent.getStringExtra("analysis_unit_base_id3_name");
            // The level-3 id list is taken straight from the serializable extra. It can be null
            // when the extra is absent, which is why reset checks it for null before clearing it.
            analysis_unit_base_id3_ids = (ArrayList<String>) launchIntent.getSerializableExtra("analysis_unit_base_id3_ids");
            tibaoType = launchIntent.getStringExtra("tibao_type");
            isCheckedValue = launchIntent.getStringExtra("is_checked");
            hasRisk = launchIntent.getStringExtra("has_risk");
            hasUnit = launchIntent.getStringExtra("has_unit");
            hasRelate = launchIntent.getStringExtra("has_relate");
            objectType = launchIntent.getStringExtra("object_type");
            riskLevel = launchIntent.getStringExtra("risk_level");

            sendWarning = launchIntent.getStringExtra("sendWarning");
            riskName = launchIntent.getStringExtra("risk_name");
            unitName = launchIntent.getStringExtra("unit_name");
            objectName = launchIntent.getStringExtra("object_name");
            pathName = launchIntent.getStringExtra("path_name");
            roleId = launchIntent.getStringExtra("role_id");
            roleName = launchIntent.getStringExtra("role_name");
            roleUserId = launchIntent.getStringExtra("role_user_id");
            roleUserName = launchIntent.getStringExtra("role_user_name");
            supplementInspection = launchIntent.getStringExtra("supplement_inspection");
            // zoneBeanList and user_ids replace their defaults only when present, so without them
            // zoneFilter stays an empty ChooseAreaZoneFilter and userIds an empty list.
            if (launchIntent.getSerializableExtra("zoneBeanList") != null) {
                zoneFilter = (ChooseAreaZoneFilter) launchIntent.getSerializableExtra("zoneBeanList");
            }
            hasChild = launchIntent.getIntExtra("hasChild", 0);
            if (launchIntent.getSerializableExtra("user_ids") != null) {
                userIds = (ArrayList<String>) launchIntent.getSerializableExtra("user_ids");
            }
            isRelationDevice = launchIntent.getStringExtra("is_relation_device");
            relationDeviceName = launchIntent.getStringExtra("relation_device_name");
            // Unlike userIds, deviceIds is assigned with no presence check and may be null. The
            // code that uses it later checks for null first.
            deviceIds = (ArrayList<String>) launchIntent.getSerializableExtra("device_id");
            stopStatus = launchIntent.getStringExtra("stop_status");
            reportRoleId = launchIntent.getStringExtra("report_role_id");
            reportRoleUserIds = (ArrayList<String>) launchIntent.getSerializableExtra("report_role_user_id");
            reportRoleUserName = launchIntent.getStringExtra("report_role_user_name");

            // Saved values go into the text fields only when non-empty, so a blank extra leaves
            // each field with the text it has in the layout.
            if (!TextUtils.isEmpty(riskName)) {
                et_report_person.setText(riskName);
            }
            if (!TextUtils.isEmpty(measuresManagerName)) {
                tv_measures_manager.setText(measuresManagerName);
            }
            if (!TextUtils.isEmpty(unitName)) {
                et_ascription_risk_analysis_unit_name.setText(unitName);
            }
            if (!TextUtils.isEmpty(objectName)) {
                et_analysis_object_control_object.setText(objectName);
            }
            if (!TextUtils.isEmpty(pathName)) {
                et_inspection_name.setText(pathName);
            }
            if (!TextUtils.isEmpty(roleName)) {
                tv_response_department.setText(roleName);
            }
            if (!TextUtils.isEmpty(roleUserName)) {
                tv_response_people.setText(roleUserName);
            }
            if (!TextUtils.isEmpty(reportRoleUserName)) {
                tv_report_people.setText(reportRoleUserName);
            }
        }
        // The report-people row starts hidden here. Its click handler and onActivityResult branch
        // only run once something makes the row visible.
        rl_report_people.setVisibility(View.GONE);
        // A set analysisUnitId hides the risk-point, unit, major-hazard, object-type and
        // risk-level groups and two text rows.
        if (!TextUtils.isEmpty(analysisUnitId)) {
            tv_ascription_risk_point.setVisibility(View.GONE);
            rv_ascription_risk_point.setVisibility(View.GONE);

            tv_ascription_risk_analysis_unit.setVisibility(View.GONE);
            rv_ascription_risk_analysis_unit.setVisibility(View.GONE);

            tv_major_hazard_title.setVisibility(View.GONE);
            rv_major_hazard.setVisibility(View.GONE);

            tv_analysis_object_type_title.setVisibility(View.GONE);
            rv_analysis_object_type.setVisibility(View.GONE);

            tv_risk_level_title.setVisibility(View.GONE);
            rv_risk_level.setVisibility(View.GONE);
            rl_report_person.setVisibility(View.GONE);
            rl_ascription_risk_analysis_unit_name.setVisibility(View.GONE);
        }
        // These run after the analysisUnitId block, so for the object-type and risk-level groups
        // the hasRelate and objectType checks decide the final visibility. For example, hasRelate
        // "1" shows the object-type group even when analysisUnitId is set.
        tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)? View.VISIBLE:View.GONE);
        rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)? View.VISIBLE:View.GONE);
        // The risk-level group needs a non-empty hasRelate and objectType "1". With hasRelate "2"
        // and objectType "1" it is shown, because only emptiness of hasRelate is tested here.
        tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)? View.VISIBLE:View.GONE);
        rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)? View.VISIBLE:View.GONE);

        //设置筛选项
        //排查任务分类：1-排查任务，3-专项检查任务
        initTaskClassFilter();
        //是否超期(1-未超期,2-已超期)
        initSpecialInspectionFilter();
        // The overdue group starts visible only when the restored task class is "3". Afterwards
        // the task-class chip listener keeps it in step.
        tv_special_inspection_task_status.setVisibility(!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) ? View.VISIBLE : View.GONE);
        rv_special_inspection_task_status.setVisibility(!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) ? View.VISIBLE : View.GONE);
        //排查周期：6:时，1:日，2:周，3:月，4:季，5:年
        initPeriodFilter();
        //是否有风险(1-是 , 2-否)
        initHasRiskFilter();
        //提报方式(NFC,APP)
        initReportMethodFilter();
        //是否自检:0:不限 1-是 2-否
        tv_is_check.setVisibility(View.GONE);
        rv_is_check.setVisibility(View.GONE);
        //是否有单元(1-是 , 2-否)
        initHasUnitFilter();
        //补充巡检(1是，2否)
        initSupplementFilter();

        //是否停用
        tv_stop_check_title.setVisibility(View.GONE);
        rv_stop_check.setVisibility(View.GONE);
        initStopCheckFilter();

        //是否与重大危险源关联
        initMajorHazardFilter();
        //选择重大危险源分析对象
        initObjectTypeFilter();
        //风险等级
        initRiskLevelFilter();
        // Restores the device names into the device row before its visibility is decided below.
        if (!TextUtils.isEmpty(relationDeviceName)) {
            tv_relation_device.setText(relationDeviceName);
        }
        // The device-picker row is shown only when the restored isRelationDevice is exactly "1".
        // Null, empty, "0" and "2" all hide it.
        rl_relation_devices.setVisibility(TextUtils.isEmpty(isRelationDevice) || !"1".equals(isRelationDevice) ? View.GONE : View.VISIBLE);
    }

    @Override
    public void initView(View view) {
        // Status-bar setup comes from BaseActivity. The title is fixed to the filter label.
        setStatusBar(R.color.runba_01, true);

        tvTitle.setText("筛选");
        // Must run before initData, which reads launchIntent to restore every saved filter value.
        launchIntent = getIntent();
        ivRight.setVisibility(View.GONE);
        // Caps the risk-name field at 30 characters. The trimmed text is posted as risk_name only
        // when non-empty.
        et_report_person.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});//输入长度限制
    }

    /**
     * Handles the pickers started with startActivityForResult. The department and measures pickers
     * are plain startActivity calls, and their results arrive over EventBus instead.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pickers report success with result code 2. Any other code, such as a cancel, leaves
        // the current selection untouched.
        if (resultCode == 2) {
            if (requestCode == REQUEST_RESPONSE_PEOPLE) {
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData = (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // The id list is reused or created before filling, so it matches exactly the
                // returned selection. An empty result leaves it empty.
                if (userIds != null) {
                    userIds.clear();
                } else {
                    userIds = new ArrayList<>();
                }
                // For two returned users with ids 11 and 12 and nicknames a and b, the builders
                // hold "11," and "a,". After trimming the last comma, roleUserId is "11,12" and
                // roleUserName "a,b".
                if (selectedData != null && selectedData.size() > 0) {
                    StringBuilder userIdBuilder = new StringBuilder();
                    StringBuilder nickNameBuilder = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        userIdBuilder.append(selectedData.get(i).getUser_id()).append(",");
                        nickNameBuilder.append(selectedData.get(i).getNickname()).append(",");
                        userIds.add(selectedData.get(i).getUser_id());
                    }
                    // The lastIndexOf(",") cut is safe because every append adds a trailing comma,
                    // so a non-empty builder always contains one.
                    if (!TextUtils.isEmpty(userIdBuilder)) {
                        this.roleUserId = userIdBuilder.substring(0, userIdBuilder.lastIndexOf(","));
                    }
                    if (!TextUtils.isEmpty(nickNameBuilder)) {
                        this.roleUserName = nickNameBuilder.substring(0, nickNameBuilder.lastIndexOf(","));
                        tv_response_people.setText(roleUserName);
                    }
                } else {
                    // An empty selection clears both strings and the row text, so
                    // collectFilterValues then posts empty role_user_id and role_user_name.
                    roleUserId = "";
                    roleUserName = "";
                    tv_response_people.setText("");
                }
            } else if(requestCode == REQUEST_RELATION_DEVICES) {
                ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean> selectedData  =
                        (ArrayList<ResponseEquipmentManagerBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // Device names are joined with a full-width comma, not the ASCII comma used for
                // people. The same full-width comma is what lastIndexOf strips off the end.
                if (selectedData != null && selectedData.size() > 0) {
                    // A fresh list replaces deviceIds, so devices from earlier picks are dropped.
                    deviceIds = new ArrayList<>();
                    StringBuilder deviceBuilder = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        deviceIds.add(selectedData.get(i).getId());
                        deviceBuilder.append(selectedData.get(i).getName()).append("，");
                    }
                    if (!TextUtils.isEmpty(deviceBuilder)) {
                        relationDeviceName = deviceBuilder.substring(0, deviceBuilder.lastIndexOf("，"));
                        tv_relation_device.setText(relationDeviceName);
                    }
                } else {
                    // On an empty selection only the name is cleared. deviceIds is left as it was,
                    // but collectFilterValues posts device_id only when relationDeviceName is
                    // non-empty.
                    relationDeviceName = "";
                    tv_relation_device.setText("");
                }
            } else if(requestCode == REQUEST_REPORT_PEOPLE) {
                ArrayList<ReportPeopleListBean.DataBean.ListBean> selectedData =
                        (ArrayList<ReportPeopleListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                // Same reuse-or-create rule as the responsible-people branch, applied to
                // reportRoleUserIds.
                if (reportRoleUserIds != null) {
                    reportRoleUserIds.clear();
                } else {
                    reportRoleUserIds = new ArrayList<>();
                }
                if (selectedData != null && selectedData.size() > 0) {
                    StringBuilder userIdBuilder = new StringBuilder();
                    StringBuilder nickNameBuilder = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        userIdBuilder.append(selectedData.get(i).getUser_id()).append(",");
                        nickNameBuilder.append(selectedData.get(i).getNickname()).append(",");
                        reportRoleUserIds.add(selectedData.get(i).getUser_id());
                    }
                    // Only the nicknames are joined for report people. The ids stay in
                    // reportRoleUserIds as a list and are posted that way.
                    if (!TextUtils.isEmpty(nickNameBuilder)) {
                        this.reportRoleUserName = nickNameBuilder.substring(0, nickNameBuilder.lastIndexOf(","));
                        tv_report_people.setText(reportRoleUserName);
                    }
                } else {
                    reportRoleUserName = "";
                    tv_report_people.setText("");
                }
            }
        }
    }

    /*
     * 排查任务分类
     * */
    private void initTaskClassFilter() {
        // The unlimited chip has an empty id and is checked when checkSetType is null or empty.
        // The other two ids, "1" and "3", match the values that initData's visibility check and
        // collectFilterValues use.
        RectificationBean item = new RectificationBean();
        item.setChecked(TextUtils.isEmpty(checkSetType));
        item.setId("");
        item.setName("不限");
        taskClassBeans.add(item);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("1".equals(checkSetType));
        item1.setId("1");
        item1.setName("排查任务");
        taskClassBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("3".equals(checkSetType));
        item2.setId("3");
        item2.setName("专项检查任务");
        taskClassBeans.add(item2);

        // Three-column grid shared by every chip group in this class. The divider spacing comes
        // from dp values converted with DisplayUtil.dip2px.
        rv_task_class.setLayoutManager(new GridLayoutManager(this, 3));
        rv_task_class.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // Tapping the chip whose id is "3" shows the overdue group, and any other chip hides it.
        // The overdue selection is not cleared when the group is hidden.
        taskClassAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, taskClassBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                //专项检查任务时展示是否超期
                if ("3".equals(taskClassBeans.get(position).getId())) {
                    tv_special_inspection_task_status.setVisibility(View.VISIBLE);
                    rv_special_inspection_task_status.setVisibility(View.VISIBLE);
                } else {
                    tv_special_inspection_task_status.setVisibility(View.GONE);
                    rv_special_inspection_task_status.setVisibility(View.GONE);
                }
            }
        });
        rv_task_class.setAdapter(taskClassAdapter);
        rv_task_class.setFocusableInTouchMode(true);
    }

    /*
     * 是否超期
     * */
    private void initSpecialInspectionFilter() {
        // Unlimited uses an empty id to match the empty default of isExceed. The adapter gets no
        // click listener because nothing else depends on this group.
        RectificationBean item = new RectificationBean();
        item.setChecked(TextUtils.isEmpty(isExceed));
        item.setId("");
        item.setName("不限");
        specialInspectionBeans.add(item);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("1".equals(isExceed));
        item1.setId("1");
        item1.setName("未超期");
        specialInspectionBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("2".equals(isExceed));
        item2.setId("2");
        item2.setName("已超期");
        specialInspectionBeans.add(item2);

        rv_special_inspection_task_status.setLayoutManager(new GridLayoutManager(this, 3));
        rv_special_inspection_task_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        specialInspectionAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, specialInspectionBeans, null);
        rv_special_inspection_task_status.setAdapter(specialInspectionAdapter);
        rv_special_inspection_task_status.setFocusableInTouchMode(true);
    }

    /**
     * Five analysis-object options, ids "0" to "4". They are checked against objectType, which
     * initData fills from the object_type extra.
     */
    private List<RectificationBean> objectTypeBeans = new ArrayList<>();//选择重大危险源分析对象
    private void initObjectTypeFilter() {
        RectificationBean item1 = new RectificationBean();
        item1.setChecked("0".equals(objectType));
        item1.setId("0");
        item1.setName("不限");
        objectTypeBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(objectType));
        item2.setId("1");
        item2.setName("重大危险源");
        objectTypeBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("2".equals(objectType));
        item3.setId("2");
        item3.setName("化学品");
        objectTypeBeans.add(item3);

        RectificationBean item4 = new RectificationBean();
        item4.setChecked("3".equals(objectType));
        item4.setId("3");
        item4.setName("工艺");
        objectTypeBeans.add(item4);

        RectificationBean item5 = new RectificationBean();
        item5.setChecked("4".equals(objectType));
        item5.setId("4");
        item5.setName("其他重点场所");
        objectTypeBeans.add(item5);

        rv_analysis_object_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_analysis_object_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // Tapping the major-hazard chip, id "1", shows the risk-level group, and any other chip
        // hides it. The risk-level selection itself is kept.
        objectTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, objectTypeBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                tv_risk_level_title.setVisibility("1".equals(objectTypeBeans.get(position).getId()) ? View.VISIBLE : View.GONE);
                rv_risk_level.setVisibility("1".equals(objectTypeBeans.get(position).getId()) ? View.VISIBLE : View.GONE);
            }
        });
        rv_analysis_object_type.setAdapter(objectTypeAdapter);
        rv_analysis_object_type.setFocusableInTouchMode(true);
    }

    /*
     * 是否有单元
     * */
    private void initHasUnitFilter() {
        // Unit yes/no chips with ids "0", "1", "2", shown in rv_ascription_risk_analysis_unit.
        // initData hides the group when analysisUnitId is set.
        RectificationBean item1 = new RectificationBean();
        item1.setChecked("0".equals(hasUnit));
        item1.setId("0");
        item1.setName("不限");
        hasUnitBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(hasUnit));
        item2.setId("1");
        item2.setName("是");
        hasUnitBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("2".equals(hasUnit));
        item3.setId("2");
        item3.setName("否");
        hasUnitBeans.add(item3);

        rv_ascription_risk_analysis_unit.setLayoutManager(new GridLayoutManager(this, 3));
        rv_ascription_risk_analysis_unit.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        hasUnitAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, hasUnitBeans, null);
        rv_ascription_risk_analysis_unit.setAdapter(hasUnitAdapter);
        rv_ascription_risk_analysis_unit.setFocusableInTouchMode(true);
    }


    /**
     * Risk-point yes/no chips read from hasRisk. They fill rv_ascription_risk_point, which
     * initData hides together with its title when analysisUnitId is set.
     */
    private void initHasRiskFilter() {
        RectificationBean item1 = new RectificationBean();
        item1.setChecked("0".equals(hasRisk));
        item1.setId("0");
        item1.setName("不限");
        hasRiskBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(hasRisk));
        item2.setId("1");
        item2.setName("是");
        hasRiskBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("2".equals(hasRisk));
        item3.setId("2");
        item3.setName("否");
        hasRiskBeans.add(item3);

        rv_ascription_risk_point.setLayoutManager(new GridLayoutManager(this, 3));
        rv_ascription_risk_point.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        hasRiskAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, hasRiskBeans, null);
        rv_ascription_risk_point.setAdapter(hasRiskAdapter);
        rv_ascription_risk_point.setFocusableInTouchMode(true);
    }

    /*
     *  是否自检
     * */
    private void initIsCheckFilter() {
        // Self-check chips with ids "0" to "2". If this runs, it sets isCheckAdapter, and the
        // reset branch then also resets this group.
        RectificationBean item1 = new RectificationBean();
        item1.setChecked("0".equals(isCheckedValue));
        item1.setId("0");
        item1.setName("不限");
        isCheckedBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(isCheckedValue));
        item2.setId("1");
        item2.setName("是");
        isCheckedBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("2".equals(isCheckedValue));
        item3.setId("2");
        item3.setName("否");
        isCheckedBeans.add(item3);

        rv_is_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_is_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        isCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, isCheckedBeans, null);
        rv_is_check.setAdapter(isCheckAdapter);
        rv_is_check.setFocusableInTouchMode(true);
    }

    /**
     * Seven level chips, unlimited plus six ranks from post "1" to group "6". In a three-column
     * grid they fill rows of 3, 3 and 1.
     */
    private void initLevelFilter() {
        RectificationBean item0 = new RectificationBean();
        item0.setChecked("0".equals(levelValue));
        item0.setId("0");
        item0.setName("不限");
        levelBeans.add(item0);

        RectificationBean item = new RectificationBean();
        item.setChecked("1".equals(levelValue));
        item.setId("1");
        item.setName("岗位级");
        levelBeans.add(item);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("2".equals(levelValue));
        item1.setId("2");
        item1.setName("班组级");
        levelBeans.add(item1);


        RectificationBean item2 = new RectificationBean();
        item2.setChecked("3".equals(levelValue));
        item2.setId("3");
        item2.setName("部门级");
        levelBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("4".equals(levelValue));
        item3.setId("4");
        item3.setName("车间级");
        levelBeans.add(item3);

        RectificationBean item4 = new RectificationBean();
        item4.setChecked("5".equals(levelValue));
        item4.setId("5");
        item4.setName("公司级");
        levelBeans.add(item4);

        RectificationBean item5 = new RectificationBean();
        item5.setChecked("6".equals(levelValue));
        item5.setId("6");
        item5.setName("集团级");
        levelBeans.add(item5);

        rv_level.setLayoutManager(new GridLayoutManager(this, 3));
        rv_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        levelAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, levelBeans, null);
        rv_level.setAdapter(levelAdapter);
        rv_level.setFocusableInTouchMode(true);
    }

    private ArrayList<RectificationBean> levelBeans = new ArrayList<>();//级别
    /**
     * Builds the chips that decide whether the object-type group appears at all.
     */
    private void initMajorHazardFilter() {//是否与重大危险源管理关联(0：不限；1：有；2：无）
        RectificationBean item = new RectificationBean();
        item.setChecked("0".equals(hasRelate));
        item.setId("0");
        item.setName("不限");
        majorHazardBeans.add(item);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("1".equals(hasRelate));
        item1.setId("1");
        item1.setName("有");
        majorHazardBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("2".equals(hasRelate));
        item2.setId("2");
        item2.setName("无");
        majorHazardBeans.add(item2);

        rv_major_hazard.setLayoutManager(new GridLayoutManager(this, 3));
        rv_major_hazard.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        // Tapping "有", id "1", shows the object-type group and then decides the risk-level group
        // from whatever object chip is checked. Any other choice hides both groups.
        majorHazardAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, majorHazardBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                if ("1".equals(majorHazardBeans.get(position).getId())) {
                    //有，展示分析对象，分析对象为重大危险源时展示风险等级
                    tv_analysis_object_type_title.setVisibility(View.VISIBLE);
                    rv_analysis_object_type.setVisibility(View.VISIBLE);
                    // This local shadows the objectType field, so the risk-level check reads the
                    // chips' current checked state rather than the value restored from the extras.
                    String objectType = "0";//选择重大危险源分析对象(0：不限；1：重大危险源；2：化学品；3：工艺；4：其他重点场所)
                    for (int i = 0; i < objectTypeBeans.size(); i++) {
                        if (objectTypeBeans.get(i).isChecked()) {
                            objectType = objectTypeBeans.get(i).getId();
                        }
                    }
                    // For example, with the major-hazard object chip (id "1") still checked,
                    // choosing "有" brings the risk-level group back.
                    tv_risk_level_title.setVisibility("1".equals(objectType) ? View.VISIBLE : View.GONE);
                    rv_risk_level.setVisibility("1".equals(objectType) ? View.VISIBLE : View.GONE);
                } else {
                    //无，不需要展示风险等级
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

    /*
     * 风险等级
     * */
    private void initRiskLevelFilter() {
        // Risk levels one to four, ids "1" to "4", plus unlimited "0". They are shown only while
        // the object type is "1".
        RectificationBean item = new RectificationBean();
        item.setChecked("0".equals(riskLevel));
        item.setId("0");
        item.setName("不限");
        riskLevelBeans.add(item);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("1".equals(riskLevel));
        item1.setId("1");
        item1.setName("一级");
        riskLevelBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("2".equals(riskLevel));
        item2.setId("2");
        item2.setName("二级");
        riskLevelBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("3".equals(riskLevel));
        item3.setId("3");
        item3.setName("三级");
        riskLevelBeans.add(item3);

        RectificationBean item4 = new RectificationBean();
        item4.setChecked("4".equals(riskLevel));
        item4.setId("4");
        item4.setName("四级");
        riskLevelBeans.add(item4);

        rv_risk_level.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        riskLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, riskLevelBeans, null);
        rv_risk_level.setAdapter(riskLevelAdapter);
        rv_risk_level.setFocusableInTouchMode(true);
    }

    /**
     * 是否发出预警
     */
    private void initRiskCheckFilter(){
        // Warning-sent chips, ids "0" to "2", read from sendWarning. This fills riskCheckAdapter,
        // which the reset branch checks for null.
        RectificationBean item1 = new RectificationBean();
        item1.setChecked("0".equals(sendWarning));
        item1.setId("0");
        item1.setName("不限");
        riskCheckBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(sendWarning));
        item2.setId("1");
        item2.setName("是");
        riskCheckBeans.add(item2);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("2".equals(sendWarning));
        item3.setId("2");
        item3.setName("否");
        riskCheckBeans.add(item3);

        rv_risk_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        riskCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, riskCheckBeans, null);
        rv_risk_check.setAdapter(riskCheckAdapter);
        rv_risk_check.setFocusableInTouchMode(true);
    }

    /*
     * 提报方式
     * */
    private void initReportMethodFilter() {
        // Display order is unlimited, APP, NFC, but the ids are "0", "2", "1". The checked test
        // compares tibaoType against each chip's id, so the order does not matter.
        RectificationBean item = new RectificationBean();
        item.setChecked("0".equals(tibaoType));
        item.setId("0");
        item.setName("不限");
        reportMethodBeans.add(item);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("2".equals(tibaoType));
        item1.setId("2");
        item1.setName("APP");
        reportMethodBeans.add(item1);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(tibaoType));
        item2.setId("1");
        item2.setName("NFC");
        reportMethodBeans.add(item2);

        rv_report_method.setLayoutManager(new GridLayoutManager(this, 3));
        rv_report_method.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        reportMethodAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, reportMethodBeans, null);
        rv_report_method.setAdapter(reportMethodAdapter);
        rv_report_method.setFocusableInTouchMode(true);
    }


    /**
     * 排查周期
     */
    private void initPeriodFilter() {
        // The hour chip has id "6" yet is shown second, before day "1". Comparing periodId with
        // each id picks the right chip whatever the display order.
        RectificationBean item = new RectificationBean();
        item.setChecked("0".equals(periodId));
        item.setId("0");
        item.setName("不限");
        periodBeans.add(item);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("6".equals(periodId));
        item2.setId("6");
        item2.setName("时");
        periodBeans.add(item2);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("1".equals(periodId));
        item1.setId("1");
        item1.setName("日");
        periodBeans.add(item1);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("2".equals(periodId));
        item3.setId("2");
        item3.setName("周");
        periodBeans.add(item3);

        RectificationBean item4 = new RectificationBean();
        item4.setChecked("3".equals(periodId));
        item4.setId("3");
        item4.setName("月");
        periodBeans.add(item4);

        RectificationBean item5 = new RectificationBean();
        item5.setChecked("4".equals(periodId));
        item5.setId("4");
        item5.setName("季");
        periodBeans.add(item5);

        RectificationBean item6 = new RectificationBean();
        item6.setChecked("5".equals(periodId));
        item6.setId("5");
        item6.setName("年");
        periodBeans.add(item6);

        rv_data.setLayoutManager(new GridLayoutManager(this, 3));
        rv_data.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        periodAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, periodBeans, null);
        rv_data.setAdapter(periodAdapter);
        rv_data.setFocusableInTouchMode(true);
    }

    /*******补充巡检筛选项*********/
    private void initSupplementFilter() {
        // Supplementary-inspection chips, ids "0" unlimited, "1" yes, "2" no, checked against the
        // restored supplementInspection.
        RectificationBean item = new RectificationBean();
        item.setChecked("0".equals(supplementInspection));
        item.setId("0");
        item.setName("不限");
        supplementBeans.add(item);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(supplementInspection));
        item2.setId("1");
        item2.setName("是");
        supplementBeans.add(item2);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("2".equals(supplementInspection));
        item1.setId("2");
        item1.setName("否");
        supplementBeans.add(item1);

        rv_supplement_inspection.setLayoutManager(new GridLayoutManager(this, 3));
        rv_supplement_inspection.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        supplementInspectionAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, supplementBeans, null);
        rv_supplement_inspection.setAdapter(supplementInspectionAdapter);
        rv_supplement_inspection.setFocusableInTouchMode(true);
    }

    /*******关联设备筛选项*********/
    private void initRelationDevicesFilter() {
        // Device-link chips, ids "0", "1", "2", in that list order. The listener below relies on
        // the "是" chip sitting at index 1.
        RectificationBean item = new RectificationBean();
        item.setChecked("0".equals(isRelationDevice));
        item.setId("0");
        item.setName("不限");
        relationDevicesBeans.add(item);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("1".equals(isRelationDevice));
        item2.setId("1");//是否关联设备（0：不限；1：是；2：否）
        item2.setName("是");
        relationDevicesBeans.add(item2);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("2".equals(isRelationDevice));
        item1.setId("2");
        item1.setName("否");
        relationDevicesBeans.add(item1);


        rv_relation_devices.setLayoutManager(
                new GridLayoutManager(this, 3));
        rv_relation_devices.addItemDecoration(new GridDividerItemDecoration(
                DisplayUtil.dip2px(this, 12),
                DisplayUtil.dip2px(this, 10),
                Color.WHITE));
        relationDevicesAdapter = new RVChooseRectificationStatusAdapter
                (getContext(), true, true, relationDevicesBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Index 1 is the "是" chip, so selecting it reveals the device-picker row
                        // and any other chip hides it.
                        rl_relation_devices.setVisibility(position == 1 ? View.VISIBLE : View.GONE);
                    }
                });
        rv_relation_devices.setAdapter(relationDevicesAdapter);
    }
    /**
     * 是否停用
     *  0-是，2-否，1-计划停用，-1-不限
     */
    private void initStopCheckFilter(){
        // Display order is unlimited "-1", yes "0", no "2", planned "1". The unlimited id is "-1"
        // to match stopStatus's default, and reset re-checks index 0.
        RectificationBean item = new RectificationBean();
        item.setChecked("-1".equals(stopStatus));
        item.setId("-1");
        item.setName("不限");
        stopCheckBeans.add(item);

        RectificationBean item2 = new RectificationBean();
        item2.setChecked("0".equals(stopStatus));
        item2.setId("0");
        item2.setName("是");
        stopCheckBeans.add(item2);

        RectificationBean item1 = new RectificationBean();
        item1.setChecked("2".equals(stopStatus));
        item1.setId("2");
        item1.setName("否");
        stopCheckBeans.add(item1);

        RectificationBean item3 = new RectificationBean();
        item3.setChecked("1".equals(stopStatus));
        item3.setId("1");
        item3.setName("计划停用");
        stopCheckBeans.add(item3);

        rv_stop_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_stop_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12), DisplayUtil.dip2px(this, 10), Color.WHITE));
        stopCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, stopCheckBeans, null);
        rv_stop_check.setAdapter(stopCheckAdapter);
        rv_stop_check.setFocusableInTouchMode(true);

    }

    /*项目的筛选值以及参数*/
    private void collectFilterValues() {
        // Builds the map posted to subscribers. Every key except level has a matching extra read
        // in initData, so passing the values back as extras restores the screen.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", sourceType);

        //检查/巡检排查任务
        checkSetType = "";
        // Each chip scan keeps the id of the last checked bean in list order. If none is checked,
        // the default assigned just before the scan stays.
        for (int i = 0; i < taskClassBeans.size(); i++) {
            if (taskClassBeans.get(i).isChecked()) {
                checkSetType = taskClassBeans.get(i).getId();
            }
        }

        //是否超期
        isExceed = "";
        for (int i = 0; i < specialInspectionBeans.size(); i++) {
            if (specialInspectionBeans.get(i).isChecked()) {
                isExceed = specialInspectionBeans.get(i).getId();
            }
        }
        //排查周期
        periodId = "0";
        // For example, with only the week chip checked, the scan ends with periodId "2". With
        // nothing checked it stays "0".
        for (int i = 0; i < periodBeans.size(); i++) {
            if (periodBeans.get(i).isChecked()) {
                periodId = periodBeans.get(i).getId();
            }
        }
        //管理措施名称
        measuresManagerName = tv_measures_manager.getText().toString().trim();

        // Same scan pattern for risk point, unit and supplementary inspection, each starting from
        // "0", or unlimited.
        hasRisk = "0";
        for (int i = 0; i < hasRiskBeans.size(); i++) {
            if (hasRiskBeans.get(i).isChecked()) {
                hasRisk = hasRiskBeans.get(i).getId();
            }
        }

        hasUnit = "0";
        for (int i = 0; i < hasUnitBeans.size(); i++) {
            if (hasUnitBeans.get(i).isChecked()) {
                hasUnit = hasUnitBeans.get(i).getId();
            }
        }

        supplementInspection = "0";
        for (int i = 0; i < supplementBeans.size(); i++) {
            if (supplementBeans.get(i).isChecked()) {
                supplementInspection = supplementBeans.get(i).getId();
            }
        }

        //提报方式
        tibaoType = "0";
        for (int i = 0; i < reportMethodBeans.size(); i++) {
            if (reportMethodBeans.get(i).isChecked()) {
                tibaoType = reportMethodBeans.get(i).getId();
            }
        }

        // isCheckedBeans is filled only by initIsCheckFilter. While it is empty, the loop does
        // nothing and is_checked is posted as "0".
        isCheckedValue = "0";//是否自检
        for (int i = 0; i < isCheckedBeans.size(); i++) {
            if (isCheckedBeans.get(i).isChecked()) {
                isCheckedValue = isCheckedBeans.get(i).getId();
            }
        }
        sendWarning = "0";//是否发出预警
        for (int i = 0; i < riskCheckBeans.size(); i++) {
            if (riskCheckBeans.get(i).isChecked()) {
                sendWarning = riskCheckBeans.get(i).getId();
            }
        }
        levelValue = "0";
        for (int i = 0; i < levelBeans.size(); i++) {
            if (levelBeans.get(i).isChecked()) {
                levelValue = levelBeans.get(i).getId();
            }
        }
        isRelationDevice = "0";
        for (int i = 0; i < relationDevicesBeans.size(); i++) {
            if (relationDevicesBeans.get(i).isChecked()) {
                isRelationDevice = relationDevicesBeans.get(i).getId();
            }
        }
        // Device names are collected only while the picker row is visible, so hiding it by
        // choosing "不限" or "否" drops both the names and device_id from the map.
        relationDeviceName = "";
        if (rl_relation_devices.getVisibility() == View.VISIBLE) {
            relationDeviceName = tv_relation_device.getText().toString().trim();
        }
        // These four scans have no reset before them. If no bean is checked, stopStatus,
        // hasRelate, objectType and riskLevel keep their previous values.
        for (int i = 0; i < stopCheckBeans.size(); i++) {
            if (stopCheckBeans.get(i).isChecked()) {
                stopStatus = stopCheckBeans.get(i).getId();
            }
        }
        for (int i = 0; i < majorHazardBeans.size(); i++) {
            if (majorHazardBeans.get(i).isChecked()) {
                hasRelate = majorHazardBeans.get(i).getId();
            }
        }
        for (int i = 0; i < objectTypeBeans.size(); i++) {
            if (objectTypeBeans.get(i).isChecked()) {
                objectType = objectTypeBeans.get(i).getId();
            }
        }
        for (int i = 0; i < riskLevelBeans.size(); i++) {
            if (riskLevelBeans.get(i).isChecked()) {
                riskLevel = riskLevelBeans.get(i).getId();
            }
        }

        // The chip values, the measure ids and names, and the measure id list are always put, even
        // when null or empty.
        hashMap.put("check_set_type", checkSetType);
        hashMap.put("is_exceed", isExceed);
        hashMap.put("period_id", periodId);
        hashMap.put("has_risk", hasRisk);
        // Optional text filters are added only when non-empty, so a cleared field removes the key
        // instead of sending an empty string.
        if (!TextUtils.isEmpty(measuresManagerName)) {
            hashMap.put("manager_measure_name", measuresManagerName);
        }
        hashMap.put("analysis_unit_base_id1", analysisUnitBaseId1);
        hashMap.put("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
        hashMap.put("analysis_unit_base_id2", analysisUnitBaseId2);
        hashMap.put("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
        hashMap.put("analysis_unit_base_id3", analysisUnitBaseId3);
        hashMap.put("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
        hashMap.put("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
        hashMap.put("has_unit", hasUnit);
        hashMap.put("supplement_inspection", supplementInspection);//是否为补充巡检
        hashMap.put("tibao_type", tibaoType);
        hashMap.put("is_checked", isCheckedValue);

        // The free-text fields are read here. The results are stored in the fields too, so they
        // reflect the last post.
        riskName = et_report_person.getText().toString().trim();
        unitName = et_ascription_risk_analysis_unit_name.getText().toString().trim();
        objectName = et_analysis_object_control_object.getText().toString().trim();
        pathName = et_inspection_name.getText().toString().trim();

        if (!TextUtils.isEmpty(riskName)) {
            hashMap.put("risk_name", riskName);
        }
        if (!TextUtils.isEmpty(unitName)) {
            hashMap.put("unit_name", unitName);
        }
        if (!TextUtils.isEmpty(objectName)) {
            hashMap.put("object_name", objectName);
        }
        if (!TextUtils.isEmpty(pathName)) {
            hashMap.put("path_name", pathName);
        }
        // People and department values are put as they stand. They may be null when they were
        // never set from extras or pickers.
        hashMap.put("report_role_id", reportRoleId);
        hashMap.put("report_role_user_id", reportRoleUserIds);
        hashMap.put("report_role_user_name", reportRoleUserName);
        hashMap.put("role_id", roleId);
        hashMap.put("role_name", roleName);
        hashMap.put("role_user_id", roleUserId);
        hashMap.put("role_user_name", roleUserName);
        hashMap.put("sendWarning", sendWarning);
        hashMap.put("level", levelValue);
        // After reset zoneFilter is null, and the map then carries null under zoneBeanList.
        hashMap.put("zoneBeanList", zoneFilter);
        hashMap.put("hasChild", hasChild);
        hashMap.put("user_ids", userIds);

        hashMap.put("is_relation_device", isRelationDevice);//是否关联设备（0：不限；1：是；2：否）
        // device_id travels only with a non-empty relationDeviceName, which in turn needs the
        // device row to be visible.
        if (!TextUtils.isEmpty(relationDeviceName)) {
            hashMap.put("device_id", deviceIds);
            hashMap.put("relation_device_name", relationDeviceName);
        }
        hashMap.put("stop_status", stopStatus);
        hashMap.put("has_relate", hasRelate);
        hashMap.put("object_type", objectType);
        hashMap.put("risk_level", riskLevel);

        // Posted on the default EventBus. A subscriber checks the SELECT_CHECK_RECORD_FILTER_CODE
        // action to tell it from other BundleMessageEvents.
        EventBus.getDefault().post(new BundleMessageEvent(hashMap, SELECT_CHECK_RECORD_FILTER_CODE));
    }




    /**
     * Free-text and picker state restored by initData and read back by collectFilterValues.
     */
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";
    private String pathName = "";
    /**
     * Department selection from the department picker. It starts as an empty filter, is replaced
     * from the zoneBeanList extra or the refresh_all_post_company event, and is set to null on
     * reset.
     */
    private ChooseAreaZoneFilter zoneFilter = new ChooseAreaZoneFilter();
    /**
     * 1 only when departments are selected and the picker reported status 1. It is passed to both
     * people pickers as contain_children.
     */
    private int hasChild = 0;
    /**
     * Ids of the chosen responsible people. They go back to the picker as selectedDataId so it can
     * preselect them.
     */
    public ArrayList<String> userIds = new ArrayList<>();
    /**
     * Ids of the chosen devices. They may be null until extras or the device picker supply a list.
     */
    public ArrayList<String> deviceIds;

    //点击事件
    @OnClick({R.id.tv_dialog_reset, R.id.tv_dialog_sure, R.id.rl_response_department, R.id.rl_response_people, R.id.rl_report_people,
            R.id.rl_measures_manager, R.id.rl_relation_devices, R.id.iv_left})
    @Override
    public void onClick(View view) {
        // Reset clears chips, texts and picker state without posting. Confirm posts and closes.
        // The row clicks open pickers, and the left icon closes without posting.
        switch (view.getId()) {

            case R.id.tv_dialog_reset:
                // Reset returns every chip group to its first chip, which is always the unlimited
                // option, and notifies its adapter so the grid redraws.
                sourceType = "";
                //排查任务
                if (taskClassAdapter != null) {
                    checkSetType = "";
                    for (int i = 0; i < taskClassBeans.size(); i++) {
                        taskClassBeans.get(i).setChecked(false);
                    }
                    // get(0) is safe here because a non-null adapter means the init method already
                    // added three beans to this list.
                    taskClassBeans.get(0).setChecked(true);
                    taskClassAdapter.notifyDataSetChanged();
                }

                //是否超期
                if (specialInspectionAdapter != null) {
                    isExceed = "";
                    for (int i = 0; i < specialInspectionBeans.size(); i++) {
                        specialInspectionBeans.get(i).setChecked(false);
                    }
                    specialInspectionBeans.get(0).setChecked(true);
                    specialInspectionAdapter.notifyDataSetChanged();
                }

                //排查周期
                if (periodAdapter != null) {
                    periodId = "0";
                    for (int i = 0; i < periodBeans.size(); i++) {
                        periodBeans.get(i).setChecked(false);
                    }
                    periodBeans.get(0).setChecked(true);
                    periodAdapter.notifyDataSetChanged();
                }

                // The measure ids, names and level-3 list are cleared too, so the next post sends
                // empty measure fields.
                measuresManagerName = "";//管理措施名称
                tv_measures_manager.setText(measuresManagerName);
                analysisUnitBaseId1 = "";
                analysisUnitBaseId1Name = "";
                analysisUnitBaseId2 = "";
                analysisUnitBaseId2Name = "";
                analysisUnitBaseId3 = "";
                analysisUnitBaseId3Name = "";
                if (analysis_unit_base_id3_ids != null) {
                    analysis_unit_base_id3_ids.clear();
                }
                //是否有风险点
                if (hasRiskAdapter != null) {
                    hasRisk = "0";
                    for (int i = 0; i < hasRiskBeans.size(); i++) {
                        hasRiskBeans.get(i).setChecked(false);
                    }
                    hasRiskBeans.get(0).setChecked(true);
                    hasRiskAdapter.notifyDataSetChanged();
                }

                //是否有单元
                if (hasUnitAdapter != null) {
                    hasUnit = "0";
                    for (int i = 0; i < hasUnitBeans.size(); i++) {
                        hasUnitBeans.get(i).setChecked(false);
                    }
                    hasUnitBeans.get(0).setChecked(true);
                    hasUnitAdapter.notifyDataSetChanged();
                }

                // Supplementary-inspection chips go back to "0", the unlimited chip at index 0.
                if (supplementInspectionAdapter != null) {
                    supplementInspection = "0";
                    for (int i = 0; i < supplementBeans.size(); i++) {
                        supplementBeans.get(i).setChecked(false);
                    }
                    supplementBeans.get(0).setChecked(true);
                    supplementInspectionAdapter.notifyDataSetChanged();
                }

                //提报方式
                if (reportMethodAdapter != null) {
                    tibaoType = "0";
                    for (int i = 0; i < reportMethodBeans.size(); i++) {
                        reportMethodBeans.get(i).setChecked(false);
                    }
                    reportMethodBeans.get(0).setChecked(true);
                    reportMethodAdapter.notifyDataSetChanged();
                }

                //是否自检
                if (isCheckAdapter != null) {
                    isCheckedValue = "0";
                    for (int i = 0; i < isCheckedBeans.size(); i++) {
                        isCheckedBeans.get(i).setChecked(false);
                    }
                    isCheckedBeans.get(0).setChecked(true);
                    isCheckAdapter.notifyDataSetChanged();
                }

                //是否发出预警
                if (riskCheckAdapter != null) {
                    sendWarning = "0";
                    for (int i = 0; i < riskCheckBeans.size(); i++) {
                        riskCheckBeans.get(i).setChecked(false);
                    }
                    riskCheckBeans.get(0).setChecked(true);
                    riskCheckAdapter.notifyDataSetChanged();
                }
                //级别
                if (levelAdapter != null) {
                    levelValue = "0";
                    for (int i = 0; i < levelBeans.size(); i++) {
                        levelBeans.get(i).setChecked(false);
                    }
                    levelBeans.get(0).setChecked(true);
                    levelAdapter.notifyDataSetChanged();
                }
                //是否关联设备
                isRelationDevice = "0";
                // Device names and ids are cleared before the row's visibility is decided from
                // them.
                relationDeviceName = "";
                if (deviceIds != null) {
                    deviceIds.clear();
                }
                // deviceIds was just cleared or is null, so this always hides the device row after
                // a reset.
                rl_relation_devices.setVisibility(deviceIds != null && deviceIds.size() > 0 ? View.VISIBLE : View.GONE);
                if (relationDevicesAdapter != null) {
                    for (int i = 0; i < relationDevicesBeans.size(); i++) {
                        relationDevicesBeans.get(i).setChecked(false);
                        // Instead of re-checking index 0, this checks the chip whose id equals
                        // isRelationDevice, "0", which is the unlimited chip.
                        if(relationDevicesBeans.get(i).getId().equals(isRelationDevice)){
                            relationDevicesBeans.get(i).setChecked(true);
                        }
                    }
                    relationDevicesAdapter.notifyDataSetChanged();
                }
                tv_relation_device.setText(relationDeviceName);
                // Clearing the text fields is enough for the free-text filters, since
                // collectFilterValues rereads them from the views.
                et_report_person.setText("");
                unitName = "";
                roleId = "";
                roleName = "";
                roleUserId = "";
                roleUserName = "";
                // zoneFilter becomes null here. The department click checks it with EmptyUtils
                // before passing it on, and the people click also checks getSelectBeans.
                zoneFilter = null;
                hasChild = 0;
                if (userIds != null) {
                    userIds.clear();
                }
                tv_response_department.setText(roleName);
                tv_response_people.setText(roleUserName);
                reportRoleId = "";
                if (reportRoleUserIds != null) {
                    reportRoleUserIds.clear();
                }
                reportRoleUserName = "";
                tv_report_people.setText("");
                et_ascription_risk_analysis_unit_name.setText("");
                et_analysis_object_control_object.setText("");
                et_inspection_name.setText("");
                if (stopCheckAdapter != null) {
                    stopStatus = "-1";
                    for (int i = 0; i < stopCheckBeans.size(); i++) {
                        stopCheckBeans.get(i).setChecked(false);
                    }
                    stopCheckBeans.get(0).setChecked(true);
                    stopCheckAdapter.notifyDataSetChanged();
                }

                //是否与重大危险源管理关联
                if (majorHazardAdapter != null) {
                    hasRelate = "0";
                    for (int i = 0; i < majorHazardBeans.size(); i++) {
                        majorHazardBeans.get(i).setChecked(false);
                    }
                    majorHazardBeans.get(0).setChecked(true);
                    majorHazardAdapter.notifyDataSetChanged();
                }

                if (objectTypeAdapter != null) {
                    objectType = "0";
                    for (int i = 0; i < objectTypeBeans.size(); i++) {
                        objectTypeBeans.get(i).setChecked(false);
                    }
                    objectTypeBeans.get(0).setChecked(true);
                    objectTypeAdapter.notifyDataSetChanged();
                }
                if (riskLevelAdapter != null) {
                    riskLevel = "0";
                    for (int i = 0; i < riskLevelBeans.size(); i++) {
                        riskLevelBeans.get(i).setChecked(false);
                    }
                    riskLevelBeans.get(0).setChecked(true);
                    riskLevelAdapter.notifyDataSetChanged();
                }
                // Visibility is recomputed from the just-reset values. checkSetType is empty and
                // hasRelate and objectType are "0", so the overdue, object-type and risk-level
                // groups all end up hidden.
                tv_special_inspection_task_status.setVisibility(!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) ? View.VISIBLE : View.GONE);
                rv_special_inspection_task_status.setVisibility(!TextUtils.isEmpty(checkSetType) && "3".equals(checkSetType) ? View.VISIBLE : View.GONE);

                tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)? View.VISIBLE:View.GONE);
                rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate)? View.VISIBLE:View.GONE);
                tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)? View.VISIBLE:View.GONE);
                rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType)? View.VISIBLE:View.GONE);
                break;
            case R.id.tv_dialog_sure:
                // Confirm posts with type "0". Back and reset leave type empty, which lets a
                // subscriber tell a confirmed filter from a dismissed one.
                sourceType = "0";
                collectFilterValues();
                finish();
                break;
            case R.id.rl_response_department:
                // Single-choice department picker, started without a result request. Its choice
                // comes back as the refresh_all_post_company event handled by
                // onClick(BundleMessageEvent).
                Intent intent = new Intent(this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("singleChoose", true);
                intent.putExtra("chooseType", 1);
                if (EmptyUtils.isNotEmpty(zoneFilter)) {
                    intent.putExtra("bean", zoneFilter);
                }
                intent.putExtra("status", hasChild);
                startActivity(intent);
                break;
            case R.id.rl_response_people:
                // Responsible people depend on a department, so the picker does not open until the
                // department row has text.
                if (TextUtils.isEmpty(tv_response_department.getText().toString().trim())) {
                    showToast("请先选择责任部门");
                    return;
                }
                Intent responsePeopleIntent = new Intent(this, ChooseReportPeopleActivity.class);
                responsePeopleIntent.putExtra("titleType", 0);
                responsePeopleIntent.putExtra("chooseType", 1);

                // Collects the selected department ids into depart_ids and skips any id equal to
                // "0". For ids 0, 5 and 7 it sends "5,7". When only "0" is selected, no depart_ids
                // extra is added.
                if (EmptyUtils.isNotEmpty(zoneFilter) && zoneFilter.getSelectBeans() != null) {
                    StringBuilder cardIdBuilder = new StringBuilder();
                    for (int i = 0; i < zoneFilter.getSelectBeans().size(); i++) {
                        if(!"0".equals(zoneFilter.getSelectBeans().get(i).getId())){
                            cardIdBuilder.append(zoneFilter.getSelectBeans().get(i).getId()).append(",");
                        }
                    }
                    if (!TextUtils.isEmpty(cardIdBuilder)) {
                        String card_id = cardIdBuilder.substring(0, cardIdBuilder.lastIndexOf(","));
                        responsePeopleIntent.putExtra("depart_ids", card_id);
                    }
                }
                responsePeopleIntent.putExtra("contain_children", hasChild);
                // The current userIds list is passed so the picker can show the existing
                // selection. onActivityResult later refills the same list.
                responsePeopleIntent.putExtra("selectedDataId", userIds);
                startActivityForResult(responsePeopleIntent, REQUEST_RESPONSE_PEOPLE);
                break;
            case R.id.rl_report_people:
                // Report-people picker. reportRoleId is sent as depart_ids, and the current ids
                // are sent for preselection.
                Intent reportPeopleIntent = new Intent(this, ChooseReportPeopleActivity.class);
                reportPeopleIntent.putExtra("titleType", 0);
                reportPeopleIntent.putExtra("chooseType", 1);
                reportPeopleIntent.putExtra("depart_ids", reportRoleId);
                reportPeopleIntent.putExtra("contain_children", hasChild);
                reportPeopleIntent.putExtra("selectedDataId", reportRoleUserIds);
                startActivityForResult(reportPeopleIntent, REQUEST_REPORT_PEOPLE);
                break;
            case R.id.rl_measures_manager:
                // Measures picker, started without a result request. It gets the unit id and the
                // current three-level selection, and its answer arrives through onGetRoles under
                // select_manager_measures_code.
                launchIntent = new Intent(this, ChooseManagerMeasuresActivity.class);
                launchIntent.putExtra("isSingle", false);
                launchIntent.putExtra("analysis_unit_id", analysisUnitId);
                launchIntent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                launchIntent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                launchIntent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                launchIntent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                launchIntent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                launchIntent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                launchIntent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                startActivity(launchIntent);
                break;
            case R.id.rl_relation_devices://关联设备
                // Device picker. It gets the current device ids only when the list is non-empty,
                // and returns through REQUEST_RELATION_DEVICES.
                Intent devicesIntent = new Intent(this, ChooseCompanyDevicesActivity.class);
                devicesIntent.putExtra("type", 1);
                if (deviceIds != null && deviceIds.size() > 0) {
                    devicesIntent.putExtra("devices_id", deviceIds);
                }
                startActivityForResult(devicesIntent, REQUEST_RELATION_DEVICES);
                break;

            // Closes without calling collectFilterValues, so nothing is posted.
            case R.id.iv_left:
                finish();
                break;
        }
    }

    /**
     * EventBus subscriber on the main thread that takes the three-level measure selection. It
     * ignores any event whose action differs.
     */
    @SuppressLint("SetTextI18n")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent bundleMessageEvent) {
        if (!bundleMessageEvent.getAction().equals("select_manager_measures_code")) {
            return;
        }
        // The ids, names and list are assigned even when absent from the map, which sets them to
        // null.
        HashMap<String, Object> params = (HashMap<String, Object>) bundleMessageEvent.getData();
        if (params != null) {
            analysisUnitBaseId1 = (String) params.get("analysis_unit_base_id1");
            analysisUnitBaseId1Name = (String) params.get("analysis_unit_base_id1_name");
            analysisUnitBaseId2 = (String) params.get("analysis_unit_base_id2");
            analysisUnitBaseId2Name = (String) params.get("analysis_unit_base_id2_name");
            analysisUnitBaseId3 = (String) params.get("analysis_unit_base_id3");
            analysisUnitBaseId3Name = (String) params.get("analysis_unit_base_id3_name");
            analysis_unit_base_id3_ids = (ArrayList<String>) params.get("analysis_unit_base_id3_ids");

            // Joins whichever level names exist with hyphens. Names "A", "B" and an empty third
            // give "A-B". An empty first name leaves the row text as it was.
            if (!TextUtils.isEmpty(analysisUnitBaseId1Name)) {
                if (!TextUtils.isEmpty(analysisUnitBaseId2Name)) {
                    if (!TextUtils.isEmpty(analysisUnitBaseId3Name)) {
                        tv_measures_manager.setText(analysisUnitBaseId1Name + "-" + analysisUnitBaseId2Name + "-" + analysisUnitBaseId3Name);
                    } else {
                        tv_measures_manager.setText(analysisUnitBaseId1Name + "-" + analysisUnitBaseId2Name);
                    }
                } else {
                    tv_measures_manager.setText(analysisUnitBaseId1Name);
                }
            }
        }
    }

    /**
     * Back posts the current filter with an empty type and closes. The event still goes on to the
     * superclass afterwards.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            sourceType = "";
            collectFilterValues();
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * EventBus subscriber on the main thread for the department picker's result, action
     * refresh_all_post_company. It stores the whole filter object.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent event) {
        if (event.getAction().equals("refresh_all_post_company")) {
            zoneFilter = (ChooseAreaZoneFilter) event.getData();

            StringBuilder cardIdBuilder = new StringBuilder();
            // roleId ends as the id of the last selected department, while roleName joins every
            // department name. For departments A (id 5) and B (id 7), roleId is "7" and roleName
            // "A,B".
            if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans())) {
                for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : zoneFilter.getSelectBeans()) {
                    roleId = departmentBean.getId();
                    cardIdBuilder.append(departmentBean.getName()).append(",");
                }
            } else {
                roleId = "";
            }
            // Child departments count only when something is selected and the picker reports
            // status 1. Every other case sets hasChild to 0.
            if (EmptyUtils.isNotEmpty(zoneFilter.getSelectBeans()) && zoneFilter.getStatus() == 1) {
                hasChild = 1;
            } else {
                hasChild = 0;
            }

            // A non-empty roleId implies at least one name was appended, so the builder holds a
            // trailing comma for lastIndexOf to strip.
            if (!TextUtils.isEmpty(roleId)) {
                roleName = cardIdBuilder.substring(0, cardIdBuilder.lastIndexOf(","));
                tv_response_department.setText(roleName);
            } else {
                roleName = "";
                tv_response_department.setText("");
            }
            // A department change voids the chosen responsible people, so their ids, names and row
            // text are cleared whenever the row had text.
            if (!TextUtils.isEmpty(tv_response_people.getText().toString().trim())) {
                if (userIds != null) {
                    userIds.clear();
                }
                roleUserId = "";
                roleUserName = "";
                tv_response_people.setText("");
            }
        }
    }

}
