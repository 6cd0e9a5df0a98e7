/*
 * Lists batch export jobs for risk records, showing each job's name, quantity, export time and a
 * colored status. It exposes delete and export icons whose taps go to an OnClickListener by
 * position. A job's status string decides which icon is visible: delete only while the job is
 * pending, export only after it succeeds. Binding first resets the status, the failure message and
 * both icons to a default state, and the status switch then turns on whatever that status needs,
 * so recycled rows never carry another job's controls.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.hiddentroublemanagement.hiddentmanagement.bean.MultipleExportRiskListBean;

import java.util.List;

public class MultipleExportRiskListAdapter extends RecyclerView.Adapter<MultipleExportRiskListAdapter.ViewHolder> {
    private Context context;
    public List<MultipleExportRiskListBean.DataBean.ListBean> beanList;
    private OnClickListener clickListener;

    public MultipleExportRiskListAdapter(Context context, List<MultipleExportRiskListBean.DataBean.ListBean> beanList, OnClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_multiple_export_list_asbm, parent ,false);

        return new ViewHolder(view);
    }
    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    /**
     * Replaces the listener used by later taps. The icon lambdas read the field at tap time, so
     * rows that are already bound pick it up too.
     */
    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder( ViewHolder holder, int position) {
        if(!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameView.setText(beanList.get(position).getName());
        }

        holder.statusView.setVisibility(View.VISIBLE);
        holder.failMsgView.setVisibility(View.GONE);
        holder.exportIcon.setVisibility(View.GONE);
        holder.deleteIcon.setVisibility(View.GONE);

        if(!TextUtils.isEmpty(beanList.get(position).getStatus())) {
            switch (beanList.get(position).getStatus()) {
                // Status "1" is pending: orange text and the delete icon, so a job can be removed
                // before it runs.
                case "1":
                    holder.statusView.setText("待处理");
                    holder.deleteIcon.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(Color.parseColor("#FA6400"));
                    break;
                case "2":
                    holder.statusView.setText("处理中");
                    holder.statusView.setTextColor(Color.parseColor("#FA6400"));
                    break;
                // Status "3" is success: green text, and it is the only case that shows the export
                // icon, whose tap calls onDataOutPut.
                case "3":
                    holder.statusView.setText("处理成功");
                    holder.exportIcon.setVisibility(View.VISIBLE);
                    holder.statusView.setTextColor(Color.parseColor("#5AB44A"));
                    break;
                // Status "4" is failure: red text, plus the server message after a failure-reason
                // label when one is present; with no message that line stays hidden.
                case "4":
                    holder.statusView.setText("处理失败");
                    holder.statusView.setTextColor(Color.parseColor("#E02020"));
                    if(EmptyUtils.isNotEmpty(beanList.get(position).getMessage())) {
                        holder.failMsgView.setVisibility(View.VISIBLE);
                        holder.failMsgView.setText("失败原因：" + beanList.get(position).getMessage());
                    } else {
                        holder.failMsgView.setVisibility(View.GONE);
                    }
                    break;
                // An unknown status hides the status text but keeps its space, since an INVISIBLE
                // view still takes part in layout.
                default:
                    holder.statusView.setVisibility(View.INVISIBLE);
                    break;
            }
        }

        if(EmptyUtils.isNotEmpty(beanList.get(position).getNumber())) {
            holder.reporterView.setText("数量：" + beanList.get(position).getNumber());
        }
        // A missing update time still prints the export-time label, so the line shows the label
        // with no value.
        if(EmptyUtils.isNotEmpty(beanList.get(position).getUpdated_at())) {
            holder.dataView.setText("导出时间：" +beanList.get(position).getUpdated_at());
        } else {
            holder.dataView.setText("导出时间：");
        }

        // Both icon listeners are set on every bind. The icons' visibility, not the listener,
        // decides whether a tap is possible for the current status.
        holder.deleteIcon.setOnClickListener(v -> onDeleteClick(position, v));
        holder.exportIcon.setOnClickListener(v -> onExportClick(position, v));
    }

    private void onExportClick(int position, View v) {
        if(clickListener != null) {
            clickListener.onDataOutPut(position);
        }
    }

    private void onDeleteClick(int position, View v) {
        if(clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameView,reporterView, dataView, failMsgView, statusView;
        public ImageView exportIcon, deleteIcon;
        public ViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_name);
            reporterView = itemView.findViewById(R.id.tv_report_person);
            dataView = itemView.findViewById(R.id.tv_data);
            failMsgView = itemView.findViewById(R.id.tv_fail_msg);
            statusView = itemView.findViewById(R.id.tv_status);
            exportIcon = itemView.findViewById(R.id.iv_data_export);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
        }
    }
    /**
     * onDataOutPut is reached only through the export icon and onDelete only through the delete
     * icon, each with the row position.
     */
    public interface OnClickListener{
        void onDataOutPut(int position);
        void onDelete(int position);
    }
}
