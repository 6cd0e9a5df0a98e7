/*
 * Shows shortcut entries, each an icon and a title, from the list of beans given to the
 * constructor. onCreateViewHolder inflates a row, the ViewHolder caches its icon, title and badge
 * views, and onBindViewHolder fills them from the bean at that position. A tap goes through
 * dispatchItemClick to the OnClickListener. The listener gets only the position, so it must read
 * the bean from listBeans itself.
 */
package com.veldelia.safe.personalmanagement.adapter;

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
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.UserNavInfoListBean;
import com.veldelia.safe.tablayout.widget.MsgView;

import java.util.List;

/**
 * 快捷方式
 */

public class QuickFunctionAdapter extends RecyclerView.Adapter<QuickFunctionAdapter.ViewHolder> {

    private Context context;

    /**
     * Public so callers can replace or edit the list. After a change they must notify the adapter
     * themselves before rows reflect it.
     */
    public List<UserNavInfoListBean.DataBean.ListBean> listBeans;

    private OnClickListener clickListener;

    public QuickFunctionAdapter(Context context, List<UserNavInfoListBean.DataBean.ListBean> listBeans,
                                OnClickListener clickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }


    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with a null list.
        return listBeans == null ? 0 : listBeans.size();
    }

    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // The icon is the first non-empty of the checked Android icon and the plain Android icon.
        // With both empty it falls back to the launcher mipmap, so a recycled row never keeps
        // another entry's picture.
        if (!TextUtils.isEmpty(listBeans.get(position).getIcon_checked_android())) {
            Glide.with(context).load(listBeans.get(position).getIcon_checked_android()).into(holder.imageView);
        } else if (!TextUtils.isEmpty(listBeans.get(position).getIcon_android())) {
            Glide.with(context).load(listBeans.get(position).getIcon_android()).into(holder.imageView);
        } else {
            holder.imageView.setImageResource(R.mipmap.ic_launcher);
        }

        // The badge is hidden on every bind, so this adapter never shows a count.
        holder.msgView.setVisibility(View.GONE);

        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.titleView.setText(listBeans.get(position).getName());
        } else {
            // Cleared rather than skipped, so a recycled holder does not show the previous entry's
            // title.
            holder.titleView.setText("");
        }


        // The position is captured when the row is bound, not when it is tapped.
        holder.itemView.setOnClickListener((view) -> dispatchItemClick(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quick_function_asbm, parent, false);
        return new ViewHolder(view);
    }

    private void dispatchItemClick(int position, View view) {
        // With no listener set, taps are ignored.
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView imageView;

        public TextView titleView;

        public MsgView msgView;

        public ViewHolder(View view) {
            super(view);

            imageView = view.findViewById(R.id.iv_icon);
            titleView = view.findViewById(R.id.tv_name);
            msgView = view.findViewById(R.id.tv_num);


        }

    }


    public interface OnClickListener {
        void onItemClick(int position);
    }

}
