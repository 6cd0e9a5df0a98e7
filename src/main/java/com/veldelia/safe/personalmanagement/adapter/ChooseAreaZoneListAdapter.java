/*
 * Shows the chosen departments as name tags, each with a delete icon. Tapping the icon hands that
 * row's DepartmentBean to the listener set through setOnItemClickListener, and nothing happens if
 * none is set. The adapter keeps the caller's list reference, not a copy.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseChooseAreaZone;

import java.util.List;

public class ChooseAreaZoneListAdapter extends RecyclerView.Adapter<ChooseAreaZoneListAdapter.ViewHolder> {
    private List<ResponseChooseAreaZone.DataBean.DepartmentBean> departmentList;
    private OnItemClickListener itemClickListener;
    private Context context;
    public ChooseAreaZoneListAdapter(Context context, List<ResponseChooseAreaZone.DataBean.DepartmentBean> list) {
        this.context = context;
        this.departmentList = list;
    }

    @Override
    public int getItemCount() {
        // The list given to the constructor must not be null; there is no guard here.
        return departmentList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_area_tag, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        // The lambda captures this bean, so the tap reports the item bound to the row, not a later
        // index lookup.
        ResponseChooseAreaZone.DataBean.DepartmentBean bean = departmentList.get(position);
        viewHolder.nameView.setText(bean.getName());
        viewHolder.deleteIcon.setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onClick(bean);
            }
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public ImageView deleteIcon;
        /**
         * The constructor is private, so holders are created only by this adapter's
         * onCreateViewHolder.
         */
        private ViewHolder(View v) {
            super(v);
            deleteIcon=v.findViewById(R.id.iv_delete);
            nameView=v.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemClickListener {
        void onClick(ResponseChooseAreaZone.DataBean.DepartmentBean departmentBean);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }
}
