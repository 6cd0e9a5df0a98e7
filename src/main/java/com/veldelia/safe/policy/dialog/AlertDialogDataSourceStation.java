/*
 * Shows a centered dialog as wide as the screen, built from the dialog_data_source_station layout,
 * and passes taps on its confirm and reset views to an optional listener as sureClick and
 * resetClick. onCreate sets the content view, sizes the window, then looks up the two views and
 * makes the dialog itself their click handler. The lookups in initView need the content view to be
 * set already. With no listener set, taps on either view do nothing.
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
import android.widget.RadioButton;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * Dialog with confirm and reset actions reported through OnDailogClickLisenter; it uses the
 * alert_dialog theme.
 */
public class AlertDialogDataSourceStation extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;
    private TextView etSourceName;
    private RadioButton radioConfigurationComplete;
    private RadioButton radioStop;
    private RadioButton radioUnlimited;
    private TextView tvDialogReset;
    private TextView etUrl;

    public AlertDialogDataSourceStation(Context context) {
        // The alert_dialog style is applied when the dialog is built, and the context is kept so
        // onCreate can reach the window service later.
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_data_source_station);
        initWindowParams();
        initView();
        initDate();
    }


    /**
     * The display width is read when onCreate runs, so the dialog spans the full screen width at
     * that moment; the height stays whatever the style and layout produce.
     */
    private void initWindowParams() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    /**
     * Must follow setContentView, since findViewById only searches the layout that has been set.
     */
    private void initView() {
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogReset = (TextView) findViewById(R.id.tv_dialog_reset);

        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);
    }

    private void initDate() {
    }


    @Override
    public void onClick(View v) {
        // Only the confirm and reset views are acted on. Clicks on any other view fall through and do nothing.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
            case R.id.tv_dialog_reset:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.resetClick();
                }
                break;
            default:
                break;
        }

    }

    /**
     * onClick reads this field at tap time, so it can be set before or after show, and the last
     * listener set is the one called.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void sureClick();

        void resetClick();
    }

}
