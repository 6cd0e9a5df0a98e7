/*
 * Filter screen that takes the current list filters from the launching Intent, shows them in radio
 * groups, grids, text fields and date fields, and returns the user's edited choices as a HashMap
 * under "result" with result code 2. initView runs the start-up in a fixed order: it copies each
 * extra into a String field, binds the widgets in findView, copies the fields into the widgets in
 * init, and builds one shared date picker in initPickerView. That single TimePickerView serves
 * four date fields. Each date click first narrows the picker's range against the paired field,
 * then showTimePicker stores pickerIndex so onTimeSelected writes to the right TextView. Unit and
 * department choices arrive later, through onActivityResult or EventBus subscribers, and update
 * the fields that the confirm click sends back.
 */
package com.gartania.asbm.startupcard.report.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.ChooseAreaZoneFilter;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Each filter lives twice, as a widget and as a String field. The fields carry values in from the
 * Intent and out in the result map. On confirm the widgets are read back into the fields, so the
 * widgets decide what is returned.
 */
public class MainStartUpCardFourTokenFilterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.iv_left)
    public ImageView iv_left;
    @BindView(R.id.rl_left)
    public ConstraintLayout rl_left;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    /**
     * Shared label that four paths write to: onActivityResult, clearWorkCheckCardData, and both
     * branches of onClick(BundleMessageEvent). Whichever of them runs last decides what it shows.
     */
    @BindView(R.id.tv_work_apply_unit)
    public TextView tv_work_apply_unit;
    @BindView(R.id.rl_right)
    public ConstraintLayout rl_right;
    @BindView(R.id.tv_right)
    public TextView tv_right;
    @BindView(R.id.ll_work_apply_unit)
    public LinearLayout ll_work_apply_unit;
    @BindView(R.id.iv_right)
    public ImageView iv_right;
    private LinearLayout overhaulDeviceNameLayout;
    private LinearLayout workNameLayout;
    private EditText overhaulDeviceNameEdit;
    private EditText workNameEdit;
    private View overhaulDeviceNameDivider;
    private View workNameDivider;
    /**
     * Reused field. initView reads the launching Intent through it, then the confirm and chooser
     * clicks overwrite it with new outgoing Intents.
     */
    private Intent intent;
    private TextView confirmText;
    private TextView resetText;

    /**
     * The job type choice has ten options. Index 0 is the no-filter option and sends an empty
     * string. Indexes 1 to 9 send their own digit.
     */
    private RadioButton jobRadio0;
    private RadioButton jobRadio1;
    private RadioButton jobRadio2;
    private RadioButton jobRadio3;
    private RadioButton jobRadio4;
    private RadioButton jobRadio5;
    private RadioButton jobRadio6;

    /**
     * For the state buttons, the index is not always the code that is sent. Buttons 0 to 4 send
     * "", "0", "1", "2", "3". Button 5 sends "4", button 6 sends "6", button 7 sends "5" and
     * button 8 sends "7". init applies the reverse mapping, so the two switches must be changed
     * together.
     */
    private RadioButton stateRadio0;
    private RadioButton stateRadio1;
    private RadioButton stateRadio2;
    private RadioButton stateRadio3;
    private RadioButton stateRadio4;
    private RadioButton stateRadio6;
    private RadioButton stateRadio8;

    /**
     * Each group of three buttons follows one pattern: index 0 sends an empty string (no filter),
     * and indexes 1 and 2 send "1" and "2".
     */
    private RadioButton voidStateRadio0;
    private RadioButton voidStateRadio1;
    private RadioButton voidStateRadio2;

    private RadioButton relatedWorkRadio0;
    private RadioButton relatedWorkRadio1;
    private RadioButton relatedWorkRadio2;
    private RadioButton relatedWorkRadio3;
    private RadioButton relatedWorkRadio4;
    private RadioButton relatedWorkRadio5;
    private RadioButton relatedWorkRadio6;
    private RadioButton relatedWorkRadio7;
    private RadioButton relatedWorkRadio8;
    private RadioButton relatedWorkRadio9;

    private EditText monitorDeviceEdit;
    private View monitorDeviceDivider;
    private LinearLayout monitorDeviceLayout;

    private LinearLayout applyDepartmentLayout;
    private TextView applyDepartmentText;
    private View applyDepartmentDivider;

    private RadioButton safeMeasureRadio0;
    private RadioButton safeMeasureRadio1;
    private RadioButton safeMeasureRadio2;

    private RadioButton workFireRadio0;
    private RadioButton workFireRadio1;
    private RadioButton workFireRadio2;

    private RadioButton workRadio0;
    private RadioButton workRadio1;
    private RadioButton workRadio2;

    private RadioButton stopWorkRadio0;
    private RadioButton stopWorkRadio1;
    private RadioButton stopWorkRadio2;

    private RadioButton resetWorkRadio0;
    private RadioButton resetWorkRadio1;
    private RadioButton resetWorkRadio2;

    private RadioButton interruptRadio0;
    private RadioButton interruptRadio1;
    private RadioButton interruptRadio2;

    private RadioButton resetStateRadio0;
    private RadioButton resetStateRadio1;
    private RadioButton resetStateRadio2;
    private LinearLayout reportLayout;
    private EditText reportEdit;
    private View reportDivider;
    private TextView startTimeText;
    private TextView endTimeText;
    private TextView reportStartTimeText;
    private TextView reportEndTimeText;

    private RadioButton delayRadio0;
    private RadioButton delayRadio1;
    private RadioButton delayRadio2;

    private RadioButton monitorRadio0;
    private RadioButton monitorRadio1;
    private RadioButton monitorRadio2;

    private RadioButton riskRadio0;
    private RadioButton riskRadio1;
    private RadioButton riskRadio2;

    private RadioButton stateRadio5;
    private RadioButton stateRadio7;

    /**
     * These groups are read only on confirm, through getCheckedRadioButtonId. A group with no
     * checked button matches no case in its switch and leaves its field unchanged.
     */
    private MultiLineRadioGroup typeRadioGroup;
    private MultiLineRadioGroup stateRadioGroup;
    private MultiLineRadioGroup voidStateRadioGroup;
    private MultiLineRadioGroup relatedWorkStateRadioGroup;
    private MultiLineRadioGroup safeMeasureStateRadioGroup;
    private MultiLineRadioGroup workFireRadioGroup;
    private MultiLineRadioGroup workRadioGroup;
    private MultiLineRadioGroup stopWorkRadioGroup;
    private MultiLineRadioGroup resetWorkRadioGroup;

    private MultiLineRadioGroup workInterruptStateRadioGroup;
    private MultiLineRadioGroup workResetStateRadioGroup;
    private MultiLineRadioGroup workDelayStateRadioGroup;
    private MultiLineRadioGroup monitorStateRadioGroup;
    private MultiLineRadioGroup riskStateRadioGroup;

    /**
     * Both lists are three-column grids of RectificationBean entries, filled by initCheckCardTypes
     * and initRelatedWorkTypes. When their adapters exist, their checked entry overrides the
     * matching radio group on confirm.
     */
    private RecyclerView checkCardTypeList;
    private RecyclerView relatedWorkList;
    private RadioButton jobRadio7;
    private RadioButton jobRadio8;
    private RadioButton jobRadio9;
    /**
     * Last selection sent back by the department chooser for the work-unit target. It is passed
     * back to the chooser as the "bean" extra, so reopening the chooser can show the earlier
     * choice.
     */
    private ChooseAreaZoneFilter workUnitFilter = new ChooseAreaZoneFilter();
    /**
     * Becomes 1 only when the last work-unit event had selections and reported status 1. Otherwise
     * it is 0. It is sent to the chooser as "status".
     */
    private int workUnitStatus = 0;
    private ChooseAreaZoneFilter departmentFilter = new ChooseAreaZoneFilter();
    private int departmentStatus = 0;
    /**
     * Tells onClick(BundleMessageEvent) which launch its event answers. 0 means the work-unit row
     * was tapped, and any other value (1 here) means the department row was tapped.
     */
    private int filterTarget;

    /**
     * Request code matched in onActivityResult. Selections are handled there only when the result
     * code is 2.
     */
    private static final int selectUnitRequestCode = 1;

    /**
     * Placeholder shown in empty date fields. The same string is compared against in the range
     * logic, in showTimePicker and on confirm, so a date field counts as empty only while it shows
     * exactly this text.
     */
    private String placeholderText = "请选择";

    /**
     * Set true by onTimeSelected and cleared by reset. While one of these is false, confirm sends
     * empty times for its pair, even if the fields show dates that came in through the Intent.
     */
    public boolean workTimeSelected;
    public boolean reportTimeSelected;
    /**
     * One picker instance is built in initPickerView and shared by all four date fields. Its range
     * and initial date are changed before each show.
     */
    private TimePickerView timePicker;
    /**
     * Which date field the next selection goes to: 0 work start, 1 work end, 2 report start, 3
     * report end. showTimePicker sets it before the picker opens.
     */
    public int pickerIndex;

    /**
     * The id is overwritten for each selected entry, so after a multi-selection it holds the last
     * entry's id. The name holds every entry's name joined with commas.
     */
    public String workUnitId;
    public String workUnitName;

    public String departmentId;
    public String departmentName;

    //作业类型
    private String workType = "";
    //作业状态
    private String workState = "";
    //相关作业状态
    private String relatedWorkState = "";
    //作废状态
    private String voidState = "";

    /**
     * Safety-measure filter taken from "has_safe_measure". It uses the same empty, "1", "2" coding
     * as the other three-button groups.
     */
    private String hasSafeMeasure = "";

    //举报内容
    private String reportKeyword = "";
    //监控设备名称
    private String deviceName = "";
    //中断状态
    private String hasInterrupt = "";
    //恢复状态
    private String hasResume = "";
    //延迟状态
    private String hasDelay = "";
    /**
     * These four map to the extras and result keys "has_command1" through "has_command4", in
     * declaration order.
     */
    private String hasWorkFire = "";
    private String hasWork = "";
    private String hasStopWork = "";
    private String hasResetWork = "";
    //监控设备状态
    private String hasDevice = "";
    //发出预警状态
    private String hasRisk = "";
    //作业开始时间
    private String workStartTime = "";
    //作业结束时间
    private String workEndTime = "";
    //举报日期开始时间
    private String reportStartTime = "";
    //举报日期结束时间
    private String reportEndTime = "";

    //作业申请单位编号
    private String searchApplicantUnit = "";
    //作业申请单位名称
    private String applicantUnit = "";
    //检修设备名称
    public String checkDeviceName;
    //作业名称
    public String checkWorkName;

    /**
     * The constructor fills this with today's yyyy-MM-dd date. showTimePicker later replaces it
     * with a full "yyyy-MM-dd HH:mm:ss" string before parsing it.
     */
    public String defaultDate;
    /**
     * Lower bound last given to the picker by a date click. Most branches replace it with a new
     * Calendar, so the value only matters within one click.
     */
    public Calendar rangeStartCalendar;

    /**
     * Cleared, together with reportIds and reportNames, when a department event arrives while the
     * report text field holds text.
     */
    public ArrayList<String> reportList = new ArrayList<>();

    public String reportIds;
    public String reportNames;
    /**
     * Third-company rows selected elsewhere. They are read from "selectedThirdData", replaced by
     * onActivityResult or clearWorkCheckCardData, nulled on reset, and put back into the result
     * only when non-empty.
     */
    private ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedThirdCompanies;

    /**
     * Runs before any view exists, so it sets only the date string. Every widget work waits until
     * initView.
     */
    public MainStartUpCardFourTokenFilterActivity() {
        defaultDate = DateUtil.date2String(new Date(), "yyyy-MM-dd");
    }

    public void findView() {
        resetText = findViewById(R.id.tv_dialog_reset);
        monitorDeviceLayout = findViewById(R.id.ll_monitor_device);
        monitorDeviceEdit = findViewById(R.id.et_monitor_device);
        monitorDeviceDivider = findViewById(R.id.view_monitor_device);
        applyDepartmentLayout = findViewById(R.id.ll_apply_department);
        applyDepartmentText = findViewById(R.id.tv_apply_department);
        applyDepartmentDivider = findViewById(R.id.view_apply_department);
        reportLayout = findViewById(R.id.ll_report);
        reportEdit = findViewById(R.id.et_report);
        startTimeText = findViewById(R.id.tv_start_time);
        endTimeText = findViewById(R.id.tv_end_time);
        reportStartTimeText = findViewById(R.id.tv_report_start_time);
        reportEndTimeText = findViewById(R.id.tv_report_end_time);
        overhaulDeviceNameLayout = findViewById(R.id.ll_overhaul_device_name);
        overhaulDeviceNameEdit = findViewById(R.id.et_overhaul_device_name);
        overhaulDeviceNameDivider = findViewById(R.id.view_overhaul_device_name);
        workNameLayout = findViewById(R.id.ll_work_name);
        workNameEdit = findViewById(R.id.et_work_name);
        workNameDivider = findViewById(R.id.view_work_name);
        reportDivider = findViewById(R.id.view_report);

        confirmText = findViewById(R.id.tv_dialog_sure);

        checkCardTypeList = findViewById(R.id.rv_check_card_type);

        typeRadioGroup = findViewById(R.id.radioGroup_type);
        jobRadio0 = findViewById(R.id.radio_job_0);
        jobRadio1 = findViewById(R.id.radio_job_1);
        jobRadio2 = findViewById(R.id.radio_job_2);
        jobRadio3 = findViewById(R.id.radio_job_3);
        jobRadio4 = findViewById(R.id.radio_job_4);
        jobRadio5 = findViewById(R.id.radio_job_5);
        jobRadio6 = findViewById(R.id.radio_job_6);
        jobRadio7 = findViewById(R.id.radio_job_7);
        jobRadio8 = findViewById(R.id.radio_job_8);
        jobRadio9 = findViewById(R.id.radio_job_9);

        stateRadioGroup = findViewById(R.id.radioGroup_state);
        stateRadio0 = findViewById(R.id.radio_state_0);
        stateRadio1 = findViewById(R.id.radio_state_1);
        stateRadio2 = findViewById(R.id.radio_state_2);
        stateRadio3 = findViewById(R.id.radio_state_3);
        stateRadio4 = findViewById(R.id.radio_state_4);
        stateRadio5 = findViewById(R.id.radio_state_5);
        stateRadio6 = findViewById(R.id.radio_state_6);
        stateRadio7 = findViewById(R.id.radio_state_7);
        stateRadio8 = findViewById(R.id.radio_state_8);

        voidStateRadioGroup = findViewById(R.id.radioGroup_void_state);
        voidStateRadio0 = findViewById(R.id.radio_void_state_0);
        voidStateRadio1 = findViewById(R.id.radio_void_state_1);
        voidStateRadio2 = findViewById(R.id.radio_void_state_2);

        relatedWorkList = findViewById(R.id.rv_relaste);
        relatedWorkStateRadioGroup = findViewById(R.id.radioGroup_RelatedWork_state);
        relatedWorkRadio0 = findViewById(R.id.radio_related_work_state_0);
        relatedWorkRadio1 = findViewById(R.id.radio_related_work_state_1);
        relatedWorkRadio2 = findViewById(R.id.radio_related_work_state_2);
        relatedWorkRadio3 = findViewById(R.id.radio_related_work_state_3);
        relatedWorkRadio4 = findViewById(R.id.radio_related_work_state_4);
        relatedWorkRadio5 = findViewById(R.id.radio_related_work_state_5);
        relatedWorkRadio6 = findViewById(R.id.radio_related_work_state_6);
        relatedWorkRadio7 = findViewById(R.id.radio_related_work_state_7);
        relatedWorkRadio8 = findViewById(R.id.radio_related_work_state_8);
        relatedWorkRadio9 = findViewById(R.id.radio_related_work_state_9);

        safeMeasureStateRadioGroup = findViewById(R.id.radioGroup_safe_measure_state);
        safeMeasureRadio0 = findViewById(R.id.radio_safe_measure_state_0);
        safeMeasureRadio1 = findViewById(R.id.radio_safe_measure_state_1);
        safeMeasureRadio2 = findViewById(R.id.radio_safe_measure_state_2);

        workFireRadioGroup = findViewById(R.id.radioGroup_work_fire);
        workFireRadio0 = findViewById(R.id.radio_work_fire_0);
        workFireRadio1 = findViewById(R.id.radio_work_fire_1);
        workFireRadio2 = findViewById(R.id.radio_work_fire_2);

        workRadioGroup = findViewById(R.id.radioGroup_work);
        workRadio0 = findViewById(R.id.radio_work_0);
        workRadio1 = findViewById(R.id.radio_work_1);
        workRadio2 = findViewById(R.id.radio_work_2);

        stopWorkRadioGroup = findViewById(R.id.radioGroup_stop_work);
        stopWorkRadio0 = findViewById(R.id.radio_stop_work_0);
        stopWorkRadio1 = findViewById(R.id.radio_stop_work_1);
        stopWorkRadio2 = findViewById(R.id.radio_stop_work_2);

        resetWorkRadioGroup = findViewById(R.id.radioGroup_reset_work);
        resetWorkRadio0 = findViewById(R.id.radio_reset_work_0);
        resetWorkRadio1 = findViewById(R.id.radio_reset_work_1);
        resetWorkRadio2 = findViewById(R.id.radio_reset_work_2);

        workInterruptStateRadioGroup = findViewById(R.id.radioGroup_Work_Interrupt_state);
        interruptRadio0 = findViewById(R.id.radio_work_interrupt_state_0);
        interruptRadio1 = findViewById(R.id.radio_work_interrupt_state_1);
        interruptRadio2 = findViewById(R.id.radio_work_interrupt_state_2);

        workResetStateRadioGroup = findViewById(R.id.radioGroup_Work_Reset_state);
        resetStateRadio0 = findViewById(R.id.radio_work_reset_state_0);
        resetStateRadio1 = findViewById(R.id.radio_work_reset_state_1);
        resetStateRadio2 = findViewById(R.id.radio_work_reset_state_2);

        workDelayStateRadioGroup = findViewById(R.id.radioGroup_Work_Delay_state);
        delayRadio0 = findViewById(R.id.radio_work_delay_state_0);
        delayRadio1 = findViewById(R.id.radio_work_delay_state_1);
        delayRadio2 = findViewById(R.id.radio_work_delay_state_2);

        monitorStateRadioGroup = findViewById(R.id.radioGroup_monitor_state);
        monitorRadio0 = findViewById(R.id.radio_monitor_state_0);
        monitorRadio1 = findViewById(R.id.radio_monitor_state_1);
        monitorRadio2 = findViewById(R.id.radio_monitor_state_2);

        riskStateRadioGroup = findViewById(R.id.radioGroup_risk_state);
        riskRadio0 = findViewById(R.id.radio_risk_state_0);
        riskRadio1 = findViewById(R.id.radio_risk_state_1);
        riskRadio2 = findViewById(R.id.radio_risk_state_2);
    }

    /**
     * Copies the String fields filled from the Intent into the widgets. It builds the two grids
     * first, because their entries take their checked state from workType and relatedWorkState.
     */
    public void init() {
        initCheckCardTypes();
        initRelatedWorkTypes();
        // The switches without an isEmpty guard require their String to be non-null: in Java a
        // switch on a null String throws NullPointerException. A missing extra for any of those
        // keys therefore stops init. An empty or unknown value falls to default and checks button
        // 0, so "12" checks jobRadio0.
        switch (workType) {
            case "1":
                jobRadio1.setChecked(true);
                break;
            case "2":
                jobRadio2.setChecked(true);
                break;
            case "3":
                jobRadio3.setChecked(true);
                break;
            case "4":
                jobRadio4.setChecked(true);
                break;
            case "5":
                jobRadio5.setChecked(true);
                break;
            case "6":
                jobRadio6.setChecked(true);
                break;
            case "7":
                jobRadio7.setChecked(true);
                break;
            case "8":
                jobRadio8.setChecked(true);
                break;
            case "9":
                jobRadio9.setChecked(true);
                break;
            default:
                jobRadio0.setChecked(true);
                break;
        }
        // Reverse of the confirm mapping. For example, "4" checks stateRadio5 and "5" checks
        // stateRadio7, so a value sent on confirm selects the same button when the screen opens
        // again.
        switch (workState) {
            case "0":
                stateRadio1.setChecked(true);
                break;
            case "1":
                stateRadio2.setChecked(true);
                break;
            case "2":
                stateRadio3.setChecked(true);
                break;
            case "3":
                stateRadio4.setChecked(true);
                break;
            case "4":
                stateRadio5.setChecked(true);
                break;
            case "5":
                stateRadio7.setChecked(true);
                break;
            case "6":
                stateRadio6.setChecked(true);
                break;
            case "7":
                stateRadio8.setChecked(true);
                break;
            default:
                stateRadio0.setChecked(true);
                break;
        }
        switch (voidState) {
            case "1":
                voidStateRadio1.setChecked(true);
                break;
            case "2":
                voidStateRadio2.setChecked(true);
                break;
            default:
                voidStateRadio0.setChecked(true);
                break;
        }
        switch (relatedWorkState) {
            case "1":
                relatedWorkRadio1.setChecked(true);
                break;
            case "2":
                relatedWorkRadio2.setChecked(true);
                break;
            case "3":
                relatedWorkRadio3.setChecked(true);
                break;
            case "4":
                relatedWorkRadio4.setChecked(true);
                break;
            case "5":
                relatedWorkRadio5.setChecked(true);
                break;
            case "6":
                relatedWorkRadio6.setChecked(true);
                break;
            case "7":
                relatedWorkRadio7.setChecked(true);
                break;
            case "8":
                relatedWorkRadio8.setChecked(true);
                break;
            case "9":
                relatedWorkRadio9.setChecked(true);
                break;
            default:
                relatedWorkRadio0.setChecked(true);
                break;
        }
        switch (hasSafeMeasure) {
            case "1":
                safeMeasureRadio1.setChecked(true);
                break;
            case "2":
                safeMeasureRadio2.setChecked(true);
                break;
            default:
                safeMeasureRadio0.setChecked(true);
                break;
        }


        switch (hasInterrupt) {
            case "1":
                interruptRadio1.setChecked(true);
                break;
            case "2":
                interruptRadio2.setChecked(true);
                break;
            default:
                interruptRadio0.setChecked(true);
                break;
        }
        switch (hasResume) {
            case "1":
                resetStateRadio1.setChecked(true);
                break;
            case "2":
                resetStateRadio2.setChecked(true);
                break;
            default:
                resetStateRadio0.setChecked(true);
                break;
        }
        switch (hasDelay) {
            case "1":
                delayRadio1.setChecked(true);
                break;
            case "2":
                delayRadio2.setChecked(true);
                break;
            default:
                delayRadio0.setChecked(true);
                break;
        }
        switch (hasDevice) {
            case "1":
                monitorRadio1.setChecked(true);
                break;
            case "2":
                monitorRadio2.setChecked(true);
                break;
            default:
                monitorRadio0.setChecked(true);
                break;
        }
        switch (hasRisk) {
            case "1":
                riskRadio1.setChecked(true);
                break;
            case "2":
                riskRadio2.setChecked(true);
                break;
            default:
                riskRadio0.setChecked(true);
                break;
        }

        // Unlike the groups above, these four are guarded by isEmpty. A null or empty value leaves
        // the buttons as the layout defines them, instead of checking button 0.
        if (!TextUtils.isEmpty(hasWorkFire)) {
            switch (hasWorkFire) {
                case "1":
                    workFireRadio1.setChecked(true);
                    break;
                case "2":
                    workFireRadio2.setChecked(true);
                    break;
                default:
                    workFireRadio0.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(hasWork)) {
            switch (hasWork) {
                case "1":
                    workRadio1.setChecked(true);
                    break;
                case "2":
                    workRadio2.setChecked(true);
                    break;
                default:
                    workRadio0.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(hasStopWork)) {
            switch (hasStopWork) {
                case "1":
                    stopWorkRadio1.setChecked(true);
                    break;
                case "2":
                    stopWorkRadio2.setChecked(true);
                    break;
                default:
                    stopWorkRadio0.setChecked(true);
                    break;
            }
        }

        if (!TextUtils.isEmpty(hasResetWork)) {
            switch (hasResetWork) {
                case "1":
                    resetWorkRadio1.setChecked(true);
                    break;
                case "2":
                    resetWorkRadio2.setChecked(true);
                    break;
                default:
                    resetWorkRadio0.setChecked(true);
                    break;
            }
        }

        // Text fields are filled only for non-empty values, so null extras leave the layout's text
        // in place.
        if (!TextUtils.isEmpty(reportKeyword)) {
            reportEdit.setText(reportKeyword);
        }
        if (!TextUtils.isEmpty(deviceName)) {
            monitorDeviceEdit.setText(deviceName);
        }
        if (!TextUtils.isEmpty(applicantUnit)) {
            tv_work_apply_unit.setText(applicantUnit);
        }
        if (!TextUtils.isEmpty(checkDeviceName)) {
            overhaulDeviceNameEdit.setText(checkDeviceName);
        }
        if (!TextUtils.isEmpty(checkWorkName)) {
            workNameEdit.setText(checkWorkName);
        }

    }

    /**
     * Shows each date pair only when both ends are non-empty. If only one end came in, both fields
     * show placeholderText. This reads views bound in findView, so it needs findView to have run
     * first.
     */
    @Override
    public void initData(Context mContext) {
        if (!TextUtils.isEmpty(workStartTime) && !TextUtils.isEmpty(workEndTime)) {
            startTimeText.setText(workStartTime);
            endTimeText.setText(workEndTime);
        } else {
            startTimeText.setText(placeholderText);
            endTimeText.setText(placeholderText);
        }
        if (!TextUtils.isEmpty(reportStartTime) && !TextUtils.isEmpty(reportEndTime)) {
            reportStartTimeText.setText(reportStartTime);
            reportEndTimeText.setText(reportEndTime);
        } else {
            reportStartTimeText.setText(placeholderText);
            reportEndTimeText.setText(placeholderText);
        }
    }

    /**
     * Builds the shared date picker. Its initial range runs from 1970-01-01 to the present moment,
     * and the date clicks later narrow that range before each show.
     */
    public void initPickerView() {
        Calendar startDate = Calendar.getInstance();
        // Calendar months are zero-based, so month 0 is January.
        startDate.set(1970, 0, 1);
        Calendar endDate = Calendar.getInstance();
        // Adding 0 days leaves endDate at the current time, so the upper bound is now.
        endDate.add(Calendar.DAY_OF_YEAR, 0);

        // The selection callback is routed to onTimeSelected. The boolean array enables only the
        // first three of the six columns, and onTimeSelected formats the result as yyyy-MM-dd, so
        // no time part reaches the fields.
        timePicker = new TimePickerBuilder(this, (date, v1) -> {//选中事件回调
            onTimeSelected(date, v1);
        }).setRangDate(startDate, endDate).setDate(endDate).setTimeSelectChangeListener(date -> {

        }).setType(new boolean[]{true, true, true, false, false, false}).isDialog(false).addOnCancelClickListener(v -> {
            Log.i("pvTime", "onCancelClickListener");
        }).setItemVisibleCount(8).setLineSpacingMultiplier(2.0f).isAlphaGradient(true).setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerButtons(v)).build();

        // Styling runs only when the picker has a dialog. It stretches the container across the
        // bottom of the screen and gives the window a slide animation and a light dim.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            timePicker.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Writes the picked day into the field chosen by pickerIndex and marks its pair as
     * user-chosen. The flag is what lets confirm send that pair.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        String time = DateUtil.date2String(date, "yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);
        // A pickerIndex outside 0 to 3 matches no branch, so the selection is logged and dropped.
        if(pickerIndex == 0){
            startTimeText.setText(time);
            workTimeSelected = true;
        }else if(pickerIndex == 1){
            endTimeText.setText(time);
            workTimeSelected = true;
        }else if(pickerIndex == 2){
            reportStartTimeText.setText(time);
            reportTimeSelected = true;
        }else if(pickerIndex == 3){
            reportEndTimeText.setText(time);
            reportTimeSelected = true;
        }
    }

    /**
     * The custom confirm button hands the wheel's current value to returnData before dismissing,
     * which is how a pick reaches the selection callback. Cancel only dismisses.
     */
    private void onConfirmPicker(View v) {
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onCancelPicker(View v) {
        timePicker.dismiss();
    }

    /**
     * Wires the buttons in the custom picker layout. The layout must contain tv_cancel and
     * tv_confirm, or the setOnClickListener calls throw NullPointerException.
     */
    private void bindPickerButtons(View v) {
        TextView btnCancel = (TextView) v.findViewById(R.id.tv_cancel);
        TextView btnConfirm = (TextView) v.findViewById(R.id.tv_confirm);
        btnConfirm.setOnClickListener(v1 -> onConfirmPicker(v1));
        btnCancel.setOnClickListener(v1 -> onCancelPicker(v1));
    }

    @Override
    public int bindLayout() {
        return R.layout.dialog_alert_main_start_up_card_four_token_asbm;
    }

    /**
     * Start-up entry. It reads every extra into its field before findView and init run, because
     * init copies those fields into the widgets. The picker is built last, so date clicks depend
     * on initView having finished.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        tv_title.setText("筛选");
        intent = getIntent();

        // Hides the right-hand title action. This screen uses its own confirm and reset views.
        rl_right.setVisibility(View.GONE);
        tv_right.setVisibility(View.GONE);

        // getStringExtra returns null for keys the caller did not set. The unguarded switches in
        // init need these first ten extras to be present.
        workType = intent.getStringExtra("type");
        workState = intent.getStringExtra("state");
        voidState = intent.getStringExtra("is_void");
        relatedWorkState = intent.getStringExtra("related_work_state");

        reportKeyword = intent.getStringExtra("report");
        hasSafeMeasure = intent.getStringExtra("has_safe_measure");

        hasInterrupt = intent.getStringExtra("has_interrupt");
        hasResume = intent.getStringExtra("has_resume");
        hasDelay = intent.getStringExtra("has_delay");
        hasDevice = intent.getStringExtra("has_device");
        hasRisk = intent.getStringExtra("has_alert");
        deviceName = intent.getStringExtra("device_name");
        hasWorkFire = intent.getStringExtra("has_command1");
        hasWork = intent.getStringExtra("has_command2");
        hasStopWork = intent.getStringExtra("has_command3");
        hasResetWork = intent.getStringExtra("has_command4");

        // The two times in each pair are read separately. initData shows a pair only when both are
        // present.
        workStartTime = intent.getStringExtra("search_working_start_time1");
        workEndTime = intent.getStringExtra("search_working_end_time1");
        reportStartTime = intent.getStringExtra("search_report_time1");
        reportEndTime = intent.getStringExtra("search_report_time2");

        // "report_unit" and "report_unit_name" fill the search value and the shown label. Confirm
        // returns them under the same keys.
        searchApplicantUnit = intent.getStringExtra("report_unit");
        applicantUnit = intent.getStringExtra("report_unit_name");
        checkDeviceName = intent.getStringExtra("check_device_name");
        checkWorkName = intent.getStringExtra("check_work_name");

        // Unchecked cast of the serialized list. A value of another type makes this throw
        // ClassCastException, while a missing extra leaves the field null.
        selectedThirdCompanies = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) intent.getSerializableExtra("selectedThirdData");

        findView();
        init();
        initPickerView();
    }

    @Override
    public void initEvent(Context mContext) {
    }

    /**
     * Handles the unit list coming back from another screen. The list is processed only when the
     * result code is 2 and the request code is selectUnitRequestCode.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode)
        {
            case 2:
                switch (requestCode) {
                    case selectUnitRequestCode:
                        // The selected list replaces any earlier one outright. A null or empty
                        // list goes to the else branch.
                        ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedListData = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) data.getSerializableExtra("selectedData");
                        selectedThirdCompanies = selectedListData;
                        if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                            StringBuilder searchApplicantUnitName = new StringBuilder();
                            StringBuilder applicantUnitId = new StringBuilder();
                            // Each row adds its search value to one builder and its applicant_unit
                            // value to the other, each followed by a comma. For rows "a","b" and
                            // "x","y" the builders hold "a,b," and "x,y,".
                            for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                                searchApplicantUnitName.append(selectedThirdCompanies.get(i).getSearch_applicant_unit());
                                searchApplicantUnitName.append(",");
                                applicantUnitId.append(selectedThirdCompanies.get(i).getApplicant_unit());
                                applicantUnitId.append(",");
                            }
                            // Dropping the last character removes the trailing comma, so "a,b,"
                            // becomes "a,b". The check always passes once the loop has run, since
                            // each row adds at least a comma.
                            if (!TextUtils.isEmpty(searchApplicantUnitName)) {
                                searchApplicantUnit = searchApplicantUnitName.delete(searchApplicantUnitName.length() - 1, searchApplicantUnitName.length()).toString();
                                applicantUnit = applicantUnitId.delete(applicantUnitId.length() - 1, applicantUnitId.length()).toString();
                                tv_work_apply_unit.setText(applicantUnit);
                            }
                        } else {
                            searchApplicantUnit = "";
                            tv_work_apply_unit.setText("");
                        }
                        break;
                }
                break;
            default:
                break;
        }
    }


    /**
     * EventBus subscriber on the main thread, because it updates a view. It repeats the
     * onActivityResult handling for lists that arrive as a "return_result_refresh" event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clearWorkCheckCardData(BundleMessageEvent event) {
        // getAction is compared on its receiver, so an event with a null action throws here rather
        // than being skipped.
        if (event.getAction().equals("return_result_refresh")) {
            // The payload must be a HashMap holding the list under "selectedData". Any other type
            // makes the cast throw ClassCastException.
            HashMap<String, Object> type = (HashMap<String, Object>) event.getData();
            ArrayList<ThirdCompanyListBean.DataBean.ListBean> selectedListData = (ArrayList<ThirdCompanyListBean.DataBean.ListBean>) type.get("selectedData");
            selectedThirdCompanies = selectedListData;
            if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                StringBuilder searchApplicantUnitName = new StringBuilder();
                StringBuilder applicantUnitId = new StringBuilder();
                for (int i = 0; i < selectedThirdCompanies.size(); i++) {
                    searchApplicantUnitName.append(selectedThirdCompanies.get(i).getSearch_applicant_unit());
                    searchApplicantUnitName.append(",");
                    applicantUnitId.append(selectedThirdCompanies.get(i).getApplicant_unit());
                    applicantUnitId.append(",");
                }
                if (!TextUtils.isEmpty(searchApplicantUnitName)) {
                    searchApplicantUnit = searchApplicantUnitName.delete(searchApplicantUnitName.length() - 1, searchApplicantUnitName.length()).toString();
                    applicantUnit = applicantUnitId.delete(applicantUnitId.length() - 1, applicantUnitId.length()).toString();
                    tv_work_apply_unit.setText(applicantUnit);
                }
            } else {
                searchApplicantUnit = "";
                tv_work_apply_unit.setText("");
            }
        }
    }

    /**
     * Single dispatcher for the confirm, reset, date, chooser and back clicks. It also has a case
     * for each radio button id, which checks that button.
     */
    @OnClick({R.id.tv_dialog_sure, R.id.tv_dialog_reset, R.id.tv_start_time, R.id.tv_end_time, R.id.tv_report_start_time, R.id.tv_report_end_time, R.id.ll_work_apply_unit, R.id.ll_apply_department, R.id.iv_left, 2131298978})
    @Override
    public void onClick(View v) {
         switch (v.getId()) {
            case R.id.iv_left:
                finish();
                break;
            // Reset returns every widget to its first option and clears texts and dates. It leaves
            // the result unset and the screen open, so nothing is returned until confirm.
            case R.id.tv_dialog_reset:

                // Entry 0 of each grid is the empty-id entry created first in initCheckCardTypes
                // and initRelatedWorkTypes. Checking it makes the grid select no filter, and the
                // field is cleared to match.
                if (checkCardTypeAdapter != null) {
                    if (checkCardTypes != null && !checkCardTypes.isEmpty()) {
                        workType = "";
                        for (int i = 0; i < checkCardTypes.size(); i++) {
                            checkCardTypes.get(i).setChecked(false);
                        }
                        checkCardTypes.get(0).setChecked(true);
                        checkCardTypeAdapter.notifyDataSetChanged();
                    }
                }
                if (relatedWorkAdapter != null) {
                    if (relatedWorkTypes != null && !relatedWorkTypes.isEmpty()) {
                        relatedWorkState = "";
                        for (int i = 0; i < relatedWorkTypes.size(); i++) {
                            relatedWorkTypes.get(i).setChecked(false);
                        }
                        relatedWorkTypes.get(0).setChecked(true);
                        relatedWorkAdapter.notifyDataSetChanged();
                    }
                }
                // Checking button 0 in each group makes confirm read the empty, no-filter value
                // for every radio-backed field.
                jobRadio0.setChecked(true);
                stateRadio0.setChecked(true);
                voidStateRadio0.setChecked(true);
                relatedWorkRadio0.setChecked(true);
                safeMeasureRadio0.setChecked(true);
                interruptRadio0.setChecked(true);
                resetStateRadio0.setChecked(true);
                delayRadio0.setChecked(true);
                monitorRadio0.setChecked(true);
                riskRadio0.setChecked(true);

                workFireRadio0.setChecked(true);
                workRadio0.setChecked(true);
                stopWorkRadio0.setChecked(true);
                resetWorkRadio0.setChecked(true);
                reportEdit.setText("");
                monitorDeviceEdit.setText("");

                // Clearing both flags makes confirm send empty times even if a date is picked
                // later without going through onTimeSelected.
                workTimeSelected = false;
                reportTimeSelected = false;

                startTimeText.setText(placeholderText);
                endTimeText.setText(placeholderText);
                reportStartTimeText.setText(placeholderText);
                reportEndTimeText.setText(placeholderText);

                // Unit values and selected companies are cleared together, so confirm returns
                // empty unit keys and omits "selectedThirdData".
                searchApplicantUnit = "";
                applicantUnit = "";
                checkDeviceName = "";
                checkWorkName = "";
                overhaulDeviceNameEdit.setText("");
                workNameEdit.setText("");
                selectedThirdCompanies = null;
                tv_work_apply_unit.setText("");

                break;
            // Confirm reads every widget back into its field, packs the fields into a HashMap and
            // finishes with result code 2. Each key matches the extra name read in initView, so
            // the caller can reopen the screen with the same map.
            case R.id.tv_dialog_sure:
                // Sets workType from the radio group first. The grid loop below replaces it
                // whenever the grid adapter exists.
                switch (typeRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_job_0:
                        workType = "";
                        break;
                    case R.id.radio_job_1:
                        workType = "1";
                        break;
                    case R.id.radio_job_2:
                        workType = "2";
                        break;
                    case R.id.radio_job_3:
                        workType = "3";
                        break;
                    case R.id.radio_job_4:
                        workType = "4";
                        break;
                    case R.id.radio_job_5:
                        workType = "5";
                        break;
                    case R.id.radio_job_6:
                        workType = "6";
                        break;
                    case R.id.radio_job_7:
                        workType = "7";
                        break;
                    case R.id.radio_job_8:
                        workType = "8";
                        break;
                    case R.id.radio_job_9:
                        workType = "9";
                        break;
                }

                // initCheckCardTypes creates the adapter during init, so after start-up this loop
                // decides workType. The last checked entry wins, and with nothing checked workType
                // ends up empty.
                if (checkCardTypeAdapter != null) {
                    workType = "";
                    for (int i = 0; i < checkCardTypes.size(); i++) {
                        if (checkCardTypes.get(i).isChecked()) {
                            workType = checkCardTypes.get(i).getId();
                        }
                    }
                }

                // Forward state mapping, the inverse of the switch in init. For example
                // radio_state_7 sends "5" and radio_state_6 sends "6".
                switch (stateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_state_0:
                        workState = "";
                        break;
                    case R.id.radio_state_1:
                        workState = "0";
                        break;
                    case R.id.radio_state_2:
                        workState = "1";
                        break;
                    case R.id.radio_state_3:
                        workState = "2";
                        break;
                    case R.id.radio_state_4:
                        workState = "3";
                        break;
                    case R.id.radio_state_5:
                        workState = "4";
                        break;
                    case R.id.radio_state_6:
                        workState = "6";
                        break;
                    case R.id.radio_state_7:
                        workState = "5";
                        break;
                    case R.id.radio_state_8:
                        workState = "7";
                        break;
                }

                switch (voidStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_void_state_0:
                        voidState = "";
                        break;
                    case R.id.radio_void_state_1:
                        voidState = "1";
                        break;
                    case R.id.radio_void_state_2:
                        voidState = "2";
                        break;
                }


                // As with workType, this radio result is overwritten by the related-work grid loop
                // below once relatedWorkAdapter exists.
                switch (relatedWorkStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_related_work_state_0:
                        relatedWorkState = "";
                        break;
                    case R.id.radio_related_work_state_1:
                        relatedWorkState = "1";
                        break;
                    case R.id.radio_related_work_state_2:
                        relatedWorkState = "2";
                        break;
                    case R.id.radio_related_work_state_3:
                        relatedWorkState = "3";
                        break;
                    case R.id.radio_related_work_state_4:
                        relatedWorkState = "4";
                        break;
                    case R.id.radio_related_work_state_5:
                        relatedWorkState = "5";
                        break;
                    case R.id.radio_related_work_state_6:
                        relatedWorkState = "6";
                        break;
                    case R.id.radio_related_work_state_7:
                        relatedWorkState = "7";
                        break;
                    case R.id.radio_related_work_state_8:
                        relatedWorkState = "8";
                        break;
                    case R.id.radio_related_work_state_9:
                        relatedWorkState = "9";
                        break;

                }

                // The related-work grid sets relatedWorkState to the id of its last checked entry,
                // or to an empty string when nothing is checked.
                if (relatedWorkAdapter != null) {
                    relatedWorkState = "";
                    for (int i = 0; i < relatedWorkTypes.size(); i++) {
                        if (relatedWorkTypes.get(i).isChecked()) {
                            relatedWorkState = relatedWorkTypes.get(i).getId();
                        }
                    }
                }

                // Each remaining group sets its field from the checked button. A group with no
                // checked button keeps the field's current value.
                switch (safeMeasureStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_safe_measure_state_0:
                        hasSafeMeasure = "";
                        break;
                    case R.id.radio_safe_measure_state_1:
                        hasSafeMeasure = "1";
                        break;
                    case R.id.radio_safe_measure_state_2:
                        hasSafeMeasure = "2";
                        break;
                }

                switch (workFireRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_work_fire_0:
                        hasWorkFire = "";
                        break;
                    case R.id.radio_work_fire_1:
                        hasWorkFire = "1";
                        break;
                    case R.id.radio_work_fire_2:
                        hasWorkFire = "2";
                        break;
                }
                switch (workRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_work_0:
                        hasWork = "";
                        break;
                    case R.id.radio_work_1:
                        hasWork = "1";
                        break;
                    case R.id.radio_work_2:
                        hasWork = "2";
                        break;
                }
                switch (stopWorkRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_stop_work_0:
                        hasStopWork = "";
                        break;
                    case R.id.radio_stop_work_1:
                        hasStopWork = "1";
                        break;
                    case R.id.radio_stop_work_2:
                        hasStopWork = "2";
                        break;
                }
                switch (resetWorkRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_reset_work_0:
                        hasResetWork = "";
                        break;
                    case R.id.radio_reset_work_1:
                        hasResetWork = "1";
                        break;
                    case R.id.radio_reset_work_2:
                        hasResetWork = "2";
                        break;
                }

                switch (workInterruptStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_work_interrupt_state_0:
                        hasInterrupt = "";
                        break;
                    case R.id.radio_work_interrupt_state_1:
                        hasInterrupt = "1";
                        break;
                    case R.id.radio_work_interrupt_state_2:
                        hasInterrupt = "2";
                        break;
                }

                switch (workResetStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_work_reset_state_0:
                        hasResume = "";
                        break;
                    case R.id.radio_work_reset_state_1:
                        hasResume = "1";
                        break;
                    case R.id.radio_work_reset_state_2:
                        hasResume = "2";
                        break;
                }

                switch (workDelayStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_work_delay_state_0:
                        hasDelay = "";
                        break;
                    case R.id.radio_work_delay_state_1:
                        hasDelay = "1";
                        break;
                    case R.id.radio_work_delay_state_2:
                        hasDelay = "2";
                        break;
                }

                switch (monitorStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_monitor_state_0:
                        hasDevice = "";
                        break;
                    case R.id.radio_monitor_state_1:
                        hasDevice = "1";
                        break;
                    case R.id.radio_monitor_state_2:
                        hasDevice = "2";
                        break;
                }

                switch (riskStateRadioGroup.getCheckedRadioButtonId()) {
                    case R.id.radio_risk_state_0:
                        hasRisk = "";
                        break;
                    case R.id.radio_risk_state_1:
                        hasRisk = "1";
                        break;
                    case R.id.radio_risk_state_2:
                        hasRisk = "2";
                        break;
                }

                // Text fields are trimmed. The date fields are read as shown, so an unset date
                // reads as placeholderText.
                checkDeviceName = overhaulDeviceNameEdit.getText().toString().trim();
                checkWorkName = workNameEdit.getText().toString().trim();
                reportKeyword = reportEdit.getText().toString().trim();
                deviceName = monitorDeviceEdit.getText().toString().trim();
                workStartTime = startTimeText.getText().toString().trim();
                workEndTime = endTimeText.getText().toString().trim();
                reportStartTime = reportStartTimeText.getText().toString().trim();
                reportEndTime = reportEndTimeText.getText().toString().trim();

                // A fresh Intent carries the result. The whole filter travels as one Serializable
                // HashMap under "result", not as separate extras.
                intent = new Intent();
                HashMap<String, Object> data = new HashMap<>();
                data.put("type", workType);
                data.put("state", workState);
                data.put("is_void", voidState);
                data.put("related_work_state", relatedWorkState);
                data.put("report", reportKeyword);
                data.put("has_safe_measure", hasSafeMeasure);

                data.put("has_interrupt", hasInterrupt);
                data.put("has_resume", hasResume);
                data.put("has_delay", hasDelay);
                data.put("has_device", hasDevice);
                data.put("has_alert", hasRisk);
                data.put("device_name", deviceName);
                data.put("has_command1", hasWorkFire);
                data.put("has_command2", hasWork);
                data.put("has_command3", hasStopWork);
                data.put("has_command4", hasResetWork);

                // Times are sent only when the user picked through the picker this session and
                // both ends hold real dates. Otherwise both keys are sent empty. For example,
                // dates that arrived through the Intent but were not touched come back empty.
                if (!workTimeSelected || TextUtils.isEmpty(workStartTime) || placeholderText.equals(workStartTime)
                        || TextUtils.isEmpty(workEndTime) || placeholderText.equals(workEndTime)) {
                    data.put("search_working_start_time1", "");
                    data.put("search_working_end_time1", "");
                }else{
                    data.put("search_working_start_time1", workStartTime);
                    data.put("search_working_end_time1", workEndTime);
                }

                // Same rule for the report dates, guarded by reportTimeSelected instead of
                // workTimeSelected.
                if (!reportTimeSelected || TextUtils.isEmpty(reportStartTime) || placeholderText.equals(reportStartTime)
                        || TextUtils.isEmpty(reportEndTime) || placeholderText.equals(reportEndTime)) {
                    data.put("search_report_time1", "");
                    data.put("search_report_time2", "");
                }else{
                    data.put("search_report_time1", reportStartTime);
                    data.put("search_report_time2", reportEndTime);
                }

                data.put("report_unit", searchApplicantUnit);
                data.put("report_unit_name", applicantUnit);
                data.put("check_device_name", checkDeviceName);
                data.put("check_work_name", checkWorkName);

                // The key is left out entirely for an empty or null selection, so the caller sees
                // it as missing rather than as an empty list.
                if (selectedThirdCompanies != null && selectedThirdCompanies.size() > 0) {
                    data.put("selectedThirdData", selectedThirdCompanies);
                }
                intent.putExtra("result", data);
                // Result code 2 is the value this screen's own onActivityResult also checks for.
                setResult(2, intent);
                finish();
                break;

            // Opens the department chooser for the work-unit target. filterTarget is recorded
            // first because the choice comes back as a "refresh_all_post_company" event, not
            // through onActivityResult. The handler uses filterTarget to tell this launch from the
            // department one.
            case R.id.ll_work_apply_unit:
                filterTarget = 0;
                intent = new Intent(MainStartUpCardFourTokenFilterActivity.this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("singleChoose", true);
                intent.putExtra("chooseType", 1);

                // The earlier selection is sent back only when the EmptyUtils check says it is
                // non-empty. "status" is always sent.
                if (EmptyUtils.isNotEmpty(workUnitFilter)) {
                    intent.putExtra("bean", workUnitFilter);
                }
                intent.putExtra("status", workUnitStatus);
                startActivity(intent);
                break;
            // Same launch as the work-unit row, but it sends the department filter and status and
            // sets filterTarget to 1.
            case R.id.ll_apply_department:
                filterTarget = 1;
                intent = new Intent(MainStartUpCardFourTokenFilterActivity.this, ChooseDepartmentActivity.class);
                intent.putExtra("titleType", 0);
                intent.putExtra("singleChoose", true);
                intent.putExtra("chooseType", 1);

                if (EmptyUtils.isNotEmpty(departmentFilter)) {
                    intent.putExtra("bean", departmentFilter);
                }
                intent.putExtra("status", departmentStatus);
                startActivity(intent);
                break;

            // Before the work start picker opens, its lower bound is set to 1970-01-01 and its
            // upper bound depends on the end field. With no end chosen, the upper bound is today
            // at 23:59:59. With an end day E no earlier than the start, the upper bound is E at
            // 23:59:59. With the start already after E, the picker's current upper bound is kept.
            case R.id.tv_start_time:
                rangeStartCalendar = Calendar.getInstance();
                rangeStartCalendar.set(1970, 0, 1);
                if (!placeholderText.equals(startTimeText.getText().toString().trim())) {
                    if(placeholderText.equals(endTimeText.getText().toString().trim())) {
                        String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar endDate = Calendar.getInstance();
                        endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                        timePicker.setRangDate(rangeStartCalendar, endDate);
                    }else if(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeText.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeText.getText().toString().trim())){
                        String endTime = endTimeText.getText().toString().trim() + " 23:59:59";
                        Calendar endDate = Calendar.getInstance();
                        endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                        timePicker.setRangDate(rangeStartCalendar, endDate);
                    }else{
                        // The start is later than the end here, so the bound is not tied to the
                        // end field. The picker keeps the upper bound from its options.
                        timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                    }
                } else if (placeholderText.equals(endTimeText.getText().toString().trim())) {
                    String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePicker.setRangDate(rangeStartCalendar, endDate);
                } else {
                    String endTime = endTimeText.getText().toString().trim() + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePicker.setRangDate(rangeStartCalendar, endDate);
                }
                // showTimePicker runs after the range is set, so the initial date it picks is
                // checked against the new bounds.
                showTimePicker(0);
                break;
            // Before the work end picker opens, its lower bound follows the start field. With no
            // start chosen, the lower bound is 00:00:00 on the day at offset -7 from today, as
            // given by DateUtil.getDateOfPlusOrMinus. With a start day S, it is S at 00:00:00. The
            // upper bound stays at the picker's current end, except in the last branch.
            case R.id.tv_end_time:
                if (placeholderText.equals(endTimeText.getText().toString().trim())) {
                    if (placeholderText.equals(startTimeText.getText().toString().trim())) {
                        rangeStartCalendar = Calendar.getInstance();
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                    } else {
                        String startTime = startTimeText.getText().toString().trim() + " 00:00:00";
                        rangeStartCalendar = Calendar.getInstance();
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                        timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                    }
                } else if (placeholderText.equals(startTimeText.getText().toString().trim())) {
                    rangeStartCalendar = Calendar.getInstance();
                    rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                    timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                } else if(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTimeText.getText().toString().trim()) > DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTimeText.getText().toString().trim())){
                    String startTime = startTimeText.getText().toString().trim() + " 00:00:00";
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                    timePicker.setRangDate(startDate, timePicker.getmPickerOptions().endDate);
                }else{
                    String startTime = startTimeText.getText().toString().trim() + " 00:00:00";
                    rangeStartCalendar = Calendar.getInstance();
                    rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                    String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePicker.setRangDate(rangeStartCalendar, endDate);
                }
                showTimePicker(1);
                break;
            // Report start date, with the same range rules as the work start date, applied to the
            // report fields.
            case R.id.tv_report_start_time:
                rangeStartCalendar = Calendar.getInstance();
                rangeStartCalendar.set(1970, 0, 1);

                if (!placeholderText.equals(reportStartTimeText.getText().toString().trim())) {
                    if(placeholderText.equals(reportEndTimeText.getText().toString().trim())) {
                        String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                        Calendar endDate = Calendar.getInstance();
                        endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                        timePicker.setRangDate(rangeStartCalendar, endDate);
                    }else if(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", reportStartTimeText.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", reportEndTimeText.getText().toString().trim())){
                        String endTime = reportEndTimeText.getText().toString().trim() + " 23:59:59";
                        Calendar endDate = Calendar.getInstance();
                        endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                        timePicker.setRangDate(rangeStartCalendar, endDate);
                    }else{
                        timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                    }
                } else if (placeholderText.equals(reportEndTimeText.getText().toString().trim())) {
                    String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePicker.setRangDate(rangeStartCalendar, endDate);
                } else {
                    String endTime = reportEndTimeText.getText().toString().trim() + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePicker.setRangDate(rangeStartCalendar, endDate);
                }
                showTimePicker(2);
                break;
            // Report end date, with the same range rules as the work end date, applied to the
            // report fields and ending with pickerIndex 3.
            case R.id.tv_report_end_time:
                if (placeholderText.equals(reportEndTimeText.getText().toString().trim())) {
                    if (placeholderText.equals(reportStartTimeText.getText().toString().trim())) {
                        rangeStartCalendar = Calendar.getInstance();
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                        timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                    } else {
                        String startTime = reportStartTimeText.getText().toString().trim() + " 00:00:00";
                        rangeStartCalendar = Calendar.getInstance();
                        rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                        timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                    }
                } else if (placeholderText.equals(reportStartTimeText.getText().toString().trim())) {
                    rangeStartCalendar = Calendar.getInstance();
                    rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00")));
                    timePicker.setRangDate(rangeStartCalendar, timePicker.getmPickerOptions().endDate);
                } else if(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", reportStartTimeText.getText().toString().trim()) > DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", reportEndTimeText.getText().toString().trim())){
                    String startTime = reportStartTimeText.getText().toString().trim() + " 00:00:00";
                    Calendar startDate = Calendar.getInstance();
                    startDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                    timePicker.setRangDate(startDate, timePicker.getmPickerOptions().endDate);
                }else{
                    String startTime = reportStartTimeText.getText().toString().trim() + " 00:00:00";
                    rangeStartCalendar = Calendar.getInstance();
                    rangeStartCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", startTime)));
                    String endTime = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 23:59:59";
                    Calendar endDate = Calendar.getInstance();
                    endDate.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", endTime)));
                    timePicker.setRangDate(rangeStartCalendar, endDate);
                }
                showTimePicker(3);
                break;

            // These cases only check the clicked button. Groups and grids are read later, on
            // confirm.
            case R.id.radio_job_0:
                jobRadio0.setChecked(true);
                break;
            case R.id.radio_job_1:
                jobRadio1.setChecked(true);
                break;
            case R.id.radio_job_2:
                jobRadio2.setChecked(true);
                break;
            case R.id.radio_job_3:
                jobRadio3.setChecked(true);
                break;
            case R.id.radio_job_4:
                jobRadio4.setChecked(true);
                break;
            case R.id.radio_job_5:
                jobRadio5.setChecked(true);
                break;
            case R.id.radio_job_6:
                jobRadio6.setChecked(true);
                break;
            case R.id.radio_job_7:
                jobRadio7.setChecked(true);
                break;
            case R.id.radio_job_8:
                jobRadio8.setChecked(true);
                break;
            case R.id.radio_job_9:
                jobRadio9.setChecked(true);
                break;

            case R.id.radio_state_0:
                stateRadio0.setChecked(true);
                break;
            case R.id.radio_state_1:
                stateRadio1.setChecked(true);
                break;
            case R.id.radio_state_2:
                stateRadio2.setChecked(true);
                break;
            case R.id.radio_state_3:
                stateRadio3.setChecked(true);
                break;
            case R.id.radio_state_4:
                stateRadio4.setChecked(true);
                break;
            case R.id.radio_state_5:
                stateRadio5.setChecked(true);
                break;
            case R.id.radio_state_6:
                stateRadio6.setChecked(true);
                break;
            case R.id.radio_state_7:
                stateRadio7.setChecked(true);
                break;
            case R.id.radio_state_8:
                stateRadio8.setChecked(true);
                break;

            case R.id.radio_related_work_state_0:
                relatedWorkRadio0.setChecked(true);
                break;
            case R.id.radio_related_work_state_1:
                relatedWorkRadio1.setChecked(true);
                break;
            case R.id.radio_related_work_state_2:
                relatedWorkRadio2.setChecked(true);
                break;
            case R.id.radio_related_work_state_3:
                relatedWorkRadio3.setChecked(true);
                break;
            case R.id.radio_related_work_state_4:
                relatedWorkRadio4.setChecked(true);
                break;
            case R.id.radio_related_work_state_5:
                relatedWorkRadio5.setChecked(true);
                break;
            case R.id.radio_related_work_state_6:
                relatedWorkRadio6.setChecked(true);
                break;
            case R.id.radio_related_work_state_7:
                relatedWorkRadio7.setChecked(true);
                break;
            case R.id.radio_related_work_state_8:
                relatedWorkRadio8.setChecked(true);
                break;
            case R.id.radio_related_work_state_9:
                relatedWorkRadio9.setChecked(true);
                break;

            case R.id.radio_work_interrupt_state_0:
                interruptRadio0.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_1:
                interruptRadio1.setChecked(true);
                break;
            case R.id.radio_work_interrupt_state_2:
                interruptRadio2.setChecked(true);
                break;

            case R.id.radio_work_reset_state_0:
                resetStateRadio0.setChecked(true);
                break;
            case R.id.radio_work_reset_state_1:
                resetStateRadio1.setChecked(true);
                break;
            case R.id.radio_work_reset_state_2:
                resetStateRadio2.setChecked(true);
                break;

            case R.id.radio_work_delay_state_0:
                delayRadio0.setChecked(true);
                break;
            case R.id.radio_work_delay_state_1:
                delayRadio1.setChecked(true);
                break;
            case R.id.radio_work_delay_state_2:
                delayRadio2.setChecked(true);
                break;

            case R.id.radio_monitor_state_0:
                monitorRadio0.setChecked(true);
                break;
            case R.id.radio_monitor_state_1:
                monitorRadio1.setChecked(true);
                break;
            case R.id.radio_monitor_state_2:
                monitorRadio2.setChecked(true);
                break;

            case R.id.radio_risk_state_0:
                riskRadio0.setChecked(true);
                break;
            case R.id.radio_risk_state_1:
                riskRadio1.setChecked(true);
                break;
            case R.id.radio_risk_state_2:
                riskRadio2.setChecked(true);
                break;
        }

    }

    /**
     * EventBus subscriber on the main thread for the department chooser's answer. It uses
     * filterTarget to decide whether the selection belongs to the work unit or to the department.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onClick(BundleMessageEvent msg) {
        // Events with other actions are ignored. A null action throws, since equals is called on
        // it.
        if (msg.getAction().equals("refresh_all_post_company")) {
            // The payload must be a ChooseAreaZoneFilter. It is stored whole, so the next chooser
            // launch can send it back as "bean".
            ChooseAreaZoneFilter data = (ChooseAreaZoneFilter) msg.getData();
            if (filterTarget == 0) {
                workUnitFilter = data;
                StringBuilder unitIdBuilder = new StringBuilder();
                if (EmptyUtils.isNotEmpty(data.getSelectBeans())) {
                    // Walks every selected entry. The id ends as the last entry's id, while every
                    // name is joined with a trailing comma, so names "A" and "B" give "A,B,".
                    for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : data.getSelectBeans()) {
                        workUnitId = departmentBean.getId();
                        unitIdBuilder.append(departmentBean.getName()).append(",");
                    }
                } else {
                    workUnitId = "";
                }

                // Status becomes 1 only when there are selections and the event reports status 1.
                // An empty selection always resets it to 0.
                if (EmptyUtils.isNotEmpty(data.getSelectBeans()) && data.getStatus() == 1) {
                    workUnitStatus = 1;
                } else {
                    workUnitStatus = 0;
                }
                // Cutting at the last comma drops the trailing one, so "A,B," becomes "A,B". When
                // the last id is empty, the label is cleared even if names were collected.
                if (!TextUtils.isEmpty(workUnitId)) {
                    workUnitName = unitIdBuilder.substring(0, unitIdBuilder.lastIndexOf(","));
                    tv_work_apply_unit.setText(workUnitName);
                } else {
                    workUnitName = "";
                    tv_work_apply_unit.setText("");
                }
            } else {
                departmentFilter = data;
                StringBuilder unitIdBuilder = new StringBuilder();
                if (EmptyUtils.isNotEmpty(departmentFilter.getSelectBeans())) {
                    for (ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean : departmentFilter.getSelectBeans()) {
                        departmentId = departmentBean.getId();
                        unitIdBuilder.append(departmentBean.getName()).append(",");
                    }
                } else {
                    departmentId = "";
                }

                if (EmptyUtils.isNotEmpty(departmentFilter.getSelectBeans()) && departmentFilter.getStatus() == 1) {
                    departmentStatus = 1;
                } else {
                    departmentStatus = 0;
                }
                if (!TextUtils.isEmpty(departmentId)) {
                    departmentName = unitIdBuilder.substring(0, unitIdBuilder.lastIndexOf(","));
                    tv_work_apply_unit.setText(departmentName);
                } else {
                    departmentName = "";
                    tv_work_apply_unit.setText("");
                }

                // When report text is present, a department choice clears that text together with
                // reportList, reportIds and reportNames, so they cannot disagree with the new
                // department.
                if (!TextUtils.isEmpty(reportEdit.getText().toString().trim())) {
                    if (reportList != null) {
                        reportList.clear();
                    }
                    reportIds = "";
                    reportNames = "";
                    reportEdit.setText("");
                }
            }
        }

    }

    /**
     * Entries behind the two grids. The adapters render these same lists, so reset and confirm
     * change or read the checked flags here directly.
     */
    private ArrayList<RectificationBean> checkCardTypes = new ArrayList<>();
    private ArrayList<RectificationBean> relatedWorkTypes = new ArrayList<>();
    /**
     * Created only by the init methods. Reset and confirm test them for null before using the
     * lists.
     */
    public WorkTypeAdapter checkCardTypeAdapter;
    public WorkTypeAdapter relatedWorkAdapter;

    /**
     * Builds the job-type grid once. Later calls return early because the list is already filled.
     */
    private void initCheckCardTypes() {
        if(checkCardTypes != null && checkCardTypes.size() > 0){
            return;
        }

        // The first entry has an empty id, which is the no-filter value. Reset checks it by
        // position, so it must stay first.
        RectificationBean rectificationBean = new RectificationBean();
        rectificationBean.setId("");
        rectificationBean.setType("不限");
        // An entry starts checked when its id equals the incoming workType. An empty workType
        // checks the first entry, and an unknown value checks none.
        rectificationBean.setChecked(rectificationBean.getId().equals(workType));
        checkCardTypes.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setId("1");
        // Entries 1 to 4 take their labels from StringUtil.getFourTokenTypeName. Their ids are the
        // values confirm sends as "type".
        rectificationBean1.setType(StringUtil.getFourTokenTypeName(rectificationBean1.getId()));
        rectificationBean1.setChecked(rectificationBean1.getId().equals(workType));
        checkCardTypes.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setId("2");
        rectificationBean2.setType(StringUtil.getFourTokenTypeName(rectificationBean2.getId()));
        rectificationBean2.setChecked(rectificationBean2.getId().equals(workType));
        checkCardTypes.add(rectificationBean2);

        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setId("3");
        rectificationBean3.setType(StringUtil.getFourTokenTypeName(rectificationBean3.getId()));
        rectificationBean3.setChecked(rectificationBean3.getId().equals(workType));
        checkCardTypes.add(rectificationBean3);

        RectificationBean rectificationBean4 = new RectificationBean();
        rectificationBean4.setId("4");
        rectificationBean4.setType(StringUtil.getFourTokenTypeName(rectificationBean4.getId()));
        rectificationBean4.setChecked(rectificationBean4.getId().equals(workType));
        checkCardTypes.add(rectificationBean4);

        // Three columns, with spacing converted from dp through DisplayUtil. The decoration is
        // added only on the first call, thanks to the early return above.
        checkCardTypeList.setLayoutManager(new GridLayoutManager(this, 3));
        checkCardTypeList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12.0f),
                DisplayUtil.dip2px(this, 10.0f), Color.WHITE));
        checkCardTypeAdapter = new WorkTypeAdapter(getContext(), true, true, checkCardTypes, null);
        checkCardTypeList.setAdapter(checkCardTypeAdapter);
        checkCardTypeList.setFocusableInTouchMode(true);
    }

    /**
     * Builds the related-work grid once, from the in-memory list when it has entries and otherwise
     * from the cached list. Both paths put the empty-id entry first.
     */
    private void initRelatedWorkTypes() {
        if(relatedWorkTypes != null && relatedWorkTypes.size() > 0){
            return;
        }

        // The in-memory type list is preferred. The cached list under "VELDELIA_WORK_TICKET_TYPE"
        // is read only when that list is empty.
        if(Constants.workTypeList.size() > 0) {
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setId("");
            rectificationBean.setType("不限");
            rectificationBean.setChecked(rectificationBean.getId().equals(relatedWorkState));
            relatedWorkTypes.add(rectificationBean);

            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                // Entries whose id is "11" are never shown in this grid, whichever source the list
                // comes from.
                if("11".equals(Constants.workTypeList.get(i).getId())){
                    continue;
                }
                RectificationBean rectificationBean1 = new RectificationBean();
                rectificationBean1.setId(Constants.workTypeList.get(i).getId());
                rectificationBean1.setType(Constants.workTypeList.get(i).getType());
                // An entry starts checked when its id equals the incoming relatedWorkState. An
                // empty state checks the no-filter entry.
                rectificationBean1.setChecked(rectificationBean1.getId().equals(relatedWorkState));
                relatedWorkTypes.add(rectificationBean1);
            }
        }else {
            // Fall back to the ticket types cached locally
            List<RectificationBean> dataList = SpUtils.getDataList(this, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean rectificationBean = new RectificationBean();
            rectificationBean.setId("");
            rectificationBean.setType("不限");
            rectificationBean.setChecked(rectificationBean.getId().equals(relatedWorkState));
            relatedWorkTypes.add(rectificationBean);
            for (int i = 0; i < dataList.size(); i++) {
                if("11".equals(dataList.get(i).getId())){
                    continue;
                }
                RectificationBean rectificationBean1 = new RectificationBean();
                rectificationBean1.setId(dataList.get(i).getId());
                rectificationBean1.setType(dataList.get(i).getType());
                rectificationBean1.setChecked(rectificationBean1.getId().equals(relatedWorkState));
                relatedWorkTypes.add(rectificationBean1);
            }
        }
        // Same grid setup as the job-type list, so both grids look and behave alike.
        relatedWorkList.setLayoutManager(new GridLayoutManager(this, 3));
        relatedWorkList.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this, 12.0f),
                DisplayUtil.dip2px(this, 10.0f), Color.WHITE));
        relatedWorkAdapter = new WorkTypeAdapter(getContext(), true, true, relatedWorkTypes, null);
        relatedWorkList.setAdapter(relatedWorkAdapter);
        relatedWorkList.setFocusableInTouchMode(true);
    }

    /**
     * Sets which field receives the pick, works out the wheel's initial date and shows the picker.
     * The range must already be set by the calling click.
     */
    private void showTimePicker(int type) {
        pickerIndex = type;
        // A start field opens at its shown day at 00:00:00. When unset, it opens at 00:00:00 on
        // the day at offset -7.
        if(type == 0){
            //设置开始时间
            if (placeholderText.equals(startTimeText.getText().toString().trim())) {
                defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                defaultDate = startTimeText.getText().toString().trim() + " 00:00:00";
            }
        }else if(type == 1){
            //设置结束时间
            if (placeholderText.equals(endTimeText.getText().toString().trim())) {
                defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                defaultDate = endTimeText.getText().toString().trim() + " 23:59:59";
            }
        }else if(type == 2){
            //设置开始时间
            if (placeholderText.equals(reportStartTimeText.getText().toString().trim())) {
                defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(), -7) + " 00:00:00";
            } else {
                defaultDate = reportStartTimeText.getText().toString().trim() + " 00:00:00";
            }
        }else if(type == 3){
            //设置结束时间
            if (placeholderText.equals(reportEndTimeText.getText().toString().trim())) {
                defaultDate = DateUtil.getDateOfPlusOrMinus(new Date(), 0) + " 00:00:00";
            } else {
                defaultDate = reportEndTimeText.getText().toString().trim() + " 23:59:59";
            }
        }
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        // defaultDate always holds a "yyyy-MM-dd HH:mm:ss" string at this point, which is the
        // pattern it is parsed with here.
        long date = DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", defaultDate);
        Date testDate = new Date(date);
        selectedDate.setTime(testDate);
        // The initial date is applied before show, so the wheels open on it rather than on the
        // last value picked for another field.
        timePicker.setDate(selectedDate);
        timePicker.show();
    }
}
