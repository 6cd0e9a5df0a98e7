/*
 * Binds a list of maintenance task records to RecyclerView cards, each showing the record's text
 * fields, a colored state badge and a row of action tabs. onBindViewHolder first decides which
 * action buttons are visible. It reads the check status when workType is "179" and the task status
 * otherwise. It then collects the trimmed texts of the visible buttons as tab labels and renders
 * them in a grid through RvStartUpCardTabAdapter. A tab click goes through dispatchTabClick to
 * onTabClick, which maps the label to an OnClickListener callback or opens a dropdown PopupWindow,
 * built by showTipPopupWindow, that lists the remaining labels.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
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
import com.veldelia.safe.common.utils.SpUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter holds its listBeans by reference, so the owner must call the usual RecyclerView
 * notify methods after changing that list; getItemCount and onBindViewHolder read it directly.
 */
public class MaintenanceTasksAdapter extends RecyclerView.Adapter<MaintenanceTasksAdapter.ViewHolder> {

    private Context context;
    /**
     * Values 0 and 1 select the clickable card layout with a check icon; any other value selects
     * the tab-row layout, as decided at the top of onBindViewHolder.
     */
    private int displayMode=-1;
    private int source;
    /**
     * Compared only with "179" in onBindViewHolder: that value switches the badge and buttons to
     * the check-status table, and any other value, including null or empty, uses the task-status
     * table.
     */
    private String workType;

    /**
     * Public and shared with the caller; each element's string getters feed one card, and an
     * element's position is the index passed back through every OnClickListener callback.
     */
    public List<MaintainTaskListBean.DataBean.ListBean> listBeans;

    /**
     * May be null; every dispatch checks it before calling, so clicks are dropped silently until
     * one is set here or through setOnClickListener.
     */
    private OnClickListener listener;
    private boolean canManage;
    /**
     * Read once at construction and compared with each record's person id, so a login change after
     * the adapter is built is not picked up until a new adapter is created.
     */
    public String userId;
    /**
     * Holds only the most recently shown dropdown, so dispatchPopupTabClick dismisses that one
     * after handling a choice.
     */
    private PopupWindow popupWindow;

    /**
     * Both the permission flag and the current user id are read here, once, from the given
     * context; the listener may be null and can be supplied later.
     */
    public MaintenanceTasksAdapter(Context context, int displayMode, int source,String workType, List<MaintainTaskListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.displayMode = displayMode;
        this.source = source;
        this.workType = workType;
        this.listBeans = listBeans;
        this.listener = listener;
        // 判断是否有管理权限
        if (UserPermissionUtil.getPermission(context, "AQSC", "TSZYMANAGER", "APPREPORT")) {
            canManage = true;
        } else {
            canManage = false;
        }
        // 获取本地当前登录人员ID
        userId = SpUtils.getString(context, "user_id", "");
    }


    @Override
    public int getItemCount() {
        // A null list is treated as empty, so the RecyclerView shows no rows instead of throwing.
        return listBeans != null ? listBeans.size() : 0;
    }

