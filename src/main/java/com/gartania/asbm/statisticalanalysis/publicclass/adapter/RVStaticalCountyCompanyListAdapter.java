/*
 * Lists county companies with two tappable counts per row, each routed to its own listener
 * callback with the row position. The row whose name is exactly "合计" gets black counts, every
 * other row light blue ones, and the list is shown as given with no filtering.
 */
package com.gartania.asbm.statisticalanalysis.publicclass.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.statisticalanalysis.publicclass.bean.ResponseMainStaticalCountyPhysicalBean;

import java.util.List;

public class RVStaticalCountyCompanyListAdapter extends RecyclerView.Adapter<RVStaticalCountyCompanyListAdapter.ViewHolder> {
    private Context context;
    /**
     * Set by the constructor or the OnClickListener setter; both count views call it on tap, so it
     * has to be set before any row is tapped.
     */
    private OnClickListener listener;
    private List<ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean> listBeans;
    private String titleType = "";

    public void OnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public RVStaticalCountyCompanyListAdapter(String titleType, Context context, List<ResponseMainStaticalCountyPhysicalBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.titleType = titleType;
        this.context = context;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_statical_county_company_list_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both colours are set on every bind because a reused holder would otherwise keep the
        // previous row's colour; equals is called on the literal, so a null name takes the else
        // branch.
        if ("合计".equals(listBeans.get(position).getName())) {
            holder.tvItemPostNum.setTextColor(Color.parseColor("#000000"));
            holder.tvItemSetNum.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.tvItemPostNum.setTextColor(Color.parseColor("#66CCFF"));
            holder.tvItemSetNum.setTextColor(Color.parseColor("#66CCFF"));
        }
        holder.tvItemCompanyName.setText(listBeans.get(position).getName());
        // The set-count view shows has_tibao and the post-count view shows no_tibao, and their
        // taps go to onClickHasItem and onClickNoHasItem respectively.
        holder.tvItemSetNum.setText(String.valueOf(listBeans.get(position).getHas_tibao()));
        holder.tvItemPostNum.setText(String.valueOf(listBeans.get(position).getNo_tibao()));
        // Each listener keeps the position it was bound with until the holder is bound again.
        holder.tvItemSetNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickHasItem(position);
            }
        });
        holder.tvItemPostNum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onClickNoHasItem(position);
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list is shown as zero rows.
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvItemCompanyName, tvItemPostNum, tvItemSetNum;

        public ViewHolder(View itemView) {
            super(itemView);
            tvItemCompanyName = (TextView) itemView.findViewById(R.id.item_tv_company_name);
            tvItemPostNum = (TextView) itemView.findViewById(R.id.item_tv_post_num);
            tvItemSetNum = (TextView) itemView.findViewById(R.id.item_tv_set_num);
        }
    }

    /**
     * Both callbacks receive the row position in listBeans, the 合计 row included.
     */
    public interface OnClickListener {
        void onClickHasItem(int position);

        void onClickNoHasItem(int position);

    }
}
