/*
 * Shows a full-width, centered filter dialog for operating sites, with three text fields and two
 * groups of radio buttons, and reports the user's choices to one OnDailogClickLisenter. onCreate
 * inflates the layout, sizes the window and looks up every widget. The reset and confirm buttons
 * then both go through onClick. Confirm turns the checked radio buttons into code strings held in
 * type and state and passes them, with the trimmed text, to sureClick. Reset clears the widgets
 * and both codes before calling resetClick, and neither button does anything until
 * setOnDialogClickLisenter has supplied a listener.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;

/**
 * 经营场地管理筛选
 */
public class AlertDialogOperatingSiteManagementList extends Dialog implements View.OnClickListener {
    /**
     * Receives the reset and confirm results; while it is null both buttons are ignored, including
     * the clearing that reset would do.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;
    private TextView tvDialogReset;
    private TextView tvDialogSure;
    private MultiLineRadioGroup multiLineRadioGroupType;
    private MultiLineRadioGroup multiLineRadioGroupState;
    private EditText etPlotNo;
    private EditText etPlotName;
    private EditText etBusinessSiteName;
    private RadioButton radioEnable;
    private RadioButton radioDisable;
    private RadioButton radioWorkshop;
    private RadioButton radioOfficeBuilding;
    private RadioButton radioWareHouse;
    private RadioButton radioIncubator;
    private RadioButton radioVirtualAddress;

    /**
     * Type code from the last confirm; empty means no type filter. It carries over between
     * confirms, so only reset sets it back to empty.
     */
    private String type = "";
    /**
     * Status code, kept the same way as type: "1" or "0" after a confirm with a status button
     * checked, otherwise its earlier value.
     */
    private String state = "";


    /**
     * The context is kept because initWindowParams needs it to get the window service.
     */
    public AlertDialogOperatingSiteManagementList(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_operating_site_management_list);

        // Runs after setContentView because the window attributes and the findViewById calls in
        // initView both need the inflated layout.
        initWindowParams();
        initView();
        initDate();
    }

    /**
     * 设置窗口显示参数
     */
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        // The width becomes the default display's full width, e.g. 1080 pixels on a
        // 1080-pixel-wide screen, while the height keeps its existing value; the window is then
        // centered and the changed attributes are written back with setAttributes so they take
        // effect.
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();

        // 获取屏幕尺寸
        Display display = windowManager.getDefaultDisplay();

        // 设置宽度占满全屏
        lp.width = display.getWidth() * 1;

        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        tvDialogReset = (TextView) findViewById(R.id.tv_dialog_reset);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        multiLineRadioGroupType = (MultiLineRadioGroup) findViewById(R.id.multi_line_radio_group_type);
        multiLineRadioGroupState = (MultiLineRadioGroup) findViewById(R.id.multi_line_radio_group_state);
        etPlotNo = (EditText) findViewById(R.id.et_plot_no);
        etPlotName = (EditText) findViewById(R.id.et_plot_name);
        etBusinessSiteName = (EditText) findViewById(R.id.et_business_site_name);
        radioEnable = (RadioButton) findViewById(R.id.radio_enable);
        radioDisable = (RadioButton) findViewById(R.id.radio_disable);
        radioWorkshop = (RadioButton) findViewById(R.id.radio_workshop);
        radioOfficeBuilding = (RadioButton) findViewById(R.id.radio_office_building);
        radioWareHouse = (RadioButton) findViewById(R.id.radio_warehouse);
        radioIncubator = (RadioButton) findViewById(R.id.radio_incubator);
        radioVirtualAddress = (RadioButton) findViewById(R.id.radio_virtual_address);

        // Only these two views get click handling; the radio buttons and text fields are read when
        // onClick runs.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Reset empties the three fields, both codes and all seven radio buttons, then
            // notifies the listener; it does not call sureClick, so no new filter values are sent
            // from here.
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    etPlotNo.setText("");
                    etPlotName.setText("");
                    etBusinessSiteName.setText("");
                    state="";
                    type="";
                    radioWorkshop.setChecked(false);
                    radioOfficeBuilding.setChecked(false);
                    radioWareHouse.setChecked(false);
                    radioIncubator.setChecked(false);
                    radioVirtualAddress.setChecked(false);
                    radioEnable.setChecked(false);
                    radioDisable.setChecked(false);
                    onDailogClickLisenter.resetClick();
                }

                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {

                    // The checks run in a fixed order and each match overwrites type, so if
                    // several type buttons are checked the last one tested wins: with workshop and
                    // virtual address both checked, type ends as "1". If no type button is
                    // checked, the earlier value stays.
                    if (radioWorkshop.isChecked()) {
                        type = "4";
                    }
                    if (radioOfficeBuilding.isChecked()) {
                        type = "2";
                    }
                    if (radioWareHouse.isChecked()) {
                        type = "6";
                    }
                    if (radioIncubator.isChecked()) {
                        type = "3";
                    }
                    if (radioVirtualAddress.isChecked()) {
                        type = "1";
                    }
                    // Status follows the same rule: disable is tested after enable, so it decides
                    // the result if both are checked.
                    if (radioEnable.isChecked()) {
                        state = "1";
                    }
                    if (radioDisable.isChecked()) {
                        state = "0";
                    }
                    // Arguments go in the listener's order: site name, plot name, plot number,
                    // then the two codes. Text is trimmed, so a field holding only spaces arrives
                    // as an empty string.
                    onDailogClickLisenter.sureClick(etBusinessSiteName.getText().toString().trim(), etPlotName.getText().toString().trim()
                            , etPlotNo.getText().toString().trim(), type, state);

                }

                break;
            default:
                break;
        }
    }

    /**
     * 初始化数据
     */
    private void initDate() {

    }


    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback contract for the dialog's owner; sureClick receives an empty string for any text
     * field the user left blank.
     */
    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick(String businessSiteName, String plotName, String plotNo, String type, String state);
    }
}
