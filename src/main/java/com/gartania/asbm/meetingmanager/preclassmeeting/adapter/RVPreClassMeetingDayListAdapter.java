/*
 * RecyclerView adapter for one day's meetings. Each row shows start time, class name and end time,
 * plus a flag drawable chosen by whether the meeting has a class id. Taps reach
 * OnClickOfRVPreClassMeetingDayListListener only for meetings that have an id. Other taps show a
 * short toast, worded from the shared Constants.template when it has a class name. The list and
 * every entry's getMeeting() must be non-null, since both are used without checks.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.constant.Constants;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

public class RVPreClassMeetingDayListAdapter extends RecyclerView.Adapter<RVPreClassMeetingDayListAdapter.ViewHolder> {

    private List<ResponseGetMeetingListBean.DataBean> meetings;
    private Context context;
    private OnClickOfRVPreClassMeetingDayListListener listener;

    public RVPreClassMeetingDayListAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> meetings, OnClickOfRVPreClassMeetingDayListListener listener) {
        this.context = context;
        this.meetings = meetings;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // The list must be non-null because size() is called on it directly.
        return meetings.size();
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.startTimeView.setText(meetings.get(position).getStart_time());
        holder.teamNameView.setText(meetings.get(position).getClass_name());
        //判断请求后台数据接口里的停止时间，span_day，如果为1，则显示停止时间（次日），否则显示结束时间；
        if ("1".equals(meetings.get(position).getSpan_day())) {
            // Example: span_day "1" with end time 08:00 shows 08:00 followed by the fixed suffix,
            // while "0", null or anything else shows 08:00 alone. Putting the literal first in
            // equals lets a null span_day fall to the else branch.
            holder.endTimeView.setText(meetings.get(position).getEnd_time() + "\uff08\u6b21\u65e5\uff09");
        } else {
            holder.endTimeView.setText(meetings.get(position).getEnd_time());
        }
        // The flag follows the meeting's class id, but the tap check below follows the meeting's
        // id, so a row's flag and whether it opens come from different fields.
        if (meetings.get(position).getMeeting().getClass_id() != null) {
            holder.flagColorView.setBackgroundResource(R.drawable.border_item_day_list_blue);
        } else {
            holder.flagColorView.setBackgroundResource(R.drawable.border_item_day_list_grey);
        }


        // A handler is set on every bind, but it does nothing while listener is null.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    //判断当前班前会有没有ID，如果没有id 就说明没有提交数据
                    if (meetings.get(position).getMeeting().getId() == null) {

                        // A fixed message is used when no template is loaded or its class-name
                        // field is null or empty. Otherwise the template's class name is placed
                        // before a fixed ending.
                        if (Constants.template != null && !TextUtils.isEmpty(Constants.template.getTh_classname())) {
                            Toast.makeText(context, Constants.template.getTh_classname() +
                                    "\u672a\u63d0\u4ea4\uff0c\u4e0d\u53ef\u67e5\u770b", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(context, "\u73ed\u524d\u4f1a\u672a\u63d0\u4ea4\uff0c\u4e0d\u53ef\u67e5\u770b", Toast.LENGTH_SHORT).show();
                        }

                    } else {
                        // Passes the tapped view and the position captured when the row was bound.
                        listener.onClickItem(v, position);
                    }
                }
            }
        });
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View root = LayoutInflater.from(context).inflate(R.layout.item_choose_pre_class_meeting_day_list_asbm, viewGroup, false);
        return new ViewHolder(root);
    }

    //定义一个接口，当点击某项时，将其pos回调出去
    public interface OnClickOfRVPreClassMeetingDayListListener {
        void onClickItem(View item, int pos);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView startTimeView;
        public TextView endTimeView;
        public TextView teamNameView;
        public LinearLayout flagColorView;

        public ViewHolder(View itemView) {
            super(itemView);
            startTimeView = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            endTimeView = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            teamNameView = (TextView) itemView.findViewById(R.id.item_tv_team_name);
            // ll_flag_color in the row layout must be a LinearLayout, or this cast throws
            // ClassCastException.
            flagColorView = (LinearLayout) itemView.findViewById(R.id.ll_flag_color);
        }
    }
}
