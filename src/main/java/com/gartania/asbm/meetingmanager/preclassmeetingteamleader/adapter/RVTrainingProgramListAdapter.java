/*
 * Creates rows from a list of string maps and reports row taps by position to a listener set
 * through setOnClickOfRVPreClassMeetingOneDayListener. Binding only attaches the click handler;
 * the row's text views are looked up but not filled here. The listener must be set before rows
 * bind, because a row bound while it is null gets no click handler until it is bound again.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;

import java.util.HashMap;
import java.util.List;

/**
 * @Description:班组班前会-培训计划
 */
public class RVTrainingProgramListAdapter extends RecyclerView.Adapter<RVTrainingProgramListAdapter.ViewHolder> {
    private Context context;


    /**
     * Each map stands for one row; this adapter reads only the list's size.
     */
    private List<HashMap<String, String>> dataList;

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
    }

    private OnClickOfRVTrainingProgramListListener clickListener;

    public RVTrainingProgramListAdapter(Context context, List<HashMap<String, String>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // dataList must be non-null, since its size is read with no check.
        return dataList.size();
    }

    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVTrainingProgramListListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        //事件绑定
        if (clickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reports the position captured in this bind, not the holder's current layout
                    // position.
                    clickListener.onClickItem(position);
                }
            });
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_training_program_list_asbm, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView flagColorText;
        public TextView teamNameText;

        public ViewHolder(View itemView) {
            super(itemView);
            startTimeText = itemView.findViewById(R.id.item_tv_start_time);
            endTimeText = itemView.findViewById(R.id.item_tv_end_time);
            flagColorText = itemView.findViewById(R.id.item_tv_flag_color);
            teamNameText = itemView.findViewById(R.id.item_tv_team_name);

        }
    }

}
