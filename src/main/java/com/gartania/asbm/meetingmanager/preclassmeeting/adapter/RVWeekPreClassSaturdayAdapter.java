/*
 * Populates one day's column of the weekly schedule from a list of meeting entries. Each row shows
 * the class name and the start and end times joined by a hyphen. A blue border marks an entry
 * whose meeting has a class id, and a grey border marks one without. Clicks and long clicks go to
 * a listener by position, provided the listener was set before binding.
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

/**
 * 班前会每周的排期框的adapter
 */

public class RVWeekPreClassSaturdayAdapter extends RecyclerView.Adapter<RVWeekPreClassSaturdayAdapter.ViewHolder> {
    private Context context;
    private OnClickOfRVTrainingProgramListListener listener;
    /**
     * Stored as passed and read on every count and bind, so a null list fails at the first size()
     * call; edits need a notify call.
     */
    private List<ResponseGetMeetingListBean.DataBean> items;

    public RVWeekPreClassSaturdayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Binding reads this field, so rows already bound stay without handlers until they are
     * rebound.
     */
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.teamView.setText(items.get(position).getClass_name());
        // A start of "08:00" and an end of "08:30" yield the text "08:00-08:30".
        holder.timeView.setText(items.get(position).getStart_time() + "-" + items.get(position).getEnd_time());
        // Each branch sets a background, so a reused row always reflects its current entry;
        // getMeeting() is dereferenced without a check.
        if (items.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }

        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClickItem(position);
                }
            });
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onLongClickItem(position);
                    // Because false is returned, the long press stays unconsumed and the same
                    // gesture can also end in onClickItem.
                    return false;
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_week_pre_meeting_asbm, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView teamView, timeView;

        public ViewHolder(View view) {
            super(view);
            teamView = (TextView) view.findViewById(R.id.item_tv_team);
            timeView = (TextView) view.findViewById(R.id.item_tv_time);
        }
    }

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);

        void onLongClickItem(int position);
    }
}
