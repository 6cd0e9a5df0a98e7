/*
 * Shows job beans as single-choice buttons and narrows them by a name search. The full list sits
 * in jobs and the shown list in filteredJobs; they start as the same list, and each filter run
 * builds a new list that publishResults puts into filteredJobs. Binding and clicks both index
 * filteredJobs, so the position given to the listener is a position in the current filtered list,
 * sent together with that job's id.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.JobListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色选择
 * <p>
 */
public class RVSelectRoleAdapter extends RecyclerView.Adapter<RVSelectRoleAdapter.ViewHolder> implements Filterable {

    /**
     * 上下文
     */
    private Context context;
    /**
     * 变化监听
     */
    private OnClickTeamListener listener;
    /**
     * 数据
     */
    private List<JobListModel.DataBean.JobBean> jobs = new ArrayList<>();
    /**过滤数据*/
    private List<JobListModel.DataBean.JobBean> filteredJobs = new ArrayList<>();

    /**
     * A new Filter is built on each call; it replaces the adapter's filteredJobs field when it publishes.
     */
    @Override
    public Filter getFilter() {
        return new Filter() {

            /**
             * 过滤
             *
             * @param charSequence 字符
             */
            @Override
            public FilterResults performFiltering(CharSequence charSequence) {
                //取消之前的选择
                for (int i = 0; i < jobs.size(); i++) {
                    // Every job is unselected before filtering, so a choice made before the search
                    // is not kept.
                    jobs.get(i).setSelect(false);
                }
                // This local list shadows the field; the field is replaced only in publishResults.
                List<JobListModel.DataBean.JobBean> filteredJobs = new ArrayList<>();
                String charString = charSequence.toString();
                //如果搜索框内容为空，就显示所有的角色
                if (charString.isEmpty()) {
                    // An empty query yields a new list holding all jobs.
                    filteredJobs.addAll(jobs);
                } else {
                    List<JobListModel.DataBean.JobBean> filteredList = new ArrayList<>();
                    for (int i = 0; i < filteredJobs.size(); i++) {
                        filteredJobs.get(i).setSelect(false);
                    }
                    // String.contains is case-sensitive and matches anywhere in the name, so
                    // "Fire" matches "Chief Fire Warden" but "fire" does not.
                    for (int i = 0; i < jobs.size(); i++) {
                        //判断搜索内容是否被角色名包含，包含即过滤出来
                        if (jobs.get(i).getName().contains(charString)) {
                            filteredList.add(jobs.get(i));
                        }
                    }
                    filteredJobs = new ArrayList<>();
                    //将搜索过滤出来的角色赋值给适配器的过滤数据
                    filteredJobs.addAll(filteredList);
                }
                FilterResults filterResults = new FilterResults();
                // performFiltering runs off the main thread while the adapter still reads
                // filteredJobs; the result stays in a local list until publishResults runs.
                filterResults.values = filteredJobs;
                return filterResults;
            }

            @Override
            public void publishResults(CharSequence charSequence, FilterResults filterResults) {
                //将过滤出来的集合数据重新渲染页面
                filteredJobs = (List<JobListModel.DataBean.JobBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    /**
     * Both fields point to the caller's list until the first filter result replaces filteredJobs.
     */
    public RVSelectRoleAdapter(Context context, List<JobListModel.DataBean.JobBean> jobModel, OnClickTeamListener listener) {
        this.context = context;
        this.jobs = jobModel;
        filteredJobs = jobModel;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_string_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null filtered list gives zero rows.
        return filteredJobs == null ? 0 : filteredJobs.size();
    }

    public void setOnClickTeamListener(OnClickTeamListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.textView.setText(filteredJobs.get(position).getName());
        // A selected job shows a green bordered background with white text; the others show the
        // default background with black text.
        if (filteredJobs.get(position).isSelect()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.textView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.textView.setTextColor(context.getResources().getColor(R.color.black));
        }
        // Without a listener the rows are not clickable.
        if (listener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The click clears every flag in the shown list, marks the tapped job,
                    // redraws, then reports the position captured at bind time and that job's id.
                    for (int i = 0; i < filteredJobs.size(); i++) {
                        filteredJobs.get(i).setSelect(false);
                    }
                    filteredJobs.get(position).setSelect(true);
                    notifyDataSetChanged();
                    listener.onClickItem(position,filteredJobs.get(position).getId());
                }
            });
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView textView;

        public ViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.item_tv_string);
        }
    }

    public interface OnClickTeamListener {
        /**
         * 变化
         *
         * @param position 位置
         */
        void onClickItem(int position,String id);
    }
}
