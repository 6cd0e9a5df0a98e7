/*
 * Lists the items of one safety-measure group, each row showing a hazard text and a measure text.
 * As in the other child lists, the top layout shows only on the first row. There is no click
 * handling; the rows are display only.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean2;

import java.util.List;

/**
 * 选择-安全措施条件分类的子列表适配器
 */
public class ChooseSafeMeasureTemplateChildAdapter2 extends RecyclerView.Adapter<ChooseSafeMeasureTemplateChildAdapter2.ViewHolder> {
    /**
     * Kept by reference; this adapter only reads it.
     */
    public List<ResponseSafetyMeasuresBean2.DataBean> dataLists;
    private Context context;
    private ViewClickListener listener;

    /**
     * Built by the group adapter on each bind, with that group's item list.
     */
    public ChooseSafeMeasureTemplateChildAdapter2(Context context, List<ResponseSafetyMeasuresBean2.DataBean> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Zero rows when EmptyUtils reports the list empty.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // Only position 0 shows the top layout; the GONE branch resets holders recycled from row
        // 0, e.g. a holder first bound at 0 and later at 4.
        if (position == 0){
            holder.topLayout.setVisibility(View.VISIBLE);
        }else {
            holder.topLayout.setVisibility(View.GONE);
        }

        // Empty hazard text clears the field, so a recycled holder does not keep the previous row's
        // text.
        if (!TextUtils.isEmpty(dataLists.get(position).getHazard())){
            holder.riskText.setText(dataLists.get(position).getHazard());
        } else {
            holder.riskText.setText("");
        }
        // Same rule as the hazard: an empty measure clears the earlier text.
        if (!TextUtils.isEmpty(dataLists.get(position).getMeasure())){
            holder.measureText.setText(dataLists.get(position).getMeasure());
        } else {
            holder.measureText.setText("");
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates the children2 layout, whose ids the holder looks up once in its constructor.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_choose_safe_measure_template_children2, viewGroup, false));
    }

    /**
     * Caches the row views so onBindViewHolder does no findViewById per bind.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout topLayout;
        public TextView riskText, measureText, personText ;

        public ViewHolder(View itemView) {
            super(itemView);

            topLayout = itemView.findViewById(R.id.ll_top);
            // riskText is the view that receives the hazard text.
            riskText = itemView.findViewById(R.id.tv_risk_analysis);
            measureText = itemView.findViewById(R.id.tv_safe_measure);
            personText = itemView.findViewById(R.id.tv_safe_measure_person);
        }
    }

    public interface ViewClickListener {

        void onExpand(int position);

        void onDelete(int position);

    }
}
