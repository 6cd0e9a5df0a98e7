/*
 * Adapts a list of BoardEquipmentGroupBean.DataBean for an ExpandableListView. Each DataBean is a
 * group, and each entry of its getVerify_person() list is one of that group's children. The
 * boardType given to the constructor picks the layout pair for group and child rows and decides
 * whether the extra submitRate view is looked up and filled. Only the exact 排查卡 literal selects
 * the physical layouts. Tapping a group's icon passes the group position to the
 * OnGroupDeleteClickListener set through setOnGroupDeleteClickListener or the public field.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.BoardEquipmentGroupBean;
import com.veldelia.safe.safecollege.bean.ResponseAddCheckBean;

import java.math.BigDecimal;
import java.util.List;

/**
 * Keeps the caller's list reference rather than a copy, so any change the caller makes to that
 * list is what the adapter reads on its next call.
 */
public class BoardExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<BoardEquipmentGroupBean.DataBean> groups;
    /**
     * Any value other than the 排查卡 literal, including null, selects the equipment layouts, because
     * the literal's equals is called on the constant side.
     */
    private String boardType = "";
    /**
     * While this is null, taps on a group icon do nothing, because deleteGroup checks it first.
     */
    public OnGroupDeleteClickListener deleteListener;

    public BoardExpandableListAdapter(Context context, String boardType, List<BoardEquipmentGroupBean.DataBean> groups) {
        this.context = context;
        this.boardType = boardType;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        Log.e("TAG", "group size:" + groups.size());
        // Returns 0 when EmptyUtils reports the list as empty, and the list size otherwise.
        return EmptyUtils.isEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.e("TAG", "child size:" + groups.get(groupPosition).getVerify_person().size());
        // A group's children are its verify_person entries, so this count must match what getChild
        // can index.
        return groups.get(groupPosition).getVerify_person().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getVerify_person().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // The id depends only on childPosition, so children at the same index in different groups
        // get equal ids.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // Inflating the row and looking up its views happen only for a new row. A recycled row
        // reuses the GroupViewHolder stored in its tag, which was built for the layout chosen at
        // inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate("排查卡".equals(boardType) ? R.layout.item_board_physical_group : R.layout.item_board_equipment_group, parent, false);
            holder = new GroupViewHolder();
            holder.companyName = (TextView) convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = (TextView) convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = (TextView) convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = (TextView) convertView.findViewById(R.id.item_tv_post_rate);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            if ("排查卡".equals(boardType)) {
                // The view exists only in the physical layout. On the equipment board this field
                // stays null and is read only under the same check.
                holder.submitRate = (TextView) convertView.findViewById(R.id.tv_submit_rate);
            }
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.companyName.setText("特种车辆");
        // Turns the group's child count into a BigDecimal through its string form. For example,
        // size 3 gives "3", which becomes 3.00 after setScale(2, HALF_UP) and 3.0 as a double. An
        // empty list takes the "0" branch and gives 0.0.
        BigDecimal decimal = new BigDecimal(0.0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size()));
        double rate = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // Whatever StringUtil.formatDoubleTOInt returns for rate and 100.0 is shown with a percent
        // sign only when positive. Zero or a negative value is shown as "0%".
        int per = StringUtil.formatDoubleTOInt(rate, 100.0);
        // On the physical board the percentage goes to submitRate and setNum gets the group
        // position. On the equipment board the percentage takes setNum's place.
        if ("排查卡".equals(boardType)) {//设备台账看板和排查卡看板不同
            holder.submitRate.setText(per > 0 ? per + "%" : "0%");
            holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        } else {
            holder.setNum.setText(per > 0 ? per + "%" : "0%");
        }
        // Both views show the group position through StringUtil.formatNum. For example, the third
        // group passes "2".
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        // The icon is set on every bind because a recycled row still carries the image from its
        // last position.
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);//当条目展开时
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);//当条目收起时
        }
        // A new listener is set on each bind so that it captures this row's current groupPosition
        // and not the position the recycled view held before.
        holder.expandIcon.setOnClickListener((view) -> {
            deleteGroup(groupPosition, view);
        });
        return convertView;
    }


    /**
     * Holds the views found once per inflated group row. submitRate is null unless the board type
     * is 排查卡.
     */
    public static class GroupViewHolder {
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;
        public TextView submitRate;
        public ImageView expandIcon;
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            convertView = inflater.inflate("排查卡".equals(boardType) ? R.layout.item_board_physical_child : R.layout.item_board_equipment_child, parent, false);
            holder = new ChildViewHolder();
            holder.companyName = convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = convertView.findViewById(R.id.item_tv_post_rate);
            if ("排查卡".equals(boardType)) {
                holder.submitRate = convertView.findViewById(R.id.tv_submit_rate);
            }
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Child rows repeat the group's calculation, and childPosition is never read. Every child
        // of a group therefore shows the same label, percentage and group-position numbers.
        holder.companyName.setText("特种车辆");
        BigDecimal decimal = new BigDecimal(0.0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size()));
        double rate = decimal.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        int per = StringUtil.formatDoubleTOInt(rate, 100.0);
        if ("排查卡".equals(boardType)) {//设备台账看板和排查卡看板不同
            holder.submitRate.setText(per > 0 ? per + "%" : "0%");
            holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        } else {
            holder.setNum.setText(per > 0 ? per + "%" : "0%");
        }
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        return convertView;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ChildViewHolder {
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;
        public TextView submitRate;
    }

    /**
     * Returning false keeps child rows from being selected by the list.
     */
    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }

    public interface OnGroupAddClickListener {
        void onAdd(List<ResponseAddCheckBean.DataBean> addressName);

    }

    public interface OnGroupDeleteClickListener {
        void onDelete(int position);
    }

    private void deleteGroup(int position, View view) {
        if (deleteListener != null) {
            // Passes only the group position, and the caller decides what to do with it.
            deleteListener.onDelete(position);
        }
    }

    public interface OnAutoOpenClickListener {
        void onOpen(boolean checked);
    }

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener listener) {
        this.deleteListener = listener;
    }
}
