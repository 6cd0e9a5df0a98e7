/*
 * Lists department beans as selectable rows, drawing a blue check when the owning activity's
 * selectBeans collection contains that row's bean. A tap passes the tapped bean itself, not its
 * index, to the OnAddCompanyListener. The adapter keeps no selection state of its own, so the
 * listener side must update selectBeans and notify the adapter before a check icon changes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAuditStatusActivity;

import java.util.List;

public class ChooseAuditStatusAdapter extends RecyclerView.Adapter<ChooseAuditStatusAdapter.ViewHolder> {

    private int mode;
    private OnAddCompanyListener listener;
    public List<ResponseDepartmentBean.DataBean> beanList;
    private ChooseAuditStatusActivity activity;
    public ChooseAuditStatusAdapter(ChooseAuditStatusActivity activity, int mode,List<ResponseDepartmentBean.DataBean> listBeans, OnAddCompanyListener listener) {

        this.activity = activity;
        this.mode = mode;
        this.beanList=listBeans;
        this.listener = listener;

    }

    /**
     * The bean is looked up at tap time using the position captured at bind time.
     */
    private void onItemSelect(final int position, final View view) {
        if (this.listener != null) {
            listener.onSelectedClick(beanList.get(position));
        }
    }

    @Override
    public int getItemCount() {

        // A null list yields zero rows.
        return this.beanList != null ? this.beanList.size() : 0;
    }


    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Checked state depends on how selectBeans.contains matches beans.
        holder.checkView.setBackgroundResource(activity.selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_single_check_blue:R.mipmap.ic_single_check_normal);
        // A null or empty name skips setText, leaving whatever text the view already holds.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            holder.nameView.setText(beanList.get(position).getName());
        }
        holder.itemView.setOnClickListener(v -> onItemSelect(position, v));
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the activity as context; every row uses the same layout.
        return new ViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_choose_emergence_level_asbm, parent, false));
    }



    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView nameView;

        public ViewHolder(View v) {
            super(v);
            checkView = v.findViewById(R.id.iv_check);
            nameView = v.findViewById(R.id.tv_name);
        }

    }

    /**
     * Receives the tapped bean directly, so callers need not index back into beanList.
     */
    public interface OnAddCompanyListener {

        void onSelectedClick(final ResponseDepartmentBean.DataBean dataBean);

    }
}
