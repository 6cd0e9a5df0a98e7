/*
 * Turns the DataBean rows into table rows. onCreateViewHolder inflates one row layout and caches
 * its six text views in ViewHolder, and onBindViewHolder copies the bean's six strings into them
 * unchanged. The list is held by reference, so the caller changes it and then notifies this
 * adapter.
 */
package com.gartania.asbm.statisticalanalysis.startupcard.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseStartCardStaticalCompanyBean;

import java.util.List;

/**
 * One row per work type of the company's start-up card statistics, in the columns of the table
 * MainStartCardStaticalCompanyActivity draws: type, applicant unit, status, place, reporter, count.
 */
public class RVStartUpCardStaticalCompanyAdapter extends RecyclerView.Adapter<RVStartUpCardStaticalCompanyAdapter.ViewHolder> {
    private Context context;
    /**
     * Must not be null, because getItemCount reads its size directly.
     */
    private List<ResponseStartCardStaticalCompanyBean.DataBean> dataList;

    public RVStartUpCardStaticalCompanyAdapter(Context context, List<ResponseStartCardStaticalCompanyBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row is inflated with the parent for its layout params but not attached, because
        // RecyclerView attaches rows itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_start_up_card_statical_company_asbm, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseStartCardStaticalCompanyBean.DataBean bean = dataList.get(position);
        holder.workTypeText.setText(bean.getName());
        holder.workUnitText.setText(bean.getApplicant_unit());
        holder.workStatusText.setText(bean.getStatus());
        holder.workAddressText.setText(bean.getArea());
        holder.reportPersonText.setText(bean.getReport_user());
        // Every cell is set on each bind, so a recycled row never keeps an old value; a null
        // string shows as an empty cell.
        holder.reportText.setText(bean.getReport());
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once per holder so binding does no view search; the ids must exist in the item
         * layout, or binding fails on a null view.
         */
        public TextView workTypeText, workUnitText, workStatusText, workAddressText, reportPersonText, reportText;

        public ViewHolder(View view) {
            super(view);
            workTypeText = view.findViewById(R.id.item_tv_work_type);
            workUnitText = view.findViewById(R.id.item_tv_work_unit);
            workStatusText = view.findViewById(R.id.item_tv_work_status);
            workAddressText = view.findViewById(R.id.item_tv_work_address);
            reportPersonText = view.findViewById(R.id.item_tv_report_person);
            reportText = view.findViewById(R.id.item_tv_report);
        }
    }
}
