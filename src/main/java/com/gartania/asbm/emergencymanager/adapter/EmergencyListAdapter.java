/*
 * Shows emergency plan cards in a RecyclerView and sends each card's edit, view, delete and export
 * taps to other screens or to the caller. The constructor reads four permission flags once.
 * onBindViewHolder fills the row and attaches click handlers that check those flags. Edit and view
 * open activities by the card id. A permitted delete first asks for confirmation in a dialog and
 * then calls EmergencyClickListener.onDelete. Export calls onDataExportClick directly. After edit,
 * delete and export, the row is cast to SwipeMenuLayout so its swipe menu can be closed.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyCardBean;
import com.gartania.asbm.emergencymanager.mvp.activity.AddEmergencyCardActivity;
import com.gartania.asbm.emergencymanager.mvp.activity.ViewEmergencyActivity;

import java.util.List;

/**
 * 功能: 应急管理-卡片
 */
public class EmergencyListAdapter extends RecyclerView.Adapter<EmergencyListAdapter.ViewHolder> {

    private Context context;
    /**
     * Passed unchanged as the "source_from" extra to both the edit and the view activity.
     */
    private int sourceFrom;
    /**
     * Held by reference rather than copied, so the owner must call the notify methods after
     * changing it; it must not be null because getItemCount reads its size.
     */
    private List<EmergencyCardBean> cardList;
    private EmergencyClickListener clickListener;
    /**
     * Permission flags are false by default and only become true in the constructor; a permission
     * change is only seen once a new adapter is built.
     */
    private boolean canDelete = false;
    private boolean canEdit = false;
    private boolean canView = false;
    private boolean canExport = false;

