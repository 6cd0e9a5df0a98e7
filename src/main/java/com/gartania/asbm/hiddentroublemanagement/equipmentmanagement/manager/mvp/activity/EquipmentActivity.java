/*
 * Shows one enterprise equipment record, loaded through ViewEquipmentPresenter, in one of several
 * layouts chosen by the integer extra "type". initView reads the intent extras and sets which rows
 * are visible, and initData builds the presenter with that type and asks it to load the record.
 * showLookSuccessResult receives the record, picks fillEditableView, fillReadOnlyView or
 * fillDeviceInfo, and then fills the inspection and self-check section. Types 2 and 3 ignore taps
 * on the pickable rows. Other types let the user pick a category in another screen (received here
 * through selectType), dates with one shared TimePickerView, and result and usage status in
 * dialogs. The fields status, result, pickerTarget, selectedType and categoryCode carry that
 * picking state between the dialogs, the picker and the loaded data.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter.AutoCheckTimeAdapter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter.ViewEquipmentPresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;

import java.util.Calendar;
import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the view side for ViewEquipmentPresenter: the presenter type is fixed by the base class,
 * the instance is created in initData, and results arrive through the IViewEquipmentView callbacks
 * further down.
 */
public class EquipmentActivity extends HttpBaseActivity<ViewEquipmentPresenter> implements IViewEquipmentView {
    /**
     * Action string that selectType matches; a BundleMessageEvent with any other action is ignored
     * by this screen.
     */
    public static final String VIEW_EQUIPMENT = "view_equipment";
    /**
     * Id handed to the presenter and returned by getRequest; replaced in initView by the "ID"
     * extra, which is null when the intent carries no such extra.
     */
    private String equipmentId = "";//企业设备ID
    /**
     * Display mode from the "type" extra: 1 fills editable fields, 2 fills a read-only view from
     * flat record fields, 3 reads from the nested device object, and 0 skips loading in initData.
     * Types 2 and 3 also make every onClick case do nothing.
     */
    public int type = 0;//详情类型
    private int related;
    /**
     * Title-bar views; only ivLeft gets a listener, which closes the screen, and ivRight is hidden
     * in initView.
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
     * Row containers. fillDeviceInfo shows or hides each one depending on whether its value is
     * present, while fillEditableView and fillReadOnlyView hide the classification rows outright.
     * The type, check-time and self-check-time rows are also click targets for onClick.
     */
    @BindView(R.id.ll_equipment_type)
    public LinearLayout ll_equipment_type;
    @BindView(R.id.rl_specification_model)
    public LinearLayout rl_specification_model;
    @BindView(R.id.ll_device_level)
    public LinearLayout ll_device_level;
    @BindView(R.id.ll_device_belong)
    public LinearLayout ll_device_belong;
    @BindView(R.id.ll_professional_classification)
    public LinearLayout ll_professional_classification;
    @BindView(R.id.ll_business_classification)
    public LinearLayout ll_business_classification;
    @BindView(R.id.ll_special_device)
    public LinearLayout ll_special_device;
    @BindView(R.id.ll_force_device)
    public LinearLayout ll_force_device;
    @BindView(R.id.ll_real_monitor_device)
    public LinearLayout ll_real_monitor_device;
    @BindView(R.id.ll_user_department)
    public LinearLayout ll_user_department;
    @BindView(R.id.ll_response_person)
    public LinearLayout ll_response_person;
    @BindView(R.id.ll_contact_information)
    public LinearLayout ll_contact_information;
    @BindView(R.id.ll_enable_time)
    public LinearLayout ll_enable_time;
    @BindView(R.id.ll_supplier)
    public LinearLayout ll_supplier;
    @BindView(R.id.ll_purchasing_department)
    public LinearLayout ll_purchasing_department;
    @BindView(R.id.ll_purchasing_person)
    public LinearLayout ll_purchasing_person;
    @BindView(R.id.ll_purchasing_time)
    public LinearLayout ll_purchasing_time;
    @BindView(R.id.ll_production_time)
    public LinearLayout ll_production_time;
    @BindView(R.id.ll_life_cycle)
    public LinearLayout ll_life_cycle;
    @BindView(R.id.ll_service_life)
    public LinearLayout ll_service_life;
    @BindView(R.id.ll_buy_money)
    public LinearLayout ll_buy_money;
    @BindView(R.id.ll_manufacture)
    public LinearLayout ll_manufacture;
    @BindView(R.id.ll_date_of_use)
    public LinearLayout ll_date_of_use;
    @BindView(R.id.ll_fault_status)
    public LinearLayout ll_fault_status;
    @BindView(R.id.ll_unit_department)
    public LinearLayout ll_unit_department;
    @BindView(R.id.ll_equipment_check_time)
    public LinearLayout ll_equipment_check_time;
    @BindView(R.id.ll_equipment_self_check_time)
    public LinearLayout ll_equipment_self_check_time;
    @BindView(R.id.ll_last_maintenance_date)
    public LinearLayout ll_last_maintenance_date;
    @BindView(R.id.ll_next_maintenance_date)
    public LinearLayout ll_next_maintenance_date;
    @BindView(R.id.ll_repair)
    public LinearLayout ll_repair;


    /**
     * Value views paired with the rows above; in fillDeviceInfo each one is written only in the
     * branch that makes its row visible, so a hidden row never gets stale text from this record.
     */
    @BindView(R.id.tv_devices)
    public TextView tv_devices;//设备

    @BindView(R.id.tv_devices_type)
    public TextView tv_devices_type;//设备分类

    @BindView(R.id.tv_specification_model)
    public TextView tv_specification_model;//设备规格型号

    @BindView(R.id.tv_device_level)
    public TextView tv_device_level;//设备级别

    @BindView(R.id.tv_device_belong)
    public TextView tv_device_belong;//所属单位

    @BindView(R.id.tv_professional_classification)
    public TextView tv_professional_classification;//专业分类

    @BindView(R.id.tv_business_classification)
    public TextView tv_business_classification;//业务分类

    @BindView(R.id.tv_special_device)
    public TextView tv_special_device;//是否为特种设备

    @BindView(R.id.tv_force_device)
    public TextView tv_force_device;//是否为强检设备

    @BindView(R.id.tv_real_monitor_device)
    public TextView tv_real_monitor_device;//是否为实时监控设备

    @BindView(R.id.tv_user_department)
    public TextView tv_user_department;//使用部门

