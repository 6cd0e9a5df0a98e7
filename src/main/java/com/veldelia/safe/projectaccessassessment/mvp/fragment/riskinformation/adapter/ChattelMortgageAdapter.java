/*
 * Lists chattel-mortgage registrations in item_chattel_mortgage rows, each filled from one
 * beanList element: registration number, registering department, type, amount, registration date
 * and status. onBindViewHolder writes "-" in place of any value EmptyUtils reports as empty, and
 * ViewHolder finds the six TextViews once per row. A tap passes the element to
 * ChattelMortgageActivity as a Serializable extra named "beanList".
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation.ChattelMortgageActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 功    能：动贷抵押
 */

public class ChattelMortgageAdapter extends RecyclerView.Adapter<ChattelMortgageAdapter.ViewHolder> {

    private Context context;
    /**
     * Kept by reference; whatever the caller adds to or removes from it shows up in getItemCount
     * and binding once the adapter is told to refresh.
     */
    private List<ResponseChattelMortgageBean.DataBean.ListBean> beanList;

    /**
     * 动贷抵押
     *
     * @param context
     * @param beanList
     */
    public ChattelMortgageAdapter(Context context, List<ResponseChattelMortgageBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against parent without attaching it, leaving the attach to
        // RecyclerView.
        View v = LayoutInflater.from(context).inflate(R.layout.item_chattel_mortgage, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Both branches write text because holders are reused; a row whose regNum is empty must
        // show "-" rather than the previous row's number.
        if (EmptyUtils.isEmpty(beanList.get(position).getRegNum())) {
            holder.tvNo.setText("-");
        } else {
            holder.tvNo.setText(beanList.get(position).getRegNum());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRegDepartment())) {
            holder.tvUnit.setText("-");
        } else {
            holder.tvUnit.setText(beanList.get(position).getRegDepartment());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getType())) {
            holder.tvType1.setText("-");
        } else {
            holder.tvType1.setText(beanList.get(position).getType());
        }
        // The amount goes into tvNumber, not tvNo; tvNo holds the registration number.
        if (EmptyUtils.isEmpty(beanList.get(position).getAmount())) {
            holder.tvNumber.setText("-");
        } else {
            holder.tvNumber.setText(beanList.get(position).getAmount());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRegDate())) {
            holder.tvDate.setText("-");
        } else {
            holder.tvDate.setText(beanList.get(position).getRegDate());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getStatusX())) {
            holder.tvState.setText("-");
        } else {
            holder.tvState.setText(beanList.get(position).getStatusX());
        }

        // Rebinding installs a new listener, so a reused holder drops the listener of its previous
        // row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ChattelMortgageActivity.class);
                Bundle bundle = new Bundle();
                // Casting to Serializable throws ClassCastException when tapped if the bean type
                // does not implement it.
                bundle.putSerializable("beanList", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNo, tvUnit, tvNumber, tvDate, tvState, tvType1;

        /**
         * tvType1 maps to tv_type_1 and tvNumber to tv_number; each id must exist in
         * item_chattel_mortgage, or its field is null and binding fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tv_no);
            tvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
            tvNumber = (TextView) itemView.findViewById(R.id.tv_number);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvType1 = (TextView) itemView.findViewById(R.id.tv_type_1);
        }
    }
}
