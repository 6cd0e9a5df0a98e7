/*
 * Shows each tag in a list as a clickable text row and forwards taps to an OnTagClickListener with
 * the tapped tag object. The list is kept by reference and read on every bind and count. The
 * listener can be set through setOnTagClickListener or the public field, and taps are ignored
 * while it is null.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;

import java.util.List;

public class ClassMeetingTrainingAllTagAdapter
        extends RecyclerView.Adapter<ClassMeetingTrainingAllTagAdapter.ViewHolder> {

    private Context context;
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> tagList;
    /**
     * Public, so callers can also assign it directly; onTagClicked reads it at tap time, so
     * setting it later still takes effect for rows already bound.
     */
    public OnTagClickListener onTagClickListener;

    public ClassMeetingTrainingAllTagAdapter(Context context,
                                             List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tagNameText;

        private ViewHolder(View itemView) {
            super(itemView);
            tagNameText = (TextView) itemView.findViewById(R.id.tv_tag_name);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_meeting_training_all_tag_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The tag is captured at bind time, so a tap passes the object this row showed when bound
        // rather than a position to look up later.
        ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag = tagList.get(position);
        holder.tagNameText.setText(tag.getName());
        holder.tagNameText.setOnClickListener(view -> onTagClicked(tag, view));
    }

    private void onTagClicked(ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag, View view) {
        if (onTagClickListener != null) {
            onTagClickListener.onClick(tag);
        }
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return tagList.size();
    }


    /**
     * The implementer receives the tag bean itself, not its position.
     */
    public interface OnTagClickListener {
        public void onClick(ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        this.onTagClickListener = onTagClickListener;
    }

}
