/*
 * Single-choice list of control levels. Each row shows a level name and a check icon that reflects
 * the bean's selected flag. Tapping a row clears every flag, sets the tapped one, reports it to
 * the listener and redraws the list. The selection lives in the beans of the list passed in, so
 * the caller's list always reflects the current choice.
 */
package com.veldelia.safe.riskpointmanagement.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.riskpointmanagement.bean.ControlLevelListBean;

import java.util.List;

public class ManagerLevelAdapter extends RecyclerView.Adapter<ManagerLevelAdapter.ViewHolder> {

    /**
     * May be null; the constructor or setOnClickListener sets it.
     */
    private OnDialogClickListener onCheckDialogClickLisenter;
    private List<ControlLevelListBean.DataBean.ListBean> lists;
    private Context context;

    public ManagerLevelAdapter(Context context, List<ControlLevelListBean.DataBean.ListBean> lists, OnDialogClickListener onCheckDialogClickLisenter) {
        this.context = context;
        this.lists = lists;
        this.onCheckDialogClickLisenter = onCheckDialogClickLisenter;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_manager_level_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        ControlLevelListBean.DataBean.ListBean dm = lists.get(position);
        if (dm.isSelected()) {
            holder.selectIcon.setImageResource(R.mipmap.ic_single_check_green);
        } else {
            holder.selectIcon.setImageResource(R.mipmap.ic_single_check_normal);
        }
        holder.levelName.setText(dm.getName());
        holder.itemView.setOnClickListener(view -> {
            selectItem(position,dm,view);
        });
    }

    private void selectItem(int position,ControlLevelListBean.DataBean.ListBean dm,View view) {
        // Clearing every flag first keeps at most one item selected. For example, tapping row 2
        // after row 0 leaves only row 2 set.
        for (int i = 0; i < lists.size(); i++) {
            lists.get(i).setSelected(false);
        }
        lists.get(position).setSelected(true);
        // The listener runs before the redraw and receives the same bean as lists.get(position),
        // which is already marked selected.
        if (onCheckDialogClickLisenter != null) {
            onCheckDialogClickLisenter.onCheckClickItem(position, dm);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Both branches return lists.size(), so an empty list gives 0 either way.
        if (lists.size() > 0) {
            return lists.size();
        } else {
            return 0;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public TextView levelName;
        public ImageView selectIcon;

        public ViewHolder(View view) {
            super(view);
            levelName = view.findViewById(R.id.tv_level);
            selectIcon = view.findViewById(R.id.iv_select);
        }
    }


    public void setOnClickListener(OnDialogClickListener onCheckDialogClickLisenter) {
        this.onCheckDialogClickLisenter = onCheckDialogClickLisenter;
    }

    public interface OnDialogClickListener {
        void onCheckClickItem(int position, ControlLevelListBean.DataBean.ListBean data);
    }

}
