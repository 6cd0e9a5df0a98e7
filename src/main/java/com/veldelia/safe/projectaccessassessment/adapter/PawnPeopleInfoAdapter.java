/*
 * Binds a list of people records (name, licence type, licence number) into RecyclerView rows
 * inflated from item_pawn_people_info. The adapter keeps the caller's context and list as given.
 * onCreateViewHolder inflates a row, and its ViewHolder looks up three TextViews once.
 * onBindViewHolder then fills those views for each position, showing "-" for any field that
 * EmptyUtils reports as empty.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseChattelMortgageBean;

import java.util.List;

/**
 * 描述：抵押人信息适配器
 */
public class PawnPeopleInfoAdapter extends RecyclerView.Adapter<PawnPeopleInfoAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference, since the constructor only assigns it. The row count follows this list,
     * so changes to it need a notify call on the adapter before they show up.
     */
    private List<ResponseChattelMortgageBean.DataBean.ListBean.PeopleInfoBean> beanList;

    public PawnPeopleInfoAdapter(Context context, List<ResponseChattelMortgageBean.DataBean.ListBean.PeopleInfoBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView without being added to it; the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_pawn_people_info, parent, false);
        return new PawnPeopleInfoAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field falls back to "-" when empty, so a row never shows a blank cell. The three
        // checks are independent of each other.
        if (EmptyUtils.isEmpty(beanList.get(position).getPeopleName())) {
            holder.tvName.setText("-");
        } else {
            holder.tvName.setText(beanList.get(position).getPeopleName());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getLiceseType())) {
            holder.tvType.setText("-");
        } else {
            holder.tvType.setText(beanList.get(position).getLiceseType());
        }
        if (EmptyUtils.isEmpty(beanList.get(position).getLicenseNum())) {
            holder.tvIdNo.setText("-");
        } else {
            holder.tvIdNo.setText(beanList.get(position).getLicenseNum());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Caches the row's three TextViews so that rebinding a recycled row does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvType;
        TextView tvIdNo;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvType = itemView.findViewById(R.id.tv_type);
            tvIdNo = itemView.findViewById(R.id.tv_id_no);
        }
    }
}
