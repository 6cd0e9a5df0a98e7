/*
 * Shows a read-only record of an enable or disable action: when it happened, who did it, the
 * disabled period and the reason. A single button closes the dialog. Values come in through the
 * constructor and are copied into the views by bindData, after onCreate inflates the layout and
 * sizes the window to the screen width. An empty value leaves the layout's own text in place.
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
import android.widget.Button;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 显示停用启用原因
 */
public class EnableReasonDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private OnDailogClickLisenter listener;
    private Button sureButton;
    private TextView actionTimeView, actionPeopleView, disEnableTimeView, disEnableReasonView, titleView;
    private String title = "";
    public int extraResId = -1; // -1为默认
    /**
     * Read once in bindData; set it before the dialog is first shown to replace the button
     * background.
     */
    public int sureBackgroundResId = -1;
    /**
     * Any of these may be null or empty; bindData skips each such value.
     */
    private String actionTime, actionPeople, startTime, endTime, reason;

    public EnableReasonDialog(Context ctx, String actionTime, String actionPeople, String startTime, String endTime, String reason) {
        super(ctx, R.style.alert_dialog);

        this.context = ctx;
        this.actionTime = actionTime;
        this.actionPeople = actionPeople;
        this.startTime = startTime;
        this.endTime = endTime;
        this.reason = reason;
    }

    /**
     * Runs after initViews, because every view reference it uses is assigned there.
     */
    private void bindData() {

        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(actionTime)) {
            actionTimeView.setText(actionTime);
        }
        if (!TextUtils.isEmpty(actionPeople)) {
            actionPeopleView.setText(actionPeople);
        }
        // The period is joined with the short_crossbar string resource. With start A and end B the
        // text is A, the separator, then B. With start A and no end it is A followed by the
        // separator, an open-ended period. With no start nothing is written, even if an end
        // exists.
        if (!TextUtils.isEmpty(startTime)) {
            if (!TextUtils.isEmpty(endTime)) {
                disEnableTimeView.setText(startTime + context.getResources().getString(R.string.short_crossbar) + endTime);
            } else {
                disEnableTimeView.setText(startTime + context.getResources().getString(R.string.short_crossbar));
            }

        }
        if (!TextUtils.isEmpty(reason)) {
            disEnableReasonView.setText(reason);
        }
        if (sureBackgroundResId != -1) {
            sureButton.setBackgroundResource(sureBackgroundResId);
        }
    }

    private void initViews() {

        titleView = (TextView) findViewById(R.id.tv_title);
        actionTimeView = (TextView) findViewById(R.id.tv_action_time);
        actionPeopleView = (TextView) findViewById(R.id.tv_action_people);
        disEnableTimeView = (TextView) findViewById(R.id.tv_dis_enable_time);
        disEnableReasonView = (TextView) findViewById(R.id.tv_dis_enable_reason);
        sureButton = (Button) findViewById(R.id.btn_dialog_sure);

        sureButton.setOnClickListener(this);
    }

    private void initWindow() {

        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams p = dialogWindow.getAttributes();

        // 设置窗口宽度为屏幕宽的100%
        p.width = d.getWidth() * 1;
        // 设置窗口居中显示
        dialogWindow.setGravity(Gravity.CENTER);

        dialogWindow.setAttributes(p);
    }

    /**
     * The sure button is the only view wired to this handler, and it closes the dialog without
     * calling any listener.
     */
    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.btn_dialog_sure) {
            dismiss();
        }
    }

    /**
     * Order matters: the layout must be set before initViews looks up views and before bindData
     * fills them.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        this.setContentView(R.layout.dialog_enable_reason_alert);

        initWindow();
        initViews();
        bindData();
    }

    public interface OnDailogClickLisenter {
        public void cancelClick();

        public void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter dialogClickLisenter) {

        this.listener = dialogClickLisenter;
    }
}
