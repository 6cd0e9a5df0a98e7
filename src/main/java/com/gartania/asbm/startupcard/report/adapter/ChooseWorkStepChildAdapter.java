/*
 * Shows the dangers under one work step as the middle level of a three-level checkable tree. Each
 * row can hold a nested list of entries through ChooseWorkStepGrandSonsAdapter. Tapping a row
 * flips the danger's selected flag, copies it to every entry in its dangersList, counts the
 * selected dangers and tells the parent adapter whether any remain selected. Changes reported from
 * the grandchild level set a danger's flag and are reported upward the same way, so a step's check
 * state follows from its dangers. The parent position given at construction is passed back on
 * every callback so the step adapter knows which step to update.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;

import java.util.ArrayList;

public class ChooseWorkStepChildAdapter extends RecyclerView.Adapter<ChooseWorkStepChildAdapter.ViewHolder> {

    /**
     * The step's own danger list, held by reference, so flag changes made here are seen by
     * ChooseWorkStepAdapter through the same beans.
     */
    public ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersBean> dataLists;
    /**
     * Index of the owning step in the parent adapter. It is fixed when this adapter is created,
     * and the parent creates one on each bind.
     */
    private int parentPosition;
    private Context context;
    private ViewClickListener clickListener;

    public ChooseWorkStepChildAdapter(Context context, int position, ArrayList<ChooseWorkStepListBean.DataBean.ListBean.DangersBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.parentPosition = position;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The check icon reflects only this danger's own flag.
        holder.checkImage.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.desText.setText(dataLists.get(position).getName());

        ChooseWorkStepGrandSonsAdapter grandSonsAdapter = null;
        if (dataLists.get(position).getDangersList() != null && dataLists.get(position).getDangersList().size() > 0) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            // The grandchild adapter gets this danger's position and type. Its callback is wrapped
            // so that this row's position is sent along with the two values and the flag it
            // reports.
            grandSonsAdapter = new ChooseWorkStepGrandSonsAdapter(context, position, dataLists.get(position).getType(), dataLists.get(position).getDangersList(), (position1, position2, flag) -> onItemSelected(position, position1, position2, flag));
            holder.childList.setAdapter(grandSonsAdapter);
        } else {
            holder.childList.setAdapter(null);
        }
        // Copied into an effectively final local so the row click lambda can capture it. It stays
        // null for dangers without entries.
        ChooseWorkStepGrandSonsAdapter finalGrandSonsAdapter = grandSonsAdapter;
        holder.itemView.setOnClickListener(v -> {
            onRowClick(position, finalGrandSonsAdapter, v);
        });

        // Only the first row shows the top divider line.
        if (position == 0) {
            holder.topLine.setVisibility(View.VISIBLE);
        } else {
            holder.topLine.setVisibility(View.GONE);
        }
    }

    /**
     * 点击行为
     *
     * @param position
     * @param finalGrandSonsAdapter
     * @param v
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onRowClick(int position, ChooseWorkStepGrandSonsAdapter finalGrandSonsAdapter, View v) {
        // Toggles the danger and then sets every entry in its dangersList to the same value. For
        // example, checking a danger with three entries leaves all four flags true.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        if (dataLists.get(position).getDangersList() != null && dataLists.get(position).getDangersList().size() > 0) {
            for (int a = 0; a < dataLists.get(position).getDangersList().size(); a++) {
                dataLists.get(position).getDangersList().get(a).setSelected(dataLists.get(position).isSelected());
            }
            if (finalGrandSonsAdapter != null) {
                finalGrandSonsAdapter.notifyDataSetChanged();
            }
        }

        // Counts the selected dangers so the parent learns whether any remain selected. With
        // dangers [on, off, off] the count is 1 and true is reported; once all are off the count
        // is 0 and false is reported.
        int selectFlags = 0;
        for (int i = 0; i < dataLists.size(); i++) {
            if (dataLists.get(i).isSelected()) {
                selectFlags++;
            }
        }
        clickListener.onItemClick(parentPosition, position, selectFlags != 0);
    }

    /**
     * 第三层选中点击事件
     *
     * @param position
     * @param childPosition
     * @param itemPosition
     * @param flag
     */
    private void onItemSelected(int position, int childPosition, int itemPosition, boolean flag) {
        // Sets the danger at childPosition, the first index the grandchild callback reports, to
        // the reported flag. The selected dangers are then recounted in the same way as for a row
        // tap.
        dataLists.get(childPosition).setSelected(flag);
        notifyItemChanged(childPosition);

        int selectFlags = 0;
        for (int i = 0; i < dataLists.size(); i++) {
            if (dataLists.get(i).isSelected()) {
                selectFlags++;
            }
        }
        // Sends the bind-time position of the hosting row as the danger index.
        clickListener.onItemClick(parentPosition, position, selectFlags != 0);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_work_step_child, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView desText;
        public RecyclerView childList;
        public View topLine;

        public View bottomLine;

        public ViewHolder(View v) {
            super(v);
            checkImage = (ImageView) v.findViewById(org.litepal.R.id.checkbox);
            desText = (TextView) v.findViewById(R.id.tv_des);
            childList = (RecyclerView) v.findViewById(R.id.rv_view);
            topLine = v.findViewById(R.id.view_top);
            bottomLine = v.findViewById(R.id.view_line);

        }
    }

    /**
     * Callback to the step level with the step index, the danger index, and whether any danger in
     * this list is selected.
     */
    public interface ViewClickListener {
        void onItemClick(int parentPosition, int position, boolean flag);

    }

}
