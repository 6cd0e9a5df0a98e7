/*
 * Shows a full-width, centered hint dialog with cancel and confirm texts. Cancel closes the
 * dialog. Confirm forwards to the listener's confirm and leaves the dialog open, so closing it
 * after confirm is up to the listener. The listener can be given in the constructor or replaced
 * later through setOnDialogClickListener.
 */
package com.gartania.asbm.personmanage.dialog;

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

public class EditDangerHandleHintDialog extends Dialog implements View.OnClickListener{
    private Context context;
    private TextView cancelText, confirmText;
    private String hint = "";
    /**
     * Public and possibly null. When it is null, tapping confirm has no effect.
     */
    public OnDaiLogClickListener clickListener;

    public EditDangerHandleHintDialog(Context context,OnDaiLogClickListener clickListener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.clickListener = clickListener;
    }

    public interface OnDaiLogClickListener {
        void confirm();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_edit_danger_handle_hint);
        // setWindow runs after setContentView, so the width and gravity apply to the window that
        // holds the inflated layout.
        setWindow();
        initialize();
        initData();
    }

    private void initData() {

    }

    //初始化view
    private void initialize() {
        cancelText = (TextView) findViewById(R.id.tv_cancel);
        confirmText = (TextView) findViewById(R.id.tv_confirm);
        cancelText.setOnClickListener(this);
        confirmText.setOnClickListener(this);
    }

    //设置窗口显示
    private void setWindow() {
        Window window = getWindow();
        WindowManager manager =
                (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // Full display width, centered on screen.
        params.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                // Cancel closes the dialog without notifying the listener.
                dismiss();
                break;
            case R.id.tv_confirm:
                if (clickListener != null) {
                    // The dialog stays visible after this call, so the listener must call dismiss
                    // itself if it should close.
                    clickListener.confirm();
                }
                break;
        }
    }

    //设置按钮的点击方法
    public void setOnDialogClickListener(OnDaiLogClickListener clickListener) {
        // Overrides the listener given to the constructor.
        this.clickListener = clickListener;
    }

}
