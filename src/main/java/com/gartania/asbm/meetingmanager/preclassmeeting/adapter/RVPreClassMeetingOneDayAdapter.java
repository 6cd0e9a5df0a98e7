/*
 * RecyclerView adapter that lists meetings with start time, end time and class name. A flag uses
 * the blue drawable when the meeting has an id and the red one when it does not. Unlike the
 * day-list adapter, it forwards every tap, submitted or not, to
 * OnClickOfRVPreClassMeetingOneDayListener with only the position. The listener is read only while
 * binding rows.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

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

public class RVPreClassMeetingOneDayAdapter extends RecyclerView.Adapter<RVPreClassMeetingOneDayAdapter.ViewHolder> {

    private List<ResponseGetMeetingListBean.DataBean> meetings;
    private Context context;
    private OnClickOfRVPreClassMeetingOneDayListener listener;

    public RVPreClassMeetingOneDayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> meetings, OnClickOfRVPreClassMeetingOneDayListener listener) {
        this.context = context;
        this.meetings = meetings;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return meetings.size();
    }

    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVPreClassMeetingOneDayListener listener) {
        this.listener = listener;
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.startTimeView.setText(meetings.get(position).getStart_time());
        // The null check keeps a missing span_day from throwing. Only the exact string "1" adds
        // the fixed suffix to the end time.
        if (meetings.get(position).getSpan_day() != null && meetings.get(position).getSpan_day().equals("1")) {
            holder.endTimeView.setText(meetings.get(position).getEnd_time() + "\uff08\u6b21\u65e5\uff09");
        } else {
            holder.endTimeView.setText(meetings.get(position).getEnd_time());
        }

        holder.teamNameView.setText(meetings.get(position).getClass_name());

        // Every entry's getMeeting() must be non-null, because getId is called on it directly.
        if (meetings.get(position).getMeeting().getId() != null) {
            holder.flagColorView.setBackgroundResource(R.drawable.corner_textview_cornflowerblue);
        } else {
            holder.flagColorView.setBackgroundResource(R.drawable.corner_textview_red);
        }

        // The handler is attached only if a listener exists at bind time. A listener given later
        // through the setter reaches only rows bound after that, and nothing here clears a handler
        // a recycled holder already has.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Reuses the month-list row layout, whose item_tv_flag_color view must be a TextView to
        // match the cast in ViewHolder.
        View root = LayoutInflater.from(context).inflate(R.layout.item_pre_meeting_month_list_asbm, viewGroup, false);
        return new ViewHolder(root);
    }

    //定义一个接口，当点击某项时，将其pos回调出去
    public interface OnClickOfRVPreClassMeetingOneDayListener {
        void onClickItem(int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView startTimeView;
        public TextView endTimeView;
        public TextView teamNameView;
        public TextView flagColorView;

        public ViewHolder(View itemView) {
            super(itemView);
            startTimeView = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            flagColorView = (TextView) itemView.findViewById(R.id.item_tv_flag_color);
            teamNameView = (TextView) itemView.findViewById(R.id.item_tv_team_name);
        }
    }
}
