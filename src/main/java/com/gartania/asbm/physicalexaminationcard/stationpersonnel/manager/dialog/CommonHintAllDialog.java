/*
 * The same kind of confirmation dialog as AlarmReportHintDialog, but on its own layout and with
 * every option passed to one constructor, including the text and background for both the cancel
 * and confirm buttons. onCreate sets the layout and sizes the window, then initViews applies the
 * stored values, so they are read once each time the dialog is created. Only the close icon
 * dismisses the dialog by itself; the text buttons pass the tap to the listener.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.dialog;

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
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.veldelia.safe.R;

public class CommonHintAllDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private TextView contentView;
    private ImageView cancelIcon;
    private TextView cancelView;
    private TextView confirmView;

    private int contentColor = -1;
    private int cancelBackground = -1;
    private int confirmBackground = -1;
    private CharSequence title;

    private boolean titleBold = true;
    private boolean cancelVisible = true;
    private String cancelText;
    private String confirmText;
    private CharSequence content;
    private OnDailogClickLisenter clickListener;

    /**
     * Pass null or "" as cancelText or confirmText to keep the layout's button text, and -1 as
     * either background to keep the layout's drawable; any other number is used as a drawable
     * resource id.
     */
    public CommonHintAllDialog(@NonNull Context context, CharSequence title, String content,
                               boolean titleBold,
                               boolean cancelVisible, String cancelText, int cancelBackground, String confirmText, int confirmBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.titleBold = titleBold;
        this.cancelVisible = cancelVisible;
        this.cancelText = cancelText;
        this.cancelBackground = cancelBackground;
        this.confirmText = confirmText;
        this.confirmBackground = confirmBackground;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_alarm_report_hint);
        setupWindow();
        initViews();
    }

    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        cancelIcon = (ImageView) findViewById(R.id.iv_cancel);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);

        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);
        cancelIcon.setOnClickListener(this);

        // cancelVisible hides only the close icon, not the cancel text button.
        cancelIcon.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);

        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            if (!titleBold) {
                titleView.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (contentColor != -1) {
            contentView.setTextColor(contentColor);
        }

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }
        // Example: passing -1 leaves tv_cancel with its layout background, while a drawable id
        // replaces that background.
        if (cancelBackground != -1) {
            cancelView.setBackgroundResource(cancelBackground);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (confirmBackground != -1) {
            confirmView.setBackgroundResource(confirmBackground);
        }

    }

    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams attributes = dialogWindow.getAttributes();
        // The window takes the full display width and is centered.
        attributes.width = defaultDisplay.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // With no listener set, tapping cancel or confirm has no effect and the dialog stays open;
        // only iv_cancel closes it by itself.
        switch (v.getId()) {
            case R.id.iv_cancel:
                dismiss();
                break;
            case R.id.tv_cancel:
                if (clickListener != null){
                    clickListener.cancelClick();
                }
                break;
            case R.id.tv_confirm:
                if (clickListener != null){
                    clickListener.sureClick();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Declared apart from AlarmReportHintDialog's interface of the same name, so the two are
     * distinct types and a listener written for one dialog cannot be passed to the other.
     */
    public interface OnDailogClickLisenter {

        void sureClick();

        void cancelClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.clickListener = listener;
    }
}
