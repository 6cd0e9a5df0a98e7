/*
 * Shows a full-width, centered confirmation dialog with a title, one or two content texts, and
 * cancel and confirm buttons. The three constructors differ only in which texts and content
 * gravity they store. Fields a constructor skips stay null, or -1 for gravity, and initViews then
 * leaves the layout's defaults for them. onCreate inflates the layout before it sizes the window
 * and binds the views. Either button calls the matching listener method, if a listener was set,
 * and then dismisses the dialog.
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
import android.widget.TextView;

import com.veldelia.safe.R;

public class StartExamSignDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView titleView;
    private TextView confirmView;
    private TextView contentView;
    private TextView contentTwoView;
    private TextView cancelView;
    private String title;
    private String content;
    private String contentTwo;
    private String confirmText;
    /**
     * -1 marks that no gravity was passed; only the six-argument constructor sets it, and it
     * applies to the first content view only.
     */
    private int gravity = -1;
    private OnDailogClickLisenter listener;

    public StartExamSignDialog(Context context,String title,String content,String confirmText){
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.confirmText = confirmText;
    }

    public StartExamSignDialog(Context context,String title,String content,String contentTwo, int gravity, String confirmText){
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
        this.contentTwo = contentTwo;
        this.gravity = gravity;
        this.confirmText = confirmText;
    }

    /**
     * Leaves confirmText null, so the confirm button keeps the label from the layout.
     */
    public StartExamSignDialog(Context context,String title,String content){
        super(context, R.style.alert_dialog);
        this.context = context;
        this.title = title;
        this.content = content;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_start_exam_sign);
        setupWindow();
        initViews();
    }

    private void setupWindow() {
        Window window = getWindow();
        WindowManager wm = (WindowManager) context
                .getSystemService(Activity.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = window.getAttributes();
        // Makes the dialog as wide as the default display; the window stays centered on screen.
        lp.width = d.getWidth() * 1; // 宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    /**
     * Binds the views from the layout set in onCreate and copies in each text that is non-empty. A
     * null or empty string keeps the layout's text, which is how the shorter constructors fall
     * back.
     */
    private void initViews() {
        titleView = (TextView) findViewById(R.id.tv_title);
        contentView = (TextView) findViewById(R.id.tv_content);
        contentTwoView = (TextView) findViewById(R.id.tv_content_two);
        cancelView = (TextView) findViewById(R.id.tv_cancel);
        confirmView = (TextView) findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
        cancelView.setOnClickListener(this);
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        if (!TextUtils.isEmpty(confirmText)) {
            confirmView.setText(confirmText);
        }
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }
        if (!TextUtils.isEmpty(contentTwo)){
            contentTwoView.setText(contentTwo);
        }
        if (gravity != -1) {
            contentView.setGravity(gravity);
        }
    }

    @Override
    public void onClick(View view) {
        // The listener is called before dismiss; with no listener set, both buttons only close the
        // dialog.
        switch (view.getId()){
            case R.id.tv_cancel:
                if (listener != null){
                    listener.cancelClick();
                }
                dismiss();
                break;
            case R.id.tv_confirm:
                if (listener != null){
                    listener.sureClick();
                }
                dismiss();
                break;
        }
    }

    /**
     * Can be set at any time before a click, since onClick reads the field when a button is
     * pressed.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

    public interface OnDailogClickLisenter {
        void cancelClick();
        void sureClick();
    }

}
