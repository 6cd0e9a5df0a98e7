/*
 * A confirm dialog that can show a title, a message, an optional text input, and either two
 * buttons or a single acknowledge button, reporting the choice through its own OnClickListener.
 * Each constructor fills only some fields. initViews reads those fields once in onCreate to decide
 * which views show and what the buttons say. Taps on confirm or cancel call the listener where
 * needed and then always dismiss the dialog.
 */
package com.veldelia.safe.safecollege.servicelog.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

public class ProjectTypesAlertDialog extends Dialog implements View.OnClickListener{

    // 上下文
    private Context context;
    // 消息文本
    private TextView messageView;
    // 标题文本
    private TextView titleView;
    // 取消按钮
    private TextView cancelView;
    // 确定按钮
    private TextView confirmView;
    // 取消布局
    private LinearLayout cancelLayout;
    // 确定布局
    private LinearLayout confirmLayout;
    // 标题
    private String title;
    // 消息文本
    private String message;
    // 取消文本
    private String cancelText;
    // 确定文本
    private String confirmText;
    // 按钮监听器
    private OnClickListener listener;
    // 是否有单个按钮
    private boolean singleButton = false;
    // 是否有输入框
    private boolean hasInput;
    // 输入框
    private EditText inputEdit;
    /**
     * 只有消息文本
     * @param context
     * @param message
     * @param listener
     */
    public ProjectTypesAlertDialog(Context context,String title, String message, OnClickListener listener) {
        // The message-only form leaves cancelText and confirmText null, and hasInput and
        // singleButton false, so both buttons keep the layout's own texts.
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.title = title;
        this.listener = listener;
    }

    /**
     * 消息文本及自定义按钮文本
     * @param context
     * @param message
     * @param listener
     */
    public ProjectTypesAlertDialog(Context context,String title, String message,String cancelText, String confirmText, OnClickListener listener) {
        // The button texts stored here are applied by initViews only when hasInput is true, so
        // with this form the layout's button labels show.
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.title = title;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    /**
     * 有输入框
     * @param context
     * @param hasInput
     * @param title
     * @param listener
     */
    public ProjectTypesAlertDialog(Context context, Boolean hasInput, String title,String cancelText, String confirmText, OnClickListener listener) {
        // This form sets no message, and hasInput hides the message view, so the typed text is
        // what onSure receives.
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.hasInput = hasInput;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.listener = listener;
    }

    /**
     * 只有一个按钮
     * @param context
     * @param singleButton
     * @param message
     * @param listener
     */
    public ProjectTypesAlertDialog(Context context, Boolean singleButton, String message, OnClickListener listener) {
        // With singleButton true, the cancel layout is hidden and confirm dismisses without
        // calling the listener.
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.listener = listener;
        this.singleButton = singleButton;
    }

    /**
     * 只有一个按钮
     * @param context
     * @param singleButton
     * @param message
     */
    public ProjectTypesAlertDialog(Context context, Boolean singleButton, String message) {
        // No listener is stored here; when singleButton is true, the confirm path dismisses
        // without calling one.
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.singleButton = singleButton;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_safe_check);
        // 设置弹窗大小
        setDialogWidth();
        // 初始化View
        initViews();
    }

    /**
     * 设置弹出框大小
     */
    private void setDialogWidth() {
        Window mWindow = getWindow();
        Display mDisplay = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE))
                .getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = mWindow.getAttributes();
        // The width is the default display's full width in pixels, and the window is centred.
        layoutParams.width = mDisplay.getWidth() * 1;
        mWindow.setGravity(Gravity.CENTER);
        mWindow.setAttributes(layoutParams);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        messageView = (TextView) findViewById(R.id.tv_dialog_msg);
        confirmView = (TextView) findViewById(R.id.tv_dialog_sure);
        cancelView = (TextView) findViewById(R.id.tv_dialog_cancel);
        cancelLayout = (LinearLayout) findViewById(R.id.ll_cancel);
        confirmLayout = (LinearLayout) findViewById(R.id.ll_sure);
        inputEdit = findViewById(R.id.et_msg);
        titleView = findViewById(R.id.tv_title);
        // A null or empty message leaves the message view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(message)) {
            messageView.setText(message);
        }

        // An empty title is removed with GONE rather than hidden, so the layout closes the gap
        // above the message.
        if (!TextUtils.isEmpty(title)){
            // 设置标题
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        }else {
            titleView.setVisibility(View.GONE);
        }


        // 如果是只有一个按钮
        if (singleButton) {
            cancelLayout.setVisibility(View.GONE);
            // The confirm text becomes the dialog_know string resource and the cancel layout
            // disappears, leaving one button.
            confirmView.setText(context.getResources().getString(R.string.dialog_know));
        }
        
        // 如果是有输入框
        if(hasInput){
            messageView.setVisibility(View.GONE);
            // 取消
            cancelView.setText(TextUtils.isEmpty(cancelText) ? "" : cancelText);
            // 确定
            confirmView.setText(TextUtils.isEmpty(confirmText) ? "" : confirmText);
            inputEdit.setVisibility(View.VISIBLE);
        }

        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                // onCancel runs before dismiss, so the callback runs while the dialog is still
                // showing.
                listener.onCancel();
                dismiss();
                break;
            case R.id.tv_dialog_sure:
                // Trace of what the listener receives: with input, typing "abc" gives
                // onSure("abc") and typing nothing gives onSure(""). A two-button dialog without
                // input gives onSure(""). A single-button dialog gets no callback and only
                // dismisses.
                if (!singleButton){
                    if (hasInput){
                        if (TextUtils.isEmpty(inputEdit.getText().toString())){
                            listener.onSure("");
                        }else {
                            listener.onSure(inputEdit.getText().toString());
                        }
                    }else{
                        listener.onSure("");
                    }
                }
                dismiss();
                break;
        }
    }

    /**
     * 回调监听
     */
    public interface OnClickListener {
        void onCancel();

        void onSure(String msg);
    }
}
