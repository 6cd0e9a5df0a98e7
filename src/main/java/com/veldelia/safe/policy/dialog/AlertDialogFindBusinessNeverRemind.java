/*
 * Shows a centred confirmation dialog whose confirm action reports whether the never-remind
 * checkbox is ticked. onCreate inflates the layout first, then sizes the window, then looks up the
 * views and registers this dialog as their click handler; the lookups in initView only succeed
 * once the content is set. Cancel and confirm taps go through onClick to an optional callback
 * registered with setOnDialogClickLisenter.
 */
package com.veldelia.safe.policy.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogFindBusinessNeverRemind extends Dialog implements View.OnClickListener {

    private TextView tvDialogCancel;
    private TextView tvDialogSure;
    private CheckBox cbNeverRemind;

    private Context mContext;
    /**
     * Optional callback; stays null until setOnDialogClickLisenter is called, and each branch of
     * onClick checks for null before calling it.
     */
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogFindBusinessNeverRemind(Context context) {
        // R.style.alert_dialog supplies the dialog theme; the context is kept for the
        // window-service lookup in initWindowParams.
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_find_business_never_remind);
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Width becomes the full pixel width of the default display, e.g. 1080 on a
        // 1080-pixel-wide screen; the height keeps whatever the window attributes already hold.
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        cbNeverRemind = findViewById(R.id.checkbox_never_remind);

        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
        cbNeverRemind.setOnClickListener(this);
    }

    private void initDate() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel: {
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.cancelClick();
                }
                break;
            }
            case R.id.tv_dialog_sure: {
                if (onDailogClickLisenter != null) {
                    // The checkbox is read at the moment of the tap, so the callback receives true
                    // only if the box is ticked then.
                    onDailogClickLisenter.sureClick(cbNeverRemind.isChecked());
                }
                break;
            }
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick(boolean isNeverRemind);

    }
}
