/*
 * Binds four-command safety-measure template groups, each row with a name, a check icon, a delete
 * icon and a nested list of template items. Choosing is local: the check icon calls choose, which
 * leaves a single selected bean and rebinds all rows. Row and delete taps go out by position to
 * ViewClickListener, and the nested list's visibility is read from the bean's expanded flag on
 * each bind.
 */
package com.gartania.asbm.startupcard.report.adapter;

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
import com.gartania.asbm.startupcard.report.bean.SafeMeasureFourTokenBean;

import java.util.List;

/**
 * 选择安全措施条件分类适配器
 */
public class ChooseSafeMeasureTemplateFourTokenAdapter extends RecyclerView.Adapter<ChooseSafeMeasureTemplateFourTokenAdapter.ViewHolder> {

    /**
     * Held by reference, so the selection flags that choose writes land in the caller's beans.
     */
    public List<SafeMeasureFourTokenBean.DataBean> dataLists;
    private Context context;
    /**
     * Optional; when null, expand and delete taps do nothing.
     */
    private ViewClickListener listener;

    /**
     * When EmptyUtils reports the list empty, the adapter shows zero rows.
     */
    public ChooseSafeMeasureTemplateFourTokenAdapter(Context context, List<SafeMeasureFourTokenBean.DataBean> dataLists,
                                             ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    private void onChooseClick(int position, View view) {
        choose(position);
    }

    private void onExpandClick(int position, View view) {
        if (listener != null) {
            listener.onExpand(position);

        }
    }

    private void onDeleteClick(int position, View view) {
        if (listener != null) {
            listener.onDelete(position);

        }
    }

    /**
     * Resets every bean, then selects the one at position, so exactly one is flagged afterwards;
     * position must be in range or get throws. notifyDataSetChanged redraws all rows, because both
     * the old and the new choice change.
     */
    public void choose(int position) {
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.groupName.setText(dataLists.get(position).getName());

        // Children are bound only when the group has template items; otherwise the child list is
        // cleared so a recycled holder keeps no earlier children.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getFour_command_security_measures_tpl_item()))  {
            // Each bind builds a fresh layout manager and child adapter over the group's current
            // template items.
            LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
            holder.childList.setLayoutManager(mLayoutManager);

            ChooseSafeMeasureTemplateFourTokenChildAdapter cAdapter = new ChooseSafeMeasureTemplateFourTokenChildAdapter(context,dataLists.get(position).getFour_command_security_measures_tpl_item());
            holder.childList.setAdapter(cAdapter);
        } else {
            holder.childList.setAdapter(null);
        }

        // Visibility follows isExpanded on every bind, so a recycled holder never keeps another
        // group's state.
        if (dataLists.get(position).isExpanded()) {
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.childList.setVisibility(View.GONE);
        }

        // These lambdas capture the position given to this bind and pass that value to the
        // handlers.
        holder.checkIcon.setOnClickListener(view -> {
            onChooseClick(position, view);
        });
        holder.itemLayout.setOnClickListener(view -> {
            onExpandClick(position, view);
        });
        holder.deleteIcon.setOnClickListener(view -> {
            onDeleteClick(position, view);
        });

        // Reset on every bind from the bean's flag, so only selected groups show the green icon.
        holder.checkIcon.setBackgroundResource(dataLists.get(position).isSelected() ? R.mipmap.ic_point_check_green : R.mipmap.ic_single_check_normal);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The inflated layout must contain the ids the ViewHolder constructor looks up.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_choose_safe_measure_template_four_token_children, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public RelativeLayout itemLayout;
        public ImageView checkIcon, deleteIcon, expandIcon;
        public TextView groupName ;
        public RecyclerView childList;

        public ViewHolder(View itemView) {
            super(itemView);

            itemLayout = itemView.findViewById(R.id.rl_item);
            checkIcon = itemView.findViewById(R.id.iv_check);
            groupName = itemView.findViewById(R.id.tv_group);

            deleteIcon = itemView.findViewById(R.id.iv_delete);
            expandIcon = itemView.findViewById(R.id.iv_expand);

            childList = itemView.findViewById(R.id.rv_child);
        }
    }

    /**
     * Receives the adapter position of the group whose row or delete icon was tapped.
     */
    public interface ViewClickListener {

        void onExpand(int position);

        void onDelete(int position);

    }
}
