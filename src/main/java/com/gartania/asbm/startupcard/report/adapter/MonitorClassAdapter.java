/*
 * Shows monitor type options as radio buttons, with each option's checked state stored on its
 * bean. Item 0 works as an "all" option. A tap goes to onItemSelected, which updates the beans,
 * tells the listener, then rebinds every row so all buttons match the beans. singleSelect decides
 * whether tapping another option clears the rest or only clears item 0.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
 * 监测类型列表展示
 */
public class MonitorClassAdapter extends RecyclerView.Adapter<MonitorClassAdapter.ViewHolder> {

    private Context context;
    private onClickListener listener;
    private boolean singleSelect;   // 是否单选   true为单选  false为多选
    /**
     * May be null, which getItemCount treats as empty; onItemSelected also checks it.
     */
    public ArrayList<MonitorTypeListBean.DataBean> beanList;

    public MonitorClassAdapter(Context context, boolean singleSelect, ArrayList<MonitorTypeListBean.DataBean> beanList, onClickListener listener) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.beanList = beanList;
        this.listener = listener;
    }

    public interface onClickListener {
        void onClick(int position);
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    @NonNull
    @Override
    public MonitorClassAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_monitor_type_class, parent, false);

        return new MonitorClassAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MonitorClassAdapter.ViewHolder holder, final int position) {
        if (!TextUtils.isEmpty(beanList.get(position).getValue())) {
            // 超过 6 个字时只显示前三个和后三个字
            if (beanList.get(position).getValue().length() > 6) {
                String before = beanList.get(position).getValue().substring(0, 3);
                // Both bounds are taken from the full length, so this is always the last three
                // characters.
                String later = beanList.get(position).getValue().substring(beanList.get(position).getValue().length() - 3, beanList.get(position).getValue().length());
                holder.radioButton.setText(before + ".." + later);
            } else {
                holder.radioButton.setText(beanList.get(position).getValue());
            }
        }
        // The button is checked from the bean on every bind. A RadioButton cannot uncheck itself
        // on a tap, so a second tap clears it only through the bean toggle and the rebind that
        // follows.
        holder.radioButton.setChecked(beanList.get(position).isChecked());
        holder.radioButton.setOnClickListener(view -> {
            onItemSelected(position, view);
        });
    }

    /**
     * Changes only bean state and then refreshes. The order is fixed: the beans are updated first,
     * then the listener is called, then the rows are rebound.
     */
    private void onItemSelected(int position, View v) {

        // 切换点击项的选中状态
        if (beanList != null && beanList.size() > 0) {
            // Item 0 is cleared along with everything else before the toggle, so a tap on it
            // always leaves item 0 checked and nothing else checked.
            if (position == 0) {
                // 点击第一项（全部）时，先取消所有选中
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChecked(false);
                }
                beanList.get(position).setChecked(!beanList.get(position).isChecked());
            } else {
                // In single mode, everything is cleared first, so the tapped item always ends up
                // checked. In multi mode, only item 0 is cleared. For example, with items 1 and 2
                // checked, tapping 2 unchecks it and leaves 1 checked.
                if (singleSelect) {
                    // 单选：先取消所有选中
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setChecked(false);
                    }
                } else {
                    // 多选：取消第一项（全部）的选中
                    if (beanList.get(0).isChecked()) {
                        beanList.get(0).setChecked(false);
                    }
                }
                // 切换自身选中状态
                beanList.get(position).setChecked(!beanList.get(position).isChecked());
            }

            // The listener runs after the beans are updated, so it can read the new checked
            // states.
            if (listener != null) {
                listener.onClick(position);
            }

            // A tap can change any row, including item 0, so the whole list is rebound.
            notifyDataSetChanged();
        }
    }


    /**
     * Holds the single radio button that represents one option.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_state_0);
        }
    }

}
