/*
 * Draws a vertical step timeline from AlarmHandlerShieldDetailListBean list items, one
 * item_repair_audit_flow_asbm row per entry. Each row is labelled "步骤" plus its one-based index
 * and shows the entry's time and, when present, its type text. onBindViewHolder chooses the
 * connector lines by position. The first row hides the upper line, and later rows show both lines.
 * When the list holds a single entry, that row's content block also gets a 20dp left margin.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.AlarmHandlerShieldDetailListBean;

import java.util.List;

public class RepairAuditFlowAdapter extends RecyclerView.Adapter<RepairAuditFlowAdapter.ViewHolder> {
    private Context context;
    private int layoutType;
    private OnClickListener clickListener;
    /**
     * Stored by reference. getItemCount and onBindViewHolder both read its size, so changes must
     * be followed by a notify call.
     */
    private List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataList;
    private String label;


    public interface OnClickListener {
        void OnClick(int position);
    }

    public RepairAuditFlowAdapter(Context context, int layoutType, String label , List<AlarmHandlerShieldDetailListBean.DataBean.ListBean> dataList, OnClickListener clickListener) {
        this.context = context;
        this.layoutType = layoutType;
        this.label = label;
        this.dataList = dataList;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        // Both null and empty lists give zero rows. Only a non-empty list ever reaches
        // onBindViewHolder.
        return dataList != null && dataList.size() > 0 ? dataList.size() : 0;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        clickListener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // The label is one-based: position 0 shows "步骤1" and position 4 shows "步骤5".
        holder.time.setText("步骤" + (position + 1));

        // The time is written only when non-empty. With no else branch, an empty time leaves
        // whatever text the holder already had.
        if (!TextUtils.isEmpty(dataList.get(position).getTime())){
            holder.timeSecond.setText(dataList.get(position).getTime());
        }

        // The type label and its description are shown or hidden together, so the label never
        // appears without a value.
        if(!TextUtils.isEmpty(dataList.get(position).getType())){
            holder.violationBehavior.setVisibility(View.VISIBLE);
            holder.violationBehaviorDes.setVisibility(View.VISIBLE);
            holder.violationBehaviorDes.setText(dataList.get(position).getType());
        }else {
            holder.violationBehavior.setVisibility(View.GONE);
            holder.violationBehaviorDes.setVisibility(View.GONE);
        }


        // The first row hides the line above its dot, so the timeline starts at the first step.
        if (position <= 0){//进度开始，第一个位置

            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            //进度条
            holder.topLine.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);

            //判断第一个位置是否也是最后一个位置
            if (dataList.size() == 1) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.principalLayout.getLayoutParams();
                params.setMargins(DisplayUtil.dip2px(context, 20), 0, 0, 0);
                holder.principalLayout.setLayoutParams(params);
            }

        } else if (position == dataList.size() - 1) {

            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            //进度条
            holder.topLine.setVisibility(View.VISIBLE);
            //进度条
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            //进度条
            holder.topLine.setVisibility(View.VISIBLE);
            //进度条
            holder.line.setVisibility(View.VISIBLE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_repair_audit_flow_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * These connector views are toggled per position in onBindViewHolder.
         */
        public View topLine, line;
        public ImageView principalIcon;
        public TextView time, timeSecond, violationBehaviorDes, violationBehavior;
        public RelativeLayout principalLayout;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            topLine = itemView.findViewById(R.id.view_top);
            line = itemView.findViewById(R.id.view_line);
            time = (TextView) itemView.findViewById(R.id.tv_time);
            timeSecond = (TextView) itemView.findViewById(R.id.tv_time_2);
            principalIcon = itemView.findViewById(R.id.iv_work_principal);
            violationBehaviorDes = itemView.findViewById(R.id.tv_violation_behavior_des);
            violationBehavior = itemView.findViewById(R.id.tv_violation_behavior);
            principalLayout = (RelativeLayout) itemView.findViewById(R.id.rl_work_principal);
        }
    }

}
