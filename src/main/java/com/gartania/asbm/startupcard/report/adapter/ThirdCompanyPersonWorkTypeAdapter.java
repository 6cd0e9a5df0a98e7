/*
 * Shows RectificationBean items as radio buttons whose checked flags live in the beans, so
 * selection survives recycling and the caller reads it back from the same list. A tap runs
 * toggleItem, which rewrites the flags according to the exclusive and singleSelect switches,
 * redraws every row and then reports the tapped index to the optional listener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.List;

/**
 * @Des 第三方单位人员工种选择适配器
 */
public class ThirdCompanyPersonWorkTypeAdapter extends RecyclerView.Adapter<ThirdCompanyPersonWorkTypeAdapter.ViewHolder> {
    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(View view) {
            super(view);
            this.radioButton = (RadioButton) view.findViewById(R.id.radio_state_0);
        }
    }

    public interface OnClickListener {
        void onItemClick(int i);
    }

    private Context context;
    /**
     * Shared with the caller rather than copied, since toggleItem writes the checked flags into
     * these beans; a null list shows zero rows.
     */
    private List<RectificationBean> items = null;
    private OnClickListener listener;
    private boolean exclusive = false;//是否独占,如果独占，只能一个选择
    private boolean greenTheme = false;//主题是否是绿色
    private boolean singleSelect = true;//第一项是否为与其他项互斥的选项

    /**
     * Leaves listener null, so taps update the beans without notifying anyone; singleSelect keeps
     * its default of true.
     */
    public ThirdCompanyPersonWorkTypeAdapter(Context context, boolean greenTheme, boolean exclusive, List<RectificationBean> items){
        this.context = context;
        this.items = items;
        this.greenTheme = greenTheme;
        this.exclusive = exclusive;
    }

    public ThirdCompanyPersonWorkTypeAdapter(Context context, boolean greenTheme, boolean exclusive, List<RectificationBean> items, OnClickListener listener){
        this.context = context;
        this.items = items;
        this.greenTheme = greenTheme;
        this.exclusive = exclusive;
        this.listener = listener;
    }

    public ThirdCompanyPersonWorkTypeAdapter(Context context, boolean greenTheme, boolean exclusive, boolean singleSelect, List<RectificationBean> items, OnClickListener listener){
        this.context = context;
        this.items = items;
        this.greenTheme = greenTheme;
        this.exclusive = exclusive;
        this.singleSelect = singleSelect;
        this.listener = listener;
    }

    /**
     * Example with singleSelect on, exclusive off, and rows A, B, C where A is checked: tapping B
     * clears A and checks B, and tapping B again unchecks it. Tapping A clears every row first, so
     * A always ends checked.
     */
    private void toggleItem(int index, View view) {
        if (items != null && items.size() > 0) {
            if (singleSelect && index == 0) {
                //选择第一个，其余全部取消
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setChecked(false);
                }
                items.get(index).setChecked(!items.get(index).isChecked());
            } else {
                // Clearing all flags before the toggle means the tapped row always ends checked
                // and is the only one.
                if (exclusive) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChecked(false);
                    }
                } else {
                    if (singleSelect && items.get(0).isChecked()) {
                        //取消第一个全选模式
                        items.get(0).setChecked(false);
                    }
                }
                items.get(index).setChecked(!items.get(index).isChecked());
            }
            // A full refresh is needed because a toggle can change rows other than the tapped one.
            notifyDataSetChanged();
            if (listener != null) {
                listener.onItemClick(index);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.radioButton.setBackgroundResource(greenTheme?R.drawable.select_radio_corner_border_check_normal_green:R.drawable.select_radio_corner_border_check_selected_blue);
        holder.radioButton.setText(items.get(position).getName());
        holder.radioButton.setChecked(items.get(position).isChecked());
        // A bean that is not clickable gives a disabled button, which does not deliver clicks to
        // toggleItem.
        holder.radioButton.setEnabled(items.get(position).isClickable());

        // The lambda captures this bind's position, and the full refresh after each toggle rebinds
        // every row.
        holder.radioButton.setOnClickListener(v -> toggleItem(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_third_conpany_work_type_person, viewGroup, false);
        return new ViewHolder(view);
    }
}
