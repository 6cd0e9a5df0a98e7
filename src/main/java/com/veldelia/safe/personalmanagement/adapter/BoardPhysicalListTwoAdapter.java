/*
 * Adapts a list of BoardEquipmentGroupBean.DataBean for an ExpandableListView. Each group's
 * getVerify_person() entries are its children, and the physical group and child layouts are always
 * used whatever boardType holds. Group and child rows get the same values: a fixed label, a
 * percentage derived from the group's child count in submitRate, and the group position in the
 * other three number views. A tap on a group's icon passes that group's position to the
 * OnGroupDeleteClickListener, if one is set.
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
 * The caller's list is held by reference, so the adapter reflects whatever that list contains at
 * the moment it is asked.
 */
public class BoardPhysicalListTwoAdapter extends BaseExpandableListAdapter {

    private Context context;
    private List<BoardEquipmentGroupBean.DataBean> groups;
    private String boardType = "";
    /**
     * Can be set directly or through setOnGroupDeleteClickListener. While it is null, icon taps
     * have no effect.
     */
    public OnGroupDeleteClickListener deleteListener;

    public BoardPhysicalListTwoAdapter(Context context, String boardType, List<BoardEquipmentGroupBean.DataBean> groups) {
        this.context = context;
        this.boardType = boardType;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        Log.e("TAG", "group size:" + groups.size());
        // An empty list, as judged by EmptyUtils, gives no groups.
        return EmptyUtils.isEmpty(groups) ? 0 : groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        Log.e("TAG", "child size:" + groups.get(groupPosition).getVerify_person().size());
        // The count comes from the same verify_person list that getChild indexes into.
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
        // Child ids repeat across groups because only childPosition is used.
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
        // A new row is inflated and its views looked up once. A recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_physical_group, parent, false);
            holder = new GroupViewHolder();
            holder.companyName = convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = convertView.findViewById(R.id.item_tv_post_rate);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            // Always present here, because only the physical group layout is inflated.
            holder.submitRate = convertView.findViewById(R.id.tv_submit_rate);
            convertView.setTag(holder);
        } else {
            holder = (GroupViewHolder) convertView.getTag();
        }
        holder.companyName.setText("特种车辆");
        // The group's child count becomes the rate. For example, 2 children give "2", then 2.00
        // after setScale(2, HALF_UP), then 2.0. No children gives "0" and 0.0.
        BigDecimal a1 = new BigDecimal(0.0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size()));
        double rate = a1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        int per = StringUtil.formatDoubleTOInt(rate, 100.0);
        // A non-positive result from formatDoubleTOInt is shown as "0%".
        holder.submitRate.setText(per > 0 ? per + "%" : "0%");
        // All three views receive the formatted group position. For example, the first group
        // passes "0".
        holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        // The icon is set in both states because a recycled view keeps its previous image.
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);//当条目展开时
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);//当条目收起时
        }
        // The listener is reattached on every bind so that the captured groupPosition matches the
        // row currently shown.
        holder.expandIcon.setOnClickListener((view) -> {
            deleteGroup(groupPosition, view);
        });
        return convertView;
    }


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
            // Only the physical child layout is used, so submitRate is always found.
            convertView = inflater.inflate(R.layout.item_board_physical_child, parent, false);
            holder = new ChildViewHolder();
            holder.companyName = convertView.findViewById(R.id.item_tv_company_name);
            holder.submitRate = convertView.findViewById(R.id.tv_submit_rate);
            holder.setNum = convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = convertView.findViewById(R.id.item_tv_post_rate);
            convertView.setTag(holder);
        } else {
            holder = (ChildViewHolder) convertView.getTag();
        }
        // Reads only groupPosition and the group's child count, so all children of one group show
        // identical values.
        holder.companyName.setText("特种车辆");
        BigDecimal a1 = new BigDecimal(0.0 == groups.get(groupPosition).getVerify_person().size() ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size()));
        double rate = a1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        int per = StringUtil.formatDoubleTOInt(rate, 100.0);
        holder.submitRate.setText(per > 0 ? per + "%" : "0%");
        holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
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

    /**
     * Does nothing while deleteListener is null. Otherwise it passes the group position on.
     */
    private void deleteGroup(int position, View view) {
        if (deleteListener != null) {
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
