/*
 * Displays training lesson plans as rows with a file-type icon, title, uploader, upload time and
 * detail text, and reports row taps to a listener. The icon is loaded through Glide from the
 * item's icon value when present, otherwise from a bundled file drawable. The listener can be
 * given at construction or replaced later with setOnClickListener; taps are ignored while it is
 * null.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.text.TextUtils;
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
 * @Description:岗前班会-添加培训教案 适配器
 */
public class RVTrainingLessonPlansAddAdapter extends RecyclerView.Adapter<RVTrainingLessonPlansAddAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTeachingPlans.DataBean.ListBean> items;


    public interface OnClickListener {
        void onClickItem(View view, int position);
    }

    private OnClickListener clickListener;

    /**
     * Takes an ArrayList but stores it as a List without copying, so the caller's later changes
     * show up after a notify call.
     */
    public RVTrainingLessonPlansAddAdapter(Context context, ArrayList<ResponseTeachingPlans.DataBean.ListBean> items, OnClickListener clickListener) {
        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * A replacement also takes effect for rows already bound, because the row click reads
     * clickListener at tap time rather than capturing it.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Both branches start a Glide load into the same image view, so a recycled row's previous
        // image is always replaced by a new request.
        if (!TextUtils.isEmpty(items.get(position).getIcon())) {
            //设置文件类型图标
            Glide.with(context).load(items.get(position).getIcon()).into(holder.iconImage);
        } else {
            Glide.with(context).load(R.drawable.icon_file).into(holder.iconImage);
        }
        // Empty fields below are cleared, so a recycled row never shows the previous item's text.
        if (!TextUtils.isEmpty(items.get(position).getTitle())) {
            holder.titleText.setText(items.get(position).getTitle());
        } else {
            holder.titleText.setText("");
        }
        //上传人
        if (!TextUtils.isEmpty(items.get(position).getUpload_user())) {
            holder.nameText.setText(items.get(position).getUpload_user());
        } else {
            holder.nameText.setText("");
        }
        //上传时间
        if (!TextUtils.isEmpty(items.get(position).getUpload_time())) {
            holder.dateText.setText(items.get(position).getUpload_time());
        } else {
            holder.dateText.setText("");
        }
        if (!TextUtils.isEmpty(items.get(position).getDetail())) {//内容
            holder.detailText.setText(items.get(position).getDetail());
        } else {
            holder.detailText.setText("");
        }

        // The position is fixed when the row is bound, so the reported index is the adapter
        // position at that bind.
        holder.itemView.setOnClickListener(view -> onItemClick(position, view));
    }

    private void onItemClick(int position, View view) {
        if (clickListener != null) {
            clickListener.onClickItem(view, position);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_training_lesson_plans_asbm, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconImage;
        public TextView nameText;
        public TextView dateText;
        public TextView titleText;
        public TextView detailText;

        public ViewHolder(View itemView) {
            super(itemView);
            iconImage = itemView.findViewById(R.id.item_iv_type);
            nameText = itemView.findViewById(R.id.item_tv_name);
            dateText = itemView.findViewById(R.id.item_tv_date);
            titleText = itemView.findViewById(R.id.item_tv_title);
            detailText = itemView.findViewById(R.id.tv_detail);
        }
    }
}
