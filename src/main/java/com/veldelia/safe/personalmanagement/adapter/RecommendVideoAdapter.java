/*
 * Lists recommendation groups, each row a title above a horizontal banner of videos. Binding
 * builds a fresh BannerSolutionAdapter over the row's arr entries and attaches it to the row's
 * Banner. A tap on a banner item goes to startVideoActivity. That method opens
 * SafePlayTopVideoActivity with the entry's name and video source, straight from this adapter.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;
import com.veldelia.safe.personalmanagement.bean.RecommendVideoBean;
import com.veldelia.safe.safecollege.activity.SafePlayTopVideoActivity;
import com.youth.banner.Banner;

import java.util.List;

/**
 * 安全推荐
 */
public class RecommendVideoAdapter extends RecyclerView.Adapter<RecommendVideoAdapter.ViewHolder> {

    private Context context;

    private OnItemClickListener clickListener;

    private List<RecommendVideoBean.DataBean> beans;


    public RecommendVideoAdapter(Context context, List<RecommendVideoBean.DataBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    /**
     * The entry's name travels under the "title" extra and its video source under "vid". context
     * must be able to start an activity.
     */
    private void startVideoActivity(RecommendBean.DataBean bean) {
        Intent intent = new Intent(context, SafePlayTopVideoActivity.class);
        intent.putExtra("title", bean.getName());
        intent.putExtra("vid", bean.getVideo_src());
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // A null list and an empty list both give zero rows, so onBindViewHolder never sees a null
        // list.
        return beans != null && beans.size() > 0 ? beans.size() : 0;
    }

    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // An empty or null name leaves the title view's current text untouched.
        if (!TextUtils.isEmpty(beans.get(position).getName())) {
            holder.titleView.setText(beans.get(position).getName());
        }

        // A fresh banner adapter is built on every bind. Rows with no entries hide the banner.
        if (beans.get(position).getArr() != null) {
            // Visibility is set again on every bind, because a recycled holder may have been
            // hidden by a row with a null arr.
            holder.banner.setVisibility(View.VISIBLE);
            BannerSolutionAdapter videoAdapter = new BannerSolutionAdapter(1, context, beans.get(position).getArr());
            holder.banner.setAdapter(videoAdapter, false);
            holder.banner.setBannerGalleryEffect(20, 10, 0);
            // Each banner item tap hands its RecommendBean.DataBean to startVideoActivity, which
            // opens playback for that entry.
            videoAdapter.setOnItemClickListener(bean -> startVideoActivity(bean));
        } else {
            // GONE, not INVISIBLE, so the banner takes no space in the row.
            holder.banner.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recommend_video, parent, false);
        return new ViewHolder(view);
    }

    public interface OnItemClickListener {
        void onClick(RecommendBean.DataBean dataBean);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView titleView;

        public Banner banner;

        public ViewHolder(View view) {
            super(view);

            titleView = view.findViewById(R.id.tv_title);
            banner = view.findViewById(R.id.banner_recommend);


        }

    }


}
