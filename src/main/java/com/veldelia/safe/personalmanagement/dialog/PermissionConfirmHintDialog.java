/*
 * Shows a full-screen, non-cancelable confirmation dialog with an optional hint text and an
 * optional risk line. It reports cancel, confirm and a third "see" tap to a single registered
 * listener. The constructor only stores its arguments. onCreate inflates the layout, lets
 * ButterKnife fill the view fields and wire the clicks, then sizes the window and applies the
 * text. Clicks reach onClick through the binding, which forwards them by view id to the listener.
 * The class never calls dismiss itself.
 */
package com.veldelia.safe.personalmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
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

public class PermissionConfirmHintDialog extends Dialog implements View.OnClickListener {


    @BindView(R.id.tv_dialog_cancel)
    public TextView tvDialogCancel;
    @BindView(R.id.tv_hint)
    public TextView tv_hint;
    @BindView(R.id.tv_user)
    public TextView tv_user;
    @BindView(R.id.tv_dialog_sure)
    public TextView tvDialogSure;
    @BindView(R.id.tv_risk)
    public TextView tv_risk;
    @BindView(R.id.fl_windows)
    public FrameLayout flWindows;

    private Context context;
    private String hintText;
    /**
     * showRisk sets the risk line's visibility and also gates the seeClick callback, so the "see"
     * tap does nothing while the risk line is hidden.
     */
    private boolean showRisk;
    /**
     * Null until setOnDialogClickLisenter is called. Every callback path checks for null, so taps
     * made before registration are dropped.
     */
    private OnDailogClickLisenter clickListener;

    public PermissionConfirmHintDialog(Context context, String hintText, boolean showRisk) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.hintText = hintText;
        this.showRisk = showRisk;
    }

    private void setText() {
        // A null or empty hint leaves whatever text the layout gives tv_hint.
        if (!TextUtils.isEmpty(hintText)) {
            tv_hint.setText(hintText);
        }
        tv_risk.setVisibility(showRisk ? View.VISIBLE : View.GONE);
        // With both flags off, neither the back key nor a touch outside closes the dialog.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    private void initWindow() {
        Window w = getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams params = w.getAttributes();
        // Width and height come from the whole default display, so the window covers the full
        // screen instead of wrapping its content.
        params.width = d.getWidth();
        params.height = d.getHeight();
        w.setGravity(Gravity.CENTER);
        w.setAttributes(params);
    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure, R.id.fl_windows, R.id.tv_user})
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
            case R.id.tv_user:
                // Both conditions are checked: with showRisk false this tap is ignored even when a
                // listener is set.
                if (clickListener != null && showRisk) {
                    clickListener.seeClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters. The layout must be set before ButterKnife.bind searches the window's
        // views, and binding must finish before setText writes to tv_hint and tv_risk.
        setContentView(R.layout.dialog_permission_confirm_hint);
        ButterKnife.bind(this);
        initWindow();
        setText();
    }


    public interface OnDailogClickLisenter {

        public void cancel();

        public void sureClick();

        public void seeClick();
    }

    /**
     * May be called before or after show(), since onClick reads the field at click time.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter clickLisenter) {
        this.clickListener = clickLisenter;
    }
}
