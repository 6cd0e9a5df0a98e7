/*
 * Feeds an ExpandableListView of navigation sections. Each group is a titled header with an arrow,
 * and each group has one child row that holds a four-column RecyclerView grid of the group's child
 * items. Data arrives through setData. Until it does, getGroupCount reports zero groups. When a
 * grid item is tapped, SafeContentCoupletRVChildrenAdapter reports its grid position. getChildView
 * maps it back to its group, and dispatchChildClick passes that item's id, title and grid position
 * to the onViewClickListener. Group and child views reuse convertView and keep their holder in the
 * view tag.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.ResponseMainNavigationBean;

import java.util.List;

public class SafeContentCoupletExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Stays null until setData is called. The count methods treat null as empty, but the lookup
     * methods assume data is present.
     */
    private List<ResponseMainNavigationBean.DataBean> dataList;
    private SafeContentCoupletExpandableListAdapter.onViewClickListener listener;

    public SafeContentCoupletExpandableListAdapter(Context context, onViewClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Resolves the tapped grid item through its group, then sends its id and title with the
     * position inside the grid. The position is not the ExpandableListView child position, which
     * is always 0.
     */
    private void dispatchChildClick(int groupPosition, int childPosition) {
        listener.onChildItemClick(dataList.get(groupPosition).getChild_items().get(childPosition).getId(), dataList.get(groupPosition).getChild_items().get(childPosition).getTitle(),childPosition);
    }

    @Override
    public int getGroupCount() {
        // A null or empty list gives zero groups, so nothing is drawn before setData.
        return EmptyUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group has exactly one child row, the grid, however many child items the group
        // holds.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    /**
     * Only swaps the reference and does not refresh the list. The caller must call
     * notifyDataSetChanged afterwards for the new data to appear.
     */
    public void setData(List<ResponseMainNavigationBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getChild_items().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are positions, so they stay the same only while the group order does not change
        // between data sets.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        SafeContentCoupletExpandableListAdapter.GroupViewHolder groupViewHolder;
        // A new view is inflated only when no recycled one is offered. The holder goes in the tag
        // so later calls skip findViewById.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_safe_content_couplet_group_asbm, parent, false);
            groupViewHolder = new SafeContentCoupletExpandableListAdapter.GroupViewHolder();
            groupViewHolder.titleText = convertView.findViewById(R.id.tv_group);
            groupViewHolder.arrowIcon = convertView.findViewById(R.id.iv_group_is_expand);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (SafeContentCoupletExpandableListAdapter.GroupViewHolder) convertView.getTag();
        }

        groupViewHolder.titleText.setText(dataList.get(groupPosition).getTitle());
        // The arrow follows the expanded state passed in by the ExpandableListView, so it is reset
        // on every call.
        if (isExpanded) { // 展开
            groupViewHolder.arrowIcon.setImageResource(R.drawable.icon_down_arrow_check_down);
        } else {
            groupViewHolder.arrowIcon.setImageResource(R.drawable.icon_down_arrow_check_up);
        }

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        SafeContentCoupletExpandableListAdapter.ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_safe_content_couplet_children_asbm, parent, false);
            childViewHolder = new SafeContentCoupletExpandableListAdapter.ChildViewHolder();
            childViewHolder.childRecycler = (RecyclerView) convertView.findViewById(R.id.rv_children);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (SafeContentCoupletExpandableListAdapter.ChildViewHolder) convertView.getTag();
        }

        // A new layout manager and adapter are set on every call, even for a recycled view, so the
        // grid always shows this group's items.
        childViewHolder.childRecycler.setLayoutManager(new GridLayoutManager(context,4));
        SafeContentCoupletRVChildrenAdapter adapter = new SafeContentCoupletRVChildrenAdapter(context, dataList.get(groupPosition).getChild_items());
        childViewHolder.childRecycler.setAdapter(adapter);
        // groupPosition is captured here so that a grid tap, which only knows its own position,
        // can be traced back to its group.
        adapter.setOnClickItemListener(new SafeContentCoupletRVChildrenAdapter.OnClickItemListener() {
            @Override
            public void onClickItem(int position) {
                dispatchChildClick(groupPosition, position);
            }
        });

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 分组ViewHolder,显示组名和展开箭头
     */
    public static class GroupViewHolder {
        public TextView titleText, extraText;
        public ImageView arrowIcon;
    }

    /**
     * 分组子选项ViewHolder,用网格RecyclerView显示子项
     */
    public static class ChildViewHolder {
        public ImageView ivIcon;
        public TextView tvTitle;
        public RecyclerView childRecycler;
    }

    public interface onViewClickListener {
        void onChildItemClick(String id, String title, int position);
    }
}
