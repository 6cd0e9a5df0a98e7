/*
 * Shows one parent card's check items as RecyclerView rows and sends the user's taps on them back
 * to the parent through a listener. Binding fills each row from the item at that position: its
 * name, overdue badge, content, problem, report and update times, reporter, type, level label and
 * status. Export mode, plus the permission flags read once in the constructor, decide which of the
 * edit, delete and export icons are shown. A row tap in export mode tells the listener which
 * parent card was hit. Outside export mode it opens a detail screen, or a no-permission screen
 * when view rights are missing. The edit, delete and export icons pass the parent position, the
 * plan id and name, or the item to the listener.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.HiddenTroubleCheckCardListBean;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;

import java.util.List;

/***********************************************************
 * @描述 ： 隐患检查清集的适配器
 * @包名 ： com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter
 ***********************************************************/
public class HiddenTroubleCheckCardChildListAdapter extends RecyclerView.Adapter<HiddenTroubleCheckCardChildListAdapter.ViewHolder>{

    /**
     * Used to inflate rows, convert dp to pixels, read permissions and start activities, so it
     * must be an Activity-capable context.
     */
    private Context context;

    /**
     * Forwarded unchanged as the "type" extra when the detail screen is opened.
     */
    public int checkType;
    /**
     * Public and read on every bind. After changing it, the rows must be rebound before the icons
     * and row taps follow the new mode.
     */
    public boolean isExportMode;
    /**
     * Position of the owning card in the parent list. Row taps in export mode and edit taps report
     * it to the listener.
     */
    private int parentPosition;

    /**
     * Plan name and id default to empty, but the constructor overwrites both with whatever is
     * passed, null included. They are only forwarded to the listener on delete and export.
     */
    private String planName = "";
    private String planId = "";

    //父列表的item清单
    private List<HiddenTroubleCheckCardListBean.DataBean.ListBean.ItemBean> items;

    /**
     * Set once from the user's permissions in the constructor and not rechecked when rows are
     * bound.
     */
    private boolean canRectify;
    private boolean canInspect;
    private boolean canView;
    private boolean canExport;

    /**
     * Receives the row, edit, delete and export taps. Every call to it is guarded against null, so
     * a null listener only makes those taps do nothing.
     */
    private HiddenTroubleParentCheckCardListAdapter.OnClickListener listener;

    /**
     * Stores the given list reference itself. Later changes to that list show up here only after
     * the adapter is notified.
     */
    public HiddenTroubleCheckCardChildListAdapter(Context context, int checkType, boolean isExportMode, int parentPosition, String planId,
                                                  String planName, List<HiddenTroubleCheckCardListBean.DataBean.ListBean.ItemBean> items,
                                                  HiddenTroubleParentCheckCardListAdapter.OnClickListener listener) {
        this.context = context;
        this.checkType = checkType;
        this.isExportMode = isExportMode;
        this.parentPosition = parentPosition;
        this.planName = planName;
        this.planId = planId;
        this.items = items;
        this.listener = listener;

        //先获取所有的权限
        if(UserPermissionUtil.getPermission(context,"THREAT","THREATMANAGEMENT","APPREFORM")){
            // Fields start false, so each flag becomes true only when its permission check passes.
            canRectify = true;
        }

        if(UserPermissionUtil.getPermission(context,"THREAT","THREATMANAGEMENT","APPINSPECT")){
            canInspect = true;
        }

        if(UserPermissionUtil.getPermission(context,"THREAT","THREATMANAGEMENT","APPVIEW")){
            canView = true;
        }

        if(UserPermissionUtil.getPermission(context,"THREAT","THREATMANAGEMENT","APPEXPORT")){
            canExport = true;
        }else{
            // The else branch repeats the default, so canExport ends up false whenever the check
            // fails.
            canExport = false;
        }
    }

