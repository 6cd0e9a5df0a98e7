/*
 * Shows company users as cards with name, mobile number, email and source, each read straight from
 * the matching bean in users. A tap on the card passes that user's bean to OnItemClickListener.
 * The listener can only be set through setOnItemClickListener, and taps before that do nothing.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyUserListBean;

import java.util.List;

public class CompanyUserListAdapter extends RecyclerView.Adapter<CompanyUserListAdapter.ViewHolder> {

    private Context context;
    private OnItemClickListener itemClickListener;
    /**
     * Must be non-null, because binding and getItemCount read it without a check.
     */
    private List<ResponseGetCompanyUserListBean.DataBean> users;

    public CompanyUserListAdapter(Context context, List<ResponseGetCompanyUserListBean.DataBean> users) {
        this.context = context;
        this.users = users;
    }

    /**
     * 设置item点击事件的方法
     */
    public interface OnItemClickListener {
        void onClick(ResponseGetCompanyUserListBean.DataBean objectBean);
    }

    /**
     * Static, so a holder keeps no reference to the adapter, and all its data comes in through
     * onBindViewHolder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public TextView telView;
        public TextView emailView;
        public TextView sourceView;
        public CardView infoCard;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.tv_name);
            telView = (TextView) itemView.findViewById(R.id.tv_tel);
            emailView = (TextView) itemView.findViewById(R.id.tv_email);
            sourceView = (TextView) itemView.findViewById(R.id.tv_source);
            infoCard = (CardView) itemView.findViewById(R.id.cv_info);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_safe_company_user, parent, false);
        return new ViewHolder(view);
    }

    /**
     * 设置item点击事件的方法
     *
     * @param itemClickListener
     */
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ResponseGetCompanyUserListBean.DataBean user = users.get(position);
        // Every field is set on each bind, so a recycled card never keeps another user's values.
        holder.nameView.setText(user.getNickname());
        holder.telView.setText(user.getMobile());
        holder.emailView.setText(user.getEmail());
        holder.sourceView.setText(user.getSource_from());
        // Resetting the card colour on each bind stops any colour set elsewhere on a recycled card
        // from carrying over.
        holder.infoCard.setCardBackgroundColor(context.getResources().getColor(R.color.white));
        // The bean is captured rather than the position, so the callback gets the user this card
        // was bound to even if positions shift later.
        holder.infoCard.setOnClickListener(view -> onItemClick(user, view));
    }

    /**
     * 列表item点击
     *
     * @param bean
     */
    private void onItemClick(ResponseGetCompanyUserListBean.DataBean bean,View view) {
        if (itemClickListener != null) {
            // With no listener set, the tap is a no-op.
            itemClickListener.onClick(bean);
        }
    }

    @Override
    public int getItemCount() {
        return users.size();
    }
}
