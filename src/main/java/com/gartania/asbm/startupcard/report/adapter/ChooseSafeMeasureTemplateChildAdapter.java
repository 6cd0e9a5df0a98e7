/*
 * Lists the safety measures of one group as plain rows of measure detail and responsible person,
 * with no click handling of its own. Only the first row shows the top layout, so it appears once
 * above the list.
 */
package com.gartania.asbm.startupcard.report.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.startupcard.report.bean.ResponseSafetyMeasuresBean;

import java.util.List;

/**
 * 选择-安全措施条件分类的子列表适配器
 */
public class ChooseSafeMeasureTemplateChildAdapter extends RecyclerView.Adapter<ChooseSafeMeasureTemplateChildAdapter.ViewHolder> {
    /**
     * The caller's list, kept by reference; getItemCount reads its size on each call.
     */
    public List<ResponseSafetyMeasuresBean.DataBean> dataLists;
    private Context context;
    private ViewClickListener listener;

    public ChooseSafeMeasureTemplateChildAdapter(Context context, List<ResponseSafetyMeasuresBean.DataBean> dataLists) {
        this.context = context;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Zero rows when EmptyUtils reports the list empty; otherwise one row per bean.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size();

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        // The else branch matters: a holder recycled from row 0 would otherwise keep the top
        // layout visible at a later position.
        if (position == 0){
            holder.topLayout.setVisibility(View.VISIBLE);
        }else {
            holder.topLayout.setVisibility(View.GONE);
        }
        // Both texts are set unconditionally, so each bind overwrites what a recycled holder
        // showed.
        holder.measureText.setText(dataLists.get(position).getDetail());
        holder.personText.setText(dataLists.get(position).getPerson());

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.layout_choose_safe_measure_template_children, viewGroup, false));
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        public LinearLayout topLayout;
        public TextView measureText, personText ;

        public ViewHolder(View itemView) {
            super(itemView);

            topLayout = itemView.findViewById(R.id.ll_top);
            measureText = itemView.findViewById(R.id.tv_safe_measure);
            personText = itemView.findViewById(R.id.tv_safe_measure_person);

        }
    }

    public interface ViewClickListener {

        void onExpand(int position);

        void onDelete(int position);

    }
}
