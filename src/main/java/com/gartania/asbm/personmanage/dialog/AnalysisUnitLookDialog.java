/*
 * Presents a view-only action menu for one analysis-unit item and forwards each tap to an
 * OnDialogClickListener. Only two entries carry data: risk passes the item's id, and job passes
 * the fixed code 1 with the whole item. Emergency, trouble, danger and the begin-check-card entry
 * call methods with no arguments, so the receiver has to know the item from its own state.
 * onCreate sets the layout, widens the window to the screen and then binds the views; none of the
 * buttons dismisses the dialog.
 */
package com.gartania.asbm.personmanage.dialog;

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
import com.gartania.asbm.personmanage.bean.AnalysisUnitListBean;

/**
 * 查看
 */
public class AnalysisUnitLookDialog extends Dialog implements View.OnClickListener {
    private String text = "";
    private TextView riskText, jobText, emergencyText, troubleText, beginCheckCardText, dangerText;
    private OnDialogClickListener dialogListener;
    private Context context;
    /**
     * Set only in the constructor; it must be non-null before the risk entry is tapped, since its
     * id is read there.
     */
    private AnalysisUnitListBean.DataBean.ListBean item;
    /**
     * Looked up in initViews and not changed anywhere in this class.
     */
    private View beginCheckCardLine;
    private RelativeLayout contentLayout;

    public AnalysisUnitLookDialog(Context context, AnalysisUnitListBean.DataBean.ListBean item) {
        super(context, R.style.alert_dialog);
        this.context = context;
        this.item = item;
    }

    private void initData() {
    }

    private void initViews() {
        riskText = (TextView) this.findViewById(R.id.tv_dialog_risk);
        jobText = (TextView) this.findViewById(R.id.tv_dialog_Job);
        emergencyText = (TextView) this.findViewById(R.id.tv_dialog_emergency);
        troubleText = (TextView) this.findViewById(R.id.tv_dialog_trouble);
        beginCheckCardText = (TextView) this.findViewById(R.id.tv_look_begin_check_card);
        beginCheckCardLine = this.findViewById(R.id.view_look_begin_check_card);
        dangerText = (TextView) this.findViewById(R.id.tv_dialog_danger);

        troubleText.setOnClickListener(this);
        beginCheckCardText.setOnClickListener(this);
        dangerText.setOnClickListener(this);
        riskText.setOnClickListener(this);
        jobText.setOnClickListener(this);
        emergencyText.setOnClickListener(this);
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window takes the full display width and keeps its current height.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // With no listener registered, every case falls through without effect.
        switch (v.getId()) {
            //风险管控
            case R.id.tv_dialog_risk:
                if (dialogListener != null) {
                    dialogListener.riskClick(item.getId());
                }
                break;
            case R.id.tv_dialog_Job:
                if (dialogListener != null) {
                    // Job passes code 1 here, whereas the edit dialog passes 4 for its own job
                    // entry.
                    dialogListener.JobClick(1, item);
                }
                break;
            case R.id.tv_dialog_emergency:
                if (dialogListener != null) {
                    // The remaining entries send no item data, only the fact that they were
                    // tapped.
                    dialogListener.emergencyClick();
                }
                break;
            case R.id.tv_dialog_trouble:
                if (dialogListener != null) {
                    dialogListener.troubleClick();
                }
                break;
            case R.id.tv_dialog_danger:
                if (dialogListener != null) {
                    dialogListener.dangerClick();
                }
                break;
            case R.id.tv_look_begin_check_card:
                if (dialogListener != null) {
                    dialogListener.lookBeginCheckCardClick();
                }
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout has to be set first so that initViews can find all six entries.
        this.setContentView(R.layout.dialog_analysis_unit_look);
        setWindowSize();
        initViews();
        initData();
    }

    public void setOnDialogClickListener(OnDialogClickListener dialogListener) {
        this.dialogListener = dialogListener;
    }

    /**
     * Only riskClick and JobClick receive data; the other methods are plain tap notices.
     */
    public interface OnDialogClickListener {
        void riskClick(String id);

        void JobClick(int i, AnalysisUnitListBean.DataBean.ListBean item);

        void emergencyClick();

        void troubleClick();

        void dangerClick();

        void lookBeginCheckCardClick();
    }
}
