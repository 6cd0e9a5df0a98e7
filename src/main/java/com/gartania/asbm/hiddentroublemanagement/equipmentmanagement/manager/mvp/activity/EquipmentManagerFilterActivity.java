/*
 * Runs an equipment filter screen that lets the user narrow an equipment list and hands the chosen
 * criteria back over EventBus. initView restores earlier criteria from the optional serialized
 * "bean" extra into the string fields, and only then builds the option grids, whose checked flags
 * are computed from those fields. Two date ranges share one bottom time picker, and the label text
 * "请选择" stands for an unset date throughout. The equipment type arrives through an EventBus event,
 * and the device category arrives through onActivityResult. The confirm button checks the date
 * pairs, reads every grid back into a new ResponseEquipmentFilterBean, posts it with action
 * "equipment_filter" and closes the screen.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.customview.timepickerbuilder.builder.TimePickerBuilder;
import com.veldelia.safe.common.customview.timepickerbuilder.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentFilterBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseDeviceCategoryListActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe：设备管理筛选界面
 */
public class EquipmentManagerFilterActivity extends HttpBaseActivity  {

    /**
     * Back button in the title bar; onClick finishes the activity when it is tapped.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;

    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Hidden in initView, so the title bar shows only the back arrow, the title and tvRight.
     */
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    @BindView(R.id.tv_right)
    public TextView tvRight;

    /**
     * Row that opens SelectEquipmentTypeActivity; the chosen type comes back through selectType,
     * not through onActivityResult.
     */
    @BindView(R.id.ll_equipment)
    public LinearLayout ll_equipment;
    @BindView(R.id.tv_equipment_type)
    public TextView tv_equipment_type;//设备类型

    /**
     * Request code for the device category chooser; onActivityResult acts only when this code
     * arrives together with result code 2.
     */
    private static final int REQUEST_CODE_DEVICE_CATEGORY = 1;

    /**
     * Action string that selectType compares against; events posted with any other action are
     * ignored by that subscriber.
     */
    public static final String SELECT_EQUIPMENT_TYPE = "select_equipment_type";
    /**
     * Starts as the bean's business id, but on confirm it is replaced by the current text of
     * tv_device_business before being sent.
     */
    public String deviceBusinessId;

    /**
     * Shared by both navigation cases in onClick, so it always holds whichever intent was built
     * last.
     */
    public Intent navIntent;

    /**
     * 下次检测日期 开始结束时间
     */
    @BindView(R.id.tv_start_time)
    public TextView tv_start_time;
    /**
     * Holds either a yyyy-MM-dd day chosen in the picker or the placeholder "请选择", which confirm
     * treats as no end date.
     */
    @BindView(R.id.tv_end_time)
    public TextView tv_end_time;
    /**
     * 下次自检日期 开始结束时间
     */
    @BindView(R.id.tv_auto_start_time)
    public TextView tv_auto_start_time;
    /**
     * Same placeholder rule as tv_end_time: "请选择" means no self-check end date, and confirm sends
     * an empty string instead.
     */
    @BindView(R.id.tv_auto_end_time)
    public TextView tv_auto_end_time;
    /**
     * 时间选择器
     */

    public Calendar pickerCalendar;
    /**
     * Built once in initPickerView and reused for all four date labels; timeTarget decides which
     * label a picked date goes to.
     */
    private TimePickerView timePickerView;
    /**
     * 0 is the next-inspection start, 1 its end, 2 the self-check start, and any other value the
     * self-check end, as read by onTimeSelected and showTimePicker.
     */
    public int timeTarget;//当前选择的时间控件(是开始还是结束时间)

    /**
     * Prefilled from the bean's serial number and trimmed into deviceSerialNumber when the user
     * confirms.
     */
    @BindView(R.id.et_device_num)
    public EditText et_device_num;
    @BindView(R.id.et_nameplate_number)
    public EditText et_nameplate_number;
    /**
     * Three-column grid whose checked option becomes hasInspectionCard on confirm.
     */
    @BindView(R.id.rv_relation_devices)
    public RecyclerView rv_relation_devices;
    /**
     * Defaults to "0" and is replaced from the bean only when the bean's value is non-empty, so a
     * blank or missing value keeps "0" selected.
     */
    private String hasInspectionCard="0";
    private RVChooseRectificationStatusAdapter relationDevicesAdapter;//0不限   1有  2无
    /**
     * Filled once by initRelationDeviceFilter with ids "0", "1" and "2"; confirm and both reset
     * paths work on these same bean objects.
     */
    private List<RectificationBean> relationDeviceOptions = new ArrayList<>();

    @BindView(R.id.rv_nfc)
    public RecyclerView rv_nfc;
    /**
     * Like hasInspectionCard, it is taken from the bean only when non-empty, so the "0" option
     * stays checked otherwise.
     */
    private String nfcFlag="0";//0不限   1有  2无
    private RVChooseRectificationStatusAdapter nfcAdapter;
    /**
     * Filled once by initNfcFilter; confirm copies the id of the checked entry back into nfcFlag.
     */
    private List<RectificationBean> nfcOptions = new ArrayList<>();


    /**
     * Passed to SelectEquipmentTypeActivity as its "bean" extra; it is rebuilt in initView,
     * replaced in selectType, and set to null by the full reset.
     */
    public ResponseSelectEquipmentTypeBean selectedEquipmentType;//回显之前已选的设备类型

    @BindView(R.id.rv_user_status)
    public RecyclerView rv_user_status;
    private RVChooseRectificationStatusAdapter userStatusAdapter;
    /**
     * First read from the "typeId" extra and then overwritten by the bean's id when a bean is
     * present; "1" to "4" match the status options, and "" means none is checked.
     */
    public String userStatusId;//设备状态
    private List<RectificationBean> userStatusOptions = new ArrayList<>();

