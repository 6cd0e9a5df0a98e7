/*
 * Shows a read-only notice for a voided emergency plan: when it was voided, who did it and why,
 * taken from the plan bean's data. onCreate inflates the layout, widens the window to the display
 * width, looks up the views and then fills them, so fillData must run after initViews. The only
 * button dismisses the dialog and then calls the listener's confirm, if one is set.
 */
package com.gartania.asbm.emergencymanager.dialog;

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
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;

public class EmergencyPlanVoidDesHintDialog extends Dialog implements View.OnClickListener {

    private Context context;
    private TextView timeView, desView, confirmView, cancelReasonView;
    public OnDaiLogClickListener clickListener;
    private EmergencyPlanListBean planBean;


    public EmergencyPlanVoidDesHintDialog(Context context, EmergencyPlanListBean planBean) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.planBean = planBean;
    }

    /**
     * Each text is set only when its value is non-empty; otherwise the layout's own text stays.
     * planBean and its getData() must be non-null, or these calls throw a NullPointerException.
     */
    private void fillData() {
        if (!TextUtils.isEmpty(planBean.getData().getRepeal_time()))
            timeView.setText("作废时间：" + planBean.getData().getRepeal_time());
        if (!TextUtils.isEmpty(planBean.getData().getRepeal_user_name()))
            desView.setText("操作人：    " + planBean.getData().getRepeal_user_name());
        if (!TextUtils.isEmpty(planBean.getData().getRepeal_cause()))
            cancelReasonView.setText(planBean.getData().getRepeal_cause());
    }

    private void initViews() {
        timeView = findViewById(R.id.tv_time);
        desView = findViewById(R.id.tv_des);
        cancelReasonView = findViewById(R.id.tv_cancel_reason);
        confirmView = findViewById(R.id.tv_confirm);
        confirmView.setOnClickListener(this);
    }


    private void setWindowSize() {
        Window window = this.getWindow();
        Display d = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Only the width is changed; the height stays as the window's attributes already had it.
        lp.width = d.getWidth() * 1; //设置dialog宽度为屏幕宽度
        window.setGravity(Gravity.CENTER);
        window.setAttributes(lp);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_confirm:
                // Dismisses before notifying, so confirm runs with the dialog already closing.
                dismiss();
                if (null != clickListener) {
                    clickListener.confirm();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_emergency_plan_void_des_hint);
        setWindowSize();
        initViews();
        fillData();
    }

    public void setOnDialogClickListener(OnDaiLogClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnDaiLogClickListener {

        void confirm();
    }
}
