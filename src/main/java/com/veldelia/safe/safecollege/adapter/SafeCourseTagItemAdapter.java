/*
 * Shows at most eight course-type tags as label views. With more than eight tags, the eighth slot
 * becomes a "更多" entry that opens an AlertDialogTagSafeType dialog listing every tag. Every other
 * slot only shows its text and has no click action.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.view.AlertDialogTagSafeType;

import java.util.List;

/**
 * 课程-课程类型
 */
public class SafeCourseTagItemAdapter extends RecyclerView.Adapter<SafeCourseTagItemAdapter.ViewHolder> {

    private List<String> tags;
    private Context context;

    public SafeCourseTagItemAdapter(Context context, List<String> data, OnClickListener listener) {
        this.context = context;
        this.tags = data;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Caps the rows at 8. For example, 12 tags give 8 rows: tags 0 to 6 plus the "更多" slot.
        // Exactly 8 tags show all eight with no "更多" slot.
        return tags.size() > 8 ? 8 : tags.size();
    }

    public interface OnClickListener {
        void onClickItem(View view, int position);
    }

    private OnClickListener listener;

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The default background and text color are reapplied on every bind, because the "更多" slot
        // changes them and holders are reused.
        holder.tagView.setBackgroundResource(R.drawable.border_text_view_666);
        holder.tagView.setTextColor(context.getResources().getColor(R.color.color_333333));
        if (tags.size() > 8 && position == 7) {
            holder.tagView.setText("更多");
            holder.tagView.setTextColor(context.getResources().getColor(R.color.royalblue));
            holder.tagView.setBackgroundColor(context.getResources().getColor(R.color.white));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTagDialog(tags);
                }
            });
        } else {
            holder.tagView.setText(tags.get(position));
            // Clearing the listener stops a reused "更多" holder from still opening the dialog.
            holder.itemView.setOnClickListener(null);
        }
    }

    private void showTagDialog(List<String> orgsTags) {
        // The dialog receives the whole tag list, not only the tags beyond the first seven.
        // Touching outside it does not dismiss it.
        Dialog dialog = new AlertDialogTagSafeType(context, orgsTags);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_label_item, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;

        public ViewHolder(View view) {
            super(view);
            tagView = view.findViewById(R.id.tv_string);
        }
    }


}
