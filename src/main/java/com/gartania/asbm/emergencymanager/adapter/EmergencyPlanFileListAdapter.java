/*
 * Lists emergency plan files with their name and their creation and update dates, each date
 * converted through DateUtil. Tapping a row opens the file path in the browser, and tapping delete
 * asks for confirmation before passing {"id": id} to the listener. Both actions check permission
 * flags read once in the constructor; without the matching permission, NoHavePermissionActivity
 * opens instead. Each row's root view is treated as a SwipeMenuLayout when a delete is confirmed.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.OpenFileInBrowserUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogDefault;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.DateUtil;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanFileModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EmergencyPlanFileListAdapter extends RecyclerView.Adapter<EmergencyPlanFileListAdapter.ViewHolder> {

    /**
     * Public, so the host can change the rows directly. getItemCount calls size() on it, so it
     * must not be null.
     */
    public List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> files;
    private Context context;
    private EmergencyClickListener listener;
    private boolean canDelete;
    private boolean canView;

    /**
     * The adapter does not send the delete request itself. The host gets a map holding only the
     * "id" key.
     */
    public interface EmergencyClickListener {
        void onDelete(Map<String, String> map);
    }


    public EmergencyPlanFileListAdapter(Context context, List<EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean> files, EmergencyClickListener listener) {
        this.context = context;
        this.files = files;
        this.listener = listener;
        // Each flag is set only when its key is granted and is never re-read, so rights the user
        // gains later need a new adapter.
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYPLAN_DELETEPLANITEM")) {
            canDelete = true;
        }
        if (QxUserPermissionUtil.getPermission(context.getApplicationContext(), "EMERGENCY_EMERGENCYPLAN_INDEX")) {
            canView = true;
        }

    }

    @NonNull
    @Override
    public EmergencyPlanFileListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan_file_asbm, parent, false);
        return new EmergencyPlanFileListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return files.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean file = files.get(position);
        if (!TextUtils.isEmpty(file.getName())) {
            holder.nameText.setText(file.getName());
        } else {
            holder.nameText.setText("");
        }
        // If the conversion throws NumberFormatException, the trace is printed and the text is not
        // set for this bind. An empty time shows only the label.
        if (!TextUtils.isEmpty(file.getCreate_time())) {
            try {
                holder.createTimeText.setText("创建日期: " + DateUtil.getDate2YYYYMMDD2(file.getCreate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.createTimeText.setText("创建日期: ");
        }
        if (!TextUtils.isEmpty(file.getUpdate_time())) {
            try {
                holder.updateTimeText.setText("更新日期: " + DateUtil.getDate2YYYYMMDD2(file.getUpdate_time()));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        } else {
            holder.updateTimeText.setText("更新日期: ");
        }


        // The lambdas capture this bind's file, so a tap always acts on the record that was bound
        // to the holder.
        holder.deleteText.setOnClickListener(v -> onDeleteClick(holder, file, v));


        holder.contentLayout.setOnClickListener(v -> onViewClick(file, v));


    }

    /**
     * Without delete permission the user goes to NoHavePermissionActivity instead of seeing the
     * confirmation dialog.
     */
    private void onDeleteClick(ViewHolder holder, EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean file, View v) {
        if (canDelete) {
            showDeleteDialog(holder.itemView, "是否删除此条记录", file.getId());
        } else {
            Intent intent = new Intent(context, NoHavePermissionActivity.class);
            context.startActivity(intent);
        }
    }

    /**
     * Opening uses the file path through OpenFileInBrowserUtil and needs only the index
     * permission.
     */
    private void onViewClick(EmergencyPlanFileModel.DataBean.EmergencyPlanFileBean file, View v) {
        if (canView) {
            OpenFileInBrowserUtil.openPDFInBrowser(context, file.getFile_path());
        } else {
            Intent intent = new Intent(context, NoHavePermissionActivity.class);
            context.startActivity(intent);
        }

    }

    /**
     * 删除确认
     *
     * @param id
     */
    private void showDeleteDialog(View view, String title, String id) {
        // Buttons read cancel and confirm. id is the file id to delete.
        AlertDialogDefault dialog = new AlertDialogDefault(context, title, "取消",
                "确认");
        // A tap outside cannot close the dialog, so it ends only through one of its two buttons.
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnDialogClickLisenter(new AlertDialogDefault.OnDailogClickLisenter() {
            @Override
            public void cancelClick() {
                dialog.cancel();
            }

            @Override
            public void sureClick() {
                // The row view must be a SwipeMenuLayout, because the cast fails otherwise.
                // Closing an open swipe menu first means the row is not left swiped open after the
                // delete.
                if (((SwipeMenuLayout) view).isLeftSwipe()) {
                    ((SwipeMenuLayout) view).smoothClose();
                }
                Map<String, String> map = new HashMap<>();
                map.put("id", id);
                if (listener != null) {
                    listener.onDelete(map);
                }
                // The dialog closes after the listener has been called, whether or not a listener
                // was set.
                dialog.cancel();
            }
        });
        dialog.show();

    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText, deleteText, editText;
        public TextView createTimeText;
        public TextView updateTimeText;
        public View contentLayout;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_role_name);
            createTimeText = view.findViewById(R.id.tv_create_time);
            updateTimeText = view.findViewById(R.id.tv_update_time);
            contentLayout = view.findViewById(R.id.layout_content);
            deleteText = view.findViewById(R.id.item_tv_delete);
            editText = view.findViewById(R.id.item_tv_edit);
            // The edit action is always hidden. Only delete is offered in the swipe menu.
            editText.setVisibility(View.GONE);

        }
    }
}
