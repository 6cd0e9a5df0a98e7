/*
 * Shows a content library as rows with a checkbox and content text. Edit and delete actions appear
 * only for non-common items. Check state lives on each item's checkbox_checked flag and is
 * mirrored into checkedStates, which bind refills from the item and then uses to set the checkbox.
 * The checkbox tag stores the row position, so the click handler can find which item to update.
 * Edit and delete taps are forwarded to the listener; the adapter never edits or removes items
 * itself.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.swipemenu.SwipeMenuLayout;
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ResponseGetItemBean;

import java.util.List;

/**
 * @Description:专项班会-专项内容库界面，可编辑，可勾选
 */
public class RVSpecificMattersLibraryChooseAndEditAdapter extends RecyclerView.Adapter<RVSpecificMattersLibraryChooseAndEditAdapter.ViewHolder> {
    private Context context;
    private List<ResponseGetItemBean.DataBean.ListBean> items;

    public interface IonSlidingViewClickListener {
        void onDeleteBtnCilck(View view, int position);

        void onClickEditItem(int position);
    }

    private IonSlidingViewClickListener listener;

    public RVSpecificMattersLibraryChooseAndEditAdapter(Context context, List<ResponseGetItemBean.DataBean.ListBean> items, IonSlidingViewClickListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * Keyed by position. A missing key reads as unchecked, so deleting a key has the same effect
     * on get(pos, false) as storing false.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Refilled from the item on every bind, so the item's flag, not this map, decides what a
        // recycled checkbox shows.
        checkedStates.put(position, items.get(position).isCheckbox_checked());
        holder.checkBox.setTag(position);
        holder.teamNameText.setText(items.get(position).getContent());
        // An is_common value of 0 marks an item the user may change, so edit and delete show; any
        // other value hides both.
        if (items.get(position).getIs_common() == 0) {
            holder.deleteText.setVisibility(View.VISIBLE);
            holder.editLayout.setVisibility(View.VISIBLE);
        } else {
            holder.editLayout.setVisibility(View.GONE);
            holder.deleteText.setVisibility(View.GONE);
        }

        holder.checkBox.setChecked(checkedStates.get(position, false));

        // With a null listener no click handlers are set. The checkbox still toggles visually, but
        // the item's flag is not updated.
        if (listener != null) {

            holder.editLayout.setOnClickListener(view -> onEditClick(holder.getLayoutPosition(), view));

            holder.checkBox.setOnClickListener(view -> onCheckChanged(holder, view));

            holder.deleteText.setOnClickListener(view -> onDeleteClick(holder, view));
        }
    }


    private void onEditClick(int position, View view) {
        //跳转到编辑界面
        listener.onClickEditItem(position);
    }

    private void onCheckChanged(ViewHolder holder, View view) {
        //item选中监听
        int pos = (int) view.getTag();
        if (items != null) {
            // Skips a pos equal to or beyond size, which would fail in items.get; callers rely on
            // tags only ever holding valid indexes.
            if (items.size() > 0 && items.size() > pos) {
                // isChecked already reflects the new state, because a CheckBox toggles itself
                // before its click listener runs.
                if (holder.checkBox.isChecked()) {
                    checkedStates.put(pos, true);
                    items.get(pos).setCheckbox_checked(true);

                } else {
                    checkedStates.delete(pos);
                    items.get(pos).setCheckbox_checked(false);
                }
            }
        }
    }

    /**
     * Reports the holder's layout position at tap time, then closes the swipe menu if it is open.
     * itemView must be a SwipeMenuLayout or the cast fails.
     */
    private void onDeleteClick(ViewHolder holder, View view) {
        int pos = holder.getLayoutPosition();
        listener.onDeleteBtnCilck(view, pos);
        //删除后恢复
        if (((SwipeMenuLayout) holder.itemView).isLeftSwipe()) {
            ((SwipeMenuLayout) holder.itemView).smoothClose();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_specific_matters_library_edit_and_choose_asbm, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView teamNameText;
        public TextView deleteText;
        public LinearLayout editLayout;
        public CheckBox checkBox;

        public ViewHolder(View itemView) {
            super(itemView);
            teamNameText = itemView.findViewById(R.id.item_tv_team_name);
            editLayout = itemView.findViewById(R.id.item_ll_edit);
            checkBox = itemView.findViewById(R.id.item_checkbox);
            deleteText = itemView.findViewById(R.id.item_tv_delete);

        }
    }
}
