/*
 * Shows a list of cycle types as rows with a tick box and, for rows whose bean has a week list, a
 * nested list of week rows built with RVChooseCycleTypeChildAdapter. Parent rows and week rows
 * share the same CycleTypeBean objects, and selection is kept only in their click flags. A tap on
 * a parent row changes those flags in toggleItem. A tap on a week row goes up through the child
 * adapter's callback, and the callback here rewrites the flags. Each change is followed by a
 * notify call, so the tick images are redrawn from the beans.
 */
package com.gartania.asbm.physicalexaminationcard.administrator.setting.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.base.customview.recycleview.MyLinearLayoutManager;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.List;

public class RVChooseCycleTypeAdapter extends RecyclerView.Adapter<RVChooseCycleTypeAdapter.ViewHolder> {
    // 数据源
    private List<CycleTypeBean> cycleTypes;
    private Context context;
    /**
     * When true, taps behave like a radio choice across the whole tree, clearing every other
     * parent and week before selecting. When false, each parent toggles on its own.
     */
    private boolean singleChoice;

    // 创建一个点击监听器
    private onCheckBoxViewClickListener listener;

    /**
     * The list is kept by reference, so every toggle writes into the caller's beans and the caller
     * can read the selection back from them.
     */
    public RVChooseCycleTypeAdapter(Context context, boolean singleChoice, List<CycleTypeBean> cycleTypes) {
        this.context = context;
        this.singleChoice = singleChoice;
        this.cycleTypes = cycleTypes;
    }

    // 点击recyclerView中的checkBox
    private void toggleItem(int position, View v) {
        // Single choice first clears every parent and every week of every parent, so exactly one
        // group ends up selected.
        if (singleChoice) {
            for (int i = 0; i < cycleTypes.size(); i++) {
                cycleTypes.get(i).setClick(false);
                if (cycleTypes.get(i).getWeek() != null) {
                    for (int j = 0; j < cycleTypes.get(i).getWeek().size(); j++) {
                        cycleTypes.get(i).getWeek().get(j).setClick(false);
                    }
                }
            }
            // After the reset, the tapped parent is set to true and its weeks copy that value. A
            // chosen group therefore has all of its weeks ticked.
            cycleTypes.get(position).setClick(true);
            if (cycleTypes.get(position).getWeek() != null) {
                for (int i = 0; i < cycleTypes.get(position).getWeek().size(); i++) {
                    cycleTypes.get(position).getWeek().get(i).setClick(cycleTypes.get(position).isClick());
                }
            }
        } else {
            // Multi choice flips the parent, and its weeks follow the new value. For example, a
            // parent with 3 weeks, 1 of them ticked and the parent unticked, ends with the parent
            // and all 3 weeks ticked.
            cycleTypes.get(position).setClick(!cycleTypes.get(position).isClick());
            if (cycleTypes.get(position).getWeek() != null) {
                for (int i = 0; i < cycleTypes.get(position).getWeek().size(); i++) {
                    cycleTypes.get(position).getWeek().get(i).setClick(cycleTypes.get(position).isClick());
                }
            }
        }
        // The whole list is rebound because single choice can change any row, and each rebind also
        // rebuilds the nested week lists.
        notifyDataSetChanged();
    }

    public interface onCheckBoxViewClickListener {
        void onItemCheckBoxClick(View v, int position);
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows instead of failing.
        return cycleTypes == null ? 0 : cycleTypes.size();
    }

    @Override
    public void onBindViewHolder(final RVChooseCycleTypeAdapter.ViewHolder viewHolder, final int i) {
        // 加载显示的数据
        final TextView label = viewHolder.label;
        label.setText(cycleTypes.get(i).getCycleType());
        // 加载背景
        ImageView checkBox = viewHolder.checkBox;
        checkBox.setBackgroundResource(cycleTypes.get(i).isClick() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        // 设置点击事件
        viewHolder.itemView.setOnClickListener(view -> toggleItem(i, view));
        // 子列表与描述的显隐
        viewHolder.childList.setVisibility(i == 0 || i == 1 ? View.VISIBLE : View.GONE);
        // Visibility depends only on the row index, not on the bean's content. Rows 0 and 1 show
        // the nested week list, and only row 0 shows the time description, so the order of
        // cycleTypes matters.
        viewHolder.timeDescription.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

        // A new child adapter is created on every bind and given this row's index i. Its callbacks
        // then address cycleTypes.get(i), and the week list it edits is the same list object held
        // by the parent bean.
        if (cycleTypes.get(i).getWeek() != null) {
            viewHolder.childList.setLayoutManager(new MyLinearLayoutManager(context, false));
            // In multi choice the child adapter reports whether any week of this group is still
            // ticked. That value becomes the parent's flag, and only this row is refreshed.
            RVChooseCycleTypeChildAdapter RVChooseCycleTypeChildAdapter = new RVChooseCycleTypeChildAdapter(context, i, singleChoice, cycleTypes.get(i).getWeek(), new RVChooseCycleTypeChildAdapter.onCheckBoxViewClickListener() {
                ///多选点击操作
                @Override
                public void onItemCheckBoxClick(int position, int childPosition, boolean isCheck) {
                    //修改父类的状态（选中或取消选中）
                    cycleTypes.get(position).setClick(isCheck);
                    //刷新
                    notifyItemChanged(position);
                }

                ///单选点击操作
                @Override
                public void onItemSingleCheckBoxClick(int position, int childPosition, boolean isCheck) {
                    // isCheck is true when some week of this group was already ticked before the
                    // tap. In that case only the tapped week flips, and the other groups stay as
                    // they are.
                    if (isCheck) {
                        cycleTypes.get(position).getWeek().get(childPosition).setClick(!cycleTypes.get(position).getWeek().get(childPosition).isClick());
                    } else {
                        for (int k = 0; k < cycleTypes.size(); k++) {
                            cycleTypes.get(k).setClick(false);
                            if (cycleTypes.get(k).getWeek() != null) {
                                for (int j = 0; j < cycleTypes.get(k).getWeek().size(); j++) {
                                    cycleTypes.get(k).getWeek().get(j).setClick(false);
                                }
                            }
                        }
                        // Otherwise every parent and week is cleared, this parent is ticked, and
                        // the tapped week flips from false to true. For example, tapping week 2 of
                        // row 1 while row 0 is chosen leaves only row 1 and its week 2 ticked.
                        cycleTypes.get(position).setClick(true);
                        cycleTypes.get(position).getWeek().get(childPosition).setClick(!cycleTypes.get(position).getWeek().get(childPosition).isClick());
                    }
                    notifyDataSetChanged();
                }
            });
            viewHolder.childList.setAdapter(RVChooseCycleTypeChildAdapter);
        }


    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated against the parent for layout params but not attached, because
        // RecyclerView attaches it itself.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_cycle_type_asbm, viewGroup, false);

        return new RVChooseCycleTypeAdapter.ViewHolder(view);
    }

    /**
     * Holds the row's label, tick image, nested week list and description so that binding does not
     * repeat the view lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView checkBox;
        public RecyclerView childList;
        public TextView timeDescription;

        public ViewHolder(View view) {
            super(view);
            this.checkBox = (ImageView) view.findViewById(R.id.checkbox);
            this.label = (TextView) view.findViewById(R.id.item_tv_string);
            this.timeDescription = (TextView) view.findViewById(R.id.tv_time_card_des);
            this.childList = (RecyclerView) view.findViewById(R.id.rv_child);
        }
    }
}
