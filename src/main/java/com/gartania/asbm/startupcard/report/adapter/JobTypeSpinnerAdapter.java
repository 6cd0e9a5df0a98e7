/*
 * Feeds a list of WorkTypeBean into a list-style AdapterView, one text row per bean showing its
 * work type name. Rows reuse convertView through a ViewHolder kept in the view's tag.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.WorkTypeBean;

import java.util.List;

/**
 * @描述： 工作类型Adapter
 */
public class JobTypeSpinnerAdapter extends BaseAdapter {
    private Context context;
    private List<WorkTypeBean> dataBeanList;

    public JobTypeSpinnerAdapter(Context context, List<WorkTypeBean> dataBeanList) {
        this.context = context;
        this.dataBeanList = dataBeanList;
    }

    @Override
    public int getCount() {
        return dataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the bean's work ID rather than the bean itself, so getItemAtPosition on the view
        // yields that ID; getItemId is just the position.
        return dataBeanList.get(position).getWorkID();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh view gets its holder stored in the tag; a recycled view reuses that holder and
        // skips findViewById.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_spinner_string_asbm,
                    null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        // getCount equals the list size, so the placeholder text appears only when getView is
        // called for a position past the end of the list.
        if (position < dataBeanList.size()) {
            holder.tvItemJobType.setText(dataBeanList.get(position).getWorkType());
        }else {
            holder.tvItemJobType.setText("请选择");
        }
        return convertView;
    }

    class ViewHolder {
        TextView tvItemJobType;

        ViewHolder(View view) {
            //初始化控件
            tvItemJobType = view.findViewById(R.id.item_tv_string);
            view.setTag(this);
        }
    }
}
