/*
 * Binds a list of listing records to RecyclerView rows built from item_lllegal. Each row shows the
 * put date formatted as yyyy-MM-dd, the put department and the put reason. Each empty value is
 * shown as "-". Rows are inflated by onCreateViewHolder, their TextViews are cached in the
 * ViewHolder, and onBindViewHolder fills all three from the bean at each position.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseLllegalBean;

import java.util.List;

public class LllegalAdapter extends RecyclerView.Adapter<LllegalAdapter.ViewHolder>{

    private Context context;
    /**
     * Stored by reference; the adapter reads from it and never changes it.
     */
    private List<ResponseLllegalBean.DataBean.ListBean> beanList;

    public LllegalAdapter(Context context, List<ResponseLllegalBean.DataBean.ListBean> beanList) {
        this.context=context;
        this.beanList=beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_lllegal, viewGroup, false);
        return new LllegalAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // The date check tests isNotEmpty, so the formatted branch comes first; the other two
        // fields test isEmpty and put the "-" branch first.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getPutDate())){
            viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getPutDate()), "yyyy-MM-dd"));
        }else {
            viewHolder.tvDate.setText("-");
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPutDepartment())){
            // Writing "-" here clears any department text left on a recycled holder.
            viewHolder.tvUnit.setText("-");
        }else {
            viewHolder.tvUnit.setText(beanList.get(position).getPutDepartment());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPutReason())){
            viewHolder.tvReason.setText("-");
        }else {
            viewHolder.tvReason.setText(beanList.get(position).getPutReason());
        }

    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so a list with no items shows no rows.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
       TextView tvDate; //列入日期
        TextView tvUnit; //列入单位
        TextView tvReason; //列入原因


        /**
         * The three views are looked up once when the holder is built, so binding can reuse them
         * for every position it shows.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvReason = itemView.findViewById(R.id.tv_reason);
        }
    }
}
