/*
 * RecyclerView adapter that creates one row per emergency bean in the caller's list, inflating a
 * layout with role, person name and phone text views. The holder looks up these three views once,
 * when it is created.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;

import java.util.List;

public class ViewEmergencyListAdapter extends RecyclerView.Adapter<ViewEmergencyListAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference. getItemCount reads its size on each call, so additions to the caller's
     * list show after a notify call.
     */
    private List<ResponseViewEmergencyBean.DataBean.EmergencyBean> linkBeanList;

    public ViewEmergencyListAdapter(Context context, List<ResponseViewEmergencyBean.DataBean.EmergencyBean> linkBeanList) {
        this.context = context;
        this.linkBeanList = linkBeanList;
    }

    @Override
    public ViewEmergencyListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_view_emergency_asbm, parent, false);
        return new ViewEmergencyListAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return linkBeanList.size();
    }


    @Override
    public void onBindViewHolder(ViewEmergencyListAdapter.ViewHolder holder, int position) {



    }


    /**
     * Caches the row's three text views so that binding does not repeat the lookup.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRoleName;
        TextView tvPeopleName;
        TextView tvPeopleTel;
        public ViewHolder(View itemView) {
            super(itemView);
            tvRoleName = itemView.findViewById(R.id.item_tv_role_name);
            tvPeopleName = itemView.findViewById(R.id.item_tv_people_name);
            tvPeopleTel = itemView.findViewById(R.id.item_tv_people_tel);
        }
    }
}
