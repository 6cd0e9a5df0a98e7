/*
 * Filter dialog for the start-up card review list: it shows a grid of work types, three radio
 * groups (job type, task state and review state) and a reporter text field, and hands the chosen
 * values to an OnDailogClickLisenter. onCreate must run first, since it inflates the layout, sizes
 * the window, looks up the views and builds the work-type grid in that order. The confirm button
 * turns the current selections into string ids, with an empty string for the first option of each
 * group, and passes them to sureClick; the reset button restores every control to its first option
 * and calls resetClick.
 */
package com.gartania.asbm.startupcard.review.dialog;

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
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.WorkTypeAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;

/**
 * The dialog is its own click listener; initViews registers it on the reset and sure buttons, and
 * both do nothing until a listener is set through setOnDialogClickLisenter.
 */
public class AlertDialogMainStartUpCardReviewListFourToken extends Dialog implements View.OnClickListener {
    private RadioButton stateRadio5;
    private Context context;

    private TextView resetButton;//重置按钮
    private TextView sureButton;//确定按钮

    private EditText reportEditText;//举报人

    private RecyclerView workTypeRecyclerView;//作业类型
    private MultiLineRadioGroup typeRadioGroup;//作业类型切换
    private RadioButton jobRadio0, jobRadio1, jobRadio2,
            jobRadio3, jobRadio4, jobRadio5, jobRadio6, jobRadio7,
            jobRadio8, jobRadio9;
    /**
     * Id of the chosen work type; buildWorkTypeList reads it to preselect the matching entry, so
     * setting it before the dialog is first shown changes the initial selection, and each confirm
     * overwrites it.
     */
    public String jobId = "";

    private MultiLineRadioGroup taskStateRadioGroup;//作业状态类型切换
    private RadioButton taskStateRadio0, taskStateRadio1, taskStateRadio2;//全部，完成和提交，待办和草稿

    private MultiLineRadioGroup stateRadioGroup;//风险状态切换
    private RadioButton stateRadio0, stateRadio1, stateRadio2, stateRadio3,
            stateRadio4;//全部，审核通过，待提交，代审核，审核中，未过审
    /**
     * Last confirmed review-state id ("" or "1" to "5") and, below, task-state id ("" or "1" to
     * "2"); both are cleared and recomputed on every confirm.
     */
    public String stateId = "";
    public String taskStateId="";

    public WorkTypeAdapter workTypeAdapter;
    /**
     * Backing list for the work-type grid; the same instance is passed to WorkTypeAdapter, and the
     * confirm and reset handlers read and change its checked flags directly.
     */
    private ArrayList<RectificationBean> rectificationList = new ArrayList<>();        //整改类别列表
    private OnDailogClickLisenter clickListener;

    public AlertDialogMainStartUpCardReviewListFourToken(Context context) {
        // Applies the alert_dialog style resource; the context is kept for the window service and
        // the grid layout manager.
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up its views, and initViews must run
        // before initData because buildWorkTypeList configures workTypeRecyclerView.
        setContentView(R.layout.dialog_alert_main_start_up_card_review_four_token_asbm);
        initWindow();
        initViews();
        initData();
    }

    private void initData() {

        //构建作业数据列表
        buildWorkTypeList();
    }

    private void initViews() {
        resetButton = (TextView) findViewById(R.id.tv_dialog_reset);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);


        reportEditText = (EditText) findViewById(R.id.et_report);

