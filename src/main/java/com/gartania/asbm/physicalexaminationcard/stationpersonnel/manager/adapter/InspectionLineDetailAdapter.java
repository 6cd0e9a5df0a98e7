/*
 * Renders a list of history entries as a vertical timeline of expandable cards. The first row gets
 * a highlighted marker and a connector line that starts 10dp below its top. Later rows get a plain
 * marker and a full-height line aligned to the bottom. Each entry's text fields are copied into
 * labelled sections; an empty value either hides its section or shows the short_crossbar
 * placeholder. Tapping a card's top area flips the entry's expanded flag and rebinds every row,
 * which swaps the up/down arrow. The public editable and compactMode flags are read only while
 * binding, so changing them takes effect at the next bind.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.EnableHistoryListBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.ArrayList;
import java.util.List;

public class InspectionLineDetailAdapter extends RecyclerView.Adapter<InspectionLineDetailAdapter.ViewHolder> {

    private Context context;
    private int layoutType;
    /**
     * Shared with the caller rather than copied: binding and toggling change the entries in place.
     * This covers the expanded flag and the check and content_arr lists.
     */
    public List<EnableHistoryListBean.DataBean.ListBean> dataLists;
    /**
     * Chooses which list of the entry configures the child area. When true it uses check and only
     * sets the heading; when false it uses content_arr and also sets padding and background.
     */
    public boolean editable;
    /**
     * Selects the shorter one-line heading. In read-only mode it also adds 20dp side padding and a
     * grey background.
     */
    public boolean compactMode;
    private OnClickListener listener;

    public InspectionLineDetailAdapter(Context context, int layoutType,
                                       List<EnableHistoryListBean.DataBean.ListBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.layoutType = layoutType;
        this.dataLists = dataLists;
        this.listener = listener;
    }


    public interface OnClickListener {

        void onClick(int position);

        void onSwitchClick(boolean closeable, int faIndex, int sonIndex);

        void onEditClick(int faIndex, int sonIndex);

    }


    @Override
    public int getItemCount() {
        // A null list yields zero rows, so onBindViewHolder is never reached with a null list.
        return dataLists != null ? dataLists.size() : 0;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Position 0 is the top of the timeline and the only row with the lit marker.
        if (position > 0) {
            holder.workPrincipalIcon.setImageResource(R.drawable.bg_inspection_line_un_light);
            holder.line.setVisibility(View.VISIBLE);
            holder.line.setVisibility(View.VISIBLE);
        } else {
            holder.workPrincipalIcon.setImageResource(R.drawable.bg_inspection_line_light);
            holder.line.setVisibility(View.GONE);
            holder.line.setVisibility(View.VISIBLE);
            // With exactly one row, the marker column of that row gets a 20dp left margin. Other
            // rows keep the margins of the inflated layout.
            if (dataLists.size() == 1){
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.workPrincipalLayout.getLayoutParams();
                layoutParams.setMargins(DisplayUtil.dip2px(context, 20), 0, 0, 0);
                holder.workPrincipalLayout.setLayoutParams(layoutParams);
            }
        }
        // New line params are built on every bind, because a recycled holder may move between
        // position 0 and a later position. Both variants are 2dp wide and centred horizontally.
        if (position > 0) {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            linearParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            holder.line.setLayoutParams(linearParams);
        } else {
            RelativeLayout.LayoutParams linearParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2),
                    ViewGroup.LayoutParams.MATCH_PARENT);
            // On the first row the line starts 10dp down, so it does not run above the marker.
            // Later rows instead align it to the bottom at full height.
            linearParams.setMargins(0, DisplayUtil.dip2px(context, 10), 0, 0);
            linearParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.line.setLayoutParams(linearParams);
        }
        //设置姓名
        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())) {
            holder.nameText.setText(dataLists.get(position).getNickname());
        }
        //更多
        if (dataLists.get(position).getExpanded()) {
            holder.moreIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.moreIcon.setImageResource(R.mipmap.ic_emergency_down);
        }

        //设置操作时间
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())) {
            holder.actionTimeText.setText(dataLists.get(position).getOperating_time());
        } else {
            holder.actionTimeText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        //设置巡检部位
        if (!TextUtils.isEmpty(dataLists.get(position).getNickname())) {
            holder.departmentText.setText(dataLists.get(position).getNickname());
        } else {
            holder.departmentText.setText("");
        }
        //设置操作人员
        if (!TextUtils.isEmpty(dataLists.get(position).getStop_start_time())) {
            holder.peopleLayout.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(dataLists.get(position).getStop_end_time())) {
                holder.peopleText.setText(dataLists.get(position).getStop_start_time() + " " +
                        context.getResources().getString(R.string.short_crossbar) + " \n" +
                        dataLists.get(position).getStop_end_time());
            } else {
                holder.peopleText.setText(dataLists.get(position).getStop_start_time() +
                        context.getResources().getString(R.string.short_crossbar));
            }
        } else {
            holder.peopleLayout.setVisibility(View.GONE);
            holder.peopleText.setText(context.getResources().getString(R.string.short_crossbar));
        }
        //设置巡检对象
        if (!TextUtils.isEmpty(dataLists.get(position).getReason())) {
            holder.objectLayout.setVisibility(View.VISIBLE);
            holder.objectText.setText(dataLists.get(position).getReason());
        } else {
            holder.objectLayout.setVisibility(View.GONE);
            holder.objectText.setText("");
        }

        //上报时间
        if (!TextUtils.isEmpty(dataLists.get(position).getOperating_time())) {
            holder.reportTimeLayout.setVisibility(View.VISIBLE);
            holder.reportTimeText.setText(dataLists.get(position).getOperating_time());
        } else {
            holder.reportTimeLayout.setVisibility(View.GONE);
            holder.reportTimeText.setText("");
        }
        //上报人
        if (!TextUtils.isEmpty(dataLists.get(position).getReason())) {
            holder.reportPeopleLayout.setVisibility(View.VISIBLE);
            holder.reportPeopleText.setText(dataLists.get(position).getReason());
        } else {
            holder.reportPeopleLayout.setVisibility(View.GONE);
            holder.reportPeopleText.setText("");
        }

        // The lambda captures the position at bind time. This stays correct because toggleExpanded
        // triggers a full rebind, which installs fresh listeners.
        holder.topLayout.setOnClickListener(v -> toggleExpanded(position, v));
        //设置子任务
        List list = new ArrayList<>();
        for (int i = 0; i < 10; i++) {
            PhysicaCotentlListModel.DataBean.CheckBean checkBean = new PhysicaCotentlListModel.DataBean.CheckBean();
            list.add(checkBean);
        }
        // Placeholders are stored only when the list is null or empty. After the first bind the
        // entry keeps these ten items, and if both lists were empty they share this one list
        // instance.
        if (dataLists.get(position).getCheck() == null || dataLists.get(position).getCheck().isEmpty()) {
            dataLists.get(position).setCheck(list);
        }
        if (dataLists.get(position).getContent_arr() == null || dataLists.get(position).getContent_arr().isEmpty()) {
            dataLists.get(position).setContent_arr(list);
        }

        // Because of the filling above, the size checks below pass for any entry whose list was
        // just replaced. In editable mode only the layout manager and the heading text are set.
        if (editable) {
            if (dataLists.get(position).getCheck() != null && dataLists.get(position).getCheck().size() > 0) {
                holder.childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                if (compactMode) {
                    holder.jobText.setText("检查结果");
                } else {
                    holder.jobText.setText("检查结果\n选项");
                }
            }
        } else {
            if (dataLists.get(position).getContent_arr() != null && dataLists.get(position).getContent_arr().size() > 0) {
                holder.childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
                // The compact branch sets 20dp horizontal padding on the child list and title row,
                // plus the EEEEEE background. The other branch resets padding to zero and the
                // background to white, so a recycled holder does not keep the compact look.
                if (compactMode) {
                    holder.childRecyclerView.setPadding(DisplayUtil.dip2px(context, 20), 0, DisplayUtil.dip2px(context, 20), 0);
                    holder.titleLayout.setPadding(DisplayUtil.dip2px(context, 20), 0, DisplayUtil.dip2px(context, 20), 0);
                    holder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.color_EEEEEE));
                    holder.jobText.setText("检查结果");
                } else {
                    holder.childRecyclerView.setPadding(0, 0, 0, 0);
                    holder.titleLayout.setPadding(0, 0, 0, 0);
                    holder.contentLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.jobText.setText("检查结果选项");
                }
            }
        }
    }




    /**
     * Flips the flag of one entry and then calls notifyDataSetChanged, which rebinds every visible
     * row. That rebind redraws the arrow and refreshes the captured click positions.
     */
    private void toggleExpanded(int position, View v) {
        dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        notifyDataSetChanged();
    }


    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView itself adds the item view to the
        // parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_inspection_line_detail_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Looks up each view of the inflated row once, so binding does not repeat the findViewById
     * calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ConstraintLayout topLayout;
        public RelativeLayout workPrincipalLayout;
        public View line;
        public ImageView workPrincipalIcon;
        public TextView nameText;
        public ImageView moreIcon;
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
        public ConstraintLayout objectLayout;
        public RelativeLayout objectRelative;
        public TextView objectText;
        public ConstraintLayout reportTimeLayout;
        public RelativeLayout reportTimeRelative;
        public TextView reportTimeText;
        public ConstraintLayout reportPeopleLayout;
        public RelativeLayout reportPeopleRelative;
        public TextView reportPeopleText;
        public ConstraintLayout reasonLayout;
        public RelativeLayout reasonRelative;
        public View reasonLine;
        public ImageView reasonIcon;
        public LinearLayout titleLayout;
        public LinearLayout contentLayout;
        public TextView jobText;
        public RecyclerView childRecyclerView;

        public ViewHolder(View v) {
            super(v);
            topLayout = (ConstraintLayout) v.findViewById(R.id.cl_top);
            workPrincipalLayout = (RelativeLayout) v.findViewById(R.id.rl_work_principal);
            line = v.findViewById(R.id.view_line);
            workPrincipalIcon = (ImageView) v.findViewById(R.id.iv_work_principal);
            nameText = (TextView) v.findViewById(R.id.tv_name);
            moreIcon = (ImageView) v.findViewById(R.id.three_image);
            actionTimeLayout = (ConstraintLayout) v.findViewById(R.id.cl_action_time);
            actionTimeRelative = (RelativeLayout) v.findViewById(R.id.rl_action_time);
            actionTimeLine = v.findViewById(R.id.view_line_action_time);
            actionTimeIcon = (ImageView) v.findViewById(R.id.iv_action_time);
            actionTimeText = (TextView) v.findViewById(R.id.tv_action_time);
            departmentLayout = (ConstraintLayout) v.findViewById(R.id.cl_inspection_department);
            departmentRelative = (RelativeLayout) v.findViewById(R.id.rl_inspection_department);
            departmentText = (TextView) v.findViewById(R.id.tv_inspection_department);
            peopleLayout = (ConstraintLayout) v.findViewById(R.id.cl_inspection_people);
            peopleRelative = (RelativeLayout) v.findViewById(R.id.rl_inspection_people);
            peopleText = (TextView) v.findViewById(R.id.tv_inspection_people);
            objectLayout = (ConstraintLayout) v.findViewById(R.id.cl_inspection_object);
            objectRelative = (RelativeLayout) v.findViewById(R.id.rl_inspection_object);
            objectText = (TextView) v.findViewById(R.id.tv_inspection_object);
            reportTimeLayout = (ConstraintLayout) v.findViewById(R.id.cl_report_time);
            reportTimeRelative = (RelativeLayout) v.findViewById(R.id.rl_report_time);
            reportTimeText = (TextView) v.findViewById(R.id.tv_report_time);
            reportPeopleLayout = (ConstraintLayout) v.findViewById(R.id.cl_report_people);
            reportPeopleRelative = (RelativeLayout) v.findViewById(R.id.rl_report_people);
            reportPeopleText = (TextView) v.findViewById(R.id.tv_report_people);
            reasonLayout = (ConstraintLayout) v.findViewById(R.id.cl_dis_enable_reason);
            reasonRelative = (RelativeLayout) v.findViewById(R.id.rl_dis_enable_reason);
            reasonLine = v.findViewById(R.id.view_line_dis_enable_reason);
            reasonIcon = (ImageView) v.findViewById(R.id.iv_dis_enable_reason);
            titleLayout=(LinearLayout)v.findViewById(R.id.ll_rv_title);
            contentLayout = (LinearLayout) v.findViewById(R.id.include_layout);
            jobText = (TextView) v.findViewById(R.id.tv_job_3);
            childRecyclerView = (RecyclerView) v.findViewById(R.id.rv_child);


        }
    }

}
