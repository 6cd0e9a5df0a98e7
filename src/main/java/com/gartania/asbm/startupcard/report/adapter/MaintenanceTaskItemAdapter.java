/*
 * Shows maintenance task beans as read-only rows in the same row layout as the selectable list,
 * with the selection icon always hidden. Name, part and requirement sections appear only when
 * their text is non-empty. A spare-parts label appears only for tasks that have spare parts, and
 * tapping it passes the row position to OnClickListener.onPartClick. The whole row gets no click
 * handler, so that label is the only tap this adapter reports.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskInfoBean;

import java.util.List;

public class MaintenanceTaskItemAdapter extends RecyclerView.Adapter<MaintenanceTaskItemAdapter.ViewHolder> {

    /**
     * Read directly when binding and counting, so changes to it need an adapter notification.
     */
    public List<MaintainTaskInfoBean.DataBean.ListBean> listBeans;
    private int itemType;
    private OnClickListener listener;
    private Context context;

    public MaintenanceTaskItemAdapter(Context context, int itemType, List<MaintainTaskInfoBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.context = context;
        this.itemType = itemType;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    public interface OnClickListener {
        void onSelectedClick(int selectedPosition);
        void onPartClick(int position);
    }

    /**
     * The listener may be null, in which case a label tap is ignored.
     */
    private void notifyPartClick(int position, View s) {
        if (listener != null) {
            listener.onPartClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so binding never runs against it.
        return listBeans != null ? listBeans.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The shared layout's selection icon has no use in this read-only list, so it is hidden on
        // every bind.
        holder.checkBox.setVisibility(View.GONE);

        // Every branch sets the visibility explicitly, so a recycled holder never keeps a section
        // from its previous row.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.taskNameLayout.setVisibility(View.VISIBLE);
            holder.taskNameText.setText(listBeans.get(position).getName());
        } else
            holder.taskNameLayout.setVisibility(View.GONE);


        if (EmptyUtils.isNotEmpty(listBeans.get(position).getPart())) {
            holder.partLayout.setVisibility(View.VISIBLE);
            holder.partText.setText(listBeans.get(position).getPart());
        } else
            holder.partLayout.setVisibility(View.GONE);


        if (EmptyUtils.isNotEmpty(listBeans.get(position).getRequire())) {
            holder.demandLayout.setVisibility(View.VISIBLE);
            holder.demandText.setText(listBeans.get(position).getRequire());
        } else
            holder.demandLayout.setVisibility(View.GONE);

        // Both null and an empty spare-parts list hide the label. For example, a task with two
        // spare parts shows it, and a task with none does not.
        if (listBeans.get(position).getSpare_parts_list() != null && !listBeans.get(position).getSpare_parts_list().isEmpty()) {
            holder.partLabel.setVisibility(View.VISIBLE);
        } else {
            holder.partLabel.setVisibility(View.GONE);
        }
        // The listener is attached even when the label is hidden. The bound position is captured,
        // so the list must be rebound after it shifts.
        holder.partLabel.setOnClickListener(v -> notifyPartClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, leaving RecyclerView to add the view to the parent.
        final View view = LayoutInflater.from(context).inflate(R.layout.item_maintenance_tasks_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView partText;
        public LinearLayout partLayout;
        public LinearLayout taskNameLayout;
        public TextView taskNameText;
        public TextView demandText;
        public LinearLayout demandLayout;
        public ImageView checkBox;
        public TextView partLabel;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            taskNameText = itemView.findViewById(R.id.tv_maintenance_task_name);
            taskNameLayout = itemView.findViewById(R.id.ll_maintenance_task_name);
            partLayout = itemView.findViewById(R.id.ll_maintenance_part);
            partText = itemView.findViewById(R.id.tv_maintenance_part);
            demandLayout = itemView.findViewById(R.id.ll_maintenance_demand);
            demandText = itemView.findViewById(R.id.tv_maintenance_demand);
            partLabel = itemView.findViewById(R.id.tv_part);
        }
    }
}
