/*
 * Lists certificates as rows holding the certificate type and number. Each missing value is
 * replaced by the short_crossbar string resource. The constructor fixes the indent flag and the
 * description flag and reads the contractor visibility permission once. Each bind then pads the
 * row by the indent flag, hides the type description and fills the two text views. A delete
 * listener can be stored through the setter or the public field.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.emergencymanager.dialog.DisplayUtil;
import com.gartania.asbm.startupcard.report.bean.ResponseStartUpThirdCompanyWorkerBean;

import java.util.List;

/**
 * description ：作业证件列表适配器
 */

public class WorkCertificateNoAdapter extends RecyclerView.Adapter<WorkCertificateNoAdapter.ViewHolder> {
    private Context context;
    /**
     * May be null; getItemCount then reports zero rows, so binding is never reached.
     */
    private List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates;
    /**
     * Public and read on every bind, so a change shows once rows are rebound.
     */
    public boolean indented; //是否缩进
    private boolean typeDescVisible; //类型描述是否显示
    public OnGroupDeleteClickListener deleteListener;
    private boolean contractorVisible; //承包商是否可见（true可见）

    public WorkCertificateNoAdapter(Context context, boolean indented, boolean typeDescVisible, List<ResponseStartUpThirdCompanyWorkerBean.DataBean.CertificateBean> certificates) {
        this.context = context;
        this.indented = indented;
        this.typeDescVisible = typeDescVisible;
        this.certificates = certificates;
        // Checked only at construction, so a later change to the permission is not seen by this
        // adapter instance.
        if (UserPermissionUtil.getPermission(context, "MODULES", "CONTRACTOR", "VISIBILITY")) {
            contractorVisible = true;
        } else {
            contractorVisible = false;
        }

    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public LinearLayout layout;
        public LinearLayout certificateTypeLayout;
        public TextView typeDescView;
        public TextView nameView;
        public LinearLayout certificateNoLayout;
        public TextView numberView;

        public ViewHolder(View itemView) {
            super(itemView);
            layout = itemView.findViewById(R.id.ll_layout);
            certificateTypeLayout = itemView.findViewById(R.id.ll_certificate_type);
            typeDescView = itemView.findViewById(R.id.tv_certificate_type_des);
            nameView = itemView.findViewById(R.id.tv_certificate_name);
            certificateNoLayout = itemView.findViewById(R.id.ll_certificate_no);
            numberView = itemView.findViewById(R.id.tv_certificate_no);
        }
    }


    @Override
    public int getItemCount() {
        return certificates != null ? certificates.size() : 0;
    }

    //删除点击监听器
    public void setOnGroupDeleteClickListener(OnGroupDeleteClickListener deleteListener) {
        this.deleteListener = deleteListener;
    }


    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Holders are recycled, so the description view is hidden again on every bind to avoid
        // stale state from an earlier row.
        holder.typeDescView.setVisibility(View.GONE);
        if (indented) {
            // dip2px converts dp to pixels for the screen density. Indented rows get a 30dp left
            // inset, and both cases use 5dp top and bottom.
            holder.layout.setPadding(DisplayUtil.dip2px(context, 30), DisplayUtil.dip2px(context, 5), 0, DisplayUtil.dip2px(context, 5));
        } else {
            holder.layout.setPadding(DisplayUtil.dip2px(context, 0), DisplayUtil.dip2px(context, 5), 0, DisplayUtil.dip2px(context, 5));
        }
        holder.typeDescView.setVisibility(View.GONE);
        // A non-empty type is appended with a trailing comma that is removed below. For example, a
        // type of "A" becomes "A," and then "A".
        SpannableStringBuilder spannableBuilder = new SpannableStringBuilder();
        if (!TextUtils.isEmpty(certificates.get(position).getCertificate_type())) {
            spannableBuilder.append(certificates.get(position).getCertificate_type());
            spannableBuilder.append(",");
        }

        // The builder is empty only when the type was empty, and in that case the placeholder is
        // shown.
        if (!TextUtils.isEmpty(spannableBuilder)) {
            // Deleting from length - 1 to length removes just the trailing comma.
            holder.nameView.setText(spannableBuilder.delete(spannableBuilder.length() - 1, spannableBuilder.length()));
        } else {
            holder.nameView.setText(context.getString(R.string.short_crossbar));
        }

        if (!TextUtils.isEmpty(certificates.get(position).getCertificate_number())) {
            holder.numberView.setText(certificates.get(position).getCertificate_number());
        } else {
            holder.numberView.setText(context.getString(R.string.short_crossbar));
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the row correct layout params and
        // leaves attachment to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_certificate_no_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Carries the adapter position of the row whose delete was requested.
     */
    public interface OnGroupDeleteClickListener {
        void onDelete(int position);
    }
}
