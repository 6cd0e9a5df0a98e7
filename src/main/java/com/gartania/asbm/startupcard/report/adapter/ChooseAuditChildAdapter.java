/*
 * Lists the steps of one audit flow as a vertical timeline, each row titled with a label and its
 * 1-based step number. Each row hosts a nested list of that step's groups through
 * CheckChildrenGroupListAdapter, which also receives the step's time limit, its reback flag and
 * the acceptance flag given to this adapter. The first row hides the connector line above its dot;
 * this is handled through getItemViewType.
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
import com.veldelia.safe.safecollege.adapter.CheckChildrenGroupListAdapter;
import com.veldelia.safe.safecollege.bean.ResponseCheckListBean;

import java.util.List;

public class ChooseAuditChildAdapter extends RecyclerView.Adapter<ChooseAuditChildAdapter.ViewHolder> {

    private Context context;
    private List<ResponseCheckListBean.DataBean.StepBean> stepBeans;
    /**
     * Passed unchanged to every nested group adapter; this adapter reads it nowhere else.
     */
    private boolean isAcceptance;
    /**
     * The view type tells the first step apart from all later ones so the top connector can be
     * hidden.
     */
    private static final int TYPE_FIRST = 0, TYPE_OTHER = 1;

    public ChooseAuditChildAdapter(Context context, List<ResponseCheckListBean.DataBean.StepBean> stepBeans, boolean isAcceptance) {
        this.context = context;
        this.stepBeans = stepBeans;
        this.isAcceptance = isAcceptance;
    }

    @Override
    public int getItemCount() {
        return stepBeans != null ? stepBeans.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ChooseAuditChildAdapter.ViewHolder holder, int position) {

        ResponseCheckListBean.DataBean.StepBean stepBean = stepBeans.get(position);
        // Position is zero-based, so the first row reads as step 1, the second as step 2, and so
        // on.
        holder.stepView.setText("步骤" + (position + 1));
        // With no groups, the nested list's adapter is cleared, so a recycled view does not keep
        // the previous step's groups.
        if (EmptyUtils.isNotEmpty(stepBean.getGroup())) {
            holder.groupList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            // A new group adapter and layout manager are created on every bind, so a row always
            // shows the groups of the step bound to it.
            CheckChildrenGroupListAdapter adapter = new CheckChildrenGroupListAdapter(context, stepBean.getGroup(), stepBean.getLimit_time(), stepBean.getIs_reback(), isAcceptance);
            holder.groupList.setAdapter(adapter);
        } else {
            holder.groupList.setAdapter(null);
        }
        // INVISIBLE keeps the line's space, so the first dot stays aligned with later dots while
        // the line is not drawn; both branches set the same dot image.
        if (getItemViewType(position) == TYPE_FIRST) {
            holder.topLineView.setVisibility(View.INVISIBLE);
            holder.dotView.setBackgroundResource(R.mipmap.check_children_circle);
        } else if (getItemViewType(position) == TYPE_OTHER) {
            holder.topLineView.setVisibility(View.VISIBLE);
            holder.dotView.setBackgroundResource(R.mipmap.check_children_circle);

        }
    }

    @NonNull
    @Override
    public ChooseAuditChildAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_check_children_add_edit, parent, false));
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is TYPE_FIRST; every other position is TYPE_OTHER.
        if (position == 0) {
            return TYPE_FIRST;
        } else {
            return TYPE_OTHER;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView topLineView, dotView, stepView;
        public RecyclerView groupList;

        public ViewHolder(View v) {
            super(v);
            topLineView = v.findViewById(R.id.tvTopLine);
            dotView = v.findViewById(R.id.tvDot);
            stepView = v.findViewById(R.id.tv_check_step);
            groupList = v.findViewById(R.id.recyclerView);
        }

    }
}
