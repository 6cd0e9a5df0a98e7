/*
 * Shows navigation tabs, each an icon and a title, from the nav list given to the constructor.
 * Each bind fills the icon through Glide and the title from the item's name. Each bind also stores
 * the position for taps. On a tap, dispatchItemClick looks up the NavBean at that position and
 * passes it to the OnItemClickListener.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;

import java.util.List;

public class RvTabAdapter extends RecyclerView.Adapter<RvTabAdapter.ViewHolder> {

    private Context context;

    private List<ResponseUserInfoBean.DataBean.NavBean> navList;

    private OnItemClickListener clickListener;

    public RvTabAdapter(Context context, List<ResponseUserInfoBean.DataBean.NavBean> navList, OnItemClickListener clickListener) {
        this.context = context;
        this.navList = navList;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        // The list must be non-null; size() is called without a guard.
        return navList.size();
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        Glide.with(context).load(navList.get(position).getName()).into(holder.iconView);
        holder.titleView.setText(navList.get(position).getName());

        // Only the position is captured; the bean is fetched when the tap happens.
        holder.itemView.setOnClickListener((view) -> dispatchItemClick(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_rv_tab, parent, false);
        return new ViewHolder(view);
    }

    private void dispatchItemClick(int position, View view) {
        if (clickListener != null) {
            // The lookup is at tap time, so the list must still hold that index. With no listener,
            // taps are ignored.
            clickListener.onItemClick(navList.get(position));
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;

        public TextView titleView;


        public ViewHolder(View view) {
            super(view);

            iconView = view.findViewById(R.id.iv_index_icon);
            titleView = view.findViewById(R.id.tv_iv_title);


        }

    }

    public interface OnItemClickListener {
        void onItemClick(ResponseUserInfoBean.DataBean.NavBean navBean);
    }
}
