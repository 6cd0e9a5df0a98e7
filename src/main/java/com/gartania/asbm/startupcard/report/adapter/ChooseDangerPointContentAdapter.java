/*
 * Shows danger point groups, each with a select icon, a name and a nested list of its dangers. The
 * nested list is visible only while the bean's expanded flag is set. Selection cascades down three
 * levels: toggling a group copies its new state to each danger, then to each entry of that
 * danger's dangersList, and the nested adapter is refreshed. A change reported by the nested
 * adapter instead sets the group's flag from the child's checked value. Every selection change
 * ends with onSelected, while a tap elsewhere on the row only reports OnGroupClick.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;

import java.util.List;

public class ChooseDangerPointContentAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Top-level beans. The toggle methods change their flags and nested lists in place.
     */
    public List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean> dataLists;
    private Context context;
    private ViewClickListener clickListener;

    public ChooseDangerPointContentAdapter(Context context, List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.clickListener = listener;
        this.dataLists = dataLists;
    }


    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_danger_point_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder viewHolder, final int position) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvDes.setText(dataLists.get(position).getName());
        holder.checkbox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);

        // The arrow icon and the nested list's visibility follow getExpanded, which this adapter
        // reads but never changes.
        if (dataLists.get(position).getExpanded()) {
            holder.threeImage.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder.rvView.setVisibility(View.VISIBLE);
        } else {
            holder.threeImage.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder.rvView.setVisibility(View.GONE);
        }

        // A fresh child adapter is built on every bind of a row that has dangers. Rows without
        // dangers get a null adapter, so a recycled holder does not show another group's children.
        ChooseDangerPointContentChildAdapter adapter = null;
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getDangers())) {
            holder.rvView.setLayoutManager(new LinearLayoutManager(context));
            // The child callback carries its group position, so a child toggle updates the right
            // group row.
            adapter = new ChooseDangerPointContentChildAdapter(context, position, dataLists.get(position).getDangers(), ((groupPosition, childPosition, isChecked) -> {
                setChildSelected(groupPosition, childPosition, isChecked);
            }));
            holder.rvView.setAdapter(adapter);
        } else {
            holder.rvView.setAdapter(null);
        }
        // Copied into locals that are never reassigned so the lambdas can capture the adapter,
        // because the branch above reassigns adapter.
        ChooseDangerPointContentChildAdapter finalAdapter = adapter;
        holder.checkbox.setOnClickListener(view -> {
            toggleGroupCheck(position, finalAdapter, view);
        });

        ChooseDangerPointContentChildAdapter finalAdapter1 = adapter;
        holder.tvDes.setOnClickListener(view -> {
            toggleItemCheck(position, finalAdapter1, view);
        });

        holder.itemView.setOnClickListener(view -> {
            onGroupClick(position, view);
        });
    }

    /**
     * 设置危险点子项选中状态
     * @param groupPosition
     * @param childPosition
     * @param isChecked
     */
    private void setChildSelected(int groupPosition, int childPosition, boolean isChecked) {
        // The group flag takes the child's checked value directly. For example, unchecking one
        // child unchecks the group even if its siblings stay checked.
        dataLists.get(groupPosition).setSelected(isChecked);
        // Rebinding the group row also builds a new child adapter for it in onBindViewHolder.
        notifyItemChanged(groupPosition);
        clickListener.onSelected(groupPosition);
    }

    /**
     * 点击选中框 选中子项
     * @param position
     * @param adapter
     * @param view
     */
    private void toggleGroupCheck(int position, ChooseDangerPointContentChildAdapter adapter, View view) {
        // With an empty list or a null bean, nothing changes and no callback fires.
        if (dataLists != null && dataLists.size() > 0 && dataLists.get(position) != null) {
            dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
            notifyItemChanged(position);
            if (dataLists.get(position).getDangers() != null && dataLists.get(position).getDangers().size() > 0) {
                for (int i = 0; i < dataLists.get(position).getDangers().size(); i++) {
                    // Each danger takes the group's new state, and each dangersList entry then
                    // copies its danger's state, so all three levels end equal. For example, a
                    // group with two dangers of three entries each sets 2 + 6 flags.
                    dataLists.get(position).getDangers().get(i).setSelected(dataLists.get(position).isSelected());
                    if (dataLists.get(position).getDangers().get(i).getDangersList() != null &&
                            dataLists.get(position).getDangers().get(i).getDangersList().size() > 0) {
                        for (int j = 0; j < dataLists.get(position).getDangers().get(i).getDangersList().size(); j++) {
                            dataLists.get(position).getDangers().get(i).getDangersList().get(j).setSelected(dataLists.get(position).getDangers().get(i).isSelected());
                        }
                    }
                }
                // Refreshes the nested list bound to this row, when one was built, so its icons
                // match the new flags.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            }
            // Reported even when the group has no dangers.
            clickListener.onSelected(position);
        }
    }

    /**
     * 选中所有子项
     * @param position
     * @param adapter
     * @param view
     */
    private void toggleItemCheck(int position, ChooseDangerPointContentChildAdapter adapter, View view) {
        // Same downward cascade as toggleGroupCheck, reached by tapping the name text instead of
        // the icon.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        if (dataLists.get(position).getDangers() != null && dataLists.get(position).getDangers().size() > 0) {
            for (int i = 0; i < dataLists.get(position).getDangers().size(); i++) {
                dataLists.get(position).getDangers().get(i).setSelected(dataLists.get(position).isSelected());
                if (dataLists.get(position).getDangers().get(i).getDangersList() != null &&
                        dataLists.get(position).getDangers().get(i).getDangersList().size() > 0) {
                    for (int j = 0; j < dataLists.get(position).getDangers().get(i).getDangersList().size(); j++) {
                        dataLists.get(position).getDangers().get(i).getDangersList().get(j).setSelected(dataLists.get(position).getDangers().get(i).isSelected());
                    }
                }
            }
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }

        }
        // onSelected follows every toggle, whether or not the group has dangers.
        clickListener.onSelected(position);
    }

    private void onGroupClick(int position, View view) {
        // Only forwards the tap. No method here changes the bean's expanded flag, so opening the
        // nested list depends on the host setting that flag and notifying the adapter.
        if (clickListener != null) {
            clickListener.OnGroupClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkbox;
        public TextView tvDes;
        public ImageView threeImage;
        public RecyclerView rvView;

        public ViewHolder(View view) {
            super(view);
            checkbox = view.findViewById(R.id.checkbox);
            tvDes = view.findViewById(R.id.tv_des);
            threeImage = view.findViewById(R.id.three_image);
            rvView = view.findViewById(R.id.rv_view);
        }

    }

    /**
     * Replaces the list without notifying. The caller must trigger a refresh before the rows
     * change.
     */
    public void setData(List<ChooseDangerPointBean.DataBean.ListBean.ItemsBean> beanList) {
        this.dataLists = beanList;
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

    public interface ViewClickListener {
        /**
         * 删除
         *
         * @param id
         * @param groupPosition
         * @param childPosition
         */
        void onDelete(String id, int groupPosition, int childPosition, String level);

        /**
         * 编辑
         *
         * @param id
         * @param groupPosition
         * @param childPosition
         */
        void onEdit(String id, int groupPosition, int childPosition, String level);

        /**
         * 点击
         *
         * @param groupPosition
         */
        void OnGroupClick(int groupPosition);

        /**
         * 选中查看下级
         *
         * @param groupPosition
         */
        void onSelected(int groupPosition);
    }
}
