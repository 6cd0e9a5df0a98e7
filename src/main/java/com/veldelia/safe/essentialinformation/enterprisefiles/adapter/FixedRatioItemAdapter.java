/*
 * Shows the same ratio beans as FixedRatioAdapter, with the tax type and the commission ratio
 * followed by a percent sign, but inflates the item_fixed_ratio_item layout. Rows read straight
 * from the list passed to the constructor, in list order.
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

public class FixedRatioItemAdapter extends RecyclerView.Adapter<FixedRatioItemAdapter.ViewHolder> {
    private Context context;
    /**
     * Ratio beans from the agreement detail; stored as given and read on every bind.
     */
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> listBeans;

    public FixedRatioItemAdapter(Context context,List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The only difference in binding from FixedRatioAdapter is this layout, so the same data
        // can be shown with a different row design.
        View view = LayoutInflater.from(context).inflate(R.layout.item_fixed_ratio_item,parent,false);
        return new ViewHolder(view);
    }

    /**
     * The ratio is joined to "%" as text, so a commission_ratio of 8 shows "8%"; no scaling or
     * rounding happens.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //类型
        holder.tvType.setText(listBeans.get(position).getTax_type());
        //固定比例
        holder.tvContent.setText(listBeans.get(position).getCommission_ratio()+"%");
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so listBeans must not be null when the adapter is attached.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvType;
        TextView tvContent;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvType = itemView.findViewById(R.id.tv_type);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