    public EmergencyListAdapter(Context context, int sourceFrom, List<EmergencyCardBean> cardList,
                                EmergencyClickListener clickListener) {
        this.context = context;
        this.sourceFrom = sourceFrom;
        this.cardList = cardList;
        this.clickListener = clickListener;
        // Each flag uses the application context, so this adapter does not hold the permission
        // lookup to the activity.
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_DELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_EDIT")) {
            canEdit = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_VIEW")) {
            canView = true;
        }
        // canExport decides only whether the export button is shown; exportItem does not check it
        // again.
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYDISPOSAL_APPEXPORT")) {
            canExport = true;
        }else {
            canExport = false;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView add the row itself while the
        // parent's layout params still apply.
        View v = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_asbm, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(EmergencyListAdapter.ViewHolder holder, int position) {
        EmergencyCardBean bean = cardList.get(position);
        // Rows are recycled, so empty fields are written as "" to clear text left from an earlier
        // card.
        if (!TextUtils.isEmpty(bean.getRole_name())) {
            holder.roleNameView.setText(bean.getRole_name());
        } else {
            holder.roleNameView.setText("");
        }
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.nameView.setText(bean.getName());
        } else {
            holder.nameView.setText("");
        }
        // The stored time goes through DateUtil before display; a NumberFormatException there is
        // only printed, and the label is not set for that bind.
        if (!TextUtils.isEmpty(bean.getCreate_time())) {
            try {
                String createTime = DateUtil.getDate2YYYYMMDD2(bean.getCreate_time());
                holder.createTimeView.setText("创建日期: " + createTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.createTimeView.setText("创建日期: ");
        }
        if (!TextUtils.isEmpty(bean.getUpdate_time())) {
            try {
                String updateTime = DateUtil.getDate2YYYYMMDD2(bean.getUpdate_time());
                holder.updateTimeView.setText("更新日期: " + updateTime);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.updateTimeView.setText("更新日期: ");
        }

        //编辑
        holder.editView.setOnClickListener((View v) -> {
            openEditItem(position, holder, v);
        });
        //查看
        holder.contentLayout.setOnClickListener((View v) -> {
            openViewItem(position, v);
        });
        //删除
        holder.deleteView.setOnClickListener((View v) -> {
            deleteItem(holder, bean, v);
        });

        // The export button is hidden entirely without the APPEXPORT permission, so its click
        // handler is reached only when canExport is true.
        holder.exportView.setVisibility(canExport ? View.VISIBLE : View.GONE);
        //导出
        holder.exportView.setOnClickListener((View v) -> {
            exportItem(bean, holder, v);
        });

        //风险等级
        holder.cycleLevelView.setVisibility(View.VISIBLE);
        // The view is made visible just before this switch because a recycled row may still be
        // GONE from an earlier card. Levels 1 to 5 each get their own drawable, and any other
        // value hides the badge. For example, a level of 0 leaves cycleLevelView GONE.
        switch (bean.getRisk_level()) {
            case 1:
                holder.cycleLevelView.setBackgroundResource(R.drawable.risk_1);
                break;
            case 2:
                holder.cycleLevelView.setBackgroundResource(R.drawable.risk_2);
                break;
            case 3:
                holder.cycleLevelView.setBackgroundResource(R.drawable.risk_3);
                break;
            case 4:
                holder.cycleLevelView.setBackgroundResource(R.drawable.risk_4);
                break;
            case 5:
                holder.cycleLevelView.setBackgroundResource(R.drawable.risk_5);
                break;
            default:
                holder.cycleLevelView.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    public int getItemCount() {
        // The item count is the current size of the shared list, with no null guard.
        return cardList.size();
    }

    /**
     * Caches the row's views once per inflated layout so that binding does no more lookups; the
     * delete, export and edit buttons sit inside the same row as the card content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roleNameView;
        public TextView nameView;
        public TextView createTimeView;
        public TextView updateTimeView;
        public ConstraintLayout contentLayout;
        public TextView deleteView;
        public TextView exportView;
        public TextView editView;
        public TextView cycleLevelView;

        public ViewHolder(View itemView) {
            super(itemView);
            roleNameView = itemView.findViewById(R.id.tv_role_name);
            nameView = itemView.findViewById(R.id.tv_emergency_name);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
            updateTimeView = itemView.findViewById(R.id.tv_update_time);
            contentLayout = itemView.findViewById(R.id.cls_content);
            deleteView = itemView.findViewById(R.id.item_tv_delete);
            exportView = itemView.findViewById(R.id.item_data_export);
            editView = itemView.findViewById(R.id.item_tv_edit);
            cycleLevelView = itemView.findViewById(R.id.item_tv_cycle_level);

        }
    }

    /**
     * 编辑回调
     */
    private void openEditItem(int position, ViewHolder holder, View v) {
        // Without edit permission the tap opens NoHavePermissionActivity instead, but the swipe
        // menu below is closed in both cases.
        if (canEdit) {
            Intent addIntent = new Intent(context, AddEmergencyCardActivity.class);
            // The receiving activity reads these keys; the id is read from cardList at the
            // position captured when the row was bound.
            addIntent.putExtra("type", "2");
            addIntent.putExtra("source_from", sourceFrom);
            addIntent.putExtra("id", cardList.get(position).getId());
            context.startActivity(addIntent);
        } else {
            Intent i = new Intent(context, NoHavePermissionActivity.class);
            context.startActivity(i);
        }
        // holder.itemView must be a SwipeMenuLayout, or this cast throws ClassCastException. When
        // isLeftSwipe is true the menu is closed with smoothClose.
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    /**
     * 查看回调
     */
    private void openViewItem(int position, View v) {
        // Returns without doing anything when the list is empty or null, so get(position) is
        // reached only when there are items.
        if (cardList != null && cardList.size() > 0) {
            if (canView) {
                Intent addIntent = new Intent(context, ViewEmergencyActivity.class);
                addIntent.putExtra("id", cardList.get(position).getId());
                addIntent.putExtra("source_from", sourceFrom);
                context.startActivity(addIntent);
            } else {
                Intent i = new Intent(context, NoHavePermissionActivity.class);
                context.startActivity(i);
            }
        }
    }

    /**
     * 删除回调
     */
    private void deleteItem(ViewHolder holder, EmergencyCardBean bean, View v) {
        // Only a permitted delete reaches the dialog. The real removal happens later, through
        // onDelete, and only if the user confirms.
        if (canDelete) {
            showDeleteDialog(holder.itemView, "是否删除此条记录", bean.getId());
        } else {
            Intent i = new Intent(context, NoHavePermissionActivity.class);
            context.startActivity(i);
        }
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    /**
     * 导出回调
     */
    private void exportItem(EmergencyCardBean bean, ViewHolder holder, View v) {
        // With no listener set, the tap does nothing, and the swipe menu is not closed either.
        if (clickListener != null) {
            clickListener.onDataExportClick(bean);
            if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                ((SwipeMenuLayout) holder.itemView).smoothClose();
            }
        }
    }

    /**
     * 删除提示
     */
    private void showDeleteDialog(View view, String msg, final String id) {
        // The two strings are the labels for the cancel and confirm buttons, in that order.
        AlertDialogDefault dialog = new AlertDialogDefault(context, msg, "取消", "确认");
        // The user must choose a button, because a tap outside the dialog does not dismiss it.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // On confirm the menu is closed, then the listener gets the id, then the dialog is
                // dismissed; the adapter does not change cardList here.
                if (((SwipeMenuLayout) view).isLeftSwipe()) {
                    ((SwipeMenuLayout) view).smoothClose();
                }
                if (EmergencyListAdapter.this.clickListener != null)
                    EmergencyListAdapter.this.clickListener.onDelete(id);
                dialog.cancel();
            }
        });
        dialog.show();
    }

    /**
     * Callers implement this to run the real delete for an id and the export for a card, since the
     * adapter itself only starts these actions.
     */
    public interface EmergencyClickListener {

        void onDelete(String id);

        void onDataExportClick(EmergencyCardBean bean);
    }

}
