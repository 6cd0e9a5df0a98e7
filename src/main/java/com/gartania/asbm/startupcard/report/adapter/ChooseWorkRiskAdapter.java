/*
 * Lists work risk types in a RecyclerView, each row with a check box and a name. Selection is read
 * from the owning activity's selectBeans collection and is not stored in the beans. Row taps and
 * delete-icon taps are forwarded to the listener as positions. The adapter changes no data, so the
 * activity must update selectBeans and refresh the list. A style number given at construction
 * picks the color of the selected icon.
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
import com.gartania.asbm.personmanage.bean.WorkTypeBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseWorkRiskActivity;

import java.util.List;

public class ChooseWorkRiskAdapter extends RecyclerView.Adapter<ChooseWorkRiskAdapter.ViewHolder> {

    /**
     * The caller's list of risk type beans. Positions passed to the listener index into it.
     */
    public List<WorkTypeBean.DataBean.ListBean> listBeans;
    private OnClickListener listener;
    private ChooseWorkRiskActivity activity;
    /**
     * Icon style for selected rows: 0 gives blue, 1 gives light green, and any other value gives
     * green.
     */
    private int colorStyle;
    private boolean deletable;

    public ChooseWorkRiskAdapter(ChooseWorkRiskActivity activity, int color, List<WorkTypeBean.DataBean.ListBean> dataLists, OnClickListener viewClickListener) {
        this.activity = activity;
        this.colorStyle = color;
        this.listBeans = dataLists;
        this.listener = viewClickListener;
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
        // Nothing is removed here; the listener handles deletion by position.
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
        // Selection changes happen in the listener, which is expected to update
        // activity.selectBeans and refresh the list.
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
        // A row counts as selected when activity.selectBeans contains its bean. For example,
        // colorStyle 0 gives ic_rect_blue for a selected row, and any unselected row gets
        // ic_rect_normal.
        holder.checkImage.setImageResource(
                activity.selectBeans.contains(listBeans.get(position)) ?
                        colorStyle == 0 ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal
        );

        holder.deleteImage.setVisibility(View.GONE);

        holder.deleteImage.setOnClickListener(v -> {
            onDeleteClick(position, v);
        });

        // The row tap reports the position captured at this bind.
        holder.itemView.setOnClickListener(v -> {
            onSelectClick(position, v);
        });

        // An empty or null name leaves the view's existing text as it is, which matters when a
        // holder is reused for another row.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.nameText.setText(listBeans.get(position).getName());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the activity as context. The row is attached to parent only for layout
        // parameters, and RecyclerView adds it itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_work_risk, parent, false);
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
