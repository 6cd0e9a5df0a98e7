/*
 * Binds investment event records to RecyclerView rows with no click handling. Eight text fields
 * are shown: date, round, amount, investor organization, product, location, industry and business.
 * Each one falls back to "-" when EmptyUtils finds its value empty. Only the date is converted,
 * from a timestamp string through DateUtil into yyyy-MM-dd. The other fields are shown as
 * received.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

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
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentEventBean;

import java.util.List;

//投资事件
public class InvestmentEventsAdapter extends RecyclerView.Adapter<InvestmentEventsAdapter.ViewHolder> {

    private Context context;
    private List<ResponseInvestmentEventBean.DataBean.ListBean> beanList;

    /**
     * The list is used directly. getItemCount reads its live size, so the caller must notify after
     * changing it.
     */
    public InvestmentEventsAdapter(Context context, List<ResponseInvestmentEventBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_investment_events, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        if (EmptyUtils.isNotEmpty(beanList.get(i).getTzdate())) {
            viewHolder.tvDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(i).getTzdate()), "yyyy-MM-dd"));
        } else {
            viewHolder.tvDate.setText("-");
        }

        // Each text is set in both branches, so a reused holder never keeps a previous row's
        // values.
        if (EmptyUtils.isEmpty(beanList.get(i).getLunci())) {
            viewHolder.tvRotation.setText("-");
        } else {
            viewHolder.tvRotation.setText(beanList.get(i).getLunci());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getMoney())) {
            viewHolder.tvMoney.setText("-");
        } else {
            viewHolder.tvMoney.setText(beanList.get(i).getMoney());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getOrganization_name())) {
            viewHolder.tvInvestor.setText("-");
        } else {
            viewHolder.tvInvestor.setText(beanList.get(i).getOrganization_name());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getProduct())) {
            viewHolder.tvProduct.setText("-");
        } else {
            viewHolder.tvProduct.setText(beanList.get(i).getProduct());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getLocation())) {
            viewHolder.tvAddress.setText("-");
        } else {
            viewHolder.tvAddress.setText(beanList.get(i).getLocation());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getIndustry())) {
            viewHolder.tvIndustry.setText("-");
        } else {
            viewHolder.tvIndustry.setText(beanList.get(i).getIndustry());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getYewu())) {
            viewHolder.tvBusiness.setText("-");
        } else {
            viewHolder.tvBusiness.setText(beanList.get(i).getYewu());
        }
    }

    @Override
    public int getItemCount() {
        // Reads the size of the shared list on every call, so it follows any change the caller
        // notifies.
        return beanList.size();
    }

    /**
     * Looks up the eight TextViews once per inflated row, so binding does no view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvRotation, tvMoney, tvInvestor, tvProduct, tvAddress, tvIndustry, tvBusiness;

        public ViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvRotation = (TextView) view.findViewById(R.id.tv_rotation);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvInvestor = (TextView) view.findViewById(R.id.tv_investor);
            tvProduct = (TextView) view.findViewById(R.id.tv_product);
            tvAddress = (TextView) view.findViewById(R.id.tv_address);
            tvIndustry = (TextView) view.findViewById(R.id.tv_industry);
            tvBusiness = (TextView) view.findViewById(R.id.tv_business);
        }
    }
}
