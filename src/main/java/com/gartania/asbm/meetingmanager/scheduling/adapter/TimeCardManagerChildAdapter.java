/*
 * Shows a list of time periods in a RecyclerView, one row per period, each row displaying the
 * period's start and end joined by a hyphen. getItemCount sizes the list, onCreateViewHolder
 * inflates a row whose holder finds a single text view, and onBindViewHolder fills that text from
 * the element at the bound position. The list is kept by reference in a public field, so a caller
 * that changes it must notify the adapter before the rows update.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.TimeCardManagerListBean;

import java.util.List;

public class TimeCardManagerChildAdapter extends RecyclerView.Adapter<TimeCardManagerChildAdapter.ViewHolder> {
    /**
     * Read again on every bind and count, so replacing or editing this list only shows after the
     * adapter is notified.
     */
    public List<TimeCardManagerListBean.DataBean.ListBean.TimePeriodBean> dataLists;
    private Context context;
    private ViewClickListener listener;

    public TimeCardManagerChildAdapter(Context context,List<TimeCardManagerListBean.DataBean.ListBean.TimePeriodBean> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }



    @Override
    public int getItemCount() {
        // When EmptyUtils reports the list empty, zero rows are shown without calling size.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Both parts must be non-empty: start "08:00" and end "09:00" give "08:00-09:00", while an
        // empty start or end leaves the text view as it was.
        if (!TextUtils.isEmpty(dataLists.get(position).getStart()) && !TextUtils.isEmpty(dataLists.get(position).getEnd())) {//编辑时为不为空判断
            holder.timeText.setText(dataLists.get(position).getStart()+"-"+dataLists.get(position).getEnd());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, while the parent
        // still supplies the layout params.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_card_manager_children, parent,
                false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;

        public ViewHolder(View view) {
            super(view);

            timeText = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * Callbacks receive only the row's adapter position.
     */
    public interface ViewClickListener {
        void onExpand(int position);
        void onDelete(int position);
    }



}
