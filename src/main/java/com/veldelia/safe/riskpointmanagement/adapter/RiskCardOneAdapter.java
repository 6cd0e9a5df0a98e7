/*
 * Top layer of a three-level expandable risk card: each Items row shows a 1-based number and its
 * name, and a selected row expands into its dangers through a nested RiskCardTwoAdapter, which
 * nests RiskCardThreeAdapter for each danger's event results. Expansion follows the bean's
 * selected flag. Tapping the header button flips it, rebinds all rows and posts a
 * BundleMessageEvent tagged "update_select_one" on the default EventBus. Each row's index is
 * written into its bean at bind time and handed down, so the lower levels can stamp where a choice
 * came from.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskCardHandleActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description  风险管理-风险卡详情界面第一层适配器
 */
public class RiskCardOneAdapter extends RecyclerView.Adapter<RiskCardOneAdapter.ViewHolder> {

    private List<RequesstAddBean.Items> itemList;
    private RiskCardHandleActivity activity;
    public RiskCardOneAdapter(Context context, List<RequesstAddBean.Items> list) {
        // The context must be a RiskCardHandleActivity; it is also handed to the nested adapters,
        // and the third level casts it the same way.
        activity = (RiskCardHandleActivity) context;
        itemList = list;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        RequesstAddBean.Items bean = itemList.get(position);
        // The row index is rewritten on every bind, so after a rebind setAddPostion holds the
        // row's current position.
        bean.setAddPostion(position);
        holder.nameText.setText("" + bean.getName());
        // The shown number is position plus one, so the first row reads 1.
        holder.numText.setText("" + (position+1));
        if (bean.isSelected()) {
            holder.imageView.setBackgroundResource(R.mipmap.risk_top);
            holder.childRecyclerView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);

            // A new child adapter is built on every bind of an expanded row.
            RiskCardTwoAdapter adapter = new RiskCardTwoAdapter(activity, bean,position);
            // The child list gets a fresh layout manager and an adapter carrying this row's
            // position, which becomes parentPosition on the second level.
            holder.childRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
            holder.childRecyclerView.setAdapter(adapter);
        } else {
            holder.imageView.setBackgroundResource(R.mipmap.risk_bottom);
            // Collapsed rows hide the child list and divider line with GONE, so they take no
            // space.
            holder.childRecyclerView.setVisibility(View.GONE);
            holder.lineView.setVisibility(View.GONE);
        }
        holder.btnLayout.setOnClickListener(v -> handleItemClick(bean, v));
    }

    private void handleItemClick(RequesstAddBean.Items bean, View view) {
        bean.setSelected(!bean.isSelected());
        // Rebinding every row re-runs the expand or collapse branch above for the tapped row.
        notifyDataSetChanged();
        // Posted after the local refresh; the event carries the same bean whose flag was just
        // flipped.
        EventBus.getDefault().post(new BundleMessageEvent(bean, "update_select_one"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_risk_card_two_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(itemView);
        // The divider is added once per holder at creation; adding it in onBindViewHolder would
        // stack another divider each time a recycled holder is rebound.
        holder.childRecyclerView.addItemDecoration(new DividerItemDecoration(activity, DividerItemDecoration.VERTICAL));
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public TextView numText;
        public ImageView imageView;
        public LinearLayout btnLayout;
        public LinearLayout btnLong;
        public RecyclerView childRecyclerView;
        public View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.two_name);
            numText = itemView.findViewById(R.id.two_num);
            imageView = itemView.findViewById(R.id.two_image);
            btnLayout = itemView.findViewById(R.id.two_btnLayout);
            childRecyclerView = itemView.findViewById(R.id.two_recyclerView);
            btnLong = itemView.findViewById(R.id.two_btnLong);
            lineView = itemView.findViewById(R.id.line);
        }
    }


}
