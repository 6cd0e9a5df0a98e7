/*
 * Lists RecommendBean.DataBean items in a RecyclerView, each row showing the item name with an
 * image. A tap on a row passes that row's item to an optional listener.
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

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.RecommendBean;

import java.util.List;

public class ExampleVideoAdapter extends RecyclerView.Adapter<ExampleVideoAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference and must be non-null, since getItemCount reads its size directly.
     */
    private List<RecommendBean.DataBean> items;
    private OnItemClickListener clickListener;


    public interface OnItemClickListener {
        void onClick(RecommendBean.DataBean item);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView description;

        public ViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_image);
            description = itemView.findViewById(R.id.tv_des);
        }
    }

    public ExampleVideoAdapter(Context context, List<RecommendBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    @NonNull
    @Override
    public ExampleVideoAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_example, parent, false);
        return new ExampleVideoAdapter.ViewHolder(view);
    }

    /**
     * May be called before or after rows are bound; null makes taps do nothing.
     */
    public void setOnItemClickListener(OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ExampleVideoAdapter.ViewHolder holder, int position) {
        RecommendBean.DataBean item = items.get(position);
        holder.description.setText(item.getName());
        // Only the first row shows icon_demo; every later row shows ic_exple_one, whatever the
        // item.
        if (position == 0) {
            holder.image.setImageResource(R.mipmap.icon_demo);
        } else {
            holder.image.setImageResource(R.mipmap.ic_exple_one);
        }

        // The listener field is read at tap time, so a listener set after binding still gets taps;
        // the item passed is the one captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(item);
            }
        });
    }

}
