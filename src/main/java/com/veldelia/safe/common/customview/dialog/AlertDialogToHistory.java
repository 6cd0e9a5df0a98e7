/*
 * Shows a centered dialog with an icon, a message and two text buttons, all fixed when the dialog
 * is constructed. onCreate inflates the layout, sizes the window to the display width, binds the
 * views and then applies the icon resource and strings. Taps on the two buttons reach the optional
 * listener's cancelClick or sureClick through onClick. The dialog does not close itself when
 * either button is tapped.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogToHistory extends Dialog implements View.OnClickListener {

    private Context context;
    /**
     * The ImageView with id tv_dialog_title; it shows the icon.
     */
    private ImageView iv_dialog_icon;
    private TextView tv_dialog_content;
    private TextView tv_dialog_cancel;
    private TextView tv_dialog_sure;

    private String content = "";
    private String cancelStr;
    private String sureStr;
    /**
     * Drawable resource id passed straight to setImageResource when the dialog is created; there
     * is no unset value for it.
     */
    private int iconId;

    /**
     * Optional; while null, button taps have no effect.
     */
    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public AlertDialogToHistory(Context context, int icon, String content, String cancel, String sure) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconId = icon;
        this.content = content;
        this.cancelStr = cancel;
        this.sureStr = sure;
    }

    private void initDatas() {
        iv_dialog_icon.setImageResource(iconId);
        tv_dialog_content.setText(content);
        tv_dialog_cancel.setText(cancelStr);
        tv_dialog_sure.setText(sureStr);
    }

    private void initViews() {
        // The icon view is looked up by the title id and cast to ImageView, so the layout's
        // element with that id must be an ImageView or the cast fails.
        iv_dialog_icon = (ImageView) findViewById(R.id.tv_dialog_title);
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tv_dialog_sure = (TextView) findViewById(R.id.tv_dialog_sure);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_sure.setOnClickListener(this);
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();

        // Full display width in pixels, e.g. 1080 for a 1080-pixel-wide screen; the height comes
        // from the layout.
        p.width = d.getWidth() * 1;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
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
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_history_alert);
        initWindow();
        // Views must be bound before initDatas fills them.
        initViews();
        initDatas();
    }

}
