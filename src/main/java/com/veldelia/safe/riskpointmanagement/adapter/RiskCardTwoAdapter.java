/*
 * Middle layer of the risk card: lists the dangers of one level-one item and expands a selected
 * danger into its emergency-event results through a nested RiskCardThreeAdapter. Expansion follows
 * each danger's selected flag. Tapping the header button flips it, rebinds all rows and posts a
 * BundleMessageEvent tagged "update_select_two" on the default EventBus. The parent's row index
 * and each danger's own index are stamped on the danger at bind time and forwarded to the third
 * level.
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

import org.greenrobot.eventbus.EventBus;

/**
 *
 * @Description        风险管理-风险卡详情界面第二层适配器
 */
public class RiskCardTwoAdapter extends RecyclerView.Adapter<RiskCardTwoAdapter.ViewHolder> {

    private RequesstAddBean.Items dataBean;
    private Context context;
    /**
     * Row index of the parent level-one item, passed in by RiskCardOneAdapter and forwarded to
     * every danger and to the third level.
     */
    private int parentPosition;
    private int selectedPosition;

    public RiskCardTwoAdapter(Context contex, RequesstAddBean.Items bean,int postion) {
        // Kept as a plain Context, but RiskCardThreeAdapter casts it to RiskCardHandleActivity, so
        // it must be one.
        context = contex;
        dataBean = bean;
        parentPosition = postion;

    }

    @Override
    public int getItemCount() {

        // A null item, a null dangers list or an empty list all give zero rows.
        if (dataBean != null && dataBean.getDangers() != null && dataBean.getDangers().size() > 0) {
            return dataBean.getDangers().size();
        } else {
            return 0;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequesstAddBean.Items.Dangers bean = dataBean.getDangers().get(position);
        // Both coordinates are stamped on each bind: parentPosition as the level-one row and
        // position as the danger's own row, so the second danger of the first item gets 0 and 1.
        bean.setAddPostion(parentPosition);
        bean.setAddPostionType(position);
        holder.nameText.setText("" + bean.getName());
        if (bean.isSelected()) {
            holder.imageView.setBackgroundResource(R.mipmap.risk_top);
            holder.childRecyclerView.setVisibility(View.VISIBLE);
            holder.lineView.setVisibility(View.VISIBLE);

            // Expanded rows rebuild their child adapter on every bind.
            RiskCardThreeAdapter adapter = new RiskCardThreeAdapter(context, bean.getEmergency_event(), parentPosition, position);
            // The third level receives this danger's emergency events plus both row indices, which
            // it stamps onto a result when tapped.
            holder.childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            holder.childRecyclerView.setAdapter(adapter);
        } else {
            holder.imageView.setBackgroundResource(R.mipmap.risk_bottom);
            holder.childRecyclerView.setVisibility(View.GONE);
            // The divider line is hidden together with the child list, so a collapsed row shows
            // neither.
            holder.lineView.setVisibility(View.GONE);
        }
        holder.btnLayout.setOnClickListener(v -> handleItemClick(bean, v));
    }


    private void handleItemClick(RequesstAddBean.Items.Dangers bean, View view) {
        bean.setSelected(!bean.isSelected());
        // A full rebind reapplies expand or collapse and rebuilds the child adapter of each
        // expanded row.
        notifyDataSetChanged();
        // The update_select_two tag tells this event apart from level one's update_select_one; it
        // carries the tapped danger.
        EventBus.getDefault().post(new BundleMessageEvent(bean, "update_select_two"));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_risk_card_three_item, viewGroup, false);
        ViewHolder holder = new ViewHolder(itemView);
        // Added once per holder at creation, so rebinding a recycled holder does not stack more
        // dividers.
        holder.childRecyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        return holder;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView imageView;
        public LinearLayout btnLayout;
        public RecyclerView childRecyclerView;

        public View lineView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.three_name);
            imageView = itemView.findViewById(R.id.three_image);
            btnLayout = itemView.findViewById(R.id.three_btnLayout);
            childRecyclerView = itemView.findViewById(R.id.recyclerView);
            lineView = itemView.findViewById(R.id.line);
        }
    }


}
