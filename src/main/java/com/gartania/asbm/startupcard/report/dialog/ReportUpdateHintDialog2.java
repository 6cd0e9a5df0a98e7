/*
 * Shows a centred, display-wide update hint with an optional icon, an optional title, a message, a
 * confirm text view and a close icon that can be hidden. One of three constructors stores the
 * values, and onCreate applies them on first show after inflating the layout and sizing the
 * window. Unset values (a -1 resource or gravity, null or empty text) keep the layout's values,
 * except that an empty title hides the title view. Clicks are passed to the listener and the
 * dialog stays open.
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
public class ReportUpdateHintDialog2 extends Dialog implements View.OnClickListener {
    private Context context;
    //图标
    private int iconRes = -1;
    //标题内容
    private String title;
    private TextView titleView;
    //取消按钮
    private ImageView cancelIcon;
    //是否显示取消按钮
    private boolean cancelVisible;
    //内容
    private String content;
    //确认按钮文字
    private String confirmText;
    private TextView confirmView;
    private TextView contentView;
    private ImageView iconView;
    //内容显示方式
    private int contentGravity = -1;
    //标题显示方式
    private int titleGravity = -1;
    //回调接口
    private OnDialogClickListener listener;

    /**
     * Takes no icon, so iconRes keeps its -1 initialiser and the icon view shows whatever the
     * layout gives it.
     */
    public ReportUpdateHintDialog2(Context context, String title, int titleGravity,
                                   String content, int contentGravity, String confirmText, boolean cancelVisible,
                                   OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleGravity = titleGravity;
        this.content = content;
        this.contentGravity = contentGravity;
        this.confirmText = confirmText;
        this.cancelVisible = cancelVisible;
        this.listener = listener;
    }

    public ReportUpdateHintDialog2(Context context, int iconRes, String title, int titleGravity,
                                   String content, int contentGravity, String confirmText, boolean cancelVisible,
                                   OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconRes = iconRes;
        this.title = title;
        this.titleGravity = titleGravity;
        this.content = content;
        this.contentGravity = contentGravity;
        this.confirmText = confirmText;
        this.cancelVisible = cancelVisible;
        this.listener = listener;
    }

    /**
     * Sets only the message: cancelVisible stays false, so the close icon is gone; title is null,
     * so the title view is hidden; and no listener is set, so clicks do nothing until
     * setOnDialogClickListener is called.
     */
    public ReportUpdateHintDialog2(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
    }

    private void initViews() {
        iconView = findViewById(R.id.iv_icon);
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelIcon = findViewById(R.id.iv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(ReportUpdateHintDialog2.this);
        cancelIcon.setOnClickListener(ReportUpdateHintDialog2.this);
        // Applied unconditionally, so the close icon is hidden unless cancelVisible was passed as
        // true.
        cancelIcon.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);
        if (iconRes != -1) {
            iconView.setImageResource(iconRes);
        }
        // Example: title "Update" shows the title view with that text, while null or "" sets it to
        // GONE so it takes no space.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Applied even when the title is hidden, where it has no visible effect.
        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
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
     * Window width equals the display width, centred, and written back through setAttributes.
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
        // Neither branch dismisses; with a listener set, closing is left to sureClick or
        // cancelClick, and without one both controls do nothing.
        switch (view.getId()) {
            case R.id.iv_cancel:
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
     * setupWindow and initViews rely on the layout set just before them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_report_update_hint2);
        setupWindow();
        initViews();
    }
}
