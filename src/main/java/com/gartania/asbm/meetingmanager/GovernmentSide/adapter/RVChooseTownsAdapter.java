/*
 * RecyclerView adapter that shows towns as toggle buttons, where each row's selected flag lives on
 * its data bean. Binding paints a selected row green with white text and any other row default
 * with black text. A click flips the flag, redraws every row and then reports the position to the
 * listener. The list is held as the caller passed it, so the selection state is shared with the
 * caller.
 */
package com.gartania.asbm.meetingmanager.GovernmentSide.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.meetingmanager.GovernmentSide.bean.ResponseGetTownsListBean;

import java.util.List;

public class RVChooseTownsAdapter extends RecyclerView.Adapter<RVChooseTownsAdapter.ViewHolder> {

    private List<ResponseGetTownsListBean.DataBean> towns;
    private Context context;
    private OnClickListener onClickListener;

    public RVChooseTownsAdapter(Context context, List<ResponseGetTownsListBean.DataBean> towns, OnClickListener onClickListener) {
        this.context = context;
        this.towns = towns;
        this.onClickListener = onClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list shows zero rows.
        return towns == null ? 0 : towns.size();
    }

    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(towns == null ? "" : towns.get(position).getName());
        if (towns.get(position).isClick()) {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_green);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.corners_border_button_default);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.black));
        }
        // With no listener, no click handler is attached, so rows cannot be toggled; a listener
        // set later through setOnClickListener reaches only rows bound after that.
        if (onClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // toggle the selection state of the clicked town
                    if (towns.get(position).isClick()) {
                        towns.get(position).setClick(false);
                    } else {
                        towns.get(position).setClick(true);
                    }
                    // Rebinding every row makes the new background and text colour appear; the
                    // listener is called after this, so the flag has already flipped when it runs.
                    notifyDataSetChanged();
                    onClickListener.onClickItem(position);
                }
            });
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_choose_town_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView nameView;

        public ViewHolder(View view) {
            super(view);
            nameView = (TextView) view.findViewById(R.id.item_tv_string);
        }
    }

    /**
     * Receives the bind-time position of a tapped row once its selection flag has been flipped.
     */
    public interface OnClickListener {
        void onClickItem(int pos);
    }

}
