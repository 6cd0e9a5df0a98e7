/*
 * Shows meeting entries as RecyclerView rows. Each row has the class name and a start-end time
 * range, with a blue or grey border depending on whether the entry's meeting carries a class id.
 * onCreateViewHolder inflates the row layout, ViewHolder caches its two text views, and
 * onBindViewHolder fills them from the shared items list. Binding also wires click and long-click
 * events to an optional listener that receives only the row position. The listener must be set
 * before rows are bound, because binding is where the click handlers are attached.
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

public class RVWeekPreClassWendesdayAdapter extends RecyclerView.Adapter<RVWeekPreClassWendesdayAdapter.ViewHolder>{
    private Context context;
    /**
     * Held by reference, not copied; getItemCount reads its size directly, so it must not be null.
     */
    private List<ResponseGetMeetingListBean.DataBean> items;

    public RVWeekPreClassWendesdayAdapter(Context context, List<ResponseGetMeetingListBean.DataBean> items) {
        this.context = context;
        this.items = items;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvTeam;
        public TextView tvTime;

        public ViewHolder(View itemView) {
            super(itemView);
            this.tvTeam = (TextView) itemView.findViewById(R.id.item_tv_team);
            this.tvTime = (TextView) itemView.findViewById(R.id.item_tv_time);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Both callbacks receive the position that was captured when the row was bound.
     */
    public interface OnClickOfRVTrainingProgramListListener{
        void onClickItem(int position);
        void onLongClickItem(int position);
    }

    private OnClickOfRVTrainingProgramListListener listener;

    public void setOnClickOfRVPreClassMeetingWeekListener(OnClickOfRVTrainingProgramListListener listener){
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        holder.tvTeam.setText(items.get(position).getClass_name());
        // Joins the two times with a hyphen, e.g. start "08:00" and end "08:30" show as
        // "08:00-08:30".
        holder.tvTime.setText(items.get(position).getStart_time() + "-"+items.get(position).getEnd_time());

        // A non-null class id on the nested meeting selects the blue border and a null one selects
        // grey; setting a background in both branches keeps a recycled row from showing the
        // previous item's colour.
        if(items.get(position).getMeeting().getClass_id()!=null){
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_blue);
        }else {
            holder.itemView.setBackgroundResource(R.drawable.border_item_week_list_grey);
        }

        // With no listener the row gets no handlers at all, and rows bound before a listener is
        // set stay without them until they are bound again.
        if(listener!=null){
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onClickItem(position);
                }
            });

            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    listener.onLongClickItem(position);
                    return false;
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to RecyclerView.
        View view = inflater.inflate(R.layout.item_week_pre_meeting_asbm, parent,false);
        return new ViewHolder(view);
    }
}
