/*
 * Draws a department breadcrumb for the person picker from departmentNavList. The entry flagged as
 * last is grey, with no arrow and no click action. Every other entry is blue and followed by ">".
 * Tapping one sets the activity's parent_id to that department's id and calls getList on the
 * activity to reload.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class RiskStudyGroupNavListAdapter extends RecyclerView.Adapter<RiskStudyGroupNavListAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount reads its size directly.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavList;
    private RiskPersonSelectActivity activity;

    public RiskStudyGroupNavListAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavList) {
        // The context must be a RiskPersonSelectActivity; the adapter writes that activity's
        // parent_id field and calls its getList.
        this.activity = (RiskPersonSelectActivity) context;
        this.departmentNavList = departmentNavList;
    }

    @Override
    public int getItemCount() {
        return departmentNavList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentNavBean departmentNavBean = departmentNavList.get(position);
        holder.navText.setText(departmentNavBean.getDepartment_name());
        if (departmentNavBean.getLastNav()) {//最后一个
            holder.arrowText.setText("");
            holder.navText.setTextColor(activity.getResources().getColor(R.color.color_999999));
        } else {
            holder.arrowText.setText(">");
            holder.navText.setTextColor(activity.getResources().getColor(R.color.color_2995FF));
            holder.navText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The id is turned into a string by appending an empty string before the
                    // reload.
                    activity.parent_id = departmentNavBean.getDepartment_id() + "";
                    activity.getList();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_group_nav, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView navText, arrowText;


        public ViewHolder(View view) {
            super(view);
            navText = view.findViewById(R.id.tv_group_nav);
            arrowText = view.findViewById(R.id.iv_group_nav);
        }
    }
}
