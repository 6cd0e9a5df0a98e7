/*
 * Binds administrative-sanction records to item_administrative_sanction rows showing the
 * punishment number, decision date, type and department name, with "-" for any value EmptyUtils
 * reports as empty. The adapter holds the caller's context and list; ViewHolder caches the four
 * TextViews that onBindViewHolder fills. Tapping a row starts AdministrativePenaltyActivity
 * carrying that row's list element as a Serializable extra.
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
import com.veldelia.safe.projectaccessassessment.bean.ResponseAdministrativeSanctionBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation.AdministrativePenaltyActivity;

import java.io.Serializable;
import java.util.List;

/**
 * 功    能：行政处罚
 */

public class AdministrativeSanctionAdapter extends RecyclerView.Adapter<AdministrativeSanctionAdapter.ViewHolder> {

    private Context context;
    /**
     * The caller's own list, not a copy; getItemCount returns its current size, so it must be
     * non-null.
     */
    private List<ResponseAdministrativeSanctionBean.DataBean.ListBean> beanList;

    /**
     * 行政处罚
     *
     * @param context
     * @param beanList
     */
    public AdministrativeSanctionAdapter(Context context, List<ResponseAdministrativeSanctionBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public AdministrativeSanctionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_administrative_sanction, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final AdministrativeSanctionAdapter.ViewHolder holder, final int position) {
        // Text is set in both branches so a recycled holder never keeps an earlier row's number,
        // date, type or unit.
        if (EmptyUtils.isEmpty(beanList.get(position).getPunishNumber())) {
            holder.tvNo.setText("-");
        } else {
            holder.tvNo.setText(beanList.get(position).getPunishNumber());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getDecisionDate())) {
            holder.tvDate.setText("-");
        } else {
            holder.tvDate.setText(beanList.get(position).getDecisionDate());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getType())) {
            holder.tvType.setText("-");
        } else {
            holder.tvType.setText(beanList.get(position).getType());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getDepartmentName())) {
            holder.tvUnit.setText("-");
        } else {
            holder.tvUnit.setText(beanList.get(position).getDepartmentName());
        }

        // A fresh listener is set on every bind, replacing the one from the holder's previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, AdministrativePenaltyActivity.class);
                Bundle bundle = new Bundle();
                // The element is cast to Serializable for putSerializable, which throws
                // ClassCastException on tap if the bean type does not implement it; it travels
                // under the key "beanList", which the receiving screen must use to read it.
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
        TextView tvNo, tvDate, tvType, tvUnit;

        /**
         * Resolves the four views from item_administrative_sanction once per holder; a missing id
         * would leave a null field and break binding.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tv_no);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvType = (TextView) itemView.findViewById(R.id.tv_type);
            tvUnit = (TextView) itemView.findViewById(R.id.tv_unit);
        }
    }
}
