/*
 * Shows a centered hint dialog in the alert_dialog style. The title and message are fixed at
 * construction and applied in onCreate, after the window width has been set.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 排查卡提示框: an optional title and a message; the confirm text and the close icon both dismiss it.
 */
public class RiskCheckCardHintDialog extends Dialog implements View.OnClickListener {

    /**
     * Kept so that onCreate can look up the WindowManager and read the display width from it.
     */
    private Context context;
    private String title;
    private String content;

    public RiskCheckCardHintDialog(Context context, String title, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_create_check_hint);

        Window dialogWindow = getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Sets the dialog to the full display width in pixels. The change takes effect only when
        // setAttributes applies p.
        p.width = d.getWidth();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);

        TextView titleView = findViewById(R.id.tv_title);
        TextView contentView = findViewById(R.id.tv_content);
        TextView confirmView = findViewById(R.id.tv_confirm);
        ImageView cancelView = findViewById(R.id.iv_cancel);
        // An empty title hides the title row, so the message stands alone.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // A null or empty message is set as an empty string, which replaces any text the layout
        // gave the view.
        contentView.setText(TextUtils.isEmpty(content) ? "" : content);
        // Set in code, so the layout's own label for this view is overridden.
        confirmView.setText("知道了");
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // No view id is checked, so every click routed here dismisses the dialog in the same way.
        dismiss();
    }
}
