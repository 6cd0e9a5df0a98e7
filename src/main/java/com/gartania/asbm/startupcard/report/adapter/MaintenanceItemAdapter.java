/*
 * Shows maintenance project beans as rows with a selection icon and up to three optional text
 * sections, and reports row taps to a listener. The selection state is not kept here: the icon is
 * read from the hosting activity's selectBeans at bind time, and a tap only hands the bean to
 * OnAddCompanyListener. The adapter never changes selectBeans, so a changed selection shows only
 * after the activity updates that set and the row is bound again.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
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
import com.gartania.asbm.startupcard.report.bean.MaintainProjectListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.MaintenanceItemActivity;

import java.util.List;

public class MaintenanceItemAdapter extends RecyclerView.Adapter<MaintenanceItemAdapter.ViewHolder> {

    /**
     * The list is read directly at bind and count time, so whoever changes it must notify the
     * adapter before the next layout.
     */
    public List<MaintainProjectListBean.DataBean.ListBean> listBeans;
    private int itemType;
    private OnAddCompanyListener listener;
    private MaintenanceItemActivity activity;

    public MaintenanceItemAdapter(MaintenanceItemActivity activity, int itemType, List<MaintainProjectListBean.DataBean.ListBean> listBeans, OnAddCompanyListener listener) {
        this.activity = activity;
        this.itemType = itemType;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    public interface OnAddCompanyListener {
        void onSelectedClick(MaintainProjectListBean.DataBean.ListBean bean);
    }

    /**
     * Looks up the bean by the position captured when the row was bound, so the list must not
     * shift without a rebind.
     */
    private void notifySelected(int position, View s) {
        if (listBeans != null) {
            listener.onSelectedClick(listBeans.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to index into a null
        // list.
        return listBeans != null ? listBeans.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The label belongs to the shared row layout, and this list always hides it.
        holder.partLabel.setVisibility(View.GONE);
        // contains relies on the bean's equals, so the selected set must hold the same or equal
        // instances as listBeans.
        holder.checkBox.setBackgroundResource(activity.selectBeans.contains(listBeans.get(position)) ? R.mipmap.ic_rect_blue : R.mipmap.ic_rect_normal);
        // Each section is set to VISIBLE or GONE on every bind because holders are recycled;
        // setting only one branch would leave a previous row's visibility behind.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.partLayout.setVisibility(View.VISIBLE);
            holder.partText.setText(listBeans.get(position).getName());
        } else
            holder.partLayout.setVisibility(View.GONE);


        if (EmptyUtils.isNotEmpty(listBeans.get(position).getPart())) {
            holder.taskNameLayout.setVisibility(View.VISIBLE);
            holder.taskNameText.setText(listBeans.get(position).getPart());
        } else
            holder.taskNameLayout.setVisibility(View.GONE);


        if (EmptyUtils.isNotEmpty(listBeans.get(position).getRequire())) {
            holder.demandLayout.setVisibility(View.VISIBLE);
            holder.demandText.setText(listBeans.get(position).getRequire());
        } else
            holder.demandLayout.setVisibility(View.GONE);

        // The lambda captures position at bind time; after an insert or removal without
        // notification, a tap would report the wrong bean.
        holder.itemView.setOnClickListener(v -> notifySelected(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself, while parent still
        // supplies the layout parameters.
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_maintenance_tasks_item, parent, false);
        return new ViewHolder(view);
    }

    public interface OnClickListener {
        void onDelete(int position);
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

        /**
         * Looks the views up once per holder, so binding only sets text and visibility.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            partLabel = itemView.findViewById(R.id.tv_part);
            checkBox = itemView.findViewById(R.id.checkbox);
            taskNameText = itemView.findViewById(R.id.tv_maintenance_task_name);
            taskNameLayout = itemView.findViewById(R.id.ll_maintenance_task_name);
            partLayout = itemView.findViewById(R.id.ll_maintenance_part);
            partText = itemView.findViewById(R.id.tv_maintenance_part);
            demandLayout = itemView.findViewById(R.id.ll_maintenance_demand);
            demandText = itemView.findViewById(R.id.tv_maintenance_demand);
        }
    }
}
