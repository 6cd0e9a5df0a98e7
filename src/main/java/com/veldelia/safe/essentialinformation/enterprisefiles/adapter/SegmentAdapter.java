/*
 * Renders a list of RatioBean tiers as rows, each showing the tax interval the tier covers above a
 * nested list of its RatioItemBean entries. A row's interval text uses its own getLower_tax and
 * the next row's getLower_tax, so rows must arrive in ascending order of lower bound. Each bind
 * builds a fresh SegmentItemAdapter for the row's inner RecyclerView, and that adapter renders the
 * per-type values.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementDetailBean;

import java.util.List;

/**
 * <pre>
 *     desc   : 分段固定扶持适配器(父)
 * </pre>
 */
public class SegmentAdapter extends RecyclerView.Adapter<SegmentAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> listBeans;

    public SegmentAdapter(Context context, List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_segment,viewGroup,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Row i covers lower_tax[i] up to lower_tax[i+1], and the last row has no upper bound.
        // With lower bounds 0, 100 and 500, the rows read "0＜x≤100", "100＜x≤500" and "500＜x". A
        // one-row list fails this test and falls to the open-ended form.
        if (i == 0 && listBeans.size() > 1) {
            viewHolder.tvSegmentationCondition.setText(listBeans.get(i).getLower_tax()
                    + "＜x≤" + listBeans.get(i + 1).getLower_tax());
        } else if (i == listBeans.size() - 1) {
            viewHolder.tvSegmentationCondition.setText(listBeans.get(i).getLower_tax() + "＜x");
        } else {
            viewHolder.tvSegmentationCondition.setText(listBeans.get(i).getLower_tax()
                    + "＜x≤" + listBeans.get(i + 1).getLower_tax());
        }
        // A new layout manager and inner adapter are set on every bind, replacing whatever a
        // recycled holder showed before.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        SegmentItemAdapter segmentItemAdapter = new SegmentItemAdapter(context, listBeans.get(i).getRatioItemBeanList());
        viewHolder.recyclerView.setAdapter(segmentItemAdapter);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvSegmentationCondition;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvSegmentationCondition = itemView.findViewById(R.id.tv_segmentation_condition);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
