/*
 * Displays one group's child entries as rows with a check image and a title, and stores each row's
 * selected state on its bean. A tap flips that child's flag and redraws the row. It then counts
 * how many children are still selected and reports three things to the listener: the parent
 * position the adapter was built with, the child position, and whether at least one child remains
 * selected. ChooseHasSpecicalContentAdapter creates one instance per bound group row and uses this
 * callback to set the group's own flag.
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
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSpecialContentActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 类/接口描述: 有专项的子内容适配器
 */

public class ChooseHasSpecicalChildContentAdapter extends RecyclerView.Adapter<ChooseHasSpecicalChildContentAdapter.ViewHolder> {

    /**
     * The list passed to the constructor is stored as given. Flags flipped here therefore land on
     * the same bean objects the caller holds, such as the group's children list.
     */
    public List<SituationListBean.DataBean.ListBean.ChildrenBean> listBeans;
    private OnClickListener listener;
    private ChooseSpecialContentActivity activity;
    private int colorStyle;  //0-蓝；1-浅绿；其他-绿
    /**
     * Index of the owning group row. It is fixed at construction and passed back unchanged with
     * every click, so the parent knows which group to update.
     */
    private int parentPosition;

    public ChooseHasSpecicalChildContentAdapter(ChooseSpecialContentActivity activity, int colorStyle, int parentPosition,
                                                ArrayList<SituationListBean.DataBean.ListBean.ChildrenBean> listBeans, OnClickListener listener) {
        this.activity = activity;
        this.colorStyle = colorStyle;
        this.parentPosition = parentPosition;
        this.listBeans = listBeans;
        this.listener = listener;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * 选择事件
         *
         * @param parentPosition 父级列表的位置
         * @param childPosition  当前列表的位置
         * @param selected       是否选中
         */
        void onItemClick(int parentPosition, int childPosition, boolean selected);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkView.setVisibility(View.VISIBLE);
        // A selected bean gets the tinted icon picked by colorStyle, and an unselected one always
        // gets ic_rect_normal. For example, colorStyle 2 with selected true yields ic_rect_green.
        holder.checkView.setImageResource(listBeans.get(position).isSelected() ? (colorStyle == 0 ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green :
                R.mipmap.ic_rect_green) : R.mipmap.ic_rect_normal);
        // The handler captures the position this row had when it was bound.
        holder.itemView.setOnClickListener(v -> toggleSelected(position, v));
        // An empty or null name leaves the title view's existing text in place.
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.titleView.setText(listBeans.get(position).getName());
        }
    }

    /**
     * Flips the tapped child's flag, redraws that row, then works out the group-level result from
     * all children.
     */
    private void toggleSelected(int position, View view) {
        listBeans.get(position).setSelected(!listBeans.get(position).isSelected());
        notifyItemChanged(position);
        //判断当前列表中数据是否有被选中的数据，如果有被选中的数据，就将父级列表的整个Item显示为被选中的状态；反之，为未选中装填
        int selectedCount = 0;
        // Counts over the whole list, not just the tapped row. Example: three children where only
        // the tapped one was selected; after the flip the count is 0, so the listener receives
        // false and the group is shown unselected.
        for (int i = 0; i < listBeans.size(); i++) {
            if (listBeans.get(i).isSelected()) {
                selectedCount++;
            }
        }
        if (listener != null) {
            listener.onItemClick(parentPosition, position, selectedCount != 0);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_has_special_child_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows instead of failing.
        return listBeans != null ? listBeans.size() : 0;
    }

    /**
     * Caches the title and check views found once per inflated row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_tv_type);
            checkView = itemView.findViewById(R.id.iv_check);
        }
    }
}