    @Override
    public MaintenanceTasksAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent but not attached (false), as RecyclerView requires, so the
        // parent's layout params apply to each card.
        View view = LayoutInflater.from(context).inflate(R.layout.item_maintenance_tasks_asbm, parent, false);
        return new MaintenanceTasksAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final MaintenanceTasksAdapter.ViewHolder holder, final int position) {
        // Every view touched here is reset on both branches because holders are recycled; a view
        // left unset would keep the state of whichever record used the holder before.
        if (displayMode == 0 || displayMode == 1) {
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
            holder.divider.setVisibility(View.INVISIBLE);
            holder.checkIcon.setVisibility(View.VISIBLE);
            // The lambda captures the position from bind time, so a whole-card click reports that
            // index to onDetail.
            holder.itemView.setOnClickListener((view) -> dispatchDetail(position, view));
        } else {
            // In the tab-row mode there is no whole-card click listener; the actions come only
            // from the tab grid built at the end of this method.
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            holder.divider.setVisibility(View.VISIBLE);
            holder.checkIcon.setVisibility(View.GONE);
        }
        // Each optional field follows the same rule: an empty or null value hides its row, and a
        // non-empty value shows the row and sets its text, so a recycled card never shows stale
        // text.
        if (!TextUtils.isEmpty(listBeans.get(position).getTask_name())) {
            holder.taskNameLayout.setVisibility(View.VISIBLE);
            holder.taskName.setText(listBeans.get(position).getTask_name());
        } else {
            holder.taskNameLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getTask_serial_number())) {
            holder.deviceNameLayout.setVisibility(View.VISIBLE);
            holder.deviceName.setText(listBeans.get(position).getTask_serial_number());
        } else {
            holder.deviceNameLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_name())) {
            holder.workNameLayout.setVisibility(View.VISIBLE);
            holder.workName.setText(listBeans.get(position).getDevice_name());
        } else {
            holder.workNameLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_serial_number())) {
            holder.workContent.setVisibility(View.VISIBLE);
            holder.workContent.setText(listBeans.get(position).getDevice_serial_number());
        } else {
            holder.workContent.setVisibility(View.GONE);
        }

        // Unlike the rows above, monitorName, workContent and the two time views are hidden
        // themselves rather than through an enclosing layout.
        if (!TextUtils.isEmpty(listBeans.get(position).getDevice_area())) {
            holder.monitorName.setVisibility(View.VISIBLE);
            holder.monitorName.setText(listBeans.get(position).getDevice_area());
        } else {
            holder.monitorName.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(listBeans.get(position).getStart_time())) {
            holder.startTime.setVisibility(View.VISIBLE);
            holder.startTime.setText(listBeans.get(position).getStart_time());
        } else {
            holder.startTime.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getEnd_time())) {
            holder.endTime.setVisibility(View.VISIBLE);
            holder.endTime.setText(listBeans.get(position).getEnd_time());
        } else {
            holder.endTime.setVisibility(View.GONE);
        }
        // Restored to visible first because an earlier bind of this holder may have hidden it in a
        // default or empty-status branch; the branches below hide it again only when there is no
        // known status.
        holder.stateText.setVisibility(View.VISIBLE);
        // The TextUtils.isEmpty check is redundant with the equals call but harmless; only an
        // exact "179" takes the check-status path.
        if (!TextUtils.isEmpty(workType) && "179".equals(workType)) {
            // In this path the execute and complete buttons are always hidden; only the detail and
            // verify buttons can appear, and any other or empty status hides the badge and every
            // button.
            if (!TextUtils.isEmpty(listBeans.get(position).getCheck_status())) {
                // 1待验收 2验收中 3验收通过 4验收不通过
                switch (listBeans.get(position).getCheck_status()) {
                    case "1":
                        holder.stateText.setText("待验收");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_F97D03));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_yellow);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        // 有 check_button 这个字段并且是1的时候，显示
                        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_button()) && "1".equals(listBeans.get(position).getCheck_button())) {
                            holder.verifyButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.verifyButton.setVisibility(View.GONE);
                        }
                        break;
                    case "2":
                        holder.stateText.setText("验收中");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_51B699));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        if (!TextUtils.isEmpty(listBeans.get(position).getCheck_button()) && "1".equals(listBeans.get(position).getCheck_button())) {
                            holder.verifyButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.verifyButton.setVisibility(View.GONE);
                        }
                        break;
                    case "3":
                        holder.stateText.setText("验收通过");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_4DB23B));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_green);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    case "4":
                        holder.stateText.setText("验收不通过");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_E50013));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_red);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    default:
                        holder.stateText.setVisibility(View.GONE);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.GONE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.stateText.setVisibility(View.GONE);
                holder.executeButton.setVisibility(View.GONE);
                holder.completeButton.setVisibility(View.GONE);
                holder.detailButton.setVisibility(View.GONE);
                holder.verifyButton.setVisibility(View.GONE);
            }
        } else {
            // Task-status path: every known status shows the detail button and hides verify, while
            // the execute and complete buttons depend on the status and on whether the record is
            // assigned to the current user.
            if (!TextUtils.isEmpty(listBeans.get(position).getStatus())) {
                // 1未开始 2执行中 3已完成 4已暂停 5验收中 6验收不通过
                switch (listBeans.get(position).getStatus()) {
                    case "1":
                        holder.stateText.setText("未开始");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_2995FF));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_blue);
                        // Execute is offered only to the assigned person: the record's person id
                        // and the stored user id must both be non-empty and equal. For example,
                        // with user id "12", a person id of "12" shows the button and "13" hides
                        // it.
                        if (!TextUtils.isEmpty(listBeans.get(position).getPerson_id())
                                && !TextUtils.isEmpty(userId)
                                && userId.equals(listBeans.get(position).getPerson_id())) {
                            holder.executeButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.executeButton.setVisibility(View.GONE);
                        }
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    case "2":
                        holder.stateText.setText("执行中");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_2995FF));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_blue);
                        holder.executeButton.setVisibility(View.GONE);
                        if (!TextUtils.isEmpty(listBeans.get(position).getPerson_id())
                                && !TextUtils.isEmpty(userId)
                                && userId.equals(listBeans.get(position).getPerson_id())) {
                            holder.completeButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.completeButton.setVisibility(View.GONE);
                        }
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    case "3":
                        holder.stateText.setText("已完成");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_51B699));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    case "4":
                        holder.stateText.setText("已暂停");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_2995FF));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_blue);
                        if (!TextUtils.isEmpty(listBeans.get(position).getPerson_id())
                                && !TextUtils.isEmpty(userId)
                                && userId.equals(listBeans.get(position).getPerson_id())) {
                            // For a paused task the assigned person gets both execute and
                            // complete, so the tab row can hold three labels here together with
                            // detail.
                            holder.executeButton.setVisibility(View.VISIBLE);
                            holder.completeButton.setVisibility(View.VISIBLE);
                        } else {
                            holder.executeButton.setVisibility(View.GONE);
                            holder.completeButton.setVisibility(View.GONE);
                        }
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    case "5":
                        holder.stateText.setText("验收中");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_51B699));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_shallow_green);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    case "6":
                        holder.stateText.setText("验收不通过");
                        holder.stateText.setTextColor(context.getResources().getColor(R.color.color_E50013));
                        holder.stateText.setBackgroundResource(R.drawable.bg_repair_red);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.VISIBLE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                    // An unrecognized status hides the badge and all buttons, which leaves
                    // listName empty below so the divider and tab grid are hidden too.
                    default:
                        holder.stateText.setVisibility(View.GONE);
                        holder.executeButton.setVisibility(View.GONE);
                        holder.completeButton.setVisibility(View.GONE);
                        holder.detailButton.setVisibility(View.GONE);
                        holder.verifyButton.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.stateText.setVisibility(View.GONE);
                holder.executeButton.setVisibility(View.GONE);
                holder.completeButton.setVisibility(View.GONE);
                holder.detailButton.setVisibility(View.GONE);
                holder.verifyButton.setVisibility(View.GONE);
            }
        }
        // listName collects the labels in a fixed order: execute, complete, verify, detail.
        // listTitle stays empty unless the overflow rule below fills it.
        List<String> listName = new ArrayList<>();
        List<String> listTitle = new ArrayList<>();
        // The labels come from the buttons' own trimmed texts, so onTabClick dispatches only when
        // those texts exactly match one of its case strings.
        if (holder.executeButton.getVisibility() == View.VISIBLE) {
            listName.add(holder.executeButton.getText().toString().trim());
        } else {
            listName.remove(holder.executeButton.getText().toString().trim());
        }
        if (holder.completeButton.getVisibility() == View.VISIBLE) {
            listName.add(holder.completeButton.getText().toString().trim());
        } else {
            listName.remove(holder.completeButton.getText().toString().trim());
        }
        if (holder.verifyButton.getVisibility() == View.VISIBLE) {
            listName.add(holder.verifyButton.getText().toString().trim());
        } else {
            listName.remove(holder.verifyButton.getText().toString().trim());
        }
        if (holder.detailButton.getVisibility() == View.VISIBLE) {
            listName.add(holder.detailButton.getText().toString().trim());
        } else {
            listName.remove(holder.detailButton.getText().toString().trim());
        }
        // Overflow rule: with more than four labels, the grid shows the first three plus "更多", and
        // listName keeps only the rest for the dropdown. For example, with five labels A to E, the
        // tabs are A, B, C and "更多", and listName becomes D and E.
        if (listName.size() > 4) {
            listTitle.add(listName.get(0));
            listTitle.add(listName.get(1));
            listTitle.add(listName.get(2));
            listTitle.add("更多");
            // The do-while runs exactly three times because num counts 3, 2, 1 before --num
            // reaches 0, removing the three labels already shown in listTitle.
            int num = 3;
            do {
                listName.remove(0);
            } while (--num > 0);
        }
        // This step runs after the display-mode branch and overrides its divider and tab-grid
        // visibility, so in modes 0 and 1 the grid still appears whenever at least one label
        // exists.
        if (listName.size() > 0) {
            holder.divider.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
            // The span count equals the number of tabs, so all of them share one row in equal
            // widths; for an assigned task in status "2" that gives two spans, one for the
            // complete label and one for the detail label. The size check above keeps the span
            // count from being zero.
            holder.tabRecyclerView.setLayoutManager(new GridLayoutManager(context, listTitle.size() <= 0 ? listName.size() : listTitle.size()));
            // The grid shows listTitle when overflow happened and listName otherwise. The same
            // listName, with its overflow already removed, is captured for the "更多" dropdown.
            RvStartUpCardTabAdapter startUpCardTabAdapter = new RvStartUpCardTabAdapter(context, listTitle.size() <= 0 ? listName : listTitle, (tabName) -> dispatchTabClick(position, holder, listName, tabName), -1);
            holder.tabRecyclerView.setAdapter(startUpCardTabAdapter);
        } else {
            holder.divider.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }
    }


    /**
     * Caches every view the bind step touches so findViewById runs once per inflated card rather
     * than on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout workContentLayout;
        public TextView workContent;
        public TextView detailButton;
        public TextView verifyButton;
        public TextView stateText;
        public TextView startTime;
        public TextView endTime;
        public LinearLayout taskNameLayout;
        public TextView taskName;
        public LinearLayout deviceNameLayout;
        public TextView deviceName;
        public LinearLayout workNameLayout;
        public TextView workName;
        public TextView executeButton;
        public TextView completeButton;
        public LinearLayout monitorLayout;
        public TextView monitorName;
        public View divider;
        public ImageView checkIcon;
        public LinearLayout tabLayout;
        public RecyclerView tabRecyclerView;


        /**
         * Each lookup needs a matching id in item_maintenance_tasks_asbm; a missing id leaves that
         * field null and makes onBindViewHolder fail when it uses it.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            workContentLayout = itemView.findViewById(R.id.ll_work_content);
            workContent = itemView.findViewById(R.id.tv_work_content);
            detailButton = itemView.findViewById(R.id.tv_detail);
            verifyButton = itemView.findViewById(R.id.tv_verify);
            stateText = itemView.findViewById(R.id.tv_states);
            startTime = itemView.findViewById(R.id.tv_start_time);
            endTime = itemView.findViewById(R.id.tv_end_time);
            taskNameLayout = itemView.findViewById(R.id.ll_task_name);
            taskName = itemView.findViewById(R.id.tv_task_name);
            deviceNameLayout = itemView.findViewById(R.id.ll_overhaul_device_name);
            deviceName = itemView.findViewById(R.id.tv_overhaul_device_name);
            workNameLayout = itemView.findViewById(R.id.ll_work_name);
            workName = itemView.findViewById(R.id.tv_work_name);
            executeButton = itemView.findViewById(R.id.tv_execute);
            completeButton = itemView.findViewById(R.id.tv_complete);
            monitorLayout = itemView.findViewById(R.id.ll_monitor);
            monitorName = itemView.findViewById(R.id.tv_monitor_name);
            divider = itemView.findViewById(R.id.view_line);
            checkIcon = itemView.findViewById(R.id.iv_check);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
        }
    }

    /**
     * 详情
     */
    private void dispatchDetail(int position, View view) {
        // A null listener drops the card click without error.
        if (listener != null) {
            listener.onDetail(position);
        }
    }

    /**
     * The tab grid is passed as the anchor so that a "更多" dropdown opens below the row and takes
     * its width.
     */
    private void dispatchTabClick(int position, ViewHolder holder,List<String> listName,String tabName) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tabName,position,holder.tabRecyclerView,listName);
        }
    }

    /**
     * Runs for a choice in the dropdown. It handles the label first and then dismisses the last
     * popup shown, so the popup closes even when the label matches no case in onTabClick.
     */
    private void dispatchPopupTabClick(int position, View v,List<String> listName,String tabName) {
        if (listBeans != null && listBeans.size() > 0 && listBeans.get(position) != null) {
            onTabClick(tabName,position,v,listName);
        }
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * tab 的点击事件处理
     */
    public void onTabClick(String tabName,int position,View v,List<String> listName) {
        // The match is on the exact label text. Unknown labels fall to the default case and do
        // nothing, and each listener call is skipped while no listener is set.
        switch (tabName) {
            case "验收":
                if (listener != null) {
                    listener.onVerify(position);
                }
                break;
            case "开始执行":
                if (listener != null) {
                    listener.onExecute(position);
                }
                break;
            case "完成保养":
                if (listener != null) {
                    listener.onComplete(position);
                }
                break;
            // The restart label reuses onExecute, so the owner cannot tell it apart from a first
            // start.
            case "重新开始":
                if (listener != null) {
                    listener.onExecute(position);
                }
                break;
            case "详情":
                if (listener != null) {
                    listener.onDetail(position);
                }
                break;
            // Only this case uses the view and the label list; it opens the dropdown below v with
            // the labels left over after the overflow rule.
            case "更多":
                showTipPopupWindow(tabName,position, v,listName);
                break;
            default:
                break;
        }
    }


    /**
     * 设置点击事件
     */
    public void setOnClickListener(OnClickListener listener) {
        // Replaces the listener given to the constructor; later clicks, including those from tab
        // adapters that already exist, go to the new one because dispatch reads the field each
        // time.
        this.listener = listener;
    }

    /**
     * Each callback receives the adapter position the card had when it was bound, and the owner
     * resolves it against listBeans.
     */
    public interface OnClickListener {

        void onExecute(int position);

        void onComplete(int position);

        void onDetail(int position);

        void onVerify(int position);
    }

    /**
     * 显示popupwindow
     */
    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tabName, int position, View pickerTime,List<String> listName) {

        // Inflated with a null parent because a PopupWindow has no parent view; the layout must
        // contain rv_view.
        View contentView = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);

        RecyclerView rv = contentView.findViewById(R.id.rv_view);
        rv.setLayoutManager(new LinearLayoutManager(context));
        // Items chosen here go back through onTabClick with the same anchor and label list.
        RvStartUpCardTabAdapter startUpCardTabAdapter = new RvStartUpCardTabAdapter(context, listName, (item) -> dispatchPopupTabClick(position,pickerTime,listName,item), -1);
        rv.setAdapter(startUpCardTabAdapter);

        // Width matches the anchor and height wraps the list. The final false leaves the popup
        // unfocusable, which setFocusable repeats below.
        popupWindow = new PopupWindow(contentView,
                pickerTime.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);

        // A background drawable is set so that outside touches can reach the popup and dismiss it,
        // as setOutsideTouchable requires on older platform versions.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);//触摸外边可以取消
        popupWindow.setTouchable(true);//可以触摸里面的内容
        popupWindow.setFocusable(false);//不获取焦点

        int[] location = new int[2];
        pickerTime.getLocationOnScreen(location);

        // The popup drops down under the anchor's bottom-left edge, and its reference is kept in
        // popupWindow until the next dropdown replaces it.
        popupWindow.showAsDropDown(pickerTime);
    }
}
