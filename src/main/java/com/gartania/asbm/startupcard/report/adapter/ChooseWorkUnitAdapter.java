/*
 * Lists departments or companies by name with a check icon for picking work units, and passes the
 * tapped DataBean itself to an OnAddCompanyListener. Checked state is read from the hosting
 * ChooseWorkUnitActivity's selectBeans, so the activity keeps the selection and decides what a tap
 * does to it. The harf flag switches the icons between single-choice and square check styles.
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
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkUnitActivity;

import java.util.List;

public class ChooseWorkUnitAdapter extends RecyclerView.Adapter<ChooseWorkUnitAdapter.ViewHolder> {
    public List<ResponseDepartmentBean.DataBean> beanList;
    private ChooseWorkUnitActivity activity;
    private int styleType;
    /**
     * True uses the single-check icons and false the square ones; the flag is fixed for the
     * adapter's life.
     */
    private boolean harf;
    private OnAddCompanyListener listener;

    public ChooseWorkUnitAdapter(ChooseWorkUnitActivity activity, int styleType, boolean harf, List<ResponseDepartmentBean.DataBean> beanList, OnAddCompanyListener listener) {
        this.activity = activity;
        this.styleType = styleType;
        this.harf = harf;
        this.beanList = beanList;
        this.listener = listener;
    }

    private void setOnSelectedListener(int position, View view) {
        // Hands over the bean rather than the index, so the listener does not depend on the list's
        // current order.
        if (listener != null) listener.onSelectedClick(beanList.get(position));
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ChooseWorkUnitAdapter.ViewHolder holder, int position) {
        // Four outcomes: selected with harf gives ic_single_check_green and without it
        // ic_rect_green; unselected gives ic_single_check_normal or ic_rect_normal in the same
        // way.
        holder.checkIcon.setImageResource(activity.selectBeans.contains(beanList.get(position)) ? harf ? R.mipmap.ic_single_check_green : R.mipmap.ic_rect_green : harf ? R.mipmap.ic_single_check_normal : R.mipmap.ic_rect_normal);

        // An empty name skips setText, so a recycled holder keeps its old name.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) holder.nameText.setText(beanList.get(position).getName());

        holder.itemView.setOnClickListener(view -> {
            setOnSelectedListener(position, view);
        });
    }

    @NonNull
    @Override
    public ChooseWorkUnitAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_work_unit_asbm, parent, false);
        return new ViewHolder(view);
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView checkIcon;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = (ImageView) itemView.findViewById(R.id.iv_check);
            nameText = (TextView) itemView.findViewById(R.id.tv_name);
        }
    }

    //我们从里面抽取一个接口来准备实现点击事件的效果
    public interface OnAddCompanyListener {
        void onSelectedClick(ResponseDepartmentBean.DataBean dataBean);
    }
}
