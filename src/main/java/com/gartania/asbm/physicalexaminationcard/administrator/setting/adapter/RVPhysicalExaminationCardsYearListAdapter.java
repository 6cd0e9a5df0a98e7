/*
 * Lists years as rows showing a year label, a completed count and an unfinished count, and reports
 * row taps through OnViewClickListener. onCreateViewHolder inflates the year row, ViewHolder
 * caches its three text views, and onBindViewHolder fills them from the bean at the bound
 * position. Both counts go through the same three-way choice. An empty count shows "0", -1 hides
 * the view with INVISIBLE, and any other number is shown. Every branch sets visibility, so a
 * reused holder does not keep a hidden view from an earlier row.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardYearListBean;

import java.util.List;

public class RVPhysicalExaminationCardsYearListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsYearListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, read by index on each bind; null counts as zero rows.
     */
    private List<ResponseDeteailsPhysicalExaminationCardYearListBean.DataBean.ListBean> items;
    private OnViewClickListener listener;

    public RVPhysicalExaminationCardsYearListAdapter(Context context , List<ResponseDeteailsPhysicalExaminationCardYearListBean.DataBean.ListBean> items, OnViewClickListener  listener) {
        this.context  = context;
        this.items    = items;
        this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v_item = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_card_year_list_asbm, parent, false);
        return new ViewHolder(v_item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView yearView;
        public TextView reachView;
        public TextView unReachView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            yearView = itemView.findViewById(R.id.item_tv_year);
            reachView = itemView.findViewById(R.id.item_tv_reach);
            unReachView = itemView.findViewById(R.id.item_tv_un_reach);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder,final int position) {
        // The year character is appended to the bean's name to form the label.
        holder.yearView.setText(items.get(position).getName() + "年");

        // Here the completed count also gets an empty check, so an empty value shows "0" and the
        // view is made visible again.
        if(EmptyUtils.isEmpty(items.get(position).getComplete_count())){
            holder.reachView.setText("0");
            holder.reachView.setVisibility(View.VISIBLE);
        }else {
            // This is reached only for a non-empty count; -1 hides the view, and 4 shows "4".
            if(items.get(position).getComplete_count() == -1){
                holder.reachView.setVisibility(View.INVISIBLE);
            }else {
                holder.reachView.setText(items.get(position).getComplete_count() + "");
                holder.reachView.setVisibility(View.VISIBLE);
            }
        }
        // The unfinished count uses the same rule: empty shows "0", -1 hides the view, and any
        // other number is shown.
        if(EmptyUtils.isEmpty(items.get(position).getNo_complete_count())){
            holder.unReachView.setText("0");
            holder.unReachView.setVisibility(View.VISIBLE);
        }else {
            if(items.get(position).getNo_complete_count() == -1){
                holder.unReachView.setVisibility(View.INVISIBLE);
            }else {
                holder.unReachView.setText(items.get(position).getNo_complete_count()+ "");
                holder.unReachView.setVisibility(View.VISIBLE);
            }
        }
        // The lambda captures the bound position; with a null listener the row gets no handler at
        // all.
        if(listener != null){
            holder.itemView.setOnClickListener(v -> {
                listener.onItemClick(v, position);
            });

        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }


    /**
     * Single callback for a tap on a whole year row.
     */
    public interface OnViewClickListener {
        void onItemClick(View v, int position);
    }
}
