/*
 * RecyclerView adapter for customer information rows. Each new holder inflates
 * item_customer_information_list and caches the four TextViews found by id in that layout. The row
 * count follows the list of ResponseProjectAuditDetailsBean.DataBean.ListBean entries passed to
 * the constructor.
 */
package com.veldelia.safe.portraitmodellibrary.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.projectsummarylist.bean.ResponseProjectAuditDetailsBean;

import java.util.List;

public class CustomerInformationListAdapter extends RecyclerView.Adapter< CustomerInformationListAdapter.ViewHolder>{
    private Context context;
    /**
     * Kept by reference, not copied, so changes to the caller's list change getItemCount, and the
     * caller must notify the adapter after such changes.
     */
    private List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList;
    public CustomerInformationListAdapter(Context context, List<ResponseProjectAuditDetailsBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; passing the
        // parent still lets the layout's root params resolve against it.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_customer_information_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Throws NullPointerException if the constructor was given a null list.
        return beanList.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvCompanyName;
        TextView tvCount;
        TextView tvCreateTime;
        TextView tvDecryptTime;
        /**
         * Each TextView is looked up once per holder, so a recycled row reuses these references
         * instead of searching its view tree again.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvCompanyName=(TextView)itemView.findViewById(R.id.tv_company_name);
            tvCount=(TextView)itemView.findViewById(R.id.tv_count);
            tvCreateTime=(TextView)itemView.findViewById(R.id.tv_create_time);
            tvDecryptTime=(TextView)itemView.findViewById(R.id.tv_decrypt_time);
        }
    }
}
