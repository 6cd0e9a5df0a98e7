/*
 * Binds data-source station records to RecyclerView rows that show name, site, a formatted update
 * time and a configuration status, and opens ViewDataSourceActivity for the tapped record. The
 * adapter keeps the caller's list by reference, so getItemCount and every bind read whatever that
 * list holds at that moment. After changing the list, the caller must notify the adapter.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.policy.bean.ResponseDataSourceStationBean;
import com.veldelia.safe.policy.mvp.activity.ViewDataSourceActivity;

import java.io.Serializable;
import java.util.List;

public class DataSourceStationAdapter extends RecyclerView.Adapter<DataSourceStationAdapter.ViewHolder> {

    private Context context;
    /**
     * Shared with the caller, not copied; each adapter position is used directly as an index into
     * this list.
     */
    private List<ResponseDataSourceStationBean.DataBean.ArrRecBean> beanList;

    public DataSourceStationAdapter(Context context,  List<ResponseDataSourceStationBean.DataBean.ArrRecBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_data_source_station, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tvDataSourceName.setText(beanList.get(position).getDatasource_name());
        holder.tvUrl.setText(beanList.get(position).getSite());
        // The update time is shown only when present and not "0". Otherwise the text view is left
        // empty.
        holder.tvUpDateTime.setText("");
        if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdatetime())){
            if (!beanList.get(position).getUpdatetime().equals("0")) {
                // The timestamp string is turned into a Date and formatted with the pattern
                // yyyy-MM-dd, giving a four-digit year, two-digit month and two-digit day.
                holder.tvUpDateTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getUpdatetime()), "yyyy-MM-dd"));
            }
        }
        holder.tvState.setText(beanList.get(position).getConfig_status_name());

        // A fresh listener is attached on every bind, replacing the one from the holder's previous
        // row, and it captures the position passed to this bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewDataSourceActivity.class);
                Bundle bundle = new Bundle();
                // The record itself goes into the Bundle under "beanList"; the cast requires the
                // bean class to implement Serializable, and it is evaluated only when the row is
                // tapped.
                bundle.putSerializable("beanList", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDataSourceName;
        TextView tvUrl;
        TextView tvUpDateTime;
        TextView tvState;

        public ViewHolder(View itemView) {
            super(itemView);
            tvDataSourceName = itemView.findViewById(R.id.tv_data_source_name);
            tvUrl = itemView.findViewById(R.id.tv_url);
            tvUpDateTime = itemView.findViewById(R.id.tv_update_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }


}
