/*
 * Shows a list of industry categories, each row with a select icon, a name and a drill-down area.
 * Tapping the select icon flips the bean's selected flag, redraws the list and reports the bean
 * through CategorySelectListener. Tapping the drill-down area of a row that has children asks the
 * hosting SafeCourseFilterCategoryActivity to open a new tab for that category. The adapter keeps
 * the caller's list by reference, so selection flags are written straight onto the caller's beans.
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

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafeCourseFilterCategoryActivity;
import com.veldelia.safe.safecollege.bean.ResponseCategorySelectBean;

import java.util.List;

public class SafeCategorySelectAdapter extends RecyclerView.Adapter<SafeCategorySelectAdapter.ViewHolder> {

    public List<ResponseCategorySelectBean.DataBean.IndustryBean> industries;
    private SafeCourseFilterCategoryActivity activity;
    public CategorySelectListener listener;

    public SafeCategorySelectAdapter(Context context, List<ResponseCategorySelectBean.DataBean.IndustryBean> datas, CategorySelectListener listener) {
        // The context must be a SafeCourseFilterCategoryActivity; any other Context fails this
        // cast with ClassCastException. The adapter later uses it for newTab, for resources and
        // for inflating rows.
        this.activity = (SafeCourseFilterCategoryActivity) context;
        this.industries = datas;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // Expects a non-null list. The count follows the shared list, so the caller must notify
        // the adapter after changing that list.
        return industries.size();
    }
    public interface CategorySelectListener{
        void singleBeanSelect(ResponseCategorySelectBean.DataBean.IndustryBean bean);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final ResponseCategorySelectBean.DataBean.IndustryBean bean = industries.get(position);
        holder.subLayout.setOnClickListener((view)->{
            openCategoryTab(bean, view);
        });
        // Both branches set the icon, so a reused holder never keeps the previous row's selection
        // state.
        if (bean.isSelected()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_blue);
        }else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        holder.selectIcon.setOnClickListener((view)->{
           toggleSelect(bean, view);
        });


        // A null or empty name clears the text, so a reused row does not show an old label.
        if (!TextUtils.isEmpty(bean.getName())){
            holder.nameView.setText(bean.getName());
        }else {
            holder.nameView.setText("");
        }
        
        holder.departmentLayout.setVisibility(View.VISIBLE);
        // Only has_children equal to 1 enables drill-down. Any other value, such as 0, greys the
        // label and removes the click listener, so tapping that area does nothing.
        if (bean.getHas_children() != 1) {
            holder.subIcon.setImageResource(R.drawable.department_off);
            holder.subLabel.setTextColor(activity.getResources().getColor(R.color.color_999999));
            holder.subLayout.setOnClickListener(null);
        }else {
            holder.subIcon.setImageResource(R.drawable.department_on);
            holder.subLabel.setTextColor(activity.getResources().getColor(R.color.runba_07));
            holder.subLayout.setOnClickListener((view)->{
                openChildCategoryTab(bean, view);
            });
        }


    }

    /**
     * 点击打开新的分类tab
     */
    private void openCategoryTab(ResponseCategorySelectBean.DataBean.IndustryBean bean, View view) {
        activity.newTab(bean.getName(), bean.getId()+"");

    }
    private void openChildCategoryTab(ResponseCategorySelectBean.DataBean.IndustryBean bean, View view) {
        // The numeric id is passed as a string built by concatenation, e.g. id 12 becomes "12".
        activity.newTab(bean.getName(), bean.getId()+"");

    }
    private void toggleSelect(ResponseCategorySelectBean.DataBean.IndustryBean bean, View view){
        // The flag is flipped on the shared bean itself before the listener runs, so the listener
        // receives the bean with its new value. notifyDataSetChanged redraws every row.
        bean.setSelected(!bean.isSelected());
        notifyDataSetChanged();
        if (listener != null)
            listener.singleBeanSelect(bean);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_safe_category, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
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
