/*
 * Presents a two-button confirmation dialog with a message, centered and as wide as the screen.
 * Text and background overrides are stored in fields and applied only by bindData during onCreate,
 * so the public background fields must be assigned before the dialog is first shown. Button clicks
 * only forward to the listener; neither button dismisses the dialog, so whoever owns the listener
 * has to close it.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 通用对话框
 */
public class EnableAlertDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    private Button cancelButton, sureButton;
    private TextView contentView;
    private ImageView iconView;
    /**
     * Starts empty, so bindData keeps the layout's text unless a non-empty message is passed.
     */
    private String content = "";
    private int contentGravity = -1; // -1为默认，其他为指定对齐方式
    private int extraResId = -1; // -1为默认
    private String sureText, cancelText;
    /**
     * Public so callers can set it after construction; it is read only once, in bindData.
     */
    public int cancelBackgroundResId = -1; // -1为默认，其他为指定背景资源ID
    public int sureBackgroundResId = -1;

    public EnableAlertDialog(Context ctx, String content, String cancelText, String sureText) {
        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * Each override is skipped when its value is empty, null or -1, so the layout's defaults stand
     * for anything not supplied.
     */
    private void bindData() {

        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }
        if (cancelBackgroundResId != -1) {
            cancelButton.setBackgroundResource(cancelBackgroundResId);
        }

        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }
        if (sureBackgroundResId != -1) {
            sureButton.setBackgroundResource(sureBackgroundResId);
        }
    }

    /**
     * Runs before bindData, which dereferences the button and content fields assigned here.
     */
    private void initViews() {

        iconView = (ImageView) findViewById(R.id.iv_dialog_title);
        contentView = (TextView) findViewById(R.id.tv_dialog_content);
        cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);
        sureButton = (Button) findViewById(R.id.btn_dialog_sure);

        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void initWindow() {

        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // 设置窗口宽度为屏幕宽的100%
        p.width = d.getWidth() * 1;
        // 设置窗口居中显示
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
    }

    /**
     * With no listener set, a click does nothing at all, not even close the dialog.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.btn_dialog_cancel:

                if (listener != null) {
                    listener.cancelClick();
                }

                break;

            case R.id.btn_dialog_sure:

                if (listener != null) {
                    listener.sureClick();
                }

                break;
        }
    }

    /**
     * initViews has to run before bindData, because bindData uses the views that initViews looks
     * up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_enable_alert);

        initWindow();
        initViews();
        bindData();
    }

    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();
    }

    /**
     * Can be called before or after show, since onClick reads the field on every click.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickLisenter) {

        this.listener = dialogClickLisenter;
    }
}
