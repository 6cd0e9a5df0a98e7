/*
 * Full-width confirmation dialog with an image title, message text and two buttons whose taps are
 * forwarded to an OnDialogClickListener. Constructors only store the texts, gravity and image
 * resource; onCreate inflates the layout, sizes the window, binds views and then applies those
 * values, so that order matters. Neither button dismisses the dialog, leaving closing to the
 * listener.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogMakeUp extends Dialog implements View.OnClickListener {

    private Context context;

    private ImageView titleTv;
    private TextView contentTv;
    private TextView cancelBut;
    private TextView sureBut;
    private String contentText = "";
    /**
     * -1 means unset, so the layout's own gravity is kept; titleResource uses the same sentinel.
     */
    private int contentGravity = -1;
    private OnDialogClickListener listener;
    private int titleResource = -1;
    private String cancelText;
    private String sureText;

    /**
     * Gravity and image stay -1 here, so only the texts are applied.
     */
    public AlertDialogMakeUp(Context context, String content,String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        contentText = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogMakeUp(Context context, String content, int gravity, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        contentText = content;
        contentGravity = gravity;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * titleResource is a drawable resource id, shown through setImageResource.
     */
    public AlertDialogMakeUp(Context context, String content, int titleResource, int gravity, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        contentText = content;
        this.titleResource = titleResource;
        contentGravity = gravity;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_make_up_alert);
        setWindowSize();
        initView();
        // Must follow initView, which binds the views this method writes to.
        updateContentText();
    }

    /**
     * 提示文字设置方法
     */
    private void updateContentText() {
        // Each value overrides the layout only when set: -1, or a null or empty text, keeps the
        // layout default, so passing null as cancelText keeps the layout's cancel label.
        if (titleResource != -1) {
            titleTv.setImageResource(titleResource);
        }
        if (!TextUtils.isEmpty(contentText)) {
            contentTv.setText(contentText);
        }
        if (contentGravity != -1) {
            contentTv.setGravity(contentGravity);
        }
        if (!TextUtils.isEmpty(cancelText)) {
            cancelBut.setText(cancelText);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureBut.setText(sureText);
        }
    }

    private void initView() {
        titleTv = (ImageView) findViewById(R.id.tv_dialog_title);
        contentTv = (TextView) findViewById(R.id.tv_dialog_content);
        cancelBut = (TextView) findViewById(R.id.tv_dialog_cancel);
        sureBut = (TextView) findViewById(R.id.tv_dialog_sure);
        cancelBut.setOnClickListener(this);
        sureBut.setOnClickListener(this);
    }

    /**
     * 设置window的宽度
     */
    private void setWindowSize() {
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width becomes the full display width in pixels; height keeps the window's existing
        // attribute.
        lp.width = d.getWidth() * 1;  // 宽度设置为屏幕宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * 设置监听
     */
    public void setOnDialogClickListener(OnDialogClickListener onClickLisenter) {
        // Without a listener, taps on both buttons do nothing and the dialog stays open.
        listener = onClickLisenter;
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses; the listener decides whether and when to close the dialog.
        switch (v.getId()) {
            case R.id.tv_dialog_cancel://取消
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_sure://确定
                if (listener != null) {
                    listener.sureClick();
                }
                break;
        }

    }

    /**
     * Interface definition for a callback to be invoked when a view is clicked.
     */
    public interface OnDialogClickListener {
        void sureClick();

        void cancelClick();
    }

}
