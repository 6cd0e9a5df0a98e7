/*
 * Renders a mixed list in which each entry is either a department row or a person row, chosen per
 * item by isDepart(), and every row has a checkbox icon. The constructor casts its context to
 * SafePersonSelectActivity, so the adapter must be created from that activity or a
 * ClassCastException is thrown. Tapping a department's subordinate area writes that department's
 * id into the activity's parent_id and calls getList() to load the next level. Tapping the
 * checkbox flips the item's selected flag, rebinds every row, then passes the item to the
 * activity's singleBeanSelect.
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

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafePersonSelectActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberBindBean;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class SafePersonSelectAdapter extends RecyclerView.Adapter<SafePersonSelectAdapter.ViewHolder> {

    /**
     * Held by reference, not copied, and read directly by getItemCount and onBindViewHolder, so a
     * null list throws on the first count.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;
    private SafePersonSelectActivity activity;

    public SafePersonSelectAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> items) {
        // Throws ClassCastException if the context is any other type; the activity reference is
        // later used for resources, Glide, parent_id and getList().
        activity = (SafePersonSelectActivity) context;
        this.departments = items;
    }

    @Override
    public int getItemCount() {
        return departments.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentBean item = departments.get(position);
        // Rows are recycled between the two kinds, so each branch sets the visibility of every
        // view it relies on; without this, a person row reused as a department row would keep its
        // person views showing.
        if (item.isDepart()) {
            holder.firstDivider.setVisibility(View.GONE);
            holder.personIcon.setVisibility(View.GONE);
            holder.personIconText.setVisibility(View.GONE);
            holder.personNameText.setVisibility(View.GONE);
            holder.personDepartmentText.setVisibility(View.GONE);
            holder.departmentLayout.setVisibility(View.VISIBLE);
            holder.departmentNameText.setVisibility(View.VISIBLE);
            // When the name is empty no text is set, so the view keeps whatever text it last
            // showed.
            if (!TextUtils.isEmpty(item.getDepartment_name())) {
                holder.departmentNameText.setText(item.getDepartment_name());
            }
            // Concatenating with "" passes a String; passing the int alone would make
            // TextView.setText treat it as a string resource id.
            holder.departmentPersonNumText.setText("" + item.getUser_count());
            // A selected department gets the off icon and grey text, and an unselected one gets
            // the on icon and accent colour; the click listener below is attached in both cases.
            if (item.isSelected()) {
                holder.subordinateIcon.setImageResource(R.drawable.department_off);
                holder.subordinateText.setTextColor(activity.getResources().getColor(R.color.color_999999));
            } else {
                holder.subordinateIcon.setImageResource(R.drawable.department_on);
                holder.subordinateText.setTextColor(activity.getResources().getColor(R.color.runba_07));
            }
            holder.subordinateLayout.setOnClickListener(view -> enterDepartment(item, view));
        } else {
            // The divider ends up visible only when the item is first and getIs_has_department()
            // is true; the VISIBLE set just below is always overridden by the inner branch. For
            // example, a first person with is_has_department false ends with GONE.
            if (item.isFirst()) {
                holder.firstDivider.setVisibility(View.VISIBLE);
                if (item.getIs_has_department()) {
                    holder.firstDivider.setVisibility(View.VISIBLE);
                } else {
                    holder.firstDivider.setVisibility(View.GONE);
                }
            } else {
                holder.firstDivider.setVisibility(View.GONE);
            }
            holder.personNameText.setVisibility(View.VISIBLE);
            holder.departmentNameText.setVisibility(View.GONE);
            holder.departmentLayout.setVisibility(View.GONE);
            // The person bean is dereferenced without a null check, so a person row must carry
            // one.
            ResponseMemberBindBean.DataBean.PersonBean personBean = item.getPersonBean();
            if (!TextUtils.isEmpty(personBean.getName())) {
                holder.personNameText.setText(personBean.getName());
            }
            if (!TextUtils.isEmpty(personBean.getDepartment_name())) {
                holder.personDepartmentText.setVisibility(View.VISIBLE);
                holder.personDepartmentText.setText(personBean.getDepartment_name());
            } else {
                holder.personDepartmentText.setVisibility(View.GONE);
            }
            // With a logo URL, Glide loads it into the circular image, showing a loading drawable
            // first and an error drawable on failure; with no URL, the text view shows logo_name
            // instead.
            if (!TextUtils.isEmpty(personBean.getLogo())) {
                holder.personIcon.setVisibility(View.VISIBLE);
                holder.personIconText.setVisibility(View.GONE);
                Glide.with(activity).load(personBean.getLogo())
                        .apply(new RequestOptions().error(R.drawable.icon_image_error))
                        .apply(new RequestOptions().placeholder(R.drawable.icon_image_loading))
                        .into(holder.personIcon);
            } else {
                holder.personIcon.setVisibility(View.GONE);
                holder.personIconText.setVisibility(View.VISIBLE);
                holder.personIconText.setText(personBean.getLogo_name());
            }
        }
        // Applies to both row kinds and reflects the flag on the bean, so the checkbox survives
        // recycling.
        if (item.isSelected()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_blue);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        // Set on every bind so that the lambda captures the item now bound to this holder, not one
        // from an earlier position.
        holder.selectIcon.setOnClickListener(view -> toggleDepartmentSelect(item,view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_person_select, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView departmentNameText;
        public TextView personNameText;
        public TextView personDepartmentText;
        public TextView subordinateText;
        public ImageView subordinateIcon;
        public LinearLayout departmentLayout;
        public LinearLayout subordinateLayout;
        public TextView departmentPersonNumText;
        public View firstDivider;
        public CircleImageView personIcon;
        public TextView personIconText;


        public ViewHolder(View view) {
            super(view);
            selectIcon = (ImageView) view.findViewById(R.id.iv_select);
            departmentNameText = (TextView) view.findViewById(R.id.tv_name);
            // The field names do not follow the ids: personNameText comes from tv_depart and
            // departmentNameText from tv_name.
            personNameText = (TextView) view.findViewById(R.id.tv_depart);
            personDepartmentText = (TextView) view.findViewById(R.id.tv_department_name);
            departmentPersonNumText = (TextView) view.findViewById(R.id.tv_department_person_num);
            subordinateText = (TextView) view.findViewById(R.id.tv_xiaji);
            subordinateIcon = (ImageView) view.findViewById(R.id.iv_xiaji);
            departmentLayout = (LinearLayout) view.findViewById(R.id.ll_department);
            subordinateLayout = (LinearLayout) view.findViewById(R.id.ll_xiaji);
            firstDivider = view.findViewById(R.id.v_first);
            personIcon = view.findViewById(R.id.iv_person_icon);
            personIconText = view.findViewById(R.id.tv_person_icon);
        }
    }

    /**
     * 进入部门
     * @param item
     * @param view
     */
    private void enterDepartment(ResponsePersonSelectBean.DataBean.DepartmentBean item, View view) {
        // parent_id must be set before getList() so the activity loads that department's children.
        activity.parent_id = item.getDepartment_id();
        activity.getList();
    }

    /**
     * 点击选中
     * @param item
     * @param view
     */
    private void toggleDepartmentSelect(ResponsePersonSelectBean.DataBean.DepartmentBean item,View view) {
        //父布局只点击checkbox区域才选中
        item.setSelected(!item.isSelected());
        // Rebinds all rows, not just this one, before the activity is told; the activity therefore
        // receives the item with its flag already flipped.
        notifyDataSetChanged();
        activity.singleBeanSelect(item);
    }




}
