/*
 * Shows an expandable, numbered list of first-level selection items for RiskPointSelectActivity.
 * Tapping a header toggles the item's isSelected flag, rebinds the whole list and posts a
 * BundleMessageEvent tagged update_select_one on the default EventBus. An expanded item gets a
 * nested RecyclerView backed by a new RiskSelectTwoAdapter built from that item and its position.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.bean.BundleMessageEvent;
import com.veldelia.safe.riskpointmanagement.bean.RequesstAddBean;
import com.veldelia.safe.riskpointmanagement.mvp.activity.RiskPointSelectActivity;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class RiskSelectOneAdapter extends RecyclerView.Adapter<RiskSelectOneAdapter.ViewHolder> {


    private RiskPointSelectActivity activity;

    private List<RequesstAddBean.Items> items;

    public RiskSelectOneAdapter(Context context, List<RequesstAddBean.Items> items) {
        // Because of this cast, the adapter can only be created with a RiskPointSelectActivity as
        // context; any other context throws ClassCastException.
        this.activity = (RiskPointSelectActivity) context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RequesstAddBean.Items item = items.get(position);
        // Each bind stamps the item with its current list index, which keeps addPostion in step
        // with the list order.
        item.setAddPostion(position);
        holder.name.setText("" + item.getName());
        // Numbers are 1-based for display: position 0 shows 1.
        holder.num.setText("" + (position + 1));
        if (item.isSelected()) {
            holder.image.setBackgroundResource(R.mipmap.risk_top);

            holder.recyclerView.setVisibility(View.VISIBLE);
            // A new child adapter and layout manager are created on every bind of an expanded row,
            // so the nested list always reflects the current item.
            RiskSelectTwoAdapter riskSelectTwoAdapter = new RiskSelectTwoAdapter(activity, item, position);
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            holder.recyclerView.setAdapter(riskSelectTwoAdapter);

        } else {
            holder.image.setBackgroundResource(R.mipmap.risk_bottom);

            holder.recyclerView.setVisibility(View.GONE);


        }
        holder.btnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Toggles the item captured at bind time; notifyDataSetChanged then rebinds all
                // rows so the arrow image and the nested list follow the new flag.
                item.setSelected(!item.isSelected());
                notifyDataSetChanged();
                EventBus.getDefault().post(new BundleMessageEvent(item, "update_select_one"));

            }
        });

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_riskpoint_select_two_item, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView num;
        public ImageView image;
        public LinearLayout btnLayout;

        public RecyclerView recyclerView;


        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.two_name);
            num = (TextView) view.findViewById(R.id.two_num);
            image = (ImageView) view.findViewById(R.id.two_image);
            btnLayout = (LinearLayout) view.findViewById(R.id.two_btnLayout);
            recyclerView = (RecyclerView) view.findViewById(R.id.two_recyclerView);
        }
    }
}
