/*
 * Binds a list of exam update records to RecyclerView rows, each showing an icon, a vertical line,
 * the record's creation time and the updater's nickname, plus a tappable "view report" label. The
 * activity supplies the list and an OnClickListener, and tapping that label sends the row's
 * position to the listener through handleItemClick. The first row gets a different icon and a
 * shorter line than every later row.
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

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.UpdateExamListBean;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;

import java.util.List;

public class ExamUpdateRecordAdapter extends RecyclerView.Adapter<ExamUpdateRecordAdapter.ViewHolder> {

    private Context context; // 定义上下文，用于找到资源文件目录
    /**
     * Read by index in onBindViewHolder, so the list must not change size without notifying the
     * adapter; a null list gives zero rows through getItemCount.
     */
    public List<UpdateExamListBean.DataBean> dataLists;

    public interface OnClickListener {
        void onClick(int pos);
    }

    /**
     * May be null, in which case handleItemClick ignores taps; setOnClickListener can replace it
     * later.
     */
    private OnClickListener listener;

    /**
     * 赋值构造器
     *
     * @param context   上下文，Activity自身（this）
     * @param dataLists 数据源
     * @param listener  item点击事件
     */
    public ExamUpdateRecordAdapter(Context context, List<UpdateExamListBean.DataBean> dataLists, OnClickListener listener) {
        this.context = context;
        this.dataLists = dataLists;
        this.listener = listener;
    }

    /**
     * recyclerView 的 item 点击事件
     */
    private void handleItemClick(int pos, View v) {
        // The view argument is not forwarded; only the position reaches the listener.
        if (listener != null) {
            listener.onClick(pos);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        if (position <= 0) {
            holder.workPrincipalIcon.setImageResource(R.mipmap.ic_risk_history_true_light);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    DisplayUtil.dip2px(context, 2.0f), DisplayUtil.dip2px(context, 25.0f)
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(params);
        } else {
            holder.workPrincipalIcon.setImageResource(R.mipmap.ic_risk_check_true_gray);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    DisplayUtil.dip2px(context, 2.0f), RelativeLayout.LayoutParams.MATCH_PARENT
            );
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            holder.lineView.setLayoutParams(params);
        }

        // 更新时间
        if (!TextUtils.isEmpty(dataLists.get(position).getCreated_at())) {
            holder.updateTimeText.setText("更新时间：" + dataLists.get(position).getCreated_at());
        } else {
            holder.updateTimeText.setText("更新时间：");
        }

        // 更新人
        holder.updatePersonText.setText(dataLists.get(position).getNickname());

        // 查看报告
        holder.lookReportText.setOnClickListener(v -> {
            handleItemClick(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With attachToRoot false, RecyclerView attaches the row itself while the parent's layout
        // params are still applied to it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_exam_update_record_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public View lineView;
        public RelativeLayout topLayout;  // 上层局部的布局

        // 更新时间
        public RelativeLayout workPrincipalLayout;
        public ImageView workPrincipalIcon;
        public TextView updateTimeText;
        public TextView updatePersonText;
        public TextView lookReportText; // 查看报告文本

        public RelativeLayout workResetTimeContainer;
        public RelativeLayout delayTimeContainer;

        // 底层布局
        public LinearLayout bottomLayout;

        /**
         * Child views are looked up once per holder so binds can reuse them; onBindViewHolder
         * works only with lineView, workPrincipalIcon and the three text views.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.view_line);
            topLayout = (RelativeLayout) itemView.findViewById(R.id.rl_top);
            workPrincipalLayout = (RelativeLayout) itemView.findViewById(R.id.rl_work_principal);
            workPrincipalIcon = (ImageView) itemView.findViewById(R.id.iv_work_principal);
            updateTimeText = (TextView) itemView.findViewById(R.id.tv_update_time);
            updatePersonText = (TextView) itemView.findViewById(R.id.tv_update_person);
            lookReportText = (TextView) itemView.findViewById(R.id.tv_look_report);
            workResetTimeContainer = (RelativeLayout) itemView.findViewById(R.id.rl_work_reset_container_time);
            delayTimeContainer = (RelativeLayout) itemView.findViewById(R.id.rl_delay_container_time);
            bottomLayout = (LinearLayout) itemView.findViewById(R.id.ll_bottom);
        }
    }
}
