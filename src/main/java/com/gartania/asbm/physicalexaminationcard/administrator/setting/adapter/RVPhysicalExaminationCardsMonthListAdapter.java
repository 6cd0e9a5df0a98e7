/*
 * Lists months as rows showing a month label, a completed count and an unfinished count, and
 * reports row taps through OnViewClickListener. onCreateViewHolder inflates the month row,
 * ViewHolder caches its three text views, and onBindViewHolder fills them from the bean at that
 * position. A count of -1 hides its view, and an empty unfinished count shows "0". Every branch
 * sets visibility explicitly, so a recycled holder never keeps state from its previous row. The
 * list is the caller's own object.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseDeteailsPhysicalExaminationCardMonthListBean;

import java.util.List;

//月份
public class RVPhysicalExaminationCardsMonthListAdapter extends RecyclerView.Adapter<RVPhysicalExaminationCardsMonthListAdapter.ViewHolder> {
    private Context context;
    private OnViewClickListener listener;
    /**
     * The caller's list, read by index on each bind; null counts as zero rows.
     */
    private List<ResponseDeteailsPhysicalExaminationCardMonthListBean.DataBean.ListBean> items;

    public RVPhysicalExaminationCardsMonthListAdapter(Context context, List<ResponseDeteailsPhysicalExaminationCardMonthListBean.DataBean.ListBean> listBeans, OnViewClickListener lis) {
       this.context  = context;
       this.listener = lis;
       this.items   =listBeans;
    }



    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v_item = LayoutInflater.from(context).inflate(R.layout.item_physical_examination_card_month_list_asbm, parent, false);

        return new ViewHolder(v_item);
    }


    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView monthView;
        public TextView reachView;
        public TextView unReachView;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            monthView = itemView.findViewById(R.id.item_tv_month);
            reachView = itemView.findViewById(R.id.item_tv_reach);
            unReachView = itemView.findViewById(R.id.item_tv_un_reach);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The label is the bean's name with the month character appended, so a name of 3 reads
        // "3月".
        holder.monthView.setText(items.get(position).getName() + "月");
        // A value of -1 hides the completed count with INVISIBLE, which keeps its layout space;
        // any other value is written as text and the view is made visible again.
        if(items.get(position).getComplete_count() == -1){
            holder.reachView.setVisibility(View.INVISIBLE);
        }else {
            // Appending "" turns the number into text, so setText never receives a bare int, which
            // it would treat as a resource id.
            holder.reachView.setText(items.get(position).getComplete_count() + "");
            holder.reachView.setVisibility(View.VISIBLE);
        }
        // An empty unfinished count shows "0" and makes the view visible again, so a row recycled
        // from a -1 item shows it.
        if(EmptyUtils.isEmpty(items.get(position).getNo_complete_count())){
            holder.unReachView.setText("0");
            holder.unReachView.setVisibility(View.VISIBLE);
        }else if(items.get(position).getNo_complete_count() == -1){
            holder.unReachView.setVisibility(View.INVISIBLE);
        }else {
            holder.unReachView.setText(items.get(position).getNo_complete_count()+ "");
            holder.unReachView.setVisibility(View.VISIBLE);
        }
        // The listener is fixed at construction, so with a null listener no row in this adapter
        // ever gets a click handler.
        if(listener != null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured when this row was bound.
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
     * Single callback for a tap on a whole month row.
     */
    public interface OnViewClickListener {
        void onItemClick(View v, int position);
    }
}
