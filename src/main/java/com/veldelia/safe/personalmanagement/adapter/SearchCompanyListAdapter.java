/*
 * Lists companies by name and hands the tapped company's data object to a listener registered
 * through setOnClickCompanyListener. Binding reads the caller's dataList by position. The click
 * target is the ll_company layout rather than the whole row, and with no listener set a tap does
 * nothing.
 */
package com.veldelia.safe.personalmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.personalmanagement.bean.ResponseCompanyListBean;

import java.util.List;

public class SearchCompanyListAdapter extends RecyclerView.Adapter<SearchCompanyListAdapter.ViewHolder> {
    private Context context;
    public List<ResponseCompanyListBean.DataBean>dataList;
    /**
     * Public and settable at any time; each click reads the current value, so a listener set after
     * binding still receives taps.
     */
    public OnClickCompanyListener listener;
    public SearchCompanyListAdapter(Context context, List<ResponseCompanyListBean.DataBean> dataList){
        this.context=context;
        this.dataList=dataList;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public void setOnClickCompanyListener(OnClickCompanyListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ResponseCompanyListBean.DataBean bean=dataList.get(position);
        // A null or empty name clears the text so a recycled row shows no stale company name.
        if(!TextUtils.isEmpty(bean.getName())){
            holder.nameText.setText(bean.getName());
        }else {
            holder.nameText.setText("");
        }

        holder.companyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener!=null){
                    // Sends the bean object taken from dataList when the row was bound, not its
                    // index.
                    listener.onClick(bean);
                }
            }
        });

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.item_search_company,parent,false);
        return new SearchCompanyListAdapter.ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{
        public TextView nameText;
        public LinearLayout companyLayout;
        public ViewHolder(View view){
            super(view);
            nameText=view.findViewById(R.id.tv_company_name);
            companyLayout=view.findViewById(R.id.ll_company);
        }
    }
    //点击事件的回调
    public interface OnClickCompanyListener{
        /**
         * Receives the whole data object of the tapped row rather than its position.
         */
        void onClick(ResponseCompanyListBean.DataBean bean);
    }
}
