/*
 * Shows navigation entries from the user-info data as rows of an icon, loaded from a URL with
 * Glide, and a name. Tapping a row maps the entry's business_id to a screen: "10" opens the member
 * purchase list, "11" course management, "12" study groups, "13" one-click push, "14" project type
 * groups and "15" sharing. Any other id does nothing.
 */
package com.veldelia.safe.safecollege.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.personalmanagement.bean.ResponseUserInfoBean;
import com.veldelia.safe.safecollege.activity.OneClickPushActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberBuyListActivity;
import com.veldelia.safe.safecollege.activity.SafeMemberCourseManageActivity;
import com.veldelia.safe.safecollege.activity.SafeStudyGroupActivity;
import com.veldelia.safe.safecollege.activity.ShareSafeSchoolActivity;
import com.veldelia.safe.safecollege.servicelog.mvp.activity.ProjectTypesGroupActivity;

import java.util.List;

public class SafeMyCenterAdapter extends RecyclerView.Adapter<SafeMyCenterAdapter.ViewHolder> {

    private Context context;
    /**
     * Held by reference and allowed to be null or empty, which getItemCount reports as zero rows.
     */
    private List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> items;
    private ViewClickListener clickListener;

    /**
     * @param items         数据源
     * @param clickListener 条目点击回调
     */
    public SafeMyCenterAdapter(Context context, List<ResponseUserInfoBean.DataBean.NavBean.ChildBean.GrandSonBean> items, ViewClickListener
            clickListener) {

        this.context = context;
        this.items = items;
        this.clickListener = clickListener;
    }

    /**
     * Replaces the callback given to the constructor.
     */
    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates with the parent's own context and leaves attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_safe_my_center, viewGroup, false));
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {

        // Glide is only asked to load when the entry has a non-empty Android icon URL.
        if (!TextUtils.isEmpty(items.get(position).getIcon_android())){
            Glide.with(context)
                    .load(items.get(position).getIcon_android())
                    .into(viewHolder.iconView);
        }
        if (!TextUtils.isEmpty(items.get(position).getName())){
            viewHolder.desText.setText(items.get(position).getName());
        }
        // The position is captured at bind time, and the click looks up that index in items when
        // it fires.
        viewHolder.itemView.setOnClickListener(view -> {
            openTargetActivity(position, view);
        });
    }

    private void openTargetActivity(int position, View view) {
        // Switches on the business_id string, so only these exact six values start an activity.
        switch (items.get(position).getBusiness_id()) {
            case "10":
                context.startActivity(new Intent(context, SafeMemberBuyListActivity.class));
                break;
            case "11":
                context.startActivity(new Intent(context, SafeMemberCourseManageActivity.class));
                break;
            case "12":
                context.startActivity(new Intent(context, SafeStudyGroupActivity.class));
                break;
            case "13":
                context.startActivity(new Intent(context, OneClickPushActivity.class));
                break;
            case "14":
                context.startActivity(new Intent(context, ProjectTypesGroupActivity.class));
                break;
            case "15":
                context.startActivity(new Intent(context, ShareSafeSchoolActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives 0, so RecyclerView never calls bind on a missing list.
        return EmptyUtils.isEmpty(items) ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView iconView;
        public TextView desText;

        public ViewHolder(View itemview) {
            super(itemview);
            iconView = itemview.findViewById(R.id.iv_icon);
            desText = itemview.findViewById(R.id.tv_des);

        }
    }

    public interface ViewClickListener {
        /**
         * Receives the position of a tapped item.
         */
        void OnItemClick(int position);
    }
}
