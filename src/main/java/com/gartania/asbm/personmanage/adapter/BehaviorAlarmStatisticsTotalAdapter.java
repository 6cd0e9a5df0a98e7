/*
 * Shows a list of statistics rows in two alternating background colours, each with a name and two
 * counts, and reports taps on a row by position to a ViewClickListener. Rows read dataLists by
 * position at bind time, so the list must be kept in step with the adapter.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.ReportEmergencyTotalListBean;

import java.util.List;

public class BehaviorAlarmStatisticsTotalAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ViewClickListener listener;
    public List<ReportEmergencyTotalListBean.DataBean> dataLists;

    public BehaviorAlarmStatisticsTotalAdapter(Context context, List<ReportEmergencyTotalListBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // When EmptyUtils reports the list empty the count is 0, so onBindViewHolder never indexes
        // it.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ViewHolder viewHolder = (ViewHolder) holder;

        // Rows alternate between two background colours: rows 0, 2 and 4 share the first colour
        // and rows 1, 3 and 5 share the second.
        if (position % 2 == 0) {
            viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            viewHolder.rootLayout.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }

        viewHolder.rankNum.setText(dataLists.get(position).getName());
        // Concatenating with "" turns the number into text; passing an int straight to setText
        // would be read as a string resource id.
        viewHolder.setNum.setText("" + dataLists.get(position).getCount());
        viewHolder.postNum.setText("" + dataLists.get(position).getTotal_count());
        viewHolder.postRate.setText("" + dataLists.get(position).getCount());
        // The listener is set again on each bind so the captured position matches the row now in
        // this holder.
        viewHolder.itemView.setOnClickListener(v -> handleItemClick(position, v));

    }

    private void handleItemClick(int position, View v) {
        // Taps are ignored when no listener is set.
        if (listener != null) {
            listener.OnItemClick(position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_behavior_alarm_statistics_total,parent,false);
        return new ViewHolder(view);
    }

    public interface ViewClickListener {
        void OnItemClick(int position);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout rootLayout;
        public TextView rankNum;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;

        public ViewHolder(View itemView) {
            super(itemView);
            rootLayout = itemView.findViewById(R.id.cls_parent);
            rankNum = (TextView) itemView.findViewById(R.id.tv_rank_num);
            setNum = (TextView) itemView.findViewById(R.id.tv_set_num);
            postNum = (TextView) itemView.findViewById(R.id.tv_post_num);
            postRate = (TextView) itemView.findViewById(R.id.tv_post_rate);
        }
    }

}
