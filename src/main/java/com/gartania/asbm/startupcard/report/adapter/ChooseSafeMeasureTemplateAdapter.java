/*
 * Lists safety-measure templates as groups, each with a nested list of its measures drawn by
 * ChooseSafeMeasureTemplateChildAdapter. Each group bean stores selected and expanded flags that
 * drive the check icon and the nested list's visibility. Tapping the check icon selects that group
 * alone and redraws all rows. Tapping the row reports onExpand, and tapping the delete icon
 * reports onDelete. Changing the expanded flag or removing the item is left to the listener.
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
import com.gartania.asbm.startupcard.report.bean.SafeMeasureBean;

import java.util.List;

public class ChooseSafeMeasureTemplateAdapter extends RecyclerView.Adapter<ChooseSafeMeasureTemplateAdapter.ViewHolder> {
    private Context context;
    private ViewClickListener listener;
    /**
     * Public and shared with the caller; choose writes the selected flags into these beans.
     */
    public List<SafeMeasureBean.DataBean> dataLists;

    public interface ViewClickListener {//点击事件，对外接口
        /**
         * Called with the row position when the row body is tapped; the adapter does not flip
         * expanded itself.
         */
        void onExpand(int position);

        /**
         * Called with the row position; removal and refresh are up to the receiver.
         */
        void onDelete(int position);
    }

    public ChooseSafeMeasureTemplateAdapter(Context context, List<SafeMeasureBean.DataBean> lists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = lists;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView groupNameText;
        public ImageView deleteIcon;
        public ImageView expandIcon;
        public RecyclerView childList;
        public RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            checkIcon = itemView.findViewById(R.id.iv_check);
            groupNameText = itemView.findViewById(R.id.tv_group);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            childList = itemView.findViewById(R.id.rv_child);
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows when EmptyUtils reports the list empty, checked before size() is called.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        final ViewHolder holder = viewHolder;
        holder.groupNameText.setText(dataLists.get(i).getName());
        // A new child adapter is made for each bind; for groups with no measures the child list
        // is cleared, so a recycled view keeps no earlier adapter.
        if (EmptyUtils.isNotEmpty(dataLists.get(i).getSafety_measure())) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            ChooseSafeMeasureTemplateChildAdapter adapter = new ChooseSafeMeasureTemplateChildAdapter(context, dataLists.get(i).getSafety_measure());
            holder.childList.setAdapter(adapter);
        } else {
            holder.childList.setAdapter(null);
        }
        // Visibility is reset on every bind, so a recycled view never keeps another group's
        // expanded state.
        if (dataLists.get(i).isExpanded()) {
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setVisibility(View.GONE);
        }
        // Three separate targets: the check icon selects, the row body expands, and the delete
        // icon deletes.
        holder.checkIcon.setOnClickListener(view -> selectItem(i, view));
        holder.itemLayout.setOnClickListener(view -> notifyExpand(i, view));
        holder.deleteIcon.setOnClickListener(view -> notifyDelete(i, view));
        // Green dot icon for the selected group, normal icon for the others.
        holder.checkIcon.setBackgroundResource(dataLists.get(i).isSelected() ? R.mipmap.ic_point_check_green : R.mipmap.ic_single_check_normal);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.layout_choose_safe_measure_template_group, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Selection happens locally through choose rather than being reported to the listener.
     */
    private void selectItem(int position, View view) {
        choose(position);
    }

    private void notifyExpand(int position, View view) {
        if (listener != null)
            listener.onExpand(position);
    }

    private void notifyDelete(int position, View view) {
        if (listener != null)
            listener.onDelete(position);
    }


    // Marks only the given item as selected
    public void choose(int position) {
        // All flags are cleared first, then one is set. For example, if item 1 was selected,
        // choose(3) leaves only item 3 selected. An out-of-range position throws from get after
        // every flag has already been cleared.
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        // A full refresh redraws the previously selected row as well as the new one.
        notifyDataSetChanged();
    }

}
