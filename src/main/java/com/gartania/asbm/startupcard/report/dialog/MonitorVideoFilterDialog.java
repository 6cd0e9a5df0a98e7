/*
 * Lets the user pick one of two alarm states and enter a short tag, then reports both through
 * OnDiaLogClickListener.confirm. The constructor stores optional texts and background resources.
 * initViews applies each one only when it is non-empty or not -1, so otherwise the layout's
 * defaults stay. The two alarm views act as a pair of radio buttons: selecting one gives it the
 * checked icon and clears the other. Confirm requires a state and a non-empty trimmed tag before
 * calling the listener and dismissing.
 */
package com.gartania.asbm.startupcard.report.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

public class MonitorVideoFilterDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String title;
    private String label;
    private String tagHint;
    private String cancelText;
    private String confirmText;
    /**
     * -1 means no override, and the layout's own background for that button is kept.
     */
    private int cancelBackground = -1;
    private int confirmBackground = -1;
    private String emptyText = "";

    public interface OnDiaLogClickListener {
        void confirm(int status, String tag);
    }

    private OnDiaLogClickListener listener;

    private TextView titleView;
    private TextView descView;
    private ImageView closeButton;
    private EditText tagEditText;
    private TextView cancelView;
    private TextView confirmView;
    private TextView falseAlarmView;
    private TextView trueAlarmView;

    private Drawable checkedIcon;
    private Drawable normalIcon;

    private void initViews() {
        closeButton = findViewById(R.id.iv_close);
        titleView = findViewById(R.id.tv_title);
        falseAlarmView = findViewById(R.id.tv_false_alarm);
        trueAlarmView = findViewById(R.id.tv_true_alarm);
        descView = findViewById(R.id.tv_des);
        tagEditText = findViewById(R.id.et_tag);
        cancelView = findViewById(R.id.tv_cancel);
        confirmView = findViewById(R.id.tv_confirm);

        falseAlarmView.setOnClickListener(this);
        trueAlarmView.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        confirmView.setOnClickListener(this);

        // Caps the tag at 50 characters, whether typed or pasted.
        tagEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(50)});
        checkedIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        normalIcon = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        // setCompoundDrawables draws a drawable at its current bounds, so these bounds must be set
        // first or the icons would have zero size.
        checkedIcon.setBounds(0, 0, checkedIcon.getMinimumWidth(), checkedIcon.getMinimumHeight());
        normalIcon.setBounds(0, 0, normalIcon.getMinimumWidth(), normalIcon.getMinimumHeight());

        if (!TextUtils.isEmpty(title)) titleView.setText(title);
        if (!TextUtils.isEmpty(label)) descView.setText(label);
        if (!TextUtils.isEmpty(tagHint)) tagEditText.setHint(tagHint);
        if (!TextUtils.isEmpty(cancelText)) cancelView.setHint(cancelText);
        if (!TextUtils.isEmpty(confirmText)) confirmView.setHint(confirmText);
        if (cancelBackground != -1) cancelView.setBackgroundResource(cancelBackground);
        if (confirmBackground != -1) confirmView.setBackgroundResource(confirmBackground);
    }

    private void initDefaults() {

    }

    public MonitorVideoFilterDialog(Context context, String title, String label, String tagHint,
                                    String cancelText, String confirmText, int cancelBackground, int confirmBackground) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.label = label;
        this.tagHint = tagHint;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.cancelBackground = cancelBackground;
        this.confirmBackground = confirmBackground;
    }

    private void setupWindow() {
        Window window = getWindow();

        WindowManager wm = (WindowManager) (context.getSystemService(Context.WINDOW_SERVICE));
        Display display = wm.getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = display.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hidden_1:
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.tv_confirm:
                // Both alarm views start unselected, so confirm only shows a toast until one of
                // them has been tapped.
                if (!falseAlarmView.isSelected() && !trueAlarmView.isSelected()) {
                    Toast.makeText(context, "请选择处理状态!", Toast.LENGTH_SHORT).show();
                    return;
                }

                String tag = tagEditText.getText().toString().trim();
                if (TextUtils.isEmpty(tag)) {
                    // Reuses label when one was given, so the warning names the same field the
                    // user sees.
                    Toast.makeText(context, TextUtils.isEmpty(label) ? "标签不能为空！" : label + "不能为空！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // Status is 1 when the false-alarm view is selected and 0 when the true-alarm view
                // is. The listener is called here without a null check, so it must be set before
                // the user can confirm.
                listener.confirm(falseAlarmView.isSelected() ? 1 : 0, tag);
                dismiss();
                break;
            case R.id.tv_false_alarm:
                // Tapping the option that is already selected returns early, so neither view can
                // be toggled off by a second tap.
                if (falseAlarmView.isSelected()) return;
                falseAlarmView.setCompoundDrawables(checkedIcon, null, null, null);
                // dip2px turns 10dp into pixels for the gap between icon and text, and both views
                // get the same gap.
                falseAlarmView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
                falseAlarmView.setSelected(true);

                trueAlarmView.setCompoundDrawables(normalIcon, null, null, null);
                trueAlarmView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
                trueAlarmView.setSelected(false);
                break;
            case R.id.tv_true_alarm:
                if (trueAlarmView.isSelected()) return;
                trueAlarmView.setCompoundDrawables(checkedIcon, null, null, null);
                trueAlarmView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
                trueAlarmView.setSelected(true);

                falseAlarmView.setCompoundDrawables(normalIcon, null, null, null);
                falseAlarmView.setCompoundDrawablePadding(DisplayUtil.dip2px(context, 10));
                falseAlarmView.setSelected(false);
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // setContentView comes before initViews so the lookups there find these views.
        setContentView(R.layout.dialog_filter_monitor_video);
        setupWindow();
        initViews();
        initDefaults();
    }

    public void setOnDialogClickListener(OnDiaLogClickListener listener) {
        this.listener = listener;
    }
}
