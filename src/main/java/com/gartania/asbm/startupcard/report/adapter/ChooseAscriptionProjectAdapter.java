/*
 * Shows project beans as tappable rows, each with a check icon that is drawn as checked when the
 * owning activity's selectBeans collection contains that row's bean. Row taps and delete-icon taps
 * are passed on by position to an OnClickListener, and the adapter never changes the selection
 * itself. For a check icon to change, the listener side has to update selectBeans and then notify
 * this adapter so the rows are bound again.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.WorkCardProjectBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseAscriptionProjectActivity;

import java.util.List;

public class ChooseAscriptionProjectAdapter extends RecyclerView.Adapter<ChooseAscriptionProjectAdapter.ViewHolder> {

    /**
     * Picks the checked icon: 0 gives blue, 1 gives light green, and any other value gives green.
     */
    private int colorStyle;
    private OnClickListener listener;
    private boolean enabled;
    /**
     * Held by reference as passed in, so changes the caller makes to the same list appear after a
     * notify call; a null list yields zero rows.
     */
    public List<WorkCardProjectBean.DataBean.ListBean> listBeans;
    private ChooseAscriptionProjectActivity activity;
    public ChooseAscriptionProjectAdapter(ChooseAscriptionProjectActivity activity, int colorStyle,List<WorkCardProjectBean.DataBean.ListBean> listBeans, OnClickListener listener) {

        this.activity = activity;
        this.colorStyle = colorStyle;
        this.listBeans=listBeans;
        this.listener = listener;
    }

    private void onSelectClick(final int position, View view) {
        if (this.listener != null) {
            listener.onSelectedClick(position);
        }
    }

    private void onDeleteClick(final int position, View view) {
        if (this.listener != null) {
            listener.onDelete(position);
        }
    }

    @Override
    public int getItemCount() {
        // 此处需要进行判空验证
        return this.listBeans != null ? this.listBeans.size() : 0;
    }

    public void setOnClickListener(final OnClickListener listener) {
        this.listener = listener;
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.checkView.setVisibility(View.VISIBLE);
        // The checked state comes from selectBeans.contains, so it depends on how that collection
        // matches beans rather than on any flag stored on the bean.
        holder.checkView.setBackgroundResource(activity.selectBeans.contains(listBeans.get(position)) ? (
                colorStyle == 0 ? R.mipmap.ic_point_check_blue :
                        (colorStyle == 1 ? R.mipmap.ic_point_check_light_green : R.mipmap.ic_point_check_green)) : R.mipmap.ic_single_check_normal);
        // The delete icon is hidden on every bind, so its click handler below only fires if other
        // code makes it visible again.
        holder.deleteView.setVisibility(View.GONE);

        // The lambda captures the bound position; a full notify rebinds rows and refreshes that
        // index after the list changes.
        holder.deleteView.setOnClickListener(v -> onDeleteClick(position, v));

        holder.itemView.setOnClickListener(v -> onSelectClick(position, v));
        // A null or empty name skips setText, leaving whatever text the view already holds.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameView.setText(listBeans.get(position).getName());
        }
    }

    @Override
    public ChooseAscriptionProjectAdapter.ViewHolder onCreateViewHolder(ViewGroup parent,
                                                                              int viewType) {
        // Inflates with the activity as context and attaches to the parent only for layout params
        // (false), as RecyclerView requires.
        return new ChooseAscriptionProjectAdapter.ViewHolder(LayoutInflater.from(this.activity).inflate(R.layout.item_choose_ascription_project, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkView;
        public TextView nameView;
        public ImageView deleteView;
        public ViewHolder(View v) {
            super(v);
            nameView = v.findViewById(R.id.item_tv_type);
            checkView = v.findViewById(R.id.iv_check);
            deleteView = v.findViewById(R.id.iv_delete);
        }

    }

    public interface OnClickListener {

        void onSelectedClick(final int position);

        void onDelete(final int position);

    }
}
