/*
 * Feeds an ExpandableListView with one group row per BoardEquipmentGroupBean.DataBean, and one
 * child row per entry of that group's getVerify_person() list. Group and child views inflate their
 * layouts once per recycled row and keep their views in a holder stored as the tag. Each row shows
 * a fixed label plus a number whose form depends on checkType. For one check type the number is
 * the formatted group position; otherwise it is a percentage derived from the group's child count.
 * Group rows also switch two icons with the expanded state. A tap on the expand icon reaches the
 * listener registered with setOnGroupDeleteClickListener through deleteGroup.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.StringUtil;
import com.veldelia.safe.personalmanagement.bean.BoardEquipmentGroupBean;
import com.veldelia.safe.safecollege.bean.ResponseAddCheckBean;

import java.math.BigDecimal;
import java.util.List;

public class BoardEmergencyExpandableListAdapter extends BaseExpandableListAdapter {
    private Context context;
    /**
     * Mode string that getGroupView and getChildView check to choose between a position number and
     * a percentage.
     */
    private String checkType;
    private List<BoardEquipmentGroupBean.DataBean> groups;

    public BoardEmergencyExpandableListAdapter(Context context, String checkType,  List<BoardEquipmentGroupBean.DataBean> groups) {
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
        Log.e("TAG", "child size:" + groups.get(groupPosition).getVerify_person().size());
        // The child count is the size of the group's verify-person list, so an empty list gives a
        // group with no children.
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
        // Child ids restart at 0 in each group.
        return childPosition;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Child rows are reported as not selectable.
        return false;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        GroupViewHolder holder;
        // A recycled row keeps its holder in the tag, so inflation and view lookup happen only for
        // new rows.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_board_emergency_group, parent, false);
            holder = new GroupViewHolder();

            holder.content = convertView.findViewById(R.id.ll_content);
            holder.companyName = convertView.findViewById(R.id.tv_company_name);
            holder.setNum = convertView.findViewById(R.id.tv_set_num);
            holder.postRateIcon = convertView.findViewById(R.id.iv_post_rate);
            holder.expandIcon = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }

        holder.companyName.setText("特种车辆");
        // Turns the child count into a two-decimal BigDecimal, so 4 becomes 4.00, and passes its
        // double value with 100 to StringUtil.formatDoubleTOInt. The result feeds the percentage
        // below.
        int formatDoubleTOInt = StringUtil.formatDoubleTOInt( new BigDecimal(0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 100);
        // Calling equals on the constant means a null checkType takes the else branch instead of
        // throwing.
        if ("排查卡".equals(checkType)) {
            holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));
        } else {
            // Results at or below zero print as "0%", and others as the number followed by "%". A
            // group with no children starts from 0.0.
            holder.setNum.setText(formatDoubleTOInt<=0?"0%":(formatDoubleTOInt + "%"));
        }

        // Both icons are set on every bind, so a recycled row never keeps the state of the group
        // it showed before.
        holder.postRateIcon.setImageResource(isExpanded ? R.mipmap.ic_single_check_light_green : R.mipmap.risk_after_check_error);
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
        }
        // Reattaching the listener on each bind captures the current groupPosition.
        holder.expandIcon.setOnClickListener(v -> deleteGroup(groupPosition, v));

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_board_emergency_child, parent, false);
            holder = new ChildViewHolder();

            holder.content = convertView.findViewById(R.id.ll_content);
            holder.companyName = convertView.findViewById(R.id.tv_company_name);
            holder.setNum = convertView.findViewById(R.id.tv_set_num);
            holder.postRateIcon = convertView.findViewById(R.id.iv_post_rate);
            holder.expandIcon = convertView.findViewById(R.id.iv_expand);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }

        // Child rows repeat their group's label and number rather than anything per child, so all
        // children of a group look alike.
        holder.companyName.setText("特种车辆");
        int formatDoubleTOInt = StringUtil.formatDoubleTOInt( new BigDecimal(0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size())).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue(), 100);
        // Same checkType choice as the group row, so a child's number matches its group's.
        if ("排查卡".equals(checkType)) {
            holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition),false));
        } else {
            holder.setNum.setText(formatDoubleTOInt<=0?"0%":(formatDoubleTOInt + "%"));
        }
        return convertView;
    }

    /**
     * Forwards the tap only when a listener is registered.
     */
    private void deleteGroup(int groupPosition, View view) {
        if (groupDeleteClickListener != null) {
            groupDeleteClickListener.onDelete(groupPosition);
        }
    }

    /**
     * Views of one group row, cached as the row's tag.
     */
    public static class GroupViewHolder {
        public LinearLayout content;
        public TextView companyName;
        public TextView setNum;
        public ImageView postRateIcon;
        public ImageView expandIcon;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ChildViewHolder {
        public LinearLayout content;
        public TextView companyName;
        public TextView setNum;
        public ImageView postRateIcon;
        public ImageView expandIcon;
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
     * Public and possibly null; deleteGroup checks it before calling.
     */
    public OnGroupDeleteClickListener groupDeleteClickListener;

    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener listener) {
        this.groupDeleteClickListener = listener;
    }
}
