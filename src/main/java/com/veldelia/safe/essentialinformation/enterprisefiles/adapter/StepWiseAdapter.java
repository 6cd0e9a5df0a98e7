/*
 * Renders step-wise tiers, one row per RatioBean, showing its tax type, a condition summary and a
 * nested StepWiseItemAdapter that lists its RatioItemBean entries. The summary is built from the
 * tier's items. The inner adapter renders each item's own interval and reward percentage. Data
 * comes from the bean list passed to the constructor and is read at bind time.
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
 *     desc   : 阶梯固定扶持适配器（父）
 * </pre>
 */
public class StepWiseAdapter extends RecyclerView.Adapter<StepWiseAdapter.ViewHolder> {

    private Context context;
    private List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> listBeans;

    public StepWiseAdapter(Context context, List<ResponseTaxRefundAgreementDetailBean.DataBean.RatioBean> listBeans) {
        this.context = context;
        this.listBeans = listBeans;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_step_wise,viewGroup,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.tvType.setText(listBeans.get(i).getTax_type());

        // The same tier lower_tax is appended once for each matching item. A tier with lower_tax
        // 200 and two items whose condition is "0" yields "200,200," before trimming.
        StringBuffer stringBuffer = new StringBuffer();
        for (int j = 0; j < listBeans.get(i).getRatioItemBeanList().size(); j++) {
            // 条件为"0"的项拼接下限税额，用逗号分隔
            if (listBeans.get(i).getRatioItemBeanList().get(j).getCondition().equals("0")) {
                stringBuffer.append(listBeans.get(i).getLower_tax());
                stringBuffer.append(",");
            }
        }
        // The trailing comma is removed only when something was appended, so "200,200," becomes
        // "200,200". When no item matches, tvCondition is not set.
        if (stringBuffer.length() != 0) {
            stringBuffer.delete(stringBuffer.length() - 1, stringBuffer.length());
            viewHolder.tvCondition.setText(stringBuffer.toString());
        }

        // Each bind installs a new layout manager and an inner adapter built from this tier's item
        // list.
        viewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        StepWiseItemAdapter stepWiseItemAdapter = new StepWiseItemAdapter(context, listBeans.get(i).getRatioItemBeanList());
        viewHolder.recyclerView.setAdapter(stepWiseItemAdapter);
    }

    @Override
    public int getItemCount() {
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvType;
        TextView tvCondition;
        RecyclerView recyclerView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            tvType = itemView.findViewById(R.id.tv_type);
            tvCondition = itemView.findViewById(R.id.tv_condition);
            recyclerView = itemView.findViewById(R.id.recyclerView);
        }
    }
}
