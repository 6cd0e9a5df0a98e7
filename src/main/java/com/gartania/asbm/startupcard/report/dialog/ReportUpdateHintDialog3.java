/*
 * Shows a centred, display-wide update hint with an optional title, message and bottom hint, a
 * confirm text view, a cancel text view and a close icon that can be hidden. The full constructor
 * stores every value; on first show onCreate inflates the layout, sizes the window and applies
 * them in initViews. Title, message and bottom hint are each hidden when their text is null or
 * empty, and -1 for a gravity or background keeps the layout's value. Both cancel controls and the
 * confirm view report to the listener without closing the dialog.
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
public class ReportUpdateHintDialog3 extends Dialog implements View.OnClickListener {
    private Context context;
    //标题内容
    private String title;
    private TextView titleView;
    //底部提示
    private TextView bottomHintView;
    private String bottomHint;
    //取消按钮
    private ImageView cancelIcon;
    //是否显示取消按钮
    private boolean cancelVisible;
    //取消按钮
    private TextView cancelView;
    //确认按钮文字
    private String confirmText;
    private TextView confirmView;
    //内容
    private String content;
    private TextView contentView;
    //内容显示方式
    private int contentGravity = -1;
    //回调接口
    private OnDialogClickListener listener;
    //标题显示方式
    private int titleGravity = -1;
    /**
     * Backgrounds for the two text buttons; -1 keeps the layout's background.
     */
    private int cancelBgRes = -1;
    private int confirmBgRes = -1;

    public ReportUpdateHintDialog3(Context context, String title, int titleGravity,
                                   String content, int contentGravity, String bottomHint, String confirmText, boolean cancelVisible, int cancelBgRes,
                                   int confirmBgRes, OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleGravity = titleGravity;
        this.content = content;
        this.contentGravity = contentGravity;
        this.bottomHint = bottomHint;
        this.confirmText = confirmText;
        this.cancelVisible = cancelVisible;
        this.cancelBgRes = cancelBgRes;
        this.confirmBgRes = confirmBgRes;
        this.listener = listener;
    }

    /**
     * Sets only the message: the title and bottom hint are hidden, the close icon is gone because
     * cancelVisible stays false, and no listener is set, so clicks do nothing until
     * setOnDialogClickListener is called.
     */
    public ReportUpdateHintDialog3(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelIcon = findViewById(R.id.iv_cancel);
        bottomHintView = findViewById(R.id.tv_bottom_hint);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        // Three views share this dialog as click handler; onClick sorts them by id.
        cancelView.setOnClickListener(ReportUpdateHintDialog3.this);
        confirmView.setOnClickListener(ReportUpdateHintDialog3.this);
        cancelIcon.setOnClickListener(ReportUpdateHintDialog3.this);
        cancelIcon.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
        // With content null or "" the message view is GONE; contentGravity below is still applied
        // to it but has no visible effect then.
        if (!TextUtils.isEmpty(content)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(content);
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }
        if (!TextUtils.isEmpty(bottomHint)) {
            bottomHintView.setVisibility(View.VISIBLE);
            bottomHintView.setText(bottomHint);
        } else {
            bottomHintView.setVisibility(View.GONE);
        }
        // Only cancelView and confirmView get custom backgrounds; the close icon keeps its layout
        // look.
        if (cancelBgRes != -1) {
            cancelView.setBackgroundResource(cancelBgRes);
        }
        if (confirmBgRes != -1) {
            confirmView.setBackgroundResource(confirmBgRes);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
    }

    /**
     * Window width equals the display width, centred, applied via setAttributes.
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
        // The close icon and the cancel text view share one case through fall-through, so both
        // call cancelClick; no case dismisses the dialog, so closing is left to the listener or
        // caller.
        switch (view.getId()) {
            case R.id.iv_cancel:
            case R.id.tv_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.sureClick();
                }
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

    /**
     * initViews needs the inflated layout, so setContentView must come first.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_update_hint3);
        setupWindow();
        initViews();
    }
}
