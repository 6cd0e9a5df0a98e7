/*
 * Lists the first-level control-measure categories of one risk event; each row shows its category
 * label and an expandable nested list of second-level items. Expansion is a per-row flag on the
 * bean, toggled on its own and redrawn with a single-item change. On every bind a new
 * AddOrEditManagerMeasureSonAdapter is built for the row's second-level list. It receives the
 * event index, this row's index, the category label and the outer listener.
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
import com.gartania.asbm.personmanage.bean.AnalysisUnitDetailBean;

import java.util.List;

public class AddOrEditManagerMeasureChildAdapter extends RecyclerView.Adapter<AddOrEditManagerMeasureChildAdapter.ViewHolder> {
    private Context context;
    private int mode;
    /**
     * Index of the owning event in the outer adapter's list, passed on unchanged to each nested
     * adapter.
     */
    private int parentPosition;
    private AddOrEditManagerMeasureAdapter.OnClickListener listener;

    /**
     * These are the same bean objects the outer adapter holds, so expansion flags set by its
     * toggleExpanded are read here on bind.
     */
    public List<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean> beanList;

    public interface ViewClickListener {
        void onItemClick(int parentPosition, int groupPosition, int childPosition, boolean isAdd);
    }

    public AddOrEditManagerMeasureChildAdapter(Context context, int mode, int parentPosition, List<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean> beanList,
                                               AddOrEditManagerMeasureAdapter.OnClickListener listener) {
        this.context = context;
        this.mode = mode;
        this.parentPosition = parentPosition;
        this.beanList = beanList;
        this.listener = listener;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layout = LayoutInflater.from(context).inflate(R.layout.item_measures_asbm, parent, false);
        return new ViewHolder(layout);
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The icon and visibility are set in both branches because holders are recycled.
        if (beanList.get(position).getExpanded()) {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_up);
            holder.childList.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setImageResource(R.mipmap.ic_emergency_down);
            holder.childList.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(beanList.get(position).getCategory_level1_str())) {
            // The label prefix is kept even when the category text is empty.
            holder.classText.setText("管控措施分类：" + beanList.get(position).getCategory_level1_str());
        } else {
            holder.classText.setText("管控措施分类：");
        }
        // With no second-level items the nested adapter is cleared, so a recycled holder does not
        // keep another row's list.
        if (beanList.get(position).getSecondCategoryList() != null && beanList.get(position).getSecondCategoryList().size() > 0) {
            holder.childList.setLayoutManager(new LinearLayoutManager(context));
            AddOrEditManagerMeasureSonAdapter childAdapter;
            // A null or empty category label is passed to the nested adapter as an empty string.
            if (!TextUtils.isEmpty(beanList.get(position).getCategory_level1_str())) {
                childAdapter = new AddOrEditManagerMeasureSonAdapter(context, mode, parentPosition, position, beanList.get(position).getCategory_level1_str(),
                        beanList.get(position).getSecondCategoryList(), listener);
            } else {
                childAdapter = new AddOrEditManagerMeasureSonAdapter(context, mode, parentPosition, position, "",
                        beanList.get(position).getSecondCategoryList(), listener);
            }
            holder.childList.setAdapter(childAdapter);
        } else {
            holder.childList.setAdapter(null);
        }
        // position is captured at bind time; notifyItemChanged rebinds the row, which also
        // replaces this listener.
        holder.secondLayout.setOnClickListener(v -> toggleExpanded(position, v));
    }

    private void toggleExpanded(int position, View view) {
        // Unlike the outer adapter, this toggles only the tapped category and leaves its siblings
        // as they are.
        beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        // A null category list shows no rows.
        return beanList != null ? beanList.size() : 0;
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout secondLayout;
        public TextView classText;
        public ImageView expandIcon;
        public RecyclerView childList;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            secondLayout = itemView.findViewById(R.id.rl_second);
            classText = itemView.findViewById(R.id.tv_manager_measures_class);
            expandIcon = itemView.findViewById(R.id.three_image);
            childList = itemView.findViewById(R.id.rv_child);
        }
    }
}
