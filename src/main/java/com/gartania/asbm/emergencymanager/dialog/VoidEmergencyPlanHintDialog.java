/*
 * Modal dialog that asks for the reason an emergency plan is voided. onCreate sets the layout,
 * stretches the window to the display width and wires the cancel and confirm labels to onClick.
 * onClick either dismisses, or passes the trimmed, non-empty reason to the listener and then
 * closes.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

public class VoidEmergencyPlanHintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Holds the trimmed text from the last confirm click; it starts empty.
     */
    private String reason = "";
    private EditText reasonInput;
    private TextView cancelView,confirmView, titleView;
    private OnDiaLogClickListener listener;

    /**
     * The listener can be replaced later through setOnDialogClickListener; it has to be non-null
     * by the time confirm is tapped, since onClick calls it without a check.
     */
    public VoidEmergencyPlanHintDialog(Context context, OnDiaLogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, because its findViewById lookups search
        // this layout.
        setContentView(R.layout.dialog_void_emergency_hint);
        setWindow();
        initView();
        initData();
    }

    private void initData() {
    }

    private void initView() {
        titleView = (TextView) findViewById(R.id.tv_title);
        reasonInput = (EditText) findViewById(R.id.et_tag);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
    }

    private void setWindow() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Width becomes the full default display width in pixels; height is left as the window
        // attributes already had it.
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    public void setOnDialogClickListener(OnDiaLogClickListener l) {
        this.listener = l;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
            case R.id.hidden_1:
                dismiss();
                break;
            case R.id.tv_confirm:
                reason = reasonInput.getText().toString().trim();
                // Input made only of spaces trims to empty, so it shows the prompt toast and the
                // dialog stays open.
                if (TextUtils.isEmpty(reason)) {
                    Toast.makeText(context, "请输入作废原因！", Toast.LENGTH_SHORT).show();
                } else {
                    // The listener runs before dismiss, while the dialog is still showing.
                    listener.confirm(reason);
                    dismiss();
                }
                break;
        }
    }

    public interface OnDiaLogClickListener{
        void confirm(String reason);
    }
}
