/*
 * Shows each included date of one conflict-check result as a single colored line, and the parent
 * conflicts adapter creates one of these per bound card. Entries longer than 15 characters are
 * drawn in red, cut to characters 24 to 33 when the text is at least 34 long. Entries of 15
 * characters or fewer are drawn whole in black.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.bean.ResponseVerificationConflictsBean;

import java.util.List;

/**
 * 功能描述：时间轴设置，检查时间轴是否存在冲突
 */
public class RVCheckVerificationConflictsChildAdapter extends RecyclerView.Adapter<RVCheckVerificationConflictsChildAdapter.ViewHolder> {
    /**
     * The included-date list of one parent item, held by reference; it must be non-null because
     * getItemCount reads its size.
     */
    private List<ResponseVerificationConflictsBean.DataBean.IncludeDate> includeDateList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView timeView;

        public ViewHolder(View itemView) {
            super(itemView);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }

    /**
     * Used only to get the LayoutInflater in onCreateViewHolder.
     */
    private Context context;

    public RVCheckVerificationConflictsChildAdapter(Context context,
                                                    List<ResponseVerificationConflictsBean.DataBean.IncludeDate> includeDateList) {
        this.context = context;
        this.includeDateList = includeDateList;

    }

    @Override
    public int getItemCount() {
        return includeDateList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RVCheckVerificationConflictsChildAdapter.ViewHolder holder, int position) {
        // 检查当前项的冲突信息长度是否大于15
        if (includeDateList.get(position).getConflict().length() > 15) {
            // 创建一个新的SpannableStringBuilder实例，用于存储截取的冲突信息
            String conflict = includeDateList.get(position).getConflict();
            // Example: a 40-character entry shows its characters 24 to 33, ten in all. A
            // 20-character entry is over 15 but under 34, so it is shown whole yet still in red;
            // any entry of 16 to 33 characters takes this whole-text path.
            SpannableStringBuilder ssb = new SpannableStringBuilder(conflict.length() >= 34 ? conflict.substring(24, 34) : conflict);
            // 设置截取的冲突信息的颜色为红色
            ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 将红色的冲突信息设置为holder的timeView的文本
            holder.timeView.setText(ssb);
        } else {
            // 如果当前项的冲突信息长度不大于15，直接将冲突信息添加到SpannableStringBuilder中，并设置颜色为黑色
            SpannableStringBuilder ssb = new SpannableStringBuilder(includeDateList.get(position).getConflict());
            // The explicit black span makes short entries render black whatever text color the row
            // layout sets.
            ssb.setSpan(new ForegroundColorSpan(Color.BLACK), 0, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            // 将黑色的冲突信息设置为holder的timeView的文本
            holder.timeView.setText(ssb);
        }
    }

    @Override
    public RVCheckVerificationConflictsChildAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_veriflication_conflicts_child_asbm, parent, false);
        return new RVCheckVerificationConflictsChildAdapter.ViewHolder(view);
    }
}