    @BindView(R.id.rv_device_level)
    public RecyclerView rv_device_level;
    private RVChooseRectificationStatusAdapter deviceLevelAdapter;
    /**
     * Category id restored from the bean or returned by the category chooser; it is sent unchanged
     * on confirm and cleared to "" by the full reset.
     */
    public String deviceCategoryId = "";
    public String deviceCategoryName= "";
    /**
     * Compared against each level option's id in initDeviceLevelFilter; a null value from the bean
     * leaves every level option unchecked.
     */
    public String deviceLevelId = "0";//0不限 1主要设备 2关键设备 3一般设备
    private List<RectificationBean> deviceLevelOptions = new ArrayList<>();

    @BindView(R.id.rv_device_professional)
    public RecyclerView rv_device_professional;
    private RVChooseRectificationStatusAdapter deviceProfessionalAdapter;
    /**
     * Read back from professionalOptions on confirm; if nothing is checked there it keeps whatever
     * value initView gave it.
     */
    public String deviceProfessionalId = "0";//专业类别 0不限   1动设备  2静设备  3电气设备  4仪表设备
    private List<RectificationBean> professionalOptions = new ArrayList<>();


    @BindView(R.id.rv_device_special)
    public RecyclerView rv_device_special;
    private RVChooseRectificationStatusAdapter specialDeviceAdapter;
    /**
     * Overwritten by the id of the checked special-equipment option on confirm and set back to "0"
     * by the full reset.
     */
    public String specialEquipment = "0";//是否是特种设备  0不限   1是  2否
    private List<RectificationBean> specialOptions = new ArrayList<>();


    @BindView(R.id.rv_force_device)
    public RecyclerView rv_force_device;
    private RVChooseRectificationStatusAdapter forceDeviceAdapter;
    /**
     * Matched against forceOptions ids when the grid is built and read back from that list on
     * confirm.
     */
    public String strongInspectionEquipment = "0";//是否有强检设备  0不限   1是  2否
    private List<RectificationBean> forceOptions = new ArrayList<>();

    @BindView(R.id.rv_real_time_monitor_device)
    public RecyclerView rv_real_time_monitor_device;
    private RVChooseRectificationStatusAdapter realTimeMonitorAdapter;
    /**
     * Matched against realTimeMonitorOptions ids when the grid is built and read back from that
     * list on confirm.
     */
    public String realTimeMonitoringEquipment = "0";//是否是实时监测设备  0不限   1是  2否
    private List<RectificationBean> realTimeMonitorOptions = new ArrayList<>();


    /**
     * Tapping this row opens ChooseDeviceCategoryListActivity for a result, passing the current
     * category so it can be shown there.
     */
    @BindView(R.id.ll_device_ascription)
    public LinearLayout ll_device_ascription;
    /**
     * Shows deviceCategoryName, or is blank when the name is empty; it is updated in initView and
     * onActivityResult and cleared by the full reset.
     */
    @BindView(R.id.tv_device_ascription)
    public TextView tv_device_ascription;

    @BindView(R.id.ll_device_business)
    public LinearLayout ll_device_business;
    /**
     * Its trimmed text is what confirm sends as the business id, so whatever this view displays
     * wins over the id restored in initView.
     */
    @BindView(R.id.tv_device_business)
    public TextView tv_device_business;

