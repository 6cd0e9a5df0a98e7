/*
 * Lists job entries with a tick icon and toggles their selection when a row is tapped. Selection
 * is kept in two places: each bean's isSelect flag, which drives the icon on bind, and the
 * caller's labels list, which the adapter changes in place. A comeFrom value of "2" limits the
 * selection to a single job. Any other value allows several.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.util.List;

public class JobListAdapter extends RecyclerView.Adapter<JobListAdapter.ViewHolder> {
    private Context context;
    private List<JobListModel.DataBean.JobBean> list;
    /**
     * This is the caller's own list, so selections made here are visible to the caller. The
     * contains and remove calls rely on the bean's equals.
     */
    private List<JobListModel.DataBean.JobBean> labels;
    private String comeFrom;
    private JobListAdapter.OnItemClickListener mClickListener;

    @Override
    public int getItemCount() {
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView tvJobName;
        ImageView ivJobSelected;
        LinearLayout llJobSelect;

        public ViewHolder(View itemView) {
            super(itemView);
            tvJobName = itemView.findViewById(R.id.tv_job_name);
            ivJobSelected = itemView.findViewById(R.id.iv_job_selected);
            llJobSelect = itemView.findViewById(R.id.ll_job_select);
        }
    }

    public JobListAdapter(Context context, List<JobListModel.DataBean.JobBean> list, List<JobListModel.DataBean.JobBean> labels, String comeFrom) {
        this.context = context;
        this.list = list;
        this.labels = labels;
        this.comeFrom = comeFrom;
    }

    @Override
    public JobListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_job_list_asbm,
                parent, false);
        return new JobListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final JobListAdapter.ViewHolder holder, final int position) {
        final JobListModel.DataBean.JobBean jobBean = list.get(position);
        if (!TextUtils.isEmpty(jobBean.getName())) {
            holder.tvJobName.setText(jobBean.getName());
        } else {
            holder.tvJobName.setText("");
        }
        // The icon follows the bean's flag, not labels, so the two must be kept in step, as the
        // click handler does.
        if (jobBean.isSelect){
            holder.ivJobSelected.setVisibility(View.VISIBLE);
        }else{
            holder.ivJobSelected.setVisibility(View.GONE);
        }
        holder.llJobSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Suppose labels is [A] and the user taps B. With comeFrom "2", A is unflagged,
                // labels is cleared, and labels becomes [B]. With any other value, labels becomes
                // [A, B]. Tapping a job already in labels removes and unflags it.
                if (!labels.contains(jobBean)) {
                    // "2" allows only a single selection
                    if ("2".equals(comeFrom)){
                        for(JobListModel.DataBean.JobBean bean : labels){
                            bean.setSelect(false);
                        }
                        labels.clear();
                    }
                    labels.add(jobBean);
                    jobBean.setSelect(true);
                    // The icon is updated at once. The notifyDataSetChanged below then rebinds all
                    // rows, which removes the tick from jobs cleared in single-select mode.
                    holder.ivJobSelected.setVisibility(View.VISIBLE);
                } else {
                    labels.remove(jobBean);
                    jobBean.setSelect(false);
                    holder.ivJobSelected.setVisibility(View.GONE);
                }

                notifyDataSetChanged();
            }
        });

    }

    public interface OnItemClickListener {
        void onItemClick(View view, int postion);
    }

    public void setOnItemClickListener(JobListAdapter.OnItemClickListener mClickListener) {
        this.mClickListener = mClickListener;
    }
}
