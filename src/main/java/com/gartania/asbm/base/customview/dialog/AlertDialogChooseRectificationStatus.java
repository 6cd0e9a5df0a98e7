/*
 * Shows a filter dialog with three grids of fixed choices (rectification status, hazard level and
 * major-risk yes/no) plus a free-text box, and hands the picks to a caller-supplied listener.
 * onCreate sets the content view, binds the views with ButterKnife, sizes the window, then fills
 * one RectificationBean list per grid and gives each grid its own
 * RVChooseRectificationStatusAdapter over that list. The beans' check flags are the state shared
 * between the adapters and onClick: the confirm button reads whichever entries are checked, and
 * the cancel button clears them all. Both buttons do nothing until setOnDialogClickLisenter has
 * supplied a listener.
 */
package com.gartania.asbm.base.customview.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter.RVChooseRectificationStatusAdapter;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.ArrayList;
import java.util.List;

public class AlertDialogChooseRectificationStatus extends Dialog implements View.OnClickListener {

    @BindView(R.id.tv_dialog_content)
    TextView tvDialogContent;
    @BindView(R.id.dialog_rv)
    RecyclerView dialogRv;
    @BindView(R.id.tv_dialog_cancel)
    TextView tvDialogCancel;
    @BindView(R.id.tv_dialog_sure)
    TextView tvDialogSure;
    @BindView(R.id.dialog_level)
    RecyclerView dialog_level;
    @BindView(R.id.dialog_risk)
    RecyclerView dialog_risk;
    @BindView(R.id.tv_dialog_editText)
    EditText tv_dialog_editText;
    private RVChooseRectificationStatusAdapter adapter;
    private RVChooseRectificationStatusAdapter adapterLevel;
    private RVChooseRectificationStatusAdapter adapterRisk;
    private OnDailogClickLisenter onDailogClickLisenter;
    /**
     * Each list owns the beans shown in one grid, and each bean carries a status code, a label and
     * a check flag; the lists are kept for the dialog's lifetime, so selections survive between
     * showings of the same instance.
     */
    private List<RectificationBean> dataBeanList = new ArrayList<>();//隐患状态
    private List<RectificationBean> dataBeanLevelList = new ArrayList<>();//隐患等级
    private List<RectificationBean> dataBeanRiskList = new ArrayList<>();//隐患重点风险
    /**
     * Text for tvDialogContent; it stays "" until the constructor replaces it.
     */
    private String alertContent = "";
    private Context mContext;
    @BindView(R.id.dialog_levelLayout)
    LinearLayout dialog_levelLayout;
    @BindView(R.id.dialog_riskLayout)
    LinearLayout dialog_riskLayout;
    /**
     * The context is kept because initWindowParams needs it to reach the window service; the views
     * cannot be touched here, since they exist only after onCreate binds them.
     */
    public AlertDialogChooseRectificationStatus(Context context, String alertContent) {
        super(context, R.style.alert_dialog);
        mContext = context;
        this.alertContent = alertContent;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind searches the window's views, so it must run after setContentView or
        // every required lookup fails.
        setContentView(R.layout.dialog_choose_towns_alert_asbm);
        ButterKnife.bind(this);
        initWindowParams();
        initView();
        initEvent();
        // These three calls append to the lists; they run from onCreate, once per dialog instance,
        // so each list ends up with its fixed entries exactly once.
        initDate();
        initLevel();
        initRisk();
        dialog_levelLayout.setVisibility(View.VISIBLE);
        dialog_riskLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Builds four status entries with "不限" checked by default; its status is "", while the others
     * use "1" to "3". With three columns, the fourth entry wraps onto a second row.
     */
    private void initDate() {
        tvDialogContent.setText(alertContent);
        RectificationBean bean = new RectificationBean();
        bean.setCheck(true);
        bean.setStatus("");
        bean.setString("不限");
        dataBeanList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("1");
        bean.setString("待整改");
        dataBeanList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("2");
        bean.setString("待验收");
        dataBeanList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("3");
        bean.setString("验收完成");
        dataBeanList.add(bean);
        dialogRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapter = new RVChooseRectificationStatusAdapter(getContext(), dataBeanList);
        dialogRv.setAdapter(adapter);
        dialogRv.setFocusableInTouchMode(true);
    }

    /*隐患等级*/
    private void initLevel() {
        RectificationBean bean = new RectificationBean();
        bean.setCheck(true);
        bean.setStatus("0");
        bean.setString("不限");
        dataBeanLevelList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("1");
        bean.setString("一般隐患");
        dataBeanLevelList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("2");
        bean.setString("重大隐患");
        dataBeanLevelList.add(bean);
        dialog_level.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterLevel = new RVChooseRectificationStatusAdapter(getContext(), dataBeanLevelList);
        dialog_level.setAdapter(adapterLevel);
        dialog_level.setFocusableInTouchMode(true);
    }
    /*重大风险*/
    private void initRisk() {
        RectificationBean bean = new RectificationBean();
        bean.setCheck(true);
        bean.setStatus("0");
        bean.setString("不限");
        dataBeanRiskList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("1");
        bean.setString("是");
        dataBeanRiskList.add(bean);
        bean = new RectificationBean();
        bean.setCheck(false);
        bean.setStatus("2");
        bean.setString("否");
        dataBeanRiskList.add(bean);
        dialog_risk.setLayoutManager(new GridLayoutManager(getContext(), 3));
        adapterRisk = new RVChooseRectificationStatusAdapter(getContext(), dataBeanRiskList);
        dialog_risk.setAdapter(adapterRisk);
        dialog_risk.setFocusableInTouchMode(true);
    }
    /**
     * Sizes the window from the default display: width 70% of the screen, height the full screen.
     * For example, on a 1080×1920 display the window is (int)(1080 × 0.7) = 756 wide and 1920
     * high.
     */
    private void initWindowParams() {
        Window dialogWindow = this.getWindow();//获取窗口对象
        WindowManager manager = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);//获取W对象
        Display d = manager.getDefaultDisplay();//获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = (int) (d.getWidth() * 0.7);//宽度为屏幕的0.7
        p.height = d.getHeight();//高度设置
        dialogWindow.setGravity(Gravity.CENTER);//居中显示
        dialogWindow.setAttributes(p);//将属性设置给窗体
    }


