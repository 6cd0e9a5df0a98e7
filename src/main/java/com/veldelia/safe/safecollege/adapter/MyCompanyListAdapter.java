/*
 * Shows the companies the user has applied to, with name, status text and apply time. The
 * approve_status code 0, 1 or 2 picks the status badge background and text color. has_admin 0
 * shows the entry for applying as manager, and status 2 shows the report entry. The detail,
 * manager and report entries each start an activity from the stored context with the bean's id and
 * further extras. Because startActivity is called directly, the context needs to be one that can
 * start activities without extra flags, such as an Activity.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;
import com.veldelia.safe.personalmanagement.mvp.activity.AddCompanyActivity;
import com.veldelia.safe.safecollege.activity.ApplicationMangerActivity;
import com.veldelia.safe.safecollege.activity.CompanyDetailActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListBean.DataBean.ListBean;

import java.util.List;

/**
 * 企业列表适配器
 */
public class MyCompanyListAdapter extends RecyclerView.Adapter<MyCompanyListAdapter.ViewHolder> {

    private Context context;
    private List<ListBean> beans;

    public MyCompanyListAdapter(Context context, List<ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_my_company_list, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListBean bean = beans.get(position);
        holder.companyNameText.setText(bean.getName());
        holder.statusText.setText(bean.getApprove_status_str()); // 状态
        holder.dateText.setText(bean.getApply_time());
        // Codes other than 0, 1 and 2 set no style, so the view keeps the background and color
        // from its previous bind.
        switch (bean.getApprove_status()) {
            case 0:
                holder.statusText.setBackgroundResource(R.drawable.safe_my_company_list_blue);
                holder.statusText.setTextColor(Color.parseColor("#0179FF"));
                break;
            case 1:
                holder.statusText.setBackgroundResource(R.drawable.safe_my_company_list_red);
                holder.statusText.setTextColor(Color.parseColor("#EA4834"));
                break;
            case 2:
                holder.statusText.setBackgroundResource(R.drawable.safe_my_company_list_yellow);
                holder.statusText.setTextColor(Color.parseColor("#F8A023"));
                break;
        }
        // Click listeners below are set whether or not these entries are visible.
        if (bean.getHas_admin() == 0) {
            holder.managerText.setVisibility(View.VISIBLE);
        } else {
            holder.managerText.setVisibility(View.GONE);
        }

        if (bean.getApprove_status() == 2) {
            holder.reportText.setVisibility(View.VISIBLE);
        } else {
            holder.reportText.setVisibility(View.GONE);
        }

        holder.detailText.setOnClickListener(v -> openCompanyDetail(bean, v));
        holder.managerText.setOnClickListener(v -> openApplicationManager(bean, v));
        holder.reportText.setOnClickListener(v -> openAddCompany(bean, v));
    }

    /**
     * 企业详情
     */
    private void openCompanyDetail(ListBean bean, View v) {
        Intent intent = new Intent(context, CompanyDetailActivity.class);
        // Passes the list bean's id, not its company_id.
        intent.putExtra("id", bean.getId());
        context.startActivity(intent);
    }


    /**
     * 申请管理员
     */
    private void openApplicationManager(ListBean bean, View v) {
        Intent intent = new Intent(context, ApplicationMangerActivity.class);
        intent.putExtra("id", bean.getId());
        // Besides the id, passes the phone, nickname and company name.
        intent.putExtra("tel", bean.getMobile());
        intent.putExtra("nickname", bean.getNickname());
        intent.putExtra("company_name", bean.getName());
        context.startActivity(intent);
    }

    /**
     * 上报
     */
    private void openAddCompany(ListBean bean, View v) {
        Intent intent = new Intent(context, AddCompanyActivity.class);
        // Builds a new DataBean that carries only the company id and name for the "bean" extra.
        ResponseCompanyListBean.DataBean dataBean = new ResponseCompanyListBean.DataBean();
        dataBean.setCompany_id(bean.getCompany_id());
        dataBean.setName(bean.getName());

        // Sends type 1 together with the list bean's id.
        intent.putExtra("type", 1);
        intent.putExtra("id", bean.getId());
        intent.putExtra("bean", dataBean);
        context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        // beans is used without a null check, so the constructor needs a non-null list.
        return beans.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 企业名称
         */
        public TextView companyNameText;
        /**
         * 日期
         */
        public TextView dateText;
        /**
         * 状态
         */
        public TextView statusText;
        /**
         * 管理员
         */
        public TextView managerText;
        /**
         * 详情
         */
        public TextView detailText;
        /**
         * 上报
         */
        public TextView reportText;

        /**
         * Private, so only code in this adapter creates holders.
         */
        private ViewHolder(View itemView) {
            super(itemView);
            companyNameText = itemView.findViewById(R.id.tv_company_name);
            dateText = itemView.findViewById(R.id.tv_date);
            statusText = itemView.findViewById(R.id.tv_status);
            managerText = itemView.findViewById(R.id.tv_manger);
            detailText = itemView.findViewById(R.id.tv_detail);
            reportText = itemView.findViewById(R.id.tv_report);
        }
    }
}
