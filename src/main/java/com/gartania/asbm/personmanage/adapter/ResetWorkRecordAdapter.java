/*
 * Draws stop-work and resume-work records as a vertical timeline, one row per entry in dataLists.
 * Rows are bound from their position. The first row gets a green marker and a connector line that
 * starts 10dp below the top. Later rows get a gray marker and a line anchored to the bottom. The
 * bean's fields choose the title and show or hide the report-time and reporter sections. Tapping
 * the title goes through dispatchClick to the OnClickListener with the row position.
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

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.personmanage.bean.StopResetWorkRecordBean;

import java.util.List;

public class ResetWorkRecordAdapter extends RecyclerView.Adapter<ResetWorkRecordAdapter.ViewHolder>{
    private Context context;
    public List<StopResetWorkRecordBean.DataBean.ListBean> dataLists;
    /**
     * May be null, or replaced later through setOnClickListener. dispatchClick reads it at tap
     * time, so the newest listener is the one called.
     */
    private ResetWorkRecordAdapter.OnClickListener listener;
    public boolean showTopLine, showBottomLine;
    private int viewType;

    public ResetWorkRecordAdapter(Context context, int viewType, List<StopResetWorkRecordBean.DataBean.ListBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.viewType = viewType;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    public void setOnClickListener(ResetWorkRecordAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * Sends only the position to the listener; the tapped view is not passed on. With no listener
     * the tap is ignored.
     */
    private void dispatchClick(int position, View view) {
        if (listener != null) {
            listener.onClick(position);
        }
    }

    @NonNull
    @Override
    public ResetWorkRecordAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_reset_work_record_asbm, parent, false);
        return new ResetWorkRecordAdapter.ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ResetWorkRecordAdapter.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // Position 0 is the latest, active step and gets the green marker. Every other position
        // gets the gray one, so each recycled row is reset on every bind.
        if (position > 0) {
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
        } else {
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
        }

        if (position <= 0) {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            param.setMargins(0, DisplayUtil.dip2px(context, 10), 0, 0);
            param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(param);
        } else {
            RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            param.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            param.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(param);
        }
        // business_id "3" labels the row a stop-work order and "4" a resume-work order. Any other
        // non-empty id, or an empty one, leaves the title as it is.
        if (!TextUtils.isEmpty(dataLists.get(position).getBusiness_id())) {
            if ("3".equals(dataLists.get(position).getBusiness_id())) {
                holder.nameText.setText("停工令");
            }else if ("4".equals(dataLists.get(position).getBusiness_id())) {
                holder.nameText.setText("复工令");
            }
        }
        // Each optional section hides its whole layout when its value is empty and also clears the
        // text. For example, a record with no created_at collapses the report-time block.
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_at())) {
            holder.reportTimeLayout.setVisibility(View.VISIBLE);
            holder.reportTimeText.setText(dataLists.get(position).getCreated_at());
        } else {
            holder.reportTimeLayout.setVisibility(View.GONE);
            holder.reportTimeText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_by())) {
            holder.reportPeopleLayout.setVisibility(View.VISIBLE);
            holder.reportPeopleText.setText(dataLists.get(position).getCreated_by());
        } else {
            holder.reportPeopleLayout.setVisibility(View.GONE);
            holder.reportPeopleText.setText("");
        }
        // Only the title text is clickable, not the whole row. The lambda captures the position of
        // this bind.
        holder.nameText.setOnClickListener(v -> dispatchClick(position, v));
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        public ConstraintLayout topLayout;
        public RelativeLayout principalLayout, reportTimeRelative, reportPeopleRelative;
        public View lineView;
        public ImageView principalIcon, threeImage;
        public TextView nameDesText, nameText, reportTimeText, reportPeopleText;
        public ConstraintLayout reportTimeLayout, reportPeopleLayout;
        public ViewHolder(View itemView) {
            super(itemView);
            topLayout = itemView.findViewById(R.id.cl_top);
            principalLayout = itemView.findViewById(R.id.rl_work_principal);
            lineView = itemView.findViewById(R.id.view_line);
            principalIcon = itemView.findViewById(R.id.iv_work_principal);
            nameDesText = itemView.findViewById(R.id.tv_name_des);
            nameText = itemView.findViewById(R.id.tv_name);
            threeImage = itemView.findViewById(R.id.three_image);
            reportTimeLayout = itemView.findViewById(R.id.cl_report_time);
            reportTimeRelative = itemView.findViewById(R.id.rl_report_time);
            reportTimeText = itemView.findViewById(R.id.tv_report_time);
            reportPeopleLayout = itemView.findViewById(R.id.cl_report_people);
            reportPeopleRelative = itemView.findViewById(R.id.rl_report_people);
            reportPeopleText = itemView.findViewById(R.id.tv_report_people);
        }
    }

    public interface OnClickListener {
        void onClick(int pos);
    }
}
