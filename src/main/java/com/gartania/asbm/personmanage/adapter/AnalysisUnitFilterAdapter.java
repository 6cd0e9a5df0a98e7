/*
 * Shows one radio-button chip per RectificationBean and keeps each chip's checked state in the
 * bean itself. Index 0 acts as an exclusive choice: tapping it leaves it as the only checked item.
 * Tapping any other item unchecks index 0 and, in single-select mode, every other item as well.
 * After each tap the listener receives the position, and the whole list is rebound.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.RectificationBean;

import java.util.List;

public class AnalysisUnitFilterAdapter extends RecyclerView.Adapter<AnalysisUnitFilterAdapter.ViewHolder> {
    private Context context;
    /**
     * Chooses the green background drawable when true and the blue one otherwise.
     */
    private boolean useGreen;
    /**
     * When true, tapping a non-zero item clears every item first; when false, only index 0 is
     * cleared.
     */
    private boolean singleSelect;
    private List<RectificationBean> items;
    private onClickListener clickListener;

    public AnalysisUnitFilterAdapter(Context context, boolean useGreen, boolean singleSelect, List<RectificationBean> items, onClickListener clickListener) {
        this.context = context;
        this.useGreen = useGreen;
        this.singleSelect = singleSelect;
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * With items [all, A, B] and A checked, tapping index 0 clears all three and then toggles
     * index 0 from false to true, so it always ends checked. In multi-select mode, tapping B
     * unchecks index 0 and flips B, leaving A and B checked. In single-select mode the earlier
     * clearing means a tap always checks the tapped item and cannot deselect it.
     */
    private void onItemClick(int position, View v) {
        if (items != null && items.size() > 0) {
            if (position == 0) {
                for (int i = 0; i < items.size(); i++) {
                    items.get(i).setChecked(false);
                }
                items.get(position).setChecked(!items.get(position).isChecked());

            } else {
                if (singleSelect) {
                    for (int i = 0; i < items.size(); i++) {
                        items.get(i).setChecked(false);
                    }
                } else {
                    if (items.get(0).isChecked()) {
                        items.get(0).setChecked(false);
                    }
                }
                items.get(position).setChecked(!items.get(position).isChecked());
            }
            // Runs after the beans are updated and before the rebind, so the listener reads the
            // new checked state.
            if (clickListener != null) {
                clickListener.onClick(position);
            }
            // A full rebind is needed because a single tap can change the checked state of several
            // beans at once.
            notifyDataSetChanged();
        }
    }


    public interface onClickListener {
        void onClick(int position);
    }


    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        holder.radioButton.setBackgroundResource(useGreen ? R.drawable.select_radio_corner_border_check_normal_green : R.drawable.select_radio_corner_border_check_selected_blue);
        if (!TextUtils.isEmpty(items.get(position).getName())) {
            // Names longer than 6 characters show their first and last 3 characters joined by
            // "..", so "ABCDEFGHIJ" becomes "ABC..HIJ"; a 6-character name is shown whole.
            if (items.get(position).getName().length() > 6) {
                String str_start = items.get(position).getName().substring(0, 3);
                String str_end = items.get(position).getName().substring(items.get(position).getName().length() - 3, items.get(position).getName().length());
                holder.radioButton.setText(str_start + ".." + str_end);
            } else {
                holder.radioButton.setText(items.get(position).getName());
            }
        }
        // The checked state comes from the bean on every bind, so recycled chips always mirror the
        // data.
        holder.radioButton.setChecked(items.get(position).isChecked());
        // The lambda captures the bind-time position; each tap triggers a full rebind, which
        // reattaches listeners with current positions.
        holder.radioButton.setOnClickListener(v -> {
            onItemClick(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_common_string_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(View view) {
            super(view);
            radioButton = view.findViewById(R.id.radio_state_0);
        }
    }

}
