/*
 * Shows the top-level groups, each with a check image, a title, an optional delete icon and a
 * nested list of children backed by ChooseHasSpecicalChildContentAdapter. Selection flows both
 * ways. Tapping a group flips its flag and copies that flag to every child. A child tap comes back
 * through updateSelected, which sets the group flag to whether any child is still selected. Both
 * paths end by calling the listener's onSelectedClick with the group position. The delete icon
 * only forwards its position to onDelete, so the actual removal is the listener's job.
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
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.startupcard.report.bean.SituationListBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseSpecialContentActivity;

import java.util.List;

/**
 * 类/接口描述: 切换有专项特殊内容适配器
 */

public class ChooseHasSpecicalContentAdapter extends RecyclerView.Adapter<ChooseHasSpecicalContentAdapter.ViewHolder> {

    public List<SituationListBean.DataBean.ListBean> listBeans;
    private OnClickListener listener;
    private ChooseSpecialContentActivity activity;
    private int colorStyle;  //0-蓝；1-浅绿；其他-绿
    /**
     * Assigned false in the constructor. Rows show the delete icon only when this is true.
     */
    private boolean showDelete;   //是否显示删除

    public ChooseHasSpecicalContentAdapter(ChooseSpecialContentActivity activity, int colorStyle, List<SituationListBean.DataBean.ListBean> listBeans, OnClickListener listener) {
        this.activity = activity;
        this.colorStyle = colorStyle;
        this.listBeans = listBeans;
        this.listener = listener;
        showDelete = false;
    }

    public void setOnClickListener(OnClickListener listener) {
        this.listener = listener;
    }

    public interface OnClickListener {
        /**
         * 删除事件
         *
         * @param position 列表位置
         */
        void onDelete(int position);

        /**
         * 子列表选择事件
         *
         * @param position 列表位置
         */
        void onSelectedClick(int position);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkView.setVisibility(View.VISIBLE);
        holder.checkView.setImageResource(listBeans.get(position).isSelected() ? (colorStyle == 0 ? R.mipmap.ic_rect_blue : colorStyle == 1 ? R.mipmap.ic_rect_light_green :
                R.mipmap.ic_rect_green) : R.mipmap.ic_rect_normal);
        holder.deleteView.setVisibility(showDelete ? View.VISIBLE : View.GONE);
        holder.deleteView.setOnClickListener(v -> deleteItem(position, v));
        if (!TextUtils.isEmpty(listBeans.get(position).getName())) {
            holder.titleView.setText(listBeans.get(position).getName());
        }
        // Stays null for a group with no children, and that null is what the group click handler
        // later receives.
        ChooseHasSpecicalChildContentAdapter adapter = null;
        if (listBeans.get(position).getChildren() != null && !listBeans.get(position).getChildren().isEmpty()) {
            holder.childList.setVisibility(View.VISIBLE);
            // A new layout manager and child adapter are built on every bind. Redrawing a group
            // row therefore rebuilds its nested list from the current child beans.
            holder.childList.setLayoutManager(new MyLinearLayoutManager(activity, false));
            // The child callback is wrapped so updateSelected also gets this bind's position. The
            // child adapter was given the same position as its parentPosition, so both indexes
            // match.
            adapter = new ChooseHasSpecicalChildContentAdapter(activity, colorStyle, position, listBeans.get(position).getChildren(),
                    (parentPosition, childPosition, selected) -> updateSelected(position, parentPosition, childPosition, selected));
            holder.childList.setAdapter(adapter);
        } else {
            holder.childList.setVisibility(View.GONE);
        }

        // Copied into an effectively final local because the lambda below cannot capture the
        // reassigned variable.
        ChooseHasSpecicalChildContentAdapter finalAdapter = adapter;
        holder.itemView.setOnClickListener(v -> toggleGroupSelected(position, finalAdapter, v));
    }

    /**
     * 选中当前List
     *
     * @param position 当前位置
     */
    private void updateSelected(int position, int parentPosition, int childPosition, boolean selected) {
        // The group flag follows the child result. Example: a group has two children and only one
        // is selected; clearing it gives selected false, so the group row turns unchecked.
        listBeans.get(position).setSelected(selected);
        // Redrawing the group row rebinds it, which also rebuilds its child adapter from the
        // updated beans.
        notifyItemChanged(parentPosition);
        listener.onSelectedClick(parentPosition);
    }


    /**
     * Toggles the whole group: flips its flag, pushes the new value onto every child, refreshes
     * the nested list, then notifies the listener.
     */
    private void toggleGroupSelected(int position, ChooseHasSpecicalChildContentAdapter adapter, View view) {
        listBeans.get(position).setSelected(!listBeans.get(position).isSelected());
        notifyItemChanged(position);
        if (listBeans.get(position).getChildren() != null) {
            for (int i = 0; i < listBeans.get(position).getChildren().size(); i++) {
                // Every child takes the group's new value. Checking a group selects all its
                // children, and unchecking clears them all.
                listBeans.get(position).getChildren().get(i).setSelected(listBeans.get(position).isSelected());
            }
        }
        if (adapter != null) {
            // Redraws the nested rows so their icons match the flags just copied. This is skipped
            // when the group has no child adapter.
            adapter.notifyDataSetChanged();
        }
        if (listener != null) {
            listener.onSelectedClick(position);
        }
    }

    /**
     * 删除事件
     *
     * @param position 当前位置
     */
    private void deleteItem(int position, View view) {
        // Only reports the position; this adapter does not remove anything from listBeans itself.
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_choose_has_special_content, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows.
        return listBeans != null ? listBeans.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView checkView;
        public ImageView deleteView;
        public RecyclerView childList;

        /**
         * Looks up the four row views once per inflated item.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.item_tv_type);
            checkView = itemView.findViewById(R.id.iv_check);
            deleteView = itemView.findViewById(R.id.iv_delete);
            childList = itemView.findViewById(R.id.rv_view);
        }
    }
}
