/*
 * Shows a hint with a single confirm view, whose tap is forwarded to
 * OnDaiLogClickListener.cancelClick. The listener comes from the constructor and can be replaced
 * with setOnDialogClickListener. onCreate sets the layout, widens the window to the display width,
 * then wires the view.
 */
package com.gartania.asbm.startupcard.report.dialog;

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

public class PermissionDeniedHintDialog extends Dialog implements View.OnClickListener {
    private Context context;
    private String emptyText = "";

    public interface OnDaiLogClickListener {
        void cancelClick();
    }

    private TextView confirmView;
    private TextView contentView;



    private OnDaiLogClickListener listener;

    private void initViews() {
        confirmView = findViewById(R.id.tv_confirm);
        contentView = findViewById(R.id.tv_content);

        confirmView.setOnClickListener(this);

    }

    private void initDefaults() {

    }

    public PermissionDeniedHintDialog(Context context, OnDaiLogClickListener listener) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.listener = listener;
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
        int id = view.getId();
        // The dialog never dismisses itself here. Closing is left to the listener, and with no
        // listener the tap does nothing.
        if (id == R.id.tv_confirm) {
            if (listener != null) {
                listener.cancelClick();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_permission_denied_hint);
        setupWindow();
        initViews();
        initDefaults();
    }

    /**
     * Replaces the listener given to the constructor; passing null makes confirm taps do nothing.
     */
    public void setOnDialogClickListener(OnDaiLogClickListener listener) {
        this.listener = listener;
    }
}
