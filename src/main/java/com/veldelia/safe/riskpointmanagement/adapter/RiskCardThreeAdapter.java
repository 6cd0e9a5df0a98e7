/*
 * Bottom layer of the risk card: lists one danger's event results, each with its result name and
 * an optional name chip, with single selection. A tap clears every selected flag in the list,
 * marks the tapped result, stamps three indices on it (level-one row, level-two row, own row) and
 * hands it to RiskCardHandleActivity.singleBeanSelect. Text colors and the chip background follow
 * the selected flag whenever a row is bound.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskCardHandleActivity;

import java.util.List;

/**
 * @Description  风险管理-风险卡详情界面第三层适配器
 */
public class RiskCardThreeAdapter extends RecyclerView.Adapter<RiskCardThreeAdapter.ViewHolder> {

    private List<RequesstAddBean.Items.Dangers.EmergencyEventResult> resultList;
    private RiskCardHandleActivity activity;
    /**
     * Row index of the level-one item, supplied by RiskCardTwoAdapter from its own parentPosition.
     */
    private int parentPosition;
    /**
     * Row index of the danger within the level-two list, supplied as that adapter's bind position.
     */
    private int parentType;
    public RiskCardThreeAdapter(Context context, List<RequesstAddBean.Items.Dangers.EmergencyEventResult> list, int postion, int type) {
        activity = (RiskCardHandleActivity) context;
        resultList = list;
        parentPosition = postion;
        parentType = type;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows, so this layer shows nothing.
        if (resultList != null && resultList.size() > 0) {
            return resultList.size();
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Results without a name hide the chip; the text is still cleared so a recycled holder
        // does not show an earlier row's name.
        if (!TextUtils.isEmpty(resultList.get(position).getName())) {
            holder.selectLayout.setVisibility(View.VISIBLE);
            holder.selectText.setText("" + resultList.get(position).getName());
        } else {
            holder.selectText.setText("");
            holder.selectLayout.setVisibility(View.GONE);
        }
        if (resultList.get(position).isSelected()) {
            // The chip background is only changed when the chip is visible.
            if (!TextUtils.isEmpty(resultList.get(position).getName())) {
                holder.selectText.setBackgroundResource(R.drawable.background_risk_handle_true);
            }
            // Both texts get the selected color here; the else branch sets both back to the
            // default color, so a recycled holder never keeps a stale one.
            holder.selectText.setTextColor(0xFF5AB44A);
            holder.nameText.setTextColor(0xFF5AB44A);
        } else {
            if (!TextUtils.isEmpty(resultList.get(position).getName())) {
                holder.selectText.setBackgroundResource(R.drawable.background_risk_handle_false);
            }
            holder.selectText.setTextColor(0xFF333333);
            holder.nameText.setTextColor(0xFF333333);
        }
        if (!TextUtils.isEmpty(resultList.get(position).getResult_name())) {
            holder.nameText.setText("" + resultList.get(position).getResult_name());
        } else {
            // Cleared for the same recycling reason as the chip text.
            holder.nameText.setText("");
        }

        holder.layout.setOnClickListener(v -> onItemClick(position, v));
    }

    private void onItemClick(int position, View view){
        // Every flag is cleared first, so at most one result in this list is selected after a tap.
        for (int i = 0; i < resultList.size(); i++){
            resultList.get(i).setSelected(false);
        }
        resultList.get(position).setSelected(true);
        // Example: tapping the third result under the second danger of the first item stamps 0, 1
        // and 2 into setAddPostion, setAddPostionType and setAddPostionTypeThree.
        resultList.get(position).setAddPostion(parentPosition);
        resultList.get(position).setAddPostionType(parentType);
        resultList.get(position).setAddPostionTypeThree(position);
        // This method does not call notifyDataSetChanged, so new colors show only when these rows
        // are bound again.
        activity.singleBeanSelect(resultList.get(position));
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_risk_card_four_item, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView selectText;
        public LinearLayout selectLayout;
        public LinearLayout layout;

        public ViewHolder(View itemView) {
            super(itemView);
            selectLayout = itemView.findViewById(R.id.ll_select);
            selectText = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_name);
            layout = itemView.findViewById(R.id.layout);
        }
    }


}
