/*
 * Shows groups as expandable rows, each hosting a nested RecyclerView of its members built by
 * ChooseCheckCardResponsePersonChildAdapter. Selection state lives in the owning activity's
 * selectBeans, looked up by the group bean, so a group's icon reads checked while that group has
 * at least one chosen member. Only one group is open at a time: expanding a row collapses every
 * other row before a full redraw. Row clicks go to the ViewClickListener as (position, -1), and
 * the lambda handed to each child adapter forwards (group, child) positions the same way.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.mvp.activity.ChooseCheckCardResponsePersonActivity;

import java.util.List;

public class ChooseCheckCardResponsePersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
    /**
     * Holds the list object passed to the constructor, not a copy; binding writes role_id and
     * toggling writes the expanded flag into these same beans.
     */
    public List<ChooseResponsePersonBean.DataBean> dataLists;


    /**
     * Passed through to every child adapter; 1 selects the green check icon, and any other value
     * selects the blue one.
     */
    private int selectMode;

    /**
     * Receives (parent, child) positions; when null, clicks are dropped. It can be replaced
     * through setOnClickListener.
     */
    private ViewClickListener clickListener;

    /**
     * Typed as the concrete activity because binding reads its public selectBeans, and child rows
     * call its singleBeanSelect.
     */
    private ChooseCheckCardResponsePersonActivity activity;


    public ChooseCheckCardResponsePersonAdapter(ChooseCheckCardResponsePersonActivity context, int selectMode, List<ChooseResponsePersonBean.DataBean> dataLists , ViewClickListener clickListener) {
        this.activity = context;
        this.selectMode = selectMode;
        this.clickListener = clickListener;
        this.dataLists = dataLists;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView title;
        public ImageView arrowImage;
        public RecyclerView childList;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            title = view.findViewById(R.id.tv_des);
            arrowImage = view.findViewById(R.id.three_image);
            childList = view.findViewById(R.id.rv_view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_check_card_responese_person,parent,false));
    }

    /**
     * Rebinds one group row from its bean. It copies the id into role_id, sets the title and check
     * icon, shows or hides the member list by the expanded flag, attaches a fresh child adapter
     * when the group has members, and wires the arrow and row clicks. The click lambdas capture
     * this bind's position.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this inner ViewHolder type.
        ViewHolder viewHolder = (ViewHolder) holder;

        // Set role
        dataLists.get(position).setRole_id(dataLists.get(position).getId());

        // Set title
        viewHolder.title.setText(dataLists.get(position).getName());

        // Set checkbox
        if (activity.selectBeans != null &&  activity.selectBeans.get(dataLists.get(position)) != null && activity.selectBeans.get(dataLists.get(position)).size() > 0) {
            // Reached when selectBeans has a non-empty entry for this group bean, meaning at least
            // one member is chosen; mode 1 shows green, and other modes show blue.
            viewHolder.checkBox.setImageResource(selectMode == 1 ?  R.mipmap.ic_rect_green: R.mipmap.ic_rect_blue);
        } else {
            // A null map, a missing entry or an empty entry all show the unchecked icon.
            viewHolder.checkBox.setImageResource(R.mipmap.ic_rect_normal);
        }

        // The expanded flag lives on the bean rather than the holder, so it survives recycling and
        // is the value toggleExpand flips.
        if (dataLists.get(position).getExpanded()) {
            viewHolder.arrowImage.setImageResource(R.mipmap.ic_arrow_up);
            viewHolder.childList.setVisibility(View.VISIBLE);
        } else {
            viewHolder.arrowImage.setImageResource(R.mipmap.ic_arrow_down);
            viewHolder.childList.setVisibility(View.GONE);
        }

        // A new layout manager and child adapter are built on every bind of a group that has
        // members. The child adapter receives the group bean itself, so its rows look up the same
        // selectBeans entry this row reads.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getRecorder())) {
            viewHolder.childList.setLayoutManager(new LinearLayoutManager(activity));
            ChooseCheckCardResponsePersonChildAdapter childAdapter = new ChooseCheckCardResponsePersonChildAdapter(
                    activity, selectMode, dataLists.get(position).getId(), dataLists.get(position), position, dataLists.get(position).getRecorder(), (groupPos,childPos,isSelect) -> {
                // Forwards (groupPos, childPos) to dispatchSelected; the isSelect flag does not
                // reach the ViewClickListener.
                dispatchSelected(groupPos, childPos, isSelect);
            });
            viewHolder.childList.setAdapter(childAdapter);
        }

        // Set arrow click listener
        viewHolder.arrowImage.setOnClickListener(v -> toggleExpand(position, v));

        // Set item click listener
        viewHolder.itemView.setOnClickListener(v -> selectGroup(position, v));
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }


    /**
     * Replaces the listener given to the constructor; passing null stops both group and child
     * selection callbacks.
     */
    public void setOnClickListener(ViewClickListener listener) {
        clickListener = listener;
    }

    /**
     * Receives a group position and a member position, where -1 as the member position means the
     * whole group row was tapped.
     */
    public interface ViewClickListener {
        void onSelected(int parentPos, int childPos);
    }

    // Method to handle the selection action
    private void dispatchSelected(int parentPos, int childPos, boolean isSelect) {
        // The null check lets the adapter run with no listener attached.
        if (clickListener != null) {
            clickListener.onSelected(parentPos, childPos);
        }
    }

    // Toggle the expanded state of the view item
    private void toggleExpand(int position, View view) {
        // Tapping an open group only closes it, while opening a group first collapses all groups.
        // Example with three groups where group 0 is open: tapping group 2 sets all three to
        // false, then sets group 2 to true; tapping group 0 instead leaves every group closed.
        if (dataLists.get(position).getExpanded()) {
            dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        } else {
            for (int i = 0; i < dataLists.size(); i++) {
                dataLists.get(i).setExpanded(false);
            }
            dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        }
        // Full refresh, since up to two rows change at once: the group that was open and the one
        // that is opening.
        notifyDataSetChanged();
    }

    // Select a group item
    private void selectGroup(int position, View view) {
        if (clickListener != null) {
            // -1 marks a selection of the group as a whole rather than of a specific member.
            clickListener.onSelected(position, -1);
        }
    }
}
