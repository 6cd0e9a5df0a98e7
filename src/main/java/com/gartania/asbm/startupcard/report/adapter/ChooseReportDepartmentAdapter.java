/*
 * Lists report departments, each with a check icon and a name. The icon is green when the
 * activity's selectBeans contains that department bean. Tapping a row passes its bean to the
 * listener. The adapter itself never changes the selection, so the activity must update
 * selectBeans and call for a refresh to move the check marks.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseReportDepartmentActivity;

import java.util.List;

public class ChooseReportDepartmentAdapter extends RecyclerView.Adapter<ChooseReportDepartmentAdapter.ViewHolder> {
    /**
     * Public list of departments; a null list gives zero rows instead of failing.
     */
    public List<ResponseDepartmentBean.DataBean> beanList;
    private OnAddCompanyListener listener;
    private int pageType;
    /**
     * Its selectBeans is read without a null check on every bind, so the activity must create it
     * before the list is shown.
     */
    private ChooseReportDepartmentActivity activity;

    public interface OnAddCompanyListener {
        /**
         * Receives the tapped department bean itself.
         */
        void onSelectedClick(ResponseDepartmentBean.DataBean dataBean);
    }

    public ChooseReportDepartmentAdapter(ChooseReportDepartmentActivity activity, int type, List<ResponseDepartmentBean.DataBean> list, OnAddCompanyListener listener) {
        this.activity = activity;
        this.pageType = type;
        this.beanList = list;
        this.listener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;

        public ViewHolder(View view) {
            super(view);
            checkIcon = (ImageView) view.findViewById(R.id.iv_check);
            nameText = (TextView) view.findViewById(R.id.tv_name);
        }
    }


    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The match uses contains, so a department counts as selected when selectBeans holds an
        // equal bean, not necessarily the same instance.
        holder.checkIcon.setBackgroundResource((activity.selectBeans.contains(beanList.get(position))) ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        // Covers both null and empty names; for either, setText is not called.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameText.setText(beanList.get(position).getName());
        }
        // Each bind installs a new listener, so the captured position always matches the latest
        // bind.
        holder.itemView.setOnClickListener(v -> notifySelectedItem(position, v));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {

        // Inflates with the activity's context; false leaves attaching to RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_report_department_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Resolves the position back to a bean at tap time and does nothing when no listener is set.
     */
    private void notifySelectedItem(int pos, View view) {
        if (listener != null)
            listener.onSelectedClick(beanList.get(pos));
    }
}
