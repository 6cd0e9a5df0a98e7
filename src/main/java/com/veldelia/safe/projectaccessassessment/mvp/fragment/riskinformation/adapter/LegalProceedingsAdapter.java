/*
 * Binds a list of legal-proceeding records to RecyclerView rows built from item_legal_proceedings.
 * Each row shows five text values: the case reason, the submit time formatted as yyyy-MM-dd, the
 * title, the defendants and the case number. An empty value is shown as "-". The ViewHolder caches
 * the five TextViews when a row is inflated, and onBindViewHolder fills them from the bean at each
 * position, overwriting whatever a reused holder showed before.
 */
package com.veldelia.safe.projectaccessassessment.mvp.fragment.riskinformation.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseLegalProceedingBean;

import java.util.List;

public class LegalProceedingsAdapter extends RecyclerView.Adapter<LegalProceedingsAdapter.ViewHolder>{

    private Context context;
    /**
     * Kept as the caller's own list; the adapter never adds or removes items, so any change to it
     * must be followed by a notify call from the caller.
     */
    private List<ResponseLegalProceedingBean.DataBean.ListBean> beanList;

    public LegalProceedingsAdapter(Context context, List<ResponseLegalProceedingBean.DataBean.ListBean> beanList) {
        this.context=context;
        this.beanList=beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent without attaching, because RecyclerView adds the
        // view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_legal_proceedings, viewGroup, false);
        return new LegalProceedingsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Both branches set text so that a recycled holder never keeps the case reason from an
        // earlier row.
        if (EmptyUtils.isEmpty(beanList.get(position).getCasereason())){
            viewHolder.tvCauseAction.setText("-");
        }else {
            viewHolder.tvCauseAction.setText(beanList.get(position).getCasereason());
        }
        if (EmptyUtils.isNotEmpty(beanList.get(position).getSubmittime())){
                // The submit time is passed through DateUtil.timeStamp2Date before formatting; the
                // formatted branch runs only when isNotEmpty reports a value.
                viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getSubmittime()), "yyyy-MM-dd"));
        }else {
            viewHolder.tvDate.setText("-");
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getTitle())){
            viewHolder.tvAdjudicationDocument.setText("-");
        }else {
            viewHolder.tvAdjudicationDocument.setText(beanList.get(position).getTitle());
        }
        // The view labelled case status is filled from getDefendants(), and shows "-" when that
        // value is empty.
        if (EmptyUtils.isEmpty(beanList.get(position).getDefendants())){
            viewHolder.tvCaseStatus.setText("-");
        }else {
            viewHolder.tvCaseStatus.setText(beanList.get(position).getDefendants());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getCaseno())){
            viewHolder.tvNo.setText("-");
        }else {
            viewHolder.tvNo.setText(beanList.get(position).getCaseno());
        }
    }

    @Override
    public int getItemCount() {
        // RecyclerView binds positions 0 to size minus one from this count, so an empty list
        // simply shows no rows.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCauseAction; //案由
        TextView tvDate; //立案时间
        TextView tvAdjudicationDocument; //裁判文书
        TextView tvCaseStatus; //案件状态
        TextView tvNo; //案号


        /**
         * Each TextView is looked up once per inflated row, so binding does not search the view
         * tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvCauseAction = itemView.findViewById(R.id.tv_cause_action);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvAdjudicationDocument = itemView.findViewById(R.id.tv_adjudication_document);
            tvCaseStatus = itemView.findViewById(R.id.tv_case_status);
            tvNo = itemView.findViewById(R.id.tv_no);
        }
    }
}
