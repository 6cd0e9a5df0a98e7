/*
 * Shows a list of real-time video points, one row per entry of dataLists. onCreateViewHolder
 * inflates a row and ViewHolder looks up its image and text views once. onBindViewHolder fills
 * each row from its bean: device name, a cover image loaded through Glide or a gray background, an
 * online or offline icon, and a compute label shown only for some entries. A tap on a row goes
 * through dispatchPlay to the ViewClickListener, which gets only the row position and must look up
 * the item in dataLists itself.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.RealTimeVideoListBean;

import java.util.List;

public class RealTimeVideoAdapter extends RecyclerView.Adapter<RealTimeVideoAdapter.ViewHolder>{
    private Context context;
    /**
     * Public and shared with the caller. Positions passed to onPlay index into this list, so the
     * caller must keep it in step with what the adapter last showed.
     */
    public List<RealTimeVideoListBean.DataBean.ListBean> dataLists;
    private RealTimeVideoAdapter.ViewClickListener listener;

    public RealTimeVideoAdapter(Context context, List<RealTimeVideoListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    public void setOnClickListener(RealTimeVideoAdapter.ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Forwards only the position; the tapped view is ignored. A null listener makes the tap do
     * nothing.
     */
    private void dispatchPlay(int position, View view) {
        if (listener != null) {
            listener.onPlay(position);
        }
    }

    @Override
    public RealTimeVideoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_real_time_video, parent, false);
        return new RealTimeVideoAdapter.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RealTimeVideoAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        if (!TextUtils.isEmpty(dataLists.get(position).getDevice_name())) {
            holder.pointText.setText(dataLists.get(position).getDevice_name());
        }
        // With an image address, the gray background is removed so it does not show behind a
        // transparent or failed image. Glide shows the loading drawable until the load ends, or
        // the error drawable if it fails.
        if (!TextUtils.isEmpty(dataLists.get(position).getBackgroud_img())) {
            holder.videoImage.setBackground(null);
            Glide.with(context).load(dataLists.get(position).getBackgroud_img()).apply(new RequestOptions().error(R.drawable.icon_image_error)).apply(new RequestOptions().placeholder(R.drawable.icon_image_loading)).into(holder.videoImage);
        } else {
            // Cancels any Glide load still aimed at this recycled view, so an earlier row's image
            // cannot arrive later and cover the gray background.
            Glide.with(context).clear(holder.videoImage);
            holder.videoImage.setBackgroundColor((context.getResources().getColor(R.color.color_bg_gray)));
        }
        // Only a status of exactly 0 counts as offline; any other value, such as 1 or 2, shows the
        // online icon.
        if (dataLists.get(position).getStatus() == 0) {
            holder.onlineImage.setImageResource(R.mipmap.ic_real_time_video_un_line);
        } else {
            holder.onlineImage.setImageResource(R.mipmap.ic_real_time_video_on_line);
        }
        // The compute label shows only when zhineng equals 1 and is hidden otherwise, so a
        // recycled row never keeps a label from its previous item.
        if (dataLists.get(position).getZhineng() == 1) {
            holder.computeText.setVisibility(View.VISIBLE);
        } else {
            holder.computeText.setVisibility(View.GONE);
        }
        // The lambda keeps the position from this bind; the listener is replaced each time the row
        // is bound again.
        holder.itemView.setOnClickListener(v -> dispatchPlay(position, v));
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ImageView videoImage, onlineImage;
        public TextView pointText, computeText;
        public ViewHolder(View itemView) {
            super(itemView);
            computeText = itemView.findViewById(R.id.tv_compute);
            videoImage = itemView.findViewById(R.id.iv_video);
            pointText = itemView.findViewById(R.id.tv_point);
            onlineImage = itemView.findViewById(R.id.iv_online);
        }
    }
    public interface ViewClickListener {
        void onPlay(int pos);
    }
}
