/*
 * Binds the rows of one task group inside WorkBenchAllTaskAdapter; each row shows a name and a
 * count capped at "99+". The background depends on the taskType passed down from the parent. In
 * the grouped mode (empty taskType), named children get a grey rounded background and everything
 * else a white rounded one. Taps report only the child position, and the parent adapter turns that
 * into the full set of fields for its own listener.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.WorkBenchListDetailBean;

import java.util.List;

/**
 *  描述：任务看板
 */
public class WorkBenchAllTaskChildAdapter extends RecyclerView.Adapter<WorkBenchAllTaskChildAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    public List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> listBeans;//待办类型数据的集合
    private String taskType;

    public WorkBenchAllTaskChildAdapter(Context context, String taskType, List<WorkBenchListDetailBean.DataBean.ListBean.ChildBean> list,OnClickListener listener) {
        this.context = context;
        this.listBeans = list;
        this.taskType = taskType;
        this.clickListener = listener;
    }

    public interface OnClickListener {
        void onItemClick(int position);
    }

    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;//布局
        public TextView nameText;//item名称
        public TextView countText;//item数据

        public ViewHolder(View itemView) {
            super(itemView);
            layout = (LinearLayout) itemView.findViewById(R.id.ll_child_layout);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
            countText = (TextView) itemView.findViewById(R.id.tv_num);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans == null ? 0 : listBeans.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The background is grey only when taskType is empty and the child has a name. A non-empty
        // taskType or a nameless child gets white.
        if (TextUtils.isEmpty(taskType)){
            if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())){
                holder.layout.setBackgroundResource(R.drawable.bg_repair_shallow_gray_4);
            }else {
                holder.layout.setBackgroundResource(R.drawable.bg_corners_white_6);
            }
        }else {
            holder.layout.setBackgroundResource(R.drawable.bg_corners_white_6);
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        } else {
            holder.nameText.setText("");
        }
        // Values longer than two characters are capped: "42" shows "42", "100" shows "99+". Unlike
        // the parent's group count, the value "0" gets no special test here.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getValue())) {
            if (listBeans.get(position).getValue().length() > 2) {
                holder.countText.setText("99+");
            } else {
                holder.countText.setText(listBeans.get(position).getValue());
            }
        } else {
            holder.countText.setText("");
        }
        // The listener is replaced on each bind, so a recycled row reports its current position.
        holder.itemView.setOnClickListener((v) -> {
            notifyItemClick(position, v);
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_work_bench_all_task_child_asbm, parent, false);
        return new ViewHolder(view);
    }

    private void notifyItemClick(int position, View view) {
        if (clickListener != null) {
            // Only the index is reported, so the receiver must read the item from the same list it
            // gave this adapter.
            clickListener.onItemClick(position);
        }
    }
}
