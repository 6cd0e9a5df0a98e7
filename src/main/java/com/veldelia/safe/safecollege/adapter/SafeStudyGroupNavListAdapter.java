/*
 * Draws a department breadcrumb for the person picker. Every entry not flagged as last is blue
 * with a ">", and tapping it sets the activity's parent_id to that department id and calls
 * getList. The last entry is grey, has no arrow and gets no click handler. The constructor casts
 * the context to SafePersonSelectActivity, so the adapter only works when hosted there.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeStudyGroupNavListAdapter extends RecyclerView.Adapter<SafeStudyGroupNavListAdapter.ViewHolder> {
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavList;
    /**
     * Held as the concrete activity so a click can write parent_id and call getList directly.
     */
    private SafePersonSelectActivity activity;
    public SafeStudyGroupNavListAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> departmentNavList) {
        this.activity = (SafePersonSelectActivity) context;
        this.departmentNavList=departmentNavList;
    }
    @Override
    public int getItemCount() {
        // The list must not be null.
        return departmentNavList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentNavBean navBean = departmentNavList.get(position);
        holder.nameView.setText(navBean.getDepartment_name());
        // getLastNav marks the current level, which is shown as plain text that cannot be tapped.
        if(navBean.getLastNav()){
            // 最后一个不加箭头
            holder.arrowView.setText("");
            holder.nameView.setTextColor(activity.getResources().getColor(R.color.color_999999));
        }else{
            holder.arrowView.setText(">");
            holder.nameView.setTextColor(activity.getResources().getColor(R.color.color_2995FF));
            holder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // 点击的父id赋值
                    activity.parent_id = navBean.getDepartment_id() + "";
                    activity.getList();
                }
            });
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.adapter_group_nav,viewGroup,false));
    }
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView,arrowView;
        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_group_nav);
            arrowView = itemView.findViewById(R.id.iv_group_nav);
        }
    }
}
