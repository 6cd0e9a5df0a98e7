/*
 * Binds the week rows nested inside one cycle-type row, drawing each tick from the week bean's
 * click flag. In multi choice a tap flips the tapped week, then reports to the listener whether
 * any week is still ticked. In single choice this adapter changes nothing itself. It only reports
 * whether any week was ticked before the tap and leaves the update to the parent adapter. Every
 * callback carries the parent row index together with the tapped week index.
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
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.CycleTypeBean;

import java.util.List;

public class RVChooseCycleTypeChildAdapter extends RecyclerView.Adapter<RVChooseCycleTypeChildAdapter.ViewHolder> {
    // 数据源
    private List<CycleTypeBean> weeks;
    private Context context;
    private boolean singleChoice;
    /**
     * Index of the parent cycle-type row, sent back as the first callback argument so that the
     * parent adapter knows which group to update.
     */
    private int position;

    // 创建一个点击监听器
    private onCheckBoxViewClickListener listener;

    public RVChooseCycleTypeChildAdapter(Context context, int position, boolean singleChoice, List<CycleTypeBean> weeks, onCheckBoxViewClickListener listener) {
        this.context = context;
        this.position = position;
        this.singleChoice = singleChoice;
        this.weeks = weeks;
        this.listener = listener;
    }

    // 点击recyclerView中的checkBox
    private void toggleItem(int position, View v) {
        // The count here is taken before any change, so it tells the listener whether this group
        // already had a selection.
        if (singleChoice) {
            int selectWeekCount = 0;
            for (int i = 0; i < weeks.size(); i++) {
                if (weeks.get(i).isClick())
                    selectWeekCount++;
            }
            if (listener != null) {
                // Without a listener a single-choice tap has no effect at all, because no flag is
                // changed in this branch.
                listener.onItemSingleCheckBoxClick(this.position, position, selectWeekCount != 0);
            }
        } else {
            // The flip comes before the count, so the count reflects the new state. For example,
            // with 2 of 3 weeks ticked, unticking one leaves a count of 1 and reports true, while
            // unticking the last one reports false.
            weeks.get(position).setClick(!weeks.get(position).isClick());
            int selectWeekCount = 0;
            for (int i = 0; i < weeks.size(); i++) {
                if (weeks.get(i).isClick())
                    selectWeekCount++;
            }
            if (listener != null)
                listener.onItemCheckBoxClick(this.position, position, selectWeekCount != 0);
        }
    }

    public interface onCheckBoxViewClickListener {
        void onItemSingleCheckBoxClick(int position, int childPosition, boolean isCheck);

        void onItemCheckBoxClick(int position, int childPosition, boolean isCheck);
    }

    @Override
    public int getItemCount() {
        // A null week list yields zero rows.
        return weeks == null ? 0 : weeks.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, final int i) {
        // 加载显示的数据
        final TextView label = viewHolder.label;
        label.setText(weeks.get(i).getCycleType());
        // 加载背景
        ImageView checkBox = viewHolder.checkBox;
        checkBox.setBackgroundResource(weeks.get(i).isClick() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        // 设置点击事件
        viewHolder.itemView.setOnClickListener(view -> toggleItem(i, view));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row is inflated without attaching, because RecyclerView adds it to the list.
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_cycle_type_child_asbm, viewGroup, false);

        return new ViewHolder(view);
    }

    /**
     * Caches the label and tick image of a week row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView label;
        public ImageView checkBox;

        public ViewHolder(View view) {
            super(view);
            this.checkBox = (ImageView) view.findViewById(R.id.checkbox);
            this.label = (TextView) view.findViewById(R.id.item_tv_string);
        }
    }
}
