/*
 * Feeds an ExpandableListView with one group row per BoardEquipmentGroupBean.DataBean in groups,
 * and one child row per entry of that group's getVerify_person() list. The list view sizes itself
 * through getGroupCount and getChildrenCount, then calls getGroupView and getChildView. Each of
 * these inflates a row layout once, caches its views in a holder kept as the row's tag, and fills
 * the texts from the group position. A tap on a group's expand icon passes through deleteGroup to
 * the listener set with setOnGroupDeleteClickListener. The groups list is kept by reference, so
 * changes the caller makes to it are read on the next redraw.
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

public class BoardDeviceListAdapter extends BaseExpandableListAdapter {
    private Context context;
    private String checkType;
    /**
     * Backing data for every count and row. Rows are read from it by index, so each position
     * passed in must be below its size.
     */
    private List<BoardEquipmentGroupBean.DataBean> groups;

    public BoardDeviceListAdapter(Context context, String checkType,  List<BoardEquipmentGroupBean.DataBean> groups) {
        this.context = context;
        this.checkType = checkType;
        this.groups = groups;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public int getGroupCount() {
        Log.e("TAG", "group size:" + groups.size());
        return (EmptyUtils.isEmpty(groups)?0:groups.size());
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // The child count is the size of the group's verify-person list, so a group with an empty
        // list shows no child rows.
        Log.e("TAG", "child size:" + groups.get(groupPosition).getVerify_person().size());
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

    /**
     * Child ids restart in each group: the first child of every group has id 0.
     */
    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false tells the list that child rows are not selectable.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // View-holder pattern: a recycled row already carries its holder in its tag, so inflate
        // and findViewById run only for newly created rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_board_equipment_group, parent, false);
            holder = new GroupViewHolder();

            holder.companyName = convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = convertView.findViewById(R.id.item_tv_post_rate);

            holder.expandIcon = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.companyName.setText("特种车辆");
        // Turns the child count into a two-decimal BigDecimal, so 3 children become 3.00 and then
        // the double 3.0. That double is passed with 100 to StringUtil.formatDoubleTOInt. A count
        // of 0 takes the literal "0" path and gives 0.0.
        int formatDoubleTOInt = StringUtil.formatDoubleTOInt( new BigDecimal(0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 100);

        // All three number fields show the group position run through StringUtil.formatNum with
        // false, so the first group formats "0".
        holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));

        // The icon is set on every bind because a recycled row may come from a group in the other
        // expanded state.
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
        }
        // The click listener is reattached on each bind, so a recycled icon reports the current
        // groupPosition and not the one it was created for.
        holder.expandIcon.setOnClickListener(v -> deleteGroup(groupPosition, v));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        // Same holder reuse as the group rows, applied to the child layout.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_board_equipment_child, parent, false);
            holder = new ChildViewHolder();

            holder.companyName = convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = convertView.findViewById(R.id.item_tv_post_rate);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        holder.companyName.setText("特种车辆");
        int formatDoubleTOInt = StringUtil.formatDoubleTOInt( new BigDecimal(0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 100);

        // Child rows show the group position, not childPosition, so every child of one group shows
        // the same numbers.
        holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));

        return convertView;
    }

    /**
     * Forwards the tap to the registered listener; when no listener is set, the tap does nothing.
     */
    private void deleteGroup(int groupPosition, View view) {
        if (groupDeleteClickListener != null) {
            groupDeleteClickListener.onDelete(groupPosition);
        }
    }

    /**
     * Caches the views of one group row and is stored as that row's tag.
     */
    public static class GroupViewHolder {
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;
        public ImageView expandIcon;
        public TextView extraText;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ChildViewHolder {
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;
        public TextView extraText;
    }

    public interface OnGroupDeleteClickListener {
        void onDelete(int groupPosition);
    }

    public interface OnGroupAddClickListener {
        void onAdd(List<ResponseAddCheckBean.DataBean> listSize);
    }

    public interface OnAutoOpenClickListener {
        void onOpen(boolean isAutoOpen);
    }

    /**
     * Public and possibly null; deleteGroup checks it before each call.
     */
    public OnGroupDeleteClickListener groupDeleteClickListener;

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener listener) {
        this.groupDeleteClickListener = listener;
    }
}
