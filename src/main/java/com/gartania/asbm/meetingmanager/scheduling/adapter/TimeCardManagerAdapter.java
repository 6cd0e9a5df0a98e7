/*
 * Shows time cards as swipeable rows, each with a name, a start-end span, a period count and a
 * collapsible nested list of its periods drawn by TimeCardManagerChildAdapter. The adapter has two
 * modes driven by showCheckBox. In selection mode a check icon shows, edit and delete are hidden,
 * and taps on the row go to onSelectClick. Otherwise edit and delete appear according to
 * permissions read once at construction. Expansion and selection state live in each ListBean; the
 * adapter only reads them and reports taps through ViewClickListener, so the beans must change
 * elsewhere before a rebind shows any difference.
 */
package com.gartania.asbm.meetingmanager.scheduling.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.veldelia.safe.common.utils.UserPermissionUtil;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.scheduling.bean.TimeCardManagerListBean;

import java.util.List;

/**
 * 时间卡片管理
 */
public class TimeCardManagerAdapter extends RecyclerView.Adapter<TimeCardManagerAdapter.ViewHolder> {

    /**
     * Static holder; every view is looked up once when the row is inflated.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public SwipeMenuLayout swipeMenu;
        public LinearLayout itemLayout;
        public LinearLayout contentLayout;
        public ImageView checkBoxView;
        public TextView nameView;
        public TextView timeView;
        public RecyclerView childRecyclerView;
        public TextView countView;
        public ImageView expandIconView;
        public TextView editView;
        public TextView deleteView;

        public ViewHolder(View itemView) {
            super(itemView);
            swipeMenu = (SwipeMenuLayout) itemView.findViewById(R.id.smy_layout);
            checkBoxView = (ImageView) itemView.findViewById(R.id.checkbox);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.ll_item);
            contentLayout = (LinearLayout) itemView.findViewById(R.id.rl_item);
            nameView = (TextView) itemView.findViewById(R.id.tv_time_card_name);
            timeView = (TextView) itemView.findViewById(R.id.tv_time);
            expandIconView = (ImageView) itemView.findViewById(R.id.iv_expand);
            countView = (TextView) itemView.findViewById(R.id.tv_count);
            childRecyclerView = (RecyclerView) itemView.findViewById(R.id.rv_child);
            editView = (TextView) itemView.findViewById(R.id.tv_edit);
            deleteView = (TextView) itemView.findViewById(R.id.tv_delete);
        }
    }

    private Context context;
    private ViewClickListener listener;
    /**
     * Public so the caller can change the beans directly. A null or empty list shows no rows.
     */
    public List<TimeCardManagerListBean.DataBean.ListBean> dataLists;
    /**
     * Switches between selection mode and edit mode; a change takes effect on the next bind of
     * each row.
     */
    private boolean showCheckBox;
    private boolean canDelete;
    private boolean canEdit;

