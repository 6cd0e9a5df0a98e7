/*
 * Shows emergency card templates as rows with a period name, a template name, and edit and delete
 * icons. Taps on the content, edit icon or delete icon only report the row position to the
 * OnClickListener given in the constructor. The adapter never changes the list itself. The public
 * data field lets the owner read or swap the list, and getItemCount treats a null list as empty.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseCardTemplatesListBean;

import java.util.List;

public class EmergencyCardContentAdapter extends RecyclerView.Adapter<EmergencyCardContentAdapter.ViewHolder> {

    private Context context;
    /**
     * Read on every bind and count, so the owner must notify the adapter after replacing or
     * editing the list.
     */
    public List<ResponseCardTemplatesListBean.DataBean.ListBean> data;
    private OnClickListener clickListener;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout cardLayout;
        public TextView dateText, contentText;
        public ImageView editIcon, deleteIcon;

        private ViewHolder(View itemView) {
            super(itemView);
            cardLayout = (LinearLayout) itemView.findViewById(R.id.ll_card_item);
            dateText = (TextView) itemView.findViewById(R.id.tv_emergency_date);
            contentText = (TextView) itemView.findViewById(R.id.tv_emergency_content);
            editIcon = (ImageView) itemView.findViewById(R.id.iv_emergency_edit);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_emergency_delete);
        }
    }

    /**
     * Each callback gets the position the row had when it was bound: onEdit for the edit icon,
     * onDelete for the delete icon, onItemClick for the content text.
     */
    public interface OnClickListener {
        void onEdit(int postion);
        void onDelete(int postion);
        void onItemClick(int position);
    }

    public EmergencyCardContentAdapter(Context context,
                                       List<ResponseCardTemplatesListBean.DataBean.ListBean> dataList,
                                       OnClickListener clickListener) {
        this.context = context;
        this.data = dataList;
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseCardTemplatesListBean.DataBean.ListBean bean = data.get(position);
        // Positions are captured at bind time, so a caller that changes the list must notify the
        // adapter to keep the reported positions current.
        holder.editIcon.setOnClickListener(view -> onEditClick(position, view));
        holder.deleteIcon.setOnClickListener(view -> onDeleteClick(position, view));
        holder.contentText.setOnClickListener(view -> onContentClick(position, view));
        // The content text shows the template name, and the date text shows the period name.
        holder.contentText.setText(bean.getCard_template_name());
        holder.dateText.setText(bean.getPeriod_id_name());
    }

    /**
     * 点击跳转查看详情
     */
    private void onContentClick(int position, View view) {
        // The listener may be null, since the constructor accepts any value; in that case taps do
        // nothing.
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    /**
     * 删除此信息
     */
    private void onDeleteClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    /**
     * 编辑此信息
     */
    private void onEditClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onEdit(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_emergency_card_content_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list gives 0 rows, so onBindViewHolder is never called to read from it.
        return data != null ? data.size() : 0;
    }

}
