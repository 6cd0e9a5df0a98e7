/*
 * Binds each check entry of one hidden-trouble record into a RecyclerView row, for use inside a
 * parent list whose OnClickListener receives the row actions. The constructor fixes the record,
 * its group position, the ids and the reporter name, and reads the view and export permissions
 * once. onBindViewHolder then shows, hides, sizes and colours each view from the entry's string
 * fields and from isExportMode and listType. A row tap either reports the group to the listener in
 * export mode or opens DangerHandleDistributionActivity with the entry's ids, falling back to
 * NoHavePermissionActivity when viewing is not allowed. Edit, delete and export taps hand
 * positions, ids or the entry itself to the listener.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;

public class HiddenTroubleChildListAdapter extends RecyclerView.Adapter<HiddenTroubleChildListAdapter.ViewHolder>{

    private Context context;
    private int listType;
    private int groupPosition;
    /**
     * The record whose getCheck() list supplies every row; bind and click code index that list by
     * child position, and getItemCount returns 0 when the record or its list is null, so binding
     * only happens with a non-null list.
     */
    private ResponseHiddenTroubleBean.DataBean.ListBean listBean;
    private HiddenTroubleParentListAdapter.OnClickListener listener;
    /**
     * Filled once in the constructor, so a permission change is only seen by a newly built
     * adapter; canView picks the screen a row tap opens and canExport decides whether the export
     * icon is shown.
     */
    private boolean canReform, canInspect, canView, canExport;
    private String planId = "", hiddenId = "", reporterName = "";
    /**
     * Public and read both during binding and on each row tap, so after changing it, taps follow
     * the new value at once while icon visibility only matches after the rows are rebound.
     */
    public boolean isExportMode;

    public HiddenTroubleChildListAdapter(Context context, int listType, boolean isExportMode, int groupPosition,
                                       String hiddenId, String planId, String reporterName,
                                       ResponseHiddenTroubleBean.DataBean.ListBean listBean,
                                       HiddenTroubleParentListAdapter.OnClickListener listener) {
        this.context = context;
        this.listType = listType;
        this.isExportMode = isExportMode;
        this.groupPosition = groupPosition;
        this.planId = planId;
        this.hiddenId = hiddenId;
        this.listBean = listBean;
        this.listener = listener;
        this.reporterName = reporterName;

        // Each flag starts false and becomes true only when UserPermissionUtil grants the named
        // action under the THREAT / THREATMANAGEMENT path.
        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT", "APPREFORM")) {
            canReform = true;
        }

        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT", "APPINSPECT")) {
            canInspect = true;
        }

        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT", "APPVIEW")) {
            canView = true;
        }

        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT", "APPEXPORT")) {
            canExport = true;
        } else {
            canExport = false;
        }
    }

    /**
     * In export mode a tap on any child only reports the parent's groupPosition, so the whole
     * record is treated as one selectable item; outside export mode the tap opens a screen for the
     * tapped entry.
     */
    private void onItemClicked(int childPosition, View view) {
        if (isExportMode) {
            if (listener != null) {
                listener.onItemClick(groupPosition);
            }
        } else {
            if (canView) {
                // The detail screen gets listType, a fixed layout_type of 3, the record id, and
                // the entry's threat and check ids; the status extra falls back to "" because
                // TextUtils.isEmpty treats null as empty, so a null status is never put into the
                // intent.
                Intent intent = new Intent(context, DangerHandleDistributionActivity.class);
                intent.putExtra("type", listType);
                intent.putExtra("layout_type", 3);
                intent.putExtra("status",
                        !TextUtils.isEmpty(listBean.getCheck().get(childPosition).getReform_status()) ?
                                listBean.getCheck().get(childPosition).getReform_status() : "");
                intent.putExtra("id", listBean.getId());
                intent.putExtra("threat_id",
                        listBean.getCheck().get(childPosition).getThreat_id());
                intent.putExtra("check_id",
                        listBean.getCheck().get(childPosition).getId());
                context.startActivity(intent);
            } else {
                Intent intent = new Intent(context, NoHavePermissionActivity.class);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Passes both the group and child positions so the parent's listener can find the entry in its
     * own nested data.
     */
    private void onHandleClicked(int childPosition, View view) {
        if (listener != null) {
            listener.onHandleClick(groupPosition, childPosition);
        }
    }

    /**
     * Unlike the edit action, delete identifies the entry by hiddenId and the entry's own id
     * rather than by positions.
     */
    private void onDeleteClicked(int childPosition, View view) {
        if (listener != null) {
            listener.onDeleteClick(hiddenId, listBean.getCheck().get(childPosition).getId());
        }
    }

    /**
     * Hands over the whole check entry together with planId and hiddenId, so the listener needs no
     * lookup of its own.
     */
    private void onExportClicked(int childPosition, View view) {
        if (listener != null) {
            listener.onDataExportClick(planId, hiddenId, listBean.getCheck().get(childPosition));
        }
    }

    /**
     * Counts the check entries of the single record; for example a record with three checks gives
     * three rows, and a null record, a null list or an empty list gives zero.
     */
    @Override 
    public int getItemCount() {
        int size = 0;
        if (listBean != null && listBean.getCheck() != null && listBean.getCheck().size() > 0) {
            size = listBean.getCheck().size();
        }
        return size;
    }

    /**
     * Every optional view is set both ways, visible with text or GONE, because holders are reused
     * and a view hidden for one entry would otherwise stay hidden for the next. The steps run in a
     * fixed order: later width and layout decisions read the visibility that earlier steps set for
     * this same entry.
     */
    @SuppressLint("SetTextI18n")
    @Override 
    public void onBindViewHolder(ViewHolder holder, int position) {
        // 隐患项
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getItem())) {
            holder.itemText.setVisibility(View.VISIBLE);
            holder.itemText.setText(listBean.getCheck().get(position).getItem());
        } else {
            holder.itemText.setVisibility(View.GONE);
        }

        // 管控对象
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getControl_objects())) {
            holder.managerObjectDesc.setVisibility(View.VISIBLE);
            holder.managerObjectText.setVisibility(View.VISIBLE);
            holder.managerObjectText.setText(listBean.getCheck().get(position).getControl_objects());
        } else {
            holder.managerObjectDesc.setVisibility(View.GONE);
            holder.managerObjectText.setVisibility(View.GONE);
        }

        // 风险点
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getDanger_name())) {
            holder.riskText.setVisibility(View.VISIBLE);
            holder.riskText.setText(listBean.getCheck().get(position).getDanger_name());
        } else {
            holder.riskText.setVisibility(View.GONE);
        }

        // 只有重大风险源\化学品\工艺\其他 才显示 不显示 为空
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getCategory())) {
            // Category "1" gets the red outline with the major-hazard label, "2", "3" and "4"
            // share the blue outline with their own labels, and any other non-empty value hides
            // the tag.
            holder.riskTagText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(listBean.getCheck().get(position).getCategory())) {
                if ("1".equals(listBean.getCheck().get(position).getCategory())) { // 重大风险
                    holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_red_line);
                    holder.riskTagText.setTextColor(context.getResources().getColor(R.color.red));
                    holder.riskTagText.setText("重大危险源");
                } else if ("2".equals(listBean.getCheck().get(position).getCategory())) { //化学品
                    holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                    holder.riskTagText.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                    holder.riskTagText.setText("化学品");
                } else if ("3".equals(listBean.getCheck().get(position).getCategory())) { //工艺
                    holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                    holder.riskTagText.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                    holder.riskTagText.setText("工艺");
                } else if ("4".equals(listBean.getCheck().get(position).getCategory())) { // 其他
                    holder.riskTagText.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                    holder.riskTagText.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                    holder.riskTagText.setText("其他重点场所");
                } else { // 其他
                    holder.riskTagText.setVisibility(View.GONE);
                }
            } else {
                holder.riskTagText.setVisibility(View.GONE);
            }
        } else {
            holder.riskTagText.setVisibility(View.GONE);
        }

        // 控制riskText riskTagText以及managerObjectText的布局，保证整体的美观
        if (holder.riskText.getVisibility() == View.VISIBLE || holder.riskTagText.getVisibility() == View.VISIBLE) {
            // Reads the visibility just set for the risk name and tag: when either shares the row,
            // the control-object text is capped at 60dp, otherwise it may grow to 200dp.
            holder.managerObjectText.setMaxWidth(DisplayUtil.dip2px(context, 60));
        } else {
            holder.managerObjectText.setMaxWidth(DisplayUtil.dip2px(context, 200));
        }

        // 超期状态
        if (TextUtils.isEmpty(listBean.getCheck().get(position).getOverdue_status())
                || "0".equals(listBean.getCheck().get(position).getOverdue_status())) {
            // An empty or "0" overdue status hides the badge and lets the item text take 240dp.
            // Any other value narrows the item text to 180dp first, then "1" shows the red badge
            // and "2" the orange one, while a value such as "5" hides the badge but keeps the
            // 180dp width.
            holder.itemText.setMaxWidth(DisplayUtil.dip2px(context, 240));
            holder.overdueText.setVisibility(View.GONE);
        } else {
            holder.itemText.setMaxWidth(DisplayUtil.dip2px(context, 180));
            holder.overdueText.setVisibility(View.VISIBLE);
            holder.overdueText.setText("超期未整改");
            switch (listBean.getCheck().get(position).getOverdue_status()) {
                case "1": //超期未整改
                    holder.overdueText.setText("超期未整改");
                    holder.overdueText.setTextColor(0xFFE02020);
                    holder.overdueText.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                case "2": //已整改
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
        // 内容
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getContent())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(listBean.getCheck().get(position).getContent());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }

        // 隐患描述
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getIssue())) {
            holder.issueText.setVisibility(View.VISIBLE);
            holder.issueText.setText(listBean.getCheck().get(position).getIssue());
        } else {
            holder.issueText.setVisibility(View.GONE);
        }

        // 提报时间
        if (!TextUtils.isEmpty(listBean.getUpdate_time())) {
            // The submit time comes from the record, not from the check entry, so every row of one
            // record shows the same value; the label stays with no value when it is empty.
            holder.putTimeText.setText("提报时间：" + listBean.getUpdate_time());
        } else {
            holder.putTimeText.setText("提报时间：");
        }

        // Re-enables the edit icon and resets its visibility from export mode on every bind, since
        // status "3" or an unknown status disables or hides it on a reused holder. The later
        // status and can_do steps can only hide it, so in export mode it stays hidden.
        holder.editIcon.setEnabled(true);
        if (isExportMode) {
            holder.editIcon.setVisibility(View.GONE);
        } else {
            holder.editIcon.setVisibility(View.VISIBLE);
        }

        // 删除权限
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getHas_del())) {
            // The delete icon appears only when has_del is exactly "1"; empty, null or any other
            // value hides it.
            if ("1".equals(listBean.getCheck().get(position).getHas_del())) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
            }
        } else {
            holder.deleteIcon.setVisibility(View.GONE);
        }

        // 整改状态
        holder.rectificationStatus.setText("");
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getReform_status())) {
            // The status picks the edit icon image: "1" for setting, "2" for success and "4" for
            // distribute. "3" and unknown values hide and disable the edit icon. An empty status
            // leaves the icon untouched and the status text blank.
            switch (listBean.getCheck().get(position).getReform_status()) {
                case "1": //待整改
                    holder.editIcon.setImageResource(R.mipmap.icon_file_setting);
                    holder.rectificationStatus.setTextColor(0xFFFF0000);
                    holder.rectificationStatus.setText("待整改");
                    break;
                case "2": //待验收
                    holder.editIcon.setImageResource(R.mipmap.icon_file_success);
                    holder.rectificationStatus.setTextColor(0xFFFA6400);
                    holder.rectificationStatus.setText("待验收");
                    break;
                case "3": //已完成
                    holder.editIcon.setVisibility(View.GONE);
                    holder.rectificationStatus.setText("验收完成");
                    holder.rectificationStatus.setTextColor(0xFF5AB44A);
                    holder.editIcon.setEnabled(false);
                    break;
                case "4": //待评估
                    holder.rectificationStatus.setText("待评估");
                    holder.rectificationStatus.setTextColor(0xFFFA6400);
                    holder.editIcon.setImageResource(R.mipmap.ic_distribute_icon);
                    break;
                default:
                    holder.editIcon.setVisibility(View.GONE);
                    holder.editIcon.setEnabled(false);
                    holder.rectificationStatus.setTextColor(0xFF5AB44A);
                    break;
            }
        }
        // 不可处理时隐藏编辑按钮
        if (listBean.getCheck().get(position).getCan_do() == 2) {
            // Runs after the status switch, so a can_do of 2 hides the edit icon even for statuses
            // "1", "2" and "4", which would otherwise leave it visible.
            holder.editIcon.setVisibility(View.GONE);
        }

        // 提报人
        if (!TextUtils.isEmpty(reporterName)) {
            // The reporter name is passed in once through the constructor, so every row of this
            // record shows the same reporter; the label stays with no name when it is empty.
            holder.reportText.setText("提报人：" + reporterName);
        } else {
            holder.reportText.setText("提报人：");
        }

        // 隐患类型  为空则不显示
        if (!TextUtils.isEmpty(listBean.getCheck().get(position).getIssue_type_name())) {
            holder.dangerTypeText.setVisibility(View.VISIBLE);
            holder.dangerTypeText.setText("隐患类型：" + listBean.getCheck().get(position).getIssue_type_name());
        } else {
            holder.dangerTypeText.setVisibility(View.GONE);
        }

        //更新时间
        if (EmptyUtils.isNotEmpty(listBean.getCheck().get(position).getUpdate_time())) {
                // Uses the entry's own update time and writes the label only when the value is not
                // empty.
                holder.updateTimeText.setText("更新时间：" + listBean.getCheck().get(position).getUpdate_time());
        }

        // 检查计划、任务名称不显示
        holder.checkPlanText.setVisibility(View.GONE);
        holder.taskNameText.setVisibility(View.GONE);

        // 控制managerObjectDesc managerObjectText riskText riskTagText的联动显示 保证布局的合理性
        if (holder.managerObjectDesc.getVisibility() == View.VISIBLE
                || holder.managerObjectText.getVisibility() == View.VISIBLE
                || holder.riskText.getVisibility() == View.VISIBLE
                || holder.riskTagText.getVisibility() == View.VISIBLE) {
            // The outer layout is shown when any of its four children is visible, so this check
            // must follow the steps that set those children's visibility; if all four are GONE,
            // the empty block takes no space.
            holder.managerLayout.setVisibility(View.VISIBLE);
        } else {
            holder.managerLayout.setVisibility(View.GONE);
        }

        // Listeners are set again on each bind and capture the position passed to this bind; the
        // handlers use that index into listBean.getCheck().
        holder.itemView.setOnClickListener(view -> onItemClicked(position, view));

        holder.editIcon.setOnClickListener(view -> onHandleClicked(position, view));

        holder.deleteIcon.setOnClickListener(view -> onDeleteClicked(position, view));

        // 如果为空，直接隐藏掉
        if (listBean.getCheck().get(position).getIssue_level_str() == null
                || TextUtils.isEmpty(listBean.getCheck().get(position).getIssue_level_str())
                || listBean.getCheck().get(position).getIssue_level() == null) {
            // The level badge needs both the display string and the level code. Code "1" shows the
            // string in orange, "2" shows it in red, and any other code hides the badge and clears
            // its text.
            holder.levelText.setVisibility(View.GONE);
        } else {
            holder.levelText.setVisibility(View.VISIBLE);
            // 隐患等级
            switch (listBean.getCheck().get(position).getIssue_level()) {
                case "1":
                    holder.levelText.setText(listBean.getCheck().get(position).getIssue_level_str());
                    holder.levelText.setTextColor(0xFFFA6400);
                    holder.levelText.setBackgroundResource(R.drawable.background_risk_origin);
                    break;
                case "2":
                    holder.levelText.setText(listBean.getCheck().get(position).getIssue_level_str());
                    holder.levelText.setTextColor(0xFFE02020);
                    holder.levelText.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                default:
                    holder.levelText.setVisibility(View.GONE);
                    holder.levelText.setText("");
                    holder.levelText.setTextColor(0xFF999999);
                    break;
            }
        }

        if (isExportMode) {
            // The export icon is hidden and disabled in export mode or without the export
            // permission, and list type 5 hides it in every case.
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

        if (listType == 5) {
            holder.exportIcon.setVisibility(View.GONE);
        }

        // Registered even when the icon is hidden, which causes no taps because a GONE view takes
        // no touches.
        holder.exportIcon.setOnClickListener(view -> onExportClicked(position, view));
    }

    @Override 
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent but without attaching, so the row gets the parent's layout
        // params while RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_trouble_child_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every row view once per inflated layout so that binding only sets state; levelText
     * is bound to the id jiluText.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView exportIcon;
        public TextView itemText, rectificationStatus, contentText, issueText, putTimeText,
                updateTimeText, reportText, dangerTypeText, levelText, checkPlanText, taskNameText,
                managerObjectDesc, managerObjectText, riskText, riskTagText, overdueText;
        public ImageView editIcon, deleteIcon;
        public LinearLayout managerLayout;

        public ViewHolder(View view) {
            super(view);
            exportIcon = view.findViewById(R.id.item_data_export);
            itemText = view.findViewById(R.id.item_tv_item);
            overdueText = view.findViewById(R.id.tv_overdue);
            rectificationStatus = view.findViewById(R.id.item_tv_rectification_status);
            contentText = view.findViewById(R.id.item_tv_content);
            issueText = view.findViewById(R.id.item_tv_issue);
            putTimeText = view.findViewById(R.id.item_tv_put_time);
            updateTimeText = view.findViewById(R.id.item_tv_update_time);
            editIcon = view.findViewById(R.id.item_iv_edit);//编辑
            deleteIcon = view.findViewById(R.id.iv_delete);
            reportText = view.findViewById(R.id.tv_report);
            dangerTypeText = view.findViewById(R.id.tv_danger_type);
            levelText = view.findViewById(R.id.jiluText);
            managerLayout = view.findViewById(R.id.ll_manager_object);
            managerObjectDesc = view.findViewById(R.id.tv_manager_object_des);
            managerObjectText = view.findViewById(R.id.tv_manager_object);
            riskText = view.findViewById(R.id.tv_risk);
            riskTagText = view.findViewById(R.id.tv_risk_tag);
            checkPlanText = view.findViewById(R.id.tv_check_plan);
            taskNameText = view.findViewById(R.id.tv_task_name);
        }
    }
}
