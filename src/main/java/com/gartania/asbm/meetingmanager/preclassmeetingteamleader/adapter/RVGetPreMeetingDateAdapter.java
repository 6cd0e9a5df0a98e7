/*
 * Lists pre-meeting time slots with start time, end time and class name, each with a checkbox, as
 * a single-choice picker. Selection lives in each bean's checked flag, and binding redraws the box
 * from it. Clicking a box clears every bean, requests a full rebind, and marks the clicked bean.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetPreMeetingDateBean;

import java.util.List;

/**
 * 班前会选择时间列表适配器
 *
 */
public class RVGetPreMeetingDateAdapter extends RecyclerView.Adapter<RVGetPreMeetingDateAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetPreMeetingDateBean.DataBean> dataList;

    public RVGetPreMeetingDateAdapter(Context context, List<ResponseGetPreMeetingDateBean.DataBean> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context)
                .inflate(R.layout.item_pre_meeting_date_team_leader_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvStartTime.setText(dataList.get(position).getStart_time());
        holder.tvEndTime.setText(dataList.get(position).getEnd_time());
        holder.tvTeamName.setText(dataList.get(position).getClass_name());
        // Redrawing from the flag on every bind keeps recycled holders from showing another row's
        // state.
        if (dataList.get(position).isChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
        // The lambda captures the bound position. The full rebind is requested before the clicked
        // bean is marked, but the rows redraw on a later layout pass, by which time the clicked
        // bean is the only one checked.
        holder.checkBox.setOnClickListener((View v) -> {
            //先清空所有
            for (int i = 0; i < RVGetPreMeetingDateAdapter.this.dataList.size(); i++) {
                RVGetPreMeetingDateAdapter.this.dataList.get(i).setChecked(false);
            }
            notifyDataSetChanged();
            RVGetPreMeetingDateAdapter.this.dataList.get(position).setChecked(true);
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows.
        return dataList == null ? 0 : dataList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTeamName;
        public TextView tvStartTime;
        public TextView tvEndTime;
        public CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTeamName = itemView.findViewById(R.id.item_tv_team_name);
            tvStartTime = itemView.findViewById(R.id.item_tv_start_time);
            tvEndTime = itemView.findViewById(R.id.item_tv_end_time);
            checkBox = itemView.findViewById(R.id.item_checkbox);
        }
    }
}
