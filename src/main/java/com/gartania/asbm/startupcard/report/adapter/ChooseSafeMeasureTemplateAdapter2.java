/*
 * Shows safety-measure groups, each row with a name, a check icon, a delete icon and a nested list
 * of the group's items. A tap on the check icon runs choose, which leaves exactly one bean
 * selected and rebinds all rows. Taps on the row and on the delete icon are only forwarded by
 * position to ViewClickListener. The nested list's visibility comes from the bean's expanded flag
 * at bind time, so a change to that flag shows once the row is rebound.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean2;

import java.util.List;

/**
 * 选择安全措施条件分类适配器
 */
public class ChooseSafeMeasureTemplateAdapter2 extends RecyclerView.Adapter<ChooseSafeMeasureTemplateAdapter2.ViewHolder> {

    /**
     * Kept by reference from the constructor, so choose writes selection flags straight into the
     * caller's beans.
     */
    public List<SafeMeasureBean2.DataBean> dataLists;
    private Context context;
    /**
     * May be null; expand and delete taps are then dropped.
     */
    private ViewClickListener listener;

    public ChooseSafeMeasureTemplateAdapter2(Context context, List<SafeMeasureBean2.DataBean> dataLists,
                                             ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    private void onChooseClick(int position, View view) {
        choose(position);
    }

    private void onExpandClick(int position, View view) {
        if (listener != null) {
            listener.onExpand(position);

        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);

        }
    }

    /**
     * Clears the flag on every bean, then sets it on position, which must be inside dataLists or
     * get throws. A full notifyDataSetChanged is used because two rows change: choosing 3 after 1
     * must redraw both icons.
     */
    public void choose(int position) {
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.groupName.setText(dataLists.get(position).getName());

        // A group with no items gets its child list cleared, so a recycled holder shows no stale
        // children when such a group is expanded.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getItems()))  {
            // A new layout manager and child adapter are made on every bind, wrapping the bean's
            // current item list.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.childList.setLayoutManager(mLayoutManager);

            ChooseSafeMeasureTemplateChildAdapter2 cAdapter = new ChooseSafeMeasureTemplateChildAdapter2(context,dataLists.get(position).getItems());
            holder.childList.setAdapter(cAdapter);
        } else {
            holder.childList.setAdapter(null);
        }

        // GONE rather than INVISIBLE, so a collapsed group takes no space in the row.
        if (dataLists.get(position).isExpanded()) {
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setVisibility(View.GONE);
        }

        // Each listener captures the position passed to this bind and hands that value on when
        // tapped.
        holder.checkIcon.setOnClickListener(view -> {
            onChooseClick(position, view);
        });
        holder.itemLayout.setOnClickListener(view -> {
            onExpandClick(position, view);
        });
        holder.deleteIcon.setOnClickListener(view -> {
            onDeleteClick(position, view);
        });

        // Set on every bind so a recycled holder drops the icon of the row it showed before.
        holder.checkIcon.setBackgroundResource(dataLists.get(position).isSelected() ? R.mipmap.ic_point_check_green : R.mipmap.ic_single_check_normal);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_choose_safe_measure_template_group2, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public ImageView checkIcon, deleteIcon, expandIcon;
        public TextView groupName ;
        public RecyclerView childList;

        public ViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_item);
            checkIcon = itemView.findViewById(R.id.iv_check);
            groupName = itemView.findViewById(R.id.tv_group);

            deleteIcon = itemView.findViewById(R.id.iv_delete);
            expandIcon = itemView.findViewById(R.id.iv_expand);

            childList = itemView.findViewById(R.id.rv_child);
        }
    }

    /**
     * Both callbacks receive the adapter position of the tapped group.
     */
    public interface ViewClickListener {

        void onExpand(int position);

        void onDelete(int position);

    }
}
