/*
 * Lists weeks as rows showing a day value, a week label, the month or months the week falls in,
 * and completed and unfinished counts, and reports row taps through OnViewClickListener.
 * onCreateViewHolder inflates the week row, ViewHolder caches its five text views, and
 * onBindViewHolder fills them from the bean at the bound position. The month text uses one month
 * or a range depending on whether an end month is present. For each count, -1 hides the view. An
 * empty unfinished count shows "0". Every branch sets visibility explicitly, so a recycled holder
 * does not carry over a hidden view.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardWeekListBean;

import java.util.List;

public class RVPhysicalExaminationCardsWeekListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsWeekListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, read by index on each bind; null counts as zero rows.
     */
    private List<ResponseDeteailsPhysicalExaminationCardWeekListBean.DataBean.ListBean> items;
    private OnViewClickListener listener;

    public RVPhysicalExaminationCardsWeekListAdapter(Context context, List<ResponseDeteailsPhysicalExaminationCardWeekListBean.DataBean.ListBean> items, OnViewClickListener listener) {
       this.context  =context;
       this.items    = items;
       this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v_item = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_card_week_list_asbm, parent, false);

        return new ViewHolder(v_item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView dayView;
        public TextView weekView;
        public TextView monthView;
        public TextView reachView;
        public TextView unReachView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            dayView = itemView.findViewById(R.id.item_tv_day);
            weekView = itemView.findViewById(R.id.item_tv_week);
            monthView = itemView.findViewById(R.id.item_tv_month);
            reachView = itemView.findViewById(R.id.item_tv_reach);
            unReachView = itemView.findViewById(R.id.item_tv_un_reach);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The name is wrapped in the week markers, so a name of 12 reads "第12周".
        holder.weekView.setText("第" + items.get(position).getName() + "周");
        // With no end month only the begin month is shown; a week with begin 1 and end 2 reads
        // "1月-2月".
        if(TextUtils.isEmpty(items.get(position).getEnd_month())){
            holder.monthView.setText(items.get(position).getBegin_month() + "月");
    }else {
        holder.monthView.setText(items.get(position).getBegin_month() + "月-" + items.get(position).getEnd_month() + "月");
    }

        // The day value is shown exactly as returned, with no empty check or fallback.
        holder.dayView.setText(items.get(position).getDay());

        // A value of -1 hides the completed count with INVISIBLE, which keeps its space; any other
        // number is written as text and the view is made visible.
        if(items.get(position).getComplete_count() == -1){
            holder.reachView.setVisibility(View.INVISIBLE);
        }else {
            holder.reachView.setText(items.get(position).getComplete_count() + "");

            holder.reachView.setVisibility(View.VISIBLE);

        }
        // An empty unfinished count shows "0" and makes the view visible again on a reused
        // holder.
        if(EmptyUtils.isEmpty(items.get(position).getNo_complete_count())){
            holder.unReachView.setText("0");
            holder.unReachView.setVisibility(View.VISIBLE);

        }else {


            // This is reached only when the count is not empty; -1 hides the view, and 3 shows
            // "3".
            if(items.get(position).getNo_complete_count() == -1){
                holder.unReachView.setVisibility(View.INVISIBLE);
            }else {
                holder.unReachView.setText(items.get(position).getNo_complete_count()+ "");
                holder.unReachView.setVisibility(View.VISIBLE);
            }
        }
        // The listener is set once in the constructor, so a null listener leaves every row without
        // a click handler.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured when the row was bound.
                    listener.onItemClick(v, position);
                }
            });
        }
    }


    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of an exception.
        return items != null ? items.size() : 0;
    }


    /**
     * Single callback for a tap on a whole week row.
     */
    public interface OnViewClickListener {
        void onItemClick(View v, int position);
    }
}
