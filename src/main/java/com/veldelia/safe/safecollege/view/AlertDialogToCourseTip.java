/*
 * Shows the course-management help text with cancel and confirm buttons. onCreate sets the shared
 * tip layout, widens the window to the display, finds the views and fills them, in that order.
 * Cancel dismisses the dialog itself, while confirm only calls the registered listener, so closing
 * on confirm is up to that listener.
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
 * 课程管理说明弹窗：内容为空时显示本页面的说明；取消按钮关闭弹窗，确定按钮交给监听处理
 */
public class AlertDialogToCourseTip extends Dialog implements View.OnClickListener {

    /**
     * Shown whenever the caller passes null or an empty content string.
     */
    private static final String DEFAULT_TIP = "课程管理：这里列出企业可学习的会员课程，可按条件筛选，勾选课程后可批量推送给学习组或人员；开启自动推送后，新增的会员课程会自动推送给所选学习组。";

    private Context context;
    private TextView tv_dialog_content;
    private TextView tv_dialog_cancel;
    private TextView tv_dialog_sure;

    private String content;
    private String cancelStr;
    private String sureStr;

    /**
     * Read at click time, so it may be set before or after show; with none set, confirm does
     * nothing.
     */
    private OnDailogClickLisenter listener;

    public interface OnDailogClickLisenter {
        void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public AlertDialogToCourseTip(Context context, String content, String cancel, String sure) {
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
        // initDatas writes into the fields that initViews fills, so this order must hold.
        initViews();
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
        // Unlike the content, the button texts have no fallback: they are set exactly as passed.
        tv_dialog_sure.setText(sureStr);
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();
        // Full display width, with the window centred.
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
                // The dialog stays open here; the listener must call dismiss if it wants the
                // dialog closed.
                if (listener != null) {
                    listener.sureClick();
                }
                break;
            default:
                break;
        }
    }
}
