/*
 * Shows a notice dialog with a content line, a confirm button and an optional title, close icon
 * and special link. The constructors only store values. onCreate then sets the layout, sizes the
 * window to the screen width centred on screen, and binds the views, applying each stored value
 * only when it is non-empty or not -1. onClick routes the confirm button and the close icon to the
 * same cancelClick callback, and routes the special link to onSpecialClick. The two listeners must
 * be set before the user taps, because they are read at click time.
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
 * 不可操作提示框：说明文字和一个“知道了”按钮（cancelClick）；
 * showSpecial 时显示“去查看”链接，specialEnable 时点击链接回调 onSpecialClick 并关闭。
 */
public class CommonAuditFlowDeleteDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView titleView, contentView, specialView, confirmView;
    private ImageView closeView;
    private String title, content, confirmText;
    private boolean showSpecial, specialEnable, showClose;
    /**
     * -1 保持布局中的颜色/背景
     */
    private int contentColor = -1;
    private int confirmBackground = -1;
    private OnDailogClickLisenter listener;
    private OnSpecialClickListener specialClickListener;

    /**
     * Leaves specialEnable false, so the link can be shown but does nothing when tapped.
     */
    public CommonAuditFlowDeleteDialog(Context context, String content, boolean showSpecial) {
        this(context, content, showSpecial, false);
    }

    public CommonAuditFlowDeleteDialog(Context context, String content, boolean showSpecial, boolean specialEnable) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.showSpecial = showSpecial;
        this.specialEnable = specialEnable;
    }

    /**
     * Leaves showSpecial and specialEnable false, so this form never shows the special link. It is
     * the only form that sets a title, a custom confirm label, a content colour, a confirm
     * background and the close icon.
     */
    public CommonAuditFlowDeleteDialog(Context context, String title, String content, String confirmText,
                                       int contentColor, boolean showClose, int confirmBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
        this.contentColor = contentColor;
        this.showClose = showClose;
        this.confirmBackground = confirmBackground;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_audit_flow_delete);
        setupWindow();
        initViews();
    }

    /**
     * Takes the current window attributes, sets the width to the full display width in pixels, and
     * writes them back. For example, a 1080-pixel-wide display gives a 1080-pixel-wide dialog.
     */
    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        specialView = findViewById(R.id.tv_special);
        confirmView = findViewById(R.id.tv_confirm);
        closeView = findViewById(R.id.iv_close);
        confirmView.setOnClickListener(this);
        specialView.setOnClickListener(this);
        closeView.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (contentColor != -1) {
            contentView.setTextColor(contentColor);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (confirmBackground != -1) {
            confirmView.setBackgroundResource(confirmBackground);
        }
        // Visibility and enabled state are set separately. A link shown with specialEnable false
        // is drawn in its disabled state and does not fire its click.
        specialView.setVisibility(showSpecial ? View.VISIBLE : View.GONE);
        specialView.setEnabled(specialEnable);
        closeView.setVisibility(showClose ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
            case R.id.iv_close:
                // Once a listener is set, the dialog no longer dismisses itself on confirm or
                // close, and cancelClick must call dismiss() if the dialog should go away.
                if (listener != null) {
                    listener.cancelClick();
                } else {
                    dismiss();
                }
                break;
            case R.id.tv_special:
                // Dismisses before calling back, so the callback runs with the dialog already
                // closing. When either condition fails the tap is ignored and the dialog stays
                // open.
                if (specialEnable && specialClickListener != null) {
                    dismiss();
                    specialClickListener.onSpecialClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        /**
         * 只有“知道了”一个按钮，不会回调；实现可留空
         */
        default void sureClick() {
        }
    }

    public interface OnSpecialClickListener {
        void onSpecialClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public void setOnSpecialClickListener(OnSpecialClickListener listener) {
        this.specialClickListener = listener;
    }
}
