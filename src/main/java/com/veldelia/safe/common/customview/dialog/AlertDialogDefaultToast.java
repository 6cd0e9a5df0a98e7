/*
 * Two-button confirmation dialog with a title and a message, built the same way as the other
 * confirmation dialogs but from its own layout. onCreate sets the layout, widens the window to the
 * default display and centers it, finds the four text views, registers itself on both buttons and
 * then writes the stored strings. Button taps call cancelClick or sureClick on the listener when
 * one is set, without closing the dialog.
 */
package com.veldelia.safe.common.customview.dialog;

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

public class AlertDialogDefaultToast extends Dialog implements View.OnClickListener {

    private Context context;
    private String title = "提示";
    private String content = "";
    private String cancelText;
    private String sureText;
    private OnDailogClickLisenter listener;
    private TextView titleView;
    private TextView contentView;
    private TextView cancelButton;
    private TextView sureButton;

    /**
     * Only the message is set; cancelText and sureText stay null and the title keeps its default.
     */
    public AlertDialogDefaultToast(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
    }

    public AlertDialogDefaultToast(Context context, String content, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * Replaces the default title, even when the argument is null.
     */
    public AlertDialogDefaultToast(Context context, String title, String content, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }


    private void bindData() {
        titleView.setText(title);
        contentView.setText(content);
        cancelButton.setText(cancelText);
        sureButton.setText(sureText);
    }


    private void bindViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        contentView = findViewById(R.id.tv_dialog_content);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        sureButton = findViewById(R.id.tv_dialog_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so the ids looked up in bindViews must match these cases.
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
        // Must precede bindViews, whose findViewById calls search this layout.
        setContentView(R.layout.dialog_default_alert_toast);

        configureWindow();
        bindViews();
        bindData();
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick();
    }

    /**
     * The listener can be set before or after the dialog is shown, since onClick reads it at click
     * time.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter lis) {
        this.listener = lis;
    }

}