    @BindView(R.id.tv_response_person)
    public TextView tv_response_person;//安全责任人

    @BindView(R.id.tv_contact_information)
    public TextView tv_contact_information;//联系方式

    @BindView(R.id.tv_enable_time)
    public TextView tv_enable_time;//启用时间

    @BindView(R.id.tv_supplier)
    public TextView tv_supplier;//供应商

    @BindView(R.id.tv_purchasing_department)
    public TextView tv_purchasing_department;//采购部门

    @BindView(R.id.tv_purchasing_person)
    public TextView tv_purchasing_person;//采购员

    @BindView(R.id.tv_purchasing_time)
    public TextView tv_purchasing_time;//采购时间

    @BindView(R.id.tv_production_time)
    public TextView tv_production_time;//出厂时间

    @BindView(R.id.tv_life_cycle)
    public TextView tv_life_cycle;//生命周期

    @BindView(R.id.tv_service_life)
    public TextView tv_service_life;//使用年限

    @BindView(R.id.tv_buy_money)
    public TextView tv_buy_money;//购买金额

    @BindView(R.id.tv_manufacture)
    public TextView tv_manufacture;

    @BindView(R.id.tv_date_of_use)
    public TextView tv_date_of_use;

    @BindView(R.id.tv_fault_status)
    public TextView tv_fault_status;//故障状态

    @BindView(R.id.tv_last_maintenance_date)
    public TextView tv_last_maintenance_date;

    @BindView(R.id.tv_next_maintenance_date)
    public TextView tv_next_maintenance_date;

    @BindView(R.id.tv_repair)
    public TextView tv_repair;//修缮

    /**
     * Usage-status text. It is set from server text in the type 1 and 2 fills, mapped from a
     * numeric code in fillDeviceInfo, and overwritten by the status dialog's confirm button.
     */
    @BindView(R.id.tv_7)
    public TextView tv_7;//使用状态

    /**
     * Equipment name; fillDeviceInfo also hides the surrounding rl_device row when the name is
     * empty.
     */
    @BindView(R.id.tv_devices_content)
    public TextView tv_devices_content;//设备内容

    /**
     * Category text, written both by the loading code and by selectType when a category is chosen
     * in SelectEquipmentTypeActivity.
     */
    @BindView(R.id.tv_3)
    public TextView tv_3;//设备分类

    /**
     * Shown only when the loaded record has a non-empty NFC id; each of the three fill methods
     * decides this separately.
     */
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;

    @BindView(R.id.tv_nfc_id)
    public TextView tv_nfc_id;

    //第三方监管信息

    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;//设备编号

    /**
     * Supervision-section values written by showLookSuccessResult after the type-specific fill.
     * Each one is set only when its source string is non-empty, so an empty value leaves the text
     * the layout gives it.
     */
    @BindView(R.id.tv_nameplate_number_num)
    public TextView tv_nameplate_number_num;//铭牌编号

    @BindView(R.id.tv_factory_number_num)
    public TextView tv_factory_number_num;//出厂编号

    /**
     * For type 3 this shows the period followed by its unit, so period "6" with unit "M" gives
     * "6M". Other types show the single check_period string as sent.
     */
    @BindView(R.id.tv_check_range_num)
    public TextView tv_check_range_num;//检验/自检周期

    @BindView(R.id.tv_first_check_date)
    public TextView tv_first_check_date;//首次检验日期

    /**
     * Gets a layout manager and adapter only when the reminder list is non-null and non-empty;
     * otherwise it is left as it was and shows no new rows.
     */
    @BindView(R.id.rv_check_hint_time_date)
    public RecyclerView rv_check_hint_time_date;//检验提示时间列表

    @BindView(R.id.tv_check_hint_time_date)
    public TextView tv_check_hint_time_date;//检验提示时间

    @BindView(R.id.tv_check_message_person_des)
    public TextView tv_check_message_person_des;//检验-消息接收人

    @BindView(R.id.tv_auto_check_range_data)
    public TextView tv_auto_check_range_data;//自检周期

    @BindView(R.id.tv_first_auto_check_date_des)
    public TextView tv_first_auto_check_date_des;//首次自检日期

    /**
     * Self-check reminder list, built under the same non-empty rule as rv_check_hint_time_date.
     */
    @BindView(R.id.rv_auto_check_message_hint)
    public RecyclerView rv_auto_check_message_hint;//自检提示时间列表

    @BindView(R.id.tv_auto_check_message_hint_des)
    public TextView tv_auto_check_message_hint_des;//添加自检提示时间列表

    @BindView(R.id.tv_auto_accept_person_des)
    public TextView tv_auto_accept_person_des;//自检-消息接收人

    /**
     * Hidden by fillDeviceInfo when the device name is empty; the other fills leave it as the
     * layout sets it.
     */
    @BindView(R.id.rl_device)
    public LinearLayout rl_device;

    /**
     * Rows of the supervision section, all forced visible in initView whatever the type.
     */
    @BindView(R.id.rl_nameplate_number)
    public LinearLayout rl_nameplate_number;//铭牌编号

    @BindView(R.id.rl_factory_number)
    public LinearLayout rl_factory_number;//出厂编号

    @BindView(R.id.rl_check_range)
    public LinearLayout rl_check_range;//检验/自检周期

    @BindView(R.id.rl_first_check)
    public LinearLayout rl_first_check;//首次检验日期

    @BindView(R.id.rl_check_hint_time)
    public LinearLayout rl_check_hint_time;//检验提示时间

    @BindView(R.id.rl_check_message_person)
    public LinearLayout rl_check_message_person;//检验-消息接收人

    @BindView(R.id.rl_auto_check_range)
    public LinearLayout rl_auto_check_range;//自检周期

    @BindView(R.id.rl_auto_check_message_hint)
    public LinearLayout rl_auto_check_message_hint;//自检提示时间

    @BindView(R.id.rl_auto_accept_person)
    public LinearLayout rl_auto_accept_person;//自检消息接收人

    /**
     * Company name. initData first sets it from SpUtils "company_name", and a fill method replaces
     * it only when the record carries a non-empty company name.
     */
    @BindView(R.id.tv_unit_content)
    public TextView tv_unit_content;//所属企业

    @BindView(R.id.tv_check_unit_content)
    public TextView tv_check_unit_content;//检验单位

    @BindView(R.id.tv_remarks_content)
    public TextView tv_remarks_content;//备注信息

    //可编辑项


