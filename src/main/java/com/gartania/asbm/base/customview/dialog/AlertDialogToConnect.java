/*
 * Single-button notice dialog. It shows a message with an optional alignment and one button whose
 * label defaults when empty. The button only calls sureClick, so closing the dialog is up to the
 * listener.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 提示弹框：一段说明和一个“知道了”按钮，按钮只回调监听
 */
public class AlertDialogToConnect extends Dialog {

    private final Context context;
    private final String messageText;
    private final String sureText;
    /**
     * Centred unless the five-argument constructor supplies another Gravity value.
     */
    private int messageGravity = Gravity.CENTER;
    private OnDailogClickLisenter listener;

    /**
     * @param cancelText 本弹框只有确认按钮，不显示
     */
    public AlertDialogToConnect(Context context, String messageText, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.messageText = messageText;
        this.sureText = sureText;
    }

    /**
     * Chains to the four-argument constructor first, then overrides the alignment.
     */
    public AlertDialogToConnect(Context context, String messageText, String cancelText, String sureText, int messageGravity) {
        this(context, messageText, cancelText, sureText);
        this.messageGravity = messageGravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_to_connect_asbm);
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the display width; the height is left to the layout.
        params.width = (int) (display.getWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        TextView contentView = findViewById(R.id.tv_dialog_content);
        TextView sureView = findViewById(R.id.tv_dialog_sure);
        contentView.setText(messageText);
        contentView.setGravity(messageGravity);
        // A null or empty label falls back to the default text.
        sureView.setText(TextUtils.isEmpty(sureText) ? "我知道了" : sureText);
        // Without a listener the button does nothing and the dialog stays open.
        sureView.setOnClickListener(v -> {
            if (listener != null) {
                listener.sureClick();
            }
        });
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * The only callback this dialog sends.
     */
    public interface OnDailogClickLisenter {
        void sureClick();
    }
}
