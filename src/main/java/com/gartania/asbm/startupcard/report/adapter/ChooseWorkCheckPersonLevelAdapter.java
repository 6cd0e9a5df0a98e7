/*
 * Shows a single-choice list of level entries in a RecyclerView, where each row shows a name and a
 * check icon drawn from the bean's selected flag. Tapping a row clears the flag on every bean,
 * sets it on the tapped one, reports the position to the listener and redraws the whole list.
 * After a tap, only one bean is selected. The adapter keeps the caller's list itself, so selection
 * flags are written straight into the caller's beans.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardLevelListBean;

import java.util.List;

public class ChooseWorkCheckPersonLevelAdapter extends RecyclerView.Adapter<ChooseWorkCheckPersonLevelAdapter.ViewHolder> {

    /**
     * The caller's list. Selection state lives in each bean's selected flag rather than in the
     * adapter.
     */
    public List<ChooseWorkCheckCardLevelListBean.DataBean.ListBean> dataLists;
    private Context context;
    private ViewClickListener clickListener;

    public ChooseWorkCheckPersonLevelAdapter(Context context, List<ChooseWorkCheckCardLevelListBean.DataBean.ListBean> dataLists, ViewClickListener viewClickListener) {
        this.context = context;
        this.clickListener = viewClickListener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the size is not positive.
        return this.dataLists.size() > 0 ? dataLists.size() : 0;
    }

    public void setOnClickListener(ViewClickListener viewClickListener) {
        this.clickListener = viewClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ChooseWorkCheckCardLevelListBean.DataBean.ListBean listBean = dataLists.get(position);
        // Selected beans get the light green check icon and all others get the plain one.
        if (listBean.isSelected()) {
            holder.checkImage.setImageResource(R.mipmap.ic_single_check_light_green);
        } else {
            holder.checkImage.setImageResource(R.mipmap.ic_single_check_normal);
        }
        holder.nameText.setText(listBean.getName());

        // The position is captured at bind time and used by the tap handler to index dataLists.
        holder.itemView.setOnClickListener(v -> {
            selectItem(position, v);
        });
    }

    /**
     * 选中模块点击回调
     *
     * @param position
     * @param v
     */
    private void selectItem(int position, View v) {
        // Clearing every flag first keeps the choice exclusive. For example, with entries 0 to 2
        // and entry 1 selected, tapping entry 2 leaves only entry 2 selected.
        for (int i = 0; i < dataLists.size(); i++) {
            dataLists.get(i).setSelected(false);
        }
        dataLists.get(position).setSelected(true);
        // The listener is optional, and the flags are updated even when it is null.
        if (clickListener != null) {
            clickListener.onCheckClickItem(position);
        }
        // A full refresh is needed because the previously selected row, at a position not tracked
        // here, must also redraw its icon.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_work_check_persion_level, parent, false);
        return new ViewHolder(view);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkImage;
        public TextView nameText;

        public ViewHolder(View v) {
            super(v);
            // The view ids come from the item layout inflated in onCreateViewHolder.
            nameText = (TextView) v.findViewById(R.id.tv_level);
            checkImage = (ImageView) v.findViewById(R.id.iv_select);
        }
    }

    public interface ViewClickListener {
        void onCheckClickItem(int position);
    }
}