    @BindView(R.id.tv_29)
    public TextView tv_29;


    /**
     * Usage-status option index shared by showStatusDialog and fillEditableView. Values 1 to 4
     * match the dialog's four buttons. It starts at 1 but can take any integer parsed from
     * usestatus_value.
     */
    private int status = 1;
    /**
     * Inspection-result index used by showResultDialog: 1 stands for 合格 and 2 for 不合格. It starts
     * at 1 and is seeded by fillEditableView.
     */
    private int result = 1;
    /**
     * Created once by initTimePicker during initView and shared by both date rows; pickerTarget
     * decides where each picked date goes.
     */
    private TimePickerView timePicker;//时间选择器
    /**
     * Destination of the next picked date: 1 writes tv_12, 2 writes tv_13, and any other value
     * drops the date. onClick sets it just before it shows the picker.
     */
    public int pickerTarget;//时间选择器目标控件
    /**
     * Current category, passed to SelectEquipmentTypeActivity as the "bean" extra. It is set by
     * showLookSuccessResult and by selectType, and it stays null until one of them runs.
     */
    public ResponseSelectEquipmentTypeBean selectedType;
    /**
     * Code of the chosen category level; written by fillEditableView from the record and by
     * selectType from the chosen bean.
     */
    public String categoryCode;//设备分类code
    /**
     * Read from SpUtils under "company_id" each time initData runs.
     */
    public String companyId; // 企业id
    /**
     * Returns the "ID" extra stored by initView, or the empty-string default if called before
     * initView.
     */
    @Override
    public String getRequest() {
        return equipmentId;
    }

    @Override
    public void initData(Context mContext) {
        // The presenter is built with the current type, so this relies on initView having already
        // read type from the intent. If type were still 0 here, nothing would load.
        presenter = new ViewEquipmentPresenter(this, this,type);
        companyId = SpUtils.getString(this, "company_id", "");
        tv_unit_content.setText(SpUtils.getString(this, "company_name", ""));
        // Type 0 never starts a load, so the screen keeps only the defaults set in initView and
        // the company name set above.
        if(type != 0){
            // 去加载数据
            loadEquipment();

        }
    }

    @Override
    public void initEvent(Context mContext) {
        // The back arrow only finishes the screen. It posts no refresh event, unlike the add and
        // edit success callbacks.
        ivLeft.setOnClickListener(this::onBackClick);
    }

