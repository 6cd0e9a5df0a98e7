/*
 * Lists devices to choose an alert type from. Each row shows the device name, a warning icon when
 * the entry is flagged as having alerts, and a single-choice check icon driven by its bean's
 * selected flag. Tapping a row clears every flag, sets the tapped one and redraws the whole list,
 * so at most one entry is selected after any tap.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningRelateListBean;

import java.util.List;

/**
 * 异常提醒类型选择适配器
 */
public class ChooseMonitorTypeAdapter extends RecyclerView.Adapter<ChooseMonitorTypeAdapter.ViewHolder> {

    public List<BehaviorWarningRelateListBean.DataBean> dataLists;
    private OnClickListener listener;
    private Context context;

    public ChooseMonitorTypeAdapter(Context context, List<BehaviorWarningRelateListBean.DataBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_monitor_type, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(dataLists.get(position).getDevice_name())) {
            holder.descView.setText(dataLists.get(position).getDevice_name());
        }
        // Only the exact string "1" shows the warning. Null or any other value hides it with
        // INVISIBLE, which keeps the icon's space so the row layout does not shift.
        if ("1".equals(dataLists.get(position).getHas_alert())) {
            holder.warningView.setVisibility(View.VISIBLE);
        } else {
            holder.warningView.setVisibility(View.INVISIBLE);
        }

        // Light-green single-check icon when selected, otherwise ic_single_check_normal.
        holder.checkView.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green
                : R.mipmap.ic_single_check_normal);
        holder.itemView.setOnClickListener(v -> selectItem(position, v));
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtils.isEmpty reports the list empty, otherwise its size.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView descView;
        public ImageView warningView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            checkView = itemView.findViewById(R.id.checkbox);
            descView = itemView.findViewById(R.id.tv_des);
            warningView = itemView.findViewById(R.id.iv_warning);
        }
    }

    /**
     * 选中当前List
     *
     * @param position 当前位置
     */
    private void selectItem(int position, View view) {
        // Clearing every entry first enforces single choice. Example: with entries 0 to 2 and
        // entry 1 selected, tapping entry 2 clears entry 1 and sets entry 2.
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        // A full refresh is used because both the old and the new row change, and the previous
        // selection index is not tracked.
        notifyDataSetChanged();
    }

    public interface OnClickListener {
        /**
         * 选择事件
         */
        void onSelected(int position);
    }
}
