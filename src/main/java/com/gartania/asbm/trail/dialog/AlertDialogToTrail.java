/*
 * Shows a full-width, centered dialog with a single sure button. The button's text comes from the
 * constructor's cancelTxt argument. onCreate inflates the layout, sizes the window, finds the
 * button and then sets its text. A tap on the button is forwarded to the optional
 * OnDailogClickLisenter.
 */
package com.gartania.asbm.trail.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.veldelia.safe.R;

public class AlertDialogToTrail extends Dialog implements View.OnClickListener {

    private String message = "";
    private OnDailogClickLisenter clickListener;
    private TextView sureView;
    private Context context;
    /**
     * Text for the sure button. Only the four- and five-argument constructors set it, so with the
     * two-argument constructor it stays null.
     */
    private String content;


    /**
     * Every constructor passes R.style.alert_dialog to the Dialog constructor as the theme.
     */
    public AlertDialogToTrail(Context context, int theme, String message, String confirmTxt, String cancelTxt) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.content = cancelTxt;
    }

    public AlertDialogToTrail(Context context, String message, String confirmTxt, String cancelTxt) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
        this.content = cancelTxt;
    }

    public AlertDialogToTrail(Context context, String message) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter liseter) {
        this.clickListener = liseter;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trail_alert);
        setupWindow();
        // Order matters: bindContent uses sureView, which bindSureButton must assign first.
        bindSureButton();
        bindContent();
    }

    private void bindContent() {
        sureView.setText(content);
    }

    private void bindSureButton() {
        sureView = findViewById(R.id.tv_dialog_sure);
        sureView.setOnClickListener(this);
    }

    private void setupWindow() {
        Window dialogWindow = getWindow();
        // Display.getWidth returns the full display width in pixels, so p.width ends up equal to
        // the screen width.
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        android.view.WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = d.getWidth() * 1;// 宽度设置为屏幕宽度
        // Full width combined with center gravity keeps the dialog spanning the screen
        // horizontally and centered vertically.
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Only the sure button registers this listener; any other id falls through with no effect.
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    clickListener.sureClick();
                }
                break;
        }
    }

    public interface OnDailogClickLisenter {
        void sureClick();
    }
}
