/*
 * Shows a list of selectable options as radio buttons in a dialog and stores each option's checked
 * state in the beans themselves. A tap goes to onItemClick. In single-select mode that clears all
 * flags first. The tapped flag is then toggled, the listener gets the position, and
 * notifyDataSetChanged redraws every row from the updated beans. Callers read the result back from
 * the public beanList.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.MonitorTypeListBean;

import java.util.ArrayList;

/**
 * 功能:  应急管理-选择应急预案，弹框选择列表
 */

public class EmergencyPlanDialogAdapter extends RecyclerView.Adapter<EmergencyPlanDialogAdapter.ViewHolder> {

    private Context context;
    private boolean singleSelect;
    /**
     * Public so the dialog can read which beans are checked after the user picks; the adapter
     * changes their checked flags in place.
     */
    public ArrayList<MonitorTypeListBean.DataBean> beanList;
    private onClickListener clickListener;

    public EmergencyPlanDialogAdapter(Context context, boolean singleSelect, ArrayList<MonitorTypeListBean.DataBean> beanList, onClickListener clickListener) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so an adapter built without data is safe to attach.
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(beanList.get(position).getValue())) {
            // Values longer than 6 characters keep their first 3 and last 3 with ".." between. For
            // example, "ABCDEFGH" (8 characters) shows as "ABC..FGH", while a 6-character value is
            // shown whole.
            if (beanList.get(position).getValue().length() > 6) {
                String start = beanList.get(position).getValue().substring(0, 3);
                String end = beanList.get(position).getValue().substring(beanList.get(position).getValue().length() - 3, beanList.get(position).getValue().length());
                holder.radioButton.setText(start + ".." + end);
            } else {
                holder.radioButton.setText(beanList.get(position).getValue());
            }
        }

        // The button always reflects the bean's flag, so a rebind after notifyDataSetChanged shows
        // the new selection.
        holder.radioButton.setChecked(beanList.get(position).isChecked());
        holder.radioButton.setOnClickListener((View v) -> {
            onItemClick(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_emergency_plan_dialog, parent, false);
        return new ViewHolder(v);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_state_0);

        }
    }

    /**
     * 点击选择
     */
    private void onItemClick(int position, View v) {
        // Returns early when there is nothing to select, before any list access.
        if (beanList == null || beanList.size() <= 0) return;
        // In single-select mode every flag is cleared before the toggle. So tapping an already
        // checked item clears it to false and then toggles it back to true, which means it stays
        // selected and cannot be deselected by tapping it again.
        if (singleSelect) {
            for (int i = 0; i < beanList.size(); i++) {
                beanList.get(i).setChecked(false);
            }
        }
        // In multi-select mode this toggle alone adds or removes the item, and the others keep
        // their state.
        beanList.get(position).setChecked(!beanList.get(position).isChecked());
        if (clickListener != null) {
            clickListener.onClick(position);
        }
        // Redraws every row, because in single-select mode any row's check state may have changed.
        notifyDataSetChanged();
    }

    /**
     * Receives the tapped position after the checked flags have been updated.
     */
    public interface onClickListener {
        void onClick(int position);
    }

    /**
     * The same item click under the name OverdueOptionDialog uses.
     */
    public interface ItemClickListener extends onClickListener {
        void itemClick(int position);

        /**
         * Implementers only write itemClick; this default makes the adapter's onClick call go to
         * it.
         */
        @Override
        default void onClick(int position) {
            itemClick(position);
        }
    }
}
