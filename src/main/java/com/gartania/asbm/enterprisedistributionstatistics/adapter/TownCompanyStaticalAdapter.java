/*
 * Lists per-town company statistics in a RecyclerView, one row per DataBean, showing its name and
 * its value. The bean list given to the constructor is the only data source, so the row count and
 * the row contents follow that list.
 */
package com.gartania.asbm.enterprisedistributionstatistics.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.enterprisedistributionstatistics.bean.ResponseTwonCompanyBean;

import java.util.List;

public class TownCompanyStaticalAdapter extends RecyclerView.Adapter<TownCompanyStaticalAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTwonCompanyBean.DataBean> dataBeanList;

    /**
     * The list is stored by reference, not copied; changes to it show up only after the caller
     * notifies the adapter.
     */
    public TownCompanyStaticalAdapter(Context context, List<ResponseTwonCompanyBean.DataBean> dataBeanList){
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_town_company_statical_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Each row reads the bean at its own position, so name and value always come from the same
        // entry.
        holder.tvIndustry.setText(dataBeanList.get(position).getName());
        holder.tvValue.setText(dataBeanList.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor would throw a NullPointerException here.
        return dataBeanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvIndustry;
        TextView tvValue;
        public ViewHolder(View itemView) {
            super(itemView);
            tvIndustry = itemView.findViewById(R.id.item_tv_industry);
            tvValue = itemView.findViewById(R.id.item_tv_value);
        }
    }
}