    // 重写的方法
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View contactView = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_child_list_asbm,
                parent, false);
        return new ViewHolder(contactView);
    }

    /**
     * Every visible property is set on each bind, because holders are reused and would otherwise
     * keep the look of the item shown before. The click lambdas capture the position passed to
     * this bind and index into items with it.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //绑定数据到视图中
        if (!TextUtils.isEmpty(items.get(position).getItem())) {
            // Starts at 240dp. The overdue block below narrows it to 180dp when the badge is
            // shown, to leave room beside the name.
            holder.itemNameText.setMaxWidth(DisplayUtil.dip2px(context, 240));
            holder.itemNameText.setVisibility(View.VISIBLE);
            holder.itemNameText.setText(items.get(position).getItem());
        } else {
            holder.itemNameText.setVisibility(View.GONE);
        }

        // These views belong to the shared row layout and are always hidden here.
        holder.managerLayout.setVisibility(View.GONE);
        holder.managerLayout.setVisibility(View.GONE);
        holder.checkPlanText.setVisibility(View.GONE);
        holder.taskNameText.setVisibility(View.GONE);

        // Empty or "0" counts as not overdue. "1" gives a red "overdue, not rectified" badge and
        // "2" an orange "overdue, rectified" badge; any other value hides the badge.
        if (TextUtils.isEmpty(items.get(position).getOverdue_status()) ||
                "0".equals(items.get(position).getOverdue_status())) {
            holder.itemNameText.setMaxWidth(DisplayUtil.dip2px(context, 240));
            holder.overdueText.setVisibility(View.GONE);
        } else {
            holder.overdueText.setVisibility(View.VISIBLE);
            holder.overdueText.setText("超期未整改");
            holder.itemNameText.setMaxWidth(DisplayUtil.dip2px(context, 180));
            switch (items.get(position).getOverdue_status()) {
                case "1":
                    holder.overdueText.setText("超期未整改");
                    holder.overdueText.setTextColor(0xFFE02020);
                    holder.overdueText.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                case "2":
                    holder.overdueText.setText("超期已整改");
                    holder.overdueText.setTextColor(0xFFFA6400);
                    holder.overdueText.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                default:
                    holder.overdueText.setVisibility(View.GONE);
                    holder.overdueText.setText("");
                    holder.overdueText.setTextColor(0xFF999999);
                    break;
            }
        }

        // Content and problem are each hidden when empty rather than shown blank.
        if (TextUtils.isEmpty(items.get(position).getContent())) {
            holder.contentText.setVisibility(View.GONE);
        } else {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(items.get(position).getContent());
        }

        if (TextUtils.isEmpty(items.get(position).getProblem())) {
            holder.issueText.setVisibility(View.GONE);
        } else {
            holder.issueText.setVisibility(View.VISIBLE);
            holder.issueText.setText(items.get(position).getProblem());
        }

        // The label prefix is always written, so an empty time shows the bare label instead of
        // hiding the view.
        if (TextUtils.isEmpty(items.get(position).getCreate_time())) {
            holder.putTimeText.setText("提报时间：");
        } else {
            holder.putTimeText.setText("提报时间：" + items.get(position).getCreate_time());
        }

        // Without a colon, the text is shown as it is. With one, it is cut two characters past the
        // last dash: "yyyy-MM-dd HH:mm:ss" becomes "yyyy-MM-dd", dropping the time. With no dash,
        // lastIndexOf gives -1 and only the first two characters remain.
        if (TextUtils.isEmpty(items.get(position).getUpdate_time()) || items.get(position).getUpdate_time().contains(":") == false) {
            if (TextUtils.isEmpty(items.get(position).getUpdate_time())) {
                holder.updateTimeText.setText("更新时间：");
            } else {
                holder.updateTimeText.setText("更新时间：" + items.get(position).getUpdate_time());
            }
        } else {
            String timeStr = items.get(position).getUpdate_time().substring(0, items.get(position).getUpdate_time().lastIndexOf("-") + 3);
            holder.updateTimeText.setText("更新时间：" + timeStr);
        }

        // The reporter label is always shown and the name is appended only when present.
        if (TextUtils.isEmpty(items.get(position).getUser_name())) {
            holder.reporterText.setText("提报人：");
        } else {
            holder.reporterText.setText("提报人：" + items.get(position).getUser_name());
        }

        // The type view is hidden entirely when the type name is empty, unlike the time and
        // reporter labels.
        if (TextUtils.isEmpty(items.get(position).getIssue_type_name())) {
            holder.dangerTypeText.setVisibility(View.GONE);
        } else {
            holder.dangerTypeText.setVisibility(View.VISIBLE);
            holder.dangerTypeText.setText("隐患类型：" + items.get(position).getIssue_type_name());
        }

        //点击详情进入隐患详情界面
        holder.itemView.setOnClickListener(view -> {
            openItemDetail(position,view);
        });

        //编辑隐患（整改或验收）
        holder.editIcon.setOnClickListener(v -> {
            handleItemClick(position,v);
        });

        // The delete icon appears only when has_del is exactly "1". Empty or any other value hides
        // it.
        if (TextUtils.isEmpty(items.get(position).getHas_del()) ||
                !"1".equals(items.get(position).getHas_del())) {
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        }

        // The listener is set even when the icon is hidden, but a hidden view receives no taps.
        holder.deleteIcon.setOnClickListener(v -> {
            deleteItem(position,v);
        });

        // The label needs a non-empty name and level "1" (orange) or "2" (red). Otherwise it stays
        // hidden.
        if (TextUtils.isEmpty(items.get(position).getThreat_name())) {
            holder.recordText.setVisibility(View.GONE);
        } else {
            holder.recordText.setVisibility(View.VISIBLE);
            // A null threat level is switched on as ""; any level other than "1" or "2" hides the
            // label.
            switch (TextUtils.isEmpty(items.get(position).getThreat_level()) ? "" : items.get(position).getThreat_level()) {
                case "1":
                    holder.recordText.setText(items.get(position).getThreat_name());
                    holder.recordText.setTextColor(0xFFFA6400);
                    holder.recordText.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                case "2":
                    holder.recordText.setText(items.get(position).getThreat_name());
                    holder.recordText.setTextColor(0xFFE02020);
                    holder.recordText.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                default:
                    holder.recordText.setVisibility(View.GONE);
                    holder.recordText.setText("");
                    holder.recordText.setTextColor(0xFF999999);
                    break;
            }
        }

        if (isExportMode) {
            holder.editIcon.setVisibility(View.GONE);
            // Holders are recycled, so outside export mode editIcon is enabled again below before
            // the status switch decides.
            holder.editIcon.setEnabled(false);
        } else {
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.editIcon.setEnabled(true);
        }

        // A null status is switched on as "" and falls to the default case. This
        // runs after the export-mode block, so states "3" and unknown hide and disable the edit
        // icon even outside export mode.
        switch (TextUtils.isEmpty(items.get(position).getStatus()) ? "" : items.get(position).getStatus()) {
            // Each active status sets the text, colour and edit icon image. The edit icon's
            // meaning then depends on the status: rectify, accept or distribute.
            case "1"://待整改
                holder.statusText.setText("待整改");
                holder.statusText.setTextColor(Color.RED);
                holder.editIcon.setImageResource(R.mipmap.icon_file_setting);
                break;
            case "2"://待验收
                holder.statusText.setText("待验收");
                holder.statusText.setTextColor(0xFFFA6400);
                holder.editIcon.setImageResource(R.mipmap.icon_file_success);
                break;
            case "3"://验收完成
                holder.editIcon.setVisibility(View.GONE);
                holder.statusText.setText("验收完成");
                holder.statusText.setTextColor(0xFF5AB44A);
                holder.editIcon.setEnabled(false);
                break;
            case "4"://待评估
                holder.statusText.setText("待评估");
                holder.statusText.setTextColor(0xFFFA6400);
                holder.editIcon.setImageResource(R.mipmap.ic_distribute_icon);
                break;
            // The status text is hidden here, and no other branch sets it visible again on later
            // binds.
            default:
                holder.editIcon.setVisibility(View.GONE);
                holder.statusText.setText("");
                holder.statusText.setVisibility(View.GONE);
                holder.editIcon.setEnabled(false);
                break;
        }

        // Runs after the status switch, so can_do 2 hides the edit icon whatever the status set.
        // It changes only visibility, not the enabled state.
        if (items.get(position).getCan_do() == 2) {
            holder.editIcon.setVisibility(View.GONE);
        }

        // The export icon is shown only outside export mode and only with the APPEXPORT
        // permission; it is never enabled again on rebind.
        if (isExportMode) {
            holder.exportIcon.setVisibility(View.GONE);
            holder.exportIcon.setEnabled(false);
        } else {
            if (canExport) {
                holder.exportIcon.setVisibility(View.VISIBLE);
            } else {
                holder.exportIcon.setVisibility(View.GONE);
                holder.exportIcon.setEnabled(false);
            }
        }

        // Set on every bind so that the tap uses the current position and item.
        holder.exportIcon.setOnClickListener(v -> {
            exportItem(position,v);
        });

    }

    /**
     * Counts zero for both a null and an empty list, so no row is ever bound against a null list.
     */
    @Override
    public int getItemCount() {
        return (items != null && items.size() > 0) ? items.size() : 0;
    }

    /**
     * 打开隐患详情界面
     */
    private void openItemDetail(int position, View v) {
        // In export mode a row tap selects the whole parent card by reporting only parentPosition,
        // not the child position.
        if (isExportMode) {
            if (listener != null) {
                listener.onItemClick(parentPosition);
            }
        } else {
            if (canView) {
                // layout_type 3 opens the detail layout. The item id is sent twice, as "id" and as
                // "check_id".
                Intent intent = new Intent(context, DangerHandleDistributionActivity.class);
                intent.putExtra("type", checkType);
                intent.putExtra("layout_type", 3);//详情
                // A null status is sent as "" so that the extra is never null.
                intent.putExtra("status", !TextUtils.isEmpty(items.get(position).getStatus()) ? items.get(position).getStatus() : "");
                intent.putExtra("id", items.get(position).getId());
                intent.putExtra("threat_id", items.get(position).getThreat_id());
                intent.putExtra("check_id", items.get(position).getId());
                context.startActivity(intent);
            } else {
                // Without view rights the user is sent to a no-permission screen instead of the
                // detail.
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        }
    }

    /**
     * 处理子项目的Click
     * @param position
     * @param v
     */
    private void handleItemClick(int position, View v) {
        // Only positions are passed, so the listener must look up the item itself in its own copy
        // of the data.
        if (listener != null) {
            listener.onHandleClick(parentPosition,position);
        }
    }

    /**
     * 删除子项目
     * @param position
     * @param v
     */
    private void deleteItem(int position, View v) {
        // Sends the plan id with the item id, so the receiver can tell which plan the item is
        // deleted from.
        if (listener != null) {
            listener.onDeleteClick(planId,items.get(position).getId());
        }
    }

    /**
     * 导出子项目
     * @param position
     * @param v
     */
    private void exportItem(int position, View v) {
        // Passes the whole item bean together with the plan name and id.
        if (listener != null) {
            listener.onDataExportClick(planName,planId,items.get(position));
        }
    }

    /**
     * Looks up the row's child views once per created holder, so that binding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView deleteIcon;
        public ImageView exportIcon;
        public TextView itemNameText;
        public TextView overdueText;

        public TextView statusText;
        public TextView contentText;
        public TextView issueText;
        public TextView putTimeText;
        public TextView updateTimeText;
        public ImageView editIcon;
        public TextView reporterText;
        public TextView dangerTypeText;
        public TextView recordText;

        public LinearLayout managerLayout;
        public TextView managerDescText;
        public TextView managerText;
        public TextView riskText;
        public TextView riskTagText;

        public TextView checkPlanText;
        public TextView taskNameText;

        public ViewHolder(View itemView) {
            super(itemView);

            //获取控件
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            exportIcon = itemView.findViewById(R.id.item_data_export);
            itemNameText = itemView.findViewById(R.id.item_tv_item);
            overdueText = itemView.findViewById(R.id.tv_overdue);
            statusText = itemView.findViewById(R.id.item_tv_rectification_status);
            contentText = itemView.findViewById(R.id.item_tv_content);
            issueText = itemView.findViewById(R.id.item_tv_issue);
            putTimeText = itemView.findViewById(R.id.item_tv_put_time);
            updateTimeText = itemView.findViewById(R.id.item_tv_update_time);
            editIcon = itemView.findViewById(R.id.item_iv_edit);
            reporterText = itemView.findViewById(R.id.tv_report);
            dangerTypeText = itemView.findViewById(R.id.tv_danger_type);
            recordText = itemView.findViewById(R.id.jiluText);

            // These views are found here, but the bind only ever hides managerLayout and none of
            // them is filled with data.
            managerLayout = itemView.findViewById(R.id.ll_manager_object);
            managerDescText = itemView.findViewById(R.id.tv_manager_object_des);
            managerText = itemView.findViewById(R.id.tv_manager_object);
            riskText = itemView.findViewById(R.id.tv_risk);
            riskTagText = itemView.findViewById(R.id.tv_risk_tag);

            checkPlanText = itemView.findViewById(R.id.tv_check_plan);
            taskNameText = itemView.findViewById(R.id.tv_task_name);

        }
    }
}
