/*
 * Lists the companies the assessed enterprise has invested in, one row per list bean from the
 * outbound-investment response. Each row shows name, legal representative, registered capital,
 * shareholding ratio, founding date and business status. onCreateViewHolder inflates
 * item_outbound_investment, the ViewHolder caches its six text views, and onBindViewHolder fills
 * them by position, writing "-" for empty values. Every value is shown as received except the
 * founding date, which is converted before display.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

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
import com.veldelia.safe.projectaccessassessment.bean.ResponseOutBoundInvestmentBean;

import java.util.List;

public class OutBoundInvestmentAdapter extends RecyclerView.Adapter<OutBoundInvestmentAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. Its size is the item count, so a null list fails in getItemCount.
     */
    private List<ResponseOutBoundInvestmentBean.DataBean.ListBean> beanList;

    public OutBoundInvestmentAdapter(Context context, List<ResponseOutBoundInvestmentBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_outbound_investment, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field is set in both branches, so a recycled row never shows data left over from an
        // earlier item.
        if(EmptyUtils.isEmpty((beanList.get(position).getName()))){
            holder.tvCompanyName.setText("-");
        }else{
            holder.tvCompanyName.setText(beanList.get(position).getName());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getLegal_person_name()))){
            holder.tvRepresentative.setText("-");
        }else{
            holder.tvRepresentative.setText(beanList.get(position).getLegal_person_name());
        }
        // Capital and ratio are displayed as returned by their getters; no unit or percent sign is
        // added here.
        if(EmptyUtils.isEmpty((beanList.get(position).getReg_capital()))){
            holder.tvCapital.setText("-");
        }else{
            holder.tvCapital.setText(beanList.get(position).getReg_capital());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getPercent()))){
            holder.tvRatio.setText("-");
        }else{
            holder.tvRatio.setText(beanList.get(position).getPercent());
        }
        // This check is the inverse of the others, but the outcome has the same shape. A present
        // estiblish_time goes through DateUtil.timeStamp2Date and is formatted as yyyy-MM-dd; an
        // empty one gives "-".
        if(EmptyUtils.isNotEmpty((beanList.get(position).getEstiblish_time()))){
            holder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getEstiblish_time()),"yyyy-MM-dd"));
        }else{
            holder.tvDate.setText("-");
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getReg_status()))){
            holder.tvState.setText("-");
        }else{
            holder.tvState.setText(beanList.get(position).getReg_status());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }
    public class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tvCompanyName;//被投企业名称
        TextView tvRepresentative;//法定代表人
        TextView tvCapital;//注册资本
        TextView tvRatio;//持股比例
        TextView tvDate;//成立日期
        TextView tvState;//经营状态
        /**
         * Caches the six views of item_outbound_investment once per inflated row, so binding only
         * sets text.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvCompanyName = itemView.findViewById(R.id.tv_invested_company_name);
            tvRepresentative = itemView.findViewById(R.id.tv_Invested_legal_representative);
            tvCapital = itemView.findViewById(R.id.tv_registered_capital);
            tvRatio = itemView.findViewById(R.id.tv_ratio);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }
}
