/*
 * Renders a timeline of disable and enable events, one row per history ListBean in dataLists. Each
 * bind styles the row from entity_type and adjusts the vertical connector line so the first row's
 * line starts below its top edge. It then fills in the operation time, the operator, the stop
 * period and the reason, hiding the stop-period and reason blocks when their data is empty. Taps
 * on the name text are passed to the OnClickListener with the bound position. The list is read
 * afresh on every bind, so after changing it the caller has to call one of RecyclerView's notify
 * methods.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;

import java.util.List;

/**
 * @describe 停用/启用历史记录
 */

public class DisEnableHistoryAdapter extends RecyclerView.Adapter<DisEnableHistoryAdapter.ViewHolder> {

    /**
     * The list is public and not copied, so each row shows this list as it stands at bind time.
     */
    public List<EnableHistoryListBean.DataBean.ListBean> dataLists;
    private Context context;
    private int deleteMode;
    /**
     * Called from notifyClick. It may be null, in which case taps on the name do nothing.
     */
    private OnClickListener listener;


    /**
     * Receives the adapter position of the row whose name text was tapped.
     */
    public interface OnClickListener {
        void onClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout topLayout;
        public RelativeLayout workPrincipalLayout;
        public View line;
        public ImageView workPrincipalIcon;
        public TextView nameDesc, nameText;
        public ConstraintLayout actionTimeLayout;
        public RelativeLayout actionTimeRow;
        public View actionTimeLine;
        public ImageView actionTimeIcon;
        public TextView actionTimeDesc;
        public TextView actionTimeText;
        public ConstraintLayout actionPeopleLayout;
        public RelativeLayout actionPeopleRow;
        public View actionPeopleLine;
        public ImageView actionPeopleIcon;
        public TextView actionPeopleDesc;
        public TextView actionPeopleText;
        public ConstraintLayout disEnableTimeLayout;
        public RelativeLayout disEnableTimeRow;
        public View disEnableTimeLine;
        public ImageView disEnableTimeIcon;
        public TextView disEnableTimeDesc;
        public TextView disEnableTimeText;
        public ConstraintLayout reasonLayout;
        public RelativeLayout reasonRow;
        public View reasonLine;
        public ImageView reasonIcon;
        public TextView reasonDesc;
        public TextView reasonText;


        /**
         * Each field of a history row uses the same group of views: container, row, line, icon,
         * label and value.
         */
        public ViewHolder(View view) {
            super(view);
            topLayout = view.findViewById(R.id.cl_top);
            workPrincipalLayout = view.findViewById(R.id.rl_work_principal);
            line = view.findViewById(R.id.view_line);
            workPrincipalIcon = view.findViewById(R.id.iv_work_principal);
            nameDesc = view.findViewById(R.id.tv_name_des);
            nameText = view.findViewById(R.id.tv_name);

            actionTimeLayout = view.findViewById(R.id.cl_action_time);
            actionTimeRow = view.findViewById(R.id.rl_action_time);
            actionTimeLine = view.findViewById(R.id.view_line_action_time);
            actionTimeIcon = view.findViewById(R.id.iv_action_time);
            actionTimeDesc = view.findViewById(R.id.tv_action_time_des);
            actionTimeText = view.findViewById(R.id.tv_action_time);

            actionPeopleLayout = view.findViewById(R.id.cl_action_people);
            actionPeopleRow = view.findViewById(R.id.rl_action_people);
            actionPeopleLine = view.findViewById(R.id.view_line_action_people);
            actionPeopleIcon = view.findViewById(R.id.iv_action_people);
            actionPeopleDesc = view.findViewById(R.id.tv_action_people_des);
            actionPeopleText = view.findViewById(R.id.tv_action_people);

            disEnableTimeLayout = view.findViewById(R.id.cl_dis_enable_time);
            disEnableTimeRow = view.findViewById(R.id.rl_dis_enable_time);
            disEnableTimeLine = view.findViewById(R.id.view_line_dis_enable_time);
            disEnableTimeIcon = view.findViewById(R.id.iv_dis_enable_time);
            disEnableTimeDesc = view.findViewById(R.id.tv_dis_enable_time_des);
            disEnableTimeText = view.findViewById(R.id.tv_dis_enable_time);

            reasonLayout = view.findViewById(R.id.cl_dis_enable_reason);
            reasonRow = view.findViewById(R.id.rl_dis_enable_reason);
            reasonLine = view.findViewById(R.id.view_line_dis_enable_reason);
            reasonIcon = view.findViewById(R.id.iv_dis_enable_reason);
            reasonDesc = view.findViewById(R.id.tv_dis_enable_reason_des);
            reasonText = view.findViewById(R.id.tv_dis_enable_reason);

        }
    }

