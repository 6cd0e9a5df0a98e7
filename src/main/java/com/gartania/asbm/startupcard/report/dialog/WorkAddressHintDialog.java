/*
 * Shows a message with a confirm text and a cancel icon; either click reports to the optional
 * listener and then dismisses. onCreate inflates the layout, stretches the window to the display
 * width and fills the message only when it is non-empty.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class WorkAddressHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private ImageView cancelView;
    private TextView confirmView;
    private TextView contentView;

    private OnDialogClickListener listener;

    /**
     * Shown only when non-empty; otherwise the layout's default text stays.
     */
    private String content;

    public WorkAddressHintDialog(Context context, String content, OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.listener = listener;
    }

    private void initViews() {
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.iv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // A null or empty string is skipped here, leaving the layout text untouched.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    private void initWindow() {
        Window dialogWindow = this.getWindow();
        //获取屏幕尺寸
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  //获取对话框当前参数值
        // Window width equals the display width in pixels, so the layout decides the horizontal
        // margins.
        p.width = d.getWidth() * 1;    //宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);     //设置生效
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                // The listener may be null; the dialog still dismisses in that case.
                if (listener != null) {
                    listener.cancelClick();
                }
                // Dismissal follows the callback on both buttons, so the listener runs while the
                // dialog is still attached.
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.sureClick();
                }
                dismiss();
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_work_address_hint);
        initWindow();
        initViews();
    }

    /**
     * Replaces the constructor's listener; null is accepted because onClick checks it before each
     * call.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    public interface OnDialogClickListener {

        void cancelClick();

        void sureClick();
    }

}
