/*
 * Shows a centered, full-width notice that the template limit is reached, with a single confirm
 * button that just dismisses it. onCreate inflates the layout, sizes the window, finds the views
 * and only then fills the content text, since tvContent must already be looked up.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AddModuleHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private OnDaiLogClickListener listener;
    private TextView tvContent;
    private TextView tvConfirm;
    private String defaultText = "";


    public AddModuleHintDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }


    public interface OnDaiLogClickListener {
        void riskClick();
    }


    private void showHtmlContent() {

        // Parsed as HTML so the limit number 5 shows in red through the font tag and the br tag
        // forces a line break; the text is fixed and not taken from any field.
        tvContent.setText(Html.fromHtml("模板已超出最大保存数量<font color=\"#FF2600\">5</font>，请先删<br>除模板再保存！"));
    }

    private void initViews() {
        tvConfirm = (TextView) findViewById(R.id.tv_confirm);
        tvContent = (TextView) findViewById(R.id.tv_content);
        tvConfirm.setOnClickListener(this);
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // Multiplying by 1 keeps the full display width.
        lp.width = d.getWidth() * 1; // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }


    public void setOnDialogClickListener(OnDaiLogClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Confirm only dismisses; no listener is called here.
                dismiss();
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_add_module_hint);
        initWindow();
        initViews();
        showHtmlContent();
    }


}
