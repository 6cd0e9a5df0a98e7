/*
 * Turns a list of abnormal-operation records into rows, one per element of beanList, each showing
 * the reason, date and department of the put entry and of the remove entry. onCreateViewHolder
 * inflates item_abnormal_operation, ViewHolder finds the six TextViews once, and onBindViewHolder
 * copies the element's strings into them, writing "-" for any value EmptyUtils reports as empty.
 * Rows have no click handling.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseAbnormalOperationBean;

import java.util.List;

/**
 * 功    能：经营异常
 */

public class AbnormalOperationAdapter extends RecyclerView.Adapter<AbnormalOperationAdapter.ViewHolder> {

    private Context context;
    /**
     * Stored as passed in, not copied, so later edits the caller makes to this list change what
     * getItemCount and onBindViewHolder read; it must be non-null.
     */
    private List<ResponseAbnormalOperationBean.DataBean.ListBean> beanList;

    /**
     * 经营异常
     *
     * @param context
     * @param beanList
     */
    public AbnormalOperationAdapter(Context context, List<ResponseAbnormalOperationBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public AbnormalOperationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; passing parent still
        // lets the row's layout parameters be built for it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_abnormal_operation, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AbnormalOperationAdapter.ViewHolder holder, final int position) {
        // Each of the six views is written on every bind, placeholder included, because recycled
        // holders keep the text of the row they showed before. Example: putReason empty and
        // putDate set gives "-" in tvReasonIn and the date in tvDateIn.
        if (EmptyUtils.isEmpty(beanList.get(position).getPutReason())) {
            holder.tvReasonIn.setText("-");
        } else {
            holder.tvReasonIn.setText(beanList.get(position).getPutReason());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPutDate())) {
            holder.tvDateIn.setText("-");
        } else {
            holder.tvDateIn.setText(beanList.get(position).getPutDate());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPutDepartment())) {
            holder.tvUnitIn.setText("-");
        } else {
            holder.tvUnitIn.setText(beanList.get(position).getPutDepartment());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRemoveReason())) {
            holder.tvReasonOut.setText("-");
        } else {
            holder.tvReasonOut.setText(beanList.get(position).getRemoveReason());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRemoveDate())) {
            holder.tvDateOut.setText("-");
        } else {
            holder.tvDateOut.setText(beanList.get(position).getRemoveDate());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRemoveDepartment())) {
            holder.tvUnitOut.setText("-");
        } else {
            holder.tvUnitOut.setText(beanList.get(position).getRemoveDepartment());
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvReasonIn, tvDateIn, tvUnitIn, tvReasonOut, tvDateOut, tvUnitOut;

        /**
         * Looks the views up once per holder so binding does no searching; an id missing from
         * item_abnormal_operation leaves its field null and the matching setText fails.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvReasonIn = (TextView) itemView.findViewById(R.id.tv_reason_in);
            tvDateIn = (TextView) itemView.findViewById(R.id.tv_date_in);
            tvUnitIn = (TextView) itemView.findViewById(R.id.tv_unit_in);
            tvReasonOut = (TextView) itemView.findViewById(R.id.tv_reason_out);
            tvDateOut = (TextView) itemView.findViewById(R.id.tv_date_out);
            tvUnitOut = (TextView) itemView.findViewById(R.id.tv_unit_out);
        }
    }
}
