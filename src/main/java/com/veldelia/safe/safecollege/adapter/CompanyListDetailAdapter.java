/*
 * Shows a read-only, numbered list of company detail records, one row per bean with its status
 * text, nickname, creation time and remark. The list passed to the constructor is used directly
 * and must not be null, since getItemCount reads its size. Rows have no click handling.
 */
package com.veldelia.safe.safecollege.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.safecollege.bean.ResponseGetCompanyListDetailBean;

import java.util.List;

public class CompanyListDetailAdapter extends RecyclerView.Adapter<CompanyListDetailAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetCompanyListDetailBean.DataBean.ListBean> beans;

    public CompanyListDetailAdapter(Context context, List<ResponseGetCompanyListDetailBean.DataBean.ListBean> beans) {
        this.context = context;
        this.beans = beans;
    }


    @Override
    public int getItemCount() {
        // Size of the list given to the constructor; changes to that list show only after the
        // adapter is notified.
        return beans.size();
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ResponseGetCompanyListDetailBean.DataBean.ListBean listBean=beans.get(position);
        // The step number is one-based: the first row, at position 0, shows "1".
        holder.progress.setText(String.valueOf(position+1));
        holder.title.setText(listBean.getStatus_str());
        holder.name.setText(listBean.getNickname());
        holder.date.setText(listBean.getCreate_time());
        holder.remark.setText(listBean.getRemark());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(context)
                .inflate(R.layout.item_company_list_detail, viewGroup, false));
    }


    /**
     * Static holder with a private constructor, so rows are created only through
     * onCreateViewHolder. All five text views are looked up once here and reused on every bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView progress,name,date,title,remark;
        private ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.tv_name);
            date = (TextView) itemView.findViewById(R.id.tv_date);
            title = (TextView) itemView.findViewById(R.id.tv_title);
            remark = (TextView) itemView.findViewById(R.id.tv_remark);
            progress = (TextView) itemView.findViewById(R.id.tv_progress);
        }
    }

}
