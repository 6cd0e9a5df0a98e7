/*
 * Lists safety-measure content rows, each with a check image driven by the bean's check flag. A
 * click forwards the position to the listener and leaves the state change to the caller. The
 * caller must update the flag and notify the adapter before the tick image changes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresFourBean;

import java.util.List;

/**
 * 安全措施
 */
public class RVChooseSafetyMeasureFourAdapter extends RecyclerView.Adapter<RVChooseSafetyMeasureFourAdapter.ViewHolder> {

    private Context context;
    /**
     * Public so the caller can change the check flags. It must not be null, because getItemCount
     * reads its size directly.
     */
    public List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> beanList;
    private onClickListener listener;

    public RVChooseSafetyMeasureFourAdapter(Context context, List<ResponseSafetyMeasuresFourBean.DataBean.DataBean2> beanList, onClickListener listener) {
        this.context = context;
        this.beanList = beanList;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return beanList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Both images are chosen per bind, so a recycled row always reflects its own bean's flag.
        holder.checkBox.setImageResource(beanList.get(position).isCheck() ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
        holder.measureText.setText(beanList.get(position).getContent());
        // The position is captured at bind time, so the listener gets the row's current list index
        // only until the list changes and the adapter is notified.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_safety_measure_four_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView measureText;

        public ViewHolder(View itemView) {
            super(itemView);
            measureText = itemView.findViewById(R.id.tv_safety_measure);
            checkBox = itemView.findViewById(org.litepal.R.id.checkbox);
        }
    }

    /**
     * 条目单击事件
     */
    private void onItemClick(int position, View view) {
        // Clicks are ignored when no listener was given.
        if (listener != null) {
            listener.onClick(position);
        }
    }

    public interface onClickListener {
        void onClick(int position);
    }
}
