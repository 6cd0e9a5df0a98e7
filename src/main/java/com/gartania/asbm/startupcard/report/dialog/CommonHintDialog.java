/*
 * Shows a simple notice dialog with an optional title, a content line and one confirm button. The
 * constructor stores the texts, and onCreate sets the layout, sizes the window to the full screen
 * width centred on screen, and binds the views. The confirm tap goes either to the listener or to
 * a plain dismiss, so the listener should be set before the dialog is shown.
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
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * 通用提示框：标题、说明文字和一个“知道了”按钮；按钮点击交给监听处理（由监听决定是否关闭）。
 */
public class CommonHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView titleView, contentView, confirmView;
    private String title, content;
    private OnDialogClickLisenter listener;

    /**
     * A null or empty title hides the title row, and null content keeps the layout's own text.
     */
    public CommonHintDialog(Context context, String title, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_hint);
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        // 标题为空时隐藏标题行
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // There is no else branch, so empty content leaves whatever text the layout defines.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_confirm) {
            // Once a listener is set, the tap does not dismiss the dialog, and confirm() must call
            // dismiss() itself if the dialog should close.
            if (listener != null) {
                listener.confirm();
            } else {
                dismiss();
            }
        }
    }

    public interface OnDialogClickLisenter {
        void confirm();
    }

    public void setOnDialogClickLisenter(OnDialogClickLisenter listener) {
        this.listener = listener;
    }
}
