/*
 * Shows one level of an organization tree as a mixed list of department rows and person rows, both
 * built from one layout whose two sections are switched on or off per row. Tapping a department
 * writes its id into the hosting activity's parent_id and calls getList, so the activity reloads
 * the next level. Tapping a person flips its selected flag in multi-select mode, then passes it to
 * the CategorySelectListener. The adapter keeps the caller's list reference, and both constructors
 * cast the context, so it must be a SelectCompanyHeaderActivity.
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

public class SelectCompanyHeaderAdapter extends RecyclerView.Adapter<SelectCompanyHeaderAdapter.ViewHolder> {
    /**
     * Each entry is either a department (isDepart true) or a wrapper whose getPersonBean holds a
     * person. getItemCount reads this list without a null check, so it must not be null.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;
    /**
     * Stays false with the three-argument constructor. When true, the select icon is shown and
     * tapping a person toggles its selected flag.
     */
    private boolean multiSelect;

    private SelectCompanyHeaderActivity activity;
    public CategorySelectListener listener;

    public SelectCompanyHeaderAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> listBeans, CategorySelectListener listener) {
        // Throws ClassCastException for any other Context. openDepartment depends on this
        // reference for parent_id and getList.
        this.activity = (SelectCompanyHeaderActivity) context;
        this.departments = listBeans;
        this.listener = listener;
    }

    public SelectCompanyHeaderAdapter(Context context, boolean multiSelect, List<ResponsePersonSelectBean.DataBean.DepartmentBean> listBeans, CategorySelectListener listener) {
        this.activity = (SelectCompanyHeaderActivity) context;
        this.multiSelect = multiSelect;
        this.departments = listBeans;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false gives correct layout params without attaching the view,
        // because RecyclerView attaches it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_organization_mange_click, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = departments.get(position);
        // Holders are recycled between department and person rows, so each branch sets the
        // visibility of both sections and of v_first. Otherwise a holder would keep the state of
        // its previous row.
        if (departmentBean.isDepart()) {// 部门
            holder.v_first.setVisibility(View.GONE);
            holder.organizationItem.setVisibility(View.VISIBLE);
            holder.organizationPersonItem.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(departmentBean.getDepartment_name())) {
                holder.tvName.setText(departmentBean.getDepartment_name());
            }
            // A user_count of 12 is shown as "(12人)".
            holder.tvNumber.setText("(" + departmentBean.getUser_count() + "人)");
            // 跳转下级部门
            holder.organizationItem.setOnClickListener((view) -> {
                openDepartment(departmentBean, view);
            });
        }
        else {// 人员
            // The v_first view is shown only on the first person row, and only when the level also
            // has departments. For example, isFirst true with is_has_department false hides it.
            if (departmentBean.isFirst()) {
                holder.v_first.setVisibility(View.VISIBLE);
                if (departmentBean.getIs_has_department()) {
                    holder.v_first.setVisibility(View.VISIBLE);
                } else {
                    holder.v_first.setVisibility(View.GONE);
                }
            } else {
                holder.v_first.setVisibility(View.GONE);
            }
            // For non-department rows, the person bean is dereferenced right away, so it must not
            // be null.
            ResponseMemberBindBean.DataBean.PersonBean personBean = departmentBean.getPersonBean();
            holder.organizationItem.setVisibility(View.GONE);
            holder.organizationPersonItem.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.tvPersonName.setText(personBean.getName());
            }
            // An empty department name hides the label rather than leaving a blank line.
            if (!TextUtils.isEmpty(personBean.getDepartment_name())) {
                holder.tv_department_name.setVisibility(View.VISIBLE);
                holder.tv_department_name.setText(personBean.getDepartment_name());
            } else {
                holder.tv_department_name.setVisibility(View.GONE);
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
            // This list only selects people, so the edit icon is always hidden.
            holder.ivPersonEdit.setVisibility(View.GONE);
            // 选择人员
            holder.organizationPersonItem.setOnClickListener(view -> {
                onPersonClick(personBean, view);
            });

            // In single-select mode the icon still gets an image but stays hidden.
            holder.ivSelect.setVisibility(multiSelect ? View.VISIBLE : View.GONE);
            if (personBean.isSelected())
                holder.ivSelect.setImageResource(R.mipmap.ic_single_check_blue);
            else
                holder.ivSelect.setImageResource(R.mipmap.ic_single_check_normal);
        }

    }

    /**
     * In multi-select mode the flag is flipped and the whole list redrawn before the listener
     * runs, so the listener sees the new isSelected value. In single-select mode the bean is
     * passed on unchanged. The view argument is not used.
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
     * SelectCompanyHeaderSearchAdapter also uses this interface, so one implementation can serve
     * both lists.
     */
    public interface CategorySelectListener {
        void singleBeanSelect(ResponseMemberBindBean.DataBean.PersonBean personBean);
    }

    /**
     * This adapter does not change its own list here. It stores the department id in the
     * activity's public parent_id and hands the reload to getList.
     */
    private void openDepartment(ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean, View view) {
        activity.parent_id = departmentBean.getDepartment_id();
        activity.getList();
    }

    /**
     * Caches the lookups for both the department and person sections of the shared row layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public View v_first;
        public ImageView ivSelect;// 单选、多选
        public LinearLayout organizationItem;// 部门
        public TextView tvName;
        public TextView tvNumber;
        public LinearLayout organizationPersonItem;// 人员
        public TextView tvPersonName;
        public TextView tv_department_name;
        public CircleImageView ivPersonIcon;
        public TextView tvPersonIcon;
        public ImageView ivPersonEdit;

        /**
         * Private, so only onCreateViewHolder creates holders.
         */
        private ViewHolder(View view) {
            super(view);
            // 单选、多选
            ivSelect = (ImageView) view.findViewById(R.id.iv_select);
            // 部门
            tvName = (TextView) view.findViewById(R.id.tv_name);
            v_first = view.findViewById(R.id.v_first);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
            // 人员
            tvPersonIcon = (TextView) view.findViewById(R.id.tv_person_icon);
            tvPersonName = (TextView) view.findViewById(R.id.tv_person_name);
            tv_department_name = (TextView) view.findViewById(R.id.tv_department_name);
            ivPersonIcon = (CircleImageView) view.findViewById(R.id.iv_person_icon);
            ivPersonEdit = (ImageView) view.findViewById(R.id.iv_person_edit);

            organizationItem = (LinearLayout) view.findViewById(R.id.ll_organization_manage_item);
            organizationPersonItem = (LinearLayout) view.findViewById(R.id.ll_organization_person_item);

        }
    }
}
