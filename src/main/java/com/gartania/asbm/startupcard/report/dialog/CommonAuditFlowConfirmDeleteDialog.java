/*
 * Shows a centred confirmation dialog with a title, a message and cancel and confirm buttons. The
 * four constructors each set a different subset of title, content, bold title, button backgrounds,
 * content gravity and confirm text. Ints left unset stay -1 and strings left unset stay null, and
 * for those initViews keeps the layout's defaults. Each button first notifies
 * OnDailogClickLisenter, if one is set, and then dismisses the dialog.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

public class CommonAuditFlowConfirmDeleteDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView titleView, contentView, cancelView, confirmView;
    private String title, content, confirmText;
    /**
     * -1 means "not given"; initViews then leaves the layout's background or gravity unchanged.
     */
    private int cancelBackground = -1;
    private int confirmBackground = -1;
    private int contentGravity = -1;
    private OnDailogClickLisenter listener;
    /**
     * Stays false in the two constructors that take no boldTitle argument.
     */
    private boolean boldTitle;

    public CommonAuditFlowConfirmDeleteDialog(Context context, String title, String content, boolean boldTitle) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.boldTitle = boldTitle;
    }

    public CommonAuditFlowConfirmDeleteDialog(Context context, String title, String content, boolean boldTitle,
                                              int cancelBackground, int confirmBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.boldTitle = boldTitle;
        this.cancelBackground = cancelBackground;
        this.confirmBackground = confirmBackground;
    }

    /**
     * This constructor and the next one change only the confirm button's label. The title keeps
     * its normal weight and the buttons keep the layout's backgrounds.
     */
    public CommonAuditFlowConfirmDeleteDialog(Context context, String title, String content, String confirmText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
    }

    public CommonAuditFlowConfirmDeleteDialog(Context context, String title, String content, int contentGravity, String confirmText) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.contentGravity = contentGravity;
        this.confirmText = confirmText;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_common_audit_flow_confirm_delete);
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void initViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        // An empty title keeps the layout's title text rather than hiding the view.
        if (!TextUtils.isEmpty(title))
            titleView.setText(title);
        // Typeface.defaultFromStyle returns the platform's default family in bold, so any font
        // family set in the layout is replaced as well.
        if (boldTitle) {
            //设置字体为加粗
            titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }
        if (!TextUtils.isEmpty(confirmText))
            confirmView.setText(confirmText);
        if (!TextUtils.isEmpty(content))
            contentView.setText(content);
        if (contentGravity != -1)
            contentView.setGravity(contentGravity);
        // The background values are drawable resource ids.
        if (cancelBackground != -1)
            cancelView.setBackgroundResource(cancelBackground);
        if (confirmBackground != -1)
            confirmView.setBackgroundResource(confirmBackground);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The listener runs before dismiss, while the dialog is still showing. Dismiss happens
            // even when no listener is set.
            case R.id.tv_cancel:
                if (listener != null)
                    listener.cancelClick();
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null) {
                    listener.sureClick();
                }
                dismiss();
                break;
        }
    }

    public interface OnDailogClickLisenter {

        void cancelClick();

        void sureClick();

    }

    /**
     * The listener can be supplied only through this setter, because no constructor takes one.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

}
