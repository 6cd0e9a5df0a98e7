/*
 * A filter dialog that collects a project name and a project type and reports them to a listener
 * as code strings. onCreate sets the layout, sizes the window to full width, finds the views and
 * writes the title. initView hides the task-state and project-state labels and groups and checks
 * the first task-state button. Reset clears the name, re-checks the default buttons and calls
 * resetClick. Confirm turns each group's checked id into a code string and calls sureClick. Both
 * actions do nothing until setOnDialogClickLisenter has supplied a listener.
 */
package com.veldelia.safe.projectsummarylist.dialog;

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

public class AlertDialogMainAccessSummary extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvDialogTitle,tvDialogReset,tvProjectState,tvTaskState,tvDialogSure;
    /**
     * The "" default is replaced by the constructor argument, and initDate copies it into
     * tvDialogTitle.
     */
    private String alertTitle = "";
    private RadioGroup radioGroupType,radioGroupTaskState;
    private MultiLineRadioGroup radioGroupProjectState;
    private RadioButton rbType_1,rbType_2,rbType_3,rbState_1,rbState_2,rbState_3,radio_project_state_1,
            radio_project_state_2,radio_project_state_3,radio_project_state_4,radio_project_state_5,
            radio_project_state_6;

    /**
     * Null until setOnDialogClickLisenter is called. While it is null, the reset and confirm
     * buttons have no effect at all.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    private EditText etProjectName;

    public AlertDialogMainAccessSummary(Context context, String alertTitle) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertTitle = alertTitle;
    }

    /**
     * initView must run before initDate, because initDate writes to tvDialogTitle, which initView
     * assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_access_summary);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate() {

        tvDialogTitle.setText(alertTitle);

    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框占屏幕的宽度
        lp.width = display.getWidth() * 1; // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * rbType_1, rbState_1 and radio_project_state_1 are the defaults that the reset branch of
     * onClick re-checks.
     */
    private void initView() {
        tvDialogTitle = (TextView) findViewById(R.id.tv_dialog_title);
        tvDialogReset = (TextView) findViewById(R.id.tv_dialog_reset);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvProjectState = (TextView) findViewById(R.id.tv_project_state);
        tvTaskState = (TextView) findViewById(R.id.tv_task_state);
        radioGroupType = (RadioGroup) findViewById(R.id.radioGroup_type);
        radioGroupTaskState = (RadioGroup) findViewById(R.id.radioGroup_task_state);
        radioGroupProjectState = (MultiLineRadioGroup) findViewById(R.id.radioGroup_project_state);

        rbType_1=(RadioButton) findViewById(R.id.radio_type_1);
        rbState_1=(RadioButton) findViewById(R.id.radio_state_1);
        radio_project_state_1=(RadioButton) findViewById(R.id.radio_project_state_1);

        etProjectName = (EditText) findViewById(R.id.et_project_name);

        // Only reset and confirm are registered with this dialog as their click listener.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);

        //隐藏弹框上的无用的文字和选项
        tvTaskState.setVisibility(View.GONE);
        tvProjectState.setVisibility(View.GONE);
        radioGroupTaskState.setVisibility(View.GONE);
        radioGroupProjectState.setVisibility(View.GONE);
        // The task-state group is hidden but still read on confirm. With radio_state_1 checked,
        // the confirm mapping has no case for it, so taskState comes out as "".
        rbState_1.setChecked(true);


    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Fields are cleared before resetClick, so the listener sees a dialog already back at
            // its defaults. With no listener, nothing is cleared either.
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter!=null){
                    etProjectName.setText("");
                    rbType_1.setChecked(true);
                    rbState_1.setChecked(true);
                    radio_project_state_1.setChecked(true);
                    onDailogClickLisenter.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter!=null) {
                    String type = "";//项目类型
                    // Each type button maps to a code: radio_type_1 to "0", radio_type_2 to "1",
                    // radio_type_3 to "2". Any other checked id leaves type as "".
                    switch (radioGroupType.getCheckedRadioButtonId()) {
                        case R.id.radio_type_1:
                            type = "0";
                            break;
                        case R.id.radio_type_2:
                            type = "1";
                            break;
                        case R.id.radio_type_3:
                            type = "2";
                            break;
                    }

                    String taskState = "";//任务状态
                    // Only radio_state_2 and radio_state_3 have codes ("0" and "1").
                    // radio_state_1, the default set in initView, gives "".
                    switch (radioGroupTaskState.getCheckedRadioButtonId()) {
                        case R.id.radio_state_2:
                            taskState = "0";
                            break;
                        case R.id.radio_state_3:
                            taskState = "1";
                            break;
                    }

                    String projectState = "";//项目状态
                    // Buttons 2 to 6 map to "0" through "4", for example radio_project_state_4
                    // gives "2". radio_project_state_1, which reset checks, gives "".
                    switch (radioGroupProjectState.getCheckedRadioButtonId()) {
                        case R.id.radio_project_state_2:
                            projectState = "0";
                            break;
                        case R.id.radio_project_state_3:
                            projectState = "1";
                            break;
                        case R.id.radio_project_state_4:
                            projectState = "2";
                            break;
                        case R.id.radio_project_state_5:
                            projectState = "3";
                            break;
                        case R.id.radio_project_state_6:
                            projectState = "4";
                            break;
                    }


                    // The project name is passed trimmed, as projectTitle.
                    onDailogClickLisenter.sureClick(etProjectName.getText().toString().trim(),type,taskState,projectState);
                }
                break;
            case R.id.radio_type_1:
                rbType_1.setChecked(true);
                break;
            case R.id.radio_type_2:
                rbType_2.setChecked(true);
                break;
            case R.id.radio_type_3:
                rbType_3.setChecked(true);
                break;
            case R.id.radio_state_1:
                rbState_1.setChecked(true);

                break;
            case R.id.radio_state_2:
                rbState_2.setChecked(true);
                break;
            case R.id.radio_state_3:
                rbState_3.setChecked(true);
                break;

        }
    }

    /**
     * Replaces any earlier listener. Passing null turns reset and confirm back into no-ops.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter){
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * sureClick receives the trimmed name, the type code, the task-state code as status and the
     * project-state code as projectstatus, in that order. Any code may be "" when its group has no
     * mapped button checked.
     */
    public interface OnDailogClickLisenter {
        void resetClick();
        void sureClick(String projectTitle,String type,String status,String projectstatus);
    }

}
