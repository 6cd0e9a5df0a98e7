/*
 * Lists property records as item_property_management_list rows and opens ViewPropertyActivity for
 * a tapped row. Each bind copies six ListBean fields into the holder's TextViews and formats
 * update_time as a date unless it is "0". It also installs a click listener that sends that row's
 * whole ListBean to the next screen inside a Bundle.
 */
package com.veldelia.safe.resourcemanagement.propertymanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.resourcemanagement.propertymanagement.bean.ResponsePropertyManagementListBean;
import com.veldelia.safe.resourcemanagement.propertymanagement.mvp.activity.ViewPropertyActivity;

import java.util.List;

/**
 * 产权管理列表
 */
public class PropertyManagementListAdapter extends RecyclerView.Adapter<PropertyManagementListAdapter.ViewHolder> {
    private Context context;
    private List<ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean> beanList;

    public PropertyManagementListAdapter(Context context, List<ResponsePropertyManagementListBean.DataBean.OwnerRespBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @Override
    public PropertyManagementListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_property_management_list, parent, false);
        return new PropertyManagementListAdapter.ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvRightHolder.setText(beanList.get(position).getOwn_person());
        holder.tvPropertyCertificateNumber.setText(beanList.get(position).getCert_num());
        holder.tvHouseLocated.setText(beanList.get(position).getLocation());
        holder.tvParcelNumber.setText(beanList.get(position).getLand_code());
        holder.tvParcelName.setText(beanList.get(position).getLand_name());
        // update_time is compared with "0" before conversion. "0" gives a blank field, and any
        // other value goes through DateUtil.timeStamp2Date and date2String as yyyy-MM-dd. Because
        // equals is called on the value, update_time must be non-null here.
        holder.tvUpdateDate.setText(beanList.get(position).getUpdate_time().equals("0") ? "" : DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getUpdate_time()), "yyyy-MM-dd"));
        // A new listener replaces the old one on each bind, so a recycled holder opens the bean of
        // the position it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewPropertyActivity.class);
                Bundle bundle = new Bundle();
                // The ListBean travels as a Serializable under the key "bean". This only works
                // while ListBean and every bean it holds, including CommentInfoBean, implement
                // Serializable; otherwise writing the extras fails with NotSerializableException.
                bundle.putSerializable("bean", beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvRightHolder, tvPropertyCertificateNumber, tvHouseLocated, tvParcelNumber, tvParcelName, tvUpdateDate;

        public ViewHolder(View view) {
            super(view);
            tvRightHolder = view.findViewById(R.id.tv_right_holder);
            tvPropertyCertificateNumber = view.findViewById(R.id.tv_property_certificate_number);
            tvHouseLocated = view.findViewById(R.id.tv_house_located);
            tvParcelNumber = view.findViewById(R.id.tv_parcel_number);
            tvParcelName = view.findViewById(R.id.tv_parcel_name);
            tvUpdateDate = view.findViewById(R.id.tv_update_date);
        }
    }
}
