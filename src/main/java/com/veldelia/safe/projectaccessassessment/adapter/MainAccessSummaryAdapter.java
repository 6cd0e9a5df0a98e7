/*
 * Shows enterprise access records in a RecyclerView, one row per list bean, and opens three
 * follow-up screens from buttons on each row. The constructor keeps the row list and a shared tag
 * list. getItemCount sizes the view from the rows, onCreateViewHolder inflates
 * item_main_access_summary, and onBindViewHolder fills each ViewHolder, putting "-" in place of
 * empty fields. The tag list is read only when starting the review and check-item screens, where
 * it travels in a Bundle alongside ids taken from the clicked row.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.mvp.activity.ProjectAccessReviewActivity;
import com.veldelia.safe.projectsummarylist.bean.ResponseMainAccessSummaryBean;
import com.veldelia.safe.projectsummarylist.mvp.activity.AccessHistoryActivity;
import com.veldelia.safe.projectsummarylist.mvp.activity.CheckItemInfoActivity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 描述：企业准入列表
 */
public class MainAccessSummaryAdapter extends RecyclerView.Adapter<MainAccessSummaryAdapter.ViewHolder> {
    /**
     * Used both to inflate rows and to start activities. It should be an Activity context, because
     * startActivity from other contexts needs a new-task flag that this code never sets.
     */
    private Context context;
    /**
     * Held by reference, not copied, so changes to the caller's list appear after a notify call.
     * getItemCount reads its size, so it must not be null.
     */
    private List<ResponseMainAccessSummaryBean.DataBean.ListBean> beanList;
    /**
     * Passed unchanged to the review and check-item screens; never read while binding or counting
     * rows.
     */
    private List<ResponseMainAccessSummaryBean.DataBean.TagsBean> tagsBeanList;

