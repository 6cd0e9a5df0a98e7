/*
 * Presents a filter form: a grid of work types, three radio groups and three text inputs. It
 * reports the chosen values to a listener. onCreate inflates the layout, widens the window to the
 * screen and binds the views. It then builds the work-type grid from Constants.workTypeList or,
 * when that is empty, from the list SpUtils returns for "VELDELIA_WORK_TICKET_TYPE". The public
 * jobValue, if set before creation, decides which work type starts checked. Reset restores
 * defaults and calls resetClick; confirm turns the selections into string codes and passes them,
 * with the trimmed inputs, to sureClick.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.recycleview.GridDividerItemDecoration;
import com.veldelia.safe.common.utils.SpUtils;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogAlarmEliminationReview extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView resetButton, sureButton;
    /**
     * The confirm handler overwrites these with the selected codes, and "" stands for the first
     * option of a group. jobValue can also be assigned before onCreate to preselect a work type by
     * id.
     */
    public String jobValue = "";
    public String stateValue = "";
    public String taskStateValue = "";
    private MultiLineRadioGroup stateGroup, taskStateGroup, jobTypeGroup;
    private RadioButton stateRadio0, stateRadio1, stateRadio2, stateRadio3, stateRadio4, stateRadio5, stateRadio6;
    private RadioButton taskStateRadio0, taskStateRadio1, taskStateRadio2;
    private RadioButton jobRadio0, jobRadio1, jobRadio2, jobRadio3, jobRadio4, jobRadio5, jobRadio6, jobRadio7, jobRadio8, jobRadio9;
    private EditText deviceNameInput, workNameInput, reportInput;
    private TextView deviceNameTitle,workNameTitle;
    private View deviceNameLine,workNameLine;

    private RecyclerView workTypeList;
    /**
     * The same list instance goes to WorkTypeAdapter; the confirm handler reads isChecked back
     * from these objects.
     */
    private ArrayList<RectificationBean> workTypes = new ArrayList<>();
    public WorkTypeAdapter workTypeAdapter;

    private OnDailogClickLisenter dialogListener;

    /**
     * Only stores the context; every view lookup waits for onCreate.
     */
    public AlertDialogAlarmEliminationReview(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    private void initData() {
        initWorkTypeList();
    }

    /**
     * Only the reset and confirm buttons get this dialog as click listener; the radio buttons are
     * kept so their checked state can be set and read later.
     */
    private void bindViews() {
        resetButton = this.findViewById(R.id.tv_dialog_reset);
        sureButton = this.findViewById(R.id.tv_dialog_sure);

        deviceNameTitle = this.findViewById(R.id.tv_overhaul_device_name);
        deviceNameInput = this.findViewById(R.id.et_overhaul_device_name);
        deviceNameLine = this.findViewById(R.id.view_overhaul_device_name);

        workNameTitle = this.findViewById(R.id.tv_work_name);
        workNameInput = this.findViewById(R.id.et_work_name);
        workNameLine = this.findViewById(R.id.view_work_name);

        reportInput = this.findViewById(R.id.et_report);
        workTypeList = this.findViewById(R.id.rv_work_type);

        jobTypeGroup = this.findViewById(R.id.radioGroup_type);
        jobRadio0 = this.findViewById(R.id.radio_job_0);
        jobRadio1 = this.findViewById(R.id.radio_job_1);
        jobRadio2 = this.findViewById(R.id.radio_job_2);
        jobRadio3 = this.findViewById(R.id.radio_job_3);
        jobRadio4 = this.findViewById(R.id.radio_job_4);
        jobRadio5 = this.findViewById(R.id.radio_job_5);
        jobRadio6 = this.findViewById(R.id.radio_job_6);
        jobRadio7 = this.findViewById(R.id.radio_job_7);
        jobRadio8 = this.findViewById(R.id.radio_job_8);
        jobRadio9 = this.findViewById(R.id.radio_job_9);

        taskStateGroup = this.findViewById(R.id.radioGroup_task_state);
        taskStateRadio0 = this.findViewById(R.id.radio_task_state_0);
        taskStateRadio1 = this.findViewById(R.id.radio_task_state_1);
        taskStateRadio2 = this.findViewById(R.id.radio_task_state_2);

        stateGroup = this.findViewById(R.id.radioGroup_state);
        stateRadio0 = this.findViewById(R.id.radio_state_0);
        stateRadio1 = this.findViewById(R.id.radio_state_1);
        stateRadio2 = this.findViewById(R.id.radio_state_2);
        stateRadio3 = this.findViewById(R.id.radio_state_3);
        stateRadio4 = this.findViewById(R.id.radio_state_4);
        stateRadio5 = this.findViewById(R.id.radio_state_5);
        stateRadio6 = this.findViewById(R.id.radio_state_6);

        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    //对话框的宽度和位置
    private void setWindowLayout() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d.getWidth() * 1.0); // 宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Returns early when the list already has entries, so a repeat call does not append
     * duplicates.
     */
    private void initWorkTypeList() {
        if (workTypes != null && workTypes.size() > 0) {
            return;
        }
        // Prefers the in-memory list and falls back to the list cached in SpUtils under
        // "VELDELIA_WORK_TICKET_TYPE".
        if (Constants.workTypeList.size() > 0) {
            // Entry 0 always has id "", and the reset handler relies on that index. With the
            // default jobValue "" it starts checked; with jobValue "3" the copied entry whose id
            // is "3" starts checked instead.
            RectificationBean a0 = new RectificationBean();
            a0.setId("");
            a0.setType("不限");
            a0.setChecked(a0.getId().equals(jobValue));
            workTypes.add(a0);
            for (int i = 0; i < Constants.workTypeList.size(); i++) {
                // Entries with id "11" are skipped. Every other entry is copied into a new bean,
                // so checked flags set here do not touch the source list.
                if (!"11".equals(Constants.workTypeList.get(i).getId())) {
                    RectificationBean w = new RectificationBean();
                    w.setId(Constants.workTypeList.get(i).getId());
                    w.setType(Constants.workTypeList.get(i).getType());
                    w.setChecked(w.getId().equals(jobValue));
                    workTypes.add(w);
                }
            }
        } else {
            // Fallback when the in-memory list is empty; the same entry-0 and id "11" rules apply.
            List<RectificationBean> list = SpUtils.getDataList(context, "VELDELIA_WORK_TICKET_TYPE", RectificationBean.class);
            RectificationBean a0 = new RectificationBean();
            a0.setId("");
            a0.setType("不限");
            a0.setChecked(a0.getId().equals(jobValue));
            workTypes.add(a0);
            for (int i = 0; i < list.size(); i++) {
                if (!"11".equals(list.get(i).getId())) {
                    RectificationBean w = new RectificationBean();
                    w.setId(list.get(i).getId());
                    w.setType(list.get(i).getType());
                    w.setChecked(w.getId().equals(jobValue));
                    workTypes.add(w);
                }
            }
        }

        // Three columns; the 12 dp and 10 dp divider sizes are converted to pixels and drawn in
        // white.
        GridLayoutManager temp = new GridLayoutManager(context, 3);
        workTypeList.setLayoutManager(temp);
        GridDividerItemDecoration baseDecoration = new GridDividerItemDecoration(DisplayUtil.dip2px(context, 12), DisplayUtil.dip2px(context, 10), Color.WHITE);
        workTypeList.addItemDecoration(baseDecoration);
        // workTypes is handed over by reference, so calling notifyDataSetChanged after changing
        // its flags redraws the grid.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true, workTypes, null);
        workTypeList.setAdapter(workTypeAdapter);
        workTypeList.setFocusableInTouchMode(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // With no listener set, reset does nothing at all and the views keep their current
            // state.
            case R.id.tv_dialog_reset:
                if (dialogListener != null) {
                    if (workTypeAdapter != null) {
                        jobValue = "";
                        for (int i = 0; i < workTypes.size(); i++) {
                            workTypes.get(i).setChecked(false);
                        }
                        // Index 0 is the entry with id "", so after reset the checked item matches
                        // jobValue "".
                        workTypes.get(0).setChecked(true);
                        workTypeAdapter.notifyDataSetChanged();
                    }
                    // Checking the first button of each group makes the confirm switches yield ""
                    // for it next time.
                    jobRadio0.setChecked(true);
                    stateRadio0.setChecked(true);
                    taskStateRadio0.setChecked(true);
                    deviceNameInput.setText("");
                    workNameInput.setText("");
                    reportInput.setText("");
                    dialogListener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (dialogListener != null) {
                    // All three values are cleared first. A group with no checked button returns
                    // -1 from getCheckedRadioButtonId, matches no case, and so reports "".
                    jobValue = "";
                    stateValue = "";
                    taskStateValue = "";
                    switch (jobTypeGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_job_0:
                            jobValue = "";
                            break;
                        case R.id.radio_job_1:
                            jobValue = "1";
                            break;
                        case R.id.radio_job_2:
                            jobValue = "2";
                            break;
                        case R.id.radio_job_3:
                            jobValue = "3";
                            break;
                        case R.id.radio_job_4:
                            jobValue = "4";
                            break;
                        case R.id.radio_job_5:
                            jobValue = "5";
                            break;
                        case R.id.radio_job_6:
                            jobValue = "6";
                            break;
                        case R.id.radio_job_7:
                            jobValue = "7";
                            break;
                        case R.id.radio_job_8:
                            jobValue = "8";
                            break;
                        case R.id.radio_job_9:
                            jobValue = "9";
                            break;
                    }
                    // Once the grid exists, its checked entry replaces the radio-group result. If
                    // several entries are checked the last one in list order wins, and with none
                    // checked the result is "".
                    if (workTypeAdapter != null) {
                        jobValue = "";
                        for (int i = 0; i < workTypes.size(); i++) {
                            if (workTypes.get(i).isChecked()) {
                                jobValue = workTypes.get(i).getId();
                            }
                        }
                    }

                    // Each case maps a button to a fixed code; for example, radio_task_state_2
                    // gives "2".
                    switch (taskStateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_task_state_0:
                            taskStateValue = "";
                            break;
                        case R.id.radio_task_state_1:
                            taskStateValue = "1";
                            break;
                        case R.id.radio_task_state_2:
                            taskStateValue = "2";
                            break;
                    }
                    switch (stateGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_state_0:
                            stateValue = "";
                            break;
                        case R.id.radio_state_1:
                            stateValue = "1";
                            break;
                        case R.id.radio_state_2:
                            stateValue = "2";
                            break;
                        case R.id.radio_state_3:
                            stateValue = "3";
                            break;
                        case R.id.radio_state_4:
                            stateValue = "4";
                            break;
                        case R.id.radio_state_5:
                            stateValue = "6";
                            break;
                        case R.id.radio_state_6:
                            stateValue = "5";
                            break;
                    }

                    // Inputs are trimmed, so text of only spaces arrives as "".
                    String deviceName = deviceNameInput.getText().toString().trim();
                    String overhaulName = workNameInput.getText().toString().trim();
                    String reportName = reportInput.getText().toString().trim();



                    // Argument order differs from the field order: the report text comes before
                    // the device name and the work name.
                    dialogListener.sureClick(jobValue, stateValue, taskStateValue, reportName, deviceName, overhaulName);
                }
                break;
            // Clicks delivered from radio buttons check the clicked button, mapping each id to its
            // bound field.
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
            case R.id.radio_task_state_0:
                taskStateRadio0.setChecked(true);
                break;
            case R.id.radio_task_state_1:
                taskStateRadio1.setChecked(true);
                break;
            case R.id.radio_task_state_2:
                taskStateRadio2.setChecked(true);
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
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_elimination_review_asbm);
        // setWindowLayout runs after setContentView, and bindViews must come before initData
        // because initWorkTypeList uses the bound RecyclerView.
        setWindowLayout();
        bindViews();
        initData();
    }

    /**
     * Read at click time, so it can be set before or after show.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.dialogListener = listener;
    }

    /**
     * sureClick receives the codes built in onClick, in which "" means the first option or an
     * empty input.
     */
    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick(String jobValue, String stateValue, String taskStateValue, String report, String deviceName, String overhaulName);
    }
}
