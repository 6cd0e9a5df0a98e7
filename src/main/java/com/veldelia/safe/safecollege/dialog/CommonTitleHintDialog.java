/*
 * Shows a one-button notice dialog with a title and a text body, full width and centered. The
 * texts and an optional content gravity come from the constructors and are applied in onCreate
 * after the layout is inflated. Empty strings leave whatever text the layout already has. The
 * confirm button only dismisses the dialog.
 */
package com.veldelia.safe.safecollege.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 通用标题样式Dialog
 * 一个标题，一个文本内容，一个确定操作按钮
 */

public class CommonTitleHintDialog extends Dialog implements View.OnClickListener {

    private TextView confirmView;
    private Context context;
    private TextView titleView;
    private TextView contentView;
    private OnDaiLogClickListener clickListener;
    private String titleText = "";
    private String contentText = "";
    private int contentGravity = -1;//内容对齐方式，-1表示不设置

    public CommonTitleHintDialog(Context context, String title, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = title;
        this.contentText = content;
    }

    /**
     * The gravity value is applied to the body only; the other constructor keeps -1, which leaves
     * the layout's alignment.
     */
    public CommonTitleHintDialog(Context context, String title, int gravity, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = title;
        this.contentGravity = gravity;
        this.contentText = content;
    }

    /**
     * Full display width, centered; runs after setContentView in onCreate.
     */
    private void initWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth();
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        contentView = (TextView) findViewById(R.id.tv_content);
        confirmView.setOnClickListener(this);
    }

    /**
     * Runs after initViews because it writes into the views found there; a null or empty title or
     * content keeps the layout's own text.
     */
    private void setTexts() {
        if (!TextUtils.isEmpty(titleText))
            titleView.setText(titleText);
        if (!TextUtils.isEmpty(contentText))
            contentView.setText(contentText);
        if (contentGravity != -1)
            contentView.setGravity(contentGravity);
    }

    public void setOnDialogClickListener(OnDaiLogClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onClick(View v) {
        // Confirm only closes the dialog.
        switch (v.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    /**
     * 点击事件回调接口
     */
    public interface OnDaiLogClickListener {
        void riskClick();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_title_hint);
        initWindow();
        initViews();
        setTexts();
    }
}
