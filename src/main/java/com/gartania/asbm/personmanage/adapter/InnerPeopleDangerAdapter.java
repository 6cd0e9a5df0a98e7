/*
 * Shows a list of InnerPeopleDangerListBean entries as rows with a check icon, a name and a
 * description, and reports row taps to a ViewClickListener by position. The check icon only
 * reflects each bean's selected flag. The adapter never changes that flag itself, so for a tap to
 * show, the listener's owner has to update the data and refresh the adapter.
 */
package com.gartania.asbm.personmanage.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.personmanage.bean.InnerPeopleDangerListBean;

import java.util.ArrayList;

public class InnerPeopleDangerAdapter extends RecyclerView.Adapter<InnerPeopleDangerAdapter.ViewHolder>{
    private Context context;
    public ArrayList<InnerPeopleDangerListBean> dataLists;
    private ViewClickListener clickListener;

    public InnerPeopleDangerAdapter(Context context, ArrayList<InnerPeopleDangerListBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.dataLists = dataLists;
        this.clickListener = clickListener;
    }

    @Override
    public int getItemCount() {
        return dataLists != null ? dataLists.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder( ViewHolder holder,final int position) {
        // Shows the blue check image for a selected bean and the normal image otherwise; it is set
        // on every bind so recycled rows show the current state.
        holder.checkBox.setImageResource(dataLists.get(position).isSelected() ? R.mipmap.ic_single_check_blue : R.mipmap.ic_single_check_normal);

        if(!TextUtils.isEmpty(dataLists.get(position).getName())) {
            holder.nameView.setText(dataLists.get(position).getName());
        } else {
            holder.nameView.setText("");
        }

        if(!TextUtils.isEmpty(dataLists.get(position).getDes())) {
            holder.desView.setText(dataLists.get(position).getDes());
        } else {
            holder.desView.setText("");
        }

        // The listener is set anew on each bind, replacing the one left from whatever item this
        // recycled row held before.
        holder.itemView.setOnClickListener(v -> {
            dispatchItemClick(position, v);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder( ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_inner_people_danger, parent ,false);

        return new ViewHolder(view);
    }
    private void dispatchItemClick(int position, View viewButton) {
        // A null listener is allowed; taps are then dropped without error.
        if (clickListener != null) {
            clickListener.onItemClick(position);
        }
    }
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView nameView,desView;
        public ViewHolder(View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkbox);
            nameView = itemView.findViewById(R.id.tv_name);
            desView = itemView.findViewById(R.id.tv_des);
        }
    }
    /**
     * Implemented by the screen that owns the data; it receives the adapter position of the tapped
     * row.
     */
    public interface ViewClickListener{
        void onItemClick(int position);
    }
}
