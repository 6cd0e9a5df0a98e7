/*
 * Binds one yearly expense summary per row: the year, this year's total, the total expenses, the
 * settled amount and an unsettled amount computed during the bind. Each row also holds a nested
 * list of the record's custom fee items. Every bind sets a new layout manager and a fresh
 * ExpenseManagementItemAdapter on that nested list, so it always matches the bound record.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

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
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseExpenseManagementBean;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Adapter whose row count and content come directly from the list passed to the constructor; the
 * list is stored, not copied.
 */
public class ExpenseManagementAdapter extends RecyclerView.Adapter<ExpenseManagementAdapter.ViewHolder> {
    private Context context;
    private List<ResponseExpenseManagementBean.DataBean.ListBean> beanList;

    public ExpenseManagementAdapter(Context context, List<ResponseExpenseManagementBean.DataBean.ListBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expense_management,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //年份

        if (EmptyUtils.isNotEmpty(beanList.get(position).getYear())) {
            // The year arrives as a timestamp and only its "yyyy" part is shown. When the value is
            // empty, the view is cleared so a recycled holder shows no old year.
            holder.tvYear.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getYear()),"yyyy"));
        } else {
            holder.tvYear.setText("");
        }
        //本年度总费用支出
        holder.tvTotalExpensesThisYear.setText(beanList.get(position).getNow_set_money());
        //年度费用数量（总费用）
        holder.tvTotalExpensesYear.setText(beanList.get(position).getSum_set_money());
        //累计已结算
        holder.tvCumulativeSettlementFee.setText(beanList.get(position).getTotal_charge_money());
        //累计未结算费用 = 总费用 - 已结算费用
        String unsettledFee = new DecimalFormat("#.00").
                format(Double.valueOf(beanList.get(position).getSum_set_money()) - Double.valueOf(beanList.get(position).getTotal_charge_money()));
        // The unsettled fee is the total expenses minus the settled amount, formatted with "#.00".
        // For example, 1200 and 800.5 give 399.5, shown as "399.50". Both strings must parse as
        // numbers, or Double.valueOf throws NumberFormatException.
        holder.tvCumulativeUnsettledFee.setText(unsettledFee);
        // Replacing the layout manager and adapter on each bind means a recycled holder's nested
        // list cannot keep the previous row's items.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        ExpenseManagementItemAdapter expenseManagementItemAdapter = new ExpenseManagementItemAdapter(context,beanList.get(position).getCustom());
        holder.recyclerView.setAdapter(expenseManagementItemAdapter);
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so beanList must not be null.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvYear;
        TextView tvTotalExpensesThisYear;
        TextView tvTotalExpensesYear;
        TextView tvCumulativeSettlementFee;
        TextView tvCumulativeUnsettledFee;
        RecyclerView recyclerView;
        public ViewHolder(View itemView) {
            super(itemView);
            //年份
            tvYear = itemView.findViewById(R.id.tv_year);
            //本年度总费用支出
            tvTotalExpensesThisYear = itemView.findViewById(R.id.tv_total_expenses_this_year);
            //年度费用数量
            tvTotalExpensesYear = itemView.findViewById(R.id.tv_total_expenses_year);
            //累计已结算费用
            tvCumulativeSettlementFee = itemView.findViewById(R.id.tv_cumulative_settlement_fee);
            //累计未结算费用
            tvCumulativeUnsettledFee = itemView.findViewById(R.id.tv_cumulative_unsettled_fee);
            // Nested list for the row's custom fee items, filled in onBindViewHolder.
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
