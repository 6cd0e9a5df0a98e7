/*
 * A RecyclerView adapter that lists roles, showing each role's name, a star rating and a danger
 * label, both derived from the item's security_level string. The "THREAT"/"ROLESECURITY"/"ADD"
 * permission is read once in the constructor and cached. Tapping a row's set-rating text casts the
 * context to HiddenDangerSafetyActivity and asks it to show its dialog for that item, so the
 * adapter must be created with that activity as context; without the permission
 * NoHavePermissionActivity opens instead.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.permission.NoHavePermissionActivity;
import com.gartania.asbm.hiddentroublemanagement.postsafetyriskmanagement.ResponseRoleListBean;
import com.gartania.asbm.meetingmanager.scheduling.mvp.activity.HiddenDangerSafetyActivity;

import java.util.List;

/**
 * 隐患风险点评与控制tab内容适配器
 */
public class HiddenDangerSafetyContentAdapter extends RecyclerView.Adapter<HiddenDangerSafetyContentAdapter.ViewHolder> {
    private Context context;
    private List<ResponseRoleListBean.DataBean.ListBean> items;
    /**
     * Defaults to false and is only set in the constructor, so a permission change after the
     * adapter is built is not seen.
     */
    private boolean hasAddPermission;

    public HiddenDangerSafetyContentAdapter(Context context, List<ResponseRoleListBean.DataBean.ListBean> items) {
        this.context = context;
        this.items = items;
        //获取权限(用户权限id：风险部门岗位风险评级)
        if (UserPermissionUtil.getPermission(context, "THREAT", "ROLESECURITY", "ADD")) {
            hasAddPermission = true;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_hidden_danger_safety_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        ResponseRoleListBean.DataBean.ListBean listBean = items.get(position);
        viewHolder.nameText.setText(listBean.getName());
        // The level string doubles as the star count, e.g. "3" gives 3.0 stars; null or
        // non-numeric text throws from Float.parseFloat.
        viewHolder.ratingBar.setRating(Float.parseFloat(listBean.getSecurity_level()));
        //风险等级（0 无，1 稍有危险，2 可能危险，3 高度危险，4 显著危险，5 极其危险）
        switch (listBean.getSecurity_level()) {
            case "0":
                viewHolder.dangerText.setText("");
                break;
            case "1":
                viewHolder.dangerText.setText("稍有危险");
                break;
            case "2":
                viewHolder.dangerText.setText("可能危险");
                break;
            case "3":
                viewHolder.dangerText.setText("高度危险");
                break;
            case "4":
                viewHolder.dangerText.setText("显著危险");
                break;
            case "5":
                viewHolder.dangerText.setText("极其危险");
                break;
        }
        //设置评级点击监听
        viewHolder.setRatingText.setOnClickListener(v -> handleRatingClick(listBean, v));
    }

    /**
     * 评级点击监听
     *
     * @param listBean
     * @param v
     */
    private void handleRatingClick(ResponseRoleListBean.DataBean.ListBean listBean, View v) {
        //弹框
        if (hasAddPermission) {
            ((HiddenDangerSafetyActivity) context).showDateSelectDialog(listBean);
        } else {
            context.startActivity(new Intent(context, NoHavePermissionActivity.class));
        }
    }

    @Override
    public int getItemCount() {
        // The list is not null-checked, so it must be non-null.
        return items.size();
    }

    /**
     * Holds the row's views, found once when the holder is created.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText; //名称
        public SimpleRatingBar ratingBar; //评级星级
        public TextView setRatingText;//设置评级
        public TextView dangerText;//危险名称

        private ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.tv_role_name);
            ratingBar = view.findViewById(R.id.srb_rating_number);
            setRatingText = view.findViewById(R.id.tv_role_set_rating);
            dangerText = view.findViewById(R.id.tv_danger_name);
        }
    }
}
