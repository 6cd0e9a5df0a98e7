/*
 * Fills RecyclerView rows from item_tax_rating with tax rating records: year, grade, type, id
 * number and evaluating department. Unlike the sibling adapters, it does no empty check, so each
 * TextView gets whatever the bean getter returns. The caller's list is kept as given and sized by
 * getItemCount. ViewHolder resolves the five TextViews once per inflated row.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.projectaccessassessment.bean.ResponseTaxRatingBean;

import java.util.List;

/**
 * 描述：纳税评级列表适配器
 */
public class TaxRatingAdapter extends RecyclerView.Adapter<TaxRatingAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTaxRatingBean.DataBean.ListBean> beanList;

    public TaxRatingAdapter(Context context, List<ResponseTaxRatingBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public TaxRatingAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tax_rating, parent, false);
        return new TaxRatingAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Values go straight into setText without the "-" placeholder, so whatever each getter
        // returns is exactly what the row shows.
        holder.tvYear.setText(beanList.get(position).getYear());
        holder.tvTaxRating.setText(beanList.get(position).getGrade());
        holder.tvType.setText(beanList.get(position).getType());
        holder.tvNumber.setText(beanList.get(position).getIdNumber());
        holder.tvUnit.setText(beanList.get(position).getEvalDepartment());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * The view names differ from the bean fields: getGrade feeds tvTaxRating, getIdNumber feeds
     * tvNumber, and getEvalDepartment feeds tvUnit.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvYear;
        TextView tvTaxRating;
        TextView tvType;
        TextView tvNumber;
        TextView tvUnit;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvYear = itemView.findViewById(R.id.tv_year);
            tvTaxRating = itemView.findViewById(R.id.tv_tax_rating);
            tvType = itemView.findViewById(R.id.tv_type);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvUnit = itemView.findViewById(R.id.tv_unit);
        }
    }
}
