/*
 * Adds, edits or shows one enterprise equipment record, chosen by the launching Intent's "type"
 * extra: 0 adds, 1 edits, and any other value shows it read-only. initView shapes the layout for
 * that mode. initData builds the ViewEquipmentPresenter and, outside add mode, asks it for the
 * record, which comes back through showLookSuccessResult and fills the form. The user changes
 * fields directly or through the type selection screen, two option dialogs and a shared date
 * picker, while categoryCode, useStatus and resultStatus hold the picks between steps. Saving
 * checks name and category, packs the form into a string map for the presenter, and on success
 * posts an "equipment_refresh" event and closes.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.common.bean.ResponseDefaultBean;
import com.veldelia.safe.common.customview.pickerview.view.TimePickerView;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.emergencymanager.http.HttpBaseActivity;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseSelectEquipmentTypeBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseViewEquipmentBean;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.presenter.ViewEquipmentPresenter;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.mvp.view.IViewEquipmentView;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The annotation turns off the lint hint about platform Switch widgets, which tv9 is. The views
 * below are bound by ButterKnife from the screen's layout. Many fields named tvN are editable
 * EditText inputs and the rest are display-only TextView. The rl_ rows and the _content views are
 * read-only copies used by the view mode.
 */
@SuppressLint("UseSwitchCompatOrMaterialCode")
public class ViewEquipmentActivity extends HttpBaseActivity<ViewEquipmentPresenter> implements IViewEquipmentView {
    /**
     * Action string that selectType matches. A BundleMessageEvent with any other action is ignored
     * by this screen.
     */
    public static final String VIEW_EQUIPMENT = "view_equipment";
    /**
     * Row icons from iv1 to iv16 and iv18 to iv22; there is no iv17. fillViewForm hides all of
     * them in view mode, and edit mode also hides iv18 when related is 1.
     */
    @BindView(R.id.iv_1)
    public ImageView iv1;
    @BindView(R.id.iv_2)
    public ImageView iv2;
    @BindView(R.id.iv_3)
    public ImageView iv3;
    @BindView(R.id.iv_4)
    public ImageView iv4;
    @BindView(R.id.iv_5)
    public ImageView iv5;
    @BindView(R.id.iv_6)
    public ImageView iv6;
    @BindView(R.id.iv_7)
    public ImageView iv7;
    @BindView(R.id.iv_8)
    public ImageView iv8;
    @BindView(R.id.iv_9)
    public ImageView iv9;
    @BindView(R.id.iv_10)
    public ImageView iv10;
    @BindView(R.id.iv_11)
    public ImageView iv11;
    @BindView(R.id.iv_12)
    public ImageView iv12;
    @BindView(R.id.iv_13)
    public ImageView iv13;
    @BindView(R.id.iv_14)
    public ImageView iv14;
    @BindView(R.id.iv_15)
    public ImageView iv15;
    @BindView(R.id.iv_16)
    public ImageView iv16;
    @BindView(R.id.iv_18)
    public ImageView iv18;
    @BindView(R.id.iv_19)
    public ImageView iv19;
    @BindView(R.id.iv_20)
    public ImageView iv20;
    @BindView(R.id.iv_21)
    public ImageView iv21;
    @BindView(R.id.iv_22)
    public ImageView iv22;
    /**
     * ivLeft closes the screen without saving; ivRight is made invisible in every mode at the end
     * of initView.
     */
    @BindView(R.id.iv_left)
    public ImageView ivLeft;
    @BindView(R.id.iv_right)
    public ImageView ivRight;
    /**
     * tv1 holds the equipment name. It is the first field that submitAdd and submitEdit require,
     * and edit mode disables it when related is 1.
     */
    @BindView(R.id.tv_1)
    public EditText tv1;
    @BindView(R.id.tv_10)
    public EditText tv10;
    /**
     * tv11 shows the inspection result label written by the result dialog. On save its text, not
     * resultStatus, is turned into the "result" value.
     */
    @BindView(R.id.tv_11)
    public TextView tv11;
    /**
     * tv12 receives dates from the picker when pickerTarget is 1 and is sent as "nextDate".
     */
    @BindView(R.id.tv_12)
    public TextView tv12;
    /**
     * tv13 receives dates from the picker when pickerTarget is 2 and is sent as "nextselfdate".
     */
    @BindView(R.id.tv_13)
    public TextView tv13;
    @BindView(R.id.tv_14)
    public EditText tv14;
    @BindView(R.id.tv_15)
    public EditText tv15;
    @BindView(R.id.tv_16)
    public EditText tv16;
    @BindView(R.id.tv_2)
    public EditText tv2;
    /**
     * tv3 shows the category text set by selectType or by a loaded record. Saving is refused while
     * it is empty.
     */
    @BindView(R.id.tv_3)
    public TextView tv3;
    /**
     * tv29 is hidden until view mode, where it replaces the switch and shows the danger flag as
     * text.
     */
    @BindView(R.id.tv_29)
    public TextView tv29;
    @BindView(R.id.tv_4)
    public EditText tv4;
    @BindView(R.id.tv_5)
    public EditText tv5;
    @BindView(R.id.tv_6)
    public EditText tv6;
    /**
     * tv7 shows the use status label from the status dialog. Its non-empty text is what lets
     * useStatus be sent.
     */
    @BindView(R.id.tv_7)
    public TextView tv7;
    @BindView(R.id.tv_8)
    public EditText tv8;
    @BindView(R.id.iv_nfc)
    public ImageView iv_nfc;
    /**
     * Danger flag switch: checked sends dangerFlag "1", unchecked sends "2", and the value is sent
     * on every save.
     */
    @BindView(R.id.tv_9)
    public Switch tv9;
    @BindView(R.id.tv_right)
    public TextView tvRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    /**
     * Save button, visible in add and edit mode and hidden in view mode, so submitAdd and
     * submitEdit can only run from the first two.
     */
    @BindView(R.id.tv_matters_save)
    public TextView tv_matters_save;
    /**
     * These two rows open the shared date picker. Add and edit mode hide them, and view mode shows
     * them.
     */
    @BindView(R.id.ll_equipment_check_time)
    public LinearLayout ll_equipment_check_time;
    @BindView(R.id.ll_equipment_self_check_time)
    public LinearLayout ll_equipment_self_check_time;
    /**
     * Row that opens SelectEquipmentTypeActivity. In edit mode with related equal to 1, its click
     * listener is cleared.
     */
    @BindView(R.id.ll_equipment_type)
    public LinearLayout ll_equipment_type;


