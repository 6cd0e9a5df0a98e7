/*
 * Shows drill themes as a checkable list whose rows display the theme, with the content added
 * after a slash when present, and a box drawn from the bean's selected flag. Binding also writes
 * that combined text back into the bean through setThemeAndContent, so the shared list carries it
 * afterwards. Taps are only reported to the OnClickListener; the adapter never changes the
 * selected flag, so the listener must update it and notify the adapter.
 */
package com.gartania.asbm.emergencymanager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.emergencymanager.bean.EmergencyPlanListBean;

import java.util.List;

/**
 * 适配器
 */
public class ChooseDrillContentAdapter extends RecyclerView.Adapter<ChooseDrillContentAdapter.ViewHolder> {
    private Context context;
    private OnClickListener clickListener;
    /**
     * Held by reference and modified during binding.
     */
    public List<EmergencyPlanListBean.DataBean.ThemeBean> listBeans;


    public void setOnClickListener(OnClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public ChooseDrillContentAdapter(Context context, List<EmergencyPlanListBean.DataBean.ThemeBean> listBeans, OnClickListener clickListener) {
        this.context = context;
        this.listBeans = listBeans;
        this.clickListener = clickListener;
    }

    public interface OnClickListener {
        void onSelectedClick(int postion);
    }
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A theme "Fire" with content "Drill" gives "Fire/Drill"; without a theme neither the text
        // nor the bean is touched. Because this runs only when binding, only rows that have been
        // shown get a combined value.
        if (!TextUtils.isEmpty(listBeans.get(position).getTheme())) {
            if (!TextUtils.isEmpty(listBeans.get(position).getContent())) {
                listBeans.get(position).setThemeAndContent(listBeans.get(position).getTheme() + "/" + listBeans.get(position).getContent());
                holder.desText.setText(listBeans.get(position).getTheme() + "/" + listBeans.get(position).getContent());
            } else {
                holder.desText.setText(listBeans.get(position).getTheme());
                listBeans.get(position).setThemeAndContent(listBeans.get(position).getTheme());
            }
        }

        // The image follows isSelected alone, so it changes only after the listener updates the
        // bean and the adapter is notified.
        holder.checkIcon.setImageResource(listBeans.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        holder.itemView.setOnClickListener((view) -> dispatchSelection(position, view));
    }

    /**
     * A null listener makes taps do nothing.
     */
    private void dispatchSelection(int position, View view) {
        if (clickListener != null) {
            clickListener.onSelectedClick(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_drill_content_asbm, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Calls size() directly, so the list must not be null.
        return listBeans.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView desText;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.iv_check);
            desText = itemView.findViewById(R.id.tv_des);
        }
    }
}
