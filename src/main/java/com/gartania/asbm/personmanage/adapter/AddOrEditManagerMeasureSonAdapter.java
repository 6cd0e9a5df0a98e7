/*
 * Displays second-level categories as numbered rows that collapse and expand, and each row holds a
 * nested RecyclerView of third-level items. The expanded flag is stored in each
 * SecondCategoryListBean, so a row stays open or closed when its holder is recycled. Tapping the
 * row header flips that flag and asks RecyclerView to rebind the row. Every bind builds a new
 * AddOrEditManagerMeasureGrandSonAdapter for the row's third-level list and passes on the measure
 * type, event type, event id and the row's position. When that list is null or empty, the child
 * adapter is cleared instead.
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

public class AddOrEditManagerMeasureSonAdapter extends RecyclerView.Adapter<AddOrEditManagerMeasureSonAdapter.ViewHolder> {

    private int measureType;
    /**
     * Held by reference and public, so code that changes this list must notify the adapter itself.
     * A null list gives zero rows.
     */
    public List<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean> beanList;
    private Context context;
    private int eventType;
    private int eventId;
    /**
     * Put in front of each row's label. With prefix "P" and a level-2 string "Q" the row reads
     * "P-Q". With an empty or null level-2 string it reads just "P".
     */
    private String categoryPrefix;
    private AddOrEditManagerMeasureAdapter.OnClickListener clickListener;

    public interface ViewClickListener {
        void onItemClick(int position, int child, boolean isChecked);
    }

    public AddOrEditManagerMeasureSonAdapter(Context context, int measureType, int eventType, int eventId, String categoryPrefix, List<AnalysisUnitDetailBean.DataBean.RisKEventListBean.FirstCategoryListBean.SecondCategoryListBean> list, AddOrEditManagerMeasureAdapter.OnClickListener clickListener) {
        super();
        this.context = context;
        this.measureType = measureType;
        this.eventType = eventType;
        this.eventId = eventId;
        this.categoryPrefix = categoryPrefix;
        this.beanList = list;
        this.clickListener = clickListener;
    }

    /**
     * Flips the bean's expanded flag, then notifyItemChanged runs onBindViewHolder again for this
     * position. That rebind swaps the arrow image and shows or hides the nested list. Without the
     * notify, the flag would change but the row would keep its old look.
     */
    private void setExpanding(int position, View v) {
        beanList.get(position).setExpanded(!beanList.get(position).getExpanded());
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return beanList != null ? beanList.size() : 0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Numbers start at 1, so the row at position 0 shows "1".
        holder.tv_num.setText(String.valueOf(position + 1));

        // Both branches set the arrow and the child visibility, so a recycled holder never keeps
        // the previous row's expanded look.
        if (beanList.get(position).getExpanded()) {
            holder.three_image.setImageResource(R.mipmap.ic_emergency_up);
            holder.rv_child.setVisibility(View.VISIBLE);
        } else {
            holder.three_image.setImageResource(R.mipmap.ic_emergency_down);
            holder.rv_child.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(beanList.get(position).getCategory_level2_str())) {
            holder.tv_manager_measures_class.setText(categoryPrefix + "-" + beanList.get(position).getCategory_level2_str());
        } else {
            holder.tv_manager_measures_class.setText(categoryPrefix);
        }

        // The child adapter is rebuilt on every bind; with no third-level items the holder's
        // child adapter is cleared.
        if (beanList.get(position).getThirdCategoryList() != null && beanList.get(position).getThirdCategoryList().size() > 0) {
            holder.rv_child.setLayoutManager(new LinearLayoutManager(context));
            // The grandson adapter gets this row's position as its parent index, together with the
            // measure and event values this adapter was built with.
            AddOrEditManagerMeasureGrandSonAdapter childAdapter = new AddOrEditManagerMeasureGrandSonAdapter(context, measureType, eventType, eventId, position, beanList.get(position).getThirdCategoryList(), new AddOrEditManagerMeasureGrandSonAdapter.ViewClickListener() {
                @Override
                public void onItemClick(int p, int c, boolean isChecked) {


                }
            });
            holder.rv_child.setAdapter(childAdapter);
        } else {
            holder.rv_child.setAdapter(null);
        }

        // The listener keeps the position from this bind. Each toggle rebinds the row through
        // notifyItemChanged, and that rebind sets a fresh listener.
        holder.rl_second.setOnClickListener(v -> setExpanding(position, v));

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent without attaching gives the row the parent's layout params,
        // while RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_measures_child_asbm, parent, false);
        return new ViewHolder(view);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout rl_second;
        public TextView tv_num;
        public TextView tv_manager_measures_class;
        public ImageView three_image;
        public RecyclerView rv_child;


        public ViewHolder(View itemView) {
            super(itemView);
            rl_second = itemView.findViewById(R.id.rl_second);
            tv_num = itemView.findViewById(R.id.tv_num);
            tv_manager_measures_class = itemView.findViewById(R.id.tv_manager_measures_class);
            three_image = itemView.findViewById(R.id.three_image);
            rv_child = itemView.findViewById(R.id.rv_child);
        }
    }
}
