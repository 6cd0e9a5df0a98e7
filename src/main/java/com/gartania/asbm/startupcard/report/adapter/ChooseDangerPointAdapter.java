/*
 * Lists danger point entries by name with a single-check icon and passes row taps to the host by
 * position. The adapter never changes selection itself. The icon only mirrors each bean's
 * isSelected, so the host must update the beans and notify the adapter before a tap shows.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ChooseDangerPointBean;

import java.util.List;

public class ChooseDangerPointAdapter extends RecyclerView.Adapter<ChooseDangerPointAdapter.ViewHolder> {
    /**
     * Must be non-null, since getItemCount calls size on it directly.
     */
    public List<ChooseDangerPointBean.DataBean.ListBean> beanList;
    private Context context;
    private onClickListener clickListener;

    public ChooseDangerPointAdapter(Context context, List<ChooseDangerPointBean.DataBean.ListBean> beanList, onClickListener clickListener) {
        this.context = context;
        this.beanList = beanList;
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public ChooseDangerPointAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_danger_point, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.checkbox.setImageResource(beanList.get(position).isSelected() ? R.mipmap.ic_single_check_light_green : R.mipmap.ic_single_check_normal);
        holder.tvSafetyMeasure.setText(beanList.get(position).getName());
        // position is captured at bind time, and the host receives that index into beanList.
        holder.itemView.setOnClickListener(v -> {
            notifyClick(position, v);
        });
    }

    private void notifyClick(int position, View v) {
        // With no listener set, taps are no-ops.
        if (clickListener != null) {
            clickListener.onClick(position);
        }

    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView tvSafetyMeasure;
        public ImageView checkbox;

        public ViewHolder(View view) {
            super(view);
            tvSafetyMeasure = (TextView) view.findViewById(R.id.tv_safety_measure);
            checkbox = view.findViewById(R.id.checkbox);
        }
    }

    /**
     * Receives the tapped row's index. The host decides what selection change to make and must
     * refresh the adapter itself.
     */
    public interface onClickListener {

        /**
         * 点击
         *
         * @param position
         */
        void onClick(int position);
    }
}
