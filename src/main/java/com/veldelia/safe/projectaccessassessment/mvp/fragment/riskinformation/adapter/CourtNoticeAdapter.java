/*
 * Displays court notices as item_court_notice rows built from beanList, one element per row,
 * showing publish date, first party, second party, notice type name and court code.
 * onBindViewHolder fills the TextViews that ViewHolder looks up once, putting "-" wherever
 * EmptyUtils reports a value as empty. A tap on a row opens CourtNoticeActivity with the element
 * attached under the extra key "beanList".
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseCourtNoticeBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation.CourtNoticeActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 功    能：法庭告示
 */

public class CourtNoticeAdapter extends RecyclerView.Adapter<CourtNoticeAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's list itself; getItemCount reads its size directly, so it must not be null.
     */
    private List<ResponseCourtNoticeBean.DataBean.ListBean> beanList;

    /**
     * 法庭告示
     *
     * @param context
     * @param beanList
     */
    public CourtNoticeAdapter(Context context, List<ResponseCourtNoticeBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public CourtNoticeAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to parent here; RecyclerView adds the view when it places the holder.
        View v = LayoutInflater.from(context).inflate(R.layout.item_court_notice, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final CourtNoticeAdapter.ViewHolder holder, final int position) {
        // Every view gets text on every bind, since a recycled holder would otherwise show a stale
        // publish date or party. With party1 set and party2 empty, tvPatry1 shows party1 and
        // tvPatry2 shows "-".
        if (EmptyUtils.isEmpty(beanList.get(position).getPublishdate())) {
            holder.tvPublishDate.setText("-");
        } else {
            holder.tvPublishDate.setText(beanList.get(position).getPublishdate());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getParty1())) {
            holder.tvPatry1.setText("-");
        } else {
            holder.tvPatry1.setText(beanList.get(position).getParty1());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getParty2())) {
            holder.tvPatry2.setText("-");
        } else {
            holder.tvPatry2.setText(beanList.get(position).getParty2());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getBltntypename())) {
            holder.tvBltntypeName.setText("-");
        } else {
            holder.tvBltntypeName.setText(beanList.get(position).getBltntypename());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getCourtcode())) {
            holder.tvCourtCode.setText("-");
        } else {
            holder.tvCourtCode.setText(beanList.get(position).getCourtcode());
        }

        // Replaces any listener left from the holder's earlier row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourtNoticeActivity.class);
                Bundle bundle = new Bundle();
                // putSerializable needs the cast; a bean type that does not implement Serializable
                // makes the tap throw ClassCastException.
                bundle.putSerializable("beanList", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvPublishDate, tvPatry1, tvPatry2, tvBltntypeName, tvCourtCode;

        public ViewHolder(View itemView) {
            super(itemView);
            // tvPatry1 and tvPatry2 are bound to tv_party1 and tv_party2; a missing id leaves its
            // field null and setText then fails.
            tvPublishDate = (TextView) itemView.findViewById(R.id.tv_publishdate);
            tvPatry1 = (TextView) itemView.findViewById(R.id.tv_party1);
            tvPatry2 = (TextView) itemView.findViewById(R.id.tv_party2);
            tvBltntypeName = (TextView) itemView.findViewById(R.id.tv_bltntypename);
            tvCourtCode = (TextView) itemView.findViewById(R.id.tv_courtcode);

        }
    }
}
