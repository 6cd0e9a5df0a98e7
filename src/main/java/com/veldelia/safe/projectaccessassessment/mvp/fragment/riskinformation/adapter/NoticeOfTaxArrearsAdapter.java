/*
 * Binds a list of tax-arrears notices to RecyclerView rows built from item_notice_tax_arrears, and
 * opens NoticeDetailsActivity when a row is tapped. Each row shows six string values: the tax ID
 * number, the tax category, the owed amount, the new owed balance, the department and the publish
 * date. Each value is shown as "-" when empty, and the publish date is also shown as "-" when it
 * equals "0". Values are set exactly as received, with no date conversion. The click listener
 * sends the bound bean as a Serializable extra under "beanList".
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseNoticeOfTaxArrearsBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.riskinformation.NoticeDetailsActivity;

import java.io.Serializable;
import java.util.List;

public class NoticeOfTaxArrearsAdapter extends RecyclerView.Adapter<NoticeOfTaxArrearsAdapter.ViewHolder>{

    private Context context;
    /**
     * The caller's list, held by reference; binding and the click listener both read from it by
     * position.
     */
    private List<ResponseNoticeOfTaxArrearsBean.DataBean.ListBean> beanList;

    public NoticeOfTaxArrearsAdapter(Context context, List<ResponseNoticeOfTaxArrearsBean.DataBean.ListBean> beanList) {
        this.context=context;
        this.beanList=beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated without attaching, so RecyclerView can add the row to the parent itself while
        // the row keeps the parent's layout params.
        View view = LayoutInflater.from(context).inflate(R.layout.item_notice_tax_arrears, viewGroup, false);
        return new NoticeOfTaxArrearsAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, final int position) {

        // Every field sets text in both branches so a reused holder never shows a value from a
        // previous row.
        if (EmptyUtils.isEmpty(beanList.get(position).getTaxIdNumber())){
            viewHolder.tvNo.setText("-");
        }else {
            viewHolder.tvNo.setText(beanList.get(position).getTaxIdNumber());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getTaxCategory())){
            viewHolder.tvTaxRating.setText("-");
        }else {
            viewHolder.tvTaxRating.setText(beanList.get(position).getTaxCategory());
        }
        // The owed amount is shown as the raw string from the bean, with no number formatting.
        if (EmptyUtils.isEmpty(beanList.get(position).getOwnTaxAmount())){
            viewHolder.tvCurrentTaxOwed.setText("-");
        }else {
            viewHolder.tvCurrentTaxOwed.setText(beanList.get(position).getOwnTaxAmount());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getNewOwnTaxBalance())){
            viewHolder.tvMoney.setText("-");
        }else {
            viewHolder.tvMoney.setText(beanList.get(position).getNewOwnTaxBalance());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getDepartment())){
            viewHolder.tvUnit.setText("-");
        }else {
            viewHolder.tvUnit.setText(beanList.get(position).getDepartment());
        }
        // The && short-circuits, so equals runs only after isNotEmpty passes; for example a
        // publish date of "0" fails the second test and shows "-".
        if (EmptyUtils.isNotEmpty(beanList.get(position).getPublishDate())&&!beanList.get(position).getPublishDate().equals("0")){
            // The publish date string is displayed as received and is not parsed or reformatted.
            viewHolder.tvDate.setText(beanList.get(position).getPublishDate());
        }else {
            viewHolder.tvDate.setText("-");
        }
        // The listener is replaced on each bind, so a recycled holder opens the bean for the
        // position it was last bound to.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(context, NoticeDetailsActivity.class);
                Bundle bundle= new Bundle();
                // The cast requires the bean class to implement Serializable, otherwise the tap
                // throws ClassCastException; NoticeDetailsActivity reads the bean back by this
                // key.
                bundle.putSerializable("beanList", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // RecyclerView creates and binds rows only for positions below this size, which keeps each
        // get(position) call within range.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNo; //纳税人识别号
        TextView tvTaxRating; //纳税信用评级
        TextView tvCurrentTaxOwed; //当前欠税总额
        TextView tvMoney; //欠税余额
        TextView tvUnit; //主管税务机关
        TextView tvDate; //欠税公告日

        /**
         * The six TextViews are resolved once when the row is created, so each bind only sets
         * their text.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvNo = itemView.findViewById(R.id.tv_no);
            tvTaxRating = itemView.findViewById(R.id.tv_tax_rating);
            tvCurrentTaxOwed = itemView.findViewById(R.id.tv_current_tax_owed);
            tvMoney = itemView.findViewById(R.id.tv_money);
            tvUnit = itemView.findViewById(R.id.tv_unit);
            tvDate = itemView.findViewById(R.id.tv_date);
        }
    }
}
