/*
 * Feeds an expandable list of role groups with recorder entries as children, the same way as the
 * multi-choice adapter, but group ticks act like radio buttons. Tapping an unticked group clears
 * every other group first, and tapping the ticked one unticks it. The selection is read from the
 * beans' click flags, and each tap redraws the whole list.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponseShowRolesListBean;

import java.util.List;

public class RVChooseSingleJobAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ResponseShowRolesListBean.DataBean> groups;
    private OnClickOfRVChooseTeamListener listener;

    public RVChooseSingleJobAdapter(Context context) {
        this.context = context;
    }

    /**
     * Only the reference is stored here. The caller must refresh the list for the new groups to
     * appear, and a null list gives zero groups.
     */
    public void setData(List<ResponseShowRolesListBean.DataBean> groups) {
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getRecorder().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_children_choose_team_asbm, parent, false);
            childViewHolder = new ChildViewHolder();
            childViewHolder.nameText = convertView.findViewById(R.id.tv_child_name);
            convertView.setTag(childViewHolder);
        } else {
            childViewHolder = (ChildViewHolder) convertView.getTag();
        }
        childViewHolder.nameText.setText(groups.get(groupPosition).getRecorder().get(childPosition));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose recorder list EmptyUtils reports as empty shows no child rows.
        return EmptyUtils.isEmpty(groups.get(groupPosition).getRecorder()) ? 0 : groups.get(groupPosition).getRecorder().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Gives zero groups until setData supplies a non-empty list.
        return EmptyUtils.isEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        GroupViewHolder groupViewHolder;

        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_group_choose_team_asbm, parent, false);
            groupViewHolder = new GroupViewHolder();
            groupViewHolder.checkView = convertView.findViewById(R.id.tv_group_check);
            groupViewHolder.teamName = convertView.findViewById(R.id.tv_group_team_name);
            groupViewHolder.expandIcon = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(groupViewHolder);
        } else {
            groupViewHolder = (GroupViewHolder) convertView.getTag();
        }
        groupViewHolder.teamName.setText(groups.get(groupPosition).getName());
        // Uses the single-check images, green when ticked and normal otherwise, instead of the
        // square tick used by the multi-choice adapter.
        if (groups.get(groupPosition).isClick()) {
            groupViewHolder.checkView.setBackgroundResource(R.mipmap.ic_single_check_green);
        } else {
            groupViewHolder.checkView.setBackgroundResource(R.mipmap.ic_single_check_normal);
        }
        if (isExpanded) {
            groupViewHolder.expandIcon.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            groupViewHolder.expandIcon.setImageResource(R.mipmap.ic_arrow_down);
        }
        groupViewHolder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the ticked group simply unticks it, which leaves no group selected.
                // Tapping an unticked group clears every group and then ticks this one. For
                // example, with group 1 ticked, a tap on group 2 leaves only group 2 ticked.
                if (groups.get(groupPosition).isClick()) {
                    groups.get(groupPosition).setClick(!groups.get(groupPosition).isClick());
                } else {
                    for (int k = 0; k < groups.size(); k++) {
                        groups.get(k).setClick(false);
                    }
                    groups.get(groupPosition).setClick(true);
                }
                // Every group view is redrawn, because a single tap can change two groups.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    /**
     * checkView shows the radio image through its background, and expandIcon shows the arrow.
     */
    public static class GroupViewHolder {
        public TextView teamName, checkView;
        public ImageView expandIcon;
    }

    public static class ChildViewHolder {
        public TextView nameText;
    }

    ///设置触发选择事件接口
    public void setOnClickOfRVChooseTeamListener(OnClickOfRVChooseTeamListener listener) {
        // Stores the listener for this adapter.
        this.listener = listener;
    }

    @Override
    public boolean hasStableIds() {
        // Reports stable ids while the ids are group and child positions.
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public interface OnClickOfRVChooseTeamListener {
        void onClickItem(int id);
    }
}
