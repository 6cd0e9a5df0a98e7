/*
 * Shows a centred notice dialog sized to 70% of the display width, whose single confirm button
 * forwards the tap to a registered listener. onCreate inflates the layout, sizes the window and
 * then wires the button. The dialog does not dismiss itself, so the listener decides what happens
 * after confirmation.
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
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogReportTip extends Dialog implements View.OnClickListener  {
    private TextView sureButton;
    /**
     * Read at click time, so it can be set before or after the dialog is shown.
     */
    private OnDailogClickLisenter clickListener;
    private Context context;

    public AlertDialogReportTip(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }
    public interface OnDailogClickLisenter {
        void sureClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_tip);
        initWindow();
        initViews();
        initExtra();
    }

    private void initExtra() {

    }

    private void initViews() {
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        sureButton.setOnClickListener(this);
    }
    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Casting after multiplying truncates; for example, a 1080-pixel-wide display gives 756.
        p.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // With no listener set, the tap does nothing.
                if (clickListener != null) {
                    clickListener.sureClick();
                }
                break;
            default:
                break;
        }

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter clickListener) {
        this.clickListener = clickListener;
    }

}
