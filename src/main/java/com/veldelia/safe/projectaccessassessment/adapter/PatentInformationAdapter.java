/*
 * Lists an enterprise's patents and opens a detail screen for the tapped one. Each row shows
 * title, patent number, publication number, application or publication date, and type, using "-"
 * for empty values. A click listener on the whole row, set during each bind, sends that row's bean
 * to PatentDetailsActivity. The detail screen therefore receives the loaded bean itself rather
 * than an id.
 */
package com.veldelia.safe.projectaccessassessment.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.projectaccessassessment.bean.ResponsePatentInformationBean;
import com.veldelia.safe.projectaccessassessment.mvp.activity.intellectualproperty.PatentDetailsActivity;

import java.io.Serializable;
import java.util.List;

public class PatentInformationAdapter extends RecyclerView.Adapter<PatentInformationAdapter.ViewHolder> {
    private Context context;
    /**
     * Held by reference; both the row text and the click payload read from it by position.
     */
    private List<ResponsePatentInformationBean.DataBean.ListBean> beanList;

    public PatentInformationAdapter(Context context, List<ResponsePatentInformationBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_patent_information, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Each field is written in both branches, so a recycled holder shows only the current
        // row's data.
        if(EmptyUtils.isEmpty((beanList.get(position).getPatentName()))){
            holder.tvTitle.setText("-");
        }else{
            holder.tvTitle.setText(beanList.get(position).getPatentName());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getPatentNum()))){
            holder.tvNo1.setText("-");
        }else{
            holder.tvNo1.setText(beanList.get(position).getPatentNum());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getPubnumber()))){
            holder.tvNo2.setText("-");
        }else{
            holder.tvNo2.setText(beanList.get(position).getPubnumber());
        }
        // The application or publication date is shown as the string received, with no date
        // conversion in this adapter.
        if(EmptyUtils.isEmpty((beanList.get(position).getApplicationPublishTime()))){
            holder.tvDate.setText("-");
        }else{
            holder.tvDate.setText(beanList.get(position).getApplicationPublishTime());
        }
        if(EmptyUtils.isEmpty((beanList.get(position).getPatentType()))){
            holder.tvType.setText("-");
        }else{
            holder.tvType.setText(beanList.get(position).getPatentType());
        }

        // The listener is replaced on each bind, so a recycled row opens the bean for the position
        // it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PatentDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The single bean goes in under the key "beanList", even though it is one item.
                // The cast needs ListBean to implement Serializable, or the click throws
                // ClassCastException, and PatentDetailsActivity must read the same key.
                bundle.putSerializable("beanList", (Serializable) beanList.get(position));
                intent.putExtras(bundle);
                context.startActivity(intent);
            }
        });

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }
    public class  ViewHolder extends RecyclerView.ViewHolder{

        TextView tvTitle;//专利标题
        TextView tvNo1;// 专利号
        TextView tvNo2;// 公开号
        TextView tvDate;//申请/公开(公告)日
        TextView tvType;//专利分类:

        /**
         * Caches the five text views of item_patent_information once per inflated row.
         */
        public ViewHolder(View itemView) {
            super(itemView);

            tvTitle = itemView.findViewById(R.id.tv_title);
            tvNo1 = itemView.findViewById(R.id.tv_no_1);
            tvNo2 = itemView.findViewById(R.id.tv_no_2);
            tvDate = itemView.findViewById(R.id.tv_date);
            tvType = itemView.findViewById(R.id.tv_type);
        }
    }
}
