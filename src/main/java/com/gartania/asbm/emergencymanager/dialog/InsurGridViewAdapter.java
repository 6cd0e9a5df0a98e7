/*
 * Fills a grid with one TextView per TownBean showing its name, with the text enabled only when
 * the bean reports itself selected. Row views are recycled: a layout is inflated and its
 * ViewHolder stored in the view's tag only when no reusable view is passed in; otherwise the
 * holder is read back from the tag.
 */
package com.gartania.asbm.emergencymanager.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.EmergencyTownsModel;

import java.util.List;

public class InsurGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<EmergencyTownsModel.TownBean> List;

    public InsurGridViewAdapter(Context mContext,  List<EmergencyTownsModel.TownBean>  list) {
        this.mContext = mContext;
        List = list;
    }


    @Override
    public int getCount() {
        return List.size();
    }

    @Override
    public Object getItem(int position) {
        return List.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids shift whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {

        EmergencyTownsModel.TownBean bean = (EmergencyTownsModel.TownBean) getItem(position);

        ViewHolder holder;
        if (view == null){
            view = View.inflate(mContext, R.layout.mall_item_insur_asbm,null);
            holder = new ViewHolder();

            holder.name = (TextView)view.findViewById(R.id.rb03);
            view.setTag(holder);
        }else{
            holder = (ViewHolder)view.getTag();
        }
        // Both branches set the enabled state because a recycled view keeps whatever state its
        // previous row left on it.
        if (bean.isSelect()){
            holder.name.setEnabled(true);
        }else {
            holder.name.setEnabled(false);
        }

        holder.name.setText(List.get(position).getName());
        return view;
    }


    // 存放控件 的ViewHolder
    class ViewHolder{
        TextView name;
    }
}
