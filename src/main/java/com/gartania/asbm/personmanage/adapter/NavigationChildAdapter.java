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
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.tablayout.utils.UnreadMsgUtils;
import com.veldelia.safe.tablayout.widget.MsgView;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.personmanage.mvp.view.NavigationOnItemClickListener;

import java.util.List;

/**
 * Grid of child navigation entries under one group; clicks report the group's business id with the
 * tapped child.
 */
public class NavigationChildAdapter extends RecyclerView.Adapter<NavigationChildAdapter.ViewHolder>{
    private Context context;
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> childItems;
    private NavigationOnItemClickListener itemClickListener;
    private String businessId;

    public NavigationChildAdapter(Context context, String businessId, List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> childItems, NavigationOnItemClickListener itemClickListener) {
        this.context = context;
        this.businessId = businessId;
        this.childItems = childItems;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return childItems == null ? 0 : childItems.size();
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        // With no icon URL the launcher image is shown instead of leaving a recycled image.
        if(!TextUtils.isEmpty(childItems.get(position).getIcon())){
            Glide.with(context).load(childItems.get(position).getIcon()).into(holder.iconView);
        }else {
            holder.iconView.setImageResource(R.mipmap.ic_launcher);
        }
        holder.titleView.setText(childItems.get(position).getName());

        // Unread inspection badge for business "117"
        if("117".equals(childItems.get(position).getBusiness_id())) {
            // The count is read from a shared static at bind time, so it updates only when this
            // row is rebound.
            int inspectionCount = Constants.INSPECTION_COUNT;
            // The badge is only shown, never hidden, here; a count of zero leaves any badge from
            // an earlier bind.
            if(inspectionCount > 0) {
                UnreadMsgUtils.show(holder.countBadge, inspectionCount);
            }
        }

        // With no listener no click handler is set, so onChildClick never runs with a null
        // listener.
        if(itemClickListener != null) {
            holder.itemView.setOnClickListener(v -> onChildClick(position, v));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_index_asbm, parent ,false);

        return new ViewHolder(view);
    }
    private void onChildClick(int position, View viewButton) {
        itemClickListener.onItemClick(businessId, childItems.get(position) );
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView titleView;
        public MsgView countBadge;
        public ViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.tv_title);
            iconView = itemView.findViewById(R.id.iv_icon);
            iconView = itemView.findViewById(R.id.iv_icon);
            countBadge = itemView.findViewById(R.id.tab_count);
        }
    }
}
