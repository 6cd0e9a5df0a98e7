/*
 * Lists tax refund agreements, one row per ListBean, with a 1-based row number, four dates, the
 * agreement name and a signed or unsigned label. Each date is a timestamp string that DateUtil
 * turns into "yyyy-MM-dd" text. Tapping a row starts ViewTaxRefundAgreementActivity with the row's
 * return_tax_id in the extra "return_tax_id", so that id alone picks what the detail screen shows.
 * The list passed to the constructor is held and read on every bind and click.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseTaxRefundAgreementBean;
import com.veldelia.safe.essentialinformation.enterprisefiles.mvp.activity.ViewTaxRefundAgreementActivity;

import java.util.List;

/**
 * <pre>
 *     desc   : 退税协议适配器
 * </pre>
 */
public class TaxRefundAgreementAdapter extends RecyclerView.Adapter<TaxRefundAgreementAdapter.ViewHolder> {

    /**
     * This context inflates the rows and is also the source of the detail Intent and its
     * startActivity call.
     */
    private Context context;
    private List<ResponseTaxRefundAgreementBean.DataBean.ListBean> listBeans;

    public TaxRefundAgreementAdapter(Context context, List<ResponseTaxRefundAgreementBean.DataBean.ListBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tax_refund_agreement,viewGroup,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        // Java evaluates this left to right, so position + 1 is added as ints before concatenation
        // with "" makes it a string. Position 2 therefore shows "3", not "21".
        holder.tvCount.setText(position + 1 +"");
        // Each of the four dates is set only when its timestamp is not empty and not "0". When a
        // date is skipped, its view is cleared so a recycled view shows no old text.
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getReturn_tax_begin_time()) && !listBeans.get(position).getReturn_tax_begin_time().equals("0")) {
            holder.tvStartDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBeans.get(position).getReturn_tax_begin_time()), "yyyy-MM-dd"));
        } else {
            holder.tvStartDate.setText("");
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getReturn_tax_end_time()) && !listBeans.get(position).getReturn_tax_end_time().equals("0")) {
            holder.tvEndDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBeans.get(position).getReturn_tax_end_time()), "yyyy-MM-dd"));
        } else {
            holder.tvEndDate.setText("");
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getReturn_tax_effective_begin_time()) && !listBeans.get(position).getReturn_tax_effective_begin_time().equals("0")) {
            holder.tvEffectiveStartDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBeans.get(position).getReturn_tax_effective_begin_time()), "yyyy-MM-dd"));
        } else {
            holder.tvEffectiveStartDate.setText("");
        }
        if (EmptyUtils.isNotEmpty(listBeans.get(position).getReturn_tax_effective_end_time()) && !listBeans.get(position).getReturn_tax_effective_end_time().equals("0")) {
            holder.tvEffectiveEndDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(listBeans.get(position).getReturn_tax_effective_end_time()), "yyyy-MM-dd"));
        } else {
            holder.tvEffectiveEndDate.setText("");
        }
        holder.tvProtocolName.setText(listBeans.get(position).getAgreement_name());

        // Only send_status "4" gives the signed label "已签订". Every other value, including an empty
        // string, shows the unsigned label "未签订".
        switch (listBeans.get(position).getSend_status()) {
            case "4":
                holder.tvProtocolState.setText("已签订");
                break;
            default:
                holder.tvProtocolState.setText("未签订");
                break;
        }
        // A new listener is set on every bind, replacing the one left from the holder's previous
        // row. At click time it reads listBeans.get(position), using the position captured when
        // this row was bound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewTaxRefundAgreementActivity.class);
                // The id is the only data passed on. The receiving activity reads it back with the
                // key "return_tax_id".
                intent.putExtra("return_tax_id",listBeans.get(position).getReturn_tax_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The row count equals the list size, so an empty list shows no rows and no click targets.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCount;
        TextView tvStartDate;
        TextView tvEndDate;
        TextView tvEffectiveStartDate;
        TextView tvEffectiveEndDate;
        TextView tvProtocolName;
        TextView tvProtocolState;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCount = itemView.findViewById(R.id.tv_count);
            tvStartDate = itemView.findViewById(R.id.tv_start_date);
            tvEndDate = itemView.findViewById(R.id.tv_end_date);
            tvEffectiveStartDate = itemView.findViewById(R.id.tv_effective_start_date);
            tvEffectiveEndDate = itemView.findViewById(R.id.tv_effective_end_date);
            tvProtocolName = itemView.findViewById(R.id.tv_protocol_name);
            tvProtocolState = itemView.findViewById(R.id.tv_protocol_state);
        }
    }
}
