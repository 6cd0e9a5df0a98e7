/*
 * Lists the departments of one level, each row with a select icon, a name and a drill-down area.
 * Drilling down writes the department's id into SafeSelectDepartmentActivity's parent_id and calls
 * its getList. Selecting flips the bean's flag, redraws all rows and reports the bean through
 * CategorySelectListener. While a department is selected, its drill-down area is greyed and has no
 * click listener.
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
import com.veldelia.safe.safecollege.activity.SafeSelectDepartmentActivity;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeDepartmentSelectAdapter extends RecyclerView.Adapter<SafeDepartmentSelectAdapter.ViewHolder> {

    public List<ResponsePersonSelectBean.DataBean.DepartmentBean> departments;
    private SafeSelectDepartmentActivity activity;
    public CategorySelectListener listener;

    public SafeDepartmentSelectAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentBean> datas, CategorySelectListener listener) {
        // The context must be a SafeSelectDepartmentActivity; any other Context fails this cast
        // with ClassCastException. parent_id and getList are reached through it.
        this.activity = (SafeSelectDepartmentActivity) context;
        this.departments = datas;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {

        // A null list shows as zero rows. onBindViewHolder still expects a list whenever the count
        // is above zero.
        return departments != null ? departments.size() : 0 ;
    }

    public interface CategorySelectListener{
        void singleBeanSelect(ResponsePersonSelectBean.DataBean.DepartmentBean bean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponsePersonSelectBean.DataBean.DepartmentBean bean = departments.get(position);
        holder.subLayout.setOnClickListener((view)->{
            openDepartment(bean, view);
        });
        // A null or empty name clears the text, so a reused row never shows an old department
        // name.
        if (!TextUtils.isEmpty(bean.getDepartment_name())){
            holder.nameView.setText(bean.getDepartment_name());
        }else {
            holder.nameView.setText("");
        }

        holder.departmentLayout.setVisibility(View.VISIBLE);
        // Only has_sub_department equal to 1 allows drill-down. Any other value greys the area and
        // drops its click listener.
        if (bean.getHas_sub_department() != 1) {
            holder.subIcon.setImageResource(R.drawable.department_off);
            holder.subLabel.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subLayout.setOnClickListener(null);
        }else {
            holder.subIcon.setImageResource(R.drawable.department_on);
            holder.subLabel.setTextColor(activity.getResources().getColor(R.color.runba_07));
            holder.subLayout.setOnClickListener((view)->{
                openSubDepartment(bean, view);
            });
        }

        // This check runs after the drill-down branch, so selection wins. For example, a selected
        // department with has_sub_department 1 still ends up greyed and cannot be tapped to drill
        // down.
        if (bean.isSelected()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_blue);
            holder.subIcon.setImageResource(R.drawable.department_off);
            holder.subLabel.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subLayout.setOnClickListener(null);
        }else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        holder.selectIcon.setOnClickListener((view)->{
           toggleSelect(bean, view);
        });
    }

    /**
     * 点击切换到该部门并刷新列表
     */
    private void openDepartment(ResponsePersonSelectBean.DataBean.DepartmentBean bean, View view) {

        // parent_id is assigned as a string, such as "5" for id 5, before getList is called.
        activity.parent_id = bean.getDepartment_id()+"";
        activity.getList();
    }
    private void openSubDepartment(ResponsePersonSelectBean.DataBean.DepartmentBean bean, View view) {
        activity.parent_id = bean.getDepartment_id()+"";
        //本页面刷新
        activity.getList();

    }
    private void toggleSelect(ResponsePersonSelectBean.DataBean.DepartmentBean bean, View view){
        // Every row is redrawn because selection also changes that row's drill-down state. The
        // listener is called after the flag has flipped.
        bean.setSelected(!bean.isSelected());
        notifyDataSetChanged();
        if (listener != null)
            listener.singleBeanSelect(bean);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_depart_select, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up the row's views once in the constructor. Being static, the holder keeps no
     * reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public LinearLayout departmentLayout;
        public ImageView selectIcon;
        public LinearLayout subLayout;
        public ImageView subIcon;
        public TextView subLabel;

        public ViewHolder(View view) {
            super(view);
            selectIcon = view.findViewById(R.id.iv_select);
            nameView = (TextView) view.findViewById(R.id.tv_name);
            subLabel = (TextView) view.findViewById(R.id.tv_xiaji);
            subIcon = (ImageView) view.findViewById(R.id.iv_xiaji);
            departmentLayout = view.findViewById(R.id.ll_department);
            subLayout = view.findViewById(R.id.ll_xiaji);

        }
    }
}
