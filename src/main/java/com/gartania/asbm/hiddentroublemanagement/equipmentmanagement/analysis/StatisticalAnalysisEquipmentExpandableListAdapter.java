/*
 * Feeds the equipment statistics to an ExpandableListView. Each top-level DataBean is a group row,
 * and its getSub() list supplies that group's child rows. The list is set through setData and
 * shows zero groups until then; setData does not refresh the list itself. Both row builders reuse
 * convertView through a tagged view holder. They take the label from name, falling back to
 * category_name, and the count from c, falling back to device_count, leaving blank text when both
 * are empty.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.analysis;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;

import java.util.List;

/**
 * Description: 企业设备统计分析数据适配器
 */
public class StatisticalAnalysisEquipmentExpandableListAdapter extends BaseExpandableListAdapter {

    private Context context;
    /**
     * Null until setData is called; it is the caller's list reference, assigned directly.
     */
    private List<ResponseStaticAnalysisEquipmentBean.DataBean> data;

    public StatisticalAnalysisEquipmentExpandableListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        // Reports zero groups while data is null or empty, so the adapter can be attached before
        // any response arrives.
        return EmptyUtils.isEmpty(data) ? 0 : data.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Relies on the list asking only for positions below getGroupCount.
        return data.get(groupPosition);
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group whose sub list is null or empty reports no children, so expanding it shows
        // nothing beneath it.
        return EmptyUtils.isEmpty(data.get(groupPosition).getSub()) ? 0 : data.get(groupPosition).getSub().size();
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return data.get(groupPosition).getSub().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions: group ids follow list order, and child ids repeat across groups
        // (the first child of every group has id 0).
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
        StatisticalAnalysisEquipmentExpandableListAdapter.GroupViewHolder holder;
        // A row is inflated only when no recycled view is offered; its subviews are looked up once
        // and kept in the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_group_statistical_analysis_equipment_asbm, parent, false);
            holder = new StatisticalAnalysisEquipmentExpandableListAdapter.GroupViewHolder();
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_group_equipment_type);
            holder.numText = (TextView) convertView.findViewById(R.id.tv_group_equipment_num);
            holder.expandIcon = (ImageView) convertView.findViewById(R.id.iv_expand);
            convertView.setTag(holder);
        } else {
            // A reused row carries the holder stored when it was inflated, which avoids repeated
            // findViewById calls.
            holder = (StatisticalAnalysisEquipmentExpandableListAdapter.GroupViewHolder) convertView.getTag();
        }

        // Label precedence, for example: a name such as "Pumps" wins over category_name. With an
        // empty name, category_name is shown. With both empty, the text is set to "" so a recycled
        // row does not keep the previous group's label.
        if (!TextUtils.isEmpty(data.get(groupPosition).getName())){
            holder.typeText.setText(data.get(groupPosition).getName());
        }else if (!TextUtils.isEmpty(data.get(groupPosition).getCategory_name())){
            holder.typeText.setText(data.get(groupPosition).getCategory_name());
        }else {
            holder.typeText.setText("");
        }

        // Count precedence mirrors the label. If c is empty and device_count is "12", the row
        // shows "12"; if both are empty, it shows blank.
        if (!TextUtils.isEmpty(data.get(groupPosition).getC())){
            holder.numText.setText(data.get(groupPosition).getC());
        }else if (!TextUtils.isEmpty(data.get(groupPosition).getDevice_count())){
            holder.numText.setText(data.get(groupPosition).getDevice_count());
        }else {
            holder.numText.setText("");
        }
        // The arrow follows the isExpanded flag the list passes in, so after expandGroup the
        // redrawn row shows the up arrow.
        if (isExpanded) {
            holder.expandIcon.setImageResource(R.mipmap.ic_arrow_up);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_arrow_down);
        }
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        StatisticalAnalysisEquipmentExpandableListAdapter.ChildViewHolder holder;
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.layout_children_equipment_asbm, parent, false);
            holder = new StatisticalAnalysisEquipmentExpandableListAdapter.ChildViewHolder();
            holder.typeText = (TextView) convertView.findViewById(R.id.tv_child_equipment_type);
            holder.numText = (TextView) convertView.findViewById(R.id.tv_child_equipment_num);
            convertView.setTag(holder);
        } else {
            holder = (StatisticalAnalysisEquipmentExpandableListAdapter.ChildViewHolder) convertView.getTag();
        }
        // Child rows apply the same name/category_name and c/device_count fallbacks, reading the
        // item at childPosition of the group's sub list.
        if (!TextUtils.isEmpty(data.get(groupPosition).getSub().get(childPosition).getName())){
            holder.typeText.setText(data.get(groupPosition).getSub().get(childPosition).getName());
        }else if (!TextUtils.isEmpty(data.get(groupPosition).getSub().get(childPosition).getCategory_name())){
            holder.typeText.setText(data.get(groupPosition).getSub().get(childPosition).getCategory_name());
        }else {
            holder.typeText.setText("");
        }

        if (!TextUtils.isEmpty(data.get(groupPosition).getSub().get(childPosition).getC())){
            holder.numText.setText(data.get(groupPosition).getSub().get(childPosition).getC());
        }else if (!TextUtils.isEmpty(data.get(groupPosition).getSub().get(childPosition).getDevice_count())){
            holder.numText.setText(data.get(groupPosition).getSub().get(childPosition).getDevice_count());
        }else {
            holder.numText.setText("");
        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning true allows the list to deliver child click events.
        return true;
    }

    public void setData(List<ResponseStaticAnalysisEquipmentBean.DataBean> data) {
        // Does not notify the list; the caller must call notifyDataSetChanged for the change to
        // show.
        this.data = data;
    }

    /**
     * Caches a group row's subviews in the row's tag so recycled rows skip the lookups.
     */
    public static class GroupViewHolder {
        public TextView typeText;
        public TextView numText;
        public ImageView expandIcon;
    }


    /**
     * Same caching for child rows, which have no expand icon.
     */
    public static class ChildViewHolder {
        public TextView typeText;
        public TextView numText;
    }
}
