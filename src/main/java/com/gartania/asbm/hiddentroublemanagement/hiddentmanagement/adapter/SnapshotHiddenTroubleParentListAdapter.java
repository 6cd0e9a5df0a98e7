/*
 * Shows snapshot hidden-trouble records as cards in a RecyclerView, deciding which fields, tags
 * and icons appear from the integer type, a selection-mode flag and permission flags read once in
 * the constructor. onBindViewHolder reads the bean at each position and sets the text, colour and
 * visibility of the card's views, then wires each clickable view to a private helper that reports
 * the position. In selection mode, clicks on the card, title or checkbox all go to the listener's
 * onItemClick. Outside it, a card click opens DangerHandleDistributionActivity with the row's id
 * and status, or the no-permission screen when view rights are missing. The adapter keeps the
 * caller's list reference and indexes it by position, so the list must still hold a row for each
 * bound position when a click arrives.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.SnapCheckCardListBean;
import com.gartania.asbm.personmanage.mvp.activity.DangerHandleDistributionActivity;

import java.util.List;

/**
 * 隐患管理list适配器
 */
public class SnapshotHiddenTroubleParentListAdapter extends RecyclerView.Adapter<SnapshotHiddenTroubleParentListAdapter.ViewHolder> {
    /**
     * Used to inflate item views, resolve colours and dp sizes, query permissions and start
     * activities; the ViewHolder reaches it through the static getContext accessor.
     */
    private final Context context;
    /**
     * Chooses the binding branch in onBindViewHolder: 4 gets the monitoring fields, while 2, 3 and
     * 6 share the check-content fields and 6 adds plan, task and managed-object rows. It is also
     * forwarded unchanged as the "type" extra when a card opens the detail screen.
     */
    public int type;
    /**
     * May be null; every click helper checks it before calling, so clicks are simply dropped until
     * a listener is set.
     */
    private OnClickListener listener;
    /**
     * Public and held by reference rather than copied; getItemCount and every bind or click look
     * rows up by position in this same list.
     */
    public List<SnapCheckCardListBean.DataBean.ListBean> listBeans;
    /**
     * When true, checkboxes show, card and title clicks toggle selection through onItemClick, and
     * the edit, delete and export icons are hidden.
     */
    private boolean selectMode;
    private boolean canInspect;//是否巡检
    private boolean canReform;//是否整改
    /**
     * Read only by onItemViewClick to decide between the detail screen and the no-permission
     * screen.
     */
    private boolean canView;//是否查看
    /**
     * Decides whether the export icon shows outside selection mode.
     */
    private boolean canExport;//是否导出
    /**
     * Passed as the first two arguments of onDataExportClick, together with the bean of the
     * clicked row.
     */
    private String exportCode = "";//单个导出
    private String exportName = "";//单个导出