    /**
     * Markers beside the name and type labels, shown in add and edit mode and hidden in view mode.
     */
    @BindView(R.id.tv_devices_tag)
    public TextView tv_devices_tag;

    /**
     * Read-only copy of the name, shown in view mode in place of tv1.
     */
    @BindView(R.id.tv_devices_content)
    public TextView tv_devices_content;


    /**
     * Read-only copy of the company name, shown only in view mode while the editable tv2 is
     * hidden.
     */
    @BindView(R.id.tv_unit_content)
    public TextView tv_unit_content;
    /**
     * Read-only copy of jyComName, shown in view mode in place of tv10.
     */
    @BindView(R.id.tv_check_unit_content)
    public TextView tv_check_unit_content;

    /**
     * Read-only copy of the remark, shown in view mode while tv16 is made invisible.
     */
    @BindView(R.id.tv_remarks_content)
    public TextView tv_remarks_content;

    @BindView(R.id.tv_devices_type_tag)
    public TextView tv_devices_type_tag;

    @BindView(R.id.tv_devices)
    public TextView tv_devices;
    @BindView(R.id.tv_devices_type)
    public TextView tv_devices_type;
    @BindView(R.id.tv_device_num)
    public TextView tv_device_num;
    @BindView(R.id.tv_nameplate_number_num)
    public TextView tv_nameplate_number_num;
    @BindView(R.id.tv_factory_number_num)
    public TextView tv_factory_number_num;
    @BindView(R.id.tv_check_range_num)
    public TextView tv_check_range_num;
    @BindView(R.id.tv_first_check_date)
    public TextView tv_first_check_date;
    @BindView(R.id.tv_auto_check_range_data)
    public TextView tv_auto_check_range_data;
    @BindView(R.id.tv_first_auto_check_date_des)
    public TextView tv_first_auto_check_date_des;
    @BindView(R.id.tv_check_message_person_des)
    public TextView tv_check_message_person_des;
    @BindView(R.id.tv_auto_check_message_hint_des)
    public TextView tv_auto_check_message_hint_des;
    @BindView(R.id.tv_auto_accept_person_des)
    public TextView tv_auto_accept_person_des;

    /**
     * Detail rows made visible only in view mode. showLookSuccessResult fills their text views,
     * and only for server values that are non-empty.
     */
    @BindView(R.id.rl_device)
    public RelativeLayout rl_device;
    @BindView(R.id.rl_nameplate_number)
    public RelativeLayout rl_nameplate_number;
    @BindView(R.id.rl_factory_number)
    public RelativeLayout rl_factory_number;
    @BindView(R.id.rl_check_range)
    public RelativeLayout rl_check_range;
    @BindView(R.id.rl_first_check)
    public RelativeLayout rl_first_check;
    @BindView(R.id.rl_check_hint_time)
    public RelativeLayout rl_check_hint_time;
    @BindView(R.id.rl_check_message_person)
    public RelativeLayout rl_check_message_person;
    @BindView(R.id.rl_auto_check_range)
    public RelativeLayout rl_auto_check_range;
    @BindView(R.id.rl_auto_check_message_hint)
    public RelativeLayout rl_auto_check_message_hint;
    @BindView(R.id.rl_auto_accept_person)
    public RelativeLayout rl_auto_accept_person;
    /**
     * Bound but never written anywhere in this class.
     */
    @BindView(R.id.tv_check_hint_time_date)
    public TextView tv_check_hint_time_date;

    /**
     * NFC row and its divider, shown only when the loaded record has an nfc_id. On save, tv_nfc's
     * text is sent as "nfc_id" when it is not empty.
     */
    @BindView(R.id.ll_nfc)
    public LinearLayout ll_nfc;
    @BindView(R.id.view_nfc)
    public View view_nfc;
    @BindView(R.id.tv_nfc)
    public TextView tv_nfc;


    /**
     * From the "related" extra, 0 when absent. The value 1 locks the name and type fields in edit
     * mode.
     */
    private int related;
    /**
     * Built once in initTimePicker and shared by both date rows. pickerTarget tells its listener
     * which field to fill.
     */
    private TimePickerView timePicker;

    /**
     * Target for the next picked date: 1 writes tv12, 2 writes tv13, and any other value writes
     * nothing. onClick sets it just before showing the picker.
     */
    public int pickerTarget;