    private void initEvent() {

    }

    private void initView() {

    }

    @OnClick({R.id.tv_dialog_cancel, R.id.tv_dialog_sure})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Cancel clears every check flag, including the default "不限" entries, so afterwards no
            // entry in any grid is checked. It also empties the text box and refreshes all three
            // adapters before telling the listener; the dialog itself is not dismissed here.
            case R.id.tv_dialog_cancel:
                if (onDailogClickLisenter != null) {
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        dataBeanList.get(i).setCheck(false);
                    }
                    for (int i = 0; i < dataBeanLevelList.size(); i++) {
                        if (dataBeanLevelList.get(i).isCheck()) {
                            dataBeanLevelList.get(i).setCheck(false);
                        }
                    }
                    for (int i = 0; i < dataBeanRiskList.size(); i++) {
                        if (dataBeanRiskList.get(i).isCheck()) {
                            dataBeanRiskList.get(i).setCheck(false);
                        }
                    }
                    tv_dialog_editText.setText("");
                    adapterLevel.notifyDataSetChanged();
                    adapterRisk.notifyDataSetChanged();
                    adapter.notifyDataSetChanged();
                    onDailogClickLisenter.cancelClick();
                }
                break;
            // Each loop keeps the status of the last checked entry and falls back to "0" when none
            // is checked. With the defaults untouched the result is ("", "0", "0", text), because
            // the status list's "不限" carries "". After a cancel it is ("0", "0", "0", text).
            case R.id.tv_dialog_sure:
                if (onDailogClickLisenter != null) {
                    if (dataBeanList == null) return;
                    String status = "0";
                    for (int i = 0; i < dataBeanList.size(); i++) {
                        if (dataBeanList.get(i).isCheck()) {
                            status = dataBeanList.get(i).getStatus();
                        }
                    }
                    String level = "0";
                    for (int j = 0; j < dataBeanLevelList.size(); j++) {
                        if (dataBeanLevelList.get(j).isCheck()) {
                            level = dataBeanLevelList.get(j).getStatus();
                        }
                    }
                    String title = "0";
                    for (int i = 0; i < dataBeanRiskList.size(); i++) {
                        if (dataBeanRiskList.get(i).isCheck()) {
                            title = dataBeanRiskList.get(i).getStatus();
                        }
                    }
                    String editTextValue = "";
                    // The text is trimmed, so input made only of spaces is sent as "".
                    editTextValue = editTextValue+ tv_dialog_editText.getText().toString().trim();
                    // Status, level and risk go in as the parameters named source, hidtrouble and
                    // isrisk, in that order.
                    onDailogClickLisenter.sureClick(status,level,title,editTextValue);
                }
                break;
        }
    }

    /**
     * Replaces any earlier listener; passing null turns both buttons back into no-ops.
     */
    public void setOnDialogClickLisenter(OnDailogClickLisenter onDailogClickLisenter) {
        this.onDailogClickLisenter = onDailogClickLisenter;
    }

    /**
     * Callbacks for the dialog's buttons. The click handlers never dismiss the dialog, so the
     * implementer decides when to close it.
     */
    public interface OnDailogClickLisenter {
        void sureClick(String source, String hidtrouble, String isrisk, String content);

        void cancelClick();

        void dismissDialog();
    }
}
