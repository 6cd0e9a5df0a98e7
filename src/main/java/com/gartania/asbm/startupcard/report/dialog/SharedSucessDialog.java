/*
 * Shows a centred, display-wide success hint with a message, a confirm text view, an open text
 * view and a close icon. A constructor stores the values, and onCreate applies them on first show
 * after inflating the layout and sizing the window; a -1 gravity or null or empty text keeps the
 * layout's value. Each control reports to the listener; close and confirm then dismiss the dialog,
 * while open leaves it showing.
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

/**
 * desc   : 共享成功提示弹框
 */
public class SharedSucessDialog extends Dialog implements View.OnClickListener {
    private Context context;
    //取消按钮
    private ImageView cancelIcon;
    //内容
    private String content;
    //确认按钮文字
    private String confirmText;
    private TextView confirmView;
    private TextView contentView;
    //查看
    private TextView openView;
    //内容显示方式
    private int contentGravity = -1;
    //回调接口
    private OnDialogClickListener listener;

    public SharedSucessDialog(Context context, String content, String confirmText,
                              int contentGravity, OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.confirmText = confirmText;
        this.contentGravity = contentGravity;
        this.listener = listener;
    }

    /**
     * Leaves confirmText and listener null: the confirm view keeps its layout text, and unless a
     * listener is set first, close and confirm only dismiss while open does nothing.
     */
    public SharedSucessDialog(Context context, String content, int contentGravity) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.contentGravity = contentGravity;
    }

    /**
     * Must run after setContentView; all three clickable views share this dialog as handler.
     */
    private void initViews() {
        contentView = findViewById(R.id.tv_content);
        openView = findViewById(R.id.tv_open);
        cancelIcon = findViewById(R.id.iv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(SharedSucessDialog.this);
        openView.setOnClickListener(SharedSucessDialog.this);
        cancelIcon.setOnClickListener(SharedSucessDialog.this);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
    }

    /**
     * Display-wide, centred window; setAttributes applies the edited attributes.
     */
    private void setupWindow() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                dismiss();
                break;
            // No dismiss here, so the dialog stays up during and after openClick; in the other two
            // cases the listener runs before dismiss.
            case R.id.tv_open:
                if (listener != null) {
                    listener.openClick();
                }
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.sureClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * 回调接口
     */
    public interface OnDialogClickListener {
        /**
         * Each method matches one control: sureClick the confirm view, openClick the open view,
         * cancelClick the close icon.
         */
        void sureClick();

        void openClick();

        void cancelClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    /**
     * Order matters: views are found in the layout set just before.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_shared_success_hint);
        setupWindow();
        initViews();
    }
}
