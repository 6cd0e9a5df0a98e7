/*
 * Shows one row per map in the data list, each holding a TickView that the user toggles by tapping
 * the row. Tick state lives in a SparseBooleanArray keyed by row position. Bind restores the tick
 * from it, and a tap flips the tick, records it and reports the position and new state to the
 * listener. Rows get a tap handler only if the listener was set before they were bound.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.github.teldenor.library.TickView;
import com.veldelia.safe.R;

import java.util.HashMap;
import java.util.List;

/**
 * 班前会-应急资料
 */
public class RVAddRecordDatasAdapter extends RecyclerView.Adapter<RVAddRecordDatasAdapter.ViewHolder> {
    private Context context;
    private OnClickOfRVChooseDataListener listener;

    private List<HashMap<String, String>> dataList;
    /**
     * Positions never tapped read as false, so rows start unticked; the state stays with
     * positions, not with the maps in dataList.
     */
    private SparseBooleanArray tickedPositions = new SparseBooleanArray();

    public RVAddRecordDatasAdapter(Context context, List<HashMap<String, String>> dataList) {
        this.context = context;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // dataList must not be null, since its size is taken directly.
        return dataList.size();
    }

    public interface OnClickOfRVChooseDataListener {
        void onClickItem(int position, boolean ticked);
    }

    /**
     * Must be called before rows bind, because bind attaches the tap handler only when a listener
     * is present.
     */
    public void setOnClickOfRVPreClassMeetingOneDayListener(OnClickOfRVChooseDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tickView.setChecked(tickedPositions.get(position));
        // Rows bound while the listener is null have no tap handler and cannot be toggled.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tick is toggled before the callback, so ticked reports the new state.
                    // Tick state is kept per position and restored on bind.
                    if (holder.tickView.isChecked()) {
                        holder.tickView.setChecked(false);
                    } else {
                        holder.tickView.setChecked(true);
                    }
                    tickedPositions.put(position, holder.tickView.isChecked());
                    listener.onClickItem(position, holder.tickView.isChecked());
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_add_record_data_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView startTimeText;
        public TextView endTimeText;
        public TextView spareTextOne;
        public TextView spareTextTwo;
        public TickView tickView;

        /**
         * Only the two time fields and the TickView are looked up in the row layout.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            startTimeText = (TextView) itemView.findViewById(R.id.item_tv_start_time);
            endTimeText = (TextView) itemView.findViewById(R.id.item_tv_end_time);
            tickView = (TickView) itemView.findViewById(R.id.item_tick_view_accent);
        }
    }
}
