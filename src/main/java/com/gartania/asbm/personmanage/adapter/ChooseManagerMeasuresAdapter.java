/*
 * Renders the top level of a three-level tree of ManagerMeasuresListBean.DataBean.ListBean items.
 * Each row holds a nested RecyclerView driven by ChooseManagerMeasuresChildAdapter, which in turn
 * nests ChooseManagerMeasuresGrandSonsAdapter. Taps at the lower levels travel up through lambda
 * callbacks to updateDataList, which rewrites the selected flags on the bean tree and calls
 * notifyDataSetChanged, so every level is rebound from those flags. The activity's isSingle field
 * picks single-choice or multi-choice rules at every level, and row taps here leave at most one
 * top-level item expanded.
 */
package com.gartania.asbm.personmanage.adapter;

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
import com.gartania.asbm.personmanage.bean.ManagerMeasuresListBean;
import com.gartania.asbm.personmanage.mvp.activity.ChooseManagerMeasuresActivity;

import java.util.List;

/**
 * 选择的管控措施
 */

public class ChooseManagerMeasuresAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Top-level items; a null list is reported as zero rows by getItemCount. Selection and
     * expansion are stored as flags on these beans, not in the adapter.
     */
    public List<ManagerMeasuresListBean.DataBean.ListBean> dataLists;
    /**
     * Supplies the isSingle mode flag read in updateDataList and the Context for the nested layout
     * managers.
     */
    private ChooseManagerMeasuresActivity activity;
    private ViewClickListener clickListener;

    public ChooseManagerMeasuresAdapter(ChooseManagerMeasuresActivity activity, List<ManagerMeasuresListBean.DataBean.ListBean> datalists, ChooseManagerMeasuresAdapter.ViewClickListener clickListener) {
        this.activity = activity;
        this.clickListener = clickListener;
        this.dataLists = datalists;
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.nameText.setText(dataLists.get(i).getName());
        if (dataLists.get(i).getExpanded()) {
            holder.arrowImage.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.arrowImage.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
        }
        if (EmptyUtils.isNotEmpty(dataLists.get(i).getChild())) {
            // A new layout manager and adapter are built on every bind, so nested rows always
            // reflect the current flags; rows with no children have any adapter of a recycled
            // holder cleared.
            holder.childList.setLayoutManager(new LinearLayoutManager(activity));
            //获取子布局时跟着刷新改变
            ChooseManagerMeasuresChildAdapter childAdapter = new ChooseManagerMeasuresChildAdapter(activity,i, dataLists.get(i).getChild(), (groupPos, childPos, parentPos, flag) -> {
                updateDataList(groupPos, childPos, parentPos, flag);
            });
            holder.childList.setAdapter(childAdapter);
        } else {
            holder.childList.setAdapter(null);
        }
        // Tapping anywhere on the row toggles expansion; the captured i stays current because
        // every change triggers a full rebind.
        holder.itemView.setOnClickListener(view -> {
            expandableList(i, view);
        });
    }


    /**
     * 更新选中状态并刷新列表
     * @param groupPos 第一层级（父级）
     * @param childPos 第二层级
     * @param parentPos 第三层级
     * @param flag 是否选择/取消选择
     */
    private void updateDataList(int groupPos, int childPos, int parentPos, boolean flag) {
        // In single mode every flag at all three levels is cleared first, so at most one path can
        // stay selected. flag is the tapped item's state before the tap: a second-level tap on an
        // already selected item sends true and nothing is reselected, which deselects it, while a
        // third-level tap always sends false. Example: (1, 2, 0, false) selects top item 1, its
        // child 2 and that child's child 0.
        if (activity.isSingle) { // true 只能单选
            for (int i = 0; i < dataLists.size(); i++) {
                dataLists.get(i).setSelected(false);
                if (dataLists.get(i).getChild() != null) {
                    for (int c = 0; c < dataLists.get(i).getChild().size(); c++) {
                        dataLists.get(i).getChild().get(c).setSelected(false);
                        if (dataLists.get(i).getChild().get(c).getChild() != null) {
                            for (int g = 0; g < dataLists.get(i).getChild().get(c).getChild().size(); g++) {
                                dataLists.get(i).getChild().get(c).getChild().get(g).setSelected(false);
                            }
                        }
                    }
                }
            }
            if (!flag) {
                dataLists.get(groupPos).setSelected(true);
                if (dataLists.get(groupPos).getChild() != null && dataLists.get(groupPos).getChild().size() > 0) {
                    dataLists.get(groupPos).getChild().get(childPos).setSelected(true);
                    // parentPos is -1 when the tap came from a second-level row, so only the top
                    // item and that child are marked.
                    if (parentPos != -1) {
                        if (dataLists.get(groupPos).getChild().get(childPos).getChild() != null && dataLists.get(groupPos).getChild().get(childPos).getChild().size() > 0) {
                            dataLists.get(groupPos).getChild().get(childPos).getChild().get(parentPos).setSelected(true);
                        }
                    }
                }
            }
        } else { // false 可以多选
            // In multi mode only the top-level flags are rewritten here. The tapped group takes
            // flag, which the child adapter sets to whether any of its items is still selected,
            // and every other group is cleared along with its direct children, so the choice stays
            // within one group.
            for (int i = 0; i < dataLists.size(); i++) {
                if (i == groupPos) {
                    dataLists.get(groupPos).setSelected(flag);
                } else {
                    dataLists.get(i).setSelected(false);
                    if (dataLists.get(i).getChild() != null && dataLists.get(i).getChild().size() > 0) {
                        for (int c = 0; c < dataLists.get(i).getChild().size(); c++) {
                            dataLists.get(i).getChild().get(c).setSelected(false);
                        }
                    }
                }
            }
        }
        // The full refresh rebuilds every visible row's child adapter, which is how the new flags
        // reach the nested lists.
        notifyDataSetChanged();
    }

    /**
     * 仅展开一个
     * @param position 点击的位置
     */
    private void expandableList(int position, View view) {
        // Accordion behaviour: tapping an expanded row collapses it, and tapping a collapsed one
        // first collapses all rows and then expands it. Example: with row 0 open, tapping row 2
        // leaves only row 2 open.
        if (dataLists.get(position).getExpanded()) {
            dataLists.get(position).setExpanded(!dataLists.get(position).getExpanded());
        } else {
            for (int u = 0; u < dataLists.size(); u++) {
                dataLists.get(u).setExpanded(false);
            }
            dataLists.get(position).setExpanded(true);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_choose_manager_measures_content, viewGroup, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameText;
        public ImageView arrowImage;
        public RecyclerView childList;
        public RelativeLayout arrowLayout;

        public ViewHolder(View view) {
            super(view);
            nameText =  view.findViewById(R.id.tv_des);
            arrowImage =  view.findViewById(R.id.three_image);
            childList = view.findViewById(R.id.rv_view);
            arrowLayout = view.findViewById(R.id.rl_arrow);
        }
    }


    public interface ViewClickListener {
        void onEdit(int position);

        void onClick(int groupPosition);
    }

    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
