/*
 * Fills the grid of navigation items inside one expandable-list group, one cell per
 * ChildItemsBean. Each cell shows a title and an icon. The icon is loaded through Glide when the
 * bean has one, and otherwise the launcher image is used. A tap reports only the cell position to
 * OnClickItemListener. SafeContentCoupletExpandableListAdapter sets that listener and turns the
 * position back into a group item.
 */
package com.gartania.asbm.personmanage.adapter;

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
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;

import java.util.List;

public class SafeContentCoupletRVChildrenAdapter extends RecyclerView.Adapter<SafeContentCoupletRVChildrenAdapter.ViewHolder>{

    private Context context;
    private List<ResponseMainNavigationBean.DataBean.ChildItemsBean> itemList;
    /**
     * Optional. onBindViewHolder reads it, so a listener set after a cell is bound only reaches
     * that cell on its next bind.
     */
    private SafeContentCoupletRVChildrenAdapter.OnClickItemListener itemListener;

    public SafeContentCoupletRVChildrenAdapter(Context context, List<ResponseMainNavigationBean.DataBean.ChildItemsBean> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getItemCount() {
        // A null list gives an empty grid.
        return itemList == null ? 0 : itemList.size();
    }

    public void setOnClickItemListener(SafeContentCoupletRVChildrenAdapter.OnClickItemListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public SafeContentCoupletRVChildrenAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_safe_content_couplet_index_asbm, parent, false);
        return new SafeContentCoupletRVChildrenAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(SafeContentCoupletRVChildrenAdapter.ViewHolder holder, int position) {
        holder.titleText.setText(itemList.get(position).getTitle());
        if (!TextUtils.isEmpty(itemList.get(position).getIcon())) {
            // The icon string is an image address, loaded as the other navigation grids load it.
            Glide.with(context).load(itemList.get(position).getIcon()).into(holder.iconImage);
        } else {
            // Cells with no icon address get the launcher image, which also replaces any image
            // left on a recycled cell.
            holder.iconImage.setImageResource(R.mipmap.ic_launcher);
        }

        // With no listener, no click handler is set for this bind. A recycled cell keeps whatever
        // handler it had before.
        if (itemListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    itemListener.onClickItem(position);
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView titleText;
        public ImageView iconImage;
        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.item_tv_iv_title);
            iconImage = itemView.findViewById(R.id.item_iv_index_icon);
        }
    }

    public interface OnClickItemListener {
        void onClickItem(int position);
    }
}
