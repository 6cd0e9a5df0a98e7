/*
 * Shows a centered share prompt after an export succeeds. It has three tappable views: one for
 * WeChat, one for QQ and a cancel icon. onCreate inflates the layout, sets the width and registers
 * all three views with this dialog as their listener. onClick calls back the matching listener
 * method, if a listener is set, and then always dismisses. The dialog does not share anything
 * itself; the caller must do the sharing in onWxClick or onQQClick.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.veldelia.safe.R;

/**
 * desc   : 数据导出成功弹框; the exported file can be shared to WeChat or QQ, or the box closed.
 */
public class DataOutPutSuccessDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    private OnDailogClickLisenter listener;

    public DataOutPutSuccessDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_data_output_success_asbm);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width times 0.8, truncated. For example, 720 px gives 576 px.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
        findViewById(R.id.tv_wx).setOnClickListener(this);
        findViewById(R.id.tv_qq).setOnClickListener(this);
        findViewById(R.id.iv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The cancel icon matches neither branch, so it reaches no callback and only closes the
        // dialog.
        if (id == R.id.tv_wx) {
            if (listener != null) {
                listener.onWxClick();
            }
        } else if (id == R.id.tv_qq) {
            if (listener != null) {
                listener.onQQClick();
            }
        }
        // Runs for every registered view and runs after the callback. So when the callback is
        // invoked, the dialog is still showing.
        dismiss();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public interface OnDailogClickLisenter {
        void onWxClick();

        void onQQClick();
    }
}
