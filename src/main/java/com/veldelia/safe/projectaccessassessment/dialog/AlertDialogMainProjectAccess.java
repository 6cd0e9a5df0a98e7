/*
 * A full-width, centered filter dialog that collects a project name and three radio-group choices
 * and reports them through OnDailogClickLisenter. onCreate sets the layout, sizes the window,
 * looks up the views and wires the two buttons, then writes the title, in that order because the
 * lookups need the content view. The reset button clears the name and rechecks the first option in
 * each group. The confirm button turns each group's checked button into a code string and passes
 * the four values to the listener. Both buttons do nothing unless a listener was set with
 * setOnDialogClickLisenter.
 */
package com.veldelia.safe.projectaccessassessment.dialog;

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
import android.widget.RadioGroup;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MultiLineRadioGroup;

/**
 * 描述：主项目筛选弹窗
 */
public class AlertDialogMainProjectAccess extends Dialog implements View.OnClickListener {
    /**
     * Set in the constructor and written into tvDialogTitle by initDate during onCreate, so later
     * changes to this field do not reach the view.
     */
    private String alertTitle = "";// 标题
    private Context mContext;
    private TextView tvDialogTitle;
    private TextView tvDialogReset;
    private TextView tvDialogSure;
    private RadioButton rbType_1;
    private RadioButton rbType_2;
    private RadioButton rbType_3;
    private RadioButton rbState_1;
    private RadioButton rbState_2;
    private RadioButton rbState_3;
    private RadioButton radio_project_state_1;
    private RadioButton radio_project_state_2;
    private RadioButton radio_project_state_3;
    private RadioButton radio_project_state_4;
    private RadioButton radio_project_state_5;
    private RadioButton radio_project_state_6;
    private RadioGroup radioGroupType;
    private RadioGroup radioGroupState;
    private MultiLineRadioGroup radioGroupProjectState;
    private EditText etPeojectName;
    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * Applies the alert_dialog style. The title is only stored here, because the views do not
     * exist until onCreate.
     */
    public AlertDialogMainProjectAccess(Context context, String titleName) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
        alertTitle = titleName;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_access_summary);
        initWindowParams();
        initView();
        // Must run after initView, which assigns tvDialogTitle; run earlier, it would dereference
        // a null field.
        initDate();
    }

    private void initDate() {
        tvDialogTitle.setText(alertTitle);
    }

    private void initWindowParams() {
        Window window = getWindow();
        Display display = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp;

        lp = window.getAttributes();
        // Makes the dialog as wide as the default display (the factor of 1 keeps it at full width)
        // and centers it.
        lp.width = display.getWidth(); //宽度
        lp.width = lp.width * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogReset = (TextView) findViewById(R.id.tv_dialog_reset);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        radioGroupType = (RadioGroup) findViewById(R.id.radioGroup_type);
        radioGroupState = (RadioGroup) findViewById(R.id.radioGroup_task_state);
        radioGroupProjectState = findViewById(R.id.radioGroup_project_state);
        rbType_1 = (RadioButton) findViewById(R.id.radio_type_1);
        rbState_1 = (RadioButton) findViewById(R.id.radio_state_1);
        radio_project_state_1 = (RadioButton) findViewById(R.id.radio_project_state_1);
        etPeojectName = (EditText) findViewById(R.id.et_project_name);
        // Both action buttons share this class as their listener, and onClick tells them apart by
        // view id.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Declared outside the switch but assigned only in the confirm branch. It stays "" unless
        // a project state other than the first button is checked.
        String projectState = "";
        switch (v.getId()) {
            case R.id.radio_type_1://全部
                rbType_1.setChecked(true);
                break;
            case R.id.radio_type_2://否
                rbType_2.setChecked(true);
                break;
            case R.id.radio_type_3://是
                rbType_3.setChecked(true);
                break;
            case R.id.radio_state_1://全部
                rbState_1.setChecked(true);
                break;
            case R.id.radio_state_2://已开工
                rbState_2.setChecked(true);
                break;
            case R.id.radio_state_3://未开工
                rbState_3.setChecked(true);
                break;
            // Reset restores the defaults only when a listener is set. The name is cleared and the
            // first button of each group is checked, then resetClick notifies the caller.
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    etPeojectName.setText("");
                    rbType_1.setChecked(true);
                    rbState_1.setChecked(true);
                    radio_project_state_1.setChecked(true);
                    onDailogClickLisenter.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    String type = "";
                    // Each group maps its checked id to a code string. If no case matches, for
                    // example when nothing is checked and getCheckedRadioButtonId returns -1, the
                    // value stays "". Here radio_type_1 gives "0", radio_type_2 gives "1" and
                    // radio_type_3 gives "2".
                    switch (radioGroupType.getCheckedRadioButtonId()) {
                        case R.id.radio_type_1://全部
                            type = "0";
                            break;
                        case R.id.radio_type_2://否
                            type = "1";
                            break;
                        case R.id.radio_type_3://是
                            type = "2";
                            break;
                    }
                    String state = "";
                    // Unlike the type group, the first button radio_state_1 has no case here.
                    // Choosing it sends "", while radio_state_2 sends "0" and radio_state_3 sends
                    // "1".
                    switch (radioGroupState.getCheckedRadioButtonId()) {
                        case R.id.radio_state_2://已开工
                            state = "0";
                            break;
                        case R.id.radio_state_3://未开工
                            state = "1";
                            break;
                    }
                    // Follows the same pattern: radio_project_state_1 sends "", and buttons 2 to 6
                    // send "0" through "4"; for example, radio_project_state_4 sends "2".
                    switch (radioGroupProjectState.getCheckedRadioButtonId()) {
                        case R.id.radio_project_state_2://已立项
                            projectState = "0";
                            break;
                        case R.id.radio_project_state_3://已审批
                            projectState = "1";
                            break;
                        case R.id.radio_project_state_4://已验收
                            projectState = "2";
                            break;
                        case R.id.radio_project_state_5://待完善
                            projectState = "3";
                            break;
                        case R.id.radio_project_state_6://未开建
                            projectState = "4";
                            break;
                    }
                    // The name is trimmed, so input made only of spaces arrives as "". Nothing
                    // here dismisses the dialog, so closing it is up to the caller.
                    onDailogClickLisenter.sureClick(etPeojectName.getText().toString().trim(), type, state, projectState);
                }
                break;
        }
    }

    /**
     * 提交点击事件
     */
    public interface OnDailogClickLisenter {
        /**
         * Called after the reset branch has restored the default controls.
         */
        void resetClick();

        /**
         * Receives the trimmed name and the three code strings. An empty string means the group's
         * first option was chosen (or, for the type group, that nothing matched).
         */
        void sureClick(String projectName, String projectType, String taskState, String projectState);
    }

    /**
     * Passing null makes both buttons do nothing again, and reset then no longer clears the
     * controls.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }
}
