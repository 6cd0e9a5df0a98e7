/*
 * Lists work-type entries as square checkboxes for picking, with an optional delete icon on each
 * row. Checked state comes from the owning activity's selectBeans, and the icon colour follows
 * colorStyle. Row taps and delete taps go to OnClickListener by position, and the caller updates
 * selectBeans and refreshes the list.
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
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseHasFallContentActivity;

import java.util.List;

public class ChooseHasFallContentAdapter extends RecyclerView.Adapter<ChooseHasFallContentAdapter.ViewHolder> {
    private ChooseHasFallContentActivity activity;
    private OnClickListener listener;
    public List<WorkTypeBean.DataBean.ListBean> listBeans;
    private int colorStyle; // 0：蓝色  1：浅绿  2：深绿
    /**
     * Starts false; the delete icon shows only while it is true.
     */
    private boolean showDelete;

    public ChooseHasFallContentAdapter(ChooseHasFallContentActivity activity, int colorStyle, List<WorkTypeBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.activity = activity;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.listener = listener;
        this.showDelete = false;
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty instead of throwing.
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        viewHolder.checkIcon.setVisibility(View.VISIBLE);
        // Membership uses contains on selectBeans. A checked row gets blue for colorStyle 0, light
        // green for 1 and the green square for any other value, so 2 and 5 both give
        // ic_rect_green; an unchecked row always gets ic_rect_normal.
        viewHolder.checkIcon.setImageResource(activity.selectBeans.contains(listBeans.get(i))?(colorStyle == 0) ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

        // Applied on every bind, so a new showDelete value takes effect once rows are rebound.
        viewHolder.deleteIcon.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        // Reports the bound position; the listener is read at tap time, so setOnClickListener also
        // replaces it for rows already shown.
        viewHolder.deleteIcon.setOnClickListener(v -> {
            if (listener != null) {
                listener.onDelete(i);
            }
        });

        viewHolder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSelectedClick(i);
            }
        });

        // The text is set only for a non-empty name.
        if (!TextUtils.isEmpty(listBeans.get(i).getName())) {
            viewHolder.nameText.setText(listBeans.get(i).getName());
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_has_fall_content, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;
        public ImageView checkIcon;
        public ImageView deleteIcon;

        public ViewHolder(View view) {
            super(view);
            nameText = view.findViewById(R.id.item_tv_type);
            checkIcon = view.findViewById(R.id.iv_check);
            deleteIcon = view.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickListener {
        void onSelectedClick(int position);

        void onDelete(int position);
    }
}
