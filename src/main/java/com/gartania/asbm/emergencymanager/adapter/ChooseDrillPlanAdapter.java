/*
 * Shows drill plans as a single-choice list: each row displays the plan name and a check image
 * from the bean's selected flag. A tap clears the flag on every item, sets it on the tapped one
 * and redraws the whole list, all inside the adapter. Callers find the choice by reading the
 * selected flags in dataLists.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanDillBean;

import java.util.List;

public class ChooseDrillPlanAdapter extends RecyclerView.Adapter<ChooseDrillPlanAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    /**
     * Public and shared by reference; selection changes made here are visible to the caller.
     */
    public List<EmergencyPlanDillBean.DataBean.ListBean> dataLists;

    public ChooseDrillPlanAdapter(Context context, List<EmergencyPlanDillBean.DataBean.ListBean> dataLists, OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.dataLists = dataLists;
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onSelected(int postion);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // An empty name leaves the text as it was rather than clearing it.
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.desText.setText(dataLists.get(position).getName());
        }
        holder.checkIcon.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        holder.itemView.setOnClickListener((view) -> selectItem(position, view));
    }

    /**
     * Clearing all flags first keeps at most one item selected: with item 1 selected, tapping item
     * 3 leaves only item 3 set. Tapping the selected item keeps it selected, so the choice cannot
     * be cleared by tapping. The full refresh is needed because the previously selected row must
     * redraw too.
     */
    private void selectItem(int position, View view) {
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses the row layout of ChooseDrillContentAdapter, with single-check images in place of
        // square boxes.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_drill_content_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Returns zero when EmptyUtils reports the list empty, so size() is read only otherwise.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView desText;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            desText = itemView.findViewById(R.id.tv_des);
        }
    }
}
