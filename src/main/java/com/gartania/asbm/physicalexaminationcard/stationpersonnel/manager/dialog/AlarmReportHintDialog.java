/*
 * A centered confirmation dialog with an optional title, a content text, a close icon and cancel
 * and confirm text buttons. The constructors only store values. onCreate sets the layout and sizes
 * the window, then initViews copies the stored values into the views, so the values must be set
 * before the dialog is first shown. The close icon dismisses the dialog itself, while the two text
 * buttons only pass the tap to the OnDailogClickLisenter, which decides whether to dismiss.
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

public class AlarmReportHintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private TextView contentView;
    private ImageView cancelIcon;
    private TextView cancelView;
    private TextView confirmView;

    /**
     * The value -1 means keep the layout's own colour or background; initViews applies a value
     * only when it is not -1.
     */
    private int contentColor = -1;
    private int confirmBackground = -1;
    private CharSequence title;

    private boolean titleBold = true;
    /**
     * Controls only the close icon; the cancel text button stays in the layout either way.
     */
    private boolean cancelVisible = true;
    private String confirmText;
    private CharSequence content;
    private OnDailogClickLisenter clickListener;

    /**
     * This constructor takes no title, so title stays null and initViews hides the title view.
     */
    public AlarmReportHintDialog(@NonNull Context context, String content,
                                 boolean cancelVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
        this.cancelVisible = cancelVisible;
    }

    public AlarmReportHintDialog(@NonNull Context context, String title, String content,
                                 boolean cancelVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.cancelVisible = cancelVisible;
    }

    /**
     * A CharSequence title keeps any spans, such as coloured parts. titleBold set to false
     * switches the title to a normal typeface, while true leaves the layout's typeface as it is.
     */
    public AlarmReportHintDialog(@NonNull Context context, CharSequence title, boolean titleBold,
                                 String content,
                                 boolean cancelVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleBold = titleBold;
        this.content = content;
        this.cancelVisible = cancelVisible;
    }

    /**
     * Differs from the previous constructor only in taking content as a CharSequence, so styled
     * content text keeps its spans.
     */
    public AlarmReportHintDialog(@NonNull Context context, CharSequence title, boolean titleBold,
                                 CharSequence content,
                                 boolean cancelVisible) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleBold = titleBold;
        this.content = content;
        this.cancelVisible = cancelVisible;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initViews runs, because findViewById looks up views
        // inside it.
        setContentView(R.layout.dialog_alarm_report_hint_dialog);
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

        cancelIcon.setVisibility(cancelVisible ? View.VISIBLE : View.GONE);

        // TextUtils.isEmpty treats null and "" alike, so either one hides the title view.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
            if (!titleBold) {
                titleView.setTypeface(null, Typeface.NORMAL);
            }
        } else {
            titleView.setVisibility(View.GONE);
        }

        // Empty or null content leaves the layout's default text in place.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (contentColor != -1) {
            contentView.setTextColor(contentColor);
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
        // The window width becomes the full display width, and Gravity.CENTER keeps the window
        // centered vertically.
        attributes.width = defaultDisplay.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(attributes);
    }

    @Override
    public void onClick(View v) {
        // Only iv_cancel dismisses the dialog. With no listener set, the cancel and confirm
        // buttons do nothing and the dialog stays open.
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

    public interface OnDailogClickLisenter {

        void sureClick();

        void cancelClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.clickListener = listener;
    }
}
