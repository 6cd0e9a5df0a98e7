/*
 * Shows a centered modal with a fixed export-failure message. onCreate inflates the layout, sets
 * the window to 80% of screen width, puts the message into the text view and registers the confirm
 * view. Tapping confirm passes that same message to the optional listener and then closes the
 * dialog. The listener is read at click time, so it can be set before or after show().
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * desc   : 数据导出失败提示弹框; the sure button reports the shown message and closes.
 */
public class DataOutPutFailDialog extends Dialog implements View.OnClickListener {

    private final Context context;
    /**
     * Fixed in the constructor and used twice: it is the text shown, and it is the argument passed
     * to sureClick.
     */
    private final String content;
    private OnDailogClickLisenter listener;

    public DataOutPutFailDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = "数据导出失败，请稍后重试";
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_data_output_fail_asbm);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is the screen width times 0.8, truncated to int. For example, a 1080 px wide
        // screen gives 864 px. Height is not changed here.
        params.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8);
        window.setGravity(Gravity.CENTER);
        // Writing the params back applies the new width. The gravity keeps the narrower window in
        // the middle of the screen.
        window.setAttributes(params);
        ((TextView) findViewById(R.id.tv_content)).setText(content);
        findViewById(R.id.tv_confirm).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Only the confirm view has this listener. If no listener has been set, the tap still
        // closes the dialog.
        if (view.getId() == R.id.tv_confirm) {
            if (listener != null) {
                listener.sureClick(content);
            }
            dismiss();
        }
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public interface OnDailogClickLisenter {
        void sureClick(String content);
    }
}
