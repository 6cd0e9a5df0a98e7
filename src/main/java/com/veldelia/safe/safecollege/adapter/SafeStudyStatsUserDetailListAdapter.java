/*
 * Shows each user's name, departments, avatar and study progress as a percentage label and a
 * progress bar. Progress comes from the bean's ratio string, parsed as an integer. Values of 100
 * or more are blue, everything else is red. When the ratio is missing or at most 0, a status of
 * "1" shows "<1%" and any other status shows "0%". The avatar follows the same rule as the stats
 * list: a Glide image when a logo URL exists, otherwise the logo_name text.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseStudyStatsUserDetailListBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SafeStudyStatsUserDetailListAdapter extends RecyclerView.Adapter<SafeStudyStatsUserDetailListAdapter.ViewHolder> {
    private Context context;
    private List<ResponseStudyStatsUserDetailListBean.DataBean.ListBean> beans;
    private int type;

    public SafeStudyStatsUserDetailListAdapter(Context context, List<ResponseStudyStatsUserDetailListBean.DataBean.ListBean> beans, int type) {
        this.context = context;
        this.beans = beans;
        this.type = type;
    }


    @NonNull
    @Override
    public SafeStudyStatsUserDetailListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_study_stats_user_detail_list, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SafeStudyStatsUserDetailListAdapter.ViewHolder holder, int position) {
        final ResponseStudyStatsUserDetailListBean.DataBean.ListBean listBean = beans.get(position);
        holder.nameText.setText(listBean.getNickname());// 姓名
        holder.departText.setText(listBean.getDepartments());// 部门名称
        // The ratio arrives as text; Integer.parseInt throws NumberFormatException for non-integer
        // text such as "12.5", so the server value must be a whole number.
        if (!TextUtils.isEmpty(listBean.getRatio())) {
            int Ratio = Integer.parseInt(listBean.getRatio());
            // A zero or negative ratio with status "1" shows "<1%", e.g. ratio "0" and status "1";
            // with any other status it shows "0%". Both cases use the red color.
            if (Ratio <= 0) {
                if (!TextUtils.isEmpty(listBean.getStatus()) && "1".equals(listBean.getStatus())) {
                    holder.progressText.setTextColor(Color.parseColor("#E02020"));
                    holder.progressText.setText("<1%");
                } else {
                    holder.progressText.setTextColor(Color.parseColor("#E02020"));
                    holder.progressText.setText("0%");// 已学进度
                }
            } else if (Ratio >= 100) {
                holder.progressText.setTextColor(Color.parseColor("#2995FF"));
                holder.progressText.setText(Ratio + "%");
            } else {
                if (!TextUtils.isEmpty(listBean.getStatus()) && "1".equals(listBean.getStatus()) && Ratio < 1) {
                    holder.progressText.setTextColor(Color.parseColor("#E02020"));
                    holder.progressText.setText("<1%");
                } else {
                    // Values from 1 to 99 land here and show in red as they are, e.g. 45 gives
                    // "45%".
                    holder.progressText.setTextColor(Color.parseColor("#E02020"));
                    holder.progressText.setText(Ratio + "%");// 已学进度
                }
            }
            // The raw parsed value goes to the bar; ProgressBar clamps it to its own range, so 120
            // draws as a full bar and -5 as an empty one.
            holder.progressBar.setProgress(Ratio);
        } else {
            // With no ratio the same status rule picks "<1%" or "0%", and the bar is reset to 0 so
            // a recycled holder does not keep an earlier row's progress.
            if (!TextUtils.isEmpty(listBean.getStatus()) && "1".equals(listBean.getStatus())) {
                holder.progressText.setTextColor(Color.parseColor("#E02020"));
                holder.progressText.setText("<1%");
            } else {
                holder.progressText.setTextColor(Color.parseColor("#E02020"));
                holder.progressText.setText("0%");
            }
            holder.progressBar.setProgress(0);
        }

        // Both branches set both visibilities because holders are recycled between users with and
        // without a logo.
        if (!TextUtils.isEmpty(listBean.getLogo())) {
            holder.userIcon.setVisibility(View.VISIBLE);
            holder.userIconText.setVisibility(View.GONE);
            Glide.with(context)
                    .load(listBean.getLogo())
                    .apply(new RequestOptions().error(R.drawable.icon_image_error))
                    .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                    .into(holder.userIcon);
        } else {
            holder.userIcon.setVisibility(View.GONE);
            holder.userIconText.setVisibility(View.VISIBLE);
            holder.userIconText.setText(listBean.getLogo_name());
        }
        holder.itemView.setOnClickListener(v -> {});
    }

    @Override
    public int getItemCount() {
        // The list must be non-null, since its size is read directly.
        return beans.size();
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView userIcon;
        public TextView progressText, userIconText, nameText, departText;
        public ProgressBar progressBar;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.tv_user_name);
            userIcon = itemView.findViewById(R.id.iv_user_icon);
            userIconText = itemView.findViewById(R.id.tv_user_icon);
            departText = itemView.findViewById(R.id.tv_user_depart);
            progressBar = itemView.findViewById(R.id.progress);
            progressText = itemView.findViewById(R.id.tv_study_progress);
        }
    }
}
