/*
 * Fills a RecyclerView with one row per meeting entry, showing each entry's start and end time
 * joined into one string. A caller builds the adapter with a Context and the entry list, may
 * register a click listener, and RecyclerView then drives onCreateViewHolder, getItemCount and
 * onBindViewHolder, all of which read that same list. The listener is checked while a row is
 * bound, so rows bound before it is registered get no tap handlers until RecyclerView binds them
 * again.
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

public class RVWeekPreClassAdapter extends RecyclerView.Adapter<RVWeekPreClassAdapter.ViewHolder>{
    private Context context;
    /**
     * Stored as given, not copied, so the count and every bind read the caller's list directly; a
     * null list fails on the first layout pass.
     */
    private List<ResponseGetMeetingListBean.DataBean> items;

    public RVWeekPreClassAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> items) {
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
        // attachToRoot is false so the parent only supplies layout params; RecyclerView attaches
        // the row itself when it places it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting_asbm,parent,false);
        return new ViewHolder(v);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    private OnClickOfRVTrainingProgramListListener clickListener; // 声明自定义的接口

    // 定义方法并传给外面的使用者
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener clickListener) {
        this.clickListener = clickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Joins the two time fields with a hyphen, e.g. 08:00 and 09:30 give 08:00-09:30; a null
        // field prints as the text null through Java string concatenation.
        holder.timeText.setText(items.get(position).getStart_time()+ "-" +items.get(position).getEnd_time());

//通过接口回调来实现RecyclerView的点击事件
        if (clickListener != null) {
            //点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Reports the position captured when this row was bound, not a fresh lookup at
                    // tap time.
                    clickListener.onClickItem(position);
                }
            });
            // 长按事件
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onLongClickItem(position);
                    // Returning false leaves the long press unconsumed, so Android may still
                    // deliver the ordinary click when the finger lifts, reaching onClickItem as
                    // well.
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
