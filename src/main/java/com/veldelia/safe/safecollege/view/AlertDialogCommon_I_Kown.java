/*
 * Builds a one-button notice dialog from a title, content, content alignment and button text that
 * the caller gives. onCreate sets the layout, stretches the window to the display width, finds the
 * views and fills them, in that order. The button only dismisses the dialog.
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
 * 只有一个按钮（我知道了）的提示弹窗：标题、内容（按 gravity 对齐）、按钮文字由调用方给出，点击按钮关闭
 */
public class AlertDialogCommon_I_Kown extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView tv_dialog_title;
    private TextView tv_dialog_content;
    private TextView tv_dialog_sure;

    private String title;
    private String content;
    private String sureStr;
    /**
     * A Gravity value applied to the content text alone, for example Gravity.CENTER or
     * Gravity.START.
     */
    private int contentGravity;

    public AlertDialogCommon_I_Kown(Context context, String title, String content, String sure, int gravity) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.sureStr = sure;
        this.contentGravity = gravity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alert_common_i_kown);
        // Views can be looked up only after setContentView, and initDatas must follow initViews
        // because it writes into the fields that initViews fills.
        initWindow();
        initViews();
        initDatas();
    }

    private void initViews() {
        tv_dialog_title = (TextView) findViewById(R.id.tv_dialog_title);
        tv_dialog_content = (TextView) findViewById(R.id.tv_dialog_content);
        tv_dialog_sure = (TextView) findViewById(R.id.tv_dialog_sure);
        tv_dialog_sure.setOnClickListener(this);
    }

    private void initDatas() {
        tv_dialog_title.setText(title);
        tv_dialog_content.setText(content);
        tv_dialog_content.setGravity(contentGravity);
        // A null or empty button text keeps whatever text the layout gives the button.
        if (!TextUtils.isEmpty(sureStr)) {
            tv_dialog_sure.setText(sureStr);
        }
    }

    private void initWindow() {
        Window win = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = win.getAttributes();
        // The window takes the full display width, so a 1080-pixel-wide display gives a
        // 1080-pixel-wide dialog, centred.
        p.width = d.getWidth() * 1;
        win.setGravity(Gravity.CENTER);
        win.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_dialog_sure) {
            dismiss();
        }
    }
}
