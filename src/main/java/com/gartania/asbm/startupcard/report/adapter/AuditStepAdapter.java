/*
 * Draws an approval flow as a vertical timeline of numbered steps, each with its own nested list
 * of groups shown by CheckChildrenGroupAdapter. getItemViewType marks the first step, so
 * onBindViewHolder can hide the line above its dot and give the timeline a clean top. Every other
 * step shows that line. Steps are read from the caller's list, and a null list yields an empty
 * timeline.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.adapter.CheckChildrenGroupAdapter;
import com.gartania.asbm.startupcard.report.bean.AuditDetailsStepBean;

import java.util.List;

/**
 * 审批流的步骤列表
 */

public class AuditStepAdapter extends RecyclerView.Adapter<AuditStepAdapter.ViewHolder> {
    private Context context;
    private List<AuditDetailsStepBean.DataBean.StepBean> steps;
    //RecyclerView view类型，目前定义两个
    private static final int TYPE_FIRST = 0; //第一个，上面竖线不显示
    private static final int TYPE_OTHER = 1; // 其他，上面竖线显示

    public AuditStepAdapter(Context context, List<AuditDetailsStepBean.DataBean.StepBean> steps) {
        this.context = context;
        this.steps = steps;
    }

    @Override
    public int getItemCount() {
        return steps == null ? 0 : steps.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AuditDetailsStepBean.DataBean.StepBean stepBean = steps.get(position);
        // Steps are numbered from one: position 0 shows "步骤1" and position 2 shows "步骤3".
        holder.stepText.setText("步骤" + (position + 1));
        // Without groups the nested list is cleared, so a recycled row does not keep the previous
        // step's groups.
        if (EmptyUtils.isNotEmpty(steps.get(position).getGroup())) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // Each step's limit time and is_reback value go to the group adapter with a fixed true
            // flag; a new adapter and layout manager are made on every bind.
            CheckChildrenGroupAdapter checkChildrenGroupAdapter = new CheckChildrenGroupAdapter(context, steps.get(position).getGroup(),stepBean.getLimit_time(),stepBean.getIs_reback(),true);
            holder.recyclerView.setAdapter(checkChildrenGroupAdapter);
        } else {
            holder.recyclerView.setAdapter(null);
        }
        //设置上部竖线显示隐藏以及圆点的样式
        if (getItemViewType(position) == TYPE_FIRST) {
            // Both branches set the same dot image, so only the top line differs. INVISIBLE still
            // takes up space, which keeps the first dot aligned with the others.
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.dot.setBackgroundResource(R.mipmap.check_children_circle);

        } else if(getItemViewType(position) == TYPE_OTHER){
            holder.topLine.setVisibility(View.VISIBLE);
            holder.dot.setBackgroundResource(R.mipmap.check_children_circle);

        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Both view types use the same layout; the type only changes how the top line is set
        // during bind.
        View holder = LayoutInflater.from(context).inflate(R.layout.item_check_children_add_edit, parent, false);
        return new ViewHolder(holder);
    }

    @Override
    public int getItemViewType(int position) {
        //根据position判断Item的类型：这里将第一个设置为TYPE_FIRST
        if (position == 0) {
            // Only position 0 is TYPE_FIRST, so after a step is inserted at the top, the former
            // first row has to be rebound to show its top line.
            return TYPE_FIRST;
        } else {
            return TYPE_OTHER;
        }
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView topLine, dot, stepText;
        public RecyclerView recyclerView;

        public ViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.tvTopLine);
            dot = itemView.findViewById(R.id.tvDot);
            stepText = (TextView) itemView.findViewById(R.id.tv_check_step);
            recyclerView = (RecyclerView) itemView.findViewById(R.id.recyclerView);

        }
    }
}
