/*
 * Lists workers with their name and certificate number, and a delete icon shown on every row or on
 * none, as fixed by showDelete at construction. The certificate text goes through
 * MyTextView.setMText, followed by invalidate so that view redraws. A tap on the delete icon
 * passes the row's bound position to onDelete. The list is a public field holding the caller's
 * reference, and each bind reads it again.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.customview.MyTextView;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

/**
 * 填报人员证书列表的适配器
 */

public class WorkPersonCertificateAdapter extends RecyclerView.Adapter<WorkPersonCertificateAdapter.ViewHolder> {
    private Context context;
    /**
     * Set only in the constructor, so the icon's visibility is the same for all rows.
     */
    private boolean showDelete;
    /**
     * Public, so outside code can replace or edit the list; the adapter shows the change once it
     * is notified.
     */
    public List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeans;
    private OnClickListener listener;
    public WorkPersonCertificateAdapter(Context context, boolean showDelete, List<ResponseStartUpThirdCompanyWorkerBean.DataBean> listBeans,
                                        OnClickListener listener) {
        this.context = context;
        this.showDelete = showDelete;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    /**
     * 定义点击事件
     */
    public interface OnClickListener {
        void onDelete(int pos);//删除
    }




    @Override
    public int getItemCount() {
        // Returns 0 for both a null and an empty list.
        if (listBeans != null && listBeans.size() > 0) {
            return listBeans.size();
        }
        return 0;
    }


    /**
     * Replaces the listener passed to the constructor.
     */
    public void setOnClickListener(WorkPersonCertificateAdapter.OnClickListener listener) {
        this.listener = listener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull WorkPersonCertificateAdapter.ViewHolder holder, final int position) {
        // The name is written only when it is non-empty.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.tvName.setText(listBeans.get(position).getName());
        }
        if (!TextUtils.isEmpty(listBeans.get(position).getCertificate_no())) {
            // The prefix is only added when a number exists; otherwise the text is cleared.
            holder.tvCertificate.setMText("证书编号: " + listBeans.get(position).getCertificate_no());
            // invalidate asks the custom view to redraw with the text just passed to setMText.
            holder.tvCertificate.invalidate();
        } else {
            holder.tvCertificate.setMText("");
            holder.tvCertificate.invalidate();
        }
        // Visibility is set on every bind, so reused rows never carry a stale state.
        holder.ivDelete.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listBeans != null  ) {
                    // Reports the position captured when this row was bound.
                    listener.onDelete(position);
                }
            }
        });
    }

    @Override
    public WorkPersonCertificateAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // attachToRoot is false because RecyclerView attaches the row itself.
        view = LayoutInflater.from(context).inflate(R.layout.item_work_certificate_asbm, parent, false);
        return new WorkPersonCertificateAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView ivDelete;//删除
        public TextView tvName;//填报人员姓名
        /**
         * A MyTextView, so it takes text through setMText rather than setText.
         */
        public MyTextView tvCertificate;//证书编号
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivDelete = itemView.findViewById(R.id.iv_delete);
            tvName = itemView.findViewById(R.id.tv_name);
            tvCertificate = itemView.findViewById(R.id.tv_certificate);
        }
    }

}