    @Override
    public void initView(View rootView) {
        setStatusBar(R.color.runba_01);
        // The extras are read first so that type and equipmentId are in place for initData and for
        // the type checks in onClick.
        Intent intent = getIntent();
        type = intent.getIntExtra("type",0);
        equipmentId = intent.getStringExtra("ID");
        related = intent.getIntExtra("related", 0);
        // Uses the configurable label from Constants.template when it is present and non-empty, so
        // label L gives the title "查看L"; otherwise the fixed default title is shown.
        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei()))
            tvTitle.setText("查看" + Constants.template.getTh_qiyeshebei());
        else tvTitle.setText("查看企业设备");


        // Every supervision row and both date rows start visible for all types; only the fill
        // methods hide rows afterwards.
        rl_nameplate_number.setVisibility(View.VISIBLE);
        rl_factory_number.setVisibility(View.VISIBLE);
        rl_check_range.setVisibility(View.VISIBLE);
        rl_first_check.setVisibility(View.VISIBLE);
        rl_check_hint_time.setVisibility(View.VISIBLE);
        rl_check_message_person.setVisibility(View.VISIBLE);
        rl_auto_check_range.setVisibility(View.VISIBLE);
        rl_auto_check_message_hint.setVisibility(View.VISIBLE);
        rl_auto_accept_person.setVisibility(View.VISIBLE);
        ll_equipment_check_time.setVisibility(View.VISIBLE);
        ll_equipment_self_check_time.setVisibility(View.VISIBLE);

        // The company, device, check-unit and remarks text views are also forced visible before
        // any data arrives.
        tv_unit_content.setVisibility(View.VISIBLE);
        tv_devices_content.setVisibility(View.VISIBLE);
        tv_check_unit_content.setVisibility(View.VISIBLE);
        tv_remarks_content.setVisibility(View.VISIBLE);

        // INVISIBLE rather than GONE keeps the icon's space in the title-bar layout while hiding
        // it.
        ivRight.setVisibility(View.INVISIBLE);
        // Must run here so that timePicker exists before any date-row tap reaches onClick.
        initTimePicker();
    }

    @Override
    public int bindLayout() {
        return R.layout.activity_view_equipment_asbm;
    }


    /**
     * Butter Knife binds these ids to this method. Every case first checks type, and types 2 and 3
     * fall into empty branches, so the rows are display-only in those modes.
     */
    @OnClick({R.id.ll_equipment_type, R.id.ll_equipment_check_time, R.id.ll_equipment_self_check_time, R.id.ll_equipment_result, R.id.ll_equipment_status})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_equipment_type:
                if (type == 2 || type == 3) {

                } else {
                    // Opens the category selector with type 0 and the current selectedType, which
                    // is null if nothing has been loaded or picked yet. This screen takes in a
                    // chosen category through selectType, not through an activity result.
                    Intent intent = new Intent(this, SelectEquipmentTypeActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("bean",selectedType);
                    startActivity(intent);
                }
                break;
            case R.id.ll_equipment_check_time:
                if (type == 2 || type == 3) {

                } else {
                    // pickerTarget must be set before show, because the picker's single listener
                    // reads it to decide which field receives the date.
                    pickerTarget = 1;
                    timePicker.show();
                }
                break;
            case R.id.ll_equipment_self_check_time:
                if (type == 2 || type == 3) {

                } else {
                    // Same shared picker; target 2 routes the picked date into tv_13.
                    pickerTarget = 2;
                    timePicker.show();
                }
                break;
            case R.id.ll_equipment_result:
                if (type == 2 || type == 3) {

                } else {
                    // The result dialog opens with the option matching the current result
                    // highlighted.
                    showResultDialog();
                }
                break;
            case R.id.ll_equipment_status:
                if (type == 2 || type == 3) {

                } else {
                    // The status dialog opens with the option matching the current status
                    // highlighted, if status is between 1 and 4.
                    showStatusDialog();
                }
                break;
        }
    }

    /**
     * Runs on the main thread because it writes views. Only events whose action equals
     * VIEW_EQUIPMENT are handled.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent messageEvent) {
        if (messageEvent.getAction().equals(VIEW_EQUIPMENT)) {
            // The cast assumes that events with this action carry a
            // ResponseSelectEquipmentTypeBean; any other payload throws ClassCastException here.
            ResponseSelectEquipmentTypeBean bean = (ResponseSelectEquipmentTypeBean) messageEvent.getData();
            // A non-empty bean updates the text, code and selectedType together. An empty one
            // clears the text and code but leaves selectedType as it was.
            if (EmptyUtils.isNotEmpty(bean)) {
                tv_3.setText(bean.getType());
                categoryCode = bean.getCode();
                selectedType=bean;
            } else {
                tv_3.setText("");
                categoryCode = "";
            }
        }
    }

    private void onBackClick(View view) {
        this.finish();
    }

    /**
     * 时间选择器
     */
    private void initTimePicker() {
        // Day-precision picker, built once and reused for both date rows.
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        // 控制时间范围
        Calendar calendar = Calendar.getInstance();
        // Years run from 100 before to 10 after the current year, so in year Y the range is Y-100
        // to Y+10. The range is computed once, when initView runs.
        timePicker.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 10);
        // 时间默认值
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        // 时间选择后回调
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                // Dates are written as yyyy-MM-dd, so the ninth of March in year Y becomes
                // "Y-03-09".
                String format = DateUtil.date2String(date, "yyyy-MM-dd");
                if (pickerTarget == 1) {
                    tv_12.setText(format);
                } else if (pickerTarget == 2) {
                    tv_13.setText(format);
                }
            }
        });
    }

    /**
     * 加载企业设备
     */
    private void loadEquipment() {
        // Passes both the display mode and the id that initView read from the intent.
        presenter.viewLookEquipment(type,equipmentId);

    }


    @Override
    public void showAddSuccessResult(ResponseDefaultBean suc) {
        // The refresh event is posted on the default EventBus before finish, so other subscribers
        // receive it even as this screen closes.
        EventBus.getDefault().post(new BundleMessageEvent("", "equipment_refresh"));
        finish();
    }

    @Override
    public void showEditSuccessResult(ResponseDefaultBean suc) {
        // Same post-then-finish sequence as after a successful add.
        EventBus.getDefault().post(new BundleMessageEvent("", "equipment_refresh"));
        finish();
    }

    /**
     * Lower form fields. fillReadOnlyView and fillDeviceInfo disable them and clear the hints on
     * the EditTexts, while fillEditableView only sets their text and leaves them enabled.
     */
    @BindView(R.id.tv_4)
    public EditText tv_4;//设备编号
    @BindView(R.id.tv_5)
    public EditText tv_5;//使用证编号
    @BindView(R.id.tv_6)
    public EditText tv_6;//制造企业名称
    @BindView(R.id.tv_8)
    public EditText tv_8;//设备使用地址
    /**
     * Inspection-result text, also written by the result dialog's confirm button.
     */
    @BindView(R.id.tv_11)
    public TextView tv_11;//检验结果
    /**
     * Next inspection date, written by the picker when pickerTarget is 1.
     */
    @BindView(R.id.tv_12)
    public TextView tv_12;//下次检验时间
    /**
     * Next self-check date, written by the picker when pickerTarget is 2.
     */
    @BindView(R.id.tv_13)
    public TextView tv_13;//下次自检时间
    @BindView(R.id.tv_14)
    public EditText tv_14;//使用状态
    @BindView(R.id.tv_15)
    public EditText tv_15;//维修单位

    @BindView(R.id.tv_unit_department)
    public TextView tv_unit_department;//所属单位

    /**
     * Works in three steps. It rebuilds selectedType from the category path, fills the views for
     * the current type, and then fills the supervision section from the nested device (type 3) or
     * from the flat fields (other types).
     */
    @Override
    public void showLookSuccessResult(ResponseViewEquipmentBean bean) {
        //        设备类型
        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getData().getCategory())) {
            ResponseSelectEquipmentTypeBean typeBean = new ResponseSelectEquipmentTypeBean();
            typeBean.setType(bean.getData().getCategory());
            // For example, "A-B-C" splits into three parts, so the code comes from getCategory3,
            // and "A" alone uses getCategory1. A path with four or more parts leaves the code
            // unset.
            String[] list = bean.getData().getCategory().split("-");
            if (list.length == 1) {
                typeBean.setCode(bean.getData().getCategory1());
            } else if (list.length == 2) {
                typeBean.setCode(bean.getData().getCategory2());
            } else if (list.length == 3) {
                typeBean.setCode(bean.getData().getCategory3());
            }
            // Replaces any earlier selection, so a later tap on the type row hands the loaded
            // category to the selector.
            selectedType=typeBean;
        }
        // Types 1 and 2 fill from flat record fields. Types 0 and 3 go to fillDeviceInfo only when
        // the nested device exists.
        if(type==1){
            fillEditableView(bean);
        }else if(type==2){
            fillReadOnlyView(bean);
        }else if(bean.getData().getDevice()!=null){
                fillDeviceInfo(bean.getData().getDevice());
        }
        // Type 3 reads every value below from the device object, and calling its getters on null
        // would throw, so without a device it stops here and the supervision section keeps its
        // layout defaults.
        if (type==3 && bean.getData().getDevice()==null) {
            return;
        }
        //        设备编号
        if (type==3) {
            if (!TextUtils.isEmpty(bean.getData().getDevice().getDeviceSerialNumber()))
                tv_device_num.setText(bean.getData().getDevice().getDeviceSerialNumber());
        }else{
            if (!TextUtils.isEmpty(bean.getData().getDevice_serial_number()))
                tv_device_num.setText(bean.getData().getDevice_serial_number());
        }

        //        铭牌编号
        if (type==3) {
            if (!TextUtils.isEmpty(bean.getData().getDevice().getDeviceNamePlate()))
                tv_nameplate_number_num.setText(bean.getData().getDevice().getDeviceNamePlate());
        } else {
            if (!TextUtils.isEmpty(bean.getData().getDevice_name_plate()))
                tv_nameplate_number_num.setText(bean.getData().getDevice_name_plate());
        }

//        出厂编号
        if (type==3) {
            if (!TextUtils.isEmpty(bean.getData().getDevice().getDeviceBirthNumber()))
                tv_factory_number_num.setText(bean.getData().getDevice().getDeviceBirthNumber());
        } else {
            if (!TextUtils.isEmpty(bean.getData().getDevice_birth_number()))
                tv_factory_number_num.setText(bean.getData().getDevice_birth_number());
        }

