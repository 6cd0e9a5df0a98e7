/*
 * Shows a centred filter dialog with two radio groups, one for a job type and one for a state, and
 * reports the chosen values to a listener. onCreate inflates the layout, sizes the window and
 * looks up the views, so the view fields stay null until the dialog is first shown. The confirm
 * text turns the checked buttons into code strings and calls sureClick. The reset text checks
 * radio_job_0 and radio_state_0 and calls resetClick. Both texts do nothing until a listener has
 * been set through setOnDialogClickLisenter.
 */
package com.gartania.asbm.startupcard.government.mvp.activity;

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

public class AlertDialogMainStartUpCardGovernment extends Dialog implements View.OnClickListener {
    private String alertTitle = "";
    private Context mContext;
    private TextView tvDialogReset, tvDialogSure;
    private RadioButton rbJob_0,rbJob_1, rbJob_2, rbJob_3, rbJob_4, rbJob_5, rbJob_6, rbJob_7, rbJob_8;
    /**
     * There is no radio_state_1 field; the state codes sent on confirm run one below these id
     * suffixes.
     */
    private RadioButton rbState_0,rbState_2, rbState_3, rbState_4, rbState_5, rbState_6;
    private MultiLineRadioGroup radioGroupJob,radioGroupState;
    /**
     * Receives the confirm and reset events; while it is null, both texts do nothing, and that
     * includes resetting the radio buttons.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    /**
     * Only stores the context; the layout and views are set up later, in onCreate.
     */
    public AlertDialogMainStartUpCardGovernment(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_main_start_up_card_government_asbm);
        initWindowParams();
        initView();
        initDate();
    }


    /**
     * Sets the window width to 70% of the default display width, truncated to an int, and centres
     * the window; on a display 1080 pixels wide this gives 756. The height attribute is left
     * unchanged.
     */
    private void initWindowParams() {
        //得到对话框的窗口．
        Window window = this.getWindow();
        //设置对话框的大小
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = (int) (d.getWidth() * 0.7);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);

    }

    /**
     * Binds the fields to their layout ids and registers this dialog as click listener on the
     * reset and confirm texts only.
     */
    private void initView() {
        tvDialogReset = findViewById(R.id.tv_dialog_reset);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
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
        radioGroupState = findViewById(R.id.radioGroup_state);
        rbState_0 = findViewById(R.id.radio_state_0);
        rbState_2 = findViewById(R.id.radio_state_2);
        rbState_3 = findViewById(R.id.radio_state_3);
        rbState_4 = findViewById(R.id.radio_state_4);
        rbState_5 = findViewById(R.id.radio_state_5);
        rbState_6 = findViewById(R.id.radio_state_6);
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_dialog_reset:
                // Reset checks radio_job_0 and radio_state_0 before telling the listener, so the
                // dialog shows the cleared filter the next time it opens.
                if (onDailogClickLisenter != null) {
                    rbJob_0.setChecked(true);
                    rbState_0.setChecked(true);
                    onDailogClickLisenter.resetClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    // The job code is the number in the checked button's id, so radio_job_3 gives
                    // "3"; radio_job_0, or any id not listed below, leaves the empty string.
                    String processMouthNames = "";
                    switch (radioGroupJob.getCheckedRadioButtonId()) {
                        case R.id.radio_job_1:
                            processMouthNames = "1";
                            break;
                        case R.id.radio_job_2:
                            processMouthNames = "2";
                            break;
                        case R.id.radio_job_3:
                            processMouthNames = "3";
                            break;
                        case R.id.radio_job_4:
                            processMouthNames = "4";
                            break;
                        case R.id.radio_job_5:
                            processMouthNames = "5";

                            break;
                        case R.id.radio_job_6:
                            processMouthNames = "6";
                            break;
                        case R.id.radio_job_7:
                            processMouthNames = "7";
                            break;
                        case R.id.radio_job_8:
                            processMouthNames = "8";
                            break;
                    }
                    // The state code is one less than the id suffix, so radio_state_2 gives "1"
                    // and radio_state_6 gives "5"; radio_state_0, or any id not listed, leaves the
                    // empty string.
                    String states = "";
                    switch (radioGroupState.getCheckedRadioButtonId()) {
                        case R.id.radio_state_2:
                            states = "1";
                            break;
                        case R.id.radio_state_3:
                            states = "2";
                            break;
                        case R.id.radio_state_4:
                            states = "3";
                            break;
                        case R.id.radio_state_5:
                            states = "4";
                            break;
                        case R.id.radio_state_6:
                            states = "5";
                            break;
                    }
                    // The dialog stays open after this call; closing it is left to the listener.
                    onDailogClickLisenter.sureClick(processMouthNames, states);
                }
                break;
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
        }

    }

    /**
     * Callback for the two texts: sureClick gets the job code and the state code, either of which
     * may be empty, and resetClick carries no values.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String processMouthName, String States);

        void resetClick();
    }

    /**
     * Replaces any earlier listener; passing null makes both texts do nothing.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    private void initDate() {
    }

}
