/*
 * Feeds an expandable list in which each group is a role bean with a name and a click flag, and
 * each child row shows one entry of that bean's recorder list. Group and child rows reuse
 * convertView, with the view holder kept in the view's tag. Tapping a group's tick view flips only
 * that group's flag and then redraws the list. Several groups can therefore be ticked at once, and
 * the tick colour depends on mode.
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

public class RVChooseMultipleJobAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ResponseShowRolesListBean.DataBean> groups;
    private OnClickOfRVChooseTeamListener listener;
    private int mode;//用于设置打钩颜色，0绿色，其他蓝色
    public RVChooseMultipleJobAdapter(Context context, int mode) {
        this.context = context;
        this.mode = mode;
    }

    /**
     * The list reference is only stored here. The view shows the new data after the caller
     * triggers a refresh, and a null list gives zero groups.
     */
    public void setData(List<ResponseShowRolesListBean.DataBean> groups) {
        this.groups = groups;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Returns the recorder entry at that position, which is the same value shown as the
        // child's text.
        return groups.get(groupPosition).getRecorder().get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are positions, so the id of a child changes when entries before it are inserted or
        // removed.
        return childPosition;
    }

    @Override
    public View getChildView(final int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder childViewHolder;
        // A new row is inflated and its holder tagged only when the list supplies no reusable
        // view. Otherwise the holder is read back from the tag.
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
        // Gives zero children when EmptyUtils reports the recorder list empty, so a group without
        // entries shows no child rows.
        return EmptyUtils.isEmpty(groups.get(groupPosition).getRecorder()) ? 0 : groups.get(groupPosition).getRecorder().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        // Gives zero groups before setData has been called, or when the list is empty.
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
        // A ticked group uses the green image when mode is 0 and the blue image for any other
        // mode. An unticked group uses the normal image.
        if (groups.get(groupPosition).isClick()) {
            groupViewHolder.checkView.setBackgroundResource(mode == 0 ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_blue);
        } else {
            groupViewHolder.checkView.setBackgroundResource(R.mipmap.ic_rect_normal);
        }
        // The arrow follows the expanded state that the list passes in on each redraw.
        if (isExpanded) {
            groupViewHolder.expandIcon.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            groupViewHolder.expandIcon.setImageResource(R.mipmap.ic_arrow_down);
        }
        // The listener is set again on every redraw and captures groupPosition, so a recycled view
        // acts on the group it currently shows. Only this group's flag is flipped.
        groupViewHolder.checkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (groups.get(groupPosition).isClick()) {
                    groups.get(groupPosition).setClick(false);
                } else {
                    groups.get(groupPosition).setClick(true);
                }
                // The full refresh redraws the tick and arrow images from the beans.
                notifyDataSetChanged();
            }
        });
        return convertView;
    }

    public static class GroupViewHolder {
        /**
         * checkView is a TextView used only to show the tick image through its background.
         */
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
        // Every child row can be selected.
        return true;
    }

    public interface OnClickOfRVChooseTeamListener {
        void onClickItem(int id);
    }
}
