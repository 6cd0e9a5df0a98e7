/*
 * Shows a mixed list in which each DepartmentBean is either a department row or a person row,
 * chosen by isDepart. Department rows show a name and a user count. Tapping their sub-level area
 * sets the host RiskPersonSelectActivity's parent_id and calls its getList. Person rows show a
 * name and an avatar, which Glide loads from the logo URL or a text badge replaces, and they
 * report a tap through the activity's singleBeanSelect. The context must be that activity, because
 * this adapter reads and writes it directly.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RiskPersonSelectAdapter extends RecyclerView.Adapter<RiskPersonSelectAdapter.ViewHolder>{
    private RiskPersonSelectActivity activity;
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;
    /**
     * The cast ties the adapter to RiskPersonSelectActivity; any other Context throws
     * ClassCastException.
     */
    public RiskPersonSelectAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments) {
        this.activity = (RiskPersonSelectActivity) context;
        this.departments = departments;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean department = departments.get(position);
        // Each branch hides the other row type's views and shows its own. This is needed because a
        // recycled holder may last have shown the other kind of row.
        if (department.isDepart()){
            holder.firstDivider.setVisibility(View.GONE);
            holder.personIcon.setVisibility(View.GONE);
            holder.personIconText.setVisibility(View.GONE);
            holder.departText.setVisibility(View.GONE);

            holder.departmentLayout.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.VISIBLE);

            if (!TextUtils.isEmpty(department.getDepartment_name())){
                holder.nameText.setText(department.getDepartment_name());
            }
            // Concatenating with an empty string turns the count into text. Passing the int
            // directly to setText would make it be read as a string resource id.
            holder.personCountText.setText(""+department.getUser_count());
            // A selected department greys its arrow and label, and an unselected one shows them
            // active. The sub-level tap handler is attached in both cases.
            if (department.isSelected()){
                holder.arrowIcon.setImageResource(R.drawable.department_off);
                holder.subText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            }else {
                holder.arrowIcon.setImageResource(R.drawable.department_on);
                holder.subText.setTextColor(activity.getResources().getColor(R.color.runba_07));
            }
            holder.subLayout.setOnClickListener(v->{openSubDepartments(department,v);});

        }else {

            // The divider shows only when the row is flagged first and getIs_has_department is
            // true; every other person row hides it. The inner check overwrites the VISIBLE set
            // just before it.
            if (department.isFirst()){
                holder.firstDivider.setVisibility(View.VISIBLE);
                if (department.getIs_has_department()){
                    holder.firstDivider.setVisibility(View.VISIBLE);
                }else {
                    holder.firstDivider.setVisibility(View.GONE);
                }
            }else {
                holder.firstDivider.setVisibility(View.GONE);
            }

            holder.departText.setVisibility(View.VISIBLE);
            holder.nameText.setVisibility(View.GONE);
            holder.departmentLayout.setVisibility(View.GONE);
            // Person rows depend on getPersonBean returning non-null, because its fields are read
            // right away.
            ResponseMemberBindBean.DataBean.PersonBean person = department.getPersonBean();

            if (!TextUtils.isEmpty(person.getName())){
                holder.departText.setText(person.getName());
            }
            // A non-empty logo loads into the round image, showing a loading placeholder meanwhile
            // and an error image on failure. Otherwise the image is hidden and the text badge
            // shows getLogo_name instead.
            if (!TextUtils.isEmpty(person.getLogo())){
                holder.personIcon.setVisibility(View.VISIBLE);
                holder.personIconText.setVisibility(View.GONE);
                Glide.with(activity)
                        .load(person.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.personIcon);
            }else {
                holder.personIcon.setVisibility(View.GONE);
                holder.personIconText.setVisibility(View.VISIBLE);
                holder.personIconText.setText(person.getLogo_name());
            }
            holder.personLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.singleBeanSelect(department);
                }
            });
        }
        // The select icon is hidden on every bound row but still carries the toggle handler.
        holder.selectIcon.setVisibility(View.GONE);
        holder.selectIcon.setOnClickListener(v->{selectIconClick(department,v);});

    }

    //切换选中状态
    private void selectIconClick(ResponsePersonSelectBean.DataBean.DepartmentBean department, View view) {
        // Flips the bean's own selected flag and redraws all rows so the arrow colours follow it.
        // It then tells the activity which bean changed.
        department.setSelected(!department.isSelected());
        notifyDataSetChanged();
        activity.singleBeanSelect(department);

    }

    //获取部门下部门
    private void openSubDepartments(ResponsePersonSelectBean.DataBean.DepartmentBean department,View view){
        // parent_id is set before getList is called, so the reload runs with this department's id
        // already in place.
        activity.parent_id=department.getDepartment_id();
        activity.getList();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_person_select, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Caches the views of both row types; every row inflates the same layout, and binding switches
     * visibility between the two.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon,arrowIcon;
        public TextView nameText,departText,subText,personCountText;
        public View firstDivider;
        public LinearLayout departmentLayout,subLayout,personLayout;
        public CircleImageView personIcon;
        public TextView personIconText;
        public ViewHolder(View itemView) {
            super(itemView);
            selectIcon=itemView.findViewById(R.id.iv_select);
            //部门
            nameText=itemView.findViewById(R.id.tv_name);
            departText=itemView.findViewById(R.id.tv_depart);
            personCountText=itemView.findViewById(R.id.tv_department_person_num);
            subText=itemView.findViewById(R.id.tv_xiaji);
            arrowIcon=itemView.findViewById(R.id.iv_xiaji);
            departmentLayout=itemView.findViewById(R.id.ll_department);
            subLayout=itemView.findViewById(R.id.ll_xiaji);
            firstDivider=itemView.findViewById(R.id.v_first);
            personIcon=itemView.findViewById(R.id.iv_person_icon);
            personIconText=itemView.findViewById(R.id.tv_person_icon);
            personLayout=itemView.findViewById(R.id.iv_person_layout);
        }
    }

}
