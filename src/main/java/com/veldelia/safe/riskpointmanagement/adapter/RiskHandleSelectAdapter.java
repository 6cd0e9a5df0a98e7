/*
 * Single-choice list of disposal plans: each row shows the programme text, a name line that can
 * grow to two lines, and a round check icon. A row tap clears every selected flag, sets the tapped
 * one, rebinds all rows and passes that bean to RiskHandleActivity.singleBeanSelect. The arrow
 * icon switches the name between one and two lines, using the TextView's current layout and the
 * bean's expand flag.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Layout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ResponseHandleBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskHandleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description  风险管理-处置方案选择适配器
 */
public class RiskHandleSelectAdapter extends RecyclerView.Adapter<RiskHandleSelectAdapter.ViewHolder> {

    private RiskHandleActivity activity;
    public List<ResponseHandleBean.DataBean.ListBean> dataList;

    public RiskHandleSelectAdapter(Context context, ArrayList<ResponseHandleBean.DataBean.ListBean> list) {
        // The context must be a RiskHandleActivity, otherwise this cast throws ClassCastException.
        activity = (RiskHandleActivity) context;
        dataList = list;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        holder.nameText.setText(dataList.get(position).getProgramme());
        holder.selectText.setText(dataList.get(position).getName());
        // A tap on the row selects it, while the arrow has its own listener for expanding the
        // name.
        holder.itemView.setOnClickListener(v -> onItemClick(position, v));
        // The check icon is re-read from the bean on every bind, so the full rebind after a tap
        // moves the mark to the new row.
        holder.checkIcon.setImageResource(dataList.get(position).isSelected()? R.mipmap.ic_single_check_green :R.mipmap.ic_single_check_normal);
        holder.arrowIcon.setOnClickListener(v -> toggleExpand(holder, position, v));
    }

    private void onItemClick(int position, View view) {
        // Every flag is cleared first, so exactly one plan is selected after a tap; e.g. tapping
        // row 2 while row 0 was selected leaves only row 2 marked.
        for (int i = 0; i < dataList.size(); i++) {
            dataList.get(i).setSelected(false);
        }
        dataList.get(position).setSelected(true);
        notifyDataSetChanged();
        activity.singleBeanSelect(dataList.get(position));
    }

    private void toggleExpand(ViewHolder holder, int position, View view) {
        // getLayout returns null until the TextView has been laid out, so a tap before that
        // changes nothing.
        Layout layout = holder.selectText.getLayout();
        // 最后一行被省略且未展开时展开为两行，否则收起为一行
        if (layout!=null) {
            int lines = layout.getLineCount();
            if (lines > 0) {
                // A positive ellipsis count on the last shown line means the text is cut off
                // there.
                int ellipsisCount = layout.getEllipsisCount(lines - 1);
                // Example: after a tap has opened two lines, expand is true, so the next tap takes
                // the else branch and shrinks back to one line; text that is not cut off also
                // lands in the else branch and stays at one line.
                if (ellipsisCount > 0 && !dataList.get(position).isExpand()) {
                    holder.selectText.setLines(2);
                    holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_down);
                    dataList.get(position).setExpand(true);
                } else {
                    holder.selectText.setLines(1);
                    holder.arrowIcon.setImageResource(R.mipmap.ic_emergency_up);
                    dataList.get(position).setExpand(false);
                }
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_risk_handle_select, viewGroup, false);
        return new ViewHolder(itemView);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView selectText;
        public ImageView arrowIcon;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            selectText = itemView.findViewById(R.id.iv_select);
            nameText = itemView.findViewById(R.id.tv_name);
            arrowIcon = itemView.findViewById(R.id.iv_arrow);
            checkIcon = itemView.findViewById(R.id.iv_check);
        }
    }


}
