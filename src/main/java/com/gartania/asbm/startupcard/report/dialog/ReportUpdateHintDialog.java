/*
 * Shows a centred, display-wide update hint with a message, a confirm text view and a close icon.
 * A constructor stores the values, and onCreate applies them on first show after inflating the
 * layout and sizing the window; a -1 gravity or null or empty text keeps the layout's value.
 * Either control calls the listener and then closes the dialog.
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
 * desc   : 报监更新提示弹框
 */
public class ReportUpdateHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    //取消按钮
    private ImageView cancelIcon;
    //内容
    private String content;
    //确认按钮文字
    private String confirmText;
    private TextView confirmView;
    private TextView contentView;
    //内容显示方式
    private int contentGravity = -1;
    //回调接口
    private OnDialogClickListener listener;

    public ReportUpdateHintDialog(Context context, String content, String confirmText,
                                  int contentGravity, OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.confirmText = confirmText;
        this.contentGravity = contentGravity;
        this.listener = listener;
    }

    /**
     * Leaves confirmText and listener null, so the confirm view keeps its layout text and clicks
     * only close the dialog unless setOnDialogClickListener is called before the click.
     */
    public ReportUpdateHintDialog(Context context, String content, int contentGravity) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.contentGravity = contentGravity;
    }

    /**
     * Must run after setContentView; views are found and filled in one pass, e.g. contentGravity
     * -1 leaves the layout's gravity untouched.
     */
    private void initViews() {
        contentView = findViewById(R.id.tv_content);
        cancelIcon = findViewById(R.id.iv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(ReportUpdateHintDialog.this);
        cancelIcon.setOnClickListener(ReportUpdateHintDialog.this);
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
     * Sets the window width to the display width and centres it; setAttributes is needed for the
     * edited attributes to take effect.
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
        // The listener runs before dismiss, so it sees the dialog still showing; a null listener
        // still gets the dialog closed. Clicks on other views are ignored.
        switch (view.getId()) {
            case R.id.iv_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                dismiss();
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
        void sureClick();

        void cancelClick();
    }

    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_update_hint);
        setupWindow();
        initViews();
    }
}
