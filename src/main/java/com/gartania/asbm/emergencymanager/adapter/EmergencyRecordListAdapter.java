/*
 * Lists emergency records. Each row shows the name, creation date and update date, with a swipe
 * delete button and a tappable content area. Delete and view-files rights are read once in the
 * constructor, and a tap without the matching right opens NoHavePermissionActivity. Confirmed
 * deletes reach EmergencyClickListener as a map holding the record id under "id", and the caller
 * removes the row. A content tap starts EmergencyRecordFileActivity with the id in the extra
 * "record_id".
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;
import com.gartania.asbm.emergencymanager.mvp.activity.EmergencyRecordFileActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyRecordListAdapter extends RecyclerView.Adapter<EmergencyRecordListAdapter.ViewHolder> {


    /**
     * Held as passed. It must be non-null since getItemCount reads its size directly, and the
     * owner notifies the adapter after changing it.
     */
    public List<EmergencyRecordModel.DataBean.EmergencyRecordBean> records;
    private EmergencyClickListener clickListener;
    private Context context;
    /**
     * Like canViewFiles, fixed at construction; a new adapter is needed to pick up changed rights.
     */
    private boolean canDelete = false;
    /**
     * canViewFiles is set from the permission and consulted by openRecordFiles.
     */
    private boolean canViewFiles = false;

    public EmergencyRecordListAdapter(Context context, List<EmergencyRecordModel.DataBean.EmergencyRecordBean> planList, EmergencyClickListener clickListener) {
        this.context = context;
        this.records = planList;
        this.clickListener = clickListener;
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DELETE")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_GETRECORDITEMLIST")) {
            canViewFiles = true;
        }
    }

    /**
     * Called once per confirmed delete with a fresh map whose only key is "id".
     */
    public interface EmergencyClickListener {
        void onDelete(Map<String, String> params);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView createTimeView;
        public TextView updateTimeView;
        public TextView editView;
        public TextView deleteView;
        public View contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_role_name);
            createTimeView = itemView.findViewById(R.id.tv_create_time);
            updateTimeView = itemView.findViewById(R.id.tv_update_time);
            contentLayout = itemView.findViewById(R.id.layout_content);
            deleteView = itemView.findViewById(R.id.item_tv_delete);
            editView = itemView.findViewById(R.id.item_tv_edit);
            // Records are not edited here, so the edit action is hidden on every row.
            editView.setVisibility(View.GONE);

        }
    }


    private void showDeleteDialog(View view, String msg, String id) {
        AlertDialogDefault dialog = new AlertDialogDefault(context, msg, "取消", "确认");
        // An outside touch does not dismiss the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // view is holder.itemView and is cast to SwipeMenuLayout, so the item layout root
                // must be that type; an open menu closes before the listener is told.
                if (((SwipeMenuLayout) view).isLeftSwipe()) {
                    ((SwipeMenuLayout) view).smoothClose();
                }

                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                if (EmergencyRecordListAdapter.this.clickListener != null) {
                    EmergencyRecordListAdapter.this.clickListener.onDelete(params);
                }

                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * Passes holder.itemView, not the tapped delete view, because the dialog's cast needs the
     * swipe root.
     */
    private void onDeleteClick( ViewHolder holder, EmergencyRecordModel.DataBean.EmergencyRecordBean planBean, View view) {
        if (canDelete) {
            showDeleteDialog(holder.itemView, "是否删除此条记录",  planBean.getId());
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * Unlike the plan list, the id is sent without an emptiness check, so a null id is placed in
     * the extra as it is.
     */
    private void openRecordFiles(EmergencyRecordModel.DataBean.EmergencyRecordBean planBean, View view) {
        if (!canViewFiles) {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
            return;
        }
        Intent intent = new Intent(context, EmergencyRecordFileActivity.class);
        intent.putExtra("record_id", planBean.getId());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EmergencyRecordModel.DataBean.EmergencyRecordBean planBean = records.get(position);

        // EmptyUtils decides emptiness here; an empty name is written as empty text.
        if (EmptyUtils.isNotEmpty(planBean.getName())) {
            holder.nameView.setText(planBean.getName());
        } else {
            holder.nameView.setText("");
        }

        // The timestamp goes through DateUtil.getDate2YYYYMMDD2 and is placed after the label. A
        // NumberFormatException is printed and leaves the view as it was, and an empty value shows
        // the label alone.
        if (!TextUtils.isEmpty(planBean.getCreate_time())) {
            try {
                holder.createTimeView.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(planBean.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.createTimeView.setText("创建日期: ");
        }

        if (!TextUtils.isEmpty(planBean.getUpdate_time())) {
            try {
                holder.updateTimeView.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(planBean.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.updateTimeView.setText("更新日期: ");
        }


        // Listeners are reattached on every bind, so recycled holders act on the bean now at this
        // position.
        holder.deleteView.setOnClickListener((view) -> onDeleteClick(holder, planBean, view));

        holder.contentLayout.setOnClickListener((view) -> openRecordFiles(planBean, view));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_emergency_record_asbm with EmergencyRecordFileListAdapter, so both adapters'
        // holders look up the same view ids.
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_record_asbm, parent, false);
        return new ViewHolder(view);
    }

}
