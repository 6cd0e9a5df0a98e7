/*
 * Renders a timeline of repair dispatch history, one row per RepairDispatchHistoryListBean. Each
 * row has a dot, a vertical connector line, a fixed label and several optional sections. Each
 * section has its own layout, container, line, icon, label and text views, which ViewHolder looks
 * up once. onBindViewHolder sets the connector's layout parameters by position and shows each
 * optional section only when its string is non-empty. Taps on the name text go through
 * dispatchItemClick to the OnClickListener, which comes from the constructor or from a later
 * setOnClickListener call.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.RepairDispatchHistoryListBean;

import java.util.List;

public class DispatchHistoryAdapter extends RecyclerView.Adapter<DispatchHistoryAdapter.ViewHolder> {
    private Context context;
    /**
     * Public list. A null list reports zero rows, so onBindViewHolder only reads it by position
     * when getItemCount has reported rows.
     */
    public List<RepairDispatchHistoryListBean> dataLists;
    private OnClickListener clickListener;
    private int itemStyle;

    public DispatchHistoryAdapter(Context context,int itemStyle, List<RepairDispatchHistoryListBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.itemStyle = itemStyle;
        this.dataLists = dataLists;
        this.clickListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataLists!=null?dataLists.size():0;
    }

    /**
     * A non-static inner class. The view groups follow the layout's id prefixes, and some group
     * names don't match the data placed in them (see onBindViewHolder).
     */
    public class  ViewHolder extends RecyclerView.ViewHolder {
        public ImageView workPrincipalIcon;
        public TextView workPrincipalLabel;
        public TextView workPrincipalName;
        public ImageView actionTimeIcon;
        public TextView actionTimeLabel;
        public TextView actionTimeText;
        public ImageView actionPeopleIcon;
        public TextView actionPeopleLabel;
        public TextView actionPeopleText;
        public ImageView disableTimeIcon;
        public TextView disableTimeLabel;
        public TextView disableTimeText;
        public ImageView disableReasonIcon;
        public TextView disableReasonLabel;
        public TextView disableReasonText;
        public ImageView markIcon;
        public TextView markLabel;
        public TextView markText;
        public ImageView photoIcon;
        public TextView photoLabel;
        public TextView photoText;
        public ConstraintLayout topLayout;
        public RelativeLayout workPrincipalLayout;
        public View workPrincipalLine;
        public  ConstraintLayout actionTimeLayout;
        public  RelativeLayout actionTimeContainer;
        public View actionTimeLine;
        public  ConstraintLayout actionPeopleLayout;
        public  RelativeLayout actionPeopleContainer;
        public View actionPeopleLine;
        public  ConstraintLayout disableTimeLayout;
        public  RelativeLayout disableTimeContainer;
        public View disableTimeLine;
        public  ConstraintLayout disableReasonLayout;
        public  RelativeLayout disableReasonContainer;
        public View disableReasonLine;
        public  ConstraintLayout markLayout;
        public  RelativeLayout markContainer;
        public View markLine;
        public  ConstraintLayout photoLayout;
        public  RelativeLayout photoContainer;
        public View photoLine;

        public ViewHolder(View itemView) {
            super(itemView);
            // Views without the action, dis_enable, mark or photo prefixes form the row's head:
            // the dot icon, the view_line connector, the label and the name.
            topLayout =  itemView.findViewById(R.id.cl_top);
            workPrincipalLayout =  itemView.findViewById(R.id.rl_work_principal);
            workPrincipalLine =   itemView.findViewById(R.id.view_line);
            workPrincipalIcon = itemView.findViewById(R.id.iv_work_principal);
            workPrincipalLabel = itemView.findViewById(R.id.tv_name_des);
            workPrincipalName = itemView.findViewById(R.id.tv_name);

            actionTimeLayout =  itemView.findViewById(R.id.cl_action_time);
            actionTimeContainer =  itemView.findViewById(R.id.rl_action_time);
            actionTimeLine =  itemView.findViewById(R.id.view_line_action_time);
            actionTimeIcon = itemView.findViewById(R.id.iv_action_time);
            actionTimeLabel = itemView.findViewById(R.id.tv_action_time_des);
            actionTimeText = itemView.findViewById(R.id.tv_action_time);

            actionPeopleLayout =  itemView.findViewById(R.id.cl_action_people);
            actionPeopleContainer =  itemView.findViewById(R.id.rl_action_people);
            actionPeopleLine =  itemView.findViewById(R.id.view_line_action_people);
            actionPeopleIcon = itemView.findViewById(R.id.iv_action_people);
            actionPeopleLabel = itemView.findViewById(R.id.tv_action_people_des);
            actionPeopleText = itemView.findViewById(R.id.tv_action_people);

            disableTimeLayout =  itemView.findViewById(R.id.cl_dis_enable_time);
            disableTimeContainer =  itemView.findViewById(R.id.rl_dis_enable_time);
            disableTimeLine =  itemView.findViewById(R.id.view_line_dis_enable_time);
            disableTimeIcon = itemView.findViewById(R.id.iv_dis_enable_time);
            disableTimeLabel = itemView.findViewById(R.id.tv_dis_enable_time_des);
            disableTimeText = itemView.findViewById(R.id.tv_dis_enable_time);

            disableReasonLayout =  itemView.findViewById(R.id.cl_dis_enable_reason);
            disableReasonContainer =  itemView.findViewById(R.id.rl_dis_enable_reason);
            disableReasonLine =  itemView.findViewById(R.id.view_line_dis_enable_reason);
            disableReasonIcon = itemView.findViewById(R.id.iv_dis_enable_reason);
            disableReasonLabel = itemView.findViewById(R.id.tv_dis_enable_reason_des);
            disableReasonText = itemView.findViewById(R.id.tv_dis_enable_reason);

            markLayout =  itemView.findViewById(R.id.cl_mark);
            markContainer =  itemView.findViewById(R.id.rl_mark);
            markLine =  itemView.findViewById(R.id.view_mark);
            markIcon = itemView.findViewById(R.id.iv_mark);
            markLabel = itemView.findViewById(R.id.tv_mark_des);
            markText = itemView.findViewById(R.id.tv_mark);

            photoLayout =  itemView.findViewById(R.id.cl_photo);
            photoContainer =  itemView.findViewById(R.id.rl_photo);
            photoLine =  itemView.findViewById(R.id.view_photo);
            photoIcon = itemView.findViewById(R.id.iv_photo);
            photoLabel = itemView.findViewById(R.id.tv_photo_des);
            photoText = itemView.findViewById(R.id.tv_photo);

        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (position != 0 && position == dataLists.size() - 1) {
            holder.workPrincipalIcon.setImageResource(R.drawable.bg_maintenance_dot);

        } else {
            holder.workPrincipalIcon.setImageResource(R.drawable.bg_maintenance_dot);
        }

        // The first row's connector gets a top margin of dip2px(context, 10), while later rows'
        // connectors align to the parent's bottom. Both cases use a width of dip2px(context, 2)
        // and the parent's full height.
        if (position <= 0) {
            // New LayoutParams are built on every bind, so a recycled row drops the margin or the
            // ALIGN_PARENT_BOTTOM rule set for its previous position.
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, DisplayUtil.dip2px(context, 10), 0, 0);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.workPrincipalLine.setLayoutParams(layoutParams);

        } else {
            RelativeLayout.LayoutParams layoutParams =
                    new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), RelativeLayout.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.workPrincipalLine.setLayoutParams(layoutParams);
        }


        // Every row gets the same fixed label text and color, whatever its position or data.
        holder.workPrincipalLabel.setText("第一次派工");
        holder.workPrincipalLabel.setTextColor(context.getResources().getColor(R.color.color_333333));

        //更新列表数据
        if (!TextUtils.isEmpty(dataLists.get(position).getMaintenanceStartTime())){
            holder.actionTimeLayout.setVisibility(View.VISIBLE);
            holder.actionTimeText.setText(dataLists.get(position).getMaintenanceStartTime());
        }else {
            holder.actionTimeLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getDepartment())){
            holder.actionPeopleLayout.setVisibility(View.VISIBLE);
            holder.actionPeopleText.setText(dataLists.get(position).getDepartment());
        }else {
            holder.actionPeopleLayout.setVisibility(View.GONE);
        }
        // For example, a bean with a department but no dispatcher name shows the action-people
        // section and hides the disable-time one.
        if (!TextUtils.isEmpty(dataLists.get(position).getDispatcherName())){
            holder.disableTimeLayout.setVisibility(View.VISIBLE);
            holder.disableTimeText.setText(dataLists.get(position).getDispatcherName());
        }else {
            holder.disableTimeLayout.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getMaintenancePersonName())){
            holder.disableReasonLayout.setVisibility(View.VISIBLE);
            holder.disableReasonText.setText(dataLists.get(position).getMaintenancePersonName());
        }else {
            holder.disableReasonLayout.setVisibility(View.GONE);
        }
        // Only the name text is clickable, not the whole row. The position is captured at bind
        // time.
        holder.workPrincipalName.setOnClickListener(view -> dispatchItemClick(position, view));
    }



    /**
     * view点击事件
     * @param position position
     * @param view view
     */
    private void dispatchItemClick( int position, View view) {
        // Without a listener, the tap is dropped.
        if (clickListener != null) clickListener.onClick(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the stored context rather than the parent's. attachToRoot is false so that
        // RecyclerView adds the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_dispatch_history_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * The callback receives the adapter position of the tapped row.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    /**
     * Replaces the constructor's listener. dispatchItemClick reads this field at tap time, so no
     * rebind is needed.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

}
