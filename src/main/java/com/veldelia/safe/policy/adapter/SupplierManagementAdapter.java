/*
 * Renders audit records, one row each, with unit, name, date, remark, version and a status label.
 * Each bind reads the record fields again and shows a dash where a text field is empty. The status
 * code picks both the label text and whether the remark row is visible.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;

import java.util.List;

public class SupplierManagementAdapter extends RecyclerView.Adapter<SupplierManagementAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference as passed in, so the row count follows the list's current size.
     */
    private List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList;

    public SupplierManagementAdapter(Context context, List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public SupplierManagementAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_audit_details, parent, false);
        return new SupplierManagementAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull SupplierManagementAdapter.ViewHolder holder, int position) {
        // Showing "-" for empty values means a reused holder never keeps text from an earlier
        // record in these views.
        if (EmptyUtils.isEmpty(beanList.get(position).getDepartment_name())){
            holder.tvUnit.setText("-");
        }else{
            holder.tvUnit.setText(beanList.get(position).getDepartment_name());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getNickname())){
            holder.tvName.setText("-");
        }else{
            holder.tvName.setText(beanList.get(position).getNickname());
        }
        // The date is written only when a creation time is present; it is turned into a Date and
        // formatted with the pattern yyyy-MM-dd HH:mm.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCreate_time())){
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getCreate_time()), "yyyy-MM-dd HH:mm" ));
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRemark())){
            holder.tvOpinion.setText("-");
        }else{
            holder.tvOpinion.setText(beanList.get(position).getRemark());
        }

        if (EmptyUtils.isEmpty(beanList.get(position).getVersion())){
            holder.tvVersion.setText("-");
        }else{
            holder.tvVersion.setText(beanList.get(position).getVersion());
        }
        // Status "0" labels the row as a submission and hides the remark row; "1" and "2" label it
        // as passed or not passed and show the remark row; any other code leaves both label and
        // visibility as they were.
        switch (beanList.get(position).getStatusX()) {
            case "0":
                holder.tvState.setText("项目提报");
                holder.llOpinion.setVisibility(View.GONE);
                break;
            case "1":
                holder.tvState.setText("审核通过");
                holder.llOpinion.setVisibility(View.VISIBLE);
                break;
            case "2":
                holder.tvState.setText("审核不通过");
                holder.llOpinion.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvUnit,tvName,tvDate,tvOpinion,tvState,tvVersion;
        /**
         * Held so the status switch can hide or show the whole remark block, not just its text.
         */
        LinearLayout llOpinion;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvName = itemView.findViewById(R.id.tv_name);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvOpinion = itemView.findViewById(R.id.tv_opinion);
            llOpinion = itemView.findViewById(R.id.ll_opinion);
            tvState = itemView.findViewById(R.id.tv_state);
            tvVersion = itemView.findViewById(R.id.tv_version);
        }
    }
}
