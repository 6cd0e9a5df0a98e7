/*
 * Fills a course's study-detail rows with each entry's name, source and a completion percentage,
 * shown as coloured text and a progress bar. onCreateViewHolder inflates the row, the ViewHolder
 * looks up its views once, and onBindViewHolder maps the entry's ratio and status onto them. The
 * list is kept by reference, so changes made by the caller need the usual RecyclerView notify
 * calls.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsCourseDetailListBean;

import java.util.List;

public class SafeStudyStatsCourseDetailListAdapter extends RecyclerView.Adapter<SafeStudyStatsCourseDetailListAdapter.ViewHolder> {
    private Context context;
    private int mode;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<ResponseStudyStatsCourseDetailListBean.DataBean.ListBean> items;

    public SafeStudyStatsCourseDetailListAdapter(Context context, List<ResponseStudyStatsCourseDetailListBean.DataBean.ListBean> items, int mode) {
        this.context = context;
        this.items = items;
        this.mode = mode;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final ResponseStudyStatsCourseDetailListBean.DataBean.ListBean bean = items.get(position);
        holder.departName.setText(bean.getName());
        holder.sourceName.setText(bean.getSource_from_name());

        // For example, "37" shows "37%" in the in-progress colour with the bar at 37. "100" or
        // more uses the completed colour.
        if (!TextUtils.isEmpty(bean.getRatio())) {  //百分比
            // ratio must be integer text. The parse has no guard against other text.
            final int ratio = Integer.parseInt(bean.getRatio());
            int progress = ratio;
            if (ratio > 0) {
                if (ratio >= 100) {
                    holder.progressText.setTextColor(Color.parseColor("#2995FF"));
                    holder.progressText.setText(progress + "%");
                } else {
                    // Inside ratio > 0, the "<1%" text applies only to status "3" with ratio below
                    // 1.
                    if (!TextUtils.isEmpty(bean.getStatus()) && "3".equals(bean.getStatus()) && ratio < 1) {
                        holder.progressText.setTextColor(Color.parseColor("#E02020"));
                        holder.progressText.setText("<1%");
                    } else {
                        holder.progressText.setTextColor(Color.parseColor("#E02020"));
                        holder.progressText.setText(progress + "%");
                    }
                }
            } else {
                // A ratio of 0 or less shows "<1%" for status "3", otherwise "0%". The bar still
                // gets the parsed value.
                if (!TextUtils.isEmpty(bean.getStatus()) && "3".equals(bean.getStatus())) {
                    holder.progressText.setTextColor(Color.parseColor("#E02020"));
                    holder.progressText.setText("<1%");
                } else {
                    holder.progressText.setTextColor(Color.parseColor("#E02020"));
                    holder.progressText.setText(0 + "%");
                }
            }
            holder.progressBar.setProgress(progress);
        } else {
            // With no ratio, status "3" still shows "<1%", and the bar is set to 0 either way.
            if (!TextUtils.isEmpty(bean.getStatus()) && "3".equals(bean.getStatus())) {
                holder.progressText.setTextColor(Color.parseColor("#E02020"));
                holder.progressText.setText("<1%");
            } else {
                holder.progressText.setTextColor(Color.parseColor("#E02020"));
                holder.progressText.setText(0 + "%");
            }
            holder.progressBar.setProgress(0);
        }

        holder.sourceName.setText(bean.getSource_from_name());
        holder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_course_detail_list, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView departName;
        public LinearLayout userLayout;
        public TextView sourceName;
        public ProgressBar progressBar;
        public TextView progressText;

        public ViewHolder(View itemView) {
            super(itemView);
            departName = (TextView) itemView.findViewById(R.id.tv_user_depart);
            userLayout = (LinearLayout) itemView.findViewById(R.id.ll_stats_user);
            sourceName = (TextView) itemView.findViewById(R.id.tv_source_name);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progress);
            progressText = (TextView) itemView.findViewById(R.id.tv_study_progress);
        }
    }
}
