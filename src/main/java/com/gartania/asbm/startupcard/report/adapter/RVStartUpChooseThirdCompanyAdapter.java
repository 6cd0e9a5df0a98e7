/*
 * Shows a searchable list of third-party company entries in which tapping a row toggles that
 * entry's checked flag. The full list given to the constructor is kept in items, while
 * filteredItems holds the rows actually displayed and counted. At first both fields refer to the
 * same list. Each filter run replaces filteredItems with a new list that holds a subset of the
 * same bean objects. Because the beans are shared, a checked flag set while a search is active
 * also stays set on the matching entry in items, so a selection survives changing or clearing the
 * search text.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyBean;

import java.util.ArrayList;
import java.util.List;

public class RVStartUpChooseThirdCompanyAdapter extends RecyclerView.Adapter<RVStartUpChooseThirdCompanyAdapter.ViewHolder>  implements Filterable {
    /**
     * Full source list. The filter only reads from it and never adds or removes entries.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> items;
    /**
     * Rows shown now. Both getItemCount and onBindViewHolder index into this list, so a position
     * counts from the start of the current filter result, not from the start of items.
     */
    private List<ResponseStartUpThirdCompanyBean.DataBean> filteredItems;

    private Context context;


    /**
     * Callback given to the constructor. setOnClickListener can replace it later.
     */
    private RVStartUpChooseThirdCompanyAdapter.OnClickListener clickListener;

    public RVStartUpChooseThirdCompanyAdapter(Context context, List<ResponseStartUpThirdCompanyBean.DataBean> items,  RVStartUpChooseThirdCompanyAdapter.OnClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.items = items;
        filteredItems = items;
    }

    public void setOnClickListener(RVStartUpChooseThirdCompanyAdapter.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("ResourceAsColor")
    @NonNull
    @Override
    public RVStartUpChooseThirdCompanyAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new RVStartUpChooseThirdCompanyAdapter.ViewHolder(view);
    }
    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindViewHolder(@NonNull RVStartUpChooseThirdCompanyAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Checked rows get the green border with white text, and the others get the default border
        // with black text. Both branches set both the background and the colour, because a
        // recycled holder keeps whatever the previous row left behind.
        holder.nameText.setText(filteredItems.get(position).getThird_part_name());
        if(filteredItems.get(position).isChecked()){
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.white));
        }
        else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.nameText.setTextColor(context.getResources().getColor(R.color.black));
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag is flipped on the bean object itself, and notifyDataSetChanged then
                // rebinds every row so the new background and text colour appear.
                if(filteredItems.get(position).isChecked()){
                    filteredItems.get(position).setChecked(false);

                }else {
                    filteredItems.get(position).setChecked(true);
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts only the filtered rows, so a search that matches nothing leaves the list empty.
        return filteredItems.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText= itemView.findViewById(R.id.item_tv_string);
        }
    }

    /**
     * Single-method callback type held in clickListener. It receives a row position.
     */
    public interface OnClickListener{
        void onClickItem(int position);
    }


    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                // An empty query copies every item. Otherwise a name is kept when it contains the
                // query as a case-sensitive substring: the query "Co" keeps "Alpha Co" but drops
                // "beta co".
                String search = charSequence.toString();
                // This local list shadows the field of the same name, so the rows on screen stay
                // as they are until publishResults runs.
                List<ResponseStartUpThirdCompanyBean.DataBean> filteredItems;
                if(search.isEmpty()){
                    filteredItems=new ArrayList<>();
                    filteredItems.addAll(items);
                }
                else {
                    List<ResponseStartUpThirdCompanyBean.DataBean> filtered= new ArrayList<>();
                    for (int i = 0;i<items.size();i++){
                        if (items.get(i).getThird_part_name().contains(search)){
                            filtered.add(items.get(i));
                        }
                    }
                    filteredItems=new ArrayList<>();
                    filteredItems.addAll(filtered);
                }
                FilterResults results= new FilterResults();
                // The result is a local list on the filtering thread; publishResults copies it
                // into the shown list on the main thread.
                results.values= filteredItems;
                return results;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // A fresh list is built each time instead of clearing the current one. As a
                // result, the list passed to the constructor, which items still refers to, is
                // never emptied or changed by filtering.
                filteredItems=new ArrayList<>();
                filteredItems.addAll((List<ResponseStartUpThirdCompanyBean.DataBean>)filterResults.values);
                notifyDataSetChanged();
            }
        };
    }
}
