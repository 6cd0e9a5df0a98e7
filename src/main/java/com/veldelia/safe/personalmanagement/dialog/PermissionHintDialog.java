/*
 * Shows a full-screen, non-cancelable dialog with cancel and confirm buttons and forwards each tap
 * to one registered listener. onCreate inflates the layout and binds views and click handling
 * through ButterKnife. It then stretches the window to the display size and turns off both ways of
 * cancelling. Without a listener the buttons do nothing, and the class never dismisses itself.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;

public class PermissionHintDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.fl_windows)
    public FrameLayout flWindows;

    private Context context;
    /**
     * Null until setOnDialogClickLisenter is called. Both button cases check it, so taps made
     * before then are silently ignored.
     */
    private OnDailogClickLisenter clickListener;

    public PermissionHintDialog(Context context) {
        super(context, R.style.alert_dialog);
        this.context = context;
    }

    private void initWindow() {
        Window w = getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = w.getAttributes();
        // Sizes come from the default display, so the window covers the whole screen instead of
        // wrapping the layout.
        params.width = d.getWidth();
        params.height = d.getHeight();
        w.setGravity(Gravity.CENTER);
        w.setAttributes(params);
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.fl_windows})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_dialog_cancel:
                if (clickListener != null) {
                    clickListener.cancel();
                }
                break;
            case R.id.tv_dialog_sure:
                if (clickListener != null) {
                    clickListener.sureClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission_hint);
        // Binding must follow setContentView, because the views are looked up in the window's
        // decor view.
        ButterKnife.bind(this);
        initWindow();
        setCanceledOnTouchOutside(false);
        // The back key and outside taps are both inert, so the dialog closes only when some code
        // calls dismiss.
        setCancelable(false);
    }


    public interface OnDailogClickLisenter {

        public void cancel();

        public void sureClick();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter clickLisenter) {
        this.clickListener = clickLisenter;
    }
}
