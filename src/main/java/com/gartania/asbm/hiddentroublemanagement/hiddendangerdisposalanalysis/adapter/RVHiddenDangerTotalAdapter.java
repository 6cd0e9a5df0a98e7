/*
 * Shows a table of hidden-danger totals, one row per DataBean, with alternating white and light
 * grey backgrounds, a name cell and five counts formatted by StringUtil.formatNum. A row counts as
 * clickable only when its name and type are both non-empty and the type is not "3", "5" or "7".
 * Clickable rows show the name as green underlined HTML text. Every row gets a click listener, but
 * handleItemClick repeats the same test before calling OnClickListener. Changing which rows
 * respond means changing the test in both places.
 */
package com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.StringUtil;
import com.gartania.asbm.hiddentroublemanagement.hiddendangerdisposalanalysis.bean.HiddenTotalBean;

import java.util.List;

public class RVHiddenDangerTotalAdapter extends RecyclerView.Adapter<RVHiddenDangerTotalAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; a null list gives zero rows.
     */
    private List<HiddenTotalBean.DataBean> dataList;
    private OnClickListener listener;

    // 自定义接口，用于回调按钮点击事件
    public interface OnClickListener {
        void onItemClick(int position);
    }

    public RVHiddenDangerTotalAdapter(final Context cxt, List<HiddenTotalBean.DataBean> lists, final OnClickListener listener) {
        context = cxt;
        dataList = lists;
        this.listener = listener;
    }

    private void handleItemClick(int position, View view) {
        // For example, a row of type "5", or one with an empty name, gets no callback even though
        // its view has a click listener; the same holds when no listener is set.
        if (listener == null
                || TextUtils.isEmpty(dataList.get(position).getName())
                || TextUtils.isEmpty(dataList.get(position).getType())
                || "3".equals(dataList.get(position).getType())
                || "5".equals(dataList.get(position).getType())
                || "7".equals(dataList.get(position).getType())) {
            return;
        }
        listener.onItemClick(position);
    }

    @Override
    public int getItemCount() {
        int length = 0;
        if (dataList != null) {
            length = dataList.size();
        }
        return length;
    }

    /**
     * This replaces the constructor's listener; null makes every row tap a no-op.
     */
    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Even positions are white and odd ones grey: position 0 is #ffffff and position 1 is
        // #F8F8F8.
        if (position % 2 == 0) {
            holder.itemView.setBackgroundColor(Color.parseColor("#ffffff"));
        } else {
            holder.itemView.setBackgroundColor(Color.parseColor("#F8F8F8"));
        }
        // With an empty name or type, and on type "3", "5" or "7" rows, which cannot be clicked, the
        // name is shown as plain dark text.
        if (!TextUtils.isEmpty(dataList.get(position).getName()) && !TextUtils.isEmpty(dataList.get(position).getType())
                && !"3".equals(dataList.get(position).getType())
                && !"5".equals(dataList.get(position).getType())
                && !"7".equals(dataList.get(position).getType())) {
            // The colour and underline come from the HTML font and u tags; a colour span takes
            // precedence over the view's text colour, so the dark colour a recycled view may still
            // have from the other branch does not show.
            holder.cardName.setText(Html.fromHtml("<font color=\"#34B431\"><u>" + dataList.get(position).getName() + "</u></font>"));
        } else {
            holder.cardName.setText(dataList.get(position).getName());
            // Non-clickable rows get plain text, and the text colour is set explicitly here.
            holder.cardName.setTextColor(context.getResources().getColor(R.color.color_333333));
        }
        // The (int) cast turns each count into a whole-number string before formatting; a value of
        // 12.7 would show from "12". The same is done for all five counts.
        holder.riskNum.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getThreat_numbers()),false));
        holder.waitAllocate.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getWait_allocate()),false));
        holder.waitRectification.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getWait_reform()),false));
        holder.waitVerify.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getWait_verify()),false));
        holder.verifyComplete.setText(StringUtil.formatNum(String.valueOf((int) dataList.get(position).getHas_verify()),false));
        // The listener is set on every row, and handleItemClick decides whether the tap reaches
        // OnClickListener.
        holder.itemView.setOnClickListener((View view) -> handleItemClick(position, view));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_danger_total_asbm,
                viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView cardName;
        public TextView riskNum;
        public TextView waitAllocate;
        public TextView waitRectification;
        public TextView waitVerify;
        public TextView verifyComplete;

        public ViewHolder(View itemView) {
            super(itemView);
            cardName = (TextView) itemView.findViewById(R.id.tv_card_name);
            riskNum = (TextView) itemView.findViewById(R.id.tv_risk_num);
            waitAllocate = (TextView) itemView.findViewById(R.id.tv_wait_allocate);
            waitRectification = (TextView) itemView.findViewById(R.id.tv_wait_rectification_num);
            waitVerify = (TextView) itemView.findViewById(R.id.tv_wait_verify_num);
            verifyComplete = (TextView) itemView.findViewById(R.id.tv_verify_complete_num);
        }
    }
}
