/*
 * RecyclerView adapter for portrait model library rows. It inflates
 * item_protrait_mode_library_list for each new holder and keeps the four TextViews with ids
 * tv_name, tv_create_time, tv_introduction and tv_investment. The item count is the size of the
 * ResponseProjectAuditDetailsBean.DataBean.ListBean list passed in.
 */
package com.veldelia.safe.portraitmodellibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;

import java.util.List;

public class PortraitModeLibraryListAdapter extends RecyclerView.Adapter< PortraitModeLibraryListAdapter.ViewHolder>{
    private Context context;
    /**
     * Stored as given, so later edits to the caller's list show up in getItemCount only once the
     * adapter is notified.
     */
    private List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList;
    public PortraitModeLibraryListAdapter(Context context, List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot must stay false, because RecyclerView adds the row to the parent itself.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_protrait_mode_library_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list passed to the constructor makes this throw NullPointerException.
        return beanList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvCreateTime;
        TextView tvIntroduction;
        TextView tvInvestment;
        /**
         * The findViewById lookups run once per holder, and RecyclerView reuses the cached
         * references when a row is recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName=(TextView)itemView.findViewById(R.id.tv_name);
            tvCreateTime=(TextView)itemView.findViewById(R.id.tv_create_time);
            tvIntroduction=(TextView)itemView.findViewById(R.id.tv_introduction);
            tvInvestment=(TextView)itemView.findViewById(R.id.tv_investment);
        }
    }
}
