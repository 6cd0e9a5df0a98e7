/*
 * Lists selectable time ranges in a RecyclerView, each row showing a range's start and end as
 * "start-end". The constructor takes the data list by reference, plus a click listener.
 * getItemCount sizes the list, onCreateViewHolder inflates the row and its holder looks up one
 * text view, and onBindViewHolder writes the text for the bound position.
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
import com.gartania.asbm.meetingmanager.scheduling.bean.InitTimeLoopBean;

import java.util.List;

public class TimeCardRangeAdapter extends RecyclerView.Adapter<TimeCardRangeAdapter.ViewHolder> {
    public List<InitTimeLoopBean.DataBean> dataLists;
    private Context context;
    private ViewClickListener listener;

    /**
     * The list is kept as given rather than copied, so the caller and adapter share it.
     */
    public TimeCardRangeAdapter(Context context, List<InitTimeLoopBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }



    @Override
    public int getItemCount() {
        // An empty list, as judged by EmptyUtils, yields zero rows and skips size.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Text is set only when both start and end are non-empty, for example "12:30" and "13:00"
        // give "12:30-13:00"; otherwise the row's text view is not touched.
        if (!TextUtils.isEmpty(dataLists.get(position).getStart()) && !TextUtils.isEmpty(dataLists.get(position).getEnd())) {//编辑时为不为空判断
            holder.timeText.setText(dataLists.get(position).getStart()+"-"+dataLists.get(position).getEnd());
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching, as RecyclerView requires for its rows.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_or_edit_time_card, parent,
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
     * item和button的点击事件回调
     */
    public interface ViewClickListener {
        /**
         * The edit, delete and item callbacks receive the clicked view and the row position;
         * onExpand receives the position alone.
         */
        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onItemClick(View view, int position);

        void onExpand(int position);
    }



}
