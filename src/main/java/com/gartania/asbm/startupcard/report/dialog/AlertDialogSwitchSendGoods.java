/*
 * Presents a full-width confirm/cancel dialog whose title and button labels come from the
 * constructor and whose two buttons report to a listener. onCreate inflates the layout, sizes the
 * window and finds the views, and then applyValues copies the stored settings onto them. Every
 * setting therefore has to be in place before the dialog is first created. Each setting is applied
 * only when it differs from its empty or -1 default; otherwise the layout's own text, gravity or
 * background stays.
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
import android.widget.Button;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogSwitchSendGoods extends Dialog implements View.OnClickListener {
    private TextView titleView;
    private TextView contentView;
    private Button cancelButton;
    private Button sureButton;
    private OnDailogClickLisenter clickListener;
    private Context context;
    private String title = "";
    private String content = "";
    /**
     * -1 means leave the view's gravity or background as the layout defines it. Any other value is
     * passed straight to setGravity or setBackgroundResource.
     */
    private int titleGravity = -1;
    private int contentGravity = -1;
    /**
     * Public so a caller can assign a drawable resource id. It only takes effect if set before
     * onCreate runs applyValues.
     */
    public int cancelBackground = -1;
    public int sureBackground = -1;

    private String cancelText;
    private String sureText;

    public AlertDialogSwitchSendGoods(Context context, String title, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }
    public interface OnDailogClickLisenter {
        void cancelClick();
        void sureClick();
    }
    /**
     * 赋值
     */
    private void applyValues() {
        // Runs after initViews, which supplies the view references. A title or label that is null
        // or empty leaves the layout's text in place.
        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelButton.setText(cancelText);
        }

        if (cancelBackground != -1) {
            cancelButton.setBackgroundResource(cancelBackground);
        }
        if (!TextUtils.isEmpty(sureText)) {
            sureButton.setText(sureText);
        }

        if (sureBackground != -1) {
            sureButton.setBackgroundResource(sureBackground);
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        cancelButton = (Button) findViewById(R.id.btn_dialog_cancel);
        sureButton = (Button) findViewById(R.id.btn_dialog_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }
    /**
     * 初始化弹框宽度
     */
    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    /**
     * 监听按键事件
     *
     * @param v
     */
    @Override
    public void onClick(View v) {
        // Neither button dismisses the dialog; each only reports to the listener, if one is set.
        switch (v.getId()) {
            case R.id.btn_dialog_cancel:
                if (clickListener != null) {
                    clickListener.cancelClick();
                }
                break;

            case R.id.btn_dialog_sure:
                if (clickListener != null) {
                    clickListener.sureClick();
                }
                break;

            default:
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_send_goods_alert);
        initWindow();
        initViews();
        applyValues();
    }
    public void setOnDialogClickLisenter(OnDailogClickLisenter clickListener) {
        this.clickListener = clickListener;
    }

}