//        检验周期
        if (type==3) {
            // The unit is appended only when present, so period "12" with an empty unit shows just
            // "12".
            if (!TextUtils.isEmpty(bean.getData().getDevice().getCheckPeriod())) {
                if (!TextUtils.isEmpty(bean.getData().getDevice().getCheckPeriodUnit()))
                    tv_check_range_num.setText(bean.getData().getDevice().getCheckPeriod() + bean.getData().getDevice().getCheckPeriodUnit());
                else
                    tv_check_range_num.setText(bean.getData().getDevice().getCheckPeriod());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getData().getCheck_period()))
                tv_check_range_num.setText(bean.getData().getCheck_period());
        }

//        首次检验日期
        if (type==3) {
            if (!TextUtils.isEmpty(bean.getData().getDevice().getFirstCheckTime()))
                tv_first_check_date.setText(bean.getData().getDevice().getFirstCheckTime());
        } else {
            if (!TextUtils.isEmpty(bean.getData().getFirst_check_time()))
                tv_first_check_date.setText(bean.getData().getFirst_check_time());
        }

//        检查提示时间
        if (type==3) {
            // A new vertical layout manager and adapter are installed on every load that has
            // items. Null or empty reminder lists skip both.
            if (bean.getData().getDevice().getCheckMessageTime() != null && bean.getData().getDevice().getCheckMessageTime().size() > 0) {
                rv_check_hint_time_date.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                AutoCheckTimeAdapter adapter = new AutoCheckTimeAdapter(this, bean.getData().getDevice().getCheckMessageTime(), null);
                rv_check_hint_time_date.setAdapter(adapter);
            }
        } else {
            if (bean.getData().getCheck_message_time() != null && bean.getData().getCheck_message_time().size() > 0) {
                rv_check_hint_time_date.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                AutoCheckTimeAdapter adapter = new AutoCheckTimeAdapter(this, bean.getData().getCheck_message_time(), null);
                rv_check_hint_time_date.setAdapter(adapter);
            }
        }

//        检验-消息接收人
        if (type==3) {
            // Receiver names are shown as one string, exactly as the server sends them.
            if (!TextUtils.isEmpty(bean.getData().getDevice().getCheckMsgReceiver()))
                tv_check_message_person_des.setText(bean.getData().getDevice().getCheckMsgReceiver());
        } else {
            if (!TextUtils.isEmpty(bean.getData().getCheck_message_people()))
                tv_check_message_person_des.setText(bean.getData().getCheck_message_people());
        }

//        自检提示周期
        if (type==3) {
            // The self-check period follows the same period-plus-unit rule as the inspection
            // period.
            if (!TextUtils.isEmpty(bean.getData().getDevice().getSelfCheckPeriod())) {
                if (!TextUtils.isEmpty(bean.getData().getDevice().getSelfCheckPeriodUnit()))
                    tv_auto_check_range_data.setText(bean.getData().getDevice().getSelfCheckPeriod() + bean.getData().getDevice().getSelfCheckPeriodUnit());
                else
                    tv_auto_check_range_data.setText(bean.getData().getDevice().getSelfCheckPeriod());
            }
        } else {
            if (!TextUtils.isEmpty(bean.getData().getSelf_check_period()))
                tv_auto_check_range_data.setText(bean.getData().getSelf_check_period());
        }

//        首次自检日期
        if (type==3) {
            if (!TextUtils.isEmpty(bean.getData().getDevice().getSelfFirstCheckTime()))
                tv_first_auto_check_date_des.setText(bean.getData().getDevice().getSelfFirstCheckTime());
        } else {
            if (!TextUtils.isEmpty(bean.getData().getSelf_first_check_time()))
                tv_first_auto_check_date_des.setText(bean.getData().getSelf_first_check_time());
        }

//        自检提示时间
        if (type==3) {
            // Self-check reminders use the same adapter class as inspection reminders and are
            // built the same way.
            if (bean.getData().getDevice().getSelfCheckMessageTime() != null && bean.getData().getDevice().getSelfCheckMessageTime().size() > 0) {
                rv_auto_check_message_hint.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                AutoCheckTimeAdapter adapter = new AutoCheckTimeAdapter(this, bean.getData().getDevice().getSelfCheckMessageTime(), null);
                rv_auto_check_message_hint.setAdapter(adapter);
            }
        } else {
            if (bean.getData().getSelf_check_message_time() != null && bean.getData().getSelf_check_message_time().size() > 0) {
                rv_auto_check_message_hint.setLayoutManager(new MyLinearLayoutManager(this, RecyclerView.VERTICAL, false));
                AutoCheckTimeAdapter adapter = new AutoCheckTimeAdapter(this, bean.getData().getSelf_check_message_time(), null);
                rv_auto_check_message_hint.setAdapter(adapter);
            }
        }

