/*
 * Lists the tags currently chosen for a training plan. Tapping a tag reveals its delete icon, and
 * tapping that icon removes the tag. Removal edits both this adapter's list and the selectBeans
 * list of the hosting ClassMeetingTrainingSetTag activity, so the context must be that activity.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassMeetingTrainingTagBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.ClassMeetingTrainingSetTag;

import java.util.List;

public class ClassMeetingTrainingSetTagAdapter
        extends RecyclerView.Adapter<ClassMeetingTrainingSetTagAdapter.ViewHolder> {

    private Context context;
    private List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> tagList;

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout tagLayout;
        public ImageView deleteIcon;
        public TextView tagNameText;

        private ViewHolder(View itemView) {
            super(itemView);
            tagLayout = (RelativeLayout) itemView.findViewById(R.id.rl_tag);
            tagNameText = (TextView) itemView.findViewById(R.id.tv_tag_name);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_tag_delete);
        }
    }

    public ClassMeetingTrainingSetTagAdapter(Context context,
                                             List<ResponseClassMeetingTrainingTagBean.DateBean.ListBean> tagList) {
        this.context = context;
        this.tagList = tagList;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag = tagList.get(position);
        // Every bind hides the delete icon. After a removal, notifyDataSetChanged rebinds all
        // rows, so any icon that was revealed is hidden again.
        holder.deleteIcon.setVisibility(View.GONE);
        holder.tagNameText.setText(tag.getName());
        // A tap only reveals the icon; a second tap does not hide it.
        holder.tagLayout.setOnClickListener(view -> {
            holder.deleteIcon.setVisibility(View.VISIBLE);
        });
        holder.deleteIcon.setOnClickListener(view -> removeTag(tag, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_meeting_training_tag_asbm, parent, false);
        return new ViewHolder(view);
    }

    private void removeTag(ResponseClassMeetingTrainingTagBean.DateBean.ListBean tag, View view) {
        // Removes by object equality, taking the first matching element from this list and then
        // from the host's selectBeans. notifyDataSetChanged then redraws every row, because
        // positions after the removed tag shift down by one.
        tagList.remove(tag);
        ((ClassMeetingTrainingSetTag) context).selectBeans.remove(tag);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The list must be non-null.
        return tagList.size();
    }

}
