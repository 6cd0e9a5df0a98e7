/*
 * Shows purchased membership records, one row each, with buy time, due time, year, count and the
 * number still free to bind. Tapping a row's bind control opens SafeMemberBindActivity for that
 * record, and the record's id travels to that screen as the item_id extra. The adapter reads the
 * list passed to its constructor directly and has no selection state or listener of its own.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafeMemberBindActivity;
import com.veldelia.safe.safecollege.bean.ResponseMemberListBean;

import java.util.List;

/**
 * 会员购买列表 adapter；
 */
public class SafeMemberBuyListAdapter extends RecyclerView.Adapter<SafeMemberBuyListAdapter.ViewHolder> {


    /**
     * Kept by reference: rows are read from the caller's list, so refreshing means changing that
     * list and notifying the adapter.
     */
    public List<ResponseMemberListBean.DataBean.ListBean> items;
    private Context context;

    public SafeMemberBuyListAdapter(Context context, List<ResponseMemberListBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_safe_member_buy, parent, false);
        return new ViewHolder(inflate);
    }
    /**
     * Each row starts the bind screen carrying only that record's id.
     */
    private void openBind(ResponseMemberListBean.DataBean.ListBean bean,View view){
        Intent intent=new Intent(context, SafeMemberBindActivity.class);
        intent.putExtra("item_id",bean.getId());
        context.startActivity(intent);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseMemberListBean.DataBean.ListBean bean = items.get(position);
        // Every field is set, with an empty string for a null or empty value. RecyclerView reuses
        // holders, so an unset field would show a previous record's value.
        if (!TextUtils.isEmpty(bean.getBuy_time())) {
            holder.buyTimeText.setText(bean.getBuy_time());
        } else {
            holder.buyTimeText.setText("");
        }

        if (!TextUtils.isEmpty(bean.getDue_time())) {
            holder.limitTimeText.setText(bean.getDue_time());
        } else {
            holder.limitTimeText.setText("");
        }

        if (!TextUtils.isEmpty(bean.getYear_time())) {
            holder.buyYearText.setText(bean.getYear_time());
        } else {
            holder.buyYearText.setText("");
        }

        // number and un_config_num arrive as text, since TextUtils.isEmpty accepts them. setText
        // therefore shows them as written rather than treating them as resource ids.
        if (!TextUtils.isEmpty(bean.getNumber())) {
            holder.buyNumText.setText(bean.getNumber());
        } else {
            holder.buyNumText.setText("");
        }

        if (!TextUtils.isEmpty(bean.getUn_config_num())) {
            holder.canBindNumText.setText(bean.getUn_config_num());
        } else {
            holder.canBindNumText.setText("");
        }
        // The listener is replaced on each bind, so a reused holder opens the record it now shows.
        holder.bindText.setOnClickListener(v ->{
            openBind(bean,v);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * An inner, not static, class, so each holder keeps a reference to its adapter.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView bindText;
        public TextView buyTimeText;
        public TextView limitTimeText;
        public TextView buyYearText;
        public TextView buyNumText;
        public TextView canBindNumText;

        public ViewHolder(View itemView) {
            super(itemView);
            bindText = (TextView) itemView.findViewById(R.id.tv_bind);
            buyTimeText = (TextView) itemView.findViewById(R.id.tv_buy_time);
            limitTimeText = (TextView) itemView.findViewById(R.id.tv_limit_time);
            buyYearText = (TextView) itemView.findViewById(R.id.tv_buy_year);
            buyNumText = (TextView) itemView.findViewById(R.id.tv_buy_num);
            canBindNumText = (TextView) itemView.findViewById(R.id.tv_can_bind_num);
        }
    }
}
