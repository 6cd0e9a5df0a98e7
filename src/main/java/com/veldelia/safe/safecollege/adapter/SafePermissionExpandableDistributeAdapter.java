/*
 * Drives an expandable list for the distribute screen where each group header shows a permission
 * group's name and an arrow reflecting expansion. Every group has exactly one child row, and that
 * row hosts a vertical RecyclerView filled by a SafePermissionDistributeSelectAdapter over the
 * group's nodes. The selection list passed down is the activity's permission_id, so the nested
 * adapters all edit the activity's own list. The context must therefore be a
 * SafePermissionDistributeActivity.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.activity.SafePermissionDistributeActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

/**
 * 权限管理的二级列表适配器
 */
public class SafePermissionExpandableDistributeAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ResponseGetAccessListBean.DataBean> groups;

    public SafePermissionExpandableDistributeAdapter(Context context, List<ResponseGetAccessListBean.DataBean> groups) {
        this.context = context;
        this.groups = groups;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are the positions themselves; with hasStableIds true, the list treats a position as
        // identifying the same group across data changes.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // One child row per group, whatever the group's node count; that single row shows every
        // node through the nested list.
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // With a single child row, childPosition is 0 here, so this yields the group's first node.
        return groups.get(groupPosition).getNode().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows take no list clicks; interaction goes through the switches inside the nested
        // list.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // View-holder pattern: the holder is stored as the tag on first inflation and read back
        // when the view is recycled.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_children_safe_permission_expandable_distribute_select, parent, false);
            holder = new ChildViewHolder();
            holder.recyclerView = convertView.findViewById(R.id.recyclerView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // A fresh layout manager and select adapter are installed on every call, even for a
        // recycled view, so the nested list always shows the current group. The cast on context
        // throws ClassCastException unless it is a SafePermissionDistributeActivity.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        SafePermissionDistributeSelectAdapter safePermissionManageListAdapter = new SafePermissionDistributeSelectAdapter(context, groups.get(groupPosition).getNode(),
                ((SafePermissionDistributeActivity) context).permission_id, groupPosition);
        holder.recyclerView.setAdapter(safePermissionManageListAdapter);
        return convertView;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_safe_permission_expandable_distribute_select, parent, false);
            holder = new GroupViewHolder();
            holder.title = convertView.findViewById(R.id.tv_permission_name);
            holder.arrow = convertView.findViewById(R.id.tv_group_is_expand);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.title.setText(groups.get(groupPosition).getName());

        // Arrow points down while the group is expanded and right while collapsed; set on every
        // call because recycled headers keep the previous image.
        if (isExpanded) {
            holder.arrow.setImageResource(R.drawable.icon_down_arrow_check);
        } else {
            holder.arrow.setImageResource(R.drawable.icon_right_arrow);
        }
        return convertView;
    }


    /**
     * Cached views of a group header row.
     */
    public static class GroupViewHolder {
        public TextView title;
        public ImageView arrow;
    }

    /**
     * Cached nested list of a child row.
     */
    public static class ChildViewHolder {
        public RecyclerView recyclerView;
    }

}