    public DisEnableHistoryAdapter(Context context, int deleteMode, List<EnableHistoryListBean.DataBean.ListBean> beanList, OnClickListener listener) {
        this.context = context;
        this.deleteMode = deleteMode;
        this.dataLists = beanList;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_dis_enable_history_asbm, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //类型为0或1时按停用显示
        if (dataLists.get(position).getEntity_type() == 0 || dataLists.get(position).getEntity_type() == 1) {
            holder.workPrincipalIcon.setImageResource(R.mipmap.ic_dis_enable_point);
        } else {
            // Any entity_type other than 0 or 1, such as 2, falls here and gets the enable icon.
            holder.workPrincipalIcon.setImageResource(R.mipmap.ic_risk_history_true_light);
        }
        //判断是否是第一个item
        if (position > 0) {
            // For rows after the first, the 2dp-wide connector fills the row height, centred and
            // pinned to the bottom.
            RelativeLayout.LayoutParams mLayoutParams1 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutParams1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            mLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            holder.line.setLayoutParams(mLayoutParams1);
        } else {
            // The first row instead gets a 10dp top margin, so its line begins below the top edge.
            // Fresh LayoutParams are built on every bind, so a recycled holder never keeps the
            // other branch's margin.
            RelativeLayout.LayoutParams mLayoutParams1 = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            mLayoutParams1.setMargins(0, DisplayUtil.dip2px(context, 10), 0, 0);
            mLayoutParams1.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
            holder.line.setLayoutParams(mLayoutParams1);
        }
        //类型为0或1时按停用显示
        if (dataLists.get(position).getEntity_type() == 0 || dataLists.get(position).getEntity_type() == 1) {
            // The label and colour follow the same 0-or-1 test as the icon. Both branches set a
            // colour so a recycled row does not keep the other state's colour.
            holder.nameDesc.setText(context.getResources().getString(R.string.dis_enable));
            holder.nameDesc.setTextColor(context.getResources().getColor(R.color.color_D9001B));
        } else {
            holder.nameDesc.setText(context.getResources().getString(R.string.enable));
            holder.nameDesc.setTextColor(context.getResources().getColor(R.color.color_333333));
        }

        //操作时间
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())) {
            holder.actionTimeText.setText(dataLists.get(position).getOperating_time());
        } else {
            // A missing operation time shows the short crossbar string resource instead of blank
            // text.
            holder.actionTimeText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        //停用-启用人
        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())) {
            holder.actionPeopleText.setText(dataLists.get(position).getNickname());
        } else {
            // An empty nickname clears the text; no placeholder is shown.
            holder.actionPeopleText.setText("");
        }
        //停用时间
        if (!TextUtils.isEmpty(dataLists.get(position).getStop_start_time())) {
            // The stop-period block appears only when a start time exists.
            holder.disEnableTimeLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataLists.get(position).getStop_end_time())) {
                // With both times present, the text is the start, a space, the crossbar, a space
                // and a line break, then the end. So start S and end E render as "S <crossbar>"
                // above "E".
                holder.disEnableTimeText.setText(dataLists.get(position).getStop_start_time() + " " +
                        context.getResources().getString(R.string.short_crossbar) + " \n" +
                        dataLists.get(position).getStop_end_time());
            } else {
                // With no end time, the crossbar follows the start directly with no space between
                // them.
                holder.disEnableTimeText.setText(dataLists.get(position).getStop_start_time() +
                        context.getResources().getString(R.string.short_crossbar));
            }

        } else {
            // The text is still reset, so a recycled holder does not keep an old period while the
            // block is hidden.
            holder.disEnableTimeLayout.setVisibility(View.GONE);
            holder.disEnableTimeText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        //停用 启用原因
        if (!TextUtils.isEmpty(dataLists.get(position).getReason())) {
            // The reason block is shown only for a non-empty reason and is hidden otherwise.
            holder.reasonLayout.setVisibility(View.VISIBLE);
            holder.reasonText.setText(dataLists.get(position).getReason());
        } else {
            holder.reasonLayout.setVisibility(View.GONE);
            holder.reasonText.setText("");
        }
        // The lambda captures the position passed to this bind.
        holder.nameText.setOnClickListener(view -> notifyClick(position, view));
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return dataLists != null ? dataLists.size() : 0;
    }

    private void notifyClick(int position, View view) {
        // The null check lets the adapter be built without a listener and have one set later
        // through setOnClickListener.
        if (listener != null) {
            listener.onClick(position);
        }
    }
}
