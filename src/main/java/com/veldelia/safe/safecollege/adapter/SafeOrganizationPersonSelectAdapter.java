/*
 * Lists the contents of one organization level, where each bean is either a department or a
 * person. Both row layouts live in one item view, and one is hidden depending on the bean. A
 * department row shows its name and user count, and tapping it drills down by setting the
 * activity's parent_id and calling getList. A person row shows the name, the department in search
 * mode, and either a circular avatar image or a text avatar. Its edit icon opens the person
 * editing screen with that person's ids.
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

public class SafeOrganizationPersonSelectAdapter extends RecyclerView.Adapter<SafeOrganizationPersonSelectAdapter.ViewHolder> {
    private OrganizationManageActivity activity;
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> dataList;

    public SafeOrganizationPersonSelectAdapter(Context activity, List<ResponsePersonSelectBean.DataBean.DepartmentBean> dataList) {
        // The context must be an OrganizationManageActivity; the cast throws for any other
        // context, and clicks use its parent_id, getList and startActivity.
        this.activity = (OrganizationManageActivity) activity;
        this.dataList = dataList;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean = dataList.get(position);
        // isDepart picks which of the two sub-layouts is visible; the other is set to GONE so only
        // one shows per row.
        if (departmentBean.isDepart()){
            holder.organizationItem.setVisibility(View.VISIBLE);
            holder.organizationPersonItem.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(departmentBean.getDepartment_name())){
                holder.tvName.setText(departmentBean.getDepartment_name());
            }
            // For example, a user_count of 12 is shown as "(12人)".
            holder.tvNumber.setText("("+departmentBean.getUser_count()+"人)");
            holder.organizationItem.setOnClickListener(view -> { onDepartmentClick(departmentBean, view); });
        }else{
            // For person rows, the person data is read from the bean nested in the department
            // bean.
            ResponseMemberBindBean.DataBean.PersonBean personBean = departmentBean.getPersonBean();
            holder.organizationItem.setVisibility(View.GONE);
            holder.organizationPersonItem.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(personBean.getName())){
                holder.tvPersonName.setText(personBean.getName());
            }
            // The department line is only set for search results, where people from different
            // departments can appear together.
            if (departmentBean.isSearch()){
                if (!TextUtils.isEmpty(personBean.getDepartment_name())){
                    holder.tvDepart.setVisibility(View.VISIBLE);
                    holder.tvDepart.setText(personBean.getDepartment_name());
                }else{
                    holder.tvDepart.setVisibility(View.GONE);
                }
            }
            // A non-empty logo URL shows the circular image, with a loading placeholder and an
            // error image; otherwise the text avatar shows logo_name instead.
            if (!TextUtils.isEmpty(personBean.getLogo())){
                holder.ivPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(personBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.ivPersonIcon);
            }else{
                holder.ivPersonIcon.setVisibility(View.GONE);
                holder.tvPersonIcon.setVisibility(View.VISIBLE);
                holder.tvPersonIcon.setText(personBean.getLogo_name());
            }
            holder.ivPersonEdit.setOnClickListener(view -> {
                onPersonEditClick(personBean, view);
            });
        }
    }

    private void onDepartmentClick(ResponsePersonSelectBean.DataBean.DepartmentBean departmentBean, View view) {
        // Same drill-down as the breadcrumb adapter: parent_id is set first, then getList reloads
        // that level.
        activity.parent_id = departmentBean.getDepartment_id();
        activity.getList();
    }

    private void onPersonEditClick(ResponseMemberBindBean.DataBean.PersonBean personBean, View view) {
        // type 1 is passed together with the person's company user id and id.
        Intent intent = new Intent(activity, SafeAddOnePersonActivity2.class);
        intent.putExtra("type", 1);
        intent.putExtra("company_id", personBean.getCompany_user_id());
        intent.putExtra("id", personBean.getId());
        activity.startActivity(intent);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_organization_person_select, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public View v_first;

        public TextView tvName;
        public TextView tvNumber;
        public TextView tvDepart;
        public TextView tvPersonIcon;
        public TextView tvPersonName;
        public CircleImageView ivPersonIcon;
        public ImageView ivPersonEdit;
        public LinearLayout organizationItem;
        public LinearLayout organizationPersonItem;

        /**
         * Private, but the enclosing adapter can still call it from onCreateViewHolder because it
         * is a nested class.
         */
        private ViewHolder(View itemview) {
            super(itemview);
            tvName = itemview.findViewById(R.id.tv_name);
            tvNumber = itemview.findViewById(R.id.tv_number);

            tvDepart = itemview.findViewById(R.id.tv_person_depart);
            tvPersonIcon = itemview.findViewById(R.id.tv_person_icon);
            tvPersonName = itemview.findViewById(R.id.tv_person_name);
            ivPersonIcon = itemview.findViewById(R.id.iv_person_icon);
            ivPersonEdit = itemview.findViewById(R.id.iv_person_edit);
            organizationItem = itemview.findViewById(R.id.ll_organization_manage_item);
            organizationPersonItem = itemview.findViewById(R.id.ll_organization_person_item);
        }
    }


}
