/*
 * Shows a centered dialog in which the user picks one job option and one state option from two
 * MultiLineRadioGroups, then reports the choice through OnDailogClickLisenter. onCreate inflates
 * the layout, sizes the window and looks up the views, so the view fields are null until the
 * dialog has been created. The confirm text maps the checked radio ids to short code strings and
 * passes them to sureClick. The reset text re-checks the first option in each group and calls
 * resetClick. Neither text does anything until a listener has been set through
 * setOnDialogClickLisenter.
 */
package com.gartania.asbm.startupcard.report.dialog;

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
import com.gartania.asbm.base.utils.SpUtils;

public class AlertDialogMainStartUpCard extends Dialog implements View.OnClickListener {

    /**
     * Kept for the window service lookup that sizes the dialog and for the SpUtils read in
     * initView.
     */
    private Context mContext;
    private TextView tvDialogReset, tvDialogSure;
    private MultiLineRadioGroup radioGroupJob;
    private RadioButton rbJob_0, rbJob_1, rbJob_2, rbJob_3, rbJob_4, rbJob_5,
            rbJob_6, rbJob_7,rbJob_8;
    private MultiLineRadioGroup radioGroupState;
    private RadioButton rbState_0, rbState_1, rbState_2, rbState_3, rbState_4, rbState_5,
            rbState_6;

    /**
     * Stays null until setOnDialogClickLisenter is called. While it is null, both the confirm and
     * reset branches skip all their work, including re-checking the radios.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    private String alertTitle = "";//标题

    public AlertDialogMainStartUpCard(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_start_up_card_asbm);
        // setContentView must run before initView, because findViewById only searches the layout
        // that has already been inflated into this dialog.
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window mWindow = this.getWindow();
        Display display = ((WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = mWindow.getAttributes();
        // Only the width is set, at 70% of the display width; for example, a 1080 px wide display
        // gives a dialog 756 px wide. The height keeps its existing value.
        lp.width = (int) (display.getWidth() * 0.7);
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(lp);
    }

    private void initView() {
        tvDialogReset = (TextView) findViewById(R.id.tv_dialog_reset);
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        radioGroupJob = (MultiLineRadioGroup) findViewById(R.id.radioGroup_type);
        rbJob_0 = (RadioButton) findViewById(R.id.radio_job_0);
        rbJob_1 = (RadioButton) findViewById(R.id.radio_job_1);
        rbJob_2 = (RadioButton) findViewById(R.id.radio_job_2);
        rbJob_3 = (RadioButton) findViewById(R.id.radio_job_3);
        rbJob_4 = (RadioButton) findViewById(R.id.radio_job_4);
        rbJob_5 = (RadioButton) findViewById(R.id.radio_job_5);
        rbJob_6 = (RadioButton) findViewById(R.id.radio_job_6);
        rbJob_7 = (RadioButton) findViewById(R.id.radio_job_7);
        rbJob_8 = (RadioButton) findViewById(R.id.radio_job_8);

        radioGroupState = (MultiLineRadioGroup) findViewById(R.id.radioGroup_state);
        rbState_0 = (RadioButton) findViewById(R.id.radio_state_0);
        rbState_1 = (RadioButton) findViewById(R.id.radio_state_1);
        rbState_2 = (RadioButton) findViewById(R.id.radio_state_2);
        rbState_3 = (RadioButton) findViewById(R.id.radio_state_3);
        rbState_4 = (RadioButton) findViewById(R.id.radio_state_4);
        rbState_5 = (RadioButton) findViewById(R.id.radio_state_5);
        rbState_6 = (RadioButton) findViewById(R.id.radio_state_6);

        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
        // The second state option is hidden unless the stored "level" value is exactly "6". A
        // missing value defaults to "" and so also hides it. INVISIBLE keeps the button's space in
        // the layout, so the other options do not shift.
        if (!SpUtils.getString(mContext, "level", "").equals("6")) {
            rbState_1.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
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
            case R.id.radio_state_6:
                rbState_6.setChecked(true);
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    String job_type = "";
                    String state_type = "";
                    // Each radio_job_N from 1 to 8 yields the string "N"; for example, radio_job_3
                    // gives "3". radio_job_0, or no checked button at all, leaves job_type as "".
                    switch (radioGroupJob.getCheckedRadioButtonId()) {
                        case R.id.radio_job_1:
                            job_type = "1";
                            break;
                        case R.id.radio_job_2:
                            job_type = "2";
                            break;
                        case R.id.radio_job_3:
                            job_type = "3";
                            break;
                        case R.id.radio_job_4:
                            job_type = "4";
                            break;
                        case R.id.radio_job_5:
                            job_type = "5";
                            break;
                        case R.id.radio_job_6:
                            job_type = "6";
                            break;
                        case R.id.radio_job_7:
                            job_type = "7";
                            break;
                        case R.id.radio_job_8:
                            job_type = "8";
                            break;
                    }
                    // State codes are shifted down by one: radio_state_N yields N-1, so
                    // radio_state_4 gives "3". radio_state_0, or nothing checked, leaves
                    // state_type as "".
                    switch (radioGroupState.getCheckedRadioButtonId()) {
                        case R.id.radio_state_1:
                            state_type = "0";
                            break;
                        case R.id.radio_state_2:
                            state_type = "1";
                            break;
                        case R.id.radio_state_3:
                            state_type = "2";
                            break;
                        case R.id.radio_state_4:
                            state_type = "3";
                            break;
                        case R.id.radio_state_5:
                            state_type = "4";
                            break;
                        case R.id.radio_state_6:
                            state_type = "5";
                            break;
                    }
                    // Both values are passed even when they are empty strings. The dialog does not
                    // dismiss itself here, so closing it is up to the listener.
                    onDailogClickLisenter.sureClick(job_type,
                            state_type);
                }
                break;
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    // Re-checking the first button in each group means a later confirm will report
                    // "" for both job and state.
                    rbJob_0.setChecked(true);
                    rbState_0.setChecked(true);
                    onDailogClickLisenter.resetClick();
                }
                break;
        }

    }

    private void initDate() {

    }

    /**
     * Replaces any earlier listener; passing null makes both the confirm and reset texts inert
     * again.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback contract: sureClick receives the job and state codes as strings, where "" stands
     * for the first option or no selection, and resetClick runs after both groups have been reset.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String job_type, String state_type);

        void resetClick();
    }
}
