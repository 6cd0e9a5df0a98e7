/*
 * Shows the RatioItemBean entries of one step-wise tier as rows, each with an interval and a
 * reward percentage, inside the inner list StepWiseAdapter builds for each tier. A row's interval
 * combines its own getCondition with the next entry's, so entries must be in ascending order of
 * condition.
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
 *     desc   : 阶梯固定扶持适配器（子）
 * </pre>
 */
public class StepWiseItemAdapter extends RecyclerView.Adapter<StepWiseItemAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean> listBeans;

    public StepWiseItemAdapter(Context context, List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioItemBean> ratioBeanList) {
        this.context = context;
        this.listBeans = ratioBeanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_step_wise_item,viewGroup,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // The first row starts at a fixed "0" rather than its own condition. Middle rows start at
        // their own condition, and the last row is open-ended. With conditions 0, 50 and 80, the
        // rows read "0＜x≤50", "50＜x≤80" and "80＜x". A one-entry list takes the second branch and
        // shows only its condition followed by "＜x".
        if (i == 0 && listBeans.size() > 1) {
            viewHolder.tvCondition.setText("0" + "＜x≤" + listBeans.get(i + 1).getCondition());
        } else if (i == listBeans.size() - 1) {
            viewHolder.tvCondition.setText(listBeans.get(i).getCondition() + "＜x");
        } else {
            viewHolder.tvCondition.setText(listBeans.get(i).getCondition()
                    + "＜x≤" + listBeans.get(i + 1).getCondition());
        }
        // The reward is shown with a literal percent sign appended and no formatting.
        viewHolder.tvRatio.setText(listBeans.get(i).getReward() + "%");
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvCondition;
        TextView tvRatio;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvCondition = itemView.findViewById(R.id.tv_condition);
            tvRatio = itemView.findViewById(R.id.tv_ratio);
        }
    }
}
