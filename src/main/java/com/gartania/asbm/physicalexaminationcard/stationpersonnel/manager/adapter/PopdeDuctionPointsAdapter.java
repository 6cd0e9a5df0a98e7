/*
 * Shows a single-choice list of text options in a RecyclerView, each row carrying a check icon on
 * its right that reflects the item's own isSelected flag. A row tap goes through selectItem, which
 * clears the flag on every item, sets it on the tapped one, redraws the whole list and then
 * reports the index to OnChildrenDeleteListener. The selection lives in the MenuItemBean list
 * passed in, so a caller holding that same list sees the change as well.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.MenuItemBean;

import java.util.List;

public class PopdeDuctionPointsAdapter extends RecyclerView.Adapter<PopdeDuctionPointsAdapter.ViewHolder> {


    private Context context;
    private List<MenuItemBean> items;
    private int selectedPosition = 0;
    public OnChildrenDeleteListener onChildrenDeleteListener;
    /**
     * Both icons are loaded once in the constructor and shared by every bound row;
     * setCompoundDrawables draws a drawable only within bounds already set, which the constructor
     * takes care of.
     */
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;


    public PopdeDuctionPointsAdapter(Context context, List<MenuItemBean> items, int selectedPosition, OnChildrenDeleteListener onChildrenDeleteListener) {
        this.context = context;
        this.items = items;
        this.selectedPosition = selectedPosition;
        this.onChildrenDeleteListener = onChildrenDeleteListener;
        checkedDrawable = context.getResources().getDrawable(R.mipmap.ic_single_check_light_green);
        uncheckedDrawable = context.getResources().getDrawable(R.mipmap.ic_single_check_normal);
        checkedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
        // The unchecked icon is given the checked icon's minimum size, so both icons fill the same
        // box and the text does not move when a row switches state.
        uncheckedDrawable.setBounds(0, 0, checkedDrawable.getMinimumWidth(), checkedDrawable.getMinimumHeight());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView checkText;

        public ViewHolder(View itemView) {
            super(itemView);
            checkText =  itemView.findViewById(R.id.tv_check_card);

        }
    }

    /**
     * Clearing every flag first keeps at most one item selected; e.g. with three items and the
     * second tapped, the flags become false, true, false, notifyDataSetChanged rebinds all rows,
     * and the listener then receives 1.
     */
    private void selectItem(int position, View view) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setIsSelected(false);
        }
        items.get(position).setIsSelected(true);
        notifyDataSetChanged(); // 更新UI
        if (onChildrenDeleteListener != null) {
            onChildrenDeleteListener.onSelected(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is not reached while the list is null.
        return items != null ? items.size() : 0;
    }


    public interface OnChildrenDeleteListener {
        void onSelected(int position);
    }

    public void setOnChildrenDeleteListener(OnChildrenDeleteListener onChildrenDeleteListener) {
        this.onChildrenDeleteListener = onChildrenDeleteListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.checkText.setText(items.get(position).getContent());
        holder.checkText.setCompoundDrawables(null, null, items.get(position).getIsSelected() ? checkedDrawable : uncheckedDrawable, null);

        // The lambda captures the position from this bind; the rebind after notifyDataSetChanged
        // replaces it with a fresh one.
        holder.itemView.setOnClickListener(v -> selectItem(position, v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popuw_check_card_tab_menu_down3, parent, false);
        return new ViewHolder(view);
    }
}
