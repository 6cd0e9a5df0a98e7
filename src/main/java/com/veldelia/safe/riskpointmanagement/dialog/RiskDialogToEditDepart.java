/*
 * Shows a full-width, centred action menu for one risk record and forwards each tap to a
 * registered listener. Most entries pass the record's status together with the record itself; the
 * copy and risk entries pass only ids. The begin-check-card entry and its divider are shown, and
 * made clickable, only for records whose type is 1 and whose activity_type is 2. Taps do nothing
 * until setOnDialogClickLisenter has been called, and no entry closes the dialog, so the listener
 * must dismiss it if needed.
 */
package com.veldelia.safe.riskpointmanagement.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseRiskAddBean;

public class RiskDialogToEditDepart extends Dialog implements View.OnClickListener {
    private OnDailogClickLisenter listener;
    private Context context;
    private TextView riskView;
    private TextView jobView;
    private TextView emergencyView;
    private TextView dangerView;
    private TextView copyView;
    private RelativeLayout contentLayout;
    private String text = "";

    /**
     * The record every callback reads from. It must be non-null, because initViews reads its type
     * and activity_type as soon as the dialog is created.
     */
    private ResponseRiskAddBean.DataBean.ListBean riskBean;
    private TextView beginCheckCardView;
    private View beginCheckCardDivider;

    public RiskDialogToEditDepart(Context context, ResponseRiskAddBean.DataBean.ListBean bean) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.riskBean = bean;
    }

    @Override // android.app.Dialog
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initViews runs, because findViewById only searches the
        // content that is already inflated.
        setContentView(R.layout.dialog_risk_edit_depart);
        initWindow();
        initViews();
        initData();
    }

    private void initViews() {
        this.riskView = (TextView) findViewById(R.id.tv_dialog_risk);
        this.jobView = (TextView) findViewById(R.id.tv_dialog_Job);
        this.emergencyView = (TextView) findViewById(R.id.tv_dialog_emergency);
        this.beginCheckCardView = (TextView) findViewById(R.id.tv_add_begin_check_card);
        this.beginCheckCardDivider = findViewById(R.id.view_add_begin_check_card);
        // Either mismatch hides the entry. For example, type 1 with activity_type 2 shows it,
        // while type 1 with activity_type 3, or type 2 with activity_type 2, hides it.
        if (riskBean.getType() != 1 || riskBean.getActivity_type() != 2) {
            this.beginCheckCardView.setVisibility(View.GONE);
            this.beginCheckCardDivider.setVisibility(View.GONE);
            // Clearing the listener as well as hiding the view keeps the hidden entry from ever
            // reaching the addBeginCheckCardClick branch.
            this.beginCheckCardView.setOnClickListener(null);
        } else {
            this.beginCheckCardView.setVisibility(View.VISIBLE);
            this.beginCheckCardDivider.setVisibility(View.VISIBLE);
            this.beginCheckCardView.setOnClickListener(this);
        }
        this.dangerView = (TextView) findViewById(R.id.tv_dialog_danger);
        this.copyView = (TextView) findViewById(R.id.tv_dialog_copy);
        this.dangerView.setOnClickListener(this);
        this.riskView.setOnClickListener(this);
        this.jobView.setOnClickListener(this);
        this.emergencyView.setOnClickListener(this);
        this.copyView.setOnClickListener(this);
    }

    private void initData() {
    }

    private void initWindow() {
        Window dialogWindow = getWindow();
        Display display = ((WindowManager) this.context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Multiplying by 1 leaves the value unchanged, so the dialog is exactly as wide as the
        // default display.
        lp.width = display.getWidth() * 1;
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(lp);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        // The branches are chosen by view id. Each one only calls the listener when it is set, and
        // the dialog stays open after a tap.
        switch (v.getId()) {
            case R.id.tv_add_begin_check_card:
                if (this.listener != null) {
                    this.listener.addBeginCheckCardClick(this.riskBean.getStatus(), this.riskBean);
                    return;
                }
                return;
            case R.id.tv_dialog_Job:
                if (this.listener != null) {
                    this.listener.JobClick(this.riskBean.getStatus(), this.riskBean);
                    return;
                }
                return;
            case R.id.tv_dialog_copy:
                if (this.listener != null) {
                    // Copy needs only the record id, while the risk entry below also passes
                    // edit_status instead of the whole bean.
                    this.listener.copyClick(this.riskBean.getId());
                    return;
                }
                return;
            case R.id.tv_dialog_danger:
                if (this.listener != null) {
                    this.listener.dangerClick(this.riskBean.getStatus(), this.riskBean);
                    return;
                }
                return;
            case R.id.tv_dialog_emergency:
                if (this.listener != null) {
                    this.listener.emergencyClick(this.riskBean.getStatus(), this.riskBean);
                    return;
                }
                return;
            case R.id.tv_dialog_risk:
                if (this.listener != null) {
                    this.listener.riskClick(this.riskBean.getId(), this.riskBean.getEdit_status());
                    return;
                }
                return;
            default:
                return;
        }
    }

    /**
     * The listener is read at tap time, so it can be set or replaced after the dialog is shown.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter lisenter) {
        this.listener = lisenter;
    }

    public interface OnDailogClickLisenter {
        void JobClick(int status, ResponseRiskAddBean.DataBean.ListBean bean);

        void dangerClick(int status, ResponseRiskAddBean.DataBean.ListBean bean);

        void riskClick(String id, String editStatus);

        void emergencyClick(int status, ResponseRiskAddBean.DataBean.ListBean bean);

        void addBeginCheckCardClick(int status, ResponseRiskAddBean.DataBean.ListBean bean);

        void copyClick(String id);
    }
}
