/*
 * Shows a centered dialog as wide as the default display, in which the only text set from code is
 * the caption of its sure button, and forwards clicks to an optional listener. onCreate inflates
 * the layout, sizes the window, binds the button and then writes the caption. That order is
 * required because findViewById finds the button only after setContentView. The dialog never
 * dismisses itself; the listener decides what happens next.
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

public class AlertDialogCheckToast extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    private String title;
    private String text;
    private TextView sureButton;

    /**
     * Leaves title and text null, so the sure button receives a null caption.
     */
    public AlertDialogCheckToast(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }


    public AlertDialogCheckToast(Context context, String content, String title, String text) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.text = text;
    }

    public AlertDialogCheckToast(Context context, String content, String cancelText, String title, String text) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.text = text;
    }

    /**
     * Must run after bindSureButton, which assigns sureButton.
     */
    private void showText() {
        sureButton.setText(text);
    }


    private void bindSureButton() {
        sureButton = findViewById(R.id.tv_dialog_sure);
        sureButton.setOnClickListener(this);
    }

    private void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Window width becomes the full default display width; the other attributes keep their
        // current values before the window is centered.
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Both ids are handled, but this class registers itself only on the sure button. When no
        // listener is set, a click does nothing.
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
        setContentView(R.layout.dialog_default_check_toast);

        configureWindow();
        bindSureButton();
        showText();
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter lis) {
        this.listener = lis;
    }

}
