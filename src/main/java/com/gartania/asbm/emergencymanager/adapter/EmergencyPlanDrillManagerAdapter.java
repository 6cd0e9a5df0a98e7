/*
 * Renders each emergency drill record as a card that shows its name, category, plan name, drill
 * start and end times and update date, plus a row of action tabs. The row of tabs is built from
 * the labels of the action buttons that the user's permissions leave visible. A tapped label goes
 * through onTabClick: edit and evaluation open activities, delete, sign-in and export are handed
 * to EmergencyClickListener, and "更多" opens a popup of the overflow labels. Separate record,
 * assessment and sign tabs open read-only screens for the row. Permissions are read once, when the
 * adapter is constructed.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDrillManagementList;
import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanDrillRecordActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.DrillAssessmentActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.PlanDrillSignTabActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description 应急预案演练
 */

public class EmergencyPlanDrillManagerAdapter extends RecyclerView.Adapter<EmergencyPlanDrillManagerAdapter.ViewHolder> {
    private Context context;
    private List<EmergencyPlanDrillManagementList.DataBean.ListBean> items;
    /**
     * Permission flags start false and are set only in the constructor. They decide which buttons
     * and tabs every row shows, so a permission change needs a new adapter.
     */
    private boolean canSign = false;
    private boolean canDelete = false;
    private boolean canEvaluate = false;
    private boolean canEdit = false;
    private boolean canView = false;
    private boolean canExport = false;
    /**
     * Keeps the last overflow popup so that a choice made inside it can dismiss it. Each tap on
     * "更多" replaces it with a new window.
     */
    private PopupWindow popupWindow;
    /**
     * Can be null. Every call to it in onTabClick is guarded, so delete, sign-in and export then
     * do nothing.
     */
    private EmergencyClickListener listener;
    /**
     * When it equals 2, onBindViewHolder hides each row's whole bottom action area, whatever
     * permissions are granted.
     */
    private int type;

    /**
     * Actions that the adapter hands to its host instead of starting them itself. Each receives
     * the adapter position of the tapped row.
     */
    public interface EmergencyClickListener {
        void onSign(int position);
        void onDelete(int position);
        void onDataExportClick(int position);
    }

