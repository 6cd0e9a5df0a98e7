/*
 * Shows a centred dialog with reset and confirm actions and forwards each to an optional callback.
 * onCreate inflates the layout before sizing the window and binding views, because the lookups in
 * initView need the inflated content. The window is stretched to the default display's width and
 * centred. Both callback methods take no arguments, so the dialog passes no data from its views to
 * the receiver.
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
 * Dialog with reset and confirm actions; both actions reach the listener.
 */
public class AlertDialogMatchContentExactly extends Dialog implements View.OnClickListener {

    private TextView tvDialogSure;
    private TextView tvDialogReset;
    private TextView etSourceName;
    private TextView etUrl;
    private RadioButton radioUnlimited;
    private RadioButton radioConfigurationComplete;
    private RadioButton radioStop;
    /**
     * Null until setOnDialogClickLisenter is called; each click branch checks it before calling,
     * so taps before registration reach nothing.
     */
    private AlertDialogMatchContentExactly.OnDailogClickLisenter onDailogClickLisenter;
    private Context mContext;

    public AlertDialogMatchContentExactly(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_match_content_exactly);
        initWindowParams();
        initView();
        initDate();
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Sets the window width to the default display's width in pixels, e.g. 720 on a
        // 720-pixel-wide display, leaving the height unchanged.
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        // The edited attributes only take effect once they are written back to the window here.
        window.setAttributes(p);
    }

    private void initView() {
        tvDialogSure = findViewById(R.id.tv_dialog_sure);
        tvDialogReset = findViewById(R.id.tv_dialog_reset);

        // Reset and confirm are both wired to this listener and handled in onClick.
        tvDialogReset.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);

    }


    private void initDate() {

    }

    @Override
    public void onClick(View v) {
        // Only the reset and confirm ids are handled; any other click is ignored.
        switch (v.getId()) {
            case R.id.tv_dialog_reset: {
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.resetClick();
                }
                break;
            }
            case R.id.tv_dialog_sure: {
                if (onDailogClickLisenter != null) {

                    // sureClick carries no arguments, so the receiver must read any state it needs
                    // on its own.
                    onDailogClickLisenter.sureClick();
                }
                break;
            }
        }
    }

    public void setOnDialogClickLisenter(AlertDialogMatchContentExactly.OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void resetClick();

        void sureClick();

    }
}
