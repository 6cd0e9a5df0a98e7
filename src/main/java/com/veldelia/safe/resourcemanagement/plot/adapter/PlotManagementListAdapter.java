/*
 * Shows plot records in a RecyclerView, one row per ListBean from the list response.
 * onCreateViewHolder inflates item_plot_management, and the ViewHolder finds its six views once.
 * onBindViewHolder fills those views from the row at the given position. When the row has property
 * names, it also sets up a nested four-column grid of them through PlotManagementListItemAdapter.
 * Tapping a row opens PlotViewActivity with that row's land_id and name as extras. The adapter
 * keeps the caller's list by reference, so getItemCount and binding read that same object.
 */
package com.veldelia.safe.resourcemanagement.plot.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.resourcemanagement.plot.bean.ResponsePlotManagementListBean;
import com.veldelia.safe.resourcemanagement.plot.mvp.activity.PlotViewActivity;

import java.util.List;

public class PlotManagementListAdapter extends RecyclerView.Adapter<PlotManagementListAdapter.ViewHolder> {

    private Context  context;
    /**
     * Same list object the caller passed in; it must not be null, since getItemCount calls size()
     * on it.
     */
    private List<ResponsePlotManagementListBean.DataBean.ListBean>  beanList;

    public PlotManagementListAdapter(Context context,List<ResponsePlotManagementListBean.DataBean.ListBean>  beanList) {
        this.context=context;
        this.beanList=beanList;
    }

    @Override
    public PlotManagementListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,  int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the layout params are resolved against it.
        View  view= LayoutInflater.from(context).inflate(R.layout.item_plot_management,parent,false);
        return new PlotManagementListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(PlotManagementListAdapter.ViewHolder holder, int position) {
        // A row whose property_name list is null gets no nested grid.
        if(beanList.get(position).getProperty_name()!=null){
            // A fresh layout manager and item adapter are made on every bind, so a recycled row
            // never keeps the previous row's grid.
            holder.recycleView.setLayoutManager(new GridLayoutManager(context, 4));
            PlotManagementListItemAdapter plotManagementListItemAdapter=new PlotManagementListItemAdapter(context,beanList.get(position).getProperty_name());
            holder.recycleView.setAdapter(plotManagementListItemAdapter);
        } else {
            // Holders are reused, so without this a row with null property_name would show the
            // tags of whichever row last used this holder.
            holder.recycleView.setAdapter(null);
        }
        // land_area is a String and is shown as is with the unit appended, e.g. "1200" becomes
        // "1200㎡".
        holder.tvArea.setText(beanList.get(position).getLand_area() + "㎡");
        holder.tvPlotNo.setText(beanList.get(position).getLand_code());
        holder.tvParcelName.setText(beanList.get(position).getLand_name());
        holder.tvBusinessName.setText(beanList.get(position).getName());
        holder.tvVolumeRate.setText(beanList.get(position).getLand_rate());

        // The listener is replaced on each bind and reads beanList at this bind's position when
        // the click happens.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, PlotViewActivity.class);
                // land_id leaves as the bean's String, while RequestPlotViewBean holds land_id as
                // an int, so building that request from this extra needs a conversion.
                intent.putExtra("land_id",beanList.get(position).getLand_id());
                // The same name shown in tvBusinessName travels under the key
                // "property_owner_enterprise".
                intent.putExtra("property_owner_enterprise",beanList.get(position).getName());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row per bean; an empty list shows no rows.
        return beanList.size();
    }

    /**
     * Keeps the views found once per inflated row, so each bind reuses them instead of searching
     * the layout again.
     */
    public class ViewHolder  extends RecyclerView.ViewHolder{
        TextView tvPlotNo;
        RecyclerView recycleView;
        TextView tvParcelName;
        TextView tvBusinessName;
        TextView tvArea;
        TextView tvVolumeRate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvPlotNo = (TextView) itemView.findViewById(R.id.tv_plot_no);
            recycleView = (RecyclerView) itemView.findViewById(R.id.recyclerView);
            tvParcelName = (TextView) itemView.findViewById(R.id.tv_parcel_name);
            tvBusinessName = (TextView) itemView.findViewById(R.id.tv_business_name);
            tvArea = (TextView) itemView.findViewById(R.id.tv_area);
            tvVolumeRate = (TextView) itemView.findViewById(R.id.tv_volume_rate);
        }
    }
}
