/*
 * Binds a list of task person records into rows that show a person's name, their work hours and a
 * comma-joined list of project names, all as read-only text. The adapter keeps the caller's list
 * reference and reads it again on every bind, so edits to those objects show once the owner
 * notifies the adapter. A tap on a row's project area reports that row's position through OnClick.
 * The nested ItemTextWatch writes edited hours back into the same list at a fixed position, then
 * calls updateTotalHour so the owner can recompute a total.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.MaintainTaskDetailBean;

import java.util.List;

/**
 * 填报人员列表的适配器
 */
public class WorkLoadPersonAdapter extends RecyclerView.Adapter<WorkLoadPersonAdapter.ViewHolder> {
    private Context context;
    private int mode;
    /**
     * The constructor stores the caller's list reference, so ItemTextWatch writes land in the
     * caller's own objects.
     */
    private List<MaintainTaskDetailBean.DataBean.TaskPersonInfoBean> taskPersons;
    /**
     * May be null, so notifyClick and afterTextChanged both check it before calling.
     */
    private OnClickListener listener;

    public WorkLoadPersonAdapter(Context context, int mode, List<MaintainTaskDetailBean.DataBean.TaskPersonInfoBean> taskPersons,
                                 OnClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.taskPersons = taskPersons;
        this.listener = listener;
    }

    /**
     * 定义点击事件
     */
    public interface OnClickListener {
        /**
         * Receives the position captured when the row was bound, not a live adapter position.
         */
        void OnClick(int position);//点击
        /**
         * Takes no argument; the receiver has to read the hours back out of the list itself.
         */
        void updateTotalHour();//修改维保时间时回调


    }

    /**
     * Replaces the listener passed to the constructor; passing null turns off both callbacks.
     */
    public void setOnClickListener(WorkLoadPersonAdapter.OnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The view is accepted but not forwarded; only the position reaches the listener.
     */
    private void notifyClick(int position, View v) {
        if (listener != null) {
            listener.OnClick(position);
        }
    }
    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list, so no bind is ever requested against a null
        // list.
        if (taskPersons != null && taskPersons.size() > 0) {
            return taskPersons.size();
        }
        return 0;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WorkLoadPersonAdapter.ViewHolder holder, final int position) {
        //填报人员姓名
        if(!TextUtils.isEmpty(taskPersons.get(position).getUser_name())) {
            // Both branches set the text because holders are reused; without the else branch, a
            // recycled row would keep the previous person's name.
            holder.tvPerson.setText(taskPersons.get(position).getUser_name());
        }else{
            holder.tvPerson.setText("");
        }
        holder.tvPerson.setHint("");

        //维保时间设置不可点击/设置不可编辑
        holder.etMaintenanceTime.setClickable(false);
        // Unclickable, unfocusable and disabled together, so in this adapter the hours field is
        // display-only.
        holder.etMaintenanceTime.setFocusable(false);
        holder.etMaintenanceTime.setEnabled(false);
        //维保时间
        if (!TextUtils.isEmpty(taskPersons.get(position).getWork_hours())){
            holder.etMaintenanceTime.setText(taskPersons.get(position).getWork_hours());
        }else{
            holder.etMaintenanceTime.setText("");
        }
        holder.etMaintenanceTime.setHint("");

        // The names are joined with a comma after each one, and the last character is then cut:
        // ["A","B"] becomes "A,B," and then "A,B".
        if (taskPersons.get(position).getProject_name() != null && !taskPersons.get(position).getProject_name().isEmpty()) {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < taskPersons.get(position).getProject_name().size(); i++) {
                sb.append(taskPersons.get(position).getProject_name().get(i));
                sb.append(",");
            }
            // The loop appends at least one comma, so sb is never empty here and removing its last
            // character stays in range.
            if (!TextUtils.isEmpty(sb)) {
                holder.tvMaintenanceItem.setText(sb.delete(sb.length() - 1, sb.length()).toString());
            }
        }else {
            holder.tvMaintenanceItem.setText("");
        }
        holder.tvMaintenanceItem.setHint("");

        //设置下拉icon不可见
        holder.ivMaintenanceItem.setVisibility(View.GONE);
        //点击维保项目内容
        holder.llMaintenanceItem.setOnClickListener(v->notifyClick(position, v));
    }

    @NonNull
    @Override
    public WorkLoadPersonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so that layout params resolve.
        view  = LayoutInflater.from(context).inflate(R.layout.item_work_load_person, parent, false);
        return new WorkLoadPersonAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llMaintenanceItem;//维保项目内容
        public TextView tvMaintenanceItem;
        public ImageView ivMaintenanceItem;
        public LinearLayout llPerson;//填报人员
        public TextView tvPerson;
        public LinearLayout llMaintenanceTime;//维保时间
        /**
         * Declared as a TextView despite the "et" prefix, matching the read-only use in
         * onBindViewHolder.
         */
        public TextView etMaintenanceTime;



        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            llMaintenanceItem = itemView.findViewById(R.id.ll_maintenance_item);
            tvMaintenanceItem = itemView.findViewById(R.id.tv_maintenance_item);
            ivMaintenanceItem = itemView.findViewById(R.id.iv_maintenance_item);
            llPerson = itemView.findViewById(R.id.ll_person);
            tvPerson = itemView.findViewById(R.id.tv_person);
            llMaintenanceTime = itemView.findViewById(R.id.ll_maintenance_time);
            etMaintenanceTime = itemView.findViewById(R.id.et_maintenance_time);
        }
    }


    /**
     * column selects which field is written back. Only column 0 stores work hours, but every
     * column still triggers updateTotalHour.
     */
    public class ItemTextWatch implements TextWatcher {
        private int position; // 位置
        private int column; // 列

        public ItemTextWatch(int column, int position) {
            this.column = column;
            this.position = position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }


        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            // The bounds check keeps get(position) in range if the list shrank after this watcher
            // was created.
            if (taskPersons != null && !taskPersons.isEmpty() && taskPersons.size() > position) {
                //更新维保时间
                if (column == 0) {
                    // Input is trimmed before it is stored, so "  2.5 " is saved as "2.5" and
                    // input made only of spaces is saved as "".
                    taskPersons.get(position).setWork_hours(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                }
                //计算总工时工作量
                if (listener != null) {
                    listener.updateTotalHour();
                }
            }

        }
    }
}
