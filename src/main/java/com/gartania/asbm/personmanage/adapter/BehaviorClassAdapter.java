/*
 * Shows category entries as radio buttons whose checked state comes from each bean's checked flag.
 * A tap runs toggleItem, which changes the flags by the selection rules, reports the tap to the
 * listener and then redraws the whole list. Position 0 works as an exclusive entry that clears all
 * the others. The nested listener interfaces all extend onClickListener and route its onClick to
 * their own method, so the adapter can call any of them the same way.
 */
package com.gartania.asbm.personmanage.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.BehaviorClassListBean;

import java.util.ArrayList;

public class BehaviorClassAdapter extends RecyclerView.Adapter<BehaviorClassAdapter.ViewHolder> {

    /**
     * Selection lives in each bean's checked flag, which the adapter changes in place, so callers
     * read the selection from this list.
     */
    public ArrayList<BehaviorClassListBean.DataBean> beanList;
    private Context context;
    private onClickListener listener; //回调事件的接口
    /**
     * Only picks the background drawable of each radio button.
     */
    private boolean greenStyle;       //是否为绿色主题
    /**
     * Decides whether a tap on an entry other than 0 clears every other entry or only entry 0.
     */
    private boolean singleSelect;     //是否为单选

    public BehaviorClassAdapter(Context context, boolean greenStyle, boolean singleSelect, ArrayList<BehaviorClassListBean.DataBean> beanList, onClickListener listener) {
        this.context = context;
        this.greenStyle = greenStyle;
        this.singleSelect = singleSelect;
        this.beanList = beanList;
        this.listener = listener;
    }

    public interface onClickListener {
        void onClick(int position);
    }

    /**
     * Listener forms that other screens pass in; each is an onClickListener that names its own
     * callback. A SelectListener is handed the clicked item itself.
     */
    public interface SelectListener extends onClickListener {
        /**
         * toggleItem calls select with the tapped bean instead of onClick, which is why this
         * interface's onClick does nothing.
         */
        void select(BehaviorClassListBean.DataBean item);

        @Override
        default void onClick(int position) {
        }
    }

    public interface ItemJumpClickListener extends onClickListener {
        /**
         * The default onClick forwards to the named method, so toggleItem can call onClick on any
         * of these forms.
         */
        void onItorClick(int curPosition);

        @Override
        default void onClick(int position) {
            onItorClick(position);
        }
    }

    public interface OnClickListener extends onClickListener {
        void onItemClick(int position);

        @Override
        default void onClick(int position) {
            onItemClick(position);
        }
    }

    public interface OnRecycleItemClickListener extends onClickListener {
        void onRecycleItemClick(int position);

        @Override
        default void onClick(int position) {
            onRecycleItemClick(position);
        }
    }

    /**
     * 选中当前项
     *
     * @param position 点击的位置
     * @param v        点击的View
     */
    private void toggleItem(int position, View v) {
        // A null or empty list ignores the tap and tells no listener.
        if (beanList != null && beanList.size() > 0) {
            // Every entry, entry 0 included, is cleared before entry 0 is toggled, so tapping
            // entry 0 always leaves it as the only checked entry.
            if (position == 0) {
                for (int i = 0; i < beanList.size(); i++) {
                    beanList.get(i).setChecked(false);
                }
                beanList.get(position).setChecked(!beanList.get(position).isChecked());
            } else {
                // In single mode the tapped entry is cleared too before the toggle, so tapping an
                // already checked entry keeps it checked; in multi mode only entry 0 is cleared,
                // so with 1 and 2 checked, tapping 2 leaves only 1.
                if (singleSelect) {
                    for (int i = 0; i < beanList.size(); i++) {
                        beanList.get(i).setChecked(false);
                    }
                } else {
                    if (beanList.get(0).isChecked()) {
                        beanList.get(0).setChecked(false);
                    }
                }
                beanList.get(position).setChecked(!beanList.get(position).isChecked());
            }
            // The flags are updated before this callback, so the listener sees the new selection.
            if (listener instanceof SelectListener) {
                ((SelectListener) listener).select(beanList.get(position));
            } else if (listener != null) {
                listener.onClick(position);
            }
            // The whole list is redrawn because one tap can change the checked state of several
            // rows.
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.radioButton.setBackgroundResource(greenStyle ? R.drawable.select_radio_corner_border_check_normal_green : R.drawable.select_radio_corner_border_check_selected_blue);

        // An empty name leaves the button text unchanged, so a recycled holder can keep an earlier
        // label.
        if (!TextUtils.isEmpty(beanList.get(position).getName())) {
            // A name longer than 6 characters keeps its first and last three: "ABCDEFGH" becomes
            // "ABC..FGH".
            if (beanList.get(position).getName().length() > 6) {
                String firstStr = beanList.get(position).getName().substring(0, 3);
                String lastStr = beanList.get(position).getName().substring(beanList.get(position).getName().length() - 3, beanList.get(position).getName().length());
                holder.radioButton.setText(firstStr + ".." + lastStr);

            } else {
                holder.radioButton.setText(beanList.get(position).getName());
            }
        }
        // The checked state is reapplied on every bind so recycled buttons match their bean rather
        // than the row shown before.
        holder.radioButton.setChecked(beanList.get(position).isChecked());

        // The click is taken on the radio button itself and handled only through toggleItem, so
        // the bean flags decide the checked state.
        holder.radioButton.setOnClickListener(v -> toggleItem(position, v));
    }

    @Override
    public BehaviorClassAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        View view = layoutInflater.inflate(R.layout.item_behavior_class, parent, false);
        return new BehaviorClassAdapter.ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RadioButton radioButton;

        public ViewHolder(View itemView) {
            super(itemView);
            radioButton = itemView.findViewById(R.id.radio_state_0);
        }
    }
}
