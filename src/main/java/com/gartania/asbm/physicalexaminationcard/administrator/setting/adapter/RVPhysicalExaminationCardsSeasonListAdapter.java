/*
 * Lists quarters as rows showing the quarter label, the span of months it covers, and completed
 * and unfinished counts, and reports row taps through OnViewClickListener. onCreateViewHolder
 * inflates the quarter row, ViewHolder caches its four text views, and onBindViewHolder fills them
 * from the bean at the bound position. For each count, -1 hides the view with INVISIBLE and any
 * other value shows it. An empty unfinished count shows "0". Because every branch sets visibility,
 * a reused holder never keeps a previous row's hidden state.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardSeasonListBean;

import java.util.List;

/**
 * 季度
 */

public class RVPhysicalExaminationCardsSeasonListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsSeasonListAdapter.ViewHolder> {
    private Context context;
    /**
     * The caller's list, read by index on each bind; null counts as zero rows.
     */
    private List<ResponseDeteailsPhysicalExaminationCardSeasonListBean.DataBean.ListBean> items;
    private OnViewClickListener listener;

    public RVPhysicalExaminationCardsSeasonListAdapter(Context context, List<ResponseDeteailsPhysicalExaminationCardSeasonListBean.DataBean.ListBean> items, OnViewClickListener listener) {
       this.context  = context;
       this.items    = items;
       this.listener = listener;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v_item = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_card_season_list_asbm, parent, false);
        return new ViewHolder(v_item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView seasonView;
        public TextView monthView;
        public TextView reachView;
        public TextView unReachView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            seasonView = itemView.findViewById(R.id.tv_season);
            monthView = itemView.findViewById(R.id.tv_month);
            reachView = itemView.findViewById(R.id.tv_reach);
            unReachView = itemView.findViewById(R.id.tv_un_reach);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The quarter character is appended to the name, so a name of 2 reads "2季度".
        holder.seasonView.setText(items.get(position).getName() + "季度");
        // With no end month only the begin month is shown, such as "4月"; with begin 4 and end 6
        // the span reads "4月-6月".
        if(TextUtils.isEmpty(items.get(position).getEnd_month())){
            holder.monthView.setText(items.get(position).getBegin_month() + "月" );
        }else {
            holder.monthView.setText(items.get(position).getBegin_month() + "月-" + items.get(position).getEnd_month() + "月");
        }
        // A value of -1 hides the completed count but keeps its space; any other number is shown
        // as text and the view is made visible again.
        if(items.get(position).getComplete_count() == -1){
            holder.reachView.setVisibility(View.INVISIBLE);
        }else {
            holder.reachView.setText(items.get(position).getComplete_count() + "");

            holder.reachView.setVisibility(View.VISIBLE);

        }
        // An empty unfinished count shows "0" and makes the view visible, so an earlier
        // INVISIBLE state from a recycled row does not remain.
        if(EmptyUtils.isEmpty(items.get(position).getNo_complete_count())){
            holder.unReachView.setText("0");
            holder.unReachView.setVisibility(View.VISIBLE);

        }else {


            // This is reached only when the count is not empty; -1 hides the view, and 7 shows
            // "7".
            if(items.get(position).getNo_complete_count() == -1){
                holder.unReachView.setVisibility(View.INVISIBLE);
            }else {
                holder.unReachView.setText(items.get(position).getNo_complete_count()+ "");
                holder.unReachView.setVisibility(View.VISIBLE);
            }
        }
        // With a null listener no click handler is attached, and because the listener never
        // changes, this holds for every row.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time.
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
     * Single callback for a tap on a whole quarter row.
     */
    public interface OnViewClickListener {
        void onItemClick(View v, int position);
    }
}