    /**
     * Screen mode from the "type" extra: 0 add, 1 edit, and anything else is treated as view by
     * initView.
     */
    public int mode;
    /**
     * Replaced in initView by the "ID" extra, which getStringExtra returns as null when absent. It
     * is sent as "id" on edit and used to load the record.
     */
    private String equipmentId = "";
    /**
     * Read in initData from SpUtils under "company_id", with "" as the default, and sent as
     * "company_id" on add and on edit.
     */
    public String companyId;
    /**
     * Current type selection. It is passed as "bean" when the type screen opens, and it comes from
     * selectType or is rebuilt from the loaded category in showLookSuccessResult.
     */
    public ResponseSelectEquipmentTypeBean equipmentTypeBean;
    /**
     * Code of the chosen category, with levels split by ".". The submit methods expand it into
     * category1 to category3.
     */
    public String categoryCode;
    /**
     * Use status code, 1 to 4, matching the four status dialog options. It starts at 1, and edit
     * mode replaces it with the server's usestatus_value.
     */
    private int useStatus = 1;
    /**
     * Result code: 1 for the pass option, 2 for the fail option. It starts at 1 and is synced from
     * the loaded result text in edit mode.
     */
    private int resultStatus = 1;

    /**
     * Layout resource this screen hands to HttpBaseActivity.
     */
    @Override
    public int bindLayout() {
        return R.layout.activity_equipment_asbm;
    }

    /**
     * Reads mode, ID and related from the Intent, then switches view visibility per mode. Each
     * title joins a mode prefix to the name set in Constants.template when it is non-empty, and
     * otherwise uses a fixed default. The last step builds the date picker.
     */
    @Override
    public void initView(View view) {
        setStatusBar(R.color.runba_01);
        Intent intent = getIntent();
        // A missing "type" extra gives 0, so the screen opens in add mode.
        mode = intent.getIntExtra("type", 0);
        equipmentId = intent.getStringExtra("ID");
        related = intent.getIntExtra("related", 0);
        // Add mode has no date rows and no read-only unit text, because tv2 stays the editable
        // company field.
        if (mode == 0) {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
                tvTitle.setText("新增" + Constants.template.getTh_qiyeshebei());
            } else {
                tvTitle.setText("新增企业设备");
            }
            tv_matters_save.setVisibility(View.VISIBLE);
            ll_equipment_check_time.setVisibility(View.GONE);
            ll_equipment_self_check_time.setVisibility(View.GONE);

            tv_devices_tag.setVisibility(View.VISIBLE);
            tv_devices_type_tag.setVisibility(View.VISIBLE);
            tv_unit_content.setVisibility(View.GONE);
        } else if (mode == 1) {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
                tvTitle.setText("编辑" + Constants.template.getTh_qiyeshebei());
            } else {
                tvTitle.setText("编辑企业设备");
            }
            tv_matters_save.setVisibility(View.VISIBLE);
            ll_equipment_check_time.setVisibility(View.GONE);
            ll_equipment_self_check_time.setVisibility(View.GONE);

            // Clearing the listener overrides the ButterKnife @OnClick binding, so the type row
            // stops responding. The arrow icon and name editing are turned off with it.
            if (1 == related) {
                ll_equipment_type.setOnClickListener(null);
                iv18.setVisibility(View.GONE);
                tv1.setEnabled(false);
            }


            tv_devices_tag.setVisibility(View.VISIBLE);
            tv_devices_type_tag.setVisibility(View.VISIBLE);
            tv2.setVisibility(View.VISIBLE);
            tv_unit_content.setVisibility(View.GONE);

