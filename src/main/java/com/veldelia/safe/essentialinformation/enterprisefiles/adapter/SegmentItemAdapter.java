/*
 * Displays the RatioItemBean entries of one segment tier, one row per entry, inside the inner list
 * that SegmentAdapter creates for each tier. Each row shows the entry's type and three values as
 * percentages: getProportionGov, getReward and getProportionRu. The adapter keeps the list
 * reference it was given and reads it at bind time, so rows show the list's contents as they stand
 * when RecyclerView binds.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 分段固定扶持适配器（子）
 * </pre>
 */
public class SegmentItemAdapter extends RecyclerView.Adapter<SegmentItemAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean> listBeans;

    public SegmentItemAdapter(Context context, List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean> ratioBeanList) {
        this.context = context;
        this.listBeans = ratioBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_segment_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvTaxType.setText(listBeans.get(i).getType());
        // Each value gets a literal "%" by string concatenation with no rounding or formatting, so
        // 12.5 shows as "12.5%".
        viewHolder.tcRatio.setText(listBeans.get(i).getProportionGov() + "%");
        viewHolder.tvParkRewards.setText(listBeans.get(i).getReward() + "%");
        viewHolder.tvTaxRefundRatio.setText(listBeans.get(i).getProportionRu() + "%");
    }

    @Override
    public int getItemCount() {
        // There is one row per entry, so an empty list gives an inner list with no rows.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTaxType;
        TextView tcRatio;
        TextView tvParkRewards;
        TextView tvTaxRefundRatio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvTaxType = itemView.findViewById(R.id.tv_tax_type);
            tcRatio = itemView.findViewById(R.id.tc_ratio);
            tvParkRewards = itemView.findViewById(R.id.tv_park_rewards);
            tvTaxRefundRatio = itemView.findViewById(R.id.tv_tax_refund_ratio);
        }
    }
}
