/*
 * Backs a list of training-plan rows built from a list of string maps, one row per map.
 * onCreateViewHolder inflates item_training_program_list_asbm, and ViewHolder looks up the row's
 * four text views once. Binding only attaches a click handler that passes the row position to the
 * registered listener. The listener is read at bind time, so it must be set before the rows are
 * bound.
 */
package com.gartania.asbm.meetingmanager.preclassmeeting.adapter;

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
 * 培训计划列表
 */

public class RVTrainingProgramListAdapter extends RecyclerView.Adapter<RVTrainingProgramListAdapter.ViewHolder> {
    private Context context;
    private OnClickOfRVTrainingProgramListListener listener;
    /**
     * Only the reference is stored, so changes made to this list reach the screen only after a
     * matching notify call; getItemCount calls size() directly, so the list must not be null.
     */
    private List<HashMap<String, String>> items;

    public RVTrainingProgramListAdapter(Context context, List<HashMap<String, String>> items) {
        this.context = context;
        this.items = items;

    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Rows bound before this call get a click handler only when they are bound again.
     */
    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVTrainingProgramListListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // When no listener is registered, this bind installs no handler.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the final copy taken when the row was bound, so the callback
                    // reports the index the row had at that bind.
                    listener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(context).inflate(R.layout.item_training_program_list_asbm, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Looked up once in the constructor, so binding does not search the view tree again.
         */
        public TextView startTimeView, endTimeView, flagColorView, teamNameView;

        public ViewHolder(View view) {
            super(view);
            startTimeView = (TextView) view.findViewById(R.id.item_tv_start_time);
            endTimeView = (TextView) view.findViewById(R.id.item_tv_end_time);
            flagColorView = (TextView) view.findViewById(R.id.item_tv_flag_color);
            teamNameView = (TextView) view.findViewById(R.id.item_tv_team_name);
        }
    }

    public interface OnClickOfRVTrainingProgramListListener {
        void onClickItem(int position);
    }
}
