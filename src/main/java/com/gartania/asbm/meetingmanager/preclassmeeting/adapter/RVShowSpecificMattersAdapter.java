/*
 * Shows the entries of one ResopnsePreMeetingTplsByIDBean.DataBean as a list, one row per element
 * of getItem(), with each row displaying only that entry's content text. The RecyclerView asks
 * getItemCount for the size, inflates rows through onCreateViewHolder, then fills them in
 * onBindViewHolder by reading the bean kept from the constructor.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResopnsePreMeetingTplsByIDBean;

/**
 * 班前会具体事项列表
 */

public class RVShowSpecificMattersAdapter extends RecyclerView.Adapter<RVShowSpecificMattersAdapter.ViewHolder> {
    private Context context;
    private ResopnsePreMeetingTplsByIDBean.DataBean dataBean;

    public RVShowSpecificMattersAdapter(Context context, ResopnsePreMeetingTplsByIDBean.DataBean dataBean) {
        this.context = context;
        this.dataBean = dataBean;

    }

    @Override
    public int getItemCount() {
        // A null bean gives zero rows, so onBindViewHolder is never reached; a non-null bean must
        // return a non-null item list, because size() is called on it directly.
        return dataBean == null ? 0 : dataBean.getItem().size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.contentView.setText(dataBean.getItem().get(position).getContent());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_show_specific_matters_asbm, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView contentView;

        public ViewHolder(View view) {
            super(view);
            // The TextView is looked up once per inflated row and reused on every later bind of
            // that row.
            contentView = (TextView) view.findViewById(R.id.item_tv_content);
        }
    }
}
