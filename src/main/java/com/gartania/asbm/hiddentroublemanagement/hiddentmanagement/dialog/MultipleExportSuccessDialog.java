/*
 * Confirmation dialog showing a content message with an optional title, confirm label and content
 * color, all fixed at construction time. onCreate inflates the layout, sizes the window and then
 * binds the views, where each optional value overrides the layout only when present. Both the
 * confirm text and the close icon call the listener first and then dismiss the dialog, so it
 * closes whether or not a listener is set.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class MultipleExportSuccessDialog extends Dialog implements View.OnClickListener {

    //context
    private Context context;

    //label
    private String content;
    private String title;
    private String confirmText;
    private int textColor = -1;

    //components
    private ImageView cancelIcon;
    private TextView confirmView;
    private TextView titleView;
    private TextView contentView;

    private boolean showCancel = true;


    /**
     * Leaves title and confirmText null and textColor at -1, so the title row is hidden and the
     * layout's confirm label and content color are kept.
     */
    public MultipleExportSuccessDialog(Context context,  String content, boolean showCancel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.showCancel = showCancel;
    }

    public MultipleExportSuccessDialog(Context context, String title, String content, String confirmText, int textColor, boolean showCancel) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.title = title;
        this.textColor = textColor;
        this.confirmText = confirmText;
        this.showCancel = showCancel;
    }

    /**
     * 初始化ui
     */
    private void bindViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);

        cancelIcon = findViewById(R.id.iv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);
        // INVISIBLE rather than GONE keeps the icon's space in the layout when it is hidden.
        cancelIcon.setVisibility(showCancel ? View.VISIBLE : View.INVISIBLE);
        // An empty or null title removes the title view with GONE, so no blank row is left above
        // the content.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Empty content leaves whatever text the layout defines; a textColor of -1 likewise keeps
        // the layout's color.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        if (textColor != -1) {
            contentView.setTextColor(textColor);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
    }


    /**
     * 设置Dialog的显示方式
     */
    private void configureWindow() {

        Window window = getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Width is set to the full default display width, replacing the theme's, and the window is
        // centered.
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_cancel:
                // dismiss runs only after the callback returns, so the listener still sees the
                // dialog showing.
                if (clickListener != null)
                    clickListener.cancelClick();
                dismiss();
                break;
            case R.id.tv_confirm:
                if (clickListener != null)
                    clickListener.sureClick();
                dismiss();
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_multiple_export);
        configureWindow();
        bindViews();
    }
    /**
     * Optional; without it both controls simply dismiss the dialog.
     */
    private OnDailogClickLisenter clickListener;

    public void setOnDialogClickLisenter(OnDailogClickLisenter clickLisenter) {
        this.clickListener = clickLisenter;
    }

    /**
     * 接口
     */
    public interface OnDailogClickLisenter {
        void sureClick();

        void cancelClick();
    }
}
