/*
 * Lists the check items of a card being added or edited; each row shows the item name and content.
 * In modes 2 and 3 the edit and delete icons are hidden, and in other modes they are shown. Delete
 * removes the item straight from the shared list and redraws. Edit opens
 * EmergencyCardContentAddOrEditCheckProject with type 1 and the check bean, then writes addType
 * and changePosition on the host EmergencyCardContentAddOrEdit activity, so the context must be
 * that activity.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.scheduling.bean.EditBeginCheckCardBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEdit;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.EmergencyCardContentAddOrEditCheckProject;

import java.util.List;

public class EmergencyCardContentAddOrEditAdapter
        extends RecyclerView.Adapter<EmergencyCardContentAddOrEditAdapter.ViewHolder> {

    private Context context;
    private List<EditBeginCheckCardBean.DataBean.CheckBean> checkList;
    /**
     * Set once in the constructor, so every row of one adapter follows the same mode.
     */
    private int mode;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView itemNameText, contentText;
        public ImageView editIcon, deleteIcon;

        private ViewHolder(View itemView) {
            super(itemView);
            itemNameText = (TextView) itemView.findViewById(R.id.tv_emergency_name);
            contentText = (TextView) itemView.findViewById(R.id.tv_emergency_content);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_emergency_edit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_emergency_delete);
        }
    }

    public EmergencyCardContentAddOrEditAdapter(Context context, List<EditBeginCheckCardBean.DataBean.CheckBean> checkList,
                                                int mode) {
        this.context = context;
        this.checkList = checkList;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_content_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        EditBeginCheckCardBean.DataBean.CheckBean check = checkList.get(position);
        // 模式 2 和 3 下不可编辑、删除
        if (mode == 2 || mode == 3) {
            // No listeners are set in this branch. Because the mode never changes for an adapter,
            // hidden icons never carry listeners from an editable bind.
            holder.editIcon.setVisibility(View.GONE);
            holder.deleteIcon.setVisibility(View.GONE);
        } else {
            holder.editIcon.setVisibility(View.VISIBLE);
            holder.deleteIcon.setVisibility(View.VISIBLE);
            holder.editIcon.setOnClickListener(view -> openCheckProjectEditor(check, position, view));
            holder.deleteIcon.setOnClickListener(view -> removeCheck(position, view));
        }
        holder.itemNameText.setText(check.getItem());
        // Empty or null content shows an empty string, which also clears text left over in a
        // recycled row.
        if (!TextUtils.isEmpty(check.getContent())) {
            holder.contentText.setText(check.getContent());
        } else {
            holder.contentText.setText("");
        }
    }

    /**
     * 删除此检查项
     */
    private void removeCheck(int index, View view) {
        // Removes by index from the caller's list, so the host sees the removal at once.
        // notifyDataSetChanged rebinds every row so the positions captured in listeners are
        // refreshed. For example, removing index 1 of 3 items makes the former index 2 row bind at
        // position 1.
        checkList.remove(index);
        notifyDataSetChanged();
    }

    /**
     * 编辑此检查项
     */
    private void openCheckProjectEditor(EditBeginCheckCardBean.DataBean.CheckBean check,
                                        int position, View view) {
        // Type 1 and the check bean are passed as extras; putExtra requires the bean type to be
        // Serializable or Parcelable.
        Intent addOrChangeIntent = new Intent(context, EmergencyCardContentAddOrEditCheckProject.class);
        addOrChangeIntent.putExtra("type", 1);
        addOrChangeIntent.putExtra("bean", check);
        // The host fields are written after startActivity returns. startActivity only queues the
        // launch, so the host already holds type 1 and this row's position when the editor screen
        // starts.
        context.startActivity(addOrChangeIntent);

        //立马修改旧参数
        ((EmergencyCardContentAddOrEdit) context).addType = 1;
        ((EmergencyCardContentAddOrEdit) context).changePosition = position;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return checkList.size();
    }

}