    /**
     * Code of the selected equipment type; set from the bean or from selectType, and cleared when
     * the type is emptied or reset.
     */
    public String equipmentCode = "";
    /**
     * Taken from et_device_num only at confirm time, so typing alone does not change this field.
     */
    public String deviceSerialNumber = "";//设备编号
    /**
     * Taken from et_nameplate_number only at confirm time, and cleared together with the edit text
     * by the full reset.
     */
    public String deviceNameplate = "";//设备铭牌


    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_manager_filter;
    }

    /**
     * Sets up the title bar and restores earlier criteria from the intent into the fields, then
     * builds the picker and all eight option grids from those fields.
     */
    @Override
    @SuppressLint("UseCompatLoadingForDrawables")
    public void initView(View view) {
        this.setStatusBar(R.color.runba_01);
        ivRight.setVisibility(View.GONE);
        tvTitle.setText("筛选");

        // Used as the status selection only when no bean is passed, because the bean branch
        // overwrites it with bean.getId().
        userStatusId = this.getIntent().getStringExtra("typeId");

        // Optional criteria from a previous filter run; when present, every field below is
        // restored from it so the grids and labels reopen as they were left.
        ResponseEquipmentFilterBean bean = (ResponseEquipmentFilterBean) getIntent()
                .getSerializableExtra("bean");
        if (EmptyUtils.isNotEmpty(bean)) {
            tv_equipment_type.setText(bean.getType());
            // A fresh type bean is rebuilt from only the type and code, which is enough for the
            // type screen to show the current choice.
            ResponseSelectEquipmentTypeBean selectEquipmentTypeBean = new ResponseSelectEquipmentTypeBean();
            selectEquipmentTypeBean.setType(bean.getType());
            selectEquipmentTypeBean.setCode(bean.getCode());
            selectedEquipmentType = selectEquipmentTypeBean;
            equipmentCode = bean.getCode();

            userStatusId = bean.getId();
            deviceCategoryId = bean.getDevice_category_id();
            deviceCategoryName =  bean.getDevice_category_name();
            // An empty category name leaves the row blank, so no stale text is kept when the
            // earlier filter had no category.
            if (!TextUtils.isEmpty(deviceCategoryName)) {
                tv_device_ascription.setText(deviceCategoryName);
            }else {
                tv_device_ascription.setText("");
            }
            // These six values are assigned directly, so a null from the bean reaches the init
            // methods, and "0".equals(null) there leaves that grid with nothing checked.
            deviceLevelId = bean.getDevice_level_id();
            deviceProfessionalId = bean.getDevice_professional_id();
            deviceBusinessId = bean.getDevice_business_id();
            specialEquipment = bean.getSpecial_equipment();
            strongInspectionEquipment = bean.getStrong_inspection_equipment();
            realTimeMonitoringEquipment = bean.getReal_time_monitoring_equipment();

            // Each date label shows the saved day or the placeholder "请选择"; the placeholder is
            // what showTimePicker and confirm test for.
            if (!TextUtils.isEmpty(bean.getStart_time())) {
                tv_start_time.setText(bean.getStart_time());
            }else {
                tv_start_time.setText("请选择");
            }

            if (!TextUtils.isEmpty(bean.getEnd_time())) {
                tv_end_time.setText(bean.getEnd_time());
            }else {
                tv_end_time.setText("请选择");
            }

            if (!TextUtils.isEmpty(bean.getSelf_start_time())) {
                tv_auto_start_time.setText(bean.getSelf_start_time());
            }else {
                tv_auto_start_time.setText("请选择");
            }

            if (!TextUtils.isEmpty(bean.getSelf_end_time())) {
                tv_auto_end_time.setText(bean.getSelf_end_time());
            }else {
                tv_auto_end_time.setText("请选择");
            }

            if (!TextUtils.isEmpty(bean.getDevice_serial_number())) {
                et_device_num.setText(bean.getDevice_serial_number());
            }else {
                et_device_num.setText("");
            }
            if (!TextUtils.isEmpty(bean.getDevice_name_plate())) {
                et_nameplate_number.setText(bean.getDevice_name_plate());
            }else {
                et_nameplate_number.setText("");
            }
            // Unlike the fields above, the inspection-card and NFC flags are only overwritten when
            // non-empty, so their "0" defaults survive blank values.
            if (!TextUtils.isEmpty(bean.getIs_device_tijiancard())) {
                hasInspectionCard = bean.getIs_device_tijiancard();
            }
            if (!TextUtils.isEmpty(bean.getHas_nfc())) {
                nfcFlag = bean.getHas_nfc();
            }
        }else {
            // Without a bean, every other field keeps its declared default, for example
            // deviceLevelId "0", which checks each grid's "不限" option.
            tv_equipment_type.setText("");
        }

        // Must run after the fields are restored, since each init method computes its checked
        // flags from the current field values.
        initPickerView();
        initDeviceLevelFilter();
        initDeviceProfessionalFilter();
        initSpecialDeviceFilter();
        initForceDeviceFilter();
        initRealTimeMonitorFilter();
        initUserStatusFilter();
        initRelationDeviceFilter();
        initNfcFilter();
    }

    /**
     * Builds four level options, with "0" meaning no limit and "1" to "3" the A, B and C levels,
     * checking the one whose id equals deviceLevelId.
     */
    private void initDeviceLevelFilter () {
        //设备级别
        RectificationBean bean1 = new RectificationBean();
        // The flag is true only on an exact string match; for example a deviceLevelId of "2"
        // checks only the third option, "关键设备（B）".
        bean1.setChecked("0".equals(deviceLevelId));
        bean1.setId("0");
        bean1.setName("不限");
        deviceLevelOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(deviceLevelId));
        bean2.setId("1");
        bean2.setName("主要设备（A）");
        deviceLevelOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(deviceLevelId));
        bean3.setId("2");
        bean3.setName("关键设备（B）");
        deviceLevelOptions.add(bean3);

        RectificationBean bean4 = new RectificationBean();
        bean4.setChecked("3".equals(deviceLevelId));
        bean4.setId("3");
        bean4.setName("一般设备（C）");
        deviceLevelOptions.add(bean4);

        // Three columns, so the four options fill one row of three and wrap the last onto a second
        // row.
        rv_device_level.setLayoutManager(new GridLayoutManager(this, 3));
        // Spacing is given in dp as 12 and 10 and converted to pixels, so the gaps look the same
        // on screens of any density.
        rv_device_level.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        // The adapter is given deviceLevelOptions itself, and confirm later reads the checked
        // flags back from that same list.
        deviceLevelAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, deviceLevelOptions, null);
        rv_device_level.setAdapter(deviceLevelAdapter);
    }

    /**
     * Builds the five professional-category options, ids "0" to "4", checking the one equal to
     * deviceProfessionalId.
     */
    private void initDeviceProfessionalFilter () {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(deviceProfessionalId));
        bean1.setId("0");
        bean1.setName("不限");
        professionalOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(deviceProfessionalId));
        bean2.setId("1");
        bean2.setName("动设备");
        professionalOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(deviceProfessionalId));
        bean3.setId("2");
        bean3.setName("静设备");
        professionalOptions.add(bean3);

        RectificationBean bean4 = new RectificationBean();
        bean4.setChecked("3".equals(deviceProfessionalId));
        bean4.setId("3");
        bean4.setName("电气设备");
        professionalOptions.add(bean4);

        RectificationBean bean5 = new RectificationBean();
        bean5.setChecked("4".equals(deviceProfessionalId));
        bean5.setId("4");
        bean5.setName("仪表设备");
        professionalOptions.add(bean5);

        // With five options in three columns, the grid shows a row of three followed by a row of
        // two.
        rv_device_professional.setLayoutManager(new GridLayoutManager(this, 3));
        rv_device_professional.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        deviceProfessionalAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, professionalOptions, null);
        rv_device_professional.setAdapter(deviceProfessionalAdapter);
    }

    /**
     * Builds the three special-equipment options, "0" no limit, "1" yes and "2" no, checking the
     * one equal to specialEquipment.
     */
    private void initSpecialDeviceFilter () {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(specialEquipment));
        bean1.setId("0");
        bean1.setName("不限");
        specialOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(specialEquipment));
        bean2.setId("1");
        bean2.setName("是");
        specialOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(specialEquipment));
        bean3.setId("2");
        bean3.setName("否");
        specialOptions.add(bean3);

        rv_device_special.setLayoutManager(new GridLayoutManager(this, 3));
        rv_device_special.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        specialDeviceAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, specialOptions, null);
        rv_device_special.setAdapter(specialDeviceAdapter);
    }

    /**
     * Builds the same three-way no limit/yes/no choice for forced-inspection equipment, driven by
     * strongInspectionEquipment.
     */
    private void initForceDeviceFilter () {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(strongInspectionEquipment));
        bean1.setId("0");
        bean1.setName("不限");
        forceOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(strongInspectionEquipment));
        bean2.setId("1");
        bean2.setName("是");
        forceOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(strongInspectionEquipment));
        bean3.setId("2");
        bean3.setName("否");
        forceOptions.add(bean3);

        rv_force_device.setLayoutManager(new GridLayoutManager(this, 3));
        rv_force_device.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        forceDeviceAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, forceOptions, null);
        rv_force_device.setAdapter(forceDeviceAdapter);
    }

    /**
     * Builds the no limit/yes/no choice for real-time monitoring equipment, driven by
     * realTimeMonitoringEquipment.
     */
    private void initRealTimeMonitorFilter () {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(realTimeMonitoringEquipment));
        bean1.setId("0");
        bean1.setName("不限");
        realTimeMonitorOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(realTimeMonitoringEquipment));
        bean2.setId("1");
        bean2.setName("是");
        realTimeMonitorOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(realTimeMonitoringEquipment));
        bean3.setId("2");
        bean3.setName("否");
        realTimeMonitorOptions.add(bean3);

        rv_real_time_monitor_device.setLayoutManager(new GridLayoutManager(this, 3));
        rv_real_time_monitor_device.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        realTimeMonitorAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, realTimeMonitorOptions, null);
        rv_real_time_monitor_device.setAdapter(realTimeMonitorAdapter);
    }

    /**
     * Builds the no limit/has/has-not choice for the inspection card, checking the option equal to
     * hasInspectionCard.
     */
    private void initRelationDeviceFilter () {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(hasInspectionCard));
        bean1.setId("0");
        bean1.setName("不限");
        relationDeviceOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(hasInspectionCard));
        bean2.setId("1");
        bean2.setName("有");
        relationDeviceOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(hasInspectionCard));
        bean3.setId("2");
        bean3.setName("无");
        relationDeviceOptions.add(bean3);

        rv_relation_devices.setLayoutManager(new GridLayoutManager(this, 3));
        rv_relation_devices.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        relationDevicesAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, relationDeviceOptions, null);
        rv_relation_devices.setAdapter(relationDevicesAdapter);
    }

    /**
     * Builds the no limit/has/has-not choice for NFC, checking the option equal to nfcFlag.
     */
    private void initNfcFilter () {
        RectificationBean bean1 = new RectificationBean();
        bean1.setChecked("0".equals(nfcFlag));
        bean1.setId("0");
        bean1.setName("不限");
        nfcOptions.add(bean1);

        RectificationBean bean2 = new RectificationBean();
        bean2.setChecked("1".equals(nfcFlag));
        bean2.setId("1");
        bean2.setName("有");
        nfcOptions.add(bean2);

        RectificationBean bean3 = new RectificationBean();
        bean3.setChecked("2".equals(nfcFlag));
        bean3.setId("2");
        bean3.setName("无");
        nfcOptions.add(bean3);

        rv_nfc.setLayoutManager(new GridLayoutManager(this, 3));
        rv_nfc.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        nfcAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, nfcOptions, null);
        rv_nfc.setAdapter(nfcAdapter);
    }

    /**
     * Unlike the other grids, this one has no "0" no-limit option; its ids start at "1", so a
     * userStatusId of "" or null leaves all four unchecked.
     */
    private void initUserStatusFilter () {
        //设备状态
        RectificationBean rectificationBean = new RectificationBean();
        rectificationBean.setChecked("1".equals(userStatusId));
        rectificationBean.setId("1");
        rectificationBean.setName("在用");
        userStatusOptions.add(rectificationBean);

        RectificationBean rectificationBean1 = new RectificationBean();
        rectificationBean1.setChecked("2".equals(userStatusId));
        rectificationBean1.setId("2");
        rectificationBean1.setName("停用");
        userStatusOptions.add(rectificationBean1);

        RectificationBean rectificationBean2 = new RectificationBean();
        rectificationBean2.setChecked("3".equals(userStatusId));
        rectificationBean2.setId("3");
        rectificationBean2.setName("报废");
        userStatusOptions.add(rectificationBean2);

        RectificationBean rectificationBean3 = new RectificationBean();
        rectificationBean3.setChecked("4".equals(userStatusId));
        rectificationBean3.setId("4");
        rectificationBean3.setName("注销");
        userStatusOptions.add(rectificationBean3);


        // Four options in three columns, so "注销" wraps onto a second row.
        rv_user_status.setLayoutManager(new GridLayoutManager(this, 3));
        rv_user_status.addItemDecoration(new GridDividerItemDecoration(DisplayUtil.dip2px(this,12),
                DisplayUtil.dip2px(this,10), Color.WHITE));
        userStatusAdapter = new RVChooseRectificationStatusAdapter(getContext(), true, true, userStatusOptions, null);
        rv_user_status.setAdapter(userStatusAdapter);
    }

    /**
     * Listener given to TimePickerBuilder; it writes the picked day into the label chosen by
     * timeTarget.
     */
    private void onTimeSelected(Date date, View v) {
        Log.i("pvTime", "onTimeSelect");
        // Only the day part is kept, because the picker is set to show year, month and day without
        // hours, minutes or seconds.
        String time = DateUtil.date2String(date,"yyyy-MM-dd");
        LogUtils.e("pvTime time :" + time);

        // Any timeTarget other than 0, 1 or 2 falls through to the self-check end label, which is
        // the value showTimePicker(3) uses.
        if (timeTarget == 0) {//开始时间
            tv_start_time.setText(time);
        }else if (timeTarget == 1) {//结束时间
            tv_end_time.setText(time);
        }else if (timeTarget == 2) {//自检时间
            tv_auto_start_time.setText(time);
        }else {
            tv_auto_end_time.setText(time);
        }
    }

    /**
     * Starts as today's day only; showTimePicker replaces it with a full "yyyy-MM-dd HH:mm:ss"
     * string before each use.
     */
    public String selectedTime = DateUtil.date2String(new Date(),"yyyy-MM-dd");
    /**
     * returnData hands the wheel's current date to the listener given to TimePickerBuilder, which
     * is onTimeSelected; dismiss then closes the picker.
     */
    private void confirmPicker(View v) {
        timePickerView.returnData();
        timePickerView.dismiss();

    }
    /**
     * Closes the picker without calling returnData, so no label changes.
     */
    private void cancelPicker(View v) {
        timePickerView.dismiss();
    }
    /**
     * Wires the confirm and cancel texts inside the custom picker layout supplied through
     * setLayoutRes.
     */
    private void bindPickerLayout(View v) {
        TextView ivCancel = v.findViewById(R.id.tv_cancel);
        TextView ivConfirm = v.findViewById(R.id.tv_confirm);
        ivConfirm.setOnClickListener(v_ -> confirmPicker(v_));
        ivCancel.setOnClickListener(v_ -> cancelPicker(v_));
    }
    /**
     * Records which label is being edited and opens the picker at that label's current day, or at
     * a default day when the label still shows "请选择".
     */
    private void showTimePicker(int target){
        timeTarget = target;
        if (timeTarget == 0) {//开始时间
            if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                // An unset start opens seven days before today at midnight; an unset end opens at
                // today, so an untouched range defaults to the past week.
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(),-7)+" 00:00:00";//默认今天时间的前一周的今天
            }else {
                selectedTime = tv_start_time.getText().toString().trim()+" 00:00:00";
            }
        }else if (timeTarget == 1) {//结束时间
            if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 00:00:00";//默认今天
            }else {
                // A chosen end day is completed with 23:59:59, the last second of that day; since
                // the picker shows only the day, it still lands on the same date.
                selectedTime = tv_end_time.getText().toString().trim()+" 23:59:59";
            }
        }else if (timeTarget == 2) {//自检时间
            if ("请选择".equals(tv_auto_start_time.getText().toString().trim())) {
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(),-7)+" 00:00:00";//默认今天时间的前一周的今天
            }else {
                selectedTime = tv_auto_start_time.getText().toString().trim()+" 00:00:00";
            }
        }else {
            if ("请选择".equals(tv_auto_end_time.getText().toString().trim())) {
                selectedTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 00:00:00";//默认今天
            }else {
                selectedTime = tv_auto_end_time.getText().toString().trim()+" 23:59:59";
            }
        }

        // The composed string is parsed with "yyyy-MM-dd HH:mm:ss", which is why every branch
        // appends a time to the bare day.
        Calendar selectedCalendar = Calendar.getInstance();
        selectedCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", selectedTime)));

        // The date is set before show, so the wheels open on the label's day; for example, an end
        // label holding day D opens at D.
        timePickerView.setDate(selectedCalendar);
        timePickerView.show();
    }
    /**
     * Creates the single time picker with its allowed range and custom layout, then adjusts its
     * dialog window when one exists.
     */
    public void initPickerView() {
        //控制时间范围的：年、月、日
        Calendar currentCalendar = Calendar.getInstance();
        int year = currentCalendar.get(Calendar.YEAR);
        // Calendar months are zero-based, so set(1970, 0, 1) is the first of January; the time of
        // day stays the current one.
        currentCalendar.set(1970,0, 1);
        Calendar endCalendar = Calendar.getInstance();
        endCalendar.add(Calendar.DAY_OF_YEAR, 0);
        // The upper bound is the same day and month one hundred years after the current year.
        endCalendar.set(Calendar.YEAR, year + 100);

        //时间选择器
        timePickerView = new TimePickerBuilder(this, (date, v) -> {
            onTimeSelected(date, v);

        }).setRangDate(currentCalendar, endCalendar)//开始 结束
                .setDate(endCalendar)//定位的日期
                .setTimeSelectChangeListener(date -> {
                })
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(false)
                .addOnCancelClickListener(view -> Log.i("pvTime", "onCancelClickListener"))
                .setItemVisibleCount(8)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .setLayoutRes(R.layout.dailog_board_time_setting, v -> bindPickerLayout(v))
                .build();

        // The null check skips the window adjustments when the picker has no dialog.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {
            // Full width, wrap-content height and bottom gravity make the picker container a sheet
            // along the bottom edge.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);
            timePickerView.getDialogContainerLayout().setPadding(0, 0, 0, 0);
            // The window's own null check guards the animation, gravity and dim changes, which all
            // need a window.
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(.3f);//设置背景的透明度
            }
        }
    }

    /**
     * No data is loaded on start; everything comes from the intent extras in initView.
     */
    @Override
    public void initData(Context context) {
    }

    @Override
    public void initEvent(Context context) {

    }

    /**
     * A single handler for every clickable view listed in the annotation, dispatched by view id.
     */
    @OnClick({R.id.iv_left, R.id.ll_equipment,
            R.id.tv_start_time,R.id.tv_end_time,R.id.tv_auto_start_time,R.id.tv_auto_end_time,
            R.id.tv_equipment_reset, R.id.btn_next_step, R.id.ll_device_ascription,R.id.btn_pre_step})
    public void onClick(View view) {
        switch (view.getId()) {
            // Resets only the status grid: it unchecks every option and then checks the first one,
            // id "1", so confirm reads "1" back even though userStatusId was set to "".
            case R.id.tv_equipment_reset://重置
                if (userStatusAdapter != null) {
                    userStatusId = "";
                    for (int i = 0; i < userStatusOptions.size(); i++) {
                        userStatusOptions.get(i).setChecked(false);
                    }
                    userStatusOptions.get(0).setChecked(true);
                    userStatusAdapter.notifyDataSetChanged();
                }
                break;
            // Closes the screen without posting any event, so the caller's earlier filter stays as
            // it was.
            case R.id.iv_left:
                finish();
                break;
            // Starts the type chooser with "type" 1 and the current selection; its answer comes
            // back through selectType.
            case R.id.ll_equipment://选择设备类型
                navIntent = new Intent(getContext(), SelectEquipmentTypeActivity.class);
                navIntent.putExtra("type",1);
                navIntent.putExtra("bean",selectedEquipmentType);
                startActivity(navIntent);
                break;
            /**
             * 下次检测日期
             */
            case R.id.tv_start_time:
                // The picker's position is computed later by showTimePicker from the label texts
                // alone; pickerCalendar is not passed to the picker here.
                pickerCalendar = Calendar.getInstance();
                pickerCalendar.set(1970, 0, 1);
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {//开始时间选了 结束时间依照条件选一下
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {//结束时间没选
                        Calendar endCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),-0)+" 23:59:59";
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_end_time.getText().toString().trim())) {
                        String dateTime = tv_end_time.getText().toString().trim()+" 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }else {
                    if ("请选择".equals(tv_end_time.getText().toString().trim())) {
                        Calendar endCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 23:59:59";
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }else {
                        String dateTime = tv_end_time.getText().toString().trim()+" 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }

                // Opens the picker for the next-inspection start.
                showTimePicker(0);
                break;
            case R.id.tv_end_time:
                // The picker's position comes from showTimePicker(1), which reads only the label
                // texts.
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {//结束时间选了 开始时间依照条件选一下
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {
                        pickerCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),-7)+" 00:00:00";
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));//今天时间的前一周的今天
                    }else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_end_time.getText().toString().trim())) {
                        String dateTime = tv_start_time.getText().toString().trim()+" 00:00:00";
                        pickerCalendar = Calendar.getInstance();
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));

                        String dateTime1 = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime1)));

                    }else {//开始时间大于结束时间
                        String dateTime = tv_start_time.getText().toString().trim()+" 00:00:00";
                        Calendar pickerCalendar1 = Calendar.getInstance();
                        pickerCalendar1.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }else {//没有选结束 开始时间得选
                    if ("请选择".equals(tv_start_time.getText().toString().trim())) {//开始没选的情况
                        pickerCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),-7)+" 00:00:00";
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));//今天时间的前一周的今天
                    }else {
                        String dateTime = tv_start_time.getText().toString().trim()+" 00:00:00";
                        pickerCalendar = Calendar.getInstance();
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }
                // Opens the picker for the next-inspection end.
                showTimePicker(1);
                break;
            /**
             * 下次自检日期
             */
            case R.id.tv_auto_start_time:
                // As with the inspection start, the picker's position comes from
                // showTimePicker(2), not from pickerCalendar.
                pickerCalendar = Calendar.getInstance();
                pickerCalendar.set(1970, 0, 1);
                if (!"请选择".equals(tv_auto_start_time.getText().toString().trim())) {//开始时间选了 结束时间依照条件选一下
                    if ("请选择".equals(tv_auto_end_time.getText().toString().trim())) {//结束时间没选
                        Calendar endCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 23:59:59";
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_auto_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_auto_end_time.getText().toString().trim())) {
                        String dateTime = tv_auto_end_time.getText().toString().trim()+" 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }else {
                    if ("请选择".equals(tv_auto_end_time.getText().toString().trim())) {
                        Calendar endCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 23:59:59";
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }else {
                        String dateTime = tv_auto_end_time.getText().toString().trim()+" 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }

                // Opens the picker for the self-check start.
                showTimePicker(2);
                break;
            case R.id.tv_auto_end_time:
                // The picker's position comes from showTimePicker(3), which reads only the two
                // self-check label texts.
                if (!"请选择".equals(tv_auto_end_time.getText().toString().trim())) {//结束时间选了 开始时间依照条件选一下
                    if ("请选择".equals(tv_auto_start_time.getText().toString().trim())) {
                        pickerCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),-7)+" 00:00:00";
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));//今天时间的前一周的今天
                    }else if (DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_auto_start_time.getText().toString().trim()) <= DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss",
                            tv_auto_end_time.getText().toString().trim())) {
                        String dateTime = tv_auto_start_time.getText().toString().trim()+" 00:00:00";
                        pickerCalendar = Calendar.getInstance();
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));

                        String dateTime1 = DateUtil.getDateOfPlusOrMinus(new Date(),0)+" 23:59:59";
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime1)));

                    }else {//开始时间大于结束时间
                        String dateTime = tv_auto_start_time.getText().toString().trim()+" 00:00:00";
                        Calendar pickerCalendar1 = Calendar.getInstance();
                        pickerCalendar1.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }else {//没有选结束 开始时间得选
                    if ("请选择".equals(tv_auto_start_time.getText().toString().trim())) {//开始没选的情况
                        pickerCalendar = Calendar.getInstance();
                        String dateTime = DateUtil.getDateOfPlusOrMinus(new Date(),-7)+" 00:00:00";
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));//今天时间的前一周的今天
                    }else {
                        String dateTime = tv_auto_start_time.getText().toString().trim()+" 00:00:00";
                        pickerCalendar = Calendar.getInstance();
                        pickerCalendar.setTime(new Date(DateUtil.getStringTimestamp("yyyy-MM-dd HH:mm:ss", dateTime)));
                    }
                }
                // Opens the picker for the self-check end, the case that onTimeSelected's final
                // else handles.
                showTimePicker(3);
                break;
            // Confirm: checks the date pairs, copies every choice into a new
            // ResponseEquipmentFilterBean, posts it and closes the screen.
            case R.id.btn_next_step://确定
                // The edit texts are read first so that their trimmed values are in the fields
                // before the bean is built.
                deviceSerialNumber = et_device_num.getText().toString().trim();
                deviceNameplate = et_nameplate_number.getText().toString().trim();
                // Each date range must be fully set or fully unset; for example, a start day with
                // the end still on "请选择" shows a toast and returns, leaving the screen open.
                if ((!"请选择".equals(tv_start_time.getText().toString().trim())
                        && "请选择".equals(tv_end_time.getText().toString().trim())) ||
                        ("请选择".equals(tv_start_time.getText().toString().trim())
                                && !"请选择".equals(tv_end_time.getText().toString().trim()))) {
                    if (!"请选择".equals(tv_start_time.getText().toString().trim())
                            && "请选择".equals(tv_end_time.getText().toString().trim())) {
                        showToast("请选择下次检测日期结束时间！");
                        return;
                    }else if ("请选择".equals(tv_start_time.getText().toString().trim())
                            && !"请选择".equals(tv_end_time.getText().toString().trim())) {
                        showToast("请选择下次检测日期开始时间！");
                        return;
                    }
                }
                // The same both-or-neither rule applies to the self-check range, with its own
                // toast messages.
                if ((!"请选择".equals(tv_auto_start_time.getText().toString().trim())
                        && "请选择".equals(tv_auto_end_time.getText().toString().trim())) ||
                        ("请选择".equals(tv_auto_start_time.getText().toString().trim())
                                && !"请选择".equals(tv_auto_end_time.getText().toString().trim()))) {
                    if (!"请选择".equals(tv_auto_start_time.getText().toString().trim())
                            && "请选择".equals(tv_auto_end_time.getText().toString().trim())) {
                        showToast("请选择下次自检日期结束时间！");
                        return;
                    }else if ("请选择".equals(tv_auto_start_time.getText().toString().trim())
                            && !"请选择".equals(tv_auto_end_time.getText().toString().trim())) {
                        showToast("请选择下次自检日期开始时间！");
                        return;
                    }
                }
                // A new bean is built on every confirm, so no values are carried over from the
                // bean passed in through the intent.
                ResponseEquipmentFilterBean responseEquipmentFilterBean = new ResponseEquipmentFilterBean();

                responseEquipmentFilterBean.setCode(equipmentCode);
                // userStatusId is cleared first, so if no status is checked the bean gets ""
                // rather than the earlier id.
                if (userStatusAdapter != null) {
                    userStatusId = "";
                    for (int i = 0; i < userStatusOptions.size(); i++) {
                        if (userStatusOptions.get(i).isChecked()) {
                            userStatusId = userStatusOptions.get(i).getId();
                        }
                    }
                }
                responseEquipmentFilterBean.setDevice_category_id(deviceCategoryId);
                responseEquipmentFilterBean.setDevice_category_name(deviceCategoryName);

                // Each loop keeps the id of the last checked entry; if nothing is checked, the
                // field keeps its previous value, such as a null restored from the bean.
                for (int i = 0; i < deviceLevelOptions.size(); i++) {
                    if (deviceLevelOptions.get(i).isChecked()) {
                        deviceLevelId = deviceLevelOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setDevice_level_id(deviceLevelId);

                for (int i = 0; i < professionalOptions.size(); i++) {
                    if (professionalOptions.get(i).isChecked()) {
                        deviceProfessionalId = professionalOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setDevice_professional_id(deviceProfessionalId);

                for (int i = 0; i < specialOptions.size(); i++) {
                    if (specialOptions.get(i).isChecked()) {
                        specialEquipment = specialOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setSpecial_equipment(specialEquipment);

                // The business id is taken from the text view rather than from the field restored
                // in initView.
                deviceBusinessId = tv_device_business.getText().toString().trim();
                responseEquipmentFilterBean.setDevice_business_id(deviceBusinessId);

                for (int i = 0; i < forceOptions.size(); i++) {
                    if (forceOptions.get(i).isChecked()) {
                        strongInspectionEquipment = forceOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setStrong_inspection_equipment(strongInspectionEquipment);

                for (int i = 0; i < realTimeMonitorOptions.size(); i++) {
                    if (realTimeMonitorOptions.get(i).isChecked()) {
                        realTimeMonitoringEquipment = realTimeMonitorOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setReal_time_monitoring_equipment(realTimeMonitoringEquipment);

                // Repeats the earlier status scan over the same list, so userStatusId comes out
                // the same before setId.
                for (int i = 0; i < userStatusOptions.size(); i++) {
                    if (userStatusOptions.get(i).isChecked()) {
                        userStatusId = userStatusOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setId(userStatusId);
                // The type name is taken from the label text, so after selectType clears the type
                // the bean carries "".
                responseEquipmentFilterBean.setType(tv_equipment_type.getText().toString().trim());

                // The placeholder "请选择" is sent as an empty string, meaning that date is not
                // constrained.
                if (!"请选择".equals(tv_start_time.getText().toString().trim())) {
                    responseEquipmentFilterBean.setStart_time(tv_start_time.getText().toString().trim());
                }else {
                    responseEquipmentFilterBean.setStart_time("");
                }
                if (!"请选择".equals(tv_end_time.getText().toString().trim())) {
                    responseEquipmentFilterBean.setEnd_time(tv_end_time.getText().toString().trim());
                }else {
                    responseEquipmentFilterBean.setEnd_time("");
                }
                if (!"请选择".equals(tv_auto_start_time.getText().toString().trim())) {
                    responseEquipmentFilterBean.setSelf_start_time(tv_auto_start_time.getText().toString().trim());
                }else {
                    responseEquipmentFilterBean.setSelf_start_time("");
                }
                if (!"请选择".equals(tv_auto_end_time.getText().toString().trim())) {
                    responseEquipmentFilterBean.setSelf_end_time(tv_auto_end_time.getText().toString().trim());
                }else {
                    responseEquipmentFilterBean.setSelf_end_time("");
                }

                responseEquipmentFilterBean.setDevice_serial_number(deviceSerialNumber);
                responseEquipmentFilterBean.setDevice_name_plate(deviceNameplate);
                // The inspection-card and NFC flags use the same last-checked-wins scan as the
                // other grids.
                for (int i = 0; i < relationDeviceOptions.size(); i++) {
                    if (relationDeviceOptions.get(i).isChecked()) {
                        hasInspectionCard = relationDeviceOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setIs_device_tijiancard(hasInspectionCard);
                for (int i = 0; i < nfcOptions.size(); i++) {
                    if (nfcOptions.get(i).isChecked()) {
                        nfcFlag = nfcOptions.get(i).getId();
                    }
                }
                responseEquipmentFilterBean.setHas_nfc(nfcFlag);

                // The filter leaves this screen only through this event with action
                // "equipment_filter"; no activity result is set.
                EventBus.getDefault().post(
                        new BundleMessageEvent(responseEquipmentFilterBean,"equipment_filter"));
                // Closes the screen after posting, so the receiving screen gets the criteria as
                // this one is dismissed.
                finish();
                break;
            // Full reset: clears the type, dates, text inputs, category and business id, and
            // returns every grid to its default selection.
            case R.id.btn_pre_step://重置
                tv_equipment_type.setText("");
                equipmentCode = "";
                selectedEquipmentType = null;

                // Restoring the placeholder is what marks each date as unset for showTimePicker
                // and confirm.
                tv_start_time.setText("请选择");
                tv_end_time.setText("请选择");
                tv_auto_start_time.setText("请选择");
                tv_auto_end_time.setText("请选择");

                deviceSerialNumber = "";
                et_device_num.setText("");
                deviceNameplate = "";
                et_nameplate_number.setText("");
                deviceCategoryId = "";
                deviceCategoryName = "";
                tv_device_ascription.setText("");
                deviceLevelId = "0";
                // Each grid is reset by unchecking every entry, checking entry 0 ("不限"), setting
                // its field to "0" and refreshing the adapter.
                for (int i = 0; i < deviceLevelOptions.size(); i++) {
                    deviceLevelOptions.get(i).setChecked(false);
                }
                deviceLevelOptions.get(0).setChecked(true);
                deviceLevelAdapter.notifyDataSetChanged();

                deviceProfessionalId = "0";
                for (int i = 0; i < professionalOptions.size(); i++) {
                    professionalOptions.get(i).setChecked(false);
                }
                professionalOptions.get(0).setChecked(true);
                deviceProfessionalAdapter.notifyDataSetChanged();

                deviceBusinessId = "";
                tv_device_business.setText("");

                specialEquipment = "0";
                for (int i = 0; i < specialOptions.size(); i++) {
                    specialOptions.get(i).setChecked(false);
                }
                specialOptions.get(0).setChecked(true);
                specialDeviceAdapter.notifyDataSetChanged();

                strongInspectionEquipment = "0";
                for (int i = 0; i < forceOptions.size(); i++) {
                    forceOptions.get(i).setChecked(false);
                }
                forceOptions.get(0).setChecked(true);
                forceDeviceAdapter.notifyDataSetChanged();

                realTimeMonitoringEquipment = "0";
                for (int i = 0; i < realTimeMonitorOptions.size(); i++) {
                    realTimeMonitorOptions.get(i).setChecked(false);
                }
                realTimeMonitorOptions.get(0).setChecked(true);
                realTimeMonitorAdapter.notifyDataSetChanged();

                // The status grid is only unchecked, with no entry re-checked, so a confirm right
                // after this reset sends "" as the status id.
                userStatusId = "";
                for (int i = 0; i < userStatusOptions.size(); i++) {
                    userStatusOptions.get(i).setChecked(false);
                }
                userStatusAdapter.notifyDataSetChanged();
                hasInspectionCard = "0";
                for (int i = 0; i < relationDeviceOptions.size(); i++) {
                    relationDeviceOptions.get(i).setChecked(false);
                }
                relationDeviceOptions.get(0).setChecked(true);
                relationDevicesAdapter.notifyDataSetChanged();
                nfcFlag = "0";

                for (int i = 0; i < nfcOptions.size(); i++) {
                    nfcOptions.get(i).setChecked(false);
                }
                nfcOptions.get(0).setChecked(true);
                nfcAdapter.notifyDataSetChanged();
                break;
            // Opens the category chooser with "type" 0 and the current id and name; the result
            // returns through onActivityResult.
            case R.id.ll_device_ascription://设备归属
                navIntent = new Intent(getContext(), ChooseDeviceCategoryListActivity.class);
                navIntent.putExtra("type",0);
                navIntent.putExtra("device_category_id",deviceCategoryId);
                navIntent.putExtra("device_category_name",deviceCategoryName);
                startActivityForResult(navIntent,REQUEST_CODE_DEVICE_CATEGORY);
                break;
            default:
                break;
        }
    }
    /**
     * Takes in the category picked in ChooseDeviceCategoryListActivity and shows its name.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //设备归属
        if (resultCode == 2 && requestCode == REQUEST_CODE_DEVICE_CATEGORY){
            deviceCategoryId = data.getStringExtra("device_category_id");
            deviceCategoryName = data.getStringExtra("device_category_name");
            // An empty returned name blanks the row, while the returned id is still stored as it
            // arrived.
            if (!TextUtils.isEmpty(deviceCategoryName)) {
                tv_device_ascription.setText(deviceCategoryName);
            }else {
                tv_device_ascription.setText("");
            }
        }
    }

    /**
     * EventBus calls this on the main thread for each BundleMessageEvent delivered to this
     * subscriber, so it is safe to touch views here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent bundleMessageEvent) {
        // Only the equipment-type action is handled; other events, including "equipment_filter"
        // posts, fall through untouched.
        if (bundleMessageEvent.getAction().equals(SELECT_EQUIPMENT_TYPE)) {
            ResponseSelectEquipmentTypeBean bean = (ResponseSelectEquipmentTypeBean)bundleMessageEvent.getData();
            // An empty type clears the label and code but leaves selectedEquipmentType as it was,
            // so the next visit to the type chooser still receives the earlier bean.
            if (!TextUtils.isEmpty(bean.getType())) {
                tv_equipment_type.setText(bean.getType());
                equipmentCode = bean.getCode();
                selectedEquipmentType = bean;
            }else {
                tv_equipment_type.setText("");
                equipmentCode = "";
            }
        }
    }


}