    public MainAccessSummaryAdapter(Context context, List<ResponseMainAccessSummaryBean.DataBean.ListBean> beanList, List<ResponseMainAccessSummaryBean.DataBean.TagsBean> tagsBeanList) {
        this.context = context;
        this.beanList = beanList;
        this.tagsBeanList = tagsBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_access_summary, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Each view is written on each bind, in both branches of each check, so a recycled holder
     * keeps no text or visibility from its previous row. The review button is shown only when
     * task_status is exactly 待处理. Otherwise it is made INVISIBLE, which keeps its space in the
     * row, unlike GONE.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //待处理
        if ("待处理".equals(beanList.get(position).getTask_status()))
            holder.tvExamine.setVisibility(View.VISIBLE);
        else
            holder.tvExamine.setVisibility(View.INVISIBLE);
        // Each text field follows the same rule: EmptyUtils.isEmpty chooses the placeholder "-",
        // otherwise the raw value is shown.
        if (EmptyUtils.isEmpty((beanList.get(position).getProject_title()))) {
            holder.tvProjectName.setText("-");
        } else {
            holder.tvProjectName.setText(beanList.get(position).getProject_title());
        }

        if (EmptyUtils.isEmpty((beanList.get(position).getEnter_company_name()))) {
            holder.tvBusiness.setText("-");
        } else {
            holder.tvBusiness.setText(beanList.get(position).getEnter_company_name());
        }
        if (EmptyUtils.isEmpty((beanList.get(position).getOwner_name()))) {
            holder.tvOwner.setText("-");
        } else {
            holder.tvOwner.setText(beanList.get(position).getOwner_name());
        }
        if (EmptyUtils.isEmpty((beanList.get(position).getUpdate_time()))) {
            holder.tvUpdateDate.setText("-");
        } else {
            Date date = DateUtil.timeStamp2Date(beanList.get(position).getUpdate_time());
            holder.tvUpdateDate.setText(DateUtil.date2String(date, "yyyy-MM-dd"));
            holder.tvUpdateDate.setText(beanList.get(position).getUpdate_time());

        }
        // task_status is shown as the handling type; it is the same field that decides whether the
        // review button appears.
        if (EmptyUtils.isEmpty((beanList.get(position).getTask_status()))) {
            holder.tvHandleType.setText("-");
        } else {
            holder.tvHandleType.setText(beanList.get(position).getTask_status());
        }
        //项目状态
        String program_status = beanList.get(position).getProgram_status();
        // A null program status is switched on as an empty string, since a switch on a String
        // dereferences it; it then falls to the default branch.
        switch (program_status == null ? "" : program_status) {
            // Codes "0" to "4" map to fixed labels; for example "2" shows 审核未通过 and "3" shows
            // 项目准入. Any other code, such as "7", is shown as its raw text by the default branch.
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

        // String.valueOf turns the project type into text whatever its declared type.
        if (EmptyUtils.isNotEmpty(beanList.get(position).getProject_type())) {
            holder.tvType.setVisibility(View.VISIBLE);
            holder.tvType.setText(String.valueOf(beanList.get(position).getProject_type()));
        } else {
            // GONE is undone above when a row has a type, so a recycled holder shows it again;
            // the same holds for tvUpdateDate below.
            holder.tvType.setVisibility(View.GONE);
        }
        //提交时间
        if (EmptyUtils.isNotEmpty(beanList.get(position).getCreate_time())) {
            // tvUpdateDate is written again here. When create_time is present it replaces what the
            // update_time block set; when it is absent the view is removed from the layout.
            holder.tvUpdateDate.setVisibility(View.VISIBLE);
            holder.tvUpdateDate.setText(String.valueOf(beanList.get(position).getCreate_time()));
        } else {
            holder.tvUpdateDate.setVisibility(View.GONE);
        }
        //跳转项目准入评估
        holder.tvExamine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ProjectAccessReviewActivity with the shared tags in a Bundle plus four
                // row values under the keys ID, relProgramID, step and project_access_id. The
                // target must read these same keys.
                Intent intent = new Intent(context, ProjectAccessReviewActivity.class);
                Bundle bundle = new Bundle();
                // The cast needs the list given to the constructor to be a Serializable
                // implementation such as ArrayList; otherwise it throws ClassCastException when
                // the button is clicked.
                bundle.putSerializable("tagsBeanList", (Serializable) tagsBeanList);
                intent.putExtras(bundle);
                intent.putExtra("ID", beanList.get(position).getId());//id
                intent.putExtra("relProgramID", beanList.get(position).getRel_program_id());
                intent.putExtra("step", beanList.get(position).getCurrent_step());//当前步骤
                intent.putExtra("project_access_id", beanList.get(position).getProject_access_id());//主项目id
                context.startActivity(intent);
            }
        });

        //清单信息
        holder.tvCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CheckItemInfoActivity gets the row id under programID rather than ID, plus the
                // entering company id. The tag Bundle is added after the single extras, and
                // putExtras merges it in without removing them.
                Intent intent = new Intent(context, CheckItemInfoActivity.class);
                intent.putExtra("relProgramID", beanList.get(position).getRel_program_id());
                intent.putExtra("programID", beanList.get(position).getId());
                intent.putExtra("step", beanList.get(position).getCurrent_step());
                intent.putExtra("enter_company_id", beanList.get(position).getEnter_company_id());

                Bundle bundle = new Bundle();
                bundle.putSerializable("tagsBeanList", (Serializable) tagsBeanList);
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

        //查看详情
        holder.tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The history screen receives only the two ids; no tag list is sent.
                Intent intent = new Intent(context, AccessHistoryActivity.class);
                intent.putExtra("ID", beanList.get(position).getId());
                intent.putExtra("project_access_id", beanList.get(position).getProject_access_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count comes only from beanList; the size of tagsBeanList has no effect.
        return beanList.size();
    }

    /**
     * Looks up each child view once, when a row is inflated, so binding only sets text, visibility
     * and listeners.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvProjectName;//项目名称
        TextView tvExamineState;//审核状态
        TextView tvBusiness;//企业名称
        TextView tvOwner;//负责人
        TextView tvUpdateDate;//更新日期
        TextView tvType;//项目类型
        TextView tvHandleType;//处理类型
        TextView tvExamine;//项目准入评估
        TextView tvCheck;//清单信息
        TextView tvDetails;//查看详情

        public ViewHolder(View itemView) {
            super(itemView);
            tvExamineState = itemView.findViewById(R.id.item_tv_examine_state);
            tvProjectName = itemView.findViewById(R.id.item_tv_project_name);
            tvBusiness = itemView.findViewById(R.id.item_tv_business);
            tvOwner = itemView.findViewById(R.id.item_tv_owner);
            tvUpdateDate = itemView.findViewById(R.id.item_tv_update_date);
            tvType = itemView.findViewById(R.id.item_tv_type);
            tvHandleType = itemView.findViewById(R.id.item_tv_handle_type);
            tvExamine = itemView.findViewById(R.id.item_tv_examine);
            tvCheck = itemView.findViewById(R.id.item_tv_check);
            tvDetails = itemView.findViewById(R.id.item_tv_details);
        }
    }
}
