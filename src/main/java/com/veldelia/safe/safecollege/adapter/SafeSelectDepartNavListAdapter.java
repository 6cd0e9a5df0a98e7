/*
 * Draws a breadcrumb of department navigation entries. Every entry except the last is blue, is
 * followed by a ">" separator and, when tapped, sets the activity's parent_id to its department id
 * and calls getList() to reload that level. The last entry is grey and has no separator. The
 * context must be a SafeSelectDepartmentActivity, or the cast in the constructor throws.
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
import com.veldelia.safe.safecollege.activity.SafeSelectDepartmentActivity;
import com.veldelia.safe.safecollege.bean.ResponsePersonSelectBean;

import java.util.List;

public class SafeSelectDepartNavListAdapter extends RecyclerView.Adapter<SafeSelectDepartNavListAdapter.ViewHolder> {

    /**
     * Held by reference; entry order is the breadcrumb order, and the adapter relies on the item
     * flagged by getLastNav() to mark the current level.
     */
    public List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> navItems;
    private SafeSelectDepartmentActivity activity;

    public SafeSelectDepartNavListAdapter(Context context, List<ResponsePersonSelectBean.DataBean.DepartmentNavBean> items) {
        activity = (SafeSelectDepartmentActivity) context;
        this.navItems = items;
    }

    @Override
    public int getItemCount() {
        return navItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull SafeSelectDepartNavListAdapter.ViewHolder holder, int position) {
        ResponsePersonSelectBean.DataBean.DepartmentNavBean navItem = navItems.get(position);
        holder.navTitleText.setText(navItem.getDepartment_name());
        // The last entry is the level already shown, so it is drawn grey with an empty separator
        // and no click listener is set for it here.
        if (navItem.getLastNav()) {
            holder.navSeparatorText.setText("");
            holder.navTitleText.setTextColor(activity.getResources().getColor(R.color.color_999999));
        } else {
            holder.navSeparatorText.setText(">");
            holder.navTitleText.setTextColor(activity.getResources().getColor(R.color.color_2995FF));
            holder.navTitleText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Appending "" turns the id into the String form that parent_id holds, before
                    // the reload is requested.
                    activity.parent_id = navItem.getDepartment_id() + "";
                    activity.getList();
                }
            });
        }
    }

    @NonNull
    @Override
    public SafeSelectDepartNavListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.adapter_group_nav, parent, false);
        return new SafeSelectDepartNavListAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public TextView navTitleText;
        public TextView navSeparatorText;

        public ViewHolder(View view) {
            super(view);
            navTitleText = (TextView) view.findViewById(R.id.tv_group_nav);
            navSeparatorText = (TextView) view.findViewById(R.id.iv_group_nav);
        }
    }


}
