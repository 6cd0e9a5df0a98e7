/*
 * Shows one row per operating site from a list the caller owns, filling four text fields in each
 * row. Tapping a row starts the site detail screen and passes that row's site id as an intent
 * extra. The ViewHolder looks up the row views once, so binding only sets text.
 */
package com.veldelia.safe.resourcemanagement.operatingsite.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.resourcemanagement.operatingsite.bean.ResponseOperatingSiteBean;
import com.veldelia.safe.resourcemanagement.operatingsite.mvp.activity.ViewOperatingSiteActivity;

import java.util.List;

/**
 * Lists operating sites; tapping a row opens ViewOperatingSiteActivity for that site.
 */
public class OperatingSiteManagementListAdapter extends RecyclerView.Adapter<OperatingSiteManagementListAdapter.ViewHolder> {

    /**
     * Used both to inflate rows and to launch the detail screen, so an Activity context is
     * expected.
     */
    private Context context;
    /**
     * Held by reference. Callers that change this list must notify the adapter themselves.
     */
    private List<ResponseOperatingSiteBean.DataBean.ListBean> beanList;

    public OperatingSiteManagementListAdapter(Context context, List<ResponseOperatingSiteBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params, and
        // RecyclerView adds the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_operating_site_management_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvSiteName.setText(beanList.get(position).getSite_name());
        holder.tvSiteType.setText(beanList.get(position).getSite_type_name());
        holder.tvLandName.setText(beanList.get(position).getLand_name());
        holder.tvAddress.setText(beanList.get(position).getSite_address());

        // The listener is set again on every bind because holders are recycled. The extra key
        // site_management_id must match the key the detail screen reads.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, ViewOperatingSiteActivity.class);
            intent.putExtra("site_management_id", beanList.get(position).getSite_management_id());
            context.startActivity(intent);
        });
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list, and an empty list shows no rows.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvSiteName;
        TextView tvSiteType;
        TextView tvLandName;
        TextView tvAddress;

        public ViewHolder(View itemView) {
            super(itemView);
            tvSiteName = itemView.findViewById(R.id.tv_site_name);
            tvSiteType = itemView.findViewById(R.id.tv_site_type);
            tvLandName = itemView.findViewById(R.id.tv_land_name);
            tvAddress = itemView.findViewById(R.id.tv_address);
        }
    }
}