    /**
     * Looks up each permission key with the application context and sets the matching flag. Keys
     * that are not granted leave their flag false.
     */
    public EmergencyPlanDrillManagerAdapter(Context context, int type, List<EmergencyPlanDrillManagementList.DataBean.ListBean> items, EmergencyClickListener listener) {
        this.context = context;
        this.type = type;
        this.items = items;
        this.listener = listener;
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLMANAGEMENTDELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLMANAGEMENTPERSONNELSIGNIN")) {
            canSign = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLMANAGEMENTEXERCISEEVALUATION")) {
            canEvaluate = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLMANAGEMENTEDIT")) {
            canEdit = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLMANAGEMENTVIEW")) {
            canView = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "APPEXPORTPLANDRILLMANAGEMENT")) {
            canExport = true;
        } else {
            canExport = false;
        }
    }

    @NonNull
    @Override
    public EmergencyPlanDrillManagerAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan_drill_manager_asbm, parent, false);
        return new EmergencyPlanDrillManagerAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView binds no rows instead of failing.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty name still writes "", so a recycled row does not keep the previous record's
        // title.
        if (!TextUtils.isEmpty(items.get(position).getName())) {
            holder.titleText.setText(items.get(position).getName());
        } else {
            holder.titleText.setText("");
        }
        if (!TextUtils.isEmpty(items.get(position).getCategory())) {
            holder.planTitleText.setText(
                    items.get(position).getCategory());

        }
        if(!TextUtils.isEmpty(items.get(position).getPlan_name())) {
            holder.planText.setVisibility(View.VISIBLE);
            holder.planText.setText(
                    items.get(position).getPlan_name());
        }else{
            // This is hidden here and made visible again when a later row has a plan name.
            holder.planText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(items.get(position).getStart_time())) {
            holder.planStartTimeText.setVisibility(View.VISIBLE);
            // A labelled prefix is added in front of the raw time string. When no time is present
            // the view is hidden instead.
            holder.planStartTimeText.setText("演练开始时间："+items.get(position).getStart_time());
        }else{
            holder.planStartTimeText.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(items.get(position).getEnd_time())) {
            holder.planEndTimeText.setVisibility(View.VISIBLE);
            holder.planEndTimeText.setText("演练结束时间："+items.get(position).getEnd_time());
        }else{
            holder.planEndTimeText.setVisibility(View.GONE);

        }
        if (!TextUtils.isEmpty(items.get(position).getUpdated_at())) {
            holder.startTimeText.setText("更新日期：" + items.get(position).getUpdated_at());

        }
        // These visibilities matter beyond display: the visible buttons are read back below, and
        // their texts become the tab labels.
        holder.editButton.setVisibility(canEdit ? View.VISIBLE : View.GONE);
        holder.detailsButton.setVisibility(canEvaluate ? View.VISIBLE : View.GONE);
        holder.signButton.setVisibility(canSign ? View.VISIBLE : View.GONE);
        holder.deleteButton.setVisibility(canDelete ? View.VISIBLE : View.GONE);
        // Hidden unconditionally, so the export label never enters the tab list built below.
        holder.exportButton.setVisibility(View.GONE);
        // The record tab follows the view permission and the sign tab follows the sign permission.
        // Both are direct tabs, outside the label list.
        holder.recordTab.setVisibility(canView ? View.VISIBLE : View.GONE);
        holder.signTab.setVisibility(canSign ? View.VISIBLE : View.GONE);
        // list gathers the visible button labels in a fixed order: edit, evaluate, sign, delete,
        // export. tabList gets entries only when there are too many labels to show in one row.
        ArrayList list = new ArrayList();
        ArrayList tabList = new ArrayList();

        // The label is the button's own text, trimmed. onTabClick matches these exact strings, so
        // text that matches none of its cases falls to default and the tap does nothing.
        if (holder.editButton.getVisibility() == View.VISIBLE) {
            list.add(holder.editButton.getText().toString().trim());
        } else {
            list.remove(holder.editButton.getText().toString().trim());
        }
        if (holder.detailsButton.getVisibility() == View.VISIBLE) {
            list.add(holder.detailsButton.getText().toString().trim());
        } else {
            list.remove(holder.detailsButton.getText().toString().trim());
        }
        if (holder.signButton.getVisibility() == View.VISIBLE) {
            list.add(holder.signButton.getText().toString().trim());
        } else {
            list.remove(holder.signButton.getText().toString().trim());
        }
        if (holder.deleteButton.getVisibility() == View.VISIBLE) {
            list.add(holder.deleteButton.getText().toString().trim());
        } else {
            list.remove(holder.deleteButton.getText().toString().trim());
        }
        if (holder.exportButton.getVisibility() == View.VISIBLE) {
            list.add(holder.exportButton.getText().toString().trim());
        } else {
            list.remove(holder.exportButton.getText().toString().trim());
        }
        // On overflow, for example with five labels A–E, tabList becomes A, B, C, "更多". The loop
        // then drops the first three from list, leaving D and E as the popup entries.
        if (list.size() > 4) {
            tabList.add(list.get(0).toString());
            tabList.add(list.get(1).toString());
            tabList.add(list.get(2).toString());
            tabList.add("更多");
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }
        if (list.size() > 0) {
            // One grid column per shown label, so they share the width equally. With three labels
            // and no overflow, the grid has 3 columns.
            holder.tabRecycler.setLayoutManager(new GridLayoutManager(context, tabList.size() <= 0 ? list.size() : tabList.size()));
            // The lambda captures list. After an overflow, list holds only the leftover labels,
            // and handleTabClick passes them on as the popup data.
            RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, (tabList.size() <= 0 ? list : tabList), tab -> {
                handleTabClick(position, holder, list, tab);
            }, context.getResources().getColor(R.color.runba_02));
            holder.tabRecycler.setAdapter(adapter);


        } else {
            // With no permitted actions, the divider, the tab container and the grid are all
            // hidden.
            holder.bottomView.setVisibility(View.GONE);
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
        }
        // Applied after the permission logic, so this mode hides the action area even when labels
        // exist.
        if (type == 2) {
            holder.bottomView.setVisibility(View.GONE);
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecycler.setVisibility(View.GONE);
        }

        // These tabs bypass the label list and open their screens directly for this row.
        holder.recordTab.setOnClickListener(v -> openRecordActivity(position, v));
        holder.assessmentTab.setOnClickListener(v -> openAssessmentActivity(position, v));
        holder.signTab.setOnClickListener(v -> openSignActivity(position, v));


    }

    /**
     * Routes a grid tab only when the list is non-empty and the row's item is non-null. It passes
     * tabRecycler as the anchor for any overflow popup.
     */
    private void handleTabClick(int position, ViewHolder holder, ArrayList list, String s) {
        if (items != null) {
            if (items.size() > 0) {
                if (items.get(position) != null) {
                    onTabClick(s, position, holder.tabRecycler, list);
                }
            }
        }
    }

    /**
     * Opens the drill record screen in its view mode. Nothing happens when the list is null or
     * empty.
     */
    private void openRecordActivity(int position, View v) {
        if (items != null) {
            if (items.size() > 0) {
                Intent intent = new Intent(context, AddOrEditEmergencyPlanDrillRecordActivity.class);
                intent.putExtra("type", 2);//查看详情
                intent.putExtra("id", items.get(position).getId());
                context.startActivity(intent);
            }
        }
    }

    /**
     * Opens the assessment screen in view mode and passes the row's assessment state and its
     * director and planner names and jobs.
     */
    private void openAssessmentActivity(int position, View v) {
        Intent intent = new Intent(context, DrillAssessmentActivity.class);
        intent.putExtra("type", 2);//查看详情
        intent.putExtra("id", items.get(position).getId());
        intent.putExtra("is_assess", items.get(position).is_assess());
        intent.putExtra("general_director", items.get(position).getGeneral_director());
        intent.putExtra("general_director_job", items.get(position).getGeneral_director_job());
        intent.putExtra("general_planner", items.get(position).getGeneral_planner());
        intent.putExtra("general_planner_job", items.get(position).getGeneral_planner_job());
        context.startActivity(intent);
    }

    /**
     * Opens the sign-in tabs screen in view mode, keyed by the row's id.
     */
    private void openSignActivity(int position, View v) {
        Intent intent = new Intent(context, PlanDrillSignTabActivity.class);
        intent.putExtra("type", 2);//查看详情
        intent.putExtra("id", items.get(position).getId());
        intent.putExtra("company_id", items.get(position).getId());
        intent.putExtra("show_realtime", items.get(position).getId());
        intent.putExtra("show_warning", items.get(position).getId());
        context.startActivity(intent);

    }

    /**
     * Handles a popup entry the same way as a grid tab, with the same guards. It then dismisses
     * the popup whether or not the entry was handled.
     */
    private void onPopupItemClick(int position, View v, List data, String item) {
        if (items != null) {
            if (items.size() > 0) {
                if (items.get(position) != null) {
                    onTabClick(item, position, v, data);
                }
            }
        }
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }

    /**
     * Dispatches a tab label. Edit and evaluation start activities here; export, delete and
     * sign-in go to the listener with the row position; "更多" opens the popup of remaining labels.
     */
    public void onTabClick(String tab, int position, View v, List<String> data) {
        switch (tab) {
            case "编辑":
                Intent intent = new Intent(context, AddOrEditEmergencyPlanDrillRecordActivity.class);
                // A type of 1 opens the record screen for editing, unlike the 2 that
                // openRecordActivity uses for viewing.
                intent.putExtra("type", 1);
                intent.putExtra("id", items.get(position).getId());
                context.startActivity(intent);
                break;
            case "演练评估":
                //启动演练评估详情页
                Intent intent2 = new Intent(context, DrillAssessmentActivity.class);
                // A type of 0 opens the assessment screen for evaluating, where
                // openAssessmentActivity uses 2 for viewing. Both pass the same extras.
                intent2.putExtra("type", 0);
                intent2.putExtra("id", items.get(position).getId());
                intent2.putExtra("is_assess", items.get(position).is_assess());
                intent2.putExtra("general_director", items.get(position).getGeneral_director());
                intent2.putExtra("general_director_job", items.get(position).getGeneral_director_job());
                intent2.putExtra("general_planner", items.get(position).getGeneral_planner());
                intent2.putExtra("general_planner_job", items.get(position).getGeneral_planner_job());
                context.startActivity(intent2);
                break;
            case "导出":
                if (listener != null) {
                    listener.onDataExportClick(position);
                }
                break;
            case "删除":
                if (listener != null) {
                    listener.onDelete(position);
                }
                break;
            case "人员签到":
                if (listener != null) {
                    listener.onSign(position);
                }
                break;
            case "更多":
                // data holds the leftover labels, so the popup lists the actions that did not fit
                // in the grid.
                showTipPopupWindow(tab, position, v, data);
                break;
            default:
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tab, int position, View v, List<String> data) {
        // Inflated with no parent, because the PopupWindow provides the container.
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView recyclerView = contentView.findViewById(R.id.rv_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        RvStartUpCardTabAdapter adapter = new RvStartUpCardTabAdapter(context, data, s -> onPopupItemClick(position, v, data, s), context.getResources().getColor(R.color.runba_02));
        recyclerView.setAdapter(adapter);
        // As wide as the anchor and as tall as its content. It is not focusable, so the screen
        // under it keeps key focus.
        popupWindow = new PopupWindow(contentView, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // The background drawable is set together with outside-touchable, so a tap outside the
        // popup closes it.
        popupWindow.setBackgroundDrawable(new ColorDrawable());
        popupWindow.setOutsideTouchable(true);
        popupWindow.setTouchable(true);
        popupWindow.setFocusable(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // Placed directly below the anchor view, which is the tab grid when the popup is opened
        // from a row.
        popupWindow.showAsDropDown(v);
    }

    /**
     * Holds the card's views. The action buttons serve only as label sources; the tab grid is what
     * the user taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startTimeText;
        public TextView editButton, signButton, deleteButton, detailsButton, exportButton, recordTab, assessmentTab, signTab,planTitleText,planStartTimeText,planEndTimeText;
        public TextView titleText,planText;
        public View bottomView;
        public RecyclerView tabRecycler;
        public LinearLayout tabLayout;
        public ImageView imageFirst, imageSecond;

        public ViewHolder(View view) {
            super(view);
            titleText = view.findViewById(R.id.tv_title);
            planTitleText = view.findViewById(R.id.tv_plan_title);
            planText = view.findViewById(R.id.tv_plan);
            startTimeText = view.findViewById(R.id.tv_start_time);
            recordTab = view.findViewById(R.id.tv_record_tab);
            assessmentTab = view.findViewById(R.id.tv_assessment_tab);
            signTab = view.findViewById(R.id.tv_sign_tab);
            planStartTimeText = view.findViewById(R.id.tv_plan_start_time);
            planEndTimeText = view.findViewById(R.id.tv_plan_end_time);
            editButton = view.findViewById(R.id.tv_edit);
            signButton = view.findViewById(R.id.tv_sign);
            deleteButton = view.findViewById(R.id.tv_delete);
            detailsButton = view.findViewById(R.id.tv_details);
            exportButton = view.findViewById(R.id.tv_export);
            bottomView = view.findViewById(R.id.view_bottom);
            tabLayout = view.findViewById(R.id.ll_tab);
            tabRecycler = view.findViewById(R.id.rv_tab);
        }
    }
}
