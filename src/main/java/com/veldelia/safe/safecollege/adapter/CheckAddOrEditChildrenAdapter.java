/*
 * Lists the steps of one approval flow in a RecyclerView, one row per step, each labelled by its
 * 1-based position. Every row holds a nested RecyclerView. When the step has group entries, that
 * nested list gets a fresh vertical layout manager and a CheckChildrenGroupAdapter built from the
 * step's groups, limit time and re-back flag.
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

public class CheckAddOrEditChildrenAdapter extends RecyclerView.Adapter<CheckAddOrEditChildrenAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference, so getItemCount reads its current size on each call; it must not be null.
     */
    private List<ResponseCheckListBean.DataBean.StepBean> data;


    public CheckAddOrEditChildrenAdapter(Context context, List<ResponseCheckListBean.DataBean.StepBean> data) {
        this.mContext = context;
        this.data = data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_check_children_add_edit, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull CheckAddOrEditChildrenAdapter.ViewHolder holder, int position) {

        ResponseCheckListBean.DataBean.StepBean dataBean = data.get(position);

        // Numbering comes from the row position, not from the bean. Position 0 shows the step
        // label with 1, and position 2 shows it with 3.
        holder.tv_check_step.setText("步骤" + (position + 1));

        // With no group data the inner list is cleared, so a recycled holder does not keep what
        // it last showed.
        if (EmptyUtils.isNotEmpty(dataBean.getGroup())) {
            //创建默认的线性LayoutManager
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
            // A new nested adapter is built on every bind, so a recycled row always shows the
            // groups of the step now at this position.
            CheckChildrenGroupAdapter adapter = new CheckChildrenGroupAdapter(mContext, dataBean.getGroup(), dataBean.getLimit_time(), dataBean.getIs_reback(), true);
            holder.recyclerView.setAdapter(adapter);
        } else {
            holder.recyclerView.setAdapter(null);
        }


    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tv_check_step;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_check_step = itemView.findViewById(R.id.tv_check_step);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
