/*
 * Presents an action menu for one analysis-unit list item and turns each tapped entry into a
 * listener callback. The item is fixed at construction and read only in onClick, so it must be
 * non-null before the risk or copy entry is tapped, since both read its id. Each entry passes a
 * fixed code: danger 1, begin check card 2, emergency 3 and job 4, while risk passes the state
 * string "1". No entry dismisses the dialog, and a tap before a listener is set does nothing.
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

public class AnalysisUnitEditDialog extends Dialog implements View.OnClickListener {
    private TextView riskText, jobText, emergencyText, beginCheckCardText, dangerText, copyText;
    private OnDailogClickLisenter dialogListener;
    private Context context;
    private RelativeLayout contentLayout;
    /**
     * The row this menu acts on. riskClick and copyClick get its id, and the other callbacks get
     * the whole bean.
     */
    private AnalysisUnitListBean.DataBean.ListBean item;

    private String text = "";

    public AnalysisUnitEditDialog(Context context, AnalysisUnitListBean.DataBean.ListBean item) {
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
        beginCheckCardText = (TextView) this.findViewById(R.id.tv_add_begin_check_card);
        // The divider beside the begin-check-card entry; it is only stored and this class does not
        // change it.
        beginCheckCardLine = this.findViewById(R.id.view_add_begin_check_card);
        dangerText = (TextView) this.findViewById(R.id.tv_dialog_danger);
        copyText = (TextView) this.findViewById(R.id.tv_dialog_copy);

        beginCheckCardText.setOnClickListener(this);
        dangerText.setOnClickListener(this);
        riskText.setOnClickListener(this);
        jobText.setOnClickListener(this);
        emergencyText.setOnClickListener(this);
        copyText.setOnClickListener(this);
    }

    private void setWindowSize() {
        Window dialogWindow = getWindow();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        // The window takes the full display width; its height is left at the window's current
        // value.
        p.width = d.getWidth() * 1; // 宽度设置为屏幕宽度
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.setAttributes(p);
    }

    @Override
    public void onClick(View v) {
        // Every case checks the listener first, so taps made before setOnDialogClickLisenter is
        // called are ignored.
        switch (v.getId()) {
//            风险管控
            case R.id.tv_dialog_risk:
                if (dialogListener != null) {
                    // riskClick gets the item's id together with the fixed state "1".
                    dialogListener.riskClick(item.getId(), "1");
                }
                break;
//            作业指导书
            case R.id.tv_dialog_Job:
                if (dialogListener != null) {
                    // Job uses code 4 here; the look dialog passes 1 for its own job entry.
                    dialogListener.JobClick(4, item);
                }
                break;
//            应急预案
            case R.id.tv_dialog_emergency:
                if (dialogListener != null) {
                    dialogListener.emergencyClick(3, item);
                }
                break;
            //添加开工证
            case R.id.tv_add_begin_check_card:
                if (dialogListener != null) {
                    dialogListener.addBeginCheckCardClick(2, item);
                }
                break;
//            危害辨识
            case R.id.tv_dialog_danger:
                if (dialogListener != null) {
                    dialogListener.dangerClick(1, item);
                }
                break;
//            复制
            case R.id.tv_dialog_copy:
                if (dialogListener != null) {
                    // Copy passes only the id, not the bean.
                    dialogListener.copyClick(item.getId());
                }
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before initViews so that the lookups find the entries.
        this.setContentView(R.layout.dialog_analysis_unit_edit);
        setWindowSize();
        initViews();
        initData();
    }

    public void setOnDialogClickLisenter(OnDailogClickLisenter dialogListener) {
        this.dialogListener = dialogListener;
    }

    private View beginCheckCardLine;

    /**
     * The int arguments are the fixed codes chosen in onClick for each entry.
     */
    public interface OnDailogClickLisenter {
        void riskClick(String id, String state);

        void JobClick(int i, AnalysisUnitListBean.DataBean.ListBean item);

        void emergencyClick(int i, AnalysisUnitListBean.DataBean.ListBean item);

        void addBeginCheckCardClick(int i, AnalysisUnitListBean.DataBean.ListBean item);

        void dangerClick(int i, AnalysisUnitListBean.DataBean.ListBean item);

        void copyClick(String id);
    }
}
