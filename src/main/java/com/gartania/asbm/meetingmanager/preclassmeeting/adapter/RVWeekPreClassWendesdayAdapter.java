/*
 * Binds a list of meeting records into RecyclerView rows that show a class name and a start-end
 * time range. Each row is tinted blue when its meeting has a class id and grey otherwise. The list
 * and context come in through the constructor and are read on every bind. An optional listener,
 * set before rows are bound, receives the adapter position on tap and on long press.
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

public class RVWeekPreClassWendesdayAdapter extends RecyclerView.Adapter<RVWeekPreClassWendesdayAdapter.ViewHolder> {
    /**
     * Held by reference, not copied: the row count and every bind read it live, so callers must
     * notify the adapter after changing it.
     */
    private List<ResponseGetMeetingListBean.DataBean> dataList;
    private Context context;
    private OnClickOfRVTrainingProgramListListener clickListener;

    public RVWeekPreClassWendesdayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Only rows bound after this call get click handlers, because onBindViewHolder checks the
     * field at bind time.
     */
    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener clickListener) {
        this.clickListener = clickListener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvTeam.setText(dataList.get(position).getClass_name());
        // Joins the two times with a hyphen, e.g. "08:00" and "08:30" become "08:00-08:30".
        holder.tvTime.setText(dataList.get(position).getStart_time() + "-" + dataList.get(position).getEnd_time());
        if (dataList.get(position).getMeeting().getClass_id() != null) {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        } else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickListener.onClickItem(position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    clickListener.onLongClickItem(position);
                    // Returning false reports the long press as unconsumed, so the framework may
                    // also deliver a normal click when the finger lifts.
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
        public TextView tvTeam, tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTeam = itemView.findViewById(R.id.item_tv_team);
            this.tvTime = itemView.findViewById(R.id.item_tv_time);
        }
    }

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int postion);

        void onLongClickItem(int postion);
    }
}
