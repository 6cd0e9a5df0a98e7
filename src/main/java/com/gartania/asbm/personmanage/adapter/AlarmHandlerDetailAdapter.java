/*
 * Binds a list of alarm-handling detail records into rows of a vertical timeline, one inflated
 * item layout per record. Each row shows the record's time in two text views. It then either hides
 * the device-number and channel fields entirely (mode "3" or "4") or fills them, labelling the
 * channel field as a point when labelType is "3". The alarm-type and value-with-unit rows appear
 * only when their text is non-empty. The list is held by reference, so a caller that changes it
 * must notify the adapter itself.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;

import java.util.List;

/**
 * Description: 告警处理对象详情
 */
public class AlarmHandlerDetailAdapter extends RecyclerView.Adapter<AlarmHandlerDetailAdapter.ViewHolder> {
    private Context context;
    /**
     * Display mode, compared as a string: "3" and "4" hide the device and channel fields. It is
     * public, so a change takes effect on the next bind.
     */
    public String mode;
    private int typeCode;
    /**
     * Only the value "3" matters here; it switches the channel label to the point label.
     */
    private String labelType;
    /**
     * Held by reference, not copied; getItemCount and every bind read it directly.
     */
    private List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataList;
    private OnClickListener clickListener;

    public AlarmHandlerDetailAdapter(Context context, String mode, int typeCode, String labelType, List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataList, OnClickListener clickListener) {
        this.context = context;
        this.mode = mode;
        this.typeCode = typeCode;
        this.labelType = labelType;
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void OnClick(int position);
    }

