/*
 * Shows a list of worker records as rows with the worker's name, the department in parentheses and
 * an editable hours field, and passes row taps, delete taps and hour edits back through
 * OnClickListener. Each time a row is bound, the row's old TextWatcher is taken out of the
 * EditText's tag and replaced with an ItemTextWatch for the new position. Typing then writes the
 * trimmed hours into the shared workerRecords list and asks the listener to recompute the total.
 * The list is stored as passed, so the caller's objects are the ones edited.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.RepairAcceptListBean;

import java.util.List;

public class CompleteMaintenanceAdapter extends RecyclerView.Adapter<CompleteMaintenanceAdapter.ViewHolder> {
    private Context context;
    private int mode;//显示模式
    private String title;//维修保养类别
    /**
     * The same list the caller passed in; setHours calls from ItemTextWatch change the caller's
     * records directly.
     */
    private List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> workerRecords;
    private OnClickListener listener;

    public CompleteMaintenanceAdapter(Context context ,int mode, String title, List<RepairAcceptListBean.DataBean.ListBean.WorkerRecodeBean> workerRecords,OnClickListener listener){
        this.context=context;
        this.mode=mode;
        this.title=title;
        this.workerRecords=workerRecords;
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows, so onBindViewHolder is never called and can
        // index workerRecords without a null check.
        if (workerRecords != null && workerRecords.size() > 0) {
            return workerRecords.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; passing the parent
        // still gives the row its layout params.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_complete_maintenance_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * OnClick and OnDelete receive the position captured when the row was bound. updateTotalHour
     * runs after each hours edit whose position is still inside the list.
     */
    public interface OnClickListener{
        void OnClick(int position);
        void OnDelete(int position);

        void updateTotalHour();
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener=listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Name and department are set when present and cleared otherwise, so a recycled row does
        // not keep the previous worker's text.
        if(!TextUtils.isEmpty(workerRecords.get(position).getWorkerName())) {
            holder.tvName.setText(workerRecords.get(position).getWorkerName());
        } else {
            holder.tvName.setText("");
        }
        if (!TextUtils.isEmpty(workerRecords.get(position).getWorkerDepartmentName())) {
            holder.tvUnit.setText("("+workerRecords.get(position).getWorkerDepartmentName()+")");
        } else {
            holder.tvUnit.setText("");
        }

        holder.tvCheckContent.setVisibility(View.GONE);//检查内容
        holder.tvRunDate.setVisibility(View.GONE);//确认时间
        // Both child views were just hidden, so this always resolves to GONE; the expression keeps
        // the container shown only if one of the children becomes visible.
        holder.llCheckContent.setVisibility(holder.tvCheckContent.getVisibility()==View.VISIBLE ||  holder.tvRunDate.getVisibility()==View.VISIBLE?View.VISIBLE:View.GONE);

        // Rows are recycled, so the EditText may still hold the watcher from a previous position.
        // Without removing it, both watchers would fire, and the old one would write this row's
        // hours into another worker's record.
        if (holder.etTime.getTag() instanceof TextWatcher) {
            holder.etTime.removeTextChangedListener((TextWatcher) holder.etTime.getTag()); // 将前值remove掉
        }
        // Type 0 and type 1 behave the same way in afterTextChanged. Only the position decides
        // which record is updated.
        ItemTextWatch watch=new ItemTextWatch(0,position);
        holder.etTime.addTextChangedListener(watch);
        holder.etTime.setTag(watch);
        holder.etTime.setClickable(true);
        holder.etTime.setFocusable(true);
        holder.etTime.setEnabled(true);

        // The new watcher is already attached, so this setText also fires afterTextChanged. That
        // writes the same hours back and triggers updateTotalHour once for every bind.
        if (!TextUtils.isEmpty(workerRecords.get(position).getHours())) {//维修保养时间
            holder.etTime.setText(workerRecords.get(position).getHours());
        } else {
            holder.etTime.setText("");
        }


        // The lambda keeps the position from bind time. The host gets that index even if the list
        // has changed since and no rebind has happened yet.
        holder.ivDelete.setOnClickListener(v -> onDeleteClicked(position, v));

        holder.llMaintenanceItem.setOnClickListener(v -> onItemClicked(position,v));

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llMaintenanceItem;
        public TextView tvMaintenanceItem , tvName , tvUnit,tvTimeUnit;//时间，人员，单位,
        public EditText etTime;
        public ImageView ivDelete;//删除
        public LinearLayout llCheckContent;//检查内容 和 确认时间
        public TextView tvCheckContent, tvRunDate;//检查内容  和 确认时间

        public ViewHolder(View view) {
            super(view);

            tvMaintenanceItem = (TextView) view.findViewById(R.id.tv_maintenance_item);//工单
            ivDelete=(ImageView) view.findViewById(R.id.iv_delete);

            tvName = (TextView) view.findViewById(R.id.tv_name);//姓名
            tvUnit=(TextView) view.findViewById(R.id.tv_unit);//单位
            etTime=(EditText) view.findViewById(R.id.et_time);//时间
            tvTimeUnit=(TextView) view.findViewById(R.id.tv_time_unit);

            llCheckContent=(LinearLayout)view.findViewById(R.id.ll_check_content) ;//检查内容

            tvCheckContent=(TextView) view.findViewById(R.id.tv_check_content);//检查内容
            tvRunDate=(TextView) view.findViewById(R.id.tv_run_date);//确认时间

            llMaintenanceItem = (LinearLayout) view.findViewById(R.id.ll_maintenance_item);//整体布局
        }

    }


    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.OnClick(position);
        }
    }
    private void onDeleteClicked(int position, View view) {
        if (listener != null) {
            listener.OnDelete(position);
        }
    }

    //编辑的自定义监听类
    public class ItemTextWatch implements TextWatcher {
        /**
         * The position is fixed at construction. A watcher always writes to the record that was at
         * that index when the row was bound.
         */
        private int type,position;
        public ItemTextWatch(int type,int position){
            this.type=type;
            this.position=position;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The size check skips edits from a watcher whose position no longer exists. For
            // example, if the list shrinks to 2 while a watcher holds position 3, the edit is
            // ignored and no total update happens.
            if (workerRecords!=null && !workerRecords.isEmpty() && workerRecords.size()>position){
                switch (type){
                    case 0://人员时间
                        // The text is trimmed before it is stored, so " 2.5 " is saved as "2.5".
                        // Blank or whitespace-only input is saved as "".
                        workerRecords.get(position).setHours(!TextUtils.isEmpty(s.toString().trim())?s.toString().trim():"");
                        break;
                    case 1:
                        workerRecords.get(position).setHours(!TextUtils.isEmpty(s.toString().trim())?s.toString().trim():"");
                        break;
                }

                if (listener != null) {
                    listener.updateTotalHour();
                }
            }
        }
    }

}
