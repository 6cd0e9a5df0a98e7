/*
 * Drives the expandable list of the edit screen: each group header shows a group's name and an
 * expand arrow, and each group has a single child row. That child row holds a vertical
 * RecyclerView backed by a SafePermissionEditSelectAdapter over the group's nodes. The edit
 * activity's permission_id is passed down as the selection list, so toggles in any group change
 * the activity's list directly. Construction accepts any Context, but building a child row
 * requires a SafePermissionEditDistributeActivity.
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
import com.veldelia.safe.safecollege.activity.SafePermissionEditDistributeActivity;
import com.veldelia.safe.safecollege.bean.ResponseGetAccessListBean;

import java.util.List;

/**
 * 权限管理的二级列表适配器
 */
public class SafePermissionExpandableEditSelectAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<ResponseGetAccessListBean.DataBean> groups;

    public SafePermissionExpandableEditSelectAdapter(Context context, List<ResponseGetAccessListBean.DataBean> groups) {
        this.context = context;
        this.groups = groups;
    }


    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Position-based ids; hasStableIds returning true tells the list a position keeps naming
        // the same group.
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
        // Always one child row; the nested RecyclerView inside it lists all of the group's nodes.
        return 1;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Only childPosition 0 occurs with one child row, so this returns the group's first node.
        return groups.get(groupPosition).getNode().get(childPosition);
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // The child row does not react to list clicks; the switches inside the nested list handle
        // input.
        return false;
    }

    @Override
    public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        final ChildViewHolder holder;
        // Inflate and cache the holder on first use; a recycled view brings its holder back
        // through the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.item_children_safe_permission_expandable_distribute_select, parent, false);
            holder = new ChildViewHolder();
            holder.recyclerView = convertView.findViewById(R.id.recyclerView);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Layout manager and adapter are replaced on every call so a recycled child row never
        // keeps another group's nodes. Casting context fails with ClassCastException unless it is
        // a SafePermissionEditDistributeActivity.
        holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        SafePermissionEditSelectAdapter safePermissionManageListAdapter = new SafePermissionEditSelectAdapter(context, groups.get(groupPosition).getNode(),
                ((SafePermissionEditDistributeActivity) context).permission_id);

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

        // Down arrow when expanded, right arrow when collapsed; always reset because header views
        // are recycled.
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
