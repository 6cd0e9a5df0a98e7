/*
 * Binds a list of executor records to RecyclerView rows built from item_executor_people. Each row
 * shows the case code, the creation time formatted as yyyy-MM-dd, the execution amount and the
 * court name, and any field that is empty is shown as "-". RecyclerView reads the row count from
 * getItemCount and asks onCreateViewHolder for new rows. The ViewHolder looks up the four
 * TextViews once, and onBindViewHolder fills them from the bean at each position.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseExecutorPeopleBean;

import java.util.List;

public class ExecutorPeopleAdapter extends RecyclerView.Adapter<ExecutorPeopleAdapter.ViewHolder>{

    /**
     * Used only to get a LayoutInflater for the row layout.
     */
    private Context context;
    /**
     * Stored by reference and not copied, so the caller's list is the data source; changes to it
     * appear only after the caller notifies this adapter.
     */
    private List<ResponseExecutorPeopleBean.DataBean.ListBean> beanList;

    public ExecutorPeopleAdapter(Context context, List<ResponseExecutorPeopleBean.DataBean.ListBean> beanList) {
        this.context=context;
        this.beanList=beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Passing the parent with attachToRoot false lets the row use the parent's layout params
        // while RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_executor_people, viewGroup, false);
        return new ExecutorPeopleAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Every field sets text in both branches because holders are reused across positions;
        // leaving the "-" branch out would keep the previous row's text.
        if (EmptyUtils.isEmpty(beanList.get(position).getCaseCode())){
            viewHolder.tvNo.setText("-");
        }else {
            viewHolder.tvNo.setText(beanList.get(position).getCaseCode());
        }
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCaseCreateTime())){
            // The raw creation-time value is converted by DateUtil.timeStamp2Date and then
            // formatted to the day only, so any time of day is dropped.
            viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getCaseCreateTime()), "yyyy-MM-dd"));
        }else {
            viewHolder.tvDate.setText("-");
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getExecMoney())){
            viewHolder.tvTarget.setText("-");
        }else {
            viewHolder.tvTarget.setText(beanList.get(position).getExecMoney());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getExecCourtName())){
            viewHolder.tvCourt.setText("-");
        }else {
            viewHolder.tvCourt.setText(beanList.get(position).getExecCourtName());
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNo; //执行案号
        TextView tvDate; //立案时间
        TextView tvTarget; //执行标的
        TextView tvCourt; //执行法院


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvTarget = itemView.findViewById(R.id.tv_target);
            tvCourt = itemView.findViewById(R.id.tv_court);
        }
    }
}
