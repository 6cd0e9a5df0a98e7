/*
 * Lists safety measures, each with an optional hazard line above the measure text and a check
 * image driven by the bean's check flag. A click reports only the position to the listener, and
 * the adapter changes no state itself. The caller has to update the flag and notify the adapter
 * before the tick changes.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;

import java.util.List;

/**
 * 安全措施
 */
public class RVChooseSafetyMeasureAdapter2 extends RecyclerView.Adapter<RVChooseSafetyMeasureAdapter2.ViewHolder> {

    private Context context;
    /**
     * Public so the caller can change the check flags. It must not be null, because getItemCount
     * reads its size directly.
     */
    public List<ResponseSafetyMeasuresBean2.DataBean> beanList;
    private onClickListener listener;

    public RVChooseSafetyMeasureAdapter2(Context context, List<ResponseSafetyMeasuresBean2.DataBean> beanList, onClickListener listener) {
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
        // The image is set in both cases, so a recycled row always shows its own bean's flag.
        holder.checkBox.setImageResource(beanList.get(position).isCheck() ? R.mipmap.ic_rect_light_green : R.mipmap.ic_rect_normal);
        // A null or empty hazard hides the line with GONE, so it takes no space. Any other value
        // is shown.
        if (!TextUtils.isEmpty(beanList.get(position).getHazard())) {
            holder.riskText.setVisibility(View.VISIBLE);
            holder.riskText.setText(beanList.get(position).getHazard());
        } else {
            holder.riskText.setVisibility(View.GONE);
        }
        holder.measureText.setText(beanList.get(position).getMeasure());
        // The position is captured at bind time and stays valid until the list changes and the
        // adapter is notified.
        holder.itemView.setOnClickListener(view -> {
            onItemClick(position, view);
        });
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_choose_safety_measure_asbm2, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView checkBox;
        public TextView riskText;
        public TextView measureText;

        public ViewHolder(View itemView) {
            super(itemView);
            riskText = itemView.findViewById(R.id.tv_risk_analysis);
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
