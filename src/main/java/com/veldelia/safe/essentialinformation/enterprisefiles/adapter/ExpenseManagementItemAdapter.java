/*
 * Shows name and value pairs for one record's custom fee items inside the expense row's nested
 * list. A null value is shown as "0.00", and a null list gives zero rows, so a record without
 * custom items shows an empty nested list. Content comes directly from the list handed over by the
 * parent adapter.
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
import com.veldelia.safe.essentialinformation.enterprisefiles.bean.ResponseGetSelfFeeListBean;

import java.util.List;

public class ExpenseManagementItemAdapter extends RecyclerView.Adapter<ExpenseManagementItemAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetSelfFeeListBean.DataBean> listBeans;

    public ExpenseManagementItemAdapter(Context context, List<ResponseGetSelfFeeListBean.DataBean> listBeans){
        this.context = context;
        this.listBeans = listBeans;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_expense_management_item,parent,false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The fee name is shown as given. Only the value gets a fallback when it is missing.
        holder.tvTitle.setText(listBeans.get(position).getName());
        holder.tvContent.setText(listBeans.get(position).getValue() == null?"0.00":listBeans.get(position).getValue());
    }

    @Override
    public int getItemCount() {
        // The null check lets the parent pass a record whose custom list is missing without
        // failing when the nested list asks for its size.
        return listBeans == null ? 0 : listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvContent;
        public ViewHolder(View itemView) {
            super(itemView);
            // tv_title holds the fee name and tv_content holds its value or the "0.00" fallback.
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvContent = itemView.findViewById(R.id.tv_content);
        }
    }
}