            tv1.setVisibility(View.VISIBLE);
            tv_devices_content.setVisibility(View.GONE);
            tv10.setVisibility(View.VISIBLE);
            tv_check_unit_content.setVisibility(View.GONE);
            tv16.setVisibility(View.VISIBLE);
            tv_remarks_content.setVisibility(View.GONE);

        } else {
            if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_qiyeshebei())) {
                tvTitle.setText("查看" + Constants.template.getTh_qiyeshebei());
            } else {
                tvTitle.setText("查看企业设备");
            }
            tv_matters_save.setVisibility(View.GONE);

            // These rows only become visible here. Their values arrive later in
            // showLookSuccessResult.
            rl_device.setVisibility(View.VISIBLE);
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

            tv_devices_tag.setVisibility(View.GONE);
            tv_devices_type_tag.setVisibility(View.GONE);
            tv2.setVisibility(View.GONE);
            tv_unit_content.setVisibility(View.VISIBLE);

            tv1.setVisibility(View.GONE);
            tv_devices_content.setVisibility(View.VISIBLE);
            tv10.setVisibility(View.GONE);
            tv_check_unit_content.setVisibility(View.VISIBLE);
            // INVISIBLE, unlike GONE, keeps tv16's space in the layout while tv_remarks_content
            // shows the remark.
            tv16.setVisibility(View.INVISIBLE);
            tv_remarks_content.setVisibility(View.VISIBLE);

            //将现有的edittext变成加粗
            tv3.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv5.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv4.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv6.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv7.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv8.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv11.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv12.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv13.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv14.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv15.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        // initTimePicker has to run before any date row click, because onClick calls
        // timePicker.show() without checking for null.
        ivRight.setVisibility(View.INVISIBLE);
        initTimePicker();
    }

    /**
     * Creates the presenter with the current mode and fills the company fields from SpUtils. In
     * add mode, tv2 keeps this stored name. fillEditForm and fillViewForm replace it only when the
     * record's companyname is not empty.
     */
    @Override
    public void initData(Context context) {
        presenter = new ViewEquipmentPresenter(this, this, mode);
        companyId = SpUtils.getString(this, "company_id", "");
        tv2.setText(SpUtils.getString(this, "company_name", ""));
        tv_unit_content.setText(SpUtils.getString(this, "company_name", ""));
        // Add mode has nothing to fetch. Other modes request the record, and its answer arrives in
        // showLookSuccessResult.
        if (mode != 0) {
            loadEquipment();
        }
    }

    /**
     * Back arrow: finishes at once and drops any unsaved input.
     */
    @Override
    public void initEvent(Context context) {
        ivLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Gives the IViewEquipmentView contract the equipment id from the Intent, which is null if no
     * "ID" extra was passed.
     */
    @Override
    public String getRequest() {
        return equipmentId;
    }

    /**
     * ButterKnife sends these six views here. Every branch except save ignores taps when mode is
     * 2, and save does nothing unless mode is 0 or 1.
     */
    @OnClick({R.id.tv_matters_save, R.id.ll_equipment_result, R.id.ll_equipment_status, R.id.ll_equipment_check_time, R.id.ll_equipment_self_check_time, R.id.ll_equipment_type})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_equipment_type:
                if (mode != 2) {
                    // Opens the type screen with "type" 0 and the current selection. No result is
                    // read here; tv3 and categoryCode change only through selectType.
                    Intent intent = new Intent(this, SelectEquipmentTypeActivity.class);
                    intent.putExtra("type", 0);
                    intent.putExtra("bean", equipmentTypeBean);
                    startActivity(intent);
                }
                break;
            case R.id.tv_matters_save:
                if (mode == 0) {
                    submitAdd();
                } else if (mode == 1) {
                    submitEdit();
                }
                break;
            case R.id.ll_equipment_result:
                if (mode != 2) {
                    showResultDialog();
                }
                break;
            case R.id.ll_equipment_status:
                if (mode != 2) {
                    showStatusDialog();
                }
                break;
            case R.id.ll_equipment_check_time:
                if (mode != 2) {
                    // pickerTarget is set before show(), because the one shared picker listener
                    // decides from it whether the date goes to tv12 or tv13.
                    pickerTarget = 1;
                    timePicker.show();
                }
                break;
            case R.id.ll_equipment_self_check_time:
                if (mode != 2) {
                    pickerTarget = 2;
                    timePicker.show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Runs on the main thread for every BundleMessageEvent and acts only on the VIEW_EQUIPMENT
     * action. A non-empty bean sets the type text, code and remembered bean.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void selectType(BundleMessageEvent event) {
        if (event.getAction().equals(VIEW_EQUIPMENT)) {
            ResponseSelectEquipmentTypeBean bean = (ResponseSelectEquipmentTypeBean) event.getData();
            if (EmptyUtils.isNotEmpty(bean)) {
                tv3.setText(bean.getType());
                categoryCode = bean.getCode();
                equipmentTypeBean = bean;
            } else {
                tv3.setText("");
                categoryCode = "";
            }
        }
    }

    /**
     * Posts a BundleMessageEvent carrying "equipment_refresh" for any subscriber, then closes the
     * screen.
     */
    @Override
    public void showAddSuccessResult(ResponseDefaultBean bean) {
        EventBus.getDefault().post(new BundleMessageEvent("", "equipment_refresh"));
        finish();
    }

    /**
     * Same as after adding: posts the "equipment_refresh" event and closes.
     */
    @Override
    public void showEditSuccessResult(ResponseDefaultBean bean) {
        EventBus.getDefault().post(new BundleMessageEvent("", "equipment_refresh"));
        finish();
    }

    /**
     * Rebuilds equipmentTypeBean from the category text, fills the form for the mode, then fills
     * the view-only detail rows. Each detail text is set only when the server value is non-empty,
     * so an empty value keeps whatever the layout showed.
     */
    @Override
    public void showLookSuccessResult(ResponseViewEquipmentBean bean) {
        if (EmptyUtils.isNotEmpty(bean) && EmptyUtils.isNotEmpty(bean.getData().getCategory())) {
            ResponseSelectEquipmentTypeBean equipmentTypeBean = new ResponseSelectEquipmentTypeBean();
            equipmentTypeBean.setType(bean.getData().getCategory());
            // The number of "-" separated parts picks the code level. For example, "A-B" splits
            // into 2 parts, so the code becomes category2. Text with 4 or more parts leaves the
            // code unset.
            String[] categoryCodes = bean.getData().getCategory().split("-");
            if (categoryCodes.length == 1) {
                equipmentTypeBean.setCode(bean.getData().getCategory1());
            } else if (categoryCodes.length == 2) {
                equipmentTypeBean.setCode(bean.getData().getCategory2());
            } else if (categoryCodes.length == 3) {
                equipmentTypeBean.setCode(bean.getData().getCategory3());
            }
            this.equipmentTypeBean = equipmentTypeBean;
        }
        // Mode 0 never loads a record, so only edit and view mode fill the form here. Any other
        // mode value still gets the detail rows below.
        if (mode == 1) {
            fillEditForm(bean);
        } else if (mode == 2) {
            fillViewForm(bean);
        }

        if (!TextUtils.isEmpty(bean.getData().getDevice_serial_number())) {
            tv_device_num.setText(bean.getData().getDevice_serial_number());
        }

        if (!TextUtils.isEmpty(bean.getData().getDevice_name_plate())) {
            tv_nameplate_number_num.setText(bean.getData().getDevice_name_plate());
        }

        if (!TextUtils.isEmpty(bean.getData().getDevice_birth_number())) {
            tv_factory_number_num.setText(bean.getData().getDevice_birth_number());
        }

        if (!TextUtils.isEmpty(bean.getData().getCheck_period())) {
            tv_check_range_num.setText(bean.getData().getCheck_period());
        }

        if (!TextUtils.isEmpty(bean.getData().getFirst_check_time())) {
            tv_first_check_date.setText(bean.getData().getFirst_check_time());
        }

        if (!TextUtils.isEmpty(bean.getData().getCheck_message_people())) {
            tv_check_message_person_des.setText(bean.getData().getCheck_message_people());
        }

        if (!TextUtils.isEmpty(bean.getData().getSelf_check_period())) {
            tv_auto_check_range_data.setText(bean.getData().getSelf_check_period());
        }

        if (!TextUtils.isEmpty(bean.getData().getSelf_first_check_time())) {
            tv_first_auto_check_date_des.setText(bean.getData().getSelf_first_check_time());
        }

        if (!TextUtils.isEmpty(bean.getData().getSelf_check_message_people())) {
            tv_auto_accept_person_des.setText(bean.getData().getSelf_check_message_people());
        }

        // Shows the NFC row and divider only when the record has an nfc_id. Otherwise both are
        // hidden, and tv_nfc keeps its earlier text.
        if (!TextUtils.isEmpty(bean.getData().getNfc_id())) {
            ll_nfc.setVisibility(View.VISIBLE);
            view_nfc.setVisibility(View.VISIBLE);
            tv_nfc.setText(bean.getData().getNfc_id());
        } else {
            ll_nfc.setVisibility(View.GONE);
            view_nfc.setVisibility(View.GONE);

        }


    }

    /**
     * Builds the add request. Name and category are required, and a missing one shows a toast and
     * returns with no request. Optional fields go in only when their trimmed text is non-empty, so
     * a cleared field is left out rather than sent blank.
     */
    private void submitAdd() {
        if (EmptyUtils.isEmpty(tv1.getText().toString().trim())) {
            showToast("请输入设备名称");
            return;
        }
        if (EmptyUtils.isEmpty(tv3.getText().toString().trim())) {
            showToast("请选择分类");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("name", tv1.getText().toString().trim());
        map.put("category", tv3.getText().toString().trim());
        // Expands the dotted code into its parent levels. For example, "01.02.03" gives category1
        // "01", category2 "01.02" and category3 "01.02.03", while "01.02" fills only the first
        // two. A code with more than three parts adds no level keys. An empty code sends all three
        // as "".
        if (EmptyUtils.isNotEmpty(categoryCode)) {
            String[] codeList = categoryCode.split("\\.");
            if (codeList.length == 1) {
                map.put("category1", categoryCode);
            } else if (codeList.length == 2) {
                map.put("category1", codeList[0]);
                map.put("category2", categoryCode);
            } else if (codeList.length == 3) {
                map.put("category1", codeList[0]);
                map.put("category2", codeList[0] + "." + codeList[1]);
                map.put("category3", categoryCode);
            }
        } else {
            map.put("category1", "");
            map.put("category2", "");
            map.put("category3", "");
        }
        if (EmptyUtils.isNotEmpty(tv2.getText().toString().trim())) {
            map.put("companyname", tv2.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv5.getText().toString().trim())) {
            map.put("useCerNum", tv5.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv4.getText().toString().trim())) {
            map.put("devicenumber", tv4.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv6.getText().toString().trim())) {
            map.put("makecomname", tv6.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv8.getText().toString().trim())) {
            map.put("address", tv8.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv10.getText().toString().trim())) {
            map.put("jyComName", tv10.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv14.getText().toString().trim())) {
            map.put("inspUseStatus", tv14.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv15.getText().toString().trim())) {
            map.put("maintainComname", tv15.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv_nfc.getText().toString().trim())) {
            map.put("nfc_id", tv_nfc.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv16.getText().toString().trim())) {
            map.put("remark", tv16.getText().toString().trim());
        }
        // Sends the numeric useStatus, not tv7's label, and only once tv7 shows a label.
        if (EmptyUtils.isNotEmpty(tv7.getText().toString().trim())) {
            map.put("usestatus", String.valueOf(useStatus));
        }
        if (EmptyUtils.isNotEmpty(tv12.getText().toString().trim())) {
            map.put("nextDate", tv12.getText().toString().trim());
        }
        // Maps tv11's text to a code: the pass label sends "1" and the fail label sends "2". Any
        // other text sends no "result" key, and resultStatus is not read here.
        if (EmptyUtils.isNotEmpty(tv11.getText().toString().trim())) {
            switch (tv11.getText().toString().trim()) {
                case "合格":
                    map.put("result", "1");
                    break;
                case "不合格":
                    map.put("result", "2");
                    break;
            }
        }
        if (EmptyUtils.isNotEmpty(tv13.getText().toString().trim())) {
            map.put("nextselfdate", tv13.getText().toString().trim());
        }
        // dangerFlag is sent on every save: "1" when the switch is on, "2" when it is off.
        if (tv9.isChecked()) {
            map.put("dangerFlag", "1");
        } else {
            map.put("dangerFlag", "2");
        }

        // The presenter sends the map; success comes back through showAddSuccessResult.
        presenter.addEditEquipment(map);
    }

    /**
     * Builds the edit request the same way as submitAdd but adds "id" from equipmentId.
     * Validation, the category expansion and the optional fields follow the same rules.
     */
    private void submitEdit() {
        if (EmptyUtils.isEmpty(tv1.getText().toString().trim())) {
            showToast("请输入设备名称");
            return;
        }
        if (EmptyUtils.isEmpty(tv3.getText().toString().trim())) {
            showToast("请选择分类");
            return;
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("company_id", companyId);
        map.put("id", equipmentId);
        map.put("name", tv1.getText().toString().trim());
        map.put("category", tv3.getText().toString().trim());
        if (EmptyUtils.isNotEmpty(tv2.getText().toString().trim())) {
            map.put("companyname", tv2.getText().toString().trim());
        }

        if (EmptyUtils.isNotEmpty(categoryCode)) {
            String[] codeList = categoryCode.split("\\.");
            if (codeList.length == 1) {
                map.put("category1", categoryCode);
            } else if (codeList.length == 2) {
                map.put("category1", codeList[0]);
                map.put("category2", categoryCode);
            } else if (codeList.length == 3) {
                map.put("category1", codeList[0]);
                map.put("category2", codeList[0] + "." + codeList[1]);
                map.put("category3", categoryCode);
            }
        } else {
            map.put("category1", "");
            map.put("category2", "");
            map.put("category3", "");
        }
        if (EmptyUtils.isNotEmpty(tv5.getText().toString().trim())) {
            map.put("useCerNum", tv5.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv4.getText().toString().trim())) {
            map.put("devicenumber", tv4.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv6.getText().toString().trim())) {
            map.put("makecomname", tv6.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv8.getText().toString().trim())) {
            map.put("address", tv8.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv10.getText().toString().trim())) {
            map.put("jyComName", tv10.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv14.getText().toString().trim())) {
            map.put("inspUseStatus", tv14.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv15.getText().toString().trim())) {
            map.put("maintainComname", tv15.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv_nfc.getText().toString().trim())) {
            map.put("nfc_id", tv_nfc.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv16.getText().toString().trim())) {
            map.put("remark", tv16.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv7.getText().toString().trim())) {
            map.put("usestatus", String.valueOf(useStatus));
        }
        if (EmptyUtils.isNotEmpty(tv11.getText().toString().trim())) {
            switch (tv11.getText().toString().trim()) {
                case "合格":
                    map.put("result", "1");
                    break;
                case "不合格":
                    map.put("result", "2");
                    break;
            }
        }
        if (EmptyUtils.isNotEmpty(tv12.getText().toString().trim())) {
            map.put("nextDate", tv12.getText().toString().trim());
        }
        if (EmptyUtils.isNotEmpty(tv13.getText().toString().trim())) {
            map.put("nextselfdate", tv13.getText().toString().trim());
        }
        if (tv9.isChecked()) {
            map.put("dangerFlag", "1");
        } else {
            map.put("dangerFlag", "2");
        }

        // The presenter sends the map; success comes back through showEditSuccessResult.
        presenter.viewEditEquipment(map);
    }

    /**
     * Builds the single date picker: it starts on today, its years run from 100 before to 10 after
     * the current year, its wheels don't wrap, and it can be cancelled. A pick is formatted as
     * yyyy-MM-dd.
     */
    private void initTimePicker() {
        //时间选择器
        timePicker = new TimePickerView(this, TimePickerView.Type.YEAR_MONTH_DAY);
        //控制时间范围
        Calendar calendar = Calendar.getInstance();
        timePicker.setRange(calendar.get(Calendar.YEAR) - 100, calendar.get(Calendar.YEAR) + 10);
        timePicker.setTime(new Date());
        timePicker.setCyclic(false);
        timePicker.setCancelable(true);
        timePicker.setOnTimeSelectListener(new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date) {
                String time;
                time = DateUtil.date2String(date, "yyyy-MM-dd");
                // Sends the formatted date to the field chosen by the last date row tap. If
                // pickerTarget is still 0, the pick is dropped.
                if (pickerTarget == 1) {
                    tv12.setText(time);
                } else if (pickerTarget == 2) {
                    tv13.setText(time);
                }
            }
        });
    }

    /**
     * 获取设备详情：
     * 新增时不需要调用该接口
     */
    private void loadEquipment() {
        // Passes the mode along with the id. The reply is handled in showLookSuccessResult.
        presenter.viewLookEquipment(mode, equipmentId);
    }

    /**
     * 填充编辑设备表单
     */
    private void fillEditForm(ResponseViewEquipmentBean bean) {
        // Copies the record into the editable inputs and their read-only copies. Company fields
        // change only for a non-empty companyname, so the stored company name stays otherwise.
        tv1.setText(bean.getData().getName());
        tv_devices_content.setText(bean.getData().getName());
        if (!TextUtils.isEmpty(bean.getData().getCompanyname())) {
            tv2.setText(bean.getData().getCompanyname());
            tv_unit_content.setText(bean.getData().getCompanyname());
        }
        tv3.setText(bean.getData().getCategory());
        tv4.setText(bean.getData().getDevicenumber());
        tv5.setText(bean.getData().getUseCerNum());
        tv6.setText(bean.getData().getMakecomname());
        tv7.setText(bean.getData().getUsestatus());
        tv8.setText(bean.getData().getAddress());
        tv10.setText(bean.getData().getJyComName());
        tv_check_unit_content.setText(bean.getData().getJyComName());
        tv11.setText(bean.getData().getResult());
        tv12.setText(bean.getData().getNextDate());
        tv13.setText(bean.getData().getNextselfdate());
        tv14.setText(bean.getData().getInspUseStatus());
        tv15.setText(bean.getData().getMaintainComname());
        tv16.setText(bean.getData().getRemark());
        tv_remarks_content.setText(bean.getData().getRemark());

        // Server flag text: "是" turns the switch on and "否" turns it off. Any other text leaves
        // the switch as it was.
        if (EmptyUtils.isNotEmpty(bean.getData().getDangerFlag())) {
            switch (bean.getData().getDangerFlag()) {
                case "是":
                    tv9.setChecked(true);
                    break;
                case "否":
                    tv9.setChecked(false);
                    break;
            }
        }
        // Syncs resultStatus with the loaded result so the result dialog opens with the current
        // option highlighted. Other text keeps the previous code.
        if (EmptyUtils.isNotEmpty(bean.getData().getResult())) {
            switch (bean.getData().getResult()) {
                case "合格":
                    resultStatus = 1;
                    break;
                case "不合格":
                    resultStatus = 2;
                    break;
            }
        }
        // The status dialog's highlight and the usestatus sent on save come from this parsed
        // value. A non-numeric value makes Integer.parseInt throw NumberFormatException.
        if (EmptyUtils.isNotEmpty(bean.getData().getUsestatus_value())) {
            useStatus = Integer.parseInt(bean.getData().getUsestatus_value());
        }
        // The deepest non-empty level wins because later checks overwrite earlier ones. For
        // example, category1 "01" and category2 "01.02" with an empty category3 leave categoryCode
        // as "01.02".
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory1())) {
            categoryCode = bean.getData().getCategory1();
        }
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory2())) {
            categoryCode = bean.getData().getCategory2();
        }
        if (EmptyUtils.isNotEmpty(bean.getData().getCategory3())) {
            categoryCode = bean.getData().getCategory3();
        }
    }

    /**
     * 填充查看设备表单
     */
    private void fillViewForm(ResponseViewEquipmentBean bean) {
        // Fills every input, disables it and clears hints so empty fields show blank. It also
        // swaps the switch for the tv29 text and hides the row icons. tv16 and tv10 keep their
        // values even though initView already hid them.
        tv1.setText(bean.getData().getName());
        tv_devices_content.setText(bean.getData().getName());

        tv1.setEnabled(false);
        tv1.setHint("");
        if (!TextUtils.isEmpty(bean.getData().getCompanyname())) {
            tv2.setText(bean.getData().getCompanyname());
            tv_unit_content.setText(bean.getData().getCompanyname());
        }
        tv2.setEnabled(false);
        tv2.setHint("");
        tv3.setText(bean.getData().getCategory());
        tv3.setEnabled(false);
        tv4.setText(bean.getData().getDevicenumber());
        tv4.setEnabled(false);
        tv4.setHint("");
        tv5.setText(bean.getData().getUseCerNum());
        tv5.setEnabled(false);
        tv5.setHint("");
        tv6.setText(bean.getData().getMakecomname());
        tv6.setEnabled(false);
        tv6.setHint("");
        tv7.setText(bean.getData().getUsestatus());
        tv7.setEnabled(false);
        tv8.setText(bean.getData().getAddress());
        tv8.setEnabled(false);
        tv8.setHint("");

        // The switch is disabled and hidden, and tv29 shows the raw flag text instead.
        tv9.setEnabled(false);
        tv9.setVisibility(View.GONE);
        tv29.setVisibility(View.VISIBLE);
        tv29.setText(bean.getData().getDangerFlag());
        tv10.setText(bean.getData().getJyComName());
        tv_check_unit_content.setText(bean.getData().getJyComName());
        tv10.setEnabled(false);

        tv11.setText(bean.getData().getResult());
        tv11.setEnabled(false);
        tv12.setText(bean.getData().getNextDate());
        tv12.setEnabled(false);
        tv13.setText(bean.getData().getNextselfdate());
        tv13.setEnabled(false);
        tv14.setText(bean.getData().getInspUseStatus());
        tv14.setEnabled(false);
        tv14.setHint("");

        tv15.setText(bean.getData().getMaintainComname());
        tv15.setEnabled(false);
        tv15.setHint("");
        tv16.setText(bean.getData().getRemark());
        tv_remarks_content.setText(bean.getData().getRemark());
        tv16.setEnabled(false);

        iv1.setVisibility(View.GONE);
        iv2.setVisibility(View.GONE);
        iv3.setVisibility(View.GONE);
        iv4.setVisibility(View.GONE);
        iv5.setVisibility(View.GONE);
        iv6.setVisibility(View.GONE);
        iv7.setVisibility(View.GONE);
        iv8.setVisibility(View.GONE);
        iv9.setVisibility(View.GONE);
        iv10.setVisibility(View.GONE);
        iv11.setVisibility(View.GONE);
        iv12.setVisibility(View.GONE);
        iv13.setVisibility(View.GONE);
        iv14.setVisibility(View.GONE);
        iv_nfc.setVisibility(View.GONE);
        iv15.setVisibility(View.GONE);
        iv16.setVisibility(View.GONE);

        // Keeps the hidden switch's checked state in line with the flag, using the same mapping as
        // edit mode.
        if (EmptyUtils.isNotEmpty(bean.getData().getDangerFlag())) {
            switch (bean.getData().getDangerFlag()) {
                case "是":
                    tv9.setChecked(true);
                    break;
                case "否":
                    tv9.setChecked(false);
                    break;
            }
        }

        iv18.setVisibility(View.GONE);
        iv19.setVisibility(View.GONE);
        iv20.setVisibility(View.GONE);
        iv21.setVisibility(View.GONE);
        iv22.setVisibility(View.GONE);
    }

    /**
     * 设备检验结果选择框
     */
    private void showResultDialog() {
        // Two-option result dialog. A tap on an option changes resultStatus and the highlight at
        // once. Confirm writes the matching label to tv11, and reset closes the dialog.
        final Dialog emergencyDialog = new Dialog(this, R.style.DialogTheme);
        emergencyDialog.setContentView(View.inflate(this, R.layout.dialog_equipment_result_select, null));
        Window window = emergencyDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        emergencyDialog.onWindowAttributesChanged(lp);
        emergencyDialog.setCanceledOnTouchOutside(true);
        emergencyDialog.show();
        // Gravity is applied to the window after show(); the attributes above were already pushed
        // through onWindowAttributesChanged.
        window.setGravity(Gravity.CENTER);

        // Opening highlight: 1 marks the first option and 2 marks the second. Other values leave
        // both in the layout's default style.
        switch (resultStatus) {
            case 1:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                break;
        }

        // Selecting the first option sets resultStatus to 1 and swaps the two backgrounds and text
        // colours.
        emergencyDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                resultStatus = 1;
            }
        });
        emergencyDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                resultStatus = 2;
            }
        });

        // Closes the dialog without writing tv11.
        emergencyDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.dismiss();
            }
        });
        emergencyDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label for resultStatus goes into tv11, which the submit methods turn back
                // into a "result" code.
                switch (resultStatus) {
                    case 1:
                        tv11.setText("合格");
                        break;
                    case 2:
                        tv11.setText("不合格");
                        break;
                }

                emergencyDialog.dismiss();
            }
        });
    }

    /**
     * 设备状态处理
     */
    private void showStatusDialog() {
        // Four-option use status dialog. The day, week, month and quarter view ids stand for
        // statuses 1 to 4, and a tap updates useStatus and the highlight at once.
        final Dialog emergencyDialog = new Dialog(this, R.style.DialogTheme);
        emergencyDialog.setContentView(View.inflate(this, R.layout.dialog_equipment_status_select, null));
        Window window = emergencyDialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animStyle);
        //获得window窗口的属性
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置窗口宽度为充满全屏
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗口
        emergencyDialog.onWindowAttributesChanged(lp);
        emergencyDialog.setCanceledOnTouchOutside(true);
        emergencyDialog.show();
        window.setGravity(Gravity.CENTER);

        // Opening highlight for useStatus. 5 sets all four options to the unselected style, and
        // any value outside 1 to 5 leaves the layout's default styling.
        switch (useStatus) {
            case 1:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 2:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 3:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
            case 4:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                break;
            case 5:
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                break;
        }

        // Each option handler restyles all four views so that only the tapped one looks selected,
        // then stores its status code.
        emergencyDialog.findViewById(R.id.tv_emergency_day).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                useStatus = 1;
            }
        });
        emergencyDialog.findViewById(R.id.tv_emergency_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                useStatus = 2;
            }
        });
        emergencyDialog.findViewById(R.id.tv_emergency_month).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.white));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.color_666666));
                useStatus = 3;
            }
        });
        emergencyDialog.findViewById(R.id.tv_emergency_quarter).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.findViewById(R.id.tv_emergency_day).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_day)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_week).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_week)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_month).setBackground(getResources().getDrawable(R.drawable.corners_button_dialog));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_month)).setTextColor(getResources().getColor(R.color.color_666666));
                emergencyDialog.findViewById(R.id.tv_emergency_quarter).setBackground(getResources().getDrawable(R.drawable.corners_text_set_tag));
                ((TextView) emergencyDialog.findViewById(R.id.tv_emergency_quarter)).setTextColor(getResources().getColor(R.color.white));
                useStatus = 4;
            }
        });
        // Closes and restores useStatus to its value on opening; back or an outside touch does the
        // same, so only confirm changes what is sent on save.
        final int openedStatus = useStatus;
        emergencyDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                useStatus = openedStatus;
            }
        });
        // cancel() is used instead of dismiss() because only cancel fires the OnCancelListener
        // that puts back the status from when the dialog opened.
        emergencyDialog.findViewById(R.id.tv_emergency_reset).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emergencyDialog.cancel();
            }
        });

        // Confirm closes with dismiss(), which skips the cancel listener, so the tapped status
        // stays in useStatus for the next save.
        emergencyDialog.findViewById(R.id.tv_emergency_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Statuses 1 to 4 each write their label to tv7, and any other value leaves tv7
                // unchanged.
                switch (useStatus) {
                    case 1:
                        tv7.setText("在用");
                        break;
                    case 2:
                        tv7.setText("停用");
                        break;
                    case 3:
                        tv7.setText("报废");
                        break;
                    case 4:
                        tv7.setText("注销");
                        break;
                }

                emergencyDialog.dismiss();
            }
        });
    }
}
