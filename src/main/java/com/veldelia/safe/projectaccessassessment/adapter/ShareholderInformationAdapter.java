/*
 * Lists shareholder records in a RecyclerView using the item_shareholder_indormation row layout.
 * Each row gets five texts from the bean at its position: the name, a company count phrased as a
 * sentence, the amount, the percentage and the time. The adapter holds the caller's context and
 * list. Rows are inflated in onCreateViewHolder, their TextViews are cached in ViewHolder, and
 * they are filled in onBindViewHolder, where any value EmptyUtils deems empty becomes "-".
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseShareholderInformationBean;

import java.util.List;

/**
 * 描述：股东信息适配器
 */
public class ShareholderInformationAdapter extends RecyclerView.Adapter<ShareholderInformationAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference, and its size is the item count, so edits to it need a notify call on the
     * adapter.
     */
    private List<ResponseShareholderInformationBean.DataBean.ListBean> beanList;

    public ShareholderInformationAdapter(Context context, List<ResponseShareholderInformationBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_shareholder_indormation, parent, false);
        return new ShareholderInformationAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (EmptyUtils.isEmpty(beanList.get(position).getName())) {
            holder.tvName.setText("-");
        } else {
            holder.tvName.setText(beanList.get(position).getName());
        }
        // Only this field is reformatted: the raw getToco value is placed inside a fixed sentence,
        // so "3" becomes "他有3家公司". An empty value shows a bare "-" without the surrounding words.
        if (EmptyUtils.isEmpty(beanList.get(position).getToco())) {
            holder.tvNumber.setText("-");
        } else {
            holder.tvNumber.setText("他有" + beanList.get(position).getToco() + "家公司");
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getAmomon())) {
            holder.tvMoney.setText("-");
        } else {
            // Amount and percent are shown exactly as the bean returns them; no number formatting
            // or percent sign is added here.
            holder.tvMoney.setText(beanList.get(position).getAmomon());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPercent())) {
            holder.tvRatio.setText("-");
        } else {
            holder.tvRatio.setText(beanList.get(position).getPercent());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getTime())) {
            holder.tvDate.setText("-");
        } else {
            holder.tvDate.setText(beanList.get(position).getTime());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvNumber;
        TextView tvMoney;
        TextView tvRatio;
        TextView tvDate;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            // The money view uses the id item_tv_money, unlike the tv_ prefix of the other four,
            // so a change to the layout ids must keep this one in step.
            tvMoney = itemView.findViewById(R.id.item_tv_money);
            tvRatio = itemView.findViewById(R.id.tv_ratio);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
