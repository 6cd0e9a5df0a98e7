/*
 * Shows behavior classes as a list of toggle buttons, each displaying a possibly shortened class
 * name and the bean's checked flag. A tap flips the flag on the bean, tells the listener the
 * position, then rebinds the whole list, so any number of classes can be checked at once. The
 * useGreenStyle flag passed to the constructor only picks the button background drawable.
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

public class PunishInnerPeoplesAdapter extends RecyclerView.Adapter<PunishInnerPeoplesAdapter.ViewHolder>{
    private Context context;
    public ArrayList<BehaviorClassListBean.DataBean> beanList;
    private onClickListener clickListener;
    private boolean useGreenStyle;
    private boolean showCheckedState;

    public PunishInnerPeoplesAdapter(Context context, boolean useGreenStyle, boolean showCheckedState, ArrayList<BehaviorClassListBean.DataBean> beanList, onClickListener clickListener) {
        this.context = context;
        this.useGreenStyle = useGreenStyle;
        this.showCheckedState = showCheckedState;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_behavior_class, parent ,false);

        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return beanList == null ? 0 : beanList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.stateButton.setBackgroundResource(useGreenStyle ? R.drawable.select_radio_corner_border_check_normal_green : R.drawable.select_radio_corner_border_check_selected_blue);
        if(!TextUtils.isEmpty(beanList.get(position).getName())) {
            // Names longer than 6 characters are shown as first three ".." last three
            if(beanList.get(position).getName().length() > 6) {
                String head = beanList.get(position).getName().substring(0, 3);
                String tail = beanList.get(position).getName().substring(beanList.get(position).getName().length() - 3, beanList.get(position).getName().length());
                holder.stateButton.setText(head + ".." + tail) ;
            } else {
                holder.stateButton.setText(beanList.get(position).getName());
            }

        }

        // The button's checked state is always taken from the bean, so the bean flag decides what
        // is shown after recycling.
        holder.stateButton.setChecked(beanList.get(position).isChecked());
        holder.stateButton.setOnClickListener(v -> onItemToggle(position, v));
    }

    private void onItemToggle(int position, View v) {
        // Guards against a null or empty list before reading the bean at the tapped position.
        if ((beanList != null) && (beanList.size() > 0)) {
            beanList.get(position).setChecked(!beanList.get(position).isChecked());
            if (clickListener != null) {
                clickListener.onClick(position);
            }
            // Rebinding everything refreshes the toggled button from the new bean flag, and also
            // draws any changes the listener made to other beans.
            notifyDataSetChanged();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public RadioButton stateButton;
        public ViewHolder(View itemView) {
            super(itemView);

            stateButton = itemView.findViewById(R.id.radio_state_0);
        }
    }

    /**
     * Notified after the flag has already been flipped, so the callback sees the new checked
     * value.
     */
    public interface onClickListener {
        void onClick(int position);
    }
}
