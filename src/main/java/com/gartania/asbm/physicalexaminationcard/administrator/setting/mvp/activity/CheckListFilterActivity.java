/*
 * Lets the user pick filter values for a list query and hands them back to the launching screen.
 * initView copies the current values out of the launch Intent extras and sets which rows are
 * shown. initData then builds a three-column grid of RectificationBean options for each filter,
 * with the bean matching the incoming value checked. The confirm button reads every grid, text
 * field and picked time into a HashMap and returns it under "result" with result code 2; the
 * cancel button puts everything back to defaults and stays on the screen. People come back through
 * onActivityResult, the manager-measure hierarchy through onGetRoles, and one options picker
 * serves all four time fields.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectChangeListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.easefun.polyvsdk.sub.auxilliary.LogUtil;
import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.mvp.BaseActivity;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ReportPeopleListBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.mvp.activity.ChooseReportPeopleActivity;
import com.gartania.asbm.personmanage.mvp.activity.ChooseManagerMeasuresActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Holds the whole filter state in fields. Filter values are seeded from the Intent in initView,
 * changed by the grids, pickers and result handlers, and read back only when the confirm button
 * builds the result map.
 */
public class CheckListFilterActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;

    @BindView(R.id.iv_right)
    public ImageView ivRight;

    /**
     * Reused for the launch Intent in initView, then replaced by each outgoing Intent built in
     * onClick. That includes the empty result Intent, so after confirm this no longer refers to
     * the launch Intent.
     */
    private Intent intent;
    /**
     * Read from the "parent_type" extra, default 0. A value of 1 relabels the person and
     * time-range headers and shows the belonging-path field.
     */
    public int parentType;
    /**
     * Comma-joined nicknames of the chosen responsible people. It is shown in tv_response_person
     * and returned as "role_user_name".
     */
    public String responsePersonName;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    //责任人
    @BindView(R.id.rl_response_person)
    public RelativeLayout rl_response_person;
    @BindView(R.id.tv_response_person_hint)
    public TextView tv_response_person_hint;
    @BindView(R.id.rl_report_person)
    public RelativeLayout rl_report_person;
    @BindView(R.id.et_report_person)
    public EditText et_report_person;
    @BindView(R.id.rl_ascription_risk_analysis_unit_name)
    public RelativeLayout rl_ascription_risk_analysis_unit_name;
    @BindView(R.id.et_ascription_risk_analysis_unit_name)
    public EditText et_ascription_risk_analysis_unit_name;
    @BindView(R.id.rl_analysis_object_control_object)
    public RelativeLayout rl_analysis_object_control_object;
    @BindView(R.id.et_analysis_object_control_object)
    public EditText et_analysis_object_control_object;

    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;
    //选择责任人要传给后台的数据
    public String roleId;
    /**
     * User ids of the chosen responsible people, sent to the people picker as "selectedDataId" so
     * it can preselect them. initView replaces this list with the "role_user_id" extra, which can
     * be null when the caller does not pass it. Every later use checks for null first.
     */
    public ArrayList<String> roleUserIds = new ArrayList<>();
    //提报人
    public String reportRoleId;
    /**
     * Same role as roleUserIds, but for the report-person picker. It is likewise replaced by a
     * possibly null extra in initView.
     */
    public ArrayList<String> reportRoleUserIds = new ArrayList<>();
    public String reportPersonName;
    /**
     * Only set from the event map in onGetRoles. It is forwarded to the manager-measures screen
     * only when it is non-empty.
     */
    public String unitCategoryId;
    /**
     * The three level ids and names of the manager-measure hierarchy, plus the level-three id
     * list. They arrive from the Intent or from onGetRoles and are returned unchanged in the
     * result map, so they survive a round trip even when the screen never touches them.
     */
    public String analysisUnitBaseId1;
    public String analysisUnitBaseId1Name;
    public String analysisUnitBaseId2;
    public String analysisUnitBaseId2Name;
    public String analysisUnitBaseId3;
    public String analysisUnitBaseId3Name;
    public ArrayList<String> analysis_unit_base_id3_ids = new ArrayList<>();
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    @BindView(R.id.tv_report_start_time)
    public TextView tv_report_start_time;
    @BindView(R.id.tv_report_end_time)
    public TextView tv_report_end_time;

    /**
     * Sent as "contain_children" to both people pickers. Nothing in this class changes it from 0.
     */
    private int containChildren = 0;
    private RVChooseRectificationStatusAdapter reportMethodAdapter;
    private RVChooseRectificationStatusAdapter riskCheckTypeAdapter;
    private RVChooseRectificationStatusAdapter supplementInspectionAdapter;
    private RVChooseRectificationStatusAdapter onSiteDisposalAdapter;
    private RVChooseRectificationStatusAdapter reportRiskAdapter;
    private RVChooseRectificationStatusAdapter stopCheckAdapter;
    private RVChooseRectificationStatusAdapter ascriptionRiskPointAdapter;
    private RVChooseRectificationStatusAdapter analysisUnitAdapter;
    private RVChooseRectificationStatusAdapter majorHazardAdapter;
    private RVChooseRectificationStatusAdapter analysisObjectTypeAdapter;
    private RVChooseRectificationStatusAdapter riskLevelAdapter;

    //recyclerView
    private List<RectificationBean> reportMethodBeans = new ArrayList<>();
    private List<RectificationBean> riskCheckTypeBeans = new ArrayList<>();
    private List<RectificationBean> supplementInspectionBeans = new ArrayList<>();
    private List<RectificationBean> onSiteDisposalBeans = new ArrayList<>();
    private List<RectificationBean> reportRiskBeans = new ArrayList<>();
    private List<RectificationBean> stopCheckBeans = new ArrayList<>();
    private List<RectificationBean> ascriptionRiskPointBeans = new ArrayList<>();
    private List<RectificationBean> analysisUnitBeans = new ArrayList<>();
    private List<RectificationBean> majorHazardBeans = new ArrayList<>();
    private List<RectificationBean> analysisObjectTypeBeans = new ArrayList<>();
    private List<RectificationBean> riskLevelBeans = new ArrayList<>();
    @BindView(R.id.rv_report_method)
    public RecyclerView rv_report_method;
    @BindView(R.id.rv_risk_check_type)
    public RecyclerView rv_risk_check_type;
    @BindView(R.id.rv_supplement_inspection)
    public RecyclerView rv_supplement_inspection;
    @BindView(R.id.rv_on_site_disposal)
    public RecyclerView rv_on_site_disposal;
    @BindView(R.id.rv_report_risk)
    public RecyclerView rv_report_risk;
    @BindView(R.id.rv_stop_check)
    public RecyclerView rv_stop_check;
    @BindView(R.id.rv_ascription_risk_point)
    public RecyclerView rv_ascription_risk_point;
    @BindView(R.id.rv_analysis_unit)
    public RecyclerView rv_analysis_unit;
    @BindView(R.id.rv_major_hazard)
    public RecyclerView rv_major_hazard;
    @BindView(R.id.rv_analysis_object_type)
    public RecyclerView rv_analysis_object_type;
    @BindView(R.id.rv_risk_level)
    public RecyclerView rv_risk_level;

    @BindView(R.id.tv_report_method)
    public TextView tv_report_method;
    @BindView(R.id.tv_risk_check_type)
    public TextView tv_risk_check_type;
    @BindView(R.id.tv_supplement_inspection)
    public TextView tv_supplement_inspection;
    @BindView(R.id.tv_on_site_disposal)
    public TextView tv_on_site_disposal;
    @BindView(R.id.tv_report_risk)
    public TextView tv_report_risk;
    @BindView(R.id.tv_stop_check_title)
    public TextView tv_stop_check_title;
    @BindView(R.id.tv_ascription_risk_point)
    public TextView tv_ascription_risk_point;
    @BindView(R.id.tv_analysis_unit_title)
    public TextView tv_analysis_unit_title;
    @BindView(R.id.tv_major_hazard_title)
    public TextView tv_major_hazard_title;
    @BindView(R.id.tv_analysis_object_type_title)
    public TextView tv_analysis_object_type_title;
    @BindView(R.id.tv_risk_level_title)
    public TextView tv_risk_level_title;
    @BindView(R.id.tv_report_people)
    public TextView tv_report_people;
    @BindView(R.id.tv_time_range)
    public TextView tv_time_range;
    @BindView(R.id.ll_time_range)
    public LinearLayout ll_time_range;
    @BindView(R.id.tv_report_time)
    public TextView tv_report_time;
    @BindView(R.id.rl_report_time)
    public RelativeLayout rl_report_time;
    @BindView(R.id.rl_report_people)
    public RelativeLayout rl_report_people;
    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;

    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;

    @BindView(R.id.rl_manager_measures)
    public RelativeLayout rl_manager_measures;
    @BindView(R.id.tv_manager_measures)
    public TextView tv_manager_measures;
    @BindView(R.id.rl_belonging_path)
    public RelativeLayout rl_belonging_path;
    @BindView(R.id.et_belonging_path)
    public EditText et_belonging_path;

    /**
     * Selected option id for each grid, kept as a string. "0" is the 不限 (no restriction) choice in
     * every grid except stop status. Each value is overwritten by a non-empty Intent extra in
     * initView and read back from the beans on confirm.
     */
    private String tibaoType = "0";
    private String riskCheckType = "0";
    private String supplementInspection = "0";
    private String isScene = "0";
    private String isDanger = "0";
    /**
     * The stop-status grid uses "99" for 不限, "0" for 是 and "2" for 否. The default "2" therefore
     * selects 否, not the unrestricted option.
     */
    private String stopStatus = "2";
    private String hasRisk = "0";
    private String hasUnit = "0";
    private String hasRelate = "0";
    private String objectType = "0";
    private String riskLevel = "0";
    /**
     * Free-text filters taken from the EditTexts on confirm. An empty string means the key is left
     * out of the result map.
     */
    private String riskName = "";
    private String unitName = "";
    private String objectName = "";
    private String patrolPathName = "";

    private ChooseAreaZoneFilter areaZoneFilter = new ChooseAreaZoneFilter();
    private TimePickerView timePicker;

    private List<String> durationOptions = new ArrayList<>(Arrays.asList("0.5", "1", "1.5", "2", "2.5", "3", "3.5", "4", "4.5",
            "5", "5.5", "6", "6.5", "7", "7.5", "8", "8.5", "9", "9.5", "10", "10.5", "11", "11.5", "12"));

    /**
     * One picker instance shared by the four time fields. pickerType tells its select callback
     * which field the chosen time belongs to.
     */
    private OptionsPickerView optionsPicker;
    /**
     * 0 = range start, 1 = range end, 2 = report start, 3 = report end. onClick sets it right
     * before showing the picker.
     */
    private int pickerType;
    /**
     * Times are held as "HH:mm" text, with an empty string meaning not chosen. The confirm button
     * re-reads them from the TextViews, so the text shown is the value that counts.
     */
    private String startHour = "";
    private String endHour = "";
    /**
     * Columns for the options picker, filled once by initTimeOptions. secondList holds a single
     * "00" and replaces the minute column when hour 24 is chosen.
     */
    private ArrayList<String> hourList = new ArrayList<>();
    private ArrayList<String> minuteList = new ArrayList<>();
    private ArrayList<String> secondList = new ArrayList<>();

    private String reportStartHour = "";
    private String reportEndHour = "";

    /**
     * Request codes that let onActivityResult tell the responsible-person pick from the
     * report-person pick.
     */
    private static final int responsePersonRequestCode = 1;
    private static final int reportPersonRequestCode = 2;
    /**
     * From the "type" extra. Only 0 shows the time-range section, and the value is echoed back as
     * "type" in the result.
     */
    private int queryType;
    /**
     * When non-empty, initView hides the risk-point, major-hazard, object-type, risk-level,
     * risk-name and unit-name rows.
     */
    private String analysisUnitId;
    private String managerMeasureName;

    @Override
    public int bindLayout() {
        return R.layout.activity_check_card_asbm;
    }


    /**
     * Reads every filter value from the Intent and sets row visibility. It must run before
     * initData, because initData checks the grid beans from the fields set here.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01, true);
        tvTitle.setText("筛选");
        ivRight.setVisibility(View.INVISIBLE);
        intent = getIntent();
        // Plain string extras are copied as-is and may be null. Later uses go through
        // TextUtils.isEmpty, which treats null and "" alike.
        parentType = intent.getIntExtra("parent_type", 0);
        // Intent key "type" is stored as queryType and returned under the same "type" key.
        queryType = intent.getIntExtra("type", 0);
        analysisUnitId = intent.getStringExtra("analysis_unit_id");
        roleId = intent.getStringExtra("role_id");
        // Unchecked cast of a Serializable extra. A missing extra gives null, which
        // onActivityResult and the cancel branch both handle.
        roleUserIds = (ArrayList<String>) intent.getSerializableExtra("role_user_id");
        responsePersonName = intent.getStringExtra("role_user_name");
        reportRoleId = intent.getStringExtra("report_role_id");
        reportRoleUserIds = (ArrayList<String>) intent.getSerializableExtra("report_role_user_id");
        reportPersonName = intent.getStringExtra("report_role_user_name");
        reportStartHour = intent.getStringExtra("report_start_hour");
        reportEndHour = intent.getStringExtra("report_end_hour");
        startHour = intent.getStringExtra("start_hour");
        endHour = intent.getStringExtra("end_hour");
        // Grid selections only take the extra when it is non-empty. Otherwise the field keeps its
        // declared default, so a missing or empty "stop_status" leaves "2".
        stopStatus = !TextUtils.isEmpty(intent.getStringExtra("stop_status")) ? intent.getStringExtra("stop_status") : stopStatus;
        tibaoType = !TextUtils.isEmpty(intent.getStringExtra("tibao_type")) ? intent.getStringExtra("tibao_type") : tibaoType;
        riskCheckType = !TextUtils.isEmpty(intent.getStringExtra("risk_check_type")) ? intent.getStringExtra("risk_check_type") : riskCheckType;
        supplementInspection = !TextUtils.isEmpty(intent.getStringExtra("supplement_inspection")) ? intent.getStringExtra("supplement_inspection") : supplementInspection;
        isScene = !TextUtils.isEmpty(intent.getStringExtra("is_scene")) ? intent.getStringExtra("is_scene") : isScene;
        isDanger = !TextUtils.isEmpty(intent.getStringExtra("is_danger")) ? intent.getStringExtra("is_danger") : isDanger;
        hasUnit = !TextUtils.isEmpty(intent.getStringExtra("has_unit")) ? intent.getStringExtra("has_unit") : hasUnit;
        hasRisk = !TextUtils.isEmpty(intent.getStringExtra("has_risk")) ? intent.getStringExtra("has_risk") : hasRisk;
        hasRelate = !TextUtils.isEmpty(intent.getStringExtra("has_relate")) ? intent.getStringExtra("has_relate") : hasRelate;
        objectType = !TextUtils.isEmpty(intent.getStringExtra("object_type")) ? intent.getStringExtra("object_type") : objectType;
        riskLevel = !TextUtils.isEmpty(intent.getStringExtra("risk_level")) ? intent.getStringExtra("risk_level") : riskLevel;

        // Text filters follow the same rule: an absent or empty extra keeps "", so the EditTexts
        // below stay blank.
        riskName = !TextUtils.isEmpty(intent.getStringExtra("risk_name")) ? intent.getStringExtra("risk_name") : riskName;
        unitName = !TextUtils.isEmpty(intent.getStringExtra("unit_name")) ? intent.getStringExtra("unit_name") : unitName;
        objectName = !TextUtils.isEmpty(intent.getStringExtra("object_name")) ? intent.getStringExtra("object_name") : objectName;
        patrolPathName = !TextUtils.isEmpty(intent.getStringExtra("patrol_path_name")) ? intent.getStringExtra("patrol_path_name") : patrolPathName;

        // Unlike the grid fields, these are copied without a default and may be null. The result
        // map later returns whatever is held here.
        managerMeasureName = intent.getStringExtra("manager_measure_name");
        analysisUnitBaseId1 = intent.getStringExtra("analysis_unit_base_id1");
        analysisUnitBaseId1Name = intent.getStringExtra("analysis_unit_base_id1_name");
        analysisUnitBaseId2 = intent.getStringExtra("analysis_unit_base_id2");
        analysisUnitBaseId2Name = intent.getStringExtra("analysis_unit_base_id2_name");
        analysisUnitBaseId3 = intent.getStringExtra("analysis_unit_base_id3");
        analysisUnitBaseId3Name = intent.getStringExtra("analysis_unit_base_id3_name");
        analysis_unit_base_id3_ids = (ArrayList<String>) intent.getSerializableExtra("analysis_unit_base_id3_ids");

        // Prefills the time fields only when a value came in. An empty TextView means not chosen
        // for both the picker checks and the confirm check.
        if (!TextUtils.isEmpty(startHour)) {
            tv_start_time.setText(startHour);
        }
        if (!TextUtils.isEmpty(endHour)) {
            tv_end_time.setText(endHour);
        }

        if (!TextUtils.isEmpty(reportStartHour)) {
            tv_report_start_time.setText(reportStartHour);
        }
        if (!TextUtils.isEmpty(reportEndHour)) {
            tv_report_end_time.setText(reportEndHour);
        }
        if (!TextUtils.isEmpty(managerMeasureName)) {
            tv_manager_measures.setText(managerMeasureName);
        }

        // Picker columns must exist before initTimePicker hands them to the picker with
        // setNPicker.
        initTimeOptions();
        initTimePicker();
        // The start/end time section is shown only for queryType 0. The report person and
        // report-time rows are hidden in every case.
        tv_time_range.setVisibility(queryType == 0 ? View.VISIBLE : View.GONE);
        ll_time_range.setVisibility(queryType == 0 ? View.VISIBLE : View.GONE);
        rl_report_people.setVisibility(View.GONE);
        tv_report_time.setVisibility(View.GONE);
        rl_report_time.setVisibility(View.GONE);
        //带分析单元时隐藏以下筛选项
        if (!TextUtils.isEmpty(analysisUnitId)) {
            // Hides risk-specific filters when the caller is already scoped to one analysis unit.
            // Their values are still read and returned on confirm.
            tv_ascription_risk_point.setVisibility(View.GONE);
            rv_ascription_risk_point.setVisibility(View.GONE);
            tv_major_hazard_title.setVisibility(View.GONE);
            rv_major_hazard.setVisibility(View.GONE);
            tv_analysis_object_type_title.setVisibility(View.GONE);
            rv_analysis_object_type.setVisibility(View.GONE);
            tv_risk_level_title.setVisibility(View.GONE);
            rv_risk_level.setVisibility(View.GONE);
            rl_report_person.setVisibility(View.GONE);
            rl_ascription_risk_analysis_unit_name.setVisibility(View.GONE);
        }

        //重大危险源控制对象
        tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
        // These visibility lines run after the analysis-unit block, so for the object-type and
        // risk-level rows the hasRelate and objectType values decide visibility even when
        // analysisUnitId is set. For example, hasRelate "1" shows the object-type row.
        rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
        //风险等级
        tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
        // Risk level is shown only when objectType is "1". For this row the hasRelate check only
        // requires it to be non-empty, not "1".
        rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);

        // Refills the text filters from the incoming values so reopening the screen shows the
        // earlier entries.
        if (!TextUtils.isEmpty(riskName)) {
            et_report_person.setText(riskName);
        }
        if (!TextUtils.isEmpty(unitName)) {
            et_ascription_risk_analysis_unit_name.setText(unitName);
        }
        if (!TextUtils.isEmpty(objectName)) {
            et_analysis_object_control_object.setText(objectName);
        }
        if (!TextUtils.isEmpty(patrolPathName)) {
            et_belonging_path.setText(patrolPathName);
        }
        // parentType 1 relabels the person header to 巡检人 and the time header to 巡检频次, and shows
        // the belonging-path input. Any other value hides that input.
        if (parentType == 1) {
            tv_response_person_hint.setText("巡检人");
            tv_time_range.setText("巡检频次");
            rl_belonging_path.setVisibility(View.VISIBLE);
        } else {
            rl_belonging_path.setVisibility(View.GONE);
        }
    }


    @Override
    public void initData(Context context) {
        // Runs after initView, so the names and selection fields already hold the incoming values.
        // The stop-check section is hidden and its grid is not built here, which leaves
        // stopCheckAdapter null.
        if (!TextUtils.isEmpty(responsePersonName)) {
            tv_response_person.setText(responsePersonName);
        }
        if (!TextUtils.isEmpty(reportPersonName)) {
            tv_report_people.setText(reportPersonName);
        }
        //自行停止检查默认状态
        tv_stop_check_title.setVisibility(View.GONE);
        rv_stop_check.setVisibility(View.GONE);
        //提报方式
        initReportMethodView();
        //排查类型
        initRiskCheckTypeView();
        //补充排查
        initSupplementInspectionView();
        //现场处置
        initOnSiteDisposalView();
        //存在风险
        initReportRiskView();

        //初始化风险范围
        initAscriptionRiskPointView();
        //初始化风险地点
        initAnalysisUnitView();
        //是否重大危险源相关
        initMajorHazardView();

        //初始化相关内容
        initAnalysisObjectTypeView();
        // Object-type beans are built before risk-level beans, but both lists are complete before
        // any click can reach the major-hazard or object-type listeners that read them.
        initRiskLevelView();
    }


    @Override
    public void initEvent(Context context) {

    }


    // 小时 00-24，分钟 00-59；选 24 时分钟列只有 00
    private void initTimeOptions() {
        // Builds 25 hour labels, "00" to "24", zero-padding single digits: 5 becomes "05" and 12
        // stays "12". Index equals the hour, so index 24 is "24".
        for (int i = 0; i <= 24; i++) {
            if (i <= 9) {
                hourList.add("0" + i);
            } else {
                hourList.add(String.valueOf(i));
            }
        }
        // Builds 60 minute labels, "00" to "59", with the same padding.
        for (int i = 0; i < 60; i++) {
            if (i <= 9) {
                minuteList.add("0" + i);
            } else {
                minuteList.add(String.valueOf(i));
            }
        }
        // Single entry used as the minute column for hour 24, so the only time offered that hour
        // is 24:00.
        secondList.add("00");
    }


    /*-------------------------------------------提报方式-----------------------------------------*/
    private void initReportMethodView() {
        // The display order is 不限, APP, NFC, but the ids are "0", "2", "1". The checked bean is
        // matched by id, so tibaoType "1" checks the third item, NFC.
        RectificationBean p3 = new RectificationBean();
        p3.setChecked("0".equals(tibaoType));
        p3.setId("0");
        p3.setName("不限");
        reportMethodBeans.add(p3);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("2".equals(tibaoType));
        p1.setId("2");
        p1.setName("APP");
        reportMethodBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("1".equals(tibaoType));
        p2.setId("1");
        p2.setName("NFC");
        reportMethodBeans.add(p2);
        // Three columns, so three options fill one row. Item spacing is 12dp and 10dp converted to
        // pixels, drawn in white.
        rv_report_method.setLayoutManager(new GridLayoutManager(this, 3));
        rv_report_method.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        // No click listener, because this grid affects no other rows. Its choice is read from the
        // beans only on confirm.
        reportMethodAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                reportMethodBeans, null
        );
        rv_report_method.setAdapter(reportMethodAdapter);
        rv_report_method.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------排查类型-----------------------------------------*/
    private void initRiskCheckTypeView() {
        // Ids "0", "1", "2" for 不限, 排查卡, 巡检卡. The incoming riskCheckType checks the matching bean,
        // and an unknown value leaves none checked.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(riskCheckType));
        p0.setId("0");
        p0.setName("不限");
        riskCheckTypeBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(riskCheckType));
        p1.setId("1");
        p1.setName("排查卡");
        riskCheckTypeBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(riskCheckType));
        p2.setId("2");
        p2.setName("巡检卡");
        riskCheckTypeBeans.add(p2);
        rv_risk_check_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_check_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        riskCheckTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                riskCheckTypeBeans, null
        );
        rv_risk_check_type.setAdapter(riskCheckTypeAdapter);
        rv_risk_check_type.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------补充排查-----------------------------------------*/
    private void initSupplementInspectionView() {
        // Ids "0", "1", "2" map to 不限, 是, 否, matched against supplementInspection.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(supplementInspection));
        p0.setId("0");
        p0.setName("不限");
        supplementInspectionBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(supplementInspection));
        p1.setId("1");
        p1.setName("是");
        supplementInspectionBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(supplementInspection));
        p2.setId("2");
        p2.setName("否");
        supplementInspectionBeans.add(p2);
        rv_supplement_inspection.setLayoutManager(new GridLayoutManager(this, 3));
        rv_supplement_inspection.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        supplementInspectionAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                supplementInspectionBeans, null
        );
        rv_supplement_inspection.setAdapter(supplementInspectionAdapter);
        rv_supplement_inspection.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------现场处置-----------------------------------------*/
    private void initOnSiteDisposalView() {
        // Ids "0", "1", "2" map to 不限, 有, 无, matched against isScene.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(isScene));
        p0.setId("0");
        p0.setName("不限");
        onSiteDisposalBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(isScene));
        p1.setId("1");
        p1.setName("有");
        onSiteDisposalBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(isScene));
        p2.setId("2");
        p2.setName("无");
        onSiteDisposalBeans.add(p2);
        rv_on_site_disposal.setLayoutManager(new GridLayoutManager(this, 3));
        rv_on_site_disposal.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        onSiteDisposalAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                onSiteDisposalBeans, null
        );
        rv_on_site_disposal.setAdapter(onSiteDisposalAdapter);
        rv_on_site_disposal.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------存在风险-----------------------------------------*/
    private void initReportRiskView() {
        // Ids "0", "1", "2" map to 不限, 有, 无, matched against isDanger.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(isDanger));
        p0.setId("0");
        p0.setName("不限");
        reportRiskBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(isDanger));
        p1.setId("1");
        p1.setName("有");
        reportRiskBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(isDanger));
        p2.setId("2");
        p2.setName("无");
        reportRiskBeans.add(p2);
        rv_report_risk.setLayoutManager(new GridLayoutManager(this, 3));
        rv_report_risk.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        reportRiskAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                reportRiskBeans, null
        );
        rv_report_risk.setAdapter(reportRiskAdapter);
        rv_report_risk.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------风险地点-----------------------------------------*/
    private void initAnalysisUnitView() {
        // Ids "0", "1", "2" map to 不限, 有, 无, matched against hasUnit.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(hasUnit));
        p0.setId("0");
        p0.setName("不限");
        analysisUnitBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(hasUnit));
        p1.setId("1");
        p1.setName("有");
        analysisUnitBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(hasUnit));
        p2.setId("2");
        p2.setName("无");
        analysisUnitBeans.add(p2);
        rv_analysis_unit.setLayoutManager(new GridLayoutManager(this, 3));
        rv_analysis_unit.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        analysisUnitAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                analysisUnitBeans, null
        );
        rv_analysis_unit.setAdapter(analysisUnitAdapter);
        rv_analysis_unit.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------风险范围-----------------------------------------*/
    private void initAscriptionRiskPointView() {
        // Ids "0", "1", "2" map to 不限, 是, 否, matched against hasRisk.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(hasRisk));
        p0.setId("0");
        p0.setName("不限");
        ascriptionRiskPointBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(hasRisk));
        p1.setId("1");
        p1.setName("是");
        ascriptionRiskPointBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(hasRisk));
        p2.setId("2");
        p2.setName("否");
        ascriptionRiskPointBeans.add(p2);
        rv_ascription_risk_point.setLayoutManager(new GridLayoutManager(this, 3));
        rv_ascription_risk_point.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        ascriptionRiskPointAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                ascriptionRiskPointBeans, null
        );
        rv_ascription_risk_point.setAdapter(ascriptionRiskPointAdapter);
        rv_ascription_risk_point.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------风险是否存在重大危险源-----------------------------------------*/
    private void initMajorHazardView() {
        // Ids "0", "1", "2" map to 不限, 有, 无, matched against hasRelate. This grid has a listener
        // because its choice controls the object-type and risk-level rows.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(hasRelate));
        p0.setId("0");
        p0.setName("不限");
        majorHazardBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(hasRelate));
        p1.setId("1");
        p1.setName("有");
        majorHazardBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(hasRelate));
        p2.setId("2");
        p2.setName("无");
        majorHazardBeans.add(p2);
        rv_major_hazard.setLayoutManager(new GridLayoutManager(this, 3));
        rv_major_hazard.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        majorHazardAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                majorHazardBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            // Choosing id "1" reveals the object-type row. Risk level then follows the object type
            // already checked: if 重大危险源 (id "1") is checked, risk level shows too. Any other
            // choice hides both rows.
            @Override
            public void onItemClick(int position) {
                if ("1".equals(majorHazardBeans.get(position).getId())) {
                    tv_analysis_object_type_title.setVisibility(View.VISIBLE);
                    rv_analysis_object_type.setVisibility(View.VISIBLE);
                    // A local that shadows the objectType field, so this scan does not change the
                    // value returned on confirm. With several beans checked, the last one in the
                    // list wins.
                    String objectType = "0";
                    for (int i = 0; i < analysisObjectTypeBeans.size(); i++) {
                        if (analysisObjectTypeBeans.get(i).isChecked()) {
                            objectType = analysisObjectTypeBeans.get(i).getId();
                        }
                    }
                    tv_risk_level_title.setVisibility("1".equals(objectType) ? View.VISIBLE : View.GONE);
                    rv_risk_level.setVisibility("1".equals(objectType) ? View.VISIBLE : View.GONE);
                } else {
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


    /*-------------------------------------------重大危险源控制对象-----------------------------------------*/
    private void initAnalysisObjectTypeView() {
        // Five options with ids "0" to "4". In a three-column grid they wrap to two rows, three
        // and two.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(objectType));
        p0.setId("0");
        p0.setName("不限");
        analysisObjectTypeBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(objectType));
        p1.setId("1");
        p1.setName("重大危险源");
        analysisObjectTypeBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(objectType));
        p2.setId("2");
        p2.setName("化学品");
        analysisObjectTypeBeans.add(p2);
        RectificationBean p3 = new RectificationBean();
        p3.setChecked("3".equals(objectType));
        p3.setId("3");
        p3.setName("工艺");
        analysisObjectTypeBeans.add(p3);
        RectificationBean p4 = new RectificationBean();
        p4.setChecked("4".equals(objectType));
        p4.setId("4");
        p4.setName("其他重点场所");
        analysisObjectTypeBeans.add(p4);
        rv_analysis_object_type.setLayoutManager(new GridLayoutManager(this, 3));
        rv_analysis_object_type.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        analysisObjectTypeAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                analysisObjectTypeBeans, new RVChooseRectificationStatusAdapter.OnClickListener() {
            @Override
            public void onItemClick(int position) {
                // Risk level is shown only when the clicked object type has id "1". Clicking any
                // other type hides the row, though the risk-level beans keep their checked state.
                tv_risk_level_title.setVisibility("1".equals(analysisObjectTypeBeans.get(position).getId()) ? View.VISIBLE : View.GONE);
                rv_risk_level.setVisibility("1".equals(analysisObjectTypeBeans.get(position).getId()) ? View.VISIBLE : View.GONE);
            }
        });
        rv_analysis_object_type.setAdapter(analysisObjectTypeAdapter);
        rv_analysis_object_type.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------风险等级-----------------------------------------*/
    private void initRiskLevelView() {
        // Ids "0" to "4" for 不限 and levels one to four, matched against riskLevel.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("0".equals(riskLevel));
        p0.setId("0");
        p0.setName("不限");
        riskLevelBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("1".equals(riskLevel));
        p1.setId("1");
        p1.setName("一级");
        riskLevelBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(riskLevel));
        p2.setId("2");
        p2.setName("二级");
        riskLevelBeans.add(p2);
        RectificationBean p3 = new RectificationBean();
        p3.setChecked("3".equals(riskLevel));
        p3.setId("3");
        p3.setName("三级");
        riskLevelBeans.add(p3);
        RectificationBean p4 = new RectificationBean();
        p4.setChecked("4".equals(riskLevel));
        p4.setId("4");
        p4.setName("四级");
        riskLevelBeans.add(p4);
        rv_risk_level.setLayoutManager(new GridLayoutManager(this, 3));
        rv_risk_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        riskLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                riskLevelBeans, null
        );
        rv_risk_level.setAdapter(riskLevelAdapter);
        rv_risk_level.setFocusableInTouchMode(true);
    }


    /*-------------------------------------------自行停止检查-----------------------------------------*/
    private void initStopCheckView() {
        // Here 不限 has id "99", 是 has "0" and 否 has "2". With the default stopStatus "2" the third
        // bean, 否, starts checked.
        RectificationBean p0 = new RectificationBean();
        p0.setChecked("99".equals(stopStatus));
        p0.setId("99");
        p0.setName("不限");
        stopCheckBeans.add(p0);
        RectificationBean p1 = new RectificationBean();
        p1.setChecked("0".equals(stopStatus));
        p1.setId("0");
        p1.setName("是");
        stopCheckBeans.add(p1);
        RectificationBean p2 = new RectificationBean();
        p2.setChecked("2".equals(stopStatus));
        p2.setId("2");
        p2.setName("否");
        stopCheckBeans.add(p2);
        rv_stop_check.setLayoutManager(new GridLayoutManager(this, 3));
        rv_stop_check.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12f),
                DisplayUtil.dip2px(this, 10f), Color.WHITE));
        stopCheckAdapter = new RVChooseRectificationStatusAdapter(getContext(),
                true, true,
                stopCheckBeans, null
        );
        rv_stop_check.setAdapter(stopCheckAdapter);
        rv_stop_check.setFocusableInTouchMode(true);
    }


    /**
     * Builds the shared hour/minute picker. The select callback turns the chosen indexes into
     * "HH:mm" and checks it against the partner field before writing it. The change listener swaps
     * the minute column when hour 24 is reached.
     */
    private void initTimePicker() {
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // Composes the time from the column indexes. For hour index 24 the minute column
                // is secondList, so the result is always "24:00". For hour 8, minute 5 it is
                // "08:05".
                if (!TextUtils.isEmpty(hourList.get(options1))
                        && !TextUtils.isEmpty(minuteList.get(options2))) {
                    String time;
                    if (options1 >= 24) {
                        time = hourList.get(options1) + ":" + secondList.get(options2);
                    } else {
                        time = hourList.get(options1) + ":" + minuteList.get(options2);
                    }
                    LoggerUtil.e("time--" + time);
                    // Start time: compares the new value with the current end time. Both are
                    // placed on today's date with ":00" seconds and turned into millisecond
                    // timestamps through DateUtil.
                    if (pickerType == 0) {//开始时间
                        startHour = tv_start_time.getText().toString().trim();
                        endHour = tv_end_time.getText().toString().trim();

                        // Only the time of day matters, so any shared date works. Today's date
                        // comes from DateUtil in whatever format getStringTimestamp's "yyyy-MM-dd
                        // HH:mm:ss" pattern expects.
                        String date = DateUtil.getStrNowYYYYMMDD2();
                        String startTime = date + " " + time + ":00";
                        String endTime = date + " " + endHour + ":00";
                        long startDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        long endDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        // The ordering check applies only when an end time exists, so the first
                        // pick of a range is always accepted. For start 09:30 against end 08:00,
                        // startDate is later and the pick is rejected.
                        if (!TextUtils.isEmpty(endHour) && startDate > endDate) {
                            showToast("开始时间不能大于结束时间！");
                            return;
                        }
                        // Breaks the gap into days, hours and minutes. For start 08:15 and end
                        // 10:45 the gap is 9,000,000 ms: day 0, hour 2, min 30.
                        long diff = endDate - startDate;
                        long day = diff / (1000 * 60 * 60 * 24);
                        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                        // A zero day, hour and minute means the two times are equal, for example
                        // 08:00 and 08:00. That pick is rejected, so a range always spans at least
                        // one minute.
                        if (!TextUtils.isEmpty(endHour) && day == 0 && hour == 0 && min == 0) {
                            showToast("开始时间不能等于结束时间！");
                            return;
                        }
                        // Only a pick that passes both checks is stored and shown. A rejected pick
                        // leaves the old text, because each check returns first.
                        startHour = time;
                        tv_start_time.setText(startHour);
                    } else if (pickerType == 1) {//结束时间
                        startHour = tv_start_time.getText().toString().trim();
                        endHour = tv_end_time.getText().toString().trim();

                        String date = DateUtil.getStrNowYYYYMMDD2();
                        String startTime = date + " " + startHour + ":00";
                        String endTime = date + " " + time + ":00";
                        long startDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        long endDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        if (!TextUtils.isEmpty(startHour) && endDate < startDate) {
                            showToast("结束时间不能小于开始时间！");
                            return;
                        }
                        long diff = endDate - startDate;
                        long day = diff / (1000 * 60 * 60 * 24);
                        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                        if (!TextUtils.isEmpty(startHour) && day == 0 && hour == 0 && min == 0) {
                            showToast("结束时间不能等于开始时间！");
                            return;
                        }
                        endHour = time;
                        tv_end_time.setText(endHour);
                    } else if (pickerType == 2) {//开始时间（提报）
                        reportStartHour = tv_report_start_time.getText().toString().trim();
                        reportEndHour = tv_report_end_time.getText().toString().trim();

                        String date = DateUtil.getStrNowYYYYMMDD2();
                        String startTime = date + " " + time + ":00";
                        String endTime = date + " " + reportEndHour + ":00";
                        long startDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        long endDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        if (!TextUtils.isEmpty(reportEndHour) && startDate > endDate) {
                            showToast("开始时间不能大于结束时间！");
                            return;
                        }
                        long diff = endDate - startDate;
                        long day = diff / (1000 * 60 * 60 * 24);
                        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                        if (!TextUtils.isEmpty(reportEndHour) && day == 0 && hour == 0 && min == 0) {
                            showToast("开始时间不能等于结束时间！");
                            return;
                        }
                        reportStartHour = time;
                        tv_report_start_time.setText(reportStartHour);
                    } else if (pickerType == 3) {//结束时间（提报）
                        reportStartHour = tv_report_start_time.getText().toString().trim();
                        reportEndHour = tv_report_end_time.getText().toString().trim();

                        String date = DateUtil.getStrNowYYYYMMDD2();
                        String startTime = date + " " + reportStartHour + ":00";
                        String endTime = date + " " + time + ":00";
                        long startDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime);
                        long endDate = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime);
                        if (!TextUtils.isEmpty(reportStartHour) && endDate < startDate) {
                            showToast("结束时间不能小于开始时间！");
                            return;
                        }
                        long diff = endDate - startDate;
                        long day = diff / (1000 * 60 * 60 * 24);
                        long hour = (diff % (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                        long min = ((diff % (1000 * 60 * 60 * 24)) % (1000 * 60 * 60)) / (1000 * 60);
                        LogUtil.e("TAG:getDatePoor" + day + "天" + hour + "小时" + min + "分钟");
                        if (!TextUtils.isEmpty(reportStartHour) && day == 0 && hour == 0 && min == 0) {
                            showToast("结束时间不能等于开始时间！");
                            return;
                        }
                        reportEndHour = time;
                        tv_report_end_time.setText(reportEndHour);
                    }
                }
            }
        })
                .setOptionsSelectChangeListener(new OnOptionsSelectChangeListener() {
                    @Override
                    public void onOptionsSelectChanged(int options1, int options2, int options3) {
                        // At hour index 24 the minute column becomes the single "00" entry and its
                        // index is reset to 0. That keeps options2 inside secondList when the
                        // select callback reads it. Other hours restore the full minute list and
                        // keep the chosen minute.
                        if (options1 >= 24) {
                            optionsPicker.setNPicker(hourList, secondList, null);
                            optionsPicker.setSelectOptions(options1, 0, 0);
                        } else {
                            optionsPicker.setNPicker(hourList, minuteList, null);
                            optionsPicker.setSelectOptions(options1, options2, 0);
                        }
                    }
                }).isCenterLabel(true).setLabels("时", "分", "秒")
                .setSubmitColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.color_333333))
                .build();
        // Starts on 00:00 with the full minute column. The picker keeps its last position between
        // openings, whichever field opened it.
        optionsPicker.setNPicker(hourList, minuteList, null);
        optionsPicker.setSelectOptions(0, 0, 0);
    }


    /**
     * Receives the people-picker selection. Only result code 2 is handled, and the request code
     * tells whether it was the responsible-person or the report-person field.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 2) {
            if (requestCode == responsePersonRequestCode) {
                // The extra is expected to be a list of ReportPeopleListBean.DataBean.ListBean,
                // and each element is cast to that type. An element of another type would throw
                // ClassCastException.
                ArrayList selectedData = (ArrayList) data.getSerializableExtra("selectedData");
                // Clears the old ids in place, or creates a list if the launch extra left it null.
                // The new selection then fully replaces the previous one.
                if (roleUserIds != null) {
                    roleUserIds.clear();
                } else {
                    roleUserIds = new ArrayList<>();
                }
                // An empty or missing selection clears the displayed name. The id list has already
                // been emptied above.
                if (selectedData != null && selectedData.size() > 0) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        ids.append(((ReportPeopleListBean.DataBean.ListBean) (selectedData.get(i))).getUser_id());
                        ids.append(",");
                        names.append(((ReportPeopleListBean.DataBean.ListBean) (selectedData.get(i))).getNickname());
                        names.append(",");
                        roleUserIds.add(((ReportPeopleListBean.DataBean.ListBean) (selectedData.get(i))).getUser_id());
                    }
                    // Nicknames are joined with a trailing comma that is then cut off. For "张三"
                    // and "李四" the builder holds "张三,李四,", the last comma is at index 5, and the
                    // name becomes "张三,李四".
                    if (!TextUtils.isEmpty(names)) {
                        responsePersonName = names.substring(0, names.lastIndexOf(","));
                        tv_response_person.setText(responsePersonName);
                    }
                } else {
                    responsePersonName = "";
                    tv_response_person.setText(responsePersonName);
                }
            } else if (requestCode == reportPersonRequestCode) {
                ArrayList selectedData = (ArrayList) data.getSerializableExtra("selectedData");
                if (reportRoleUserIds != null) {
                    reportRoleUserIds.clear();
                } else {
                    reportRoleUserIds = new ArrayList<>();
                }
                if (selectedData != null && selectedData.size() > 0) {
                    StringBuilder ids = new StringBuilder();
                    StringBuilder names = new StringBuilder();
                    for (int i = 0; i < selectedData.size(); i++) {
                        ids.append(((ReportPeopleListBean.DataBean.ListBean) (selectedData.get(i))).getUser_id());
                        ids.append(",");
                        names.append(((ReportPeopleListBean.DataBean.ListBean) (selectedData.get(i))).getNickname());
                        names.append(",");
                        reportRoleUserIds.add(((ReportPeopleListBean.DataBean.ListBean) (selectedData.get(i))).getUser_id());
                    }
                    if (!TextUtils.isEmpty(names)) {
                        reportPersonName = names.substring(0, names.lastIndexOf(","));
                        tv_report_people.setText(reportPersonName);
                    }
                } else {
                    reportPersonName = "";
                    tv_report_people.setText(reportPersonName);
                }
            }
        }
    }

    /**
     * Single click handler bound by ButterKnife for every tappable view. It opens the pickers,
     * resets all filters on cancel, or validates and returns the filters on confirm.
     */
    @Override
    @OnClick({R.id.iv_left, R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.tv_start_time,
            R.id.tv_end_time, R.id.rl_report_people, R.id.rl_response_person, R.id.tv_report_start_time,
            R.id.tv_report_end_time, R.id.rl_manager_measures})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_manager_measures:
                // Opens the manager-measure chooser with the current hierarchy so it can show the
                // present choice. It is started without a request code, and the chosen hierarchy
                // is taken in by onGetRoles.
                intent = new Intent(this, ChooseManagerMeasuresActivity.class);
                intent.putExtra("isSingle", false);
                if (!TextUtils.isEmpty(unitCategoryId)) {
                    intent.putExtra("unit_category_id", unitCategoryId);
                }
                intent.putExtra("manager_measure_name", managerMeasureName);
                intent.putExtra("analysis_unit_base_id1", analysisUnitBaseId1);
                intent.putExtra("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                intent.putExtra("analysis_unit_base_id2", analysisUnitBaseId2);
                intent.putExtra("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                intent.putExtra("analysis_unit_base_id3", analysisUnitBaseId3);
                intent.putExtra("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                intent.putExtra("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                startActivity(intent);
                break;
            // Back closes the screen without setting a result, so the caller's filters stay as
            // they were.
            case R.id.iv_left:
                finish();
                break;
            // Each time field records which field is being edited before showing the shared
            // picker, so the select callback writes to the right one.
            case R.id.tv_start_time:
                pickerType = 0;
                optionsPicker.show();
                break;
            case R.id.tv_end_time:
                pickerType = 1;
                optionsPicker.show();
                break;
            case R.id.tv_report_start_time://提报开始时间
                pickerType = 2;
                optionsPicker.show();
                break;
            case R.id.tv_report_end_time://提报结束时间
                pickerType = 3;
                optionsPicker.show();
                break;
            // Opens the people picker scoped by the role/department id roleId, passing the current
            // ids so they are preselected. The reply arrives in onActivityResult under
            // responsePersonRequestCode.
            case R.id.rl_response_person://责任人
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("depart_ids", roleId);
                intent.putExtra("contain_children", containChildren);
                intent.putExtra("selectedDataId", roleUserIds);
                startActivityForResult(intent, responsePersonRequestCode);
                break;
            // Report-person picker, scoped by reportRoleId and preselected with reportRoleUserIds.
            // The reply comes back under reportPersonRequestCode.
            case R.id.rl_report_people://提报人
                intent = new Intent(this, ChooseReportPeopleActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("chooseType", 1);
                intent.putExtra("depart_ids", reportRoleId);
                intent.putExtra("contain_children", containChildren);
                intent.putExtra("selectedDataId", reportRoleUserIds);
                startActivityForResult(intent, reportPersonRequestCode);
                break;
            // Cancel: clears every filter on screen and in the fields but does not finish, so the
            // user can confirm the cleared state. Each grid is reset only if its adapter was
            // built.
            case R.id.tv_dialog_cancel:
                //重置提报方式
                if (reportMethodAdapter != null) {
                    tibaoType = "0";
                    for (int i = 0; i < reportMethodBeans.size(); i++) {
                        reportMethodBeans.get(i).setChecked(false);
                    }
                    // Index 0 is 不限 in this grid, so checking it matches tibaoType "0".
                    // notifyDataSetChanged then redraws the cleared row.
                    reportMethodBeans.get(0).setChecked(true);
                    reportMethodAdapter.notifyDataSetChanged();
                }
                //重置排查类型
                if (riskCheckTypeAdapter != null) {
                    riskCheckType = "0";
                    for (int i = 0; i < riskCheckTypeBeans.size(); i++) {
                        riskCheckTypeBeans.get(i).setChecked(false);
                    }
                    riskCheckTypeBeans.get(0).setChecked(true);
                    riskCheckTypeAdapter.notifyDataSetChanged();
                }
                //重置补充排查
                if (supplementInspectionAdapter != null) {
                    supplementInspection = "0";
                    for (int i = 0; i < supplementInspectionBeans.size(); i++) {
                        supplementInspectionBeans.get(i).setChecked(false);
                    }
                    supplementInspectionBeans.get(0).setChecked(true);
                    supplementInspectionAdapter.notifyDataSetChanged();
                }
                //重置现场处置
                if (onSiteDisposalAdapter != null) {
                    isScene = "0";
                    for (int i = 0; i < onSiteDisposalBeans.size(); i++) {
                        onSiteDisposalBeans.get(i).setChecked(false);
                    }
                    onSiteDisposalBeans.get(0).setChecked(true);
                    onSiteDisposalAdapter.notifyDataSetChanged();
                }
                //重置存在风险
                if (reportRiskAdapter != null) {
                    isDanger = "0";
                    for (int i = 0; i < reportRiskBeans.size(); i++) {
                        reportRiskBeans.get(i).setChecked(false);
                    }
                    reportRiskBeans.get(0).setChecked(true);
                    reportRiskAdapter.notifyDataSetChanged();
                }
                //重置自行停止检查
                if (stopCheckAdapter != null) {
                    stopStatus = "2";
                    for (int i = 0; i < stopCheckBeans.size(); i++) {
                        stopCheckBeans.get(i).setChecked(false);
                    }
                    // Stop status resets to index 2, 否 (id "2"), matching the default stopStatus
                    // rather than the 不限 option.
                    stopCheckBeans.get(2).setChecked(true);
                    stopCheckAdapter.notifyDataSetChanged();
                }
                //重置是否风险名称
                if (ascriptionRiskPointAdapter != null) {
                    hasRisk = "0";
                    for (int i = 0; i < ascriptionRiskPointBeans.size(); i++) {
                        ascriptionRiskPointBeans.get(i).setChecked(false);
                    }
                    ascriptionRiskPointBeans.get(0).setChecked(true);
                    ascriptionRiskPointAdapter.notifyDataSetChanged();
                }
                //重置是否为风险地点
                if (analysisUnitAdapter != null) {
                    hasUnit = "0";
                    for (int i = 0; i < analysisUnitBeans.size(); i++) {
                        analysisUnitBeans.get(i).setChecked(false);
                    }
                    analysisUnitBeans.get(0).setChecked(true);
                    analysisUnitAdapter.notifyDataSetChanged();
                }
                //重置重大危险源控制对象
                if (analysisObjectTypeAdapter != null) {
                    objectType = "0";
                    for (int i = 0; i < analysisObjectTypeBeans.size(); i++) {
                        analysisObjectTypeBeans.get(i).setChecked(false);
                    }
                    analysisObjectTypeBeans.get(0).setChecked(true);
                    analysisObjectTypeAdapter.notifyDataSetChanged();
                }
                //重置风险是否有关联重大危险源
                if (majorHazardAdapter != null) {
                    hasRelate = "0";
                    for (int i = 0; i < majorHazardBeans.size(); i++) {
                        majorHazardBeans.get(i).setChecked(false);
                    }
                    majorHazardBeans.get(0).setChecked(true);
                    majorHazardAdapter.notifyDataSetChanged();
                }
                //重置风险等级
                if (riskLevelAdapter != null) {
                    riskLevel = "0";
                    for (int i = 0; i < riskLevelBeans.size(); i++) {
                        riskLevelBeans.get(i).setChecked(false);
                    }
                    riskLevelBeans.get(0).setChecked(true);
                    riskLevelAdapter.notifyDataSetChanged();
                }
                //重置自行停止检查
                if (stopCheckAdapter != null) {
                    stopStatus = "2";
                    for (int i = 0; i < stopCheckBeans.size(); i++) {
                        stopCheckBeans.get(i).setChecked(false);
                    }
                    stopCheckBeans.get(2).setChecked(true);
                    stopCheckAdapter.notifyDataSetChanged();
                }
                //重置是否风险名称
                if (ascriptionRiskPointAdapter != null) {
                    hasRisk = "0";
                    for (int i = 0; i < ascriptionRiskPointBeans.size(); i++) {
                        ascriptionRiskPointBeans.get(i).setChecked(false);
                    }
                    ascriptionRiskPointBeans.get(0).setChecked(true);
                    ascriptionRiskPointAdapter.notifyDataSetChanged();
                }
                //重置是否为风险地点
                if (analysisUnitAdapter != null) {
                    hasUnit = "0";
                    for (int i = 0; i < analysisUnitBeans.size(); i++) {
                        analysisUnitBeans.get(i).setChecked(false);
                    }
                    analysisUnitBeans.get(0).setChecked(true);
                    analysisUnitAdapter.notifyDataSetChanged();
                }
                //重置风险是否有关联重大危险源
                if (majorHazardAdapter != null) {
                    hasRelate = "0";
                    for (int i = 0; i < majorHazardBeans.size(); i++) {
                        majorHazardBeans.get(i).setChecked(false);
                    }
                    majorHazardBeans.get(0).setChecked(true);
                    majorHazardAdapter.notifyDataSetChanged();
                }
                //重置风险等级
                if (riskLevelAdapter != null) {
                    riskLevel = "0";
                    for (int i = 0; i < riskLevelBeans.size(); i++) {
                        riskLevelBeans.get(i).setChecked(false);
                    }
                    riskLevelBeans.get(0).setChecked(true);
                    riskLevelAdapter.notifyDataSetChanged();
                }
                //重置风险名称
                et_report_person.setText("");
                //重置风险地点
                et_ascription_risk_analysis_unit_name.setText("");
                //重置风险范围
                et_analysis_object_control_object.setText("");

                // Clears the responsible-person ids in place. The list may still be null if the
                // launch extra was missing.
                if (roleUserIds != null) {
                    roleUserIds.clear();
                }
                responsePersonName = "";
                tv_response_person.setText(responsePersonName);

                //重置时间范围
                startHour = "";
                // Both range times go back to empty, so the next pick of either end passes the
                // ordering checks.
                tv_start_time.setText(startHour);
                endHour = "";
                tv_end_time.setText(endHour);

                //提报人（提报选择）
                if (reportRoleUserIds != null) {
                    reportRoleUserIds.clear();
                }
                reportPersonName = "";
                tv_report_people.setText(reportPersonName);
                //提报时间范围
                reportStartHour = "";
                tv_report_start_time.setText(reportStartHour);
                reportEndHour = "";
                tv_report_end_time.setText(reportEndHour);
                // After reset hasRelate and objectType are "0", so these lines hide the
                // object-type and risk-level rows again.
                tv_analysis_object_type_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
                rv_analysis_object_type.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(hasRelate) ? View.VISIBLE : View.GONE);
                tv_risk_level_title.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);
                rv_risk_level.setVisibility(!TextUtils.isEmpty(hasRelate) && "1".equals(objectType) ? View.VISIBLE : View.GONE);

                //检查路径
                patrolPathName = "";
                // Clears the belonging path, the manager-measure label and the whole hierarchy. An
                // empty label means no manager_measure_name key on the next confirm.
                et_belonging_path.setText(patrolPathName);
                managerMeasureName = "";
                tv_manager_measures.setText(managerMeasureName);
                analysisUnitBaseId1 = "";
                analysisUnitBaseId1Name = "";
                analysisUnitBaseId2 = "";
                analysisUnitBaseId2Name = "";
                analysisUnitBaseId3 = "";
                analysisUnitBaseId3Name = "";
                if (analysis_unit_base_id3_ids != null) {
                    analysis_unit_base_id3_ids.clear();
                }
                break;
            // Confirm: checks that each time range is either fully set or fully empty, then builds
            // the result map. Times are read from the TextViews, not the fields.
            case R.id.tv_dialog_sure:
                reportStartHour = tv_report_start_time.getText().toString().trim();
                reportEndHour = tv_report_end_time.getText().toString().trim();
                // A half-filled range is refused with a toast and the screen stays open. Report
                // start "08:00" with no report end asks for the end time.
                if (!TextUtils.isEmpty(reportStartHour) && TextUtils.isEmpty(reportEndHour)) {
                    showToast("请选择提报结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(reportStartHour) && !TextUtils.isEmpty(reportEndHour)) {
                    showToast("请选择提报开始时间！");
                    return;
                }

                startHour = tv_start_time.getText().toString().trim();
                endHour = tv_end_time.getText().toString().trim();
                if (!TextUtils.isEmpty(startHour) && TextUtils.isEmpty(endHour)) {
                    showToast("请选择结束时间！");
                    return;
                }
                if (TextUtils.isEmpty(startHour) && !TextUtils.isEmpty(endHour)) {
                    showToast("请选择开始时间！");
                    return;
                }
                // The result map uses the same key names that initView reads from the launch
                // Intent. Time and text keys are present only when set, while the person, grid and
                // hierarchy keys are always put.
                intent = new Intent();
                HashMap<String, Object> map = new HashMap<>();
                // queryType goes back unchanged so the caller can tell which query the filters
                // belong to.
                map.put("type", queryType);
                map.put("report_role_user_id", reportRoleUserIds);
                map.put("report_role_user_name", reportPersonName);
                if (!TextUtils.isEmpty(reportStartHour)) {
                    map.put("report_start_hour", reportStartHour);
                } else {
                    map.remove("report_start_hour");
                }
                if (!TextUtils.isEmpty(reportEndHour)) {
                    map.put("report_end_hour", reportEndHour);
                } else {
                    map.remove("report_end_hour");
                }
                map.put("role_user_id", roleUserIds);
                map.put("role_user_name", responsePersonName);
                if (!TextUtils.isEmpty(startHour)) {
                    map.put("start_hour", startHour);
                } else {
                    map.remove("start_hour");
                }
                if (!TextUtils.isEmpty(endHour)) {
                    map.put("end_hour", endHour);
                } else {
                    map.remove("end_hour");
                }
                // Stop status is returned only when its grid was built. Without it, "stop_status"
                // is absent from the map.
                if (stopCheckAdapter != null) {
                    for (int i = 0; i < stopCheckBeans.size(); i++) {
                        if (stopCheckBeans.get(i).isChecked()) {
                            stopStatus = stopCheckBeans.get(i).getId();
                        }
                    }
                    map.put("stop_status", stopStatus);
                }
                // These grids reset their value to "0" before scanning. If no bean is checked, 不限
                // is returned, and with several checked the last one wins.
                if (reportMethodAdapter != null) {
                    tibaoType = "0";
                    for (int i = 0; i < reportMethodBeans.size(); i++) {
                        if (reportMethodBeans.get(i).isChecked()) {
                            tibaoType = reportMethodBeans.get(i).getId();
                        }
                    }
                    map.put("tibao_type", tibaoType);
                }
                if (riskCheckTypeAdapter != null) {
                    riskCheckType = "0";
                    for (int i = 0; i < riskCheckTypeBeans.size(); i++) {
                        if (riskCheckTypeBeans.get(i).isChecked()) {
                            riskCheckType = riskCheckTypeBeans.get(i).getId();
                        }
                    }
                    map.put("risk_check_type", riskCheckType);
                }
                if (supplementInspectionAdapter != null) {
                    supplementInspection = "0";
                    for (int i = 0; i < supplementInspectionBeans.size(); i++) {
                        if (supplementInspectionBeans.get(i).isChecked()) {
                            supplementInspection = supplementInspectionBeans.get(i).getId();
                        }
                    }
                    map.put("supplement_inspection", supplementInspection);
                }
                if (onSiteDisposalAdapter != null) {
                    isScene = "0";
                    for (int i = 0; i < onSiteDisposalBeans.size(); i++) {
                        if (onSiteDisposalBeans.get(i).isChecked()) {
                            isScene = onSiteDisposalBeans.get(i).getId();
                        }
                    }
                    map.put("is_scene", isScene);
                }
                if (reportRiskAdapter != null) {
                    isDanger = "0";
                    for (int i = 0; i < reportRiskBeans.size(); i++) {
                        if (reportRiskBeans.get(i).isChecked()) {
                            isDanger = reportRiskBeans.get(i).getId();
                        }
                    }
                    map.put("is_danger", isDanger);
                }
                if (ascriptionRiskPointAdapter != null) {
                    hasRisk = "0";
                    for (int i = 0; i < ascriptionRiskPointBeans.size(); i++) {
                        if (ascriptionRiskPointBeans.get(i).isChecked()) {
                            hasRisk = ascriptionRiskPointBeans.get(i).getId();
                        }
                    }
                    map.put("has_risk", hasRisk);
                }
                // These grids do not reset first, so if no bean is checked the value from launch,
                // or its default, is returned.
                if (analysisUnitAdapter != null) {
                    for (int i = 0; i < analysisUnitBeans.size(); i++) {
                        if (analysisUnitBeans.get(i).isChecked()) {
                            hasUnit = analysisUnitBeans.get(i).getId();
                        }
                    }
                    map.put("has_unit", hasUnit);
                }
                if (majorHazardAdapter != null) {
                    for (int i = 0; i < majorHazardBeans.size(); i++) {
                        if (majorHazardBeans.get(i).isChecked()) {
                            hasRelate = majorHazardBeans.get(i).getId();
                        }
                    }
                    map.put("has_relate", hasRelate);
                }
                if (analysisObjectTypeAdapter != null) {
                    for (int i = 0; i < analysisObjectTypeBeans.size(); i++) {
                        if (analysisObjectTypeBeans.get(i).isChecked()) {
                            objectType = analysisObjectTypeBeans.get(i).getId();
                        }
                    }
                    map.put("object_type", objectType);
                }
                if (riskLevelAdapter != null) {
                    for (int i = 0; i < riskLevelBeans.size(); i++) {
                        if (riskLevelBeans.get(i).isChecked()) {
                            riskLevel = riskLevelBeans.get(i).getId();
                        }
                    }
                    map.put("risk_level", riskLevel);
                }
                // Text filters are read at confirm time, trimmed, and added only when non-empty.
                // The et_report_person text goes out as "risk_name".
                this.riskName = et_report_person.getText().toString().trim();
                this.unitName = et_ascription_risk_analysis_unit_name.getText().toString().trim();
                this.objectName = et_analysis_object_control_object.getText().toString().trim();
                this.patrolPathName = et_belonging_path.getText().toString().trim();
                if (!TextUtils.isEmpty(riskName)) {
                    map.put("risk_name", riskName);
                }
                if (!TextUtils.isEmpty(unitName)) {
                    map.put("unit_name", unitName);
                }
                if (!TextUtils.isEmpty(objectName)) {
                    map.put("object_name", objectName);
                }
                if (!TextUtils.isEmpty(patrolPathName)) {
                    map.put("patrol_path_name", patrolPathName);
                }
                // The manager-measure label is read back from its TextView. After onGetRoles it
                // holds the joined hierarchy names, such as "A-B-C".
                managerMeasureName = tv_manager_measures.getText().toString().trim();
                if (!TextUtils.isEmpty(managerMeasureName)) {
                    map.put("manager_measure_name", managerMeasureName);
                }
                // Hierarchy values are put even when null or empty, so the caller always receives
                // all seven keys.
                map.put("analysis_unit_base_id1", analysisUnitBaseId1);
                map.put("analysis_unit_base_id1_name", analysisUnitBaseId1Name);
                map.put("analysis_unit_base_id2", analysisUnitBaseId2);
                map.put("analysis_unit_base_id2_name", analysisUnitBaseId2Name);
                map.put("analysis_unit_base_id3", analysisUnitBaseId3);
                map.put("analysis_unit_base_id3_name", analysisUnitBaseId3Name);
                map.put("analysis_unit_base_id3_ids", analysis_unit_base_id3_ids);
                intent.putExtra("result", map);
                // Result code 2 matches the code this class itself checks in onActivityResult for
                // its own pickers.
                setResult(2, intent);
                finish();
                break;
        }
    }


    /**
     * EventBus handler run on the main thread. It takes in the manager-measure hierarchy, ignores
     * other actions, and updates the fields and the label that confirm returns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetRoles(BundleMessageEvent event) {
        // Events with any other action are ignored, so other subscribers' events leave this
        // screen's state alone.
        if (event.getAction().equals("select_manager_measures_code")) {
            HashMap map = (HashMap) event.getData();
            // A null map leaves everything as it was. Otherwise each value is replaced, and a key
            // missing from the map sets its field to null.
            if (map != null) {
                unitCategoryId = (String) map.get("unit_category_id");
                analysisUnitBaseId1 = (String) map.get("analysis_unit_base_id1");
                analysisUnitBaseId1Name = (String) map.get("analysis_unit_base_id1_name");
                analysisUnitBaseId2 = (String) map.get("analysis_unit_base_id2");
                analysisUnitBaseId2Name = (String) map.get("analysis_unit_base_id2_name");
                analysisUnitBaseId3 = (String) map.get("analysis_unit_base_id3");
                analysisUnitBaseId3Name = (String) map.get("analysis_unit_base_id3_name");
                // The id list object from the event replaces the held list rather than being
                // copied into it.
                analysis_unit_base_id3_ids = (ArrayList<String>) map.get("analysis_unit_base_id3_ids");
                // The label joins only the leading non-empty names. For "A", "B" and an empty
                // third name it reads "A-B". If the first name is empty the label is not changed
                // at all.
                if (!TextUtils.isEmpty(analysisUnitBaseId1Name)) {
                    if (!TextUtils.isEmpty(analysisUnitBaseId2Name)) {
                        if (!TextUtils.isEmpty(analysisUnitBaseId3Name)) {
                            tv_manager_measures.setText(analysisUnitBaseId1Name + "-" + analysisUnitBaseId2Name + "-" + analysisUnitBaseId3Name);
                        } else {
                            tv_manager_measures.setText(analysisUnitBaseId1Name + "-" + analysisUnitBaseId2Name);
                        }
                    } else {
                        tv_manager_measures.setText(analysisUnitBaseId1Name);
                    }
                }
            }
        }
    }
}
