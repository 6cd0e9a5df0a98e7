/*
 * Shows a centred, display-wide dialog with a description text and one confirm view. The text is
 * stored by the constructor and written into the view in onCreate on first show; null or empty
 * text keeps the layout's text. Confirm closes the dialog and then notifies the listener.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * desc   : 作废原因提示
 */
public class VoidDesHintDialog extends Dialog implements View.OnClickListener {
    private TextView confirmView;
    private Context context;
    private String content = "";
    /**
     * Public, so it can be assigned directly or through setOnDialogClickListener; null means
     * confirm only closes.
     */
    public OnDaiLogClickListener listener;
    private TextView contentView;

    public VoidDesHintDialog(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
    }

    /**
     * Needs contentView from initViews, so it must run after it; an empty or null content leaves
     * the view alone.
     */
    private void applyContent() {
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    private void initViews() {
        contentView = findViewById(R.id.tv_des);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(VoidDesHintDialog.this);
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Only tv_confirm is handled; dismiss comes first, so the dialog is already dismissed when
        // confirm runs.
        if (view.getId() == R.id.tv_confirm) {
            dismiss();
            if (listener != null) {
                listener.confirm();
            }
        }
    }

    /**
     * 回调接口
     */
    public interface OnDaiLogClickListener {
        void confirm();
    }

    public void setOnDialogClickListener(OnDaiLogClickListener onDialogClickListener) {
        this.listener = onDialogClickListener;
    }

    /**
     * Layout, window size, views, then text, each step using what the previous one set up.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_void_des_hint);
        setupWindow();
        initViews();
        applyContent();
    }
}
