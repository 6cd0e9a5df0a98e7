/*
 * Shows recommended items as logo images, one row per bean, like RecommendAdapter but with its own
 * row layout. Each bind loads the bean's logo with Glide and stores only the row position for
 * taps. On a tap, dispatchItemClick looks up the bean at that position and passes it to the
 * OnItemClickListener, if one is set.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;

import java.util.List;

/**
 * 安全推荐
 */
public class RecommendListAdapter extends RecyclerView.Adapter<RecommendListAdapter.ViewHolder> {

    private Context context;

    private OnItemClickListener clickListener;

    private List<RecommendBean.DataBean> beans;

    public RecommendListAdapter(Context context, List<RecommendBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; size() is called without a guard.
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Glide replaces any earlier load on a recycled ImageView, so the row shows this
        // position's logo.
        Glide.with(context).load(beans.get(position).getLogo()).into(holder.imageView);

        // Only the position is kept here. The bean is fetched when the tap happens, so the list
        // must still hold that index then.
        holder.itemView.setOnClickListener((view) -> dispatchItemClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_list, parent, false);
        return new ViewHolder(view);
    }

    private void dispatchItemClick(int position, View view) {
        if (clickListener != null) {
            // The lookup happens at tap time. If the list changed since the bind without a notify,
            // the bean passed may differ from the one shown.
            clickListener.onClick(beans.get(position));
        }
    }

    public interface OnItemClickListener {
        void onClick(RecommendBean.DataBean dataBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;


        public ViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.iv_image);


        }

    }


}