        workTypeRecyclerView = (RecyclerView) findViewById(R.id.rv_work_type);
        typeRadioGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_type);
        jobRadio0 = (RadioButton) findViewById(R.id.radio_job_0);
        jobRadio1 = (RadioButton) findViewById(R.id.radio_job_1);
        jobRadio2 = (RadioButton) findViewById(R.id.radio_job_2);
        jobRadio3 = (RadioButton) findViewById(R.id.radio_job_3);
        jobRadio4 = (RadioButton) findViewById(R.id.radio_job_4);
        jobRadio5 = (RadioButton) findViewById(R.id.radio_job_5);
        jobRadio6 = (RadioButton) findViewById(R.id.radio_job_6);
        jobRadio7 = (RadioButton) findViewById(R.id.radio_job_7);
        jobRadio8 = (RadioButton) findViewById(R.id.radio_job_8);
        jobRadio9 = (RadioButton) findViewById(R.id.radio_job_9);

        taskStateRadioGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_task_state);
        taskStateRadio0 = (RadioButton) findViewById(R.id.radio_task_state_0);
        taskStateRadio1 = (RadioButton) findViewById(R.id.radio_task_state_1);
        taskStateRadio2 = (RadioButton) findViewById(R.id.radio_task_state_2);

        stateRadioGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state);
        stateRadio0 = (RadioButton) findViewById(R.id.radio_state_0);
        stateRadio1 = (RadioButton) findViewById(R.id.radio_state_1);
        stateRadio2 = (RadioButton) findViewById(R.id.radio_state_2);
        stateRadio3 = (RadioButton) findViewById(R.id.radio_state_3);
        stateRadio4 = (RadioButton) findViewById(R.id.radio_state_4);
        stateRadio5 = (RadioButton) findViewById(R.id.radio_state_5);
        // The sixth review-state option is made visible here whatever the layout declares.
        stateRadio5.setVisibility(View.VISIBLE);

        resetButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);

    }

    private void initWindow() {
        //设置Window属性
        Window window = this.getWindow();
        WindowManager m = ((WindowManager) context.getSystemService(
                Context.WINDOW_SERVICE));
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width is the full display width in pixels (multiplied by 1.0), e.g. a 1080-pixel-wide
        // display gives a 1080-pixel dialog, centred on screen.
        p.width = (int) (d.getWidth() * 1.0); //宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void buildWorkTypeList() {
        // The list is only filled here, so this guard keeps a repeated call from adding duplicate
        // entries or a second item decoration and adapter.
        if (rectificationList != null && rectificationList.size() > 0) {
            return;
        }

        // The first entry, labelled 不限, has the empty id; with jobId still at its initial "" it is
        // the one entry created checked.
        RectificationBean survey1 = new RectificationBean();
        survey1.setId("");
        survey1.setType("不限");
        survey1.setChecked(survey1.getId().equals(jobId));
        rectificationList.add(survey1);

        RectificationBean survey2 = new RectificationBean();
        survey2.setId("1");
        // Entries for ids 1 to 4 take their labels from StringUtil.getFourTokenTypeName; each is
        // checked only if its id equals jobId, e.g. jobId "3" checks only the fourth entry.
        survey2.setType(StringUtil.getFourTokenTypeName(survey2.getId()));
        survey2.setChecked(survey2.getId().equals(jobId));
        rectificationList.add(survey2);

        RectificationBean survey3 = new RectificationBean();
        survey3.setId("2");
        survey3.setType(StringUtil.getFourTokenTypeName(survey3.getId()));
        survey3.setChecked(survey3.getId().equals(jobId));
        rectificationList.add(survey3);

        RectificationBean survey4 = new RectificationBean();
        survey4.setId("3");
        survey4.setType(StringUtil.getFourTokenTypeName(survey4.getId()));
        survey4.setChecked(survey4.getId().equals(jobId));
        rectificationList.add(survey4);

        RectificationBean survey5 = new RectificationBean();
        survey5.setId("4");
        survey5.setType(StringUtil.getFourTokenTypeName(survey5.getId()));
        survey5.setChecked(survey5.getId().equals(jobId));
        rectificationList.add(survey5);



        // Three columns, so the five entries fill one full row and two cells of a second; the
        // decoration gets 12 dp and 10 dp, converted to pixels, as its space and verticalspace
        // values, drawn in white.
        workTypeRecyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        int space = DisplayUtil.dip2px(context, 12);
        int verticalspace = DisplayUtil.dip2px(context, 10);
        workTypeRecyclerView.addItemDecoration(new GridDividerItemDecoration(space, verticalspace, Color.WHITE));
        // workTypeAdapter is only assigned here, so it stays null until onCreate has run; onClick
        // checks it before touching the list.
        workTypeAdapter = new WorkTypeAdapter(getContext(), true, true,
                rectificationList, null);
        workTypeRecyclerView.setAdapter(workTypeAdapter);
        workTypeRecyclerView.setFocusableInTouchMode(true);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_reset:
                if (clickListener != null) {

                    // Unchecks every work type and checks entry 0, the empty-id 不限 entry, matching
                    // jobId ""; notifyDataSetChanged redraws the grid with the new flags.
                    if (workTypeAdapter != null) {
                        jobId = "";
                        for (int i = 0; i < rectificationList.size(); i++) {
                            rectificationList.get(i).setChecked(false);
                        }
                        rectificationList.get(0).setChecked(true);
                        workTypeAdapter.notifyDataSetChanged();
                    }

                    // Each radio group returns to its first option, whose id maps to "" on
                    // confirm, and the reporter text is cleared before the listener is told.
                    jobRadio0.setChecked(true);

                    stateRadio0.setChecked(true);

                    taskStateRadio0.setChecked(true);

                    reportEditText.setText("");

                    clickListener.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    //重置前一次选择的结果
                    jobId = "";
                    taskStateId="";
                    stateId = "";

                    // Maps the checked job radio to "" for radio 0 or "1" to "9" for radios 1 to
                    // 9; with nothing checked the default keeps "".
                    switch (typeRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_job_0:
                            jobId = "";
                            break;
                        case R.id.radio_job_1:
                            jobId = "1";
                            break;
                        case R.id.radio_job_2:
                            jobId = "2";
                            break;
                        case R.id.radio_job_3:
                            jobId = "3";
                            break;
                        case R.id.radio_job_4:
                            jobId = "4";
                            break;
                        case R.id.radio_job_5:
                            jobId = "5";
                            break;
                        case R.id.radio_job_6:
                            jobId = "6";
                            break;
                        case R.id.radio_job_7:
                            jobId = "7";
                            break;
                        case R.id.radio_job_8:
                            jobId = "8";
                            break;
                        case R.id.radio_job_9:
                            jobId = "9";
                            break;
                        default:
                            break;
                    }
                    // When the grid exists its selection replaces the radio result: jobId becomes
                    // the id of the last checked entry, so with entries "2" and "4" both checked
                    // it is "4", and with none checked it stays "".
                    if (workTypeAdapter != null) {
                        jobId = "";
                        for (int i = 0; i < rectificationList.size(); i++) {
                            if(rectificationList.get(i).isChecked()){
                                jobId = rectificationList.get(i).getId();
                            }
                        }
                    }

                    // Task state: radio 0 gives "", radio 1 gives "1", radio 2 gives "2"; no
                    // selection leaves "".
                    switch (taskStateRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_task_state_0:
                            taskStateId = "";
                            break;
                        case R.id.radio_task_state_1:
                            taskStateId = "1";
                            break;
                        case R.id.radio_task_state_2:
                            taskStateId = "2";
                            break;
                        default:
                            break;
                    }

                    // Review state follows the same rule, e.g. radio_state_3 checked yields
                    // stateId "3"; radio 0 or no selection yields "".
                    switch (stateRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_state_0:
                            stateId = "";
                            break;
                        case R.id.radio_state_1:
                            stateId = "1";
                            break;
                        case R.id.radio_state_2:
                            stateId = "2";
                            break;
                        case R.id.radio_state_3:
                            stateId = "3";
                            break;
                        case R.id.radio_state_4:
                            stateId = "4";
                            break;
                        case R.id.radio_state_5:
                            stateId = "5";
                            break;
                        default:
                            break;
                    }

                    // Surrounding whitespace is stripped, so a reporter entry of only spaces
                    // reaches sureClick as "".
                    String report = reportEditText.getText().toString().trim();

                    // The ids also stay in the public fields after the call, so the caller can
                    // read them later.
                    clickListener.sureClick(jobId, taskStateId, stateId, report);

                }
                break;

            // Each case checks the radio button whose id matches the clicked view.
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
        }
    }


    /**
     * 设置监听
     *
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        // Stores a single listener, replacing any earlier one; passing null makes both buttons do
        // nothing.
        this.clickListener=listener;
    }

    /**
     * 点击回调的接口类
     */
    public interface OnDailogClickLisenter {
        /**
         * Receives the ids built in onClick; an empty string means the first option of that
         * control was chosen, or none was, and report is the trimmed reporter text.
         */
        void sureClick(String jobId, String taskStateId, String stateId, String report);

        /**
         * Called after the dialog has reset its controls, so the handler sees the cleared state.
         */
        void resetClick();
    }

}
