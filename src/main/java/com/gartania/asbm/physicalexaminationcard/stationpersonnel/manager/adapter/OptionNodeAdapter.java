/*
 * Lists MeasureArrBean entries as rows that show a creation time and a measure text. getItemCount
 * reports 0 whenever EmptyUtils.isEmpty considers the list empty, so no bind runs then. Otherwise
 * each recycled ViewHolder is filled from the entry at its position.
 */
package com.gartania.asbm.physicalexaminationcard.stationpersonnel.manager.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.veldelia.safe.R;
import com.veldelia.safe.common.utils.EmptyUtils;
import com.gartania.asbm.physicalexaminationcard.administrator.setting.bean.PhysicaCotentlListModel;

import java.util.List;

public class OptionNodeAdapter extends RecyclerView.Adapter<OptionNodeAdapter.ViewHolder> {
    private Context context;
    public List<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> dataLists;
    /**
     * Holds the value given to the constructor. onCreateViewHolder's parameter of the same name is
     * RecyclerView's view type and does not read this field.
     */
    public int viewType;
    private ViewClickListener clickListener;

    public OptionNodeAdapter(Context context, int viewType, List<PhysicaCotentlListModel.DataBean.CheckBean.MeasureArrBean> dataLists, ViewClickListener clickListener) {
        this.context = context;
        this.viewType = viewType;
        this.clickListener = clickListener;
        this.dataLists = dataLists;
    }

    @Override
    public int getItemCount() {
        // Asks EmptyUtils before calling size(), instead of calling size() directly.
        return EmptyUtils.isEmpty(dataLists) ? 0 : dataLists.size(); 
    }

    /**
     * Replaces the listener that the constructor set.
     */
    public void setOnClickListener(ViewClickListener viewClickListener) {
        this.clickListener = viewClickListener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.timeText.setText(dataLists.get(position).getCreate_time());
        // The text view is made visible in one branch and hidden in the other, so a recycled row
        // whose previous entry had no measure shows text again when the new entry has some.
        if (!TextUtils.isEmpty(dataLists.get(position).getMeasure())) {
            holder.contentText.setVisibility(View.VISIBLE);
            holder.contentText.setText(dataLists.get(position).getMeasure());
        } else {
            holder.contentText.setVisibility(View.GONE);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context rather than the stored one, and passes false so
        // RecyclerView attaches the view itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_option_note_view_asbm, parent, false);
        return new ViewHolder(view);
    }

    /**
     * viewHodler
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        public TextView timeText;
        public TextView contentText;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            timeText = (TextView) itemView.findViewById(R.id.tv_disposal_measures_time);
            contentText = (TextView) itemView.findViewById(R.id.tv_disposal_measures_content);
        }
    }
    /**
     * 点击事件接口
     */
    public interface ViewClickListener {
        void OnItemClick(int position);
    }
}
