/*
 * Lists grouping-rule questions as rows, each showing a question's title and its answer. The list
 * is held by reference and each bind reads the entry at the given position, so the row count
 * always matches the list's current size.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.policy.bean.ResponseViewGroupRulesBean;

import java.util.List;

public class ViewGroupingRulesAdapter extends RecyclerView.Adapter<ViewGroupingRulesAdapter.ViewHolder> {
    private Context context;
    /**
     * Rows follow list order, one row per question.
     */
    private List<ResponseViewGroupRulesBean.DataBean.QuestionBean> beanList;

    public ViewGroupingRulesAdapter(Context context, List<ResponseViewGroupRulesBean.DataBean.QuestionBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewGroupingRulesAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_grouping_rules, parent, false);
        return new ViewGroupingRulesAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewGroupingRulesAdapter.ViewHolder holder, int position) {
        // The title goes into the view with id tv_type and the answer into tv_release_date, whose
        // id does not match the data it shows.
        holder.tvType.setText(beanList.get(position).getQuestion_title());
        holder.tvReleaseDate.setText(beanList.get(position).getQuestion_answer());
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType, tvReleaseDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvReleaseDate = itemView.findViewById(R.id.tv_release_date);
        }
    }
}
