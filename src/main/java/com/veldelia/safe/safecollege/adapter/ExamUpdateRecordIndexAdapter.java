/*
 * Lists exam update entries as numbered rows, each with a colored status label derived from the
 * entry's integer flags. The caller passes the list, a mode value and a ViewClickListener, and
 * tapping any row passes its position to that listener.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.safecollege.bean.ExamUpdateSortListBean;

import java.util.List;

public class ExamUpdateRecordIndexAdapter extends RecyclerView.Adapter<ExamUpdateRecordIndexAdapter.ViewHolder> {

    private int mode;
    private Context context; // 定义上下文，用于找到资源文件目录
    /**
     * Read by index during binding; getItemCount gives 0 whenever EmptyUtils reports the list
     * empty.
     */
    public List<ExamUpdateSortListBean.DataBean> dataLists;

    public interface ViewClickListener {
        void OnItemClick(int pos);
    }

    private ViewClickListener listener;

    /**
     * 赋值构造器
     *
     * @param context      上下文，Activity自身（this）
     * @param dataLists    数据源
     * @param listener    item点击事件
     */
    public ExamUpdateRecordIndexAdapter(Context context, int mode,  List<ExamUpdateSortListBean.DataBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    /**
     * Ignores taps while no listener is set; the view is not passed on.
     */
    private void handleItemClick(int pos, View v) {
        if (listener != null) {
            listener.OnItemClick(pos);
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener onClickListener) {
        this.listener = onClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Numbering is 1-based: position 0 shows "1", position 4 shows "5".
        holder.numText.setText(String.valueOf(position + 1));

        // Success takes priority. The label reads success if any of update_all, update_question,
        // update_answer or question_replace equals 1. Only then are update_fail and
        // delete_question checked, in that order. For example, update_answer 1 with update_fail 1
        // shows success, and all flags 0 with delete_question 1 shows the deletion label.
        if (dataLists.get(position).getUpdate_all() == 1 || dataLists.get(position).getUpdate_question() == 1 ||
                dataLists.get(position).getUpdate_answer() == 1 || dataLists.get(position).getQuestion_replace() == 1
        ) {
            holder.statusText.setText("更新成功");
            holder.statusText.setTextColor(Color.parseColor("#339900"));
        } else {
            if (dataLists.get(position).getUpdate_fail() == 1) {
                // 更新失败
                holder.statusText.setText("更新失败");
                holder.statusText.setTextColor(Color.parseColor("#FF0000"));
            } else if (dataLists.get(position).getDelete_question() == 1) {
                // 试题删除
                holder.statusText.setText("试题删除");
                holder.statusText.setTextColor(Color.parseColor("#333333"));
            } else {
                // Clearing the text matters for recycled holders, which would otherwise keep the
                // previous row's status.
                holder.statusText.setText("");
            }
        }

        // item点击事件
        holder.itemView.setOnClickListener(v -> {
            // Here the whole row is the click target, whereas the record adapter listens only on
            // its report label.
            handleItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // 根据条目布局创建View
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_exam_update_record_index, parent, false);

        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        // 界面控件
        public RelativeLayout parentLayout;
        public TextView numText;
        public TextView statusText;


        public ViewHolder(View itemView) {
            super(itemView);
            parentLayout = (RelativeLayout) itemView.findViewById(R.id.rl_parent);
            numText = (TextView) itemView.findViewById(R.id.tv_num);
            statusText = (TextView) itemView.findViewById(R.id.tv_status);

        }
    }
}
