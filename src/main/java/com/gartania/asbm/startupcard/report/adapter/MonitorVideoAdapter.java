/*
 * Builds one image-only row, from item_monitor_video_asbm, for each behavior warning record in the
 * list. Its listener type hands back an id, a classify name and the whole record, and it can be
 * given in the constructor or replaced later.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.ResponseHiddenTroubleBean;
import com.gartania.asbm.startupcard.report.bean.BehaviorWarningListBean;

import java.util.List;

/**
 * 监测视频列表
 */
public class MonitorVideoAdapter extends RecyclerView.Adapter<MonitorVideoAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored from the constructor; it is a separate value from the viewType parameter of
     * onCreateViewHolder, which hides it inside that method.
     */
    private int viewType;
    /**
     * Precondition: must not be null, because getItemCount calls size() on it directly.
     */
    private List<BehaviorWarningListBean.DataBean> dataList;
    private OnClickListener listener;

    public MonitorVideoAdapter(Context context, int viewType, List<BehaviorWarningListBean.DataBean> dataList, OnClickListener listener) {
        this.context = context;
        this.viewType = viewType;
        this.dataList = dataList;
        this.listener = listener;
    }

    /**
     * Passes an id and a classify name alongside the full record.
     */
    public interface OnClickListener {
        void onClick(String id, String classifyName, BehaviorWarningListBean.DataBean data);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public MonitorVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_monitor_video_asbm, parent, false);

        return new MonitorVideoAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull MonitorVideoAdapter.ViewHolder holder, int position) {

    }

    /**
     * Holds the single image view of a video row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.iv_image);
        }
    }
}
