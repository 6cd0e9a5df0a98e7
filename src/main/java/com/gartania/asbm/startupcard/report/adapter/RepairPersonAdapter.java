/*
 * Lists the worker records of a repair acceptance, one item_maintennance row per WorkerRecodeBean.
 * Each bind shows the worker's name and, in parentheses, their department, and hides either one
 * when empty. It then writes the hours value as text. The person type and level views are always
 * hidden and cleared. llPersonType takes its visibility from tvPersonType, which was just set to
 * GONE, so that row always ends up hidden.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;

import java.util.List;

public class RepairPersonAdapter extends RecyclerView.Adapter<RepairPersonAdapter.ViewHolder> {
    private Context context;
    private int layoutType;
    private OnClickListener clickListener;
    /**
     * Public and held by reference, not copied. External edits must be followed by a notify call
     * so the row count stays correct.
     */
    public List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> dataLists;

    public interface OnClickListener {
        /**
         * 点击详情
         */
        void onClick(int position);

    }

    public RepairPersonAdapter(Context context, int layoutType, List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> dataLists, OnClickListener clickListener) {
        this.context = context;
        this.layoutType = layoutType;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows. Unlike the flow adapter, an empty list falls through to
        // size() and gives zero the same way.
        return dataLists != null ? dataLists.size() : 0;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // When the name is empty, the view is hidden and its text cleared as well, so a recycled
        // row cannot show an earlier worker's name if it is made visible again.
        if (!TextUtils.isEmpty(dataLists.get(position).getWorkerName())){
            holder.tvName.setVisibility(View.VISIBLE);
            //人员名称
            holder.tvName.setText(dataLists.get(position).getWorkerName());
        }else {
            holder.tvName.setVisibility(View.GONE);
            holder.tvName.setText("");
        }

        // A non-empty department is wrapped in parentheses, so "Maintenance" is shown as
        // "(Maintenance)".
        if (!TextUtils.isEmpty(dataLists.get(position).getWorkerDepartmentName())){
            holder.tvUnit.setVisibility(View.VISIBLE);
            //人员部门
            holder.tvUnit.setText("(" + dataLists.get(position).getWorkerDepartmentName() + ")");
        }else {
            holder.tvUnit.setVisibility(View.GONE);
            holder.tvUnit.setText("");
        }


        //检修时间
        holder.tvHours.setText(String.valueOf(dataLists.get(position).getHours()));


        // Person type and level are hidden and emptied on every bind, whatever the record holds.
        holder.tvPersonType.setVisibility(View.GONE);
        //人员类型
        holder.tvPersonType.setText("");

        holder.tvLevel.setVisibility(View.GONE);
        //级别
        holder.tvLevel.setText("");

        // The container's visibility is derived from tvPersonType, which the lines above always
        // set to GONE, so the container is GONE after every bind.
        holder.llPersonType.setVisibility(holder.tvPersonType.getVisibility() == View.VISIBLE || holder.tvPersonType.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_maintennance, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName, tvUnit, tvHours, tvTimeUnit, tvPersonType, tvLevel;
        public LinearLayout llPersonType;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
            // Hours are bound to the R.id.tv_time view, and tvTimeUnit is looked up from
            // R.id.tv_time_unit beside it.
            tvHours = (TextView) itemView.findViewById(R.id.tv_time);
            tvTimeUnit = (TextView) itemView.findViewById(R.id.tv_time_unit);
            llPersonType = (LinearLayout) itemView.findViewById(R.id.ll_person_type);
            tvPersonType = (TextView) itemView.findViewById(R.id.tv_person_type);
            tvLevel = (TextView) itemView.findViewById(R.id.tv_level);
        }
    }
}
