/*
 * Shows a full-width, centered confirmation dialog with cancel and sure views. Each tap is
 * forwarded to the listener. onCreate inflates the layout, sizes the window and then binds views.
 * The title keeps whatever text the layout gives it, since no text is set in code.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

public class RiskDialogToUpdateDelDepart extends Dialog implements View.OnClickListener{
    private Context context;
    private String text = "";
    private TextView titleText,cancelText,sureText;
    private LinearLayout contentLayout;
    private RelativeLayout rootLayout;

    public RiskDialogToUpdateDelDepart(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    /**
     * Must run after setContentView in onCreate. Both the cancel and sure views send their taps to
     * this dialog's onClick.
     */
    private void bindViews() {
        titleText = (TextView) findViewById(R.id.tv_dialog_title);
        cancelText = (TextView) findViewById(R.id.tv_dialog_cancel);
        sureText = (TextView) findViewById(R.id.tv_dialog_sure);
        contentLayout = findViewById(R.id.tv_dialog_layout);
        cancelText.setOnClickListener(this);
        sureText.setOnClickListener(this);
    }
    /**
     * Sets the width to the default display's full pixel width, for example 1080 on a display 1080
     * wide, and centers the window.
     */
    private void configureWindow() {
        Window window = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Each branch does nothing without a listener. Neither branch dismisses the dialog, so the
        // listener must close it after cancel or sure.
        switch (v.getId()){
            case R.id.tv_dialog_cancel:
                if (listener != null){
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null){
                    listener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_update_del_depart);
        configureWindow();
        bindViews();
        init();
    }

    private void init() {

    }

    /**
     * Null until setOnDialogClickLisenter is called; both click branches check for it.
     */
    private OnDailogClickLisenter listener;
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener = listener;
    }
    public interface OnDailogClickLisenter {
        public void cancelClick();
        public void sureClick();
    }
}
