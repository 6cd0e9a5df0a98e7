/*
 * Lists the extended attributes of an enterprise file's base info as key and value rows. Each row
 * shows field_name as the key and field_value as the value, in the order of the list passed to the
 * constructor. No formatting or fallback is applied to either text.
 */
package com.veldelia.safe.essentialinformation.enterprisefiles.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseEnterPriseFilesBaseInfoBean;

import java.util.List;

/**
 * 企业档案基本信息详情页面
 * 扩展属性Adapter
 */
public class ExtendedAttributesAdapter extends RecyclerView.Adapter<ExtendedAttributesAdapter.ViewHolder> {
    private Context context;
    private List<ResponseEnterPriseFilesBaseInfoBean.DataBean.ExtFieldBean> beanList;

    public ExtendedAttributesAdapter(Context context, List<ResponseEnterPriseFilesBaseInfoBean.DataBean.ExtFieldBean> beanList){
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each attribute row inflates item_extended_attrbutes with attachToRoot false, so
        // RecyclerView attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.item_extended_attrbutes,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        //key
        holder.tvKey.setText(beanList.get(position).getField_name());
        //value
        holder.tvValue.setText(beanList.get(position).getField_value());
    }

    @Override
    public int getItemCount() {
        // Row count is the list size, so beanList must not be null when the adapter is attached.
        return beanList.size();
    }

    /**
     * Holds the key and value text views, looked up once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvKey;
        TextView tvValue;
        public ViewHolder(View itemView) {
            super(itemView);
            //key
            tvKey = itemView.findViewById(R.id.tv_key);
            //value
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
