/*
 * Lists a day's class meeting slots as swipeable rows showing team name, start and end time, and a
 * coloured flag. The flag is blue when a meeting record id exists and red when it does not. Click
 * handling depends on the listener given at construction; with a null listener, rows are shown
 * with no click response. Row and delete taps both report the holder's current layout position,
 * and a row tap also closes an open swipe menu.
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
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.bean.ResponseGetMeetingListBean;

import java.util.List;

/**
 * 岗前班会界面显示的班会列表
 */
public class RVPreClassMeetingOneDayTeamLeaderAdapter extends RecyclerView.Adapter<RVPreClassMeetingOneDayTeamLeaderAdapter.ViewHolder> {
    private Context context;
    /**
     * Every element must have a non-null meeting, since bind calls getMeeting().getId() directly.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataList;

    public interface IonSlidingViewClickListener {
        void onDeleteBtnCilck(View view, int position);

        void onItemClick(View view, int position);
    }

    private IonSlidingViewClickListener slidingClickListener;

    public RVPreClassMeetingOneDayTeamLeaderAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataList, IonSlidingViewClickListener slidingClickListener) {
        this.context = context;
        this.dataList = dataList;
        this.slidingClickListener = slidingClickListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint({"ResourceAsColor", "SetTextI18n"})
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.startTimeText.setText(dataList.get(position).getStart_time());
        // A span_day of "1" appends the next-day marker to the end time; for example, a 23:00 to
        // 07:00 slot reads "07:00（次日）".
        if ("1".equals(dataList.get(position).getSpan_day())) {
            holder.endTimeText.setText(dataList.get(position).getEnd_time() + "（次日）");
        } else {
            holder.endTimeText.setText(dataList.get(position).getEnd_time());
        }
        holder.teamNameText.setText(dataList.get(position).getClass_name());
        if (dataList.get(position).getMeeting().getId() != null) {
            holder.flagColorText.setBackgroundResource(R.drawable.corner_textview_cornflowerblue);
        } else {
            holder.flagColorText.setBackgroundResource(R.drawable.corner_textview_red);
        }
        if (slidingClickListener != null) {
            // getLayoutPosition is read at tap time rather than captured at bind, so the index
            // matches the row's current place in the layout.
            holder.contentLayout.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                slidingClickListener.onItemClick(view, pos);
                //重置布局
                if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
                    ((SwipeMenuLayout) holder.itemView).smoothClose();
                }
            });

            holder.deleteText.setOnClickListener(view -> {
                int pos = holder.getLayoutPosition();
                slidingClickListener.onDeleteBtnCilck(view, pos);
            });
        }
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_left_silde_event_pre_meeting_month_team_leader_asbm, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView teamNameText;
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView flagColorText;
        public TextView deleteText;
        public ViewGroup contentLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteText = itemView.findViewById(R.id.item_tv_delete);
            // Hidden when the holder is created and never shown by bind, so the delete listener
            // set during binding has no visible target from this adapter.
            deleteText.setVisibility(View.GONE);
            teamNameText = itemView.findViewById(R.id.item_tv_team_name);
            startTimeText = itemView.findViewById(R.id.item_tv_start_time);
            endTimeText = itemView.findViewById(R.id.item_tv_end_time);
            contentLayout = itemView.findViewById(R.id.layout_content);
            flagColorText = itemView.findViewById(R.id.item_tv_flag_color);
        }
    }
}
