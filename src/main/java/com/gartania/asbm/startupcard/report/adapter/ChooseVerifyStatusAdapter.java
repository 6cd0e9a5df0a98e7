/*
 * Shows status entries as a single-check list, each with an icon and a name. The caller passes in
 * both the entries and the collection of selected ones, and each bind tests membership in that
 * collection to choose the icon. A tap does not change selection here. It hands the tapped bean
 * itself, not its index, to the listener, which is expected to update selectBeans and refresh.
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
import com.gartania.asbm.startupcard.report.bean.ResponseDepartmentBean;

import java.util.List;

/**
 * 选择审核状态---适配器
 *
 */
public class ChooseVerifyStatusAdapter extends RecyclerView.Adapter<ChooseVerifyStatusAdapter.ViewHolder> {

    /**
     * Context used only for inflating rows.
     */
    private Context context;
    private OnAddCompanyListener listener;
    public List<ResponseDepartmentBean.DataBean> beanList;
    /**
     * Shared with the caller by reference. An entry is drawn as selected when this list contains
     * an equal bean.
     */
    public List<ResponseDepartmentBean.DataBean> selectBeans;
    private int viewType;

    /**
     * Looks up the bean at the captured position when the tap happens, so the listener gets
     * whatever is at that index then.
     */
    private void notifySelected(int position, View view) {
        if (listener != null) {
            listener.onSelectedClick(beanList.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return beanList != null ? beanList.size() : 0;
    }

    public ChooseVerifyStatusAdapter(Context context, int viewType, List<ResponseDepartmentBean.DataBean> beanList, List<ResponseDepartmentBean.DataBean> selectBeans, OnAddCompanyListener listener) {
        this.context = context;
        this.viewType = viewType;
        this.beanList = beanList;
        this.selectBeans = selectBeans;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Only two icons are used here, blue check for selected and normal otherwise; there is no
        // colour choice or square style.
        holder.checkIcon.setImageResource(selectBeans.contains(beanList.get(position)) ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        // The name is written only when non-empty; otherwise the recycled view keeps its previous
        // text.
        if(!TextUtils.isEmpty(beanList.get(position).getName()) ) {
            holder.nameText.setText(beanList.get(position).getName());
        }
        holder.itemView.setOnClickListener(view -> notifySelected(position, view));
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_verify_status_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Static, so the holder keeps no reference to the adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkIcon;

        public ViewHolder(View view) {
            super(view);
            checkIcon = (ImageView) view.findViewById(R.id.iv_check);
            nameText = (TextView) view.findViewById(R.id.tv_name);
        }

    }

    /**
     * Callback that receives the tapped bean rather than its position.
     */
    public interface OnAddCompanyListener {
        void onSelectedClick(ResponseDepartmentBean.DataBean item);
    }
}
