/*
 * Shows a full-width, centered hint dialog with a title and content text from the constructor, and
 * one confirm button that closes it. onCreate inflates the layout, sizes the window, looks up the
 * views and then fills them. That order matters because fillViews writes into the views that
 * initViews must have found first. An empty or null title or content leaves the layout's own text
 * in place.
 */
package com.veldelia.safe.safecollege.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.safe.R;

/**
 * description:考试提示dialog
 */
public class ExamTitleHintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView titleView;
    private TextView confirmView;//确认按钮
    private TextView contentView;
    private String title = "";
    private String content = "";
    /**
     * -1 means no gravity was chosen, so fillViews keeps the content view's layout gravity.
     */
    private int gravity = -1;
    private OnDaiLogClickListener clickListener;
    private LinearLayout contentLayout;

    public ExamTitleHintDialog(Context context, String title, String content) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    /**
     * Must run after setContentView, since findViewById searches the inflated layout; only the
     * confirm button gets a click handler.
     */
    private void initViews() {
        contentLayout = (LinearLayout) findViewById(R.id.ll_content);
        titleView = (TextView) findViewById(R.id.tv_title);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        contentView = (TextView) findViewById(R.id.tv_content);
        confirmView.setOnClickListener(this);
    }

    private void fillViews() {
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (gravity != -1) {
            contentView.setGravity(gravity);
        }
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context
                .getSystemService(Activity.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Stretches the dialog to the default display's width in pixels; the height keeps whatever
        // the window attributes already hold.
        lp.width = d.getWidth() * 1; // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }


    @Override
    public void onClick(View view) {
        // Only the confirm button is wired to this handler, and a click on it just dismisses the
        // dialog.
        switch (view.getId()) {
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_exam_common_title_hint);
        setupWindow();
        initViews();
        fillViews();
    }

    public void setOnDialogClickListener(OnDaiLogClickListener clickListener) {
        this.clickListener = clickListener;
    }


    public interface OnDaiLogClickListener {
        /**
         * 点击了知道了
         */
        void riskClick();
    }
}
