/*
 * Shows menu items as radio buttons in a popup, with a background chosen by colorStyle. A tap
 * toggles the item's selected flag, first clearing every item in single-select mode. It then
 * reports the position to the listener and rebinds all rows from the flags. With no listener set,
 * taps change no flags. The button's own checked state is overwritten on the next bind.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.MenuItemBean;

import java.util.List;

public class PopWindowMenuAdapter extends RecyclerView.Adapter<PopWindowMenuAdapter.ViewHolder> {

    private Context context;
    private List<MenuItemBean> items;
    public PopWindowMenuAdapter.OnChildrenDeleteListener listener;
    /**
     * 0 picks the green drawable, 1 the light-green one, and any other value the blue one.
     */
    private int colorStyle = 0;
    /**
     * True unless the four-argument constructor passes false.
     */
    private boolean singleSelect = true;

    public PopWindowMenuAdapter(Context context, List<MenuItemBean> items, int colorStyle) {
        this.context = context;
        this.items = items;
        this.colorStyle = colorStyle;
    }

    public PopWindowMenuAdapter(Context context, boolean singleSelect, List<MenuItemBean> items, int colorStyle) {
        this.context = context;
        this.singleSelect = singleSelect;
        this.items = items;
        this.colorStyle = colorStyle;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setOnChildrenDeleteListener(OnChildrenDeleteListener listener) {
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_item);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.radioButton.setText(items.get(position).getContent());
        // The checked state is reset from the item on every bind, so it always matches the stored
        // flag after notifyDataSetChanged.
        if (items.get(position).getIsSelected()) {
            holder.radioButton.setChecked(true);
        } else {
            holder.radioButton.setChecked(false);
        }
        holder.radioButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemClick(position, v);
            }
        });
    }

    @NonNull
    @Override
    public PopWindowMenuAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popuw_menu_down_item, parent, false);
        // The background is fixed when the view is created; holders are reused only within this
        // adapter, so the style stays consistent.
        view.findViewById(R.id.radio_item).setBackgroundResource(colorStyle == 0 ? R.drawable.select_radio_corner_border_check_green : colorStyle == 1 ? R.drawable.select_radio_corner_border_check_light_green : R.drawable.select_radio_corner_border_check_blue );
        return new PopWindowMenuAdapter.ViewHolder(view);
    }

    private void onItemClick(int position, View view) {
        if (listener != null) {
            // In single-select mode all flags are cleared before the toggle, so the tapped item
            // always ends selected: with A selected, tapping A clears both and then sets A again.
            if (singleSelect) {
                for (int i=0; i < items.size(); i ++) {
                    items.get(i).setIsSelected(false);
                }
            }
            // In multi-select mode this plain toggle lets a second tap unselect the item.
            items.get(position).setIsSelected(!items.get(position).getIsSelected());
            listener.onSelected(position);
            // Every row is rebound so the other buttons show their cleared flags.
            notifyDataSetChanged();
        }
    }

    /**
     * Reports the tapped position after the flags have been updated.
     */
    public interface OnChildrenDeleteListener {
        void onSelected(int position);
    }
}
