/*
 * Shows dishonest-person records as item_dishonest_person rows, one per beanList element, with
 * case code, registration date, court name, performance state and gist id. Text fields are copied
 * as they are, with "-" when EmptyUtils reports them empty; the registration date is instead
 * converted with DateUtil and shown as yyyy-MM-dd. Rows are display only and have no click
 * listener.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseDishonestPersonBean;

import java.util.List;

/**
 * 功    能：失信人列表
 */

public class DishonestPersonAdapter extends RecyclerView.Adapter<DishonestPersonAdapter.ViewHolder> {

    private Context context;
    /**
     * Held as given, not copied; must be non-null since getItemCount calls size on it.
     */
    private List<ResponseDishonestPersonBean.DataBean.ListBean> beanList;

    /**
     * 失信人列表
     *
     * @param context
     * @param beanList
     */
    public DishonestPersonAdapter(Context context, List<ResponseDishonestPersonBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public DishonestPersonAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_dishonest_person, parent, false);
        return new ViewHolder(v);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final DishonestPersonAdapter.ViewHolder holder, final int position) {
        // Both branches set text so a reused holder cannot keep another row's case code.
        if (EmptyUtils.isEmpty(beanList.get(position).getCasecode())) {
            holder.tvNo.setText("-");
        } else {
            holder.tvNo.setText(beanList.get(position).getCasecode());
        }
        // The check is flipped relative to the other fields but the outcome matches: a present
        // value goes through timeStamp2Date then date2String with yyyy-MM-dd, giving a four-digit
        // year, two-digit month and two-digit day joined by hyphens; an empty one gives "-".
        if (EmptyUtils.isNotEmpty(beanList.get(position).getRegdate())) {
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getRegdate()), "yyyy-MM-dd"));
        } else {
            holder.tvDate.setText("-");
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getCourtname())) {
            holder.tvCourtExecution.setText("-");
        } else {
            holder.tvCourtExecution.setText(beanList.get(position).getCourtname());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getPerformance())) {
            holder.tvState.setText("-");
        } else {
            holder.tvState.setText(beanList.get(position).getPerformance());
        }
        // The gist id is shown in tvNo1, separate from the case code in tvNo.
        if (EmptyUtils.isEmpty(beanList.get(position).getGistid())) {
            holder.tvNo1.setText("-");
        } else {
            holder.tvNo1.setText(beanList.get(position).getGistid());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNo, tvDate, tvCourtExecution, tvState, tvNo1;

        /**
         * tvNo1 maps to tv_no_1 and tvCourtExecution to tv_court_execution; each id must be in
         * item_dishonest_person or binding fails on a null field.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvNo = (TextView) itemView.findViewById(R.id.tv_no);
            tvDate = (TextView) itemView.findViewById(R.id.tv_date);
            tvCourtExecution = (TextView) itemView.findViewById(R.id.tv_court_execution);
            tvState = (TextView) itemView.findViewById(R.id.tv_state);
            tvNo1 = (TextView) itemView.findViewById(R.id.tv_no_1);
        }
    }
}
