/*
 * Shows a centered dialog with an icon, a message, two buttons and a close icon, where most of the
 * look can be overridden per instance. Constructors only store values. onCreate inflates the
 * layout, sizes the window to the display width, binds the views and then applies each override.
 * The value -1 for the int settings, and an empty or null string, mean the layout's own value is
 * kept. The close icon dismisses the dialog directly without telling the listener, while the two
 * buttons call the optional listener's cancelClick or sureClick and leave the dialog open.
 */
package com.veldelia.safe.common.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class LoginBindDevicesDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private ImageView tv_dialog_title;
    private TextView tv_dialog_content;
    private ImageView iv_cancel;
    private Button btn_dialog_cancel;
    private Button btn_dialog_sure;

    private String content = "";
    private String cancelStr;
    private String sureStr;
    /**
     * For iconId, contentGravity and the two background ids, -1 marks the setting as unset.
     */
    private int iconId = -1;
    private int contentGravity = -1;
    /**
     * These public settings are read only in initDatas during onCreate, so changes made after the
     * dialog has been created do not reach the shown views.
     */
    public int cancelBackgroundRes = -1;
    public int sureBackgroundRes = -1;
    public boolean closeVisible = true;
    /**
     * An ARGB color int, applied only when it is not -1; opaque white (0xFFFFFFFF) is also -1 as
     * an int, so it counts as unset.
     */
    public int contentTextColor = -1;

    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();

    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * Leaves closeVisible true and contentTextColor at -1, so the close icon shows and the text
     * keeps the layout's color.
     */
    public LoginBindDevicesDialog(Context context, int icon, String content, String cancel, String sure,int contentGravity,int cancelBackgroundRes,int sureBackgroundRes) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.iconId = icon;
        this.content = content;
        this.cancelStr = cancel;
        this.sureStr = sure;
        this.contentGravity = contentGravity;
        this.cancelBackgroundRes = cancelBackgroundRes;
        this.sureBackgroundRes = sureBackgroundRes;
    }


    public LoginBindDevicesDialog(Context context, boolean closeVisible, int contentTextColor, int icon, String content, String cancel, String sure, int contentGravity, int cancelBackgroundRes, int sureBackgroundRes) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.closeVisible = closeVisible;
        this.contentTextColor = contentTextColor;
        this.iconId = icon;
        this.content = content;
        this.cancelStr = cancel;
        this.sureStr = sure;
        this.contentGravity = contentGravity;
        this.cancelBackgroundRes = cancelBackgroundRes;
        this.sureBackgroundRes = sureBackgroundRes;
    }

    private void initDatas() {

        if (iconId != -1)
            tv_dialog_title.setImageResource(iconId);
        // INVISIBLE rather than GONE, so the hidden close icon still takes its space and the
        // layout does not shift.
        iv_cancel.setVisibility(closeVisible ? View.VISIBLE : View.INVISIBLE);
        if (contentGravity != -1)
            tv_dialog_content.setGravity(contentGravity);
        if (contentTextColor != -1)
            tv_dialog_content.setTextColor(contentTextColor);

        // TextUtils.isEmpty is true for both null and "", so in either case the layout's text
        // stays; e.g. passing null for cancel keeps the layout's cancel label.
        if (!TextUtils.isEmpty(content))
            tv_dialog_content.setText(content);
        if (!TextUtils.isEmpty(cancelStr))
            btn_dialog_cancel.setText(cancelStr);
        if (cancelBackgroundRes != -1)
            btn_dialog_cancel.setBackgroundResource(cancelBackgroundRes);
        if (!TextUtils.isEmpty(sureStr))
            btn_dialog_sure.setText(sureStr);
        if (sureBackgroundRes != -1)
            btn_dialog_sure.setBackgroundResource(sureBackgroundRes);
    }

    private void initViews() {
        iv_cancel = findViewById(R.id.iv_cancel);
        tv_dialog_title = (ImageView) findViewById(R.id.tv_dialog_title);
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        btn_dialog_cancel = (Button) findViewById(R.id.btn_dialog_cancel);
        btn_dialog_sure = (Button) findViewById(R.id.btn_dialog_sure);
        iv_cancel.setOnClickListener(this);
        btn_dialog_cancel.setOnClickListener(this);
        btn_dialog_sure.setOnClickListener(this);
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();

        p.width = d.getWidth() * 1;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                // Closes without calling the listener, so no cancelClick is delivered on this
                // path.
                dismiss();
                break;
            case R.id.btn_dialog_cancel:
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.btn_dialog_sure:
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
        setContentView(R.layout.dialog_bind_devices_default_alert);
        initWindow();
        initViews();
        // initDatas depends on the views bound by initViews.
        initDatas();
    }

}
