/*
 * Shows an emergency plan's link beans read-only, one row each with the link type, a person name
 * and a phone number, with no click handling.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.emergencymanager.bean.ResponseViewEmergencyBean;

import java.util.List;

/**
 * 查看应急
 * <p>
 */
public class ViewEmergencyAdapter extends RecyclerView.Adapter<ViewEmergencyAdapter.ViewHolder> {
    /**
     * 上下文
     */
    private Context context;
    /**
     * 数据
     */
    private List<ResponseViewEmergencyBean.DataBean.LinkBean> links;

    /**
     * The list is used as given and must not be null, since getItemCount calls size() on it
     * directly.
     */
    public ViewEmergencyAdapter(Context context, List<ResponseViewEmergencyBean.DataBean.LinkBean> links) {
        this.context = context;
        this.links = links;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_view_emergency_asbm, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return links.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.roleNameView.setText(links.get(position).getLink_type());
        // The link man name is shown when EmptyUtils reports it non-empty; otherwise the row falls
        // back to the link user name.
        if (EmptyUtils.isNotEmpty(links.get(position).getLink_man_name())) {
            holder.peopleNameView.setText(links.get(position).getLink_man_name());
        } else {
            holder.peopleNameView.setText(links.get(position).getLink_user_name());
        }
        // All three text views are set on every bind, so nothing from a recycled row is left
        // showing.
        holder.telView.setText(links.get(position).getLink_phone());
    }

    /**
     * Holds the three text views, looked up once when the row is inflated.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView roleNameView;
        public TextView peopleNameView;
        public TextView telView;

        public ViewHolder(View itemView) {
            super(itemView);
            roleNameView = (TextView) itemView.findViewById(R.id.item_tv_role_name);
            peopleNameView = (TextView) itemView.findViewById(R.id.item_tv_people_name);
            telView = (TextView) itemView.findViewById(R.id.item_tv_people_tel);
        }
    }
}
