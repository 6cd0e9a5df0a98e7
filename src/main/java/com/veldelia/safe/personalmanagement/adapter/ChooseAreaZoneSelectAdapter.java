/*
 * Lists the departments at the current tree level in ChooseDepartmentActivity and marks each row
 * selected when the activity's selectBeans contains its bean. Rows with has_children equal to 1
 * show a sub-level link. The link calls onNextClick, sets activity.parent_id to that bean's id and
 * calls activity.refresh(); other rows hide the link. Tapping a row calls notifyDataSetChanged()
 * first and then passes the bean to singleBeanSelect. The adapter reads the activity's chooseType,
 * status and selectBeans directly, so it can only be built with that activity as its context.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaZoneSelectAdapter extends RecyclerView.Adapter<ChooseAreaZoneSelectAdapter.ViewHolder> {
    public List<ResponseChooseAreaZone.DataBean.DepartmentBean> beanList;
    public List<ResponseChooseAreaZone.DataBean.DepartmentNavBean> navBeanList;
    public ZoneSelectListener selectListener;
    private ChooseDepartmentActivity activity;

    public ChooseAreaZoneSelectAdapter(Context context, List<ResponseChooseAreaZone.DataBean.DepartmentBean> list,
                                       List<ResponseChooseAreaZone.DataBean.DepartmentNavBean> navBean) {
        // Throws ClassCastException unless the context is a ChooseDepartmentActivity.
        activity = (ChooseDepartmentActivity) context;
        this.beanList = list;
        this.navBeanList = navBean;
    }

    @Override
    public int getItemCount() {
        // beanList must not be null; it is public and read on every count and bind.
        return beanList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_data_out_put_choose_area, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseChooseAreaZone.DataBean.DepartmentBean bean = beanList.get(position);
        StringBuilder beanSelectBuilder = new StringBuilder();
        for (ResponseChooseAreaZone.DataBean.DepartmentNavBean navBean : navBeanList) {
            beanSelectBuilder.append(navBean.getId());
            beanSelectBuilder.append(",");
        }
        // A null or empty name clears the text, so a recycled row does not show the previous name.
        if (!TextUtils.isEmpty(bean.getName())) {
            holder.nameView.setText(bean.getName());
        } else {
            holder.nameView.setText("");
        }
        holder.departmentLayout.setVisibility(View.VISIBLE);
        // Only the value 1 counts as having children; any other value hides the link.
        if (bean.getHas_children() == 1) {
            holder.subLayout.setVisibility(View.VISIBLE);
            holder.subIcon.setImageResource(R.drawable.department_on);
            holder.subLabelView.setTextColor(activity.getResources().getColor(R.color.runba_07));
            holder.subLayout.setOnClickListener(v -> {
                if (selectListener != null) {
                    selectListener.onNextClick();
                }
                activity.parent_id = bean.getId();
                activity.refresh();
            });
        } else {
            holder.subLayout.setVisibility(View.GONE);
            holder.subIcon.setImageResource(R.mipmap.department_gray);
            holder.subLabelView.setTextColor(Color.parseColor("#802A96FF"));
            // Clears any link listener a recycled holder kept from an earlier bind.
            holder.subLayout.setOnClickListener(null);
        }
        // Membership is decided by selectBeans.contains, so it relies on DepartmentBean's equals.
        if (activity.selectBeans.contains(bean)) {
            // chooseType 0 shows the green checkbox; any other value shows the blue one.
            holder.selectIcon.setImageResource(activity.chooseType == 0 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_blue);
            // With status 1, a selected row's link is greyed and loses its listener, overriding
            // the enabled state set above for rows with children.
            if (activity.status == 1) {
                holder.subIcon.setImageResource(R.mipmap.department_gray);
                holder.subLabelView.setTextColor(Color.parseColor("#802A96FF"));
                holder.subLayout.setOnClickListener(null);
            } else {
                holder.subIcon.setImageResource(R.drawable.department_on);
                holder.subLabelView.setTextColor(activity.getResources().getColor(R.color.runba_07));
            }
        } else {
            holder.selectIcon.setImageResource(R.mipmap.ic_rect_normal);
        }
        // Every row is rebound before the listener hears of the selection.
        holder.itemView.setOnClickListener(v -> {
            notifyDataSetChanged();
            if (selectListener != null) {
                selectListener.singleBeanSelect(bean);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView selectIcon;
        public TextView nameView;
        public TextView subLabelView;
        public ImageView subIcon;
        public LinearLayout departmentLayout;
        public LinearLayout subLayout;
        public ViewHolder(View v) {
            super(v);
            selectIcon = v.findViewById(R.id.iv_select);
            nameView = v.findViewById(R.id.tv_name);
            subLabelView = v.findViewById(R.id.tv_xiaji);
            subIcon = v.findViewById(R.id.iv_xiaji);
            departmentLayout = v.findViewById(R.id.ll_department);
            subLayout = v.findViewById(R.id.ll_xiaji);
        }
    }

    /**
     * 去重
     */
    private String deduplicateIds(String strings) {
        // Works like the nav adapter's version: trims comma-separated ids, keeps first occurrences
        // in order and drops the trailing comma, so "2,4,2" becomes "2,4".
        String[] ids = strings.split(",");
        List<String> resultSet = new ArrayList<>();
        StringBuilder sb = new StringBuilder();
        for (String id : ids) {
            //去除首尾
            id = id.trim();
            //如果已存在就不用加了
            if (resultSet.contains(id)) {
                continue;
            }
            resultSet.add(id);
            sb.append(id);
            sb.append(",");
        }
        String substring = sb.substring(0, sb.lastIndexOf(","));
        LogUtils.e("TAG ids:" + substring);
        return substring;
    }

    /**
     * onNextClick fires before parent_id changes, and singleBeanSelect fires after the rows are
     * told to rebind.
     */
    public interface ZoneSelectListener {
        void onNextClick();
        void singleBeanSelect(ResponseChooseAreaZone.DataBean.DepartmentBean bean);
    }

    /**
     * selectListener is also a public field, so this setter is one of two ways it can be replaced.
     */
    public void setZoneSelectListener(ZoneSelectListener listener) {
        this.selectListener = listener;
    }

}
