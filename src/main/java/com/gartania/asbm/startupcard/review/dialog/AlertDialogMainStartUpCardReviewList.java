/*
 * Filter dialog for the start-up card review list that lets the user pick one job type, one task
 * state and one review state, then reports the choice as string codes. onCreate inflates the
 * layout, sizes the window and looks up the controls in that order, so the views exist before they
 * are wired. The reset and confirm buttons act only after a listener is set through
 * setOnDialogClickLisenter. The confirm button turns each group's checked button into a code, and
 * the first button of every group maps to an empty string.
 */
package com.gartania.asbm.startupcard.review.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;

/**
 * 描述：审核列表-筛选对话框
 */
public class AlertDialogMainStartUpCardReviewList extends Dialog implements View.OnClickListener {
    /**
     * Kept so that the window service can be reached when the dialog width is computed.
     */
    private Context mContext;
    //重置
    private TextView tvDialogReset;
    //确定
    private TextView tvDialogSure;

    //作业类型
    private MultiLineRadioGroup radioGroupJob;
    /**
     * Nine job-type choices; the first is selected on reset and maps to an empty code on confirm,
     * the others to "1" through "8".
     */
    private RadioButton rbJob_0,rbJob_1,rbJob_2,rbJob_3,rbJob_4,rbJob_5,rbJob_6, rbJob_7,rbJob_8;

    //任务状态类型
    private MultiLineRadioGroup radioGroupTaskState;
    /**
     * Three task-state choices; index 0 gives an empty code, while 1 and 2 give "1" and "2".
     */
    private RadioButton rbTaskState_0,rbTaskState_1,rbTaskState_2;

    //审核类型
    private MultiLineRadioGroup radioGroupState;
    /**
     * Six review-state choices; index 0 gives an empty code, and the rest give "1" through "5".
     */
    private RadioButton rbState_0,rbState_1,rbState_2,rbState_3,rbState_4,rbState_5;

    /**
     * Null until setOnDialogClickLisenter is called; while null, reset and confirm do nothing.
     */
    private OnDailogClickLisenter onDailogClickLisenter;
    public AlertDialogMainStartUpCardReviewList(Context mContext) {
        super(mContext, R.style.alert_dialog);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initView, since findViewById searches this content.
        setContentView(R.layout.dialog_alert_main_start_up_card_review_asbm);
        initWindowParams();
        initView();
        initDate();
    }

