/*
 * Binds emergency drill plan items to RecyclerView rows and turns each row's permitted actions
 * into a tappable tab row, moving overflow actions into a drop-down popup. The constructor reads
 * the user's action permissions once. onBindViewHolder combines those flags with each item's
 * status, is_sign and display_sign_button values to set the visibility of the action views, then
 * collects the visible labels in a fixed order. Taps from the row or the popup go through
 * dispatchTabClick or dispatchPopupClick into onTabClick, which matches on the label text. Edit,
 * view and drill details start activities there, while delete, copy, void, sign and export go to
 * the EmergencyClickListener with the row position.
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

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDillBean;
import com.gartania.asbm.emergencymanager.mvp.activity.AddOrEditEmergencyPlanActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.DrillDetailsActivity;
import com.gartania.asbm.startupcard.report.adapter.RvStartUpCardTabAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * One view type only, so every row uses the same item layout and the same visibility and tab
 * rules.
 */
public class EmergencyPlanDrillAdapter extends RecyclerView.Adapter<EmergencyPlanDrillAdapter.ViewHolder> {

    /**
     * Held by reference from the constructor, so the caller's list and this adapter share one
     * list, and the row count follows its size.
     */
    private List<EmergencyPlanDillBean.DataBean.ListBean> items; // 列表项数据
    private Context context;
    /**
     * Keeps the latest popup opened by the "更多" tab so that a tap on one of its entries can
     * dismiss it afterwards.
     */
    private PopupWindow tipPopupWindow;
    /**
     * May be null, in which case the delete, copy, void, sign and export taps are silently
     * ignored.
     */
    private EmergencyClickListener clickListener;//点击事件

    /**
     * These flags start false and are only ever set in the constructor, so a permission granted
     * later is not seen until a new adapter is built.
     */
    private boolean deleteAllowed = false;//删除
    private boolean editAllowed = false;//编辑
    private boolean viewAllowed = false;//查看
    private boolean exportAllowed = false;//导出
    private boolean signAllowed = false;//签字
    private boolean cancelAllowed = false;//作废
    private boolean duplicateAllowed = false;//复制

