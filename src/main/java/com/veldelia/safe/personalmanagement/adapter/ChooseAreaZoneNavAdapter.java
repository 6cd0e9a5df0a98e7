/*
 * Draws a breadcrumb bar for the department tree in ChooseDepartmentActivity, one title per
 * DepartmentNavBean, with ">" after every entry except the last, which is the current level.
 * Tapping an earlier crumb notifies the optional OnPositionClickListener. It then builds a
 * comma-separated id path from the first crumb up to the tapped one, deduplicates it, stores it in
 * the activity's parent_id and calls activity.refresh(). The adapter writes into the activity's
 * fields directly, so it is tied to that one activity.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;
import com.veldelia.safe.personalmanagement.mvp.activity.ChooseDepartmentActivity;
import com.youth.banner.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChooseAreaZoneNavAdapter extends RecyclerView.Adapter<ChooseAreaZoneNavAdapter.ViewHolder> {
    public List<ResponseChooseAreaZone.DataBean.DepartmentNavBean> navList;
    private ChooseDepartmentActivity activity;
    private OnPositionClickListener positionListener;
    public ChooseAreaZoneNavAdapter(Context context, List<ResponseChooseAreaZone.DataBean.DepartmentNavBean> list) {
        // Any context that is not a ChooseDepartmentActivity makes this cast throw
        // ClassCastException.
        activity = (ChooseDepartmentActivity) context;
        this.navList = list;
    }

    @Override
    public int getItemCount() {
        // navList must not be null; it is public and is read on every count and bind.
        return navList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_board_group_nav, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseChooseAreaZone.DataBean.DepartmentNavBean bean = navList.get(position);
        holder.titleView.setText(bean.getName());
        // The last crumb is the current level. It gets no arrow, and any click listener a
        // recycled holder kept from an earlier bind is cleared.
        if ((navList.size() - 1) == position) {
            holder.arrowView.setText("");
            holder.titleView.setOnClickListener(null);
            holder.titleView.setTextColor(activity.getResources().getColor(R.color.color_999999));
        } else {
            // Earlier crumbs are blue and clickable, in contrast with the grey, listener-free last
            // crumb.
            holder.arrowView.setText(">");
            holder.titleView.setTextColor(activity.getResources().getColor(R.color.color_2995FF));
            holder.titleView.setOnClickListener(v -> {
                if (positionListener != null) {
                    positionListener.onPosition(position);
                }
                // Ids are collected up to and including the tapped crumb: with crumbs 1, 5, 9 and
                // a tap on 5, the loop appends "1," and then "5" and stops, giving "1,5".
                StringBuilder beanSelectBuilder = new StringBuilder();
                //重新赋值点击前的对象
                for (ResponseChooseAreaZone.DataBean.DepartmentNavBean navBean : navList) {
                    if (navBean.getId() == bean.getId()) {
                        beanSelectBuilder.append(bean.getId());
                        break;
                    }
                    beanSelectBuilder.append(navBean.getId());
                    beanSelectBuilder.append(",");
                }
                // parent_id is written before refresh() is called.
                activity.parent_id = deduplicateIds(beanSelectBuilder.toString());
                activity.refresh();
            });
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView arrowView;
        public ViewHolder(View v) {
            super(v);
            titleView = v.findViewById(R.id.tv_group_nav);
            arrowView = v.findViewById(R.id.iv_group_nav);
        }
    }


    public interface OnPositionClickListener {
        void onPosition(int position);
    }

    public void setOnPositionClickListener(OnPositionClickListener listener) {
        this.positionListener = listener;
    }
    /**
     * 去重
     */
    private String deduplicateIds(String strings) {
        // Splits on commas, trims each piece and keeps only the first occurrence of each id in
        // order, so " 3, 5,3,7" becomes "3,5,7".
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
        // Cuts off the trailing comma left by the loop; for an empty input, split yields one empty
        // piece and the result is "".
        String substring = sb.substring(0, sb.lastIndexOf(","));
        // Every call logs the resulting id list at error level through the banner library's
        // LogUtils.
        LogUtils.e("TAG ids:" + substring);
        return substring;
    }

}
