/*
 * Backs an expandable list for picking one team. Each group is a DataBean showing a workplace
 * name, a check icon and an expand arrow, and its children are the group's recorder names as plain
 * text rows. Selection is single-choice and lives in the beans' select flags: tapping a group's
 * check icon clears every flag, sets the tapped group's flag and redraws the list. getGroupCount
 * reports zero until setData supplies a non-empty list, and group and child views are recycled
 * through tags holding small holder objects.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.meetingmanager.scheduling.bean.ResponseClassesBean;

import java.util.List;

public class RVChooseTeamAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Null until setData is called; the beans' select flags are read and written in place, so
     * selection changes are visible to the caller's list.
     */
    private List<ResponseClassesBean.DataBean> dataList;
    private OnClickOfRVChooseTeamListener listener;

    public RVChooseTeamAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // EmptyUtils guards the null list before setData, so an adapter with no data shows no
        // groups and no other position-based method is reached.
        return EmptyUtils.isEmpty(dataList) ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A null or empty recorder list gives a group with no children.
        return EmptyUtils.isEmpty(dataList.get(groupPosition).getRecorder()) ? 0 : dataList.get(groupPosition).getRecorder().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return dataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return dataList.get(groupPosition).getRecorder().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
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
        GroupViewHolder holder;
        // A new group row is inflated and its views cached in a GroupViewHolder tag only when
        // nothing is recycled; a recycled row reuses the tagged holder.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_choose_team_asbm, parent, false);
            holder = new GroupViewHolder();
            holder.checkView = (TextView) convertView.findViewById(R.id.tv_group_check);
            holder.teamNameView = (TextView) convertView.findViewById(R.id.tv_group_team_name);
            holder.expandView = (ImageView) convertView.findViewById(R.id.iv_expand);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.teamNameView.setText(dataList.get(groupPosition).getInvestment_workplace_name());
        // The check icon reflects the bean's select flag, not the ExpandableListView's own
        // selection state.
        if (dataList.get(groupPosition).isSelect()) {
            holder.checkView.setBackgroundResource(R.mipmap.ic_single_check_green);
        } else {
            holder.checkView.setBackgroundResource(R.mipmap.ic_single_check_normal);
        }
        // The arrow points up when the group is expanded and down when it is collapsed.
        if (isExpanded) {
            holder.expandView.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.expandView.setImageResource(R.mipmap.ic_emergency_down);
        }
        // A fresh listener is set on every getGroupView call, so the captured groupPosition
        // matches the row as currently shown.
        holder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 单选：先清除全部选中，再选中当前组
                for (int i = 0; i < dataList.size(); i++) {
                    dataList.get(i).setSelect(false);
                }
                dataList.get(groupPosition).setSelect(true);
                // Redrawing every group switches the old selection's icon off. For example, with
                // groups 0 to 2 and group 1 selected, tapping group 2 leaves only group 2 flagged.
                RVChooseTeamAdapter.this.notifyDataSetChanged();
            }
        });
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same recycling as group rows: inflate and tag a ChildViewHolder only when there is no
        // view to reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_children_choose_team_asbm, parent, false);
            holder = new ChildViewHolder();
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_child_name);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Each child row shows one recorder string of the group.
        holder.nameView.setText(dataList.get(groupPosition).getRecorder().get(childPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public static class GroupViewHolder {
        public TextView checkView;
        public TextView teamNameView;
        public ImageView expandView;
    }

    public static class ChildViewHolder {
        public TextView nameView;
    }


    /**
     * Replaces the list reference without notifying, so the caller must refresh the list
     * afterwards for the change to show.
     */
    public void setData(List<ResponseClassesBean.DataBean> dataList) {
        this.dataList = dataList;
    }

    public interface OnClickOfRVChooseTeamListener {
        void onClickItem(int position);
    }

    public void setOnClickOfRVChooseTeamListener(OnClickOfRVChooseTeamListener listener) {
        this.listener = listener;
    }

}
