/*
 * Shows a full-width hint dialog whose one wired control, tv_confirm, closes it. onCreate sets the
 * layout, sizes the window and then binds the confirm view, which needs the layout to be in place.
 * A listener can be registered, but the confirm tap dismisses the dialog directly without
 * consulting it.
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

public class DangerHandleHintDialog extends Dialog implements View.OnClickListener {
    private TextView confirmText;
    private OnDaiLogClickListener dialogListener;
    private String text = "";
    private Context context;

    public DangerHandleHintDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    private void initData() {

    }

    private void initViews() {
        confirmText = (TextView) this.findViewById(R.id.tv_confirm);

        confirmText.setOnClickListener(this);
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window takes the full display width, centred, and keeps its current height.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The dialog dismisses itself here, so confirming works even when no listener has been
            // set.
            case R.id.tv_confirm:
                this.dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews looks up tv_confirm.
        this.setContentView(R.layout.dialog_danger_handle_hint);
        setWindowSize();
        initViews();
        initData();
    }

    public void setOnDialogClickListener(OnDaiLogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface OnDaiLogClickListener {
        void riskClick();
    }
}
