/*
 * Lists meeting matters, each row showing its content text with edit and delete icons. The
 * is_common value decides whether the icons are visible, and the related flag decides whether a
 * tap opens the editor or a delete confirmation, or only a dialog that blocks the action. Each tap
 * first checks the CLASSES/ITEMS permission for EDIT or DELETE and opens NoHavePermissionActivity
 * when it is missing. Confirmed deletions go to the hosting ClassMeetingMatters activity, so the
 * adapter must be built with that activity as its context.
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.dialog.AlertDialogToConnect;
import com.gartania.asbm.base.customview.dialog.AlertDialogToDelete;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMatters;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingMattersEditOrAddContent;

import java.util.List;

public class ClassMeetingMattersAllContentAdapter extends RecyclerView.Adapter<ClassMeetingMattersAllContentAdapter.ViewHolder>{
    private Context context;
    /**
     * The caller's list, kept by reference. It must be non-null, because getItemCount reads its
     * size directly.
     */
    private List<ResponseGetItemBean. DataBean.ListBean> items;
    /**
     * 构造函数
     * @param content       上下文环境对象
     * @param itemsList      会议事项
     */
    public ClassMeetingMattersAllContentAdapter(Context content, List<ResponseGetItemBean.DataBean.ListBean> itemsList) {
        this.context = content;
        this.items = itemsList;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 用于为RecyclerView子项绑定数据的方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ClassMeetingMattersAllContentAdapter.ViewHolder holder, int position) {
        ResponseGetItemBean.DataBean.ListBean listBean = items.get(position);
        // Here an is_common of exactly 1 hides both icons, and any other value shows them.
        holder.editIcon.setVisibility(items.get(position).getIs_common()==1 ? View.GONE:View.VISIBLE);
        holder.deleteIcon.setVisibility(items.get(position).getIs_common()==1 ? View.GONE:View.VISIBLE);
        // Listeners are set again on every bind, so a recycled row always acts on its current
        // item. A related value other than 0 sends both icons to the blocking dialogs.
        if (listBean.getRelated() == 0) {
            holder.editIcon.setOnClickListener(view -> startEdit(listBean, view));
            holder.deleteIcon.setOnClickListener(view -> showDeleteDialog(listBean,view));

        } else {
            holder.editIcon.setOnClickListener(view -> showRelatedEditDialog(view));
            holder.deleteIcon.setOnClickListener(view -> showRelatedDeleteDialog(view));
        }
        // Only the content text is shown. Matters have no option line.
        holder.contentText.setText(listBean.getContent());
    }

    /**
     * 用于创建并设置RecyclerView子项布局实例的方法
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ClassMeetingMattersAllContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the row using the adapter's own context, with attachToRoot false so that
        // RecyclerView adds the view.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_class_meeting_matters_asbm,parent,false);
        return new ClassMeetingMattersAllContentAdapter.ViewHolder(view);
    }

    /**
     * 创建RecyclerView.ViewHolder类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public ImageView editIcon;
        public ImageView deleteIcon;
        private ViewHolder(View view){
            super(view);
            contentText = view.findViewById(R.id.tv_matters_content);
            editIcon = view.findViewById(R.id.iv_matters_edit);
            deleteIcon = view.findViewById(R.id.iv_matters_delete);
        }
    }

    /**
     * 跳转到编辑页面
     * @param listBean
     * @param view
     */
    private void startEdit(ResponseGetItemBean.DataBean.ListBean listBean, View view) {
        // With EDIT permission the editor opens. Otherwise the user is sent to
        // NoHavePermissionActivity.
        if (UserPermissionUtil.getPermission(this.context, "CLASSES", "ITEMS", "EDIT")) {
            Intent intent = new Intent(this.context, ClassMeetingMattersEditOrAddContent.class);
            // Passes id and content with type 1 so that ClassMeetingMattersEditOrAddContent opens
            // an existing matter. These keys must match the ones that screen reads.
            intent.putExtra("id", listBean.getId());
            intent.putExtra("content", listBean.getContent());
            intent.putExtra("type", 1);
            this.context.startActivity(intent);
        }else {
            this.context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    /**
     * 显示删除弹框
     * @param listBean
     * @param view
     */
    private void showDeleteDialog(ResponseGetItemBean.DataBean.ListBean listBean, View view) {
        // Only DELETE permission reaches the confirmation dialog. Without it the no-permission
        // screen opens instead.
        if (UserPermissionUtil.getPermission(this.context, "CLASSES", "ITEMS", "DELETE")) {
            AlertDialogToDelete alertDialog = new AlertDialogToDelete(context, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
            alertDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    alertDialog.dismiss();
                }

                // Confirm casts the context to ClassMeetingMatters and asks it to delete this
                // matter by id, then closes the dialog. Any other context type throws
                // ClassCastException.
                @Override
                public void sureClick() {
                    ((ClassMeetingMatters) ClassMeetingMattersAllContentAdapter.this.context).deleteListItem(listBean.getId());
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            this.context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }
    /**
     * For a matter already linked to a record, EDIT permission still gates the notice. Its confirm
     * button only dismisses it and makes no change.
     */
    private void showRelatedEditDialog(View view) {
        if(UserPermissionUtil.getPermission(this.context,"CLASSES","ITEMS","EDIT")){
            AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(this.context, "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
            alertDialogToConnect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {

                @Override
                public void sureClick() {
                    alertDialogToConnect.dismiss();
                }
            });
            alertDialogToConnect.show();
        }else {
            this.context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }

    }
    /**
     * Same notice for the delete icon, but gated by DELETE permission instead of EDIT.
     */
    private void showRelatedDeleteDialog(View view) {
        if(UserPermissionUtil.getPermission(this.context,"CLASSES","ITEMS","DELETE")){
            AlertDialogToConnect alertDialogToConnect = new AlertDialogToConnect(this.context, "该选项已经关联班前会记录，无法操作", "取消", "我知道了");
            alertDialogToConnect.setOnDialogClickLisenter(new AlertDialogToConnect.OnDailogClickLisenter() {

                @Override
                public void sureClick() {
                    alertDialogToConnect.dismiss();
                }
            });
            alertDialogToConnect.show();
        }else {
            this.context.startActivity(new Intent(context,NoHavePermissionActivity.class));
        }

    }

}
