/*
 * Shows a user's past exam attempts as a vertical timeline in a RecyclerView, one row per
 * ExamHistoryListBean.DataBean. onCreateViewHolder inflates the row and the ViewHolder caches its
 * views. onBindViewHolder then styles the timeline marker by position and fills the name, start
 * time, submit time, score and pass status from the record at that index. Tapping the name text is
 * the only click passed to the caller, through the OnClickListener given to the constructor or
 * swapped in later with setOnClickListener.
 */
package com.veldelia.safe.safecollege.adapter;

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
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ExamHistoryListBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

//历史考试适配器
public class ExamHistoryAdapter extends RecyclerView.Adapter<ExamHistoryAdapter.ViewHolder> {
    private Context context;
    private int type;
    /**
     * Read by index in onBindViewHolder with no null check, so it must be non-null whenever
     * getItemCount is above zero.
     */
    public List<ExamHistoryListBean.DataBean> dataLists;
    private OnClickListener listener;

    /**
     * 构造方法
     */
    public ExamHistoryAdapter(Context context, int type, List<ExamHistoryListBean.DataBean> data, OnClickListener listener) {
        this.context = context;
        this.type = type;
        this.dataLists = data;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params resolve against it.
        View v = LayoutInflater.from(context).inflate(R.layout.item_exam_history_asbm, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only index 0 takes this branch, since adapter positions are never negative; its
        // connector line starts 10dp below the row's top.
        if (position <= 0) {
            //历史设置选中第一个
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_history_true_light);
            //重新创建布局
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);// 2个参数，宽和高
            params.setMargins(0, DisplayUtil.dip2px(context, 10), 0, 0);//4个参数，左上右下
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            // Fresh params are built on every bind because holders are recycled, so a row that was
            // once first does not keep the top margin.
            holder.viewLine.setLayoutParams(params);
        } else {
            //重新设置布局颜色，还原改变的颜色
            holder.principalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
            // Other rows get no top margin and a line aligned to the parent bottom, replacing
            // whatever params an earlier bind left.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(DisplayUtil.dip2px(context, 2), ViewGroup.LayoutParams.MATCH_PARENT);// 2个参数，宽和高
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.viewLine.setLayoutParams(params);
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getFinal_name())) {
            holder.nameText.setText(dataLists.get(position).getFinal_name());
        }else{
            // Cleared explicitly so a recycled row does not keep the previous record's name.
            holder.nameText.setText("");
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getUser_start_time())) {
            holder.startTimeText.setText("开始时间：" + dataLists.get(position).getUser_start_time());
        } else {
            // A missing start time shows the label followed by the short_crossbar string resource.
            holder.startTimeText.setText("开始时间：" + context.getResources().getString(R.string.short_crossbar));
        }
        // A submit time starting with "0" is treated like an empty one, so for example "0" falls
        // to the else branch and shows the crossbar.
        if (!TextUtils.isEmpty(dataLists.get(position).getSubmit_time()) && !dataLists.get(position).getSubmit_time().startsWith("0")) {
            holder.endTimeText.setText("交卷时间：" + dataLists.get(position).getSubmit_time());
        } else {
            holder.endTimeText.setText("交卷时间：" + context.getResources().getString(R.string.short_crossbar));
        }
        if (!TextUtils.isEmpty(dataLists.get(position).getUser_score())) {
            holder.scoreText.setText("考试得分：" + dataLists.get(position).getUser_score());
        } else {
            // An empty score shows only the label, with nothing after the colon.
            holder.scoreText.setText("考试得分：");
        }
        // Only is_pass equal to 1 counts as passed; 0 or any other value shows the failed text.
        if (dataLists.get(position).is_pass()==1) {
            holder.statusText.setText("考试状态：合格");
        } else {
            holder.statusText.setText("考试状态：不合格");
        }
        //条目点击
        holder.nameText.setOnClickListener(v -> handleItemClick(position, v));
    }

    /**
     * 处理RecyclerView条目项的点击事件
     *
     * @param position 条目索引
     * @param v        被点击的视图
     */
    private void handleItemClick(int position, View v) {
        // With no listener the tap is ignored; the position passed is the one captured when the
        // row was last bound.
        if (listener != null) {
            listener.onClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so RecyclerView never binds against it.
        return dataLists != null ? dataLists.size() : 0;
    }

    //设置点击事件
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public View viewLine;
        public ConstraintLayout topLayout;
        public RelativeLayout principalLayout;
        public ImageView principalIcon;
        public TextView nameText, startTimeText, endTimeText, scoreText, statusText;
        public LinearLayout bottomLayout;
        public RelativeLayout resetContainer, delayContainer;

        public ViewHolder(View itemView) {
            super(itemView);
            viewLine = itemView.findViewById(R.id.view_line);
            topLayout = itemView.findViewById(R.id.cl_top);
            principalLayout = itemView.findViewById(R.id.rl_work_principal);
            principalIcon = itemView.findViewById(R.id.iv_work_principal);
            nameText = itemView.findViewById(R.id.tv_name);
            startTimeText = itemView.findViewById(R.id.tv_start_time);
            endTimeText = itemView.findViewById(R.id.tv_end_time);
            scoreText = itemView.findViewById(R.id.tv_score);
            statusText = itemView.findViewById(R.id.tv_status);
            resetContainer = itemView.findViewById(R.id.rl_work_reset_container_time);
            delayContainer = itemView.findViewById(R.id.rl_delay_container_time);
            bottomLayout = itemView.findViewById(R.id.ll_bottom);
        }
    }

    /**
     * Receives the adapter position of the tapped row, which the caller uses to index its own
     * list.
     */
    public interface OnClickListener {
        void onClick(int pos);
    }
}