//        自检-消息接收人
        if (type==3) {
            if (!TextUtils.isEmpty(bean.getData().getDevice().getSelfCheckMsgReceiver()))
                tv_auto_accept_person_des.setText(bean.getData().getDevice().getSelfCheckMsgReceiver());
        } else {
            if (!TextUtils.isEmpty(bean.getData().getSelf_check_message_people()))
                tv_auto_accept_person_des.setText(bean.getData().getSelf_check_message_people());
        }

    }
    
    /**
     * Fills the type 1 view from flat record fields and seeds result, status and categoryCode from
     * the same record, so later dialogs and the selector open on the loaded values. The lower form
     * fields stay enabled for editing.
     */
    private void fillEditableView(ResponseViewEquipmentBean bean){

        tv_devices_content.setText(bean.getData().getName());
        // The company name taken from SpUtils is replaced only when the record has a non-empty
        // one.
        if (!TextUtils.isEmpty(bean.getData().getCompanyname())) {
            tv_unit_content.setText(bean.getData().getCompanyname());
        }

        tv_3.setText(bean.getData().getCategory());//设备类型

        tv_4.setText(bean.getData().getDevicenumber());//#设备编号

        tv_5.setText(bean.getData().getUseCerNum());//使用证编号

        tv_6.setText(bean.getData().getMakecomname());//制造企业名称

        tv_7.setText(bean.getData().getUsestatus());//使用状态

        tv_8.setText(bean.getData().getAddress());//设备使用地址

        tv_check_unit_content.setText(bean.getData().getJyComName());//检验单位

        tv_11.setText(bean.getData().getResult());//检验结果
        tv_12.setText(bean.getData().getNextDate());//下次检验时间
        tv_13.setText(bean.getData().getNextselfdate());//下次自检时间
        tv_14.setText(bean.getData().getInspUseStatus());//检验使用状态
        tv_15.setText(bean.getData().getMaintainComname());//维修单位
        tv_remarks_content.setText(bean.getData().getRemark());//备注信息
        //nfc
        if (!TextUtils.isEmpty(bean.getData().getNfc_id())) {
            ll_nfc.setVisibility(View.VISIBLE);
            tv_nfc_id.setText(bean.getData().getNfc_id());
        } else ll_nfc.setVisibility(View.GONE);

        // Only the two exact texts map to an index; any other result text keeps result at its
        // earlier value, 1 by default.
        if (EmptyUtils.isNotEmpty(bean.getData().getResult())) {
            switch (bean.getData().getResult()) {
                case "合格":
                    result = 1;
                    break;
                case "不合格":
                    result = 2;
                    break;
            }
        }
        if (EmptyUtils.isNotEmpty(bean.getData().getUsestatus_value())) {
            // usestatus_value must be a decimal integer string, or Integer.parseInt throws
            // NumberFormatException. Values outside 1 to 4 leave no status button highlighted when
            // the dialog opens.
            status = Integer.parseInt(bean.getData().getUsestatus_value());
        }
        // Levels are checked from 1 to 3, so the deepest non-empty level wins. With category1 "X",
        // category2 "Y" and an empty category3, categoryCode ends up as "Y".
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory1())) {
            categoryCode = bean.getData().getCategory1();
        }
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory2())) {
            categoryCode = bean.getData().getCategory2();
        }
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory3())) {
            categoryCode = bean.getData().getCategory3();
        }
        // This mode carries no classification data, so the label is reset and the classification
        // rows are hidden.
        tv_devices_type.setText("设备分类：");
        rl_specification_model.setVisibility(View.GONE);
        ll_device_level.setVisibility(View.GONE);
        ll_device_belong.setVisibility(View.GONE);
        ll_professional_classification.setVisibility(View.GONE);
        ll_business_classification.setVisibility(View.GONE);
        ll_special_device.setVisibility(View.GONE);
        ll_force_device.setVisibility(View.GONE);
        ll_real_monitor_device.setVisibility(View.GONE);
        ll_user_department.setVisibility(View.GONE);
    }
    //查看设备详情
    private void fillReadOnlyView(ResponseViewEquipmentBean bean){
        // Fills the type 2 view from the same flat fields as fillEditableView, but disables each
        // field and clears the EditText hints, so empty values show blank rather than a prompt. It
        // leaves result, status and categoryCode untouched.
        if (!TextUtils.isEmpty(bean.getData().getCompanyname())) {
            tv_unit_content.setText(bean.getData().getCompanyname());
        }

        tv_devices_content.setText(bean.getData().getName());
        tv_3.setText(bean.getData().getCategory());//设备类型
        // Disabled fields, together with the empty type 2 branches in onClick, keep this view
        // display-only.
        tv_3.setEnabled(false);
        tv_4.setText(bean.getData().getDevicenumber());//#设备编号
        tv_4.setEnabled(false);
        tv_4.setHint("");
        tv_5.setText(bean.getData().getUseCerNum());//使用证编号
        tv_5.setEnabled(false);
        tv_5.setHint("");
        tv_6.setText(bean.getData().getMakecomname());//制造企业名称
        tv_6.setEnabled(false);
        tv_6.setHint("");
        tv_7.setText(bean.getData().getUsestatus());//使用状态
        tv_7.setEnabled(false);
        tv_8.setText(bean.getData().getAddress());//设备使用地址
        tv_8.setEnabled(false);
        tv_8.setHint("");

        // Here tv_29 shows the danger flag text exactly as sent. fillDeviceInfo instead maps "1"
        // to 是.
        tv_29.setVisibility(View.VISIBLE);//是否为危险源
        tv_29.setText(bean.getData().getDangerFlag());

        tv_check_unit_content.setText(bean.getData().getJyComName());//检验单位

        tv_11.setText(bean.getData().getResult());//检验结果
        tv_11.setEnabled(false);
        tv_12.setText(bean.getData().getNextDate());//下次检验时间
        tv_12.setEnabled(false);
        tv_13.setText(bean.getData().getNextselfdate());//下次自检时间
        tv_13.setEnabled(false);
        tv_14.setText(bean.getData().getInspUseStatus());//使用状态
        tv_14.setEnabled(false);
        tv_14.setHint("");
        tv_15.setText(bean.getData().getMaintainComname());//维修单位
        tv_15.setEnabled(false);
        tv_15.setHint("");
        //nfc
        if (!TextUtils.isEmpty(bean.getData().getNfc_id())) {
            ll_nfc.setVisibility(View.VISIBLE);
            tv_nfc_id.setText(bean.getData().getNfc_id());
        } else ll_nfc.setVisibility(View.GONE);

        tv_remarks_content.setText(bean.getData().getRemark());//备注信息

        // The same classification rows as in the editable mode are hidden, since this mode has no
        // such data.
        tv_devices_type.setText("设备分类：");
        rl_specification_model.setVisibility(View.GONE);
        ll_device_level.setVisibility(View.GONE);
        ll_device_belong.setVisibility(View.GONE);
        ll_professional_classification.setVisibility(View.GONE);
        ll_business_classification.setVisibility(View.GONE);
        ll_special_device.setVisibility(View.GONE);
        ll_force_device.setVisibility(View.GONE);
        ll_real_monitor_device.setVisibility(View.GONE);
        ll_user_department.setVisibility(View.GONE);
    }



    /**
     * Fills types 0 and 3 from the nested device object. Each optional value decides its own row's
     * visibility, coded values become display text, and every form field is disabled. It runs
     * before showLookSuccessResult fills the supervision section from the same device.
     */
    private void fillDeviceInfo(ResponseViewEquipmentBean.DataBean.DeviceBean bean){
        if (!TextUtils.isEmpty(bean.getCompanyName())) {
            tv_unit_content.setText(bean.getCompanyName());
        }

        if(!TextUtils.isEmpty(bean.getName())){
            rl_device.setVisibility(View.VISIBLE);
            tv_devices_content.setText(bean.getName());
        }else{
            rl_device.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getSpecifications())){
            rl_specification_model.setVisibility(View.VISIBLE);
            tv_specification_model.setText(bean.getSpecifications());
        }else{
            rl_specification_model.setVisibility(View.GONE);
        }
        // The category text is always written, even when empty, and disabled like the other
        // fields.
        tv_3.setText(bean.getDeviceCategoryName());//设备类型
        tv_3.setEnabled(false);

        // Organisational values such as level, owning unit and classifications each show their row
        // only when non-empty.
        if(!TextUtils.isEmpty(bean.getDeviceLevelName())){
            ll_device_level.setVisibility(View.VISIBLE);
            tv_device_level.setText(bean.getDeviceLevelName());
        }else{
            ll_device_level.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getDeviceUnitName())){
            ll_device_belong.setVisibility(View.VISIBLE);
            tv_device_belong.setText(bean.getDeviceUnitName());
        }else{
            ll_device_belong.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getDeviceProfessionalName())){
            ll_professional_classification.setVisibility(View.VISIBLE);
            tv_professional_classification.setText(bean.getDeviceProfessionalName());
        }else{
            ll_professional_classification.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getDeviceBusinessName())){
            ll_business_classification.setVisibility(View.VISIBLE);
            tv_business_classification.setText(bean.getDeviceBusinessName());
        }else{
            ll_business_classification.setVisibility(View.GONE);
        }

        // Yes/no flags: exactly "1" shows 是, any other non-empty value shows 否, and an empty value
        // hides the row.
        if(!TextUtils.isEmpty(bean.getSpecialEquipment())){
            ll_special_device.setVisibility(View.VISIBLE);
            tv_special_device.setText("1".equals(bean.getSpecialEquipment())?"是":"否");
        }else{
            ll_special_device.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getStrongInspectionEquipment())){
            ll_force_device.setVisibility(View.VISIBLE);
            tv_force_device.setText("1".equals(bean.getStrongInspectionEquipment())?"是":"否");
        }else{
            ll_force_device.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getRealTimeMonitoringEquipment())){
            ll_real_monitor_device.setVisibility(View.VISIBLE);
            tv_real_monitor_device.setText("1".equals(bean.getRealTimeMonitoringEquipment())?"是":"否");
        }else{
            ll_real_monitor_device.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getUseCompanyDepartmentName())){
            ll_user_department.setVisibility(View.VISIBLE);
            tv_user_department.setText(bean.getUseCompanyDepartmentName());
        }else{
            ll_user_department.setVisibility(View.GONE);
        }

        // Responsible person and contact number each hide their own row when empty, independently
        // of each other.
        if(!TextUtils.isEmpty(bean.getUseCompanyDepartmentUserName())){
            ll_response_person.setVisibility(View.VISIBLE);
            tv_response_person.setText(bean.getUseCompanyDepartmentUserName());
        }else{
            ll_response_person.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getUseDepartmentUserMobile())){
            ll_contact_information.setVisibility(View.VISIBLE);
            tv_contact_information.setText(bean.getUseDepartmentUserMobile());
        }else{
            ll_contact_information.setVisibility(View.GONE);
        }

        // Dates arrive as timestamp strings. Both an empty value and "0" hide the row; any other
        // value is converted by DateUtil and shown as yyyy-MM-dd.
        if(!TextUtils.isEmpty(bean.getStartDate())&&!"0".equals(bean.getStartDate())){
            ll_enable_time.setVisibility(View.VISIBLE);
            tv_enable_time.setText(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getStartDate(), true), "yyyy-MM-dd"));
        }else{
            ll_enable_time.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getSupplier())){
            ll_supplier.setVisibility(View.VISIBLE);
            tv_supplier.setText(bean.getSupplier());
        }else{
            ll_supplier.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getPurchaseCompanyDepartmentName())){
            ll_purchasing_department.setVisibility(View.VISIBLE);
            tv_purchasing_department.setText(bean.getPurchaseCompanyDepartmentName());
        }else{
            ll_purchasing_department.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getPurchaseCompanyDepartmentUserName())){
            ll_purchasing_person.setVisibility(View.VISIBLE);
            tv_purchasing_person.setText(bean.getPurchaseCompanyDepartmentUserName());
        }else{
            ll_purchasing_person.setVisibility(View.GONE);
        }

        // Purchase and factory dates follow the same empty-or-"0" rule as the start date.
        if(!TextUtils.isEmpty(bean.getPurchaseDate())&&!"0".equals(bean.getPurchaseDate())){
            ll_purchasing_time.setVisibility(View.VISIBLE);
            tv_purchasing_time.setText(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getPurchaseDate(), true), "yyyy-MM-dd"));
        }else{
            ll_purchasing_time.setVisibility(View.GONE);
        }
        if(!TextUtils.isEmpty(bean.getFactoryDate())&&!"0".equals(bean.getFactoryDate())){
            ll_production_time.setVisibility(View.VISIBLE);
            tv_production_time.setText(DateUtil.date2String(DateUtil.timeStamp2Date(bean.getFactoryDate(), true), "yyyy-MM-dd"));
        }else{
            ll_production_time.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getServiceLife())){
            ll_service_life.setVisibility(View.VISIBLE);
            tv_service_life.setText(bean.getServiceLife());
        }else{
            ll_service_life.setVisibility(View.GONE);
        }

        if(!TextUtils.isEmpty(bean.getPurchasePrice())){
            ll_buy_money.setVisibility(View.VISIBLE);
            tv_buy_money.setText(bean.getPurchasePrice());
        }else{
            ll_buy_money.setVisibility(View.GONE);
        }

        //可编辑项
        tv_4.setText(bean.getDeviceNumber());//#设备编号
        // Lower form fields are disabled and their hints cleared, as in fillReadOnlyView.
        tv_4.setEnabled(false);
        tv_4.setHint("");
        tv_5.setText(bean.getUseCerNum());//使用证编号
        tv_5.setEnabled(false);
        tv_5.setHint("");
        tv_6.setText(bean.getMakecomname());//制造企业名称
        tv_6.setEnabled(false);
        tv_6.setHint("");
        // Usage status arrives as a code from 1 to 6 and is mapped to its label, so "2" shows 停用.
        // Any other code leaves tv_7 with its earlier text, and the field is disabled either way.
        if(!TextUtils.isEmpty(bean.getUsestatus())){
            switch (bean.getUsestatus()) {
                case "1":
                    tv_7.setText("在用");
                    break;
                case "2":
                    tv_7.setText("停用");
                    break;
                case "3":
                    tv_7.setText("报废");
                    break;
                case "4":
                    tv_7.setText("注销");
                    break;
                case "5":
                    tv_7.setText("故障");
                    break;
                case "6":
                    tv_7.setText("维修中");
                    break;
            }
        }

        tv_7.setEnabled(false);

        // Any non-empty failure code other than 1, 2 or 3 shows 正常; only an empty value hides the
        // row.
        if(!TextUtils.isEmpty(bean.getFailureStatus())){
            ll_fault_status.setVisibility(View.VISIBLE);
            switch (bean.getFailureStatus()) {
                case "1":
                    tv_fault_status.setText("故障");
                    break;
                case "2":
                    tv_fault_status.setText("报废");
                    break;
                case "3":
                    tv_fault_status.setText("维修中");
                    break;
                default:
                    tv_fault_status.setText("正常");
                    break;
            }
        }else{
            ll_fault_status.setVisibility(View.GONE);
        }
        tv_8.setText(bean.getAddress());//设备使用地址
        tv_8.setEnabled(false);
        tv_8.setHint("");
        // The danger-flag row is always shown here. Both an empty flag and any value other than
        // "1" read as 否.
        tv_29.setVisibility(View.VISIBLE);//是否为危险源
        if(!TextUtils.isEmpty(bean.getDangerFlag())){
            if("1".equals(bean.getDangerFlag())){
                tv_29.setText("是");
            }else{
                tv_29.setText("否");
            }
        }else{
            tv_29.setText("否");
        }

        tv_check_unit_content.setText(bean.getJyComName());//检验单位
        // Only "1" is shown as 合格; an empty value or any other value is shown as 不合格.
        if(!TextUtils.isEmpty(bean.getJyResult())){
            if("1".equals(bean.getJyResult())){
                tv_11.setText("合格");
            }else{
                tv_11.setText("不合格");
            }
        }else{
            tv_11.setText("不合格");
        }
        tv_11.setEnabled(false);

        tv_12.setText(bean.getNextDate());//下次检验时间
        tv_12.setEnabled(false);
        tv_13.setText(bean.getNextselfdate());//下次自检时间
        tv_13.setEnabled(false);
        // Inspection usage status is shown as sent, unlike the coded usage status on tv_7 above.
        tv_14.setText(bean.getInspUseStatus());//使用状态
        tv_14.setEnabled(false);
        tv_14.setHint("");
        tv_15.setText(bean.getMaintainComname());//维修单位
        tv_15.setEnabled(false);
        tv_15.setHint("");
        //nfc
        if (!TextUtils.isEmpty(bean.getNfcId())) {
            ll_nfc.setVisibility(View.VISIBLE);
            tv_nfc_id.setText(bean.getNfcId());
        } else ll_nfc.setVisibility(View.GONE);

        tv_remarks_content.setText(bean.getRemark());//备注信息

    }

    /**
     * Two-option dialog for the inspection result. The current result decides which option starts
     * highlighted, and tapping an option moves the highlight and updates result at once. Only the
     * confirm button copies the choice into tv_11. The reset button just dismisses, so a tapped
     * but unconfirmed choice stays in result and is highlighted the next time the dialog opens.
     */
    private void showResultDialog() {
        Dialog menuDialog = new Dialog(this, R.style.DialogTheme);
        //获取子布局
        View view = View.inflate(this, R.layout.dialog_equipment_result_select, null);
        menuDialog.setContentView(view);
        Window dialogWindow = menuDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //宽高
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        menuDialog.onWindowAttributesChanged(attributes);
        menuDialog.setCanceledOnTouchOutside(true);
        menuDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);//Gravity.BOTTOM底部 Gravity.CENTER居中

        // The highlighted option uses corners_text_set_tag with white text and the other uses
        // corners_button_dialog with gray text. Result 1 highlights tv_emergency_day, 2 highlights
        // tv_emergency_week, and any other value keeps the layout's own styling.
        switch (result) {
            case 1:
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                break;
        }

        // Each option listener restyles both options, so exactly one looks selected after any tap.
        menuDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                result = 1;
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                result = 2;
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses without writing tv_11.
                menuDialog.dismiss();
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Maps result back to text, so result 2 writes 不合格 into tv_11 before the dialog
                // closes.
                switch (result) {
                    case 1:
                        tv_11.setText("合格");
                        break;
                    case 2:
                        tv_11.setText("不合格");
                        break;
                }
                menuDialog.dismiss();
            }
        });
    }

    /**
     * Four-option version of the same dialog for usage status. tv_emergency_day, week, month and
     * quarter stand for status 1 to 4, written as 在用, 停用, 报废 and 注销. As with the result dialog,
     * taps change status immediately and only confirm writes tv_7.
     */
    private void showStatusDialog() {
        Dialog menuDialog = new Dialog(this, R.style.DialogTheme);
        //获取子布局
        View view = View.inflate(this, R.layout.dialog_equipment_status_select, null);
        menuDialog.setContentView(view);
        Window dialogWindow = menuDialog.getWindow();
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //宽高
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT;
        attributes.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        menuDialog.onWindowAttributesChanged(attributes);
        menuDialog.setCanceledOnTouchOutside(true);
        menuDialog.show();
        dialogWindow.setGravity(Gravity.CENTER);//Gravity.BOTTOM底部 Gravity.CENTER居中

        // A status outside 1 to 4, which fillEditableView can set from the server value, matches
        // no case, so the dialog opens with no option highlighted.
        switch (status) {
            case 1:
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 4:
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                break;
        }

        // Each listener resets all four options before highlighting its own, so only one is
        // highlighted at a time.
        menuDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                status = 1;
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                status = 2;
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                status = 3;
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                menuDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) menuDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                status = 4;
            }
        });
        // Closes without touching tv_7, but status keeps any option tapped before closing.
        menuDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                menuDialog.dismiss();
            }
        });
        menuDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When status is outside 1 to 4, confirm only dismisses and tv_7 keeps its current
                // text.
                switch (status) {
                    case 1:
                        tv_7.setText("在用");
                        break;
                    case 2:
                        tv_7.setText("停用");
                        break;
                    case 3:
                        tv_7.setText("报废");
                        break;
                    case 4:
                        tv_7.setText("注销");
                        break;
                }
                menuDialog.dismiss();
            }
        });
    }
}
