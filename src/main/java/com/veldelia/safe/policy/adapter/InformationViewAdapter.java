/*
 * Lists information articles with title, data source and date, and offers two actions per row:
 * viewing the text in ViewTextVersionActivity and opening the source link in WebViewActivity. Each
 * action is shown only when UserPermissionUtil grants the matching "DataContent" permission for
 * the row's product id, so visibility can differ from row to row.
 */
package com.veldelia.safe.policy.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.mvp.publicactivity.WebViewActivity;
import com.veldelia.safe.common.utils.DateUtil;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.veldelia.safe.policy.bean.ResponseInformationViewBean;
import com.veldelia.safe.policy.mvp.activity.ViewTextVersionActivity;

import java.util.List;

public class InformationViewAdapter extends RecyclerView.Adapter<InformationViewAdapter.ViewHolder> {

    private Context context;
    private List<ResponseInformationViewBean.DataBean.ListBean> beanList;

    public InformationViewAdapter(Context context, List<ResponseInformationViewBean.DataBean.ListBean> beanList) {
        this.context = context;
        this.beanList = beanList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_information_view, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //查看详情
        if (UserPermissionUtil.getPermission(context, beanList.get(position).getProduct_id(), "DataContent","viewDetail")){
            // This check and the next set visibility in both branches because holders are
            // recycled; otherwise a row without permission would keep the previous row's visible
            // action.
            holder.tvViewText.setVisibility(View.VISIBLE);
        }else {
            holder.tvViewText.setVisibility(View.GONE);
        }
        //查看原文
        if (UserPermissionUtil.getPermission(context, beanList.get(position).getProduct_id(), "DataContent","viewLink")){
            holder.tvViewUrl.setVisibility(View.VISIBLE);
        }else {
            holder.tvViewUrl.setVisibility(View.GONE);
        }

        holder.tvTitle.setText(beanList.get(position).getTitle());
        holder.tvDataSource.setText(beanList.get(position).getDatasource_name());
        // The date is cleared first and filled only when tc is nonzero: tc 0 leaves it blank, and
        // any other value is turned into a string timestamp and formatted as yyyy-MM-dd.
        holder.tvData.setText("");
        if (EmptyUtils.isNotEmpty(""+beanList.get(position).getTc())){
            if (beanList.get(position).getTc()!=0) {
                holder.tvData.setText(DateUtil.date2String(DateUtil.timeStamp2Date(""+beanList.get(position).getTc()), "yyyy-MM-dd"));
            }
        }

        // Both click listeners are replaced on every bind and capture this bind's position.
        holder.tvViewText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, ViewTextVersionActivity.class);
                // The article id is sent as a string extra under "articleid", built by string
                // concatenation.
                intent.putExtra("articleid", ""+beanList.get(position).getArticleid());
                context.startActivity(intent);
            }
        });

        holder.tvViewUrl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The parsed URL is passed under the key "webUrl".
                intent.putExtra("webUrl", beanList.get(position).getParse_url());
                context.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // The row count follows the caller's list, which is held by reference.
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvDataSource;
        TextView tvData;
        TextView tvViewText;
        TextView tvViewUrl;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvDataSource = itemView.findViewById(R.id.tv_data_source);
            tvData = itemView.findViewById(R.id.tv_data);
            tvViewText = itemView.findViewById(R.id.tv_view_text);
            tvViewUrl = itemView.findViewById(R.id.tv_view_url);
        }
    }


}
