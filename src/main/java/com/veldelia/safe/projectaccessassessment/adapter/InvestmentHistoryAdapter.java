/*
 * Binds investment history records to RecyclerView rows showing date, round, valuation, amount,
 * share, investor and news title. Every field is shown as received, with "-" when EmptyUtils finds
 * it empty. Dates are not reformatted. Tapping the news title opens WebViewActivity with the
 * record's news URL under the extra "webUrl". The list reference from the constructor backs both
 * binding and the item count.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.publicactivity.WebViewActivity;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseInvestmentHistoryBean;

import java.util.List;

//投资历史
public class InvestmentHistoryAdapter extends RecyclerView.Adapter<InvestmentHistoryAdapter.ViewHolder> {

    private Context context;
    private List<ResponseInvestmentHistoryBean.DataBean.ListBean> beanList;

    /**
     * Stores the caller's list as is. Changes to it need an adapter notification before they
     * appear.
     */
    public InvestmentHistoryAdapter(Context context, List<ResponseInvestmentHistoryBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_investment_history, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // Dates arrive as display text and are shown without conversion, unlike the timestamp
        // handling in the other adapters.
        if (EmptyUtils.isEmpty(beanList.get(i).getDates())) {
            viewHolder.tvDate.setText("-");
        } else {
            viewHolder.tvDate.setText(beanList.get(i).getDates());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getRound())) {
            viewHolder.tvRotation.setText("-");
        } else {
            viewHolder.tvRotation.setText(beanList.get(i).getRound());
        }

        // Each field sets text in both branches, which clears values left in a recycled holder.
        if (EmptyUtils.isEmpty(beanList.get(i).getVal())) {
            viewHolder.tvValuation.setText("-");
        } else {
            viewHolder.tvValuation.setText(beanList.get(i).getVal());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getMoney())) {
            viewHolder.tvMoney.setText("-");
        } else {
            viewHolder.tvMoney.setText(beanList.get(i).getMoney());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getShare())) {
            viewHolder.tvProportion.setText("-");
        } else {
            viewHolder.tvProportion.setText(beanList.get(i).getShare());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getInvestor_name())) {
            viewHolder.tvInvestor.setText("-");
        } else {
            viewHolder.tvInvestor.setText(beanList.get(i).getInvestor_name());
        }

        if (EmptyUtils.isEmpty(beanList.get(i).getNews_title())) {
            viewHolder.tvNewSource.setText("-");
        } else {
            viewHolder.tvNewSource.setText(beanList.get(i).getNews_title());
        }

        // The listener is attached on every bind, whether the title shows text or "-". It captures
        // the position i from this bind.
        viewHolder.tvNewSource.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // Passes getNews_url exactly as stored, with no check on its content.
                intent.putExtra("webUrl", beanList.get(i).getNews_url());
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        // Returns the live size of the shared list.
        return beanList.size();
    }

    /**
     * Looks up all seven TextViews once when the row is inflated. The news title is held in
     * tvNewSource and is the only view that responds to taps.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvDate, tvRotation, tvValuation, tvMoney, tvProportion, tvInvestor, tvNewSource;

        public ViewHolder(View view) {
            super(view);
            tvDate = (TextView) view.findViewById(R.id.tv_date);
            tvRotation = (TextView) view.findViewById(R.id.tv_rotation);
            tvValuation = (TextView) view.findViewById(R.id.tv_valuation);
            tvMoney = (TextView) view.findViewById(R.id.tv_money);
            tvProportion = (TextView) view.findViewById(R.id.tv_proportion);
            tvInvestor = (TextView) view.findViewById(R.id.tv_investor);
            tvNewSource = (TextView) view.findViewById(R.id.tv_news_source);
        }
    }
}