    /**
     * Reads the permission flags once, so a change in the user's rights only takes effect when a
     * new adapter is built.
     */
    public SnapshotHiddenTroubleParentListAdapter(Context context, int type, boolean selectMode, List<SnapCheckCardListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.selectMode = selectMode;
        this.listBeans = listBeans;
        this.listener = listener;
        // Each permission check is independent; a grant sets its flag to true, otherwise the field
        // keeps its default false.
        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT",
                "APPREFORM")) {
            canReform = true;
        }

        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT",
                "APPINSPECT")) {
            canInspect = true;
        }

        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT",
                "APPVIEW")) {
            canView = true;
        }

        // Unlike the other flags, canExport is assigned on both branches, so it is always set
        // explicitly here.
        if (UserPermissionUtil.getPermission(context, "THREAT", "THREATMANAGEMENT",
                "APPEXPORT")) {
            canExport = true;
        } else {//不可导出
            canExport = false;
        }
    }

    // 定义接口
    public interface OnClickListener {
        /**
         * Fired by the checkbox, the title bar and the whole card, but only while selectMode is
         * true.
         */
        void onItemClick(int position);

        /**
         * Fired by the edit icon, whose image and visibility depend on the row's threat status.
         */
        void onHandleClick(int position);

        /**
         * Fired by the delete icon, which is shown only for rows whose has_del is "1" outside
         * selection mode.
         */
        void onDeleteClick(int position);

        // 隐患库导出
        void onDataExportClick(String hiddenExportIds, String fileName, SnapCheckCardListBean.DataBean.ListBean listBean);
    }

    /**
     * Looks up every card view once from item_hidden_snap_asbm, so onBindViewHolder can reuse the
     * references for each row it binds.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout titleLayout;
        public TextView cardName, reporter, dangerType, putTime, updateTime, riskTwo, riskTag,
                devicesName, devicesNumber, equipment, overdueStatus, bigRisk, monitorObject, rectificationStatus, content, issue,
                itemText, recordText, managerObjectDesc, managerObject, taskName, risk, checkPlan;
        public RecyclerView childrenList;
        public ImageView deleteIcon, checkbox, dataExportIcon, editIcon, cycleLevelIcon;
        public LinearLayout managerObjectLayout;
        public RelativeLayout cycleLevelLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            titleLayout = itemView.findViewById(R.id.ll_title_layout);
            cardName = itemView.findViewById(R.id.item_tv_card_name);
            equipment = itemView.findViewById(R.id.item_tv_equipment);
            checkbox = itemView.findViewById(R.id.checkbox);
            childrenList = itemView.findViewById(R.id.rv_children);
            cycleLevelLayout = itemView.findViewById(R.id.item_tv_cycle_levelLayout);
            cycleLevelIcon = itemView.findViewById(R.id.iv_cycle_level);

            // The nested list gets a vertical LinearLayoutManager here, using the adapter's
            // context reached through the static accessor.
            childrenList.setLayoutManager(new LinearLayoutManager(getContext(SnapshotHiddenTroubleParentListAdapter.this)));
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            dataExportIcon = itemView.findViewById(R.id.item_data_export);
            itemText = itemView.findViewById(R.id.item_tv_item);
            overdueStatus = itemView.findViewById(R.id.tv_overdue);
            riskTwo = itemView.findViewById(R.id.tv_risk_two);
            bigRisk = itemView.findViewById(R.id.tv_big_risk);
            rectificationStatus = itemView.findViewById(R.id.item_tv_rectification_status);
            content = itemView.findViewById(R.id.item_tv_content);
            issue = itemView.findViewById(R.id.item_tv_issue);
            devicesName = itemView.findViewById(R.id.tv_devices_name);
            devicesNumber = itemView.findViewById(R.id.tv_devices_num);
            putTime = itemView.findViewById(R.id.item_tv_put_time);
            updateTime = itemView.findViewById(R.id.item_tv_update_time);
            editIcon = itemView.findViewById(R.id.item_iv_edit);
            recordText = itemView.findViewById(R.id.jiluText);
            riskTag = itemView.findViewById(R.id.tv_risk_tag);
            reporter = itemView.findViewById(R.id.tv_report);
            dangerType = itemView.findViewById(R.id.tv_danger_type);
            monitorObject = itemView.findViewById(R.id.tv_monitor_object);
            managerObjectLayout = itemView.findViewById(R.id.ll_manager_object);
            managerObjectDesc = itemView.findViewById(R.id.tv_manager_object_des);
            managerObject = itemView.findViewById(R.id.tv_manager_object);
            risk = itemView.findViewById(R.id.tv_risk);
            checkPlan = itemView.findViewById(R.id.tv_check_plan);
            taskName = itemView.findViewById(R.id.tv_task_name);
        }
    }

    /**
     * Forwards the bound position to onHandleClick; the view argument is not read.
     */
    private void onHandleButtonClick(int position, View view) {
        if (listener != null) {
            listener.onHandleClick(position);
        }
    }

    /**
     * Forwards the bound position to onDeleteClick when a listener is present.
     */
    private void onDeleteButtonClick(int position, View view) {
        if (listener != null) {
            listener.onDeleteClick(position);
        }
    }

    /**
     * Looks up the bean at the bound position before calling back, so the position must still be
     * valid in listBeans.
     */
    private void onExportButtonClick(int position, View view) {
        if (listener != null) {
            listener.onDataExportClick(exportCode, exportName, listBeans.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no cards instead of failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Replaces the constructor's listener; later clicks use the new one because the helpers read
     * the field at click time.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public SnapshotHiddenTroubleParentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the view to its parent itself; the
        // parent is passed only so layout params are resolved.
        View root = LayoutInflater.from(context).inflate(R.layout.item_hidden_snap_asbm, parent, false);
        return new SnapshotHiddenTroubleParentListAdapter.ViewHolder(root);
    }

    /**
     * Checkbox clicks do nothing outside selection mode.
     */
    private void onCheckboxClick(int position, View view) {
        if (selectMode && listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * The title bar has its own listener, so outside selection mode a click on the title is
     * consumed here and does not open the detail screen.
     */
    private void onTitleClick(int position, View view) {
        if (selectMode && listener != null) {
            listener.onItemClick(position);
        }
    }

    /**
     * In selection mode the click only toggles selection; otherwise it opens the detail screen or
     * the no-permission screen depending on canView.
     */
    private void onItemViewClick(int position, View view) {
        if (selectMode) {
            if (listener != null) {
                listener.onItemClick(position);
            }
        } else {
            if (canView) {
                Intent intent = new Intent(context, DangerHandleDistributionActivity.class);
                intent.putExtra("type", type);
                intent.putExtra("layout_type", 3);
                // A null or empty threat_status is sent as an empty string, so the receiving
                // screen always gets a non-null status extra.
                intent.putExtra("status", !TextUtils.isEmpty(listBeans.get(position).getThreat_status()) ?
                        listBeans.get(position).getThreat_status() : "");
                intent.putExtra("id", listBeans.get(position).getId());
                context.startActivity(intent);
            } else {
                // Without the view permission the user is sent to NoHavePermissionActivity instead
                // of the record.
                context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(SnapshotHiddenTroubleParentListAdapter.ViewHolder holder, int position) {
        holder.checkbox.setVisibility(selectMode ? View.VISIBLE : View.GONE);
        // The checkbox image reflects the bean's selected flag, so the host toggles that flag and
        // then rebinds the row to update the image.
        holder.checkbox.setBackgroundResource(listBeans.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);

        if (!TextUtils.isEmpty(listBeans.get(position).getThreat_name())) {
            holder.cardName.setText(listBeans.get(position).getThreat_name());

        }
        // These three are hidden on every bind; only managerObjectLayout can be shown again, and
        // only by the type 6 branch.
        holder.managerObjectLayout.setVisibility(View.GONE);
        holder.equipment.setVisibility(View.GONE);
        holder.cycleLevelLayout.setVisibility(View.GONE);

        // The lambdas capture the position at bind time, so a click reports the index the row had
        // when it was last bound.
        holder.checkbox.setOnClickListener(view -> onCheckboxClick(position, view));
        holder.titleLayout.setOnClickListener(view -> onTitleClick(position, view));

        // Type 6 shows check_name as a tag; other types map check_object code "1" or "2" to a
        // fixed label, and any other non-empty code hides the tag.
        if (type == 6) {
            if (!TextUtils.isEmpty(listBeans.get(position).getCheck_name())) {
                // Starts at 240dp; the overdue block below narrows it to 180dp when overdue_status
                // holds a code.
                holder.itemText.setMaxWidth(DisplayUtil.dip2px(context, 240));
                holder.itemText.setVisibility(View.VISIBLE);
                holder.itemText.setText(listBeans.get(position).getCheck_name());
                holder.itemText.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.itemText.setBackgroundResource(R.drawable.border_text_view_corner_risk);
            } else {
                holder.itemText.setVisibility(View.GONE);
            }
        } else {
            if (!TextUtils.isEmpty(listBeans.get(position).getCheck_object())) {
                holder.itemText.setMaxWidth(DisplayUtil.dip2px(context, 240));
                holder.itemText.setVisibility(View.VISIBLE);
                if ("1".equals(listBeans.get(position).getCheck_object())) {
                    holder.itemText.setText("设备设施");
                } else if ("2".equals(listBeans.get(position).getCheck_object())) {
                    holder.itemText.setText("作业活动");
                } else {
                    holder.itemText.setVisibility(View.GONE);
                }

                holder.itemText.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.itemText.setBackgroundResource(R.drawable.border_text_view_corner_risk);
            } else {
                holder.itemText.setVisibility(View.GONE);
            }

        }

        // Any non-empty overdue_status other than "0" narrows the tag to 180dp first, then "1" and
        // "2" pick a label and colours. For example "1" shows the red label and "0" falls to the
        // else branch with 240dp, while an unknown code such as "5" hides the label but keeps the
        // 180dp width.
        if (!TextUtils.isEmpty(listBeans.get(position).getOverdue_status()) && !"0".equals(listBeans.get(position).getOverdue_status())) {
            holder.overdueStatus.setVisibility(View.VISIBLE);
            holder.overdueStatus.setText("超期未整改");
            holder.itemText.setMaxWidth(DisplayUtil.dip2px(context, 180));
            //1：待整改， 2：已整改
            switch (listBeans.get(position).getOverdue_status()) {
                case "1":
                    // 超期状态待整改
                    holder.overdueStatus.setText("超期未整改");
                    holder.overdueStatus.setTextColor(0xffE02020);
                    holder.overdueStatus.setBackgroundResource(R.drawable.background_risk_red);
                    break;

                case "2":
                    // 超期状态已整改
                    holder.overdueStatus.setText("超期已整改");
                    holder.overdueStatus.setTextColor(0xffFA6400);
                    holder.overdueStatus.setBackgroundResource(R.drawable.background_risk_origin);
                    break;

                default:
                    holder.overdueStatus.setVisibility(View.GONE);
                    holder.overdueStatus.setText("");
                    holder.overdueStatus.setTextColor(0xff999999);
                    break;
            }
        } else {
            holder.itemText.setMaxWidth(DisplayUtil.dip2px(context, 240));
            holder.overdueStatus.setVisibility(View.GONE);
        }


        // The check is on threat_level_name, but the switch reads threat_level. A null
        // threat_level hides the text even when the name is present. Only levels
        // "1" (orange) and "2" (red) are displayed.
        if (!TextUtils.isEmpty(listBeans.get(position).getThreat_level_name()) && listBeans.get(position).getThreat_level() != null) {
            holder.recordText.setVisibility(View.VISIBLE);
            switch (listBeans.get(position).getThreat_level()) {
                case "1":
                    holder.recordText.setText(listBeans.get(position).getThreat_level_name());
                    holder.recordText.setTextColor(0xffFA6400);
                    holder.recordText.setBackgroundResource(R.drawable.background_risk_origin);
                    break;

                case "2":
                    holder.recordText.setText(listBeans.get(position).getThreat_level_name());
                    holder.recordText.setTextColor(0xffE02020);
                    holder.recordText.setBackgroundResource(R.drawable.background_risk_red);
                    break;
                default:
                    holder.recordText.setVisibility(View.GONE);
                    holder.recordText.setText("");
                    holder.recordText.setTextColor(0xff999999);
                    break;
            }
        } else {
            holder.recordText.setVisibility(View.GONE);
        }


        // Type 4 shows the gas name, the danger level and a major-risk badge, the badge only when
        // is_risk equals "1", and hides the type 6 rows.
        if (type == 4) {
            if (!TextUtils.isEmpty(listBeans.get(position).getGas_name())) {
                holder.monitorObject.setVisibility(View.VISIBLE);
                holder.monitorObject.setText(listBeans.get(position).getGas_name());
            } else {
                holder.monitorObject.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(listBeans.get(position).getDanger_level())) {
                holder.riskTwo.setVisibility(View.VISIBLE);
                holder.riskTwo.setText(listBeans.get(position).getDanger_level());
            } else {
                holder.riskTwo.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(listBeans.get(position).is_risk()) && "1".equals(listBeans.get(position).is_risk())) {
                holder.bigRisk.setVisibility(View.VISIBLE);
            } else {
                holder.bigRisk.setVisibility(View.GONE);
            }
            holder.managerObjectLayout.setVisibility(View.GONE);
            holder.checkPlan.setVisibility(View.GONE);
            holder.taskName.setVisibility(View.GONE);
        } else if (type == 2 || type == 3||type==6) {
            holder.monitorObject.setVisibility(View.GONE);
            holder.riskTwo.setVisibility(View.GONE);
            holder.bigRisk.setVisibility(View.GONE);
            if (type == 6) {
                if (EmptyUtils.isNotEmpty(listBeans.get(position).getPlan_name())) {
                    holder.checkPlan.setVisibility(View.VISIBLE);
                    holder.checkPlan.setText("检查计划：" + listBeans.get(position).getPlan_name());
                } else {
                    holder.checkPlan.setVisibility(View.GONE);
                }

                if (EmptyUtils.isNotEmpty(listBeans.get(position).getTask_name())) {
                    holder.taskName.setVisibility(View.VISIBLE);
                    holder.taskName.setText("任务名称：" + listBeans.get(position).getTask_name());
                } else {
                    holder.taskName.setVisibility(View.GONE);
                }

                // The object label and its value are toggled together, so they are always both
                // visible or both hidden.
                if (!TextUtils.isEmpty(listBeans.get(position).getObj_name())) {
                    holder.managerObjectDesc.setVisibility(View.VISIBLE);
                    holder.managerObject.setVisibility(View.VISIBLE);
                    holder.managerObject.setText(listBeans.get(position).getObj_name());
                } else {
                    holder.managerObjectDesc.setVisibility(View.GONE);
                    holder.managerObject.setVisibility(View.GONE);

                }

                if (!TextUtils.isEmpty(listBeans.get(position).getObj_level())) {
                    holder.risk.setVisibility(View.VISIBLE);
                    holder.risk.setText(listBeans.get(position).getObj_level());
                } else {
                    holder.risk.setVisibility(View.GONE);
                }


                // obj_category codes "1" to "4" map to fixed labels, with "1" drawn in red and "2"
                // to "4" in blue; any other non-empty code hides the tag.
                if (!TextUtils.isEmpty(listBeans.get(position).getObj_category())) {
                    holder.riskTag.setVisibility(View.VISIBLE);

                    if (!TextUtils.isEmpty(listBeans.get(position).getObj_category())) {
                        if ("1".equals(listBeans.get(position).getObj_category())) {
                            holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_red_line);
                            holder.riskTag.setTextColor(context.getResources().getColor(R.color.red));
                            holder.riskTag.setText("重大危险源");
                        } else if ("2".equals(listBeans.get(position).getObj_category())) {
                            holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                            holder.riskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                            holder.riskTag.setText("化学品");
                        } else if ("3".equals(listBeans.get(position).getObj_category())) {
                            holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                            holder.riskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                            holder.riskTag.setText("工艺");
                        } else if ("4".equals(listBeans.get(position).getObj_category())) {
                            holder.riskTag.setBackgroundResource(R.drawable.corners_button_pre_blue_line);
                            holder.riskTag.setTextColor(context.getResources().getColor(R.color.view_3993D9));
                            holder.riskTag.setText("其他重点场所");
                        } else {
                            holder.riskTag.setVisibility(View.GONE);
                        }
                    }
                } else {
                    holder.riskTag.setVisibility(View.GONE);
                }
                // Reads the visibility just set on risk and riskTag, so it must stay after those
                // blocks. When either shows, the object name is capped at 60dp to leave room;
                // otherwise it may use 200dp.
                if (holder.risk.getVisibility() == View.VISIBLE || holder.riskTag.getVisibility() == View.VISIBLE) {
                    holder.managerObject.setMaxWidth(DisplayUtil.dip2px(context, 60));
                } else {
                    holder.managerObject.setMaxWidth(DisplayUtil.dip2px(context, 200));
                }
                // The row container shows if any of its four children is visible, and is hidden
                // otherwise.
                if (holder.managerObjectDesc.getVisibility() == View.VISIBLE || holder.managerObject.getVisibility() == View.VISIBLE ||
                        holder.risk.getVisibility() == View.VISIBLE || holder.riskTag.getVisibility() == View.VISIBLE) {
                    holder.managerObjectLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.managerObjectLayout.setVisibility(View.GONE);
                }
            } else {
                holder.managerObjectLayout.setVisibility(View.GONE);
                holder.checkPlan.setVisibility(View.GONE);
                holder.taskName.setVisibility(View.GONE);
            }

        }
        // The whole delete and status block is skipped when threat_status is null or empty.
        if (!TextUtils.isEmpty(listBeans.get(position).getThreat_status())) {
            // The delete icon is shown and enabled only when has_del is exactly "1".
            if (!TextUtils.isEmpty(listBeans.get(position).getHas_del()) &&
                    "1".equals(listBeans.get(position).getHas_del())) {
                holder.deleteIcon.setVisibility(View.VISIBLE);
                holder.deleteIcon.setEnabled(true);
            } else {
                holder.deleteIcon.setVisibility(View.GONE);
                holder.deleteIcon.setEnabled(false);
            }
            //1：待整改， 2：待验收，3：验收完成，4:待评估
            switch (listBeans.get(position).getThreat_status()) {
                case "1":
                    // 状态待整改
                    holder.rectificationStatus.setText("待整改");
                    holder.rectificationStatus.setTextColor(0xffff0000);
                    holder.editIcon.setImageResource(R.mipmap.icon_file_setting);
                    holder.editIcon.setEnabled(true);
                    holder.editIcon.setVisibility(View.VISIBLE);
                    break;

                case "2":
                    // 状态待验收
                    holder.rectificationStatus.setText("待验收");
                    holder.rectificationStatus.setTextColor(0xffFA6400);
                    holder.editIcon.setImageResource(R.mipmap.icon_file_success);
                    holder.editIcon.setEnabled(true);
                    holder.editIcon.setVisibility(View.VISIBLE);
                    break;
                case "3":
                    // 状态验收完成
                    holder.editIcon.setVisibility(View.GONE);
                    holder.rectificationStatus.setText("验收完成");
                    holder.rectificationStatus.setTextColor(0xff5AB44A);
                    holder.editIcon.setEnabled(false);
                    break;

                case "4":
                    // 状态待评估
                    holder.rectificationStatus.setText("待评估");
                    holder.rectificationStatus.setTextColor(0xffFA6400);
                    holder.editIcon.setImageResource(R.mipmap.ic_distribute_icon);
                    holder.editIcon.setEnabled(true);
                    holder.editIcon.setVisibility(View.VISIBLE);
                    break;
                default:
                    holder.editIcon.setVisibility(View.GONE);
                    holder.rectificationStatus.setText("");
                    holder.rectificationStatus.setVisibility(View.GONE);
                    holder.editIcon.setEnabled(false);
                    break;
            }
            // Selection mode overrides the status cases above, hiding and disabling both edit and
            // delete for every status.
            if (selectMode) {
                holder.editIcon.setVisibility(View.GONE);
                holder.editIcon.setEnabled(false);

                holder.deleteIcon.setVisibility(View.GONE);
                holder.deleteIcon.setEnabled(false);
            }

        }


        // Runs after the status logic, so can_do equal to 2 hides the edit icon whatever the
        // status; it changes only visibility, not the enabled state.
        if (listBeans.get(position).getCan_do() == 2) {
            holder.editIcon.setVisibility(View.GONE);
        }



        // Type 4 uses content for existing_problem, issue for the monitoring area on one
        // ellipsized line, and shows the device name and number.
        if (type == 4) {
            if (!TextUtils.isEmpty(listBeans.get(position).getExisting_problem())) {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setTextColor(context.getResources().getColor(R.color.color_E02020));
                holder.content.setText(listBeans.get(position).getExisting_problem());
            } else {
                holder.content.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(listBeans.get(position).getArea_name())) {
                holder.issue.setVisibility(View.VISIBLE);

                holder.issue.setLines(1);
                holder.issue.setEllipsize(TextUtils.TruncateAt.END);
                holder.issue.setTextColor(context.getResources().getColor(R.color.color_333333));
                holder.issue.setText("监测区域：" + listBeans.get(position).getArea_name());
            } else {
                holder.issue.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getDevice_info_name())) {
                holder.devicesName.setVisibility(View.VISIBLE);
                holder.devicesName.setText("设备名称（型号）：" + listBeans.get(position).getDevice_info_name());
            } else {
                holder.devicesName.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(listBeans.get(position).getDevice_info_number())) {
                holder.devicesNumber.setVisibility(View.VISIBLE);
                holder.devicesNumber.setText("设备编号：" + listBeans.get(position).getDevice_info_number());
            } else {
                holder.devicesNumber.setVisibility(View.GONE);
            }
        } else if (type == 2 || type == 3||type==6) {
            if (!TextUtils.isEmpty(listBeans.get(position).getCheck_content())) {
                holder.content.setVisibility(View.VISIBLE);
                holder.content.setTextColor(context.getResources().getColor(R.color.color_E02020));
                holder.content.setText(listBeans.get(position).getCheck_content());
            } else {
                holder.content.setVisibility(View.GONE);
            }


            if (!TextUtils.isEmpty(listBeans.get(position).getExisting_problem())) {
                holder.issue.setVisibility(View.VISIBLE);
                holder.issue.setText(listBeans.get(position).getExisting_problem());
            } else {
                holder.issue.setVisibility(View.GONE);
            }

            holder.devicesName.setVisibility(View.GONE);
            holder.devicesNumber.setVisibility(View.GONE);
        }


        // The reporter row is always visible; an empty name leaves just the label prefix.
        if (!TextUtils.isEmpty(listBeans.get(position).getUser_name())) {
            holder.reporter.setText("提报人：" + listBeans.get(position).getUser_name());
        } else {
            holder.reporter.setText("提报人：");
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getIssue_type_name())) {
            holder.dangerType.setVisibility(View.VISIBLE);
            holder.dangerType.setText("隐患类型：" + listBeans.get(position).getIssue_type_name());
        } else {
            holder.dangerType.setVisibility(View.GONE);
        }

        // Type 6 fills the report-time row from update_time, and every other type uses
        // create_time.
        if (type == 6) {
            if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
                holder.putTime.setText("提报时间：" + listBeans.get(position).getUpdate_time());
            } else {
                holder.putTime.setText("提报时间：");
            }
        } else {
            if (!TextUtils.isEmpty(listBeans.get(position).getCreate_time())) {
                holder.putTime.setText("提报时间：" + listBeans.get(position).getCreate_time());
            } else {
                holder.putTime.setText("提报时间：");
            }
        }

        holder.updateTime.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time()) && listBeans.get(position).getUpdate_time().contains(":")) {
            // 只保留日期部分
            String endTime = listBeans.get(position).getUpdate_time().substring(0, listBeans.get(position).getUpdate_time().lastIndexOf("-") + 3);
            holder.updateTime.setText("更新时间：" + endTime);
        } else if (!TextUtils.isEmpty(listBeans.get(position).getUpdate_time())) {
            holder.updateTime.setText("更新时间：" + listBeans.get(position).getUpdate_time());
        } else {
            holder.updateTime.setText("更新时间：");
        }

        // Selection mode always hides the export icon; otherwise canExport decides both visibility
        // and enabled state.
        if (selectMode) {
            holder.dataExportIcon.setVisibility(View.GONE);
            holder.dataExportIcon.setEnabled(false);
        } else {
            if (canExport) {
                holder.dataExportIcon.setEnabled(true);
                holder.dataExportIcon.setVisibility(View.VISIBLE);
            } else {
                holder.dataExportIcon.setVisibility(View.GONE);
                holder.dataExportIcon.setEnabled(false);
            }
        }

        // Runs after the checkbox and export settings above, so for type 6 both stay hidden even
        // in selection mode.
        if (type==6){
            holder.checkbox.setVisibility(View.GONE);
            holder.dataExportIcon.setVisibility(View.GONE);
        }
        // Listeners are attached again on each bind so they report the position just bound rather
        // than the one from the holder's previous row.
        holder.itemView.setOnClickListener(view -> onItemViewClick(position, view));
        holder.editIcon.setOnClickListener(view -> onHandleButtonClick(position, view));
        holder.deleteIcon.setOnClickListener(view -> onDeleteButtonClick(position, view));
        holder.dataExportIcon.setOnClickListener(view -> onExportButtonClick(position, view));

    }

    /**
     * Static accessor through which the ViewHolder constructor reaches the adapter's private
     * context.
     */
    public static Context getContext(SnapshotHiddenTroubleParentListAdapter snapshotHiddenTroubleParentListAdapter) {
        return snapshotHiddenTroubleParentListAdapter.context;
    }


}
