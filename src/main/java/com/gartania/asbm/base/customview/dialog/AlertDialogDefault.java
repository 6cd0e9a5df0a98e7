/*
 * Shows a title, a message and two buttons in a dialog 70% of the screen width. Constructors of
 * increasing length can override the texts, the button text colours and the button backgrounds,
 * and button taps are forwarded to a listener. The constructors only store values. onCreate
 * inflates the layout, sizes the window, looks up the four views, registers this dialog as the
 * buttons' click listener, and finally applyContent copies each stored value that was actually
 * given onto its view. Values left unset keep whatever the layout defines.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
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
 * 普通dialog
 */
public class AlertDialogDefault extends Dialog implements View.OnClickListener {
    /**
     * Used only by setupWindow to reach the WindowManager service.
     */
    private Context context;
    private TextView titleView,contentView,cancelView, sureView;
    /**
     * The title defaults to the given text unless a title constructor replaces it. cancelText and
     * sureText stay null unless passed, which keeps the layout's button labels.
     */
    private String titleText = "提示",messageText = "",cancelText,sureText;
    /**
     * -1 marks "not set" and keeps the layout colour. Because -1 is also the int for opaque white,
     * a caller cannot request that colour through these fields.
     */
    private int cancelTextColor = -1,sureTextColor = -1;
    /**
     * Null backgrounds leave the layout's button backgrounds in place.
     */
    private Drawable cancelBackground = null,sureBackground = null;
    private OnDailogClickLisenter listener;

    public AlertDialogDefault(Context context, String messageText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.messageText = messageText;
    }
    public AlertDialogDefault(Context context, String messageText,String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogDefault(Context context, String titleText, String messageText,String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.sureText = sureText;

    }

    public AlertDialogDefault(Context context, String titleText, String messageText,
                              String cancelText, String sureText, int cancelTextColor, int sureTextColor,Drawable cancelBackground,Drawable sureBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.titleText = titleText;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.sureText = sureText;
        this.cancelTextColor = cancelTextColor;
        this.sureTextColor = sureTextColor;
        this.cancelBackground = cancelBackground;
        this.sureBackground = sureBackground;
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        contentView = findViewById(R.id.tv_dialog_content);
        cancelView = findViewById(R.id.tv_dialog_cancel);
        sureView = findViewById(R.id.tv_dialog_sure);

        // The dialog is its own click listener, so taps on either button go to onClick below.
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    private void applyContent() {
        // TextUtils.isEmpty treats both null and "" as unset, so an empty title or message leaves
        // the layout's text unchanged.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setText(titleText);
        }
        if (!TextUtils.isEmpty(messageText)) {
            contentView.setText(messageText);
        }
        if (cancelBackground!=null){
            cancelView.setBackground(cancelBackground);
        }
        if (sureBackground!=null){
            sureView.setBackground(sureBackground);
        }
        // Any colour value other than -1 is applied, including 0, which is fully transparent.
        if (cancelTextColor!=-1){
            cancelView.setTextColor(cancelTextColor);
        }
        if (sureTextColor!=-1){
            sureView.setTextColor(sureTextColor);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureView.setText(sureText);
        }
    }

    /** 
     * 设置对话框的显示屏幕比例
     * */
    private void setupWindow() {
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        // Only the width is changed, to 70% of the display width truncated. For example, 1080 px
        // gives 756. The window keeps its existing height setting.
        layoutParams.width = (int) (display.getWidth() * 0.7);
        window.setGravity(Gravity.CENTER); //设置对话框弹出位置
        // The attributes have to be written back for the new width to take effect.
        window.setAttributes(layoutParams);
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog. It stays open unless the listener closes it, and
        // with no listener a tap has no effect.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    listener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_alert_asbm);
        setupWindow();
        // initViews must run before applyContent, because applyContent writes to the view fields
        // that initViews fills in.
        initViews();
        applyContent();
    }

    /**
     * Read at click time, so it may be set before or after show.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * 弹出框的点击事件
     */
    public interface OnDailogClickLisenter {
        void cancelClick();
        void sureClick();
    }
}
