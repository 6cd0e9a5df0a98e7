/*
 * Shows a centred dialog, 70% of the display width, with a message and a single confirm button
 * whose click is forwarded to a listener. The constructor stores the message, and onCreate writes
 * it into the view. onCreate inflates the layout, sizes the window, finds the views and then fills
 * them, in that order. The dialog does not close itself on click; the listener decides what
 * happens.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 自定义警告弹框
 * 只有一个按钮
 */

public class AlertDialogOneButton extends Dialog implements View.OnClickListener {

    private String message = "";
    private String title;
    private TextView contentText;
    private LinearLayout contentLayout;
    private TextView sureButton;

    private Context context;

    public AlertDialogOneButton(Context context, String message) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }

    public AlertDialogOneButton(Context context, String message, String title) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }
    private void fillViews() {
        contentText.setText(message);
        // The button label is fixed here, whatever the constructor received.
        sureButton.setText("确认");
    }

    private void initViews() {
        contentText = findViewById(R.id.tv_dialog_content);
        sureButton = findViewById(R.id.tv_dialog_sure);
        contentLayout = findViewById(R.id.ll_content);
        sureButton.setOnClickListener(this);
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // For a 1000-pixel-wide display this gives 700; the int cast drops any fraction.
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                // Without a listener the click has no effect.
                if (listener != null) {
                    listener.sureClick();
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_default_one_button_asbm);
        setWindowSize();
        initViews();
        fillViews();
    }

    /**
     * Looked up at click time, so it can be set after the dialog is shown.
     */
    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

}
