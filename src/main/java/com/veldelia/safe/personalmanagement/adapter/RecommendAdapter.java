/*
 * Shows recommended items as logo images only, one row per bean in the list given to the
 * constructor. Each bind loads the bean's logo with Glide and wires a tap. The tap hands that same
 * bean to the OnItemClickListener set through setOnItemClickListener. With no listener, taps do
 * nothing.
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
public class RecommendAdapter extends RecyclerView.Adapter<RecommendAdapter.ViewHolder> {

    private Context context;

    private OnItemClickListener clickListener;

    private List<RecommendBean.DataBean> beans;

    public RecommendAdapter(Context context, List<RecommendBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; there is no null guard here.
        return beans.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Reading the bean once lets the click lambda hold that exact object. The listener then
        // gets the bean that was shown when the row was bound, not whatever sits at that index
        // later.
        RecommendBean.DataBean dataBean = beans.get(position);

        // Glide replaces any earlier request on the same ImageView, so a recycled row ends up with
        // this bean's logo.
        Glide.with(context).load(dataBean.getLogo()).into(holder.imageView);

        holder.itemView.setOnClickListener((view) -> dispatchItemClick(dataBean, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent for layout params but not attached; RecyclerView attaches the
        // view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend, parent, false);
        return new ViewHolder(view);
    }

    private void dispatchItemClick(RecommendBean.DataBean dataBean, View view) {
        // The listener is optional, and a null one makes the tap a no-op.
        if (clickListener != null) {
            clickListener.onClick(dataBean);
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
