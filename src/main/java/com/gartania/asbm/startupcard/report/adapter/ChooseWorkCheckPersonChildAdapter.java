/*
 * Shows one card's check-person entries, each with a delete icon, a level picker and a person
 * picker. Level and person taps are forwarded to the listener with both the card position and the
 * entry position. Delete removes the entry straight from the list supplied by
 * ChooseWorkCheckPersonAdapter and redraws. A tap on the person picker also records that entry's
 * position in childPosition.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseWorkCheckCardListBean;

import java.util.List;

/**
 * 检查人子列表
 */
public class ChooseWorkCheckPersonChildAdapter extends RecyclerView.Adapter<ChooseWorkCheckPersonChildAdapter.ViewHolder> {

    private Context context;
    public List<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> dataLists;
    private ViewClickListener listener;
    /**
     * Position of the owning card; the constructor always replaces the -1 default with the value
     * passed in.
     */
    public int groupPosition = -1;

    /**
     * Stays -1 until a person picker is tapped, then holds that entry's position. Level taps and
     * deletes do not change it.
     */
    public int childPosition = -1;

    public interface ViewClickListener {
        void onItemClick(int groupPosition, int position, boolean selected);

        void onDelete(int groupPosition, int position);

        void onSelectLevel(int groupPosition, int position);

        void onSelectCheckPerson(int groupPosition, int position);
    }

    public ChooseWorkCheckPersonChildAdapter(Context context, int groupPosition, List<ChooseWorkCheckCardListBean.DataBean.CheckPersonArrArrBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.groupPosition = groupPosition;
        this.dataLists = dataLists;
        this.listener = listener;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_work_check_person_child, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        holder.deleteIcon.setOnClickListener(v -> removePerson(position, v));
        holder.levelLayout.setOnClickListener(v -> selectLevel(position, v));
        holder.personLayout.setOnClickListener(v -> selectCheckPerson(position, v));

        // An empty level name or nickname shows the "请选择" prompt instead, so an entry the parent
        // added blank reads as not yet chosen.
        holder.levelText.setText(!TextUtils.isEmpty(dataLists.get(position).getLevel_name()) ? dataLists.get(position).getLevel_name() : "请选择");
        holder.personText.setText(!TextUtils.isEmpty(dataLists.get(position).getNickname()) ? dataLists.get(position).getNickname() : "请选择");
    }

    private void removePerson(int position, View v) {
        // Removes from the list the parent row passed in, so the card's data changes without any
        // callback to the listener.
        dataLists.remove(position);
        // Rebinds every row so the remaining rows' click handlers capture their new positions.
        // E.g. after deleting entry 1 of 3, the old entry 2 rebinds as position 1.
        notifyDataSetChanged();
    }

    private void selectLevel(int position, View v) {
        // With a null listener the tap does nothing.
        if (listener != null) {
            listener.onSelectLevel(groupPosition, position);
        }
    }

    private void selectCheckPerson(int position, View v) {
        childPosition = position;
        if (listener != null) {
            listener.onSelectCheckPerson(groupPosition, position);
        }
    }

    @Override
    public int getItemCount() {
        // Assumes a non-null list; the parent builds this adapter only when the card's person list
        // is non-empty.
        return dataLists.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView deleteIcon; // 删除
        public TextView levelText;// 级别
        public RelativeLayout levelLayout;
        public TextView personText;// 检查人
        public RelativeLayout personLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            deleteIcon = itemView.findViewById(R.id.iv_delete);
            levelLayout = itemView.findViewById(R.id.rl_level);
            levelText = itemView.findViewById(R.id.tv_level_selected);
            personLayout = itemView.findViewById(R.id.rl_check_person);
            personText = itemView.findViewById(R.id.tv_check_person_selected);
        }
    }


}
