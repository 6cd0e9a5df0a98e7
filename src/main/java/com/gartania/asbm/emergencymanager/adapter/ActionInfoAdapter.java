/*
 * RecyclerView adapter for a vertical timeline of DrillAssessmentBean.DataBean records. Each row
 * shows the update time and the operator name. It also shows an action label built from the
 * record's type and operate codes. A dot icon and a connecting line are styled by whether the row
 * is first, last or in between. Tapping the label sends the row position to the OnClickListener
 * given in the constructor or set later. The adapter keeps the list reference it was given and
 * reads it on every count and bind.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.DrillAssessmentBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

public class ActionInfoAdapter extends RecyclerView.Adapter<ActionInfoAdapter.ViewHolder> {
    private Context context;
    private int mode;
    private List<DrillAssessmentBean.DataBean> dataList;
    private OnClickListener clickListener;

    public ActionInfoAdapter(Context context, int mode, List<DrillAssessmentBean.DataBean> dataList, OnClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.dataList = dataList;
        this.clickListener = listener;
    }

    /**
     * With no listener set, taps on the label are ignored.
     */
    private void onItemClick(int position, View view) {
        if (this.clickListener != null) {
            clickListener.OnAction(position);
        }
    }


    @Override
    public int getItemCount() {
        // A null list is shown as zero rows instead of failing.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    public void setOnClickListener(OnClickListener listener) {
        this.clickListener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (!TextUtils.isEmpty(dataList.get(position).getUpdate_time())) {
            holder.desText.setText(dataList.get(position).getUpdate_time());//只显示操作时间
        }

        //显示操作项
        if (!TextUtils.isEmpty(dataList.get(position).getType())) {
            if (!TextUtils.isEmpty(dataList.get(position).getOperate())) {
                switch (dataList.get(position).getOperate()) {
                    case "1":
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("1".equals(dataList.get(position).getType())?"填写评估表":"填写签到表");
                        holder.statusText.setTextColor(Color.parseColor("#333333"));
                        break;
                    case "2":
                        holder.statusText.setVisibility(View.VISIBLE);
                        holder.statusText.setText("1".equals(dataList.get(position).getType())?"取消评估表":"取消签到表");
                        holder.statusText.setTextColor(Color.parseColor("#999999"));
                        break;
                    default:
                        holder.statusText.setVisibility(View.GONE);
                        break;
                }
            } else {
                holder.statusText.setVisibility(View.GONE);
            }
        } else {
            holder.statusText.setVisibility(View.GONE);
        }


        //最开始第一行
        if (position <= 0) {
            //line图片
            holder.principalIcon.setImageResource(R.mipmap.ic_point_check_light_green);
            //line线
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.setMargins(0, DisplayUtil.dip2px(context, 20), 0, 0);
            holder.lineView.setLayoutParams(layoutParams);
        } else if (position == dataList.size() - 1) {
            //最后一条
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
            //line线
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            layoutParams.setMargins(0, 0, 0, DisplayUtil.dip2px(context, 75));
            holder.lineView.setLayoutParams(layoutParams);
        } else {
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
            //line线
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(layoutParams);
        }
        if (!TextUtils.isEmpty(dataList.get(position).getNickname())) {
            holder.resetTimeText.setText("操作人：" + dataList.get(position).getNickname());
        } else {
            holder.resetTimeText.setText("操作人：");
        }
        // The lambda keeps the position passed to this bind, and that is the index reported on a
        // tap.
        holder.statusText.setOnClickListener(view -> {
            onItemClick(position, view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_action_info_asbm,
                parent, false);
        return new ViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout so that binding does not search for them
     * again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView statusText;
        public TextView desText, resetTimeText;
        public ImageView principalIcon;
        public View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.view_line);
            principalIcon = itemView.findViewById(R.id.iv_work_principal);
            desText = itemView.findViewById(R.id.tv_des);
            statusText = itemView.findViewById(R.id.tv_work_status);
            resetTimeText = itemView.findViewById(R.id.tv_work_reset_time_title);
        }
    }

    /**
     * Receives the list position of the row whose action label was tapped.
     */
    public interface OnClickListener {
        void OnAction(int position);
    }
}
