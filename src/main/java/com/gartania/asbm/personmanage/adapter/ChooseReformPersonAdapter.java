/*
 * Renders a two-level list of groups from ReformPersonListBean, each with an optional nested list
 * of persons shown by ChooseReformPersonChildAdapter. Only groups whose is_show value is "1" can
 * be selected. A row tap selects that group and all its persons after clearing every other group,
 * or clears everything if the group was already selected. Callbacks from a group's person list set
 * that group's flag and clear all other groups. Both paths end in notifyDataSetChanged, which
 * rebuilds the nested lists from the flags.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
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
import com.gartania.asbm.personmanage.bean.ReformPersonListBean;

import java.util.List;

/**
 * 选择整改人
 */

public class ChooseReformPersonAdapter extends RecyclerView.Adapter<ChooseReformPersonAdapter.ViewHolder> {
    public List<ReformPersonListBean.DataBean.ListBean> dataLists;
    private Context context;
    private ChooseReformPersonAdapter.ViewClickListener clickListener;

    public ChooseReformPersonAdapter(Context context, List<ReformPersonListBean.DataBean.ListBean> datalists, ViewClickListener clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.dataLists = datalists;
    }

    @Override
    public int getItemCount() {
        // A null or empty list gives zero rows.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int i) {
        holder.nameText.setText(dataLists.get(i).getName());
        // When getGroupStr is empty the distribution text is not set, so the view keeps whatever
        // it already shows.
        if (!TextUtils.isEmpty(dataLists.get(i).getGroupStr())) {
            holder.distributionText.setText(dataLists.get(i).getGroupStr());
        }
        // Groups whose is_show is not "1" always show a fixed unselected icon, whatever their
        // selected flag says.
        if (!TextUtils.isEmpty(dataLists.get(i).is_show()) && "1".equals(dataLists.get(i).is_show())) {
            holder.checkBox.setImageResource(dataLists.get(i).isSelected() ? R.mipmap.ic_rect_green : R.mipmap.ic_rect_normal);
        } else {
            holder.checkBox.setImageResource(R.mipmap.ic_un_selected_icon);
        }
        // The child list appears only when the group is expanded and has at least one person; an
        // expanded group with no persons still shows the up arrow.
        if (dataLists.get(i).getExpanded()) {
            holder.arrowImage.setImageResource(R.drawable.icon_down_arrow_check_up);
            if (dataLists.get(i).getPerson() != null && dataLists.get(i).getPerson().size() > 0) {
                holder.childList.setVisibility(View.VISIBLE);
            } else {
                holder.childList.setVisibility(View.GONE);
            }
        } else {
            holder.arrowImage.setImageResource(R.drawable.icon_down_arrow_check_down);
            holder.childList.setVisibility(View.GONE);
        }
        holder.itemView.setOnClickListener(view -> {
            // Taps on groups whose is_show is empty or not "1" are ignored and trigger no refresh.
            if (!TextUtils.isEmpty(dataLists.get(i).is_show())) {
                if ("1".equals(dataLists.get(i).is_show())) {
                    // A tap on a selected group clears every group and person, so the tap acts as
                    // a deselect. Otherwise everything is cleared first, then this group and every
                    // person in it are selected, keeping at most one group chosen. Example: with A
                    // selected, tapping B leaves only B and its persons selected.
                    if (dataLists.get(i).isSelected()) {
                        for (int k = 0; k < dataLists.size(); k++) {
                            dataLists.get(k).setSelected(false);
                            if (dataLists.get(k).getPerson() != null && dataLists.get(k).getPerson().size() > 0) {
                                for (int c = 0; c < dataLists.get(k).getPerson().size(); c++) {
                                    dataLists.get(k).getPerson().get(c).setSelected(false);
                                }
                            }
                        }
                    } else {
                        for (int k = 0; k < dataLists.size(); k++) {
                            dataLists.get(k).setSelected(false);
                            if (dataLists.get(k).getPerson() != null && dataLists.get(k).getPerson().size() > 0) {
                                for (int c = 0; c < dataLists.get(k).getPerson().size(); c++) {
                                    dataLists.get(k).getPerson().get(c).setSelected(false);
                                }
                            }
                        }
                        dataLists.get(i).setSelected(true);
                        if (dataLists.get(i).getPerson() != null && dataLists.get(i).getPerson().size() > 0) {
                            for (int c = 0; c < dataLists.get(i).getPerson().size(); c++) {
                                dataLists.get(i).getPerson().get(c).setSelected(true);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            }
        });
        // Rows without persons get no new adapter; their nested list stays hidden by the
        // visibility rules above.
        if (dataLists.get(i).getPerson() != null && dataLists.get(i).getPerson().size() > 0) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            // The callback's groupPos is compared with group indices, and this adapter is given
            // row index i. The matching group takes the reported flag, and every other group is
            // cleared with its persons, so the choice stays within one group.
            ChooseReformPersonChildAdapter childAdapter = new ChooseReformPersonChildAdapter(context, i, dataLists.get(i).getPerson(), (groupPos, childPos, flag) -> {
                for (int s = 0; s < dataLists.size(); s++) {
                    if (s == groupPos) {
                        dataLists.get(groupPos).setSelected(flag);
                    } else {
                        dataLists.get(s).setSelected(false);
                        if (dataLists.get(s).getPerson() != null && dataLists.get(s).getPerson().size() > 0) {
                            for (int c = 0; c < dataLists.get(s).getPerson().size(); c++) {
                                dataLists.get(s).getPerson().get(c).setSelected(false);
                            }
                        }
                    }
                }
                notifyDataSetChanged();
            });
            holder.childList.setAdapter(childAdapter);
        }
        holder.arrowLayout.setOnClickListener(view -> {
            //点击箭头展开/收起
            dataLists.get(i).setExpanded(!dataLists.get(i).getExpanded());
            // Only this row is rebound; selection flags and other rows are unaffected.
            notifyItemChanged(i);
        });
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_reform_person, parent, false));
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView nameText;
        public TextView distributionText;
        public RelativeLayout arrowLayout;
        public ImageView arrowImage;
        public RecyclerView childList;

        public ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkbox);
            nameText = view.findViewById(R.id.tv_des);
            distributionText = view.findViewById(R.id.tv_distribution_type);
            arrowLayout = view.findViewById(R.id.rl_arrow);
            arrowImage = view.findViewById(R.id.three_image);
            childList = view.findViewById(R.id.rv_view);
        }
    }


    public interface ViewClickListener {
        void onEdit(int position);

        void onDelete(int groupPosition);
    }

    public void setOnClickListener(ViewClickListener clickListener) {
        this.clickListener = clickListener;
    }


}
