/*
 * Displays a message with a single right-hand button in a centered dialog as wide as the default
 * display. The constructor stores the message and the button caption. onCreate inflates the
 * layout, sizes the window, looks up the views and fills them, in that order, since the views
 * exist only after setContentView. Tapping the button calls sureClick on the listener if one was
 * set; the dialog does not dismiss itself.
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

public class AlertDialogCompany extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * The empty defaults are always replaced by the constructor's arguments, including null ones.
     */
    private String content = "";
    private OnDialogClickLisenter listener;
    private TextView contentView;
    private TextView rightButton;
    private String rightText = "";

    public AlertDialogCompany(Context context, String content,String rightText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.rightText = rightText;
    }


    private void bindData() {
        contentView.setText(content);
        rightButton.setText(rightText);
    }


    private void bindViews() {
        contentView = findViewById(R.id.tv_dialog_content);
        rightButton = findViewById(R.id.tv_dialog_right);
        rightButton.setOnClickListener(this);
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
        switch (v.getId()) {
            case R.id.tv_dialog_right:
                if (listener != null) {
                    listener.sureClick();
                }
                break;

            // Only the right button registers this class as its click listener, so this branch
            // just completes the switch.
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_company_view);

        configureWindow();
        bindViews();
        bindData();
    }

    public interface OnDialogClickLisenter {
        void sureClick();
    }

    public void setOnDialogClickLisenter(OnDialogClickLisenter lis) {
        this.listener = lis;
    }

}
