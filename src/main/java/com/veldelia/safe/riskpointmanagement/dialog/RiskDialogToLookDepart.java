/*
 * Shows a full-width, centered menu of actions for one risk list entry (ListBean). Each row tap
 * calls a separate listener method. The begin-check-card row is shown and clickable only for
 * certain entries. onCreate inflates the layout, sizes the window and binds views; bindViews reads
 * the bean to decide which rows to show, so the bean must be given before the dialog is shown.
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

public class RiskDialogToLookDepart extends Dialog implements View.OnClickListener{
    private Context context;
    private String text = "";
    private TextView riskText,jobText,emergencyText,troubleText,beginCheckCardText,dangerText;
    private View beginCheckCardLine;
    private RelativeLayout rootLayout;
    /**
     * Must not be null: bindViews reads its type and activity type, and onClick reads its id and
     * status.
     */
    private ResponseRiskAddBean.DataBean.ListBean listBean;
    public RiskDialogToLookDepart(Context context, ResponseRiskAddBean.DataBean.ListBean listBean) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.listBean = listBean;
    }

    /**
     * Looks up the rows in the layout set in onCreate, so it must run after setContentView.
     */
    private void bindViews() {
        riskText = (TextView) findViewById(R.id.tv_dialog_risk);
        jobText = (TextView) findViewById(R.id.tv_dialog_Job);
        emergencyText = (TextView) findViewById(R.id.tv_dialog_emergency);
        troubleText = (TextView) findViewById(R.id.tv_dialog_trouble);
        beginCheckCardText = findViewById(R.id.tv_look_begin_check_card);
        beginCheckCardLine = findViewById(R.id.view_look_begin_check_card);
        dangerText = (TextView) findViewById(R.id.tv_dialog_danger);
        // The begin-check-card row and its divider appear only when type is 1 and activity type is
        // 2. For example, type 1 with activity type 1 hides both.
        if(listBean.getType() == 1 && listBean.getActivity_type() == 2){
            beginCheckCardText.setVisibility(View.VISIBLE);
            beginCheckCardLine.setVisibility(View.VISIBLE);
            beginCheckCardText.setOnClickListener(this);
        }else {
            beginCheckCardText.setVisibility(View.GONE);
            beginCheckCardLine.setVisibility(View.GONE);
            // Removing the listener means the hidden row cannot send a click.
            beginCheckCardText.setOnClickListener(null);
        }
        dangerText.setOnClickListener(this);
        // The other five rows are always clickable.
        riskText.setOnClickListener(this);
        jobText.setOnClickListener(this);
        emergencyText.setOnClickListener(this);
        troubleText.setOnClickListener(this);
    }
    private void configureWindow() {
        Window window = getWindow();
        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        p.width = d.getWidth() * 1;
        window.setGravity(Gravity.CENTER);
        window.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 风险
            case R.id.tv_dialog_risk:
                if (listener != null) {
                    // Passes only the entry's id.
                    listener.riskClick(listBean.getId());
                }
                break;
            // 岗位
            case R.id.tv_dialog_Job:
                if (listener != null) {
                    // Passes the entry's status as the first argument, together with the whole
                    // bean.
                    listener.JobClick(listBean.getStatus(),listBean);
                }
                break;
            // 应急
            case R.id.tv_dialog_emergency:
                if (listener != null) {
                    // The emergency, trouble, check-card and danger actions pass no data, so the
                    // caller must keep its own reference to the entry.
                    listener.emergencyClick();
                }
                break;
            // 隐患
            case R.id.tv_dialog_trouble:
                if (listener != null) {
                    listener.troubleClick();
                }
                break;
            // 开工前检查卡
            case R.id.tv_look_begin_check_card:
                if (listener != null) {
                    listener.lookBeginCheckCardClick();
                }
                break;
            // 危险源
            case R.id.tv_dialog_danger:
                if (listener != null) {
                    listener.dangerClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_risk_look_depart);
        configureWindow();
        bindViews();
        init();
    }

    private void init() {

    }

    /**
     * Null until setOnDialogClickLisenter is called; every branch in onClick checks for it.
     */
    private OnDailogClickLisenter listener;
    public void setOnDialogClickLisenter(OnDailogClickLisenter listener){
        this.listener = listener;
    }
    public interface OnDailogClickLisenter {
        public void riskClick(String id);
        public void JobClick(int level,ResponseRiskAddBean.DataBean.ListBean listBean);
        public void emergencyClick();
        public void troubleClick();
        public void dangerClick();
        public void lookBeginCheckCardClick();
    }
}
