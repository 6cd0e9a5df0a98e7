/*
 * Shows a full-width, centered dialog that displays one message and a confirm view. The
 * constructor stores the message; onCreate inflates the layout, sizes the window and then binds
 * views, writing the message into the title view. A tap on the confirm view calls the listener's
 * sureClick.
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

public class RiskDialogToShowDepart extends Dialog implements View.OnClickListener {
    private Context context;
    private String text = "";
    /**
     * Written into the title view in bindViews. It must be set before the dialog is first shown,
     * because bindViews runs only once, in onCreate.
     */
    private String message;
    private TextView titleText, sureText;
    private LinearLayout contentLayout;
    private RelativeLayout rootLayout;

    public RiskDialogToShowDepart(Context context, String message) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }

    /**
     * Must run after setContentView. Only the sure view gets this dialog as its click listener.
     */
    private void bindViews() {
        titleText = findViewById(R.id.tv_dialog_title);
        sureText = findViewById(R.id.tv_dialog_sure);
        contentLayout = findViewById(R.id.tv_dialog_layout);
        titleText.setText(message);
        sureText.setOnClickListener(this);
    }

    /**
     * Makes the window as wide as the default display, for example 1080 pixels on a display 1080
     * wide, and centers it.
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
        // Taps are forwarded only when a listener is set. The dialog never dismisses itself, so
        // the listener must close it if needed.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    listener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_show_depart);
        configureWindow();
        bindViews();
        init();
    }

    private void init() {

    }

    /**
     * Null until setOnDialogClickLisenter is called.
     */
    private OnDailogClickLisenter listener;

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();
    }
}
