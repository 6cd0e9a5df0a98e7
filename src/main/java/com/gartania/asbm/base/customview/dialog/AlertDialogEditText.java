/*
 * Shows a centred dialog with a message, one text input and two buttons, and hands the trimmed
 * input to a caller-supplied listener. The constructors only store texts; the views are looked up
 * and filled in onCreate, which runs when the dialog is first shown, so the texts must be given
 * before then. The confirm button refuses blank input with a toast. Neither button closes the
 * dialog, so dismissing is left to the listener.
 */
package com.gartania.asbm.base.customview.dialog;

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
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

/**
 * 自定义警告弹框Edittext
 * 单个EditText
 */

public class AlertDialogEditText extends Dialog implements View.OnClickListener {

    private String content = "";
    private String hint;
    private String cancelText;
    private String sureText;
    private String inputText;
    private TextView contentView;
    private TextView cancelButton;
    private TextView sureButton;
    private EditText inputEdit;
    private Context context;

    /**
     * The buttons show the usual cancel and confirm labels.
     */
    public AlertDialogEditText(Context context, String content) {
        // Delegates to the four-argument constructor, so hint and inputText stay null.
        this(context, content, "取消", "确认");
    }

    public AlertDialogEditText(Context context, String content, String cancelText,
                               String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogEditText(Context context, String content, String hint, String cancelText,
                               String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.hint = hint;
    }

    public AlertDialogEditText(Context context, String content, String hint, String inputText, String cancelText,
                               String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.hint = hint;
        this.inputText = inputText;
    }

    /**
     * Copies the stored texts into the views. initViews must have run first, or the view fields
     * are still null.
     */
    private void fillViews() {

        contentView.setText(content);
        cancelButton.setText(cancelText);
        sureButton.setText(sureText);
        inputEdit.setHint(hint);
        inputEdit.setText(inputText);
    }

    private void initViews() {
        contentView = findViewById(R.id.tv_dialog_content);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        sureButton = findViewById(R.id.tv_dialog_sure);
        inputEdit = findViewById(R.id.et_dialog_input);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    /**
     * Sizes the window to 70% of the display width and centres it; for a 1000-pixel-wide display
     * the int cast gives 700. Only the width is changed, so the height comes from the dialog style
     * and layout.
     */
    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Both buttons arrive here because initViews registers this dialog as their click
        // listener; the view id picks the branch.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                // Input that is empty or only whitespace, such as "   ", trims to empty, so a
                // toast is shown and the method returns without calling the listener.
                if (TextUtils.isEmpty(inputEdit.getText().toString().trim())) {
                    Toast.makeText(context, "请输入内容！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    // The listener gets the trimmed text, so " abc " arrives as "abc".
                    listener.sureClick(inputEdit.getText().toString().trim());
                }
                break;

            default:
                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up views, and initViews must run before
        // fillViews writes to them.
        this.setContentView(R.layout.dialog_edit_text_alert_asbm);
        setWindowSize();
        initViews();
        fillViews();
    }

    /**
     * Read at click time, so it may be set before or after the dialog is shown. While it is null,
     * clicks do nothing beyond the blank-input toast.
     */
    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        void sureClick(String text);

        void cancelClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

}
