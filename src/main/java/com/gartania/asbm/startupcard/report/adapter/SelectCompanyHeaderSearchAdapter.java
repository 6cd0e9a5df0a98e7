/*
 * Shows department and person rows like the header list adapter, using the person-select layout
 * that search results use. Its select icon takes a checkbox style in multi-select mode, and rows
 * flagged isSearch also show the person's department. Department taps set the activity's parent_id
 * and call getList. Person taps toggle selection in multi-select mode and go to the shared
 * CategorySelectListener. The context is cast, so it must be a SelectCompanyHeaderActivity.
 */
package com.gartania.asbm.startupcard.report.adapter;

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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;
import com.gartania.asbm.startupcard.report.mvp.activity.SelectCompanyHeaderActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SelectCompanyHeaderSearchAdapter extends RecyclerView.Adapter<SelectCompanyHeaderSearchAdapter.ViewHolder> {
    /**
     * Each entry is either a department or a wrapper around a person. It must not be null, because
     * getItemCount reads it directly.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> listBeans;
    private boolean multiSelect;

    private SelectCompanyHeaderActivity activity;
    /**
     * The listener type comes from SelectCompanyHeaderAdapter, so both lists can report to the
     * same listener.
     */
    public SelectCompanyHeaderAdapter.CategorySelectListener listener;

    public SelectCompanyHeaderSearchAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> listBeans, SelectCompanyHeaderAdapter.CategorySelectListener listener) {
        this.activity = (SelectCompanyHeaderActivity) context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    /**
     * multiSelect stays false unless this constructor is used.
     */
    public SelectCompanyHeaderSearchAdapter(Context context, boolean multiSelect, List<ResponsePersonSelectBean.DataBean.DepartmentBean> listBeans, SelectCompanyHeaderAdapter.CategorySelectListener listener) {
        this.activity = (SelectCompanyHeaderActivity) context;
        this.multiSelect = multiSelect;
        this.listBeans = listBeans;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_organization_person_select, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = listBeans.get(position);
        // Both sections' visibility is set on every bind, because holders are recycled between
        // department and person rows.
        if (departmentBean.isDepart()) {// 部门
            holder.ll_organization_manage_item.setVisibility(View.VISIBLE);
            holder.ll_organization_person_item.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(departmentBean.getDepartment_name())) {
                holder.tvName.setText(departmentBean.getDepartment_name());
            }
            // A user_count of 5 is shown as "(5人)".
            holder.tvNumber.setText("(" + departmentBean.getUser_count() + "人)");
            // 跳转下级部门
            holder.ll_organization_manage_item.setOnClickListener((view) -> {
                openDepartment(departmentBean, view);
            });
        }
        else {// 人员
            // For person rows the wrapped bean must not be null, because its getters are called
            // right away.
            ResponseMemberBindBean.DataBean.PersonBean personBean = departmentBean.getPersonBean();
            holder.ll_organization_manage_item.setVisibility(View.GONE);
            holder.ll_organization_person_item.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.tvPersonName.setText(personBean.getName());
            }
            // Only rows flagged as search hits show the person's department name.
            if (departmentBean.isSearch()) {
                holder.tvDepart.setVisibility(View.VISIBLE);
                holder.tvDepart.setText(personBean.getDepartment_name());
            }
            // 头像：圆形
            if (!TextUtils.isEmpty(personBean.getLogo())) {
                holder.ivPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setVisibility(View.GONE);
                Glide.with(activity).load(personBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivPersonIcon);
            } else {
                holder.ivPersonIcon.setVisibility(View.GONE);
                holder.tvPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setText(personBean.getLogo_name());
            }
            // This is a selection list, so the edit icon stays hidden.
            holder.ivPersonEdit.setVisibility(View.GONE);
            // 选择人员
            holder.ll_organization_person_item.setOnClickListener((view) -> {
                onPersonClick(personBean, view);
            });
            // The icon is visible only in multi-select mode.
            holder.iv_select.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            // Multi-select uses the rectangle icons and single-select the check icons. Since the
            // icon is hidden in single-select mode, only the rectangles are ever seen. For
            // example, a selected person in multi-select mode gets ic_rect_blue.
            if (personBean.isSelected())
                holder.iv_select.setImageResource(multiSelect ? R.mipmap.ic_rect_blue : R.mipmap.ic_single_check_blue);
            else
                holder.iv_select.setImageResource(multiSelect ? R.mipmap.ic_rect_normal : R.mipmap.ic_single_check_normal);
        }

    }

    /**
     * In multi-select mode the flag is toggled and the list redrawn before the listener is told,
     * so it reads the updated isSelected. In single-select mode the bean is forwarded unchanged.
     */
    private void onPersonClick(ResponseMemberBindBean.DataBean.PersonBean personBean, View view) {
        if (multiSelect) {
            personBean.setSelected(!personBean.isSelected());
            notifyDataSetChanged();
        }
        if (listener != null)
            listener.singleBeanSelect(personBean);
    }

    /**
     * Navigation goes entirely through the activity. The department id goes into parent_id, then
     * getList is triggered.
     */
    private void openDepartment(ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean, View view) {
        activity.parent_id = departmentBean.getDepartment_id();
        activity.getList();
    }

    /**
     * Holds lookups for the department section, the person section and the select icon of the row
     * layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View v_first;
        public LinearLayout ll_organization_manage_item;
        public TextView tvName;
        public TextView tvNumber;
        public TextView tvDepart;
        public LinearLayout ll_organization_person_item;
        public ImageView iv_select;// 单选、多选

        public TextView tvPersonName;
        public CircleImageView ivPersonIcon;
        public TextView tvPersonIcon;
        public ImageView ivPersonEdit;


        /**
         * Private, so only onCreateViewHolder builds holders.
         */
        private ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            tvDepart = (TextView) view.findViewById(R.id.tv_person_depart);
            tvPersonIcon = (TextView) view.findViewById(R.id.tv_person_icon);
            tvPersonName = (TextView) view.findViewById(R.id.tv_person_name);
            ivPersonIcon = (CircleImageView) view.findViewById(R.id.iv_person_icon);
            ivPersonEdit = (ImageView) view.findViewById(R.id.iv_person_edit);

            ll_organization_manage_item = (LinearLayout) view.findViewById(R.id.ll_organization_manage_item);
            ll_organization_person_item = (LinearLayout) view.findViewById(R.id.ll_organization_person_item);

            // 单选、多选
            iv_select = (ImageView) view.findViewById(R.id.iv_select);
        }
    }

}
