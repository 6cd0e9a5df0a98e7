/*
 * Shows matter entries in a RecyclerView, each row with two text fields: the entry's content goes
 * in the tv_des view and its record in the tv_content view. onCreateViewHolder inflates the row
 * layout, ViewHolder caches the two views, and onBindViewHolder copies the strings from the list
 * item at that position. A null list is treated as an empty one.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.List;

public class SpecificMattersAdapter extends RecyclerView.Adapter<SpecificMattersAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference and may be null, which getItemCount treats as zero rows.
     */
    private List<ResponseGetItemBean.DataBean.ListBean> items;

    public SpecificMattersAdapter(Context context, List<ResponseGetItemBean.DataBean.ListBean> items, OnClickOfRVShowTrainingProgramListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvDes;
        public TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvDes = (TextView) itemView.findViewById(R.id.tv_des);
            this.tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }

    @Override
    public int getItemCount() {
        // Returning 0 for a null list means onBindViewHolder is never reached, so it can index the
        // list without its own null check.
        return items == null?0:items.size();
    }

    public interface OnClickOfRVShowTrainingProgramListener{
        void onClickItem(View view,int position);
    }

    private OnClickOfRVShowTrainingProgramListener listener;

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {

        // Empty fields are cleared, so a recycled row does not keep text from an earlier item.
        if (!TextUtils.isEmpty(items.get(position).getContent())){
            holder.tvDes.setText(items.get(position).getContent());
        } else {
            holder.tvDes.setText("");
        }

        if (!TextUtils.isEmpty(items.get(position).getRecord())){
            holder.tvContent.setText(items.get(position).getRecord());
        } else {
            holder.tvContent.setText("");
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so RecyclerView, not the inflater, adds the row to the parent.
        View view = inflater.inflate(R.layout.item_specific_matters_asbm, parent,false);
        return new ViewHolder(view);
    }
}
