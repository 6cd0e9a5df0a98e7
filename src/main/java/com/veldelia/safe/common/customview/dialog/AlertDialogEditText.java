/*
 * Asks for a line of text in a centered dialog 70% as wide as the default display, with a message,
 * an input field, and cancel and sure buttons. Constructors of increasing length set the message,
 * the button captions, the hint and the starting text. onCreate inflates the layout, sizes the
 * window, binds the views and writes these values into them. Pressing sure hands the current
 * input, trimmed, to the listener, and pressing cancel calls cancelClick; neither button closes
 * the dialog.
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
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogEditText extends Dialog implements View.OnClickListener {

    private Context context;
    private String content = "";
    /**
     * hint and inputText both stay null unless the five- or six-argument constructor sets them.
     */
    private String hint;
    private String inputText;
    private String cancelText;
    private String sureText;
    private OnDailogClickLisenter listener;
    private TextView contentView;
    private TextView cancelButton;
    private TextView sureButton;
    private EditText inputView;

    public AlertDialogEditText(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
    }

    public AlertDialogEditText(Context context, String content, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogEditText(Context context, String content, String hint, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.hint = hint;
    }

    public AlertDialogEditText(Context context, String content, String hint, String inputText, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.hint = hint;
        this.inputText = inputText;
    }


    private void bindData() {
        contentView.setText(content);
        cancelButton.setText(cancelText);
        sureButton.setText(sureText);
        inputView.setHint(hint);
        // Prefills the input field; with the shorter constructors this passes null.
        inputView.setText(inputText);
    }


    private void bindViews() {
        contentView = findViewById(R.id.tv_dialog_content);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        sureButton = findViewById(R.id.tv_dialog_sure);
        inputView = findViewById(R.id.et_dialog_input);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Width is 70% of the display, truncated to int: a 1080 px display gives 756 px.
        p.width = (int) (d.getWidth() * 0.7);
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;

            case R.id.tv_dialog_sure:
                if (listener != null) {
                    // The input is read at click time and trimmed, so "  abc " arrives as "abc"
                    // and whitespace-only input arrives as an empty string.
                    listener.sureClick(inputView.getText().toString().trim());
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bindViews looks up the input field and the buttons.
        setContentView(R.layout.dialog_edit_text_alert);

        configureWindow();
        bindViews();
        bindData();
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        /**
         * Receives the trimmed text from the input field.
         */
        void sureClick(String text);
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter lis) {
        this.listener = lis;
    }

}
