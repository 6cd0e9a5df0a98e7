/*
 * Confirmation dialog with an optional icon and title, a message, and two buttons. Three
 * constructors chain from the five-argument base; each longer one first calls the shorter and then
 * overrides alignment, cancel-button styling and the title. onCreate applies defaults and the -1
 * sentinels. Both buttons route through onClick to the listener, and neither closes the dialog.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 带图标的确认弹框（删除、解绑、取消等操作前确认）。
 * 按钮只回调监听，关闭由调用方决定。
 */
public class AlertDialogToDelete extends Dialog implements View.OnClickListener {

    private final Context context;
    private final int imageRes;
    /**
     * Not final because only the ten-argument constructor sets it; null leaves the title as the
     * layout declares.
     */
    private String titleText;
    private final String messageText;
    private final String cancelText;
    private final String sureText;
    /**
     * Both alignments default to centre.
     */
    private int titleGravity = Gravity.CENTER;
    private int messageGravity = Gravity.CENTER;
    /**
     * -1 表示沿用布局（Color.WHITE 也是 -1）
     */
    private int cancelBackgroundRes = -1;
    /**
     * Same -1 sentinel as the background; any other value is applied as a colour.
     */
    private int cancelTextColor = -1;
    private OnDailogClickLisenter listener;

    public AlertDialogToDelete(Context context, int imageRes, String messageText, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.imageRes = imageRes;
        this.messageText = messageText;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * @param messageGravity      内容对齐方式
     * @param cancelBackgroundRes 取消按钮背景（-1 不变）
     * @param cancelTextColor     取消按钮文字颜色（-1 不变）
     */
    public AlertDialogToDelete(Context context, int imageRes, String messageText, String cancelText, String sureText,
                               int messageGravity, int cancelBackgroundRes, int cancelTextColor) {
        // Base fields are set first so the overrides below win.
        this(context, imageRes, messageText, cancelText, sureText);
        this.messageGravity = messageGravity;
        this.cancelBackgroundRes = cancelBackgroundRes;
        this.cancelTextColor = cancelTextColor;
    }

    public AlertDialogToDelete(Context context, int imageRes, String titleText, String messageText, String cancelText, String sureText,
                               int titleGravity, int messageGravity, int cancelBackgroundRes, int cancelTextColor) {
        // The title comes last, on top of the eight-argument setup.
        this(context, imageRes, messageText, cancelText, sureText, messageGravity, cancelBackgroundRes, cancelTextColor);
        this.titleText = titleText;
        this.titleGravity = titleGravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_to_delete_asbm);
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the display width, e.g. 864 px on a 1080 px display.
        params.width = (int) (display.getWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        ImageView imageView = findViewById(R.id.iv_dialog_image);
        TextView titleView = findViewById(R.id.tv_dialog_title);
        TextView contentView = findViewById(R.id.tv_dialog_content);
        TextView cancelView = findViewById(R.id.tv_dialog_cancel);
        TextView sureView = findViewById(R.id.tv_dialog_sure);
        // A resource id of 0 or below hides the icon with GONE, so it takes no space.
        if (imageRes > 0) {
            imageView.setImageResource(imageRes);
        } else {
            imageView.setVisibility(View.GONE);
        }
        // The title is only ever made visible, never hidden, so an empty title keeps the layout's
        // own visibility.
        if (!TextUtils.isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
            titleView.setGravity(titleGravity);
        }
        contentView.setText(messageText);
        contentView.setGravity(messageGravity);
        // Null or empty labels fall back to the defaults.
        cancelView.setText(TextUtils.isEmpty(cancelText) ? "取消" : cancelText);
        sureView.setText(TextUtils.isEmpty(sureText) ? "确认" : sureText);
        // -1 keeps the layout's background and text colour.
        if (cancelBackgroundRes != -1) {
            cancelView.setBackgroundResource(cancelBackgroundRes);
        }
        if (cancelTextColor != -1) {
            cancelView.setTextColor(cancelTextColor);
        }
        cancelView.setOnClickListener(this);
        sureView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, clicks are ignored and the dialog stays open.
        if (listener == null) {
            return;
        }
        // Dispatches by view id; clicks from any other view are ignored.
        if (v.getId() == R.id.tv_dialog_cancel) {
            listener.cancelClick();
        } else if (v.getId() == R.id.tv_dialog_sure) {
            listener.sureClick();
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick();
    }
}
