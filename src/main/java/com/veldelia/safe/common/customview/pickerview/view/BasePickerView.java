/*
 * Hosts picker content in one of two containers chosen at construction: a Dialog, or a full-screen
 * translucent FrameLayout added to the Activity's content view with the content pinned to the
 * bottom. The showing flag tracks visibility in both modes. show sets it, and every way of
 * dismissing ends in onDismissed, which clears the flag and notifies the listener. Subclasses put
 * their content into contentContainer and look views up with findViewById.
 */
package com.veldelia.safe.common.customview.pickerview.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.pickerview.listener.OnDismissListener;

/**
 * 底部弹出的选择器
 * 子类把内容加载到 contentContainer; 默认盖在页面上 (半透明背景, 内容在底部),
 * dialog 模式下显示在 Dialog 中。setCancelable(true) 时点击背景关闭。
 */
public class BasePickerView {

    protected final Context context;
    protected ViewGroup contentContainer;
    private final boolean dialogMode;
    private FrameLayout rootView;
    private Dialog mDialog;
    private boolean showing;
    private boolean cancelable;
    private OnDismissListener onDismissListener;

    public BasePickerView(Context context) {
        this(context, false);
    }

    protected BasePickerView(Context context, boolean dialogMode) {
        this.context = context;
        this.dialogMode = dialogMode;
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        // Making the content clickable stops taps on it from reaching the background's click
        // listener, which would dismiss the picker.
        contentContainer.setClickable(true);
        if (dialogMode) {
            mDialog = new Dialog(context, R.style.alert_dialog);
            mDialog.setContentView(contentContainer, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // Every dialog close arrives here, including back presses and outside taps when
            // cancelable, so dismiss does not call onDismissed itself in dialog mode.
            mDialog.setOnDismissListener(dialog -> onDismissed());
        } else {
            rootView = new FrameLayout(context);
            rootView.setBackgroundColor(0x60000000);
            rootView.addView(contentContainer, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // cancelable is read at tap time, so setCancelable takes effect at once in
                    // overlay mode.
                    if (cancelable) {
                        dismiss();
                    }
                }
            });
        }
    }

    public View findViewById(int id) {
        return contentContainer.findViewById(id);
    }

    public void show() {
        if (isShowing()) {
            return;
        }
        showing = true;
        if (dialogMode) {
            // In dialog mode cancelable is copied only at show time, so a change made while
            // showing applies from the next show.
            mDialog.setCancelable(cancelable);
            mDialog.show();
        } else {
            // Overlay mode requires the context to be an Activity; any other Context fails this
            // cast.
            ViewGroup decorView = ((Activity) context).findViewById(android.R.id.content);
            decorView.addView(rootView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (dialogMode) {
            mDialog.dismiss();
        } else {
            ViewGroup parent = (ViewGroup) rootView.getParent();
            if (parent != null) {
                parent.removeView(rootView);
            }
            // Removing the overlay fires no callback of its own, so the listener is notified
            // directly.
            onDismissed();
        }
    }

    private void onDismissed() {
        // This guard makes the listener fire at most once per show.
        if (!showing) {
            return;
        }
        showing = false;
        if (onDismissListener != null) {
            onDismissListener.onDismiss(this);
        }
    }

    public void setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * dialog 模式下的 Dialog, 否则为 null
     */
    public Dialog getDialog() {
        return mDialog;
    }

    /**
     * 内容容器 (dialog 模式下可调整其布局参数)
     */
    public ViewGroup getDialogContainerLayout() {
        return contentContainer;
    }
}
