/*
 * Lists should-attend templates, each a row with a name, a check icon, expand and delete icons,
 * and a nested list of its depart_user entries. Selection is handled here: choose clears every
 * template's selected flag, sets the chosen one and rebinds all rows, so one template ends up
 * selected. Expand and delete are only forwarded to the listener by position. The listener must
 * change isExpanded or the list and refresh the rows for either to show.
 */
package com.gartania.asbm.meetingmanager.preclassmeetingteamleader.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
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
import com.gartania.asbm.meetingmanager.preclassmeetingteamleader.bean.ShouldPersonListBean;
import com.gartania.asbm.startupcard.report.adapter.ChooseShouldPersonTemplateChildAdapter;

import java.util.List;

/**
 * 应到人员模板适配器
 */

public class ChooseShouldPersonTemplateAdapter extends RecyclerView.Adapter<ChooseShouldPersonTemplateAdapter.ViewHolder> {

    private Context context;
    //回调监听
    private ViewClickListener listener;
    /**
     * Public so the caller can edit the templates it passes in; bind reads name, depart_user,
     * expanded and selected state from each entry.
     */
    public List<ShouldPersonListBean.DataBean.ListBean> dataLists;

    public ChooseShouldPersonTemplateAdapter(Context mContext, List<ShouldPersonListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = mContext;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    /*点击选择*/
    private void onChooseClick(int position, View view) {
        // Selection is handled locally rather than reported to the listener.
        choose(position);
    }

    /*点击展开/收叠*/
    private void onExpandClick(int position, View view) {
        // Only forwards the tap; the expanded flag read in bind is not toggled here.
        if (listener != null) {
            listener.onExpand(position);
        }
    }

    /*点击删除*/
    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);
        }
    }

    /*选择*/
    public void choose(int position) {
        // Clearing every flag first keeps the selection single; e.g. with three templates and
        // position 1, flags become false, true, false.
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        // A full refresh is needed because the previously selected row elsewhere in the list must
        // also redraw its check icon.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Zero rows whenever EmptyUtils reports the list as empty.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.groupName.setText(dataLists.get(position).getName());
        // A new child adapter is built on every bind. If the depart_user list is empty, the holder's
        // child adapter is cleared.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getDepart_user())) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            ChooseShouldPersonTemplateChildAdapter adapter = new ChooseShouldPersonTemplateChildAdapter(context, dataLists.get(position).getDepart_user());
            holder.childList.setAdapter(adapter);
        } else {
            holder.childList.setAdapter(null);
        }

        // The expanded flag controls both the nested list's visibility and the up or down arrow.
        if (dataLists.get(position).isExpanded()) {//展开
            holder.childList.setVisibility(View.VISIBLE);
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
        } else {
            holder.childList.setVisibility(View.GONE);
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
        }

        //选择模版
        holder.checkIcon.setOnClickListener(view -> onChooseClick(position, view));

        //展开or收叠
        holder.itemLayout.setOnClickListener(view -> onExpandClick(position, view));

        //删除
        holder.deleteIcon.setOnClickListener(view -> onDeleteClick(position, view));

        // The check state is drawn as the icon's background, not its image resource.
        holder.checkIcon.setBackgroundResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, so the stored context is not needed here.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_choose_should_person_template_group, parent, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView groupName;//组名称
        public ImageView checkIcon;//选择
        public RelativeLayout itemLayout;//条目
        public ImageView expandIcon;//展开or收叠
        public ImageView deleteIcon;//删除
        /**
         * Nested list that gets its own layout manager and child adapter on each bind.
         */
        public RecyclerView childList;//子列表

        public ViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.rl_item);
            checkIcon = itemView.findViewById(R.id.iv_check);
            groupName = itemView.findViewById(R.id.tv_group);
            expandIcon = itemView.findViewById(R.id.iv_expand);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            childList = itemView.findViewById(R.id.rv_child);
        }
    }

    /**
     * Both callbacks receive the bind-time position of the row.
     */
    public interface ViewClickListener {
        void onExpand(int position);

        void onDelete(int position);
    }
}
