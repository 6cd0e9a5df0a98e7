/*
 * Renders alert operation records as a timeline. Each row shows the operation name, its time and
 * an optional operator, plus a nested list built from the record's description list when that list
 * is non-empty. The first row gets the blue check icon and a connector line starting 10dp below
 * the top. Later rows get the gray icon and a line aligned to the parent's bottom. Every row is
 * inflated from one layout and bound only from the record at its position.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.AlertOperationRecordBean;

import java.util.List;

/**
 * 告警操作记录
 */
public class AlertOperationRecordAdapter extends RecyclerView.Adapter<AlertOperationRecordAdapter.ViewHolder> {
    private Context context;
    private int displayType;
    /**
     * Public and held by reference; getItemCount and binding read it directly, so edits need an
     * adapter notification.
     */
    public List<AlertOperationRecordBean.DataBean.ListBean> dataLists;
    private OnClickListener clickListener;
    public boolean selectable;
    public boolean editable;

    public AlertOperationRecordAdapter(Context context, int displayType, List<AlertOperationRecordBean.DataBean.ListBean> dataLists, OnClickListener clickListener) {
        this.context = context;
        this.displayType = displayType;

        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }


    public interface OnClickListener {
        void onClick(int position);

        void onSwitchClick(boolean b, int position, int childPosition);

        void onEditClick(int position, int childPosition);
    }

    public void setOnClickListener(OnClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    @Override
    public int getItemCount() {
        // Null yields 0, so no row is bound against a missing list.
        return dataLists != null ? dataLists.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //图标
        if (position <= 0) {
            // Only position 0 gets the blue icon; RecyclerView never passes negative positions, so
            // the <= 0 test acts as a test for 0.
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_blue);
        } else {
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
        }
        if (position <= 0) {
            // Fresh 2dp-wide, full-height params are built on every bind instead of editing the
            // existing ones. This way, rules and margins from the other branch never remain on a
            // recycled view.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            params.setMargins(0, DisplayUtil.dip2px(context, 10), 0, 0);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(params);

        } else {
            // Later rows align the line to the parent bottom with no top margin.
            RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            params1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params1.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(params1);
        }
        //操作
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            // Written only when non-empty, so the name view keeps its prior text for a record
            // without a name.
            holder.nameText.setText(dataLists.get(position).getName());
        }
        //操作时间
        if (!TextUtils.isEmpty(dataLists.get(position).getOperate_time())) {
            holder.actionTimeText.setText(dataLists.get(position).getOperate_time());
        }
        //人员
        if (!TextUtils.isEmpty(dataLists.get(position).getOperation_name())) {
            // The whole people block is hidden when there is no operator name, rather than showing
            // an empty value.
            holder.peopleLayout.setVisibility(View.VISIBLE);
            holder.peopleText.setText(dataLists.get(position).getOperation_name());
        } else {
            holder.peopleLayout.setVisibility(View.GONE);
        }

        //描述列表
        if (dataLists.get(position).getDesc() != null && dataLists.get(position).getDesc().size() > 0) {
            // The department and reason blocks share one condition: both appear only when the
            // description list is non-null and non-empty.
            holder.departmentLayout.setVisibility(View.VISIBLE);
            holder.reasonLayout.setVisibility(View.VISIBLE);
            // A new LinearLayoutManager and child adapter are created on every bind, so a recycled
            // row always shows this record's descriptions. The child adapter gets the description
            // list, two false flags and a null listener.
            holder.childRecycler.setLayoutManager(new LinearLayoutManager(context));
            RecordHandleObjectAdapter recordHandleObjectAdapter = new RecordHandleObjectAdapter(context, false, false, dataLists.get(position).getDesc(),null);
            holder.childRecycler.setAdapter(recordHandleObjectAdapter);
        } else {
            holder.departmentLayout.setVisibility(View.GONE);
            // Both blocks are hidden without touching the child list; it stays invisible while
            // hidden.
            holder.reasonLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout, so viewType is not consulted.
        View view = LayoutInflater.from(context).inflate(R.layout.item_alert_operation_record_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches every row view found once at creation; binding only changes text, icons, visibility
     * and layout params.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout topLayout;
        public RelativeLayout workPrincipalLayout;
        public View lineView;
        public ImageView principalIcon;
        public TextView nameDes;
        public TextView nameText;
        public ImageView threeImage;
        public ConstraintLayout actionTimeLayout;

        public RelativeLayout actionTimeRelative;
        public View actionTimeLine;
        public ImageView actionTimeIcon;
        public TextView actionTimeText;

        public ConstraintLayout departmentLayout;
        public RelativeLayout departmentRelative;
        public TextView departmentText;

        public ConstraintLayout peopleLayout;
        public RelativeLayout peopleRelative;
        public TextView peopleText;

        public ConstraintLayout reasonLayout;
        public RecyclerView childRecycler;


        public ViewHolder(View view) {
            super(view);
            topLayout = view.findViewById(R.id.cl_top);
            workPrincipalLayout = view.findViewById(R.id.rl_work_principal);
            lineView = view.findViewById(R.id.view_line);
            principalIcon = view.findViewById(R.id.iv_work_principal);
            nameDes = view.findViewById(R.id.tv_name_des);
            nameText = view.findViewById(R.id.tv_name);
            threeImage = view.findViewById(R.id.three_image);

            actionTimeLayout = view.findViewById(R.id.cl_action_time);
            actionTimeRelative = view.findViewById(R.id.rl_action_time);
            actionTimeLine = view.findViewById(R.id.view_line_action_time);
            actionTimeIcon = view.findViewById(R.id.iv_action_time);
            actionTimeText = view.findViewById(R.id.tv_action_time);

            departmentLayout = view.findViewById(R.id.cl_inspection_department);
            departmentRelative = view.findViewById(R.id.rl_inspection_department);
            departmentText = view.findViewById(R.id.tv_inspection_department);

            peopleLayout = view.findViewById(R.id.cl_inspection_people);
            peopleRelative = view.findViewById(R.id.rl_inspection_people);
            peopleText = view.findViewById(R.id.tv_inspection_people);

            reasonLayout = view.findViewById(R.id.cl_dis_enable_reason);
            childRecycler = view.findViewById(R.id.rv_child);
        }
    }
}
