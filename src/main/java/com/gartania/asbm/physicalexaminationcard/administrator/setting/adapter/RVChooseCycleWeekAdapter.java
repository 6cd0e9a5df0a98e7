/*
 * Shows a flat list of week beans, each with a label and a CheckBox. The box mirrors and flips the
 * bean's click flag, and the flags in the caller's list hold the selection.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.List;

public class RVChooseCycleWeekAdapter extends RecyclerView.Adapter<RVChooseCycleWeekAdapter.ViewHolder> {
    // 数据源
    private List<CycleTypeBean> items;
    private Context context;

    /**
     * The list is kept by reference, so ticks change the caller's beans directly.
     */
    public RVChooseCycleWeekAdapter(Context context, List<CycleTypeBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(final RVChooseCycleWeekAdapter.ViewHolder viewHolder, final int i) {
        // 加载显示的数据
        final TextView label = viewHolder.label;
        label.setText(items.get(i).getCycleType());
        // 加载选中状态
        CheckBox checkBox = viewHolder.checkBox;
        // The checked state is set again on every bind, because recycled rows would otherwise keep
        // the previous bean's state.
        if (items.get(i).isClick()) {
            checkBox.setChecked(true);
        } else {
            checkBox.setChecked(false);
        }
        // The click listener is replaced on each bind and captures index i, so it acts on the bean
        // this row currently shows.
        checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The bean's flag is flipped to match the box, which the CheckBox has already
                // toggled itself. The refresh then redraws every row from the beans.
                if (items.get(i).isClick()) {
                    items.get(i).setClick(false);
                } else {
                    items.get(i).setClick(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching, because RecyclerView adds it to the list.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_cycle_week_asbm, viewGroup, false);

        return new RVChooseCycleWeekAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public CheckBox checkBox;

        public ViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.item_tv_string);
            this.checkBox = (CheckBox) view.findViewById(R.id.checkbox);
        }
    }
}
