/*
 * Shows a grid of child navigation items, loading each icon with Glide and setting its title. The
 * click listener is set after construction and may be absent, in which case taps do nothing. Taps
 * report the holder's current adapter position.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.veldelia.safe.personalmanagement.bean.ResponseIndexNavigationBean;

import java.util.List;

/**
 * 应用宫格: 每项一个图标和名称, 点击回调所在位置
 */
public class RVChildrenAdapter extends RecyclerView.Adapter<RVChildrenAdapter.ViewHolder> {

    private Context context;
    private List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> childItems;
    private OnClickItemListener clickItemListener;

    public RVChildrenAdapter(Context context, List<ResponseIndexNavigationBean.DataBean.ChildItemsBean> childItems) {
        this.context = context;
        this.childItems = childItems;
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }

    public void setOnClickItemListener(OnClickItemListener clickItemListener) {
        this.clickItemListener = clickItemListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_rv_children, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseIndexNavigationBean.DataBean.ChildItemsBean bean = childItems.get(position);
        holder.title.setText(bean.getTitle());
        // Glide loads asynchronously. Loading into the same ImageView replaces any earlier
        // request, so a recycled holder ends up showing the icon of its latest bind.
        Glide.with(context).load(bean.getIcon()).into(holder.icon);
        holder.itemView.setOnClickListener(v -> {
            if (clickItemListener != null) {
                // The position is read at click time, so it reflects moves since binding. It can
                // be RecyclerView.NO_POSITION (-1) while the holder is detached from data, and it
                // is passed on unchecked.
                clickItemListener.onClickItem(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return childItems == null ? 0 : childItems.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView title;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.iv_icon);
            title = itemView.findViewById(R.id.tv_title);
        }
    }
}
