/*
 * Lists drill totals by category, each row showing the category text and its count, from the same
 * DrillTotalBean data as DrillCompleteAdapter but without the pass icon and in its own row layout.
 * Binding only reads the beans and attaches no click handlers to the rows.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.DrillTotalBean;

import java.util.List;

/**
 * 适配器
 */
public class DrillTotalAdapter extends RecyclerView.Adapter<DrillTotalAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    public List<DrillTotalBean.DataBean> listBeans;


    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public DrillTotalAdapter(Context context, List<DrillTotalBean.DataBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.clickListener = clickListener;

    }

    public interface OnClickListener {
        void onSelectedClick(int postion);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Empty values leave the earlier text in place rather than clearing it.
        if (!TextUtils.isEmpty(listBeans.get(position).getCategory())) {
            holder.desText.setText(listBeans.get(position).getCategory());
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getCount())) {
            // getCount returns text, as it passes through TextUtils.isEmpty, so it is shown as
            // written and not read as a resource id.
            holder.countText.setText(listBeans.get(position).getCount());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_drill_total_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must not be null.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView desText, countText;

        public ViewHolder(View itemView) {
            super(itemView);
            countText = itemView.findViewById(R.id.tv_count);
            desText = itemView.findViewById(R.id.tv_des);
        }
    }
}
