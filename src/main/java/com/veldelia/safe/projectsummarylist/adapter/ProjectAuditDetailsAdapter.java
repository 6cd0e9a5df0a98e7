/*
 * Lists audit records in the same item_project_audit_details layout as AccessHistoryAdapter, but
 * fills only department, nickname, date and status label. Empty text becomes a dash, and the
 * create timestamp is formatted through DateUtil as year-month-day hours:minutes. The status sets
 * only the label text; this adapter neither changes the opinion block's visibility nor shows a
 * version.
 */
package com.veldelia.safe.projectsummarylist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;

import java.util.List;

public class ProjectAuditDetailsAdapter extends RecyclerView.Adapter<ProjectAuditDetailsAdapter.ViewHolder> {

    private Context context;
    private List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList;

    public ProjectAuditDetailsAdapter(Context context, List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_project_audit_details, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (EmptyUtils.isEmpty(beanList.get(position).getDepartment_name())) {
            holder.tvUnit.setText("-");
        } else {
            holder.tvUnit.setText(beanList.get(position).getDepartment_name());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getNickname())) {
            holder.tvName.setText("-");
        } else {
            holder.tvName.setText(beanList.get(position).getNickname());
        }
        // Because an empty create_time writes a dash here, a recycled row does not keep a previous
        // record's date.
        if (EmptyUtils.isEmpty(beanList.get(position).getCreate_time())) {
            holder.tvDate.setText("-");
        } else {
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getCreate_time())
                    , "yyyy-MM-dd HH:mm"));
        }
        // The status must not be null, since a switch on a null String throws
        // NullPointerException. Codes 0, 1 and 2 give submitted, approved and not approved. Any
        // other value leaves the label from the row's previous binding.
        switch (beanList.get(position).getStatusX()) {
            case "0":
                holder.tvState.setText("项目提报");
                break;
            case "1":
                holder.tvState.setText("审核通过");
                break;
            case "2":
                holder.tvState.setText("审核不通过");
                break;

            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // Binding indexes the same list, so positions stay within this size only while the list
        // and the adapter are kept in step.
        return beanList.size();
    }

    /**
     * Holds view references found once when the row is inflated, so binding does no repeated
     * lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUnit;
        TextView tvName;
        TextView tvDate;
        TextView tvOpinion;
        LinearLayout llOpinion;
        TextView tvState;

        public ViewHolder(View view) {
            super(view);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvName = view.findViewById(R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
            tvOpinion = view.findViewById(R.id.tv_opinion);
            llOpinion = view.findViewById(R.id.ll_opinion);
            tvState = view.findViewById(R.id.tv_state);
        }
    }
}
