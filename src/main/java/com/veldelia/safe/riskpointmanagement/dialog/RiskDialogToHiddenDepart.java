/*
 * Shows a full-width, centred dialog with a close icon and four option rows. The constructor takes
 * only a context, and the views are wired in onCreate. In onClick, each of the five views simply
 * dismisses the dialog. A listener with four callbacks can be stored through
 * setOnDialogClickLisenter.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.veldelia.safe.R;

public class RiskDialogToHiddenDepart extends Dialog implements View.OnClickListener {
    private OnDailogClickLisenter listener;
    private Context context;
    private ImageView closeView;
    /**
     * These four rows are found by id in the inflated layout and share this dialog as their click
     * handler.
     */
    private LinearLayout hiddenOption1,hiddenOption2,hiddenOption3,hiddenOption4;
    private RelativeLayout contentLayout;
    private String text = "";

    public RiskDialogToHiddenDepart(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, because each findViewById searches this
        // content.
        setContentView(R.layout.dialog_risk_hidden_depart);
        initWindow();
        initViews();
        initData();
    }

    private void initViews() {
        closeView = (ImageView) findViewById(R.id.iv_close);
        hiddenOption1 = (LinearLayout) findViewById(R.id.hidden_1);
        hiddenOption2 = (LinearLayout) findViewById(R.id.hidden_2);
        hiddenOption3 = (LinearLayout) findViewById(R.id.hidden_3);
        hiddenOption4 = (LinearLayout) findViewById(R.id.hidden_4);

        closeView.setOnClickListener(this);
        hiddenOption1.setOnClickListener(this);
        hiddenOption2.setOnClickListener(this);
        hiddenOption3.setOnClickListener(this);
        hiddenOption4.setOnClickListener(this);
    }

    private void initData() {
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying by 1 keeps the width equal to the default display's width.
        lp.width = display.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // Every handled id closes the dialog in the same way, and ids that are not matched fall
        // through with no effect.
        switch (v.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.hidden_1:
                dismiss();
                break;
            case R.id.hidden_2:
                dismiss();
                break;
            case R.id.hidden_3:
                dismiss();
                break;
            case R.id.hidden_4:
                dismiss();
                break;
        }
    }

    /**
     * Stores the callback object, replacing any earlier one.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter) {
        this.listener = lisenter;
    }

    public interface OnDailogClickLisenter {
        void riskClick();

        void troubleClick();

        void emergencyClick();

        void JobClick();
    }
}
