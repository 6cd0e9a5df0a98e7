/*
 * Binds each hazard-ledger row to its name, risk-level badge, alert icon, code and update time,
 * and builds a row of action tabs from the labels of the row's visible option views. Three
 * permission flags and the monitor flag are read through UserPermissionUtil once in the
 * constructor; the check that shows editView runs again on every bind. A tab click goes through
 * onTabItemClick to onTabClick, which dispatches on the label text. The edit and view labels open
 * AddOrEditDangerLedgerActivity, and the overflow label opens showTipPopupWindow, whose items
 * route back through onPopupItemClick. The popupWindow field keeps the last popup shown so that a
 * popup item click can dismiss it.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.DangerLedgerListBean;
import com.gartania.asbm.personmanage.mvp.activity.AddOrEditDangerLedgerActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;
import com.gartania.asbm.startupcard.report.mvp.activity.ViewingThirdPartyQualificationsActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:   风险分级管控（隐患台账）
 */
public class DangerLedgerAdapter extends RecyclerView.Adapter<DangerLedgerAdapter.ViewHolder> {
    private Context context;
    /**
     * Read directly by position in every bind and click handler, so a position handed to
     * onTabClick or openQualifications indexes this list as it stands at click time.
     */
    public List<DangerLedgerListBean.DataBean.ListBean> beanList;//list集合
    private OnClickListener listener;//监听事件

    //权限
    private boolean hasExportPermission;//导出数据
    private boolean hasAppViewPermission;//查看记录
    private boolean hasOperationPermission;//编辑记录
    private boolean hasMonitorPermission;//物联网监测查看

    /**
     * Last popup built by showTipPopupWindow; replaced on each call and dismissed by
     * onPopupItemClick after an item is handled.
     */
    private PopupWindow popupWindow;

    /**
     * 构造函数
     *
     * @param context
     * @param beanList
     * @param listener
     */
    public DangerLedgerAdapter(Context context, List<DangerLedgerListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;

        // Each flag is evaluated once here, so a permission change after construction is not seen
        // until a new adapter is created.
        if (UserPermissionUtil.getPermission(context, "RISKANALYSEUNIT", "RISKANALYSEUNIT", "EXPORT")) {
            hasExportPermission = true;
        } else {
            hasExportPermission = false;
        }

        if (UserPermissionUtil.getPermission(context, "RISKANALYSEUNIT", "RISKANALYSEUNIT", "APPVIEW")) {
            hasAppViewPermission = true;
        } else {
            hasAppViewPermission = false;
        }

        if (UserPermissionUtil.getPermission(context, "RISKANALYSEUNIT", "RISKANALYSEUNIT", "OPERATION")) {
            hasOperationPermission = true;
        } else {
            hasOperationPermission = false;
        }

        // Checked against a different module than the three flags above; onBindViewHolder reads it
        // to decide whether the history-alert icon may show.
        if (UserPermissionUtil.getPermission(context, "AQSC", "IOTMONITORINGMANAGEMENT", "VIEW")) {
            hasMonitorPermission = true;
        } else {
            hasMonitorPermission = false;
        }

    }

    /**
     * 查看第三方资质
     *
     * @param position
     * @param v
     */
    private void openQualifications(int position, View v) {
        // Started by editView's own click; the row id goes under the upper-case key "ID", unlike
        // the "id" key used for AddOrEditDangerLedgerActivity in onTabClick.
        Intent intent = new Intent(context, ViewingThirdPartyQualificationsActivity.class);
        //携带当前条目的id跳转
        intent.putExtra("ID", beanList.get(position).getId());
        context.startActivity(intent);
    }

    /**
     * Called from the tab grid with holder.tabList as the anchor, so an overflow click drops the
     * popup under the whole tab row. When the overflow tab exists, list holds only the labels left
     * out of the grid.
     */
    private void onTabItemClick(int position, ViewHolder holder, ArrayList list, String allVisionData) {
        // The guard skips dispatch for a null or empty list or a null row; position itself must
        // still be a valid index into beanList.
        if (beanList != null && beanList.size() > 0 && beanList.get(position) != null) {
            onTabClick(allVisionData, position, holder.tabList, list);
        }
    }

