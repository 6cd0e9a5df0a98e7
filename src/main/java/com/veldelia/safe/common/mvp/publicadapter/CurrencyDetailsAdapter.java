/*
 * Shows DetailsBean entries in a RecyclerView, one row per bean, with the key in one text view and
 * the value in the other. The adapter stores the caller's list reference, so a caller that changes
 * the list must notify the adapter.
 */
package com.veldelia.safe.common.mvp.publicadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.DetailsBean;

import java.util.List;

/**
 * 详情列表: 每行 名称 + 值
 */
public class CurrencyDetailsAdapter extends RecyclerView.Adapter<CurrencyDetailsAdapter.ViewHolder> {

    private final Context context;
    private final List<DetailsBean> beanList;

    public CurrencyDetailsAdapter(Context context, List<DetailsBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; passing parent still
        // lets the row's layout params apply.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_currency_details, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // position comes from RecyclerView and stays below getItemCount, so get never goes past
        // the end of the list.
        DetailsBean bean = beanList.get(position);
        holder.tvKey.setText(bean.getKey());
        holder.tvValue.setText(bean.getValue());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached while beanList is
        // null.
        return beanList == null ? 0 : beanList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView tvKey;
        final TextView tvValue;

        ViewHolder(View itemView) {
            super(itemView);
            tvKey = itemView.findViewById(R.id.tv_key);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