    public TimeCardManagerAdapter(Context context, List<TimeCardManagerListBean.DataBean.ListBean> dataLists
            , ViewClickListener listener,
                                  boolean showCheckBox) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
        this.showCheckBox = showCheckBox;
        // Permission flags default to false and are set only when the check passes; they are not
        // re-read later.
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "EDIT")) {
            canEdit = true;
        }
        if (UserPermissionUtil.getPermission(context, "TIJIANCARD", "TIMEFRAMEMANAGEMENT", "DELETE")) {
            canDelete = true;
        }
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public boolean isShowCheckBox() {
        return showCheckBox;
    }

    /**
     * Does not notify, so the caller must refresh the list for visible rows to change.
     */
    public void setShowCheckBox(boolean showCheckBox) {
        this.showCheckBox = showCheckBox;
    }

    /**
     * 绑定数据
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkBoxView.setVisibility(showCheckBox ? View.VISIBLE : View.GONE);
        // Selected beans get the light green check icon and others the normal one; the icon is set
        // even when it is hidden.
        holder.checkBoxView.setBackgroundResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);


        if (!TextUtils.isEmpty(dataLists.get(position).getName()))
            holder.nameView.setText(dataLists.get(position).getName());

        // The span is written only when both start and end are non-empty; a start of A and an end
        // of B show as "A-B".
        if (!TextUtils.isEmpty(dataLists.get(position).getStart()) && !TextUtils.isEmpty(dataLists.get(position).getEnd()))
            holder.timeView.setText(dataLists.get(position).getStart() + "-" + dataLists.get(position).getEnd());

        if (!TextUtils.isEmpty(dataLists.get(position).getTime_period_count()))
            holder.countView.setText(dataLists.get(position).getTime_period_count());

        // The child adapter is replaced only when periods exist. An item with none has its
        // child list cleared.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getTime_period())) {
            // A new layout manager and child adapter are created on each bind over this card's own
            // periods.
            holder.childRecyclerView.setLayoutManager(new LinearLayoutManager(context));
            TimeCardManagerChildAdapter childAdapter = new TimeCardManagerChildAdapter(context, dataLists.get(position).getTime_period());
            holder.childRecyclerView.setAdapter(childAdapter);
        } else {
            holder.childRecyclerView.setAdapter(null);
        }

        // The bean's expanded flag alone decides whether the periods show and which arrow icon is
        // used. Tapping the content area only reports onExpand, so the flag must be changed
        // elsewhere before the next bind.
        if (dataLists.get(position).isExpanded()) {
            holder.childRecyclerView.setVisibility(View.VISIBLE);
            holder.expandIconView.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.childRecyclerView.setVisibility(View.GONE);
            holder.expandIconView.setImageResource(R.mipmap.ic_emergency_down);
        }

        // 展开子项
        holder.contentLayout.setOnClickListener(view -> onExpandClick(position, view));
        // Edit shows only with edit permission, outside selection mode, and for a non-empty type
        // other than "2". For example, type "1" with permission in edit mode shows it, while type
        // "2" never does.
        if (canEdit && !showCheckBox && !TextUtils.isEmpty(dataLists.get(position).getType()) && !"2".equals(dataLists.get(position).getType())) {
            holder.editView.setVisibility(View.VISIBLE);
        } else {
            holder.editView.setVisibility(View.GONE);
        }
        // The listener is set whatever the button's visibility; a button set to GONE takes no
        // clicks.
        holder.editView.setOnClickListener(view -> onEditButtonClick(position, holder, view));
        // Delete depends only on permission and mode, not on the card's type.
        if (canDelete && !showCheckBox) {
            holder.deleteView.setVisibility(View.VISIBLE);
        } else {
            holder.deleteView.setVisibility(View.GONE);
        }
        holder.deleteView.setOnClickListener(view -> onDeleteButtonClick(position, holder, view));

        // Only selection mode routes taps on the whole row to onSelectClick.
        if (showCheckBox) {
            holder.itemLayout.setOnClickListener(view -> onSelectButtonClick(position, holder, view));
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_card_manager_group2, parent, false));
    }

    /**
     * 展开子项
     */
    private void onExpandClick(int position, View view) {
        // The listener may be null, in which case the tap is ignored.
        if (listener != null) {
            listener.onExpand(position);
        }
    }

    /**
     * 点击编辑按钮
     */
    private void onEditButtonClick(int position, ViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.onEditClick(view, position);
        }
        // After reporting the edit, an open swipe menu is closed so the row returns to its resting
        // state.
        if (viewHolder.swipeMenu.isLeftSwipe())
            viewHolder.swipeMenu.smoothClose();
    }


    /**
     * 点击删除按钮
     */
    private void onDeleteButtonClick(int position, ViewHolder viewHolder, View view) {
        if (listener != null) {
            listener.onDeleteClick(view, position);
        }
        // The delete tap is reported first, then any open swipe menu is closed.
        if (viewHolder.swipeMenu.isLeftSwipe())
            viewHolder.swipeMenu.smoothClose();
    }

    private void onSelectButtonClick(int position, ViewHolder viewHolder, View view) {
        // Selection taps report the position and also close any open swipe menu.
        if (listener != null) {
            listener.onSelectClick(view, position);
        }
        if (viewHolder.swipeMenu.isLeftSwipe())
            viewHolder.swipeMenu.smoothClose();
    }


    /**
     * Implemented by the caller; the positions passed are those captured when the row was bound.
     */
    public interface ViewClickListener {
        void onExpand(int position);

        void onEditClick(View view, int position);

        void onDeleteClick(View view, int position);

        void onSelectClick(View view, int position);

        void onItemClick(View view, int position);

    }
}
