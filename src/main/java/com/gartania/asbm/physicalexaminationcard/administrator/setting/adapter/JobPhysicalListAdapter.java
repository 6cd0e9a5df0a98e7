/*
 * Lists posts that have physical examination settings, showing each post's role name and last
 * update date. Tapping a row opens the detail activity. Along with the row's role fields, it
 * passes the adapter-wide parentType, periodType and companyId as Intent extras. companyId starts
 * as an empty string and is read when the row is tapped, not when it is bound, so setCompany_id
 * can change it at any time before then.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.JobPhysicalManagerModel;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.DetailsPostPhysicalExaminationCardActivity;

import java.util.List;

/**
 * @describe 岗位体检列表
 */

public class JobPhysicalListAdapter extends RecyclerView.Adapter<JobPhysicalListAdapter.ViewHolder> {
    public List<JobPhysicalManagerModel.DataBean.JobPhysicalBean> jobPhysicalList;
    private Context context;
    private int parentType;
    private int periodType;
    /**
     * Defaults to empty, so the company_id extra is a string unless a caller sets null.
     */
    private String companyId = "";

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roleNameText, updateTimeText;

        public ViewHolder(View itemView) {
            super(itemView);
            roleNameText = itemView.findViewById(R.id.tv_job_name);
            updateTimeText = itemView.findViewById(R.id.tv_update_time);
        }
    }

    public JobPhysicalListAdapter(
            Context context,
            int parentType,
            int periodType,
            List<JobPhysicalManagerModel.DataBean.JobPhysicalBean> jobPhysicalList
    ) {
        this.context = context;
        this.parentType = parentType;
        this.periodType = periodType;
        this.jobPhysicalList = jobPhysicalList;
    }

    public String getCompany_id() {
        return companyId;
    }

    public void setCompany_id(String companyId) {
        this.companyId = companyId;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_physical_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The bean is fetched once and captured by the click listener below, so a tap sends the
        // values of the bean bound to this holder.
        JobPhysicalManagerModel.DataBean.JobPhysicalBean bean = jobPhysicalList.get(position);
        if (!TextUtils.isEmpty(bean.getRole_name())) {
            holder.roleNameText.setText(bean.getRole_name());
        } else {
            holder.roleNameText.setText("");
        }
        if (!TextUtils.isEmpty(bean.getUpdate_time())) {
            // The "更新日期:" prefix stays even when the date is empty, so the label keeps the same
            // form on every row.
            holder.updateTimeText.setText("更新日期:" + bean.getUpdate_time());
        } else {
            holder.updateTimeText.setText("更新日期:");
        }
        //item 的点击事件
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, DetailsPostPhysicalExaminationCardActivity.class);
                // These extra keys must match the keys the detail activity reads. roleID is sent
                // as a String made from the bean's role id.
                intent.putExtra("parent_type", parentType);
                intent.putExtra("roleID", String.valueOf(bean.getRole_id()));
                intent.putExtra("role_name", bean.getRole_name());
                // period_id carries the adapter's periodType.
                intent.putExtra("period_id", periodType);
                // The raw update time is sent as it is and may be null or empty.
                intent.putExtra("time", bean.getUpdate_time());
                // The value is read through the getter at tap time, so a later setCompany_id call
                // also affects rows that are already bound.
                intent.putExtra("company_id", getCompany_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The list must be non-null whenever the RecyclerView asks for the count.
        return jobPhysicalList.size();
    }
}
