/*
 * A RecyclerView adapter for content rows offering view, edit and delete, each guarded by a
 * permission flag resolved once in the constructor through QxUserPermissionUtil. Edit and view
 * both open PhysicalExaminationContentAddOrEdit with the row's bean, passing type 1 for edit and 2
 * for view. Delete first shows a confirmation dialog and, only on confirm, reports the position to
 * the listener, which must remove the item and refresh the list itself. A denied action opens
 * NoHavePermissionActivity.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.base.utils.QxUserPermissionUtil;
import com.gartania.asbm.emergencymanager.bean.EmergencyContentModel;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.PhysicalExaminationContentAddOrEdit;

import java.util.List;

/**
 * 体检内容分类列表（编辑，更新，删除）
 */
public class PhysicalExaminationContentAdapter extends RecyclerView.Adapter<PhysicalExaminationContentAdapter.ViewHolder> {
    private Context context;
    private List<EmergencyContentModel.DataBean.EmergencyContentBean> items;
    private OnClickListener listener;
    /**
     * The three flags start false and are only set in the constructor, so permissions are taken as
     * they stood when the adapter was built.
     */
    private boolean canEdit;//是否有编辑权限
    private boolean canDelete;//是否有删除权限
    private boolean canView; //是否有查看权限

    /**
     * The list is kept by reference, so the listener's removals on it show here after a notify
     * call.
     */
    public PhysicalExaminationContentAdapter(Context context, List<EmergencyContentModel.DataBean.EmergencyContentBean> emergencyContentBeans, OnClickListener listener) {
        this.context = context;
        this.items = emergencyContentBeans;
        this.listener = listener;

        //获取编辑权限
        boolean permissionEdit = QxUserPermissionUtil.getPermission(context, "EMERGENCY_EMERGENCYDISPOSALDB_EDIT");
        if (permissionEdit) {
            canEdit = true;
        }
        //获取删除权限
        boolean permissionDelete = QxUserPermissionUtil.getPermission(context, "EMERGENCY_EMERGENCYDISPOSALDB_DELETE");
        if (permissionDelete) {
            canDelete = true;
        }
        //获取查询权限
        boolean permissionView = QxUserPermissionUtil.getPermission(context, "EMERGENCY_EMERGENCYDISPOSALDB_VIEW");
        if (permissionView) {
            canView = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_content_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Edit and view capture the bean bound at this time, while delete captures the position
        // and leaves the listener to look up the item.
        EmergencyContentModel.DataBean.EmergencyContentBean bean = items.get(position);
        //编辑点击
        holder.editIcon.setOnClickListener(v -> handleEditClick(bean, v));
        //删除点击
        holder.deleteIcon.setOnClickListener(v -> handleDeleteClick(position, v));
        holder.nameText.setText(bean.getName());
        //查看点击
        holder.nameText.setOnClickListener(v -> handleViewClick(bean, v));
    }

    /**
     * 编辑点击
     *
     * @param bean
     * @param v
     */
    private void handleEditClick(EmergencyContentModel.DataBean.EmergencyContentBean bean, View v) {
        if (canEdit) {
            Intent intent = new Intent(context, PhysicalExaminationContentAddOrEdit.class);
            intent.putExtra("type", 1); //1--编辑，2--查看
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 删除点击
     *
     * @param position
     * @param v
     */
    private void handleDeleteClick(int position, View v) {
        if (canDelete) {
            // A new dialog is built on each tap; both buttons dismiss it.
            AlertDialogToDelete dialogToDelete = new AlertDialogToDelete(context, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
            dialogToDelete.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    dialogToDelete.dismiss();
                }

                @Override
                public void sureClick() {
                    // With a null listener, confirming only closes the dialog and nothing is
                    // deleted.
                    if (listener != null) {
                        listener.onDelete(position);
                    }
                    dialogToDelete.dismiss();
                }
            });
            dialogToDelete.show();
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 查看点击
     *
     * @param bean
     * @param v
     */
    private void handleViewClick(EmergencyContentModel.DataBean.EmergencyContentBean bean, View v) {
        if (canView) {
            Intent intent = new Intent(context, PhysicalExaminationContentAddOrEdit.class);
            intent.putExtra("type", 2); //1--编辑，2--查看
            intent.putExtra("bean", bean);
            context.startActivity(intent);
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be non-null.
        return items.size();
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText; //名称文字
        public ImageView editIcon; //编辑图标
        public ImageView deleteIcon;//删除图标

        private ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_physical_content);
            editIcon = view.findViewById(R.id.iv_physical_edit);
            deleteIcon = view.findViewById(R.id.iv_physical_delete);
        }
    }

    /**
     * 接口回调
     */
    public interface OnClickListener {
        /**
         * Called only after the user confirms; the adapter does not remove the row itself.
         */
        void onDelete(int position);
    }
}
