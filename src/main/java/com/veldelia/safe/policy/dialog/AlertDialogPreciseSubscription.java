/*
 * Shows a centred single-button dialog whose confirm tap is forwarded to an optional callback.
 * onCreate inflates the layout, stretches the window to the default display's width and centres
 * it, then finds the confirm view and registers this dialog as its click handler. onClick passes
 * only that view's taps on, as a call to sureClick.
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
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogPreciseSubscription extends Dialog implements View.OnClickListener {

    private TextView tvDialogSure;

    /**
     * Stays null until setOnDialogClickLisenter is called; while null, a confirm tap calls
     * nothing.
     */
    private AlertDialogPreciseSubscription.OnDailogClickLisenter onDailogClickLisenter;

    private Context mContext;

    public AlertDialogPreciseSubscription(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_precise_subscription);
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        // Must run after setContentView in onCreate; otherwise the lookup returns null and the
        // next line throws a NullPointerException.
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogSure.setOnClickListener(this);

    }

    private void initDate() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure: {
                if (onDailogClickLisenter != null) {

                    onDailogClickLisenter.sureClick();
                }
                break;
            }
        }
    }

    public void setOnDialogClickLisenter(AlertDialogPreciseSubscription.OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callback contract for this dialog; onClick calls sureClick when the confirm view is tapped.
     */
    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick();

    }
}
