/*
 * Shows a list of RectificationBean entries as radio buttons in a RecyclerView and keeps each
 * entry's checked flag inside the given list itself, so the caller reads the selection back from
 * that same list. A click goes through toggleItem, which changes the flags according to the
 * single-choice and "first item means all" modes. It then redraws every row and passes the clicked
 * position to the optional listener.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.List;

public class RVChooseRectificationStatusAdapter extends RecyclerView.Adapter<RVChooseRectificationStatusAdapter.ViewHolder> {

    private Context context;
    private List<RectificationBean> rectifications;
    private OnClickListener itemClickListener;
    //是否绿色样式
    private boolean greenStyle;
    //是否单选
    private boolean singleChoice;
    //第一个Item是否用于选择全部,点击后取消其他的选择，默认是用于选择全部！！！
    private boolean firstItemAll = true;

    /**
     * Without a listener, clicks still change the checked flags; firstItemAll stays true unless
     * the six-argument constructor is used.
     */
    public RVChooseRectificationStatusAdapter(Context context, boolean greenStyle, boolean singleChoice, List<RectificationBean> rectifications) {
        this.context = context;
        this.rectifications = rectifications;
        this.greenStyle = greenStyle;
        this.singleChoice = singleChoice;
    }

    public RVChooseRectificationStatusAdapter(Context context, boolean greenStyle, boolean singleChoice, List<RectificationBean> rectifications, OnClickListener itemClickListener) {
        this.context = context;
        this.rectifications = rectifications;
        this.greenStyle = greenStyle;
        this.singleChoice = singleChoice;
        this.itemClickListener = itemClickListener;
    }

    public RVChooseRectificationStatusAdapter(Context context, boolean greenStyle, boolean singleChoice, boolean firstItemAll, List<RectificationBean> rectifications, OnClickListener itemClickListener) {
        this.context = context;
        this.rectifications = rectifications;
        this.greenStyle = greenStyle;
        this.singleChoice = singleChoice;
        this.firstItemAll = firstItemAll;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_behavior_class, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.radioButton.setBackgroundResource(greenStyle ? R.drawable.select_radio_corner_border_check_normal_green : R.drawable.select_radio_corner_border_check_selected_blue);
        holder.radioButton.setText(rectifications.get(position).getName());
        holder.radioButton.setChecked(rectifications.get(position).isChecked());
        // A disabled button fires no click, so toggleItem is never reached for an entry that is
        // not clickable.
        holder.radioButton.setEnabled(rectifications.get(position).isClickable());//是否允许点击
        // The lambda keeps the position from binding; this holds because notifyDataSetChanged
        // rebinds every row after each toggle.
        holder.radioButton.setOnClickListener(v -> {
                    toggleItem(position, v);
                }
        );
    }

    /***
     * 子item选择事件处理
     * @param position
     * @param v
     */
    private void toggleItem(int position, View v) {
        // With a null or empty list the click does nothing and the listener is not called.
        if (rectifications != null && rectifications.size() > 0) {
            if (firstItemAll && position == 0) {
                //如果第一个是全部，则把全部变成反选状态，其他都变成false；
                for (int i = 0; i < rectifications.size(); i++) {
                    rectifications.get(i).setChecked(false);
                }
                // Every flag, including item 0's, was just cleared, so this always ends with "all"
                // checked: clicking an already checked "all" leaves it checked and everything else
                // unchecked.
                rectifications.get(position).setChecked(!rectifications.get(position).isChecked());
            } else {
                if (singleChoice) {
                    //单选，点其他子item，把全部变为非选中状态
                    for (int i = 0; i < rectifications.size(); i++) {
                        rectifications.get(i).setChecked(false);
                    }
                } else {
                    if (firstItemAll) {
                        //如果第一个是全部，并且第一个是选择状态，取消点
                        if (rectifications.get(0).isChecked()) {
                            // In multi-choice mode this stops "all" and specific items from being
                            // checked together, e.g. [all ✓, A, B] clicking A gives [all, A ✓, B].
                            rectifications.get(0).setChecked(false);
                        }
                    }

                }
                rectifications.get(position).setChecked(!rectifications.get(position).isChecked());
            }

            //刷新状态
            notifyDataSetChanged();
            //点击事件
            if (itemClickListener != null) {
                // Only the position is passed; the listener reads the new checked state from the
                // shared list.
                itemClickListener.onItemClick(position);
            }
        }
    }


    @Override
    public int getItemCount() {
        return rectifications == null ? 0 : rectifications.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            // The item_behavior_class layout must contain a RadioButton with id radio_state_0.
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_state_0);
        }
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }
}
