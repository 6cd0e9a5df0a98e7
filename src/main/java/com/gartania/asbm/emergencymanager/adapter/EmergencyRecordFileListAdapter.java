/*
 * Lists the files attached to an emergency record. Each row offers delete on a swipe menu and
 * opens its file when the content is tapped. Delete and download rights are read once in the
 * constructor. A delete is confirmed in a dialog and passed to EmergencyClickListener as a map
 * with the id under "id", and the caller does the removal. A content tap hands the bean's
 * file_path to OpenFileInBrowserUtil.openPDFInBrowser.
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
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyRecordModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyRecordFileListAdapter extends RecyclerView.Adapter<EmergencyRecordFileListAdapter.ViewHolder> {


    /**
     * Held as passed and filled from the constructor's planList parameter. It must be non-null,
     * since getItemCount reads its size.
     */
    public List<EmergencyRecordModel.DataBean.EmergencyRecordBean> records;
    private EmergencyClickListener clickListener;
    private Context context;
    /**
     * Fixed at construction from the user's permissions; picking up later permission changes needs
     * a new adapter.
     */
    private boolean canDownload = false;
    private boolean canDelete = false;

    public EmergencyRecordFileListAdapter(Context context, List<EmergencyRecordModel.DataBean.EmergencyRecordBean> planList, EmergencyClickListener clickListener) {
        this.context = context;
        this.records = planList;
        this.clickListener = clickListener;
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DELETERECORDITEM")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYRECORD_DOWNLOADRECORDFILE")) {
            canDownload = true;
        }
    }

    public interface EmergencyClickListener {
        /**
         * params carries a single entry, "id", mapped to the item id; the map is built in the
         * dialog's confirm handler.
         */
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
            // This list has no edit action, so it is hidden on every row.
            editView.setVisibility(View.GONE);

        }
    }


    private void showDeleteDialog(View view, String msg, String id) {
        AlertDialogDefault dialog = new AlertDialogDefault(context, msg, "取消", "确认");
        // An outside touch is not taken as an answer to the dialog.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // view is the item root and is cast to SwipeMenuLayout, so the layout root must be
                // that type; an open menu is closed before the delete is reported.
                if (((SwipeMenuLayout) view).isLeftSwipe()) {
                    ((SwipeMenuLayout) view).smoothClose();
                }

                // A new map is built for each confirm, so the listener may keep or change it
                // without affecting other deletes.
                Map<String, String> params = new HashMap<>();
                params.put("id", id);
                if (EmergencyRecordFileListAdapter.this.clickListener != null) {
                    EmergencyRecordFileListAdapter.this.clickListener.onDelete(params);
                }

                dialog.cancel();
            }
        });
        dialog.show();
    }


    /**
     * holder.itemView is passed on because the dialog's cast needs the swipe layout root, not the
     * tapped delete text.
     */
    private void onDeleteClick( ViewHolder holder, EmergencyRecordModel.DataBean.EmergencyRecordBean planBean, View view) {
        if (canDelete) {
            showDeleteDialog(holder.itemView, "是否删除此条记录",  planBean.getId());
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * Unlike delete, a missing download right is silent: no permission screen is shown and the tap
     * does nothing.
     */
    private void onDownloadClick(EmergencyRecordModel.DataBean.EmergencyRecordBean bean, View view) {
        if (canDownload) {
            OpenFileInBrowserUtil.openPDFInBrowser(context, bean.getFile_path());
        }
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        EmergencyRecordModel.DataBean.EmergencyRecordBean planBean = records.get(position);

        // An empty or null name is shown as empty text.
        if (!TextUtils.isEmpty(planBean.getName())) {
            holder.nameView.setText(planBean.getName());
        } else {
            holder.nameView.setText("");
        }

        // Both dates are handled the same way. The timestamp is converted by
        // DateUtil.getDate2YYYYMMDD2 and placed after the label; a NumberFormatException is
        // printed without updating the view, and an empty value shows the label alone.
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


        // Both listeners are reset on every bind, so a recycled holder acts on its current bean.
        holder.deleteView.setOnClickListener((view) -> onDeleteClick(holder, planBean, view));

        holder.contentLayout.setOnClickListener((view) -> onDownloadClick(planBean, view));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_record_asbm, parent, false);
        return new ViewHolder(view);
    }

}
