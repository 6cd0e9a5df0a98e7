/*
 * Confirmation dialog with a title, a message, and cancel and sure buttons, centered and as wide
 * as the default display. The constructors fill the strings and an optional content gravity.
 * onCreate inflates the layout, sizes the window, looks up the four text views and registers
 * itself on both buttons, then copies the strings into them. Each button click goes to the
 * matching listener method when a listener is set; closing the dialog is left to that listener.
 */
package com.veldelia.safe.common.customview.dialog;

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

public class AlertDialogDefault extends Dialog implements View.OnClickListener {

    private Context context;
    private String title = "提示";
    private String content = "";
    private String cancelText;
    private String sureText;
    private OnDailogClickLisenter listener;
    private TextView titleView;
    private TextView contentView;
    /**
     * -1 means the content view keeps the layout's own gravity; only the gravity constructor sets
     * another value.
     */
    private int gravity = -1;
    private TextView cancelButton;
    private TextView sureButton;

    public AlertDialogDefault(Context context, String content) {
        // Supplies the default cancel and confirm captions.
        this(context, content, "取消", "确认");
    }

    public AlertDialogDefault(Context context, String content, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    /**
     * This constructor and the gravity constructor differ only in the type of their third
     * argument, a String title here and an int gravity there, and that type decides which one a
     * call binds to.
     */
    public AlertDialogDefault(Context context, String titel, String content, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = titel;
        this.content = content;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    public AlertDialogDefault(Context context, String content, int gravity, String cancelText, String sureText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.gravity = gravity;
        this.cancelText = cancelText;
        this.sureText = sureText;
    }

    private void bindData() {
        titleView.setText(title);
        // Checked against the -1 value so that a dialog built without a gravity keeps what the
        // layout defines.
        if(gravity!=-1){
            contentView.setGravity(gravity);
        }
        contentView.setText(content);
        cancelButton.setText(cancelText);
        sureButton.setText(sureText);
    }


    private void bindViews() {
        titleView = findViewById(R.id.tv_dialog_title);
        contentView = findViewById(R.id.tv_dialog_content);
        cancelButton = findViewById(R.id.tv_dialog_cancel);
        sureButton = findViewById(R.id.tv_dialog_sure);
        cancelButton.setOnClickListener(this);
        sureButton.setOnClickListener(this);
    }

    private void configureWindow() {
        Window dialogWindow = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;

            case R.id.tv_dialog_sure:
                if (listener != null) {
                    listener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views can be looked up only after the layout is set, and they are filled only after
        // lookup, so bindViews must stay before bindData.
        setContentView(R.layout.dialog_default_alert);

        configureWindow();
        bindViews();
        bindData();
    }

    public interface OnDailogClickLisenter {
        void cancelClick();

        void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter lis) {
        this.listener = lis;
    }

}