    public void setOnClickListener(OnClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Yields 0 for both a null and an empty list, so onBindViewHolder is never called against
        // a missing list.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //时间
        if (!TextUtils.isEmpty(dataList.get(position).getTime())) {
            // Both time views receive the same string; when the time is empty, neither view is
            // written.
            holder.timeText.setText(dataList.get(position).getTime());
            holder.timeText2.setText(dataList.get(position).getTime());
        }
        //通道号或点位和设备编号
        if (!TextUtils.isEmpty(mode) && ("3".equals(mode) || "4".equals(mode))) {
            // In modes "3" and "4", label and value views for both the device number and the
            // channel are hidden together, so neither row leaves an orphaned label.
            holder.deviceNoDes.setVisibility(View.GONE);
            holder.deviceNoText.setVisibility(View.GONE);
            holder.thoroughfareDes.setVisibility(View.GONE);
            holder.thoroughfareText.setVisibility(View.GONE);
        } else {
            // Label and value are hidden together and the text is cleared, so a recycled row does
            // not show the previous record's device number.
            if (!TextUtils.isEmpty(dataList.get(position).getDevice_no())) {
                holder.deviceNoDes.setVisibility(View.VISIBLE);
                holder.deviceNoText.setVisibility(View.VISIBLE);
                holder.deviceNoText.setText(dataList.get(position).getDevice_no());
            } else {
                holder.deviceNoDes.setVisibility(View.GONE);
                holder.deviceNoText.setVisibility(View.GONE);
                holder.deviceNoText.setText("");
            }
            // A labelType of "3" relabels the same field as a point; any other value, including
            // null, uses the channel-number label.
            if (!TextUtils.isEmpty(labelType) && "3".equals(labelType)) {
                holder.thoroughfareDes.setText("点位：");
            } else {
                holder.thoroughfareDes.setText("通道号：");
            }
            if (!TextUtils.isEmpty(dataList.get(position).getName())) {
                holder.thoroughfareText.setText(dataList.get(position).getName());
            } else {
                // A missing name falls back to the short_crossbar string resource rather than
                // leaving the field blank.
                holder.thoroughfareText.setText(context.getString(R.string.short_crossbar));
            }
        }
        //告警项
        if (!TextUtils.isEmpty(dataList.get(position).getType())) {
            // The alarm item label and value are shown or hidden as a pair, depending on whether
            // the record has a type.
            holder.violationBehaviorText.setVisibility(View.VISIBLE);
            holder.violationBehaviorDes.setVisibility(View.VISIBLE);
            holder.violationBehaviorText.setText(dataList.get(position).getType());
        } else {
            holder.violationBehaviorText.setVisibility(View.GONE);
            holder.violationBehaviorDes.setVisibility(View.GONE);
        }
        //应急值
        if (!TextUtils.isEmpty(dataList.get(position).getValue())) {
            holder.emergencyValueDes.setVisibility(View.VISIBLE);
            holder.emergencyValueText.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataList.get(position).getUnit())) {
                // Value and unit are joined with no separator, so value "35" with unit "℃" shows
                // as "35℃"; a missing unit shows the bare value.
                holder.emergencyValueText.setText(dataList.get(position).getValue() + dataList.get(position).getUnit());
            } else {
                holder.emergencyValueText.setText(dataList.get(position).getValue());
            }

        } else {
            holder.emergencyValueDes.setVisibility(View.GONE);
            holder.emergencyValueText.setVisibility(View.GONE);
            // Cleared as well as hidden, so a recycled row never carries an old value.
            holder.emergencyValueText.setText("");
        }
        //时间轴
        if (position <= 0) {
            // The first row hides the upper connector, so the timeline starts at this row's icon.
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.viewTop.setVisibility(View.GONE);
            holder.viewLine.setVisibility(View.VISIBLE);
            // Only when there is exactly one record does the icon layout get a 20dp left margin,
            // converted through DisplayUtil.dip2px.
            if (dataList.size() == 1) {
                // The cast requires the icon layout's parent to be a RelativeLayout; any other
                // parent would throw ClassCastException here.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.principalLayout.getLayoutParams();
                params.setMargins(DisplayUtil.dip2px(context, 20), 0, 0, 0);
                holder.principalLayout.setLayoutParams(params);
            }
        } else if (position == dataList.size() - 1) {
            // The last row and middle rows are rendered the same way: the same icon and both
            // connectors visible.
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.viewTop.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        } else {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            holder.viewTop.setVisibility(View.VISIBLE);
            holder.viewLine.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing attachToRoot false lets RecyclerView attach the row itself while still applying
        // the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_alarm_handler_detail_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up every row view once when the holder is created, so binding only sets data and
     * visibility.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public View viewTop;
        public View viewLine;
        public TextView timeText;
        public TextView timeText2;
        public TextView deviceNoDes;
        public TextView deviceNoText;
        public TextView thoroughfareDes;
        public TextView thoroughfareText;
        public TextView emergencyValueDes;
        public TextView emergencyValueText;
        public ImageView principalIcon;
        public RelativeLayout principalLayout;
        public TextView violationBehaviorDes;
        public TextView violationBehaviorText;

        public ViewHolder(View view) {
            super(view);
            viewTop = view.findViewById(R.id.view_top);
            viewLine = view.findViewById(R.id.view_line);
            timeText = view.findViewById(R.id.tv_time);
            timeText2 = view.findViewById(R.id.tv_time_2);
            deviceNoDes = view.findViewById(R.id.tv_device_no_des);
            deviceNoText = view.findViewById(R.id.tv_device_no);
            thoroughfareDes = view.findViewById(R.id.tv_thoroughfare_des);
            thoroughfareText = view.findViewById(R.id.tv_thoroughfare);
            emergencyValueDes = view.findViewById(R.id.tv_emergency_value_des);
            emergencyValueText = view.findViewById(R.id.tv_emergency_value);
            principalIcon = view.findViewById(R.id.iv_work_principal);
            principalLayout = view.findViewById(R.id.rl_work_principal);
            violationBehaviorDes = view.findViewById(R.id.tv_violation_behavior_des);
            violationBehaviorText = view.findViewById(R.id.tv_violation_behavior);
        }
    }
}
