/*
 * Shows a centred one-button message dialog. The constructor stores the text, and onCreate
 * inflates the layout, sizes the window, looks up the views and fills them, in that order. A tap
 * on the confirm view is forwarded to an optional OnDailogClickLisenter.
 */
package com.gartania.asbm.meetingmanager.scheduling.mvp.dialog;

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

/**
 * des:选择班组提示
 */
public class AlertDialogSelectTeam extends Dialog implements View.OnClickListener {
    private Context context;
    private TextView sureView;
    private TextView contentView;
    private String message = "";
    /**
     * Optional; when null, tapping confirm does nothing, and onClick never dismisses the dialog
     * itself, so the listener must do that if needed.
     */
    private OnDailogClickLisenter listener;

    public AlertDialogSelectTeam(Context context, String message) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }

    public AlertDialogSelectTeam(Context context, String message, String leftTitle) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.message = message;
    }

    public interface OnDailogClickLisenter {
        void sureClick();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_sure:
                if (listener != null) {
                    listener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set first, because initViews looks its views up by id and would get
        // null otherwise.
        setContentView(R.layout.dialog_default_one_button_asbm);
        setWindow();
        initViews();
        bindData();
    }

    private void bindData() {
        // message comes straight from the constructor, while the confirm label is a fixed string.
        contentView.setText(message);
        sureView.setText("我知道了");
    }

    private void initViews() {
        contentView = (TextView) findViewById(R.id.tv_dialog_content);
        sureView = (TextView) findViewById(R.id.tv_dialog_sure);
        sureView.setOnClickListener(this);
        // setTextSize(float) takes scaled pixels, so this is 14sp.
        contentView.setTextSize(14);
    }

    private void setWindow() {
        Window window = AlertDialogSelectTeam.this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();

        android.view.WindowManager.LayoutParams p = window.getAttributes();
        // The width is 70% of the display width, truncated: a display 1080 pixels wide gives 756.
        p.width = (int) (d.getWidth() * 0.7);
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter listener) {
        this.listener = listener;
    }

}
