/*
 * Shows tenant lease rows in a RecyclerView. Each item is inflated from one layout, and its text
 * views are looked up once in the holder. Binding fills those views from the list entry at that
 * position, turns the status code into a label, and turns timestamps into yyyy-MM-dd dates.
 * Tapping a row opens the tenant detail screen for that row's lease_id.
 */
package com.veldelia.safe.resourcemanagement.tenantmanagementlist.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.bean.ResponseTenantManagementListBean;
import com.veldelia.safe.resourcemanagement.tenantmanagementlist.mvp.activity.ViewTenantManagementActivity;

import java.util.List;

public class TenantManagementListAdapter extends RecyclerView.Adapter<TenantManagementListAdapter.ViewHolder>{

    /**
     * The list is stored as given, not copied, so changes made by the caller show after a notify
     * call; its size is the item count.
     */
    private List<ResponseTenantManagementListBean.DataBean.ListBean> beanList;
    /**
     * Used both to inflate item layouts and to start the detail activity.
     */
    private Context context;
    public TenantManagementListAdapter(Context context ,List<ResponseTenantManagementListBean.DataBean.ListBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tenant_management_list,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The settled company label gets tenant_name, while the owner label below gets
        // company_name.
        holder.tvSettledCompanyName.setText(beanList.get(position).getTenant_name());

        holder.tvOwnerName.setText(beanList.get(position).getCompany_name());

        holder.tvOwnedParcelName.setText(beanList.get(position).getLand_name());
        // Status codes "1" to "5" map to fixed labels; any other string, such as "6", falls to the
        // default label 未知.
        switch (beanList.get(position).getStatusX()) {
            case "1":
                holder.tvLeaseStatus.setText("预租");
                break;
            case "2":
                holder.tvLeaseStatus.setText("解租");
                break;
            case "3":
                holder.tvLeaseStatus.setText("已租");
                break;
            case "4":
                holder.tvLeaseStatus.setText("退租");
                break;
            case "5":
                holder.tvLeaseStatus.setText("续租");
                break;
                default:
                    holder.tvLeaseStatus.setText("未知");
                    break;
        }


        // The raw begin_time goes through DateUtil.timeStamp2Date and is then formatted with the
        // pattern yyyy-MM-dd, so only the date part shows.
        holder.tvStartTime.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getBegin_time()),"yyyy-MM-dd"));

        holder.tvEndDate.setText(DateUtil.date2String(DateUtil.timeStamp2Date(beanList.get(position).getEnd_time()),"yyyy-MM-dd"));

        // A new listener is set on every bind, replacing the one a recycled holder kept from its
        // previous row.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, ViewTenantManagementActivity.class);
                intent.putExtra("lease_id", beanList.get(position).getLease_id());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    /**
     * Holds the item's six text views, found once when the holder is created so that later binds
     * reuse them.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvOwnerName;//产权人
        TextView tvOwnedParcelName;//地皮名称
        TextView tvLeaseStatus;//租赁状态
        TextView tvStartTime;//起始时间
        TextView tvEndDate;//结束日期
        TextView tvSettledCompanyName;//入驻企业名称

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvSettledCompanyName = itemView.findViewById(R.id.tv_settled_company_name);
            tvOwnerName = itemView.findViewById(R.id.tv_owner_name);
            tvOwnedParcelName = itemView.findViewById(R.id.tv_owned_parcel_name);
            tvLeaseStatus = itemView.findViewById(R.id.tv_lease_status);
            tvStartTime = itemView.findViewById(R.id.tv_start_time);
            tvEndDate = itemView.findViewById(R.id.tv_end_date);
        }
    }
}
