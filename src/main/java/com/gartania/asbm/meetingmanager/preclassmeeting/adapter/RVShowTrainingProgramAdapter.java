/*
 * Lists a meeting's teaching plan entries in a RecyclerView, each row showing an icon loaded by
 * Glide plus the title, uploader, upload time and detail text. Clicks go through
 * OnClickOfRVShowTrainingProgramListener, which can be passed to the constructor or replaced later
 * through the setter. getItemCount treats a null teaching plan as zero rows, so onBindViewHolder
 * is never asked to read from a null list.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingBean;

public class RVShowTrainingProgramAdapter extends RecyclerView.Adapter<RVShowTrainingProgramAdapter.ViewHolder> {


    private Context context;
    private ResponseGetMeetingBean.DataBean dateBean;
    /**
     * The click handler reads this field when the click happens, so a replacement set later is
     * used by rows already bound with a handler.
     */
    private OnClickOfRVShowTrainingProgramListener listener;


    /**
     * 设置单击
     * @param listener
     */
    public void setOnClickOfShowTrainingProgramListener(OnClickOfRVShowTrainingProgramListener listener){
        this.listener=listener;
    }

    /**
     * 单击接口
     */
    public  interface OnClickOfRVShowTrainingProgramListener{
        /**
         * 单击
         * @param view
         * @param postion
         */
        void onClickItem(View view,int postion);
    }

    public RVShowTrainingProgramAdapter(Context context, ResponseGetMeetingBean.DataBean dateBean,
                                        OnClickOfRVShowTrainingProgramListener listener) {
        this.context=context;
        this.dateBean=dateBean;
        this.listener=listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_show_training_program_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(context)
                .load(dateBean.getTeaching_plan().get(position).getIcon())
                .into(holder.itemIvType);
        holder.itemTvTitle.setText(dateBean.getTeaching_plan().get(position).getTitle());
        holder.itemTvName.setText(dateBean.getTeaching_plan().get(position).getUpload_user());
        holder.itemTvDate.setText(dateBean.getTeaching_plan().get(position).getUpload_time());
        holder.tvDetail.setText(dateBean.getTeaching_plan().get(position).getDetail());

        // A row bound while the listener is null gets no new handler; a recycled holder keeps
        // whatever handler it got at an earlier bind.
        if (listener!=null)
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value captured at bind time, so a later insert or removal
                    // without rebinding reports the old index.
                    listener.onClickItem(view,position);
                }
            });
    }



    @Override
    public int getItemCount() {
        // For example, a bean whose teaching plan is null shows an empty list, while one with
        // three entries shows three rows.
        return dateBean.getTeaching_plan()==null?0:dateBean.getTeaching_plan().size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView itemIvType;
        TextView itemTvName;
        TextView itemTvDate;
        TextView itemTvTitle;
        TextView tvDetail;

        
        public ViewHolder(View view) {
            super(view);
            itemIvType = view.findViewById(R.id.item_iv_type);
            itemTvName = view.findViewById(R.id.item_tv_name);
            itemTvDate = view.findViewById(R.id.item_tv_date);
            itemTvTitle = view.findViewById(R.id.item_tv_title);
            tvDetail = view.findViewById(R.id.tv_detail);
        }


    }

}
