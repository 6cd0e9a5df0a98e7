/*
 * Shows a full-width dialog for picking a danger state from a multi-line radio group, with close,
 * cancel and confirm controls. Close dismisses the dialog. Cancel resets the choice to the first
 * radio and the code "0" without closing. Confirm turns the checked radio into a state code and
 * passes it to the listener. dangerState holds the code from the constructor until cancel or
 * confirm overwrites it. The cancel and confirm captions are supplied by the caller and applied
 * once the views are bound.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.MultiLineRadioGroup;

public class MultipleExportRiskDialog extends Dialog implements View.OnClickListener{
    private TextView cancelText, sureText;
    private ImageView closeIcon;
    private MultiLineRadioGroup dangerGroup;
    /**
     * Six radio buttons belong to the group. Their order in the layout is not the order of the
     * codes sent on confirm.
     */
    private RadioButton dangerRadio0, dangerRadio1, dangerRadio2, dangerRadio3, dangerRadio4, dangerRadio5;
    private String remark = "";
    /**
     * Public. It starts as "0" but is replaced by whatever value the constructor receives, and it
     * is later updated by cancel or confirm.
     */
    public String dangerState = "0";
    private String cancelLabel, sureLabel;
    private OnDialogClickListener clickListener;
    private Context context;
    //点击事件的回调方法
    public interface OnDialogClickListener {
        void cancelClick();

        void sureClick(String dangerState);
    }

    /**
     * cancelLabel and sureLabel become the texts of the cancel and confirm controls.
     */
    public MultipleExportRiskDialog(Context context, String dangerState, String remark, String cancelLabel, String sureLabel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.remark = remark;
        this.cancelLabel = cancelLabel;
        this.sureLabel = sureLabel;
        this.dangerState = dangerState;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multiple_export_filter);
        setWindow();
        initialize();
        // Labels are set after initialize, because cancelText and sureText are only bound there.
        cancelText.setText(cancelLabel);
        sureText.setText(sureLabel);
    }

    //初始化view
    private void initialize() {
        closeIcon = (ImageView) findViewById(R.id.iv_close);
        dangerGroup = (MultiLineRadioGroup) findViewById(R.id.radioGroup_danger_state);
        dangerRadio0 = (RadioButton) findViewById(R.id.radio_danger_0);
        dangerRadio1 = (RadioButton) findViewById(R.id.radio_danger_1);
        dangerRadio2 = (RadioButton) findViewById(R.id.radio_danger_2);
        dangerRadio3 = (RadioButton) findViewById(R.id.radio_danger_3);
        dangerRadio4 = (RadioButton) findViewById(R.id.radio_danger_4);
        dangerRadio5 = (RadioButton) findViewById(R.id.radio_danger_5);
        cancelText = (TextView) findViewById(R.id.tv_dialog_cancel);
        sureText = (TextView) findViewById(R.id.tv_dialog_sure);
        closeIcon.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }

    //设置窗口显示
    private void setWindow() {
        Window window = getWindow();
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_dialog_cancel:
                // Resets both the visible choice and the stored code to the first option. It does
                // not notify the listener or close the dialog.
                dangerRadio0.setChecked(true);
                dangerState = "0";
                break;
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    // map the checked radio button to the state code passed to the listener
                    switch (dangerGroup.getCheckedRadioButtonId()){
                        case R.id.radio_danger_0:
                            dangerState = "0";
                            break;
                        case R.id.radio_danger_1:
                            dangerState = "1";
                            break;
                        case R.id.radio_danger_2:
                            // The mapping is not positional. radio_danger_2 sends "3",
                            // radio_danger_3 sends "4", and radio_danger_4 sends "2", so picking
                            // the fifth button yields "2".
                            dangerState = "3";
                            break;
                        case R.id.radio_danger_3:
                            dangerState = "4";
                            break;
                        case R.id.radio_danger_4:
                            dangerState = "2";
                            break;
                        // Any other id, including radio_danger_5 or -1 when nothing is checked,
                        // leaves dangerState unchanged. The sent value is then the constructor's
                        // value or the code set by the last cancel or confirm.
                        default:
                            break;
                    }
                    // The dialog stays open after this call, so the listener decides whether to
                    // dismiss it.
                    clickListener.sureClick(dangerState);
                }
                break;
            case R.id.radio_danger_0:
                // Checking a button explicitly lets the group's own logic clear the others,
                // keeping exactly one choice checked.
                dangerRadio0.setChecked(true);
                break;
            case R.id.radio_danger_1:
                dangerRadio1.setChecked(true);
                break;
            case R.id.radio_danger_2:
                dangerRadio2.setChecked(true);
                break;
            case R.id.radio_danger_3:
                dangerRadio3.setChecked(true);
                break;
            case R.id.radio_danger_4:
                dangerRadio4.setChecked(true);
                break;
            case R.id.radio_danger_5:
                dangerRadio5.setChecked(true);
                break;
        }
    }

    //设置按钮的点击方法
    public void setOnDialogClickListener(OnDialogClickListener clickListener) {
        // Until this is set, confirm neither maps nor sends anything, while cancel and close still
        // work.
        this.clickListener = clickListener;
    }


}
