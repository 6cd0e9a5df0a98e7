/*
 * Lists main personnel rows, showing each person's name, a count of companies and a position, with
 * "-" standing in for any empty value. The caller's list is kept by reference and sizes the
 * RecyclerView; binding reads it by position into views cached in the ViewHolder.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponseMainPersonalBean;

import java.util.List;

/**
 * 描述：主要人员的adapter
 */
public class MainPersonnelAdapter extends RecyclerView.Adapter<MainPersonnelAdapter.ViewHolder> {
    private Context context;
    /**
     * Not copied. It must not be null, because getItemCount reads its size.
     */
    private List<ResponseMainPersonalBean.DataBean.ListBean> beanList;

    public MainPersonnelAdapter(Context context, List<ResponseMainPersonalBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_main_personal, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if(EmptyUtils.isEmpty((beanList.get(position).getName()))){
            holder.tvName.setText("-");
        }else{
            holder.tvName.setText(beanList.get(position).getName());
        }
        // A toco value such as 3 is wrapped as "他有3家公司". Only an empty value gives the bare "-",
        // without the surrounding words.
        if(EmptyUtils.isEmpty((beanList.get(position).getToco()))){
            holder.tvNumber.setText("-");
        }else{
            holder.tvNumber.setText("他有"+beanList.get(position).getToco()+"家公司");
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getPosition()))){
            holder.tvPosition.setText("-");
        }else{
            holder.tvPosition.setText(beanList.get(position).getPosition());
        }
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class  ViewHolder extends RecyclerView.ViewHolder{
        TextView tvName;//名字:
        TextView tvNumber;//个数:
        TextView tvPosition;//职位:
        /**
         * Finds the three views in item_main_personal once per inflated row. An id missing from
         * that layout would leave its field null and fail when the row is bound.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvPosition = itemView.findViewById(R.id.tv_position);
        }
    }

}
