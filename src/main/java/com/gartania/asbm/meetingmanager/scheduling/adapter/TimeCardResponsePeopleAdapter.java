/*
 * Shows a checkable list of time periods, each row with a check image, a "start-end" time and the
 * comma-separated nicknames of its recorders. Selection state comes from each element's isSelected
 * flag; the adapter only displays it, and a row click is passed to the listener with the row view
 * and position so the caller can change the data and notify. getItemCount, onCreateViewHolder and
 * the holder's view lookups feed onBindViewHolder, which fills all three views.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;

import java.util.ArrayList;

public class TimeCardResponsePeopleAdapter extends RecyclerView.Adapter<TimeCardResponsePeopleAdapter.ViewHolder> {
    private Context context;
    public ArrayList<ChooseResponsePersonBean.DataBean> dataLists;
    private ViewClickListener listener;

    public TimeCardResponsePeopleAdapter(Context context, ArrayList<ChooseResponsePersonBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    /**
     * item点击
     *
     * @param position
     * @param view
     */
    private void dispatchItemClick(int position, View view) {
        // With a null listener, row clicks are simply ignored.
        if (listener != null) {
            listener.onItemClick(view, position);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The image follows the element's selected flag on every bind, so a reused row always
        // shows the current element's state.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        if (!TextUtils.isEmpty(dataLists.get(position).getStart()) && !TextUtils.isEmpty(dataLists.get(position).getEnd())) {//编辑时为不为空判断
            holder.timeText.setText(dataLists.get(position).getStart()+"-"+dataLists.get(position).getEnd());
        }
        // Each nickname is appended followed by a comma; with recorders "A" and "B" this builds
        // "A,B,", and the last character is removed below to give "A,B".
        StringBuilder people=new StringBuilder();
        // A null recorder list leaves the builder empty, so the name text is cleared below.
        if (dataLists.get(position).getRecorder()!=null){
            for (int i = 0; i < dataLists.get(position).getRecorder().size(); i++) {
                people.append(dataLists.get(position).getRecorder().get(i).getNickname());
                people.append(",");
            }
        }
        // An empty builder means there were no recorders, or none produced any text.
        if (!TextUtils.isEmpty(people)){
            people.delete(people.length()-1,people.length());
            holder.nameText.setText(people);
        }else {
            // Cleared explicitly so a reused row does not keep names from the element it showed
            // before.
            holder.nameText.setText("");
        }
        // Each bind replaces the row's click listener and passes the position it was bound with.
        holder.itemView.setOnClickListener(v -> dispatchItemClick(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_card_response_people, parent,
                false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView timeText;
        public TextView nameText;
        public ImageView checkBox;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            nameText = view.findViewById(R.id.tv_response_people_name);
            timeText = view.findViewById(R.id.tv_time);
        }
    }

    /**
     * item和button的点击事件回调
     */
    public interface ViewClickListener {

        /**
         * Receives the clicked row view and its adapter position.
         */
        void onItemClick(View view, int position);
    }

}
