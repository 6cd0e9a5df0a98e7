/*
 * Shows a non-cancelable success notice whose confirm button also carries a CountDownTimerUtils
 * started in onCreate. When that timer's callback fires, the dialog dismisses itself and reports
 * countDown to the listener. Cancel notifies the listener and dismisses. Confirm stops the timer
 * and reports sureClick but leaves the dialog open.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.app.Service;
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
import com.veldelia.safe.common.utils.CountDownTimerUtils;

public class NFCBindSuccessDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    private String message;
    private boolean showCancel = true;
    private TextView tvTitle;
    private ImageView ivCancel;
    private TextView tvConfirm;
    private CountDownTimerUtils countDownTimer;

    public NFCBindSuccessDialog(Context context, String message,boolean showCancel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.showCancel = showCancel;
    }

    private void initViews() {
        tvTitle = findViewById(R.id.tv_title);
        ivCancel = findViewById(R.id.iv_cancel);
        tvConfirm = findViewById(R.id.tv_confirm);

        tvConfirm.setOnClickListener(this);
        ivCancel.setOnClickListener(this);
        // With back press and outside touches disabled, only the buttons and the timer callback
        // close this dialog.
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        // INVISIBLE keeps the icon's space, so the layout does not shift when it is hidden.
        ivCancel.setVisibility(showCancel ? View.VISIBLE:View.INVISIBLE);

        // The message replaces the confirm button's text, not the title. A null or empty message
        // keeps the layout's text.
        if(!TextUtils.isEmpty(message)){
            tvConfirm.setText(message);
        }
    }

    private void initWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Service.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                if(listener!=null){
                    listener.cancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if(listener!=null){
                    // Cancelling here keeps onCountDownFinished from running after the user has
                    // confirmed. It happens only when a listener is set.
                    countDownTimer.cancel();
                    listener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_nfc_bind_success);
        initWindow();
        initViews();

        // tvConfirm is handed to the timer, so this has to follow initViews, which binds it. The
        // lambda is the callback that leads to onCountDownFinished.
        countDownTimer = new CountDownTimerUtils(tvConfirm,4000, 1000, "S后返回列表页",
                "", true, () -> {
                    onCountDownFinished();
                });
        countDownTimer.start();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter) {
        this.listener = lisenter;
    }

    /**
     * Dismisses before notifying, so the listener sees the dialog already closed. Without a
     * listener the dialog still closes.
     */
    private void onCountDownFinished() {
        dismiss();
        if (listener != null) {
            listener.countDown();
        }
    }

    public interface OnDailogClickLisenter {
        void countDown();
        void sureClick();
        void cancelClick();
    }
}
