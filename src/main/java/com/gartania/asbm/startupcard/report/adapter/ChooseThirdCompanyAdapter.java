/*
 * Shows construction units with a check icon and filters them by name. beanList holds every unit
 * and searchList the rows on screen; both start as the same list. The Filter builds the matching
 * subset, then publishResults swaps it into searchList, refreshes and calls onCount. Row taps
 * report a position in searchList, and the check state is only read from each bean here.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ThirdCompanyListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * description:选择施工单位
 */

public class ChooseThirdCompanyAdapter extends RecyclerView.Adapter<ChooseThirdCompanyAdapter.ViewHolder >
 implements Filterable {

    private Context context;
    /**
     * beanList is the full source for filtering; searchList is what getItemCount and binding read.
     */
    public List<ThirdCompanyListBean.DataBean.ListBean> beanList , searchList;
    private OnAddCompanyListener listener;

    // 选中图标样式：true 用圆形图标，false 用方形图标
    public boolean multiSelect = true;

    public ChooseThirdCompanyAdapter(Context context,
                                     boolean multiSelect,
                                     List<ThirdCompanyListBean.DataBean.ListBean> beanList,
                                     OnAddCompanyListener listener) {
        this.context = context;
        this.multiSelect = multiSelect;
        this.beanList = beanList;
        // Until the first filter result, searchList is the caller's list itself, not a copy.
        this.searchList = beanList;
        this.listener = listener;
    }

    /**
     * Forwards the tapped position; selection is left to the listener.
     */
    private void onItemClick(int position, View view) {

        if (listener != null) {
            listener.onSelectedClick(position);
        }

    }

    @Override
    public Filter getFilter() {

        return new Filter() {


            @Override
            public FilterResults performFiltering(CharSequence price) {

                String searchString = price.toString();

                List<ThirdCompanyListBean.DataBean.ListBean> resultList = new ArrayList<>();
                // An empty query copies the whole beanList, so clearing the search restores every
                // row.
                if (searchString.isEmpty()) {

                    resultList.addAll(beanList);

                } else {

                    List<ThirdCompanyListBean.DataBean.ListBean> filteredList = new ArrayList<>();

                    for (int i = 0; i < beanList.size(); i++) {

                        // Case-sensitive substring match on the unit name: a query of "Road" finds
                        // "East Road Works" but "road" does not.
                        if (beanList.get(i).getApplicant_unit().contains(searchString)) {

                            filteredList.add(beanList.get(i));
                        }
                    }

                    resultList.addAll(filteredList);

                }

                // The new list goes back in FilterResults; performFiltering runs on a worker
                // thread and publishResults on the UI thread.
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultList;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence price, FilterResults results) {

                // Another copy is made on the UI thread, and this replaces the list shown so
                // far.
                searchList = new ArrayList<>();
                searchList.addAll((List<ThirdCompanyListBean.DataBean.ListBean>) results.values);
                notifyDataSetChanged();
                // onCount fires after notifyDataSetChanged, so any count the listener reads
                // already reflects the filtered list.
                if(getListener(ChooseThirdCompanyAdapter.this)!=null){
                    getListener(ChooseThirdCompanyAdapter.this).onCount();
                }

            }
        };
    }

    /**
     * Static accessor used by the anonymous Filter to reach this adapter's current listener.
     */
    public static OnAddCompanyListener getListener(ChooseThirdCompanyAdapter chooseThirdCompanyAdapter) {
        return chooseThirdCompanyAdapter.listener;
    }

    @Override
    public int getItemCount() {
        return searchList != null ? searchList.size() : 0;
    }


    /**
     * Replaces the listener; the filter callbacks read the field fresh on each result.
     */
    public void setOnAddCompanyListener(OnAddCompanyListener listener) {
        this.listener = listener;
    }



    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {

        viewHolder.companyName.setText(searchList.get(i).getApplicant_unit());

        // Four icons: checked gives green and unchecked normal, round when multiSelect is true and
        // square when false; e.g. a checked bean with multiSelect false shows ic_rect_green.
        viewHolder.checkIcon.setImageResource(searchList.get(i).isChecked() ?
                multiSelect ? R.mipmap.ic_single_check_green: R.mipmap.ic_rect_green :
                multiSelect ? R.mipmap.ic_single_check_normal:R.mipmap.ic_rect_normal);

        // i is the position in searchList at bind time, so after filtering it may differ from the
        // bean's index in beanList.
        viewHolder.itemView.setOnClickListener(view -> {
            onItemClick(i, view);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_work_accpt_unit_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon ;
        public TextView companyName ;


        public ViewHolder(View itemView) {
            super(itemView);

            checkIcon = itemView.findViewById(org.litepal.R.id.checkbox);
            companyName = itemView.findViewById(R.id.tv_third_company_content);

        }


    }


    /**
     * onSelectedClick gets a searchList position; onCount follows each published filter result.
     */
    public interface OnAddCompanyListener {

        void  onSelectedClick(int position);

        void  onCount();

    }
}