    /**
     * Each permission key is checked once against the application context, and a flag stays false
     * when its check fails.
     */
    public EmergencyPlanDrillAdapter(Context context, List<EmergencyPlanDillBean.DataBean.ListBean> items, EmergencyClickListener listener) {
        this.context = context;
        this.items = items;
        this.clickListener = listener;

        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANDELETE")) {
            deleteAllowed = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANCANCELLATION")) {
            cancelAllowed = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANDUPLICATION")) {
            duplicateAllowed = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANSIGNATURE")) {
            signAllowed = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANEDIT")) {
            editAllowed = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANVIEW")) {
            viewAllowed = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "PLANDRILLPLANAPPEXPORT")) {
            exportAllowed = true;
        }
    }

    /**
     * Looks up every action view once per inflated row so that onBindViewHolder can reuse them
     * when the row is recycled.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;//标题
        public ImageView voidIconView;//作废图标
        public TextView startTimeView;//演练次数
        public TextView updateTimeView;//创建时间
        public TextView statusView;//状态
        public View bottomView;
        public TextView lookView;
        public TextView editView;
        public TextView signView;
        public TextView deleteView;
        public TextView copyView;
        public TextView toVoidView;
        public TextView exportView;
        public TextView detailsView;
        public TextView moreView;
        public LinearLayout tabLayout;
        public RecyclerView tabRecyclerView;
        public ImageView leadingIconView;
        public ImageView trailingIconView;


        public ViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            startTimeView = itemView.findViewById(R.id.tv_start_time);
            updateTimeView = itemView.findViewById(R.id.tv_update_time);
            statusView = itemView.findViewById(R.id.tv_status);
            lookView = itemView.findViewById(R.id.tv_look);
            editView = itemView.findViewById(R.id.tv_edit);
            signView = itemView.findViewById(R.id.tv_sign);
            deleteView = itemView.findViewById(R.id.tv_delete);
            copyView = itemView.findViewById(R.id.tv_copy);
            toVoidView = itemView.findViewById(R.id.tv_to_void);
            exportView = itemView.findViewById(R.id.tv_export);
            detailsView = itemView.findViewById(R.id.tv_details);
            moreView = itemView.findViewById(R.id.tv_more);
            bottomView = itemView.findViewById(R.id.view_bottom);
            tabLayout = itemView.findViewById(R.id.ll_tab);
            tabRecyclerView = itemView.findViewById(R.id.rv_tab);
            voidIconView = itemView.findViewById(R.id.iv_void);
        }
    }

    /**
     * Used for taps on the inline tab row, and it passes the tab RecyclerView as the anchor, so a
     * "更多" popup drops down below the row and matches its width.
     */
    private void dispatchTabClick(int position, ViewHolder holder, ArrayList list, String title) {
        if (items != null && items.size() > 0 && items.get(position) != null) {
            onTabClick(title, position, holder.tabRecyclerView, list);
        }
    }

    /**
     * Used for taps inside the popup, and it reuses the anchor the popup was opened from so that
     * any nested popup lands in the same place.
     */
    private void dispatchPopupClick(int position, View itemView, List list, String title) {
        if (items != null && items.size() > 0 && items.get(position) != null) {
            onTabClick(title, position, itemView, list);
        }
        // The action runs first and the popup closes afterwards, so an activity launch or listener
        // call happens before the menu disappears.
        if (tipPopupWindow != null && tipPopupWindow.isShowing()) {
            tipPopupWindow.dismiss();
        }
    }


    /**
     * A null list counts as empty, so the RecyclerView shows no rows instead of failing.
     */
    @Override
    public int getItemCount() {
        // 返回列表项总数
        return items == null ? 0 : items.size();
    }

    /**
     * 点击事件
     */
    public void onTabClick(String tab, int position, View v, List<String> list) {
        // Matches on the displayed label text, because the labels come from the views' getText, so
        // any change to a button's text in the layout must be mirrored in these cases or the tap
        // does nothing.
        switch (tab) {
            case "编辑":
                Intent intent = new Intent(context, AddOrEditEmergencyPlanActivity.class);
                // Type 1 opens the plan editor in edit mode and type 2 in view mode. Both pass the
                // item's id and company_id so the screen can load the same plan.
                intent.putExtra("type", 1);
                intent.putExtra("id",items.get(position).getId());
                intent.putExtra("company_id",items.get(position).getCompany_id());
                context.startActivity(intent);
                break;
            case "查看":
                Intent viewIntent = new Intent(context, AddOrEditEmergencyPlanActivity.class);
                viewIntent.putExtra("type", 2);
                viewIntent.putExtra("id",items.get(position).getId());
                viewIntent.putExtra("company_id",items.get(position).getCompany_id());
                context.startActivity(viewIntent);
                break;
            // The list here is the overflow set from onBindViewHolder, and it becomes the popup's
            // entries.
            case "更多":
                showTipPopupWindow(tab, position, v, list);
                break;
            // Delete, copy, void, sign and export are not handled here: the host receives only the
            // position and must look up the item itself.
            case "删除":
                if (clickListener != null) {
                    clickListener.onDelete(position);
                }
                break;
            case "复制":
                if (clickListener != null) {
                    clickListener.onClickCopy(position);
                }
                break;
            case "作废":
                if (clickListener != null) {
                    clickListener.onVoid(position);
                }
                break;
            // Both sign labels lead to the same callback, so the host cannot tell a first
            // signature from a continued one by the call alone.
            case "签字":
            case "继续签字":
                if (clickListener != null) {
                    clickListener.onSign(position);
                }
                break;
            case "导出":
                if (clickListener != null) {
                    clickListener.onDataExportClick(position);
                }
                break;
            // Only the id is passed here, unlike edit and view, which also pass company_id.
            case "演练详情":
                Intent detailsIntent = new Intent(context, DrillDetailsActivity.class);
                detailsIntent.putExtra("id",items.get(position).getId());
                context.startActivity(detailsIntent);
                break;
            // Labels with no case, such as an empty string, fall through with no effect.
            default:
                break;
        }
    }


    /**
     * 悬浮弹窗
     *
     * @param v
     */

    @SuppressLint("ClickableViewAccessibility")
    public void showTipPopupWindow(String tab, int position, View v, List<String> list) {
        // Inflated with no parent because the view is owned by the PopupWindow rather than by a
        // view hierarchy.
        View view = LayoutInflater.from(context).inflate(R.layout.popuw_start_up_card_menu_down, null);
        RecyclerView rvView = view.findViewById(R.id.rv_view);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        // The popup lists entries vertically and sends each tap to dispatchPopupClick with the
        // same row position and anchor as the tab that opened it.
        RvStartUpCardTabAdapter upCardTabAdapter = new RvStartUpCardTabAdapter(context, list, tab1 -> dispatchPopupClick(position, v, list, tab1), context.getResources().getColor(R.color.runba_02));
        rvView.setAdapter(upCardTabAdapter);
        // 创建悬浮弹窗实例
        tipPopupWindow = new PopupWindow(view, v.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT, false);
        // A background drawable is set so that, with outside touches allowed, a tap outside the
        // popup dismisses it.
        tipPopupWindow.setBackgroundDrawable(new ColorDrawable());
        tipPopupWindow.setOutsideTouchable(true);// 设置是否允许点击弹窗外即触屏disPupWindow消失
        tipPopupWindow.setTouchable(true);// 设置是否点击PopupWindow
        // The popup is not focusable, so the list underneath keeps receiving input while the menu
        // is open.
        tipPopupWindow.setFocusable(false);
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // 显示弹出窗口
        tipPopupWindow.showAsDropDown(v);
    }


    /**
     * Every visibility is set on every bind, both shown and hidden, because recycled holders keep
     * whatever state the previous item left behind.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The title is cleared when empty so that a recycled row does not show the previous item's
        // name.
        if (!TextUtils.isEmpty(items.get(position).getName())) {
            holder.titleView.setText(items.get(position).getName());
        } else {
            holder.titleView.setText("");
        }
        if (!TextUtils.isEmpty(items.get(position).getPlan_count())) {
            holder.startTimeView.setText(items.get(position).getPlan_count());
        }
        if (!TextUtils.isEmpty(items.get(position).getUpdated_at())) {
            holder.updateTimeView.setText(items.get(position).getCreated_at());
        }
        // Status "0" marks a voided item, which gets the void icon and, as the checks below show,
        // loses edit, delete and void.
        if (!TextUtils.isEmpty(items.get(position).getStatus()) && "0".equals(items.get(position).getStatus())) {
            holder.voidIconView.setVisibility(View.VISIBLE);
        } else {
            holder.voidIconView.setVisibility(View.GONE);
        }
        holder.lookView.setVisibility(viewAllowed? View.VISIBLE : View.GONE);
        // Edit is offered only for items that are neither voided nor already signed, and only with
        // the edit permission.
        if ((!TextUtils.isEmpty(items.get(position).getStatus()) && "0".equals(items.get(position).getStatus())) || (!TextUtils.isEmpty(items.get(position).is_sign()) && "1".equals(items.get(position).is_sign()))) {
            holder.editView.setVisibility(View.GONE);
        } else {
            holder.editView.setVisibility(editAllowed? View.VISIBLE : View.GONE);
        }
        holder.exportView.setVisibility(View.GONE);

        // Delete follows exactly the same rule as edit, but is gated by the delete permission.
        if ((!TextUtils.isEmpty(items.get(position).getStatus()) && "0".equals(items.get(position).getStatus())) || (!TextUtils.isEmpty(items.get(position).is_sign()) && "1".equals(items.get(position).is_sign()))) {
            holder.deleteView.setVisibility(View.GONE);
        } else {
            holder.deleteView.setVisibility(deleteAllowed ? View.VISIBLE : View.GONE);
        }
        // Sign needs status "1", display_sign_button "1" and the sign permission. The label then
        // shows whether signing is starting or continuing.
        if (!TextUtils.isEmpty(items.get(position).getStatus()) && "1".equals(items.get(position).getStatus()) && !TextUtils.isEmpty(items.get(position).getDisplay_sign_button()) && "1".equals(items.get(position).getDisplay_sign_button()) && signAllowed ) {
            holder.signView.setVisibility(View.VISIBLE);
            // The label set here is read back below as the tab text, so it also decides which
            // onTabClick case the tap reaches.
            if (!TextUtils.isEmpty(items.get(position).is_sign()) && "1".equals(items.get(position).is_sign())) {
                holder.signView.setText("继续签字");
            } else {
                holder.signView.setText("签字");
            }
        } else {
            holder.signView.setVisibility(View.GONE);
        }
        // Void is hidden for voided items, and otherwise shown only once is_sign is "1" and the
        // void permission is held.
        if (!TextUtils.isEmpty(items.get(position).getStatus()) && "0".equals(items.get(position).getStatus())) {
            holder.toVoidView.setVisibility(View.GONE);
        } else if (!TextUtils.isEmpty(items.get(position).is_sign()) && "1".equals(items.get(position).is_sign()) && cancelAllowed) {
            holder.toVoidView.setVisibility(View.VISIBLE);
        } else {
            holder.toVoidView.setVisibility(View.GONE);
        }
        // Copy is the one action offered for a voided item, and only when that item was also
        // signed.
        if (!TextUtils.isEmpty(items.get(position).getStatus()) && "0".equals(items.get(position).getStatus()) && !TextUtils.isEmpty(items.get(position).is_sign()) && "1".equals(items.get(position).is_sign()) && duplicateAllowed) {
            holder.copyView.setVisibility(View.VISIBLE);
        } else {
            holder.copyView.setVisibility(View.GONE);
        }
        holder.detailsView.setVisibility(viewAllowed ? View.VISIBLE : View.GONE);

        // list collects the labels of the visible actions in a fixed order: look, sign, edit,
        // delete, copy, void, export, then details. rowTabs is filled only when the row has to be
        // split.
        ArrayList list = new ArrayList<>();
        ArrayList rowTabs = new ArrayList<>();
        // The visibilities set above are read back here, so the tab row always matches the
        // visibility rules.
        if (holder.lookView.getVisibility() == View.VISIBLE) {
            list.add(holder.lookView.getText().toString().trim());
        } else {
            list.remove(holder.lookView.getText().toString().trim());
        }
        if (holder.signView.getVisibility() == View.VISIBLE) {
            list.add(holder.signView.getText().toString().trim());
        } else {
            list.remove(holder.signView.getText().toString().trim());
        }
        if (holder.editView.getVisibility() == View.VISIBLE) {
            list.add(holder.editView.getText().toString().trim());
        } else {
            list.remove(holder.editView.getText().toString().trim());
        }
        if (holder.deleteView.getVisibility() == View.VISIBLE) {
            list.add(holder.deleteView.getText().toString().trim());
        } else {
            list.remove(holder.deleteView.getText().toString().trim());
        }
        if (holder.copyView.getVisibility() == View.VISIBLE) {
            list.add(holder.copyView.getText().toString().trim());
        } else {
            list.remove(holder.copyView.getText().toString().trim());
        }
        if (holder.toVoidView.getVisibility() == View.VISIBLE) {
            list.add(holder.toVoidView.getText().toString().trim());
        } else {
            list.remove(holder.toVoidView.getText().toString().trim());
        }
        if (holder.exportView.getVisibility() == View.VISIBLE) {
            list.add(holder.exportView.getText().toString().trim());
        } else {
            list.remove(holder.exportView.getText().toString().trim());
        }
        if (holder.detailsView.getVisibility() == View.VISIBLE) {
            list.add(holder.detailsView.getText().toString().trim());
        } else {
            list.remove(holder.detailsView.getText().toString().trim());
        }
        // Example: a status "1", unsigned item with display_sign_button "1" and every permission
        // yields five labels: look, 签字, 编辑, 删除 and details. rowTabs becomes look, 签字, 编辑 and 更多,
        // and list is left holding 删除 and details for the popup.
        if (list.size() > 4) {
            rowTabs.add((String) list.get(0));
            rowTabs.add((String) list.get(1));
            rowTabs.add((String) list.get(2));
            rowTabs.add("更多");
            // Removing index 0 three times drops the three labels already copied into rowTabs, so
            // none of them shows twice.
            for (int i = 0; i < 3; i++) {
                list.remove(0);
            }
        }
        // Example: a signed, status "1" item with every permission gives four labels: look, 继续签字,
        // 作废 and details. That is not more than four, so there is no split and the grid uses four
        // columns.
        if (list.size() > 0) {
            // The span count equals the number of tabs shown, which is 4 after a split and
            // list.size() otherwise, so all tabs share one row in equal columns.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(context, rowTabs.size() <= 0 ? list.size() : rowTabs.size());
            holder.tabRecyclerView.setLayoutManager(gridLayoutManager);
            // The row adapter shows rowTabs when the row was split, but the click callback always
            // gets list, which is the overflow set that "更多" opens in the popup.
            RvStartUpCardTabAdapter upCardTabAdapter = new RvStartUpCardTabAdapter(context, rowTabs.size() <= 0 ? list : rowTabs, tab -> dispatchTabClick(position, holder, list, tab), context.getResources().getColor(R.color.runba_02));
            holder.tabRecyclerView.setAdapter(upCardTabAdapter);
            holder.bottomView.setVisibility(View.VISIBLE);
            holder.tabLayout.setVisibility(View.VISIBLE);
            holder.tabRecyclerView.setVisibility(View.VISIBLE);
        } else {
            // With no permitted action, the divider, the tab container and the tab list are all
            // hidden, so the row shows only its item details.
            holder.bottomView.setVisibility(View.GONE);
            holder.tabLayout.setVisibility(View.GONE);
            holder.tabRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent so that its layout params apply, but not attached, because
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan_drill_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 点击操作回调
     */
    public interface EmergencyClickListener {
        /**
         * Each callback receives the position captured when the row was bound, so it indexes items
         * as they were at that bind.
         */
        void onVoid(int position);

        void onDelete(int position);

        void onDataExportClick(int position);

        void onSign(int position);

        void onClickCopy(int position);
    }
}
