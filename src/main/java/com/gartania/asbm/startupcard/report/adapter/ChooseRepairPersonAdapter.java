/*
 * Shows a list of groups, each with a collapsible nested list of recorder rows drawn by
 * ChooseRepairPersonChildAdapter. The group's check icon turns green when the activity's
 * selectBeans holds a non-empty entry for that group bean. Both adapters read selectBeans, so the
 * activity owns selection state. Each group bean also carries an expanded flag. Tapping the arrow
 * expands that group and collapses the others, then redraws every row. Tapping the row reports
 * (position, -1) to the listener, and child callbacks are forwarded as (position, childPosition).
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.ChooseResponsePersonBean;
import com.gartania.asbm.startupcard.report.mvp.activity.ChooseRepairPersonActivity;

import java.util.List;

public class ChooseRepairPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Callback for group taps and forwarded child taps; it can be swapped later through
     * setOnClickListener, and every call site skips it while it is null.
     */
    private ViewClickListener listener;
    /**
     * Supplies the shared selectBeans lookup and serves as the context for nested layout managers
     * and child adapters.
     */
    private ChooseRepairPersonActivity activity;
    /**
     * The same list the caller passed in; binding writes role_id and arrow clicks write the
     * expanded flag straight into these beans.
     */
    public List<ChooseResponsePersonBean.DataBean> dataLists;


    /**
     * The second argument carries a child's index for a recorder tap and -1 for a tap on the group
     * row itself.
     */
    public interface ViewClickListener {//点击事件，对外接口
        void onSelected(int position, int isSelect);//isSelect判断是一级还是二级
    }

    public ChooseRepairPersonAdapter(ChooseRepairPersonActivity activity, List<ChooseResponsePersonBean.DataBean> dataLists, ViewClickListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    public void setOnClickListener(ViewClickListener listener) {// 获取接口
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkIcon;
        public TextView nameText;
        public RelativeLayout arrowLayout;
        public ImageView arrowImage;
        public RecyclerView childList;

        public ViewHolder(View itemView) {
            super(itemView);
            checkIcon = itemView.findViewById(R.id.checkbox);
            nameText = itemView.findViewById(R.id.tv_des);
            arrowLayout = itemView.findViewById(R.id.rl_arrow);
            arrowImage = itemView.findViewById(R.id.three_image);
            childList = itemView.findViewById(R.id.rv_view);
        }
    }

    @Override
    public int getItemCount() {
        // Reports zero rows when EmptyUtils says the list is empty, before size() is called.
        return EmptyUtils.isEmpty(dataLists)?0:dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int i) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Copies the group id into role_id on every bind, so any group that has been shown has
        // role_id equal to id.
        dataLists.get(i).setRole_id(dataLists.get(i).getId());
        holder.nameText.setText(dataLists.get(i).getName());
        // The lookup uses the group bean as the key, so it relies on that bean's equality. A
        // missing map, a missing entry or an empty entry all give the normal icon.
        if (activity.selectBeans!=null&&activity.selectBeans.get(dataLists.get(i))!=null&&activity.selectBeans.get(dataLists.get(i)).size()>0){
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_light_green);
        }else {
            holder.checkIcon.setImageResource(R.mipmap.ic_single_check_normal);
        }
        // The expanded flag drives both the arrow image and whether the nested recorder list is
        // visible.
        if (dataLists.get(i).getExpanded()) {
            holder.arrowImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
        }
        // A new child adapter is built on each bind. With no children the recycled view's old
        // adapter is cleared, so it shows no rows.
        if (EmptyUtils.isNotEmpty(dataLists.get(i).getRecorder())) {
            holder.childList.setLayoutManager(new LinearLayoutManager(activity));
            // The child adapter gets the group's id, bean, index and recorder list. Its
            // three-argument callback is narrowed to forwardSelected.
            ChooseRepairPersonChildAdapter d = new ChooseRepairPersonChildAdapter(activity, dataLists.get(i).getId(), dataLists.get(i),i, dataLists.get(i).getRecorder(), (position, childPosition, isSelect) -> forwardSelected(position,childPosition,isSelect));
            holder.childList.setAdapter(d);
        } else {
            holder.childList.setAdapter(null);
        }
        // Tapping an open group only closes it. Tapping a closed group first closes all groups,
        // then opens this one. For example, with group 0 open, tapping group 2's arrow leaves only
        // group 2 open.
        holder.arrowLayout.setOnClickListener(view -> {
            if (dataLists.get(i).getExpanded())
                dataLists.get(i).setExpanded(!dataLists.get(i).getExpanded());
            else {
                for (int j = 0; j < dataLists.size(); j++) {
                    dataLists.get(j).setExpanded(false);
                }
                dataLists.get(i).setExpanded(true);
            }
            // A full refresh is needed because other rows' arrows and child lists may have
            // changed, not just this one.
            notifyDataSetChanged();
        });
        // A row tap always reports -1 as the second value, which marks it as a group-level choice.
        holder.itemView.setOnClickListener(view -> notifyLevel(i, view));
    }

    /**
     * Drops isSelect and passes childPosition as the listener's second argument.
     */
    private void forwardSelected(int position, int childPosition, boolean isSelect) {
        if (listener != null)
            listener.onSelected(position,childPosition);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates without attaching; RecyclerView adds the view itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_repair_person, viewGroup, false);
        return new ViewHolder(view);
    }


    /**
     * Sends -1 so the listener can tell a group tap from a child tap, whose index is 0 or more.
     */
    private void notifyLevel(int position, View view) {
        if (listener != null)
            listener.onSelected(position,-1);
    }

}
