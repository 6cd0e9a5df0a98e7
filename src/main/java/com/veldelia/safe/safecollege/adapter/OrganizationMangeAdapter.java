/*
 * Shows one mixed list in which each entry is either a department row or a person row. isDepart()
 * picks the kind, and the single item layout holds both sections, one of which is hidden. Tapping
 * a department writes its id to the host OrganizationManageActivity's parent_id and calls
 * getList() on it, so the activity reloads for that department. Tapping a person's edit icon
 * starts SafeAddOnePersonActivity2 with type 1 and the person's ids. The host activity comes from
 * the constructor's Context, which must be an OrganizationManageActivity.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.OrganizationManageActivity;
import com.veldelia.safe.safecollege.activity.SafeAddOnePersonActivity2;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OrganizationMangeAdapter extends RecyclerView.Adapter<OrganizationMangeAdapter.ViewHolder> {

    private OrganizationManageActivity activity;
    /**
     * Caller's list held by reference; department and person entries share the DepartmentBean
     * type.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;

    public OrganizationMangeAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments) {
        // The cast throws ClassCastException for any other Context; the activity is later used for
        // inflation, Glide, starting activities and the department drill-down.
        activity = (OrganizationManageActivity) context;
        this.departments = departments;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean department = departments.get(position);
        // Every row contains both sections, so each branch hides the other to keep a recycled row
        // from showing both.
        if (department.isDepart()) {
            holder.v_first.setVisibility(View.GONE);
            holder.organizationItem.setVisibility(View.VISIBLE);
            holder.organizationPersonItem.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(department.getDepartment_name())) {
                holder.tvName.setText(department.getDepartment_name());
            }
            // The count is wrapped in parentheses with the people unit; for example a user count
            // of 5 shows 5 inside the brackets.
            holder.tvNumber.setText("(" + department.getUser_count() + "人)");
            holder.organizationItem.setOnClickListener(view -> handleDepartmentClick(department, view));
        } else {
            // The divider shows only for the first person entry and only when
            // getIs_has_department() is true; for example, a first entry with no departments ends
            // with it hidden, because the inner check overrides the VISIBLE set just before.
            if (department.isFirst()) {
                holder.v_first.setVisibility(View.VISIBLE);
                if (department.getIs_has_department()) {
                    holder.v_first.setVisibility(View.VISIBLE);
                } else {
                    holder.v_first.setVisibility(View.GONE);
                }
            } else {
                holder.v_first.setVisibility(View.GONE);
            }
            // Person rows read their data from the PersonBean carried by the entry, which must be
            // non-null on this path.
            ResponseMemberBindBean.DataBean.PersonBean personBean = department.getPersonBean();
            holder.organizationItem.setVisibility(View.GONE);
            holder.organizationPersonItem.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.tvPersonName.setText(personBean.getName());
            }
            if (!TextUtils.isEmpty(personBean.getDepartment_name())) {
                holder.tv_department_name.setVisibility(View.VISIBLE);
                holder.tv_department_name.setText(personBean.getDepartment_name());
            } else {
                holder.tv_department_name.setVisibility(View.GONE);
            }
            // A non-empty logo is loaded by Glide with the loading placeholder and error drawable;
            // otherwise the circle image is hidden and getLogo_name() is shown as a text avatar.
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
            // The edit listener captures this bind's personBean, so a tap edits the person shown
            // at bind time.
            holder.ivPersonEdit.setOnClickListener(view -> handlePersonEdit(personBean, view));
        }
    }

    /**
     * Starts the person editor with type 1, company_id from getCompany_user_id() and id from
     * getId().
     */
    private void handlePersonEdit(ResponseMemberBindBean.DataBean.PersonBean personBean, View view) {
        Intent intent = new Intent(activity, SafeAddOnePersonActivity2.class);
        intent.putExtra("type", 1);
        intent.putExtra("company_id", personBean.getCompany_user_id());
        intent.putExtra("id", personBean.getId());
        activity.startActivity(intent);
    }

    /**
     * parent_id must be written before getList() runs so that the reload reads the chosen
     * department's id.
     */
    private void handleDepartmentClick(ResponsePersonSelectBean.DataBean.DepartmentBean department, View view) {
        activity.parent_id =department.getDepartment_id();
        activity.getList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates from the host activity with attachToRoot false so RecyclerView attaches the row
        // itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_organization_mange_click, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Holds views for both the department and person sections of the shared item layout.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public View v_first;
        public TextView tvNumber;
        public TextView tvPersonIcon;
        public TextView tvPersonName;
        public TextView tv_department_name;
        public CircleImageView ivPersonIcon;
        public ImageView ivPersonEdit;
        public LinearLayout organizationItem;
        public LinearLayout organizationPersonItem;

        private ViewHolder(View view) {
            super(view);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            v_first = view.findViewById(R.id.v_first);
            tvNumber = (TextView) view.findViewById(R.id.tv_number);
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
