/*
 * Lists work persons in a RecyclerView, each row with a check box, a delete icon and a name.
 * Selection is read from the owning activity's selectBeans collection rather than from the beans.
 * Taps on a row or on the delete icon are only forwarded to the listener as positions. The adapter
 * changes no data itself, so the activity must update selectBeans or the list and then refresh the
 * adapter. The delete icon is shown only when a permission check made once in the constructor
 * passes, and a style number given at construction picks the selected icon's color.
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
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.personmanage.bean.WorkPersonListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkPersonActivity;

import java.util.List;

public class ChooseWorkPersonAdapter extends RecyclerView.Adapter<ChooseWorkPersonAdapter.ViewHolder> {

    /**
     * The caller's list of person beans. Positions passed to the listener index into it.
     */
    public List<WorkPersonListBean.DataBean> listBeans;
    private OnClickListener listener;
    private ChooseWorkPersonActivity activity;
    /**
     * Icon style for selected rows: 0 gives blue, 1 gives light green, and any other value gives
     * green.
     */
    private int colorStyle;
    /**
     * Set at construction, so a change of permission takes effect only when a new adapter is
     * built.
     */
    private boolean deletable;

    public ChooseWorkPersonAdapter(ChooseWorkPersonActivity activity, int color, List<WorkPersonListBean.DataBean> dataLists, OnClickListener viewClickListener) {
        this.activity = activity;
        this.colorStyle = color;
        this.listBeans = dataLists;
        this.listener = viewClickListener;
        // Permission is checked once per adapter with three fixed codes. The result only controls
        // whether the delete icon is visible.
        if (UserPermissionUtil.getPermission(activity, "AQSC", "TSZYENTERPRISE", "MAJORAPPLIANCEREMOVAL")) {
            deletable = true;
        } else {
            deletable = false;
        }
    }

    /**
     * 删除点击事件
     *
     * @param position
     * @param view
     */
    private void onDeleteClick(int position, View view) {
        // Removal is left to the listener. The adapter neither edits listBeans nor notifies itself
        // here.
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /**
     * 选中返回
     *
     * @param position
     * @param view
     */
    private void onSelectClick(int position, View view) {
        // Selection is left to the listener. Rows change their check icon only after
        // activity.selectBeans changes and the list is rebound.
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    @Override
    public int getItemCount() {
        return listBeans != null ? listBeans.size() : 0;
    }

    public void setOnClickListener(OnClickListener viewClickListener) {
        this.listener = viewClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.checkImage.setVisibility(View.VISIBLE);
        // A row counts as selected when activity.selectBeans contains its bean. For example, a
        // selected row with colorStyle 1 shows ic_rect_light_green, while an unselected row shows
        // ic_rect_normal whatever the style.
        holder.checkImage.setImageResource(
                activity.selectBeans.contains(listBeans.get(position)) ?
                        colorStyle == 0 ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal
        );
        if (deletable) {
            holder.deleteImage.setVisibility(View.VISIBLE);
        } else {
            holder.deleteImage.setVisibility(View.GONE);

        }

        // The click handlers capture the bind-time position, which is the index the listener
        // receives.
        holder.deleteImage.setOnClickListener(v -> {
            onDeleteClick(position, v);
        });

        holder.itemView.setOnClickListener(v -> {
            onSelectClick(position, v);
        });

        // An empty or null name leaves the text view with whatever text it already had.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity as context. The row is attached to parent only for layout
        // parameters, and RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_work_person, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public ImageView deleteImage;
        public TextView nameText;

        public ViewHolder(View v) {
            super(v);
            nameText = (TextView) v.findViewById(R.id.item_tv_type);
            checkImage = (ImageView) v.findViewById(R.id.iv_check);
            deleteImage = (ImageView) v.findViewById(R.id.iv_delete);
        }
    }

    public interface OnClickListener {

        void onSelectedClick(int position);

        void onDelete(int position);
    }
}
