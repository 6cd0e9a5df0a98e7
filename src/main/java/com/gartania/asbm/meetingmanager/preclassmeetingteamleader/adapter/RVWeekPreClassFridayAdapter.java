/*
 * Fills a RecyclerView with one row per meeting entry, showing the class name, a start-end time
 * range and a blue or grey border chosen by whether the entry's meeting carries a class id.
 * RecyclerView drives it through onCreateViewHolder, getItemCount and onBindViewHolder, each
 * reading the list handed to the constructor. An optional listener, stored by the setter, receives
 * the index of a tapped or long-pressed row; it is checked at bind time, so it must be set before
 * rows are bound for them to respond.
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

public class RVWeekPreClassFridayAdapter extends RecyclerView.Adapter<RVWeekPreClassFridayAdapter.ViewHolder>{
    private Context context;
    /**
     * Kept by reference, not copied; the item count and every bind read it directly, so a null
     * list fails as soon as RecyclerView asks for the count.
     */
    private List<ResponseGetMeetingListBean.DataBean> items;

    public RVWeekPreClassFridayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> items) {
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
        // attachToRoot false lets the parent supply layout params while RecyclerView adds the row
        // itself.
        View v = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting_asbm,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Null until the setter runs; onBindViewHolder wires row handlers only when this is non-null.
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
        // For a start of 14:00 and an end of 14:45 the row reads 14:00-14:45; a null field appears
        // as the text null.
        holder.timeText.setText(items.get(position).getStart_time()+ "-" +items.get(position).getEnd_time());
        // getMeeting() must be non-null for every item or this check throws. Both branches set a
        // background so a recycled row never keeps the colour of the entry it showed before.
        if (items.get(position).getMeeting().getClass_id()!=null){
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        }else{
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }
//通过接口回调来实现RecyclerView的点击事件
        if (clickListener != null) {
            //点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is the value fixed when this row was bound.
                    clickListener.onClickItem(position);
                }
            });
            // 长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onLongClickItem(position);
                    // false leaves the long press unconsumed, so a normal click may follow on
                    // release and call onClickItem too.
                    return false;
                }
            });
        }
    }


    // 定义的接口
    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
        void onLongClickItem(int position);
    }

    }
