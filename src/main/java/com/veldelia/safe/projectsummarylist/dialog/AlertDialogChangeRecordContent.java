/*
 * Shows one piece of record text in a centred dialog as wide as the screen, with one confirm
 * button that closes it. The text comes from the constructor and is written in onCreate after the
 * layout is set, the window is sized and the views are found. Empty text shows "空" instead.
 */
package com.veldelia.safe.projectsummarylist.dialog;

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
import com.veldelia.safe.common.utils.EmptyUtils;

public class AlertDialogChangeRecordContent extends Dialog implements View.OnClickListener {

    private Context mContext;
    private TextView tvDialogSure;
    private TextView tvDialogContent;
    private String alertContent;

    public AlertDialogChangeRecordContent(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertContent = alertContent;
    }

    /**
     * Order matters: findViewById needs the content view set first, and initDate writes into
     * tvDialogContent, which initView assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_change_record_content_alert);
        initWindowParams();
        initView();
        initDate();
    }

    private void initDate(){
        tvDialogContent.setText(EmptyUtils.isEmpty(alertContent)?"空":alertContent);
    }

    /**
     * Makes the dialog width equal to the display width and centres it. setAttributes pushes the
     * changed params back to the window so they take effect.
     */
    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager windowManager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        //设置对话框占屏幕的宽度
        lp.width = display.getWidth() * 1; // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    private void initView() {
        tvDialogSure = (TextView) findViewById(R.id.tv_dialog_sure);
        tvDialogContent = (TextView) findViewById(R.id.tv_dialog_content);
        tvDialogSure.setOnClickListener(this);
    }

    /**
     * Only the confirm button is registered with this listener, and clicking it just dismisses the
     * dialog.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                    dismiss();
                break;

        }
    }

}
