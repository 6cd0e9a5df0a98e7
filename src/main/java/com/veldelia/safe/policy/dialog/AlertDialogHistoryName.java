/*
 * Shows a full-width, centered alert dialog with a message, an optional title and one confirm
 * button that closes it. onCreate first inflates the layout, then sizes the window, then looks up
 * the views and fills them. The views have to be found before bindContent writes the message into
 * them.
 */
package com.veldelia.safe.policy.dialog;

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

public class AlertDialogHistoryName extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView contentView;
    private TextView sureButton;
    private TextView titleView;
    /**
     * Both fields start empty. With the two-argument constructor the title stays empty, and
     * initViews then leaves the layout's own title text in place.
     */
    private String message = "";
    private String title = "";

    public AlertDialogHistoryName(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = content;
    }
    public AlertDialogHistoryName(Context context, String content,String title) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = content;
        this.title = title;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_history_name);
        setupWindow();
        initViews();
        bindContent();
    }

    private void bindContent() {
        // A null message from the constructor shows as empty text in the TextView.
        contentView.setText(message);
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.tv_dialog_content);
        sureButton = (TextView) findViewById(R.id.tv_dialog_sure);
        titleView = (TextView) findViewById(R.id.tv_dialog_title);
        if (!TextUtils.isEmpty(title)){
            titleView.setText(title);
        }
        sureButton.setOnClickListener(this);
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        // Multiplying by 1f keeps the whole display width. For example, a display 1080 px wide
        // gives p.width 1080.
        p.width = (int) (display.getWidth() * 1f);
        dialogWindow.setGravity(Gravity.CENTER);
        // Changes to the copied LayoutParams take effect only once they are passed back through
        // setAttributes.
        dialogWindow.setAttributes(p);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Only the confirm button registers this listener, so any other id falls to default
            // and does nothing.
            case R.id.tv_dialog_sure:
                dismiss();
                break;
            default:
                break;
        }
    }
}
