/*
 * Lists check items from a content library, showing each item's content, a line of its option
 * names and edit and delete icons. The is_common value decides whether the icons are visible. The
 * related flag decides what a tap does: unrelated items open the edit screen or a delete
 * confirmation, while related items only get a dialog that blocks the action. Each tap first
 * checks the CLASSES/CHECKITEMS permission for EDIT or DELETE and opens NoHavePermissionActivity
 * when it is missing. Deletion is handed to the hosting ClassMeetingCheck activity, so the context
 * given to the constructor must be that activity.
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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseCheckContentLibraryChooseBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheck;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingCheckAddOrEdit;

import java.util.List;

public class ClassMeetingCheckAllContentAdapter extends RecyclerView.Adapter<ClassMeetingCheckAllContentAdapter.ViewHolder>{
    private Context context;
    /**
     * Held by reference and read directly by getItemCount, so it must not be null when the
     * RecyclerView asks for the count.
     */
    private List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> checkItems;
    /**
     * 构造函数
     * @param content      上下文环境对象
     * @param itemsList    检查项目
     */
    public ClassMeetingCheckAllContentAdapter(Context content, List<ResponseCheckContentLibraryChooseBean.DataBean.ListBean> itemsList) {
        this.context = content;
        this.checkItems = itemsList;
    }
    @Override
    public int getItemCount() {
        return checkItems.size();
    }

    /**
     * 用于为RecyclerView子项绑定数据的方法
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(@NonNull ClassMeetingCheckAllContentAdapter.ViewHolder holder, int position) {
        ResponseCheckContentLibraryChooseBean.DataBean.ListBean listBean = checkItems.get(position);
        // An is_common of exactly 2 hides both icons. Any other value shows them.
        holder.editIcon.setVisibility(checkItems.get(position).getIs_common()==2 ? View.GONE:View.VISIBLE);
        holder.deleteIcon.setVisibility(checkItems.get(position).getIs_common()==2 ? View.GONE:View.VISIBLE);
        // Both listeners are reassigned on every bind, so a recycled holder cannot keep the
        // handler of the item it showed before.
        if (listBean.getRelated() == 0) {
            holder.editIcon.setOnClickListener(view -> startEdit(listBean, view));
            holder.deleteIcon.setOnClickListener(view -> showDeleteDialog(listBean,view));

        } else {
            holder.editIcon.setOnClickListener(view -> showRelatedEditDialog(view));
            holder.deleteIcon.setOnClickListener(view -> showRelatedDeleteDialog(view));
        }
        holder.contentText.setText(listBean.getContent());

        // Builds the options line as the prefix plus the option names separated by a full-width
        // comma. For options A, B and C, the loop appends "A，", then "B，", then the last name "C"
        // with no trailing comma. With no options, only the prefix remains.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("选项：");
        for (int i = 0; i < listBean.getItem_option().size(); i++) {
            if (i != listBean.getItem_option().size() - 1) {
                stringBuilder.append(listBean.getItem_option().get(i).getName());
                stringBuilder.append("，");
            }else {
                stringBuilder.append(listBean.getItem_option().get(i).getName());
            }
        }
        holder.selectText.setText(stringBuilder);
    }

    /**
     * 用于创建并设置RecyclerView子项布局实例的方法
     * @param parent
     * @param viewType
     * @return
     */
    @NonNull
    @Override
    public ClassMeetingCheckAllContentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context instead of the parent's.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_class_meeting_check_asbm,parent,false);
        return new ClassMeetingCheckAllContentAdapter.ViewHolder(view);
    }

    /**
     * 创建RecyclerView.ViewHolder类
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentText;
        public ImageView editIcon;
        public TextView selectText;
        public ImageView deleteIcon;
        private ViewHolder(View view){
            super(view);
            contentText = view.findViewById(R.id.tv_check_content);
            editIcon = view.findViewById(R.id.iv_check_edit);
            selectText = view.findViewById(R.id.tv_check_select);
            deleteIcon = view.findViewById(R.id.iv_check_delete);
        }
    }

    /**
     * 跳转到编辑页面
     * @param listBean
     * @param view
     */
    private void startEdit(ResponseCheckContentLibraryChooseBean.DataBean.ListBean listBean, View view) {
        // Without EDIT permission the user is sent to NoHavePermissionActivity instead of the
        // editor.
        if (UserPermissionUtil.getPermission(this.context, "CLASSES", "CHECKITEMS", "EDIT")) {
            Intent intent = new Intent(this.context, ClassMeetingCheckAddOrEdit.class);
            // Type 1 together with the id opens the editor on an existing item. The extra keys
            // must match the ones ClassMeetingCheckAddOrEdit reads.
            intent.putExtra("type", 1);
            intent.putExtra("id", listBean.getId());
            intent.putExtra("content", listBean.getContent());
            // Same join as in onBindViewHolder but without the prefix, so the editor receives only
            // the comma-separated option names.
            StringBuilder stringBuilder = new StringBuilder();
            for (int i = 0; i < listBean.getItem_option().size(); i++) {
                if (i != listBean.getItem_option().size() - 1) {
                    stringBuilder.append(listBean.getItem_option().get(i).getName());
                    stringBuilder.append("，");
                }else {
                    stringBuilder.append(listBean.getItem_option().get(i).getName());
                }

            }
            intent.putExtra("select", stringBuilder.toString());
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
    private void showDeleteDialog(ResponseCheckContentLibraryChooseBean.DataBean.ListBean listBean, View view) {
        if (UserPermissionUtil.getPermission(this.context, "CLASSES", "CHECKITEMS", "DELETE")) {
            // Deletion happens only through this dialog's confirm button. Cancel just dismisses
            // it.
            AlertDialogToDelete alertDialog = new AlertDialogToDelete(context, R.mipmap.depart_to_history, "是否确认删除", "取消", "确认");
            alertDialog.setOnDialogClickLisenter(new AlertDialogToDelete.OnDailogClickLisenter() {
                @Override
                public void cancelClick() {
                    alertDialog.dismiss();
                }

                // Casts the stored context to ClassMeetingCheck to ask it to delete by id. A
                // context of any other type throws ClassCastException here.
                @Override
                public void sureClick() {
                    ((ClassMeetingCheck) ClassMeetingCheckAllContentAdapter.this.context).deleteListItem(listBean.getId());
                    // Dismissed after the delete request, so the dialog closes even though the
                    // host does the actual removal.
                    alertDialog.dismiss();
                }
            });
            alertDialog.show();
        }else {
            this.context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }

    }
    /**
     * For an item already linked to a record, editing is still gated by EDIT permission. The
     * dialog only informs the user, and its confirm button just dismisses it.
     */
    private void showRelatedEditDialog(View view) {
        if(UserPermissionUtil.getPermission(this.context,"CLASSES","CHECKITEMS","EDIT")){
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
     * Mirrors showRelatedEditDialog but checks DELETE permission, so a user without it sees the
     * no-permission screen rather than the linked-record notice.
     */
    private void showRelatedDeleteDialog(View view) {
        if(UserPermissionUtil.getPermission(this.context,"CLASSES","CHECKITEMS","DELETE")) {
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
