/*
 * Shows negative-list entries in a RecyclerView, with one item_negative_list_index row per bean.
 * Each row has four texts: the list entry, its condition, its remark and its basis (according_to).
 * The caller's context and list are kept as given. onCreateViewHolder inflates a row and
 * ViewHolder resolves its four TextViews once. onBindViewHolder copies the bean at that position
 * into them, substituting "-" for any value that EmptyUtils treats as empty.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNegativeListIndexBean;

import java.util.List;

/**
 * 描述：负面清单列表适配器
 */
public class RVNegativeListIndexAdapter extends RecyclerView.Adapter<RVNegativeListIndexAdapter.ViewHolder> {
    private Context context;
    /**
     * The same list the caller passed in. getItemCount reads its size, so the list must be
     * non-null before the RecyclerView lays out.
     */
    private List<ResponseNegativeListIndexBean.DataBean.ListBean> beanList;

    public RVNegativeListIndexAdapter(Context context, List<ResponseNegativeListIndexBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_negative_list_index, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The four fields are checked independently. For example, a bean with an empty remark and
        // the other three fields filled shows three values, with "-" only in tvRemarks.
        if (EmptyUtils.isEmpty(beanList.get(position).getNegative_list())) {
            holder.tvNegativeList.setText("-");
        } else {
            holder.tvNegativeList.setText(beanList.get(position).getNegative_list());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getCondition())) {
            holder.tvCondition.setText("-");
        } else {
            holder.tvCondition.setText(beanList.get(position).getCondition());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRemark())) {
            holder.tvRemarks.setText("-");
        } else {
            holder.tvRemarks.setText(beanList.get(position).getRemark());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getAccording_to())) {
            holder.tvBasis.setText("-");
        } else {
            holder.tvBasis.setText(beanList.get(position).getAccording_to());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Looks up the four TextViews once per inflated row. The ids must exist in
     * item_negative_list_index; otherwise findViewById returns null and binding throws.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNegativeList;
        TextView tvCondition;
        TextView tvRemarks;
        TextView tvBasis;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNegativeList = itemView.findViewById(R.id.tv_negative_list);
            tvCondition = itemView.findViewById(R.id.tv_condition);
            tvRemarks = itemView.findViewById(R.id.tv_remarks);
            tvBasis = itemView.findViewById(R.id.tv_basis);
        }
    }
}