    //初始化窗口，决定对话框的显示大小和位置
    private void initWindowParams() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE); // 获取屏幕宽、高用
        Display d = m.getDefaultDisplay(); // 获取屏幕解析度
        // The width becomes 70 percent of the display width, truncated by the int cast: a
        // 1080-pixel display gives a 756-pixel dialog. The height is left as the attributes
        // already hold it.
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        //设置提示框的宽度
        p.width = (int) (d.getWidth() * 0.7);

        //设置显示方向
        dialogWindow.setGravity(Gravity.CENTER);
        // Writing the attributes back is what applies the new width and the centering to the
        // window.
        dialogWindow.setAttributes(p);
    }

    //初始化界面控件
    private void initView() {
        tvDialogReset = findViewById(R.id.tv_dialog_reset);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);

        //作业类型
        radioGroupJob = findViewById(R.id.radioGroup_type);
        rbJob_0 = findViewById(R.id.radio_job_0);
        rbJob_1 = findViewById(R.id.radio_job_1);
        rbJob_2 = findViewById(R.id.radio_job_2);
        rbJob_3 = findViewById(R.id.radio_job_3);
        rbJob_4 = findViewById(R.id.radio_job_4);
        rbJob_5 = findViewById(R.id.radio_job_5);
        rbJob_6 = findViewById(R.id.radio_job_6);
        rbJob_7 = findViewById(R.id.radio_job_7);
        rbJob_8 = findViewById(R.id.radio_job_8);

        //任务状态类型
        radioGroupTaskState = findViewById(R.id.radioGroup_task_state);
        rbTaskState_0 = findViewById(R.id.radio_task_state_0);
        rbTaskState_1 = findViewById(R.id.radio_task_state_1);
        rbTaskState_2 = findViewById(R.id.radio_task_state_2);

        //审核类型
        radioGroupState = findViewById(R.id.radioGroup_state);
        rbState_0 = findViewById(R.id.radio_state_0);
        rbState_1 = findViewById(R.id.radio_state_1);
        rbState_2 = findViewById(R.id.radio_state_2);
        rbState_3 = findViewById(R.id.radio_state_3);
        rbState_4 = findViewById(R.id.radio_state_4);
        rbState_5 = findViewById(R.id.radio_state_5);

        //点击事件设置
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }
    private void initDate() {
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id: a radio button id checks that same button, while
        // the reset and confirm ids run the listener logic.
        switch (v.getId()){
            case R.id.radio_job_0:
                rbJob_0.setChecked(true);
                break;
            case R.id.radio_job_1:
                rbJob_1.setChecked(true);
                break;
            case R.id.radio_job_2:
                rbJob_2.setChecked(true);
                break;
            case R.id.radio_job_3:
                rbJob_3.setChecked(true);
                break;
            case R.id.radio_job_4:
                rbJob_4.setChecked(true);
                break;
            case R.id.radio_job_5:
                rbJob_5.setChecked(true);
                break;
            case R.id.radio_job_6:
                rbJob_6.setChecked(true);
                break;
            case R.id.radio_job_7:
                rbJob_7.setChecked(true);
                break;
            case R.id.radio_job_8:
                rbJob_8.setChecked(true);
                break;
            case R.id.radio_state_0:
                rbState_0.setChecked(true);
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
            case R.id.radio_state_4:
                rbState_4.setChecked(true);
                break;
            case R.id.radio_state_5:
                rbState_5.setChecked(true);
                break;
            case R.id.radio_task_state_0:
                rbTaskState_0.setChecked(true);
                break;
            case R.id.radio_task_state_1:
                rbTaskState_1.setChecked(true);
                break;
            case R.id.radio_task_state_2:
                rbTaskState_2.setChecked(true);
                break;
            //重置
            case R.id.tv_dialog_reset:
                // Without a listener, the selections stay unchanged and are not even reset.
                if (onDailogClickLisenter != null) {
                    // Checking the first button in each group returns every filter to its
                    // empty-code choice, so a confirm right after reset sends three empty strings.
                    rbJob_0.setChecked(true);
                    rbState_0.setChecked(true);
                    rbTaskState_0.setChecked(true);

                    onDailogClickLisenter.resetClick();
                }

                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {

                    // Each group's checked id is turned into a code by its own switch. Any id not
                    // listed, including the first button's, leaves the empty string; for example,
                    // radio_job_3 checked gives "3".
                    int radioButtonId = radioGroupJob.getCheckedRadioButtonId();
                    String edituseTypeJob = "";
                    switch (radioButtonId){
                        case R.id.radio_job_1:
                            edituseTypeJob = "1";
                            break;
                        case R.id.radio_job_2:
                            edituseTypeJob = "2";
                            break;
                        case R.id.radio_job_3:
                            edituseTypeJob = "3";
                            break;
                        case R.id.radio_job_4:
                            edituseTypeJob = "4";
                            break;
                        case R.id.radio_job_5:
                            edituseTypeJob = "5";
                            break;
                        case R.id.radio_job_6:
                            edituseTypeJob = "6";
                            break;
                        case R.id.radio_job_7:
                            edituseTypeJob = "7";
                            break;
                        case R.id.radio_job_8:
                            edituseTypeJob = "8";
                            break;
                    }

                    // Same mapping for task state: with radio_task_state_2 checked, this gives
                    // "2".
                    int radioButtonTaskStateId = radioGroupTaskState.getCheckedRadioButtonId();
                    String edituseTypeTaskState = "";
                    switch (radioButtonTaskStateId){
                        case R.id.radio_task_state_1:
                            edituseTypeTaskState = "1";
                            break;
                        case R.id.radio_task_state_2:
                            edituseTypeTaskState = "2";
                            break;
                    }

                    // Review state: radio_state_4 checked gives "4", and the first button or no
                    // match gives the empty string.
                    int radioButtonIdCheck = radioGroupState.getCheckedRadioButtonId();
                    String edituseTypeCheck = "";
                    switch (radioButtonIdCheck){
                        case R.id.radio_state_1:
                            edituseTypeCheck = "1";
                            break;
                        case R.id.radio_state_2:
                            edituseTypeCheck = "2";
                            break;
                        case R.id.radio_state_3:
                            edituseTypeCheck = "3";
                            break;
                        case R.id.radio_state_4:
                            edituseTypeCheck = "4";
                            break;
                        case R.id.radio_state_5:
                            edituseTypeCheck = "5";
                            break;
                    }

                    // The argument order is job, review state, task state, which differs from the
                    // order the groups were read. The listener's second parameter receives the
                    // review code and its third the task-state code.
                    onDailogClickLisenter.sureClick(edituseTypeJob,edituseTypeCheck,edituseTypeTaskState);
                }
                break;
        }
    }
    //自定义按钮事件的接口
    public interface OnDailogClickLisenter {

        /**
         * Receives the job code, the review-state code and the task-state code in that order, each
         * either empty or a digit string.
         */
        void sureClick(String candidate_Globalid, String pr_staff_check, String pr_Staff_status);

        /**
         * Called after the dialog has put every group back on its first button.
         */
        void resetClick();
    }
    /**
     * Must be called before reset or confirm can have any effect; a later call replaces the
     * earlier listener.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }
}
