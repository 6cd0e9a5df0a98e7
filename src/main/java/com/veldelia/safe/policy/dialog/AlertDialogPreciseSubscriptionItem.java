/*
 * Shows a centred four-action dialog for a subscription item: delete, rule, cancel and confirm.
 * onCreate inflates the layout, widens the window to the default display and centres it, then
 * binds all four views and routes their taps through onClick. Each tapped id maps to one method of
 * the callback interface, called only when a callback has been set with setOnDialogClickLisenter.
 * No data travels with the callbacks, so receivers act on state they hold themselves.
 */
package com.veldelia.safe.policy.dialog;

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

public class AlertDialogPreciseSubscriptionItem extends Dialog implements View.OnClickListener {

    private TextView tvDelete;
    private TextView tvRule;
    private TextView tvDialogCancel;
    private TextView tvDialogSure;

    /**
     * Null until set; onClick checks it in each branch, so taps before registration are dropped.
     */
    private AlertDialogPreciseSubscriptionItem.OnDailogClickLisenter onDailogClickLisenter;

    private Context mContext;

    public AlertDialogPreciseSubscriptionItem(Context context) {
        super(context, R.style.alert_dialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_precise_subscription_item);
        initWindowParams();
        initView();
    }

    private void initWindowParams() {
        Window window = this.getWindow();
        WindowManager m = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();  //获取对话框当前的参数值
        // Full default-display width in pixels; e.g. a 1440-pixel-wide display gives a
        // 1440-pixel-wide dialog, centred by the gravity set next.
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    private void initView() {
        tvDelete = findViewById(R.id.tv_delete);
        tvRule = findViewById(R.id.tv_rule);
        tvDialogCancel = findViewById(R.id.tv_dialog_cancel);
        tvDialogSure = findViewById(R.id.tv_dialog_sure);

        tvDelete.setOnClickListener(this);
        tvRule.setOnClickListener(this);
        tvDialogCancel.setOnClickListener(this);
        tvDialogSure.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        // Dispatch is by view id, so each case runs only for a view that initView registered with
        // this listener.
        switch (v.getId()) {
            case R.id.tv_delete: {
                if (onDailogClickLisenter != null) {

                    onDailogClickLisenter.deleteClick();
                }
                break;
            }
            case R.id.tv_rule: {
                if (onDailogClickLisenter != null) {

                    onDailogClickLisenter.ruleClick();
                }
                break;
            }
            case R.id.tv_dialog_cancel: {
                if (onDailogClickLisenter != null) {

                    onDailogClickLisenter.cancelClick();
                }
                break;
            }
            case R.id.tv_dialog_sure: {
                if (onDailogClickLisenter != null) {

                    onDailogClickLisenter.sureClick();
                }
                break;
            }
        }
    }

    public void setOnDialogClickLisenter(AlertDialogPreciseSubscriptionItem.OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * One method per action; implementers must provide all four even if they ignore some.
     */
    public interface OnDailogClickLisenter {
        void deleteClick();

        void ruleClick();

        void cancelClick();

        void sureClick();

    }
}
