/*
 * Asks for a new check level name in a centered dialog 70% of the screen wide. onCreate inflates
 * the layout, sizes the window and wires both buttons to onClick. Confirm trims the input and
 * shows a toast for empty text, otherwise passes the name to the listener; cancel only notifies
 * the listener. Neither button calls dismiss, so the dialog stays open after either one.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;

public class AlertDialogAddCheckLevel extends Dialog implements View.OnClickListener{
    private Context context;
    private OnDailogClickLisenter listener;
    private EditText etInput;
    private TextView tvContent;
    private TextView tvCancel;
    private TextView tvSure;

    public AlertDialogAddCheckLevel(Context context) {
        super(context, R.style.alert_dialog);

        this.context = context;
    }

    public interface OnDailogClickLisenter {

        void sureClick(String name);
        void cancelClick();


    }

    private void initViews() {
        tvContent = findViewById(R.id.tv_dialog_content);
        tvCancel = findViewById(R.id.tv_dialog_cancel);
        tvSure = findViewById(R.id.tv_dialog_sure);
        etInput = findViewById(R.id.et_dialog_input);

        tvCancel.setOnClickListener(this);
        tvSure.setOnClickListener(this);



    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // 70% of the display width, truncated to int: a 1080-pixel screen gives 756.
        lp.width = (int) (d.getWidth() * 0.7); // 宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }





    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (listener != null) {
                    // Cancel leaves the typed text in place.
                    listener.cancelClick();

                }

                break;
            case R.id.tv_dialog_sure:
                // Trimmed, so spaces alone count as empty and never reach sureClick.
                String level = etInput.getText().toString().trim();
                if (TextUtils.isEmpty(level)) {
                    Toast.makeText(context, "新增级别名称不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (listener != null) {
                    // The dialog is not dismissed here, so it remains open after the callback
                    // returns.
                    listener.sureClick(level);
                }
                break;
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews, which looks up its views.
        setContentView(R.layout.dialog_add_check_level_alert);
        initWindow();
        initViews();
    }


}
