/*
 * Binds emergency organizations to rows, each holding a name and a nested two-column grid of phone
 * numbers. For every bind, onBindViewHolder builds a new GridLayoutManager and a new
 * ItemEmergencyPhoneListAdapter over that organization's phone list and sets them on the row's
 * inner RecyclerView. No clicks are handled here.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;

import java.util.List;

/**
 * 功能: 应急管理-查看应急预案-应急机构电话
 */
public class EmergencyPhoneListAdapter extends RecyclerView.Adapter<EmergencyPhoneListAdapter.ViewHolder> {

    private Context context;
    private List<ResponseViewEmergencyBean.DataBean.EmergencyBean> emergencyList;


    public EmergencyPhoneListAdapter(Context context, List<ResponseViewEmergencyBean.DataBean.EmergencyBean> emergencyList) {
        this.context = context;
        this.emergencyList = emergencyList;
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must not be null.
        return emergencyList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ResponseViewEmergencyBean.DataBean.EmergencyBean bean = emergencyList.get(position);
        holder.nameView.setText(bean.getName());
        // A new layout manager and adapter are set on each bind, so a recycled row never shows
        // phones from the organization it held before.
        holder.phoneListView.setLayoutManager(new GridLayoutManager(context, 2));
        ItemEmergencyPhoneListAdapter adapter = new ItemEmergencyPhoneListAdapter(context, bean.getPhone());
        holder.phoneListView.setAdapter(adapter);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(context).inflate(R.layout.item_view_emergency_phone_list_asbm, parent, false);
        return new ViewHolder(v);
    }

    /**
     * Static, since it needs nothing from the outer adapter; rv_list is the inner RecyclerView for
     * the phone grid.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;
        public RecyclerView phoneListView;

        public ViewHolder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.item_tv_role_name);
            phoneListView = itemView.findViewById(R.id.rv_list);
        }
    }
}
