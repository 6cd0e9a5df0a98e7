/*
 * Shows each photo URL of one meeting's data bean as an image row in a RecyclerView. The row count
 * is the size of the bean's photo list, and each bound row logs its URL and has Glide load it into
 * the row's ImageView.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.base.utils.LoggerUtil;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

public class RVShowMeetingPicAdapter extends RecyclerView.Adapter<RVShowMeetingPicAdapter.ViewHolder> {


    private Context context;
    /**
     * Held by reference; only its photo list is read, and that list must be non-null whenever the
     * RecyclerView asks for a count.
     */
    private ResponseGetMeetingBean.DataBean dateBean;


    public RVShowMeetingPicAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean) {
        this.context=context;
        this.dateBean=dateBean;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_meeting_pic_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        LoggerUtil.e("photoUrl:"+dateBean.getPhoto().get(position));
        // position indexes the same list that getItemCount measured, so it is always within range
        // for an unchanged list.
        Glide.with(context).load(dateBean.getPhoto().get(position)).into(holder.tvItemPreMeetingShow);
    }



    @Override
    public int getItemCount() {
        // No null check here, so a bean without a photo list throws when the RecyclerView measures
        // the adapter.
        return dateBean.getPhoto().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView tvItemPreMeetingShow;


        public ViewHolder(View view) {
            super(view);
            tvItemPreMeetingShow = view.findViewById(R.id.item_iv_pre_meeting_show);

        }


    }

}
