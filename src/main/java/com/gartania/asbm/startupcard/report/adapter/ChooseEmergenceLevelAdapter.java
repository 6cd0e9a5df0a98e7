/*
 * Shows a list of response departments with a check icon on each, for choosing. Which rows are
 * checked is read from the owning activity's selectBeans, so selection state lives in
 * ChooseEmergenceLevelActivity rather than here. A row tap hands the row's bean, not its position,
 * to OnAddCompanyListener, and the caller changes selectBeans and refreshes the list.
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
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseEmergenceLevelActivity;

import java.util.List;

public class ChooseEmergenceLevelAdapter extends RecyclerView.Adapter<ChooseEmergenceLevelAdapter.ViewHolder> {

    private OnAddCompanyListener listener;
    private ChooseEmergenceLevelActivity activity;
    /**
     * Read by index on each bind; getItemCount treats null as empty.
     */
    public List<ResponseDepartmentBean.DataBean> beanList;
    private int layoutType;

    public ChooseEmergenceLevelAdapter(ChooseEmergenceLevelActivity activity,int layoutType,List<ResponseDepartmentBean.DataBean> beanList,OnAddCompanyListener listener) {
        this.activity = activity;
        this.layoutType = layoutType;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Membership is tested with contains, so it depends on how DataBean defines equals; a bean
        // equal to one in selectBeans shows the blue check.
        viewHolder.checkIcon.setImageResource(activity.selectBeans.contains(beanList.get(i))?R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);
        // The text is set only for a non-empty name.
        if (!TextUtils.isEmpty(beanList.get(i).getName())) {
            viewHolder.nameText.setText(beanList.get(i).getName());
        }
        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Passes the bean itself, so the callback does not depend on the position still
                // being current.
                listener.onSelectedClick(beanList.get(i));
            }
        });
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_emergence_level_asbm, viewGroup, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkIcon;
        public TextView nameText;

        public ViewHolder(@NonNull View view) {
            super(view);
            checkIcon = view.findViewById(R.id.iv_check);
            nameText = view.findViewById(R.id.tv_name);
        }
    }

    public interface OnAddCompanyListener {
        void onSelectedClick(ResponseDepartmentBean.DataBean dataBean);
    }
}
