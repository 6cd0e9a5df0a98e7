/*
 * Feeds a two-level ExpandableListView from a list of ConfigBean groups, each holding child items.
 * Groups are shown by title. Each child row shows its group string and name, plus an icon for its
 * check state. setData swaps in the list, and the size and get methods index into it by position.
 * Both row kinds reuse inflated views through holder objects stored in the view tag. Group 0 is
 * always drawn with the inoperable icon, whatever the check state of its children.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseConfigureAuditDepartmentBean;

import java.util.List;

//配置审查部门配置
public class ConfigureAuditDepartmentExpandableListAdapter extends BaseExpandableListAdapter {

    /**
     * Held only through the constructor. Rows inflate from parent.getContext() instead.
     */
    private Context mcontext;
    private List<ResponseConfigureAuditDepartmentBean.DataBean.ConfigBean> data;

    /**
     * Replaces the list reference without notifying the list. The caller has to call
     * notifyDataSetChanged for new data to appear.
     */
    public void setData(List<ResponseConfigureAuditDepartmentBean.DataBean.ConfigBean> data) {
        this.data = data;
    }

    public ConfigureAuditDepartmentExpandableListAdapter(Context mcontext) {
        this.mcontext = mcontext;
    }

    @Override
    public int getGroupCount() {
        // Reports 0 groups when EmptyUtils finds the list empty, so an empty list draws no rows.
        return (EmptyUtils.isEmpty(data)) ? 0 : data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose child list counts as empty reports 0 children and expands to nothing.
        // data.get is called first, so data itself must hold this group.
        return  (EmptyUtils.isEmpty(data.get(groupPosition).getChild_items())) ? 0 : data.get(groupPosition).getChild_items().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getChild_items().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group 2 has id 2.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns the child index alone, so the first child of every group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder groupViewHolder;
        // Inflates and caches the title view only on the first use of a row. Recycled rows take
        // their holder back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_configure_audit_department_group, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.tvGroupStep= convertView.findViewById(R.id.tv_group_step);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        // Sets the title on every call, because a recycled row still shows the previous group's
        // title.
        groupViewHolder.tvGroupStep.setText(data.get(groupPosition).getTitle());
        return convertView;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // On a fresh row, inflates the child layout and stores both child views in a holder kept
        // in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_configuew_audit_department_children, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.tvChildGroup= convertView.findViewById(R.id.tv_child_group);
            childViewHolder.ivSelect= convertView.findViewById(R.id.iv_select);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }

        // Joins the two strings with a colon. A group string "A" and a name "B" show as "A:B".
        childViewHolder.tvChildGroup.setText(data.get(groupPosition).getChild_items().get(childPosition).getGroupString()
                + ":" + data.get(groupPosition).getChild_items().get(childPosition).getNameString());
        // Each branch sets a background, so a recycled row never keeps the icon of the row it last
        // showed.
        if (groupPosition == 0){
            // 第一组部门，不可操作
            childViewHolder.ivSelect.setBackgroundResource(R.drawable.icon_selected_inoperable);
        }else {
            if (data.get(groupPosition).getChild_items().get(childPosition).isCheck()){
                // 部门选中
                childViewHolder.ivSelect.setBackgroundResource(R.drawable.icon_selected_green);
            }else {
                // 部门未选中
                childViewHolder.ivSelect.setBackgroundResource(R.drawable.icon_un_selected);
            }
        }
        return convertView;
    }
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child is selectable, so child clicks reach the list's listener, including rows in
        // group 0.
        return true;
    }

    static class GroupViewHolder {
        TextView tvGroupStep;
    }

    static class ChildViewHolder {
        TextView tvChildGroup;
        ImageView ivSelect;
    }


}
