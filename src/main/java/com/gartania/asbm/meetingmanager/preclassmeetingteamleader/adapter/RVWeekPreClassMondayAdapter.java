/*
 * Fills a RecyclerView with one row per meeting entry, showing the class name and the start-end
 * time, and framing the row blue when the entry's meeting has a class id and grey when it does
 * not. The constructor's list is the single data source for getItemCount and onBindViewHolder, and
 * onCreateViewHolder inflates a shared row layout for each new holder. A listener registered
 * through the setter is read while binding; rows bound while it is still null get no click or
 * long-click handlers until they are bound again.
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

public class RVWeekPreClassMondayAdapter extends RecyclerView.Adapter<RVWeekPreClassMondayAdapter.ViewHolder>{
    private Context context;
    /**
     * Held as passed in, so the caller's later edits are what the next bind sees; null is not
     * handled.
     */
    private List<ResponseGetMeetingListBean.DataBean> items;

    public RVWeekPreClassMondayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> items) {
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
        // The parent is passed only for layout params; attachToRoot false leaves attaching to
        // RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting_asbm,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Stays null until the setter is called; binding skips handler setup while it is null.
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
        // Example: 07:30 and 08:00 become 07:30-08:00; a null field is printed as null.
        holder.timeText.setText(items.get(position).getStart_time()+ "-" +items.get(position).getEnd_time());
        // Requires getMeeting() to be non-null for each entry. Setting a background in both
        // branches keeps a recycled row from showing the previous entry's colour.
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
                    // Hands back the adapter position as captured at bind time.
                    clickListener.onClickItem(position);
                }
            });
            // 长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onLongClickItem(position);
                    // Returning false does not consume the long press, so Android may also fire
                    // the click on release.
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
