/*
 * Full-width, centred dialog with two radio options that reports the chosen one and closes.
 * initView attaches a group listener, plus a listener on each button that only logs. When the
 * group's checked id matches a button, the group listener sets both buttons to match and calls
 * setData with 1 or 2. setData forwards that number to onCheckClickItem and dismisses the dialog,
 * but only when a listener has been set through setOnDialogClickLisenter. Without one, the dialog
 * stays open with the option checked.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.veldelia.safe.R;

public class RiskDialogToYinHuanDepart extends Dialog implements View.OnClickListener {

    private Context mContext;
    private RadioButton checkLayoutRadio1, checkLayoutRadio2 ;
    private RadioGroup radioGroup1;

    private OnDailogClickLisenter onDailogClickLisenter;

    private String type = "";

    public RiskDialogToYinHuanDepart(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        this.type = type;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_yinhuan_depart);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {
    }

    private void initWindowParams() {
        //获取Dialog的window对象
        Window window = this.getWindow();
        //获取屏幕尺寸
        Display d = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = d.getWidth() * 1;  //宽度为屏幕宽度
        window.setGravity(Gravity.CENTER);//设置dialog位置

        window.setAttributes(params);
    }

    private void initView() {

        radioGroup1 = (RadioGroup) findViewById(R.id.radioGroup1);
        checkLayoutRadio1 = (RadioButton) findViewById(R.id.check_layout_radio1);
        checkLayoutRadio2 = (RadioButton) findViewById(R.id.check_layout_radio2);

        RadioGroupListener radioGroupListener = new RadioGroupListener();
        // Attached before anything is checked in code, so every later change in the group,
        // including the first tap, goes through it.
        radioGroup1.setOnCheckedChangeListener(radioGroupListener);

        RadioButtonListener radioButtonListener = new RadioButtonListener();
        checkLayoutRadio1.setOnCheckedChangeListener(radioButtonListener);
        checkLayoutRadio2.setOnCheckedChangeListener(radioButtonListener);
    }

    /**
     * 清除所有选中
     *
     * @param view
     */
    public void clearAll(View view) {
        // clearCheck sends -1 to the group listener; it matches neither button, so setData is not
        // called.
        radioGroup1.clearCheck();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure://确定
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
        }
    }

    class RadioGroupListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Example: tapping check_layout_radio2 yields its id, so radio1 is set unchecked,
            // radio2 checked, and setData(2) runs.
            if (checkedId == checkLayoutRadio1.getId()) {
                checkLayoutRadio1.setChecked(true);
                checkLayoutRadio2.setChecked(false);
                setData(1);
            } else if (checkedId == checkLayoutRadio2.getId()) {
                checkLayoutRadio1.setChecked(false);
                checkLayoutRadio2.setChecked(true);

                setData(2);
            }
        }
    }

    class RadioButtonListener implements CompoundButton.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Logs only; the selection is handled by the group listener.
            System.out.println("isChecked--->" + isChecked);
        }
    }

    /**
     * Only 1 and 2 are handled, and any other number does nothing. Both cases report the number
     * unchanged and then close the dialog, and neither step happens without a listener.
     */
    private void setData(int position) {


        switch (position) {
            case 1:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.onCheckClickItem(position);
                    dismiss();
                }
                break;
            case 2:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.onCheckClickItem(position);
                    dismiss();
                }
                break;
        }


    }

    public interface OnDailogClickLisenter {

        /**
         * position is 1 for check_layout_radio1 and 2 for check_layout_radio2.
         */
        void onCheckClickItem(int position);

        void cancelClick();

        void sureClick();
    }

    /**
     * Must be set before the user picks an option; otherwise the pick is neither reported nor
     * closes the dialog.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }
}
