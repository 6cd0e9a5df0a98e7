/*
 * Lists check cards, each with a name, a risk badge, a checkbox and a nested RecyclerView of its
 * check items that is shown only while the card is expanded. Card and item selection are kept in
 * step both ways. Toggling a card copies its new state to all of its items, and toggling an item
 * through ChooseWorkCheckCardChildAdapter marks the card selected when at least one item is
 * selected. Both paths store the state on the beans and call notifyItemChanged for the card row,
 * so onBindViewHolder rebuilds the child adapter from the updated items; then they report the card
 * position through onSelected. A tap elsewhere on the row only forwards the position to
 * OnGroupClick, and the adapter itself never changes the expanded flag.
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
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;

import java.util.List;

/**
 * 检查表单
 */
public class ChooseWorkCheckCardAdapter extends RecyclerView.Adapter<ChooseWorkCheckCardAdapter.ViewHolder> {

    private Context context;
    /**
     * The beans carry the selected and expanded flags plus the item list, and every bind reads all
     * UI state back from them.
     */
    public List<ChooseWorkCheckCardListBean.DataBean> dataLists;
    private ViewClickListener listener;

    public interface ViewClickListener {
        void onEdit(String id, int groupPosition, int position, String userid);

        void onDelete(String id, int groupPosition, int position, String userid);

        void onSelected(int position);

        void OnGroupClick(int position);
    }

    public ChooseWorkCheckCardAdapter(Context context, List<ChooseWorkCheckCardListBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_work_check_card, parent, false));
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {

        holder.cardName.setText(dataLists.get(position).getCard_name());

        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);


        // Risk levels 1 through 5 each get their own badge drawable. Zero, negative values and
        // values above 5 hide the badge, e.g. level 7 binds as GONE.
        switch (dataLists.get(position).getRisk_level()) {
            case 1:
                holder.riskLevel.setVisibility(View.VISIBLE);
                holder.riskLevel.setBackgroundResource(R.drawable.risk_1);
                break;
            case 2:
                holder.riskLevel.setVisibility(View.VISIBLE);
                holder.riskLevel.setBackgroundResource(R.drawable.risk_2);
                break;
            case 3:
                holder.riskLevel.setVisibility(View.VISIBLE);
                holder.riskLevel.setBackgroundResource(R.drawable.risk_3);
                break;
            case 4:
                holder.riskLevel.setVisibility(View.VISIBLE);
                holder.riskLevel.setBackgroundResource(R.drawable.risk_4);
                break;
            case 5:
                holder.riskLevel.setVisibility(View.VISIBLE);
                holder.riskLevel.setBackgroundResource(R.drawable.risk_5);
                break;
            default:
                holder.riskLevel.setVisibility(View.GONE);
                break;
        }
        // The expanded flag drives both the arrow direction and the child list visibility; this
        // adapter only reads it.
        if (dataLists.get(position).getExpanded()) {
            holder.expandIcon.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder.childList.setVisibility(View.GONE);
        }
        // The checkbox and the card name run the same toggle. Neither passes a child adapter, so
        // child rows are refreshed through the rebind that notifyItemChanged triggers.
        holder.checkBox.setOnClickListener(v -> toggleCheckbox(position, null, v));
        holder.cardName.setOnClickListener(v -> toggleCardTitle(position, null, v));
        holder.itemView.setOnClickListener(v -> dispatchGroupClick(position, v));
        // A fresh child adapter is built on every bind when there are items; rows without items
        // have their child adapter cleared.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getItem_arr())) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            // The child callback receives this row's position as groupIndex, so the rebuilt
            // adapter reports back to the right card.
            ChooseWorkCheckCardChildAdapter adapter = new ChooseWorkCheckCardChildAdapter(context, position, dataLists.get(position).getItem_arr(), (groupIndex, childIndex, selected) -> setItemSelected(groupIndex, childIndex, selected));
            holder.childList.setAdapter(adapter);

        } else {
            holder.childList.setAdapter(null);
        }

    }

    /**
     * selected is true when any item in the card is selected, so the card's checkbox follows its
     * items. E.g. unchecking the last checked item of a card passes false and clears the card.
     */
    private void setItemSelected(int groupIndex, int childIndex, boolean selected) {
        dataLists.get(groupIndex).setSelected(selected);
        notifyItemChanged(groupIndex);
        // The listener is called without a null check, so one must be set before any item is
        // tapped.
        listener.onSelected(groupIndex);
    }

    //点击卡项
    private void toggleCardTitle(int position, ChooseWorkCheckCardChildAdapter adapter, View v) {
        // Flips the card first, then pushes the new value to every item, so the card and its items
        // end in the same state. E.g. a checked card with three items becomes unchecked with all
        // three items unchecked.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        // 全选 为都选中
        for (int i = 0; i < dataLists.get(position).getItem_arr().size(); i++) {
            dataLists.get(position).getItem_arr().get(i).setSelected(dataLists.get(position).isSelected());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        listener.onSelected(position);
    }

    //点击复选框
    private void toggleCheckbox(int position, ChooseWorkCheckCardChildAdapter adapter, View v) {
        // Same steps as toggleCardTitle: the whole card is selected or cleared together with all
        // of its items.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        for (int i = 0; i < dataLists.get(position).getItem_arr().size(); i++) {
            dataLists.get(position).getItem_arr().get(i).setSelected(dataLists.get(position).isSelected());
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        listener.onSelected(position);
    }

    /**
     * Forwards the tap only when a listener is set.
     */
    private void dispatchGroupClick(int position, View v) {
        if (listener != null) {
            listener.OnGroupClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    /**
     * Replaces the listener given to the constructor, so later taps report to the new one.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView riskLevel; //  风险等级
        public RecyclerView childList; // 二级
        public ImageView expandIcon;
        public TextView cardName;

        public ViewHolder(View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.checkbox);
            riskLevel = itemView.findViewById(R.id.tv_level);
            cardName = itemView.findViewById(R.id.tv_des);
            expandIcon = itemView.findViewById(R.id.three_image);
            childList = itemView.findViewById(R.id.rv_view);
        }
    }

}
