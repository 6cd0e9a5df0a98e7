/*
 * Shows work steps as the top level of a three-level tree of checkable entries. Each step row can
 * expand a nested RecyclerView of its dangers, filled by ChooseWorkStepChildAdapter, which in turn
 * nests ChooseWorkStepGrandSonsAdapter. Tapping a step's check box or name flips its selected
 * flag, copies the new value down to every danger and to every item in each danger's list, and
 * reports the step position through onSelected. Selection changes coming up from the child adapter
 * overwrite the step's flag and also reach onSelected. The expanded state is only read from each
 * bean here, and taps on the row itself go only to OnGroupClick.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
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
import com.gartania.asbm.startupcard.report.bean.ChooseWorkStepListBean;

import java.util.List;

public class ChooseWorkStepAdapter extends RecyclerView.Adapter<ChooseWorkStepAdapter.ViewHolder> {

    /**
     * The caller's list. The selected and expanded flags live in these beans and in their nested
     * danger lists.
     */
    public List<ChooseWorkStepListBean.DataBean.ListBean> dataLists;
    private Context context;
    private int type;
    private ViewClickListener clickListener;

    public ChooseWorkStepAdapter(Context context, int type, List<ChooseWorkStepListBean.DataBean.ListBean> dataLists, ViewClickListener viewClickListener) {
        this.context = context;
        this.type = type;
        this.clickListener = viewClickListener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Returns 0 when EmptyUtils reports the list empty, and the list size otherwise.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    public void setOnClickListener(ViewClickListener viewClickListener) {
        this.clickListener = viewClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        // The name is written only when it is present. A risk name, when also present, is added in
        // full-width parentheses, so name A with risk R shows "A（R）".
        if (!TextUtils.isEmpty(dataLists.get(position).getName())) {
            if (!TextUtils.isEmpty(dataLists.get(position).getRisk_name())) {
                holder.desText.setText(dataLists.get(position).getName() + "（" + dataLists.get(position).getRisk_name() + "）");
            } else {
                holder.desText.setText(dataLists.get(position).getName());
            }
        }

        // The step's check icon reflects only the step's own flag, not the state of its children.
        holder.checkImage.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);

        // The delete and expand labels are set as underlined, colored HTML text.
        holder.deleteText.setText(Html.fromHtml("<font color=\"#E02020\"><u>删除</u></font>"));
        // The expanded flag sets the label, the arrow icon and the visibility of the nested danger
        // list together.
        if (dataLists.get(position).getExpanded()) {
            holder.expandText.setText(Html.fromHtml("<font color=\"#5AB44A\"><u>收起</u></font>"));
            holder.arrowImage.setImageResource(R.drawable.icon_down_arrow_check_up);
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.expandText.setText(Html.fromHtml("<font color=\"#5AB44A\"><u>展开</u></font>"));
            holder.arrowImage.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder.childList.setVisibility(View.GONE);
        }
        // Each bind builds a new child adapter tied to this position; rows without dangers clear
        // whatever adapter the recycled holder had.
        ChooseWorkStepChildAdapter stepChildAdapter = null;

        // The nested list is built only when the step has dangers. The lambda sends the child's
        // reported flag to setItemSelected, which updates this step.
        if (EmptyUtils.isNotEmpty(dataLists.get(position).getDangers())) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            stepChildAdapter = new ChooseWorkStepChildAdapter(context, position, dataLists.get(position).getDangers(), (position1, position2, flag) -> setItemSelected(position1, position2, flag));
            holder.childList.setAdapter(stepChildAdapter);
        } else {
            holder.childList.setAdapter(null);
        }

        // Copied into an effectively final local so the click lambdas below can capture it. It
        // stays null for steps without dangers.
        ChooseWorkStepChildAdapter finalStepChildAdapter = stepChildAdapter;
        holder.deleteText.setOnClickListener(v -> {
            onDeleteClick(position, v);
        });
        holder.checkImage.setOnClickListener(v -> {
            onCheckClick(position, finalStepChildAdapter, v);
        });
        holder.desText.setOnClickListener(v -> {
            onNameClick(position, finalStepChildAdapter, v);
        });
        holder.itemView.setOnClickListener(v -> {
            onGroupClick(position, v);
        });
    }

    /**
     * 点击切换选中状态
     *
     * @param position
     * @param finalStepChildAdapter
     * @param v
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onCheckClick(int position, ChooseWorkStepChildAdapter finalStepChildAdapter, View v) {
        // Toggles the step and then cascades: each danger takes the step's new flag, and each
        // entry in a danger's dangersList takes its danger's flag, so all three levels match. For
        // example, unchecking a step with two dangers of three entries each clears all eight
        // flags.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        if (dataLists.get(position).getDangers() != null && dataLists.get(position).getDangers().size() > 0) {
            for (int a = 0; a < dataLists.get(position).getDangers().size(); a++) {
                dataLists.get(position).getDangers().get(a).setSelected(dataLists.get(position).isSelected());
                if (dataLists.get(position).getDangers().get(a).getDangersList() != null && dataLists.get(position).getDangers().get(a).getDangersList().size() > 0) {
                    for (int b = 0; b < dataLists.get(position).getDangers().get(a).getDangersList().size(); b++) {
                        dataLists.get(position).getDangers().get(a).getDangersList().get(b).setSelected(dataLists.get(position).getDangers().get(a).isSelected());
                    }
                }
            }
            // The child adapter redraws its rows so the cascaded flags appear. It is null when the
            // step had no dangers at bind time.
            if (finalStepChildAdapter != null) {
                finalStepChildAdapter.notifyDataSetChanged();
            }
        }
        // Reports the step position after all flags have changed, so the listener sees the final
        // state.
        clickListener.onSelected(position);

    }

    /**
     * 勾选、取消
     *
     * @param position
     * @param finalStepChildAdapter
     * @param v
     */
    @SuppressLint("NotifyDataSetChanged")
    private void onNameClick(int position, ChooseWorkStepChildAdapter finalStepChildAdapter, View v) {
        // Same toggle and cascade as onCheckClick, so a tap on the name text acts like a tap on
        // the check box.
        dataLists.get(position).setSelected(!dataLists.get(position).isSelected());
        notifyItemChanged(position);
        if (dataLists.get(position).getDangers() != null && dataLists.get(position).getDangers().size() > 0) {
            for (int a = 0; a < dataLists.get(position).getDangers().size(); a++) {
                dataLists.get(position).getDangers().get(a).setSelected(dataLists.get(position).isSelected());
                if (dataLists.get(position).getDangers().get(a).getDangersList() != null && dataLists.get(position).getDangers().get(a).getDangersList().size() > 0) {
                    for (int b = 0; b < dataLists.get(position).getDangers().get(a).getDangersList().size(); b++) {
                        dataLists.get(position).getDangers().get(a).getDangersList().get(b).setSelected(dataLists.get(position).getDangers().get(a).isSelected());
                    }
                }
            }
            if (finalStepChildAdapter != null) {
                finalStepChildAdapter.notifyDataSetChanged();
            }
        }
        clickListener.onSelected(position);
    }

    /**
     * 分组点击回调
     *
     * @param position
     * @param v
     */
    private void onGroupClick(int position, View v) {
        // The listener is optional here. Row taps only report the position and change no flags.
        if (clickListener != null) {
            clickListener.OnGroupClick(position);
        }
    }

    /**
     * 设置子选中状态
     *
     * @param parentPosition
     * @param itemPosition
     * @param flag
     */
    private void setItemSelected(int parentPosition, int itemPosition, boolean flag) {
        // The step's flag is set from the child level's report, which is true while at least one
        // of its dangers is selected. The step therefore stays checked while any danger is checked
        // and clears when none are.
        dataLists.get(parentPosition).setSelected(flag);
        notifyItemChanged(parentPosition);
        clickListener.onSelected(parentPosition);
    }

    /**
     * 删除点击事件
     *
     * @param position
     * @param view
     */
    private void onDeleteClick(int position, View view) {
        // Deletion is delegated; the list and its rows are not changed here.
        if (clickListener != null) {
            clickListener.onDelete(position);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with the parent's context. The row is attached to parent only for layout
        // parameters.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_work_step, parent, false));

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView desText;
        public TextView expandText;
        public TextView deleteText;
        public ImageView arrowImage;
        public RecyclerView childList;

        public ViewHolder(View v) {
            super(v);
            checkImage = (ImageView) v.findViewById(org.litepal.R.id.checkbox);
            desText = (TextView) v.findViewById(R.id.tv_des);
            expandText = (TextView) v.findViewById(R.id.tv_expand);
            deleteText = (TextView) v.findViewById(R.id.tv_delete);
            arrowImage = (ImageView) v.findViewById(R.id.three_image);
            childList = (RecyclerView) v.findViewById(R.id.rv_view);

        }
    }

    /**
     * Callbacks that receive the index of a step in dataLists.
     */
    public interface ViewClickListener {
        void onEdit(int groupPosition);

        void onDelete(int groupPosition);

        void OnGroupClick(int groupPosition);

        void onSelected(int groupPosition);
    }

}
