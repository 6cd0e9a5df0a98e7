/*
 * Lists certificate-number entries, showing each entry's type name, number text and update time. A
 * permission lookup made once in the constructor decides whether the edit icon appears on every
 * row. Tapping the icon passes the row position to an optional ViewClickListener.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.startupcard.report.bean.CustomCertificateNumListBean;

import java.util.List;

/**
 * Description:自定义证书编号Adapter
 */
public class CustomCertificateNumberAdapter extends RecyclerView.Adapter<CustomCertificateNumberAdapter.ViewHolder> {

    /**
     * Public so callers can read or replace the entries. getItemCount calls size on it directly,
     * so it must not be null.
     */
    public List<CustomCertificateNumListBean.DataBean> dataLists;
    private ViewClickListener clickListener;
    private Context context;
    private boolean hasPermission;

    /**
     * Permission is checked once here. A change in the user's permissions takes effect only when a
     * new adapter is built.
     */
    public CustomCertificateNumberAdapter(Context context,List<CustomCertificateNumListBean.DataBean> itemList,ViewClickListener listener) {
        this.context = context;
        this.dataLists=itemList;
        this.clickListener=listener;
        //判断用户是否有编辑权限
        hasPermission = UserPermissionUtil.getPermission(context, "AQSC", "DGKOPERATIONCERTIFICATENUMBERMANAGEMENT", "OPERATION");
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        holder.titleText.setText(dataLists.get(position).getType_name());
        holder.certificateNumText.setText(dataLists.get(position).getShili());
        holder.timeText.setText("更新时间："+dataLists.get(position).getUpdate_time());
        holder.editIcon.setVisibility(hasPermission?View.VISIBLE:View.GONE);
        // The lambda captures the position at bind time and passes it to onEditClick.
        holder.editIcon.setOnClickListener(v -> onEditClick(position,v));
    }

    /**
     * The null check lets the adapter run without a listener, in which case taps do nothing.
     */
    private void onEditClick(int position, View v) {
        if (clickListener!=null){
            clickListener.onEdit(position);
        }
    }

    @Override
    public int getItemCount() {
        return dataLists.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's, with no attach, so
        // RecyclerView can add the view itself.
        View view= LayoutInflater.from(context).inflate(R.layout.item_custom_certificate_number,parent,false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleText;
        public TextView certificateNumText;
        public TextView timeText;
        public ImageView editIcon;

        public ViewHolder(View v) {
            super(v);
            titleText = v.findViewById(R.id.tv_title);
            certificateNumText = v.findViewById(R.id.tv_certificate_num);
            timeText = v.findViewById(R.id.tv_time);
            editIcon = v.findViewById(R.id.iv_edit);
        }
    }

    public interface ViewClickListener {
        void onEdit(int position);
    }

    public void setOnClickListener(ViewClickListener listener) {
        this.clickListener = listener;
    }

}
