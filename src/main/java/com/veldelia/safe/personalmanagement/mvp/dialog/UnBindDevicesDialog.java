/*
 * Shows a non-cancelable notice with a single confirm button. onCreate inflates the layout, widens
 * the window to the display width and binds the button. Tapping it notifies the listener, if any,
 * and then dismisses.
 */
package com.veldelia.safe.personalmanagement.mvp.dialog;

import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

public class UnBindDevicesDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDialogClickListener listener;
    private TextView tvConfirm;

    public UnBindDevicesDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    private void initViews() {
        tvConfirm = findViewById(R.id.tv_confirm);
        tvConfirm.setOnClickListener(this);
        // With outside touches and back press both disabled, the confirm button is the only way to
        // close the dialog.
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
    }

    private void initWindow() {
        Window window = this.getWindow();
        Display display = ((WindowManager) context.getSystemService(Service.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // A factor of 1 makes the dialog as wide as the display, for example 720 px on a 720 px
        // screen.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                if(listener!=null){
                    // The listener runs before dismiss, while the dialog is still showing. Without
                    // one, the button just closes the dialog.
                    listener.sureClick();
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_un_bind_devices);
        initWindow();
        initViews();
    }

    /**
     * May be called before or after show, since the field is read at click time.
     */
    public void setOnDialogClickListener(OnDialogClickListener lisenter) {
        this.listener = lisenter;
    }


    public interface OnDialogClickListener {
        void sureClick();
    }
}
