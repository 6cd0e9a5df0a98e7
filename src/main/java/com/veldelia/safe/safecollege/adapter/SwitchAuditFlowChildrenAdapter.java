/*
 * Shows the steps of an audit flow as a vertical timeline of rows. Each row is labelled by its
 * one-based position and holds a nested list of that step's groups. The step list and the editable
 * flag are fixed in the constructor. On each bind, one step's groups, limit time and reback flag
 * go to a new CheckChildrenGroupAdapter, together with the editable flag. Row position sets the
 * view type, and the view type sets whether the line above the row's dot is shown.
 */
package com.veldelia.safe.safecollege.adapter;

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
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.util.List;

/**
 * @Description:  切换审核流程
 */
public class SwitchAuditFlowChildrenAdapter extends RecyclerView.Adapter<SwitchAuditFlowChildrenAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference, not copied. getItemCount reads its size directly, so it must not be null,
     * and later changes to it only show after a RecyclerView notify call.
     */
    private List<ResponseCheckListBean.DataBean.StepBean> steps;
    /**
     * Not read by this adapter itself. It is passed unchanged to every nested group adapter.
     */
    private boolean editable;

    public SwitchAuditFlowChildrenAdapter(Context context, List<ResponseCheckListBean.DataBean.StepBean> step,boolean editable) {
        this.context = context;
        this.steps = step;
        this.editable = editable;
    }

    @Override
    public int getItemCount() {
        return steps.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseCheckListBean.DataBean.StepBean stepBean = steps.get(position);
        // The label counts from one: position 0 shows 步骤1 and position 2 shows 步骤3.
        holder.stepName.setText("步骤" + (position + 1));
        // Only steps with a non-empty group get a layout manager and an adapter for the nested
        // list; without groups the nested list is cleared, so a recycled row does not keep the
        // previous step's groups.
        if (EmptyUtils.isNotEmpty(stepBean.getGroup())) {//group不为空
            holder.groupList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
            // A fresh group adapter is built on every bind. A row that scrolls back into view
            // therefore rebuilds its nested list from the step's current data.
            CheckChildrenGroupAdapter groupAdapter = new CheckChildrenGroupAdapter(context, stepBean.getGroup(), stepBean.getLimit_time(),stepBean.getIs_reback(),editable);
            holder.groupList.setAdapter(groupAdapter);
        } else {
            holder.groupList.setAdapter(null);
        }

        // Type 0 belongs only to position 0, so only the first row hides its top line. INVISIBLE
        // still reserves the line's layout space, unlike GONE. Both branches set the same dot
        // image; only the top line's visibility differs.
        if (getItemViewType(position) == 0) {
            holder.topLine.setVisibility(View.INVISIBLE);
            holder.dot.setBackgroundResource(R.mipmap.check_children_circle);
        } else if (getItemViewType(position) == 1) {
            holder.topLine.setVisibility(View.VISIBLE);
            holder.dot.setBackgroundResource(R.mipmap.check_children_circle);
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every view type inflates the same row layout. The type only changes visibility at bind
        // time.
        View view = LayoutInflater.from(context).inflate(R.layout.item_check_children_add_edit, parent, false);
        return new ViewHolder(view);
    }

    private static final int TYPE_FIRST_STEP = 0;
    private static final int TYPE_OTHER_STEP = 1;

    /**
     * Position 0 maps to TYPE_FIRST_STEP and any other position maps to TYPE_OTHER_STEP.
     * onBindViewHolder compares against the raw values 0 and 1, so changing these constants means
     * changing those checks too.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_FIRST_STEP;
        } else {
            return TYPE_OTHER_STEP;
        }
    }

    /**
     * Finds the row's four views once, when the row is inflated, so a bind does not repeat
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView topLine;
        public TextView dot;
        public TextView stepName;
        public RecyclerView groupList;

        public ViewHolder(View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.tvTopLine);
            dot = itemView.findViewById(R.id.tvDot);
            stepName = itemView.findViewById(R.id.tv_check_step);
            groupList = itemView.findViewById(R.id.recyclerView);
        }
    }
}
