/*
 * Shows the administrator-application help text with cancel and confirm buttons, using the same
 * tip layout as the course-management dialog. onCreate sets the layout, sizes the window to the
 * display width, finds the views and fills them, in that order. Cancel closes the dialog, while
 * confirm is passed to the registered listener and leaves the dialog open.
 */
package com.veldelia.safe.safecollege.view;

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
 * 申请管理员说明弹窗：内容为空时显示本页面的说明；取消按钮关闭弹窗，确定按钮交给监听处理
 */
public class AlertDialogToMangerTip extends Dialog implements View.OnClickListener {

    /**
     * Used when the content given to the constructor is null or empty.
     */
    private static final String DEFAULT_TIP = "申请管理员：填写姓名和手机号码，获取并填写验证码后提交申请。请勿冒领未经授权的企业管理员账号。";

    private Context context;
    private TextView tv_dialog_content;
    private TextView tv_dialog_cancel;
    private TextView tv_dialog_sure;

    private String content;
    private String cancelStr;
    private String sureStr;

    /**
     * Checked only when confirm is tapped; if it is never set, that tap has no effect.
     */
    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public AlertDialogToMangerTip(Context context, String content, String cancel, String sure) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelStr = cancel;
        this.sureStr = sure;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_to_tip);
        initWindow();
        initViews();
        // Must run after initViews, since it sets text on the views that initViews looks up.
        initDatas();
    }

    private void initViews() {
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        tv_dialog_cancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        tv_dialog_sure = (TextView) findViewById(R.id.tv_dialog_sure);
        tv_dialog_cancel.setOnClickListener(this);
        tv_dialog_sure.setOnClickListener(this);
    }

    private void initDatas() {
        tv_dialog_content.setText(TextUtils.isEmpty(content) ? DEFAULT_TIP : content);
        tv_dialog_cancel.setText(cancelStr);
        // The cancel and confirm texts are taken as given, with no default when empty.
        tv_dialog_sure.setText(sureStr);
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();
        // The width equals the display width, so the dialog spans the screen horizontally and is
        // centred.
        p.width = d.getWidth() * 1;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                break;
            case R.id.tv_dialog_sure:
                // No dismiss follows: the listener decides whether the dialog closes.
                if (listener != null) {
                    listener.sureClick();
                }
                break;
            default:
                break;
        }
    }
}
