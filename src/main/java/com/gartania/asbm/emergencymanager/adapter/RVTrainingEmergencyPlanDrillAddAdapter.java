/*
 * Lists teaching plan beans as rows with an icon, a title and a detail text, and forwards each row
 * tap, with its view and position, to OnClickOfRVShowTrainingProgramListener. The listener may be
 * null or set later through setOnClickOfShowTrainingProgramListener; taps are dropped while it is
 * null.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseTeachingPlans;

import java.util.ArrayList;
import java.util.List;

/**
 * 添加界面
 * <p>
 */
public class RVTrainingEmergencyPlanDrillAddAdapter extends RecyclerView.Adapter<RVTrainingEmergencyPlanDrillAddAdapter.ViewHolder> {

    /**
     * listener:变化监听
     */
    private OnClickOfRVShowTrainingProgramListener listener;
    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据
     */
    private List<ResponseTeachingPlans.DataBean.ListBean> plans;

    /**
     * The list is kept as given; a null list shows no rows.
     */
    public RVTrainingEmergencyPlanDrillAddAdapter(Context context, ArrayList<ResponseTeachingPlans.DataBean.ListBean> plans, OnClickOfRVShowTrainingProgramListener listener) {
        this.context = context;
        this.plans = plans;
        this.listener = listener;
    }

    private void matchRole(View view, int position) {
        if (listener != null) {
            listener.onClickItem(view, position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_training_emergency_drill_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return plans == null ? 0 : plans.size();
    }

    public void setOnClickOfShowTrainingProgramListener(OnClickOfRVShowTrainingProgramListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide loads the icon from getIcon asynchronously into the image view; a new load into
        // the same view replaces the earlier request, so a recycled row does not keep the previous
        // row's image.
        Glide.with(context).load(plans.get(position).getIcon()).into(holder.iconView);
        holder.titleView.setText(plans.get(position).getTitle());
        holder.detailView.setText(plans.get(position).getDetail());
        // The lambda keeps the position from this bind and passes it along with the tapped view.
        holder.itemView.setOnClickListener(v -> matchRole(v, position));
    }

    /**
     * Caches the icon, title and detail views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView detailView;
        public ImageView iconView;

        public ViewHolder(View itemView) {
            super(itemView);
            iconView = (ImageView) itemView.findViewById(R.id.item_iv_type);
            titleView = (TextView) itemView.findViewById(R.id.item_tv_title);
            detailView = (TextView) itemView.findViewById(R.id.tv_detail);
        }
    }

    /**
     * A single callback that receives the tapped row view and its adapter position.
     */
    public interface OnClickOfRVShowTrainingProgramListener {
        /**
         * 事件
         *
         * @param view     获取当前视图
         * @param position 条目
         */
        void onClickItem(View view, int position);
    }
}
