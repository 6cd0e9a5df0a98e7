/*
 * Shows a full-width, centred hint dialog with an optional title, a message, a close icon and two
 * step buttons, and reports taps through OnDialogClickListener. The constructors only store
 * values. Views are touched only after onCreate inflates the layout, sizes the window and then
 * applies the stored values in setupViews. A gravity or background of -1, or an empty string,
 * leaves the layout's own setting in place. The close icon and the previous-step button both
 * report cancelClick, only the next-step button reports sureClick, and the dialog never dismisses
 * itself.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AuditTimeHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView titleView, contentView, preStepView, nextStepView;
    private ImageView cancelView;
    private String title, content, preStepText, nextStepText;
    /**
     * -1 marks "not given": setupViews applies a gravity or background only when its value differs
     * from -1, so the layout XML keeps its own alignment and drawable.
     */
    private int titleGravity = -1;
    private int contentGravity = -1;
    private int preStepBackground = -1;
    private int nextStepBackground = -1;
    private OnDialogClickListener listener;
    private boolean showCancel, showPreStep, showNextStep;

    /**
     * Only the content is set here, so the title is hidden and the three show flags stay false.
     * The close icon and both buttons are GONE, and no listener exists until
     * setOnDialogClickListener is called.
     */
    public AuditTimeHintDialog(Context context, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.content = content;
    }

    /**
     * Leaves both button backgrounds at -1, so the buttons keep the backgrounds from the layout.
     */
    public AuditTimeHintDialog(Context context, String title, int titleGravity, String content, int contentGravity,
                               String preStepText, String nextStepText, boolean showCancel, boolean showPreStep, boolean showNextStep,
                               OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleGravity = titleGravity;
        this.content = content;
        this.contentGravity = contentGravity;
        this.preStepText = preStepText;
        this.nextStepText = nextStepText;
        this.showCancel = showCancel;
        this.showPreStep = showPreStep;
        this.showNextStep = showNextStep;
        this.listener = listener;
    }

    /**
     * The two background values are drawable resource ids, later passed to setBackgroundResource.
     */
    public AuditTimeHintDialog(Context context, String title, int titleGravity, String content, int contentGravity,
                               String preStepText, String nextStepText, int preStepBackground, int nextStepBackground, boolean showCancel, boolean showPreStep, boolean showNextStep,
                               OnDialogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.titleGravity = titleGravity;
        this.content = content;
        this.contentGravity = contentGravity;
        this.preStepText = preStepText;
        this.nextStepText = nextStepText;
        this.preStepBackground = preStepBackground;
        this.nextStepBackground = nextStepBackground;
        this.showCancel = showCancel;
        this.showPreStep = showPreStep;
        this.showNextStep = showNextStep;
        this.listener = listener;
    }

    /**
     * setContentView must run before setupViews, because findViewById finds the layout's views
     * only after the layout has been inflated.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_audit_time_hint);
        setupWindow();
        setupViews();
    }

    /**
     * Sets the window width to the display's pixel width and leaves the height as the theme gives
     * it. It then forces centre gravity on the window.
     */
    private void setupWindow() {
        Window dialogWindow = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(context.WINDOW_SERVICE)).getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        // Multiplying by 1 keeps the full screen width; for example, a 1080 px wide display gives
        // a 1080 px wide dialog.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕的1
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    private void setupViews() {
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        cancelView = findViewById(R.id.iv_cancel);
        preStepView = findViewById(R.id.btn_pre_step);
        nextStepView = findViewById(R.id.btn_next_step);
        preStepView.setOnClickListener(this);
        nextStepView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        cancelView.setVisibility(showCancel ? View.VISIBLE : View.GONE);
        // A null or empty title hides the title row completely. An empty content, by contrast,
        // only keeps the layout's own text.
        if (!TextUtils.isEmpty(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }
        // Gravity is applied even when the title is hidden, so it takes effect if the title view
        // is shown later.
        if (titleGravity != -1) {
            titleView.setGravity(titleGravity);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (contentGravity != -1) {
            contentView.setGravity(contentGravity);
        }
        if (!TextUtils.isEmpty(preStepText)) {
            preStepView.setText(preStepText);
        }
        if (preStepBackground != -1) {
            preStepView.setBackgroundResource(preStepBackground);
        }
        // Each button's visibility comes only from its show flag, whatever text or background it
        // was given.
        preStepView.setVisibility(showPreStep ? View.VISIBLE : View.GONE);
        if (!TextUtils.isEmpty(nextStepText)) {
            nextStepView.setText(nextStepText);
        }
        if (nextStepBackground != -1) {
            nextStepView.setBackgroundResource(nextStepBackground);
        }
        nextStepView.setVisibility(showNextStep ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The close icon has no body of its own and falls through to the previous-step case, so
        // both report cancelClick.
        switch (v.getId()) {
            case R.id.iv_cancel:
            case R.id.btn_pre_step:
                // Neither case dismisses the dialog; the listener has to call dismiss when a tap
                // should close it.
                if (listener != null) {
                    listener.cancelClick();
                }
                break;
            case R.id.btn_next_step:
                if (listener != null) {
                    listener.sureClick();
                }
                break;
            default:
                break;
        }
    }

    public interface OnDialogClickListener {
        void cancelClick();

        void sureClick();
    }

    /**
     * Replaces any listener passed to a constructor. onClick reads the field at tap time, so the
     * listener can be set before or after show.
     */
    public void setOnDialogClickListener(OnDialogClickListener listener) {
        this.listener = listener;
    }
}
