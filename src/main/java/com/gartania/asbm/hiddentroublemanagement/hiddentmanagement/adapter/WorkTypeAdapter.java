/*
 * Shows a list of RectificationBean items as radio-styled toggles whose checked and enabled states
 * live in the beans, not in the views. Each tap goes through onItemSelected, which rewrites the
 * check flags according to the mode (single select, select-all at position 0, or plain
 * multi-select), rebinds every row and then tells the listener. The three string setters lock
 * toggling for the items whose ids are "0", "1" and "3" while the matching value is non-empty.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.List;

/**
 * 作业许可RadioButton适配器
 */
public class WorkTypeAdapter extends RecyclerView.Adapter<WorkTypeAdapter.ViewHolder> {

    private Context context;
    private List<RectificationBean> items;
    private OnClickListener clickListener;
    /**
     * Picks the background drawable for every button: the green one when true, the blue one
     * otherwise.
     */
    private boolean greenStyle;
    private boolean singleSelect;
    /**
     * When true, the item at position 0 acts as an "all" entry that excludes every other choice.
     */
    private boolean selectAllEnabled;// 启用选中全部
    /**
     * While this is non-empty, tapping the item with id "0" does not toggle it; the next two
     * fields do the same for ids "1" and "3".
     */
    private String pendingReportStage;// 待上报阶段
    private String highWorkLevel;// 高处作业等级
    private String hotWorkLevel;// 动火作业等级

    /**
     * This constructor leaves the listener null and select-all off.
     */
    public WorkTypeAdapter(Context context, boolean isGreenStyle, boolean singleSelect, List<RectificationBean> items) {
        this.context = context;
        this.items = items;
        this.greenStyle = isGreenStyle;
        this.singleSelect = singleSelect;
    }

    public WorkTypeAdapter(Context context, boolean isGreenStyle, boolean singleSelect, List<RectificationBean> items, OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.greenStyle = isGreenStyle;
        this.singleSelect = singleSelect;
        this.clickListener = listener;
    }

    /**
     * @param isGreenStyle  主题绿色标志位<br>
     *                      true： 绿色<br>
     *                      false：蓝色<br>
     * @param selectAllFlag 启用"全选"功能标志位<br>
     *                      true： 启用<br>
     *                      false：不启用<br>
     */
    public WorkTypeAdapter(Context context, boolean isGreenStyle, boolean selectAllFlag, boolean singleSelect, List<RectificationBean> items, OnClickListener listener) {
        this.context = context;
        this.items = items;
        this.greenStyle = isGreenStyle;
        this.selectAllEnabled = selectAllFlag;
        this.singleSelect = singleSelect;
        this.clickListener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_behavior_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public String getPending_report_stage() {
        return pendingReportStage;
    }

    public void setPending_report_stage(String pending_report_stage) {
        this.pendingReportStage = pending_report_stage;
    }

    public String getHigh_work_level() {
        return highWorkLevel;
    }

    public void setHigh_work_level(String high_work_level) {
        this.highWorkLevel = high_work_level;
    }

    public String getHot_work_level() {
        return hotWorkLevel;
    }

    public void setHot_work_level(String hot_work_level) {
        this.hotWorkLevel = hot_work_level;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.radioButton.setBackgroundResource(greenStyle ? R.drawable.select_radio_corner_border_check_normal_green : R.drawable.select_radio_corner_border_check_selected_blue);
        holder.radioButton.setText(items.get(position).getType());
        // The checked state is reapplied from the bean on every bind, so the button's own toggle
        // is overwritten after notifyDataSetChanged and recycled rows show the right state.
        holder.radioButton.setChecked(items.get(position).isChecked());
        // A non-clickable bean disables its button, so it receives no taps.
        holder.radioButton.setEnabled(items.get(position).isClickable());
        holder.radioButton.setOnClickListener(v -> {
            onItemSelected(position, v);
        });
    }

    private void onItemSelected(final int position, View v) {
        if (items != null && items.size() > 0) {
            // Example with [all, A, B] and A checked: tapping "all" clears every item and then
            // sets "all" to the inverse of its old state, giving [T, F, F]; tapping it again gives
            // all false.
            if (selectAllEnabled && (0 == position)) {
                boolean wasChecked = items.get(position).isChecked();
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setChecked(false);
                }
                items.get(position).setChecked(!wasChecked);
            } else {
                // In single mode everything is cleared first, so the toggle below always leaves
                // the tapped item checked, even when it was already checked.
                if (singleSelect) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChecked(false);
                    }
                } else if (selectAllEnabled) {
                    if (items.get(0).isChecked()) {
                        items.get(0).setChecked(false);
                    }
                }
                // A locked item is not toggled; in single mode the earlier clear then leaves every
                // item unchecked.
                if (("0".equals(items.get(position).getId()) && !TextUtils.isEmpty(pendingReportStage))
                        || ("1".equals(items.get(position).getId()) && !TextUtils.isEmpty(highWorkLevel))
                        || ("3".equals(items.get(position).getId()) && !TextUtils.isEmpty(hotWorkLevel))) {
                } else {
                    items.get(position).setChecked(!items.get(position).isChecked());
                }
            }
            // A tap can change any item's flag, so all rows are rebound rather than one.
            notifyDataSetChanged();
            // The listener runs after the flags are updated, so it sees the new selection.
            if (clickListener != null) {
                clickListener.onItemClick(position, v);
            }
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_state_0);
        }
    }

    public interface OnClickListener {
        void onItemClick(int position, View view);
    }
}
