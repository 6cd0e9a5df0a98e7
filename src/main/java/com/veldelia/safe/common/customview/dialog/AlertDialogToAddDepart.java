/*
 * Shows a centered dialog with an editable text field and two text buttons, used to collect one
 * line of input. The given content string becomes the field's hint, not its text, and callers read
 * what was typed through the public field once the dialog has been created. onCreate inflates the
 * layout, sizes the window to the display width, binds the views and fills in the hint and labels;
 * until then the public field is null. Taps on the two buttons go through onClick to the optional
 * listener's cancelClick or sureClick.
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
import android.widget.EditText;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogToAddDepart extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * Public so callers can read the typed text; it stays null until initViews runs in onCreate.
     */
    public EditText tv_dialog_content;
    private TextView tv_dialog_cancel;
    private TextView tv_dialog_sure;
    private String content = "";
    private String cancelStr;
    private String sureStr;
    /**
     * Optional; with no listener set, both buttons are inert.
     */
    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * The buttons show the usual cancel and confirm labels.
     */
    public AlertDialogToAddDepart(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        // The content is shown as the edit field's hint when the dialog is created.
        this.content = content;
        this.cancelStr = "取消";
        this.sureStr = "确认";
    }

    public AlertDialogToAddDepart(Context context, String content, String cancelStr, String sureStr) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelStr = cancelStr;
        this.sureStr = sureStr;
    }

    public AlertDialogToAddDepart(Context context, int type, String content, String cancelStr, String sureStr) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelStr = cancelStr;
        this.sureStr = sureStr;
    }

    /**
     * The edit field's text is left untouched here, so any input typed while the dialog was open
     * survives until the dialog is recreated.
     */
    private void initDatas() {
        tv_dialog_content.setHint(content);
        tv_dialog_cancel.setText(cancelStr);
        tv_dialog_sure.setText(sureStr);
    }

    private void initViews() {
        tv_dialog_content = findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel = findViewById(R.id.tv_dialog_cancel);
        tv_dialog_sure = findViewById(R.id.tv_dialog_sure);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_sure.setOnClickListener(this);
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();

        // The window takes the full display width in pixels, e.g. 720 on a 720-pixel-wide screen,
        // and stays centered.
        p.width = d.getWidth() * 1;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Neither case dismisses the dialog, so a listener that wants it closed has to call
        // dismiss itself.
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

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_history_add_depart);
        initWindow();
        // initViews has to precede initDatas, which writes the hint and labels into the views it
        // looked up.
        initViews();
        initDatas();
    }

}
