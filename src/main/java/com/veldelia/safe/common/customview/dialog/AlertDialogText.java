/*
 * Shows a centered dialog with a title, a message and two text buttons, all four strings fixed at
 * construction. The constructor only stores the strings. onCreate inflates the layout, sizes the
 * window to the display width, binds the views and then copies the strings into them. Button taps
 * go through onClick to the optional listener: the left button calls cancelClick and the right
 * button calls sureClick.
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

public class AlertDialogText extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_dialog_title;
    private TextView tv_dialog_content;
    private TextView tv_dialog_left;
    private TextView tv_dialog_right;
    private String content = "";
    private String title = "";
    private String leftStr = "";
    private String rightStr = "";
    /**
     * Optional; while it is null, taps on either button do nothing.
     */
    private OnDialogClickLisenter listener;

    public interface OnDialogClickLisenter {
        public void cancelClick();

        public void sureClick();
    }

    public void setOnDialogClickLisenter(OnDialogClickLisenter listener) {
        this.listener = listener;
    }

    public AlertDialogText(Context context, String title, String content, String left, String right) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.leftStr = left;
        this.rightStr = right;
    }

    private void initDatas() {
        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);
        tv_dialog_left.setText(leftStr);
        tv_dialog_right.setText(rightStr);
    }

    private void initViews() {
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        tv_dialog_left = (TextView) findViewById(R.id.tv_dialog_left);
        tv_dialog_right = (TextView) findViewById(R.id.tv_dialog_right);
        tv_dialog_left.setOnClickListener(this);
        tv_dialog_right.setOnClickListener(this);
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();
        int scale = 1;
        // With scale 1 the window is exactly as wide as the display in pixels, e.g. 1080 on a
        // 1080-pixel-wide screen; the height is left as the layout gives it.
        p.width = d.getWidth() * scale;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Neither branch dismisses the dialog; closing it is left to the listener.
        switch (v.getId()) {
            case R.id.tv_dialog_left:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.tv_dialog_right:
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
        setContentView(R.layout.dialog_alert_text_view);
        // The views exist only after setContentView, and initDatas writes into the views that
        // initViews looks up, so initViews must run before initDatas.
        initWindow();
        initViews();
        initDatas();
    }

}
