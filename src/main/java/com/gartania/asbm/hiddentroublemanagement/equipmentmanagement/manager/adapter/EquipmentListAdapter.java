/*
 * Feeds a ListView of equipment types: each row, inflated from item_equipment_type, shows a bean's
 * name in tv_equipment_type, tinted #5BBA9F when the bean's isSelect flag is set and #333333
 * otherwise. Rows are recycled through convertView, with a ViewHolder kept as the view's tag so
 * the TextView lookup runs once per inflated row. refreshData swaps in a new list that later
 * getView calls read.
 */
package com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.hiddentroublemanagement.equipmentmanagement.manager.bean.ResponseEquipmentTypeBean;

import java.util.List;

public class EquipmentListAdapter extends BaseAdapter {

    private Context context;
    private List<ResponseEquipmentTypeBean.DataBean> dataList;
    private int selectedPosition;

    public EquipmentListAdapter(Context context, List<ResponseEquipmentTypeBean.DataBean> dataList){
        this.context = context;
        this.dataList = dataList;
    }

    public EquipmentListAdapter(Context context, List<ResponseEquipmentTypeBean.DataBean> dataList, int selectedPosition){
        this.context = context;
        this.dataList = dataList;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Ids are list positions, so an id names a different bean after refreshData reorders the
        // list.
        return position;
    }

    @SuppressLint("ViewHolder")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Only a fresh row is inflated and given a holder; the tag set below is what later reuse
        // depends on.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.item_equipment_type, parent, false);
            ViewHolder.setTypeText(holder, convertView.findViewById(R.id.tv_equipment_type));
            convertView.setTag(holder);
        } else {
            // A recycled row's tag must be the ViewHolder stored on its first inflation.
            holder = (ViewHolder) convertView.getTag();
        }
        ViewHolder.getTypeText(holder).setText(dataList.get(position).getName());
        // Both branches set a color because a recycled row still carries the color of the bean it
        // showed before.
        if (dataList.get(position).isSelect()) {
            ViewHolder.getTypeText(holder).setTextColor(Color.parseColor("#5BBA9F"));
        } else {
            ViewHolder.getTypeText(holder).setTextColor(Color.parseColor("#333333"));
        }
        return convertView;
    }

    /**
     * Only the fields change; rows already on screen update when the ListView next calls getView,
     * for example after notifyDataSetChanged.
     */
    public void refreshData(List<ResponseEquipmentTypeBean.DataBean> dataList, int selectedPosition) {
        this.dataList = dataList;
        this.selectedPosition = selectedPosition;
    }

    public static class ViewHolder {
        private TextView typeText;

        /**
         * Accessors take the holder explicitly; a null holder throws here.
         */
        public static TextView getTypeText(ViewHolder instance) {
            return instance.typeText;
        }

        public static TextView setTypeText(ViewHolder instance, TextView typeText) {
            instance.typeText = typeText;
            return typeText;
        }
    }
}
