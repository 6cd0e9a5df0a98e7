/*
 * Shows a centered dialog as wide as the screen, built from the dialog_default_find_business
 * layout, with one confirm view whose tap is passed to an optional listener as sureClick. onCreate
 * sets the content view, sizes the window from the default display, and then makes the dialog the
 * confirm view's click handler.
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

public class AlertDialogFindBusiness extends Dialog implements View.OnClickListener {
    private Context mContext;
    private TextView tvDialogSure;
    private OnDailogClickLisenter onDailogClickLisenter;

    public AlertDialogFindBusiness(Context context) {
        super(context, R.style.alert_dialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_default_find_business);
        initWindowParams();
        initView();
        initDate();
    }


    private void initWindowParams() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // The width is the display's width when onCreate runs; the height is left to the style and
        // layout.
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        // Has to run after setContentView, since the lookup searches the layout already set.
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);

        tvDialogSure.setOnClickListener(this);
    }

    private void initDate() {
    }


    @Override
    public void onClick(View v) {
        // Only the confirm id reaches the listener. With no listener set the tap does nothing, and
        // this method never dismisses the dialog.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    onDailogClickLisenter.sureClick();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Read at tap time, so setting it before or after show both work, and only the latest listener
     * is called.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    public interface OnDailogClickLisenter {
        void sureClick();
    }

}
