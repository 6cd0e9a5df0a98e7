/*
 * Fills a RecyclerView with one row per meeting entry, showing the class name, the start-end time
 * and a blue or grey border depending on whether the entry's meeting has a class id. RecyclerView
 * calls onCreateViewHolder, getItemCount and onBindViewHolder, all backed by the constructor's
 * list. Binding attaches lambdas that forward to dispatchClick and dispatchLongClick, which in
 * turn call the registered listener; the lambdas are attached only when a listener exists at bind
 * time, so it must be set before rows are bound.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVWeekPreClassSundayAdapter extends RecyclerView.Adapter<RVWeekPreClassSundayAdapter.ViewHolder>{
    private Context context;
    /**
     * Kept as given, not copied; a null list fails on the first count.
     */
    private List<ResponseGetMeetingListBean.DataBean> items;

    public RVWeekPreClassSundayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> items) {
        this.context =context;
        this.items = items;
    }
    // 继承的RecyclerView.ViewHolder
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeText;
        public TextView teamText;
        public ViewHolder(View view) {
            super(view);
            teamText = (TextView) view.findViewById(R.id.item_tv_team);
            timeText = (TextView) view.findViewById(R.id.item_tv_time);
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false: the parent supplies layout params and RecyclerView adds the row
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting_asbm,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null until the setter runs; handler lambdas are attached only while it is set.
     */
    private OnClickOfRVTrainingProgramListListener clickListener; // 声明自定义的接口

    // 定义方法并传给外面的使用者
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener clickListener) {
        this.clickListener = clickListener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.teamText.setText(items.get(position).getClass_name());
        // E.g. 10:00 and 10:40 yield 10:00-10:40; a null field renders as null.
        holder.timeText.setText(items.get(position).getStart_time()+ "-" +items.get(position).getEnd_time());
        // getMeeting() must be non-null for every entry. Setting a background in both branches
        // stops a recycled row from keeping an earlier colour.
        if (items.get(position).getMeeting().getClass_id()!=null){
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        }else{
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }
//通过接口回调来实现RecyclerView的点击事件
        if (clickListener != null) {
            //点击
            holder.itemView.setOnClickListener((view -> dispatchClick(position, view)));
            // 长按事件
            holder.itemView.setOnLongClickListener((view -> dispatchLongClick(position, view)));
        }
    }

    /**
     * Target of the row's click lambda; forwards the position captured when the row was bound.
     */
    private void dispatchClick(int position, View view) {
        clickListener.onClickItem(position);
    }

    /**
     * Returns false so the long press stays unconsumed and Android may still follow it with a
     * normal click on release.
     */
    private boolean dispatchLongClick(int position, View view) {
        clickListener.onLongClickItem(position);
        return false;
    }

    // 定义的接口
    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
        void onLongClickItem(int position);
    }

    }
