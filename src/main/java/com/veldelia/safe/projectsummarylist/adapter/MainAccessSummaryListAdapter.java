/*
 * Lists project access summary rows and links each row to three screens. onBindViewHolder fills
 * project name, company, owner, task status, audit status, type and a date, writing a dash when a
 * value is empty. It then attaches click handlers that start ProjectAccessReviewActivity,
 * CheckItemInfoActivity or AccessHistoryActivity with ids from that row. The tag list given to the
 * constructor is never shown in rows; it is handed whole to CheckItemInfoActivity. The steps in
 * bind run in a fixed order, and a later step can overwrite what an earlier one wrote to the same
 * view.
 */
package com.veldelia.safe.projectsummarylist.adapter;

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
import com.veldelia.safe.projectaccessassessment.mvp.activity.ProjectAccessReviewActivity;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.safe.projectsummarylist.mvp.activity.AccessHistoryActivity;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import java.io.Serializable;
import java.util.List;

public class MainAccessSummaryListAdapter extends RecyclerView.Adapter<MainAccessSummaryListAdapter.ViewHolder> {

    private Context context;
    private List<ResponseMainAccessSummaryBean.DataBean.ListBean> beanList;
    /**
     * Shared by all rows. Only the check handler reads it, packing it into the Intent extras.
     */
    private List<ResponseMainAccessSummaryBean.DataBean.TagsBean> tagsBeanList;

    public MainAccessSummaryListAdapter(Context context, List<ResponseMainAccessSummaryBean.DataBean.ListBean> beanList, List<ResponseMainAccessSummaryBean.DataBean.TagsBean> tagsBeanList) {
        this.context = context;
        this.beanList = beanList;
        this.tagsBeanList = tagsBeanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_access_summary, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The examine button is hidden at the start of every bind, so a recycled row never shows
        // it, even though a click handler is attached to it further down.
        holder.tvExamine.setVisibility(View.GONE);

        if (EmptyUtils.isEmpty(beanList.get(position).getProject_title())) {
            holder.tvProjectName.setText("-");
        } else {
            holder.tvProjectName.setText(beanList.get(position).getProject_title());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getEnter_company_name())) {
            holder.tvBusiness.setText("-");
        } else {
            holder.tvBusiness.setText(beanList.get(position).getEnter_company_name());
        }

        if (EmptyUtils.isEmpty(beanList.get(position).getOwner_name())) {
            holder.tvOwner.setText("-");
        } else {
            holder.tvOwner.setText(beanList.get(position).getOwner_name());
        }

        // The "yyyy" pattern keeps only the four-digit year of update_time.
        if (EmptyUtils.isEmpty(beanList.get(position).getUpdate_time())) {
            holder.tvUpdateDate.setText("-");
        } else {
            if (EmptyUtils.isNotEmpty(beanList.get(position).getUpdate_time())) {
                holder.tvUpdateDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getUpdate_time())
                        , "yyyy"));
            }
        }

        // task_status is shown as its raw text, with no mapping to a label.
        if (EmptyUtils.isEmpty(beanList.get(position).getTask_status())) {
            holder.tvHandleType.setText("-");
        } else {
            holder.tvHandleType.setText(beanList.get(position).getTask_status());
        }
        // An unknown program_status is shown as the raw value. A null status is switched on as
        // "null" and falls to the default branch.
        switch (String.valueOf(beanList.get(position).getProgram_status())) {
            // Codes 0 to 4 map to pending, under review, rejected, admitted and barred.
            case "0":
                holder.tvExamineState.setText("待审核");
                break;
            case "1":
                holder.tvExamineState.setText("审核中");
                break;
            case "2":
                holder.tvExamineState.setText("审核未通过");
                break;
            case "3":
                holder.tvExamineState.setText("项目准入");
                break;
            case "4":
                holder.tvExamineState.setText("项目禁入");
                break;
            default:
                holder.tvExamineState.setText(beanList.get(position).getProgram_status());
                break;
        }

        // Rows with no type are hidden with GONE, and set back to VISIBLE when a recycled row
        // later has a type.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getProject_type())) {
            holder.tvType.setVisibility(View.VISIBLE);
            // String.valueOf turns the type into text whatever its declared type.
            holder.tvType.setText(String.valueOf(beanList.get(position).getProject_type()));
        } else {
            holder.tvType.setVisibility(View.GONE);
        }

        // This runs after the update_time block and replaces that year text with the raw
        // create_time value. When create_time is empty, the date view is hidden; otherwise it is
        // made visible again.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCreate_time())) {
            holder.tvUpdateDate.setVisibility(View.VISIBLE);
            holder.tvUpdateDate.setText(String.valueOf(beanList.get(position).getCreate_time()));
        } else {
            holder.tvUpdateDate.setVisibility(View.GONE);
        }

        // Each handler uses the position from this bind and reads beanList when the click happens,
        // not when the handler is set. Every bind sets a new handler, replacing the one left from
        // the holder's previous row.
        holder.tvExamine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //项目准入审核
                Intent intent = new Intent(context, ProjectAccessReviewActivity.class);
                // The review screen gets rel_program_id under the key "ID", while the history
                // screen below puts the row's own id under the same key. Each receiving activity
                // decides what that key means.
                intent.putExtra("ID", beanList.get(position).getRel_program_id());
                context.startActivity(intent);
            }
        });

        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //查看项目信息
                Intent intent = new Intent(context, CheckItemInfoActivity.class);
                // The check screen gets three separate ids for the row: rel_program_id, program_id
                // and enter_company_id.
                intent.putExtra("relProgramID", beanList.get(position).getRel_program_id());
                intent.putExtra("programID", beanList.get(position).getProgram_id());
                intent.putExtra("enter_company_id", beanList.get(position).getEnter_company_id());
                Bundle bundle = new Bundle();
                // The cast needs the list's runtime class to implement Serializable, or it throws
                // ClassCastException at click time. Every row's check screen gets the whole tag
                // list, not a per-row subset.
                bundle.putSerializable("tagsBeanList", (Serializable) tagsBeanList);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //审核历史记录
                Intent intent = new Intent(context, AccessHistoryActivity.class);
                intent.putExtra("ID", beanList.get(position).getId());
                // The history screen gets both the row id and project_access_id.
                intent.putExtra("project_access_id", beanList.get(position).getProject_access_id());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // The row count is the size of the shared list that binding indexes.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvExamineState;
        TextView tvProjectName;
        TextView tvBusiness;
        TextView tvOwner;
        TextView tvUpdateDate;
        TextView tvType;
        TextView tvHandleType;
        TextView tvExamine;
        TextView tvCheck;
        TextView tvDetails;

        public ViewHolder(View view) {
            super(view);
            tvExamineState = view.findViewById(R.id.item_tv_examine_state);
            tvProjectName = view.findViewById(R.id.item_tv_project_name);
            tvBusiness = view.findViewById(R.id.item_tv_business);
            tvOwner = view.findViewById(R.id.item_tv_owner);
            tvUpdateDate = view.findViewById(R.id.item_tv_update_date);
            tvType = view.findViewById(R.id.item_tv_type);
            tvHandleType = view.findViewById(R.id.item_tv_handle_type);
            tvExamine = view.findViewById(R.id.item_tv_examine);
            tvCheck = view.findViewById(R.id.item_tv_check);
            tvDetails = view.findViewById(R.id.item_tv_details);
        }
    }
}
