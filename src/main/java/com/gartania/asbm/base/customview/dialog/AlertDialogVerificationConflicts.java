/*
 * Schedule-conflict prompt with fixed texts. Tapping the message, the left button or the right
 * button each forwards one separate callback. None of them closes the dialog, so the listener
 * decides what happens next.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 排班冲突提示：点内容查看冲突详情，左按钮继续提交，右按钮取消
 */
public class AlertDialogVerificationConflicts extends Dialog {

    private final Context context;
    private OnDailogClickLisenter listener;

    public AlertDialogVerificationConflicts(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_verification_conflicts_asbm);
        Window window = getWindow();
        Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        // 80% of the display width; the height is left to the layout.
        params.width = (int) (display.getWidth() * 0.8);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(params);

        TextView contentView = findViewById(R.id.tv_dialog_content);
        TextView leftView = findViewById(R.id.tv_dialog_left);
        TextView rightView = findViewById(R.id.tv_dialog_right);
        // These texts are set in code and replace whatever the layout declares.
        contentView.setText("所选日期与已有排班存在冲突，点击查看冲突详情");
        leftView.setText("继续提交");
        rightView.setText("取消");
        // Each region sends only its own callback; with no listener, taps do nothing.
        contentView.setOnClickListener(v -> {
            if (listener != null) {
                listener.contentClick();
            }
        });
        leftView.setOnClickListener(v -> {
            if (listener != null) {
                listener.leftClick();
            }
        });
        rightView.setOnClickListener(v -> {
            if (listener != null) {
                listener.rightClick();
            }
        });
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    /**
     * leftClick follows the continue-submit button, rightClick the cancel button, and contentClick
     * the message.
     */
    public interface OnDailogClickLisenter {
        void leftClick();

        void rightClick();

        void contentClick();
    }
}
