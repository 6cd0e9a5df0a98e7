/*
 * Builds the single-choice rows of a drop-down menu of safety-measure items, each a RadioButton
 * labeled with the item's person. The selection is kept in the items' selected flags. A tap clears
 * every flag, sets the tapped one, notifies the listener and rebinds all rows, and
 * onBindViewHolder copies each flag to its button. colorStyle picks the button background when
 * rows are created.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.SafeMeasureItemBean;

import java.util.List;

public class PopSafeMeasureMenuAdapter extends RecyclerView.Adapter<PopSafeMeasureMenuAdapter.ViewHolder> {

    private  Context context;
    private List<SafeMeasureItemBean> items;
    public  OnChildrenDeleteListener listener;
    private int colorStyle=0;

    public PopSafeMeasureMenuAdapter(Context context,List<SafeMeasureItemBean> items,int colorStyle) {
        this.context = context;
        this.items=items;
        this.colorStyle=colorStyle;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        holder.radioButton.setText(items.get(position).getPerson());
        // The checked state is set both ways, so a recycled button never keeps another item's
        // check.
        if(items.get(position).isSelected()){
            holder.radioButton.setChecked(true);
        }else{
            holder.radioButton.setChecked(false);
        }
        holder.radioButton.setOnClickListener(view -> onItemClick(position, view));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.popuw_menu_down_item, parent, false);
        View radio_item = view.findViewById(R.id.radio_item);

        // Values 0 and 1 choose the two green backgrounds, and any other value falls to the blue
        // one. The background is applied once per created holder, not on each bind.
        if (colorStyle ==0){
            radio_item.setBackgroundResource(R.drawable.select_radio_corner_border_check_green_normal);
        }else if (colorStyle ==1){
            radio_item.setBackgroundResource(R.drawable.select_radio_corner_border_check_light_green_normal);
        }else{
            radio_item.setBackgroundResource(R.drawable.select_radio_corner_border_check_blue);
        }
        return new ViewHolder(view);
    }

    private void onItemClick(int position, View view) {

        // Without a listener the flags stay untouched and nothing is rebound.
        if(listener!=null){
            for(int i=0;i<items.size();i++){
                items.get(i).setSelected(false);
            }
            // Example: with three items and a tap on position 2, flags 0 and 1 become false and
            // flag 2 true before the listener hears of it.
            items.get(position).setSelected(true);
            listener.onSelected(position);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // items must be non-null here, since there is no null check.
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            radioButton = (RadioButton) itemView.findViewById(R.id.radio_item);
        }
    }

    public void setOnChildrenDeleteListener(OnChildrenDeleteListener listener){
        this.listener=listener;
    }

    public  interface  OnChildrenDeleteListener{
        void onSelected(int position);
    }
}
