/*
 * Shows the breadcrumb path of departments in the organization management screen. Each entry shows
 * a department name. The entry flagged as last is grey and has no arrow. Earlier entries are blue
 * with ">", and tapping one sets the activity's parent_id to that department and calls its getList
 * to reload at that level.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.OrganizationManageActivity;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeOrganizationMangeNavListAdapter extends RecyclerView.Adapter<SafeOrganizationMangeNavListAdapter.ViewHolder> {
    private OrganizationManageActivity activity;
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList;

    public SafeOrganizationMangeNavListAdapter(Context activity, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navList) {
        // The context must be an OrganizationManageActivity, because the cast throws otherwise and
        // clicks write straight into its parent_id field.
        this.activity = (OrganizationManageActivity) activity;
        this.navList = navList;
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list.
        return navList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentNavBean navItem = navList.get(position);
        holder.navNameText.setText(navItem.getDepartment_name());
        // The last entry is the current level, so it gets no arrow and no click handler.
        if (navItem.getLastNav()){
            holder.navArrowText.setText("");
            holder.navNameText.setTextColor(activity.getResources().getColor(R.color.color_999999));
        }else{
            holder.navArrowText.setText(">");
            holder.navNameText.setTextColor(activity.getResources().getColor(R.color.color_2995FF));
            holder.navNameText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // parent_id is assigned before getList is called, and the department id is
                    // turned into a string by concatenation.
                    activity.parent_id = "" + navItem.getDepartment_id();
                    activity.getList();
                }
            });
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_group_nav, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView navNameText;
        public TextView navArrowText;

        public ViewHolder(View itemview) {
            super(itemview);
            // Despite its id, the arrow view is a TextView holding the ">" text.
            navNameText = (TextView) itemview.findViewById(R.id.tv_group_nav);
            navArrowText = (TextView) itemview.findViewById(R.id.iv_group_nav);
        }
    }


}
