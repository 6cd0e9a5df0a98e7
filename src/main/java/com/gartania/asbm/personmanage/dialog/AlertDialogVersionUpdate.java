/*
 * Shows a one-button prompt with a message, and its single button, labelled to update now,
 * forwards to an OnDailogClickLisenter. onCreate inflates the one-button layout and sets the
 * window to 70% of the screen width. It then binds the views and fills them, in that order,
 * because fillContent writes into views that initViews has just looked up. The back key is
 * consumed and the button does not dismiss the dialog, so the dialog stays up until some other
 * code closes it.
 */
package com.gartania.asbm.personmanage.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogVersionUpdate extends Dialog implements View.OnClickListener {
    private TextView contentText, sureText;
    private OnDailogClickLisenter dialogListener;
    private Context context;
    /**
     * Shown as-is in tv_dialog_content; both constructors overwrite the empty default.
     */
    private String message = "";
    private String title;

    public AlertDialogVersionUpdate(Context context, String message, String title) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }

    public AlertDialogVersionUpdate(Context context, String message) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }


    private void fillContent() {
        contentText.setText(message);
        // The button label is set here in code and replaces any text the layout defines.
        sureText.setText("立即更新");
    }

    private void initViews() {
        contentText = (TextView) this.findViewById(R.id.tv_dialog_content);
        sureText = (TextView) this.findViewById(R.id.tv_dialog_sure);
        sureText.setOnClickListener(this);
    }


    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The width is 70% of the display width, truncated to int: 1080 px gives 756 px. The
        // height keeps the window's current value.
        p.width = (int) (d.getWidth() * 0.7); // 宽度设置为屏幕的0.7
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            //立即更新
            case R.id.tv_dialog_sure:
                if (dialogListener != null) {
                    dialogListener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.dialog_default_one_button_asbm);
        setWindowSize();
        initViews();
        fillContent();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the back key so the dialog is not cancelled; every other key
        // gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            //点击后退键时不取消AlertDialog
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter dialogListener) {
        this.dialogListener = dialogListener;
    }

    public interface OnDailogClickLisenter {
        void sureClick();
    }
}
