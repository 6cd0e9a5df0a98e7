/*
 * Renders equity-pledge registrations as item_equity_pledge rows, one per beanList element,
 * listing registration number, pledgor, pledgee, state and registration date. Strings are shown as
 * they are, with "-" for values EmptyUtils reports empty, while the date is converted through
 * DateUtil to yyyy-MM-dd. ViewHolder caches the five TextViews, and a tap on a row opens
 * EquityPledgeActivity with the element as a Serializable extra.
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
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseEquityPledgeBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation.EquityPledgeActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 功    能：股权质押登记清单
 */

public class EquityPledgeAdapter extends RecyclerView.Adapter<EquityPledgeAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list by reference; its size is the row count, so it must not be null.
     */
    private List<ResponseEquityPledgeBean.DataBean.ListBean> beanList;

    /**
     * 股权质押登记清单
     *
     * @param context
     * @param beanList
     */
    public EquityPledgeAdapter(Context context, List<ResponseEquityPledgeBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public EquityPledgeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_equity_pledge, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final EquityPledgeAdapter.ViewHolder holder, final int position) {

        // Text is written in both branches so recycled rows drop the previous registration number.
        if (EmptyUtils.isEmpty(beanList.get(position).getRegNumber())) {
            holder.tvNo.setText("-");
        } else {
            holder.tvNo.setText(beanList.get(position).getRegNumber());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPledgor())) {
            holder.tvPledor.setText("-");
        } else {
            holder.tvPledor.setText(beanList.get(position).getPledgor());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPledgee())) {
            holder.tvPledgee.setText("-");
        } else {
            holder.tvPledgee.setText(beanList.get(position).getPledgee());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getState())) {
            holder.tvState.setText("-");
        } else {
            holder.tvState.setText(beanList.get(position).getState());
        }
        // A non-empty regDate goes through timeStamp2Date and date2String, so only the day part is
        // shown, as year-month-day with zero-padded month and day; an empty one shows "-".
        if (EmptyUtils.isNotEmpty(beanList.get(position).getRegDate())) {
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getRegDate()), "yyyy-MM-dd"));
        } else {
            holder.tvDate.setText("-");
        }

        // Set on every bind, so the holder's earlier listener is replaced by one for this row's
        // element.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, EquityPledgeActivity.class);
                Bundle bundle = new Bundle();
                // The Serializable cast throws ClassCastException when tapped if the bean type
                // lacks that interface; the extra key is "beanList".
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
        TextView tvNo, tvPledor, tvPledgee, tvState, tvDate;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tv_no);
            // tvPledor is bound to tv_pledgor; all five ids must exist in item_equity_pledge,
            // otherwise a field is null and its setText fails.
            tvPledor = (TextView) itemView.findViewById(R.id.tv_pledgor);
            tvPledgee = (TextView) itemView.findViewById(R.id.tv_pledgee);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);

        }
    }
}
