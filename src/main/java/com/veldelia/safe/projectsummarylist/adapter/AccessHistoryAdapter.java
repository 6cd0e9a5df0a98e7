/*
 * Shows a list of project audit records in a RecyclerView, one row per ListBean.
 * onCreateViewHolder inflates item_project_audit_details, the ViewHolder looks up its views once,
 * and onBindViewHolder fills them from the record at the given position, writing a dash in place
 * of empty text. The audit status picks the label and decides whether the opinion block is shown.
 * The adapter keeps the list it was given and reads it on every bind and count, so changes to that
 * list reach the screen only after the caller notifies the adapter.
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

public class AccessHistoryAdapter extends RecyclerView.Adapter<AccessHistoryAdapter.ViewHolder> {

    /**
     * Used only to get a LayoutInflater when a new row is created.
     */
    private Context context;
    private List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList;

    public AccessHistoryAdapter(Context context, List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList) {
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
        // There is no else branch here. When create_time is empty, the date text is left as it
        // was, so a recycled row can keep an earlier record's date. Otherwise DateUtil converts
        // the timestamp and shows it as year-month-day hours:minutes.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCreate_time())) {
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getCreate_time())
                    , "yyyy-MM-dd HH:mm"));
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getRemark())) {
            holder.tvOpinion.setText("-");
        } else {
            holder.tvOpinion.setText(beanList.get(position).getRemark());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getVersion())) {
            holder.tvVersion.setText("-");
        } else {
            // A version of "2" is shown as "V2.0".
            holder.tvVersion.setText("V" + beanList.get(position).getVersion() + ".0");
        }
        // The status must not be null, because a switch on a null String throws
        // NullPointerException. Status 0 (project submitted) hides the opinion row, while 1 and 2
        // (approved, not approved) show it. Any other value leaves both the label and the opinion
        // visibility from the row's previous binding.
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

    /**
     * Holds the row's view references, found once when the row is inflated, so that binding does
     * no lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvUnit;
        TextView tvName;
        TextView tvDate;
        TextView tvOpinion;
        LinearLayout llOpinion;
        TextView tvState;
        TextView tvVersion;

        public ViewHolder(View view) {
            super(view);
            tvUnit = view.findViewById(R.id.tv_unit);
            tvName = view.findViewById(R.id.tv_name);
            tvDate = view.findViewById(R.id.tv_date);
            tvOpinion = view.findViewById(R.id.tv_opinion);
            llOpinion = view.findViewById(R.id.ll_opinion);
            tvState = view.findViewById(R.id.tv_state);
            tvVersion = view.findViewById(R.id.tv_version);
        }
    }
}