    /**
     * Handles a click inside the popup: the chosen label is dispatched with the same anchor and
     * list the popup was built from, then the popup is dismissed whether or not dispatch ran.
     */
    private void onPopupItemClick(int position, View view, List list, String tabName) {
        if (beanList != null && beanList.size() > 0 && beanList.get(position) != null) {
            onTabClick(tabName, position, view, list);
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Holds one row's views, looked up once at creation. editView, safeMasterView, riskRuleView,
     * emergencyView and viewView also serve as label sources: the trimmed text of each visible one
     * becomes a tab name.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout tabLayout;//活动选项父布局
        public LinearLayout optionLayout;
        public TextView nameView;//危险源名称
        public ImageView monitorIcon;//监控预警图标
        public TextView departmentView;//危险源编码
        public TextView dataView;//更新时间
        public TextView riskLevelView;//风险等级
        public TextView editView;
        public TextView safeMasterView;
        public TextView riskRuleView;
        public TextView emergencyView;
        public TextView viewView;
        public RecyclerView tabList;//活动选项

        /**
         * 构造方法
         *
         * @param view
         */
        public ViewHolder(View view) {
            super(view);
            tabLayout = view.findViewById(R.id.ll_tab);
            optionLayout = view.findViewById(R.id.ll_option);
            nameView = view.findViewById(R.id.tv_name);
            monitorIcon = view.findViewById(R.id.iv_monitor);
            // Despite its id, onBindViewHolder fills this view with the hazard-source code.
            departmentView = view.findViewById(R.id.tv_responsibility_department);
            dataView = view.findViewById(R.id.tv_data);
            riskLevelView = view.findViewById(R.id.tv_risk_level);
            editView = view.findViewById(R.id.tv_edit);
            safeMasterView = view.findViewById(R.id.tv_safe_master);
            riskRuleView = view.findViewById(R.id.tv_risk_rule);
            emergencyView = view.findViewById(R.id.tv_emergency);
            viewView = view.findViewById(R.id.tv_view);
            tabList = view.findViewById(R.id.rv_tab);
        }

    }

    /**
     * Dispatches on the exact tab label, so any label other than these three strings falls to
     * default and does nothing. Edit and view open the same activity, told apart by the "type"
     * extra (1 for edit, 2 for view), with the row id under "id".
     */
    public void onTabClick(String data, int position, View view, List<String> list) {
        switch (data) {
            case "编辑":
                Intent editIntent = new Intent(context, AddOrEditDangerLedgerActivity.class);
                editIntent.putExtra("type", 1);
                editIntent.putExtra("id", beanList.get(position).getId());
                context.startActivity(editIntent);
                break;
            case "查看":
                //进入查看页面
                Intent viewIntent = new Intent(context, AddOrEditDangerLedgerActivity.class);
                viewIntent.putExtra("type", 2);
                viewIntent.putExtra("id", beanList.get(position).getId());
                context.startActivity(viewIntent);
                break;
            // Here view is the anchor and list the remaining labels to show in the popup.
            case "更多":
                showTipPopupWindow(data, position, view, list);
                break;
            default:
                break;
        }
    }

    /**
     * 事件点击 的接口
     */
    public interface OnClickListener {
        //数据导出
        void onDataOutPut(int pos);

        //编辑
        void onEdit(int pos);

        //查看
        void onLook(int pos);
    }

    /**
     * list条目点击监听
     *
     * @param listener
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Builds a new popup on every call from the labels in list. It takes the anchor's width and
     * wrapped height and shows below the anchor. It is not focusable but accepts touches, and
     * outside touches can close it, with a background drawable set.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String allVisionData, int position, View view, List<String> list) {
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Each item click calls onPopupItemClick with the position and anchor captured here, which
        // dispatches the label and then dismisses this popup.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, list, tabName -> onPopupItemClick(position, view, list, tabName), -1);
        recyclerView.setAdapter(adapter);

        // Stored in the field before showing so that onPopupItemClick can dismiss this instance.
        popupWindow = new PopupWindow(contentView, view.getWidth(), LinearLayout.LayoutParams.WRAP_CONTENT, false);
        //设置PopupWindow背景
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        //设置popUpWindow外可点击
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        popupWindow.showAsDropDown(view);
    }

    /**
     * Hides the tab container, styles the risk badge, fills the text rows, then builds the tab
     * grid. Every step reads beanList at position, so position must be in range.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tabLayout.setVisibility(View.GONE);
        //风险等级
        int riskLevel = beanList.get(position).getLevel();
        // Levels 4 and 5 share the low-risk style, and level 0 changes only the background. A
        // level outside 0 to 5 leaves the badge's background and text color as they were.
        switch (riskLevel) {
            case 0://待评价
                holder.riskLevelView.setBackgroundResource(R.drawable.background_risk_zero);
                break;
            case 1://重大风险
                holder.riskLevelView.setBackgroundResource(R.drawable.background_risk_one);
                holder.riskLevelView.setTextColor(context.getResources().getColor(R.color.white));
                break;
            case 2://较大风险
                holder.riskLevelView.setBackgroundResource(R.drawable.background_risk_two);
                holder.riskLevelView.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 3://一般风险
                holder.riskLevelView.setBackgroundResource(R.drawable.background_risk_three);
                holder.riskLevelView.setTextColor(context.getResources().getColor(R.color.color_333333));
                break;
            case 4:
            case 5://低风险
                holder.riskLevelView.setBackgroundResource(R.drawable.background_risk_four);
                holder.riskLevelView.setTextColor(context.getResources().getColor(R.color.white));
                break;
            default:
                break;
        }
        ;
        //名称
        holder.nameView.setText(beanList.get(position).getName());//名称
        //监控
        if ("1".equals(beanList.get(position).getHas_alert())) {
            // A current alert ("1" in has_alert) wins and shows this icon regardless of
            // permission. A past alert shows the green icon only when hasMonitorPermission is set;
            // otherwise the icon is hidden.
            holder.monitorIcon.setVisibility(View.VISIBLE);
            holder.monitorIcon.setImageResource(R.mipmap.ic_main_up_monitor);
        } else if (hasMonitorPermission && "1".equals(beanList.get(position).getHistory_alert())) {
            holder.monitorIcon.setVisibility(View.VISIBLE);
            holder.monitorIcon.setImageResource(R.mipmap.ic_main_up_monitor_green);
        } else {
            holder.monitorIcon.setVisibility(View.GONE);
        }
        //编码
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCode())) {
            // An empty code, and likewise an empty update time below, leaves just the label prefix
            // in the view.
            holder.departmentView.setText("危险源编码：" + beanList.get(position).getCode());
        } else {
            holder.departmentView.setText("危险源编码：");
        }
        if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdate_time())) {
            holder.dataView.setText("更新时间：" + beanList.get(position).getUpdate_time());
        } else {
            holder.dataView.setText("更新时间：");
        }
        //按权限显示
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPVIEW")) {
            // Queried on every bind, not cached like the constructor flags. editView's visibility
            // in turn decides whether its label enters the tab list below.
            holder.editView.setVisibility(View.VISIBLE);
        } else {
            holder.editView.setVisibility(View.GONE);
        }

        // editView's own click opens the qualifications screen, separate from the tab that carries
        // its label, which goes through onTabClick.
        holder.editView.setOnClickListener((v) -> {
            openQualifications(position, v);
        });
        //tab按钮适配器
        ArrayList<String> list = new ArrayList();
        ArrayList<String> tabList = new ArrayList();
        // Labels are collected from the trimmed text of each visible view in the fixed order
        // editView, safeMasterView, riskRuleView, emergencyView, viewView, so tab order follows
        // that order.
        if (holder.editView.getVisibility() == View.VISIBLE) {
            list.add(holder.editView.getText().toString().trim());
        } else {
            list.remove(holder.editView.getText().toString().trim());
        }
        if (holder.safeMasterView.getVisibility() == View.VISIBLE) {
            list.add(holder.safeMasterView.getText().toString().trim());
        } else {
            list.remove(holder.safeMasterView.getText().toString().trim());
        }
        if (holder.riskRuleView.getVisibility() == View.VISIBLE) {
            list.add(holder.riskRuleView.getText().toString().trim());
        } else {
            list.remove(holder.riskRuleView.getText().toString().trim());
        }
        if (holder.emergencyView.getVisibility() == View.VISIBLE) {
            list.add(holder.emergencyView.getText().toString().trim());
        } else {
            list.remove(holder.emergencyView.getText().toString().trim());
        }
        if (holder.viewView.getVisibility() == View.VISIBLE) {
            list.add(holder.viewView.getText().toString().trim());
        } else {
            list.remove(holder.viewView.getText().toString().trim());
        }

        // With more than four labels the grid shows the first three plus the overflow label, and
        // list is cut down to the rest for the popup. For example, five labels a to e give the
        // grid [a, b, c, 更多] and the popup [d, e]. With four or fewer, tabList stays empty and
        // list itself is shown.
        if (list.size() > 4) {
            //长度超过4,取前3项
            tabList.add(list.get(0));
            tabList.add(list.get(1));
            tabList.add(list.get(2));
            tabList.add("更多");
            //删除前三项
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }

        // The span count equals the number of tabs shown, so all tabs sit in one row: 4 with
        // overflow, else list.size().
        holder.tabList.setLayoutManager(new GridLayoutManager(context, tabList.size() <= 0 ? list.size() : tabList.size()));
        // The click callback receives list, which after the trim holds only the hidden labels, so
        // the overflow tab opens a popup of just those.
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, tabList.size() <= 0 ? list : tabList, tabName -> onTabItemClick(position, holder, list, tabName), -1);
        holder.tabList.setAdapter(adapter);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates item_danger_ledger_asbm with the parent for layout params but without
        // attaching, since RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_danger_ledger_asbm, parent, false);
        return new ViewHolder(view);
    }


}
