/*
 * Lists users waiting for review, one row per user, showing nickname, account and apply time, with
 * a check button. Tapping the button starts CheckResultActivity and passes that row's bean along.
 * The context given to the constructor is used both to inflate rows and to start the activity.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.CheckResultActivity;
import com.veldelia.safe.safecollege.bean.ResponsePermissionUserCheckBean;

import java.util.List;

/**
 * @Description:  审核的人的列表
 */
public class UserCheckAdapter extends RecyclerView.Adapter<UserCheckAdapter.ViewHolder> {
    private Context context;
    /**
     * Kept by reference. getItemCount reads its size, so it must not be null, and changes to it
     * need a notify call before they show.
     */
    private List<ResponsePermissionUserCheckBean.DataBean.ListBean> beans;

    public UserCheckAdapter(Context context, List<ResponsePermissionUserCheckBean.DataBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public int getItemCount() {
        return beans.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePermissionUserCheckBean.DataBean.ListBean bean =beans.get(position);
        holder.name.setText(bean.getNickname());
        holder.account.setText(bean.getAccount());
        holder.date.setText(bean.getApply_time());
        // The lambda captures this row's bean. Each bind replaces the listener, so a recycled row
        // opens its new item, not the one it showed before.
        holder.checkButton.setOnClickListener(view -> openResult(bean, view));
    }

    /**
     * The whole bean travels as a Serializable extra under the key "beans". The receiving activity
     * must read that same key.
     */
    private void openResult(ResponsePermissionUserCheckBean.DataBean.ListBean bean, View view) {
        Intent intent = new Intent(context, CheckResultActivity.class);
        intent.putExtra("beans",bean);
        context.startActivity(intent);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_permission_user_check,parent,false);
        return new ViewHolder(view);
    }

    /**
     * Holds the row's four text views, found once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView name;
        public TextView account;
        public TextView date;
        public TextView checkButton;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_check_name);
            account = itemView.findViewById(R.id.tv_check_account);
            date = itemView.findViewById(R.id.tv_date);
            checkButton = itemView.findViewById(R.id.tv_check);
        }
    }
}
