/*
 * Collects one trimmed line of text and hands it to an OnDiaLogClickListener. The mode passed to
 * the constructor picks the title and label in initViews: 1 and 2 each have their own pair, and
 * any other value gets the third. Close and cancel report the current text through cancel and then
 * dismiss. Confirm rejects empty text with a toast and otherwise calls confirm without dismissing,
 * so closing after confirm is left to the listener.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

public class MainWorkToolsDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String emptyText = "";

    /**
     * Read only in initViews, so changing it after onCreate does not relabel the views.
     */
    public int mode;

    public interface OnDiaLogClickListener {
        void cancel(String content);
        void confirm(String content);
    }

    private TextView titleView;
    private TextView descView;
    private ImageView closeButton;
    private EditText tagEditText;
    private TextView cancelView;
    private TextView confirmView;
    private OnDiaLogClickListener listener;

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_des);
        closeButton = findViewById(R.id.iv_close);
        tagEditText = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        closeButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        titleView.setText(mode == 1 ? "添加动火方式" : mode == 2 ?"添加作业风险":"添加主要使用器具");
        descView.setText(mode == 1 ? "动火方式" : mode == 2 ? "作业风险":"主要使用器具");
    }

    private void initDefaults() {

    }

    public MainWorkToolsDialog(Context context,int mode) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.mode = mode;
    }

    private void setupWindow() {
        Window window = getWindow();

        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // The text is passed even when empty. The dialog closes whether or not a listener is set.
        if (id == R.id.iv_close || id == R.id.tv_cancel) {
            if (listener != null) {
                String tag = tagEditText.getText().toString().trim();
                listener.cancel(tag);
            }

            dismiss();
        } else if (id == R.id.tv_confirm) {
            String tag = tagEditText.getText().toString().trim();
            // Whitespace-only input trims to empty, so it is rejected here before the listener
            // sees it.
            if (TextUtils.isEmpty(tag)) {
                Toast.makeText(context, "主要使用器具不能为空！", Toast.LENGTH_SHORT).show();
                return;
            }
            if (listener != null) {
                listener.confirm(tag);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before initViews, because its findViewById calls look up views in
        // this content.
        setContentView(R.layout.dialog_main_work_tools);
        setupWindow();
        initViews();
        initDefaults();
    }

    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }
}
