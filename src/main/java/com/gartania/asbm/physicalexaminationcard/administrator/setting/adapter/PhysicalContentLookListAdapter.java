/*
 * Fills a list view from check content beans, one row per bean, and reuses rows through a
 * ViewHolder stored in each view's tag. getView shows the bean's item, content and normal texts,
 * and writes an empty string where a value is null or empty. Rows have no listeners, so the list
 * only displays.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.veldelia.safe.R;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ResponsePhysicalExaminationCardInfoBean;

import java.util.List;

/**
 * 查看排查内容: one read-only row per check item, with the item, its content and standard, and
 * its result options.
 */
public class PhysicalContentLookListAdapter extends BaseAdapter {

    private Context context;
    /**
     * Kept by reference from the constructor. It must not be null, since getCount and getView call
     * into it directly.
     */
    private List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> contentList;

    public PhysicalContentLookListAdapter(Context context, List<ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean> contentList) {
        this.context = context;
        this.contentList = contentList;
    }

    @Override
    public int getCount() {
        return contentList.size();
    }

    @Override
    public Object getItem(int position) {
        return contentList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The first use of a row inflates the layout and caches its TextViews in the tag. A
        // recycled row reuses that holder and skips the lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_physical_content_look_asbm, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ResponsePhysicalExaminationCardInfoBean.DataBean.ContentArrBean bean = contentList.get(position);
        // TextUtils.isEmpty is true for both null and "", so either case shows as an empty string.
        holder.itemText.setText(TextUtils.isEmpty(bean.getItem()) ? "" : bean.getItem());
        holder.contentText.setText(TextUtils.isEmpty(bean.getContent()) ? "" : bean.getContent());
        holder.normalText.setText(TextUtils.isEmpty(bean.getNormal()) ? "" : bean.getNormal());
        return convertView;
    }

    /**
     * Holds one row's three TextViews so that they are looked up only once per inflated view.
     */
    static class ViewHolder {
        TextView itemText;
        TextView contentText;
        TextView normalText;

        ViewHolder(View view) {
            itemText = view.findViewById(R.id.tv_item);
            contentText = view.findViewById(R.id.tv_content);
            normalText = view.findViewById(R.id.tv_normal);
        }
    }
}
