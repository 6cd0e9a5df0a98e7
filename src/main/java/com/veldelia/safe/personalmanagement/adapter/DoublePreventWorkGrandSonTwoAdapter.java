/*
 * Feeds an ExpandableListView with one group row per BoardEquipmentGroupBean.DataBean and one
 * child row per entry in that group's getVerify_person() list. Group and child rows are built with
 * the view holders and delete-listener type of BoardExpandableListAdapter. Both fill their text
 * from the group's verify-person count and the group position, not from child data. The checkType
 * string given at construction decides, for every row, whether the extra submit-rate field is
 * looked up and filled. Tapping a group's expand icon reports the group position to the listener
 * set through setOnGroupDeleteClickListener.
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

public class DoublePreventWorkGrandSonTwoAdapter extends BaseExpandableListAdapter {

    /**
     * Set once and never changed, so a recycled row takes the same 排查卡 branch when it is rebound
     * as when its holder was made, and submitRate is always present when it is used.
     */
    private String checkType;
    /**
     * Kept by reference, not copied, so changes the caller makes appear after
     * notifyDataSetChanged.
     */
    private List<BoardEquipmentGroupBean.DataBean> groups;
    private Context context;

    /**
     * Receives the group position when a group's expand icon is tapped; it may stay null, and then
     * taps do nothing.
     */
    public BoardExpandableListAdapter.OnGroupDeleteClickListener groupDeleteListener;

    public DoublePreventWorkGrandSonTwoAdapter(Context context, String checkType, List<BoardEquipmentGroupBean.DataBean> groups) {
        this.context = context;
        this.checkType = checkType;
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        Log.e("TAG", "group size:"+groups.size());
        return EmptyUtils.isEmpty(groups) ? 0 : groups.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        BoardExpandableListAdapter.GroupViewHolder holder;

        // New rows inflate the group layout and store their looked-up views in a holder kept as
        // the tag; recycled rows reuse that holder, so findViewById runs once per view.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_equipment_group, parent, false);
            holder = new BoardExpandableListAdapter.GroupViewHolder();
            holder.companyName = (TextView) convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = (TextView) convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = (TextView) convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = (TextView) convertView.findViewById(R.id.item_tv_post_rate);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            // submitRate is looked up only for the 排查卡 type; for other types it stays null and the
            // binding code below never touches it.
            if ("排查卡".equals(checkType)) {
                holder.submitRate = (TextView) convertView.findViewById(R.id.tv_submit_rate);
            }
            convertView.setTag(holder);
        } else {
            holder = (BoardExpandableListAdapter.GroupViewHolder) convertView.getTag();
        }
        holder.companyName.setText("特种车辆");
        // The shown percentage comes from the group's verify-person count. For example, 3 entries
        // become BigDecimal 3, scaled with half-up rounding to 3.00, and passed as 3.0 with 100 to
        // StringUtil.formatDoubleTOInt. The result is shown with a % sign, or as 0% when it is not
        // positive.
        int size = groups.get(groupPosition).getVerify_person().size();
        BigDecimal bigDecimal = new BigDecimal(0 == size ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size()));
        BigDecimal rounded = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        double ratio = rounded.doubleValue();
        int postNumPercent = StringUtil.formatDoubleTOInt(ratio, 100);
        // For 排查卡 the percentage goes to submitRate and setNum shows the formatted group position;
        // otherwise setNum shows the percentage itself.
        if ("排查卡".equals(checkType)) {
            holder.submitRate.setText(postNumPercent > 0 ? postNumPercent + "%" : "0%");
            holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        } else {
            holder.setNum.setText(postNumPercent > 0 ? postNumPercent + "%" : "0%");
        }
        // postNum and postRate both show the group position passed through StringUtil.formatNum;
        // the first group, for example, formats the string "0".
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        // The icon is set on every bind because a recycled view may still show the other state.
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
        }
        // A new listener is attached on each bind and captures this groupPosition, so a recycled
        // view reports its current group.
        holder.expandIcon.setOnClickListener(view -> notifyGroupDelete(groupPosition, view));
        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group needs a non-null verify-person list; its size is the child count.
        Log.e("TAG", "child size:"+groups.get(groupPosition).getVerify_person().size());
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
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        BoardExpandableListAdapter.ChildViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_board_equipment_child, parent, false);
            holder = new BoardExpandableListAdapter.ChildViewHolder();
            holder.companyName = (TextView) convertView.findViewById(R.id.item_tv_company_name);
            holder.setNum = (TextView) convertView.findViewById(R.id.item_tv_set_num);
            holder.postNum = (TextView) convertView.findViewById(R.id.item_tv_post_num);
            holder.postRate = (TextView) convertView.findViewById(R.id.item_tv_post_rate);
            if ("排查卡".equals(checkType)) {
                holder.submitRate = (TextView) convertView.findViewById(R.id.tv_submit_rate);
            }
            convertView.setTag(holder);
        } else {
            holder = (BoardExpandableListAdapter.ChildViewHolder) convertView.getTag();
        }
        holder.companyName.setText("特种车辆");
        int size = groups.get(groupPosition).getVerify_person().size();
        BigDecimal bigDecimal = new BigDecimal(0 == size ? "0" : String.valueOf(groups.get(groupPosition).getVerify_person().size()));
        BigDecimal rounded = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
        double ratio = rounded.doubleValue();
        int postNumPercent = StringUtil.formatDoubleTOInt(ratio, 100);

        if ("排查卡".equals(checkType)) {
            holder.submitRate.setText(postNumPercent > 0 ? postNumPercent + "%" : "0%");
            holder.setNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        } else {
            holder.setNum.setText(postNumPercent > 0 ? postNumPercent + "%" : "0%");
        }
        holder.postNum.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        holder.postRate.setText(StringUtil.formatNum(String.valueOf(groupPosition), false));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child reports itself as not selectable, so the list treats child rows as
        // non-clickable.
        return false;
    }

    private void notifyGroupDelete(int groupPosition, View view) {
        // With no listener set, the tap is ignored.
        if (groupDeleteListener != null) {
            groupDeleteListener.onDelete(groupPosition);
        }
    }

    public void setOnGroupDeleteClickListener(BoardExpandableListAdapter.OnGroupDeleteClickListener addListener) {
        // Replaces any earlier listener; passing null turns the callback off.
        this.groupDeleteListener = addListener;
    }

    public static class GroupViewHolder {
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;
        public TextView submitRate;
        public ImageView expandIcon;
    }

    @SuppressLint("UseSwitchCompatOrMaterialCode")
    public static class ChildViewHolder {
        public TextView companyName;
        public TextView setNum;
        public TextView postNum;
        public TextView postRate;
        public TextView submitRate;
    }

    public interface OnGroupDeleteClickListener {
        void onDelete(int groupPosition);
    }

    /**
     * Callback shape that hands over a list of ResponseAddCheckBean.DataBean items.
     */
    public interface OnGroupAddClickListener {
        void onAdd(List<ResponseAddCheckBean.DataBean> datas);
    }

    /**
     * Callback shape that reports an open or closed flag.
     */
    public interface OnAutoOpenClickListener {
        void onOpen(boolean open);
    }
}
