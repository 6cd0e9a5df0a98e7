/*
 * Single-choice list of safety risks, where each row shows the risk event text and a check image
 * that is green when its item is selected. Tapping a row clears the selected flag on every item,
 * sets it on the tapped one and redraws the whole list, so after any tap exactly one item is
 * selected. The choice is kept only in the items' selected flags, in the list object the caller
 * passed in.
 */
package com.gartania.asbm.personmanage.adapter;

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
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.personmanage.bean.SafeRiskListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 安全风险选择adapter
 */
public class ChooseSafeRiskAdapter extends RecyclerView.Adapter<ChooseSafeRiskAdapter.ViewHolder> {

    private Context context;
    public List<SafeRiskListBean.DataBean.ListBean> dataLists;
    private ViewClickListener listener;

    /**
     * The caller's list is stored by reference, so the selected flags changed on tap are visible
     * to the caller through the same objects.
     */
    public ChooseSafeRiskAdapter(Context context, ArrayList<SafeRiskListBean.DataBean.ListBean> dataLists, ViewClickListener listener) {
        this.context = context;
        this.listener = listener;
        this.dataLists = dataLists;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_choose_safe_risk, parent, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_green : R.mipmap.ic_single_check_normal);
        holder.riskText.setText(dataLists.get(position).getRisk_event());
        holder.itemView.setOnClickListener(view -> {
            // All flags are cleared first to keep a single choice, and notifyDataSetChanged() is
            // needed because the previously selected row, which may be anywhere in the list, must
            // also redraw as unchecked.
            for (int i = 0; i < dataLists.size(); i++) {
                dataLists.get(i).setSelected(false);
            }
            dataLists.get(position).setSelected(true);
            notifyDataSetChanged();
        });
    }

    public interface ViewClickListener {
        void onClick(int position);

        void onEdit(int position);
    }

    @Override
    public int getItemCount() {
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();
    }


    /**
     * Replaces the listener given to the constructor.
     */
    public void setOnClickListener(ViewClickListener listener) {
        this.listener = listener;
    }

    /**
     * Holds the row's risk text and check image, found once by id when the row view is created.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView checkBox;
        public TextView riskText;

        public ViewHolder(View itemView) {
            super(itemView);
            riskText = itemView.findViewById(R.id.tv_des);
            checkBox = itemView.findViewById(R.id.checkbox);
        }
    }
}
