/*
 * Renders a list of DetailsBean key/value pairs as item_grid_information rows, one row per entry,
 * showing getKey beside getValue.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;

import java.util.List;

/**
 * 基础信息
 */
public class BasicInformationPropertyAdapter extends RecyclerView.Adapter<BasicInformationPropertyAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference. Its order is the display order, and it must not be null because
     * getItemCount reads its size.
     */
    private List<DetailsBean> detailsBeans;

    public BasicInformationPropertyAdapter(Context context, List<DetailsBean> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public BasicInformationPropertyAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_grid_information, parent, false);
        return new BasicInformationPropertyAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both texts are set on every bind so a recycled holder never keeps a previous pair; a
        // null key or value displays as empty text.
        holder.tvKey.setText(detailsBeans.get(position).getKey());
        holder.tvValue.setText(detailsBeans.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        return detailsBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey, tvValue;

        /**
         * Both views are looked up once per holder here rather than on every bind.
         */
        public ViewHolder(View view) {
            super(view);
            tvKey = view.findViewById(R.id.tv_key);
            tvValue = view.findViewById(R.id.tv_value);
        }
    }
}
