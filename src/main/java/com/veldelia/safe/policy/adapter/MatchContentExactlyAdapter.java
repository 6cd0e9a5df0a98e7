/*
 * Binds exactly matched content records to RecyclerView rows built from
 * item_match_content_exactly. The holder looks up eight views, but binding writes only the
 * data-source name, so the other seven keep their layout content.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.policy.bean.ResponseMatchContentExactlyBean;

import java.util.List;

public class MatchContentExactlyAdapter extends RecyclerView.Adapter<MatchContentExactlyAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list, kept by reference; its size is the row count, and each position indexes
     * into it directly.
     */
    private List<ResponseMatchContentExactlyBean.DataBean.ArrRecBean> beanList;

    public MatchContentExactlyAdapter(Context context, List<ResponseMatchContentExactlyBean.DataBean.ArrRecBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_match_content_exactly, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Only the data-source name comes from the record; position must be within the list's
        // current size.
        holder.tvDataSourceName.setText(beanList.get(position).getDatasource_name());

    }


    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDataSourceName;
        TextView tvSectionName;
        TextView tvUpDateTime;
        TextView tvGroupName;
        TextView tvViewText;
        TextView tvViewUrl;
        TextView tvViewGroupRule;

        /**
         * All view lookups happen once per holder here, so binding avoids repeated findViewById
         * calls when rows are recycled.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDataSourceName = itemView.findViewById(R.id.tv_data_source_name);
            tvSectionName = itemView.findViewById(R.id.tv_section_name);
            tvUpDateTime = itemView.findViewById(R.id.tv_update_time);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvViewText = itemView.findViewById(R.id.tv_view_text);
            tvViewUrl = itemView.findViewById(R.id.tv_view_url);
            tvViewGroupRule = itemView.findViewById(R.id.tv_view_group_rule);
        }
    }


}
