/*
 * Shows maintenance data items as rows with a user name, a comma-joined list of project names and
 * a work-hours field, and reports row taps and hour edits through OnClickListener. Binding uses
 * the same watcher swap as CompleteMaintenanceAdapter: the previous watcher is stored in the hours
 * view's tag, removed, and replaced with one bound to the new position. Edits write the trimmed
 * hours into the shared dataList and call updateTotalHour. Text that starts with a decimal point
 * is not written back.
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
import com.gartania.asbm.startupcard.report.bean.CompleteMaintenanceItemBean;

import java.util.List;

public class CompleteMaintenanceTwoAdapter extends RecyclerView.Adapter<CompleteMaintenanceTwoAdapter.ViewHolder> {
    private Context context;
    private int mode;//显示模式
    /**
     * This is the caller's list, and work-hours edits are written into its items.
     */
    private List<CompleteMaintenanceItemBean.DataBean> dataList;
    private OnClickListener listener;

    public CompleteMaintenanceTwoAdapter(Context context, int mode, List<CompleteMaintenanceItemBean.DataBean> dataList,OnClickListener listener){
        this.context=context;
        this.mode=mode;
        this.dataList=dataList;
        this.listener=listener;
    }


    @Override
    public int getItemCount() {
        // With a null or empty list the count is zero, so no row is ever bound against a null
        // list.
        if (dataList != null && dataList.size() > 0) {
            return dataList.size();
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(context).inflate(R.layout.item_complete_maintenance_two_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    /**
     * There is no delete callback here. Rows only report taps and changes to the total hours.
     */
    public interface OnClickListener{
        void OnClick(int position);
        void updateTotalHour();
    }

    public void setOnClickListener(OnClickListener listener){
        this.listener=listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        if (!TextUtils.isEmpty(dataList.get(position).getUser_name())){
            holder.tvPerson.setText(dataList.get(position).getUser_name());
        }else {
            holder.tvPerson.setText("");
        }

        // The watcher from the view's previous position is removed first. Otherwise one edit would
        // update two items, and rebinding would copy this item's hours into the old position's
        // item.
        if (holder.etMaintenanceTime.getTag() instanceof TextWatcher) {
            holder.etMaintenanceTime.removeTextChangedListener((TextWatcher) holder.etMaintenanceTime.getTag()); // 将前值remove掉
        }
        ItemTextWatch watch=new ItemTextWatch(0,position);
        holder.etMaintenanceTime.addTextChangedListener(watch);
        holder.etMaintenanceTime.setTag(watch);
        holder.etMaintenanceTime.setClickable(true);
        holder.etMaintenanceTime.setFocusable(true);
        holder.etMaintenanceTime.setEnabled(true);
        // The new watcher is attached before this setText, so binding writes the hours back to the
        // same item and calls updateTotalHour.
        if (!TextUtils.isEmpty(dataList.get(position).getWork_hours()) ){
            holder.etMaintenanceTime.setText(dataList.get(position).getWork_hours());
        }else {
            holder.etMaintenanceTime.setText("");
        }

        // A null or empty project list clears the label, so a recycled row does not show another
        // item's projects.
        if (dataList.get(position).getProject_json() != null && !dataList.get(position).getProject_json().isEmpty()) {
            StringBuilder projectName = new StringBuilder();
            for (int i = 0; i < dataList.get(position).getProject_json().size(); i++) {
                // Each element is read as the project list bean; an element of another type throws
                // ClassCastException here.
                projectName.append(dataList.get(position).getProject_json().get(i).getName()).append(",");
            }
            if (!TextUtils.isEmpty(projectName)) {
                // Each name is followed by a comma, so the last character is dropped. For example,
                // "Pump", "Valve" builds "Pump,Valve,", which becomes "Pump,Valve". The loop
                // always adds at least one comma, so the length is never zero at this point.
                String project = projectName.delete(projectName.length() - 1, projectName.length()).toString();
                holder.tvMaintenanceItem.setText(project);
            }
        } else {
            holder.tvMaintenanceItem.setText("");
        }

        // The click reports the position captured when this row was bound.
        holder.llMaintenanceItem.setOnClickListener(v -> onItemClicked(position,v));

    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout llMaintenanceItem,llPerson;
        public TextView tvMaintenanceItem, tvPerson;//维修保养项目,项目负责人,
        public ImageView ivMaintenanceItem;//维修保养项目
        public LinearLayout llMaintenanceTime;//维修保养所用时间

        public TextView etMaintenanceTime;//维修保养所用时间



        public ViewHolder(View view) {
            super(view);

            llMaintenanceItem = (LinearLayout) view.findViewById(R.id.ll_maintenance_item);//维修保养项目
            tvMaintenanceItem = (TextView) view.findViewById(R.id.tv_maintenance_item);
            ivMaintenanceItem=(ImageView) view.findViewById(R.id.iv_maintenance_item);
            llPerson=(LinearLayout) view.findViewById(R.id.ll_person);//项目负责人
            tvPerson = (TextView) view.findViewById(R.id.tv_person);//姓名

            llMaintenanceTime = (LinearLayout) view.findViewById(R.id.ll_maintenance_time);//维修保养所用时间
            etMaintenanceTime=(TextView) view.findViewById(R.id.et_maintenance_time);
        }

    }


    private void onItemClicked(int position, View view) {
        if (listener != null) {
            listener.OnClick(position);
        }
    }

    //编辑的自定义监听类
    public class ItemTextWatch implements TextWatcher {
        /**
         * Position is fixed per watcher. Type is always 0 in this adapter's bind.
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
            // Edits whose position is past the end of the list are dropped without calling the
            // listener.
            if (dataList!=null && !dataList.isEmpty() && dataList.size()>position){
                //首位是小数点时不更新数据
                if (!TextUtils.isEmpty(s.toString().trim())  &&s.toString().trim().startsWith(".")) {
                    // With ".5" the item keeps its previous work_hours and updateTotalHour is not
                    // called. "0.5" is stored normally. A blank field passes this check and is
                    // stored as "".
                    return;
                }

                switch (type){
                    case 0://维修保养所用时间
                        if (type==0) {
                            // The stored value is trimmed: " 3 " becomes "3", and whitespace alone
                            // becomes "".
                            dataList.get(position).setWork_hours(!TextUtils.isEmpty(s.toString().trim()) ? s.toString().trim() : "");
                        }
                        break;
                }

                // The total is recomputed after every accepted edit, including the edit triggered
                // by setText during bind.
                if (listener != null) {
                    listener.updateTotalHour();
                }
            }
        }
    }

}
