/*
 * Shows one level of a department tree as a list and lets the user either pick a department or
 * open its sub-departments. The adapter is bound to a SafeSelectLastDepartActivity. It reads that
 * activity's currentId to disable the row for the current department, and calls its newTab to step
 * down a level. Picking a row is handed to the CategorySelectListener. Rows are read straight from
 * the list given to the constructor, which is kept by reference.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafeSelectLastDepartActivity;
import com.veldelia.safe.safecollege.bean.ResponseSelectDepartBean;

import java.util.List;

/**
 * 部门下级 adapter；
 */
public class SafeLastDepartmentSelectAdapter extends RecyclerView.Adapter<SafeLastDepartmentSelectAdapter.ViewHolder> {

    public List<ResponseSelectDepartBean.DataBean> departments;
    public CategorySelectListener listener;
    /**
     * Held as the concrete activity because binding needs its currentId field and its newTab
     * method.
     */
    private SafeSelectLastDepartActivity activity;
    public interface CategorySelectListener {
        void singleBeanSelect(ResponseSelectDepartBean.DataBean departBean);
    }
    public SafeLastDepartmentSelectAdapter(Context context, List<ResponseSelectDepartBean.DataBean> departments, CategorySelectListener listener) {
        // The cast makes it a precondition that the context is a SafeSelectLastDepartActivity; any
        // other context throws ClassCastException here.
        this.activity = (SafeSelectLastDepartActivity) context;
        this.departments = departments;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_safe_category_select, parent, false);
        return new ViewHolder(inflate);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseSelectDepartBean.DataBean bean = departments.get(position);
        holder.subLayout.setOnClickListener(v ->{
            openDepartment(bean,v);
        });

        // Tapping this area picks the department itself; with no listener set, the tap does
        // nothing.
        holder.timeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.singleBeanSelect(bean);
                }
            }
        });
        // An empty name still sets the text, so a recycled row never keeps the previous
        // department's name.
        if (!TextUtils.isEmpty(bean.getInvestment_workplace_name())) {
            holder.nameText.setText(bean.getInvestment_workplace_name());
        } else {
            holder.nameText.setText("");
        }

        holder.departmentLayout.setVisibility(View.VISIBLE);
        // Only flag 1 gets the active icon, the highlight colour and a sub-level click. Any other
        // value, including 0, shows the grey icon and removes the click, so that row cannot be
        // opened.
        if (bean.getFlag() != 1){
            holder.iconView.setImageResource(R.drawable.department_off);
            holder.subText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subLayout.setOnClickListener(null);
        }else {
            holder.iconView.setImageResource(R.drawable.department_on);
            holder.subText.setTextColor(activity.getResources().getColor(R.color.runba_07));
            holder.subLayout.setOnClickListener(v ->{
                openSubDepartment(bean, v);
            });
        }

        // This runs after the flag branch, so it overrides it. The department whose id equals the
        // activity's currentId loses both clicks and gets a grey background, so it can neither be
        // picked nor opened.
        if (bean.getSys_investment_workplace_id().equals(activity.currentId)){
            holder.iconView.setImageResource(R.drawable.department_off);
            holder.subText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subLayout.setOnClickListener(null);
            holder.timeLayout.setOnClickListener(null);
            holder.timeLayout.setBackground(activity.getResources().getDrawable(R.color.gainsboro));
        }
    }

    /**
     * This and openSubDepartment both pass the department's name and id to the activity's newTab,
     * which adds the next level as a tab.
     */
    private void openDepartment(ResponseSelectDepartBean.DataBean bean, View v) {
        activity.newTab(bean.getInvestment_workplace_name(),bean.getSys_investment_workplace_id());
    }

    private void openSubDepartment(ResponseSelectDepartBean.DataBean bean, View v) {//点击下级
        activity.newTab(bean.getInvestment_workplace_name(),bean.getSys_investment_workplace_id());
    }
    @Override
    public int getItemCount() {
        return departments.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public TextView subText;
        public ImageView iconView;
        public LinearLayout departmentLayout;
        public LinearLayout subLayout;
        public LinearLayout timeLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            subText = (TextView) itemView.findViewById(R.id.tv_xiaji);
            iconView = (ImageView) itemView.findViewById(R.id.iv_xiaji);
            departmentLayout = (LinearLayout) itemView.findViewById(R.id.ll_department);
            subLayout = (LinearLayout) itemView.findViewById(R.id.ll_xiaji);
            timeLayout = (LinearLayout) itemView.findViewById(R.id.ll_time);
        }
    }
}
